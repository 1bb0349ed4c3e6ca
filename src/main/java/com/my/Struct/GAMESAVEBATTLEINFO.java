/*
 * Holds the state of one battle in progress and moves it between three stored forms: a binary
 * stream through the shared library object, one preference key per field for older saves, and a
 * single comma-separated text record that is encrypted, checksummed, Base64-encoded and kept under
 * one preference key. Every read and write goes through the library object of the AppDelegate
 * singleton, so its stream position, string buffer and read cursor are state this class shares
 * with the rest of the program. Saving the packed form needs DataToXML2 to reset and fill the
 * buffer, Add_Data2XML optionally to append to it, and then convNsave to encrypt and store it.
 * Loading goes through XMLToData, which chooses the per-key or packed path by the stored version,
 * and Add_XML2Data must run after XML2ToData because it reads on from the same cursor.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.common.AppDelegate;
import com.common.Base64;
import com.common.Library;

import java.io.IOException;
import java.util.Locale;

/**
 * Fields are public and read or written directly by other code; ClassInit supplies the defaults,
 * and those defaults double as the fallback values in every preference lookup of XMLToData.
 */
public class GAMESAVEBATTLEINFO {

	/**
	 * Number of stream positions DataToFile advanced on its last run; it stays 0 until DataToFile
	 * has been called.
	 */
	public		int		iClassSize;
	public		int		iUnitCount;
	public		float	fScaleAll;
	/**
	 * Array lengths are fixed here and every loop below uses the same literal counts, so a length
	 * changed here must also be changed in each read and write loop.
	 */
	public		long	dwDestinyBox[]			= new long[20];
	public		int		iDestinyOrder[]			= new int[20];
	public		float	fDestinyX[]				= new float[20];
	public		long	dwEquipBackup[]			= new long[20];
	public		int 	iUnitLevelBackup[]		= new int[50];
	public		boolean bNeedRestoreEquipAndUnitLevel;
	public		int		iTowerPoint;
	public		int		iCastle50Mode;
	public		float 	fFoodMax;
	public		float 	fFoodCur;
	public		float 	fManaMax;
	public		float 	fManaCur;
	public		float 	ctCooltimeAccum[]		= new float[50];
	public		int		iKillCount;
	public		int		iCurStage;
	public		int		iNextStage;
	public		int		iCreatedEnemyCount;
	public		int		iCreatedEnemyCountTotal;
	public		int		iEnemyCountForFifth;
	public		float	ctPastTickForCreateEnemy;
	public		float	ctNeedTickForCreateEnemy;
	public		int		iClearSecond;
	public		int		iClearSecondPlus;
	public		float	fPlayTime;
	public		float	ctPastTickForDestinyBox;
	public		float	ctNeedTickForDestinyBox;
	public		int		iDestinyMaceCountForFifth;
	public		int		iDestinyUnitCountForFifth;
	public		int 	iGameKind;
	public		int		iSVVCurWave;
	public		int		iSVVEndWaveNeedRestart;
	public		int		iSVVUserID;
	public		int		iSVVKill1st;
	public		int		iSVVUsersCount;
	public		int		iSVVMyScoreWave;
	public		int		iSVVMyScoreKill;
	public		int		iSVVMyScoreGold;
	public		long	dwSVVMyScorePlaySec;
	/**
	 * Starts as 80 bytes of spaces, but XMLToData and XML2ToData replace the whole array, so its
	 * length afterwards depends on the stored text.
	 */
	public		byte	szSVVMyNick[] 			= new byte[80];
	/**
	 * Defaults to -1 in each slot, unlike the zero defaults of the other counters.
	 */
	public		int		iLastSkillUpNum[]		= new int[3];
	/**
	 * Filled by recomputing getCheckSum over five score and mode values each time the record is
	 * written or read, so it reflects the values now in memory.
	 */
	public		int		iChecksum[]				= new int[5];
	/**
	 * Version taken from preference key "3000"; 0 after ClassInit, which sends XMLToData down the
	 * per-key path when no key is stored.
	 */
	public		int		iVersion;
	/**
	 * Sums read from storage, set beside the recomputed iChecksum values so the two arrays can be
	 * compared.
	 */
	public		int		iSavesum[]				= new int[5];
	/**
	 * Checksum over the encrypted bytes of the packed record, set by convNsave when saving and by
	 * XML2ToData when loading.
	 */
	public		int		iChecksum64;
	/**
	 * Checksum read from key "3062"; bGetCheckErr compares it with iChecksum64 for saves of
	 * version 104 or later.
	 */
	public		int		iSavesum64;
	
