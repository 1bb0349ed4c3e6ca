package com.my.Layer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import com.common.AppDelegate;
import com.common.CM;
import com.my.Char.AniInfo;
import com.my.UI.UIInfo;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import com.my.MJoint.MObjectManager;
import org.cocos2d.nodes.CCDirector;
import android.view.MotionEvent;
import com.my.Char.CharInfo;
import com.my.Struct.VEC3;
import com.my.Char.DFInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfo;
import com.my.DB.DBInfoT;
import org.cocos2d.types.ccColor3B;

/**
 * Holds this UI layer's sprites, labels and counters as protected fields for subclasses; this
 * class adds no behavior of its own.
 */
public class GameUILayer extends MLayerBase {
	/**
	 * Fixed at 73 slots, so valid indices are 0 to 72; every slot stays null until a sprite is
	 * stored there.
	 */
	protected CCSprite m_SpData[] = new CCSprite[73]; //sprite data
	
	protected CCLabelAtlas m_pLabelGold;
	protected CCLabelAtlas m_pLabelFoodCur;
	protected CCLabelAtlas m_pLabelFoodMax;
	protected CCLabelAtlas m_pLabelManaCur;
	protected CCLabelAtlas m_pLabelManaMax;
	protected CCLabelAtlas m_pLabelLevel;
	protected CCLabelAtlas m_pLabelPlayTime;
	protected CCLabelAtlas m_pLabelQStage01;
	
	protected CCLabelAtlas m_pLabelQStage02;
	/**
	 * Three slots, indices 0 to 2, each null until a label is assigned.
	 */
	protected CCLabelAtlas m_pLabelQReward[] = new CCLabelAtlas[3];
	protected CCLabelAtlas m_pLabelReward;
	protected CCLabelAtlas m_pLabelResultTime;			// 배틀 타임 표시
	protected CCLabelAtlas m_pLabelResultMin;			// 배틀 타임 표시 (min)
	protected CCLabelAtlas m_pLabelResultSec;			// 배틀 타임 표시 (sec)
	//Mace 공격 Mana
	protected CCLabelAtlas m_pLabelMaceMana01 = null;
	protected CCLabelAtlas m_pLabelMaceMana02 = null;

	protected CCLabelAtlas m_pLabelMaceMana03 = null;
	
	

	
	protected boolean m_bScroll;					// 스크롤?
	
	// 오토스크롤 pause 여부
	protected boolean m_bAutoScrollPause;			// 자동 스크롤 중에 일시정지?
	
	
	protected int m_iScrollStartX;			// 터치 스크롤을 시작하면 시작지점부터 이동하기 위한 변수
	protected CCLayer m_pScrollLayer;
	
	
	/**
	 * These arrays have fixed lengths of 4, 5, 5 and 12; an index past them throws, and unfilled
	 * slots stay null.
	 */
	protected CCLabel m_lbMsgboxText[] = new CCLabel[4];	
	protected CCLabel m_lbDDEventSay[] = new CCLabel[CM.DD_EVENT_SAY_MAX];
	protected CCLabel m_lbTutPlaySay[] = new CCLabel[CM.TUT_PLAY_SAY_MAX];
	protected CCLabel m_lbQuestDesc[] = new CCLabel[CM.QUEST_DESC_MAX];
	
	//dungeon event SVV
	protected CCLabelAtlas m_pLabelSVVWave = null;
	protected int m_iFirstBattleMode;								// 0:None 1:Start 2:MoveRight 3:MoveLeft 4:HideAlpha 5:HideAlphaB
	protected float m_fFirstBattleTick;
	protected float m_fFirstBattleTick2;
	protected int m_iTestMode;
	protected int m_iTestMode2;
	protected float m_fTickForLevelUp;
	//achieve timer
	protected float m_fTimeForAchieveDisp = 0.0f;
	protected float m_fTutorialTouchTick;
	protected float m_fTutorialNextTick;
	protected float m_fChapterClearPastTick;
	protected boolean m_bNeedBtnCalc;				// 레벨업 후 버튼 정보 재계산
	
	protected int m_iChapterClear;
	protected float m_fLastGaugeCastleHP;
	protected float m_fLastGaugePDogHP;
	
	/**
	 * Numeric fields without an initializer start at zero until first assigned.
	 */
	protected int m_iLastPlayTime;
	protected int m_iLastGold;
	protected int m_iLastFoodCur;
	protected int m_iLastFoodMax;
	protected int m_iLastManaCur;
	protected int m_iLastManaMax;
	protected int m_iLastLevel;
	protected int m_iLastGaugePDogExp;
	protected float m_fManaRedTick;
	protected float m_fFoodRedTick;
	protected int m_iLastTowerPoint; // 타워포인트 갱신용
	protected int m_iLastResultTime;
	protected int m_iLastResultMin;
	protected int m_iLastResultSec;
	
	protected int m_iLastKillCount;
	protected int m_iLastReward;
	
	protected int m_iCharIDResult01;
	protected int m_iCharIDResult02;
	protected int m_iCharIDResult03;
	
	protected boolean m_bShowMsgboxExit;	
	
	protected int m_iTowerSelLine;	//타워라운드일경우 선택한 라인

	protected int m_iDungeonSel = 0;	//던전타입중 몇번째
	//던전 GUI
	protected int m_iDungeonReadyUnitNum = 0;
	
	protected int m_iTowerReadyUnitNum;

/*
 * Builds the in-game HUD for the current play mode and hero in one pass. It needs AppDelegate's
 * g_GI, m_pGameManager, m_pUIManager, m_pAniManager, m_pStageManager and m_pItemManager to be
 * ready before it runs, because it reads all of them here. m_iGamePlayKind picks the layout: 7 is
 * PigDash, 1 is Destiny, 3 and 6 are Tower and Dungeon, 2 is the wagon escort, 5 is the
 * wave/ranking mode, and any other value gets the HP-info layout. hkHeroKind 0 is Galrovio and
 * every other value is Darkdog.
 */
    /*
     * Sprite slots by index: 0-2 equipment icons, 3-5 their grey copies, 6-8 their grades; 9-13
     * icons and 14-18 their grades; 19-23 resource gauges; 24 and 26 mode bars; 25 next-stage EXP;
     * 27-53 Destiny boards, or 27-29 in Tower/Dungeon; 54-56 option backdrop and level-up; 57-60
     * achievement popup. This constructor never fills 61-72, and it fills several other slots only
     * in some modes. Code that reads this array must expect null in any slot the current mode
     * skips.
     */

    // 스테이지 SVV 웨이브 값 표시

    /*
     * The constructor only clears these four labels and never creates them.
     */

    // 던전 이벤트 창

    /*
     * Like the event and message labels, these five are only cleared here.
     */

