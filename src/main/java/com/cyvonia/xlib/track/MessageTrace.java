/*
 * Trace for a plain message. Its description is the message text itself, with no tag, and it has
 * no source object.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.ITrace;

public final class MessageTrace implements ITrace {
	private final String msg;
	private final Object sender;
	
	public MessageTrace(String msg, Object sender){
		this.msg = msg;
		this.sender = sender;
	}
	
	@Override
	public boolean isError() {
		return false;
	}

	@Override
	public int getKind() {
		return TRACE_MESSAGE;
	}

	@Override
	public String getDescription() {
		return msg;
	}

	@Override
	public Object getSender() {
		return sender;
	}

	@Override
	public Object getSource() {
		return null;
	}

}
