/*
 * Pushes data for the given parameters to a requestor as key-value pairs.
 */
package com.cyvonia.xlib;

/**
 * 数据提供者接口
 * 
 */
public interface IDataProvider<TParam, TKey, TValue> {
    public void getData(TParam parameters, IDataRequestor<TKey, TValue> requestor);
}