    protected GameUILayer() {
        isTouchEnabled_ = true;

        // Every slot and label starts null, and only the branch for the current mode fills its own
        // slots.
        int lc_i;
        for (lc_i = 0; lc_i < 73; lc_i++) {
            m_SpData[lc_i] = null;
        }
        m_pLabelSVVWave = null;
        for (lc_i = 0; lc_i < CM.DD_EVENT_SAY_MAX; lc_i++) {
            m_lbDDEventSay[lc_i] = null;
        }
        for (lc_i = 0; lc_i < CM.TUT_PLAY_SAY_MAX; lc_i++) {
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

/*
 * HUD layer for the battle screen. Sprites and labels are kept in fixed arrays, and each number
 * label is redrawn only when its cached last value changes.
 */

	@Override
	protected void deallocForce(){
		super.deallocForce();
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		
		int i;
		// The loop bounds here and below must match the array sizes declared for each field. A
		// shorter bound would leave children attached after teardown.
		for( i=0; i<73; i++ ){
			if( m_SpData[ i ] != null )
				removeChild( m_SpData[ i ], true );
		}
		
		// Each label is nulled after removal, so the null checks in LabelProc skip it on any later
		// tick. m_SpData entries are removed but keep their references.
		if( m_pLabelGold != null )						{removeChild( m_pLabelGold, true );			m_pLabelGold = null;}
		if( m_pLabelManaCur != null )					{removeChild( m_pLabelManaCur, true );		m_pLabelManaCur = null;}
		if( m_pLabelManaMax != null )					{removeChild( m_pLabelManaMax, true );		m_pLabelManaMax = null;}
		if( m_pLabelFoodCur != null )					{removeChild( m_pLabelFoodCur, true );		m_pLabelFoodCur = null;}
		if( m_pLabelFoodMax != null )					{removeChild( m_pLabelFoodMax, true );		m_pLabelFoodMax = null;}
		if( m_pLabelLevel != null )						{removeChild( m_pLabelLevel, true );		m_pLabelLevel = null;}
		if( m_pLabelPlayTime != null )					{removeChild( m_pLabelPlayTime, true );		m_pLabelPlayTime = null;}
		if( m_pLabelReward != null )					{removeChild( m_pLabelReward, true );		m_pLabelReward = null;}
		if( m_pLabelResultTime != null )				{removeChild( m_pLabelResultTime, true );	m_pLabelResultTime = null;}
		if( m_pLabelResultMin != null )					{removeChild( m_pLabelResultMin, true );	m_pLabelResultMin = null;}
		if( m_pLabelResultSec != null )					{removeChild( m_pLabelResultSec, true );	m_pLabelResultSec = null;}
		if( m_pLabelMaceMana01 != null )				{removeChild( m_pLabelMaceMana01, true );	m_pLabelMaceMana01 = null;}
		if( m_pLabelMaceMana02 != null )				{removeChild( m_pLabelMaceMana02, true );	m_pLabelMaceMana02 = null;}
		if( m_pLabelMaceMana03 != null )				{removeChild( m_pLabelMaceMana03, true );	m_pLabelMaceMana03 = null;}
		if( m_pLabelSVVWave != null )					{removeChild( m_pLabelSVVWave, true );		m_pLabelSVVWave = null;}
		if( m_pLabelQStage01 != null )					{removeChild( m_pLabelQStage01, true );		m_pLabelQStage01 = null;}
		if( m_pLabelQStage02 != null )					{removeChild( m_pLabelQStage02, true );		m_pLabelQStage02 = null;}
		
		for( i=0; i<3; i++ ){
			if( m_pLabelQReward[ i ] != null )			{removeChild( m_pLabelQReward[ i ], true );m_pLabelQReward[ i ] = null;}
		}
		for( i=0; i<CM.DD_EVENT_SAY_MAX; i++ ){
			if( m_lbDDEventSay[ i ] != null )			{removeChild( m_lbDDEventSay[ i ], true );	m_lbDDEventSay[ i ] = null;}
		}
		for( i=0; i<4; i++ ){
			if( m_lbMsgboxText[ i ] != null )			{removeChild( m_lbMsgboxText[ i ], true );	m_lbMsgboxText[ i ] = null;}
		}
		for( i=0; i<CM.TUT_PLAY_SAY_MAX; i++ ){
			if( m_lbTutPlaySay[ i ] != null )			{removeChild( m_lbTutPlaySay[ i ], true );	m_lbTutPlaySay[ i ] = null;}
		}
		for( i=0; i<CM.QUEST_DESC_MAX; i++ ){
			if( m_lbQuestDesc[ i ] != null )			{removeChild( m_lbQuestDesc[ i ], true );	m_lbQuestDesc[ i ] = null;}
		}
	}

	protected void dealloc(){

	}
	
	@Override
    protected boolean onMyHardKeyPressed(){
		GameScene pGSCur;
		boolean rt=false;
		int j;

		// The pause box opens only in game step 5 when the game is not already paused. In every
		// other case this returns false, which leaves the key unhandled.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ){
			if( AppDelegate.sharedAppDelegate().g_GI.bPause == false )
			{
				pGSCur = (GameScene)(AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
				pGSCur.ShowGameUILayer( true );

				// Setting bPause makes GameUIProc skip everything after the timer updates until
				// the game resumes.
				AppDelegate.sharedAppDelegate().g_GI.bPause = true;
				CCDirector.sharedDirector().pause();
				
				for( j=78; j<=78; j++ ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( j, 0 );
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );
				
				if( m_SpData[ 65 ] != null ){
					m_SpData[ 65 ].setVisible( false );
				}
								
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1000, 0 );
				
				// Only the first three message box lines are shown, so those three must have been
				// created before a key press can reach this point.
				m_lbMsgboxText[ 0 ].setVisible( true );
				m_lbMsgboxText[ 1 ].setVisible( true );
				m_lbMsgboxText[ 2 ].setVisible( true );

 				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1002, 0 );
 				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1003, 0 );
				
				m_bShowMsgboxExit = true; 
				rt = true;
			}
		}
		return rt;
    }

	public void GameUIProc(float dt){
		float temp;
		
		// The timers below must not run after teardown or during a memory warning, because they
		// touch sprites that may have been removed.
		if( m_bAfterDeallocForce ) return;
		if( AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning ) return;
		
		// Level-up animation always advances by a fixed 1/30 s per call, whatever dt is.
		LevelUpProc( 1.0f / 30.0f );
		
		TutorialProc( dt );

		if( AppDelegate.sharedAppDelegate().g_GI.bBossEvent ){
			AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += dt;
			// While the boss event is active, the tick counts up and the event is hidden once 4.7
			// s have passed.
			if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 4.7f ){
				AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow( false );
			}
		}
		else{
			// A negative tick means no delayed show is pending. A non-negative tick shows the
			// event 0.7 s after counting starts.
			if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 0.0f ){
				AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += dt;
				if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 0.7f ){
					AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow( true );
				}
			}
		}
		
		AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick += dt;
		
		if( AppDelegate.sharedAppDelegate().g_GI.bPause == false ){
			AchieveDispProc( dt );
			
			if( m_iChapterClear > 0 ) ChapterClearProc( dt );
			
			AppDelegate.sharedAppDelegate().PostMBlogProc( dt );
			// After a post has been pending for more than 10 s, its button is hidden and the
			// reservation is cleared.
			if( AppDelegate.sharedAppDelegate().g_GI.iNeedPostReserved != 0 ){
				AppDelegate.sharedAppDelegate().g_GI.fTickPostBtnShow += dt;
				if( AppDelegate.sharedAppDelegate().g_GI.fTickPostBtnShow > 10.0f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 69, 2 );
					AppDelegate.sharedAppDelegate().ReservePostMBlog( 0 );
				}
			}
			
			// Quest setup waits 2 s into step 14. Objects are only processed once step 15 is
			// reached.
			if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime > 2.0f) || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 15 ){
				ReadyQuestProc( dt );
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 15 ){
					MObjectManager.sharedCache().process( dt, this );
				}
			}
			else{
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.AllowForTutorialPlay() )
					ScrollXAuto();
					
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 4 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ||
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 8 ){
					
					LabelProc( dt );
					GaugeProc( dt );
										
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ){
						int iPlayKind = AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind;
					}
 				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 9 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 ){
					
					DestinyProc( dt );
					TowerProc( dt );
					DungeonProc( dt );
				}
				
				if( m_fFoodRedTick > 0.0f && m_SpData[ 20 ] != null ){
					// Opacity follows the remaining time. A tick of 0.5 gives 255 and 0.25 gives
					// 127, so a start value above 0.5 s would exceed 255 before the cast. The
					// sprite is hidden once the tick reaches zero.
					temp = m_fFoodRedTick * 255.0f / 0.5f;
					m_SpData[ 20 ].setOpacity( (short)(int)temp );
					m_SpData[ 20 ].setVisible( true );
					
					m_fFoodRedTick -= dt;
					if( m_fFoodRedTick <= 0.0f ){
						m_fFoodRedTick = 0.0f;
						m_SpData[ 20 ].setVisible( false );
					}
				}
				
				if( m_fManaRedTick > 0.0f && m_SpData[ 21 ] != null ){
					temp = m_fManaRedTick * 255.0f / 0.5f;
					m_SpData[ 21 ].setOpacity( (short)(int)temp );
					m_SpData[ 21 ].setVisible( true );
					
					m_fManaRedTick -= dt;
					if( m_fManaRedTick <= 0.0f ){
						m_fManaRedTick = 0.0f;
						m_SpData[ 21 ].setVisible( false );
					}
				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ){
					// Mode 1 places the hint sprite at x=396, y=screenH-125. Modes 2 to 5 assume
					// that m_SpData[65] exists.
					if( m_iFirstBattleMode == 1 ){
						m_SpData[ 65 ].setVisible( true );
						m_SpData[ 65 ].setPosition( CGPoint.ccp( 396, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
						m_fFirstBattleTick = 0.0f;
						m_iFirstBattleMode = 2;
					}
					else if( m_iFirstBattleMode == 2 || m_iFirstBattleMode == 4 ){	// MoveRight / HideAlpha 
						m_fFirstBattleTick +=dt;
						if( m_fFirstBattleTick >= 0.2f ){
							m_SpData[ 65 ].setPosition( CGPoint.ccp( 396 + 50, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
							
							m_fFirstBattleTick = 0.0f;
							
							if( m_iFirstBattleMode == 2 )	m_iFirstBattleMode = 3;		// MoveLeft
							else 							m_iFirstBattleMode = 5;		// HideAlphaB
						}
						else{
							// Slides 50 px over 0.2 s. At a tick of 0.1, temp is 25 and x is 421.
							temp = 50.0f * m_fFirstBattleTick / 0.2f;
							m_SpData[ 65 ].setPosition( CGPoint.ccp( 396 + temp, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
						}
					}
					else if( m_iFirstBattleMode == 3 || m_iFirstBattleMode == 5 ){	// MoveLeft / HideAlphaB
						m_fFirstBattleTick +=dt;
						if( m_fFirstBattleTick >= 0.2f ){
							m_SpData[ 65 ].setPosition( CGPoint.ccp( 396, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
							
							m_fFirstBattleTick = 0.0f;
							
							if( m_iFirstBattleMode == 3 )	m_iFirstBattleMode = 2;		// MoveRight
							else 							m_iFirstBattleMode = 4;		// HideAlpha
						}
						else{
							temp = 50.0f * m_fFirstBattleTick / 0.2f;
							m_SpData[ 65 ].setPosition( CGPoint.ccp( 396 + 50 - temp, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
						}
					}
					
					// Modes 4 and 5 keep bouncing while fading out over 1 s. For example, Tick2 =
					// 0.5 gives opacity 127. Tick2 is never reset here, so it must be 0 when mode
					// 4 is first entered. Mode 100 matches no branch, which stops the animation.
					if( m_iFirstBattleMode == 4 || m_iFirstBattleMode == 5 ){
						m_fFirstBattleTick2 +=dt;
						if( m_fFirstBattleTick2 >= 1.0f ){
							m_SpData[ 65 ].setVisible( false );
							m_iFirstBattleMode = 100;		// End	
						}
						else{
							temp = 255.0f * m_fFirstBattleTick2 / 1.0f;
							m_SpData[ 65 ].setOpacity( (int)(255.0f - temp) );
						}
					}
				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 ){
					TutorialTouchProc( dt );
					// Tutorial steps 32 to 42 run the destiny logic. Only the even steps 54 to 60
					// run the tower logic.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 32 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 43 ){
						DestinyProc( dt );
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 54 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 56 || 
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 58 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 60 ){

						TowerProc( dt );
					}
				}

				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 || 
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 11 || AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 5 || 
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 3 || AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 7 ){
						
					TutorialNextProc( dt );
				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 31 )
					ReadyQuestProc( dt );
			}
		}
	}

	protected void LabelProc(float dt){
		int i; 
		String str;
		
		if( m_pLabelGold != null ){
			if( m_iLastGold != AppDelegate.sharedAppDelegate().g_GI.iCurGold ){
				i = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
				m_iLastGold = i;
				
				str = String.format( "%d", m_iLastGold );
				m_pLabelGold.setString( str );
			}
		}
		
		if( m_pLabelFoodCur != null ){
			// The comparison uses the integer part of the value, so fractional changes do not
			// redraw the label.
			if( m_iLastFoodCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur ){
				m_iLastFoodCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur;
				str = String.format( "%d", m_iLastFoodCur );
				m_pLabelFoodCur.setString( str );
								
				// A full bar gives scale 131. For example, 50 of 100 gives 65.5. The bar is
				// rescaled only when the current value changes, so a change in the maximum alone
				// leaves the old scale.
				float fBarScaleX = m_iLastFoodCur * 131.0f / AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
				
				m_SpData[ 22 ].setScaleX( fBarScaleX );
			}
		}
		if( m_pLabelFoodMax != null ){
			if( m_iLastFoodMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax ){
				m_iLastFoodMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
				str = String.format( "%d", m_iLastFoodMax );
				m_pLabelFoodMax.setString( str );
			}
		}
		if( m_pLabelManaCur != null ){
			if( m_iLastManaCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur ){
				m_iLastManaCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur;
				str = String.format( "%d", m_iLastManaCur );
				m_pLabelManaCur.setString( str );
								
				float fBarScaleX = m_iLastManaCur * 131.0f / AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
				
				m_SpData[ 23 ].setScaleX( fBarScaleX );
			}
		}
		if( m_pLabelManaMax != null ){
			if( m_iLastManaMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax ){
				m_iLastManaMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
				str = String.format( "%d", m_iLastManaMax );
				m_pLabelManaMax.setString( str );
			}
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces ){
			AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = false;
			DispManaForMaces();
			
			// Resetting the cache to -1 means the next comparison against the experience value
			// will differ and force a redraw.
			m_iLastGaugePDogExp = -1;
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 )
				UnitCreateEnable();
		}
		
		if( m_pLabelLevel != null ){
			if( m_iLastLevel != AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ 0 ]){
				m_iLastLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ 0 ];
				str = String.format( "%d", m_iLastLevel );
				m_pLabelLevel.setString( str );			
			}
		}
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 ){
			if( m_iLastKillCount != AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount ){
				m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;

				// The marker moves from x=173 toward x=307 as kills go from 0 to 60. For example,
				// 30 kills puts it at x=240. The bar scale reaches 1.0 at 60 kills.
				float tX = 173 + 134.0f * m_iLastKillCount / 60.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 31, tX, 32 );
			
				float fKillRatio = m_iLastKillCount / 60.0f;
				m_SpData[ 26 ].setScaleX( fKillRatio * 1.0f );
			}
		}
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 ){
			if( m_iLastKillCount != AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount ){
				m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
								
				// This is the same mapping with its origin at x=165. At 60 kills the marker
				// reaches x=299 and the scale is 1.0.
				float tX = 165 + 134.0f * m_iLastKillCount / 60.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 7, tX, 32 );

				float fKillRatio = m_iLastKillCount / 60.0f;
				m_SpData[ 24 ].setScaleX( fKillRatio * 1.0f );
			}
		}
	}

	/**
	 * Called every frame; each gauge is redrawn only when its source value differs from the cached
	 * m_iLast/m_fLast field, so unchanged values cost no sprite updates.
	 */
	protected void GaugeProc(float fDT)
	{
		if (m_pLabelPlayTime != null)
		{
			// Compared as whole seconds, so the label is reformatted at most once per second of
			// play time.
			if (m_iLastPlayTime != (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime)
			{
				m_iLastPlayTime = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
				String str = String.format("%d", m_iLastPlayTime);
				m_pLabelPlayTime.setString(str);
			}
		}
		
		//경험치 바
		if( AppDelegate.sharedAppDelegate().g_GI.iCurExp != m_iLastGaugePDogExp )
		{
			m_iLastGaugePDogExp = AppDelegate.sharedAppDelegate().g_GI.iCurExp;
			
			int iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			int iNextLvExp;
			int iPrevLvExp;
			
			// Level L spans (L-1)^2*100 to L^2*100 exp; e.g. L=3 covers 400..900, so 650 exp gives
			// a bar at 0.5.
			iNextLvExp = iLv * iLv * 100;

			iPrevLvExp = (iLv - 1) * (iLv - 1) * 100;

			float fExpRatio = (float)(AppDelegate.sharedAppDelegate().g_GI.iCurExp - iPrevLvExp) / (float)(iNextLvExp - iPrevLvExp);
			
			// Capped so exp past the threshold, before the level changes, never draws more than a
			// full bar.
			if( fExpRatio > 1.0f )
				fExpRatio = 1.0f;
			
			m_SpData[25].setScaleY(1.0f * fExpRatio);
		}
		
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
			// 게이지 : 아군
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur != m_fLastGaugePDogHP) {
				m_fLastGaugePDogHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur;
				// HP
				float fHPRatio = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur
						/ AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
				m_SpData[24].setScaleX(1.0f * fHPRatio);
			}

			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				// 아군 X좌표 ( 맵 스크롤에 따라 변화 )
				float fIconOffsetX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x * 138 / (float) AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, (int)fIconOffsetX + 240 - 68, -2);
			}
		}
		
		// 게이지 : 적
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur != m_fLastGaugeCastleHP) {
				m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;
				// HP
				float fHPRatio = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur
						/ AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
				m_SpData[26].setScaleX(1.0f * fHPRatio);
			} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID < 0) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0)
					m_SpData[26].setVisible(false);
				else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0
							&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur != m_fLastGaugeCastleHP) {
						m_SpData[26].setVisible(true);

						m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur;
						// HP
						float fHPRatio = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur
								/ AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPMax;
						m_SpData[26].setScaleX(1.0f * fHPRatio);
					} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID < 0)
						m_SpData[26].setVisible(false);
				}
			}
		}

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep >= 4 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
					//적 UI
					float fGaugeSizeX = 1.0f;
					// Wagon progress runs left to right here; the +100 and -54 offsets shift where
					// 0 and 1 fall, and the icon moves from 213 to 347.
					float fPos = ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x + 100 ) / ( AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 54 );
					if( fPos > 1.0f ) fPos = 1.0f;
					m_SpData[26].setScaleX( fGaugeSizeX * fPos );
					
					fPos = 213.0f + 134.0f * fPos;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 46, fPos, 160.0f );
					
				} else {
					//적 UI
					float fGaugeSizeX = 1.0f;
					float fPos = ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x ) / ( AppDelegate.sharedAppDelegate().g_GI.iScrollMax );
					if( fPos > 1.0f ) fPos = 1.0f;
					if( fPos < 0.0f ) fPos = 0.0f;
					// Inverted so the gauge shrinks as the wagon advances; the negative scale
					// mirrors the bar, and the icon moves from 235 down to 101.
					fPos = 1.0f - fPos;
					m_SpData[26].setScaleX( -fGaugeSizeX * fPos );
					
					fPos = 235.0f - 134.0f * fPos;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 46, fPos, 160.0f );					
				}
			}
			
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null )
			{
				//아군 UI
				float fPos2 = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x / AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				// Player icon spans 173 at x=0 to 307 at iScrollMax; fPos2 is not clamped here.
				float fPos3 = 173.0f + 134.0f * fPos2;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 45, fPos3, 31.0f );
			}
		}

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep >= 4 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null )
			{
				//적 UI
				int iScrollMax = (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
				float fPos = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x / (float)iScrollMax;
				if( fPos > 1.0f ) fPos = 1.0f;
				
				m_SpData[26].setScaleX( 1.0f * fPos );
				fPos = 240.0f + 134.0f * fPos;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 46, fPos, 160.0f );
				
			}
		}
	}

	/*
	 * True from a single-touch press in the scroll band until the next touch end.
	 */

	/*
	 * Cleared when an arrow is pressed, set when a scroll drag ends.
	 */

	/*
	 * Values 1 to 4 select the chapter-clear wait and next event scene; 0 means no clear is
	 * showing.
	 */

    // 터치 시작
    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        int nTouchesCount = 0;
        // Only the first two pointers are looked at.
        if(event.getPointerCount() > 2)
        	nTouchesCount = 2;
        else
        	nTouchesCount = event.getPointerCount();
        
        int lc_iX = 0;
        // These defaults only survive if the pointer loop does not run; lc_iXSave stays -1 then.
        int lc_iY = 320;
        int lc_iXSave = -1, lc_iYSave = 0;
        
        if (AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp == true)
    		return false;
        
        if (AppDelegate.sharedAppDelegate().g_GI.bBossEvent == true)
        {
        	// Before 1.2 the boss event swallows the touch without closing.
        	if (AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 1.2f)
        	{
        		AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(false);
        	}
        	
        	return false;
        }
        
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 0)
        	return false;
        
        // While a chapter clear is showing, every touch stops here. UI 69 is checked first, so a
        // hit on it wins over advancing. Each advancing branch zeroes m_iChapterClear so a second
        // touch cannot advance again.
        if (m_iChapterClear > 0)
        {
        	int lc_i = 69;
        	CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
    		if (lc_pUI != null)
    		{
    		    if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
    		    {
    		    	TouchBeginUIProc(lc_i);
    		    	return false;
    		    }
    		}
    		
        	// && binds tighter than ||, so chapter-clear 1 waits 2.0 and chapter-clear 2 waits 2.5
        	// on m_fChapterClearPastTick.
        	if (m_iChapterClear == 1 && m_fChapterClearPastTick >= 2.0f ||
        		m_iChapterClear == 2 && m_fChapterClearPastTick >= 2.5f)
        	{
        		if (m_iChapterClear == 1)
        			AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 2;
        		else if (m_iChapterClear == 2)
        			AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 3;
        		m_iChapterClear = 0;
        		
        		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
        		// The after-clear step is stored before the step itself is set to 16, in every
        		// advancing branch.
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
        		return false;
        	}else
        	if (m_iChapterClear == 3 && m_fChapterClearPastTick >= 2.0f)
        	{
        		AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 4;
        		m_iChapterClear = 0;
        		
        		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
        		return false;
        	}else
        	if (m_iChapterClear == 4)
        	{
        		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        		{
        			if (m_fChapterClearPastTick >= 2.5f)
        			{
        				AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 5;
        				m_iChapterClear = 0;
        				
        				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
                		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
        				return false;
        			}
        		}else
        		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
        		{
        			if (m_fChapterClearPastTick >= 1.5f)
        			{
        				AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 5;
        				m_iChapterClear = 0;
        				
        				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
                		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
        				return false;
        			}
        		}
        	}
        	
    		return false;	
        }
        
        // 다크 이벤트 진행 중 특정 단계에서는 터치로 다음 단계로 넘긴다.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5)
        {
        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 9)
        	{
        		// Only these counts are waiting for a tap: odd counts 3 to 11 in mode 9, and 4, 6,
        		// 8, 10, 15 in mode 10. Other counts fall through to normal handling.
        		switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt)
        		{
        		case 3:
        		case 5:
        		case 7:
        		case 9:
        		case 11:
        			AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt++;
        			return false;
        			
        		default:
        			break;
        		}
        	}else
        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 10)
            {
            	switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt)
            	{
            	case 4:
            	case 6:
            	case 8:
            	case 10:
            	case 15:
            		AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt++;
        			return false;
            	
            	default:
            		break;
            	}
            }
        }
        
        // Step 21 only tests four UI IDs for each pointer, and one pointer can hit several.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
        {
        	for (int lc_iT = 0; lc_iT < nTouchesCount; lc_iT++)
        	{        
		        CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));
		        
		        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(135);
		        if (lc_pUI != null)
		        {
		            if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
		    		    TouchBeginUIProc(135);
		        }
		
		        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(163);
		        if (lc_pUI != null)
		        {
		            if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
		    		    TouchBeginUIProc(163);
		        }
		
		        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(185);
		        if (lc_pUI != null)
		        {
		            if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
		    		    TouchBeginUIProc(185);
		        }  
		
		        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(206);
		        if (lc_pUI != null)
		        {
		            if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
		    		    TouchBeginUIProc(206);
		        }
        	}
        	
        	return false;
        }
        
        boolean lc_bProc = false;
        for (int lc_iT = 0; lc_iT < nTouchesCount; lc_iT++)
    	{        
        	CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));
        	
        	lc_iX = (int)convertedLocation.x;
        	// Turns GL y (origin bottom-left) into top-left y. With fScreenH 320, a GL y of 30
        	// gives 290, inside the 271..321 arrow band.
        	lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
		    boolean lc_bProc2 = false;
		    
			    // lc_iXSave/lc_iYSave keep the first pointer's point, while lc_iX/lc_iY end up
			    // holding the last one's. The later Destiny, Tower, Dungeon and FoodManaRed checks
			    // use the first point.
			    if (lc_iXSave < 0)
			    {
			    	lc_iXSave = lc_iX;
			    	lc_iYSave = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
			    }
		    
		        int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		        for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
	        	{
		        	// Outside play kinds 1, 3, 6 and 7, UI IDs 4 and 5 stay out of the generic
		        	// scan; the rectangle test below drives their state instead.
		        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
		        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
		        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
		        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7)
		            {
		            	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
		            	if (lc_pUI != null)
		            	{
		            		if (lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5)
		            		{
		            			continue;
		            		}
		            	}
		            }
		            
		    		// The scan does not stop at the first hit; every UI index is tested, and each
		    		// hit is dispatched.
		    		int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
		            if (lc_iRet >= 0)
		            {
		                TouchBeginUIProc(lc_iRet);
		                lc_bProc = lc_bProc2 = true;
		            }
	        	}
		        
		        boolean lc_bCanMove = false;
		        // Movement is only considered for a pointer that hit no UI.
		        if (lc_bProc2 == false && 
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && 
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 &&
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && 
		        	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.AllowForTutorialPlay() == true))
		        {
		        	lc_bCanMove = true;
		        }
		        // In game kind 2 during step 5, only mode 4 allows movement.
		        if (lc_bCanMove == true && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		        {
		        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 &&
		        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4)
		        			lc_bCanMove = false;
		        }
		        if (lc_bCanMove == true)
		        {
		            int lc_iDir = 0;
		            // Left arrow covers x 7..125 and right arrow x 130..243, both for y 271..321.
		            // Touches at x 126..129 give no direction. UI IDs 4 and 5 must exist here, as
		            // they are used without a null check.
		            if (lc_iX >= 7 && lc_iX <= 125 && lc_iY >= 271 && lc_iY <= 321)
		            {
		            	lc_iDir = -1;
		                AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4).ChangeState(1);
		                AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5).ChangeState(0);
		            }else
		            if (lc_iX >= 130 && lc_iX <= 243 && lc_iY >= 271 && lc_iY <= 321)
		            {
		            	lc_iDir = 1;
		                AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4).ChangeState(0);
		                AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5).ChangeState(1);

		                // Only the right arrow moves first-battle mode 2 to 4 and 3 to 5.
		                if (this.m_iFirstBattleMode == 2)
		                    this.m_iFirstBattleMode = 4;
		                else if (this.m_iFirstBattleMode == 3)
		                    this.m_iFirstBattleMode = 5;
		            }
		            if (lc_iDir != 0)
		            {
		            	m_bAutoScrollPause = false;
		                lc_bProc = true;
		                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
		                {
		                	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			                {
		                		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
			                	// Hero kind 0 only takes the new direction in state 0 or 1; a
			                	// press in any other state is ignored.
			                	if (lc_pCI.m_iState == 0 || lc_pCI.m_iState == 1)
			                	{
			                		lc_pCI.m_fDir = lc_iDir;
				                    lc_pCI.ChangeState(1);
			                	}
			                }else
			                {
			                	CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
			                	lc_pCI.MoveStart(lc_iDir);
			                }
		                }
		            }
		        }
    	}
            
            // Step 30 always ends here with false. In tutorial steps 35/37 and 54..60 the first
            // point goes to DestinyTouchCheck or TowerTouchCheck, but the result does not change
            // what is returned.
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
            {
	            if (lc_bProc == true)
	                return false;
	
	            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 35 ||
	                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 37)
	            {
	                if (lc_bProc == false && DestinyTouchCheck(lc_iXSave, lc_iYSave) == true)
	                    return false;
	                return false;
	            }
	
	            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 54 ||
	                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 56 ||
	                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 58 ||
	                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 60)
	            {
	                if (lc_bProc == true)
	                    return false;
	
	                if (TowerTouchCheck(lc_iXSave, lc_iYSave) == true)
	                {
	                    return false;
	                }
	                return false;
	            }
	
	            return false;
            }
            
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && lc_bProc == false)
            {
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 ||
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 ||
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 ||
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
                {
                    if (CheckFoodManaRed(lc_iXSave, lc_iYSave) == true)
                    {
                        return false;
                    }
                }
            }
            
            // Play kinds 1, 3 and 6 always end here, so they never reach the scroll start below.
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)
            {
                if (lc_bProc == false && DestinyTouchCheck(lc_iXSave, lc_iYSave) == true)
                    return false;
                return false;
            }
            else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
            {
                if (lc_bProc == false && TowerTouchCheck(lc_iXSave, lc_iYSave) == true)
                    return false;
                return false;
            }
            else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
            {
                if (lc_bProc == false && DungeonTouchCheck(lc_iXSave, lc_iYSave) == true)
                    return false;
                return false;
            }

            // Scrolling only starts in step 5 with exactly one pointer, no UI hit and no scroll
            // already running. Game kind 2 limits it to mode 4, and play kind 7 never scrolls.
            boolean lc_bCanMoveScroll = false;
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && 
            	nTouchesCount == 1 && 
            	lc_bProc == false && m_bScroll == false)
            {
    			lc_bCanMoveScroll = true;
    		}
    		if (lc_bCanMoveScroll == true && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
    		{
    			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 &&
            		AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4)
    					lc_bCanMoveScroll = false;
    		}
    		
    		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
    		{
    			lc_bCanMoveScroll = false;
    		}

            if (lc_bCanMoveScroll == true)
            {
            	// Only y 0..190 (top-left origin) starts a scroll. With one pointer, lc_iX is that
            	// pointer's x.
            	if (lc_iY >= 0 && lc_iY <= 190)
            	{
            		// 스크롤 영역에 들어왔다.
            		m_bScroll = true;
            		m_iScrollStartX = lc_iX;
            	}
            }
        
        // This handler returns false on every path.
        return false;
    }
    
    // 터치 끝
    @Override
    public boolean ccTouchesEnded(MotionEvent event) {
        int nTouchesCount = 0;
        if(event.getPointerCount() > 2)
        	nTouchesCount = 2;
        else
        	nTouchesCount = event.getPointerCount();
        
        int nTouchAction = event.getAction();
        // Pointer 0 is used unless a non-primary pointer lifted. Then the lifted pointer's index
        // is taken from the action bits, e.g. action 0x0106 gives index 1.
        CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        int nAction = nTouchAction & MotionEvent.ACTION_MASK;
        if(nAction == MotionEvent.ACTION_POINTER_UP) // multi touch
        {
        	int pointerIndex = (nTouchAction & MotionEvent.ACTION_POINTER_INDEX_MASK)
		            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        	
        	convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(pointerIndex), event.getY(pointerIndex)));
        }

        int lc_iX = (int)convertedLocation.x;
        int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
        
        int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
        for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
        {
        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7)
            {
        		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
	        	if (lc_pUI != null)
	        	{
	        	    if (lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5)
	        	    {
	        	       continue;
	        	    }
	        	}
            }

	        int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
	        if (lc_iRet >= 0)
	        {
	            TouchEndUIProc(lc_iRet);
	        }
        }

        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && 
        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 &&
        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && 
        	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.AllowForTutorialPlay() == true))
        {
        
      		// Lifting inside either arrow rectangle resets both arrows and stops the player. Hero
      		// kind 0 only returns to state 0 from state 1.
      		if ((lc_iX >= 7 && lc_iX <= 125 && lc_iY >= 271 && lc_iY <= 321) || 
      		    (lc_iX >= 130 && lc_iX <= 243 && lc_iY >= 271 && lc_iY <= 321))
      		{            
      		    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
      		    lc_pUI.ChangeState(0);
      		    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
      		    lc_pUI.ChangeState(0);
      		    
      		    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
		        {
		        	CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
		        	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		        	{
		        		if (lc_pCI.m_iState == 1)
		        		{
		        			lc_pCI.ChangeState(0);
		        		}
		        	}else
		                lc_pCI.MoveStop();
		        }
      		}
        }

        // This only runs when a single pointer was down at release, i.e. the last finger.
        // Releasing one of two fingers leaves movement running.
        if (nTouchesCount == 1)
        {
        	lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
	        for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
	        {
		        int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
		        if (lc_iRet == 1)
		        {
		            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
		            	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
		            	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
		            	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7)
		            {
		                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
		                if (lc_pUI != null)
		                {
		                	if (lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5)
		                		continue;
		                }
		            }
		                
		            UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
		            if (lc_pUI != null)
		            {
		                // Kind-1 UIs still pressed are reset, except the listed IDs, which keep
		                // their pressed state.
		                if (lc_pUI.GetKind() == 1)
		                {
		                    if (lc_pUI.GetID() != 88 && 
			                    lc_pUI.GetID() != 89 && 
			                    lc_pUI.GetID() != 87 &&
			                    lc_pUI.GetID() != 40 &&
			                    lc_pUI.GetID() != 96 &&
			                    lc_pUI.GetID() != 97 &&
			                    lc_pUI.GetID() != 91 &&
			            		lc_pUI.GetID() != 92)
	                        lc_pUI.ChangeState(0);
		                }
		            }
		         }
	        }
	        
	        // On the last finger's release the player stops wherever it lifted, even outside the
	        // arrow rectangles.
	        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && 
	        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
	        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
	        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 &&
	        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 &&
	        	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.AllowForTutorialPlay()))
	        {
	        	CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
	        	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
	        	{
	        		if (lc_pCI.m_iState == 1)
	        		{
	        			lc_pCI.ChangeState(0);
	        			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
	        			lc_pUI.ChangeState(0);
	        			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
	        			lc_pUI.ChangeState(0);
	        		}
	        	}else
	        	{
		            if (lc_pCI.m_bMoving == true)
		            {
		            	lc_pCI.MoveStop();
		            	
		            	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
		            	lc_pUI.ChangeState(0);
		            	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
		            	lc_pUI.ChangeState(0);
		            }
	        	}
	        }
        }
        
        // Ending a drag pauses auto-scroll; pressing an arrow clears the pause again.
        if (m_bScroll == true)
        {
        	m_bScroll = false;
        	m_bAutoScrollPause = true;
        }

        return false;
    }

/*
 * HUD touch handling for the game screen. Touches are turned into top-left origin coordinates, and
 * button presses are routed by UI ID to sounds, tutorial steps, mace use, unit summons and hero
 * actions.
 */
    /*
     * In this class it only changes on a turn to the right: 2 becomes 4 and 3 becomes 5.
     */
	/*
	 * While set, touch moves scroll the view and the move buttons are ignored.
	 */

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

/*
 * Game screen UI layer: turns UI button releases into game, pause, tutorial and quest actions, and
 * scrolls the game layers horizontally.
 */
	/*
	 * Holds 73 sprites, so valid indices are 0 to 72.
	 */
	/*
	 * X of the last touch point; set it when a drag starts so the first ScrollX call measures from
	 * there.
	 */

	/**
	 * p_iUIID is the ID of the released UI element; unknown IDs fall to default and do nothing.
	 */
	protected void TouchEndUIProc(int p_iUIID)
	{
		// While paused only the pause button and UI IDs above 20 are handled
		if((AppDelegate.sharedAppDelegate().g_GI.bPause == false) || (p_iUIID == 6) || (p_iUIID > 20))
		{
			switch(p_iUIID)
			{
			case 57:
			case 116:
				// Stages 24, 48, 72 and 96 end a chapter and go to the chapter clear instead of
				// the normal clear step.
				if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 24)
				{	// 1장
					ChapterClearReady(1);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 48)
				{	// 2장
					ChapterClearReady(2);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 72)
				{	// 3장
					ChapterClearReady(3);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 96)
				{	// 4장
					ChapterClearReady(4);
				}
				else
				{
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(98);
					if(lc_pUI != null)
					{
						// Raises UI 98 to the screen height plus 16 in z order so it is drawn
						// above the other children.
						if(lc_pUI.m_pSpUp != null) reorderChild(lc_pUI.m_pSpUp,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 16);
					}
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				}
				break;
			case 82:
			case 115:
				// Clearing bPause lets the check at the top pass every UI ID again.
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().onResume();
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
				{
					for(int i = 78;i <= 82;i++) 
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i,2);
				}
				else
				{
					ShowQuestUI(false,1);
				}
				for(int i = 78;i <= 82;i++) 
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 6:
				// Once bPause is set, only ID 6 and IDs above 20 get through the check at the top.
				AppDelegate.sharedAppDelegate().g_GI.bPause = true;
				CCDirector.sharedDirector().pause();
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
				{
					for(int i = 78;i <= 82;i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i,0);
				}
				else
				{
					MoveQuestUI(0.0f);
					ShowQuestUI(true,1);
					ResultQuestUI();
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,2);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
				break;
			case 9:	// 1.5X
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.5f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 10:	// 3.0X
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(3.0f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 11:	// 원래 속도
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.0f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 121:
				// Skip ahead to the end of the current tutorial section
				if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 1) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 31))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 31;
				else if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 32) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 43))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 43;
				else if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 44) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 50))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 50;
				else if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 51) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 65))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 65;
				break;
			case 135:
				// During step 21 the button only counts presses in iTutorialState[1]. During step
				// 30 it advances just the listed tutorial steps and zeroes the tick so the next
				// step's timer starts fresh; any other step ignores the press.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]++;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 4)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 5;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 8)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 9;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 12)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 13;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 17)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 18;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 19)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 20;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 24)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 25;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 26)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 27;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 28)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 29;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 30)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 31;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
				}
				break;
			case 163:
				// Same pattern as ID 135, counting in iTutorialState[2].
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]++;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 33)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 34;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 40)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 41;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 42)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 43;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
				}
				break;
			case 185:
				// Same pattern as ID 135, counting in iTutorialState[3].
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]++;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 45)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 46;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 47)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 48;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 49)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 50;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
				}
				break;
			case 206:
				// Same pattern as ID 135, counting in iTutorialState[4].
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]++;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 52)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 53;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 62)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 63;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 64)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 65;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
				}
				break;
			case 7:
				if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) && 
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) && 
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) && 
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41) && 
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsSlide()))
				{
					// Over a hole the slide is not ended here; the player only gets a flag to
					// stand up once that check passes.
					if(AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x))
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bNeedSlideUpCheck = true;
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideEnd();
					}
				}
				// Cleared whether or not the slide was ended, so the slide request never stays
				// pending after release.
				AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
				break;
			case 69:
				AppDelegate.sharedAppDelegate().NeedPostMBlog(AppDelegate.sharedAppDelegate().g_GI.iNeedPostReserved,0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69,2);
				AppDelegate.sharedAppDelegate().ReservePostMBlog(0);
				break;
			case 113:
				// Only ready mode 4 moves on to 5; other modes keep their value.
				if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 4)
					AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 5;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0);
				break;
			case 81:
			case 114:
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().onResume();
				ShowQuestUI(false,1);	// 이중창을 밑으로 내림.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				break;
			case 1002:	// 종료
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
				{	// 장비레벨 내리기 전의 대로 되돌림.
					AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
					// Copies back the 6 equipment slots and 9 unit levels before SaveDataFile, so
					// the saved file holds the levels from before they were lowered. The flag is
					// cleared first so this runs once.
					for(int i=0;i<6;i++) AppDelegate.sharedAppDelegate().g_GI.dwEquip[i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[i];
					for(int i=0;i<9;i++) AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[i];
				}
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				break;
			case 1003:	// 취소
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().resume();
				for(int i=78;i<=82;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				if(m_SpData[65] != null) m_SpData[65].setVisible(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000,2);
				// These labels are used without a null check, unlike m_SpData[65], so they must
				// exist before the exit box can be cancelled.
				m_lbMsgboxText[0].setVisible(false);
				m_lbMsgboxText[1].setVisible(false);
				m_lbMsgboxText[2].setVisible(false);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003,2);
				m_bShowMsgboxExit = false;
				break;
			default:
				break;
			}
		}
	}
	protected void ScrollX(int p_iX)
	{
		if(m_pScrollLayer != null)
		{
			// Scrolling is relative: each call moves the layer by the distance since the previous
			// x, then stores this x as the next reference. Example: start 500, calls with 480 then
			// 470 move it by -20 and then -10.
			int lc_iMoved = p_iX - m_iScrollStartX;
			m_iScrollStartX = p_iX;
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoved;
			// The offset is kept between -(iScrollMax - screen width) and 0. Example: iScrollMax
			// 2000 and width 800 allow -1200 to 0.
			if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
			if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW)) 
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);

			int lc_iCalcX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
			// This layer must be a child of a GameScene, or the cast throws.
			GameScene lc_pParent = (GameScene)getParent();
			lc_pParent.ScrollGameLayer(lc_iCalcX,AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
			lc_pParent.ScrollJumpBGLayer(lc_iCalcX);
		}
	}
	protected void ScrollXAuto()
	{
		// Auto scroll is skipped while the user is dragging, while paused by SetAutoScrollPause,
		// or when there is no player.
		if((m_bScroll == false) && (m_bAutoScrollPause == false) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0))
		{
			// Relies on m_pPlayer being set whenever m_iPlayerID is zero or more; only the ID is
			// checked.
			VEC3 lc_vPos = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos;
			// Places the player one third of the way across the screen. Example: screen width 960
			// and player x 1000 give -(1000 - 320) = -680; player x 200 gives 120, which the next
			// line clamps to 0.
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)-(lc_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3.0f));
			if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
			{
				// Play kind 7 takes the scroll extent from the tile header (iBaseMax times iBaseW)
				// instead of iScrollMax.
				int lc_iScrollMax = (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
				if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(lc_iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(lc_iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
			}
			else
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
			}

			GameScene lc_pParent = (GameScene)getParent();
			lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
			lc_pParent.ScrollJumpBGLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX);
		}
	}
	/**
	 * While true, only ScrollXAuto stops; dragging with ScrollX still moves the layer.
	 */
	protected void SetAutoScrollPause(boolean p_bPause)
	{
		m_bAutoScrollPause = p_bPause;
	}
	/**
	 * Draws nothing for the layer itself; its children are still drawn.
	 */
	protected void draw()
	{
	}

	protected void SetScrollLayer(CCLayer p_pLayer)
	{
		m_pScrollLayer = p_pLayer;
	}

