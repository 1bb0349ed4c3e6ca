package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.my.Game.GameManager;
import com.my.Layer.GameScene;
import com.my.Layer.RankingScene;
import com.my.Layer.UnitUpgradeScene;
import com.my.Struct.LOCALRANKINFO;

import java.util.Arrays;

import org.junit.Test;

import standin.GameServer;

/** Survival waves, the survival result and the local ranking. */
public class SurvivalTest extends GameHarness {
	private static void earlierRun(int rank, String nick, int wave, long sec) {
		LOCALRANKINFO r = ad().g_LocalRankSaved.lriLocalRank[rank];
		r.szNick = ad().m_lib.stringToByte(nick);
		r.iWave = wave;
		r.dwPlaySec = sec;
	}

	@Test
	public void aLostRunIsLoggedAndRankedAmongTheEarlierRuns() {
		launch();
		toMainMenu();
		int[] stars = new int[12];
		Arrays.fill(stars, 3);
		playedSlot(0, 1, 0, stars); // the first chapter's twelve stages cleared: survival opens
		earlierRun(0, "Ace", 2, 300);
		earlierRun(1, "Slow", 1, 500);
		ad().WriteLocalRankToFile();
		ad().WriteSaveInfoToFile();
		launch(); // the next session
		toMainMenu();
		tapWhenReady(157); // close the message of the achievements the slot earned
		assertEquals(1, ad().g_GISaved.Info.iAllowSurvival);

		for (int id : new int[] {31, 128, 131}) {
			tapWhenReady(id);
			frames(20);
		}
		tapWhenReady(162); // play offline
		tapWhenReady(168);
		assertTrue(untilScene(UnitUpgradeScene.class, 300)); // the shop, with its first-visit tip
		tapWhenReady(108);
		int gems = ad().g_GISaved.Info.iCurGem; // the strip's first item is a token for gems
		touch(38 + ad().g_GI.iScrollLayerXShop / ad().g_GI.fScreenScaleW, 128);
		tap(60);
		tap(98);
		assertEquals(gems - ad().m_pItemManager.GetGemItemPrice(3), ad().g_GISaved.Info.iCurGem);
		assertEquals(1, Arrays.stream(ad().g_GI.dwInven).filter(i -> i == ad().m_pItemManager.GetItemID(16777216L, 0, 11)).count());
		tapWhenReady(71);
		tapWhenReady(78); // to battle
		assertTrue(untilScene(GameScene.class, 300));
		GameManager gm = ad().m_pGameManager;
		assertEquals(5, gm.m_iGamePlayKind);

		for (int i = 0; i < 300 && gm.m_iGameStep != 5; i++) frames(1); // the battle runs at normal speed
		float food = gm.m_fFoodCur;
		frames(15);
		float normal = gm.m_fFoodCur - food;
		tapWhenReady(9); // 1.5x; each speed button gives way to the next
		assertEquals(1.5f, ad().g_GI.fTimeMul, 0);
		tapWhenReady(10); // 3x
		assertEquals(3f, ad().g_GI.fTimeMul, 0);
		food = gm.m_fFoodCur;
		frames(15);
		assertTrue(normal > 0 && gm.m_fFoodCur - food > 2 * normal); // food grows faster over the same frames
		tapWhenReady(11); // back to normal speed
		assertEquals(1f, ad().g_GI.fTimeMul, 0);

		for (int i = 0; i < 9000 && gm.m_iGameStep != 20; i++) frames(1); // the idle hero falls in the first wave
		assertEquals(20, gm.m_iGameStep);
		for (int i = 0; i < 600 && ad().m_pUIManager.GetCurStateByID(85) != 0; i++) frames(1);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(88)); // no revival with fewer than 20 gems
		tapWhenReady(89); // give up
		assertTrue(untilScene(RankingScene.class, 600));
		assertEquals("1", GameServer.lastParams("SurvivalLog001A.php").get("hs_Wave"));

		LOCALRANKINFO[] ranks = ad().g_LocalRankSaved.lriLocalRank;
		assertEquals("Ace", new String(ranks[0].szNick));
		assertEquals(1, ranks[1].iWave); // this run: same wave as "Slow", in less time
		assertTrue(ranks[1].dwPlaySec < 500);
		assertEquals("Slow", new String(ranks[2].szNick)); // moved down, not erased
		assertTrue(shows("Slow"));
	}

	/** A survival run of each hero reaches the hero's next level: its choice offers a unit's level, then the run goes on. */
	@Test
	public void eachHerosLevelUpOffersAUnitAndTheRunGoesOn() {
		for (int hero : new int[] {128, 129}) { // the first hero, Dark Dog
			launch();
			toMainMenu();
			int[] stars = new int[12];
			Arrays.fill(stars, 3);
			playedSlot(0, 1, 0, stars);
			ad().g_GISaved.Info.iDarkdogAllow = ad().g_GISaved.Info.iDarkdogAllowSurvival = hero == 129 ? 1 : 0;
			ad().g_GISaved.Info.iAllowSurvival = 1;
			for (int id : new int[] {31, hero, 131}) {
				tapWhenReady(id);
				frames(20);
			}
			tapWhenReady(162); // play offline
			tapWhenReady(168);
			assertTrue(untilScene(UnitUpgradeScene.class, 300));
			tapWhenReady(108);
			tapWhenReady(71);
			tapWhenReady(78); // to battle
			assertTrue(untilScene(GameScene.class, 300));
			GameManager gm = ad().m_pGameManager;
			for (int i = 0; i < 300 && gm.m_iGameStep != 5; i++) frames(1);
			ad().g_GI.iCurExp = 99; // one kill short of the next level
			ad().CalcForHack(99, ad().g_GI.iExpForCalc);
			for (int i = 0; i < 9000 && !ad().g_GI.bSkillLevelUp; i++) {
				if (i % 30 == 0 && gm.m_iGameStep == 5) tap(12);
				frames(1);
			}
			assertTrue(ad().g_GI.bSkillLevelUp);
			frames(30);
			int units = Arrays.stream(ad().g_GI.iUnitLevel).sum();
			touch(90, 145); // the first offer: a unit's next level
			assertEquals(units + 1, Arrays.stream(ad().g_GI.iUnitLevel).sum());
			for (int i = 0; i < 300 && ad().g_GI.bPause; i++) frames(1);
			assertFalse(ad().g_GI.bPause); // the run goes on
			assertEquals(5, gm.m_iGameStep);
		}
	}

	@Test
	public void survivalStaysShutUntilTheFirstChapterIsCleared() {
		launch();
		toMainMenu();
		for (int id : new int[] {31, 128, 131}) {
			tapWhenReady(id);
			frames(20);
		}
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(162)); // no login / offline choice
	}
}
