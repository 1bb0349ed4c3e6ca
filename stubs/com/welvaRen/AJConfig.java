/*
 * Stand-in for the platform SDK's com.welvaRen.AJConfig (not in the repo): the SDK's own version,
 * as "a.b.c" (AJWLogin turns it into the client version number).
 */
package com.welvaRen;

public class AJConfig
{
	private static final String VERSION = "1.0.0";

	private static AJConfig s_instance;

	public static AJConfig GetInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AJConfig();
		}
		return s_instance;
	}

	public String GetVersion()
	{
		return VERSION;
	}
}
