package com.my.Layer;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import android.opengl.GLES10;
import com.common.AppDelegate;
import com.my.Char.AniInfo;
import com.my.DB.DBInfoT;
import com.my.UI.UIInfo;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.MJoint.MObjectManager;
import android.view.MotionEvent;
import org.cocos2d.nodes.CCDirector;
import android.content.Intent;
import android.net.Uri;
import com.my.Struct.GAMESAVESLOTINFO;
import com.common.CM;

public class MainMenuLayer extends MLayerBase {
	protected boolean m_bForceShowMsg, m_bForceShowMsg2;
	protected int m_iForceShowMsgNum, m_iForceShowMsgNum2;
	
	protected boolean m_bLineLoginMsgBox;
	
	/**
	 * Sized 4, unlike the three-entry per-slot arrays below, so it is not indexed by slot.
	 */
	CCSprite					[] m_SpData = new CCSprite					[_MAIN_ICONREGION_CNT];
	/**
	 * Each of these per-slot arrays has length 3, matching the slot values 0 to 2 of m_iSelSlot,
	 * so any slot index outside 0..2 throws.
	 */
	protected int	[] m_iSlotSlideMode = new int	[CM.SAVESLOT_MAX];
	protected float	[] m_fSlotTickSlide = new float	[CM.SAVESLOT_MAX];
	protected float	[] m_fSlotPlusSlide = new float	[CM.SAVESLOT_MAX];
	protected CCLabelAtlas[] m_pLabelLevel = new CCLabelAtlas[CM.SAVESLOT_MAX];
	protected CCLabelAtlas[] m_pLabelStar = new CCLabelAtlas[CM.SAVESLOT_MAX];
	protected CCLabelAtlas[] m_pLabelGold = new CCLabelAtlas[CM.SAVESLOT_MAX];
	protected CCLabelAtlas[] m_pLabelTime = new CCLabelAtlas[CM.SAVESLOT_MAX];
	protected CCLabelAtlas[] m_pLabelMin = new CCLabelAtlas[CM.SAVESLOT_MAX];
	protected CCLabelAtlas[] m_pLabelSec = new CCLabelAtlas[CM.SAVESLOT_MAX];

	protected int								m_iCatMode;
	protected float								m_fSaveSlotPlusMax;
	
	/**
	 * Not allocated here, so it stays null until assigned, as do the other unsized arrays below.
	 */
	protected VEC2[][] m_v2LabelPos = new VEC2[6][CM.SAVESLOT_MAX];	//[Slot][Type]
	
	protected CCLabelAtlas						m_pLabelPercent;
	protected CCLabel							m_lbVersion;

	protected boolean							m_bNeedLoadString;
	protected CCLabel[] m_pLabelForAchieve = new CCLabel[CM.ACHIEVE_MSG_MAX];
	protected CCLabel[] m_lbWhatsNew = new CCLabel[CM.WHATSNEW_MSG_MAX];
	protected boolean							m_bShowWhatsNew;
	protected int m_iWhatsNewPage = 0;
	
	protected CCLabel[] m_lbHelpMenuPala = new CCLabel[CM.HELPMENU_MSG_MAX];
	protected CCLabel[] m_lbHelpMenuDark = new CCLabel[CM.HELPMENU_MSG_MAX];
	protected CCLabel[] m_lbHelpMenu = new CCLabel[CM.HELPMENU_MSG_MAX];
	protected VEC2[] m_v2HelpMenuPalaPos = new VEC2[CM.HELPMENU_MSG_MAX];
	protected VEC2[] m_v2HelpMenuDarkPos = new VEC2[CM.HELPMENU_MSG_MAX];
	protected CCLabel[] m_lbDarkLock = new CCLabel[CM.DARKLOCK_MSG_MAX];
	protected int								m_iLcokedHardHell;
	
	protected CCLabel[] m_pLabelForMsgBox = new CCLabel[CM.LABEL_FOR_MSGBOX_MAX];
	protected CCLabel[] m_lbMsgboxText = new CCLabel[CM.MAX_MSG_TXT];
	protected String[] m_pstrNoticeTitle = new String[6];
	protected String[] m_pstrNotice = new String[6];
	
	protected CCLabel[] m_lbLinePlayHelp = new CCLabel[CM.LINE_PLAY_HELP_MSG_MAX];
	
	protected CCLabel[] m_pLabelForMainMenuMsgBox = new CCLabel[CM.LABEL_FOR_MAINMENU_MSGBOX_MAX];	//랭킹 메시지크롤 공통
	protected boolean							m_bServiceInfo;
	protected boolean							m_bShowMsgboxExit, m_bShowMsgBox;
	
	protected float								m_fSaveSlotPlusGModeMax;	//PVE난이도선택
	/**
	 * Java's default 0 here means a slide is in progress until this is set to 1; the option, OT
	 * and GMode modes start the same way.
	 */
	protected int							m_iSlideMode;		//0이면 슬라이드 중, 1이면 안함
	protected float							m_fTickSlide;		//0~1, 슬라이드에 걸리는 시간
	protected float							m_fPlusSlide;		//0~m_fSaveSlotPlusX, 가장 왼쪽 Main Menu Galrovio Sprite의 X좌표.
	/**
	 * Defaults to 0, so Quest is selected until this is set.
	 */
	protected int							m_iSelSlot;			//0이면 Quest, 1이면 모험 2면 PVP
	
	protected int							m_iSlideModeForOption;		//0이면 드래그중, 1이면 안함
	protected float							m_fTickSlideForOption;		//0~1, 옵션 슬라이드에 걸리는 시간
	protected float							m_fPlusSlideForOption;		//0~m_fSaveSlotPlusY, 가장 위 옵션의 베이스 Y 좌표.

	protected int							m_iSlideModeForOT;		//0이면 드래그중, 1이면 안함
	protected float							m_fTickSlideForOT;		//0~1, 옵션 슬라이드에 걸리는 시간
	protected float							m_fPlusSlideForOT;		//0~m_fSaveSlotPlusY, 가장 위 옵션의 베이스 Y 좌표.
	
	protected int							m_iSlideModeForGMode;		//0이면 드래그중, 1이면 안함
	protected float							m_fTickSlideForGMode;		//0~1, 옵션 슬라이드에 걸리는 시간
	protected float							m_fPlusSlideForGMode;		//0~m_fSaveSlotPlusX, 가장 왼쪽 Main Menu Galrovio Sprite의 X좌표.
	protected int		m_iGModeSelect;
	protected float		m_fGModeSelTick;
	protected int		m_iModeLineLogo;
	protected float		m_fTickLineLogo;
	protected int		m_iAJLoginAfterMode;	//0=타이틀곧장 1=Msgbox 보여줌
	protected int		m_iLineCoinMode;
	protected float		m_fLineCoinTick;
	protected float m_fTimeForAchieveDisp;
	
	protected boolean m_bCheckFriendsAchieve;
	protected float		m_fTutorialNextTick;
	protected int m_iBannerX;
	protected int m_iBannerY;
	protected int m_iBannerTouch;
	protected float m_fBannerTick;
	protected float m_fBannerTickAccum;
	protected int m_iMsgBoxKind;			// 메시지 박스 종류

	protected int m_iSnd01;
	protected int m_iSnd02;
	protected int m_iSnd03;

	protected int							m_iCharIDBack;
	protected int							m_iCharIDGalrovio;
	protected int							m_iCharIDDarkdog;
	protected int							m_iCharIDBanner;
	protected int							m_iCharIDBannerSave;

	protected int		m_iReservedDelSlot;
	protected int		m_iReservedStartSlot;
	protected int		m_iReservedDfct;
	protected int		m_iReservedHelp;
	
	protected boolean					m_bShowAchieveMsg;
	protected boolean					m_bShowLoginWindow;
	
	protected int							m_iModeGalrovio;		//0이면 일반, 1이면 좌우로 누름.
	protected float							m_fTickGalrovio;		//좌우로 누른상태. 1되기까지. 
	protected int							m_iModeWind;		//0이면 일반, 1이면 좌우로 누름.
	protected float							m_fTickWind;		//불시착
	protected float							m_fTickWindNext;		//불시착
	/**
	 * Both modes default to 0, the "none" state, and share the 0/1/2 values.
	 */
	protected int							m_iModeCloud, m_iModeLightning;			//0=x, 1=등장, 2=사라짐
	protected float							m_fTickCloud, m_fTickLightning;

	protected int							m_iNoticePage;
	protected float						m_fTickMul;

	protected int							m_iNeedMove;
	/**
	 * Package-private, unlike the protected fields, so subclasses outside this package cannot
	 * reach it.
	 */
	float							m_fTickLogo;
	int							m_iModeLogo;

/*
 * This is the title and main menu screen. The constructor loads sprite sheets, registers every UI
 * entry by numeric ID with the shared UI manager, creates the labels this layer owns, caches the
 * title animations and starts the MainMenuProc update.
 */

	/*
	 * Per-slot arrays have one element for each of the three save slots. m_v2LabelPos is indexed
	 * [field][slot].
	 */

	protected MainMenuLayer() {
		AppDelegate.sharedAppDelegate().m_Galrovio.registerGcm();
		AppDelegate.sharedAppDelegate().m_Galrovio.m_bResumeLogin = true;

		isTouchEnabled_ = true;
		m_bServiceInfo = false;
		// Help-menu positions start as zero vectors rather than null.
		for (int i = 0; i < CM.HELPMENU_MSG_MAX; i++) {
			m_v2HelpMenuPalaPos[i] = VEC2.zero();
			m_v2HelpMenuDarkPos[i] = VEC2.zero();
		}

		for (int i = 0; i < CM.MAX_MSG_TXT; i++) {
			m_lbMsgboxText[i] = null;
		}

		m_bShowMsgboxExit = false;
		m_bShowMsgBox = false;
		m_bShowWhatsNew = false;

		for (int i = 0; i < _MAIN_ICONREGION_CNT; i++) {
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
		m_fSaveSlotPlusMax = CM.SAVESLOT_PLUS_MAX + AppDelegate.sharedAppDelegate().g_GI.fSXForOldies;
		m_fSaveSlotPlusGModeMax = CM.SAVESLOT_PLUS_GMODE_MAX;

		m_iSlideMode = 0;
		m_fTickSlide = 0.0f;
		m_fPlusSlide = 0.0f;

		for (int i = 0; i < CM.MAX_MSG_TXT; i++) {
			m_lbMsgboxText[i] = null;
		}

		for (int i = 0; i < CM.SAVESLOT_MAX; i++) {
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
		for (int i = 0; i < CM.HELPMENU_MSG_MAX; i++) {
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

		for (int i = 0; i < CM.DARKLOCK_MSG_MAX; i++) {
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
		for (int i = 0; i < CM.SAVESLOT_MAX; i++) {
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
		for (int i = 0; i < CM.WHATSNEW_MSG_MAX; i++) {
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
		for (int i = 0; i < CM.LABEL_FOR_MSGBOX_MAX; i++) {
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
		SaveSlotFramePlusX(CM.SAVESLOT_PLUS_MAX, true);
		OptionFramePlusX(350.0f, true);
		OTFramePlusX(350.0f, true);
		GModeFramePlusX(CM.SAVESLOT_PLUS_GMODE_MAX, true);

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
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
		if (pAI != null) {
			// The callback is named by the string "AniEndHide", so renaming that method without
			// changing this string breaks the step at runtime, not at compile time. The wind
			// sprite plays its frames once, then the callback runs.
			pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
		}

		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(28);
		// The destination factor 1 is GL_ONE, so the lightning is added onto what lies behind it
		// and can only brighten it. Entries 28, 29 and 30 all get this blend and the same looping
		// index-1 lightning sequence.
		pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GLES10.GL_SRC_ALPHA, 1));
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI != null) {
			pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);

		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(29);
		pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GLES10.GL_SRC_ALPHA, 1));
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI != null) {
			pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

		pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(30);
		pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GLES10.GL_SRC_ALPHA, 1));
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI != null) {
			pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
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

    private static final int _MAIN_ICONREGION_CNT									= 4;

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
        for (lc_i = 0; lc_i < CM.MAX_MSG_TXT; lc_i++) {
            if(m_lbMsgboxText[lc_i] != null){
                removeChild(m_lbMsgboxText[lc_i], true);
                // For these labels the texture loader is released after the label leaves the
                // layer.
                if(m_lbMsgboxText[lc_i].getTexture() != null)
                    m_lbMsgboxText[lc_i].getTexture().removeLoaderForce();
                m_lbMsgboxText[lc_i] = null;
            }
        }
        for (lc_i = 0; lc_i < CM.LABEL_FOR_MAINMENU_MSGBOX_MAX; lc_i++) {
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
        for (lc_i = 0; lc_i < CM.HELPMENU_MSG_MAX; lc_i++){
            removeChild(m_lbHelpMenuPala[lc_i], true);
            m_lbHelpMenuPala[lc_i] = null;
            removeChild(m_lbHelpMenuDark[lc_i], true);
            m_lbHelpMenuDark[lc_i] = null;
        }

        for(lc_i = 0; lc_i < CM.DARKLOCK_MSG_MAX; lc_i++){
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
        for(lc_i = 0;lc_i < CM.WHATSNEW_MSG_MAX; lc_i++) {
            removeChild(m_lbWhatsNew[lc_i], true);
            if (m_lbWhatsNew[lc_i].getTexture() != null)
                m_lbWhatsNew[lc_i].getTexture().removeLoaderForce();
            m_lbWhatsNew[lc_i] = null;
        }

        for (lc_i = 0; lc_i < CM.ACHIEVE_MSG_MAX; lc_i++) {
            removeChild(m_pLabelForAchieve[lc_i], true);
            m_pLabelForAchieve[lc_i] = null;
        }
        // The three save slots each have optional level, star, gold and time labels, so each one
        // is checked before removal.
        for(lc_i = 0; lc_i < CM.SAVESLOT_MAX; lc_i++) {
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

        for(lc_i = 0; lc_i < CM.LABEL_FOR_MSGBOX_MAX; lc_i++){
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
                        for(int lc_i = 0; lc_i < CM.SAVESLOT_MAX; lc_i++){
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

	/*
	 * One entry per save slot, index 0..2. Slot i uses UI IDs 61+i, 64+i, 74+2i and 75+2i.
	 */
	/*
	 * This scales every timer below, so all menu timings change together. At 2 the whole intro
	 * runs in half the time.
	 */
	/*
	 * -1 means no scene change is pending.
	 */

	public void MainMenuProc(float t)
	{
		// Once deallocation has been forced, nothing in this frame runs.
		if (true == m_bAfterDeallocForce)
			return;
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		
		// While strings are loading, nothing after this runs and no tick advances, so the intro
		// does not start early. CheckAfterInit runs only once, on the frame loading completes, and
		// that frame then ends.
		if (true == m_bNeedLoadString)
		{
			if (true == AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t))
			{
				m_bNeedLoadString = false;
				CheckAfterInit();
				return;
			}
			else
				return;
		}
		else if (0 <= m_iNeedMove)
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			// The target scene and game mode 9 are stored before ReplaceScene(0) so the
			// replacement can read them.
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			
			m_iNeedMove = -1;
			return;
		}
		
		// Achievement checks wait until the intro has finished (mode 5 or above). bAJRankUpdated
		// is cleared after showing, so each rank update is reported once.
		if (0 == AppDelegate.sharedAppDelegate().g_GI.iAJViewMode)
		{
			if (5 <= m_iModeGalrovio)
			{
				if (true == AppDelegate.sharedAppDelegate().g_GI.bAJRankUpdated)
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(14);
					AppDelegate.sharedAppDelegate().g_GI.bAJRankUpdated = false;
				}
				
				if ((true == m_bCheckFriendsAchieve) && (0 < AppDelegate.sharedAppDelegate().g_GI.iAJFriendsNum))
				{
					m_bCheckFriendsAchieve = false;
				}
			}
		}
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc(t);
		AchieveDispProc(t);
		
		// IAP handshake. Mode 1 is moved on to 2 here so this branch runs once. Mode 3 is the end
		// point, and it is reset to 0.
		if (1 == AppDelegate.sharedAppDelegate().g_GI.iIAPMode)
		{
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 2;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
		}
		else if (3 == AppDelegate.sharedAppDelegate().g_GI.iIAPMode)
		{
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 2);
			// The unlock UI updates only when iDarkdogAllow is above 0 at the moment the IAP
			// finishes.
			if (0 < AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow)
			{
				ShowDarkLockMsg(false);
				GModeBtnApply(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 2);
			}
		}
		
		BannerModeProc(t);
		
		// intro sequence: characters slide in, then the title and buttons fade in
		if (0 == m_iModeGalrovio)
		{
			// Intro states: 0 waits 2 s, 1 slides in for 2 s, 2 fades in for 1 s, 3 fades in the
			// buttons for 1 s, 4 sets the final layout, 5 idles.
			if (2.0f <= m_fTickGalrovio)
			{
				m_fTickGalrovio = 0.0f;
				m_iModeGalrovio = 1;
				
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
				if (null != lc_pCI)
					lc_pCI.MJAChange(13, false, 0);
			}
		}
		else if (1 == m_iModeGalrovio)
		{
			if (2.0f <= m_fTickGalrovio)
			{
				m_fTickGalrovio = 0.0f;
				m_iModeGalrovio = 2;
				
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
				if (null != lc_pCI)
					lc_pCI.MJAChange(14, true, 0);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 0.0f+11.0f+80.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 461.0f, 160.0f);
				if (0 == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
				{
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
					if (null != lc_pCIP)
					{
						lc_pCIP.SetPos(51.0f+20.0f, 100.0f, lc_pCIP.m_vPos.z);
						ChangeCharAniGalrovio(1);
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02, false);
				}
				else
				{
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
					if (null != lc_pCID)
					{
						lc_pCID.SetPos(51.0f+20.0f, 100.0f, lc_pCID.m_vPos.z);
						ChangeCharAniDarkdog(1);
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03, false);
				}
			}
			else
			{
				// The slide runs over 2 s, so UI 1 moves from (262, 242) to (262-171, 242-82) =
				// (91, 160), the same point set at the 2 s mark. At tick 1.0 it sits at (176.5,
				// 201).
				float lc_fCalcX = 171.0f*m_fTickGalrovio / 2.0f;
				float lc_fCalcY = 82.0f*m_fTickGalrovio / 2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 262.0f-lc_fCalcX, 242.0f-lc_fCalcY);
				
				if (0 == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
				{
					// The hero moves from (242, 182) to (71, 100) over the same 2 s, matching the
					// SetPos given when the slide ends.
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
					if (null != lc_pCIP)
						lc_pCIP.SetPos(242.0f-lc_fCalcX, 182.0f-lc_fCalcY, lc_pCIP.m_vPos.z);
				}
				else
				{
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
					if (null != lc_pCID)
						lc_pCID.SetPos(242.0f-lc_fCalcX, 182.0f-lc_fCalcY, lc_pCID.m_vPos.z);
				}
				
				// UI 2 moves from (11, 270) to (461, 160), the position set when the slide ends.
				lc_fCalcX = 450.0f*m_fTickGalrovio / 2.0f;
				lc_fCalcY = 110.0f*m_fTickGalrovio / 2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 11.0f+lc_fCalcX, 270.0f-lc_fCalcY);
			}
		}
		else if (2 == m_iModeGalrovio)
		{
			if (1.0f <= m_fTickGalrovio)
			{
				m_fTickGalrovio = 0.0f;
				m_iModeGalrovio = 3;
				
				m_fTickLogo = 0.0f;
				m_iModeLogo = 1;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255.0f);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(11);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
				if (null != pAI)
				{
					// CCRepeatForever keeps the animation looping until it is stopped.
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(12);
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(8);
				if (null != pAI)
				{
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				m_iModeLightning = 1;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(32, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(50, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(402, 0.0f);
				
				if (0 <= m_iCharIDBanner)
				{
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBanner, false);
					if (null != lc_pCI)
					{
						lc_pCI.SetPos(m_iBannerX, m_iBannerY, lc_pCI.m_vPos.z);
						lc_pCI.m_fMJAOpacity = 0.0f;
					}
				}
			}
			else
			{
				// Opacity rises linearly from 0 to 255 over 1 s. For example, tick 0.5 gives
				// 127.5, which the cast to short truncates to 127.
				float lc_fCalc = (255.0f*m_fTickGalrovio)/1.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, (short)lc_fCalc);
			}
		}
		else if (3 == m_iModeGalrovio)
		{
			if (1.0f <= m_fTickGalrovio)
			{
				m_fTickGalrovio = 0.0f;
				m_iModeGalrovio = 4;
			}
			else
			{
				float lc_fCalc = (255.0f*m_fTickGalrovio)/1.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(20, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(32, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(50, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(402, (short)lc_fCalc);
				
				if (0 <= m_iCharIDBanner)
				{
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBanner, false);
					if (null != lc_pCI)
					{
						// The banner character's opacity runs on a 0..1 scale, so the 0..255 value
						// is scaled down.
						lc_pCI.m_fMJAOpacity = lc_fCalc / 255.0f;
					}
				}
			}
		}
		else if (4 == m_iModeGalrovio)
		{
			// Mode 4 writes every final position, opacity and state in one frame, whatever the
			// earlier modes left behind. It also starts the menu BGM and the saved-slot
			// achievement check.
			m_fTickGalrovio = 0.0f;
			m_iModeGalrovio = 5;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 26.0f+30.0f+35.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 461.0f, 160.0f);
			
			if (0 == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
			{
				CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
				if (null != lc_pCIP)
				{
					lc_pCIP.SetPos(51.0f+20.0f, 100.0f, lc_pCIP.m_vPos.z);
				}
			}
			else
			{
				CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
				if (null != lc_pCID)
				{
					lc_pCID.SetPos(51.0f+20.0f, 100.0f, lc_pCID.m_vPos.z);
				}
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255.0f);
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(11);
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
			if (null != pAI)
			{
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(12);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(8);
			if (null != pAI)
			{
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			m_iModeLightning = 1;
			// Button states are restored only when the game-mode panel is not open.
			if (0 == m_iSlideModeForGMode)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(20, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(32, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(50, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(402, 255.0f);
			
			if (0 <= m_iCharIDBanner)
			{
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBanner, false);
				if (null != lc_pCI)
				{
					lc_pCI.SetPos(m_iBannerX, m_iBannerY, lc_pCI.m_vPos.z);
					lc_pCI.m_fMJAOpacity = 1.0f;
				}
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, -50.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, -110.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 530.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(27, 590.0f, 160.0f);
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
			
			AchieveCheckForSavedSlot();
		}
		// Every timer advances after its state block has run. A state that resets its tick to 0
		// therefore starts the next frame with one frame's time already counted.
		m_fTickGalrovio += m_fTickMul*t;
		
		// title logo animation
		if (0 != m_iModeLogo)
		{
			if (1 == m_iModeLogo)
			{
				if (1.0f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 2;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 255.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 1.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 240.0f-54.0f, 133.0f-160.0f);
				}
				else
				{
					if (0.6f <= m_fTickLogo)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14, 2);
					else
					{
						// UI 14 fades to 0.2*255 = 51 and shrinks from scale 1.5 to 1.1 over the
						// first 0.6 s. After 0.6 s it is switched to state 2.
						float lc_fCalc =(0.2f*m_fTickLogo)/0.6f;
						lc_fCalc = lc_fCalc * 255.0f;						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14, (short)lc_fCalc);
						lc_fCalc = (0.4f*m_fTickLogo)/0.6f;
						lc_fCalc = 1.5f-lc_fCalc;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(14, lc_fCalc);	
					}
					
					if (0.2f > m_fTickLogo)
					{
					}
					else if ((0.2f<=m_fTickLogo) && (0.7f>m_fTickLogo))
					{
						// Between 0.2 and 0.7 s, UI 13 fades from 0 to 255 while shrinking from
						// 1.1 to 0.9.
						float lc_fCalc =(1.0f*(m_fTickLogo-0.2f))/0.5f;
						lc_fCalc = lc_fCalc * 255.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, (short)lc_fCalc);
						lc_fCalc =(0.2f*(m_fTickLogo-0.2f))/0.5f;
						lc_fCalc = 1.1f-lc_fCalc;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, lc_fCalc);	
					}
					else if ((0.7f<=m_fTickLogo) && (0.9f>m_fTickLogo))
					{
						// UI 13 then grows back from 0.9 to 1.0 between 0.7 and 0.9 s. For
						// example, 0.8 s gives 0.95.
						float lc_fCalc =(0.1f*(m_fTickLogo-0.7f))/0.2f+0.9f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, lc_fCalc);
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 255.0f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 1.0f);	
					}
				}
			}
			else if (2 == m_iModeLogo)
			{
				if (1.0f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 3;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 186.0f, 133.0f-105.0f); 
					AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(15, 0.0f);
				}
				else
				{
					if (0.2f <= m_fTickLogo)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 186.0f, 133.0f-105.0f); 
						float lc_fCalc =0.0f;
						// The swing runs 0 to -30 degrees by 0.3 s, to +30 by 0.5 s, and back to 0
						// by 0.6 s. Past 0.6 s lc_fCalc stays 0. At the shared bounds both
						// neighbouring formulas give the same angle.
						if ((0.2f <= m_fTickLogo) && (0.3f >= m_fTickLogo))
							lc_fCalc = (-30.0f*(m_fTickLogo-0.2f))/0.1f;
						else if ((0.3f <= m_fTickLogo) && (0.5f >= m_fTickLogo))
							lc_fCalc = -30.0f+(60.0f*(m_fTickLogo-0.3f))/0.2f;
						else if ((0.5f <= m_fTickLogo) && (0.6f >= m_fTickLogo))
							lc_fCalc = 30.0f-(30.0f*(m_fTickLogo-0.5f))/0.1f;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(15, lc_fCalc);
					}
					else
					{
						// During the first 0.2 s UI 15 drops from y = -27 (the 133-160 set on
						// entry) to y = 28 (133-105).
						float lc_fCalc = (55.0f*m_fTickLogo)/0.2f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 186.0f, 28.0f-(55.0f-lc_fCalc)); 
					}
				}
			}
			else if (3 == m_iModeLogo)
			{
				m_fTickLogo = 0.0f;
				m_iModeLogo = 4;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 186.0f, 133.0f-105.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(15, 0.0f);
			}
			else if (4 == m_iModeLogo)
			{
				// States 4 to 9 loop: UI 17 and 16 play, wait 0.3 s, UI 18 plays, wait 0.3 s, UI
				// 19 plays, then after 3 s the loop returns to 4.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(9);
				if ((null != lc_pUI) && (null != lc_pAI))
				{
					// AniEndHide is called with the sprite once the animation ends. It is given by
					// name as a string, so renaming the method is not caught at compile time.
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 0);
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
				lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
				if ((null != lc_pUI) && (null != lc_pAI))
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
				m_fTickLogo = 0.0f;
				m_iModeLogo = 5;
			}
			else if (5 == m_iModeLogo)
			{
				if (0.3f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 6;
				}
			}
			else if (6 == m_iModeLogo)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(18);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(10);
				if ((null != lc_pUI) && (null != lc_pAI))
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
				
