package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.my.Char.CharInfo;
import com.my.Layer.GameScene;
import com.my.Layer.MainMenuScene;
import com.my.Layer.StageSelectScene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.GameServer;

/** Start-up from boot mode 26 to the main menu, and the offer to resume an interrupted battle. */
public class BootTest extends GameHarness {
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aFirstStartAsksForTheTermsThenShowsTheSplashesAndLoadsTheData() throws Exception {
		launch();
		grantLicence();
		frames(3);
		assertEquals(31, ad().g_GI.gmGameMode);
		tap(1006);
		assertEquals(2, ad().m_pUIManager.GetUIInfoByID(2000).m_iCurState);
		assertTrue(GameServer.log().stream().anyMatch(r -> r.startsWith("certify")));
		int[] framesInMode = new int[64];
		for (int i = 0; i < 600 && !(ad().m_pLastScene instanceof MainMenuScene); i++) {
			framesInMode[ad().g_GI.gmGameMode]++;
			frames(1);
		}
		assertTrue(framesInMode[14] >= 85);	// splash, 3 s
		assertTrue(framesInMode[15] >= 55);	// age splash, 2 s
		assertTrue(ad().m_pLastScene instanceof MainMenuScene);
		assertTrue(ad().g_bLoad);
		assertNotNull(ad().m_pDataControllerExt.GetDBInfo01(10));
		screenshot("target/menu.png");
	}

	/** A Korean device gets the Korean tables and text sheets (the licence refusal reads its row) up to the stage map. */
	@Test
	@Config(qualifiers = "ko-w480dp-h320dp-land-mdpi")
	public void aKoreanDeviceStartsWithItsOwnTablesToTheMainMenuAndTheStageMap() {
		launch();
		for (int i = 0; i < 300 && ad().g_GI.gmGameMode != 29; i++) frames(1);
		assertEquals(1, ad().g_GI.iLanguageKind);
		assertEquals("This copy of the game is not licensed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		toMainMenu();
		playedSlot(0, 1, 0);
		toStageMap();
	}

	@Test
	public void decliningTheTermsClosesTheGame() {
		launch();
		grantLicence();
		frames(3);
		tap(1007);
		assertTrue(game.isFinishing());
		frames(30);
		assertFalse(ad().m_pLastScene instanceof MainMenuScene);
	}

	private int step() {
		return ad().m_pGameManager.m_iGameStep;
	}

	/** Plays into stage 2 of the campaign in the hero's second slot (the first holds another), summons its first unit as often as asked and quits the game from the battle's exit box. */
	private void quitInTheMiddleOfABattle(int hero, int summons) {
		launch();
		toMainMenu();
		ad().g_GI.hkHeroKind = hero;
		int first = 0;
		if (hero == 2) {	// Dark Dog, in his slots 4-6
			ad().g_GISaved.Info.iDarkdogAllow = 1;
			first = 4;
		}
		playedSlot(first, 1, 111);
		playedSlot(first + 1, 1, 500, 3);
		toSlotList(hero == 2 ? 129 : 128);
		pickSlot(1);
		tap(76);
		assertTrue(untilScene(StageSelectScene.class, 600));
		frames(30);
		touch(140, ad().g_GI.fScreenH - 92);	// the cell of stage 2
		assertTrue(untilScene(GameScene.class, 600));
		for (int i = 0; i < 300 && step() != 31; i++) frames(1);
		tapWhenReady(113);
		for (int i = 0; i < 300 && step() != 5; i++) frames(1);
		for (int i = 0; i < summons; i++) tapWhenReady(12);	// once food and cooldown allow
		frames(150);
		back();
		tap(1002);
		assertTrue(game.isFinishing());
	}

	private void quitInTheMiddleOfABattle() {
		quitInTheMiddleOfABattle(0, 0);
	}

	/** Starts the game again up to the question whether to continue the battle. */
	private void startAgain() {
		launch();
		grantLicence();
		for (int i = 0; i < 600 && ad().g_GI.gmGameMode != 5; i++) frames(1);
		assertTrue(shows("Continue the interrupted battle?"));
	}

	@Test
	@Config(qualifiers = "+de")
	public void anInterruptedBattleIsOfferedAndYesResumesIt() {
		quitInTheMiddleOfABattle();
		int stage = ad().m_pStageManager.m_iCurStage;
		float played = ad().m_pStageManager.m_fPlayTime;
		startAgain();
		tap(1002);
		assertTrue(untilScene(GameScene.class, 600));
		frames(30);
		assertEquals(5, step());
		assertEquals(stage, ad().m_pStageManager.m_iCurStage);
		assertTrue(ad().m_pStageManager.m_fPlayTime > played);
		back();
		tap(1002);	// quitting saves the battle's slot; the other slot stays as it was
		assertEquals(1, ad().g_GISaved.Info.iLastSlot);
		assertEquals(111, ad().g_GISaved.SlotInfo[0].iCurGold);
	}

	/** The x of Dark Dog's totems of the first kind on the field, in order. */
	private static List<Float> totems() {
		List<Float> x = new ArrayList<>();
		for (int i = 0; i < ad().m_pCharManager.GetCount(true); i++) {
			CharInfo c = ad().m_pCharManager.GetCharInfoByIndex(i, true);
			if (c.m_dwKind == 16908298L) x.add(c.m_vPos.x);
		}
		Collections.sort(x);
		return x;
	}

	/** The continue takes the hero of the saved slot (4-6 are Dark Dog's) and puts each totem where it stood. */
	@Test
	public void anInterruptedDarkDogBattleComesBackWithDarkDogAndItsTotemsWhereTheyStood() {
		quitInTheMiddleOfABattle(2, 3);
		List<Float> stood = totems();
		assertEquals(3, stood.size());
		startAgain();
		tap(1002);
		assertTrue(untilScene(GameScene.class, 600));
		frames(30);
		assertEquals(5, step());
		assertEquals(2, ad().g_GI.hkHeroKind);
		assertEquals(16842755L, ad().m_pGameManager.m_pPlayer.m_dwKind);
		assertEquals(stood, totems());
	}

	@Test
	public void noToTheInterruptedBattleGoesToTheMainMenu() {
		quitInTheMiddleOfABattle();
		startAgain();
		tap(1003);
		assertTrue(untilScene(MainMenuScene.class, 600));
		assertFalse(ad().g_GI.bNeedLoadBattle);
	}
}
