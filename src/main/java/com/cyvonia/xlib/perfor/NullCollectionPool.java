/*
 * Implements the pool contract without pooling: every get method builds a new collection, and
 * every put method discards its argument without clearing it. Only the created and puted counters
 * change, so printDebugInfo shows how many collections callers requested and handed back when no
 * reuse happens.
 */
package com.cyvonia.xlib.perfor;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ArrayBlockingQueue;

public class NullCollectionPool implements ICollectionPool{

	/**
	 * puted also grows on clear and dispose, so it counts calls rather than collections.
	 */
	private int created,puted;
	
	public NullCollectionPool(){
		created = 0;
		puted = 0;
	}
	
	public int getCreateCount(){
		return this.created;
	}
	
	@Override
	public List<?> getList(boolean isLinear) {
		created++;
		if( isLinear ){
			return new ArrayList<Object>();
		}
		else{
			return new LinkedList<Object>();
		}
	}

	/**
	 * created is incremented first, so a negative capacity is still counted before the
	 * ArrayBlockingQueue constructor throws IllegalArgumentException.
	 */
	@Override
	public Queue<?> getQueue(int capacity) throws IllegalArgumentException {
		created++;
		if( capacity != 0 ){	//限制队列
			return new ArrayBlockingQueue<Object>(capacity);
		}
		else{	//非限制队列
			return new LinkedList<Object>();
		}
	}

	@Override
	public Set<?> getSet() {
		created++;
		return new HashSet<Object>();
	}

	@Override
	public SortedSet<?> getSortedSet() {
		created++;
		return new TreeSet<Object>();
	}

	@Override
	public Map<?, ?> getMap() {
		created++;
		return new HashMap<Object,Object>();
	}

	@Override
	public SortedMap<?, ?> getSortedMap() {
		created++;
		return new TreeMap<Object,Object>();
	}

	@Override
	public boolean isAllThreadSave() {
		return false;
	}

	@Override
	public void put(Collection<?> collection) {
		puted++;
	}

	@Override
	public void put(Map<?, ?> map) {
		puted++;
	}

	@Override
	public void putList(List<?> list, boolean isLinear) {
		puted++;
	}

	@Override	
	public void putMap(Map<?, ?> map) {
		puted++;
	}

	@Override
	public void putQueue(Queue<?> queue, int capacity) {
		puted++;
	}

	@Override
	public void putSet(Set<?> set) {
		puted++;
	}

	@Override
	public void putSortedMap(SortedMap<?, ?> map) {
		puted++;
	}

	@Override
	public void putSortedSet(SortedSet<?> set) {
		puted++;
	}

	@Override
	public void clear() {
		puted++;
	}

	@Override
	public void dispose() {
		puted++;
	}

	/**
	 * dispose has nothing to release, so this pool never reports itself disposed.
	 */
	@Override
	public boolean isDisposed() {
		return false;
	}

	@Override
	public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
		return null;
	}

	@Override
	public void printDebugInfo(PrintStream out) {
		StringBuilder sb = new StringBuilder();
		// Reports under the target name DefaultCollectionPool, with REUSED fixed at 0 since
		// nothing is ever reused.
		sb.append("DEBUG:TARGET=").append( "DefaultCollectionPool" )
			.append(",CREATED=").append(created)
			.append(",PUTED=").append(puted)
			.append(",REUSED=").append(0);
		out.println( sb.toString() );
		
	}

}
