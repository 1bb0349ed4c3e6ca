/*
 * Runs one battle from its start to its result. Process is called every frame with the elapsed
 * time. It first passes control to the step machine in GameStepProc, and only when the current
 * step is not consumed does it advance cooldowns, HP, mana and food regeneration, level-ups, and
 * the dropped-item and achievement queues, then check the end rules of the current play kind.
 * m_iGameStep is the state all of these read and write; most transitions also reset
 * m_ctGameStepTime to 0, which each step treats as its first frame. Stat getters combine global
 * skill levels, equipment grades and the tables filled by LoadMaceRingValueFromDB, so that load
 * must run before they are read; survival waves and tutorials run their own machines keyed on
 * m_iSVVMode and m_iTutorialStep.
 */
package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import com.my.Char.IntInfo;
import com.my.Layer.GameLayer;

import java.util.ArrayList;
import com.my.Char.AniInfo;
import com.my.DB.DBInfo;
import com.my.Layer.GameScene;
import com.my.UI.UIInfo;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import com.my.Char.ObjInfo;
import org.cocos2d.actions.base.CCRepeatForever;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoS;
import org.cocos2d.types.CGPoint;
import com.my.Struct.GAMESAVESLOTINFO;

/**
 * Keeps all battle state in public fields that scenes, layers and other managers reach through
 * AppDelegate.sharedAppDelegate().m_pGameManager. Many methods here also go through that path
 * instead of this, so they assume this instance is the one registered there.
 */
public class GameManager {

    /**
     * Allocates the stat tables. Each table has 20 rows; maces have 7 columns, rings 6, and
     * helmet, armor and horse 4 each. There are also 8 regen values, 16 skill values, 101
     * friend-rank slots (slot 100 holds the player's own position) and 4 result-sound flags.
     * Contents stay zero until Initialize and LoadMaceRingValueFromDB run.
     */
    public GameManager() {
        m_fMaceValue = new float[20][7];
        m_fRingValue = new float[20][6];
        m_fRegenValue = new float[8];
        m_fSkillValue = new float[16];
        m_fHelmetValue = new float[20][4];
        m_fArmorValue = new float[20][4];
        m_fHorseValue = new float[20][4];
        m_iFriendRank = new int[101];
        m_bResultSoundSync = new boolean[4];
    }

    protected void dealloc() {
    }

    /**
     * Puts the manager in its pre-battle state. Every tracked character id becomes -1 and its
     * cached CharInfo null, so the per-frame checks that require an id >= 0 skip those characters
     * until SetPlayer and the other setters run. The four lists are created anew rather than
     * cleared. Reset is called last because it reads GetMaxMP and GetMaxFood and clears those
     * lists.
     */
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

        m_pDropItemList = new ArrayList<DFInfo>();
        m_pRemoveReservedList = new ArrayList<IntInfo>();
        m_pTemporaryAllyList = new ArrayList<DFInfo>();
        m_pAchieveDispList = new ArrayList<DFInfo>();

        // The bound 17+3 is the 20 rows allocated in the constructor. Zeroing here makes every
        // table getter return 0-based values until the DB load fills them.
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

        // All 101 rank slots become -100. Readers of FriendRankGet accept only ids >= 0, so -100
        // reads as an empty slot.
        FriendRankReset();

