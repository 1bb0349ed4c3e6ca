/*
 * Submits a charge request with fixed options and reports the outcome, including a "savenum"
 * string taken from the reply, to a UI Handler as a Message whose what is targetCode. setReqParams
 * adds the fixed omd, ch and rq flags plus t, src and version. setReqUrl selects the charge
 * endpoint, and startService from the base class sends the request. Unlike the query adapters,
 * receiveSuccess reads message after the result fields and replaces it for any -1 outcome.
 */
package com.vallaBex.network.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vallaBex.APUserConfig;
import com.vallaBex.ApplePay;
import com.vallaBex.tool.APGlobalInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayQkSaveQbAdapter extends APPayNetAdapter{

    /**
     * Hides the inherited constant of the same name; both hold the same value.
     */
    public static final String DEAL_TRANS_BC = "DEAL_TRANS_BC";
    public APPayQkSaveQbAdapter(Handler handler, int targetCode) {
           super(handler, targetCode);
    }
    
    /**
     * These fixed values overwrite any entries the caller placed under the same keys in its own
     * map.
     */
    public void setReqParams(HashMap<String, String> param){
  	   this.params = param;
  	   params.put("omd", "2");
  	   params.put("ch", "6");
  	   params.put("rq", "1");
  	   params.put("t", APGlobalInfo.T);
  	   params.put("src", APGlobalInfo.SRC);
  	   params.put("version", APGlobalInfo.VERSION);
    }
    /**
     * A non-null url is used directly; for null, the test environment gets its own host and all
     * other configurations share the production charge path.
     */
    public void setReqUrl(String url, String cookie){
    	if(url == null){
			  if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.TestEnv)){
				  this.requestUrl = String.format("http://203.0.113.30/cgi-bin/uniform_pay3g.fcg", cookie);
			  }else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.ReleaseEnv)){
				  this.requestUrl = String.format("http://charge.example/cgi-bin/uniform_pay3g.fcg", cookie);
			  }else if(APUserConfig.getInstance().getConfigFile().equals(APGlobalInfo.DevEnv)){
				  this.requestUrl = String.format("http://charge.example/cgi-bin/uniform_pay3g.fcg", cookie);
			  }else{
				  this.requestUrl = String.format("http://charge.example/cgi-bin/uniform_pay3g.fcg", cookie);
			  }
    	}else{
			this.requestUrl = url;
		}
    }
	@Override
	public void receiveSuccess(String responser) {
      int resultcode = -1;
      String message = "";
      String savenum = null;
      try{
    	   JSONObject jsonObj = new JSONObject(responser);
    	   resultcode = Integer.parseInt(jsonObj.getString("resultcode").toString());
    	   if(resultcode == 0){
    		   JSONObject resultObj = jsonObj.getJSONObject("resultinfo");
    		   savenum = resultObj.getString("optional");
    	   }
    	   // Read after resultinfo, so a success reply lacking resultinfo or "optional" throws
    	   // first and leaves message empty.
    	   message = jsonObj.getString("message");
    	  }catch (JSONException e){
    		e.printStackTrace();
    	}		
    	// A success code without savenum, for example when "optional" was missing, is downgraded
    	// to -1.
    	if(resultcode == 0 && savenum == null){
    		resultcode = -1;
    	}
    	// Any -1, whether from a parse failure, the downgrade above or the server itself, replaces
    	// the server message with a fixed transfer-error text.
    	if(resultcode == -1){
    		message = "网络数据包传输错误"; 
    	}	
      Message msg = new Message();
      Bundle bd = new Bundle();
      msg.what =this.targetCode;
      bd.putInt("resultcode", resultcode);
      // savenum is attached only on success, so receivers must check resultcode before reading it.
      if(resultcode == 0){
      	bd.putString("savenum",savenum);
      }
      bd.putString("message", message);
      msg.setData(bd);
      this.handler.sendMessage(msg);
	}
	
	@Override
	public void receiveFailure(int errorcode) {
		// Transport failures all report ApplePay.APErrorNet; errorcode 1 picks the
		// connection-error text, 2 and 3 the transfer-error text, and any other value leaves
		// message null.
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
		Bundle _bundle = new Bundle();
		msg.what = this.targetCode;
		_bundle.putInt("resultcode", resultcode);
		_bundle.putString("message", message);			
		msg.setData(_bundle);
		this.handler.sendMessage(msg);

	}

}
