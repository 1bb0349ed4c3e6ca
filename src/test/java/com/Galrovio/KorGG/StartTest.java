/*
 * A plain launch, with no licence granted, stays on the LoadingScene and records -1 in iARM_Res.
 * It shows a dialog, and that dialog's positive button finishes the game activity.
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.MIVIVIO.LoadingScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends GameHarness {
	@Test
	public void plainStartEndsInTheLicenceRefusal() {
		launch();
		frames(60);
		assertTrue(ad().m_pLastScene instanceof LoadingScene);
		assertEquals(-1, ad().g_GISavedAndroid.iARM_Res);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// One frame lets the click's finish take effect before isFinishing() is checked.
		frames(1);
		assertTrue(game.isFinishing());
	}
}
