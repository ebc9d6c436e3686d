package com.cyvonia.xlib;

/**
 * 消息监视器接口
 * 
 */
public interface IMessageMonitor extends IProblemHandler, IProgramTracker {
    /**
     * 打印消息
     *
     * @param message
     * @param sender
     */
    public void message(String message, Object sender);

    /**
     * 处理调试打印信息
     *
     * @param kind
     * @param message
     * @param sender
     * @return
     */
    public boolean debug(int kind, String message, Object sender);
}
