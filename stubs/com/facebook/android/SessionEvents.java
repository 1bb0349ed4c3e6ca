/*
 * Stand-in for com.facebook.android.SessionEvents (a helper from the old Facebook SDK's sample
 * apps, not in the library): where the login screen reports a failed or cancelled sign-in; this
 * stand-in logs it.
 */
package com.facebook.android;

import android.util.Log;

public class SessionEvents
{
	public static void onLoginError(String error)
	{
		Log.w("SessionEvents", "Facebook login error: " + error);
	}
}
