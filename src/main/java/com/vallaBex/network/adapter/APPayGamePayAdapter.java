/*
 * Submits a game payment and reports the result code, an error text and an optional follow-up URL
 * to the Handler. Unlike the sibling adapters, the message text comes from resultinfo.error, not
 * the top-level message. The offer id becomes part of the endpoint path. Both callbacks post one
 * Message tagged with targetCode.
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

public class APPayGamePayAdapter extends APPayNetAdapter 
{

	public static final String DEAL_TRANS_BC = "DEAL_TRANS_BC";
        /**
         * The values 2 and 3 equal the errorCode values that receiveFailure maps to the
         * transfer-error text.
         */
        public static int TRANS_ERROR = 2;
        public static int RECEIVE_NULL = 3;
        
        public APPayGamePayAdapter(Handler handler, int target) {
                super(handler, target);
        }
	
        public void setReqParams(HashMap<String, String> param)
        {
                this.params = param;
                this.params.put("t", APGlobalInfo.T);
                this.params.put("src", APGlobalInfo.SRC);
                this.params.put("version", APGlobalInfo.VERSION);
        }

        public void setReqUrl(String reqUrl ,String offerid)
        {
                if(reqUrl == null)
		{
                        if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv))
			{
                                // The %s in the pay URL takes the offer id, so offer 123 puts 123
                                // in the path segment before app_save; TestEnv and DevEnv use the
                                // sandbox host.
                                requestUrl = String.format(APUrlConf.AP_SANDBOX_PAYGAME_URL, offerid);
                        }
			else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv))
			{
                                requestUrl = String.format(APUrlConf.AP_PAYGAME_URL, offerid);
                        }
			else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.DevEnv))
			{
                                requestUrl = String.format(APUrlConf.AP_SANDBOX_PAYGAME_URL, offerid);
                        }
			else
			{
                                requestUrl = String.format(APUrlConf.AP_PAYGAME_URL, offerid);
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
                String message = "";
                // This local hides the inherited requestUrl; the Bundle's requesturl carries the
                // server's cgiurl, not the URL that was requested.
                String requestUrl = "";
                try
		{
                        JSONObject jsonObject = new JSONObject(resultData);
                        resultCode = Integer.parseInt(jsonObject.getString("resultcode").toString());
                        JSONObject resultInfo = jsonObject.getJSONObject("resultinfo");
                        message = resultInfo.getString("error");
			
			// Only codes 10001 and 10004 carry a cgiurl; any other code sends an empty string.
			if(resultCode == 10001||resultCode == 10004)
			{
				requestUrl = resultInfo.getString("cgiurl");
			}
                }
		catch (JSONException e)
		{
                        // Unlike the sibling adapters, a parse failure keeps whatever code was
                        // already read. For example, code 0 without resultinfo arrives as 0 with
                        // an empty message.
                        e.printStackTrace();
                }
                // Only a code still at -1 gets the fixed transport-error text, which covers a body
                // that failed to parse before resultcode was read.
                if(resultCode == -1)
		{
                        message = "网络数据传输错误";
                }       
		
		Message msg = new Message();
		msg.what = targetCode;
                Bundle b = new Bundle();
		b.putInt("resultcode", resultCode);                               
		b.putString("message", message);
		b.putString("requesturl", requestUrl);
		msg.setData(b);
                handler.sendMessage(msg);
        }
	
	@Override
	public void receiveFailure(int errorCode) 
	{   
		// Codes other than 1 to 3 leave message null, so receivers must handle a missing text
		// alongside APErrorNet.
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
