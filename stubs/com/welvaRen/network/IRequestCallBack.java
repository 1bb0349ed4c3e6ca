/*
 * Stand-in for the platform SDK's interface com.welvaRen.network.IRequestCallBack (not in the
 * repo): the answer to one platform request, as AJTconndService builds it ("result" Integer, 0 =
 * ok, and "body" with the reply), read through AJNetworkUtils.ProccessRetMap.
 */
package com.welvaRen.network;

import java.util.HashMap;

public interface IRequestCallBack
{
	void RequestFinished(HashMap<String, Object> retMap);
}
