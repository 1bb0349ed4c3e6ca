package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the payment SDK's billing servers (game-currency purchase "/v1/r1/<offerid>/app_save",
 * balance, user-info and trade-history CGIs, top-up CGIs). Answers in the JSON the
 * com.vallaBex.network.adapter classes parse. Every purchase is answered UNPAID (resultcode 10034,
 * balance insufficient) unless a test sets {@link #paid}; top-ups are always refused.
 * The SDK reaches it when the JVM property "korgg.billing" is "http://127.0.0.1:<port>".
 */
public final class BillingServer {

	/** Only a test may set this; when true a purchase is answered paid (resultcode 0). */
	public static volatile boolean paid = false;

	private static HttpServer server;

	public static synchronized int start(int port) {
		stop();
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				answer(ex);
			}
		});
		server.start();
		return server.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static Map<String, String> form(String s) throws IOException {
		Map<String, String> m = new HashMap<String, String>();
		if (s == null || s.length() == 0) {
			return m;
		}
		for (String pair : s.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
			}
		}
		return m;
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static String result(int code, String message, String info) {
		return "{\"resultcode\":\"" + code + "\",\"message\":" + quote(message) + ",\"resultinfo\":" + info + "}";
	}

	private static void answer(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) > 0) {
			buf.write(b, 0, n);
		}
		Map<String, String> p = form(ex.getRequestURI().getRawQuery());
		p.putAll(form(buf.toString("UTF-8")));
		String path = ex.getRequestURI().getPath();
		String reply;
		if (path.endsWith("/app_save")) {
			if (paid) {
				reply = result(0, "ok", "{\"error\":\"\"}");
			} else {
				reply = result(10034, "balance insufficient, not paid", "{\"error\":\"balance insufficient, not paid\"}");
			}
		} else if (path.endsWith("/balance_query.cgi")) {
			reply = result(0, "ok", "{\"qb\":\"0\",\"qd\":\"0\"}");
		} else if (path.endsWith("/game_balance_query.cgi")) {
			reply = result(0, "ok", "{\"gamecoin\":\"0\",\"gift\":\"0\"}");
		} else if (path.endsWith("/get_user_information.cgi")) {
			String uin = p.get("uin") == null ? "" : p.get("uin");
			String nick = java.util.Base64.getEncoder().encodeToString(uin.getBytes("UTF-8"));
			reply = result(0, "ok", "{\"nickname\":" + quote(nick) + ",\"faceimage\":{\"data\":\"\"}}");
		} else if (path.endsWith("/game_trade_info.cgi")) {
			reply = result(0, "ok", "{\"detail\":[]}");
		} else if (path.endsWith("/get_account_tradeinfo.cgi")) {
			reply = result(0, "ok", "{\"tradeinfolist\":[]}");
		} else if (path.endsWith("/uniform_pay3g.fcg") || path.endsWith("/telecom_query.cgi")
				|| path.endsWith("/get_verify_image.cgi")) {
			reply = result(1, "top-up not available", "{}");
		} else {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		byte[] out = reply.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(200, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}
}
