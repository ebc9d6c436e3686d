/*
 * Extends the standard PropertyChangeSupport so that firing a property change also records the
 * property name in a set and marks an ISyncGroup dirty. getSyncData later replays the recorded
 * names through the source's getProperty, and resetSyncData empties the set. Recording depends on
 * FLAG_ENABLE_RECORD, which is on after construction. The WithoutRecord methods notify listeners
 * without recording.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.ISyncGroup;
import com.cyvonia.xlib.ISyncRequestor;
import com.cyvonia.xlib.ISyncSource;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.util.HashSet;
import java.util.Set;

/**
 * 属性变更通知助手类。
 * 
 * 属性绑定类能通过PropertyChangeEvent向其它对象传递变更。
 * 此类可以被具有属性绑定功能的类所使用做变更记录。
 * 
 * @see java.beans.PropertyChangeSupport
 */
public class PropertySyncSupport extends PropertyChangeSupport {

	public static final int FLAG_ENABLE_RECORD = 0x0001;

	private static final long serialVersionUID = -8630932545123834966L;

	public final ISyncSource source;
	private ISyncGroup group;
	/**
	 * Created on the first record; null and empty both mean no changes.
	 */
	private Set<String> changes;
	private int flags;

	public PropertySyncSupport(ISyncSource sourceBean) {
		this(sourceBean, null);
	}

	public PropertySyncSupport(ISyncSource sourceBean, ISyncGroup localGroup) {
		// PropertyChangeSupport rejects a null source with NullPointerException.
		super(sourceBean);
		this.source = sourceBean;
		this.group = localGroup;
		this.changes = null;
		this.flags = 0x0000;
		this.setFlag(FLAG_ENABLE_RECORD, true);
	}

	/**
	 * 增加一个指定属性的变更记录。
	 * 
	 * @param propertyName 属性名。
	 */
	public void appendChange(String propertyName) {
		// With recording off the name is dropped entirely, so enabling recording later does not
		// recover it.
		if ((this.flags & FLAG_ENABLE_RECORD) == 0) {
			return;
		}

		this.internalAppendChange(propertyName);
		if (this.group != null) {
			this.group.setDirty(true);
		}
	}

	/**
	 * 该内部函数不受启用记录的限制，直接将属性增加到变更表中。
	 * 
	 * @param propertyName 属性名。
	 */
	protected void internalAppendChange(String propertyName) {
		if (this.changes == null) {
			this.changes = new HashSet<String>();
		}
		this.changes.add(propertyName);
	}

	/**
	 * 判断指定的属性是否有变更记录。
	 * 
	 * @param propertyName 属性名。
	 * @return 是否有变更记录。
	 */
	public boolean hasChange(String propertyName) {
		if (this.changes != null && this.changes.contains(propertyName)) {
			return true;
		}
		return false;
	}

	/**
	 * 针对该属性绑定对象是否有属性变更发生。
	 * 
	 * @return 变更发生状态。
	 */
	public boolean hasChanges() {
		if (this.changes == null || this.changes.isEmpty()) {
			return false;
		}
		return true;
	}

	@Override
	public void firePropertyChange(PropertyChangeEvent evt) {
		// The name is recorded before listeners run, so when recording is on a listener already
		// sees hasChange true for this property. The convenience overloads inherited from
		// PropertyChangeSupport build an event and call this method, so they record too.
		this.appendChange(evt.getPropertyName());
		super.firePropertyChange(evt);
	}

	public void firePropertyChangeWithoutRecord(PropertyChangeEvent evt) {
		super.firePropertyChange(evt);
	}

	public void firePropertyChangeWithoutRecord(String propertyName, Object oldValue, Object newValue) {

		// Equal non-null values fire nothing; if either value is null, the event always fires.
		if (oldValue != null && newValue != null) {
			if (oldValue.equals(newValue)) {
				return;
			}
		}

		this.firePropertyChangeWithoutRecord(new PropertyChangeEvent(this.source, propertyName, oldValue, newValue));
	}

	public void getSyncData(ISyncRequestor requestor) {
		if (this.changes == null) {
			return;
		}

		// Order follows the HashSet, so properties reach the requestor in no fixed order.
		for (String key : this.changes) {
			this.source.getProperty(key, requestor);
		}
	}

	public void resetSyncData() {
		if (this.changes == null) {
			return;
		}

		// Only the names are cleared; the group's dirty flag is left as it is.
		this.changes.clear();
	}

	/**
	 * 尝试获取上级收集组。
	 * 
	 * @return 上级收集组。
	 */
	public ISyncGroup getParentGroup() {
		return (this.group != null ? this.group.getParentGroup() : null);
	}

	/**
	 * 获取同步数据的收集组。
	 * 
	 * @return 同步数据的收集组。
	 */
	public ISyncGroup getLocalGroup() {
		return this.group;
	}

	/**
	 * 设置同步数据的收集组。
	 * 
	 * @param group 同步数据的收集组。
	 */
	public void setLocalGroup(ISyncGroup group) {
		this.group = group;
		this.refreshStatus();
	}

	public boolean isEnableRecord() {
		return this.getFlag(FLAG_ENABLE_RECORD);
	}

	public void setEnableRecord(boolean value) {
		this.setFlag(FLAG_ENABLE_RECORD, value);
		this.refreshStatus();
	}

	protected void refreshStatus() {
		// Only ever sets the group dirty and never clears it.
		if (this.group != null && this.isEnableRecord() && this.hasChanges()) {
			this.group.setDirty(true);
		}
	}

	protected boolean getFlag(int flag) {
		if ((this.flags & flag) != 0) {
			return true;
		}
		return false;
	}

	protected void setFlag(int flag, boolean value) {
		if (value) {
			this.flags = this.flags | flag;
		} else {
			this.flags = this.flags & (~flag);
		}
	}

	protected int getFlags() {
		return this.flags;
	}

	protected void setFlags(int flags) {
		// Replaces every bit without calling refreshStatus, so the group is not marked dirty here.
		this.flags = flags;
	}

}
