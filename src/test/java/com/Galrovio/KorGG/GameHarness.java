package com.Galrovio.KorGG;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.common.AppDelegate;
import com.my.UI.UIInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;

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

	/** Each test starts as a new process would: no game object is left from an earlier test. */
	@Before
	public void startStandIns() throws Exception {
		Field shared = AppDelegate.class.getDeclaredField("_sharedAppDelegate");
		shared.setAccessible(true);
		shared.set(null, null);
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

	/** Puts the game where a granted licence would, once the refusal has come: its dialog is taken away. */
	protected void grantLicence() {
		for (int i = 0; i < 300 && ad().g_GI.gmGameMode != 29; i++) frames(1);
		org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().dismiss();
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
		// plus the x of its layer, where the layer scrolls (opening, battle field)
		float x = ui.m_v2BasePos.x + ui.m_v2OffsetPos.x * scale + ui.m_pLayer.getPosition().x / ad().g_GI.fScreenScaleW;
		float yFromTop = ui.m_v2BasePos.y - ui.m_v2OffsetPos.y * scale;
		touch(x, ad().g_GI.fScreenH - yFromTop);
	}

	/** Lets frames pass until the control is registered, not off (state 2) and no longer sliding, then taps it. */
	protected void tapWhenReady(int uiId) {
		waitReady(uiId);
		tap(uiId);
	}

	protected void waitReady(int uiId) {
		float lastX = Float.NaN, lastY = Float.NaN;
		for (int i = 0; i < 300; i++) {
			UIInfo ui = ad().m_pUIManager.GetUIInfoByID(uiId);
			if (ui != null && ui.m_iCurState != 2 && ui.m_v2BasePos.x == lastX && ui.m_v2BasePos.y == lastY) break;
			if (ui != null) {
				lastX = ui.m_v2BasePos.x;
				lastY = ui.m_v2BasePos.y;
			}
			frames(1);
		}
	}

	/** Boots to the main menu with campaign slot 0 started afresh (no stars, no gold). */
	protected void mainMenuWithNewSlot() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 0);
	}

	/** Saves slot 0 as it stands and continues it: slot list, start, stage map, units screen (its first-visit tutorial closed). */
	protected void continueToUnits() {
		ad().SaveSlot(0);
		toSlotList();
		pickSlot(0);
		tapWhenReady(74);
		untilScene(com.my.Layer.StageSelectScene.class, 300);
		tapWhenReady(30);
		untilScene(com.my.Layer.UnitUpgradeScene.class, 300);
		tapWhenReady(32);
	}

	/** After launch(): the licence granted, the terms agreed if asked; waits out the main menu's intro. */
	protected void toMainMenu() {
		grantLicence();
		for (int i = 0; i < 10 && ad().g_GI.gmGameMode != 31; i++) frames(1);
		if (ad().g_GI.gmGameMode == 31) tap(1006);
		if (!untilScene(com.my.Layer.MainMenuScene.class, 900)) throw new AssertionError("no main menu");
		frames(200);
	}

	/** Campaign progress of the first hero in a slot, as play leaves it: difficulty, gold, stars of the first stages (the next one open), tutorials done. */
	protected void playedSlot(int slot, int difficulty, int gold, int... stars) {
		ad().g_GI.iCurSlot = slot;
		ad().g_GI.iDifficulty = difficulty;
		ad().ResetForNewGame();
		ad().AddGold(gold);
		for (int i = 0; i < stars.length; i++) ad().g_GI.iStageStar[i] = stars[i];
		ad().g_GI.iStageStar[stars.length] = 0;
		ad().g_GI.iTutorialState[0] = 1;
		ad().g_GI.iTutorialState[1] = 13;
		ad().SaveSlot(slot);
		ad().g_GISaved.SlotInfo[slot].iStartSlot = 1;
	}

	/** Main menu: new game, the first hero, campaign; the slot list slides in. */
	protected void toSlotList() {
		toSlotList(128);
	}

	/** Main menu: new game, the hero's button (128 the first hero, 129 Dark Dog), campaign; the slot list slides in. */
	protected void toSlotList(int hero) {
		tap(31);
		frames(20);
		tap(hero);
		frames(20);
		tap(130);
		frames(30);
	}

	/** Main menu with survival unlocked (as after a cleared chapter): survival, then the login choice (160 Facebook, 161 account). */
	protected void toSurvivalLogin(int choice) {
		ad().g_GISaved.Info.iAllowSurvival = 1;
		tap(31);
		frames(20);
		tap(128);
		frames(20);
		tap(131);
		frames(5);
		tap(choice);
		if (!untilScene(com.my.Layer.LoginScene.class, 600)) throw new AssertionError("no login screen");
	}

	/** Slot list: touches the row of slot 0-2; its start and delete buttons slide out. */
	protected void pickSlot(int row) {
		touch(300, ad().g_GI.fScreenH - 88 - 91 * row);
		frames(30);
	}

	/** Main menu: continues the first hero's slot 0 (slot list, row, start) to its stage map. */
	protected void toStageMap() {
		toSlotList();
		pickSlot(0);
		tapWhenReady(74);
		if (!untilScene(com.my.Layer.StageSelectScene.class, 300)) throw new AssertionError("no stage map");
	}

	/** Whether a visible label of the running scene shows this text. */
	protected static boolean shows(String text) {
		return shows(CCDirector.sharedDirector().getRunningScene(), text);
	}

	private static boolean shows(CCNode node, String text) {
		if (!node.getVisible()) return false;
		try {
			if (node instanceof CCLabel) {
				Field lines = CCLabel.class.getDeclaredField("lines");
				lines.setAccessible(true);
				if (String.join("\n", (String[]) lines.get(node)).contains(text)) return true;
			}
			if (node instanceof org.cocos2d.nodes.CCLabelAtlas) {	// digits drawn from a number sheet
				Field digits = org.cocos2d.nodes.CCLabelAtlas.class.getDeclaredField("text");
				digits.setAccessible(true);
				if (((String) digits.get(node)).contains(text)) return true;
			}
			Field children = CCNode.class.getDeclaredField("children_");
			children.setAccessible(true);
			for (Object child : (List<?>) children.get(node)) if (shows((CCNode) child, text)) return true;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		return false;
	}

	/** Main menu: a played slot's units screen, its shop (first-visit help closed), the gem shop. */
	protected void toGemShop() {
		playedSlot(0, 1, 0, 3);
		continueToUnits();
		tap(2);
		tapWhenReady(100);
		tapWhenReady(63);
	}

	/** The screen (an SDK Activity) that the game or a screen started last, created and shown. */
	protected static <T extends android.app.Activity> T started(android.app.Activity from, Class<T> kind) {
		android.content.Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !kind.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("not started: " + kind);
		return Robolectric.buildActivity(kind, intent).setup().get();
	}

	/** A view of an SDK screen by its id's name. */
	protected static View sdkView(android.app.Activity screen, String id) {
		return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
	}

	/** Pay screen: types the amount and taps "buy"; the answer's dialog once the billing request (its own thread) is done. */
	protected static android.app.AlertDialog pay(android.app.Activity payScreen, String amount) throws InterruptedException {
		android.app.AlertDialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		((android.widget.EditText) sdkView(payScreen, "apBuyAmtEdit")).setText(amount);
		sdkView(payScreen, "apAcctBuyBtn").performClick();
		for (int i = 0; i < 200 && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == before; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Writes what the engine's view shows to a PNG file (real pixels under GraphicsMode NATIVE). */
	protected void screenshot(String path) throws IOException {
		View v = view();
		Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	protected void back() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(2);
	}
}
