package com.common;

import android.app.Activity;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.Char.ObjInfo;
import com.my.Game.GameManager;
import com.my.Game.StageManager;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVECHARINFO;

public class AppDelegate extends Activity {
	public StageManager m_pStageManager;
	public CharManager m_pCharManager;
	public GameManager m_pGameManager;
	
    public GAMESAVEBATTLEINFO g_GISavedBattle;

    /**
     * Restores a battle from g_GISavedBattle into g_GI and the stage and game managers. Some
     * fields written by CopyBattleInfo are not read back here: iUnitCount, fScaleAll,
     * bNeedRestoreEquipAndUnitLevel, iGameKind, iSVVCurWave, iWaveForCalc, iSVVKillTen and
     * iLastSkillUpNum.
     */
    public void LoadSavedBattleInfoFromMemData() {
    	int lc_i;
    	
		sharedAppDelegate().g_GI.iTowerPoint = g_GISavedBattle.iTowerPoint;
		sharedAppDelegate().g_GI.iTowerPointEnemy = g_GISavedBattle.iTowerPointEnemy;
		sharedAppDelegate().g_GI.iCastle50Mode = g_GISavedBattle.iCastle50Mode;
		for(lc_i=0;lc_i<9;lc_i++) {
			sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = g_GISavedBattle.dwDestinyBox[lc_i];
			sharedAppDelegate().g_GI.iDestinyOrder[lc_i] = g_GISavedBattle.iDestinyOrder[lc_i];
			sharedAppDelegate().g_GI.fDestinyX[lc_i] = g_GISavedBattle.fDestinyX[lc_i];
		}
		for(lc_i=0;lc_i<6;lc_i++) {
			sharedAppDelegate().g_GI.dwEquipBackup[lc_i] = g_GISavedBattle.dwEquipBackup[lc_i];
		}
		for(lc_i=0;lc_i<9;lc_i++) {
			sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i] = g_GISavedBattle.iUnitLevelBackup[lc_i];
		}
		
    	m_pGameManager.m_fFoodMax = g_GISavedBattle.fFoodMax;
    	m_pGameManager.m_fFoodCur = g_GISavedBattle.fFoodCur;
    	m_pGameManager.m_fManaMax = g_GISavedBattle.fManaMax;
    	m_pGameManager.m_fManaCur = g_GISavedBattle.fManaCur;
    	m_pGameManager.m_iKillCount = g_GISavedBattle.iKillCount;
    	m_pGameManager.m_i3rdFloorCount = g_GISavedBattle.i3rdFloorCount;
    	for(lc_i=0;lc_i<10;lc_i++) {
    		sharedAppDelegate().g_GI.iKillForCalc[lc_i] = g_GISavedBattle.iKillForCalc[lc_i];
    	}
    	for(lc_i=0;lc_i<9;lc_i++) {
    		m_pGameManager.SetCooltimeAccum(lc_i, sharedAppDelegate().g_GISavedBattle.ctCooltimeAccum[lc_i]);
    	}
    	m_pStageManager.m_iCurStage = g_GISavedBattle.iCurStage;
    	m_pStageManager.m_iNextStage = g_GISavedBattle.iNextStage;
   		m_pStageManager.m_iCreatedEnemyCount = g_GISavedBattle.iCreatedEnemyCount;
   		m_pStageManager.m_iCreatedEnemyCountTotal = g_GISavedBattle.iCreatedEnemyCountTotal;
   		m_pStageManager.m_iEnemyCountForFifth = g_GISavedBattle.iEnemyCountForFifth;
   		m_pStageManager.m_ctPastTickForCreateEnemy = g_GISavedBattle.ctPastTickForCreateEnemy;
   		m_pStageManager.m_ctNeedTickForCreateEnemy = g_GISavedBattle.ctNeedTickForCreateEnemy;
   		m_pStageManager.m_iClearSecond = g_GISavedBattle.iClearSecond;
   		m_pStageManager.m_iClearSecondPlus = g_GISavedBattle.iClearSecondPlus;
   		m_pStageManager.m_fPlayTime = g_GISavedBattle.fPlayTime;
   		m_pStageManager.m_ctPastTickForDestinyBox = g_GISavedBattle.ctPastTickForDestinyBox;
   		m_pStageManager.m_ctNeedTickForDestinyBox = g_GISavedBattle.ctNeedTickForDestinyBox;
   		m_pStageManager.m_iDestinyMaceCountForFifth = g_GISavedBattle.iDestinyMaceCountForFifth;
   		m_pStageManager.m_iDestinyUnitCountForFifth = g_GISavedBattle.iDestinyUnitCountForFifth;
   		
