package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import com.my.Struct.GAMESAVESLOTINFO;
import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;

public class GameManager {
	
	/**
	 * This list must be assigned before any add or proc call, since this class never creates it.
	 */
	public ArrayList<DFInfo> m_pAchieveDispList;
	

	/**
	 * Grants achievement kind p_iKind, from 0 to 40, at most once. Kinds outside that range, and
	 * kinds already set in cAchieve, are ignored. Kinds that have no case here are never granted
	 * by this method.
	 */
	public void AchieveCheckAndShow(int p_iKind){
		if(p_iKind >= 0 && p_iKind < 41){
			// This early return is what keeps the gem reward from being paid twice.
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] > 0)return;
			boolean lc_bAchieve = false;
			int lc_iShowLayer = 0;
			switch(p_iKind){
			case 0:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime <= 60.0f)lc_bAchieve = true;
				break;
			case 1:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve >= 2)lc_bAchieve = true;
				break;
			case 2:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve >= 100)lc_bAchieve = true;
				break;
			case 3:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078721L)lc_bAchieve = true;
				break;
			case 4:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078722L)lc_bAchieve = true;
				break;
			case 5:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078723L)lc_bAchieve = true;
				break;
			case 6:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078724L)lc_bAchieve = true;
				break;
			case 7:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078725L)lc_bAchieve = true;
				break;
			case 8:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078726L)lc_bAchieve = true;
				break;
			case 9:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078727L)lc_bAchieve = true;
				break;
			case 10:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078728L)lc_bAchieve = true;
				break;
			case 11:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078729L)lc_bAchieve = true;
				break;
			case 12:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078730L)lc_bAchieve = true;
				break;
			case 13:
				lc_iShowLayer = 1;
				if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] >= 200)lc_bAchieve = true;
				break;
			case 14:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 4)
						lc_iShowLayer = 4;
					else if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 1)
						lc_iShowLayer = 5;
					else if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 9)
						lc_iShowLayer = 2;
					lc_bAchieve = true;
				}
				break;
			case 15:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					lc_bAchieve = true;
					for(int lc_i=0;lc_i<9;lc_i++){
						if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] <= 0){
							lc_bAchieve = false;
							break;
						}
					}
					lc_iShowLayer = 3;
				}
				break;
			case 16:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[0] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 17:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[1] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 18:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[2] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 19:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[3] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 20:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[5] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 21:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[4] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 22:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[6] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 23:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[7] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 24:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[8] >= 20)lc_bAchieve = true;
					lc_iShowLayer = 3;
				}
				break;
			case 25:
				if(GetStarCountAll() >= 360)lc_bAchieve = true;
				lc_iShowLayer = 1;
				break;
			case 26:
				if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2)lc_iShowLayer = 1;
				else lc_iShowLayer = 4;
				if(AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 1000000)lc_bAchieve = true;
				break;
			case 27:
				if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2)lc_iShowLayer = 1;
				else lc_iShowLayer = 4;
				if(AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 10000000)lc_bAchieve = true;
				break;
			case 28:
				if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2)lc_iShowLayer = 1;
				else lc_iShowLayer = 4;
				if(AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 100000000)lc_bAchieve = true;
				break;
			case 39:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
					if(IsCleardAllStage())lc_bAchieve = true;
					lc_iShowLayer = 1;
				}
				break;
			case 40:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
					lc_iShowLayer = 2;
					lc_bAchieve = true;
				}
				break;
			}
			if(lc_bAchieve){
				AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] = 1;
				AppDelegate.sharedAppDelegate().AddGem(AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[p_iKind]);
				// a show layer of 0 means the achievement is granted without a popup
				if(lc_iShowLayer != 0)AddAchieveDisp(p_iKind, lc_iShowLayer);
			}
		}
	}
	
	/**
	 * Queues one popup: m_dwVal holds the kind, m_fVal the seconds shown so far, m_iVal stays -1
	 * until the popup is shown, and m_iVal2 holds the show layer.
	 */
	protected void AddAchieveDisp(int p_iKind, int p_iShowLayer){
		DFInfo lc_pDFI = new DFInfo();
		lc_pDFI.m_dwVal = p_iKind;
		lc_pDFI.m_fVal = 0;
		lc_pDFI.m_iVal = -1;
		lc_pDFI.m_iVal2 = p_iShowLayer;
		m_pAchieveDispList.add(lc_pDFI);
	}
	
	/**
	 * Runs each frame as a queue of achievement popups: only the head entry is shown and timed, so
	 * later entries wait until it is removed.
	 */
	public void AchieveDispProc(float t){
		int lc_iMax = m_pAchieveDispList.size();
		if(lc_iMax > 0){
			DFInfo lc_pDFI;
			// drop the first entry that has been shown for 4 seconds
			for(int lc_i=0;lc_i<lc_iMax;lc_i++){
				lc_pDFI = m_pAchieveDispList.get(lc_i);
				if(lc_pDFI.m_fVal >= 4.0f){
					// 41 lies one past the last kind index, 40, and is what gets written when a
					// popup expires.
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = 41;
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
					m_pAchieveDispList.remove(lc_pDFI);
					break;
				}
			}
			lc_iMax = m_pAchieveDispList.size();
			if(lc_iMax > 0){
				lc_pDFI = m_pAchieveDispList.get(0);
				// An entry not yet shown is published once and the method returns, so its timer
				// starts on the next frame.
				if(lc_pDFI.m_fVal == 0 && lc_pDFI.m_iVal < 0){
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = (int) lc_pDFI.m_dwVal;
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
					lc_pDFI.m_iVal = (int) lc_pDFI.m_dwVal;
					return;
				}
				// Time counts only after the entry has been shown, because m_iVal is set to the
				// kind (0 or more) at that point.
				if(lc_pDFI.m_iVal >= 0) lc_pDFI.m_fVal += t;
			}
		}
	}
	
	/**
	 * Grants achievements from the saved data of slot 0 to 2 without queuing any popup. It returns
	 * true if at least one was newly granted, and false for any other slot.
	 */
	public boolean AchieveCheckForSavedSlot(int p_iSlot){
		boolean lc_bRet = false;
		if(p_iSlot >= 0 && p_iSlot < 3){
			GAMESAVESLOTINFO lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[p_iSlot];
			for(int lc_iKind=0;lc_iKind<41;lc_iKind++){
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_iKind] > 0)continue;
				boolean lc_bAchieve = false;
				switch(lc_iKind){
				// Kinds 3 to 12 look at stage index 12*(kind-2)-1, so kind 3 checks stage 11 and
				// kind 12 checks stage 119.
				case 3:
					if(lc_pSlot.iStageStar[11] > 0)lc_bAchieve = true;
					break;
				case 4:
					if(lc_pSlot.iStageStar[23] > 0)lc_bAchieve = true;
					break;
				case 5:
					if(lc_pSlot.iStageStar[35] > 0)lc_bAchieve = true;
					break;
				case 6:
					if(lc_pSlot.iStageStar[47] > 0)lc_bAchieve = true;
					break;
				case 7:
					if(lc_pSlot.iStageStar[59] > 0)lc_bAchieve = true;
					break;
				case 8:
					if(lc_pSlot.iStageStar[71] > 0)lc_bAchieve = true;
					break;
				case 9:
					if(lc_pSlot.iStageStar[83] > 0)lc_bAchieve = true;
					break;
				case 10:
					if(lc_pSlot.iStageStar[95] > 0)lc_bAchieve = true;
					break;
				case 11:
					if(lc_pSlot.iStageStar[107] > 0)lc_bAchieve = true;
					break;
				case 12:
					if(lc_pSlot.iStageStar[119] > 0)lc_bAchieve = true;
					break;
				case 13:
					if(lc_pSlot.iSkillLevelCur[0] >= 200)lc_bAchieve = true;
					break;
				case 15:
					// The hero-kind check reads the live g_GI, not the slot being checked.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						lc_bAchieve = true;
						for(int lc_i=0;lc_i<9;lc_i++){
							if(lc_pSlot.iUnitLevel[lc_i] <= 0){
								lc_bAchieve = false;
								break;
							}
						}
					}
					break;
				case 16:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[0] >= 20)lc_bAchieve = true;
					}
					break;
				case 17:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[1] >= 20)lc_bAchieve = true;
					}
					break;
				case 18:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[2] >= 20)lc_bAchieve = true;
					}
					break;
				case 19:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[3] >= 20)lc_bAchieve = true;
					}
					break;
				case 20:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[5] >= 20)lc_bAchieve = true;
					}
					break;
				case 21:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[4] >= 20)lc_bAchieve = true;
					}
					break;
				case 22:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[6] >= 20)lc_bAchieve = true;
					}
					break;
				case 23:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[7] >= 20)lc_bAchieve = true;
					}
					break;
				case 24:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_pSlot.iUnitLevel[8] >= 20)lc_bAchieve = true;
					}
					break;
				case 25:
					{
						int lc_iCnt = 0;
						for(int lc_j=0;lc_j<120;lc_j++){
							// Negative star values are skipped, so they cannot lower the total
							// across the 120 stages.
							if(lc_pSlot.iStageStar[lc_j] > 0){
								lc_iCnt += lc_pSlot.iStageStar[lc_j];
							}
						}
						if(lc_iCnt >= 360)lc_bAchieve = true;
					}
					break;
				case 26:
					if(lc_pSlot.iCurGold >= 1000000)lc_bAchieve = true;
					break;
				case 27:
					if(lc_pSlot.iCurGold >= 10000000)lc_bAchieve = true;
					break;
				case 28:
					if(lc_pSlot.iCurGold >= 100000000)lc_bAchieve = true;
					break;
				}
				if(lc_bAchieve){
					lc_bRet = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_iKind] = 1;
					AppDelegate.sharedAppDelegate().AddGem(AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[lc_iKind]);
				}
			}
		}
		return lc_bRet;
	}
	
	/**
	 * Waves are 1-based. The first iSVVWavePreCnt waves return 0, and after that the count rises
	 * by one for every iSVVWaveLoopCnt waves. With pre 5 and loop 3, wave 6 gives 1, wave 8 gives
	 * 1 and wave 9 gives 2. Past the pre waves, a loop count of 0 throws ArithmeticException.
	 */
	public int GetWaveRepeatNum(int p_iCurWave){
		int lc_iPos = p_iCurWave - 1;
		if(lc_iPos < AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt)return 0;
		return (lc_iPos-AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt)/AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt + 1;
	}
	
	/**
	 * Maps a 1-based wave to a 0-based data row, and rows after the pre waves repeat. With pre 5
	 * and loop 3, wave 6 and wave 9 both give row 5. The same zero loop-count rule applies.
	 */
	protected int GetWaveDBPos(int p_iCurWave){
		int lc_iPos = p_iCurWave - 1;
		if(lc_iPos >= AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt){
			lc_iPos = (lc_iPos-AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt) % AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt;
			lc_iPos += AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		}
		return lc_iPos;
	}
	
	
	/**
	 * Index 0 is left out of this check. The range is indexes 1 to 23 for hero kind 0 and 1 to 24
	 * for any other hero kind.
	 */
	public boolean IsCleardAllSkill(){
		boolean lc_bRet = true;
		int lc_iMax;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)lc_iMax = 24;
		else lc_iMax = 25;
		for(int lc_i=1;lc_i<lc_iMax;lc_i++){
			if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i]){
				lc_bRet = false;
				break;
			}
		}
		return lc_bRet;
	}
	
	public boolean IsCleardAllUnitLevel(){
		boolean lc_bRet = true;
		for(int lc_i=0;lc_i<9;lc_i++){
			if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] < 20){
				lc_bRet = false;
				break;
			}
		}
		return lc_bRet;
	}
	
	/**
	 * p_fMulti must not be 0. Animation delays are scaled by its inverse, so 2 halves every delay.
	 */
	public void PlayFast(float p_fMulti){
		AppDelegate.sharedAppDelegate().g_GI.fTimeMul = p_fMulti;
		AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll(1 / AppDelegate.sharedAppDelegate().g_GI.fTimeMul);
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for(int lc_i=0;lc_i<lc_iMax;lc_i++){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			// Dead characters are left as they are.
			if(lc_pCI.m_fHPCur <= 0)continue;
			if(lc_pCI.CheckKind(65536L)){
				if(lc_pCI.m_pSpEffAura != null){
					// restart the aura animation so it picks up the new delay
					lc_pCI.m_pSpEffAura.stopAllActions();
					
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(485);
					lc_pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
				}
			}
			// Only the idle and move animations are restarted to pick up the new speed; other
			// states keep their running action.
			if(lc_pCI.m_iState == 0)lc_pCI.PlayAniIdle();
			if(lc_pCI.m_iState == 1)lc_pCI.PlayAniMove();
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(int lc_i=0;lc_i<lc_iMax;lc_i++){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
			if(lc_pCI.m_fHPCur <= 0)continue;
			if(lc_pCI.m_iState == 0)lc_pCI.PlayAniIdle();
			if(lc_pCI.m_iState == 1)lc_pCI.PlayAniMove();
		}
	}
}
