/*
 * Boots the game on Android: onCreate makes a full-screen engine view, fills the shared
 * AppDelegate with screen size, version and device fields, loads the saved files and shows the
 * first scene. After that the game drives this Activity through AppDelegate. Requests that need
 * another screen (text input, message boxes, social sign-in, payment) start Activities. Their
 * answers come back by writing fields of AppDelegate, its g_GI state or its viewController, which
 * the game reads later. onActivityResult sorts the returns by request code, so the codes 0-13, 19,
 * 20 and 27 must stay apart.
 */
package com.Galrovio.KorGG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.AppDelegate;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.FacebookError;
import com.google.android.gcm.GCMRegistrar;
import com.my.Char.FriendInfo;
import com.my.Layer.LoginLayer;
import com.my.Layer.MSceneBase;
import com.vallaBex.ApplePay;
import com.vallaBex.api.APPayGameService;
import com.vallaBex.api.IAPPayGameServiceCallBack;
import com.vallaBex.ui.paygame.APPaygameActivity;
import com.welvaRen.api.AJAuthService;
import com.welvaRen.api.AppleJuiceService;
import com.welvaRen.api.IAuthServiceCallBack;

import standin.LicenseServer;

/**
 * The main Activity: hosts the engine's view, starts the game and carries the dialogs and
 * services the game asks for through AppDelegate.m_Galrovio.
 */
public class Galrovio extends Activity
{
	public boolean		m_bResumeLogin;
	/**
	 * Set by OpenInputActivity, so typed text only goes back to the layer that asked most
	 * recently.
	 */
	public LoginLayer	m_LoginLayer;
	public String		m_PackageName;
	/**
	 * Product IDs: BuyItemActivity sends the one it is given as offerid and hands it to purchaseOk
	 * when payment succeeds.
	 */
	public String		m_pstrIAP_Item01 = "com.Galrovio.KorGG.gem1000";
	public String		m_pstrIAP_Item02 = "com.Galrovio.KorGG.gem3600";
	public String		m_pstrIAP_Item03 = "com.Galrovio.KorGG.gem13000";
	public String		m_pstrIAP_Item04 = "com.Galrovio.KorGG.gem30000";
	public String		m_pstrIAP_ItemDarkUnlock = "com.Galrovio.KorGG.darkunlock";

	/**
	 * Must stay outside 0-13 and 19-20, because onActivityResult reads those codes as input and
	 * sign-in replies.
	 */
	private static final int REQ_STONE_NOTICE = 27;

	private CCGLSurfaceView	m_View;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		m_PackageName = getPackageName();
		// onPause and onResume forward to the same director that is attached to this view.
		m_View = new CCGLSurfaceView(this);
		setContentView(m_View);
		CCDirector.theApp = this;
		CCDirector.sharedDirector().attachInView(m_View);

		AppDelegate ad = AppDelegate.sharedAppDelegate();
		ad.Initialize(this, this);

		// The game is laid out for landscape: the longer side is the width.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// For example, a 1080x1920 portrait report gives fScreenW_NEW 1920 and fScreenH_NEW 1080.
		ad.g_GI.fScreenW_NEW = Math.max(dm.widthPixels, dm.heightPixels);
		ad.g_GI.fScreenH_NEW = Math.min(dm.widthPixels, dm.heightPixels);

