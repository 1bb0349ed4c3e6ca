package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * Main menu layer. It routes touches to whichever menu view or dialog is active, using the UI
 * manager's element IDs and fixed screen rectangles.
 */
public class MainMenuLayer extends MLayerBase
{
    /**
     * Indexed by save slot 0-2. The same index selects the slot row and its UI ID 61 + index.
     */
    protected int [] m_iSlotSlideMode = new int[3];
    protected float[] m_fSlotTickSlide = new float[3];

    protected boolean m_bShowMsgBox;

    protected int m_iSlideMode;

    protected int m_iSlideModeForOption;
    protected int m_iSlideModeForOT;
    protected int m_iSlideModeForGMode;

    protected float m_fTickSlideForGMode;

    protected int m_iGModeSelect;

    protected int m_iBannerTouch;

    protected int m_iReservedDelSlot;
    protected int m_iReservedStartSlot;
    protected int m_iReservedDfct;
    protected int m_iReservedHelp;

    protected boolean m_bShowAchieveMsg;

    protected boolean m_bShowLoginWindow;

    @Override
    public boolean ccTouchesBegan(MotionEvent event)
    {
        CGPoint convertCoordinate = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        boolean lc_bProc = false;
        UIInfo lc_pUI;
        int lc_i, lc_iRet;

        // Main Menu
        m_iBannerTouch = 0;

        int tx = (int)convertCoordinate.x;
        // Flips Y to a top-left origin so the fixed hit rectangles below can be written in screen
        // terms. For example, with fScreenH 320 and GL y 300, ty is 20. The UIInfo checks still
        // use the unflipped GL point.
        int ty = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertCoordinate.y);

        // Touches are only handled when iIAPMode is 0. In any other mode they are ignored.
        if (AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 0)
        {
            // The message box is modal. Only IDs 166-169 can react, and every touch is consumed.
            if (m_bShowMsgBox == true)
            {
                // Msg Box
                for (lc_i = 166; lc_i <= 169; lc_i++)
                {
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                    {
                        TouchBeginUIProc(lc_i);
                        return false;
                    }
                }
                return false;
            }
            else
            {
                // A negative value means no help page is reserved. Zero or more routes touches to
                // the help buttons below.
                if (m_iReservedHelp < 0)
                {
                    // The option tab is modal. Only IDs 115-125 react.
                    if (m_iSlideModeForOT == 2)     // Option Tab
                    {
                        for (lc_i = 115; lc_i <= 125; lc_i++)
                        {
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
                            if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                            {
                                TouchBeginUIProc(lc_i);
                                return false;
                            }
                        }
                        return false;
                    } // Option Tab

                    // While a defect pick is pending, buttons 149-150 are tested first. Otherwise
                    // one of four cells in the row y 102-198 picks index 0-3. Taps in the gaps
                    // between cells (x 142-143, 241, 339-340) change nothing but are still
                    // consumed.
                    if (m_iReservedDfct >= 0)
                    {
                        int tx2 = (int)convertCoordinate.x;
                        int ty2 = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertCoordinate.y);

                        lc_bProc = false;
                        for (lc_i = 149; lc_i <= 150; lc_i++)
                        {
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
                            if (lc_pUI != null)
                            {
                                lc_bProc = lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this);
                                if (lc_bProc == true)
                                {
                                    TouchBeginUIProc(lc_i);
                                    break;
                                }
                            }
                        }
                        // Set only when a button actually accepted the touch. In that case the
                        // defect cells are not checked.
                        if (lc_bProc == true)
                            return false;

                        // Defect Select Proc
                        if (tx2 >= 45 && tx2 <= 141 && ty2 >= 102 && ty2 <= 198)
                        {
                            m_iReservedDfct = 0;
                            // The picked cell is reported as a touch end on ID 143 + index, so
                            // cells map to IDs 143-146.
                            TouchEndUIProc(m_iReservedDfct+143);
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                        }
                        else if (tx2 >= 144 && tx2 <= 240 && ty2 >= 102 && ty2 <= 198)
                        {
                            m_iReservedDfct = 1;
                            TouchEndUIProc(m_iReservedDfct+143);
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                        }
                        else if (tx2 >= 242 && tx2 <= 338 && ty2 >= 102 && ty2 <= 198)
                        {
                            m_iReservedDfct = 2;
                            TouchEndUIProc(m_iReservedDfct+143);
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                        }
                        else if (tx2 >= 341 && tx2 <= 437 && ty2 >= 102 && ty2 <= 198)
                        {
                            m_iReservedDfct = 3;
                            TouchEndUIProc(m_iReservedDfct+143);
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                        }
                        return false;
                    } // Select Defect

                    if (m_iReservedDelSlot >= 0)
                    {
                        for (lc_i = 139; lc_i <= 140; lc_i++)
                        {
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
                            if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                            {
                                TouchBeginUIProc(lc_i);
                                return false;
                            }
                        }
                        return false;
                    }	// Delete Data Confirm

                    // Uses the same IDs 149-150 as the defect dialog. Because the defect check
                    // runs first, it wins when both are reserved.
                    if (m_iReservedStartSlot >= 0)
                    {
                        for (lc_i = 149; lc_i <= 150; lc_i++)
                        {
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
                            if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                            {
                                TouchBeginUIProc(lc_i);
                                return false;
                            }
                        }
                        return false;
                    }	// Start New Confirm

                    // Only the close button (157) reacts while the achievement message is shown.
                    if (m_bShowAchieveMsg == true)
                    {
                        for (lc_i = 157; lc_i <= 157; lc_i++)	// Close
                        {
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
                            if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                            {
                                TouchBeginUIProc(lc_i);
                                return false;
                            }
                        }
                        return false;
                    }

                    if (m_bShowLoginWindow == true)
                    {
                        lc_bProc = false;
                        for (lc_i = 160; lc_i <= 162; lc_i++)	// Login Windows
                        {
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
                            if (lc_pUI != null)
                            {
                                lc_bProc = lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this);
                                if (lc_bProc == true)
                                {
                                    TouchBeginUIProc(lc_i);
                                    break;
                                }
                            }
                        }
                        // A tap that hits none of 160-162 dismisses the login window: all of
                        // 158-162 go to state 2 and the flag is cleared.
                        if (lc_bProc == false)
                        {
                            for (lc_i = 158; lc_i <= 162; lc_i++)	// Login Windows
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                            m_bShowLoginWindow = false;
                        }
                        return false;
                    } // m_bShowLoginWindow

