/*
 * Keeps the shared save record as public fields and moves it through two formats, both staged in
 * the app-wide m_lib buffer. ClassInit sets first-run values, and FileToData and DataToFile read
 * and write the binary form at m_lib's current position in one fixed order. DataToXML first has
 * DataToXML2 build a comma-terminated text of the fields in m_lib, then GAMESAVEINFO.convNsave
 * encrypts and stores it. XMLToData checks the stored version, and XML2ToData has loadXML64 decode
 * the text, then takes the items back in the writer's order. Each reader must stay in step with
 * its writer item by item, since nothing in either stream names a field.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.common.AppDelegate;
import com.common.CM;
import com.common.Library;

/**
 * The save record shared by all slots (GAMESAVEINFO.Info): options, gems, stones, unlocks, the
 * last survival score and the line-coin state. Its preference keys are CM.SAVE_GAMESAVEINFOETC.
 * Like GAMESAVEBATTLEINFO it has a binary form (FileToData/DataToFile, only the fields that have a
 * CM key, as the legacy files held) and one encrypted Base64 string that DataToXML writes and
 * XML2ToData reads; the typed e-mail and nick are kept beside it under their own keys.
 */
public class GAMESAVEINFOETC {

	/**
	 * Not part of either payload. Only XMLToData sets it, from the version key, and its value
	 * decides whether the encoded string is read at all.
	 */
	public		int		iVersion;
	public		int		iSecret;
	public		int		iCountExecute;
	public		int		iMusicVol;
	public		int		iEffVol;
	public		int		iAniQuailty;
	public		int		iCruel;
	public		int		iVibrate;
	public		int		iAskReview;
	public		int		iLastSlot;
	public		int		iAllowSurvival;
	/**
	 * Written as 64-bit values in both forms (writeLong, and a %d of a long) and read back with
	 * the matching 64-bit readers readLong and getInt64.
	 */
	public		long	ulCheckCode[]			= new long[4];
	public		int		iCurRebirth;
	public		int		iCurStone;
	public		int		iCurGem;
	public		int		iUnlockEquipSlot;
	public		int		iLastScoreNeedUpdate;
	/**
	 * In the binary form each of the two score strings is an int length followed by that many
	 * bytes; the preference form keeps them outside the encrypted text.
	 */
	public		byte	szLastScoreEMail[];
	public		byte	szLastScoreNick[];
	public		int		iLastScoreUserID;
	public		int		iLastScoreWave;
	public		int		iLastScoreVersion;
	public		int		iLastScoreKill;
	public		int		iLastScoreGold;
	public		long	dwLastScorePlaySec;
	/**
	 * Written with no length prefix, exactly CM.ACHIEVE_MAX_SAVE bytes, so changing that constant
	 * shifts every later field of the binary form.
	 */
	public		byte	cAchieve[]				= new byte[CM.ACHIEVE_MAX_SAVE];
	public		int		iLastKillForRestore;
	public		int		iDarkdogAllow;
	public		int		iDarkdogAllowSurvival;
	public		long	ulDarkdogCheckCode[]	= new long[4];
	/**
	 * CalcForHack fills these ten ints from iCurGem and iCurStone after ClassInit and after
	 * FileToData. The string form stores and restores them directly instead, so after XML2ToData
	 * they hold the saved values, not a fresh calculation.
	 */
	public		int		iGemForCalc[]			= new int[10];
	public		int		iStoneForCalc[]			= new int[10];
	public		int		iFBLogin;
	public		int		iUnlockEquipSlotDark;
	public		int		iLastScoreHeroKind;

	// Kept only in the encoded preference string.
	public		int		iUnlockEquipSlot02;
	public		int		iUnlockEquipSlotDark02;
	public		int		iUseHD;
	/**
	 * The three shorts are read with getInt64 and narrowed, so a stored value outside the short
	 * range wraps: 40000 comes back as -25536.
	 */
	public		short	iEnableHardHell;
	public		short	iCatFortuneDay;
	public		short	iCatFortuneNum;
	/**
	 * Ten bytes written as signed decimals and narrowed back from getInt, so a stored 200 would
	 * return as -56.
	 */
	public		byte	cLineHelpOnce[]			= new byte[10];
	public		long	dwRC;
	public		int		iSRCTG;
	public		int		iLAddG;
	public		long	dwLAddI;
	public		long	dwLEncI;
	public		int		iLSSlotN;
	public		int		iLEInvK;
	public		int		iLEInvSlotN;
	public		int		iLLastProcKind;
	public		int		iLRemoveG;
	public		int		iLLSS;

