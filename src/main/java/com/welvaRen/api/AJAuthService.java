/*
 * Starts and steers logins through static calls that share their state in the AppleJuice
 * singleton. LaunchAuthView runs an internal login: it either re-authenticates with a saved key or
 * opens the AJLogin activity. The two AuthWithAccount overloads run an external login straight
 * through AJWLogin, one with a password and one with a stored key. Each start path returns early
 * unless the auth state is AJAuthStateNone, and calls LoginInit first to record the tips flag, key
 * type and app IDs. The m_isInternal flag set at the start decides whether the verification-code,
 * refresh and cancel calls forward anything.
 */
package com.welvaRen.api;

import android.content.Intent;

import com.welvaRen.AJLogin;
import com.welvaRen.AppleJuice;
import com.welvaRen.common.AJBasicInfo;
import com.welvaRen.db.AJSQLLite;
import com.welvaRen.network.AJAuthPackInterface;
import com.welvaRen.network.AJWLogin;
import com.welvaRen.tools.AJGlobalInfo;

/**
 * 登录模块服务类
 * 
 */
public class AJAuthService {

	// 密钥类型
	public static final int ST_SIG = 0x00000001;

	/**
	 * Each key type is a distinct single bit (1, 2, 4, 8), so OR-ing them, e.g. ST_SIG | S_KEY =
	 * 9, keeps every chosen type recoverable.
	 */
	public static final int LS_KEY = 0x00000002;

	public static final int S_KEY = 0x00000008;

	public static final int ST_WEB_SIG = 0x00000004;

	// AJAuthService回调
	private static IAuthServiceCallBack s_delegate = null;

	/**
	 * 获取验证服务委托
	 */
	public static IAuthServiceCallBack GetDelegate() {
		return s_delegate;
	}

	/**
	 * 设置验证服务委托
	 */
	public static void SetDelegate(IAuthServiceCallBack _delegate) {
		// Held in a static field, so one delegate serves the whole process and each call replaces
		// the last.
		s_delegate = _delegate;
	}

	/**
	 * 拉起登陆
	 * 
	 * @param appID
	 *            子业务ID
	 * @param keyType
	 *            密钥类型
	 */
	public static void LaunchAuthView(long appID, int keyType) {
		// Reuses the stored AJGlobalInfo.s_canCancel, so the cancel setting from the previous full
		// call carries over.
		LaunchAuthView(AJGlobalInfo.s_canCancel, appID, keyType);
	}

	/**
	 * 拉起登陆
	 * 
	 * @param canBeCancel
	 *            是否可以取消
	 * @param appID
	 *            子业务ID
	 * @param keyType
	 *            密钥类型
	 */
	public static void LaunchAuthView(boolean canBeCancel, long appID,
			int keyType) {
		LaunchAuthView(canBeCancel, appID, true, keyType);
	}

	/**
	 * 拉起登陆
	 * 
	 * @param canBeCancel
	 *            是否显示返回按钮
	 * @param appID
	 *            子业务ID
	 * @param showTips
	 *            更多信息按钮
	 * @param keyType
	 *            密钥类型
	 */
	public static void LaunchAuthView(boolean canBeCancel, long appID,
			boolean showTips, int keyType) {
		// Also returns when a login view is already up, so a second call during an open login
		// screen or an auto-login does nothing.
		if (AppleJuice.GetInstance().GetAuthState() != AppleJuice.AJAuthState.AJAuthStateNone
				|| AppleJuice.GetInstance().HasAuthView()) {
			return; // 已经在验证登录了，不需要拉起
		}
		AppleJuice.GetInstance().m_isInternal = true;
		AJGlobalInfo.s_canCancel = canBeCancel;
		LoginInit(appID, showTips, keyType);
		// Set before the branch below, so the HasAuthView check above blocks re-entry while either
		// path is running.
		AppleJuice.GetInstance().HasAuthView(true);

		if (AppleJuice.GetInstance().m_account == null) {
			// 如果没有在内存中找到，就在数据库里找
			AJSQLLite.LoadAccountInfo();
		}
		// Auto-login needs both the m_autoAuth flag and CanAutoAuth(); it starts the log and the
		// MconnTotalTime timer before sending the saved m_TGTGT and showing the wait view.
		if (AppleJuice.GetInstance().m_autoAuth
				&& AppleJuice.GetInstance().CanAutoAuth()) {
			// 如果有上次登录缓存，我们直接验证登录
			AJBasicInfo.GetInstance().StartLog();
			AJBasicInfo.GetInstance().StartTiming("MconnTotalTime");
			AJWLogin.GetInstance().AuthWithSavedInfo(
					AppleJuice.GetInstance().m_TGTGT);
			AppleJuice.GetInstance().ShowLoadingWaitView();
		} else {
			// 跳转到登录页面
			Intent intent = new Intent();
			// Android requires this flag when an activity is started from a context that is not an
			// Activity, which lets any context from GetContext() open AJLogin.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(AppleJuice.GetInstance().GetContext(), AJLogin.class);
			AppleJuice.GetInstance().GetContext().startActivity(intent);
		}
	}