		// If the package lookup fails, "1.0" stays and fills both the real and the displayed
		// version.
		String version = "1.0";
		try {
			version = getPackageManager().getPackageInfo(m_PackageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		ad.g_GISavedAndroid.strPhoneNum = "";
		ad.g_GISavedAndroid.strPhoneModel = Build.MODEL;
		ad.g_GISavedAndroid.strAppVersion = version;
		ad.g_GISavedAndroid.strDispAppVersion = version;
		// This ID later serves as both uin and skey in BuyItemActivity.
		ad.g_GISavedAndroid.strUDID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		ad.g_GISavedAndroid.strPhoneSKT = "";
		ad.CalcForHack(ad.g_GISavedAndroid.iCalcOne, ad.g_GISavedAndroid.iCalc);

		ad.CheckLanguage();
		ad.CheckDevice();
		ad.LoadSavedInfoFromFile();
		ad.LoadSavedAndoridInfoFromFile();
		ad.LoadLocalRankFromFile();
		ad.InitJustOne();
		ad.InitBeforeDB();

		// The starting mode is set before ReplaceScene(0), so the first scene sees it.
		ad.g_GI.bNeedCheckBattleLoad = true;
		ad.g_GI.gmGameMode = 26;
		ad.ReplaceScene(0);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		CCDirector.sharedDirector().onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		CCDirector.sharedDirector().onResume();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		AppDelegate ad = AppDelegate.sharedAppDelegate();
		// The running scene exits while the managers it releases still exist; before the first
		// frame there are none yet.
		if (ad.m_pLastScene != null && ad.m_pUIManager != null)
			ad.m_pLastScene.ProcBeforeReplace();
		CCDirector.sharedDirector().end();
		ad.EndProc(true);
		// AppDelegate is a shared singleton that outlives this Activity, so clearing the scene
		// keeps onKeyDown from reaching a finished scene.
		ad.m_pLastScene = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is always consumed, even when there is no scene, so it never closes the Activity by
		// default; only the scene reacts.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			MSceneBase scene = AppDelegate.sharedAppDelegate().m_pLastScene;
			if (scene != null) scene.onMyHardKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void SaveDataFile()
	{
		AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
		AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
		AppDelegate.sharedAppDelegate().WriteLocalRankToFile();
	}

	/**
	 * Starts the store's licence check. Its answer comes later on the main thread and moves the
	 * loading scene from mode 27 to 28 with the result in iARM_Res.
	 */
	public boolean Google_LVL()
	{
		// Only refusal is handled in this callback: iARM_Res becomes -1 and the mode becomes 28.
		LicenseServer.check(m_PackageName, new LicenseServer.Callback() {
			public void dontAllow() {
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = -1;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 28;
			}
		});
		return true;
	}

	/** A fatal error: the game closes when the message is acknowledged. */
	public void OpenARM_ErrorMessageBoxActivity(String msg)
	{
		// Not cancelable, so Back cannot dismiss it; the only way out is OK, which finishes the
		// Activity.
		new AlertDialog.Builder(this).setMessage(msg)
									.setIcon(R.drawable.icon)
									.setCancelable(false)
									.setPositiveButton("OK", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											finish();
										}
									})
									.show();
	}

	public void MessageBoxActivity(String title, String msg)
	{
		Intent intent = new Intent(this, MessageBoxActivity.class);
		intent.putExtra("MESSAGE", msg);
		startActivity(intent);
	}

	public void MessageBox2Activity(String title, String msg, String cancel)
	{
		Intent intent = new Intent(this, MessageBox2Activity.class);
		intent.putExtra("STR_TITLE", title);
		intent.putExtra("STR_MSG", msg);
		intent.putExtra("STR_CANCEL", cancel);
		startActivity(intent);
	}

	public void MessageBox3Activity(String title, String msg, String yes, String no, int kind)
	{
		Intent intent = new Intent(this, MessageBox3Activity.class);
		intent.putExtra("STR_TITLE", title);
		intent.putExtra("STR_MSG", msg);
		intent.putExtra("STR_YES", yes);
		intent.putExtra("STR_NO", no);
		// Started without a request code, so nothing for this box returns to onActivityResult.
		intent.putExtra("MSG_RESULT", kind);
		startActivity(intent);
	}

	public void MessageBoxAboutStoneActivity(int code, String title, String msg)
	{
		Intent intent = new Intent(this, MessageBox2Activity.class);
		intent.putExtra("STR_TITLE", title);
		intent.putExtra("STR_MSG", msg);
		intent.putExtra("STR_CANCEL", "OK");
		// The caller's code becomes the request code. onActivityResult acts only on 27, and a code
		// in 0-13 or 19-20 would be taken as an input or sign-in reply.
		startActivityForResult(intent, code);
	}

