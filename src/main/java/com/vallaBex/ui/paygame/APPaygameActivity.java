/*
 * Collects a purchase quantity for a game top-up, packs it with the caller's login data into
 * request parameters, and hands them to APPayGamePayAdapter, whose replies arrive on dealHandler.
 * onCreate reads the launching extras into fields; each pay button parses the quantity, picks the
 * pay method and calls doPay, which runs packetParam and starts a fresh adapter. dealHandler
 * stores resultCode and resultinfo and shows a dialog, or for codes 10001 and 10004 opens
 * APPaygamePwdActivity, whose password returns through onActivityResult to repeat doPay. The
 * back-to-game button and the Back key report the last outcome to APPayGameService before
 * finishing.
 */
package com.vallaBex.ui.paygame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vallaBex.ApplePay;
import com.vallaBex.api.APPayGameService;
import com.vallaBex.network.adapter.APPayGamePayAdapter;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APMD5;
import com.vallaBex.tool.APSecureSyncSid;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.acctmanger.APPayAcctManagerActivity;
import com.vallaBex.ui.common.APActivity;
import com.vallaBex.ui.saveqbqd.APPayCenterSaveQbqdActivity;

import java.util.HashMap;

/**
 * 游戏充值打开的主activity
 */
public class APPaygameActivity extends APActivity {
	/**
	 * Sent as src_type in every request packed by packetParam.
	 */
	public static String SRC_TYPE = "android";

	/**
	 * Used both as the request parameter name for the password and as a payType value; doPay and
	 * packetParam compare it by reference, which matches because payType is only ever assigned
	 * these static fields.
	 */
	public static String PHONEMB_KEY = "phonemb_pwd";

	public static String ACCOUNT_KEY = "acct_passwd";

	public static String NORMAL_PAY_KEY = "normal";

	/**
	 * The two pay_method values; the qb button selects PAY_METHOD_QDQB and the other pay button
	 * PAY_METHOD_CFT.
	 */
	public static String PAY_METHOD_QDQB = "qdqb";

	public static String PAY_METHOD_CFT = "tenpay:7001";

	private TextView apUinText; // 用户qq号

	private TextView apAppUintText; // 游戏Q币 或者 QQ点

	private EditText apBuyAmtEdit; // 购买数量

	private Button payWayQdBtn; // 调起qb渠道支付

	private Button payWayCftBtn; // 调起财付通qb渠道支付

	private Button apBuyQbBtn;

	private Button apBackGameBtn; // 关闭充值activity的按钮

	private AlertDialog payAlertDialog; // 提示框弹性框

	private APPayGamePayAdapter paygameAdapter;

	private HashMap<String, String> params; // 支付请求后台参数

	/**
	 * Overwritten by each pay button before doPay, so a password retry reuses the method of the
	 * attempt that triggered it.
	 */
	private String payWay = PAY_METHOD_QDQB; // 默认为qbqd渠道支付

	private int amt = 0; // 充值的数量

	private String appUnit; // 游戏Q币 或者 Q点

	private String requestUrl; // 请求链接

	private String offerId; // 游戏ID

	private String key = null; // offerId与skey拼接的串

	private String skey = null; // 网络登录态

	private String sck = null; // key的MD5值

	private String channelId = null; // 渠道ID

	private String pf = null;

	/**
	 * Set to PHONEMB_KEY or ACCOUNT_KEY by payNeedPwdInput and reset to NORMAL_PAY_KEY by either
	 * pay button; onActivityResult replays doPay with whatever it holds.
	 */
	private String payType = NORMAL_PAY_KEY; // 前次支付方式，用于判断密码支付

	// 成功标志
	boolean isSuccFlag = false;

	// 支付信息
	private HashMap<String, String> info = new HashMap<String, String>();

	// 结果码
	private int resultCode;

	// 结果信息
	private String resultinfo;

	/**
	 * Filled only by onActivityResult and packed under PHONEMB_KEY or ACCOUNT_KEY by packetParam.
	 */
	private String pwd;

	// 由skey加密得出的内容
	private String aeskey;
	/**
	 * aeskey and sec are both produced by encodeSkey from skey; packetParam sends them only when
	 * encodeSkey reports both non-empty.
	 */
	private String sec;

	boolean isPackParamSucc = false; // 封包是否成功

	boolean isGetParamSucc = false; // 获取参数是否成功

	private String uin;

