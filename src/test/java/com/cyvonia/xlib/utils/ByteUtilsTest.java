/*
 * Checks upper case hex output, case-insensitive parsing from a string or a char array, and
 * rejection of bad input.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * J17: hex.
 */
public class ByteUtilsTest {

	@Test
	public void convertsBytesToHexAndBack() {
		byte[] bytes = { 10, -1, 0, -16 };
		assertEquals("0AFF00F0", new String(ByteUtils.toHex(bytes)));
		assertArrayEquals(bytes, ByteUtils.fromHex("0aff00F0"));
		assertArrayEquals(bytes, ByteUtils.fromHex("0AFF00F0".toCharArray()));
		// An odd number of digits cannot form whole bytes.
		assertThrows(IllegalArgumentException.class, () -> ByteUtils.fromHex("ABC"));
		// A character outside 0-9 and A-F is rejected.
		assertThrows(IllegalArgumentException.class, () -> ByteUtils.fromHex("0G".toCharArray()));
	}
}
