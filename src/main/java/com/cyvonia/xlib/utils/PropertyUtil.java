/*
 * Stores a named-property set in a flat array: slot 0 holds the root value, which has no name, and
 * each following pair holds a name at an odd index and its value at the next even index.
 * fromStringMap and fromObjectMap build such arrays from maps, while toStringMap, toObjectMap and
 * getPropertys turn them back into maps. getProperty, getPropertyNames and foreachPropertys read
 * the array in place. The setProperty methods write into the given array when the name already
 * exists or the root is set, but return a new, longer array when a name is added, so callers must
 * keep the returned array.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.IEntryVisitor;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态属性操作工具类
 *
 */
public class PropertyUtil {

    /**
     * 构造属性数组（字符串值）
     *
     * @param propertyMap 属性映射表
     *
     * @return 属性数组
     *         <p>结构（n=属性个数）：</p>
     *         <table summary="属性数组结构" border="0">
     *             <tr align="center">
     *                 <td>值的类型</td><td>名称（可能存在）</td><td>名称（可能存在）</td>
     *                 <td>……</td><td>名称</td><td>值</td>
     *             </tr>
     *             <tr align="center">
     *                 <td>String</td><td>属性名称</td><td>属性值</td>
     *                 <td>……</td><td>属性名称</td><td>属性值</td>
     *             </tr>
     *             <tr align="center">
     *                 <td>0</td><td>1</td><td>2</td><td>……</td><td>n*2-1</td><td>n*2</td>
     *             </tr>
     *         </table>
     */
    static public String[] fromStringMap(final Map<String, String> propertyMap) {
        // Empty or null maps give null rather than an empty array; the readers below accept null
        // as a missing array, so the result can be passed straight to them.
        if (propertyMap == null || propertyMap.size() == 0) {
            return null;
        }
        String[] array;
        // One slot for the root value plus two per entry, e.g. a map of 3 entries gives length 7;
        // slot 0 stays null, meaning no root value.
        array = new String[propertyMap.size() * 2 + 1];

        int index;

        // Pairs start at 1 so slot 0 stays free for the root; entry k of the map's iteration order
        // lands at 2k+1 and 2k+2.
        index = 1;

        for (Map.Entry<String, String> e : propertyMap.entrySet()) {
            array[index] = e.getKey();
            array[index + 1] = e.getValue();

            index += 2;
        }

        return array;
    }

    /**
     * 构造属性数组（对象值）
     *
     * @param propertyMap 属性映射表
     *
     * @return 属性数组
     *         <p>结构（n=属性个数）：</p>
     *         <table summary="属性数组结构" border="0">
     *             <tr align="center">
     *                 <td>值的类型</td><td>名称（可能存在）</td><td>名称（可能存在）</td>
     *                 <td>……</td><td>名称</td><td>值</td>
     *             </tr>
     *             <tr align="center">
     *                 <td>Object</td><td>属性名称</td><td>属性值</td>
     *                 <td>……</td><td>属性名称</td><td>属性值</td>
     *             </tr>
     *             <tr align="center">
     *                 <td>0</td><td>1</td><td>2</td><td>……</td><td>n*2-1</td><td>n*2</td>
     *             </tr>
     *         </table>
     */
    static public Object[] fromObjectMap(final Map<String, Object> propertyMap) {
        // Same layout and same null result for a null or empty map as fromStringMap.
        if (propertyMap == null || propertyMap.size() == 0) {
            return null;
        }
        Object[] array;
        // E.g. {a=1, b=2} becomes [null, a, 1, b, 2], with pairs in the map's iteration order.
        array = new Object[propertyMap.size() * 2 + 1];

        int index;

        index = 1;

        for (Map.Entry<String, Object> e : propertyMap.entrySet()) {
            array[index] = e.getKey();
            array[index + 1] = e.getValue();

            index += 2;
        }

        return array;
    }

    /**
     * 从对象属性构造指定的属性映射表
     *
     * @param propertyData 数组形式的属性定义
     * @param propertyMap 已存在的属性映射表（为空时返回新的实例）
     *
     * @return 属性映射表
     *
     * @see #toStringMap(String[],Map)
     */
    static public Map<String, Object> toObjectMap(final Object[] propertyData, Map<String, Object> propertyMap) {
        // A null array returns the given map untouched, which may itself be null.
        if (propertyData == null) {
            return propertyMap;
        }
        // A new HashMap is made only when none is given, so several arrays can be merged into one
        // map by passing the same map each time.
        if (propertyMap == null) {
            propertyMap = new HashMap<String, Object>();
        }
        // The walk visits value slots 2, 4, … and looks back one slot for the name, so the root
        // value in slot 0 is never copied; with an even length the last name has no value slot and
        // the bound skips it.
        for (int i = 2; i < propertyData.length; i += 2) {
            // Pairs with a null name are skipped; a later duplicate name overwrites the earlier
            // value in the map.
            if (propertyData[i - 1] != null) {
                propertyMap.put((String)propertyData[i - 1], propertyData[i]);
            }
        }
        return propertyMap;
    }

