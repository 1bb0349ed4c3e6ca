/*
 * Stand-in for the platform SDK's callback interface com.welvaRen.api.IAppleJuiceCallBack (not in
 * the repo). The repo's code only passes it to AppleJuiceService.SetDelegate and calls nothing on it.
 */
package com.welvaRen.api;

public interface IAppleJuiceCallBack
{
}
