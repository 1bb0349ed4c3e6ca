/*
 * Offers static entry points for inviting friends. LaunchInviteView remembers the calling activity
 * and, depending on forType, either shows one of two choice dialogs or opens the SMS-contact view
 * or the single-friend tip view through the AppleJuice singleton. SMS invites need InitSMSContent
 * to have set both the message text and the key first; otherwise only a toast is shown. The SMS
 * and tip delegates sit in static fields for other code to fetch.
 */
package com.welvaRen.api;

import android.app.Activity;
import android.widget.Toast;

import com.welvaRen.AppleJuice;
import com.welvaRen.invitating.AJInvitaingDialog;
import com.welvaRen.invitating.AJInvitateContactPeople;

/**
 * 邀请好友服务类
 *
 */
public class AJInviteFriendsService {
	// 短信邀请回调
	private static IInviteContactPeopleCallBack m_smsDelegate = null;
	// 单个好友邀请回调
	private static IInviteServiceCallBack m_tipDelegate = null;
	/**
	 * Overwritten on each LaunchInviteView call and used as the owner of the dialogs, so it holds
	 * the last activity passed in.
	 */
	private static Activity m_activity = null;

	public static void SetSmsDelegate(IInviteContactPeopleCallBack _m_delegate) {
		m_smsDelegate = _m_delegate;
	}

	public static IInviteContactPeopleCallBack GetSmsDelegate() {
		return m_smsDelegate;
	}

	public static void SetTipDelegate(IInviteServiceCallBack _m_delegate) {
		m_tipDelegate = _m_delegate;
	}

	public static IInviteServiceCallBack GetTipDelegate() {
		return m_tipDelegate;
	}

	// forType=0显示单个邀请对话框,forType=1短信邀请,forType=2 tips邀请,forType其他数字显示邀请方式对话框
	public static void LaunchInviteView(Activity activity, int forType) {
		m_activity = activity;
		// Case 0 builds the dialog with the last constructor flag true; case 3 and every other
		// value build it with false.
		switch (forType) {
		case 0:
			// 显示单个好友邀请对话框
			showInvitingSingleDialog();
			break;
		case 1:
			// Both must be non-null, which only InitSMSContent sets up here.
			if (AJInvitateContactPeople.SMSCONTENT != null
					&& AJInvitateContactPeople.KEY != null) {
				// 调用短信邀请
				LaunchInviteSmsView();
			} else {
				Toast.makeText(AppleJuice.GetInstance().m_context,
						"对不起，暂不能使用短信邀请功能", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			// 只调用单个好友tips邀请接口
			LaunchInviteTip();
			break;
		case 3:

			showInvitingDialog();
			break;
		default:
			showInvitingDialog();
			break;
		}
	}

	// 初始化短信邀请发送的内容
	public static void InitSMSContent(String smsContent, String key) {
		AJInvitateContactPeople.SMSCONTENT = smsContent;
		AJInvitateContactPeople.KEY = key;
	}

	private static void showInvitingSingleDialog() {
		AJInvitaingDialog customDialog = new AJInvitaingDialog(m_activity,
				new String[] { "通讯录短信邀请", "QQ Tips邀请" }, "请选择一种邀请方式",
				AppleJuice.GetInstance().m_gameID, true);
		customDialog.show();
	}

	private static void showInvitingDialog() {
		AJInvitaingDialog customDialog = new AJInvitaingDialog(m_activity,
				new String[] { "通讯录短信邀请", "QQ Tips邀请" }, "请选择一种邀请方式",
				AppleJuice.GetInstance().m_gameID, false);
		customDialog.show();
	}

	private static void LaunchInviteSmsView() {
		AppleJuice.GetInstance().LaunchMainViewWithOption(
				AppleJuice.AJLaunchRootViewOption.AJInviteContactView);
	}

	private static void LaunchInviteTip() {
		AppleJuice.GetInstance().LaunchMainViewWithOption(
				AppleJuice.AJLaunchRootViewOption.AJInviteSingleView);
	}
}
