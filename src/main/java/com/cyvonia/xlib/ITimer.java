package com.cyvonia.xlib;

import com.cyvonia.xlib.event.ITimerListener;

/**
 * 计时器接口
 *
 */
public interface ITimer {
    /**
     * 默认延迟
     */
    public static final int DELAY_DEFAULT = 500;

    /**
     * 无运行策略
     */
    public static final int POLICY_NONE = 0;
    /**
     * 意外中断时，重新运行
     */
    public static final int POLICY_RUN_IF_INTERRUPTED = 1;
    /**
     * 意外中断时，继续运行<p>
     * 需要注意持续运行的问题，重复运行时需要判断当前策略，
     * 如果为POLICY_CONTINUE_IF_INTERRUPTED，需要考虑当前需要运行的次数，并不是每次都需要开启timer来进行循环操作
     */
    public static final int POLICY_CONTINUE_IF_INTERRUPTED = 1 << 1;

    /**
     * 默认POLICY
     */
    public static final int POLICYS_DEFAULT = ITimer.POLICY_NONE;

	/**
	 * 获取Timer每次Task执行延迟时间
	 * @return 延迟执行时间，单位为ms
	 */
    public long getDelay();
	/**
	 * 设置Timer每次Task执行延迟时间
	 * @param delay 延迟单位为ms
	 */
    public void setDelay(long delay);

    /**
     * 获得Timer的重复执行次数<p>
     * 执行的策略由{@link #getPolicies()}得到
     */
    public int getRepeatCount();

    /**
     * 设置Timer的重复执行次数<p>
     * 执行的策略由{@link #getPolicies()}得到
     */
    public void setRepeatCount(int repeateCount);

    /**
     * 获取执行策略
     *
     * @return {@code POLICY_NONE}表示无执行策略;<br>
     *         {@code POLICY_RUN_IF_INTERRUPTED}表示如果Timer在运行时发生中断,会在
     *         当前Task执行后继续运行剩余的Task<br>
     *         {@code POLICY_CONTINUE_IF_INTERRUPTED}表示当前Task发生中断时,会在当前
     *         Task执行完毕后返回执行,完成剩余的Task,如果Timer处于等待执行下一Task时,中断,则
     *         当前Task并不会立即执行,而是等待设定的执行时间After Delay to Run,在执行完剩
     *         余Task之后,返回执行中断的Task<br>
     *        
     */
    public int getPolicies();

    /**
     * 设置执行策略
     *
     * @param policy 参阅{@link #getPolicies()}
     */
    public void setPolicies(int policy);

    /**
     * 添加Timer监听器
     *
     * @param listener
     */
    public void addTimerListener(ITimerListener listener);
    /**
     * 移除Timer监听器
     *
     * @param listener
     */
    public void removeTimerListener(ITimerListener listener);
    
    /**
     * 启动Timer
     */
    public void start();
    /**
     * 关闭Timer
     */
    public void stop();
    /**
     * 指定Timer当前是否正在运行
     *
     * @return {@code true}如果Timer处于作业状态, 否则返回{@code false}
     */
    public boolean isRunning();
}
