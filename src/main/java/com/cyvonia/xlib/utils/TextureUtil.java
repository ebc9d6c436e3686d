/*
 * Measures and wraps text with AWT font metrics taken from a default Graphics2D. Every font is
 * created at 16 times the requested size and each measurement is scaled back by 1/16, so
 * fractional sizes still count. autoWrap combines the private measuring helpers with
 * findWrapIndex, a binary search for the longest prefix that fits, comparing everything in the
 * same enlarged units.
 */
package com.cyvonia.xlib.utils;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * 文本操作工具。其单位为磅(1逻辑单位 = 1磅 = 1/72英寸 = 0.3527777778毫米)
 *
 */
public class TextureUtil {
    private static final double FIX_LOW = 16d;      //固定下限
    private static final double FIX_HIGH = 1024d;   //固定上限
    /**
     * Fonts are built at size × FIX_OUT, truncated to int, and results multiplied by FIX_IN, so
     * 10.5 becomes a size-168 font and a measured 1600 becomes 100.
     */
    private static final double FIX_OUT = FIX_LOW;  //参数缩放比
    private static final double FIX_IN = 1d / FIX_LOW;

    /**
     * 获得字符串的宽（单位：像素）
     *
     * @param texture 字符串
     *
     * @param fontName 字体名称
     *
     * @param fontStyle 字体样式
     *
     * @param fontSize 字体尺寸
     *
     * @return 字符串的宽（单位：像素）
     */
    static public int getStringWidth(String texture, String fontName, int fontStyle, double fontSize) {
        // If measuring fails the helper gives -1, which scales to -0.0625 and truncates to 0, so a
        // failure reads as zero width.
        return (int) (FIX_IN * getStringWidth(texture, new Font(fontName, fontStyle, (int)(fontSize * FIX_OUT))));
    }

    private static int getStringWidth(String texture, Font font) {
        try {
            FontMetrics fm = AWTUtils.getDefaultGraphics2D().getFontMetrics(font);
            return fm.stringWidth(texture);
        } catch (Throwable e) {
            // Any failure, including a missing graphics environment, gives -1 instead of an
            // exception.
            return -1;
        }
    }

    /**
     * 获得字体尺寸的高度（单位：像素）
     *
     * @param fontName 字体名称
     *
     * @param fontStyle 字体样式
     *
     * @param fontSize 字体尺寸
     *
     * @return 字体的高（单位：像素）
     */
    static public int getFontHeight(String fontName, int fontStyle, double fontSize) {
        return (int) (FIX_IN * getFontHeight(new Font(fontName, fontStyle, (int)(fontSize * FIX_OUT))));
    }

    private static int getFontHeight(Font font) {
        try {
            FontMetrics fm = AWTUtils.getDefaultGraphics2D().getFontMetrics(font);
            return fm.getHeight();
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * Binary search for the last index whose prefix up to and including it fits within wrapWidth,
     * returning -1 when even the first character is too wide; it expects the whole text to be
     * wider than wrapWidth, which autoWrap checks before calling.
     */
    private static int findWrapIndex(String texture, int wrapWidth, Font font) {
        int low = 0,high = texture.length() - 1;
        int middle = 0,width = 0;

        while (low <= high) {
            middle = (low + high) / 2;

            width = getStringWidth(texture.substring(0, middle + 1), font);
            if (wrapWidth == width) {
                return middle;
            } else if (wrapWidth < width) {
                // Too wide: if the prefix without the middle character fits, the break falls just
                // before it.
                if (wrapWidth >= getStringWidth(texture.substring(0, middle), font)) {
                    return middle - 1;
                } else {
                    high = middle - 1;
                }
            } else {
                // Fits: if adding one more character would not, middle is the break.
                if (wrapWidth < getStringWidth(texture.substring(0, middle + 2), font)) {
                    return middle;
                } else {
                    low = middle + 1;
                }
            }
        }
        return -1;
    }

    /**
     * 根据要求将文本自动换行
     *
     * @param texture 待处理的文本
     *
     * @param wrapWidth 换行的宽度
     *
     * @param fontName 字体名称
     *
     * @param fontStyle 字体样式
     *
     * @param fontSize 字体尺寸
     *
     * @return 将原始文本转化为换行后的文本列表
     */
    static public List<String> autoWrap(String texture, double wrapWidth, String fontName, int fontStyle, double fontSize) {
        Font font = new Font(fontName, fontStyle, (int)(fontSize * FIX_OUT));
        // The limit is scaled by the same factor as the font, so both sides compare in enlarged
        // units.
        int dimWidth = (int)(wrapWidth * FIX_OUT);
        List<String> textLines = new ArrayList<String>();
        int wrapIndex = 0;

        String wrapText = null;
        // Breaks fall between any two characters by width alone; spaces and line-break characters
        // get no special treatment, and empty text gives an empty list.
        for (int index = 0; index < texture.length(); ++index) {
            wrapText = texture.substring(index);
            if (getStringWidth(wrapText, font) > dimWidth) {
                wrapIndex = findWrapIndex(wrapText, dimWidth, font) + index;
                // When not even one character fits, a one-character line is taken so the loop
                // always advances.
                if (wrapIndex < index) {
                    wrapIndex = index;
                }
            } else {
                // The rest fits, so it becomes the last line.
                wrapIndex = texture.length() - 1;
            }
            textLines.add(texture.substring(index, wrapIndex + 1));
            // With the loop's ++index the next line starts right after wrapIndex; e.g. if only abc
            // of abcdef fits, the first line is abc and the next starts at d.
            index = wrapIndex;
        }
        return textLines;
    }
}
