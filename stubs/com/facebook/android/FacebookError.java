/*
 * Stand-in for the old Facebook Android SDK's com.facebook.android.FacebookError: an error the
 * social server reported (an "error" object in its reply).
 */
package com.facebook.android;

public class FacebookError extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public FacebookError(String message)
	{
		super(message);
	}
}