	public GAMESAVEINFOETC()
	{
		ClassInit();
	}

	/**
	 * A first run's values: volumes 6, animation quality 2, vibration on, the second hero and
	 * survival locked, no gems or stones. The calc arrays are built for the values set here.
	 */
	public void ClassInit()
	{
		iVersion = 0;
		iSecret = 0;
		iCountExecute = 0;
		iMusicVol = 6;
		iEffVol = 6;
		iAniQuailty = 2;
		iCruel = 0;
		iVibrate = 1;
		iAskReview = 0;
		iLastSlot = 0;
		iAllowSurvival = 0;
		for (int x = 0; x < 4; x++) ulCheckCode[x] = 0;
		iCurRebirth = 0;
		iCurStone = 0;
		iCurGem = 0;
		iUnlockEquipSlot = 0;
		iLastScoreNeedUpdate = 0;
		// Empty arrays rather than null, since DataToFile takes their length and DataToXML2
		// converts them.
		szLastScoreEMail = new byte[0];
		szLastScoreNick = new byte[0];
		iLastScoreUserID = 0;
		iLastScoreWave = 0;
		iLastScoreVersion = 0;
		iLastScoreKill = 0;
		iLastScoreGold = 0;
		dwLastScorePlaySec = 0;
		for (int x = 0; x < cAchieve.length; x++) cAchieve[x] = 0;
		iLastKillForRestore = 0;
		iDarkdogAllow = 0;
		iDarkdogAllowSurvival = 0;
		for (int x = 0; x < 4; x++) ulDarkdogCheckCode[x] = 0;
		iFBLogin = 0;
		iUnlockEquipSlotDark = 0;
		iLastScoreHeroKind = 0;

		// These two start at 1, unlike the older unlock fields, which start at 0.
		iUnlockEquipSlot02 = 1;
		iUnlockEquipSlotDark02 = 1;
		iUseHD = 0;
		iEnableHardHell = 0;
		iCatFortuneDay = 0;
		iCatFortuneNum = 0;
		for (int x = 0; x < cLineHelpOnce.length; x++) cLineHelpOnce[x] = 0;
		dwRC = 0;
		iSRCTG = 0;
		iLAddG = 0;
		dwLAddI = 0;
		dwLEncI = 0;
		iLSSlotN = 0;
		iLEInvK = 0;
		iLEInvSlotN = 0;
		iLLastProcKind = 0;
		iLRemoveG = 0;
		iLLSS = 0;

		// Must stay after the gem and stone counts are set, so the arrays are built from 0 and not
		// from values left by an earlier load.
		AppDelegate.sharedAppDelegate().CalcForHack(iCurGem, iGemForCalc);
		AppDelegate.sharedAppDelegate().CalcForHack(iCurStone, iStoneForCalc);
	}

