package com.cyvonia.xlib.track;

public class TaskNode {
	
	/**
	 * 缺省根任务标识
	 */
	public static final String ROOT = "root";
	
	private final TaskNode parent;
	private final String id;
	private final double work;
	private String name;
	private double total;
	private double step;
	
	/**
	 * 任务节点构造方法
	 * @param parent	父任务
	 * @param id		任务标识
	 * @param work		对父任务的工作量贡献
	 */
	public TaskNode(TaskNode parent, String id, double work){
		this.parent = parent;
		this.id = id;
		this.work = work;
		this.step = 0.0;
		this.total = 0.0;
	}
	
	/**
	 * 开始任务，表现为设置任务名称和任务总进度。
	 * @param name		任务名称
	 * @param total		任务总进度
	 */
	public void begin(String name, double total){
		this.name = name;
		this.total = total;
	}
	
	/**
	 * 向前进步任务。
	 * 在当前任务节点进行步进计算并向父节点传递累加工作量。
	 * @param pace
	 */
	public void step(double pace){
		this.step += pace;
		if (this.step > this.total) {
			pace -= this.step - this.total;	//计算超出部分
			this.step = this.total;
		}
		if (this.parent != null) {
			this.parent.step(this.work * pace / this.total);
		}
	}
	
	/**
	 * 任务完成。
	 * 表现为进行当前任务进步到完成时状态。
	 */
	public void finish(){
		step(total - step);
	}
	
	/**
	 * 获取当前任务节点所在子任务树的根任务
	 * @return
	 */
	public TaskNode getRoot(){
		return parent != null ? parent.getRoot() : this;
	}
	
	/**
	 * 获取任务标识
	 * @return
	 */
	public String getId(){
		return id;
	}
	
	/**
	 * 获取任务名称
	 * @return
	 */
	public String getName(){
		return name;
	}

	/**
	 * 获取父任务节点
	 * @return
	 */
	public TaskNode parent() {
		return parent;
	}

	/**
	 * 获取已完成进度
	 * @return
	 */
	public double getStep(){
		return step;
	}
	
	/**
	 * 获取任务总进度
	 * @return
	 */
	public double getTotal(){
		return total;
	}
	
	/**
	 * 获取对父任务的工作量贡献
	 * @return
	 */
	public double getWork(){
		return work;
	}
	
	/**
	 * 获取任务完成百分比例
	 * @return
	 */
	public double getPercent(){
		return step / total;
	}
}
