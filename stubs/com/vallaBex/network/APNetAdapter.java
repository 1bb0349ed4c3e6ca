package com.vallaBex.network;

import android.os.Handler;

/**
 * Stand-in for the payment SDK's network adapter base (com.vallaBex.network.APNetAdapter): keeps the
 * Handler the answer goes to and the message code; APHttpService calls receiveSuccess with the reply
 * body or receiveFailure with 1 (connection error), 2 (HTTP error) or 3 (empty reply).
 */
public class APNetAdapter {

	protected Handler handler;
	protected int targetCode;
	protected APHttpService httpService;

	public APNetAdapter(Handler handler, int targetCode) {
		this.handler = handler;
		this.targetCode = targetCode;
	}

	public void receiveSuccess(String resultData) {
	}

	public void receiveFailure(int errorCode) {
	}
}
