package com.Galrovio.KorGG;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.my.Layer.LoginScene;
import com.my.Layer.MainMenuScene;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.GameServer;

/** J33: the Android dialog Activities the game opens, and how their answers reach the game. */
public class DialogTest extends GameHarness {
	/** Starts the game, agrees to the terms and lets the boot run until it reaches mode. */
	private void bootTo(int mode) {
		launch();
		grantLicence();
		frames(3);
		tap(1006);
		for (int i = 0; i < 600 && ad().g_GI.gmGameMode != mode; i++) frames(1);
		assertEquals(mode, ad().g_GI.gmGameMode);
	}

	/** Builds the Activity the game asked for and returns its dialog. */
	private AlertDialog open(Intent intent) throws Exception {
		ActivityController<?> dialog = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		opened = dialog.get();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Activity opened;
	private String prefilled;

	/** What the player types in the InputActivity the game opened; OK or Cancel hands it back. */
	private EditText input(boolean ok, String text) {
		IntentForResult asked = shadowOf(game).getNextStartedActivityForResult();
		InputActivity box = Robolectric.buildActivity(InputActivity.class, asked.intent).setup().get();
		EditText field = box.findViewById(R.id.ET_INPUT);
		prefilled = field.getText().toString();
		field.setText(text);
		box.findViewById(ok ? R.id.BTN_OK : R.id.BTN_CANCEL).performClick();
		assertTrue(box.isFinishing());
		shadowOf(game).receiveResult(asked.intent, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
		frames(1);
		return field;
	}

	@Test
	public void typedTextReachesTheSignInScreenAndMistakesAreTold() throws Exception {
		bootTo(21);
		assertTrue(untilScene(MainMenuScene.class, 300));
		frames(200);
		ad().g_GISaved.Info.iAllowSurvival = 1;	// survival is unlocked
		tapWhenReady(31);
		tapWhenReady(128);
		frames(30);
		tap(131);
		frames(5);
		tap(161);
		assertTrue(untilScene(LoginScene.class, 300));
		touch(300, 222);	// e-mail box
		input(true, "hero@example.com");
		assertTrue(shows("hero@example.com"));
		touch(300, 222);
		input(false, "other@example.com");
		assertEquals("hero@example.com", prefilled);
		assertTrue(shows("hero@example.com"));
		assertFalse(shows("other@example.com"));
		touch(300, 186);	// password box
		EditText password = input(true, "secret1");
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		assertFalse(shows("secret1"));
		touch(300, 186);
		input(true, "");
		tap(10);	// sign in with no password
		AlertDialog told = open(shadowOf(game).getNextStartedActivity());
		assertEquals(ad().m_pDataControllerExt.GetDBInfo02(1).m_pStrDesc01, shadowOf(told).getMessage().toString());
		told.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frames(1);
		assertTrue(opened.isFinishing());
		assertTrue(ad().m_pLastScene instanceof LoginScene);
	}

	@Test
	public void stoneNoticeLetsTheBootGoOnWhenClosed() throws Exception {
		bootTo(19);
		// The stone step has turned the stones into gems and waits (mode 20) behind its notice.
		ad().g_GI.gmGameMode = 20;
		ad().AlertAboutStone();
		IntentForResult asked = shadowOf(game).getNextStartedActivityForResult();
		AlertDialog notice = open(asked.intent);
		assertEquals("Magic stones are rare. Keep them safe.", shadowOf(notice).getMessage().toString());
		frames(30);
		assertEquals(20, ad().g_GI.gmGameMode);
		notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frames(1);
		assertTrue(opened.isFinishing());
		shadowOf(game).receiveResult(asked.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
		assertTrue(untilScene(MainMenuScene.class, 300));
	}

	@Test
	public void continueBattleQuestionAndQuitQuestion() throws Exception {
		bootTo(21);
		ad().g_GI.bNeedLoadBattle = true;	// a battle was left unfinished
		frames(1);
		assertEquals(5, ad().g_GI.gmGameMode);
		ad().AskContinueBattle();
		AlertDialog ask = open(shadowOf(game).getNextStartedActivity());
		assertEquals("Continue the interrupted battle?", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		frames(1);
		assertTrue(untilScene(MainMenuScene.class, 300));
		assertFalse(ad().g_GI.bNeedLoadBattle);

		game.MessageBox3Activity(" ", "Quit?", "Yes", "No", 1);
		AlertDialog quit = open(shadowOf(game).getNextStartedActivity());
		quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		frames(1);
		assertFalse(game.isFinishing());
		game.MessageBox3Activity(" ", "Quit?", "Yes", "No", 1);
		quit = open(shadowOf(game).getNextStartedActivity());
		assertTrue(game.getSharedPreferences("PDWXMLInfo", 0).getAll().isEmpty());
		quit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frames(1);
		assertTrue(game.isFinishing());
		assertTrue(game.getSharedPreferences("PDWXMLInfo", 0).getAll().size() > 0);
	}

	@Test
	public void errorReportIsOfferedAndSentOnce() throws Exception {
		launch();
		grantLicence();
		try (FileOutputStream out = game.openFileOutput("error.log", 0)) {
			out.write("trace".getBytes());
		}
		game.ServerSend_ErrorMessageBoxActivity("Save data is damaged.", "error.log");
		AlertDialog offer = open(shadowOf(game).getNextStartedActivity());
		assertEquals("Save data is damaged. Send this report to help us fix the problem?", shadowOf(offer).getMessage().toString());
		assertEquals("Cancel", offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frames(1);
		assertArrayEquals("trace".getBytes(), GameServer.uploadedFile("error.log"));
		assertEquals(Activity.RESULT_OK, shadowOf(opened).getResultCode());

		int requests = GameServer.log().size();
		game.ServerSend_ErrorMessageBoxActivity("Save data is damaged.", "error.log");
		AlertDialog again = open(shadowOf(game).getNextStartedActivity());
		assertEquals("Save data is damaged.", shadowOf(again).getMessage().toString());
		assertEquals("OK", again.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, again.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frames(1);
		assertEquals(requests, GameServer.log().size());
	}
}
