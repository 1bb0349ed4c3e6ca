/*
 * Shows the second step of a phone-call Q-coin top-up and starts the query for the number to dial.
 * onCreate reads uin, skey, province, operator and pf from the launching intent's extras, shows
 * them, and stores the province and operator name through APDataStorage. Each onStart turns skey
 * into aeskey and sec, packs them with the other values into telecomParams, and starts an
 * APPayTelecomQryAdapter that is given mHandler. mHandler reads the reply bundle, keeps the
 * returned number in opennum and writes a resultDisplay line into resultText. The call button then
 * dials opennum, or opens a web page when the operator is "mobile"; the other buttons move to
 * sibling activities with the same extras.
 */
package com.vallaBex.ui.saveqbqd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.vallaBex.ApplePay;
import com.vallaBex.network.adapter.APPayTelecomQryAdapter;
import com.vallaBex.tool.APDataStorage;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APSecureSyncSid;
import com.vallaBex.tool.APTools;

import java.util.HashMap;

public class APPayPhoneCallResultActivity extends Activity
{
	private String uin;
	private String skey;
	/**
	 * Set from skey by encodeSkey on each onStart; packetParam succeeds only when aeskey and sec
	 * are both non-empty.
	 */
	private String aeskey;
	private String sec;
	private String province;
	private String operator;
	private String operatorName;

	private TextView operText; // 运营商文本框
	private TextView uinText; // QQ号文本框
	private TextView provinceText; // 用户现在省份文本框
	private TextView resultText; // 查询返回的拨打号码文本框
	private Button sendButton; // 接口调用按钮

	private String displayStr = null;
	/**
	 * Stays null until mHandler gets resultcode 0; doCall uses it to decide between dialing and a
	 * toast.
	 */
	private String opennum = null;
	private String pf = null;

	private RadioGroup radioGrpBtn;
	private RadioButton payCenterRadioBtn;
	private RadioButton cftRdbtn;
	private RadioButton qkRadioBtn;
	private APDataStorage dataStorage;
	private Button otherProvBtn;
	private Button backBtn;
	/**
	 * Index 0 is shown when the query fails for operator "mobile", index 1 is a format whose %s
	 * becomes the returned number, and index 2 is shown when the query fails for any other
	 * operator.
	 */
	private String[] resultDisplay = { "访问pay.qq.com按照提示进行充值。", "请拨打%s,按照提示音充值Q币", "查询失败请选择其他地区或是运营商" };
	// check status flag
	private boolean isGetParamSucc = false;
	private boolean isPackParamSucc = false;

	private APPayTelecomQryAdapter telecomQryAdapter = null; // 拨打电话充值接口资源

