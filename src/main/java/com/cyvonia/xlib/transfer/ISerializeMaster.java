package com.cyvonia.xlib.transfer;

import com.cyvonia.xlib.IObject;

/**
 * Combines encoding into TStore, decoding from any IObject, and string conversion of TStore.
 */
public interface ISerializeMaster<TData, TStore extends IObject>
		extends ISerializer<TData, TStore>, IDeserializer<TData, IObject>, IObjectSerializer<TStore>
{
	/**
	 * 就地进行反序列化
	 * @param objBuf 存储对象
	 * @param data 反序列化出来的对象
	 * @return 是否支持就地反序列化
	 */
	public boolean deserialize(IObject objBuf, TData data) throws Exception;

	/**
	 * 创建存储目标对象
	 * @param factorName 目标名称
	 * @return 存储目标对象
	 */
	public TStore createFactor(String factorName);

}