//########################################
//Game Play UI Layer
//########################################
    // #### Variable ####

	/**
	 * Returns true when the action was handled, false when nothing was used.
	 */
	protected boolean UseMace(int p_iMaceIndex)
	{
		// In play kind 3 the index picks one of three fixed actions instead of an equipped item.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
		{
			if(p_iMaceIndex == 0)
			{
				for(int lc_i = 0 ; lc_i < 5 ; lc_i++)
				{
					// This is asked again for each of the five units, so the units may differ; the
					// value passed is one less than returned.
					int lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
					AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum-1, lc_i+1, true, 0); // Unit Create
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);// Effect Sound Play
			}
			if(p_iMaceIndex == 1)
			{
				TowerReadyCreateUnit(-1);
			}
			if(p_iMaceIndex == 2)
			{
				int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
				CharInfo lc_pCI;
				for(int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
				{
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
					// Characters in state 5 or 11 are neither healed nor given an effect.
					if(lc_pCI.m_iState == 5)continue;
					if(lc_pCI.m_iState == 11)continue;
					
					lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;// Hp Full
					// Effect Create
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
																		2097201L, 
																		"m02_eff_b_0001.png", 
																		lc_pCI.m_vPos.x, 
																		lc_pCI.m_vPos.y, 
																		lc_pCI.m_vPos.z);
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);// Effect Sound Play
			}
			return true;
		}
		
		// Play kind 6 reports success without any effect.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			return true;
		}
		
		// This is checked before ChangeMace, so without a player the mace is left unchanged.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0)return false;
        
        // Hammer Change
        AppDelegate.sharedAppDelegate().m_pGameManager.ChangeMace(p_iMaceIndex);
        
        // Equip ItemID
        long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iMaceIndex);
        if(lc_dwItemID == 0)return false;
        // Item Num
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
        
        if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L) == true)//////////////////////////////////////////////
        {
            //	 Item Id
            switch(lc_iItemNum){
                default:
					return false;
            		
            	case 1:
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(2);     // Player State Chage
					break;
                    
				case 2:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(3);     // Player State Chage
                    break;
                    
				case 3:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(4);     // Player State Chage
                    break;
                    
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(14);     // Player State Chage
                    break;
                    
				case 5:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(15);     // Player State Chage
                    break;
                    
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(16);     // Player State Chage
                    break;
                    
				case 7:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(17);     // Player State Chage
                    break;
                    
				case 8:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(18);     // Player State Chage
                    break;
                    
				case 9:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(19);     // Player State Chage
                    break;
                    
				case 10:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(20);     // Player State Chage
                    break;
                    
				case 11:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(23);     // Player State Chage
                    break;
            }
            
            // The quest checks run only after a state change succeeded, in both branches.
            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(16, lc_iItemNum, 0, 0);
            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(17, lc_iItemNum, 0, 0);
        }
		else
		//////////////////////////////////////////////
        {
            // Sword
			float fDelay = 0.1f;
            // Item numbers 1-11 map to states 24-34 in order; any other number fails.
            switch(lc_iItemNum){
                default:
					return false;
                    
				case 1:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(24);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordDark(fDelay);
					break;
                    
				case 2:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(25);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWind(fDelay);
					break;
                    
				case 3:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(26);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordVampire(fDelay);
					break;
                    
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(27);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordPoison(fDelay);
					break;
                    
				case 5:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(28);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGiant(fDelay);
					break;
					
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(29);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordSoul(fDelay);
					break;
                    
				case 7:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(30);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWarp(fDelay);
					break;
                    
				case 8:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(31);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordIce(fDelay);
					break;
                    
				case 9:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(32);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordFire(fDelay);
					break;
                    
				case 10:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(33);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordThor(fDelay);
					break;
                    
				case 11:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(34);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGold(fDelay);
					break;
            }
            
            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(16, lc_iItemNum, 0, 0);
            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(17, lc_iItemNum, 0, 0);
        }
		return true;
	}
    
    
	/**
	 * Loads an item's icon, an optional gray copy and a grade number into the given m_SpData
	 * slots; an item ID of 0 hides those slots instead. If the item number is 0 or the kind is
	 * unmatched, it returns before anything is removed, so the old sprites stay.
	 */
	protected void ItemIconLoad(	int p_iSpID, 
                                    int p_iSpIDGry, 
                                    int p_iSpIDGrade, 
                                    long p_dwItemID, 
                                    float p_fScale,
                                    int p_iX,
                                    int p_iY,
                                    int p_iGPX,
                                    int p_iGPY,
                                    int p_iZ,
                                    int p_iCount
								)
	{
        String lc_pnsStringImgItem;
        String lc_pnsStringImgItemC;
        
        // Hero kind 0 uses the galrovio sheets; any other value uses the darkdog sheets.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
            lc_pnsStringImgItem = "item_s.png";
            lc_pnsStringImgItemC = "costume_galrovio_s.png";
        }
        else
        {
            lc_pnsStringImgItem = "item_2_s.png";
            lc_pnsStringImgItemC = "costume_darkdog_s.png";
        }
        
        String lc_pStrFN = null;
		String lc_pStrFNGry = null;
        
        int lc_iSpID = p_iSpID;
        int lc_iSpIDGry = p_iSpIDGry;
        int lc_iSpIDGrade = p_iSpIDGrade;
        int lc_iGrade;
		long lc_dwItemID = p_dwItemID;
        
        if(lc_dwItemID == 0) 
		{
			if(lc_iSpID >= 0 && lc_iSpID <= 73)
			{
                m_SpData[lc_iSpID].setVisible(false);
				if(lc_iSpIDGrade >= 0 && lc_iSpIDGrade <= 73)
				{
					m_SpData[lc_iSpIDGrade].setVisible(false);
				}
			}
			if(lc_iSpIDGry >= 0 && lc_iSpIDGry <= 73)
			{
				m_SpData[lc_iSpIDGry].setVisible(false);
			}
			return;
		}
        
		int lc_iItemNum = 0;
        
		lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);// Grade
		lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);// Item Kind
        
        //Filename Cut
		if(lc_iItemNum == 0)
			return;
		
		// Kind flags are tested in this order and the first match wins.
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L) == true)//////////////////////////////////////////////
        {
            lc_pStrFN = String.format("item_mace_s_%02d.png", lc_iItemNum);
			lc_pStrFNGry = String.format("item_mace_s_%02d_gray.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 33554432L) == true)
        {
			lc_pStrFN = String.format("item_ring_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 134217728L) == true)
        {
			lc_pStrFN = String.format("item_sword_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 268435456L) == true)
        {
			lc_pStrFN = String.format("item_charm_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) == true)
        {
			lc_pStrFN = String.format("costume_galrovio_helmet_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) == true)
        {
			lc_pStrFN = String.format("costume_galrovio_armor_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) == true)
        {
			lc_pStrFN = String.format("costume_galrovio_horse_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) == true)
        {
			lc_pStrFN = String.format("costume_darkdog_helmet_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) == true)
        {
			lc_pStrFN = String.format("costume_darkdog_armor_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L) == true)
        {
			lc_pStrFN = String.format("costume_darkdog_shoes_s_%02d.png", lc_iItemNum);
		}
		else
        if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L) == true)
        {
			switch(lc_iItemNum)
            {
				case 5:
					lc_pStrFN = String.format("item_mineral_s.png");
					break;
					
                case 6:
					lc_pStrFN = String.format("item_gem_s.png");
					break;
					
				default:
					return;
            }
		}
		else
			return;
		
		// Only the mace kind sets a gray file name. For every other kind the gray slot is dropped
		// here, so it is neither removed nor scaled below.
		if(lc_pStrFNGry == null)lc_iSpIDGry = -1;
		
        // Old sprites are detached before their slots are overwritten. The icon and grade slots
        // are removed without a check, so both indexes must be valid whenever the item ID is
        // non-zero.
        removeChild(m_SpData[lc_iSpID], true);
        removeChild(m_SpData[lc_iSpIDGrade], true);
		if(lc_iSpIDGry >= 0)removeChild(m_SpData[lc_iSpIDGry], true);


		// Costume kinds load from the hero's costume sheet; everything else loads from the item
		// sheet.
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFN, p_iX, p_iY, p_iZ);
			
			if(lc_iSpIDGry >= 0 && lc_pStrFNGry != null)
			{
				m_SpData[lc_iSpIDGry] = RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFNGry, p_iX, p_iY, p_iZ);
				m_SpData[lc_iSpIDGry].setVisible(false);
			}
		}
		
		m_SpData[lc_iSpID].setScale(p_fScale);
		if(lc_iSpIDGry >= 0)m_SpData[lc_iSpIDGry].setScale(p_fScale);
        
		
		//Grade Image
		
		if(p_iCount > 0)
		{
            // A positive p_iCount replaces the item's own grade for the number image. It is then
            // still capped by the grade limit.
            lc_iGrade = p_iCount;
        }
		
		if(lc_iGrade > AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit())
        {
            lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit();
        }
        
        
		// Grade 0 still loads image 01 so that a sprite exists in the slot; it is hidden below.
		if(lc_iGrade == 0)//+0//
			lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade+1);
		else
			lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade);
		
        
		m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, p_iZ);
        // With p_iCount the number is drawn 1.5 times larger, anchored bottom-centre on the icon.
        // Otherwise it is anchored top-right at the icon offset by p_iGPX and p_iGPY.
        if(p_iCount > 0)
        {
            m_SpData[lc_iSpIDGrade].setScale(p_fScale*1.5f);
            m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));// Anchor
            m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iX, p_iY));
        }
        else
        {
            m_SpData[lc_iSpIDGrade].setScale(p_fScale);
            m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));// Anchor
            m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iX+p_iGPX, p_iY+p_iGPY));
        }
        
		if(lc_iGrade == 0)
        {
            m_SpData[lc_iSpIDGrade].setVisible(false);
        }
        return;
	}
	
	
	/**
	 * Scans sprites 9 to 13 and returns the offset 0-4 of the first hidden one, which counts as
	 * free, not the m_SpData index. It returns -1 when all five are visible.
	 */
	protected int DropItemGetEmptySpIndex()
	{
		int lc_iCount = 5;
		
		for(int lc_i = 0 ; lc_i < lc_iCount ; lc_i++)
		{
			if(m_SpData[lc_i+9].getVisible() == false)
				return lc_i;
		}
		return -1;
	}
	
	
	/**
	 * The first loop counts entries with m_iVal >= 0, starting from -1, so lc_iCntMax ends as
	 * count-1. The second loop counts it down, so later entries sit further right. Example: three
	 * items give x = 336, 391 and 446.
	 */
	protected void DropItemRecalcPos()
	{
		DFInfo lc_pDFI;
		
		int lc_iCntMax = -1;
		//get Count
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.size();
		for(int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			lc_pDFI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get(lc_i);
			// Entries with a negative m_iVal have no sprite and take no position; both loops must
			// skip the same ones.
			if(lc_pDFI.m_iVal < 0)continue;
			lc_iCntMax++;
		}
		
		
		// Position each visible drop item and its label
		for(int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			lc_pDFI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get(lc_i);
			if(lc_pDFI.m_iVal < 0)continue;
			
			m_SpData[lc_pDFI.m_iVal].setPosition(CGPoint.ccp(446-(lc_iCntMax*55), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160));
			
			// Each label sits five slots after its icon. With m_iVal2 > 0 it goes 25 below the
			// icon, otherwise 30 right and 22 above.
			if(lc_pDFI.m_iVal2 > 0)
			{
				m_SpData[lc_pDFI.m_iVal+5].setPosition(CGPoint.ccp(446-(lc_iCntMax*55), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160 - 25));
			}
			else
			{
				m_SpData[lc_pDFI.m_iVal+5].setPosition(CGPoint.ccp(446-(lc_iCntMax*55)+30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160+22));
			}
			lc_iCntMax--;
		}
	}
	
    
	protected void DestinyInit()
	{
		// The first nine entries are reset; -1 marks an order slot as empty.
		for(int lc_i = 0 ; lc_i < 9 ; lc_i++)
		{
			AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] = -1;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i] = 0;
		}
	}

/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
//
// DESC: 게임 인터페이스 레이어
//
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/

    /*
     * Index 24 is the tower gauge. 27..53 are the destiny sprites, and 27 also serves as the tower
     * marker.
     */

    //////////////////////////////////////////////////////////////////////////////////////
    // 이하 함수
    //////////////////////////////////////////////////////////////////////////////////////
    //*******************************************************************************************************
    // 운명상자 처리
    //*******************************************************************************************************
    protected void DestinyProc(float t)
    {
        // Runs only for play kind 1. Slot i (0..8) uses sprite 27+i for the board, 36+i for the
        // item and 45+i for the grade. A negative order means the slot is not on the bar.
        if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1)
            return;
        
        String			lc_pStrFN;
        String			lc_pnsDestinyMode;
        
        lc_pnsDestinyMode = new String("destiny_mode.png");
        
        int				lc_i,lc_iSpID,lc_iSpIDItem, lc_iSpIDGrade;
        int				lc_iStartNum = 0;
        int				lc_iYBase = 322 - 53;

        // -{ 운명의 상자 처리
        if (AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem == true)
        {
            // The flag is cleared first so the rebuild runs once per request. Only slots already
            // queued with a box are rebuilt.
            AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;
            for (lc_i = 0; lc_i < 9; lc_i++)
            {
                lc_iSpID = lc_i + 27;
                lc_iSpIDItem = lc_i + 36;
                lc_iSpIDGrade = lc_i + 45;
                if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] < 0 )
                    continue;
                if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] <= 0 )
                    continue;
                
                // The old board is taken off the layer before the array slot is overwritten,
                // otherwise it would stay drawn.
                removeChild(m_SpData[lc_iSpID],true);
                // Values below 10 are unit boxes and 10 and up are items. Unit value 3 loads
                // "unit_03_board.png".
                if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] < 10 )
                {
                    // 유닛의경우에만 아이템을 제거해준다.
                    // 아이템이 있던 슬롯에 새유닛을 넣는경우 그 슬롯의 아이템을 제거한다.
                    m_SpData[lc_iSpIDItem].setVisible(false);
                    m_SpData[lc_iSpIDGrade].setVisible(false);
                    
                    lc_pStrFN = String.format("unit_%02d_board.png", AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i]);
                    
                    m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsDestinyMode, lc_pStrFN, 0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                    m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
                }
                else
                {
                    m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "mace_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                    m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));

                    ItemIconLoad(lc_iSpIDItem, -1, lc_iSpIDGrade, AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i], 1.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase, 30, 30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1, 0);
                }
                m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
                m_SpData[lc_iSpIDItem].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
                // The grade sprite sits 17 px right of the board and 17 px higher in y
                // (fScreenH-252 against fScreenH-269, from 322-53).
                m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]+17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 252));
            }
        }
        
// Queued slots are counted first so that new boxes take orders after every existing one.
for( lc_i=0;lc_i<9;lc_i++ )
{
if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] >= 0 )
lc_iStartNum++;
}
for( lc_i=0;lc_i<9;lc_i++ )
{
lc_iSpID = lc_i + 27;
lc_iSpIDItem = lc_i + 36;
lc_iSpIDGrade = lc_i + 45;
if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] >= 0 )
{
// 기존 상자는 넘어간다.
}
else
{
if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_i ] > 0 )
{
AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] = lc_iStartNum;
lc_iStartNum++;
// A new box starts 25 px (half of 50) past the right screen edge and slides in from there.
AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] = AppDelegate.sharedAppDelegate().g_GI.fScreenW + 50/2;

removeChild(m_SpData[lc_iSpID],true);
if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_i ] < 10 )
{
// 유닛의경우에만 아이템을 제거해준다.
// 아이템이 있던 슬롯에 새유닛을 넣는경우 그 슬롯의 아이템을 제거한다.
m_SpData[lc_iSpIDItem].setVisible(false);
m_SpData[lc_iSpIDGrade].setVisible(false);

lc_pStrFN = String.format("unit_%02d_board.png", AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i]);

m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsDestinyMode, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
}
else
{
m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "mace_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));

ItemIconLoad(lc_iSpIDItem, -1, lc_iSpIDGrade, AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i], 1.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase, 30, 30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1, 0);
}
}
}
}
for( lc_i=0;lc_i<9;lc_i++ )
{
if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] < 0 )
continue;

lc_iSpID = lc_i + 27;
lc_iSpIDItem = lc_i + 36;
lc_iSpIDGrade = lc_i + 45;
// 500/2 is integer math, so boxes move 250 px per unit of t.
float lc_fMove = 500 / 2 * t;
// Each place is 49 px wide, starting at 43: order 0 stops at x 43, order 2 at 141.
float lc_fStopX = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] * 49 + 43;

AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] -= lc_fMove;

// X only ever decreases here, so this clamp holds a box at its place once it arrives.
if( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] < lc_fStopX )
AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] = lc_fStopX;