	/**
	 * These three arrays are stored in the per-key form only from version 103 on; for older saves
	 * XMLToData rebuilds the two calc arrays with CalcForHack instead.
	 */
	public		int		iSVVKillTen[]			= new int[10];
	public		int		iKillForCalc[]			= new int[10];
	public		int		iWaveForCalc[]			= new int[10];
	
	public		short	iFBDataExist;
	public		short	iDarkdogEvent;
	
	public		short	iSVVMode;
	
	/**
	 * Loaded only from per-key saves of version 103 and from packed saves below version 106;
	 * nothing in this class writes it.
	 */
	public		String strPhoneNo;
	
	public		short	iJumpHeart;
	public		short	iJumpRestartX;
	
	public		int		iTowerPointEnemy;
	
	public		int		iQuestStageGold;
	public		short	iQuestMaceKillCnt;
	public		short	iQuestCreateUnitCnt;
	public		short	iQuestDeadUnitCnt;
	public		short	iQuestMaceUseCnt;
	public		short	iQuestResult[]			= new short[10];
	
	public		int		i3rdFloorCount;
	
	/**
	 * Read back from the packed record by Add_XML2Data; Add_Data2XML writes the global strUDID
	 * rather than this field.
	 */
	public		String	strUDID;
	/**
	 * Only counts in bGetCheckErr when iVersion is 106 or higher.
	 */
	public		boolean bHacked;
	
	/**
	 * Base64 text of the encrypted record, kept after saving or loading; it is also the fallback
	 * when key "3061" is missing.
	 */
	public		String	strBuff64;
	
	public GAMESAVEBATTLEINFO()
	{
		// Every field gets its default here, so a fresh instance can be loaded from any of the
		// stored forms.
		ClassInit();
	}
	/**
	 * Returns the byte span of the last DataToFile call, not the size of this object in memory.
	 */
	public int getSize()
	{
		return iClassSize;
	}
	/**
	 * Resets every field, including load results such as bHacked and the checksums, so calling it
	 * before reuse keeps values from a previous load from surviving missing preference keys.
	 */
	public void ClassInit()
	{
		iClassSize = 0;
		iUnitCount = 0;
		fScaleAll = 0;
		for (int x = 0; x < 20; x++) dwDestinyBox[x] = 0;
		for (int x = 0; x < 20; x++) iDestinyOrder[x] = 0;
		for (int x = 0; x < 20; x++) fDestinyX[x] = 0;
		for (int x = 0; x < 20; x++) dwEquipBackup[x] = 0;
		for (int x = 0; x < 50; x++) iUnitLevelBackup[x] = 0;
		bNeedRestoreEquipAndUnitLevel = false;
		iTowerPoint = 0;
		iCastle50Mode = 0;
		fFoodMax = 0;
		fFoodCur = 0;
		fManaMax = 0;
		fManaCur = 0;
		for (int x = 0; x < 50; x++) ctCooltimeAccum[x] = 0;
		iKillCount = 0;
		iCurStage = 0;
		iNextStage = 0;
		iCreatedEnemyCount = 0;
		iCreatedEnemyCountTotal = 0;
		iEnemyCountForFifth = 0;
		ctPastTickForCreateEnemy = 0;
		ctNeedTickForCreateEnemy = 0;
		iClearSecond = 0;
		iClearSecondPlus = 0;
		fPlayTime = 0;
		ctPastTickForDestinyBox = 0;
		ctNeedTickForDestinyBox = 0;
		iDestinyMaceCountForFifth = 0;
		iDestinyUnitCountForFifth = 0;
		// iGameKind is the only scalar counter that defaults to 1 rather than 0.
		iGameKind = 1;
		iSVVCurWave = 0;
		iSVVEndWaveNeedRestart = 0;
		iSVVUserID = 0;
		iSVVKill1st = 0;
		iSVVUsersCount = 0;
		iSVVMyScoreWave = 0;
		iSVVMyScoreKill = 0;
		iSVVMyScoreGold = 0;
		dwSVVMyScorePlaySec = 0;
		// Pads the nickname with space bytes, not zeros.
		for (int x = 0; x < 80; x++) szSVVMyNick[x] = ' ';
		for (int x = 0; x < 3; x++) iLastSkillUpNum[x] = -1;
		for (int x = 0; x < 10; x++) iSVVKillTen[x] = 0;
		for (int x = 0; x < 10; x++) iKillForCalc[x] = 0;
		for (int x = 0; x < 10; x++) iWaveForCalc[x] = 0;
		
		iFBDataExist = 0;
		iDarkdogEvent = 0;
		iSVVMode = 0;
		
		iJumpHeart = 0;
		iJumpRestartX = 0;
		
		iTowerPointEnemy = 0;
		
		iQuestStageGold = 0;
		iQuestMaceKillCnt = 0;
		iQuestCreateUnitCnt = 0;
		iQuestDeadUnitCnt = 0;
		iQuestMaceUseCnt = 0;
		for (int x = 0; x < 10; x++) iQuestResult[x] = 0;
		
		i3rdFloorCount = 0;
		strUDID = "";
		bHacked = false;
		iVersion = 0;
		for (int x = 0; x < 5; x++) iSavesum[x] = 0;
		for (int x = 0; x < 5; x++) iChecksum[x] = 0;
		
		iChecksum64 = 0;		
		iSavesum64 = 0;		
		strBuff64 = "";
	}
	