	// request parameters
	private HashMap<String, String> telecomParams;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout and every view id below are looked up by name through reflectResouce against
		// the game's R class.
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className, "layout", "ap_payqd_phone_step2"));

		final Intent intent = this.getIntent();
		final Bundle data = intent.getExtras();

		// Must exist before onStart, because onStart passes it to packetParam.
		telecomParams = new HashMap<String, String>();
		// get intent data
		isGetParamSucc = getParams(data);

		this.operText = (TextView) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneCallResultOper"));
		this.uinText = (TextView) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneCallResultUin"));
		this.provinceText = (TextView) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneCallResultProv"));
		this.resultText = (TextView) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneCallShow"));

		this.sendButton = (Button) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneCallNumBtn"));
		this.radioGrpBtn = (RadioGroup) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apTabForm"));
		this.payCenterRadioBtn = (RadioButton) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftBuyRbtn"));
		this.qkRadioBtn = (RadioButton) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apQkBuyRbtn"));

		this.operText.setText(this.operatorName);
		this.uinText.setText(this.uin);
		this.provinceText.setText(this.province);

		this.dataStorage = APDataStorage.shareInstance(this);
		// APPayPhoneCallSaveQbActivity later reads stored values through getOper and getProv to
		// preselect its spinners.
		this.dataStorage.storeProvinceOper(province, this.operatorName);

		// Switching to another payment method passes on the original extras and finishes this
		// screen, so it is replaced rather than stacked.
		this.radioGrpBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(final RadioGroup group, final int checkedId)
			{
				// 切换充值中心进行充值
				if (checkedId == APPayPhoneCallResultActivity.this.payCenterRadioBtn.getId())
				{
					final Intent intent = new Intent(ApplePay.GetInstance().GetContext(), APPayCenterSaveQbqdActivity.class);
					intent.putExtras(data);
					APPayPhoneCallResultActivity.this.startActivity(intent);
					APPayPhoneCallResultActivity.this.finish();
				}
				// 切换骐卡进行充值
				else if (checkedId == APPayPhoneCallResultActivity.this.qkRadioBtn.getId())
				{
					final Intent intent = new Intent(ApplePay.GetInstance().GetContext(), APPayQkSaveQbqdActivity.class);
					intent.putExtras(data);
					APPayPhoneCallResultActivity.this.startActivity(intent);
					APPayPhoneCallResultActivity.this.finish();
				}
			}

		});

		// For "mobile" the button opens the web page and never dials; mHandler also shows
		// resultDisplay[0] for this operator when the query fails.
		if (this.operator.equals("mobile"))
		{
			this.sendButton.setText("访问pay");
			this.sendButton.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(final View v)
				{
					// No extras are put on this intent.
					final Intent intent = new Intent(ApplePay.GetInstance().GetContext(), APPayPhoneCallPayWebAcitvity.class);
					APPayPhoneCallResultActivity.this.startActivity(intent);

				}
			});
		}
		else
		{
			this.sendButton.setText("拨打电话充值");
			this.sendButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(final View v)
				{
					APPayPhoneCallResultActivity.this.doCall();
				}
			});
		}

		// Goes back to the operator and province choice with the original extras, replacing this
		// screen.
		this.otherProvBtn = (Button) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneResultOtherBtn"));
		this.otherProvBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(final View v)
			{
				final Intent intent = new Intent(ApplePay.GetInstance().GetContext(), APPayPhoneCallSaveQbActivity.class);
				intent.putExtras(data);
				APPayPhoneCallResultActivity.this.startActivity(intent);
				APPayPhoneCallResultActivity.this.finish();

			}
		});

		this.backBtn = (Button) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneResultBtn"));
		this.backBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				APPayPhoneCallResultActivity.this.finish();
			}
		});

	}

	// 拨打电话方法
	private void doCall()
	{
		// opennum is null before a successful reply arrives, so a press during the query shows a
		// toast.
		if (this.opennum != null)
		{
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call.
			final Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.opennum));
			startActivity(dialIntent);
		}
		else
		{
			this.showToast("请选择其他");
		}

	}

	// handle query telecom number rsp
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(final Message msg)
		{
			final Bundle b = msg.getData();
			b.getString("message");

			// resultcode 0 means success; for example, opnum "12345" gives the text
			// "请拨打12345,按照提示音充值Q币".
			if (b.getInt("resultcode") == 0)
			{
				// 查询成功
				APPayPhoneCallResultActivity.this.opennum = b.getString("opnum");
				// A success reply with a missing or empty opnum leaves resultText unchanged.
				if ((APPayPhoneCallResultActivity.this.opennum != null) && (APPayPhoneCallResultActivity.this.opennum.length() > 0))
				{
					APPayPhoneCallResultActivity.this.displayStr = String
							.format(APPayPhoneCallResultActivity.this.resultDisplay[1], APPayPhoneCallResultActivity.this.opennum);
					APPayPhoneCallResultActivity.this.resultText.setText(APPayPhoneCallResultActivity.this.displayStr);
				}

			}
			else
			{
				// 查询失败
				if (APPayPhoneCallResultActivity.this.operator.equals("mobile"))
				{
					// 用户为中国移动用户，访问pay.qq.com充值
					APPayPhoneCallResultActivity.this.displayStr = APPayPhoneCallResultActivity.this.resultDisplay[0];
					APPayPhoneCallResultActivity.this.resultText.setText(APPayPhoneCallResultActivity.this.displayStr);
				}
				else
				{
					// 提示用户失败
					APPayPhoneCallResultActivity.this.displayStr = APPayPhoneCallResultActivity.this.resultDisplay[2];
					APPayPhoneCallResultActivity.this.resultText.setText(APPayPhoneCallResultActivity.this.displayStr);
				}

			}
		}

	};

	@Override
	public void onStart()
	{
		super.onStart();

		// onStart runs each time the screen becomes visible, for example on return from the
		// dialer, so skey is encoded again and the query is sent again.
		if (this.packetParam(telecomParams))
		{
			this.getTelecomNum();
		}
	}

	// 发送查询拨打号码请求
	private boolean getTelecomNum()
	{
		// A new adapter is made for each query and reports back through mHandler.
		this.telecomQryAdapter = new APPayTelecomQryAdapter(mHandler, 0);

		// packetParam has already put the same uin; this put overwrites it with the same value.
		this.telecomParams.put("uin", this.uin);

		this.telecomQryAdapter.setReqParams(this.telecomParams);
		this.telecomQryAdapter.setReqUrl(null, null);
		this.telecomQryAdapter.startService();

		// Always returns true; onStart ignores the result.
		return true;
	}

	// 获取Intent数据
	private boolean getParams(final Bundle data)
	{
		boolean isOK = false;

		if (data != null)
		{
			this.uin = data.getString("uin");
			this.skey = data.getString("skey");
			this.province = data.getString("prov");
			this.operator = data.getString("operator");
			this.operatorName = data.getString("opername");
			this.pf = data.getString("pf");

			// The null checks come first, so length() is never called on a missing value.
			if ((this.uin != null) && (this.skey != null) && (this.uin.length() > 0) && (this.skey.length() > 0))
			{
				isOK = true;
			}
		}

		return isOK;
	}

	// skey加密生成aeskey和sec
	private boolean encodeSkey(final String src)
	{

		// The helper's pid becomes aeskey, and its key, turned into a string, becomes sec.
		final APSecureSyncSid secureSync = new APSecureSyncSid(src);

		this.aeskey = secureSync.getPid();

		this.sec = String.valueOf(secureSync.getKey());

		return (this.aeskey.length() > 0) && (this.sec.length() > 0);
	}

	// 打包参数
	private boolean packetParam(final HashMap<String, String> params)
	{
		boolean isOk = false;

		// encodeSkey is called first because it sets aeskey and sec; if it returns false, && stops
		// there and params is left unchanged.
		if (this.encodeSkey(this.skey) && (this.uin != null) && (this.uin.length() != 0) && (this.aeskey != null)
				&& (this.aeskey.length() != 0))
		{
			params.put("sec", this.sec);
			params.put("uin", this.uin);
			params.put("aeskey", this.aeskey);
			params.put("prov", this.province);
			params.put("sc", "qqacct");
			params.put("teleop", this.operator);
			// HashMap accepts null values, so a missing prov, operator or pf is stored as null and
			// does not fail the packing.
			params.put("pf", this.pf);
			isOk = true;
		}
		return isOk;
	}

	void showToast(final String msg)
	{
		// Shows the toast through APTools.makeText rather than Toast.makeText directly.
		APTools.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
