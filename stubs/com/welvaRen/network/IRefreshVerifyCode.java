/*
 * Stand-in for the platform SDK's interface com.welvaRen.network.IRefreshVerifyCode (not in the
 * repo): the verify-code view AJWLogin asks for a new picture and tells the result.
 */
package com.welvaRen.network;

public interface IRefreshVerifyCode
{
	void Refresh();

	void RefreshSuccess(byte[] picture);

	void RefreshFailed();
}