   		// This must come after the stage fields are copied so that it overrides them. Only the
   		// per-wave spawn counters and timers restart. iCreatedEnemyCountTotal and the clear times
   		// keep their saved values.
   		if(sharedAppDelegate().g_GISavedBattle.iSVVEndWaveNeedRestart == 1) {
   			m_pStageManager.m_iCreatedEnemyCount = 0;
   			m_pStageManager.m_iEnemyCountForFifth = 0;
   			m_pStageManager.m_ctPastTickForCreateEnemy = 0.0f;
   			m_pStageManager.m_ctNeedTickForCreateEnemy = 0.0f;
   		}
   		
		sharedAppDelegate().g_GI.iSVVUserID = g_GISavedBattle.iSVVUserID;
		sharedAppDelegate().g_GI.iSVVKill1st = g_GISavedBattle.iSVVKill1st;
		sharedAppDelegate().g_GI.iSVVUsersCount = g_GISavedBattle.iSVVUsersCount;
		sharedAppDelegate().g_GI.iSVVMyScoreWave = g_GISavedBattle.iSVVMyScoreWave;
		sharedAppDelegate().g_GI.iSVVMyScoreKill = g_GISavedBattle.iSVVMyScoreKill;
		sharedAppDelegate().g_GI.iSVVMyScoreGold = g_GISavedBattle.iSVVMyScoreGold;
		sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = g_GISavedBattle.dwSVVMyScorePlaySec;
		sharedAppDelegate().g_GI.szSVVMyNick = Library.byteToString(sharedAppDelegate().g_GISavedBattle.szSVVMyNick);
		sharedAppDelegate().g_GI.iTowerPointEnemy = g_GISavedBattle.iTowerPointEnemy;
		
		sharedAppDelegate().g_GI.iQuestStageGold = g_GISavedBattle.iQuestStageGold;
		sharedAppDelegate().g_GI.iQuestMaceKillCnt = g_GISavedBattle.iQuestMaceKillCnt;
		sharedAppDelegate().g_GI.iQuestCreateUnitCnt = g_GISavedBattle.iQuestCreateUnitCnt;
		sharedAppDelegate().g_GI.iQuestDeadUnitCnt = g_GISavedBattle.iQuestDeadUnitCnt;
		sharedAppDelegate().g_GI.iQuestMaceUseCnt = g_GISavedBattle.iQuestMaceUseCnt;
		for(lc_i=0;lc_i<3;lc_i++) {
			sharedAppDelegate().m_pQuestManager.SetResult(lc_i, g_GISavedBattle.iQuestResult[lc_i]);
		}
		
