package com.vallaBex.tool;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Stand-in for the payment SDK's helpers (com.vallaBex.tool.APTools): resource ids by name from
 * the host's R class, and toasts.
 */
public class APTools {

	/** Value of the field <className>$<type>.<name>, or 0 when there is none. */
	public static int reflectResouce(String className, String type, String name) {
		try {
			return Class.forName(className + "$" + type).getField(name).getInt(null);
		} catch (Exception e) {
			Log.e("APTools", "no resource " + type + "/" + name + " in " + className);
			return 0;
		}
	}

	public static int GetDrawableByName(String name) {
		return reflectResouce(APGlobalInfo.game_R_className, "drawable", name);
	}

	public static Toast makeText(Context context, CharSequence text, int duration) {
		return Toast.makeText(context, text, duration);
	}
}
