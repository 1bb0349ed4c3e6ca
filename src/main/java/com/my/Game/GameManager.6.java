package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import com.my.Char.ObjInfo;
import com.my.Layer.GameLayer;
import com.my.Layer.GameScene;
import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;

public class GameManager
{

	/**
	 * The current step number. The state machine idles at 0.
	 */
	public int m_iGameStep;
	/**
	 * The step that step 17 jumps to once every character and object has been removed.
	 */
	public int m_iGameStepAfterClear;
	/**
	 * Seconds spent in the current step. A value of 0 marks its first frame.
	 */
	public float m_ctGameStepTime;
	/**
	 * Sub-stage of the result sequence. Step 15 runs it from 0 to 5.
	 */
	public int m_iResultProcNum;
	/**
	 * Indices 0 to 3 are used, so the array needs at least 4 elements.
	 */
	public boolean m_bResultSoundSync[];
	public float m_fResultSoundTick;
	public int m_iRewardTemp; 
	
	public int m_iGamePlayKind; 
	public int m_iPlayerID;
	public CharInfo m_pLevelup;
	public CharInfo m_pPlayer;
	public int m_iRebirthPlayerID;
	public float m_fRebirthPlayerX; 
	public int m_iWagonID;
	public CharInfo m_pWagon;
	/**
	 * Set in step 6 when at least 20 gems remain. Consumed once in step 20.
	 */
	public boolean m_bNeedAutoShowRebirth; 
	public int m_iCastleID; 
	public int m_iBossID; 
	public int m_iSVVCurWave; 
	// allies removed on game over, recreated on rebirth
	public ArrayList<DFInfo> m_pTemporaryAllyList;

