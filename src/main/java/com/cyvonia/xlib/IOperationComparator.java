package com.cyvonia.xlib;

/**
 * 操作符比较器
 * 
 */
public interface IOperationComparator<T> extends IComparator<T> {
	/**
	 * 未相等
	 */
    public static final int NOT_EQUAL = 0;
	/**
	 * 相等
	 */
    public static final int EQUAL = 1;
	/**
	 * 大于
	 */
    public static final int GREATER = 2;
	/**
	 * 大于等于
	 */
    public static final int GREATER_EQUAL = 3;
	/**
	 * 小于
	 */
    public static final int LESS = 4;
	/**
	 * 小于等于
	 */
    public static final int LESS_EQUAL = 5;

	/**
	 * 操作符数量
	 */
    public static final int OPERATORS_COUNT = 6;

    /**
     * 比较实体
     *
     * @param operator
     * @param first
     * @param second
     * @return
     */
    public boolean compare(int operator, T first, T second);
}
