package com.Galrovio.KorGG;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import standin.BillingServer;
import standin.GameServer;
import standin.SignInServer;

/** Starts the local stand-in servers and points the game's settings at them. */
final class StandIns {
	private static ProxySelector plain;

	static void start() {
		String game = "http://127.0.0.1:" + GameServer.start(0);
		System.setProperty("korgg.server", game);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(GameServer.start(0)));
		System.setProperty("korgg.billing", "http://127.0.0.1:" + BillingServer.start(0));
		final int signIn = SignInServer.start(0);
		System.setProperty("korgg.signin.host", "127.0.0.1");
		System.setProperty("korgg.signin.port", String.valueOf(signIn));
		// profile pictures (http://graph.facebook.com/<id>/picture) go to the sign-in stand-in
		if (plain == null) plain = ProxySelector.getDefault();
		ProxySelector.setDefault(new ProxySelector() {
			public List<Proxy> select(URI uri) {
				if (!"graph.facebook.com".equals(uri.getHost())) return plain.select(uri);
				return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", signIn)));
			}

			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
			}
		});
	}

	static void stop() {
		GameServer.stop();
		BillingServer.stop();
		SignInServer.stop();
		ProxySelector.setDefault(plain);
	}
}
