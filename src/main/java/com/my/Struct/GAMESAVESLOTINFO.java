/*
 * Holds one campaign slot as public fields and fixed-size arrays, converted the same ways as the
 * shared record through the app-wide m_lib buffer. ClassInit clears it, and FileToData and
 * DataToFile handle the binary form at m_lib's position. DataToXML has DataToXML2 build the comma
 * text before GAMESAVEINFO.convNsave stores it; XMLToData reads the version and XML2ToData
 * decodes. Every array length appears as a literal in all five walkers, so a size change must be
 * made in each of them and in the field.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.common.AppDelegate;
import com.common.CM;
import com.common.Library;

/**
 * One campaign slot (GAMESAVEINFO.SlotInfo). AppDelegate.SaveSlot/LoadSlot copy it to and from
 * GAMEINFO element by element, so the array lengths follow GAMEINFO. Its preference keys are
 * CM.SAVE_GAMESAVESLOTINFO. Formats as in GAMESAVEINFOETC: binary (calc arrays rebuilt on read),
 * one encrypted Base64 string from version 104 on.
 */
public class GAMESAVESLOTINFO {

	/**
	 * Set only by XMLToData; neither payload carries it.
	 */
	public		int		iVersion;
	public		int		iDifficulty;
	public		int		iCurGold;
	public		int		iCurExp;
	public		long	dwPlaySec;
	public		int		iSkillLevelCur[]		= new int[25];
	/**
	 * A single short: 2 bytes in the binary form, and in the string read with getInt64 and
	 * narrowed.
	 */
	public		short	iNhskpt;
	public		int		iUnitLevel[]			= new int[9];
	public		int		iStageStar[]			= new int[120];
	public		long	dwInven[]				= new long[100];
	public		long	dwEquip[]				= new long[6];
	public		int		iStagePlaySec[]			= new int[120];
	public		short	iTutorialState[]		= new short[12];
	/**
	 * The largest part: 999 shorts are 1998 of the 3992 binary bytes and 999 of the string's
	 * items.
	 */
	public		short	cNeedSkillUp[]			= new short[999];
	public		int		iStartSlot;
	/**
	 * Filled by CalcForHack from iCurGold and iCurExp in ClassInit and FileToData; the string form
	 * saves and restores them directly.
	 */
	public		int		iGoldForCalc[]			= new int[10];
	public		int		iExpForCalc[]			= new int[10];

	public GAMESAVESLOTINFO()
	{
		ClassInit();
	}

	/**
	 * An unused slot: everything 0 (iStartSlot 0 and skill level 0 mark it as never started), the
	 * calc arrays built for gold and experience 0.
	 */
	public void ClassInit()
	{
		iVersion = 0;
		iDifficulty = 0;
		iCurGold = 0;
		iCurExp = 0;
		dwPlaySec = 0;
		for (int x = 0; x < 25; x++) iSkillLevelCur[x] = 0;
		iNhskpt = 0;
		for (int x = 0; x < 9; x++) iUnitLevel[x] = 0;
		for (int x = 0; x < 120; x++) iStageStar[x] = 0;
		for (int x = 0; x < 100; x++) dwInven[x] = 0;
		for (int x = 0; x < 6; x++) dwEquip[x] = 0;
		for (int x = 0; x < 120; x++) iStagePlaySec[x] = 0;
		for (int x = 0; x < 12; x++) iTutorialState[x] = 0;
		for (int x = 0; x < 999; x++) cNeedSkillUp[x] = 0;
		iStartSlot = 0;
		// Runs after gold and experience are zeroed, so the arrays match the cleared values.
		AppDelegate.sharedAppDelegate().CalcForHack(iCurGold, iGoldForCalc);
		AppDelegate.sharedAppDelegate().CalcForHack(iCurExp, iExpForCalc);
	}

	public void FileToData()
	{
		// Reads from m_lib's current position in DataToFile's order; iVersion is not in this form.
		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		iDifficulty = lib.readInt();
		iCurGold = lib.readInt();
		iCurExp = lib.readInt();
		dwPlaySec = lib.readLong();
		for (int x = 0; x < 25; x++) iSkillLevelCur[x] = lib.readInt();
		iNhskpt = lib.readShort();
		for (int x = 0; x < 9; x++) iUnitLevel[x] = lib.readInt();
		for (int x = 0; x < 120; x++) iStageStar[x] = lib.readInt();
		for (int x = 0; x < 100; x++) dwInven[x] = lib.readLong();
		for (int x = 0; x < 6; x++) dwEquip[x] = lib.readLong();
		for (int x = 0; x < 120; x++) iStagePlaySec[x] = lib.readInt();
		for (int x = 0; x < 12; x++) iTutorialState[x] = lib.readShort();
		for (int x = 0; x < 999; x++) cNeedSkillUp[x] = lib.readShort();
		iStartSlot = lib.readInt();
		// Calc arrays rebuilt from the gold and experience just read.
		AppDelegate.sharedAppDelegate().CalcForHack(iCurGold, iGoldForCalc);
		AppDelegate.sharedAppDelegate().CalcForHack(iCurExp, iExpForCalc);
	}

