/*
 * Stand-in for the platform SDK's core class com.welvaRen.AppleJuice (not in the repo): holds the
 * sign-in state the SDK code shares, and shows the few platform views the repo's code opens
 * (the login screen AJLogin, a wait dialog, the game list AJGame). Written from its callers.
 */
package com.welvaRen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.welvaRen.api.IAppleJuiceCallBack;
import com.welvaRen.db.AJSQLLite;
import com.welvaRen.invitating.AJInvitateContactPeople;
import com.welvaRen.network.AJTconndService;
import com.welvaRen.network.AJWLogin;
import com.welvaRen.ui.AJGame;

public class AppleJuice
{
	public enum AJAuthState
	{
		AJAuthStateNone,
		AJAuthStateAuthoring,
		AJAuthStateReauthoring,
		AJAuthStateAuthorized,
		AJAuthStateExpired
	}

	public enum AJLaunchRootViewOption
	{
		AJMainView,
		AJMainViewAndInvite,
		AJMainViewAndHonor,
		AJMainViewAndRank,
		AJInviteContactView,
		AJInviteSingleView,
		AJBlogEditShare,
		AJBlogNoEditShare,
		AJBlogListen,
		AJBlogFollow
	}

	public static final long PLATFORM_APPID = 10000L;

	private static AppleJuice s_instance;

	public Context m_context;
	public String m_account;
	public long m_Uin;
	public long m_appId;
	public long[] m_subAppId;
	public long m_gameID;
	public int m_keyType;
	public byte[] m_TGTGT;
	public byte[] m_stWebSig;
	public boolean m_isInternal;
	public boolean m_launchUI;
	public boolean m_showTips;
	public boolean m_autoAuth;
	public boolean m_isMainViewDisplaying;

	private AJAuthState m_authState = AJAuthState.AJAuthStateNone;
	private boolean m_hasAuthView;
	private IAppleJuiceCallBack m_delegate;
	private ProgressDialog m_waitDialog;
	AJLogin m_loginView;
	private String m_blogUrl;
	private String m_blogContent;

	public static AppleJuice GetInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AppleJuice();
		}
		return s_instance;
	}

	public static void Initialized(Context context)
	{
		GetInstance().m_context = context;
	}

	public Context GetContext()
	{
		return m_context;
	}

	public void SetDelegate(IAppleJuiceCallBack delegate)
	{
		m_delegate = delegate;
	}

	public AJAuthState GetAuthState()
	{
		return m_authState;
	}

	public void SetAuthState(AJAuthState state)
	{
		m_authState = state;
	}

	public boolean HasAuthView()
	{
		return m_hasAuthView;
	}

	public void HasAuthView(boolean has)
	{
		m_hasAuthView = has;
	}

	/** Saved sign-in data (account and TGTGT, loaded by AJSQLLite) allows a login without the form. */
	public boolean CanAutoAuth()
	{
		return m_account != null && m_TGTGT != null && m_TGTGT.length > 0;
	}

	public void ShowLoginView()
	{
		HideWaitView();
		if (m_loginView != null)
		{
			m_loginView.ResetForm();
		}
		else
		{
			StartLoginView();
		}
	}

	/** This sign-in asks for no verify code: the plain login view. */
	public void ShowLoginCheckView(byte[] picture)
	{
		ShowLoginView();
	}

	private void StartLoginView()
	{
		Intent intent = new Intent(m_context, AJLogin.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		m_context.startActivity(intent);
	}

	public void ShowLoadingWaitView()
	{
		if (m_waitDialog == null && m_context instanceof Activity)
		{
			m_waitDialog = ProgressDialog.show(m_context, null, "Signing in...", true, false);
		}
	}

	private void HideWaitView()
	{
		if (m_waitDialog != null)
		{
			m_waitDialog.dismiss();
			m_waitDialog = null;
		}
	}

	public void HideCurrentView()
	{
		HideWaitView();
		if (m_loginView != null)
		{
			m_loginView.finish();
			m_loginView = null;
		}
	}

	/** Invoked by name from AJWLogin (AJMethodUtils.performSelector). */
	private void ShowToastTips(String tips)
	{
		Toast.makeText(m_context, tips, Toast.LENGTH_SHORT).show();
	}

	public void setBlogValue(int blogType, Bitmap image, String url, String content)
	{
		m_blogUrl = url;
		m_blogContent = content;
	}

	public void LaunchMainViewWithOption(AJLaunchRootViewOption option)
	{
		Intent intent = null;
		switch (option)
		{
		case AJMainView:
		case AJMainViewAndInvite:
		case AJMainViewAndHonor:
		case AJMainViewAndRank:
			// The game list is the platform view this build has.
			intent = new Intent(m_context, AJGame.class);
			break;
		case AJInviteContactView:
			intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
			intent.putExtra("sms_body", AJInvitateContactPeople.SMSCONTENT);
			break;
		case AJBlogEditShare:
		case AJBlogNoEditShare:
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, m_blogUrl == null ? m_blogContent : m_blogContent + " " + m_blogUrl);
			intent = Intent.createChooser(intent, null);
			break;
		default:
			ShowToastTips("Not available");
			break;
		}
		if (intent != null)
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			m_context.startActivity(intent);
		}
	}

	/** A plain banner area of the asked size that flies in from the side animModeType names. */
	public View lauchBanner(Context context, Activity parent, int width, int height, long uin, long gameId, long dwLoc, int animModeType)
	{
		View banner = new View(context);
		banner.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		banner.setBackgroundColor(0xFF3A5F8F);
		float[][] from = { { 0, 1 }, { 0, -1 }, { 1, 0 }, { -1, 0 } };
		float[] f = from[animModeType & 3];
		TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, f[0], Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, f[1], Animation.RELATIVE_TO_SELF, 0);
		anim.setDuration(500);
		banner.setAnimation(anim);
		return banner;
	}

	/** Ends the platform session and forgets the saved TGTGT, so the next launch asks again. */
	public void Logout()
	{
		m_TGTGT = null;
		m_autoAuth = false;
		if (m_account != null)
		{
			AJSQLLite.SaveUserInfo();
		}
		AJWLogin.GetInstance().Logout();
		AJTconndService.GetInstance().Logout();
		m_Uin = 0;
		m_authState = AJAuthState.AJAuthStateNone;
	}

	public void Finish()
	{
		HideCurrentView();
		m_delegate = null;
		m_isMainViewDisplaying = false;
	}
}