m_SpData[ lc_iSpID ].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
m_SpData[ lc_iSpIDItem ].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
m_SpData[ lc_iSpIDGrade ].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ]+17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 252));
}
// -} 운명의 상자 처리
    }

    /**
     * Returns true only when a queued box was hit and consumed. The hit band is y 250..305 and x
     * within 23 px of a box centre. The first slot in index order wins.
     */
    protected boolean DestinyTouchCheck(int p_iX, int p_iY)
    {
        if( p_iY < 322 - 72 )
            return false;
        if( p_iY > 322 - 17 )
            return false;

        int lc_iCheck = -1;
        for( int lc_i = 0; lc_i < 9; lc_i++ )
        {
            if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] < 0 )
                continue;
            if( p_iX < AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] - 46/2 )
                continue;
            if( p_iX > AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] + 46/2 )
                continue;
            lc_iCheck = lc_i;
            break;
        }
        if( lc_iCheck < 0 )
            return false;
        
        // 10보다 작으면 유닛, 10 이상이면 아이템
        if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] < 10 )
        {
            // Tutorial step 35 accepts only an item box and step 37 only a unit box. Taking the
            // expected kind advances the step.
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 35 )
                return false;
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 37 )
            {
                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 38;
                AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
            }
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18);
            // A value of 0..9999 taken mod 1000 is below 200 about 20% of the time, which plays
            // the extra sound.
            if (((int)(Math.random() * 10000) % 1000) < 200)
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19);
            // Box values are one above the unit index, so box 1 creates unit 0.
            AppDelegate.sharedAppDelegate().CreateUnit( (int)AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ]-1,-1,false,0 );
        }
        else
        {
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 37 )
                return false;
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 35 )
            {
                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 36;
                AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
            }

            // An item box is used through the equip slot holding the same value. If none matches,
            // nothing is used, but the box is still removed below.
            if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[0] )
                UseMace(0);
            else if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[1] )
                UseMace(1);
            else if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[2] )
                UseMace(2);
        }
        
        int lc_iSpID = lc_iCheck + 27;
        int lc_iSpIDItem = lc_iCheck + 36;
        int lc_iSpIDGrade = lc_iCheck + 45;
        m_SpData[lc_iSpID].setVisible(false);
        m_SpData[lc_iSpIDItem].setVisible(false);
        m_SpData[lc_iSpIDGrade].setVisible(false);
        
        int lc_iCheckOrder = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_iCheck ];
        // An empty slot is box 0, order -1, X 0.
        AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] = 0;
        AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_iCheck ] = -1;
        AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_iCheck ] = 0.0f;
        
        // -- 뒤에 있던 상자들의 순서를 하나씩 줄여준다.
        for( int lc_i = 0; lc_i < 9; lc_i++ )
        {
            if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] < 0 )
                continue;
            // Boxes behind the taken one move up one place, so orders stay contiguous from 0.
            // DestinyProc relies on this when it gives a new box an order equal to the count of
            // queued boxes. The lower stop point also lets those boxes keep sliding left into the
            // gap.
            if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] <= lc_iCheckOrder )
                continue;
            AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ]--;
        }
        
        return true;
    }    
    
    //*******************************************************************************************************
    // 타워모드 처리
    //*******************************************************************************************************
    protected void TowerInit()
    {
        AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 0;
        AppDelegate.sharedAppDelegate().g_GI.iTowerPointEnemy = 0;
        // -1 differs from the reset point 0, so the first TowerProc redraws the gauge.
        m_iLastTowerPoint = -1;
        TowerSelInit();
    }
    //*******************************************************************************************************
    protected void TowerSelInit()
    {
        // Mode 0 is idle. TowerProc moves mode 2 to 3 and acts on mode 5.
        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 0;
        m_iTowerReadyUnitNum = 0;
        m_iTowerSelLine = 0;
    }

    //*******************************************************************************************************
    protected void TowerProc(float t)
    {
        if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
            return;

        // ----- 타워포인트 게이지 갱신
        if( m_iLastTowerPoint != AppDelegate.sharedAppDelegate().g_GI.iTowerPoint )
        {
            m_iLastTowerPoint = AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;
            // Gauge scale: 0 points gives 0.5, 15 gives 1.0, -15 gives 0.
            float lc_fScale = (float)(m_iLastTowerPoint+15) / (float)30;
            m_SpData[24+0].setScaleX(1.0f * lc_fScale);
        }

        // Advancing to mode 3 makes the marker show only once.
        if( AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 2 )
        {
            AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 3;
            int lc_iSpID = 27;
            m_SpData[lc_iSpID].setVisible(true);
        }
        int iTowerCreateUnitMode = AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode;
        if( AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 5 )
        {
            int lc_i,lc_iSpID;
            lc_iSpID = 27;
            m_SpData[lc_iSpID].setVisible(false);

            // ----- 유닛생성
            if( m_iTowerReadyUnitNum < 0 )
            {
                // If the mace cannot be used, nothing is created, but the selection is still reset
                // below.
                if( AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(1) == true )
                {
                    AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(1);
                    int lc_iUnitNum;
                    for( lc_i=0;lc_i<5;lc_i++ )
                    {
                        lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
                        // Five units go on the selected line with offsets 0, -40, -80, -120, -160.
                        // The tower unit number is reduced by one, like box values.
                        AppDelegate.sharedAppDelegate().CreateUnit( lc_iUnitNum-1,m_iTowerSelLine,true,lc_i*-40 );
                    }
                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
                    // 튜토리얼 처리
                    if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 )
                    {
                        // Tutorial steps advance only during game step 30 at the matching step.
                        if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 58 )
                        {
                            AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 59;
                            AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
                        }
                    }
                }
            }
            else
            {
                AppDelegate.sharedAppDelegate().CreateUnit( m_iTowerReadyUnitNum,m_iTowerSelLine,false,0 );
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
                // 튜토리얼 처리
                if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 )
                {
                    if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 54 )
                    {
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 55;
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
                    }
                }
            }
            // Every mode 5 pass ends by returning to mode 0.
            TowerSelInit();
        }
    }

	//・変数
	//レベルアップ用

	//レベルアップ処理（フレーム毎）
    protected void LevelUpProc(float t)
    {    	
    	if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0)
    	{
    		return;
    	}
    	// Level-up runs only during game steps 5, 10 and 11.
    	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 && 
    	    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 10 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 11) return;

		//両方
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup != null && AppDelegate.sharedAppDelegate().m_pCurLayer != null)
    	{
		    // The current layer is assumed to be a GameLayer.
		    GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
    		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup;
	    	lc_pCI.MJAProcForce(t,lc_pGameLayer); //レベルアップ中のキャラ処理
    	}

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID  >= 0)
		{
			float lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x + AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		}
		
		m_fTickForLevelUp += t;

    	if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 1) //①エフェクト「ドンドン」開始
    	{
			// The mode advances within the same frame, so the effect and sound start only once.
			AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode += 1; m_fTickForLevelUp = 0.0f;
			AppDelegate.sharedAppDelegate().g_GI.bPause = true;

			{
				GameScene lc_pParent = (GameScene)this.getParent();
				lc_pParent.PlayLevelupChar(172);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(24); //ドンドン
			}
    		
    		//プレイ回数数えておく
        	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
        	{
        		// Level-ups are counted toward achievements only when the game kind is not 2.
        		AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve++;
        		
    			//達成度確認
        		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(1);
				AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(13);
        	}
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 2) //②ドンドンエフェクト時間
    	{
    		// This method never moves mode 2 onward; it only holds the timer at zero until the
    		// mode is changed elsewhere.
    		m_fTickForLevelUp = 0.0f;
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 3) //③ドンドンエフェクト終了　アイテム選択開始
    	{    		
    		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode += 1; m_fTickForLevelUp = 0.0f;

    		//SkillUpが必要か確認
    		boolean lc_bNeedSkillUp = true;
    		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
    		{
    			// Game kind 2 skips selection only when both skills and unit levels are all
    			// cleared.
    			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill() && AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllUnitLevel())
    				lc_bNeedSkillUp = false;
    		}
    		else if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill())
    			lc_bNeedSkillUp = false;
    		if(lc_bNeedSkillUp == false)
    		{
    			// Only the first entry equal to 1 (from index 1 to 998) is marked 2; if none is
    			// found, nothing changes.
    			for(int lc_i=1;lc_i<999;lc_i++)
    			{
    				if(AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] != 1) continue;
    				AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] = 2;
    				break;
    			}
    			// Returning here lets the next frame handle mode 12, so the skill-select screen is
    			// skipped.
    			AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 12; //アイテム選択スキップ
    			return;
    		}
        	ShowSkillLevelUp();
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 12) //アイテム選択開始
    	{
    		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode += 1; m_fTickForLevelUp = 0.0f;

			{
				GameScene lc_pParent = (GameScene)this.getParent();
				lc_pParent.PlayLevelupChar(173);
			}
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 13) //②アイテム選択中
    	{
    		// As in mode 2, the mode is held here until it is changed elsewhere.
    		m_fTickForLevelUp = 0.0f;
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 14) 
    	{
    		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0); //プレイ画面に戻る

    		// Clearing the mode makes later calls return at the first check.
    		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
    		AppDelegate.sharedAppDelegate().g_GI.bPause = false;

    		DispManaForMaces();
    		
            if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11)
            {
            	LevelUpProc(0.0f); //再帰
            	AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
            }   
            
    	}   
    }
    
	//②スキルアップ選択画面表示
    protected void ShowSkillLevelUp()
    {
    	//三択表示
        for(int lc_i=0;lc_i<25;lc_i++) AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i]; //前の状態を保存
    	GameScene lc_pParent = (GameScene)this.getParent();
    	lc_pParent.ShowSkillLevelUpLayer(true);
    	AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = true;
    	AppDelegate.sharedAppDelegate().g_GI.bPause = true; //☆☆Pause
    }

    //…以下タワーモード
    
    protected boolean TowerReadyCreateUnit(int p_iNum)
    {	
    	m_iTowerReadyUnitNum = p_iNum;
    	
    	AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 1; //工事開始フェーズ

    	m_iTowerSelLine = 0;
    	
    	return true;
    }
    
    protected boolean TowerTouchCheck(int p_iX,int p_iY)
    {
    	boolean lc_bTouch = false;

    	if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 3 && p_iY > 54 && p_iY < 224) //工事選択フェーズ
    	{
    		int lc_iSel = (p_iY - 54)/34; //1行34ピクセル
    		if (lc_iSel >= 0 && lc_iSel < 5)
    		{
    			// Stored one-based because 0 means nothing is selected.
    			m_iTowerSelLine = lc_iSel+1;
    			AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 4; //工事確定フェーズ
    			lc_bTouch = true;
    		}
    	}
    	
    	
    	return lc_bTouch;
    }
    
    protected void TowerCreateUnitModeReset()
    {
    	int lc_iSpID;
    	
    	lc_iSpID = 27;       m_SpData[lc_iSpID].setVisible(false);

    	TowerSelInit();
    }

/*
 * Game UI layer. TutorialProc switches tutorial overlay elements by ID through m_pUIManager. In
 * this method state 0 shows an element and state 2 clears it.
 */
	// 튜토리얼 단계에 따라 안내 UI 의 상태를 바꾼다
	protected void TutorialProc ( float dt )
	{
		// Does nothing unless m_iGameStep is exactly 21. Each block below acts only on an even
		// tutorial state and moves it to the next odd value, so a step's UI changes run once. This
		// method never moves an odd state forward.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 21 ) return;
		
		// Play kind picks the iTutorialState slot. Kind 0 uses slot 1, kinds 1 and 7 share slot 2,
		// kind 2 uses slot 3, and kinds 3 and 6 share slot 4. m_iGamePlayKind is not changed here,
		// so at most one of these blocks runs per call.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 1;
				
				// m_pPlayer is used only when m_iPlayerID is 0 or more. Every player move here
				// uses this guard, and m_iWagonID guards m_pWagon the same way. Only x changes; y
				// and z are kept.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( -300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
				}
				
				// ID 78 goes to 0 when a tutorial starts and back to 2 in its last step. This
				// holds for kinds 0, 1 and 3, and for kind 2 with hero kind 0. Kinds 6 and 7, and
				// kind 2 with any other hero, never touch it.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 0 );

				for ( int i = 135; i <= 140; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 3;
				
				for ( int i = 138; i <= 140; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 141; i <= 144; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 5;
				
				for ( int i = 141; i <= 144; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 145; i <= 148; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 7;
				
				for ( int i = 145; i <= 148; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 149; i <= 155; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 8 )
			{
				// Hero kind 0 goes to state 9. Any other kind goes to 14, which no branch here
				// handles; state 15 then rejoins at 9. Both paths then wait at 9 for state 10.
				if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 9;
				else
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 14;
				
				for ( int i = 149; i <= 155; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 156; i <= 161; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				
				// 159 is scaled and moved before the hero kind 2 check. So it is set up even when
				// that check sets it to 2 right away.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID ( 159, 0.38f );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID ( 159, 325.0f, 160.0f );
				
				// Sets 158, 159 and 161 back to 2 right after the loop set them to 0. State 15
				// sets them to 0 again.
				if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 158, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 159, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 161, 2 );
				}
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 10 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 11;
				
				for ( int i = 135; i <= 162; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				// The sweep above also set 162, 135 and 136 to 2. These calls must come after the
				// loop or those IDs stay at 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 162, 0 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 135, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 136, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 12 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 13;
				
				// Last step for kind 0. ID 78 and the whole 135–162 range go to 2, then the player
				// is placed at x 100.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 2 );
				
				for ( int i = 135; i <= 162; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( 100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
					// Puts the player a third of the way across the screen, using m_vPos.x as read
					// after SetPos. With x 500 and fScreenW 960: 960 / 3 = 320, 500 - 320 = 180,
					// negated to -180. The int cast truncates toward zero.
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int) - ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - ( AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3.0f ) );
					// Keeps iScrollLayerX from ever being positive. With x 100 and fScreenW 960
					// the raw value is 220, which becomes 0.
					if ( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0 ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					// Throws ClassCastException if the current layer's parent is not a GameScene.
					GameScene lc_pParent = (GameScene) AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
					lc_pParent.ScrollGameLayer ( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY );
				}
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 15 )
			{
				// Follows the state 14 path. It moves 160 to 2, puts 158, 159 and 161 at 0, then
				// rejoins the shared path at state 9.
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 9;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 160, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 161, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 158, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 159, 0 );
			}
		}
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 1;
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( -300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 0 );
				
				for ( int i = 163; i <= 167; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 168, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 169, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 170, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 171, 0 );
				// Must follow the loop above, which set 166 to 0. This step leaves 166 at 2, and
				// state 2 sets it back to 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 166, 2 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 3;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 169, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 170, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 171, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 166, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 172, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 173, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 174, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 175, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 5;
				
				for ( int i = 163; i <= 176; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				// Comes after the 163–176 sweep, so only 163, 164 and 176 end this step at 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 163, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 164, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 176, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 7;
				
				// 98 goes to 2 here and in the last steps of kinds 2 and 3. No branch in this
				// method sets it to 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 98, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 2 );
				
				for ( int i = 163; i <= 176; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
				{
					// The player ends the kind 1 tutorial at x 45.
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( 45.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
				}
			}
		}
		
		// Shares slot 2 and the 163 and up ID range with kind 1, so a value left in slot 2 by one
		// kind is where the other starts.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 1;
				
				for ( int i = 163; i <= 168; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 3;
				
				for ( int i = 168; i <= 168; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 172; i <= 174; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 5;
				
				for ( int i = 172; i <= 174; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 176; i <= 178; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 7;
				
				for ( int i = 176; i <= 178; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 179; i <= 183; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 8 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 9;
				
				for ( int i = 179; i <= 183; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 184, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 10 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 11;
				
				// Sets every ID from 163 to 184 to 2, ending kind 7 at state 11.
				for ( int i = 163; i <= 184; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
			}
		}
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
				// This runs on every call while kind is 2 and hero kind is 0, before the state
				// check. So the wagon is set to x -300 each time this block runs, whatever the
				// tutorial state.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 )
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos ( -300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z );
				
				if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 0 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 1;
					
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( -300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 0 );
					
					for ( int i = 185; i <= 194; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				}
				
				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 2 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 3;
					
					for ( int i = 185; i <= 194; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					// Same ordering rule: these must come after the 185–194 sweep.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 185, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 186, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 195, 0 );
				}
				
				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 4 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 5;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 98, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 2 );
					
					for ( int i = 185; i <= 195; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( 100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
					
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 )
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos ( -100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z );
				}
			}
			
			else
			{
				if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 0 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 1;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 189, 0 );
					
					for ( int i = 185; i <= 187; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
					for ( int i = 191; i <= 194; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				}
				
				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 2 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 3;
					
					for ( int i = 191; i <= 194; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 185, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 186, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 187, 0 );
					
					for ( int i = 195; i <= 199; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				}
				
				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 4 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 5;
					
					for ( int i = 195; i <= 199; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					for ( int i = 200; i <= 204; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				}

				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 6 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 7;
					
					for ( int i = 200; i <= 204; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 205, 0 );
				}

				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 8 )
				{
					// Sets all of 185–205 to 2 at the end of this path.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 9;
					
					for ( int i = 185; i <= 205; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					// iScrollMax is used as the wagon's x position.
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 )
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos ( AppDelegate.sharedAppDelegate().g_GI.iScrollMax, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z );
				}
			}
		}
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 1;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 0 );
				
				for ( int i = 206; i <= 215; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 3;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 210, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 211, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 212, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 213, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 214, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 215, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 216, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 217, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 218, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 219, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 220, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 5;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 216, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 217, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 218, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 219, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 220, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 226, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 227, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 228, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 229, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 230, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 7;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 208, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 226, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 227, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 228, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 229, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 230, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 231, 0 );
				
				// 206 and 207 are set to 0 again here. Step 8 sets them, with the rest of 206–231,
				// to 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 206, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 207, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 8 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 9;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 98, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 2 );
				
				// Final step for kind 3. Sets 98, 78 and every ID from 206 to 231 to 2.
				for ( int i = 206; i <= 231; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
			}
		}
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 1;
				
				for ( int i = 206; i <= 212; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 3;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 210, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 211, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 212, 2 );
				
				for ( int i = 216; i <= 225; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 5;
				
				for ( int i = 216; i <= 225; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 226; i <= 230; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 7;
				
				for ( int i = 226; i <= 230; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 231, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 8 )
			{
				// After this step every ID this kind set to 0 is at 2: 206–212 and 216–231.
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 9;
				
				for ( int i = 206; i <= 209; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 231, 2 );
			}
		}
	}

