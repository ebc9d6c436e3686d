package com.cyvonia.xlib.transfer;

/**
 * 反序列化器工厂
 * @param <TResult>
 *            反序列化的目标类型
 * @param <TInput>
 *            要解码的源数据类型，例如String、Byte等
 *
 */
public interface IDeserializerFactory<TResult, TInput>
{
	/**
	 * 创建IDeserializer实例
	 * @return IDeserializer实例
	 */
	public IDeserializer<? extends TResult, TInput> createDeserializer();
}
