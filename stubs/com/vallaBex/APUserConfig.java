package com.vallaBex;

import com.vallaBex.tool.APGlobalInfo;

/**
 * Stand-in for the payment SDK's user configuration (com.vallaBex.APUserConfig): the billing
 * environment. The JVM system property "korgg.billing" (e.g. "http://127.0.0.1:18081") selects the
 * test environment and is its server base; without it the release environment is used.
 */
public class APUserConfig {

	public static final String BILLING_PROPERTY = "korgg.billing";

	private static APUserConfig instance = null;

	public static synchronized APUserConfig getInstance() {
		if (instance == null) {
			instance = new APUserConfig();
		}
		return instance;
	}

	public String getConfigFile() {
		return getServerBase() != null ? APGlobalInfo.TestEnv : APGlobalInfo.ReleaseEnv;
	}

	/** Base (scheme://host[:port]) every test-environment request is sent to, or null. */
	public String getServerBase() {
		return System.getProperty(BILLING_PROPERTY);
	}
}
