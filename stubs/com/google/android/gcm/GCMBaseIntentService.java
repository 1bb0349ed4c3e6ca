/*
 * Stand-in for the push client library's com.google.android.gcm.GCMBaseIntentService (not served
 * by any registry): an IntentService that hands the push intents it is started with to the
 * subclass: REGISTRATION with "registration_id" -> onRegistered (the id is also kept for
 * GCMRegistrar.getRegistrationId); RECEIVE -> onMessage.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService
{
	private final String[] m_senderIds;

	protected GCMBaseIntentService(String... senderIds)
	{
		super("GCMIntentService");
		m_senderIds = senderIds;
	}

	protected String[] getSenderIds(Context context)
	{
		return m_senderIds;
	}

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	protected void onDeletedMessages(Context context, int total)
	{
	}

	/** true: the library may try again later. */
	protected boolean onRecoverableError(Context context, String errorId)
	{
		return true;
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		Context context = getApplicationContext();
		String action = intent.getAction();
		if (GCMRegistrar.ACTION_REGISTRATION.equals(action))
		{
			String registrationId = intent.getStringExtra("registration_id");
			GCMRegistrar.SetRegistrationId(context, registrationId);
			onRegistered(context, registrationId);
		}
		else if (GCMRegistrar.ACTION_RECEIVE.equals(action))
		{
			onMessage(context, intent);
		}
	}
}
