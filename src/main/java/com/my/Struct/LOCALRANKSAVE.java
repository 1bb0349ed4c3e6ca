package com.my.Struct;

import android.content.SharedPreferences;

import com.common.AppDelegate;
import com.common.CM;
import com.common.Library;

/**
 * The local survival ranking, ten entries per hero (lriLocalRank for hero kind 0, lriLocalRankDD
 * for the Darkdog), and the remembered login (iSaveID/iSavePW are 0/1 switches for
 * szSavedEMail/szSavedPW). Preference keys are CM.SAVE_LOCALRANKSAVE, and CM.SAVE_LOCALRANKINFO
 * with "_index" for the entries' nicks (0 to 9 lriLocalRank, 10 to 19 lriLocalRankDD); the typed
 * texts sit under those keys (the password through the same m_enc as the save string), the rest
 * in one string as in GAMESAVEINFOETC. FileToData reads the legacy PDWSaveLocalRank.sav.
 */
public class LOCALRANKSAVE {

	public		int				iVersion;
	public		int				iSaveID;
	public		int				iSavePW;
	public		byte			szSavedEMail[];
	public		byte			szSavedPW[];
	public		LOCALRANKINFO	lriLocalRank[];
	public		LOCALRANKINFO	lriLocalRankDD[];

	public LOCALRANKSAVE()
	{
		ClassInit();
	}

	public void ClassInit()
	{
		iVersion = 0;
		iSaveID = 0;
		iSavePW = 0;
		szSavedEMail = new byte[0];
		szSavedPW = new byte[0];
		lriLocalRank = new LOCALRANKINFO[10];
		lriLocalRankDD = new LOCALRANKINFO[10];
		for (int x = 0; x < 10; x++)
		{
			lriLocalRank[x] = new LOCALRANKINFO();
			lriLocalRankDD[x] = new LOCALRANKINFO();
		}
	}

	// Entry x of both lists: 0 to 9 lriLocalRank, 10 to 19 lriLocalRankDD.
	private LOCALRANKINFO entry(int x)
	{
		return x < 10 ? lriLocalRank[x] : lriLocalRankDD[x - 10];
	}

	/**
	 * Strings are an int byte count followed by the bytes.
	 */
	public void FileToData()
	{
		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		iSaveID = lib.readInt();
		iSavePW = lib.readInt();
		szSavedEMail = new byte[lib.readInt()];
		lib.readByteArray(szSavedEMail, szSavedEMail.length);
		szSavedPW = new byte[lib.readInt()];
		lib.readByteArray(szSavedPW, szSavedPW.length);
		for (int x = 0; x < 20; x++)
		{
			LOCALRANKINFO lc_pLRI = entry(x);
			lc_pLRI.szNick = new byte[lib.readInt()];
			lib.readByteArray(lc_pLRI.szNick, lc_pLRI.szNick.length);
			lc_pLRI.iWave = lib.readInt();
			lc_pLRI.iKill = lib.readInt();
			lc_pLRI.iGold = lib.readInt();
			lc_pLRI.dwPlaySec = lib.readLong();
		}
	}

	public void DataToXML(SharedPreferences.Editor ed)
	{
		DataToXML2(ed);
		GAMESAVEINFO.convNsave(ed, CM.SAVE_LOCALRANKSAVE.strSave64, CM.SAVE_LOCALRANKSAVE.intCheck64);
	}

	/**
	 * Key "5000" holds the version as in GAMESAVEINFOETC.XMLToData.
	 */
	public void XMLToData(SharedPreferences prefs)
	{
		iVersion = prefs.getInt(CM.SAVE_LOCALRANKSAVE.SAVE_VERSION, iVersion);
		if (iVersion >= 104) XML2ToData(prefs);
	}

	public void DataToXML2(SharedPreferences.Editor ed)
	{
		ed.putInt(CM.SAVE_LOCALRANKSAVE.SAVE_VERSION, 107);
		ed.putInt(CM.SAVE_LOCALRANKSAVE.SAVE_CHECKSUM, 0);

		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		lib.setString("");
		lib.addString(String.format("%d,", iSaveID));
		lib.addString(String.format("%d,", iSavePW));
		ed.putString(CM.SAVE_LOCALRANKSAVE.szSavedEMail, Library.byteToString(szSavedEMail));	// typed text, kept whole under its own key
		ed.putString(CM.SAVE_LOCALRANKSAVE.szSavedPW, lib.m_enc.Encrypt(Library.byteToString(szSavedPW).getBytes(), 561));	// scrambled as the save string is
		for (int x = 0; x < 20; x++)
		{
			LOCALRANKINFO lc_pLRI = entry(x);
			ed.putString(CM.SAVE_LOCALRANKINFO.szNick + "_" + x, Library.byteToString(lc_pLRI.szNick));
			lib.addString(String.format("%d,", lc_pLRI.iWave));
			lib.addString(String.format("%d,", lc_pLRI.iKill));
			lib.addString(String.format("%d,", lc_pLRI.iGold));
			lib.addString(String.format("%d,", lc_pLRI.dwPlaySec));
		}
	}

	public void XML2ToData(SharedPreferences prefs)
	{
		if (!GAMESAVEINFO.loadXML64(prefs, CM.SAVE_LOCALRANKSAVE.strSave64, CM.SAVE_LOCALRANKSAVE.intCheck64)) return;

		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		iSaveID = lib.getInt();
		iSavePW = lib.getInt();
		szSavedEMail = Library.stringToByte(prefs.getString(CM.SAVE_LOCALRANKSAVE.szSavedEMail, ""));
		szSavedPW = Library.stringToByte(lib.m_enc.Decrypt(prefs.getString(CM.SAVE_LOCALRANKSAVE.szSavedPW, "").getBytes(), 561));
		for (int x = 0; x < 20; x++)
		{
			LOCALRANKINFO lc_pLRI = entry(x);
			lc_pLRI.szNick = Library.stringToByte(prefs.getString(CM.SAVE_LOCALRANKINFO.szNick + "_" + x, ""));
			lc_pLRI.iWave = lib.getInt();
			lc_pLRI.iKill = lib.getInt();
			lc_pLRI.iGold = lib.getInt();
			lc_pLRI.dwPlaySec = lib.getInt64();
		}
	}
}
