/*
 * Stand-in for the platform SDK's com.welvaRen.network.AJAuthPackInterface (not in the repo): the
 * application ids and signatures that go into the platform login packet (AJTconndService).
 */
package com.welvaRen.network;

import java.util.HashMap;

public class AJAuthPackInterface
{
	private static long[] s_appIds;
	private static final HashMap<Integer, byte[]> s_sigs = new HashMap<Integer, byte[]>();

	public static void SetApplicationIDs(long[] appIds)
	{
		s_appIds = appIds;
	}

	static long[] GetApplicationIDs()
	{
		return s_appIds;
	}

	public static void SetSigInfo(int index, byte[] sig)
	{
		s_sigs.put(index, sig);
	}

	static byte[] GetSigInfo(int index)
	{
		return s_sigs.get(index);
	}
}
