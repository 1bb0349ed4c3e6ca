/*
 * Stand-in for the platform SDK's com.welvaRen.AJDynamicConfig (not in the repo): where the
 * platform (sign-in) server is. Settings: system properties korgg.signin.host (default
 * 127.0.0.1) and korgg.signin.port (default 18090, the port the sign-in stand-in
 * standin.SignInServer is usually started on).
 */
package com.welvaRen;

public class AJDynamicConfig
{
	public static final String HOST_PROPERTY = "korgg.signin.host";
	public static final String PORT_PROPERTY = "korgg.signin.port";
	public static final int DEFAULT_PORT = 18090;

	private static AJDynamicConfig s_instance;

	public static AJDynamicConfig GetInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AJDynamicConfig();
		}
		return s_instance;
	}

	public String GetLoginHost()
	{
		return System.getProperty(HOST_PROPERTY, "127.0.0.1");
	}

	public int GetLoginPort()
	{
		return Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
	}
}
