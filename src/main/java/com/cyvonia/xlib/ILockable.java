/*
 * Named locks: look up, take, then release with the held object.
 */
package com.cyvonia.xlib;

public interface ILockable {
    public Object getLock(String key);
    
    public Object holdLock(String key);
    
    public void releaseLock(String key, Object lockingObject);
}
