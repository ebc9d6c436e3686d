/*
 * Checks flat property arrays, where slot 0 holds the value for the null key and key/value pairs
 * follow. It also checks int-keyed arrays stored as alternating key and value.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * J16: property arrays and int-keyed arrays.
 */
public class PropertyUtilTest {

	@Test
	public void propertyArraysKeepRootSlotAndPairs() {
		Object[] data = PropertyUtil.setProperty(null, "a", 1);
		// Slot 0 stays null for the root value, followed by the pair "a", 1.
		assertArrayEquals(new Object[] { null, "a", 1 }, data);
		data = PropertyUtil.setProperty(data, "b", 2);
		// Updating an existing key writes in place and returns the same array.
		assertSame(data, PropertyUtil.setProperty(data, "a", 3));
		// While slot 0 is null, getPropertyNames lists no null name.
		assertArrayEquals(new String[] { "a", "b" }, PropertyUtil.getPropertyNames(data));
		data = PropertyUtil.setProperty(data, null, "root");
		assertEquals("root", PropertyUtil.getProperty(data, null));
		assertEquals(3, PropertyUtil.getProperty(data, "a"));
		assertNull(PropertyUtil.getProperty(data, "c"));
		// With a root value set, the null key is listed first.
		assertArrayEquals(new String[] { null, "a", "b" }, PropertyUtil.getPropertyNames(data));

		List<String> visited = new ArrayList<String>();
		PropertyUtil.foreachPropertys(data, (key, value) -> visited.add(key + "=" + value));
		// Iteration visits the root first, then the pairs in stored order.
		assertEquals(List.of("null=root", "a=3", "b=2"), visited);
		// The map form leaves out the root value.
		assertEquals(Map.of("a", 3, "b", 2), PropertyUtil.toObjectMap(data, null));
		assertEquals(Map.of("a", 3, "b", 2), PropertyUtil.toObjectMap(PropertyUtil.fromObjectMap(Map.of("a", 3, "b", 2)), null));
		// An empty map gives null, not an empty array.
		assertNull(PropertyUtil.fromStringMap(Map.of()));

		String[] strings = PropertyUtil.setProperty(PropertyUtil.setProperty((String[]) null, null, "r"), "k", "v");
		// String arrays use the same layout, with the root "r" in slot 0.
		assertArrayEquals(new String[] { "r", "k", "v" }, strings);
		assertEquals(Map.of("k", "v"), PropertyUtil.toStringMap(strings, null));
		// A null array yields an empty names array, not null.
		assertEquals(0, PropertyUtil.getPropertyNames((Object[]) null).length);
	}

	@Test
	public void intKeyedArrays() {
		// Stored as key/value pairs, so keys 1 and 2 give {1, 10, 2, 20}.
		int[] values = ThinArrayUtil.setValue((int[]) null, 1, 10);
		values = ThinArrayUtil.setValue(values, 2, 20);
		// Setting an existing key writes in place and returns the same array.
		assertSame(values, ThinArrayUtil.setValue(values, 1, 11));
		assertEquals(11, ThinArrayUtil.getValue(values, 1));
		assertEquals(-1, ThinArrayUtil.getValue(values, 3, -1));
		// Without a default, looking up a missing key throws.
		assertThrows(IndexOutOfBoundsException.class, () -> ThinArrayUtil.getValue(new int[] { 1, 11 }, 3));
		// The text form lists the pairs comma-separated and parses back to the same array, empty
		// included.
		assertEquals("1,11,2,20", ThinArrayUtil.toString(values));
		assertArrayEquals(values, ThinArrayUtil.parse("1,11,2,20"));
		assertArrayEquals(new int[0], ThinArrayUtil.parse(ThinArrayUtil.toString(new int[0])));

		Object[] objects = ThinArrayUtil.setValue((Object[]) null, 5, "five");
		objects = ThinArrayUtil.setValue(objects, 6, "six");
		assertEquals("six", ThinArrayUtil.getValue(objects, 6));
		assertNull(ThinArrayUtil.getValue(objects, 7));
		assertEquals("none", ThinArrayUtil.getValue(objects, 7, "none"));
	}
}
