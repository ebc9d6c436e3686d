/*
 * Checks that JsonSyncRequestor gathers identify and accept calls into one JSONObject, and that
 * JsonUtil turns JSON back into Java maps and arrays. The Source and Group fixtures drive a
 * requestor through getSyncData. Each identifies itself under PROPERTY_ID, offers one property
 * named after itself unless its value is null, and can call ignore afterwards.
 */
package com.cyvonia.xlib.json;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.ISyncGroup;
import com.cyvonia.xlib.ISyncRequestor;
import com.cyvonia.xlib.ISyncSource;

/**
 * J9: JSON sync.
 */
public class JsonSyncRequestorTest {

	/** A source that identifies itself, then offers one property unless its value is null. */
	static class Source implements ISyncSource {
		final String name;
		final Object value;
		/**
		 * When set, getSyncData calls ignore after offering its data, so the requestor drops the
		 * whole source.
		 */
		boolean ignore;

		Source(String name, Object value) {
			this.name = name;
			this.value = value;
		}

		@Override
		public void getSyncData(ISyncRequestor requestor) {
			requestor.identify(ISyncSource.PROPERTY_ID, name);
			if (value != null) {
				requestor.accept(name, value);
			}
			if (ignore) {
				requestor.ignore();
			}
		}

		@Override
		public void getProperty(String property, ISyncRequestor requestor) {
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
		}
	}

	static class Group extends Source implements ISyncGroup {
		/**
		 * Returned by isDirty; a clean group is dropped even when it offers data.
		 */
		boolean dirty;

		Group(String name, Object value, boolean dirty) {
			super(name, value);
			this.dirty = dirty;
		}

		@Override
		public boolean isDirty() {
			return dirty;
		}

		@Override
		public void setDirty(boolean dirty) {
			this.dirty = dirty;
		}

		@Override
		public ISyncGroup getParentGroup() {
			return null;
		}
	}

	@Test
	public void gathersAcceptedPropertiesIntoOneObject() {
		JsonSyncRequestor requestor = new JsonSyncRequestor();
		requestor.identify("id", 7);
		// An identity alone does not count as valid data.
		assertFalse(requestor.hasValidData());
		assertTrue(requestor.accept("name", "box"));
		assertTrue(requestor.accept("child", new Source("size", 3)));
		// A nested source is kept only if it offers a property and does not ignore. One that only
		// identifies, or that calls ignore, is dropped and accept returns false.
		assertFalse(requestor.accept("silent", new Source("silent", null)));
		Source ignoring = new Source("ignoring", 1);
		ignoring.ignore = true;
		assertFalse(requestor.accept("ignoring", ignoring));
		assertFalse(requestor.accept("clean", new Group("a", 1, false)));
		assertTrue(requestor.accept("dirty", new Group("b", 2, true)));
		// Arrays keep plain values and the nested sources that would be kept on their own. accept
		// returns false when every element is dropped, and then the key is absent; an empty array
		// is still stored as [].
		assertTrue(requestor.accept("items", new Object[] { 1, new Source("x", null), new Group("c", 3, false), new Source("y", 4) }));
		assertFalse(requestor.accept("skipped", new Object[] { new Source("z", null), new Group("d", 5, false) }));
		assertTrue(requestor.accept("empty", new Object[0]));
		assertTrue(requestor.hasValidData());

		JSONObject expected = new JSONObject("{\"id\":7,\"name\":\"box\",\"child\":{\"id\":\"size\",\"size\":3},"
				+ "\"dirty\":{\"id\":\"b\",\"b\":2},\"items\":[1,{\"id\":\"y\",\"y\":4}],\"empty\":[]}");
		assertTrue(expected.similar(requestor.getData()), requestor.getData().toString());
		// Accepting a key that already holds a value throws IllegalArgumentException, for arrays
		// as well as plain values.
		assertThrows(IllegalArgumentException.class, () -> requestor.accept("name", "again"));
		assertThrows(IllegalArgumentException.class, () -> requestor.accept("items", new Object[0]));
	}

	@Test
	public void jsonUtilDecodesObjectsAndArrays() {
		JSONObject object = new JSONObject("{\"a\":1,\"b\":{\"c\":\"d\"},\"e\":[1,\"f\"]}");
		// decodeObjectMap turns nested objects into maps and arrays into Object[].
		// decodeStringArray converts each element to text, and a null array decodes to null.
		Map<String, Object> map = JsonUtil.decodeObjectMap(object);
		assertEquals(1, map.get("a"));
		assertEquals(Map.of("c", "d"), map.get("b"));
		assertArrayEquals(new Object[] { 1, "f" }, (Object[]) map.get("e"));
		assertArrayEquals(new String[] { "1", "f" }, JsonUtil.decodeStringArray(new JSONArray("[1,\"f\"]")));
		assertNull(JsonUtil.decodeObjectArray(null));
	}
}
