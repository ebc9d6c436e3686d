/*
 * Contract for a named, disposable, serializable resource that carries properties, is tagged with
 * a kind code, and exposes its content as bytes or as a stream.
 */
package com.cyvonia.xlib.resource;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.IDisposable;
import com.cyvonia.xlib.INamable;
import com.cyvonia.xlib.IPropertyHolder;

import java.io.InputStream;
import java.io.Serializable;

public interface IResource extends IDisposable, INamable, IPropertyHolder<Object>, IAdaptable, Serializable {
    public static final int KIND_DATA = 1;
    public static final int KIND_IMAGE = 2;

    /**
     * Kind value set apart for custom resources, separate from the data and image kinds.
     */
    public static final int KIND_CUSTOM = 240;

    int getKind();

    String getURI();

    String getURL();

    @Override
    String getName();

    String getLocal();

    long getContentLength();

    byte[] getBytes();

    InputStream getInputStream();
}