	// Per-frame game step state machine; returns true when the current step was handled.
	protected boolean GameStepProc(float _dt)
	{
		int lc_iMax;
		CharInfo lc_pCI;
		int lc_i;
		switch (m_iGameStep)
		{
			case 1:
				m_iGameStep = 2;
				return true;
			case 2:
				m_iGameStep = 3;

				// remove every ally except the player, the level-up char and (in kind 2) the wagon
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
				for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
					// m_pLevelup must be non-null here, or this throws NullPointerException. In
					// play kind 2, the wagon is kept as well.
					if (lc_pCI.m_iID != m_iPlayerID && lc_pCI.m_iID != m_pLevelup.m_iID &&
						!(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 && m_iWagonID == lc_pCI.m_iID)
						) {
						lc_pCI.ChangeState(46);
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
					}
				}

				return true;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
				
				// Loading a saved battle in game kind 2 resumes at the saved wave instead of at
				// m_iNextStage.
				if (AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
					AppDelegate.sharedAppDelegate().m_pGameManager.SetSurvivalValueFromDB();
					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave); 
				} else {
					AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage); 
				}
				AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();

				if (AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle) {
					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
						AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind; 
						m_iSVVCurWave = AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave;
						// Copies 10 entries, so both arrays need at least 10 elements.
						for (int lc_i1 = 0; lc_i1 < 10; lc_i1++) {
							AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc[lc_i1] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iWaveForCalc[lc_i1];
						}						
					} else {
						AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile(); 	
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0); 
					}
				}
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
				
				// start the tutorial when the matching tutorial has not been seen yet
				if (m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0 ||
					m_iGamePlayKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0 ||
					m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0 ||
					m_iGamePlayKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0 ||
					m_iGamePlayKind == 3 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0 ||
					m_iGamePlayKind == 6 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0
					) {
					// Play kind 0 checks tutorial slot 1, kinds 1 and 7 share slot 2, kind 2 uses
					// slot 3, and kinds 3 and 6 share slot 4. Any other kind always skips to step
					// 31. && binds tighter than ||, so each line above is one kind/slot pair.
					m_iGameStep = 30; 
				} else {
					m_iGameStep = 31; 
				}
				// Many steps run their one-time setup when the timer is still 0, so the timer is
				// reset on every transition.
				m_ctGameStepTime = 0.f;
				
				PlayFast(1.f);
				FastBtnShow(true);
				return true;
			case 4:
				{
					// Banner setup runs only on the first frame of a fresh start. It is skipped
					// for a loaded battle and for game kind 2.
					if (m_ctGameStepTime == 0 && !AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(70, -460.f, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(71, -460.f, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(72, -460.f, 160.f);
						for (lc_i = 70; lc_i <= 77; lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
					}

					// When lc_fNeedTime is 0, the first frame with a positive _dt passes the limit
					// and goes straight to step 5, so no banners are shown.
					float lc_fNeedTime = 2.5f;
					if (AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle || AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
						lc_fNeedTime = 0; 
					}
					
					m_ctGameStepTime += _dt;
					
					// Banner timeline with lc_fNeedTime 2.5. Banner 70 slides in over 0.6 s and
					// out over the last 0.2 s, banner 71 uses 0.4 s both ways, and banner 72 uses
					// 0.2 s in and 0.6 s out. The first banner in is the last one out.
					if (m_ctGameStepTime <= lc_fNeedTime) {

						// slide the three banners in and out, then fade the texts
						float lc_fNeed1 = .6f;
						float lc_fNeed2 = .4f;
						float lc_fNeed3 = .2f;
						float lc_fPlusX = 0;
						if (m_ctGameStepTime <= lc_fNeed1) {
							// At t = 0.3 this gives 0.3 * 700 / 0.6 = 350, so banner 70 sits at x
							// = -110. It reaches x = 240 at 0.6 s.
							lc_fPlusX = m_ctGameStepTime * 700.f / lc_fNeed1;
						}
						else if (m_ctGameStepTime >= lc_fNeedTime - lc_fNeed3) {
							// At t = 2.4 this gives (2.4 - 2.3) * 700 / 0.2 + 700 = 1050, so
							// banner 70 is at x = 590. It ends at x = 940.
							lc_fPlusX = (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed3)) * 700.f / lc_fNeed3 + 700.f;
						} else {
							lc_fPlusX = 700.f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(70, (int)(-460.f + lc_fPlusX), 160.f);

						if (m_ctGameStepTime <= lc_fNeed2) {
							lc_fPlusX = m_ctGameStepTime * 700.f / lc_fNeed2;
						}
						else if (m_ctGameStepTime >= lc_fNeedTime - lc_fNeed2) {
							lc_fPlusX = (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed2)) * 700.f / lc_fNeed2 + 700.f;
						} else {
							lc_fPlusX = 700.f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(71, (int)(-460.f + lc_fPlusX), 160.f);

						if (m_ctGameStepTime <= lc_fNeed3) {
							lc_fPlusX = m_ctGameStepTime * 700.f / lc_fNeed3;
						}
						else if (m_ctGameStepTime >= lc_fNeedTime - lc_fNeed1) {
							lc_fPlusX = (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed1)) * 700.f / lc_fNeed1 + 700.f;
						} else {
							lc_fPlusX = 700.f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(72, (int)(-460.f + lc_fPlusX), 160.f);
						
						// lc_fPlusX is reused here as an alpha from 0 to 255. The texts fade in
						// from 0.4 to 0.8 s, hold until 1.7 s, fade out by 2.1 s, and stay at 0
						// outside that range.
						lc_fPlusX = 0;
						if (m_ctGameStepTime >= lc_fNeed2 && m_ctGameStepTime <= 2.f * lc_fNeed2) {
							lc_fPlusX = (m_ctGameStepTime - lc_fNeed2) * 255.f / lc_fNeed2;
						}
						else if (m_ctGameStepTime >= 2.f * lc_fNeed2 && m_ctGameStepTime <= lc_fNeedTime - 2.f * lc_fNeed2) {
							lc_fPlusX = 255.f;
						}
						else if (m_ctGameStepTime >= lc_fNeedTime - 2.f * lc_fNeed2 && m_ctGameStepTime <= lc_fNeedTime - 1.f * lc_fNeed2) {
							lc_fPlusX = 255.f - (m_ctGameStepTime - (lc_fNeedTime - 2.f * lc_fNeed2)) * 255.f / lc_fNeed2;
						}
						for (lc_i = 73; lc_i <= 77; lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, lc_fPlusX);
						}
						return true;
					}

					m_iGameStep = 5;
					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
					}
					for (int lc_i1 = 70; lc_i1 <= 77; lc_i1++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i1, 2);
					}
				}
				return true;
			case 5:
				{					
					AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					
					if (
						AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 && 
						AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle
						) {
						// The load flag is cleared once play starts, but only outside game kind 2.
						// Kind 2 keeps it set.
						AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;						
					}
					
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
					{
						GameStepSvvProc(_dt);
					}
					
				}
				// The main play step breaks instead of returning, so the method reports false
				// while the game runs.
				break;
			case 6:
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();

					// The player ID is kept here because m_iPlayerID is reset to -1 below. Steps
					// 28 and 29 use this copy to find the dead player again.
					m_iRebirthPlayerID = m_iPlayerID;	

					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
						if (m_iWagonID >= 0 && m_pWagon != null) {
							// The wagon x is backed up for recreation in steps 23 and 29. It is 0
							// when there is no wagon.
							AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX  = m_pWagon.m_vPos.x;
						} else {
							AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX = 0;
						}
					}	
					else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
					{
						AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave = AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave;
						AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
						AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold; 
						AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime; 
						AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;
						AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;
						AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;
						AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow = AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec;
						AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow = -1; 
						
						// szSVVMyNick must be non-null. "noname" is used unless a nick is set and
						// the user ID is 0 or more.
						if (AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() != 0 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0) {
							AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
						} else {
							AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = "noname";
						}
					}
					
					m_iPlayerID = -1;
					m_iWagonID = -1;

					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(16);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);

					// remember living allies so they can be recreated on rebirth
					m_pTemporaryAllyList.clear();
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for (int lc_i1 = 0; lc_i1 < lc_iMax; lc_i1++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i1, true);
						// Only living allies are recorded, and never the one excluded kind. Each
						// recorded ally is then killed so the field is empty during the game-over
						// screen.
						if (lc_pCI.m_dwKindCur != 18874369L && lc_pCI.m_fHPCur > 0) {
							DFInfo lc_pIB = new DFInfo();
							// Stores the kind as an offset from a fixed base, together with the
							// unit's line. Step 29 recreates only offsets 0 to 8 and drops the
							// rest.
							lc_pIB.m_iVal = (int)(lc_pCI.m_dwKind - 16908289L);
							lc_pIB.m_dwVal = lc_pCI.m_iLine;
							m_pTemporaryAllyList.add(lc_pIB);
							lc_pCI.m_fHPCur = 0;
							lc_pCI.ChangeState(5);
						}
					}
					
					// The rebirth box is shown automatically in step 20 only with at least 20
					// gems.
					if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
					{
						m_bNeedAutoShowRebirth = true; 
					} else {
						m_bNeedAutoShowRebirth = false; 
					}
					
					m_iGameStep = 20; 
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 7:
				if (m_ctGameStepTime == 0.f) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					}
					
					m_iCastleID = -1;
					m_iBossID = -1;
					// m_pPlayer is touched only while m_iPlayerID is 0 or more.
					if (m_iPlayerID >= 0) {
						if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
							m_pPlayer.ChangeState(0);
						} else {
							m_pPlayer.MoveStop();
						}
					}
					
					if (m_iGamePlayKind == 0) {
						AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 1;
					}

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);

					// Every living enemy is killed once, on the first frame.
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					for (int lc_i1 = 0; lc_i1 < lc_iMax; lc_i1++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i1, false);
						if (lc_pCI.m_fHPCur > 0) {
							lc_pCI.m_fHPCur = 0;
							lc_pCI.ChangeState(5);
						}
					}
				}
				m_ctGameStepTime += _dt;
				// After 0.5 s, steps 7, 8, 9 and 25 all lead to the level-up check in step 10.
				if (m_ctGameStepTime > .5f) {
					m_iGameStep = 10;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 8:
				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > .5f) {
					m_iGameStep = 10;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 9:
				if (m_ctGameStepTime == 0) {
					
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					for (int lc_i1 = 0; lc_i1 < lc_iMax; lc_i1++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i1, false);
						if (lc_pCI.m_fHPCur > 0) {
							lc_pCI.m_fHPCur = 0;
							lc_pCI.ChangeState(5);
						}
					}
				}
				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > .5f) {
					m_iGameStep = 10;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 10:
				LevelUpProc(0);
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				m_iGameStep = 11;
				m_ctGameStepTime = 0.f;
				// Step 11 has no case here, so it falls to default and returns false.
				break;
			case 12:
				if (m_ctGameStepTime == 0) {
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(4);
				}

				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > 2.f) {
					m_iGameStep = 13;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 13:
				{
					
					AppDelegate.sharedAppDelegate().g_GI.bStageCleared = true; 
					// iClearFirst changes only from 0 to 1, on the first clear.
					if (AppDelegate.sharedAppDelegate().g_GI.iClearFirst == 0) AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 1; 
					
					int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(2, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(10, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(11, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(12, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(15, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.LastCalcResult();
					} else {
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(2, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(10, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(11, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(12, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(15, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.LastCalcResult();
					}
					// one star per completed quest
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 0;
					// One star for each of quests 0 to 2 that reports result 1, giving 0 to 3
					// stars.
					for (int lc_i1 = 0; lc_i1 < 3; lc_i1++) {
						if (AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i1) == 1)
							AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar++;
					}

					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(0); 
					}
					
					m_iRewardTemp = 0;
					switch (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar)	{
						case 1: m_iRewardTemp *= 0.5f; break;
						case 2: m_iRewardTemp *= 1.0f; break;
						case 3: m_iRewardTemp *= 2.0f; break;
					}
					AppDelegate.sharedAppDelegate().AddGold(m_iRewardTemp);

					// Stage indexes are zero-based, so stage 1 is index 0. Clearing a stage lifts
					// the next stage's star value from negative to 0. The bound keeps the written
					// index at 119 or less, so iStageStar needs at least 120 entries.
					if (lc_iCurStageCalc < 119) {
						if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc + 1] < 0) AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc + 1] = 0;
					}
					for (int lc_i1 = 0; lc_i1 < 3; lc_i1++) {
						if (AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i1) == 1) {
							int lc_iRG = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardGold(lc_i1);
							long lc_dwRI = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardItem(lc_i1);
							// A quest reward is either an item (gold 0, item nonzero) or gold
							// (item 0). If both are nonzero, or gold is negative with no item,
							// nothing is granted.
							if (lc_iRG == 0 && lc_dwRI != 0) {
								AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(-1, lc_dwRI);
							} else if(lc_iRG >= 0 && lc_dwRI == 0) {
								AppDelegate.sharedAppDelegate().AddGold(lc_iRG);
							}
						}
					}
					
					
					m_iResultProcNum = 0;
					m_iGameStep = 14;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 14:
				{
					int lc_iCurStageCalc;
					// On the first frame, the IDs are cleared and the play time is added in whole
					// seconds, with the fraction dropped.
					if (m_ctGameStepTime == 0) {
						m_iCastleID = -1;
						m_iBossID = -1;
						m_iPlayerID = -1;
						m_iWagonID = -1;
						AppDelegate.sharedAppDelegate().g_GI.dwPlaySec += (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
					}
					if (AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 3 && m_iResultProcNum == 0) {
						for (lc_i = 0; lc_i < 3; lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i + 110);
						}
						m_iResultProcNum = 1;
					}

					m_ctGameStepTime += _dt;
					boolean bCondition = false;
					// After 1.5 s, quest mode 0 is moved to mode 2. The step then waits until mode
					// 4, and at least 2 s, before saving.
					if (m_ctGameStepTime > 1.5f) {
						if (AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 0) {
							AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 2;
							AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0;
						} else if (m_ctGameStepTime > 2.f && AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 4) {
							bCondition = true;
						}
					}
					if (bCondition) {
						lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
						
						AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward = m_iRewardTemp; 
						if (lc_iCurStageCalc == 11 && AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] <= 0 && AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar > 0) {
							AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgClear12 = true; 
						}
						// A first clear of every twelfth stage (indices 11, 23, …, 107) shows the
						// level-cap message. The last index, 119, is excluded. This check and the
						// one above must run before iStageStar is raised below, because they read
						// the old star count to detect a first clear.
						if ((lc_iCurStageCalc % 12 == 11) && lc_iCurStageCalc != 119 && AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] <= 0 && AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar > 0) {
							AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgUnlockLevelcap = true; 
						}
						if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] < AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar) AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar;
						// A stored time of 0 means none yet. Otherwise only a faster time replaces
						// it, truncated to whole seconds.
						if (AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] == 0 || AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] > AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime) {
							AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] = (int) AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
						}

						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(25); 
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(39); 

						m_iGameStep = 15;
						m_ctGameStepTime = 0.f;
						m_iResultProcNum = 0;
						// The slot is saved only after the stars and times above are updated.
						AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
						AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true; 
						
						if (AppDelegate.sharedAppDelegate().g_GI.iAJLoginState == 1) {
							// Any index with %6 == 5 or %9 == 8 also has %3 == 2, so this fires on
							// indices 2, 5, 8, 11, … Stages outside that pattern post only on a
							// three-star clear.
							if (lc_iCurStageCalc % 3 == 2 || lc_iCurStageCalc % 6 == 5 || lc_iCurStageCalc % 9 == 8) {
								AppDelegate.sharedAppDelegate().ReservePostMBlog(3);
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69, 0);
							} else {
								if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 3) {
									AppDelegate.sharedAppDelegate().ReservePostMBlog(2); 
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69, 0); 
								}
							}
						}
					}
				}
				break;
			case 15:
			{
				m_ctGameStepTime += _dt;

				// reveal the three quest results one after another, then the star animation
				if (m_iResultProcNum == 0 && m_ctGameStepTime > 1.6f) {
					m_iResultProcNum = 1;
					lc_i = 0;
					int lc_iResult = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i);
					if (lc_iResult != 3)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 110, lc_iResult);
					if (lc_iResult == 1) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
					} else if (lc_iResult == 0) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
					}
				} else if (m_iResultProcNum == 1 && m_ctGameStepTime > 2.2f) {
					m_iResultProcNum = 2;
					lc_i = 1;
					int lc_iResult = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i);
					if (lc_iResult != 3)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 110, lc_iResult);
					if (lc_iResult == 1) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
					} else if (lc_iResult == 0) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
					}
				} else if (m_iResultProcNum == 2 && m_ctGameStepTime > 2.8000002f) {
					m_iResultProcNum = 3;
					lc_i = 2;
					int lc_iResult = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i);
					if (lc_iResult != 3)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 110, lc_iResult);
					if (lc_iResult == 1) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
					} else if (lc_iResult == 0) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
					}
				} else if (m_iResultProcNum == 3 && m_ctGameStepTime > 3.4f) {
					m_iResultProcNum = 4;
					m_fResultSoundTick = 0; 

					// m_pCurLayer must be non-null here and its parent must be a GameScene, or
					// this throws.
					GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();	
					lc_pGameScene.CreateResultAni(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar);
					
				} else if (m_iResultProcNum == 4) {
					m_fResultSoundTick += _dt;
					
					
					// The result animation's first run ends when element 116 reports state 0.
					// After that, sub-stage 5 handles the looping sounds.
					int lc_iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(116); 
					
					if (lc_iState == 0) {
						m_iResultProcNum = 5;
						m_fResultSoundTick = 0; 							
						for (lc_i = 0; lc_i < 4; lc_i++) {
							m_bResultSoundSync[lc_i] = false; 							
						}						
					} else {
						
						// First run of the star animation: sound 57 plays at 0.833 s. One star
						// sounds at 1.167 s, two stars at 1.0 and 1.333 s, and three stars at 1.0,
						// 1.167 and 1.333 s. Each flag makes its sound play once per run.
						float lc_fCheckT = 0.8333333f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[0] == false) {
							m_bResultSoundSync[0] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(57); 
						}
						if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 1) {
							lc_fCheckT = 1.1666666f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
								m_bResultSoundSync[1] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}							
						}
						else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 2) {
							lc_fCheckT = 1.0f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
								m_bResultSoundSync[1] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
							lc_fCheckT = 1.3333334f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[2] == false) {
								m_bResultSoundSync[2] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
						}
						else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 3) {
							lc_fCheckT = 1.0f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
								m_bResultSoundSync[1] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
							lc_fCheckT = 1.1666666f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[2] == false) {
								m_bResultSoundSync[2] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
							lc_fCheckT = 1.3333334f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[3] == false) {
								m_bResultSoundSync[3] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
						}						
					}
				} else if (m_iResultProcNum == 5) {
					
					m_fResultSoundTick += _dt;
					
					// star sounds repeat every cycle of the looping result animation
					float lc_fCheckT = 4.0f;
					if (m_fResultSoundTick >= lc_fCheckT) {
						m_fResultSoundTick = 0;
						for (lc_i = 0; lc_i < 4; lc_i++) {
							m_bResultSoundSync[lc_i] = false;
						}						
						
					} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 1) {
						lc_fCheckT = 2.1666667f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
							m_bResultSoundSync[1] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}							
					}
					else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 2) {
						lc_fCheckT = 2.0f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
							m_bResultSoundSync[1] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
						lc_fCheckT = 2.3333333f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[2] == false) {
							m_bResultSoundSync[2] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
					}
					else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 3) {
						lc_fCheckT = 2.0f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
							m_bResultSoundSync[1] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
						lc_fCheckT = 2.1666667f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[2] == false) {
							m_bResultSoundSync[2] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
						lc_fCheckT = 2.3333333f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[3] == false) {
							m_bResultSoundSync[3] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
					}
				}
			}
			break;
			case 16:
				{
					
					// The IDs are cleared before everything is reserved for removal, so no step
					// keeps using a character that is about to go.
					m_iCastleID = -1;
					m_iBossID = -1;
					m_iPlayerID = -1;
					m_iWagonID = -1;

					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
					}
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
					}
					ObjInfo lc_pOI;
					lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
					for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
						lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
						AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
					}
					m_iGameStep = 17;
				}
				return true;
			case 17:
				{
					int lc_iMaxC = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					lc_iMaxC += AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					int lc_iMaxO = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
					// This step waits until every character and object is gone, then jumps to
					// m_iGameStepAfterClear. That field must be set before step 16 is entered.
					if (lc_iMaxC == 0 && lc_iMaxO == 0) {
						m_iGameStep = m_iGameStepAfterClear;
					}
				}
				return true;
			case 18:
				AppDelegate.sharedAppDelegate().ProcBeforeReplace(); 

				// Scene priority: the survival-continue flag comes first and is consumed, then a
				// cleared stage 120, then the event scene.
				if (AppDelegate.sharedAppDelegate().g_GI.bToMainMenuForSVVContinue) {
					AppDelegate.sharedAppDelegate().g_GI.bToMainMenuForSVVContinue = false;
					AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
				}
				
				else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 120 && AppDelegate.sharedAppDelegate().g_GI.bStageCleared == true) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 7;
					} else {
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 11;
					}
				}
				
				else {
					if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 0) {
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 4;	
					} else {
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 17;	
					}
					
				}
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9; 
				AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true; 
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				
				// Step 0 has no case, so the machine idles and returns false after the scene
				// replace.
				m_iGameStep = 0;
				return true;
			case 19:
				// The step 3 that follows starts m_iNextStage, so this repeats the current stage.
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace(); 
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 5;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9; 
				AppDelegate.sharedAppDelegate().ReplaceScene(0);

				m_iGameStep = 0;
				// Breaks instead of returning, so this frame reports false.
				break;
			case 20:
				{
					
					if (m_ctGameStepTime == 0) {
						
						if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();	
							lc_pGameScene.ShowGameUILayer(false);
							
							GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
							lc_pGameLayer.ChangeSurvivalRankZForHide(true);
						}						
												
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(86, 0.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(86, 2.5f);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(86, 0);		

						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 0.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 0);
						// Subtracting the layer scroll keeps the element at screen x 240 whatever
						// the current scroll is.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(84, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);						

						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(231);
						if (pAI != null && m_pPlayer.m_pSprite != null)
						{
							m_pPlayer.m_pSprite.stopAllActions(); 
							m_pPlayer.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
						}
					}				

					float lc_fAlphaTime = 1;
					if (m_ctGameStepTime < lc_fAlphaTime) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 255.f * m_ctGameStepTime / lc_fAlphaTime);
					}
					else if (m_ctGameStepTime < lc_fAlphaTime + 1) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 255.f);
					}
					
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {		

						// lift the player for a short while, then snap to the final height
						float lc_fS = 5.5f;
						float lc_fN = 0.5f;
						if (m_ctGameStepTime >= lc_fS && m_ctGameStepTime < lc_fS + lc_fN) {
							float lc_fMS = 218.f;
							// This rises 218 * 2 = 436 units per second, about 218 units over the
							// 0.5 s window. The player is then snapped to y 168.
							float lc_fCalc = lc_fMS * _dt * 2.f; 
							m_pPlayer.SetPos(m_pPlayer.m_vPos.x, m_pPlayer.m_vPos.y + lc_fCalc, m_pPlayer.m_vPos.z);						
						}	
						else if (m_ctGameStepTime >= lc_fS + lc_fN) {
							m_pPlayer.SetPos(m_pPlayer.m_vPos.x, 168.f, m_pPlayer.m_vPos.z);						
						}
					}					
					
					float lc_fSpotTimeStart = 6.f;
					float lc_fSpotTime = 2.f;
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {		
						lc_fSpotTimeStart = 3.5f;
					}
					// The spot element fades in from 6 to 8 s, or from 3.5 to 5.5 s in play kind
					// 7. The next branch then places the buttons once, while element 85 is still
					// in state 2.
					if (m_ctGameStepTime >= lc_fSpotTimeStart && m_ctGameStepTime < lc_fSpotTimeStart + lc_fSpotTime) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(86, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(86, 255.f * (m_ctGameStepTime - lc_fSpotTimeStart) / lc_fSpotTime);
					}
					else if (m_ctGameStepTime >= lc_fSpotTimeStart && AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(85) == 2) {
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(86, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(86, 255.f);	
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(85, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(89, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(85, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(89, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(85, 0.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(89, 0.f);
						
						if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(88, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(87, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(88, 0.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(87, 0.f);								
							// The rebirth button 88 is shown only when at least 20 gems remain.
							// The same 20-gem threshold is used in step 6.
							if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 0);	
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87, 0);	
							} else {
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 2);	
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87, 0);	
							}
							
							if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
								
								GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
								lc_pGameLayer.SetRebirthCnt(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem, true); 
							}							
						}

					}	
					
					float lc_fBtnTimeStart = 8.f;
					float lc_fBtnTime = 1.f;
					if (m_ctGameStepTime >= lc_fBtnTimeStart && m_ctGameStepTime < lc_fBtnTimeStart + lc_fBtnTime) {
						// The buttons fade in from 8 to 9 s. At t = 8.5 this gives 127.
						int lc_byVal = (int)(255.f * (m_ctGameStepTime - lc_fBtnTimeStart) / lc_fBtnTime);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(85, lc_byVal);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(89, lc_byVal);
						
						if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(88, lc_byVal);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(87, lc_byVal);
						}						
					}	
					else if (m_ctGameStepTime >= lc_fBtnTimeStart + lc_fBtnTime && m_ctGameStepTime <= lc_fBtnTimeStart + lc_fBtnTime + 1.f) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(85, 255.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(89, 255.f);

						if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(88, 255.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(87, 255.f);
							// The rebirth box opens automatically at most once, because the flag
							// is cleared before it is shown. The gem count is checked again at
							// that moment.
							if (AppDelegate.sharedAppDelegate().m_pCurLayer != null && m_bNeedAutoShowRebirth)
							{
								m_bNeedAutoShowRebirth = false; 
								GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
								if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20) {
									lc_pGameLayer.ShowRebirthMsgBox(true);														
								} 
							}													
						}								
					}
					else if (m_ctGameStepTime > lc_fBtnTimeStart + lc_fBtnTime + 1.f) {
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(86, 0);		
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(84, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(86, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(85, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(89, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 255.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(86, 255.f);	
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(85, 255.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(89, 255.f);

						if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(88, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(87, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(88, 255.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(87, 255.f);								
							
							if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
								
								GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
								lc_pGameLayer.SetRebirthCnt(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem, true); 								
								// A long frame can skip the 9 to 10 s window, so the auto-show is
								// repeated here while the flag is still set.
								if (m_bNeedAutoShowRebirth)
								{
									m_bNeedAutoShowRebirth = false; 
									if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20) {
										lc_pGameLayer.ShowRebirthMsgBox(true);							
									} 
								}								
							}								
						}
						
						// Play kind 7 clears the player and wagon IDs only after the whole screen
						// has settled.
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {	
							m_iPlayerID = -1;
							m_iWagonID = -1;
						}
					}
				}
				
				// The timer advances at the end of the step, so the first-frame check above sees
				// exactly 0.
				m_ctGameStepTime += _dt;
				return true;
			case 21:
				// leave the tutorial once its last step has been reached
				if (m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 13) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				if (m_iGamePlayKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 7) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				if (m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 11) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				// In play kind 2, the tutorial's end state depends on hero kind: 5 for kind 0, 9
				// for kind 2. Other hero kinds never leave this step.
				if (m_iGamePlayKind == 2) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						if (AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 5) {
							m_iGameStep = 31; m_ctGameStepTime = 0;	
						}
					} else if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
						if (AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 9) {
							m_iGameStep = 31; m_ctGameStepTime = 0;	
						}
					}
				}
				if (m_iGamePlayKind == 3 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 9) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				if (m_iGamePlayKind == 6 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 9) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				return true;
			case 22:
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
				for (int lc_i1 = 0; lc_i1 < lc_iMax; lc_i1++) {
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i1, true);
					if (lc_pCI.m_dwKindCur != 18874369L) {
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, true);
					}
				}
				m_iGameStep = 23;
				break;
			case 23:
				{
					// wait until only one ally is left, then restart with a new hero
					int lc_iMax2 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					// Waits, returning false, until exactly one ally is left: the kind step 22
					// kept.
					if (lc_iMax2 != 1) break; 
					
					if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
						
						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						
						GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
						lc_pGameScene.ShowGameUILayer(true);
						lc_pGameLayer.ChangeSurvivalRankZForHide(false);
						
						lc_pGameLayer.SetRebirthCnt(0, false);
						lc_pGameLayer.ShowRebirthMsgBox(false);
					}

					for (lc_i = 84; lc_i <= 89; lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i);
					}

					int lc_iX = 100; 
					int lc_iLine = -1;
					CharInfo lc_pPlayer;
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						// iIDCount is post-incremented, so every created character takes a fresh
						// ID.
						lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842753L, lc_iX, 165.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, lc_iLine, null);
					} else {
						lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842755L, lc_iX, 165.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, lc_iLine, null);
					}
					AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(lc_pPlayer.m_iID);

					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
						GameScene lc_pParent = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
					}
					
					lc_pPlayer.SetPos(lc_pPlayer.m_vPos.x, lc_pPlayer.m_vPos.y, lc_pPlayer.m_vPos.z);

					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();

					AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
					AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
					m_iGameStep = 5;
					
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;

					m_pTemporaryAllyList.clear();
										
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) { 

						CharInfo lc_pWagon;
						if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateWagon(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, -1);
						} else {
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078732L, "woodhorse_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, -1, null);
						}
						AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon(lc_pWagon.m_iID);
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
	
					int lc_iMax3 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					for (lc_i = 0; lc_i < lc_iMax3; lc_i++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
						// Enemies of this one kind are moved to the right edge of the screen.
						// Every other living enemy is removed.
						if (lc_pCI.m_dwKind == 34078733L) {
							lc_pCI.SetPos(AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
						} else if (lc_pCI.m_fHPCur > 0) {
							lc_pCI.RemoveForceAllLinkedEffect();
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
							lc_pCI.ChangeState(11);
						}
					}	
					
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iCreatedEnemyCount = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iEnemyCountForFifth = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctPastTickForCreateEnemy = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctNeedTickForCreateEnemy = 0;

					// Wave 1 starts the kill count from zero. Any other wave passes the gap
					// between the saved and current count, for example 40 saved and 25 current
					// gives 15.
					if (m_iSVVCurWave == 1) { 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount = 0;
						
						AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc); 
					} else {
						
						AppDelegate.sharedAppDelegate().AddKill(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore - AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount); 
					}
					
					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0) {
						// The new-record image is reset while the kill count is still at or below
						// the best saved score.
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount < AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1) {
							AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(false); 
						}
					}
				}
				break;

			case 24:
				AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true; 
				AppDelegate.sharedAppDelegate().ProcBeforeReplace(); 
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9; 
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				m_iGameStep = 0;
				return true;
				
			case 25:
				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > .5f) {
					m_iGameStep = 10;
					m_ctGameStepTime = 0.f;
				}
				return true;					

			case 26:
				return true;
			case 27:				
				return true;
			case 28:
				{
					
					if (m_iRebirthPlayerID >= 0) {
						CharInfo lc_pCIPlayer = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iRebirthPlayerID, true);	
						if (lc_pCIPlayer != null) {
							m_fRebirthPlayerX = lc_pCIPlayer.m_vPos.x;
						}
					} 
					
					m_iGameStep = 29; 
				}
				break;

			case 29:
				{
					// revive the dead player in place and restore allies
					CharInfo lc_pCIPlayer = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iRebirthPlayerID, true);
					// Breaking returns false and retries next frame until the dead player can be
					// found again among the allies.
					if (lc_pCIPlayer == null) break;	
					
					if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
						
						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();	
						GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
						lc_pGameScene.ShowGameUILayer(true);
						lc_pGameLayer.ChangeSurvivalRankZForHide(false);
						lc_pGameLayer.SetRebirthCnt(0, false); 
						lc_pGameLayer.ShowRebirthMsgBox(false); 												
					}
					
					for (lc_i = 84; lc_i <= 89; lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i);
					}

					float lc_fY = lc_pCIPlayer.m_vPos.y;
					// Revival x is 100, or 45 in play kind 1. Play kind 3 also forces y to 55 and
					// x to 32.
					m_fRebirthPlayerX = 100.f;
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
						m_fRebirthPlayerX = 45.f;
					}
					else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
						lc_fY = 55.f;
						m_fRebirthPlayerX = 32.f;
					}
					
					CharInfo lc_pPlayer = lc_pCIPlayer;
					
					lc_pPlayer.ChangeState(0);
					lc_pPlayer.m_fHPCur = lc_pPlayer.m_fHPMax;
					lc_pPlayer.m_fHPLast = lc_pPlayer.m_fHPCur;
					
					// Each animation object that exists gets its speed reset to 33.
					if (lc_pPlayer.m_pMJAObj != null) lc_pPlayer.m_pMJAObj.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj01 != null) lc_pPlayer.m_pMJAObj01.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj02 != null) lc_pPlayer.m_pMJAObj02.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj03 != null) lc_pPlayer.m_pMJAObj03.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj04 != null) lc_pPlayer.m_pMJAObj04.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj05 != null) lc_pPlayer.m_pMJAObj05.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj06 != null) lc_pPlayer.m_pMJAObj06.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj07 != null) lc_pPlayer.m_pMJAObj07.m_nSpeed = 33; 	

					if (lc_pPlayer.m_pSpShadow != null) {
						
						// The shadow's z-order is y minus screen height, for example y 165 with
						// height 320 gives -155. m_pCurLayer is dereferenced here without a check,
						// so it must be non-null whenever the player has a shadow.
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(lc_pPlayer.m_pSpShadow, (int)(lc_fY - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
						lc_pPlayer.m_pSpShadow.setVisible(true);
					}					
					
					lc_pPlayer.MJAReorderChildAll(lc_fY, false);	
					
					if (lc_pPlayer.m_pSpEffAura != null) lc_pPlayer.m_pSpEffAura.setVisible(true); 

					AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(lc_pPlayer.m_iID);

					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
						GameScene lc_pParent = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
					}
					
					lc_pPlayer.SetPos(m_fRebirthPlayerX, lc_fY, lc_pPlayer.m_vPos.z);

					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();

					AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
					AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
					m_iGameStep = 5;
					
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
										
					int lc_iMaxUnit = m_pTemporaryAllyList.size();
					for (lc_i = 0; lc_i < lc_iMaxUnit; lc_i++) {
						DFInfo lc_pIB = m_pTemporaryAllyList.get(lc_i);
						// Only offsets 0 to 8 are recreated. Any other recorded kind is dropped.
						if (lc_pIB.m_iVal >= 0 && lc_pIB.m_iVal < 9L) {
							AppDelegate.sharedAppDelegate().CreateUnit(lc_pIB.m_iVal, (int)lc_pIB.m_dwVal, true, 0.f);
						}
					}
					// The list is cleared so the same allies cannot be recreated by a later
					// rebirth.
					m_pTemporaryAllyList.clear();

					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
						// push living enemies back to the far end of the field
						float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						int lc_iMax3 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
						for (lc_i = 0; lc_i < lc_iMax3; lc_i++) {
							lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
							if (lc_pCI != null && lc_pCI.m_fHPCur > 0) {
								lc_pCI.SetPos(lc_fX, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							}							
						}					
					}

					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) { 
						CharInfo lc_pWagon;
						if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateWagon(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", (int)AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, -1);
						} else {
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078732L, "woodhorse_walk_0001.png", (int)AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, -1, null);
						}
						AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon(lc_pWagon.m_iID);
					}else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) { 
						AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 0;
						AppDelegate.sharedAppDelegate().g_GI.iTowerPointEnemy = 0;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
					
					AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick = 0;

					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) { 

						// refill empty destiny boxes with a random unit or mace
						for (lc_i = 0; lc_i < 9; lc_i++) {
							if (AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] == 0) { 
								// This is a roughly even coin flip between a unit and a mace. If
								// the chosen source returns 0 or less, the box stays empty.
								if (((int)(Math.random() * 10000)) % 2 == 0) { 										
									int lc_iNum = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetUnitNum();
									if (lc_iNum > 0) {
										AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = lc_iNum;
									}
								} else { 
									int lc_iNum = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetMaceNum();
									if (lc_iNum > 0) {
										long lc_dwGrade = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetMaceGrade(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage); 
										// The mace item ID is built from a fixed category, the
										// grade for the current stage, and the mace number.
										AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, lc_dwGrade, lc_iNum); 
									}									
								}							
							}
						}							

					} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) { 
						// Play kind 3 starts this tick at -1 instead of the 0 set above.
						AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick = -1;
					}
				}
				break;
			case 30:
				{
					TutorialStepProc(_dt);
				}
				return true;
			case 31: 
				// Game kind 2 skips quest setup and goes straight to the intro in step 4.
				if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
					m_iGameStep = 4;								
					m_ctGameStepTime = 0;		
					return true;
				}							
				if (m_ctGameStepTime == 0) {
					AppDelegate.sharedAppDelegate().m_pQuestManager.InitQuest();
				}
				// For other kinds, the quest is initialised once and the step then stays here.
				m_ctGameStepTime += _dt;
				return true;
			default:
				break;
		}
		// Steps that break, and unknown steps, report false.
		return false;
	}
}
