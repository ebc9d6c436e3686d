/*
 * Factory interface that hands out an ISerializer encoding TValue into a subtype of TOutput.
 */
package com.cyvonia.xlib.transfer;

public interface ISerializerFactory<TValue, TOutput>
{
	/**
	 * 创建ISerializer实例
	 * @return ISerializer实例
	 */
	public ISerializer<TValue, ? extends TOutput> createSerializer();
}
