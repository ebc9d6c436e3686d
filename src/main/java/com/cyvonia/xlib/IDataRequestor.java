package com.cyvonia.xlib;

/**
 * Called once per entry; returning false stops the remaining delivery.
 */
public interface IDataRequestor<TKey, TValue> {
	/**
	 * 接收传过来的数据，并对数据进行处理
	 * @param key
	 * @param value
	 * @return 如果想要停止getData操作，返回false；否则返回true
	 */
	public boolean accept(TKey key, TValue value);
}
