/*
 * Tracks nested task progress as a chain of TaskNode objects. A root node exists from
 * construction; subTask makes a child of the current node current, and finishTask completes the
 * current node and returns to its parent. Begin, step and finish act on the current node, and
 * stepping a child passes scaled progress up to the root. getTotalWork and getWorked therefore
 * read overall figures from the root. Once the root itself is finished, current becomes null and
 * every later task call throws IllegalStateException.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.IProgressMonitor;

/**
 * 抽象监听器基类
 * 。提供了一些基本实现。
 *
 */
public abstract class SimpleProgressMonitor<TMonitor extends IProgressMonitor<TMonitor>>
				  implements IProgressMonitor<TMonitor>{

	private TaskNode current;
	private TaskNode primary;
	private boolean canceled;
	
	public SimpleProgressMonitor(){
		// The root's work of 0 is never used, because a node with no parent passes no progress
		// upward.
		this.primary = new TaskNode(null, TaskNode.ROOT, 0);
		this.current = primary;
		this.canceled = false;
	}
	
	protected void checkTask(){
		if (current == null) {
			throw new IllegalStateException("任务已经结束，无法执行操作。");
		}
	}
	
	@Override
	public void beginTask(String name, double total) {
		checkTask();
		current.begin(name, total);
	}
	
	@Override
	public void stepTask(double worked) {
		checkTask();
		current.step(worked);
	}

	@Override
	public void finishTask() {
		checkTask();
		finishCurrent();
		// Finishing the root sets current to null, which makes checkTask reject every further
		// begin, step, finish or subTask.
		this.current = current.parent();
	}
	
	/**
	 * 完成当前任务节点，
	 * 子类可覆盖。
	 */
	protected void finishCurrent(){
		current.finish();
	}
	
	@Override
	public TMonitor subTask(String id, double work) {
		checkTask();
		// Current is switched before getSubTaskMonitor is called, so the subclass receives the new
		// child node, and getCurrent already returns it.
		this.current = createSubTask(id, work);
		return getSubTaskMonitor(current);
	}
	
	/**
	 * 创建子任务
	 * @param id	子任务标识
	 * @param work	子任务工作量
	 * @return
	 */
	protected TaskNode createSubTask(String id, double work) {
		return new TaskNode(current, id, work);
	}
	
	/**
	 * 子类可以在此返回自定义的监听器
	 * 
	 * @param node	当前节点
	 * @return
	 */
	protected abstract TMonitor getSubTaskMonitor(TaskNode node);

	public void cancel() {
		this.canceled = true;
	}
	
	@Override
	public boolean isCanceled() {
		return this.canceled;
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
	
	/**
	 * 获取任务总进度
	 * @return
	 */
	public double getTotalWork() {
		return primary.getTotal();
	}

	/**
	 * 获取任务已完成进度
	 * @return
	 */
	public double getWorked() {
		// For example, with the root begun at total 20 and a sub-task of work 10 begun at total 4,
		// stepTask(2) moves the child to 2 and the root by 10*2/4 = 5, so this returns 5.
		return primary.getStep();
	}
}
