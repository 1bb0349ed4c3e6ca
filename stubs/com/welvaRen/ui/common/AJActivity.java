/*
 * Stand-in for the platform SDK's base screen com.welvaRen.ui.common.AJActivity (not in the
 * repo): runs the screen's first requests (DoRequests) when it first shows, a wait dialog between
 * BeginRequest and ResponseArrived/RequestFailed, a title view on top of the content, and opening
 * further platform screens. While one shows, AppleJuice.m_isMainViewDisplaying is true.
 */
package com.welvaRen.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welvaRen.AppleJuice;

public class AJActivity extends Activity
{
	private ProgressDialog m_waitDialog;
	private boolean m_requested;

	@Override
	protected void onResume()
	{
		super.onResume();
		AppleJuice.GetInstance().m_isMainViewDisplaying = true;
		if (!m_requested)
		{
			m_requested = true;
			DoRequests();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		AppleJuice.GetInstance().m_isMainViewDisplaying = false;
	}

	/** The screen's first requests; screens that load data override it. */
	public void DoRequests()
	{
	}

	/** A request (of count requests) is under way: shows the wait dialog until the answer. */
	public void BeginRequest(int count)
	{
		if (m_waitDialog == null)
		{
			m_waitDialog = ProgressDialog.show(this, null, "Loading...", true, false);
		}
	}

	public void ResponseArrived()
	{
		if (m_waitDialog != null)
		{
			m_waitDialog.dismiss();
			m_waitDialog = null;
		}
	}

	public void RequestFailed(int errorCode)
	{
		ResponseArrived();
		Toast.makeText(this, "Request failed (" + errorCode + ")", Toast.LENGTH_LONG).show();
	}

	/** Puts the title view above the screen's content; this stand-in has one title style. */
	public void SetTitleView(View titleView, byte style, int align)
	{
		ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).addView(titleView, 0);
	}

	public void PushActivity(Class<?> screen, Bundle extras)
	{
		Intent intent = new Intent(this, screen);
		intent.putExtras(extras);
		startActivity(intent);
	}
}
