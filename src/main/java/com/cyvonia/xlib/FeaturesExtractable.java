package com.cyvonia.xlib;

import java.util.Map;

/**
 * 特征提取者接口
 * 
 */
public interface FeaturesExtractable<TKey, TValue> {
    /**
     * 获取特征集合
     *
     * @param target
     * @param options
     * @return
     */
    public IFeatures<TKey, TValue> getFeatures(Object target,
        Map<String, Object> options);
}
