/*
 * Requests an account's trade history and turns each returned JSON record into a flat string map
 * for display. Callers fill the request with setReqParams and choose the endpoint with setReqUrl.
 * receiveSuccess and receiveFailure each post one Message to the Handler, with what set to
 * targetCode and a Bundle holding resultcode and message. Only a successful parse adds the row
 * list.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.network.APUrlConf;
import com.vallaBex.tool.APGlobalInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APPayAcctTradeInfoAdapter extends APPayNetAdapter{
		
	public APPayAcctTradeInfoAdapter(Handler handler, int targetCode) {
		super(handler, targetCode);
		// Params stay null until setReqParams runs.
		this.params = null;
	}
	
	public void setReqParams(HashMap<String, String> param)
	{
		// The caller's map is kept and changed in place, so it must be non-null and mutable; t,
		// src and version override any caller values with the same keys.
		this.params = param;
		this.params.put("t", APGlobalInfo.T);
		this.params.put("src", APGlobalInfo.SRC);
	    this.params.put("version", APGlobalInfo.VERSION);
	}
	
	public void setReqUrl(String reqUrl ,String offerid)
	{
		// A caller-supplied URL wins; otherwise only the TestEnv config selects the sandbox, and
		// every other value, unknown ones included, gets the release endpoint.
		if(reqUrl == null)
		{
			if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv))
			{
				requestUrl = String.format(APUrlConf.AP_SANDBOX_ACCT_TRADEINFO_URL, offerid);
			}
		    else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv))
			{
		    	requestUrl = String.format(APUrlConf.AP_ACCT_TRADEINFO_URL, offerid);
			}
		    else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.DevEnv))
			{
		    	requestUrl = String.format(APUrlConf.AP_ACCT_TRADEINFO_URL, offerid);
			}
		    else
		    {
		    	requestUrl = String.format(APUrlConf.AP_ACCT_TRADEINFO_URL, offerid);
		    }
		}
		else
		{
			requestUrl = reqUrl;
	    }
	}
	
	 @Override
	 public void receiveSuccess(String resultData) {
		 int resultcode = -1;
		 String message = "";
		 JSONObject resultInfo;
		 
		 ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		 
		 try {
			// Any missing key throws JSONException, so a single malformed record aborts the whole
			// list.
			JSONObject jsonObject = new JSONObject(resultData);
			resultcode = Integer.parseInt(jsonObject.getString("resultcode").toString());
			message = jsonObject.getString("message");

			if (resultcode == 0) {
				resultInfo = jsonObject.getJSONObject("resultinfo");
				JSONArray jsonArray = resultInfo.getJSONArray("tradeinfolist");
				for (int i = 0; i < jsonArray.length(); i++) {
					HashMap<String, String> tmpMap = new HashMap<String, String>();
					JSONObject transItem = (JSONObject) jsonArray.get(i);
					// The signed amount goes into "pay". For example, pay "" with save "30" gives
					// "+30", and pay "5" with save "" gives "-5". With pay absent and save "",
					// optString yields "" and the result is "-". With neither key present the
					// value is "0".
					if (transItem.has("pay")) {
						String pay = transItem.getString("pay");
						if (pay.equals("")) {
							String save = transItem.getString("save");
							String tmp = "+" + save;
							tmpMap.put("pay", tmp);
						} else {
							if (transItem.has("save")) {
								String save = transItem.getString("save");
								if (save.equals("")) {
									pay = transItem.getString("pay");
									String tmp = "-" + pay;
									tmpMap.put("pay", tmp);
								}
							}
						}
					} else {
						if (transItem.has("save")) {
							String save = transItem.getString("save");
							if (save.equals("")) {
								String pay = transItem.optString("pay");
								String tmp = "-" + pay;
								tmpMap.put("pay", tmp);
							} else {
								if (transItem.has("pay")) {
									String pay = transItem.getString("pay");
									if (pay.equals("")) {
										save = transItem.getString("save");
										String tmp = "+" + save;
										tmpMap.put("pay", tmp);
									}
								}
							}
						}else{
							tmpMap.put("pay", "0");
						}
					}
					String balance = transItem.getString("balance");
					String info = transItem.getString("info");
					String transDay = transItem.getString("tranday");

					String acctType = transItem.getString("accttype");
					String tmpAcctType = "";
					// Account type "3" maps to one currency label; every other value, including
					// unexpected ones, maps to the other.
					if (acctType.equals("3")) {
						tmpAcctType = "Q点";
					} else {
						tmpAcctType = "Q币";
					}
					
					tmpMap.put("tranday", transDay);
					tmpMap.put("accttype", tmpAcctType);
					tmpMap.put("balance", balance);
					tmpMap.put("info", info);

					list.add(tmpMap);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A parse failure after a 0 code downgrades the code to -1 so no partial list is
			// delivered; nonzero server codes are kept as received.
			if (resultcode == 0) {
				resultcode = -1;
			}
		}

		Message msg = new Message();
		Bundle b = new Bundle();
		msg.what = targetCode;
		b.putInt("resultcode", resultcode);
		b.putString("message", message);

		if (resultcode == 0) {
			b.putSerializable("list", list);
		}
		msg.setData(b);
		handler.sendMessage(msg);
	}
	
	@Override
	public void receiveFailure(int errorCode) 
	{   
		// Every transport failure reports APErrorNet. Codes 1 to 3 choose the text, and any other
		// code leaves message null in the Bundle.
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
