/*
 * Accepts a binding to an IResourceManager and maps names to resource ids.
 */
package com.cyvonia.xlib.resource;

public interface IResourceOwner {

	/**
	 * 绑定资源管理器
	 */
	boolean binding(IResourceManager manager);

	String getResourceId(String name);
	
}
