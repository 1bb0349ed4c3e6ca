package com.my.Game;

import com.common.AppDelegate;
import com.my.DB.DBInfo;

public class GameManager
{
	/**
	 * Current mana is a float compared against the integer mace costs.
	 */
	public float m_fManaCur;
	public float[][] m_fMaceValue;
	public float[][] m_fRingValue;
	public float[] m_fSkillValue;
	
	//====================================================================
	// Equip functions
	//====================================================================
	protected int GetRingGrade(int p_iIndex)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0L) {
			return 0;
		}
		
		// An empty slot gives grade 0 and no skill bonus. Rings and swords both add skill level
		// 23, while amulets add skill level 24.
		return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID) + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
	}
	
	protected int GetRingFoodStorage(int p_iIndex)
	{
		int lc_iGrade = 0;
		// Hero kind 0 takes the grade from a ring, and every other hero kind takes it from an
		// amulet at the same slot index.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		// Row 9 holds the food storage base and per-grade step. The cast truncates toward zero.
		return (int)(m_fRingValue[9][0] + m_fRingValue[9][1] * lc_iGrade);
	}
	
	public boolean IsRingItemNum(int p_iIndex, int p_iNum)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		// An empty slot never matches, even when p_iNum is 0.
		if(lc_dwItemID == 0L) return false;
		if(AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == p_iNum) return true;
		return false;
	}
	
	protected int GetSwordGrade(int p_iIndex)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0L) {
			return 0;
		}
		
		return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID) + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
	}
	
	public boolean IsEquipItemNum(int p_iEquipSlot, int p_iNum)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iEquipSlot);
		// An empty slot never matches, even when p_iNum is 0.
		if(lc_dwItemID == 0L) return false;
		if(AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == p_iNum) return true;
		return false;
	}
	
	protected int GetAmuletGrade(int p_iIndex)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0L) {
			return 0;
		}
		
		return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID) + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[24];
	}
	
	//---------------------------------------------------
	// Mace
	//---------------------------------------------------
	public boolean CanUseMace(int p_iIndex)
	{
		int lc_iNeedMP = GetNeedMPForMace(p_iIndex);
		// A negative cost means this mace cannot be used at all.
		if(lc_iNeedMP < 0) return false;
		// State 39 blocks mace use, but only while a player exists with a non-negative id.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39) return false;
		
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		// Item 11 costs gold instead of mana, except in play kind 3
		if(AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == 11
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
			// The gold cost is the same number that would otherwise be charged as mana.
			return AppDelegate.sharedAppDelegate().g_GI.iCurGold >= lc_iNeedMP;
		}
		return m_fManaCur >= lc_iNeedMP;
	}
	
	protected int GetMaceGrade(int p_iIndex)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0L) {
			return 0;
		}
		
		int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		// Skill 22 adds to the grade only for hero kind 0 outside play kind 1. In every other case
		// the raw item grade is used.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1) {
			lc_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22];
		}
		return lc_iGradeNum;
	}
	
	public int GetMaceFistAtk(int p_iIndex)
	{
		// MaceNum 1 : FistAtk
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[0][0] + m_fMaceValue[0][1] * lc_iGrade);
	}
	
	public int GetMaceFistHP(int p_iIndex)
	{
		// MaceNum 1 : FistHP
		int lc_iGrade = GetMaceGrade(p_iIndex);
		// The divisor is truncated to int before an integer division. Column 3 must therefore be
		// at least 1, or this throws ArithmeticException. Base 2, divisor 5, grade 12 gives 2 + 12
		// / 5 = 4.
		return (int)(m_fMaceValue[0][2] + (lc_iGrade / (int)m_fMaceValue[0][3]));
	}
	
	public int GetMaceHeal(int p_iIndex)
	{
		// MaceNum 2 : Heal
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[1][0] + m_fMaceValue[1][1] * lc_iGrade);
	}
	
	public int GetMaceTurnUndeadAtk(int p_iIndex)
	{
		// MaceNum 3 : TurnUndeadAtk
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[2][0] + m_fMaceValue[2][1] * lc_iGrade);
	}
	
	public int GetMaceTurnUndeadDeadPercent(int p_iIndex)
	{
		// MaceNum 3 : TurnUndeadPercent
		int lc_iGrade = GetMaceGrade(p_iIndex);
		// The result is in tenths of a percent. 2.5 and 0.5 at grade 3 give 25 + 15 = 40.
		return (int)(m_fMaceValue[2][2] * 10.0f + m_fMaceValue[2][3] * 10.0f * lc_iGrade);
	}
	
	public int GetMaceIceAtk(int p_iIndex)
	{
		// MaceNum 4 : MaceIceAtk
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[3][0] + m_fMaceValue[3][1] * lc_iGrade);
	}
	
	public int GetMaceIceSec(int p_iIndex)
	{
		// MaceNum 4 : MaceIceSec
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[3][2] + (lc_iGrade / (int)m_fMaceValue[3][3]));
	}
	
	public int GetMaceLightningAtk(int p_iIndex)
	{
		// MaceNum 5 : LightningAtk
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[4][0] + m_fMaceValue[4][1] * lc_iGrade);
	}
	
	public int GetMaceFireAtk(int p_iIndex)
	{
		// MaceNum 6 : FireAtk
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[5][0] + m_fMaceValue[5][1] * lc_iGrade);
	}
	
	public int GetMaceMeteoAtk(int p_iIndex)
	{
		// MaceNum 7 : MeteoAtk
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[6][0] + m_fMaceValue[6][1] * lc_iGrade);
	}
	
	public int GetMaceWindDist(int p_iIndex)
	{
		// MaceNum 8 : WindDist
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[7][0] + m_fMaceValue[7][1] * lc_iGrade);
	}
	
	public int GetMaceWindKnockdown(int p_iIndex)
	{
		// MaceNum 8 : WindKnockdown
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[7][2] + (lc_iGrade / (int)m_fMaceValue[7][3]));
	}
	
	public int GetMaceFoodVal(int p_iIndex)
	{
		// MaceNum 9 : FoodVal
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[8][0] + m_fMaceValue[8][1] * lc_iGrade);
	}
	
	public int GetMaceCharmAtk(int p_iIndex)
	{
		// MaceNum 10 : CharmAtk
		int lc_iGrade = GetMaceGrade(p_iIndex);
		// Charm reads columns 2 and 3 of row 9, not columns 0 and 1 like the other mace stats.
		return (int)(m_fMaceValue[9][2] + m_fMaceValue[9][3] * lc_iGrade);
	}
	
	public int GetMaceGoldAtk(int p_iIndex)
	{
		// MaceNum 11 : GoldAtk
		int lc_iGrade = GetMaceGrade(p_iIndex);
		return (int)(m_fMaceValue[10][0] + m_fMaceValue[10][1] * lc_iGrade);
	}
	
	//--------------------------------------------------
	// Ring
	//--------------------------------------------------
	public float GetRingExp(int p_iIndex)
	{
		// Ring 1 : GetRingExp
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		// Exp, Rich and Luck are stored as percents and returned as fractions, so 15 becomes 0.15.
		// Regen, MP, Pray and Food are returned unscaled.
		return (m_fRingValue[0][0] + m_fRingValue[0][1] * lc_iGrade) / 100.0f;
	}
	
	public float GetRingRich(int p_iIndex)
	{
		// Ring 2 : GetRingRich
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (m_fRingValue[1][0] + m_fRingValue[1][1] * lc_iGrade) / 100.0f;
	}
	
	protected float GetRingLuck(int p_iIndex)
	{
		// Ring 3 : GetRingLuck
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (m_fRingValue[2][0] + m_fRingValue[2][1] * lc_iGrade) / 100.0f;
	}
	
	protected int GetRingHP(int p_iIndex)
	{
		// Ring 4 : GetRingHP
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (int)(m_fRingValue[3][0] + m_fRingValue[3][1] * lc_iGrade);
	}
	
	protected float GetRingRegen(int p_iIndex)
	{
		// Ring 5 : GetRingRegen
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (m_fRingValue[4][0] + m_fRingValue[4][1] * lc_iGrade);
	}
	
	public int GetRingSpeed(int p_iIndex)
	{
		// Ring 6 : GetRingSpeed
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (int)(m_fRingValue[5][0] + m_fRingValue[5][1] * lc_iGrade);
	}

	protected float GetRingMP(int p_iIndex)
	{
		// Ring 7 : GetRingMP
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (m_fRingValue[6][0] + m_fRingValue[6][1] * lc_iGrade);
	}
	
	protected float GetRingPray(int p_iIndex)
	{
		// Ring 8 : GetRingPray
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (m_fRingValue[7][0] + m_fRingValue[7][1] * lc_iGrade);
	}
	
	protected float GetRingFood(int p_iIndex)
	{
		// Ring 9 : GetRingFood
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (m_fRingValue[8][0] + m_fRingValue[8][1] * lc_iGrade);
	}
	
	//--------------------------------------------------
	// Sword
	//--------------------------------------------------
	public int GetSwordDarkAtk(int p_iIndex)
	{
		// Sword 1 : DarkAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		// Sword getters read the same m_fMaceValue rows as the mace getters, so changing a row
		// changes both item kinds.
		int lc_iVal = (int)(m_fMaceValue[0][0] + m_fMaceValue[0][1] * lc_iGrade);
		return lc_iVal;
	}
	
	public int GetShoutKnockdownCnt(boolean p_bForNextLevel)
	{
		int lc_iUnit = 2;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnit);
		int lc_iDBRow = 0;
		// The next-level preview is capped at level 20, which keeps the row inside the unit's
		// 20-row block.
		if(p_bForNextLevel == true && lc_iUnitLv < 20) {
			lc_iUnitLv++;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
			lc_iDBRow = lc_iUnitLv - 1;
			// Levels 0 and 1 both map to offset 0, so an unlevelled unit reads the level-1 row.
			if(lc_iDBRow < 0) lc_iDBRow = 0;
		}
		
		// 554 is the first row of unit 2 in the TTM layout (534 + 1 * 20), so these values come
		// from the same rows that GetTTMAttackPower(2, ...) and GetTTMHPMax(2, ...) read.
		lc_iDBRow += 554;
		
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		// The knockdown count is stored in the attack column of the shared row.
		return lc_pDBI.m_iLvUpNewAP;
	}
	
	public float GetShoutKnockdownTick(boolean p_bForNextLevel)
	{
		int lc_iUnit = 2;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnit);
		int lc_iDBRow = 0;
		if(p_bForNextLevel == true && lc_iUnitLv < 20) {
			lc_iUnitLv++;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0) lc_iDBRow = 0;
		}
		
		lc_iDBRow += 554;
		
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		
		// The knockdown tick is stored in the HP column as hundredths. A stored 150 gives 1.5.
		return lc_pDBI.m_iLvUpNewHP / 100.0f;
	}
	
	public int GetSwordAttackDist(int p_iSwordNum)
	{
		// Only sword numbers 1 to 20 are accepted, and anything else yields 0. Row p_iSwordNum -
		// 1, column 6 is read, so the table needs 20 rows of at least 7 columns.
		if(p_iSwordNum <= 0 || p_iSwordNum > 20) return 0;
		int lc_iDist = (int)m_fMaceValue[p_iSwordNum - 1][6];
		return lc_iDist;
	}
	
	public float GetMulVal_TransformedSpeed()
	{
		// This is a fixed multiplier that ignores level and game kind.
		return 1.2f;
	}
	
	public float GetMulVal_TransformedAttack(boolean p_bForNextLevel)
	{
		float lc_fVal = GetTTMAttackPower(9, p_bForNextLevel) / 100.0f;
		return lc_fVal;
	}
	
	public float GetMulVal_TransformedDamage(boolean p_bForNextLevel)
	{
		float lc_fVal = GetTTMHPMax(9, p_bForNextLevel) / 100.0f;
		// In game kind 2 the row ignores level, so the level is taken off here as a hundredth per
		// level. HPMax 150 at level 10 gives 1.5 - 0.1 = 1.4.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
			int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(9);
			lc_fVal -= (float)lc_iUnitLv / 100.0f;
		}
		return lc_fVal;
	}
	
	public float GetVal_TransformedTime()
	{
		// This is a fixed duration that ignores level and game kind.
		return 30.0f;
	}
	
	public int GetSwordWindAtk(int p_iIndex)
	{
		// Sword 2 : WindAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[1][0] + m_fMaceValue[1][1] * lc_iGrade);
	}
	
	public int GetSwordWindHP(int p_iIndex)
	{
		// Sword 2 : WindHP
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[1][2] + (lc_iGrade / (int)m_fMaceValue[1][3]));
	}
	
	public int GetSwordVampireAtk(int p_iIndex)
	{
		// Sword 3 : VampireAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[2][0] + m_fMaceValue[2][1] * lc_iGrade);
	}
	
	public float GetSwordVampireMulVal()
	{
		// Sword 3 : VampireMulVal
		return m_fMaceValue[2][2];
	}
	
	public int GetSwordPoisonAtk(int p_iIndex)
	{
		// Sword 4 : PoisonAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[3][0] + m_fMaceValue[3][1] * lc_iGrade);
	}
	
	protected float GetSwordPoisonTime()
	{
		// Sword 4 : PoisonTime
		return m_fMaceValue[3][2];
	}
	
	public int GetSwordGiantAtk(int p_iIndex)
	{
		// Sword 5 : GiantAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		int lc_iAtk = (int)(m_fMaceValue[4][0] + m_fMaceValue[4][1] * lc_iGrade);
		return lc_iAtk;
	}
	
	protected float GetSwordGiantKnockDownPercent()
	{
		// Sword 5 : GiantKnockDownPercent
		return m_fMaceValue[4][2];
	}
	
	public int GetSwordSoulAtk(int p_iIndex)
	{
		// Sword 6 : SoulAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[5][0] + m_fMaceValue[5][1] * lc_iGrade);
	}
	
	public float GetSwordSoulMulVal()
	{
		// Sword 6 : SoulMulVal
		return m_fMaceValue[5][2];
	}
	
	public int GetSwordWarpAtk(int p_iIndex)
	{
		// Sword 7 : WarpAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[6][0] + m_fMaceValue[6][1] * lc_iGrade);
	}
	
	public int GetSwordIceAtk(int p_iIndex)
	{
		// Sword 8 : IceAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[7][0] + m_fMaceValue[7][1] * lc_iGrade);
	}
	
	public float GetSwordIceTime()
	{
		// Sword 8 : IceTime
		return m_fMaceValue[7][2];
	}
	
	public int GetSwordFireAtk(int p_iIndex)
	{
		// Sword 9 : FireAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[8][0] + m_fMaceValue[8][1] * lc_iGrade);
	}
	
	public int GetSwordThorAtk(int p_iIndex)
	{
		// Sword 10 : ThorAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[9][0] + m_fMaceValue[9][1] * lc_iGrade);
	}
	
	public int GetSwordGoldAtk(int p_iIndex)
	{
		// Sword 11 : GoldAtk
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[10][0] + m_fMaceValue[10][1] * lc_iGrade);
	}
	
	//--------------------------------------------------
	// Passive
	//--------------------------------------------------
	public float GetMulVal_AuraPlusAtk()
	{
		// The cast to int applies to the table value alone, before multiplying, so its fraction is
		// dropped. Value 3, aura count 2 and skill level 4 give 24 + 100 = 124, which becomes
		// 1.24.
		int lc_iVal = (int)m_fSkillValue[9] * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] + 100;
		return (float)(lc_iVal) / 100.0f;
	}
	
	protected float GetMulVal_AuraAPFast()
	{
		int lc_iVal = (int)m_fSkillValue[10] * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20] + 100;
		return (float)(lc_iVal) / 100.0f;
	}
	
	public int GetAttackMissPercent()
	{
		int lc_iVal = (int)m_fSkillValue[1] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13];
		return lc_iVal;
	}
	
	public int GetCriticalPercent()
	{
		// The base value and the per-level value are each truncated to int before they are added.
		int lc_iVal = (int)m_fSkillValue[15];
		lc_iVal += (int)m_fSkillValue[2] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14];
		return lc_iVal;
	}
	
	public float GetMulVal_CriticalPlus()
	{
		// No truncation happens here, so fractional table values carry through.
		float lc_fVal = m_fSkillValue[3] + m_fSkillValue[4] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15];
		return lc_fVal;
	}
	
	//--------------------------------------------------
	// TTM
	// ------------------------------------------------
	public float GetTTMAttackPower(int p_iUnitNum, boolean p_bForNextLevel)
	{
		final int DB_BASIC_NUM = 534;
		final int DB_DATA_PER_UNIT = 20;
		
		int lc_iUnitNum = p_iUnitNum;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		int lc_iDBRow = 0;
		if(p_bForNextLevel == true && lc_iUnitLv < 20) {
			lc_iUnitLv++;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0) lc_iDBRow = 0;
		}
		
		// Row layout is 534 + (unit - 1) * 20 + (level - 1), 20 rows per unit. Unit 9 at level 5
		// gives 534 + 160 + 4 = 698. With game kind 2 the level term stays 0, so every level reads
		// the unit's first row.
		lc_iDBRow += (((lc_iUnitNum - 1) * DB_DATA_PER_UNIT) + DB_BASIC_NUM);
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		return lc_pDBI.m_iLvUpNewAP;
	}
	
	protected float GetTTMHPMax(int p_iUnitNum, boolean p_bForNextLevel)
	{
		final int DB_BASIC_NUM = 534;
		final int DB_DATA_PER_UNIT = 20;
		
		int lc_iUnitNum = p_iUnitNum;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		int lc_iDBRow = 0;
		if(p_bForNextLevel == true && lc_iUnitLv < 20) {
			lc_iUnitLv++;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0) lc_iDBRow = 0;
		}
		
		lc_iDBRow += (((lc_iUnitNum - 1) * DB_DATA_PER_UNIT) + DB_BASIC_NUM);
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		return lc_pDBI.m_iLvUpNewHP;
	}
}
