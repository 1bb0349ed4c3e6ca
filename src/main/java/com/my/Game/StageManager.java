/*
 * Drives enemy spawning for one stage. StartStage picks a stage data row from the play kind, hero
 * kind and stage number, and sets up castle, wagon, boss or box state. It then arms the first
 * spawn timer through CalcNextTime. Process runs each frame while the game step is 5, feeding
 * elapsed seconds to the spawn timer, the half-HP castle burst and the box filler, in that order.
 * Spawn choices roll weighted dice over the five unit slots of the loaded row, and CreateEnemy
 * turns a slot into a sprite file, kind number, scale and stat multiplier for CreateZombi.
 */
package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;
import com.my.DB.DBInfoS;

public class StageManager {
	public int m_iCurStage;
	public int m_iNextStage;
	/**
	 * Spawns counted toward UnitCount, which switch CalcNextTime between its two speed ranges;
	 * reset to 0 after reaching twice UnitCount, except in play kinds 5 and 6.
	 */
	public int m_iCreatedEnemyCount;
	/**
	 * Total spawns this stage, never wrapped; play kinds 1 and 6 use it for pacing and stop
	 * spawning at 60.
	 */
	public int m_iCreatedEnemyCountTotal;
	/**
	 * Spawns since the last forced slot-5 enemy; set to -1 when one is forced, so the increment
	 * after creation brings it back to 0.
	 */
	public int m_iEnemyCountForFifth;
	/**
	 * Seconds accumulated toward, and required for, the next spawn; CalcNextTime rolls the
	 * requirement and zeroes the accumulator.
	 */
	public float m_ctPastTickForCreateEnemy;
	public float m_ctNeedTickForCreateEnemy;
	public int m_iClearSecond;
	public int m_iClearSecondPlus;
	public float m_fPlayTime;
	public int m_iCurStar;
	public int m_iReward;
	
	/**
	 * Stage data row driving all spawns; null until StartStage, and the spawn routines read it
	 * without a null check, so StartStage must run first.
	 */
	public DBInfoS m_pDBIS;
	
	/**
	 * Rows for play kind 1 boxes: the first supplies mace picks and the box interval, the second
	 * supplies unit picks.
	 */
	public DBInfoS m_pDBIS_Destiny01;
	public DBInfoS m_pDBIS_Destiny02;
	public float m_ctPastTickForDestinyBox;
	public float m_ctNeedTickForDestinyBox;
	/**
	 * Slot-5 counters for the two box picks, following the same -1 reset rule as
	 * m_iEnemyCountForFifth.
	 */
	public int m_iDestinyMaceCountForFifth;
	public int m_iDestinyUnitCountForFifth;
	
	/**
	 * Starting castle HP for play kinds 0 and 4, -1 until StartStage sets it.
	 */
	public float m_fLastCastleHP;
	public float m_fTickForCastle50;
	
	/**
	 * Returns every field to its pre-stage value; StartStage calls it, which is why play time is
	 * backed up first in play kind 5.
	 */
	public void Initialize() {
		m_iCurStage = 0;
		m_iNextStage = 1;
		m_iCreatedEnemyCount = 0;
		m_iCreatedEnemyCountTotal = 0;
		m_iEnemyCountForFifth = 0;
		m_ctPastTickForCreateEnemy = 0.0f;
		m_ctNeedTickForCreateEnemy = 0.0f;
		m_iClearSecond = 0;
		m_iClearSecondPlus = 0;
		m_fPlayTime = 0.0f;
		
		m_iCurStar = -1;
		m_iReward = 0;

		m_pDBIS = null;
		
		m_pDBIS_Destiny01 = null;
		m_pDBIS_Destiny02 = null;
		m_ctPastTickForDestinyBox = 0.0f;
		m_ctNeedTickForDestinyBox = 0.0f;
		m_iDestinyMaceCountForFifth = 0;
		m_iDestinyUnitCountForFifth = 0;
		
		m_fLastCastleHP = -1.0f;
		m_fTickForCastle50 = 0.0f;
	}

	public void dealloc() {
		
	}
	
