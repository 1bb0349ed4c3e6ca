/*
 * Shows the caller's MESSAGE extra in a one-button alert that cannot be dismissed with back. The
 * title and button text are picked from the shared language setting, and pressing the button
 * finishes with RESULT_OK.
 */
package com.Galrovio.KorGG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.common.AppDelegate;

public class MessageBoxActivity extends Activity
{
	DialogInterface.OnClickListener mClick = new DialogInterface.OnClickListener()
	{
		public void onClick(DialogInterface dialog, int whichButton)
		{
			Intent intent = new Intent();
			MessageBoxActivity.this.setResult(RESULT_OK, intent );
			finish();			
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		String msg = intent.getStringExtra("MESSAGE");
		
		String strTitle;
		String strClose;
		
		// iLanguageKind 3 selects Japanese text and 1 selects Korean; any other value falls back
		// to English.
		if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3 )
		{
			strTitle = "お知らせ";
			strClose = "閉じる";
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
		{
			strTitle = "알림";
			strClose = "닫기";
		}
		else
		{
			strTitle = "Notice";
			strClose = "Exit";
		}
		
		new AlertDialog.Builder(this).setTitle(strTitle)
									.setMessage(msg)
									.setIcon(R.drawable.icon)
                              		.setCancelable(false)
                              		.setPositiveButton(strClose, mClick)
                              		.show();
	}
}
