/*
 * Shows a one-button alert built from the STR_TITLE, STR_MSG and STR_CANCEL extras, with no layout
 * of its own. The alert cannot be dismissed with back, so its button is the only way out, and
 * pressing it finishes with RESULT_OK.
 */
package com.Galrovio.KorGG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class MessageBox2Activity  extends Activity
{
	/**
	 * The button text comes from STR_CANCEL, yet pressing it still reports RESULT_OK.
	 */
	DialogInterface.OnClickListener mClick = new DialogInterface.OnClickListener()
	{
		public void onClick(DialogInterface dialog, int whichButton)
		{
			Intent intent = new Intent();
			MessageBox2Activity.this.setResult(RESULT_OK, intent );
			finish();			
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String strTitle = intent.getStringExtra("STR_TITLE");
        String strMessage = intent.getStringExtra("STR_MSG");
        String strCancel = intent.getStringExtra("STR_CANCEL");

		new AlertDialog.Builder(this).setTitle(strTitle)
										.setMessage(strMessage)
										.setIcon(R.drawable.icon)
                                		.setCancelable(false)
                                		.setPositiveButton(strCancel, mClick)
                                		.show();
	}
}
