package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfoT;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class MainMenuLayer extends MLayerBase {
    private static final int _MAIN_ICONREGION_CNT									= 4;

	protected CCLabel																m_lbVersion;
    CCSprite                                                                        []m_SpData                                          = new CCSprite                          [_MAIN_ICONREGION_CNT];
    protected int                                                                   []m_iSlotSlideMode                                  = new int                               [3];
    protected CCLabelAtlas                                                          []m_pLabelLevel                                     = new CCLabelAtlas                      [3];
    protected CCLabelAtlas                                                          []m_pLabelStar                                      = new CCLabelAtlas                      [3];
    protected CCLabelAtlas                                                          []m_pLabelGold                                      = new CCLabelAtlas                      [3];
    protected CCLabelAtlas                                                          []m_pLabelTime                                      = new CCLabelAtlas                      [3];
    protected CCLabelAtlas                                                          []m_pLabelMin                                       = new CCLabelAtlas                      [3];
    protected CCLabelAtlas                                                          []m_pLabelSec                                       = new CCLabelAtlas                      [3];
    protected CCLabel                                                               []m_pLabelForAchieve;
    protected CCLabel                                                               []m_lbWhatsNew;

    protected CCLabel                                                               []m_lbHelpMenuPala;
    protected CCLabel                                                               []m_lbHelpMenuDark;
    protected VEC2                                                                  []m_v2HelpMenuPalaPos;
    protected VEC2                                                                  []m_v2HelpMenuDarkPos;
    protected CCLabel                                                               []m_lbDarkLock;

    protected CCLabel                                                               []m_pLabelForMsgBox;
    protected CCLabel                                                               []m_lbMsgboxText;

    protected CCLabel 																[]m_pLabelForMainMenuMsgBox;

    protected String																[]m_pstrNoticeTitle;
    protected String																[]m_pstrNotice;

    protected boolean                                                               m_bShowMsgboxExit;
    protected boolean                                                               m_bShowWhatsNew;
    protected int                                                                   m_iSlideMode;
    protected int                                                                   m_iSlideModeForOption;
    protected int                                                                   m_iSlideModeForOT;
    protected int                                                                   m_iSlideModeForGMode;
    protected float                                                                 m_fTickSlideForGMode;
    protected int                                                                   m_iCharIDBack;
    protected int                                                                   m_iCharIDGalrovio;
    protected int                                                                   m_iCharIDDarkdog;
    protected int                                                                   m_iCharIDBanner;
    protected int                                                                   m_iCharIDBannerSave;
    protected int                                                                   m_iReservedDelSlot;
    protected int                                                                   m_iReservedStartSlot;
    protected int                                                                   m_iReservedDfct;

    protected void CheckAfterInit(){
        int lc_i;
        DBInfoT lc_pDIT;
        //---# Set HelpMenu #---//
        for(lc_i = 0; lc_i < 5; lc_i++){
            // Galrovio
            lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i+0);
            String lc_pStrHM,lc_pStrHM2;
            if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null){
                lc_pStrHM = String.format("%s",lc_pDIT.m_pStrDesc01);
            }else{
                lc_pStrHM = String.format(" ");
            }
            if(lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null){
                lc_pStrHM2 = String.format("%s",lc_pDIT.m_pStrDesc02);
            }else{
                lc_pStrHM2 = String.format(" ");
            }
            // Each row fills two labels, at lc_i*2 and lc_i*2+1, so both help label arrays need 10
            // entries. A missing row or description shows a single space.
            m_lbHelpMenuPala[lc_i*2+0].setString(lc_pStrHM);
            m_lbHelpMenuPala[lc_i*2+1].setString(lc_pStrHM2);
            if(lc_pDIT != null){
                m_v2HelpMenuPalaPos[lc_i*2+0].x = lc_pDIT.m_iVal01;
                m_v2HelpMenuPalaPos[lc_i*2+0].y = lc_pDIT.m_iVal02;

                // The second line shares x and sits m_iVal03 lower in y. For example, values 100,
                // 200 and 30 give (100, 200) and (100, 230).
                m_v2HelpMenuPalaPos[lc_i*2+1].x = lc_pDIT.m_iVal01;
                m_v2HelpMenuPalaPos[lc_i*2+1].y = lc_pDIT.m_iVal02+lc_pDIT.m_iVal03;
            }else{
                // Without a row, both positions fall back to the origin so no stale coordinates
                // remain from an earlier call.
                m_v2HelpMenuPalaPos[lc_i*2+0].x = 0.0f;
                m_v2HelpMenuPalaPos[lc_i*2+0].y = 0.0f;

                m_v2HelpMenuPalaPos[lc_i*2+1].x = 0.0f;
                m_v2HelpMenuPalaPos[lc_i*2+1].y = 0.0f;
            }

            // Darkdog
            lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i+5);
            if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null){
                lc_pStrHM = String.format("%s",lc_pDIT.m_pStrDesc01);
            }else{
                lc_pStrHM = String.format(" ");
            }
            if(lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null){
                lc_pStrHM2 = String.format("%s",lc_pDIT.m_pStrDesc02);
            }else{
                lc_pStrHM2 = String.format(" ");
            }
            m_lbHelpMenuDark[lc_i*2+0].setString(lc_pStrHM);
            m_lbHelpMenuDark[lc_i*2+1].setString(lc_pStrHM2);
            if(lc_pDIT != null){
                m_v2HelpMenuDarkPos[lc_i*2+0].x = lc_pDIT.m_iVal01;
                m_v2HelpMenuDarkPos[lc_i*2+0].y = lc_pDIT.m_iVal02;

                m_v2HelpMenuDarkPos[lc_i*2+1].x = lc_pDIT.m_iVal01;
                m_v2HelpMenuDarkPos[lc_i*2+1].y = lc_pDIT.m_iVal02+lc_pDIT.m_iVal03;
            }else{
                m_v2HelpMenuDarkPos[lc_i*2+0].x = 0.0f;
                m_v2HelpMenuDarkPos[lc_i*2+0].y = 0.0f;

                m_v2HelpMenuDarkPos[lc_i*2+1].x = 0.0f;
                m_v2HelpMenuDarkPos[lc_i*2+1].y = 0.0f;
            }
        }
        //---# Set DarkLock #---//
        lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(10);
        // Seven dark lock lines map in order to m_pStrDesc01 through m_pStrDesc07 of the same row.
        for(lc_i = 0; lc_i < 7; lc_i++){
            String lc_pStrDL = String.format(" ");
            switch(lc_i){
                case 0 : {
                    if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)
                        lc_pStrDL = String.format("%s", lc_pDIT.m_pStrDesc01);
                    break;
                }
                case 1 : {
                    if(lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)
                        lc_pStrDL = String.format("%s", lc_pDIT.m_pStrDesc02);
                    break;
                }
                case 2 : {
                    if(lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)
                        lc_pStrDL = String.format("%s", lc_pDIT.m_pStrDesc03);
                    break;
                }
                case 3 : {
                    if(lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null)
                        lc_pStrDL = String.format("%s", lc_pDIT.m_pStrDesc04);
                    break;
                }
                case 4 : {
                    if(lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null)
                        lc_pStrDL = String.format("%s", lc_pDIT.m_pStrDesc05);
                    break;
                }
                case 5 : {
                    if(lc_pDIT != null && lc_pDIT.m_pStrDesc06 != null)
                        lc_pStrDL = String.format("%s", lc_pDIT.m_pStrDesc06);
                    break;
                }
                case 6 : {
                    if(lc_pDIT != null && lc_pDIT.m_pStrDesc07 != null)
                        lc_pStrDL = String.format("%s", lc_pDIT.m_pStrDesc07);
                    break;
                }
            }// End switch(lc_i)
            m_lbDarkLock[lc_i].setString(lc_pStrDL);
            // The text and black colour are set even when the row is missing. Only the position is
            // skipped then.
            m_lbDarkLock[lc_i].setColor(ccColor3B.ccc3(0, 0, 0));
            if(lc_pDIT != null){
                // Line lc_i is measured down from the top of the screen, m_iVal03 apart. For
                // example, fScreenH 320, m_iVal02 50, m_iVal03 20 and lc_i 3 give y = 320 - 110 =
                // 210.
                m_lbDarkLock[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03*lc_i)));
            }
        }
        // The lines are filled and placed here but stay hidden until ShowDarkLockMsg shows them.
        ShowDarkLockMsg(false);
        //---# Set Banner Mode #---//
        if(AppDelegate.sharedAppDelegate().g_GI.iBannerMode > 0 && !"".equals(AppDelegate.sharedAppDelegate().g_GI.szBannerLink)){
            // Any positive banner mode becomes 5, but only when a banner link is set. A mode of
            // zero or less is left as it is.
            AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 5;
        }
    }

    @Override
    protected void deallocForce() {
        // The base teardown runs before this layer's own cleanup.
        super.deallocForce();
        int lc_i;

        //---# Remove Force #---//
        //---# Remove Char, Obj #---//
        int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        // The count is read once before the loop. ReserveRemove only marks entries, and
        // RemoveProcess below carries the removals out after both lists and the object list have
        // been walked.
        for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
            CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        }
        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
            CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        }
        lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
        for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
            ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
            AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
        }
        AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
        AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
        // Reset the tracked character IDs to -1 so no ID outlives the characters removed above.
        m_iCharIDBack = -1;
        m_iCharIDGalrovio = -1;
        m_iCharIDDarkdog = -1;
        m_iCharIDBanner = -1;
        m_iCharIDBannerSave = -1;
        // The four message box texts may be absent, so each is checked. The six main menu message
        // box labels below are not checked and must all exist.
        for (lc_i = 0; lc_i < 4; lc_i++) {
            if(m_lbMsgboxText[lc_i] != null){
                removeChild(m_lbMsgboxText[lc_i], true);
                // For these labels the texture loader is released after the label leaves the
                // layer.
                if(m_lbMsgboxText[lc_i].getTexture() != null)
                    m_lbMsgboxText[lc_i].getTexture().removeLoaderForce();
                m_lbMsgboxText[lc_i] = null;
            }
        }
        for (lc_i = 0; lc_i < 6; lc_i++) {
            removeChild(m_pLabelForMainMenuMsgBox[lc_i], true);
            if(m_pLabelForMainMenuMsgBox[lc_i].getTexture() != null)
                m_pLabelForMainMenuMsgBox[lc_i].getTexture().removeLoaderForce();
            m_pLabelForMainMenuMsgBox[lc_i] = null;
        }
        //---# Remove Reserved Infos #---//
        AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
        AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
        AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
        //---# Remove Layer Components #---//

        for(lc_i = 0; lc_i<_MAIN_ICONREGION_CNT; lc_i++){
            // Only filled icon slots are removed. The slots keep their references.
            if(m_SpData[lc_i] != null) {
                removeChild(m_SpData[lc_i], true);
            }
        }

        // Ten labels per side match the two lines for each of the five help rows set in
        // CheckAfterInit.
        for (lc_i = 0; lc_i < 10; lc_i++){
            removeChild(m_lbHelpMenuPala[lc_i], true);
            m_lbHelpMenuPala[lc_i] = null;
            removeChild(m_lbHelpMenuDark[lc_i], true);
            m_lbHelpMenuDark[lc_i] = null;
        }

        for(lc_i = 0; lc_i < 7; lc_i++){
            removeChild(m_lbDarkLock[lc_i], true);
            m_lbDarkLock[lc_i] = null;
        }

        //---# Remove Member Variables #---//
        removeChild(m_lbVersion, true);
        // The version label is not null-checked and must exist at this point.
        if(m_lbVersion.getTexture() != null)
            m_lbVersion.getTexture().removeLoaderForce();
        m_lbVersion = null;

        // The six whats-new labels, six achievement labels and six message box labels are removed
        // without null checks.
        for(lc_i = 0;lc_i < 6; lc_i++) {
            removeChild(m_lbWhatsNew[lc_i], true);
            if (m_lbWhatsNew[lc_i].getTexture() != null)
                m_lbWhatsNew[lc_i].getTexture().removeLoaderForce();
            m_lbWhatsNew[lc_i] = null;
        }

        for (lc_i = 0; lc_i < 6; lc_i++) {
            removeChild(m_pLabelForAchieve[lc_i], true);
            m_pLabelForAchieve[lc_i] = null;
        }
        // The three save slots each have optional level, star, gold and time labels, so each one
        // is checked before removal.
        for(lc_i = 0; lc_i < 3; lc_i++) {
            if (m_pLabelLevel[lc_i] != null) {
                removeChild(m_pLabelLevel[lc_i], true); // Info - Level
                m_pLabelLevel[lc_i] = null;
            }
            if (m_pLabelStar[lc_i] != null) {
                removeChild(m_pLabelStar[lc_i], true); // Info - Star
                m_pLabelStar[lc_i] = null;
            }
            if (m_pLabelGold[lc_i] != null) {
                removeChild(m_pLabelGold[lc_i], true); // Info - Gold
                m_pLabelGold[lc_i] = null;
            }
            if (m_pLabelTime[lc_i] != null) {
                removeChild(m_pLabelTime[lc_i], true); // Info - Time
                m_pLabelTime[lc_i] = null;
            }
            if (m_pLabelMin[lc_i] != null) {
                removeChild(m_pLabelMin[lc_i], true); // Info - Time Min
                m_pLabelMin[lc_i] = null;
            }
            if (m_pLabelSec[lc_i] != null) {
                removeChild(m_pLabelSec[lc_i], true); // Info - Time Sec
                m_pLabelSec[lc_i] = null;
            }
        }

        for(lc_i = 0; lc_i < 6; lc_i++){
            removeChild(m_pLabelForMsgBox[lc_i], true);
            m_pLabelForMsgBox[lc_i] = null;
        }

        for(lc_i = 0; lc_i < 6; lc_i++){
            if(m_pstrNoticeTitle[lc_i] != "")
                m_pstrNoticeTitle[lc_i] = null;
            if(m_pstrNotice[lc_i] != "")
                m_pstrNotice[lc_i] = null;
        }

        //---# Remove Parse Info #---//
        AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
    }

    protected void dealloc(){

    }

    @Override
    protected boolean onMyHardKeyPressed(){
        boolean lc_bMatching = false;
        //---# Handle Back Key #---//
        if(m_iReservedDelSlot < 0){
            // A reserved difficulty choice is answered first, through UI event 149.
            if(m_iReservedDfct >= 0){
                TouchEndUIProc(149);
                lc_bMatching = true;
            }else{
                if(m_iSlideModeForGMode == 2){
                    // Game mode panel at slide mode 2 moves to mode 3 with its timer restarted,
                    // and the related UI states and overlays are reset.
                    m_iSlideModeForGMode = 3;
                    m_fTickSlideForGMode = 0.0f;

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
                    // State 402 takes 0 when iUseHD is 2 or more, and 1 otherwise.
                    if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2){
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
                    }else{
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
                    }
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
                    ShowDarkLockMsg(false);
                    ShowUserGrade(false);
                    LinePlayHelpShow(false);
                    lc_bMatching = true;
                }else{
                    if(m_iSlideMode == 2){
                        //---# Check other slide #---//
                        int lc_iSlot = -1;
                        // Only the first slot at slide mode 2 is moved to mode 3, and any reserved
                        // start slot is cleared. Event 73 fires only when no slot is at mode 2.
                        for(int lc_i = 0; lc_i < 3; lc_i++){
                            if(m_iSlotSlideMode[lc_i] == 2){
                                lc_iSlot = lc_i;
                                break;
                            }
                        }
                        //---# Set State #---//
                        if(lc_iSlot >= 0){
                            m_iReservedStartSlot = -1;
                            m_iSlotSlideMode[lc_iSlot] = 3;
                        }else{
                            TouchEndUIProc(73);
                        }
                        lc_bMatching = true;
                    }else{
                        if(m_bShowWhatsNew){
                            TouchEndUIProc(155);
                            lc_bMatching = true;
                        }else if(m_iSlideModeForOption == 2){
                            // With options at mode 2, the key is reported handled for every OT
                            // mode, but an event fires only for OT modes 2 and 0.
                            if(m_iSlideModeForOT == 2){
                                TouchEndUIProc(125);
                            }else if(m_iSlideModeForOT == 0){
                                TouchEndUIProc(89);
                            }
                            lc_bMatching = true;
                        }else{
                            // The exit box is raised only once. Pressing again while it shows
                            // returns false.
                            if(!m_bShowMsgboxExit){
                                //---# Show exit message box #---//
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
                                m_lbMsgboxText[0].setVisible(true);
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
                                m_bShowMsgboxExit = true;
                                lc_bMatching = true;
                            }
                        }
                    }
                }
            }
        }
        return lc_bMatching;
    }

}
