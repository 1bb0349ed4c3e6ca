package com.my.Game;

import com.common.AppDelegate;
import com.my.DB.DBInfoS;

public class GameManager {
	
	
	public int     m_iSVVCurWave;//생존모드 진행 라운드 값
	
	
	

	
	
	public float GetMulVal_SVVScale() //공격,체력 보너스
	{
		float lc_fVal = GetWaveRepeatNum( m_iSVVCurWave );
		// With fSVVScaleMulVal 0.5 and a repeat count of 2, the multiplier is 1 + 0.5*2 = 2.0. A
		// repeat count of 0 gives 1.0.
		lc_fVal = 1.f + ( ( AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal ) * (float)lc_fVal );
		return lc_fVal;
	}
	
	
	public float GetMulVal_SVVStat() //스탯보너스
	{
		float lc_fRepeat = GetWaveRepeatNum( m_iSVVCurWave );
		// The result is (1 + mul * repeat * (wave - (preCnt + 1))) * base. With mul 0.1, repeat 2,
		// wave 8, preCnt 2 and base 1.5, that gives (1 + 0.1*2*5) * 1.5 = 3.0. At wave preCnt + 1
		// it is exactly base, and earlier waves give less than base.
		float lc_fVal = 1.f + ( ( AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal ) * (float)lc_fRepeat * ( m_iSVVCurWave - ( AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt + 1 ) ) );
		
		lc_fVal *= AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal; 
		return lc_fVal;
	}

	
	
	protected	int GetStarCountAll() //스테이지 클리어 현황
	{
		int lc_iCnt = 0;
		for( int lc_j=0; lc_j<120; lc_j++ )
		{
			// Only positive star counts are summed, so zero or negative entries add nothing.
			if( AppDelegate.sharedAppDelegate().g_GI.iStageStar[ lc_j ] > 0 )
			{
				lc_iCnt += AppDelegate.sharedAppDelegate().g_GI.iStageStar[ lc_j ];
			}
		}
		return lc_iCnt;
	}
	
	protected	boolean IsCleardAllStage()
	{
		boolean lc_bIsAllClear=true;
		for( int lc_j=0; lc_j<120; lc_j++ )
		{
			// A single stage with zero or fewer stars makes the result false.
			if( AppDelegate.sharedAppDelegate().g_GI.iStageStar[ lc_j ] <= 0 )
			{
				lc_bIsAllClear = false;
				break;
			}
		}
		return lc_bIsAllClear;
	}
	
