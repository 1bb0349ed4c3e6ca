package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class MainMenuLayer extends MLayerBase {
    protected boolean m_bNeedLoadString;
    CCSprite[] m_SpData = new CCSprite[4];
    protected CCLabel[] m_pLabelForAchieve;
    protected CCLabel[] m_lbDarkLock;
    protected boolean m_bShowWhatsNew;
    protected int m_iGModeSelect;
    protected float m_fGModeSelTick;
    protected float m_fTimeForAchieveDisp;
    protected float m_fTutorialNextTick;
    protected int m_iSnd02;
    protected int m_iSnd03;
    protected int m_iCharIDGalrovio;
    protected int m_iCharIDDarkdog;
    protected boolean m_bShowAchieveMsg;

    protected void ChangeWhatsnewMsg(int iPageNum) {
        ChangeWhatsnewMsgCat(iPageNum);
    }

    /**
     * m_lbDarkLock must hold at least 7 labels. Items 132..134 take state 0 when shown and state 2
     * when hidden.
     */
    protected void ShowDarkLockMsg(boolean bShow) {
        int i = 0;
        while (i < 7) {
            this.m_lbDarkLock[i].setVisible(bShow);
            i++;
        }
        int i2;
        if (bShow) {
            for (i2 = 132; i2 <= 134; i2++) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i2, 0);
            }
            return;
        }
        for (i2 = 132; i2 <= 134; i2++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i2, 2);
        }
    }

    protected void GModeBtnApply(boolean bAni) {
        // Selection 0 restores items 127..129 at full width and disables and hides items 130 and
        // 131.
        if (this.m_iGModeSelect == 0) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(127, 0);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(128, 0);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(129, 0);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(128, 1.0f);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(129, 1.0f);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(130);
            AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(131);
        } else if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 0);
            // Item 131 is enabled only when iAllowSurvival is above 0.
            if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 2);
            } else {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 0);
            }
            CharInfo tmpGalrovio = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iCharIDGalrovio, false);
            if (tmpGalrovio != null) {
                // The chosen hero stands at x 71, and the other hero is moved to x -300.
                tmpGalrovio.SetPos(71.0f, 100.0f, tmpGalrovio.m_vPos.z);
                ChangeCharAniGalrovio(1);
            }
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(this.m_iSnd02, false);
            CharInfo tmpDarkdog = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iCharIDDarkdog, false);
            if (tmpDarkdog != null) {
                // move the other hero off screen
                tmpDarkdog.SetPos(-300.0f, 100.0f, tmpDarkdog.m_vPos.z);
                ChangeCharAniGalrovio(1);
            }
            ShowDarkLockMsg(false);
        } else {
            CharInfo tmpGalrovio = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iCharIDGalrovio, false);
            if (tmpGalrovio != null) {
                tmpGalrovio.SetPos(-300.0f, 100.0f, tmpGalrovio.m_vPos.z);
            }
            CharInfo tmpDarkdog = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iCharIDDarkdog, false);
            if (tmpDarkdog != null) {
                tmpDarkdog.SetPos(71.0f, 100.0f, tmpDarkdog.m_vPos.z);
                ChangeCharAniDarkdog(1);
            }
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(this.m_iSnd03, false);
        }
    }

    /**
     * Sets the main animation and extension slots 0..4 to aniID + 20, + 22, ... + 30. For aniID 1
     * that is 21, 23, ..., 31. A negative char ID or a missing char is skipped.
     */
    protected void ChangeCharAniGalrovio(int aniID) {
        if (this.m_iCharIDGalrovio >= 0) {
            CharInfo tmpChar = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iCharIDGalrovio, false);
            if (tmpChar != null) {
                int iEvt = 0;
                boolean bLoop = true;
                // aniID 1 plays once, with end event 4024 on slot 4 only. Every other aniID loops
                // with no event.
                if (aniID == 1) {
                    bLoop = false;
                    tmpChar.m_iMJAEndEvent = 0;
                    iEvt = 4024;
                }
                tmpChar.MJAChange(aniID + 20, bLoop, 0);
                tmpChar.MJAChangeExt(aniID + 22, bLoop, 0, 0);
                tmpChar.MJAChangeExt(aniID + 24, bLoop, 0, 1);
                tmpChar.MJAChangeExt(aniID + 26, bLoop, 0, 2);
                tmpChar.MJAChangeExt(aniID + 28, bLoop, 0, 3);
                tmpChar.MJAChangeExt(aniID + 30, bLoop, iEvt, 4);
            }
        }
    }

    /**
     * Same scheme over slots 0..5 with base 40: aniID 1 gives 41, 43, ..., 53. Here m_iMJAEndEvent
     * is reset for every aniID. Event 4025 sits on slot 5 only.
     */
    protected void ChangeCharAniDarkdog(int aniID) {
        if (this.m_iCharIDDarkdog >= 0) {
            CharInfo tmpChar = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iCharIDDarkdog, false);
            if (tmpChar != null) {
                tmpChar.m_iMJAEndEvent = 0;
                int iEvt = 0;
                boolean bLoop = true;
                if (aniID == 1) {
                    bLoop = false;
                    iEvt = 4025;
                }
                tmpChar.MJAChange(aniID + 40, bLoop, 0);
                tmpChar.MJAChangeExt(aniID + 42, bLoop, 0, 0);
                tmpChar.MJAChangeExt(aniID + 44, bLoop, 0, 1);
                tmpChar.MJAChangeExt(aniID + 46, bLoop, 0, 2);
                tmpChar.MJAChangeExt(aniID + 48, bLoop, 0, 3);
                tmpChar.MJAChangeExt(aniID + 50, bLoop, 0, 4);
                tmpChar.MJAChangeExt(aniID + 52, bLoop, iEvt, 5);
            }
        }
    }

    /**
     * Runs a timed state machine on m_iGModeSelect. State 1 is the opening animation and ends in
     * state 2; state 3 is the closing animation and ends in state 4. Both take 0.2 s. In any other
     * state it returns without advancing the tick.
     */
    protected void GModeProc(float fDelta) {
        float fVal;
        // Animates item 129 when hkHeroKind is 0, and item 128 for every other hero kind.
        int iBtnItemID = 128;
        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            iBtnItemID = 129;
        }
        if (this.m_iGModeSelect == 1) {
            float fTime_Anim1 = 0.1f;
            float fTime_All = 0.2f;
            if (this.m_fGModeSelTick < fTime_Anim1) {
                // Shrinks the button from full width to zero over the first 0.1 s. At tick 0.05,
                // fVal = 1 - 0.05 / 0.1 = 0.5.
                fVal = 1.0f - ((this.m_fGModeSelTick * 1.0f) / fTime_Anim1);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(iBtnItemID, fVal);
                // Item 131 is disabled (state 2) only for hero kind 2 when iDarkdogAllow > 0 and
                // iDarkdogAllowSurvival <= 0. It is enabled in every other case.
                if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 2 || AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0 || AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival > 0) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 0);
                } else {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 2);
                }
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(130, 0.0f);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(131, 0.0f);
            } else if (this.m_fGModeSelTick < fTime_All) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(iBtnItemID, 2);
                // Grows items 130 and 131 from zero to full width over the second 0.1 s. At tick
                // 0.15, (0.15 - 0.1) / 0.1 = 0.5. The divisor reuses fTime_Anim1, so this only
                // reaches 1.0 while fTime_All is exactly twice fTime_Anim1.
                fVal = (this.m_fGModeSelTick - fTime_Anim1) / fTime_Anim1;
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(130, fVal);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(131, fVal);
            } else {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(iBtnItemID, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(130, 1.0f);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(131, 1.0f);
                // The lock message appears only once opening finishes, and only when iDarkdogAllow
                // is exactly 0. The same condition hides it at the start of closing.
                if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0) {
                    ShowDarkLockMsg(true);
                }
                this.m_iGModeSelect = 2;
                this.m_fGModeSelTick = 0.0f;
            }
        } else if (this.m_iGModeSelect == 3) {
            float fTime_Anim2 = 0.1f;
            float fTime_All = 0.2f;
            if (this.m_fGModeSelTick < fTime_Anim2) {
                fVal = 1.0f - ((this.m_fGModeSelTick * 1.0f) / fTime_Anim2);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(130, fVal);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(131, fVal);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(iBtnItemID, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(iBtnItemID, 0.0f);
                if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0) {
                    ShowDarkLockMsg(false);
                }
            } else if (this.m_fGModeSelTick < fTime_All) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(130);
                AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(131);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(iBtnItemID, (this.m_fGModeSelTick - fTime_Anim2) / fTime_Anim2);
            } else {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(iBtnItemID, 1.0f);
                this.m_iGModeSelect = 4;
                this.m_fGModeSelTick = 0.0f;
            }
        } else {
            return;
        }
        // The tick advances after the checks, so the first frame of a phase is evaluated at 0.
        // Because the tick is reset to 0 and then fDelta is added, the next phase starts at
        // fDelta.
        this.m_fGModeSelTick += fDelta;
    }

    protected void NoticeProc() {
        if (!this.m_bShowWhatsNew) {
        }
    }

    protected void AchieveCheckForSavedSlot() {
        boolean bNeed = false;
        // All three slots are checked with no early exit, so every slot's check runs. The message
        // is shown once if any slot returns true.
        for (int i = 0; i < 3; i++) {
            if (AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckForSavedSlot(i)) {
                bNeed = true;
            }
        }
        if (bNeed) {
            ShowAchieveMsg(true);
        }
    }

    /**
     * Items 37..46 are hidden first, so every call starts from a blank grade display. With bShow
     * false they stay hidden.
     */
    protected void ShowUserGrade(boolean bShow) {
        int iItemPosX;
        int iExp = 0;
        int iJam = 0;
        int iItem = 0;
        for (int iUIID = 37; iUIID <= 46; iUIID++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(iUIID);
        }
        if (bShow) {
            int iCounting = 0;
            if (AppDelegate.sharedAppDelegate().g_GI.iAJMemberQQ > 0) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 0);
                // The bonuses add up across memberships: QQ gives exp 10, jam 15, item 3; Super
                // and BlueVIP each give exp 5, jam 10, item 2.
                iExp = 0 + 10;
                iJam = 0 + 15;
                iItem = 0 + 3;
                iCounting = 0 + 1;
            }
            if (AppDelegate.sharedAppDelegate().g_GI.iAJMemberSuper > 0) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(39, 0);
                iExp += 5;
                iJam += 10;
                iItem += 2;
                // Icons are laid out left to right, 41 px apart, starting at x 240. Super alone
                // sits at 240; after QQ it sits at 281.
                iItemPosX = (iCounting * 41) + 240;
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(39, iItemPosX, 160.0f);
                iCounting++;
            }
            if (AppDelegate.sharedAppDelegate().g_GI.iAJMemberBlueVIP > 0) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 0);
                iExp += 5;
                iJam += 10;
                iItem += 2;
                iItemPosX = (iCounting * 41) + 240;
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(40, iItemPosX, 160.0f);
                int i = iCounting + 1;
            }
            // Only the listed sums change any item. With Super and BlueVIP only, exp 10 gives item
            // 41 state 1, jam 20 gives item 43 state 2, and item 4 gives item 45 state 2. A sum of
            // 0 changes nothing.
            switch (iExp) {
                case 5:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 0);
                    break;
                case 10:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 1);
                    break;
                case 15:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 2);
                    break;
                case 20:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(42, 0);
                    break;
                default:
                    break;
            }
            switch (iJam) {
                case 10:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 0);
                    break;
                case 15:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 1);
                    break;
                case 20:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 2);
                    break;
                case 25:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 0);
                    break;
                // Jam 35 is reached only with all three memberships: 15 + 10 + 10.
                case 35:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 1);
                    break;
                default:
                    break;
            }
            switch (iItem) {
                case 2:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 0);
                    return;
                case 3:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 1);
                    return;
                case 4:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 2);
                    return;
                case 5:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 0);
                    return;
                case 7:
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 1);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The flag is stored before branching. m_pLabelForAchieve must hold at least 6 labels. The
     * sound plays only when showing.
     */
    protected void ShowAchieveMsg(boolean bShow) {
        int i;
        this.m_bShowAchieveMsg = bShow;
        if (this.m_bShowAchieveMsg) {
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
            for (i = 156; i <= 157; i++) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);
            }
            for (i = 0; i < 6; i++) {
                this.m_pLabelForAchieve[i].setVisible(true);
            }
            return;
        }
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
        for (i = 156; i <= 157; i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
        }
        for (i = 0; i < 6; i++) {
            this.m_pLabelForAchieve[i].setVisible(false);
        }
    }

    /**
     * Works only once m_SpData[0] is set, and then touches all four sprites. When bShow is true,
     * an iIcon outside 0..40 changes nothing.
     */
    protected void ShowAchieveDisp(boolean bShow, int iIcon) {
        if (this.m_SpData[0] != null) {
            int i;
            if (!bShow) {
                for (i = 0; i <= 3; i++) {
                    this.m_SpData[i].setVisible(false);
                }
            } else if (iIcon >= 0 && iIcon < 41) {
                // Removes the previous icon sprite with cleanup before creating its replacement,
                // so the layer holds a single icon.
                removeChild(this.m_SpData[2], true);
                // The frame name pads the icon to three digits: 7 gives
                // "ingame_achieve_icon_007.png".
                this.m_SpData[2] = RscToSpriteFromFrame2("ingame_archievements.png", String.format("ingame_achieve_icon_%03d.png", new Object[]{Integer.valueOf(iIcon)}), 428, ((int) AppDelegate.sharedAppDelegate().g_GI.fScreenH) - 56, ((int) AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 12);
                for (i = 0; i <= 3; i++) {
                    this.m_SpData[i].setVisible(true);
                }
            }
        }
    }

    /**
     * Does nothing until m_SpData[0] exists.
     */
    protected void AchieveDispProc(float fDelta) {
        if (this.m_SpData[0] != null) {
            // With layer 5 and a kind of 41 or more, the display is hidden and the kind is
            // cleared. That value lies outside the 0..40 icon range that ShowAchieveDisp accepts.
            if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer != 5 || AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind < 41) {
                int iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
                if (iMax > 0) {
                    if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 5 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0) {
                        ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
                        // Consumes the request so the icon sprite is rebuilt only once per
                        // request.
                        AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
                    }
                    // One full rotation takes 5 s. Subtracting the period instead of zeroing it
                    // keeps the overshoot. The subtraction runs once per frame.
                    float fTime = 5.0f;
                    this.m_fTimeForAchieveDisp += fDelta;
                    if (this.m_fTimeForAchieveDisp >= fTime) {
                        this.m_fTimeForAchieveDisp -= fTime;
                    }
                    // At 1.25 s, fVal = 1.25 * 360 / 5 = 90. Sprite 0 is then at 90 degrees and
                    // sprite 1 at 270, so the two turn in opposite directions.
                    float fVal = (this.m_fTimeForAchieveDisp * 360.0f) / fTime;
                    fVal += 360.0f;
                    if (fVal >= 360.0f) {
                        fVal -= 360.0f;
                    }
                    this.m_SpData[0].setRotation(fVal);
                    this.m_SpData[1].setRotation(360.0f - fVal);
                    return;
                }
                return;
            }
            ShowAchieveDisp(false, 0);
            AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
        } else {
            return;
        }
    }

    /**
     * Repeats every 0.5 s, sliding items left by 0 to 8 px. At 0.25 s the offset is 8 * 0.25 / 0.5
     * = 4, giving x 236. The frame that ends a cycle resets the tick, drops the overshoot and uses
     * offset 0.
     */
    protected void TutorialNextProc(float fDelta) {
        float fTime = 0.5f;
        this.m_fTutorialNextTick += fDelta;
        float fMaxItemPosEnd = 0.0f;
        if (this.m_fTutorialNextTick >= fTime) {
            this.m_fTutorialNextTick = 0.0f;
        } else {
            fMaxItemPosEnd = (8.0f * this.m_fTutorialNextTick) / fTime;
        }
        for (int i = 0; i < 18; i++) {
            int iUIIDTarget;
            switch (i) {
                case 0:
                    iUIIDTarget = 170;
                    break;
                case 1:
                    iUIIDTarget = 197;
                    break;
                case 2:
                    iUIIDTarget = 211;
                    break;
                case 3:
                    iUIIDTarget = 222;
                    break;
                case 4:
                    iUIIDTarget = 242;
                    break;
                case 5:
                    iUIIDTarget = 249;
                    break;
                case 6:
                    iUIIDTarget = 254;
                    break;
                case 7:
                    iUIIDTarget = 260;
                    break;
                case 8:
                    iUIIDTarget = 267;
                    break;
                case 9:
                    iUIIDTarget = 273;
                    break;
                case 10:
                    iUIIDTarget = 301;
                    break;
                case 11:
                    iUIIDTarget = 323;
                    break;
                case 12:
                    iUIIDTarget = 344;
                    break;
                case 13:
                    iUIIDTarget = 369;
                    break;
                case 14:
                    iUIIDTarget = 376;
                    break;
                case 15:
                    iUIIDTarget = 381;
                    break;
                case 16:
                    iUIIDTarget = 387;
                    break;
                default:
                    // Reached only for i = 17.
                    iUIIDTarget = 394;
                    break;
            }

            int iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(iUIIDTarget);
            // Only items in state 0 are moved.
            if (iState == 0) {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(iUIIDTarget, 240.0f - fMaxItemPosEnd, 160.0f);
            }
        }
    }

    protected void LoadMainString() {
        String szName = "";
        // The flag is set whether or not the name lookup succeeds.
        this.m_bNeedLoadString = true;
        if (AppDelegate.sharedAppDelegate().GetStringDBNameANSI(5, 1, szName)) {
            AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, AppDelegate.sharedAppDelegate().GetString_DBNameANSI(5, 1));
        }
    }
}