				m_fTickLogo = 0.0f;
				m_iModeLogo = 7;
			}
			else if (7 == m_iModeLogo)
			{
				if (0.3f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 8;
				}
			}
			else if (8 == m_iModeLogo)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(19);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(11);
				if ((null != lc_pUI) && (null != lc_pAI))
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
				
				m_fTickLogo = 0.0f;
				m_iModeLogo = 9;
			}
			else if (9 == m_iModeLogo)
			{
				if (3.0f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 4;
				}
			}			
		}
		m_fTickLogo += m_fTickMul*t;
		
		// wind effects: three in a row, then one at random every few seconds
		if (0 == m_iModeWind)
		{
			if (0.7f <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 1;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(22);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		else if (1 == m_iModeWind)
		{
			if (0.7f <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 2;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(23);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		else if (2 == m_iModeWind)
		{
			if (0.7f <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 3;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(21);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		else if (3 == m_iModeWind)
		{
			if (0.7f <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 4;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(22);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		else if (4 == m_iModeWind)
		{
			m_fTickWind = 0.0f;
			m_iModeWind = 5;
			// The next random wind waits 3 + (0..9999 % 4) seconds, so 3, 4, 5 or 6 s. A
			// m_fTickMul above 1 shortens this.
			m_fTickWindNext = (3+((int)(Math.random()*10000))%4);
		}
		else if (5 == m_iModeWind)
		{
			if (m_fTickWindNext <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 4;
				// lc_iWind is 0..2. It picks UI 21..23 together with animation 3..5, so the UI and
				// animation IDs must keep this fixed offset of 18.
				int lc_iWind = ((int)(Math.random()*10000))%3;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iWind+21);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iWind+3);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		m_fTickWind += m_fTickMul*t;
		
		// clouds: opening split first, then a continuous scroll
		if (0 == m_iModeCloud)
		{
			// For the first 2 s the four cloud pieces part by 10 units each way, to 230 and 250.
			// The next 1.5 s carries UI 24/25 a further 290 out and UI 26/27 a further 350 out.
			if (2.0f > m_fTickCloud)
			{
				float lc_fCalcX = (10.0f*m_fTickCloud)/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 240.0f-lc_fCalcX, 160.0f);
				lc_fCalcX = (10.0f*m_fTickCloud)/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 240.0f-lc_fCalcX, 160.0f);
				lc_fCalcX = (10.0f*m_fTickCloud)/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 240.0f+lc_fCalcX, 160.0f);
				lc_fCalcX = (10.0f*m_fTickCloud)/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(27, 240.0f+lc_fCalcX, 160.0f);
			}
			else if ((2.0f <= m_fTickCloud) && (3.5f >= m_fTickCloud))
			{
				float lc_fCalcX = (290.0f*(m_fTickCloud-2.0f))/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 230.0f-lc_fCalcX, 160.0f);
				lc_fCalcX = (350.0f*(m_fTickCloud-2.0f))/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 230.0f-lc_fCalcX, 160.0f);
				lc_fCalcX = (290.0f*(m_fTickCloud-2.0f))/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 250.0f+lc_fCalcX, 160.0f);
				lc_fCalcX = (350.0f*(m_fTickCloud-2.0f))/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(27, 250.0f+lc_fCalcX, 160.0f);
			}
			else
			{
				m_fTickCloud = 0.0f;
				m_iModeCloud = 1;
			}
		}
		else if (1 == m_iModeCloud)
		{
			// The scroll waits until the intro reaches its button fade (mode 3).
			if (3 <= m_iModeGalrovio)
			{
				m_fTickCloud = 0.0f;
				m_iModeCloud = 2;
			}
		}
		else if (2 == m_iModeCloud)
		{
			// The test is strictly greater, so at exactly 15 s the offset is the full 480 before
			// the wrap back to 0.
			if (15.0f < m_fTickCloud)
			{
				m_fTickCloud = 0.0f;
			}
			
			// This scrolls 480 units in 15 s. UI 5 starts 480 to the right of UI 4, so at 15 s UI
			// 5 is at 240, where UI 4 began. UI 7 and 8 scroll the other way with the same 480
			// gap.
			float lc_fCalc = (480.0f*m_fTickCloud)/15.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(4, 240.0f-lc_fCalc, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(5, 720.0f-lc_fCalc, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(7, 240.0f+lc_fCalc, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(8, 240.0f-480.0f+lc_fCalc, 160.0f);
		}
		m_fTickCloud += m_fTickMul*t;
		
		// lightning flashes cycle through three sprites
		if (0 == m_iModeLightning)
		{}
		else if (1 == m_iModeLightning)
		{
			if (2.5f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 2;
			}
		}
		else if (2 == m_iModeLightning)
		{
			if (0.3f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 3;
			}
		}
		else if (3 == m_iModeLightning)
		{
			if (1.2f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 4;
			}
		}
		else if (4 == m_iModeLightning)
		{
			if (0.3f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 5;
			}
		}
		else if (5 == m_iModeLightning)
		{
			if (2.0f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 6;
			}
		}
		else if (6 == m_iModeLightning)
		{
			if (0.3f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 1;
			}
		}
		m_fTickLightning += m_fTickMul*t;
		
		// sliding panels: 1 = sliding in, 2 = shown, 3 = sliding out
		if (1 == m_iSlideMode)
		{
			float lc_fNeedTick = 0.5f;
			// The frame offset moves 350 units in 0.5 s. For example, at tick 0.25 the argument is
			// -175. The slide ends once m_fPlusSlide reaches 0, and the end value is then passed
			// with the flag set.
			float lc_fPlusX = (-CM.SAVESLOT_PLUS_MAX*m_fTickSlide)/lc_fNeedTick;
			SaveSlotFramePlusX(lc_fPlusX, false);
			
			if (0.0f >= m_fPlusSlide)
			{
				SaveSlotFramePlusX(0.0f, true);
				m_iSlideMode = 2;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(73, 0);
			}
		}
		else if (3 == m_iSlideMode)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (-CM.SAVESLOT_PLUS_MAX*m_fTickSlide)/lc_fNeedTick;
			// Closing uses the same 350-per-0.5 s rate in the opposite direction. It ends when
			// m_fPlusSlide reaches 350, and the menu button states are restored.
			SaveSlotFramePlusX(-lc_fPlusX, false);
			if (CM.SAVESLOT_PLUS_MAX <= m_fPlusSlide)
			{
				SaveSlotFramePlusX(CM.SAVESLOT_PLUS_MAX, true);
				m_iSlideMode = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
			}
		}
		m_fTickSlide	+= m_fTickMul*t;		
		
		// Save slots animate only while the save panel is fully shown, and their ticks do not
		// advance otherwise.
		if (2 == m_iSlideMode)
		{
			for (int lc_i=0;lc_i<CM.SAVESLOT_MAX;lc_i++)
			{
				if (1 == m_iSlotSlideMode[lc_i])
				{
					float lc_fNeedTick = 0.5f;
					// Each slot moves 65 units in 0.5 s, for example 32.5 at tick 0.25.
					float lc_fPlusX = (-CM.SAVESLOT_SLOT_PLUS_MAX*m_fSlotTickSlide[lc_i])/lc_fNeedTick;
					SaveSlotPlusX(lc_i, lc_fPlusX, false);
					if (0.0f >= m_fSlotPlusSlide[lc_i])
					{
						SaveSlotPlusX(lc_i, 0.0f, true);
						m_iSlotSlideMode[lc_i] = 2;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(74+(lc_i*2), 0);
						// The second button of a slot is enabled only when the slot's UI (64 +
						// index) is in state 0.
						if (0 == AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(64+lc_i))
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(75+(lc_i*2), 0);
					}
				}
				else if (3 == m_iSlotSlideMode[lc_i])
				{
					float lc_fNeedTick = 0.5f;
					float lc_fPlusX = (CM.SAVESLOT_SLOT_PLUS_MAX*m_fSlotTickSlide[lc_i])/lc_fNeedTick;
					SaveSlotPlusX(lc_i, lc_fPlusX, false);
					if (CM.SAVESLOT_SLOT_PLUS_MAX <= m_fSlotPlusSlide[lc_i])
					{
						SaveSlotPlusX(lc_i, CM.SAVESLOT_SLOT_PLUS_MAX, true);
						m_iSlotSlideMode[lc_i] = 0;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(74+(lc_i*2), 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(75+(lc_i*2), 2);
						
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i+61);
						// A closed slot is left at opacity 178, about 70% of 255.
						lc_pUI.m_pSpUp.setOpacity(178);
					}					
				}
				
				m_fSlotTickSlide[lc_i] += m_fTickMul*t;
			}
		}

		if (1 == m_iSlideModeForOption)
		{
			float lc_fNeedTick = 0.5f;
			// The options frame rests at 350 when hidden and 0 when shown. Opening passes a
			// negative step, closing a positive one.
			float lc_fPlusX = (350.0f*m_fTickSlideForOption)/lc_fNeedTick;
			OptionFramePlusX(-lc_fPlusX, false);
			
			if (0.0f >= m_fPlusSlideForOption)
			{
				OptionFramePlusX(0.0f, true);
				m_iSlideModeForOption = 2;
				
				// The version label is shown only once the options frame is fully open.
				m_lbVersion.setVisible(true);
			}
		}
		else if (3 == m_iSlideModeForOption)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (350.0f*m_fTickSlideForOption)/lc_fNeedTick;
			OptionFramePlusX(lc_fPlusX, false);
			if (350.0f <= m_fPlusSlideForOption)
			{
				OptionFramePlusX(350.0f, true);
				m_iSlideModeForOption = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
			}
		}
		m_fTickSlideForOption	+= m_fTickMul*t;		
		
		if (1 == m_iSlideModeForOT)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (350.0f*m_fTickSlideForOT)/lc_fNeedTick;
			OTFramePlusX(-lc_fPlusX, false);
			
			if (0.0f >= m_fPlusSlideForOT)
			{
				OTFramePlusX(0.0f, true);
				m_iSlideModeForOT = 2;
			}
		}
		else if (3 == m_iSlideModeForOT)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (350.0f*m_fTickSlideForOT)/lc_fNeedTick;
			OTFramePlusX(lc_fPlusX, false);
			if (350.0f <= m_fPlusSlideForOT)
			{
				OTFramePlusX(350.0f, true);
				m_iSlideModeForOT = 0;
			}
		}
		m_fTickSlideForOT	+= m_fTickMul*t;
		
		if (1 == m_iSlideModeForGMode)
		{
			float lc_fNeedTick = 0.5f;
			// The sign is flipped against the other panels. This frame rests at -260 when hidden
			// and 0 when shown, so opening passes +260 per 0.5 s and ends when the value reaches 0
			// or above.
			float lc_fPlusX = (CM.SAVESLOT_PLUS_GMODE_MAX*m_fTickSlideForGMode)/lc_fNeedTick;
			GModeFramePlusX(-lc_fPlusX, false);
			
			if (0.0f <= m_fPlusSlideForGMode)
			{
				GModeFramePlusX(0.0f, true);
				m_iSlideModeForGMode = 2;
				// Buttons 33 to 36 and the grade appear unless hkHeroKind is 2 and iDarkdogAllow
				// is not above 0.
				if ((2 != AppDelegate.sharedAppDelegate().g_GI.hkHeroKind) || (0 < AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow))
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);
					ShowUserGrade(true);
				}
			}
		}
		else if (3 == m_iSlideModeForGMode)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (CM.SAVESLOT_PLUS_GMODE_MAX*m_fTickSlideForGMode)/lc_fNeedTick;
			GModeFramePlusX(lc_fPlusX, false);
			if (CM.SAVESLOT_PLUS_GMODE_MAX >= m_fPlusSlideForGMode)
			{
				GModeFramePlusX(CM.SAVESLOT_PLUS_GMODE_MAX, true);
				m_iSlideModeForGMode = 0;
			}
		}
		m_fTickSlideForGMode	+= m_fTickMul*t;
		
		TutorialProc(t);
		GModeProc(t);
		NoticeProc(t);
		
		if(AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelGet())
		{
			AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelReset();
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92, 2);
		}
		
		if(AppDelegate.sharedAppDelegate().viewController.isStateUpdate())
		{
			AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();
			
			// The flag is cleared after the login state is copied, so the copy runs once per
			// update.
			AppDelegate.sharedAppDelegate().viewController.setStateUpdate(false);
		}
		
		AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
		AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
		MObjectManager.sharedCache().process(t, this);
		
		// The next tutorial step runs only while one is reserved (0 or more).
		if (0 <= m_iReservedHelp)
			TutorialNextProc(t);
	}

