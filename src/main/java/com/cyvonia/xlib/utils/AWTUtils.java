/*
 * Lazily creates one shared Graphics2D over a small off-screen image and returns that same
 * instance to every caller.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.XSeries;

import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

public final class AWTUtils
{
	private AWTUtils()
	{

	}

	/**
	 * Volatile so that the unlocked first check sees an object fully built by another thread.
	 */
	private static volatile Graphics2D graphics2D;

	/**
	 * 获取默认的Graphics2D对象，使用后不要释放
	 * @return
	 */
	public static Graphics2D getDefaultGraphics2D()
	{
		if (graphics2D == null)
		{
			synchronized (XSeries.LOCK_ENVIRONMENT)
			{
				// Checked again under the lock, so only the first thread creates it.
				if (graphics2D == null)
				{
					GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
					graphics2D = ge.createGraphics(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB));
				}
			}
		}
		return graphics2D;
	}
}
