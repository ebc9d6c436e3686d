/*
 * Makes DefaultCollectionPool usable from several threads by overriding each get, put, clear and
 * dispose method as synchronized on the pool instance and delegating to the parent. Because
 * put(Collection) and put(Map) call the overridden putX methods, they re-enter the same monitor,
 * which Java monitors allow. The default capacity is 800 per stack instead of 200.
 */
package com.cyvonia.xlib.perfor;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class GlobalCollectionPool extends DefaultCollectionPool implements ICollectionPool{
	
	/**
	 * Hides the parent constant, and only the no-argument constructor here uses it.
	 */
	public static final int DEFAULT_CAPACITY = 800;
	
	public GlobalCollectionPool(){
		super(DEFAULT_CAPACITY);
	}
	
	public GlobalCollectionPool(int capacity){
		super(capacity);
	}
	
	/**
	 * Reports true because the get, put, clear and dispose methods below all hold the instance
	 * lock. printDebugInfo, isDisposed and getCreateCount are inherited without it.
	 */
	@Override
	public boolean isAllThreadSave(){
		return true;
	}
	
	
	@Override
	public synchronized List<?> getList(boolean isLinear) {
		return super.getList(isLinear);
	}

	@Override
	public synchronized Queue<?> getQueue(int capacity)
			throws IllegalArgumentException {
		return super.getQueue(capacity);
	}

	@Override
	public synchronized Set<?> getSet() {
		return super.getSet();
	}

	@Override
	public synchronized SortedSet<?> getSortedSet() {
		return super.getSortedSet();
	}

	@Override
	public synchronized Map<?, ?> getMap() {
		return super.getMap();
	}

	@Override
	public synchronized SortedMap<?, ?> getSortedMap() {
		return super.getSortedMap();
	}

	@Override
	public synchronized void put(Collection<?> collection) {
		super.put(collection);
	}

	@Override
	public synchronized void put(Map<?, ?> map) {
		super.put(map);
	}

	@Override
	public synchronized void putList(List<?> list, boolean isLinear) {
		super.putList(list, isLinear);
	}

	@Override
	public synchronized void putQueue(Queue<?> queue, int capacity) {
		super.putQueue(queue, capacity);
	}

	@Override
	public synchronized void putSet(Set<?> set) {
		super.putSet(set);
	}

	@Override
	public synchronized void putSortedSet(SortedSet<?> set) {
		super.putSortedSet(set);
	}

	@Override
	public synchronized void putMap(Map<?, ?> map) {
		super.putMap(map);
	}

	@Override
	public synchronized void putSortedMap(SortedMap<?, ?> map) {
		super.putSortedMap(map);
	}

	@Override
	public synchronized void clear() {
		super.clear();
	}

	@Override
	public synchronized void dispose() {
		super.dispose();
	}
	
	/**
	 * Changes only the TARGET name printed by the inherited printDebugInfo.
	 */
	@Override
	protected String getDebugName(){
		return "GlobalCollectionPool";
	}

}
