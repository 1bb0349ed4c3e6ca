package com.Galrovio.KorGG;

import android.app.Activity;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.Char.ObjInfo;
import com.my.Game.GameManager;
import com.my.Game.StageManager;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVECHARINFO;

public class AppDelegate extends Activity
{
	public GAMEINFO 						g_GI;
	public GAMESAVEBATTLEINFO 				g_GISavedBattle;
	public CharManager					m_pCharManager;
	public StageManager					m_pStageManager;
	public GameManager					m_pGameManager;
	
	/**
	 * Restores the battle state that CopyBattleInfo stored. Loop bounds (9, 6, 9, 10, 9) must
	 * match the ones used when saving.
	 */
	public void LoadSavedBattleInfoFromMemData()
	{
		int lc_i;
		
		sharedAppDelegate().g_GI.iTowerPoint	= g_GISavedBattle.iTowerPoint;
		sharedAppDelegate().g_GI.iCastle50Mode	= g_GISavedBattle.iCastle50Mode;
		for(lc_i=0; lc_i<9; lc_i++)
		{
			sharedAppDelegate().g_GI.dwDestinyBox[lc_i]	= g_GISavedBattle.dwDestinyBox[lc_i];
			sharedAppDelegate().g_GI.iDestinyOrder[lc_i]= g_GISavedBattle.iDestinyOrder[lc_i];
			sharedAppDelegate().g_GI.fDestinyX[lc_i]	= g_GISavedBattle.fDestinyX[lc_i];
		}
		
		for(lc_i=0; lc_i<6; lc_i++)
		{	sharedAppDelegate().g_GI.dwEquipBackup[lc_i] = g_GISavedBattle.dwEquipBackup[lc_i];	}
		
		for(lc_i=0; lc_i<9L; lc_i++)
		{	sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i]	= g_GISavedBattle.iUnitLevelBackup[lc_i];	}
		
		m_pGameManager.m_fFoodMax	= g_GISavedBattle.fFoodMax;
		m_pGameManager.m_fFoodCur	= g_GISavedBattle.fFoodCur;
		m_pGameManager.m_fManaMax	= g_GISavedBattle.fManaMax;
		m_pGameManager.m_fManaCur	= g_GISavedBattle.fManaCur;
		
		m_pGameManager.m_iKillCount	= g_GISavedBattle.iKillCount;
		for(lc_i=0; lc_i<10; lc_i++)
		{	g_GI.iKillForCalc[lc_i] = g_GISavedBattle.iKillForCalc[lc_i];	}
		
		// Cooltimes are restored through SetCooltimeAccum for slots 0 to 8.
		for(lc_i=0; lc_i<9; lc_i++)
		{	m_pGameManager.SetCooltimeAccum(lc_i, g_GISavedBattle.ctCooltimeAccum[lc_i]);	}
		
		m_pStageManager.m_iCurStage						= g_GISavedBattle.iCurStage;
		m_pStageManager.m_iNextStage					= g_GISavedBattle.iNextStage;
		m_pStageManager.m_iCreatedEnemyCount			= g_GISavedBattle.iCreatedEnemyCount;
		m_pStageManager.m_iCreatedEnemyCountTotal		= g_GISavedBattle.iCreatedEnemyCountTotal;
		m_pStageManager.m_iEnemyCountForFifth			= g_GISavedBattle.iEnemyCountForFifth;
		m_pStageManager.m_ctPastTickForCreateEnemy		= g_GISavedBattle.ctPastTickForCreateEnemy;
		m_pStageManager.m_ctNeedTickForCreateEnemy		= g_GISavedBattle.ctNeedTickForCreateEnemy;
		m_pStageManager.m_iClearSecond					= g_GISavedBattle.iClearSecond;
		m_pStageManager.m_iClearSecondPlus				= g_GISavedBattle.iClearSecondPlus;
		m_pStageManager.m_fPlayTime						= g_GISavedBattle.fPlayTime;
		m_pStageManager.m_ctPastTickForDestinyBox		= g_GISavedBattle.ctPastTickForDestinyBox;
		m_pStageManager.m_ctNeedTickForDestinyBox		= g_GISavedBattle.ctNeedTickForDestinyBox;
		m_pStageManager.m_iDestinyMaceCountForFifth		= g_GISavedBattle.iDestinyMaceCountForFifth;
		m_pStageManager.m_iDestinyUnitCountForFifth		= g_GISavedBattle.iDestinyUnitCountForFifth;
		
