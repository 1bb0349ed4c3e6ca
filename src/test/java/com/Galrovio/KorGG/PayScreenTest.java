/*
 * Drives the game from launch to the gem shop, taps a pack, and checks the payment SDK screens
 * that follow against BillingServer. payScreen() writes DEVICE as the device's ANDROID_ID before
 * launch, so every SDK screen's account field can be checked against it. Each test answers a
 * payment with pay() and follows a dialog button to the account, balance, trade, top-up or game
 * pay screen. BillingServer.paid is static and shared by every test, so the test that sets it
 * clears it in a finally block. The screens send their requests on their own threads, so settle()
 * waits and drains the main looper before anything is read.
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallaBex.ui.acctmanger.APPayAcctManagerActivity;
import com.vallaBex.ui.acctmanger.APPayBalanceQryActivity;
import com.vallaBex.ui.acctmanger.APPayTradeInfoActivity;
import com.vallaBex.ui.paygame.APPaygameActivity;
import com.vallaBex.ui.saveqbqd.APPayCenterSaveQbqdActivity;

import comm.applePay.dataManager.APPayUserData;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BillingServer;

/** The payment SDK's screens that the gem shop's pay screen leads to, against the billing stand-in. */
public class PayScreenTest extends GameHarness {
	/**
	 * Written as ANDROID_ID in payScreen(), then expected back in the account fields of the pay,
	 * account and top-up screens.
	 */
	static final String DEVICE = "a1b2c3d4e5f60718";	// the device id the game pays with

	/**
	 * Gives each test a fresh directory for the PNG files that picture() writes.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * tap(145) picks a gem pack. frames(2) lets the game start the SDK activity, and started()
	 * returns that activity. The final assertion proves the screen picked up the device id.
	 */
	private APPaygameActivity payScreen() {
		// Written before launch(), so the id is already in place when the game starts.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
		launch();
		toMainMenu();
		toGemShop();
		tap(145);
		frames(2);
		APPaygameActivity payScreen = started(game, APPaygameActivity.class);
		assertEquals(DEVICE, text(payScreen, "apUinText"));
		return payScreen;
	}

	/**
	 * Throws ClassCastException if the named view is not a TextView.
	 */
	private static String text(Activity screen, String id) {
		return ((TextView) sdkView(screen, id)).getText().toString();
	}

	/** Lets the screen's requests (their own threads) answer. */
	private static void settle() throws InterruptedException {
		// Runs 20 rounds of a 25 ms sleep, about half a second in all. Each round runs the
		// main-thread work that the worker threads have posted by then, so their answers reach the
		// views.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void aPaidPurchaseLeadsToTheAccountScreens() throws Exception {
		// Set before the tap that starts the purchase, so the billing answer for this payment
		// comes back as paid.
		BillingServer.paid = true;
		try {
			APPaygameActivity payScreen = payScreen();
			AlertDialog answer = pay(payScreen, "1000");
			answer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();	// "view account"
			// Runs the click's main-thread work so that started() can see the account activity.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			BillingServer.paid = false;
		}
		Activity account = started(game, APPayAcctManagerActivity.class);
		// Waits for the account query before its fields are read.
		settle();
		assertEquals(DEVICE, text(account, "apAccterUinNum"));
		assertEquals(DEVICE, text(account, "apNickName"));	// the billing server's nickname for the account

		// The balance, trade, top-up and game-pay tiles are all clicked on the account screen, and
		// each one must start its own activity.
		sdkView(account, "apBalanceView").performClick();
		APPayBalanceQryActivity balance = started(account, APPayBalanceQryActivity.class);
		settle();
		APPayUserData.getInstance().setUserAccountQb(picture(3));	// the Qb/Qd answer, given as pictures
		APPayUserData.getInstance().setUserAccountQd(picture(5));
		// Called directly after the two URLs are set, so the images load from the local files. The
		// widths 3 and 5 tell the Qb and Qd images apart. The game balance got no picture, so its
		// width reads as 0.
		balance.showQbBalance();
		assertEquals(3, shownWidth(balance, "apQbBalanceImg"));
		assertEquals(5, shownWidth(balance, "apQdBalanceImg"));
		assertEquals(0, shownWidth(balance, "apGameBalanceImg"));
		sdkView(account, "apTradeInfoView").performClick();
		started(account, APPayTradeInfoActivity.class);
		sdkView(account, "apPayQbView").performClick();
		started(account, APPayCenterSaveQbqdActivity.class);
		sdkView(account, "apPayGameView").performClick();
		started(account, APPaygameActivity.class);
	}

	@Test
	public void withoutABillingAnswerThePayScreenOffersTopUpAndBackCancels() throws Exception {
		APPaygameActivity payScreen = payScreen();
		// Stopped after the pay screen is open, so only the payment request itself goes
		// unanswered.
		BillingServer.stop();
		AlertDialog answer = pay(payScreen, "1000");
		answer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();	// "top up"
		// Lets the "top up" click start its activity before started() looks for it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DEVICE, text(started(game, APPayCenterSaveQbqdActivity.class), "apCftUinText"));

		// Back finishes the pay screen. frames(3) lets the game see the return, after which its
		// IAP mode must be 0 and no gems must have been granted.
		payScreen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(payScreen.isFinishing());
		frames(3);
		assertEquals(0, ad().g_GI.iIAPMode);
		assertEquals(0, ad().g_GISaved.Info.iCurGem);
	}

	@Test
	public void aVolumeKeyLeavesThePayScreenOpen() throws Exception {
		APPaygameActivity payScreen = payScreen();
		// Any key other than back must leave the screen open.
		payScreen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertFalse(payScreen.isFinishing());
	}

	@Test
	public void aClearedAmountAsksForAQuantityInsteadOfPayingTheLastOneAgain() throws Exception {
		APPaygameActivity payScreen = payScreen();
		AlertDialog answer = pay(payScreen, "1000");
		// Closes the first answer, so that the same dialog still being the latest one later proves
		// no second payment was answered.
		answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		((TextView) sdkView(payScreen, "apBuyAmtEdit")).setText("");
		// Buying with an empty amount must raise a toast. settle() gives any request time to
		// finish before the toast and dialog checks.
		sdkView(payScreen, "apAcctBuyBtn").performClick();
		settle();
		assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());	// "enter a quantity"
		assertSame(answer, ShadowAlertDialog.getLatestAlertDialog());	// no second payment answered
	}

	/** A picture of the given width, as the URL that a balance answered as a picture carries. */
	private String picture(int width) throws Exception {
		// The name holds the width. newFile throws if the file already exists, so each width can
		// be used once per test.
		File file = folder.newFile("balance" + width + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Height 2 is arbitrary; only the width is read back, by shownWidth.
			Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The form that setUserAccountQb/Qd take here: a file: URL string for the PNG.
		return file.toURI().toURL().toString();
	}

	/** The width of the picture an image view of the screen shows, 0 when it shows none. */
	private static int shownWidth(Activity screen, String id) {
		// The cast assumes the view shows a BitmapDrawable; a null drawable means no picture and
		// gives 0.
		BitmapDrawable picture = (BitmapDrawable) ((ImageView) sdkView(screen, id)).getDrawable();
		return picture == null ? 0 : picture.getBitmap().getWidth();
	}
}
