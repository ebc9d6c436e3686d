/*
 * Checks SimpleResourceManager with resources backed by a byte array or by a stream opener,
 * replacement by name, disposal, the ResourceManagers registry, and StreamUtil.readAll.
 */
package com.cyvonia.xlib.resource;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.problem.RuntimeIOException;
import com.cyvonia.xlib.utils.StreamUtil;

/**
 * J13: resources.
 */
public class ResourceTest {

	@Test
	public void managesResourcesFromBytesAndStreams() throws IOException {
		SimpleResourceManager manager = new SimpleResourceManager("images");
		IResource buffered = manager.createResource(1, "a", "local/a", new byte[] { 1, 2, 3 });
		assertEquals(3, buffered.getContentLength());
		assertEquals(3, buffered.getInputStream().readAllBytes().length);

		// The counter shows the opener runs once: getBytes reads the stream a single time and then
		// returns the same cached array.
		int[] opened = { 0 };
		IResource streamed = manager.createResource(2, "b", "local/b", () -> {
			opened[0]++;
			return new ByteArrayInputStream(new byte[] { 4, 5 });
		});
		assertArrayEquals(new byte[] { 4, 5 }, streamed.getBytes());
		assertSame(streamed.getBytes(), streamed.getBytes());
		assertEquals(2, streamed.getContentLength());
		assertEquals(1, opened[0]);
		assertEquals(2, streamed.getKind());
		assertEquals(Set.of("a", "b"), manager.getResourceNames());

		// Creating a resource under an existing name replaces it in the manager but does not
		// dispose the replaced one.
		IResource replaced = manager.createResource(1, "a", null, new byte[] { 9 });
		assertSame(replaced, manager.getResource("a"));
		assertFalse(buffered.isDisposed());

		IResource failing = manager.createResource(2, "c", null, () -> {
			throw new IOException("gone");
		});
		// An IOException from the opener surfaces as the unchecked RuntimeIOException from both
		// getBytes and getInputStream.
		assertThrows(RuntimeIOException.class, failing::getBytes);
		assertThrows(RuntimeIOException.class, failing::getInputStream);

		// Disposing the manager disposes the resources it still holds.
		manager.dispose();
		assertTrue(manager.isDisposed());
		assertTrue(replaced.isDisposed());
		assertTrue(streamed.isDisposed());
	}

	@Test
	public void registryCreatesByNature() {
		ResourceManagers.register("simple", (id, owner, args) -> new SimpleResourceManager(id));
		assertEquals("skins", ResourceManagers.create("simple", "skins", null, null).getID());
		// An unregistered nature gives null, not an exception.
		assertNull(ResourceManagers.create("unknown", "skins", null, null));
	}

	@Test
	public void readAllGrowsPastFirstCapacity() {
		// 25000 bytes against an initial capacity of 16 force the buffer to grow many times.
		// Casting i to byte repeats the values every 256, so a chunk in the wrong place would
		// show.
		byte[] data = new byte[25000];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) i;
		}
		assertArrayEquals(data, StreamUtil.readAll(new ByteArrayInputStream(data), 16, 8));
		assertArrayEquals(data, StreamUtil.readAll(new ByteArrayInputStream(data)));
	}
}
