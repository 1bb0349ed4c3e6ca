/*
 * Stand-in for the platform SDK's com.welvaRen.invitating.AJInvitateContactPeople (not in the
 * repo): the SMS invitation text and key set by AJInviteFriendsService.InitSMSContent; AppleJuice
 * puts SMSCONTENT into the SMS it opens.
 */
package com.welvaRen.invitating;

public class AJInvitateContactPeople
{
	public static String SMSCONTENT;
	public static String KEY;
}
