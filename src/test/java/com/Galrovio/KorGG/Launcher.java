package com.Galrovio.KorGG;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game under Robolectric (the README's start command): builds Galrovio, lets the
 * frames run, prints the running scene and any dialog shown, and writes a screenshot of the
 * engine's view to target/screen.png. -Dseconds=N sets how long the frames run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends GameHarness {
	@Test
	public void start() throws Exception {
		launch();
		frames((int) (Long.getLong("seconds", 10) * 30));
		Object scene = ad().m_pLastScene;
		System.out.println("running scene: " + (scene == null ? "none" : scene.getClass().getName())
				+ ", game mode " + ad().g_GI.gmGameMode);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + Shadows.shadowOf(dialog).getMessage());
		}
		screenshot("target/screen.png");
		System.out.println("screenshot: target/screen.png");
	}
}
