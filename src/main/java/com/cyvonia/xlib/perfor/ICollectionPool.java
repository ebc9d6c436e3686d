/*
 * Declares the pool contract: get methods hand out empty collections, and the matching put methods
 * give them back for reuse. clear drops whatever the pool holds, and the disposal methods come
 * from the inherited interfaces.
 */
package com.cyvonia.xlib.perfor;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.IDisposable;

import java.io.PrintStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * 集合类对象池
 */
public interface ICollectionPool extends IDisposable , IAdaptable {

	public boolean isAllThreadSave();
	
	public Map<?, ?> getMap();
	
	public SortedMap<?, ?> getSortedMap();
	
	public Set<?> getSet();

	public SortedSet<?> getSortedSet();

	public List<?> getList(boolean isLinear);
	
	/**
	 * In both implementations, capacity 0 means an unbounded LinkedList and any other value a
	 * fresh ArrayBlockingQueue of that size.
	 */
	public Queue<?> getQueue(int capacity) throws IllegalArgumentException;
	
	public void put(Collection<?> collection);

	public void put(Map<?, ?> map); 
	
	public void putMap(Map<?,?> map);

	public void putSortedMap(SortedMap<?,?> map);

	public void putSet(Set<?> set);
	
	public void putSortedSet(SortedSet<?> set);

	public void putList(List<?> list, boolean isLinear);
	
	public void putQueue(Queue<?> queue, int capacity);

	public void clear();
	
	public void printDebugInfo(PrintStream out);
	
}
