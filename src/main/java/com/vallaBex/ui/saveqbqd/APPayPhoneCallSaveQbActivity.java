/*
 * Lets the user choose an operator and a province for phone-call top-up, then opens
 * APPayPhoneCallResultActivity with the choice. onCreate reads the stored operator and province,
 * and GetSimProvider turns the stored operator, or the SIM operator code when none is stored, into
 * a start position for the operator spinner. initProvAndOper fills both spinners, and their
 * listeners keep operator, operatorName and province in step with the selection. The send button
 * writes these values into the extras bundle under prov, operator, opername and pf before starting
 * the result screen. The radio group switches to other payment activities with the same extras.
 */
package com.vallaBex.ui.saveqbqd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.vallaBex.ApplePay;
import com.vallaBex.tool.APDataStorage;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.common.APActivity;

public class APPayPhoneCallSaveQbActivity extends APActivity
{
	// 中国移动, 中国联通, 中国电信
	private Spinner operSpinner;
	/**
	 * Holds the stored value or the SIM operator code until the spinner listener replaces it with
	 * an operatorCodeArray entry.
	 */
	private String operator;
	private String operatorName;

	private String province;

	/**
	 * Start index for the operator spinner; it stays 1 when no stored or SIM value matches.
	 */
	private int spinnerPosion = 1;

	private Spinner provSpinner;

	private Button sendButton;

	private Button backCenterBtn;

	private APDataStorage dataStorage;

	private String pf;

	private RadioGroup radioGrpBtn;
	private RadioButton payCenterRadioBtn;
	private RadioButton cftRdbtn;
	private RadioButton qkRadioBtn;

	public static final String USER_MOBILE_CONF = "USER_MOBILE_CONF";

	public final static String PROVINCE_TEXT = "请选择号码归属地";
	public final static String OPERATOR_TEXT = "请选择运营商";

