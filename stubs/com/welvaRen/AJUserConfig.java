/*
 * Stand-in for the platform SDK's com.welvaRen.AJUserConfig (not in the repo): the app's
 * distribution channel id (0: no channel).
 */
package com.welvaRen;

public class AJUserConfig
{
	private static AJUserConfig s_instance;

	public static AJUserConfig getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AJUserConfig();
		}
		return s_instance;
	}

	public int getChannelId()
	{
		return 0;
	}
}
