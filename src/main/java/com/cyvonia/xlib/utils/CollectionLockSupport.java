package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.ILockable;

import java.util.HashMap;
import java.util.Map;

/**
 * 集合锁提供器，该类中定义会一个集合来进行锁的提供，而提供的锁通过外部代码控制
 */
public class CollectionLockSupport extends LockSupport implements ILockable
{
	/**
	 * Per-key lock object; count tracks outstanding holdLock calls for that key.
	 */
	static class LockItem extends LockSupport
	{
		/**
		 * 锁的原始对象。
		 */
		public String element;

		/**
		 * 锁定计数。
		 */
		public int count;

		/**
		 * 构造器。
		 */
		public LockItem(String element)
		{
			this.element = element;
			this.count = 0;
		}
	}

	/**
	 * 锁的集合
	 */
	private Map<String, LockItem> lockMap = new HashMap<String, LockItem>();

	/**
	 * 根据指定的节点名，获取同步锁对象。
	 * @param element 节点名。
	 * @return 所指定节点名的同步锁对象。
	 */
	protected LockItem internalGetLock(String element)
	{
		LockItem lock = lockMap.get(element);

		if (lock == null)
		{
			lock = new LockItem(element);
			lockMap.put(element, lock);
		}

		return lock;
	}

	/**
	 * 获取目标名称的同步对象，该方法不会自动计数，使用时，需要配合锁定使用
	 * @param key 同步对象名称
	 * @return 同步对象
	 */
	@Override
	public synchronized LockSupport getLock(String key)
	{
		// This adds an entry with count 0 if absent, and the entry stays until a releaseLock call
		// for the key.
		return internalGetLock(key);
	}

	/**
	 * 锁定某个名称，在该集合中，会进行锁定计数，计数不能出现负数
	 * @param key 同步对象名称
	 * @return 同步对象
	 */
	@Override
	public synchronized LockSupport holdLock(String key)
	{
		LockItem lockItem = internalGetLock(key);
		lockItem.count++;
		return lockItem;
	}

	/**
	 * 释放某个指定锁定
	 * @param key 名称
	 * @param lock 同步对象
	 */
	@Override
	public synchronized void releaseLock(String key, Object lock)
	{
		// Unknown keys are ignored.
		LockItem lockItem = lockMap.get(key);

		if (lockItem == null)
		{
			return;
		}

		lockItem.count--;

		// The entry is dropped once count reaches zero, so a later holdLock gets a new LockItem
		// object.
		if (lockItem.count <= 0)
		{
			lockMap.remove(key);
		}
	}
}
