package com.cyvonia.xlib.transfer;

/**
 * 数据编码器
 * @param <TValue>
 *            要编码的类型
 * @param <TOutput>
 *            已编码的数据类型，例如String、Byte等
 *
 */
public interface ISerializer<TValue, TOutput>
{
	/**
	 * 数据编码
	 * @param value 要编码的值
	 * @return 编码之后的数据
	 * @throws Exception
	 */
	public TOutput serialize(TValue value) throws Exception;
}
