/*
 * Base action that keeps its enabled, visible and busy states as bits in the flag word inherited
 * from FlagSupport. Each setter changes a bit only when the value really differs, then notifies
 * listeners through a PropertyChangeSupport. A separate string-keyed map, created on first write,
 * holds extra properties for UI binding. run() refuses a disabled action, marks the action busy,
 * calls the subclass's doRun(), and always clears busy afterwards.
 */
package com.cyvonia.xlib;

import com.cyvonia.xlib.utils.FlagSupport;
import com.cyvonia.xlib.utils.StringUtil;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

/**
 * 行为抽象实现
 * 
 * 
 */
public abstract class AbstractAction extends FlagSupport implements IAction {

	/**
	 * 行为是否可用
	 */
	public static final int FLAG_ENABLE = 1;
	/**
	 * 行为是否可见
	 */
	public static final int FLAG_VISIBLE = FLAG_ENABLE << 1;
	/**
	 * 行为是否处于繁忙状态
	 */
	public static final int FLAG_BUSY = FLAG_VISIBLE << 1;

	/**
	 * 行为名称
	 */
	private final String name;
	
	/**
	 * 属性变化支持
	 */
	private PropertyChangeSupport support;
	/**
	 * 属性读取支持，主要用于行为与UI组建模块配套使用
	 */
	private Map<String, Object> properties;

	/**
	 * A new action starts enabled and visible; the name is fixed for its lifetime.
	 */
	public AbstractAction(String name) {
		this.name = name;

		// Listeners receive this action as the event source.
		support = new PropertyChangeSupport(this);
		
		setFlag(FLAG_ENABLE, true);
		setFlag(FLAG_VISIBLE, true);
	}

	/**
	 * 获取行为名称
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * 返回当前工作状态
	 * 
	 * @return
	 */
	public boolean isBusy(){
		return getFlag(FLAG_BUSY);
	}
	
	/**
	 * 设置当前的工作状态
	 * 
	 * @param newValue
	 */
	private void setBusy(boolean newValue){
		boolean oldValue = getFlag(FLAG_BUSY);
		// Firing only on a real change means listeners never get an event whose old and new values
		// are equal.
		if (oldValue != newValue) {
			setFlag(FLAG_BUSY, newValue);

			firePropertyChanged(PROPERTY_BUSY, oldValue, newValue);
		}
	}
	
	/**
	 * 检查当前行为状态是可用
	 * 
	 * @return 如果行为可用，返回true；否则返回false
	 */
	public boolean isEnable() {
		return getFlag(FLAG_ENABLE);
	}

	/**
	 * 设置行为状态是可用
	 * 
	 * @param newValue
	 */
	protected void setEnable(boolean newValue) {
		boolean oldValue = getFlag(FLAG_ENABLE);
		if (oldValue != newValue) {
			setFlag(FLAG_ENABLE, newValue);

			firePropertyChanged(PROPERTY_ENABLE, oldValue, newValue);
		}
	}

	/**
	 * 检查当前行为对应控制是否可见
	 * 
	 * @return 如果行为对应控制可见，返回true；否则返回false
	 */
	public boolean isVisible() {
		return getFlag(FLAG_VISIBLE);
	}

	/**
	 * 设置行为对应控制是否可见
	 * 
	 * @param newValue
	 *            如果行为对应控制可见，传入true；否则传入false
	 */
	public void setVisible(boolean newValue) {
		boolean oldValue = getFlag(FLAG_VISIBLE);
		if (oldValue != newValue) {
			setFlag(FLAG_VISIBLE, newValue);

			firePropertyChanged(PROPERTY_VISIBLE, oldValue, newValue);
		}
	}

	
	/**
	 * If no property was ever set, this returns the shared empty array instead of creating the
	 * map.
	 */
	public String[] getPropertyNames() {
		if(properties == null){
			return StringUtil.EMPTY_LIST;
		}
		return properties.keySet().toArray(new String[0]);
	}

	public Object getProperty(String property) {
		// Returns null both when the map was never created and when the key is absent.
		return properties != null ? properties.get(property) : null;
	}

	public void setProperty(String property, Object value) {
		// The map is created lazily, so actions without extra properties carry no map.
		if(properties == null){
			properties = new HashMap<String, Object>();
		}
		
		properties.put(property, value);
	}

	/**
	 * 添加属性变化侦听器
	 * 
	 * @param listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	/**
	 * 移除属性变化侦听器
	 * 
	 * @param listener
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

	/**
	 * Synchronized on the instance, so two threads cannot run the same action at once. The finally
	 * block clears busy even if doRun throws. When the enable check fails, busy was never set, so
	 * setBusy(false) fires nothing. The boolean from doRun is not passed back to the caller.
	 */
	public final synchronized void run() {
		try {
			if (!isEnable()) {
				// A disabled action throws here, before busy is set and before doRun is reached.
				throw new IllegalArgumentException("无法运行动作，当前该动作不可用.");
			}

			setBusy(true);
			
			doRun();
		} finally {
			setBusy(false);
		}
	}

	protected void firePropertyChanged(String propertyName, Object oldValue,
			Object newValue) {
		support.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * 运行
	 * 
	 * @return 返回当前行为执行是否成功，如果成功返回true，否则返回false
	 */
	protected abstract boolean doRun();
}
