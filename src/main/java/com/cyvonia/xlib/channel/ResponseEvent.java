/*
 * Response event passed to request listeners. It holds a lazily created results map, a cancel flag
 * that can only be set, a retry count and a raw buffer.
 */
package com.cyvonia.xlib.channel;

import com.cyvonia.xlib.event.Event;

import java.util.HashMap;
import java.util.Map;

public class ResponseEvent extends Event {
	public static final String DATA_TARGET = "target"; //$NON-NLS-1$
	public static final String DATA_ARGUMENTS = "arguments"; //$NON-NLS-1$
	public static final String DATA_PRIMARY = "primary"; //$NON-NLS-1$

	/**
	 * Stays null until the first putResult; the query methods treat null as empty, but getResults
	 * returns the null itself.
	 */
	protected Map<String, Object> results = null;
	protected boolean cancel = false;
	protected int retry = 0;
	// 原始数据
	protected Object buffer;

	public ResponseEvent(Object source) {
		super(source);
	}

	public boolean hasResult(String key) {
		return results == null ? false : results.containsKey(key);
	}

	public Object removeResult(String key) {
		return results == null ? null : results.remove(key);
	}

	public Object getResult(String key) {
		return results == null ? null : results.get(key);
	}

	public void putResult(String key, Object value) {
		if (results == null) {
			results = new HashMap<String, Object>();
		}
		results.put(key, value);
	}

	public Map<String, Object> getResults() {
		return results;
	}

	/**
	 * No method resets the flag, so once cancelled the event stays cancelled.
	 */
	public void cancel() {
		this.cancel = true;
	}

	public boolean isCancel() {
		return cancel;
	}

	public int getRetry() {
		return retry;
	}

	public void setRetry(int retry) {
		this.retry = retry;
	}

	public Object getBuffer() {
		return buffer;
	}

	public void setBuffer(Object buffer) {
		this.buffer = buffer;
	}
}
