/*
 * Holds shared string constants (a zero-length String array and the platform line separator), a
 * null-or-empty test, and a byte-to-hex conversion that delegates to ByteUtils.toHex.
 */
package com.cyvonia.xlib.utils;

/**
 * String constants and helpers shared by the library.
 */
public final class StringUtil {

	public static final String[] EMPTY_LIST = new String[0];

	public static final String LINE_SEPARATOR = System.lineSeparator();

	private StringUtil() {
	}

	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	public static String bytesToHexString(byte[] bytes) {
		return new String(ByteUtils.toHex(bytes));
	}
}
