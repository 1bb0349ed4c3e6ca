package com.vallaBex.tools;

/**
 * Stand-in for the payment SDK's Base64 helper (com.vallaBex.tools.Base64): decodes the images and
 * names the billing server sends.
 */
public class Base64 {

	public static byte[] decode(String s) {
		return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
	}
}
