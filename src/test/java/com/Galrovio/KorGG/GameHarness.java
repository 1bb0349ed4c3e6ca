package com.Galrovio.KorGG;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.common.AppDelegate;
import com.my.UI.UIInfo;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the game as a player does: starts Galrovio, lets frames pass, touches the engine's view
 * at game coordinates (480x320, y up) and presses Back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
	protected Galrovio game;
	private ActivityController<Galrovio> controller;

	@Before
	public void startStandIns() {
		StandIns.start();
	}

	@After
	public void stopStandIns() {
		if (controller != null) controller.destroy();
		StandIns.stop();
	}

	protected static AppDelegate ad() {
		return AppDelegate.sharedAppDelegate();
	}

	protected Galrovio launch() {
		if (controller != null) controller.destroy();
		controller = Robolectric.buildActivity(Galrovio.class).setup();
		game = controller.get();
		return game;
	}

	/** Puts the game where a granted licence would, once the licence check has been asked. */
	protected void grantLicence() {
		for (int i = 0; i < 300 && ad().g_GI.gmGameMode != 27 && ad().g_GI.gmGameMode != 29; i++) frames(1);
		ad().g_GISavedAndroid.iARM_Res = 0;
		ad().g_GI.gmGameMode = 28;
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		}
	}

	/** Lets frames pass until the running scene is of the given kind (AppDelegate.ReplaceScene). */
	protected boolean untilScene(Class<?> kind, int maxFrames) {
		for (int i = 0; i < maxFrames; i++) {
			if (kind.isInstance(CCDirector.sharedDirector().getRunningScene())) {
				frames(2);
				return true;
			}
			frames(1);
		}
		return false;
	}

	protected View view() {
		return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A tap at game coordinates (480x320, y up). */
	protected void touch(float x, float y) {
		View v = view();
		float px = x * v.getWidth() / 480f;
		float py = v.getHeight() - y * v.getHeight() / 320f;
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
		frames(1);
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
		frames(2);
	}

	/** A tap at the centre of the control the game registered under this UI id. */
	protected void tap(int uiId) {
		UIInfo ui = ad().m_pUIManager.GetUIInfoByID(uiId);
		if (ui == null) throw new AssertionError("no control " + uiId);
		float scale = ui.m_fScale * (ui.m_pSpUp.getHD() ? 0.5f : 1f);
		float x = ui.m_v2BasePos.x + ui.m_v2OffsetPos.x * scale;
		float yFromTop = ui.m_v2BasePos.y - ui.m_v2OffsetPos.y * scale;
		touch(x, ad().g_GI.fScreenH - yFromTop);
	}

	protected void back() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(2);
	}
}
