/*
 * Runs a query and passes the reply's opcode, opnum and opmsg fields to a UI Handler as a Message
 * whose what is targetCode. Request setup follows the same order as the other adapters:
 * setReqParams, then setReqUrl, then the base class's startService. Parse errors are logged
 * through android.util.Log and also printed.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.tool.APGlobalInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayTelecomQryAdapter extends APPayNetAdapter{
	public APPayTelecomQryAdapter(Handler handler, int targetCode) {
		  super(handler, targetCode);
		  this.params = null;
	}
    /**
     * Adds t, src and version to the caller's map itself, replacing any caller values under those
     * keys.
     */
    public void setReqParams(HashMap<String, String> param){
    	this.params = param;
		params.put("t", APGlobalInfo.T);
		params.put("src", APGlobalInfo.SRC);
		params.put("version", APGlobalInfo.VERSION);
    }
    
    /**
     * Explicit url is used as is; otherwise the test environment maps to its own host and every
     * other configuration to the production query path.
     */
    public void setReqUrl(String url, String cookie){
    	if(url == null){
			  if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv)){
				  this.requestUrl = String.format("http://203.0.113.11/cgi-bin/app/telecom_query.cgi", cookie);
			  }else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv)){
				  this.requestUrl = String.format("http://billing.example/cgi-bin/app/telecom_query.cgi", cookie);
			  }else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.DevEnv)){
				  this.requestUrl = String.format("http://billing.example/cgi-bin/app/telecom_query.cgi", cookie);
			  }else{
				  this.requestUrl = String.format("http://billing.example/cgi-bin/app/telecom_query.cgi", cookie);
			  }
    	}else{
			this.requestUrl = url;
		}
    }
	@Override
	public void receiveSuccess(String responser) {
		int resultcode = -1;
    	String message = "";
    	// These empty defaults reach the Bundle only on success, and success requires all three
    	// fields to have been read, so the defaults are never sent.
    	String opcode = "";
    	String opnum = "";
    	String opmsg = "";
    	try{
    		JSONObject jsonObj = new JSONObject(responser);
    		resultcode = Integer.parseInt(jsonObj.getString("resultcode"));
    		message = jsonObj.getString("message");
    		// All three fields are required; if any is missing, the JSONException below turns the
    		// 0 into -1.
    		if(resultcode == 0){
    	        JSONObject resultObj = jsonObj.getJSONObject("resultinfo");
    	        opcode = resultObj.getString("opcode");
    	        opnum = resultObj.getString("opnum");
    	        opmsg = resultObj.getString("opmsg");
    		}
    	}catch(JSONException e){
    		Log.e("Erroror", e.toString());
    		// Only a 0 is downgraded; a nonzero server code read before the error is reported
    		// unchanged.
    		if(resultcode == 0){
    			resultcode = -1;
    		}
    		e.printStackTrace();
    	}
    	Message msg = new Message();
    	Bundle bd = new Bundle();
    	msg.what =this.targetCode;
    	bd.putInt("resultcode", resultcode);
    	bd.putString("message", message);
    	// The three op fields are attached only on success; other results carry just resultcode
    	// and message.
    	if(resultcode == 0){
    		bd.putString("opcode", opcode);
    		bd.putString("opnum", opnum);
    		bd.putString("opmsg", opmsg);
    	}
    	msg.setData(bd);
    	this.handler.sendMessage(msg);
		
	}
	@Override
	public void receiveFailure(int errorcode) {
		// Transport failures report ApplePay.APErrorNet; errorcode 1 maps to the connection-error
		// text, 2 and 3 to the transfer-error text, and others to null.
		int resultcode = ApplePay.APErrorNet;
		String message = null;
		if(errorcode == 1){
			message ="网络连接错误";
		}else if(errorcode == 2){
			message ="网络数据传输错误";
		}else if(errorcode == 3){
			message ="网络数据传输错误";
		}
		Message msg = new Message();
		Bundle bd = new Bundle();
		msg.what = this.targetCode;
		bd.putInt("resultcode", resultcode);
		bd.putString("message", message);
		msg.setData(bd);
		this.handler.sendMessage(msg);
		
	}
}
