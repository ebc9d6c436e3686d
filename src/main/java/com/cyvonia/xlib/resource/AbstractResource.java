/*
 * Base resource that holds a fixed name, a changeable local string and a property array managed by
 * PropertyUtil. Subclasses supply kind, content, URI and disposal.
 */
package com.cyvonia.xlib.resource;

import com.cyvonia.xlib.utils.PropertyUtil;

public abstract class AbstractResource implements IResource {
    private static final long serialVersionUID = -5340745713009206096L;

    private final String name;
    private String local;
    /**
     * Starts null. Each setProperty replaces it with whatever array PropertyUtil returns, so the
     * layout belongs to that helper.
     */
    private Object[] properties;

    public AbstractResource(String name, String local) {
        this.name = name;
        this.local = local;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLocal() {
        return local;
    }

    protected void setLocal(String local) {
        this.local = local;
    }

    @Override
    public String getTitle() {
        // The title falls back to the name.
        return name;
    }

    @Override
    public Object getProperty(String name) {
        return PropertyUtil.getProperty(properties, name);
    }

    @Override
    public void setProperty(String name, Object value) {
        properties = PropertyUtil.setProperty(properties, name, value);
    }

    @Override
    public String[] getPropertyNames() {
        return PropertyUtil.getPropertyNames(properties);
    }

    @Override
    public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
        // Adapts to nothing by default. Subclasses fall back to this after checking their own
        // classes.
        return null;
    }
}
