/*
 * Stand-in for the platform SDK's com.welvaRen.network.requests.AJGameRequest (not in the repo):
 * game-list requests (all games / the player's games), one page at a time, via AJTconndService.
 */
package com.welvaRen.network.requests;

import com.welvaRen.network.AJTconndService;
import com.welvaRen.network.IRequestCallBack;

import java.util.HashMap;

public class AJGameRequest
{
	public static void RequestAllGameList(long uin, int start, int num, IRequestCallBack callBack)
	{
		AJTconndService.GetInstance().SendRequest("GetAllApp", Page(uin, start, num), callBack);
	}

	public static void RequestGameListByTag(long uin, int start, int num, IRequestCallBack callBack)
	{
		AJTconndService.GetInstance().SendRequest("GetTag", Page(uin, start, num), callBack);
	}

	private static HashMap<String, String> Page(long uin, int start, int num)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uin", String.valueOf(uin));
		params.put("start", String.valueOf(start));
		params.put("num", String.valueOf(num));
		return params;
	}
}
