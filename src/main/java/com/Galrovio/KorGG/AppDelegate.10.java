package com.Galrovio.KorGG;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.my.Char.AniManager;
import com.my.Char.CharManager;
import com.my.Char.ObjManager;
import com.my.Char.TileManager;
import com.my.DB.DBManager;
import com.my.DB.DataController;
import com.my.Game.GameManager;
import com.my.Game.ItemManager;
import com.my.Game.StageManager;
import com.my.Layer.MSceneBase;
import com.my.Sound.SoundManager;
import com.my.Struct.GAMESAVEINFO;
import com.my.UI.UIManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import org.cocos2d.layers.CCLayer;

public class AppDelegate extends Activity {
	public Galrovio m_Galrovio;
	// Saved info
	public GAMESAVEINFO g_GISaved;
	// Library
	public Library m_lib;
	public Context m_context;
	// Scene
	public MSceneBase m_pLastScene;
	public CCLayer m_pCurLayer;
	// Manager
	public AniManager m_pAniManager;
	public AniManager m_pAniManagerForMace;
	public CharManager m_pCharManager;
	public ObjManager m_pObjManager;
	public TileManager m_pTileManager;
	public UIManager m_pUIManager;
	public DBManager m_pDBManager;
	public DataController m_pDataController;
	public ItemManager m_pItemManager;
	public GameManager m_pGameManager;
	public StageManager m_pStageManager;
	public SoundManager m_pSoundManager;

	public void ResetForNewGame() {
		// Initialize CurInfo
		sharedAppDelegate().g_GI.iCurGold = 0;
		sharedAppDelegate().g_GI.iCurExp = 0;
		sharedAppDelegate().g_GI.dwPlaySec = 0;
		sharedAppDelegate().g_GI.iCastle50Mode = 0;
		sharedAppDelegate().g_GI.iLevel2Allow = 0;
		// This runs after the zeroing so the ...ForCalc fields follow the new zero values.
		CalcForHack(sharedAppDelegate().g_GI.iCurGold, sharedAppDelegate().g_GI.iGoldForCalc);
		CalcForHack(sharedAppDelegate().g_GI.iCurExp, sharedAppDelegate().g_GI.iExpForCalc);
		int i;
		for (i = 0; i < 25; i++)					// skill levels
			sharedAppDelegate().g_GI.iSkillLevelCur[i] = 0;
		sharedAppDelegate().g_GI.iSkillLevelCur[0] = 1;
		for (i = 1; i <= 9; i++) {						// unit level
			sharedAppDelegate().g_GI.iUnitLevel[i-1] = 0;
		}
		sharedAppDelegate().g_GI.iUnitLevel[0] = 1;
		for (i = 0; i < 120; i++) {
			sharedAppDelegate().g_GI.iStageStar[i] = -1;
			sharedAppDelegate().g_GI.iStagePlaySec[i] = 0;
		}
		sharedAppDelegate().g_GI.iStageStar[0] = 0;
		for (i = 0; i < 100; i++) {
			sharedAppDelegate().g_GI.dwInven[i] = 0;
		}
		for (i = 0; i < 6; i++) {
			sharedAppDelegate().g_GI.dwEquip[i] = 0;
		}
		for (i = 0; i < 10; i++)
			sharedAppDelegate().g_GI.iTutorialState[i] = 0;
		for (i = 0; i < 999; i++)
			sharedAppDelegate().g_GI.cNeedSkillUp[i] = 0;
		// DefineMaxValue.
		DefineMaxValue(false);
		// Set some items.
		DefaultItem();
	}

	// Functions for DB.
	public void ReadyDBManager() {
		m_pDBManager = new DBManager();
		m_pDBManager.Initialize();
		
		// Download state is cleared every time a new DBManager is created.
		sharedAppDelegate().g_GI.bDownloadDB = false;	// Download DB Flag.
		sharedAppDelegate().g_GI.iDownloadDBNum = 0;	// Download DB Number.
	}

	public void StartLoadDB() {
		m_pDataController = new DataController();
		m_pDataController.parse();
		m_pDataController.parseS();
	}

