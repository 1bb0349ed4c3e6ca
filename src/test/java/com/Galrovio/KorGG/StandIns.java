package com.Galrovio.KorGG;

import standin.BillingServer;
import standin.GameServer;
import standin.SignInServer;

/** Starts the local stand-in servers and points the game's settings at them. */
final class StandIns {
	static void start() {
		String game = "http://127.0.0.1:" + GameServer.start(0);
		System.setProperty("korgg.server", game);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(GameServer.start(0)));
		System.setProperty("korgg.billing", "http://127.0.0.1:" + BillingServer.start(0));
		System.setProperty("korgg.signin.host", "127.0.0.1");
		System.setProperty("korgg.signin.port", String.valueOf(SignInServer.start(0)));
	}

	static void stop() {
		GameServer.stop();
		BillingServer.stop();
		SignInServer.stop();
	}
}
