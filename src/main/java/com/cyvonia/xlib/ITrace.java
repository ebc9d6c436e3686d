/*
 * Trace record with a kind, description, source, sender and error flag. Kinds are the seven
 * constants, which mark enter, exit, message, debug, warn, error and exception events.
 */
package com.cyvonia.xlib;

/**
 * 跟踪接口
 * 
 */
public interface ITrace {
    /**
     * Kinds run 1 to 7 with no gaps, so zero matches no kind.
     */
    public static final int TRACE_ENTER = 1;
    public static final int TRACE_EXIT = 2;
    public static final int TRACE_MESSAGE = 3;
    public static final int TRACE_DEBUG = 4;
    public static final int TRACE_WARN = 5;
    public static final int TRACE_ERROR = 6;
    public static final int TRACE_EXCEPTION = 7;

    /**
     * 跟踪信息种类
     *
     * @return
     */
    public int getKind();

    /**
     * 跟踪信息内容
     *
     * @return
     */
    public String getDescription();

    /**
     * 跟踪信息对象，对于enter、exit、exception、debug等，<br>
     * 指定调用的宿主；<br>
     * 对于message，指定的对象为信息主题<br>
     * 对于warn等，指定的对象为问题源头<br>
     *
     * @return
     */
    public Object getSource();

    /**
     * 跟踪信息发送者，指定信息调用者
     *
     * @return
     */
    public Object getSender();

    /**
     * 跟踪信息是否为需要抛出的，主要在Problem或者Exception的时候使用
     *
     * @return
     */
    public boolean isError();
}
