/*
 * Stand-in for the platform SDK's com.welvaRen.network.requests.AJFriendRequest (not in the repo):
 * how many of a player's friends play a game. Plain body: the platform stand-in doesn't serve it,
 * so no answer comes.
 */
package com.welvaRen.network.requests;

import com.welvaRen.network.IRequestCallBack;

public class AJFriendRequest
{
	public static void RequestHonorRankFriends(long uin, int appID, IRequestCallBack callBack)
	{
	}
}
