package com.cyvonia.xlib;

/**
 * 对象包装工厂
 * 
 */
public interface IWrapFactory<T> extends IFactory<IAdaptable, T> {
}