//게임 UI layer

	//Sprite 데이타 포인터 리스트.

	//dd event say

	//---


	//Mace 마나 표시 상태 변경.
	protected void DispManaForMaces()
	{
		// In play kinds 1, 3, 6 and 7 all three mace labels are hidden and nothing else is
		// updated.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			m_pLabelMaceMana01.setVisible(false);

			m_pLabelMaceMana02.setVisible(false);

			m_pLabelMaceMana03.setVisible(false);
			return;
		}

		int lc_iNeedMP = 0;
		String strMana;

		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(0);
		// A cost of 0 or less hides this slot's label. Slots 1 and 2 below follow the same rule.
		if(lc_iNeedMP <= 0)
		{
			m_pLabelMaceMana01.setVisible(false);
		}
		else
		{
			long lc_dwItemID = 0;
			int lc_iItemNum = 0;

			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(0);
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			// When GetItemNum for the item equipped in this slot returns 11, the cost is shown
			// with a leading slash, so 25 becomes "/25".
			if(lc_iItemNum == 11)
			{
				strMana = String.format("/%d", lc_iNeedMP);
			}
			else
			{
				strMana = String.format("%d", lc_iNeedMP);
			}
			m_pLabelMaceMana01.setString(strMana);
		}

		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(1);
		if(lc_iNeedMP <= 0)
		{
			m_pLabelMaceMana02.setVisible(false);
		}
		else
		{
			long lc_dwItemID = 0;
			int lc_iItemNum = 0;

			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(1);
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum == 11)
			{
				strMana = String.format("/%d", lc_iNeedMP);
			}
			else
			{
				strMana = String.format("%d", lc_iNeedMP);
			}
			m_pLabelMaceMana02.setString(strMana);
		}

		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(2);
		if(lc_iNeedMP <= 0)
		{
			m_pLabelMaceMana03.setVisible(false);
		}
		else
		{
			long lc_dwItemID = 0;
			int lc_iItemNum = 0;

			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(2);
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum == 11)
			{
				strMana = String.format("/%d", lc_iNeedMP);
			}
			else
			{
				strMana = String.format("%d", lc_iNeedMP);
			}
			m_pLabelMaceMana03.setString(strMana);
		}

	}


	//unit create button enable
	protected void UnitCreateEnable()
	{
		int lc_i = 0;


		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			//던전내 생성
			for(lc_i = 0; lc_i < 9L; lc_i++)
			{
				// In the dungeon, units 1, 4 and 8 are enabled even at level 0; these match the
				// object placements in DungeonProc.
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0
						|| lc_i == 1 || lc_i == 4 || lc_i == 8)
				{
					// Buttons 30..38 map to units 0..8. Buttons are only enabled here, never
					// disabled.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30+lc_i, 2);
				}
			}
		}
		else
		{
			//레벨이 있는 유닛만 enable
			for(lc_i = 0; lc_i < 9L; lc_i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30+lc_i, 2);
				}
			}
		}
	}


	//wave number show/hide
	protected void ShowSVVWave(boolean p_bShow, int p_iNum)
	{
		// When the label does not exist, all wave calls are ignored.
		if(m_pLabelSVVWave == null)return;

		m_pLabelSVVWave.setVisible(p_bShow);
		// Hiding leaves the old number in place.
		if(!p_bShow)return;

		String strNum = String.format("%d", p_iNum);
		m_pLabelSVVWave.setString(strNum);
	}

	//wave opacity
	protected void OpacitySVVWave(int p_byOpacity)
	{
		if(m_pLabelSVVWave == null)return;

		// Opacity uses the cocos2d range of 0..255.
		m_pLabelSVVWave.setOpacity(p_byOpacity);
	}


	//업적 표시
	protected void ShowAchieveDisp(boolean p_bShow, int p_iIconNum)
	{
		int lc_i = 0;
		String lc_pStrFN = null;


		// A null slot 57 is taken to mean sprites 57..60 have not been created.
		if(m_SpData[57] == null)return;

		if(p_bShow == false)
		{
			for(lc_i = 57; lc_i <= 60; lc_i++)m_SpData[lc_i].setVisible(false);
			return;
		}

		//show
		if(p_iIconNum < 0 || p_iIconNum >= 41)return;


		//icon
		removeChild(m_SpData[59], true);
		// Icon numbers 0..40 are accepted. %03d pads them, so icon 7 loads
		// "ingame_achieve_icon_007.png". The old icon sprite is removed before its slot is
		// replaced.
		lc_pStrFN = String.format("ingame_achieve_icon_%03d.png", p_iIconNum);
		m_SpData[59] = RscToSpriteFromFrame2("ingame_archievements.png",
				lc_pStrFN,
				428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));

		//show
		for(lc_i = 57; lc_i <= 60; lc_i++)m_SpData[lc_i].setVisible(true);
	}


	//업적 표시 처리
	protected void AchieveDispProc(float t)
	{
		float lc_fAng = 0;
		float lc_fNeedT = 0.0f;


		if(m_SpData[57] == null)return;


		// Out-of-range kinds hide the display and are cleared to -1 so they are not handled again.
		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1
				&& AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
		{
			//범위 밖 업적 종류는 표시 OFF
			ShowAchieveDisp(false, 0);
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			return;
		}

		//표시 목록이 비어 있으면 처리 없음
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
		// With an empty display list the method returns before the pending kind is consumed, so
		// the request waits until the list has entries.
		if(lc_iMax <= 0)return;

		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1
				&& AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
		{
			//새 업적 아이콘 update및 표시
			ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);

			// Clearing to -1 means the icon is rebuilt only once per request.
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}

		//---


		lc_fNeedT = 5.0f;

		//time
		m_fTimeForAchieveDisp += t;
		// One full turn takes 5 seconds, and subtracting keeps the leftover time. At 1.25 s the
		// angle is 90 degrees.
		if(m_fTimeForAchieveDisp >= lc_fNeedT)m_fTimeForAchieveDisp -= lc_fNeedT;

		//ang[0 ~ 360]
		lc_fAng = m_fTimeForAchieveDisp * 360.0f / lc_fNeedT;

		//ang 방향 보정
		lc_fAng += 360.0f;
		// This keeps the angle within 0..360. Sprite 58 turns the opposite way at the same rate.
		if(lc_fAng >= 360.0f)lc_fAng -= 360.0f;

		//sun rotation
		m_SpData[57].setRotation(lc_fAng);

		//circle rotation
		m_SpData[58].setRotation(360.0f-lc_fAng);
	}




	//던전 초기화
	protected void DungeonInit()
	{
		int lc_i = 0;


		for(lc_i = 0; lc_i < 24; lc_i++)
		{
			// All 24 grid cells are freed before cell 0 is reserved, so cell 0 can never be chosen
			// by a touch.
			AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] = 0;
		}

		//보스 위치 space 처리
		AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[0] = 1;


		//선택 상태 변수들.
		DungeonSelInit();
	}


	//던전 선택 상태 초기화
	protected void DungeonSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;//0 none,
		//1 게임상에서의 touch에 따라 아군 생성 unit touch 처리 대기
		//2 창조물 음영 처리만 요청, 3 생성 대기
		//4 생성 위치 선택, 5 생성 위치 결정 완료
		m_iDungeonReadyUnitNum = 0;
		m_iDungeonSel = 0;
	}


	//던전 가동 처리
	protected void DungeonProc(float t)
	{
		int iDungeonCreateUnitMode = 0;


		// Dungeon handling runs only in play kind 6.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)return;


		//요청이 있어 update시 창조물 음영 처리.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 2)
		{
			// Mode 2 becomes 3 on the next update, so DungeonTouchCheck starts accepting placement
			// touches one update after the request.
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 3;
		}


		iDungeonCreateUnitMode = AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode;


		//선택 처리 완료?
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 5)
		{
			int lc_iUnitNum = 0;
			int lc_iLine = 0;
			int lc_iX = 0;
			int lc_iY = 0;
			int lc_iZ = 0;

			if(m_iDungeonReadyUnitNum >= 0)
			{
				lc_iUnitNum = m_iDungeonReadyUnitNum;
				lc_iLine = (m_iDungeonSel / 8)+1;
				//dest에의 실제 x 계산.
				lc_iX = (m_iDungeonSel % 8) * 60 + 30;

				//space 처리
				AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[m_iDungeonSel] = 1;

				// Units 1, 4 and 8 are placed as objects from DB rows 292..294 and cost mana.
				// Every other number goes through CreateUnit with no mana check here.
				if(lc_iUnitNum == 1 || lc_iUnitNum == 4 || lc_iUnitNum == 8)
				{
					//잠금장치, 재화아이템, kika
					//ObjInfo로 처리한다.

					ObjInfo lc_pOI = null;
					DBInfo lc_pDBI = null;
					float lc_fScale = 1.0f;
					int lc_iRow = 0;
					boolean lc_bNeedCreate = true;


					if(lc_iUnitNum == 1)
					{
						lc_iRow = 292;
					}
					else if(lc_iUnitNum == 4)
					{
						lc_iRow = 293;
					}
					else
					{
						//kika
						lc_iRow = 294;
					}
					// The cost is compared with current mana truncated to int. A cost of 30 with
					// 29.9 left fails, and a cost of 30 with 30.0 left succeeds.
					lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);


					//재화량 check후 생성 or cancel 처리 분기.
					if(lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur)
					{
						//재화 없어 생성 미진행.
						lc_bNeedCreate = false;
					}

					if(lc_bNeedCreate)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -= (float)lc_pDBI.m_iMana;

						lc_iY = (lc_iLine-1) * 80 + 14 + 54;
						lc_iZ = lc_iY;

						if(lc_iUnitNum == 1)
						{
							// iIDCount++ hands the current value to the new object and then
							// advances the counter.
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, (long)17825825, "dungeon_item_01.png", lc_iX, lc_iY, lc_iZ);
						}
						else if(lc_iUnitNum == 4)
						{
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, (long)17825826, "dungeon_item_02.png", lc_iX, lc_iY, lc_iZ);
						}
						else
						{
							//iUnitNum == 8
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, (long)17825827, "eff_burn_0001.png", lc_iX, lc_iY, lc_iZ);
						}

						if(lc_pOI != null)
						{
							lc_pOI.m_iDungeonLink = m_iDungeonSel;
							//draw y 분류용
							lc_pOI.m_iLine = lc_iLine;

							//scale 처리 kika
							lc_fScale = 1.0f;
							if(lc_iUnitNum == 8)
							{
								lc_fScale = 1.4f;
							}
							lc_pOI.Scale(lc_fScale);
						}
					}
				}
				else
				{
					//캐릭터 종족 unit
					CharInfo lc_pCI = null;

					lc_pCI = AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum,
							lc_iLine,
							false,
							lc_iX);

					if(lc_pCI != null)
					{
						lc_pCI.m_iDungeonLink = m_iDungeonSel;
					}

				}

				//common voice 플레이
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
			}

			// This runs whether or not anything was created, returning the mode to 0 and clearing
			// the pending unit and cell.
			DungeonSelInit();
		}
	}


	//던전 유닛 ready(stand by, 음영 처리 요청)
	protected boolean DungeonReadyCreateUnit(int p_iNum)
	{
		//1 게임상에서의 touch에 따라 아군 생성 unit touch 처리 대기
		//2 창조물 음영 처리만 요청, 3 생성 대기
		//4 생성 위치 선택, 5 생성 위치 결정 완료
		m_iDungeonReadyUnitNum = p_iNum;
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 1;
		m_iDungeonSel = 0;

		return true;
	}

	//던전 touch 검사
	protected boolean DungeonTouchCheck(int p_iX, int p_iY)
	{
		int lc_i = 0;
		int lc_iSel = -1;
		int lc_iX = 0;
		int lc_iY = 0;


		//결과값 init
		boolean bResult = false;

		// Touches are taken only in mode 3, which DungeonProc sets one update after mode 2. A hit
		// moves the mode to 4.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode != 3)
		{
			//생성 위치 touch 장소 선택 대기가 아닌 상태이면 이 처리를 하지 않는다.
			return bResult;
		}

		//--- iDungeonCreateUnitMode==3

		for(lc_i = 0; lc_i < 24; lc_i++)
		{
			//보스 위치, 생성한 창조물이 있으면 처리하지 않는다.
			if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] <= 0)
			{
				// Cells form an 8-column by 3-row grid indexed row*8+col. Each touch box is 60x60,
				// starting at x = col*60 and y = row*80+34. Cell 10 (col 2, row 1) accepts x
				// 120..180 and y 114..174.
				lc_iX = (lc_i % 8) * 60 + 30 - 30;
				lc_iY = (lc_i / 8) * 80 + 80 + 14 - 60;

				// Bounds are inclusive, so a touch on a shared column edge such as x = 60 goes to
				// the lower index, because the loop stops at the first match.
				if(p_iX >= lc_iX && p_iX <= (lc_iX+60))
				{
					if(p_iY >= lc_iY && p_iY <= (lc_iY+60))
					{
						lc_iSel = lc_i;
						break;
					}
				}
			}
		}

		if(lc_iSel >= 0)
		{
			m_iDungeonSel = lc_iSel;
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 4;

			bResult = true;
		}

		return bResult;
	}


	//던전 유닛 생성 모드 reset(game end 처리)
	protected void DungeonCreateUnitModeReset()
	{
		DungeonSelInit();
	}






	//---


	//게임 전체 대사창 relief
	protected void DDEventSay(int p_iMode)
	{
		int lc_i = 0;
		int lc_iDBNum = -1;
		String lc_strN;
		DBInfoT lc_pDIT = null;
		ccColor3B lc_colorWordWN;


		// White is the fallback colour.
		lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);

		switch(p_iMode)
		{
			// Modes 1..10 select DB entries 0..9. Modes 2, 4, 7 and 9 shift the relief 12 points
			// right, mirror it with x scale -1 and use white text. The other modes use yellow text
			// and no mirroring.
			case 1:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 0;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 2:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f+12.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, -1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 1;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);
				break;
			case 3:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 2;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 4:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f+12.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, -1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 3;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);
				break;
			case 5:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 4;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 6:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 5;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 7:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f+12.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, -1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 6;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);
				break;
			case 8:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 7;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 9:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f+12.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, -1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 8;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);
				break;
			case 10:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 9;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			default:
				lc_iDBNum = -1;
				break;
		}

		if(lc_iDBNum >= 0)
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
		}

		// An unknown mode or a missing entry hides the relief (state 2) and all five lines.
		if(lc_iDBNum < 0 || lc_pDIT == null)
		{
			//OFF relief
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 2);
			//OFF label
			for(lc_i = 0; lc_i < CM.DD_EVENT_SAY_MAX; lc_i++)m_lbDDEventSay[lc_i].setVisible(false);
		}
		else
		{
			//대사
			for(lc_i = 0; lc_i < CM.DD_EVENT_SAY_MAX; lc_i++)
			{
				// A missing line becomes a single space rather than null.
				lc_strN = String.format(" ");

				switch(lc_i)
				{
					case 0:
						if(lc_pDIT.m_pStrDesc01 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
						}
						break;
					case 1:
						if(lc_pDIT.m_pStrDesc02 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
						}
						break;
					case 2:
						if(lc_pDIT.m_pStrDesc03 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc03);
						}
						break;
					case 3:
						if(lc_pDIT.m_pStrDesc04 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc04);
						}
						break;
					case 4:
						if(lc_pDIT.m_pStrDesc05 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc05);
						}
						break;
					default:
						break;
				}

				//>>>
				m_lbDDEventSay[lc_i].setString(lc_strN);
				m_lbDDEventSay[lc_i].setColor(lc_colorWordWN);
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01,
						AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + (lc_pDIT.m_iVal03 * lc_i))));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
		}
	}

	/*
	 * Seconds since ChapterClearReady. ChapterClearProc sets it to 3000 once the cutscene ends, so
	 * no phase branch fires again.
	 */
	/*
	 * Chapter being cleared. 0 or less makes ChapterClearProc do nothing; a value above 4 only
	 * advances the timer.
	 */

	/**
	 * Builds the chapter-clear cutscene for chapter p_iChapter (1 to 4) and starts the timer that
	 * ChapterClearProc reads. Slots 61 to 64 of m_SpData are reused for every chapter. Any other
	 * value loads only the frame file and runs the two AppDelegate calls at the end.
	 */
	protected void ChapterClearReady(int p_iChapter)
	{
		m_iChapterClear = p_iChapter;
		m_fChapterClearPastTick = 0.0f;

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("chapter_clear_txt.plist");
		int lc_iSnd;
		
		if(m_iChapterClear==1)
		{
			lc_iSnd =
				AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(77);			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd ,false);

			m_SpData[61] = RscToSpriteA2("cutscene_galrovio_01.png",
										0,0,480,320,240,
										(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));
			m_SpData[63] = RscToSpriteFromFrame2("chapter_clear_txt.png",
										"chapter_clear.png",
										472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			m_SpData[64] = RscToSpriteFromFrame2("chapter_clear_txt.png",
										"chapter_txt_01.png",
										465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			
			// The rotation of 90 and scale of 3 are the start values that ChapterClearProc's first
			// phase eases to 0 and 1. Change them together.
			m_SpData[61].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
			m_SpData[61].setScale(3.0f);
			m_SpData[61].setRotation(90.0f);

			m_SpData[63].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[64].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			
			m_SpData[63].setScale(3.5f);
			m_SpData[64].setScale(3.5f);
			
			// Same point, (451, H-169), as the start of the text drop in ChapterClearProc: 465-14
			// = 451 and 266-97 = 169. Keeping them equal stops a jump on the first visible frame.
			m_SpData[64].setPosition(CGPoint.ccp(451.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
			
			// Kept hidden until the text phase, after the cutscene has settled.
			m_SpData[63].setVisible(false);
			m_SpData[64].setVisible(false);				

			// Slot 62 exists in chapters 1 to 3 only for hero kind 2. ChapterClearProc checks the
			// same condition before touching it.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{
				m_SpData[62] = RscToSpriteA2("cutscene_darkdog_01.png",
											0,0,480,320,240,
											(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160
											,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));

				m_SpData[62].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				m_SpData[62].setScale(3.0f);
				m_SpData[62].setRotation(90.0f);
			}
		}
		else if(m_iChapterClear==2)
		{
			lc_iSnd =
					AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(76);			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd ,false);
			
			m_SpData[61] = RscToSpriteA2("cutscene_galrovio_03.png",
										0,0,480,320,480,
										(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));
			m_SpData[63] = RscToSpriteFromFrame2("chapter_clear_txt.png",
										"chapter_clear.png",
										472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312			
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			m_SpData[64] = RscToSpriteFromFrame2("chapter_clear_txt.png",
										"chapter_txt_02.png",
										465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));

			m_SpData[61].setAnchorPoint(CGPoint.ccp(1.0f,1.0f));
			m_SpData[61].setScale(1.7f);

			m_SpData[63].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[64].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			
			m_SpData[63].setScale(3.5f);
			m_SpData[64].setScale(3.5f);
			
			m_SpData[64].setPosition(CGPoint.ccp(451.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
			
			m_SpData[63].setVisible(false);
			m_SpData[64].setVisible(false);				

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{			
				m_SpData[62] = RscToSpriteA2("cutscene_darkdog_03.png",
											0,0,480,320,480,
											(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0
											,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));

				m_SpData[62].setAnchorPoint(CGPoint.ccp(1.0f,1.0f));
				m_SpData[62].setScale(1.7f);
			}
		}
		else if(m_iChapterClear==3)
		{
			lc_iSnd =
					AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(75);			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd ,false);
			
			m_SpData[61] = RscToSpriteA2("cutscene_galrovio_02.png",
										0,0,480,320,240,
										(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));
			m_SpData[63] = RscToSpriteFromFrame2("chapter_clear_txt.png",
												"chapter_clear.png",
												472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312			
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			m_SpData[64] = RscToSpriteFromFrame2("chapter_clear_txt.png",
												"chapter_txt_03.png",
												465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));

			m_SpData[61].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
			m_SpData[61].setScale(3.0f);
			m_SpData[61].setRotation(45.0f);

			m_SpData[63].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[64].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			
			m_SpData[63].setScale(3.5f);
			m_SpData[64].setScale(3.5f);
			
			m_SpData[64].setPosition(CGPoint.ccp(451.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
			
			m_SpData[63].setVisible(false);
			m_SpData[64].setVisible(false);				

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{
				m_SpData[62] = RscToSpriteA2("cutscene_darkdog_02.png",
											0,0,480,320,240,
											(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160
											,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));

				m_SpData[62].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				m_SpData[62].setScale(3.0f);
				m_SpData[62].setRotation(45.0f);
			}
		}
		else if(m_iChapterClear==4)
		{
			lc_iSnd =
					AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(79);			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd ,false);

			// Chapter 4 picks its image by hero kind 0 versus any other value, not by kind 2 as
			// the other chapters do.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{			
				m_SpData[61] = RscToSpriteA2("cutscene_galrovio_04.png",
				0,0,480,320,480,
				(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-320
				,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));
			}
			else
			{
				m_SpData[61] = RscToSpriteA2("cutscene_darkdog_04.png",
				0,0,480,320,480,
				(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-320
				,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));				
			}

			m_SpData[62] = RscToSpriteFromFrame2("ui_gameplay.png",
												"radar_point_animal.png",
												240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0-160
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+55.0f));
			m_SpData[63] = RscToSpriteFromFrame2("chapter_clear_txt.png",
												"chapter_clear.png",
												472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312			
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			m_SpData[64] = RscToSpriteFromFrame2("chapter_clear_txt.png",
												"chapter_txt_04.png",
												465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));

			m_SpData[61].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[61].setScale(1.7f);
			
			// In chapter 4, slot 62 is a flash sprite scaled up 150 times. It stays hidden until
			// ChapterClearProc fades it out.
			m_SpData[62].setScale(150.0f);
			m_SpData[62].setVisible(false);			

			m_SpData[63].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[64].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			
			m_SpData[63].setScale(3.5f);
			m_SpData[64].setScale(3.5f);
			
			m_SpData[64].setPosition(CGPoint.ccp(451.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
			
			m_SpData[63].setVisible(false);
			m_SpData[64].setVisible(false);						
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69,2);

		AppDelegate.sharedAppDelegate().ReservePostMBlog(0);
	}	

	/**
	 * Advances the cutscene by t seconds. Each chapter runs timed phases in turn. The last phase
	 * fires once: it snaps the text to its final state, sets the timer to 3000 and marks the post
	 * step.
	 */
	protected void ChapterClearProc(float t)
	{
		if(m_iChapterClear>0)
		{
			boolean lc_bNeedPost = false;

			if(m_iChapterClear==1)
			{
				float lc_fNeed = 1.5f;
				float lc_fNeed2 = 0.3f;

				if(m_fChapterClearPastTick<lc_fNeed)
				{
					// cutscene spins back and shrinks to normal size
					float lc_fVal = 90.0f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setRotation(90.0f-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setRotation(90.0f-lc_fVal);
					}

					// Scale goes from 3 to 1 over lc_fNeed. At 0.75 s: 3 - 2*0.75/1.5 = 2.
					lc_fVal = 2.0f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setScale((3.0f-lc_fVal)*1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setScale((3.0f-lc_fVal)*1.0f);
					}
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
				{
					m_SpData[61].setRotation(0.0f);
					m_SpData[61].setScale(1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setRotation(0.0f);
						m_SpData[62].setScale(1.0f);
					}

					m_SpData[63].setVisible(true);
					m_SpData[64].setVisible(true);

					// clear text drops in
					float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[63].setScale((3.5f-lc_fVal)*1.0f);
					m_SpData[64].setScale((3.5f-lc_fVal)*1.0f);

					// The text slides from (451, H-169) at the start of the phase to (465, H-266)
					// at the end. Halfway: x = 465-(14-7) = 458 and y = H-(266-48.5) = H-217.5.
					lc_fVal = 14.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					float lc_fVal2 = 97.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[64].setPosition(CGPoint.ccp(465.0f-(14.0f-lc_fVal),
							(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266.0f-(97.0f-lc_fVal2))));
				}
				else if(m_fChapterClearPastTick<1000.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					// 3000 is above the 1000 bound, so this branch and the ones before it never
					// run again. The timer keeps growing from 3000.
					m_fChapterClearPastTick = 3000.0f;

					m_SpData[63].setScale(1.0f);
					m_SpData[64].setScale(1.0f);
					m_SpData[64].setPosition(CGPoint.ccp(465.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266));

					lc_bNeedPost = true;
				}
			}
			else if(m_iChapterClear==2)
			{
				float lc_fNeed = 1.0f;
				float lc_fNeed2 = 1.0f;
				float lc_fNeed3 = 0.3f;

				if(m_fChapterClearPastTick<lc_fNeed)
				{
					// shake the layer
					int fPlusX = (int)(((int)(Math.random()*10000.0)%10-5)*(2.0f+m_fChapterClearPastTick/5.5f));
					// The roll gives a whole number from -5 to 4. It is scaled by 2 plus tick/5.5,
					// so at 0.55 s a roll of 4 gives 4*2.1 = 8.4, cast to 8 pixels.
					int fPlusY = (int)(((int)(Math.random()*10000.0)%10-5)*(2.0f+m_fChapterClearPastTick/5.5f));
					setPosition(CGPoint.ccp(fPlusX,fPlusY));
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
				{
					// Puts the shaken layer back at the origin once the shake phase ends.
					setPosition(CGPoint.ccp(0.0f,0.0f));

					float lc_fVal = 0.7f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[61].setScale((1.7f-lc_fVal)*1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setScale((1.7f-lc_fVal)*1.0f);
					}
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2+lc_fNeed3)
				{
					m_SpData[61].setScale(1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setScale(1.0f);
					}

					m_SpData[63].setVisible(true);
					m_SpData[64].setVisible(true);

					float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					m_SpData[63].setScale((3.5f-lc_fVal)*1.0f);
					m_SpData[64].setScale((3.5f-lc_fVal)*1.0f);

					lc_fVal = 14.0f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					float lc_fVal2 = 97.0f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					m_SpData[64].setPosition(CGPoint.ccp(465.0f-(14.0f-lc_fVal),
							(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266.0f-(97.0f-lc_fVal2))));
				}
				else if(m_fChapterClearPastTick<1000.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000.0f;

					m_SpData[63].setScale(1.0f);
					m_SpData[64].setScale(1.0f);
					m_SpData[64].setPosition(CGPoint.ccp(465.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266));

					lc_bNeedPost = true;
				}
			}
			else if(m_iChapterClear==3)
			{
				float lc_fNeed = 1.5f;
				float lc_fNeed2 = 0.3f;

				if(m_fChapterClearPastTick<lc_fNeed)
				{
					float lc_fVal = 45.0f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setRotation(45.0f-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setRotation(45.0f-lc_fVal);
					}

					lc_fVal = 2.0f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setScale((3.0f-lc_fVal)*1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setScale((3.0f-lc_fVal)*1.0f);
					}
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
				{
					m_SpData[61].setRotation(0.0f);
					m_SpData[61].setScale(1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setRotation(0.0f);
						m_SpData[62].setScale(1.0f);
					}

					m_SpData[63].setVisible(true);
					m_SpData[64].setVisible(true);

					float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[63].setScale(3.5f-lc_fVal);
					m_SpData[64].setScale(3.5f-lc_fVal);

					lc_fVal = 14.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					float lc_fVal2 = 97.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[64].setPosition(CGPoint.ccp(465.0f-(14.0f-lc_fVal),
							(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266.0f-(97.0f-lc_fVal2))));
				}
				else if(m_fChapterClearPastTick<1000.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000.0f;

					m_SpData[63].setScale(1.0f);
					m_SpData[64].setScale(1.0f);
					m_SpData[64].setPosition(CGPoint.ccp(465.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266));

					lc_bNeedPost = true;
				}
			}
			else if(m_iChapterClear==4)
			{
				float lc_fNeed = 1.0f;
				float lc_fNeed2;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					lc_fNeed2 = 0.1f;
				}
				else
				{
					// A zero length makes the flash range [1, 1) empty, so that branch and its
					// division by lc_fNeed2 are skipped. Heroes other than kind 0 go straight to
					// the text.
					lc_fNeed2 = 0.0f;
				}
				float lc_fNeed3 = 0.3f;

				if(m_fChapterClearPastTick<lc_fNeed)
				{
					float lc_fVal = 0.7f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setScale((1.7f-lc_fVal)*1.0f);
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
				{
					// flash fades out
					m_SpData[62].setVisible(true);
					// Opacity falls from 255 to 0 over lc_fNeed2. At 0.05 s into the 0.1 s flash:
					// 255-127.5, cast to 127.
					float lc_fVal = 255.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[62].setOpacity((int)(255.0f-lc_fVal));
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2+lc_fNeed3)
				{
					m_SpData[61].setScale(1.0f);
					m_SpData[62].setVisible(false);

					m_SpData[63].setVisible(true);
					m_SpData[64].setVisible(true);

					float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					m_SpData[63].setScale((3.5f-lc_fVal)*1.0f);
					m_SpData[64].setScale((3.5f-lc_fVal)*1.0f);

					lc_fVal = 14.0f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					float lc_fVal2 = 97.0f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					m_SpData[64].setPosition(CGPoint.ccp(465.0f-(14.0f-lc_fVal),
							(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266.0f-(97.0f-lc_fVal2))));
				}
				else if(m_fChapterClearPastTick<1000.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000.0f;

					m_SpData[63].setScale(1.0f);
					m_SpData[64].setScale(1.0f);
					m_SpData[64].setPosition(CGPoint.ccp(465.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266));

					lc_bNeedPost = true;
				}
			}

			// The tick is added after the phase checks, so the first call always sees 0 and starts
			// each phase at its initial values.
			m_fChapterClearPastTick += t;

			// Runs only on the frame that finished the cutscene, and only when iAJLoginState is 1.
			// It undoes the state 2 that ChapterClearReady gave UI id 69.
			if(lc_bNeedPost && AppDelegate.sharedAppDelegate().g_GI.iAJLoginState==1)
			{
				AppDelegate.sharedAppDelegate().ReservePostMBlog(4);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(69,30.0f,30.0f);
			}
		}
	}

	/**
	 * Mace iIndex uses sprite 3+iIndex. A zero equipped item id leaves the sprite untouched.
	 */
	protected void MaceGrayShow(int iIndex, boolean bShow) {
		int iSpID = 3; 
		
		iSpID += iIndex ;
		
		long itemTID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(iIndex);
		if (itemTID == 0) return;
		if (m_SpData[iSpID] != null)
        	m_SpData[iSpID].setVisible (bShow);
	}

	
	/**
	 * Returns true only when the touch hits a unit slot or a mace slot, so callers can treat the
	 * touch as consumed; any other point returns false. A failed check only arms a red tick and
	 * still returns true.
	 */
	protected boolean CheckFoodManaRed(int iX, int iY) {
		int iXSave = iX;
		int iYSave = iY;
		boolean bReturn = false;
		
		boolean bTouchUnit = false;
		boolean bTouchMace = false;
		int iNum = 0;
		
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
			if (iXSave >= (10) && iXSave <= (10+51*9) && iYSave >= (267) && iYSave <= (318)) {
				bTouchUnit = true;
				// Unit slots are 51 px wide from x=10, e.g. x=112 gives (112-10)/51 = 2. The right
				// edge x=469 gives 8, so iNum is 0..8.
				iNum = (iXSave-10) / 51;
			}

			{
				int alMaceSkillX[] = new int[] { (172),(217),(262),(307) };
				int alMaceSkillKind[] = new int[] { 3,4,5,6 };
				
				int iXN = 0;
				for (int i = 0 ; i < 3 ; i++) {
					iXN = alMaceSkillX[i];
			    	if (iXSave >= (iXN) && iXSave <= (iXN+44) && iYSave >= (222) && iYSave <= (266)) {
			    		bTouchMace = true;
			    		// Mace kinds 3..5 are mapped back to mace 0..2 by CanUseMace(iNum-3)
			    		// below.
			    		iNum = alMaceSkillKind[i];
			    	}
				}    			
			}	
		} else {
			if (iXSave >= (11) && iXSave <= (11+51*9) && iYSave >= (213) && iYSave <= (264)) 
			{
				bTouchUnit = true;
				iNum = (iXSave-11) / 51;
			}
			
			if (iXSave >= (256) && iXSave <= (256+55) && iYSave >= (266) && iYSave <= (316)) 
			{
				bTouchMace = true;
				iNum = 0;
			}
			
			if (iXSave >= (331) && iXSave <= (331+55) && iYSave >= (266) && iYSave <= (316)) 
			{
				bTouchMace = true;
				iNum = 1;
			}
			
			if (iXSave >= (406) && iXSave <= (406+55) && iYSave >= (266) && iYSave <= (316)) 
			{
				bTouchMace = true;
				iNum = 2;
			}
		}
		
    	if (bTouchUnit) {
    		// slots 4 and 5 map to swapped unit indices
    		if (iNum == 4)  iNum = 5;
    		else if (iNum == 5)  iNum = 4;
    		
    	  	if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[iNum] <= (0)) 
        	{
        		bReturn = true;
        	}
        	else 
        	{
        		DBInfo pDBI;
        		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)  
        			pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(207 + iNum);
        		else
        			pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(216 + iNum);
        		
        		float fCurCooltime = AppDelegate.sharedAppDelegate().m_pGameManager.GetCooltimeAccum(iNum);
        		
        		// Check Cooltime.
        		float fCooltime = pDBI.m_iCooltime;
        		// The cooldown multiplier applies only for hero kind 0.
        		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) fCooltime *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime(iNum);
				 	 if (fCurCooltime < fCooltime)  
				 	 {
				 		bReturn = true;
				 	 }
				 	 else
				 	 {
				    	// The cast truncates, so 4.9 food against a cost of 5 counts as too
				    	// little.
				    	int iFoodCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur;
				    	if (iFoodCur < pDBI.m_iMana) { 
				    		// Arms the food red tick at 0.5 without blocking the touch.
				    		m_fFoodRedTick = 0.5f;
				    	}
				    	
				    	bReturn = true;
				    }
        	}		    
    	} else
    	if (bTouchMace && iNum >= 0 && iNum <= 2)
    	{
    		// A zero item id means nothing is equipped in that mace slot, so the touch is consumed
    		// with no check.
    		if (AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(iNum) == 0) {
            	bReturn = true;
            } else {
            	boolean lc_bCanUse = AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(iNum);
            	if (lc_bCanUse == false) { 
            		m_fManaRedTick = 0.5f;
            	}
            	
            	bReturn = true;
            }
    	} else
    	if (bTouchMace && iNum >= 3 && iNum <= 5)
    	{
    		boolean lc_bCanUse = AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(iNum-3);
        	if (lc_bCanUse == false) { 
        		m_fManaRedTick = 0.5f;
        	}
        	
        	bReturn = true;
    	}
    	
    	return bReturn;
	}
	
	
	/**
	 * Unlisted steps hide all five labels. All five labels must exist before this is called.
	 */
	protected void TutorialPlaySay(int iTutorialStep) {
		int lc_iDBNum = -1;
		DBInfoT lc_pDIT = null;
		int lc_iMaxStr = CM.TUT_PLAY_SAY_MAX;
		
		switch (iTutorialStep) {
		case   1:		lc_iDBNum = 0;break;
		case   3:		lc_iDBNum = 1;break;
		case   5:		lc_iDBNum = 2;break;
    	case   7:		lc_iDBNum = 3;break;
    	case   9:		lc_iDBNum = 4;break;
    	case  11:		lc_iDBNum = 5;break;
    	case  13:		lc_iDBNum = 6;break;
    	case  16:		lc_iDBNum = 7;break;
    	case  18:		lc_iDBNum = 8;break;
    	case  20:		lc_iDBNum = 9;break;
    	case  23:		lc_iDBNum = 10;break;
    	// Records 11 and 13 are skipped here because steps 23 and 25 load them as their second
    	// entry.
    	case  25:		lc_iDBNum = 12;break;
    	case  27:		lc_iDBNum = 14;break;
    	case  29:		lc_iDBNum = 15;break;
    	case  32:		lc_iDBNum = 0;break;
    	case  34:		lc_iDBNum = 1;break;
    	case  36:		lc_iDBNum = 2;break;
    	case  39:		lc_iDBNum = 3;break;
    	case  41:		lc_iDBNum = 4;break;
    	case  44:		lc_iDBNum = 0;break;
    	case  46:		lc_iDBNum = 1;break;
    	case  48:		lc_iDBNum = 2;break;
    	case  51:		lc_iDBNum = 0;break;
    	case  53:		lc_iDBNum = 1;break;
    	case  55:		lc_iDBNum = 2;break;
    	case  57:		lc_iDBNum = 3;break;
    	case  59:		lc_iDBNum = 4;break;
    	case  61:		lc_iDBNum = 5;break;
    	case  63:		lc_iDBNum = 6;break;
    	default: break;
		}
		
		if (lc_iDBNum >= 0) {
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo03(lc_iDBNum);
		}
		
		if (lc_iDBNum >= 0 && lc_pDIT != null) {
			for (int i = 0 ; i < lc_iMaxStr ; i++) {
				// A missing line shows a single space, so every label gets a string.
				String lc_strN = String.format(" ");
				switch (i) {
				case 0:
					if (lc_pDIT.m_pStrDesc01 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
					break;
				case 1:
					if (lc_pDIT.m_pStrDesc02 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
					break;
				case 2:
					if (lc_pDIT.m_pStrDesc03 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc03);
					break;
				case 3:
					if (lc_pDIT.m_pStrDesc04 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc04);
					break;
					
				case 4:
					if (lc_pDIT.m_pStrDesc05 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc05);
					break;
				}
				
				m_lbTutPlaySay[i].setString(lc_strN);
				m_lbTutPlaySay[i].setVisible(true);
				m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
				// Example: with fScreenH 320, m_iVal02 100, m_iVal03 20 and i=2, y = 320-(95+40) =
				// 185.
				m_lbTutPlaySay[i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02-5 + (lc_pDIT.m_iVal03 * i))));
			}
			
			
			// some steps overwrite lines 2 and 3 with a second entry
			switch (iTutorialStep) {
			case 23:
				lc_iDBNum = 11;
				break;
			case 25:
				lc_iDBNum = 13;
				break;
			case 63:
				lc_iDBNum = 7;
				break;
			default:
				lc_iDBNum = -1;
			}
			
			if (lc_iDBNum >= 0) {
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo03(lc_iDBNum);
				if (lc_pDIT != null) {
					if (lc_pDIT.m_pStrDesc01 != null) 
						m_lbTutPlaySay[2].setString(lc_pDIT.m_pStrDesc01);
					if (lc_pDIT.m_pStrDesc02 != null)
						m_lbTutPlaySay[3].setString(lc_pDIT.m_pStrDesc02);
		
					// The second entry's own position values place its first two lines on label
					// rows 2 and 3.
					m_lbTutPlaySay[2].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, (AppDelegate.sharedAppDelegate().g_GI.fScreenH+5) - (lc_pDIT.m_iVal02 + (lc_pDIT.m_iVal03 * 0))));
					m_lbTutPlaySay[3].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, (AppDelegate.sharedAppDelegate().g_GI.fScreenH+5) - (lc_pDIT.m_iVal02 + (lc_pDIT.m_iVal03 * 1))));
				}
			}
		} else {
			for (int i = 0 ; i < lc_iMaxStr ; i++) {
				m_lbTutPlaySay[i].setVisible(false);
			}
		}
	}
	
	/**
	 * Each of the 9 slots owns three sprites: 27..35, 36..44 and 45..53, all within the 73-entry
	 * array.
	 */
	protected void DestinyIconHideAll() {
		for (int i = 0 ; i < 9 ; i++) {
			
			int skillIconTID = 27 + i;
			int itemIconTID = 36 + i;
			int itemGradeTID = 45 + i;
			
			if (m_SpData[skillIconTID] != null)
	        	m_SpData[skillIconTID].setVisible (false);
			if (m_SpData[itemIconTID] != null)
	        	m_SpData[itemIconTID].setVisible (false);
			if (m_SpData[itemGradeTID] != null)
	        	m_SpData[itemGradeTID].setVisible (false);
		}
	}

	/**
	 * Drives the quest panel from m_iQuestReadyMode, once per frame. Mode 1 builds the panel, 2
	 * shows the result, 3 slides the panel in, 5 hides it and 6 fades overlay 98 out. Modes 0 and
	 * 4 do nothing here. In mode 1 with m_pDBIQ still null, nothing changes, so the check repeats
	 * every frame.
	 */
	protected void	ReadyQuestProc(float dt)
	{
		UIInfo			lc_pUI;
		int				lc_i,lc_iNum;
		String			lc_pnsIcon,lc_strValue,lc_strTemp,lc_pnsGrade,lc_pnsItem;
		long			lc_dwItemKind;

		if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 1)
		{
			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ != null)
			{
				// Must run before MoveQuestUI below, which reads GetDescLineMax to place the
				// description lines.
				AppDelegate.sharedAppDelegate().m_pQuestManager.CalcDescLineMax();
				
				for(lc_i=101;lc_i<=103;lc_i++)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if(lc_pUI != null)
					{
						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						{
							if(lc_i == 101)
								lc_pnsIcon = String.format("quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrMainQuestIcon);
							else if(lc_i == 102)
								lc_pnsIcon = String.format("quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub1QuestIcon);
							else
								lc_pnsIcon = String.format("quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub2QuestIcon);
						}
						else
						{
							if(lc_i == 101)
								lc_pnsIcon = String.format("d_quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrMainQuestIcon);
							else if(lc_i == 102)
								lc_pnsIcon = String.format("d_quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub1QuestIcon);
							else
								lc_pnsIcon = String.format("d_quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub2QuestIcon);
						}
						
						lc_pUI.RemoveSprite();
						lc_pUI.AddUI(lc_pUI.GetID(),0,240.0f,-160.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13,lc_pnsIcon,"","",this);

					}
				}
				
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i+104);
					if(lc_pUI != null)
					{
						
						// A positive gold amount shows the gold label. Otherwise the quest's item
						// code is parsed, so lc_pnsItem is non-null only when gold is zero or
						// less.
						lc_iNum = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardGold(lc_i);
						lc_pnsItem = null;
						if(lc_iNum <= 0)
						{
							switch(lc_i)
							{
							case 0:
								lc_pnsItem = String.format("%s",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrMainQuestRewardItem);
								break;
							case 1:
								lc_pnsItem = String.format("%s",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub1QuestRewardItem);
								break;
							default:
								lc_pnsItem = String.format("%s",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub2QuestRewardItem);
								break;
							}
						}
						
						if(lc_pnsItem != null)
						{
							// reward item code: kind letter, item number at 1..3, count at 4..6
							int sPos = 1;
							int ePos = 3;
							// Example: code "m12x05" gives kind "m", item 12 and count 5, and
							// character 3 is skipped. A code shorter than 6 characters, or one
							// with non-digits in those places, throws here.
							int lc_iItemNum = Integer.valueOf(lc_pnsItem.substring(sPos,ePos));
							sPos = 4;
							ePos = 6;
							lc_iNum = Integer.valueOf(lc_pnsItem.substring(sPos,ePos));							
							sPos = 0;
							ePos = 1;
							lc_strValue = lc_pnsItem.substring(sPos,ePos);
							
							// Any kind letter other than "m" falls to the ring or charm branch.
							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
							{
								if(lc_strValue.equals("m"))
								{
									lc_pnsIcon = String.format("item_mace_s_%02d.png",lc_iItemNum);
									// The item kinds are single bits: 1<<24 and 1<<25 for hero
									// kind 0, and 1<<27 and 1<<28 otherwise.
									lc_dwItemKind = 16777216L;
								}
								else
								{
									lc_pnsIcon = String.format("item_ring_s_%02d.png",lc_iItemNum);
									lc_dwItemKind = 33554432L;
								}
							}
							else
							{
								if(lc_strValue.equals("m"))
								{
									lc_pnsIcon = String.format("item_sword_s_%02d.png",lc_iItemNum);
									lc_dwItemKind = 134217728L;
								}
								else
								{
									lc_pnsIcon = String.format("item_charm_s_%02d.png",lc_iItemNum);
									lc_dwItemKind = 268435456L;
								}
							}
							
							m_pLabelQReward[lc_i].setVisible(false);
						   
							// ShowQuestUI shows the gold label only when GetRewardItem is 0. The
							// gold branch stores kind 0L, so its label stays visible there.
							AppDelegate.sharedAppDelegate().m_pQuestManager.SetRewardItem(lc_i,lc_dwItemKind,lc_iNum,lc_iItemNum);
						}
						else
						{
							lc_pnsIcon = String.format("item_gold_s.png");							
							lc_strTemp = String.format("%d",lc_iNum);
							
							m_pLabelQReward[lc_i].setString(lc_strTemp);
							m_pLabelQReward[lc_i].setVisible(true);
							// This position is replaced by MoveQuestUI(-320) further down.
							m_pLabelQReward[lc_i].setPosition(CGPoint.ccp(462.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (110-320+lc_i*72 )));
							
							AppDelegate.sharedAppDelegate().m_pQuestManager.SetRewardItem(lc_i,0L,0,0);
						}
						
						lc_pUI.RemoveSprite();
						lc_pUI.AddUI(lc_pUI.GetID(),0,240.0f,-160.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13,lc_pnsIcon,"","",this);		
					}

					
					// IDs 107..109 are grade badges. They are hidden (state 2) for gold rewards or
					// when the item grade is 0.
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i+107);
					if(lc_pUI != null)
					{						
						int lc_iRewardGold = 0;
						lc_iRewardGold = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardGold(lc_i);
						if(lc_iRewardGold > 0)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+107,2);
						else
						{
							lc_iRewardGold = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardItemGradeNum(lc_i);
							if(lc_iRewardGold == 0)
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+107,2);
							else
							{							
								lc_pnsGrade = String.format("mace_grade_num_%02d.png",lc_iRewardGold);
								
								lc_pUI.RemoveSprite();
								lc_pUI.AddUI(lc_pUI.GetID(),0,240.0f,-160.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14,lc_pnsGrade,"","",this);
								
								// Anchors the badge at its bottom-right corner, so the position
								// set in MoveQuestUI marks that corner.
								lc_pUI.m_pSpUp.setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
							}
						}
					}
				}


				// Label index is quest*4 + line. MoveQuestUI recovers the quest as index/4.
				m_lbQuestDesc[0].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(0,0));			
				m_lbQuestDesc[1].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(0,1));
				m_lbQuestDesc[2].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(0,2));
				m_lbQuestDesc[3].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(0,3));				
				m_lbQuestDesc[4].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(1,0));
				m_lbQuestDesc[5].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(1,1));
				m_lbQuestDesc[6].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(1,2));
				m_lbQuestDesc[7].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(1,3));				
				m_lbQuestDesc[8].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(2,0));
				m_lbQuestDesc[9].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(2,1));
				m_lbQuestDesc[10].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(2,2));
				m_lbQuestDesc[11].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(2,3));
				
				// Starts the panel offset by 320. Mode 3 slides this offset back to 0.
				MoveQuestUI(-320.0f);
				ShowQuestUI(true,0);

		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 3;
		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;
				
				// The panel is built, but the slide-in and fade are skipped: the mode goes
				// straight to 0 and the game step to 4.
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98,2);
					AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 0;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 4;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
				}

				return;
			}
		}
		else if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 2)
		{
			MoveQuestUI(-320.0f);
			ShowQuestUI(true,2);

			ResultQuestUI();

	    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 3;
	    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;
		}
		else if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 3)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fCalc;

			// Offset falls linearly from 320 to 0 over 0.5 s. For example, tick 0.25 gives 320 -
			// 0.25*320/0.5 = 160. It is clamped to 0 because the last tick can overshoot. The tick
			// grows only after the move, so the first frame draws the full 320.
			lc_fCalc = (320.0f - (AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick*320.0f)/lc_fNeedTick );
			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick >= lc_fNeedTick)
				lc_fCalc = 0.0f;

			MoveQuestUI(lc_fCalc);

			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick >= lc_fNeedTick)
			{
		    	// Mode 4 has no branch here, so the panel stays up until the mode is set to 5.
		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 4;
		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;
			}
			else
				AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick += dt;
			
		}
		else if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 5)
		{
			ShowQuestUI(false,0);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98,0);

	    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 6;
	    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;
		}
		else if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 6)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fCalc;

			// Opacity falls from 220, the value ShowQuestUI sets, to 0 over 0.5 s. For example,
			// tick 0.1 gives 176.
			lc_fCalc = (220.0f - (AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick*220.0f)/lc_fNeedTick );
			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick >= lc_fNeedTick)
				lc_fCalc = 0.0f;

			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(98,lc_fCalc);

			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick >= lc_fNeedTick)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98,2);	

		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 0;
		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 4;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;

				// Only in play kind 2 with a wagon: it is placed at x -100 for hero kind 0, else
				// at iScrollMax.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-100.0f,AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y,AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					else
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(AppDelegate.sharedAppDelegate().g_GI.iScrollMax,AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y,AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);					
				}
			}
			else
				AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick += dt;			
			
		}
	}
	
	/**
	 * Showing first enables all of 98..118, then each mode hides its own subset. Mode 0 hides
	 * 114..116, 110..112 and sprites 67..72. Mode 1 hides 113 and 116. Mode 2 hides 113..115.
	 * Swapping these steps would undo the hiding.
	 */
	protected void ShowQuestUI(boolean p_bShow,int p_iMode)
	{
		int lc_i;

		if(!p_bShow)
		{
			for(lc_i=98;lc_i<=118;lc_i++)			
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);				
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i);
			}
			
			m_pLabelQStage01.setVisible(false);
			m_pLabelQStage02.setVisible(false);			
			for(lc_i=0;lc_i<CM.QUEST_DESC_MAX;lc_i++)
				m_lbQuestDesc[lc_i].setVisible(false);			
			
			for(lc_i=0;lc_i<3;lc_i++)
			{
				m_pLabelQReward[lc_i].setVisible(false);				
			}
			
			for(lc_i=0;lc_i<3;lc_i++)
			{
				m_SpData[67+lc_i].setVisible(false);
				m_SpData[70+lc_i].setVisible(false);
			}

		}
		else
		{
			for(lc_i=98;lc_i<=118;lc_i++)			
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);				
			}			

			for(lc_i=0;lc_i<3;lc_i++)
			{				
				m_SpData[67+lc_i].setVisible(true);
			}

			switch(p_iMode)
			{
			case 0:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115,2);
				
				for(lc_i=0;lc_i<3;lc_i++)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(110+lc_i);
					
					m_SpData[67+lc_i].setVisible(false);
					m_SpData[70+lc_i].setVisible(false);

				}				
				break;
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116,2);
				break;
			case 2:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115,2);
				break;
			}
			
			m_pLabelQStage01.setVisible(true);
			m_pLabelQStage02.setVisible(true);
			
			for(lc_i=0;lc_i<CM.QUEST_DESC_MAX;lc_i++)
				m_lbQuestDesc[lc_i].setVisible(true);
			
			for(lc_i=0;lc_i<3;lc_i++)			
			{
				// The gold label shows only when no item kind was recorded for that reward.
				if(AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardItem(lc_i) == 0)
					m_pLabelQReward[lc_i].setVisible(true);			
				else
					m_pLabelQReward[lc_i].setVisible(false);
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(98,220.0f);
		}
	}
		
	/**
	 * Places every panel element at its rest spot minus p_fPlusY. ID 98 is never moved.
	 */
	protected void	MoveQuestUI(float p_fPlusY)
	{
		int lc_i;
		float lc_fCalc;
		
		lc_fCalc = p_fPlusY;

		// Centres 99..118 first. The calls below override 101..112, so they must come after this
		// loop.
		for(lc_i=99;lc_i<=118;lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,240.0f, 160.0f - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(101, 48.0f, 160.0f - (67.0f+10.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(102, 48.0f, 160.0f - (5.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(103, 48.0f, 160.0f - (-67.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(104, 439.0f, 160.0f - (1.0f +72.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(105, 439.0f, 160.0f - (1.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(106, 439.0f, 160.0f - (1.0f-72.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(107, 904.0f, 160.0f - (-141.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(108, 904.0f, 160.0f - (-141.0f-72.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(109, 904.0f, 160.0f - (-141.0f-144.0f) - lc_fCalc);

		for(lc_i=0;lc_i<3;lc_i++)
		{
			// Rows are 72 units apart, matching the reward and badge rows above.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(110+lc_i,240.0f, 160.0f - (-72.0f*lc_i) - lc_fCalc);

			m_SpData[67+lc_i].setPosition(CGPoint.ccp(24.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (107-lc_fCalc+lc_i*72)));
			m_SpData[70+lc_i].setPosition(CGPoint.ccp(24.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (107-lc_fCalc+lc_i*72)));
		}	

		
		// At offset 0 this gives fScreenH - 7.
		m_pLabelQStage01.setPosition(CGPoint.ccp(390.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (320-313-lc_fCalc)));
		m_pLabelQStage02.setPosition(CGPoint.ccp(440.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH- (320-313-lc_fCalc)));
		
		
		for(lc_i=0;lc_i<CM.QUEST_DESC_MAX;lc_i++)
		{				
			// four lines per quest; quests with fewer lines are shifted down
			float lc_fY = 79.0f +lc_i*15 + lc_i/4*12 - 5.0f;
			if(AppDelegate.sharedAppDelegate().m_pQuestManager.GetDescLineMax(lc_i/4) == 3)
				lc_fY += 7.0f;
			else if(AppDelegate.sharedAppDelegate().m_pQuestManager.GetDescLineMax(lc_i/4) == 2)
				lc_fY += 15.0f;
			else if(AppDelegate.sharedAppDelegate().m_pQuestManager.GetDescLineMax(lc_i/4) == 1)
				lc_fY += 22.0f;
			
			m_lbQuestDesc[lc_i].setPosition(CGPoint.ccp(78.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_fY-lc_fCalc)));
		}	
		
		for(lc_i=0;lc_i<3;lc_i++)			
			m_pLabelQReward[lc_i].setPosition(CGPoint.ccp(463.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (110-9-lc_fCalc+lc_i*72 )));

	}

/*
 * Fields and helpers for the in-game UI: quest result bars, the stage clear animation and the
 * tutorial hints.
 */

	/*
	 * Slot 66 is the tutorial touch marker, 67 to 69 and 70 to 72 are two bars for each of the
	 * three quest slots.
	 */

	protected void ResultQuestUI(){

		// Hero kind 0 also checks quest 8; both branches then check 10, 11, 12 and 15 before
		// results are read below.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(8, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(10, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(11, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(12, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(15, 0, 0, 0);		
		} else {
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(10, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(11, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(12, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(15, 0, 0, 0);	
		}
	   
	    for(int lc_i = 0; lc_i < 3; lc_i++){
	    	int lc_iQuestNum = AppDelegate.sharedAppDelegate().m_pQuestManager.GetQuestNum(lc_i);
	    	int lc_iResult = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i);

	    	// Result 3 hides the slot's UI group (IDs 110 to 112); any other result becomes that
	    	// group's state.
	    	if(lc_iResult == 3){
	    		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(110 + lc_i);
	    	} else {
	    		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110 + lc_i, lc_iResult);
	    	}
	    	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
		    	// Only one of the two bars per slot is shown at a time. Bar 70+i shows for result
		    	// 0 at full width 23.5, or for result 2 on the quest numbers listed here.
		    	if (lc_iResult == 0) {
		    		m_SpData[67 + lc_i].setVisible(false);
		    		m_SpData[70 + lc_i].setVisible(true);
		    		m_SpData[70 + lc_i].setScaleX(23.5f );		
		    	} else if(lc_iResult == 2 && (lc_iQuestNum == 2 || lc_iQuestNum == 4 || lc_iQuestNum == 6) ){
		    		m_SpData[67 + lc_i].setVisible(false);
		    		m_SpData[70 + lc_i].setVisible(true);
		    		float lc_fMul = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResultPercent(lc_i);
		    		// 24/24 is 1, so the width is 23.5 times the percent, for example 0.5 gives
		    		// 11.75.
		    		m_SpData[70 + lc_i].setScaleX(23.5f * lc_fMul * (24.0f / 24.0f));	
		    	}else {
		    		m_SpData[67 + lc_i].setVisible(true);
		    		m_SpData[70 + lc_i].setVisible(false);
		    		float lc_fMul = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResultPercent(lc_i);
		    		m_SpData[67 + lc_i].setScaleX(23.5f * lc_fMul * (24.0f / 24.0f));	
		    	}
	    	} else {	    		
		    	if (lc_iResult == 0) {
		    		m_SpData[67 + lc_i].setVisible(false);
		    		m_SpData[70 + lc_i].setVisible(true);
		    		m_SpData[70 + lc_i].setScaleX(23.5f );		
		    	} else if(lc_iResult == 2 && lc_iQuestNum == 2 ){
		    		m_SpData[67 + lc_i].setVisible(false);
		    		m_SpData[70 + lc_i].setVisible(true);
		    		float lc_fMul = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResultPercent(lc_i);
		    		m_SpData[70 + lc_i].setScaleX(23.5f * lc_fMul * (24.0f / 24.0f));	
		    	}else {
		    		m_SpData[67 + lc_i].setVisible(true);
		    		m_SpData[70 + lc_i].setVisible(false);
		    		float lc_fMul = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResultPercent(lc_i);
		    		m_SpData[67 + lc_i].setScaleX(23.5f * lc_fMul * (24.0f / 24.0f));	
		    	} 
	    	}	
	    }

	}

	/**
	 * p_iNum 1 to 3 picks the star set cached into slots 568 to 573. For any other value nothing
	 * is cached here, and the three objects use whatever those slots already hold.
	 */
	protected void CreateResultAni(int p_iNum){
		CharInfo lc_pCIS = null;
		CCSpriteFrameCache lc_SpriteFrameCache = CCSpriteFrameCache.sharedSpriteFrameCache();	
		lc_SpriteFrameCache.addSpriteFrames("stage_clear_texture.plist");
		

		switch(p_iNum){
		case 1:
			AppDelegate.sharedAppDelegate().CacheMJA(568, "clear_star_1_start_01.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(569, "clear_star_1_loop_01.JA", 33.0f);
			
			AppDelegate.sharedAppDelegate().CacheMJA(570, "clear_star_1_start_02_eff.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(571, "clear_star_1_loop_02_eff.JA", 33.0f);		
			
			AppDelegate.sharedAppDelegate().CacheMJA(572, "clear_star_1_start_03.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(573, "clear_star_1_loop_03.JA", 33.0f);		
			break;
		case 2:
			AppDelegate.sharedAppDelegate().CacheMJA(568, "clear_star_2_start_01.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(569, "clear_star_2_loop_01.JA", 33.0f);
			
			AppDelegate.sharedAppDelegate().CacheMJA(570, "clear_star_2_start_02_eff.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(571, "clear_star_2_loop_02_eff.JA", 33.0f);		
			
			AppDelegate.sharedAppDelegate().CacheMJA(572, "clear_star_2_start_03.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(573, "clear_star_2_loop_03.JA", 33.0f);		
			break;			
		case 3:
			AppDelegate.sharedAppDelegate().CacheMJA(568, "clear_star_3_start_01.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(569, "clear_star_3_loop_01.JA", 33.0f);
			
			AppDelegate.sharedAppDelegate().CacheMJA(570, "clear_star_3_start_02_eff.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(571, "clear_star_3_loop_02_eff.JA", 33.0f);		
			
			AppDelegate.sharedAppDelegate().CacheMJA(572, "clear_star_3_start_03.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(573, "clear_star_3_loop_03.JA", 33.0f);		
			break;			
			
		}
		
		// Each object takes a new ID from the post-incremented counter and is drawn at depth
		// screen height plus 14. CreateFromMJA lists it among the enemies, at (240, 160) on the
		// field; line -2 is no lane, so the units left there and their shots never strike it.
		lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 568, 569, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, 1.0f);
		lc_pCIS.m_iLine = -2;
		m_iCharIDResult01 = lc_pCIS.m_iID;
		lc_pCIS.MJAChange(568, false, 4010);
		lc_pCIS.MJASetShowAnytime(true);
		
		lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 570, 571, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, 1.0f);
		lc_pCIS.m_iLine = -2;
		m_iCharIDResult02 = lc_pCIS.m_iID;
		lc_pCIS.MJAChange(570, false, 4011);
		lc_pCIS.MJASetShowAnytime(true);
		// The MJA object can be null, so the blend is set only when it exists. 0x302 and 0x01 are
		// the OpenGL source-alpha and one factors, so this effect layer is additive.
		if(lc_pCIS.m_pMJAObj != null){
			lc_pCIS.m_pMJAObj.m_MJABlenFuncSrc = 0x302;
			lc_pCIS.m_pMJAObj.m_MJABlenFuncDst = 0x01;
		}
		
		lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 572, 573, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, 1.0f);
		lc_pCIS.m_iLine = -2;
		m_iCharIDResult03 = lc_pCIS.m_iID;
		lc_pCIS.MJAChange(572, false, 4012);
		lc_pCIS.MJASetShowAnytime(true);	
		
	}
	
	
	/**
	 * Repeats every 0.5 s. Opacity rises from 0 toward 0.9 and scale falls from 4.0 to 0.5; at
	 * 0.25 s that is opacity 114 and scale 2.25. On the frame the tick wraps, the marker is fully
	 * opaque at scale 0.5.
	 */
	protected void TutorialTouchProc(float t){
		if(m_SpData[66] != null){
			float lc_fOpacity = 255.0f;
			float lc_fScale = 1.0f;
			m_fTutorialTouchTick += t;
			
			if(m_fTutorialTouchTick >= 0.5f){
				m_fTutorialTouchTick = 0.0f;
				lc_fOpacity = 1.0f;
				lc_fScale = 0.5f;
			} else {
				lc_fOpacity = 0.9f * m_fTutorialTouchTick /0.5f;
				lc_fScale = 0.5f + (3.5f - (3.5f * m_fTutorialTouchTick /0.5f));
			}
			
			lc_fOpacity = 255.0f * lc_fOpacity;
			
			m_SpData[66].setOpacity((int)lc_fOpacity);
			m_SpData[66].setScale(lc_fScale);
		}
			

	}
	
	/**
	 * Moves the four tutorial buttons up to 8 px left of x 240 over each 0.5 s; at 0.25 s x is
	 * 236. Only buttons in state 0 move.
	 */
	protected void TutorialNextProc(float t){

		m_fTutorialNextTick += t; 
		
		float lc_fCalc = 0.0f;
		
		if(m_fTutorialNextTick >= 0.5f){
			m_fTutorialNextTick = 0.0f;
			lc_fCalc = 0.0f;
		} else {
			lc_fCalc = 8.0f * m_fTutorialNextTick /0.5f;
		}		
		
		for(int lc_i =0; lc_i < 4; lc_i++){		
			int lc_iUIID = 0;
			
			switch(lc_i){
			case 0:
				lc_iUIID = 135;
				break;
			case 1:
				lc_iUIID = 163;
				break;
			case 2:
				lc_iUIID = 185;			
				break;
			default:
				lc_iUIID = 206;
			}
			
			 int lc_iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID);
			 if(lc_iState == 0){
				 AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iUIID, (240.0f  - lc_fCalc), 160.0f );
			 }
		}

	}
	
	protected void SetPosTutorialTouch(float p_fX, float p_fY){
		if(m_SpData[66] != null){
			m_SpData[66].setPosition(CGPoint.ccp(p_fX, p_fY));		
		}
	}
	
	protected CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp;
		lc_sSp = AppDelegate.sharedAppDelegate().RscToSprite(p_Filename, (int)(p_iRx / 1.0f),  (int)(p_iRy / 1.0f),  (int)(p_iRw / 1.0f ), (int)(p_iRh / 1.0f), p_iPx, p_iPy, p_iZ, false, this);
		// Anchor (0, 1) puts the top-left corner at the given position; A3 keeps the default
		// anchor.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		return lc_sSp;
	};
	protected CCSprite RscToSpriteA3(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		return AppDelegate.sharedAppDelegate().RscToSprite(p_Filename, (int)(p_iRx / 1.0f),  (int)(p_iRy / 1.0f),  (int)(p_iRw / 1.0f ), (int)(p_iRh / 1.0f), p_iPx, p_iPy, p_iZ, false, this);
	};
	protected CCSprite RscToSpriteFromFrame1(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
	};
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	};

/*
 * Builds the in-battle layer: counters, the tutorial overlay for the current play kind and hero,
 * the boss title, the quest panel and the yes/no message box. All positions and z orders are
 * measured from g_GI.fScreenH, so that value must be set before GameUILayerInit runs.
 */
	/*
	 * Fixed 73 slots. This method fills only slot 65 (first battle), slot 66 (tutorial touch) and
	 * slots 67–72 (quest gauges). Slots 65 and 66 stay null when their conditions are not met.
	 */
	/*
	 * Four slots, but only indices 0–2 are created below. Slot 3 stays null.
	 */

	/**
	 * Registers UI entries by numeric ID, creates labels and sprites, and resets this layer's
	 * per-battle counters. Several fields stay null depending on play kind, hero kind and stage,
	 * so later code must check them before use.
	 */
	public void GameUILayerInit()
	{
		// Read once here. The boss title, the quest stage labels and the first-battle check all
		// use this value.
		int		lc_iStage		= AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;

		int lc_iUIPlusY = 0;

		// This offset is set only for play kinds 3 and 6. It is read only by the mana and food
		// labels further down.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			lc_iUIPlusY = 55;
		}

		// Set true by whichever tutorial branch runs. It decides whether quest entry 98 is
		// switched back to state 0 near the end.
		boolean lc_bTutorial = false;

		// The branches test different play kinds, so at most one runs. Each play kind has its own
		// completion slot: [1] for kind 0, [2] for 1 and 7, [3] for 2, [4] for 3 and 6. Slot 0 is
		// not read here.
		if(	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 &&
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0 )
		{
			lc_bTutorial = true;
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			String lc_pStrPL;
			// The text plist is always loaded with the language suffix, kind 1 included. Per-image
			// names for kind 1 below carry no suffix.
			lc_pStrPL = String.format("tutorial_01_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
			lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio.plist");
				lc_pStrPL = String.format("tutorial_01_galrovio_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				// The second argument is 1 only for entries given both an up and a down image.
				// Single-image entries pass 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(136, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_btn_next_base.png",	"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(135, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(137, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_galrovio.png",		"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(138, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,	"tut1_move.png",		"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(139, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,		"tut1_msg_move.png",		"",								"",								this );

				String lc_pStrF;
				// Language kind 1 uses the bare image name. Every other language appends the
				// GetLangStrForImg suffix. The same rule repeats for every localized image in this
				// method.
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = "tut1_txt_move.png";
				else lc_pStrF = String.format("tut1_txt_move_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(140, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(141, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut2_food.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(142, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut2_food_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(143, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,	"tut2_unit_icon.png",							"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = "tut2_txt_food.png";
				else lc_pStrF = String.format("tut2_txt_food_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(144, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(145, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut3_mana_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(146, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,	"tut3_mace_icon.png",							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(147, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut3_mana.png",								"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = "tut3_txt_mana_01.png";
				else lc_pStrF = String.format("tut3_txt_mana_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(148, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(149, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut4_msg_top.png",								"",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_top_gauge_01.png");
					lc_pStrF2 = String.format("tut_txt_top_gauge_02.png");

					lc_pStrF3 = String.format("tut4_txt_gold.png");
					lc_pStrF4 = String.format("tut4_txt_level_01.png");
					lc_pStrF5 = String.format("tut4_txt_level_02.png");
					lc_pStrF6 = String.format("tut4_txt_pause.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_top_gauge_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_top_gauge_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF3 = String.format("tut4_txt_gold_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut4_txt_level_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut4_txt_level_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut4_txt_pause_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(150, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF1,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(151, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF2,										"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(152, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF3,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(153, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF4,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(154, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF5,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(155, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF6,										"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(156, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,			"tut5_aura.png",									"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(157, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,			"tut5_msg.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(158, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0f,		"tut5_unit_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(159, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,		"tut5_aura.png",								"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut5_txt.png");
				else lc_pStrF = String.format("tut5_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(161, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,		lc_pStrF,									"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = "tut_msg_fighting.png";
				else lc_pStrF = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(162, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,		lc_pStrF,								"",								"",								this );

				// The two aura entries get additive blending, the same treatment the touch sprite
				// gets through its blend function.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(156);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(159);

				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dummy.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_new_normal.plist");

				// 메시지 박스
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240.0f, 160.0f, 2999.0f, "tut1_msg_box.png", "", "", this );
				// IDs 119 and up are shared by every tutorial kind with different images. Only one
				// tutorial branch runs per call, so each ID is added once here.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(120, 0, 240.0f, 160.0f, 2999.0f, "tut_skip_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 1, 240.0f, 160.0f, 2999.0f, "tut_btn_skip_up_ch.png", "tut_btn_skip_down_ch.png", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 0, 240.0f, 160.0f, 2999.0f, "tut1_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240.0f, 160.0f, 2999.0f, "tut1_02.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(124, 0, 240.0f, 160.0f, 2999.0f, "tut1_03.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(125, 0, 240.0f, 160.0f, 2999.0f, "tut1_04.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(126, 0, 240.0f, 160.0f, 2999.0f, "tut1_05.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(127, 0, 240.0f, 160.0f, 2999.0f, "tut1_06.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(128, 0, 240.0f, 160.0f, 2999.0f, "tut1_07.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(129, 0, 240.0f, 160.0f, 2999.0f, "tut1_08.png", "", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(130, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut1_09.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(131, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut1_10.png", "", "", this );
				// This entry sits at x 214, 26 left of the 240 centre shared by the others.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(132, 0, 214.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut1_11.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "btn_pause_up.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(134, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut1_12.png", "", "", this );

				// Every message-box entry is put in state 2 before the tutorial step is set. The
				// same loop pattern follows each block of AddUI2 calls.
				for(int i=119;i<=134;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 1;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;

				// Only the hero-0 branches create m_lbTutPlaySay and m_SpData[66]. Every other
				// hero kind leaves them null. Z order 3001 keeps these lines above the message-box
				// images added at 2999.
				for(int i=0;i<CM.TUT_PLAY_SAY_MAX;i++)
				{
					m_lbTutPlaySay[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
					addChild(m_lbTutPlaySay[i], 3001);
					m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					// Lines are 16 apart, from fScreenH - 80 for the first down to fScreenH - 144
					// for the fifth.
					m_lbTutPlaySay[i].setPosition(CGPoint.ccp(164.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80.0f + i * 16))));
					m_lbTutPlaySay[i].setColor(ccColor3B.ccc3(0,0,0));
					m_lbTutPlaySay[i].setVisible(false);
				}

				// An x of -1024 places the touch sprite far left of the layer origin, off the
				// visible area, when it is created.
				m_SpData[66] = RscToSpriteFromFrame2("tutorial_dummy.png", "tutorial_touch.png", -1024, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
				// GL_SRC_ALPHA, GL_ONE
				m_SpData[66].setBlendFunc(new ccBlendFunc(770, 1));
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog.plist");
				lc_pStrPL = String.format("tutorial_01_darkdog_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(136, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_btn_next_base.png",	"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(135, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(137, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_darkdog.png",		"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(138, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,	"tut1_move.png",		"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(139, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,		"tut1_msg_move.png",		"",								"",								this );

				String lc_pStrF;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut1_txt_move.png");
				else lc_pStrF = String.format("tut1_txt_move_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(140, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(141, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut2_food.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(142, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut2_food_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(143, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,	"tut2_unit_icon_darkdog.png",		"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut2_txt_food_darkdog.png");
				else lc_pStrF = String.format("tut2_txt_food_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(144, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(145, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut3_mana_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(146, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,		"tut3_mace_icon_darkdog.png",							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(147, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut3_mana.png",								"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut3_txt_mana_01_darkdog.png");
				else lc_pStrF = String.format("tut3_txt_mana_01_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(148, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(149, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut4_msg_top.png",								"",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_top_gauge_01.png");
					lc_pStrF2 = String.format("tut_txt_top_gauge_02.png");

					lc_pStrF3 = String.format("tut4_txt_gold.png");
					lc_pStrF4 = String.format("tut4_txt_level_01.png");
					lc_pStrF5 = String.format("tut4_txt_level_02.png");
					lc_pStrF6 = String.format("tut4_txt_pause.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_top_gauge_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_top_gauge_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF3 = String.format("tut4_txt_gold_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut4_txt_level_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut4_txt_level_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut4_txt_pause_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(150, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF1,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(151, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF2,										"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(152, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF3,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(153, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF4,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(154, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF5,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(155, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF6,										"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(156, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,			"tut5_aura_darkdog.png",									"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(157, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,			"tut5_msg.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(158, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0f,		"tut5_unit_01_darkdog.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(159, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,		"tut5_aura_darkdog.png",								"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut5_txt_01_darkdog.png");
					lc_pStrF2 = String.format("tut5_txt_02_darkdog.png");

					lc_pStrF3 = String.format("tut_msg_fighting.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut5_txt_01_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut5_txt_02_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(160, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,		lc_pStrF1,							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(161, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,	lc_pStrF2,							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(162, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,		lc_pStrF3,	"",								"",								this );

				// Every non-hero-0 tutorial starts at step 66. The hero-0 ones start at 1, 32, 44
				// or 51 depending on play kind. Each branch also zeroes the step tick.
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 66;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
			}

			// This covers 135–162 for both hero branches of play kind 0. Any new entry for this
			// tutorial has to fall inside this range.
			for(int i=135;i<=162;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}
		else if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 ||
				  AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
				  &&
				  AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0 )
		{
			lc_bTutorial = true;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				// 데스티니 모드 튜토리얼
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_02_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(164, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_base.png",	"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(163, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				String lc_pStrF;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut_destiny.png");
				else lc_pStrF = String.format("tut_destiny_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(165, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			lc_pStrF,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(166, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_destiny_top.png",				"",								"",								this );

				// In the destiny tutorial, the hero picture is placed at x 55, near the left edge,
				// rather than the 240 centre.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(167, 0, 55.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut2_galrovio.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(168, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_d1_img.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(170, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_d1_msg_02.png",				"",								"",								this );
				String lc_pStrF1;
				String lc_pStrF2;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = "tut_d1_msg_01.png";
					lc_pStrF2 = "tut_d1_txt_01.png";
				}
				else
				{
					lc_pStrF1 = String.format("tut_d1_msg_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_d1_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(169, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(171, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(172, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_d2_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(173, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_d2_msg_02.png",				"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = "tut_d2_txt_01.png";
					lc_pStrF2 = "tut_d2_txt_02.png";
				}
				else
				{
					lc_pStrF1 = String.format("tut_d2_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_d2_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(174, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(175, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut_msg_fighting.png");
				else lc_pStrF = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(176, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF,					"",								"",								this );

				for(int i=163;i<=176;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dummy.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_new_destiny.plist");

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_msg_box.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(120, 0, 240.0f, 160.0f, 2999.0f, "tut_skip_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 1, 240.0f, 160.0f, 2999.0f, "tut_btn_skip_up_ch.png", "tut_btn_skip_down_ch.png", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_02.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(124, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_03.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(125, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_04.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(126, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_04.png", "", "", this );

				for(int i=119;i<=126;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				// ID 135 is added here outside the 163–176 range of this branch, so it gets its
				// own state change.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(135, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305,	"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 2);

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 32;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;

				for(int i=0;i<CM.TUT_PLAY_SAY_MAX;i++)
				{
					m_lbTutPlaySay[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
					addChild(m_lbTutPlaySay[i], 3001);
					m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					m_lbTutPlaySay[i].setPosition(CGPoint.ccp(164.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80.0f + i * 16))));
					m_lbTutPlaySay[i].setColor(ccColor3B.ccc3(0,0,0));
					m_lbTutPlaySay[i].setVisible(false);
				}

				m_SpData[66] = RscToSpriteFromFrame2("tutorial_dummy.png", "tutorial_touch.png", -1024, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
				// GL_SRC_ALPHA, GL_ONE
				m_SpData[66].setBlendFunc(new ccBlendFunc(770, 1));
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_boar_dash_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(167, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar_back.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(164, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_top_next_base.png",	"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(163, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_top_next_up.png",	"tut_btn_top_next_down.png",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				String lc_pStrF7;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_msg_boar.png");
					lc_pStrF2 = String.format("tut_msg_boar_01.png");
					lc_pStrF3 = String.format("tut_boar1_txt.png");
					lc_pStrF4 = String.format("tut_boar2_txt.png");
					lc_pStrF5 = String.format("tut_boar3_txt_01.png");
					lc_pStrF6 = String.format("tut_boar3_txt_02.png");
					lc_pStrF7 = String.format("tut_msg_fighting.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_msg_boar_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_msg_boar_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_boar1_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut_boar2_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut_boar3_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut_boar3_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF7 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(165, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(168, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(174, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF3,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(178, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF4,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(182, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF5,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(183, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF6,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(184, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF7,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(172, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar1_icon.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(173, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar1_msg.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(176, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar2_icon.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(177, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar2_msg.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(179, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar3_gauge.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(180, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar3_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(181, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar3_msg_02.png",				"",								"",								this );
				// The boar tutorial's IDs run from 163 to 184, wider than the 163–176 of the
				// hero-0 branch for the same play kinds.
				for(int i=163;i<=184;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 66;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
			}
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2
				  &&
				  AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0 )
		{
			lc_bTutorial = true;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_wagon_mode_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(186, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_base.png",	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(185, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				String lc_pStrF;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)					lc_pStrF = String.format("tut_msg_wagon.png");
				else lc_pStrF = String.format("tut_msg_wagon_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(187, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(188, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_wagon.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(189, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_wagon_galrovio.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(190, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_wagon_gauge.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(191, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_wagon_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(192, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_wagon_msg_02.png",				"",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_wagon_txt_01.png");
					lc_pStrF2 = String.format("tut_wagon_txt_02.png");
					lc_pStrF3 = String.format("tut_msg_fighting.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_wagon_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_wagon_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(193, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		lc_pStrF1,							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(194, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,	lc_pStrF2,							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(195, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		lc_pStrF3,	"",								"",								this );

				// IDs 185–195 belong to the wagon tutorial. Message-box IDs 119–123 are handled
				// separately below.
				for(int i=185;i<=195;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dummy.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_new_wagon.plist");

				// 메시지 박스
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240.0f, 160.0f, 2999.0f, "tut_wagon_msg_box.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(120, 0, 240.0f, 160.0f, 2999.0f, "tut_skip_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 1, 240.0f, 160.0f, 2999.0f, "tut_btn_skip_up_ch.png", "tut_btn_skip_down_ch.png", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 0, 240.0f, 160.0f, 2999.0f, "tut_wagon_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240.0f, 160.0f, 2999.0f, "tut_wagon_02.png", "", "", this );

				for(int i=119;i<=123;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 44;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;

				for(int i=0;i<CM.TUT_PLAY_SAY_MAX;i++)
				{
					m_lbTutPlaySay[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
					addChild(m_lbTutPlaySay[i], 3001);
					m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					m_lbTutPlaySay[i].setPosition(CGPoint.ccp(164.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80.0f + i * 16))));
					m_lbTutPlaySay[i].setColor(ccColor3B.ccc3(0,0,0));
					m_lbTutPlaySay[i].setVisible(false);
				}

				m_SpData[66] = RscToSpriteFromFrame2("tutorial_dummy.png", "tutorial_touch.png", -1024, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
				// GL_SRC_ALPHA, GL_ONE
				m_SpData[66].setBlendFunc(new ccBlendFunc(770, 1));
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_rocking_horse_alert_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				// This backdrop sits at fScreenH + 11, well below the other tutorial entries at
				// fScreenH + 200 and up, and is then scaled by 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(189, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,			"tut_horse_back.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(189, 2.0f);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(186, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_base.png",	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(185, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				String lc_pStrF7;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_msg_horse.png");
					lc_pStrF2 = String.format("tut_msg_horse_01.png");
					lc_pStrF3 = String.format("tut_txt_horse2_01.png");
					lc_pStrF4 = String.format("tut_txt_horse2_02.png");
					lc_pStrF5 = String.format("tut_txt_horse3_01.png");
					lc_pStrF6 = String.format("tut_txt_horse3_02.png");
					lc_pStrF7 = String.format("tut_msg_fighting.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_msg_horse_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_msg_horse_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_txt_horse2_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut_txt_horse2_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut_txt_horse3_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut_txt_horse3_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF7 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(187, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(191, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(198, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,			lc_pStrF3,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(199, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,			lc_pStrF4,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(203, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,			lc_pStrF5,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(204, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,			lc_pStrF6,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(205, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		lc_pStrF7,	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(195, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_horse2_horse.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(196, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_msg_horse2_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(197, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_msg_horse2_02.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(200, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_horse3_gauge.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(201, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_msg_horse3_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(202, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_msg_horse3_02.png",				"",								"",								this );

				// The horse tutorial uses 185–205. That range also takes in the 195 entry added
				// after the localized texts.
				for(int i=185;i<=205;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 66;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
			}
		}
		else if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
				||AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
				  &&
				  AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0 )
		{
			lc_bTutorial = true;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				// 배틀 필드 튜토리얼
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_battle_field_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(207, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_base.png",	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(206, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				String lc_pStrF;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
					lc_pStrF = String.format("tut_msg_battle1_field.png");
				else lc_pStrF = String.format("tut_msg_battle1_field_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(208, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,	lc_pStrF,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(210, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,	"tut_icon_battle1.png",								"",								"",								this );
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
					lc_pStrF = String.format("tut_msg_battle1_01.png");
				else lc_pStrF = String.format("tut_msg_battle1_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(211, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		lc_pStrF,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(212, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		"tut_msg_battle1_02.png",				"",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_battle1_01.png");
					lc_pStrF2 = String.format("tut_txt_battle1_02.png");
					lc_pStrF3 = String.format("tut_txt_battle1_03.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_battle1_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_battle1_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_txt_battle1_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(213, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(214, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(215, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF3,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(216, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_battle2_gauge.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(217, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_msg_battle2_01.png",				"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_battle2_01.png");
					lc_pStrF2 = String.format("tut_txt_battle2_02.png");
					lc_pStrF3 = String.format("tut_txt_battle2_03.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_battle2_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_battle2_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_txt_battle2_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(218, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(219, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(220, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF3,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(226, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		"tut_msg_battle3_01.png",				"",								"",								this );

				String lc_pStrF4;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_battle3_01.png");
					lc_pStrF2 = String.format("tut_txt_battle3_02.png");
					lc_pStrF3 = String.format("tut_txt_battle3_03.png");
					lc_pStrF4 = String.format("tut_txt_battle3_04.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_battle3_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_battle3_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_txt_battle3_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut_txt_battle3_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(227, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(228, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(229, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF3,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(230, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF4,				"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
					lc_pStrF = String.format("tut_msg_fighting.png");
				else lc_pStrF = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(231, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF,				"",								"",								this );

				for(int i=206;i<=231;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dummy.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_new_battle_field.plist");

				// 메시지 박스
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_msg_box.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(120, 0, 240.0f, 160.0f, 2999.0f, "tut_skip_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 1, 240.0f, 160.0f, 2999.0f, "tut_btn_skip_up_ch.png", "tut_btn_skip_down_ch.png", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_02.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(124, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_03.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(125, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_04.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(126, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_05.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(127, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_06.png", "", "", this );
				// The seventh battle page is placed at x 315, 75 right of the shared centre.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(128, 0, 315.0f, 160.0f, 2999.0f, "tut_battle_07.png", "", "", this );

				for(int i=119;i<=128;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 51;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;

				for(int i=0;i<CM.TUT_PLAY_SAY_MAX;i++)
				{
					m_lbTutPlaySay[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
					addChild(m_lbTutPlaySay[i], 3001);
					m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					m_lbTutPlaySay[i].setPosition(CGPoint.ccp(164.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80.0f + i * 16))));
					m_lbTutPlaySay[i].setColor(ccColor3B.ccc3(0,0,0));
					m_lbTutPlaySay[i].setVisible(false);
				}

				m_SpData[66] = RscToSpriteFromFrame2("tutorial_dummy.png", "tutorial_touch.png", -1024, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
				// GL_SRC_ALPHA, GL_ONE
				m_SpData[66].setBlendFunc(new ccBlendFunc(770, 1));
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_dungeon_defense_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(209, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_dungeon_back.png",								"",								"",								this );
				// The dungeon backdrop is scaled by 2 like the horse backdrop. It shares the
				// fScreenH + 200 z order with the next buttons.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(209, 2.0f);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(207, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_top_next_base.png",	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(206, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_top_next_up.png",	"tut_btn_top_next_down.png",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				String lc_pStrF7;
				String lc_pStrF8;
				String lc_pStrF9;
				String lc_pStrF10;
				String lc_pStrF11;
				String lc_pStrF12;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = "tut_msg_dungeon.png";
					lc_pStrF2 = "tut_msg_dungeon_01.png";
					lc_pStrF3 = "tut_dungeon1_txt.png";

					lc_pStrF4 = "tut_dungeon2_txt.png";
					lc_pStrF5 = "tut_dungeon2_txt_01.png";
					lc_pStrF6 = "tut_dungeon2_txt_02.png";
					lc_pStrF7 = "tut_dungeon2_txt_03.png";
					lc_pStrF8 = "tut_dungeon2_txt_04.png";
					lc_pStrF9 = "tut_dungeon2_txt_05.png";

					lc_pStrF10 = "tut_dungeon3_txt_01.png";
					lc_pStrF11 = "tut_dungeon3_txt_02.png";

					lc_pStrF12 = "tut_msg_fighting.png";
				}
				else
				{
					lc_pStrF1 = String.format("tut_msg_dungeon_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_msg_dungeon_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_dungeon1_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF4 = String.format("tut_dungeon2_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut_dungeon2_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut_dungeon2_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF7 = String.format("tut_dungeon2_txt_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF8 = String.format("tut_dungeon2_txt_04_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF9 = String.format("tut_dungeon2_txt_05_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF10 = String.format("tut_dungeon3_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF11 = String.format("tut_dungeon3_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF12 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(208, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(210, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF2,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(212, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF3,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(220, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF4,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(221, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF5,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(222, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF6,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(223, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF7,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(224, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF8,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(225, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF9,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(229, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF10,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(230, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF11,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(231, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF12,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(211, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon1_msg.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(216, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon2_icon_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(217, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon2_icon_02.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(218, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon2_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(219, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon2_msg_02.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(226, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon3_darkdog.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(227, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon3_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(228, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon3_msg_02.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 66;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
			}

			// Covers 206–231 for both hero branches of play kinds 3 and 6.
			for(int i=206;i<=231;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("boss_msgbox.plist");
		// The boss message entry is added for every play kind. Only the title image below depends
		// on play kind 4.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(232, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f, "boss_msg.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 2);

		for(int i=0;i<CM.DD_EVENT_SAY_MAX;i++)
		{
			// The five event lines start with a single space, bottom-centre anchored and hidden.
			// No position is set here, and they share fScreenH + 210 with the boss message.
			m_lbDDEventSay[i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			addChild(m_lbDDEventSay[i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210);
			m_lbDDEventSay[i].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
			m_lbDDEventSay[i].setVisible(false);
		}

		// 보스 타이틀
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==4)
		{
			// The boss title plist is loaded only for play kind 4, with the language suffix for
			// every language.
			String lc_pStrPL;
			lc_pStrPL = String.format("boss_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

			String lc_pStrF;
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				lc_pStrF = String.format("boss_txt_%02d.png", lc_iStage/12 );
			else lc_pStrF = String.format("boss_txt_%02d_%s.png", lc_iStage/12, AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) );
			// The title is centred at x 250 instead of the 240 used by the other overlay entries.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(233, 0, 250.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f, lc_pStrF, "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(233, 2);
		}

		// ID 6 is put in state 2 only when both flags hold. Nothing else in this method touches ID
		// 6.
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
		}

		// 포스팅
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(69, 1, 445.0f, 291.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 60.0f,	"btn_posting_up.png",		"btn_posting_down.png",								"",								this );
		// The posting button is added in state 2, and ReservePostMBlog(0) is called right after.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69, 2);
		AppDelegate.sharedAppDelegate().ReservePostMBlog(0);

		m_pScrollLayer	= null;
		m_bAutoScrollPause	= false;
		// The game mode and the scroll, pause and level-up globals are reset on every init. This
		// means a new battle does not inherit values from the previous one.
		AppDelegate.sharedAppDelegate().g_GI.gmGameMode	= 6;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
		AppDelegate.sharedAppDelegate().g_GI.bPause = false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;
		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;

		m_bScroll		= false;
		m_iScrollStartX	= 0;

		m_iTestMode		= 0;
		m_iTestMode2		= 0;

		m_bNeedBtnCalc		= false;
		m_fTickForLevelUp	= 0;

		m_pLabelGold		= null;
		m_pLabelManaCur		= null;
		m_pLabelManaMax		= null;
		m_pLabelFoodCur		= null;
		m_pLabelFoodMax		= null;
		m_pLabelLevel		= null;
		m_pLabelPlayTime	= null;
		m_pLabelReward		= null;

		// The last-shown values start at -1, not 0, so they differ from the "0" text every counter
		// label is created with.
		m_iLastGold			= -1;
		m_iLastManaCur		= -1;
		m_iLastManaMax		= -1;
		m_iLastFoodCur		= -1;
		m_iLastFoodMax		= -1;
		m_iLastLevel		= -1;
		m_iLastPlayTime		= -1;
		m_iLastReward		= -1;
		m_iLastKillCount	= -1;
		m_iLastResultTime	= -1;
		m_iLastResultMin	= -1;
		m_iLastResultSec	= -1;

		// Gauge caches start at -1 like the counter caches above.
		m_fLastGaugePDogHP		= -1;
		m_iLastGaugePDogExp		= -1;
		m_fLastGaugeCastleHP	= -1;
		m_fTimeForAchieveDisp	= 0;

		m_iChapterClear			= 0;
		m_fChapterClearPastTick	= 0;

		m_fFoodRedTick		= 0;
		m_fManaRedTick		= 0;

		m_iFirstBattleMode	= 0;
		m_fFirstBattleTick	= 0;
		m_fFirstBattleTick2	= 0;

		// The result character IDs start at -1, distinct from any zero ID.
		m_iCharIDResult01	= -1;
		m_iCharIDResult02	= -1;
		m_iCharIDResult03	= -1;

		m_fTutorialTouchTick = 0;
		m_fTutorialNextTick	= 0;

		// The button checks run once for general buttons, then for mace indices 0, 1 and 2. These
		// match the three mace mana labels created below.
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(0);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(1);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(2);

		// This runs after iScrollLayerX is reset to 0 and m_pScrollLayer to null. All counter
		// label fields are still null at this point.
		ScrollX(0);

		// The atlas cells are 24x30, and SetCustomSize halves them to 12x15. Characters are looked
		// up from '.', the atlas start character.
		m_pLabelGold = CCLabelAtlas.label("0", "num_yel_12x15.png", 24, 30, '.');
		addChild(m_pLabelGold, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_pLabelGold.SetCustomSize(12, 15);
		m_pLabelGold.setPosition(CGPoint.ccp(358.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 18) );

		// Play kinds 1 and 7 skip this block, so m_pLabelManaCur, m_pLabelManaMax, m_pLabelFoodCur
		// and m_pLabelFoodMax stay null for the whole battle in those kinds.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=1 &&
		   AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=7 )
		{
			// Kinds 3 and 6 come in with 55 from the start of the method and get 2 more here. That
			// puts the mana and food labels at fScreenH - 257 instead of fScreenH - 200.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3)
				lc_iUIPlusY += 2;
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6)
				lc_iUIPlusY += 2;

			m_pLabelManaCur = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelManaCur, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_pLabelManaCur.SetCustomSize(11, 12);
			// The current value is anchored on its right edge at x 388, and the maximum on its
			// left edge at x 396. That leaves an 8-unit gap between them. The food pair does the
			// same at 84 and 92.
			m_pLabelManaCur.setPosition(CGPoint.ccp(388, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (200 + lc_iUIPlusY)) );
			m_pLabelManaCur.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
			m_pLabelManaMax = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelManaMax, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_pLabelManaMax.SetCustomSize(11, 12);
			m_pLabelManaMax.setPosition(CGPoint.ccp(396, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (200 + lc_iUIPlusY)) );
			m_pLabelManaMax.setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));

			m_pLabelFoodCur = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelFoodCur, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_pLabelFoodCur.SetCustomSize(11, 12);
			m_pLabelFoodCur.setPosition(CGPoint.ccp(84, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (200 + lc_iUIPlusY)) );
			m_pLabelFoodCur.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
			m_pLabelFoodMax = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelFoodMax, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_pLabelFoodMax.SetCustomSize(11, 12);
			m_pLabelFoodMax.setPosition(CGPoint.ccp(92, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (200 + lc_iUIPlusY)) );
			m_pLabelFoodMax.setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
		}

		m_pLabelLevel = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
		// The level label sits 3 above the base counter z order so it draws over the entries at
		// fScreenH.
		addChild(m_pLabelLevel, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 3);
		m_pLabelLevel.SetCustomSize(11, 12);
		m_pLabelLevel.setPosition(CGPoint.ccp(14.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 12) );

		m_pLabelReward = CCLabelAtlas.label("0", "num_yel_12x15.png", 24, 30, '.');
		// The reward label and the three result-time labels share fScreenH + 11 and start hidden.
		addChild(m_pLabelReward, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 11);
		m_pLabelReward.SetCustomSize(12, 15);
		m_pLabelReward.setPosition(CGPoint.ccp(253.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130) );
		m_pLabelReward.setVisible(false);

		// 클리어 타임 표시
		m_pLabelResultTime = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
		// The result-time labels are top-centre anchored at x 139, 186 and 237, all at fScreenH -
		// 138.
		addChild(m_pLabelResultTime, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultTime.SetCustomSize(13, 14);
		m_pLabelResultTime.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_pLabelResultTime.setPosition(CGPoint.ccp(139.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138));
		m_pLabelResultTime.setVisible(false);

		m_pLabelResultMin = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
		addChild(m_pLabelResultMin, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultMin.SetCustomSize(13, 14);
		m_pLabelResultMin.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_pLabelResultMin.setPosition(CGPoint.ccp(186.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138));
		m_pLabelResultMin.setVisible(false);

		m_pLabelResultSec = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
		addChild(m_pLabelResultSec, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultSec.SetCustomSize(13, 14);
		m_pLabelResultSec.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_pLabelResultSec.setPosition(CGPoint.ccp(237.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138));
		m_pLabelResultSec.setVisible(false);

		// 메이스 마나 체크
		m_pLabelMaceMana01 = CCLabelAtlas.label("99", "num_wht_11x12.png", 22, 24, '.');
		// The mace mana labels start as "99" and are bottom-centre anchored at x 269, 346 and 421.
		// DispManaForMaces runs only after all three exist.
		addChild(m_pLabelMaceMana01, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana01.SetCustomSize(11, 12);
		m_pLabelMaceMana01.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana01.setPosition(CGPoint.ccp(269.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310));
		m_pLabelMaceMana02 = CCLabelAtlas.label("99", "num_wht_11x12.png", 22, 24, '.');
		addChild(m_pLabelMaceMana02, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana02.SetCustomSize(11, 12);
		m_pLabelMaceMana02.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana02.setPosition(CGPoint.ccp(346.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310));
		m_pLabelMaceMana03 = CCLabelAtlas.label("99", "num_wht_11x12.png", 22, 24, '.');
		addChild(m_pLabelMaceMana03, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana03.SetCustomSize(11, 12);
		m_pLabelMaceMana03.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana03.setPosition(CGPoint.ccp(421.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310));

		// This is called once all three mace labels are assigned.
		DispManaForMaces();

		// LabelProc runs once every counter label has been created or left null for this play
		// kind.
		LabelProc(0.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(98, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_back_alpha.png",					"",						""		,	this );
		// Everything from 99 on is placed at y -160, below the visible area. Only the backdrop 98
		// sits at 160.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(99, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_board.png",					"",						""		,	this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(100, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_title.png",						"",						""		,	this );
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(101, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_a01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(102, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_a02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(103, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_a03.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(106, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b03.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(107, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(108, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b03.png",						"",						""		,	this );
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(101, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_a01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(102, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_a02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(103, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_a03.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(106, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b03.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(107, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(108, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b03.png",						"",						""		,	this );
		}

		// Each quest status entry is given three images: fail, success and danger. They sit one
		// step above the board at fScreenH + 14.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14.0f,	"quest_fail.png",		"quest_success.png",						"quest_danger.png",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(111, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14.0f,	"quest_fail.png",		"quest_success.png",						"quest_danger.png",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(112, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14.0f,	"quest_fail.png",		"quest_success.png",						"quest_danger.png",		this );

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(113, 1, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"btn_quest_start_up.png",		"btn_quest_start_down.png",		"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 1, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"btn_quest_giveup_up.png",		"btn_quest_giveup_down.png",		"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(115, 1, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"btn_quest_resume_up.png",		"btn_quest_resume_down.png",		"",		this );
		// The next button sits at fScreenH + 15, above the other quest buttons at fScreenH + 13.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(116, 1, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 15.0f,	"btn_quest_next_up.png",		"btn_quest_next_down.png",		"",		this );

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(117, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_stage_01.png",		"",		"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(118, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_stage_02.png",		"",		"",		this );

		// Gauge sprites fill m_SpData slots 67–69 and 70–72. Slot 72 is the last index of the
		// 73-slot array, so more than three passes would run past its end.
		for(int i=0;i<3;i++)
		{
			m_SpData[i+67] = RscToSpriteFromFrame1("ui_quest.png", "quest_gage.png", 240, -160 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, 14 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[i+67].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
			m_SpData[i+67].setVisible(false);
			// The gauges are anchored top-left and stretched 23.5 times horizontally, so they grow
			// to the right from their x position.
			m_SpData[i+67].setScaleX(23.5f);

			m_SpData[i+70] = RscToSpriteFromFrame1("ui_quest.png", "quest_gage2.png", 240, -160 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, 14 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[i+70].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
			m_SpData[i+70].setVisible(false);
			m_SpData[i+70].setScaleX(23.5f);
		}
		// The alpha backdrop 98 is enlarged 12 times and given opacity 200 before being put in
		// state 2 with the rest of the quest panel.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(98, 12.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(98, 200.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 2);

		// Every quest entry from 98 to 118 is put in state 2 and hidden. That includes 113 and
		// 116, which were already set just above.
		for(int i=98;i<=118;i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i);
		}

		// All of 98–118 were just put in state 2. Only 98 moves to state 0, and only when
		// gkGameKind is not 2 and no tutorial was set up above.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 && lc_bTutorial==false)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);

		String	lc_pnsStage01;
		// The stage number is split into groups of 24 for the quest board. Stage 1 shows "1" and
		// "01", stage 24 shows "1" and "24", and stage 25 shows "2" and "01".
		lc_pnsStage01 = String.format("%d", (lc_iStage-1) / 24 + 1);

		m_pLabelQStage01 = CCLabelAtlas.label("0", "num_quest_stage_40x48.png", 40, 48, '.');
		// The 40x48 stage digits are drawn at 20x24, half size. The two labels sit 50 apart at x
		// 390 and 440.
		addChild(m_pLabelQStage01, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
		m_pLabelQStage01.SetCustomSize(20, 24);
		m_pLabelQStage01.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		// The extra -320 matches the quest entries added at y -160 instead of 160. The whole quest
		// panel is built one 320-unit height below its resting place.
		m_pLabelQStage01.setPosition(CGPoint.ccp(390.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 7 - 320 ));
		m_pLabelQStage01.setVisible(false);
		m_pLabelQStage01.setString(lc_pnsStage01);

		String	lc_pnsStage02;
		// The %02d format always gives the second label two digits, because the value is always
		// 1–24.
		lc_pnsStage02 = String.format("%02d", (lc_iStage-1) % 24 + 1);

		m_pLabelQStage02 = CCLabelAtlas.label("0", "num_quest_stage_40x48.png", 40, 48, '.');
		addChild(m_pLabelQStage02, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
		m_pLabelQStage02.SetCustomSize(20, 24);
		m_pLabelQStage02.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		m_pLabelQStage02.setPosition(CGPoint.ccp(440.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 7 - 320 ));
		m_pLabelQStage02.setVisible(false);
		m_pLabelQStage02.setString(lc_pnsStage02);

		for(int i=0;i<CM.QUEST_DESC_MAX;i++)
		{
			m_lbQuestDesc[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
			addChild(m_lbQuestDesc[i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
			m_lbQuestDesc[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
			m_lbQuestDesc[i].setColor(ccColor3B.ccc3(255,255,255));
			// Lines are 19 apart, with an extra 15 after every four. The offsets are 79, 98, 117,
			// 136 for the first four, 170 for the fifth and 246 for the ninth.
			int lc_iY = (int)(79.0f + i * 19 + i/4*15);
			m_lbQuestDesc[i].setPosition(CGPoint.ccp(80.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY - 320.0f ));
			m_lbQuestDesc[i].setVisible(false);
		}

		for(int i=0;i<3;i++)
		{
			String	lc_pnsQRwd;
			// Initial texts are "0", "100" and "200". Each reward label is built with i*100 as its
			// string.
			lc_pnsQRwd = String.format("%d", i*100);
			m_pLabelQReward[i] = CCLabelAtlas.label(lc_pnsQRwd, "num_yel_12x15.png", 24, 30, '.');
			addChild(m_pLabelQReward[i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14);
			// Reward digits use the 24x30 yellow atlas but are sized to 10x12, smaller than the
			// 12x15 used for gold.
			m_pLabelQReward[i].SetCustomSize(10, 12);
			m_pLabelQReward[i].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
			// Reward labels are 72 apart. The first sits at fScreenH - 430 and the third at
			// fScreenH - 574, which also includes the -320 offset.
			m_pLabelQReward[i].setPosition(CGPoint.ccp(452.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (110+ i*72) -320 ));
			m_pLabelQReward[i].setVisible(false);
		}

		// The first-battle arrow is set up only for stage 1 outside play kind 5. Otherwise
		// m_SpData[65] stays null and m_iFirstBattleMode stays 0.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 && lc_iStage == 1)
		{
			m_iFirstBattleMode	= 1;
			m_fFirstBattleTick	= 0;
			m_fFirstBattleTick2	= 0;
			// 이미지 읽음..
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("first_battle.plist");
			// The arrow is created at half scale and hidden, at x 396 and fScreenH - 125.
			m_SpData[65] = RscToSpriteFromFrame2("first_battle.png", "first_battle_arrow.png", 396, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
			m_SpData[65].setScale(0.5f);
			m_SpData[65].setVisible(false);
		}

		// The message box and its yes/no buttons all use fScreenH + 221, the highest
		// fScreenH-based z order in this method. They are added last and left in state 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,	"msg_box_01.png",			"",								""		,	this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);

		// This reads record 8 of GetDBInfo04 and may return null. The three lines below handle
		// that case.
		DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(8);

		// 최대 3줄을 표현하도록 하자
		String strMsg0;
		// Each of the three description fields falls back to a single space when the record or the
		// field is null. That way the three labels are always built with some text.
		if(lc_pDIT!=null && lc_pDIT.m_pStrDesc01!=null) strMsg0 = String.format("%s", lc_pDIT.m_pStrDesc01);
		else strMsg0 = String.format(" ");

		String strMsg1;
		if(lc_pDIT!=null && lc_pDIT.m_pStrDesc02!=null) strMsg1 = String.format("%s", lc_pDIT.m_pStrDesc02);
		else strMsg1 = String.format(" ");

		String strMsg2;
		if(lc_pDIT!=null && lc_pDIT.m_pStrDesc03!=null) strMsg2 = String.format("%s", lc_pDIT.m_pStrDesc03);
		else strMsg2 = String.format(" ");

		m_lbMsgboxText[0] = CCLabel.makeLabel(strMsg0, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
		// Message box lines sit at fixed y values 200, 180 and 160, 20 apart. Unlike the other
		// labels, these do not follow fScreenH.
		m_lbMsgboxText[0].setPosition(CGPoint.ccp(240.0f,200.0f));
		m_lbMsgboxText[0].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[0].setVisible(false);
		addChild(m_lbMsgboxText[0], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);

		m_lbMsgboxText[1] = CCLabel.makeLabel(strMsg1, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
		m_lbMsgboxText[1].setPosition(CGPoint.ccp(240.0f,180.0f));
		m_lbMsgboxText[1].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[1].setVisible(false);
		addChild(m_lbMsgboxText[1], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);

		m_lbMsgboxText[2] = CCLabel.makeLabel(strMsg2, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
		m_lbMsgboxText[2].setPosition(CGPoint.ccp(240.0f,160.0f));
		m_lbMsgboxText[2].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[2].setVisible(false);
		addChild(m_lbMsgboxText[2], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,	"btn_msgbox_yes_up.png",	"btn_msgbox_yes_down.png",						"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,	"btn_msgbox_no_up.png",		"btn_msgbox_no_down.png",						"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
	}
}
