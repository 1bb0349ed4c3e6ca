package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;

public class GameManager
{
	public int m_iPlayerID;
	public CharInfo m_pPlayer;
	public int m_iGameStep;
	public int m_iTutorialStep;
	public float m_fFoodCur;
	public float m_fFoodMax;
	public float m_fManaCur;
	public float m_fManaMax;
	public float [][] m_fHelmetValue;
	public float [][] m_fArmorValue;
	public float [][] m_fHorseValue;
	
	
	/**
	 * True only at game step 30 on tutorial steps 2, 6, 10 or 21.
	 */
	public boolean AllowForTutorialPlay()
	{
		boolean lc_bAllow = false;

		if (m_iGameStep == 30)
		{
			if (m_iTutorialStep == 2)
			{
				lc_bAllow = true;
			}
			else if (m_iTutorialStep == 6)
			{
				lc_bAllow = true;
			}
			else if (m_iTutorialStep == 10)
			{
				lc_bAllow = true;
			}
			else if (m_iTutorialStep == 21)
			{
				lc_bAllow = true;
			}
		}

		return lc_bAllow;
	}
	/**
	 * UI states 4 and 5 are reset to 0 even when there is no player. The player is touched only
	 * when m_iPlayerID is 0 or more.
	 */
	protected void StopPlayerAndUpMoveBtn()
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 0);
					
		// 플레이어
		if (m_iPlayerID >= 0)
		{
			CharInfo lc_pCI = m_pPlayer;

			// Hero kind 0 changes only from state 1 to state 0. Other kinds call MoveStop.
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				// 걷는중
				if (lc_pCI.m_iState == 1)
				{
					lc_pCI.ChangeState(0);
				}
			}
			else
			{
				lc_pCI.MoveStop();
			}
		}
	}
	/**
	 * Each getter computes base + step * grade from its table row, with column 0 as the base and
	 * column 1 as the per-grade step. For example, base 5, step 2 and grade 3 give 11.
	 */
	public float GetValue_DarkHelmetArm()
	{
		int lc_iGrade = GetHelmetGrade();
		float lc_fCalc = m_fHelmetValue[0][0] + m_fHelmetValue[0][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetKnight()
	{
		int lc_iGrade = GetHelmetGrade();
		float lc_fCalc = m_fHelmetValue[1][0] + m_fHelmetValue[1][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetWarrior()
	{
		int lc_iGrade = GetHelmetGrade();
		float lc_fCalc = m_fHelmetValue[2][0] + m_fHelmetValue[2][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetMagic()
	{
		int lc_iGrade = GetHelmetGrade();
		float lc_fCalc = m_fHelmetValue[3][0] + m_fHelmetValue[3][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetAssassin()
	{
		int lc_iGrade = GetHelmetGrade();
		float lc_fCalc = m_fHelmetValue[4][0] + m_fHelmetValue[4][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetPropeller()
	{
		int lc_iGrade = GetHelmetGrade();
		float lc_fCalc = m_fHelmetValue[5][0] + m_fHelmetValue[5][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetGold()
	{
		int lc_iGrade = GetHelmetGrade();
		// The result is divided by 100, so base 10, step 5 and grade 2 give 0.2.
		float lc_fCalc = (m_fHelmetValue[6][0] + m_fHelmetValue[6][1] * lc_iGrade) / 100.0f;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetWool()
	{
		int lc_iGrade = GetHelmetGrade();
		float lc_fCalc = m_fHelmetValue[7][0] + m_fHelmetValue[7][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetCook()
	{
		int lc_iGrade = GetHelmetGrade();
		float lc_fCalc = m_fHelmetValue[8][0] + m_fHelmetValue[8][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkHelmetScholar()
	{
		int lc_iGrade = GetHelmetGrade();
		// Uses the same /100 scaling as the gold value.
		float lc_fCalc = (m_fHelmetValue[9][0] + m_fHelmetValue[9][1] * lc_iGrade) / 100.0f;
		return lc_fCalc;
	}
	public float GetValue_DarkArmorArm()
	{
		int lc_iGrade = GetArmorGrade();
		float lc_fCalc = m_fArmorValue[0][0] + m_fArmorValue[0][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkArmorKnight()
	{
		int lc_iGrade = GetArmorGrade();
		float lc_fCalc = m_fArmorValue[1][0] + m_fArmorValue[1][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkArmorWarrior()
	{
		int lc_iGrade = GetArmorGrade();
		float lc_fCalc = m_fArmorValue[2][0] + m_fArmorValue[2][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkArmorMagic()
	{
		int lc_iGrade = GetArmorGrade();
		float lc_fCalc = m_fArmorValue[3][0] + m_fArmorValue[3][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkArmorAssassin()
	{
		int lc_iGrade = GetArmorGrade();
		float lc_fCalc = m_fArmorValue[4][0] + m_fArmorValue[4][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkFootArm()
	{
		int lc_iGrade = GetHorseGrade();
		float lc_fCalc = m_fHorseValue[0][0] + m_fHorseValue[0][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkFootKnight()
	{
		int lc_iGrade = GetHorseGrade();
		// The step is subtracted here, so this value falls as the grade rises. For example, 10 - 2
		// * 3 = 4.
		float lc_fCalc = m_fHorseValue[1][0] - m_fHorseValue[1][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkFootWarrior()
	{
		int lc_iGrade = GetHorseGrade();
		float lc_fCalc = m_fHorseValue[2][0] + m_fHorseValue[2][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkFootMagic()
	{
		int lc_iGrade = GetHorseGrade();
		float lc_fCalc = m_fHorseValue[3][0] + m_fHorseValue[3][1] * lc_iGrade;
		return lc_fCalc;
	}
	public float GetValue_DarkFootAssassin()
	{
		int lc_iGrade = GetHorseGrade();
		float lc_fCalc = m_fHorseValue[4][0] + m_fHorseValue[4][1] * lc_iGrade;
		return lc_fCalc;
	}
	/**
	 * Acts only while item 6,3 is equipped. Mana is capped at m_fManaMax, and then
	 * BtnEnableCalcMace runs for indices 0 to 2.
	 */
	public boolean AddManaForDarkHelmetWarrior(float p_fDamage)
	{
		boolean lc_bRes = false;
		
		if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 3) == true)
		{
			float lc_fCalc = GetValue_DarkHelmetWarrior();
			m_fManaCur += lc_fCalc;
			
			if (m_fManaCur > m_fManaMax)
			{
				m_fManaCur = m_fManaMax;
			}
			
			BtnEnableCalcMace(0);
			BtnEnableCalcMace(1);
			BtnEnableCalcMace(2);
			
			lc_bRes = true;
		}
		
		return lc_bRes;
	}
	/**
	 * Same pattern for food with item 7,3: capped at m_fFoodMax, then BtnEnableCalc runs.
	 */
	public boolean AddFoodForDarkArmorWarrior(float p_fDamage)
	{
		boolean lc_bRes = false;
		
		if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 3) == false)
		{
			return lc_bRes;
		}
		
		float lc_fCalc = GetValue_DarkArmorWarrior();
		m_fFoodCur += lc_fCalc;
		
		if (m_fFoodCur > m_fFoodMax)
		{
			m_fFoodCur = m_fFoodMax;
		}
		
		BtnEnableCalc();
		
		lc_bRes = true;
		
		return lc_bRes;
	}
	public float GetDarkFootWarriorAtk(float p_fDamage)
	{
		float lc_fCalc = p_fDamage * GetValue_DarkFootWarrior();	
		return lc_fCalc;
	}
	/**
	 * Returns false for a null target or when item 8,3 is not equipped.
	 */
	public boolean AttackForDarkFootWarrior(float p_fDamage, CharInfo p_pTarget)
	{
		boolean lc_bRes = false;
		
		// 예외 체크
		if (p_pTarget == null)
		{
			return lc_bRes;
		}
		
		// 또 예외 체크
		if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 3) == false)
		{
			return lc_bRes;
		}
		
		// iIDCount advances before the result of CreateObj is checked, so a null object still uses
		// up an ID.
		ObjInfo lc_pOI = p_pTarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount ++, 17825830L, "eff_burn_0010.png", p_pTarget.m_vPos.x, p_pTarget.m_vPos.y, p_pTarget.m_vPos.z); 		
		if (lc_pOI != null)
		{
			// Attack power is the incoming damage multiplied by the foot warrior value.
			lc_pOI.m_fAttackPower = GetDarkFootWarriorAtk(p_fDamage);
			lc_pOI.m_iTargetForce = p_pTarget.m_iID;
			
			lc_bRes = true;
		}
		
		return lc_bRes;
	}
	
	/**
	 * Grants a first-clear reward once per hero kind and difficulty. Each pair owns one bit of
	 * dwRC, and the bit is set before the reward is built, so later clears return early.
	 */
	public void RewardClearCheck()
	{
		boolean lc_bNeedAdd = false;
	
		AppDelegate.sharedAppDelegate().ReadySurvivalSlotForAddItem();
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 0)
			{
				// Hero kind 0 uses bits 0x1 to 0x1000 and other kinds use 0x10000 to 0x10000000,
				// one nibble per difficulty 0 to 3.
				if ((AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC & 1L) == 0)
				{
					lc_bNeedAdd = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC | 1L;
				}
			}
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 1)
			{
				if ((AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC & 0x10L) == 0)
				{
					lc_bNeedAdd = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC | 0x10L;
				}
			}
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 2)
			{
				if ((AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC & 0x100L) == 0)
				{
					lc_bNeedAdd = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC | 0x100L;
				}
			}
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 3)
			{
				if ((AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC & 0x1000L) == 0)
				{
					lc_bNeedAdd = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC | 0x1000L;
				}
			}
		}
		else
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 0)
			{
				if ((AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC & 0x10000L) == 0)
				{
					lc_bNeedAdd = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC | 0x10000L;
				}
			}
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 1)
			{
				if ((AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC & 0x100000L) == 0)
				{
					lc_bNeedAdd = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC | 0x100000L;
				}
			}
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 2)
			{
				if ((AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC & 0x1000000L) == 0)
				{
					lc_bNeedAdd = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC | 0x1000000L;
				}
			}
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 3)
			{
				if ((AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC & 0x10000000L) == 0)
				{
					lc_bNeedAdd = true;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwRC | 0x10000000L;
				}
			}			
		}
		
		// 보상 추가
		if (lc_bNeedAdd == false)
		{
			return;
		}
		
		// 세 종류 중 하나를 1/3 확률로 선택
		int lc_iR = ((int)(Math.random() * 10000)) % 900;
		long lc_dwKind;
		int lc_iNum;
		
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			if (lc_iR < 300)
			{
				lc_dwKind = 1073741824L;
				// The count is 1 to 9 in the first band and 1 to 5 in the other two.
				lc_iNum = ((int)(Math.random() * 10000)) % 9;
				lc_iNum = lc_iNum + 1;
			}
			else if (lc_iR < 600)
			{
				lc_dwKind = 536870912L;
				lc_iNum = ((int)(Math.random() * 10000)) % 5;
				lc_iNum = lc_iNum + 1;
			}
			else
			{
				lc_dwKind = 2147483648L;
				lc_iNum = ((int)(Math.random() * 10000)) % 5;
				lc_iNum = lc_iNum + 1;
			}
		}
		else
		{
			if (lc_iR < 300)
			{
				lc_dwKind = 2415919104L;
				lc_iNum = ((int)(Math.random() * 10000)) % 9;
				lc_iNum = lc_iNum + 1;
			}
			else if (lc_iR < 600)
			{
				lc_dwKind = 2684354560L;
				lc_iNum = ((int)(Math.random() * 10000)) % 5;
				lc_iNum = lc_iNum + 1;
			}
			else
			{
				lc_dwKind = 2952790016L;
				lc_iNum = ((int)(Math.random() * 10000)) % 5;
				lc_iNum = lc_iNum + 1;
			}
		}

		// 아이템 추가
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(lc_dwKind, 0L, lc_iNum);
		
		// 디스플레이
		AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp = lc_dwItemID;
		
		int lc_iSlot;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// Hero kind 0 stores the reward in slot 3, other kinds in slot 7.
			lc_iSlot = 3;
		}
		else
		{
			lc_iSlot = 7;
		}
		
		int lc_i;
		// A zero entry marks a free cell, and the scan stops at the first one within 100 cells.
		for (lc_i = 0; lc_i < 100; lc_i ++)
		{
			if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot].dwInven[lc_i] == 0)
			{
				break;
			}
		}
				
		// lc_i reaches 100 only when no free cell was found, and then nothing is written.
		if (lc_i < 100)
		{
			AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot].dwInven[lc_i] = lc_dwItemID;
		}		
	}
	/**
	 * Two gems per grade counted from 1, so grade 0 needs 2 and grade 4 needs 10.
	 */
	public int GetNeedUpgrageGem(int p_iGrade)
	{
		int lc_iNeedGem = (p_iGrade + 1) * 2;
		return lc_iNeedGem;
	}
}
