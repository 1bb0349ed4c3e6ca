/*
 * Checks that magic stones kept in the save become gems on the next boot. It also checks the
 * notice the game starts for a result: the boot carries on while the notice is open. Robolectric
 * only records that intent, so open() builds the notice Activity from it and keeps it in opened.
 * The test clicks the notice and passes its result back to the game.
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.my.Layer.MainMenuScene;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Android dialog Activities the game opens, and how their answers reach the game. */
public class DialogTest extends GameHarness {
	/** Builds the Activity the game asked for and returns its dialog. */
	private AlertDialog open(Intent intent) throws Exception {
		// The intent must name an explicit component, or getComponent() is null and this throws;
		// setup() creates, starts and resumes the Activity so its dialog shows.
		ActivityController<?> dialog = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		// Kept for after the click, when the test reads whether it is finishing and what result it
		// set.
		opened = dialog.get();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Activity opened;

	@Test
	public void stonesInTheSaveBecomeGemsBehindANoticeThatLetsTheBootGoOn() throws Exception {
		launch();
		toMainMenu();
		ad().AddStone(5);	// stones kept in the save
		// Back brings up the quit prompt and 1002 confirms it, which saves before closing, so the
		// next launch() finds the five stones in the save.
		back();
		tap(1002);
		launch();
		grantLicence();
		// Gives the boot up to 600 frames to reach game mode 20, where the conversion has already
		// run.
		for (int i = 0; i < 600 && ad().g_GI.gmGameMode != 20; i++) frames(1);
		assertEquals(20, ad().g_GISaved.Info.iCurGem);	// (5 * 2) * 2
		assertEquals(0, ad().g_GISaved.Info.iCurStone);
		IntentForResult asked = shadowOf(game).getNextStartedActivityForResult();
		AlertDialog notice = open(asked.intent);
		assertEquals("Your magic stones and rebirths were turned into gems: 4 gems for each stone, 40 for each rebirth.", shadowOf(notice).getMessage().toString());
		// Thirty frames with the notice still open; the mode assertion below shows the game did
		// not wait on it.
		frames(30);
		assertEquals(20, ad().g_GI.gmGameMode);
		notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frames(1);
		assertTrue(opened.isFinishing());
		// Robolectric does not pass a finished Activity's result back on its own, so its code and
		// intent are handed to the game here.
		shadowOf(game).receiveResult(asked.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
		assertTrue(untilScene(MainMenuScene.class, 300));
	}
}
