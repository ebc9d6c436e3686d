/*
 * Unchecked exception that gives itself a fresh GUID.randomID() value when constructed and exposes
 * it through getId().
 */
package com.cyvonia.xlib.problem;

import com.cyvonia.xlib.utils.GUID;

public class IdentifiedException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	
	private GUID id;

	public IdentifiedException() {
		super();
		init();
	}

	public IdentifiedException(String message) {
		super(message);
		init();
	}

	public IdentifiedException(String message, Throwable cause) {
		super(message, cause);
		init();
	}

	public IdentifiedException(Throwable cause) {
		super(cause);
		init();
	}
	
	/**
	 * All four constructors call this after super(), so id is set however the exception is built,
	 * and no setter changes it later.
	 */
	private void init() {
		this.id = GUID.randomID();
	}
	
	public GUID getId() {
		return id;
	}
}