                    int iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
                    for (lc_i = 0; lc_i < iMax; lc_i++)
                    {
                        boolean lc_bSkip = false;
                        // With hero kind 2, dark dog not allowed and mode select 2, IDs 129-131
                        // are skipped, so those buttons do not react in that state.
                        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0 && m_iGModeSelect == 2)
                        {
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
                            if (lc_pUI != null && (lc_pUI.GetID() == 129 || lc_pUI.GetID() == 130 || lc_pUI.GetID() == 131))
                                lc_bSkip = true;
                        }
                        if (lc_bSkip == true)
                            continue;
                        // The first element by index that reports a hit wins. The returned value
                        // is an ID, not an index, and it is passed on as such.
                        lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertCoordinate.x, (int)convertCoordinate.y, this);
                        if (lc_iRet >= 0)
                        {
                            TouchBeginUIProc(lc_iRet);
                            lc_bProc = true;
                            break;
                        }
                    }

                    int tx2 = (int)convertCoordinate.x;
                    int ty2 = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertCoordinate.y);

                    // Rows are 91 px tall (43-133, 134-224, 225-315) across x 140-450. A touch
                    // outside them is still consumed while the slot view is open.
                    if (!lc_bProc && m_iSlideMode == 2)
                    {
                        boolean [] lc_bSelSlot = new boolean[]{false, false, false};
                        boolean lc_bSelected = false;

                        if (tx2 >= 140 && tx2 <= 450 && ty2 >= 43 && ty2 <= 133)
                        {
                            lc_bSelSlot[0] = true;
                            lc_bSelected = true;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                        }
                        else if (tx2 >= 140 && tx2 <= 450 && ty2 >= 134 && ty2 <= 224)
                        {
                            lc_bSelSlot[1] = true;
                            lc_bSelected = true;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                        }
                        else if (tx2 >= 140 && tx2 <= 450 && ty2 >= 225 && ty2 <= 315)
                        {
                            lc_bSelSlot[2] = true;
                            lc_bSelected = true;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                        }

                        // All three slide ticks restart at 0. The touched slot enters mode 1, and
                        // any other slot that is not idle (mode 0) moves to mode 3.
                        if (lc_bSelected == true)
                        {
                            UIInfo lc_pUI2;
                            for (lc_i = 0; lc_i < 3; lc_i++)
                            {
                                m_fSlotTickSlide[lc_i] = 0.0f;
                                if (lc_bSelSlot[lc_i] == true)
                                {
                                    m_iSlotSlideMode[lc_i] = 1;
                                    // Slot i is drawn by UI ID 61+i. These IDs must exist, because
                                    // the result is used without a null check.
                                    lc_pUI2 = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(61+lc_i);
                                    lc_pUI2.m_pSpUp.setOpacity(255);
                                }
                                else if (m_iSlotSlideMode[lc_i] != 0)
                                    m_iSlotSlideMode[lc_i] = 3;
                            }
                        }
                        return false;
                    } // Slide View Slot Touching

                    // While the option view is open, only the vibrate area reacts, and only on
                    // phones. Every other touch is consumed.
                    if (!lc_bProc && m_iSlideModeForOption == 2)	// About Option View
                    {
                        if ((tx2 >= 306 && tx2 <= 470 && ty2 >= 228 && ty2 <= 303))
                        {
                            if (AppDelegate.sharedAppDelegate().m_lib.IsPhone() == true)
                            {
                                // (x+1)%2 flips 0 and 1. Any other stored value ends up as 0 or 1
                                // after one tap.
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate =
                                        (short)((AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate+1)%2);
                                ApplyOptionToUI();
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                            }
                        }
                        return false;
                    }	// About Option View

                    if (!lc_bProc && m_iSlideModeForGMode == 2)
                    {
                        // While mode select is 2, a touch only advances it to 3. Only otherwise
                        // does the game-mode view start sliding out.
                        if (m_iGModeSelect == 2)
                        {
                            m_iGModeSelect = 3;
                        }
                        else
                        {
                            // Closing restarts the slide tick, restores buttons 31, 32, 47 and 50,
                            // and hides 33-36 (state 2).
                            m_iSlideModeForGMode = 3;
                            m_fTickSlideForGMode = 0.0f;

                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
                            // Button 402 shows state 0 when iUseHD is 2 or more, and state 1
                            // otherwise. The HD toggle below keeps the same rule.
                            if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
                            else
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);

                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
                            ShowDarkLockMsg(false);
                            ShowUserGrade(false);
                        }
                        return false;
                    }

                    if (!lc_bProc && m_iSlideModeForOption == 0)
                    {
                        if (tx2 >= 315 && tx2 <= 367 && ty2 >= 266 && ty2 <= 316)
                        {
                            // Cycles 1 to 2 and back to 1. A stored 0 becomes 1, and anything
                            // above 2 wraps to 1. The new value is also pushed to the sprite frame
                            // cache.
                            AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD++;
                            if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD > 2)
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD = 1;
                            if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD == 2)
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
                            else
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                            CCSpriteFrameCache.sharedSpriteFrameCache().setRetina(AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD);
                            return false;
                        }
                        boolean bTest = false;
                        // The banner area depends on fSXForOldies: one rectangle when it is 0, a
                        // wider one further right when it is positive. A negative value matches
                        // neither.
                        if (AppDelegate.sharedAppDelegate().g_GI.fSXForOldies == 0.0f && tx2 >= 395 && tx2 <= 455 && ty2 >= 135 && ty2 <= 215)
                            bTest = true;
                        else if  (AppDelegate.sharedAppDelegate().g_GI.fSXForOldies > 0.0f && tx2 >= 465 && tx2 <= 540 && ty2 >= 115 && ty2 <= 215)
                            bTest = true;

                        // m_iBannerTouch is reset to 0 at the start of every touch and is set here
                        // only in banner mode 6.
                        if (bTest == true && AppDelegate.sharedAppDelegate().g_GI.iBannerMode == 6)
                        {
                            m_iBannerTouch = 1;
                            return false;
                        }
                    }
                } // not m_iReservedHelp
                else
                // Help Menu
                {
                    // Every help button is tested with no early return, so overlapping areas can
                    // each fire.
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(170);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(170);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(197);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(197);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(211);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(211);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(222);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(222);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(242);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(242);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(249);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(249);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(254);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(254);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(260);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(260);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(267);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(267);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(273);
                    // IDs 273, 301, 323 and 344 are dispatched as 170, 197, 211 and 222, so these
                    // buttons share the handlers of the first four.
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(170);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(301);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(197);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(323);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(211);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(344);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(222);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(369);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(369);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(376);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(376);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(381);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(381);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(387);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(387);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(394);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertCoordinate.x, (int)convertCoordinate.y, this) == true)
                        TouchBeginUIProc(394);
                }
            }
        }
        return false;
    }
}
