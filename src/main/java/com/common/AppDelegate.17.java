package com.common;

import android.app.Activity;

import com.Galrovio.KorGG.Galrovio;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.Char.TileManager;
import com.my.DB.DBInfoT;
import com.my.Game.GameManager;
import com.my.Game.StageManager;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVECHARINFO;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public class AppDelegate extends Activity {
	public GAMEINFO g_GI;
	public CCLayer m_pCurLayer;
	public TileManager m_pTileManager;
	public Galrovio m_Galrovio;
	public GameManager m_pGameManager;
	public StageManager m_pStageManager;
	public GAMESAVEBATTLEINFO g_GISavedBattle;

	public void CreateFromCharInfo(GAMESAVECHARINFO p_pSaveCI) {
		GAMESAVECHARINFO lc_pSaveCI = p_pSaveCI;
		if( lc_pSaveCI.m_dwKind == 0x1010001 || lc_pSaveCI.m_dwKind == 0x1010003 || m_pGameManager.m_iGamePlayKind == 7 && lc_pSaveCI.m_dwKind == 0x102000C ) {
			if( m_pGameManager.m_iPlayerID >= 0 ) {
				CharInfo lc_pPlayer = m_pGameManager.m_pPlayer;
				lc_pPlayer.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pPlayer.m_fHPCur = p_pSaveCI.m_fHPCur;
				lc_pPlayer.m_iSkillCount = p_pSaveCI.m_iSkillCount;
				if( sharedAppDelegate().g_GISavedBattle.iSVVEndWaveNeedRestart == 0 ) {
					lc_pPlayer.SetPos(lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
				}
				
				if( m_pCurLayer != null ) {
					sharedAppDelegate().g_GI.iScrollLayerX = -(int)(lc_pPlayer.m_vPos.x - sharedAppDelegate().g_GI.fScreenW / 3f);
					
					if( sharedAppDelegate().g_GI.iScrollLayerX > 0 ) sharedAppDelegate().g_GI.iScrollLayerX = 0;
					if( sharedAppDelegate().g_GI.iScrollLayerX < -(sharedAppDelegate().g_GI.iScrollMax - (int)(sharedAppDelegate().g_GI.fScreenW)) ) sharedAppDelegate().g_GI.iScrollLayerX = -(sharedAppDelegate().g_GI.iScrollMax - (int)(sharedAppDelegate().g_GI.fScreenW));
					
					m_pCurLayer.setPosition(CGPoint.ccp(sharedAppDelegate().g_GI.iScrollLayerX, 0));
				}
				
				if( lc_pPlayer.m_fHPCur <= 0f ) {
					lc_pPlayer.ChangeState(5);
				}
				
				if( lc_pSaveCI.m_dwKind == 0x1010003 && lc_pSaveCI.m_bIced == true ) {
					lc_pPlayer.ChangeState(39);
					lc_pPlayer.m_fTFPastTick = lc_pSaveCI.m_fIceSec;
				}
				
				
				if( m_pGameManager.m_iGamePlayKind == 7 ) {
					int lc_iT, lc_iTMax;
					
					lc_iT = (int)(lc_pPlayer.m_vPos.x / m_pTileManager.m_mjeHeader.iBaseW - 2f);
					lc_iTMax = lc_iT + sharedAppDelegate().g_GI.iNeedShowTileCnt + 2;
					
					while( lc_iT < lc_iTMax ) {
						m_pTileManager.TileShow(lc_iT, true);
						lc_iT ++;
					}
					
					sharedAppDelegate().g_GI.iJumpHeart = g_GISavedBattle.iJumpHeart;
					
					if( sharedAppDelegate().g_GI.iJumpHeart == 2 ) {
						sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 1);
					}
					else if( sharedAppDelegate().g_GI.iJumpHeart == 1 ) {
						sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
					}
				}
			}
		}
		else if( p_pSaveCI.m_dwKind == 0x1010002 || lc_pSaveCI.m_dwKind == 0x208000C ) {
			if( m_pGameManager.m_iWagonID >= 0 ) {
				CharInfo lc_pWagon = m_pGameManager.m_pWagon;
				lc_pWagon.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pWagon.m_fHPCur = p_pSaveCI.m_fHPCur;
				
				lc_pWagon.m_iSkillCount = p_pSaveCI.m_iSkillCount;
				
				lc_pWagon.SetPos(p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, p_pSaveCI.m_vPos.z);
			}
		}
		else if( lc_pSaveCI.m_dwKind == 0x208000D ) {
			if( g_GISavedBattle.iDarkdogEvent == 1 && g_GISavedBattle.iSVVMode != 9 && g_GISavedBattle.iSVVMode != 10 ) {
				CharInfo lc_pPlayer = m_pGameManager.m_pPlayer;
				CharInfo lc_pCI = sharedAppDelegate().CreateHeroMJA(sharedAppDelegate().g_GI.iIDCount++, 0x208000DL, 0f, 165f, -1f, sharedAppDelegate().g_GI.fScaleAll, 1f, -1, null);
				m_pGameManager.m_iDarkEventCharID = lc_pCI.m_iID;
				
				lc_pCI.SetPos(lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
				lc_pCI.m_fHPMax = lc_pSaveCI.m_fHPMax;
				lc_pCI.m_fHPCur = lc_pSaveCI.m_fHPCur;
				lc_pCI.m_iSkillCount = lc_pSaveCI.m_iSkillCount;
			}
		}
		else if( p_pSaveCI.m_dwKind == 0x208000B ) {
			if( m_pGameManager.m_iCastleID >= 0 ) {
				CharInfo lc_pCastle = m_pGameManager.m_pCastle;
				lc_pCastle.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pCastle.m_fHPCur = p_pSaveCI.m_fHPCur;
				
				m_pStageManager.m_fLastCastleHP = lc_pCastle.m_fHPCur;
			}
		}
		else if( (p_pSaveCI.m_dwKind & 0x20000L) != 0L ) {
			int lc_iNum;
			lc_iNum = (int)(p_pSaveCI.m_dwKind & 0x00ffl);
			
			String lc_pStrFN;
			CharInfo lc_pCI;
			
			float lc_fY;
			
			if( lc_iNum <= 9 ) {
				lc_pStrFN = String.format("u%02d_walk_0001.png", lc_iNum);
				lc_pCI = CreateNpc(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN, p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine);
			}
			else {
				lc_iNum = lc_iNum - 9;
				
				if( lc_iNum == 3 ) {
					lc_pStrFN = String.format("t%02d_walk_0001.png", lc_iNum);
				}
				else {
					lc_pStrFN = String.format("t%02d_wait_0001.png", lc_iNum);
				}
				
				lc_fY = p_pSaveCI.m_vPos.y;
				if( lc_iNum == 7 ) {
					lc_fY = -999f;
				}
				lc_pCI = CreateTTM(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN, p_pSaveCI.m_vPos.x, lc_fY, -1, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine, false);
				
				if( m_pGameManager.m_iGamePlayKind == 6 ) {
					if( lc_pSaveCI.m_iDungeonLink >= 0 && lc_pSaveCI.m_iDungeonLink < 24 ) {
						lc_pCI.m_iDungeonLink = lc_pSaveCI.m_iDungeonLink;
						sharedAppDelegate().g_GI.cDungeonSpace[lc_pCI.m_iDungeonLink] = 1;
					}
				}
			}
			lc_pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
			lc_pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
			lc_pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
		}
		else if( (p_pSaveCI.m_dwKind & 0x40000L) != 0L ) {
			int lc_iNum = (int)(p_pSaveCI.m_dwKind & 0x00ffl);
			String lc_pStrFN = String.format("e%02d_walk_0001.png", lc_iNum);
			CharInfo lc_pCI = CreateZombi(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN, p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine, null);
			
			lc_pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
			lc_pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
			lc_pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
			
			if( p_pSaveCI.m_fSpawn > 0f ) {
				lc_pCI.m_bSpawnByBoss = true;
			}
		}
		else if( (p_pSaveCI.m_dwKind&0x80000L) != 0L ) {
			if( m_pGameManager.m_iGamePlayKind != 3 || p_pSaveCI.m_bHoldPosition != true ) {
				int lc_iNum = (int)(p_pSaveCI.m_dwKind & 0x00ffl);
				String lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iNum);
				CharInfo lc_pCI = CreateZombi(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN, p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine, null);
				
				lc_pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
				lc_pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
				
				if( p_pSaveCI.m_iIsBoss == 1 ) {
					m_pGameManager.SetBoss(lc_pCI.m_iID);
					
					if( m_pGameManager.m_iCastleID >= 0 ) {
						m_pGameManager.m_iCastleID = -1;
						m_pGameManager.m_pCastle.m_fHPCur = 0;
						
						sharedAppDelegate().g_GI.iCastleBrokenMode = 6;
					}
				}
			}
		}
		else if( lc_pSaveCI.m_dwKind == 17825825 || lc_pSaveCI.m_dwKind == 17825826 || lc_pSaveCI.m_dwKind == 17825827 ) {
			if( m_pGameManager.m_iGamePlayKind == 6 ) {
				if( m_pGameManager.m_iPlayerID >= 0 ) {
					ObjInfo lc_pOI = null;
					CharInfo lc_pPlayer = m_pGameManager.m_pPlayer;

					if( lc_pSaveCI.m_dwKind == 17825825 ) {
						lc_pOI = lc_pPlayer.CreateObj(sharedAppDelegate().g_GI.iIDCount++, lc_pSaveCI.m_dwKind, "dungeon_item_01.png", lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
					}
					else if( lc_pSaveCI.m_dwKind == 17825826 ) {
						lc_pOI = lc_pPlayer.CreateObj(sharedAppDelegate().g_GI.iIDCount++, lc_pSaveCI.m_dwKind, "dungeon_item_02.png", lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
					}
					else {
						lc_pOI = lc_pPlayer.CreateObj(sharedAppDelegate().g_GI.iIDCount++, 17825827, "eff_burn_0001.png", lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
					}
					
					if( lc_pOI != null ) {
						lc_pOI.m_fHPMax = (int)lc_pSaveCI.m_fHPMax;
						lc_pOI.m_fHPCur = (int)lc_pSaveCI.m_fHPCur;
						lc_pOI.m_iLine = lc_pSaveCI.m_iLine;
						lc_pOI.Scale(1f);

						if( lc_pSaveCI.m_iDungeonLink >= 0 && lc_pSaveCI.m_iDungeonLink < 24 ) {
							lc_pOI.m_iDungeonLink = lc_pSaveCI.m_iDungeonLink;
							lc_pOI.m_iFireCount = lc_pSaveCI.m_iSkillCount;
							
							sharedAppDelegate().g_GI.cDungeonSpace[lc_pOI.m_iDungeonLink] = 1;
						}
					}
				}
			}
		}
	}

	public boolean CheckCodeFile(String p_szFileName) {
		return true;
	}
	
	public long GetCheckCode(String p_pMem, long p_ulSize) {
	    return 0L;
	}
	
	public void EncodeData(byte p_pMem, long p_ulSize) {
	}
	
	public void DecodeData(byte p_pMem, long p_ulSize) {
	}
	
	public long EncodeCheckCode(long p_pCodeSrc, int p_iSlot) {
	    return 0L;
	}
	
	public long DecodeCheckCode(long p_pCodeSrc, int p_iSlot) {
	    return EncodeCheckCode(p_pCodeSrc, p_iSlot);
	}
	
	public void ShowInfoMsg(String p_pStr) {
		sharedAppDelegate().g_GI.bInfoMsg = true;
        m_Galrovio.MessageBoxActivity("", p_pStr);
	}
	
	public void BuyCoastDefense() {
	}
	
	public void GotoReview() {
	}

	public void AskReview() {
	}

	public void AskContinueBattle() {
		DBInfoT lc_pDIT;
        lc_pDIT = sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(10);
        String lc_strN;
        if( lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null ) {
        	lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
        }
        else {
        	lc_strN = String.format(" ");
        }
        m_Galrovio.MessageBox3Activity(" ", lc_strN, "Yes", "No", 0);
	}
	
	public void AlertAboutStone() {
		DBInfoT lc_pDIT;
        lc_pDIT = sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(11);
        String lc_pStr;
        if( lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null ) {
		    lc_pStr = String.format(lc_pDIT.m_pStrDesc01);
        }
        else {
        	lc_pStr = String.format(" ");
        }
        m_Galrovio.MessageBoxAboutStoneActivity(27, " ", lc_pStr);
	}

	public void AlertAboutStone2() {
		DBInfoT lc_pDIT;
        lc_pDIT = sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(12);
		String lc_pStr;
        if( lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null ) {
        	lc_pStr = String.format(lc_pDIT.m_pStrDesc01, sharedAppDelegate().g_GI.iTempDispST, sharedAppDelegate().g_GI.iTempDispRB, sharedAppDelegate().g_GI.iTempDispGM);
        }
        else {
        	lc_pStr = String.format(" ");
        }
        m_Galrovio.MessageBoxAboutStoneActivity(28, " ", lc_pStr);
	}
	
	public void ResetForSurvival() {
        int lc_i;
        for( lc_i = 0; lc_i < 25; lc_i++ ) sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] = 0;
	        
        sharedAppDelegate().g_GI.iSkillLevelCur[0] = 1;
        sharedAppDelegate().g_GI.iNhskpt = 0;
        
        for( lc_i = 0; lc_i < 25; lc_i++ ) sharedAppDelegate().g_GI.iSkillLevelLast[lc_i] = sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] - 1;
	        
        sharedAppDelegate().g_GI.iCurExp = 0;
        CalcForHack(sharedAppDelegate().g_GI.iCurExp, sharedAppDelegate().g_GI.iExpForCalc);
        
        for( lc_i = 0; lc_i < 999; lc_i++ ) {
        	sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] = 0;
        }

        m_pGameManager.ApplySkill();
            
        for( lc_i = 0; lc_i < 25; lc_i++ ) sharedAppDelegate().g_GI.iSkillLevelLast[lc_i] = sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
        
        for( lc_i = 0; lc_i < 9; lc_i++ ) sharedAppDelegate().g_GI.iUnitLevel[lc_i] = 0;
        sharedAppDelegate().g_GI.iUnitLevel[0] = 1;
        sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
        
        sharedAppDelegate().g_GI.bDarkdogEvent = false;
	}
	
	public void LevelUpTo100() {
		int lc_iLevel = 997;
	    int i = 994009 * 100;
        int lc_i;

        for( lc_i = 0; lc_i < 24; lc_i++ ) sharedAppDelegate().g_GI.iSkillLevelLast[lc_i] = sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
        
        int lc_iCnt = lc_iLevel - sharedAppDelegate().g_GI.iSkillLevelCur[0];
        sharedAppDelegate().g_GI.iCurExp = 99400899;
        sharedAppDelegate().g_GI.iSkillLevelCur[0] = lc_iLevel;
        sharedAppDelegate().g_GI.iSkillLevelLast[0] = sharedAppDelegate().g_GI.iSkillLevelCur[0];
        
        int lc_iVal;
        int lc_k = 0;
        for( lc_i = 0; lc_i < lc_iCnt; lc_i++ ) {
        	lc_iVal = (int)(Math.random() * 10000) % 23 + 1;
        	if( sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] >= sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ) {
	    		for( int lc_j = 1; lc_j < 24; lc_j++ ) {
	    			if( sharedAppDelegate().g_GI.iSkillLevelCur[lc_j] < sharedAppDelegate().g_GI.iSkillLevelMax[lc_j] ) {
	    				sharedAppDelegate().g_GI.iSkillLevelCur[lc_j]++;
	    				lc_k++;
	    				break;
	    			}
	    		}
        	}
        	else {
                sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal]++;
                lc_k++;
        	}
        }
        
        int lc_l = 0;
        for( int lc_j = 1; lc_j < 24; lc_j++ ) {
        	lc_l += sharedAppDelegate().g_GI.iSkillLevelMax[lc_j];
        }
	}
	
	public void Debug_Kill_All_Enemies() {
	}
	public void Debug_Force_End_Stage() {
	}
	
	public void AddGold(int p_iAdd) {
		if( CheckHack(sharedAppDelegate().g_GI.iCurGold, sharedAppDelegate().g_GI.iGoldForCalc, 1) != true ) {
			return ;
		}
		
	    if( p_iAdd > 999999999 - sharedAppDelegate().g_GI.iCurGold ) sharedAppDelegate().g_GI.iCurGold = 0x00ffffff;
	    else {
	        sharedAppDelegate().g_GI.iCurGold += p_iAdd;
	        sharedAppDelegate().g_GI.iCurGold = 0x00ffffff;
	    }
	    
	    CalcForHack(sharedAppDelegate().g_GI.iCurGold, sharedAppDelegate().g_GI.iGoldForCalc);
	    
	    // Gold 관련 업적 처리
	    sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(26);
	    sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(27);
	    sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(28);
	    
	    if( p_iAdd > 0 ) sharedAppDelegate().g_GI.iQuestStageGold += p_iAdd;
	}
	
	public void AddGem(int p_iAdd) {
		if( CheckHack(sharedAppDelegate().g_GISaved.Info.iCurGem, sharedAppDelegate().g_GISaved.Info.iGemForCalc, 2) != true ) {
			return ;
		}
		
	    if( p_iAdd > 99999 - sharedAppDelegate().g_GISaved.Info.iCurGem ) sharedAppDelegate().g_GISaved.Info.iCurGem = 0x00ffffff;
	    else {
	        sharedAppDelegate().g_GISaved.Info.iCurGem += p_iAdd;
	        sharedAppDelegate().g_GISaved.Info.iCurGem = 0x00ffffff;
	    }
	    
	    CalcForHack(sharedAppDelegate().g_GISaved.Info.iCurGem, sharedAppDelegate().g_GISaved.Info.iGemForCalc);
	}
	
	public void AddStone(int p_iAdd) {
		if( CheckHack(sharedAppDelegate().g_GISaved.Info.iCurStone, sharedAppDelegate().g_GISaved.Info.iStoneForCalc, 3) != true ) {
			return ;
		}
		
        
	    if( p_iAdd > 9999 - sharedAppDelegate().g_GISaved.Info.iCurStone ) sharedAppDelegate().g_GISaved.Info.iCurStone = 9999;
	    else sharedAppDelegate().g_GISaved.Info.iCurStone += p_iAdd;
	    
	    CalcForHack(sharedAppDelegate().g_GISaved.Info.iCurStone, sharedAppDelegate().g_GISaved.Info.iStoneForCalc);
	}
	
	public void AddRebirth(int p_iAdd) {
		if( p_iAdd > 99 - sharedAppDelegate().g_GISaved.Info.iCurRebirth ) sharedAppDelegate().g_GISaved.Info.iCurRebirth = 99;
		else sharedAppDelegate().g_GISaved.Info.iCurRebirth += p_iAdd;
	}

}
