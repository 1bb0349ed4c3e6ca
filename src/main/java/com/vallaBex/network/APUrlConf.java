/*
 * Holds the fixed endpoint strings the network adapters choose from, most in pairs: a release
 * endpoint and a sandbox endpoint. The adapters pass every entry through String.format with an
 * offer id, but only the pay-game pair contains a %s slot. For the other entries the extra
 * argument is ignored and the string comes back unchanged. Renaming or removing a constant means
 * updating the adapters that read it.
 */
package com.vallaBex.network;

public class APUrlConf {

	// APPay  credible API segments
	public static final String AP_GET_USER_INFO_URL = "http://billing.vendor.example/cgi-bin/app/get_user_information.cgi";
	/**
	 * Sandbox entries all point at the same test host, which differs from the release host.
	 */
	public static final String AP_SANDBOX_GET_USER_INFO_URL = "http://203.0.113.11/cgi-bin/app/get_user_information.cgi";
	
	//2. query phoneNumber urls;
	public static final String AP_TELECOM_QRY_URL = "http://billing.vendor.example/cgi-bin/app/telecom_query.cgi";
	public static final String AP_SANDBOX_TELECOM_QRY_URL = "http://203.0.113.11/cgi-bin/app/telecom_query.cgi";
	/**
	 * Holds the same value as AP_SANDBOX_TELECOM_QRY_URL, so both sandbox lookups reach one
	 * endpoint.
	 */
	public static final String AP_SANDBOX_MESSAGE_CODE_URL = "http://203.0.113.11/cgi-bin/app/telecom_query.cgi";
	
	//3. query secure_ync_id urls;
	public static final String AP_SECURE_SYNC_SID_URL = "http://billing.vendor.example/cgi-bin/app/secure_sync_sid.cgi";
	public static final String AP_SANDBOX_SECURE_SYNC_SID_URL = "http://203.0.113.11/cgi-bin/app/secure_sync_sid.cgi";
	
	//4. query Verycode urls;
	public static final String AP_VERYCODE_URL = "http://billing.vendor.example/cgi-bin/app/get_verify_image.cgi";
	/**
	 * This endpoint name suggests it returns an image rather than JSON.
	 */
	public static final String AP_SANDBOX_VERYCODE_URL = "http://203.0.113.11/cgi-bin/app/get_verify_image.cgi";	

	// APPay  TenPaySDK segments
	public static final String AP_TENPAY_URL = "http://203.0.113.30/cgi-bin/uniform_pay3g.fcg";
	public static final String AP_CFTPay_URL = "http://wap.tenpay.com/cgi-bin/wappayv2.0/wappay_gate.cgi";

	// savecurrency segments
	public static final String AP_PAYGAME_URL = "http://gateway.vendor.example/v1/r1/%s/app_save";
	/**
	 * The %s slot takes the offer id, so the sandbox and release pay URLs differ only by host and
	 * that path segment.
	 */
	public static final String AP_SANDBOX_PAYGAME_URL = "http://gateway-test.vendor.example/v1/r1/%s/app_save";
	
	// get balance segments
	public static final String AP_BALANCE_QUERY_URL = "http://billing.vendor.example/cgi-bin/app/balance_query.cgi";
	public static final String AP_SANDBOX_BALANCE_QUERY_URL = "http://203.0.113.11/cgi-bin/app/balance_query.cgi";

	// get game balance segments
	public static final String AP_GAME_BALANCE_URL = "http://billing.vendor.example/cgi-bin/app/game_balance_query.cgi";
	public static final String AP_SANDBOX_GAME_BALANCE_URL="http://203.0.113.11/cgi-bin/app/game_balance_query.cgi";
	
	// save qbqd segments
	public static final String AP_SAVE_QBQD_URL = "http://portal.vendor.example/cgi-bin/uniform_pay3g.fcg";
	/**
	 * APPayCFTAdapter uses this for both the test and dev configurations.
	 */
	public static final String AP_SANDBOX_SAVE_QBQD_URL = "http://203.0.113.30/cgi-bin/uniform_pay3g.fcg";
	
	// pay center page
	public static final String AP_PAY_CENTER_URL="http://billing.vendor.example/paycenter/index.shtml?cm=mobile";
	
	// get game trade info
	public static final String AP_GAME_TRADEINFO_URL="http://billing.vendor.example/cgi-bin/app/game_trade_info.cgi";
	public static final String AP_SANDBOX_GAME_TRADEINFO_URL="http://203.0.113.11/cgi-bin/app/game_trade_info.cgi";
	
	// get account trade  info
	public static final String AP_ACCT_TRADEINFO_URL="http://billing.vendor.example/cgi-bin/app/get_account_tradeinfo.cgi";
	/**
	 * APPayAcctTradeInfoAdapter selects this only when the config file equals TestEnv.
	 */
	public static final String AP_SANDBOX_ACCT_TRADEINFO_URL="http://203.0.113.11/cgi-bin/app/get_account_tradeinfo.cgi";

}