	/**
	 * The launching extras, forwarded to the recharge and account screens opened from the result
	 * dialogs.
	 */
	Bundle dataToAcc = null;
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// With no extras, getParams returns false, so neither pay button starts a payment and uin
		// and appUnit stay null.
		Bundle extras = getIntent().getExtras();
		dataToAcc = extras ;
		// Layout and view ids are looked up by name through APTools.reflectResouce against the R
		// class named in APGlobalInfo.game_R_className.
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className, "layout", "ap_paygame"));
		apBuyAmtEdit = (EditText) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apBuyAmtEdit"));
		apUinText = (TextView) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apUinText"));
		apAppUintText = (TextView) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apAppUintText"));
		apBackGameBtn = (Button) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apBackGameAmtBtn"));
		payWayQdBtn = (Button) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apAcctBuyBtn"));
		payWayCftBtn = (Button) findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftBuyBtm"));

		// 获取传递参数
		isGetParamSucc = getParams(extras);

		apUinText.setText(uin);
		apAppUintText.setText(appUnit);

		// 限定输入内容的规则
		apBuyAmtEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		// The length filter and digit-only listener limit input to ten digits; a ten-digit value
		// above Integer.MAX_VALUE, e.g. 9999999999, fails parseInt and becomes 0.
		apBuyAmtEdit.setKeyListener(new DigitsKeyListener());
		params = new HashMap<String, String>();

		//返回游戏按钮
		apBackGameBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// isSuccFlag reflects only the latest server reply, so a failure after an earlier
				// success is reported as failure.
				if (isSuccFlag) {
					info.put("resultcode", "0");
					info.put("amt", String.valueOf(amt));
					APPayGameService.success(info);
				} else {
					// resultCode is still 0 when no failure reply has arrived, so closing without
					// paying is reported as a user cancel.
					if (resultCode == 0)
						resultCode = ApplePay.APErrorUserCancel;
					info.put("resultcode", String.valueOf(resultCode));
					info.put("errorInfo", resultinfo);
					APPayGameService.failure(info);
				}
				finish();
			}
		});

		//调起qb渠道支付
		payWayQdBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Both buttons are disabled so a second tap cannot start a parallel request; they
				// are re-enabled when amt is not positive or when dealHandler handles a reply.
				payWayQdBtn.setEnabled(false);// 防止重复点击
				payWayCftBtn.setEnabled(false);
				try {
					// On a parse failure, amt is reset to 0, so the user is asked for a quantity.
					amt = Integer.parseInt(apBuyAmtEdit.getText().toString()); // 在充值时动态获取用户输入的充值数量
				} catch (NumberFormatException e) {
					amt = 0;
				}
				if (isGetParamSucc) {
					// For input "12", amt is 12 and a normal payment starts; empty input gives 0
					// and the quantity prompt.
					if (amt > 0) {
						payType = NORMAL_PAY_KEY;
						payWay = PAY_METHOD_QDQB;
						doPay(payType); // 常规支付
					} else {
						Toast toast;
						// A negative amt gets the "incorrect quantity" prompt instead.
						if (amt == 0) {
							toast = Toast.makeText(getApplicationContext(), "请输入购买数量", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							payWayQdBtn.setEnabled(true);
							payWayCftBtn.setEnabled(true);
						} else {
							toast = Toast.makeText(getApplicationContext(), "数量不正确，请重新输入", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							payWayQdBtn.setEnabled(true);
							payWayCftBtn.setEnabled(true);
						}
					}
				}
			}
		});

		//调起财付通qb渠道支付
		payWayCftBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				payWayCftBtn.setEnabled(false); // 防止重复点击
				payWayQdBtn.setEnabled(false);
				try {
					amt = Integer.parseInt(apBuyAmtEdit.getText().toString()); // 在充值时动态获取用户输入的充值数量
				} catch (NumberFormatException e) {
					amt = 0;
				}
				// Same flow as the qb button except pay_method, and every non-positive amt gets
				// the same prompt.
				if (isGetParamSucc) {
					if (amt > 0) {
						payType = NORMAL_PAY_KEY;
						payWay = PAY_METHOD_CFT;
						doPay(payType); // 常规支付
					} else {
						Toast toast;
						toast = Toast.makeText(getApplicationContext(), "请输入购买数量", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
						payWayQdBtn.setEnabled(true);
						payWayCftBtn.setEnabled(true);
					}
				}
			}
		});
	}

	/**
	 * Only the password retries pass requestUrl, the URL dealHandler took from the 10001 or 10004
	 * reply; a normal payment passes null. A new adapter is built on every call with the current
	 * amt, and nothing is sent if packetParam returns false, which leaves the pay buttons
	 * disabled.
	 */
	private void doPay(String type) {
		String reqUrl = null;
		if (type == ACCOUNT_KEY || type == PHONEMB_KEY) {
			reqUrl = requestUrl;
		}
		isPackParamSucc = packetParam(type); // 封包
		paygameAdapter = new APPayGamePayAdapter(dealHandler, amt);
		if (isPackParamSucc) {
			paygameAdapter.setReqParams(params);
			paygameAdapter.setReqUrl(reqUrl, offerId);
			paygameAdapter.startService();
		}
	}

	// 获取参数
	private boolean getParams(Bundle bundle) {
		if (bundle == null) {
			return false;
		}
		// 游戏币单位
		appUnit = bundle.getString("appunit");
		// 游戏id
		offerId = bundle.getString("offerid");
		// qq号
		uin = bundle.getString("uin");

		channelId = bundle.getString("channelid");

		// 登录态skey
		skey = bundle.getString("skey");

		uin = bundle.getString("uin");

		pf = bundle.getString("pf");
		return true;
	}

	// 对skey加密
	private boolean encodeSkey(String src) {

		// Derives aeskey and sec from the raw skey and returns true only when both strings are
		// non-empty.
		APSecureSyncSid secureSync = new APSecureSyncSid(src);
		aeskey = secureSync.getPid();
		sec = String.valueOf(secureSync.getKey());
		if (aeskey.length() > 0 && sec.length() > 0) {
			return true;
		} else {
			return false;
		}
	}

	// 参数封包
	private boolean packetParam(String type) {
		// params lives across attempts, so keys put by an earlier attempt stay unless overwritten
		// or removed.
		params.remove(PHONEMB_KEY);
		params.remove(ACCOUNT_KEY);
		if (type == PHONEMB_KEY || type == ACCOUNT_KEY) {
			params.put(type, pwd);
		}
		// sck is the MD5 of offerId followed by skey, e.g. offerId "100" and skey "abc" hash the
		// text "100abc".
		key = offerId + skey;
		if (key != null) {
			sck = APMD5.toMd5(key.getBytes());
			params.put("sck", sck);
		}

		// If encoding fails, the login fields are skipped and the request is still packed; if it
		// succeeds but uin or aeskey is empty, packing fails and doPay sends nothing.
		if (encodeSkey(skey)) {
			if (uin == null || uin.length() == 0 || aeskey == null || aeskey.length() == 0) {
				return false;
			}
			params.put("sec", sec);
			params.put("user_id", uin);
			params.put("pay_uin", uin);
			params.put("skey", aeskey);
			// len carries the length of the raw skey, not of the encoded aeskey.
			params.put("len", String.valueOf(skey.length()));
		}
		// These fields are put on every attempt, so a retry always carries the current quantity
		// and pay method.
		params.put("buy_quantity", String.valueOf(amt));
		params.put("pay_method", payWay);

		params.put("channel_id", channelId);
		params.put("pf", pf);
		params.put("src_type", SRC_TYPE);
		return true;
	}

	/**
	 * The parameter resultCode shadows the field of the same name. The password screen returns 0
	 * with a pwd extra from its buy button and 1 from its back button; only the former retries.
	 * Its Back key finishes without setting a result, which arrives as 0 with null data and is
	 * skipped by the data check.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 0 && data != null) {
			pwd = data.getExtras().getString("pwd");
			doPay(payType);
		}
	}

	/**
	 * Re-enables the pay buttons, then chooses payType and the prompt from the field resultCode
	 * and opens the password screen with request code 0, whose answer comes back to
	 * onActivityResult.
	 */
	private void payNeedPwdInput(String title, String message, String tips) {
		Intent intent = new Intent(ApplePay.GetInstance().GetContext(), APPaygamePwdActivity.class);
		intent.putExtra("amt", String.valueOf(amt));
		intent.putExtra("appunit", appUnit);
		intent.putExtra("uin", this.uin);
		payWayQdBtn.setEnabled(true);
		payWayCftBtn.setEnabled(true);
		String pwdtype;
		if (resultCode == 10001) {
			payType = PHONEMB_KEY; // 密码类型设为手机密保
			pwdtype = "支付密码：";
			intent.putExtra("message", "您设置过手机支付密码，支付前需先进行安全验证");
			intent.putExtra("pwdtype", pwdtype);
			startActivityForResult(intent, 0);
		} else if (resultCode == 10004) {
			payType = ACCOUNT_KEY; // 密码类型设为帐号密保
			pwdtype = "支付密码：";
			intent.putExtra("message", "您的消费超过限额，请输入支付密码");
			intent.putExtra("pwdtype", pwdtype);
			startActivityForResult(intent, 0);
		}
	}

	// 显示用户密保设置
	private void showSecurityMsgAlertDialog(String title, String message) {
		// These three codes replace the server message with a fixed text; any other code keeps the
		// message passed in.
		if (resultCode == 10002) {
			message = "您设置了消费安全验证，请访问aq.qq.com设置手机支付密码后，再验证支付";
		} else if (resultCode == 10003) {
			message = "您设置了Q币Q点保护，请访问aq.qq.com设置手机支付密码后，再验证支付";
		} else if (resultCode == 10034) {
			message = "您的Q币余额不足，登录pay.qq.com充值Q币后支付";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.setTitle(title);
		builder.setMessage(message);
		payAlertDialog = builder.create();
		payAlertDialog.show();
	}

	// 显示消息提示框
	private void showMessageAlertView(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setPositiveButton("关闭", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		// The second button opens the recharge screen with the original launch extras.
		builder.setNegativeButton("充值", new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(); 
				intent.setClass(APPaygameActivity.this, APPayCenterSaveQbqdActivity.class);
				intent.putExtras(dataToAcc); 
				APPaygameActivity.this.startActivity(intent);
			}
		});
		builder.setTitle(title);
		builder.setMessage(message);
		payAlertDialog = builder.create();
		payAlertDialog.show();
	}
	// 显示消息提示框成功
		private void showMessageAlertViewSuccess(String title, String message) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			// The second button opens the account screen with the original launch extras.
			builder.setNegativeButton("查看账户", new android.content.DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(); 
					intent.setClass(APPaygameActivity.this, APPayAcctManagerActivity.class);
					intent.putExtras(dataToAcc); 
					APPaygameActivity.this.startActivity(intent);
				}
			});
			builder.setTitle(title);
			builder.setMessage(message);
			payAlertDialog = builder.create();
			payAlertDialog.show();
		}
	/**
	 * Receives every reply from APPayGamePayAdapter; code 0 is success, 10001 and 10004 ask for a
	 * password, and 10002, 10003 and 10034 show a notice, while any other code offers the recharge
	 * dialog.
	 */
	private Handler dealHandler = new Handler() {

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle res = msg.getData();
			resultCode = res.getInt("resultcode");
			resultinfo = res.getString("message");
			if (resultCode == 0) {
				payWayCftBtn.setEnabled(true);
				payWayQdBtn.setEnabled(true);
				isSuccFlag = true;
				// With amt 12 and appUnit "X", the text reads the success phrase with "12X" in the
				// middle.
				String succeedInfo = String.format("充值%d%s成功", amt, appUnit);
				showMessageAlertViewSuccess("充值成功", succeedInfo);
			} else if (resultCode == 10001 || resultCode == 10004) {
				isSuccFlag = false;
				String pwdtype;
				if (resultCode == 10001) {
					pwdtype = "手机支付密码";
				} else {
					pwdtype = "支付密码";
				}
				requestUrl = res.getString("requesturl");
				payNeedPwdInput("提示", resultinfo, pwdtype);
			} else if (resultCode == 10002 || resultCode == 10003 || resultCode == 10034) {// 用户密保设置提示
				payWayCftBtn.setEnabled(true);
				payWayQdBtn.setEnabled(true);
				showSecurityMsgAlertDialog("提示", resultinfo);
				isSuccFlag = false;
			} else {
				payWayCftBtn.setEnabled(true);
				payWayQdBtn.setEnabled(true);
				showMessageAlertView("提示", resultinfo);
				isSuccFlag = false;
			}

		}

		
	};
	//按手机返回按钮结束充值界面
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reports failure even after a success reply, since isSuccFlag is cleared first.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isSuccFlag = false;
			if (resultCode == 0)
				resultCode = ApplePay.APErrorUserCancel;
			info.put("resultcode", String.valueOf(resultCode));
			info.put("errorInfo", resultinfo);
			APPayGameService.failure(info);
			// Only Back finishes this screen, after reporting a result.
			finish();
		}
		return false;
	}

}
