/*
 * Data resource whose content is an in-memory byte array handed in at construction. Dispose drops
 * the array, and disposal is judged only by whether the array is null.
 */
package com.cyvonia.xlib.resource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

class SimpleBufferedDataResource extends SimpleDataResource {
    private static final long serialVersionUID = 4036820230622601595L;

    private byte[] bytes;

    public SimpleBufferedDataResource(String name, String local, int kind, byte[] bytes) {
        super(name, local, kind);
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public long getContentLength() {
        // A missing array reports length 0.
        return (bytes != null) ? bytes.length : 0;
    }

    @Override
    public InputStream getInputStream() {
        // Each call returns a new stream over the same array, so readers never share a position.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void dispose() {
        super.dispose();
        bytes = null;
    }

    @Override
    public boolean isDisposed() {
        // A resource built with a null array counts as disposed from the start.
        if (bytes == null) {
            return true;
        }
        return false;
    }

}
