/*
 * Writes monitor events as tagged text lines to print streams. Messages and debug text go to the
 * normal stream, while warnings, errors and reports go to the error stream. Method enter and exit
 * lines go to an optional track stream. Progress bookkeeping comes from SimpleProgressMonitor, and
 * each overridden task hook calls the superclass first, so the printed figures show the updated
 * nodes. Error and report keep the first problem seen until clearProblems is called. Subclasses
 * must supply getSubTaskMonitor; they can redirect debug and progress text by overriding debugOut
 * and switch progress lines on through isPrintProgress.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.IMessageMonitor;
import com.cyvonia.xlib.IProblem;
import com.cyvonia.xlib.IProgramProblem;
import com.cyvonia.xlib.IProgramTracker;
import com.cyvonia.xlib.IProgressMonitor;
import com.cyvonia.xlib.runtime.Assert;

import java.io.PrintStream;

/**
 * 混合型监听者基类
 * 。提供了混合型监听者的基本实现，可以根据需要覆盖自行输出错误、警示、调试消息。
 * 
 * 运行跟踪输出为空时，不输出运行跟踪。
 *
 */
public abstract class AbstractMixedMonitor<TMonitor extends IProgressMonitor<TMonitor>>
				  extends SimpleProgressMonitor<TMonitor>
				  implements IProgressMonitor<TMonitor>, IMessageMonitor, IProgramTracker{

	/**
	 * Holds the indent state that enter and exit share, so nested tracked calls print at
	 * increasing depth.
	 */
	private MessageFormater formater;
	
	/**
	 * 普通消息输出。
	 */
	private PrintStream normalOut;
	
	/**
	 * 错误消息输出。
	 */
	private PrintStream errorOut;
	

	/**
	 * May be null; when it is, enter and exit return at once and neither print nor change the
	 * indent.
	 */
	private PrintStream trackOut;
	
	/**
	 * Set by error or report only while it is still null, so later problems never replace it until
	 * clearProblems resets it.
	 */
	private IProblem firstError;
	
	/**
	 * 构造混合型监听者基类
	 * @param normalOut	普通消息输出
	 * @param errorOut	错误消息输出
	 * @param trackOut	运行跟踪输出，可为空
	 */
	public AbstractMixedMonitor(PrintStream normalOut, PrintStream errorOut, PrintStream trackOut){
		Assert.isNotNull(normalOut);
		Assert.isNotNull(errorOut);
		this.normalOut = normalOut;
		this.errorOut = errorOut;
		this.trackOut = trackOut;
		this.formater = new MessageFormater(); 
	}

	@Override
	public void message(String msg, Object sender) {
		normalOut.print("[MESSAGE]:");
		normalOut.println(msg);
	}

	@Override
	public boolean debug(int id, String msg, Object sender) {
		normalOut.print("[DEBUG]:");
		// The tag always goes to normalOut, but the text goes through debugOut, so overriding
		// debugOut moves only the body.
		debugOut(msg);
		return true;
	}
	
	/**
	 * 实现调试输出
	 * @param msg
	 */
	protected void debugOut(String msg){
		normalOut.println(msg);
	}

	@Override
	public boolean warn(IProblem problem) {
		errorOut.print("[WARN]:\t");
		errorOut.print(problem.getId());
		errorOut.print("\t");
		errorOut.println(problem.getDescription());
		// Only program problems carry a cause; any other problem prints just its id and
		// description line.
		if (problem instanceof IProgramProblem) {
			printCauseBy((IProgramProblem)problem, errorOut);
		}
		return true;
	}
	
	@Override
	public boolean error(IProblem problem) {
		errorOut.print("[ERROR]:\t");
		errorOut.print(problem.getId());
		errorOut.print("\t");
		errorOut.println(problem.getDescription());
		if (problem instanceof IProgramProblem) {
			printCauseBy((IProgramProblem)problem, errorOut);
		}
		if (firstError == null) {
			firstError = problem;
		}
		// Returns the problem's business flag, so a business problem yields true and a program
		// problem such as ExceptionTrace yields false.
		return problem.isBusiness();
	}
	
	/**
	 * 可以根据需要重写，简单输出源异常
	 * 
	 * @param problem
	 * @param out
	 */
	protected void printCauseBy(IProgramProblem problem, PrintStream out){
		if (problem.getCauseBy() != null) {
			errorOut.print("[CAUSE BY]:");
			problem.getCauseBy().printStackTrace(out);
		}
	}

	@Override
	public boolean report(Exception exc, String message, Object sender) {
		errorOut.print("[REPORT]:\t");
		errorOut.println(message);
		exc.printStackTrace(errorOut);
		errorOut.println();
		
		// The exception is wrapped as an ExceptionTrace so that firstError can hold it as an
		// IProblem; report itself always returns false.
		ExceptionTrace trace = new ExceptionTrace(exc, message, sender);
		if (firstError == null) {
			firstError = trace;
		}
		return false;
	}
	
	@Override
	public void beginTask(String name, double total) {
		super.beginTask(name, total);
		// The superclass has already updated the task nodes; only the printed line is suppressed
		// unless a subclass makes isPrintProgress return true.
		if (!isPrintProgress()) {
			return;
		}
		StringBuilder buider = new StringBuilder();
		buider.append("[TASK][BEGIN]:ID=[").append(getCurrent().getId())
			  .append("],NAME=[").append(getCurrent().getName())
			  .append("],TOTAL=[").append(getCurrent().getTotal())
			  .append(']');
		debugOut(buider.toString());
	}

	@Override
	public void stepTask(double worked) {
		super.stepTask(worked);
		if (!isPrintProgress()) {
			return;
		}
		StringBuilder buider = new StringBuilder();
		buider.append("[TASK][STEP]:ID=[").append(getCurrent().getId())
			  .append("],NAME=[").append(getCurrent().getName())
			  .append("],PERCENT=[").append(getCurrent().getPercent() * 100.0).append("%]")
			  .append(",ALL=[");
		// ALL is the root node's share, which grows as each child passes up progress scaled by its
		// work over its total.
		buider.append(getPrimary().getPercent() * 100.0).append("%]");
		debugOut(buider.toString());
	}

	@Override
	protected void finishCurrent() {
		// finishTask calls this before moving current to the parent, so getCurrent here is still
		// the node just finished, now stepped to its total.
		super.finishCurrent();
		if (!isPrintProgress()) {
			return;
		}
		StringBuilder buider = new StringBuilder();
		buider.append("[TASK][FINISH]:ID=[").append(getCurrent().getId())
			  .append("],NAME=[").append(getCurrent().getName())
			  .append("],PERCENT=[").append(getCurrent().getPercent() * 100.0).append("%]")
			  .append(",ALL=[");
		buider.append(getPrimary().getPercent() * 100.0).append("%]");
		debugOut(buider.toString());
	}
	
	@Override
	protected TaskNode createSubTask(String id, double work) {
		TaskNode task = super.createSubTask(id, work);
		// Unlike the begin, step and finish lines, this line is printed whether or not
		// isPrintProgress is true.
		StringBuilder buider = new StringBuilder();
		buider.append("[TASK][SUB]:ID=[").append(task.getId())
			  .append("],WORK=[").append(task.getWork()).append(']');
		debugOut(buider.toString());
		return task;
	}
	
	@Override
	protected abstract TMonitor getSubTaskMonitor(TaskNode node);
	
	@Override
	public void enter(Class<?> clazz, String instance, String method) {
		if (trackOut == null) {
			return;
		}
		StringBuilder buffer = formater.newMessageBuffer();
		buffer.append("[ENTER]:").append(clazz.getSimpleName()).append('[').append(instance).append("].").append(method);
		trackOut.println(buffer.toString());
		// The indent is raised only after the ENTER line is built and lowered in exit before the
		// EXIT line, so a matched pair is formatted at one level.
		formater.enter();
	}

	@Override
	public void exit(Class<?> clazz, String instance, String method) {
		if (trackOut == null) {
			return;
		}
		formater.exit();
		StringBuilder buffer = formater.newMessageBuffer();
		buffer.append("[EXIT]:").append(clazz.getSimpleName()).append('[').append(instance).append("].").append(method);
		trackOut.println(buffer.toString());
	}
	
	public IProblem firstError(){
		return firstError;
	}
	
	public void clearProblems() {
		firstError = null;
	}
	
	/**
	 * Progress lines are off by default; subclasses override this to turn them on.
	 */
	protected boolean isPrintProgress(){
		return false;
	}
}
