/*
 * Stand-in for the platform SDK's callback interface com.welvaRen.api.IAuthServiceCallBack (not in
 * the repo): the sign-in results AJWLogin reports to AJAuthService's delegate.
 */
package com.welvaRen.api;

import java.util.HashMap;

public interface IAuthServiceCallBack
{
	void AuthServiceSuccess(long uin, HashMap<String, Object> authInfo);

	void AuthServiceFailed(HashMap<String, Object> authInfo);

	void AuthServiceCancelled();

	void AuthServiceVerifyCode(byte[] picture);

	void RefreshVerifyCodeResult(HashMap<String, Object> verifyCodeInfo);

	void ExchangeSigSuccess(HashMap<String, Object> info);

	void ExchangeSigFailed(HashMap<String, Object> info);
}
