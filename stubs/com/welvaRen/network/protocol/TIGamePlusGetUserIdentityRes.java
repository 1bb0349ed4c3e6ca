/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIGamePlusGetUserIdentityRes (not in the repo):
 * the fields the repo's code reads. Never filled: the platform stand-in serves no such request.
 */
package com.welvaRen.network.protocol;

public class TIGamePlusGetUserIdentityRes
{
	public String szIdentities;
}
