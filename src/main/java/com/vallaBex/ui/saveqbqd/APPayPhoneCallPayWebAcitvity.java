/*
 * Shows a fixed pay-center page in a WebView. The refresh button reloads the same address and the
 * back button closes the screen. A progress dialog opened first in onCreate is dismissed by the
 * WebViewClient once a page finishes loading.
 */
package com.vallaBex.ui.saveqbqd;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.common.APActivity;

public class APPayPhoneCallPayWebAcitvity extends APActivity {
	private Button backBtn;
	private Button reFreshBtn;
	private WebView webView;
	final String mimeType = "text/html";
	final String encoding = "utf-8";
	private String sUrl = "https://pay.qq.com/paycenter/index.shtml?cm=mobile";		
	private ProgressDialog progressDialog = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		progressDialog = ProgressDialog.show(this, null , "正在登录页面",true);
		super.onCreate(savedInstanceState);
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className, "layout", "ap_payqd_pay_center_web"));
		backBtn = (Button)this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apBackToPhoneCallBtn"));
		reFreshBtn = (Button)this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPayCenterWebRefreshBtn"));
			
		webHtml(sUrl);
		reFreshBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				webHtml(sUrl);
				
			}
		});
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	/**
	 * Assigns the webView field on each call, enables JavaScript and starts the load, then
	 * attaches a client whose onPageFinished hides the shared dialog. On any exception it returns
	 * silently, leaving the dialog as it was.
	 */
	private void webHtml(String sUrl){
		try {
   		     webView = (WebView) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPayCenterWebView"));
   		     webView.getSettings().setJavaScriptEnabled(true);
   		     webView.loadUrl(sUrl);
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
		 }catch(Exception e){
			 return ;
		 }
	}
	
}
