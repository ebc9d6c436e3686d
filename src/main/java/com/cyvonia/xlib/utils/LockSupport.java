package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.ICallable;
import com.cyvonia.xlib.ILockable;
import com.cyvonia.xlib.runtime.Assert;

/**
 * 对象同步锁助手类。
 * 此对象内部管理了一个不同的key对应不同的锁对象表。
 */
public class LockSupport implements ILockable {

	/**
	 * 获取针对集合类型专门实现的对象锁助手实例对象。
	 * 
	 * @return 对象锁助手对象。
	 */
	public static CollectionLockSupport forCollection() {
		return new CollectionLockSupport();
	}

	/**
	 * 获取目标对象的线程同步锁实例。
	 * 
	 * @param target 目标对象。
	 * @return 线程同步锁实例。
	 */
	public static ILockable getLockable(Object target) {
		// The target itself, or its ILockable adaptor, which may be null.
		if (target instanceof ILockable) {
			return ((ILockable) target);
		} else if (target instanceof IAdaptable) {
			return ((IAdaptable) target).getAdaptor(ILockable.class);
		}
		return null;
	}

	/**
	 * 获取目标对象指定的内部锁实例。
	 * 
	 * @param target 目标对象。
	 * @param key 指定的锁键。
	 * @return 锁对象实例。
	 */
	public static Object getLock(Object target, String key) {
		ILockable lockable = LockSupport.getLockable(target);
		// Without an ILockable, the target object itself is the monitor.
		return (lockable != null ? lockable.getLock(key) : target);
	}

	/**
	 * 以目标对象指定的内部锁完成对一段代码的同步执行。
	 * 
	 * @param target 目标对象。
	 * @param key 指定的锁键。
	 * @param runnable 指定的同步执行的代码。
	 */
	public static void synRun(Object target, String key, Runnable runnable) {
		Assert.isNotNull(target, "target");
		ILockable lockable = LockSupport.getLockable(target);
		// Every holdLock is paired with releaseLock in finally, even when the code throws.
		Object lock = (lockable != null ? lockable.holdLock(key) : target);
		try {
			synchronized (lock) {
				runnable.run();
			}
		} finally {
			if (lockable != null) {
				lockable.releaseLock(key, lock);
			}
		}
	}

	/**
	 * 以目标对象指定的内部锁完成对一段代码的同步执行。
	 * 
	 * @param target 目标对象。
	 * @param key 指定的锁键。
	 * @param runnable 指定的同步执行的代码。
	 * @param arguments 回调函数的参数。
	 * @return 执行的结果。
	 */
	public static <TResult, TArgument> TResult synCall(Object target, String key,
			ICallable<TResult, TArgument> runnable, TArgument... arguments) throws Throwable {
		Assert.isNotNull(target, "target");
		ILockable lockable = LockSupport.getLockable(target);
		Object lock = (lockable != null ? lockable.holdLock(key) : target);
		try {
			synchronized (lock) {
				return runnable.call(arguments);
			}
		} finally {
			if (lockable != null) {
				lockable.releaseLock(key, lock);
			}
		}
	}

	/**
	 * 判断类型中的实例是否允许直接部分加锁！
	 * 
	 * @param clazz 类型实例。
	 * @return 是否允许直接加锁。
	 */
	public static boolean isSupport(Class<?> clazz) {
		return ILockable.class.isAssignableFrom(clazz);
	}

	private Object[] locks;

	/**
	 * 获取对象的内部锁。
	 * 
	 * @param key 锁键。
	 * @return 锁对象，不存在时创建。
	 */
	@Override
	public Object getLock(String key) {
		Object lock;

		// First lookup runs without the monitor. The second lookup under the monitor ensures
		// concurrent callers for one key share the same lock object.
		lock = PropertyUtil.getProperty(this.locks, key);
		if (lock != null) {
			return lock;
		}

		synchronized (this) {

			lock = PropertyUtil.getProperty(this.locks, key);
			if (lock == null) {
				lock = new Object();
				this.locks = PropertyUtil.setProperty(this.locks, key, lock);
			}

			return lock;
		}
	}

	/**
	 * 选取指定的锁实例对象。
	 * 
	 * @param key 指定的锁键。
	 * @return 锁实例对象，如果不存在则不增加。
	 */
	public Object pickLock(String key) {
		// Does not create a lock and returns null when the key has none.
		return PropertyUtil.getProperty(this.locks, key);
	}

	/**
	 * 增加指定的锁实例对象。
	 * 
	 * @param key 指定的锁键。
	 * @param lock 锁实例对象。
	 */
	public void putLock(String key, Object lock) {
		// Replaces any existing lock for the key.
		synchronized (this) {
			this.locks = PropertyUtil.setProperty(this.locks, key, lock);
		}
	}

	@Override
	public Object holdLock(String key) {
		return this.getLock(key);
	}

	/**
	 * Locks are kept for the object's lifetime, so releasing has nothing to do.
	 */
	@Override
	public void releaseLock(String key, Object lock) {
		// DO NOTHING
	}

}
