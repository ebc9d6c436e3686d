/*
 * Checks change tracking for synchronization. Property changes are recorded by name and mark the
 * owning group dirty, and a group fires its dirty change once and passes it up to its parent. List
 * changes on one target merge into a single record.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.ISyncGroup;
import com.cyvonia.xlib.ISyncRequestor;
import com.cyvonia.xlib.ISyncSource;
import com.cyvonia.xlib.json.JsonSyncRequestor;

/**
 * J10: change records and dirty groups.
 */
public class SyncSupportTest {

	/** A bean whose properties live in a map; as a group it keeps its dirty state in a GroupSyncSupport. */
	static class Bean implements ISyncSource, ISyncGroup {
		final Map<String, Object> values = new HashMap<String, Object>();
		final ISyncGroup parent;
		final GroupSyncSupport support;

		Bean(ISyncGroup parent) {
			this.parent = parent;
			// The bean passes itself as both constructor arguments, so the support is tied to this
			// bean in both roles.
			this.support = new GroupSyncSupport(this, this);
		}

		@Override
		public void getProperty(String property, ISyncRequestor requestor) {
			// Hands the current map value for the name to the requestor.
			requestor.accept(property, values.get(property));
		}

		@Override
		public void getSyncData(ISyncRequestor requestor) {
			support.getSyncData(requestor);
		}

		@Override
		public boolean isDirty() {
			return support.isDirty();
		}

		@Override
		public void setDirty(boolean dirty) {
			support.setDirty(dirty);
		}

		@Override
		public ISyncGroup getParentGroup() {
			return parent;
		}

		@Override
		public String getSourceType() {
			return null;
		}

		@Override
		public void reloadSyncData() {
		}

		@Override
		public void resetSyncData() {
			support.resetSyncData();
		}
	}

	@Test
	public void recordsFiredPropertiesAndMarksGroupDirty() {
		Bean group = new Bean(null);
		Bean bean = new Bean(null);
		PropertySyncSupport support = new PropertySyncSupport(bean, group);
		bean.values.put("width", 10);
		// Firing records the property name and marks the group dirty.
		support.firePropertyChange("width", 1, 10);
		assertTrue(support.hasChange("width"));
		assertTrue(group.isDirty());
		JsonSyncRequestor requestor = new JsonSyncRequestor();
		support.getSyncData(requestor);
		// The requestor collects the recorded property with its value 10.
		assertTrue(new JSONObject("{\"width\":10}").similar(requestor.getData()));

		support.resetSyncData();
		assertFalse(support.hasChanges());
		// With recording off, firing a change adds no record, just as
		// firePropertyChangeWithoutRecord never does.
		support.setEnableRecord(false);
		support.firePropertyChange("width", 10, 20);
		assertFalse(support.hasChanges());
		support.firePropertyChangeWithoutRecord("width", 10, 20);
		assertFalse(support.hasChanges());
	}

	@Test
	public void groupTurnsDirtyOnceAndTellsItsParent() {
		Bean parent = new Bean(null);
		Bean child = new Bean(parent);
		List<Object> events = new ArrayList<Object>();
		child.support.addPropertyChangeListener(ISyncGroup.PROPERTY_DIRTY, e -> events.add(e.getNewValue()));

		child.support.appendChange("height");
		child.support.appendChange("width");
		assertTrue(child.isDirty());
		assertTrue(parent.isDirty());
		// The second appendChange finds the group already dirty, so only one event fires.
		assertEquals(List.of(true), events);

		child.resetSyncData();
		assertFalse(child.isDirty());
		// Resetting the child clears only its own dirty flag; the parent stays dirty.
		assertTrue(parent.isDirty());
		assertEquals(List.of(true, false), events);
	}

	/**
	 * Writes each recorded change as "change target index;".
	 */
	private static String changes(ListSyncSupport list) {
		StringBuilder sb = new StringBuilder();
		for (Object change : list.getChanges()) {
			JsonSyncRequestor requestor = new JsonSyncRequestor();
			((ISyncSource) change).getSyncData(requestor);
			JSONObject data = requestor.getData();
			sb.append(data.get("change")).append(' ').append(data.get("target")).append(' ').append(data.get("index")).append(';');
		}
		return sb.toString();
	}

	@Test
	public void listChangesCoalesce() {
		Bean group = new Bean(null);
		ListSyncSupport list = new ListSyncSupport(group);
		assertFalse(list.hasChanges());
		list.appendAdd("a", 0);
		assertTrue(group.isDirty());
		list.appendAdd("a", 1);
		list.appendMove("b", 2);
		list.appendMove("b", 3);
		list.appendDelete("b");
		list.appendDelete("b");
		list.appendAdd("b", 4);
		list.appendDelete("c");
		list.appendDelete("a");
		// Repeated adds of a keep only the last index, moves of b keep the latest index, and b
		// deleted then re-added becomes a move to 4. Deletes carry index -1.
		assertEquals("add a 1;move b 4;delete c -1;delete a -1;", changes(list));

		ListSyncSupport moved = new ListSyncSupport(null);
		moved.appendMove("row", 3);
		moved.appendDelete("row");
		// A move followed by a delete of the same row collapses into the delete.
		assertEquals("delete row -1;", changes(moved));
		Bean late = new Bean(null);
		moved.setLocalGroup(late);
		// Attaching a group while changes are pending marks it dirty right away.
		assertTrue(late.isDirty());
	}
}
