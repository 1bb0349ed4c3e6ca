package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;
import com.my.Char.ObjInfo;
import org.cocos2d.types.CGPoint;

public class GameManager {
	
	public int m_iPlayerID;
	public CharInfo m_pPlayer;

	public float m_fManaCur;
	public float m_fManaMax;

	public int m_iKillCount;

	public float m_fFoodCur;
	public float m_fFoodMax;

	public float m_fNeedTickPassSword;
	
	public int	m_iSVVCurWave;

	public float[][]	m_fHelmetValue;
	public float[][]	m_fArmorValue;
	public float[][]	m_fHorseValue;
	
	public int 			m_iFriendRank[];

	/**
	 * Hides all three speed buttons first, so at most one is shown, and only in game kind 2.
	 */
	public void FastBtnShow(boolean p_bShow)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 2);
		if(false != p_bShow && 2 == AppDelegate.sharedAppDelegate().g_GI.gkGameKind)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul >= 3)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 0);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul >= 1.5f)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 0);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 0);
			}
		}
	}

	/**
	 * Maps a kill count to a fraction from 0 to 1 against the survival kill table. If iSVVKill1st
	 * is 0 the result is always 0. A count at or above iSVVKill1st gives exactly 1.
	 */
	public float GetSvvKillValue(int p_iKill)
	{
		float lc_fCalc = 0;

		if(0 != AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st)
		{
			if(p_iKill >= AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st)
			{
				lc_fCalc = 1;
			}
			else
			{
				int lc_i;
				// If either of the first two table entries is zero, the table is ignored and the
				// result is a straight kill/iSVVKill1st ratio.
				if(0 == AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[0] || 0 == AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[1])
				{
					lc_fCalc = p_iKill/(float)AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st; 

				}
				else
				{
					// check index
					for(lc_i = 1 ; lc_i < 10 ; lc_i++)
					{
						// Expects iSVVKillTen to fall from index 0 downward. Index 0 is never
						// tested here and serves only as the upper bound for index 1.
						if(p_iKill > AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i])
						{
							break;
						}
					}

					float lc_fPercentBase = 0;
					float lc_fA = 0;
					float lc_fB = 0;
					if(lc_i >= 10)
					{
						// Below every entry down to index 9 the share is kill/ten[9]/10. With
						// ten[9]=10 and 5 kills that is 0.05.
						lc_fPercentBase = 0;

						lc_fA = p_iKill;
						lc_fB = AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[9];

					}
					else
					{
						// Each table step is worth a tenth. Example: ten[0]=100, ten[1]=90,
						// ten[2]=80 and 85 kills stop at index 2, giving 0.8 + (85-80)/(90-80)/10
						// = 0.85.
						lc_fPercentBase = (10-lc_i)/(float)10;

						lc_fA = p_iKill - AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
						lc_fB = AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i-1] - AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
					}
					// Guards the division when neighbouring entries are equal or rise instead of
					// fall.
					if(lc_fB <= 0) lc_fB = 1;

					lc_fCalc = lc_fPercentBase + (float)((lc_fA)/lc_fB/10);

				}
			}
		}

		return lc_fCalc;
	}

	/**
	 * Slots 0 to 99 hold friend IDs in rank order, and slot 100 holds the result of
	 * FriendRankCalcMine.
	 */
	public void FriendRankReset()
	{
		for(int lc_i = 0 ; lc_i < 101 ; lc_i++)
		{
			FriendRankSet(lc_i, -100);
		}
	}
	public void FriendRankSet(int p_iRank, int p_iID)
	{
		if(p_iRank >= 0 && p_iRank < 101)
		{
			m_iFriendRank[p_iRank] = p_iID;
		}
	}
	/**
	 * Out-of-range ranks read as -100, the same as an empty slot.
	 */
	public int FriendRankGet(int p_iRank)
	{
		int lc_iReturn = -100;

		if(p_iRank >= 0 && p_iRank < 101)
		{
			lc_iReturn = m_iFriendRank[p_iRank];
		}

		return lc_iReturn;
	}
	/**
	 * Stores in slot 100 how many listed friends rank ahead of this player. Ranking is by more
	 * kills, then higher wave, then shorter play time. A full tie counts the friend as ahead.
	 */
	public void FriendRankCalcMine(boolean p_bTop5, boolean p_bWithSvrData)
	{
		if(AppDelegate.sharedAppDelegate().FacebookHasData() == false)
		{
			return;
		}
		
		FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
		int lc_iKill	= lc_pFIMine.m_iKill;
		int lc_iWave	= lc_pFIMine.m_iWave;
		long lc_dwSec	= lc_pFIMine.m_dwPlaySec;

		if(AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind == 3 || AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
		{
			// Without server data, a better score from the current session overwrites the stored
			// own record, so later rankings see it too.
			if(p_bWithSvrData == false)
			{
				if(m_iKillCount > lc_iKill
						|| (m_iKillCount == lc_iKill && m_iSVVCurWave > lc_iWave)
						|| (m_iKillCount == lc_iKill && m_iSVVCurWave == lc_iWave && AppDelegate.sharedAppDelegate().g_GI.dwPlaySec < lc_dwSec))
				{
					lc_iKill = m_iKillCount;
					lc_iWave = m_iSVVCurWave;
					lc_dwSec = AppDelegate.sharedAppDelegate().g_GI.dwPlaySec;

					lc_pFIMine.m_iKill = lc_iKill;
					lc_pFIMine.m_iWave = lc_iWave;
					lc_pFIMine.m_dwPlaySec = lc_dwSec;
				}
				
			}
		}
		
		int lc_iMaxRank = 100;
		if(p_bTop5 == true)
		{
			lc_iMaxRank = 5;
		}

		int lc_iCnt = 0;
		int lc_i = 0;
		while(lc_i < lc_iMaxRank)
		{
			int lc_iID = FriendRankGet(lc_i);
			// A negative ID marks the end of the filled list; FriendRankReset fills every slot
			// with -100.
			if(lc_iID < 0)
			{
				break;
			}

			FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
			// The player's own entry is skipped so it never counts as ahead of itself.
			if(null != lc_pFI && lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == false)
			{
				if(lc_iKill > lc_pFI.m_iKill
						|| (lc_iKill == lc_pFI.m_iKill && lc_iWave > lc_pFI.m_iWave)
						|| (lc_iKill == lc_pFI.m_iKill && lc_iWave == lc_pFI.m_iWave && lc_dwSec < lc_pFI.m_dwPlaySec))
				{
					break;
				}
				else
				{
					lc_iCnt++;
				}
			}
			lc_i++;
		}

		FriendRankSet(100, lc_iCnt);
	}
	/**
	 * Replaces the stored own score only when the session beats it by the same kill, wave and time
	 * order used in ranking. Returns early if there is no own info or UID.
	 */
	public void DecideFBScore()
	{
		FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		if(null == lc_pFI)
		{
			return;
		}

		String lc_pUID = lc_pFI.GetUID();
		if(null == lc_pUID)
		{
			return;
		}

		if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true)
		{
			boolean lc_bNeedChange = false;
			
			if(m_iKillCount > lc_pFI.m_iKill)
			{
				lc_bNeedChange = true;
			}
			else if(m_iKillCount == lc_pFI.m_iKill && m_iSVVCurWave > lc_pFI.m_iWave)
			{
				lc_bNeedChange = true;
			}
			else if(m_iKillCount == lc_pFI.m_iKill && m_iSVVCurWave == lc_pFI.m_iWave && AppDelegate.sharedAppDelegate().g_GI.dwPlaySec < lc_pFI.m_dwPlaySec)
			{
				lc_bNeedChange = true;
			}
			
			if(lc_bNeedChange == true)
			{
				lc_pFI.m_iKill = m_iKillCount;	
				lc_pFI.m_iWave = m_iSVVCurWave;	
				lc_pFI.m_dwPlaySec = AppDelegate.sharedAppDelegate().g_GI.dwPlaySec;
			}
		}

	}

	public float GetMulVal_JumpMoveSpeed_Dfct()
	{
		float lc_fMul = 1;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		
		if(2 == AppDelegate.sharedAppDelegate().g_GI.gkGameKind)
		{
			lc_iDfct = 1;
		}

		// Difficulty 1 and unknown values keep 1.0; game kind 2 always uses it.
		switch(lc_iDfct)
		{
		case 0:
			lc_fMul = 0.95f;
			break;

		case 2:
			lc_fMul = 1.05f;
			break;

		case 3:
			lc_fMul = 1.1f;
			break;
		}

		return lc_fMul;
	}

	public void BossEventShow(boolean p_bShow)
	{
		int lc_iX = 0;
		int lc_iY = 0;
		if(false != p_bShow)
		{
			// scroll layer fix
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
			AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY));
			
			// calc font pos

			lc_iX = 480/2;
			lc_iY = 320/2;
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232	, lc_iX, lc_iY);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(233	, lc_iX, lc_iY);
			
			// show
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232	, 0);		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(233	, 0);		
			
			// set mode
			AppDelegate.sharedAppDelegate().g_GI.bBossEvent		= true;
			AppDelegate.sharedAppDelegate().g_GI.fBossEventTick	= -1;

			// The game stays paused until BossEventShow(false) clears the mode.
			AppDelegate.sharedAppDelegate().g_GI.bPause = true;
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232	, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(233	, 2);
			
			AppDelegate.sharedAppDelegate().g_GI.bBossEvent = false;
			AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = -1;

			AppDelegate.sharedAppDelegate().g_GI.bPause = false;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
		}
	}

	protected boolean NeedPassSword()
	{
		boolean lc_bNeed = false;
		
		// No hero kind, no player ID or no player object means nothing to sync.
		if(0 == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind || m_iPlayerID < 0 || null == m_pPlayer)
		{
			return lc_bNeed;
		}
		
		if(m_fNeedTickPassSword > 0)
		{
			lc_bNeed = true;
		}
		else if(35 == m_pPlayer.m_iState && false == m_pPlayer.m_bPassSync)
		{
			lc_bNeed = true;
		}
		else if(36 == m_pPlayer.m_iState && false == m_pPlayer.m_bPassSync)
		{
			lc_bNeed = true;
		}
		else if(39 == m_pPlayer.m_iState && false == m_pPlayer.m_bTransformed)
		{
			lc_bNeed = true;
		}
		
		return lc_bNeed;
	}

	/**
	 * Returns 50 plus the start of the farthest checkpoint tile already passed, or 50 if none has
	 * been reached. iBaseW must be nonzero, since integer division by zero throws. Example: iBaseW
	 * 32 at x 1000 is tile 31; with R1=40 and R2=25 the result is 50+25*32=850.
	 */
	public float JumpGetRestartPosX(float p_fCurX)
	{
		float lc_fDestX = 50;
		
		int lc_iBaseW = (int)AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
		int lc_iR5 = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyCastleHP;		// last
		int lc_iR4 = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit01;
		int lc_iR3 = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit01Percent;
		int lc_iR2 = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit02;
		int lc_iR1 = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit02Percent;
		
		int lc_iLast = (int)p_fCurX / lc_iBaseW;
		// Checked from R1 down, so R1 must be the farthest checkpoint for the first match to be
		// the nearest one behind the player.
		if(lc_iLast >= lc_iR1)
		{
			lc_fDestX += (lc_iR1 * lc_iBaseW);
		}
		else if(lc_iLast >= lc_iR2)
		{
			lc_fDestX += (lc_iR2 * lc_iBaseW);
		}
		else if(lc_iLast >= lc_iR3)
		{
			lc_fDestX += (lc_iR3 * lc_iBaseW);
		}
		else if(lc_iLast >= lc_iR4)
		{
			lc_fDestX += (lc_iR4 * lc_iBaseW);
		}
		else if(lc_iLast >= lc_iR5)
		{
			lc_fDestX += (lc_iR5 * lc_iBaseW);
		}
		
		return lc_fDestX;
	}

	// for equip item
	protected int GetHelmetGrade()
	{
		// An item ID of 0 means the slot is empty, which counts as grade 0.
		long dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(6);
		if(0 == dwItemID)
		{
			return 0;
		}

		return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(dwItemID);
	}
	protected int GetArmorGrade()
	{
		long dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(7);
		if(0 == dwItemID)
		{
			return 0;
		}

		return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(dwItemID);
	}
	protected int GetHorseGrade()
	{
		long dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(8);
		if(0 == dwItemID)
		{
			return 0;
		}

		return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(dwItemID);
	}


	protected float GetValue_HelmetArm()
	{
		int lc_iGrade = GetHelmetGrade();
		
		// Each value is row[0] + row[1]*grade, for example 10 + 2*3 = 16 at grade 3.
		float lc_fCalc = m_fHelmetValue[0][0] + m_fHelmetValue[0][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_HelmetKnight()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[1][0] + m_fHelmetValue[1][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_HelmetWizard()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[2][0] + m_fHelmetValue[2][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_HelmetWarrior()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[3][0] + m_fHelmetValue[3][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_HelmetNecro()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[4][0] + m_fHelmetValue[4][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_HelmetPropeller()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[5][0] + m_fHelmetValue[5][1]*lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_HelmetGold()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[6][0] + m_fHelmetValue[6][1]*lc_iGrade;

		// Divided by 100 to turn a percent into a fraction, as in GetValue_HelmetScholar.
		return (lc_fCalc/100);
	}
	protected float GetValue_HelmetWool()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[7][0] + m_fHelmetValue[7][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_HelmetCook()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[8][0] + m_fHelmetValue[8][1]*lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_HelmetScholar()
	{
		int lc_iGrade = GetHelmetGrade();
		
		float lc_fCalc = m_fHelmetValue[9][0] + m_fHelmetValue[9][1]*lc_iGrade;
		return (lc_fCalc/100);
	}

	protected float GetValue_ArmorArm()
	{
		int lc_iGrade = GetArmorGrade();
		
		float lc_fCalc = m_fArmorValue[0][0] + m_fArmorValue[0][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_ArmorKnight()
	{
		int lc_iGrade = GetArmorGrade();
		
		float lc_fCalc = m_fArmorValue[1][0] + m_fArmorValue[1][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_ArmorWizard()
	{
		int lc_iGrade = GetArmorGrade();
		
		float lc_fCalc = m_fArmorValue[2][0] + m_fArmorValue[2][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_ArmorWarrior()
	{
		int lc_iGrade = GetArmorGrade();
		
		float lc_fCalc = m_fArmorValue[3][0] + m_fArmorValue[3][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_ArmorNecro()
	{
		int lc_iGrade = GetArmorGrade();
		
		float lc_fCalc = m_fArmorValue[4][0] + m_fArmorValue[4][1]*lc_iGrade;
		return lc_fCalc;
	}
	
	public float GetValue_HorseArm()
	{
		int lc_iGrade = GetHorseGrade();
		
		float lc_fCalc = m_fHorseValue[0][0] + m_fHorseValue[0][1]*lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_HorseKnight()
	{
		int lc_iGrade = GetHorseGrade();
		
		// This value falls as the grade rises.
		float lc_fCalc = m_fHorseValue[1][0] - m_fHorseValue[1][1]*lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_HorseUnicorn()
	{
		int lc_iGrade = GetHorseGrade();
		
		float lc_fCalc = m_fHorseValue[2][0] + m_fHorseValue[2][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_HorseIron()
	{
		int lc_iGrade = GetHorseGrade();
		
		float lc_fCalc = m_fHorseValue[3][0] + m_fHorseValue[3][1]*lc_iGrade;
		return lc_fCalc;
	}
	protected float GetValue_HorseSkull()
	{
		int lc_iGrade = GetHorseGrade();
		
		float lc_fCalc = m_fHorseValue[4][0] + m_fHorseValue[4][1]*lc_iGrade;
		return lc_fCalc;
	}

	public boolean AddManaForHelmetWarrior(float p_fDamage)
	{
		boolean lc_bAdded = false;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 4))
		{
			float lc_fCalc = GetValue_HelmetWarrior();
			m_fManaCur += lc_fCalc;
			// Clamped to the maximum, yet the call still reports true when mana was already full.
			if(m_fManaCur > m_fManaMax)
			{
				m_fManaCur = m_fManaMax;
			}

			// Mana changed, so every mace button's enabled state is recomputed.
			BtnEnableCalcMace(0);
			BtnEnableCalcMace(1);
			BtnEnableCalcMace(2);
			
			lc_bAdded = true;
		}

		return lc_bAdded;
	}

	public boolean AddManaForHelmetNecro()
	{
		boolean lc_bAdded = false;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 5))
		{
			float lc_fCalc = GetValue_HelmetNecro();
			m_fManaCur += lc_fCalc;
			if(m_fManaCur > m_fManaMax)
			{
				m_fManaCur = m_fManaMax;
			}

			BtnEnableCalcMace(0);
			BtnEnableCalcMace(1);
			BtnEnableCalcMace(2);
			
			lc_bAdded = true;
		}

		return lc_bAdded;
	}

	public boolean AddFoodForArmorWarrior(float p_fDamage)
	{
		boolean lc_bAdded = false;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 4))
		{
			float lc_fCalc = GetValue_ArmorWarrior();
			m_fFoodCur += lc_fCalc;
			if(m_fFoodCur > m_fFoodMax)
			{
				m_fFoodCur = m_fFoodMax;
			}

			BtnEnableCalc();
			
			lc_bAdded = true;
		}

		return lc_bAdded;
	}

	public boolean AddFoodForArmorNecro()
	{
		boolean lc_bAdded = false;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 5))
		{
			float lc_fCalc = GetValue_ArmorNecro();
			m_fFoodCur += lc_fCalc;
			if(m_fFoodCur > m_fFoodMax)
			{
				m_fFoodCur = m_fFoodMax;
			}

			BtnEnableCalc();
			
			lc_bAdded = true;
		}

		return lc_bAdded;
	}

	public boolean AddHPForHorseSkull()
	{
		boolean lc_bAdded = false;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 5))
		{
			// Heals only a living player, so this never revives.
			if(m_pPlayer.m_fHPCur > 0)
			{
				float lc_fCalc = GetValue_HorseSkull();
				m_pPlayer.m_fHPCur += lc_fCalc;
				if(m_pPlayer.m_fHPCur > m_pPlayer.m_fHPMax)
				{
					m_pPlayer.m_fHPCur = m_pPlayer.m_fHPMax;
				}

				lc_bAdded = true;
			}
		}

		return lc_bAdded;
	}

	protected float GetHorseIronAtk(float p_fDamage)
	{
		float lc_fDamage = p_fDamage * GetValue_HorseIron();
		return lc_fDamage;
	}
	public boolean AttackForHorseIron(float p_fDamage, CharInfo p_pTarget)
	{
		boolean lc_bAdded = false;
		
		if(null == p_pTarget)
		{
			return lc_bAdded;
		}

		if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 4))
		{
			// The post-increment gives each spawned object a fresh ID. The effect starts at the
			// target's position and is aimed at the target's ID.
			ObjInfo lc_pOI = p_pTarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825829L, "eff_burn_0010.png", p_pTarget.m_vPos.x, p_pTarget.m_vPos.y, p_pTarget.m_vPos.z);
			if(null != lc_pOI)
			{
				lc_pOI.m_fAttackPower = GetHorseIronAtk(p_fDamage);
				lc_pOI.m_iTargetForce = p_pTarget.m_iID;
				lc_bAdded = true;
			}
		}
		
		return lc_bAdded;
		
	}

}
