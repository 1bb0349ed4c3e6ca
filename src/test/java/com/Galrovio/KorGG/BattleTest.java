package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.my.Char.CharInfo;
import com.my.Game.GameManager;
import com.my.Layer.GameScene;
import com.my.Layer.MainMenuScene;
import com.my.Layer.StageSelectScene;
import com.my.Layer.UnitUpgradeScene;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Battles of the campaign, started from the stage map of a continued slot. */
public class BattleTest extends GameHarness {
	private static GameManager gm() {
		return ad().m_pGameManager;
	}

	/** Slot 0 (or Dark Dog's slot 4) with the first stages cleared and every stage kind's tutorial seen. */
	private void slot(int hero, int cleared) {
		ad().g_GI.hkHeroKind = hero;
		int[] stars = new int[cleared];
		Arrays.fill(stars, 1);
		playedSlot(hero == 2 ? 4 : 0, 1, 0, stars);
		short[] tut = ad().g_GI.iTutorialState;
		tut[2] = (short) (hero == 2 ? 11 : 7);
		tut[3] = (short) (hero == 2 ? 9 : 5);
		tut[4] = 9;
		tut[6] = 2;
		ad().SaveSlot(hero == 2 ? 4 : 0);
	}

	private void mapWith(int cleared) {
		launch();
		toMainMenu();
		slot(0, cleared);
		toStageMap();
	}

	/** Picks stage n on the page shown, starts it from the quest panel and waits until play begins. */
	private void play(int stage) {
		float[] p = StageMapTest.cell(stage);
		touch(p[0], p[1]);
		assertTrue(untilScene(GameScene.class, 300));
		tapWhenReady(113);
		assertTrue(untilStep(5, 300));
		assertEquals(stage, ad().m_pStageManager.m_iCurStage);
	}

	private boolean untilStep(int step, int maxFrames) {
		for (int i = 0; i < maxFrames && gm().m_iGameStep != step; i++) frames(1);
		return gm().m_iGameStep == step;
	}

	private static boolean struck(Map<CharInfo, Float> hpBefore) {
		return hpBefore.entrySet().stream().anyMatch(e -> e.getKey().m_fHPCur < e.getValue());
	}

	private int allies() {
		return ad().m_pCharManager.GetCount(true);
	}

	/** Pause, then give up from the quest panel: the battle ends on the units screen. */
	private void giveUp() {
		tapWhenReady(6);
		assertTrue(ad().g_GI.bPause);
		tapWhenReady(114);
		assertTrue(untilScene(UnitUpgradeScene.class, 300));
	}

	private void unitsToMainMenu() {
		tapWhenReady(31);
		assertTrue(untilScene(MainMenuScene.class, 300));
		frames(200);
	}

	@Test
	public void winAStageWithUnitsAndLevelUp() {
		launch();
		toMainMenu();
		slot(0, 1);
		// a slot that has upgraded its first two units
		ad().g_GI.iUnitLevel[0] = 5;
		ad().g_GI.iUnitLevel[1] = 3;
		ad().g_GI.iCurExp = 95;
		ad().CalcForHack(95, ad().g_GI.iExpForCalc);
		ad().AddGold(4321);
		ad().SaveSlot(0);
		toStageMap();
		play(2);
		int gold = ad().g_GI.iCurGold;
		assertTrue(shows("4321"));	// the gold label
		boolean choiceShown = false;
		for (int i = 0; i < 9000 && gm().m_iGameStep != 15; i++) {
			if (ad().g_GI.bSkillLevelUp && ad().g_GI.iLevelUpMode == 7) {
				// the level-up skill choice: the first of the three offered skills
				choiceShown = true;
				int before = Arrays.stream(ad().g_GI.iSkillLevelCur).sum();
				touch(90, 145);
				assertEquals(before + 1, Arrays.stream(ad().g_GI.iSkillLevelCur).sum());
			}
			if (i % 30 == 0 && gm().m_iGameStep == 5) tap(12 + i / 30 % 2);
			frames(1);
		}
		assertEquals(15, gm().m_iGameStep);
		assertTrue(choiceShown);
		assertEquals(2, ad().g_GI.iSkillLevelCur[0]);
		int stars = ad().g_GI.iStageStar[1];
		assertTrue(stars >= 1);
		assertTrue(ad().g_GI.iCurGold > gold);
		assertTrue(ad().g_GI.iCurExp > 100);
		assertEquals(0, ad().g_GI.iStageStar[2]);
		assertEquals(stars, ad().g_GISaved.SlotInfo[0].iStageStar[1]);

		tapWhenReady(116);
		assertTrue(untilScene(UnitUpgradeScene.class, 600));
		// the saved game, as the next start loads it
		launch();
		frames(1);
		assertEquals(stars, ad().g_GISaved.SlotInfo[0].iStageStar[1]);
		assertEquals(0, ad().g_GISaved.SlotInfo[0].iStageStar[2]);
	}

