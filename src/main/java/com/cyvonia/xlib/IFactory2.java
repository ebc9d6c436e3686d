/*
 * Creates an instance of one type from two parameters.
 */
package com.cyvonia.xlib;

/**
 * 双参数对象工厂接口
 * 
 */
public interface IFactory2<TIns, TPara1, TPara2> {
	public TIns create(TPara1 parameter1, TPara2 parameter2);
}
