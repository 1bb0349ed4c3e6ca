package com.vallaBex.tool;

/**
 * Stand-in for the payment SDK's global settings (com.vallaBex.tool.APGlobalInfo).
 */
public class APGlobalInfo {

	// R class of the host game; SDK screens look their layouts and ids up in it by name
	public static String game_R_className = "com.Galrovio.KorGG.R";

	// request fields sent with every billing request
	public static String T = "mobile";
	public static String SRC = "android";
	public static String VERSION = "1.0";

	// billing environments (APUserConfig.getConfigFile())
	public static String TestEnv = "test";
	public static String ReleaseEnv = "release";
	public static String DevEnv = "dev";

	// result code by which the server asks for a verification picture
	public static int VERYCODE = 1100;

	// network timeout in ms
	public static int netTimeOut = 10000;
}
