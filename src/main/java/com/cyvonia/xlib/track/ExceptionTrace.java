/*
 * Wraps a caught exception, with a message, a sender and an optional source, so one object serves
 * as a trace, a problem and a program problem whose cause is that exception. The description is
 * "[EXCEPTION]:" plus the message, built on first use and cached. It always reports itself as an
 * error and never as a business problem.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.IProblem;
import com.cyvonia.xlib.IProgramProblem;
import com.cyvonia.xlib.ITrace;
import com.cyvonia.xlib.XSeries;

public final class ExceptionTrace implements ITrace, IProblem, IProgramProblem {
	private final int kind;
	private final int code;
	private final Exception exc;
	private final String message;
	private final Object sender;
	private final Object source;
	
	private String description;
	
	public ExceptionTrace(Exception exc, String message, Object sender){
		this(exc, message, sender, null);
	}
	
	public ExceptionTrace(Exception exc, String message, Object sender, Object source){
		// The shorter constructors fix the kind and code; getId returns the code.
		this.kind = TRACE_EXCEPTION;
		this.code = XSeries.PROBLEM_EXCEPTION;
		this.exc = exc;
		this.message = message;
		this.sender = sender;
		this.source = source;
	}
	
	/**
	 * The full constructor: here the caller chooses both the trace kind and the code that getId
	 * returns.
	 */
	public ExceptionTrace(Exception exc, String message, Object sender, Object source, int kind, int code){
		this.exc = exc;
		this.message = message;
		this.sender = sender;
		this.source = source;
		this.kind = kind;
		this.code = code;
	}

	@Override
	public boolean isError() {
		return true;
	}

	@Override
	public int getKind() {
		return kind;
	}

	@Override
	public String getDescription() {
		if (description == null) {
			StringBuilder buffer = new StringBuilder();
			buffer.append("[EXCEPTION]:").append(message);
			description = buffer.toString();
		}
		return description;
	}

	@Override
	public Object getSender() {
		return sender;
	}

	@Override
	public Object getSource() {
		return source;
	}

	@Override
	public Throwable getCauseBy() {
		return exc;
	}

	@Override
	public int getId() {
		return code;
	}

	@Override
	public boolean isBusiness() {
		return false;
	}

}
