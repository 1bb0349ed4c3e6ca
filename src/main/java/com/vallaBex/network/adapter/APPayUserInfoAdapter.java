/*
 * Fetches the user's profile, decodes the Base64 nickname and face image, and stores them in the
 * APPayUserData singleton before telling a UI Handler the result code and message. setReqParams
 * and the argument-free setReqUrl must run before the base class's startService. The Message
 * carries no profile data, so receivers read it from APPayUserData.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tools.Base64;

import comm.applePay.dataManager.APPayUserData;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayUserInfoAdapter extends APPayNetAdapter{

	private APPayUserData userData = APPayUserData.getInstance();
	
	public APPayUserInfoAdapter(Handler handler, int targetCode) {
		   super(handler, targetCode);
		   this.params = null;
	}
	
	/**
	 * Adds t, src and version to the caller's map itself, replacing caller entries with those
	 * keys.
	 */
	public void setReqParams(HashMap<String, String> param){
	    this.params = param;
	    params.put("t", APGlobalInfo.T);
  	    params.put("src", APGlobalInfo.SRC);
  	    params.put("version", APGlobalInfo.VERSION);
	}
	/**
	 * Takes no url: the test environment gets its own host, and release or any other configuration
	 * shares the production path.
	 */
	public void setReqUrl(){
   	  if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv)){
    	this.requestUrl = "http://203.0.113.11/cgi-bin/app/get_user_information.cgi";   		
   	   }else
   		if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv)){
   			this.requestUrl = "http://billing.example/cgi-bin/app/get_user_information.cgi";
   		}else{
   			this.requestUrl = "http://billing.example/cgi-bin/app/get_user_information.cgi";
   		}
    }
	
	@Override
	public void receiveSuccess(String responser) {
		int resultcode = -1;
		String message = "";
		try{
			// An empty reply skips parsing, leaving resultcode -1 and message empty, so it is
			// reported as a failure without an exception.
			if(responser.length()>0){
				JSONObject jsonObj = new JSONObject(responser);
				resultcode = Integer.parseInt(jsonObj.getString("resultcode").toString());
				message = jsonObj.getString("message");
				if(resultcode == 0){
					JSONObject resultObj = jsonObj.getJSONObject("resultinfo");
					String user_nick = resultObj.getString("nickname").toString();
					String user_logo = resultObj.getJSONObject("faceimage").getString("data");
					// The nickname's decoded bytes are read as UTF-8 text, while the face image
					// under faceimage.data is stored as raw decoded bytes.
					userData.setUserNick(new String(Base64.decode(user_nick),"utf-8"));
					userData.setUserLogo(Base64.decode(user_logo));
			     }
			  }
		}catch (JSONException e){
			e.printStackTrace();
			// A JSON error after a 0 code becomes -1; since both setters run last, a missing
			// nickname or image field stores nothing.
			if(resultcode == 0){
				resultcode = -1;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Message msg = new Message();
		Bundle bd = new Bundle();
		msg.what =this.targetCode;
		bd.putInt("resultcode", resultcode);
		bd.putString("message", message);
		msg.setData(bd);
		this.handler.sendMessage(msg);
	}
	@Override
	public void receiveFailure(int errorcode) {
		// Transport failures report ApplePay.APErrorNet; errorcode 1 gives the connection-error
		// text, 2 and 3 the transfer-error text, and any other leaves message null.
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
