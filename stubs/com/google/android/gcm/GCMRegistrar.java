/*
 * Stand-in for the push client library's com.google.android.gcm.GCMRegistrar (not served by any
 * registry). There is no push service here: register makes the registration id itself (kept in
 * the app's preferences; the same id on later calls) and hands it to the app's push service
 * <package>.GCMIntentService as the REGISTRATION intent the real service would send, so the
 * service's onRegistered runs.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class GCMRegistrar
{
	public static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	private static final String PREFS = "com.google.android.gcm";

	public static void register(Context context, String... senderIds)
	{
		String registrationId = getRegistrationId(context);
		if (registrationId.length() == 0)
		{
			registrationId = UUID.randomUUID().toString().replace("-", "");
		}
		context.startService(ServiceIntent(context).putExtra("registration_id", registrationId));
	}

	/** The id the service last received, or "". */
	public static String getRegistrationId(Context context)
	{
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("regId", "");
	}

	public static boolean isRegistered(Context context)
	{
		return getRegistrationId(context).length() > 0;
	}

	static void SetRegistrationId(Context context, String registrationId)
	{
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("regId", registrationId).commit();
	}

	private static Intent ServiceIntent(Context context)
	{
		Intent intent = new Intent(ACTION_REGISTRATION);
		intent.setClassName(context, context.getPackageName() + ".GCMIntentService");
		return intent;
	}
}
