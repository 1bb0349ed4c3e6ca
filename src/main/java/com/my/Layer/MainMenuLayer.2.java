package com.my.Layer;

import android.opengl.GLES10;

import com.common.AppDelegate;
import com.my.Char.AniInfo;
import com.my.DB.DBInfoT;
import com.my.Struct.VEC2;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * This is the title and main menu screen. The constructor loads sprite sheets, registers every UI
 * entry by numeric ID with the shared UI manager, creates the labels this layer owns, caches the
 * title animations and starts the MainMenuProc update.
 */
public class MainMenuLayer extends MLayerBase {
	protected int m_iSlideMode;
	protected float m_fTickSlide;
	protected float m_fPlusSlide;
	protected int m_iSelSlot;
	CCSprite[] m_SpData = new CCSprite[4];

	/**
	 * Per-slot arrays have one element for each of the three save slots. m_v2LabelPos is indexed
	 * [field][slot].
	 */
	protected int[] m_iSlotSlideMode = new int[3];
	protected float[] m_fSlotTickSlide = new float[3];
	protected float[] m_fSlotPlusSlide = new float[3];
	protected CCLabelAtlas[] m_pLabelLevel = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelStar = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelGold = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelTime = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelMin = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelSec = new CCLabelAtlas[3];
	protected VEC2[][] m_v2LabelPos = new VEC2[6][3];

	protected int m_iSlideModeForOption;
	protected float m_fTickSlideForOption;
	protected float m_fPlusSlideForOption;
	protected int m_iSlideModeForOT;
	protected float m_fTickSlideForOT;
	protected float m_fPlusSlideForOT;
	protected int m_iSlideModeForGMode;
	protected float m_fTickSlideForGMode;
	protected float m_fPlusSlideForGMode;
	protected int m_iGModeSelect;
	protected float m_fGModeSelTick;
	protected int m_iAJLoginAfterMode;
	protected float m_fTimeForAchieveDisp;

	protected boolean m_bCheckFriendsAchieve;

	protected float m_fTutorialNextTick;
	protected int m_iBannerX;
	protected int m_iBannerY;
	protected int m_iBannerTouch;
	protected float m_fBannerTick;
	protected float m_fBannerTickAccum;

	protected CCLabel[] m_pLabelForAchieve = new CCLabel[6];

	protected CCLabel[] m_lbWhatsNew = new CCLabel[6];
	protected int m_iWhatsNewPage = 0;

	protected CCLabel[] m_lbHelpMenuPala = new CCLabel[10];
	protected CCLabel[] m_lbHelpMenuDark = new CCLabel[10];
	protected VEC2[] m_v2HelpMenuPalaPos = new VEC2[10];
	protected VEC2[] m_v2HelpMenuDarkPos = new VEC2[10];
	protected CCLabel[] m_lbHelpMenu = new CCLabel[10];
	protected CCLabel[] m_lbDarkLock = new CCLabel[7];

	protected boolean m_bShowMsgBox;
	protected int m_iMsgBoxKind;
	protected CCLabel[] m_pLabelForMsgBox = new CCLabel[6];
	protected CCLabel[] m_lbMsgboxText = new CCLabel[4];

	protected boolean m_bShowWhatsNew;

	protected CCLabel[] m_pLabelForMainMenuMsgBox = new CCLabel[6];
	protected String[] m_pstrNoticeTitle = new String[6];
	protected String[] m_pstrNotice = new String[6];
	protected CCLabel[] m_lbLinePlayHelp = new CCLabel[6];

	protected float m_fSaveSlotPlusMax;

	protected float m_fSaveSlotPlusGModeMax;

	protected boolean m_bServiceInfo;

	protected boolean m_bShowMsgboxExit;

	protected int m_iSnd01;
	protected int m_iSnd02;
	protected int m_iSnd03;

	protected int m_iCharIDBack;
	protected int m_iCharIDGalrovio;
	protected int m_iCharIDDarkdog;
	protected int m_iCharIDBanner;
	protected int m_iCharIDBannerSave;
	protected int m_iCatMode;

	protected int m_iNoticePage;

	protected float m_fTickMul;

	protected int m_iNeedMove;

	protected int m_iReservedDelSlot;
	protected int m_iReservedStartSlot;
	protected int m_iReservedDfct;
	protected int m_iReservedHelp;
	protected boolean m_bShowAchieveMsg;
	protected boolean m_bShowLoginWindow;

	protected int m_iModeGalrovio;
	protected float m_fTickGalrovio;

	protected int m_iModeWind;
	protected float m_fTickWind;
	protected int m_iModeCloud;
	protected float m_fTickCloud;
	protected int m_iModeLightning;
	protected float m_fTickLightning;

	float m_fTickLogo;
	int m_iModeLogo;

