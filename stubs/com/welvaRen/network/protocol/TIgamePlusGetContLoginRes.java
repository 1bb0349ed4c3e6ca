/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIgamePlusGetContLoginRes (not in the repo):
 * the fields the repo's code reads. Never filled: the platform stand-in serves no such request.
 */
package com.welvaRen.network.protocol;

public class TIgamePlusGetContLoginRes
{
	public long dwContLoginNum;
}
