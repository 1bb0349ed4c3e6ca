/*
 * Opens the account view on the ApplePay singleton and hands account results back to one
 * process-wide callback. That callback lives in a static field, so SetDelegate must be called
 * before success or failure.
 */
package com.vallaBex.api;

import com.vallaBex.ApplePay;

import java.util.HashMap;

public class APUserCenterService {

	private static IAPUserCenterServiceCallBack serviceDelegate = null;

	public static void LaunchSaveCurrencyView(HashMap<String, String> transInfo) {
		ApplePay.GetInstance().LaunchMainViewWithOption(
				ApplePay.APLaunchRootViewOption.APPayAcctView, transInfo);
	}

	public static void SetDelegate(IAPUserCenterServiceCallBack delegate) {
		APUserCenterService.serviceDelegate = delegate;
	}

	public static IAPUserCenterServiceCallBack GetDelegate() {
		return APUserCenterService.serviceDelegate;
	}

	/**
	 * Success and failure both go through the same UserAccountCallBack, so the receiver tells them
	 * apart only by the map's contents; a null delegate throws NullPointerException here.
	 */
	public static void success(HashMap<String, String> info) {
		APUserCenterService.GetDelegate().UserAccountCallBack(info);
	}

	public static void failure(HashMap<String, String> info) {
		APUserCenterService.GetDelegate().UserAccountCallBack(info);
	}

}
