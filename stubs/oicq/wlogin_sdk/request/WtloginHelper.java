/*
 * Stand-in for the vendor login library's oicq.wlogin_sdk.request.WtloginHelper (not served by any
 * registry). Signs in against the sign-in stand-in over HTTP (system properties korgg.signin.host,
 * default 127.0.0.1, and korgg.signin.port, default 18090; path /wlogin/login): with a password
 * or a TGTGT. The TGTGT, uin and nick name of each account are kept in the app's preferences, so
 * later sign-ins need no password. Requests run on a worker thread; the On* callbacks (overridden
 * by the user) come on the main thread. ret: 0 ok, 1 wrong account or password, 15 saved sign-in
 * no longer valid, -1000 no connection. The verify-code members have plain bodies: this sign-in
 * never asks for a code.
 */
package oicq.wlogin_sdk.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WtloginHelper
{
	private final SharedPreferences m_prefs;
	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private int m_clientVersion;
	private byte[] m_imei;
	private int m_timeOut = 10000;
	private volatile int m_generation;

	public WtloginHelper(Context context)
	{
		m_prefs = context.getSharedPreferences("wlogin_sdk", Context.MODE_PRIVATE);
	}

	public void SetAppClientVersion(int version)
	{
		m_clientVersion = version;
	}

	public void SetIMEI(byte[] imei)
	{
		m_imei = imei;
	}

	public void SetTimeOut(int timeOut)
	{
		m_timeOut = timeOut;
	}

	/** Answers of requests already sent are dropped. */
	public void CancelRequest()
	{
		m_generation++;
	}

	public void ClearUserLoginData(String account)
	{
		m_prefs.edit().remove("tgt." + account).commit();
	}

	public boolean IsNeedLoginWithPasswd(String account, long appid)
	{
		return !m_prefs.contains("tgt." + account);
	}

	public byte[] GetPictureData(String account)
	{
		return null;
	}

	public void GetBasicUserInfo(String account, WloginSimpleInfo info)
	{
		info._uin = m_prefs.getLong("uin." + account, 0);
		info._nick = m_prefs.getString("nick." + account, "").getBytes();
	}

	public void GetStWithPasswd(final String account, final long appid, final String passwd, final WUserSigInfo sig, int seq)
	{
		Send(WithPassword(Params(account, appid, null), passwd, sig), account, sig, null,
				ret -> OnGetStWithPasswd(account, appid, passwd, sig, ret));
	}

	public void GetStWithPasswd(final String account, final long appid, final long[] subAppids, final String passwd,
			final WUserSigInfo sig, final byte[][] st, int seq)
	{
		Send(WithPassword(Params(account, appid, subAppids), passwd, sig), account, sig, st,
				ret -> OnGetStWithPasswd(account, appid, subAppids, passwd, sig, st, ret));
	}

	public void GetStWithoutPasswd(final String account, final long srcAppid, final long dstAppid, final WUserSigInfo sig, int seq)
	{
		Send(WithSaved(Params(account, dstAppid, null), account), account, sig, null,
				ret -> OnGetStWithoutPasswd(account, srcAppid, dstAppid, sig, ret));
	}

	public void GetStWithoutPasswd(final String account, final long srcAppid, final long dstAppid, final long[] dstSubAppids,
			final WUserSigInfo sig, final byte[][] st, int seq)
	{
		Send(WithSaved(Params(account, dstAppid, dstSubAppids), account), account, sig, st,
				ret -> OnGetStWithoutPasswd(account, srcAppid, dstAppid, dstSubAppids, sig, st, ret));
	}

	public void CheckPictureAndGetSt(String account, byte[] input, WUserSigInfo sig, int seq)
	{
	}

	public void CheckPictureAndGetSt(String account, byte[] input, WUserSigInfo sig, byte[][] st, int seq)
	{
	}

	public void RefreshPictureData(String account, int seq)
	{
	}

	public void OnGetStWithPasswd(String account, long appid, String passwd, WUserSigInfo sig, int ret)
	{
	}

	public void OnGetStWithPasswd(String account, long appid, long[] subAppids, String passwd, WUserSigInfo sig, byte[][] st, int ret)
	{
	}

	public void OnGetStWithoutPasswd(String account, long srcAppid, long dstAppid, WUserSigInfo sig, int ret)
	{
	}

	public void OnGetStWithoutPasswd(String account, long srcAppid, long dstAppid, long[] dstSubAppids, WUserSigInfo sig, byte[][] st, int ret)
	{
	}

	public void OnCheckPictureAndGetSt(String account, byte[] input, WUserSigInfo sig, int ret)
	{
	}

	public void OnCheckPictureAndGetSt(String account, byte[] input, WUserSigInfo sig, byte[][] st, int ret)
	{
	}

	public void OnRefreshPictureData(String account, byte[] picture, int ret)
	{
	}

	public void OnException(Exception e)
	{
	}

	private HashMap<String, String> Params(String account, long appid, long[] subAppids)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("account", account);
		params.put("appid", String.valueOf(appid));
		StringBuilder subs = new StringBuilder();
		if (subAppids != null)
		{
			for (long id : subAppids)
			{
				subs.append(subs.length() == 0 ? "" : ",").append(id);
			}
		}
		params.put("subappids", subs.toString());
		params.put("ver", String.valueOf(m_clientVersion));
		params.put("imei", m_imei == null ? "" : new String(m_imei));
		return params;
	}

	/** An empty password with a TGTGT in the sig signs in with that TGTGT. */
	private static HashMap<String, String> WithPassword(HashMap<String, String> params, String passwd, WUserSigInfo sig)
	{
		if (passwd.length() == 0 && sig._userPasswdSig != null)
		{
			params.put("tgtgt", Hex(sig._userPasswdSig));
		}
		else
		{
			params.put("pwd", passwd);
		}
		return params;
	}

	private HashMap<String, String> WithSaved(HashMap<String, String> params, String account)
	{
		params.put("tgtgt", m_prefs.getString("tgt." + account, ""));
		return params;
	}

	private void Send(final HashMap<String, String> params, final String account, final WUserSigInfo sig,
			final byte[][] st, final IntConsumer done)
	{
		final String url = "http://" + System.getProperty("korgg.signin.host", "127.0.0.1") + ":"
				+ Integer.getInteger("korgg.signin.port", 18090) + "/wlogin/login";
		final int generation = m_generation;
		new Thread("WtloginHelper") {
			public void run() {
				String body = null;
				try
				{
					body = Post(url, params);
				}
				catch (IOException e)
				{
				}
				final String reply = body;
				m_handler.post(new Runnable() {
					public void run() {
						if (generation != m_generation)
						{
							return;
						}
						if (reply == null)
						{
							done.accept(-1000);
							return;
						}
						try
						{
							done.accept(Apply(new JSONObject(reply), account, sig, st));
						}
						catch (JSONException e)
						{
							OnException(e);
						}
					}
				});
			}
		}.start();
	}

	/** Keeps the signatures the reply carries and returns its ret. */
	private int Apply(JSONObject reply, String account, WUserSigInfo sig, byte[][] st) throws JSONException
	{
		int ret = reply.getInt("ret");
		if (ret == 0 && reply.has("tgtgt"))
		{
			sig._userPasswdSig = Unhex(reply.getString("tgtgt"));
			sig._userStSig = Unhex(reply.getString("st"));
			sig._userStWebSig = Unhex(reply.getString("stweb"));
			sig._lsKey = Unhex(reply.getString("lskey"));
			sig._sKey = Unhex(reply.getString("skey"));
			JSONArray subSt = reply.getJSONArray("subst");
			for (int i = 0; st != null && i < st.length && i < subSt.length(); i++)
			{
				st[i] = Unhex(subSt.getString(i));
			}
			m_prefs.edit().putString("tgt." + account, reply.getString("tgtgt")).putLong("uin." + account, reply.getLong("uin"))
					.putString("nick." + account, reply.getString("nick")).commit();
		}
		return ret;
	}

	private String Post(String url, Map<String, String> params) throws IOException
	{
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet())
		{
			form.append(form.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(m_timeOut);
		conn.setReadTimeout(m_timeOut);
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = conn.getOutputStream();
		out.write(form.toString().getBytes("UTF-8"));
		out.close();
		InputStream in = conn.getInputStream();
		byte[] body = in.readAllBytes();
		in.close();
		return new String(body, "UTF-8");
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

	private static byte[] Unhex(String hex)
	{
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++)
		{
			data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return data;
	}
}
