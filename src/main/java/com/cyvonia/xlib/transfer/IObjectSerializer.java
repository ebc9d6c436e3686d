package com.cyvonia.xlib.transfer;

import com.cyvonia.xlib.IObject;

/**
 * 
 * IObject对象与字符串之间的转换
 * 
 *
 */
public interface IObjectSerializer<T extends IObject>
{
	/**
	 * 将IObject对象转换为特定字符串
	 * @param factor 
	 * @return 特定字符串
	 */
	public String serialize(IObject factor);
	
	/**
	 * 将特定字符串转换为IObject对象
	 * @param str 特定字符串
	 * @return IObject对象
	 */
	public T deserialize(String str);
}
