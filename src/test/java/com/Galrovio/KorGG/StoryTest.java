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

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;

public class StoryTest extends GameHarness {
	private boolean running(Class<?> kind) {
		return kind.isInstance(CCDirector.sharedDirector().getRunningScene());
	}

	/** Taps the control each time it shows, while the given scene runs, for at most the given frames. */
	private void tapWhileShown(int uiId, Class<?> scene, int maxFrames) {
		for (int i = 0; i < maxFrames && running(scene); i++) {
			UIInfo ui = ad().m_pUIManager.GetUIInfoByID(uiId);
			if (ui != null && ui.m_iCurState == 0) tap(uiId);
			else frames(1);
		}
	}

	void dbg(int id){ UIInfo u=ad().m_pUIManager.GetUIInfoByID(id); System.out.println("DBG "+id+" st="+u.m_iCurState+" base="+u.m_v2BasePos.x+","+u.m_v2BasePos.y+" off="+u.m_v2OffsetPos.x+","+u.m_v2OffsetPos.y+" size="+u.m_v2Size.x+","+u.m_v2Size.y); }
	Object fld(Object o,String n){ if(o==null) return null; try{ Class<?> c=o.getClass(); while(c!=null){ try{ java.lang.reflect.Field f=c.getDeclaredField(n); f.setAccessible(true); return f.get(o);}catch(NoSuchFieldException e){c=c.getSuperclass();} } }catch(Exception e){} return null; }
	@Test
	public void firstNewGamePlaysTheOpeningThenTheFirstTutorialStage() {
		launch();
		grantLicence();
		tapWhenReady(1006);
		assertTrue(untilScene(MainMenuScene.class, 600));
		for (int id : new int[] {31, 128, 130}) {
			tapWhenReady(id);
			frames(20);
		}
		touch(300, 230); // the first save row
		tapWhenReady(74);
		tapWhenReady(150);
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

	/** Saves the slot as it stands and continues it from the main menu (hero button 128/129, campaign, first row) to the stage map. */
	private void continueSlot(int slot, int heroButton) {
		ad().SaveSlot(slot);
		for (int id : new int[] {31, heroButton, 130}) {
			tapWhenReady(id);
			frames(20);
		}
		touch(300, 230);
		tapWhenReady(74);
		assertTrue(untilScene(StageSelectScene.class, 300));
	}

	/** Plays the boss stage under the cell at (x, y) on the stage map until the army has broken the castle and felled the boss, then taps "next" on the result. */
	private void winBossStage(float x, float y) {
		System.out.println("DBG cur="+ad().m_pStageManager.m_iCurStage+" scene="+ad().m_pLastScene+" page="+fld(fld(ad().m_pLastScene,"m_pLayerBase"),"m_iPageCur"));
		touch(x, y);
		System.out.println("DBG next="+ad().m_pStageManager.m_iNextStage+" sel="+fld(fld(ad().m_pLastScene,"m_pLayerBase"),"m_iReservedSel"));
		assertTrue(untilScene(GameScene.class, 300));
		GameManager gm = ad().m_pGameManager;
		for (int i = 0; i < 3000 && !ad().g_GI.bStageCleared; i++) {
			if (gm.m_iGameStep == 31) tapWhenReady(113); // start the stage's quest
			if (gm.m_iGameStep == 5 && gm.m_pCastle != null) gm.m_pCastle.m_fHPCur = 0;
			if (gm.m_iGameStep == 5 && gm.m_pBoss != null) gm.m_pBoss.m_fHPCur = 0;
			for (int c = 90; c < 480 && ad().g_GI.iLevelUpMode == 7; c += 150) touch(c, 145); // a skill for the new level
			frames(1);
		}
		System.out.println("DBG step="+gm.m_iGameStep+" stage="+ad().m_pStageManager.m_iCurStage+" kind="+gm.m_iGamePlayKind+" boss="+gm.m_pBoss+" castle="+gm.m_pCastle+" scene="+ad().m_pLastScene);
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
	public void clearingStage24PlaysTheChapterClearStory() {
		mainMenuWithNewSlot();
		for (int s = 0; s < 23; s++) ad().g_GI.iStageStar[s] = 3;
		ad().g_GI.iStageStar[23] = 0;
		continueSlot(0, 128);
		winBossStage(400, 72); // stage 24, the last cell of the first page
		frames(90); // the chapter-clear picture
		dbg(69); System.out.println("DBG step="+ad().m_pGameManager.m_iGameStep+" scene="+ad().m_pLastScene);
		touch(240, 160);
		System.out.println("DBG step="+ad().m_pGameManager.m_iGameStep+" scene="+ad().m_pLastScene+" ev="+ad().g_GI.iEventSceneNum);
		assertTrue(untilScene(EventSceneScene.class, 300));
		assertEquals(2, ad().g_GI.iEventSceneNum);
		tapWhileShown(1, EventSceneScene.class, 6000); // "next" line by line
		assertTrue(untilScene(UnitUpgradeScene.class, 300));
		assertEquals(0, ad().g_GISaved.SlotInfo[0].iStageStar[24]); // stage 25 is open
	}

	/** Sets up the slot of the hero with stages 1-119 cleared, as the game stores it. */
	private void slotBeforeTheLastStage(int hero, int slot) {
		ad().g_GI.hkHeroKind = hero;
		ad().g_GI.iCurSlot = slot;
		ad().ResetForNewGame();
		ad().g_GISaved.SlotInfo[slot].iStartSlot = 1;
		for (int s = 0; s < 119; s++) ad().g_GI.iStageStar[s] = 3;
		ad().g_GI.iStageStar[119] = 0;
	}

	@Test
	public void clearingStage120PlaysTheEndingOfEachHero() {
		mainMenuWithNewSlot();
		slotBeforeTheLastStage(0, 0);
		continueSlot(0, 128);
		winBossStage(400, 72); // stage 120, the last cell of the last page
		assertTrue(untilScene(EndingScene.class, 300));
		assertTrue(untilScene(MainMenuScene.class, 6000)); // the ending plays out, then the main menu

		ad().g_GISaved.Info.iDarkdogAllow = 1;
		slotBeforeTheLastStage(2, 4);
		continueSlot(4, 129);
		winBossStage(400, 72);
		assertTrue(untilScene(EndingDarkScene.class, 300));
		assertTrue(untilScene(MainMenuScene.class, 6000));
		assertEquals(3, ad().g_GISaved.SlotInfo[4].iStageStar[119] > 0 ? 3 : 0);
	}
}
