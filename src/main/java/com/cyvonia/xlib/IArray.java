package com.cyvonia.xlib;

/**
 * Index-based value list with two access styles. get* methods throw when the index has no value or
 * the value cannot be converted. opt* methods return null or the given default instead. opt(index)
 * returns null both for a missing index and for a stored null, so use isNull to tell a null entry
 * apart. The optString, optBoolean and optInt docs promise the default only for a null value,
 * while optLong also covers a failed conversion; keep that difference in mind when choosing one.
 * newArray and newObject turn the value at the index into an IArray or IObject, and throw if that
 * is not possible. Every put overwrites an existing value, grows the array when the index is past
 * the end, throws for a negative index, and returns this array so calls can be chained, e.g.
 * a.put(0, 1).put(1, true).
 */
public interface IArray extends IAdaptable {
    /**
     * 返回数组中的元素个数
     * 
     * @return 元素个数
     */
    public abstract int length();

    /**
     * 判断指定索引位置的值是否为null。因为 #opt()#返回值也可能为null，因此需要使用该方法检测null
     * 
     * @param index
     *            索引
     * @return 判断结果
     */
    public abstract boolean isNull(int index);

    /**
     * 获取指定索引位置的值
     * 
     * @param index
     *            索引
     * @return 值。如果值为null，返回null
     * @throws Exception
     *             如果指定索引的值不存在，或轉換失敗时抛出异常
     */
    public abstract Object get(int index) throws Exception;

    /**
     * 获取指定索引位置的数组值
     * 
     * @param index
     *            索引
     * @return 数组值
     * @throws Exception
     *             如果指定索引的值不存在，或轉換失敗时抛出异常
     */
    public abstract IArray getArray(int index) throws Exception;

    /**
     * 获取指定索引位置的对象值
     * 
     * @param index
     *            索引
     * @return 对象值
     * @throws Exception
     *             如果指定索引的值不存在，或轉換失敗时抛出异常
     */
    public abstract IObject getObject(int index) throws Exception;

    /**
     * 获取指定索引位置的字符串值
     * 
     * @param index
     *            索引
     * @return 字符串值
     * @throws Exception
     *             如果指定索引的值不存在，或轉換失敗时抛出异常
     */
    public abstract String getString(int index) throws Exception;

    /**
     * 获取指定索引位置的布尔值
     * 
     * @param index
     *            索引
     * @return 布爾值
     * @throws Exception
     *             如果指定索引的值不存在，或轉換失敗时抛出异常
     */
    public abstract boolean getBoolean(int index) throws Exception;

    /**
     * 获取指定索引位置的整型值
     * 
     * @param index
     *            索引
     * @return 整型值
     * @throws Exception
     *             如果指定索引的值不存在，或轉換失敗时抛出异常
     */
    public abstract int getInt(int index) throws Exception;

    /**
     * 获取指定索引位置的长整型值
     * 
     * @param index
     *            索引
     * @return 长整型值
     * @throws Exception
     *             如果指定索引的值不存在，或轉換失敗時拋出异常
     */
    public abstract long getLong(int index) throws Exception;

    /**
     * 獲取指定索引位置的双精度浮點值
     * 
     * @param index
     *            索引
     * @return 双精度浮點值
     * @throws Exception
     *             如果指定索引的值不存在，或轉換失敗時拋出异常
     */
    public abstract double getDouble(int index) throws Exception;

    /**
     * 獲取指定索引位置的值
     * 
     * @param index
     *            索引
     * @return 值。如果值為null或不存在值，返回null
     */
    public abstract Object opt(int index);

    /**
     * 獲取指定索引位置的數組值
     * 
     * @param index
     *            索引
     * @return 數組值。如果值為null或不存在值，或者值並不是數組類型，返回null
     */
    public abstract IArray optArray(int index);

    /**
     * 獲取指定索引位置的對象值
     * 
     * @param index
     *            索引
     * @return 對象值。如果值為null或不存在值，或者值並不是對象類型，返回null
     */
    public abstract IObject optObject(int index);

