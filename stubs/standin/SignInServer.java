/*
 * Stand-in for the sign-in and social servers the vendor SDKs talk to (the platform's login
 * server behind oicq.wlogin_sdk.request.WtloginHelper, its platform service behind
 * com.welvaRen.network.AJTconndService, and the Facebook graph behind com.facebook.android.*).
 * A small com.sun.net.httpserver server on 127.0.0.1; accounts, friends and games live in memory
 * (empty at start). Clients find it through korgg.signin.host/korgg.signin.port; the graph also
 * answers absolute-URI (proxy) requests such as http://graph.facebook.com/<id>/picture.
 *
 *  /wlogin/login    account, pwd or tgtgt, appid, subappids -> {ret, uin, nick, tgtgt, st, stweb,
 *                   lskey, skey, subst[]}. An unknown account is created with that password.
 *  /tconnd/login    uin, st, game -> {result, body:{session}}; records the game.
 *  /tconnd/req      session, cmd (GetAllApp, GetTag) and its parameters -> {result, body}.
 *  /oauth/access_token  user -> {access_token, expires_in}; /me, /me/friends, /<id>,
 *                   /<id>/friends, /<id>/picture (PNG), /logo/<game id> (PNG).
 *  /admin/fbfriend (a, b): makes two Facebook users friends.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.imageio.ImageIO;

public class SignInServer
{
	static class Account
	{
		long uin;
		String name, pwd, nick, tgtgt, st;
		TreeSet<Long> games = new TreeSet<>();
	}

	static class FbUser
	{
		String id, name;
		TreeSet<String> friends = new TreeSet<>();
	}

	private static final SecureRandom RANDOM = new SecureRandom();
	private static HttpServer s_server;
	private static Map<String, Account> s_byName;
	private static Map<Long, Account> s_byUin;
	private static Map<String, Account> s_sessions;
	private static TreeMap<Long, String[]> s_games;
	private static Map<String, FbUser> s_fbByName, s_fbById, s_fbByToken;
	private static long s_nextUin, s_nextFbId;

	public static synchronized int start(int port)
	{
		s_byName = new HashMap<>();
		s_byUin = new HashMap<>();
		s_sessions = new HashMap<>();
		s_games = new TreeMap<>();
		s_fbByName = new HashMap<>();
		s_fbById = new HashMap<>();
		s_fbByToken = new HashMap<>();
		s_nextUin = 20001;
		s_nextFbId = 100001;
		try
		{
			s_server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		s_server.createContext("/", SignInServer::Handle);
		s_server.start();
		return s_server.getAddress().getPort();
	}

	public static synchronized void stop()
	{
		if (s_server != null)
		{
			s_server.stop(0);
			s_server = null;
		}
	}

	private static void Handle(HttpExchange ex) throws IOException
	{
		Object reply;
		try
		{
			Map<String, String> p = Params(ex);
			synchronized (SignInServer.class)
			{
				reply = Route(ex.getRequestURI().getPath(), p, "http://" + ex.getRequestHeaders().getFirst("Host"));
			}
		}
		catch (RuntimeException e)
		{
			reply = Obj("ret", -1, "result", -1, "error", Obj("message", String.valueOf(e)));
		}
		if (reply == null)
		{
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		byte[] body = reply instanceof byte[] ? (byte[]) reply : Json(reply).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** A Map (JSON object), a byte[] (PNG) or null (404). */
	private static Object Route(String path, Map<String, String> p, String base)
	{
		switch (path)
		{
		case "/wlogin/login": return WLogin(p);
		case "/tconnd/login": return TLogin(p);
		case "/tconnd/req": return TRequest(p, base);
		case "/oauth/access_token": return FbToken(p);
		}
		if (path.startsWith("/admin/"))
		{
			return Admin(path.substring(7), p);
		}
		String[] parts = path.substring(1).split("/");
		if (parts.length == 2 && parts[0].equals("logo"))
		{
			return s_games.containsKey(Num(parts[1])) ? Png(parts[1]) : null;
		}
		return Graph(parts, p);
	}

	// ----- sign-in (wlogin) -----

	private static Object WLogin(Map<String, String> p)
	{
		String account = p.getOrDefault("account", "");
		Account a = s_byName.get(account);
		String tgtgt = p.get("tgtgt");
		if (tgtgt != null)
		{
			return a != null && tgtgt.equals(a.tgtgt) ? Signed(a, p) : Obj("ret", 15);
		}
		String pwd = p.getOrDefault("pwd", "");
		if (a == null)
		{
			return account.isEmpty() ? Obj("ret", 1) : Signed(NewAccount(account, pwd), p);
		}
		return a.pwd.equals(pwd) ? Signed(a, p) : Obj("ret", 1);
	}

	/** A password sign-in issues a new TGTGT; every sign-in issues new session signatures. */
	private static Object Signed(Account a, Map<String, String> p)
	{
		if (a.tgtgt == null || p.containsKey("pwd"))
		{
			a.tgtgt = Token();
		}
		a.st = Token();
		List<Object> subSt = new ArrayList<>();
		for (String sub : p.getOrDefault("subappids", "").split(","))
		{
			if (!sub.isEmpty())
			{
				subSt.add(Token());
			}
		}
		return Obj("ret", 0, "uin", a.uin, "nick", a.nick, "tgtgt", a.tgtgt, "st", a.st, "stweb", Token(),
				"lskey", Token(), "skey", Token(), "subst", subSt);
	}

	private static Account NewAccount(String name, String pwd)
	{
		Account a = new Account();
		long uin = name.matches("[0-9]{1,18}") ? Long.parseLong(name) : 0;
		while (uin == 0 || s_byUin.containsKey(uin))
		{
			uin = s_nextUin++;
		}
		a.uin = uin;
		a.name = name;
		a.nick = name;
		a.pwd = pwd;
		s_byName.put(name, a);
		s_byUin.put(uin, a);
		return a;
	}

	// ----- platform service (tconnd) -----

	private static Object TLogin(Map<String, String> p)
	{
		Account a = s_byUin.get(Num(p.get("uin")));
		if (a == null || a.st == null || !a.st.equals(p.get("st")))
		{
			return Obj("result", 1);
		}
		long game = Num(p.get("game"));
		if (game != 0)
		{
			a.games.add(game);
			s_games.putIfAbsent(game, new String[] { "Game " + game, "" });
		}
		String session = Token();
		s_sessions.put(session, a);
		return Obj("result", 0, "body", Obj("session", session));
	}

	private static Object TRequest(Map<String, String> p, String base)
	{
		Account a = s_sessions.get(p.get("session"));
		if (a == null)
		{
			return Obj("result", 3);
		}
		Object body;
		switch (p.getOrDefault("cmd", ""))
		{
		case "GetAllApp":
			body = GameList(s_games.keySet(), p, base);
			break;
		case "GetTag":
			body = GameList(a.games, p, base);
			break;
		default:
			return Obj("result", 2);
		}
		return Obj("result", 0, "body", body);
	}

	private static Object GameList(Collection<Long> ids, Map<String, String> p, String base)
	{
		List<Long> all = new ArrayList<>(ids);
		int start = (int) Math.min(Num(p.get("start")), all.size());
		int end = (int) Math.min(start + Num(p.get("num")), all.size());
		List<Object> page = new ArrayList<>();
		for (long id : all.subList(start, end))
		{
			String[] g = s_games.get(id);
			page.add(Obj("dwGameId", id, "szGameName", g[0], "szPubTrade", g[1], "szLogoUrl", base + "/logo/" + id));
		}
		return Obj("iGameTotal", all.size(), "iRetGameNum", page.size(), "astGameInfoArray", page);
	}

	// ----- graph (Facebook) -----

	private static Object FbToken(Map<String, String> p)
	{
		String name = p.getOrDefault("user", "").trim();
		if (name.isEmpty())
		{
			return FbError("A user name is needed");
		}
		String token = Token();
		s_fbByToken.put(token, FbUser(name));
		return Obj("access_token", token, "expires_in", 86400);
	}

	private static Object Graph(String[] parts, Map<String, String> p)
	{
		FbUser me = s_fbByToken.get(p.get("access_token"));
		FbUser u = parts[0].equals("me") ? me : s_fbById.get(parts[0]);
		if (parts[0].equals("me") && me == null)
		{
			return FbError("An active access token must be used");
		}
		if (u == null || parts.length > 2)
		{
			return null;
		}
		if (parts.length == 1)
		{
			return Obj("id", u.id, "name", u.name);
		}
		switch (parts[1])
		{
		case "picture":
			return Png(u.id);
		case "friends":
			if (u != me)
			{
				return FbError("Only the user's own friends can be read");
			}
			List<Object> data = new ArrayList<>();
			for (String id : u.friends)
			{
				data.add(Obj("id", id, "name", s_fbById.get(id).name));
			}
			return Obj("data", data);
		}
		return null;
	}

	private static FbUser FbUser(String name)
	{
		FbUser u = s_fbByName.get(name);
		if (u == null)
		{
			u = new FbUser();
			u.id = String.valueOf(s_nextFbId++);
			u.name = name;
			s_fbByName.put(name, u);
			s_fbById.put(u.id, u);
		}
		return u;
	}

	private static Object FbError(String message)
	{
		return Obj("error", Obj("type", "OAuthException", "message", message));
	}

	// ----- set-up -----

	private static Object Admin(String what, Map<String, String> p)
	{
		switch (what)
		{
		case "fbfriend":
			FbUser x = FbUser(p.get("a")), y = FbUser(p.get("b"));
			x.friends.add(y.id);
			y.friends.add(x.id);
			return Obj("result", 0);
		}
		return null;
	}

	// ----- helpers -----

	private static Map<String, String> Params(HttpExchange ex) throws IOException
	{
		Map<String, String> p = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		InputStream in = ex.getRequestBody();
		String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		for (String part : ((query == null ? "" : query) + "&" + body).split("&"))
		{
			int eq = part.indexOf('=');
			if (eq > 0)
			{
				p.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return p;
	}

	private static long Num(String s)
	{
		try
		{
			return Long.parseLong(s.trim());
		}
		catch (RuntimeException e)
		{
			return 0;
		}
	}

	private static Map<String, Object> Obj(Object... kv)
	{
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
		{
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	private static String Json(Object v)
	{
		if (v instanceof Map)
		{
			StringBuilder s = new StringBuilder("{");
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
			{
				s.append(s.length() > 1 ? "," : "").append(Json(e.getKey())).append(':').append(Json(e.getValue()));
			}
			return s.append('}').toString();
		}
		if (v instanceof Collection)
		{
			StringBuilder s = new StringBuilder("[");
			for (Object o : (Collection<?>) v)
			{
				s.append(s.length() > 1 ? "," : "").append(Json(o));
			}
			return s.append(']').toString();
		}
		if (v instanceof Number || v instanceof Boolean)
		{
			return String.valueOf(v);
		}
		StringBuilder s = new StringBuilder("\"");
		for (char c : String.valueOf(v).toCharArray())
		{
			s.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return s.append('"').toString();
	}

	private static String Token()
	{
		byte[] b = new byte[16];
		RANDOM.nextBytes(b);
		return Hex(b);
	}

	private static String Hex(byte[] data)
	{
		StringBuilder s = new StringBuilder();
		for (byte b : data)
		{
			s.append(String.format("%02x", b & 0xFF));
		}
		return s.toString();
	}

	/** A picture: a solid square in a colour taken from key. */
	private static byte[] Png(String key)
	{
		BufferedImage img = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(key.hashCode() & 0xFFFFFF));
		g.fillRect(0, 0, 50, 50);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			ImageIO.write(img, "png", out);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return out.toByteArray();
	}
}
