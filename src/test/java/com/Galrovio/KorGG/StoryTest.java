package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.my.Game.GameManager;
import com.my.Layer.EndingDarkScene;
import com.my.Layer.EndingScene;
import com.my.Layer.EventSceneScene;
import com.my.Layer.GameScene;
import com.my.Layer.MainMenuScene;
import com.my.Layer.OpeningScene;
import com.my.Layer.StageSelectScene;
import com.my.Layer.UnitUpgradeScene;
import com.my.UI.UIInfo;

import java.util.Arrays;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;

public class StoryTest extends GameHarness {
	/** Taps the control each time it shows, while the scene runs, for at most the given frames. */
	private void tapWhileShown(int uiId, Class<?> scene, int maxFrames) {
		for (int i = 0; i < maxFrames && scene.isInstance(CCDirector.sharedDirector().getRunningScene()); i++) {
			UIInfo ui = ad().m_pUIManager.GetUIInfoByID(uiId);
			if (ui != null && ui.m_iCurState == 0) tap(uiId);
			else frames(1);
		}
	}

	private static int[] cleared(int stages) {
		int[] stars = new int[stages];
		Arrays.fill(stars, 3);
		return stars;
	}

	/**
	 * Stage map: plays the boss stage in the last cell of the page (stage 24, 48 ... 120) until the
	 * army has broken the castle and felled the boss, picks a skill at each level-up, then taps
	 * "next" on the result.
	 */
	private void winLastStageOfPage() {
		touch(400, 72);
		assertTrue(untilScene(GameScene.class, 300));
		GameManager gm = ad().m_pGameManager;
		for (int i = 0; i < 900 && gm.m_iGameStep != 5; i++) {
			if (gm.m_iGameStep == 31) tapWhenReady(113); // start the stage's quest
			frames(1);
		}
		for (int i = 0; i < 3000 && !ad().g_GI.bStageCleared; i++) {
			if (gm.m_pCastle != null) gm.m_pCastle.m_fHPCur = 0;
			if (gm.m_pBoss != null) gm.m_pBoss.m_fHPCur = 0;
			for (int x = 90; x < 480 && ad().g_GI.iLevelUpMode == 7; x += 150) touch(x, 145);
			frames(1);
		}
		assertTrue(ad().g_GI.bStageCleared);
		for (int i = 0; i < 3000; i++) {
			for (int id : new int[] {57, 116}) {
				UIInfo ui = ad().m_pUIManager.GetUIInfoByID(id);
				if (ui != null && ui.m_iCurState == 0 && ui.m_v2BasePos.y > 0 && ui.m_v2BasePos.y < 320) {
					tapWhenReady(id);
					return;
				}
			}
			frames(1);
		}
		throw new AssertionError("no result");
	}

	@Test
	public void firstNewGamePlaysTheOpeningThenTheFirstTutorialStage() {
		launch();
		toMainMenu();
		toSlotList();
		pickSlot(0);
		tapWhenReady(74);
		tapWhenReady(150); // difficulty: normal
		assertTrue(untilScene(OpeningScene.class, 300));
		assertEquals(1, ad().g_GI.iTutorialState[0]);
		assertEquals(1, ad().g_GISaved.SlotInfo[0].iStartSlot);

		tapWhileShown(3, OpeningScene.class, 3000); // "next" on each page of the story
		assertTrue(untilScene(GameScene.class, 300));
		GameManager gm = ad().m_pGameManager;
		assertEquals(1, ad().g_GI.iEventSceneNum);
		for (int i = 0; i < 3000 && gm.m_iGameStep != 30; i++) { // the intro talk, line by line
			UIInfo next = ad().m_pUIManager.GetUIInfoByID(97);
			if (next != null && next.m_iCurState == 0) tap(97);
			else frames(1);
		}
		assertEquals(30, gm.m_iGameStep);
		assertEquals(0, ad().g_GI.iEventSceneNum);
		tapWhenReady(121); // skip the tutorial
		for (int i = 0; i < 3 && gm.m_iGameStep == 21; i++) tapWhenReady(135);
		assertEquals(13, ad().g_GI.iTutorialState[1]);
		tapWhenReady(113); // start the stage's quest
		for (int i = 0; i < 300 && gm.m_iGameStep != 5; i++) frames(1);
		assertEquals(5, gm.m_iGameStep);
		assertEquals(1, ad().m_pStageManager.m_iCurStage);
	}

	@Test
	public void clearingStage24PlaysTheChapterClearStory() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 0, cleared(23));
		toStageMap();
		winLastStageOfPage();
		frames(90); // the chapter-clear picture
		touch(240, 160);
		assertTrue(untilScene(EventSceneScene.class, 300));
		assertEquals(2, ad().g_GI.iEventSceneNum);
		tapWhileShown(1, EventSceneScene.class, 6000); // "next" line by line
		assertTrue(untilScene(UnitUpgradeScene.class, 300));
		assertEquals(0, ad().g_GISaved.SlotInfo[0].iStageStar[24]); // stage 25 is open
	}

	@Test
	public void clearingStage120PlaysTheEndingOfEachHero() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 0, cleared(119));
		toStageMap();
		winLastStageOfPage();
		assertTrue(untilScene(EndingScene.class, 300));
		assertTrue(untilScene(MainMenuScene.class, 6000)); // the ending plays out, then the main menu
		assertTrue(ad().g_GISaved.SlotInfo[0].iStageStar[119] > 0);
		tapWhenReady(157); // close the message of the achievements the cleared slot earned

		ad().g_GISaved.Info.iDarkdogAllow = 1; // the second hero, Dark Dog, in his first slot (4)
		ad().g_GI.hkHeroKind = 2;
		playedSlot(4, 1, 0, cleared(119));
		for (int id : new int[] {31, 129, 130}) {
			tapWhenReady(id);
			frames(20);
		}
		pickSlot(0);
		tapWhenReady(74);
		assertTrue(untilScene(StageSelectScene.class, 300));
		winLastStageOfPage();
		assertTrue(untilScene(EndingDarkScene.class, 300));
		assertTrue(untilScene(MainMenuScene.class, 6000));
		assertTrue(ad().g_GISaved.SlotInfo[4].iStageStar[119] > 0);
	}
}
