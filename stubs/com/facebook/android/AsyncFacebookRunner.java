/*
 * Stand-in for the old Facebook Android SDK's com.facebook.android.AsyncFacebookRunner: runs a
 * graph request (Facebook.request) on a worker thread and reports to the listener on that thread:
 * onComplete with the reply text, onFacebookError when the reply is an error object, or the
 * exception that stopped it.
 */
package com.facebook.android;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncFacebookRunner
{
	public interface RequestListener
	{
		void onComplete(String response, Object state);

		void onIOException(IOException e, Object state);

		void onFileNotFoundException(FileNotFoundException e, Object state);

		void onMalformedURLException(MalformedURLException e, Object state);

		void onFacebookError(FacebookError e, Object state);
	}

	private final Facebook m_facebook;

	public AsyncFacebookRunner(Facebook facebook)
	{
		m_facebook = facebook;
	}

	public void request(final String graphPath, final RequestListener listener)
	{
		new Thread("AsyncFacebookRunner") {
			public void run() {
				try
				{
					String response = m_facebook.request(graphPath);
					JSONObject error = response.startsWith("{") ? new JSONObject(response).optJSONObject("error") : null;
					if (error != null)
					{
						listener.onFacebookError(new FacebookError(error.optString("message")), null);
					}
					else
					{
						listener.onComplete(response, null);
					}
				}
				catch (FileNotFoundException e)
				{
					listener.onFileNotFoundException(e, null);
				}
				catch (MalformedURLException e)
				{
					listener.onMalformedURLException(e, null);
				}
				catch (IOException e)
				{
					listener.onIOException(e, null);
				}
				catch (JSONException e)
				{
					listener.onFacebookError(new FacebookError(e.getMessage()), null);
				}
			}
		}.start();
	}
}
