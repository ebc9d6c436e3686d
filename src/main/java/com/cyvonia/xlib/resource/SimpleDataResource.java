/*
 * Abstract base for data resources in this package. It stores the kind code, uses the name as URI
 * and has no URL. Its two static factories pick a buffered subclass for byte arrays or a
 * stream-backed subclass for factories.
 */
package com.cyvonia.xlib.resource;

public abstract class SimpleDataResource extends AbstractResource {
    private static final long serialVersionUID = 855494147053354416L;

    public static SimpleDataResource create(String name, String local, int kind, byte[] bytes) {
        return new SimpleBufferedDataResource(name, local, kind, bytes);
    }

    public static SimpleDataResource create(String name, String local, int kind, IInputStreamFactory factory) {
        return new SimpleStreamDataResource(name, local, kind, factory);
    }

    private final int kind;

    protected SimpleDataResource(String name, String local, int kind) {
        super(name, local);
        this.kind = kind;
    }

    @Override
    public String getURI() {
        return getName();
    }

    @Override
    public String getURL() {
        return null;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public void dispose() {
    }

    /**
     * Redeclared abstract so each subclass must say how it tracks disposal.
     */
    @Override
    public abstract boolean isDisposed();
}
