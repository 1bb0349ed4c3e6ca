/*
 * Stand-in for the platform SDK's com.welvaRen.network.requests.AJBlogRequest (not in the repo):
 * the microblog follow status of some uins. Plain body: the platform stand-in doesn't serve it,
 * so no answer comes.
 */
package com.welvaRen.network.requests;

import com.welvaRen.network.IRequestCallBack;

public class AJBlogRequest
{
	public static void TIgamePlusGetFollowStatusReq(long[] uins, IRequestCallBack callBack)
	{
	}
}
