/*
 * Channel lifecycle event whose source is the channel; getSource returns that source typed as
 * IClientChannel.
 */
package com.cyvonia.xlib.channel;

import com.cyvonia.xlib.event.Event;

public class ClientChannelEvent extends Event {
	public ClientChannelEvent(IClientChannel channel) {
		super(channel);
	}

	public IClientChannel getSource() {
		return (IClientChannel) super.getSource();
	}
}
