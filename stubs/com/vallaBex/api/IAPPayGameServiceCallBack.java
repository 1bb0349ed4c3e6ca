package com.vallaBex.api;

import java.util.HashMap;

/**
 * Stand-in for the payment SDK's pay-game callback: receives the pay screen's result
 * ("resultcode" "0" = paid, anything else = not paid).
 */
public interface IAPPayGameServiceCallBack {
	public void PayGameServiceCallBack(HashMap<String, String> info);
}
