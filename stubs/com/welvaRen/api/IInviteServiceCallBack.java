/*
 * Stand-in for the platform SDK's callback interface com.welvaRen.api.IInviteServiceCallBack (not
 * in the repo). The repo's code only stores it (AJInviteFriendsService) and calls nothing on it.
 */
package com.welvaRen.api;

public interface IInviteServiceCallBack
{
}
