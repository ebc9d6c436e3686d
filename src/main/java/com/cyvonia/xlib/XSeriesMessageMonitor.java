/*
 * Process-wide IMessageMonitor that forwards every call to a log monitor obtained from the static
 * s_provider under the "component" path. Until s_provider is assigned, each call does nothing
 * except return true where a boolean is required. The log monitor is fetched on first use and
 * cached once it is non-null, so assigning another provider afterwards does not change it.
 */
package com.cyvonia.xlib;

public class XSeriesMessageMonitor implements IMessageMonitor {

	public static IMessageMonitorProvider<String> s_provider;

	private static IMessageMonitor monitor = new XSeriesMessageMonitor();

	private static IMessageMonitor loggerMonitor;

	public static IMessageMonitor getMonitor() {
		return monitor;
	}

	private static IMessageMonitor getLogMonitor() {
		// A null result from the provider is not cached, so the lookup repeats on later calls.
		if (loggerMonitor == null && s_provider != null) {
			loggerMonitor = s_provider.getMessageMonitor(XSeries.LOG_PATH);
		}
		return loggerMonitor;
	}

	@Override
	public boolean warn(IProblem problem) {
		if (getLogMonitor() != null) {
			getLogMonitor().warn(problem);
		}
		return true;
	}

	@Override
	public boolean error(IProblem problem) {
		if (getLogMonitor() != null) {
			getLogMonitor().error(problem);
		}
		return true;
	}

	@Override
	public boolean report(Exception exc, String message, Object sender) {
		if (getLogMonitor() != null) {
			getLogMonitor().report(exc, message, sender);
		}
		return true;
	}

	/**
	 * 进入某一个断点并显示相关信息
	 *
	 * @param clazz    当前类
	 * @param instance 当前实例
	 * @param method   调用的方法和一些参数
	 */
	@Override
	public void enter(Class<?> clazz, String instance, String method) {
		if (getLogMonitor() != null) {
			getLogMonitor().enter(clazz, instance, method);
		}
	}

	/**
	 * 从某一个断点退出并显示相关信息
	 *
	 * @param clazz    当前类
	 * @param instance 当前实例
	 * @param method   调用的方法和一些参数
	 */
	@Override
	public void exit(Class<?> clazz, String instance, String method) {
		if (getLogMonitor() != null) {
			getLogMonitor().exit(clazz, instance, method);
		}
	}

	/**
	 * 遍历某一个地方并显示相关信息
	 *
	 * @param msg    提示信息
	 * @param sender 当前实例
	 */
	@Override
	public void message(String msg, Object sender) {
		if (getLogMonitor() != null) {
			getLogMonitor().message(msg, sender);
		}
	}

	@Override
	public boolean debug(int id, String msg, Object sender) {
		if (getLogMonitor() != null) {
			getLogMonitor().debug(id, msg, sender);
		}
		return true;
	}
}
