/*
 * Request event that holds a target name, a data map and a settable raw buffer.
 */
package com.cyvonia.xlib.channel;

import com.cyvonia.xlib.event.Event;

import java.util.Map;

public class RequestEvent extends Event {
	public static final String DATA_TARGET = "target"; //$NON-NLS-1$
	public static final String DATA_SOURCE = "source"; //$NON-NLS-1$
	public static final String DATA_PRIMARY = "primary"; //$NON-NLS-1$

	protected final String target;
	/**
	 * The map is stored as given, not copied, so later changes made by the caller remain visible
	 * through getData.
	 */
	protected final Map<String, Object> data;
	// 原始数据
	protected Object buffer;

	public RequestEvent(String target, Map<String, Object> data, Object source) {
		super(source);
		this.target = target;
		this.data = data;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public Object getBuffer() {
		return buffer;
	}

	public void setBuffer(Object buffer) {
		this.buffer = buffer;
	}
}
