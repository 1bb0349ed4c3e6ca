/*
 * Shows a login screen, and once login succeeds it fetches the user's own profile and stores it
 * before closing. Button labels come from database record 9. The login button either finishes at
 * once when the shared session is already valid, or opens the authorization dialog with
 * LoginDialogListener. On success that listener asks the shared runner for "/me", and
 * MyInfoRequestListener turns the reply into a FriendInfo handed to viewController. The Facebook
 * object and its runner are both reached through AppDelegate's viewController, so this screen
 * works on the same session the rest of the app uses.
 */
package com.Galrovio.KorGG;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.common.AppDelegate;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionEvents;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoT;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen. It finishes with RESULT_OK once a session is valid and the user's own profile is
 * stored, or with RESULT_CANCELED from the close button or when the profile request fails.
 */
public class FaceBookActivity extends Activity
{		// ----- Fields -----	
	private Context mContext;

	/**
	 * Filled in just before authorize is called; the array is not read anywhere else.
	 */
	private String[] mPermissions;	

	String strTitle = "";
	String strOK = "";
	String strClose = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook);

		mContext = this;
		myActivity = this;
		
		DBInfoT lc_pDIT;
        // Record 9 supplies both button labels: desc01 for login and desc02 for close. A null
        // record or a null field falls back to a single space instead of leaving the label null.
        lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(9);
        if( lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)
        	strOK= String.format("%s", lc_pDIT.m_pStrDesc01);
        else
        	strOK = String.format(" ");
        if( lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)
        	strClose= String.format("%s", lc_pDIT.m_pStrDesc02);
        else
        	strClose = String.format(" ");

		TextView TV_Title = (TextView)findViewById(R.id.main_facebook_Title);
		// strTitle is still the empty string here, so the title stays blank until
		// LoginDialogListener.onComplete writes "Wait...".
		TV_Title.setText(strTitle);

		Button Btn_Login = (Button)findViewById(R.id.main_facebook_Login);
		Btn_Login.setText(strOK);
		Btn_Login.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
	    		// With a valid session the screen returns RESULT_OK straight away, without opening
	    		// the dialog or fetching "/me" again, so the stored profile is left as it was.
	    		if (AppDelegate.sharedAppDelegate().viewController.getFaceBook().isSessionValid())
	    		{
	    			Intent intent = new Intent();
	    			FaceBookActivity.this.setResult(RESULT_OK, intent );
	    			finish();
	    		}
	    		else
	    		{
	    			mPermissions = new String[] {"publish_stream, user_photos, email"};
	    			// myActivity is passed as the host activity because inside this anonymous
	    			// listener "this" is the click listener. The login outcome arrives later in
	    			// LoginDialogListener.
	    			AppDelegate.sharedAppDelegate().viewController.getFaceBook().authorize(myActivity, mPermissions, Facebook.FORCE_DIALOG_AUTH, new LoginDialogListener());
	    		}
			}
		});

		Button Btn_Close = (Button)findViewById(R.id.main_facebook_Close);
		Btn_Close.setText(strClose);
		Btn_Close.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				Intent intent = new Intent();
				FaceBookActivity.this.setResult(RESULT_CANCELED, intent );
				finish();
			}
		});
	}

    /*
     * The Callback for notifying the application when authorization succeeds or
     * fails.
     */
    
    private final class LoginDialogListener implements Facebook.DialogListener 
    {
        /**
         * Hides both buttons while the "/me" request is running, so the user cannot retry or
         * cancel halfway through. Finishing the screen is left entirely to MyInfoRequestListener.
         */
        public void onComplete(Bundle values) 
        {
    		TextView TV_Title = (TextView)findViewById(R.id.main_facebook_Title);
    		TV_Title.setText("Wait...");

    		Button Btn_Login = (Button)findViewById(R.id.main_facebook_Login);
    		Btn_Login.setVisibility( View.INVISIBLE );

    		Button Btn_Close = (Button)findViewById(R.id.main_facebook_Close);
    		Btn_Close.setVisibility( View.INVISIBLE );
    		
            AppDelegate.sharedAppDelegate().viewController.getFaceBookRunner().request( "/me", new MyInfoRequestListener() );
        }

        /**
         * None of the three failure callbacks finishes the screen or hides the buttons, so the
         * user stays on this screen and can press login again.
         */
        public void onFacebookError(FacebookError error) 
        {
            SessionEvents.onLoginError(error.getMessage());
        }
        
        public void onError(DialogError error) 
        {
            SessionEvents.onLoginError(error.getMessage());
        }

        public void onCancel() 
        {
            SessionEvents.onLoginError("Action Canceled");
        }
    }    
	
	public class MyInfoRequestListener implements AsyncFacebookRunner.RequestListener
	{
		/**
		 * Missing "id" or "name" fields become empty strings through optString. A reply that is
		 * not JSON is logged, and the screen finishes with RESULT_CANCELED.
		 */
		public void onComplete(final String response, final Object state)
		{
			try
			{
				// process the response here
				JSONObject json = new JSONObject(response);
				// For a reply {"id":"12","name":"A"}, the UID becomes "12" and the name becomes
				// "A".
				String fid = json.optString("id");
				String fname = json.optString("name");

				FriendInfo lc_pFI = new FriendInfo();
				lc_pFI.SetUID( fid );
				lc_pFI.SetName( fname );
				// Called only after SetUID and SetName, so both values are already set when it
				// runs.
				lc_pFI.SavePicNameFromURL();
			
					
				// The profile is stored before the result is set and the screen finishes, so the
				// caller handling RESULT_OK can already read it.
				AppDelegate.sharedAppDelegate().viewController.setMyInfo( lc_pFI );
				
	            Intent intent = new Intent();
				FaceBookActivity.this.setResult(RESULT_OK, intent );
	            finish();
			}
			catch (JSONException e)
			{
				Log.w("Facebook-Example", "JSON Error in response");
				cancelScreen();
			}
		}

		/**
		 * Shared by the JSON failure path and all four error callbacks, so every failed profile
		 * fetch ends the screen the same way.
		 */
		private void cancelScreen()
		{
			FaceBookActivity.this.setResult(RESULT_CANCELED, new Intent() );
			finish();
		}

		/**
		 * These failures finish the screen with RESULT_CANCELED.
		 */
		public void onIOException( IOException e, Object state ){ cancelScreen(); }
		public void onFileNotFoundException( FileNotFoundException e, Object state ){ cancelScreen(); }
		public void onMalformedURLException( MalformedURLException e, Object state ){ cancelScreen(); }
		public void onFacebookError( FacebookError e, final Object state ){ cancelScreen(); }
	}
	/**
	 * Assigned in onCreate and used as the activity argument to authorize.
	 */
	Activity myActivity;
}
