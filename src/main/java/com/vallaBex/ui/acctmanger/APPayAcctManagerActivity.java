/*
 * Runs the account center screen. It reads uin and skey from the launching extras, derives aeskey
 * and sec from skey with APSecureSyncSid, and requests the user's profile through
 * APPayUserInfoAdapter each time the screen starts. usrInfoHandler then fills the nickname and
 * avatar from the shared APPayUserData instance. Four tappable views open the trade info, balance,
 * game purchase and QbQd top-up screens, and each is given the same extras bundle unchanged.
 */
package com.vallaBex.ui.acctmanger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallaBex.ApplePay;
import com.vallaBex.network.adapter.APPayQbQdBalanceAdapter;
import com.vallaBex.network.adapter.APPayUserInfoAdapter;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APSecureSyncSid;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.common.APActivity;
import com.vallaBex.ui.paygame.APPaygameActivity;
import com.vallaBex.ui.saveqbqd.APPayCenterSaveQbqdActivity;

import comm.applePay.dataManager.APPayUserData;

import java.util.HashMap;

public class APPayAcctManagerActivity extends APActivity
{
	private boolean isNeedVeryFlag = true;
	private String uin = null;
	private String skey = null;
	private String offerid = null;
	private String aeskey;
	private String sec;
	private HashMap<String, String> params = null;
	private APPayUserInfoAdapter userInfoAdapter = null;
	/**
	 * Stays false when the extras are missing or packetParam fails; getUserSimpleInfo checks it,
	 * so it never sends with params, which is only created when getParams succeeds.
	 */
	boolean isPackParamSucc;
	private View tradinfoView, balanceView, buyGameView, buyQbView;
	private Button backGameBtn;
	String nickName = null;
	private String requestUrl;
    private TextView apQdText,apUinNum,apUserNameTxt;
	private ImageView userLogoImg;
	private APPayQbQdBalanceAdapter balanAdapter;
	private APPayUserData userData;
	
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		//调用了getInent()方法，方法返回一个Intent对象
		Intent intent = getIntent();
		//然后调用Intent的getExtras（）方法获取Bundle数据
		final Bundle data = intent.getExtras();
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className,
				"layout", "ap_acc"));
        
		apUserNameTxt =(TextView)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className,
				"id", "apNickName"));
		apUinNum =(TextView)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className,
				"id", "apAccterUinNum"));
		userLogoImg = (ImageView)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className,
	    		"id", "apFaceImgView"));     

       // params is created only inside this branch, so with no extras it stays null and
       // isPackParamSucc keeps its default false.
       if(getParams(data)) {
    	   params = new HashMap<String, String>();    	  
    	
           isPackParamSucc = packetParam( );
		 }
		// Shows the uin straight from the extras, before any server response arrives.
		apUinNum.setText(uin);
		
		 tradinfoView = findViewById(APTools.reflectResouce(
				 APGlobalInfo.game_R_className, "id", "apTradeInfoView"));
		 tradinfoView.setOnClickListener(new View.OnClickListener()
			{

				public void onClick(View arg0)
				{
					// Each child screen receives the unmodified extras this screen was started
					// with, including skey rather than the derived aeskey and sec.
					Intent intent = new Intent(ApplePay.GetInstance()
							.GetContext(), APPayTradeInfoActivity.class);
					intent.putExtras(data);
					startActivity(intent);
				}
			});	
		 
		backGameBtn = (Button)findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "accenTerBackGameBtn"));
		backGameBtn.setOnClickListener(new View.OnClickListener()
				{
	
					public void onClick(View arg0)
					{
						finish();
					}
				});    	
	    balanceView = findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apBalanceView"));
		balanceView.setOnClickListener(new View.OnClickListener()
				{
	
					public void onClick(View arg0)
					{	 
						Intent intent = new Intent(
						ApplePay.GetInstance().GetContext(),
						APPayBalanceQryActivity.class);
						intent.putExtras(data);
						startActivity(intent);						
					}
				});
		buyGameView = findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apPayGameView"));
		buyGameView.setOnClickListener(new View.OnClickListener()
				{
	
					public void onClick(View arg0)
					{	 
						Intent intent = new Intent(
						ApplePay.GetInstance().GetContext(),
						APPaygameActivity.class);
						intent.putExtras(data);
						startActivity(intent);	
					}
				});
		buyQbView = findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apPayQbView"));
		buyQbView.setOnClickListener(new View.OnClickListener()
				{
	
					public void onClick(View arg0)
					{
						Intent intent = new Intent(
							ApplePay.GetInstance().GetContext(),
							APPayCenterSaveQbqdActivity.class);
						intent.putExtras(data);
						startActivity(intent);	
					
					}
				});	
	}
	
	@Override
	public void onStart(){
		super.onStart();
		  // onStart also runs when the user comes back from a child screen, so the profile is
		  // fetched again each time.
		  getUserSimpleInfo();
	}
	
	private void getUserSimpleInfo()
    {
		
		// The adapter is created even when packing failed, but startService is only called when
		// isPackParamSucc is true.
		userInfoAdapter = new APPayUserInfoAdapter(usrInfoHandler, 0);
		
		if (isPackParamSucc) {
		
			userInfoAdapter.setReqParams(params);
			userInfoAdapter.setReqUrl();	
	        userInfoAdapter.startService();
	        
		}
    }

	/**
	 * APSecureSyncSid turns skey into aeskey (from getPid) and sec (getKey as a string); success
	 * means both came out non-empty, and both fields are overwritten on every call.
	 */
	private boolean encodeSkey(String sSkey)
	{
		boolean result = false;
		APSecureSyncSid ss = new APSecureSyncSid(sSkey);
		aeskey = ss.getPid();
		sec = String.valueOf(ss.getKey());
		if (aeskey.length() > 0 && sec.length() > 0) {
			result = true;
		}
		return result;
	}

	/**
	 * Returns true whenever extras exist, even if uin or skey is absent; packetParam does the
	 * actual validation.
	 */
	private boolean getParams(Bundle data)
	{
		boolean result = false;
		if (data == null) {

		} else {
			uin = data.getString("uin");
			skey = data.getString("skey");
			result = true;
		}
		return result;
	}

	/**
	 * Only meaningful after getParams, since it reads the uin and skey fields and writes into
	 * params, which must already exist. For example, a skey that encodes fine with an empty uin
	 * returns false and leaves params unchanged.
	 */
	private boolean packetParam()
	{
		boolean result = false;
		result = encodeSkey(skey);
		if (result) {
			if (uin != null && uin.length() != 0 && aeskey != null
					&& aeskey.length() != 0) {
				params.put("sec", sec);
				params.put("uin", uin);
				params.put("aeskey", aeskey);
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}
		
	private Handler usrInfoHandler = new Handler(){
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			int reslutcode = b.getInt("resultcode");
		
			// Non-zero result codes are ignored, and the nickname and logo are read from the
			// APPayUserData singleton rather than from the message bundle.
			if (reslutcode == 0) {
				userData = APPayUserData.getInstance();
				nickName = userData.getUserNick();
				apUserNameTxt.setText(nickName);
				
				byte [] con = null;
				con = userData.getUserLogo();
				
				Bitmap bitmapSrc = BitmapFactory.decodeByteArray(con, 0,
						userData.getUserLogo().length, null);
				// decodeByteArray returns null for bytes that are not an image, and in that case
				// the previous avatar stays.
				if(bitmapSrc!=null){
					userLogoImg.setImageBitmap(bitmapSrc);
				}	
				

			}
		}
	};
}
