/*
 * Releases held resources and reports whether it already has.
 */
package com.cyvonia.xlib;

public interface IDisposable {
    /**
     * 释放内部资源
     */
    public void dispose();
    
    /**
     * 判断当前对象是否已被释放
     * 
     * @return
     */
    boolean isDisposed();
}
