package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;
import com.my.Layer.GameScene;
import com.my.UI.UIInfo;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class GameManager {
	public float m_ctMPRegenTime;
	public float m_ctHPRegenTime;
	public float m_fManaCur;
	public float m_fManaMax;
	public float[] m_fRegenValue;
	public float[] m_ctCooltimeAccum = new float[9];
	public int m_iPlayerID;
	public CharInfo m_pPlayer;
	public void CooltimeAni(int p_iUIID,float p_fTime)	{
		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(542);
		if(pAI != null)
		{
			// UI IDs 21..29 map to cooldown slots 0..8 (AniEndC01 writes slot 0). Any other ID
			// starts no animation, and if animation 542 is missing, no slot is ever marked ready.
			switch(p_iUIID)
			{
			case 21:	//C01
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC01")));
				break;
			case 22:	//C02
				// The finish callback is looked up by its method name, so renaming any
				// AniEndC01..AniEndC09 breaks it at run time with no compile error.
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC02")));
				break;
			case 23:	//C03
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC03")));
				break;
			case 24:	//C04
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC04")));
				break;
			case 25:	//C05
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC05")));
				break;
			case 26:	//C06
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC06")));
				break;
			case 27:	//C07
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC07")));
				break;
			case 28:	//C08
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC08")));
				break;
			case 29:	//C09
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC09")));
				break;
			}
		}
	}
	
	protected void SkillCooltimeAni(int p_iUIID,float p_fTime)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
	}
	public void AniEnd(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		BtnEnableCalc();
	}
	public void AniEndC01(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		// 1000 marks the slot as fully cooled down. It passes the check in BtnEnableCalcOne for
		// any required cooldown up to 1000 after the multiplier.
		SetCooltimeAccum(0,1000.0f);
		BtnEnableCalcOne(0);
	}
	public void AniEndC02(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		SetCooltimeAccum(1,1000.0f);
		BtnEnableCalcOne(1);
	}
	public void AniEndC03(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		SetCooltimeAccum(2,1000.0f);
		BtnEnableCalcOne(2);
	}
	public void AniEndC04(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		SetCooltimeAccum(3,1000.0f);
		BtnEnableCalcOne(3);
	}
	public void AniEndC05(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		SetCooltimeAccum(4,1000.0f);
		BtnEnableCalcOne(4);
	}
	public void AniEndC06(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		SetCooltimeAccum(5,1000.0f);
		BtnEnableCalcOne(5);
	}
	public void AniEndC07(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		SetCooltimeAccum(6,1000.0f);
		BtnEnableCalcOne(6);
	}
	public void AniEndC08(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		SetCooltimeAccum(7,1000.0f);
		BtnEnableCalcOne(7);
	}
	public void AniEndC09(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		SetCooltimeAccum(8,1000.0f);
		BtnEnableCalcOne(8);
	}
	public int GetCooltimeAccum(int p_iNum)
	{
		// This truncates toward zero. For example, 2.7 reads as 2, so a slot that needs 3 passes
		// only once the stored value reaches 3.0.
		return (int)m_ctCooltimeAccum[p_iNum];
	}
	public void SetCooltimeAccum(int p_iNum,float p_ctTime)
	{
		// p_iNum must be 0..8, the length of m_ctCooltimeAccum. Other values throw
		// ArrayIndexOutOfBoundsException.
		m_ctCooltimeAccum[p_iNum] = p_ctTime;
	}
	public void ResetCooltimeAccum(int p_iNum)
	{
		m_ctCooltimeAccum[p_iNum] = 0.0f;
	}
	public void BtnEnableCalc()	{
		// The loop covers all 9 slots, matching the size of m_ctCooltimeAccum.
		for(int lc_i = 0; lc_i < 9L; lc_i ++)
		{
			BtnEnableCalcOne(lc_i);
		}
	}
	
	public void BtnEnableCalcOne(int p_iNum)	{
		int lc_i = p_iNum;
		// In play kind 6, slots 1, 4 and 8 use DB rows 292..294 and check only mana. Cooldown and
		// unit level are ignored for them.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
				&& (p_iNum == 1 || p_iNum == 4 || p_iNum == 8))
		{
			int lc_iRow;
			if(p_iNum == 1 )
				lc_iRow = 292;
			else if(p_iNum == 4 )
				lc_iRow = 293;
			else
				lc_iRow = 294;
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);
			if(lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur)
			{
				// Slot n drives UI ID n+12 (12..20). Only states 0 and 2 are switched, so any
				// other state is left alone.
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(p_iNum + 12) == 0)								
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iNum + 12,2);	
			}
			else
			{																			
				// The sound plays only on the 2 -> 0 transition, so a button that is already in
				// state 0 stays silent on repeated calls.
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(p_iNum + 12) == 2)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iNum + 12,0);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(17);							
				}
			}
		}
		else
		{
			DBInfo lc_pDBI;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	{
				// Hero kind 0 reads rows 207..215 and other kinds read 216..224, one row per slot
				// 0..8.
				lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i + 207);
			}
			else{
				lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i + 216);						
			}
			//----------------------------------------------
			//쿨타임 조건 체크
			float lc_ctTime =  AppDelegate.sharedAppDelegate().m_pGameManager.GetCooltimeAccum(lc_i) ;
			// Only hero kind 0 scales the required cooldown by the per-slot multiplier.
			float lc_ctNeedCooltime = (float)lc_pDBI.m_iCooltime ;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_ctNeedCooltime *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime(lc_i);
			// The button is usable only if the m_iMana cost is at most truncated m_fFoodCur, the
			// accumulated time has reached the requirement, and unit level slot+1 is above 0.
			if(lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur 
					|| lc_ctNeedCooltime > lc_ctTime 
					|| AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i+1) <= 0)
			{
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(p_iNum + 12) == 0)	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iNum + 12,2);	
			}
			else
			{
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(p_iNum + 12) == 2)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iNum + 12,0);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(17);							
				}
			}
		}
	}	
	public void BtnEnableCalcMace(int p_iIndex)
	{
		// Mace index i uses UI ID i+1, so maces 0..2 use IDs 1..3.
		int lc_iUIID = p_iIndex + 1;	//num인덱스를 주기 위함..
		if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(p_iIndex))
		{
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID) == 2)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iUIID,0);
			}
			// The gray overlay exists only while layer 2 is current. The cast assumes the current
			// layer's parent is a GameScene.
			if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2 )
			{
				GameScene lc_pGameScene = (GameScene) AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
				lc_pGameScene.MaceGrayShow(p_iIndex, false);
			}
		}
		else
		{
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID) == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iUIID,2);
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2 )
			{
				GameScene lc_pGameScene = (GameScene) AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
				lc_pGameScene.MaceGrayShow(p_iIndex, true);
			}
		}		
	}
	
	protected void HPRegenProc(float t){
		// No regen happens without a player, and none happens while HP is at or below 0.
		if(m_iPlayerID < 0)
			return;
		if(m_pPlayer.m_fHPCur <= 0.0f)
			return;
		//--------------------------------------------------
		if(AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true)
			m_pPlayer.m_fHPCur = m_pPlayer.m_fHPMax; 
		m_ctHPRegenTime += t;
		if(m_ctHPRegenTime < 5.0f){
			return;			
		}
		// Time past 5 s is discarded. For example, 5.3 resets to 0, so 0.3 s is lost.
		m_ctHPRegenTime = 0.0f;
		float lc_fPlus = 0;
		// For hero kind 0, the base amount scales with skill 0's level. Other kinds get it flat.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fPlus = m_fRegenValue[0] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[5] * m_fRegenValue[1];
		else
			lc_fPlus = m_fRegenValue[0] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[5] * m_fRegenValue[1];
		
		m_pPlayer.m_fHPCur += lc_fPlus;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			//Ring,status 연동 스텟
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,5) == true)
			{
				m_pPlayer.m_fHPCur +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,5) == true)
			{
				m_pPlayer.m_fHPCur +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,5) == true)
			{
				m_pPlayer.m_fHPCur +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(5);
			}
			//Equip,status 연동 스텟
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6,2) == true)
			{
				m_pPlayer.m_fHPCur +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HelmetKnight();
			}
		}
		else
		{
			//Ring,status 연동 스텟
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,5) == true)
			{
				m_pPlayer.m_fHPCur +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,5) == true)
			{
				m_pPlayer.m_fHPCur +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,5) == true)
			{
				m_pPlayer.m_fHPCur +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(5);
			}
			//Equip,status 연동 스텟
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6,2) == true)
			{
				m_pPlayer.m_fHPCur +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetKnight();
			}
		}
		// The cap is applied after all ring and helmet bonuses, so HP never exceeds m_fHPMax.
		if(m_pPlayer.m_fHPCur > m_pPlayer.m_fHPMax)
			m_pPlayer.m_fHPCur = m_pPlayer.m_fHPMax;
	}
	protected void MPRegenProc(float t){
		if(m_iPlayerID < 0)
			return;
		// Mana also stops once the player's HP is at or below 0.
		if(m_pPlayer.m_fHPCur <= 0.0f)
			return;
		//--------------------------------------------------		
		if(AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true)
			m_fManaCur = m_fManaMax; 		
		m_ctMPRegenTime += t;
		if(m_ctMPRegenTime < 0.1f){
			return;
		}
		float lc_fCalc;
		// The third regen term uses skill 9 for hero kind 0 and skill 10 for other kinds.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fCalc = m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[3] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9] * m_fRegenValue[4];
		else
			lc_fCalc = m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[3] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10] * m_fRegenValue[4];
		// The hero kind 2 multiplier is applied before ring and equipment bonuses, so those
		// bonuses are not multiplied.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
			lc_fCalc *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraAPFast();
	
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			//Ring,status 연동 스텟
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,8) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,8) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,8) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(5);
			}
			//Equip,status 연동 스텟
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6,3) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HelmetWizard();
			}	
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7,1) == true)
			{
				// The armor bonus is per aura, so with m_iAuraCount 0 it adds nothing.
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_ArmorArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount;
			}
		}
		else
		{
			//Ring,status 연동 스텟
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,8) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,8) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,8) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(5);
			}
			//Equip,status 연동 스텟
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6,4) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetMagic();
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7,1) == true)
			{
				lc_fCalc +=  AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount;
			}			
		}
		// lc_fCalc is the gain per 0.1 s, scaled by the actual elapsed time. For example, 0.13 s
		// gives a factor of 1.3, so gain per second does not depend on frame rate.
		lc_fCalc *= (m_ctMPRegenTime * 10);
		
		m_fManaCur += lc_fCalc;
		if(m_fManaCur > m_fManaMax)
			m_fManaCur = m_fManaMax;
		m_ctMPRegenTime = 0.0f;
		
		// The mace buttons are rechecked because mana just changed.
		BtnEnableCalcMace(0);
		BtnEnableCalcMace(1);
		BtnEnableCalcMace(2);
	}

}
