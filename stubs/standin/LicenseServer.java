package standin;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the store's licence server. It always refuses: the answer comes back on the main
 * thread, as the store's would.
 */
public final class LicenseServer {
	public interface Callback {
		void dontAllow();
	}

	public static void check(String packageName, final Callback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.dontAllow();
			}
		});
	}
}
