/*
 * Unchecked exception whose four constructors pass the message and cause straight to
 * RuntimeException, adding no state of its own.
 */
package com.cyvonia.xlib.problem;

public class RuntimeIOException extends RuntimeException {

	private static final long serialVersionUID = -8208108421212173909L;

	public RuntimeIOException() {
		super();
	}

	public RuntimeIOException(String s) {
		super(s);
	}

	public RuntimeIOException(Throwable cause) {
		super(cause);
	}

	public RuntimeIOException(String s, Throwable cause) {
		super(s, cause);
	}

}
