/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIgamePlusGetAllAppRes (not in the repo):
 * one page of the list of all platform games. AJNetworkUtils.ProccessRetMap fills the public fields from the reply body by name.
 */
package com.welvaRen.network.protocol;

public class TIgamePlusGetAllAppRes
{
	public int iGameTotal;
	public int iRetGameNum;
	public TIgamePlusGameInfo[] astGameInfoArray;
}
