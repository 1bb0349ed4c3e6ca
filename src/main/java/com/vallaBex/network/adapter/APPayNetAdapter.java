/*
 * Base for the pay adapters: subclasses set requestUrl and params. startService then builds an
 * APHttpService over this adapter with those values and starts it, so both must be set first.
 */
package com.vallaBex.network.adapter;

import android.os.Handler;

import com.vallaBex.network.APHttpService;
import com.vallaBex.network.APNetAdapter;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class APPayNetAdapter extends APNetAdapter{
	public static final String DEAL_TRANS_BC = "DEAL_TRANS_BC";
	protected String requestUrl;
	protected HashMap<String, String> params;
	public  APPayNetAdapter(Handler handler, int targetCode) {
		super(handler, targetCode);
	}

	public void startService() {
		try {
			httpService = new APHttpService(this,requestUrl, params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		httpService.start();
	}
}
