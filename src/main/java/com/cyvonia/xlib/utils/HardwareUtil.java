/*
 * Builds a per-machine identifier from the host's network adapter addresses. getMacAddress picks a
 * command by the os.name property and runs it. readInputText collects the command's standard
 * output, and a matching parser gathers unique addresses that catMacAddrs joins. getMachineCode
 * and getMachineSign put a caller flag and '@' in front of that address string, take its MD5
 * digest and fold it with encodeData. The code form comes back as dash-separated hex groups and
 * the sign form as raw bytes.
 */
package com.cyvonia.xlib.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public final class HardwareUtil {

	private static final int CODE_SEED = 0x97;

	/**
	 * 返回唯一的MD5码
	 * 
	 * @param softFlag 标识串
	 * @return 机器码
	 */
	public static final String getMachineCode(String softFlag) throws Exception {
		String macAddr = softFlag + "@" + HardwareUtil.getMacAddress();
		MessageDigest md5 = MessageDigest.getInstance("md5");
		byte[] data = md5.digest(macAddr.getBytes());
		// A 16-byte MD5 digest folds to 8 bytes here.
		data = encodeData(data);
		String md5Data = StringUtil.bytesToHexString(data);
		String machineCode = "";
		int i = 0;
		// Adds groups of four hex characters, each followed by a dash, and stops while characters
		// remain, so the last group gets no dash. With 16 hex characters, i runs 0, 4 and 8, the
		// tail from 12 to 16 is appended, and the result has the shape xxxx-xxxx-xxxx-xxxx.
		for (i = 0; i < md5Data.length() - 4; i = i + 4) {
			machineCode = machineCode + md5Data.substring(i, i + 4) + "-";
		}
		machineCode += md5Data.substring(i, md5Data.length());
		return machineCode;
	}

	/**
	 * 获取机器签名
	 * 
	 * @param category 标识串
	 * @return 机器签名
	 */
	public static final byte[] getMachineSign(String category) {

		String macAddr;
		try {
			macAddr = HardwareUtil.getMacAddress();
			// When StringUtil.isEmpty reports the address string empty, such as the empty string
			// returned on unsupported systems, the sign is null rather than a digest of the flag
			// alone.
			if (StringUtil.isEmpty(macAddr)) {
				return null;
			}
		} catch (Exception ex) {
			return null;
		}

		String fullMacAddr = category + "@" + macAddr;
		byte[] fullBytes;
		try {
			// UTF-8 makes the hashed bytes independent of the platform charset; the fallback runs
			// only if that charset is unavailable.
			fullBytes = fullMacAddr.getBytes("UTF-8");
		} catch (UnsupportedEncodingException ex) {
			fullBytes = fullMacAddr.getBytes();
		}

		MessageDigest md5;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException ex) {
			return null;
		}

		byte[] data = md5.digest(fullBytes);
		return encodeData(data);
	}

	/**
	 * Folds each pair of input bytes into one output byte, so the result is half the input length
	 * and a trailing odd byte is ignored; null passes through as null.
	 */
	private static byte[] encodeData(byte[] data) {
		if (data == null) {
			return null;
		}

		int newSize = data.length / 2;
		byte[] result = new byte[newSize];
		for (int i = 0; i < newSize; i++) {
			// Bytes widen to signed ints here, and the final cast keeps only the low eight bits of
			// the mixed value.
			int a = data[i * 2];
			int b = data[i * 2 + 1];
			result[i] = (byte) ((a ^ (CODE_SEED + b)) ^ 0xFFFFFF68);
		}

		return result;
	}

	/**
	 * 获取本地计算机的MAC地址
	 * 
	 * @return MAC地址，暂未支持的系统返回空串
	 */
	public static String getMacAddress() throws Exception {
		// Matched by prefix on os.name; any other system leaves the empty string.
		String os = System.getProperty("os.name");
		String macAddress = "";
		if (os.startsWith("Windows")) {
			macAddress = getWindowsMacAddresses();
		} else if (os.startsWith("Linux")) {
			macAddress = getLinuxMacAddresses();
		} else if (os.startsWith("HP-UX")) {
			macAddress = getHPUXMacAddresses();
		}

		return macAddress;
	}

	/**
	 * NT、Windows、操作系统支持的代码如下
	 */
	private static String getWindowsMacAddresses() throws IOException {
		String ipCommandResponse = HardwareUtil.windowsRunIpConfigCommand();
		return HardwareUtil.windowsParseMacAddress(ipCommandResponse);
	}

	private static String windowsRunIpConfigCommand() throws IOException {
		Process p = Runtime.getRuntime().exec("ipconfig /all");
		return readInputText(p);
	}

	private static String readInputText(Process p) throws IOException {
		StringBuffer buffer = new StringBuffer();
		// Reads standard output only, line by line until the stream ends, and joins the lines
		// again with StringUtil.LINE_SEPARATOR.
		BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line;
		while ((line = reader.readLine()) != null) {
			buffer.append(line);
			buffer.append(StringUtil.LINE_SEPARATOR);
		}
		return buffer.toString();
	}

	private static String windowsParseMacAddress(String ipConfigResponse) {

		// Splitting on "\n" alone works with either line separator, because the trim below removes
		// a trailing carriage return.
		StringTokenizer stringTokenizer = new StringTokenizer(ipConfigResponse, "\n");
		SortedList buffer = new SortedList();
		while (stringTokenizer.hasMoreTokens()) {
			String line = stringTokenizer.nextToken().trim();

			if (!line.startsWith("Physical") && !line.startsWith("物理地址")) {
				continue;
			}

			int p = line.lastIndexOf(':');
			// The value is whatever follows the last colon; a colon at the end of the line gives
			// null, which the emptiness check then skips.
			String macAddr = (p + 1 >= line.length() ? null : line.substring(p + 1).trim());

			if (!StringUtil.isEmpty(macAddr) && !buffer.contains(macAddr)) {
				buffer.add(macAddr);
			}
		}

		return catMacAddrs(buffer);
	}

	/**
	 * Returns null for an empty list; otherwise joins entries with ';', keeping the first entry as
	 * found and upper-casing the rest.
	 */
	private static String catMacAddrs(List<Object> buffer) {
		if (buffer.size() == 0) {
			return null;
		}

		StringBuffer result = new StringBuffer((String) buffer.get(0));
		for (int i = 1; i < buffer.size(); i++) {
			result.append(';').append(((String) buffer.get(i)).toUpperCase());
		}

		return result.toString();
	}

	/**
	 * Linux操作系统支持的代码如下 需要安装ifconfig
	 */
	private static String getLinuxMacAddresses() throws Exception {
		String ifCommandResponse = linuxRunIfConfigCommand();
		return linuxParseMacAddress(ifCommandResponse);
	}

	private static String linuxRunIfConfigCommand() throws IOException {
		Process p = Runtime.getRuntime().exec("ifconfig");
		return readInputText(p);
	}

	private static String linuxParseMacAddress(String ifCommandResponse) {

		StringTokenizer stringTokenizer = new StringTokenizer(ifCommandResponse, "\n");
		SortedList buffer = new SortedList();
		while (stringTokenizer.hasMoreTokens()) {
			String line = stringTokenizer.nextToken();
			// Keeps the text after "HWaddr" only when it trims to exactly 17 characters, the
			// length of a colon-separated address such as 00:1A:2B:3C:4D:5E, so lines with further
			// fields after the address are dropped.
			int macPos = line.indexOf("HWaddr");
			if (macPos != -1) {
				String macAddr = line.substring(macPos + "HWaddr".length()).trim();
				if (macAddr.length() == 17 && !buffer.contains(macAddr)) {
					buffer.add(macAddr);
				}
			}
		}

		return catMacAddrs(buffer);
	}

	/**
	 * HPUX操作系统支持的代码如下 需要lanscan命令
	 */
	private static String getHPUXMacAddresses() throws IOException {
		String lanscanCommandResponse = hpUXRunLanscanCommmand();
		return hpUXParseMacAddress(lanscanCommandResponse);
	}

	private static String hpUXRunLanscanCommmand() throws IOException {
		Process p = Runtime.getRuntime().exec("lanscan");
		return readInputText(p);
	}

	private static String hpUXParseMacAddress(String lanscanCommandResponse) {

		StringTokenizer stringTokenizer = new StringTokenizer(lanscanCommandResponse, "\n");
		ArrayList<Object> buffer = new ArrayList<Object>();
		while (stringTokenizer.hasMoreTokens()) {
			String line = stringTokenizer.nextToken().trim();
			// Takes the 12 characters after the first "0x" as the address; a line with fewer than
			// 12 characters after it makes substring throw StringIndexOutOfBoundsException.
			int index = line.indexOf("0x");

			if (index != -1) {
				String macAddr = line.substring(index + 2, index + 2 + 12);
				if (!buffer.contains(macAddr)) {
					buffer.add(macAddr);
				}
			}
		}

		return catMacAddrs(buffer);
	}
}
