package com.cyvonia.xlib.transfer;

/**
 * 数据解码器
 * @param <TResult>
 *            反序列化的目标类型
 * @param <TInput>
 *            要解码的源数据类型，例如String、Byte等
 *
 */
public interface IDeserializer<TResult, TInput>
{
	/**
	 *
	 * @param src 要解码的源数据
	 * @return 解码之后的数据
	 * @throws Exception
	 */
	public TResult deserialize(TInput src) throws Exception;
	
	/**
	 * 创建TResult类型的数组
	 * @param count 元素个数
	 * @return TResult类型的数组
	 */
	public TResult[] array(int count);
}
