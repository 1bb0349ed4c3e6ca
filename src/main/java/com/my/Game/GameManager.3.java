package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;

public class GameManager {
	/**
	 * 플레이어 객체
	 */
	public CharInfo 	m_pPlayer;
	/**
	 * 플레이어 아이디
	 */
	public int 			m_iPlayerID;
		
	/**
	 * 캐릭터 변수들
	 */
	public float		m_fRegenValue[];
	public float		m_fSkillValue[];
	public float		m_fMaceValue[][];
	
	/**
	 * Seconds accumulated since the last food regen tick. It is reset to 0 after each tick.
	 */
	public float		m_ctFoodRegenTime;
	
	/**
	 * 게임 진행 단계
	 */
	public int			m_iGameStep;
	
	/**
	 * 파워바 정보
	 */
	public float		m_fManaMax;

	public float		m_fFoodMax;
	/**
	 * FoodRegenProc caps this at m_fFoodMax after adding regen.
	 */
	public float		m_fFoodCur;


	protected void FoodRegenProc(float dt) {
		if ( m_iPlayerID < 0 )
			return;
		// This check sits before the timer check, so debug super mode refills food on every call,
		// not only on regen ticks.
		if(AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true){
			// 무한 식량
			m_fFoodCur = m_fFoodMax;
		}
		m_ctFoodRegenTime += dt;
		// Regen runs at most once per 0.1 s of accumulated frame time. Smaller steps only add to
		// the timer.
		if ( m_ctFoodRegenTime < 0.100f )
			return;
		float lc_fCalc;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Hero kind 0 takes its regen skill from slot 11, and other heroes from slot 12.
			// GetMaxFood uses the opposite slots for storage.
			lc_fCalc = m_fRegenValue[5] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[6]
					+ AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[11] * m_fRegenValue[7];

			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(5);
				
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 1) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HelmetArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount;
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HelmetCook();
		}
		else{
			lc_fCalc = m_fRegenValue[5] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[6]
					+ AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[12] * m_fRegenValue[7];

			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(5);
				
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 1) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount;
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetCook();
		}
		
		// Regen values are per 0.1 s, so the gain is scaled by the elapsed ticks: 0.12 s
		// accumulated gives a multiplier of 1.2. All elapsed time is used, so resetting the timer
		// afterwards loses nothing.
		lc_fCalc *= m_ctFoodRegenTime * 10;
		m_fFoodCur += lc_fCalc;
		if ( m_fFoodCur > m_fFoodMax )
			m_fFoodCur = m_fFoodMax;
		m_ctFoodRegenTime = 0;
		
		// 버튼 활성화 갱신요청
		BtnEnableCalc();
	}

	protected void LevelUpProc(float dt) {
		if ( m_iPlayerID < 0 )
			return;
		

		
		if ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[0] ){
			int lc_iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			// The experience needed is cumulative, level squared times 100: level 3 needs 900
			// total. iCurExp is not spent, and at most one level is gained per call.
			int lc_iNeedExp = lc_iLv * lc_iLv * 100;

			if ( AppDelegate.sharedAppDelegate().g_GI.iCurExp >= lc_iNeedExp ){

				// 레벨업 표시
				AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_iLv] = 1;
				// 레벨업 확인 프로세스
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				
				// 레벨업
				AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]++;
				
				// 에너지 바 정보 갱신
				m_pPlayer.m_fHPMax = (float) GetMaxHP();
				m_fManaMax = (float) GetMaxMP();
				m_fFoodMax = (float) GetMaxFood();
			}
		}
		

	}


	protected void CheckSkillUpProc(float dt) {
		if ( m_iGameStep == 5
				|| m_iGameStep == 10 || m_iGameStep == 11
				)
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp == false )
				return;
			
			// The flag is cleared before scanning, so each request is handled once even when no
			// pending level-up is found.
			AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = false;
			
			int lc_iMax = 200;
			if ( AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow > 0 )
				lc_iMax = 999;

			// The scan starts at index 1 and stops below 200, or below 999 when iLevel2Allow is
			// positive. It opens the popup only for the first pending entry.
			for (int lc_i = 1; lc_i < lc_iMax; lc_i++){
				if ( AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] == 1 ){
					// 레벨업 처리 모드
					AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 1;
					// 팝업을 띄운다.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);	
					break;
				}
			}
			
			// 레벨업 처리가 없으면 다음 게임 단계로 넘어간다.
			if ( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0 ){
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 10 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11 ){
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 12;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
				}
			}

		}
	}

	public float GetMulVal_AuraMove(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Level 2 gives 1.5 + 1.0 = 2.5.
			lc_fVal = 1.5f + 0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14];
		}
		else{
			lc_fVal = m_fSkillValue[7] - m_fSkillValue[8] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18];
		}

		return lc_fVal;
	}
	public float GetMulVal_AuraWar(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Level 2 gives 1.6.
			lc_fVal = 1.0f + 0.3f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15];
		}
		else{
			lc_fVal = 1.0f - (m_fSkillValue[6]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17];
		}
		
		return lc_fVal;
	}
	public float GetMulVal_Aura30War(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Both levels at 1 give 1.3 * 2.0 = 2.6.
			lc_fVal = (1.0f + 0.3f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15] ) * (1.0f + 1.0f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21]);
		}
		else{
			lc_fVal = 1.0f - (m_fSkillValue[6]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17];
		}
		
		return lc_fVal;
	}
	public float GetMulVal_AuraDefense(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Each level removes 0.1, reaching 0 at level 10.
			lc_fVal = 1.0f - 0.1f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16];
		}
		else{
			lc_fVal = 1.0f + (m_fSkillValue[5]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16];
		}

		return lc_fVal;
	}
	public float GetMulVal_AuraEnergy(){
		float lc_fVal = 1.0f;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Level 2 gives 3 / 5 = 0.6.
			lc_fVal = (5.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17])/5.0f ;
		}
		else{
			lc_fVal = 1.0f;
		}
		

		return lc_fVal;
	}
	public float GetMulVal_AuraAbility(){
		float lc_fVal = 1.0f;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Level 2 gives 1.8.
			lc_fVal = 1.0f + 0.4f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18];
		}
		else{
			lc_fVal = 1.0f;
		}

		return lc_fVal;
	}
	public float GetMulVal_AuraRegen(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Hero kind 0 returns the raw skill level as the multiplier.
			lc_fVal = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20];
		}
		else{
			lc_fVal = m_fSkillValue[12] + m_fSkillValue[11] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21];
		}
		
		return lc_fVal;
	}

	// 유닛 레벨 세팅
	public void SetUnitLevel(int p_iUnit, int p_iLevel){
		// Units 1 to 9 map to slots 0 to 8. Other unit numbers are ignored.
		if ( p_iUnit < 1 || p_iUnit > 9 )
			return;
		
		AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit-1] = p_iLevel;
	}
	// 유닛 레벨 해당
	public int GetUnitLevel(int p_iUnit){
		// Out-of-range unit numbers read as level 0.
		if ( p_iUnit < 1 || p_iUnit > 9 )
			return 0;
		
		return AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit-1];
	}

	
	// 최대 체력을 얻는다.
	public float GetMaxHP(){
		float lc_fHPMax;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Level 3 in skill slot 4 gives 2000 + 3000 = 5000.
			lc_fHPMax = 2000 + 0 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + 1000 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4];
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 4) )
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 4) )
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 4) )
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(5);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 2) )
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_ArmorKnight();
		}
		else{
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
			
			// The per-level HP step is truncated to int before it is multiplied.
			lc_fHPMax = lc_pDBI.m_iMaxHP + 0 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + (int)(m_fSkillValue[0]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4];
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 4) )
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 4) )
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 4) )
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(5);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 2) )
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorKnight();
		}	
		
		return lc_fHPMax;
	}
	
	// 최대 마나를 얻는다.
	protected float GetMaxMP(){
		float lc_fManaMax;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fManaMax = 100 + 0 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + 50 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8];
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 3) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_ArmorWizard();
		}
		else{

			lc_fManaMax = m_fSkillValue[13] + 0 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + m_fSkillValue[14] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9];
			// For non-zero hero kinds, a zero base becomes 1 before ring and armor bonuses are
			// added.
			if ( lc_fManaMax == 0 )
				lc_fManaMax = 1;
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);
			// Heroes other than kind 0 check equip slot 7 for item 4, not item 3.
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 4) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorMagic();
		}
		
		return lc_fManaMax;
	}
	
	// 최대 식량을 얻는다.
	public float GetMaxFood(){
		float lc_fFoodMax;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Level 2 in skill slot 12 gives 40 + 80 = 120.
			lc_fFoodMax = 40 + 0 * (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]) + 40 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[12];
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 10) )
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 10) )
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 10) )
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(5);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 8) )
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HelmetWool();
		}
		else{
			lc_fFoodMax = 40 + 0 * (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]) + 40 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[11];
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 10) )
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 10) )
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 10) )
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(5);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 8) )
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetWool();
		}	
		
		
		return lc_fFoodMax;
	}


	public float GetMoveSpeed() {
		float lc_fMoveSpeed;
		// Hero kind 0 starts at 60 and other heroes at 80, each plus 20 per level of skill slot 6.
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_fMoveSpeed = 60 + 20 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6];
		else
			lc_fMoveSpeed = 80 + 20 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6];

		
		return lc_fMoveSpeed;
	}

	/**
	 * 현재 무기와 마지막으로 선택한 무기
	 */
	public int			m_iMaceCur;
	public int			m_iMaceLast;

	public void ChangeMace(int p_iIndex){
		// The current and last weapon are always set to the same index.
		m_iMaceCur = p_iIndex;
		m_iMaceLast = m_iMaceCur;
	}
	
	// 무기별 필요 마나를 얻는다.
	public int GetNeedMPForMace(int p_iIndex){
		// Play kind 3 uses fixed costs for indices 0 to 2 and returns -1 for any other index.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ){
			if ( p_iIndex == 0 || p_iIndex == 1 )
				return 90;
			else if ( p_iIndex == 2 )
				return 30;
			else
				return -1;
		}
		
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		// An item id of 0 means nothing is equipped at this index, and the caller gets -1.
		if ( lc_dwItemID == 0 ){
			return -1;
		}
		
		int lc_iItemNum = 0;
		float lc_fGrade = 0;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_fGrade = GetMaceGrade(p_iIndex);
		else
			lc_fGrade = GetSwordGrade(p_iIndex);
		
		lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
		
		float lc_fTempVal;
		float lc_fBase;
		float lc_fMul;
		// Rows are indexed by item number minus 1, so item numbers start at 1. Column 4 is the
		// base cost and column 5 the per-grade cost.
		lc_fBase = m_fMaceValue[lc_iItemNum-1][4];
		lc_fMul = m_fMaceValue[lc_iItemNum-1][5];
		
		// Item 11 costs its base value regardless of grade or skill level.
		if ( lc_iItemNum == 11 )
			return (int) lc_fBase;
		
		
		// The cost is (base + mul * grade) * (1 - 0.1 * skill level): base 20, mul 5, grade 2 and
		// skill 3 give 30 * 0.7 = 21. The int cast truncates.
		lc_fTempVal  = lc_fBase + lc_fMul * lc_fGrade;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fMul = 1 - 0.1f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10];
		}
		else{
			lc_fMul = 1 - 0.1f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8];
		}
		
		lc_fTempVal *= lc_fMul;
		
		return (int) lc_fTempVal;
	}
}
