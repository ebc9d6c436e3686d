/*
 * Integer result codes returned by the channel hooks doOpen and doClose; AbstractClientChannel
 * acts only on FAILED and SUCCESS.
 */
package com.cyvonia.xlib;

public interface ResultConstants {
	/**
	 * 无返回值
	 */
	public static final int NONE = 0;
	/**
	 * 失败，不能继续处理
	 */
	public static final int FAILED = 1;
	/**
	 * 成功，能处理
	 */
	public static final int SUCCESS = 2;
	/**
	 * 未定
	 */
	public static final int WAIT = 3;
}
