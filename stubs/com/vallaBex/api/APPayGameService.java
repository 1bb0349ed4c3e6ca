package com.vallaBex.api;

import java.util.HashMap;

/**
 * Stand-in for the payment SDK's pay-game service (com.vallaBex.api.APPayGameService): the pay
 * screen (APPaygameActivity) reports its result here, and it goes to the delegate the host set:
 * success with {resultcode "0", amt}, failure with {resultcode, errorInfo}.
 */
public class APPayGameService {

	private static IAPPayGameServiceCallBack serviceDelegate = null;

	public static void SetDelegate(IAPPayGameServiceCallBack delegate) {
		APPayGameService.serviceDelegate = delegate;
	}

	public static IAPPayGameServiceCallBack GetDelegate() {
		return APPayGameService.serviceDelegate;
	}

	public static void success(HashMap<String, String> info) {
		if (serviceDelegate != null) {
			serviceDelegate.PayGameServiceCallBack(info);
		}
	}

	public static void failure(HashMap<String, String> info) {
		if (serviceDelegate != null) {
			serviceDelegate.PayGameServiceCallBack(info);
		}
	}
}
