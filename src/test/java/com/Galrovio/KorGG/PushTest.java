/*
 * Checks push registration from the main menu and the notification for a pushed message.
 * Robolectric only records the services an app starts, so runPushService() takes the next recorded
 * intent and runs GCMIntentService with it. The registration is expected at the game server as the
 * GCMRegistrar id followed by "|1|0". A RECEIVE broadcast is then sent and the service run again.
 * The notification with id 0 is checked, and its content intent is fired to confirm it opens the
 * Galrovio activity. Results come back asynchronously, so waits poll every 25 ms, up to 200 times
 * (about 5 seconds).
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

/** Push registration from the main menu; a pushed message's notification opens the game. */
public class PushTest extends GameHarness {
	/** The system runs the push service with the intent it was started with. */
	private static void runPushService(Application app) {
		// Takes the oldest recorded service start; if the game started none, the test fails here.
		Intent started = shadowOf(app).getNextStartedService();
		assertNotNull(started);
		// flags 0 and startId 1 for the single command.
		Robolectric.buildService(GCMIntentService.class, started).create().startCommand(0, 1);
	}

	@Test
	public void theMainMenuRegistersAndAPushedMessageOpensTheGame() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		launch();
		toMainMenu();
		runPushService(app);
		for (int i = 0; i < 200 && GameServer.lastPushRegistration() == null; i++) Thread.sleep(25);
		assertEquals(com.google.android.gcm.GCMRegistrar.getRegistrationId(app) + "|1|0", GameServer.lastPushRegistration());

		// Addressed with the app's package name as its category, so the app's receiver matches it.
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
		app.sendBroadcast(push.putExtra("title", "Galrovio").putExtra("msg", "New stages are open!"));
		// One frame lets the receiver react before the next started service is taken.
		frames(1);
		runPushService(app);
		NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification note = null;
		for (int i = 0; i < 200 && (note = shadowOf(notes).getNotification(0)) == null; i++) Thread.sleep(25);
		assertEquals("New stages are open!", shadowOf(note).getContentText());

		// Sending the PendingIntent acts as the tap; the activity it launches is then the next
		// started activity.
		note.contentIntent.send();	// tapped
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Galrovio.class.getName(), opened.getComponent().getClassName());
	}
}
