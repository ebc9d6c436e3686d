package com.cyvonia.xlib;

/**
 * compare returns a double, so a result may be fractional rather than only a sign.
 */
public interface IComparable<T> {
    /**
     * 执行比较操作
     *
     * @param another
     * @return
     */
    public double compare(T another);
}
