package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import com.my.Char.IntInfo;
import com.my.Layer.GameLayer;

import java.util.ArrayList;

public class GameManager {

    /**
     * The first dimension 20 of the item tables must stay equal to the 17+3 bound used in
     * Initialize.
     */
    public GameManager() {
        m_fMaceValue = new float[20][7];
        m_fRingValue = new float[20][6];
        m_fRegenValue = new float[8];
        m_fSkillValue = new float[16];
        m_fHelmetValue = new float[20][4];
        m_fArmorValue = new float[20][4];
        m_fHorseValue = new float[20][4];
        // Holds 101 entries.
        m_iFriendRank = new int[101];
        // The size 4 must match the loop bound in Reset.
        m_bResultSoundSync = new boolean[4];
    }

    protected void dealloc() {
    }

    public void Initialize() {
        int lc_i,lc_j;

        m_iPlayerID = -1;
        m_iCastleID = -1;
        m_iBossID = -1;
        m_iWagonID = -1;

        m_pPlayer = null;
        m_pCastle = null;
        m_pBoss = null;
        m_pWagon = null;
        m_pLevelup = null;

        m_iMaceCur = -1;
        m_iMaceLast = -1;

        m_iGameStep = 0;
        m_iGamePlayKind = 0;
        m_iTutorialStep = 0;
        m_fTutorialStepTick = 0.0f;
        m_iGameStepAfterClear = 0;

        m_iDropItemListIDCnt = 0;
        m_iResultProcNum = 0;
        m_iFlagID = -1;

        // Reset clears these lists, so they must exist before Reset runs; calling Reset before
        // Initialize would throw a NullPointerException.
        m_pDropItemList = new ArrayList<DFInfo>();
        m_pRemoveReservedList = new ArrayList<IntInfo>();
        m_pTemporaryAllyList = new ArrayList<DFInfo>();
        m_pAchieveDispList = new ArrayList<DFInfo>();

        // New arrays are already zero in Java; these loops matter when Initialize runs again on
        // the same object.
        for( lc_i=0 ; lc_i<17+3 ; lc_i++ ) {
            for( lc_j=0 ; lc_j<7 ; lc_j++ ) {
                m_fMaceValue[lc_i][lc_j] = 0;
            }
        }

        for( lc_i=0 ; lc_i<17+3 ; lc_i++ ) {
            for( lc_j=0 ; lc_j<6 ; lc_j++ ) {
                m_fRingValue[lc_i][lc_j] = 0;
            }
        }

        for( lc_i=0 ; lc_i<8 ; lc_i++ ) {
            m_fRegenValue[lc_i] = 0;
        }

        for( lc_i=0 ; lc_i<16 ; lc_i++ ) {
            m_fSkillValue[lc_i] = 0;
        }

        for( lc_i=0 ; lc_i<17+3 ; lc_i++ ) {
            for( lc_j=0 ; lc_j<4 ; lc_j++ ) {
                m_fHelmetValue[lc_i][lc_j] = 0;
            }
        }

        for( lc_i=0 ; lc_i<17+3 ; lc_i++ ) {
            for( lc_j=0 ; lc_j<4 ; lc_j++ ) {
                m_fArmorValue[lc_i][lc_j] = 0;
            }
        }

        for( lc_i=0 ; lc_i<17+3 ; lc_i++ ) {
            for( lc_j=0 ; lc_j<4 ; lc_j++ ) {
                m_fHorseValue[lc_i][lc_j] = 0;
            }
        }

        FriendRankReset();

        // Reset must come last because it uses the lists created above.
        Reset();
    }

    /**
     * Reset reads m_iGamePlayKind and m_iSVVCurWave, so callers must set both before calling it.
     */
    protected void Reset() {
        m_fManaMax = GetMaxMP();
        m_fManaCur = 0.0f;
        m_fFoodMax = GetMaxFood();
        m_fFoodCur = 0.0f;

        m_ctHPRegenTime = 0.0f;
        m_ctMPRegenTime = 0.0f;
        m_ctFoodRegenTime = 0.0f;

        m_iBGProc = 0;
        m_fBGProcTime = 0.0f;
        m_iRewardTemp = 0;
        m_iKillCount = 0;
        m_i3rdFloorCount = 0;

        // Runs after the kill count is zeroed, so it receives 0.
        AppDelegate.sharedAppDelegate().CalcForHack( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc );
        
        m_iSVVWavePaperAni = 0;
        m_iVampireProc = 0;

        m_iSoulProc = 0;
        m_iAuraCount = 0;
        m_iCoinCount = 0;

        m_iDarkEventCnt = 0;
        m_iDarkEventCharID = -1;

        m_fNeedTickPassSword = 0.0f;

        m_fRebirthPlayerX = 0.0f;
        m_iRebirthPlayerID = -1;
        m_bNeedAutoShowRebirth = false;

        m_fResultSoundTick = 0.0f;
        for( int lc_i=0 ; lc_i<4 ; lc_i++ ) {
            m_bResultSoundSync[lc_i] = false;
        }

        // cooltimes are kept when a later wave of play kind 5 starts
        if( !((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)&&(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave > 1)) ) {
            // Cooldowns are refilled to 100, then grow by the frame delta in Process.
            for( int lc_i=0 ; lc_i<9 ; lc_i++ ) {
                m_ctCooltimeAccum[lc_i] = 100.0f;
            }
        }

        m_pDropItemList.clear();
        m_pRemoveReservedList.clear();

        m_pTemporaryAllyList.clear();
    }