	public void CheckAllowSurvival()
	{
		// Any hero kind other than 0 takes the second branch.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) //기사, 생존모드를 열수 있나? //다크독에선 여기 체크않함.
		{
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0 )
			{
				boolean lc_bIsAllClear=false;
				// Unlocks if any one of slots 0..2 has all of its first 12 stages starred. The
				// flag is reset per slot, so its final value says whether some slot fully cleared.
				for( int lc_i=0; lc_i<3; lc_i++ )
				{
					lc_bIsAllClear = true;
					for( int lc_j=0; lc_j<12; lc_j++ )
					{
						if( AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[ lc_i ].iStageStar[ lc_j ] <= 0 )
						{
							lc_bIsAllClear = false;
							break;
						}
					}
					if( lc_bIsAllClear )
					{
						break;
					}
				}
				
				if( lc_bIsAllClear )
				{
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival = 1+0; //생존모드를 열수 있트. 처음은 1
				}
			}
		}
		else //다크독
		{
			// Only ever raises the flag here. Once it is set, the scan is skipped.
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0 ) //체크
			{
				boolean lc_bIsAllClear=false;
				// This branch checks slots 4..6 instead, over 24 stages each.
				for( int lc_i=4; lc_i<7; lc_i++ )
				{
					lc_bIsAllClear = true;
					for( int lc_j=0; lc_j<24; lc_j++ ) //2배
					{
						if( AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[ lc_i ].iStageStar[ lc_j ] <= 0 )
						{
							lc_bIsAllClear = false;
							break;
						}
					}
					if( lc_bIsAllClear )
					{
						break;
					}
				}
				
				if( lc_bIsAllClear )
				{
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival = 1+0; //생존모드를 열수 있트. 처음은 1
				}
			}
		}
	}
	
	
	
	public void	ApplySkill()
	{
		
		// Hero kind 2 uses its own skill index layout.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) //다크독의 경우
		{
			ApplySkillDark();
			return;
		}
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 ) //기사의 경우
		{
			
			for( int lc_i=0; lc_i<24; lc_i++ )
			{
				// Acts only on skills whose level rose since iSkillLevelLast.
				if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ lc_i ] > AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[ lc_i ] )
				{
					switch(lc_i)
					{
						case 0: //스피드
						break;
						
						case 1: //속도2
						break;
						
						case 2: //내성
						break;
						
						case 3: //내성2
						break;
						
						case 4: //HP+
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
						break;
						
						case 5: //HP++
						break;
						
						case 6: //SPEED
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMoveSpeed = AppDelegate.sharedAppDelegate().m_pGameManager.GetMoveSpeed();
						break;
						
						case 7: //GOLD 획득
						break;
						
						case 8: //PLAYER MP+
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
						break;
						
						case 9: //MP 리젠
						break;
						
						case 10: //전투력 획득
						break;
						
						case 11: //유닛HP
						break;
						
						case 12: //체력소모저감
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
						break;
						
						case 13: //유닛데미지
						break;
						
						case 14: //유닛생존
						break;
						
						case 15: //무기 데미지
						break;
						
						case 16: //추가시야
						break;
						
						case 17: //HP회복시간
						break;
						
						case 18: //추가치료
						break;
						
						case 19: //AURA RANGE
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura != null )
						{
							// The aura is scaled by both the skill value and the player's own
							// scale, and only if the aura exists.
							float lc_fScale= AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.GetScale();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura.setScale( lc_fScale );
						}
						break;
						
						case 20: //GUARDUP
						break;
					}
				}
			}
			
			
			// Runs whether or not any level rose. HP is then refilled to the new maximum.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0.f;
			
		}
	}
	
	protected void ApplySkillDark()
	{
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 ) //다크독의 경우
		{
			
			// Indices differ from ApplySkill: MP+ is 9, food is 11 and aura range is 22, across 25
			// entries.
			for( int lc_i=0; lc_i<25; lc_i++ )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ lc_i ] > AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[ lc_i ] )
				{
					switch(lc_i)
					{
						case 0: //스피드
						break;
						
						case 1: //속도2
						break;
						
						
						case 3: //내성
						break;
						
						case 4: //HP+
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
						break;
						
						case 6: //스피드
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMoveSpeed = AppDelegate.sharedAppDelegate().m_pGameManager.GetMoveSpeed();
						break;
						
						case 7: //골드 획득
						break;
						
						case 9: //MP+
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
						break;
						
						case 10: //전투력 획득
						break;
						
						case 11: //체력소모저감
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
						break;
						
						case 12: //MP 리젠
						break;
						
						case 13: //유닛HP
						case 14: //유닛 데미지
						case 15: //유닛 생존
						case 17: //무기 데미지
						case 20: //공성
						break;
						
						
						case 16: //추가시야
						break;
						
						case 18: //추가치료
						break;
						
						
						
						case 22: //AURA RANGE
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura != null )
						{
							float lc_fScale= AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.GetScale();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura.setScale( lc_fScale );
						}
						break;
						
						case 21: //초보자용 HP
						break;
						
						case 8: //PLAYER HP+
						case 19: //AURA
						default:
						break;
					}
				}
			}
			
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0.f;
		}
	}
	
	
	
	/**
	 * Must run before GetMulVal_SVVScale and GetMulVal_SVVStat, which read the g_GI values set
	 * here.
	 */
	protected void SetSurvivalValueFromDB()
	{
		DBInfoS lc_pDBIS = null;
		
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( 140 );
		AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal = lc_pDBIS.m_fDBVerStage; //fixed val	//공격,체력 보너스
		
		// The DB stores percent. A stored 150 becomes 1.5.
		AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal = ( lc_pDBIS.m_iClearSecond / 100.f );	// base val / 100		//스탯보너스
		AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal = ( lc_pDBIS.m_iClearSecondPlus / 100.f );
		
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( 141 );
		AppDelegate.sharedAppDelegate().g_GI.fSVVExpMulVal = lc_pDBIS.m_fDBVerStage; //fixed val	//경험치 보너스
		
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( 142 );
		AppDelegate.sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal = lc_pDBIS.m_fDBVerStage; //fixed val //유닛 업그레이드 보너스
		
		
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( 144 );
		AppDelegate.sharedAppDelegate().g_GI.fSVVBossHPMulVal = lc_pDBIS.m_fDBVerStage; //fixed val //보스 HP 보너스
		
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( 145 );
		AppDelegate.sharedAppDelegate().g_GI.fSVVBoss10HPMulVal = lc_pDBIS.m_fDBVerStage; //fixed val //원로원의장 HP 보너스
		
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( 146 );
		AppDelegate.sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal = lc_pDBIS.m_fDBVerStage; //fixed val //카이사르 공격력 보너스
		
	}
	
	
	
	/**
	 * Always returns true, so any check that enough mana or gold is available belongs to the
	 * caller.
	 */
	public boolean UseManaForMace( int p_iIndex ) //골드업은 생존모드가 아닐 때 마나 대신 골드를 쓴다
	{
		boolean lc_bResult=true;
		int lc_iNeedMP =  AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace( p_iIndex );
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem( p_iIndex );
		// Item number 11 spends gold equal to the mana cost, except in play kind 3, where it
		// spends mana like every other item.
		if( AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum( lc_dwItemID ) == 11
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 ) //골드업이고 생존이 아닐 경우
		{
			AppDelegate.sharedAppDelegate().AddGold( -lc_iNeedMP );
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -= lc_iNeedMP;
		}
		
		return lc_bResult;
	}
	
	
	
	
	
	
	public int  GetUnitNumForTower()
	{
		int lc_iUnitNum=1;
		
		int lc_iCnt = 0;
		for( int lc_i=0; lc_i<9; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[ lc_i ] > 0 )
			{
				lc_iCnt++;
			}
		}
		
		// Needs at least one of the nine units with a level above zero, because the count is the
		// modulo divisor; with none, Java throws ArithmeticException. With 3 owned units, lc_iSel
		// falls in 0..2.
		int lc_iSel = (int)( Math.random() * 10000 ) % lc_iCnt;
		lc_iCnt = 0;
		// 보유한 유닛 중 lc_iSel 번째를 고른다
		for( int lc_i=0; lc_i<9; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[ lc_i ] > 0 )
			{
				if( lc_iSel ==  lc_iCnt )
				{
					// The returned unit number is 1-based. The fifth slot (index 4) returns 5.
					lc_iUnitNum = lc_i+1;
					break;
				}
				lc_iCnt++;
			}
		}
		
		return lc_iUnitNum;
	}
	
	
	
	
	
	
}
