package com.my.Struct;

/**
 * One entry of the local survival ranking (LOCALRANKSAVE). Its preference keys are
 * CM.SAVE_LOCALRANKINFO. An empty szNick marks an unused entry.
 */
public class LOCALRANKINFO {

	public		byte	szNick[];
	public		int		iWave;
	public		int		iKill;
	public		int		iGold;
	public		long	dwPlaySec;

	public LOCALRANKINFO()
	{
		ClassInit();
	}

	public void ClassInit()
	{
		szNick = new byte[0];
		iWave = 0;
		iKill = 0;
		iGold = 0;
		dwPlaySec = 0;
	}
}
