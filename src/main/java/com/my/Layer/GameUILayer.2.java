package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.AniInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

/**
 * Builds the in-game HUD for the current play mode and hero in one pass. It needs AppDelegate's
 * g_GI, m_pGameManager, m_pUIManager, m_pAniManager, m_pStageManager and m_pItemManager to be
 * ready before it runs, because it reads all of them here. m_iGamePlayKind picks the layout: 7 is
 * PigDash, 1 is Destiny, 3 and 6 are Tower and Dungeon, 2 is the wagon escort, 5 is the
 * wave/ranking mode, and any other value gets the HP-info layout. hkHeroKind 0 is Galrovio and
 * every other value is Darkdog.
 */
public class GameUILayer extends MLayerBase {
    /**
     * Sprite slots by index: 0-2 equipment icons, 3-5 their grey copies, 6-8 their grades; 9-13
     * icons and 14-18 their grades; 19-23 resource gauges; 24 and 26 mode bars; 25 next-stage EXP;
     * 27-53 Destiny boards, or 27-29 in Tower/Dungeon; 54-56 option backdrop and level-up; 57-60
     * achievement popup. This constructor never fills 61-72, and it fills several other slots only
     * in some modes. Code that reads this array must expect null in any slot the current mode
     * skips.
     */
    protected CCSprite[] m_SpData = new CCSprite[73];

    // 스테이지 SVV 웨이브 값 표시
    protected CCLabelAtlas m_pLabelSVVWave;

    /**
     * The constructor only clears these four labels and never creates them.
     */
    protected CCLabel[] m_lbMsgboxText = new CCLabel[4];

    // 던전 이벤트 창
    protected CCLabel[] m_lbDDEventSay = new CCLabel[5];

    /**
     * Like the event and message labels, these five are only cleared here.
     */
    protected CCLabel[] m_lbTutPlaySay = new CCLabel[5];

    protected GameUILayer() {
        isTouchEnabled_ = true;

        // Every slot and label starts null, and only the branch for the current mode fills its own
        // slots.
        int lc_i;
        for (lc_i = 0; lc_i < 73; lc_i++) {
            m_SpData[lc_i] = null;
        }
        m_pLabelSVVWave = null;
        for (lc_i = 0; lc_i < 5; lc_i++) {
            m_lbDDEventSay[lc_i] = null;
        }
        for (lc_i = 0; lc_i < 5; lc_i++) {
            m_lbTutPlaySay[lc_i] = null;
        }
        for (lc_i = 0; lc_i < 4; lc_i++) {
            m_lbMsgboxText[lc_i] = null;
        }

        // Sprite frames have to be in the shared cache before any sprite below is built from a
        // frame name. For that reason, each plist load comes before the first sprite that uses it.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "btn_exit.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "btn_pause.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "btn_timespeed.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "enemybase.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "get_ready.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "result.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "game_option.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "ui_game_info.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "ui_level_up.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "eff_normal_01.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "btn_posting.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "ui_quest.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "option_msg_01.plist", 0, 2);

        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            // Galrovio
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "btn_unit.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "item_s.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "costume_galrovio_s.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "ui_quest_icon_galrovio.plist");
        } else {
            // Darkdog
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "btn_totem.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "item_2_s.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "costume_darkdog_s.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "ui_quest_icon_darkdog.plist");
        }

