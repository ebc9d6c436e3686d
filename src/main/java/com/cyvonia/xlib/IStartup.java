package com.cyvonia.xlib;

/**
 * 系统启动接口
 * 
 * 
 */
public interface IStartup {

	/**
	 * 系统启动方法
	 */
	public void startup();
}
