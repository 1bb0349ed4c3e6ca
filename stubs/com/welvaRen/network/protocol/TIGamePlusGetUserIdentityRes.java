/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIGamePlusGetUserIdentityRes (not in the repo):
 * the identities of the asked uins, as "uin:identities" entries joined by ';'. AJNetworkUtils.ProccessRetMap fills the public fields from the reply body by name.
 */
package com.welvaRen.network.protocol;

public class TIGamePlusGetUserIdentityRes
{
	public String szIdentities;
}
