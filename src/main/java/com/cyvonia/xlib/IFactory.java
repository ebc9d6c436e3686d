/*
 * Creates an instance of one type from a single parameter.
 */
package com.cyvonia.xlib;

/**
 * 对象工厂接口
 * 
 */
public interface IFactory<TIns, TPara> {
	public TIns create(TPara parameter);
}
