package com.Galrovio.KorGG;

import android.app.Activity;
import com.facebook.android.MyFacebook;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.Char.TileManager;
import com.my.Game.GameManager;
import com.my.Game.StageManager;
import com.my.Layer.LoginLayer;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVECHARINFO;
import com.my.Struct.GAMESAVEINFO;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public class AppDelegate extends Activity
{	
	public Galrovio				m_Galrovio;
	public CCLayer				m_pCurLayer;
	public StageManager			m_pStageManager;
	public GameManager			m_pGameManager;
	public TileManager			m_pTileManager;
	
	public GAMEINFO				g_GI;
	public GAMESAVEINFO			g_GISaved;
	public GAMESAVEBATTLEINFO 	g_GISavedBattle;
	public MyFacebook			gFacebook;
	
	//<TODO> 에러 로그를 위한 이함수, 현재는 사용되지 않음
	public boolean CheckCodeFile( char p_szFileName )
	{	
		return true;
	}

	//<TODO> 에러 로그를 위한 이함수, 현재는 사용되지 않음
	public long GetCheckCode( char p_pMem, long p_ulSize )
	{
		return 0;
	}
	//<TODO> 치트 방지를 위한 이함수, 현재는 사용되지 않음
	public void EncodeData( byte p_pMem, long p_ulSize )
	{
	}
	//<TODO> 치트 방지를 위한 이함수, 현재는 사용되지 않음
	public void DecodeData( byte p_pMem, long p_ulSize )
	{
	}
	//<TODO> 치트 방지를 위한 이함수, 현재는 사용되지 않음
	public long EncodeCheckCode( long p_pCodeSrc, int p_iSlot )
	{
		return 0;
	}
	//<TODO> 치트 방지를 위한 이함수, 현재는 사용되지 않음
	public long DecodeCheckCode( long p_pCodeSrc, int p_iSlot )
	{
		return EncodeCheckCode( p_pCodeSrc, p_iSlot );
	}
	
	
	public void BuyCoastDefense(){}
	public void GotoReview(){}
	public void AskReview(){}
	public void AskContinueBattle(){}
	
	public void ResetForSurvival()
	{
		// 서바이벌용 스킬/유닛 레벨 초기화
		int iSinCnt;
		for(iSinCnt=0; iSinCnt<25; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iSinCnt]=0;
		
		// Slot 0 starts at level 1 and every other slot at 0.
		AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] = 1;
		
		for(iSinCnt=0; iSinCnt<25; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[iSinCnt] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iSinCnt]-1;
			
		AppDelegate.sharedAppDelegate().g_GI.iCurExp=0;
		// Experience was written directly rather than through AddExp, so its paired value is
		// recalculated here.
		CalcForHack( AppDelegate.sharedAppDelegate().g_GI.iCurExp, AppDelegate.sharedAppDelegate().g_GI.iExpForCalc );
		
		// cNeedSkillUp must hold at least 999 entries.
		for(iSinCnt=0; iSinCnt<999; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[iSinCnt]=0;

		m_pGameManager.ApplySkill();
		
		for(iSinCnt=0; iSinCnt<25; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[iSinCnt] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iSinCnt];
		
		for(iSinCnt=0; iSinCnt<9; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[iSinCnt] = 0;
		AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[0] = 1;
		AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
		AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
	}
	public void LevelUpTo100()
	{
		// Slot 0 is set to level 989 and experience to one below 97,812,100. With 1,000 current
		// experience, AddExp adds 97,811,099.
		int iTarget = 989;
		int iTargetEXP = 978121 * 100;
		
		int iSinCnt;
		int iRanVal;
		int iGap;

		// Snapshot taken before raising levels, so the raised amounts show as Cur minus Last.
		for(iSinCnt=0; iSinCnt<25; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[iSinCnt] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iSinCnt];
		
		
		// Taken before slot 0 is overwritten and gives the number of points to spend. If slot 0 is
		// already at 989 or higher, the loop does not run.
		iGap = iTarget-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] ;
		AppDelegate.sharedAppDelegate().AddExp(iTargetEXP-1-AppDelegate.sharedAppDelegate().g_GI.iCurExp);
		AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] = iTarget;
		AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[0] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		
		int iMax;
		int iJinlCnt = 0;
		for(iSinCnt=0; iSinCnt<iGap; iSinCnt++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				// 클릭이가 아닐때
				iRanVal = ((int)(Math.random()*10000))%23+1;
			}
			else			
			{
				// 클릭이일때
				iRanVal = ((int)(Math.random()*10000))%24+1;				
			}
			
			// A slot that is already at its maximum hands the point to the lowest non-maxed slot.
			// If every slot is maxed, the point is lost.
			if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iRanVal] >= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[iRanVal] )
			{
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{
					// 클릭이가 아닐때
					iMax = 24;
				}
				else			
				{
					// 클릭이일때
					iMax = 25;				
				}
				
				for(iRanVal=1; iRanVal<iMax; iRanVal++)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iRanVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[iRanVal] )
					{
						AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iRanVal]++;	
						iJinlCnt++;
						break;
					}
				}					
			}
			else
			{
				AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iRanVal]++;
				iJinlCnt++;
			}
		}
		
		int iRSDMax = 0;
		for(iSinCnt=1; iSinCnt<25; iSinCnt++)
			iRSDMax += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[iSinCnt] ;
	}
	
	public void AddGold(int p_iAdd)
	{
		// Gold changes only when CheckHack passes for the current value and its paired ForCalc
		// value; otherwise the add is silently dropped.
		if(CheckHack(AppDelegate.sharedAppDelegate().g_GI.iCurGold, AppDelegate.sharedAppDelegate().g_GI.iGoldForCalc, 1))
		{
			// Compares against the remaining headroom instead of adding first, so the sum cannot
			// pass the int range. For example, 999,999,000 gold plus 5,000 is over the 999 of
			// headroom, so gold becomes 999,999,999. A negative amount always takes the else
			// branch and has no lower bound.
			if(p_iAdd > 999999999 - AppDelegate.sharedAppDelegate().g_GI.iCurGold)
				AppDelegate.sharedAppDelegate().g_GI.iCurGold = 999999999;
			else
				AppDelegate.sharedAppDelegate().g_GI.iCurGold += p_iAdd;
			// Must follow every write to iCurGold so the paired value matches on the next
			// CheckHack.
			CalcForHack( AppDelegate.sharedAppDelegate().g_GI.iCurGold, AppDelegate.sharedAppDelegate().g_GI.iGoldForCalc ); 
			
			// 골드 보유 업적 확인
			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(14);
			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(27);
			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(28);
		}
	}
	
	public void AddGem(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem, AppDelegate.sharedAppDelegate().g_GISaved.Info.iGemForCalc, 2))
		{
			// Same headroom clamp with a cap of 9999. For example, 9990 gems plus 20 gives 9999.
			if(p_iAdd > 9999 - g_GISaved.Info.iCurGem)
				g_GISaved.Info.iCurGem = 9999;
			else
				g_GISaved.Info.iCurGem += p_iAdd;
			CalcForHack( g_GISaved.Info.iCurGem, AppDelegate.sharedAppDelegate().g_GISaved.Info.iGemForCalc ); 
		}
	}
	
	public void AddStone(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone, AppDelegate.sharedAppDelegate().g_GISaved.Info.iStoneForCalc, 3))
		{
			// Stones use the same 9999 cap and headroom comparison as gems.
			if(p_iAdd > 9999 - g_GISaved.Info.iCurStone)
				g_GISaved.Info.iCurStone = 9999;
			else
				g_GISaved.Info.iCurStone += p_iAdd;
			CalcForHack( g_GISaved.Info.iCurStone, AppDelegate.sharedAppDelegate().g_GISaved.Info.iStoneForCalc ); 
		}
	}
	
	public void AddRebirth(int p_iAdd)
	{
		// Rebirth has no CheckHack pair and is capped at 99.
		if(p_iAdd > 99 - g_GISaved.Info.iCurRebirth)
			g_GISaved.Info.iCurRebirth = 99;
		else
			g_GISaved.Info.iCurRebirth += p_iAdd;
	}
	
	public void AddExp(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().g_GI.iCurExp, AppDelegate.sharedAppDelegate().g_GI.iExpForCalc, 4))
		{
			// Unlike gold, gem and stone, experience is not capped here.
			AppDelegate.sharedAppDelegate().g_GI.iCurExp += p_iAdd;
			CalcForHack( AppDelegate.sharedAppDelegate().g_GI.iCurExp, AppDelegate.sharedAppDelegate().g_GI.iExpForCalc ); 
		}
	}
	
	public void AddKill(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc, 5))		
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount += p_iAdd;
			CalcForHack( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc ); 			
		}
	}
	
	public void AddWave(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave, AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc, 0))		
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave += p_iAdd;
			CalcForHack( AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave, AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc ); 			
		}
	}
	
	public boolean FacebookIsLogined()
	{
		return gFacebook.FacebookIsLogined();
	}
	
	public void FacebookTryLogin0()
	{
		if (!FacebookIsLogined())
		{
			gFacebook.FacebookLogin0();
		}
	}
	
	public void FacebookTryLogin1(LoginLayer aLayer)
	{
		if (!FacebookIsLogined())
		{
			m_Galrovio.m_LoginLayer = aLayer;
			gFacebook.FacebookLogin1();
		}
	}
	
	public void FacebookTryLogout()
	{
		if (FacebookIsLogined())
		{
			gFacebook.FacebookLogout();
		}
	}
	
	public void FacebookGetMyInfo()
	{
		if (FacebookIsLogined())
		{
			gFacebook.FacebookGetMyInfo();
		}
	}

	/**
	 * Restores one saved object, chosen by m_dwKind. The exact-kind checks come before the bitmask
	 * checks, so those kinds never reach the mask branches. Reordering the branches changes which
	 * object a kind becomes.
	 */
	public void CreateFromCharInfo(GAMESAVECHARINFO p_pSaveCI)
	{
		GAMESAVECHARINFO	lc_pSaveCI = p_pSaveCI;
		// Kind 16908300 is restored into the player only in play kind 7.
		if(lc_pSaveCI.m_dwKind == 16842753L
				|| (lc_pSaveCI.m_dwKind == 16842755L)
				|| (m_pGameManager.m_iGamePlayKind == 7 && lc_pSaveCI.m_dwKind == 16908300L) )
		{
			// Skipped entirely when there is no player, which is when the ID is below zero.
			if(m_pGameManager.m_iPlayerID >= 0)
			{
				CharInfo lc_pHero = m_pGameManager.m_pPlayer;
				lc_pHero.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pHero.m_fHPCur = p_pSaveCI.m_fHPCur;
				lc_pHero.m_iSkillCount = p_pSaveCI.m_iSkillCount;
				
				// The saved position is applied only when iSVVEndWaveNeedRestart is 0; otherwise
				// the hero keeps its current position.
				if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVEndWaveNeedRestart == 0)
				{
					lc_pHero.SetPos(lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
				}
				
				if(m_pCurLayer != null)
				{
					// Scrolls so the hero sits one third of the way across the screen, clamped to
					// [-(iScrollMax - screen width), 0]. For example, x 900 with width 480 gives
					// -740; with iScrollMax 1200 this is clamped to -720.
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(int)((lc_pHero.m_vPos.x) - AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3);
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0)
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW) )
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
					m_pCurLayer.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0) );
				}				
				
				if(lc_pHero.m_fHPCur <= 0.0f)
				{
					lc_pHero.ChangeState(5);
				}
				
				
				if(lc_pSaveCI.m_dwKind == 16842755L )
				{
					// 얼음 먹었나?
					if(lc_pSaveCI.m_bIced)
					{
						lc_pHero.ChangeState(39);
						// Assigned after ChangeState(39), so the saved ice time is the value left
						// in place.
						lc_pHero.m_fTFPastTick = lc_pSaveCI.m_fIceSec;							
					}
				}
				
				
				//SFM
				if(m_pGameManager.m_iGamePlayKind == 7)
				{
					int iCnt;
					// Shows tiles from two tiles behind the hero through iNeedShowTileCnt+2 tiles
					// in total. For example, x 1000 with iBaseW 100 gives iT 8.
					int iT = (int)(((lc_pHero.m_vPos.x)/(float)(m_pTileManager.m_mjeHeader.iBaseW))-2.0f);
					int iTC = iT+g_GI.iNeedShowTileCnt+2;
					for(iCnt=iT; iCnt<iTC; ++iCnt)
					{
						// 출력처리
						m_pTileManager.TileShow(iCnt, true);
					}			
					
					// Copied from the save before the UI state below reads it.
					g_GI.iJumpHeart = g_GISavedBattle.iJumpHeart;

					if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart==2)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 1);
					else if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart==1)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
					
				}
			}
		}
		else if(lc_pSaveCI.m_dwKind == 16842754L || lc_pSaveCI.m_dwKind == 34078732L )
		{
			if(m_pGameManager.m_iWagonID >= 0)
			{
				CharInfo lc_pHero = m_pGameManager.m_pWagon;
				lc_pHero.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pHero.m_fHPCur = p_pSaveCI.m_fHPCur;
				lc_pHero.m_iSkillCount = p_pSaveCI.m_iSkillCount;
			
				// The wagon's position is always restored, unlike the player's.
				lc_pHero.SetPos(lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
			}
		}
		else if(lc_pSaveCI.m_dwKind == 34078733L )
		{
			// 다크독 이벤트 중이면 다크독과 철퇴를 다시 만든다
			if(g_GISavedBattle.iDarkdogEvent == 1 && g_GISavedBattle.iSVVMode != 9)
			{
				CharInfo lc_pHero = m_pGameManager.m_pPlayer;
				// Two IDs are taken from iIDCount, first for the mace and then for the character.
				m_pGameManager.m_pMaceDD = lc_pHero.CreateObj(sharedAppDelegate().g_GI.iIDCount++, 34603018L,
						"s01_wait_0001.png", 0.0f, 0.0f, 165.0f);
				
				CharInfo pCI = CreateHero(sharedAppDelegate().g_GI.iIDCount++, 34078733L, "hero2_wait_body_0001.png",
						0.0f, 165.0f, -1.0f, g_GI.fScaleAll, 1.0f, -1, null );
				m_pGameManager.m_iDarkEventCharID = pCI.m_iID;
				pCI.SetPos(lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
				pCI.m_fHPMax = lc_pSaveCI.m_fHPMax;
				pCI.m_fHPCur = lc_pSaveCI.m_fHPCur;
				pCI.m_iSkillCount = lc_pSaveCI.m_iSkillCount;
			}
		}
		else if(lc_pSaveCI.m_dwKind == 34078731L )
		{
			// 성이다
			if(m_pGameManager.m_iCastleID >= 0)
			{
				CharInfo lc_pCastle = m_pGameManager.m_pCastle;
				lc_pCastle.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pCastle.m_fHPCur = p_pSaveCI.m_fHPCur;
				
				// Kept equal to the restored castle HP.
				m_pStageManager.m_fLastCastleHP = lc_pCastle.m_fHPCur;
			}

		}
		else if( (p_pSaveCI.m_dwKind & 0x20000L) != 0)
		{
			// 유닛이다
			CharInfo pCI;
			String lc_pStrFN;
			int lc_iNum;
			// The low byte selects the image number. Values of 9 or less are characters (uNN);
			// above 9, 9 is subtracted for towers. For example, a low byte of 12 gives
			// t03_walk_0001.png.
			lc_iNum = (int)(p_pSaveCI.m_dwKind&0x000000FF);
			if(lc_iNum <= 9)
			{
				// 케릭터다
				lc_pStrFN = String.format("u%02d_walk_0001.png", lc_iNum);
	
				pCI = CreateNpc(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN,
						p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1.0f, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine );
			}
			else
			{
				lc_iNum-=9;
				if(lc_iNum == 3)
				{
					lc_pStrFN = String.format("t%02d_walk_0001.png", lc_iNum);
				}
				else
				{
					lc_pStrFN = String.format("t%02d_wait_0001.png", lc_iNum);
				}
				
				// 타워다
				float lc_fY = p_pSaveCI.m_vPos.y;			
				if(lc_iNum == 7)
				{
					lc_fY = -999;
				}
				
				pCI = CreateTTM( sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN,
						p_pSaveCI.m_vPos.x, lc_fY, -1.0f, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine, false );
				
				if(m_pGameManager.m_iGamePlayKind == 6)
				{
					// 연결된 던전 칸이 있으면 복원
					if(p_pSaveCI.m_iDungeonLink >= 0 && p_pSaveCI.m_iDungeonLink < 24)
					{
						pCI.m_iDungeonLink = p_pSaveCI.m_iDungeonLink;
						g_GI.cDungeonSpace[pCI.m_iDungeonLink] = 1;
					}			
				}

			}
			
			pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
			pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
			pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
			
		}
		else if((p_pSaveCI.m_dwKind & 0x40000L) != 0)
		{
			// 좀비다
			CharInfo pCI;
			String lc_pStrFN;
			int lc_iNum;
			lc_iNum = (int)(p_pSaveCI.m_dwKind&0x000000FF);
			// For example, a low byte of 5 gives e05_walk_0001.png.
			lc_pStrFN = String.format("e%02d_walk_0001.png", lc_iNum);
			
			pCI = CreateZombi(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN,
					p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1.0f, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine, null );
			
			pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
			pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
			pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
			
			// 보스가 소환한 유닛 표시
			if(p_pSaveCI.m_fSpawn > 0)
				pCI.m_bSpawnByBoss = true;
		}
		else if((p_pSaveCI.m_dwKind & 0x80000L) != 0)
		{
			// 보스다	
			if(m_pGameManager.m_iGamePlayKind != 3 || !p_pSaveCI.m_bHoldPosition)
			{
				CharInfo pCI;
				String lc_pStrFN;
				int lc_iNum;
				lc_iNum = (int)(p_pSaveCI.m_dwKind&0x000000FF);
				lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iNum);
				
				pCI = CreateZombi(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN,
						p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1.0f, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine , null );
				
				pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
				pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
				pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
											
				if(p_pSaveCI.m_iIsBoss == 1)
				{
					m_pGameManager.SetBoss(pCI.m_iID);
	
					// When the boss flag is set, the castle is removed by clearing its ID, zeroing
					// its HP and setting broken mode 6.
					if(m_pGameManager.m_iCastleID >= 0)
					{
						m_pGameManager.m_iCastleID = -1;
						m_pGameManager.m_pCastle.m_fHPCur = 0;
	
						sharedAppDelegate().g_GI.iCastleBrokenMode = 6;
					}			
				}
			}
		}	
		else if( ((p_pSaveCI.m_dwKind == 17825825L)
			|| (p_pSaveCI.m_dwKind == 17825826L)
			|| (p_pSaveCI.m_dwKind == 17825827L))
			&& m_pGameManager.m_iGamePlayKind == 6
			&& m_pGameManager.m_iPlayerID >= 0 )
		{
			// 던전 아이템 복원
			ObjInfo	 pOI = null; 
			CharInfo pHero = m_pGameManager.m_pPlayer; 
			if((p_pSaveCI.m_dwKind == 17825825L) )
			{
				pOI = pHero.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825825L,
						"dungeon_item_01.png", p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, p_pSaveCI.m_vPos.z);
			}
			else if( (p_pSaveCI.m_dwKind == 17825826L) )
			{
				pOI = pHero.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825826L,
						"dungeon_item_02.png", p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, p_pSaveCI.m_vPos.z);
			}
			else
			{
				pOI = pHero.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825827L,
						"eff_burn_0001.png", p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, p_pSaveCI.m_vPos.z );
			}
			
			if(pOI != null)				
			{
				// HP values are truncated to whole numbers by the int cast.
				pOI.m_fHPMax = (int)(p_pSaveCI.m_fHPMax);
				pOI.m_fHPCur = (int)(p_pSaveCI.m_fHPCur);
				pOI.m_iLine = p_pSaveCI.m_iLine;			
				// Always uses a scale of 1.0; the saved m_fScale is not used for items.
				pOI.Scale(1.0f);
				
				// 연결된 던전 칸이 있으면 복원
				if(p_pSaveCI.m_iDungeonLink >= 0 && p_pSaveCI.m_iDungeonLink < 24)
				{
					pOI.m_iDungeonLink = p_pSaveCI.m_iDungeonLink;
					// The saved m_iSkillCount is reused as the fire count, but only when the link
					// is valid.
					pOI.m_iFireCount = p_pSaveCI.m_iSkillCount;
					g_GI.cDungeonSpace[pOI.m_iDungeonLink] = 1;
				}			
			}
		}	
		
		return;
	}
}