	/**
	 * 3992 bytes, inside the 7006-byte slot file.
	 */
	public void DataToFile()
	{
		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		// Order must match FileToData exactly. The sizes add up to 3992: 12 bytes of ints, 8 for
		// dwPlaySec, 100 for skills, 2 for iNhskpt, then 36, 480, 800, 48, 480, 24 and 1998 for
		// the arrays, and 4 for iStartSlot.
		lib.writeInt(iDifficulty);
		lib.writeInt(iCurGold);
		lib.writeInt(iCurExp);
		lib.writeLong(dwPlaySec);
		for (int x = 0; x < 25; x++) lib.writeInt(iSkillLevelCur[x]);
		lib.writeShort(iNhskpt);
		for (int x = 0; x < 9; x++) lib.writeInt(iUnitLevel[x]);
		for (int x = 0; x < 120; x++) lib.writeInt(iStageStar[x]);
		for (int x = 0; x < 100; x++) lib.writeLong(dwInven[x]);
		for (int x = 0; x < 6; x++) lib.writeLong(dwEquip[x]);
		for (int x = 0; x < 120; x++) lib.writeInt(iStagePlaySec[x]);
		for (int x = 0; x < 12; x++) lib.writeShort(iTutorialState[x]);
		for (int x = 0; x < 999; x++) lib.writeShort(cNeedSkillUp[x]);
		lib.writeInt(iStartSlot);
	}

	public void DataToXML(SharedPreferences.Editor ed)
	{
		// DataToXML2 must fill the buffer before convNsave encrypts it.
		DataToXML2(ed);
		GAMESAVEINFO.convNsave(ed, CM.SAVE_GAMESAVESLOTINFO.strSave64, CM.SAVE_GAMESAVESLOTINFO.intCheck64);
	}

	/**
	 * Key "2000" holds the version; from 104 on the encoded string.
	 */
	public void XMLToData(SharedPreferences prefs)
	{
		iVersion = prefs.getInt(CM.SAVE_GAMESAVESLOTINFO.SAVE_VERSION, iVersion);
		// With the key missing the current iVersion is kept, 0 for a cleared slot, so the string
		// is not read.
		if (iVersion >= 104) XML2ToData(prefs);
	}

	public void DataToXML2(SharedPreferences.Editor ed)
	{
		// Version 107 on every save; loadXML64 checks intCheck64, which convNsave writes, not this
		// 0.
		ed.putInt(CM.SAVE_GAMESAVESLOTINFO.SAVE_VERSION, 107);
		ed.putInt(CM.SAVE_GAMESAVESLOTINFO.SAVE_CHECKSUM, 0);

		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		// Clears the buffer, then appends 1417 comma-terminated items. These are 3 ints,
		// dwPlaySec, 25 skills, iNhskpt, then 9, 120, 100, 6, 120, 12 and 999 array items,
		// iStartSlot and the 20 calc ints.
		lib.setString("");
		lib.addString(String.format("%d,", iDifficulty));
		lib.addString(String.format("%d,", iCurGold));
		lib.addString(String.format("%d,", iCurExp));
		lib.addString(String.format("%d,", dwPlaySec));
		for (int x = 0; x < 25; x++) lib.addString(String.format("%d,", iSkillLevelCur[x]));
		lib.addString(String.format("%d,", iNhskpt));
		for (int x = 0; x < 9; x++) lib.addString(String.format("%d,", iUnitLevel[x]));
		for (int x = 0; x < 120; x++) lib.addString(String.format("%d,", iStageStar[x]));
		for (int x = 0; x < 100; x++) lib.addString(String.format("%d,", dwInven[x]));
		for (int x = 0; x < 6; x++) lib.addString(String.format("%d,", dwEquip[x]));
		for (int x = 0; x < 120; x++) lib.addString(String.format("%d,", iStagePlaySec[x]));
		for (int x = 0; x < 12; x++) lib.addString(String.format("%d,", iTutorialState[x]));
		for (int x = 0; x < 999; x++) lib.addString(String.format("%d,", cNeedSkillUp[x]));
		lib.addString(String.format("%d,", iStartSlot));
		// The calc arrays come last, after iStartSlot, where XML2ToData expects them.
		for (int x = 0; x < 10; x++) lib.addString(String.format("%d,", iGoldForCalc[x]));
		for (int x = 0; x < 10; x++) lib.addString(String.format("%d,", iExpForCalc[x]));
	}

	public void XML2ToData(SharedPreferences prefs)
	{
		if (!GAMESAVEINFO.loadXML64(prefs, CM.SAVE_GAMESAVESLOTINFO.strSave64, CM.SAVE_GAMESAVESLOTINFO.intCheck64)) return;

		Library lib = AppDelegate.sharedAppDelegate().m_lib;
		// Takes the items in DataToXML2's order; a shift of one item misplaces every later field.
		iDifficulty = lib.getInt();
		iCurGold = lib.getInt();
		iCurExp = lib.getInt();
		dwPlaySec = lib.getInt64();
		for (int x = 0; x < 25; x++) iSkillLevelCur[x] = lib.getInt();
		// Shorts come back through getInt64 and a cast, so 40000 would return as -25536.
		iNhskpt = (short) lib.getInt64();
		for (int x = 0; x < 9; x++) iUnitLevel[x] = lib.getInt();
		for (int x = 0; x < 120; x++) iStageStar[x] = lib.getInt();
		for (int x = 0; x < 100; x++) dwInven[x] = lib.getInt64();
		for (int x = 0; x < 6; x++) dwEquip[x] = lib.getInt64();
		for (int x = 0; x < 120; x++) iStagePlaySec[x] = lib.getInt();
		for (int x = 0; x < 12; x++) iTutorialState[x] = (short) lib.getInt64();
		for (int x = 0; x < 999; x++) cNeedSkillUp[x] = (short) lib.getInt64();
		iStartSlot = lib.getInt();
		for (int x = 0; x < 10; x++) iGoldForCalc[x] = lib.getInt();
		for (int x = 0; x < 10; x++) iExpForCalc[x] = lib.getInt();
	}
}