    /**
     * Returning early when GameStepProc reports true skips all per-frame work below, so cooldowns,
     * regen and drops do not advance on that frame.
     */
    public void Process( float p_ctDelta ) {
        if( GameStepProc( p_ctDelta ) ) return;

        // Only the first 9 slots exist; this bound, the reset loop and the array size must change
        // together.
        for( int lc_i=0 ; lc_i<9 ; lc_i++ ) {
            m_ctCooltimeAccum[lc_i] += p_ctDelta;
        }

        // Counts down to exactly 0 and stays there, so a large delta never leaves it negative.
        if( m_fNeedTickPassSword > 0.0f ) {
            m_fNeedTickPassSword -= p_ctDelta;
            if( m_fNeedTickPassSword < 0.0f )
                m_fNeedTickPassSword = 0.0f;
        }

        HPRegenProc( p_ctDelta );
        MPRegenProc( p_ctDelta );
        FoodRegenProc( p_ctDelta );
        LevelUpProc( p_ctDelta );
        CheckSkillUpProc( p_ctDelta );

        ItemDropProc( p_ctDelta );

        AchieveDispProc( p_ctDelta );

        // The checks below run in a fixed order and none rechecks m_iGameStep, so a later block
        // can overwrite a step set earlier in the same frame.
        if( m_iGameStep == 5 ) {
            if( (m_iPlayerID >= 0)&&(m_pPlayer != null) ) {
                if( m_pPlayer.m_fHPCur <= 0.0f ) {
                    if( (m_pPlayer.m_dwKind == 16842753L)||(m_pPlayer.m_dwKind == 16842755L) ) {
                        if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {
                            m_iGameStep = 26;
                        } else {
                            m_iGameStep = 6;
                        }
                    } else {
                        m_iGameStep = 6;
                    }

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
                }
            }

            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 ) {
                // Setting step 7 leaves step 5, so the crash object is created only once even
                // though m_iCastleID is not cleared.
                if( (m_iCastleID >= 0)&&(m_pCastle != null)&&(m_pCastle.m_fHPCur <= 0.0f) ) {
                    m_pCastle.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097181L, "crash_0001.png", m_pCastle.m_vPos.x+35.0f, 190.0f, 400.0f );

                    m_iGameStep = 7;
                    m_ctGameStepTime = 0.0f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
                    
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 1, 0, 0, 0 );
                    } else {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 1, 0, 0, 0 );
                    }
                } else {
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckDanger( 2, 0, 0, 0 );
                    } else {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckDanger( 2, 0, 0, 0 );
                    }
                }
            }

            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
                    m_iGameStep = 8;
                    m_ctGameStepTime = 0.0f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);

                    AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 3, 0, 0, 0 );
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 4, 0, 0, 0 );
                    }
                } else {
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckDanger( 2, 0, 0, 0 );
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckDanger( 4, 0, 0, 0 );
                    } else {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckDanger( 2, 0, 0, 0 );
                    }
                }
            }

            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
                if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                    if( (m_iWagonID >= 0)&&(m_pWagon != null)&&(m_pWagon.m_fHPCur <= 0.0f) ) {
                        m_iGameStep = 6;
                        m_ctGameStepTime = 0.0f;
                    } else if( (m_iWagonID >= 0)&&(m_pWagon != null)&&(m_pWagon.m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 154) ) {
                        m_iGameStep = 7;
                        m_ctGameStepTime = 0.0f;
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 5, 0, 0, 0 );
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 6, 0, 0, 0 );
                    } else {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckDanger( 6, 0, 0, 0 );
                    }
                } else {
                    // Both wagon checks can fire in one frame; the HP check runs second, so step 7
                    // wins over step 6.
                    if( (m_iWagonID >= 0)&&(m_pWagon != null) ) {
                        if(m_pWagon.m_vPos.x <= 140.0f){
                            m_iGameStep = 6;
                            m_ctGameStepTime = 0.0f;
                            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 5, 0, 0, 0 );
                            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 6, 0, 0, 0 );
                        }
                    }

                    if( (m_iWagonID >= 0)&&(m_pWagon != null) ) {
                        if (m_pWagon.m_fHPCur <= 0.0f) {
                            m_iGameStep = 7;
                            m_ctGameStepTime = 0.0f;
                            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 5, 0, 0, 0 );
                            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 6, 0, 0, 0 );
                        }
                    }
                }
            }

            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
                if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint >= 15) {
                    m_iGameStep = 9;
                    m_ctGameStepTime = 0.0f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);

                    AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );
                    AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 6;
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 7, 0, 0, 0 );
                        AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 8, 0, 0, 0 );
                    }
                } else {
                    // Ends the tower play kind when the point reaches either 15 or -15; both
                    // outcomes set iTowerCreateUnitMode to 6.
                    if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint <= -15) {
                        m_iGameStep = 6;
                        m_ctGameStepTime = 0.0f;
                        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 6;
                    }
                }
            }

            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                // Sees the step 6 set by the player death check above in this same frame.
                if( m_iGameStep == 6 ) {
                    AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 6;
                } else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
                    m_iGameStep = 9;
                    m_ctGameStepTime = 0.0f;
                    AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 6;
                }
            }

            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
                if( (m_iBossID >= 0)&&(m_pBoss != null) ) {
                    if( m_pBoss.m_fHPCur <= 0.0f ) {
                        m_iGameStep = 7;
                        m_ctGameStepTime = 0.0f;
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                    }
                }

                if( (m_iCastleID >= 0)&&(m_pCastle != null) ) {
                    if( m_pCastle.m_fHPCur <= 0.0f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
                        m_pCastle.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097181L, "crash_0001.png", m_pCastle.m_vPos.x+35.0f, 190.0f, 400.0f );
                        // Clearing the ID makes this block run only once, because the guard above
                        // requires m_iCastleID >= 0.
                        m_iCastleID = -1;
                        AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 3;

                        // the broken castle releases the stage's boss
                        int lc_iBossNum = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage/12;
                        String lc_pStrFN = String.format( "b%02d_walk_0001.png", lc_iBossNum );
                        CharInfo lc_pBoss = AppDelegate.sharedAppDelegate().CreateZombi( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, (34078721L+lc_iBossNum-1L), lc_pStrFN,
                                AppDelegate.sharedAppDelegate().g_GI.iScrollMax-80, 165.0f,
                                -1.0f, (int)(AppDelegate.sharedAppDelegate().g_GI.fScaleAll),
                                1.0f, -1, null );
                        // SetBoss must come before the kind 7 or kind 4 boss checks can see the
                        // new boss on later frames.
                        AppDelegate.sharedAppDelegate().m_pGameManager.SetBoss(lc_pBoss.m_iID);

                        lc_pBoss.ChangeState(1);

                        AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = 0.0f;

                        if( m_pPlayer != null ) {
                            if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                                m_pPlayer.ChangeState(0);
                            } else {
                                m_pPlayer.MoveStop();
                            }
                        }

                        int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
                        // Stops and switches to state 9 every live character that is not of kind
                        // 18874369, does not have kind bit 65536 and is not in state 40.
                        for( int lc_i=0 ; lc_i<lc_iMax ; lc_i++ ) {
                            CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );
                            if( (lc_pCI.m_dwKindCur != 18874369L)&&(!lc_pCI.CheckKind( 65536L ))&&(lc_pCI.m_fHPCur > 0)&&(lc_pCI.m_iState != 40) ) {
                                if( lc_pCI.m_pSprite != null ) {
                                    lc_pCI.m_pSprite.stopAllActions();
                                }

                                lc_pCI.ChangeState( 9 );
                                lc_pCI.m_fKnockDownMul = 3.0f;
                            }
                        }
                    }
                }
            }

            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 ) {
                if( (m_iBossID >= 0)&&(m_pBoss != null) ) {
                    if( (m_iPlayerID >= 0)&&(m_pPlayer != null)&&(m_pPlayer.m_fHPCur > 0) ) {
                        // Truncated to int, so a gap of 100.9 counts as 100 and still makes the
                        // player jump.
                        int lc_iDist = (int)(m_pBoss.m_vPos.x - m_pPlayer.m_vPos.x);
                        if( (lc_iDist > 0)&&(lc_iDist <= 100 ) ) {
                            m_pPlayer.JumpStart();
                        } else if( lc_iDist < 0  ) {
                            if( AppDelegate.sharedAppDelegate().m_pCurLayer != null ) {
                                // This cast throws unless the current layer is a GameLayer.
                                GameLayer lc_pGameLayer = (GameLayer) AppDelegate.sharedAppDelegate().m_pCurLayer;

                                lc_pGameLayer.HideJumpDarkdog();
                            }
                            // Once the player is past the boss, the boss is set back to its own
                            // position on every frame.
                            m_pBoss.SetPos( m_pBoss.m_vPos.x, m_pBoss.m_vPos.y, m_pBoss.m_vPos.z );

                            // The animation number guard makes the animation switch and the quest
                            // check happen only once.
                            if( m_pBoss.m_pMJAObj.m_iMJACurAniNum != 180 ) {
                                m_pBoss.MJAChange( 180, true, 0 );
                                m_pBoss.MJAChangeExt( 183, true, 0, 0 );
                                m_pBoss.MJAChangeExt( 186, true, 0, 1 );
                                m_pBoss.MJAChangeExt( 189, true, 0, 2 );
                                m_pBoss.MJAChangeExt( 192, true, 0, 3 );
                                m_pBoss.MJAChangeExt( 195, true, 0, 4 );

                                AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 3, 0, 0, 0 );
                            }

                            // Example: 40 base tiles of width 64 give 2560, so play ends when the
                            // player reaches x 2660.
                            int lc_iScrollMax = (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax*AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
                            if( m_pPlayer.m_vPos.x >= lc_iScrollMax+100 ) {
                                m_iGameStep = 25;
                                m_ctGameStepTime = 0.0f;
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                            }
                        }
                    }
                }
            }
        }
    }

    public void SetPlayer( int p_iID ) {
        m_iPlayerID = p_iID;
        m_pPlayer = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iPlayerID, true );
    }

    public void SetCastle( int p_iID ) {
        m_iCastleID = p_iID;
        m_pCastle = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCastleID, false );
    }

    public void SetBoss( int p_iID ) {
        m_iBossID = p_iID;
        m_pBoss = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iBossID, false );
    }

    public void SetWagon( int p_iID ) {
        m_iWagonID = p_iID;

        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
            // The lookup flag differs by hero kind: true as for the player when kind is 0, false
            // as for castle and boss otherwise.
            m_pWagon = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iWagonID, true );
        } else {
            m_pWagon = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iWagonID, false );
        }
    }

    public ArrayList<DFInfo> m_pTemporaryAllyList;
    public ArrayList<DFInfo> m_pDropItemList;
    public ArrayList<IntInfo> m_pRemoveReservedList;

    public int m_iCoinCount;
    public int m_iAuraCount;
    public int m_iSoulProc;
    public int m_iVampireProc;

    public int m_iCastleID;

    public CharInfo m_pLevelup;
    public CharInfo m_pPlayer;
    public CharInfo m_pCastle;
    public CharInfo m_pBoss;
    public CharInfo m_pWagon;

    public float m_fResultSoundTick;
    public float m_fBGProcTime;

    public int m_iGamePlayKind;

    public boolean m_bNeedAutoShowRebirth;
    public float m_fRebirthPlayerX;
    public int m_iRebirthPlayerID;

    public int m_iTutorialStep;
    public float m_fTutorialStepTick;

    public int m_iDarkEventCnt;
    public int m_iDarkEventCharID;

    public int m_iSVVCurWave;
    public float m_fSVVModeTick;
    public int m_iSVVWavePaperAni;

    public int m_iMaceCur;
    public int m_iMaceLast;

    public int m_iKillCount;

    public float m_fFoodCur;
    public float m_fFoodMax;
    public float m_ctFoodRegenTime;

    public float m_fManaCur;
    public float m_fManaMax;
    public float m_ctMPRegenTime;

    public float m_fSVVPlayerMove;
    public int m_iSVVEndWaveCnt;
    public int m_iSVVMode;

    public float m_ctHPRegenTime;

    public float m_fNeedTickPassSword;

    public int m_iGameStep;
    public int m_iGameStepAfterClear;
    public float m_ctGameStepTime;

    public int m_iPlayerID;
    public int m_iBossID;
    public int m_iWagonID;

    public int m_iRewardTemp;

    public int m_iDropItemListIDCnt;
    public int m_iResultProcNum;
    public int m_iFlagID;

    /**
     * The size 9 must match the loops in Reset and Process.
     */
    public float m_ctCooltimeAccum[] = new float[9];
    public int m_iBGProc;

    public ArrayList<DFInfo> m_pAchieveDispList;

    public float m_fMaceValue[][];
    public float m_fRingValue[][];
    public float m_fRegenValue[];
    public float m_fSkillValue[];
    public float m_fHelmetValue[][];
    public float m_fArmorValue[][];
    public float m_fHorseValue[][];
    public int[] m_iFriendRank;

    public boolean m_bResultSoundSync[];

    public int m_i3rdFloorCount;
}
