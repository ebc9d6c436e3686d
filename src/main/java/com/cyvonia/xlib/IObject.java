package com.cyvonia.xlib;

/**
 * Name-based counterpart of IArray. get* methods throw when the named value is missing or cannot
 * be converted. opt* methods return null or the given default instead. isNull checks whether a
 * name holds a value. The put overloads differ. put with an Object or boolean replaces a null
 * value; otherwise it turns the existing value into an array and appends the new one, and throws
 * if that conversion fails. For example, put("a", "x") then put("a", "y") leaves "a" holding an
 * array whose last element is "y". The int, long and double overloads replace a null value and
 * throw when the existing value cannot be converted to that type. putOpt sets the value only when
 * the name already holds one. Pick the overload with care, since the same call can either replace
 * or append.
 */
public interface IObject extends IAdaptable{
	/**
	 * 返回对象属性列表
	 * @return
	 */
	public String[] getNames();
	
	/**
	 * 判断指定属性是否存在值
	 * @param name
	 * @return
	 */
	public boolean isNull(String name);

	/**
	 * 获取指定属性的值
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 *             如果属性值不存在，或转换失败时抛出异常
	 */
	public Object get(String name) throws Exception;

	/**
	 * 获取指定属性的数组值
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 *             如果指定名称的值不存在，或转换失败时抛出异常
	 */
	public IArray getArray(String name) throws Exception;

	/**
	 * 获取指定属性的对象值
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 *             如果指定名称的值不存在，或转换失败时抛出异常
	 */
	public IObject getObject(String name) throws Exception;

	/**
	 * 获取指定属性的字符串值
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 *             如果指定名称的值不存在，或转换失败时抛出异常
	 */
	public String getString(String name) throws Exception ;

	/**
	 * 获取指定属性的布尔值
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 *             如果指定名称的值不存在，或转换失败时抛出异常
	 */
	public boolean getBoolean(String name) throws Exception;

	/**
	 * 获取指定属性的整型值
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 *             如果指定名称的值不存在，或转换失败时抛出异常
	 */
	public int getInt(String name) throws Exception;

	/**
	 * 获取指定属性的长整型值
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 *             如果指定名称的值不存在，或转换失败时抛出异常
	 */
	public long getLong(String name) throws Exception;

	/**
	 * 获取指定属性的双精度浮点值
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 *             如果指定名称的值不存在，或转换失败时抛出异常
	 */
	public double getDouble(String name) throws Exception;

	/**
	 * 获取指定属性的值，当属性值不存在时，返回null
	 * 
	 * @param name
	 * @return  如果属性值存在并转换成功，返回非空对象；否则返回null
	 */
	public Object opt(String name);

	/**
	 * 获取指定属性的数组值，当属性值不存在，或数组类型转换失败时，返回null.
	 * 
	 * @param name
	 * @return 如果属性值存在并转换成功，返回非空对象；否则返回null
	 */
	public IArray optArray(String name);

	/**
	 * 获取指定属性的对象值。当属性值不存在，或对象类型转换失败时，返回null
	 * 
	 * @param name
	 * @return 如果属性值存在并转换成功，返回非空对象；否则返回null
	 */
	public IObject optObject(String name);

	/**
	 * 获取指定属性的字符串值。当属性值不存在，或字符串类型转换失败时，返回defaultValue
	 * 
	 * @param name
	 * @param defaultValue
	 * @return 如果属性值存在并转换成功，返回对应字符串值；否则返回defaultValue
	 */
	public String optString(String name, String defaultValue);

	/**
	 * 获取指定属性的布尔值。当属性不存在，或布尔类型转换失败时，返回defaultValue
	 * 
	 * @param name
	 * @param defaultValue
	 * @return  如果属性值存在并转换成功，返回对应布尔值；否则返回defaultValue
	 */
	public boolean optBoolean(String name, boolean defaultValue);

	/**
	 * 获取指定属性的整型值。当属性不存在，或整型类型转换失败时，返回defaultValue
	 * 
	 * @param name
	 * @param defaultValue
	 * @return 如果属性值存在并转换成功，返回对应整型值；否则返回defaultValue
	 */
	public int optInt(String name, int defaultValue);

	/**
	 * 获取指定属性的长整型值。当属性不存在，或整型类型转换失败时，返回defaultValue
	 * 
	 * @param name
	 * @param defaultValue
	 * @return 如果属性值存在并转换成功，返回对应的long型的值；否则返回defaultValue
	 */
	public long optLong(String name, long defaultValue);

	/**
	 * 获取指定属性的双精度浮点型值。当属性不存在，或整型类型转换失败时，返回defaultValue
	 * 
	 * @param name
	 * @param defaultValue
	 * @return 如果属性值存在并转换成功，返回对应的double型的值；否则返回defaultValue
	 */
	public double optDouble(String name, double defaultValue);

	/**
	 * 获取指定属性的数组，并将值转换成数组对象。
	 * 
	 * @param name
	 * @return
	 * @throws Exception 如果指定名称的值不存在，或转换失败时抛出异常
	 */
	public IArray newArray(String name) throws Exception;

	/**
	 * 获取指定属性的对象，并将值转换成对象。
	 * 
	 * @param name
	 * @return
	 * @throws Exception 如果转换类型失败时抛出异常
	 */
	public IObject newObject(String name) throws Exception;

    /**
     * 设置属性值，如果指定属性原值为null，那么替换该属性值；反之，将原值转换为数组类型，并在最后一个元素之后追加传入的新值value。
     * <p>如果目标属性值不能转换为数组类型，那么抛出异常</p>
     * @param name
     * @param value
     * @return
     * @throws Exception
     */
    public IObject put(String name, Object value) throws Exception;

	/**
	    * 设置属性值，只有在原来属性值存在的情况下，才会设置新值。
	    * @param name
	    * @param value
	    * @return
	    * @throws Exception
	    */
    public IObject putOpt(String name, Object value) throws Exception;

    /**
     * 设置属性值，如果指定属性原值为null，那么替换该属性值；反之，将原值转换为数组类型，并在最后一个元素之后追加传入的新值value。
     * <p>如果目标属性值不能转换为数组类型，那么抛出异常</p>
     * @param name
     * @param value
     * @return
     * @throws Exception
     */
    public IObject put(String name, boolean value) throws Exception;

    /**
     * 设置属性值，如果指定属性原值为null，那么替换该属性值；
     * <p>如果目标属性值不能转换为整型，那么抛出异常</p>
     * @param name
     * @param value
     * @return
     * @throws Exception
     */
    public IObject put(String name, int value) throws Exception;

    /**
     * 设置属性值，如果指定属性原值为null，那么替换该属性值；
     * <p>如果目标属性值不能转换为长整型，那么抛出异常</p>
     * @param name
     * @param value
     * @return
     * @throws Exception
     */
    public IObject put(String name, long value) throws Exception;

    /**
     * 设置属性值，如果指定属性原值为null，那么替换该属性值；
     * <p>如果目标属性值不能转换为描述双精度浮点类型，那么抛出异常</p>
     * @param name
     * @param value
     * @return
     * @throws Exception
     */
    public IObject put(String name, double value) throws Exception;
}
