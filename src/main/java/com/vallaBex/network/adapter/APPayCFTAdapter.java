/*
 * Sends a payment request with fixed channel parameters and extracts a token from the response for
 * the Handler. setReqParams and setReqUrl prepare the request. receiveSuccess adds token_id to the
 * Bundle only when both the server result code and the optional status are 0. Both callbacks post
 * one Message tagged with targetCode.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.network.APUrlConf;
import com.vallaBex.tool.APGlobalInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayCFTAdapter extends APPayNetAdapter {

	public static final String DEAL_TRANS_BC = "DEAL_TRANS_BC";
	
    public APPayCFTAdapter(Handler handler, int target) {
    	super(handler, target);
    }
    
	public void setReqParams(HashMap<String, String> param)
	{
	    this.params = param;
	    // Fixed ch and rq values go into every request built by this adapter, on top of the shared
	    // t, src and version keys.
	    this.params.put("ch", "3");
		this.params.put("rq", "1");
		this.params.put("t", APGlobalInfo.T);
		this.params.put("src", APGlobalInfo.SRC);
	    this.params.put("version", APGlobalInfo.VERSION);
	}
	
	public void setReqUrl(String reqUrl ,String offerid)
	{
		if(reqUrl == null)
		{
		    // Both TestEnv and DevEnv go to the sandbox here; ReleaseEnv and unknown values go to
		    // release.
		    if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv))
			{
		    	requestUrl = String.format(APUrlConf.AP_SANDBOX_SAVE_QBQD_URL, offerid);
			}
		    else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv))
			{
		    	requestUrl = String.format(APUrlConf.AP_SAVE_QBQD_URL, offerid);
			}
		    else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.DevEnv))
			{
		    	requestUrl = String.format(APUrlConf.AP_SANDBOX_SAVE_QBQD_URL, offerid);
			}
		    else
		    {
		    	requestUrl = String.format(APUrlConf.AP_SAVE_QBQD_URL, offerid);
		    }
		}
		else
		{
			requestUrl = reqUrl;
	    }
	}
	
	@Override
	public void receiveSuccess(String  resultData)
	{          
		int resultCode = -1;
		Bundle b = new Bundle();
		String message = "";
		try
		{
			JSONObject jsonObject = new JSONObject(resultData);
			message = jsonObject.getString("message");
			resultCode = Integer.parseInt(jsonObject.getString("resultcode").toString());
			if(resultCode == 0)
			{
				JSONObject resultInfo = jsonObject.getJSONObject("resultinfo");
			    JSONObject optional = resultInfo.getJSONObject("optional");
			    int status = Integer.parseInt(optional.getString("status").toString());
				
			    // A nonzero status still yields resultcode 0, just without token_id, so receivers
			    // must check for the key.
			    if(status == 0)
			    {
			    	String tokenid = optional.getString("msg");
			    	b.putString("token_id", tokenid);
			    }
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			if(resultCode == 0)
			{
				resultCode = -1;
			}
		}
		// Code -1 covers both unparsable responses and a server that returned -1; either way the
		// server's message is replaced by a fixed transport-error text.
		if(resultCode == -1)
		{
			message = "网络数据包传输错误";
		}                        
		
		Message msg = new Message();
		msg.what = targetCode;
		b.putInt("resultcode", resultCode);
		b.putString("message", message);
		msg.setData(b);
		handler.sendMessage(msg);
	}

	@Override
	public void receiveFailure(int errorCode) 
	{   
		int resultCode = ApplePay.APErrorNet;
		// The default text gives codes outside 1 to 3 a message instead of null.
		String message = "网络连接错误";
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
