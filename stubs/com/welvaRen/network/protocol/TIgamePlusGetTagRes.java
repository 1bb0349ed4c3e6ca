/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIgamePlusGetTagRes (not in the repo):
 * one page of the list of the player's own games. AJNetworkUtils.ProccessRetMap fills the public fields from the reply body by name.
 */
package com.welvaRen.network.protocol;

public class TIgamePlusGetTagRes
{
	public int iGameTotal;
	public int iRetGameNum;
	public TIgamePlusGameInfo[] astGameInfoArray;
}
