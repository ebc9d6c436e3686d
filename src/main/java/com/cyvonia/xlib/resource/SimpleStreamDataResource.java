/*
 * Data resource whose content comes from a stream factory. getBytes reads the whole stream once
 * and caches it, and getContentLength goes through that read. getInputStream opens a new stream
 * from the factory on every call and ignores the cache. Dispose drops the cache and sets a flag
 * that stops later reads, and factory or read failures surface as RuntimeIOException.
 */
package com.cyvonia.xlib.resource;

import com.cyvonia.xlib.XSeriesMessageMonitor;
import com.cyvonia.xlib.problem.ReportedException;
import com.cyvonia.xlib.problem.RuntimeIOException;
import com.cyvonia.xlib.utils.StreamUtil;

import java.io.IOException;
import java.io.InputStream;

class SimpleStreamDataResource extends SimpleDataResource {
    private static final long serialVersionUID = -1657494049544925072L;
    private IInputStreamFactory factory;

    private byte[] bytes;
    /**
     * Set only by dispose. Once it is true, getBytes returns null without touching the factory.
     */
    private boolean disposed;

    protected SimpleStreamDataResource(String name, String local, int kind, IInputStreamFactory factory) {
        super(name, local, kind);
        this.factory = factory;
    }

    @Override
    public byte[] getBytes() {
        // Cached bytes are returned without reopening the stream; after dispose there are none.
        if (bytes != null || disposed) {
            return bytes;
        }

        InputStream inputStream = null;
        try {
            // A null stream from the factory leaves bytes null, so the next call asks the factory
            // again.
            inputStream = factory.getInputStream();
            if (inputStream != null) {
                bytes = StreamUtil.readAll(inputStream);
            }
        } catch (Exception e) {
            throw new RuntimeIOException(e);
        } finally {
            // The stream is closed whether or not the read succeeded. A close failure goes to the
            // shared monitor and is rethrown as ReportedException only when report returns false.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    if (!XSeriesMessageMonitor.getMonitor().report(e, null, this)) {
                        throw new ReportedException(e, this);
                    }
                }
            }
        }

        return bytes;
    }

    @Override
    public long getContentLength() {
        // Forces a full read. -1 means the factory gave no stream or the resource is disposed.
        getBytes();
        return (bytes != null) ? bytes.length : -1;
    }

    @Override
    public void dispose() {
        bytes = null;
        disposed = true;
    }

    @Override
    public InputStream getInputStream() {
        try {
            // Unlike getBytes, this ignores both the cache and the disposed flag. The caller owns
            // the returned stream and must close it.
            return factory.getInputStream();
        } catch (Exception e) {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public boolean isDisposed() {
        if (disposed) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
        // Exposes the factory for IInputStreamFactory requests. Other classes fall back to the
        // base, which yields null.
        if (IInputStreamFactory.class.equals(clazz)) {
            return (TAdaptor) factory;
        }
        return super.getAdaptor(clazz);
    }
}
