/*
 * Callback contract that receives account results as a string map.
 */
package com.vallaBex.api;

import java.util.HashMap;

public interface IAPUserCenterServiceCallBack {
	public void UserAccountCallBack(HashMap<String, String> info);
}
