/*
 * Monitor that drops messages, method tracking and progress calls. Each of these is a no-op, debug
 * returns true, and isCanceled always returns false. Problem callbacks are not overridden here.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.IMessageMonitor;
import com.cyvonia.xlib.IProgramTracker;
import com.cyvonia.xlib.IProgressMonitor;
import com.cyvonia.xlib.problem.NullProblemHandler;

/**
 * 缺省混合型监听实现，所有消息和进度监听都被忽略。除问题处理外。
 *
 */
public abstract class NullMixedMonitor<TMonitor extends IProgressMonitor<TMonitor>>
extends NullProblemHandler
implements IProgressMonitor<TMonitor>, IMessageMonitor, IProgramTracker{

	@Override
	public void enter(Class<?> clazz, String instance, String method) {
		
	}

	@Override
	public void exit(Class<?> clazz, String instance, String method) {
		
	}

	@Override
	public void message(String msg, Object sender) {
		
	}

	@Override
	public boolean debug(int id, String msg, Object sender) {
		// Returns true like the other monitors' debug, so callers get the same answer whether or
		// not output is kept.
		return true;
	}

	@Override
	public void beginTask(String name, double total) {
		
	}

	@Override
	public void stepTask(double worked) {
		
	}

	@Override
	public void finishTask() {
		
	}

	@Override
	public boolean isCanceled() {
		return false;
	}

}
