/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIgamePlusGameInfo (not in the repo):
 * one game of a game-list reply (the element type of astGameInfoArray; the code never names it). AJNetworkUtils.ProccessRetMap fills the public fields from the reply body by name.
 */
package com.welvaRen.network.protocol;

public class TIgamePlusGameInfo
{
	public long dwGameId;
	public String szGameName;
	public String szLogoUrl;
	public String szPubTrade;
}
