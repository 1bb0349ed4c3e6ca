package com.vallaBex.ui.saveqbqd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.vallaBex.network.adapter.APPayQkSaveQbAdapter;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.common.APActivity;

import java.util.HashMap;

/**
 * Stand-in for the payment SDK's game-card top-up screen
 * (com.vallaBex.ui.saveqbqd.APPayQkSaveQbqdActivity): card number and password are sent through
 * APPayQkSaveQbAdapter; the server's answer is shown as a toast. Layout ap_payqd_qk.
 */
public class APPayQkSaveQbqdActivity extends APActivity {

	private String uin;
	private String skey;
	private Button apQkBuyBtn;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle data = getIntent().getExtras();
		if (data != null) {
			uin = data.getString("uin");
			skey = data.getString("skey");
		}
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className, "layout", "ap_payqd_qk"));
		final EditText cardEdit = (EditText) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apQkCardEdit"));
		final EditText pwdEdit = (EditText) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apQkPwdEdit"));
		apQkBuyBtn = (Button) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apQkBuyBtn"));
		Button backBtn = (Button) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apQkBackBtn"));
		backBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		apQkBuyBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				apQkBuyBtn.setEnabled(false);
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("uin", uin);
				params.put("card_no", cardEdit.getText().toString());
				params.put("card_pwd", pwdEdit.getText().toString());
				APPayQkSaveQbAdapter adapter = new APPayQkSaveQbAdapter(dealHandler, 0);
				adapter.setReqParams(params);
				adapter.setReqUrl(null, skey);
				adapter.startService();
			}
		});
	}

	private Handler dealHandler = new Handler() {
		public void handleMessage(Message msg) {
			apQkBuyBtn.setEnabled(true);
			APTools.makeText(APPayQkSaveQbqdActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
		}
	};
}
