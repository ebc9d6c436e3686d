/*
 * A named object that also reports an integer type identifier.
 */
package com.cyvonia.xlib;

public interface ITypable extends INamable {
    /**
     * 获取类型标识
     * 
     * @return
     */
    public int getType();
}
