/*
 * Stand-in for the platform SDK's com.welvaRen.network.requests.AJUserInfoRequest (not in the
 * repo): identity and consecutive-sign-in-days queries, via AJTconndService.
 */
package com.welvaRen.network.requests;

import com.welvaRen.network.AJTconndService;
import com.welvaRen.network.IRequestCallBack;

import java.util.HashMap;

public class AJUserInfoRequest
{
	/** uins: uin numbers joined by ','. */
	public static void RequestQueryUserIdentities(String uins, IRequestCallBack callBack)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uins", uins);
		AJTconndService.GetInstance().SendRequest("GetUserIdentity", params, callBack);
	}

	public static void RequestUserContinuousLoginDays(int flag, IRequestCallBack callBack)
	{
		AJTconndService.GetInstance().SendRequest("GetContLogin", new HashMap<String, String>(), callBack);
	}

	static String Join(long[] uins)
	{
		StringBuilder s = new StringBuilder();
		for (long uin : uins)
		{
			s.append(s.length() == 0 ? "" : ",").append(uin);
		}
		return s.toString();
	}
}
