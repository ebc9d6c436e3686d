/*
 * Every overload of the null check funnels into isNotNull(value, name), which throws
 * IllegalArgumentException naming the argument; the name defaults to "argument".
 */
package com.cyvonia.xlib.runtime;

/**
 * Argument checks: a null argument throws IllegalArgumentException.
 */
public final class Assert {

	private Assert() {
	}

	public static void isNotNull(Object value) {
		isNotNull(value, "argument");
	}

	public static void isNotNull(Object value, String name) {
		if (value == null) {
			throw new IllegalArgumentException(name + " is null");
		}
	}

	public static void notNull(Object value) {
		isNotNull(value);
	}
}
