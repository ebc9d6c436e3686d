/*
 * Contract for a disposable registry that creates resources from either a byte array or a stream
 * factory and looks them up by name.
 */
package com.cyvonia.xlib.resource;

import com.cyvonia.xlib.IDisposable;

import java.util.Set;

public interface IResourceManager extends IDisposable {

    String getID();

    String getURL();

    IResource createResource(int kind, String name, String local, byte[] data);

    IResource createResource(int kind, String name, String local, IInputStreamFactory provider);

    @Override
    void dispose();

    boolean hasResource(String name);

    IResource getResource(String name);

    Set<String> getResourceNames();
}
