/*
 * Reported exception that wraps a Throwable cause together with the object that sent it, and
 * always reports itself as an error.
 */
package com.cyvonia.xlib.problem;

public class ReportedException extends Reported {

	private static final long serialVersionUID = -561225489366388286L;
	
	/**
	 * Stored as passed, with no null check.
	 */
	private Object sender;
	
	public ReportedException(Throwable cause, Object sender) {
		super(cause);
		this.sender = sender;
	}
	
	public ReportedException(String message, Throwable cause, Object sender) {
		super(message, cause);
		this.sender = sender;
	}

	@Override
	public Object getSender() {
		return sender;
	}
	
	@Override
	public boolean isError() {
		return true;
	}
}
