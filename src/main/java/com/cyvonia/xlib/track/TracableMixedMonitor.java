/*
 * Records each message, debug line, warning, error, exception report and method enter or exit as
 * an ITrace object in an in-memory list instead of printing it, and exposes the list as a
 * read-only view. It keeps its own TaskNode chain under the same begin, step, finish and subTask
 * rules as SimpleProgressMonitor. Because subTask returns this same monitor, nested work is
 * recorded into the one list. The first error or report is kept until clearProblems.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.IMessageMonitor;
import com.cyvonia.xlib.IProblem;
import com.cyvonia.xlib.IProgramTracker;
import com.cyvonia.xlib.IProgressMonitor;
import com.cyvonia.xlib.ITrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TracableMixedMonitor implements IProgressMonitor<TracableMixedMonitor>, IMessageMonitor, IProgramTracker {

	private IProblem firstError;
	private List<ITrace> traces;
	/**
	 * An unmodifiable view backed by traces, so callers holding it see entries added later but
	 * cannot change the list.
	 */
	private List<ITrace> readonlyTraces;
	private TaskNode current;
	private TaskNode primary;
	private boolean canceled;
	
	public TracableMixedMonitor(){
		this.primary = new TaskNode(null, TaskNode.ROOT, 0);
		this.current = primary;
		this.traces = new ArrayList<ITrace>();
		this.readonlyTraces = Collections.unmodifiableList(this.traces);
		this.canceled = false;
	}
	
	/**
	 * 获取当前任务节点
	 * @return
	 */
	protected TaskNode getCurrent(){
		return this.current;
	}
	
	/**
	 * 获取主任务节点
	 * @return
	 */
	protected TaskNode getPrimary(){
		return this.primary;
	}
	
	protected void checkTask(){
		if (current == null) {
			throw new IllegalStateException("任务已经结束，无法执行操作。");
		}
	}

	@Override
	public void beginTask(String name, double total) {
		checkTask();
		this.current.begin(name, total);
	}

	@Override
	public void stepTask(double worked) {
		checkTask();
		this.current.step(worked);
	}

	@Override
	public void finishTask() {
		checkTask();
		// The node is finished directly, with no overridable hook, before current moves to the
		// parent; finishing the root leaves current null.
		this.current.finish();
		this.current = current.parent();
	}

	@Override
	public TracableMixedMonitor subTask(String id, double work) {
		checkTask();
		this.current = new TaskNode(this.current, id, work);
		// Returns this monitor rather than a new one, so calls made for the sub-task add to the
		// same trace list and move the same current node.
		return this;
	}

	@Override
	public void message(String msg, Object sender) {
		this.traces.add(new MessageTrace(msg, sender));
	}

	@Override
	public boolean debug(int id, String msg, Object sender) {
		this.traces.add(new DebugTrace(id, msg, sender));
		return true;
	}

	@Override
	public boolean warn(IProblem problem) {
		this.traces.add(new WarningTrace(problem));
		return true;
	}

	@Override
	public boolean error(IProblem problem) {
		this.traces.add(new ErrorTrace(problem));
		if (this.firstError == null) {
			this.firstError = problem;
		}
		// Returns true for every problem, business or not.
		return true;
	}

	@Override
	public boolean report(Exception exc, String message, Object sender) {
		ExceptionTrace trace = new ExceptionTrace(exc, message, sender);
		this.traces.add(trace);
		if (this.firstError == null) {
			this.firstError = trace;
		}
		return false;
	}

	@Override
	public void enter(Class<?> clazz, String instance, String method) {
		// The monitor itself is stored as the sender, and the instance argument is not kept.
		this.traces.add(new EnterTrace(clazz, method, this));
	}

	@Override
	public void exit(Class<?> clazz, String instance, String method) {
		this.traces.add(new ExitTrace(clazz, method, this));
	}

	public IProblem firstError(){
		return this.firstError;
	}
	
	public List<ITrace> getTraces(){
		return readonlyTraces;
	}

	public void cancel() {
		this.canceled = true;
	}
	
	@Override
	public boolean isCanceled() {
		return this.canceled;
	}
	
	/**
	 * Only firstError is reset; recorded traces stay in the list.
	 */
	public void clearProblems() {
		firstError = null;
	}
}
