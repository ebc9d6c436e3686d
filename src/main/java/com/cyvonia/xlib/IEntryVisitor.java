package com.cyvonia.xlib;

/**
 * 实体访问器
 * 
 */
public interface IEntryVisitor<K, V> {
    /**
     * 访问指定的实体
     *
     * @param key 键
     * @param value 值
     */
    public void visit(K key, V value);
}
