package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.ISyncGroup;
import com.cyvonia.xlib.ISyncSource;

/**
 * 成员同步组。在同步组中，当检测到同步源的数据变化时，能自动标注“脏”状态，即一组属性中有一个发生变化即认为当前组数据变化。
 *
 */
public class GroupSyncSupport extends PropertySyncSupport
{
	private static final long serialVersionUID = -6647220119011295043L;

	/**
	 * 构造器。
	 * @param sourceBean 同步源。
	 * @param localGroup 本地一级组的组成员。
	 */
	public GroupSyncSupport(ISyncSource sourceBean, ISyncGroup localGroup)
	{
		super(sourceBean, localGroup);
	}

	@Override
	public void appendChange(String propertyName)
	{
		internalAppendChange(propertyName);
		setDirty(true);
	}

	@Override
	public void resetSyncData()
	{
		super.resetSyncData();
		setDirty(false);
	}

	/**
	 * 返回当前组成员的数据是否变化。
	 * <p>一个组中一个属性发生变化即认为组数据发生变化。</p>
	 * @see ISyncGroup#isDirty()
	 */
	public boolean isDirty()
	{
		// The dirty state is a bit of the inherited flags.
		return getFlag(ISyncGroup.FLAG_DIRTY);
	}

	/**
	 * 设置当前组成员是否变化。
	 * <p>一个组中一个属性发生变化即认为组数据发生变化。</p>
	 * @param value 是否脏。
	 * @see ISyncGroup#setDirty(boolean)
	 */
	public void setDirty(boolean value)
	{
		// Returning when nothing changes keeps onDirtyChanged and the event from firing again.
		if (isDirty() == value) {
			return;
		}

		setFlag(ISyncGroup.FLAG_DIRTY, value);

		onDirtyChanged(value);

		// The old value is the inverse of the new one, since equal values returned early.
		firePropertyChangeWithoutRecord(ISyncGroup.PROPERTY_DIRTY, Boolean.valueOf(!value), Boolean.valueOf(value));
	}

	/**
	 * 此方法在脏属性变化后引发。
	 * <p>从非脏变为脏时，将脏属性设置到上一级。</p>
	 * @param dirty 将要设定的新值。
	 */
	protected void onDirtyChanged(boolean dirty)
	{
		ISyncGroup group;

		// Only a clean-to-dirty change reaches the parent; clearing dirty leaves the parent group
		// as it is.
		if (dirty && (group = getParentGroup())!=null)
		{
			group.setDirty(true);
		}
	}
}
