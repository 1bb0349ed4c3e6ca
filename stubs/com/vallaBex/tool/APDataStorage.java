package com.vallaBex.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the payment SDK's small store (com.vallaBex.tool.APDataStorage): remembers the
 * province and operator last chosen for phone top-up, in SharedPreferences.
 */
public class APDataStorage {

	private static APDataStorage instance = null;

	private final SharedPreferences prefs;

	private APDataStorage(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("APDataStorage", Context.MODE_PRIVATE);
	}

	public static synchronized APDataStorage shareInstance(Context context) {
		if (instance == null) {
			instance = new APDataStorage(context);
		}
		return instance;
	}

	public void storeProvinceOper(String prov, String oper) {
		prefs.edit().putString("prov", prov).putString("oper", oper).commit();
	}

	public String getOper() {
		return prefs.getString("oper", null);
	}

	public String getProv() {
		return prefs.getString("prov", null);
	}
}
