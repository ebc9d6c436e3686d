/*
 * Checks AbstractClientChannel through a channel whose doOpen result the test sets. A recorder
 * implements both listener interfaces and appends name:event:status entries to a shared log. The
 * tests cover the open/close state machine and the status changes and channel events it fires.
 * They also cover the order and stopping rule of request listeners, the config map, and the
 * ClientChannels factory registry.
 */
package com.cyvonia.xlib.channel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.IFeatures;

/**
 * J8: client channels.
 */
public class ClientChannelTest {

	static class TestChannel extends AbstractClientChannel {
		/**
		 * Value returned by doOpen; the tests switch it between SUCCESS, FAILED and WAIT to drive
		 * open's branches.
		 */
		int openResult = SUCCESS;

		@Override
		protected int doOpen() {
			return openResult;
		}

		@Override
		protected int doClose() {
			return SUCCESS;
		}

		@Override
		public boolean isInvokeSupported() {
			return false;
		}

		@Override
		public boolean invoke(String name, Object[] args) {
			return false;
		}
	}

	static class Recorder implements IClientChannelListener, IRequestListener {
		final String name;
		final List<String> log;

		Recorder(String name, List<String> log) {
			this.name = name;
			this.log = log;
		}

		@Override
		public void channelOpen(ClientChannelEvent event) {
			log.add(name + ":open:" + event.getSource().getStatus());
		}

		@Override
		public void channelClosed(ClientChannelEvent event) {
			log.add(name + ":closed:" + event.getSource().getStatus());
		}

		@Override
		public void requestReceived(RequestEvent event, Object context) throws Throwable {
			log.add(name + ":request");
			// A non-null context is thrown as is, letting a test make one listener fail and see
			// whether later listeners still run.
			if (context != null) {
				throw (Throwable) context;
			}
		}

		@Override
		public void requestResponding(ResponseEvent event, Object context) {
			log.add(name + ":response:" + event.getResult("value"));
		}
	}

	@Test
	public void opensAndClosesByStatus() {
		TestChannel channel = new TestChannel();
		List<String> log = new ArrayList<String>();
		channel.addChannelListener(new Recorder("c", log));
		channel.addPropertyChangeListener(e -> log.add(e.getPropertyName() + ":" + e.getOldValue() + ">" + e.getNewValue()));

		// While the status is still 0, open returns false and fires nothing.
		assertFalse(channel.open());
		channel.setStatus(IClientChannel.STATUS_INITED);
		channel.openResult = TestChannel.FAILED;
		// FAILED makes open return false; WAIT returns true but leaves the status at INITED (1);
		// SUCCESS moves it to OPEN (3); a further open on an open channel returns false.
		assertFalse(channel.open());
		channel.openResult = TestChannel.WAIT;
		assertTrue(channel.open());
		assertEquals(IClientChannel.STATUS_INITED, channel.getStatus());
		channel.openResult = TestChannel.SUCCESS;
		assertTrue(channel.open());
		assertEquals(IClientChannel.STATUS_OPEN, channel.getStatus());
		assertFalse(channel.open());

		channel.close();
		assertEquals(IClientChannel.STATUS_CLOSED, channel.getStatus());
		// Only the real transitions fire status events, 0>1 and 1>3. Listeners already see the new
		// status: 3 in channelOpen and 4 in channelClosed.
		assertEquals(List.of("status:0>1", "status:1>3", "c:open:3", "c:closed:4"), log);

		// The test expects no further log entries after the channel has closed, neither a status
		// change nor a channel event.
		channel.setStatus(IClientChannel.STATUS_INITED);
		assertTrue(channel.open());
		assertEquals(4, log.size());
	}

	@Test
	public void requestListenersRunInOrderUntilOneThrows() throws Throwable {
		TestChannel channel = new TestChannel();
		List<String> log = new ArrayList<String>();
		Recorder first = new Recorder("a", log);
		channel.addRequestListener(first);
		channel.addRequestListener(new Recorder("b", log));
		// Adding a listener again leaves a single registration at the end, so b runs before a for
		// both requests and responses.
		channel.addRequestListener(first);

		channel.fireRequestReceived(new RequestEvent("t", null, channel), null);
		ResponseEvent response = new ResponseEvent(channel);
		response.putResult("value", 5);
		channel.fireRequestResponding(response, null);
		assertEquals(List.of("b:request", "a:request", "b:response:5", "a:response:5"), log);

		log.clear();
		IllegalStateException stop = new IllegalStateException("stop");
		// Every listener gets the same context, so b throws first; the exception propagates
		// unchanged and a is never called.
		assertSame(stop, assertThrows(IllegalStateException.class,
				() -> channel.fireRequestReceived(new RequestEvent("t", null, channel), stop)));
		assertEquals(List.of("b:request"), log);
	}

	@Test
	public void configsAndRegistry() {
		TestChannel channel = new TestChannel();
		channel.setConfig("host", "localhost");
		// setConfig with a key overwrites one entry, while setConfig with a map merges into the
		// existing entries instead of replacing them.
		channel.setConfig(Map.of("port", 8080));
		channel.setConfig("host", "127.0.0.1");
		assertEquals("127.0.0.1", channel.getConfig("host"));
		Map<String, Object> visited = new TreeMap<String, Object>();
		// foreachConfig visits every entry; collecting into a TreeMap makes the comparison
		// independent of visit order.
		channel.foreachConfig(visited::put);
		assertEquals(Map.of("host", "127.0.0.1", "port", 8080), visited);

		// Factories are looked up by the registered name. create hands the args to the factory,
		// which copies them into the channel's config here. Unknown or unregistered names give
		// null from create.
		ClientChannels.regisiter("test", new IClientChannelFactory() {
			@Override
			public IClientChannel create(Object parent, Map<String, Object> args) {
				TestChannel created = new TestChannel();
				created.setConfig(args);
				return created;
			}

			@Override
			public String getFeature(String key) {
				return "feature:" + key;
			}

			@Override
			public String getFeature(String key, Object parent, Map<String, Object> args) {
				return getFeature(key);
			}

			@Override
			public IFeatures<String, String> getFeatures(Object target, Map<String, Object> options) {
				return null;
			}
		});
		IClientChannel created = ClientChannels.create("test", null, Map.of("user", "me"));
		assertEquals("me", created.getConfig("user"));
		assertEquals("feature:kind", ClientChannels.getFeature("test", "kind"));
		assertNull(ClientChannels.create("unknown", null, null));
		assertNotNull(ClientChannels.unregisiter("test"));
		assertNull(ClientChannels.create("test", null, null));
	}
}
