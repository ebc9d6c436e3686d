/*
 * Trace for leaving a method. It keeps the class, method name and sender and returns the class as
 * its source. It builds "[EXIT]:" plus the class's simple name and method on first request and
 * caches it.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.ITrace;

public final class ExitTrace implements ITrace {
	
	private final Class<?> clazz;
	private final String method;
	private final Object sender;
	private String description;
	
	public ExitTrace(Class<?> clazz,String method,Object sender){
		this.clazz = clazz;
		this.method = method;
		this.sender = sender;
	}

	@Override
	public boolean isError() {
		return false;
	}

	@Override
	public int getKind() {
		return TRACE_EXIT;
	}

	@Override
	public String getDescription() {
		if (description == null) {
			StringBuilder buffer = new StringBuilder();
			buffer.append("[EXIT]:").append(clazz.getSimpleName()).append('.').append(method);
			description = buffer.toString();
		}
		return description;
	}

	@Override
	public Object getSender() {
		return sender;
	}

	@Override
	public Class<?> getSource() {
		return clazz;
	}

}
