package com.vallaBex.network;

import com.vallaBex.APUserConfig;
import com.vallaBex.tool.APGlobalInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the payment SDK's HTTP worker (com.vallaBex.network.APHttpService): on its own thread
 * it POSTs the parameters (form-encoded, UTF-8) to the URL and hands the reply to the adapter.
 * In the test environment the URL's scheme://host[:port] is replaced by APUserConfig's server base
 * (path and query kept), so the sandbox addresses the adapters name are never called.
 */
public class APHttpService extends Thread {

	public static boolean CONNECTING = false;

	private final APNetAdapter adapter;
	private final String url;
	private final String body;

	public APHttpService(APNetAdapter adapter, String url, HashMap<String, String> params)
			throws UnsupportedEncodingException {
		this.adapter = adapter;
		this.url = url;
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=');
				sb.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
		}
		this.body = sb.toString();
	}

	private static String target(String url) {
		APUserConfig config = APUserConfig.getInstance();
		if (config.getConfigFile().equals(APGlobalInfo.TestEnv)) {
			String base = config.getServerBase();
			int start = url.indexOf("://");
			int path = url.indexOf('/', start < 0 ? 0 : start + 3);
			String rest = path < 0 ? "/" : url.substring(path);
			return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + rest;
		}
		return url;
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		byte[] reply;
		CONNECTING = true;
		try {
			conn = (HttpURLConnection) new URL(target(url)).openConnection();
			conn.setConnectTimeout(APGlobalInfo.netTimeOut);
			conn.setReadTimeout(APGlobalInfo.netTimeOut);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				CONNECTING = false;
				adapter.receiveFailure(2);
				return;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) > 0) {
				buf.write(b, 0, n);
			}
			in.close();
			reply = buf.toByteArray();
		} catch (Exception e) {
			CONNECTING = false;
			adapter.receiveFailure(1);
			return;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		CONNECTING = false;
		if (reply.length == 0) {
			adapter.receiveFailure(3);
		} else {
			try {
				adapter.receiveSuccess(new String(reply, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				adapter.receiveFailure(2);
			}
		}
	}
}