	/** The text comes back in onActivityResult, with the kind as the request code. */
	public void OpenInputActivity(LoginLayer layer, int kind, String cur)
	{
		m_LoginLayer = layer;
		// For example, kind 3 sends PASSWORD "YES" and kind 4 sends "NO".
		boolean password = kind == 2 || kind == 3 || kind == 5 || kind == 8 || kind == 9 || kind == 10 || kind == 13;
		Intent intent = new Intent(this, InputActivity.class);
		intent.putExtra("TITLE", "");
		intent.putExtra("INPUTBOX", cur);
		intent.putExtra("PASSWORD", password ? "YES" : "NO");
		// Only kinds 0-13 reach m_LoginLayer on return; any other kind is handled by the other
		// branches of onActivityResult, or not at all.
		startActivityForResult(intent, kind);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQ_STONE_NOTICE)
		{
			// Only mode 20 moves to 21 when the notice closes; in any other mode the result
			// changes nothing.
			if (AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 20)
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 21;
		}
		else if (requestCode == 19 || requestCode == 20)
		{
			// FaceBookActivity: RESULT_OK once signed in and /me stored; closed: login cancelled.
			if (resultCode == RESULT_OK)
				AppDelegate.sharedAppDelegate().viewController.FacebookLogined();
			else
				AppDelegate.sharedAppDelegate().viewController.m_bFBNeedLoginCancel = true;
			// Runs for both outcomes, so the controller refreshes after a sign-in or a cancel.
			AppDelegate.sharedAppDelegate().viewController.setStateUpdate(true);
		}
		else if (requestCode >= 0 && requestCode <= 13)
		{
			// A cancelled box or missing data leaves the field as it was.
			if (resultCode == RESULT_OK && data != null && m_LoginLayer != null)
				m_LoginLayer.textFieldDidBeginEditing(requestCode, data.getStringExtra("OUTPUTBOX"));
		}
	}

	/**
	 * Runs the purchase through the payment SDK's pay screen. The shop waits while iIAPMode is
	 * busy; gems are granted only when the payment is reported paid.
	 */
	public void BuyItemActivity(final String productId)
	{
		// iIAPMode is 1 while paying. The callback sets it to 3 in every case; for example,
		// resultcode "0" grants and then sets 3, while any other code, or none, only sets 3.
		AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 1;
		ApplePay.GetInstance().Initialize(this);
		// The delegate is replaced on each purchase, so the callback always reports the productId
		// of the latest call.
		APPayGameService.SetDelegate(new IAPPayGameServiceCallBack() {
			public void PayGameServiceCallBack(HashMap<String, String> info) {
				if ("0".equals(info.get("resultcode")))
					AppDelegate.sharedAppDelegate().purchaseOk(productId);
				AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 3;
			}
		});
		String uin = AppDelegate.sharedAppDelegate().g_GISavedAndroid.strUDID;
		Intent intent = new Intent(this, APPaygameActivity.class);
		intent.putExtra("uin", uin);
		intent.putExtra("skey", uin);
		intent.putExtra("offerid", productId);
		intent.putExtra("appunit", "gems");
		intent.putExtra("pf", "android");
		startActivity(intent);
	}

	// ----- sign-in platform (AppleJuice SDK): TencentProcLayer's first tick -----
	public void AppleJuiceActivity()
	{
		AppleJuiceService.Initialize(this);
		AJAuthService.SetDelegate(new IAuthServiceCallBack() {
			public void AuthServiceSuccess(long uin, HashMap<String, Object> info) {
				// iAJLoginState becomes 1 on success and 2 on failure; a cancel logs out instead
				// and sets neither here.
				AppDelegate.sharedAppDelegate().g_GI.iAJLoginState = 1;
				AppDelegate.sharedAppDelegate().g_GI.uiAJuin = (int) uin;
				byte[] skey = (byte[]) info.get("sKey");
				// A missing sKey gives an empty string, so strSkey is never null after a success.
				AppDelegate.sharedAppDelegate().g_GI.strSkey = skey == null ? "" : new String(skey);
			}
			public void AuthServiceFailed(HashMap<String, Object> info) {
				AppDelegate.sharedAppDelegate().g_GI.iAJLoginState = 2;
			}
			public void AuthServiceCancelled() {
				AppDelegate.sharedAppDelegate().AppleJuiceLogout();
			}
			public void AuthServiceVerifyCode(byte[] picture) {}
			public void RefreshVerifyCodeResult(HashMap<String, Object> info) {}
			public void ExchangeSigSuccess(HashMap<String, Object> info) {}
			public void ExchangeSigFailed(HashMap<String, Object> info) {}
		});
		// Asks for both the S_KEY and ST_WEB_SIG signatures in one auth view.
		AJAuthService.LaunchAuthView(0, AJAuthService.S_KEY | AJAuthService.ST_WEB_SIG);
	}

	// ----- social sign-in: ViewController asks with kinds 19-23 -----
	public void OpenFacebookActivity(int kind)
	{
		// Kinds 19 and 20 finish in onActivityResult under the same code. Kinds 21-23 finish here,
		// and any other kind does nothing.
		final ViewController vc = AppDelegate.sharedAppDelegate().viewController;
		switch (kind)
		{
		case 19:	// log in (options panel)
		case 20:	// log in (LoginLayer)
			startActivityForResult(new Intent(this, FaceBookActivity.class), kind);
			break;
		case 21:	// log out
			// The SDK logs out first, then the controller clears its state and is marked for
			// refresh.
			vc.getFaceBook().logout(this);
			vc.FacebookLogouted();
			vc.setStateUpdate(true);
			break;
		case 22:	// my info (the listener runs off the main thread; setMyInfo downloads the picture)
			vc.getFaceBookRunner().request("me", new GraphListener() {
				void Reply(String response) throws JSONException {
					JSONObject json = new JSONObject(response);
					FriendInfo fi = new FriendInfo();
					fi.Initialize();
					fi.SetUID(json.optString("id"));
					fi.SetName(json.optString("name"));
					fi.SavePicNameFromURL();
					vc.setMyInfo(fi);
				}
			});
			break;
		case 23:	// friend list: the game waits for request kind 0 (done) or 5 (failed)
			vc.getFaceBookRunner().request("me/friends", new GraphListener() {
				void Reply(String response) throws JSONException {
					// A reply without a "data" array throws JSONException, which GraphListener
					// turns into Failed, so the game sees kind 5.
					final JSONArray data = new JSONObject(response).getJSONArray("data");
					// The friend list is rebuilt on the main thread, where the game reads it.
					runOnUiThread(new Runnable() {
						public void run() {
							vc.RemoveFriendList();
							for (int i = 0; i < data.length(); i++) {
								JSONObject f = data.optJSONObject(i);
								FriendInfo fi = new FriendInfo();
								fi.Initialize();
								fi.SetUID(f.optString("id"));
								fi.SetName(f.optString("name"));
								fi.SavePicNameFromURL();
								vc.addFriend(fi);
							}
							// Set only after every friend is added, so a game that sees 0 has the
							// whole list.
							vc.m_iRequestKind = 0;
						}
					});
				}
				void Failed() {
					runOnUiThread(new Runnable() {
						public void run() {
							vc.m_iRequestKind = 5;
						}
					});
				}
			});
			break;
		}
	}

	/** A graph reply for OpenFacebookActivity; any failure goes to Failed. */
	private abstract static class GraphListener implements AsyncFacebookRunner.RequestListener
	{
		/**
		 * Runs on the runner's thread, not the main thread.
		 */
		abstract void Reply(String response) throws JSONException;
		/**
		 * Does nothing by default, so a failed "me" request (kind 22) leaves no state changed.
		 */
		void Failed() {}
		public void onComplete(String response, Object state) {
			// Only JSONException is caught here; the other failure kinds arrive through the
			// callbacks below.
			try { Reply(response); } catch (JSONException e) { Failed(); }
		}
		public void onIOException(IOException e, Object state) { Failed(); }
		public void onFileNotFoundException(FileNotFoundException e, Object state) { Failed(); }
		public void onMalformedURLException(MalformedURLException e, Object state) { Failed(); }
		public void onFacebookError(FacebookError e, Object state) { Failed(); }
	}

	// ----- push -----
	public void registerGcm()
	{
		// Registers only when the device has no registration yet, so repeated calls do nothing.
		if (!GCMRegistrar.isRegistered(this))
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
	}
}
