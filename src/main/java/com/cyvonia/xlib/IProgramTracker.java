package com.cyvonia.xlib;

/**
 * 代码层级跟踪者
 * 
 */
public interface IProgramTracker {
    /**
     * 指明enter当前的场景
     *
     * @param sender
     * @param method
     * @param text
     */
    public void enter(Class<?> sender, String method, String text);

    /**
     * 指明exit当前的场景
     *
     * @param sender
     * @param method
     * @param text
     */
    public void exit(Class<?> sender, String method, String text);
}