    /**
     * 獲取指定索引位置的字符串值，如果當前值為null，不抛出異常，直接返回defaultValue
     * 
     * @param index
     *            索引
     * @param defaultValue
     *            默認值
     * @return 字符串值
     */
    public abstract String optString(int index, String defaultValue);

    /**
     * 獲取指定索引位置的布爾值，如果當前值為null，不抛出異常，直接返回defaultValue
     * 
     * @param index
     *            索引
     * @param defaultValue
     *            默認值
     * @return 布尔值
     */
    public abstract boolean optBoolean(int index, boolean defaultValue);

    /**
     * 獲取指定索引位置的整型值，如果當前值為null，不抛出異常，直接返回defaultValue
     * 
     * @param index
     *            索引
     * @param defaultValue
     *            默認值
     * @return 整型值
     */
    public abstract int optInt(int index, int defaultValue);

    /**
     * 獲取指定索引位置的長整型值，如果當前值為null，或轉換失敗，直接返回defaultValue
     * 
     * @param index
     *            索引
     * @param defaultValue
     *            默認值
     * @return 長整型值
     */
    public abstract long optLong(int index, long defaultValue);

    /**
     * 獲取指定索引位置的双精度浮點值
     * 
     * @param index
     *            索引
     * @param defaultValue
     *            默認值
     * @return 双精度浮點值
     */
    public abstract double optDouble(int index, double defaultValue);

    /**
     * 获取指定索引的值，并转化为数组对象（如果数组对象存在）
     * 
     * @param index
     *            索引
     * @return 值
     * @throws Exception
     *             无法正常创建数组对象时抛出异常
     */
    public IArray newArray(int index) throws Exception;

    /**
     * 获取指定索引的值，并转化为对象对象（如果对象存在）
     * 
     * @param index
     *            索引
     * @return 值
     * @throws Exception
     *             无法正常创建对象时抛出异常
     */
    public IObject newObject(int index) throws Exception;

    /**
     * 将一个对象设置到数组中特定的位置。 如果索引的位置上已经有值，那么这个值会被覆盖掉。 如果索引大于数组范围，那么会将数组进行扩容。
     * 
     * @param index
     *            索引
     * @param value
     *            值
     * @return 返回设置的对象自身
     * @throws Exception
     *             索引值小于0时抛出异常
     */
    public abstract IArray put(int index, Object value) throws Exception;

    /**
     * 将一个布尔值设置到数组中特定的位置。 如果索引的位置上已经有值，那么这个值会被覆盖掉。 如果索引大于数组范围，那么会将数组进行扩容。
     * 
     * @param index
     *            索引
     * @param value
     *            值
     * @return 返回设置的对象自身
     * @throws Exception
     *             索引值小于0时抛出异常
     */
    public abstract IArray put(int index, boolean value) throws Exception;

    /**
     * 将一个整型值设置到数组中特定的位置。 如果索引的位置上已经有值，那么这个值会被覆盖掉。 如果索引大于数组范围，那么会将数组进行扩容。
     * 
     * @param index
     *            索引
     * @param value
     *            值
     * @return 返回设置的对象自身
     * @throws Exception
     *             索引值小于0时抛出异常
     */
    public abstract IArray put(int index, int value) throws Exception;

    /**
     * 将一个长整型值设置到数组中特定的位置。 如果索引的位置上已经有值，那么这个值会被覆盖掉。 如果索引大于数组范围，那么会将数组进行扩容。
     * 
     * @param index
     *            索引
     * @param value
     *            值
     * @return 返回设置的对象自身
     * @throws Exception
     *             索引值小于0时抛出异常
     */
    public abstract IArray put(int index, long value) throws Exception;

    /**
     * 将一个双精度浮点值设置到数组中特定的位置。 如果索引的位置上已经有值，那么这个值会被覆盖掉。 如果索引大于数组范围，那么会将数组进行扩容。
     * 
     * @param index
     *            索引
     * @param value
     *            值
     * @return 返回设置的对象自身
     * @throws Exception
     *             索引值小于0时抛出异常
     */
    public abstract IArray put(int index, double value) throws Exception;
}