	protected MainMenuLayer() {
		AppDelegate.sharedAppDelegate().m_Galrovio.registerGcm();
		AppDelegate.sharedAppDelegate().m_Galrovio.m_bResumeLogin = true;

		isTouchEnabled_ = true;
		m_bServiceInfo = false;
		// Help-menu positions start as zero vectors rather than null.
		for (int i = 0; i < 10; i++) {
			m_v2HelpMenuPalaPos[i] = VEC2.zero();
			m_v2HelpMenuDarkPos[i] = VEC2.zero();
		}

		for (int i = 0; i < 4; i++) {
			m_lbMsgboxText[i] = null;
		}

		m_bShowMsgboxExit = false;
		m_bShowMsgBox = false;
		m_bShowWhatsNew = false;

		for (int i = 0; i < 4; i++) {
			m_SpData[i] = null;
		}

		// Entering the menu resets these shared game-info fields and sets iBeforeLayer to 1.
		AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
		AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgClear12 = false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgUnlockLevelcap = false;
		AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iBeforeLayer = 1;

		// This is the largest slide offset for the save-slot frame. fSXForOldies widens it, e.g.
		// 40 gives 390. The game-mode frame's limit points the other way, at -260.
		m_fSaveSlotPlusMax = 350.0f + AppDelegate.sharedAppDelegate().g_GI.fSXForOldies;
		m_fSaveSlotPlusGModeMax = -260.0f;

		m_iSlideMode = 0;
		m_fTickSlide = 0.0f;
		m_fPlusSlide = 0.0f;

		for (int i = 0; i < 4; i++) {
			m_lbMsgboxText[i] = null;
		}

		for (int i = 0; i < 3; i++) {
			m_iSlotSlideMode[i] = 0;
			m_fSlotTickSlide[i] = 0.0f;
			m_fSlotPlusSlide[i] = 0.0f;
		}
		// -1 lies outside the slot indices 0 to 2, so it stands for no selected slot.
		m_iSelSlot = -1;

		m_iSlideModeForOption = 0;
		m_fTickSlideForOption = 0.0f;
		m_fPlusSlideForOption = 0.0f;
		m_iSlideModeForOT = 0;
		m_fTickSlideForOT = 0.0f;
		m_fPlusSlideForOT = 0.0f;
		m_iSlideModeForGMode = 0;
		m_fTickSlideForGMode = 0.0f;
		m_fPlusSlideForGMode = 0.0f;
		m_iGModeSelect = 0;
		m_fGModeSelTick = 0.0f;
		m_iAJLoginAfterMode = 0;
		m_fTimeForAchieveDisp = 0.0f;
		m_bCheckFriendsAchieve = true;

		m_fTutorialNextTick = 0.0f;
		m_iBannerX = 0;
		m_iBannerY = 0;
		m_iBannerTouch = 0;
		m_fBannerTick = 0.0f;
		m_fBannerTickAccum = 0.0f;
		m_bShowMsgBox = false;
		m_iMsgBoxKind = 0;

		m_iSnd01 = -1;
		m_iSnd02 = -1;
		m_iSnd03 = -1;

		m_iCharIDBack = -1;
		m_iCharIDGalrovio = -1;
		m_iCharIDDarkdog = -1;
		m_iCharIDBanner = -1;
		m_iCharIDBannerSave = -1;
		m_iCatMode = 0;

		m_iNoticePage = 0;
		// Notices start as empty strings, so a read before any notice is stored gets "" rather
		// than null.
		for (int i = 0; i < 6; ++i) {
			m_pstrNoticeTitle[i] = "";
			m_pstrNotice[i] = "";
		}
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist", 0, 1);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist", 0, 2);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("title_user_reward.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist", 0, 2);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("unlock_darkdog.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");