	/**
	 * 刷新密钥
	 * 
	 * @param keyType
	 *            密钥类型
	 */
	public static void ExchangeSig(int keyType) {
		AJWLogin.GetInstance().ExchangeSig(keyType);
	}

	/**
	 * 通过用户帐号密码拉起登陆
	 * 
	 * @param appID
	 *            子业务ID
	 * @param showTips
	 *            更多信息弹窗
	 * @param keyType
	 *            密钥类型
	 * @param account
	 *            帐号
	 * @param password
	 *            密码
	 */
	public static void AuthWithAccount(long appID, boolean showTips,
			int keyType, String account, String password) {
		// Unlike LaunchAuthView, this checks only the auth state, then clears the view flag
		// because this path opens no login screen.
		if (AppleJuice.GetInstance().GetAuthState() != AppleJuice.AJAuthState.AJAuthStateNone) {
			return; // 已经在验证登录了，不需要拉起
		}
		AppleJuice.GetInstance().m_isInternal = false;
		AppleJuice.GetInstance().HasAuthView(false);
		LoginInit(appID, showTips, keyType);
		AJWLogin.GetInstance().AuthWithEmailAccount(account, password);

	}

	/**
	 * 通过用户帐号存储的登陆密钥拉起登陆
	 * 
	 * @param appID
	 *            子业务ID
	 * @param showTips
	 *            更多信息弹窗
	 * @param keyType
	 *            密钥类型
	 * @param account
	 *            帐号
	 * @param TGTGT
	 *            登陆密钥
	 */
	public static void AuthWithAccount(long appID, boolean showTips,
			int keyType, String account, byte[] TGTGT) {
		if (AppleJuice.GetInstance().GetAuthState() != AppleJuice.AJAuthState.AJAuthStateNone) {
			return; // 已经在验证登录了，不需要拉起
		}
		AppleJuice.GetInstance().m_isInternal = false;
		// Saved in the singleton before the request, so later code reading m_account and m_TGTGT
		// sees this account.
		AppleJuice.GetInstance().m_account = account;
		AppleJuice.GetInstance().m_TGTGT = TGTGT;
		AppleJuice.GetInstance().HasAuthView(false);
		LoginInit(appID, showTips, keyType);
		AJWLogin.GetInstance().AuthWithSavedInfo(TGTGT);
	}

	/**
	 * 验证验证码
	 * 
	 * @param input
	 *            用户输入的验证码
	 */
	public static void AuthWithVerifyCode(byte[] input) {
		if (AppleJuice.GetInstance().m_isInternal == false) {
			AJWLogin.GetInstance().AuthWithVerifyCode(input);
		}

	}

	/**
	 * 取消登录
	 * 
	 */
	public static void AuthCancel() {
		// Cancels only an external login that is in the Authoring state; in any other case the
		// call has no effect.
		if (AppleJuice.GetInstance().m_isInternal == false
				&& AppleJuice.GetInstance().GetAuthState() == AppleJuice.AJAuthState.AJAuthStateAuthoring) {
			AJWLogin.GetInstance().HandleLoginCancelled();
		}
	}

	/**
	 * 刷新验证码
	 * 
	 */
	public static void RefreshVerifyCode() {
		if (AppleJuice.GetInstance().m_isInternal == false) {
			AJWLogin.GetInstance().RefreshImage();
		}
	}

	/**
	 * subAppId 0 means no sub-app: m_subAppId becomes null and only PLATFORM_APPID is registered.
	 * Any other value, e.g. 1005, gives m_subAppId {1005} and the ID list {PLATFORM_APPID, 1005}.
	 */
	private static void LoginInit(long subAppId, boolean showTips, int keyType) {
		AppleJuice.GetInstance().m_showTips = showTips;
		AppleJuice.GetInstance().m_keyType = keyType;
		AppleJuice.GetInstance().m_appId = AppleJuice.PLATFORM_APPID;
		if (subAppId == 0) {
			// 这种情况只拿平台appid去验证
			AppleJuice.GetInstance().m_subAppId = null;
			long[] appids = { AppleJuice.PLATFORM_APPID };
			AJAuthPackInterface.SetApplicationIDs(appids);
		} else {
			AppleJuice.GetInstance().m_subAppId = new long[1];
			AppleJuice.GetInstance().m_subAppId[0] = subAppId;
			long[] appids = { AppleJuice.PLATFORM_APPID, subAppId };
			AJAuthPackInterface.SetApplicationIDs(appids);
		}
	}
}
