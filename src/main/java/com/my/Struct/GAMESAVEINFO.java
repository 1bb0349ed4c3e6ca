package com.my.Struct;

import android.content.SharedPreferences;

import com.common.AppDelegate;
import com.common.Base64;
import com.common.Library;

import java.io.IOException;

/**
 * The whole progress save: the shared Info record and eight slots (0 to 3 for hero kind 0, 4 to 7
 * for the Darkdog). Each part saves itself to its own preference file (see
 * AppDelegate.WriteSaveInfoXml); FileToData reads the legacy PDWSave.sav.
 */
public class GAMESAVEINFO {

	public		GAMESAVEINFOETC		Info;
	public		GAMESAVESLOTINFO	SlotInfo[]		= new GAMESAVESLOTINFO[8];

	public GAMESAVEINFO()
	{
		Info = new GAMESAVEINFOETC();
		for (int x = 0; x < 8; x++) SlotInfo[x] = new GAMESAVESLOTINFO();
	}

	public void ClassInit()
	{
		Info.ClassInit();
		for (int x = 0; x < 8; x++) SlotInfo[x].ClassInit();
	}

	/**
	 * The legacy file holds Info and the four slots of the time, read after the version int.
	 */
	public void FileToData()
	{
		Info.FileToData();
		for (int x = 0; x < 4; x++) SlotInfo[x].FileToData();
	}

	/**
	 * Encrypts the text the m_lib buffer holds and stores it Base64-encoded under p_szKeySave,
	 * with the checksum of the encrypted bytes under p_szKeyCheck (as
	 * GAMESAVEBATTLEINFO.convNsave does).
	 */
	static void convNsave(SharedPreferences.Editor ed, String p_szKeySave, String p_szKeyCheck)
	{
		String strBuff0 = AppDelegate.sharedAppDelegate().m_lib.getString();
		String strBuff1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Encrypt(strBuff0.getBytes(), 561);
		byte btBuff64[] = Library.stringToByte(strBuff1);
		ed.putString(p_szKeySave, Base64.encodeBytes(btBuff64));
		ed.putInt(p_szKeyCheck, AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64));
	}

	/**
	 * The reverse of convNsave: on success m_lib is ready to hand out the items in the order they
	 * were written. On a Base64 error or a checksum mismatch it returns false and nothing is read.
	 */
	static boolean loadXML64(SharedPreferences prefs, String p_szKeySave, String p_szKeyCheck)
	{
		byte []btBuff64;
		try {
			btBuff64 = Base64.decode(prefs.getString(p_szKeySave, ""), 561);
		}
		catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		if (prefs.getInt(p_szKeyCheck, 0) != AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64)) return false;
		String strBuffOrg0 = Library.byteToString(btBuff64);
		AppDelegate.sharedAppDelegate().m_lib.initData64(AppDelegate.sharedAppDelegate().m_lib.m_enc.Decrypt(strBuffOrg0.getBytes(), 561));
		return true;
	}
}
