package com.Galrovio.KorGG;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import standin.BillingServer;
import standin.GameServer;
import standin.SignInServer;

/** Starts the local stand-in servers and points the game's settings at them. */
final class StandIns {
	static void start() {
		int game = GameServer.start(0);
		System.setProperty("korgg.server", "http://127.0.0.1:" + game);
		System.setProperty("korgg.billing", "http://127.0.0.1:" + BillingServer.start(0));
		System.setProperty("korgg.signin.host", "127.0.0.1");
		int signIn = SignInServer.start(0);
		System.setProperty("korgg.signin.port", String.valueOf(signIn));
		// The hosts the game names itself go through a proxy: the Facebook graph (pictures) to the
		// sign-in stand-in, the others (push registration) to the game server.
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				if ("127.0.0.1".equals(uri.getHost())) return List.of(Proxy.NO_PROXY);
				int port = "graph.facebook.com".equals(uri.getHost()) ? signIn : game;
				return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
			}

			@Override
			public void connectFailed(URI uri, SocketAddress at, IOException e) {
			}
		});
	}

	static void stop() {
		GameServer.stop();
		BillingServer.stop();
		SignInServer.stop();
	}
}
