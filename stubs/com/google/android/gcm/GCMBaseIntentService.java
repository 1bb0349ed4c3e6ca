/*
 * Stand-in for the push client library's com.google.android.gcm.GCMBaseIntentService (not served
 * by any registry): an IntentService that hands the push intents it is started with to the
 * subclass. REGISTRATION with "registration_id" -> onRegistered (the id is also kept for
 * GCMRegistrar.getRegistrationId), with "unregistered" -> onUnregistered, with "error" ->
 * onRecoverableError (SERVICE_NOT_AVAILABLE) or onError; RECEIVE -> onMessage, or
 * onDeletedMessages when message_type is deleted_messages.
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
			String error = intent.getStringExtra("error");
			if (registrationId != null)
			{
				GCMRegistrar.SetRegistrationId(context, registrationId);
				onRegistered(context, registrationId);
			}
			else if (intent.getStringExtra("unregistered") != null)
			{
				String old = GCMRegistrar.getRegistrationId(context);
				GCMRegistrar.SetRegistrationId(context, "");
				onUnregistered(context, old);
			}
			else if ("SERVICE_NOT_AVAILABLE".equals(error))
			{
				onRecoverableError(context, error);
			}
			else if (error != null)
			{
				onError(context, error);
			}
		}
		else if (GCMRegistrar.ACTION_RECEIVE.equals(action))
		{
			if ("deleted_messages".equals(intent.getStringExtra("message_type")))
			{
				String total = intent.getStringExtra("total_deleted");
				onDeletedMessages(context, total == null ? 0 : Integer.parseInt(total));
			}
			else
			{
				onMessage(context, intent);
			}
		}
	}
}
