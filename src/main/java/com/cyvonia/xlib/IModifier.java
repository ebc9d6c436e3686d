package com.cyvonia.xlib;

/**
 * 能够对指定数据进行修改的接口
 * 
 */
public interface IModifier<TData, TArgument> {

	/**
	 * 修改指定被修改数据<br>
	 * 能够修改的数据范围通过实现类具体实现决定<br>
	 * 
	 * @param target
	 * @param argument
	 * @return
	 */
	public TData modify(TData target, TArgument argument);
}
