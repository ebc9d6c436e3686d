package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.IEntryVisitor;

/**
 * 
 * 简单数组操作工具类（不考虑扩展）
 *
 */
public class ThinArrayUtil {

    /**
     * 获得对象数组指定键的值
     * @param values 对象数组
     * @param index 指定键
     * @param defaultValue 默认值
     * @return 指定键的值
     */
    static public <T extends Object> T getValue(final T[] values, final int index, final T defaultValue) {
        if (values == null || values.length == 0) {
            return defaultValue;
        }
        // The layout is key, value pairs with no root slot: keys at even indexes, each followed by
        // its value. A trailing key without a value is never matched, and the first matching key
        // wins.
        for (int i = 1; i < values.length; i += 2) {
            // Keys must be non-null Integers. Unboxing a null key throws NullPointerException, and
            // another type throws ClassCastException.
            if (index == ((Integer)values[i - 1])) {
                return values[i];
            }
        }
        return defaultValue;
    }

    /**
     * 获得对象数组指定键的值
     * @param values 对象数组
     * @param index 指定键
     * @return 指定键的值，如果不存在返回null
     */
    static public <T extends Object> T getValue(final T[] values, final int index) {
        if (values == null || values.length == 0) {
            return null;
        }
        for (int i = 1; i < values.length; i += 2) {
            if (index == ((Integer)values[i - 1])) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * 获得整型数组指定键的值
     * @param values 整型数组
     * @param index 指定键
     * @param defaultValue 默认值
     * @return 指定键的值
     */
    static public int getValue(final int[] values, final int index, final int defaultValue) {
        if (values == null || values.length == 0) {
            return defaultValue;
        }
        for (int i = 1; i < values.length; i += 2) {
            if (index == values[i - 1]) {
                return values[i];
            }
        }
        return defaultValue;
    }

    /**
     * 获得整型数组指定键的值
     * @param values 整型数组
     * @param index 指定键
     * @return 指定键的值，如果不存在抛出{@link IndexOutOfBoundsException}异常
     */
    static public int getValue(final int[] values, final int index) {
        // Unlike the three-argument overload, there is no default, so a missing key always throws.
        if (values == null || values.length == 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        for (int i = 1; i < values.length; i += 2) {
            if (index == values[i - 1]) {
                return values[i];
            }
        }
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    /**
     * 遍历对象数组的每一项
     * @param values 对象数组
     * @param visitor 访问器
     */
    static public <T extends Object> void foreachValues(final T[] values, final IEntryVisitor<Integer, T> visitor) {
        if (values == null || values.length == 0) {
            return;
        }
        for (int i = 1; i < values.length; i += 2) {
            // Keys are cast to Integer, under the same rules as getValue.
            visitor.visit((Integer)values[i - 1], values[i]);
        }
    }

    /**
     * 遍历整型数组的每一项
     * @param values 整型数组
     * @param visitor 访问器
     */
    static public void foreachValues(final int[] values, final IEntryVisitor<Integer, Integer> visitor) {
        if (values == null || values.length == 0) {
            return;
        }
        for (int i = 1; i < values.length; i += 2) {
            visitor.visit(values[i - 1], values[i]);
        }
    }

    /**
     * 设置指定的值，如果指定的键存在，将替换整型数组中已有的值，否则将增加一项
     * @param values 整型数组
     * @param index 指定键
     * @param value 指定值
     * @return 设置完成后的整型数组
     */
    static public int[] setValue(final int[] values, final int index, final int value) {
        int[] result;
        if (values == null || values.length == 0) {
            // A null or empty input gets a fresh two-slot array.
            result = new int[] {index, value};
        } else {
            result = null;
            int i;
            for (i = 1; i < values.length; i += 2) {
                if (index == values[i - 1]) {
                    // An existing key is updated in the caller's array, which is also returned.
                    values[i] = value;
                    result = values;
                    break;
                }
            }
            if (result == null) {
                // For a new key, the loop leaves i at the first odd index past the end, so an
                // even-length array grows by two. Length 4 gives i = 5: slots 0-3 are copied and
                // the pair goes to 4 and 5. Callers must keep the returned array.
                result = new int[i + 1];
                System.arraycopy(values, 0, result, 0, i - 1);
                result[i - 1] = index;
                result[i    ] = value;
            }
        }
        return result;
    }

    /**
     * 设置指定的值，如果指定的键存在，将替换对象数组中已有的值，否则将增加一项
     * @param values 对象数组
     * @param index 指定键
     * @param value 指定值
     * @return 设置完成后的对象数组
     */
    static public Object[] setValue(final Object[] values, final int index, final Object value) {
        Object[] result;
        if (values == null || values.length == 0) {
            result = new Object[] {index, value};
        } else {
            result = null;
            int i;
            for (i = 1; i < values.length; i += 2) {
                // Same key rules as getValue: Integer keys only, compared by value after unboxing.
                if (index == ((Integer)values[i - 1])) {
                    values[i] = value;
                    result = values;
                    break;
                }
            }
            if (result == null) {
                result = new Object[i + 1];
                System.arraycopy(values, 0, result, 0, i - 1);
                result[i - 1] = index;
                result[i    ] = value;
            }
        }
        return result;
    }

    /**
     * 将整型数组转换为字符串，该字符串可以通过{@link #parse(String)}方法转化为整型数组
     *
     * @param values 整型数组
     *
     * @return 字符串
     *
     * @see #parse(String)
     */
    static public String toString(final int[] values) {
        // Values are joined with commas and no spaces, so {3, -1, 7} gives "3,-1,7", which parse
        // reads back.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; ++i) {
            if (i != 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    /**
     * 解析字符串为整型数组，该方法是{@link #toString(int[])}相反的操作
     *
     * @param valuesStr 字符串
     *
     * @return 整型数组
     *
     * @see #toString(int[])
     */
    static public int[] parse(final String valuesStr) {
        // Items are not trimmed, so "1, 2" fails with NumberFormatException from parseInt.
        // An empty string is the empty array that toString gives.
        if (valuesStr.isEmpty()) {
            return new int[0];
        }
        String[] strs = valuesStr.split(",");
        int[] values = new int[strs.length];
        for (int i = 0; i < values.length; ++i) {
            values[i] = Integer.parseInt(strs[i]);
        }
        return values;
    }
}