	public void DefaultItem() {
		// Equip the default weapon for the hero kind.
		if(sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// hkHeroKind 0 takes the first item; any other value takes the second.
			long dwItemID = sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0L, 1L);
			sharedAppDelegate().m_pItemManager.EquipAddItem(0, dwItemID);
		}
		else
		{
			long dwItemID = sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0L, 1L);
			sharedAppDelegate().m_pItemManager.EquipAddItem(0, dwItemID);
		}
	}

	public void ManagerAlloc() {
		m_pAniManager = new AniManager();
		m_pAniManager.Initialize(420);
		m_pAniManagerForMace = new AniManager();
		m_pAniManagerForMace.Initialize(9);
		m_pCharManager = new CharManager();
		m_pCharManager.Initialize();
		m_pObjManager = new ObjManager();
		m_pObjManager.Initialize();
		m_pTileManager = new TileManager();
		m_pTileManager.Initialize();
		m_pUIManager = new UIManager();
		m_pUIManager.Initialize();
		m_pItemManager = new ItemManager();
		m_pItemManager.Initialize();
		m_pGameManager = new GameManager();
		m_pGameManager.Initialize();
		m_pStageManager = new StageManager();
		m_pStageManager.Initialize();
		m_pSoundManager = new SoundManager();
		m_pSoundManager.Initialize();
	}

	public void ManagerRelease() {
		// The null check allows release before ManagerAlloc has ever run, since InitJustOne leaves
		// every manager null.
		if(m_pUIManager != null)
			m_pUIManager.ResetAll();
		
		m_pAniManager = null;
		m_pAniManagerForMace = null;
		m_pCharManager = null;
		m_pObjManager = null;
		m_pTileManager = null;
		m_pUIManager = null;
		m_pDBManager = null;
		m_pItemManager = null;
		m_pGameManager = null;
		m_pStageManager = null;
		m_pSoundManager = null;
		m_pDataController = null;
	}

	public void InitJustOne() {
		DefineReferValue();
		// Manager
		m_pAniManager = null;
		m_pAniManagerForMace = null;
		m_pCharManager = null;
		m_pObjManager = null;
		m_pTileManager = null;
		m_pUIManager = null;
		m_pDBManager = null;
		m_pItemManager = null;
		m_pGameManager = null;
		m_pStageManager = null;
		m_pSoundManager = null;
		m_pDataController = null;
		
		// This counts every call, so it assumes InitJustOne runs once per launch.
		g_GISaved.Info.iCountExecute ++;
		
		sharedAppDelegate().g_GI.gkGameKind = 0;
		sharedAppDelegate().g_GI.bDoNotSaveForce = false;
		sharedAppDelegate().g_GI.fScaleAll = 1.f;
		sharedAppDelegate().g_GI.fDBVer = 0.f;
		sharedAppDelegate().g_GI.fDBVerStage = 0.f;
		sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
		sharedAppDelegate().g_GI.iClearFirst = 0;
		sharedAppDelegate().g_GI.bMemoryWarningAlert = false;
		sharedAppDelegate().g_GI.bInfoMsg = false;
		
		sharedAppDelegate().g_GI.bNeedSaveToFile = false;
		sharedAppDelegate().g_GI.fSVVScaleMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVStatBaseVal = 0.f;
		sharedAppDelegate().g_GI.fSVVStatMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVExpMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVBossHPMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVBoss10HPMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal = 0.f;
		

		sharedAppDelegate().g_GI.bSVVNeedReset = false;
		sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = false;
		sharedAppDelegate().g_GI.iSaveVersion = 0;
		sharedAppDelegate().g_GI.iSortKind = 0;
		
		sharedAppDelegate().g_GI.iIAPMode = 0;
		sharedAppDelegate().g_GI.iIAPKind = 0;
		sharedAppDelegate().g_GI.iGemItemKind = 0;
		// iSelSIEKind starts at 4 while the other selections start at 0 or -1.
		sharedAppDelegate().g_GI.iSelSIEKind = 4;
		sharedAppDelegate().g_GI.iSelForUpgrade = -1;
		sharedAppDelegate().g_GI.iBackupMace01ID = -1;
		sharedAppDelegate().g_GI.iBackupMace02ID = -1;
		sharedAppDelegate().g_GI.iBackupMace03ID = -1;
		sharedAppDelegate().g_GI.fBackupWagonX = 0.0f;
		
		sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 0;
		sharedAppDelegate().g_GI.fShopEffTime_Upgrade = 0;
		sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade = 0;
		sharedAppDelegate().g_GI.iShopEffMode_Stone = 0;
		sharedAppDelegate().g_GI.fShopEffTime_Stone = 0;
		sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 0;
		sharedAppDelegate().g_GI.fShopEffTime_Rebirth = 0;
		sharedAppDelegate().g_GI.iShopEffMode_Gold = 0;
		sharedAppDelegate().g_GI.fShopEffTime_Gold = 0;
		
		sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		sharedAppDelegate().g_GI.iScrollMaxRank = 0;
		sharedAppDelegate().g_GI.iScrollLayerYAchieve = 0;
		sharedAppDelegate().g_GI.iScrollMaxAchieve = 0;
		
		sharedAppDelegate().g_GI.iSVVUserID = -1;
		sharedAppDelegate().g_GI.iSVVKill1st = 0;
		sharedAppDelegate().g_GI.iSVVUsersCount = 0;
		sharedAppDelegate().g_GI.iSVVMyScoreWave = 0;
		sharedAppDelegate().g_GI.iSVVMyScoreKill = 0;
		sharedAppDelegate().g_GI.iSVVMyScoreGold = 0;
		sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = 0;
		sharedAppDelegate().g_GI.iSVVMyRank = -1;
		sharedAppDelegate().g_GI.hkSVVMyRankKind = 3;
		sharedAppDelegate().g_GI.szSVVMyNick = null;
		for(int i=0; i<10; i++)
			sharedAppDelegate().g_GI.iSVVKillTen[i] = 0;

		sharedAppDelegate().g_GI.iSVVLastScoreWave = 0;
		sharedAppDelegate().g_GI.iSVVLastScoreKill = 0;
		sharedAppDelegate().g_GI.iSVVLastScoreGold = 0;
		sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = 0;
		sharedAppDelegate().g_GI.iCurLocalRank = -1;
		sharedAppDelegate().g_GI.iCurGlobalRank = -1;
		sharedAppDelegate().g_GI.iNeedShowAchieveLayer = 0;
		
		// Survival waves start with these counts.
		sharedAppDelegate().g_GI.iSVVWavePreCnt = 30;
		sharedAppDelegate().g_GI.iSVVWaveLoopCnt = 20;
		sharedAppDelegate().g_GI.iNeedApplyEditOrientation = 0;
		
		sharedAppDelegate().g_GI.iSVVScoreWaveForShow = 0;
		sharedAppDelegate().g_GI.iSVVScoreKillForShow = 0;
		sharedAppDelegate().g_GI.iSVVScoreGoldForShow = 0;
		sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow = 0;
		sharedAppDelegate().g_GI.iSVVLocalRankForShow = 0;
		sharedAppDelegate().g_GI.szSVVNickForShow = null;
		
		sharedAppDelegate().g_GI.fTimeMul = 1.0f;
		sharedAppDelegate().g_GI.bFBLogin = false;
		sharedAppDelegate().g_GI.iHitOrder = 0;
		sharedAppDelegate().g_GI.iJumpCoinSnd = 0;
		sharedAppDelegate().g_GI.iNeedShowTileCnt = 0;
		sharedAppDelegate().g_GI.bDownloading = false;
		
		sharedAppDelegate().g_GI.bDarkdogEvent = false;
		sharedAppDelegate().g_GI.bDDEndingNeedKill = false;
		
		sharedAppDelegate().g_GI.bNeedUpdateFBScore = false;
		
		sharedAppDelegate().g_GI.bBossEvent = false;
		sharedAppDelegate().g_GI.fBossEventTick = -1.0f;
		sharedAppDelegate().g_GI.fBtnDnPastTick = 0.0f;
		
		sharedAppDelegate().g_GI.iHitSndCnt = 0;
		sharedAppDelegate().g_GI.iHitMetalSndCnt = 0;
		sharedAppDelegate().g_GI.iJumpHeart = 0;
		sharedAppDelegate().g_GI.iJumpRestartX = 0;
		sharedAppDelegate().g_GI.fJumpScrollStart = 0.0f;
		
		sharedAppDelegate().g_GI.iGemFromServer = 0;
		sharedAppDelegate().g_GI.iGemFromServerDisp = 0;
		sharedAppDelegate().g_GI.iLastSkillUpNum[0] = -1;
		sharedAppDelegate().g_GI.iLastSkillUpNum[1] = -1;
		sharedAppDelegate().g_GI.iLastSkillUpNum[2] = -1;
		
		sharedAppDelegate().g_GI.iSndHorse = 0;
		
		for(int i=0; i<20; i++)
			sharedAppDelegate().g_GI.iSndMace[i] = 0;

		// loading random
		for(int i=0; i<12; i++)
		{
			boolean lc_bEqual;
			// The loop fills iLoading[0..11] with each value 0 to 11 exactly once, in random
			// order. On a repeat, i-- makes the outer i++ come back to the same slot so a fresh
			// value is drawn. The extra pass of the do loop rechecks slot i-1, which never matches
			// because earlier slots are already distinct.
			sharedAppDelegate().g_GI.iLoading[i] = ((int)(Math.random() * 10000)) % 12;
			do
			{
				lc_bEqual = false;
				for(int j=i-1; j>=0; j--)
				{
					if(sharedAppDelegate().g_GI.iLoading[i] == sharedAppDelegate().g_GI.iLoading[j])
					{
						lc_bEqual = true;
						break;
					}
				}
				if(lc_bEqual)
					i --;	// try again
			}while(lc_bEqual);
		}
		sharedAppDelegate().g_GI.iLoadingCur = 0;
	}

	public void InitBeforeDB() {
		m_pCurLayer = null;
		ReadyDBManager();
	}

	public void InitAfterDB() {
		sharedAppDelegate().g_GI.iIDCount = 0;
		
		StartLoadDB();
		// Managers must exist before ResetForNewGame and DebugSuperModeSetting, which both use
		// m_pItemManager.
		ManagerAlloc();
		ResetForNewGame();
		DebugSuperModeSetting();
	}

	public void EndProc(boolean p_bForReset) {
		if(!p_bForReset)
			m_pLastScene.ProcBeforeReplace();
		ManagerRelease();
	}

	public void DebugSuperModeSetting() {
		if(sharedAppDelegate().g_GI.bDebugSuperMode)
		{
			sharedAppDelegate().g_GI.iSkillLevelCur[12] = 8;
		
			for(int i=0; i<10; i++)
			{
				// Adds the first ten item levels of this item group to the inventory.
				long dwItemID = m_pItemManager.GetItemID(16777216L, 0L, i+1);
				m_pItemManager.InvenAddItem(-1, dwItemID);
			}
		}
	}

	// Other functions.
	public long DecodeData(char[] buff, int nSize) {
		long ulVal = 0, ulCnt;
		for (ulCnt = 0; ulCnt < nSize; ulCnt++) {
			char cVal = (char)buff[(int)ulCnt];
			ulVal = (ulVal + cVal ) % 0xfffff000;
		}
		return ulVal;
	}

	public boolean DBInfoCheckSum() {
		boolean bCheckSum = true;

		try {
		    // The sizes are char counts read from each asset. Changing an asset means updating
		    // both its size and its expected sum.
		    int nSize0 = 190598;
		    String szFileName;
		    long checkSum0;
		    int nCheckSum0 = 0x0d04;
		    int nSize1 = 239175;
		    long checkSum1;
		    int nCheckSum1 = 0x4d;
		    
			// Read Definition DB Value
			szFileName = "pdw_db.xml";
			BufferedReader in = new BufferedReader(new InputStreamReader(m_Galrovio.getAssets().open(szFileName)));
			
		    char[] buffer = new char[nSize0];
		    in.read(buffer, 0, nSize0);
		    checkSum0 = DecodeData(buffer, nSize0);
		    in.close();
		    buffer = null;
			// A mismatch here does not stop the second file from being checked. The result is
			// false if either sum differs.
			if (checkSum0 != nCheckSum0)
				bCheckSum = false;
			
			szFileName = "pdw_db_stage.xml";
			in = new BufferedReader(new InputStreamReader(m_Galrovio.getAssets().open(szFileName)));
			
			buffer = new char[nSize1];
			in.read(buffer, 0, nSize1);
			checkSum1 = DecodeData(buffer, nSize1);
			in.close();
			buffer = null;
			if (checkSum1 != nCheckSum1)
				bCheckSum = false;
		} catch (FileNotFoundException e) {
			bCheckSum = false;
		} catch (Exception e) {
			// Any failure to open or read an asset counts as a failed check rather than
			// propagating.
			bCheckSum = false;
		}
		return bCheckSum;
	}

	public void WriteSaveInfoToFile_Each() {
		try {
			// Variable Definitions
			String szFileName;
			// Info buffer
	        m_lib.nDBSize = 484;
	        m_lib.dataBase = null;
	        m_lib.dataBase = new byte[m_lib.nDBSize];
	        // Writing starts at byte 8 of the 484-byte buffer. The whole buffer, including the
	        // first 8 bytes, always goes to the file.
	        m_lib.nDBPos = 8;
	
	        // Info file write.
	        {
	        	szFileName = String.format("%s", "PDWNewInfo.sav");
	        	FileOutputStream os;
				os = m_context.openFileOutput(szFileName, Context.MODE_PRIVATE);
	        	// The save version is written ahead of the Info data, and this order fixes the
	        	// file layout.
	        	sharedAppDelegate().m_lib.writeInt(sharedAppDelegate().g_GI.iSaveVersion);
				sharedAppDelegate().g_GISaved.Info.DataToFile();
				// Encoding and the checksum must come after all fields are written and before the
				// buffer is flushed to the file.
				long checkSum = sharedAppDelegate().m_lib.EncodeData2();		// Encoding & Calculate checksum
				sharedAppDelegate().m_lib.writeCheckSum(checkSum);
				os.write(m_lib.dataBase, 0, m_lib.dataBase.length);
				os.close();
				m_lib.dataBase = null;
	        }
	
	        // Slot file write.
	        for(int i=0; i<8; i++)
	        {
	        	m_lib.nDBSize = 7006;
		        m_lib.dataBase = null;
		        m_lib.dataBase = new byte[m_lib.nDBSize];
		        m_lib.nDBPos = 8;
	        	szFileName = String.format("%s%d.sav", "PDWNewEach", i);
	        	FileOutputStream os;
				os = m_context.openFileOutput(szFileName, Context.MODE_PRIVATE);
	        	sharedAppDelegate().g_GISaved.SlotInfo[i].DataToFile();
				long checkSum = sharedAppDelegate().m_lib.EncodeData2();		// Encoding & Calculate checksum
				sharedAppDelegate().m_lib.writeCheckSum(checkSum);
				os.write(m_lib.dataBase, 0, m_lib.dataBase.length);
				os.close();
				m_lib.dataBase = null;
	        }
		} catch (Exception e) {
		}
	}

	public void WriteSaveInfoXml() {
		String szFileName = String.format("%s", "PDWXMLInfo");
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(szFileName, 0);
		SharedPreferences.Editor ed = prefs.edit();
		try {
			sharedAppDelegate().g_GISaved.Info.DataToXML(ed);
		}catch(Exception e) {
			e.printStackTrace();
		} finally {
			// Commit runs in finally, so edits made before a DataToXML exception are still stored.
			ed.commit();
		}
		
		for(int i=0; i<8; i++)
		{
			// Only the current slot's preferences are rewritten. If iCurSlot is outside 0..7, no
			// slot is written, only the Info set.
			if(sharedAppDelegate().g_GI.iCurSlot == i)
			{
				szFileName = String.format("%s%d", "PDWXMLSlot", i);
				prefs = sharedAppDelegate().m_context.getSharedPreferences(szFileName, 0);
				ed = prefs.edit();
				try {
					sharedAppDelegate().g_GISaved.SlotInfo[i].DataToXML(ed);
				}catch(Exception e) {
					e.printStackTrace();
				} finally {
					ed.commit();
				}
			}
		}
	}
}
