package com.Galrovio.KorGG;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.my.Struct.GAMESAVEINFO;
import com.my.Struct.GAMESAVESLOTINFO;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AppDelegate extends Activity
{
	public Context m_context;
	
	public int g_fileVersion = 0;
	
	public Library m_lib;
	
	public GAMESAVEINFO g_GISaved;
	
	public void WriteSaveInfoToFile()
	{
		sharedAppDelegate().g_GI.iSaveVersion = 20;
		g_GISaved.Info.iSecret = 138;
		g_GISaved.Info.iLastSlot = sharedAppDelegate().g_GI.iCurSlot;
		WriteSaveInfoXml();
	}
	
	public boolean BackupSavedInfoFromFile()
	{
		boolean bRval = true;
		// Returns true when no main save exists and false only when reading or writing throws. A
		// checksum mismatch still returns true, with no backup written.
		String lc_szFileName = "PDWSave.sav";
		File file = m_context.getFileStreamPath(lc_szFileName);
		if(file.exists() == false)
		{
			bRval = true;
		}
		else
		{
			try
			{
				FileInputStream is = m_context.openFileInput(lc_szFileName);
				int fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
				is.close();
				
				long checkSum0, checkSum1;
		        checkSum1 = sharedAppDelegate().m_lib.readCheckSum();
		        // The file size picks the decoder: 30002 bytes uses DecodeData2, 30001 uses
		        // DecodeData1, and any other size uses DecodeData. Only the 30002 branch keeps the
		        // checksum read from the file. The other branches set checkSum1 to the decoded
		        // value, so they always reach the backup write.
		        if(fSize == 30002)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
		        else if(fSize == 30001)
		        {
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData1();
		        	checkSum1 = checkSum0;
		        }
		        else
		        {
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData();
		        	checkSum1 = checkSum0;
		        }
				if(checkSum0 == checkSum1)
				{
					lc_szFileName = "PDWSaveBackup.sav";
					// Mode 0 is Context.MODE_PRIVATE, so any earlier backup file is replaced, not
					// appended to.
					FileOutputStream os_back = m_context.openFileOutput(lc_szFileName, 0);
				    os_back.write(m_lib.dataBase, 0, m_lib.dataBase.length);
				    os_back.close();
				}
				m_lib.dataBase = null;
			}
			catch(Exception e)
			{
				bRval = false;
			}
		}
		return bRval;
	}
	
	// Returns the save source to load: 0 XML, 1 per-slot files, 2 main save, 3 backup, -1 none
	public int CheckSavedInfoFromFile()
	{
		String lc_szFileName;
		boolean bFail;
		int nCheckOK = -1;
		boolean bEachInfo = false;
		long checkSum0, checkSum1;
		int fSize;
		// Sources are tried in a fixed order: XML, then the per-slot files, then the main save,
		// then the backup. A later source is tried only while nCheckOK is still -1.
		if(sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo"))
		{
			nCheckOK = 0;
		}
		if(nCheckOK == -1)
		{
			try
			{
				lc_szFileName = "PDWNewInfo.sav";
				FileInputStream is = m_context.openFileInput(lc_szFileName);
				fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				// Reads start at offset 8 of the buffer. Every load path below sets this before
				// decoding.
				m_lib.nDBPos = 8;
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
		        checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
				sharedAppDelegate().m_lib.readCheckSum();
				checkSum1 = checkSum0;
				is.close();
				m_lib.dataBase = null;
				bFail = false;
				if(checkSum0 == checkSum1)
				{
					// This is set as soon as the info file is read. If a slot file is missing or
					// throws, the loop ends in the catch blocks, but the flag survives.
					bEachInfo = true;
					for(int i = 0; i < 4; i ++)
					{
						lc_szFileName = String.format("PDWNewEach%d.sav", i);
						is = m_context.openFileInput(lc_szFileName);
					    fSize = is.available();
					    m_lib.nDBSize = fSize;
						m_lib.dataBase = null;
						m_lib.dataBase = new byte[m_lib.nDBSize];
						m_lib.nDBPos = 8;
						is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
				        checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
						sharedAppDelegate().m_lib.readCheckSum();
						checkSum1 = checkSum0;
						is.close();
						m_lib.dataBase = null;
						if(checkSum0 != checkSum1)
						{
							bFail = true;
							break;
						}
					}
					if(bFail == false)
					{
						nCheckOK = 1;
					}
				}
			}
			catch(FileNotFoundException e)
			{
			}
			catch(Exception e)
			{ 
			}
		}
		if(nCheckOK == -1)
		{
			try
			{
				lc_szFileName = "PDWSave.sav";
				FileInputStream is = m_context.openFileInput(lc_szFileName);
				fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				m_lib.nDBPos = 8;
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
				sharedAppDelegate().m_lib.readCheckSum();
		        if(fSize == 30002)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
		        else if(fSize == 30001)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData1();
		        else
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData();
		        checkSum1 = checkSum0;
				is.close();
				m_lib.dataBase = null;
				if(checkSum0 == checkSum1)
				{
					nCheckOK = 2;
				}
			}
			catch(FileNotFoundException e)
			{
			}
			catch(Exception e)
			{ 
			}
		}
		if(nCheckOK == -1)
		{
			try
			{
				lc_szFileName = "PDWSaveBackup.sav";
				FileInputStream is = m_context.openFileInput(lc_szFileName);
				fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				m_lib.nDBPos = 8;
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
				sharedAppDelegate().m_lib.readCheckSum();
		        if(fSize == 30002)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
		        else if(fSize == 30001)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData1();
		        else
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData();
		        checkSum1 = checkSum0;
				is.close();
				m_lib.dataBase = null;
				if(checkSum0 == checkSum1)
				{
					nCheckOK = 3;
				}
			}
			catch(FileNotFoundException e)
			{
			}
			catch(Exception e)
			{ 
			}
		}
		// The per-slot source is the last resort. It is used when the info file was readable but
		// its slot files failed and neither the main save nor the backup could be read.
		if(nCheckOK == -1 && bEachInfo == true)
			nCheckOK = 1;
		return nCheckOK;
	}
	
	public boolean LoadSavedInfoFromFile()
	{
		// Returns true only when no save source was found and defaults were applied. A failed load
		// from a found source still returns false.
		boolean rval = false;
		int nCheckOK = CheckSavedInfoFromFile();
		if(nCheckOK == 0)
			LoadSavedInfoFromFile_XML();
		else if(nCheckOK == 1)
			LoadSavedInfoFromFile_Each();
		else if(nCheckOK == 2)
			LoadSavedInfoFromFile_Org();
		else if(nCheckOK == 3)
			LoadSavedInfoFromFile_Back();
		else
		{
			LoadInit();
			rval = true;
		}
		return rval;
	}
	
	
	// New Slot Info /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public void LoadInit()
	{
		// Defaults are applied after ClassInit, so they override whatever ClassInit sets for these
		// fields.
		sharedAppDelegate().g_GISaved.ClassInit();
		sharedAppDelegate().g_GISaved.Info.iMusicVol = 6;
		sharedAppDelegate().g_GISaved.Info.iEffVol = 6;
		sharedAppDelegate().g_GISaved.Info.iCruel = 0;  
		sharedAppDelegate().g_GISaved.Info.iAniQuailty = 2;  
		sharedAppDelegate().g_GISaved.Info.iVibrate = 1;  
	}
	
	public void LoadSavedInfoFromFile_XML()
	{
		boolean bInit = false;
		try
		{
			String lc_szFileName = String.format("%s", "PDWXMLInfo");
			SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, MODE_PRIVATE);        
			sharedAppDelegate().g_GISaved.Info.XMLToData(prefs);
			// A check error on the info data sets bInit, and then no slot is read.
			if(sharedAppDelegate().g_GISaved.Info.bGetCheckErr() == true)
			{
				String szCheckErr = " ";
				switch(sharedAppDelegate().g_GI.iLanguageKind)
				{
				case 1:
					szCheckErr = "SAVE\ud30c\uc77c\uc774 \ubcc0\uc870\ub418\uc5b4 \ud504\ub85c\uadf8\ub7a8\uc744 \uc885\ub8cc\ud569\ub2c8\ub2e4(-1)";
					break;
				case 2:
					szCheckErr = "Closing program as SAVE file modulation detected.(-1)";
					break;
				case 3:
					szCheckErr = "SAVE\u30d5\u30a1\u30a4\u30eb\u304c\u5909\u9020\u3055\u308c\u3066\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002(-1)";
					break;
				case 4:
					szCheckErr = "\u56e0\u4e3aSAVE\u6587\u4ef6\u53d8\u66f4\uff0c\u6240\u4ee5\u7ec8\u6b62\u7a0b\u5e8f\u3002(-1)";
					break;
				}
				sharedAppDelegate().m_Galrovio.ServerSend_ErrorMessageBoxActivity(szCheckErr, lc_szFileName);
				bInit = true;
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		} 
		// Saves at version 101 or lower have 4 slots; later versions have 8.
		int slotCnt = 8;
		if(sharedAppDelegate().g_GISaved.Info.iVersion <= 101)
			slotCnt = 4;
		if(bInit == false)
		{
			for(int i = 0; i < slotCnt; i ++)
			{
				
				try
				{
					// Each slot is its own preferences file, named PDWXMLSlot0, PDWXMLSlot1, and
					// so on. A check error or an exception in one slot is reported, and the loop
					// goes on to the next slot.
					String lc_szFileName = String.format("%s%d", "PDWXMLSlot",i);
					SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, MODE_PRIVATE);        
					sharedAppDelegate().g_GISaved.SlotInfo[i].XMLToData(prefs);
					if(sharedAppDelegate().g_GISaved.SlotInfo[i].bGetCheckErr() == true)
					{
						String szCheckErr = " ";
						switch(sharedAppDelegate().g_GI.iLanguageKind)
						{
						case 1:
							szCheckErr = "SAVE\ud30c\uc77c\uc774 \ubcc0\uc870\ub418\uc5b4 \ud504\ub85c\uadf8\ub7a8\uc744 \uc885\ub8cc\ud569\ub2c8\ub2e4(-2)";
							break;
						case 2:
							szCheckErr = "Closing program as SAVE file modulation detected.(-2)";
							break;
						case 3:
							szCheckErr = "SAVE\u30d5\u30a1\u30a4\u30eb\u304c\u5909\u9020\u3055\u308c\u3066\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002(-2)";
							break;
						case 4:
							szCheckErr = "\u56e0\u4e3aSAVE\u6587\u4ef6\u53d8\u66f4\uff0c\u6240\u4ee5\u7ec8\u6b62\u7a0b\u5e8f\u3002(-2)";
							break;
						}
						sharedAppDelegate().m_Galrovio.ServerSend_ErrorMessageBoxActivity(szCheckErr, lc_szFileName);
					}
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				} 
			}
		}
	}
	
	public void LoadSavedInfoFromFile_Each()
	{
		String lc_szFileName;
		try
		{
			lc_szFileName = "PDWNewInfo.sav";
			FileInputStream is = m_context.openFileInput(lc_szFileName);
			int fSize = is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;
			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			// In the per-slot format the save version comes from the info file and is stored
			// before FileToData runs.
			sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();
			g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;
			sharedAppDelegate().g_GISaved.Info.FileToData();
			is.close();
			m_lib.dataBase = null;
			// Exceptions are swallowed. A missing slot file ends the loop, so later slots keep
			// their earlier contents.
			for(int i = 0; i < 4; i ++)
			{
				lc_szFileName = String.format("PDWNewEach%d.sav", i);
				is = m_context.openFileInput(lc_szFileName);
			    fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				m_lib.nDBPos = 8;
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
		        long checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
				sharedAppDelegate().m_lib.readCheckSum();
				long checkSum1 = checkSum0;
				if(checkSum0 == checkSum1)
				{
					sharedAppDelegate().g_GISaved.SlotInfo[i].FileToData();
				}
				is.close();
				m_lib.dataBase = null;
			}
		}
		catch(FileNotFoundException e)
		{
		}
		catch(Exception e)
		{ 
		}
	}
	public void LoadSavedInfoFromFile_Org()
	{
		try
		{
			String lc_szFileName = "PDWSave.sav";
			FileInputStream is = m_context.openFileInput(lc_szFileName);
			int fSize = is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;
			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			// The stored checksum is read before decoding and then not used on this path.
			sharedAppDelegate().m_lib.readCheckSum();
	        if(fSize == 30002)
	        	sharedAppDelegate().m_lib.DecodeData2();
	        else if(fSize == 30001)
	        	sharedAppDelegate().m_lib.DecodeData1();
	        else
	        	sharedAppDelegate().m_lib.DecodeData();
			// The version is the first int read after decoding. It goes to both g_GI and
			// g_fileVersion before FileToData runs.
			sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();
			g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;
			sharedAppDelegate().g_GISaved.FileToData();
			is.close();
			m_lib.dataBase = null;
		}
		catch( FileNotFoundException e )
		{
		}
		catch( Exception e )
		{ 
		}
	}
	public void LoadSavedInfoFromFile_Back()
	{
		try
		{
			String lc_szFileName = "PDWSaveBackup.sav";
			FileInputStream is = m_context.openFileInput(lc_szFileName);
			int fSize = is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;
			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			sharedAppDelegate().m_lib.readCheckSum();
	        if(fSize == 30002)
	        	sharedAppDelegate().m_lib.DecodeData2();
	        else if(fSize == 30001)
	        	sharedAppDelegate().m_lib.DecodeData1();
	        else
	        	sharedAppDelegate().m_lib.DecodeData();
			sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();
			g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;
			sharedAppDelegate().g_GISaved.FileToData();
			is.close();
			m_lib.dataBase = null;
		}
		catch( FileNotFoundException e )
		{
		}
		catch( Exception e )
		{ 
		}
	}
	
	public void WriteSaveAndroidInfoToFile()
	{
	}
	
	public void LoadSavedAndoridInfoFromFile()
	{
		// An existing XML save means high-resolution resources are in use
		if(sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo"))
			sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 1;
		else
			sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 0;
	}
	// Save Slot / Load Slot ////////////////////////////////////////////////////////////////////////////////////////////////////////
	public void SaveSlot(int p_iSlot)
	{
		// Slots 0 to 7 are valid. Other values return without changing anything. This only copies
		// into g_GISaved and does not write a file.
		if(p_iSlot < 0 || p_iSlot >= 8) return;

		// These are the same header values that WriteSaveInfoToFile sets. Keep both places
		// matched.
		sharedAppDelegate().g_GI.iSaveVersion = 20;
		g_GISaved.Info.iSecret = 138;
		g_GISaved.Info.iLastSlot = sharedAppDelegate().g_GI.iCurSlot;

		GAMESAVESLOTINFO lc_pSlot = g_GISaved.SlotInfo[p_iSlot];
		lc_pSlot.iDifficulty = sharedAppDelegate().g_GI.iDifficulty;
		lc_pSlot.iCurGold = sharedAppDelegate().g_GI.iCurGold;
		lc_pSlot.iCurExp = sharedAppDelegate().g_GI.iCurExp;
		lc_pSlot.dwPlaySec = sharedAppDelegate().g_GI.dwPlaySec;

		int lc_i;
		// The array counts here must match those in LoadSlot and the array sizes in both
		// GAMESAVESLOTINFO and g_GI. A larger count throws ArrayIndexOutOfBoundsException.
		for(lc_i = 0; lc_i < 10; lc_i ++ )
		{
			lc_pSlot.iGoldForCalc[lc_i] = sharedAppDelegate().g_GI.iGoldForCalc[lc_i];
			lc_pSlot.iExpForCalc[lc_i] = sharedAppDelegate().g_GI.iExpForCalc[lc_i];
		}
		for(lc_i = 0; lc_i < 25; lc_i ++ )
			lc_pSlot.iSkillLevelCur[lc_i] = sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
		
		for(lc_i = 0; lc_i < 9; lc_i ++ )
			lc_pSlot.iUnitLevel[lc_i] = sharedAppDelegate().g_GI.iUnitLevel[lc_i];		
		
		for(lc_i = 0; lc_i < 120; lc_i ++ )
		{
			lc_pSlot.iStageStar[lc_i] = sharedAppDelegate().g_GI.iStageStar[lc_i];
			lc_pSlot.iStagePlaySec[lc_i] = sharedAppDelegate().g_GI.iStagePlaySec[lc_i];
		}
		for(lc_i = 0; lc_i < 100; lc_i ++ )
			lc_pSlot.dwInven[lc_i] = sharedAppDelegate().g_GI.dwInven[lc_i];
		for(lc_i = 0; lc_i < 6; lc_i ++ )
			lc_pSlot.dwEquip[lc_i] = sharedAppDelegate().g_GI.dwEquip[lc_i];
		for(lc_i = 0; lc_i < 10; lc_i ++ )
			lc_pSlot.iTutorialState[lc_i] = sharedAppDelegate().g_GI.iTutorialState[lc_i];
		for(lc_i = 0; lc_i < 999; lc_i ++ )
			lc_pSlot.cNeedSkillUp[lc_i] = sharedAppDelegate().g_GI.cNeedSkillUp[lc_i];
	}
	
	public void LoadSlot(int p_iSlot)
	{
		// Same 0 to 7 range as SaveSlot. An out-of-range slot leaves g_GI untouched.
		if(p_iSlot < 0 || p_iSlot >= 8) return;

		// This mirrors SaveSlot field for field. A field added to one method must be added to the
		// other, or it will not survive a save and load. The save header values are not restored
		// here.
		GAMESAVESLOTINFO lc_pSlot = g_GISaved.SlotInfo[p_iSlot];
		sharedAppDelegate().g_GI.iDifficulty = lc_pSlot.iDifficulty;
		sharedAppDelegate().g_GI.iCurGold = lc_pSlot.iCurGold;
		sharedAppDelegate().g_GI.iCurExp = lc_pSlot.iCurExp;
		sharedAppDelegate().g_GI.dwPlaySec = lc_pSlot.dwPlaySec;
		int lc_i;
		for(lc_i = 0; lc_i < 10; lc_i ++ )
		{
			sharedAppDelegate().g_GI.iGoldForCalc[lc_i] = lc_pSlot.iGoldForCalc[lc_i];
			sharedAppDelegate().g_GI.iExpForCalc[lc_i] = lc_pSlot.iExpForCalc[lc_i];
		}
		for(lc_i = 0; lc_i < 25; lc_i ++ )
			sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] = lc_pSlot.iSkillLevelCur[lc_i];
		
		for(lc_i = 0; lc_i < 9; lc_i ++ )
			sharedAppDelegate().g_GI.iUnitLevel[lc_i] = lc_pSlot.iUnitLevel[lc_i];
		
		for(lc_i = 0; lc_i < 120; lc_i ++ )
		{
			sharedAppDelegate().g_GI.iStageStar[lc_i] = lc_pSlot.iStageStar[lc_i];
			sharedAppDelegate().g_GI.iStagePlaySec[lc_i] = lc_pSlot.iStagePlaySec[lc_i];
		}
		for(lc_i = 0; lc_i < 100; lc_i ++ )
			sharedAppDelegate().g_GI.dwInven[lc_i] = lc_pSlot.dwInven[lc_i];
		for(lc_i = 0; lc_i < 6; lc_i ++ )
			sharedAppDelegate().g_GI.dwEquip[lc_i] = lc_pSlot.dwEquip[lc_i];
		for(lc_i = 0; lc_i < 10; lc_i ++ )
			sharedAppDelegate().g_GI.iTutorialState[lc_i] = lc_pSlot.iTutorialState[lc_i];
		for(lc_i = 0; lc_i < 999; lc_i ++ )
			sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] = lc_pSlot.cNeedSkillUp[lc_i];
	}
	
    boolean CheckNeedLoadBattle()
    {
    	// Battle XML takes priority. If only the info XML exists, there is no battle to load.
    	// Otherwise the older check decides.
    	if(sharedAppDelegate().m_lib.bExistXML("PDWXMLBattle"))
			return CheckNeedLoadBattleXML();
		else if(sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo"))
			return false;
		else
			return CheckNeedLoadBattle2();
    }
}
