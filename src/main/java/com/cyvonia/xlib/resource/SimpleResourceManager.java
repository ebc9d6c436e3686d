/*
 * In-memory resource registry keyed by name. Each createResource call builds a SimpleDataResource
 * through the static factories and stores it in a HashMap, which every lookup reads. Dispose
 * disposes every stored resource and then drops the map, and isDisposed is judged by that null
 * map. URL providers are kept in a separate map per kind code.
 */
package com.cyvonia.xlib.resource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SimpleResourceManager implements IResourceManager {
    private String id;
    private Map<String, SimpleDataResource> resMap;
    private Map<Integer, IUrlProvider> urlProviders;

    public SimpleResourceManager() {
        // The no-argument form uses the id "default".
        this("default");
    }

    public SimpleResourceManager(String id) {
        this.id = id;
        resMap = new HashMap<>();
        urlProviders = new HashMap<>();
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getURL() {
        return null;
    }

    @Override
    public IResource createResource(int kind, String name, String local, byte[] data) {
        SimpleDataResource res = SimpleDataResource.create(name, local, kind, data);

        if (res != null) {
            // A resource already stored under the same name is replaced, not disposed.
            resMap.put(name, res);
        }

        return res;
    }

    @Override
    public IResource createResource(int kind, String name, String local, IInputStreamFactory factory) {
        SimpleDataResource res = SimpleDataResource.create(name, local, kind, factory);

        if (res != null) {
            resMap.put(name, res);
        }

        return res;
    }

    @Override
    public void dispose() {
        // Each resource is disposed before the map is cleared, so buffered ones release their
        // arrays and stream ones drop cached bytes.
        for (Map.Entry<String, SimpleDataResource> entry : resMap.entrySet()) {
            entry.getValue().dispose();
        }

        resMap.clear();
        // A null map is what marks the manager as disposed.
        resMap = null;
    }

    @Override
    public IResource getResource(String name) {
        return resMap.get(name);
    }

    @Override
    public Set<String> getResourceNames() {
        // Returns the map's live key view, so it reflects later additions and removals.
        return resMap.keySet();
    }

    @Override
    public boolean isDisposed() {
        if (resMap == null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasResource(String name) {
        return resMap.containsKey(name);
    }

    public IUrlProvider getUrlProvider(int kind) {
        // Returns null for a kind with no provider. Setting the same kind again replaces the
        // earlier provider.
        return urlProviders.get(kind);
    }

    public void setUrlProvider(int kind, IUrlProvider provider) {
        urlProviders.put(kind, provider);
    }
}
