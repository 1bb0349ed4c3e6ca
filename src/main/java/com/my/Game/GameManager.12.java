package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Layer.GameScene;

/**
 * Holds session values for the player, mana, food and tutorial progress. TutorialStepProc drives
 * the tutorial from these fields.
 */
public class GameManager {
    public float m_fFoodCur;
    public float m_fFoodMax;
    public float m_fManaCur;
    public float m_fManaMax;
    /**
     * Time accumulated from p_fTime, used only in steps 15, 22 and 38. Every step change sets it
     * back to 0.
     */
    public float m_fTutorialStepTick;
    /**
     * Id of the tutorial flag character, set in step 1. It is -1 after step 31 removes the flag,
     * and the flag code skips lookups while it is negative.
     */
    public int m_iFlagID;
    /**
     * Set to 21 whenever a tutorial part ends.
     */
    public int m_iGameStep;
    public int m_iPlayerID;
    /**
     * Current tutorial step. 0, and any number without a case, does nothing in TutorialStepProc.
     */
    public int m_iTutorialStep;
    public CharInfo m_pPlayer;

    // 튜토리얼 처리
    protected boolean TutorialStepProc(float p_fTime){
        // Tutorial state machine, called with the elapsed time p_fTime. Most cases run once: they
        // play the step's dialogue, set UI states, then move to the next number and zero the tick.
        // Numbers with no case (4, 8, 10, 12, 14, 17, 19, 24 and so on) fall to default and do
        // nothing, so this method never leaves them. Only cases 2, 6, 15, 22 and 38 advance on a
        // condition or a timer. The method always returns false.
        switch(m_iTutorialStep){
            case 1:{
                // The cast requires the current layer's parent to be a GameScene; any other parent
                // throws ClassCastException here and in every case below.
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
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
                    // The id is recorded only when creation succeeds. On null, m_iFlagID keeps its
                    // previous value, and the later flag lookups use that value.
                    m_iFlagID = lc_pCI.m_iID;
                }
                // 플레이어 위치 조정
                AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(512.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
                // This scrolls so the player sits a third of the way across the screen, clamped to
                // 0. Example with fScreenW 960: 512 - 320 = 192, so the scroll is -192. The (int)
                // cast truncates toward zero.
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
                    // Step 1 places the flag at x 734, and arrival counts 50 short of it (734 - 50
                    // = 684). Step 6 uses the same margin on the other side: flag at 462, arrival
                    // at 462 + 50 = 512.
                    if(m_pPlayer.m_vPos.x >= 684.0f){
                        m_iTutorialStep = 3;
                        m_fTutorialStepTick = 0.0f;
                        // 깃발을 화면 밖으로 치운다
                        if(m_iFlagID >= 0){
                            CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iFlagID, false);
                            if(lc_pCI != null){
                                // The flag is moved out of view rather than removed, so the same
                                // m_iFlagID can be put back in step 5. Only the wrap-up loops
                                // remove the flag's kind.
                                lc_pCI.SetPos(-1024.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
                            }
                        }
                    }
                }
            }break;
            case 3:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                // x -1024 moves the touch hint out of view; the same value is used to clear the
                // flag.
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
                // Each step sets the previous step's id to 2 and the next one's to 0 (122 to 2,
                // 123 to 0). Ids 135 and 136 toggle alongside. Keep these pairs in sequence when
                // inserting a step.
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
                        // The flag id from step 1 is reused and placed at x 462. Step 6 then waits
                        // for the player to reach x 512 or less.
                        lc_pCI.SetPos(462.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
                    }
                }
                m_iTutorialStep = 6;
                m_fTutorialStepTick = 0.0f;
            }break;
            case 6:{
                // 깃발까지 도착했는지 체크
                if((m_iPlayerID >= 0) && (m_pPlayer != null)){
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
                    // The clamp runs on every call of the wait, not once. Allies of this kind that
                    // walk left of x 352 are pushed back each frame until step 16.
                    if((lc_pCI.m_dwKindCur == 16908289L) && (lc_pCI.m_vPos.x < 352.0f)){
                        lc_pCI.SetPos(352.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
                    }
                }
                // Timer step. The exact compare with 0 makes the setup block run on the first call
                // only, because the tick is added after the check. If p_fTime is 0 on that call,
                // setup runs again on the next one. Example with 1/60 frames: setup on call one,
                // then about 300 more calls reach 5.0. After the switch to 16, the trailing add
                // leaves the tick at one frame's time, and step 16 zeroes it.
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
                    // This case never changes m_iTutorialStep. It only moves the hint on each
                    // call: to x 175 while the player is left of 730, and to x 75 from 730 on.
                    if(m_pPlayer.m_vPos.x < 730.0f){
                        lc_pGameScene.SetPosTutorialTouch(175.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                    }else{
                        lc_pGameScene.SetPosTutorialTouch(75.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290);
                    }
                }
            }break;
            case 22:{
                // The player is stopped and the hint hidden on the first call only. Step 23
                // follows once 3.0 of p_fTime has accumulated.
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
                // Both bounds are inclusive, so 16 ids from 119 to 134 are set to state 2.
                for(int lc_i = 119; lc_i <= 134; lc_i++){
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
                // Step 0 falls to default, so after this the method does nothing until a new step
                // is set. m_iGameStep 21 is the state that follows.
                m_iTutorialStep = 0;
                m_fTutorialStepTick = 0.0f;
                // 게임 시작
                m_iGameStep = 21;
                // Each wrap-up writes its own slot: 1 here, 2 at step 43, 3 at step 50, 4 at step
                // 65.
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 10;
                // Id 98 is set to 0 at every wrap-up (steps 31, 43, 50, 65).
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
                // 튜토리얼 유닛 제거
                int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
                    // This removes every ally except the player and kind 18874369, putting each
                    // into state 46 before ReserveRemove. The count is read once, before the loop.
                    if((lc_pCI.m_iID == m_iPlayerID) || (lc_pCI.m_dwKindCur == 18874369L)){
                        continue;  
                    }
                    lc_pCI.ChangeState(46);
                    AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
                }
                lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
                    // The pass over the non-ally list removes only the two tutorial kinds, dummy
                    // and flag. Other non-allies stay.
                    if((lc_pCI.m_dwKindCur == 34078734L) || (lc_pCI.m_dwKindCur == 34078735L)){
                        lc_pCI.ChangeState(46);
                        AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
                    }
                }
                // Cleared because the flag was just removed. The >= 0 checks in steps 2, 5 and 6
                // then skip the lookup.
                m_iFlagID = -1;
                // 플레이어 위치 조정
                AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
                // Same scroll rule as step 1. With the player at x 100 and fScreenW 960, -(100 -
                // 320) = 220 is positive, so it clamps to 0.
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
                // Same timer pattern as step 15 without the clamp: the hint is hidden on the first
                // call, and step 39 follows after 5.0.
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
                // Both bounds are inclusive, so ids 119 to 126 are set to state 2.
                for(int lc_i = 119; lc_i <= 126; lc_i++){
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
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
                // This wrap-up resets only ids 119 to 123 and the step. No units are removed, and
                // mana and food stay as they are.
                for(int lc_i = 119; lc_i <= 123; lc_i++){
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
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
                // The step moves to 64 before the HP loop, but the loop still runs within this
                // same call.
                m_iTutorialStep = 64;
                m_fTutorialStepTick = 0.0f;
                // 아군 HP를 반으로 줄인다
                int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
                for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
                    if((lc_pCI.m_iID == m_iPlayerID) || (lc_pCI.m_dwKindCur == 18874369L)){
                        continue;  
                    }
                    // This halves the current HP of every ally except the player and kind
                    // 18874369. m_fHPLast is set to match, so 80 becomes 40 in both fields.
                    lc_pCI.m_fHPCur /= 2.0f;
                    lc_pCI.m_fHPLast = lc_pCI.m_fHPCur;
                }
            }break;
            case 65:{
                GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
                lc_pGameScene.TutorialPlaySay(m_iTutorialStep);
                lc_pGameScene.SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 246);
                // Both bounds are inclusive, so ids 119 to 128 are set to state 2.
                for(int lc_i = 119; lc_i <= 128; lc_i++){
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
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
                // This ends the tutorial without the UI resets, unit removal or resource resets
                // the other wrap-ups perform, and it writes no iTutorialState slot.
                m_iTutorialStep = 0;
                m_fTutorialStepTick = 0.0f;
                m_iGameStep = 21;
            }break;
            default:{
            }break;
        }
        return false;
    }
}
