package com.tenpay.android.des3;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the payment gateway's triple-DES helper (com.tenpay.android.des3.DES3): DESede/ECB
 * with PKCS5 padding, key = MD5(key) extended to 24 bytes (K1 K2 K1), text UTF-8, cipher text as
 * upper-case hex. Round-trips locally; not byte-compatible with the vendor's gateway.
 */
public class DES3 {

	private static SecretKeySpec keyOf(String key) throws Exception {
		byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
		byte[] k = new byte[24];
		System.arraycopy(md5, 0, k, 0, 16);
		System.arraycopy(md5, 0, k, 16, 8);
		return new SecretKeySpec(k, "DESede");
	}

	public String enc(String src, String key) {
		try {
			Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, keyOf(key));
			byte[] out = c.doFinal(src.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : out) {
				sb.append(String.format("%02X", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public String dec(String src, String key) {
		try {
			byte[] in = new byte[src.length() / 2];
			for (int i = 0; i < in.length; i++) {
				in[i] = (byte) Integer.parseInt(src.substring(2 * i, 2 * i + 2), 16);
			}
			Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			c.init(Cipher.DECRYPT_MODE, keyOf(key));
			return new String(c.doFinal(in), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
