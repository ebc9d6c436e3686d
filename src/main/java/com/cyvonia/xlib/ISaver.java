package com.cyvonia.xlib;

/**
 * 数据保存接口
 * 
 * 
 */
public interface ISaver<T> {
	/**
	 * 保存指定数据
	 * 
	 * @param data
	 *            被保存目标数据
	 * @return 如果保存成功，返回<code>true</code>；否则返回<code>false</code>
	 */
	public boolean save(T data);
}
