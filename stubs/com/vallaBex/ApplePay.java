package com.vallaBex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vallaBex.ui.acctmanger.APPayAcctManagerActivity;

import java.util.HashMap;

/**
 * Stand-in for the payment SDK's entry singleton (com.vallaBex.ApplePay): holds the host context the
 * SDK screens build their Intents with, the SDK's client-side error codes, and opens the account
 * screen. The host calls Initialize(context) before it opens any SDK screen.
 */
public class ApplePay {

	public static int APErrorNet = -2; // no answer from the billing server
	public static int APErrorUserCancel = -3; // the user left the pay screen without a result

	public static class APLaunchRootViewOption {
		public static final APLaunchRootViewOption APPayAcctView = new APLaunchRootViewOption();

		private APLaunchRootViewOption() {
		}
	}

	private static ApplePay instance = null;

	private Context context = null;

	public static synchronized ApplePay GetInstance() {
		if (instance == null) {
			instance = new ApplePay();
		}
		return instance;
	}

	public void Initialize(Context ctx) {
		context = ctx;
	}

	public Context GetContext() {
		return context;
	}

	/** Drops the host context once the host Activity is finishing. */
	public void CheckApplicationActive() {
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			context = null;
		}
	}

	public void LaunchMainViewWithOption(APLaunchRootViewOption option, HashMap<String, String> info) {
		if (option == APLaunchRootViewOption.APPayAcctView) {
			Intent intent = new Intent(context, APPayAcctManagerActivity.class);
			for (String key : info.keySet()) {
				intent.putExtra(key, info.get(key));
			}
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		}
	}
}