	public void Process(float t) {
		// Nothing advances outside game step 5, so the timers pause rather than keep counting.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
			m_fPlayTime += t;
			
			// -1 forces no slot, so the weighted roll decides.
			CreateEnemyProc(t,-1);
			CreateEnemyForCastle50Proc(t);
			DestinyBoxProc(t);
		}
	}
	
	public void StartStage(int iStage) {
		// Backups for play kind 5 when no reset is pending; they stay 0 when the reset branch
		// runs, so mana, food and play time are then restored as 0.
		float lc_fManaCurBk = 0.0f;
		float lc_fFoodCurBk = 0.0f;
		float lc_iKillCountBk = 0.0f;
		float lc_fPlayTime = 0.0f;
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
			//// BackUp
			if (AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset) {
				// The flag is cleared first so the reset happens once.
				AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset = false;
				//
				AppDelegate.sharedAppDelegate().m_pGameManager.SetSurvivalValueFromDB();
				AppDelegate.sharedAppDelegate().ResetForSurvival();
			} else {
				lc_fManaCurBk = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur;
				lc_fFoodCurBk = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur;
				lc_iKillCountBk = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
				lc_fPlayTime = m_fPlayTime;
			}
		}
		// Wipes play time and counters, and Reset follows, so the backups above are the only
		// values carried over.
		Initialize();
		////
		AppDelegate.sharedAppDelegate().m_pGameManager.Reset();
		////
		m_iCurStage = iStage;
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
			m_iCurStage = AppDelegate.sharedAppDelegate().m_pGameManager.GetWaveDBPos(iStage) + 1;
		}
		m_iNextStage = m_iCurStage + 1;

		if (
				(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)&&(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
				) {
			// Example: stage 30 gives 190 + 24 / 12 = row 192; stages 1 to 5 give a negative
			// numerator that Java division truncates to 0, so they also use row 190.
			int lc_iS = 120 + 20 + 50;
			lc_iS += (m_iCurStage - 6) / 12;
			//
			m_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
			// Row 200 plus one per 12 stages counted from stage 9; play kind 6 takes this branch
			// whatever the hero kind.
			int lc_iS = 120 + 20 + 50 + 10;
			lc_iS += (m_iCurStage - 9) / 12;
			//
			m_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
			// Row 210 plus one per 12 stages counted from stage 3.
			int lc_iS = 120 + 20 + 50 + 10 + 10;
			lc_iS += (m_iCurStage - 3) / 12;
			//
			m_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
		} else if (
				(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) &&
				( (m_iCurStage == 1)||(m_iCurStage == 2)||(m_iCurStage == 4)||(m_iCurStage == 5)||(m_iCurStage == 7)||(m_iCurStage == 8)||(m_iCurStage == 10)||(m_iCurStage == 11) || 
				  (m_iCurStage == 36)||(m_iCurStage == 65)||(m_iCurStage == 67)||
				  (m_iCurStage == 72)||(m_iCurStage == 82)||(m_iCurStage == 84)||
				  (m_iCurStage == 108)||(m_iCurStage == 113)||(m_iCurStage == 115)||(m_iCurStage == 116)||(m_iCurStage == 118)||(m_iCurStage == 119)||(m_iCurStage == 120) 
				)
				) {
			// Each listed stage maps to its position in the list, giving rows 220 to 240; stage 36
			// is ninth and uses row 228.
			int lc_iS = 220;
			switch (m_iCurStage) { case 1: lc_iS += 0; break; case 2: lc_iS += 1; break; case 4: lc_iS += 2; break; case 5: lc_iS += 3; break; case 7: lc_iS += 4; break; case 8: lc_iS += 5; break; case 10: lc_iS += 6; break; case 11: lc_iS += 7; break; 
			case 36: lc_iS += 8; break; case 65: lc_iS += 9; break; case 67: lc_iS += 10; break; case 72: lc_iS += 11; break; case 82: lc_iS += 12; break; case 84: lc_iS += 13; break; 
			case 108: lc_iS += 14; break; case 113: lc_iS += 15; break; case 115: lc_iS += 16; break; case 116: lc_iS += 17; break; case 118: lc_iS += 18; break; case 119: lc_iS += 19; break; case 120: lc_iS += 20; break; 
			default: lc_iS += 0; break;
			}
			//
			m_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
		} else {
			// Stage numbers are 1-based, so stage 1 reads row 0.
			m_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(m_iCurStage - 1);
		}
		////
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
			// Overrides whatever row was chosen above for play kind 5; m_iCurStage already holds
			// GetWaveDBPos(iStage) + 1 here, and that value is what is passed.
			int lc_iDBPos = AppDelegate.sharedAppDelegate().m_pGameManager.GetWaveDBPos(m_iCurStage);
			lc_iDBPos += 140;
			m_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDBPos);
			if (AppDelegate.sharedAppDelegate().m_pGameManager.GetWaveRepeatNum(iStage) > 0) {
				// When the wave repeats, the row's clear seconds become a base value: 250 becomes
				// 2.5.
				AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal = m_pDBIS.m_iClearSecond / 100.0f;
			}
			// Restore
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = lc_fManaCurBk;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = lc_fFoodCurBk;			
			// Passes the difference between the backed-up kill count and the count left after
			// Reset to AddKill, rather than assigning the count directly.
			AppDelegate.sharedAppDelegate().AddKill((int) lc_iKillCountBk - AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
			m_fPlayTime = lc_fPlayTime;
		}
		DBInfoS lc_pDBIS_1St = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(0);
		////
		m_iClearSecond = m_pDBIS.m_iClearSecond;
		// The clear-second bonus always comes from row 0, whatever row the stage uses.
		m_iClearSecondPlus = lc_pDBIS_1St.m_iClearSecondPlus;
		//
		if (
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0)||(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
				) {
			// The row's castle HP is scaled by the game manager's HP multiplier; max, current and
			// last HP all start equal.
			float lc_fHPMax = m_pDBIS.m_iEnemyCastleHP * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_HP_Dfct();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax = lc_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur = lc_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPLast = lc_fHPMax;
			m_fLastCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;
			// Rearms the half-HP burst in CreateEnemyForCastle50Proc.
			AppDelegate.sharedAppDelegate().g_GI.iCastle50Mode = 0;
			m_fTickForCastle50 = 0.0f;
		}
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2){

			// Wagon HP is taken from the row unscaled.
			float lc_fHPMax = m_pDBIS.m_iEnemyCastleHP ;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPMax = lc_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur = lc_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPLast = lc_fHPMax;
			// For hero kind 2, the row's m_fDBVerStage is reused as the wagon's attack power.
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fAttackPower = m_pDBIS.m_fDBVerStage;
			}
		}
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1){
			int lc_iDStage = 120;
			// Two rows per 12 stages counted from stage 3; stage 27 gives 120 + 2 * 2 = 124, so
			// rows 124 and 125 are loaded.
			lc_iDStage += (m_iCurStage - 3) / 12 * 2;
			//
			m_pDBIS_Destiny01 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDStage);
			m_pDBIS_Destiny02 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDStage + 1);
			//
			for (int lc_i = 0; lc_i < 9; lc_i++) {
				// Empties all nine boxes for DestinyBoxProc to fill.
				AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = 0L;
			}
		}
		//
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
			// One boss per 12-stage band: stage 25 gives file index 3 and kind offset 2; it spawns
			// at x 420 and holds position.
			String lc_pStrFN = String.format("b%02d_walk_0001.png",m_iCurStage / 12 + 1);
			CharInfo lc_pBoss = AppDelegate.sharedAppDelegate().CreateZombi(
					AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
					34078721L + (m_iCurStage / 12), lc_pStrFN, 
					420.0f, 0.0f, -1.0f,
					AppDelegate.sharedAppDelegate().g_GI.fScaleAll,1.0f,
					0,null
					);
			lc_pBoss.m_bHoldPosition = true;
		}
		////
		CalcNextTime();
		//
		boolean bNeedLoadBattle = AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle;
	}
	
	/**
	 * Rolls the delay before the next spawn and restarts the spawn clock. In play kind 5 outside
	 * mode 4 it returns early and leaves both timers untouched.
	 */
	public void CalcNextTime() {
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) {
				return;
			}
		}
		
		//
		int lc_iR, lc_iL;
		if (
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)||(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
				) { 
			// Kinds 1 and 6 pace by total spawns: the first range for totals 0 to 9 and 20 to 30,
			// the second for 10 to 19 and above 30.
			if (
					(m_iCreatedEnemyCountTotal < 10)||(((m_iCreatedEnemyCountTotal >= 20)&&(m_iCreatedEnemyCountTotal <= 30)))
					) {
				// R is the range width in whole seconds, inclusive; the upper bound must be at
				// least the lower, since R * 10 is used as a modulus below.
				lc_iR = m_pDBIS.m_iCreateSpeed12 - m_pDBIS.m_iCreateSpeed11 + 1;
				lc_iL = m_pDBIS.m_iCreateSpeed11;
			} else {
				lc_iR = m_pDBIS.m_iCreateSpeed22 - m_pDBIS.m_iCreateSpeed21 + 1;
				lc_iL = m_pDBIS.m_iCreateSpeed21;
			}
		} else {
			// Other kinds use the first range until UnitCount spawns, then the second until the
			// counter wraps.
			if (m_iCreatedEnemyCount < m_pDBIS.m_iUnitCount) {
				lc_iR = m_pDBIS.m_iCreateSpeed12 - m_pDBIS.m_iCreateSpeed11 + 1;
				lc_iL = m_pDBIS.m_iCreateSpeed11;
			} else {
				lc_iR = m_pDBIS.m_iCreateSpeed22 - m_pDBIS.m_iCreateSpeed21 + 1;
				lc_iL = m_pDBIS.m_iCreateSpeed21;
			}
		}
		// Worked: bounds 3 and 5 give R = 3, a random value mod 30 in 0 to 29, divided by 10, so
		// the delay lands in 3.0 to 5.9 seconds in tenth steps.
		m_ctNeedTickForCreateEnemy = lc_iL + ((((int) (Math.random() * 10000.0)) % (lc_iR * 10)) / 10.0f);
		//
		if (
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)||(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
				) { 
			if (
					(m_iCreatedEnemyCountTotal == 10)||(m_iCreatedEnemyCountTotal == 20)||(m_iCreatedEnemyCountTotal == 30)
					) {
				// A fixed 5-second pause at totals 10, 20 and 30 overrides the roll.
				m_ctNeedTickForCreateEnemy = 5.0f;
			}
			if (
				(m_iCreatedEnemyCountTotal == 10)||(m_iCreatedEnemyCountTotal == 30)
				) {
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(23);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
			} 
		}

		m_ctPastTickForCreateEnemy = 0.0f;
	}

	/**
	 * Advances the spawn clock and, once it reaches the rolled delay, spawns one enemy and rolls
	 * the next delay. p_iForceIndex 1 to 5 forces that unit slot; any other value leaves the
	 * choice to the roll. Nothing happens while a dark event character ID is set.
	 */
	public void CreateEnemyProc(float t, int p_iForceIndex) {
		//어둠의 이벤트 케릭에 의한 상태검사
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCharID < 0) {
			m_ctPastTickForCreateEnemy += t;
			// 생성시간에 따른 생성 처리
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) return;
			if (m_ctPastTickForCreateEnemy < m_ctNeedTickForCreateEnemy) return;
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) {
					return;
				}
				//
				if (IsEndedSurvivalCreateEnemy()) {
					// Once all spawns for the wave are made, mode 5 is entered only when
					// GetCount(false) reaches 0; the clock stays past the delay, so this check
					// repeats every frame.
					int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					//
					if ((lc_iMax <= 0)&&(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 5)) {
						//SV를 종료합니다. 더이상 생성하는 적이 없고 화면상의 적이 모두 사라졌습니다.
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 5;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fSVVModeTick = 0.0f;
					}
					return;
				}
			}
			
			if (
					((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)||(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6))
					&&(m_iCreatedEnemyCountTotal >= 60)
					) { //60마리 이상 등장하지 않는다.
				return;
			}
			// 적 생성 발동!
			int lc_iVal = ((((int) (Math.random() * 10000.0)) % 1000)/10);
			//게임데이타에서 각 각의 종별 우선적으로 등장 하는 수를 지정한것을 기반으로 처리한다.
			int lc_iEnemy = -1, lc_iCheck = 0;
			int lc_iIndex = 0;
			// The slot-5 percent field acts as a spawn interval, not a chance: with value 8, eight
			// spawns raise the counter to 8 and the ninth is forced to slot 5.
			if ((m_pDBIS.m_iEnemyUnit05Percent > 0) && (m_iEnemyCountForFifth >= m_pDBIS.m_iEnemyUnit05Percent)) {
				lc_iEnemy = m_pDBIS.m_iEnemyUnit05; lc_iIndex = 5; m_iEnemyCountForFifth = -1;
			} else {
				// Slots 1 to 4 take consecutive bands of the roll: percents 50, 30, 20, 0 give
				// 0-49 slot 1, 50-79 slot 2, 80-99 slot 3. If the percents sum below 100, a high
				// roll picks nothing.
				lc_iCheck += m_pDBIS.m_iEnemyUnit01Percent;
				if (lc_iVal < lc_iCheck) { lc_iEnemy = m_pDBIS.m_iEnemyUnit01; lc_iIndex = 1; }
				lc_iCheck += m_pDBIS.m_iEnemyUnit02Percent;
				if ((lc_iEnemy < 0)&&(lc_iVal < lc_iCheck)) { lc_iEnemy = m_pDBIS.m_iEnemyUnit02; lc_iIndex = 2; }
				lc_iCheck += m_pDBIS.m_iEnemyUnit03Percent;
				if ((lc_iEnemy < 0)&&(lc_iVal < lc_iCheck)) { lc_iEnemy = m_pDBIS.m_iEnemyUnit03; lc_iIndex = 3; }
				lc_iCheck += m_pDBIS.m_iEnemyUnit04Percent;
				if ((lc_iEnemy < 0)&&(lc_iVal < lc_iCheck)) { lc_iEnemy = m_pDBIS.m_iEnemyUnit04; lc_iIndex = 4; }
			}
			switch (p_iForceIndex) {
			case 1: lc_iEnemy = m_pDBIS.m_iEnemyUnit01; break;
			case 2: lc_iEnemy = m_pDBIS.m_iEnemyUnit02; break;
			case 3: lc_iEnemy = m_pDBIS.m_iEnemyUnit03; break;
			case 4: lc_iEnemy = m_pDBIS.m_iEnemyUnit04; break;
			case 5: lc_iEnemy = m_pDBIS.m_iEnemyUnit05; break;
			}
			if ((p_iForceIndex >= 1)&&(p_iForceIndex <= 5)) {
				lc_iIndex = p_iForceIndex;
			}
			//
			if (lc_iEnemy > 0) {
				CreateEnemy(lc_iIndex, 100/* 라인 지정 없음 (5 초과) */,0.0f);
				////
				m_iCreatedEnemyCount++;
				m_iCreatedEnemyCountTotal++;
				m_iEnemyCountForFifth++;
				//
				if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)&&(
						(m_iCreatedEnemyCount == m_pDBIS.m_iUnitCount)||(m_iCreatedEnemyCount == m_pDBIS.m_iUnitCount * 2)
						)) {
					// Play kind 3 adds a five-enemy burst each time the counter hits UnitCount or
					// twice UnitCount; burst enemies are not counted.
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(23);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					//
					if ((int) (Math.random() * 10000.0) % 2 == 0) {
						for (lc_iIndex = 0; lc_iIndex < 5; lc_iIndex++) {
							lc_iEnemy = TowerGetZombieIndex();
							CreateEnemy(lc_iEnemy, lc_iIndex + 1, 0.0f);
						}
					} else {
						for (lc_iIndex = 0; lc_iIndex < 5; lc_iIndex++) {
							lc_iEnemy = TowerGetZombieIndex();
							CreateEnemy(lc_iEnemy, (int) (Math.random() * 10000.0) % 5 + 1, lc_iIndex * 40);
						}
					}
				}
				////
				// 두바퀴 돌았다는 뜻이다.
				if (
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5)
						&& 	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)	
						&& 	(m_iCreatedEnemyCount >= m_pDBIS.m_iUnitCount * 2)
						)  {
					// Wrapping the counter sends CalcNextTime back to the first speed range; kinds
					// 5 and 6 never wrap, so in kind 5 IsEndedSurvivalCreateEnemy eventually
					// reports the end.
					m_iCreatedEnemyCount = 0;
				}
				//일정시간 후 또 적생결
				CalcNextTime();
			}
		}
	}
	
	/**
	 * Spawns one large enemy for the half-HP castle burst: slot 3 while iCastle50Mode is 0 to 4,
	 * slot 2 after. It always applies the big scale and stat multipliers from DB row 0 and starts
	 * at iScrollMax with no line set.
	 */
	public void CreateEnemyForCastle50() {
		int lc_iEnemy;
		float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll, lc_fStatMul = 1.0f;
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(0);
		
		if (AppDelegate.sharedAppDelegate().g_GI.iCastle50Mode < 5) {
			lc_iEnemy = m_pDBIS.m_iEnemyUnit03;
		} else {
			lc_iEnemy = m_pDBIS.m_iEnemyUnit02;
		}
		if (lc_iEnemy > 0) {
			String lc_pStrFN;
			long lc_dwKind;
			// values above 100 are bosses
			if (lc_iEnemy > 100) {
				// Example: 103 becomes boss 3, file b03, kind offset 2.
				lc_iEnemy -= 100;
				lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iEnemy);
				lc_dwKind = 34078721L + (lc_iEnemy - 1);
			} else {
				lc_pStrFN = String.format("e%02d_walk_0001.png", lc_iEnemy);
				lc_dwKind = 33816577L + (lc_iEnemy - 1);
			}
			//
			lc_fScale *= lc_pDBI.m_fBigScale;
			lc_fStatMul *= lc_pDBI.m_fBigStatMul;
			//
			if (
					(lc_dwKind >= 33816597L)&&
					(lc_dwKind <= 33816616L)
					) {
				// This kind range covers non-boss enemy numbers 21 to 40.
				lc_fStatMul *= lc_pDBI.m_fZombieExtStatMul;
			}
			//
			AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, lc_dwKind, lc_pStrFN, 
					AppDelegate.sharedAppDelegate().g_GI.iScrollMax, -999.0f, -1.0f,
					lc_fScale,lc_fStatMul,
					-1, null
					);
		}
	}
	
	/**
	 * Spawns ten burst enemies in play kinds 0 and 4: the first on the frame castle HP drops below
	 * half, then one per second until iCastle50Mode reaches 10, after which nothing more happens
	 * this stage.
	 */
	public void CreateEnemyForCastle50Proc(float t) {
		if (
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0)||(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
				) {
			if (AppDelegate.sharedAppDelegate().g_GI.iCastle50Mode < 10) {
				float lc_fMax, lc_fCur;
				lc_fMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
				lc_fCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;
				//
				if (
						(AppDelegate.sharedAppDelegate().g_GI.iCastle50Mode == 0)&&
						(lc_fCur < (lc_fMax / 2.0f))
						) {
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(23);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					
					//
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0) {
						// An effect object is placed 50 left of the castle, only when a castle ID
						// is set.
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								2097179L, "eft_enemy_base_01.png",
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_vPos.x - 50.0f,190.0f ,
								(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3
								);
					}
					//
					AppDelegate.sharedAppDelegate().m_pStageManager.CreateEnemyForCastle50();
					//
					m_fTickForCastle50 = 0.0f;
					AppDelegate.sharedAppDelegate().g_GI.iCastle50Mode++;
				} else if (AppDelegate.sharedAppDelegate().g_GI.iCastle50Mode > 0) {
					m_fTickForCastle50 += t;
					// The tick restarts at 0 rather than carrying the excess, so steps are at
					// least one second apart.
					if (m_fTickForCastle50 >= 1.0f) {
						AppDelegate.sharedAppDelegate().m_pStageManager.CreateEnemyForCastle50();
						//
						m_fTickForCastle50 = 0.0f;
						AppDelegate.sharedAppDelegate().g_GI.iCastle50Mode++;
					}
				}
			}
		}
	}
	
	/**
	 * Each interval fills at most one empty box in play kind 1. The needed tick starts at 0, so
	 * the first call fills a box at once. After that the interval is the Destiny01 row's first
	 * create speed, or two thirds of it on difficulty 3, so 9 becomes 6 seconds.
	 */
	public void DestinyBoxProc(float t) {
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
			m_ctPastTickForDestinyBox += t;
			if (m_ctPastTickForDestinyBox < m_ctNeedTickForDestinyBox) return;
			//
			m_ctPastTickForDestinyBox = 0.0f;
			//
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 3) {
				m_ctNeedTickForDestinyBox = m_pDBIS_Destiny01.m_iCreateSpeed11 * (2.0f / 3.0f);
			} else {
				m_ctNeedTickForDestinyBox = m_pDBIS_Destiny01.m_iCreateSpeed11;
			}
			// fill the first empty box only
			for (int lc_i = 0; lc_i < 9; lc_i++) {
				if (AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] == 0L) {
					// Coin flip between a unit number and a mace item; a pick of 0 leaves the box
					// empty until the next interval, and no later box is tried.
					if ((int) (Math.random() * 10000.0) % 2 == 0) {
						int lc_iNum = DestinyGetUnitNum();
						if (lc_iNum > 0) {
							AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = lc_iNum;
						}
					} else {
						int lc_iNum = DestinyGetMaceNum();
						if (lc_iNum > 0) {
							// The mace grade comes from the current stage band and goes to
							// GetItemID with the picked number.
							long lc_dwGrade = DestinyGetMaceGrade(m_iCurStage);
							AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, (int) lc_dwGrade, lc_iNum);
						}
					}
					break;
				}
			}
			
		}
	}

	/**
	 * Weighted pick over the Destiny01 row, using the same roll, bands and forced slot-5 scheme as
	 * CreateEnemyProc. Returns 0 when nothing is picked, and only a nonzero pick advances the
	 * slot-5 counter.
	 */
	public int DestinyGetMaceNum() {
		int lc_iVal = ((((int) (Math.random() * 10000.0)) % 1000)/10);
		int lc_iMace = -1, lc_iCheck = 0;
		if ((m_pDBIS_Destiny01.m_iEnemyUnit05Percent > 0) && (m_iDestinyMaceCountForFifth >= m_pDBIS_Destiny01.m_iEnemyUnit05Percent)) {
			lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit05; m_iDestinyMaceCountForFifth = -1;
		} else {
			lc_iCheck += m_pDBIS_Destiny01.m_iEnemyUnit01Percent;
			if (lc_iVal < lc_iCheck) { lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit01; }
			lc_iCheck += m_pDBIS_Destiny01.m_iEnemyUnit02Percent;
			if ((lc_iMace < 0)&&(lc_iVal < lc_iCheck)) { lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit02; }
			lc_iCheck += m_pDBIS_Destiny01.m_iEnemyUnit03Percent;
			if ((lc_iMace < 0)&&(lc_iVal < lc_iCheck)) { lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit03; }
			lc_iCheck += m_pDBIS_Destiny01.m_iEnemyUnit04Percent;
			if ((lc_iMace < 0)&&(lc_iVal < lc_iCheck)) { lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit04; }
		}
		//
		if (lc_iMace <= 0) {
			lc_iMace = 0;
			
		} else {
			m_iDestinyMaceCountForFifth ++;
		}
		//
		return lc_iMace;
	}

	/**
	 * Same scheme over the Destiny02 row, with its own counter.
	 */
	public int DestinyGetUnitNum() {
		int lc_iVal = ((((int) (Math.random() * 10000.0)) % 1000)/10);
		int lc_iUnit = -1, lc_iCheck = 0;
		if ((m_pDBIS_Destiny02.m_iEnemyUnit05Percent > 0) && (m_iDestinyUnitCountForFifth >= m_pDBIS_Destiny02.m_iEnemyUnit05Percent)) {
			lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit05; m_iDestinyUnitCountForFifth = -1;
		} else {
			lc_iCheck += m_pDBIS_Destiny02.m_iEnemyUnit01Percent;
			if (lc_iVal < lc_iCheck) { lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit01; }
			lc_iCheck += m_pDBIS_Destiny02.m_iEnemyUnit02Percent;
			if ((lc_iUnit < 0)&&(lc_iVal < lc_iCheck)) { lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit02; }
			lc_iCheck += m_pDBIS_Destiny02.m_iEnemyUnit03Percent;
			if ((lc_iUnit < 0)&&(lc_iVal < lc_iCheck)) { lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit03; }
			lc_iCheck += m_pDBIS_Destiny02.m_iEnemyUnit04Percent;
			if ((lc_iUnit < 0)&&(lc_iVal < lc_iCheck)) { lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit04; }
		}	
		//
		if (lc_iUnit <= 0) {
			lc_iUnit = 0;
		} else {
			m_iDestinyUnitCountForFifth++;
		}
		//
		return lc_iUnit;
	}

	/**
	 * Returns 131072 times the 12-stage band index: stage 30 is band 2 and gives 262144. Stages up
	 * to 12 and above 120 return 0.
	 */
	public long DestinyGetMaceGrade(int p_iStage) {
		long grade = 0;
		if (p_iStage > 12) {
			if (p_iStage <= 24) { grade = 131072L; }
			else if (p_iStage <= 36) { grade = 262144L; }
			else if (p_iStage <= 48) { grade = 393216L; }
			else if (p_iStage <= 60) { grade = 524288L; }
			else if (p_iStage <= 72) { grade = 655360L; }
			else if (p_iStage <= 84) { grade = 786432L; }
			else if (p_iStage <= 96) { grade = 917504L; }
			else if (p_iStage <= 108) { grade = 1048576L; }
			else if (p_iStage <= 120) { grade = 1179648L; }
		}
		return grade;
	}

	/**
	 * Returns 2n + 1 for band n, so stage 30 gives 5; stages up to 12 and above 120 return 1.
	 */
	public int DestinyGetUnitLevel(int p_iStage) {
		int level = 1;
		if (p_iStage > 12) {
			if (p_iStage <= 24) { level = 3; }
			else if (p_iStage <= 36) { level = 5; }
			else if (p_iStage <= 48) { level = 7; }
			else if (p_iStage <= 60) { level = 9; }
			else if (p_iStage <= 72) { level = 11; }
			else if (p_iStage <= 84) { level = 13; }
			else if (p_iStage <= 96) { level = 15; }
			else if (p_iStage <= 108) { level = 17; }
			else if (p_iStage <= 120) { level = 19; }
		}
		return level;
	}

	/**
	 * Tries slot 4, then 3, then 2, each on its own coin flip and only if that slot's unit is set.
	 * With all set, the odds are 1/2, 1/4, 1/8 and 1/8. Slot 1 is the fallback even when its unit
	 * is empty, in which case CreateEnemy returns false.
	 */
	public int TowerGetZombieIndex() {
		int lc_iRet = 0;
		if (((int) (Math.random() * 10000.0) % 2 == 1)&&(m_pDBIS.m_iEnemyUnit04 > 0)) lc_iRet = 4;
		if ((lc_iRet == 0)&&((int) (Math.random() * 10000.0) % 2 == 1)&&(m_pDBIS.m_iEnemyUnit03 > 0)) lc_iRet = 3;
		if ((lc_iRet == 0)&&((int) (Math.random() * 10000.0) % 2 == 1)&&(m_pDBIS.m_iEnemyUnit02 > 0)) lc_iRet = 2;
		if (lc_iRet == 0) lc_iRet = 1;
		//
		return lc_iRet;
	}
	
	/**
	 * Turns a slot index 1 to 5 into a spawned enemy. Returns false, creating nothing, for other
	 * indices or for a slot whose unit is 0 or negative. p_iLine above 5 keeps the play kind's
	 * default line; p_fPlusX shifts the start x.
	 */
	public boolean CreateEnemy(int p_iIndex,int p_iLine, float p_fPlusX) {
		int lc_iEnemy = -1;
		switch (p_iIndex) {
			case 1: lc_iEnemy = m_pDBIS.m_iEnemyUnit01; break;
			case 2: lc_iEnemy = m_pDBIS.m_iEnemyUnit02; break;
			case 3: lc_iEnemy = m_pDBIS.m_iEnemyUnit03; break;
			case 4: lc_iEnemy = m_pDBIS.m_iEnemyUnit04; break;
			case 5: lc_iEnemy = m_pDBIS.m_iEnemyUnit05; break;
		}
		//
		if (lc_iEnemy <= 0) return false;
		String lc_pStrFN;
		long lc_dwKind;
		// values above 100 are bosses
		if (lc_iEnemy > 100) {
			lc_iEnemy -= 100;
			lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iEnemy);
			lc_dwKind = 34078721L + (lc_iEnemy - 1);
		} else {
			lc_pStrFN = String.format("e%02d_walk_0001.png", lc_iEnemy);
			lc_dwKind = 33816577L + (lc_iEnemy - 1);
		}
		//
		float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll, lc_fStatMul = 1.0f;
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(0);
		if (p_iIndex == 3) {
			// Slot 3 enemies come out big when the value mod 1000 is 0 to 100, which is 101 of
			// 1000 cases.
			if (((int) (Math.random() * 10000.0) % 1000) <= 100) {
				lc_fScale *= lc_pDBI.m_fBigScale;
				lc_fStatMul *= lc_pDBI.m_fBigStatMul;
			}
		}
		//
		if (
				(lc_dwKind >= 33816597L)&&
				(lc_dwKind <= 33816616L)
				) {
			lc_fStatMul *= lc_pDBI.m_fZombieExtStatMul;
		}
		//
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
			// Play kind 5 stacks its own scale and stat multipliers on top.
			lc_fScale *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVScale();
			lc_fStatMul *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVStat();
		}
		
		//
		int lc_iLine = -1;
		// The default start is x iScrollMax with line -1; the kinds below override it.
		float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
			lc_fX = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) { //타워
			lc_fX = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
			//
			lc_iLine = (int) (Math.random() * 10000.0) % 5 + 1;
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
			lc_fX = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
			//
			lc_iLine = 3;
		} else if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon!=null) { //WAGON					
			lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x;
		} 
		//
		if(p_iLine<=5){
			// Any line up to 5, including 0 or negative, replaces the default; the 100 from
			// CreateEnemyProc keeps it.
			lc_iLine = p_iLine;
		}
		
		AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, lc_dwKind, lc_pStrFN, 
				lc_fX + p_fPlusX, -999.0f, -1.0f,
				lc_fScale,lc_fStatMul,
				lc_iLine, null
				);
		
		//
		return true;
	}
	
	/**
	 * True once the counter reaches twice UnitCount; with UnitCount 0 it is true from the start.
	 * Only kind 5 checks it, and there the counter never wraps.
	 */
	public boolean IsEndedSurvivalCreateEnemy() {
		if (m_iCreatedEnemyCount >= (m_pDBIS.m_iUnitCount * 2)) return true;
		return false;
	}
}
