/*
 * Shows an account's transaction records in one list and switches between two kinds of records
 * with two radio buttons. onCreate reads the caller's extras, builds a shared request map with a
 * 93-day date range and page settings, then requests the account records first. Each request goes
 * through its own network adapter and handler, and a handler passes a reply on to mHandler only
 * when it belongs to the tab selected by bGameTrade. mHandler fills the list, opens the
 * verify-code screen, or clears the list and shows the server message. After verification,
 * onActivityResult rebuilds the map with the two extra values and repeats the request for the same
 * tab.
 */
package com.vallaBex.ui.acctmanger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.vallaBex.network.adapter.APPayAcctTradeInfoAdapter;
import com.vallaBex.network.adapter.APPayGameTradeInfoAdapter;
import com.vallaBex.network.adapter.APPayVerifyImageAdapter;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APSecureSyncSid;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.APPayVerifyCodeActivity;
import com.vallaBex.ui.common.APActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class APPayTradeInfoActivity extends APActivity {

	private RadioButton gameDetailBtn;
	private RadioButton acctDetailBtn;
	private Button acctDetailBackBtn;
	private ListView gameListView;
	private ListView qdqbListView;
	private APPayGameTradeInfoAdapter gameTradeAdapter = null;
	private APPayAcctTradeInfoAdapter acctTradeAdapter = null;
	private String uin = null;
	private String aeskey = null;
	private String skey = null;
	private String sec = null;
	private String appid = null;
	private HashMap<String, String> gameParams;
	private String session = null;
	private String verifyCode = null;
	private APPayVerifyImageAdapter veriyCodeAdapter;
	private ImageView verifyImageView;
	private EditText verifyCodeText;
	private TextView coinTypeNameText;
	private String current;
	/**
	 * Request codes for launchVerifyCodeActivity; the switch in onActivityResult uses the same
	 * values, 0 for the account records and 1 for the game records.
	 */
	private int QBQDREQ = 0;
	private int GAMEREQ = 1;

	/**
	 * Sent as "pagenum" and "per" by packetParam, so each request asks for page 1 with 7 rows.
	 */
	private int currentPage = 1; // current page
	private int pageSize = 7;
	private boolean isLoading = false;

	private boolean isGetParamSucc = false;
	private boolean isPackParamSucc = false;
	/**
	 * True while the game tab is selected; gameHandler and acctHandler use it to drop replies for
	 * the other tab, and mHandler uses it to pick the list setter and the verify request code.
	 */
	private boolean bGameTrade = false;

	/**
	 * Rows currently shown; replaced by the list in each successful reply and emptied in place by
	 * clearListAdapter on failure.
	 */
	ArrayList<HashMap<String, String>> list = null;

	private String coinName = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// The layout id is looked up by name through the class named in
			// APGlobalInfo.game_R_className, and a failure here is only logged.
			setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className,
					"layout", "ap_acc_detail_qdqb"));

		} catch (Exception e) {
			Log.e("eerr", e.toString());
			e.printStackTrace();
		}

		Intent intent = getIntent();
		Bundle data = intent.getExtras();
		// Passed as the second argument of the game adapter's setReqUrl; the account adapter gets
		// null there instead.
		coinName = data.getString("appunit");

		acctDetailBtn = (RadioButton) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apAcctQbTradeBtn"));

		gameDetailBtn = (RadioButton) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apAcctGameTradeBtn"));

		gameParams = new HashMap<String, String>();
		isGetParamSucc = getParams(data);
		isPackParamSucc = packetParam(gameParams);

		// Account records load first, matching the default tab; if uin or skey is missing or
		// packing fails, nothing is requested until a tab is clicked.
		if (isGetParamSucc && isPackParamSucc) {
			getAcctTradeInfo();
			bGameTrade = false;
		}

		list = new ArrayList<HashMap<String, String>>();
		acctDetailBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAcctTradeInfo();
				bGameTrade = false;
			}
		});

		acctDetailBackBtn = (Button) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apAcctDetailBackGameBtn"));
		acctDetailBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				APPayTradeInfoActivity.this.finish();
			}
		});

		gameDetailBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getGameTradeInfo();
				bGameTrade = true;
			}
		});

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	private void setAcctListAdapter(
			ArrayList<HashMap<String, String>> listItem) {
		// The four keys of each row map fill the date, pay-or-save, balance and type text views of
		// the row layout, in that order.
		String[] from = new String[] { "tranday", "pay", "balance", "accttype" };
		int[] to = new int[] {
				APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
						"apDetailDateText"),
				APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
						"apPayOrSaveText"),
				APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
						"apDetailBalanceText"),
				APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
						"apDetailTypeText"), };

		qdqbListView = new ListView(this);
		// Account and game records share this one ListView, so only the adapter set last is
		// visible.
		qdqbListView = (ListView) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apQdQbListView"));
		SimpleAdapter listAdapter = new SimpleAdapter(this, listItem,
				APTools.reflectResouce(APGlobalInfo.game_R_className, "layout",
						"ap_acc_detail_qdqb_item"), from, to);
		try {
			qdqbListView.setAdapter(listAdapter);
		} catch (Exception e) {
			Log.e("ERRRRR", e.toString());
			e.printStackTrace();
		}

	}

	private void setGameListAdapter(
			ArrayList<HashMap<String, String>> listItem) {
		String[] from = new String[] { "tranday", "pay", "balance", "accttype" };
		int[] to = new int[] {
				APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
						"apDetailDateText"),
				APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
						"apPayOrSaveText"),
				APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
						"apDetailBalanceText"),
				APTools.reflectResouce(APGlobalInfo.game_R_className, "id",
						"apDetailTypeText") };

		qdqbListView = new ListView(this);
		qdqbListView = (ListView) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apQdQbListView"));
		SimpleAdapter listAdapter = new SimpleAdapter(this, listItem,
				APTools.reflectResouce(APGlobalInfo.game_R_className, "layout",
						"ap_acc_detail_qdqb_item"), from, to);
		try {
			qdqbListView.setAdapter(listAdapter);
		} catch (Exception e) {
			Log.e("ERROR", ":" + e.toString());
			e.printStackTrace();
		}
	}

	private void clearListAdapter(ArrayList<HashMap<String, String>> listItem) {
		// Empties the shared list object itself, so every other reference to it also sees no rows.
		listItem.clear();
		qdqbListView = new ListView(this);
		qdqbListView = (ListView) findViewById(APTools.reflectResouce(
				APGlobalInfo.game_R_className, "id", "apQdQbListView"));
		// With null from and to arrays the adapter binds no fields, and the empty list makes it
		// show no rows.
		SimpleAdapter listAdapter = new SimpleAdapter(this, listItem,
				APTools.reflectResouce(APGlobalInfo.game_R_className, "layout",
						"ap_acc_detail_qdqb_item"), null, null);
		try {
			qdqbListView.setAdapter(listAdapter);
		} catch (Exception e) {
			Log.e("ERROR", ":" + e.toString());
			e.printStackTrace();
		}

	}

	/*
	 * Get ListView Detail items in specified Page.
	 */
	private boolean getGameTradeInfo() {
		// The uin entry is written again before each request because both adapters read the same
		// gameParams map.
		gameTradeAdapter = new APPayGameTradeInfoAdapter(gameHandler, 0);
		gameParams.put("uin", uin);
		gameTradeAdapter.setReqParams(gameParams);
		gameTradeAdapter.setReqUrl(null, this.coinName);
		gameTradeAdapter.startService();
		return true;
	}

	private boolean getAcctTradeInfo() {
		acctTradeAdapter = new APPayAcctTradeInfoAdapter(acctHandler, 0);
		gameParams.put("uin", uin);
		acctTradeAdapter.setReqParams(gameParams);
		acctTradeAdapter.setReqUrl(null, null);
		acctTradeAdapter.startService();
		return true;
	}

	/**
	 * Succeeds only when uin and skey are both non-empty; offerid is read into appid here but is
	 * checked in packetParam.
	 */
	private boolean getParams(Bundle data) {
		boolean result = false;
		if (data != null) {
			uin = data.getString("uin");
			skey = data.getString("skey");
			appid = data.getString("offerid");
			if (uin != null && skey != null && uin.length() > 0 && skey.length() > 0) {
				result = true;
			}
		}
		return result;
	}

	private boolean encodeSkey(String src) {
		// aeskey and sec come from APSecureSyncSid built on skey; both must be non-empty for
		// packetParam to go on.
		APSecureSyncSid secureSync = new APSecureSyncSid(src);
		aeskey = secureSync.getPid();
		sec = String.valueOf(secureSync.getKey());

		return aeskey.length() > 0 && sec.length() > 0;
	}

	/*
	 * Pack request params to reqParams.
	 */
	private boolean packetParam(HashMap<String, String> params) {
		boolean result = false;
		// Returns false without touching params when encodeSkey fails or appid, uin or aeskey is
		// missing.
		if (encodeSkey(skey)) {
			Date date = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String end = formatter.format(date.getTime());

			long millis = date.getTime();
			// 60*60*24*93 = 8,035,200 seconds, so start is 93 days before now; dividing by 1000
			// first drops the milliseconds.
			long t = millis / 1000 - 60 * 60 * 24 * 93;
			millis = t * 1000;
			String start = formatter.format(millis);

			if ((appid == null) || (uin == null) || uin.length() == 0
					|| aeskey == null || aeskey.length() == 0) {
				return result;
			}

			// The two verify values are added only after onActivityResult has set both; on the
			// first call from onCreate they are null and skipped.
			if (session != null && verifyCode != null) {
				params.put("vs", session);
				params.put("vc", verifyCode);
			}
			params.put("sec", sec);
			params.put("uin", uin);
			params.put("aeskey", aeskey);
			params.put("appid", appid);
			params.put("startdate", start);
			params.put("enddate", end);
			params.put("per", String.valueOf(pageSize));
			params.put("pagenum", String.valueOf(currentPage));
			result = true;
		}

		return result;
	}

	/**
	 * Shared reply handler: result code 0 shows the "list" from the reply, APGlobalInfo.VERYCODE
	 * opens the verify screen for the current tab, and any other code empties the list and shows
	 * the reply's message.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String retMessage = b
					.getString("message");
			int code = b.getInt("resultcode");
			if (0 == code) {
				list = (ArrayList<HashMap<String, String>>) b
						.get("list");

				if (true == bGameTrade)
					setGameListAdapter(list);
				else
					setAcctListAdapter(list);

			} else if (APGlobalInfo.VERYCODE == code) {
				if (true == bGameTrade)
					launchVerifyCodeActivity(GAMEREQ);
				else
					launchVerifyCodeActivity(QBQDREQ);
			} else {
				clearListAdapter(list);
				APTools.makeText(APPayTradeInfoActivity.this, retMessage,
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Calls mHandler.handleMessage directly instead of sending a new message, so the reply is
	 * handled at once on this handler's thread.
	 */
	private Handler gameHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (bGameTrade)
				mHandler.handleMessage(msg);
		}
	};

	private Handler acctHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (!bGameTrade)
				mHandler.handleMessage(msg);
		}
	};

	/**
	 * reqCode comes back as requestCode in onActivityResult, which uses it to pick the request to
	 * repeat.
	 */
	private void launchVerifyCodeActivity(int reqCode) {
		Bundle b = new Bundle();
		Intent intent;
		intent = new Intent(this, APPayVerifyCodeActivity.class);
		b.putString("uin", uin);
		intent.putExtras(b);
		startActivityForResult(intent, reqCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result Intent leaves session and verifyCode unchanged, and nothing is retried.
		if (data != null) {
			Bundle b = data.getExtras();
			session = b.getString("vs");
			verifyCode = b.getString("vc");

			// Repacking writes the two verify values into gameParams, so every later request from
			// either tab keeps sending them.
			isPackParamSucc = packetParam(gameParams);
			if (isPackParamSucc) {
				switch (requestCode) {
				case 0:
					getAcctTradeInfo();
					break;
				case 1:
					getGameTradeInfo();
					break;
				default:
					break;
				}
			}
		}
	}
}
