/*
 * Returns the message monitor matching a given parameter.
 */
package com.cyvonia.xlib;

/**
 * 消息监视器管理接口
 *
 */
public interface IMessageMonitorProvider<TParam> {
    public IMessageMonitor getMessageMonitor(TParam type);
}
