/*
 * Queries two balance values, qb and qd, stores them in the shared APPayUserData singleton, and
 * notifies a UI Handler with a Message whose what is targetCode. setReqParams and setReqUrl must
 * run before the base class's startService. The reply handlers only put resultcode and message in
 * the Bundle, so receivers read the balances from APPayUserData.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.tool.APGlobalInfo;

import comm.applePay.dataManager.APPayUserData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayQbQdBalanceAdapter extends APPayNetAdapter{
	/**
	 * Hold the balances from the last successful reply and keep those values when a later reply
	 * fails.
	 */
	String qb = null;
	String qd = null;
	/**
	 * Singleton instance, so balances written here are seen by any other code that reads
	 * APPayUserData.
	 */
	private APPayUserData userData = APPayUserData.getInstance();
	public APPayQbQdBalanceAdapter(Handler handler, int targetCode) {
		   super(handler, targetCode);
		   this.params = null;
	}
	/**
	 * Adds t, src and version to the caller's own map, overwriting caller entries with those keys.
	 */
	public void setReqParams(HashMap<String, String> param){
		this.params = param;
	    params.put("t", APGlobalInfo.T);
		params.put("src", APGlobalInfo.SRC);
		params.put("version", APGlobalInfo.VERSION);
	}
	
	/**
	 * An explicit url wins; otherwise the test environment gets its own host and every other
	 * configuration the production path.
	 */
	public void setReqUrl(String url, String cookie){
		if(url == null){
			  if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv)){
				  this.requestUrl = String.format("http://203.0.113.11/cgi-bin/app/balance_query.cgi", cookie);
			  }else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv)){
				  this.requestUrl = String.format("http://billing.example/cgi-bin/app/balance_query.cgi", cookie);
			  }else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.DevEnv)){
				  this.requestUrl = String.format("http://billing.example/cgi-bin/app/balance_query.cgi", cookie);
			  }else{
				  this.requestUrl = String.format("http://billing.example/cgi-bin/app/balance_query.cgi", cookie);
			  }
		}else{
			this.requestUrl = url;
		}
	}
	
	@Override
	public void receiveSuccess(String responser) {
		int resultcode = -1;
        String message = "";
        try{
    	   JSONObject jsonObj = new JSONObject(responser);
    	   resultcode = Integer.parseInt(jsonObj.getString("resultcode").toString());
    	   message = jsonObj.getString("message");
    	   // Balances are stored only on resultcode 0, and only after both reads succeed; if "qd"
    	   // is missing, the exception skips both setters and the code becomes -1 below.
    	   if(resultcode == 0){
    		   JSONObject resultObj = jsonObj.getJSONObject("resultinfo");
    		   qb = resultObj.getString("qb").toString();
    		   qd = resultObj.getString("qd").toString();
		    	   userData.setUserAccountQb(qb);
		    	   userData.setUserAccountQd(qd);
    	   }
    	   }catch (JSONException e){
    		e.printStackTrace();
    		if(resultcode == 0){
    			resultcode = -1;
    		}
    	}		
    	Message msg = new Message();
    	Bundle bd = new Bundle();
    	msg.what =this.targetCode;
    	bd.putInt("resultcode", resultcode);
    	bd.putString("message", message);
    	// No balance values go in the Bundle; success only signals that APPayUserData now holds
    	// fresh values.
    	msg.setData(bd);
    	this.handler.sendMessage(msg);

	}
	@Override
	public void receiveFailure(int errorcode) {
		// All transport failures report ApplePay.APErrorNet; errorcode 1 selects the
		// connection-error text, 2 and 3 the transfer-error text, and others leave message null.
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