	@Test
	public void loseAStageWhenTheHeroFalls() {
		mapWith(1);
		play(2);
		// a hero nearly beaten: the first enemy to reach him ends the battle
		gm().m_pPlayer.m_fHPCur = 1;
		assertTrue(untilStep(20, 3000));
		frames(30);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(84));
		tapWhenReady(89);
		assertTrue(untilScene(UnitUpgradeScene.class, 600));
		assertEquals(0, ad().g_GI.iStageStar[1]);
		assertEquals(-1, ad().g_GI.iStageStar[2]);
	}

	@Test
	public void summonUseAMacePauseResumeAndGiveUp() {
		mapWith(1);
		play(2);
		int cost = ad().m_pDBManager.GetDBInfo(207).m_iMana;
		for (int i = 0; i < 3000 && (gm().m_fFoodCur < cost || gm().m_fManaCur < gm().GetNeedMPForMace(0)); i++) frames(1);
		int units = allies();
		float food = gm().m_fFoodCur;
		tap(12);
		assertEquals(units + 1, allies());
		assertEquals(food - cost, gm().m_fFoodCur, 0.5f);

		float mana = gm().m_fManaCur;
		tap(1);
		assertEquals(mana - gm().GetNeedMPForMace(0), gm().m_fManaCur, 0.5f);
		// the swing throws its fist, which strikes the first enemy in its way
		Map<CharInfo, Float> hp = new HashMap<>();
		for (int i = 0; i < ad().m_pCharManager.GetCount(false); i++) {
			CharInfo c = ad().m_pCharManager.GetCharInfoByIndex(i, false);
			hp.put(c, c.m_fHPCur);
		}
		for (int i = 0; i < 200 && !struck(hp); i++) frames(1);
		assertTrue(struck(hp));

		tapWhenReady(6);
		assertTrue(ad().g_GI.bPause);
		food = gm().m_fFoodCur;
		frames(60);
		assertEquals(food, gm().m_fFoodCur, 0.001f);
		tapWhenReady(115);
		assertFalse(ad().g_GI.bPause);
		frames(60);
		assertTrue(gm().m_fFoodCur > food);

		giveUp();
		assertEquals(0, ad().g_GI.iStageStar[1]);
	}

	@Test
	public void summonAndMaceRefusedWithoutFoodManaOrDuringCooldown() {
		mapWith(1);
		play(2);
		int units = allies();
		tap(12);
		tap(1);
		assertEquals(units, allies());
		assertTrue(gm().m_fManaCur >= 0);

		int cost = ad().m_pDBManager.GetDBInfo(207).m_iMana;
		for (int i = 0; i < 3000 && gm().m_fFoodCur < 2 * cost; i++) frames(1);
		tap(12);
		float food = gm().m_fFoodCur;
		// still cooling down: no second unit, no food spent
		tap(12);
		assertEquals(units + 1, allies());
		assertEquals(food, gm().m_fFoodCur, 0.5f);
	}

	/** As a player follows a tutorial: "next" when it shows, else the spot its pointer shows, else the battle field. */
	private void followTutorial() throws ReflectiveOperationException {
		java.lang.reflect.Field ui = GameScene.class.getDeclaredField("m_pUILayer");
		java.lang.reflect.Field sprites = com.my.Layer.GameUILayer.class.getDeclaredField("m_SpData");
		ui.setAccessible(true);
		sprites.setAccessible(true);
		for (int i = 0; i < 3000 && gm().m_iGameStep != 31; i++) {
			frames(1);
			if (i % 40 != 39) continue;
			int next = -1;
			for (int id : new int[] {163, 185, 206}) if (ad().m_pUIManager.GetCurStateByID(id) == 0) next = id;
			org.cocos2d.nodes.CCSprite pointer = ((org.cocos2d.nodes.CCSprite[]) sprites.get(ui.get(ad().m_pLastScene)))[66];
			if (next >= 0) tap(next);
			else if (pointer != null && pointer.getPosition().x >= 0) touch(pointer.getPosition().x, pointer.getPosition().y);
			else touch(240, 160);
		}
	}

	@Test
	public void specialStagesPlayWithTheirTutorialOnTheFirstVisitForBothHeroes() throws ReflectiveOperationException {
		launch();
		toMainMenu();
		ad().g_GISaved.Info.iDarkdogAllow = 1;
		int[][] kinds = {{1, 2, 3}, {7, 2, 6}};	// destiny or jump, wagon, tower or dungeon
		for (int hero : new int[] {0, 2}) {
			for (int k = 0; k < 3; k++) {
				int stage = 3 * k + 3;
				slot(hero, 8);
				Arrays.fill(ad().g_GI.iTutorialState, 2, 7, (short) 0);
				ad().SaveSlot(hero == 2 ? 4 : 0);
				tap(31);
				frames(20);
				tap(hero == 2 ? 129 : 128);
				frames(20);
				tap(130);
				frames(30);
				pickSlot(0);
				tapWhenReady(74);
				assertTrue(untilScene(StageSelectScene.class, 300));
				float[] p = StageMapTest.cell(stage);
				touch(p[0], p[1]);
				assertTrue(untilScene(GameScene.class, 300));
				for (int i = 0; i < 300 && gm().m_iGameStep != 30 && gm().m_iGameStep != 21; i++) frames(1);
				assertTrue(gm().m_iGameStep == 30 || gm().m_iGameStep == 21);	// the tutorial plays
				followTutorial();
				assertEquals(31, gm().m_iGameStep);
				tapWhenReady(113);
				assertTrue(untilStep(5, 300));
				assertEquals(kinds[hero / 2][k], gm().m_iGamePlayKind);
				float x = gm().m_iGamePlayKind == 2 ? gm().m_pWagon.m_vPos.x : gm().m_pPlayer.m_vPos.x;
				frames(300);
				if (gm().m_iGamePlayKind == 2) assertTrue(gm().m_pWagon.m_vPos.x != x);	// the wagon rolls on
				else assertEquals(5, gm().m_iGameStep);
				if (gm().m_iGamePlayKind == 7) assertTrue(gm().m_pPlayer.m_vPos.x > x);	// the hero jumps on
				giveUp();	// each hero's units screen, its tutorial on the first visit
				assertNotNull(ad().m_pUIManager.GetUIInfoByID(5));
				if (ad().m_pUIManager.GetCurStateByID(32) == 0) tap(32);
				unitsToMainMenu();
			}
		}
	}

	@Test
	public void bossStageStartsAndRuns() {
		launch();
		toMainMenu();
		slot(0, 11);
		toStageMap();
		play(12);
		assertEquals(4, gm().m_iGamePlayKind);
		assertNotNull(gm().m_pCastle);
		frames(300);
		assertEquals(5, gm().m_iGameStep);
	}

	@Test
	public void coinQuestCueWaitsForTheCoins() {
		launch();
		toMainMenu();
		ad().g_GISaved.Info.iDarkdogAllow = 1;
		slot(2, 8);
		toSlotList(129);
		pickSlot(0);
		tapWhenReady(74);
		assertTrue(untilScene(StageSelectScene.class, 300));
		play(3);
		assertEquals(4, ad().m_pQuestManager.GetQuestNum(1));	// Dark Dog's jump stage: collect 10 coins
		frames(30);
		assertTrue(gm().m_iCoinCount < 10);
		assertFalse(ad().m_pQuestManager.m_bSndEffPlayInGame[1]);	// no success cue yet
	}
}
