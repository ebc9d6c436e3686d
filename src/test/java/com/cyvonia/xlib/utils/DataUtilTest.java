/*
 * Checks the mixed data form, which holds a single value as itself and two or more as a list,
 * together with the counting helpers and setValue's option order.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.IDataRequestor;

/**
 * J15: mixed data.
 */
public class DataUtilTest {

	@Test
	public void mixedDataGrowsFromOneValueToCollection() {
		Object datas = DataUtil.addMixedData(null, "a");
		assertEquals("a", datas);
		assertEquals(1, DataUtil.sizeMixedData(datas));
		// Removing the only value leaves null, not an empty list.
		assertNull(DataUtil.removeMixedData(datas, "a"));
		// Removing a value that is absent returns the single value unchanged.
		assertEquals("a", DataUtil.removeMixedData(datas, "b"));

		datas = DataUtil.addMixedData(datas, 2);
		assertEquals(List.of("a", 2), datas);
		// Once the data is a list, adding changes that list in place and returns it.
		assertSame(datas, DataUtil.addMixedData(datas, "ccc"));
		assertEquals(3, DataUtil.sizeMixedData(datas));
		((List<?>) datas).add(null);

		IDataRequestor<Object, Object> notEmpty = (key, value) -> !"".equals(value);
		// Counts the entries the requestor accepts: "a", 2 and "ccc" give 3, and the null added
		// above is not counted.
		assertEquals(3, DataUtil.getMixedData(datas, notEmpty));
		IDataRequestor<Object, String> longer = (key, value) -> value.length() > 1;
		// Among the strings "a" and "ccc", only "ccc" is longer than one character, so the count
		// is 1.
		assertEquals(1, DataUtil.pickMixedData(datas, longer, String.class));
		assertEquals(2, DataUtil.pickMixedData(datas, notEmpty, value -> value instanceof String));
		// A single value is counted like a one-entry list: "a" is not longer than one character,
		// so the count is 0.
		assertEquals(0, DataUtil.pickMixedData("a", longer, String.class));
		// The filter rejects 5 because it is not a String, so the requestor never sees it.
		assertEquals(0, DataUtil.pickMixedData(5, notEmpty, value -> value instanceof String));

		datas = DataUtil.removeMixedData(datas, "a");
		// The list had four entries, so removing "a" leaves 3.
		assertEquals(3, DataUtil.sizeMixedData(datas));
		assertEquals(0, DataUtil.sizeMixedData(null));
		assertTrue(CompareUtil.equals(null, null));
		assertFalse(DataUtil.equals(null, "a"));
	}

	@Test
	public void setValueStopsAtFirstAcceptedOption() {
		List<Object> offered = new ArrayList<Object>();
		DataUtil.setValue((key, value) -> {
			offered.add(key + "=" + value);
			return value instanceof Integer;
		}, "size", "big", 3, 4);
		// Options are offered in order until one is accepted: "big" is refused, 3 is accepted, and
		// 4 is never offered.
		assertEquals(List.of("size=big", "size=3"), offered);
	}
}