		//SVV
		if(sharedAppDelegate().g_GISavedBattle.iSVVEndWaveNeedRestart == 1)
		{
			// A wave-end save sets iSVVEndWaveNeedRestart to 1, so the saved wave's spawn counters
			// and timers are cleared here and enemy creation starts over for the next wave.
			m_pStageManager.m_iCreatedEnemyCount			= 0;
			m_pStageManager.m_iEnemyCountForFifth			= 0;
			m_pStageManager.m_ctPastTickForCreateEnemy		= 0;
			m_pStageManager.m_ctNeedTickForCreateEnemy		= 0;
		}
		sharedAppDelegate().g_GI.iSVVUserID	= 			g_GISavedBattle.iSVVUserID;
		sharedAppDelegate().g_GI.iSVVKill1st =			g_GISavedBattle.iSVVKill1st;
		sharedAppDelegate().g_GI.iSVVUsersCount =		g_GISavedBattle.iSVVUsersCount;
		
		sharedAppDelegate().g_GI.iSVVMyScoreWave =		g_GISavedBattle.iSVVMyScoreWave;
		sharedAppDelegate().g_GI.iSVVMyScoreKill =		g_GISavedBattle.iSVVMyScoreKill;
		sharedAppDelegate().g_GI.iSVVMyScoreGold =		g_GISavedBattle.iSVVMyScoreGold;
		sharedAppDelegate().g_GI.dwSVVMyScorePlaySec =	g_GISavedBattle.dwSVVMyScorePlaySec;
		sharedAppDelegate().g_GI.szSVVMyNick  =			Library.byteToString(sharedAppDelegate().g_GISavedBattle.szSVVMyNick);
		// SVV
		
