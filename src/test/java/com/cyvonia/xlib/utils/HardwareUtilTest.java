/*
 * Checks that the reported MAC addresses all belong to this machine's network interfaces, and that
 * machine codes are well formed and differ by product.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.net.NetworkInterface;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * J21: machine code, reading ifconfig (stubs/ifconfig on the test PATH).
 */
public class HardwareUtilTest {

	@Test
	public void readsThisMachinesAddressesAndDerivesCodes() throws Exception {
		Set<String> machine = new HashSet<String>();
		// Collects each 6-byte hardware address as upper case, colon-separated hex to compare
		// against.
		for (NetworkInterface nic : NetworkInterface.networkInterfaces().toList()) {
			byte[] mac = nic.getHardwareAddress();
			if (mac != null && mac.length == 6) {
				machine.add(String.format("%02X:%02X:%02X:%02X:%02X:%02X", mac[0], mac[1], mac[2], mac[3], mac[4], mac[5]));
			}
		}
		String addresses = HardwareUtil.getMacAddress();
		assertNotNull(addresses);
		for (String address : addresses.split(";")) {
			// Six two-digit bytes plus five colons make 17 characters.
			assertEquals(17, address.length());
			// Reported addresses may be in either case, so they are upper-cased first.
			assertTrue(machine.contains(address.toUpperCase()), address + " not in " + machine);
		}

		String code = HardwareUtil.getMachineCode("product");
		// Four groups of four upper case hex digits, joined by dashes.
		assertTrue(code.matches("[0-9A-F]{4}(-[0-9A-F]{4}){3}"), code);
		assertEquals(code, HardwareUtil.getMachineCode("product"));
		// The same machine gives the same code for a product name, and a different name gives a
		// different code.
		assertNotEquals(code, HardwareUtil.getMachineCode("other"));
		assertEquals(8, HardwareUtil.getMachineSign("product").length);
	}
}
