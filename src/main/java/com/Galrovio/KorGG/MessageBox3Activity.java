/*
 * Shows a two-button alert whose effects depend on the MSG_RESULT extra. With kind 0, Yes or No
 * changes the shared game mode. With kind 1, Yes saves data and closes the main Galrovio activity.
 * Other kinds only report the choice. Yes always finishes with RESULT_OK and No with
 * RESULT_CANCELED.
 */
package com.Galrovio.KorGG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.common.AppDelegate;

public class MessageBox3Activity  extends Activity
{
	DialogInterface.OnClickListener mYesClick = new DialogInterface.OnClickListener()
	{
		public void onClick(DialogInterface dialog, int whichButton)
		{
			// With kind 0, Yes moves the game mode from 5 to 38; any other current mode is left
			// unchanged.
			if( iResultKind == 0 )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 5 )
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 38;
			}
			else if( iResultKind == 1 )
			{
				// Kind 1 forces landscape orientation on this screen before saving and closing
				// m_Galrovio.
				MessageBox3Activity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				// Data is saved before m_Galrovio is finished, so the write happens while it is
				// still alive.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
			}	
			Intent intent = new Intent();
			MessageBox3Activity.this.setResult(RESULT_OK, intent );
			finish();			
		}
	};

	DialogInterface.OnClickListener mNoClick = new DialogInterface.OnClickListener()
	{
		public void onClick(DialogInterface dialog, int whichButton)
		{
			if( iResultKind == 0 )
			{
				// No with kind 0 sets the mode to 40 whatever it was before. Other kinds change
				// nothing here.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 40;
			}
			Intent intent = new Intent();
			MessageBox3Activity.this.setResult(RESULT_CANCELED, intent );
			finish();			
		}
	};

	/**
	 * Set in onCreate from MSG_RESULT, defaulting to 0 when the extra is missing. Both listeners
	 * read it only after the dialog is shown, so it is always set by then.
	 */
	public int iResultKind;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String strTitle = intent.getStringExtra("STR_TITLE");
        String strMessage = intent.getStringExtra("STR_MSG");
        String strYes = intent.getStringExtra("STR_YES");
        String strNo = intent.getStringExtra("STR_NO");
        iResultKind = intent.getIntExtra("MSG_RESULT", 0);

		// Made non-cancelable so back cannot close the dialog without one of the two handlers
		// running.
		new AlertDialog.Builder(this).setTitle(strTitle)
										.setMessage(strMessage)
										.setIcon(R.drawable.icon)
                              			.setCancelable(false)
                              			.setPositiveButton(strYes, mYesClick)
                              			.setNegativeButton(strNo, mNoClick)
                              			.show();
	}
}
