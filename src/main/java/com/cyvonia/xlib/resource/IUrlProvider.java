/*
 * Turns an id and name pair into a URI string or a URL string.
 */
package com.cyvonia.xlib.resource;

public interface IUrlProvider {
	
	String getUri(String id, String name);
	
	String getUrl(String id, String name);

}
