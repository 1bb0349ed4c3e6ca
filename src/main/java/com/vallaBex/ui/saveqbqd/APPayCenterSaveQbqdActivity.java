/*
 * Collects a top-up request and sends it. It reads uin, skey and pf from the intent extras, lets
 * the user pick Q点 or Q币 in a spinner, and takes an amount and a target account from two fields.
 * These are packed into cftSaveParams and sent through APPayCFTAdapter. The adapter's reply
 * arrives at dealHandler: on result code 0 it opens APPayCFTSaveQbqdWebActivity with token_id and
 * a login string built from uin and skey, and otherwise it shows the returned message as a toast.
 * Selecting another radio tab forwards the same extras to the phone-call or card activity and
 * closes this one.
 */
package com.vallaBex.ui.saveqbqd;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.vallaBex.ApplePay;
import com.vallaBex.network.adapter.APPayCFTAdapter;
import com.vallaBex.tool.APGlobalInfo;
import com.vallaBex.tool.APTools;
import com.vallaBex.ui.common.APActivity;

import java.util.HashMap;

public class APPayCenterSaveQbqdActivity extends APActivity {
	private TextView apUinText;
	private EditText apCftUinEdit;
	private Button apBuyBtn;
	private Button apBackGameBtn;
	private String requestUrl;
	private String uin = null;
	private String cftNum = null;
	private String coinType = null;
	private String payType;
	private String amt = null;
	private String skey = null;
	private String pf = null;
	private EditText apCftBuyAmtEdit;
	private RadioGroup radioGrpBtn;
	private RadioButton cftRadioBtn;
	private RadioButton phoneCallRdbtn;
	private RadioButton qkRadioBtn;
	private HashMap<String, String> cftSaveParams = null;
	private boolean isGetParamSucc = false;
	/**
	 * A value of true means Q点, which is spinner position 0 and also the value when nothing is
	 * selected; false means Q币 at position 1. packetParam uses this flag to choose the amount
	 * limit and the sc and sch values.
	 */
	private boolean coinTypeFlag = true;
	private static final String[] QdQbSpin = {"Q点","Q币"};
	private ArrayAdapter<String> coinTypeAdapter;
	private AlertDialog payAlertDialog;
	private boolean isPackParamSucc = false;
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);		
		
		Bundle data =  getIntent().getExtras();
	
		setContentView(APTools.reflectResouce(APGlobalInfo.game_R_className, "layout", "ap_payqd_cft"));
	
		apBuyBtn = (Button)this.findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftBuyBtn"));
		
		apCftUinEdit = (EditText)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftUinEdit"));
		apUinText = (TextView)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftUinText"));
		apBackGameBtn = (Button)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftPayBackGameBtn"));
		apCftBuyAmtEdit = (EditText)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftAmtEdit"));
		// The amount field is limited to five characters and given a digit key listener, because
		// packetParam parses its text with Integer.parseInt.
		apCftBuyAmtEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
		apCftBuyAmtEdit.setKeyListener(new DigitsKeyListener());//输入数字
		cftSaveParams = new HashMap<String , String>();
		
		// getParams fills uin before the two views display it. The editable account field
		// therefore starts as the player's own number, and leaving it unchanged makes
		// checkInputAviable set payType to "1".
		isGetParamSucc = getParams(data);
		apUinText.setText(uin);
		apCftUinEdit.setText(uin);
		apCftUinEdit.setKeyListener(new DigitsKeyListener());//输入数字    

		apBuyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Disabling the button blocks a second request while one is pending. It is
				// re-enabled either in doPay when packing fails or in dealHandler when the reply
				// arrives.
				apBuyBtn.setEnabled(false);
				doPay();

			}
		});		

		apBackGameBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		radioGrpBtn = (RadioGroup)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apTabForm"));
		phoneCallRdbtn = (RadioButton)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apPhoneCallRbtn"));
		qkRadioBtn = (RadioButton)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apQkBuyRbtn"));
		radioGrpBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == phoneCallRdbtn.getId()){
					Intent i = new Intent(ApplePay.GetInstance().GetContext(), APPayPhoneCallSaveQbActivity.class);
					// data is the extras bundle this activity received, so the next payment screen
					// gets the same uin, skey and pf.
					i.putExtras(data);
					startActivity(i);
					finish();
				}else if(checkedId == qkRadioBtn.getId()){
					Intent i = new Intent(ApplePay.GetInstance().GetContext(), APPayQkSaveQbqdActivity.class);
					i.putExtras(data);
					startActivity(i);
					finish();
				}
			}
		});	
		Spinner QbQdspinner = (Spinner)findViewById(APTools.reflectResouce(APGlobalInfo.game_R_className, "id", "apCftCoinType"));
		coinTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item , QdQbSpin);
		coinTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		QbQdspinner.setAdapter(coinTypeAdapter);
		QbQdspinner.setPrompt("充值类型");
		QbQdspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0){
                	coinTypeFlag = true;
                }else if(position == 1){
                	coinTypeFlag = false;
                }
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				coinTypeFlag = true;
			}
		});
	}
	/**
	 * Packs the parameters first. Only when packing succeeds are they handed to the adapter and
	 * the request started, with the reply delivered to dealHandler.
	 */
	private void doPay(){
		isPackParamSucc = packetParam(cftSaveParams);
		APPayCFTAdapter payCftAdapter = new APPayCFTAdapter(dealHandler , 0);
		if(isPackParamSucc){
			payCftAdapter.setReqParams(cftSaveParams);
			payCftAdapter.setReqUrl(null, null);
			payCftAdapter.startService();
		}else{
			// no request was sent, so the handler will not re-enable the button
			apBuyBtn.setEnabled(true);
		}
	}
	@Override
    public void onStart()
    {
        super.onStart();
    }
	/**
	 * Returns true only when extras exist, uin is non-empty and skey is non-null. pf is stored as
	 * read and may be null.
	 */
	private boolean getParams(Bundle data){
		boolean getParamSucc = false;
		if(data != null){
			uin = data.getString("uin");
			skey = data.getString("skey");
			pf = data.getString("pf");
			if(uin != null && uin.length() > 0 && skey != null){
				getParamSucc = true;
			}
		}
		return getParamSucc;
	}
	/**
	 * Validation runs in this order: uin non-empty, amount non-empty, amount non-zero, amount
	 * within the coin-type limit, then target account non-empty. The limits are 10000 for Q点 and
	 * 1000 for Q币. Each failure after the uin check shows a toast and returns false, while an
	 * empty uin returns false silently. For example, Q币 with "1500" stops at the limit check, but
	 * Q点 with "1500" passes. Keys put before a later failure stay in the map.
	 */
	private boolean packetParam(HashMap<String, String> cftSaveParams){
		boolean packetSucc = false;
		if(uin != null && uin.length() != 0){
			amt = apCftBuyAmtEdit.getText().toString();
			if(amt != null && amt.length()!= 0){
			 int intamt = Integer.parseInt(amt);
				if (intamt == 0) {
					APTools.makeText(APPayCenterSaveQbqdActivity.this, "请输入充值数量", Toast.LENGTH_LONG).show();
				}else{
					if(coinTypeFlag){
						if(intamt > 10000){
							APTools.makeText(APPayCenterSaveQbqdActivity.this, "每次充值Q点充值数量不能大于10000", Toast.LENGTH_LONG).show();
							return packetSucc;
						}
					}else{
						if(intamt > 1000){
							APTools.makeText(APPayCenterSaveQbqdActivity.this, "每次Q币充值数量不能大于1000", Toast.LENGTH_LONG).show();
							return packetSucc;
						}
					}
					
                   cftSaveParams.put("uin", uin);//绑定qq号码
                   cftSaveParams.put("reuin",uin);
                   cftSaveParams.put("login_uin", uin);
                   
					cftSaveParams.put("pf", pf);
					// checkInputAviable also sets cftNum and payType, so pn and omd hold current
					// values only after this call.
					if(amt != null &&this.checkInputAviable()){
						cftSaveParams.put("pn", cftNum);
						cftSaveParams.put("omd", payType);
						cftSaveParams.put("om", amt);
					}else{
						APTools.makeText(APPayCenterSaveQbqdActivity.this, "请输入充值账号", Toast.LENGTH_LONG).show();
						return packetSucc;
					}
					// Q点 maps to sc "-QQPOINT" with sch "2", and Q币 maps to sc "QQACCT_SAVE" with
					// sch "1".
					if(coinTypeFlag){
						coinType = "2";
						cftSaveParams.put("sc", "-QQPOINT");
					}else{
						cftSaveParams.put("sc", "QQACCT_SAVE");
						coinType = "1";
					}
					cftSaveParams.put("sch",coinType);
					packetSucc = true;
				}
			}else{
				APTools.makeText(APPayCenterSaveQbqdActivity.this, "请输入充值数量", Toast.LENGTH_LONG).show();
			}
		}
    return packetSucc;
	}

	
	
	/**
	 * Trims the target field into cftNum and sets payType to "1" when it equals uin, otherwise
	 * "2". It returns false for an empty field. For example, with uin "12345", a field of " 12345
	 * " trims to an equal value and gives "1".
	 */
	private boolean checkInputAviable(){
		this.cftNum = apCftUinEdit.getText().toString().trim();
		if(uin.equals(cftNum)){
			payType = "1";
		}else{
			payType = "2";
		}
		return this.cftNum.length() > 0 ;
	}
	/**
	 * Builds a one-button dialog whose button only cancels it, and keeps it in payAlertDialog.
	 */
	private void showMessageAlertView(String title , String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			 @Override
			 public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					}
				});
		 builder.setTitle(title);
		 builder.setMessage(message);
		 payAlertDialog = builder.create(); 
		 payAlertDialog.show();
	}
	
	/**
	 * Reads resultcode, message and token_id from the reply bundle and builds
	 * "uin=<uin>&session_id=<skey>" as the login string, which the web activity then encrypts. On
	 * code 0 it adds uin, skey, token_id and that string to the same bundle and starts the web
	 * activity, leaving this screen open beneath it.
	 */
	private Handler dealHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			int reslutcode = b.getInt("resultcode");
			String message = b.getString("message");
			String token_id = b.getString("token_id");
			
			//wap充值 先拼接登录参数
			String tmpuin = "uin="+uin;
			String tmp = "session_id=" + skey;
			String cftparam = tmpuin + "&" + tmp;
			
			if(reslutcode == 0){
				apBuyBtn.setEnabled(true);
				Intent intent = new Intent();
				intent.setClass(APPayCenterSaveQbqdActivity.this, APPayCFTSaveQbqdWebActivity.class);
				b.putString("uin", uin);
				b.putString("skey", skey);
				b.putString("token_id", token_id);
				b.putString("login_params", cftparam);
				intent.putExtras(b);
				startActivity(intent);
			}else{
				apBuyBtn.setEnabled(true);
				showToast(message);
			}
		}
	};
	void showToast(String msg) {
		APTools.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
