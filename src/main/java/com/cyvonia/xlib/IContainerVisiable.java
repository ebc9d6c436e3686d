package com.cyvonia.xlib;

/**
 * 能够被访问者访问的容器接口，这个里面存放者有序的对象
 * 
 */
public interface IContainerVisiable {
	/**
	 * 允许访问者访问当前容器，并且依次访问容器内成员
	 * 
	 * @param <TData>
	 * @param visitor
	 * @param data
	 * @param monitor
	 */
	public <TData> void accept(IContainerVisitor<TData> visitor, TData data, IMessageMonitor monitor);
}
