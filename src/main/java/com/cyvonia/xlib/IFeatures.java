/*
 * Lookup table returning a feature value for a given key.
 */
package com.cyvonia.xlib;

/**
 * 定义特征表对象
 * 
 */
public interface IFeatures<TKey, TValue> {
    public TValue getFeature(TKey key);
}