	/**
	 * Reads fields from the library stream in exactly the order DataToFile writes them; any change
	 * to one method's order must be mirrored in the other or every later field shifts.
	 */
	public void FileToData()
	{		
		iUnitCount = AppDelegate.sharedAppDelegate().m_lib.readInt();
		fScaleAll = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		for (int x = 0; x < 20; x++) dwDestinyBox[x] = AppDelegate.sharedAppDelegate().m_lib.readLong();
		for (int x = 0; x < 20; x++) iDestinyOrder[x] = AppDelegate.sharedAppDelegate().m_lib.readInt();
		for (int x = 0; x < 20; x++) fDestinyX[x] = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		for (int x = 0; x < 20; x++) dwEquipBackup[x] = AppDelegate.sharedAppDelegate().m_lib.readLong();
		for (int x = 0; x < 50; x++) iUnitLevelBackup[x] = AppDelegate.sharedAppDelegate().m_lib.readInt();
		{
			// Any stored value other than 1 reads back as false.
			short tempShort = AppDelegate.sharedAppDelegate().m_lib.readShort();
			if (tempShort == 1) bNeedRestoreEquipAndUnitLevel = true;
			else bNeedRestoreEquipAndUnitLevel = false;
		}
		iTowerPoint = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iCastle50Mode = AppDelegate.sharedAppDelegate().m_lib.readInt();
		fFoodMax = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		fFoodCur = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		fManaMax = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		fManaCur = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		for (int x = 0; x < 50; x++) ctCooltimeAccum[x] = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		iKillCount = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iCurStage = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iNextStage = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iCreatedEnemyCount = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iCreatedEnemyCountTotal = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iEnemyCountForFifth = AppDelegate.sharedAppDelegate().m_lib.readInt();
		ctPastTickForCreateEnemy = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		ctNeedTickForCreateEnemy = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		iClearSecond = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iClearSecondPlus = AppDelegate.sharedAppDelegate().m_lib.readInt();
		fPlayTime = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		ctPastTickForDestinyBox = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		ctNeedTickForDestinyBox = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		iDestinyMaceCountForFifth = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iDestinyUnitCountForFifth = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iGameKind = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iSVVCurWave = AppDelegate.sharedAppDelegate().m_lib.readInt();
		// For file version 10 the stream ends after iSVVCurWave, so the remaining fields keep
		// whatever values they had and the two calc arrays are not rebuilt.
		if (AppDelegate.sharedAppDelegate().g_fileVersion != 10)
		{
			iSVVEndWaveNeedRestart = AppDelegate.sharedAppDelegate().m_lib.readInt();
			iSVVUserID = AppDelegate.sharedAppDelegate().m_lib.readInt();
			iSVVKill1st = AppDelegate.sharedAppDelegate().m_lib.readInt();
			iSVVUsersCount = AppDelegate.sharedAppDelegate().m_lib.readInt();
			iSVVMyScoreWave = AppDelegate.sharedAppDelegate().m_lib.readInt();
			iSVVMyScoreKill = AppDelegate.sharedAppDelegate().m_lib.readInt();
			iSVVMyScoreGold = AppDelegate.sharedAppDelegate().m_lib.readInt();
			dwSVVMyScorePlaySec = AppDelegate.sharedAppDelegate().m_lib.readLong();
			
			{
			// The byte count comes from the stream, so readByteArray reads that many bytes into
			// the existing nickname array.
			int iStrSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
			AppDelegate.sharedAppDelegate().m_lib.readByteArray(szSVVMyNick, iStrSize);
			}
			for (int x = 0; x < 3; x++) iLastSkillUpNum[x] = AppDelegate.sharedAppDelegate().m_lib.readInt();
			// The calc arrays are derived from iKillCount and iSVVCurWave after those are loaded;
			// they are never read from the binary stream itself.
			AppDelegate.sharedAppDelegate().CalcForHack(iKillCount, iKillForCalc);
			AppDelegate.sharedAppDelegate().CalcForHack(iSVVCurWave, iWaveForCalc);
		}
		
	}
	
