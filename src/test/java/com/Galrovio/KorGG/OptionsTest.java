/*
 * Checks options, notices, the banner and exit on the main menu. It reads results from outside the
 * game: control states, the music player's shadow volume, saved preferences and the intents the
 * game starts. GameServer supplies the notices and the banner, and stopping it makes the server
 * unreachable. Calling toMenu() a second time relaunches the game, since launch() destroys the
 * earlier Activity. So values seen after that come from the save.
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.my.Layer.MainMenuScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.GameServer;

/** Options, notices, banner and exit on the main menu. */
public class OptionsTest extends GameHarness {
	/** Starts the game past the licence and terms and waits for the title intro to end. */
	private void toMenu() {
		launch();
		reachMenu();
	}

	/**
	 * Kept apart from launch() so a test can change the device between the two. The terms tap
	 * happens only if game mode 31 is already up after three frames.
	 */
	private void reachMenu() {
		grantLicence();
		frames(3);
		if (ad().g_GI.gmGameMode == 31) tap(1006);
		assertTrue(untilScene(MainMenuScene.class, 600));
		frames(200);
	}

	private static int state(int ui) {
		return ad().m_pUIManager.GetCurStateByID(ui);
	}

	/** A control the player can see: not off, and slid onto the screen. */
	private static boolean onScreen(int ui) {
		// Throws if the control was never registered, unlike MenuTest's check.
		float x = ad().m_pUIManager.GetUIInfoByID(ui).m_v2BasePos.x;
		return state(ui) != 2 && x >= 0 && x <= 480;
	}

	private float musicVolume() {
		return shadowOf(ad().m_pSoundManager.m_mpMusic).getLeftVolume();
	}

	/** Shown volume bars: music uses UI 97-102, effects 103-108. */
	private static int bars(int first) {
		int n = 0;
		// Counts the bars in state 0 among six ids; for example, bars(97) looks at 97 to 102.
		for (int i = first; i < first + 6; i++) if (state(i) == 0) n++;
		return n;
	}

	@Test
	public void optionsTakeEffectAndAreKeptForTheNextStart() {
		// Gives every source a 60-second MediaInfo so the player's shadow can load the game's
		// music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		toMenu();
		assertEquals(0, state(402));	// HD
		tap(32);
		frames(20);
		// Two taps on 85 take music from six bars to four, and one on 87 takes effects to five.
		// The music volume follows as bars / 6, here 4/6.
		tap(85);
		tap(85);
		tap(87);
		assertEquals(4, bars(97));
		assertEquals(4 / 6f, musicVolume(), 1e-4);
		assertEquals(5, bars(103));
		assertEquals(0, state(90));
		touch(388, 55);	// vibration switch
		assertEquals(1, state(90));
		// 89 closes the options so the HD switch on the menu can be touched.
		tap(89);
		frames(20);
		touch(341, 29);	// HD switch
		assertEquals(1, state(402));
		back();
		tap(1002);
		assertTrue(game.isFinishing());

		// Relaunch: the volumes, the vibration state and HD must come back from what the exit
		// saved.
		toMenu();
		assertEquals(4 / 6f, musicVolume(), 1e-4);
		assertEquals(1, state(402));
		tap(32);
		frames(20);
		assertEquals(4, bars(97));
		assertEquals(5, bars(103));
		assertEquals(1, state(90));
	}

