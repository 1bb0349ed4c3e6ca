package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The skill page (wardrobe -> skills): reset for gems, then raise skills with the points. */
public class SkillTest extends GameHarness {
	/** Units screen -> shop -> wardrobe -> skill page (first-visit tutorials closed). */
	private void openSkills() {
		continueToUnits();
		tap(2);
		tapWhenReady(100);
		tap(71);
		tapWhenReady(115);
		tap(77);
	}

	@Test
	public void resetRefundsPointsThatRaiseSkills() {
		mainMenuWithNewSlot();
		// levels learned at level-ups, kept in the slot
		ad().g_GI.iSkillLevelCur[1] = 2;
		ad().g_GI.iSkillLevelCur[2] = 1;
		ad().AddGem(1000);
		openSkills();

		tap(176);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(195));
		tap(195);
		assertEquals(0, ad().g_GISaved.Info.iCurGem);
		assertEquals(3, ad().g_GI.iNhskpt);
		assertEquals(0, ad().g_GI.iSkillLevelCur[1]);
		assertEquals(0, ad().g_GI.iSkillLevelCur[2]);

		tap(221);
		assertEquals(1, ad().g_GI.iSkillLevelCur[1]);
		assertEquals(2, ad().g_GI.iNhskpt);
	}

	@Test
	public void noPointsRaiseNothingAndNothingSpentCannotBeReset() {
		mainMenuWithNewSlot();
		ad().AddGem(1000);
		openSkills();

		assertEquals(2, ad().m_pUIManager.GetCurStateByID(221));
		tap(221);
		assertEquals(0, ad().g_GI.iSkillLevelCur[1]);
		tap(176);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(195));
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(196));
		assertEquals(1000, ad().g_GISaved.Info.iCurGem);
	}
}
