/*
 * Exposes an ICollectionPool through a single getter.
 */
package com.cyvonia.xlib.perfor;

public interface IPerformanceOptimizer {
	public ICollectionPool getCollectionPool();
}
