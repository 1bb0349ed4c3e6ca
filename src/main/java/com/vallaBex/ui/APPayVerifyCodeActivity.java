/*
 * Shows a verification image for the uin passed in the launching extras and hands the server's
 * session back to the caller together with the code the user typed. onCreate reads and packs uin,
 * and onStart starts an image request through APPayVerifyImageAdapter. mHandler shows the returned
 * image and keeps its "vs" session. The confirm button returns "vs" and "vc" through setResult,
 * and tapping the image asks for a new one.
 */
package com.vallaBex.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.vallaBex.network.adapter.APPayVerifyImageAdapter;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APTools;

import java.util.HashMap;

public class APPayVerifyCodeActivity extends Activity 
{
	private int sourceCode;
	private String uin;
	/**
	 * Stays null until mHandler receives a successful image response, and the confirm button
	 * returns nothing while it is null.
	 */
	private String session;
	private ImageView verifyImageView;
	private Button sendButton;
	private EditText verifyCodeEdit;
	private APPayVerifyImageAdapter veriyCodeAdapter;
	private APPayVerifyImageAdapter verifyAdapter = null;
	private boolean isGetParamSucc = false;
	private boolean isPackParamSucc = false;
	private Button backBtn;
	private HashMap<String, String> vcParams;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	 {
	     super.onCreate(savedInstanceState);		
	     setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className,
				"layout","ap_verify_code"));
	     Intent intent = getIntent();
		Bundle data = intent.getExtras();		
	    
		verifyImageView = (ImageView)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
		    		"apVeryCodeImg")); 
		sendButton = (Button)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
	    		"apVeryCodeSureBtn"));
		verifyCodeEdit = (EditText)findViewById(APTools.reflectResouce( 
				APGlobalInfo.game_R_className, "id", "apVeryCodeEdit"));	
		backBtn = (Button)findViewById(APTools.reflectResouce( 
				APGlobalInfo.game_R_className, "id", "apVeryCodeBackBtn"));
		vcParams = new HashMap<String,String>();
		
		
		// getParams must run before packetParam, which copies the uin it stored into vcParams;
		// onStart requests an image only when both flags are true.
		isGetParamSucc = getParams(data);	
		isPackParamSucc = packetParam(vcParams);
		     
	    verifyImageView.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    		getVeriyCode();
    		}
    	});
	    
	    backBtn.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    		finish();
    		}
    	});
	    
	    sendButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    		if(session == null){
    			showToast("验证码获取失败");
    			} else if(verifyCodeEdit.getText().toString().length() > 0) {
    			String temp = verifyCodeEdit.getText().toString().trim();
    			Intent intent = getIntent();					
    			Bundle data = new Bundle();
    			data.putString("vs", session);
    			data.putString("vc", temp);
    			intent.putExtras(data);
    			int result = 0;
    			// APPayBalanceQryActivity.onActivityResult ignores this result code and only
    			// checks for non-null data; the back button finishes without a result, so the
    			// caller then gets null data and does not retry.
    			setResult(result, intent);
    			finish();
    		}
    		}
    	});
	}
	
	@Override
	public void onStart() {
		super.onStart();		
		// onStart runs again each time the screen comes back to the foreground, so a new image is
		// requested then as well.
		if(isGetParamSucc && isPackParamSucc) { 	
			getVeriyCode();
			}
	}
	
	private boolean getVeriyCode()
    {
		// A fresh adapter is built for each request and bound to mHandler, which receives the
		// response; the boolean return is always true.
		veriyCodeAdapter = new APPayVerifyImageAdapter(mHandler, 0);
		vcParams.put("uin", uin);		
		veriyCodeAdapter.setReqParams(vcParams);	
		veriyCodeAdapter.setReqUrl();	
		veriyCodeAdapter.startService();		
		return true;
    }
	
	private boolean getParams (Bundle data) 
	    {		
		boolean result = false;	
		if(data != null) {	
			uin = data.getString("uin");		
			if(uin != null && uin.length()>0){
				result = true;			
			}	
			
		}
		return result;
	}
	
	private boolean packetParam(HashMap<String, String> params)
	    {
		boolean result = false;		
			if(uin!=null && uin.length()!= 0) {	
				params.put("uin", uin);				
				result = true;
				
			} 
		return result;
	} 
	

	private Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String result_msg = b.getString("message");
			 // On resultcode 0 the "image" bytes are decoded and shown, and "vs" is kept for the
			 // confirm button; any other code shows the server's "message" as a toast.
			 if (b.getInt("resultcode") == 0) {
				
				byte[] mContent = b.getByteArray("image");
		        Bitmap img = BitmapFactory.decodeByteArray(mContent, 0, mContent.length, null);
				 verifyImageView.setImageBitmap(img);
				 session = b.getString("vs").toString();
				 
			 } else {

				showToast(result_msg);
				
			}
			}
	};
	void showToast(String str) {
		APTools.makeText(this,str,1).show();
	}
}
