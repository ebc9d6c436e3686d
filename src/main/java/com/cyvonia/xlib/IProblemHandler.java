package com.cyvonia.xlib;

/**
 * 问题处理者接口
 * 
 */
public interface IProblemHandler {
    /**
     * 构建警告
     *
     * @param problem
     * @return
     */
    public boolean warn(IProblem problem);

    /**
     * 构建错误
     *
     * @param problem
     * @return
     */
    public boolean error(IProblem problem);

    /**
     * 构建问题报告
     *
     * @param exception
     * @param message
     * @param sender
     * @return
     */
    public boolean report(Exception exception, String message, Object sender);

}
