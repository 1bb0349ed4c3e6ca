/*
 * Starts the game with a saved slot holding gold, opens the unit screen, selects a grid cell and
 * calls tap(3), then checks unit levels and the gold left against level-up costs from the game's
 * database; a unit at level 20, or one whose preceding unit is at level 0, stays unchanged at no
 * cost.
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.my.Layer.UnitUpgradeScene;

import org.junit.Test;

/** Upgrading a unit with gold on the units screen. */
public class UpgradeTest extends GameHarness {
	/** Touches the unit grid (3x3 cells of 55x70 from x 6, y 46 down from the top). */
	private void selectCell(int cell) {
		int i = cell - 1;
		// Cell 5 gives i 4, so column 1 and row 1: x is 6+55+27 = 88, and y is 320 minus
		// (46+70+35) = 169.
		touch(6 + (i % 3) * 55 + 27, 320 - (46 + (i / 3) * 70 + 35));
	}

	private int cost(int unit, int level) {
		// Database entries run 20 per unit, so cost(2, 0) reads entry 354 + 20 + 0 = 374.
		return ad().m_pDBManager.GetDBInfo(354 + (unit - 1) * 20 + level).m_iLvUpCost;
	}

	@Test
	public void goldRaisesTheSelectedUnit() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 1000);
		continueToUnits();
		assertTrue(ad().m_pLastScene instanceof UnitUpgradeScene);
		assertEquals(1, ad().m_pGameManager.GetUnitLevel(1));

		selectCell(1);
		tap(3);
		assertEquals(2, ad().m_pGameManager.GetUnitLevel(1));
		assertEquals(1000 - cost(1, 1), ad().g_GI.iCurGold);
	}

	@Test
	public void topLevelAndUntrainedPredecessorCannotBeUpgraded() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 5000);
		ad().m_pGameManager.SetUnitLevel(1, 20);
		continueToUnits();

		selectCell(1);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(3));
		tap(3);
		selectCell(3);
		tap(3);
		assertEquals(20, ad().m_pGameManager.GetUnitLevel(1));
		assertEquals(0, ad().m_pGameManager.GetUnitLevel(3));
		assertEquals(5000, ad().g_GI.iCurGold);

		selectCell(2);
		tap(3);
		selectCell(3);
		tap(3);
		assertEquals(1, ad().m_pGameManager.GetUnitLevel(2));
		assertEquals(1, ad().m_pGameManager.GetUnitLevel(3));
		assertEquals(5000 - cost(2, 0) - cost(3, 0), ad().g_GI.iCurGold);
	}
}
