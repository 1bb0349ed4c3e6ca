/*
 * Stand-in for the push client library's com.google.android.gcm.GCMBroadcastReceiver (not served
 * by any registry): the manifest receiver for the push broadcasts (RECEIVE, REGISTRATION); it
 * passes each to the app's push service <package>.GCMIntentService.
 */
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		intent.setClassName(context, context.getPackageName() + ".GCMIntentService");
		context.startService(intent);
	}
}
