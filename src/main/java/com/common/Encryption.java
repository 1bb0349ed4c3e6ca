package com.common;

import java.nio.charset.StandardCharsets;

/**
 * The game's own keyed scrambling for the text saves (Library.m_enc). Encrypt XORs each byte with
 * a key stream seeded by p_iKey and writes the result as lower-case hex, so the cipher text is
 * plain ASCII with no 0 byte and survives Library.stringToByte/byteToString and getBytes().
 * Decrypt takes those hex bytes back with the same key: Decrypt(Encrypt(x, k).getBytes(), k)
 * gives x's text again (UTF-8).
 */
public class Encryption {

	// Next key-stream byte; p_iState[0] carries the generator state.
	private static int nextKey(int[] p_iState)
	{
		p_iState[0] = p_iState[0] * 1103515245 + 12345;
		return (p_iState[0] >>> 16) & 0xff;
	}

	public String Encrypt(byte[] p_data, int p_iKey)
	{
		int[] lc_iState = { p_iKey };
		StringBuilder sb = new StringBuilder(p_data.length * 2);
		for (int i = 0; i < p_data.length; i++)
		{
			int b = (p_data[i] & 0xff) ^ nextKey(lc_iState);
			sb.append(Character.forDigit(b >> 4, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	public String Decrypt(byte[] p_data, int p_iKey)
	{
		int[] lc_iState = { p_iKey };
		byte[] out = new byte[p_data.length / 2];
		for (int i = 0; i < out.length; i++)
		{
			int b = Character.digit(p_data[i * 2], 16) << 4 | Character.digit(p_data[i * 2 + 1], 16);
			out[i] = (byte) (b ^ nextKey(lc_iState));
		}
		return new String(out, StandardCharsets.UTF_8);
	}
}