    /**
     * 从对象属性构造指定的属性映射表
     *
     * @param propertyData 数组形式的属性定义
     * @param propertyMap 已存在的属性映射表（为空时返回新的实例）
     *
     * @return 属性映射表
     *
     * @see #toObjectMap(Object[],Map)
     */
    static public Map<String, String> toStringMap(final String[] propertyData, Map<String, String> propertyMap) {
        // Same rules as toObjectMap: a null array returns the map unchanged, which may be null.
        if (propertyData == null) {
            return propertyMap;
        }
        if (propertyMap == null) {
            propertyMap = new HashMap<String, String>();
        }
        // Slot 0 is skipped and a later duplicate name wins, as in toObjectMap.
        for (int i = 2; i < propertyData.length; i += 2) {
            if (propertyData[i - 1] != null) {
                propertyMap.put(propertyData[i - 1], propertyData[i]);
            }
        }
        return propertyMap;
    }

    /**
     * 遍历每个属性
     *
     * @param propertyData 数组形式的属性定义
     *
     * @param visitor 属性项访问者
     */
    static public <T extends Object> void foreachPropertys(
            final T[] propertyData,
            final IEntryVisitor<String, T> visitor) {
        if (propertyData == null || propertyData.length == 0) {
            return;
        }
        // The root value is passed with a null name, and only when it is not null.
        if (propertyData[0] != null) {
            visitor.visit(null, propertyData[0]);
        }
        // Pairs follow in array order; pairs whose name is null are not visited, and each name
        // must be a String or the cast throws ClassCastException.
        for (int i = 2; i < propertyData.length; i += 2) {
            if (propertyData[i - 1] != null) {
                visitor.visit((String)propertyData[i - 1], propertyData[i]);
            }
        }
    }


    /**
     * 获得属性名列表
     *
     * @param propertyData 数组形式的属性定义
     *
     * @return 属性名列表
     */
    static public String[] getPropertyNames(final Object[] propertyData) {
        if (propertyData == null || propertyData.length == 0) {
            return StringUtil.EMPTY_LIST;
        }
        String[] names;
        int offset;
        int i = 0;
        // Without a root value the result holds only pair names; with one, result slot 0 is a null
        // name standing for the root, matching the null name getProperty uses for it.
        if (propertyData[0] == null) {
            offset = -1;

            // Offset -1 maps result i to array slot 2i+1; e.g. [null, a, 1, b, 2] has length 5,
            // giving 2 names: slot 1 gives a, slot 3 gives b.
            names = new String[(propertyData.length + offset) / 2];
        } else {
            offset = 1;

            // Offset 1 maps result i to slot 2i-1, and the extra entry holds the root; e.g. [r, a,
            // 1] has length 3, giving [null, a].
            names = new String[(propertyData.length + offset) / 2];

            names[0] = null;
            ++i;
        }
        while (i < names.length) {
            // Names are copied as stored, so null names in the array stay null here, unlike in
            // toObjectMap and foreachPropertys.
            names[i] = (String)propertyData[i * 2 - offset];

            ++i;
        }
        return names;
    }

    /**
     * 获得属性名列表
     *
     * @param propertyData 数组形式的属性定义
     *
     * @return 属性名列表
     */
    static public String[] getPropertyNames(final String[] propertyData) {
        if (propertyData == null || propertyData.length == 0) {
            return StringUtil.EMPTY_LIST;
        }
        String[] names;
        int offset;
        int i = 0;
        // Same index mapping as the Object[] version, without the cast.
        if (propertyData[0] == null) {
            offset = -1;

            names = new String[(propertyData.length + offset) / 2];
        } else {
            offset = 1;

            names = new String[(propertyData.length + offset) / 2];

            names[0] = null;
            ++i;
        }
        while (i < names.length) {
            names[i] = propertyData[i * 2 - offset];

            ++i;
        }

        return names;
    }

    /**
     * 获得指定的属性值
     *
     * <p>注意：
     * 如果指定的属性不存在，返回null。
     * 因此属性必须不能包含为null的值。</p>
     *
     * @param propertyData 数组形式的属性定义
     * @param propertyName 属性名称（null=根属性）
     *
     * @return 属性值
     */
    static public <T extends Object> T getProperty(final T[] propertyData, final String propertyName) {
        if (propertyData == null || propertyData.length == 0) {
            return null;
        }
        // A null name selects the root value in slot 0.
        if (propertyName == null) {
            return propertyData[0];
        }
        // Linear scan over names only; if a name is repeated the first pair wins.
        for (int i = 2; i < propertyData.length; i += 2) {
            if (propertyName.equals(propertyData[i - 1])) {
                return propertyData[i];
            }
        }
        // An absent name and a name stored with a null value both give null, which is why values
        // must not be null.
        return null;
    }

