/*
 * Stand-in for the platform SDK's com.welvaRen.tools.AJGlobalInfo (not in the repo): the game's R
 * class (the SDK screens look their layouts, ids and drawables up in it by name) and whether the
 * login view may be cancelled.
 */
package com.welvaRen.tools;

public class AJGlobalInfo
{
	public static String game_R_className = "com.Galrovio.KorGG.R";
	public static boolean s_canCancel = true;
}
