package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.my.Layer.LoginScene;
import com.my.Layer.UnitUpgradeScene;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import standin.GameServer;

/** The account screen reached from survival, with the text-input dialog. */
public class AccountTest extends GameHarness {
	// text fields of the sign-in screen (x 184-424, rows counted from the top)
	static final float X = 300, ROW1 = 320 - 64, ROW2 = 320 - 100, ROW3 = 320 - 136, ROW4 = 320 - 172;
	static final float LOGIN_ID = 320 - 98, LOGIN_PW = 320 - 134, FORGOT_ID = 320 - 101;

	private void toLoginScreen() {
		launch();
		toMainMenu();
		toSurvivalLogin(161);
		frames(5);
	}

	private EditText type(float x, float y, String text) {
		return type(x, y, text, true);
	}

	/** Touches a text field and types into the input dialog it opens, then OK or Cancel; the dialog's field. */
	private EditText type(float x, float y, String text, boolean ok) {
		touch(x, y);
		ShadowActivity.IntentForResult asked = shadowOf(game).getNextStartedActivityForResult();
		InputActivity input = Robolectric.buildActivity(InputActivity.class, asked.intent).setup().get();
		EditText field = input.findViewById(R.id.ET_INPUT);
		field.setText(text);
		input.findViewById(ok ? R.id.BTN_OK : R.id.BTN_CANCEL).performClick();
		shadowOf(game).receiveResult(asked.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
		frames(1);
		return field;
	}

	/** Taps a button and lets the request run; then the answer box's OK. */
	private void submit(int button) {
		tap(button);
		frames(5);
		assertEquals(0, ad().m_pUIManager.GetUIInfoByID(47).m_iCurState);
		tap(47);
		frames(2);
	}

	@Test
	public void registerChangePasswordRecoverChangeNickAndLogIn() {
		toLoginScreen();
		tap(12);	// sign up
		type(X, ROW1, "Sir Kay");
		type(X, ROW2, "hero@mail.example");
		type(X, ROW3, "secret1");
		type(X, ROW4, "secret1");
		submit(24);

		tap(13);	// change password
		type(X, ROW1, "hero@mail.example");
		type(X, ROW2, "secret1");
		type(X, ROW3, "secret2");
		assertTrue(type(X, ROW4, "secret2").getTransformationMethod() instanceof PasswordTransformationMethod);
		submit(31);

		tap(14);	// forgot password
		type(X, FORGOT_ID, "hero@mail.example");
		submit(35);
		assertEquals("hero@mail.example|secret2", GameServer.lastMail());

		tap(15);	// change nickname
		type(X, ROW1, "Ærin");
		type(X, ROW2, "hero@mail.example");
		type(X, ROW3, "secret2");
		submit(41);

		type(X, LOGIN_ID, "hero@mail.example");
		type(X, LOGIN_ID, "other@mail.example", false);	// cancelled: the field keeps its text
		assertTrue(shows("hero@mail.example"));
		assertFalse(shows("other@mail.example"));
		type(X, LOGIN_PW, "secret2");
		assertFalse(shows("secret2"));	// shown masked
		tap(10);
		frames(5);
		assertTrue(shows("Welcome, Ærin!"));	// each step reached the server whole
		tap(47);
		assertTrue(untilScene(UnitUpgradeScene.class, 600));
	}

	@Test
	public void signUpAndSignInMistakesAreRefused() {
		GameServer.addAccount("old@mail.example", "right1", "Old");
		toLoginScreen();
		tap(12);
		type(X, ROW2, "new@mail.example");
		type(X, ROW3, "secret1");
		type(X, ROW4, "secret1");
		tap(24);	// no nickname
		assertEquals("Please enter a nickname.", shadowOf(game).getNextStartedActivity().getStringExtra("MESSAGE"));
		type(X, ROW1, "Newbie");
		type(X, ROW4, "secret9");
		tap(24);	// confirmation differs
		assertEquals("The two passwords do not match.", shadowOf(game).getNextStartedActivity().getStringExtra("MESSAGE"));
		frames(5);
		assertNull(GameServer.passwordOf("new@mail.example"));

		tap(25);	// back to sign-in
		type(X, LOGIN_ID, "old@mail.example");
		type(X, LOGIN_PW, "wrong1");
		tap(10);
		frames(5);
		assertTrue(shows("The password is not correct."));
		tap(47);
		frames(5);
		assertTrue(ad().m_pLastScene instanceof LoginScene);
		assertEquals(-1, ad().g_GI.iSVVUserID);
	}
}
