package com.vallaBex.tool;

/**
 * Stand-in for the payment SDK's session protection (com.vallaBex.tool.APSecureSyncSid): from the
 * login skey it derives a per-request key (getKey, sent as "sec") and the protected session id
 * (getPid = MD5(skey + key), sent in place of the raw skey). An empty skey gives an empty pid.
 */
public class APSecureSyncSid {

	private final long key;
	private final String pid;

	public APSecureSyncSid(String skey) {
		key = System.currentTimeMillis() / 1000;
		if (skey == null || skey.length() == 0) {
			pid = "";
		} else {
			pid = APMD5.toMd5((skey + key).getBytes());
		}
	}

	public String getPid() {
		return pid;
	}

	public long getKey() {
		return key;
	}
}
