/*
 * Visitor for ordered containers. interest() filters indices; enterChild and exitChild bracket
 * each visited child.
 */
package com.cyvonia.xlib;

/**
 * 能够便利容器类型的对象的访问者接口
 * 
 * 
 */
public interface IContainerVisitor<TData> {

	/**
	 * 判断当前遍历者是否需要遍历给出的子对象
	 * @param index
	 * @return
	 */
	public boolean interest(int index);
	
	public boolean enterChild(int index, Object child, IContainerVisiable container, TData data, IMessageMonitor monitor);
	
	public void exitChild(int index, Object child, IContainerVisiable container, TData data, IMessageMonitor monitor);
}
