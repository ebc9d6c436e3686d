/*
 * Converts between bytes and uppercase hexadecimal text, two characters per byte with the high
 * nibble first; decoding also accepts lowercase digits.
 */
package com.cyvonia.xlib.utils;

public class ByteUtils
{
	protected ByteUtils()
	{
	}

	public static final char[] HEX_CHARS = new char[] {
		'0',
		'1',
		'2',
		'3',
		'4',
		'5',
		'6',
		'7',
		'8',
		'9',
		'A',
		'B',
		'C',
		'D',
		'E',
		'F'
	};

	/**
	 * 将字节数组转换为十六进制字符数组
	 * @param bytes 字节数组
	 * @return 十六进制字符数组
	 */
	public static char[] toHex(byte[] bytes)
	{
		if (bytes == null)
		{
			throw new NullPointerException();
		}
		// The output is exactly twice the input length, and an empty array gives an empty result.
		char[] chars = new char[bytes.length * 2];
		for (int i = bytes.length - 1; i >= 0; i--)
		{
			int b = bytes[i];
			// Widening a negative byte keeps its sign, so adding 256 maps it into 0..255: byte -1
			// becomes 255 and is written as "FF".
			if (b < 0)
			{
				b += 256;
			}
			chars[i * 2 + 1] = HEX_CHARS[b & 0xF];
			chars[i * 2] = HEX_CHARS[b >> 4 & 0xF];
		}
		return chars;
	}

	/**
	 * 将十六进制字符数组转换为字节数组
	 * @param hexChars 十六进制字符数组
	 * @return 字节数组
	 */
	public static byte[] fromHex(char[] hexChars)
	{
		if (hexChars == null)
		{
			throw new NullPointerException();
		}
		// An odd count cannot form whole bytes, so it is rejected before any decoding.
		if (hexChars.length % 2 != 0)
		{
			throw new IllegalArgumentException("hexChars");
		}
		byte[] bytes = new byte[hexChars.length / 2];
		for (int i = bytes.length - 1; i >= 0; i--)
		{
			int b = (fromHexChar(hexChars[i * 2]) << 4) + fromHexChar(hexChars[i * 2 + 1]);
			// Values above 127 are moved into the signed byte range: "FF" gives 255, which is
			// stored as -1.
			if (b > 127)
			{
				b -= 256;
			}
			bytes[i] = (byte) b;
		}

		return bytes;
	}

	/**
	 * 将十六进制字符串转换为字节数组
	 * @param hexChars 十六进制字符串
	 * @return 字节数组
	 */
	public static byte[] fromHex(CharSequence hexChars)
	{
		if (hexChars == null)
		{
			throw new NullPointerException();
		}
		// The length rule and decoding are the same as in the char[] overload, reading through
		// charAt.
		if (hexChars.length() % 2 != 0)
		{
			throw new IllegalArgumentException("hexChars");
		}
		byte[] bytes = new byte[hexChars.length() / 2];
		for (int i = bytes.length - 1; i >= 0; i--)
		{
			int b = (fromHexChar(hexChars.charAt(i * 2)) << 4) + fromHexChar(hexChars.charAt(i * 2 + 1));
			if (b > 127)
			{
				b -= 256;
			}
			bytes[i] = (byte) b;
		}
		return bytes;
	}

	/**
	 * 将十六进制字符转换为值(0-15)
	 * @param c 十六进制字符
	 * @return 值(0-15)
	 */
	public static int fromHexChar(char c)
	{
		if (c >= '0' && c <= '9')
		{
			return c - '0';
		}
		else if (c >= 'A' && c <= 'F')
		{
			return (c - 'A') + 10;
		}
		else if (c >= 'a' && c <= 'f')
		{
			return (c - 'a') + 10;
		}
		// Any character outside 0-9, A-F and a-f aborts the whole conversion with this exception.
		throw new IllegalArgumentException("Invalid Hex Char: " + c);
	}

}
