package com.cyvonia.xlib;

/**
 * 转换接口
 */
public interface IConvertable<T> {
    /**
     * 进行指定类型的转换
     * 
     * @param toType 转换的目标类型
     * @return  类型转换的结果
     */
    public T convert(int toType);
}
