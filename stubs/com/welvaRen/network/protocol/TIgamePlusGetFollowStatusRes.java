/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIgamePlusGetFollowStatusRes (not in the repo):
 * the fields the repo's code reads. Never filled: the platform stand-in serves no such request.
 */
package com.welvaRen.network.protocol;

public class TIgamePlusGetFollowStatusRes
{
	public long[] UinArray;
	public long[] FollowStatusArray;
}
