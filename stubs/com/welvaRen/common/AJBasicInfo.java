/*
 * Stand-in for the platform SDK's com.welvaRen.common.AJBasicInfo (not in the repo): the SDK's
 * sign-in timing log. Plain bodies: nothing reads the log.
 */
package com.welvaRen.common;

public class AJBasicInfo
{
	private static AJBasicInfo s_instance;

	public static AJBasicInfo GetInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AJBasicInfo();
		}
		return s_instance;
	}

	public void StartLog()
	{
	}

	public void EndLog()
	{
	}

	public void StartTiming(String name)
	{
	}

	public void EndTiming(String name)
	{
	}

	public void SetMconnError(Integer errorCode)
	{
	}
}
