/*
 * Keeps a "mixed" value that is null for no items, the item itself for one item, or a Collection
 * for several, with add, remove, size and counting helpers over that shape. Callers must store
 * each returned value back, because adding to a single item yields a new collection.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.IDataRequestor;
import com.cyvonia.xlib.IFactory;
import com.cyvonia.xlib.IFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataUtil
{
	public static boolean equals(Object one, Object other)
	{
		// True when both are null or when one.equals(other) holds; other.equals is never called.
		return (one == null && other == null) || (one != null && one.equals(other));
	}

	/**
	 * 创建List工厂
	 */
	public static final IFactory<List<Object>, Object> FACTORY_LIST = new IFactory<List<Object>, Object>()
	{
		@Override
		public List<Object> create(Object para)
		{
			return new ArrayList<Object>();
		}
	};

	/**
	 * 创建Set工厂
	 */
	public static final IFactory<Set<Object>, Object> FACTORY_SET = new IFactory<Set<Object>, Object>()
	{
		@Override
		public Set<Object> create(Object para)
		{
			return new HashSet<Object>();
		}
	};

	/**
	 * 添加混合数据，对于单体数据，直接返回data，如果原来是集合类，则向集合中添加该项目，如果原来是单体，则创建一个集合，并将原来的和当前的加入，转换为一个集合对象，更新datas
	 * @param datas 原数据
	 * @param data 新数据
	 * @return 混合数据
	 */
	public static <T> Object addMixedData(Object datas, T data)
	{
		return addMixedData(datas, data, FACTORY_LIST);
	}

	/**
	 * 添加混合数据，对于单体数据，直接返回data，如果原来是集合类，则向集合中添加该项目，如果原来是单体，则创建一个集合，并将原来的和当前的加入，转换为一个集合对象，更新datas
	 * @param datas 原数据
	 * @param data 新数据
	 * @param collectionFactory 集合工厂
	 * @return 混合数据
	 */
	public static <T> Object addMixedData(Object datas, T data, IFactory<? extends Collection<Object>, Object> collectionFactory)
	{
		// With nothing stored yet, the new item is returned as is, even when it is null or is
		// itself a Collection.
		if (datas == null)
		{
			return data;
		}

		// Any Collection is taken as the container, so a lone item that is a Collection receives
		// the new item instead of being wrapped.
		if (datas instanceof Collection)
		{
			((Collection<Object>) datas).add(data);
			return datas;
		}

		// A single stored item is replaced by a fresh collection holding the old item and then the
		// new one; the factory is passed null.
		Collection<Object> list = collectionFactory.create(null);
		list.add(datas);
		list.add(data);
		return list;
	}

	/**
	 * 移除混合数据中特定项目
	 * @param datas 数据
	 * @param data 要移除的项目
	 * @return 移除后的混合数据
	 */
	public static <T> Object removeMixedData(Object datas, T data)
	{
		if (datas == null)
		{
			return null;
		}

		// Removing from a collection keeps it a collection, even when it is left with one item or
		// none.
		if (datas instanceof Collection)
		{
			((Collection<?>) datas).remove(data);
			return datas;
		}

		// A single stored item that equals data clears the value to null; otherwise the item is
		// kept.
		if (datas.equals(data))
		{
			return null;
		}

		return datas;
	}

	/**
	 * 获取混合数据的个数
	 * @param datas 混合数据
	 * @return 个数
	 */
	public static <T> int sizeMixedData(Object datas)
	{
		if (datas == null)
		{
			return 0;
		}

		if (datas instanceof Collection)
		{
			return ((Collection<?>) datas).size();
		}

		return 1;
	}

	/**
	 * 获取混合数据中满足要求的数据个数
	 * @param datas 混合数据
	 * @param requestor 判定是否符合项目要求
	 * @return 符合项目个数
	 */
	public static <T> int getMixedData(Object datas, IDataRequestor<Object, T> requestor)
	{
		if (datas == null)
		{
			return 0;
		}

		if (datas instanceof Collection)
		{
			int count = 0;

			for (@SuppressWarnings("unchecked")
			Object obj : ((Collection<Object>) datas))
			{
				// Null elements are skipped without reaching the requestor, and the requestor is
				// always given a null key.
				if (obj != null && requestor.accept(null, (T) obj))
				{
					count++;
				}
			}

			return count;
		}

		return requestor.accept(null, (T) datas) ? 1 : 0;
	}

	/**
	 * 获取混合数据中满足项目要求和类定义的数据个数
	 * @param datas 混合数据
	 * @param requestor 判定是否符合项目要求
	 * @param clazz 类定义
	 * @return 符合项目个数
	 */
	public static <T> int pickMixedData(Object datas, IDataRequestor<Object, T> requestor, Class<? extends T> clazz)
	{
		if (datas == null)
		{
			return 0;
		}

		if (datas instanceof Collection)
		{
			int count = 0;

			for (@SuppressWarnings("unchecked")
			Object obj : ((Collection<Object>) datas))
			{
				if (obj == null)
				{
					continue;
				}

				// Items whose runtime class is not clazz or one of its subtypes are skipped before
				// the requestor sees them.
				if (!clazz.isAssignableFrom(obj.getClass()))
				{
					continue;
				}

				if (requestor.accept(null, (T) obj))
				{
					count++;
				}
			}

			return count;
		}

		if (clazz.isAssignableFrom(datas.getClass()))
		{
			return requestor.accept(null, (T) datas) ? 1 : 0;
		}

		return 0;
	}

	/**
	 * 获取混合数据中类型满足定义且符合项目要求的数据个数
	 * @param datas 混合数据
	 * @param requestor 判定是否符合项目要求
	 * @param filter 项目类型过滤器
	 * @return 符合项目个数
	 */
	public static <T> int pickMixedData(Object datas, IDataRequestor<Object, T> requestor, IFilter<T> filter)
	{
		if (datas == null)
		{
			return 0;
		}

		if (datas instanceof Collection)
		{
			int count = 0;

			for (@SuppressWarnings("unchecked")
			Object obj : ((Collection<Object>) datas))
			{
				// The filter runs first, so the requestor sees only the items the filter accepts.
				if (obj != null && filter.accept((T) obj) && requestor.accept(null, (T) obj))
				{
					count++;
				}
			}

			return count;
		}

		if (filter.accept((T) datas))
		{
			return requestor.accept(null, (T) datas) ? 1 : 0;
		}

		return 0;
	}

	/**
	 * 将数据执行选择性指派，其中key是目标识别名，options是准备接受目标识别名的值
	 * @param requestor 执行指定
	 * @param key 目标识别名
	 * @param options 准备接受目标识别名的值
	 */
	public static void setValue(IDataRequestor<String, Object> requestor, String key, Object... options)
	{
		if (options == null)
		{
			return;
		}

		// Options are offered in order, and the loop stops at the first one the requestor accepts;
		// a null or empty array makes no call.
		for (int i = 0; i < options.length; i++)
		{
			if (requestor.accept(key, options[i]))
			{
				break;
			}
		}
	}
}
