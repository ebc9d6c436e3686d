/*
 * Checks that a progress monitor maps a sub task's own units onto the share of the parent it was
 * given, and that every task call fails once the root is finished.
 */
package com.cyvonia.xlib.track;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * J6: progress.
 */
public class SimpleProgressMonitorTest {

	/**
	 * Hands back the same instance for every sub task node, so the test needs no separate child
	 * monitor class.
	 */
	static class Progress extends SimpleProgressMonitor<Progress> {
		@Override
		protected Progress getSubTaskMonitor(TaskNode node) {
			return this;
		}
	}

	@Test
	public void subTaskRollsUpAndFinishedMonitorThrows() {
		Progress monitor = new Progress();
		monitor.beginTask("all", 100);
		Progress sub = monitor.subTask("part", 40);
		sub.beginTask("part", 10);
		sub.stepTask(5);
		// A sub task of 10 units owns 40 of the parent's 100, so 5 steps give 5 / 10 * 40 = 20.
		assertEquals(20, monitor.getWorked(), 1e-9);
		sub.stepTask(50);
		// Stepping 50 more would overshoot the sub task's 10 units, and the share stays capped at
		// 40.
		assertEquals(40, monitor.getWorked(), 1e-9);
		sub.finishTask();
		assertEquals(40, monitor.getWorked(), 1e-9);

		monitor.stepTask(10);
		assertEquals(50, monitor.getWorked(), 1e-9);
		monitor.finishTask();
		// Finishing the root fills the worked amount up to its total of 100.
		assertEquals(100, monitor.getWorked(), 1e-9);
		assertEquals(100, monitor.getTotalWork(), 1e-9);
		assertThrows(IllegalStateException.class, () -> monitor.stepTask(1));
		assertThrows(IllegalStateException.class, () -> monitor.subTask("late", 1));
		assertThrows(IllegalStateException.class, monitor::finishTask);
	}
}
