/*
 * Checks keyed locking: synRun and synCall run under the key's lock object, and a
 * collection-backed support counts holds. That support drops a key's lock item when its count
 * returns to zero, while the plain support keeps one lock per key.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.ICallable;

/**
 * J14: locks.
 */
public class LockSupportTest {

	@Test
	public void runsUnderTheKeysLockAndCountsHolds() throws Throwable {
		CollectionLockSupport locks = LockSupport.forCollection();
		CollectionLockSupport.LockItem[] seen = new CollectionLockSupport.LockItem[1];
		// While the body runs, the thread holds the key's lock item and its count is 1.
		LockSupport.synRun(locks, "k", () -> {
			CollectionLockSupport.LockItem item = (CollectionLockSupport.LockItem) locks.getLock("k");
			assertTrue(Thread.holdsLock(item));
			assertEquals(1, item.count);
			seen[0] = item;
		});
		// After the run, the count is back to 0, the item is dropped, and the next lookup creates
		// a new one.
		assertEquals(0, seen[0].count);
		assertNotSame(seen[0], locks.getLock("k"));

		ICallable<String, String> join = args -> {
			assertTrue(Thread.holdsLock(locks.getLock("k")));
			return String.join("+", args);
		};
		// synCall passes the trailing arguments to the callable and returns its result.
		assertEquals("a+b", LockSupport.synCall(locks, "k", join, "a", "b"));

		Object first = locks.holdLock("h");
		// Holding the same key twice yields the same object, so each hold must be matched by a
		// release.
		assertSame(first, locks.holdLock("h"));
		locks.releaseLock("h", first);
		// After one release the lock is still held once, so the object stays in place.
		assertSame(first, locks.getLock("h"));
		locks.releaseLock("h", first);
		// The second release brings the count to zero, so a new object replaces it.
		assertNotSame(first, locks.holdLock("h"));

		// A null support is rejected.
		assertThrows(IllegalArgumentException.class, () -> LockSupport.synRun(null, "k", () -> { }));
	}

	@Test
	public void plainSupportKeepsOneLockPerKey() {
		LockSupport support = new LockSupport();
		Object lock = support.getLock("a");
		assertSame(lock, support.getLock("a"));
		assertNotSame(lock, support.getLock("b"));
		// Unlike getLock, pickLock does not create a lock for an unknown key.
		assertNull(support.pickLock("c"));

		Object target = new Object();
		// When the target is not a lock support, the target object itself serves as the lock for
		// any key.
		assertSame(target, LockSupport.getLock(target, "a"));
		LockSupport.synRun(target, "a", () -> assertTrue(Thread.holdsLock(target)));
	}
}
