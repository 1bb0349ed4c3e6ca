package com.common;

import android.app.Activity;
import android.content.res.AssetManager;
import com.my.Char.AniManager;
import com.my.Char.CharManager;
import com.my.Char.ObjManager;
import com.my.Char.TileManager;
import com.my.DB.DBManager;
import com.my.DB.DataController;
import com.my.DB.DataControllerExt;
import com.my.Game.GameManager;
import com.my.Game.ItemManager;
import com.my.Game.QuestManager;
import com.my.Game.StageManager;
import com.my.Layer.MSceneBase;
import com.my.Sound.SoundManager;
import com.my.UI.UIManager;
import java.io.FileNotFoundException;
import java.io.InputStream;
import org.cocos2d.layers.CCLayer;

public class AppDelegate extends Activity {

	public UIManager			m_pUIManager;
	public AniManager			m_pAniManager;
	public AniManager			m_pAniManagerForMace;
	public CharManager			m_pCharManager;
	public ObjManager			m_pObjManager;
	public TileManager			m_pTileManager;
	public DBManager			m_pDBManager;
	public ItemManager			m_pItemManager;
	public GameManager			m_pGameManager;
	public StageManager			m_pStageManager;
	public QuestManager			m_pQuestManager;
	public SoundManager			m_pSoundManager;
	public DataController		m_pDataController;
	public DataControllerExt	m_pDataControllerExt;
	public CCLayer				m_pCurLayer;
	
	public MSceneBase			m_pLastScene;

	/**
	 * Uses m_pItemManager through DefaultItem, so ManagerAlloc must run first, as InitAfterDB
	 * does.
	 */
	public void ResetForNewGame() {
		// Gold starts at 0xFFFFFF, which is 16777215. Experience, play time and the two mode flags
		// start at zero.
		sharedAppDelegate().g_GI.iCurGold = 0xFFFFFF;
		sharedAppDelegate().g_GI.iCurExp = 0;	
		sharedAppDelegate().g_GI.dwPlaySec = 0;
		sharedAppDelegate().g_GI.iCastle50Mode = 0;
		sharedAppDelegate().g_GI.iLevel2Allow = 0;
			
		// Runs after the new gold and experience values are assigned, so it receives the reset
		// values rather than the previous game's values.
		CalcForHack(sharedAppDelegate().g_GI.iCurGold, sharedAppDelegate().g_GI.iGoldForCalc);
		CalcForHack(sharedAppDelegate().g_GI.iCurExp, sharedAppDelegate().g_GI.iExpForCalc);
		
		// Every skill is cleared, then only slot 0 is given level 1.
		for (int lc_i = 0; lc_i < 25; lc_i++) sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] = 0;
		sharedAppDelegate().g_GI.iSkillLevelCur[0] = 1;
		sharedAppDelegate().g_GI.iNhskpt = 0;
		// lc_i runs 1..9 and writes indices 0..8. Only unit 0 starts at level 1.
		for (int lc_i = 1; lc_i <= 9; lc_i++)	sharedAppDelegate().g_GI.iUnitLevel[lc_i-1] = 0;
		sharedAppDelegate().g_GI.iUnitLevel[0] = 1;
		
		// All 120 stages start at star -1 and zero play time. Stage 0 alone is set to 0 right
		// after.
		for (int lc_i = 0; lc_i < 120; lc_i++)	{
			sharedAppDelegate().g_GI.iStageStar[lc_i] = -1;
			sharedAppDelegate().g_GI.iStagePlaySec[lc_i] = 0;
		}
		sharedAppDelegate().g_GI.iStageStar[0] = 0;		
				
