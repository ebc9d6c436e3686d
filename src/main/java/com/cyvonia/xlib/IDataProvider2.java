/*
 * Like IDataProvider, but filters keys and takes several parameters.
 */
package com.cyvonia.xlib;

/**
 * 
 * 如果在获取数据的过程中，需要使用多个参数才能够锁定一个数据，那么定义该接口<p>
 * 第一个泛型对应数据提供模式，第二第三个泛型对应需要提供的数据类型
 * 
 */
public interface IDataProvider2<TParam, TKey, TValue> {
    public void getData(IFilter<TKey> filter, IDataRequestor<TKey, TValue> requestor, TParam... params);
}
