package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.my.Layer.AchieveScene;
import com.my.Layer.MainMenuScene;

import org.junit.Test;

/** An achievement earned in play is shown and paid, then listed from the main menu. */
public class AchieveTest extends GameHarness {
	@Test
	public void trainingEveryUnitEarnsAnAchievementThatIsShownPaidAndListed() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 4000);
		continueToUnits();
		int gems = ad().g_GISaved.Info.iCurGem;

		// Cells 2..9 in order: each unit's predecessor is already trained (cells 5 and 6 hold units 6 and 5).
		for (int i = 1; i < 9; i++) {
			touch(6 + (i % 3) * 55 + 27, 320 - (46 + (i / 3) * 70 + 35));
			tap(3);
		}
		for (int unit = 1; unit <= 9; unit++) assertEquals(1, ad().m_pGameManager.GetUnitLevel(unit));
		assertEquals(1, ad().g_GISaved.Info.cAchieve[15]);
		assertEquals(gems + ad().g_GI.iGemCountForAchieve[15], ad().g_GISaved.Info.iCurGem);
		assertEquals(15, ad().m_pGameManager.m_pAchieveDispList.get(0).m_iVal);

		tap(31);
		assertTrue(untilScene(MainMenuScene.class, 300));
		tapWhenReady(31);
		tapWhenReady(128);
		tapWhenReady(34);
		assertTrue(untilScene(AchieveScene.class, 300));
		frames(30);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(90 + 15));
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(90 + 16));
		tap(7);
		assertTrue(untilScene(MainMenuScene.class, 300));
	}
}
