/*
 * A typed, named object that also holds a value.
 */
package com.cyvonia.xlib;

public interface IValuable extends ITypable{
    /**
     * 获取所持有的值
     * 
     * @return
     */
    public Object getValue();
}
