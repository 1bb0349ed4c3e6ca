/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIgamePlusGetHRFRes (not in the repo):
 * the number of the player's friends who play the game. AJNetworkUtils.ProccessRetMap fills the public fields from the reply body by name.
 */
package com.welvaRen.network.protocol;

public class TIgamePlusGetHRFRes
{
	public int iFriendCnt;
}
