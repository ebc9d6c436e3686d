/*
 * Contract for a client channel with a status lifecycle, listener registration, and a named invoke
 * call paired with an isInvokeSupported query. It also inherits the ResultConstants codes used by
 * open and close.
 */
package com.cyvonia.xlib.channel;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.IConfigurable;
import com.cyvonia.xlib.IPropertySource;
import com.cyvonia.xlib.ResultConstants;

public interface IClientChannel extends IConfigurable, IPropertySource, ResultConstants, IAdaptable {

	public static final int STATUS_NONE = 0;
	public static final int STATUS_INITED = 1;
	public static final int STATUS_OPENING = 2;
	public static final int STATUS_OPEN = 3;
	public static final int STATUS_CLOSED = 4;

	/**
	 * Property name sent with status changes. AbstractClientChannel moves the status from INITED
	 * to OPEN on a successful open and from OPEN to CLOSED on a successful close.
	 */
	public static final String PROPERTY_STATUS = "status";

	public int getStatus();

	public boolean open();

	public void close();

	public void addChannelListener(IClientChannelListener listener);

	public void removeChannelListener(IClientChannelListener listener);

	public void addRequestListener(IRequestListener listener);

	public void removeRequestListener(IRequestListener listener);

	public boolean isInvokeSupported();

	public boolean invoke(String name, Object[] args) throws Throwable;
}
