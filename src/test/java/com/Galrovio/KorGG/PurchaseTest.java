/*
 * Buys gem packs from the gem shop and checks what the game grants once the SDK pay screen
 * answers. Each test goes from launch to the main menu to the gem shop, taps a pack, and follows
 * the APPaygameActivity it starts. backToGame() returns to the game, and assertShopNotBusy()
 * checks that the shop has left its waiting state. The static BillingServer.paid decides whether
 * the payment comes back paid, so it is cleared in finally. The gem-limit test checks that no pay
 * screen starts at all.
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.vallaBex.ui.paygame.APPaygameActivity;

import org.junit.Test;

import standin.BillingServer;
import standin.GameServer;

/** A gem pack from the gem shop, paid through the pay screen. */
public class PurchaseTest extends GameHarness {
	/** The pay screen's answer closed, then "back to the game"; frames pass in the shop. */
	private void backToGame(APPaygameActivity payScreen, AlertDialog answer) {
		// The answer dialog is closed before the pay screen's back-to-game button is clicked.
		// frames(3) then lets the game handle the return.
		answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		sdkView(payScreen, "apBackGameAmtBtn").performClick();
		frames(3);
	}

	private void assertShopNotBusy() {
		// Both must hold: IAP mode 0, and cover 161 in state 2. While the purchase is pending, 161
		// is in state 0.
		assertEquals(0, ad().g_GI.iIAPMode);
		assertEquals(2, ad().m_pUIManager.GetUIInfoByID(161).m_iCurState);	// "please wait" cover gone
	}

	@Test
	public void anUnpaidPackGrantsNothingAndTheShopGoesOn() throws Exception {
		launch();
		toMainMenu();
		toGemShop();
		tap(145);	// 1000 gems
		frames(2);
		assertEquals(0, ad().m_pUIManager.GetUIInfoByID(161).m_iCurState);	// the shop waits
		APPaygameActivity payScreen = started(game, APPaygameActivity.class);
		AlertDialog answer = pay(payScreen, "1000");
		assertTrue(shadowOf(answer).getMessage().toString().contains("余额不足"));	// balance too low
		backToGame(payScreen, answer);
		assertShopNotBusy();
		assertEquals(0, ad().g_GISaved.Info.iCurGem);
	}

	@Test
	public void aPaidPackGrantsItsGems() throws Exception {
		launch();
		toMainMenu();
		toGemShop();
		BillingServer.paid = true;
		try {
			tap(146);	// 3600 gems
			frames(2);
			APPaygameActivity payScreen = started(game, APPaygameActivity.class);
			backToGame(payScreen, pay(payScreen, "3600"));
		} finally {
			BillingServer.paid = false;
		}
		assertShopNotBusy();
		assertEquals(3600, ad().g_GISaved.Info.iCurGem);
		// Shows that pack button 146 is sent to the game server as the game's second IAP item id.
		assertEquals(game.m_pstrIAP_Item02, GameServer.lastParams("buyItem001A.php").get("p_item"));
	}

	@Test
	public void aPackBeyondTheGemLimitIsRefused() {
		launch();
		toMainMenu();
		// Puts the count high enough that the pack is refused: a message shows, no activity starts
		// and the gems stay at 99000.
		ad().AddGem(99000);
		toGemShop();
		tap(145);
		frames(2);
		assertTrue(shows("You cannot hold more than"));
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(99000, ad().g_GISaved.Info.iCurGem);
	}
}
