package com.cyvonia.xlib;

/**
 * 进度监控器
 *
 */
public interface IProgressMonitor<TSubMonitor extends IProgressMonitor<?>> {
    /**
     * 开始任务
     *
     * @param description 任务描述
     * @param work 工作量
     */
    public void beginTask(String description, double work);

    /**
     * 由于有多次可能，这里提供当前任务进度
     * 
     * @param work
     */
    public void stepTask(double work);

    /**
     * 完成任务
     */
    public void finishTask();

    /**
     * 获取子任务
     *
     * @return
     */
    public TSubMonitor subTask(String description, double work);

    /**
     * 判断任务是否在执行过程中被取消
     *
     * @return 当前任务被取消时：true；否则，为false
     */
    public boolean isCanceled();
}