        Reset();
    }

    /**
     * Starts a fresh round. Maxima are recomputed from the current skills and equipment while
     * current mana and food start at 0. The regen timers restart, and the per-round counters, the
     * drop and removal queues and the temporary ally list are emptied. The achievement display
     * list is not touched, so a popup already queued survives the reset.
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

        // The zeroed kill count is passed to CalcForHack together with g_GI.iKillForCalc. The same
        // pairing appears when step 23 restarts wave 1, so any new place that sets m_iKillCount
        // directly should make the same call.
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
        // Result-sound flags start cleared so the star sounds in step 15 can fire again.
        for( int lc_i=0 ; lc_i<4 ; lc_i++ ) {
            m_bResultSoundSync[lc_i] = false;
        }

        // cooltimes are kept when a later wave of play kind 5 starts
        if( !((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)&&(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave > 1)) ) {
            // In every other case all nine accumulators start at 100 seconds. Any unit whose
            // scaled DB cooldown is at most 100 therefore passes the cooldown test in
            // BtnEnableCalcOne at once.
            for( int lc_i=0 ; lc_i<9 ; lc_i++ ) {
                m_ctCooltimeAccum[lc_i] = 100.0f;
            }
        }

        // Pending drop icons and removal reservations from the previous round are discarded; their
        // sprite slots are not reset here.
        m_pDropItemList.clear();
        m_pRemoveReservedList.clear();

        m_pTemporaryAllyList.clear();
    }

    /**
     * Per-frame entry point. When GameStepProc reports that it handled the step, the rest of the
     * frame is skipped, so cooldowns, regeneration and end checks stay frozen during intro,
     * result, game-over and tutorial steps. They run in battle (step 5) and in the other steps
     * whose case only breaks.
     */
    public void Process( float p_ctDelta ) {
        if( GameStepProc( p_ctDelta ) ) return;

        // Cooldowns count up without limit. A unit is ready once its accumulator reaches the
        // scaled DB cooldown, and ResetCooltimeAccum puts the count back to 0.
        for( int lc_i=0 ; lc_i<9 ; lc_i++ ) {
            m_ctCooltimeAccum[lc_i] += p_ctDelta;
        }

        // m_fNeedTickPassSword is a countdown clamped at 0. NeedPassSword treats any positive
        // value as a request.
        if( m_fNeedTickPassSword > 0.0f ) {
            m_fNeedTickPassSword -= p_ctDelta;
            if( m_fNeedTickPassSword < 0.0f )
                m_fNeedTickPassSword = 0.0f;
        }

        // Regeneration runs before LevelUpProc, so maxima raised by a level-up take effect for
        // regen on the next frame. CheckSkillUpProc runs after LevelUpProc and sees in the same
        // frame the flag that LevelUpProc raised.
        HPRegenProc( p_ctDelta );
        MPRegenProc( p_ctDelta );
        FoodRegenProc( p_ctDelta );
        LevelUpProc( p_ctDelta );
        CheckSkillUpProc( p_ctDelta );

        ItemDropProc( p_ctDelta );

        AchieveDispProc( p_ctDelta );

        // End rules apply only during battle (step 5). The player-death check runs first and the
        // play-kind block after it. If the player dies in the same frame that a play-kind end
        // condition holds, the play-kind block writes m_iGameStep last and its step stands.
        if( m_iGameStep == 5 ) {
            if( (m_iPlayerID >= 0)&&(m_pPlayer != null) ) {
                // The two listed hero kinds go to step 26 instead of game-over step 6 in game kind
                // 2. Step 26 only consumes frames in GameStepProc and has no transition of its own
                // there.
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

                    // UI 6 is set to state 2 here and on every battle-ending path. Steps 23 and
                    // 29, mode 3 and BossEventShow set it back to state 0 when battle resumes.
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
                }
            }

            // Play kind 0 ends on the castle's HP. When the castle falls, a crash object appears
            // 35 px to the right of the castle at fixed y 190 and z 400, and victory step 7
            // starts. While the castle stands, CheckDanger(2) runs every frame. Both hero-kind
            // branches make the same calls.
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 ) {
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

            // Play kind 1 is won at 60 kills through step 8. Quest results 3 and 4 are checked
            // only for hero kind 0. While fighting, hero kind 0 checks danger 2 and 4 and other
            // hero kinds danger 2 only.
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

            // Hero kind 0 loses when the wagon dies and wins when it passes iScrollMax - 154.
            // Other hero kinds reverse the roles: the wagon falling back to x <= 140 is the loss
            // (step 6) and its death is the win (step 7). Both checks run in the same frame, so
            // when both hold, the later one, step 7, stands.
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

            // Tower mode is a tug of war on g_GI.iTowerPoint. +15 wins through step 9 and -15
            // loses through step 6; either way iTowerCreateUnitMode becomes 6 and unit creation
            // changes mode.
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
                    if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint <= -15) {
                        m_iGameStep = 6;
                        m_ctGameStepTime = 0.0f;
                        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 6;
                    }
                }
            }

            // The step-6 test can only hold when the player-death check above set step 6 in this
            // same frame; unit creation then switches to mode 6. Otherwise 60 kills win through
            // step 9.
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                if( m_iGameStep == 6 ) {
                    AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 6;
                } else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
                    m_iGameStep = 9;
                    m_ctGameStepTime = 0.0f;
                    AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 6;
                }
            }

            // Play kind 4: the boss at 0 HP wins through step 7. The castle falling does not end
            // the stage; the block below turns it into the boss phase.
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
                        // Clearing m_iCastleID makes both castle checks skip from the next frame
                        // on, so the boss is spawned exactly once.
                        m_iCastleID = -1;
                        AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 3;

                        // the broken castle releases the stage's boss
                        int lc_iBossNum = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage/12;
                        // The boss number is the stage divided by 12 in integer arithmetic. For
                        // example, stage 36 gives 3, sprite "b03_walk_0001.png" and kind 34078721
                        // + 3 - 1. It spawns 80 px before the scroll limit at y 165.
                        String lc_pStrFN = String.format( "b%02d_walk_0001.png", lc_iBossNum );
                        CharInfo lc_pBoss = AppDelegate.sharedAppDelegate().CreateZombi( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, (34078721L+lc_iBossNum-1L), lc_pStrFN,
                                AppDelegate.sharedAppDelegate().g_GI.iScrollMax-80, 165.0f,
                                -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll,
                                1.0f, -1, null );
                        // SetBoss looks the new character up in the non-ally list. The boss then
                        // starts in state 1 and the boss event timer restarts at 0.
                        AppDelegate.sharedAppDelegate().m_pGameManager.SetBoss(lc_pBoss.m_iID);

                        lc_pBoss.ChangeState(1);

                        AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = 0.0f;

                        // Hero kind 0 stops through state 0 and other hero kinds through MoveStop;
                        // step 7 and StopPlayerAndUpMoveBtn use the same split.
                        if( m_pPlayer != null ) {
                            if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                                m_pPlayer.ChangeState(0);
                            } else {
                                m_pPlayer.MoveStop();
                            }
                        }

                        // Every living ally is frozen, except kind 18874369, characters with kind
                        // flag 65536 and characters in state 40. Each one's sprite actions are
                        // stopped, it is put in state 9, and its knockdown multiplier is set to 3.
                        int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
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

            // Play kind 7: while the boss is 1..100 px ahead of a living player, the player jumps
            // automatically each frame. Once the player is past the boss the jump overlay is
            // hidden, the boss changes animation once and checks quest 3, and the stage ends
            // through step 25 when the player reaches the tile-map width plus 100.
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 ) {
                if( (m_iBossID >= 0)&&(m_pBoss != null) ) {
                    if( (m_iPlayerID >= 0)&&(m_pPlayer != null)&&(m_pPlayer.m_fHPCur > 0) ) {
                        // The distance is truncated to int, so a gap under one pixel counts as 0
                        // and triggers neither branch.
                        int lc_iDist = (int)(m_pBoss.m_vPos.x - m_pPlayer.m_vPos.x);
                        if( (lc_iDist > 0)&&(lc_iDist <= 100 ) ) {
                            m_pPlayer.JumpStart();
                        } else if( lc_iDist < 0  ) {
                            if( AppDelegate.sharedAppDelegate().m_pCurLayer != null ) {
                                GameLayer lc_pGameLayer = (GameLayer) AppDelegate.sharedAppDelegate().m_pCurLayer;

                                lc_pGameLayer.HideJumpDarkdog();
                            }
                            m_pBoss.SetPos( m_pBoss.m_vPos.x, m_pBoss.m_vPos.y, m_pBoss.m_vPos.z );

                            // The animation-number check makes the six MJA changes and the quest
                            // check run only on the first frame the player is past the boss.
                            if( m_pBoss.m_pMJAObj.m_iMJACurAniNum != 180 ) {
                                m_pBoss.MJAChange( 180, true, 0 );
                                m_pBoss.MJAChangeExt( 183, true, 0, 0 );
                                m_pBoss.MJAChangeExt( 186, true, 0, 1 );
                                m_pBoss.MJAChangeExt( 189, true, 0, 2 );
                                m_pBoss.MJAChangeExt( 192, true, 0, 3 );
                                m_pBoss.MJAChangeExt( 195, true, 0, 4 );

                                AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 3, 0, 0, 0 );
                            }

                            // The scroll limit is the tile count times the tile width. For
                            // example, 40 tiles of 64 px give 2560, so step 25 starts once the
                            // player reaches x >= 2660.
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

    /**
     * Caches the CharInfo for the id from the ally list. The id and the cache are separate fields:
     * the steps that set m_iPlayerID to -1 leave m_pPlayer pointing at the old character, so code
     * that needs a live player tests both.
     */
    public void SetPlayer( int p_iID ) {
        m_iPlayerID = p_iID;
        m_pPlayer = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iPlayerID, true );
    }

    /**
     * The castle is looked up in the non-ally list.
     */
    public void SetCastle( int p_iID ) {
        m_iCastleID = p_iID;
        m_pCastle = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCastleID, false );
    }

    /**
     * The boss is looked up in the non-ally list, the same list that kind 4 and mode 10 search.
     */
    public void SetBoss( int p_iID ) {
        m_iBossID = p_iID;
        m_pBoss = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iBossID, false );
    }

    /**
     * The wagon is found in the ally list for hero kind 0 and in the non-ally list otherwise. This
     * matches how steps 23 and 29 create it: CreateWagon for hero kind 0 and CreateZombi for the
     * other kinds.
     */
    public void SetWagon( int p_iID ) {
        m_iWagonID = p_iID;

        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
            m_pWagon = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iWagonID, true );
        } else {
            m_pWagon = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iWagonID, false );
        }
    }

    /**
     * Allies saved at game over (step 6). m_iVal holds the kind as an offset from 16908289 and
     * m_dwVal the line. Step 29 recreates the entries whose offset is 0..8, and step 23 discards
     * the list.
     */
    public ArrayList<DFInfo> m_pTemporaryAllyList;
    /**
     * Pending item-drop icons. m_dwVal is the item id, m_iVal the sprite slot or -1 until one is
     * assigned, m_iVal2 the count, m_fVal the seconds shown, and m_iID a unique key from
     * m_iDropItemListIDCnt.
     */
    public ArrayList<DFInfo> m_pDropItemList;
    /**
     * Scratch list, rebuilt on each ItemDropProc call, holding the ids of drop entries to remove.
     */
    public ArrayList<IntInfo> m_pRemoveReservedList;

    public int m_iCoinCount;
    /**
     * Multiplies the armor and helmet bonuses in MP and food regen and the aura passives. It is
     * reset to 0 each round.
     */
    public int m_iAuraCount;
    public int m_iSoulProc;
    public int m_iVampireProc;

    public int m_iCastleID;

    /**
     * Must be non-null whenever step 2 runs, because its id is compared there.
     */
    public CharInfo m_pLevelup;
    public CharInfo m_pPlayer;
    public CharInfo m_pCastle;
    public CharInfo m_pBoss;
    public CharInfo m_pWagon;

    /**
     * Time within the star result animation. Step 15 fires the star sounds at fixed offsets
     * measured on this clock.
     */
    public float m_fResultSoundTick;
    public float m_fBGProcTime;

    /**
     * Selects the rules in Process and GameStepProc. Kind 0 ends on the castle's HP, 1 on 60
     * kills, 2 on the wagon, 3 on tower points, 4 on castle then boss, 5 runs GameStepSvvProc, 6
     * on 60 kills, and 7 when the player passes the boss.
     */
    public int m_iGamePlayKind;

    public boolean m_bNeedAutoShowRebirth;
    /**
     * The x where the player revives. Step 28 records the dead player's x, but step 29 overwrites
     * it with 100, or with 45 in play kind 1 and 32 in play kind 3.
     */
    public float m_fRebirthPlayerX;
    public int m_iRebirthPlayerID;

    /**
     * Steps without a case in TutorialStepProc are waiting points that it leaves unchanged. Steps
     * with a case either act once and move to the next number, or poll each frame for a condition.
     */
    public int m_iTutorialStep;
    public float m_fTutorialStepTick;

    /**
     * Sub-step counter inside survival modes 9 and 10. m_iDarkEventCharID is the id of the
     * character those sequences spawn, or -1 when there is none.
     */
    public int m_iDarkEventCnt;
    public int m_iDarkEventCharID;

    /**
     * Also the 1-based wave passed to GetWaveDBPos and GetWaveRepeatNum; step 23 treats 1 as the
     * first wave.
     */
    public int m_iSVVCurWave;//생존모드 진행 라운드 값
    /**
     * Seconds spent in the current survival mode. Most modes treat exactly 0 as their first frame,
     * so every transition resets it.
     */
    public float m_fSVVModeTick;
    /**
     * Set to 1 by the end-of-wave summary (mode 6). The next wave intro (mode 2) then plays the
     * paper frames and shrinks the rank board, and clears it back to 0.
     */
    public int m_iSVVWavePaperAni;

    /**
     * -1 means no selection. ChangeMace writes the same index to both fields.
     */
    public int m_iMaceCur;
    public int m_iMaceLast;

    public int m_iKillCount;

    /**
     * Food pays for the unit buttons: BtnEnableCalcOne compares each unit's DB cost with the
     * truncated value of m_fFoodCur.
     */
    public float m_fFoodCur;
    public float m_fFoodMax;
    public float m_ctFoodRegenTime;

    /**
     * Mana pays for maces and swords through CanUseMace and UseManaForMace. In play kind 6 it also
     * gates unit buttons 1, 4 and 8.
     */
    public float m_fManaCur;
    public float m_fManaMax;
    public float m_ctMPRegenTime;

    /**
     * Distance per second that the player slides back in mode 6. Mode 5 computes it as the gap
     * between the player and screen x 100.
     */
    public float m_fSVVPlayerMove;
    /**
     * Progress of the summary reveals in mode 6: 0 before the paper, then 1 after the frames, 2
     * after time, 3 after kills, and 4 when done.
     */
    public int m_iSVVEndWaveCnt;
    public int m_iSVVMode;

    public float m_ctHPRegenTime;

    public float m_fNeedTickPassSword;

    /**
     * Current step of GameStepProc. Step 11 has no case, so Process keeps running, and
     * CheckSkillUpProc moves steps 10 and 11 on to 12 once no level-up popup is active.
     */
    public int m_iGameStep;
    /**
     * The step that step 17 enters once all characters and objects are gone.
     */
    public int m_iGameStepAfterClear;
    /**
     * Seconds in the current step. Many steps use a value of exactly 0 as their first-frame
     * marker.
     */
    public float m_ctGameStepTime;

    public int m_iPlayerID;
    public int m_iBossID;
    public int m_iWagonID;

    public int m_iRewardTemp;

    /**
     * Last drop id issued. It wraps back to 1 after passing 100,000,000 so ids stay positive.
     */
    public int m_iDropItemListIDCnt;
    /**
     * Sub-step within steps 14 and 15.
     */
    public int m_iResultProcNum;
    /**
     * Id of the tutorial flag, or -1 when none exists.
     */
    public int m_iFlagID;

    /**
     * One accumulator per unit button, 0..8, counting seconds since the button was last reset.
     */
    public float m_ctCooltimeAccum[] = new float[9];
    public int m_iBGProc;

    public ArrayList<DFInfo> m_pAchieveDispList;

    /**
     * Rows are item numbers minus 1. Columns 0 and 1 hold the main effect's base and per-grade
     * step, 2 and 3 a secondary effect, 4 and 5 the mana cost base and step, and 6 the attack
     * distance, which is filled only for hero kinds other than 0.
     */
    public float m_fMaceValue[][];
    /**
     * Rows are ring numbers minus 1. Column 0 is the base and column 1 the per-grade step.
     */
    public float m_fRingValue[][];
    /**
     * Indices 0 and 1 drive HP regen, 2..4 MP regen and 5..7 food regen. They are loaded from DB
     * row 4 for hero kind 0 and row 5 for other hero kinds.
     */
    public float m_fRegenValue[];
    /**
     * Filled only for hero kinds other than 0, from DB rows 6 and 2. For hero kind 0 every entry
     * stays 0.
     */
    public float m_fSkillValue[];
    /**
     * Rows are item numbers minus 1. Column 0 is the base and column 1 the per-grade step; columns
     * 2 and 3 are loaded but the getters here read only 0 and 1.
     */
    public float m_fHelmetValue[][];
    public float m_fArmorValue[][];
    public float m_fHorseValue[][];
    /**
     * Slots 0..99 hold friend ids in rank order; slot 100 holds how many friends rank above the
     * player.
     */
    public int[] m_iFriendRank;

    /**
     * One flag per star sound in step 15, so each sound plays once per animation cycle.
     */
    public boolean m_bResultSoundSync[];

    public int m_i3rdFloorCount;

	/**
	 * Plays animation 542 over p_fTime seconds on the upper sprite of UI 21..29, then calls the
	 * matching AniEndC01..C09 callback. Other ids, or a missing animation, do nothing. The UI
	 * entries for ids 21..29 must exist, since the lookup result is used directly.
	 */
	public void CooltimeAni(int p_iUIID,float p_fTime)	{
		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(542);
		if(pAI != null)
		{
			switch(p_iUIID)
			{
			// CCCallFuncN looks up the callback by its method name on this object at run time.
			// Renaming AniEndC01..C09 would break these calls without any compile error.
			case 21:	//C01
				lc_pUI.m_pSpUp.runAction(CCSequence.actions(
													CCAnimate.action(p_fTime,pAI.m_pAnimation,false),
													CCCallFuncN.action_2(this, "AniEndC01")));
				break;
			case 22:	//C02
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
	/**
	 * Generic end callback: stops and hides the sprite that finished, then re-evaluates all nine
	 * unit buttons.
	 */
	public void AniEnd(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		BtnEnableCalc();
	}
	/**
	 * Per-button end callback. Slot n-1 gets its accumulator set to 1000 seconds, which passes any
	 * cooldown test, and only that button is re-evaluated; C02..C09 do the same for slots 1..8.
	 */
	public void AniEndC01(Object sender)
	{
		CCSprite lc_pSprite = (CCSprite) sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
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
	/**
	 * Truncates to whole seconds, so 4.9 reads as 4. BtnEnableCalcOne therefore compares the
	 * cooldown against whole seconds.
	 */
	public int GetCooltimeAccum(int p_iNum)
	{
		return (int)m_ctCooltimeAccum[p_iNum];
	}
	public void SetCooltimeAccum(int p_iNum,float p_ctTime)
	{
		m_ctCooltimeAccum[p_iNum] = p_ctTime;
	}
	public void ResetCooltimeAccum(int p_iNum)
	{
		m_ctCooltimeAccum[p_iNum] = 0.0f;
	}
	/**
	 * Re-evaluates all nine unit buttons. It is called after changes to food, cooldowns or the
	 * tutorial state.
	 */
	public void BtnEnableCalc()	{
		for(int lc_i = 0; lc_i < 9L; lc_i ++)
		{
			BtnEnableCalcOne(lc_i);
		}
	}
	
	/**
	 * Decides whether unit button p_iNum (UI id p_iNum + 12) is usable and toggles it between
	 * state 2 (unusable) and state 0 (usable), playing sound 17 only when it becomes usable. In
	 * play kind 6, buttons 1, 4 and 8 use DB rows 292..294 and are gated by mana alone. Every
	 * other case uses row 207 + n for hero kind 0 or 216 + n otherwise, and is gated by food,
	 * cooldown and unit level.
	 */
	public void BtnEnableCalcOne(int p_iNum)	{
		int lc_i = p_iNum;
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
				// Only the 0 → 2 and 2 → 0 transitions are made; a button in any other state is
				// left alone.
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
		else
		{
			DBInfo lc_pDBI;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	{
				lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i + 207);
			}
			else{
				lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i + 216);						
			}
			//----------------------------------------------
			//쿨타임 조건 체크
			float lc_ctTime =  AppDelegate.sharedAppDelegate().m_pGameManager.GetCooltimeAccum(lc_i) ;
			// Hero kind 0 scales the DB cooldown by GetMulVal_Cooltime. For example, skill 13 at
			// level 3 gives (6 - 3) / 6 = 0.5, so a 20-second cooldown becomes 10.
			float lc_ctNeedCooltime = (float)lc_pDBI.m_iCooltime ;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_ctNeedCooltime *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime(lc_i);
			// Cost is compared against truncated food, so a cost of 10 fails with 9.9 food. The
			// unit number is n + 1 because GetUnitLevel is 1-based, and an unowned unit (level 0)
			// stays disabled.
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
	/**
	 * Same toggle for mace slot p_iIndex through UI id p_iIndex + 1, without a sound. On layer 2
	 * it also updates the grey overlay in GameScene, so there the current layer's parent must be a
	 * GameScene.
	 */
	public void BtnEnableCalcMace(int p_iIndex)
	{
		int lc_iUIID = p_iIndex + 1;	//num인덱스를 주기 위함..
		if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(p_iIndex))
		{
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID) == 2)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iUIID,0);
			}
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
	
	/**
	 * Adds a flat heal every 5 seconds, clamped to max HP. Only the id is checked before m_pPlayer
	 * is used, so m_pPlayer must be non-null whenever m_iPlayerID >= 0.
	 */
	protected void HPRegenProc(float t){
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
		// Time beyond 5 s is dropped: a 5.3 s accumulation heals once and the count restarts at 0,
		// not 0.3.
		m_ctHPRegenTime = 0.0f;
		float lc_fPlus = 0;
		// Hero kind 0 scales the base regen by player level (skill 0); other hero kinds add it
		// flat. Example for hero kind 0 with table values 2 and 5, player level 10 and skill 5 at
		// level 3: 2 × 10 + 3 × 5 = 35 HP.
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
		if(m_pPlayer.m_fHPCur > m_pPlayer.m_fHPMax)
			m_pPlayer.m_fHPCur = m_pPlayer.m_fHPMax;
	}
	/**
	 * Adds mana at a rate scaled by elapsed time, at most once every 0.1 s, then refreshes the
	 * three mace buttons. Like HP regen, it needs m_pPlayer to be set whenever the id is.
	 */
	protected void MPRegenProc(float t){
		if(m_iPlayerID < 0)
			return;
		if(m_pPlayer.m_fHPCur <= 0.0f)
			return;
		//--------------------------------------------------		
		if(AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true)
			m_fManaCur = m_fManaMax; 		
		m_ctMPRegenTime += t;
		if(m_ctMPRegenTime < 0.1f){
			return;
		}
		// The per-step base is table value 2, plus table value 3 per player level, plus table
		// value 4 per level of skill 9 (hero kind 0) or skill 10 (other hero kinds).
		float lc_fCalc;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fCalc = m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[3] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9] * m_fRegenValue[4];
		else
			lc_fCalc = m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[3] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10] * m_fRegenValue[4];
		// Hero kind 2 multiplies only this base by the aura speed multiplier; the ring and
		// equipment bonuses added below are not scaled by it.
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
			// Armor item 1 in slot 7 adds its value once per active aura, so with 0 auras it adds
			// nothing.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7,1) == true)
			{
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
		// The total is an amount per 0.1 s, so it is multiplied by elapsed time × 10. For example,
		// 2 mana with 0.16 s accumulated gives 3.2.
		lc_fCalc *= (m_ctMPRegenTime * 10);
		
		m_fManaCur += lc_fCalc;
		if(m_fManaCur > m_fManaMax)
			m_fManaCur = m_fManaMax;
		// Unlike HP regen, all accumulated time is consumed, so the frame rate does not change the
		// regen rate.
		m_ctMPRegenTime = 0.0f;
		
		BtnEnableCalcMace(0);
		BtnEnableCalcMace(1);
		BtnEnableCalcMace(2);
	}

	/*
	 * 플레이어 객체
	 */
	/*
	 * 플레이어 아이디
	 */

	/*
	 * 캐릭터 변수들
	 */


	/*
	 * 게임 진행 단계
	 */

	/*
	 * 파워바 정보
	 */


	protected void FoodRegenProc(float dt) {
		// Food regen mirrors MP regen: at most one step per 0.1 s, an amount scaled by elapsed
		// time × 10, clamped to the maximum, and then every unit button is re-evaluated because
		// food gates them. Only the id is checked, not the player's HP.
		if ( m_iPlayerID < 0 )
			return;
		if(AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true){
			// 무한 식량
			m_fFoodCur = m_fFoodMax;
		}
		m_ctFoodRegenTime += dt;
		if ( m_ctFoodRegenTime < 0.100f )
			return;
		float lc_fCalc;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Hero kind 0 takes the third term from skill 11, other hero kinds from skill 12.
			// Rings with item 9 in slots 3..5 add flat amounts.
			lc_fCalc = m_fRegenValue[5] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[6]
					+ AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[11] * m_fRegenValue[7];

			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 9) )
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(5);
				
			// Helmet item 1 adds once per active aura; helmet item 9 adds a flat amount.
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
		
		// Like MPRegenProc, the per-0.1 s amount is scaled by the accumulated time × 10, and the
		// whole accumulation is consumed.
		lc_fCalc *= m_ctFoodRegenTime * 10;
		m_fFoodCur += lc_fCalc;
		if ( m_fFoodCur > m_fFoodMax )
			m_fFoodCur = m_fFoodMax;
		m_ctFoodRegenTime = 0;
		
		// 버튼 활성화 갱신요청
		BtnEnableCalc();
	}

	/**
	 * Levels up once per call when exp reaches level² × 100 for the current level; level 5, for
	 * example, needs 2500. Exp is compared, not spent, so a large gain takes one level per frame.
	 * It marks cNeedSkillUp at the old level and raises bNeedCheckSkillUp so CheckSkillUpProc can
	 * open the popup, then recomputes the maxima without raising current values.
	 */
	protected void LevelUpProc(float dt) {
		if ( m_iPlayerID < 0 )
			return;
		

		
		if ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[0] ){
			int lc_iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			int lc_iNeedExp = lc_iLv * lc_iLv * 100;

			if ( AppDelegate.sharedAppDelegate().g_GI.iCurExp >= lc_iNeedExp ){

				// 레벨업 표시
				AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_iLv] = 1;
				// 레벨업 확인 프로세스
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				
				// 레벨업
				AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]++;
				
				// 에너지 바 정보 갱신
				m_pPlayer.m_fHPMax = GetMaxHP();
				m_fManaMax = GetMaxMP();
				m_fFoodMax = GetMaxFood();
			}
		}
		

	}


	/**
	 * Runs only in steps 5, 10 and 11, and only once per raised flag. It scans cNeedSkillUp from
	 * level 1 up to 199, or up to 998 when iLevel2Allow is positive. On the first marked level it
	 * enters level-up mode and sets UI 6 to state 2.
	 */
	protected void CheckSkillUpProc(float dt) {
		if ( m_iGameStep == 5
				|| m_iGameStep == 10 || m_iGameStep == 11
				)
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp == false )
				return;
			
			AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = false;
			
			int lc_iMax = 200;
			if ( AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow > 0 )
				lc_iMax = 999;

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
				// iLevelUpMode is read after the scan, so a mode left above 0 by an earlier popup
				// also holds steps 10 and 11 back from step 12.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 10 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11 ){
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 12;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
				}
			}

		}
	}

	/**
	 * Hero kind 0: 1.5 + 0.5 per level of skill 14, so level 2 gives 2.5. Other hero kinds: table
	 * value 7 minus table value 8 per level of skill 18.
	 */
	public float GetMulVal_AuraMove(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fVal = 1.5f + 0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14];
		}
		else{
			lc_fVal = m_fSkillValue[7] - m_fSkillValue[8] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18];
		}

		return lc_fVal;
	}
	/**
	 * Hero kind 0: 1.0 + 0.3 per level of skill 15, so level 3 gives 1.9. Other hero kinds: 1
	 * minus table value 6 per level of skill 17.
	 */
	public float GetMulVal_AuraWar(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fVal = 1.0f + 0.3f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15];
		}
		else{
			lc_fVal = 1.0f - (m_fSkillValue[6]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17];
		}
		
		return lc_fVal;
	}
	/**
	 * Hero kind 0 multiplies the AuraWar factor by (1 + level of skill 21); skills 15 and 21 both
	 * at level 1 give 1.3 × 2 = 2.6. Other hero kinds return the same value as GetMulVal_AuraWar.
	 */
	public float GetMulVal_Aura30War(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fVal = (1.0f + 0.3f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15] ) * (1.0f + 1.0f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21]);
		}
		else{
			lc_fVal = 1.0f - (m_fSkillValue[6]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17];
		}
		
		return lc_fVal;
	}
	/**
	 * Hero kind 0: 1 - 0.1 per level of skill 16, which reaches 0 at level 10. Other hero kinds: 1
	 * plus table value 5 per level.
	 */
	public float GetMulVal_AuraDefense(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fVal = 1.0f - 0.1f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16];
		}
		else{
			lc_fVal = 1.0f + (m_fSkillValue[5]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16];
		}

		return lc_fVal;
	}
	/**
	 * Hero kind 0: (5 - level of skill 17) / 5, so level 0 gives 1.0 and level 5 gives 0. Other
	 * hero kinds always 1.
	 */
	public float GetMulVal_AuraEnergy(){
		float lc_fVal = 1.0f;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fVal = (5.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17])/5.0f ;
		}
		else{
			lc_fVal = 1.0f;
		}
		

		return lc_fVal;
	}
	/**
	 * Hero kind 0: 1 + 0.4 per level of skill 18, so level 2 gives 1.8. Other hero kinds always 1.
	 */
	public float GetMulVal_AuraAbility(){
		float lc_fVal = 1.0f;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fVal = 1.0f + 0.4f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18];
		}
		else{
			lc_fVal = 1.0f;
		}

		return lc_fVal;
	}
	/**
	 * Hero kind 0 returns the raw level of skill 20. Other hero kinds: table value 12 plus table
	 * value 11 per level of skill 21.
	 */
	public float GetMulVal_AuraRegen(){
		float lc_fVal;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_fVal = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20];
		}
		else{
			lc_fVal = m_fSkillValue[12] + m_fSkillValue[11] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21];
		}
		
		return lc_fVal;
	}

	// 유닛 레벨 세팅
	public void SetUnitLevel(int p_iUnit, int p_iLevel){
		// Units are numbered 1..9 and stored at index unit - 1. Numbers outside that range are
		// ignored without an error.
		if ( p_iUnit < 1 || p_iUnit > 9 )
			return;
		
		AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit-1] = p_iLevel;
	}
	// 유닛 레벨 해당
	public int GetUnitLevel(int p_iUnit){
		// Out-of-range unit numbers read as level 0, which the button check treats as a unit not
		// owned.
		if ( p_iUnit < 1 || p_iUnit > 9 )
			return 0;
		
		return AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit-1];
	}

	
	// 최대 체력을 얻는다.
	public float GetMaxHP(){
		// Hero kind 0 starts from 2000 plus 1000 per level of skill 4, so level 2 gives 4000.
		// Other hero kinds start from DB row 2's max HP plus the truncated table value 0 per
		// level. Rings with item 4 in slots 3..5 and armor item 2 in slot 7 add on top; the
		// player-level term is multiplied by 0 and adds nothing.
		float lc_fHPMax;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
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
		// Hero kind 0: 100 + 50 per level of skill 8, so level 4 gives 300. Other hero kinds use
		// table values 13 and 14 with skill 9.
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
			// A zero sum is raised to 1 before the ring and armor bonuses are added, so the
			// maximum for non-zero hero kinds is never 0.
			if ( lc_fManaMax == 0 )
				lc_fManaMax = 1;
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 7) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 4) )
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorMagic();
		}
		
		return lc_fManaMax;
	}
	
	// 최대 식량을 얻는다.
	public float GetMaxFood(){
		// 40 + 40 per level of skill 12 (hero kind 0) or skill 11 (others), so level 2 gives 120.
		// Ring item 10 in slots 3..5 and helmet item 8 add to it.
		float lc_fFoodMax;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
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
		// Hero kind 0: 60 + 20 per level of skill 6. Other hero kinds: 80 + 20 per level. Level 3
		// gives 120 or 140.
		float lc_fMoveSpeed;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_fMoveSpeed = 60 + 20 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6];
		else
			lc_fMoveSpeed = 80 + 20 * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6];

		
		return lc_fMoveSpeed;
	}

	/*
	 * 현재 무기와 마지막으로 선택한 무기
	 */

	public void ChangeMace(int p_iIndex){
		m_iMaceCur = p_iIndex;
		m_iMaceLast = m_iMaceCur;
	}
	
	// 무기별 필요 마나를 얻는다.
	public int GetNeedMPForMace(int p_iIndex){
		// Returns the cost of slot p_iIndex, or -1 when the slot cannot be used. Play kind 3
		// ignores equipment: slots 0 and 1 cost 90, slot 2 costs 30, and any other slot returns
		// -1.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ){
			if ( p_iIndex == 0 || p_iIndex == 1 )
				return 90;
			else if ( p_iIndex == 2 )
				return 30;
			else
				return -1;
		}
		
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		// An empty slot has no cost and reports -1, which CanUseMace treats as unusable.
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
		// Item numbers are 1-based and index the table rows directly, so they must lie within
		// 1..20.
		lc_fBase = m_fMaceValue[lc_iItemNum-1][4];
		lc_fMul = m_fMaceValue[lc_iItemNum-1][5];
		
		// Item 11 pays its bare base cost without grade or skill scaling. Outside play kind 3,
		// CanUseMace and UseManaForMace charge this cost in gold.
		if ( lc_iItemNum == 11 )
			return (int) lc_fBase;
		
		
		// The cost is base plus step × grade, reduced by 10% per level of skill 10 (hero kind 0)
		// or skill 8 (others), then truncated. Example: base 20, step 2, grade 5 and skill level 2
		// give (20 + 10) × 0.8 = 24.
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


	//====================================================================
	// Equip functions
	//====================================================================
	protected int GetRingGrade(int p_iIndex)
	{
		// Item grade plus the level of skill 23. An empty slot gives 0, with no skill bonus.
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0L) {
			return 0;
		}
		
		return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID) + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
	}
	
	protected int GetRingFoodStorage(int p_iIndex)
	{
		int lc_iGrade = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_iGrade = GetRingGrade(p_iIndex);
		else lc_iGrade = GetAmuletGrade(p_iIndex);
		return (int)(m_fRingValue[9][0] + m_fRingValue[9][1] * lc_iGrade);
	}
	
	public boolean IsRingItemNum(int p_iIndex, int p_iNum)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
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
		// A slot is usable when it has a cost (>= 0), the player is not in state 39, and the cost
		// is covered: by gold for item 11 outside play kind 3, otherwise by current mana.
		int lc_iNeedMP = GetNeedMPForMace(p_iIndex);
		if(lc_iNeedMP < 0) return false;
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39) return false;
		
		// In play kind 3 GetNeedMPForMace does not look at equipment, so the item id read here may
		// be 0.
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		// Item 11 costs gold instead of mana, except in play kind 3
		if(AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == 11
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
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
		int lc_iVal = (int)(m_fMaceValue[0][0] + m_fMaceValue[0][1] * lc_iGrade);
		return lc_iVal;
	}
	
	public int GetShoutKnockdownCnt(boolean p_bForNextLevel)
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
		
		return lc_pDBI.m_iLvUpNewHP / 100.0f;
	}
	
	public int GetSwordAttackDist(int p_iSwordNum)
	{
		if(p_iSwordNum <= 0 || p_iSwordNum > 20) return 0;
		int lc_iDist = (int)m_fMaceValue[p_iSwordNum - 1][6];
		return lc_iDist;
	}
	
	public float GetMulVal_TransformedSpeed()
	{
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
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
			int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(9);
			lc_fVal -= (float)lc_iUnitLv / 100.0f;
		}
		return lc_fVal;
	}
	
	public float GetVal_TransformedTime()
	{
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
		int lc_iVal = (int)m_fSkillValue[15];
		lc_iVal += (int)m_fSkillValue[2] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14];
		return lc_iVal;
	}
	
	public float GetMulVal_CriticalPlus()
	{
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

	public void ItemDropAndPick(boolean p_bBoss){
		// Rolls for a drop and, on success, adds the item to the inventory and to the drop
		// display. The roll is 0..999 compared with allowance × 10, so the allowance is a percent:
		// the base 1 becomes 10 out of 1000, and a boss's 100 always passes. Non-boss allowance
		// gains 0.5 per level of skill 3, plus ring luck, the propeller helmet and flat bonuses
		// from three member flags.
		float lc_fAllow = 1.0f;
		// Math.random × 10000 gives 0..9999. Since 10000 is a multiple of 1000, the modulo yields
		// 0..999 with equal weight.
		int lc_iPercent = ((int)(Math.random()*10000)) % 1000;
		if(p_bBoss == true){
			lc_fAllow = 100.0f;
		}
		else{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
				lc_fAllow += (0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3]);
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 6) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HelmetPropeller();
				}
			}
			else{
				lc_fAllow += (0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3]);
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 6) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetPropeller();
				}
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iAJMemberQQ > 0){
				lc_fAllow += 3.0f;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iAJMemberSuper > 0){
				lc_fAllow += 2.0f;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iAJMemberBlueVIP > 0){
				lc_fAllow += 2.0f;
			}
		}
		
		
		if(lc_iPercent < (int)(lc_fAllow*10)){
			// Survival bosses grant gems instead of equipment. The gem count is wave / 30 + 1,
			// capped at 15, so wave 65 gives 3.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 && p_bBoss == true){
				int lc_iAll;
				int lc_iRest;
				int lc_iStone;
				int lc_iGem;
				
				lc_iAll = (m_iSVVCurWave/15) + 1;
				if(lc_iAll > 15){
					lc_iAll = 15;
				}
				
				{
					float lc_fStone;
					
					lc_fStone = (float)lc_iAll / 3.0f;
					lc_iStone = (int)lc_fStone;
					if(lc_fStone - lc_iStone > 0){
						lc_iStone = (int)(1.0f + lc_fStone);
					}
					lc_iRest = lc_iAll - lc_iStone;
					
					lc_iAll = (m_iSVVCurWave/30) + 1;
					if(lc_iAll > 15){
						lc_iAll = 15;
					}
					lc_iGem = lc_iAll;
				}
				
				lc_iStone= 0;
				
				if(lc_iStone > 0){
					AppDelegate.sharedAppDelegate().AddStone(lc_iStone);
					long lc_dwItemID;
					lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L
							, 0L
							, 5L);
					AddItemDrop(lc_dwItemID, lc_iStone);	
				}
				if(lc_iGem > 0){
					// AddGem credits the gems, then AddItemDrop queues an icon for item kind
					// 67108864, number 6, with the count shown.
					AppDelegate.sharedAppDelegate().AddGem(lc_iGem);
					long lc_dwItemID;
					lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L
							, 0L
							, 6L);
					AddItemDrop(lc_dwItemID, lc_iGem);	
				}
			}
			else{
				long lc_dwKind;
				// Other drops pick one of two item kinds with even odds. Which pair is used
				// depends on the hero kind.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(((int)(Math.random()*10000)) % 1000 < 500){
						lc_dwKind = 16777216L;
					}
					else{
						lc_dwKind = 33554432L;
					}
				}
				else{
					if(((int)(Math.random()*10000)) % 1000 < 500){
						lc_dwKind = 134217728L;
					}
					else{
						lc_dwKind = 268435456L;	
					}
				}
				
				
				int lc_iNum;
				// For the kinds chosen above, the number always lands in 1..10.
				if(lc_dwKind == 16777216L){
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;
				}
				else if(lc_dwKind == 33554432L){
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;	
				}
				else if(lc_dwKind == 1073741824L){
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;
				}
				else if(lc_dwKind == 536870912L){
					lc_iNum = (((int)(Math.random()*10000)) % 5) + 1;
				}
				else if(lc_dwKind == 2147483648L){
					lc_iNum = (((int)(Math.random()*10000)) % 5) + 1;
				}
				else if(lc_dwKind == 2415919104L){
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;
				}
				else if(lc_dwKind == 2684354560L){
					lc_iNum = (((int)(Math.random()*10000)) % 5) + 1;
				}
				else if(lc_dwKind == 2952790016L){
					lc_iNum = (((int)(Math.random()*10000)) % 5) + 1;
				}
				else{
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;
				}
				long lc_dwGrade = 0;
				int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				
				// The grade band follows the stage in steps of 12: stages 1..12 give 0, 13..24
				// give 1, and so on up to 109..121 giving 9. Then 0..2 is added at random and
				// bosses add 3, capped at 15. Example: a boss on stage 30 with a roll of 1 gets 2
				// + 1 + 3 = 6.
				if(lc_iStage <= 12){
					lc_dwGrade = 0;
				}
				else if(lc_iStage <= 24){
					lc_dwGrade = 1;
				}
				else if(lc_iStage <= 36){
					lc_dwGrade = 2;
				}
				else if(lc_iStage <= 48){
					lc_dwGrade = 3;
				}
				else if(lc_iStage <= 60){
					lc_dwGrade = 4;
				}
				else if(lc_iStage <= 72){
					lc_dwGrade = 5;
				}
				else if(lc_iStage <= 84){
					lc_dwGrade = 6;
				}
				else if(lc_iStage <= 96){
					lc_dwGrade = 7;
				}
				else if(lc_iStage <= 108){
					lc_dwGrade = 8;
				}
				else if(lc_iStage <= 121){
					lc_dwGrade = 9;
				}
				
				lc_dwGrade = lc_dwGrade + (((int)(Math.random()*10000)) % 3);
				if(p_bBoss == true){
					lc_dwGrade = lc_dwGrade + 3;
				}
				if(lc_dwGrade > 15){
					lc_dwGrade = 15;
				}
				
				// In survival the stage band is replaced by a random 0..5, and number 1 of the
				// second item kind is rerolled to 2..10.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5){
					float lc_fVal;
					lc_fVal = 0.0f;
					lc_dwGrade = (long)lc_fVal * 5;
					lc_dwGrade = lc_dwGrade + (((int)(Math.random()*10000)) % 6);
					if(lc_dwGrade > 15){
						lc_dwGrade = 15;
					}
					if(lc_dwKind == 33554432L && lc_iNum == 1){
						lc_iNum = (((int)(Math.random()*10000)) % 9) + 2;	
					}
				}
				
				// The grade is packed into bits 16 and up before GetItemID; grade 6, for example,
				// becomes 0x60000.
				lc_dwGrade = lc_dwGrade << 16;
				long lc_dwItemID;
				lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(lc_dwKind
						, lc_dwGrade
						, lc_iNum);
				
				// Only items the inventory accepted (index >= 0) are shown, so nothing is
				// displayed when the inventory is full.
				if(AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(-1, lc_dwItemID) >= 0){
					AddItemDrop(lc_dwItemID, 0);	
				}
			}
		}
	}
	//---------------------------------------------------------------------------------------------
	// AddItemDrop ()
	// 드롭 아이템 리스트에 추가
	//---------------------------------------------------------------------------------------------
	protected void AddItemDrop(long p_dwItemID, int p_iCount){

		// Queues a display entry under a fresh id; ItemDropProc assigns the icon later. Equipment
		// passes a count of 0, and sound 47 plays for every entry.
		DFInfo lc_pDFI = new DFInfo();

		lc_pDFI.m_dwVal		= p_dwItemID;
		lc_pDFI.m_fVal		= 0;
		lc_pDFI.m_iVal		= -1;//나중에 spriteInfo아이디를 받아오면 된다.
		lc_pDFI.m_iVal2		= p_iCount;//몇개 먹었냐.
		lc_pDFI.m_iID		= ++m_iDropItemListIDCnt;
		m_pDropItemList.add(lc_pDFI);		

		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);

		if(m_iDropItemListIDCnt > 100000000){
			m_iDropItemListIDCnt = 1;
		}
	}
	//---------------------------------------------------------------------------------------------
	// ItemDropProc ()
	// 드롭 아이템 프로세스
	//---------------------------------------------------------------------------------------------
	protected void ItemDropProc(float t){
	
		// Without a current layer there is no scene to draw in, so the queue waits until one
		// exists.
		if(AppDelegate.sharedAppDelegate().m_pCurLayer == null){
			return;
		}
		int i,j,lc_iMax,lc_iMax2;
		GameScene lc_pGameScene;

		float lc_fMaxPassTime = 1.7f;
		DFInfo lc_pDFI;

		
		// Three passes per frame. Entries shown for at least 1.7 s are collected; the collected
		// entries are then removed and their icon slot reset; finally, waiting entries get a free
		// slot and shown entries age. Removal is kept to a separate pass so the first loop never
		// removes from the list it is indexing. The current layer's parent must be a GameScene.
		lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
		m_pRemoveReservedList.clear();

		lc_iMax = m_pDropItemList.size();
		
		for(i=0; i<lc_iMax; i++){
			lc_pDFI = m_pDropItemList.get(i);
			if(lc_pDFI.m_fVal >= lc_fMaxPassTime){
				ItemDropReserveRemove(lc_pDFI.m_iID, i);
			}
		}
		
		
		lc_iMax = m_pRemoveReservedList.size();
		IntInfo lc_pI;
		for(i=0; i<lc_iMax; i++){
			lc_pI = m_pRemoveReservedList.get(i);
			lc_iMax2 = m_pDropItemList.size();
			for(j=0; j<lc_iMax2; j++){
				lc_pDFI = m_pDropItemList.get(j);
				if(lc_pDFI.m_iID == lc_pI.m_iID){
					// Reloads the slot with item 0, the same call survival mode 6 uses to clear
					// the five drop slots.
					lc_pGameScene.ItemIconLoad(lc_pDFI.m_iVal, -1, lc_pDFI.m_iVal+5, 0, 1, 0,0,0,0,0,0);
					m_pDropItemList.remove(lc_pDFI);
					break;
				}
			}
		}
		

		
		lc_iMax = m_pDropItemList.size();
		for(i=0; i<lc_iMax; i++){
			lc_pDFI = m_pDropItemList.get(i);
			// Only entries that have never aged (m_fVal exactly 0) and have no slot wait for one.
			// When every slot is busy they stay queued for a later frame.
			if(lc_pDFI.m_fVal == 0 && lc_pDFI.m_iVal < 0){
				int lc_iSpID;
				lc_iSpID = lc_pGameScene.DropItemGetEmptySpIndex();
				if(lc_iSpID < 0){
					continue;
				}
				// The free index is offset by 9, so index 0 becomes sprite id 9; the +5 argument
				// follows the same scheme as the clearing call. The five slots are ids 9..13.
				lc_iSpID = lc_iSpID + 9;
				lc_pDFI.m_iVal = lc_iSpID;
				lc_pGameScene.ItemIconLoad(lc_iSpID, -1, lc_iSpID+5, lc_pDFI.m_dwVal, 1, 0,  (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 10, 17, 17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, lc_pDFI.m_iVal2);
				lc_pGameScene.DropItemRecalcPos();
			}
			else if(lc_pDFI.m_iVal >= 0){
				lc_pDFI.m_fVal = lc_pDFI.m_fVal + t;
			}
		}

	}
	protected void ItemDropReserveRemove(int p_iID, int p_iOrder){
		// Records a drop id for removal. The order argument is stored, but the removal pass
		// matches entries by id only.
		IntInfo lc_pI;
		lc_pI = new IntInfo();
		lc_pI.m_iID = p_iID;
		lc_pI.m_iVal = p_iOrder;
		m_pRemoveReservedList.add(lc_pI);
	}



	/*
	 * Set in step 6 when at least 20 gems remain. Consumed once in step 20.
	 */
	// allies removed on game over, recreated on rebirth

	// Per-frame game step state machine; returns true when the current step was handled.
	protected boolean GameStepProc(float _dt)
	{
		int lc_iMax;
		CharInfo lc_pCI;
		int lc_i;
		// Steps that break instead of returning true (5, 10, 14, 15, 19, 22, 23, 28, 29, and steps
		// with no case such as 0 and 11) let Process continue with regeneration and the end checks
		// in the same frame.
		switch (m_iGameStep)
		{
			case 1:
				// Step 1 only moves on to step 2, leaving one empty frame before the allies are
				// cleared.
				m_iGameStep = 2;
				return true;
			case 2:
				m_iGameStep = 3;

				// remove every ally except the player, the level-up char and (in kind 2) the wagon
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
				for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
					// In play kind 2 the wagon is kept even though it is on the ally list. State
					// 46 is set before ReserveRemove, the same pair the tutorial cleanup uses.
					if (lc_pCI.m_iID != m_iPlayerID && lc_pCI.m_iID != m_pLevelup.m_iID &&
						!(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 && m_iWagonID == lc_pCI.m_iID)
						) {
						lc_pCI.ChangeState(46);
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
					}
				}

				return true;
			case 3:
				// Starts the stage. A resumed battle in game kind 2 loads the survival constants,
				// flags a mana refresh and starts at the saved wave; anything else starts
				// m_iNextStage. It then restores saved data, chooses the tutorial (step 30) or the
				// pre-start step 31, resets the speed to 1× and shows the speed buttons.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
				
				if (AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
					// Runs before StartStage, so the wave starts with the survival multipliers
					// already loaded.
					AppDelegate.sharedAppDelegate().m_pGameManager.SetSurvivalValueFromDB();
					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave); 
				} else {
					AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage); 
				}
				AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();

				if (AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle) {
					// A survival resume copies the saved wave and its ten iWaveForCalc values into
					// the live info. A non-survival resume loads the battle file after StartStage,
					// so the file's values are applied on top of the freshly started stage.
					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
						AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind; 
						m_iSVVCurWave = AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave;
						for (int lc_i1 = 0; lc_i1 < 10; lc_i1++) {
							AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc[lc_i1] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iWaveForCalc[lc_i1];
						}						
					} else {
						AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile(); 	
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0); 
					}
				}
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
				
				// start the tutorial when the matching tutorial has not been seen yet
				if (m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0 ||
					m_iGamePlayKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0 ||
					m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0 ||
					m_iGamePlayKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0 ||
					m_iGamePlayKind == 3 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0 ||
					m_iGamePlayKind == 6 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0
					) {
					// Play kinds 4 and 5 are not in the list, so they always go to step 31.
					m_iGameStep = 30; 
				} else {
					m_iGameStep = 31; 
				}
				m_ctGameStepTime = 0.f;
				
				// PlayFast(1) puts the time multiplier back to normal speed before the first
				// battle frame.
				PlayFast(1.f);
				FastBtnShow(true);
				return true;
			case 4:
				{
					// Intro banner. The exact-0 test makes the setup run only once: three banners
					// are parked at x = -460 and UI 70..77 set to state 0, for fresh non-survival
					// stages only. Resumed battles and game kind 2 use a duration of 0 and enter
					// battle on the first frame.
					if (m_ctGameStepTime == 0 && !AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(70, -460.f, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(71, -460.f, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(72, -460.f, 160.f);
						for (lc_i = 70; lc_i <= 77; lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
					}

					float lc_fNeedTime = 2.5f;
					if (AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle || AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
						lc_fNeedTime = 0; 
					}
					
					m_ctGameStepTime += _dt;
					
					if (m_ctGameStepTime <= lc_fNeedTime) {

						// slide the three banners in and out, then fade the texts
						float lc_fNeed1 = .6f;
						float lc_fNeed2 = .4f;
						float lc_fNeed3 = .2f;
						float lc_fPlusX = 0;
						// Banner 70 slides 700 px in over 0.6 s, holds, and leaves over the last
						// 0.2 s. Banner 71 uses 0.4 s at both ends, and banner 72 enters in 0.2 s
						// and leaves over 0.6 s, so the three arrive staggered and leave in
						// reverse order. Example: at t = 0.3 banner 70 is at -460 + 350 = -110.
						if (m_ctGameStepTime <= lc_fNeed1) {
							lc_fPlusX = m_ctGameStepTime * 700.f / lc_fNeed1;
						}
						else if (m_ctGameStepTime >= lc_fNeedTime - lc_fNeed3) {
							lc_fPlusX = (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed3)) * 700.f / lc_fNeed3 + 700.f;
						} else {
							lc_fPlusX = 700.f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(70, (int)(-460.f + lc_fPlusX), 160.f);

						if (m_ctGameStepTime <= lc_fNeed2) {
							lc_fPlusX = m_ctGameStepTime * 700.f / lc_fNeed2;
						}
						else if (m_ctGameStepTime >= lc_fNeedTime - lc_fNeed2) {
							lc_fPlusX = (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed2)) * 700.f / lc_fNeed2 + 700.f;
						} else {
							lc_fPlusX = 700.f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(71, (int)(-460.f + lc_fPlusX), 160.f);

						if (m_ctGameStepTime <= lc_fNeed3) {
							lc_fPlusX = m_ctGameStepTime * 700.f / lc_fNeed3;
						}
						else if (m_ctGameStepTime >= lc_fNeedTime - lc_fNeed1) {
							lc_fPlusX = (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed1)) * 700.f / lc_fNeed1 + 700.f;
						} else {
							lc_fPlusX = 700.f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(72, (int)(-460.f + lc_fPlusX), 160.f);
						
						lc_fPlusX = 0;
						// Text alpha ramps from 0 to 255 between 0.4 and 0.8 s, holds until 1.7 s,
						// and falls back to 0 by 2.1 s; outside these windows it is 0.
						if (m_ctGameStepTime >= lc_fNeed2 && m_ctGameStepTime <= 2.f * lc_fNeed2) {
							lc_fPlusX = (m_ctGameStepTime - lc_fNeed2) * 255.f / lc_fNeed2;
						}
						else if (m_ctGameStepTime >= 2.f * lc_fNeed2 && m_ctGameStepTime <= lc_fNeedTime - 2.f * lc_fNeed2) {
							lc_fPlusX = 255.f;
						}
						else if (m_ctGameStepTime >= lc_fNeedTime - 2.f * lc_fNeed2 && m_ctGameStepTime <= lc_fNeedTime - 1.f * lc_fNeed2) {
							lc_fPlusX = 255.f - (m_ctGameStepTime - (lc_fNeedTime - 2.f * lc_fNeed2)) * 255.f / lc_fNeed2;
						}
						for (lc_i = 73; lc_i <= 77; lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, lc_fPlusX);
						}
						return true;
					}

					// Battle begins. BGM starts except in game kind 2, and UI 70..77 go to state
					// 2.
					m_iGameStep = 5;
					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
					}
					for (int lc_i1 = 70; lc_i1 <= 77; lc_i1++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i1, 2);
					}
				}
				return true;
			case 5:
				{					
					AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					
					// The resumed-battle flag is cleared on the first battle frame for
					// non-survival games. Survival keeps it until mode 3 has loaded the saved
					// battle.
					if (
						AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 && 
						AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle
						) {
						AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;						
					}
					
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
					{
						GameStepSvvProc(_dt);
					}
					
				}
				break;
			case 6:
				{
					// Game over, run once. It records what a revival needs, forgets the player and
					// wagon ids, pauses BGM, saves and kills the living allies, then goes to step
					// 20.
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();

					// m_iRebirthPlayerID keeps the dead player's id for steps 28 and 29 after
					// m_iPlayerID is cleared below.
					m_iRebirthPlayerID = m_iPlayerID;	

					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
						if (m_iWagonID >= 0 && m_pWagon != null) {
							AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX  = m_pWagon.m_vPos.x;
						} else {
							AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX = 0;
						}
					}	
					else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
					{
						// The survival score is copied twice: once as the last score and once as
						// the values to show. The local rank to show starts at -1.
						AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave = AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave;
						AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
						AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold; 
						AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime; 
						AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;
						AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;
						AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;
						AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow = AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec;
						AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow = -1; 
						
						// An empty nick or a negative user id shows "noname".
						if (AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() != 0 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0) {
							AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
						} else {
							AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = "noname";
						}
					}
					
					// From here on, the regen procs return early because they require m_iPlayerID
					// >= 0.
					m_iPlayerID = -1;
					m_iWagonID = -1;

					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(16);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);

					// remember living allies so they can be recreated on rebirth
					m_pTemporaryAllyList.clear();
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for (int lc_i1 = 0; lc_i1 < lc_iMax; lc_i1++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i1, true);
						if (lc_pCI.m_dwKindCur != 18874369L && lc_pCI.m_fHPCur > 0) {
							DFInfo lc_pIB = new DFInfo();
							// Each saved ally is given 0 HP and state 5, so none stays alive on
							// the game-over screen.
							lc_pIB.m_iVal = (int)(lc_pCI.m_dwKind - 16908289L);
							lc_pIB.m_dwVal = lc_pCI.m_iLine;
							m_pTemporaryAllyList.add(lc_pIB);
							lc_pCI.m_fHPCur = 0;
							lc_pCI.ChangeState(5);
						}
					}
					
					if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
					{
						m_bNeedAutoShowRebirth = true; 
					} else {
						m_bNeedAutoShowRebirth = false; 
					}
					
					m_iGameStep = 20; 
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 7:
				// Victory, first frame only: stops tracking castle and boss, halts the player,
				// marks castle-broken mode 1 in play kind 0, sets UI 6 and the speed buttons to
				// state 2, and kills every living non-ally character. After 0.5 s it goes to step
				// 10. Vibration is skipped in play kinds 2 and 3.
				if (m_ctGameStepTime == 0.f) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					}
					
					m_iCastleID = -1;
					m_iBossID = -1;
					if (m_iPlayerID >= 0) {
						if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
							m_pPlayer.ChangeState(0);
						} else {
							m_pPlayer.MoveStop();
						}
					}
					
					if (m_iGamePlayKind == 0) {
						AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 1;
					}

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);

					// Each living character on the non-ally list gets 0 HP and state 5 instead of
					// being removed.
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					for (int lc_i1 = 0; lc_i1 < lc_iMax; lc_i1++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i1, false);
						if (lc_pCI.m_fHPCur > 0) {
							lc_pCI.m_fHPCur = 0;
							lc_pCI.ChangeState(5);
						}
					}
				}
				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > .5f) {
					m_iGameStep = 10;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 8:
				// Kill-count win: only the 0.5 s pause. The non-ally characters are not cleared
				// here.
				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > .5f) {
					m_iGameStep = 10;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 9:
				// Like step 7, but it only kills the living non-ally characters before the 0.5 s
				// pause.
				if (m_ctGameStepTime == 0) {
					
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					for (int lc_i1 = 0; lc_i1 < lc_iMax; lc_i1++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i1, false);
						if (lc_pCI.m_fHPCur > 0) {
							lc_pCI.m_fHPCur = 0;
							lc_pCI.ChangeState(5);
						}
					}
				}
				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > .5f) {
					m_iGameStep = 10;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 10:
				// Applies any pending level-up, forces a skill-up check and moves to step 11.
				// Because it breaks, CheckSkillUpProc runs in the same frame and moves the step to
				// 12 when no popup is active.
				LevelUpProc(0);
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				m_iGameStep = 11;
				m_ctGameStepTime = 0.f;
				break;
			case 12:
				// Loads BGM 4 on entry and waits 2 s.
				if (m_ctGameStepTime == 0) {
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(4);
				}

				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > 2.f) {
					m_iGameStep = 13;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 13:
				{
					
					// Scores the stage once: marks it cleared, checks quests 2, 10, 11, 12 and 15
					// and finalizes them, gives one star for each of the first three quests
					// passed, unlocks the next stage's star slot, pays quest rewards and goes to
					// step 14.
					AppDelegate.sharedAppDelegate().g_GI.bStageCleared = true; 
					if (AppDelegate.sharedAppDelegate().g_GI.iClearFirst == 0) AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 1; 
					
					// Stages are 1-based, so the index is stage - 1; stage 12 is index 11.
					int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(2, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(10, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(11, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(12, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(15, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.LastCalcResult();
					} else {
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(2, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(10, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(11, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(12, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(15, 0, 0, 0);
						AppDelegate.sharedAppDelegate().m_pQuestManager.LastCalcResult();
					}
					// one star per completed quest
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 0;
					for (int lc_i1 = 0; lc_i1 < 3; lc_i1++) {
						if (AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i1) == 1)
							AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar++;
					}

					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(0); 
					}
					
					m_iRewardTemp = 0;
					switch (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar)	{
						case 1: m_iRewardTemp *= 0.5f; break;
						case 2: m_iRewardTemp *= 1.0f; break;
						case 3: m_iRewardTemp *= 2.0f; break;
					}
					AppDelegate.sharedAppDelegate().AddGold(m_iRewardTemp);

					// A negative star entry for the next stage is raised to 0. Index 119 is the
					// last of the 120 entries, so the last stage unlocks nothing.
					if (lc_iCurStageCalc < 119) {
						if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc + 1] < 0) AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc + 1] = 0;
					}
					for (int lc_i1 = 0; lc_i1 < 3; lc_i1++) {
						if (AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i1) == 1) {
							int lc_iRG = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardGold(lc_i1);
							long lc_dwRI = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardItem(lc_i1);
							// A quest pays either an item (gold 0, item set) or gold (item 0). Any
							// other combination pays nothing.
							if (lc_iRG == 0 && lc_dwRI != 0) {
								AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(-1, lc_dwRI);
							} else if(lc_iRG >= 0 && lc_dwRI == 0) {
								AppDelegate.sharedAppDelegate().AddGold(lc_iRG);
							}
						}
					}
					
					
					m_iResultProcNum = 0;
					m_iGameStep = 14;
					m_ctGameStepTime = 0.f;
				}
				return true;
			case 14:
				{
					int lc_iCurStageCalc;
					// Result intro. The first frame forgets all tracked ids and adds this stage's
					// play time to the total; the step then waits for the quest panel.
					if (m_ctGameStepTime == 0) {
						m_iCastleID = -1;
						m_iBossID = -1;
						m_iPlayerID = -1;
						m_iWagonID = -1;
						AppDelegate.sharedAppDelegate().g_GI.dwPlaySec += (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
					}
					// Ready mode 3 sets the three result panels (UI 110..112) to their hidden
					// state once.
					if (AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 3 && m_iResultProcNum == 0) {
						for (lc_i = 0; lc_i < 3; lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i + 110);
						}
						m_iResultProcNum = 1;
					}

					m_ctGameStepTime += _dt;
					boolean bCondition = false;
					if (m_ctGameStepTime > 1.5f) {
						// After 1.5 s, ready mode 0 is switched to 2 with its tick restarted. The
						// step then waits for ready mode 4 past 2 s.
						if (AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 0) {
							AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 2;
							AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0;
						} else if (m_ctGameStepTime > 2.f && AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 4) {
							bCondition = true;
						}
					}
					if (bCondition) {
						lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
						
						AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward = m_iRewardTemp; 
						// The first clear of stage 12 with a star raises the clear message. The
						// first clear of every twelfth stage (index 11, 23, ... but not 119)
						// raises the level-cap message. Both tests read the star record before it
						// is updated below.
						if (lc_iCurStageCalc == 11 && AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] <= 0 && AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar > 0) {
							AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgClear12 = true; 
						}
						if ((lc_iCurStageCalc % 12 == 11) && lc_iCurStageCalc != 119 && AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] <= 0 && AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar > 0) {
							AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgUnlockLevelcap = true; 
						}
						if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] < AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar) AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar;
						// Best time keeps the smaller play time; 0 means no record yet.
						if (AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] == 0 || AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] > AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime) {
							AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] = (int) AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
						}

						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(25); 
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(39); 

						m_iGameStep = 15;
						m_ctGameStepTime = 0.f;
						m_iResultProcNum = 0;
						// SaveSlot and the file-save flag come after the star and time records, so
						// the saved slot includes them.
						AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
						AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true; 
						
						if (AppDelegate.sharedAppDelegate().g_GI.iAJLoginState == 1) {
							// The three tests reduce to index % 3 == 2, because the other two
							// imply it: indices 2, 5, 8, 11 and so on. Those reserve post 3; other
							// indices reserve post 2 only on a three-star clear.
							if (lc_iCurStageCalc % 3 == 2 || lc_iCurStageCalc % 6 == 5 || lc_iCurStageCalc % 9 == 8) {
								AppDelegate.sharedAppDelegate().ReservePostMBlog(3);
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69, 0);
							} else {
								if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 3) {
									AppDelegate.sharedAppDelegate().ReservePostMBlog(2); 
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69, 0); 
								}
							}
						}
					}
				}
				break;
			case 15:
			{
				// Case 15 never changes m_iGameStep. Quest results are revealed at 1.6, 2.2 and
				// 2.8 s: result 3 shows no panel, 1 plays sound 104 and 0 plays sound 103. At 3.4
				// s the star animation starts.
				m_ctGameStepTime += _dt;

				// reveal the three quest results one after another, then the star animation
				if (m_iResultProcNum == 0 && m_ctGameStepTime > 1.6f) {
					m_iResultProcNum = 1;
					lc_i = 0;
					int lc_iResult = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i);
					if (lc_iResult != 3)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 110, lc_iResult);
					if (lc_iResult == 1) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
					} else if (lc_iResult == 0) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
					}
				} else if (m_iResultProcNum == 1 && m_ctGameStepTime > 2.2f) {
					m_iResultProcNum = 2;
					lc_i = 1;
					int lc_iResult = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i);
					if (lc_iResult != 3)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 110, lc_iResult);
					if (lc_iResult == 1) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
					} else if (lc_iResult == 0) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
					}
				} else if (m_iResultProcNum == 2 && m_ctGameStepTime > 2.8000002f) {
					m_iResultProcNum = 3;
					lc_i = 2;
					int lc_iResult = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i);
					if (lc_iResult != 3)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 110, lc_iResult);
					if (lc_iResult == 1) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
					} else if (lc_iResult == 0) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
					}
				} else if (m_iResultProcNum == 3 && m_ctGameStepTime > 3.4f) {
					m_iResultProcNum = 4;
					m_fResultSoundTick = 0; 

					GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();	
					lc_pGameScene.CreateResultAni(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar);
					
				} else if (m_iResultProcNum == 4) {
					// Sub-step 4 plays the star sounds until UI 116 reaches state 0, then clears
					// the flags for the looping sub-step 5.
					m_fResultSoundTick += _dt;
					
					
					int lc_iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(116); 
					
					if (lc_iState == 0) {
						m_iResultProcNum = 5;
						m_fResultSoundTick = 0; 							
						for (lc_i = 0; lc_i < 4; lc_i++) {
							m_bResultSoundSync[lc_i] = false; 							
						}						
					} else {
						
						// First-pass offsets: 0.8333 s for the common sound; then 1.1667 s for one
						// star, 1.0 and 1.3333 s for two, or 1.0, 1.1667 and 1.3333 s for three.
						// Each flag keeps its sound from repeating.
						float lc_fCheckT = 0.8333333f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[0] == false) {
							m_bResultSoundSync[0] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(57); 
						}
						if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 1) {
							lc_fCheckT = 1.1666666f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
								m_bResultSoundSync[1] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}							
						}
						else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 2) {
							lc_fCheckT = 1.0f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
								m_bResultSoundSync[1] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
							lc_fCheckT = 1.3333334f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[2] == false) {
								m_bResultSoundSync[2] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
						}
						else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 3) {
							lc_fCheckT = 1.0f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
								m_bResultSoundSync[1] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
							lc_fCheckT = 1.1666666f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[2] == false) {
								m_bResultSoundSync[2] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
							lc_fCheckT = 1.3333334f;
							if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[3] == false) {
								m_bResultSoundSync[3] = true; 
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
							}
						}						
					}
				} else if (m_iResultProcNum == 5) {
					
					m_fResultSoundTick += _dt;
					
					// star sounds repeat every cycle of the looping result animation
					float lc_fCheckT = 4.0f;
					if (m_fResultSoundTick >= lc_fCheckT) {
						m_fResultSoundTick = 0;
						for (lc_i = 0; lc_i < 4; lc_i++) {
							m_bResultSoundSync[lc_i] = false;
						}						
						
					} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 1) {
						// The looped offsets are the first-pass ones plus 1 s, measured from each
						// 4-second reset.
						lc_fCheckT = 2.1666667f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
							m_bResultSoundSync[1] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}							
					}
					else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 2) {
						lc_fCheckT = 2.0f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
							m_bResultSoundSync[1] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
						lc_fCheckT = 2.3333333f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[2] == false) {
							m_bResultSoundSync[2] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
					}
					else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar == 3) {
						lc_fCheckT = 2.0f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[1] == false) {
							m_bResultSoundSync[1] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
						lc_fCheckT = 2.1666667f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[2] == false) {
							m_bResultSoundSync[2] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
						lc_fCheckT = 2.3333333f;
						if (m_fResultSoundTick >= lc_fCheckT && m_bResultSoundSync[3] == false) {
							m_bResultSoundSync[3] = true; 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47); 
						}
					}
				}
			}
			break;
			case 16:
				{
					
					// Clearing: drops all tracked ids and reserves removal of every ally, every
					// non-ally and every object. Step 17 then waits until all three counts are 0
					// and jumps to m_iGameStepAfterClear.
					m_iCastleID = -1;
					m_iBossID = -1;
					m_iPlayerID = -1;
					m_iWagonID = -1;

					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
					}
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
					}
					ObjInfo lc_pOI;
					lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
					for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
						lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
						AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
					}
					m_iGameStep = 17;
				}
				return true;
			case 17:
				{
					int lc_iMaxC = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					lc_iMaxC += AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					int lc_iMaxO = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
					// Until the reserved removals have emptied both character lists and the object
					// list, the step keeps waiting.
					if (lc_iMaxC == 0 && lc_iMaxO == 0) {
						m_iGameStep = m_iGameStepAfterClear;
					}
				}
				return true;
			case 18:
				// Leaves the battle scene. The next scene is 1 for a survival continue, 7 or 11
				// after clearing stage 120 (by hero kind), and otherwise 4 or 17 depending on the
				// event scene. It then sets game mode 9, requests a save, replaces the scene and
				// sets step 0.
				AppDelegate.sharedAppDelegate().ProcBeforeReplace(); 

				if (AppDelegate.sharedAppDelegate().g_GI.bToMainMenuForSVVContinue) {
					AppDelegate.sharedAppDelegate().g_GI.bToMainMenuForSVVContinue = false;
					AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
				}
				
				else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 120 && AppDelegate.sharedAppDelegate().g_GI.bStageCleared == true) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 7;
					} else {
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 11;
					}
				}
				
				else {
					if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 0) {
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 4;	
					} else {
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 17;	
					}
					
				}
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9; 
				AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true; 
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				
				m_iGameStep = 0;
				return true;
			case 19:
				// Retry: the next stage becomes the current one and scene 5 is requested, without
				// the save flag that step 18 sets.
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace(); 
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 5;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9; 
				AppDelegate.sharedAppDelegate().ReplaceScene(0);

				m_iGameStep = 0;
				break;
			case 20:
				{
					
					// Game-over screen, timed by m_ctGameStepTime. The first frame hides the game
					// UI and loops animation 231 on the player. The title (84) fades in over 1 s;
					// the spot (86) appears from 6 s, or 3.5 s in play kind 7; buttons 85 and 89,
					// and in game kind 2 also 87 and 88, fade in between 8 and 9 s; after 10 s
					// everything is pinned in place.
					if (m_ctGameStepTime == 0) {
						
						if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();	
							lc_pGameScene.ShowGameUILayer(false);
							
							GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
							lc_pGameLayer.ChangeSurvivalRankZForHide(true);
						}						
												
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(86, 0.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(86, 2.5f);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(86, 0);		

						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 0.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(84, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);						

						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(231);
						// m_pPlayer still refers to the dead player here, even though m_iPlayerID
						// is -1.
						if (pAI != null && m_pPlayer.m_pSprite != null)
						{
							m_pPlayer.m_pSprite.stopAllActions(); 
							m_pPlayer.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
						}
					}				

					// Title alpha rises from 0 to 255 over the first second and is held at 255 for
					// the next second.
					float lc_fAlphaTime = 1;
					if (m_ctGameStepTime < lc_fAlphaTime) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 255.f * m_ctGameStepTime / lc_fAlphaTime);
					}
					else if (m_ctGameStepTime < lc_fAlphaTime + 1) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 255.f);
					}
					
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {		

						// lift the player for a short while, then snap to the final height
						float lc_fS = 5.5f;
						float lc_fN = 0.5f;
						if (m_ctGameStepTime >= lc_fS && m_ctGameStepTime < lc_fS + lc_fN) {
							// The player rises at 218 × 2 = 436 px/s between 5.5 and 6 s, then
							// snaps to y = 168.
							float lc_fMS = 218.f;
							float lc_fCalc = lc_fMS * _dt * 2.f; 
							m_pPlayer.SetPos(m_pPlayer.m_vPos.x, m_pPlayer.m_vPos.y + lc_fCalc, m_pPlayer.m_vPos.z);						
						}	
						else if (m_ctGameStepTime >= lc_fS + lc_fN) {
							m_pPlayer.SetPos(m_pPlayer.m_vPos.x, 168.f, m_pPlayer.m_vPos.z);						
						}
					}					
					
					float lc_fSpotTimeStart = 6.f;
					float lc_fSpotTime = 2.f;
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {		
						lc_fSpotTimeStart = 3.5f;
					}
					if (m_ctGameStepTime >= lc_fSpotTimeStart && m_ctGameStepTime < lc_fSpotTimeStart + lc_fSpotTime) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(86, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(86, 255.f * (m_ctGameStepTime - lc_fSpotTimeStart) / lc_fSpotTime);
					}
					else if (m_ctGameStepTime >= lc_fSpotTimeStart && AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(85) == 2) {
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(86, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(86, 255.f);	
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(85, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(89, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(85, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(89, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(85, 0.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(89, 0.f);
						
						if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(88, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(87, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(88, 0.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(87, 0.f);								
							// Button 88 is put in state 0 only with at least 20 gems; button 87
							// always is.
							if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 0);	
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87, 0);	
							} else {
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 2);	
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87, 0);	
							}
							
							if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
								
								GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
								lc_pGameLayer.SetRebirthCnt(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem, true); 
							}							
						}

					}	
					
					float lc_fBtnTimeStart = 8.f;
					float lc_fBtnTime = 1.f;
					if (m_ctGameStepTime >= lc_fBtnTimeStart && m_ctGameStepTime < lc_fBtnTimeStart + lc_fBtnTime) {
						// The buttons fade in together between 8 and 9 s; at 8.5 s the alpha is
						// 127.
						int lc_byVal = (int)(255.f * (m_ctGameStepTime - lc_fBtnTimeStart) / lc_fBtnTime);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(85, lc_byVal);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(89, lc_byVal);
						
						if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(88, lc_byVal);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(87, lc_byVal);
						}						
					}	
					else if (m_ctGameStepTime >= lc_fBtnTimeStart + lc_fBtnTime && m_ctGameStepTime <= lc_fBtnTimeStart + lc_fBtnTime + 1.f) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(85, 255.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(89, 255.f);

						if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(88, 255.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(87, 255.f);
							// The rebirth box opens only in game kind 2 with at least 20 gems, and
							// only once, since the flag is cleared first.
							if (AppDelegate.sharedAppDelegate().m_pCurLayer != null && m_bNeedAutoShowRebirth)
							{
								m_bNeedAutoShowRebirth = false; 
								GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
								if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20) {
									lc_pGameLayer.ShowRebirthMsgBox(true);														
								} 
							}													
						}								
					}
					else if (m_ctGameStepTime > lc_fBtnTimeStart + lc_fBtnTime + 1.f) {
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(86, 0);		
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(84, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(86, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(85, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(89, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 255.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(86, 255.f);	
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(85, 255.f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(89, 255.f);

						if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(88, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(87, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(88, 255.f);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(87, 255.f);								
							
							// Also covers every frame past 10 s, so a long frame that skipped the
							// 9..10 s window still opens the box once.
							if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
								
								GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
								lc_pGameLayer.SetRebirthCnt(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem, true); 								
								if (m_bNeedAutoShowRebirth)
								{
									m_bNeedAutoShowRebirth = false; 
									if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20) {
										lc_pGameLayer.ShowRebirthMsgBox(true);							
									} 
								}								
							}								
						}
						
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {	
							m_iPlayerID = -1;
							m_iWagonID = -1;
						}
					}
				}
				
				m_ctGameStepTime += _dt;
				return true;
			case 21:
				// leave the tutorial once its last step has been reached
				if (m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 13) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				if (m_iGamePlayKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 7) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				if (m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 11) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				if (m_iGamePlayKind == 2) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						if (AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 5) {
							m_iGameStep = 31; m_ctGameStepTime = 0;	
						}
					} else if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
						if (AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 9) {
							m_iGameStep = 31; m_ctGameStepTime = 0;	
						}
					}
				}
				if (m_iGamePlayKind == 3 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 9) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				if (m_iGamePlayKind == 6 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 9) {
					m_iGameStep = 31; m_ctGameStepTime = 0;
				}
				return true;
			case 22:
				// Reserves removal of every ally except kind 18874369; step 23 then waits until
				// only one ally remains.
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
				for (int lc_i1 = 0; lc_i1 < lc_iMax; lc_i1++) {
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i1, true);
					if (lc_pCI.m_dwKindCur != 18874369L) {
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, true);
					}
				}
				m_iGameStep = 23;
				break;
			case 23:
				{
					// wait until only one ally is left, then restart with a new hero
					int lc_iMax2 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					// Exactly one ally must remain. While more, or none, remain, the step waits.
					if (lc_iMax2 != 1) break; 
					
					if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
						
						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						
						GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
						lc_pGameScene.ShowGameUILayer(true);
						lc_pGameLayer.ChangeSurvivalRankZForHide(false);
						
						lc_pGameLayer.SetRebirthCnt(0, false);
						lc_pGameLayer.ShowRebirthMsgBox(false);
					}

					for (lc_i = 84; lc_i <= 89; lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i);
					}

					// Full restart after game over. A fresh hero of one of the two hero kinds is
					// created at x 100, y 165 on line -1.
					int lc_iX = 100; 
					int lc_iLine = -1;
					CharInfo lc_pPlayer;
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842753L, lc_iX, 165.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, lc_iLine, null);
					} else {
						lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842755L, lc_iX, 165.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, lc_iLine, null);
					}
					AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(lc_pPlayer.m_iID);

					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
						GameScene lc_pParent = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
					}
					
					lc_pPlayer.SetPos(lc_pPlayer.m_vPos.x, lc_pPlayer.m_vPos.y, lc_pPlayer.m_vPos.z);

					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();

					AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
					AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
					m_iGameStep = 5;
					
					// Food and mana refill to the maxima computed earlier; they are not recomputed
					// for the new hero.
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;

					m_pTemporaryAllyList.clear();
										
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) { 

						CharInfo lc_pWagon;
						if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateWagon(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, -1);
						} else {
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078732L, "woodhorse_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, -1, null);
						}
						AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon(lc_pWagon.m_iID);
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
	
					int lc_iMax3 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
					// Living non-ally characters are removed with state 11 after their linked
					// effects are stripped. Kind 34078733 is instead moved to the screen's right
					// edge.
					for (lc_i = 0; lc_i < lc_iMax3; lc_i++) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
						if (lc_pCI.m_dwKind == 34078733L) {
							lc_pCI.SetPos(AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
						} else if (lc_pCI.m_fHPCur > 0) {
							lc_pCI.RemoveForceAllLinkedEffect();
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
							lc_pCI.ChangeState(11);
						}
					}	
					
					// Enemy creation restarts from zero counts and timers, the same reset mode 8
					// performs between waves.
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iCreatedEnemyCount = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iEnemyCountForFifth = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctPastTickForCreateEnemy = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctNeedTickForCreateEnemy = 0;

					// Wave 1 starts from 0 kills. Later waves add back the difference to the kill
					// count that mode 5 saved when the wave ended.
					if (m_iSVVCurWave == 1) { 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount = 0;
						
						AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc); 
					} else {
						
						AppDelegate.sharedAppDelegate().AddKill(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore - AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount); 
					}
					
					// With a survival user id, a kill count below the best kill + 1 turns the
					// new-record image off.
					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount < AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1) {
							AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(false); 
						}
					}
				}
				break;

			case 24:
				// Requests scene 9 with a save and returns to step 0.
				AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true; 
				AppDelegate.sharedAppDelegate().ProcBeforeReplace(); 
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9; 
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				m_iGameStep = 0;
				return true;
				
			case 25:
				// Chase-mode win: a 0.5 s pause, then step 10.
				m_ctGameStepTime += _dt;
				if (m_ctGameStepTime > .5f) {
					m_iGameStep = 10;
					m_ctGameStepTime = 0.f;
				}
				return true;					

			case 26:
				// Steps 26 and 27 hold the machine; GameStepProc never leaves them on its own.
				return true;
			case 27:				
				return true;
			case 28:
				{
					
					// Records the dead player's x if the character still exists, then step 29
					// revives it.
					if (m_iRebirthPlayerID >= 0) {
						CharInfo lc_pCIPlayer = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iRebirthPlayerID, true);	
						if (lc_pCIPlayer != null) {
							m_fRebirthPlayerX = lc_pCIPlayer.m_vPos.x;
						}
					} 
					
					m_iGameStep = 29; 
				}
				break;

			case 29:
				{
					// revive the dead player in place and restore allies
					CharInfo lc_pCIPlayer = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iRebirthPlayerID, true);
					// Step 29 revives the same character instead of creating a new one. While that
					// character cannot be found, the step waits.
					if (lc_pCIPlayer == null) break;	
					
					if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
						
						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();	
						GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
						lc_pGameScene.ShowGameUILayer(true);
						lc_pGameLayer.ChangeSurvivalRankZForHide(false);
						lc_pGameLayer.SetRebirthCnt(0, false); 
						lc_pGameLayer.ShowRebirthMsgBox(false); 												
					}
					
					for (lc_i = 84; lc_i <= 89; lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i);
					}

					// y comes from the dead character, except in play kind 3, which forces y 55.
					float lc_fY = lc_pCIPlayer.m_vPos.y;
					m_fRebirthPlayerX = 100.f;
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
						m_fRebirthPlayerX = 45.f;
					}
					else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
						lc_fY = 55.f;
						m_fRebirthPlayerX = 32.f;
					}
					
					CharInfo lc_pPlayer = lc_pCIPlayer;
					
					// The character is restored to state 0 with full HP. m_fHPLast is set to match
					// m_fHPCur.
					lc_pPlayer.ChangeState(0);
					lc_pPlayer.m_fHPCur = lc_pPlayer.m_fHPMax;
					lc_pPlayer.m_fHPLast = lc_pPlayer.m_fHPCur;
					
					// Each of the eight MJA layers that exists gets speed 33.
					if (lc_pPlayer.m_pMJAObj != null) lc_pPlayer.m_pMJAObj.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj01 != null) lc_pPlayer.m_pMJAObj01.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj02 != null) lc_pPlayer.m_pMJAObj02.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj03 != null) lc_pPlayer.m_pMJAObj03.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj04 != null) lc_pPlayer.m_pMJAObj04.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj05 != null) lc_pPlayer.m_pMJAObj05.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj06 != null) lc_pPlayer.m_pMJAObj06.m_nSpeed = 33; 	
					if (lc_pPlayer.m_pMJAObj07 != null) lc_pPlayer.m_pMJAObj07.m_nSpeed = 33; 	

					if (lc_pPlayer.m_pSpShadow != null) {
						
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(lc_pPlayer.m_pSpShadow, (int)(lc_fY - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
						lc_pPlayer.m_pSpShadow.setVisible(true);
					}					
					
					lc_pPlayer.MJAReorderChildAll(lc_fY, false);	
					
					if (lc_pPlayer.m_pSpEffAura != null) lc_pPlayer.m_pSpEffAura.setVisible(true); 

					// The revived character is registered as the player again and the layer
					// scrolls back to the start before the player is placed.
					AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(lc_pPlayer.m_iID);

					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
						GameScene lc_pParent = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
					}
					
					lc_pPlayer.SetPos(m_fRebirthPlayerX, lc_fY, lc_pPlayer.m_vPos.z);

					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();

					AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
					AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
					m_iGameStep = 5;
					
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
										
					int lc_iMaxUnit = m_pTemporaryAllyList.size();
					for (lc_i = 0; lc_i < lc_iMaxUnit; lc_i++) {
						DFInfo lc_pIB = m_pTemporaryAllyList.get(lc_i);
						// Only offsets 0..8 name a unit; any other saved entry is skipped.
						if (lc_pIB.m_iVal >= 0 && lc_pIB.m_iVal < 9L) {
							AppDelegate.sharedAppDelegate().CreateUnit(lc_pIB.m_iVal, (int)lc_pIB.m_dwVal, true, 0.f);
						}
					}
					m_pTemporaryAllyList.clear();

					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
						// push living enemies back to the far end of the field
						float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						int lc_iMax3 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
						for (lc_i = 0; lc_i < lc_iMax3; lc_i++) {
							lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
							if (lc_pCI != null && lc_pCI.m_fHPCur > 0) {
								lc_pCI.SetPos(lc_fX, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							}							
						}					
					}

					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) { 
						CharInfo lc_pWagon;
						if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateWagon(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", (int)AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, -1);
						} else {
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078732L, "woodhorse_walk_0001.png", (int)AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145.f, -1.f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.f, -1, null);
						}
						AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon(lc_pWagon.m_iID);
					}else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) { 
						// Tower points restart at 0 for both sides.
						AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 0;
						AppDelegate.sharedAppDelegate().g_GI.iTowerPointEnemy = 0;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
					
					AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick = 0;

					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) { 

						// refill empty destiny boxes with a random unit or mace
						for (lc_i = 0; lc_i < 9; lc_i++) {
							// Each empty box has even odds of getting a unit or a mace. A 0 from
							// the stage manager leaves the box empty.
							if (AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] == 0) { 
								if (((int)(Math.random() * 10000)) % 2 == 0) { 										
									int lc_iNum = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetUnitNum();
									if (lc_iNum > 0) {
										AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = lc_iNum;
									}
								} else { 
									int lc_iNum = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetMaceNum();
									if (lc_iNum > 0) {
										long lc_dwGrade = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetMaceGrade(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage); 
										// Mace boxes hold a full item id of kind 16777216 with the
										// current stage's grade.
										AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, lc_dwGrade, lc_iNum); 
									}									
								}							
							}
						}							

					} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) { 
						// Play kind 3 sets the rebirth super tick to -1 instead of 0.
						AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick = -1;
					}
				}
				break;
			case 30:
				{
					TutorialStepProc(_dt);
				}
				return true;
			case 31: 
				// Pre-start. Game kind 2 goes straight to intro step 4; other games initialise the
				// quests on the first frame and then remain here while the time counts.
				if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {									
					m_iGameStep = 4;								
					m_ctGameStepTime = 0;		
					return true;
				}							
				if (m_ctGameStepTime == 0) {
					AppDelegate.sharedAppDelegate().m_pQuestManager.InitQuest();
				}
				m_ctGameStepTime += _dt;
				return true;
			default:
				break;
		}
		return false;
	}

	public float GetMulVal_Cooltime( int p_iNum )
	{
		float lc_fVal = 6;
		lc_fVal -= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13];
		lc_fVal /= 6;
		return lc_fVal;
	}
	
	public int GetAuraDistance()
	{
		float lc_fVal = 0;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fVal = 75 + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] * 25;
		}
		else
		{
			lc_fVal = 110 + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22] * 33;
		}
		
		return (int)lc_fVal;
	}
	
	public float GetAuraSpriteScale()
	{
		float lc_fVal = 0;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fVal = 1.5f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] * 0.50f;
		}
		else
		{
			lc_fVal = 1.0f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22] * 0.30f;
		}
		lc_fVal *= 0.50f;
		return lc_fVal;
	}
	
	
	public float GetMulVal_Damage()
	{
		float lc_fVal = 1.0f;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fVal = 1.0f;
			lc_fVal -= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7] * 0.10f;
		}
		
		else
		{
			lc_fVal = 1.0f;
			lc_fVal -= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7] * 0.10f;
		}
		
		return lc_fVal;
	}
	public void LoadMaceRingValueFromDB()
	{
		// DB rows differ per hero kind
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 7 + t_i );		
				m_fMaceValue[t_i][0] = t_pDBI.m_fAttackDelay;
				m_fMaceValue[t_i][1] = t_pDBI.m_fSkillDamage;
				m_fMaceValue[t_i][2] = t_pDBI.m_fSkillPercent;
				m_fMaceValue[t_i][3] = t_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[t_i][4] = t_pDBI.m_fShadowScale;
				m_fMaceValue[t_i][5] = t_pDBI.m_fBigScale;
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 27 + t_i );		
				m_fRingValue[t_i][0] = t_pDBI.m_fAttackDelay;
				m_fRingValue[t_i][1] = t_pDBI.m_fSkillDamage;
				m_fRingValue[t_i][2] = t_pDBI.m_fSkillPercent;
				m_fRingValue[t_i][3] = t_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[t_i][4] = t_pDBI.m_fShadowScale;
				m_fRingValue[t_i][5] = t_pDBI.m_fBigScale;	
			}
			
			
			// Regen row: indices 0 and 1 feed HP regen, 2..4 MP regen and 5..7 food regen.
			DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 4 );
			m_fRegenValue[0] = t_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = t_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = t_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = t_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = t_pDBI.m_fShadowScale;
			m_fRegenValue[5] = t_pDBI.m_fBigScale;
			m_fRegenValue[6] = t_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = t_pDBI.m_fZombieExtStatMul;
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 87 + t_i );		
				
				m_fHelmetValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fHelmetValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fHelmetValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fHelmetValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 107 + t_i );		
				
				m_fArmorValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fArmorValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fArmorValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fArmorValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 127 + t_i );		
				
				m_fHorseValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fHorseValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fHorseValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fHorseValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
		}
		else
		{
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 47 + t_i );		
				m_fMaceValue[t_i][0] = t_pDBI.m_fAttackDelay;
				m_fMaceValue[t_i][1] = t_pDBI.m_fSkillDamage;
				m_fMaceValue[t_i][2] = t_pDBI.m_fSkillPercent;
				m_fMaceValue[t_i][3] = t_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[t_i][4] = t_pDBI.m_fShadowScale;
				m_fMaceValue[t_i][5] = t_pDBI.m_fBigScale;
				m_fMaceValue[t_i][6] = t_pDBI.m_iAttackDist;
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 67 + t_i );		
				m_fRingValue[t_i][0] = t_pDBI.m_fAttackDelay;
				m_fRingValue[t_i][1] = t_pDBI.m_fSkillDamage;
				m_fRingValue[t_i][2] = t_pDBI.m_fSkillPercent;
				m_fRingValue[t_i][3] = t_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[t_i][4] = t_pDBI.m_fShadowScale;
				m_fRingValue[t_i][5] = t_pDBI.m_fBigScale;	
			}
			
			
			DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 5 );
			m_fRegenValue[0] = t_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = t_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = t_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = t_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = t_pDBI.m_fShadowScale;
			m_fRegenValue[5] = t_pDBI.m_fBigScale;
			m_fRegenValue[6] = t_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = t_pDBI.m_fZombieExtStatMul;
			
			
			
			t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 6 );			
			// Row 6 fills skill indices 0..12 and 15. Row 2 fills 13 and 14, the mana base and
			// per-level step that GetMaxMP reads.
			m_fSkillValue[0] = t_pDBI.m_iMaxHP;
			m_fSkillValue[1] = t_pDBI.m_iMoveSpeed;
			m_fSkillValue[2] = t_pDBI.m_iAttackDist;
			m_fSkillValue[3] = t_pDBI.m_fAttackDelay;
			m_fSkillValue[4] = t_pDBI.m_fSkillDamage;
			m_fSkillValue[5] = t_pDBI.m_fSkillPercent;
			m_fSkillValue[6] = t_pDBI.m_fSkillKnockdownPercent;
			m_fSkillValue[7] = t_pDBI.m_fShadowScale;
			m_fSkillValue[8] = t_pDBI.m_fBigScale;
			m_fSkillValue[9] = t_pDBI.m_iHitDist;
			m_fSkillValue[10] = t_pDBI.m_iTargetDist;
			m_fSkillValue[11] = t_pDBI.m_fZombieExtStatMul;
			m_fSkillValue[12] = t_pDBI.m_iAttackPower;
			m_fSkillValue[15] = t_pDBI.m_iCooltime;			
			t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 2 );			
			m_fSkillValue[13] = t_pDBI.m_iMana;
			m_fSkillValue[14] = t_pDBI.m_iCooltime;			
			
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 147 + t_i );		
				
				m_fHelmetValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fHelmetValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fHelmetValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fHelmetValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 167 + t_i );		
				
				m_fArmorValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fArmorValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fArmorValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fArmorValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 187 + t_i );		
				
				m_fHorseValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fHorseValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fHorseValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fHorseValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
		}
	}
	

	public boolean NeedToSlideBack( CharInfo p_pCI )
	{
		boolean t_NTSB = true;
		
		// certain character kinds and defending states never slide back
		if ( p_pCI.m_dwKind == 34078733L )
			t_NTSB = false;
		else if ( ( p_pCI.m_dwKind & 0x10000L ) != 0 )
		{
			t_NTSB = false;
		}
		else if ( ( p_pCI.m_dwKind & 0x80000L ) != 0 )
		{
			t_NTSB = false;
		}
		else if ( p_pCI.m_dwKind == 16908294L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816588L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816596L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816608L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816616L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816593L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816613L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 16908303L )
			t_NTSB = false;
		else if ( p_pCI.m_iState == 9 || p_pCI.m_iState == 10 )
			t_NTSB = false;
		else
		{
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 
					&& p_pCI.CheckKind(131072L) == true )
				t_NTSB = false;			
		}
		
		return t_NTSB;
	}
	
	public float GetMulVal_HP_Dfct()
	{
		float lc_fR = 1.0f;
		switch ( AppDelegate.sharedAppDelegate().g_GI.iDifficulty )
		{
		case 0:
			lc_fR = 0.7f;
			break;
		case 2:
			lc_fR = 1.4f;
			break;
		}
		return lc_fR;
	}
	public float GetMulVal_Gold_Dfct()
	{
		float lc_fR = 1.0f;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) 
			lc_iDfct = 1;
		
		switch ( lc_iDfct )
		{
		case 0:
			lc_fR = 2.0f;
			break;
		case 2:
			lc_fR = 0.8f;
			break;
		case 3:
			lc_fR = 0.6f;
			break;			
		}
		return lc_fR;
	}
	public float GetMulVal_Exp_Dfct()
	{
		float lc_fR = 1.0f;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) 
			lc_iDfct = 1;
		
		switch ( lc_iDfct )
		{
		case 0:
			lc_fR = 1.5f;
			break;
		case 2:
			lc_fR = 0.5f;
			break;
		case 3:
			lc_fR = 0.4f;
			break;			
		}
		return lc_fR;
	}
	protected int GetPlusVal_ClearSecond_Dfct()
	{
		int lc_iR = 0;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) 
			lc_iDfct = 1;
		
		
		switch ( lc_iDfct )
		{
		case 2:
			lc_iR = 60;
			break;
		case 3:
			lc_iR = 60;
			break;
		}
			
		return lc_iR;	
	}

