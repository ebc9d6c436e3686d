/*
 * Checks AbstractAction's run and property behaviour through a subclass that counts doRun calls,
 * records whether the action reported busy during doRun, and can be made to throw. A
 * property-change listener logs each event as name=newValue, so the tests assert exact event
 * sequences. Run fires busy true then false, even when doRun throws, and a disabled action refuses
 * run with IllegalArgumentException without calling doRun.
 */
package com.cyvonia.xlib;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * J2: actions.
 */
public class AbstractActionTest {

	static class CountingAction extends AbstractAction {
		int runs;
		boolean busyInRun;
		RuntimeException failure;

		CountingAction() {
			super("count");
		}

		@Override
		protected boolean doRun() {
			runs++;
			busyInRun = isBusy();
			if (failure != null) {
				throw failure;
			}
			return true;
		}

		@Override
		public void refreshStatus() {
		}

		@Override
		public void dispose() {
		}
	}

	private static List<String> record(AbstractAction action) {
		List<String> events = new ArrayList<String>();
		action.addPropertyChangeListener((PropertyChangeEvent e) -> events.add(e.getPropertyName() + "=" + e.getNewValue()));
		return events;
	}

	@Test
	public void runsBusyAndFiresChanges() {
		CountingAction action = new CountingAction();
		List<String> events = record(action);
		assertTrue(action.isEnable());
		assertTrue(action.isVisible());

		action.run();
		assertEquals(1, action.runs);
		assertTrue(action.busyInRun);
		assertFalse(action.isBusy());
		assertEquals(List.of("busy=true", "busy=false"), events);

		events.clear();
		action.setVisible(false);
		// Repeating setVisible(false) fires nothing because the value does not change, so only two
		// events are expected.
		action.setVisible(false);
		action.setVisible(true);
		assertEquals(List.of("visible=false", "visible=true"), events);

		assertEquals(0, action.getPropertyNames().length);
		// Named properties start empty, and setProperty adds its key to getPropertyNames.
		action.setProperty("icon", "run.png");
		assertEquals("run.png", action.getProperty("icon"));
		assertArrayEquals(new String[] { "icon" }, action.getPropertyNames());

		events.clear();
		action.setEnable(false);
		assertThrows(IllegalArgumentException.class, action::run);
		assertEquals(1, action.runs);
		assertEquals(List.of("enable=false"), events);
	}

	@Test
	public void busyIsClearedWhenRunThrows() {
		CountingAction action = new CountingAction();
		action.failure = new IllegalStateException("boom");
		List<String> events = record(action);
		assertThrows(IllegalStateException.class, action::run);
		assertFalse(action.isBusy());
		assertEquals(List.of("busy=true", "busy=false"), events);
	}
}
