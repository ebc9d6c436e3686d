/*
 * Checks pixel measuring of text in a given font, and wrapping that splits text into lines no
 * wider than a limit without dropping or adding characters.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * J22: text measuring (headless).
 */
public class TextureUtilTest {

	@Test
	public void measuresAndWrapsText() {
		int shortWidth = TextureUtil.getStringWidth("wrap", Font.DIALOG, Font.PLAIN, 12);
		assertTrue(shortWidth > 0);
		// The longer string measures wider than "wrap" alone.
		assertTrue(TextureUtil.getStringWidth("wrap this text", Font.DIALOG, Font.PLAIN, 12) > shortWidth);
		assertTrue(TextureUtil.getFontHeight(Font.DIALOG, Font.PLAIN, 12) > 0);

		String text = "The quick brown fox jumps over the lazy dog";
		// Wraps at 60 pixels, which is too narrow for the whole sentence in Dialog plain 12.
		List<String> lines = TextureUtil.autoWrap(text, 60, Font.DIALOG, Font.PLAIN, 12);
		assertTrue(lines.size() > 1);
		// The lines join back into the exact text, so spaces are kept inside the lines rather than
		// removed at the breaks.
		assertEquals(text, String.join("", lines));
		for (String line : lines) {
			assertTrue(TextureUtil.getStringWidth(line, Font.DIALOG, Font.PLAIN, 12) <= 60, line);
		}
		// Text that fits within the width stays on one line.
		assertEquals(List.of(text), TextureUtil.autoWrap(text, 1000, Font.DIALOG, Font.PLAIN, 12));
		// Empty text gives no lines at all.
		assertTrue(TextureUtil.autoWrap("", 60, Font.DIALOG, Font.PLAIN, 12).isEmpty());
	}
}