    /**
     * 获得和指定的属性指定值的属性集合
     *
     * @param propertyData 数组形式的属性定义
     *
     * @param map 属性容器
     */
    static public <T extends Object> void getPropertys(final T[] propertyData, final Map<String, T> map) {
        if (propertyData == null || propertyData.length == 0) {
            return;
        }
        String key;
        for (int i = 2; i < propertyData.length; i += 2) {
            // The root value is left out and null names are skipped; map must be non-null whenever
            // the array holds at least one pair.
            if ((key = (String)propertyData[i - 1]) != null) {
                map.put(key, propertyData[i]);
            }
        }
    }

    /**
     * 设置指定的属性值
     *
     * <p><em>注意只是内部维护数据可能被替换</em></p>
     * <p><strong style="color:#ae0000;">再次提醒：注意不是更换级别，而是更换级别的内部维护数据</strong></p>
     *
     * @param propertyData 数组形式的属性定义
     * @param propertyName 属性名称（可以为null，此时指定对象的根级）
     * @param propertyValue 属性值
     *
     * @return 如果propertyData为null或为空数组，且propertyName不为null时，
     * 返回三个元素的数组；如果新增了属性项，返回的数组长度将增加（即在原有基础上增加2），
     * 否则返回原来传入的对象propertyData（可能被修改）。
     */
    static public Object[] setProperty(final Object[] propertyData, final String propertyName, final Object propertyValue) {
        Object[] result;
        // From nothing, a null name gives a one-slot array holding just the root, and any other
        // name gives [null, name, value].
        if (propertyData == null || propertyData.length == 0) {
            if (propertyName == null) {
                result = new Object[] {propertyValue};
            } else {
                result = new Object[] {null, propertyName, propertyValue};
            }
        } else if (propertyName == null) {
            // Root writes always happen in place on the caller's array.
            propertyData[0] = propertyValue;
            result = propertyData;
        } else {
            result = null;
            int i;
            // An existing name is overwritten in place and the same array is returned.
            for (i = 2; i < propertyData.length; i += 2) {
                if (propertyName.equals(propertyData[i - 1])) {
                    propertyData[i] = propertyValue;
                    result = propertyData;
                    break;
                }
            }
            if (result == null) {
                // Name not found: for an array of odd length L the loop stops at i = L+1, so the
                // new array has length L+2, the first L slots are copied and the pair goes to L
                // and L+1; e.g. length 3 grows to 5 with the pair at 3 and 4, and the caller's
                // array is left unchanged.
                result = new Object[i + 1];
                System.arraycopy(propertyData, 0, result, 0, i - 1);
                result[i - 1] = propertyName;
                result[i    ] = propertyValue;
            }
        }
        return result;
    }

    /**
     * 设置指定的属性值
     *
     * <p><em>注意是内部维护数据可能被替换</em></p>
     *
     * @param propertyData 数组形式的属性定义
     * @param propertyName 属性名称（可以为null，此时指定对象的根级）
     * @param propertyValue 属性值
     *
     * @return 如果propertyData为null或为空数组，且propertyName不为null时，
     * 返回三个元素的数组；如果新增了属性项，返回的数组长度将增加（即在原有基础上增加2），
     * 否则返回原来传入的对象propertyData（可能被修改）。
     */
    static public String[] setProperty(final String[] propertyData, final String propertyName, final String propertyValue) {
        String[] result;
        // Same cases as the Object[] version: a lone root slot, or [null, name, value].
        if (propertyData == null || propertyData.length == 0) {
            if (propertyName == null) {
                result = new String[] {propertyValue};
            } else {
                result = new String[] {null, propertyName, propertyValue};
            }
        } else if (propertyName == null) {
            propertyData[0] = propertyValue;
            result = propertyData;
        } else {
            result = null;
            int i;
            for (i = 2; i < propertyData.length; i += 2) {
                if (propertyName.equals(propertyData[i - 1])) {
                    propertyData[i] = propertyValue;
                    result = propertyData;
                    break;
                }
            }
            if (result == null) {
                // Same growth as the Object[] version: odd length L becomes L+2, with the new pair
                // at the end.
                result = new String[i + 1];
                System.arraycopy(propertyData, 0, result, 0, i - 1);
                result[i - 1] = propertyName;
                result[i    ] = propertyValue;
            }
        }
        return result;
    }

}
