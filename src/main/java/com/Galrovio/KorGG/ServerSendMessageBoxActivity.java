/*
 * Shows a non-cancelable alert dialog with the text from the launching intent's "MESSAGE" extra,
 * then finishes with RESULT_OK once a button is pressed. The title and button labels come from
 * GetDBInfo04 entries, and the result of LoadMyPhone("7000") decides both which entries are used
 * and whether one or two buttons appear. Only the yes button calls ClientLogSend before finishing.
 */
package com.Galrovio.KorGG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;

public class ServerSendMessageBoxActivity extends Activity {
	 @Override
	  public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      
	      String msg = 	this.getIntent().getStringExtra("MESSAGE");
	      DBInfoT lc_pDIT = null;
	      String strTitle, strYes, strNo;
	      
	      // A result of 0 builds a two-button dialog from entries 12 and 14; any other result
	      // builds a one-button dialog from entry 13.
	      if(AppDelegate.sharedAppDelegate().LoadMyPhone("7000") == 0)
	      {
	    	  lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(12);
		      // A missing entry or a null description falls back to a single space, so the builder
		      // never gets a null title or label.
		      if(lc_pDIT!=null && lc_pDIT.m_pStrDesc01 !=null)
		    	  strTitle = String.format("%s", lc_pDIT.m_pStrDesc01);
		      else
		    	  strTitle = String.format(" ");
		      
		      if(lc_pDIT!=null && lc_pDIT.m_pStrDesc02 !=null)
		    	  strYes = String.format("%s", lc_pDIT.m_pStrDesc02);
		      else
		    	  strYes = String.format(" "); 
		      
		      if(lc_pDIT!=null && lc_pDIT.m_pStrDesc03 !=null)
		    	  strNo = String.format("%s", lc_pDIT.m_pStrDesc03);
		      else
		    	  strNo = String.format(" "); 
		      
		      // The same variable is reused for entry 14, whose first description is appended
		      // straight after the intent message with no separator.
		      lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(14);
		      if(lc_pDIT!=null && lc_pDIT.m_pStrDesc01 !=null)
		    	  msg += String.format("%s", lc_pDIT.m_pStrDesc01);
		      else
		    	  msg += String.format(" ");

		      new AlertDialog.Builder(this)
	                .setTitle(strTitle)
	                .setMessage(msg)
	                .setIcon(R.drawable.icon)
	                .setCancelable(false)
	                .setPositiveButton(strYes, mYesClick)
	                .setNegativeButton(strNo, mNoClick)
	                .show();		      
	      }
	      else
	      {
	    	  // Only the first and third descriptions of entry 13 are read; the third labels the
	    	  // single positive button, which runs the no handler.
	    	  lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(13);
		      if(lc_pDIT!=null && lc_pDIT.m_pStrDesc01 !=null)
		    	  strTitle = String.format("%s", lc_pDIT.m_pStrDesc01);
		      else
		    	  strTitle = String.format(" ");
		      
		      if(lc_pDIT!=null && lc_pDIT.m_pStrDesc03 !=null)
		    	  strNo = String.format("%s", lc_pDIT.m_pStrDesc03);
		      else
		    	  strNo = String.format(" "); 
		      
		      // Because the dialog is not cancelable, pressing a button is the only way to close
		      // it, so the activity always ends through one of the listeners.
		      new AlertDialog.Builder(this)
	                .setTitle(strTitle)
	                .setMessage(msg)
	                .setIcon(R.drawable.icon)
	                .setCancelable(false)
					.setPositiveButton(strNo, mNoClick)
	                .show();
	      }
	  }
	    
	    // YES 혹은 OK 처리
	    DialogInterface.OnClickListener mYesClick = new DialogInterface.OnClickListener() {
	      // Sends the client log first and then returns RESULT_OK with an empty intent.
	      public void onClick(DialogInterface dialog, int whichButton) {
    	        Intent data = new Intent();
    	        AppDelegate.sharedAppDelegate().ClientLogSend();
    	        setResult(RESULT_OK, data);
    	        finish();       	  
	      }
	    };
	    
	    // NO 혹은 CANCEL 처리
	    DialogInterface.OnClickListener mNoClick = new DialogInterface.OnClickListener() {
	      // Both handlers report RESULT_OK, so the caller cannot tell from the result code which
	      // button was pressed.
	      public void onClick(DialogInterface dialog, int whichButton) {
	        Intent data = new Intent();
	        setResult(RESULT_OK, data);
	        finish();
	      }
	    };
}
