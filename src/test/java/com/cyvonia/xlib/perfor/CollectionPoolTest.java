/*
 * Checks that collection pools clear returned collections and count what they create, take back
 * and reuse. DefaultCollectionPool keeps up to its capacity of returned collections and hands out
 * the most recently returned first. A comparator-built TreeMap or TreeSet, or a queue put back
 * with a different capacity, is not handed out again. NullCollectionPool keeps nothing and leaves
 * returned collections untouched.
 */
package com.cyvonia.xlib.perfor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * J12: collection pools.
 */
public class CollectionPoolTest {

	@SuppressWarnings("unchecked")
	private static List<Object> list(ICollectionPool pool) {
		return (List<Object>) pool.getList(true);
	}

	/**
	 * The debug output is captured and trimmed so the single line can be compared whole.
	 */
	private static String debugInfo(ICollectionPool pool) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		pool.printDebugInfo(new PrintStream(out));
		return out.toString().trim();
	}

	@Test
	public void returnsClearedCollectionsLastInFirstOut() {
		DefaultCollectionPool pool = new DefaultCollectionPool(2);
		List<Object> a = list(pool);
		List<Object> b = list(pool);
		List<Object> c = list(pool);
		a.add("x");
		pool.put(a);
		pool.put(b);
		pool.put(c);
		// c is cleared even though the pool, already holding two, does not keep it; b comes back
		// before a.
		assertTrue(a.isEmpty());
		assertTrue(c.isEmpty());
		assertSame(b, pool.getList(true));
		assertSame(a, pool.getList(true));
		assertNotSame(c, pool.getList(true));
		// Four lists were created: a, b, c and the replacement for c. Only a and b were kept, so
		// two puts and two reuses are counted.
		assertEquals("DEBUG:TARGET=DefaultCollectionPool,CREATED=4,PUTED=2,REUSED=2", debugInfo(pool));

		pool.put(pool.getQueue(0));
		Queue<?> unbounded = pool.getQueue(0);
		Queue<?> bounded = pool.getQueue(3);
		pool.putQueue(unbounded, 0);
		pool.putQueue(bounded, 3);
		assertSame(unbounded, pool.getQueue(0));
		// A queue returned with capacity 3 is not handed out for a request with capacity 0.
		assertNotSame(bounded, pool.getQueue(0));

		TreeMap<String, String> sorted = new TreeMap<String, String>(Comparator.reverseOrder());
		sorted.put("k", "v");
		pool.put(sorted);
		assertTrue(sorted.isEmpty());
		assertNotSame(sorted, pool.getSortedMap());
		TreeSet<String> sortedSet = new TreeSet<String>(Comparator.reverseOrder());
		pool.put(sortedSet);
		assertNotSame(sortedSet, pool.getSortedSet());
		Map<?, ?> map = pool.getMap();
		pool.put(map);
		assertSame(map, pool.getMap());

		pool.dispose();
		assertTrue(pool.isDisposed());
		// A disposed pool still hands out new collections.
		assertNotNull(pool.getSet());

		GlobalCollectionPool global = new GlobalCollectionPool();
		global.put(global.getSet());
		global.getSet();
		assertEquals("DEBUG:TARGET=GlobalCollectionPool,CREATED=1,PUTED=1,REUSED=1", debugInfo(global));
	}

	@Test
	public void nullPoolKeepsNothing() {
		NullCollectionPool pool = new NullCollectionPool();
		List<Object> a = list(pool);
		a.add("x");
		pool.put(a);
		// The null pool leaves a returned list unchanged and never reuses it, though the put is
		// still counted.
		assertEquals(List.of("x"), a);
		assertNotSame(a, pool.getList(true));
		assertEquals(2, pool.getCreateCount());
		assertEquals("DEBUG:TARGET=DefaultCollectionPool,CREATED=2,PUTED=1,REUSED=0", debugInfo(pool));
	}
}
