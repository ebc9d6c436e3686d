/*
 * Keyed configuration store: get, set, and visit every entry.
 */
package com.cyvonia.xlib;

/**
 * 可配置对象接口
 * 
 */
public interface IConfigurable {
	public Object getConfig(String key);
	
	public void setConfig(String key, Object value);
	
	public void foreachConfig(IEntryVisitor<String, Object> visitor);
}
