package com.cyvonia.xlib;

/**
 * Two-key form of IDataRequestor; returning false likewise stops delivery.
 */
public interface IDataRequestor2<TKey1, TKey2, TValue> {
	/**
	 * 接收传过来的数据，并对数据进行处理
	 * @param key1
	 * @param key2
	 * @param value
	 * @return 如果想要停止getData操作，返回false；否则返回true
	 */
	public boolean accept(TKey1 key1, TKey2 key2, TValue value);
}
