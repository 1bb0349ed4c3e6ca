/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIgamePlusGetContLoginRes (not in the repo):
 * the number of consecutive days, up to today, the player signed in. AJNetworkUtils.ProccessRetMap fills the public fields from the reply body by name.
 */
package com.welvaRen.network.protocol;

public class TIgamePlusGetContLoginRes
{
	public long dwContLoginNum;
}
