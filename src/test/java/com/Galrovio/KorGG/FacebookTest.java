package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.my.Layer.MainMenuScene;
import com.my.Layer.RankingScene;
import com.my.Layer.UnitUpgradeScene;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Facebook sign-in and sign-out from the options and from the survival login screen. */
public class FacebookTest extends GameHarness {
	/** The sign-in screen the game opened: "Login", the name in the sign-in dialog, "Log in"; or its close button. */
	private void facebookScreen(String name) throws Exception {
		ShadowActivity.IntentForResult asked = shadowOf(game).getNextStartedActivityForResult();
		FaceBookActivity fb = Robolectric.buildActivity(FaceBookActivity.class, asked.intent).setup().get();
		if (name == null) {
			fb.findViewById(R.id.main_facebook_Close).performClick();
		} else {
			fb.findViewById(R.id.main_facebook_Login).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) shadowOf(dialog).getView()).setText(name);
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			for (int i = 0; i < 200 && !fb.isFinishing(); i++) {
				Thread.sleep(25);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		shadowOf(game).receiveResult(asked.intent, shadowOf(fb).getResultCode(), shadowOf(fb).getResultIntent());
	}

	/** Frames pass while the graph requests run on their threads. */
	private void settle() throws Exception {
		for (int i = 0; i < 40; i++) {
			Thread.sleep(25);
			frames(1);
		}
	}

	/** Arthur signs in with Facebook on the survival login screen. */
	private void signInOnTheSurvivalLogin() throws Exception {
		launch();
		toMainMenu();
		toSurvivalLogin(160);
		frames(5);
		facebookScreen("Arthur");
	}

	/** From the survival login screen through the units screen and the main menu to the ranking. */
	private void toRankingFromTheSurvivalLogin() {
		tap(47);
		assertTrue(untilScene(UnitUpgradeScene.class, 600));
		tapWhenReady(32);
		tapWhenReady(31);
		assertTrue(untilScene(MainMenuScene.class, 600));
		frames(200);

		tap(31);
		frames(30);
		tap(33);
		assertTrue(untilScene(RankingScene.class, 600));
		frames(10);
	}

	private void options() {
		tap(32);
		waitReady(91);
	}

	@Test
	public void optionsSignInIsKeptByTheLoginScreenAndOptionsSignOut() throws Exception {
		launch();
		toMainMenu();
		options();
		tap(91);
		facebookScreen("Arthur");
		settle();
		assertEquals(0, ad().m_pUIManager.GetUIInfoByID(92).m_iCurState);	// "log out" offered
		tap(89);
		frames(20);

		toSurvivalLogin(160);
		settle();
		assertNull(shadowOf(game).getNextStartedActivityForResult());	// no second sign-in
		assertTrue(shows("Welcome, Arthur!"));
		tap(47);
		assertTrue(untilScene(UnitUpgradeScene.class, 600));
		tapWhenReady(32);	// the units screen's first-visit help
		tapWhenReady(31);
		assertTrue(untilScene(MainMenuScene.class, 600));
		frames(200);

		options();
		tap(92);
		frames(2);
		assertFalse(ad().FacebookIsLogined());
		assertEquals(0, ad().m_pUIManager.GetUIInfoByID(91).m_iCurState);	// "log in" offered again
	}

	@Test
	public void loginScreenSignsInAndTheRankingShowsFriends() throws Exception {
		new URL("http://127.0.0.1:" + System.getProperty("korgg.signin.port") + "/admin/fbfriend?a=Arthur&b=Bedivere").openStream().close();
		signInOnTheSurvivalLogin();
		settle();
		assertTrue(shows("Welcome, Arthur!"));
		toRankingFromTheSurvivalLogin();
		touch(287, 20);	// friends tab
		settle();
		assertTrue(shows("Bedivere"));
		assertTrue(shows("Arthur"));
		assertNotNull(ad().GetMyInfo().m_Images);	// the pictures came
		assertNotNull(ad().GetFriendInfo(0).m_Images);
	}

	@Test
	public void aClosedSignInScreenSignsNobodyIn() throws Exception {
		launch();
		toMainMenu();
		toSurvivalLogin(160);
		frames(5);
		facebookScreen(null);
		assertTrue(untilScene(MainMenuScene.class, 600));	// the login screen gives up
		frames(200);

		options();
		tap(91);
		facebookScreen(null);
		frames(2);
		assertFalse(ad().FacebookIsLogined());
		assertEquals(0, ad().m_pUIManager.GetUIInfoByID(91).m_iCurState);	// "log in" offered again
	}

	@Test
	public void aPlayerWithAHundredFriendsSignsInAndTheRankingHasThemAll() throws Exception {
		for (int i = 0; i < 100; i++) {
			new URL("http://127.0.0.1:" + System.getProperty("korgg.signin.port") + "/admin/fbfriend?a=Arthur&b=Knight" + i).openStream().close();
		}
		signInOnTheSurvivalLogin();
		for (int i = 0; i < 10 && !shows("Welcome, Arthur!"); i++) settle();	// the top 5 pictures come first
		assertTrue(shows("Welcome, Arthur!"));
		toRankingFromTheSurvivalLogin();
		touch(287, 20);	// friends tab: 101 ids, asked as 100 and 1
		settle();
		assertEquals(100, ad().GetFriendInfoCnt());
	}

	@Test
	public void theFriendsTabSaysSoWhenTheServerCannotBeReached() throws Exception {
		signInOnTheSurvivalLogin();
		settle();
		toRankingFromTheSurvivalLogin();
		System.setProperty("korgg.server", "http://127.0.0.1:1");	// the game server is out of reach
		touch(287, 20);	// friends tab
		settle();
		assertTrue(shows("The ranking could not be loaded."));
		tap(12);	// OK
		assertFalse(shows("Loading your friends..."));
	}
}
