/*
 * Shows the user's game-coin and QbQd balances. onCreate reads uin, skey and offerid from the
 * extras and packs them, with the derived aeskey and sec, into balanceParams. It fills the cached
 * nickname and avatar, then sends the game balance request and, if packing succeeded, the QbQd
 * one. Each response handler either shows its balance or, on APGlobalInfo.VERYCODE, opens
 * APPayVerifyCodeActivity. onActivityResult adds the returned vs and vc to the one shared
 * balanceParams map and resends the request that asked for the code.
 */
package com.vallaBex.ui.acctmanger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallaBex.network.adapter.APPayGameBalanceAdapter;
import com.vallaBex.network.adapter.APPayQbQdBalanceAdapter;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APSecureSyncSid;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.APPayVerifyCodeActivity;
import com.vallaBex.ui.common.APActivity;

import comm.applePay.dataManager.APPayUserData;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class APPayBalanceQryActivity extends APActivity {
	private String uin;
	private String skey;
	private String appid;
	private String aeskey;
	private String sec;
	private String nickName;
	private TextView apQbBalanceText,apQdBalanceText,apGameBalanceText,apUserNameTxt,apUinNum,apGameNameText;
	private Button acctBalanceBackBtn;
	private ImageView userLogoImg;
	private ImageView apQbBalanceImg,apQdBalanceImg,apGameBalanceImg;
	private APPayGameBalanceAdapter gameBalanAdapter = null;
	private APPayQbQdBalanceAdapter acctBalanAdapter = null;
	private HashMap<String, String> balanceParams;
	private String session = null;
	private String verifyCode = null;
	private APPayUserData userData; 
	/**
	 * These are the request codes for the verify screen, and they must match cases 0 and 1 in
	 * onActivityResult, which choose the request to resend.
	 */
	private int QBQDREQ = 0;
	private int GAMEREQ = 1;
	
	private boolean isGetParamSucc = false;
	private boolean isPackParamSucc = false;
	/**
	 * bQbBalanceSucc gates showQbBalance and bGameCoinSucc gates showGameBalance. Both are set
	 * from request methods that always return true, so once set they only record that a request
	 * was sent.
	 */
	private boolean bQbBalanceSucc = false;
	private boolean bGameCoinSucc = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		Intent intent = getIntent();
		Bundle data = intent.getExtras();		
		
		try {
			setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className,
					"layout", "ap_acc_balance"));
		} catch (Exception e) {
			Log.e("ERROR",":"+e.toString());
			e.printStackTrace();
		}
		
		apGameNameText = (TextView) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apBalanceGameNameText"));
		// The game name comes from the "appunit" extra, not from any server response.
		apGameNameText.setText(data.getString("appunit"));
		
		balanceParams = new HashMap<String, String>();
		
		// Order matters: packetParam needs the uin and skey that getParams stores, and setUsrInfo
		// shows that uin.
		isGetParamSucc = getParams(data);
		
		isPackParamSucc = packetParam(balanceParams);
		
		setUsrInfo();
		// This holds the return value of getGameBalance, so the game request goes out even when
		// packing failed; the QbQd request below is sent only after packing succeeded.
		bQbBalanceSucc = getGameBalance();
		if (isPackParamSucc && bQbBalanceSucc) {
			bGameCoinSucc = getQbQdBalance();
		}
		
		acctBalanceBackBtn = (Button) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "accBalanceBackBtn"));
		acctBalanceBackBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		

	}
	
	/**
	 * Uses only data already cached in APPayUserData and sends no request; each field is set only
	 * when its value is non-null.
	 */
	public void setUsrInfo(){
		apUserNameTxt = (TextView) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apBalanceNickText"));
		apUinNum = (TextView) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apBalanceUinText"));
		userLogoImg = (ImageView) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apBalanceFaceImgView"));
		userData = APPayUserData.getInstance();
		
		nickName = userData.getUserNick();
		if(nickName!=null){
			apUserNameTxt.setText(nickName);
		}
		if(uin!=null){
			apUinNum.setText(uin);
		}
		
		byte[] logo =  userData.getUserLogo();
		if(logo!=null){
			Bitmap bitmapSrc = BitmapFactory.decodeByteArray(userData.getUserLogo(), 0,
					userData.getUserLogo().length, null);
			if(bitmapSrc!=null){
				userLogoImg.setImageBitmap(bitmapSrc);
			}
		}
	}

	public void showQbBalance() {//this method will show the QB image  and number in the UI 
		if (bQbBalanceSucc) {
			String balanceStr = userData.getUserAccountQb();
			if(balanceStr!=null){
				
				// The balance string is shown as text only when it parses as a number, and the
				// same value is then tried as an image URL. For example "12.5" is shown, but new
				// URL("12.5") throws, so getHttpBitmap returns null and the image stays; a URL
				// string is not numeric, so only the image is set.
				if(isNumeric(balanceStr)){
					apQbBalanceText = (TextView) findViewById(APTools
							.reflectResouce(APGlobalInfo.game_R_className, "id",
									"apQbBalanceText"));
					apQbBalanceText.setText(balanceStr);
				}
				
				Bitmap bm = this.getHttpBitmap(userData.getUserAccountQb());
				apQbBalanceImg = (ImageView) findViewById(APTools
						.reflectResouce(APGlobalInfo.game_R_className, "id",
								"apQbBalanceImg"));
				if (bm != null) {
					apQbBalanceImg.setImageBitmap(bm);
				}
			}
			
			balanceStr = userData.getUserAccountQd();
			if(balanceStr!=null){
				if(isNumeric(balanceStr)){
					apQdBalanceText = (TextView) findViewById(APTools
							.reflectResouce(APGlobalInfo.game_R_className, "id",
									"apQdBalanceText"));
					apQdBalanceText.setText(balanceStr);
				}
				
				
				Bitmap bm = this.getHttpBitmap(userData.getUserAccountQd());
				apQdBalanceImg = (ImageView) findViewById(APTools
						.reflectResouce(APGlobalInfo.game_R_className, "id",
								"apQdBalanceImg"));
				if (bm != null) {
					apQdBalanceImg.setImageBitmap(bm);
				}
			}
			
		}
	}

	private   boolean isInt(String str)
	  {
	    try
	      {
	        Integer.parseInt(str);
	        return true;
	      }
	    catch(NumberFormatException e)
	      {}
	    return false;
	  }
	  
	  //判断是否为浮点数，包括double和float
	  private   boolean isDouble(String str){
	    try{
	        Double.parseDouble(str);
	        return true;
	    }catch(NumberFormatException e){}
	    return false;
	}
	  
	/**
	 * Double.parseDouble also accepts forms such as "1e3", "NaN", "Infinity" and surrounding
	 * spaces, so all of these count as numeric and are shown as text.
	 */
	private   boolean isNumeric(String str){
	    return isDouble(str) || isInt(str);
	}
	
	public void showGameBalance() {
		if (bGameCoinSucc) {
			String balanceString = userData.getGameCoin();
			if (balanceString != null) {
				if(isNumeric(balanceString)){
					apGameBalanceText = (TextView) findViewById(APTools
							.reflectResouce(APGlobalInfo.game_R_className, "id",
									"apGameBalanceText"));
					apGameBalanceText.setText(balanceString);
				}
				Bitmap bm = this.getHttpBitmap(balanceString);
				apGameBalanceImg = (ImageView) findViewById(APTools
						.reflectResouce(APGlobalInfo.game_R_className, "id",
								"apGameBalanceImg"));
				if (bm != null) {
					apGameBalanceImg.setImageBitmap(bm);
				}
			}
		}
	}
	
	/**
	 * Any failure, such as a malformed URL, a connect that exceeds 3000 ms or data that is not an
	 * image, yields null, and callers then leave the image unchanged.
	 */
	private Bitmap getHttpBitmap(String imageUrl){
		Bitmap bitmap = null;
		try {
			URL httpUrl = new URL(imageUrl);
			//打开链接
			URLConnection conn = httpUrl.openConnection();
			conn.setConnectTimeout(3000);
			
			conn.setDoInput(true);
			
			conn.setUseCaches(false);
			
			conn.connect();
			
			InputStream is = conn.getInputStream();
			//将InputStream转换为Bitmap对象
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
			} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Each call builds a new adapter bound to gameHandler and adds uin to the shared balanceParams
	 * again, so any vs and vc already in the map are sent too.
	 */
	private boolean getGameBalance() {

		gameBalanAdapter = new APPayGameBalanceAdapter(gameHandler, 0);

		balanceParams.put("uin", uin);
		gameBalanAdapter.setReqParams(balanceParams);
		gameBalanAdapter.setReqUrl(null, null);
		gameBalanAdapter.startService();

		return true;
	}

	private boolean getQbQdBalance() {

		acctBalanAdapter = new APPayQbQdBalanceAdapter(qbqdHandler, 0);
		balanceParams.put("uin", uin);
		acctBalanAdapter.setReqParams(balanceParams);
		acctBalanAdapter.setReqUrl(null, null);
		acctBalanAdapter.startService();

		return true;
	}

	/**
	 * Succeeds only with a non-empty uin and skey; offerid is optional here and may leave appid
	 * null.
	 */
	private boolean getParams(Bundle data) {
		boolean result = false;
		if (data != null) {
			uin = data.getString("uin");
			skey = data.getString("skey");
			appid = data.getString("offerid");
			if (uin != null && skey != null && uin.length() > 0 && skey.length() >0) 
				result = true;
		}
		return result;
	}
	
	private boolean encodeSkey(String sSkey)
    {
		boolean result = false;
		APSecureSyncSid  ss = new APSecureSyncSid(sSkey);
		aeskey = ss.getPid();
		sec = String.valueOf(ss.getKey());	
		if(aeskey.length()>0 && sec.length()>0){
			result = true;
		}		
		return result;
    }
	
	/**
	 * vs and vc are added only after the verify screen has returned both, and because the map is
	 * reused they stay in it for later requests. For example, in onCreate session is null, so the
	 * map holds sec, uin, aeskey and appid; after the user enters a code, a repack adds vs and vc.
	 */
	private boolean packetParam(HashMap<String, String> p_param) {
		boolean result = false;
		result = encodeSkey(skey);
		if(result){
			if (uin != null && uin.length() != 0 && aeskey != null && aeskey.length() != 0) {
				if (session != null && verifyCode != null) {
					p_param.put("vs", session);
					p_param.put("vc", verifyCode);
				}
				p_param.put("sec", sec);
				p_param.put("uin", uin);
				p_param.put("aeskey", aeskey);
				p_param.put("appid", appid);
				result = true;

			} else {
				result = false;
			}
		}
		return result;
	}

	private Handler qbqdHandler = new Handler() {
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			int result_code = b.getInt("resultcode");
			// A VERYCODE result means the server wants a verification code first, and QBQDREQ
			// makes onActivityResult resend the QbQd request. Other non-zero codes are dropped
			// without a message, unlike in gameHandler.
			if (APGlobalInfo.VERYCODE == result_code) {
				launchVerifyCodeActivity(QBQDREQ);

			} else if (result_code == 0) {
				showQbBalance();
			}
		}
	};

	private Handler gameHandler = new Handler() {
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			int result_code = b.getInt("resultcode");
			String result_msg = b.getString("message");
			if (APGlobalInfo.VERYCODE == result_code) {
				launchVerifyCodeActivity(GAMEREQ);
			} else if (result_code == 0) {
				showGameBalance();
			} else {
				showToast(result_msg);
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		// data is null when the verify screen was left with its back button, so nothing is resent.
		if (data == null) {
			return;
		}
		// retry the request with the verify code entered by the user
		Bundle b = data.getExtras();
		session = b.getString("vs");
		verifyCode = b.getString("vc");
		// Repacking runs encodeSkey again and adds the new vs and vc; if it fails, no request is
		// resent.
		isPackParamSucc = packetParam(balanceParams);
		if (isPackParamSucc) {
			switch (requestCode) {
			case 0:{//requestcode=0 查询手机QQ帐户的QB 和QD
				bQbBalanceSucc = getQbQdBalance();
				break;
			}
			case 1: {
				bGameCoinSucc = getGameBalance();
				break;
			}
			}
		}
	}

	private void launchVerifyCodeActivity(int reqCode) {
		Bundle b = new Bundle();
		Intent intent = new Intent(this, APPayVerifyCodeActivity.class);
		// Only uin is passed, which is all the verify screen needs to fetch its image.
		b.putString("uin", uin);
		intent.putExtras(b);
		startActivityForResult(intent, reqCode);
		
	}


	void showToast(String str) {
		APTools.makeText(this, str, 1).show();
	}
}
