/*
 * Stand-in for the platform SDK's com.welvaRen.network.requests.AJFriendRequest (not in the repo):
 * asks how many of a player's friends play a game (appID), via AJTconndService.
 */
package com.welvaRen.network.requests;

import com.welvaRen.network.AJTconndService;
import com.welvaRen.network.IRequestCallBack;

import java.util.HashMap;

public class AJFriendRequest
{
	public static void RequestHonorRankFriends(long uin, int appID, IRequestCallBack callBack)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uin", String.valueOf(uin));
		params.put("appid", String.valueOf(appID));
		AJTconndService.GetInstance().SendRequest("GetHRF", params, callBack);
	}
}
