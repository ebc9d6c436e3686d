package com.cyvonia.xlib;

/**
 * 属性持有接口
 * <p>
 * 被外部作为属性持有的对象必须实现该接口；当前仅作业务标识，目前并没有UI的标识；
 * </p>
 * <p>
 * 该方式的属性持有完全由业务逻辑控制
 * </p>
 * <p>
 * 该接口中的获取、设置属性，并不是必须的；
 * </p>
 * 
 */
public interface IPropertyHolder<TValue> {
	/**
	 * 获取当前对象的属性列表
	 * @return
	 */
	public String[] getPropertyNames();

	/**
	 * 获取指定名称的属性值
	 * 
	 * @param name
	 * @return
	 */
	public TValue getProperty(String name);

	/**
	 * 动态设置一个属性
	 * <p>
	 * 动态设置一个属性，当前对象中没有该名称的属性，那么为当前对象添加一个属性
	 * </p>
	 * 
	 * @param name
	 * @param value
	 */
	public void setProperty(String name, TValue value);
}
