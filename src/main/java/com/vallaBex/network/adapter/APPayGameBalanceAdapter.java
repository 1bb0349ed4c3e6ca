/*
 * Queries a game balance and stores the parsed amount in the shared APPayUserData singleton
 * instead of in the reply. The Handler message carries only resultcode and message, so receivers
 * must read the balance from APPayUserData after a 0 code. Requests are prepared through
 * setReqParams and setReqUrl, as in the sibling adapters.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.network.APUrlConf;
import com.vallaBex.tool.APGlobalInfo;

import comm.applePay.dataManager.APPayUserData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayGameBalanceAdapter extends APPayNetAdapter {

	/**
	 * Fetched once per adapter, so every instance writes into the same user-data object.
	 */
	private APPayUserData userData = APPayUserData.getInstance();
	
	public APPayGameBalanceAdapter(Handler handler, int targetCode) {
		super(handler, targetCode);
		this.params = null;
	}

	public void setReqParams(HashMap<String, String> param) {
		this.params = param;
		this.params.put("t", APGlobalInfo.T);
		this.params.put("src", APGlobalInfo.SRC);
		this.params.put("version", APGlobalInfo.VERSION);
	}

	public void setReqUrl(String reqUrl ,String offerid) {
		// Only TestEnv selects the sandbox; DevEnv, ReleaseEnv and unknown configs all use
		// release.
		if(reqUrl == null)
		{
			if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv))
			{
				 requestUrl = String.format(APUrlConf.AP_SANDBOX_GAME_BALANCE_URL, offerid);
			}
		    else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv))
			{
		         requestUrl = String.format(APUrlConf.AP_GAME_BALANCE_URL, offerid);
			}
		    else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.DevEnv))
			{
		         requestUrl = String.format(APUrlConf.AP_GAME_BALANCE_URL, offerid);
			}
		    else
		    {
		         requestUrl = String.format(APUrlConf.AP_GAME_BALANCE_URL, offerid);
		    }
		}
		else
		{
			requestUrl = reqUrl;
		}
	}
	
	@Override
	public void receiveSuccess(String resultData)
	{          
		int resultcode = -1;
                String message = "";

                JSONObject resultInfo;
	        try 
		{
		        JSONObject jsonObject = new JSONObject(resultData);
                        resultcode = Integer.parseInt(jsonObject.getString("resultcode").toString());
                        message = jsonObject.getString("message");
               
                        if (resultcode == 0) 
			{
                                resultInfo = jsonObject.getJSONObject("resultinfo");
				// getString throws for a missing key, so both gamecoin and gift must be present;
				// without gift, the catch turns a 0 code into -1 even when gamecoin was readable.
				String gameCoin = resultInfo.getString("gamecoin").toString();
                                String gameCoupon = resultInfo.getString("gift").toString();
                                // getString does not return null, so this first branch is the one
                                // taken and gamecoin is what gets stored.
                                if(gameCoin != null)
				{
                                        userData.setGameCoin(gameCoin);
                                }
				else if(gameCoupon != null)
				{
                                        userData.setGameName(gameCoupon);
                                }
                        }
                }
		catch (JSONException e) 
		{
                        e.printStackTrace();
                        if(resultcode == 0)
                        {
                                resultcode = -1;
                        }
                }

		Message msg = new Message();
		Bundle b = new Bundle();
		msg.what = targetCode;
		b.putInt("resultcode", resultcode);
		b.putString("message", message);
                msg.setData(b);
                handler.sendMessage(msg);

	}

	@Override
	public void receiveFailure(int errorCode) 
	{   
		// Codes other than 1 to 3 leave message null while resultcode is still APErrorNet.
		int resultCode = ApplePay.APErrorNet;
		String message = null;
                if(errorCode == 1)
                {
				message = "网络连接错误";
                }
		else if(errorCode == 2)
		{
			message = "网络数据传输错误";
		}
		else if (errorCode == 3) 
		{
			message = "网络数据传输错误";
		}

		Message msg = new Message();
		Bundle b = new Bundle();
		msg.what = targetCode;
		b.putInt("resultcode", resultCode);
		b.putString("message", message);
		msg.setData(b);
		this.handler.sendMessage(msg);
	}
}
