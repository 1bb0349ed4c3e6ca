/*
 * Stand-in for the platform SDK's com.welvaRen.network.requests.AJUserInfoRequest (not in the
 * repo): identity and consecutive-sign-in-days queries. Plain bodies: the platform stand-in
 * serves neither, so no answer comes.
 */
package com.welvaRen.network.requests;

import com.welvaRen.network.IRequestCallBack;

public class AJUserInfoRequest
{
	public static void RequestQueryUserIdentities(String uins, IRequestCallBack callBack)
	{
	}

	public static void RequestUserContinuousLoginDays(int flag, IRequestCallBack callBack)
	{
	}
}
