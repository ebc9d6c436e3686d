package com.cyvonia.xlib;

/**
 * 动作管理者接口
 * 
 */
public interface IActionManager {
    /**
     * 根据行为名称获取行为
     *
     * @param name
     * @return
     */
    public abstract IAction getAction(String name);

    /**
     * 获取全部的行为
     *
     * @return
     */
    public abstract IAction[] getActions();

    /**
     * 返回行为数量
     *
     * @return
     */
    public abstract int actionCount();

    /**
     * 添加指定行为
     *
     * @param action
     */
    public abstract void addAction(IAction action);

    /**
     * 添加指定行为到指定的位置
     *
     * @param action
     * @param position
     */
    public abstract void addAction(IAction action, int position);

    /**
     * 移除指定的行为
     *
     * @param action
     * @return
     */
    public abstract boolean removeAction(IAction action);

    /**
     * 根据行为名称移除指定行为
     *
     * @param name
     * @return
     */
    public abstract IAction removeAction(String name);

    /**
     * 根据序号删除指定行为
     *
     * @param position
     * @return
     */
    public abstract IAction removeAction(int position);

    /**
     * 刷新行为状态
     */
    public abstract void refreshStatus();

    /**
     * 消除行为使用过程中的残留资源
     */
    public abstract void dispose();
}