		// Text sheets are chosen by language. Unlike the single images further down, these always
		// take the suffix, language 1 included.
		String plist = String.format("option_msg_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);

		plist = String.format("tutorial_01_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_01_darkdog_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_01_galrovio_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_02_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_battle_field_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_boar_dash_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_dungeon_defense_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_equip_upgrade_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_rocking_horse_alert_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);
		plist = String.format("tutorial_wagon_mode_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plist);

		// The fifth argument works as draw depth. Labels added with addChild use the same numbers
		// as the entries they sit on (205 slot info, 223 help, 250 achievements and what's new,
		// 255 message box), so keep the two in step when moving either. Kind 1 entries carry up
		// and down image pairs.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240.0f, 160.0f, -1.0f, "title_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240.0f, 160.0f, 102.0f, "title_mountain_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240.0f, 160.0f, 98.0f, "title_mountain_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240.0f, 160.0f, 95.0f, "title_sky_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240.0f, 160.0f, 95.0f, "title_sky_02.png", "", "", this);
		// This is a second copy of title_sky_02, 480 units to the right of entry 4 at 240. Entry 8
		// likewise sits 480 to the left of entry 7.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 720.0f, 160.0f, 95.0f, "title_sky_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240.0f, 160.0f, 95.0f, "title_volcano_cloud.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, -240.0f, 160.0f, 95.0f, "title_volcano_cloud.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240.0f, 160.0f, 95.0f, "title_volcano.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240.0f, 160.0f, 95.0f, "title_dark_cloud_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240.0f, 160.0f, 95.0f, "title_dark_cloud2_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240.0f, 160.0f, 104.0f, "title_logo.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 240.0f, 160.0f, 104.0f, "title_logo.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 186.0f, -27.0f, 105.0f, "title_logo_crown.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240.0f, 160.0f, 104.0f, "title_logo_gloss_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240.0f, 160.0f, 104.0f, "title_logo_twinkle1_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240.0f, 160.0f, 104.0f, "title_logo_twinkle2_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 240.0f, 160.0f, 104.0f, "title_logo_twinkle3_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240.0f, 160.0f, 103.0f, "title_2010_fazecat.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240.0f, 160.0f, 101.0f, "title_wind_00_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240.0f, 160.0f, 101.0f, "title_wind_01_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240.0f, 160.0f, 101.0f, "title_wind_02_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240.0f, 160.0f, 103.0f, "title_cloud_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240.0f, 160.0f, 97.0f, "title_cloud_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240.0f, 160.0f, 103.0f, "title_cloud_bottom_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240.0f, 160.0f, 97.0f, "title_cloud_bottom_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 240.0f, 160.0f, 100.0f, "title_lightning_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 280.0f, 140.0f, 100.0f, "title_lightning_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0, 330.0f, 153.0f, 100.0f, "title_lightning_00.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 240.0f, 160.0f, 199.0f, "title_btn_newgame_up.png", "title_btn_newgame_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 240.0f, 160.0f, 199.0f, "title_btn_info_up.png", "title_btn_info_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 1, 240.0f, 160.0f, 199.0f, "btn_survivalranking_up.png", "btn_survivalranking_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 1, 240.0f, 160.0f, 199.0f, "btn_achievements_up.png", "btn_achievements_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 1, 240.0f, 160.0f, 199.0f, "btn_cat_up.png", "btn_cat_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 1, 240.0f, 160.0f, 199.0f, "btn_youtube_up.png", "btn_youtube_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(402, 0, 240.0f, 160.0f, 199.0f, "title_btn_hd_up.png", "title_btn_hd_down.png", "", this);
		// An iUseHD of 2 or more selects state 0 of the HD button; anything lower selects state 1.
		if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
		else
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
		// 떡값 상자
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_board.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_exp_5.png", "title_user_reward_exp_10.png", "title_user_reward_exp_15.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_exp_20.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_gem_10.png", "title_user_reward_gem_15.png", "title_user_reward_gem_20.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_gem_25.png", "title_user_reward_gem_35.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_item_2.png", "title_user_reward_item_3.png", "title_user_reward_item_4.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0, 240.0f, 160.0f, 199.0f, "title_user_reward_item_5.png", "title_user_reward_item_7.png", "", this);

		// 언어에 따라서 변경~
		String imgName = null;
		// Language 1 uses the plain file name, and every other language appends the
		// GetLangStrForImg suffix. The same rule picks every localized image below, so a new
		// localized asset needs both forms.
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("txt_svranking.png");
		} else {
			imgName = String.format("txt_svranking_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(35, 0, 240.0f, 160.0f, 250.0f, imgName, "", "", this);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("txt_achievements.png");
		} else {
			imgName = String.format("txt_achievements_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(36, 0, 240.0f, 160.0f, 250.0f, imgName, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
	
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);

		ShowUserGrade(false);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);

		UIInfo pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(0);
		// Only X is scaled, by 80, so the background keeps its drawn height.
		pUI.m_pSpUp.setScaleX(80.0f);

		// These start at opacity 0 of 255, fully transparent.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(20, 0.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 262.0f, 242.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 11.0f, 270.0f);

		// Opacity is out of 255, so 180 is about 71% and 210 about 82%.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(24, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 210.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(27, 210.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(58, 0, 240.0f, -40.0f, 200.0f, "slot_board.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(59, 0, 240.0f, 160.0f, 205.0f, "txt_option_titlebox.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(60, 0, 240.0f, 160.0f, 205.0f, "msg_select_slot.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(61, 0, 240.0f, 160.0f, 205.0f, "slot_info_empty.png", "", "", this);
		// The slot rows sit at y 160, 251 and 342, 91 apart. The start and delete buttons 74 to 79
		// follow the same rows.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(62, 0, 240.0f, 251.0f, 205.0f, "slot_info_empty.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(63, 0, 240.0f, 342.0f, 205.0f, "slot_info_empty.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(64, 0, 240.0f, 160.0f, 205.0f, "data_slot.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(65, 0, 240.0f, 251.0f, 205.0f, "data_slot.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(66, 0, 240.0f, 342.0f, 205.0f, "data_slot.png", "", "", this);

		// 여기서 난이도를 스프라이트로 설정할꺼
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(67, 0, 240.0f, 160.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240.0f, 251.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(69, 0, 240.0f, 342.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240.0f, 160.0f, 205.0f, "slot_info_hell.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(71, 0, 240.0f, 251.0f, 205.0f, "slot_info_hell.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(72, 0, 240.0f, 342.0f, 205.0f, "slot_info_hell.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(73, 1, 240.0f, 160.0f, 205.0f, "btn_option_exit_up.png", "btn_option_exit_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(74, 1, 240.0f, 160.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(75, 1, 240.0f, 160.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(76, 1, 240.0f, 251.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(77, 1, 240.0f, 251.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(78, 1, 240.0f, 342.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(79, 1, 240.0f, 342.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "", this);

		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(58);
		// With the anchor at the top centre, the 90x vertical stretch grows down from the board's
		// set position and the top edge stays put. Boards 80, 109 and 136 get the same anchor.
		pUI.m_pSpUp.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		pUI.m_pSpUp.setScaleY(90.0f);

		// Here and below, contiguous ID ranges are put into state 2 by loops (73-79, 137-140,
		// 141-150, 151-155, 156-157, 158-162, 164-169). An entry given an ID inside such a range
		// picks up state 2 as well; one given an ID outside it does not.
		for (int i = 73; i <= 79; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(80, 0, 240.0f, -50.0f, 210.0f, "slot_board.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(81, 0, 240.0f, 160.0f, 211.0f, "paper_option.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(82, 0, 240.0f, 160.0f, 211.0f, "txt_option_titlebox.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(83, 0, 240.0f, 160.0f, 211.0f, "txt_option.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(84, 1, 240.0f, 160.0f, 212.0f, "btn_volup_up.png", "btn_volup_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(85, 1, 240.0f, 160.0f, 212.0f, "btn_voldown_up.png", "btn_voldown_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(86, 1, 240.0f, 235.0f, 212.0f, "btn_volup_up.png", "btn_volup_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(87, 1, 240.0f, 235.0f, 212.0f, "btn_voldown_up.png", "btn_voldown_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(88, 1, 240.0f, 160.0f, 212.0f, "btn_option_help_up.png", "btn_option_help_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(89, 1, 240.0f, 160.0f, 212.0f, "btn_option_exit_up.png", "btn_option_exit_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(90, 0, 240.0f, 160.0f, 211.0f, "btn_vibration_on.png", "btn_vibration_off.png", "btn_vibration_disable.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(91, 1, 240.0f, 160.0f, 211.0f, "btn_facebook_login_up.png", "btn_facebook_login_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(92, 1, 240.0f, 160.0f, 211.0f, "btn_facebook_logout_up.png", "btn_facebook_logout_down.png", "", this);
		// The Facebook login state is read into g_GI before the check. When logged out, the logout
		// button (92) gets state 2; when logged in, the login button (91) does.
		AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();

		if (AppDelegate.sharedAppDelegate().g_GI.bFBLogin == false)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92, 2);
		else
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91, 2);

		// There are six level images per volume row. The first row (97-102) sits at y 160 with
		// buttons 84 and 85, and the second (103-108) at y 235 with buttons 86 and 87.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(97, 0, 240.0f, 160.0f, 212.0f, "vol_level_1.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(98, 0, 240.0f, 160.0f, 212.0f, "vol_level_2.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(99, 0, 240.0f, 160.0f, 212.0f, "vol_level_3.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(100, 0, 240.0f, 160.0f, 212.0f, "vol_level_4.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(101, 0, 240.0f, 160.0f, 212.0f, "vol_level_5.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(102, 0, 240.0f, 160.0f, 212.0f, "vol_level_6.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(103, 0, 240.0f, 235.0f, 212.0f, "vol_level_1.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, 235.0f, 212.0f, "vol_level_2.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, 235.0f, 212.0f, "vol_level_3.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(106, 0, 240.0f, 235.0f, 212.0f, "vol_level_4.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(107, 0, 240.0f, 235.0f, 212.0f, "vol_level_5.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(108, 0, 240.0f, 235.0f, 212.0f, "vol_level_6.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(80, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(80, 90.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, -50.0f, 220.0f, "slot_board.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240.0f, 160.0f, 221.0f, "txt_option_titlebox.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(111, 0, 240.0f, 160.0f, 221.0f, "txt_tutorial.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(113, 0, 240.0f, 160.0f, 221.0f, "tutorial_galrovio.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 0, 240.0f, 160.0f, 221.0f, "tutorial_darkdog.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(115, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(116, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(117, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(118, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(119, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(120, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up_02.png", "tutorial_btn_down_02.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(121, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up_02.png", "tutorial_btn_down_02.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(122, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up_02.png", "tutorial_btn_down_02.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(123, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up_02.png", "tutorial_btn_down_02.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(124, 1, 240.0f, 160.0f, 221.0f, "tutorial_btn_up_02.png", "tutorial_btn_down_02.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(125, 1, 240.0f, 160.0f, 222.0f, "btn_option_exit_up.png", "btn_option_exit_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(109, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(109, 90.0f);

		// Galrovio labels anchor bottom-left and grow rightward, while darkdog labels anchor
		// bottom-right and grow leftward, so each column keeps to its own side. Depth 223 puts
		// them over the tutorial panel entries at 220 to 222.
		for (int i = 0; i < 10; i++) {
			m_lbHelpMenuPala[i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			m_lbHelpMenuDark[i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			this.addChild(m_lbHelpMenuPala[i], 223);
			this.addChild(m_lbHelpMenuDark[i], 223);

			m_lbHelpMenuPala[i].setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
			m_lbHelpMenuDark[i].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));

			m_lbHelpMenuPala[i].setColor(ccColor3B.ccc3(0, 0, 0));
			m_lbHelpMenuDark[i].setColor(ccColor3B.ccc3(0, 0, 0));

		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(126, 0, 240.0f, 160.0f, 220.0f, "modeselect_box.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(127, 0, 240.0f, 160.0f, 220.0f, "txt_heroselect.png", "txt_modeselect.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(128, 1, 68.0f, 240.0f, 221.0f, "hero_galrovio_up.png", "hero_galrovio_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(129, 1, 189.0f, 240.0f, 221.0f, "hero_darkdog_up.png", "hero_darkdog_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(130, 1, 240.0f, 160.0f, 221.0f, "btn_campaign_up.png", "btn_campaign_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(131, 1, 240.0f, 160.0f, 221.0f, "btn_survival_up.png", "btn_survival_down.png", "btn_survival_disable.png", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(132, 0, 240.0f, 160.0f, 221.0f, "unlock_box_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240.0f, 160.0f, 221.0f, "unlock_speech_bubble.png", "", "", this);

		for (int i = 132; i <= 134; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		for (int i = 0; i < 7; i++) {
			m_lbDarkLock[i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			this.addChild(m_lbDarkLock[i], 221);
			m_lbDarkLock[i].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(67, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(68, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(69, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(70, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(71, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(72, 0.8f);

		// 저장슬롯 뒷패널
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(136, 0, 40.0f, -50.0f, 240.0f, "slot_board.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(136, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(136, 90.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(136, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);

		// 라벨 위치 설정
		for (int i = 0; i < 3; i++) {
			// The row index is the field (0 level, 1 stars, 2 gold, 3 hours, 4 minutes, 5 seconds)
			// and the column is the slot. Slots step 91 units down, the same spacing as the slot
			// rows at 160, 251 and 342. Labels use bottom-up coordinates, so each offset is
			// subtracted from fScreenH. With fScreenH 320, slot 1's level label sits at y 320 -
			// (76 + 91) = 153. The cast to int drops any fraction.
			m_v2LabelPos[0][i] = VEC2.make(216, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76 + (i * 91)));// 레벨 위치
			m_v2LabelPos[1][i] = VEC2.make(408, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (77 + (i * 91)));// 별개수 위치
			m_v2LabelPos[2][i] = VEC2.make(312, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (102 + (i * 91)));// 금화수 위치
			m_v2LabelPos[3][i] = VEC2.make(295, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91)));// 시간 위치
			m_v2LabelPos[4][i] = VEC2.make(344, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91)));// 분
			m_v2LabelPos[5][i] = VEC2.make(394, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91)));// 초

			// 레벨라벨
			m_pLabelLevel[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			this.addChild(m_pLabelLevel[i], 205);
			m_pLabelLevel[i].SetCustomSize(16, 18);
			m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x, m_v2LabelPos[0][i].y));
			// 별개수 라벨
			m_pLabelStar[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			this.addChild(m_pLabelStar[i], 205);
			m_pLabelStar[i].SetCustomSize(16, 18);
			m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x, m_v2LabelPos[1][i].y));
			// 금화수 라벨
			m_pLabelGold[i] = CCLabelAtlas.label("0", "num_yell_14x16.png", 28, 32, '.');
			this.addChild(m_pLabelGold[i], 205);
			m_pLabelGold[i].SetCustomSize(14, 16);
			m_pLabelGold[i].setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
			m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x, m_v2LabelPos[2][i].y));
			// 클리어 시간 시 라벨
			m_pLabelTime[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			this.addChild(m_pLabelTime[i], 205);
			m_pLabelTime[i].SetCustomSize(16, 18);
			m_pLabelTime[i].setPosition(CGPoint.ccp(m_v2LabelPos[3][i].x, m_v2LabelPos[3][i].y));
			// 클리어 시간 분 라벨
			m_pLabelMin[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			this.addChild(m_pLabelMin[i], 205);
			m_pLabelMin[i].SetCustomSize(16, 18);
			m_pLabelMin[i].setPosition(CGPoint.ccp(m_v2LabelPos[4][i].x, m_v2LabelPos[4][i].y));
			// 클리어 시간 초 라벨
			m_pLabelSec[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			this.addChild(m_pLabelSec[i], 205);
			m_pLabelSec[i].SetCustomSize(16, 18);
			m_pLabelSec[i].setPosition(CGPoint.ccp(m_v2LabelPos[5][i].x, m_v2LabelPos[5][i].y));
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(137, 0, 240.0f, 160.0f, 250.0f, "msg_box_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(139, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(140, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "", this);
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("msg_remove_data_1.png");
		else
			imgName = String.format("msg_remove_data_1_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(138, 0, 240.0f, 160.0f, 250.0f, imgName, "", "", this);
		for (int i = 137; i <= 140; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240.0f, 160.0f, 250.0f, "msg_box_02.png", "", "", this);
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("msg_select_difficulty.png");
		else
			imgName = String.format("msg_select_difficulty_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(142, 0, 240.0f, 160.0f, 250.0f, imgName, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240.0f, 160.0f, 250.0f, "icon_easy_off.png", "icon_easy_on.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(144, 0, 240.0f, 160.0f, 250.0f, "icon_normal_off.png", "icon_normal_on.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(145, 0, 240.0f, 160.0f, 250.0f, "icon_hard_off.png", "icon_hard_on.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(146, 0, 240.0f, 160.0f, 250.0f, "icon_hell_off.png", "icon_hell_on.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(149, 1, 202.0f, 219.0f, 250.0f, "btn_exit_up.png", "btn_exit_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(150, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png", this);

		for (int i = 141; i <= 150; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}
		// Besides state 2, the m_pSpUp and m_pSpDs sprites of OK button 150 are made invisible
		// directly.
		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(150);
		pUI.m_pSpUp.setVisible(false);
		pUI.m_pSpDs.setVisible(false);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(151, 0, 240.0f, 160.0f, 250.0f, "msg_box_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(152, 0, 240.0f, 160.0f, 250.0f, "msg_whatsnew.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(153, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_left_up.png", "btn_msgbox_left_down.png", "btn_msgbox_left_disable.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(154, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_right_up.png", "btn_msgbox_right_down.png", "btn_msgbox_right_disable.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(155, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png", this);

		for (int i = 151; i <= 155; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(153);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(154);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(155);

		// The six what's-new lines are created invisible, at depth 250 like the what's-new box.
		for (int i = 0; i < 6; i++) {
			m_lbWhatsNew[i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);
			this.addChild(m_lbWhatsNew[i], 250);
			m_lbWhatsNew[i].setVisible(false);
		}

		// 업적부분
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(156, 0, 240.0f, 160.0f, 250.0f, "msg_box_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(157, 1, 93.0f, 129.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "", this);

		// Each label takes one of the six description strings of DB entry 1. With no data
		// controller, no entry, or a null string, the label keeps " ". Position is set only when
		// the entry exists: x is m_iVal01 and y is fScreenH - (m_iVal02 + m_iVal03 * i). So with
		// m_iVal02 100 and m_iVal03 20, the fourth label (i 3) sits 160 below the top.
		for (int i = 0; i < 6; i++) {
			String tStr = String.format(" ");
			DBInfoT pDBInfoT = null;
			if( AppDelegate.sharedAppDelegate().m_pDataControllerExt != null ) {
				pDBInfoT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(1);
			}
			switch (i) {
			case 0:
				if( pDBInfoT != null && pDBInfoT.m_pStrDesc01 != null ) {
					tStr = String.format("%s", pDBInfoT.m_pStrDesc01);
				}
				break;
			case 1:
				if( pDBInfoT != null && pDBInfoT.m_pStrDesc02 != null ) {
					tStr = String.format("%s", pDBInfoT.m_pStrDesc02);
				}
				break;
			case 2:
				if( pDBInfoT != null && pDBInfoT.m_pStrDesc03 != null ) {
					tStr = String.format("%s", pDBInfoT.m_pStrDesc03);
				}
				break;
			case 3:
				if( pDBInfoT != null && pDBInfoT.m_pStrDesc04 != null ) {
					tStr = String.format("%s", pDBInfoT.m_pStrDesc04);
				}
				break;
			case 4:
				if( pDBInfoT != null && pDBInfoT.m_pStrDesc05 != null ) {
					tStr = String.format("%s", pDBInfoT.m_pStrDesc05);
				}
				break;
			case 5:
				if( pDBInfoT != null && pDBInfoT.m_pStrDesc06 != null ) {
					tStr = String.format("%s", pDBInfoT.m_pStrDesc06);
				}
				break;
			}

			m_pLabelForAchieve[i] = CCLabel.makeLabel(tStr, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 15.0f);
			this.addChild(m_pLabelForAchieve[i], 250);
			if (pDBInfoT != null)
				m_pLabelForAchieve[i].setPosition(CGPoint.ccp(pDBInfoT.m_iVal01, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (pDBInfoT.m_iVal02 + pDBInfoT.m_iVal03 * i)));
			m_pLabelForAchieve[i].setVisible(false);
		}

		for (int i = 156; i <= 157; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		// 로그인하는 부분
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(158, 0, 240.0f, 160.0f, 252.0f, "title_login_box.png", "", "", this);//로그인박스
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(159, 0, 240.0f, 160.0f, 251.0f, "back_loginbox_sys.png", "", "", this);//종이
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 1, 240.0f, 160.0f, 252.0f, "title_facebook_login_up.png", "title_facebook_login_down.png", "", this);//페이스로그인버튼
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(161, 1, 240.0f, 160.0f, 252.0f, "title_email_login_up.png", "title_email_login_down.png", "", this);//eamil로그인버튼
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(162, 1, 240.0f, 160.0f, 252.0f, "title_offline_login_up.png", "title_offline_login_down.png", "", this);//오프라인로그인처리
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(159, 8.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(159, 180.0f);
		for (int i = 158; i <= 162; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(163, 0, 240.0f, 160.0f, 500.0f, "back_msgbox_sys.png", "", "", this);//종이
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(163, 9.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(163, 200.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(164, 0, 240.0f, 160.0f, 255.0f, "back_msgbox_sys.png", "", "", this);//종이
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(164, 9.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(164, 200.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(165, 0, 240.0f, 160.0f, 255.0f, "msx_box_system.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(166, 1, 240.0f, 160.0f, 255.0f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(167, 1, 240.0f, 160.0f, 255.0f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(168, 1, 240.0f, 160.0f, 255.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(169, 1, 240.0f, 160.0f, 255.0f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);
		for (int i = 164; i <= 169; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		// There are six message-box lines, 20 units apart, running from 140 below the top to 240
		// for the last (140 + 5 * 20). Depth 255 matches the system message-box entries 164 to
		// 169.
		for (int i = 0; i < 6; i++) {
			m_pLabelForMsgBox[i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);
			this.addChild(m_pLabelForMsgBox[i], 255);
			m_pLabelForMsgBox[i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140 + (i * 20))));
			m_pLabelForMsgBox[i].setVisible(false);
		}

		// Keep these after every entry and label above has been created.
		ApplySavedInfoToUI();
		ApplyOptionToUI();

		// Each frame is pushed to its start offset: 350 for the save-slot, option and OT frames,
		// and -260 for game mode, the value kept in m_fSaveSlotPlusGModeMax.
		SaveSlotFramePlusX(350.0f, true);
		OptionFramePlusX(350.0f, true);
		OTFramePlusX(350.0f, true);
		GModeFramePlusX(-260.0f, true);

		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(1);

		m_fTickMul = 1.0f;

		m_iNeedMove = -1;

		m_iReservedDelSlot = -1;
		m_iReservedStartSlot = -1;
		m_iReservedDfct = -1;
		m_iReservedHelp = -1;
		m_bShowAchieveMsg = false;
		m_bShowLoginWindow = false;

		m_iModeGalrovio = 0;
		m_fTickGalrovio = 0.0f;

		m_iModeWind = 0;
		m_fTickWind = 0.0f;
		m_iModeCloud = 0;
		m_fTickCloud = 0.0f;
		m_iModeLightning = 0;
		m_fTickLightning = 0.0f;
		m_fTickLogo = 0.0f;
		m_iModeLogo = 0;

		// The first argument is the index read back by GetAniInfo below. The last argument is the
		// frame delay: 0.25 gives four frames a second, and 0.2f / 3.0f is about 0.067, near
		// fifteen a second.
		AppDelegate.sharedAppDelegate().CacheAni(0, 0, 6, "title_dark_cloud_%02d.png", "title_dark_cloud", 0.25f);
		AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png", "title_lightning", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(2, 1, 7, "title_logo_gloss_%02d.png", "title_logo_gloss", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(2, 1, 4, "title_logo_gloss_%02d.png", "title_logo_gloss", 0.2f / 3.0f);

		AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png", "title_wind_00", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png", "title_wind_01", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png", "title_wind_02", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(8, 0, 6, "title_dark_cloud2_%02d.png", "title_dark_cloud2", 0.25f);

		AppDelegate.sharedAppDelegate().CacheAni(9, 1, 4, "title_logo_twinkle1_%02d.png", "title_logo_twinkle1", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(10, 1, 4, "title_logo_twinkle2_%02d.png", "title_logo_twinkle2", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(11, 1, 4, "title_logo_twinkle3_%02d.png", "title_logo_twinkle3", 0.2f / 3.0f);

		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(21);
		// GetAniInfo takes the index given as the first argument to CacheAni. Index 3 is the
		// title_wind_00 sequence, which matches the title_wind_00_00 image of entry 21. Changing a
		// CacheAni index means changing every GetAniInfo call that reads it. A null result leaves
		// the sprite still, with no action run.
		AniInfo pAi21 = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
		if (pAi21 != null) {
			// The callback is named by the string "AniEndHide", so renaming that method without
			// changing this string breaks the step at runtime, not at compile time. The wind
			// sprite plays its frames once, then the callback runs.
			pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAi21.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
		}

		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(28);
		// The destination factor 1 is GL_ONE, so the lightning is added onto what lies behind it
		// and can only brighten it. Entries 28, 29 and 30 all get this blend and the same looping
		// index-1 lightning sequence.
		pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GLES10.GL_SRC_ALPHA, 1));
		pAi21 = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAi21 != null) {
			pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAi21.m_pAnimation, false)));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);

		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(29);
		pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GLES10.GL_SRC_ALPHA, 1));
		pAi21 = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAi21 != null) {
			pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAi21.m_pAnimation, false)));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(30);
		pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GLES10.GL_SRC_ALPHA, 1));
		pAi21 = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAi21 != null) {
			pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAi21.m_pAnimation, false)));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);

		// Tutorial entries use depths of fScreenH plus 300 to 311. With fScreenH 320 that is 620
		// to 631, above entry 163 at 500, the deepest of the other entries. Within a page, next
		// buttons (311) sit over page images (305) and page text (310).
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(171, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_btn_next_base.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(170, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(172, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(172, 2.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(173, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_galrovio.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(174, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut1_move.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(175, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut1_msg_move.png", "", "", this);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("tut1_txt_move.png");
		else
			imgName = String.format("tut1_txt_move_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(176, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(177, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut2_food.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(178, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut2_food_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(179, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f, "tut2_unit_icon.png", "", "", this);
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("tut2_txt_food.png");
		else
			imgName = String.format("tut2_txt_food_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(180, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(181, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut3_mana_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(182, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f, "tut3_mace_icon.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(183, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut3_mana.png", "", "", this);
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("tut3_txt_mana_01.png");
		else
			imgName = String.format("tut3_txt_mana_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(184, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(185, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut4_msg_top.png", "", "", this);
		String imgName2;
		String imgName3;
		String imgName4;
		String imgName5;
		String imgName6;
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("tut_txt_top_gauge_01.png");
			imgName2 = String.format("tut_txt_top_gauge_02.png");
			imgName3 = String.format("tut4_txt_gold.png");
			imgName4 = String.format("tut4_txt_level_01.png");
			imgName5 = String.format("tut4_txt_level_02.png");
			imgName6 = String.format("tut4_txt_pause.png");
		} else {
			imgName = String.format("tut_txt_top_gauge_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName2 = String.format("tut_txt_top_gauge_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName3 = String.format("tut4_txt_gold_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName4 = String.format("tut4_txt_level_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName5 = String.format("tut4_txt_level_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName6 = String.format("tut4_txt_pause_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(186, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(187, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName2, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(188, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName3, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(189, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName4, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(190, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName5, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(191, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName6, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(192, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut5_aura.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(193, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut5_msg.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(194, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0f, "tut5_unit_01.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(195, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut5_aura.png", "", "", this);
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("tut5_txt.png");
		else
			imgName = String.format("tut5_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(196, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, imgName, "", "", this);

		// The aura images 192 and 195 are drawn additively.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(192);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(195);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(198, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_btn_top_next_base.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(197, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(199, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut_destiny_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(199, 2.0f);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("tut_destiny.png");
		else
			imgName = String.format("tut_destiny_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(200, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, imgName, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(201, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut_destiny_top.png", "", "", this);

		// 튜토리얼 3탭

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(202, 0, 55.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut2_galrovio.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(203, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_d1_img.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(205, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_d1_msg_02.png", "", "", this);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("tut_d1_msg_01.png");
			imgName2 = String.format("tut_d1_txt_01.png");
		} else {
			imgName = String.format("tut_d1_msg_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName2 = String.format("tut_d1_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(204, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(206, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName2, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(207, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_d2_msg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(208, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_d2_msg_02.png", "", "", this);
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("tut_d2_txt_01.png");
			imgName2 = String.format("tut_d2_txt_02.png");
		} else {
			imgName = String.format("tut_d2_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName2 = String.format("tut_d2_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(209, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(210, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName2, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(212, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_btn_next_base.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(211, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(213, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut_wagon_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(213, 2.0f);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("tut_msg_wagon.png");
		else
			imgName = String.format("tut_msg_wagon_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(214, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0f, imgName, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(215, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut_wagon.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(216, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut_wagon_galrovio.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(217, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut_wagon_gauge.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(218, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_wagon_msg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(219, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_wagon_msg_02.png", "", "", this);
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("tut_wagon_txt_01.png");
			imgName2 = String.format("tut_wagon_txt_02.png");
		} else {
			imgName = String.format("tut_wagon_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName2 = String.format("tut_wagon_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(220, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(221, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName2, "", "", this);

		// 튜토리얼 4탭
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(223, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_btn_next_base.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(222, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(224, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, "tut_battle_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(224, 2.0f);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("tut_msg_battle1_field.png");
		else
			imgName = String.format("tut_msg_battle1_field_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(225, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f, imgName, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(226, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_icon_battle1.png", "", "", this);
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			imgName = String.format("tut_msg_battle1_01.png");
		else
			imgName = String.format("tut_msg_battle1_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(227, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(228, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_msg_battle1_02.png", "", "", this);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("tut_txt_battle1_01.png");
			imgName2 = String.format("tut_txt_battle1_02.png");
			imgName3 = String.format("tut_txt_battle1_03.png");
		} else {
			imgName = String.format("tut_txt_battle1_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName2 = String.format("tut_txt_battle1_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName3 = String.format("tut_txt_battle1_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(229, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(230, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName2, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(231, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName3, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(232, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_battle2_gauge.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(233, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_msg_battle2_01.png", "", "", this);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("tut_txt_battle2_01.png");
			imgName2 = String.format("tut_txt_battle2_02.png");
			imgName3 = String.format("tut_txt_battle2_03.png");
		} else {
			imgName = String.format("tut_txt_battle2_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName2 = String.format("tut_txt_battle2_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName3 = String.format("tut_txt_battle2_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(234, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(235, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName2, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(236, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName3, "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(237, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, "tut_msg_battle3_01.png", "", "", this);

		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
			imgName = String.format("tut_txt_battle3_01.png");
			imgName2 = String.format("tut_txt_battle3_02.png");
			imgName3 = String.format("tut_txt_battle3_03.png");
			imgName4 = String.format("tut_txt_battle3_04.png");
		} else {
			imgName = String.format("tut_txt_battle3_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName2 = String.format("tut_txt_battle3_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName3 = String.format("tut_txt_battle3_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			imgName4 = String.format("tut_txt_battle3_04_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(238, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(239, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName2, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(240, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName3, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(241, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f, imgName4, "", "", this);

		// 다음버튼
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(243, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_base.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(250, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_base.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(255, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_base.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(261, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_base.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(268, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_base.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(242, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(249, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(254, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(260, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(267, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(248, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_unit.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(253, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_shop.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(259, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_hero.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(266, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_survival_shop.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(272, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut_enchant.png", "", "", this);

		MainMenuInit();
		// MainMenuProc is also named by a string and must keep this exact name. Scheduling comes
		// last, after MainMenuInit, so no update can run against a half-built menu.
		schedule("MainMenuProc");
	}
}