	/**
	 * Same order as operatorCodeArray; the spinner listener uses one index for both arrays.
	 */
	public final String[] operatorArray = { "中国移动", "中国联通", "中国电信" };
	public final String[] operatorCodeArray = { "mobile", "unicom", "cdma" };
	/**
	 * 34 provinces; initProvAndOper selects an entry by matching the stored province text.
	 */
	public final String[] porvArray = { "北京", "上海", "广东", "辽宁", "吉林", "黑龙江", "天津", "山东", "江苏", "安徽", "浙江", "福建", "湖北", "湖南",
			"河南", "江西", "河北", "山西", "内蒙古", "广西", "海南", "陕西", "四川", "重庆", "云南", "贵州", "宁夏", "新疆", "青海", "甘肃", "西藏", "台湾", "香港",
			"澳门" };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className, "layout", "ap_payqd_phone"));

		final Intent intent = this.getIntent();
		final Bundle data = intent.getExtras();
		// pf is kept so the send button can pass it on under "pf".
		this.pf = data.getString("pf");
		this.dataStorage = APDataStorage.shareInstance(this);
		this.operator = this.dataStorage.getOper();
		this.province = this.dataStorage.getProv();
		// Must run before initProvAndOper, which uses the spinnerPosion set here.
		GetSimProvider(this.operator);
		initProvAndOper();

		this.backCenterBtn = (Button) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneBackAccnterBtn"));
		this.backCenterBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				APPayPhoneCallSaveQbActivity.this.finish();
			}
		});

		this.radioGrpBtn = (RadioGroup) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apTabForm"));
		this.payCenterRadioBtn = (RadioButton) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftBuyRbtn"));
		this.qkRadioBtn = (RadioButton) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apQkBuyRbtn"));
		this.radioGrpBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(final RadioGroup group, final int checkedId)
			{

				// 切换充值中心进行充值
				if (checkedId == APPayPhoneCallSaveQbActivity.this.payCenterRadioBtn.getId())
				{
					final Intent intent = new Intent(ApplePay.GetInstance().GetContext(), APPayCenterSaveQbqdActivity.class);
					intent.putExtras(data);
					APPayPhoneCallSaveQbActivity.this.startActivity(intent);
					APPayPhoneCallSaveQbActivity.this.finish();
				}
				// 切换骐卡进行充值
				else if (checkedId == APPayPhoneCallSaveQbActivity.this.qkRadioBtn.getId())
				{
					final Intent intent = new Intent(ApplePay.GetInstance().GetContext(), APPayQkSaveQbqdActivity.class);
					intent.putExtras(data);
					APPayPhoneCallSaveQbActivity.this.startActivity(intent);
					APPayPhoneCallSaveQbActivity.this.finish();
				}
			}

		});

		this.sendButton = (Button) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apGetPhoneCallNum"));
		this.sendButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(final View v)
			{
				final Intent intent = new Intent(ApplePay.GetInstance().GetContext(), APPayPhoneCallResultActivity.class);

				// These puts change the original extras bundle itself, so a later radio-group
				// switch from this screen also carries prov, operator, opername and pf.
				data.putString("prov", APPayPhoneCallSaveQbActivity.this.province);
				data.putString("operator", APPayPhoneCallSaveQbActivity.this.operator);
				data.putString("opername", APPayPhoneCallSaveQbActivity.this.operatorName);
				data.putString("pf", APPayPhoneCallSaveQbActivity.this.pf);
				intent.putExtras(data);
				// This screen is not finished, so going back from the result screen returns here.
				APPayPhoneCallSaveQbActivity.this.startActivity(intent);

			}
		});

	}

	public void showToast(final String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	// 初始化下拉选项框
	public void initProvAndOper()
	{
		// 运营商
		this.operSpinner = (Spinner) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneCallOperatorSpiner"));
		final ArrayAdapter<String> adapterOpertor = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, this.operatorArray);
		/* 设置Spinner的风格 */
		adapterOpertor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.operSpinner.setAdapter(adapterOpertor);
		this.operSpinner.setPrompt("选择运营商");
		// The selection is set before the listener is attached; Spinner reports the initial
		// selection after layout, which sets operator and operatorName before the user touches it.
		this.operSpinner.setSelection(this.spinnerPosion);
		this.operSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3)
			{
				// For example, position 2 gives the code "cdma" and the third display name.
				APPayPhoneCallSaveQbActivity.this.operator = APPayPhoneCallSaveQbActivity.this.operatorCodeArray[arg2];
				APPayPhoneCallSaveQbActivity.this.operatorName = APPayPhoneCallSaveQbActivity.this.operatorArray[arg2];
			}

			@Override
			public void onNothingSelected(final AdapterView<?> arg0)
			{

			}
		});

		// 省份
		this.provSpinner = (Spinner) this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneCallProvSpinner"));
		final ArrayAdapter<String> adapterProv = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, this.porvArray);
		/* 设置Spinner的风格 */
		adapterProv.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.provSpinner.setAdapter(adapterProv);
		this.provSpinner.setPrompt("选择省份");
		// The loop stops one short of the last entry, so when nothing matches (for example,
		// province is null), i ends at 33 and the last province is selected; a match on the last
		// entry also ends at 33.
		final int length = this.porvArray.length - 1;
		int i;
		for (i = 0; i < length; i++)
		{
			if (this.porvArray[i].equals(this.province))
			{
				break;
			}
		}
		this.provSpinner.setSelection(i);
		this.provSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3)
			{
				// Stores the province text itself, which is sent as "prov".
				APPayPhoneCallSaveQbActivity.this.province = APPayPhoneCallSaveQbActivity.this.porvArray[arg2];
			}

			@Override
			public void onNothingSelected(final AdapterView<?> arg0)
			{

			}
		});
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	private void GetSimProvider(final String oper)
	{

		// The telephony service is taken from the ApplePay context, not from this activity.
		final TelephonyManager telManager = (TelephonyManager) ApplePay.GetInstance().GetContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// A null value means no operator was stored, so the SIM's MCC+MNC code is used instead;
		// three codes give position 0, one gives 1 and one gives 2, and any other code leaves the
		// default of 1.
		if (oper == null)
		{
			// 获取SIM卡的运营商
			this.operator = telManager.getSimOperator();
			if (this.operator != null)
			{
				if (this.operator.equals("46000") || this.operator.equals("46002") || this.operator.equals("46007"))
				{
					// 中国移动
					this.spinnerPosion = 0;
				}
				else if (this.operator.equals("46001"))
				{
					// 中国联通
					this.spinnerPosion = 1;

				}
				else if (this.operator.equals("46003"))
				{
					// 中国电信
					this.spinnerPosion = 2;

				}

			}
		}
		else
		{
			// A stored value is compared with the operatorArray display names, not the codes; an
			// unmatched value leaves spinnerPosion at 1.
			if (oper.equals("中国移动"))
			{
				this.spinnerPosion = 0;
			}
			else if (oper.equals("中国联通"))
			{
				this.spinnerPosion = 1;

			}
			else if (oper.equals("中国电信"))
			{
				this.spinnerPosion = 2;

			}
		}
	}

}
