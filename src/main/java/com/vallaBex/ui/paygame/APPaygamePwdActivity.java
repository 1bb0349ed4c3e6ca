/*
 * Password entry screen opened for a result by APPaygameActivity: it shows the amount, unit,
 * account, prompt and password label passed as extras and returns the trimmed password. The buy
 * button returns 0 with the password under "pwd", the back button returns 1, and the Back key
 * finishes without setting a result.
 */
package com.vallaBex.ui.paygame;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.common.APActivity;

public class APPaygamePwdActivity extends APActivity {
	public static String SRC_TYPE = "android";

	private TextView apAmtText; // 购买数量

	private TextView apAppUint; // 游戏币单位

	private TextView apUinText; // qq号

	private TextView apPwdTips; // 密码提示

	private EditText apPwdEdit; // 用户输入密码

	private TextView apPwdType; // 密码类型

	private Button apPwdBuyBtn; // 购买按钮

	private Button apBackBtn; // 退出支付密码activity

	private int length = 0; // 密码长度

	/**
	 * Same text as the parameter names in APPaygameActivity; the password itself goes back only
	 * under the "pwd" extra.
	 */
	public static String SECURITY_KEY = "phonemb_pwd";

	public static String ACCOUNT_KEY = "acct_passwd";

	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className, "layout", "ap_pwd"));
		// 数量
		apAmtText = (TextView) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPwdAmtText"));
		// qq号
		apUinText = (TextView) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPwdUinText"));
		// 游戏币单位
		apAppUint = (TextView) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPwdAppUint"));
		// 密码提示
		apPwdTips = (TextView) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPwdTips"));
		// 密码类型
		apPwdType = (TextView) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPwdType"));
		// 返回键
		apBackBtn = (Button) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPwdBackdBtn"));
		// 密码输入框
		apPwdEdit = (EditText) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPwdEdit"));
		// 购买按钮
		apPwdBuyBtn = (Button) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPwdBuyBtn"));
		Intent intent = getIntent();
		// extras must be present, since each getString is called on it; amt arrives as a String
		// made by String.valueOf.
		Bundle extras = intent.getExtras();
		String pwdTips = extras.getString("message");
		String pwdType = extras.getString("pwdtype");
		String strUin = extras.getString("uin");
		String strAppunit = extras.getString("appunit");
		String strAmt = extras.getString("amt");
		apAmtText.setText(strAmt);
		apUinText.setText(strUin);
		apAppUint.setText(strAppunit);
		apPwdTips.setText(pwdTips);
		apPwdType.setText(pwdType);
		apBackBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				// Result 1 is ignored by APPaygameActivity.onActivityResult, which acts only on 0
				// with data.
				setResult(1, intent);
				finish();
			}
		});

		apPwdBuyBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The launching Intent is reused as the result, so the reply carries the original
				// extras plus pwd.
				Intent intent = getIntent();
				Bundle extras = new Bundle();
				// Length is taken after trimming, so a password of only spaces is rejected.
				length = apPwdEdit.getText().toString().trim().length();
				if (length > 0) {
					// Disabled before finishing so a second tap cannot set the result again while
					// the screen closes.
					apPwdBuyBtn.setEnabled(false);
					String pwd = apPwdEdit.getText().toString().trim();
					extras.putString("pwd", pwd);
					intent.putExtras(extras);
					setResult(0, intent);
					finish();
				} else {
					Toast toast = Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					apPwdBuyBtn.setEnabled(true);
				}
			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// No result is set here, so the caller receives RESULT_CANCELED, which is 0, with null
			// data and does not retry.
			finish();
		}
		return false;
	}
}
