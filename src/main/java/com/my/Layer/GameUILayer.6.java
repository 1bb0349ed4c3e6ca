package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

/**
 * HUD touch handling for the game screen. Touches are turned into top-left origin coordinates, and
 * button presses are routed by UI ID to sounds, tutorial steps, mace use, unit summons and hero
 * actions.
 */
public class GameUILayer extends MLayerBase
{
    /**
     * In this class it only changes on a turn to the right: 2 becomes 4 and 3 becomes 5.
     */
    protected int m_iFirstBattleMode;
	/**
	 * While set, touch moves scroll the view and the move buttons are ignored.
	 */
	protected boolean m_bScroll;

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		// Work with at most two touches
        int lc_iX, lc_iY, lc_iT, lc_iTCnt;
        
        // Touches beyond the second are never read.
        if (event.getPointerCount() > 2)
        	lc_iTCnt = 2;
        else
        	lc_iTCnt = event.getPointerCount();
        
        //Device Pos
        CGPoint lc_vLoc = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        lc_iX = (int)lc_vLoc.x;
        lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_vLoc.y);
        
        for (lc_iT=0; lc_iT < lc_iTCnt; lc_iT++)
        {
        	 // The Y axis is flipped against fScreenH, so the hit boxes below measure Y downward
        	 // from the top edge.
        	 lc_vLoc = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));
        	 lc_iX = (int)lc_vLoc.x;
             lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_vLoc.y);
           
		    // Scrolling takes one finger only. With two fingers nothing happens, and the break
		    // also skips the move buttons for every touch.
		    if (m_bScroll)
            {
                if (lc_iTCnt == 1)
                {
                	ScrollX(lc_iX);
                }
                break;
            }

            // Left/right move buttons, only while the hero is able to turn around
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState != 39 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7
                &&
                (
                    (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 1)
                    ||
                    (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bMoving)
                ))
            {
                // Left button hit box, inclusive: X 7..125, Y 271..321. X 126..129 falls between
                // the two buttons and hits neither.
                if (lc_iX >= 7 && lc_iX <= 125 && lc_iY >= (271) && lc_iY <= (321))
                {
                    // Acts only when the direction actually flips, so dragging over the button
                    // already held does nothing.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir > 0)
                    {
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir = -1.0f;

                        // m_fDir is set before MoveStart, which is passed the new value.
                        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(1);
                        else
                        {
                            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.PlayAniMove();
                            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MoveStart(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir);
                        }

                        UIInfo lc_pUI;
 
                        // The two button states are swapped on each turn: left sets 4 to 1 and 5
                        // to 0, right does the reverse.
                        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
                        lc_pUI.ChangeState(1);
                        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
                        lc_pUI.ChangeState(0);
                   }
                }
                else
                    if (lc_iX >= 130 && lc_iX <= 243 && lc_iY >= (271) && lc_iY <= (321))
                    {
                        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir < 0)
                        {
                            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir = 1;

                            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                                AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(1);
                            else
                            {
                                AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.PlayAniMove();
                                AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MoveStart(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir);
                            }

                            UIInfo lc_pUI;

                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
                            lc_pUI.ChangeState(0);
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
                            lc_pUI.ChangeState(1);

                            if (m_iFirstBattleMode == 2)
                                m_iFirstBattleMode = 4;
                            else if (m_iFirstBattleMode == 3)
                                m_iFirstBattleMode = 5;
                        }
                    }
            }
        }

        // Always returns false.
        return false;
	}
	
    protected void TouchBeginUIProc(int p_iUIID)
    {
        // While paused, only IDs 6, 82, 81, 115 and 114 get through. Every other ID, including 121
        // and the help, BGM and SFX buttons, is dropped.
        if (AppDelegate.sharedAppDelegate().g_GI.bPause)
            if (p_iUIID != 6 && p_iUIID != 82 && p_iUIID != 81 && p_iUIID != 115 && p_iUIID != 114)
                return;
        
        switch (p_iUIID)
        {
            case 6: //PAUSE_BTN
            case 82: //GAME_RESUME_BTN
            case 115:
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                break;
            case 57: //AT_ATTACK_BTN
            case 81: //GAME_RETRY_BTN
            case 114: //GAME_OK_BTN
            case 116: //BECLOICE_CHARACTOR
            case 113: //GAME_CAHNGE_HERO
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
                // falls through into the slide handling
            case 7: //SLIDE
                // Through the fall-through above, every one of these buttons can start a slide.
                // The slide starts only in game step 5, in state 41 and not mid-jump.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41 && !AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsJump())
                {
                	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideStart();
                }
                // Set on every press that reaches this case, even when no slide starts.
                AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = true;
                break;
            case 1:
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
                {
                    // In game step 30, only tutorial steps 10 and 56 go on to use the mace. Any
                    // other step breaks on the check below, since the game step is not 5.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 10)
                    {
                       	AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep++;
                       	AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0;
                    }
                    else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 56)
                    {
                       	AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep++;
                       	AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0;
                    }
                    else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 || (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4))
                        break;

                    // A tick below -0.1 blocks the press. Zeroing it here re-arms the guard that
                    // the next press reads. Mana is spent before the button recalculation and the
                    // use itself.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(0) == true && !(AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.1f))
                    {
                        AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
                        AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(0);
                        AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(0);

                        UseMace(0);
                    }
                }
                break;
            case 2: //AXE
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
                {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 58)
                    {
                        // In tutorial step 58 the touch marker is moved to X -1024. Y is fScreenH
                        // - 241, for example 79 when fScreenH is 320. The tutorial step is not
                        // advanced here.
                        SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(33+208));
                    }
                    else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 || (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4))
                        break;

                    if (AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(1) == true && !(AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.1f))
                    {
                        AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;

                        // Play kind 3 uses the axe without spending mana.
                        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
                            AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(1);
                        AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(1);

                        UseMace(1);
                    }
                }
                break;
            case 3: //POWER
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
                {
                    // Tutorial step 60 advances and the press goes on to a normal use.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 60)
                    {
                    	AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep++;
                    	AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0;
                    }
                    else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 || (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4))
                        break;

                    if (AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(2) == true && !(AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.1f))
                    {
                        AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
                        
                        AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(2);
                        AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(2);

                        UseMace(2);
                    }
                }
                break;
            case 12: //ARCHER
            case 13: //ASSASSIN
            case 14: //BOXER
            case 15: //KNIGHT
            case 16: //PRIEST
            case 17: //NINJA
            case 18: //TANKER
            case 19: //ELEMENT_MAGE
            case 20: //SHAMAN
                //Summon unit
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 14)
                {
                	AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep++;
                	AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0;
                }
                else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 54)
                {
                    SetPosTutorialTouch(-1024.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(33+208));
                }
                else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5)
                    break;

                // IDs 12..20 map to unit index 0..8 through p_iUIID - 12.
                if (AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.1f)
                    break;
                // The tick is reset before the game kind 2 check. A press blocked there still
                // clears the tick.
                AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;

                if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4)
                    break;
                
                if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
                {
                    // Play kind 6 takes the dungeon path, with no sounds and no direct spawn.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
                    {
                        DungeonReadyCreateUnit(p_iUIID - 12);
                        break;
                    }
                    
                    if (p_iUIID == 13 || p_iUIID == 16) //Units 13 and 16 are not summoned while the hero is in state 39
                    {
                        // Reached only for IDs 13 and 16.
                        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39)
                            break;
                    }


                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18);

                    // IDs 13, 16 and 20 never play the extra sound 19 on this path.
                    if (p_iUIID != 13 && p_iUIID != 16 && p_iUIID != 20)
                    {
                        // The roll is 0..9999 and kept mod 1000, so about 20% of presses play it.
                        // 1150 gives 150 and plays; 4321 gives 321 and does not.
                        if ((int)(Math.random() * 10000) % 1000 < 200)
                        	AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19);
                    }

                    // The spawn X is the player's position, so this path needs m_pPlayer to be
                    // non-null.
                    float lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
                    AppDelegate.sharedAppDelegate().CreateUnit(p_iUIID - 12, -1, false, lc_fX);
                }
                else
                {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
                    {
                        // Play kind 3 takes the tower path, with no sounds and no direct spawn.
                        TowerReadyCreateUnit(p_iUIID - 12);
                        break;
                    }

                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18);

                    if ((int)(Math.random() * 10000) % 1000 < 200)
                    	AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19);
                    
                   // Hero kinds other than 2 always pass 0 as the spawn X.
                   AppDelegate.sharedAppDelegate().CreateUnit(p_iUIID - 12, -1, false, 0);
                }
                break;
            case 8: //Jump
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41)
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.JumpStart();
                break;
            case 163: //GAME_PAUSE_HELP_BTN
            case 185: //BGM
            case 135: //PAUSE_HELP_BTN
            case 206: //SFX
                // The button is moved to (240, 160) before sound 8 plays.
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iUIID, 240.0f, 160.0f);
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                break;
            case 121:
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                break;
            default:
                break;
        }
    }
}
