/*
 * Checks that RSA encryption round-trips with a generated key pair and with a pair rebuilt from
 * encoded bytes, and that an encryptor holding only the public key can encrypt but not decrypt.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.jupiter.api.Test;

/**
 * J19: RSA.
 */
@SuppressWarnings("deprecation")
public class EncryptorTest {

	private static final byte[] TEXT = "secret".getBytes(StandardCharsets.UTF_8);

	private static Encryptor newEncryptor() throws Exception {
		return new Encryptor(Encryptor.ALGORITHM_DEFAULT, Encryptor.TRANSFORMATION_DEFAULT);
	}

	@Test
	public void encryptsAndDecryptsBack() throws Throwable {
		Encryptor generated = newEncryptor();
		// Generates a 1024-bit pair from the seed 42.
		generated.initialize(1024, 42L);
		assertArrayEquals(TEXT, generated.decrypt(generated.encrypt(TEXT)));

		Encryptor publicOnly = newEncryptor();
		publicOnly.initialize(generated.getPublicKey(), null);
		byte[] sealed = publicOnly.encrypt(TEXT);
		// Without a private key, decrypt returns null rather than throwing, yet the key owner can
		// still open the data.
		assertNull(publicOnly.decrypt(sealed));
		assertArrayEquals(TEXT, generated.decrypt(sealed));

		// A pair from the JDK generator, passed in as encoded public and private key bytes.
		KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Encryptor rebuilt = newEncryptor();
		rebuilt.initialize(pair.getPublic().getEncoded(), pair.getPrivate().getEncoded());
		assertArrayEquals(TEXT, rebuilt.decrypt(rebuilt.encrypt(TEXT)));
	}
}
