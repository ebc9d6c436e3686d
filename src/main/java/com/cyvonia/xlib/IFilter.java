package com.cyvonia.xlib;

/**
 * 过滤器接口
 * 
 * 
 */
public interface IFilter<TData> {
	/**
	 * 判断数据是否满足过滤条件
	 * 
	 * @param data
	 * @return 当数据满足过滤条件的时候返回<code>true</code>； 当数据不满足过滤条件的时候返回<code>false</code>；
	 */
	public boolean accept(TData data);
}
