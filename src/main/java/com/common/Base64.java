package com.common;

import java.io.IOException;

/**
 * Base64 text for the encrypted save strings, standard alphabet, handed on to java.util.Base64.
 * The options argument of decode is not used, so decode always reads what encodeBytes writes.
 */
public class Base64 {

	public static String encodeBytes(byte[] p_data)
	{
		return java.util.Base64.getEncoder().encodeToString(p_data);
	}

	public static byte[] decode(String p_str, int p_iOptions) throws IOException
	{
		try {
			return java.util.Base64.getDecoder().decode(p_str);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
}
