package com.cyvonia.xlib;

/**
 * UI配置保存接口
 * 
 */
public interface IConfiger<T> {
	/**
	 * 配置UI的入口
	 * <p>
	 * 指定控件，通过设置各种属性，影响控件，并根据实际需要保存UI的配置状态
	 * </p>
	 * 
	 * @param target
	 *            UI对象
	 * @param configSaver
	 *            UI配置保存接口
	 */
	public void config(T target, ISaver<T> configSaver);
}
