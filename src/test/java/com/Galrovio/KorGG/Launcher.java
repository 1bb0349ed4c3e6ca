package com.Galrovio.KorGG;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.common.AppDelegate;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game under Robolectric (the README's start command): builds Galrovio, lets the
 * frames run, prints the running scene and any dialog shown, and writes a screenshot of the
 * engine's view to target/screen.png. -Dseconds=N sets how long the frames run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void start() throws Exception {
		StandIns.start();
		Galrovio game = Robolectric.buildActivity(Galrovio.class).setup().get();
		long seconds = Long.getLong("seconds", 10);
		for (long i = 0; i < seconds * 30; i++) {
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		}
		Object scene = AppDelegate.sharedAppDelegate().m_pLastScene;
		System.out.println("running scene: " + (scene == null ? "none" : scene.getClass().getName())
				+ ", game mode " + AppDelegate.sharedAppDelegate().g_GI.gmGameMode);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		}
		View view = game.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
		StandIns.stop();
	}

	private static ShadowAlertDialog shadowOf(AlertDialog dialog) {
		return org.robolectric.Shadows.shadowOf(dialog);
	}
}