/*
 * Main menu layer. It routes touches to whichever menu view or dialog is active, using the UI
 * manager's element IDs and fixed screen rectangles.
 */
    /*
     * Indexed by save slot 0-2. The same index selects the slot row and its UI ID 61 + index.
     */

    @Override
    public boolean ccTouchesBegan(MotionEvent event)
    {
        CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        boolean lc_bProc = false;
        UIInfo lc_pUI;
        int lc_i, lc_iRet;

        // Main Menu
        m_iBannerTouch = 0;

        int tx = (int)convertedLocation.x;
        // Flips Y to a top-left origin so the fixed hit rectangles below can be written in screen
        // terms. For example, with fScreenH 320 and GL y 300, ty is 20. The UIInfo checks still
        // use the unflipped GL point.
        int ty = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertedLocation.y);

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
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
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
                            if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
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
                        int tx2 = (int)convertedLocation.x;
                        int ty2 = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertedLocation.y);

                        lc_bProc = false;
                        for (lc_i = 149; lc_i <= 150; lc_i++)
                        {
                            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
                            if (lc_pUI != null)
                            {
                                lc_bProc = lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this);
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
                            if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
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
                            if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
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
                            if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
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
                                lc_bProc = lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this);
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
                        lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
                        if (lc_iRet >= 0)
                        {
                            TouchBeginUIProc(lc_iRet);
                            lc_bProc = true;
                            break;
                        }
                    }

                    int tx2 = (int)convertedLocation.x;
                    int ty2 = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertedLocation.y);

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
                            for (lc_i = 0; lc_i < CM.SAVESLOT_MAX; lc_i++)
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
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(170);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(197);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(197);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(211);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(211);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(222);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(222);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(242);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(242);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(249);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(249);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(254);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(254);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(260);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(260);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(267);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(267);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(273);
                    // IDs 273, 301, 323 and 344 are dispatched as 170, 197, 211 and 222, so these
                    // buttons share the handlers of the first four.
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(170);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(301);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(197);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(323);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(211);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(344);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(222);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(369);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(369);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(376);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(376);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(381);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(381);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(387);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(387);
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(394);
                    if (lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
                        TouchBeginUIProc(394);
                }
            }
        }
        return false;
    }

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint touchLoc = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()) );

		int lc_iMax;
		int lc_i;
		boolean lc_bProc = false;

		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
			// There is no break, so every UI element that reports a hit (result >= 0) gets its
			// handler run.
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)touchLoc.x, (int)touchLoc.y, this);
			if (lc_iRet >= 0) {
				TouchEndUIProc(lc_iRet);
				lc_bProc = true;
			}
		}
		// 모든 버튼 눌린상태 해제
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
			if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) == 1) {
				UIInfo lc_pUI;
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if (lc_pUI != null) {
					if (lc_pUI.GetKind() == 1 ) {
						lc_pUI.ChangeState(0);
					}
				}
			}
		}

		// Tapping empty space only acts when no UI element handled the touch and no sliding panel
		// or what's-new view is open.
		if (lc_bProc == false) {
			if (m_iSlideMode == 0 && 
				m_iSlideModeForOption == 0 &&
				m_iSlideModeForOT == 0 && 
				m_iSlideModeForGMode == 0 &&
				m_bShowWhatsNew == false) {
				// In mode 5 a tap can only open the banner; in any other mode it starts the menu
				// intro.
				if (m_iModeGalrovio != 5) {
					// start menu create effect
					m_iModeGalrovio = 4;

					m_iModeCloud = 1;
					m_fTickLogo = 0.0f;
					m_iModeLogo = 3;

					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);

					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
					if (lc_pCI != null)
						lc_pCI.MJAChange(14, true, 0);
				} else {
					if (m_iBannerTouch == 1) {
						int x = (int)touchLoc.x;
						// GL coordinates have their origin at the bottom left, so y is flipped to
						// measure from the top, matching the banner rectangles below.
						int y= (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - touchLoc.y);
						// 광고 이미지영역 클릭시
						if ((AppDelegate.sharedAppDelegate().g_GI.fSXForOldies == 0.0f && x>=395 && x<=455 && y>=135 && y<=215) ||
							(AppDelegate.sharedAppDelegate().g_GI.fSXForOldies > 0.0f && x>=465 && x<=540 && y>=115 && y<=215)
						) {
							// An empty link opens nothing.
							if (AppDelegate.sharedAppDelegate().g_GI.szBannerLink.length() > 0) {
								Uri uri = Uri.parse(AppDelegate.sharedAppDelegate().g_GI.szBannerLink);								
								Intent intent = new Intent(Intent.ACTION_VIEW, uri);
								AppDelegate.sharedAppDelegate().m_Galrovio.startActivity(intent);
							}
						}
					}
				}
			}
		}
		// This is cleared on every release, so each banner tap needs it set to 1 again.
		m_iBannerTouch = 0;
		return false;
	}

	protected void TouchBeginUIProc(int p_iUIID) {
		switch (p_iUIID)
		{
		case 31:
		case 74:
		case 76:
		case 78:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			break;
		case 47:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(54);
			break;
		case 50:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		case 139:
		case 150:
		case 166:
		case 168:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		case 170:
		case 197:
		case 211:
		case 222:
		case 242:
		case 249:
		case 254:
		case 260:
		case 267:
		case 273:
		case 301:
		case 323:
		case 344:
		case 369:
		case 376:
		case 381:
		case 387:
		case 394:
			// Each of these IDs is moved to (240, 160) and plays sound 8.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iUIID, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		}
	}

/*
 * Main menu layer. Taps are routed through TouchEndUIProc, which mostly sets mode/tick pairs and
 * move codes for later use.
 */

	// UI
	/*
	 * Slide state for each visible save slot, indexed 0..2.
	 */

	// cmd

	/*
	 * Slot waiting for delete confirmation, or -1 when none. While it is 0 or more, start taps are
	 * ignored.
	 */
	/*
	 * Slot chosen for starting, 0..2 or 4..6 for hero kind 2, or -1 once the dialog is cancelled.
	 */
	/*
	 * Difficulty 0..3 chosen in the dialog, or -1 once it is cancelled.
	 */

	// Handles a touch released on the UI element with the given id.
	protected void TouchEndUIProc(int p_iUIID) {

		switch (p_iUIID) {
			// 메인 메뉴
			case 31: {
				
				AppDelegate.sharedAppDelegate().CheckHack( AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne, AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc, 999 );
				
				// Starts the game-mode slide and hides the main menu buttons. Case 155 brings back
				// the same set.
				m_iSlideModeForGMode = 1;
				m_fTickSlideForGMode = 0.0f;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
				
				m_iGModeSelect = 0;
				GModeBtnApply(false);
			
				break;
			}
			case 32: {
				m_iSlideModeForOption = 1;
				m_fTickSlideForOption = 0.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
				
				break;
			}
			case 33: {
				m_iNeedMove = 9;
				break;
			}
			case 34: {
				m_iNeedMove = 10;
				break;
			}
			case 47: {
				m_iCatMode = 1;
				break;
			}
			case 48: {
				
				AppDelegate.sharedAppDelegate().g_GI.iAJViewMode = 1;
				AppDelegate.sharedAppDelegate().g_GI.iAJViewTarget = 5;
				break;
			}
			case 49: {
				
				AppDelegate.sharedAppDelegate().g_GI.iAJViewMode = 1;
				AppDelegate.sharedAppDelegate().g_GI.iAJViewTarget = 7;
				break;
			}
			case 50: {
				
				AppDelegate.sharedAppDelegate().GotoGalrovioTrailer();
				break;
			}
			case 73: {
				m_iSlideMode = 3;
				m_fTickSlide = 0.0f;
				int lc_i;
				for (lc_i = 73; lc_i <= 79; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
				// All three slot frames get the same 65 offset. Their per-slot slide state
				// restarts from zero.
				SaveSlotPlusX(0, CM.SAVESLOT_SLOT_PLUS_MAX, true);
				SaveSlotPlusX(1, CM.SAVESLOT_SLOT_PLUS_MAX, true);
				SaveSlotPlusX(2, CM.SAVESLOT_SLOT_PLUS_MAX, true);
				for (lc_i = 0; lc_i < CM.SAVESLOT_MAX; ++lc_i) {
					m_iSlotSlideMode[lc_i] = 0;
					m_fSlotTickSlide[lc_i] = 0.0f;
					m_fSlotPlusSlide[lc_i] = 0.0f;
					// 시작하지 않은 슬롯은 반투명하게
					if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i].iSkillLevelCur[0] == 0) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i + 61, 178.0f);
					}
				}
				break;
			}
			//
			// 게임 시작 선택 - 센터
			case 74: 
			case 76: 
			case 78: {
				// A start tap is ignored while a deletion is pending. Only 139 and 140 set
				// m_iReservedDelSlot back to -1.
				if (m_iReservedDelSlot >= 0) return;

				if (p_iUIID == 74) {
					m_iReservedStartSlot = 0;
				} else if (p_iUIID == 76) {
					m_iReservedStartSlot = 1;
				} else {
					m_iReservedStartSlot = 2;
				}
				// 다크독 모드일때는 슬롯 4번부터 쓴다
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
					// Example: centre button 76 gives slot 1, which becomes slot 5 for hero kind
					// 2. Slots 0..2 and 4..6 therefore share the same three buttons.
					m_iReservedStartSlot+=4;
				}

				// iStartSlot 0 means the slot was never started, so the difficulty dialog opens.
				// Any other value loads the saved slot directly.
				if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0) {
					// 새 슬롯: 난이도 선택창 표시
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
					int lc_i;
					for (lc_i = 141;lc_i <= 150; ++lc_i) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
					}
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(150);
					lc_pUI.m_pSpUp.setVisible(true);
					
					m_iReservedDfct = 1;
					// Calling the handler with 144 (1 + 143) picks difficulty 1 as the default, so
					// it runs the same highlight code as a tap on that button. Difficulties 0..3
					// map to buttons 143..146.
					TouchEndUIProc(m_iReservedDfct + 143);
				} else {
					AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
					AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

					// 마지막으로 클리어한 스테이지 다음부터
					int lc_i;
					// Scans from stage 119 down to 0. The stage after the highest one with
					// iStageStar >= 0 becomes current. If no stage qualifies, m_iCurStage is left
					// as it was.
					for (lc_i = 119; lc_i >= 0; --lc_i) {
						if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_i] >= 0) {
							
							AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = lc_i+1;
							
							break;
						}
					}
					
					m_iNeedMove = 3;
				}
				break;
			}
			case 75: 
			case 77: 
			case 79: {
				// 슬롯 삭제 선택
				
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = -1;
				
				int lc_iDelSlot = -1;
				if (p_iUIID == 75) {
					lc_iDelSlot = 0;
				} else if (p_iUIID == 77) {
					lc_iDelSlot = 1;
				} else if (p_iUIID == 79) {
					lc_iDelSlot = 2;
				}
				
				if (lc_iDelSlot >= 0) {
					// 다크독 모드일때는 슬롯 4번부터 쓴다.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
						lc_iDelSlot+=4;
					}
					
					// A pending deletion blocks start taps until 139 confirms or 140 cancels.
					m_iReservedDelSlot = lc_iDelSlot;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
					int lc_i;
					for (lc_i = 137;lc_i <= 140; ++lc_i) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
					}
				}
				break;
			}			
			//

			// 옵션
			case 84: {
				// Coming up from 0 re-enables BGM playback before the volume is applied. Music
				// volume stays within 0..6.
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol==0){
					AppDelegate.sharedAppDelegate().m_pSoundManager.m_bBGMPlay=true;
				}
				
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol++;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol > 6){
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 6;
				}
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				
				ApplyOptionToUI();
				break;
			}
			case 85: {
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol--;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol < 0){
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 0;
				}
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				
				ApplyOptionToUI();
				break;
			}
			case 86: {
				
				// Effect volume is only stored and shown here. No sound manager call is made.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol++;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol > 6){
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 6;
				}
				
				ApplyOptionToUI();
				break;
			}
			case 87: {
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol--;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol < 0){
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 0;
				}
				
				ApplyOptionToUI();
				break;
			}
			case 88: {
				m_iSlideModeForOT = 1;
				m_fTickSlideForOT = 0.0f;
				break;
			}
			case 89: {
				m_iSlideModeForOption = 3;
				m_fTickSlideForOption = 0.0f;
				// The version label is hidden when the option panel slides out.
				m_lbVersion.setVisible(false);
				break;
			}
			//옵션 기타
			case 91: {
				
				AppDelegate.sharedAppDelegate().FacebookTryLogin0();
				
				AppDelegate.sharedAppDelegate().g_GI.bFBLogin = true;
				if (AppDelegate.sharedAppDelegate().g_GI.bFBLogin == false) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92,2);
				} else {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92,0);
				}
				break;
			}
			case 92: {
				
				AppDelegate.sharedAppDelegate().FacebookTryLogout();
				
				AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();
				if (AppDelegate.sharedAppDelegate().g_GI.bFBLogin == false) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92,2);
				} else {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92,0);
				}
				break;
			}
			case 94: {
				Uri uri = Uri.parse("http://microblog.example/team");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				AppDelegate.sharedAppDelegate().m_Galrovio.startActivity(it);
				break;
			}
			case 95: {
				Uri uri = Uri.parse("http://game.example");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				AppDelegate.sharedAppDelegate().m_Galrovio.startActivity(it);
				break;
			}
			case 96: {
				Uri uri = Uri.parse("http://forum.example/forum.php?mod=forumdisplay&fid=57");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				AppDelegate.sharedAppDelegate().m_Galrovio.startActivity(it);
				break;
			}			
			// 도움말 시작 페이지
			case 115: {
				m_iReservedHelp = 0;
				break;
			}
			case 116: {
				m_iReservedHelp = 11;
				break;
			}
			case 117: {
				m_iReservedHelp = 16;
				break;
			}
			case 118: {
				m_iReservedHelp = 19;
				break;
			}
			case 119: {
				m_iReservedHelp = 26;
				break;
			}
			case 120: {
				m_iReservedHelp = 133;
				break;
			}
			case 121: {
				m_iReservedHelp = 46;
				break;
			}
			case 122: {
				m_iReservedHelp = 55;
				break;
			}
			case 123: {
				m_iReservedHelp = 62;
				break;
			}
			case 124: {
				m_iReservedHelp = 69;
				break;
			}
			case 125: {
				m_iSlideModeForOT = 3;
				m_fTickSlideForOT = 0.0f;
				break;
			}
			case 128: {
				// While m_iGModeSelect is 2, a tap only moves it to 3 and the mode is not
				// re-applied. The tick is reset on both paths.
				if(m_iGModeSelect==2){
					m_iGModeSelect=3;
				}
				else{
					m_iGModeSelect=1;
					// The DB reloads and ApplySavedInfoToUI run after hkHeroKind changes, so keep
					// the assignment first.
					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind=0;
					GModeBtnApply(true);
					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();
					
					ApplySavedInfoToUI();
					SaveSlotFramePlusX(CM.SAVESLOT_PLUS_MAX, true);
					// Example: with m_fPlusSlideForGMode at 0, x is 240 - 51 = 189. The
					// hero-kind-2 branch uses -172, which gives 68.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(130,240.0f + m_fPlusSlideForGMode - 51.0f,204.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(131,240.0f + m_fPlusSlideForGMode - 51.0f,275.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36,0);
					
					ShowUserGrade(true);
				}
				m_fGModeSelTick=0.0f;
				break;
			}
			case 129: {
				if(m_iGModeSelect==2){
					m_iGModeSelect=3;
				}
				else{
					m_iGModeSelect=1;
					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind=2;
					GModeBtnApply(true);
					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();
					
					ApplySavedInfoToUI();
					SaveSlotFramePlusX(CM.SAVESLOT_PLUS_MAX, true);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(130,240.0f + m_fPlusSlideForGMode - 172.0f,204.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(131,240.0f + m_fPlusSlideForGMode - 172.0f,275.0f);
					// 다크독이 잠겨 있으면 감춤
					if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36,2);
						ShowUserGrade(false);
					}
				}
				m_fGModeSelTick=0.0f;
				break;
			}
			case 130: {
				// Matches the lock check in case 129, so a locked hero kind 2 cannot open the slot
				// list.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow<=0){
					break;
				}
				
				m_iSlideModeForGMode = 3;
				m_fTickSlideForGMode = 0.0f;
				m_iSlideMode = 1;
				m_fTickSlide = 0.0f;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36,2);
				ShowUserGrade(false);
				
				SaveSlotPlusX(0,CM.SAVESLOT_SLOT_PLUS_MAX, true);
				SaveSlotPlusX(1,CM.SAVESLOT_SLOT_PLUS_MAX, true);
				SaveSlotPlusX(2,CM.SAVESLOT_SLOT_PLUS_MAX, true);
				// Game kind and level flag are set before DefineMaxValue(false) computes values
				// from them.
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 1;
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 0;
				// 게임에서 사용하는 값 디파인
				AppDelegate.sharedAppDelegate().DefineMaxValue(false);
				break;
			}
			case 131: {
				
				// This unlock gate is repeated in cases 160/161 and 162, so keep them in sync. A
				// hero kind other than 0 or 2 passes it.
				if ( (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) 
				|| (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) ) {
					break;
				}

				int lc_i;
				for(lc_i=158;lc_i<=162;++lc_i){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				
				m_bShowLoginWindow = true;
				break;
			}
			case 134: {
				
				AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 5;
				AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_ItemDarkUnlock);			
				break;
			}
				
				
			case 139: {

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
				int lc_i;
				for (lc_i = 137;lc_i <= 140; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
				}

				// Folds hero-kind-2 slots 4..6 back to 0..2 for UI ids and check-code indexes.
				// Example: slot 5 gives 1, so the delete button is 77 and the slot frame is 62.
				int lc_iSlot = m_iReservedDelSlot % 4;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iSlot*2+75,2);
				// The slot is cleared and its check code is reset to the encoding of 0 for that
				// index. Slots below 4 use ulCheckCode, the others use ulDarkdogCheckCode.
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedDelSlot].ClassInit();

				// 지우면 슬롯인증코드도 리셋
				if(m_iReservedDelSlot<4) AppDelegate.sharedAppDelegate().g_GISaved.Info.ulCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode( 0L, lc_iSlot );
				else AppDelegate.sharedAppDelegate().g_GISaved.Info.ulDarkdogCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode( 0L, lc_iSlot );
				ApplySavedInfoToUI();
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iSlot+61);
				lc_pUI.m_pSpUp.setOpacity(255);
				
				// Clearing the reservation lets start taps through again.
				m_iReservedDelSlot = -1;
				break;
			}
			case 140: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
				int lc_i;
				for (lc_i = 137;lc_i <= 140; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
				}
				
				m_iReservedDelSlot = -1;
				break;
			}

			// 난이도 선택
			case 143: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(143,1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(144,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(145,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(146,0);
				m_iReservedDfct = 0;
				break;
			}
			case 144: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(143,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(144,1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(145,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(146,0);
				m_iReservedDfct = 1;
				break;
			}
			case 145: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(143,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(144,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(145,1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(146,0);
				m_iReservedDfct = 2;
				break;
			}			
			case 146: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(143,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(144,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(145,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(146,1);
				m_iReservedDfct = 3;
				break;
			}
			case 149: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
				int lc_i;
				for (lc_i = 141;lc_i <= 150; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
				}
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(150);
				lc_pUI.m_pSpUp.setVisible(false);
				lc_pUI.m_pSpDs.setVisible(false);
				
				// -1 in both fields marks that no start or difficulty is pending.
				m_iReservedStartSlot = -1;
				m_iReservedDfct = -1;
				break;
			}
			case 150: {
				// Copies the reserved slot and difficulty chosen in the dialog. They must be set
				// before ResetForNewGame and SaveSlot use iCurSlot.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
				AppDelegate.sharedAppDelegate().g_GI.iDifficulty = m_iReservedDfct;				

				AppDelegate.sharedAppDelegate().ResetForNewGame();
				
				// Set after ResetForNewGame. The next tap on this slot then loads it instead of
				// reopening the difficulty dialog.
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iStartSlot = 1;

				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage=0;
				
				AppDelegate.sharedAppDelegate().CalcForHack( AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold, AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc );
				AppDelegate.sharedAppDelegate().CalcForHack( AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp, AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc );
				
				// 게임을 새로 시작할때는 SlotInfo에 미리 세팅해놓고 넘어간다.
				AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

				// The first new game goes to move 6 once. The counter is raised so later new games
				// go to move 3.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0]++;
					m_iNeedMove = 6;
				}
				else{
					m_iNeedMove = 3;
				}
				break;
			}

			case 153: {
				--m_iWhatsNewPage;
				if (m_iWhatsNewPage<0) m_iWhatsNewPage=0;
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				break;
			}
			case 154: {
				++m_iWhatsNewPage;
				// Pages run 0..5, one for each of the six m_lbWhatsNew labels.
				if (m_iWhatsNewPage>=6) m_iWhatsNewPage=5;
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				break;
			}
			case 155: {
				
				int lc_i;
				for (lc_i = 151;lc_i <= 155; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(153);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(154);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(155);
				for(lc_i=0;lc_i<CM.WHATSNEW_MSG_MAX;++lc_i) m_lbWhatsNew[lc_i].setVisible(false);

				// Restores the main menu buttons (31, 32, 47, 50 and 402) that the mode, option
				// and slot paths hide.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50,0);
				// When iUseHD is 2 or more, button 402 is restored in state 0, otherwise in state
				// 1.
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402,0);
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402,1);
				}					
				
				m_bShowWhatsNew = false;
				break;					
			}
			case 157: {
				
				ShowAchieveMsg(false);
				break;					
			}
			// 서바이벌 시작
			case 160:
			case 161: {
				if ( (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) 
				|| (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) ) {
					break;
				}
				
				// Survival is prepared before the Facebook flag and last kind are recorded.
				ReadyForSurvival();
				
				boolean lc_bNeedResetShow = false;
				if (p_iUIID == 160) {
					// Kind 1 is the Facebook survival (button 160) and kind 2 is the other one
					// (161). Switching kinds clears the scores kept for display.
					if (AppDelegate.sharedAppDelegate().g_GI.iLastSurvivalKind != 1) {
						lc_bNeedResetShow = true;
					}
					AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook = true;
					AppDelegate.sharedAppDelegate().g_GI.iLastSurvivalKind = 1;
				} else {
					if (AppDelegate.sharedAppDelegate().g_GI.iLastSurvivalKind != 2) {
						lc_bNeedResetShow = true;
					}
					AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook = false;
					AppDelegate.sharedAppDelegate().g_GI.iLastSurvivalKind = 2;
				}
				
				// 종류가 바뀌면 표시용 점수 초기화
				if (lc_bNeedResetShow) {
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow = 0;
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow = 0;
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow = 0;
					AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow = 0L;
					AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow = 0;
					AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = "";
				}
				
				m_iNeedMove = 8;
				break;
			}
			case 162: {
				if ( (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) 
				|| (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) ) {
					break;
				}
				
				MsgBox(2, true);
				break;
			}
			
			//
			case 166: {
				if (m_iCatMode == 6) {
					
					// Example: 99990 held plus 20 from the server gives 100010, which exceeds the
					// cap. The server gems are dropped and box 6 is shown. m_iCatMode stays 6, so
					// case 168 then moves it to 10.
					if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem + AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 99999) {
						AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
						MsgBox(6, true);
						break;
					}
					m_iCatMode = 7;

				}
				
				MsgBox(0, false);
				break;
			}
			case 167:{
				if (m_iCatMode == 6) {
					m_iCatMode = 10;
				}				
				MsgBox(0, false);
				break;
			}
			case 168: {
			
				// The confirm button acts on whichever box kind is open. Every branch still closes
				// the box.
				if(m_iMsgBoxKind == 2){
				
					ReadyForSurvival();
					StartSurvivalOffline();
				}
				else if(m_iMsgBoxKind == 3) {
					if (m_iCatMode == 9) {
						
						m_iCatMode = 10;
					}
				}
				else if(m_iMsgBoxKind==6){
					if (m_iCatMode == 6) {
						m_iCatMode = 10;
					}
				}
				else if(m_iMsgBoxKind==7){
					if (m_iCatMode == 9) {
						m_iCatMode = 10;
					}
				}
				else if(m_iMsgBoxKind==8){
					if (m_iCatMode == 9) {
						m_iCatMode = 10;
					}
				}
				
				MsgBox(0, false);
				break;
			}
			// 도움말 다음 페이지
			case 170: case 197: case 211: 
			case 222: case 242: case 249: 
			case 254: case 260: case 267:
			case 273: case 301: case 323:
			case 344: case 369: case 376:
			case 381: case 387: case 394:
				// Every help "next" button just advances the page. Cases 115..124 set the start
				// pages.
				m_iReservedHelp++;
				break;
			
			
			
			//
			//
			//
			case 1002: {
				// Data is saved before finish() closes the activity.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				break;
			}


			case 1003: {
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
				m_lbMsgboxText[0].setVisible(false);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1003,2);
				m_bShowMsgboxExit = false;
				break;
			}
		}
	}

	public void AniEnd( Object sender )
	{
	}	
	
	public void AniEndHide( Object sender )
	{
        // sender must be a CCSprite, or the cast throws.
        CCSprite lc_pSprite = (CCSprite)sender;				
		
        // Running actions are stopped first so none can act on the sprite after it is hidden.
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible( false );
	}	
	
	protected void SaveSlotFramePlusX( float p_fPlus, boolean p_bForce )
	{
		// With p_bForce the offset is set outright; otherwise p_fPlus is added to the running
		// offset, so repeated calls accumulate.
		if ( p_bForce )
			m_fPlusSlide = p_fPlus;
		else
			m_fPlusSlide += p_fPlus;
	
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 58, m_fPlusSlide + 240.0f, -40.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 59, m_fPlusSlide + 240.0f, 160.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 60, m_fPlusSlide + 240.0f, 160.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 61, m_fPlusSlide + 240.0f, 160.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 62, m_fPlusSlide + 240.0f, 251.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, m_fPlusSlide + 240.0f, 342.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, m_fPlusSlide + 240.0f, 160.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 65, m_fPlusSlide + 240.0f, 251.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 66, m_fPlusSlide + 240.0f, 342.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 67, m_fPlusSlide + 306.0f, 140.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 68, m_fPlusSlide + 306.0f, 231.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 69, m_fPlusSlide + 306.0f, 322.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 70, m_fPlusSlide + 306.0f, 140.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 71, m_fPlusSlide + 306.0f, 231.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 72, m_fPlusSlide + 306.0f, 322.0f );
		
		// The labels are not UI-manager items and must be moved separately to stay with the frame.
		SaveSlotFramePlusXLabel();
	}
	
	protected void SaveSlotFramePlusXLabel()
	{
		for ( int lc_i = 0; lc_i < CM.SAVESLOT_MAX; lc_i++ )
		{
			m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x + m_fPlusSlide, m_v2LabelPos[0][lc_i].y ) );
			m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x + m_fPlusSlide, m_v2LabelPos[1][lc_i].y ) );
			m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x + m_fPlusSlide, m_v2LabelPos[2][lc_i].y ) );
			
			m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x + m_fPlusSlide, m_v2LabelPos[3][lc_i].y ) );
			m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x + m_fPlusSlide, m_v2LabelPos[4][lc_i].y ) );
			m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x + m_fPlusSlide, m_v2LabelPos[5][lc_i].y ) );
		}
	}
	
	protected void SaveSlotPlusX( int p_iIndex, float p_fPlus, boolean p_bForce )
	{
	    // Index must be 0 to 2 to match the three-entry slot and label arrays; other values change
	    // nothing.
	    if ( p_iIndex < 0 || p_iIndex >= 3 )
	        return;
	    
		if ( p_bForce )
			m_fSlotPlusSlide[p_iIndex] = p_fPlus;
		else
			m_fSlotPlusSlide[p_iIndex] += p_fPlus;
	
		// Each slot row is 91 apart, so slot 2 lands at y 342, the same row SaveSlotFramePlusX
		// uses for IDs 63 and 66.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex + 61, (int)( m_fSlotPlusSlide[p_iIndex] + 175.0f ), p_iIndex * 91 + 160 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex + 64, (int)( m_fSlotPlusSlide[p_iIndex] + 175.0f ), p_iIndex * 91 + 160 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex + 67, m_fSlotPlusSlide[p_iIndex] + 241.0f, p_iIndex * 91 + 140 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex + 70, m_fSlotPlusSlide[p_iIndex] + 241.0f, p_iIndex * 91 + 140 );
		
		SaveSlotPlusXLabel( p_iIndex );
	}
	
	protected void SaveSlotPlusXLabel( int p_iIndex )
	{
	    if ( p_iIndex < 0 || p_iIndex >= 3 )
	        return;
	    
		int lc_i = p_iIndex;
		
		// The stored label x is based on the frame centre at 240, so subtracting 65 matches this
		// slot's frame at 175 (240 - 65) and its difficulty icons at 241 (306 - 65).
		m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[0][lc_i].y ) );
		m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[1][lc_i].y ) );
		m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[2][lc_i].y ) );
		
		m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[3][lc_i].y ) );
		m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[4][lc_i].y ) );
		m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[5][lc_i].y ) );
	}
	
	protected void ApplySavedInfoToUI()
	{
		GAMESAVESLOTINFO lc_pSI = new GAMESAVESLOTINFO();
		
        for ( int lc_i = 0; lc_i < CM.SAVESLOT_MAX; lc_i++ )
        {
			// Hero kind 0 reads save slots 0 to 2; any other kind reads slots 4 to 6, so slot 3 is
			// never shown here.
			if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i];
			else
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i + 4];
            
			if ( lc_pSI.iStartSlot != 0 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 64, 0 );
				m_pLabelLevel[lc_i].setVisible( true );
				m_pLabelStar[lc_i].setVisible( true );
				m_pLabelGold[lc_i].setVisible( true );

				m_pLabelTime[lc_i].setVisible( true );
				m_pLabelMin[lc_i].setVisible( true );
				m_pLabelSec[lc_i].setVisible( true );

				// Difficulty 3 uses the icon group at 70 and hides the group at 67; lower values
				// pick a state of the 67 group.
				if ( lc_pSI.iDifficulty == 3 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( lc_i + 67 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 70, 0 );
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 67, lc_pSI.iDifficulty );
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( lc_i + 70 );
				}
				
				String str = String.format( "%d", lc_pSI.iSkillLevelCur[0] );
				m_pLabelLevel[lc_i].setString( str );
				int len = str.length();
				// This centres the label on x 237 at 16 pixels per digit. For example, "12" starts
				// at 237 - 16 = 221. The stored x has no slide offset; the slide methods add it
				// later.
				m_v2LabelPos[0][lc_i].x = 237 - ( len * 16 / 2 );

				int lc_iCnt = 0;
				// Only positive star counts are summed over all 120 stages, so negative entries
				// add nothing to the total.
				for ( int lc_j = 0; lc_j < 120; lc_j++ )
				{
					if ( lc_pSI.iStageStar[ lc_j ] > 0 )
						lc_iCnt = lc_iCnt + lc_pSI.iStageStar[lc_j];
				}
				

				str = String.format( "%d", lc_iCnt );
				m_pLabelStar[lc_i].setString( str );
				len = str.length();
				m_v2LabelPos[1][lc_i].setX( 422 - ( len * 16 / 2 ) );

				str = String.format( "%d", lc_pSI.iCurGold );
				m_pLabelGold[lc_i].setString( str );
				len = str.length();
				// The gold label keeps a fixed x of 323 whatever its digit count.
				m_v2LabelPos[2][lc_i].x = 323.0f;

				
				// dwPlaySec is split into three labels. For example, 3725 shows 1, 2 and 5.
				str = String.format( "%d", lc_pSI.dwPlaySec / 3600L );
				m_pLabelTime[lc_i].setString( str );
				len = str.length();
				m_v2LabelPos[3][lc_i].x = 311 - ( len * 16 / 2 );
				
				str = String.format( "%d", (lc_pSI.dwPlaySec / 60L) % 60L );
				m_pLabelMin[lc_i].setString( str );
				len = str.length();
				m_v2LabelPos[4][lc_i].x = 361 - ( len * 16 / 2 );

				str = String.format( "%d", lc_pSI.dwPlaySec % 60L );
				m_pLabelSec[lc_i].setString( str );
				len = str.length();
				m_v2LabelPos[5][lc_i].x = 410 - ( len * 16 / 2 );


				m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x, m_v2LabelPos[0][lc_i].y ) );
				m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x, m_v2LabelPos[1][lc_i].y ) );
				m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x, m_v2LabelPos[2][lc_i].y ) );
				
				m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x, m_v2LabelPos[3][lc_i].y ) );
				m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x, m_v2LabelPos[4][lc_i].y ) );
				m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x, m_v2LabelPos[5][lc_i].y ) );
				
			}
			else
			{
				// For an empty slot, state 2 is set on the 64 group, both difficulty groups are
				// hidden and all six labels are turned off.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 64, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( lc_i + 67 );
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( lc_i + 70 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i + 61, 178.0f );

				m_pLabelLevel[lc_i].setVisible( false );
				m_pLabelStar[lc_i].setVisible( false );
				m_pLabelGold[lc_i].setVisible( false );
				
				m_pLabelTime[lc_i].setVisible( false );
				m_pLabelMin[lc_i].setVisible( false );
				m_pLabelSec[lc_i].setVisible( false );
			}
        }
	}
	
	protected void OptionFramePlusX( float p_fPlus, boolean p_bForce )
	{
		if ( p_bForce )
			m_fPlusSlideForOption = p_fPlus;
		else
			m_fPlusSlideForOption += p_fPlus;
		
    	for ( int lc_i = 80; lc_i <= 108; lc_i++ )
    	{
    	    int lc_iPlusX = 0;
            int lc_iPlusY = 0;
    		
    		if ( lc_i == 80 )
    		{
    			lc_iPlusY = -210;
    		}
    		else
    		if ( lc_i == 86 || lc_i == 87 )
    		{
    			lc_iPlusY = 86;
    		}
			else
			if ( lc_i >= 103 && lc_i <= 108 )
    		{
    			lc_iPlusY = 85;
    		}
    	
    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240.0f + m_fPlusSlideForOption + lc_iPlusX, lc_iPlusY + 160 );
    	}
		
		// Any positive option slide clears m_bServiceInfo.
		if ( m_fPlusSlideForOption > 0 )
			m_bServiceInfo = false;
	}
	
	protected void OTFramePlusX( float p_fPlus, boolean p_bForce )
	{
		if ( p_bForce )
			m_fPlusSlideForOT = p_fPlus;
		else
			m_fPlusSlideForOT += p_fPlus;
		
    	for ( int lc_i = 109; lc_i <= 125; lc_i++ )
    	{
    		int lc_iPlusX = 0;
    		int lc_iPlusY = 0;
    		
    		if ( lc_i == 109 )
    		{
    			lc_iPlusY = -210;
    		}
    		else
    		if ( lc_i >= 115 && lc_i <= 119 )
    		{
    			// (lc_i - 115) / 5 is 0 for IDs 115 to 119, so x stays unchanged and y steps 0,
    			// 41, 82, 123, 164. IDs 120 to 124 follow the same pattern.
    			lc_iPlusX = (lc_i - 115) / 5 * 170;
    			lc_iPlusY = (lc_i - 115) % 5 * 41;
    		}
    		else
    		if ( lc_i >= 120 && lc_i <= 124 )
    		{
    			lc_iPlusX = (lc_i - 120) / 5 * 170;
    			lc_iPlusY = (lc_i - 120) % 5 * 41;
    		}
    
    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240.0f + m_fPlusSlideForOT + lc_iPlusX, lc_iPlusY + 160 );
    	}
    	
    	for ( int lc_i = 0; lc_i < CM.HELPMENU_MSG_MAX; lc_i++ )
    	{
    		int lc_iPlusX = 0;
    		int lc_iPlusY = 0;
    		
    		// Help label y is stored from the top of the screen and is flipped against the screen
    		// height here, plus 4.
    		m_lbHelpMenuPala[lc_i].setPosition( CGPoint.ccp( m_v2HelpMenuPalaPos[lc_i].x + m_fPlusSlideForOT + lc_iPlusX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2HelpMenuPalaPos[lc_i].y + lc_iPlusY + 4.0f ) );
    		m_lbHelpMenuDark[lc_i].setPosition( CGPoint.ccp( m_v2HelpMenuDarkPos[lc_i].x + m_fPlusSlideForOT + lc_iPlusX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2HelpMenuDarkPos[lc_i].y + lc_iPlusY + 4.0f ) );
    	}
	}
	
	protected void GModeFramePlusX( float p_fPlus, boolean p_bForce )
	{
		if ( p_bForce )
			m_fPlusSlideForGMode = p_fPlus;
		else
			m_fPlusSlideForGMode += p_fPlus;

    	
    	for ( int lc_i = 126; lc_i <= 131; lc_i++ )
    	{
    	    int lc_iPlusX = 0;
            int lc_iPlusY = 0;
            
    		if ( lc_i == 128 )
    		{
    			lc_iPlusX = -172;
    			lc_iPlusY = 79;
    		}
			else
			if ( lc_i == 129 )
    		{
    			lc_iPlusX = -51;
    			lc_iPlusY = 79;
    		}
			else
			if ( lc_i == 130 )
    		{
    			lc_iPlusX = -51;
    			lc_iPlusY = 44;
    		}
			else
			if ( lc_i == 131 )
    		{
    			lc_iPlusX = -51;
    			lc_iPlusY = 115;
    		}
    	
    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240.0f + m_fPlusSlideForGMode + lc_iPlusX, lc_iPlusY + 160 );
    	}

    	for ( int lc_i = 0; lc_i < 7; lc_i++ )
    	{
    	    DBInfoT lc_pDIT;
    	    int lc_iX, lc_iY;
    	    
    	    // DB entry 10 supplies x in m_iVal01, the first row y in m_iVal02 and the row step in
    	    // m_iVal03.
    	    lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02( 10 );
    	    
    	    // Fall back to fixed layout values when no DB entry is available
    	    if ( lc_pDIT != null )
    	    {
    	        lc_iX = lc_pDIT.m_iVal01;
    	        lc_iY = lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03 * lc_i;
    	    }
    	    else
    	    {
                lc_iX = 136;
                lc_iY = 220 + lc_i * 20;
    	    }

            // Y is measured from the top, so it is subtracted from the screen height.
            m_lbDarkLock[lc_i].setPosition( CGPoint.ccp( lc_iX + m_fPlusSlideForGMode, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( ( lc_iY ) ) ) );
    	}

	}
	
	protected void ApplyOptionToUI()
	{
		// The six volume steps map to IDs 97 to 102 for music and 103 to 108 for effects. With
		// iMusicVol 4, IDs 97 to 100 get state 0 and IDs 101 and 102 get state 2.
		for ( int lc_i = 1; lc_i <= 6; lc_i++ )
		{
			if ( lc_i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 97 + lc_i - 1, 0 );
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 97 + lc_i - 1, 2 );

			if ( lc_i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 103 + lc_i - 1, 0 );
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 103 + lc_i - 1, 2 );
		}
			
		// Off a phone, the vibrate control at ID 90 is always set to state 2, whatever iVibrate
		// holds.
		if ( AppDelegate.sharedAppDelegate().m_lib.IsPhone() == true )
		{
			if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate == 1 )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 90, 0 );
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 90, 1 );
		}
		else
		{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 90, 2 );
		}
	}

    /*
     * Tutorial step counter read by TutorialProc. A value that no branch there tests makes
     * TutorialProc do nothing. This includes -1 and every value the method writes itself.
     */

    // Advances the pending tutorial step and updates the state of the UI elements that belong to it.
    protected void	TutorialProc(float dt)
    {
        // A matched value runs one step, then the counter is overwritten with a value no branch
        // tests. So repeated calls with the counter left unchanged do nothing more. A step usually
        // puts the previous group of IDs into state 2 and the next group into state 0. The last
        // step of a sequence writes -1. Values 0 to 10 drive IDs 170 to 196.
        if( m_iReservedHelp == 0 )
        {
            m_iReservedHelp = 1;
            for( int lc_i = 170; lc_i <= 176; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 2 )
        {
            m_iReservedHelp = 3;
            // Only 174 to 176 go to state 2 here. IDs 170 to 173 stay in state 0 until the step at
            // 10 covers the whole 170 to 196 range.
            for( int lc_i = 174; lc_i <= 176; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 177; lc_i <= 180; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 4 )
        {
            m_iReservedHelp = 5;
            for( int lc_i = 177; lc_i <= 180; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 181; lc_i <= 184; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 6 )
        {
            m_iReservedHelp = 7;
            for( int lc_i = 181; lc_i <= 184; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 185; lc_i <= 191; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 8 )
        {
            m_iReservedHelp = 9;
            for( int lc_i = 185; lc_i <= 191; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 192; lc_i <= 196; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

            // This is applied after the group has entered state 0. ID 195 gets scale 0.38 and
            // position (325, 160). The step at 141 gives 298 the same values.
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 195, 0.38f );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 195, 325, 160 );
        }
        else if( m_iReservedHelp == 10 )
        {
            m_iReservedHelp = -1;
            // The cleanup range must reach from the first ID of the sequence (170) to the last
            // (196). Adding IDs to this sequence needs these bounds widened.
            for( int lc_i = 170; lc_i <= 196; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 11 )
        {
            // Values 11 to 15 drive IDs 197 to 210.
            m_iReservedHelp = 12;
            for( int lc_i = 197; lc_i <= 202; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 203, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 204, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 205, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 206, 0 );

            // The loop above put 201 into state 0, so setting it to state 2 must come after the
            // loop. Otherwise 201 would be left in state 0 before the step at 13 sets it there.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 201, 2 );
        }
        else if( m_iReservedHelp == 13 )
        {
            m_iReservedHelp = 14;
            // IDs 197 to 200, 202 and 203 are left in state 0 here. Only the step at 15 clears
            // them.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 204, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 205, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 206, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 201, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 207, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 208, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 209, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 210, 0 );
        }
        else if( m_iReservedHelp == 15 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 197; lc_i <= 210; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 16 )
        {
            // Values 16 to 18 drive IDs 211 to 221 as one group, with no step in between.
            m_iReservedHelp = 17;
            for( int lc_i = 211; lc_i <= 221; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 18 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 211; lc_i <= 221; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 19 )
        {
            // Values 19 to 25 drive IDs 222 to 241.
            m_iReservedHelp = 20;
            for( int lc_i = 222; lc_i <= 231; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 21 )
        {
            m_iReservedHelp = 22;
            // Only 226 to 231 leave state 0. IDs 222 to 225 stay until the step at 25.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 226, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 227, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 228, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 229, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 230, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 231, 2 );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 232, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 233, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 234, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 235, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 236, 0 );
        }
        else if( m_iReservedHelp == 23 )
        {
            m_iReservedHelp = 24;
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 232, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 233, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 234, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 235, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 236, 2 );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 237, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 238, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 239, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 240, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 241, 0 );
        }
        else if( m_iReservedHelp == 25 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 222; lc_i <= 241; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 26 )
        {
            // Values 26 to 36 drive IDs 242 to 272, with each step swapping one whole group for
            // the next.
            m_iReservedHelp = 27;
            for( int lc_i = 242; lc_i <= 248; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 28 )
        {
            m_iReservedHelp = 29;
            for( int lc_i = 242; lc_i <= 248; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 249; lc_i <= 253; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 30 )
        {
            m_iReservedHelp = 31;
            for( int lc_i = 249; lc_i <= 253; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 254; lc_i <= 259; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 32 )
        {
            m_iReservedHelp = 33;
            for( int lc_i = 254; lc_i <= 259; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 260; lc_i <= 266; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 34 )
        {
            m_iReservedHelp = 35;
            for( int lc_i = 260; lc_i <= 266; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 267; lc_i <= 272; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 36 )
        {
            // Each earlier group of this sequence was fully put into state 2 by the following
            // step, so only 267 to 272 remain.
            m_iReservedHelp = -1;
            for( int lc_i = 267; lc_i <= 272; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        // This is a separate if chain, not an else branch, so it runs in the same call after the
        // chain above. None of the values the chain above writes is tested here, so one call still
        // runs at most one step. A new step above that wrote a value tested below would run two
        // steps in one call. Values 133 to 145 drive IDs 273 to 300.
        if( m_iReservedHelp == 133 )
        {
            m_iReservedHelp = 134;
            for( int lc_i = 273; lc_i <= 279; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 135 )
        {
            m_iReservedHelp = 136;
            // Only 277 to 279 leave state 0. IDs 273 to 276 stay until the step at 145.
            for( int lc_i = 277; lc_i <= 279; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 280; lc_i <= 283; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 137 )
        {
            m_iReservedHelp = 138;
            for( int lc_i = 280; lc_i <= 283; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 284; lc_i <= 287; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 139 )
        {
            m_iReservedHelp = 140;
            for( int lc_i = 284; lc_i <= 287; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 288; lc_i <= 294; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 141 )
        {
            m_iReservedHelp = 142;
            for( int lc_i = 288; lc_i <= 294; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 295; lc_i <= 300; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

            // ID 298 gets the same scale and position as 195 in the step at 8. This happens while
            // 298 is in state 0, just before it is put into state 2 below.
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 298, 0.38f );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 298, 325, 160 );

            // After this, 295, 296 and 299 are the only IDs of 295 to 300 left in state 0. The
            // step at 143 then swaps 299 for 297, 298 and 300.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 297, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 298, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 300, 2 );
        }
        else if( m_iReservedHelp == 143 )
        {
            m_iReservedHelp = 144;
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 299, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 300, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 297, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 298, 0 );
        }
        else if( m_iReservedHelp == 145 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 273; lc_i <= 300; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 46 )
        {
            // Values 46 to 54 drive IDs 301 to 322.
            m_iReservedHelp = 47;
            for( int lc_i = 301; lc_i <= 307; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 48 )
        {
            m_iReservedHelp = 49;
            // This loop runs once, so only 307 leaves state 0. IDs 301 to 306 stay until the step
            // at 54. The next group starts at 311, so this method never puts 308 to 310 into state
            // 0.
            for( int lc_i = 307; lc_i <= 307; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 311; lc_i <= 313; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 50 )
        {
            m_iReservedHelp = 51;
            for( int lc_i = 311; lc_i <= 313; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            // ID 314 is skipped between groups. The cleanup at 54 still covers it.
            for( int lc_i = 315; lc_i <= 317; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 52 )
        {
            m_iReservedHelp = 53;
            for( int lc_i = 315; lc_i <= 317; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 318; lc_i <= 322; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 54 )
        {
            m_iReservedHelp = -1;
            // This covers all of 301 to 322, including IDs that no step put into state 0.
            for( int lc_i = 301; lc_i <= 322; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 55 )
        {
            // Values 55 to 61 drive IDs 323 to 343. IDs 325, 327 and 329 are never put into state
            // 0 by this method. IDs 324 and 328 stay in state 0 until the step at 61.
            m_iReservedHelp = 56;
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 328, 0 );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 323, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 324, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 326, 0 );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 330, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 331, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 332, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 333, 0 );
        }
        else if( m_iReservedHelp == 57 )
        {
            m_iReservedHelp = 58;
            for( int lc_i = 330; lc_i <= 333; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            // IDs 323 and 326 are set to state 0 again, though the step at 55 already did so.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 323, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 326, 0 );

            for( int lc_i = 334; lc_i <= 338; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 59 )
        {
            m_iReservedHelp = 60;
            for( int lc_i = 334; lc_i <= 338; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 339; lc_i <= 343; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 61 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 323; lc_i <= 343; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 62 )
        {
            // Values 62 to 68 drive IDs 344 to 368.
            m_iReservedHelp = 63;
            for( int lc_i = 344; lc_i <= 350; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 64 )
        {
            m_iReservedHelp = 65;
            // Only 348 to 350 leave state 0. IDs 344 to 347 stay until the step at 68. IDs 351 to
            // 353 are skipped by the next group, so this method never puts them into state 0.
            for( int lc_i = 348; lc_i <= 350; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 354; lc_i <= 363; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 66 )
        {
            m_iReservedHelp = 67;
            for( int lc_i = 354; lc_i <= 363; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 364; lc_i <= 368; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 68 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 344; lc_i <= 368; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 69 )
        {
            // Values 69 to 79 drive IDs 369 to 399, with each step swapping one whole group for
            // the next.
            m_iReservedHelp = 70;
            for( int lc_i = 369; lc_i <= 375; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 71 )
        {
            m_iReservedHelp = 72;
            for( int lc_i = 369; lc_i <= 375; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 376; lc_i <= 380; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 73 )
        {
            m_iReservedHelp = 74;
            for( int lc_i = 376; lc_i <= 380; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 381; lc_i <= 386; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

        }
        else if( m_iReservedHelp == 75 )
        {
            m_iReservedHelp = 76;
            for( int lc_i = 381; lc_i <= 386; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 387; lc_i <= 393; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 77 )
        {
            m_iReservedHelp = 78;
            for( int lc_i = 387; lc_i <= 393; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 394; lc_i <= 399; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 79 )
        {
            // Each earlier group of this sequence was fully put into state 2 by the following
            // step, so only 394 to 399 remain.
            m_iReservedHelp = -1;
            for( int lc_i = 394; lc_i <= 399; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
    }

    protected void ChangeWhatsnewMsg(int iPageNum) {
        ChangeWhatsnewMsgCat(iPageNum);
    }

    /**
     * m_lbDarkLock must hold at least 7 labels. Items 132..134 take state 0 when shown and state 2
     * when hidden.
     */
    protected void ShowDarkLockMsg(boolean bShow) {
        int i = 0;
        while (i < CM.DARKLOCK_MSG_MAX) {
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
        for (int i = 0; i < CM.SAVESLOT_MAX; i++) {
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
            for (i = 0; i < CM.ACHIEVE_MSG_MAX; i++) {
                this.m_pLabelForAchieve[i].setVisible(true);
            }
            return;
        }
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
        for (i = 156; i <= 157; i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
        }
        for (i = 0; i < CM.ACHIEVE_MSG_MAX; i++) {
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
            } else if (iIcon >= 0 && iIcon < CM.ACHIEVE_MAX) {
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

/*
 * Main menu layer. It keeps the state of the message box and the slot reserved for a survival
 * start.
 */

	/*
	 * The save slot chosen by ReadyForSurvival, either 3 or 7.
	 */

	/**
	 * Sets up a survival run, game kind 2. Hero kind 0 uses slot 3 and every other hero kind uses
	 * slot 7. This slot becomes the current slot before it is either created or loaded.
	 */
	protected void ReadyForSurvival()
	{
		AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			m_iReservedStartSlot = 3;
		else
			m_iReservedStartSlot = 7;

		AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
		// An iStartSlot of 0 means this slot has never been started. It is then built as a new
		// game at difficulty 1, given 10000 gold and saved. Otherwise the stored slot is loaded.
		if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0)
		{
			AppDelegate.sharedAppDelegate().g_GI.iDifficulty = 1;

			AppDelegate.sharedAppDelegate().ResetForNewGame();
			// The slot is marked as started after the reset and before the save. That way the
			// saved slot carries the mark, and the next call loads it instead of building it
			// again.
			AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iStartSlot = 1;

			// 골드를 바꾼다. 프리 재화 조금 넣어준다..
			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold,
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp,
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);
			AppDelegate.sharedAppDelegate().AddGold(10000);

			// The save comes after the gold grant, so the grant is kept with the new slot.
			AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
		}
		else
		{
			AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
		}

		// The lines from here on run for both new and loaded slots, so every survival run starts
		// with zero kills, wave 0 and no play time.
		AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;
		AppDelegate.sharedAppDelegate().DefineMaxValue(true);
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount = 0;			// 0으로 초기화
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwPlaySec = 0;			// 진행했던 시간(초)
	}

	/**
	 * Shows a fixed system message chosen by p_iForceShowMsgNum. Values 0 to 3 open a single-text
	 * box from records 9 to 12. Values 4 to 8 open a title, body and button box from records 2 to
	 * 5, with built-in English fallbacks. Any other value shows nothing.
	 */
	protected void DebugShowSystemMsg(int p_iForceShowMsgNum)
	{
		DBInfoT pDIT = null;
		String lc_strN;

		switch(p_iForceShowMsgNum)
		{
			case 0:
				{
					pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(9);
					// A missing record or text falls back to a single space, so the box still
					// opens.
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN = String.format(" ");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strN);
				}
				break;
			case 1:
				{
					pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(10);
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN = String.format(" ");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strN);
				}
				break;
			case 2:
				{
					pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(11);
					String lc_pStr;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_pStr = String.format(pDIT.m_pStrDesc01);
					else
						lc_pStr = String.format(" ");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_pStr);
				}
				break;
			case 3:
				{
					pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(12);
					String lc_pStr;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
					{
						// Record 12's text is a format string filled in the order iTempDispST,
						// iTempDispRB, iTempDispGM. Its specifiers must match these three values.
						lc_pStr = String.format(pDIT.m_pStrDesc01,
							AppDelegate.sharedAppDelegate().g_GI.iTempDispST,	// 박스 표시 num = ST
							AppDelegate.sharedAppDelegate().g_GI.iTempDispRB,		// Room
							AppDelegate.sharedAppDelegate().g_GI.iTempDispGM	// 0 보물. 1 지름.
							);
					}
					else
						lc_pStr = String.format(" ");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_pStr);
				}
				break;
			case 4:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(2);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Purchase]");

					if(pDIT != null && pDIT.m_pStrDesc02 != null)
						lc_strN2 = String.format("%s", pDIT.m_pStrDesc02);
					else
						lc_strN2 = String.format("Can not proceed the purchase preparation task.");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;
			case 5:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(3);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Purchase]");

					if(pDIT != null && pDIT.m_pStrDesc02 != null)
						lc_strN2 = String.format("%s", pDIT.m_pStrDesc02);
					else
						lc_strN2 = String.format("Can not find purchase information.");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;

			case 6:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(3);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Purchase]");

					if(pDIT != null && pDIT.m_pStrDesc02 != null)
						lc_strN2 = String.format("%s", pDIT.m_pStrDesc02);
					else
						lc_strN2 = String.format("Can not find purchase information.");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;

			// 구매 중간에 실패로 인한 메시지.
			case 7:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(4);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Purchase]");

					if(pDIT != null && pDIT.m_pStrDesc02 != null)
						lc_strN2 = String.format("%s", pDIT.m_pStrDesc02);
					else
						lc_strN2 = String.format("Purchase failed.");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;

			// 보석 리스트 관련 조회 실패 또는 잘못된 product id
			case 8:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(5);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Error] Unknown Item");

					// The middle line of this box is always the literal "productID" and never
					// comes from the record.
					lc_strN2 = String.format("productID");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;

			default:
				break;
		}
	}

	// Frame 내의 정보를 가지고 Sprite 생성.
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		// Builds the sprite with this layer passed as the final argument.
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(
			p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}

	//. 메시지 박스
	protected void MsgBox(int p_iKind, boolean p_bShow)
	{
		int lc_iDBNum = -1;
		DBInfoT lc_pDIT = null;

		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		// Every message box control from 164 to 169 is put into state 2 and all six labels are
		// hidden first, so parts left over from an earlier kind never stay on screen. When p_bShow
		// is false, this reset is the whole effect. m_pLabelForMsgBox must hold at least six
		// non-null labels.
		for(int lc_i=164;lc_i<=169;lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		for(int lc_i=0;lc_i<CM.LABEL_FOR_MSGBOX_MAX;lc_i++)
			m_pLabelForMsgBox[lc_i].setVisible(false);

		// 보여주기
		if(p_bShow)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(165, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(168, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(168, 295, 160);
			// Each kind from 1 to 8 maps to its own record in GetDBInfo01. Any other kind leaves
			// lc_iDBNum at -1, so only the controls switched above appear and no text is shown.
			if(m_iMsgBoxKind == 1)
				lc_iDBNum = 1;
			else if(m_iMsgBoxKind == 2)	// 보석 획득
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 2);		// goto shop 버튼
				lc_iDBNum = 16;
			}
			else if(m_iMsgBoxKind == 3)	// 에러
				lc_iDBNum = 7;
			else if(m_iMsgBoxKind == 4)	// 보석 구매 예약
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(168, 2);		// okay 버튼
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(166, 0);		// cancel 버튼
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(167, 0);		// cancel 버튼
				lc_iDBNum = 17;
			}
			else if(m_iMsgBoxKind == 5)	// 보석 구매 확인
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(168, 2);		// okay 버튼
				lc_iDBNum = 18;
			}
			// 보내주시는 product id가 없습니다.
			else if(m_iMsgBoxKind == 6)
				lc_iDBNum = 19;
			// 1차 구매 성공 => 영수증 전송 중
			else if(m_iMsgBoxKind == 7)
				lc_iDBNum = 20;
			// Server - 구글 플레이 영수증 정보 중 보석 개수 수상. google play
			else if(m_iMsgBoxKind == 8)
				lc_iDBNum = 21;

			if(lc_iDBNum >= 0)
			{
				if(m_iMsgBoxKind == 9 || m_iMsgBoxKind == 10 || m_iMsgBoxKind == 11)
					lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
				else
					lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(lc_iDBNum);
			}

			// A missing record also leaves all six labels hidden.
			if(lc_iDBNum >= 0 && lc_pDIT != null)
			{
				for(int lc_i=0;lc_i<6;lc_i++)
				{
					String lc_pStrWN = " ";
					// m_iVal04 picks the line that receives the number, counted from 1. For
					// example, 3 means lc_i 2. A value of 0 or below matches no line, so every
					// line is shown as plain text.
					int lc_iFLine = lc_pDIT.m_iVal04 - 1;
					// m_iVal04가 1-based, 비교는 0-based.
					// 해당 줄에 보석 개수를 넣는다.
					if(m_iMsgBoxKind == 4 && lc_i == lc_iFLine)
					{
						// For kind 4 the chosen description is used as a format string with
						// iGemFromServer. Its specifiers must accept a single int, or
						// String.format throws.
						switch(lc_i)
						{
						case 0:
							if(lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 1:
							if(lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 2:
							if(lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 3:
							if(lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 4:
							if(lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 5:
							if(lc_pDIT.m_pStrDesc06 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc06, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						}
					}
					else if(m_iMsgBoxKind == 6 && lc_i == lc_iFLine)
					{
						// Kind 6 always fills the chosen line with the fixed number 99999.
						switch(lc_i)
						{
						case 0:
							if(lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, 99999); 
							break;
						case 1:
							if(lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, 99999); 
							break;
						case 2:
							if(lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, 99999); 
							break;
						case 3:
							if(lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, 99999); 
							break;
						case 4:
							if(lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, 99999); 
							break;
						case 5:
							if(lc_pDIT.m_pStrDesc06 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc06, 99999); 
							break;
						}
					}
					// 7 - 보석 몇 개
					else if(m_iMsgBoxKind == 7 && lc_i == lc_iFLine)
					{
						// Kind 7 fills the chosen line with iGemFromServerDisp, not
						// iGemFromServer.
						switch(lc_i)
						{
						case 0:
							if(lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 1:
							if(lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 2:
							if(lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 3:
							if(lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 4:
							if(lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 5:
							if(lc_pDIT.m_pStrDesc06 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc06, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						}
					}				
					else
					{
						// The other lines pass through "%s", so a '%' in the text is printed as it
						// is and never read as a format specifier.
						switch(lc_i)
						{
						case 0:
							if(lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01); 
							break;
						case 1:
							if(lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02); 
							break;
						case 2:
							if(lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03); 
							break;
						case 3:
							if(lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04); 
							break;
						case 4:
							if(lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05); 
							break;
						case 5:
							if(lc_pDIT.m_pStrDesc06 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc06); 
							break;
						}
					}

					m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01,
						AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03 * lc_i)));
					m_pLabelForMsgBox[lc_i].setVisible(true);
				}
			}
		}
	}

		// notice

    ////////////////////////////////////////////////////////////////////////////////////////////////
	protected void StartSurvivalOffline(){
		AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = -1;
		AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVUsersCount = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVMyRank = -1;
		AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = 3;
		AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick = "";
		for(int lc_i = 0;lc_i<10;lc_i++){
			AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i] = 0;
		}
		m_iNeedMove = 4;
		AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook = false;
	}
	/**
	 * Runs as a per-tick state machine on m_iCatMode, where 0 means idle. Each case sets the next
	 * state before doing its work, so a blocking download runs only once. MsgBox(5) is opened one
	 * tick before each download so it is already up while the request runs. States 6 and 9 have no
	 * case and stay put until m_iCatMode is changed elsewhere.
	 */
	protected void NoticeProc(float t){
		if(m_iCatMode == 0)return;
		switch(m_iCatMode){
		case 1:
			{
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = 0;
				AppDelegate.sharedAppDelegate().g_GI.iDUFromServer = 0;
				AppDelegate.sharedAppDelegate().g_GI.iIdxForServer = -1;
				m_iCatMode = 10;
			}
			break;
		case 2:
			m_iCatMode = 3;
			MsgBox(5, true);
			break;
		case 3:
			m_iCatMode = 4;
			// A return of 2 means an empty response, which skips the gift steps and goes straight
			// to the notice download.
			int lc_iRet = CheckGiftTry();
			if(lc_iRet == 2){
				//All Done
				m_iCatMode = 10;
			}
			break;
		case 4:
			// A flag value of 1 takes the receive path even when the gem count is 0.
			if(AppDelegate.sharedAppDelegate().g_GI.iDUFromServer == 1){
				m_iCatMode = 7;
			}else{
				if(AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 0){
					m_iCatMode = 5;
				}else{
					//All Done
					m_iCatMode = 10;
				}
			}
			break;
		case 5:
			m_iCatMode = 6;
			MsgBox(4, true);
			break;
		case 7:
			m_iCatMode = 8;
			MsgBox(5, true);
			break;
		case 8:
			m_iCatMode = 9;
			// A return of 3 still covers a server reply other than 0, so the result box is chosen
			// by the shown gem amount. A return of 4 means no data.
			lc_iRet = RecvGiftTry();
			if(lc_iRet == 3){
				if(AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp > 0){
					MsgBox(7, true);
				}else{
					MsgBox(3, true);
				}
			}else{
				MsgBox(8, true);
			}
			break;
		case 10:
			m_iCatMode = 11;
			MsgBox(5, true);
			break;
		case 11:
			{
				lc_iRet = RecvNoticeTry();
				if(lc_iRet == 5){
					int lc_i;
					// IDs 151 to 155 inclusive.
					for(lc_i = 151;lc_i<=155;lc_i++){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					for(lc_i = 0;lc_i<CM.WHATSNEW_MSG_MAX;lc_i++){
						m_lbWhatsNew[lc_i].setVisible(true);
					}
						
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
					
					m_bShowWhatsNew = true;	
					m_iWhatsNewPage = 0;
					ChangeWhatsnewMsg(m_iWhatsNewPage);
				}
				//All Done
				MsgBox(0, false);
				m_iCatMode = 0;
			}
			break;
		case 13:
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3){
				AppDelegate.sharedAppDelegate().NHNLineLaunchWithUri("?\ufffd\u77e5?\ufffd\u305b","http://portal.example/help/notice/index.nhn?m=read&bbsid=1739&docid=3321535");
			}else{
				AppDelegate.sharedAppDelegate().NHNLineLaunchWithUri("NEWS","http://portal.example/help/notice/index.nhn?m=read&bbsid=1739&docid=3348145");
			}
			MsgBox(0, false);
			m_iCatMode = 0;
			
			break;
		}
	
	}
	/**
	 * Any non-empty response returns 1 with a gem count of 0.
	 */
	protected int CheckGiftTry(){
		String lc_pURL = String.format("%s%s",AppDelegate.sharedAppDelegate().NHNLineGameServerAddress(),"/nhn/prog/nhn_CheckGem001.php");
		String lc_pURLRequest = "";
		String lc_str = lc_pURL;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?gPhoneNo=%s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;
		
		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(recvData == null || recvData.length() == 0){
			//No internet!!!!
			return 2;	
		}
		// the response is not parsed; the gem count stays 0
		int lc_iGemCount = 0;
		int sPos = 0;
		int ePos = 0;
		
		ePos = recvData.indexOf(",", sPos);
		if(ePos == -1){
			ePos = recvData.length()-1;
		}
		
		AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = lc_iGemCount;
		return 1;
	}
	/**
	 * Only the first comma-separated field is read. Without a comma, the last character is
	 * dropped, for example "0\n" becomes "0". A value of 0 credits the gems once, and the pending
	 * count is cleared so a repeat call adds nothing. The amount is kept in iGemFromServerDisp for
	 * the message.
	 */
	protected int RecvGiftTry(){
		//GEM RECV
		String lc_pURL = String.format("%s%s",AppDelegate.sharedAppDelegate().NHNLineGameServerAddress(),"/nhn/prog/nhn_RecvGem001.php");
		String lc_pURLRequest = "";
		String lc_str = lc_pURL;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?gPhoneNo=%s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;
		
		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(recvData == null || recvData.length() == 0){
			//No internet!!!!
			return 4;	
		}
		int sPos = 0;
		int ePos = 0;
		
		ePos = recvData.indexOf(",", sPos);
		if(ePos == -1){
			ePos = recvData.length()-1;
		}
		int rVal = Integer.valueOf(recvData.substring(sPos, ePos));
		if(rVal == 0){
			if(AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 0){
				AppDelegate.sharedAppDelegate().AddGem(AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = AppDelegate.sharedAppDelegate().g_GI.iGemFromServer;
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false){
				AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
				AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
			}
		}
		return 3;
	}
	/**
	 * The expected reply is "skip;count;title;body;...;title;body" plus one trailing character.
	 * For example, "x;2;T1;B1;T2;B2\n" gives 2 pages, with the last body "B2". The first field is
	 * parsed but not kept.
	 */
	protected int RecvNoticeTry(){
		int lc_iReadCount = 6;
		String lc_pURL = CM.SERVER_ADDRESS_GETNOTICE;
		String lc_pURLRequest = "";
		String lc_str = lc_pURL;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?pageCount=%d",lc_iReadCount);
		lc_pURLRequest += lc_str;
		
		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(recvData == null || recvData.length() == 0){
			//No internet!!!!
			return 6;	
		}
		int sPos = 0;
		int ePos = 0;
		
		try {
		ePos = recvData.indexOf(";", sPos);
		Integer.valueOf(recvData.substring(sPos, ePos));
		sPos = ePos+1;
		
		ePos = recvData.indexOf(";", sPos);
		m_iNoticePage = Integer.valueOf(recvData.substring(sPos, ePos));
		// The page count is clamped to the range 0 to the smaller array length, so the loop never
		// writes past either array.
		m_iNoticePage = Math.max(0, Math.min(m_iNoticePage, Math.min(m_pstrNoticeTitle.length, m_pstrNotice.length)));
		sPos = ePos+1;
		
		for(int lc_i = 0;lc_i<m_iNoticePage;lc_i++){
			ePos = recvData.indexOf(";", sPos);
			m_pstrNoticeTitle[lc_i] = recvData.substring(sPos, ePos);
			sPos = ePos+1;	
			
			if(lc_i < m_iNoticePage-1){
				ePos = recvData.indexOf(";", sPos);
			}else{
				ePos = recvData.length()-1;
			}
			m_pstrNotice[lc_i] = recvData.substring(sPos, ePos);
			sPos = ePos+1;
		}
		} catch (RuntimeException e) {
			return 6;
		}
		
		
		return 5;
	
	}
	/**
	 * Page controls 153 and 154 get state 2 on the first and last page respectively. Row 0 is
	 * blank and row 1 is the cyan title. Rows 2 to 5 take up to four "\n"-split body lines, and
	 * any further lines are not shown.
	 */
	protected void ChangeWhatsnewMsgCat(int p_iPageNum){
		if(p_iPageNum<0)p_iPageNum = 0;
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(153, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(154, 0);
		
		if(p_iPageNum == 0){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(153, 2);
		}
		if(p_iPageNum==m_iNoticePage-1){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(154, 2);
		}
		int lc_i;
		int lc_iX,lc_iY;
		for(lc_i = 0;lc_i<CM.WHATSNEW_MSG_MAX;lc_i++){
			if(lc_i==1){
				m_lbWhatsNew[lc_i].setColor(ccColor3B.ccc3(0,255,255));
			}else{
				m_lbWhatsNew[lc_i].setColor(ccColor3B.ccc3(255,255,255));
			}
			m_lbWhatsNew[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
			lc_iX = 50;
			// Rows sit 15 px apart from 80 px below the top, so row 5 is at 155.
			lc_iY = 48+32+lc_i*15;
			m_lbWhatsNew[lc_i].setPosition(CGPoint.ccp(lc_iX, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY));
		}
		lc_i = 0;
		String lc_pStrWN;
		m_lbWhatsNew[lc_i].setString(" ");
		lc_i = 1;
		lc_pStrWN = String.format("[%s]",m_pstrNoticeTitle[p_iPageNum]);
		m_lbWhatsNew[lc_i].setString(lc_pStrWN);
		int sPos = 0;
		int ePos = 0;
		for(lc_i = 2;lc_i<6;lc_i++){
			// An empty body leaves rows 2 to 5 with their previous text.
			if(m_pstrNotice[p_iPageNum].length() == 0){
				
			}else{
				ePos = m_pstrNotice[p_iPageNum].indexOf("\n", sPos);
				if(ePos<0)ePos=m_pstrNotice[p_iPageNum].length();
				if(ePos>sPos){
					lc_pStrWN = m_pstrNotice[p_iPageNum].substring(sPos, ePos);
				}else{
					lc_pStrWN = " ";
				}
				sPos = ePos+1;
				m_lbWhatsNew[lc_i].setString(lc_pStrWN);
			}
		}
	}
	/**
	 * Hero kind 0 uses the low nibble and slots 0 to 2, while other kinds use the high nibble and
	 * slots 4 to 6. A stored 2 returns 2 without rechecking. For example, 0x21 with hero kind 1
	 * returns 2.
	 */
	public int checkHardHell(){
		int lc_iRet = 2;
		int lc_iSlot = 0;
		int lc_iEnableHardHell;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			lc_iEnableHardHell = AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell&0xF;
		}else{
			lc_iEnableHardHell = AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell>>4;
			lc_iSlot += 4;
		}
		switch(lc_iEnableHardHell&0x3){
		case 1:
			// Falls through into the slot scan on purpose.
			lc_iEnableHardHell = 1;
		default:
			// The scan stops at the first slot with difficulty 3, which gives 2, or difficulty 2,
			// which gives 2 only if stage index 119 has stars. Stars on 119 in other slots give 1.
			for(int lc_i = 0;lc_i<CM.SAVESLOT_MAX;lc_i++){
				if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot+lc_i].iDifficulty==3){
					lc_iEnableHardHell = 2;break;
				}else if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot+lc_i].iDifficulty==2){
					if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot+lc_i].iStageStar[119]>0){
						lc_iEnableHardHell = 2;
					}else{
						lc_iEnableHardHell = 1;
					}
					break;
				}else if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot+lc_i].iStageStar[119]>0){
					lc_iEnableHardHell = 1;
				}
			}
			if(lc_iEnableHardHell < 1){
				lc_iRet = 0;
			}else{
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					// Writes only this hero's nibble and keeps the other one.
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell = (short)((AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell&0xF0)|(lc_iEnableHardHell));
				}else{
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell = (short)((AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell&0xf)|(lc_iEnableHardHell<<4));
				}
				lc_iRet = lc_iEnableHardHell;
			}
			break;
		case 2:
			break;
		}
		return lc_iRet;
	}
	public void DisplayHardHell(){
		switch(m_iLcokedHardHell){
		case 2:
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(147, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(148, 2);
			break;
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(147, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(148, 0);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(147, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(148, 0);
			break;
		}
	}
	public void LinePlayHelpShow(boolean p_bShow){
		int lc_i;
		if(p_bShow == false){
			for(lc_i = 0;lc_i<CM.LINE_PLAY_HELP_MSG_MAX;lc_i++){
				if(m_lbLinePlayHelp[lc_i]!=null)m_lbLinePlayHelp[lc_i].setVisible(false);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 2);
			return;
		}
		// The help is shown only once. The flag is set before showing it, while hiding always
		// runs.
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cLineHelpOnce[0]>0){
			return;	
		}
		
		AppDelegate.sharedAppDelegate().g_GISaved.Info.cLineHelpOnce[0] = 1;
		
		for(lc_i = 0;lc_i<CM.LINE_PLAY_HELP_MSG_MAX;lc_i++){
			if(m_lbLinePlayHelp[lc_i]!=null)m_lbLinePlayHelp[lc_i].setVisible(true);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 0);
	}

/*
 * This is the main menu scene layer. MainMenuInit fills it with the tutorial pages, the version
 * label, the animated title background, both hero characters, achievement popup sprites and two
 * message boxes.
 */
  /*
   * This label shows "Ver. " plus the displayed app version. It starts hidden.
   */
  /*
   * These are the achievement popup sprites: two additive shines, an icon and a text, in that
   * order.
   */
  /*
   * This is the banner position. It is 240 by 160, plus 12 and 10 when fSXForOldies is exactly 0.
   */
  /*
   * These are character ids taken from g_GI.iIDCount when the title background and the two heroes
   * are created.
   */

  /**
   * This method builds the whole menu in one pass. Each group of tutorial images is registered
   * with the UI manager and then put into state 2 by the range loop that follows it. After that
   * come the title animation and both heroes; the DB-driven values, saved info and slot frame; the
   * achievement sprites, strings and sounds; and finally the system box and the general message
   * box, each also put into state 2.
   */
  public void MainMenuInit()
  {
    String strFile1;
    String strFile2;
    String strFile3;
    String strFile4;
    String strFile5;
    String strFile6;
    String strFile7;
    String strFile8;
    String strFile9;
    String strFile10;
    String strFile11;
    String strFile12;
    String strFile13;
    String strFile14;
    String strFile15;
    String strFile16;
    // Language rule used for every localized tutorial image here. Kind 1 loads the plain file
    // name. Any other kind inserts "_" plus GetLangStrForImg(kind) before ".png", for example
    // "tut_unit_txt_01.png" becomes "tut_unit_txt_01_<suffix>.png". The format strings in the
    // kind-1 branch hold no % sign, so String.format returns them unchanged.
    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
    {
      strFile1 = String.format("tut_unit_txt_01.png", new Object[0]);
      strFile2 = String.format("tut_unit_txt_02.png", new Object[0]);
      strFile3 = String.format("tut_unit_txt_03.png", new Object[0]);
      strFile4 = String.format("tut_unit_txt_04.png", new Object[0]);
      strFile5 = String.format("tut_shop_txt_03.png", new Object[0]);
      strFile6 = String.format("tut_shop_txt_04.png", new Object[0]);
      strFile7 = String.format("tut_hero_txt_01.png", new Object[0]);
      strFile8 = String.format("tut_hero_txt_02.png", new Object[0]);
      strFile9 = String.format("tut_hero_txt_03.png", new Object[0]);
      strFile10 = String.format("tut_shop_txt_01.png", new Object[0]);
      strFile11 = String.format("tut_shop_txt_02.png", new Object[0]);
      strFile12 = String.format("tut_shop_txt_03.png", new Object[0]);
      strFile13 = String.format("tut_shop_txt_04.png", new Object[0]);
      strFile14 = String.format("tut_enchant_txt_01.png", new Object[0]);
      strFile15 = String.format("tut_enchant_txt_02.png", new Object[0]);
      strFile16 = String.format("tut_enchant_txt_03.png", new Object[0]);
    }
    else {
      strFile1 = String.format("tut_unit_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_unit_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_unit_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_unit_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_shop_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_shop_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile7 = String.format("tut_hero_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile8 = String.format("tut_hero_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile9 = String.format("tut_hero_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile10 = String.format("tut_shop_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile11 = String.format("tut_shop_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile12 = String.format("tut_shop_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile13 = String.format("tut_shop_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile14 = String.format("tut_enchant_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile15 = String.format("tut_enchant_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile16 = String.format("tut_enchant_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(244, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(245, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(246, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(247, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile4, "", "", this);
    // Ids 251/252 here, and 264/265 below, are given the same two files, tut_shop_txt_03 and
    // tut_shop_txt_04. The same pairing repeats at 378/379 and 391/392 further down.
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(251, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(252, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile6, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(256, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile7, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(257, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile8, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(258, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile9, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(262, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile10, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(263, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile11, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(264, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile12, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(265, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile13, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(269, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile14, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(270, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile15, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(271, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile16, "", "", this);

    int i;
    // Every id from 170 through 272 is put into state 2, a span wider than the 244..271 added just
    // above. An element only gets this state if it is added before the loop that covers its id.
    // The later loops run on from here without gaps: 273..300, 301..322, 323..343, 344..368 and
    // 369..399. Each one comes after its own group is added, so a new tutorial id must go into the
    // matching group, or it will miss the pass.
    for (i = 170; i <= 272; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }

    // In every base/button pair in this method, the base image (type 0) is added first and takes
    // the higher id. The button (type 1) takes the id below it and carries both an up and a down
    // image.
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(274, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(273, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(275, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, "tut_back.png", "", "", this);
    // Ids 275, 328 and 346 are full tutorial backgrounds and are each scaled up 2 times after
    // being added.
    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(275, 2.0F);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(276, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_darkdog.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(277, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut1_move.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(278, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut1_msg_move.png", "", "", this);

    String strFile = null;
    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
      strFile = String.format("tut1_txt_move.png", new Object[0]);
    else {
      strFile = String.format("tut1_txt_move_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(279, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(280, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut2_food.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(281, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut2_food_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(282, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0F, "tut2_unit_icon_darkdog.png", "", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
      strFile = String.format("tut2_txt_food_darkdog.png", new Object[0]);
    else
    {
      strFile = String.format("tut2_txt_food_darkdog_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(283, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(284, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut3_mana_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(285, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0F, "tut3_mace_icon_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(286, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut3_mana.png", "", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
      strFile = String.format("tut3_txt_mana_01_darkdog.png", new Object[0]);
    else
    {
      strFile = String.format("tut3_txt_mana_01_darkdog_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(287, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(288, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut4_msg_top.png", "", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_txt_top_gauge_01.png", new Object[0]);
      strFile2 = String.format("tut_txt_top_gauge_02.png", new Object[0]);
      strFile3 = String.format("tut4_txt_gold.png", new Object[0]);
      strFile4 = String.format("tut4_txt_level_01.png", new Object[0]);
      strFile5 = String.format("tut4_txt_level_02.png", new Object[0]);
      strFile6 = String.format("tut4_txt_pause.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_txt_top_gauge_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_txt_top_gauge_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut4_txt_gold_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut4_txt_level_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut4_txt_level_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut4_txt_pause_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(289, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(290, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(291, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(292, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(293, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(294, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile6, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(295, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, "tut5_aura_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(296, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, "tut5_msg.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(297, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0F, "tut5_unit_01_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(298, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, "tut5_aura_darkdog.png", "", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut5_txt_01_darkdog.png", new Object[0]);
      strFile2 = String.format("tut5_txt_02_darkdog.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut5_txt_01_darkdog_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut5_txt_02_darkdog_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(299, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(300, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, strFile2, "", "", this);

    // This range starts at 273 and takes in the next-button pair (273/274), the backdrop 275 and
    // every step-1..5 image up to 300. The boar group added next starts at 301, so it is not
    // affected by this pass.
    for (i = 273; i <= 300; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(306, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar_back.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(302, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_top_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(301, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_msg_boar.png", new Object[0]);
      strFile2 = String.format("tut_msg_boar_01.png", new Object[0]);
      strFile3 = String.format("tut_boar1_txt.png", new Object[0]);
      strFile4 = String.format("tut_boar2_txt.png", new Object[0]);
      strFile5 = String.format("tut_boar3_txt_01.png", new Object[0]);
      strFile6 = String.format("tut_boar3_txt_02.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_msg_boar_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_msg_boar_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_boar1_txt_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_boar2_txt_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_boar3_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_boar3_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(304, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(307, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(313, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(317, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(321, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(322, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile6, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(311, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar1_icon.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(312, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar1_msg.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(315, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar2_icon.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(316, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar2_msg.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(318, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar3_gauge.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(319, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar3_msg_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(320, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar3_msg_02.png", "", "", this);

    // This pass covers 301..322, including the backdrop 306 and the text images 313, 317, 321 and
    // 322. They are added out of numeric order but all fall inside the range.
    for (i = 301; i <= 322; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(328, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0F, "tut_horse_back.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(328, 2.0F);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(324, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(323, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_msg_horse.png", new Object[0]);
      strFile2 = String.format("tut_msg_horse_01.png", new Object[0]);
      strFile3 = String.format("tut_txt_horse2_01.png", new Object[0]);
      strFile4 = String.format("tut_txt_horse2_02.png", new Object[0]);
      strFile5 = String.format("tut_txt_horse3_01.png", new Object[0]);
      strFile6 = String.format("tut_txt_horse3_02.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_msg_horse_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_msg_horse_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_txt_horse2_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_txt_horse2_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_txt_horse3_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_txt_horse3_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(326, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(330, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(337, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(338, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(342, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(343, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0F, strFile6, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(334, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_horse2_horse.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(335, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_msg_horse2_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(336, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_msg_horse2_02.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(339, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_horse3_gauge.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(340, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_msg_horse3_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(341, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_msg_horse3_02.png", "", "", this);

    // This pass covers 323..343, including the backdrop 328 and the text images 337..343 added
    // earlier in this block.
    for (i = 323; i <= 343; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(346, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_dungeon_back.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(346, 2.0F);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(345, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_top_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(344, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_msg_dungeon.png", new Object[0]);
      strFile2 = String.format("tut_msg_dungeon_01.png", new Object[0]);
      strFile3 = String.format("tut_dungeon1_txt.png", new Object[0]);
      strFile4 = String.format("tut_dungeon2_txt.png", new Object[0]);
      strFile5 = String.format("tut_dungeon2_txt_01.png", new Object[0]);
      strFile6 = String.format("tut_dungeon2_txt_02.png", new Object[0]);
      strFile7 = String.format("tut_dungeon2_txt_03.png", new Object[0]);
      strFile8 = String.format("tut_dungeon2_txt_04.png", new Object[0]);
      strFile9 = String.format("tut_dungeon2_txt_05.png", new Object[0]);
      strFile10 = String.format("tut_dungeon3_txt_01.png", new Object[0]);
      strFile11 = String.format("tut_dungeon3_txt_02.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_msg_dungeon_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_msg_dungeon_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_dungeon1_txt_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_dungeon2_txt_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_dungeon2_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_dungeon2_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile7 = String.format("tut_dungeon2_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile8 = String.format("tut_dungeon2_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile9 = String.format("tut_dungeon2_txt_05_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile10 = String.format("tut_dungeon3_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile11 = String.format("tut_dungeon3_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(347, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(348, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(350, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(358, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(359, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(360, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile6, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(361, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile7, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(362, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile8, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(363, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile9, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(367, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile10, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(368, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile11, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(349, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon1_msg.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(354, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon2_icon_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(355, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon2_icon_02.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(356, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon2_msg_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(357, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon2_msg_02.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(364, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon3_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(365, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon3_msg_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(366, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon3_msg_02.png", "", "", this);

    // This pass covers 344..368. Ids 350, 358..363 and 367/368 are the localized texts, and 349
    // and 354..357 and 364..366 are the fixed images.
    for (i = 344; i <= 368; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    // The five bases (370, 377, 382, 388, 395) sit one id above their buttons (369, 376, 381, 387,
    // 394). Each base/button pair belongs to one of the five hero pages added below.
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(370, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(377, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(382, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(388, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(395, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(369, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(376, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(381, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(387, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(394, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(375, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_unit_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(380, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_shop_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(386, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_hero_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(393, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_survival_shop_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(399, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_enchant_darkdog.png", "", "", this);

    // strFile1..11 were reused for the top-gauge, hero, boar, horse and dungeon images above. So
    // all sixteen names are built again before the second set of panels (371..398) is added. The
    // names and their order match the first set exactly, so both sets show the same images.
    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_unit_txt_01.png", new Object[0]);
      strFile2 = String.format("tut_unit_txt_02.png", new Object[0]);
      strFile3 = String.format("tut_unit_txt_03.png", new Object[0]);
      strFile4 = String.format("tut_unit_txt_04.png", new Object[0]);
      strFile5 = String.format("tut_shop_txt_03.png", new Object[0]);
      strFile6 = String.format("tut_shop_txt_04.png", new Object[0]);
      strFile7 = String.format("tut_hero_txt_01.png", new Object[0]);
      strFile8 = String.format("tut_hero_txt_02.png", new Object[0]);
      strFile9 = String.format("tut_hero_txt_03.png", new Object[0]);
      strFile10 = String.format("tut_shop_txt_01.png", new Object[0]);
      strFile11 = String.format("tut_shop_txt_02.png", new Object[0]);
      strFile12 = String.format("tut_shop_txt_03.png", new Object[0]);
      strFile13 = String.format("tut_shop_txt_04.png", new Object[0]);
      strFile14 = String.format("tut_enchant_txt_01.png", new Object[0]);
      strFile15 = String.format("tut_enchant_txt_02.png", new Object[0]);
      strFile16 = String.format("tut_enchant_txt_03.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_unit_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_unit_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_unit_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_unit_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_shop_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_shop_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile7 = String.format("tut_hero_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile8 = String.format("tut_hero_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile9 = String.format("tut_hero_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile10 = String.format("tut_shop_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile11 = String.format("tut_shop_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile12 = String.format("tut_shop_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile13 = String.format("tut_shop_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile14 = String.format("tut_enchant_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile15 = String.format("tut_enchant_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile16 = String.format("tut_enchant_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(371, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(372, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(373, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(374, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(378, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(379, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile6, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(383, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile7, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(384, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile8, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(385, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile9, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(389, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile10, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(390, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile11, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(391, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile12, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(392, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile13, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(396, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile14, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(397, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile15, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(398, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile16, "", "", this);

    // This pass covers 369..399, which includes the five button pairs, the five hero pictures
    // (375, 380, 386, 393, 399) and the sixteen texts.
    for (i = 369; i <= 399; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }

    String tString = String.format("Ver. %s", new Object[] { AppDelegate.sharedAppDelegate().g_GISavedAndroid.strDispAppVersion });
    this.m_lbVersion = CCLabel.makeLabel(tString, "DroidSans", 10.0F);

    this.m_lbVersion.setAnchorPoint(CGPoint.ccp(0.0F, 1.0F));
    // (int) truncates fScreenH before the subtraction. With fScreenH = 320.5 the label goes at y =
    // 204. With the (0, 1) anchor above, that point is the label's top-left corner, 10 in from the
    // left edge.
    this.m_lbVersion.setPosition(CGPoint.ccp(10.0F, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 116));
    this.m_lbVersion.setColor(ccColor3B.ccc3(255, 255, 255));
    addChild(this.m_lbVersion, 212);
    // The version label is added to the layer but starts hidden.
    this.m_lbVersion.setVisible(false);

    // This is called before GModeBtnApply(false), so the mode buttons are set after the survival
    // check has run.
    AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();

    GModeBtnApply(false);

    // The title frames are put in the shared cache before the three title animations (ids 12..14)
    // are cached and the background character is built from them.
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("title_wood.plist");

    // The numbers given here are the ids that CreateFromMJA and MJAChange refer to below. Changing
    // one means changing its users too.
    AppDelegate.sharedAppDelegate().CacheMJA(12, "title_wood_start.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(13, "title_wood_move.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(14, "title_wood_loop.JA", 33.0F);

    // The post-increment gives this character the current counter value and moves the shared
    // counter on. The galrovio and darkdog created below therefore get distinct ids, which are kept
    // in m_iCharIDBack, m_iCharIDGalrovio and m_iCharIDDarkdog.
    CharInfo lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 12, 14, 240.0F, 160.0F, 102.0F, 1.0F);

    lc_pCIS.Scale(lc_pCIS.GetScale(), false);
    this.m_iCharIDBack = lc_pCIS.m_iID;

    // This switches the background back to animation 12 (title_wood_start) after creation.
    lc_pCIS.MJAChange(12, true, 0);

    // The plist frames have to be in the shared cache before the animations cached under ids
    // 20..31 are used by CreateFromMJA and LoadMJAExt below.
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture.plist");

    AppDelegate.sharedAppDelegate().CacheMJA(20, "galrovio_body_00_wait_a.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(21, "galrovio_body_00_title_a.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(22, "galrovio_head_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(23, "galrovio_head_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(24, "galrovio_body_00_wait_b.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(25, "galrovio_body_00_title_b.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(26, "galrovio_horse_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(27, "galrovio_horse_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(28, "galrovio_body_00_wait_c.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(29, "galrovio_body_00_title_c.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(30, "mace_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(31, "mace_title.JA", 33.0F);

    float lc_fZ = 102.0F;
    lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 20, 21, 240.0F, 160.0F, lc_fZ, 1.0F);
    this.m_iCharIDGalrovio = lc_pCIS.m_iID;

    for (i = 0; i <= 4; i++)
    {
      // lc_iMJAID steps by two from 22. For i = 0..4 that gives 22, 24, 26, 28 and 30, so slot i
      // loads a wait animation cached above. The inner loop then adds the title animation at the
      // next id (23, 25, 27, 29, 31). The range 0..4 must stay in step with the ten ids 22..31
      // cached above. One more step would ask for 32, which nothing here caches.
      int lc_iMJAID = i * 2 + 22;
      lc_pCIS.LoadMJAExt(lc_iMJAID, lc_fZ, i);

      // This inner loop runs exactly once (lc_i = 1) and loads lc_iMJAID + 1. Raising the bound to
      // 3 would also load lc_iMJAID + 2, which is the next slot's wait id, not a title for this
      // slot.
      for (int lc_i = 1; lc_i < 2; lc_i++)
        lc_pCIS.LoadOtherMJAExt(lc_iMJAID + lc_i, i);
    }
    // Only slots that were filled get the flag. The galrovio loads ext slots 0..4 and the darkdog
    // 0..5, so some of these nine fields can stay null and must be checked.
    if (lc_pCIS.m_pMJAObj != null)
      lc_pCIS.m_pMJAObj.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj01 != null)
      lc_pCIS.m_pMJAObj01.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj02 != null)
      lc_pCIS.m_pMJAObj02.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj03 != null)
      lc_pCIS.m_pMJAObj03.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj04 != null)
      lc_pCIS.m_pMJAObj04.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj05 != null)
      lc_pCIS.m_pMJAObj05.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj06 != null)
      lc_pCIS.m_pMJAObj06.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj07 != null)
      lc_pCIS.m_pMJAObj07.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj08 != null) {
      lc_pCIS.m_pMJAObj08.m_bShowAnytime = true;
    }
    ChangeCharAniGalrovio(0);

    // Only the chosen hero stands at x = 242. The other one is moved to x = -300, left of x = 0.
    // The darkdog block below mirrors this test, so the two must stay swapped: kind 0 shows the
    // galrovio, any other kind shows the darkdog.
    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
      lc_pCIS.SetPos(242.0F, 182.0F, lc_pCIS.m_vPos.z);
    else {
      lc_pCIS.SetPos(-300.0F, 182.0F, lc_pCIS.m_vPos.z);
    }
    lc_pCIS.Scale(1.0F, true);

    lc_pCIS.MJAShowForce(this);

    // The darkdog frames are loaded before its animations, ids 40..53, are cached and used, in the
    // same order as for the galrovio.
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_00.plist");

    AppDelegate.sharedAppDelegate().CacheMJA(40, "darkdog_armr_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(41, "darkdog_armr_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(42, "darkdog_head_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(43, "darkdog_head_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(44, "darkdog_body_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(45, "darkdog_body_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(46, "darkdog_leg_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(47, "darkdog_leg_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(48, "darkdog_arml_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(49, "darkdog_arml_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(50, "darkdog_robe_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(51, "darkdog_robe_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(52, "darkdog_sword_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(53, "darkdog_sword_00_title.JA", 33.0F);

    lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 40, 41, 240.0F, 160.0F, lc_fZ, 1.0F);
    this.m_iCharIDDarkdog = lc_pCIS.m_iID;

    for (i = 0; i <= 5; i++)
    {
      // The darkdog uses the same wait/title layout as the galrovio. For i = 0..5 it gives wait ids
      // 42, 44, ... 52 and title ids 43, 45, ... 53, which are the twelve ids cached just above.
      // Ids 40 and 41 are already used by CreateFromMJA as the base pair.
      int lc_iMJAID = i * 2 + 42;
      lc_pCIS.LoadMJAExt(lc_iMJAID, lc_fZ, i);

      for (int lc_i = 1; lc_i < 2; lc_i++)
        lc_pCIS.LoadOtherMJAExt(lc_iMJAID + lc_i, i);
    }
    lc_pCIS.Scale(1.0F, true);
    // The same null-guarded flagging is done for the darkdog's filled slots.
    if (lc_pCIS.m_pMJAObj != null)
      lc_pCIS.m_pMJAObj.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj01 != null)
      lc_pCIS.m_pMJAObj01.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj02 != null)
      lc_pCIS.m_pMJAObj02.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj03 != null)
      lc_pCIS.m_pMJAObj03.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj04 != null)
      lc_pCIS.m_pMJAObj04.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj05 != null)
      lc_pCIS.m_pMJAObj05.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj06 != null)
      lc_pCIS.m_pMJAObj06.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj07 != null)
      lc_pCIS.m_pMJAObj07.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj08 != null) {
      lc_pCIS.m_pMJAObj08.m_bShowAnytime = true;
    }
    ChangeCharAniDarkdog(0);

    // This is the mirror of the galrovio placement. Kind 0 moves the darkdog to x = -300, and any
    // other kind puts it at x = 242.
    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
      lc_pCIS.SetPos(-300.0F, 182.0F, lc_pCIS.m_vPos.z);
    else {
      lc_pCIS.SetPos(242.0F, 182.0F, lc_pCIS.m_vPos.z);
    }
    lc_pCIS.MJAShowForce(this);

    this.m_iBannerX = 240;
    this.m_iBannerY = 160;

    // fSXForOldies is compared exactly against 0.0F. Only in that case is the banner shifted, from
    // (240, 160) to (252, 170).
    if (AppDelegate.sharedAppDelegate().g_GI.fSXForOldies == 0.0F) { this.m_iBannerX += 12;
      this.m_iBannerY += 10;
    }
    // The mace/ring values and prices are read from the DB before DefineReferValue and
    // ApplySavedInfoToUI run.
    AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
    AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();

    AppDelegate.sharedAppDelegate().DefineReferValue();

    ApplySavedInfoToUI();

    SaveSlotFramePlusX(CM.SAVESLOT_PLUS_MAX, true);

    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");

    // All four sprites sit at x = 428 and hang from the top of the screen. With fScreenH = 320,
    // the shines and the icon go at y = 264, and the "new achievements" text goes 27 lower at y =
    // 237.
    this.m_SpData[0] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, 250);
    this.m_SpData[1] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, 250);
    this.m_SpData[2] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, 250);
    this.m_SpData[3] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83, 250);

    // 770 and 1 are the OpenGL constants GL_SRC_ALPHA and GL_ONE. This gives additive blending, so
    // the two shine sprites brighten what is under them rather than covering it.
    this.m_SpData[0].setBlendFunc(new ccBlendFunc(770, 1));
    this.m_SpData[1].setBlendFunc(new ccBlendFunc(770, 1));

    // The loop bound 3 matches the array length of 4. All four start hidden.
    for (i = 0; i <= 3; i++) {
      this.m_SpData[i].setVisible(false);
    }

    LoadMainString();

    AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(3);
    // The handles returned here are kept in fields so the sounds can be played later by handle,
    // not by the numbers passed in.
    this.m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
    this.m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(125);

    // This is the backdrop for the system message box: scaled up 7 times, with opacity 200 out of
    // 255.
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(164, 0, 240.0F, 160.0F, 255.0F, "back_msgbox_sys.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(164, 7.0F);
    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(164, 200.0F);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(165, 0, 240.0F, 160.0F, 255.0F, "msx_box_system.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(166, 1, 240.0F, 160.0F, 255.0F, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(167, 1, 240.0F, 160.0F, 255.0F, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(168, 1, 240.0F, 160.0F, 255.0F, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(169, 1, 240.0F, 160.0F, 255.0F, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

    // Ids 164..169 are added after the first tutorial pass (170..272) and fall outside it. So the
    // system box is given state 2 here, once all six elements exist.
    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 2);
    for (i = 165; i <= 169; i++) { AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    for (i = 0; i < CM.LABEL_FOR_MAINMENU_MSGBOX_MAX; i++)
    {
      // Each label starts with a single space and hidden. Z 255 matches the z of the system box
      // images added above.
      this.m_pLabelForMainMenuMsgBox[i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0F);
      addChild(this.m_pLabelForMainMenuMsgBox[i], 255);

      // The six lines are 20 apart and go downward from fScreenH - 140. With fScreenH = 320, that
      // is y = 180, 160, 140, 120, 100 and 80, all centred at x = 240.
      this.m_pLabelForMainMenuMsgBox[i].setPosition(CGPoint.ccp(240.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (i * 20 + 140)));
      this.m_pLabelForMainMenuMsgBox[i].setVisible(false);
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240.0F, 160.0F, 250.0F, "msg_box_01.png", "", "", this);
    // The general message box (1000) and its yes/no buttons (1002, 1003) are outside every range
    // loop above. So each one is given state 2 by itself, right after it is added.
    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);

    String msgText = " ";
    // msgText stays a single space when GetDBInfo04(7) returns null. If a record is found, the
    // format "%s" turns a null m_pStrDesc01 into the text "null".
    DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(7);

    if (lc_pDIT != null) {
      msgText = String.format("%s", lc_pDIT.m_pStrDesc01);
    }
    this.m_lbMsgboxText[0] = CCLabel.makeLabel(msgText, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0F);
    // Unlike the other labels, this one uses a fixed y of 180 instead of a value taken from
    // fScreenH.
    this.m_lbMsgboxText[0].setPosition(CGPoint.ccp(240.0F, 180.0F));
    this.m_lbMsgboxText[0].setColor(ccColor3B.ccc3(255, 255, 255));
    this.m_lbMsgboxText[0].setVisible(false);
    addChild(this.m_lbMsgboxText[0], 252);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 240.0F, 160.0F, 250.0F, "btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 240.0F, 160.0F, 250.0F, "btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "", this);

    // The yes and no buttons get state 2 only once both have been added.
    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
  }

public void LineCoinProc(float dt){
	if(m_iLineCoinMode==0){
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind==2){
			CheckAndStartSavedCoinProc();
		}else if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind==3){
			// A kind 3 record is dropped without any processing.
			AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI			= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG		= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI			= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN			= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind	= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK			= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN 		= 0;
		}
	}else{
		switch(m_iLineCoinMode){
			case 1:
				MsgBox(12,true);
				AppDelegate.sharedAppDelegate().CoinRemoveFromFile();
				m_iLineCoinMode = 6;
				break;
			case 5:
				AppDelegate.sharedAppDelegate().CoinRemoveRetry();
				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0;
				break;
			case 6:
				if(AppDelegate.sharedAppDelegate().GetCoinMode()==5){
					AppDelegate.sharedAppDelegate().CoinPtrReset();
					m_iLineCoinMode = 8;
				}else if(AppDelegate.sharedAppDelegate().GetCoinMode()==6){
					switch(AppDelegate.sharedAppDelegate().GetCoinErrCode()){
						case 1245201:
						case 1245202:
						case 1245203:
						case 1245204:
						case 1245205:
						case 1245206:
						case 1245207:
						case 1245209:
						case 1245210:
						case 1245211:
						case 1245212:
							m_iLineCoinMode = 9;
							break;
						// Only this error code is handled like success and goes on to grant the
						// item; every other error goes straight to clearing.
						case 1245208:
							AppDelegate.sharedAppDelegate().CoinPtrReset();
							m_iLineCoinMode = 8;
							break;
						default:
							m_iLineCoinMode = 9;
							break;
					}
					
				}else if(AppDelegate.sharedAppDelegate().GetCoinMode()==7){
					m_iLineCoinMode = 9;
				}else{
					// Any other coin mode counts as still waiting; after 2 seconds the removal is
					// retried through mode 5, which resets the tick.
					m_fLineCoinTick += dt;
					if(m_fLineCoinTick>=2){
						m_iLineCoinMode = 5;
					}
				}
				break;
			case 8:
				if(!AddGemItemForLine()){
					m_iLineCoinMode = 9;
				}else{
					m_iLineCoinMode = 9;
				}
				
				break;
			case 9:
				// Every saved line field is zeroed so the same pending record is not replayed on
				// the next start.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI			= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG		= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI			= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN			= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind	= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK			= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN 		= 0;
				m_iLineCoinMode = 0;
				MsgBox(0,false);
				break;
		}
	}
}
public boolean AddGemItemForLine()
{
	long		lc_dwItemID;
	int    		lc_i,lc_iNum,lc_iGradeNum, lc_iUniqeIndex;
	boolean		lc_bNeedThanks = false;
	GAMESAVESLOTINFO lc_pSlot;
	if(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI!=0)
	{
		// Gem
		lc_iNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI);
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 67108864L)!=false)
		{
			switch(lc_iNum)
			{
				case  1:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)	  AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot		= 1;
					else AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark	= 1;
					lc_bNeedThanks = true;
					break;
				case  3:
					lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L,0L,11L);
					if(InvenAddItemWithSaveSlot(-1,lc_dwItemID,AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN)>=0)
					{
						lc_bNeedThanks = true;
					}
					break;
				case  7:
					lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L,0L,11L);
					if(InvenAddItemWithSaveSlot(-1,lc_dwItemID,AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN)>=0)
					{
						lc_bNeedThanks = true;
					}
					break;
				case  8:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)	  AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02	    = 1;
					else AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02	= 1;
					lc_bNeedThanks = true;
					break;
				case  9:
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN>=0&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN<8)
					{
						lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN];
						// Index 0 is never touched; each level from 1 to 24 is added to iNhskpt
						// before being zeroed, so the point total is kept.
						for(lc_i=1;lc_i<25;lc_i++)
						{
							lc_pSlot.iNhskpt				   += lc_pSlot.iSkillLevelCur[lc_i];
							lc_pSlot.iSkillLevelCur[lc_i]	= 0;
						}
						lc_bNeedThanks = true;
					}
					break;
				case 10:
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN>=0&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN<8)
					{
						lc_pSlot  = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN];
						lc_iUniqeIndex = -1;
						lc_dwItemID    = 0;
						// iLEInvK 1 reads the 100-place inventory and 2 reads the 6-place
						// equipment; each index is bounds-checked first, and any other value
						// leaves the index at -1.
						if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK==1&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN>=0&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN<100)
						{
							lc_iUniqeIndex = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN;
							lc_dwItemID    = lc_pSlot.dwInven[lc_iUniqeIndex];
						}
						else if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK==2&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN>=0&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN<6)
						{
							lc_iUniqeIndex = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN;
							lc_dwItemID    = lc_pSlot.dwEquip[lc_iUniqeIndex];
						}
						if(lc_iUniqeIndex>=0)
						{
							// The grade is raised only if the item in that place still equals the
							// recorded dwLEncI; otherwise nothing changes and no thanks is
							// returned.
							if(lc_dwItemID==AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI)
							{
								lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
								// Example: if GetGradeNum returns 5 for 0x0A050B0C, the new ID is
								// 0x0A060B0C; bits 16-23 are replaced outright and the other three
								// bytes are kept.
								lc_iGradeNum = lc_iGradeNum+1;
								// raise the grade held in bits 16-23, keep the other bytes
								lc_dwItemID  = (0xff000000L&lc_dwItemID)|((long)(lc_iGradeNum)<<16)|(0xff00L&lc_dwItemID)|(0xffL&lc_dwItemID);
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK==1)
								{
									lc_pSlot.dwInven[lc_iUniqeIndex] = lc_dwItemID;
									lc_bNeedThanks = true;
								}
								else if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK==2)
								{
									lc_pSlot.dwEquip[lc_iUniqeIndex] = lc_dwItemID;
									lc_bNeedThanks = true;
								}
							}
						}
					}
					break;
			}
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 1073741824L)!=false||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 536870912L)!=false||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 2147483648L)!=false ||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 2415919104L)!=false||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 2684354560L)!=false ||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 2952790016L)!=false)
		{
			// Equip
			lc_dwItemID = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI;
			if(InvenAddItemWithSaveSlot(-1,lc_dwItemID,AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN)>=0)
			{
				lc_bNeedThanks = true;
			}
		}
	}
	return lc_bNeedThanks;
}
// Returns the inventory index the item was put in, or -1 on failure
public int InvenAddItemWithSaveSlot(int p_iIndex, long p_dwItemID, int p_iSaveSlot)
{
	int 	lc_i,lc_iIndex;
	GAMESAVESLOTINFO lc_pSlot;
	int 	iResult = -1;
	lc_iIndex = p_iIndex;
	// An out-of-range save slot returns -1 and changes nothing.
	if(p_iSaveSlot>=0&&p_iSaveSlot<8)
	{
		lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[p_iSaveSlot];
		// A negative index means the first empty (zero) inventory place; if all 100 are full, -1
		// is returned.
		if(lc_iIndex<0)
		{
			for(lc_i=0;lc_i<100;lc_i++)
			{
				if(lc_pSlot.dwInven[lc_i]==0)
				{
					lc_iIndex = lc_i;
					break;
				}
			}
		}
		// An explicit index overwrites whatever item is already there.
		if(lc_iIndex>=0&&lc_iIndex<100)
		{
			lc_pSlot.dwInven[lc_iIndex] = p_dwItemID;
			iResult = lc_iIndex;
		}
	}
	return iResult;
}
public void CheckAndStartSavedCoinProc()
{
	// If the conditions fail, the record stays in place and is checked again on every call while
	// the mode is 0.
	if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind!=0)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode ==0&&AppDelegate.sharedAppDelegate().GetBIMode()==0)
		{
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind==2&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG>0)
			{
				m_iLineCoinMode = 1;
			}
		}
	}
}
public void BannerModeProc(float dt){
switch(AppDelegate.sharedAppDelegate().g_GI.iBannerMode)
{
	case  0:
		// Mode 1 is overwritten at once, so the first call jumps straight to the download in mode
		// 3.
		AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 1;
		AppDelegate.sharedAppDelegate().g_GI.bDownloading = true;
		AppDelegate.sharedAppDelegate().g_GI.iBannerMode  = 3;
		break;
	case  1:
		if(AppDelegate.sharedAppDelegate().g_GI.bDownloading==false)
		{
			m_fBannerTick  = 0;
			m_fBannerTickAccum=0;
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 2;
		}
		break;
	case  2:
		m_fBannerTick += dt;
		if(m_fBannerTick>0.5f)
		{
			m_fBannerTick  = 0;
			m_fBannerTickAccum=0;
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 3;
		}
		break;
	case 3:
	{
		// The download runs inside this call and blocks this frame until it returns.
		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml("https://banner.example/files/banner_list.txt");
		if(recvData == null){
			// -1 has no case here, so the banner stops for good.
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		if(recvData.length() == 0){
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		// Example: "1,0,link,url" gives four fields; any extra fields are ignored.
		String arrays[] = recvData.split(",");
		// flag, image kind, link and image URL are expected
		if(arrays.length < 4){
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		// A non-numeric field makes Integer.parseInt throw NumberFormatException, which stops
		// the banner.
		try {
		if(Integer.parseInt(arrays[0]) == 0){
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		AppDelegate.sharedAppDelegate().g_GI.iBannerImage  = Integer.parseInt(arrays[1]);
		} catch (NumberFormatException e) {
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		AppDelegate.sharedAppDelegate().g_GI.szBannerLink   = arrays[2];
		AppDelegate.sharedAppDelegate().g_GI.szBannerImgURL = arrays[3];
		AppDelegate.sharedAppDelegate().g_GI.iBannerMode=5;
	}
		break;
	case  4:
		m_fBannerTick += dt;
		m_fBannerTickAccum += dt;
		// Retries every 0.5 seconds and gives up after 5 seconds in total, about ten attempts.
		if(m_fBannerTickAccum>5)
		{
			m_fBannerTick  = 0;
			m_fBannerTickAccum=0;
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
		}
		else
		{
			if(m_fBannerTick>0.5f)
			{
				m_fBannerTick  = 0;
				AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 3;
			}
		}
		break;
	case  5:
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mini_banner.plist");
			if(AppDelegate.sharedAppDelegate().g_GI.iBannerImage==0)
			{
				AppDelegate.sharedAppDelegate().CacheMJA(60,"mini_banner.JA",33);
			}
			else
			{
				AppDelegate.sharedAppDelegate().CacheMJA(60,"mini_banner_launch.JA",33);
			}
			CharInfo lc_pCIS;
			float 	  lc_fScale = 1.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.fSXForOldies==0)
			{
				lc_fScale = 0.8f;
			}
			// create the banner off screen
			lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,60,60,m_iBannerX,m_iBannerY,199,lc_fScale);
			m_iCharIDBannerSave = lc_pCIS.m_iID;
			lc_pCIS.MJAChange(60,true,0);
			// The banner is parked at x = -2000 so it stays hidden until it is moved onto the
			// screen.
			lc_pCIS.SetPos(-2000,m_iBannerY,lc_pCIS.m_vPos.z);
			m_iCharIDBanner = m_iCharIDBannerSave;
			// Below mode 5, the banner stays off screen.
			if(m_iModeGalrovio>=5)
			{
				lc_pCIS = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBanner,false);
				if(lc_pCIS!=null)
				{
					lc_pCIS.SetPos(m_iBannerX,m_iBannerY,lc_pCIS.m_vPos.z);
					lc_pCIS.m_fMJAOpacity = 1.0f;
				}
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 80.0f+AppDelegate.sharedAppDelegate().g_GI.fSXForOldies, 250.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(20, 190.0f, 160.0f);
			// Mode 6 has no case, so this setup runs only once.
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode=6;
			break;
}	
}
}