		// In this play kind the destiny items are reloaded afterwards rather than taken only from
		// the copied boxes.
		if(m_pGameManager.m_iGamePlayKind == 1) {
			sharedAppDelegate().g_GI.bNeedReloadDestinyItem = true;
		}
   	}

    /**
     * Snapshots the running battle into g_GISavedBattle and mirrors LoadSavedBattleInfoFromMemData
     * field by field. The loop bounds (9, 6, 9, 10, 3) must stay the same in both methods. A slot
     * outside 0..7 returns before anything changes, so dwPlaySec is not advanced either.
     */
    public void CopyBattleInfo(boolean p_bSVVWaveEnd) {
    	int lc_iCurSlot = sharedAppDelegate().g_GI.iCurSlot;
    	
    	if( lc_iCurSlot < 0 || lc_iCurSlot >= 8 ) {
    		return;
    	}

    	// fPlayTime을 옮기고...
    	sharedAppDelegate().g_GI.dwPlaySec += (long)m_pStageManager.m_fPlayTime;
    	
    	// Save
    	SaveSlot(lc_iCurSlot);
    	
		// 스텟용
    	int lc_i;
		// Counts both sides of the field. A wave end later overwrites this with 1.
		g_GISavedBattle.iUnitCount = m_pCharManager.GetCount(false) ;
		g_GISavedBattle.iUnitCount += m_pCharManager.GetCount(true);
		
		g_GISavedBattle.fScaleAll = sharedAppDelegate().g_GI.fScaleAll;
		
		g_GISavedBattle.bNeedRestoreEquipAndUnitLevel = sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel;
		
		g_GISavedBattle.iTowerPoint = sharedAppDelegate().g_GI.iTowerPoint;
		g_GISavedBattle.iTowerPointEnemy = sharedAppDelegate().g_GI.iTowerPointEnemy;
		g_GISavedBattle.iCastle50Mode = sharedAppDelegate().g_GI.iCastle50Mode;
		for(lc_i=0;lc_i<9;lc_i++) {
			g_GISavedBattle.dwDestinyBox[lc_i] = sharedAppDelegate().g_GI.dwDestinyBox[lc_i];
			g_GISavedBattle.iDestinyOrder[lc_i] = sharedAppDelegate().g_GI.iDestinyOrder[lc_i];
			g_GISavedBattle.fDestinyX[lc_i] = sharedAppDelegate().g_GI.fDestinyX[lc_i];
		}
		for(lc_i=0;lc_i<6;lc_i++) {
			g_GISavedBattle.dwEquipBackup[lc_i] = sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
		}
		for(lc_i=0;lc_i<9;lc_i++) {
			g_GISavedBattle.iUnitLevelBackup[lc_i] = sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
		}
		
    	g_GISavedBattle.fFoodMax = m_pGameManager.m_fFoodMax;
    	g_GISavedBattle.fFoodCur = m_pGameManager.m_fFoodCur;
    	g_GISavedBattle.fManaMax = m_pGameManager.m_fManaMax;
    	g_GISavedBattle.fManaCur = m_pGameManager.m_fManaCur;
    	g_GISavedBattle.iKillCount = m_pGameManager.m_iKillCount;
    	g_GISavedBattle.i3rdFloorCount = m_pGameManager.m_i3rdFloorCount;
    	for(lc_i=0;lc_i<10;lc_i++) {
    		g_GISavedBattle.iKillForCalc[lc_i] = sharedAppDelegate().g_GI.iKillForCalc[lc_i];
    	}
    	for(lc_i=0;lc_i<9;lc_i++) {
    		g_GISavedBattle.ctCooltimeAccum[lc_i] = m_pGameManager.GetCooltimeAccum(lc_i);
    	}
    	g_GISavedBattle.iCurStage = m_pStageManager.m_iCurStage;
    	g_GISavedBattle.iNextStage = m_pStageManager.m_iNextStage;
   		g_GISavedBattle.iCreatedEnemyCount = m_pStageManager.m_iCreatedEnemyCount;
   		g_GISavedBattle.iCreatedEnemyCountTotal = m_pStageManager.m_iCreatedEnemyCountTotal;
   		g_GISavedBattle.iEnemyCountForFifth = m_pStageManager.m_iEnemyCountForFifth;
   		g_GISavedBattle.ctPastTickForCreateEnemy = m_pStageManager.m_ctPastTickForCreateEnemy;
   		g_GISavedBattle.ctNeedTickForCreateEnemy = m_pStageManager.m_ctNeedTickForCreateEnemy;
   		g_GISavedBattle.iClearSecond = m_pStageManager.m_iClearSecond;
   		g_GISavedBattle.iClearSecondPlus = m_pStageManager.m_iClearSecondPlus;
   		g_GISavedBattle.fPlayTime = m_pStageManager.m_fPlayTime;
   		g_GISavedBattle.ctPastTickForDestinyBox = m_pStageManager.m_ctPastTickForDestinyBox;
   		g_GISavedBattle.ctNeedTickForDestinyBox = m_pStageManager.m_ctNeedTickForDestinyBox;
   		g_GISavedBattle.iDestinyMaceCountForFifth = m_pStageManager.m_iDestinyMaceCountForFifth;
   		g_GISavedBattle.iDestinyUnitCountForFifth = m_pStageManager.m_iDestinyUnitCountForFifth;
   		
		g_GISavedBattle.iGameKind = sharedAppDelegate().g_GI.gkGameKind;
   		g_GISavedBattle.iSVVCurWave = m_pGameManager.m_iSVVCurWave;
   		// At a wave end the snapshot already points at the next wave, and the restart flag makes
   		// the loader zero that wave's spawn counters. The saved iWaveForCalc is not copied from
   		// g_GI here. It is passed to CalcForHack with the incremented wave, while CheckHack still
   		// gets the wave that just ended and the live array.
   		if(p_bSVVWaveEnd) {
   			g_GISavedBattle.iSVVEndWaveNeedRestart = 1;
   			g_GISavedBattle.iSVVCurWave = m_pGameManager.m_iSVVCurWave + 1;
   			
   			g_GISavedBattle.iUnitCount = 1;
   			
   			CheckHack(m_pGameManager.m_iSVVCurWave, sharedAppDelegate().g_GI.iWaveForCalc, 0);
   			CalcForHack(g_GISavedBattle.iSVVCurWave, sharedAppDelegate().g_GISavedBattle.iWaveForCalc);
   		}
   		else {
   			// Mid-wave saves keep the current wave and copy the live iWaveForCalc unchanged.
   			g_GISavedBattle.iSVVEndWaveNeedRestart = 0;
   			g_GISavedBattle.iSVVCurWave = m_pGameManager.m_iSVVCurWave;
			for(lc_i=0;lc_i<10;lc_i++) {
				g_GISavedBattle.iWaveForCalc[lc_i] = sharedAppDelegate().g_GI.iWaveForCalc[lc_i];
			}
   		}
   		
		g_GISavedBattle.iSVVUserID = sharedAppDelegate().g_GI.iSVVUserID;
		g_GISavedBattle.iSVVKill1st = sharedAppDelegate().g_GI.iSVVKill1st;
		g_GISavedBattle.iSVVUsersCount = sharedAppDelegate().g_GI.iSVVUsersCount;
		g_GISavedBattle.iSVVMyScoreWave = sharedAppDelegate().g_GI.iSVVMyScoreWave;
		g_GISavedBattle.iSVVMyScoreKill = sharedAppDelegate().g_GI.iSVVMyScoreKill;
		g_GISavedBattle.iSVVMyScoreGold = sharedAppDelegate().g_GI.iSVVMyScoreGold;
		g_GISavedBattle.dwSVVMyScorePlaySec = sharedAppDelegate().g_GI.dwSVVMyScorePlaySec;
		g_GISavedBattle.szSVVMyNick = Library.stringToByte(sharedAppDelegate().g_GI.szSVVMyNick);
		for(lc_i=0;lc_i<10;lc_i++) {
			g_GISavedBattle.iSVVKillTen[lc_i] = sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
		}
		g_GISavedBattle.iLastSkillUpNum[0] = sharedAppDelegate().g_GI.iLastSkillUpNum[0];
		g_GISavedBattle.iLastSkillUpNum[1] = sharedAppDelegate().g_GI.iLastSkillUpNum[1];
		g_GISavedBattle.iLastSkillUpNum[2] = sharedAppDelegate().g_GI.iLastSkillUpNum[2];
		
		g_GISavedBattle.iTowerPointEnemy = sharedAppDelegate().g_GI.iTowerPointEnemy;
		
		g_GISavedBattle.iQuestStageGold = sharedAppDelegate().g_GI.iQuestStageGold;
		g_GISavedBattle.iQuestMaceKillCnt = sharedAppDelegate().g_GI.iQuestMaceKillCnt;
		g_GISavedBattle.iQuestCreateUnitCnt = sharedAppDelegate().g_GI.iQuestCreateUnitCnt;
		g_GISavedBattle.iQuestDeadUnitCnt = sharedAppDelegate().g_GI.iQuestDeadUnitCnt;
		g_GISavedBattle.iQuestMaceUseCnt = sharedAppDelegate().g_GI.iQuestMaceUseCnt;
		for(lc_i=0;lc_i<3;lc_i++) {
			// The result is narrowed to short, so a value outside the short range wraps.
			g_GISavedBattle.iQuestResult[lc_i] = (short)(sharedAppDelegate().m_pQuestManager.GetResult(lc_i));
		}
    }

    /**
     * Fills one save record from a live character. m_iIsBoss is 1 only when this character's ID
     * equals the game's boss ID. The reserved floats are always written as 0.
     */
    public void CopyToSaveCharInfo(CharInfo lc_pCI, GAMESAVECHARINFO p_pSaveCI) {
    	if(m_pGameManager.m_iBossID == lc_pCI.m_iID) {
    		p_pSaveCI.m_iIsBoss = 1;
    	}
    	else {
    		p_pSaveCI.m_iIsBoss = 0;
    	}
		p_pSaveCI.m_dwKind = lc_pCI.m_dwKind ;
		p_pSaveCI.m_dwKindCur = lc_pCI.m_dwKindCur;
		p_pSaveCI.m_iState = lc_pCI.m_iState;
		p_pSaveCI.m_vPos = lc_pCI.m_vPos;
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
		p_pSaveCI.m_fReserved01 = 0.0f;
		p_pSaveCI.m_fReserved02 = 0.0f;
		p_pSaveCI.m_iDungeonLink = lc_pCI.m_iDungeonLink;
		p_pSaveCI.m_fReserved03 = 0.0f;
		p_pSaveCI.m_bHoldPosition = lc_pCI.m_bHoldPosition;
		p_pSaveCI.m_fScale = lc_pCI.GetScale();
		p_pSaveCI.m_fStatMulVal = lc_pCI.m_fStatMulVal;
		p_pSaveCI.m_ctPoisionPastTick = lc_pCI.m_ctPoisionPastTick;
		p_pSaveCI.m_ctPoisionAccumTick = lc_pCI.m_ctPoisionAccumTick;
		
		p_pSaveCI.m_iLine = lc_pCI.m_iLine;
		
		// The boolean is stored as 1.0f or 0.0f because the save record holds a float here.
		if(lc_pCI.m_bSpawnByBoss == true) {
			p_pSaveCI.m_fSpawn = 1.0f;
		}
		else {
			p_pSaveCI.m_fSpawn = 0.0f;
		}

		// For this kind, both ice fields are reused. m_bIced carries the transformed flag and
		// m_fIceSec carries the transform's elapsed tick. Whatever reads the record back must
		// treat them the same way for this kind.
		if(lc_pCI.m_dwKind == 16842755L) {
			p_pSaveCI.m_bIced = lc_pCI.m_bTransformed;	// 변했는지 여부를 ICED를 변조해서 담아둔다...
			p_pSaveCI.m_fIceSec = lc_pCI.m_fTFPastTick;
		}
		
		// Save this unit at the jump restart position in this play mode
		if(sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
			// This check runs after the general position copy so the restart position wins. Only x
			// comes from g_GI; y is always 228.
			if(lc_pCI.m_dwKind == 16908300L && lc_pCI.m_iState == 43) {
				p_pSaveCI.m_vPos.x = sharedAppDelegate().g_GI.iJumpRestartX;
				p_pSaveCI.m_vPos.y = 228.0f;
			}
		}
    }

    /**
     * Fills a save record from an object instead of a character. Objects are never saved as boss
     * or boss-spawned. The freeze, frog, hold and poison fields are always zero or false.
     * m_dwKindCur repeats m_dwKind.
     */
    public void CopyToSaveCharInfoFromObj(ObjInfo lc_pOI, GAMESAVECHARINFO p_pSaveCI) {
		p_pSaveCI.m_iIsBoss = 0;
		p_pSaveCI.m_dwKind = lc_pOI.m_dwKind ;
		p_pSaveCI.m_dwKindCur = lc_pOI.m_dwKind;
		p_pSaveCI.m_iState = lc_pOI.m_iState;
		p_pSaveCI.m_vPos = lc_pOI.m_vPos;
		p_pSaveCI.m_fMoveSpeed = lc_pOI.m_fMoveSpeed;
		p_pSaveCI.m_fDir = lc_pOI.m_fDir;
		p_pSaveCI.m_fHPMax = lc_pOI.m_fHPMax;
		p_pSaveCI.m_fHPCur = lc_pOI.m_fHPCur;
		p_pSaveCI.m_fAttackPower = lc_pOI.m_fAttackPower;
		// The object's fire count is stored in the character's skill count field.
		p_pSaveCI.m_iSkillCount = lc_pOI.m_iFireCount;
		
		p_pSaveCI.m_bIced = false;
		p_pSaveCI.m_fIceSec = 0.0f;
		p_pSaveCI.m_fKnockDownMul = 0.0f;
		p_pSaveCI.m_iLinkedFrogObjID = 0;
		p_pSaveCI.m_ctPastFrogTick = 0.0f;
		
		p_pSaveCI.m_fReserved01 = 0;
		p_pSaveCI.m_fReserved02 = 0;
		p_pSaveCI.m_iDungeonLink = lc_pOI.m_iDungeonLink;
		p_pSaveCI.m_fReserved03 = 0;
		
		p_pSaveCI.m_bHoldPosition = false;
		p_pSaveCI.m_fScale = lc_pOI.GetScale();
		p_pSaveCI.m_fStatMulVal = lc_pOI.m_fStatMulVal;
		p_pSaveCI.m_ctPoisionPastTick = 0.0f;
		p_pSaveCI.m_ctPoisionAccumTick = 0.0f;
		
		p_pSaveCI.m_iLine = lc_pOI.m_iLine;
		
		p_pSaveCI.m_fSpawn = 0.0f;
    }
}
