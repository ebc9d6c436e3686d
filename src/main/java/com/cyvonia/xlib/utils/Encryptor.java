/*
 * Wraps public-key encryption: construct with an algorithm and a Cipher transformation, then call
 * one initialize overload to generate or load keys before calling encrypt or decrypt. encrypt uses
 * the public key and decrypt uses the private key, and each returns null when its key is absent.
 * One Cipher instance is reinitialised on every call.
 */
package com.cyvonia.xlib.utils;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

@Deprecated
public class Encryptor
{
	public static final String ALGORITHM_DEFAULT = "RSA";
	public static final String TRANSFORMATION_DEFAULT = "RSA/ECB/PKCS1Padding";
	private String algorithm;
	private RSAPublicKey publicKey;
	private RSAPrivateKey privateKey;
	private Cipher cipher;

	public Encryptor(String algorithm, String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException
	{
		this.algorithm = algorithm;
		this.cipher = Cipher.getInstance(transformation);
	}

	public void initialize(int keySize, long seed) throws NoSuchAlgorithmException
	{
		// Both keys are cleared first, so an exception from the generator leaves no stale pair.
		this.publicKey = null;
		this.privateKey = null;
		KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(this.algorithm);
		// The 8 bytes of seed supplement the DRBG's own entropy, so the keys do not derive from
		// the seed alone.
		SecureRandom random = SecureRandom.getInstance("DRBG");
		random.setSeed(long2bytes(seed));
		keyPairGen.initialize(keySize, random);
		KeyPair keyPair = keyPairGen.generateKeyPair();
		this.publicKey = (RSAPublicKey) keyPair.getPublic();
		this.privateKey = (RSAPrivateKey) keyPair.getPrivate();
	}

	public void initialize(byte[] publicKeyBytes, byte[] privateKeyBytes) throws NoSuchAlgorithmException, InvalidKeySpecException
	{
		// Both keys are cleared first; if the private key then fails to parse, the public key that
		// was already loaded stays set.
		this.publicKey = null;
		this.privateKey = null;
		KeyFactory keyFactory = KeyFactory.getInstance(this.algorithm);
		// A null or empty array leaves that key null, so a public-only instance can encrypt while
		// decrypt returns null.
		if (publicKeyBytes != null && publicKeyBytes.length != 0)
		{
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
			this.publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
		}
		if (privateKeyBytes != null && privateKeyBytes.length != 0)
		{
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
			this.privateKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
		}
	}

	public byte[] getPublicKey()
	{
		return this.publicKey != null ? this.publicKey.getEncoded() : null;
	}

	public byte[] encrypt(byte[] srcBytes) throws Throwable
	{
		if (this.publicKey != null)
		{
			// Reinitialising before each doFinal sets the mode of the shared cipher, since encrypt
			// and decrypt use the same instance.
			this.cipher.init(Cipher.ENCRYPT_MODE, this.publicKey);
			return this.cipher.doFinal(srcBytes);
		}
		else
			return null;
	}

	public byte[] decrypt(byte[] srcBytes) throws Throwable
	{
		if (this.privateKey != null)
		{
			this.cipher.init(Cipher.DECRYPT_MODE, this.privateKey);
			return this.cipher.doFinal(srcBytes);
		}
		else
			return null;
	}

	private static byte[] long2bytes(long num)
	{
		byte[] b = new byte[8];
		for (int i = 0; i < 8; i++)
		{
			// Big-endian: the highest byte goes first, so a seed of 1 yields seven zero bytes
			// followed by 1.
			b[i] = (byte) (num >>> (56 - i * 8));
		}
		return b;
	}
}
