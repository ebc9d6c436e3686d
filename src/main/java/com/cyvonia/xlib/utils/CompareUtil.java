package com.cyvonia.xlib.utils;

public class CompareUtil
{
	/**
	 * 比较两个值，如果前者为null，则仅当后者也为null时返回true，否则返回前者调用equals方法的返回值
	 * @param one
	 * @param other
	 * @return
	 */
	public static boolean equals(Object one, Object other)
	{
		// Two nulls are equal; otherwise the result is one.equals(other).
		return (one != null ? one.equals(other) : (other == null));
	}
}
