package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.my.Game.GameManager;
import com.my.Layer.GameScene;
import com.my.Layer.HellScene;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** Gold changed behind the game's back is caught at its next use and ends in the penalty screen. */
public class HellTest extends GameHarness {
	@Test
	public void goldEditedInMemoryIsCaughtAtTheStageRewardAndLeadsToTheHellScreen() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 1000, 3); // stage 1 cleared
		toStageMap();
		touch(45 + 65 + 30, 320 - 69 - 23); // stage 2
		assertTrue(untilScene(GameScene.class, 300));
		GameManager gm = ad().m_pGameManager;
		for (int i = 0; i < 900 && gm.m_iGameStep != 5; i++) {
			if (gm.m_iGameStep == 31) tapWhenReady(113); // start the stage's quest
			frames(1);
		}
		ad().g_GI.iCurGold = 999999; // a memory editor: the shadow values still say 1000
		gm.m_pCastle.m_fHPCur = 0; // the army breaks the enemy castle: the stage is won and its reward paid
		assertTrue(untilScene(HellScene.class, 300));
		assertEquals(999999, ad().g_GI.iCurGold);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(Shadows.shadowOf(dialog).getMessage().toString().endsWith("(1)"));

		touch(240, 160); // the screen takes no input
		back();
		assertTrue(ad().m_pLastScene instanceof HellScene);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frames(1);
		assertTrue(game.isFinishing());
	}
}
