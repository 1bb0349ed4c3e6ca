/*
 * Handles push-service callbacks through the GCM base service. Registering or unregistering sends
 * the registration id to a game server through sendServerRegID, with action code 1 or 0. An
 * incoming message whose action is RECEIVE becomes a status-bar notification that opens Galrovio.
 * getSenderIds, onDeletedMessages and onRecoverableError only delegate to the base class.
 */
package com.Galrovio.KorGG;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * IntentService responsible for handling GCM messages.
 */

public class GCMIntentService extends GCMBaseIntentService {

	/**
	 * Sent as the third field of the payload.
	 */
	protected static final int APP_ANDROID_GALROVIO = 0;
	
	/**
	 * Sent as the second field of the payload: onUnregistered sends 0 and onRegistered sends 1.
	 */
	protected static final int ACT_UNREGISTER = 0;
	protected static final int ACT_REGISTER = 1;

    public GCMIntentService() {
        super("YOUR_GCM_SENDER_ID");
    }
	@Override
	protected void onRegistered( Context context, String regid ) 
	{   
		sendServerRegID( regid, ACT_REGISTER );
	}
	
	@Override
	protected void onUnregistered( Context context, String regid ) 
	{                
		sendServerRegID( regid, ACT_UNREGISTER);
	}
	
	@Override
	protected String[] getSenderIds( Context context )
	{
		return super.getSenderIds( context );
	}

	@Override
	protected void onDeletedMessages( Context context, int total )
	{
		super.onDeletedMessages( context, total );
	}
	
	@Override
	protected boolean onRecoverableError( Context context, String errorId )
	{
		return super.onRecoverableError( context, errorId );
	}
	
	@Override
	protected void onMessage(Context context, Intent intent) 
	{
		// 푸시 데이터에서 메시지와 타이틀을 가져온다.
		String MSG = intent.getExtras().getString("msg");
		// Both extras are read before the action is checked; a missing key yields null, which is
		// passed on to the notification unchanged.
		String TITLE = intent.getExtras().getString("title");
		
		String action = intent.getAction();
		// Only the RECEIVE action produces a notification; any other action is ignored.
		if( action.equals( "com.google.android.c2dm.intent.RECEIVE")){
			//Push 알람창 생성
			generateNotification( context, TITLE, MSG);
		}
	}
	
	/**
	 * Errors are ignored; no retry or report is made.
	 */
	@Override
	protected void onError( Context context, String errorId )
	{
	}
	
	@TargetApi(Build.VERSION_CODES.FROYO)
	public void sendServerRegID( final String regID, final int act ){
		// Declared outside the try block so the finally block can disconnect it on both the
		// success and the failure path.
		HttpURLConnection httpConnection = null;
		try{
	 		URL url = new URL("http://game-server.example/push/set_push.php");
			httpConnection = (HttpURLConnection)url.openConnection();
			httpConnection.setDefaultUseCaches(false);
			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			httpConnection.setRequestMethod("GET");
			httpConnection.setRequestProperty("content-type","application/x-www-form-urlencoded");
			
			StringBuffer buffer = new StringBuffer();
			
			// The payload is "regid|action|app". For example, registering id abc gives "abc|1|0".
			// It is Base64-encoded with DEFAULT flags and sent URL-encoded as the form body bin=<base64>.
			String strSendData = String.format( "%s|%d|%d", regID, act, APP_ANDROID_GALROVIO );
			
			buffer.append("bin").append("=").append(URLEncoder.encode(android.util.Base64.encodeToString( strSendData.getBytes(), 0 ), "UTF-8"));
			
			// The charset does not change the bytes sent, because the body is already plain ASCII
			// after Base64 and URL encoding.
			OutputStreamWriter osWriter = new OutputStreamWriter(httpConnection.getOutputStream(),"EUC-KR");
			PrintWriter writer = new PrintWriter(osWriter);
			writer.write(buffer.toString());
			writer.flush();
			// Closing the writer finishes the request body before getInputStream reads the reply.
			writer.close();
			
		    // 서버로부터 받는 메시지
			InputStreamReader isReader = new InputStreamReader(httpConnection.getInputStream(),"EUC-KR"); 
			BufferedReader reader = new BufferedReader(isReader);
			StringBuilder builder = new StringBuilder();
			
			// Reads until readLine returns null. Each line is Base64-decoded on its own and the
			// results are joined in order.
			for (;;)
			{
				String strBuf = reader.readLine();
				if (strBuf == null)
					break;
				builder.append(new String(android.util.Base64.decode( strBuf, 0 )));
			}
			reader.close();
			builder.toString();
		}catch(Exception e){
			// Any failure in building, sending or decoding is logged and swallowed, so the
			// registration callbacks never see it.
			Log.d("mini", "===================> sendServerRegID Error e = "+e);
			e.getStackTrace();
		}finally{
			if (httpConnection != null)
				httpConnection.disconnect();
		}
	}
	
	/**
	 * Static and relies only on its arguments, so it needs no service state.
	 */
	@SuppressWarnings("deprecation")
	private static void generateNotification(Context context, String title, String message){
    	    	
		int icon = R.drawable.icon;
		long when = System.currentTimeMillis();
		
    	NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message is used twice: as the ticker text here and as the content text through
        // subTitle.
        Notification notification = new Notification(icon, message, when);
        String subTitle = message;
        Intent notificationIntent = new Intent(context, Galrovio.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing Galrovio instance forward instead of
        // stacking a new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
        
        PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        notification.setLatestEventInfo(context, title, subTitle, intent);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Fixed id 0 means each new push replaces the notification already shown instead of adding
        // another. FLAG_AUTO_CANCEL removes it when tapped.
        notificationManager.notify(0, notification);
	}
}
