/*
 * Watchdog thread that polls APHttpService.CONNECTING and records in the static TIMEOUT_FLAG
 * whether the request outlived its time budget.
 */
package com.vallaBex.network;

import com.vallaBex.tool.APGlobalInfo;

import java.net.HttpURLConnection;

public class APHttpTimeOut extends Thread {

	private HttpURLConnection conn = null;
	private int timeOut = 0;

	public static boolean TIMEOUT_FLAG = false;

	public APHttpTimeOut(HttpURLConnection connection) {

		conn = connection;
		// The flag is static and shared, so each new watchdog clears the previous request's
		// result.
		TIMEOUT_FLAG = false;
		if (APGlobalInfo.netTimeOut > 0) {
			timeOut = APGlobalInfo.netTimeOut;
		} else {
			timeOut = 10000; // default timeout is 10s.
		}
	}

	@Override
	public void run() {
		// poll the connection state in 100 ms steps until the timeout is used up
		int t = timeOut / 100;
		for (int i = 0; i < t; i++) {
			try {
				Thread.sleep(100);
				if (false == APHttpService.CONNECTING) {
					break;
				}
			} catch (InterruptedException e) {

			}
		}

		// The final state decides the flag, so a connection that is still open after the last step
		// counts as timed out.
		if (APHttpService.CONNECTING) {
			APHttpTimeOut.TIMEOUT_FLAG = true;
		} else {
			APHttpTimeOut.TIMEOUT_FLAG = false;
		}

	}
}
