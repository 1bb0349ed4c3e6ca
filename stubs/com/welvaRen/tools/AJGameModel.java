/*
 * Stand-in for the platform SDK's com.welvaRen.tools.AJGameModel (not in the repo): one game of the
 * game list. The only game known to be installed is the one running (AppleJuice.m_gameID).
 */
package com.welvaRen.tools;

import com.welvaRen.AppleJuice;

public class AJGameModel
{
	private long m_gameId;
	private String m_gameName;
	private String m_gameIconUrl;
	private String m_gamePubTrade;

	public long getGameId()
	{
		return m_gameId;
	}

	public void setGameId(long gameId)
	{
		m_gameId = gameId;
	}

	public String getGameName()
	{
		return m_gameName;
	}

	public void setGameName(String gameName)
	{
		m_gameName = gameName;
	}

	public String getGameIconUrl()
	{
		return m_gameIconUrl;
	}

	public void setGameIconUrl(String gameIconUrl)
	{
		m_gameIconUrl = gameIconUrl;
	}

	public String getGamePubTrade()
	{
		return m_gamePubTrade;
	}

	public void setGamePubTrade(String gamePubTrade)
	{
		m_gamePubTrade = gamePubTrade;
	}

	public String getInstallState()
	{
		return m_gameId == AppleJuice.GetInstance().m_gameID ? "Installed" : "Not installed";
	}
}
