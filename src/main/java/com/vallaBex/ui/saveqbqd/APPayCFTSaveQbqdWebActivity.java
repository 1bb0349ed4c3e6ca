/*
 * Loads a web payment page in a WebView. It reads uin, skey, token_id and login_params from the
 * launching intent, encrypts login_params with DES3, and appends token_id and the encrypted value
 * as query parameters to the gateway address before loading it. A progress dialog is opened at the
 * very start of onCreate, and the WebViewClient dismisses it when a page finishes loading. The
 * back button closes the screen. The refresh button rebuilds the address from the same fields and
 * loads it again.
 */
package com.vallaBex.ui.saveqbqd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APTools;
import com.tenpay.android.des3.DES3;

public class APPayCFTSaveQbqdWebActivity extends Activity {
	private ProgressDialog progressDialog = null;
	final String mimeType = "text/html";
	final String encoding = "utf-8";
	private String uin;
	private String skey;
	private String token_id;
	private String login_params;
	private String strUrl = "https://wap.tenpay.com/cgi-bin/wappayv2.0/wappay_gate.cgi";
	private String Url;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		progressDialog = ProgressDialog.show(this, null, "正在获取数据...", true);
		super.onCreate(savedInstanceState);
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className, "layout", "ap_payqd_cft_web"));
		String key = "YOUR_DES3_KEY";
		Bundle bundle = this.getIntent().getExtras();
		uin = bundle.getString("uin");
		skey = bundle.getString("skey");
		token_id = bundle.getString("token_id");
		login_params = bundle.getString("login_params");
		// The plain login_params value is overwritten by its ciphertext here. From now on the
		// field holds only the encrypted form, and the refresh handler reuses it without
		// encrypting again.
		login_params = encrypt(login_params, key);
		
		Url = packetUrl(strUrl ,token_id,login_params);
		
		Button goToMsg = (Button)this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apBackToMsg"));
		goToMsg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		webHtml(Url);
		Button refresh = (Button)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftWebRefreshBtn"));
		refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String Url = packetUrl(strUrl ,token_id,login_params);
				webHtml(Url);
			}
		});

	}
	/**
	 * Looks up the WebView on each call, enables JavaScript and starts the load, then attaches a
	 * client whose onPageFinished dismisses the shared progress dialog. Any exception is printed
	 * and swallowed.
	 */
	private void webHtml(String url){
		try {
			 WebView webView;
   		     webView = (WebView) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftWebView"));
   		     webView.getSettings().setJavaScriptEnabled(true);
   		     webView.loadUrl(url);
   		     WebViewClient wvc = new WebViewClient()
	        {
	            @Override
	            public void onPageFinished(WebView view, String url)
	            {
	            	//这里隐藏 progressdialog
	                progressDialog.dismiss();
	            	super.onPageFinished(view, url);
	            }
	        };
	        
	        webView.setWebViewClient(wvc);
	                 
		 } catch (Exception e) {
			e.printStackTrace();
		}
	}
	private String packetUrl(String strUrl,String token_id,String login_params){
		
		// Values are joined exactly as given, with no URL encoding; for example, token_id "abc"
		// gives "<strUrl>?token_id=abc&login_params=<ciphertext>".
		String myUrl = strUrl + "?" + "token_id=" + token_id + "&" + "login_params=" + login_params;
		return myUrl;
	}
		/**
		 * Creates a new DES3 instance per call and returns its output directly; decrypt below
		 * calls dec on the same kind of instance with the same key argument.
		 */
		public String encrypt(String src,String key){
			DES3 des3 = new DES3();  
			String miwen = des3.enc(src, key);
			return miwen; 
		}
		public String decrypt(String src,String key){
			DES3 des3 = new DES3();  
			String mingwen = des3.dec(src, key);
			return mingwen;
		}
}