	/**
	 * Reads in DataToFile's order. The calc arrays are not stored; they are rebuilt from the gem
	 * and stone counts just read.
	 */
	public void FileToData()
	{
		// Reads from m_lib's current position, which the caller has moved past the version int;
		// every read here moves it on.
		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		iSecret = lib.readInt();
		iCountExecute = lib.readInt();
		iMusicVol = lib.readInt();
		iEffVol = lib.readInt();
		iAniQuailty = lib.readInt();
		iCruel = lib.readInt();
		iVibrate = lib.readInt();
		iAskReview = lib.readInt();
		iLastSlot = lib.readInt();
		iAllowSurvival = lib.readInt();
		for (int x = 0; x < 4; x++) ulCheckCode[x] = lib.readLong();
		iCurRebirth = lib.readInt();
		iCurStone = lib.readInt();
		iCurGem = lib.readInt();
		iUnlockEquipSlot = lib.readInt();
		iLastScoreNeedUpdate = lib.readInt();
		// The length int comes first and sizes the array: a length of 5 allocates five bytes and
		// consumes the next five. A negative length throws NegativeArraySizeException.
		szLastScoreEMail = new byte[lib.readInt()];
		lib.readByteArray(szLastScoreEMail, szLastScoreEMail.length);
		szLastScoreNick = new byte[lib.readInt()];
		lib.readByteArray(szLastScoreNick, szLastScoreNick.length);
		iLastScoreUserID = lib.readInt();
		iLastScoreWave = lib.readInt();
		iLastScoreVersion = lib.readInt();
		iLastScoreKill = lib.readInt();
		iLastScoreGold = lib.readInt();
		dwLastScorePlaySec = lib.readLong();
		lib.readByteArray(cAchieve, cAchieve.length);
		iLastKillForRestore = lib.readInt();
		iDarkdogAllow = lib.readInt();
		iDarkdogAllowSurvival = lib.readInt();
		for (int x = 0; x < 4; x++) ulDarkdogCheckCode[x] = lib.readLong();
		iFBLogin = lib.readInt();
		iUnlockEquipSlotDark = lib.readInt();
		iLastScoreHeroKind = lib.readInt();
		// Rebuilds the calc arrays last, once both counts are read.
		AppDelegate.sharedAppDelegate().CalcForHack(iCurGem, iGemForCalc);
		AppDelegate.sharedAppDelegate().CalcForHack(iCurStone, iStoneForCalc);
	}

	/**
	 * 284 bytes plus the two score strings; the 484-byte info file leaves 188 bytes for them
	 * after its 8-byte header and the version int.
	 */
	public void DataToFile()
	{
		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		// Field order here must match FileToData exactly; a field added to one must go in the same
		// place in the other.
		lib.writeInt(iSecret);
		lib.writeInt(iCountExecute);
		lib.writeInt(iMusicVol);
		lib.writeInt(iEffVol);
		lib.writeInt(iAniQuailty);
		lib.writeInt(iCruel);
		lib.writeInt(iVibrate);
		lib.writeInt(iAskReview);
		lib.writeInt(iLastSlot);
		lib.writeInt(iAllowSurvival);
		for (int x = 0; x < 4; x++) lib.writeLong(ulCheckCode[x]);
		lib.writeInt(iCurRebirth);
		lib.writeInt(iCurStone);
		lib.writeInt(iCurGem);
		lib.writeInt(iUnlockEquipSlot);
		lib.writeInt(iLastScoreNeedUpdate);
		lib.writeInt(szLastScoreEMail.length);
		lib.writeByteArray(szLastScoreEMail);
		lib.writeInt(szLastScoreNick.length);
		lib.writeByteArray(szLastScoreNick);
		lib.writeInt(iLastScoreUserID);
		lib.writeInt(iLastScoreWave);
		lib.writeInt(iLastScoreVersion);
		lib.writeInt(iLastScoreKill);
		lib.writeInt(iLastScoreGold);
		lib.writeLong(dwLastScorePlaySec);
		lib.writeByteArray(cAchieve);
		lib.writeInt(iLastKillForRestore);
		lib.writeInt(iDarkdogAllow);
		lib.writeInt(iDarkdogAllowSurvival);
		for (int x = 0; x < 4; x++) lib.writeLong(ulDarkdogCheckCode[x]);
		lib.writeInt(iFBLogin);
		lib.writeInt(iUnlockEquipSlotDark);
		lib.writeInt(iLastScoreHeroKind);
	}

	public void DataToXML(SharedPreferences.Editor ed)
	{
		// Order matters: convNsave encrypts whatever text m_lib holds, so running it first would
		// store the previous buffer.
		DataToXML2(ed);
		GAMESAVEINFO.convNsave(ed, CM.SAVE_GAMESAVEINFOETC.strSave64, CM.SAVE_GAMESAVEINFOETC.intCheck64);
	}

	/**
	 * Key "1000" holds the version; from 104 on the encoded string is read.
	 */
	public void XMLToData(SharedPreferences prefs)
	{
		iVersion = prefs.getInt(CM.SAVE_GAMESAVEINFOETC.SAVE_VERSION, iVersion);
		// Below 104 the fields keep their ClassInit or binary values. That includes 0 when the key
		// is missing, since the current iVersion is the default.
		if (iVersion >= 104) XML2ToData(prefs);
	}

