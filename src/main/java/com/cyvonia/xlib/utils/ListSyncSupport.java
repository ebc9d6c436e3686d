/*
 * Records add, move and delete operations on list items, each identified by a target string, as
 * ChangeData entries. Each entry acts as an ISyncSource exposing change, target and index
 * properties. Every append method first checks the latest entry, and when it concerns the same
 * target it merges the new operation into it instead of appending. Only newly appended entries
 * mark the sync group dirty, and the list itself is created by the first append call.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.ISyncGroup;
import com.cyvonia.xlib.ISyncRequestor;
import com.cyvonia.xlib.ISyncSource;

import java.util.ArrayList;
import java.util.List;

/**
 * ISyncSource的列表变更通知助手类。
 */
public class ListSyncSupport {
	public static final String CHANGE_ADD = "add";
	public static final String CHANGE_MOVE = "move";
	public static final String CHANGE_DELETE = "delete";

	public static final String PROPERTY_CHANGE = "change";
	public static final String PROPERTY_TARGET = "target";
	public static final String PROPERTY_INDEX = "index";

	private ISyncGroup group;
	/**
	 * Null until the first append; the readers treat null like an empty list.
	 */
	private List<ChangeData> changeList;

	private final class ChangeData implements ISyncSource {
		public String change;
		public final String target;
		public int index;

		public ChangeData(String change, String target, int index) {
			this.change = change;
			this.target = target;
			this.index = index;
		}

		@Override
		public void reloadSyncData() {
		}

		@Override
		public void getSyncData(ISyncRequestor requestor) {
			requestor.accept(ListSyncSupport.PROPERTY_CHANGE, this.change);
			requestor.accept(ListSyncSupport.PROPERTY_TARGET, this.target);
			requestor.accept(ListSyncSupport.PROPERTY_INDEX, this.index);
		}

		@Override
		public void getProperty(String name, ISyncRequestor requestor) {
			// Unknown property names are ignored without calling the requestor.
			if (ListSyncSupport.PROPERTY_CHANGE.equals(name)) {
				requestor.accept(name, this.change);
				return;
			}

			if (ListSyncSupport.PROPERTY_TARGET.equals(name)) {
				requestor.accept(name, this.target);
				return;
			}

			if (ListSyncSupport.PROPERTY_INDEX.equals(name)) {
				requestor.accept(name, this.index);
				return;
			}
		}

		@Override
		public String getSourceType() {
			return "Change";
		}

		@Override
		public void resetSyncData() {
		}
	}

	public ListSyncSupport(ISyncGroup localGroup) {
		this.group = localGroup;
	}

	/**
	 * 增加一个变更记录。
	 * 
	 * @param change 变更。
	 */
	protected void appendChange(ChangeData change) {
		// Requires changeList to exist already; the public append methods create it before calling
		// here.
		this.changeList.add(change);
		if (this.group != null) {
			this.group.setDirty(true);
		}
	}

	/**
	 * 增加一个移动变更的记录。
	 * 
	 * @param target 目标项的缓存标识。
	 * @param toIndex 移动到的新位置。
	 */
	public void appendMove(String target, int toIndex) {
		if (this.changeList == null) {
			this.changeList = new ArrayList<ChangeData>();
		} else if (this.changeList.size() > 0) {
			ChangeData prev = this.changeList.get(this.changeList.size() - 1);
			// Targets are compared by reference, so two equal strings held as different instances
			// are not merged. The change field only ever holds the CHANGE constants, so the
			// identity checks on it match as intended.
			if (prev.target == target) {
				if (CHANGE_MOVE == prev.change) {
					prev.index = toIndex;
					return;
				}
			}
		}

		this.appendChange(new ChangeData(CHANGE_MOVE, target, toIndex));
	}

	/**
	 * 增加一个增加新项的记录。
	 * 
	 * @param target 目标项的缓存标识。
	 * @param toIndex 增加到的新位置。
	 */
	public void appendAdd(String target, int toIndex) {
		if (this.changeList == null) {
			this.changeList = new ArrayList<ChangeData>();
		} else if (this.changeList.size() > 0) {
			ChangeData prev = this.changeList.get(this.changeList.size() - 1);
			// Example: appendDelete("a") followed by appendAdd of the same "a" instance at 3
			// leaves one entry, a move of "a" to 3.
			if (prev.target == target) {
				if (CHANGE_ADD == prev.change) {
					prev.index = toIndex;
					return;
				} else if (CHANGE_DELETE == prev.change) {
					prev.change = CHANGE_MOVE;
					prev.index = toIndex;
					return;
				}
			}
		}

		this.appendChange(new ChangeData(CHANGE_ADD, target, toIndex));
	}

	/**
	 * 增加一个删除项的记录。
	 * 
	 * @param target 目标项的缓存标识。
	 */
	public void appendDelete(String target) {
		if (this.changeList == null) {
			this.changeList = new ArrayList<ChangeData>();
		} else if (this.changeList.size() > 0) {
			ChangeData prev = this.changeList.get(this.changeList.size() - 1);
			// A move followed by a delete collapses into a single delete with index -1. An add
			// followed by a delete is not merged and appends a second entry.
			if (prev.target == target) {
				if (CHANGE_DELETE == prev.change) {
					return;
				}
				if (CHANGE_MOVE == prev.change) {
					prev.change = CHANGE_DELETE;
					prev.index = -1;
					return;
				}
			}
		}

		this.appendChange(new ChangeData(CHANGE_DELETE, target, -1));
	}

	/**
	 * 获取项的实例对象变更列表，其中的实例对象实现了ISyncSource接口，可用于监测属性的变更。
	 * 
	 * @return 对象变更列表。
	 */
	public Object[] getChanges() {
		// toArray returns a new array, so later appends do not alter an array already handed out.
		return (this.changeList != null ? this.changeList.toArray() : new Object[0]);
	}

	/**
	 * 是否有实例对象变更发生。
	 * 
	 * @return 变更发生状态。
	 */
	public boolean hasChanges() {
		if (this.changeList == null || this.changeList.isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * 清空变更列表。
	 */
	public void clear() {
		if (this.changeList != null) {
			// Clearing leaves the group's dirty flag as it is.
			this.changeList.clear();
		}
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
		// Pending changes mark a newly attached group dirty right away.
		if (this.group != null && this.hasChanges()) {
			this.group.setDirty(true);
		}
	}

}
