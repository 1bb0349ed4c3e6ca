package com.Galrovio.KorGG;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.facebook.android.MyFacebook;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;
import com.my.Char.ObjInfo;
import com.my.Char.ObjManager;
import com.my.Game.GameManager;
import com.my.Layer.GameLayer;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVECHARINFO;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import org.cocos2d.layers.CCLayer;

public class AppDelegate extends Activity {
	public Context			m_context;
	public CCLayer			m_pCurLayer;
	public MyFacebook		gFacebook;
	public GameManager 	m_pGameManager;
	public Library 		m_lib;
	public ObjManager 		m_pObjManager;
	public GAMEINFO 		g_GI;
	public GAMESAVEBATTLEINFO 		g_GISavedBattle;
	

	/**
	 * Returns true only when the legacy binary save exists, its checksums match, and it holds a
	 * non-zero save count and unit count. Any read failure counts as "nothing to load".
	 */
	boolean CheckNeedLoadBattle2() {
		boolean	lc_bLoad = false;
		String lc_szFileName = "PDWSaveBattle2.sav";
		try 
		{
			FileInputStream	lc_is = m_context.openFileInput(lc_szFileName);

			// 파일의 전체 데이터를 읽는다
			int		fSize = lc_is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			// The readers start at offset 8, not 0, and they all work on this shared buffer, so it
			// must be filled before DecodeData runs.
			m_lib.nDBPos = 8;
			lc_is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			long	checksum0 = sharedAppDelegate().m_lib.DecodeData();
			long	checksum1 = sharedAppDelegate().m_lib.readCheckSum();

			// No field is read unless the checksum from decoding matches the stored one.
			if(checksum0 == checksum1) 
			{//정상인 데이터임
				// The first int is read only to move past it; the second is the save count.
				sharedAppDelegate().m_lib.readInt();
				int lc_iSaveCount = sharedAppDelegate().m_lib.readInt();
				if(lc_iSaveCount == 0) lc_bLoad = false;
				else
				{
					sharedAppDelegate().g_GISavedBattle.FileToData();
					sharedAppDelegate().m_lib.readLong();
					lc_bLoad = true;
				}
			}
			else lc_bLoad = false;

			lc_is.close();
			// The buffer is dropped so the next file load starts with a fresh one.
			m_lib.dataBase = null;
		} 
		catch (FileNotFoundException e)
		{}
		catch (Exception e)
		{}

		// Even a file that passes the check is ignored when it holds no units.
		if(!lc_bLoad || sharedAppDelegate().g_GISavedBattle.iUnitCount == 0) return false;
		return true;
	}