		if(m_pGameManager.m_iGamePlayKind == 1)	//인덱스 1
		{
			sharedAppDelegate().g_GI.bNeedReloadDestinyItem = true;
		}
	}
	
	/**
	 * p_bSVVWaveEnd selects a save that resumes at the start of the next wave instead of mid-wave.
	 */
	public void CopyBattleInfo(boolean p_bSVVWaveEnd)
	{
		
		int lc_iCurSlot = sharedAppDelegate().g_GI.iCurSlot;
		// Only slots 0 to 7 are saved. For any other slot nothing is written and dwPlaySec is not
		// advanced.
		if( lc_iCurSlot >= 0 && lc_iCurSlot < 8/*MAX_SAVE_BATTLE_SLOT*/ )
		{
			int lc_i;
			
			// The float play time is truncated toward zero before it is added, so 12.9 seconds
			// adds 12. Each call adds the stage time again.
			sharedAppDelegate().g_GI.dwPlaySec += (long) m_pStageManager.m_fPlayTime;
			SaveSlot(lc_iCurSlot);
			
			// The unit count is the sum of both GetCount sides, e.g. 5 and 3 give 8.
			g_GISavedBattle.iUnitCount = m_pCharManager.GetCount(false);
			g_GISavedBattle.iUnitCount += m_pCharManager.GetCount(true);
			g_GISavedBattle.fScaleAll = sharedAppDelegate().g_GI.fScaleAll;
			g_GISavedBattle.bNeedRestoreEquipAndUnitLevel = sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel;
			
			g_GISavedBattle.iTowerPoint = sharedAppDelegate().g_GI.iTowerPoint;
			g_GISavedBattle.iCastle50Mode = sharedAppDelegate().g_GI.iCastle50Mode;
			for(lc_i=0; lc_i<9L; lc_i++)
			{
				g_GISavedBattle.dwDestinyBox[lc_i] = sharedAppDelegate().g_GI.dwDestinyBox[lc_i];
				g_GISavedBattle.iDestinyOrder[lc_i] = sharedAppDelegate().g_GI.iDestinyOrder[lc_i];
				g_GISavedBattle.fDestinyX[lc_i] = sharedAppDelegate().g_GI.fDestinyX[lc_i];
			}
			
			for(lc_i=0; lc_i<6; lc_i++)
			{	g_GISavedBattle.dwEquipBackup[lc_i] = sharedAppDelegate().g_GI.dwEquipBackup[lc_i];	}
			
			for(lc_i=0; lc_i<9L; lc_i++)
			{	g_GISavedBattle.iUnitLevelBackup[lc_i]	= sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];	}
			
			g_GISavedBattle.fFoodMax = m_pGameManager.m_fFoodMax;
			g_GISavedBattle .fFoodCur = m_pGameManager.m_fFoodCur;
			g_GISavedBattle .fManaMax = m_pGameManager.m_fManaMax;
			g_GISavedBattle .fManaCur = m_pGameManager.m_fManaCur;
			
			g_GISavedBattle .iKillCount = m_pGameManager.m_iKillCount;
			for(lc_i=0; lc_i<10; lc_i++)
			{	g_GISavedBattle .iKillForCalc[lc_i] = sharedAppDelegate().g_GI.iKillForCalc[lc_i];	}
			
			for(lc_i=0; lc_i<9L; lc_i++)
			{
				g_GISavedBattle .ctCooltimeAccum[lc_i] = m_pGameManager.GetCooltimeAccum(lc_i);
			}
			
			g_GISavedBattle .iCurStage = m_pStageManager.m_iCurStage;
			g_GISavedBattle .iNextStage = m_pStageManager.m_iNextStage;
			g_GISavedBattle .iCreatedEnemyCount = m_pStageManager.m_iCreatedEnemyCount;
			g_GISavedBattle .iCreatedEnemyCountTotal = m_pStageManager.m_iCreatedEnemyCountTotal;
			g_GISavedBattle .iEnemyCountForFifth = m_pStageManager.m_iEnemyCountForFifth;
			g_GISavedBattle .ctPastTickForCreateEnemy = m_pStageManager.m_ctPastTickForCreateEnemy;
			g_GISavedBattle .ctNeedTickForCreateEnemy = m_pStageManager.m_ctNeedTickForCreateEnemy;
			g_GISavedBattle .iClearSecond = m_pStageManager.m_iClearSecond;
			g_GISavedBattle .iClearSecondPlus = m_pStageManager.m_iClearSecondPlus;
			g_GISavedBattle .fPlayTime = m_pStageManager.m_fPlayTime;
			g_GISavedBattle .ctPastTickForDestinyBox = m_pStageManager.m_ctPastTickForDestinyBox;
			g_GISavedBattle .ctNeedTickForDestinyBox = m_pStageManager.m_ctNeedTickForDestinyBox;
			g_GISavedBattle .iDestinyMaceCountForFifth = m_pStageManager.m_iDestinyMaceCountForFifth;
			g_GISavedBattle .iDestinyUnitCountForFifth = m_pStageManager.m_iDestinyUnitCountForFifth;
			
			g_GISavedBattle.iGameKind = sharedAppDelegate().g_GI.gkGameKind;
			
			// SVV
			g_GISavedBattle.iSVVCurWave = m_pGameManager.m_iSVVCurWave;
			// At a wave end the save points at the next wave (current plus 1), sets the restart
			// flag read by LoadSavedBattleInfoFromMemData, and forces iUnitCount to 1 in place of
			// the live count taken above.
			if(p_bSVVWaveEnd)
			{
				g_GISavedBattle.iSVVEndWaveNeedRestart = 1;
				g_GISavedBattle.iSVVCurWave	= m_pGameManager.m_iSVVCurWave+1;
				g_GISavedBattle.iUnitCount = 1;
				
				// CheckHack runs with the wave still in play, before CalcForHack fills the saved
				// iWaveForCalc for the incremented wave. The else branch copies iWaveForCalc
				// unchanged.
				CheckHack(m_pGameManager.m_iSVVCurWave, g_GI.iWaveForCalc, 0);
				CalcForHack(g_GISavedBattle.iSVVCurWave, g_GISavedBattle.iWaveForCalc);
			}
			else
			{
				g_GISavedBattle.iSVVEndWaveNeedRestart = 0;
				g_GISavedBattle.iSVVCurWave	= m_pGameManager.m_iSVVCurWave;
				
				for(lc_i=0; lc_i<10; lc_i++)
				{	g_GISavedBattle.iWaveForCalc[lc_i] = sharedAppDelegate().g_GI.iWaveForCalc[lc_i];	}
			}
			
			g_GISavedBattle.iSVVUserID = sharedAppDelegate().g_GI.iSVVUserID;
			g_GISavedBattle.iSVVKill1st = sharedAppDelegate().g_GI.iSVVKill1st;
			g_GISavedBattle.iSVVUsersCount = sharedAppDelegate().g_GI.iSVVUsersCount;
			
			g_GISavedBattle.iSVVMyScoreWave = sharedAppDelegate().g_GI.iSVVMyScoreWave;
			g_GISavedBattle.iSVVMyScoreKill = sharedAppDelegate().g_GI.iSVVMyScoreKill;
			g_GISavedBattle.iSVVMyScoreGold = sharedAppDelegate().g_GI.iSVVMyScoreGold;
			g_GISavedBattle.dwSVVMyScorePlaySec = sharedAppDelegate().g_GI.dwSVVMyScorePlaySec;
			// The nickname is stored as bytes. LoadSavedBattleInfoFromMemData turns it back with
			// Library.byteToString.
			g_GISavedBattle.szSVVMyNick  = Library.stringToByte(sharedAppDelegate().g_GI.szSVVMyNick);
			
			for(lc_i=0; lc_i<10; lc_i++)
			{	g_GISavedBattle.iSVVKillTen[lc_i] = sharedAppDelegate().g_GI.iSVVKillTen[lc_i];	}
			
			g_GISavedBattle.iLastSkillUpNum[0] = sharedAppDelegate().g_GI.iLastSkillUpNum[0];
			g_GISavedBattle.iLastSkillUpNum[1] = sharedAppDelegate().g_GI.iLastSkillUpNum[1];
			g_GISavedBattle.iLastSkillUpNum[2] = sharedAppDelegate().g_GI.iLastSkillUpNum[2];
			// ~SVV
		}
	}
	
	public void CopyToSaveCharInfo(CharInfo lc_pCI, GAMESAVECHARINFO p_pSaveCI)
	{
		// The boss flag is stored as 1 or 0, not as a boolean.
		if(m_pGameManager.m_iBossID == lc_pCI.m_iID)
		{	p_pSaveCI.m_iIsBoss = 1;	}
		else
		{	p_pSaveCI.m_iIsBoss = 0;	}
		
		p_pSaveCI.m_dwKind	= lc_pCI.m_dwKind;
		p_pSaveCI.m_dwKindCur = lc_pCI.m_dwKindCur;
		p_pSaveCI.m_iState	= lc_pCI.m_iState;
		// m_vPos is an object, so this shares the reference. The writes to p_pSaveCI.m_vPos below
		// therefore also move lc_pCI.
		p_pSaveCI.m_vPos	= lc_pCI.m_vPos;
		
		p_pSaveCI.m_fMoveSpeed = lc_pCI.m_fMoveSpeed;
		p_pSaveCI.m_fDir = lc_pCI.m_fDir;
		p_pSaveCI.m_fHPMax = lc_pCI.m_fHPMax;
		p_pSaveCI.m_fHPCur = lc_pCI.m_fHPCur;
		p_pSaveCI.m_fAttackPower = lc_pCI.m_fAttackPower;
		p_pSaveCI.m_iSkillCount = lc_pCI.m_iSkillCount;
		
		p_pSaveCI.m_bIced = lc_pCI.m_bIced;
		p_pSaveCI.m_fIceSec = lc_pCI.m_fIceSec;
		p_pSaveCI.m_fKnockDownMul = lc_pCI.m_fKnockDownMul;
		p_pSaveCI.m_iLinkedFrogObjID = lc_pCI.m_iLinkedFrogObjID;
		p_pSaveCI.m_ctPastFrogTick = lc_pCI.m_ctPastFrogTick;
		
		// Reserved fields are always written as 0.
		p_pSaveCI.m_fReserved01	= 0;
		p_pSaveCI.m_fReserved02	= 0;
		p_pSaveCI.m_iDungeonLink = lc_pCI.m_iDungeonLink;
		p_pSaveCI.m_fReserved03	= 0;
		
		p_pSaveCI.m_bHoldPosition = lc_pCI.m_bHoldPosition;
		p_pSaveCI.m_fScale = lc_pCI.GetScale();
		
		p_pSaveCI.m_fStatMulVal	= lc_pCI.m_fStatMulVal;
		
		// 독 상태 타이머
		p_pSaveCI.m_ctPoisionPastTick = lc_pCI.m_ctPoisionPastTick;
		p_pSaveCI.m_ctPoisionAccumTick = lc_pCI.m_ctPoisionAccumTick;
		
		p_pSaveCI.m_iLine = lc_pCI.m_iLine;
		
		// The boss-spawn flag is stored in a float as 1 or 0.
		if(lc_pCI.m_bSpawnByBoss)
		{	p_pSaveCI.m_fSpawn = 1;	}
		else
		{	p_pSaveCI.m_fSpawn = 0;	}
		
		// For this kind, the ice slots carry m_bTransformed and m_fTFPastTick instead. This must
		// stay after the ice fields are set above, or they would overwrite it. A loader has to
		// read these slots back the same way.
		if(lc_pCI.m_dwKind == 16842755L)
		{
			//임시 사용: m_bTransformed, m_fTFPastTick
			p_pSaveCI.m_bIced = lc_pCI.m_bTransformed;
			p_pSaveCI.m_fIceSec = lc_pCI.m_fTFPastTick;
		}
		
		if(sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)	//인덱스 7
		{
			if(lc_pCI.m_dwKind == 16908300L && lc_pCI.m_iState == 43)
			{
				p_pSaveCI.m_vPos.x	= g_GI.iJumpRestartX;
				p_pSaveCI.m_vPos.y	= 228;
			}
		}
	}
	
	/**
	 * Objects carry no boss, ice, frog, poison or hold state, so those fields are written as zero
	 * or false. m_dwKindCur repeats m_dwKind.
	 */
	public void CopyToSaveCharInfoFromObj(ObjInfo lc_pOI, GAMESAVECHARINFO p_pSaveCI)
	{
		p_pSaveCI.m_iIsBoss = 0;
		
		p_pSaveCI.m_dwKind	= lc_pOI.m_dwKind;
		p_pSaveCI.m_dwKindCur = lc_pOI.m_dwKind;
		p_pSaveCI.m_iState	= lc_pOI.m_iState;
		p_pSaveCI.m_vPos	= lc_pOI.m_vPos;
		
		p_pSaveCI.m_fMoveSpeed = lc_pOI.m_fMoveSpeed;
		p_pSaveCI.m_fDir = lc_pOI.m_fDir;
		p_pSaveCI.m_fHPMax = lc_pOI.m_fHPMax;
		p_pSaveCI.m_fHPCur = lc_pOI.m_fHPCur;
		p_pSaveCI.m_fAttackPower = lc_pOI.m_fAttackPower;
		// The object's fire count goes into the skill-count slot.
		p_pSaveCI.m_iSkillCount = lc_pOI.m_iFireCount;
		
		p_pSaveCI.m_bIced = false;
		p_pSaveCI.m_fIceSec = 0;
		p_pSaveCI.m_fKnockDownMul = 0;
		p_pSaveCI.m_iLinkedFrogObjID = 0;
		p_pSaveCI.m_ctPastFrogTick = 0;
		
		p_pSaveCI.m_fReserved01	= 0;
		p_pSaveCI.m_fReserved02	= 0;
		p_pSaveCI.m_iDungeonLink = lc_pOI.m_iDungeonLink;
		p_pSaveCI.m_fReserved03	= 0;
		
		p_pSaveCI.m_bHoldPosition = false;
		p_pSaveCI.m_fScale = lc_pOI.GetScale();
		p_pSaveCI.m_fStatMulVal	= lc_pOI.m_fStatMulVal;
		p_pSaveCI.m_ctPoisionPastTick = 0;
		p_pSaveCI.m_ctPoisionAccumTick = 0;
		p_pSaveCI.m_iLine = lc_pOI.m_iLine;
		p_pSaveCI.m_fSpawn = 0;		
	}
}