        // The level-up plists always carry a language suffix from GetLangStrForImg. The select-one
        // message further down skips the suffix when iLanguageKind is 1.
        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            String lc_pStrPL = String.format("ui_level_up_%s.plist",
                    AppDelegate.sharedAppDelegate().GetLangStrForImg(
                            AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    lc_pStrPL);

            // Galrovio
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "ui_level_up_galrovio.plist");
        } else {
            // Darkdog
            String lc_pStrPL = String
                    .format(
                            "ui_level_up_darkdog_%s.plist",
                            AppDelegate
                                    .sharedAppDelegate()
                                    .GetLangStrForImg(
                                            AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    lc_pStrPL);

            // Darkdog
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "ui_level_up_darkdog.plist");
        }

        // Tower (3) and Dungeon (6) move the summon buttons, cooldown gauges and locks down by 55.
        // The resource gauges further down subtract another 3 from this value. Other modes use 0.
        int lc_iUIPlusY = 0;
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
                || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
            lc_iUIPlusY = 55;
        }

        // PigDash (mode 7) builds only its own controls here. It skips the summon buttons,
        // cooldown gauges and locks, so IDs 12 to 38 are never added in that mode.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7) {
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                        "destiny_mode.plist");

                // Destiny Mode 초기화
                DestinyInit();

                // 배경
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0,
                        240.0f, 160.0f,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_destiny_board.png",
                        "", "", this);

                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0,
                        240.0f, 160.0f,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "ui_nyam_char.png",
                        "", "", this);

                // The pointer is shown at half size, and the negative Y scale flips it vertically.
                // With the anchor at (0.5, 1) the flip turns about its top edge.
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 0,
                        172.0f, -2.0f,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4, "pointer_0000.png",
                        "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager
                        .SetAnchorPointUpByID(31, CGPoint.ccp(0.5f, 1.0f));
                AppDelegate.sharedAppDelegate().m_pUIManager
                        .SetScaleXUpByID(31, 0.5f);
                AppDelegate.sharedAppDelegate().m_pUIManager
                        .SetScaleYUpByID(31, -0.5f);
                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager
                        .GetUIInfoByID(31);
                AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager
                        .GetAniInfo(543);
                // If animation 543 is missing, the pointer still appears but shows a still frame,
                // because no action is run on it.
                if (pAI != null) {
                    lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate
                            .action(pAI.m_pAnimation, false)));
                }

                // 최상위 윗판
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 0,
                        240.0f, 160.0f,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                        "d_mode_top_back.png", "", "", this);

                // 윗판
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 0,
                        240.0f, 160.0f,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2, "d_mode_top.png",
                        "", "", this);

                // 제작창
                String lc_pnsDestinyMode = "destiny_mode.png";
                // Each of the 9 Destiny slots gets three hidden placeholder sprites: IDs 27-35,
                // 36-44 and 45-53. The last one ends at 8+45 = 53, which is why the array needs at
                // least 54 slots for this mode.
                for (lc_i = 0; lc_i < 9; lc_i++) {
                    int lc_iSpID = lc_i + 27;
                    int lc_iSpIDItem = lc_i + 36;
                    int lc_iSpIDGrade = lc_i + 45;

                    m_SpData[lc_iSpID] = RscToSpriteFromFrame1(
                            lc_pnsDestinyMode,
                            "unit_01_board.png",
                            0,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                    m_SpData[lc_iSpID].setVisible(false);

                    m_SpData[lc_iSpIDItem] = RscToSpriteFromFrame1(
                            lc_pnsDestinyMode,
                            "unit_01_board.png",
                            0,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                    m_SpData[lc_iSpIDItem].setVisible(false);

                    m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame1(
                            lc_pnsDestinyMode,
                            "unit_01_board.png",
                            0,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                    m_SpData[lc_iSpIDGrade].setVisible(false);
                }

                // In Destiny, slot 26 is anchored top-left like the bars in the other modes. Slot
                // 24 is never set in this mode.
                m_SpData[26] = RscToSpriteA3(
                        "test01.png", 60, 0, 134, 6, 173,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                m_SpData[26].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
            } else {
                // Modes 3 and 6 go to the tower/dungeon branch. Every other mode except 1 and 7
                // gets the dashboard and the hero skill buttons.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3
                        && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) {
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                            "ui_gameplay.plist");

                    // 대쉬보드창
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0,
                            240.0f, 160.0f,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "ui_game_dashboard.png", "", "", this);

                    // Fist btn
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 1,
                            240.0f, 160.0f,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_fist_up.png", "btn_fist_down.png",
                            "btn_fist_disable.png", this);
                    // Heal btn
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 1,
                            240.0f, 160.0f,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_heal_up.png", "btn_heal_down.png",
                            "btn_heal_disable.png", this);
                    // Turn Undead btn
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 1,
                            240.0f, 160.0f,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_turnundead_up.png", "btn_turnundead_down.png",
                            "btn_turnundead_disable.png", this);

                    // 화살표 UI
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 1,
                            240.0f, 160.0f,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_left_up.png", "btn_left_down.png", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 1,
                            240.0f, 160.0f,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_right_up.png", "btn_right_down.png", "", this);

                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0,
                            240.0f, 160.0f,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3, "ui_macebtn_case.png", "",
                            "", this);

                    // Mode 5 never creates pointer 45. The later scaling of ID 45 happens only in
                    // the wagon branch and the HP-info branch, which both pass this check.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0,
                                172.0f, -2.0f,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
                                "pointer_0000.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager
                                .SetAnchorPointUpByID(45,
                                        CGPoint.ccp(0.5f, 1.0f));
                        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
                        AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(543);
                        if (pAI != null) {
                            lc_pUI.m_pSpUp.runAction(CCRepeatForever
                                    .action(CCAnimate.action(
                                            pAI.m_pAnimation, false)));
                        }
                    }

                    // The wagon and PigDash modes both draw from ui_wagon.plist. Each branch loads
                    // that plist itself before it uses the frames.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
                        // 마차 호위전
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                                "ui_wagon.plist");
                        AppDelegate.sharedAppDelegate().m_pUIManager
                                .SetScaleXUpByID(45, 0.5f);
                        AppDelegate.sharedAppDelegate().m_pUIManager
                                .SetScaleYUpByID(45, -0.5f);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0,
                                240.0f, 160.0f,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_wagon_back.png",
                                "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0,
                                240.0f, 160.0f,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2, "ui_wagon.png",
                                "", "", this);
                        // Galrovio and Darkdog differ here in the pointer image, the pointer x (213
                        // or 235) and the numbers passed for the bar and flag. The wagon plist
                        // above is loaded for both heroes.
                        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0,
                                    240.0f, 160.0f,
                                    AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3.0f,
                                    "wagon_pointer.png", "", "", this);
                            AppDelegate.sharedAppDelegate().m_pUIManager
                                    .SetScaleUpByID(46, 1.0f);
                            float fX = 213.0f;
                            AppDelegate.sharedAppDelegate().m_pUIManager
                                    .SetPosByID(46, fX, 160.0f);
                            m_SpData[26] = RscToSpriteA3(
                                    "test01.png", 60, 0, 134, 6, 173,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                            m_SpData[26].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
                            // The negative scale mirrors the bar so that it extends leftward from
                            // its top-left anchor. At 0.01 magnitude it starts almost empty.
                            m_SpData[26].setScaleX(-0.01f);
                            m_SpData[24] = RscToSpriteFromFrame1(
                                    "ui_wagon.png",
                                    "ui_wagon_flag.png",
                                    315,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2);
                        } else {
                            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0,
                                    240.0f, 160.0f,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
                                    "woodhorse_pointer.png", "", "", this);
                            float fX = 235.0f;
                            AppDelegate.sharedAppDelegate().m_pUIManager
                                    .SetPosByID(46, fX, 160.0f);
                            m_SpData[26] = RscToSpriteA3(
                                    "test01.png", 60, 0, 134, 6, 307,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                            m_SpData[26].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
                            m_SpData[26].setScaleX(-0.01f);
                            m_SpData[24] = RscToSpriteFromFrame1(
                                    "ui_wagon.png",
                                    "ui_wagon_flag.png",
                                    188,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9,
                                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2);
                        }
                    } else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                                "ui_ingame_ranking.plist");

                        // 웨이브 Wave
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(247, 0,
                                240.0f, 160.0f,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12,
                                "getready_txt_wave.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager
                                .ChangeStateByID(247, 2);

                        // 웨이브 숫자
                        m_pLabelSVVWave = CCLabelAtlas.label(
                                "0", "num_blue_21x22.png",
                                42, 44, '.');
                        addChild(m_pLabelSVVWave,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH
                                        + 12);
                        // This sets 21x22, which differs from the 42x44 atlas cell given above.
                        // Keep it in step with num_blue_21x22.png if either one changes.
                        m_pLabelSVVWave.SetCustomSize(21, 22);
                        m_pLabelSVVWave.setPosition(CGPoint.ccp(
                                296.0f,
                                AppDelegate.sharedAppDelegate().g_GI.fScreenH - 80.0f));
                        m_pLabelSVVWave
                                .setAnchorPoint(CGPoint.ccp(
                                        0.5f, 0.0f));
                        m_pLabelSVVWave.setScale(1.3f);
                        m_pLabelSVVWave.setVisible(false);
                    } else {
                        // The HP-info layout shows pointer 45 at a uniform half scale, without the
                        // vertical flip used in the wagon mode.
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(45, 0.5f);

                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0,
                                240.0f, 160.0f,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_hp_info_back.png",
                                "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0,
                                240.0f, 160.0f,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2, "ui_hp_info_layout.png",
                                "", "", this);

                        m_SpData[24] = RscToSpriteA3("test01.png", 0, 12, 56, 8, 229, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 6, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                        m_SpData[26] = RscToSpriteA3("test01.png", 0, 21, 56, 8, 251, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 6, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);

                        // The right bar is anchored on its right edge and the left bar on its left
                        // edge. Each keeps that edge fixed when its X scale changes.
                        m_SpData[24].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
                        m_SpData[26].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
                    }
                } else {
                    // Tower Mode / Dungeon Defence
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                            "ui_tower_mode.plist");

                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
                        TowerInit();
                    } else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                        DungeonInit();
                    }

                    // UI Back
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0,
                            240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "ui_tower_board.png", "", "", this);

                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 1,
                                240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "btn_tower_skill_01_up.png",
                                "btn_tower_skill_01_down.png",
                                "btn_tower_skill_01_disable.png", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 1,
                                240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "btn_tower_skill_02_up.png",
                                "btn_tower_skill_02_down.png",
                                "btn_tower_skill_02_disable.png", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 1,
                                240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "btn_tower_skill_03_up.png",
                                "btn_tower_skill_03_down.png",
                                "btn_tower_skill_03_disable.png", this);
                    }

                    // PP --------------------------------------------------------
                    String lc_pnsTowerMode = "ui_tower_mode.png";
                    String lc_pStrF;
                    // Language 1 uses the unsuffixed file name. Every other language appends its
                    // image-language suffix.
                    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
                        lc_pStrF = String.format("msg_select_one.png");
                    } else {
                        lc_pStrF = String
                                .format(
                                        "msg_select_one_%s.png",
                                        AppDelegate
                                                .sharedAppDelegate()
                                                .GetLangStrForImg(
                                                        AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                    }

                    m_SpData[27] = RscToSpriteFromFrame1(
                            lc_pnsTowerMode,
                            lc_pStrF,
                            240,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 35,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                    m_SpData[27].setVisible(false);
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
                        m_SpData[28] = RscToSpriteFromFrame1(
                                lc_pnsTowerMode,
                                "tower_gauge_back.png",
                                240,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                        m_SpData[29] = RscToSpriteFromFrame1(
                                lc_pnsTowerMode,
                                "tower_top.png", 240,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2);
                        // The tower bar is anchored top-left and starts at half width, so its
                        // scale grows to the right.
                        m_SpData[24] = RscToSpriteA3(
                                "test01.png", 68, 20, 160, 9, 160,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 5,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                        m_SpData[24].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
                        m_SpData[24].setScaleX(0.5f);
                    } else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                        // Dungeon puts its bar in slot 24 at full scale. Tower uses the same slot
                        // at half scale.
                        m_SpData[24] = RscToSpriteA3(
                                "test01.png", 60, 0, 134, 6, 165,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                        m_SpData[24].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
                        m_SpData[24].setScaleX(1.0f);

                        m_SpData[28] = RscToSpriteFromFrame1(
                                lc_pnsTowerMode,
                                "d_mode_top_01.png",
                                240,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 12,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

                        // Dungeon uses UI ID 7 for its pointer. PigDash uses ID 7 for its slide
                        // button, but the two modes never run together.
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0,
                                172.0f, -2.0f,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
                                "pointer_0000.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager
                                .SetAnchorPointUpByID(7,
                                        CGPoint.ccp(0.5f, 1.0f));
                        AppDelegate.sharedAppDelegate().m_pUIManager
                                .SetScaleXUpByID(7, 0.5f);
                        AppDelegate.sharedAppDelegate().m_pUIManager
                                .SetScaleYUpByID(7, -0.5f);
                        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(7);
                        AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(543);
                        if (pAI != null) {
                            lc_pUI.m_pSpUp.runAction(CCRepeatForever
                                    .action(CCAnimate.action(pAI.m_pAnimation,
                                            false)));
                        }
                    }
                }

                // UI Button ---- 소환몹들
                if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) { // Galrovio
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_00_up.png",
                            "btn_unit_00_down.png", "btn_unit_00_disable.png",
                            this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_01_up.png",
                            "btn_unit_01_down.png", "btn_unit_01_disable.png",
                            this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_02_up.png",
                            "btn_unit_02_down.png", "btn_unit_02_disable.png",
                            this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_03_up.png",
                            "btn_unit_03_down.png", "btn_unit_03_disable.png",
                            this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_04_up.png",
                            "btn_unit_04_down.png", "btn_unit_04_disable.png",
                            this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_05_up.png",
                            "btn_unit_05_down.png", "btn_unit_05_disable.png",
                            this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_06_up.png",
                            "btn_unit_06_down.png", "btn_unit_06_disable.png",
                            this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_07_up.png",
                            "btn_unit_07_down.png", "btn_unit_07_disable.png",
                            this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 1,
                            240.0f, lc_iUIPlusY + 160,
                            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_unit_08_up.png",
                            "btn_unit_08_down.png", "btn_unit_08_disable.png",
                            this);
                } else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                    // DungeonDefence
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_00_up.png",
                            "btn_totem_00_down.png", "btn_totem_00_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 1,
                            189.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_02_up.png",
                            "btn_totem_02_down.png", "btn_totem_02_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 1,
                            189.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_03_up.png",
                            "btn_totem_03_down.png", "btn_totem_03_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 1,
                            138.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_05_up.png",
                            "btn_totem_05_down.png", "btn_totem_05_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 1,
                            138.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_06_up.png",
                            "btn_totem_06_down.png", "btn_totem_06_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 1,
                            138.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_07_up.png",
                            "btn_totem_07_down.png", "btn_totem_07_disable.png", this);
                    // The dungeon buttons 13, 16 and 20 use a fixed y of 159 and do not get the
                    // +55 shift that the totem buttons in this branch get.
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 1,
                            240.0f, 159.0f,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_dungeon_00_up.png",
                            "btn_dungeon_00_down.png", "btn_dungeon_00_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 1,
                            240.0f, 159.0f,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_dungeon_01_up.png",
                            "btn_dungeon_01_down.png", "btn_dungeon_01_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 1,
                            240.0f, 159.0f,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_dungeon_02_up.png",
                            "btn_dungeon_02_down.png", "btn_dungeon_02_disable.png", this);
                } else {
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_00_up.png",
                            "btn_totem_00_down.png", "btn_totem_00_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_01_up.png",
                            "btn_totem_01_down.png", "btn_totem_01_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_02_up.png",
                            "btn_totem_02_down.png", "btn_totem_02_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_03_up.png",
                            "btn_totem_03_down.png", "btn_totem_03_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_04_up.png",
                            "btn_totem_04_down.png", "btn_totem_04_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_05_up.png",
                            "btn_totem_05_down.png", "btn_totem_05_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_06_up.png",
                            "btn_totem_06_down.png", "btn_totem_06_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_07_up.png",
                            "btn_totem_07_down.png", "btn_totem_07_disable.png", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 1,
                            240.0f, lc_iUIPlusY + 160,
                            AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                            "btn_totem_08_up.png",
                            "btn_totem_08_down.png", "btn_totem_08_disable.png", this);
                }

                // 소환 Btn CoolTime Img
                for (lc_i = 0; lc_i < 9L; lc_i++) {
                    // Cooldown gauges sit in 51-pixel columns starting at x 36: 36, 87, 138 ...
                    // 444 for slots 0 to 8. UI IDs 21 to 29 follow the slot index.
                    int lc_iX = (lc_i * 51) + 36;
                    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) { // Galrovio
                        // For Galrovio, slots 4 and 5 swap columns. Slot 4 moves from 240 to 291,
                        // and slot 5 moves from 291 to 240. The lock loop below does the same
                        // swap, so any change here must be made there as well.
                        if (lc_i == 4)
                            lc_iX += 51;
                        if (lc_i == 5)
                            lc_iX -= 51;

                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(
                                lc_i + 21, 0, lc_iX, lc_iUIPlusY + 238,
                                AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "cooltime_gauge_00.png", "", "", this);
                    } else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                        // 다크독 - 던전
                        switch (lc_i) {
                            case 2:
                                lc_iX -= 51;
                                break;
                            case 3:
                                lc_iX -= 51;
                                break;
                            case 5:
                                lc_iX -= 102;
                                break;
                            case 6:
                                lc_iX -= 102;
                                break;
                            case 7:
                                lc_iX -= 102;
                                break;
                            default:
                                break;
                        }

                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(
                                lc_i + 21, 0, lc_iX, lc_iUIPlusY + 238,
                                AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "cooltime_gauge_00.png", "", "", this);
                    } else {
                        lc_iX = (lc_i * 51) + 36;
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(
                                lc_i + 21, 0, lc_iX, lc_iUIPlusY + 238,
                                AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "cooltime_gauge_00.png", "", "", this);
                    }
                    AppDelegate.sharedAppDelegate().m_pUIManager
                            .ChangeStateByID(lc_i + 21, 2);
                }

                // 잠김 표시
                for (lc_i = 0; lc_i < 9L; lc_i++) {
                    // The lock overlays use the same 51-pixel step but start from the 240 base
                    // that the buttons use, giving 240, 291 ... 648. Their UI IDs are 30 to 38.
                    int lc_iX = (lc_i * 51) + 240;
                    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) { // Galrovio
                        if (lc_i == 4)
                            lc_iX += 51;
                        if (lc_i == 5)
                            lc_iX -= 51;

                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
                                lc_i + 30, 0, lc_iX, lc_iUIPlusY + 160,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "btn_unit_lock.png", "", "", this);
                    } else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                        // 다크독 - 던전
                        switch (lc_i) {
                            case 2:
                                lc_iX -= 51;
                                break;
                            case 3:
                                lc_iX -= 51;
                                break;
                            case 5:
                                lc_iX -= 102;
                                break;
                            case 6:
                                lc_iX -= 102;
                                break;
                            case 7:
                                lc_iX -= 102;
                                break;
                            default:
                                break;
                        }
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
                                lc_i + 30, 0, lc_iX, lc_iUIPlusY + 160,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "btn_totem_lock.png", "", "", this);
                    } else {
                        lc_iX = (lc_i * 51) + 240;
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
                                lc_i + 30, 0, lc_iX, lc_iUIPlusY + 160,
                                AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                                "btn_totem_lock.png", "", "", this);
                    }
                }
                // Call this only after gauges 21 to 29 and locks 30 to 38 exist, because every
                // branch above creates them first.
                UnitCreateEnable();

                // When gkGameKind is 2, lock 30 (slot 0) is put in state 2 and locks 31 to 38 in
                // state 0. This runs after UnitCreateEnable(), so these are the last states set on
                // those IDs during construction.
                if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
                    for (lc_i = 0; lc_i < 9L; lc_i++) {
                        if (lc_i == 0) {
                            AppDelegate.sharedAppDelegate().m_pUIManager
                                    .ChangeStateByID(lc_i + 30, 2);
                        } else {
                            AppDelegate.sharedAppDelegate().m_pUIManager
                                    .ChangeStateByID(lc_i + 30, 0);
                        }
                    }
                }
            }
        } else {
            // PigDash
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                    "ui_wagon.plist");

            // 슬라이드
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 1,
                    240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                    "btn_pigdash_slide_up.png", "btn_pigdash_slide_down.png",
                    "", this);
            // 점프
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 1,
                    240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                    "btn_pigdash_jump_up.png", "btn_pigdash_jump_down.png", "",
                    this);

            // PigDash reuses pointer ID 45 with the same half-size vertical flip as the wagon
            // mode, and it starts that pointer in state 2.
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0,
                    172.0f, -2.0f,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4, "pointer_0000.png",
                    "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(
                    45, CGPoint.ccp(0.5f, 1.0f));
            UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
            AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(543);
            if (pAI != null) {
                lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate
                        .action(pAI.m_pAnimation, false)));
            }

            // 작게
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(45,
                    0.5f);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(45,
                    -0.5f);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45,
                    2);

            // 마차호위 쓰던거 씀 - 밑판
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0,
                    240.0f, 160.0f,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_wagon_back.png", "",
                    "", this);
            // 윗판
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0,
                    240.0f, 160.0f,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2, "ui_wagon.png", "",
                    "", this);
            // 포인터
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0,
                    240.0f, 160.0f,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3, "pigdash_pointer.png",
                    "", "", this);

            // 하트
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0,
                    280.0f, 160.0f,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3, "heart_01.png",
                    "heart_02.png", "heart_03.png", this);

            // P.P
            m_SpData[26] = RscToSpriteA3(
                    "test01.png",
                    60,
                    0,
                    134,
                    6,
                    173,
                    (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15.0f),
                    (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
            m_SpData[26].setAnchorPoint(CGPoint.ccp(0.0f,
                    1.0f));
            // Unlike the wagon bar, this bar keeps a positive scale, so it extends rightward from
            // its anchor, starting almost empty.
            m_SpData[26].setScaleX(0.001f);

            m_SpData[24] = RscToSpriteFromFrame1("ui_wagon.png", "ui_wagon_flag.png",
                    315,
                    (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9.0f),
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2);
        }

        // Pause버튼
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 1,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_pause_up.png", "btn_pause_down.png",
                "", this);
        // Pause starts in state 2 in every mode.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);

        // 배속버튼
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 1,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_timespeed_01_up.png",
                "btn_timespeed_01_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 1,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_timespeed_02_up.png",
                "btn_timespeed_02_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 1,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_timespeed_03_up.png",
                "btn_timespeed_03_down.png", "", this);

        // This runs only after speed buttons 9, 10 and 11 have been added.
        AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);

        // Gold 아이콘
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0,
                578.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
                "gold_icon.png", "", "", this);

        // EXP
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_exp_back.png", "",
                "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2, "ui_exp.png", "",
                "", this);

        // Next Stage EXP
        m_SpData[25] = RscToSpriteA3(
                "test01.png", 41, 3, 17, 6, 13,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 20,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
        m_SpData[25].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));

        // m_iNextStage is read once and used by both the clear panel and the get-ready banner.
        int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;
        // Stage Clear
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(55, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11,
                "level_clear_back.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(57, 1,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11,
                "lv_clear_next_btn_up.png",
                "lv_clear_next_btn_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(58, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "stage_num_-.png", "",
                "", this);
        // The stage number is drawn as chapter, tens and units, with 24 stages per chapter. For
        // stage 30: (30-1)/24+1 = 2, and (29%24)+1 = 6, so the files are stage_num_02,
        // stage_num_00 and stage_num_06. Stage 24 gives 01, 02, 04. Java division and remainder
        // truncate toward zero, so stage 0 gives chapter 01 with slot 00 rather than throwing.
        String lc_pStrFN = String.format("stage_num_%02d.png",
                Integer.valueOf((lc_iStage - 1) / 24 + 1));
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(59, 0,
                236.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, lc_pStrFN, "",
                "", this);
        lc_pStrFN = String.format("stage_num_%02d.png",
                Integer.valueOf(((lc_iStage - 1) % 24 + 1) / 10));
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(60, 0,
                288.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, lc_pStrFN, "",
                "", this);
        lc_pStrFN = String.format("stage_num_%02d.png",
                Integer.valueOf(((lc_iStage - 1) % 24 + 1) % 10));
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(61, 0,
                316.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, lc_pStrFN, "",
                "", this);

        // Record ON
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(62, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "new_record.png", "", "",
                this);

        // StarScore - 일반몬스터
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(63, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11,
                "lv_clear_small_star.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(64, 0,
                268.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11,
                "lv_clear_small_star.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(65, 0,
                295.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11,
                "lv_clear_small_star.png", "", "", this);
        // 보스몬스터
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(66, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11,
                "lv_clear_big_star.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(67, 0,
                303.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11,
                "lv_clear_big_star.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0,
                366.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11,
                "lv_clear_big_star.png", "", "", this);

        // IDs 55 to 68 are the stage-clear group: back, next button, stage digits, record and
        // stars. They all start in state 2. Adding an ID to this panel outside the range leaves it
        // active.
        for (lc_i = 55; lc_i <= 68; lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(
                    lc_i, 2);
        }

        // 게임 시작시 레디 나오는 친구들
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "getready_back.png", "",
                "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(71, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "getready_back.png", "",
                "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(72, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "getready_back.png", "",
                "", this);
        // 레디
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(73, 0,
                240.0f, 160.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "msg_getready.png", "",
                "", this);

        // Stage 번호
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(74, 0,
                336.0f, 180.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
                "stage_num_-.png", "", "", this);
        // This is the same chapter/tens/units split as the stage-clear panel, repeated for the
        // get-ready banner at y 180. If the 24-stage chapter size changes, change both copies
        // together.
        lc_pStrFN = String.format("stage_num_%02d.png",
                Integer.valueOf((lc_iStage - 1) / 24 + 1));
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(75, 0,
                332.0f, 180.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
                lc_pStrFN, "", "", this);
        lc_pStrFN = String.format("stage_num_%02d.png",
                Integer.valueOf(((lc_iStage - 1) % 24 + 1) / 10));
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(76, 0,
                384.0f, 180.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
                lc_pStrFN, "", "", this);
        lc_pStrFN = String.format("stage_num_%02d.png",
                Integer.valueOf(((lc_iStage - 1) % 24 + 1) % 10));
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(77, 0,
                412.0f, 180.0f,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
                lc_pStrFN, "", "", this);

        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager
                .GetUIInfoByID(70);
        // The three ready strips are stretched 3.5 times wide at opacity 90 of 255, so the play
        // field shows through them.
        lc_pUI.m_pSpUp.setScaleX(3.5f);
        lc_pUI.m_pSpUp.setOpacity(90);

        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager
                .GetUIInfoByID(71);
        lc_pUI.m_pSpUp.setScaleX(3.5f);
        lc_pUI.m_pSpUp.setOpacity(90);

        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager
                .GetUIInfoByID(72);
        lc_pUI.m_pSpUp.setScaleX(3.5f);
        lc_pUI.m_pSpUp.setOpacity(90);

        // 비활성
        for (lc_i = 70; lc_i <= 77; lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(
                    lc_i, 2);
        }

        // 게임옵션
        // 회색 배경
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(78, 0,
                240.0f, 160.0f,
                AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f, "back_alpha.png",
                "", "", this);
        // Option Popup
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(79, 0,
                240.0f, 160.0f,
                AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f,
                "gameplay_option_board.png", "", "", this);

        // Quit 버튼
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(81, 1,
                240.0f, 160.0f,
                AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f,
                "gp_option_btn_quit_up.png", "gp_option_btn_quit_down.png",
                "", this);
        // 계속하기 버튼
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(82, 1,
                240.0f, 160.0f,
                AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f,
                "gp_option_btn_resume_up.png",
                "gp_option_btn_resume_down.png", "", this);

        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager
                .GetUIInfoByID(78);
        // This repeats the 11x scale and 220 opacity of m_SpData[54] for the UI-managed grey
        // background of the option popup.
        lc_pUI.m_pSpUp.setScale(11.0f);
        lc_pUI.m_pSpUp.setOpacity(220);
        // IDs 78 to 82 start in state 2. ID 80 is never added here, so the loop also reaches an ID
        // this constructor does not create.
        for (lc_i = 78; lc_i <= 82; lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(
                    lc_i, 2);
        }

        // This is the option backdrop. It is drawn at z fScreenH + 12 and its y is fScreenH - 160.
        m_SpData[54] = RscToSpriteFromFrame1(
                "game_option.png",
                "back_alpha.png",
                240,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);

        // Level Up
        m_SpData[55] = RscToSpriteFromFrame2(
                "ui_level_up.png",
                "eft_level_up_glow.png",
                240,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
        // The hero level-up text sits at fScreenH + 12, alongside the glow in slot 55.
        m_SpData[56] = RscToSpriteFromFrame1(
                "eff_normal_01.png",
                "hero_levelup.png",
                240,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 50,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);

        // The backdrop is scaled 11 times and drawn at opacity 220 of 255, so one small frame
        // covers the screen as a dark veil.
        m_SpData[54].setOpacity(220);
        m_SpData[54].setScale(11.0f);
        // 770 and 1 are GL_SRC_ALPHA and GL_ONE, which gives additive blending, so the glow
        // brightens whatever is under it.
        m_SpData[55].setBlendFunc(new ccBlendFunc(770, 1));
        // The glow is stretched 5 times wide and 2 times tall. Its anchor sits on the top edge, so
        // the extra height hangs downward from its position.
        m_SpData[55].setScaleX(5.0f);
        m_SpData[55].setScaleY(2.0f);
        m_SpData[55].setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));

        // Slots 54 to 56 are all created above, and none is shown until something later makes it
        // visible.
        for (lc_i = 54; lc_i <= 56; lc_i++) {
            m_SpData[lc_i].setVisible(false);
        }

        // 영웅별 아이템 이미지
        String lc_pnsStringImgItem;
        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
            lc_pnsStringImgItem = "item_s.png";
        else
            lc_pnsStringImgItem = "item_2_s.png";

        String lc_pnsStringUI = "ui_gameplay.png";
        String lc_pnsStringUITower = "ui_tower_mode.png";

        // Equipment icons are built only for modes other than Destiny (1), Tower (3), Dungeon (6)
        // and PigDash (7). In those four modes, slots 0 to 8 stay null.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1
                && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3
                && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6
                && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7) {
            // 장비스프라이트 - 초기화용
            for (lc_i = 0; lc_i < 3; lc_i++) {
                int lc_iSpID = lc_i + 0;
                int lc_iSpIDGry = lc_i + 3;
                int lc_iSpIDGrade = lc_i + 6;

                m_SpData[lc_iSpID] = RscToSpriteFromFrame1(
                        lc_pnsStringImgItem,
                        "mace_grade_num_01.png",
                        0,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                m_SpData[lc_iSpID].setVisible(false);

                m_SpData[lc_iSpIDGry] = RscToSpriteFromFrame1(
                        lc_pnsStringImgItem,
                        "mace_grade_num_01.png",
                        0,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                m_SpData[lc_iSpIDGry].setVisible(false);

                // 등급용
                m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame1(
                        lc_pnsStringImgItem,
                        "mace_grade_num_01.png",
                        0,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                m_SpData[lc_iSpIDGrade].setVisible(false);
            }

            // 실제화면의 장비 보여줌
            for (lc_i = 0; lc_i < 3; lc_i++) {
                int lc_iSpID = lc_i + 0;
                int lc_iSpIDGry = lc_i + 3;
                int lc_iSpIDGrade = lc_i + 6;
                // The equipment index 0 to 2 is passed to EquipGetItem in the same order as the
                // icon slots, so slot i always shows equip i.
                long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i);
                float lc_fScale = 1.0f;

                // The three equipment icons sit at x 282, 358 and 434, which is 76 pixels apart,
                // and 290 below fScreenH.
                int lc_iX = lc_i * 76 + 282;
                int lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290;
                int lc_iGPX = 25;
                int lc_iGPY = 17;
                int lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH;
                ItemIconLoad(lc_iSpID, lc_iSpIDGry, lc_iSpIDGrade, lc_dwItemID,
                        lc_fScale, lc_iX, lc_iY, lc_iGPX, lc_iGPY,
                        lc_iZ, 0);
            }
        }

        // 아이콘 스프라이트 초기화 용
        for (lc_i = 0; lc_i < 5; lc_i++) {
            int lc_iSpID = lc_i + 9;
            int lc_iSpIDGrade = lc_i + 14;

            m_SpData[lc_iSpID] = RscToSpriteFromFrame1(
                    lc_pnsStringImgItem,
                    "mace_grade_num_01.png",
                    0,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
            m_SpData[lc_iSpID].setVisible(false);

            m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame1(
                    lc_pnsStringImgItem,
                    "mace_grade_num_01.png",
                    0,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
                    (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
            m_SpData[lc_iSpIDGrade].setVisible(false);
        }

        // 게이지
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1
                && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7) {
            // ui_gameplay.png frames are used only here, under the same mode test that loaded
            // ui_gameplay.plist, so the frames are always cached when these sprites are built.
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3
                    && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) {
                // 게이지 백판
                m_SpData[19] = RscToSpriteFromFrame1(
                        lc_pnsStringUI,
                        "ui_gauge_back.png",
                        240,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 204),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 2);
                m_SpData[20] = RscToSpriteFromFrame1(
                        lc_pnsStringUI,
                        "gauge_food_scantiness.png",
                        102,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 200),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1);
                m_SpData[21] = RscToSpriteFromFrame1(
                        lc_pnsStringUI,
                        "gauge_mana_scantiness.png",
                        379,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 200),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1);
                m_SpData[22] = RscToSpriteFromFrame1(
                        lc_pnsStringUI,
                        "gauge_food.png",
                        35,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 198),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1);
                m_SpData[23] = RscToSpriteFromFrame1(
                        lc_pnsStringUI,
                        "gauge_mana.png",
                        443,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 198),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1);
                m_SpData[20].setVisible(false);
                m_SpData[21].setVisible(false);
            } else {
                // This runs after the last use for buttons, so only the tower/dungeon gauges see
                // the reduced value. With the base 55, the gauge back ends up at fScreenH - (52 +
                // 206) = fScreenH - 258.
                lc_iUIPlusY -= 3;
                m_SpData[19] = RscToSpriteFromFrame1(
                        lc_pnsStringUITower,
                        "t_ui_gauge_back.png",
                        240,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 206),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 2);
                m_SpData[20] = RscToSpriteFromFrame1(
                        lc_pnsStringUITower,
                        "gauge_food_scantiness_tower.png",
                        102,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 203),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1);
                m_SpData[21] = RscToSpriteFromFrame1(
                        lc_pnsStringUITower,
                        "gauge_mana_scantiness_tower.png",
                        379,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 203),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1);
                m_SpData[22] = RscToSpriteFromFrame1(
                        lc_pnsStringUITower,
                        "t_gauge_food.png",
                        37,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 200),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1);
                m_SpData[23] = RscToSpriteFromFrame1(
                        lc_pnsStringUITower,
                        "t_gauge_mana.png",
                        443,
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY + 200),
                        (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1);
                m_SpData[20].setVisible(false);
                m_SpData[21].setVisible(false);
            }

            // The food gauge is anchored on its left edge and the mana gauge on its right edge.
            // When their X scale drops, each one shrinks toward its own outer end.
            m_SpData[22]
                    .setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
            m_SpData[23]
                    .setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));

            // Both gauges start full. At a scale of 0.5 each would show half its width.
            m_SpData[22].setScaleX(1.0f);
            m_SpData[23].setScaleX(1.0f);
        }

        // 업적 획득시 등장
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(
                "ingame_archievements.plist");

        m_SpData[57] = RscToSpriteFromFrame2(
                "ingame_archievements.png",
                "eft_item_shine.png",
                428,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
        m_SpData[58] = RscToSpriteFromFrame2(
                "ingame_archievements.png",
                "eft_item_shine.png",
                428,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
        m_SpData[59] = RscToSpriteFromFrame2(
                "ingame_archievements.png",
                "ingame_achieve_icon_000.png",
                428,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
        m_SpData[60] = RscToSpriteFromFrame2(
                "ingame_archievements.png",
                "txt_new_archievements.png",
                428,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83,
                (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);

        // These are the same additive blend as the level-up glow, used for both shine sprites.
        m_SpData[57].setBlendFunc(new ccBlendFunc(770, 1));
        m_SpData[58].setBlendFunc(new ccBlendFunc(770, 1));

        // The achievement popup sprites 57 to 60 are all hidden until an achievement is shown.
        for (lc_i = 57; lc_i <= 60; lc_i++) {
            m_SpData[lc_i].setVisible(false);
        }

        // GameUILayerInit() runs after every sprite and UI element above exists. schedule then
        // starts the GameUIProc callback last, so the first tick never sees a half-built layer.
        GameUILayerInit();
        schedule("GameUIProc");
    }
}