		for (int lc_i = 0; lc_i < 100; lc_i++)	sharedAppDelegate().g_GI.dwInven[lc_i] = 0;
		for (int lc_i = 0; lc_i < 6; lc_i++)	sharedAppDelegate().g_GI.dwEquip[lc_i] = 0;
		for (int lc_i = 0; lc_i < 12; lc_i++)	sharedAppDelegate().g_GI.iTutorialState[lc_i] = 0;
		for (int lc_i = 0; lc_i < 999; lc_i++)	sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] = 0;

		// These run last so they work on the cleared inventory and equipment.
		DefineMaxValue(false);
		DefaultItem();
	}
	public void ReadyDBManager() {
		m_pDBManager = new DBManager();
		m_pDBManager.Initialize();
		sharedAppDelegate().g_GI.bDownloadDB = false;
		sharedAppDelegate().g_GI.iDownloadDBNum = 0;
	}
	public void StartLoadDB() {
		m_pDataController = new DataController();
		m_pDataController.parse();
		m_pDataController.parseS();
		m_pDataController.parseQ();
		m_pDataController.parseQI();
		m_pDataController.parseQT();

		m_pDataController.parseDQ();
		m_pDataController.parseDQI();
		m_pDataController.parseDQT();
		
		
		m_pDataControllerExt = new DataControllerExt();
		m_pDataControllerExt.Initialize();
	}

	/**
	 * Hero kind 0 takes the first base id, and any other value takes the second. The resulting
	 * item goes into equipment slot 0.
	 */
	public void DefaultItem() {
		long dwItemID;
		if (sharedAppDelegate().g_GI.hkHeroKind == 0) {
			dwItemID = sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0 , 1);
		} else {
			dwItemID = sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0 , 1);
		}
		sharedAppDelegate().m_pItemManager.EquipAddItem(0, dwItemID);
	}
	/**
	 * The two AniManager instances are sized 777 and 9. ItemManager must exist before
	 * ResetForNewGame and DebugSuperModeSetting run.
	 */
	public void ManagerAlloc() {
		m_pAniManager = new AniManager();
		m_pAniManager.Initialize(777);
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
		m_pQuestManager = new QuestManager();
		m_pQuestManager.Initialize();
		m_pSoundManager = new SoundManager();
		m_pSoundManager.Initialize();
	}
	
	public void ManagerRelease() {
		
		// The null check lets this run before ManagerAlloc or a second time. ResetAll is called
		// while the reference is still held.
		if (m_pUIManager != null) m_pUIManager.ResetAll();
		
		// m_pCurLayer and m_pLastScene are left as they are.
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
		m_pDataControllerExt = null;
		m_pQuestManager = null;
	}

	/**
	 * Also bumps the saved execute count, so every call adds one.
	 */
	public void InitJustOne() {
		// Runs before any field is reset.
		DefineReferValue();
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
		m_pQuestManager = null;

		sharedAppDelegate().g_GISaved.Info.iCountExecute++;	
	
		sharedAppDelegate().g_GI.gkGameKind = 0;
		sharedAppDelegate().g_GI.bDoNotSaveForce = false;
		sharedAppDelegate().g_GI.fScaleAll = 1.0f;
		sharedAppDelegate().g_GI.fDBVer = .0f;
		sharedAppDelegate().g_GI.fDBVerStage = .0f;
		sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
		sharedAppDelegate().g_GI.iClearFirst = 0;
		sharedAppDelegate().g_GI.bMemoryWarningAlert = false;
		sharedAppDelegate().g_GI.bInfoMsg = false;	
		sharedAppDelegate().g_GI.bNeedSaveToFile = false;
		
		sharedAppDelegate().g_GI.fSVVScaleMulVal = 0;
		sharedAppDelegate().g_GI.fSVVStatBaseVal = 0;
		sharedAppDelegate().g_GI.fSVVStatMulVal = 0;
		sharedAppDelegate().g_GI.fSVVExpMulVal = 0;		
		sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal = 0;
		sharedAppDelegate().g_GI.fSVVBossHPMulVal = 0;
		sharedAppDelegate().g_GI.fSVVBoss10HPMulVal = 0;
		sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal = 0;
		sharedAppDelegate().g_GI.bSVVNeedReset = false;
		sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = false;
		
		
		sharedAppDelegate().g_GI.iSaveVersion = 0;
		sharedAppDelegate().g_GI.iSortKind = 0;
		sharedAppDelegate().g_GI.iIAPMode = 0;
		sharedAppDelegate().g_GI.iIAPKind = 0;
		sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
		sharedAppDelegate().g_GI.iGemItemKind = 0;
		
		sharedAppDelegate().g_GI.iSelSIEKind = 4;
		sharedAppDelegate().g_GI.iSelForUpgrade = -1;
		sharedAppDelegate().g_GI.iBackupMace01ID = -1;
		sharedAppDelegate().g_GI.iBackupMace02ID = -1;
		sharedAppDelegate().g_GI.iBackupMace03ID = -1;
		sharedAppDelegate().g_GI.fBackupWagonX = 0;		
		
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

		// -1 marks ranks, ids and retry counters as not yet set. 0 is a real starting value.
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
		for (int lc_i = 0; lc_i < 10; lc_i++)	sharedAppDelegate().g_GI.iSVVKillTen[lc_i] = 0;
		sharedAppDelegate().g_GI.iSVVLastScoreWave = 0;
		sharedAppDelegate().g_GI.iSVVLastScoreKill = 0;
		sharedAppDelegate().g_GI.iSVVLastScoreGold = 0;
		sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = 0;

		sharedAppDelegate().g_GI.iCurLocalRank = -1;
		sharedAppDelegate().g_GI.iCurGlobalRank = -1;
		
		sharedAppDelegate().g_GI.iNeedShowAchieveLayer = 0;

		// Wave counts start at 30 and 20.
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
		sharedAppDelegate().g_GI.bBossEvent = false;
		sharedAppDelegate().g_GI.fBossEventTick = -1;
		
		sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
		
		sharedAppDelegate().g_GI.iHitSndCnt = 0;
		sharedAppDelegate().g_GI.iHitMetalSndCnt = 0;
		
		sharedAppDelegate().g_GI.iJumpHeart = 0;
		sharedAppDelegate().g_GI.iJumpRestartX = 0;

		sharedAppDelegate().g_GI.fJumpScrollStart = 0;
		
		sharedAppDelegate().g_GI.iGemFromServer = 0;
		sharedAppDelegate().g_GI.iGemFromServerDisp = 0;
		sharedAppDelegate().g_GI.iDUFromServer = 0;
		sharedAppDelegate().g_GI.iIdxForServer = -1;
		
		sharedAppDelegate().g_GI.iAJLoginState = 0;
		sharedAppDelegate().g_GI.iAJLoginTry = 0;
		sharedAppDelegate().g_GI.uiAJuin = 0;
		
		sharedAppDelegate().g_GI.iAJScoreKillServer = -1;
		sharedAppDelegate().g_GI.iAJRankGetTry = -1;
		sharedAppDelegate().g_GI.iAJRankSetTry = 0;
		
		sharedAppDelegate().g_GI.iAJUserGradeGetTry = -1;
		sharedAppDelegate().g_GI.iAJFriendsNumGetTry = -1;
		
		sharedAppDelegate().g_GI.iAJViewMode = 0;
		sharedAppDelegate().g_GI.iAJViewTarget = 0;
		
	
		sharedAppDelegate().g_GI.iAJMemberQQ = 0;
		sharedAppDelegate().g_GI.iAJMemberSuper = 0;
		sharedAppDelegate().g_GI.iAJMemberBlueVIP = 0;
		
		sharedAppDelegate().g_GI.iAJHonorReportTry = -1;
		
		sharedAppDelegate().g_GI.iAJGameMoneyQueryTry = -1;
		sharedAppDelegate().g_GI.iAJGameMoneyDrawTry = -1;
		sharedAppDelegate().g_GI.iAJGMDV = 0;
		
		sharedAppDelegate().g_GI.bAJRankUpdated = false;
		
		sharedAppDelegate().g_GI.iAJFriendsNum = 0;
		
		sharedAppDelegate().g_GI.iNeedPost = 0;
		sharedAppDelegate().g_GI.fNeedPostTime = 0;
		sharedAppDelegate().g_GI.fPastPostTime = 0;
		sharedAppDelegate().g_GI.iNeedPostCountFrame = 0;
		sharedAppDelegate().g_GI.fTickPostBtnShow = 0;
		
		sharedAppDelegate().g_GI.iNeedPostReserved = 0;

		sharedAppDelegate().g_GI.iShopMode = 0;
		sharedAppDelegate().g_GI.iScrollLayerYSkill = 0;
		sharedAppDelegate().g_GI.iScrollMaxSkill = 0;
		sharedAppDelegate().g_GI.iShopSayMode = 0;
		sharedAppDelegate().g_GI.iShopSayCnt = 0;
		
		sharedAppDelegate().g_GI.iEventSceneNum = 0;
		sharedAppDelegate().g_GI.iEventSceneStartCharID = -1;
		sharedAppDelegate().g_GI.iEventSceneProc = 0;
		sharedAppDelegate().g_GI.iEventSceneCacheCnt = 0;
		
		sharedAppDelegate().g_GI.bFromSkillReset = false;
		sharedAppDelegate().g_GI.bFromEnchant = false;
		
		sharedAppDelegate().g_GI.bNeedBtnEnableCalcMace = false;

		sharedAppDelegate().g_GI.iTencentRetDebug = 0;
		sharedAppDelegate().g_GI.iTencentRetRank  = 0;
		sharedAppDelegate().g_GI.iTencentRetWithDraw = 0;
		sharedAppDelegate().g_GI.iTencentRetUserInfo = 0;
		sharedAppDelegate().g_GI.iTencentRetAuth = 0;
		
		sharedAppDelegate().g_GI.fRebirthSuperTick = -1;

		sharedAppDelegate().g_GI.bNeedShowMsgClear12 = false;
		sharedAppDelegate().g_GI.bNeedShowMsgUnlockLevelcap = false;
		sharedAppDelegate().g_GI.dwItemRewardClearForDisp = 0;
		
		sharedAppDelegate().g_GI.iLastSurvivalKind = 0;
		
		sharedAppDelegate().g_GI.bDebugShowTxtMsg = false;
		sharedAppDelegate().g_GI.iBeforeLayer = 0;
		sharedAppDelegate().g_GI.bLayerInitOK = false;
		
		// Banner strings start empty and the nick strings start null.
		sharedAppDelegate().g_GI.szBannerLink = "";
		sharedAppDelegate().g_GI.szBannerImgURL = "";
		sharedAppDelegate().g_GI.iBannerMode = 0;


		for (int lc_i = 0; lc_i < 30; lc_i++) sharedAppDelegate().g_GI.iShopSoundSync[lc_i] = 0;
		sharedAppDelegate().g_GI.iLastSkillUpNum[0] = -1;
		sharedAppDelegate().g_GI.iLastSkillUpNum[1] = -1;
		sharedAppDelegate().g_GI.iLastSkillUpNum[2] = -1;
		sharedAppDelegate().g_GI.iSndHorse = 0;
		for (int lc_i = 0; lc_i < 20; lc_i++)	sharedAppDelegate().g_GI.iSndMace[lc_i] = 0;
				
		// random order of the 12 loading images, each used once
		for (int lc_i = 0; lc_i < 12; lc_i++) {
			// If the new value repeats an earlier slot, lc_i-- and break make the loop's increment
			// redraw the same slot. This ends only because the modulus and the slot count are both
			// 12, so the result is always a permutation of 0..11.
			sharedAppDelegate().g_GI.iLoading[lc_i] = (int)(Math.random() * 10000) % 12;
			for (int lc_j = lc_i-1; lc_j >= 0; lc_j--)
			if (sharedAppDelegate().g_GI.iLoading[lc_i] == sharedAppDelegate().g_GI.iLoading[lc_j])	{
				lc_i--;
				break;
			}
		}
		// Restarts the walk through the shuffled order.
		sharedAppDelegate().g_GI.iLoadingCur = 0;
				
	}
	/**
	 * Clears the current layer and creates the DB manager. The download flag and number are reset
	 * after Initialize.
	 */
	public void InitBeforeDB() {
		m_pCurLayer = null;
		ReadyDBManager();
	}
	/**
	 * The order matters here: data is parsed first, managers are created next, and ResetForNewGame
	 * then relies on ItemManager. DebugSuperModeSetting comes last so its items are added after
	 * the reset clears the inventory.
	 */
	public void InitAfterDB() {
		// The ID counter is zeroed before any parsing.
		sharedAppDelegate().g_GI.iIDCount = 0;
		
		StartLoadDB();
		
		ManagerAlloc();
		
		ResetForNewGame();
		
		DebugSuperModeSetting();
	}
	/**
	 * When p_bForReset is false, m_pLastScene must not be null. Its ProcBeforeReplace runs before
	 * the managers are dropped.
	 */
	public void EndProc(boolean p_bForReset) {
		if (p_bForReset == false ) m_pLastScene.ProcBeforeReplace();

		ManagerRelease();
	}
	/**
	 * Only active with bDebugSuperMode. It sets skill 12 to 8 and adds ten items built with the
	 * third argument 1..10.
	 */
	public void DebugSuperModeSetting() {
		if (sharedAppDelegate().g_GI.bDebugSuperMode)
		{
			sharedAppDelegate().g_GI.iSkillLevelCur[12] = 8 ;
			for (int lc_i = 0; lc_i < 10 ; lc_i++)	{
				long lc_dwItemID = m_pItemManager.GetItemID(16777216L, 0 , (lc_i+1));
				m_pItemManager.InvenAddItem(-1, lc_dwItemID);
			}
		}
	}

	// additive checksum over the given bytes
	public long DecodeData2(byte[] buff, int nSize)
	{
		long lc_ulVal = 0;
		long lc_ulCnt = 0;
		char lc_cVal;
		
		for ( lc_ulCnt  = 0 ;lc_ulCnt   < nSize ; lc_ulCnt++)
		{
			// Casting a byte to char sign-extends it. Bytes 0x00..0x7F add 0..127, while bytes
			// 0x80..0xFF add 65408..65535. For example, byte 0x80 (-128) adds 0xFF80.
			lc_cVal = (char) buff[(int)lc_ulCnt];

			lc_ulVal = (lc_cVal + lc_ulVal) % 0xFFFFF000;
		}

		return lc_ulVal;
	}
	
	/**
	 * Returns true only when both asset files match their expected sums. The stage file is read
	 * only if the first file matches. Any exception, including a missing file, leaves the result
	 * false.
	 */
	public boolean DBInfoCheckSum()
	{
		
		long nCheckSum0   = 2491;
		long nCheckSum1   = 2905;
		

		AssetManager assetMgr = sharedAppDelegate().m_Galrovio.getAssets(); 
		boolean bCheckSum = false;
		
		try
		{	
			String lc_szFileName = "pdw_db.xml";
			InputStream inputStream = null;
			
			inputStream  = assetMgr.open(lc_szFileName);
			// available() is taken as the whole file length here. The sum covers only the bytes
			// counted by it.
			int fSize = inputStream.available();  
			byte[] buffer = new byte[fSize];  
			inputStream.read(buffer, 0, fSize);
			long checkSum = DecodeData2(buffer, fSize);
			inputStream.close();
			
			if( checkSum != nCheckSum0 )
			{
				bCheckSum = false;
			}	
			else
			{
				lc_szFileName = "pdw_db_stage.xml";
				inputStream  = assetMgr.open(lc_szFileName);
				fSize = inputStream.available();  
				buffer = new byte[fSize];  
				inputStream.read(buffer, 0, fSize);
				checkSum = DecodeData2(buffer, fSize);
				inputStream.close();
				
				if( checkSum != nCheckSum1 )
					bCheckSum = false;
				else
					bCheckSum = true;
					
			}
		}
		catch(FileNotFoundException e) 
		{

		}
		catch(Exception e)
		{
			
		}
		return bCheckSum;
	}
}
