package com.MIVIVIO;

/**
 * Server addresses of the MIVIVIO boot path, in the manner of CM.SERVER_ADDRESS_*. The host is a
 * placeholder; Library's korgg.server setting points requests at a local server.
 */
public class SP {
	public static final String SERVER_ADDRESS_CERTIFY	= String.format("%s//%s%s%s","http:", "game.example","/game_api/","certify001A.php");
}
