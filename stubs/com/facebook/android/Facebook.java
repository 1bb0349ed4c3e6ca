/*
 * Stand-in for the old Facebook Android SDK's com.facebook.android.Facebook. No browser or
 * Facebook dialog: authorize shows a plain local sign-in dialog (user name, "Log in"/"Cancel");
 * "Log in" gets an access token from the sign-in stand-in (GET /oauth/access_token), "Cancel"
 * calls onCancel. Graph requests go to the same server (system properties korgg.signin.host,
 * default 127.0.0.1, and korgg.signin.port, default 18090).
 */
package com.facebook.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Facebook
{
	public static final int FORCE_DIALOG_AUTH = -1;

	public interface DialogListener
	{
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	private final String m_appId;
	private String m_accessToken;
	private long m_accessExpires;

	public Facebook(String appId)
	{
		m_appId = appId;
	}

	public boolean isSessionValid()
	{
		return m_accessToken != null && (m_accessExpires == 0 || System.currentTimeMillis() < m_accessExpires);
	}

	/** The listener is called on the main thread. */
	public void authorize(final Activity activity, final String[] permissions, int activityCode, final DialogListener listener)
	{
		// The activityCode argument is not used here; in the Facebook SDK it is the request code
		// for single sign-on through the Facebook app, and FORCE_DIALOG_AUTH there skips single
		// sign-on for the web login dialog.
		final EditText user = new EditText(activity);
		user.setSingleLine();
		user.setHint("User name");
		new AlertDialog.Builder(activity)
			.setTitle("Facebook sign-in")
			.setView(user)
			.setPositiveButton("Log in", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					SignIn(activity, user.getText().toString(), permissions, listener);
				}
			})
			.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					listener.onCancel();
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					listener.onCancel();
				}
			})
			.show();
	}

	private void SignIn(final Activity activity, final String user, final String[] permissions, final DialogListener listener)
	{
		new Thread("Facebook.authorize") {
			public void run() {
				String reply = null;
				IOException failure = null;
				try
				{
					StringBuilder scope = new StringBuilder();
					for (String p : permissions)
					{
						scope.append(scope.length() == 0 ? "" : ",").append(p);
					}
					reply = Get("oauth/access_token?client_id=" + URLEncoder.encode(m_appId, "UTF-8") + "&user="
							+ URLEncoder.encode(user, "UTF-8") + "&scope=" + URLEncoder.encode(scope.toString(), "UTF-8"));
				}
				catch (IOException e)
				{
					failure = e;
				}
				final String body = reply;
				final IOException error = failure;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (error != null)
						{
							listener.onError(new DialogError(String.valueOf(error)));
							return;
						}
						try
						{
							JSONObject json = new JSONObject(body);
							if (json.has("error"))
							{
								listener.onFacebookError(new FacebookError(json.getJSONObject("error").optString("message")));
								return;
							}
							m_accessToken = json.getString("access_token");
							long expiresIn = json.optLong("expires_in");
							m_accessExpires = expiresIn == 0 ? 0 : System.currentTimeMillis() + expiresIn * 1000;
							Bundle values = new Bundle();
							values.putString("access_token", m_accessToken);
							values.putString("expires_in", String.valueOf(expiresIn));
							listener.onComplete(values);
						}
						catch (JSONException e)
						{
							listener.onFacebookError(new FacebookError(e.getMessage()));
						}
					}
				});
			}
		}.start();
	}

	/** Ends the session on this device. */
	public void logout(Context context)
	{
		// Only the token held in memory is dropped; the SDK's logout also clears the web view's
		// cookies, asks the server to expire the session and returns that reply.
		m_accessToken = null;
		m_accessExpires = 0;
	}

	/** A graph request ("me", "/me/friends", ...) with the session's token; blocks. */
	public String request(String graphPath) throws IOException
	{
		String path = graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
		if (m_accessToken != null)
		{
			path += (path.indexOf('?') < 0 ? "?" : "&") + "access_token=" + URLEncoder.encode(m_accessToken, "UTF-8");
		}
		return Get(path);
	}

	private static String Get(String path) throws IOException
	{
		URL url = new URL("http://" + System.getProperty("korgg.signin.host", "127.0.0.1") + ":"
				+ Integer.getInteger("korgg.signin.port", 18090) + "/" + path);
		InputStream in = url.openStream();
		byte[] body = in.readAllBytes();
		in.close();
		return new String(body, "UTF-8");
	}
}
