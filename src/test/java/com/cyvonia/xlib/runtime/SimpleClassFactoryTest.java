/*
 * Checks that SimpleClassFactory creates a new instance of its class on each create call. A null
 * class is rejected with IllegalArgumentException, and a class it cannot instantiate, such as the
 * abstract Number, fails with a RuntimeException.
 */
package com.cyvonia.xlib.runtime;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * J18: class factory.
 */
public class SimpleClassFactoryTest {

	@Test
	public void createsFreshInstances() {
		SimpleClassFactory<StringBuilder> factory = new SimpleClassFactory<StringBuilder>(StringBuilder.class);
		StringBuilder first = factory.create(null);
		assertEquals(StringBuilder.class, first.getClass());
		assertNotSame(first, factory.create(null));
		assertThrows(IllegalArgumentException.class, () -> new SimpleClassFactory<Object>(null));
		assertThrows(RuntimeException.class, () -> new SimpleClassFactory<Number>(Number.class).create(null));
	}
}