	/**
	 * Counts units on both sides, enemies first, skipping states 5 and 11. This is the same filter
	 * the XML writer uses for units when the hero is alive.
	 */
	public int getCharInfoCount()
	{
		int		lc_iSaveCnt = 0;
		for(int lc_j = 0;lc_j < 2;lc_j++)
		{
			boolean		lc_bAlly;
			if(lc_j == 0) lc_bAlly = false;
			else		  lc_bAlly = true;
			int			lc_iMax = sharedAppDelegate().m_pCharManager.GetCount(lc_bAlly);
			for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
			{
				CharInfo	lc_pCI = sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAlly);
				if(lc_pCI.m_iState == 5 || lc_pCI.m_iState == 11)
					{}
				else lc_iSaveCnt++;
			}
		}
		return lc_iSaveCnt;
	}


	/****************************************************************************************
	 *	WriteSaveBattleInfoToFile
	 ****************************************************************************************/
	public void WriteSaveBattleInfoToFile(boolean p_bSVVWaveEnd)//SVV에서 1웨이브가 끝났다면 모든 유닛을 저장하지 않는다.
	{	
		WriteSaveBattleInfoToXML(p_bSVVWaveEnd);
	}
	/**
	 * Rewrites the whole "PDWXMLBattle" preference store. Nothing is written when there is no game
	 * manager.
	 */
	public void WriteSaveBattleInfoToXML(boolean p_bSVVWaveEnd)//SVV에서 1웨이브가 끝났다면 모든 유닛을 저장하지 않는다.
	{
		boolean		lc_bHeroDead = false;
		if(sharedAppDelegate().m_pGameManager == null) return;

		if(sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			// The hero counts as dead only in game kind 2, with a valid player whose HP is zero or
			// below.
			if(m_pGameManager.m_iPlayerID >= 0 && m_pGameManager.m_pPlayer != null && m_pGameManager.m_pPlayer.m_fHPCur <= 0)
				lc_bHeroDead = true;
		}
		
		
		// Reset first, so a battle that is neither at step 5 nor lost to hero death is saved with
		// a count of 0, which the loaders read as "no saved battle".
		g_GISavedBattle.iUnitCount = 0;
		if(m_pGameManager.m_iGameStep == 5 || lc_bHeroDead)
		{
			CopyBattleInfo(p_bSVVWaveEnd);
		}
		// A hero death always stores at least 1, so the loaders do not discard this save as empty.
		if(lc_bHeroDead && g_GISavedBattle.iUnitCount <= 0) g_GISavedBattle.iUnitCount = 1;
		
		
		if(FacebookHasData())
		{
			g_GISavedBattle.iFBDataExist = 1;
			
		}
		else g_GISavedBattle.iFBDataExist = 0;
		
		if(sharedAppDelegate().g_GI.bDarkdogEvent)
		{
			g_GISavedBattle.iDarkdogEvent = 1;
		}
		else g_GISavedBattle.iDarkdogEvent = 0;
		if(g_GI.bDarkdogEvent) g_GISavedBattle.iDarkdogEvent = 1;
		else g_GISavedBattle.iDarkdogEvent = 0;
		
		g_GISavedBattle.iSVVMode = (short)m_pGameManager.m_iSVVMode;
		g_GISavedBattle.iJumpHeart = (short)g_GI.iJumpHeart;
		g_GISavedBattle.iJumpRestartX = (short)g_GI.iJumpRestartX;
		
		
		String lc_szFileName = String.format("%s", "PDWXMLBattle");
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);
		SharedPreferences.Editor ed = prefs.edit();
		try 
		{
			// Clearing first keeps unit keys from a longer earlier save out of this one.
			ed.clear();
			// Key "3002" holds the unit count. Both loaders treat 0 or a missing key as nothing to
			// restore.
			ed.putInt("3002", sharedAppDelegate().g_GISavedBattle.iUnitCount);
			if(sharedAppDelegate().g_GISavedBattle.iUnitCount>0) 
			{
				sharedAppDelegate().g_GISavedBattle.DataToXML(ed);
				
				if(sharedAppDelegate().g_GISavedBattle.iFBDataExist > 0)
				{
					// Slots 0 to 4 follow the friend ranking and slot 5 is the player's own info.
					int					lc_iMax = 6;
					for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
					{
						FriendInfo		lc_pFI = null;
						if(lc_i == 5) lc_pFI = GetMyInfo();
						else
						{
							int			lc_iID = m_pGameManager.FriendRankGet(lc_i);
							if(lc_iID >= 0) lc_pFI = GetFriendInfo(lc_iID);
						}

						String		lc_szUID = "";
						String		lc_szName = "";
						String		lc_szPicURL = "";
						String		lc_szPic = "";
						int			lc_iWave = 0;
						int			lc_iKill = 0;
						long		lc_dwPlaySec = 0;
						if(lc_pFI != null)
						{
							lc_szUID = lc_pFI.GetUID();
							lc_szName = lc_pFI.GetName();
							lc_szPicURL = lc_pFI.GetPicURL();
							lc_szPic = lc_pFI.GetPic();
							lc_iWave = lc_pFI.m_iWave;
							lc_iKill = lc_pFI.m_iKill;
							lc_dwPlaySec = lc_pFI.m_dwPlaySec;
						}
						// All seven comma-terminated fields are appended even for an empty slot,
						// using "" and 0, so every slot has the same field count.
						sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szUID));
						sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szName));
						sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szPicURL));
						sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szPic));

						sharedAppDelegate().m_lib.addString(String.format("%d,",lc_iWave));
						sharedAppDelegate().m_lib.addString(String.format("%d,",lc_iKill));
						sharedAppDelegate().m_lib.addString(String.format("%d,",lc_dwPlaySec));
					}
				}

				int						lc_i,lc_j,lc_iMax;
				int						lc_iCharCntLimit = 30;
				GAMESAVECHARINFO 		lc_pSaveCI = new GAMESAVECHARINFO();
				if(!p_bSVVWaveEnd)
				{				
					// Units are numbered from 0 in save order, enemies before allies. The loader
					// reads indexes 0 up to the count from "3002".
					int							lc_iSaveCnt = 0;
					for(lc_j = 0;lc_j < 2;lc_j++)
					{
						boolean		lc_bAlly;
						if(lc_j == 0) lc_bAlly = false;
						else		  lc_bAlly = true;
						lc_iMax = sharedAppDelegate().m_pCharManager.GetCount(lc_bAlly);
						for(lc_i = 0;lc_i < lc_iMax;lc_i++)
						{
							CharInfo	lc_pCI = sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAlly);
							if((lc_pCI.m_iState != 5 && lc_pCI.m_iState != 11)
							  || ((lc_pCI.m_dwKind == 0x1010001 || lc_pCI.m_dwKind == 0x1010003)
							    && lc_bHeroDead))// units of these two kinds are saved even when dead if the hero died
							{
								sharedAppDelegate().CopyToSaveCharInfo(lc_pCI, lc_pSaveCI);
								lc_pSaveCI.DataToXML(ed, lc_iSaveCnt);
								lc_iSaveCnt++;
							}
						}
					}

					if(m_pGameManager.m_iGamePlayKind == 6)
					{
						lc_iMax = m_pObjManager.GetCount();
						for(lc_i = 0;lc_i < lc_iMax;lc_i++)
						{
							ObjInfo	lc_pOI = m_pObjManager.GetObjInfoByIndex(lc_i);
							if(lc_pOI.m_iState == 3 || lc_pOI.m_iState == 4) {}
							else if(lc_pOI.m_iDungeonLink >= 0)
							{
								CopyToSaveCharInfoFromObj(lc_pOI, lc_pSaveCI);
								lc_iSaveCnt++;
								if(lc_iSaveCnt == lc_iCharCntLimit || lc_i == lc_iMax-1)
								{
									lc_pSaveCI.DataToXML(ed, lc_iSaveCnt);
									lc_iSaveCnt = 0;
								}
							}
						}
					}
				}
				else
				{
					// When an SVV wave has ended, only the player is stored, at index 0.
					if(m_pGameManager.m_pPlayer != null)
					{
						CopyToSaveCharInfo(m_pGameManager.m_pPlayer, lc_pSaveCI);
						lc_pSaveCI.DataToXML(ed, 0);
					}
				}
				sharedAppDelegate().g_GISavedBattle.convNsave(ed);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally
		{
			// The commit runs even after an exception, so whatever was put before the failure is
			// stored.
			ed.commit();
		}

	}

	boolean CheckNeedLoadBattleXML() {

		boolean lc_bLoad = false;

		String lc_szFileName = String.format("%s", "PDWXMLBattle");
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);

		int lc_iSaveCount = 0;
		try{	
			// A missing key gives the default 0, which means no load.
			lc_iSaveCount = prefs.getInt("3002", lc_iSaveCount);
			if(lc_iSaveCount == 0) lc_bLoad = false;
			else {
				sharedAppDelegate().g_GISavedBattle.XMLToData(prefs);
				if(sharedAppDelegate().g_GISavedBattle.bGetCheckErr()) {
					String str  = " ";
					// Language kinds 1 to 4 choose the text; any other kind sends a single space.
					// The (-3) here and (-4) in the loader show which path found the check error.
					switch (sharedAppDelegate().g_GI.iLanguageKind) {
					case 1 	: str = "SAVE파일이 변조되어 프로그램을 종료합니다(-3)"; break;
					case 2 	: str = "Closing program as SAVE file modulation detected.(-3)"; break;
					case 3 	: str = "SAVEファイルが変造されてプログラムを終了します。(-3)"; break;
					case 4 	: str = "因为SAVE文件变更，所以终止程序。(-3)"; break;
					}
					sharedAppDelegate().m_Galrovio.ServerSend_ErrorMessageBoxActivity(str, lc_szFileName);
				}else 
					lc_bLoad = true;
			}
		}catch(Exception e) {
			e.printStackTrace();
		}

		// A load needs both a clean check and a non-zero unit count.
		if(!lc_bLoad) return false;

		if(sharedAppDelegate().g_GISavedBattle.iUnitCount == 0) return false;

		return true;
	}

	/****************************************************************************************
	 *	LoadSavedBattleInfo
	 ****************************************************************************************/
	public void LoadSavedBattleInfoFromXML()
	{
		try
		{
			String			lc_szFileName = String.format("%s", "PDWXMLBattle");
			SharedPreferences	prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);
			int		lc_iSaveCount = 0;
			lc_iSaveCount = prefs.getInt("3002", lc_iSaveCount);
			if(lc_iSaveCount > 0)
			{
				sharedAppDelegate().g_GISavedBattle.XMLToData(prefs);
				if(sharedAppDelegate().g_GISavedBattle.bGetCheckErr())
				{//변조됨
					String str = " ";
					switch (sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:	str = "SAVE파일이 변조되어 프로그램을 종료합니다(-4)"; break;
					case 2:	str = "Closing program as SAVE file modulation detected.(-4)"; break;
					case 3:	str = "SAVEファイルが変造されてプログラムを終了します。(-4)"; break;
					case 4:	str = "因为SAVE文件变更，所以终止程序。(-4)"; break;
					}
					sharedAppDelegate().m_Galrovio.ServerSend_ErrorMessageBoxActivity(str, lc_szFileName);
				}
			}

			// Battle-wide data is applied before the friend slots and units are rebuilt from it.
			LoadSavedBattleInfoFromMemData();

			if(sharedAppDelegate().g_GISavedBattle.iFBDataExist > 0)
			{
				String		lc_szUID = "";
				String		lc_szName = "";
				String		lc_szPicURL = "";
				String		lc_szPic = "";
				int			lc_iWave = 0;
				int			lc_iKill = 0;
				long		lc_dwPlaySec = 0;
				int			lc_iMax = 6;
				for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
				{
					// Saves from version 104 on keep friend data in the library stream. Older
					// saves use per-slot keys "3052_" to "3058_" with the slot index appended.
					if(sharedAppDelegate().g_GISavedBattle.iVersion >= 104)
					{
						lc_szUID = sharedAppDelegate().m_lib.getString64();
						lc_szName = sharedAppDelegate().m_lib.getString64();
						lc_szPicURL = sharedAppDelegate().m_lib.getString64();
						lc_szPic = sharedAppDelegate().m_lib.getString64();
						lc_iWave = sharedAppDelegate().m_lib.getInt64();
						lc_iKill = sharedAppDelegate().m_lib.getInt64();
						lc_dwPlaySec = (long)sharedAppDelegate().m_lib.getInt64();
					}
					else
					{
						lc_szUID = prefs.getString("3052_"+lc_i, lc_szUID);
						lc_szName = prefs.getString("3053_"+lc_i, lc_szName);
						lc_szPicURL = prefs.getString("3054_"+lc_i, lc_szPicURL);
						lc_szPic = prefs.getString("3055_"+lc_i, lc_szPic);
						lc_iWave = prefs.getInt("3056_"+lc_i, lc_iWave);
						lc_iKill = prefs.getInt("3057_"+lc_i, lc_iKill);
						lc_dwPlaySec = (long)prefs.getLong("3058_"+lc_i, lc_dwPlaySec);
					}
					// Slot 5 fills the player's own info. The other slots create a friend only
					// when a UID was read.
					if(lc_i == 5)
					{
						gFacebook.m_pMyInfo.SetUID(lc_szUID);
						gFacebook.m_pMyInfo.SetName(lc_szName);
						if(lc_szPicURL != null)
						{
							gFacebook.m_pMyInfo.SetPicURL(lc_szPicURL);
							gFacebook.m_pMyInfo.SavePicNameFromURL();
						}
						gFacebook.m_pMyInfo.m_iWave = lc_iWave;
						gFacebook.m_pMyInfo.m_iKill = lc_iKill;
						gFacebook.m_pMyInfo.m_dwPlaySec = lc_dwPlaySec;

						if(lc_i != 5)
							m_pGameManager.FriendRankSet(lc_i, lc_i);

						gFacebook.setSDCARDImage(gFacebook.m_pMyInfo);
						gFacebook.m_pMyInfo.LoadSprite();
						// m_pCurLayer must be a GameLayer here, or the cast throws and the rest of
						// the load is skipped.
						GameLayer lc_pGameLayer = (GameLayer)m_pCurLayer;
						if(gFacebook.m_pMyInfo.m_pSprite != null)
						{
							// Sprites are added above the screen-height z order and hidden until
							// needed.
							lc_pGameLayer.addChild(gFacebook.m_pMyInfo.m_pSprite, (int)g_GI.fScreenH+21);
							gFacebook.m_pMyInfo.m_pSprite.setVisible(false);
						}
					}
					else if(lc_szUID != null)
					{
						FriendInfo	lc_pFI = new FriendInfo();
						lc_pFI.Initialize();
						lc_pFI.SetUID(lc_szUID);
						lc_pFI.SetName(lc_szName);
						if(lc_szPicURL != null)
						{
							lc_pFI.SetPicURL(lc_szPicURL);
							lc_pFI.SavePicNameFromURL();
						}
						lc_pFI.m_iWave = lc_iWave;
						lc_pFI.m_iKill = lc_iKill;
						lc_pFI.m_dwPlaySec = lc_dwPlaySec;
						
						if(lc_i != 5)
							m_pGameManager.FriendRankSet(lc_i, lc_i);
						
						// A friend's sprite is loaded only when setSDCARDImage succeeds. The
						// friend is added either way.
						if(gFacebook.setSDCARDImage(lc_pFI))
						{
							lc_pFI.LoadSprite();
							GameLayer lc_pGameLayer = (GameLayer)m_pCurLayer;
							if(lc_pFI.m_pSprite != null)
							{
								lc_pGameLayer.addChild(lc_pFI.m_pSprite, (int)g_GI.fScreenH+21);
								lc_pFI.m_pSprite.setVisible(false);
							}
						}
						AddFriendInfo(lc_pFI);
					}
					
				}
			}

			// The array is sized by the saved count, so a count of 0 creates no units.
			int											lc_iCharCntLimit = lc_iSaveCount;
			GAMESAVECHARINFO[] 		lc_pSaveCI = new GAMESAVECHARINFO[lc_iCharCntLimit];
			for(int lc_i = 0;lc_i < lc_iCharCntLimit;lc_i++)
			{
				lc_pSaveCI[lc_i] = null;
				lc_pSaveCI[lc_i] = new GAMESAVECHARINFO();
				lc_pSaveCI[lc_i].XMLToData(prefs, sharedAppDelegate().g_GISavedBattle.iVersion, lc_i);
				sharedAppDelegate().CreateFromCharInfo(lc_pSaveCI[lc_i]);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

public void LoadSavedBattleInfoFromFile()
{
	// The XML store takes priority. The binary file is read only when no XML save exists.
	if(sharedAppDelegate().m_lib.bExistXML("PDWXMLBattle"))
	{
		LoadSavedBattleInfoFromXML();
	}
	else
	{
		String		lc_szFileName = "PDWSaveBattle2.sav";
		try
		{
			FileInputStream	lc_is = m_context.openFileInput(lc_szFileName);
			int		fSize = lc_is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;

			lc_is.read(m_lib.dataBase, 0, m_lib.dataBase.length);

            long lc_lDecChksum = sharedAppDelegate().m_lib.DecodeData();
			long	checksum1 = sharedAppDelegate().m_lib.readCheckSum();

			if(lc_lDecChksum == checksum1)
			{
			    sharedAppDelegate().m_lib.readInt();
				int lc_iSaveCount = sharedAppDelegate().m_lib.readInt();
				if(lc_iSaveCount != 0)
				{
					// Unit records follow the battle info in the same decoded buffer, so these
					// reads must stay in this order.
					sharedAppDelegate().g_GISavedBattle.FileToData();
					LoadSavedBattleInfoFromMemData();
					int							lc_i;
					int 										lc_iCharCntLimit = lc_iSaveCount;
					GAMESAVECHARINFO[] 		lc_pSaveCI = new GAMESAVECHARINFO[lc_iCharCntLimit];
					for(lc_i = 0;lc_i < lc_iCharCntLimit;lc_i++)
					{
						lc_pSaveCI[lc_i] = null;
						lc_pSaveCI[lc_i] = new GAMESAVECHARINFO();
						lc_pSaveCI[lc_i].FileToData();
						sharedAppDelegate().CreateFromCharInfo(lc_pSaveCI[lc_i]);
					}
				}
			}

			lc_is.close();
			m_lib.dataBase = null;
		}
		catch (FileNotFoundException e)
		{}
		catch (Exception e)
		{}
	}
}

}
