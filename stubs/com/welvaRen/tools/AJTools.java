/*
 * Stand-in for the platform SDK's com.welvaRen.tools.AJTools (not in the repo): looks a resource
 * id up by name in the game's R class (className$type.name), and tells whether a cached image
 * file is missing or older than a week.
 */
package com.welvaRen.tools;

import java.io.File;

public class AJTools
{
	private static final long CACHE_TIME = 7L * 24 * 60 * 60 * 1000;

	public static int reflectResouce(String className, String type, String name)
	{
		try
		{
			return Class.forName(className + "$" + type).getField(name).getInt(null);
		}
		catch (Exception e)
		{
			AJLog.e("AJTools", "no resource " + type + "/" + name + " in " + className);
			return 0;
		}
	}

	public static boolean isCacheFileExpired(File file)
	{
		return !file.exists() || System.currentTimeMillis() - file.lastModified() > CACHE_TIME;
	}
}