	/**
	 * Writes version 107 and fills the m_lib text buffer with comma-terminated items, which
	 * DataToXML then encrypts and stores. XML2ToData reads them back in the same order.
	 */
	public void DataToXML2(SharedPreferences.Editor ed)
	{
		// Version 107 is written every time, whatever was read. The checksum key gets 0, while the
		// check that loadXML64 tests is stored by convNsave under intCheck64.
		ed.putInt(CM.SAVE_GAMESAVEINFOETC.SAVE_VERSION, 107);
		ed.putInt(CM.SAVE_GAMESAVEINFOETC.SAVE_CHECKSUM, 0);

		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		// Clears the buffer so text from a previous record is not carried in. Each item ends in a
		// comma: iSecret 7 then iCountExecute 3 gives "7,3,".
		lib.setString("");
		lib.addString(String.format("%d,", iSecret));
		lib.addString(String.format("%d,", iCountExecute));
		lib.addString(String.format("%d,", iMusicVol));
		lib.addString(String.format("%d,", iEffVol));
		lib.addString(String.format("%d,", iAniQuailty));
		lib.addString(String.format("%d,", iCruel));
		lib.addString(String.format("%d,", iVibrate));
		lib.addString(String.format("%d,", iAskReview));
		lib.addString(String.format("%d,", iLastSlot));
		lib.addString(String.format("%d,", iAllowSurvival));
		for (int x = 0; x < 4; x++) lib.addString(String.format("%d,", ulCheckCode[x]));
		lib.addString(String.format("%d,", iCurRebirth));
		lib.addString(String.format("%d,", iCurStone));
		lib.addString(String.format("%d,", iCurGem));
		lib.addString(String.format("%d,", iUnlockEquipSlot));
		lib.addString(String.format("%d,", iLastScoreNeedUpdate));
		ed.putString(CM.SAVE_GAMESAVEINFOETC.szLastScoreEMail, Library.byteToString(szLastScoreEMail));	// typed text, kept whole under its own key
		ed.putString(CM.SAVE_GAMESAVEINFOETC.szLastScoreNick, Library.byteToString(szLastScoreNick));
		lib.addString(String.format("%d,", iLastScoreUserID));
		lib.addString(String.format("%d,", iLastScoreWave));
		lib.addString(String.format("%d,", iLastScoreVersion));
		lib.addString(String.format("%d,", iLastScoreKill));
		lib.addString(String.format("%d,", iLastScoreGold));
		lib.addString(String.format("%d,", dwLastScorePlaySec));
		// Bytes print as signed decimals, so 0xFF is written as -1 and the cast in XML2ToData
		// restores it.
		for (int x = 0; x < cAchieve.length; x++) lib.addString(String.format("%d,", cAchieve[x]));
		lib.addString(String.format("%d,", iLastKillForRestore));
		lib.addString(String.format("%d,", iDarkdogAllow));
		lib.addString(String.format("%d,", iDarkdogAllowSurvival));
		for (int x = 0; x < 4; x++) lib.addString(String.format("%d,", ulDarkdogCheckCode[x]));
		// The calc arrays are stored here although the binary form leaves them out.
		for (int x = 0; x < 10; x++) lib.addString(String.format("%d,", iGemForCalc[x]));
		for (int x = 0; x < 10; x++) lib.addString(String.format("%d,", iStoneForCalc[x]));
		lib.addString(String.format("%d,", iFBLogin));
		lib.addString(String.format("%d,", iUnlockEquipSlotDark));
		lib.addString(String.format("%d,", iLastScoreHeroKind));

		// Items from here on exist only in this string, after every field the binary form also
		// has.
		lib.addString(String.format("%d,", iUnlockEquipSlot02));
		lib.addString(String.format("%d,", iUnlockEquipSlotDark02));
		lib.addString(String.format("%d,", iUseHD));
		lib.addString(String.format("%d,", iEnableHardHell));
		lib.addString(String.format("%d,", iCatFortuneDay));
		lib.addString(String.format("%d,", iCatFortuneNum));
		for (int x = 0; x < cLineHelpOnce.length; x++) lib.addString(String.format("%d,", cLineHelpOnce[x]));
		lib.addString(String.format("%d,", dwRC));
		lib.addString(String.format("%d,", iSRCTG));
		lib.addString(String.format("%d,", iLAddG));
		lib.addString(String.format("%d,", dwLAddI));
		lib.addString(String.format("%d,", dwLEncI));
		lib.addString(String.format("%d,", iLSSlotN));
		lib.addString(String.format("%d,", iLEInvK));
		lib.addString(String.format("%d,", iLEInvSlotN));
		lib.addString(String.format("%d,", iLLastProcKind));
		lib.addString(String.format("%d,", iLRemoveG));
		lib.addString(String.format("%d,", iLLSS));
	}

