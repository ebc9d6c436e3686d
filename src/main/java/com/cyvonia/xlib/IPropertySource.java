package com.cyvonia.xlib;

import java.beans.PropertyChangeListener;

/**
 * @see java.beans.PropertyChangeSupport
 * 
 */
public interface IPropertySource {
	/**
	 * 添加属性变化侦听器
	 * 
	 * @param listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * 移除属性变化侦听器
	 * 
	 * @param listener
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener);
}
