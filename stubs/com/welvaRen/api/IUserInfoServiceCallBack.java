/*
 * Stand-in for the platform SDK's callback interface com.welvaRen.api.IUserInfoServiceCallBack
 * (not in the repo): results of AJUserInfoService's queries.
 */
package com.welvaRen.api;

import java.util.HashMap;

public interface IUserInfoServiceCallBack
{
	void UserInfoServiceSuccess(HashMap<String, Object> info);

	void UserInfoServiceFailure(HashMap<String, Object> info);
}