	/**
	 * On a Base64 error or checksum mismatch every field keeps its value.
	 */
	public void XML2ToData(SharedPreferences prefs)
	{
		if (!GAMESAVEINFO.loadXML64(prefs, CM.SAVE_GAMESAVEINFOETC.strSave64, CM.SAVE_GAMESAVEINFOETC.intCheck64)) return;

		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		// Each getInt or getInt64 takes the next comma-terminated item, so this list must follow
		// DataToXML2 line for line.
		iSecret = lib.getInt();
		iCountExecute = lib.getInt();
		iMusicVol = lib.getInt();
		iEffVol = lib.getInt();
		iAniQuailty = lib.getInt();
		iCruel = lib.getInt();
		iVibrate = lib.getInt();
		iAskReview = lib.getInt();
		iLastSlot = lib.getInt();
		iAllowSurvival = lib.getInt();
		for (int x = 0; x < 4; x++) ulCheckCode[x] = lib.getInt64();
		iCurRebirth = lib.getInt();
		iCurStone = lib.getInt();
		iCurGem = lib.getInt();
		iUnlockEquipSlot = lib.getInt();
		iLastScoreNeedUpdate = lib.getInt();
		// The e-mail and nick come from their own keys and take no item from m_lib, so their place
		// in this list does not shift the stream.
		szLastScoreEMail = Library.stringToByte(prefs.getString(CM.SAVE_GAMESAVEINFOETC.szLastScoreEMail, ""));
		szLastScoreNick = Library.stringToByte(prefs.getString(CM.SAVE_GAMESAVEINFOETC.szLastScoreNick, ""));
		iLastScoreUserID = lib.getInt();
		iLastScoreWave = lib.getInt();
		iLastScoreVersion = lib.getInt();
		iLastScoreKill = lib.getInt();
		iLastScoreGold = lib.getInt();
		dwLastScorePlaySec = lib.getInt64();
		for (int x = 0; x < cAchieve.length; x++) cAchieve[x] = (byte) lib.getInt();
		iLastKillForRestore = lib.getInt();
		iDarkdogAllow = lib.getInt();
		iDarkdogAllowSurvival = lib.getInt();
		for (int x = 0; x < 4; x++) ulDarkdogCheckCode[x] = lib.getInt64();
		for (int x = 0; x < 10; x++) iGemForCalc[x] = lib.getInt();
		for (int x = 0; x < 10; x++) iStoneForCalc[x] = lib.getInt();
		iFBLogin = lib.getInt();
		iUnlockEquipSlotDark = lib.getInt();
		iLastScoreHeroKind = lib.getInt();

		iUnlockEquipSlot02 = lib.getInt();
		iUnlockEquipSlotDark02 = lib.getInt();
		iUseHD = lib.getInt();
		iEnableHardHell = (short) lib.getInt64();
		iCatFortuneDay = (short) lib.getInt64();
		iCatFortuneNum = (short) lib.getInt64();
		for (int x = 0; x < cLineHelpOnce.length; x++) cLineHelpOnce[x] = (byte) lib.getInt();
		// dwRC, dwLAddI and dwLEncI are longs and use the 64-bit reader, as they were written with
		// a %d of a long.
		dwRC = lib.getInt64();
		iSRCTG = lib.getInt();
		iLAddG = lib.getInt();
		dwLAddI = lib.getInt64();
		dwLEncI = lib.getInt64();
		iLSSlotN = lib.getInt();
		iLEInvK = lib.getInt();
		iLEInvSlotN = lib.getInt();
		iLLastProcKind = lib.getInt();
		iLRemoveG = lib.getInt();
		iLLSS = lib.getInt();
	}
}
