package com.cyvonia.xlib;

/**
 * FLAG_DIRTY is 1 << 29, i.e. 0x20000000. Dirty changes are reported under the property name
 * "dirty".
 */
public interface ISyncGroup {
    /**
     * 同步组脏标识变更事件
     */
    public static final String PROPERTY_DIRTY = "dirty";

    /**
     * 同步数据脏标识
     * <p>
     * 同步组进行数据同步的时候，通过该标识来判断是需要将数据进行同步存储
     * </p>
     */
    public static final int FLAG_DIRTY = 0x1 << (Integer.SIZE - 3);

    /**
     * 获取同步组的脏标识
     *
     * @return
     */
    public boolean isDirty();

    /**
     * 设置同步组的脏标识
     *
     * @param dirty
     */
    public void setDirty(boolean dirty);

    /**
     * 获取同步组的父同步组
     *
     * @return
     */
    public ISyncGroup getParentGroup();
}