	@Test
	public void volumesStopAtTheirEnds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		toMenu();
		tap(32);
		frames(20);
		tap(84);
		tap(86);
		assertEquals(6, bars(97));
		assertEquals(6, bars(103));
		assertEquals(1f, musicVolume(), 1e-4);
		// Seven lowering taps starting from six bars: the seventh shows that a volume stays at 0.
		for (int i = 0; i < 7; i++) {
			tap(85);
			tap(87);
		}
		assertEquals(0, bars(97));
		assertEquals(0, bars(103));
		assertEquals(0f, musicVolume(), 1e-4);
		// One raise from 0 gives 1 bar and a volume of 1/6.
		tap(84);
		assertEquals(1, bars(97));
		assertEquals(1 / 6f, musicVolume(), 1e-4);
	}

	@Test
	public void vibrationSwitchIsOffWithoutAPhone() {
		launch();
		// Set after launch() creates the game but before the menu is reached.
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		reachMenu();
		tap(32);
		frames(20);
		assertEquals(2, state(90));
		touch(388, 55);
		assertEquals(2, state(90));
		assertEquals(1, ad().g_GISaved.Info.iVibrate);
	}

	@Test
	public void helpPagesTurnAndClose() {
		toMenu();
		tap(32);
		frames(20);
		tap(88);
		frames(20);
		tap(115);
		frames(2);
		assertEquals(0, state(170));
		assertEquals(0, state(174));
		tap(170);
		assertEquals(2, state(174));
		assertEquals(0, state(177));
		// Four more page turns leave all of 170 to 196 off, while 115 stays shown.
		for (int i = 0; i < 4; i++) tap(170);
		for (int i = 170; i <= 196; i++) assertEquals(2, state(i));
		assertEquals(0, state(115));
	}

	@Test
	public void noticesFromTheServerPageAndClose() {
		// The arguments come in title and body pairs, which give two pages, [Update] and [Event];
		// 153 is off on the first page and 154 on the last.
		GameServer.setNotices("Update", "New stages.\nMore gems.", "Event", "Double gold this week.");
		toMenu();
		tap(47);
		frames(5);
		assertTrue(shows("[Update]"));
		assertTrue(shows("More gems."));
		assertEquals(2, state(153));
		tap(154);
		assertTrue(shows("[Event]"));
		assertEquals(2, state(154));
		tap(153);
		assertTrue(shows("[Update]"));
		// 155 closes the notices: panel 151 goes off and 32 is shown again.
		tap(155);
		assertFalse(shows("[Update]"));
		assertEquals(2, state(151));
		assertEquals(0, state(32));
	}

	@Test
	public void noticesWithoutTheServerCloseSilently() {
		toMenu();
		// Stopped after the menu is up, so only the notices request fails.
		GameServer.stop();
		tap(47);
		frames(5);
		assertEquals(2, state(151));
		assertFalse(shows("[Notice]"));
		assertEquals(0, state(32));
	}

	@Test
	public void bannerOpensItsLink() {
		GameServer.setBanner(1, 0, "http://game.example/sale", "http://banner.example/files/sale.png");
		toMenu();
		touch(425, 145);
		Intent opened = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://game.example/sale", opened.getDataString());
	}

	@Test
	public void bannerSwitchedOffOrUnreachableOpensNothing() {
		GameServer.setBanner(0, 0, "http://game.example/sale", "http://banner.example/files/sale.png");
		toMenu();
		touch(425, 145);
		assertNull(shadowOf(game).getNextStartedActivity());
		// Finishes this Activity so toMenu() starts a fresh one that finds no server.
		game.finish();
		GameServer.stop();
		toMenu();
		touch(425, 145);
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void exitAsksThenSavesAndCloses() {
		toMenu();
		back();
		assertTrue(shows("Do you want to quit the game?"));
		tap(1003);
		assertFalse(shows("Do you want to quit the game?"));
		assertFalse(game.isFinishing());
		back();
		// Nothing is saved while the quit prompt is open; only confirming with 1002 writes the
		// preferences.
		assertTrue(game.getSharedPreferences("PDWXMLInfo", 0).getAll().isEmpty());
		tap(1002);
		assertTrue(game.isFinishing());
		assertFalse(game.getSharedPreferences("PDWXMLInfo", 0).getAll().isEmpty());
	}

	@Test
	public void backClosesOpenPanelsBeforeAskingToQuit() {
		toMenu();
		tap(32);
		frames(20);
		tap(88);
		frames(20);
		assertTrue(onScreen(115));
		// Each Back closes the innermost panel first (help, then options, then notices); only with
		// none open does it ask to quit.
		back();
		frames(20);
		assertFalse(onScreen(115));
		assertTrue(onScreen(84));
		back();
		frames(20);
		assertFalse(onScreen(84));
		assertFalse(shows("Do you want to quit the game?"));
		tap(47);
		frames(5);
		assertTrue(onScreen(155));
		back();
		assertFalse(onScreen(155));
		assertFalse(shows("Do you want to quit the game?"));
		back();
		assertTrue(shows("Do you want to quit the game?"));
	}
}
