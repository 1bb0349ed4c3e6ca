/*
 * Drives the main menu's new-game path through GameHarness taps: hero buttons 128 and 129, modes
 * 130 and 131, slot rows, and their start, delete and new buttons. Each test then checks the game
 * info or the saved slot info that the taps changed. onScreen() decides whether a control counts
 * as visible.
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.my.Layer.OpeningScene;
import com.my.Layer.StageSelectScene;
import com.my.UI.UIInfo;

import org.junit.Test;

/** The main menu: hero and mode, new campaign, continue and delete a slot. */
public class MenuTest extends GameHarness {
	/** The control is shown (not off) inside the screen. */
	private static boolean onScreen(int uiId) {
		UIInfo ui = ad().m_pUIManager.GetUIInfoByID(uiId);
		// Controls slide in from outside the 480-wide game area, so a control counts as shown only
		// when it is registered, not in state 2 and its x lies in 0..480.
		return ui != null && ui.m_iCurState != 2 && ui.m_v2BasePos.x >= 0 && ui.m_v2BasePos.x <= 480;
	}

	@Test
	public void choosingTheHeroAndCampaignOpensTheSlotList() {
		launch();
		toMainMenu();
		tap(31);
		frames(20);
		assertTrue(onScreen(128) && onScreen(129));
		// Slot row control 61 stays hidden until a mode is chosen.
		assertFalse(onScreen(61));
		tap(128);
		frames(20);
		assertEquals(0, ad().g_GI.hkHeroKind);
		assertTrue(onScreen(130) && onScreen(131));
		tap(130);
		frames(30);
		assertEquals(1, ad().g_GI.gkGameKind);
		assertTrue(onScreen(61) && onScreen(62) && onScreen(63));
	}

	@Test
	public void theLockedSecondHeroAndSurvivalAreRefused() {
		launch();
		toMainMenu();
		tap(31);
		frames(20);
		tap(129);
		frames(20);
		// Tapping the locked hero still records hero kind 2, but campaign then opens no slot list.
		assertEquals(2, ad().g_GI.hkHeroKind);
		assertTrue(shows("Dark Dog is locked."));
		tap(130);
		frames(30);
		assertFalse(onScreen(61));
		tap(128);
		frames(20);
		assertEquals(0, ad().g_GI.hkHeroKind);
		tap(131);
		frames(10);
		// Survival is refused as well: neither 160 nor 162 comes up.
		assertFalse(onScreen(160));
		assertFalse(onScreen(162));
		assertFalse(onScreen(61));
	}

	@Test
	public void aNewCampaignInAnEmptySlotStartsWithTheOpening() {
		launch();
		toMainMenu();
		toSlotList();
		pickSlot(1);
		// Slot 1 was never played, so 76 brings up the difficulty box, whose confirm is 150.
		tap(76);
		frames(10);
		assertTrue(onScreen(150));
		// The cell touched here is the one saved as difficulty 3 below.
		touch(389, ad().g_GI.fScreenH - 150);	// the Hell cell of the difficulty box
		tap(150);
		assertTrue(untilScene(OpeningScene.class, 600));
		assertEquals(1, ad().g_GISaved.SlotInfo[1].iStartSlot);
		assertEquals(3, ad().g_GISaved.SlotInfo[1].iDifficulty);
		assertEquals(1, ad().g_GI.iCurSlot);
		assertEquals(1, ad().g_GI.iTutorialState[0]);
	}

	@Test
	public void continuingASlotOpensItsStageMap() {
		launch();
		toMainMenu();
		playedSlot(2, 2, 1234, 3, 2, 1);
		// Slot 0 is written last, so g_GI holds its values; the asserts then prove that continuing
		// loaded slot 2 from the save. For example, its stars 3, 2, 1 put 1 at iStageStar[2].
		playedSlot(0, 0, 50, 3);
		toSlotList();
		pickSlot(2);
		tap(78);
		assertTrue(untilScene(StageSelectScene.class, 600));
		assertEquals(2, ad().g_GI.iCurSlot);
		assertEquals(2, ad().g_GI.iDifficulty);
		assertEquals(1234, ad().g_GI.iCurGold);
		assertEquals(1, ad().g_GI.iStageStar[2]);
		assertEquals(4, ad().m_pStageManager.m_iCurStage);
	}

	@Test
	public void deletingASlotEmptiesIt() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 1234, 3);
		toSlotList();
		assertTrue(shows("1234"));
		pickSlot(0);
		// 75 asks to delete and 139 confirms; the next test cancels with 140.
		tap(75);
		frames(5);
		tap(139);
		frames(5);
		assertEquals(0, ad().g_GISaved.SlotInfo[0].iStartSlot);
		assertFalse(shows("1234"));
		// The emptied slot's start button now opens the difficulty box, as a new slot's does.
		tap(74);
		frames(5);
		assertTrue(onScreen(150));
	}

	@Test
	public void cancellingLeavesTheSlotsAsTheyWere() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 1234, 3);
		toSlotList();
		pickSlot(0);
		tap(75);
		frames(5);
		tap(140);
		frames(5);
		assertEquals(1, ad().g_GISaved.SlotInfo[0].iStartSlot);
		assertTrue(shows("1234"));
		pickSlot(1);
		tap(76);
		frames(5);
		// Back closes the difficulty box without starting slot 1.
		back();
		assertFalse(onScreen(150));
		assertEquals(0, ad().g_GISaved.SlotInfo[1].iStartSlot);
		assertTrue(ad().m_pLastScene instanceof com.my.Layer.MainMenuScene);
	}
}
