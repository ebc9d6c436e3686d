/*
 * Abstract unchecked exception whose subclasses decide whether it counts as an error and which
 * object it came from.
 */
package com.cyvonia.xlib.problem;

public abstract class Reported extends RuntimeException {
	private static final long serialVersionUID = 3596037226792012786L;
	
	public Reported() { }
	
	public Reported(String message) {
		super(message);
	}

	public Reported(Throwable cause) {
		super(cause);
	}

	public Reported(String message, Throwable cause) {
		super(message, cause);
	}
	
	public abstract boolean isError();
	
	public abstract Object getSender();
}