	/**
	 * Writes the binary form; unlike FileToData it always writes the fields after iSVVCurWave,
	 * with no file-version check.
	 */
	public void DataToFile()
	{
		// Stream position before writing; subtracting it from the position afterwards gives
		// iClassSize, so if nDBPos goes from 100 to 2100 the size becomes 2000.
		int iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iUnitCount);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(fScaleAll);
		for (int x = 0; x < 20; x++) AppDelegate.sharedAppDelegate().m_lib.writeLong(dwDestinyBox[x]);
		for (int x = 0; x < 20; x++) AppDelegate.sharedAppDelegate().m_lib.writeInt(iDestinyOrder[x]);
		for (int x = 0; x < 20; x++) AppDelegate.sharedAppDelegate().m_lib.writeFloat(fDestinyX[x]);
		for (int x = 0; x < 20; x++) AppDelegate.sharedAppDelegate().m_lib.writeLong(dwEquipBackup[x]);
		for (int x = 0; x < 50; x++) AppDelegate.sharedAppDelegate().m_lib.writeInt(iUnitLevelBackup[x]);
		{
			// The boolean is stored as a short, 1 for true and 0 for false, matching the readShort
			// check in FileToData.
			short tempShort = 0;
			if (bNeedRestoreEquipAndUnitLevel) tempShort = 1; 
			AppDelegate.sharedAppDelegate().m_lib.writeShort(tempShort);
		}
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iTowerPoint);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iCastle50Mode);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(fFoodMax);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(fFoodCur);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(fManaMax);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(fManaCur);
		for (int x = 0; x < 50; x++) AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctCooltimeAccum[x]);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iKillCount);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iCurStage);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iNextStage);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iCreatedEnemyCount);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iCreatedEnemyCountTotal);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iEnemyCountForFifth);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctPastTickForCreateEnemy);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctNeedTickForCreateEnemy);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iClearSecond);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iClearSecondPlus);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(fPlayTime);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctPastTickForDestinyBox);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctNeedTickForDestinyBox);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iDestinyMaceCountForFifth);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iDestinyUnitCountForFifth);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iGameKind);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVCurWave);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVEndWaveNeedRestart);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVUserID);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVKill1st);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVUsersCount);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVMyScoreWave);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVMyScoreKill);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVMyScoreGold);
		AppDelegate.sharedAppDelegate().m_lib.writeLong(dwSVVMyScorePlaySec);
		
		// The length prefix is the array's current length, which FileToData reads back as the
		// count for readByteArray.
		AppDelegate.sharedAppDelegate().m_lib.writeInt(szSVVMyNick.length);
		AppDelegate.sharedAppDelegate().m_lib.writeByteArray(szSVVMyNick);
		for (int x = 0; x < 3; x++) AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastSkillUpNum[x]);
		iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos - iSize;
	}
	/**
	 * Only fills the library's string buffer and writes the version keys; nothing of the record
	 * reaches the editor until convNsave runs.
	 */
	public void DataToXML(SharedPreferences.Editor ed)
	{
		DataToXML2(ed);
	}
	/**
	 * Picks the load path by stored version: below 104 each field has its own key, 104 and above
	 * use the packed record in XML2ToData.
	 */
	public void XMLToData(SharedPreferences prefs)
	{
		// When key "3000" is absent the current iVersion, normally 0 from ClassInit, is kept, so a
		// missing version counts as the oldest format.
		iVersion = prefs.getInt("3000", iVersion);
		if (iVersion < 104)
		{
			// Each lookup passes the field's current value as the fallback, so a missing key
			// leaves that field unchanged.
			iUnitCount = prefs.getInt("3002", iUnitCount);
			fScaleAll = prefs.getFloat("3003", fScaleAll);
			for (int x = 0; x < 20; x++) dwDestinyBox[x] = prefs.getLong("3004_" + x, dwDestinyBox[x]);
			for (int x = 0; x < 20; x++) iDestinyOrder[x] = prefs.getInt("3005_" + x, iDestinyOrder[x]);
			for (int x = 0; x < 20; x++) fDestinyX[x] = prefs.getFloat("3006_" + x, fDestinyX[x]);
			for (int x = 0; x < 20; x++) dwEquipBackup[x] = prefs.getLong("3007_" + x, dwEquipBackup[x]);
			for (int x = 0; x < 50; x++) iUnitLevelBackup[x] = prefs.getInt("3008_" + x, iUnitLevelBackup[x]);
			bNeedRestoreEquipAndUnitLevel = prefs.getBoolean("3009", bNeedRestoreEquipAndUnitLevel);
			iTowerPoint = prefs.getInt("3010", iTowerPoint);
			iCastle50Mode = prefs.getInt("3011", iCastle50Mode);
			fFoodMax = prefs.getFloat("3012", fFoodMax);
			fFoodCur = prefs.getFloat("3013", fFoodCur);
			fManaMax = prefs.getFloat("3014", fManaMax);
			fManaCur = prefs.getFloat("3015", fManaCur);
			for (int x = 0; x < 50; x++) ctCooltimeAccum[x] = prefs.getFloat("3016_" + x, ctCooltimeAccum[x]);
			iKillCount = prefs.getInt("3017", iKillCount);
			iCurStage = prefs.getInt("3018", iCurStage);
			iNextStage = prefs.getInt("3019", iNextStage);
			iCreatedEnemyCount = prefs.getInt("3020", iCreatedEnemyCount);
			iCreatedEnemyCountTotal = prefs.getInt("3021", iCreatedEnemyCountTotal);
			iEnemyCountForFifth = prefs.getInt("3022", iEnemyCountForFifth);
			ctPastTickForCreateEnemy = prefs.getFloat("3023", ctPastTickForCreateEnemy);
			ctNeedTickForCreateEnemy = prefs.getFloat("3024", ctNeedTickForCreateEnemy);
			iClearSecond = prefs.getInt("3025", iClearSecond);
			iClearSecondPlus = prefs.getInt("3026", iClearSecondPlus);
			fPlayTime = prefs.getFloat("3027", fPlayTime);
			ctPastTickForDestinyBox = prefs.getFloat("3028", ctPastTickForDestinyBox);
			ctNeedTickForDestinyBox = prefs.getFloat("3029", ctNeedTickForDestinyBox);
			iDestinyMaceCountForFifth = prefs.getInt("3030", iDestinyMaceCountForFifth);
			iDestinyUnitCountForFifth = prefs.getInt("3031", iDestinyUnitCountForFifth);
			iGameKind = prefs.getInt("3032", iGameKind);
			iSVVCurWave = prefs.getInt("3033", iSVVCurWave);
			iSVVEndWaveNeedRestart = prefs.getInt("3034", iSVVEndWaveNeedRestart);
			iSVVUserID = prefs.getInt("3035", iSVVUserID);
			iSVVKill1st = prefs.getInt("3036", iSVVKill1st);
			iSVVUsersCount = prefs.getInt("3037", iSVVUsersCount);
			iSVVMyScoreWave = prefs.getInt("3038", iSVVMyScoreWave);
			iSVVMyScoreKill = prefs.getInt("3039", iSVVMyScoreKill);
			iSVVMyScoreGold = prefs.getInt("3040", iSVVMyScoreGold);
			dwSVVMyScorePlaySec = prefs.getLong("3041", dwSVVMyScorePlaySec);
			
			{
			String str = "";
			str = prefs.getString("3042", str);
			// The nickname array is replaced by the converted bytes, so its length follows the
			// stored string rather than staying 80.
			byte []b = Library.stringToByte(str);
			szSVVMyNick = b;
			}
			for (int x = 0; x < 3; x++) iLastSkillUpNum[x] = prefs.getInt("3043_" + x, iLastSkillUpNum[x]);
			
			// Versions below 103 stored no calc arrays, so they are rebuilt from the loaded kill
			// count and wave; 103 stores them under their own keys.
			if (iVersion < 103 ) 
			{
				AppDelegate.sharedAppDelegate().CalcForHack(iKillCount, iKillForCalc);
				AppDelegate.sharedAppDelegate().CalcForHack(iSVVCurWave, iWaveForCalc);
			}
			else
			{
				for (int x = 0; x < 10; x++) iSVVKillTen[x] = prefs.getInt("3046_" + x, iSVVKillTen[x]);
				for (int x = 0; x < 10; x++) iKillForCalc[x] = prefs.getInt("3047_" + x, iKillForCalc[x]);
				for (int x = 0; x < 10; x++) iWaveForCalc[x] = prefs.getInt("3048_" + x, iWaveForCalc[x]);
				
				iFBDataExist = (short)prefs.getInt("3049", (int)iFBDataExist);
				iDarkdogEvent = (short)prefs.getInt("3050", (int)iDarkdogEvent);
				iSVVMode = (short)prefs.getInt("3051", (int)iSVVMode);
				
				iJumpHeart = (short)prefs.getInt("3059", (int)iJumpHeart);
				iJumpRestartX = (short)prefs.getInt("3060", (int)iJumpRestartX);
				
				// Falls back to the phone number kept in the global saved-Android data when key
				// "3044" is missing.
				strPhoneNo = prefs.getString("3044", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
				
				for (int x = 0; x < 5; x++) iSavesum[x] = prefs.getInt("3045_" + x, iSavesum[x]);
				// The checksums are recomputed from the just-loaded values, while iSavesum above
				// holds the stored sums.
				iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreWave);
				iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreKill);
				iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreGold);
				iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGameKind);
				iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVCurWave);
			}
		}
		else
		{
			XML2ToData(prefs);
		}
	}
	/**
	 * Returns true when a version-gated check fails: for example version 103 never fails here,
	 * version 105 fails only when the packed checksums differ, and version 107 also fails when
	 * bHacked is set.
	 */
	public boolean bGetCheckErr()
	{
		if (iVersion >= 104)
		{
			if (iChecksum64 != iSavesum64) return true;
		}
		if (iVersion >= 106)
		{
			if (bHacked) return true;
		}
		return false;
	}
	/**
	 * Always writes version 107 and resets the library buffer before appending, so any text left
	 * in the buffer from earlier is discarded.
	 */
	public void DataToXML2(SharedPreferences.Editor ed)
	{
		ed.putInt("3000", 107);
		ed.putInt("3001", 0);
		
		// The buffer is emptied first because convNsave reads the whole buffer; without this, text
		// from an earlier save would be encrypted along with this record.
		AppDelegate.sharedAppDelegate().m_lib.setString("");
		// Each value becomes one token followed by a comma, so iUnitCount 3 and fScaleAll 1.5
		// start the record as "3,1.500000,".
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iUnitCount));
		// Floats are formatted with Locale.US so the decimal separator is always a dot and the
		// parser in XML2ToData sees the same text on any device locale.
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fScaleAll));
		for (int x = 0; x < 20; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwDestinyBox[x]));
		for (int x = 0; x < 20; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDestinyOrder[x]));
		for (int x = 0; x < 20; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fDestinyX[x]));
		for (int x = 0; x < 20; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwEquipBackup[x]));
		for (int x = 0; x < 50; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iUnitLevelBackup[x]));
		// The flag is written as 1 or 0, and XML2ToData treats only 1 as true.
		if (bNeedRestoreEquipAndUnitLevel) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 1));
		else								AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 0));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iTowerPoint));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCastle50Mode));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fFoodMax));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fFoodCur));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fManaMax));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fManaCur));
		for (int x = 0; x < 50; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctCooltimeAccum[x]));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iKillCount));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCurStage));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iNextStage));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCreatedEnemyCount));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCreatedEnemyCountTotal));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iEnemyCountForFifth));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctPastTickForCreateEnemy));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctNeedTickForCreateEnemy));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iClearSecond));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iClearSecondPlus));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fPlayTime));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctPastTickForDestinyBox));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctNeedTickForDestinyBox));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDestinyMaceCountForFifth));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDestinyUnitCountForFifth));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iGameKind));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVCurWave));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVEndWaveNeedRestart));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVUserID));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVKill1st));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVUsersCount));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVMyScoreWave));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVMyScoreKill));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVMyScoreGold));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwSVVMyScorePlaySec));
		{
		// The nickname goes in as plain text between commas, read back by getStringByte64 with an
		// 80-byte limit.
		String str = Library.byteToString(szSVVMyNick);
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", str));
		}
		for (int x = 0; x < 3; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastSkillUpNum[x]));
		for (int x = 0; x < 10; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVKillTen[x]));
		for (int x = 0; x < 10; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iKillForCalc[x]));
		for (int x = 0; x < 10; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iWaveForCalc[x]));
		
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iFBDataExist));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDarkdogEvent));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVMode));
		
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iJumpHeart));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iJumpRestartX));
		
		// The five checksums are taken from the values being written and become the last five
		// tokens, which XML2ToData reads back into iSavesum.
		iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreWave);
		iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreKill);
		iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreGold);
		iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGameKind);
		iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVCurWave);
		
		for (int x = 0; x < 5; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iChecksum[x]));
	}
	/**
	 * Encrypts the library's current string buffer, so it must run after DataToXML2 and any
	 * Add_Data2XML call, and the editor still needs a commit or apply from the caller to persist.
	 */
	public void convNsave(SharedPreferences.Editor ed)
	{
		String strBuff0 = AppDelegate.sharedAppDelegate().m_lib.getString();
		// Encryption works on the buffer text's bytes, and the result comes back as a string that
		// is turned back into bytes for checksumming.
		String strBuff1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Encrypt(strBuff0.getBytes(), 561);
		byte btBuff64[] = Library.stringToByte(strBuff1);
		// The checksum is taken over the encrypted bytes before Base64, matching XML2ToData, which
		// checksums the bytes after Base64 decoding.
		iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);
		strBuff64 = Base64.encodeBytes(btBuff64);
		ed.putString("3061", strBuff64);
		ed.putInt("3062", iChecksum64);
	}
	/**
	 * Undoes convNsave in reverse: Base64 decode, checksum check, decrypt, then parse tokens in
	 * the order DataToXML2 wrote them.
	 */
	public void XML2ToData(SharedPreferences prefs)
	{
		strBuff64 = prefs.getString("3061", strBuff64);
		// iSavesum64 holds the stored checksum and iChecksum64 is recomputed below, so
		// bGetCheckErr can compare them afterwards.
		iSavesum64 = prefs.getInt("3062", iChecksum64);
		byte []btBuff64;
		try {
			// If decoding fails the method returns with every field unchanged and iChecksum64 left
			// at its earlier value.
			btBuff64 = Base64.decode(strBuff64, 561);
		}
		catch (IOException e){
			e.printStackTrace();
			return;
		}
		// On a mismatch the method returns before parsing, with both sums set, so bGetCheckErr
		// reports an error for these versions while the fields keep their previous values.
		iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);
		if (iSavesum64 != iChecksum64)
		{
			// Err!
			return;
		}
		String strBuffOrg0 = Library.byteToString(btBuff64);
		String strBuffOrg1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Decrypt(strBuffOrg0.getBytes(), 561);
		// Sets up the read cursor that every get call below and Add_XML2Data advance through, one
		// comma-separated token at a time.
		AppDelegate.sharedAppDelegate().m_lib.initData64(strBuffOrg1);
		iUnitCount = AppDelegate.sharedAppDelegate().m_lib.getInt();
		fScaleAll = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		for (int x = 0; x < 20; x++) dwDestinyBox[x] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		for (int x = 0; x < 20; x++) iDestinyOrder[x] = AppDelegate.sharedAppDelegate().m_lib.getInt();
		for (int x = 0; x < 20; x++) fDestinyX[x] = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		for (int x = 0; x < 20; x++) dwEquipBackup[x] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		for (int x = 0; x < 50; x++) iUnitLevelBackup[x] = AppDelegate.sharedAppDelegate().m_lib.getInt();
		{
			// Only 1 counts as true, the same rule as the binary reader.
			int iTemp = AppDelegate.sharedAppDelegate().m_lib.getInt();
			if (iTemp == 1) bNeedRestoreEquipAndUnitLevel = true;
			else bNeedRestoreEquipAndUnitLevel = false;
		}
		iTowerPoint = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iCastle50Mode = AppDelegate.sharedAppDelegate().m_lib.getInt();
		fFoodMax = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		fFoodCur = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		fManaMax = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		fManaCur = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		for (int x = 0; x < 50; x++) ctCooltimeAccum[x] = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		iKillCount = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iCurStage = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iNextStage = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iCreatedEnemyCount = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iCreatedEnemyCountTotal = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iEnemyCountForFifth = AppDelegate.sharedAppDelegate().m_lib.getInt();
		ctPastTickForCreateEnemy = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		ctNeedTickForCreateEnemy = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		iClearSecond = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iClearSecondPlus = AppDelegate.sharedAppDelegate().m_lib.getInt();
		fPlayTime = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		ctPastTickForDestinyBox = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		ctNeedTickForDestinyBox = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		iDestinyMaceCountForFifth = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iDestinyUnitCountForFifth = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iGameKind = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iSVVCurWave = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iSVVEndWaveNeedRestart = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iSVVUserID = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iSVVKill1st = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iSVVUsersCount = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iSVVMyScoreWave = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iSVVMyScoreKill = AppDelegate.sharedAppDelegate().m_lib.getInt();
		iSVVMyScoreGold = AppDelegate.sharedAppDelegate().m_lib.getInt();
		dwSVVMyScorePlaySec = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		szSVVMyNick = AppDelegate.sharedAppDelegate().m_lib.getStringByte64(80);
		for (int x = 0; x < 3; x++) iLastSkillUpNum[x] = AppDelegate.sharedAppDelegate().m_lib.getInt();
		for (int x = 0; x < 10; x++) iSVVKillTen[x] = AppDelegate.sharedAppDelegate().m_lib.getInt();
		for (int x = 0; x < 10; x++) iKillForCalc[x] = AppDelegate.sharedAppDelegate().m_lib.getInt();
		for (int x = 0; x < 10; x++) iWaveForCalc[x] = AppDelegate.sharedAppDelegate().m_lib.getInt();
		
		// Short fields are read as 64-bit integers and narrowed by the cast, so a stored value
		// above 32767 would wrap.
		iFBDataExist = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
		iDarkdogEvent = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
		iSVVMode = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
		iJumpHeart = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
		iJumpRestartX = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
		// Only records older than 106 carry a phone-number token at this position; DataToXML2
		// writes version 107 and no such token, so new saves skip it.
		if (iVersion < 106)
		{
			strPhoneNo = AppDelegate.sharedAppDelegate().m_lib.getString64();
		}
		
		// The checksums are recomputed from the parsed values, and the five stored sums are then
		// read from the record's trailing tokens.
		iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreWave);
		iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreKill);
		iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreGold);
		iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGameKind);
		iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVCurWave);
		
		for (int x = 0; x < 5; x++) iSavesum[x] = AppDelegate.sharedAppDelegate().m_lib.getInt();
		
	}
	/**
	 * Appends the quest and floor fields and the global UDID after the checksum tokens;
	 * Add_XML2Data reads them in this same order.
	 */
	public void Add_Data2XML()
	{
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iTowerPointEnemy));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iQuestStageGold));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iQuestMaceKillCnt));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iQuestCreateUnitCnt));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iQuestDeadUnitCnt));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iQuestMaceUseCnt));
		for (int x = 0; x < 10; x++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iQuestResult[x]));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", i3rdFloorCount));
		// Writes the UDID from the global saved-Android data, not this object's strUDID field.
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strUDID));
	}
	/**
	 * Continues from the cursor that XML2ToData left, so it only gives correct values when called
	 * right after a successful XML2ToData.
	 */
	public void Add_XML2Data()
	{
		// Records older than 106 contain none of these tokens, so the fields keep their defaults.
		if (iVersion >= 106)
		{
			iTowerPointEnemy = AppDelegate.sharedAppDelegate().m_lib.getInt();
			iQuestStageGold = AppDelegate.sharedAppDelegate().m_lib.getInt();
			iQuestMaceKillCnt = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iQuestCreateUnitCnt = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iQuestDeadUnitCnt = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iQuestMaceUseCnt = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for (int x = 0; x < 10; x++) iQuestResult[x] = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
			i3rdFloorCount = AppDelegate.sharedAppDelegate().m_lib.getInt();
			// The UDID read here is then compared against the global saved-Android value.
			strUDID = AppDelegate.sharedAppDelegate().m_lib.getString64();
			if (!strUDID.equals(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strUDID))
			{
				bHacked = false; // need to check!!!
			}
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.strUDID == ""
			||	strUDID == "")
			{
				bHacked = false; // need to check!!!
			}
		}
	}
}
