/*
 * Stand-in for the platform SDK's com.welvaRen.network.requests.AJBlogRequest (not in the repo):
 * asks the platform for the microblog follow status of some uins, via AJTconndService.
 */
package com.welvaRen.network.requests;

import com.welvaRen.network.AJTconndService;
import com.welvaRen.network.IRequestCallBack;

import java.util.HashMap;

public class AJBlogRequest
{
	public static void TIgamePlusGetFollowStatusReq(long[] uins, IRequestCallBack callBack)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uins", AJUserInfoRequest.Join(uins));
		AJTconndService.GetInstance().SendRequest("GetFollowStatus", params, callBack);
	}
}
