/*
 * Stand-in for the platform SDK's reply type com.welvaRen.network.protocol.TIgamePlusGetFollowStatusRes (not in the repo):
 * microblog follow status per uin (0 none, 1 following, 2 follower, 3 both). AJNetworkUtils.ProccessRetMap fills the public fields from the reply body by name.
 */
package com.welvaRen.network.protocol;

public class TIgamePlusGetFollowStatusRes
{
	public long[] UinArray;
	public long[] FollowStatusArray;
}