// This file is an excerpt of the GameManager class. It holds the survival-mode wave state machine,
// which steps through wave setup, the intro, the battle, the end-of-wave summary and the dark-event
// sequence. The members it relies on but does not declare here are:
//   protected int GetWaveDBPos(int p_iCurWave)
//   public void FastBtnShow(boolean p_bShow)
//   public int FriendRankGet(int p_iRank)
//   public void FriendRankCalcMine(boolean p_bTop5, boolean p_bWithSvrData)
	//for survival

	/**
	 * Advances the survival mode state machine by one step.<br>
	 * @param p_fDelta elapsed time since the last step<br>
	 * @return always true
	 */
	protected boolean GameStepSvvProc(float p_fDelta)
	{
		// The do-while(false) body runs once. Each case handles one mode per call, and a break
		// only leaves the switch, so a mode change takes effect on the next frame.
		do
		{
			switch(m_iSVVMode)
			{
				case 0:
					// Entry point: moves to mode 1 with the tick cleared.
					m_iSVVMode = 1;
					m_fSVVModeTick = 0.0f;
				break;
				case 1://first
					// Wave preparation. On the first frame it reads the wave's DB row
					// (GetWaveDBPos + 140), resets the plist cache and precaches each listed
					// enemy. It also decides the dark event, rescales animation delays for the
					// current speed, swaps the background and picks the BGM. After 1 s it moves to
					// mode 2.
					if(m_fSVVModeTick == 0.0f)
					{
						boolean lc_bLoadedB01 = false;
						boolean lc_bLoadedE01 = false;
						boolean lc_bLoadedB04 = false;
						boolean lc_bLoadedE27 = false;
						int lc_i;
						int [] lc_iEnemyList = new int[5];
						int lc_iEnemy;
						// m_iSmartStart takes the sound count before this wave's loading starts.
						AppDelegate.sharedAppDelegate().m_pSoundManager.m_iSmartStart = AppDelegate.sharedAppDelegate().m_pSoundManager.GetCount();
						int lc_iDBPos = GetWaveDBPos(m_iSVVCurWave);
						
						lc_iDBPos += 140;
						
						DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDBPos);
						lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
						lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
						lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
						lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
						lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;
						
						AppDelegate.sharedAppDelegate().ResetPlist();
						
						for(lc_i=0; lc_i<5; lc_i++)
						{
							lc_iEnemy = lc_iEnemyList[lc_i];
							
							// A value of 0 or less is an empty slot. Values above 100 are bosses,
							// added as value - 100 to 34078721 - 1, so 103 precaches kind
							// 34078723; other values count from 33816577.
							if(lc_iEnemy > 0)
							{
								if(lc_iEnemy > 100)
								{
									lc_iEnemy -= 100;
									
									AppDelegate.sharedAppDelegate().PrecacheForChar(34078721L + (lc_iEnemy - 1));
									
									if(lc_iEnemy == 1)
										lc_bLoadedB01 = true;
									if(lc_iEnemy == 4)
										lc_bLoadedB04 = true;
								}
								else
								{
									AppDelegate.sharedAppDelegate().PrecacheForChar(33816577L + (lc_iEnemy - 1));
									
									if(lc_iEnemy == 1)
										lc_bLoadedE01 = true;
									if(lc_iEnemy == 27)
										lc_bLoadedE27 = true;
								}
							}
						}
						// Companion loads: boss 1 also needs enemy 1, and boss 4 needs enemy 27
						// (33816577 + 26 = 33816603), each only when not already loaded above.
						if(lc_bLoadedB01 == true && lc_bLoadedE01 == false)
							AppDelegate.sharedAppDelegate().PrecacheForChar(33816577L);
						if(lc_bLoadedB04 == true && lc_bLoadedE27 == false)
							AppDelegate.sharedAppDelegate().PrecacheForChar(33816603L);

						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						{
							// For hero kind 0, wave 4 starts the dark event while iDarkdogAllow is
							// still 0.
							if(m_iSVVCurWave == 4)
							{
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0)
									AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
							}
						}

						if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true)
							AppDelegate.sharedAppDelegate().PrecacheForChar(34078733L);

						// Animation delays are divided by the speed multiplier, so 2× speed gives
						// 0.5 × the delay.
						if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul != 1.0f)
							AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll(1.0f / AppDelegate.sharedAppDelegate().g_GI.fTimeMul);
							
						GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);
						lc_pGameLayer.ChangeBGForSurvival();
						
						int lc_iWaveForCalc = m_iSVVCurWave;
						// Waves 1..30 cycle the BGM in threes: wave % 3 == 0 loads track 2, == 1
						// loads track 1, and == 2 keeps the current track unless none is loaded.
						// From wave 31, even waves load 2 and odd waves 1. Example: wave 6 gives
						// 2, wave 7 gives 1, and wave 8 keeps 1.
						if(lc_iWaveForCalc <= 30)
						{
							if(lc_iWaveForCalc % 3 == 0)
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
							}
							else if(lc_iWaveForCalc % 3 == 1)
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
							}
							else if(lc_iWaveForCalc % 3 == 2)
							{
								if(AppDelegate.sharedAppDelegate().m_pSoundManager.m_iBGMKind < 0)
									AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
							}
						}
						else if(lc_iWaveForCalc >= 31)
						{
							if(lc_iWaveForCalc % 2 == 0)
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
							}
						}
					}

					m_fSVVModeTick += p_fDelta;
					if(m_fSVVModeTick >= 1.0f)
					{
						m_iSVVMode = 2;
						m_fSVVModeTick = 0.0f;
					}
				break;
				case 2:
				{
					// Wave intro screen. On the first frame it resumes auto-scroll, places the
					// player at x = 100 and the layer at 0, centres the paper (84) and wave labels
					// (234..240) and hides the counters. The current layer must be a GameLayer
					// whose parent is a GameScene.
					GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
					GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);
					
					if(m_fSVVModeTick == 0.0f)
					{
						int lc_i;

						lc_pGameScene.SetAutoScrollPause(false);
						
						if(m_iPlayerID >= 0 && m_pPlayer != null)
						{
							m_pPlayer.SetPos(100.0f, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
						}
						
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
						lc_pGameLayer.ScrollLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
													0.0f);
						
						if(m_iSVVWavePaperAni == 1)
						{
							lc_pGameLayer.ApplyScaleToSurvivalRank(0.327f);
						}
						
						// 240 - scroll turns the screen centre into layer coordinates; the scroll
						// is 0 here, so the result is 240.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(84, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//paper
						for(lc_i=234; lc_i<=240; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(245, 2);//label
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(246, 2);//label
						
						lc_pGameLayer.ShowLabelSVVKill(false);
						lc_pGameLayer.ShowLabelSVVTime(false);
						
						lc_pGameLayer.ShowSVVPercent(false);

						// Friend mode requires friend data, a survival user id and the friend
						// flag; modes 3, 5 and 6 test the same three conditions. All friend
						// sprites, including the player's own, are hidden here.
						if(AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true)
						{
							for(lc_i=248; lc_i<=258; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
							}

							lc_pGameLayer.ShowSVVFriend(false);
							
							FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
							for(lc_i=0; lc_i<5; lc_i++)
							{
								int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_i);
								
								if(lc_iID >= 0)
								{
									FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
									if(lc_pFI == null || lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == false)
									{
										if(lc_pFI != null && lc_pFI.m_pSprite != null)
											lc_pFI.m_pSprite.setVisible(false);
									}
								}
							}
							FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
							if(lc_pFI != null && lc_pFI.m_pSprite != null)
								lc_pFI.m_pSprite.setVisible(false);
						}
					}
					
					int lc_i;
					
					m_fSVVModeTick += p_fDelta;
					if(m_fSVVModeTick < 1.0f)
					{
						// Fade: alpha = 255 × (1 - max(0, t - 0.75)). It starts dropping at 0.75 s
						// and is still about 191 on the last frame before 1 s.
						float lc_fVal = ((m_fSVVModeTick) - 0.75f);
						
						if(lc_fVal < 0.0f)
							lc_fVal = 0.0f;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 255.0f - ((255.0f * (lc_fVal)) ));
						for(lc_i=234; lc_i<=240; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 255.0f - ((255.0f * (lc_fVal)) ));
						
						if(m_iSVVWavePaperAni == 1)
						{
							for(lc_i=234; lc_i<=239; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
							}
							
							lc_fVal = m_fSVVModeTick;
							
							if(lc_fVal >= 0.8f)
							{
								if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(240) == 0)
								{
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(240, 2);//wave label
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 2);//paper
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
								}
									
								// From 0.8 s the six frames are shown in reverse over 0.2 s: (t -
								// 0.8) × 30 gives 0..6, clamped to 5, and 5 minus that value picks
								// the id. At t = 0.9 the value is 3, which selects UI 236.
								lc_fVal = ((lc_fVal - 0.8f) * 6.0f / 0.2f);
								if(lc_fVal >= 6.0f)
									lc_fVal = 5.0f;
								
								lc_fVal = 5.0f - lc_fVal;
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(234 + (int)lc_fVal, 0);
							}
							
							lc_fVal = m_fSVVModeTick;
							float lc_fScale = ((0.327f) * lc_fVal);
							if(lc_fVal >= 1.0f)
								lc_fScale = 0.327f;

							// The rank board shrinks from 0.327 toward 0 over the first second.
							lc_pGameLayer.ApplyScaleToSurvivalRank(0.327f - lc_fScale);
						}
					}
					else
					{
						// end
						
						if(m_iSVVWavePaperAni == 1)
						{
							m_iSVVWavePaperAni = 0;
							lc_pGameLayer.ApplyScaleToSurvivalRank(0.0f);
						}
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 2);
						for(lc_i=234; lc_i<=240; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						
						lc_pGameScene.ShowGameUILayer(true);
						
						if(m_iPlayerID >= 0 && m_pPlayer != null)
						{
							// Player sprites go back to depth 165 - screen height (shadow, mantle,
							// leg) and 165 (body), undoing the raise to screen height + 100 made
							// in mode 5.
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null)
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pPlayer.m_pSpShadow, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null)
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null)
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							if(m_pPlayer.m_pSprite != null)
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pPlayer.m_pSprite, 165);
							
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MJAReorderChildAll(165.0f, false);
						}
						
						m_iSVVMode = 3;
						m_fSVVModeTick = 0.0f;
					}
				}
				
				break;
				case 3:
				{
					// Battle start. On the first frame it shows the bar and speed buttons, parks
					// the banners and starts the stage for the current wave. It then either
					// restarts living allies walking or, for a resumed battle, loads the saved
					// battle and restores the dark event state. The 2.5 s banner slide from step 4
					// follows, then mode 4, or mode 9 when the dark event is pending.
					boolean lc_bNeedDarkdogEvent = true;
					int lc_i;
					
					if(m_fSVVModeTick == 0.0f)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);//hbar
						AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(70, -460.0f, 160.0f);//wave
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(71, -460.0f, 160.0f);//wave
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(72, -460.0f, 160.0f);//wave
						for(lc_i=70; lc_i<=73; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(247, 0);// dead bg

						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pGameScene.ShowSVVWave(true, m_iSVVCurWave);
						
						AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(m_iSVVCurWave);
						
						// Fresh wave: living allies other than kind 18874369 and kind flag 65536
						// restart walking from x = 0. Characters with flag 65536 go to x = 100
						// instead.
						if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false)
						{
							int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
							for(lc_i=0; lc_i<lc_iMax; lc_i++)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
								if(lc_pCI.m_dwKindCur != 18874369L)
								{
									if(lc_pCI.CheckKind(65536L) == false && lc_pCI.m_fHPCur > 0.0f)
									{
										if(lc_pCI.m_pSprite != null)
											lc_pCI.m_pSprite.stopAllActions();
										
										lc_pCI.ChangeState(1);
										lc_pCI.SetPos(0.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
									}
									else if(lc_pCI.CheckKind(65536L) == true)
									{
										lc_pCI.SetPos(100.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
									}
								}
							}
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
						}
						else
						{
							AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
							AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();
							
							// Starting the tick at 2.5 jumps the banner timeline to its end, so a
							// resumed battle skips the slide.
							m_fSVVModeTick = 2.5f;
							
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);

							// A resumed battle already at or above the best kill + 1 shows the
							// new-record image.
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= (AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1))
									AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
							
							if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iDarkdogEvent == 1)
							{
								AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
								
								// Saved modes 9 and 10 mean the dark event was in progress. Saved
								// mode 10 recreates the event character dead (HP 0, state 5) and
								// skips the event, any other saved mode except 9 also skips it,
								// and only saved mode 9 replays it.
								if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode != 9 && AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode != 10)
								{
									lc_bNeedDarkdogEvent = false;
								}
								else if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode == 10)
								{
									lc_bNeedDarkdogEvent = false;
									
									float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 180.0f;
									CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
											34078733L,
											lc_fX,
											165.0f,
											-1.0f,
											AppDelegate.sharedAppDelegate().g_GI.fScaleAll,
											1.0f,
											-1,
											null);
									AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCharID = lc_pCI.m_iID;
									lc_pCI.m_fHPCur = 0.0f;
									lc_pCI.ChangeState(5);
								}
							}
							else
							{
								AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
							}

							AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
						}
						
						// Without friend mode, score widgets 242..246 are reset to scale 1.
						if(AppDelegate.sharedAppDelegate().FacebookHasData() == false || AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0 || AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == false)
						{
							for(lc_i=242; lc_i<=246; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 1.0f);
							}
						}
						
						// for Facebook
						GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);
						lc_pGameLayer.SetPosSVVRankMyBest();
					}

					m_fSVVModeTick += p_fDelta;
					float lc_fNeedTime = 2.5f;
					if(m_fSVVModeTick <= lc_fNeedTime)
					{
						// Same banner and text timings as step 4 with a 2.5 s duration. UI 247 and
						// the wave number follow the text alpha.
						float lc_fNeed1 = ((1.0f) * 0.6f);
						float lc_fNeed2 = ((1.0f) * 0.4f);
						float lc_fNeed3 = ((1.0f) * 0.2f);

						float lc_fPlusX;
						
						if(m_fSVVModeTick <= lc_fNeed1)
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeed1;//0.6
						else if(m_fSVVModeTick >= lc_fNeedTime - lc_fNeed3)
							lc_fPlusX = ((m_fSVVModeTick - (lc_fNeedTime - lc_fNeed3)) * 700.0f / lc_fNeed3) + 700.0f;
						else
							lc_fPlusX = 700.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(70, (-460.0f + lc_fPlusX), 160.0f);//wave


						if(m_fSVVModeTick <= lc_fNeed2)
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeed2;
						else if(m_fSVVModeTick >= lc_fNeedTime - lc_fNeed2)
							lc_fPlusX = ((m_fSVVModeTick - (lc_fNeedTime - lc_fNeed2)) * 700.0f / lc_fNeed2) + 700.0f;
						else
							lc_fPlusX = 700.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(71, (-460.0f + lc_fPlusX), 160.0f);//wave
						

						if(m_fSVVModeTick <= lc_fNeed3)
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeed3;
						else if(m_fSVVModeTick >= lc_fNeedTime - lc_fNeed1)
							lc_fPlusX = ((m_fSVVModeTick - (lc_fNeedTime - lc_fNeed1)) * 700.0f / lc_fNeed1) + 700.0f;
						else
							lc_fPlusX = 700.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(72, (-460.0f + lc_fPlusX), 160.0f);//wave
						
						lc_fPlusX = 0.0f;
						
						if(m_fSVVModeTick >= lc_fNeed2 && m_fSVVModeTick <= 2.0f * lc_fNeed2)
							lc_fPlusX = (m_fSVVModeTick - (1.0f * lc_fNeed2)) * 255.0f / lc_fNeed2;
						else if(m_fSVVModeTick >= (2.0f * lc_fNeed2) && m_fSVVModeTick <= lc_fNeedTime - (2.0f * lc_fNeed2))
							lc_fPlusX = 255.0f;
						else if(m_fSVVModeTick >= lc_fNeedTime - (2.0f * lc_fNeed2) && m_fSVVModeTick <= lc_fNeedTime - (1.0f * lc_fNeed2))
							lc_fPlusX = 255.0f - (m_fSVVModeTick - (lc_fNeedTime - (2.0f * lc_fNeed2))) * 255.0f / lc_fNeed2;

						for(lc_i=73; lc_i<=77; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, lc_fPlusX);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(247, lc_fPlusX);

						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pGameScene.OpacitySVVWave((int)lc_fPlusX);
					}
					else
					{
						// end
						
						for(lc_i=70; lc_i<=77; lc_i++)
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(247, 2);
						
						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pGameScene.ShowSVVWave(false, m_iSVVCurWave);
						
						// 3_roll
						m_iSVVMode = 4;
						// The local flag is recomputed on every call, so it can be false only for
						// a resumed battle, whose first frame is also its last because its tick
						// starts at 2.5. A pending dark event then enters mode 9 with a cleared
						// counter and character id.
						if(lc_bNeedDarkdogEvent == true)
						{
							if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true)
							{
								m_iSVVMode = 9;
								m_iDarkEventCnt = 0;
								m_iDarkEventCharID = -1;
							}
						}
					}
				}
				break;
				// Mode 4 does nothing in this method; the wave stays in it until m_iSVVMode is
				// changed.
				case 4:// 3_roll
				break;
				case 5:// 3_die_delay
					// Wave end. On the first frame it stores the kill count for restoring, sets
					// the bar and speed buttons to state 2, and updates the player's friend rank
					// among the top five.
					if(m_fSVVModeTick == 0.0f)
					{
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);//bar
						AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);

						// for Facebook
						FriendRankCalcMine(true, false);
					}

					m_fSVVModeTick += p_fDelta;
					if(m_fSVVModeTick < 1.5f)
					{
						
					}
					else
					{
						// After 1.5 s it lays out the paper, dead image and score widgets, hides
						// the game UI, pauses auto-scroll, raises the player's sprites and
						// computes the slide-back, then enters mode 6.
						m_iSVVMode = 6;
						m_fSVVModeTick = 0.0f;
						
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(52);
						
						// The paper starts transparent; mode 6 fades it in over 2 s.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, (0.0f));//paper
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 0);//paper
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(84, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);

						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(241, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 400, 160.0f);//dead img
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(241, 0);//dead img
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(241, (255.0f));//dead img

						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(242, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//bar
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(243, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//bar
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(244, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//bar
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(245, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//num img
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(246, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//num img

						// for Facebook
						if(AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true)
						{
							// The friend layout moves the score widgets up and to the left and
							// spaces the five friend rows 40 px apart.
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(242, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 173, 232.0f);//img1
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(243, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 161, 232.0f);//img2
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(244, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 170, 228.0f);//img3
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(245, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 153, 218.0f);//num img
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(246, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 153, 218.0f);//num img
							int lc_i;
							for(lc_i=248; lc_i<=252; lc_i++)
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f + ((lc_i - 248) * 40));
							for(lc_i=253; lc_i<=258; lc_i++)
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);
						}
						
						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pGameScene.ShowGameUILayer(false);
						lc_pGameScene.SetAutoScrollPause(true);
						
						// The player's sprites are raised to depth screen height + 100; mode 2
						// puts them back at 165.
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSprite != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100);
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MJAReorderChildAll(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f, false);
						
						// Slide distance = player x - (100 - scroll), the gap to screen x 100 in
						// layer coordinates. Mode 6 moves by this × dt for one second; for
						// example, x 400 with scroll -200 gives 100.
						m_fSVVPlayerMove = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - (100 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)));
						m_iSVVEndWaveCnt = 0;
					}
				break;
				case 6:// 3_die_scoreview
				{
					// Summary, timed by the tick. The paper fades in over 0..2 s. At 2 s the wave
					// paper animation is armed, allies are removed, drop slots are cleared and the
					// frames replay, and the rank board grows until 3.5 s. Labels for time, kills
					// and score then appear from 3, 3.5 and 4 s.
					m_fSVVModeTick += p_fDelta;
					GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);

					if(m_fSVVModeTick < 2.0f)
					{
						float lc_fVal = (m_fSVVModeTick) / 2.0f;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, (255.0f * lc_fVal));//paper
					}
					else
					{
						if(m_iSVVEndWaveCnt == 0)
						{
							m_iSVVEndWaveCnt = 1;
							m_iSVVWavePaperAni = 1;
							
							int lc_i;
							for(lc_i=234; lc_i<=239; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 255.0f);
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);
							}
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(234, 0);
							
							// remove the remaining enemies
							int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
							for(lc_i=0; lc_i<lc_iMax; lc_i++)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
								// Each living ally other than kind 18874369 and flag 65536 is
								// removed with state 11 after its linked effects are stripped.
								if(lc_pCI.m_dwKindCur != 18874369L && lc_pCI.CheckKind(65536L) == false && lc_pCI.m_fHPCur > 0.0f)
								{
									lc_pCI.RemoveForceAllLinkedEffect();
									AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
									lc_pCI.ChangeState(11);
								}
							}
							if(m_pPlayer != null)
								m_pPlayer.RemoveForceAllLinkedEffect();
							
							AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
							
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							// Drop icon slots 9..13 are reset, ending any item display left over
							// from the wave.
							for(lc_i=0; lc_i<5; lc_i++)
							{
								int lc_iSpID = lc_i + 9;
								lc_pGameScene.ItemIconLoad(lc_iSpID, -1, lc_iSpID + 5, 0L, 1.0f, 0, 0, 0, 0, 0, 0);
							}
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
						}
						else
						{
							for(int lc_i=234; lc_i<=239; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
							}
							
							float lc_fVal = m_fSVVModeTick - 2.0f;
							if(lc_fVal > 0.2f)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(240, 255.0f);
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(240, 0);
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(240, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);
							}
							else
							{
								// Frames advance forward here: (t - 2) × 30, capped at 5, selects
								// UI 234..239 over 0.2 s, after which UI 240 is shown.
								lc_fVal = (6.0f * lc_fVal / 0.2f);
								if(lc_fVal >= 6.0f)
									lc_fVal = 5.0f;
								
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(234 + (int)lc_fVal, 0);
							}
						}
					}

					if(m_fSVVModeTick >= 2.0f && m_fSVVModeTick <= 3.5f)
					{
						float lc_fVal = m_fSVVModeTick - 2.0f;
						float lc_fScale = ((0.327f) * lc_fVal);
						if(lc_fVal >= 1.0f)
							lc_fScale = 0.327f;

						lc_pGameLayer.ApplyScaleToSurvivalRank(lc_fScale);
					}
					
					//deadimg move
					if(m_fSVVModeTick < 1.0f)
					{
						float lc_fVal = (m_fSVVModeTick);
						
						// The dead image slides 400 px in from the left during the first second,
						// at y 90.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(241, ((240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 400) + ((int)(400.0f * lc_fVal)), 90.0f);//dead img
					}
					else if(m_fSVVModeTick < 2.0f)
					{
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(241);
						if(lc_pUI != null)
						{
							// The dead image snaps to the centre only while it is fully opaque
							// (0xff), which is the first frame of its fade.
							if(lc_pUI.m_pSpUp.getOpacity() == 0xff)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(241, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 90.0f);//dead img
							}
						}
						
						float lc_fVal = (m_fSVVModeTick) - 1.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(241, 255.0f - (( 255.0f * (lc_fVal))));//dead img
						
						// During the second second the player slides left by m_fSVVPlayerMove per
						// second.
						m_pPlayer.SetPos(m_pPlayer.m_vPos.x - (m_fSVVPlayerMove * p_fDelta), m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
					}
					else//move back for next wave
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(241, 2);
						// After 2 s the player is pinned at screen x 100.
						m_pPlayer.SetPos(100 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
					}
					
					if(m_fSVVModeTick > 4.0f)
					{
						if(m_iSVVEndWaveCnt == 3)
						{
							m_iSVVEndWaveCnt = 4;
							
							//Kill score view
							lc_pGameLayer.ShowSVVPercent(true);
							lc_pGameLayer.SetNumLabelSVVKill(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
						}
					}
					else if(m_fSVVModeTick > 3.5f)
					{
						if(m_iSVVEndWaveCnt == 2)
						{
							m_iSVVEndWaveCnt = 3;
							//KILL STR view
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(245, 0);//num img
							lc_pGameLayer.ShowLabelSVVKill(true);
							lc_pGameLayer.SetNumLabelSVVTime((long)(AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime));
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
						}
						
						//Kill number view
						float lc_fVal = (m_fSVVModeTick - 3.5f) * 2.0f;
						// Counting animation: kills × (t - 3.5) × 2 reaches the full count at 4.0
						// s. For example, 200 kills show 100 at 3.75 s.
						lc_pGameLayer.SetNumLabelSVVKill((int)(((float)AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount) * lc_fVal));
					}
					else if(m_fSVVModeTick > 3.0f)
					{
						if(m_iSVVEndWaveCnt == 1)
						{
							m_iSVVEndWaveCnt = 2;
							//TIME STR view
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(246, 0);//num img
							lc_pGameLayer.ShowLabelSVVTime(true);
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
							
							// for Facebook
							if(AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true)
							{
								//Friend List view
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(258, 0);//num img
								lc_pGameLayer.ShowSVVFriend(true);
								
								FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
								int lc_iCnt = 0;
								// Slot 100 holds the player's own rank among friends, set by
								// FriendRankCalcMine in mode 5. The player is drawn on that row
								// and friends fill the others in rank order.
								int lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);// my own rank slot
								for(int i=0; i<5; i++)
								{
									FriendInfo lc_pFI;
									if(i == lc_iMyOrder)
									{
										lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
									}
									else
									{
										int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt++);
										
										if(lc_iID >= 0)
										{
											lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
											if(lc_pFI != null && lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == true)
											{
												// A friend entry that is the player is skipped by
												// decrementing i, so the same row is filled by the
												// next ranked friend.
												i--;
												continue;
											}
										}
										else
										{
											// A negative id leaves the row empty and moves on to
											// the next row.
											continue;
										}
									}
									
									if(lc_pFI != null && lc_pFI.m_szName.length() > 0)
									{
										if(lc_pFI.m_pSprite != null)
										{
											// Rows are 40 px apart, starting 95 px below the top
											// edge.
											lc_pFI.m_pSprite.setPosition(CGPoint.ccp(250 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (95.0f + (i * 40))));
											lc_pFI.m_pSprite.setVisible(true);
										}
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(248 + i, 0);//bar
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(253 + i, 0);//num img
									}
								}
							}
						}
						
						//preformance time view
						float lc_fVal = (m_fSVVModeTick - 3.0f) * 2.0f;
						// Play time counts up the same way between 3.0 and 3.5 s, reaching the
						// full time at 3.5 s.
						lc_pGameLayer.SetNumLabelSVVTime((long)(AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime * lc_fVal));
					}
					
					if(m_fSVVModeTick < 6.0f)
					{
						
					}
					else
					{
						// Past 6 s, the save is written only once the non-ally list is empty,
						// unless bDoNotSaveForce forbids it.
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
						if(lc_iMax <= 0)
						{
							if(AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false)
							{
								AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(true);
								AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
							}
							m_iSVVMode = 7;
						}
					}
				}
				break;
				case 7:// 3_charInfo_image_clear+total_clear
				{
					// Unloads what mode 1 precached for this wave, using the same decoding and
					// companion rules, plus the dark event character, then clears the sound
					// buffers. It reads m_iSVVCurWave before mode 8 calls AddWave, so it sees the
					// same wave row mode 1 loaded.
					boolean lc_bLoadedB01 = false;
					boolean lc_bLoadedE01 = false;
					boolean lc_bLoadedB04 = false;
					boolean lc_bLoadedE27 = false;
					int lc_i;
					int [] lc_iEnemyList = new int[5];
					int lc_iEnemy;
					int lc_iDBPos = GetWaveDBPos(m_iSVVCurWave);
					lc_iDBPos += 140;
					
					DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDBPos);
					lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
					lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
					lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
					lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
					lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;
					for(lc_i=0; lc_i<5; lc_i++)
					{
						lc_iEnemy = lc_iEnemyList[lc_i];
						if(lc_iEnemy > 0)
						{
							if(lc_iEnemy > 100)
							{
								lc_iEnemy -= 100;
								
								AppDelegate.sharedAppDelegate().UnloadForChar((int)(34078721L + (lc_iEnemy - 1)));
								
								if(lc_iEnemy == 1)
									lc_bLoadedB01 = true;
								if(lc_iEnemy == 4)
									lc_bLoadedB04 = true;
							}
							else
							{
								AppDelegate.sharedAppDelegate().UnloadForChar((int)(33816577L + (lc_iEnemy - 1)));
								
								if(lc_iEnemy == 1)
									lc_bLoadedE01 = true;
								if(lc_iEnemy == 27)
								lc_bLoadedE27 = true;
							}
						}
					}
					if(lc_bLoadedB01 == true && lc_bLoadedE01 == false)
						AppDelegate.sharedAppDelegate().UnloadForChar(33816577L);
					if(lc_bLoadedB04 == true && lc_bLoadedE27 == false)
						AppDelegate.sharedAppDelegate().UnloadForChar(33816603L);
					
					if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true)
					{
						AppDelegate.sharedAppDelegate().UnloadForChar(34078733L);
						
						AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.BufferClearProcess();
					AppDelegate.sharedAppDelegate().m_pSoundManager.ClearEmptySoundInfo();
					
					m_iSVVMode = 8;
				}
				break;
				case 8:// 3_next_wave_prepare_1
					// Next wave: back to mode 1 after AddWave(1), with the enemy spawn counters
					// and timers reset.
					m_iSVVMode = 1;
					m_fSVVModeTick = 0.0f;
					
					AppDelegate.sharedAppDelegate().AddWave(1);
					
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iCreatedEnemyCount = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iEnemyCountForFifth = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctPastTickForCreateEnemy = 0.0f;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctNeedTickForCreateEnemy = 0.0f;
				break;
				case 9:// darkdog event1
					// Dark event 1, driven by m_iDarkEventCnt. Once the event has started (count
					// >= 2), a cleared character id ends it and returns to battle.
					if(m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0)
					{
						m_iSVVMode = 4;
						break;
					}
					switch(m_iDarkEventCnt)
					{
						case 0:
						{
							// Layer coordinates: scroll x + screen width - 50 is 50 px inside the
							// right edge.
							float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50;
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
									34078733L,
									lc_fX,
									165.0f,
									-1.0f,
									AppDelegate.sharedAppDelegate().g_GI.fScaleAll,
									1.0f,
									-1,
									null);
							m_iDarkEventCharID = lc_pCI.m_iID;
							m_iDarkEventCnt++;
						}
						break;
						case 1:
						{
							float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 80;
							
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
							// The event character is looked up each frame in the non-ally list. It
							// stops (state 0) once it reaches 80 px inside the right edge, and the
							// one-second wait before the first line starts.
							if(lc_pCI.m_vPos.x <= lc_fX)
							{
								lc_pCI.ChangeState(0);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 2:
						{
							m_fSVVModeTick += p_fDelta;
							// Counts 2, 4, 6, 8 and 10 each say one line (1..5) and advance; the
							// odd counts between them cycle a 2 s tick.
							if(m_fSVVModeTick >= 1.0f)
							{
								GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
								lc_pGameScene.DDEventSay(1);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 3:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 4:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(2);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 5:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 6:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(3);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 7:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 8:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(4);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 9:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 10:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(5);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 11:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 12:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(0);
							
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
							lc_pCI.ChangeState(35);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 13:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 1.0f)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
								lc_pCI.ChangeState(1);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt = 0;
								m_iSVVMode = 4;
							}
						}
						break;
					}
				break;
				case 10:// darkdog event2
					if(m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0)
					{
						m_iSVVMode = 4;
						break;
					}
					switch(m_iDarkEventCnt)
					{
						case 0:
						{
							// iDarkdogAllow becomes 1, so later survival runs no longer start the
							// event at wave 4 by themselves.
							if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0)
							{
								AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 1;
							}
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.SetAutoScrollPause(true);
							m_pPlayer.ChangeState(0);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 1:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick < 1.0f)
							{
								// UI 78 fades in over 1 s. Once opaque, the field is re-scrolled
								// so the player stands at x 100 with the event character 280 px
								// ahead.
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(78, 0);
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, (m_fSVVModeTick * 255.0f));
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, 255.0f);
								
								GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
								lc_pGameScene.ScrollGameLayer(0.0f, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
								lc_pGameScene.ScrollJumpBGLayer(0.0f);
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
								
								m_pPlayer.SetPos(100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
													m_pPlayer.m_vPos.y,
													m_pPlayer.m_vPos.z);
								
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
								lc_pCI.SetPos(m_pPlayer.m_vPos.x + 280.0f,
													lc_pCI.m_vPos.y,
													lc_pCI.m_vPos.z);
								
								// Scroll = -(player x) + 100 places the player at screen x 100;
								// player x 100 gives scroll 0.
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)((-m_pPlayer.m_vPos.x) + 100.0f);
								GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);
								lc_pGameLayer.ScrollLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
															0.0f);
								
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 2:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick < 1.0f)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, (255.0f - ((m_fSVVModeTick) * 255.0f)));
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, 255.0f);
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(78, 2);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 3:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(6);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 4:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 5:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(7);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 6:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 7:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(8);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 8:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 9:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(9);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 10:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 11:
						{
							// Count 11 puts the player in state 6. After 0.4 s count 12 creates an
							// explosion object at the character's position, and after another 0.2
							// s count 13 resets the character's transformation and scale and
							// returns it to idle.
							m_pPlayer.ChangeState(6);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 12:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 0.4f)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
								lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										0x00200018L,
										"eff_explosion_b_0001.png",
										lc_pCI.m_vPos.x,
										lc_pCI.m_vPos.y,
										lc_pCI.m_vPos.z);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 13:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 0.2f)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
								lc_pCI.m_bTransformed = false;
								lc_pCI.m_fTFPastTick = 0.0f;
								lc_pCI.SetMulScale(1.0f);
							
								// Scale x carries the facing direction as its sign, so an m_fDir
								// of -1 mirrors the sprites.
								float lc_fScaleX = lc_pCI.GetScale() * lc_pCI.GetMulScale() * lc_pCI.m_fDir;
								float lc_fScaleY = lc_pCI.GetScale() * lc_pCI.GetMulScale();
							
								if(lc_pCI.m_pSprite != null)
									lc_pCI.m_pSprite.setScaleX(lc_fScaleX);
								if(lc_pCI.m_pSpLeg != null)
									lc_pCI.m_pSpLeg.setScaleX(lc_fScaleX);
								if(lc_pCI.m_pSpManto != null)
									lc_pCI.m_pSpManto.setScaleX(lc_fScaleX);
								
								if(lc_pCI.m_pSprite != null)
									lc_pCI.m_pSprite.setScaleY(lc_fScaleY);
								if(lc_pCI.m_pSpLeg != null)
									lc_pCI.m_pSpLeg.setScaleY(lc_fScaleY);
								if(lc_pCI.m_pSpManto != null)
									lc_pCI.m_pSpManto.setScaleY(lc_fScaleY);
								
								lc_pCI.ChangeState(0);
								lc_pCI.PlayAniIdle();
								
								lc_pCI.SetPos(lc_pCI.m_vPos.x,
												lc_pCI.m_vPos.y,
												lc_pCI.m_vPos.z);
								
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 14:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 1.0f)
							{
								GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
								lc_pGameScene.DDEventSay(10);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 15:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 16:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(0);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 17:
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
							lc_pCI.m_fDir = 1.0f;
							
							float lc_fScaleX = lc_pCI.GetScale() * lc_pCI.GetMulScale() * lc_pCI.m_fDir;
							if(lc_pCI.m_pSprite != null)
								lc_pCI.m_pSprite.setScaleX(lc_fScaleX);
							if(lc_pCI.m_pSpLeg != null)
								lc_pCI.m_pSpLeg.setScaleX(lc_fScaleX);
							if(lc_pCI.m_pSpManto != null)
								lc_pCI.m_pSpManto.setScaleX(lc_fScaleX);
							
							lc_pCI.ChangeState(1);
							
							// Count 17 turns the character to face +1, makes it walk, and gives it
							// 1,000,000,000 HP; count 18 refills that HP every frame.
							lc_pCI.m_fHPMax = 1000000000;
							lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
							
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 18:
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
							float lc_fX = m_pPlayer.m_vPos.x + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50;
							lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
							// Once the character is a screen width minus 50 px past the player, it
							// is removed, its id is cleared, scrolling resumes and the wave
							// returns to mode 4.
							if(lc_pCI.m_vPos.x >= lc_fX)
							{
								GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
								lc_pGameScene.SetAutoScrollPause(false);
								
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
								lc_pCI.ChangeState(11);
								m_iDarkEventCharID = -1;
								m_iSVVMode = 4;
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt = 0;
							}
						}
						break;
					}
				break;
			}
		}
		while(false);
		return true;
	}

	public float GetMulVal_SVVScale() //공격,체력 보너스
	{
		// 1 + fSVVScaleMulVal × repeat count, so the waves before the loop give 1. With a
		// multiplier of 0.2, the second loop gives 1.4.
		float lc_fVal = GetWaveRepeatNum( m_iSVVCurWave );
		lc_fVal = 1.f + ( ( AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal ) * lc_fVal );
		return lc_fVal;
	}
	
	
	public float GetMulVal_SVVStat() //스탯보너스
	{
		float lc_fRepeat = GetWaveRepeatNum( m_iSVVCurWave );
		// 1 + fSVVStatMulVal × repeat × (wave - pre - 1), times the base. With pre 10, loop 20 and
		// wave 25 the repeat is 1, so a multiplier of 0.01 and base 1 give 1 + 0.01 × 14 = 1.14.
		float lc_fVal = 1.f + ( ( AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal ) * lc_fRepeat * ( m_iSVVCurWave - ( AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt + 1 ) ) );
		
		lc_fVal *= AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal; 
		return lc_fVal;
	}

	
	
	protected	int GetStarCountAll() //스테이지 클리어 현황
	{
		// Sums the positive star entries across all 120 stages; negative entries count as 0. Three
		// stars everywhere gives 360, the threshold for achievement 25.
		int lc_iCnt = 0;
		for( int lc_j=0; lc_j<120; lc_j++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iStageStar[ lc_j ] > 0 )
			{
				lc_iCnt += AppDelegate.sharedAppDelegate().g_GI.iStageStar[ lc_j ];
			}
		}
		return lc_iCnt;
	}
	
	protected	boolean IsCleardAllStage()
	{
		// True only when every one of the 120 stages has at least one star.
		boolean lc_bIsAllClear=true;
		for( int lc_j=0; lc_j<120; lc_j++ )
		{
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
		// Hero kind 0 unlocks survival when any of save slots 0..2 has stars on all of its first
		// 12 stages. Other hero kinds need the first 24 stages of any slot 4..6. Once unlocked
		// (value > 0), nothing is checked again.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) //기사, 생존모드를 열수 있나? //다크독에선 여기 체크않함.
		{
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0 )
			{
				boolean lc_bIsAllClear=false;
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
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0 ) //체크
			{
				boolean lc_bIsAllClear=false;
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
		
		// Applies newly raised skills (current level above the last level) for any hero kind other
		// than 2; hero kind 2 goes to ApplySkillDark. Only skills 4, 6, 8, 12 and 19 act directly.
		// The HP, mana and food maxima are recomputed and HP refilled afterwards in any case.
		// iSkillLevelLast is not updated here.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) //다크독의 경우
		{
			ApplySkillDark();
			return;
		}
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 ) //기사의 경우
		{
			
			for( int lc_i=0; lc_i<24; lc_i++ )
			{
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
							// The aura sprite scale combines GetAuraSpriteScale with the player's
							// own scale.
							float lc_fScale= AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.GetScale();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura.setScale( lc_fScale );
						}
						break;
						
						case 20: //GUARDUP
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
	
	protected void ApplySkillDark()
	{
		// Same pass for hero kind 2 over 25 skills: skill 4 raises HP, 6 speed, 9 mana, 11 food
		// and 22 the aura scale. As in ApplySkill, the maxima are recomputed and HP refilled
		// afterwards.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 ) //다크독의 경우
		{
			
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
	
	
	
	protected void SetSurvivalValueFromDB()
	{
		// Reads the survival constants from DBInfoS rows 140, 141, 142, 144, 145 and 146, reusing
		// fields by position. Row 140 gives the scale multiplier and, divided by 100, the stat
		// base and step; a stored 150 becomes 1.5.
		DBInfoS lc_pDBIS = null;
		
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( 140 );
		AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal = lc_pDBIS.m_fDBVerStage; //fixed val	//공격,체력 보너스
		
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
	
	
	
	public boolean UseManaForMace( int p_iIndex ) //골드업은 생존모드가 아닐 때 마나 대신 골드를 쓴다
	{
		// Always returns true; affordability is checked by CanUseMace, not here. Outside play kind
		// 3, item 11 takes the cost from gold through AddGold(-cost); everything else takes it
		// from mana.
		boolean lc_bResult=true;
		int lc_iNeedMP =  AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace( p_iIndex );
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem( p_iIndex );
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
		// Picks uniformly among owned units (level > 0) and returns the unit's 1-based number.
		// With units 2, 5 and 7 owned and a roll of 1, it returns 5. At least one unit must be
		// owned; a modulo by a zero count throws ArithmeticException.
		int lc_iUnitNum=1;
		
		int lc_iCnt = 0;
		for( int lc_i=0; lc_i<9; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[ lc_i ] > 0 )
			{
				lc_iCnt++;
			}
		}
		
		int lc_iSel = (int)( Math.random() * 10000 ) % lc_iCnt;
		lc_iCnt = 0;
		// 보유한 유닛 중 lc_iSel 번째를 고른다
		for( int lc_i=0; lc_i<9; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[ lc_i ] > 0 )
			{
				if( lc_iSel ==  lc_iCnt )
				{
					lc_iUnitNum = lc_i+1;
					break;
				}
				lc_iCnt++;
			}
		}
		
		return lc_iUnitNum;
	}

	

	public void AchieveCheckAndShow(int p_iKind){
		// Grants achievement p_iKind (0..40) once; one already earned returns at once. Each case
		// decides the condition and the layer to show it on. A met condition is marked, its gems
		// are added and, with a nonzero layer, the popup is queued. Kinds without a case are never
		// granted here.
		if(p_iKind >= 0 && p_iKind < 41){
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] > 0)return;
			boolean lc_bAchieve = false;
			int lc_iShowLayer = 0;
			switch(p_iKind){
			case 0:
				lc_iShowLayer = 1;
				// Achievement 0 needs a clear within 60 s. Achievements 3..12 each match one fixed
				// value of dwCharKindForAchieve.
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
					// Achievement 14 always succeeds for hero kind 0. The layer depends on the
					// current layer: 4 gives 4, 1 gives 5, 9 gives 2, and any other gives 0, which
					// grants the achievement without a popup.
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
	
	protected void AddAchieveDisp(int p_iKind, int p_iShowLayer){
		// m_iVal -1 means not yet shown; AchieveDispProc sets it when the popup starts.
		DFInfo lc_pDFI = new DFInfo();
		lc_pDFI.m_dwVal = p_iKind;
		lc_pDFI.m_fVal = 0;
		lc_pDFI.m_iVal = -1;
		lc_pDFI.m_iVal2 = p_iShowLayer;
		m_pAchieveDispList.add(lc_pDFI);
	}
	
	public void AchieveDispProc(float t){
		// Shows queued achievements one at a time. The first entry shown for 4 s or more is
		// removed with iNeedShowAchieveKind set to 41. The head entry, if new, is then published
		// for display, and only the head entry's time advances.
		int lc_iMax = m_pAchieveDispList.size();
		if(lc_iMax > 0){
			DFInfo lc_pDFI;
			// drop the first entry that has been shown for 4 seconds
			for(int lc_i=0;lc_i<lc_iMax;lc_i++){
				lc_pDFI = m_pAchieveDispList.get(lc_i);
				if(lc_pDFI.m_fVal >= 4.0f){
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = 41;
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
					m_pAchieveDispList.remove(lc_pDFI);
					break;
				}
			}
			lc_iMax = m_pAchieveDispList.size();
			if(lc_iMax > 0){
				lc_pDFI = m_pAchieveDispList.get(0);
				// Returns on the publishing frame, so the entry's clock starts one frame later.
				if(lc_pDFI.m_fVal == 0 && lc_pDFI.m_iVal < 0){
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = (int) lc_pDFI.m_dwVal;
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
					lc_pDFI.m_iVal = (int) lc_pDFI.m_dwVal;
					return;
				}
				if(lc_pDFI.m_iVal >= 0) lc_pDFI.m_fVal += t;
			}
		}
	}
	
	public boolean AchieveCheckForSavedSlot(int p_iSlot){
		// Grants achievements that save slot 0..2 already satisfies, without popups. These are
		// stage-boss achievements from the last stage of each 12-stage block (indices 11, 23, ...
		// 119), player level 200, the unit achievements for hero kind 0, 360 stars and the gold
		// levels. Returns true if any achievement was granted.
		boolean lc_bRet = false;
		if(p_iSlot >= 0 && p_iSlot < 3){
			GAMESAVESLOTINFO lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[p_iSlot];
			for(int lc_iKind=0;lc_iKind<41;lc_iKind++){
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_iKind] > 0)continue;
				boolean lc_bAchieve = false;
				switch(lc_iKind){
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
	
	public int GetWaveRepeatNum(int p_iCurWave){
		// 0 for the first iSVVWavePreCnt waves, then 1 through the first loop of iSVVWaveLoopCnt
		// waves, 2 through the next loop, and so on. With pre 10 and loop 20, wave 10 gives 0,
		// wave 11 gives 1 and wave 31 gives 2. The loop count must not be 0.
		int lc_iPos = p_iCurWave - 1;
		if(lc_iPos < AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt)return 0;
		return (lc_iPos-AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt)/AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt + 1;
	}
	
	protected int GetWaveDBPos(int p_iCurWave){
		// Maps a 1-based wave to a 0-based row offset. The first pre waves map directly and later
		// waves cycle through the loop rows. With pre 10 and loop 20, wave 5 gives 4, wave 11
		// gives 10, and wave 31 gives 10 again.
		int lc_iPos = p_iCurWave - 1;
		if(lc_iPos >= AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt){
			lc_iPos = (lc_iPos-AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt) % AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt;
			lc_iPos += AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		}
		return lc_iPos;
	}
	
	
	public boolean IsCleardAllSkill(){
		// Skill 0 (the player level) is not checked. Hero kind 0 checks skills 1..23; other hero
		// kinds check 1..24.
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
		// True only when all nine units have reached level 20.
		boolean lc_bRet = true;
		for(int lc_i=0;lc_i<9;lc_i++){
			if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] < 20){
				lc_bRet = false;
				break;
			}
		}
		return lc_bRet;
	}
	
	public void PlayFast(float p_fMulti){
		// Sets the global speed multiplier and rescales every animation delay by its inverse. It
		// then restarts running animations: aura animation 485 on living allies with kind flag
		// 65536, and the idle or move animation for living characters in states 0 or 1. Dead
		// characters and other states keep their current animation.
		AppDelegate.sharedAppDelegate().g_GI.fTimeMul = p_fMulti;
		AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll(1 / AppDelegate.sharedAppDelegate().g_GI.fTimeMul);
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for(int lc_i=0;lc_i<lc_iMax;lc_i++){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			if(lc_pCI.m_fHPCur <= 0)continue;
			if(lc_pCI.CheckKind(65536L)){
				if(lc_pCI.m_pSpEffAura != null){
					// restart the aura animation so it picks up the new delay
					lc_pCI.m_pSpEffAura.stopAllActions();
					
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(485);
					lc_pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
				}
			}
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
				if(0 == AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[0] || 0 == AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[1])
				{
					lc_fCalc = p_iKill/(float)AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st; 

				}
				else
				{
					// check index
					for(lc_i = 1 ; lc_i < 10 ; lc_i++)
					{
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
						lc_fPercentBase = 0;

						lc_fA = p_iKill;
						lc_fB = AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[9];

					}
					else
					{
						lc_fPercentBase = (10-lc_i)/(float)10;

						lc_fA = p_iKill - AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
						lc_fB = AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i-1] - AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
					}
					// A zero or negative band width is treated as 1, so equal thresholds do not
					// divide by zero.
					if(lc_fB <= 0) lc_fB = 1;

					lc_fCalc = lc_fPercentBase + (lc_fA/lc_fB/10);

				}
			}
		}

		return lc_fCalc;
	}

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
	public int FriendRankGet(int p_iRank)
	{
		int lc_iReturn = -100;

		if(p_iRank >= 0 && p_iRank < 101)
		{
			lc_iReturn = m_iFriendRank[p_iRank];
		}

		return lc_iReturn;
	}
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
		
		// The scan stops at the first empty slot or at the first friend the player beats. It looks
		// at 5 slots for the top-5 view and 100 otherwise.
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
			if(lc_iID < 0)
			{
				break;
			}

			FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
			// The player's own entry in the friend list is skipped, so it is never compared with
			// itself.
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


    // 튜토리얼 처리
    protected boolean TutorialStepProc(float p_fTime){
        // Runs one tutorial step per call, keyed on m_iTutorialStep. Action steps set up speech,
        // the touch marker, UI hints and props, then move to the next number. Steps 1..31, 32..43,
        // 44..50 and 51..65 form four tutorials; their ending steps clear the hints, set
        // GameStepProc to step 21 and write tutorial states 1..4. Always returns false.
        switch(m_iTutorialStep){
            case 1:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                // A touch-marker x of -1024 parks it off-screen. The y values are given as
                // distances down from the top edge.
                lc_pGameScene.SetPosTutorialTouch(175.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(121, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                // 깃발 추가
                CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078735L, "tutorial_flag.png", 734.0f, 164.0f, -1.0f, 
                                                                              AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
                if(lc_pCI != null){
                    m_iFlagID = lc_pCI.m_iID;
                }
                // 플레이어 위치 조정
                AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(512.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
                // The scroll keeps the player a third of the way across the screen and never goes
                // above 0. Player x 512 on a 480-wide screen gives -(512 - 160) = -352.
                AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)-(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3.0f));
                if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0){
                    AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
                }
                lc_pGameScene.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
                m_iTutorialStep = 2;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 2:{
                // 깃발까지 도착했는지 체크
                if((m_iPlayerID >= 0) && (m_pPlayer != null)){
                    // Crossing x 684, 50 px before the flag at 734, completes the walk-right step.
                    if(m_pPlayer.m_vPos.x >= 684.0f){
                        m_iTutorialStep = 3;
                        m_fTutorialStepTick = 0.0f;
                        // 깃발을 화면 밖으로 치운다
                        if(m_iFlagID >= 0){
                            CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iFlagID, false);
                            if(lc_pCI != null){
                                lc_pCI.SetPos(-1024.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
                            }
                        }
                    }
                }
            }break;
            case 3:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
                // 정지
                StopPlayerAndUpMoveBtn();
                m_iTutorialStep = 4;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 5:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(75.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
                // 깃발 다시 배치
                if(m_iFlagID >= 0){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iFlagID, false);
                    if(lc_pCI != null){
                        lc_pCI.SetPos(462.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
                    }
                }
                m_iTutorialStep = 6;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 6:{
                // 깃발까지 도착했는지 체크
                if((m_iPlayerID >= 0) && (m_pPlayer != null)){
                    // Walking back to x <= 512, 50 px past the flag re-placed at 462, completes
                    // the walk-left step.
                    if(m_pPlayer.m_vPos.x <= 512.0f){
                        m_iTutorialStep = 7;
                        m_fTutorialStepTick = 0.0f;
                        // 깃발을 화면 밖으로 치운다
                        if(m_iFlagID >= 0){
                            CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iFlagID, false);
                            if(lc_pCI != null){
                                lc_pCI.SetPos(-1024.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
                            }
                        }
                    }
                }
            }break;
            case 7:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 241);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(125, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
                // 정지
                StopPlayerAndUpMoveBtn();
                // 허수아비 추가
                AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078734L, "tutorial_dummy.png", 
                                                            782.0f, 164.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
                m_iTutorialStep = 8;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 9:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(281.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(125, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(126, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
                // 에너지 회복
                m_fManaCur = m_fManaMax;
                BtnEnableCalcMace(0);
                BtnEnableCalcMace(1);
                BtnEnableCalcMace(2);
                // LabelProc(0) redraws the counters at once, so the refilled mana shows before the
                // next frame.
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 10;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 11:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 241);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(126, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(127, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 12;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 13:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(38.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 241);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(127, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(128, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
                // 식량 회복
                m_fFoodCur = m_fFoodMax;
                BtnEnableCalc();
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 14;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 15:{
                // 해당 종류의 아군이 x 352 왼쪽으로 가지 않도록 막는다
                int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
                    // For 5 s, allies of kind 16908289 are held at x >= 352 every frame. The first
                    // frame also refreshes the labels and parks the touch marker.
                    if((lc_pCI.m_dwKindCur == 16908289L) && (lc_pCI.m_vPos.x < 352.0f)){
                        lc_pCI.SetPos(352.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
                    }
                }
                // The tick is tested before it is advanced, so exactly 0 marks the first frame.
                if(m_fTutorialStepTick == 0.0f){
                    GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                    lc_pGameScene.LabelProc(0.0f);
                    lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 241);
                }else if(m_fTutorialStepTick >= 5.0f){
                    m_iTutorialStep = 16;
                    m_fTutorialStepTick = 0.0f;
                }
                m_fTutorialStepTick += p_fTime;
            }break;
            case 16:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(128, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(129, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 17;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 18:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(128, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(129, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
                m_iTutorialStep = 19;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 20:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(175.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(128, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(129, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
                m_iTutorialStep = 21;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 21:{
                // 플레이어 위치에 따라 터치 위치를 바꾼다
                if(m_pPlayer != null){
                    GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                    // The marker sits at x 175 while the player is before x 730, and at 75 after
                    // it.
                    if(m_pPlayer.m_vPos.x < 730.0f){
                        lc_pGameScene.SetPosTutorialTouch(175.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                    }else{
                        lc_pGameScene.SetPosTutorialTouch(75.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                    }
                }
            }break;
            case 22:{
                // Stops the player on the first frame, then waits 3 s before step 23.
                if(m_fTutorialStepTick == 0.0f){
                    // 정지
                    StopPlayerAndUpMoveBtn();
                    GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                    lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 241);
                }else if(m_fTutorialStepTick >= 3.0f){
                    m_iTutorialStep = 23;
                    m_fTutorialStepTick = 0.0f;
                }
                m_fTutorialStepTick += p_fTime;
            }break;
            case 23:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(129, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
                m_iTutorialStep = 24;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 25:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 0);
                m_iTutorialStep = 26;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 27:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132, 0);
                m_iTutorialStep = 28;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 29:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(133, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(134, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(121, 2);
                m_iTutorialStep = 30;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 31:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 241);
                for(int lc_i = 119; lc_i <= 134; lc_i++){
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
                // Ends the first tutorial. Hints 119..134 go to state 2, GameStepProc moves to
                // step 21, and everything the tutorial created is removed: all allies except the
                // player and kind 18874369, plus the kind 34078734 and 34078735 props. The player
                // returns to x 100, and mana and food restart at 0.
                m_iTutorialStep = 0;
                m_fTutorialStepTick = 0.0f;
                // 게임 시작
                m_iGameStep = 21;
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 10;
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
                // 튜토리얼 유닛 제거
                int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
                    if((lc_pCI.m_iID == m_iPlayerID) || (lc_pCI.m_dwKindCur == 18874369L)){
                        continue;  
                    }
                    lc_pCI.ChangeState(46);
                    AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
                }
                lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
                    if((lc_pCI.m_dwKindCur == 34078734L) || (lc_pCI.m_dwKindCur == 34078735L)){
                        lc_pCI.ChangeState(46);
                        AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
                    }
                }
                m_iFlagID = -1;
                // 플레이어 위치 조정
                AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
                AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)-(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3.0f));
                if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0){
                    AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
                }
                lc_pGameScene.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
                // 에너지와 식량 초기화
                m_fManaCur = 0.0f;
                m_fFoodCur = 0.0f;
                BtnEnableCalcMace(0);
                BtnEnableCalcMace(1);
                BtnEnableCalcMace(2);
                BtnEnableCalc();
                lc_pGameScene.LabelProc(0.0f);
            }break;
            case 32:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 241);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(121, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 0);
                AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078734L, "tutorial_dummy.png", 
                                                            373.0f, 164.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
                // 능력 설정
                AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[0] = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0L, 4L);
                AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[1] = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0L, 4L);
                AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[2] = 1L;
                AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[3] = 1L;
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                m_iTutorialStep = 33;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 34:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(46.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 270);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 2);
                m_iTutorialStep = 35;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 36:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(93.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 270);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 0);
                m_iTutorialStep = 37;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 38:{
                if(m_fTutorialStepTick == 0.0f){
                    GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                    lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 241);
                }else if(m_fTutorialStepTick >= 5.0f){
                    m_iTutorialStep = 39;
                    m_fTutorialStepTick = 0.0f;
                }
                m_fTutorialStepTick += p_fTime;
            }break;
            case 39:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(125, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 0);
                m_iTutorialStep = 40;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 41:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(125, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(126, 0);
                m_iTutorialStep = 42;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 43:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 246);
                for(int lc_i = 119; lc_i <= 126; lc_i++){
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
                // Ends the second tutorial with the same cleanup as step 31 and writes tutorial
                // state 2 = 4; GameStepProc step 21 then waits for 7 or 11.
                m_iTutorialStep = 0;
                m_fTutorialStepTick = 0.0f;
                // 게임 시작
                m_iGameStep = 21;
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 4;
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
                // 튜토리얼 유닛 제거
                int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
                    if((lc_pCI.m_iID == m_iPlayerID) || (lc_pCI.m_dwKindCur == 18874369L)){
                        continue;  
                    }
                    lc_pCI.ChangeState(46);
                    AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
                }
                lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
                    if((lc_pCI.m_dwKindCur == 34078734L) || (lc_pCI.m_dwKindCur == 34078735L)){
                        lc_pCI.ChangeState(46);
                        AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
                    }
                }
                // 능력 초기화
                for(int lc_i = 0; lc_i < 9; lc_i++){
                    // Clears all nine destiny boxes with their order and x, so the real stage
                    // starts with them empty.
                    AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = 0L;
                    AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] = -1;
                    AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i] = 0.0f;
                }
                lc_pGameScene.DestinyIconHideAll();
            }break;
            case 44:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(121, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(185, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                m_iTutorialStep = 45;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 46:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 0);
                m_iTutorialStep = 47;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 48:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                m_iTutorialStep = 49;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 50:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 246);
                for(int lc_i = 119; lc_i <= 123; lc_i++){
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
                // Ends the third tutorial without removing characters and writes tutorial state 3
                // = 2.
                m_iTutorialStep = 0;
                m_fTutorialStepTick = 0.0f;
                // 게임 시작
                m_iGameStep = 21;
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 2;
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
            }break;
            case 51:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(121, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(206, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(207, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                // 허수아비 다섯 개 추가
                AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078734L, "tutorial_dummy.png", 
                                                            373.0f, 75.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, 1, null);
                AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078734L, "tutorial_dummy.png", 
                                                            387.0f, 108.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, 2, null);
                AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078734L, "tutorial_dummy.png", 
                                                            401.0f, 141.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, 3, null);
                AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078734L, "tutorial_dummy.png", 
                                                            415.0f, 174.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, 4, null);
                AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078734L, "tutorial_dummy.png", 
                                                            429.0f, 207.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, 5, null);
                m_iTutorialStep = 52;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 53:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(37.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 298);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(206, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(207, 2);
                // 식량 회복
                m_fFoodCur = m_fFoodMax;
                BtnEnableCalc();
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 54;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 55:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(197.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 246);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 0);
                // 에너지 회복
                m_fManaCur = m_fManaMax;
                BtnEnableCalcMace(0);
                BtnEnableCalcMace(1);
                BtnEnableCalcMace(2);
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 56;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 57:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(240.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 246);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(125, 0);
                // 에너지 회복
                m_fManaCur = m_fManaMax;
                BtnEnableCalcMace(0);
                BtnEnableCalcMace(1);
                BtnEnableCalcMace(2);
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 58;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 59:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(285.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 246);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(125, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(126, 0);
                // 에너지 회복
                m_fManaCur = m_fManaMax;
                BtnEnableCalcMace(0);
                BtnEnableCalcMace(1);
                BtnEnableCalcMace(2);
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 60;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 61:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 246);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(126, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(127, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(206, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(207, 0);
                lc_pGameScene.LabelProc(0.0f);
                m_iTutorialStep = 62;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 63:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(128, 0);
                m_iTutorialStep = 64;
                m_fTutorialStepTick = 0.0f;
                // 아군 HP를 반으로 줄인다
                int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
                    // Every ally's HP is halved except the player's and kind 18874369's, and
                    // m_fHPLast is set to the halved value.
                    if((lc_pCI.m_iID == m_iPlayerID) || (lc_pCI.m_dwKindCur == 18874369L)){
                        continue;  
                    }
                    lc_pCI.m_fHPCur /= 2.0f;
                    lc_pCI.m_fHPLast = lc_pCI.m_fHPCur;
                }
            }break;
            case 65:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 246);
                for(int lc_i = 119; lc_i <= 128; lc_i++){
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
                // Ends the fourth tutorial with the same cleanup as step 31 and writes tutorial
                // state 4 = 6.
                m_iTutorialStep = 0;
                m_fTutorialStepTick = 0.0f;
                // 게임 시작
                m_iGameStep = 21;
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 6;
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
                // 튜토리얼 유닛 제거
                int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
                    if((lc_pCI.m_iID == m_iPlayerID) || (lc_pCI.m_dwKindCur == 18874369L)){
                        continue;  
                    }
                    lc_pCI.ChangeState(46);
                    AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
                }
                lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
                    if((lc_pCI.m_dwKindCur == 34078734L) || (lc_pCI.m_dwKindCur == 34078735L)){
                        lc_pCI.ChangeState(46);
                        AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
                    }
                }
                // 에너지와 식량 초기화
                m_fManaCur = 0.0f;
                m_fFoodCur = 0.0f;
                BtnEnableCalcMace(0);
                BtnEnableCalcMace(1);
                BtnEnableCalcMace(2);
                BtnEnableCalc();
                lc_pGameScene.LabelProc(0.0f);
            }break;
            case 66:{
                // Jumps straight to step 21 without any cleanup.
                m_iTutorialStep = 0;
                m_fTutorialStepTick = 0.0f;
                m_iGameStep = 21;
            }break;
            default:{
            }break;
        }
        return false;
    }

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
	protected void StopPlayerAndUpMoveBtn()
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 0);
					
		// 플레이어
		if (m_iPlayerID >= 0)
		{
			CharInfo lc_pCI = m_pPlayer;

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
		
		ObjInfo lc_pOI = p_pTarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount ++, 17825830L, "eff_burn_0010.png", p_pTarget.m_vPos.x, p_pTarget.m_vPos.y, p_pTarget.m_vPos.z); 		
		if (lc_pOI != null)
		{
			lc_pOI.m_fAttackPower = GetDarkFootWarriorAtk(p_fDamage);
			lc_pOI.m_iTargetForce = p_pTarget.m_iID;
			
			lc_bRes = true;
		}
		
		return lc_bRes;
	}
	
	public void RewardClearCheck()
	{
		boolean lc_bNeedAdd = false;
	
		AppDelegate.sharedAppDelegate().ReadySurvivalSlotForAddItem();
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iDifficulty == 0)
			{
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
			lc_iSlot = 3;
		}
		else
		{
			lc_iSlot = 7;
		}
		
		int lc_i;
		for (lc_i = 0; lc_i < 100; lc_i ++)
		{
			if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot].dwInven[lc_i] == 0)
			{
				break;
			}
		}
				
		if (lc_i < 100)
		{
			AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot].dwInven[lc_i] = lc_dwItemID;
		}		
	}
	public int GetNeedUpgrageGem(int p_iGrade)
	{
		int lc_iNeedGem = (p_iGrade + 1) * 2;
		return lc_iNeedGem;
	}
}
