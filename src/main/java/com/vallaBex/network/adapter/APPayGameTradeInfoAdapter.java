/*
 * Fetches a list of game trade records and delivers them to a UI Handler as a Message whose what
 * is targetCode. Callers fill params with setReqParams and pick the endpoint with setReqUrl, then
 * call startService from the base class to send the request. setReqUrl also records the app name
 * that is stamped on every parsed record. receiveSuccess turns the JSON reply into a list of maps
 * keyed pay, accttype, tranday and balance, while receiveFailure reports a network error code with
 * a fixed message.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.tool.APGlobalInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APPayGameTradeInfoAdapter extends APPayNetAdapter{
	/**
	 * Set only by setReqUrl and copied into each record's accttype, so records carry null unless
	 * setReqUrl ran first.
	 */
	private String appname = null;
	public APPayGameTradeInfoAdapter(Handler uiHandler, int targetCode) {
		super(uiHandler, targetCode);
		this.params = null;
	}
	
	/**
	 * Keeps the caller's map itself and adds the shared t, src and version entries, overwriting
	 * any the caller put under those keys.
	 */
	public void setReqParams(HashMap<String, String> param){
		this.params = param;
		params.put("t", APGlobalInfo.T);
		params.put("src", APGlobalInfo.SRC);
		params.put("version", APGlobalInfo.VERSION);
	}
	
	/**
	 * A non-null url is used as given; for null, the configured environment picks the endpoint,
	 * with the test environment on its own host and release, dev and any other value on the same
	 * production path.
	 */
	public void setReqUrl(String url, String app){
		this.appname = app;
		if(url == null){
		  if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv)){
			  requestUrl = String.format("http://203.0.113.11/cgi-bin/app/game_trade_info.cgi", app);
		  }
		  else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv)){
			  requestUrl = String.format("http://billing.example/cgi-bin/app/game_trade_info.cgi", app);
		  }else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.DevEnv)){
			  requestUrl = String.format("http://billing.example/cgi-bin/app/game_trade_info.cgi", app);
		  }else{
			  requestUrl = String.format("http://billing.example/cgi-bin/app/game_trade_info.cgi", app);
		  }
		}else{
			this.requestUrl = url;
		}
		
	}
	@Override
	public void receiveSuccess(String responser) {
		// Stays -1 if the reply cannot be parsed before resultcode is read, so a malformed reply
		// is reported as a failure.
		int resultcode = -1;
		String message = "";
		ArrayList<HashMap<String, String>> transInfoList = new ArrayList<HashMap<String,String>>();
		try{
			JSONObject jsonObj = new JSONObject(responser);
		    resultcode = Integer.parseInt(jsonObj.getString("resultcode").toString());	
		    message = jsonObj.getString("message");
		    if(resultcode == 0){
		    	JSONObject resultObj = jsonObj.getJSONObject("resultinfo");
		    	JSONArray accDetailArray = resultObj.getJSONArray("detail");
		    	int listSize = accDetailArray.length();
		    	for(int i=0;i<listSize;i++){
		    		HashMap<String,String> map = new HashMap<String,String>();
		    		JSONObject itemObj = (JSONObject) accDetailArray.get(i);
		    		String tranTime = itemObj.getString("trantime");
		    		String balance = itemObj.getString("balance");
		    		// Each record gets a signed amount: a "pay" value 10 becomes "-10", otherwise
		    		// a "save" value 10 becomes "+10", and a record with neither gets "0".
		    		if(itemObj.has("pay")){	    			
		    			String pay = itemObj.getString("pay");
		    			pay = "-"+pay;
		    			map.put("pay", pay);
		    		}else
		    			if(itemObj.has("save")){
		    				String pay = itemObj.getString("save");
		    				pay = "+"+pay;
		    				map.put("pay", pay);
		    		}else{
		    			map.put("pay", "0");
		    		}
		    		map.put("accttype", this.appname);
		    		map.put("tranday",tranTime);
		    		map.put("balance", balance);
		    		transInfoList.add(map);
		    	}
		    	
		    }
		}catch (JSONException e){
			e.printStackTrace();
			// A JSON error after resultcode was read as 0 is downgraded to -1 so a partly built
			// list is never sent as success; a nonzero server code is kept as is.
			if(resultcode == 0){
				resultcode = -1;
			}
		}
		Message msg = new Message();
		Bundle bd = new Bundle();
		msg.what =this.targetCode;
		bd.putInt("resultcode", resultcode);
		bd.putString("message", message);
		// The list is attached only on success, so receivers must not expect a "list" entry for
		// any other result code.
		if(resultcode == 0){
			bd.putSerializable("list",transInfoList);
		}
		msg.setData(bd);
		this.handler.sendMessage(msg);
	}
	@Override
	public void receiveFailure(int errorcode) {
		// Every transport failure maps to ApplePay.APErrorNet; errorcode 1 gets a connection-error
		// text, 2 and 3 share one transfer-error text, and any other code leaves message null.
		int resultcode = ApplePay.APErrorNet;
		String message = null;
		if(errorcode == 1){
			message = "网络连接错误";
		}else if(errorcode == 2){
			message = "网络数据传输错误";
		}else if(errorcode == 3){
			message = "网络数据传输错误";
		}
		Message msg  = new Message();
		Bundle bd = new Bundle();
		msg.what = this.targetCode;
		bd.putInt("resultcode", resultcode);
		bd.putString("message", message);
		msg.setData(bd);
		this.handler.sendMessage(msg);
	}

}
