/*
 * Keeps emptied collections on seven fixed-size stacks, one per kind (array list, linked list,
 * unbounded queue, hash set, natural-order tree set, hash map, natural-order tree map), so later
 * requests can reuse them instead of allocating new ones. Each get method pops the matching stack,
 * or builds a new instance when that stack is empty. Each put method clears its argument and
 * pushes it unless the stack is full. The two generic put overloads pick the stack from the
 * argument's concrete class. The created, reused and puted counters record these outcomes for
 * printDebugInfo, and nothing here is synchronized.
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

public class DefaultCollectionPool implements ICollectionPool{
	public static final int DEFAULT_CAPACITY = 200;
	
	/**
	 * Each buffer_* array is a stack whose matching size_* field is both its element count and the
	 * next free slot, so entries 0 to size_* minus one are the ones available for reuse.
	 */
	private List<?>[] buffer_linear_list;
	private List<?>[] buffer_non_linear_list;
	private Queue<?>[] buffer_non_linear_queue;
	private Set<?>[] buffer_set;
	private SortedSet<?>[] buffer_sorted_set;
	private Map<?,?>[] buffer_map;
	private SortedMap<?,?>[] buffer_sorted_map;
	
	private int size_linear_list;
	private int size_non_linear_list;
	private int size_non_linear_queue;
	private int size_set;
	private int size_sorted_set;
	private int size_map;
	private int size_sorted_map;

	/**
	 * created counts instances built by the get methods and reused counts pops from a stack. puted
	 * counts only collections actually stored, so rejected puts are not counted.
	 */
	private int created,reused,puted;
	
	public DefaultCollectionPool(){
		this(DEFAULT_CAPACITY);
	}
	
	/**
	 * Every stack gets the same capacity. With 0, every put discards its argument, and a negative
	 * value makes the array allocation throw NegativeArraySizeException.
	 */
	public DefaultCollectionPool(int capacity){
		buffer_linear_list = new List[capacity];
		buffer_non_linear_list = new List[capacity];
		buffer_non_linear_queue = new Queue[capacity];
		buffer_set = new Set[capacity];
		buffer_sorted_set = new SortedSet[capacity];
		buffer_map = new Map[capacity];
		buffer_sorted_map = new SortedMap[capacity];
		
		size_linear_list = 0;
		size_non_linear_list = 0;
		size_non_linear_queue = 0;
		size_set = 0;
		size_sorted_set = 0;
		size_map = 0;
		size_sorted_map = 0;
		
		created = 0;
		reused = 0;
		puted = 0;
	}
	
	public int getCreateCount(){
		return this.created;
	}
	
	@Override
	public boolean isAllThreadSave(){
		return false;
	}

	@Override
	public List<?> getList(boolean isLinear) {
		// true selects the ArrayList stack and false the LinkedList stack filled by putList(list,
		// false). Pops are LIFO: after putting lists A then B, the next call returns B and
		// size_linear_list drops from 2 to 1.
		if( isLinear ){
			if( size_linear_list == 0 ){
				created++;
				return new ArrayList<Object>();
			}
			else{
				reused++;
				return buffer_linear_list [ --size_linear_list ];
			}
		}
		else{
			if( size_non_linear_list == 0 ){
				created++;
				return new LinkedList<Object>();
			}
			else{
				reused++;
				return buffer_non_linear_list [ --size_non_linear_list ];
			}
		}
	}

	/**
	 * Any non-zero capacity builds a fresh ArrayBlockingQueue and never takes from a stack, and a
	 * negative capacity makes that constructor throw IllegalArgumentException. Only capacity 0
	 * uses the pooled LinkedList stack.
	 */
	@Override
	public Queue<?> getQueue(int capacity) throws IllegalArgumentException {
		if( capacity != 0 ){	//限制队列
			created++;
			return new ArrayBlockingQueue<Object>(capacity);
		}
		else{	//非限制队列
			if( size_non_linear_queue == 0 ){
				created++;
				return new LinkedList<Object>();
			}
			else{
				reused++;
				return buffer_non_linear_queue [ --size_non_linear_queue ];
			}
		}
	}


	@Override
	public Set<?> getSet() {
		if( size_set == 0 ){
			created++;
			return new HashSet<Object>();
		}
		else{
			reused++;
			return buffer_set [ --size_set ];
		}
	}


	@Override
	public SortedSet<?> getSortedSet() {
		if( size_sorted_set == 0 ){
			created++;
			return new TreeSet<Object>();
		}
		else{
			reused++;
			return buffer_sorted_set [ --size_sorted_set ];
		}
	}


	@Override
	public Map<?, ?> getMap() {
		if( size_map == 0 ){
			created++;
			return new HashMap<Object,Object>();
		}
		else{
			reused++;
			return buffer_map [ --size_map ];
		}
	}


	@Override
	public SortedMap<?, ?> getSortedMap() {
		if( size_sorted_map == 0 ){
			created++;
			return new TreeMap<Object,Object>();
		}
		else{
			reused++;
			return buffer_sorted_map [ --size_sorted_map ];
		}
	}


	@Override
	public void put(Collection<?> collection) {
		// Routing goes by concrete class, and subclasses such as LinkedHashSet match their base
		// class test. A LinkedList lands on the unbounded-queue stack, so getQueue(0) hands it
		// back rather than getList(false). Any other type is neither cleared nor stored.
		if( collection instanceof ArrayList ){
			putList( (List<?>)collection , true );
		}
		else if( collection instanceof LinkedList ){
			putQueue( (Queue<?>)collection , 0 );
		}
		else if( collection instanceof HashSet ){
			putSet( (Set<?>)collection );
		}
		else if( collection instanceof TreeSet ){
			putSortedSet( (SortedSet<?>) collection );
		}
	}

	@Override
	public void put(Map<?, ?> map) {
		// A HashMap subclass such as LinkedHashMap lands on the hash-map stack, and any other map
		// type is ignored without being cleared.
		if( map instanceof HashMap ){
			putMap(map);
		}
		else if( map instanceof TreeMap ){
			putSortedMap((SortedMap<?, ?>) map);
		}
	}

	@Override
	public void putList(List<?> list, boolean isLinear) {
		if( list == null ) throw new NullPointerException("缓存的列表不能为null");
		// Clearing happens before the capacity check, so a list that does not fit is still emptied
		// before it is dropped.
		list.clear();
		if( isLinear ){ 
			if( size_linear_list == buffer_linear_list.length ) return;
			puted++;
			buffer_linear_list [ size_linear_list++ ] = list;   
		} 
		else{ 
			if( size_non_linear_list == buffer_non_linear_list.length ) return;
			puted++;
			buffer_non_linear_list [ size_non_linear_list++ ] = list;   
		}
	}

	@Override
	public void putQueue(Queue<?> queue, int capacity) {
		if( queue == null ) throw new NullPointerException("缓存的队列不能为null");
		queue.clear();
		// A bounded queue (non-zero capacity) is cleared but neither stored nor counted, since
		// getQueue always builds bounded queues fresh.
		if( capacity == 0 ){
			if( size_non_linear_queue == buffer_non_linear_queue.length ) return;
			puted++;
			buffer_non_linear_queue [ size_non_linear_queue++ ] = queue;   
		}
	}

	@Override
	public void putSet(Set<?> set) {
		if( set == null ) throw new NullPointerException("缓存的集合不能为null");
		set.clear();
		if( size_set == buffer_set.length ) return; 
		puted++;
		buffer_set [ size_set++ ] = set;
	}

	@Override
	public void putSortedSet(SortedSet<?> set) {
		if( set == null ) throw new NullPointerException("缓存的集合不能为null");
		set.clear();
		// As for sorted maps, only natural-order sets are kept, matching the plain TreeSet that
		// getSortedSet builds.
		if( set.comparator() != null ) return;
		if( size_sorted_set == buffer_sorted_set.length ) return; 
		puted++;
		buffer_sorted_set [ size_sorted_set++ ] = set;
	}

	@Override
	public void putMap(Map<?, ?> map) {
		if( map == null ) throw new NullPointerException("缓存的映射不能为null");
		map.clear();
		if( size_map == buffer_map.length ) return; 
		puted++;
		buffer_map [ size_map++ ] = map;
	}

	@Override
	public void putSortedMap(SortedMap<?, ?> map) {
		if( map == null ) throw new NullPointerException("缓存的映射不能为null");
		map.clear();
		if( map.comparator() != null ) return;  //具备排序功能
		if( size_sorted_map == buffer_sorted_map.length ) return; 
		puted++;
		buffer_sorted_map [ size_sorted_map++ ] = map;
	}


	/**
	 * Pops every stack and nulls each slot on the way down, so the pool keeps no references and
	 * every size ends at 0. The counters are not reset.
	 */
	@Override
	public void clear() {
		while( size_linear_list != 0 ) buffer_linear_list [ --size_linear_list ] = null;
		while( size_non_linear_list != 0 ) buffer_non_linear_list [ --size_non_linear_list ] = null;
		while( size_non_linear_queue != 0 ) buffer_non_linear_queue [ --size_non_linear_queue ] = null;
		while( size_set != 0 ) buffer_set [ --size_set ] = null;
		while( size_sorted_set != 0 ) buffer_sorted_set [ --size_sorted_set ] = null;
		while( size_map != 0 ) buffer_map [ --size_map ] = null;
		while( size_sorted_map != 0 ) buffer_sorted_map [ --size_sorted_map ] = null;
	}


	@Override
	public void dispose() {
		// clear runs first so every size is 0. After this the get methods still work by building
		// new instances, because each of them sees an empty stack.
		clear();
		this.buffer_linear_list = null;
		this.buffer_non_linear_list = null;
		this.buffer_non_linear_queue = null;
		this.buffer_set = null;
		this.buffer_sorted_set = null;
		this.buffer_map = null;
		this.buffer_sorted_map = null;
	}


	@Override
	public boolean isDisposed() {
		// dispose nulls all seven buffers together, so testing one of them is enough.
		if( this.buffer_linear_list == null ) return true;
		return false;
	}


	@Override
	public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
		// No adaptors are offered, so every class is answered with null.
		return null;
	}

	@Override
	public void printDebugInfo(PrintStream out) {
		StringBuilder sb = new StringBuilder();
		// Output looks like DEBUG:TARGET=DefaultCollectionPool,CREATED=3,PUTED=2,REUSED=1, with
		// the name taken from the overridable getDebugName.
		sb.append("DEBUG:TARGET=").append( getDebugName() )
			.append(",CREATED=").append(created)
			.append(",PUTED=").append(puted)
			.append(",REUSED=").append(reused);
		out.println( sb.toString() );
	}
	
	protected String getDebugName(){
		return "DefaultCollectionPool";
	}

}
