/*
 * Stand-in for the platform SDK's connection service com.welvaRen.network.AJTconndService (not in
 * the repo). After sign-in, LoginPlatform opens a platform session at the host/port it is given
 * (AJDynamicConfig; the sign-in stand-in answers) with the uin, application ids and ST signature;
 * platform requests (network.requests.*) wait in a cache until the session is open, then go as
 * HTTP form posts. Replies come back on the main thread as {"result": Integer, "body": JSONObject};
 * -1000 means the server could not be reached.
 */
package com.welvaRen.network;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welvaRen.AppleJuice;
import com.welvaRen.tools.AJLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AJTconndService
{
	private static AJTconndService s_instance;

	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private final ArrayList<Object[]> m_cache = new ArrayList<Object[]>();
	private String m_base;
	private String m_session;

	public static AJTconndService GetInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AJTconndService();
		}
		return s_instance;
	}

	public void LoginPlatform(String host, int port, final boolean launchUI, final boolean showTips)
	{
		m_base = "http://" + host + ":" + port + "/tconnd/";
		m_session = null;
		final AppleJuice aj = AppleJuice.GetInstance();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uin", String.valueOf(aj.m_Uin));
		params.put("st", Hex(AJAuthPackInterface.GetSigInfo(0)));
		StringBuilder appIds = new StringBuilder();
		for (long id : AJAuthPackInterface.GetApplicationIDs())
		{
			appIds.append(appIds.length() == 0 ? "" : ",").append(id);
		}
		params.put("appids", appIds.toString());
		params.put("game", String.valueOf(aj.m_gameID));
		Post("login", params, new IRequestCallBack() {
			public void RequestFinished(HashMap<String, Object> retMap) {
				int result = (Integer) retMap.get("result");
				if (result != 0)
				{
					AJLog.e("AJTconndService", "platform login failed: " + result);
					RemoveAllCacheRequests(result, false);
					return;
				}
				m_session = ((JSONObject) retMap.get("body")).optString("session");
				if (showTips)
				{
					Toast.makeText(aj.GetContext(), "Signed in: " + aj.m_Uin, Toast.LENGTH_SHORT).show();
				}
				if (launchUI)
				{
					aj.LaunchMainViewWithOption(AppleJuice.AJLaunchRootViewOption.AJMainView);
				}
				RemoveAllCacheRequests(0, true);
			}
		});
	}

	/** Sends a platform command now, or once the platform session is open. */
	public void SendRequest(String cmd, HashMap<String, String> params, IRequestCallBack callBack)
	{
		if (m_session == null)
		{
			m_cache.add(new Object[] { cmd, params, callBack });
			return;
		}
		params.put("cmd", cmd);
		params.put("session", m_session);
		Post("req", params, callBack);
	}

	/** Sends the cached requests (resend), or fails each with errorCode. */
	@SuppressWarnings("unchecked")
	public void RemoveAllCacheRequests(int errorCode, boolean resend)
	{
		ArrayList<Object[]> cached = new ArrayList<Object[]>(m_cache);
		m_cache.clear();
		for (Object[] request : cached)
		{
			if (resend)
			{
				SendRequest((String) request[0], (HashMap<String, String>) request[1], (IRequestCallBack) request[2]);
			}
			else
			{
				HashMap<String, Object> retMap = new HashMap<String, Object>();
				retMap.put("result", errorCode);
				((IRequestCallBack) request[2]).RequestFinished(retMap);
			}
		}
	}

	public void Logout()
	{
		m_session = null;
	}

	private void Post(final String path, final HashMap<String, String> params, final IRequestCallBack callBack)
	{
		final String url = m_base + path;
		new Thread("AJTconndService") {
			public void run() {
				final HashMap<String, Object> retMap = new HashMap<String, Object>();
				try
				{
					JSONObject reply = new JSONObject(PostForm(url, params));
					retMap.put("result", reply.getInt("result"));
					retMap.put("body", reply.optJSONObject("body"));
				}
				catch (IOException e)
				{
					AJLog.e("AJTconndService", url + ": " + e);
					retMap.put("result", -1000);
				}
				catch (JSONException e)
				{
					AJLog.e("AJTconndService", url + ": " + e);
					retMap.put("result", -1001);
				}
				m_handler.post(new Runnable() {
					public void run() {
						callBack.RequestFinished(retMap);
					}
				});
			}
		}.start();
	}

	static String PostForm(String url, Map<String, String> params) throws IOException
	{
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet())
		{
			form.append(form.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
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

	static String Hex(byte[] data)
	{
		StringBuilder s = new StringBuilder();
		if (data != null)
		{
			for (byte b : data)
			{
				s.append(String.format("%02x", b & 0xFF));
			}
		}
		return s.toString();
	}
}
