package com.cyvonia.xlib.utils;

import java.util.ArrayList;

/**
 * A list whose add keeps the (Comparable) items in ascending order.
 */
public class SortedList extends ArrayList<Object> {
	private static final long serialVersionUID = 1L;

	@Override
	@SuppressWarnings("unchecked")
	public boolean add(Object item) {
		int index = size();
		while (index > 0 && ((Comparable<Object>) get(index - 1)).compareTo(item) > 0) {
			index--;
		}
		super.add(index, item);
		return true;
	}
}
