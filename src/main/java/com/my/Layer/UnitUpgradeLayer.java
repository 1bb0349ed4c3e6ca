package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;
import com.my.DB.DBInfoT;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class UnitUpgradeLayer extends MLayerBase
{
	/**
	 * Slot layout: 0-17 hold two level digits per unit (unit n uses 2(n-1) and 2(n-1)+1), 18-26
	 * the unit buttons, 27-35 their disabled overlays, 36 the selection frame, 37 the max-level
	 * icon, 38-46 the preview character per unit, 47 an extra effect sprite for non-zero hero
	 * kinds, 50-55 the status gauges and 56-59 the achievement popup. deallocForce removes every
	 * non-null slot.
	 */
	protected CCSprite[]	m_SpData = new CCSprite[60];
	protected CCLabelAtlas m_pLabelGold;
	protected CCLabelAtlas m_pLabelNeedGold;
	CCLabelAtlas m_pLabelPlusHP, m_pLabelPlusAtk;
	CCLabelAtlas m_pLabelCurHP, m_pLabelCurAtk, m_pLabelCurSpd, m_pLabelCurDly;
	/**
	 * One label per message-box line; MsgBox fills at most the first six from a text row's
	 * descriptions and hides the rest.
	 */
	protected CCLabel[] m_pLabelForMsgBox = new CCLabel[CM.LABEL_FOR_MSGBOX_MAX];
	/**
	 * Two identical copies of the unit description, the second placed one full text height lower,
	 * so the upward scroll in UnitDescScrollProc can wrap without a visible gap.
	 */
	protected CCLabel[] m_pLabelForUnitDesc = new CCLabel[CM.LABEL_FOR_UNIT_DESC];
	protected CCLabel[] m_pLabelForUnitDesc2 = new CCLabel[CM.LABEL_FOR_UNIT_DESC];
	CCLabel[]	m_lbTutorialULine = new CCLabel[CM.LABEL_UNIT_UPGRADE_TUTORIAL_U_LINE_MAX];
	/**
	 * 1-based index of the unit shown on the right side, 1 to 9; it stays 0 until the first
	 * SelectUnit, and methods that read it guard the 1-9 range.
	 */
	protected int		m_iSelectedUnit;
	/**
	 * Last gold value written to the label; starting at -1 makes the first frame differ from any
	 * non-negative gold so the label is filled once.
	 */
	protected int		m_iLastGold;
	protected boolean	m_bShowMsgBox;
	/**
	 * Kind passed to MsgBox: 1, 2, 3 and 4 choose text rows 6, 7, 8 and 13.
	 */
	protected int		m_iMsgBoxKind;
	/**
	 * Seconds into the 5-second rotation cycle of the achievement shine sprites.
	 */
	protected float		m_fTimeForAchieveDisp;
	/**
	 * Character-manager IDs of the level-up effect character and the hero character; -1 means
	 * none, and UnitUpgradeProc only advances IDs that are 0 or more.
	 */
	protected int		m_iLevelupCharID;
	protected int		m_iDarkCharID;
	protected float		m_fTutorialNextTick;
	/**
	 * Number of non-null description lines in the first block (descriptions 1-7) and second block
	 * (8-11), used to space and scroll the text.
	 */
	int		m_iUnitDescLine1, m_iUnitDescLine2;
	float	m_fTimeForUnitDesc;
	boolean m_bForceShowMsg;
	int		m_iForceShowMsgNum;
	/**
	 * Level-up pop effect state for the HP and attack labels: 0 idle, 1 requested by a purchase, 2
	 * running for 0.3 s in UnitEffectProc.
	 */
	int		m_iShopEffMode_CurHP;
	float	m_fShopEffTime_CurHP;
	/**
	 * When false, the matching label keeps scale 1 during the pop effect; a purchase sets both to
	 * true.
	 */
	boolean	m_bNeedShowUpEffHp, m_bNeedShowUpEffAtk;
	protected int m_iLastNeedGold;
	/**
	 * Loading phases: the shop flag is set by LoadShopString, the skill flag by LoadSkillString;
	 * while either is true UnitUpgradeProc only polls the parser.
	 */
	boolean	m_bNeedLoadStringShop, m_bNeedLoadStringSkill;

	/**
	 * Builds the whole screen in one pass, and the order matters: frames must be in the cache
	 * before sprites are cut from them, all labels must exist before SetNumNeedGold and
	 * SetStatValue run at the end, and slots 18-35 must exist before UnitEnableCheck. The
	 * selection itself and the unit description wait for the parsed strings, so they happen later
	 * in CheckAfterInit.
	 */
	protected UnitUpgradeLayer(){
		int lc_i;

		for(lc_i=0;lc_i<60;lc_i++)
			m_SpData[lc_i] = null;

		isTouchEnabled_ = true;
		m_iSelectedUnit = 0;
		m_iLastGold = -1;
		m_bShowMsgBox = false;
		m_fTimeForAchieveDisp = 0.0f;
		m_iLevelupCharID = -1;
		m_iDarkCharID = -1;
		m_fTutorialNextTick = 0.0f;
		m_iUnitDescLine1 = 0;
		m_iUnitDescLine2 = 0;
		m_fTimeForUnitDesc = 0.0f;
		m_iShopEffMode_CurHP = 0;
		m_fShopEffTime_CurHP = 0.0f;
		m_bNeedShowUpEffHp = true;
		m_bNeedShowUpEffAtk = true;

		// Clearing the pending achievement kind to -1 keeps AchieveDispProc from showing a stale
		// achievement when the layer opens.
		AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		AppDelegate.sharedAppDelegate().g_GI.iShopMode = 1;//unitlayer = 1

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist", 0, 2);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist", 0, 1);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_04.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_03.plist", 0, 1);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_unit_info.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_posting.plist");

		for(lc_i=0;lc_i<60;lc_i++)
			m_SpData[lc_i] = null;

		String lc_pnsStringImgUpgradeEquip2 = "upgrade_equip_02.png";
		String lc_pnsStringImgBtnUnit;

		// Hero kind 0 uses the unit button sheet; every other kind uses the totem sheet plus d_01,
		// and the same split repeats for names, buttons and preview characters below.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_unit.plist");
			lc_pnsStringImgBtnUnit = "btn_unit.png";
		}else{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_totem.plist");
			lc_pnsStringImgBtnUnit = "btn_totem.png";
		}

		// UI IDs used throughout: 0 background, 2 shop, 3 upgrade, 5-13 unit names (5 + unit - 1),
		// 14-22 lock icons (14 + unit - 1), 23-30 extra images for non-zero hero kinds, 31 main
		// menu, 32-39 tutorial, 40-45 message box and 46 posting. Across the file, state 0 shows
		// an element, 1 marks it pressed and 2 hides or disables it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1, "unit_upgrade_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 1, 240, 160, -1, "btn_shop01_up.png", "btn_shop01_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 1, 240, 160, -1, "btn_upgrade_up.png", "btn_upgrade_down.png", "btn_upgrade_disable.png", this);
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, -1, "unit_name_00.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 240, 160, -1, "unit_name_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, -1, "unit_name_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 240, 160, -1, "unit_name_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 160, -1, "unit_name_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, -1, "unit_name_05.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240, 160, -1, "unit_name_06.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240, 160, -1, "unit_name_07.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240, 160, -1, "unit_name_08.png", "", "", this);
		}else{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, -1, "unit_name_darkdog_00.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 240, 160, -1, "unit_name_darkdog_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, -1, "unit_name_darkdog_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 240, 160, -1, "unit_name_darkdog_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 160, -1, "unit_name_darkdog_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, -1, "unit_name_darkdog_05.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240, 160, -1, "unit_name_darkdog_06.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240, 160, -1, "unit_name_darkdog_07.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240, 160, -1, "unit_name_darkdog_08.png", "", "", this);
		}

		// Lock icons form a 3x3 grid with columns 56 apart and rows at 160, 233 and 306, the same
		// spacing as the unit buttons.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 240, 160, 9, "icon_locked.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240+56, 160, 9, "icon_locked.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240+56+56, 160, 9, "icon_locked.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 233, 9, "icon_locked.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240+56, 233, 9, "icon_locked.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 240+56+56, 233, 9, "icon_locked.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 306, 9, "icon_locked.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240+56, 306, 9, "icon_locked.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240+56+56, 306, 9, "icon_locked.png", "", "", this);

		// For hero kind 0 the lock icons for units 5 and 6 (IDs 18 and 19) trade places, matching
		// the swapped buttons, the swapped grid hit-test and the swapped level digits.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(18, 240+56+56, 233);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(19, 240+56, 233);
		}else{
			// Graph images start hidden; SelectUnit shows the ones that belong to units 2, 4 and
			// 9.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 240, 160, 9, "graph_darkdog_2.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 240, 160, 9, "graph_darkdog_3.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0, 240, 160, 9, "graph_darkdog_1.png", "", "", this);
			for(lc_i=23;lc_i<=30;lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}

		///////////////////////////////////////////////////////////
		//back
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 240, 160, -1, "btn_main_up.png", "btn_main_down.png", "", this);


		///////////////////////////////////////////////////////////////////////////////
		//튜토리얼
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] == 0){
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 1;
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			String lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
			lc_pStrPL = String.format("tutorial_equip_upgrade_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(39, 0, 240, 160, 27, "tut_unit.png", "", "", this); 
			}else{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(39, 0, 240, 160, 27, "tut_unit_darkdog.png", "", "", this); 
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(33, 0, 240, 160, 28, "tut_btn_next_base.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(32, 1, 240, 160, 28, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
			String lc_pStrF1, lc_pStrF2, lc_pStrF3, lc_pStrF4;
			// Language kind 1 uses the unsuffixed text images; every other language appends the
			// suffix from GetLangStrForImg.
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1){
				lc_pStrF1 = String.format("tut_unit_txt_01.png");
				lc_pStrF2 = String.format("tut_unit_txt_02.png");
				lc_pStrF3 = String.format("tut_unit_txt_03.png");
				lc_pStrF4 = String.format("tut_unit_txt_04.png");
			}else{
				lc_pStrF1 = String.format("tut_unit_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				lc_pStrF2 = String.format("tut_unit_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				lc_pStrF3 = String.format("tut_unit_txt_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				lc_pStrF4 = String.format("tut_unit_txt_04_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(34, 0, 240, 160, 28, lc_pStrF1, "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(35, 0, 240, 160, 28, lc_pStrF2, "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(36, 0, 240, 160, 28, lc_pStrF3, "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(37, 0, 240, 160, 28, lc_pStrF4, "", "", this);
		}


		///////////////////////////////////////////////////////////////////////////////
		//메시지 박스
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(40, 0, 240, 160, 29, "back_msgbox_sys.png", "", "", this);
		// The backdrop is scaled up sevenfold and given opacity 200 so it spreads across the area
		// behind the message box.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(40, 7.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(40, 200.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(41, 0, 240, 160, 30, "msx_box_system.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(42, 1, 240, 160, 30, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(43, 1, 240, 160, 30, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(44, 1, 240, 160, 30, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(45, 1, 240, 160, 30, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

		// Every message-box part starts hidden; MsgBox shows the ones it needs.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
		for(lc_i=41;lc_i<=45;lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);


		///////////////////////////////////////////////////////////////////////////////
		CCLabel lc_pLabel;
		// The placeholder text is replaced in MsgBox; language kind 3 gets a 12-point font and all
		// others 14. Lines sit 20 pixels apart from 140 down, turned into bottom-up coordinates by
		// subtracting from fScreenH.
		for(lc_i=0;lc_i<CM.LABEL_FOR_MSGBOX_MAX;lc_i++){
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3){
				lc_pLabel = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12);
			}else{
				lc_pLabel = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14);
			}
			m_pLabelForMsgBox[lc_i] = lc_pLabel;
			addChild(m_pLabelForMsgBox[lc_i], 30);
			m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(140+lc_i*20)));
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}


		///////////////////////////////////////////////////////////////////////////////
		//유닛 설명창
		for(lc_i=0;lc_i<CM.LABEL_FOR_UNIT_DESC;lc_i++){
			// Description lines start at x 193, 224 down from the top, 14 pixels apart and
			// anchored at their top-left corner; the first seven lines use one colour and later
			// lines another, matching the two blocks UnitDescChange fills.
			lc_pLabel = CCLabel.makeLabel("a", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13);
			m_pLabelForUnitDesc[lc_i] = lc_pLabel;
			addChild(m_pLabelForUnitDesc[lc_i], -2);
			m_pLabelForUnitDesc[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(224+lc_i*14)));
			m_pLabelForUnitDesc[lc_i].setAnchorPoint(CGPoint.ccp(0, 1));
			if(lc_i < 7)
				m_pLabelForUnitDesc[lc_i].setColor(ccColor3B.ccc3(173, 150, 107));
			else
				m_pLabelForUnitDesc[lc_i].setColor(ccColor3B.ccc3(0, 150, 222));

			lc_pLabel = CCLabel.makeLabel("a", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13);
			m_pLabelForUnitDesc2[lc_i] = lc_pLabel;
			addChild(m_pLabelForUnitDesc2[lc_i], -2);
			m_pLabelForUnitDesc2[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(224+lc_i*14)));
			m_pLabelForUnitDesc2[lc_i].setAnchorPoint(CGPoint.ccp(0, 1));
			if(lc_i < 7)
				m_pLabelForUnitDesc2[lc_i].setColor(ccColor3B.ccc3(173, 150, 107));
			else
				m_pLabelForUnitDesc2[lc_i].setColor(ccColor3B.ccc3(0, 150, 222));
		}


		///////////////////////////////////////////////////////////////////////////////
		for(lc_i=0;lc_i<18;lc_i++)
			m_SpData[0+lc_i] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "skill_level_num_0.png", 240, 160, -1);//0-17
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			// Buttons sit in columns at x 8, 64 and 120 and rows at 271, 198 and 125; each
			// disabled overlay in slots 27-35 shares its button's position so it can cover it.
			m_SpData[18] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_00_up.png", 8, 271, -1);
			m_SpData[19] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_01_up.png", 64, 271, -1);
			m_SpData[20] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_02_up.png", 120, 271, -1);
			m_SpData[21] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_03_up.png", 8, 198, -1);
			m_SpData[22] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_04_up.png", 64, 198, -1);
			m_SpData[23] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_05_up.png", 120, 198, -1);
			m_SpData[24] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_06_up.png", 8, 125, -1);
			m_SpData[25] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_07_up.png", 64, 125, -1);
			m_SpData[26] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_08_up.png", 120, 125, -1);

			m_SpData[27] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_00_disable.png", 8, 271, -1);
			m_SpData[28] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_01_disable.png", 64, 271, -1);
			m_SpData[29] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_02_disable.png", 120, 271, -1);
			m_SpData[30] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_03_disable.png", 8, 198, -1);
			m_SpData[31] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_04_disable.png", 64, 198, -1);
			m_SpData[32] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_05_disable.png", 120, 198, -1);
			m_SpData[33] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_06_disable.png", 8, 125, -1);
			m_SpData[34] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_07_disable.png", 64, 125, -1);
			m_SpData[35] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_08_disable.png", 120, 125, -1);
		}else{
			m_SpData[18] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_00_up.png", 8, 271, -1);
			m_SpData[19] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_01_up.png", 64, 271, -1);
			m_SpData[20] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_02_up.png", 120, 271, -1);
			m_SpData[21] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_03_up.png", 8, 198, -1);
			m_SpData[22] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_04_up.png", 64, 198, -1);
			m_SpData[23] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_05_up.png", 120, 198, -1);
			m_SpData[24] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_06_up.png", 8, 125, -1);
			m_SpData[25] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_07_up.png", 64, 125, -1);
			m_SpData[26] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_08_up.png", 120, 125, -1);

			m_SpData[27] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_00_disable.png", 8, 271, -1);
			m_SpData[28] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_01_disable.png", 64, 271, -1);
			m_SpData[29] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_02_disable.png", 120, 271, -1);
			m_SpData[30] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_03_disable.png", 8, 198, -1);
			m_SpData[31] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_04_disable.png", 64, 198, -1);
			m_SpData[32] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_05_disable.png", 120, 198, -1);
			m_SpData[33] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_06_disable.png", 8, 125, -1);
			m_SpData[34] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_07_disable.png", 64, 125, -1);
			m_SpData[35] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_08_disable.png", 120, 125, -1);
		}
		// The selection frame is moved by SelectUnit; the max-level icon is shown by
		// UpgradeEnableCheck.
		m_SpData[36] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "unit_selected.png", 4, 275, 20);
		m_SpData[37] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "icon_level_max.png", 208, 170, 19);

		//status bar
		m_SpData[50] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "unit_status_gauge_preview.png", 343, 254, 9);//progress
		m_SpData[51] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "unit_status_gauge_preview.png", 343, 224, 9);//progress
		m_SpData[52] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "unit_status_gauge_now.png", 343, 254, 9);//progress
		m_SpData[53] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "unit_status_gauge_now.png", 343, 224, 9);//progress
		m_SpData[54] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "unit_status_gauge_now.png", 343, 194, 9);//progress
		m_SpData[55] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "unit_status_gauge_now.png", 343, 165, 9);//progress
		for(lc_i=50;lc_i<=55;lc_i++)
			m_SpData[lc_i].setAnchorPoint(CGPoint.ccp(0, 0.5f));

		//4번과 5번 유닛 버튼 위치를 서로 바꿈
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			m_SpData[22].setPosition(CGPoint.ccp(120, 197));
			m_SpData[23].setPosition(CGPoint.ccp(64, 197));
			m_SpData[31].setPosition(CGPoint.ccp(120, 197));
			m_SpData[32].setPosition(CGPoint.ccp(64, 197));
		}


		///////////////////////////////////////////////////////////////////////////////
		m_SpData[37].setVisible(false);

		// Each CCLabelAtlas maps its glyph strip starting at '.', so digits and the '.' character
		// are the only characters the labels use.
		m_pLabelGold = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
		this.addChild(m_pLabelGold, 19);
		m_pLabelGold.SetCustomSize(14, 16);
		m_pLabelGold.setPosition(CGPoint.ccp(103, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(296)));
		m_pLabelGold.setAnchorPoint(CGPoint.ccp(0.5f, 0));

		m_pLabelNeedGold = CCLabelAtlas.label("0", "num_yell_14x16.png", 28, 32, '.');
		this.addChild(m_pLabelNeedGold, 19);
		m_pLabelNeedGold.SetCustomSize(14, 16);
		m_pLabelNeedGold.setPosition(CGPoint.ccp(414, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(185)));
		m_pLabelNeedGold.setAnchorPoint(CGPoint.ccp(0.5f, 0));

		// The gain labels are right-anchored at x 460, so longer numbers grow to the left.
		m_pLabelPlusHP = CCLabelAtlas.label("0", "num_yell_28x32.png", 28, 32, '.');
		this.addChild(m_pLabelPlusHP, 19);
		m_pLabelPlusHP.SetCustomSize(8, 10);
		m_pLabelPlusHP.setPosition(CGPoint.ccp(460, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(59)));
		m_pLabelPlusHP.setAnchorPoint(CGPoint.ccp(1, 0));

		m_pLabelPlusAtk = CCLabelAtlas.label("0", "num_yell_28x32.png", 28, 32, '.');
		this.addChild(m_pLabelPlusAtk, 19);
		m_pLabelPlusAtk.SetCustomSize(8, 10);
		m_pLabelPlusAtk.setPosition(CGPoint.ccp(460, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(89)));
		m_pLabelPlusAtk.setAnchorPoint(CGPoint.ccp(1, 0));

		// Current-value labels start at 99999 until SetStatValue writes real values.
		String lc_pStrT = String.format("%d", 99999);

		m_pLabelCurHP = CCLabelAtlas.label("0", "num_wht_28x32.png", 28, 32, '.');
		this.addChild(m_pLabelCurHP, 19);
		m_pLabelCurHP.SetCustomSize(8, 10);
		m_pLabelCurHP.setPosition(CGPoint.ccp(385, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(59)));
		m_pLabelCurHP.setAnchorPoint(CGPoint.ccp(0, 0));
		m_pLabelCurHP.setString(lc_pStrT);

		m_pLabelCurAtk = CCLabelAtlas.label("0", "num_wht_28x32.png", 28, 32, '.');
		this.addChild(m_pLabelCurAtk, 19);
		m_pLabelCurAtk.SetCustomSize(8, 10);
		m_pLabelCurAtk.setPosition(CGPoint.ccp(385, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(89)));
		m_pLabelCurAtk.setAnchorPoint(CGPoint.ccp(0, 0));
		m_pLabelCurAtk.setString(lc_pStrT);

		m_pLabelCurSpd = CCLabelAtlas.label("0", "num_wht_28x32.png", 28, 32, '.');
		this.addChild(m_pLabelCurSpd, 19);
		m_pLabelCurSpd.SetCustomSize(8, 10);
		m_pLabelCurSpd.setPosition(CGPoint.ccp(385, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(119)));
		m_pLabelCurSpd.setAnchorPoint(CGPoint.ccp(0, 0));
		m_pLabelCurSpd.setString(lc_pStrT);

		m_pLabelCurDly = CCLabelAtlas.label("0", "num_wht_28x32.png", 28, 32, '.');
		this.addChild(m_pLabelCurDly, 19);
		m_pLabelCurDly.SetCustomSize(8, 10);
		m_pLabelCurDly.setPosition(CGPoint.ccp(385, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(149)));
		m_pLabelCurDly.setAnchorPoint(CGPoint.ccp(0, 0));
		m_pLabelCurDly.setString(lc_pStrT);

		// Initial fill before any unit is selected: cost 0, unit 1's stats, lock states and the
		// level digits of all nine units.
		SetNumNeedGold(0);
		SetStatValue(1);
		UnitEnableCheck();
		for(lc_i=1;lc_i<=9;lc_i++)
			SetNumSkillLevel(lc_i, AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i));

		//////////////////////////////////////////////////////////////////////////////////////////
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
		// The achievement popup sits at x 428 and gets z values derived from the screen height,
		// above the other children of this layer.
		m_SpData[56] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 240+188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(56), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+(11));
		m_SpData[57] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 240+188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(56), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+(11));//상단 원 바깥쪽
		m_SpData[58] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 240+188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(56), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+(12));//업적아이콘
		m_SpData[59] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 240+188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(83), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+(13));

		// Both shine sprites get the same blend setting; AchieveDispProc later turns them in
		// opposite directions.
		m_SpData[56].setBlendFunc(new ccBlendFunc(770, 1));
		m_SpData[57].setBlendFunc(new ccBlendFunc(770, 1));

		for(lc_i=56;lc_i<=59;lc_i++)
			m_SpData[lc_i].setVisible(false);

		// Hero kind 0 gets one looping preview sprite per unit in slots 38-46, parked at x -500
		// off screen; SelectUnit moves only the chosen one into view. If GetAniInfo returns null
		// the sprite stays on its first frame.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			AppDelegate.sharedAppDelegate().PrecacheForAlly(false);
			for(lc_i=0;lc_i<9;lc_i++){
				String lc_pStrFN;

				lc_pStrFN = String.format("u%02d_walk_0001.png", lc_i+1);
				m_SpData[38+lc_i] = CCSprite.sprite(lc_pStrFN, true);
				m_SpData[38+lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
				m_SpData[38+lc_i].setPosition(CGPoint.ccp(-500, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(120)));
				addChild(m_SpData[38+lc_i], 10);

				int lc_iAniNum = -1;
				switch(lc_i){
				case 0:	lc_iAniNum = 182; break;
				case 1:	lc_iAniNum = 186; break;
				case 2:	lc_iAniNum = 191; break;
				case 3:	lc_iAniNum = 196; break;
				case 4:	lc_iAniNum = 200; break;
				case 5:	lc_iAniNum = 204; break;
				case 6:	lc_iAniNum = 209; break;
				case 7:	lc_iAniNum = 213; break;
				case 8:	lc_iAniNum = 217; break;
				}
				if(lc_iAniNum >= 0){
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if(pAI != null)
						m_SpData[38+lc_i].runAction(CCRepeatForever.action(CCAnimate.action(0.5f, pAI.m_pAnimation, false)));
				}
			}
		}else{
			// For other hero kinds, units 2 and 9 (indices 1 and 8) have no switch case, so their
			// slots 39 and 46 stay null; those units are shown by the hero character created
			// below, and SelectUnit checks the slots for null.
			AppDelegate.sharedAppDelegate().PrecacheForAlly02(false);

			String lc_pStrFN;
			//소울
			lc_pStrFN = String.format("darkdog_shout_eff_0001.png");
			m_SpData[47] = CCSprite.sprite(lc_pStrFN, true);
			if(m_SpData[47] != null){
				m_SpData[47].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
				m_SpData[47].setPosition(CGPoint.ccp(-500, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(120)));
				addChild(m_SpData[47], 10);
			}

			for(lc_i=0;lc_i<9;lc_i++){
				int lc_iAniNum = -1;
				lc_pStrFN = String.format(" ");
				switch(lc_i){
				case 0:	lc_iAniNum = 219; lc_pStrFN = String.format("t01_wait_0001.png"); break;
				case 2:	lc_iAniNum = 227; lc_pStrFN = String.format("t03_walk_0001.png"); break;
				case 3:	lc_iAniNum = 233; lc_pStrFN = String.format("t04_wait_0001.png"); break;
				case 4:	lc_iAniNum = 529; lc_pStrFN = String.format("t05_att_0001.png"); break;
				case 5:	lc_iAniNum = 238; lc_pStrFN = String.format("t06_wait_0001.png"); break;
				case 6:	lc_iAniNum = 240; lc_pStrFN = String.format("t07_wait_0001.png"); break;
				case 7:	lc_iAniNum = 244; lc_pStrFN = String.format("t08_wait_0001.png"); break;
				}

				if(lc_iAniNum >= 0){
					m_SpData[38+lc_i] = CCSprite.sprite(lc_pStrFN, true);
					m_SpData[38+lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
					m_SpData[38+lc_i].setPosition(CGPoint.ccp(-500, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(120)));
					addChild(m_SpData[38+lc_i], 10);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if(pAI != null)
						m_SpData[38+lc_i].runAction(CCRepeatForever.action(CCAnimate.action(0.5f, pAI.m_pAnimation, false)));
				}
			}

			int lc_iX, lc_iY; 

			// The hero character starts at unit 2's table position shifted 1000 to the left, out
			// of view. The post-increment on iIDCount gives it a fresh ID, kept in m_iDarkCharID
			// for UnitUpgradeProc and SelectUnit.
			lc_iX = AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[1][0] - 1000;
			lc_iY = AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[1][1];
			CharInfo lc_pCIS = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x01010003, lc_iX, lc_iY, 10, 1, 1, -1, this);
			m_iDarkCharID = lc_pCIS.m_iID;
			// Every MJA part that exists gets m_bShowAnytime and m_bPassProcess set, the same pair
			// CreateLevelupChar sets on its character, which UnitUpgradeProc then advances through
			// MJAProcForce.
			if(lc_pCIS.m_pMJAObj != null) lc_pCIS.m_pMJAObj.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj01 != null) lc_pCIS.m_pMJAObj01.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj02 != null) lc_pCIS.m_pMJAObj02.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj03 != null) lc_pCIS.m_pMJAObj03.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj04 != null) lc_pCIS.m_pMJAObj04.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj05 != null) lc_pCIS.m_pMJAObj05.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj06 != null) lc_pCIS.m_pMJAObj06.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj07 != null) lc_pCIS.m_pMJAObj07.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj08 != null) lc_pCIS.m_pMJAObj08.m_bShowAnytime = true;
			if(lc_pCIS.m_pMJAObj != null) lc_pCIS.m_pMJAObj.m_bPassProcess = true;
			if(lc_pCIS.m_pMJAObj01 != null) lc_pCIS.m_pMJAObj01.m_bPassProcess = true;
			if(lc_pCIS.m_pMJAObj02 != null) lc_pCIS.m_pMJAObj02.m_bPassProcess = true;
			if(lc_pCIS.m_pMJAObj03 != null) lc_pCIS.m_pMJAObj03.m_bPassProcess = true;
			if(lc_pCIS.m_pMJAObj04 != null) lc_pCIS.m_pMJAObj04.m_bPassProcess = true;
			if(lc_pCIS.m_pMJAObj05 != null) lc_pCIS.m_pMJAObj05.m_bPassProcess = true;
			if(lc_pCIS.m_pMJAObj06 != null) lc_pCIS.m_pMJAObj06.m_bPassProcess = true;
			if(lc_pCIS.m_pMJAObj07 != null) lc_pCIS.m_pMJAObj07.m_bPassProcess = true;
			if(lc_pCIS.m_pMJAObj08 != null) lc_pCIS.m_pMJAObj08.m_bPassProcess = true;
			// Animations 63 and 69 are the same pair SelectUnit uses for unit 2, so the character
			// already has that pose when it is first moved into view.
			lc_pCIS.MJAChange(63, true, 0);
			lc_pCIS.MJAChangeAniTotalDark(69, true);
			lc_pCIS.ChangeState(46);
			lc_pCIS.MJASetMaceEffPlusPos(0, 3000);
			AppDelegate.sharedAppDelegate().m_pGameManager.ChangeMace(-1);
		}

		// The level-up effect character is built once here and reused by every purchase through
		// PlayLevelupChar.
		CreateLevelupChar();

		//BGM,Sound
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(4);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);


		//////////////////////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(46, 1, 240+203, 160+58, 49, "btn_posting_up.png", "btn_posting_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);
		AppDelegate.sharedAppDelegate().ReservePostMBlog(0);


		///////////////////////////////////////////////////////////////////////////////
		m_bNeedLoadStringShop = false;
		m_bNeedLoadStringSkill = false;
		LoadShopString();


		/////////////////////////////////////////////schedule

		this.schedule("UnitUpgradeProc");
	}

	/**
	 * Second stage of setup, run once by UnitUpgradeProc after both string tables have parsed:
	 * SelectUnit(1) needs the parsed description text, so it cannot run in the constructor. It
	 * then handles the one-time review prompt, the survival-unlock or clear-12 notice and the
	 * parent scene's skill setup.
	 */
	protected void CheckAfterInit(){
		Object lc_pParent;

		SelectUnit(1);


		// Asks once: iAskReview is raised past 0, so later visits skip this even on stage 36 or
		// above.
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview == 0
			&& AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage >= 36
			&& AppDelegate.sharedAppDelegate().g_GI.bStageCleared){
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 12; //리뷰 요청 띄우고 싶게
			AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 2;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview++;
			AppDelegate.sharedAppDelegate().AskReview();
		}


		//////////////////////////////////////////////////////////////////////
		boolean lc_bNeedShow = false;
		// CheckAllowSurvival is only called while the counter for the current hero kind is 0 or
		// less; a rise above 0 during this call marks a new unlock to announce.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0){
				AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival > 0)
					lc_bNeedShow = true;
			}
		}else{
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0){
				AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival > 0)
					lc_bNeedShow = true;
			}

		}


		// At most one box opens: the unlock notice (kind 1) wins over the clear-12 notice (kind
		// 4), whose flag is cleared only when its box is shown.
		if(lc_bNeedShow)
			MsgBox(1, true);
		else if(AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgClear12){
			MsgBox(4, true);
			AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgClear12 = false;
		}

		// The parent must be a UnitUpgradeScene, or the cast throws a ClassCastException.
		lc_pParent = this.getParent();
		((UnitUpgradeScene)lc_pParent).Skill_ReadyShow();
	}

	/**
	 * Tears the layer down after the base class: managers are reset, every sprite and label is
	 * removed and nulled, label texture loaders are freed, parser slots 1 and 2 started by the
	 * string loads are dropped, sound is reset, an unfinished tutorial is rewound and the save
	 * slot is written.
	 */
	@Override
	protected void deallocForce(){
		super.deallocForce();

		// Clearing the IDs first means any later frame of UnitUpgradeProc finds no character to
		// advance.
		m_iLevelupCharID = -1;
		m_iDarkCharID = -1;

		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();
		int		lc_i;

		for(lc_i=0;lc_i<60;lc_i++){
			if(m_SpData[lc_i] != null){
				removeChild(m_SpData[lc_i], true);
				m_SpData[lc_i] = null;
			}
		}

		removeChild(m_pLabelGold, true);
		m_pLabelGold = null;
		removeChild(m_pLabelNeedGold, true);
		m_pLabelNeedGold = null;
		removeChild(m_pLabelPlusHP, true);
		m_pLabelPlusHP = null;
		removeChild(m_pLabelPlusAtk, true);
		m_pLabelPlusAtk = null;
		removeChild(m_pLabelCurHP, true);
		m_pLabelCurHP = null;
		removeChild(m_pLabelCurAtk, true);
		m_pLabelCurAtk = null;
		removeChild(m_pLabelCurSpd, true);
		m_pLabelCurSpd = null;
		removeChild(m_pLabelCurDly, true);
		m_pLabelCurDly = null;

		// Each label slot is read without a null check, so this expects the labels the constructor
		// created and runs only once.
		for(lc_i=0;lc_i<CM.LABEL_FOR_MSGBOX_MAX;lc_i++){
			removeChild(m_pLabelForMsgBox[lc_i], true);
			if(m_pLabelForMsgBox[lc_i].getTexture() != null)
				m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMsgBox[lc_i] = null;
		}

		for(lc_i=0;lc_i<CM.LABEL_FOR_UNIT_DESC;lc_i++){
			removeChild(m_pLabelForUnitDesc[lc_i], true);
			if(m_pLabelForUnitDesc[lc_i].getTexture() != null)
				m_pLabelForUnitDesc[lc_i].getTexture().removeLoaderForce();
			m_pLabelForUnitDesc[lc_i] = null;

			removeChild(m_pLabelForUnitDesc2[lc_i], true);
			if(m_pLabelForUnitDesc2[lc_i].getTexture() != null)
				m_pLabelForUnitDesc2[lc_i].getTexture().removeLoaderForce();
			m_pLabelForUnitDesc2[lc_i] = null;
		}

		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(2);

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();


		// State 1 means the tutorial was shown but not finished; rewinding it to 0 makes the
		// constructor show it again on the next visit.
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] == 1)
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 0;

		AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);//저장
	}

	protected void dealloc(){//////////////////////////////////////////////////
	}

	@Override
	protected boolean onMyHardKeyPressed() {
		return true;
	}


	/**
	 * Scheduled every frame by the constructor and idle once m_bAfterDeallocForce is true. The
	 * three branches are exclusive: first the shop strings are polled, then the skill strings, and
	 * only after both does the normal per-frame work run.
	 */
	public void UnitUpgradeProc(float dt){
		if(m_bAfterDeallocForce == false){
			AppDelegate.sharedAppDelegate().m_pSoundManager.Process(dt);

			// Finishing the shop strings starts the skill strings; finishing those calls
			// CheckAfterInit. Clearing each flag before the next call keeps each step to one run.
			if(m_bNeedLoadStringShop){
				if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(dt)){
					m_bNeedLoadStringShop = false;
					LoadSkillString();
				}

			}else if(m_bNeedLoadStringSkill){
				if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(dt)){
					m_bNeedLoadStringSkill = false;
					CheckAfterInit();//////////////
				}

			}else{
				// Marks the layer as ready once loading has finished.
				if(AppDelegate.sharedAppDelegate().g_GI.bLayerInitOK == false)
					AppDelegate.sharedAppDelegate().g_GI.bLayerInitOK = true;

				AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc(dt);
				AchieveDispProc(dt);

				// Rewrites the gold label only when the shared gold value changes.
				if(m_pLabelGold != null
						&& m_iLastGold != AppDelegate.sharedAppDelegate().g_GI.iCurGold){
					m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
					SetNumGold(AppDelegate.sharedAppDelegate().g_GI.iCurGold);
				}
				AppDelegate.sharedAppDelegate().PostMBlogProc(dt);
				// The posting button shown after a first purchase is hidden and the reservation
				// cleared once it has been up for more than 10 seconds.
				if(AppDelegate.sharedAppDelegate().g_GI.iNeedPostReserved != 0){//재게시용 버튼 처리
					AppDelegate.sharedAppDelegate().g_GI.fTickPostBtnShow += dt;
					if(AppDelegate.sharedAppDelegate().g_GI.fTickPostBtnShow > 10.0f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);
						AppDelegate.sharedAppDelegate().ReservePostMBlog(0);
					}
				}


				// Both characters are advanced here each frame through MJAProcForce, looked up by
				// ID; a missing character is skipped.
				if(m_iLevelupCharID >= 0){
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iLevelupCharID, true);
					if(lc_pCI!=null)
						lc_pCI.MJAProcForce(dt, this);
				}

				if(m_iDarkCharID >= 0){
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkCharID, true);
					if(lc_pCI!=null)
						lc_pCI.MJAProcForce(dt, this);
				}


				// While the tutorial is not done, the next button is animated, and once ID 39
				// leaves state 0 the tutorial counts as finished.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] < 2){
					TutorialNextProc(dt);
					if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] == 1){
						//모든 튜토리얼을 완료하였는가
						if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(39) != 0)
							AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 2;
					}
				}

				// Description scrolling and the level-up pop run every frame after loading; both
				// do nothing while idle.
				UnitDescScrollProc(dt);
				UnitEffectProc(dt);
			}
		}
	}


	/**
	 * Handles the press phase and returns false on every path. With a message box open only IDs
	 * 42-45 are tested; during the tutorial only the next button (ID 32); otherwise every UI
	 * element is tested and the grid under the touch selects a unit.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		// convertToGL turns the touch into bottom-up OpenGL coordinates, the same space the UI
		// elements use.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		int			lc_i, lc_iMax, lc_iRet;
		UIInfo		lc_pUI;
		boolean		lc_bProc;

		if(this.getVisible() == false){
		}else if(m_bShowMsgBox){//팝업 창 띄웠으면 특수 처리
			// The first box button hit gets its press sound and the method returns; touches
			// elsewhere do nothing while the box is open.
			for(lc_i=42;lc_i<=45;lc_i++){
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null){
					lc_bProc = lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this);
					if(lc_bProc){
						TouchBeginUIProc(lc_i);
						return false;
					}
				}
			}
		}else{//버튼 터치
			// Only the first UI index that reports a hit is handled; the grid test below runs
			// either way.
			if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] != 1){
				lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
				for(lc_i=0;lc_i<lc_iMax;lc_i++){
					lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
					if(lc_iRet >= 0){
						TouchBeginUIProc(lc_iRet);
						break;
					}
				}

				//////////////////////////////////////////////////////////////////////////////////////
				//선택
				int		lc_iX, lc_iY, lc_iSel;

				// The grid test uses top-down y again. Cells are 55 wide from x 6 and 70 tall from
				// y 46, three per row. Example: a touch at x 70, top-down y 130 gives row 84/70 =
				// 1 and column 64/55 = 1, so 1*3 + 1 = 4, then 5 after the increment, and hero
				// kind 0 swaps that to unit 6.
				lc_iX = (int)convertedLocation.x;
				lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertedLocation.y);
				lc_iSel = -1;
				if(lc_iX >= 6 && lc_iX <= 169
						&& lc_iY >= 46 && lc_iY <= 255){
					lc_iSel = ((lc_iY-46)/70)*3 + ((lc_iX-6)/55);
					if(lc_iSel < 0) lc_iSel = 0;
					if(lc_iSel >= 9) lc_iSel = 8;
					lc_iSel++;
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(lc_iSel == 5) lc_iSel = 6;
						else if(lc_iSel == 6) lc_iSel = 5;
					}
				}

				// Any grid cell selects its unit, locked or not; whether it can be bought is left
				// to UpgradeEnableCheck.
				if(lc_iSel > 0){
					SelectUnit(lc_iSel);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				}
			}else{
				lc_i = 32;
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null){
					lc_bProc = lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this);
					if(lc_bProc)
						TouchBeginUIProc(lc_i);
				}
			}
		}

		return false;
	}


	/**
	 * Handles the release phase and returns false on every path. Every UI index is tested and each
	 * hit is passed to TouchEndUIProc without stopping at the first; after that, every element
	 * still in the pressed state 1 is returned to 0.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		int lc_iMax, lc_i, lc_iRet;

		if(this.getVisible() == false){
		}else{//버튼 터치
			lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			for(lc_i=0;lc_i<lc_iMax;lc_i++){
				lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
				if(lc_iRet >= 0){
					TouchEndUIProc(lc_iRet);
				}
			}

			//pushed 버튼 전부 원상복귀
			lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			// Restores every pushed button so a finger lifted outside a button does not leave it
			// stuck pressed.
			for(lc_i=0;lc_i<lc_iMax;lc_i++){
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) == 1){
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
					if(lc_pUI != null)
						lc_pUI.ChangeState(0);
				}
			}
		}

		return false;
	}


	/**
	 * Press feedback only: it plays sounds, while actions wait for TouchEndUIProc on release.
	 */
	protected void TouchBeginUIProc(int p_iUIID){
		switch(p_iUIID){
		case 32:
			// Snaps the tutorial next button back to its rest position, which TutorialNextProc
			// slides left and right.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iUIID, 240, 160);
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		case 2: //shop
			if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			else
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		case 3: //upg
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		}
	}

	/**
	 * Performs the action for a released UI ID. ID 3 is the purchase; 31 and 2 leave this screen;
	 * 32 closes the tutorial; 44 closes the message box; 42, 43 and 45 do nothing.
	 */
	protected void TouchEndUIProc(int p_iUIID){
		switch(p_iUIID){
		// Going back resets the game kind to 0 and asks AppDelegate for a scene change with
		// reserved scene 1 and mode 9.
		case 31://main menu
			AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			break;

		case 46://재게시
			AppDelegate.sharedAppDelegate().NeedPostMBlog(AppDelegate.sharedAppDelegate().g_GI.iNeedPostReserved, 0.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);
			AppDelegate.sharedAppDelegate().ReservePostMBlog(0);
			break;


		// Hides every tutorial element (IDs 32-39) and marks tutorial slot 6 done.
		case 32://튜토리얼, 다음 버튼
			int lc_i;
			for(lc_i=32;lc_i<=39;lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 2;
			break;
		case 2: //shop
			// Game kind 2 leaves for reserved scene 2 with the reset flag set; any other kind
			// stays in the parent scene and switches to its equipment shop. There the mode is set
			// to 2 before Shop_RefreshByMode so the refresh sees it.
			if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2){
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
				AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset = true;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
			}else{
				Object lc_pParent = this.getParent();
				((UnitUpgradeScene)lc_pParent).ShowUnitUpgradeLayer(false);
				((UnitUpgradeScene)lc_pParent).ShowShopEquipLayer(true);
				((UnitUpgradeScene)lc_pParent).InvenArrangeItem();
				((UnitUpgradeScene)lc_pParent).ShopSelectNone();
				((UnitUpgradeScene)lc_pParent).InvenSelectNone();
				((UnitUpgradeScene)lc_pParent).EquipSelectNone();
				((UnitUpgradeScene)lc_pParent).ScrollXInvenToSlot(0, 0);
				AppDelegate.sharedAppDelegate().g_GI.iShopMode = 2;
				((UnitUpgradeScene)lc_pParent).Shop_RefreshByMode(AppDelegate.sharedAppDelegate().g_GI.iShopMode);
			}
			break;
		case 3:
			{
				// Reads the row for the next level. Example: hero kind 0, unit 3 at level 5 gives
				// 5 + 354 + 2*20 = 399. Only the cost is checked here; the lock and max-level
				// rules live in UpgradeEnableCheck, which disables button 3.
				int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					lc_iLevel += (354 + (m_iSelectedUnit-1)*20);
				else
					lc_iLevel += (534 + (m_iSelectedUnit-1)*20);

				DBInfo	lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iLevel);//다음 레벨 데이터를 가져온다
				if(lc_pDBI != null){
					if(lc_pDBI.m_iLvUpCost <= AppDelegate.sharedAppDelegate().g_GI.iCurGold){
						m_bNeedShowUpEffHp = true;
						m_bNeedShowUpEffAtk = true;
						// Gold is deducted before the level is raised and SelectUnit refreshes
						// every label, gauge and button state from the new level.
						AppDelegate.sharedAppDelegate().AddGold(-lc_pDBI.m_iLvUpCost);
						lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
						AppDelegate.sharedAppDelegate().m_pGameManager.SetUnitLevel(m_iSelectedUnit, lc_iLevel+1);
						// A purchase from level 0, while iAJLoginState is 1, reserves a post and
						// shows the posting button.
						if(lc_iLevel == 0 && AppDelegate.sharedAppDelegate().g_GI.iAJLoginState == 1){
							AppDelegate.sharedAppDelegate().ReservePostMBlog(1);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 0);
						}
						SelectUnit(m_iSelectedUnit);


						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(15);
						// Achievement 15 is checked on each purchase, plus 16 + column for the
						// unit. For hero kind 0, columns 4 and 5 swap: unit 5 checks 21 and unit 6
						// checks 20.
						int lc_iColI = m_iSelectedUnit-1;
						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
							if(lc_iColI == 4)
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_iColI+1+16);//4-5는 서로 바꿈
							else if(lc_iColI == 5)
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_iColI-1+16);
							else
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_iColI+16);
						}else
							AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_iColI+16);

						// Row 207 + column holds the unit's base data; if its m_iMana exceeds
						// GetMaxFood, message box 3 is shown.
						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
							int lc_iMaxFood = (int)AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
							if(AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iColI+207).m_iMana > lc_iMaxFood)
								MsgBox(3, true);
						}


						///////
						PlayLevelupChar(172);
						m_iShopEffMode_CurHP = 1;
					}
				}
			}
			break;

		case 42://yes
			break;
		case 43://no
			break;
		case 45://cancel
			break;

		// OK closes the message box through MsgBox(0, false), which hides all of its parts.
		case 44://ok
			MsgBox(0, false);
			break;
		}
	}


	protected void SetNumGold(int p_iNum){
		String lc_pStr = String.format("%d", p_iNum);
		m_pLabelGold.setString(lc_pStr);
	}

	protected void SetNumNeedGold(int p_iNum){
		String lc_pStr = String.format("%d", p_iNum);
		m_pLabelNeedGold.setString(lc_pStr);
	}

	/**
	 * Non-zero gains get the atlas's '.' glyph in front, so 5 is written as ".5"; zero is written
	 * as "0" alone.
	 */
	protected void SetNumPlusAtk(int p_iNum){
		String lc_pStr;
		if(p_iNum == 0)
			lc_pStr = String.format("%d", p_iNum);
		else
			lc_pStr = String.format(".%d", p_iNum);
		m_pLabelPlusAtk.setString(lc_pStr);
	}

	protected void SetNumPlusHP(int p_iNum){
		String lc_pStr;
		if(p_iNum == 0)
			lc_pStr = String.format("%d", p_iNum);
		else
			lc_pStr = String.format(".%d", p_iNum);
		m_pLabelPlusHP.setString(lc_pStr);
	}

	protected void SetNumCurHP(int p_iNum){
		String lc_pStr = String.format("%d", p_iNum);
		m_pLabelCurHP.setString(lc_pStr);
	}

	protected void SetNumCurAtk(int p_iNum){
		String lc_pStr = String.format("%d", p_iNum);
		m_pLabelCurAtk.setString(lc_pStr);
	}

	protected void SetNumCurSpd(int p_iNum){
		String lc_pStr = String.format("%d", p_iNum);
		m_pLabelCurSpd.setString(lc_pStr);
	}

	protected void SetNumCurDly(int p_iNum){
		String lc_pStr = String.format("%d", p_iNum);
		m_pLabelCurDly.setString(lc_pStr);
	}

	/**
	 * Fills the four current-value labels and the two gain labels for one unit; units outside 1-9
	 * change nothing. At level 20 the gain labels are hidden and the current row is level 19's;
	 * below 20 the gain is the next row minus the current row, or the next row alone at level 0.
	 */
	protected void SetStatValue(int p_iUnit){
		if(p_iUnit < 1 || p_iUnit > 9)
			return;

		DBInfo lc_pDBINext, lc_pDBICur = null, lc_pDBIChar;
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(p_iUnit);
		int lc_iDBNum = -1;
		if(lc_iLevel == 20){//최대치
			//HP Plus Atk Plus 값은 숨긴다
			m_pLabelPlusHP.setVisible(false);
			m_pLabelPlusAtk.setVisible(false);

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_iDBNum = (lc_iLevel-1)+354+(p_iUnit-1)*20;//최대레벨 디비 넘버
			else
				lc_iDBNum = (lc_iLevel-1)+534+(p_iUnit-1)*20;//최대레벨 디비 넘버
			lc_pDBICur = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum);
		}else{
			m_pLabelPlusHP.setVisible(true);
			m_pLabelPlusAtk.setVisible(true);

			if(lc_iLevel > 0){
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					lc_iDBNum = (lc_iLevel-1)+354+(p_iUnit-1)*20;//현재 레벨 디비
				else
					lc_iDBNum = (lc_iLevel-1)+534+(p_iUnit-1)*20;//현재 레벨 디비
				lc_pDBICur = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum);
			}

			// Example: hero kind 0, unit 2 at level 3 reads current row 2 + 354 + 20 = 376 and
			// next row 377; the HP gain is row 377's m_iLvUpNewHP minus row 376's.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_iDBNum = lc_iLevel+354 + (p_iUnit-1)*20;
			else
				lc_iDBNum = lc_iLevel+534 + (p_iUnit-1)*20;
			lc_pDBINext = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum);
			int lc_iPlusHP = lc_pDBINext.m_iLvUpNewHP;
			int lc_iPlusAtk = lc_pDBINext.m_iLvUpNewAP;
			if(lc_pDBICur != null){
				lc_iPlusHP -= lc_pDBICur.m_iLvUpNewHP;
				lc_iPlusAtk -= lc_pDBICur.m_iLvUpNewAP;
			}
			// For hero kind 2, units 2 and 9 ignore the DB gains and use GameManager values,
			// passing true for the next level and false for the current one.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){//다크도그
				if(p_iUnit == 2){
					if(lc_iLevel == 0){
						lc_iPlusHP = (int)(AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(true)*10);
						lc_iPlusAtk = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(true);
					}else{
						// The tick gain is the difference times 10, truncated, plus 1 when the
						// current tick times 10 has a fraction of 0.5 or more. Example: next 1.5,
						// current 1.25 gives (int)2.5 = 2, and 12.5 has fraction 0.5, so the gain
						// shown is 3.
						lc_iPlusHP = (int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(true)-AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false))*10);
						float lc_fTemp = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false)*10;
						if(lc_fTemp-(int)lc_fTemp >= 0.5f)
							lc_iPlusHP++;
						lc_iPlusAtk = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(true)-AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(false);
					}
				}else if(p_iUnit == 9){
					if(lc_iLevel == 0){
						float lc_fA = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(true)*100.0f;
						float lc_fB = 0.0f;
						lc_iPlusHP = (int)lc_fA-(int)lc_fB;
						lc_iPlusAtk = (int)(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(true)*100.0f);
					}else{
						float lc_fA = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(true)*100.0f;
						float lc_fB = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false)*100.0f;
						lc_iPlusHP = (int)lc_fA-(int)lc_fB;
						lc_iPlusAtk = (int)(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(true)*100.0f-AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false)*100.0f);
					}
				}
			}
			// Unit 1 never shows a zero attack gain: 0 is raised to 1, written as 10 after the
			// scaling below.
			if(p_iUnit == 1 && lc_iPlusAtk == 0) lc_iPlusAtk = 1;

			// Attack values are shown times 10 everywhere except the two hero kind 2 units handled
			// above; HP gains are shown as they are.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && (p_iUnit == 2 || p_iUnit == 9))
				SetNumPlusAtk(lc_iPlusAtk);
			else
				SetNumPlusAtk(lc_iPlusAtk*10);
			SetNumPlusHP(lc_iPlusHP);

			// A zero gain hides its label even though it was just set.
			if(lc_iPlusHP == 0)
				m_pLabelPlusHP.setVisible(false);
			if(lc_iPlusAtk == 0)
				m_pLabelPlusAtk.setVisible(false);
		}


		////////////////////////////////////////////////////////////////////////////
		//캬랙터 정보
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			lc_iDBNum = p_iUnit+207-1;//초급 디비 넘버
			lc_pDBIChar = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum);
		}else{
			lc_iDBNum = p_iUnit+216-1;//초급 디비 넘버
			lc_pDBIChar = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum);
		}

		if(lc_pDBICur != null){//유닛 정보
			SetNumCurHP(lc_pDBICur.m_iLvUpNewHP);
			SetNumCurAtk(lc_pDBICur.m_iLvUpNewAP*10);
		}else{
			SetNumCurHP(0);
			SetNumCurAtk(0);

		}
		if(lc_pDBIChar != null){//캐릭터 정보
			SetNumCurSpd(lc_pDBIChar.m_iMoveSpeed);
			// The delay shown is the attack delay plus the attack frame count divided by 30, times
			// 100. Example: delay 1.2 and 9 frames give 1.2 + 0.3 = 1.5, shown as 150.
			float lc_fDelay = (lc_pDBIChar.m_fAttackDelay);
			lc_fDelay += (float)lc_pDBIChar.m_iAttack1Frame/30.0f;
			SetNumCurDly((int)(100*lc_fDelay));
		}else{
			SetNumCurSpd(0);
			SetNumCurDly(0);
		}

		// Hero kind 2 shows speed 0 for every unit but 3. Units 2 and 9 show GameManager values
		// instead of DB values, with delay 0 and both values 0 at level 0. Example for unit 9: a
		// damage multiplier of 0.7 shows 100 - 70 = 30.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){


			if(p_iUnit != 3)
				SetNumCurSpd(0);

			int lc_iA, lc_iB;
			switch(p_iUnit){
			case 2://소울
				lc_iA = (int)(AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false)*10);
				lc_iB = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(false);//파워
				if(lc_iLevel == 0){
					lc_iA = 0;
					lc_iB = 0;
				}
				SetNumCurHP(lc_iA);
				SetNumCurAtk(lc_iB);
				SetNumCurDly(0);
				break;
			case 9://다크 모드
				lc_iA = (int)(100-AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false)*100);
				lc_iB = (int)(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false)*100);
				if(lc_iLevel == 0){
					lc_iA = 0;
					lc_iB = 0;
				}
				SetNumCurHP(lc_iA);
				SetNumCurAtk(lc_iB);
				SetNumCurDly(0);
				break;
			}
		}

	}

	/**
	 * Replaces the two digit sprites under a unit's button with its level's tens and ones digits;
	 * negative levels change nothing. Example: hero kind 0, unit 5 at level 12 gives column offset
	 * 56, plus 56 for the swap, so 112, and row offset 73; digits 1 and 2 go to slots 8 and 9 at x
	 * 128 and 137, 183 down from the top.
	 */
	protected void SetNumSkillLevel(int p_iUnit, int p_iNum){
		int lc_iSX = 16;
		int lc_iSY = 110;
		int lc_i;
		int lc_iPlusX, lc_iPlusY;
		String lc_pStrFN;

		int lc_iN[] = new int[2];

		if(p_iNum >= 0){
			lc_iN[0] = (p_iNum%100)/10;
			lc_iN[1] = (p_iNum%10)/1;

			lc_iPlusX = ((p_iUnit-1)%3)*56;
			lc_iPlusY = ((p_iUnit-1)/3)*73;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
				if(p_iUnit == 5)
					lc_iPlusX += 56;
				else if(p_iUnit == 6)
					lc_iPlusX -= 56;
			}
			int lc_iPlusID = (p_iUnit-1)*2;

			for(lc_i=0;lc_i<2;lc_i++){
				if(lc_iN[lc_i] > 0){
				}
				lc_pStrFN = String.format("skill_level_num_%d.png", lc_iN[lc_i]);
				CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(lc_pStrFN);

				// The old digit sprite is removed first so repeated calls do not leave sprites
				// stacked on the layer.
				removeChild(m_SpData[0+lc_i+lc_iPlusID], true);

				// The sprite is cut from the frame's own rectangle in the texture that holds it,
				// so it does not matter which sheet contains the digit frame.
				String lc_pnsStringImgUpgradeEquip2 = lc_pFrame.getTexture().getPath();
				m_SpData[0+lc_i+lc_iPlusID] = RscToSprite1(lc_pnsStringImgUpgradeEquip2, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, 240, 160, -1);
				m_SpData[0+lc_i+lc_iPlusID].setPosition(CGPoint.ccp(lc_i*9+lc_iSX + lc_iPlusX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iSY + lc_iPlusY)));
			}
		}
	}

	/**
	 * Makes p_iUnit the shown unit and refreshes everything that depends on it. m_iSelectedUnit
	 * and the description change first; for hero kind 2 the method then stops if the hero
	 * character is missing. Otherwise it moves preview sprites, shows the unit's name and extra
	 * images, places the selection frame and refreshes labels, buttons and gauges.
	 */
	protected void SelectUnit(int p_iUnit){
		int lc_i;
		int lc_iPlusX, lc_iPlusY;
		CharInfo	lc_pCI = null;

		lc_iPlusX = ((p_iUnit-1)%3)*56;
		lc_iPlusY = ((p_iUnit-1)/3)*73;
		m_iSelectedUnit = p_iUnit;

		UnitDescChange(p_iUnit);

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkCharID, true);
			if(lc_pCI == null)
				return;
		}

		// Only the selected unit's name and preview are shown. Previews come from g_iUUNpcPos or
		// g_iUUNpcPosDark, whose y is top-down, and the others are parked at x -500.
		for(lc_i=0;lc_i<9;lc_i++){
			if(lc_i == m_iSelectedUnit - 1){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5+lc_i, 0);//ui unit name
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(m_SpData[38+lc_i] != null)
						m_SpData[38+lc_i].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPos[lc_i][0], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPos[lc_i][1]));//npc pos y
				}else{
					if(m_SpData[38+lc_i] != null)
						m_SpData[38+lc_i].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));//npc pos y
					// Unit 2 uses the hero character with animations 63/69 plus the looping effect
					// in slot 47; its sprite is kept at y -3000 out of view, and part 06 is pushed
					// to y -3000 as well.
					if(lc_i == 1){//소울
						AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(510);
						if(lc_pAI != null){
							m_SpData[47].stopAllActions();
							m_SpData[47].runAction(CCRepeatForever.action(CCAnimate.action(0.5f, lc_pAI.m_pAnimation, false)));
						}
						m_SpData[47].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], -3000+0));
						lc_pCI.SetPos(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1], lc_pCI.m_vPos.z);
						lc_pCI.MJAChange(63, true, 0);
						lc_pCI.MJAChangeAniTotalDark(69, true);
						if(lc_pCI.m_pMJAObj06 != null)
							lc_pCI.m_pMJAObj06.m_pos = CGPoint.ccp(lc_pCI.m_vPos.x, -3000);
					}else if(lc_i == 8){//다크모드
						lc_pCI.SetPos(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1], lc_pCI.m_vPos.z);
						lc_pCI.MJAChange(117, true, 0);
						lc_pCI.MJAChangeAniTotalDark(123, true);
						if(lc_pCI.m_pMJAObj06 != null)
							lc_pCI.m_pMJAObj06.m_pos = CGPoint.ccp(lc_pCI.m_vPos.x, -3000);
					}
				}
			}
			else{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5+lc_i, 2);//ui unit name

				if(m_SpData[38+lc_i] != null)
					m_SpData[38+lc_i].setPosition(CGPoint.ccp(-500, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));//npc pos y
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){//다크도그용 처리
					if(lc_i == 1){//소울
						m_SpData[47].setPosition(CGPoint.ccp(-500, AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));//npc pos y
						// The hero character is parked at x -1000 only when the newly selected
						// unit is neither 2 nor 9, since both of those units use it.
						if(m_iSelectedUnit - 1 != 8)//다크모드가 아닌 경우
							lc_pCI.SetPos(-1000, 0, lc_pCI.m_vPos.z);
					}else if(lc_i == 8){//다크모드
						if(m_iSelectedUnit - 1 != 1)//소울이 아닌 경우
							lc_pCI.SetPos(-1000, 0, lc_pCI.m_vPos.z);
					}
				}
			}
		}

		//darkdog here
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 0){
			for(lc_i=23;lc_i<=30;lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			if(m_iSelectedUnit == 2){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 0);
			}else if(m_iSelectedUnit == 4){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 0);
			}else if(m_iSelectedUnit == 9){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
			}
		}else{//배틀 마스터
			//4 - 5체크
			if(m_iSelectedUnit == 5)
				lc_iPlusX += 56;
			else if(m_iSelectedUnit == 6)
				lc_iPlusX -= 56;
		}


		//4 - 45
		m_SpData[36].setPosition(CGPoint.ccp(4+lc_iPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(45+lc_iPlusY)));

		// At level 20 the cost shows 0. Below that, every refresh depends on the next-level row;
		// if that row is missing, only the selection visuals above change.
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(p_iUnit);
		int lc_iDBNum = -1;

		if(lc_iLevel == 20){//최대치
			SetNumNeedGold(0);
			SetStatValue(p_iUnit);
			SetNumSkillLevel(p_iUnit, lc_iLevel);
			UpgradeEnableCheck();
			UnitEnableCheck();
			UnitStatusBar();
		}else{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_iDBNum = lc_iLevel+354 + (p_iUnit-1)*20;//다음 레벨 디비 넘버
			else
				lc_iDBNum = lc_iLevel+534 + (p_iUnit-1)*20;//다음 레벨 디비 넘버
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum);
			if(lc_pDBI != null){
				//업그레이드 비용
				SetNumNeedGold(lc_pDBI.m_iLvUpCost);
				SetStatValue(p_iUnit);
				SetNumSkillLevel(p_iUnit, lc_iLevel);
				UpgradeEnableCheck();
				UnitEnableCheck();
				UnitStatusBar();
			}
		}
	}

	/**
	 * Sets each unit's lock icon and disabled overlay. Owned units (level 1 or more) show neither.
	 * Locked units show both, but the lock icon is hidden when the unit's prerequisite is owned,
	 * so purchasable units appear without a lock. Then the first locked unit in display order is
	 * dimmed.
	 */
	protected void UnitEnableCheck(){
		int lc_i, lc_iLevel;
		for(lc_i=1;lc_i<=9;lc_i++){
			lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i);
			if(lc_iLevel >= 1){
				m_SpData[27+lc_i-1].setVisible(false);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+lc_i-1, 2);
			}
			else{
				m_SpData[27+lc_i-1].setVisible(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+lc_i-1, 0);
			}

			// The prerequisite is the previous unit, except for hero kind 0, where unit 5 needs 6,
			// unit 6 needs 4 and unit 7 needs 5, following the on-screen order. Unit 1 has no
			// prerequisite check.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i) <= 0){
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(lc_i == 5){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(6) >= 1){
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+lc_i-1, 2);
						}
					}else if(lc_i == 6){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(4) >= 1){
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+lc_i-1, 2);
						}
					}else if(lc_i == 7){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(5) >= 1){
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+lc_i-1, 2);
						}
					}else if(lc_i > 1 && AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i - 1) >= 1){
						m_SpData[27+lc_i-1].setVisible(true);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+lc_i-1, 2);
					}
				}else{
					if(lc_i > 1 && AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i - 1) >= 1){
						m_SpData[27+lc_i-1].setVisible(true);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+lc_i-1, 2);
					}
				}
			}
		}

		//첫 번째 잠긴 병사만 어둡게
		int[] lc_iUL = new int[9];
		for(lc_i=0;lc_i<9;lc_i++)
			lc_iUL[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i];

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			lc_iUL[4] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[5];
			lc_iUL[5] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[4];
		}
		// Starting from display position 1, the first zero level has its overlay hidden and its
		// button set to opacity 80, then the loop stops. Example: levels 3, 2, 1, 0, ... dim slot
		// 21 and hide overlay slot 30; unit 1's button is never dimmed.
		for(lc_i=1;lc_i<9;lc_i++){
			m_SpData[lc_i+18].setOpacity(255);
			if(lc_iUL[lc_i]  == 0){
				int lc_j = lc_i;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					if(lc_i == 4)
						lc_j++;
					else if(lc_i == 5)
						lc_j--;
					m_SpData[lc_j+27].setVisible(false);
					m_SpData[lc_j+18].setOpacity(80);
				}else{
					m_SpData[lc_j+27].setVisible(false);
					m_SpData[lc_j+18].setOpacity(80);
				}
				break;
			}
		}
	}

	/**
	 * Sets the upgrade button (ID 3) for the selected unit. At level 20 it is disabled, its
	 * disabled sprite hidden and the max-level icon shown. Otherwise it is enabled only when the
	 * next row exists, gold covers its cost and the prerequisite unit from UnitEnableCheck is
	 * owned.
	 */
	protected void UpgradeEnableCheck(){
		if(m_iSelectedUnit > 0 && m_iSelectedUnit <= 9){
			int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);

			if(lc_iLevel == 20){//최대치
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
				if(lc_pUI != null && lc_pUI.m_pSpDs != null)
					lc_pUI.m_pSpDs.setVisible(false);
				m_SpData[37].setVisible(true);
			}else{
				int lc_iDBNum;

				m_SpData[37].setVisible(false);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					lc_iDBNum = lc_iLevel+354 + (m_iSelectedUnit-1)*20;//다음 레벨 디비 넘버
				else
					lc_iDBNum = lc_iLevel+534 + (m_iSelectedUnit-1)*20;//다음 레벨 디비 넘버
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum);

				if(lc_pDBI == null){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
				}else{
					if(AppDelegate.sharedAppDelegate().g_GI.iCurGold < lc_pDBI.m_iLvUpCost)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
					else
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);

					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						if(m_iSelectedUnit == 5){
							if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(6) < 1)
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
						}else if(m_iSelectedUnit == 6){
							if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(4) < 1)
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
						}else if(m_iSelectedUnit == 7){
							if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(5) < 1)
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
						}else if(m_iSelectedUnit > 1 && AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit-1) < 1){
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
						}
					}else{
						if(m_iSelectedUnit > 1 && AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit-1) < 1){
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
						}

					}
				}
			}
		}
	}

	/**
	 * Scales the six gauges for the selected unit: each value divided by its cap and multiplied by
	 * 58.5. Example: hero kind 0 with 7000 HP gives 7000 / 14000 * 58.5 = 29.25. All three rows
	 * must exist or no gauge changes.
	 */
	protected void UnitStatusBar(){
		if(m_iSelectedUnit > 0 && m_iSelectedUnit <= 9){
			DBInfo lc_pDBIChar, lc_pDBI, lc_pDBINew;
			int lc_iDBNum;
			int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
			// At level 0 this row index points one row before the unit's first level row; it still
			// has to exist, but the current HP and attack bars are forced to 0 below.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_iDBNum = (lc_iLevel-1)+354 + (m_iSelectedUnit-1)*20;//현재 레벨 디비 넘버
			else
				lc_iDBNum = (lc_iLevel-1)+534 + (m_iSelectedUnit-1)*20;//현재 레벨 디비 넘버

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_pDBIChar = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(m_iSelectedUnit-1+207);
			else
				lc_pDBIChar = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(m_iSelectedUnit-1+216);

			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum);

			// At level 20 the preview bars equal the current ones.
			if(lc_iLevel == 20)
				lc_pDBINew = lc_pDBI;
			else
				lc_pDBINew = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBNum+1);

			if(lc_pDBIChar != null && lc_pDBI != null && lc_pDBINew != null){
				float lc_fHP, lc_fAttack, lc_fSpeed, lc_fDelay, lc_fHPNew, lc_fAttackNew;

				float lc_fMaxBar = 58.5f;
				float lc_fMaxHP = 14000;
				float lc_fMaxAttack = 400;
				float lc_fMaxSpeed = 30;
				float lc_fMaxDelay = 6.17f;

				// Hero kind 2 has its own caps, and units 2, 4 and 9 override some of them because
				// they show other quantities.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
					lc_fMaxHP = 24000;
					lc_fMaxAttack = 1200;
					lc_fMaxSpeed = 100;
					lc_fMaxDelay = 15.67f;

					if(m_iSelectedUnit == 2){//소울
						lc_fMaxHP = 6;
						lc_fMaxAttack = 7;
					}else if(m_iSelectedUnit == 4)
						lc_fMaxAttack = 400;
					else if(m_iSelectedUnit == 9){//다크모드
						lc_fMaxHP = 30;
						lc_fMaxAttack = 400;
					}
				}

				lc_fHPNew = lc_pDBINew.m_iLvUpNewHP/lc_fMaxHP*lc_fMaxBar;
				lc_fAttackNew = lc_pDBINew.m_iLvUpNewAP/lc_fMaxAttack*lc_fMaxBar;
				lc_fHP = lc_pDBI.m_iLvUpNewHP/lc_fMaxHP*lc_fMaxBar;
				lc_fAttack = lc_pDBI.m_iLvUpNewAP/lc_fMaxAttack*lc_fMaxBar;

				lc_fSpeed = lc_pDBIChar.m_iMoveSpeed/lc_fMaxSpeed*lc_fMaxBar;
				lc_fDelay = (lc_pDBIChar.m_fAttackDelay+(float)lc_pDBIChar.m_iAttack1Frame/30.0f)/lc_fMaxDelay*lc_fMaxBar;

				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){//다크
					if(m_iSelectedUnit == 2){//소울
						lc_fHPNew = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(true)/lc_fMaxHP*lc_fMaxBar;
						lc_fAttackNew = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(true)/lc_fMaxAttack*lc_fMaxBar;
						lc_fHP = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false)/lc_fMaxHP*lc_fMaxBar;
						lc_fAttack = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(false)/lc_fMaxAttack*lc_fMaxBar;
						lc_fDelay = 0;//소모 시간 처리 없음
					}else if(m_iSelectedUnit == 9){//다크모드
						// For unit 9 the bars show 60 minus the damage multiplier times 100, and
						// the attack multiplier times 100 minus 200. Example: a damage multiplier
						// of 0.5 gives (60 - 50) / 30 * 58.5 = 19.5.
						lc_fHPNew = (60-AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(true)*100)/lc_fMaxHP*lc_fMaxBar;
						lc_fAttackNew = (AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(true)*100-200)/lc_fMaxAttack*lc_fMaxBar;
						lc_fHP = (60-AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false)*100)/lc_fMaxHP*lc_fMaxBar;
						lc_fAttack = (AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false)*100-200)/lc_fMaxAttack*lc_fMaxBar;
						lc_fDelay = 0;//소모 시간 처리 없음
					}
				}

				if(lc_iLevel == 0){
					lc_fHP = 0;
					lc_fAttack = 0;
				}

				m_SpData[50].setScaleX(lc_fHPNew);
				m_SpData[51].setScaleX(lc_fAttackNew);
				m_SpData[52].setScaleX(lc_fHP);
				m_SpData[53].setScaleX(lc_fAttack);
				m_SpData[54].setScaleX(lc_fSpeed);
				m_SpData[55].setScaleX(lc_fDelay);
			}
		}

	}


	/**
	 * Always hides every box part and line first, so MsgBox(kind, false) closes the box. When
	 * showing, it displays the backdrop, the box and the OK button moved to x 295. Kinds 1-4 load
	 * text rows 6, 7, 8 and 13, and any other kind shows the box without text.
	 */
	protected void MsgBox(int p_iKind, boolean p_bShow){
		int	lc_i;

		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
		for(lc_i=41;lc_i<=45;lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		for(lc_i=0;lc_i<CM.LABEL_FOR_MSGBOX_MAX;lc_i++)
			m_pLabelForMsgBox[lc_i].setVisible(false);

		if(p_bShow){
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);//로드 없이...

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44, 240+55, 160+0);

			for(lc_i=0;lc_i<6;lc_i++){
				DBInfoT lc_pDIT = null;

				if(m_iMsgBoxKind == 1){
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(6);
				}else if(m_iMsgBoxKind == 2){
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(7);
				}else if(m_iMsgBoxKind == 3){
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(8);
				}else if(m_iMsgBoxKind == 4){
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(13);
				}

				// Each of the six lines gets its description, or a single space when it is null,
				// and is placed at x m_iVal01, y m_iVal02 + m_iVal03 * line counted from the top.
				if(lc_pDIT != null){
					String lc_pStrWN = String.format(" ");

					switch(lc_i){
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
					m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_pDIT.m_iVal02+lc_pDIT.m_iVal03*lc_i)));
					m_pLabelForMsgBox[lc_i].setVisible(true);
				}
			}
		}
	}

	/**
	 * Shows or hides the achievement popup. Showing rebuilds the icon sprite from the frame named
	 * by the number, for example 7 gives ingame_achieve_icon_007.png, and does nothing for numbers
	 * outside 0 to ACHIEVE_MAX - 1.
	 */
	protected void ShowAchieveDisp(boolean p_bShow, int p_iIconNum){
		int lc_i;

		if(m_SpData[56] == null)
			return;

		if(p_bShow == false){
			for(lc_i=56;lc_i<=59;lc_i++)
				m_SpData[lc_i].setVisible(false);
		}else{
			if(p_iIconNum >= 0 && p_iIconNum < CM.ACHIEVE_MAX){//아이콘은 41개
				removeChild(m_SpData[58], true);
				String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png", p_iIconNum);
				m_SpData[58] = RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN, 240+188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(56), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+(12)));

				for(lc_i=56;lc_i<=59;lc_i++)
					m_SpData[lc_i].setVisible(true);
			}
		}
	}

	/**
	 * Called each frame after loading. For display layer 3, a pending kind of 41 or more hides the
	 * popup and clears the request. Otherwise, while the GameManager display list is non-empty, a
	 * pending kind of 0 or more is shown once and then cleared. An empty list returns without
	 * changing visibility or rotation.
	 */
	protected void AchieveDispProc(float t){
		if(m_SpData[56] == null)
			return;

		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 3
			&& AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41){
			ShowAchieveDisp(false, 0);
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			return;
		}else{
			int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
			if(lc_iMax > 0){
				if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 3
						&& AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0){
					ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
				}
			}else
				return;

			// The shine turns once per 5 seconds. Example: 1.25 s into the cycle gives 90 degrees
			// for one sprite and 270 for the other.
			float lc_fNeedT = 5.0f;

			m_fTimeForAchieveDisp += t;
			if(m_fTimeForAchieveDisp >= lc_fNeedT)
				m_fTimeForAchieveDisp -= lc_fNeedT;

			float lc_fAng = m_fTimeForAchieveDisp*360.0f/lc_fNeedT;
			lc_fAng = 360.0f+lc_fAng;
			if(lc_fAng >= 360.0f)
				lc_fAng-= 360.0f;

			m_SpData[56].setRotation(lc_fAng);
			m_SpData[57].setRotation(360.0f-lc_fAng);
		}
	}

	/**
	 * Loads the selected unit's description text from row unit - 1, or 204 + unit - 1 for non-zero
	 * hero kinds; a missing row leaves the old text. Labels are indexed up to 10, so
	 * CM.LABEL_FOR_UNIT_DESC must be at least 11.
	 */
	protected void UnitDescChange(int p_iUnit){
		int lc_iDBNum;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_iDBNum = (p_iUnit-1)+0;
		else
			lc_iDBNum = (p_iUnit-1)+204;
		DBInfoT lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);

		if(lc_pDBIT != null){
			int lc_iCalc, lc_iCalc2, lc_i;
			m_iUnitDescLine1 = 0;
			m_iUnitDescLine2 = 0;

			if(lc_pDBIT.m_pStrDesc01 != null) m_iUnitDescLine1++;
			if(lc_pDBIT.m_pStrDesc02 != null) m_iUnitDescLine1++;
			if(lc_pDBIT.m_pStrDesc03 != null) m_iUnitDescLine1++;
			if(lc_pDBIT.m_pStrDesc04 != null) m_iUnitDescLine1++;
			if(lc_pDBIT.m_pStrDesc05 != null) m_iUnitDescLine1++;
			if(lc_pDBIT.m_pStrDesc06 != null) m_iUnitDescLine1++;
			if(lc_pDBIT.m_pStrDesc07 != null) m_iUnitDescLine1++;

			if(lc_pDBIT.m_pStrDesc08 != null) m_iUnitDescLine2++;
			if(lc_pDBIT.m_pStrDesc09 != null) m_iUnitDescLine2++;
			if(lc_pDBIT.m_pStrDesc10 != null) m_iUnitDescLine2++;
			if(lc_pDBIT.m_pStrDesc11 != null) m_iUnitDescLine2++;

			// The second block starts right after however many first-block lines exist, and the
			// second copy sits a full text height plus 10 below. Example: 5 and 3 lines give
			// offsets 70 and (8 * 14) + 10 = 122.
			lc_iCalc = m_iUnitDescLine1*14;
			lc_iCalc2 = (m_iUnitDescLine1+m_iUnitDescLine2)*14+10;
			for(lc_i=0;lc_i<7;lc_i++){
				m_pLabelForUnitDesc[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(224+lc_i*14)));
				m_pLabelForUnitDesc2[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(224+lc_i*14+lc_iCalc2)));
			}
			for(lc_i=7;lc_i<CM.LABEL_FOR_UNIT_DESC;lc_i++){
				m_pLabelForUnitDesc[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(224+(lc_i-7)*14+lc_iCalc)));
				m_pLabelForUnitDesc2[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(224+(lc_i-7)*14+lc_iCalc+lc_iCalc2)));
			}

			// Resetting the timer restarts the 3-second pause before UnitDescScrollProc begins
			// scrolling the new text.
			m_fTimeForUnitDesc = 0.0f;
			if(lc_pDBIT.m_pStrDesc01 != null)
				m_pLabelForUnitDesc[0].setString(lc_pDBIT.m_pStrDesc01);
			else
				m_pLabelForUnitDesc[0].setString(" ");

			if(lc_pDBIT.m_pStrDesc02 != null)
				m_pLabelForUnitDesc[1].setString(lc_pDBIT.m_pStrDesc02);
			else
				m_pLabelForUnitDesc[1].setString(" ");

			if(lc_pDBIT.m_pStrDesc03 != null)
				m_pLabelForUnitDesc[2].setString(lc_pDBIT.m_pStrDesc03);
			else
				m_pLabelForUnitDesc[2].setString(" ");

			if(lc_pDBIT.m_pStrDesc04 != null)
				m_pLabelForUnitDesc[3].setString(lc_pDBIT.m_pStrDesc04);
			else
				m_pLabelForUnitDesc[3].setString(" ");

			if(lc_pDBIT.m_pStrDesc05 != null)
				m_pLabelForUnitDesc[4].setString(lc_pDBIT.m_pStrDesc05);
			else
				m_pLabelForUnitDesc[4].setString(" ");

			if(lc_pDBIT.m_pStrDesc06 != null)
				m_pLabelForUnitDesc[5].setString(lc_pDBIT.m_pStrDesc06);
			else
				m_pLabelForUnitDesc[5].setString(" ");

			if(lc_pDBIT.m_pStrDesc07 != null)
				m_pLabelForUnitDesc[6].setString(lc_pDBIT.m_pStrDesc07);
			else
				m_pLabelForUnitDesc[6].setString(" ");

			if(lc_pDBIT.m_pStrDesc08 != null)
				m_pLabelForUnitDesc[7].setString(lc_pDBIT.m_pStrDesc08);
			else
				m_pLabelForUnitDesc[7].setString(" ");

			if(lc_pDBIT.m_pStrDesc09 != null)
				m_pLabelForUnitDesc[8].setString(lc_pDBIT.m_pStrDesc09);
			else
				m_pLabelForUnitDesc[8].setString(" ");

			if(lc_pDBIT.m_pStrDesc10 != null)
				m_pLabelForUnitDesc[9].setString(lc_pDBIT.m_pStrDesc10);
			else
				m_pLabelForUnitDesc[9].setString(" ");

			if(lc_pDBIT.m_pStrDesc11 != null)
				m_pLabelForUnitDesc[10].setString(lc_pDBIT.m_pStrDesc11);
			else
				m_pLabelForUnitDesc[10].setString(" ");

			////////////////////////////////////////////////////////////////
			if(lc_pDBIT.m_pStrDesc01 != null)
				m_pLabelForUnitDesc2[0].setString(lc_pDBIT.m_pStrDesc01);
			else
				m_pLabelForUnitDesc2[0].setString(" ");

			if(lc_pDBIT.m_pStrDesc02 != null)
				m_pLabelForUnitDesc2[1].setString(lc_pDBIT.m_pStrDesc02);
			else
				m_pLabelForUnitDesc2[1].setString(" ");

			if(lc_pDBIT.m_pStrDesc03 != null)
				m_pLabelForUnitDesc2[2].setString(lc_pDBIT.m_pStrDesc03);
			else
				m_pLabelForUnitDesc2[2].setString(" ");

			if(lc_pDBIT.m_pStrDesc04 != null)
				m_pLabelForUnitDesc2[3].setString(lc_pDBIT.m_pStrDesc04);
			else
				m_pLabelForUnitDesc2[3].setString(" ");

			if(lc_pDBIT.m_pStrDesc05 != null)
				m_pLabelForUnitDesc2[4].setString(lc_pDBIT.m_pStrDesc05);
			else
				m_pLabelForUnitDesc2[4].setString(" ");

			if(lc_pDBIT.m_pStrDesc06 != null)
				m_pLabelForUnitDesc2[5].setString(lc_pDBIT.m_pStrDesc06);
			else
				m_pLabelForUnitDesc2[5].setString(" ");

			if(lc_pDBIT.m_pStrDesc07 != null)
				m_pLabelForUnitDesc2[6].setString(lc_pDBIT.m_pStrDesc07);
			else
				m_pLabelForUnitDesc2[6].setString(" ");

			if(lc_pDBIT.m_pStrDesc08 != null)
				m_pLabelForUnitDesc2[7].setString(lc_pDBIT.m_pStrDesc08);
			else
				m_pLabelForUnitDesc2[7].setString(" ");

			if(lc_pDBIT.m_pStrDesc09 != null)
				m_pLabelForUnitDesc2[8].setString(lc_pDBIT.m_pStrDesc09);
			else
				m_pLabelForUnitDesc2[8].setString(" ");

			if(lc_pDBIT.m_pStrDesc10 != null)
				m_pLabelForUnitDesc2[9].setString(lc_pDBIT.m_pStrDesc10);
			else
				m_pLabelForUnitDesc2[9].setString(" ");

			if(lc_pDBIT.m_pStrDesc11 != null)
				m_pLabelForUnitDesc2[10].setString(lc_pDBIT.m_pStrDesc11);
			else
				m_pLabelForUnitDesc2[10].setString(" ");
		}
	}



	/**
	 * Creates the level-up effect character once: it is registered with the character manager,
	 * given a fresh ID, has animations 172-175 loaded at z 28, and is parked 3000 below the screen
	 * top at scale 0.8. PlayLevelupChar later finds it by m_iLevelupCharID.
	 */
	protected void CreateLevelupChar(){
		float lc_fZ = 28.0f;

		CharInfo lc_pCI = new CharInfo();
		lc_pCI.InitializeExt();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 0x01200001;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;

		lc_pCI.LoadMJA(172, lc_fZ);
		lc_pCI.LoadOtherMJA(173);
		lc_pCI.LoadMJAExt(174, lc_fZ, 0);
		lc_pCI.LoadOtherMJAExt(175, 0);
		lc_pCI.m_pMJAObj01.m_MJABlenFuncSrc = 770;
		lc_pCI.m_pMJAObj01.m_MJABlenFuncDst = 1;


		lc_pCI.m_pMJAObj.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj01.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj.m_bPassProcess = true;
		lc_pCI.m_pMJAObj01.m_bPassProcess = true;

		lc_pCI.ChangeState(46);
		lc_pCI.SetPos(0, AppDelegate.sharedAppDelegate().g_GI.fScreenH-3000, lc_fZ);
		lc_pCI.Scale(0.8f, true);

		m_iLevelupCharID = lc_pCI.m_iID;
	}

	/**
	 * Plays level-up animation 172 or 173 at x 258, y 142, restarting the end event; any other ID
	 * moves the character back out of view. It does nothing without the character or a selected
	 * unit.
	 */
	protected void PlayLevelupChar(int p_iAniID){
		CharInfo lc_pCI;
		float lc_fX, lc_fY;

		if(m_iLevelupCharID < 0 || m_iSelectedUnit < 1)
			return;

		lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iLevelupCharID, true);
		lc_fX = 213+45;
		lc_fY = 142;
		if(lc_pCI != null){
			if(p_iAniID == 172){
				lc_pCI.m_iMJAEndEvent = 0;
				lc_pCI.SetPos(lc_fX, lc_fY, lc_pCI.m_vPos.z);
				lc_pCI.MJAChange(172, false, 0);
				lc_pCI.MJAChangeExt(174, false, 4022, 0);
			}
			else if(p_iAniID == 173){
				lc_pCI.m_iMJAEndEvent = 0;
				lc_pCI.SetPos(lc_fX, lc_fY, lc_pCI.m_vPos.z);
				lc_pCI.MJAChange(173, false, 4023);
				lc_pCI.MJAChangeExt(175, false, 0, 0);
			}else
				lc_pCI.SetPos(0, AppDelegate.sharedAppDelegate().g_GI.fScreenH-3000, lc_pCI.m_vPos.z);
		}
	}

	/**
	 * Slides the tutorial next button left by up to 8 pixels over each half second, then snaps it
	 * back, but only while the button is in state 0. Example: 0.25 s into the cycle gives 4
	 * pixels, so x 236.
	 */
	protected void TutorialNextProc(float t){
		float lc_fCalc;
		int lc_iUIID = 32;
		int lc_iState;

		m_fTutorialNextTick += t;
		if(m_fTutorialNextTick >= 0.5f){
			m_fTutorialNextTick = 0.0f;
			lc_fCalc = 0.0f;
		}else
			lc_fCalc = 8.0f*m_fTutorialNextTick/0.5f;

		lc_iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID);
		if(lc_iState == 0)
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iUIID, 240-lc_fCalc, 160);
	}

	/**
	 * Starts parsing the shop string table into parser slot 1. The flag is set before the check,
	 * so if GetStringDBNameANSI returns false no parse starts but UnitUpgradeProc keeps polling
	 * CheckComplete. Java strings are immutable, so the name comes from GetString_DBNameANSI, not
	 * from the argument.
	 */
	protected void LoadShopString(){
		String lc_szDBName = "";
		m_bNeedLoadStringShop = true;

		if(AppDelegate.sharedAppDelegate().GetStringDBNameANSI(8, 1, lc_szDBName) != false){
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(8, 1);
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, lc_szDBName);//unit, 8
			return;
		}
	}

	/**
	 * Same as LoadShopString for the skill string table in parser slot 2; UnitUpgradeProc calls it
	 * once the shop strings finish.
	 */
	protected void LoadSkillString(){
		String lc_szDBName = "";
		m_bNeedLoadStringSkill = true;

		if(AppDelegate.sharedAppDelegate().GetStringDBNameANSI(9, 1, lc_szDBName) != false){
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(9, 1);
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(2, lc_szDBName);//skill, 9
			return;
		}
	}

	/**
	 * True while either string table is still loading.
	 */
	protected boolean GetNeedLoadString(){
		return ((m_bNeedLoadStringShop || m_bNeedLoadStringSkill) == true);
	}

	/**
	 * Scrolls the description upward on a loop while the layer is visible: 3 seconds still, then a
	 * climb of one full text height over 10 seconds. At 13 seconds the timer drops back to 3, when
	 * the second copy sits exactly where the first started, so the wrap is seamless. Example: 5
	 * and 3 lines give 122 pixels; at 8 seconds the text has risen 61.
	 */
	protected void UnitDescScrollProc(float t){
		if(this.getVisible() == false)
			return;

		float lc_fWaitSec = 3.0f;
		float lc_fNeedSec = 10.0f;
		m_fTimeForUnitDesc += t;
		if(m_fTimeForUnitDesc < lc_fWaitSec)
			return;
		if(m_fTimeForUnitDesc >= lc_fWaitSec+lc_fNeedSec)
			m_fTimeForUnitDesc -= lc_fNeedSec;

		int lc_iCalc, lc_iCalc2, lc_i;
		lc_iCalc = m_iUnitDescLine1*14;
		lc_iCalc2 = (m_iUnitDescLine1+m_iUnitDescLine2)*14+10;

		float lc_iCalcS = (int)((lc_iCalc2)*(m_fTimeForUnitDesc-lc_fWaitSec)/lc_fNeedSec);

		for(lc_i=0;lc_i<7;lc_i++){
			m_pLabelForUnitDesc[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-((224+lc_i*14)-lc_iCalcS)));
			m_pLabelForUnitDesc2[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-((224+lc_i*14+lc_iCalc2)-lc_iCalcS)));
		}
		for(lc_i=7;lc_i<CM.LABEL_FOR_UNIT_DESC;lc_i++){
			m_pLabelForUnitDesc[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-((224+(lc_i-7)*14+lc_iCalc)-lc_iCalcS)));
			m_pLabelForUnitDesc2[lc_i].setPosition(CGPoint.ccp(193, AppDelegate.sharedAppDelegate().g_GI.fScreenH-((224+(lc_i-7)*14+lc_iCalc+lc_iCalc2)-lc_iCalcS)));
		}
	}

	/**
	 * Runs the level-up pop on the current HP and attack labels. Mode 1 resets the timer and
	 * becomes 2 on the next frame. In mode 2 the scale goes from 4 down toward 1 over 0.3 s, then
	 * returns to 1 and the mode to 0. Example: at 0.15 s the factor is about 0.5, so the scale is
	 * about 2.5.
	 */
	protected void UnitEffectProc(float t){
		float lc_fVal;

		if(m_iShopEffMode_CurHP == 1){
			m_fShopEffTime_CurHP = 0.0f;
			m_iShopEffMode_CurHP = 2;
		}else if(m_iShopEffMode_CurHP == 2){
			m_fShopEffTime_CurHP += t;
			lc_fVal = 0.0f;
			if(m_fShopEffTime_CurHP > 0.3f)
				m_iShopEffMode_CurHP = 0;
			else
				lc_fVal = m_fShopEffTime_CurHP*3.33f;

			if(lc_fVal <= 0.0f){
				m_pLabelCurHP.setScale(1.0f);
				m_pLabelCurAtk.setScale(1.0f);
			}else{
				float lc_fValHp, lc_fValAtk;
				lc_fValHp = 4.0f-lc_fVal*3.0f;
				lc_fValAtk = 4.0f-lc_fVal*3.0f;
				if(m_bNeedShowUpEffHp == false)
					lc_fValHp = 1.0f;
				if(m_bNeedShowUpEffAtk == false)
					lc_fValAtk = 1.0f;
				m_pLabelCurHP.setScale(lc_fValHp);
				m_pLabelCurAtk.setScale(lc_fValAtk);
			}
		}
	}

	/**
	 * Cuts a sprite from a rectangle of a texture file and places it on this layer, passing true
	 * as the boolean argument.
	 */
	protected CCSprite RscToSprite1(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ){
		return AppDelegate.sharedAppDelegate().RscToSprite(p_Filename, p_iRx, p_iRy, p_iRw, p_iRh, p_iPx, p_iPy, p_iZ, true, this);
	}

	/**
	 * Creates a sprite from a cached frame with the boolean argument false; the achievement popup
	 * sprites use this helper.
	 */
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ){
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}

	/**
	 * Same as RscToSpriteFromFrame2 but with the boolean argument true and a top-left anchor, so
	 * every position given to it places the sprite's top-left corner.
	 */
	protected CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ){
		CCSprite lc_sSp = AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		return lc_sSp;
	}

}
