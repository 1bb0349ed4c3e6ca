/*
 * Stand-in for the platform SDK's com.welvaRen.tools.AJLog (not in the repo): logging to logcat.
 */
package com.welvaRen.tools;

import android.util.Log;

public class AJLog
{
	public static void i(String tag, String msg)
	{
		Log.i(tag, msg);
	}

	public static void d(String tag, String msg)
	{
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg)
	{
		Log.e(tag, msg);
	}
}
