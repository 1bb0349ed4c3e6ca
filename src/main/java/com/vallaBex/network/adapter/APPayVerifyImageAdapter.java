/*
 * Requests a verification image and hands the decoded image bytes and a session string under "vs"
 * to a UI Handler as a Message whose what is targetCode. setReqParams and then the argument-free
 * setReqUrl must precede startService. A malformed reply is routed through receiveFailure with
 * code 3, so the handler gets either the success-shaped Bundle or the network-error Bundle, and
 * only one Message per reply.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tools.Base64;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayVerifyImageAdapter extends APPayNetAdapter{
	/**
	 * Kept across replies, so a non-zero resultcode sends whatever session the last successful
	 * reply stored, or null if none has.
	 */
	private String session = null;
	public APPayVerifyImageAdapter(Handler handler, int targetCode) {
		  super(handler, targetCode);
	}
    
    public void setReqParams(HashMap<String, String> param){
    	
    	this.params = param;
		params.put("t", APGlobalInfo.T);
		params.put("src", APGlobalInfo.SRC);
		params.put("version", APGlobalInfo.VERSION);
    }
    
    public void setReqUrl(){
   
    	  if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv)){
    	    this.requestUrl = "http://203.0.113.11/cgi-bin/app/get_verify_image.cgi";   		
    	   }else
    		if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv)){
    			this.requestUrl = "http://billing.example/cgi-bin/app/get_verify_image.cgi";
    		}else{
    			this.requestUrl = "http://billing.example/cgi-bin/app/get_verify_image.cgi";
    		}
    }
    
	@Override
	public void receiveSuccess(String responser) {
	try{	
		JSONObject jsonObj = new JSONObject(responser);
		int resultcode = Integer.parseInt(jsonObj.getString("resultcode").toString());
		String message = jsonObj.getString("message");
		byte[] pichandle = null;
		// Session and image are read only on 0; for other codes the Bundle carries a null image.
		if(resultcode == 0){
			JSONObject resultObj = jsonObj.getJSONObject("resultinfo");
			session = resultObj.getString("session").toString(); 
			String pic = resultObj.getString("image").toString();
			pichandle = Base64.decode(pic);
		  }
		Message msg = new Message();
		Bundle bd = new Bundle();
		msg.what =this.targetCode;
		bd.putInt("resultcode", resultcode);
		bd.putByteArray("image", pichandle);
		bd.putString("vs",session);
		bd.putString("message", message);
		msg.setData(bd);
		this.handler.sendMessage(msg);
	}catch(JSONException e){
		e.printStackTrace();
		receiveFailure(3);
	}
	}
	@Override
	public void receiveFailure(int errorcode) {
		// errorcode 1 selects the connection-error text, 2 and 3 the transfer-error text, and
		// other values leave message null.
		int resultcode = ApplePay.APErrorNet;
		String message = null;
		if(errorcode == 1){
			message = "网络连接错误";
		}else if(errorcode == 2){
			message = "网络数据传输错误";
		}else if(errorcode == 3){
			message = "网络数据传输错误";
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
