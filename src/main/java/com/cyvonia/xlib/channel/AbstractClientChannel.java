/*
 * Base channel that keeps three listener lists, a status value and a configuration array, and
 * drives the open/close lifecycle around the subclass hooks doOpen and doClose. open proceeds only
 * from STATUS_INITED and close only from STATUS_OPEN. A SUCCESS result changes the status and
 * notifies channel listeners, while NONE or WAIT leave the status unchanged. Each status change
 * reaches property listeners as a "status" PropertyChangeEvent, and closing clears every listener
 * list.
 */
package com.cyvonia.xlib.channel;

import com.cyvonia.xlib.IEntryVisitor;
import com.cyvonia.xlib.ResultConstants;
import com.cyvonia.xlib.utils.PropertyUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractClientChannel implements IClientChannel {
	private final List<PropertyChangeListener> propertyListeners = new ArrayList<PropertyChangeListener>();
	private final List<IClientChannelListener> channelListeners = new ArrayList<IClientChannelListener>();
	private final List<IRequestListener> requestListeners = new ArrayList<IRequestListener>();

	private int status = STATUS_NONE;
	private Object[] configs;

	public int getStatus() {
		return status;
	}

	/**
	 * Setting an equal value fires nothing; otherwise property listeners receive the old and new
	 * status.
	 */
	public void setStatus(int status) {
		if (this.status != status) {
			int old = this.status;
			this.status = status;
			firePropertyChanged(PROPERTY_STATUS, old, this.status);
		}
	}

	/**
	 * Removing the listener first keeps each one in the list at most once, and re-adding it moves
	 * it to the end of the notification order; the other add methods work the same way.
	 */
	public void addRequestListener(IRequestListener listener) {
		requestListeners.remove(listener);
		requestListeners.add(listener);
	}

	public void removeRequestListener(IRequestListener listener) {
		requestListeners.remove(listener);
	}

	/**
	 * Listeners run in list order; a Throwable from one propagates at once and the remaining
	 * listeners are not called.
	 */
	protected void fireRequestReceived(RequestEvent event, Object context) throws Throwable {
		for (int i = 0; i < requestListeners.size(); i++) {
			requestListeners.get(i).requestReceived(event, context);
		}
	}

	protected void fireRequestResponding(ResponseEvent event, Object context) throws Throwable {
		for (int i = 0; i < requestListeners.size(); i++) {
			requestListeners.get(i).requestResponding(event, context);
		}
	}

	public void addChannelListener(IClientChannelListener listener) {
		channelListeners.remove(listener);
		channelListeners.add(listener);
	}

	public void removeChannelListener(IClientChannelListener listener) {
		channelListeners.remove(listener);
	}

	protected void fireChannelOpen(ClientChannelEvent event) {
		for (int i = 0; i < channelListeners.size(); i++) {
			channelListeners.get(i).channelOpen(event);
		}
	}

	protected void fireChannelClosed(ClientChannelEvent event) {
		for (int i = 0; i < channelListeners.size(); i++) {
			channelListeners.get(i).channelClosed(event);
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyListeners.remove(listener);
		propertyListeners.add(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyListeners.remove(listener);
	}

	protected void firePropertyChanged(String propertyName, Object oldValue, Object newValue) {
		PropertyChangeEvent event = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
		for (int i = 0; i < propertyListeners.size(); i++) {
			propertyListeners.get(i).propertyChange(event);
		}
	}

	public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
		return null;
	}

	public final boolean open() {
		return open(true);
	}

	/**
	 * With doit false the result stays NONE, so true is returned with no status change and no
	 * event. With doit true, FAILED returns false, SUCCESS calls onOpen, and NONE or WAIT return
	 * true while the status stays STATUS_INITED.
	 */
	protected final boolean open(boolean doit) {
		if (getStatus() != STATUS_INITED)
			return false;
		int result = ResultConstants.NONE;
		if (doit) {
			result = doOpen();
			if (result == ResultConstants.FAILED)
				return false;
		}
		if (result == ResultConstants.SUCCESS) {
			onOpen();
		}
		return true;
	}

	protected void onOpen() {
		setStatus(STATUS_OPEN);
		fireChannelOpen(new ClientChannelEvent(this));
	}

	public final void close() {
		close(true);
	}

	/**
	 * Mirrors open, except that doit false counts as SUCCESS and closes at once without calling
	 * doClose. With doit true, FAILED, NONE or WAIT from doClose leave the status at STATUS_OPEN.
	 */
	protected final void close(boolean doit) {
		if (getStatus() != STATUS_OPEN)
			return;
		int result = ResultConstants.NONE;
		if (doit) {
			result = doClose();
			if (result == ResultConstants.FAILED)
				return;
		} else
			result = ResultConstants.SUCCESS;
		if (result == ResultConstants.SUCCESS) {
			onClosed();
		}
	}

	/**
	 * Property and request listeners are cleared before setStatus, so property listeners get no
	 * event for STATUS_CLOSED. Channel listeners are cleared only after channelClosed has been
	 * delivered to them.
	 */
	protected final void onClosed() {
		propertyListeners.clear();
		requestListeners.clear();
		setStatus(STATUS_CLOSED);
		fireChannelClosed(new ClientChannelEvent(this));
		channelListeners.clear();
	}

	protected abstract int doOpen();

	protected abstract int doClose();

	public void foreachConfig(IEntryVisitor<String, Object> visitor) {
		PropertyUtil.foreachPropertys(configs, visitor);
	}

	protected void getConfigs(Map<String, Object> map) {
		PropertyUtil.getPropertys(configs, map);
	}

	public Object getConfig(String config) {
		return PropertyUtil.getProperty(configs, config);
	}

	public void setConfig(Map<String, Object> map) {
		if (map == null)
			return;
		for (Map.Entry<String, Object> entry : map.entrySet())
			setConfig(entry.getKey(), entry.getValue());
	}

	/**
	 * The return value of PropertyUtil.setProperty replaces configs, so the array may be a
	 * different object after each call.
	 */
	public void setConfig(String config, Object value) {
		configs = PropertyUtil.setProperty(configs, config, value);
	}
}
