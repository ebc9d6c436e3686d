package com.cyvonia.xlib;

/**
 * 回调接口
 *
 */
public interface ICallBack {
    /**
     * 执行回调
     * 
     * @param objs 回调所需的参数
     */
    public void performed(Object[] objs);
}
