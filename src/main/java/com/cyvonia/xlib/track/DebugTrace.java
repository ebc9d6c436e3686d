/*
 * Trace for a debug call. It keeps the numeric id, text and sender and returns the id as its
 * source. It builds the description "[DEBUG]:" plus the text on first request and reuses it after
 * that.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.ITrace;

public final class DebugTrace implements ITrace {

	private final int id;
	private final String msg;
	private final Object sender;
	private String description;
	
	public DebugTrace(int id, String msg, Object sender){
		this.id = id;
		this.msg = msg;
		this.sender = sender;
	}
	
	@Override
	public boolean isError() {
		return false;
	}

	@Override
	public int getKind() {
		return TRACE_DEBUG;
	}

	@Override
	public String getDescription() {
		if (description == null) {
			StringBuilder buffer = new StringBuilder();
			buffer.append("[DEBUG]:").append(msg);
			description = buffer.toString();
		}
		return description;
	}

	@Override
	public Object getSender() {
		return sender;
	}

	@Override
	public Integer getSource() {
		return id;
	}

}
