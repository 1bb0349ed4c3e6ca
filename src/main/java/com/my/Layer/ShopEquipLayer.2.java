package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.ScrollSpringInfo;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * Shop and equipment screen. The constructor creates every panel up front: shop, inventory, hero
 * slots, gem shop, enchant, tutorials and message boxes. Each UI element is registered with the
 * shared UI manager under a fixed numeric ID, then parked in state 2 until it is needed. IDs are
 * global to that manager, so a new element must take an ID no other group in this layer uses.
 */
public class ShopEquipLayer extends MLayerBase
{

/**
 * Slot map filled by the constructor: 0–5 are equip-slot highlights, 9–14 and 18–23 are
 * grade-number sprites, 27–30 are shine effects, 31–34 are selection marks and speech bubbles, and
 * 35–38 are the achievement popup. Other indices stay null unless assigned elsewhere.
 */
protected CCSprite[]			m_SpData = new CCSprite[60];

protected CCLabel[]			m_pLabelForMsgBox = new CCLabel[5];
protected CCLabel[]			m_pLabelForSpeech = new CCLabel[9];

int[]								m_iHeroPartLast = new int[5];

int[][]							g_iSyncPigWait = new int[2][2];
int[][]							g_iSyncPigTalk = new int[12][2];
int[][]							g_iSyncCatWait = new int[1][2];
int[][]							g_iSyncCatTalk = new int[18][2];
int[][]							g_iSyncBugWait = new int[1][2];
int[][]							g_iSyncBugTalk = new int[22][2];
int[][]							g_iSyncBearWait = new int[1][2];
int[][]							g_iSyncBearTalk = new int[17][2];
int[][]							g_iSyncBearAction = new int[3][2];

int								M_SHOP_SCROLL_START_X = 9;
int								M_INVEN_SCROLL_START_X = 9;

protected CCLayer					m_pScrollLayerShop = null;
protected CCLayer					m_pScrollLayerEquip = null;

protected boolean					m_bScrollShop = false;
protected int						m_iScrollStartXShop = 0;

protected boolean					m_bScrollInven = false;
protected int						m_iScrollStartXInven = 0;

public boolean						m_bGemShopShow = false;
protected boolean					m_bBuyInfoShow = false;
protected boolean					m_bEnchantShow = false;

/**
 * Start at -1 so any non-negative amount read on the first update differs from the stored value.
 */
protected int						m_iLastGold = -1;
protected int						m_iLastGem = -1;
protected int						m_iLastStone = -1;
protected int						m_iLastRebirth = -1;

protected int						m_iCountTimer = 0;

/**
 * -1 means nothing is selected.
 */
protected int						m_iLastInvenSelected = -1;
protected int						m_iLastShopSelectedForInfo = -1;
protected int						m_iLastInvenSelectedForInfo = -1;
protected int						m_iLastEquipSelectedForInfo = -1;
protected float						m_fLastGoldNeedTime = 0.0f;
protected float						m_fLastGoldPastTime = 0.0f;
protected int						m_iLastGoldNeedPlus = 0;

protected float						m_fTimeForAchieveDisp = 0.0f;

protected boolean					m_bShowMsgBox = false;
protected int						m_iMsgBoxKind = 0;

/**
 * Each stays -1 until the constructor creates its character near the end.
 */
int									m_iCharIDPig = -1;
int									m_iCharIDBug = -1;
int									m_iCharIDCat = -1;
int									m_iCharIDBear = -1;
int									m_iCharIDBear2 = -1;
int									m_iCharIDEff1 = -1;
int									m_iCharIDEff2 = -1;

int									m_iCharIDHero = -1;
boolean								m_bNeedCharWait = false;
int									m_iSelForEnchant = -1;

int									m_iBearSayEtcNum = 0;
boolean								m_bNeedHeroReplayAni = false;

float								m_fTimeForSoundSync = 0.0f;

float								m_fTimeForEnchant = 0.0f;
int									m_iEnchantCount = 0;

float								m_fTimeForLevelcap = 0.0f;
int									m_iLevelcapCount = 0;

int									m_iShopEffMode_Enchant = 0;
float								m_fShopEffTime_Enchant = 0.0f;
int									m_iShopEffMode_Levelcap = 0;
float								m_fShopEffTime_Levelcap = 0.0f;

int									m_iCurEquipMaceOrder = 0;

float								m_fTutorialNextTick = 0.0f;

int									m_iDebugCatSay = 0;
int									m_iDebugPigSay = 0;
int									m_iDebugBugSay = 0;
int									m_iDebugBearSay = 0;

ScrollSpringInfo						m_pScrollShop;
ScrollSpringInfo						m_pScrollInven;
protected int							m_iTouchX;
CCLabel								m_pLabelForBuyInfoName;

protected CCLabelAtlas	m_pLabelGold;
protected CCLabelAtlas	m_pLabelGem;
protected CCLabelAtlas	m_pLabelSlotUnlock;
protected CCLabelAtlas	m_pLabelSlotUnlock02;
protected CCLabelAtlas	m_pLabelGemForShop;
protected CCLabelAtlas	m_pLabelForBuyInfo;

protected CCLabelAtlas	m_pLabelECNeedGem;
protected CCLabelAtlas	m_pLabelECCurGrade;
protected CCLabelAtlas	m_pLabelECNextGrade;
protected CCLabel		m_pLabelECItemName;



// Loads the sprite sheets and animations and builds the shop, inventory, gem shop,
// enchant, tutorial and message box UI.
protected ShopEquipLayer()
{
	// These start values are instance fields initialised to 9, so each new layer scales them
	// exactly once. The cast truncates, so a scale of 1.5 gives 13, not 13.5.
	M_SHOP_SCROLL_START_X = (int)((float)M_SHOP_SCROLL_START_X * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
	M_INVEN_SCROLL_START_X = (int)((float)M_INVEN_SCROLL_START_X * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);

	m_pScrollShop = new ScrollSpringInfo();
	m_pScrollShop.Initialize(M_SHOP_SCROLL_START_X);
	m_pScrollInven = new ScrollSpringInfo();
	m_pScrollInven.Initialize(M_INVEN_SCROLL_START_X);


	for(int i=0;i<40;i++)m_SpData[i] = null;

	// -1 marks "no part recorded yet", so the first comparison against any non-negative part value
	// counts as a change.
	for(int i=0;i<5;i++)m_iHeroPartLast[i] = -1;

	// Both shared scroll offsets are reset so the lists open at their start whenever this layer is
	// built.
	AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = 0;
	AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = 0;

	// Scroll limit is the width of all shop entries (56 per item) minus the screen width. With a
	// 480-wide screen and 12 items it is -(480 - 672) = 192, then multiplied by the width scale.
	// With 8 items (448 wide) the result is -32, so a list that fits on screen gives a negative
	// limit.
	AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop = (int)-(AppDelegate.sharedAppDelegate().g_GI.fScreenW - (AppDelegate.sharedAppDelegate().m_pItemManager.GetCurShopMax() * 56));
	AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop = (int)((float)AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
	
	// Fixed-width inventory strip. With fScreenW 480 this is -(480 - 5600 - 7) = 5127 before the
	// width scale is applied.
	AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven = (int)-(AppDelegate.sharedAppDelegate().g_GI.fScreenW - 5600.0f - 7.0f);
	AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven = (int)((float)AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
	
	// -1 means no equip slot is selected when the screen opens.
	AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;
	AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
	AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0L;

	AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 0;
	AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 0;
	AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 0;
	AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Gold = 0;
	
	AppDelegate.sharedAppDelegate().g_GI.bFromSkillReset = false;
	AppDelegate.sharedAppDelegate().g_GI.bFromEnchant = false;
	
	AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 0;
	AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = -1;

	ShopCharSoundSyncInit();

	isTouchEnabled_ = true;

	m_iTouchX = 0;

	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist", 0, 2);
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist", 0, 1);
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo.plist");

	// Hero kind 0 loads one item and costume sheet set and any other kind loads the second set.
	// Later sprite lookups choose between "item_s.png" and "item_2_s.png" by the same test.
	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_galrovio.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_galrovio_s.plist");
	}
	else
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_darkdog.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_darkdog_s.plist");
	}

	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
	{
		String str99 = String.format("msg_box_buyinfo_txt_%s.plist"
									, AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(str99);
	}
	else
	{
		String str99 = String.format("msg_box_buyinfo_txt_%s.plist"
									, AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(str99);
	}



	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
	{
	}

	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 0, 240, 160, -3.0f, "shop_background.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51, 0, 240, 160, -1.0f, "shop_board.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(52, 0, 240, 160, -1.0f, "inven_board.png", "", "", this);

	int iTmp1 = AppDelegate.sharedAppDelegate().g_GI.gkGameKind;

	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(56, 1, 240, 160, 5.0f, "btn_unequip_up.png", "btn_unequip_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(57, 1, 280, 102, 2.0f, "btn_enchant_up.png", "btn_enchant_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(60, 1, 240, 160, 2.0f, "btn_buy_up.png", "btn_buy_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(61, 1, 240, 160, 2.0f, "btn_sell_up.png", "btn_sell_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(62, 0, 240, 160, 2.0f, "msg_needmoregold.png", "", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(63, 1, 240, 160, 0.0f, "btn_gem_menu_up.png", "btn_gem_menu_down.png", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(64, 1, 240, 160, -1.0f, "btn_sort_up.png", "btn_sort_down.png", "", this);

 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(65, 0, 240, 160, -3.0f, "equip_board_survival_top.png", "", "", this);
 	
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 1, 240, 160, -1.0f, "btn_achievements_shop_up.png", "btn_achievements_shop_down.png", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(69, 1, 240, 160, -1.0f, "btn_ranking_shop_up.png", "btn_ranking_shop_down.png", "", this);
 	
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 1, 240, 160, -1.0f, "btn_unit_up.png", "btn_unit_down.png", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(71, 1, 240, 160, -1.0f, "btn_hero_up.png", "btn_hero_down.png", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(72, 1, 240, 160, -1.0f, "btn_main_up.png", "btn_main_down.png", "", this);
 	
 	String mstrTmp21;
 	String mstrTmp22;
 	// Language kind 1 uses the unsuffixed image names. Every other language appends the suffix
 	// from GetLangStrForImg.
 	if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
 	{
 		mstrTmp21 = String.format("btn_move_to_gemshop_up.png");
 		mstrTmp22 = String.format("btn_move_to_gemshop_down.png");
 	}
 	else
 	{
 		mstrTmp21 = String.format("btn_move_to_gemshop_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
 		mstrTmp22 = String.format("btn_move_to_gemshop_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
 	}
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(73, 1, 240, 160, 2.0f, mstrTmp21, mstrTmp22, "", this);

	// Shop action buttons start in state 2, along with the gold warning 62 and the gem-shop
	// shortcut 73.
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);

	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(62, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(73, 2);

	// When gkGameKind is not 2, elements 65, 68 and 69 are also put into state 2 here. In kind 2
	// they keep the state AddUI gave them.
	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(65, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(66, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69, 2);
	}
	else
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(67, 2);
	}

	{
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(74, 0, 240, 160, -3.0f, "hero_background.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(75, 1, 240, 160, -1.0f, "btn_shop02_up.png", "btn_shop02_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(76, 1, 240, 160, -1.0f, "btn_map_up.png", "btn_map_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(77, 1, 194, 205, -1.0f, "btn_skill_page_up.png", "btn_skill_page_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(78, 1, 240, 160, -1.0f, "btn_ui_battle_up.png", "btn_ui_battle_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(79, 0, 240, 160, -1.0f, "hero_slot_weapon.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(80, 0, 240, 160, -1.0f, "hero_slot_accessory.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(82, 1, 240, 212, -1.0f, "btn_more_slot_up.png", "btn_more_slot_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(83, 1, 240, 160, -1.0f, "btn_more_slot_up.png", "btn_more_slot_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(84, 0, 240, 160, -3.0f, "speech_bubble_hero.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(85, 1, 240, 160, -1.0f, "btn_enchant_up.png", "btn_enchant_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(86, 1, 240, 160, -1.0f, "btn_unequip_up.png", "btn_unequip_down.png", "", this);

		
		// Opacity is on a 0–255 scale, so 204 is 80 percent.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 204.0f);

		for(int i=79;i<=81;i++)
		{
			// 200 of 255 is about 78 percent.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i, 200.0f);
		}
	}

	String mstrTmp1;
	String mstrTmp2;
	String mstrTmp3;
	String mstrTmp4;
	String mstrTmp5;
	String mstrTmp15;

	// The same language rule applies to the buy-info texts: unsuffixed names only for language
	// kind 1.
	if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
	{
		mstrTmp1 = String.format("txt_require_more_gems.png");
		mstrTmp2 = String.format("txt_buy_it.png");
		mstrTmp3 = String.format("txt_require_more_stone.png");
		mstrTmp4 = String.format("txt_upgrade_it.png");
		mstrTmp5 = String.format("btn_move_to_gemshop_up.png");
		mstrTmp15 = String.format("btn_move_to_gemshop_down.png");
	}
	else
	{
		mstrTmp1 = String.format("txt_require_more_gems_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		mstrTmp2 = String.format("txt_buy_it_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		mstrTmp3 = String.format("txt_require_more_stone_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		mstrTmp4 = String.format("txt_upgrade_it_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		mstrTmp5 = String.format("btn_move_to_gemshop_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		mstrTmp15 = String.format("btn_move_to_gemshop_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
	}

	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(87, 0, 240, 160, 70.0f, "msg_box_buyinfo.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(88, 0, 240, 160, 70.0f, "icon_stone_sys.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(89, 0, 240, 160, 70.0f, "icon_gems_sys.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(90, 0, 240, 160, 70.0f, mstrTmp1, "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(91, 0, 240, 160, 70.0f, mstrTmp2, "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(92, 0, 240, 160, 70.0f, mstrTmp3, "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(93, 0, 240, 160, 70.0f, mstrTmp4, "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(94, 1, 240, 160, 70.0f, "btn_buyinfo_yes_.png", "btn_buyinfo_yes_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(95, 1, 240, 160, 70.0f, "btn_buyinfo_no_up.png", "btn_buyinfo_no_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(96, 1, 240, 160, 70.0f, "btn_buyinfo_ok_up.png", "btn_buyinfo_ok_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(97, 1, 240, 160, 70.0f, "btn_buyinfo_cancle_up.png", "btn_buyinfo_cancle_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(98, 1, 240, 160, 70.0f, "btn_buyinfo_buy_up.png", "btn_buyinfo_buy_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(99, 1, 240, 160, 70.0f, mstrTmp5, mstrTmp15, "", this);


	// Buy-info box IDs 87–99 must stay contiguous for this loop to reach all of them.
	for(int i=87;i<=99;i++)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
	}
		
	m_pLabelForBuyInfoName = CCLabel.makeLabel("우후후", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
	// Layer 71 puts the item name one above the buy-info box elements, which are registered at 70.
	addChild(m_pLabelForBuyInfoName, 71);
	m_pLabelForBuyInfoName.setVisible(false);
	// y is given as fScreenH minus a distance from the top, because cocos2d's origin is
	// bottom-left. The same pattern applies to the positions below.
	m_pLabelForBuyInfoName.setPosition(CGPoint.ccp(166.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 174));
	m_pLabelForBuyInfoName.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
	m_pLabelForBuyInfoName.setColor(ccColor3B.ccc3(255, 230, 0));

	
	
	// In gkGameKind 2 the tutorial assets load only while iTutorialState[8] is 0. Otherwise they
	// load if any of states 7, 10 or 11 is still 0, and each tutorial's elements are added only
	// for its own zero state.
	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 0)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			String str99 = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(str99);

			str99 = String.format("tutorial_equip_upgrade_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(str99);

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(114, 0, 240, 160, 58.0f, "tut_survival_shop.png", "", "", this);
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(114, 0, 240, 160, 58.0f, "tut_survival_shop_darkdog.png", "", "", this);
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(109, 0, 240, 160, 59.0f, "tut_btn_next_base.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(108, 1, 240, 160, 59.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
			String mstrTmp11;
			
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
			{
				mstrTmp11 = String.format("tut_shop_txt_01.png");
				mstrTmp2 = String.format("tut_shop_txt_02.png");
				mstrTmp3 = String.format("tut_shop_txt_03.png");
				mstrTmp4 = String.format("tut_shop_txt_04.png");
			}
			else
			{
				mstrTmp11 = String.format("tut_shop_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				mstrTmp2 = String.format("tut_shop_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				mstrTmp3 = String.format("tut_shop_txt_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				mstrTmp4 = String.format("tut_shop_txt_04_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(110, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp11, "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(111, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp2, "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(112, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp3, "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(113, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp4, "", "", this);

			// One sweep covers IDs 108–114, the whole kind-2 tutorial group.
			for(int i=108;i<=114;i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			}
		}
	}
	else
	{
		if((AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 0) ||
			(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 0) ||
			(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 0))
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			String str99 = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(str99);

			str99 = String.format("tutorial_equip_upgrade_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(str99);

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(107, 0, 240, 160, 58.0f, "tut_shop.png", "", "", this);
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 0, 240, 160, 58.0f, "tut_hero.png", "", "", this);
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(127, 0, 240, 160, 58.0f, "tut_enchant.png", "", "", this);
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(107, 0, 240, 160, 58.0f, "tut_shop_darkdog.png", "", "", this);
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 0, 240, 160, 58.0f, "tut_hero_darkdog.png", "", "", this);
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(127, 0, 240, 160, 58.0f, "tut_enchant_darkdog.png", "", "", this);
			}

			if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(101, 0, 240, 160, 59.0f, "tut_btn_next_base.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(100, 1, 240, 160, 59.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
				{
					mstrTmp3 = String.format("tut_shop_txt_03.png");
					mstrTmp4 = String.format("tut_shop_txt_04.png");
				}
				else
				{
					mstrTmp3 = String.format("tut_shop_txt_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					mstrTmp4 = String.format("tut_shop_txt_04_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(104, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp3, "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(105, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp4, "", "", this);
			}

			if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(116, 0, 240, 160, 59.0f, "tut_btn_next_base.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(115, 1, 240, 160, 59.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
				{
					mstrTmp1 = String.format("tut_hero_txt_01.png");
					mstrTmp2 = String.format("tut_hero_txt_02.png");
					mstrTmp3 = String.format("tut_hero_txt_03.png");
				}
				else
				{
					mstrTmp1 = String.format("tut_hero_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					mstrTmp2 = String.format("tut_hero_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					mstrTmp3 = String.format("tut_hero_txt_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(117, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp1, "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(118, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp2, "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp3, "", "", this);
			}

			if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240, 160, 59.0f, "tut_btn_next_base.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 1, 240, 160, 59.0f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
				{
					mstrTmp1 = String.format("tut_enchant_txt_01.png");
					mstrTmp2 = String.format("tut_enchant_txt_02.png");
					mstrTmp3 = String.format("tut_enchant_txt_03.png");
				}
				else
				{
					mstrTmp1 = String.format("tut_enchant_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					mstrTmp2 = String.format("tut_enchant_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					mstrTmp3 = String.format("tut_enchant_txt_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(124, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp1, "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(125, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp2, "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(126, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310.0f, mstrTmp3, "", "", this);
			}

			// One sweep over 100–127, the ID range shared by the three tutorials, whichever of
			// them were added above.
			for(int i=100;i<=127;i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			}
		}
	}

	// gem shop
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(128, 0, 240, 160, 53, "gem_shop_back_01.png", "", "",this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(129, 0, 240, 160, 55, "gem_shop_back_02.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(130, 0, 240, 160, 55, "gem_shop_back_03.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(131, 0, 240, 160, 55, "gem_shop_back_04.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(132, 0, 240, 160, 55, "speech_bubble_gem_shop.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(153, 1, 240, 160, 55.0f, "gem_shop_exit_up.png", "gem_shop_exit_down.png", "", this);

	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240, 160, 56.0f, "icon_gem_type01.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(134, 0, 240, 160, 56.0f, "icon_gem_type02.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(135, 0, 240, 160, 56.0f, "icon_gem_type03.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(136, 0, 240, 160, 56.0f, "icon_gem_type04.png", "", "", this);

	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(139, 0, 240, 160, 56.0f, "icon_gem1_type01.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(140, 0, 240, 160, 56.0f, "icon_gem1_type02.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160, 56.0f, "icon_gem1_type03.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(142, 0, 240, 160, 56.0f, "icon_gem1_type04.png", "", "", this);



	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(145, 1, 240, 160, 55.0f, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(146, 1, 314, 160, 55.0f, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(147, 1, 388, 160, 55.0f, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 1, 462, 160, 55.0f, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);

	// Overrides the x passed to AddUI (314, 388, 462) with 347, 453 and 559, spacing the last
	// three buy buttons 106 apart starting from x 241 + 106.
	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(146, 347.0f, 160.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(147, 453.0f, 160.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(148, 559.0f, 160.0f);

	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(132, 204.0f);

	// Gem-shop IDs 128–153 are swept as one range, so new gem-shop elements need IDs inside it.
	for(int i=128;i<=153;i++)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
	}

	//enchant
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(154, 0, 240, 160, 48.0f, "enchant_background.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(155, 0, 240, 160, 50.0f, "item_info_back.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(156, 0, 240, 160, 51.0f, "item_info_slash.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(157, 0, 240, 160, 50.0f, "speech_bubble_enchant.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(158, 1, 240, 160, 50.0f, "btn_enchant_01_up.png", "btn_enchant_01_down.png", "btn_enchant_01_max.png", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(159, 1, 240, 160, 50.0f, "btn_gem_menu02_up.png", "btn_gem_menu02_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 1, 240, 160, 50.0f, "gem_shop_exit_up.png", "gem_shop_exit_down.png", "", this);

	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(157, 204.0f);
	// 178 of 255 is about 70 percent, so the item info back stays partly see-through.
	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(155, 178.0f);

	// Enchant elements are also passed to HideAllByID, unlike the other groups, which only change
	// state.
	for(int i=154;i<=160;i++)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i);
	}

	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(161, 0, 240, 160, 60.0f, "back_msgbox_sys.png", "", "", this);
	// Backdrop is scaled 7x and drawn at alpha 200 of 255 under the system box.
	AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(161, 7.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(161, 200.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 2);

	String mstrUIPath1 = "upgrade_equip_02.png";
	
	String mstrUIPath2;
	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		mstrUIPath2 = "item_s.png";
	else
		mstrUIPath2 = "item_2_s.png";
	
	for(int i=0;i<6;i++)
	{
		// equip slots: two columns of three
		int iX = (i/3)*215 + 36;
		int iY = (i%3)*52 + 87;
		if(i >= 6)
		{
			iX = (i-6)*54 + 89;
			iY = 191;
		}

		// Each slot i owns three sprites: highlight at i, grade numbers at i + 9 and i + 18.
		// Changing the slot count means moving these offsets so the bands do not overlap.
		m_SpData[i+ 0] = RscToSpriteFromFrame1(mstrUIPath1, "hero_slot_select.png", iX, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH) - iY, 1);
		m_SpData[i+ 0].setVisible(false);
		m_SpData[i+ 0].setOpacity(153);

		m_SpData[i+ 9] = RscToSpriteFromFrame1(mstrUIPath2, "mace_grade_num_01.png", 0, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), 0);
		m_SpData[i+ 9].setVisible(false);
		m_SpData[i+18] = RscToSpriteFromFrame1(mstrUIPath2, "mace_grade_num_01.png", 0, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), 0);
		// Anchor (1, 1) pins this grade number by its top-right corner, while the i + 9 sprite
		// keeps its default anchor.
		m_SpData[i+18].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
		m_SpData[i+18].setVisible(false);
	}

	// The last argument, 70, is the same value the buy-info box elements (87–99) are registered
	// with.
	m_SpData[27] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
	m_SpData[28] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
	// GL_SRC_ALPHA, GL_ONE blending adds the shine onto what is already drawn, so it only
	// brightens and never darkens the area underneath.
	m_SpData[27].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
	m_SpData[28].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
	m_SpData[27].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	m_SpData[28].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	m_SpData[27].setScale(2.0f);
	m_SpData[28].setScale(2.0f);
	m_SpData[27].setVisible(false);
	m_SpData[28].setVisible(false);

	m_SpData[29] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
	m_SpData[30] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
	m_SpData[29].setVisible(false);
	m_SpData[30].setVisible(false);
	m_SpData[31] = RscToSpriteFromFrame1("upgrade_equip_02.png", "unit_selected.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, 2);
	m_SpData[31].setVisible(false);
	m_SpData[32] = RscToSpriteFromFrame1("upgrade_equip_03.png", "speech_bubble_shop.png", 335, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 100, 1);
	m_SpData[32].setOpacity(204);
	m_SpData[32].setVisible(false);

	m_SpData[33] = RscToSpriteFromFrame1("upgrade_equip_02.png", "unit_selected.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, 2);
	m_SpData[33].setVisible(false);
	m_SpData[34] = RscToSpriteFromFrame1("upgrade_equip_03.png", "speech_bubble_shop.png", 330, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 105, 1);
	m_SpData[34].setVisible(false);

	// CCLabelAtlas maps each character to glyph (char - '.'), so '.' is glyph 0, '/' is glyph 1
	// and '0' is glyph 2. Any string set on these number labels must stay within that run of
	// characters. The "/%d" text below relies on '/' being glyph 1.
	m_pLabelGold = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelGold, 2);
	m_pLabelGold.SetCustomSize(12, 13);
	// Anchor (1, 0) right-aligns the number on x 468, so extra digits grow to the left instead of
	// running off the edge.
	m_pLabelGold.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
	m_pLabelGold.setPosition(CGPoint.ccp(468, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248));

	m_pLabelGem = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelGem, 2);
	m_pLabelGem.SetCustomSize(12, 13);
	m_pLabelGem.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
	m_pLabelGem.setPosition(CGPoint.ccp(275, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-248));

	m_pLabelSlotUnlock = CCLabelAtlas.label("0", "num_wht_9x10.png", 18, 20, '.');
	addChild(m_pLabelSlotUnlock, 2);
	m_pLabelSlotUnlock.SetCustomSize(9, 10);
	m_pLabelSlotUnlock.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelSlotUnlock.setPosition(CGPoint.ccp(251, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-212));
	// Shows the price of gem item 1 after a slash, e.g. "/30", using the atlas glyphs '/' and
	// digits.
	mstrTmp3 = String.format("/%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(1));
	m_pLabelSlotUnlock.setString(mstrTmp3);
	
	m_pLabelSlotUnlock02 = CCLabelAtlas.label("0", "num_wht_9x10.png", 18, 20, '.');
	addChild(m_pLabelSlotUnlock02, 2);
	m_pLabelSlotUnlock02.SetCustomSize(9, 10);
	m_pLabelSlotUnlock02.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelSlotUnlock02.setPosition(CGPoint.ccp(251, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-160));
	// Second unlock button shows the price of gem item 8 the same way.
	mstrTmp3 = String.format("/%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(8));
	m_pLabelSlotUnlock02.setString(mstrTmp3);
	

	m_pLabelGemForShop = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelGemForShop, 56);
	m_pLabelGemForShop.SetCustomSize(14, 16);
	// Anchor (0.5, 0) centres the number horizontally on x 149, resting on its baseline.
	m_pLabelGemForShop.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelGemForShop.setPosition(CGPoint.ccp(149, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 140));
	m_pLabelGemForShop.setVisible(false);

	m_pLabelForBuyInfo = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	// Same layer 70 as the buy-info box it sits on.
	addChild(m_pLabelForBuyInfo, 70);
	m_pLabelForBuyInfo.SetCustomSize(14, 16);
	m_pLabelForBuyInfo.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelForBuyInfo.setPosition(CGPoint.ccp(347, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 128));
	m_pLabelForBuyInfo.setVisible(false);

	// enchant
	m_pLabelECNeedGem = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelECNeedGem, 56);
	m_pLabelECNeedGem.SetCustomSize(14, 16);
	m_pLabelECNeedGem.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelECNeedGem.setPosition(CGPoint.ccp(440, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 174));
	m_pLabelECNeedGem.setVisible(false);
	
	m_pLabelECCurGrade = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelECCurGrade, 56);
	m_pLabelECCurGrade.SetCustomSize(14, 16);
	m_pLabelECCurGrade.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelECCurGrade.setPosition(CGPoint.ccp(214, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306));
	m_pLabelECCurGrade.setVisible(false);

	m_pLabelECNextGrade = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelECNextGrade, 56);
	m_pLabelECNextGrade.SetCustomSize(14, 16);
	m_pLabelECNextGrade.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelECNextGrade.setPosition(CGPoint.ccp(277, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306));
	m_pLabelECNextGrade.setVisible(false);

	m_pLabelECItemName = CCLabel.makeLabel("asdf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 16.0f);
	addChild(m_pLabelECItemName, 57);
	m_pLabelECItemName.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelECItemName.setPosition(CGPoint.ccp(244, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 289));
	m_pLabelECItemName.setVisible(false);

	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(162, 0, 240, 160, 100.0f, "back_msgbox_sys.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(162, 7.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(162, 200.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(163, 0, 240, 160, 101.0f, "msx_box_system.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(164, 1, 240, 160, 101.0f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(165, 1, 240, 160, 101.0f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(166, 1, 240, 160, 101.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(167, 1, 240, 160, 101.0f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

	// System message box IDs 162–167 are swept together.
	for(int i=162;i<=167;i++)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
	}

	for(int i=0;i<5;i++)
	{
		m_pLabelForMsgBox[i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);

    	// Layer 101 matches the system message box elements (163–167) and is above its backdrop at
    	// 100.
    	addChild(m_pLabelForMsgBox[i], 101);
    	// Rows are 20 apart from the top: i = 0 at fScreenH - 140 and i = 4 at fScreenH - 220.
    	m_pLabelForMsgBox[i].setPosition(CGPoint.ccp(240, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (i*20 + 140)));
    	m_pLabelForMsgBox[i].setVisible(false);
	}
	for(int i=0;i<9;i++)
	{
		// Only label 0 under language kind 11 gets 12 pt. Every other label and language gets 13
		// pt.
		if(i==0)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 11)
				m_pLabelForSpeech[i] = CCLabel.makeLabel("우후후", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);
			else
				m_pLabelForSpeech[i] = CCLabel.makeLabel("우후후", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
		}
		else if(i== 8 && (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind != 11))
		{
    		m_pLabelForSpeech[i] = CCLabel.makeLabel("우후후", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
		}
		else
		{
    		m_pLabelForSpeech[i] = CCLabel.makeLabel("우후후", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
		}
		
		
    	addChild(m_pLabelForSpeech[i], 56);
    	m_pLabelForSpeech[i].setVisible(false);
		// Label 0 is right-anchored at x 448. The others are left-anchored at x 217.
		if(i==0)
		{
	    	m_pLabelForSpeech[i].setPosition(CGPoint.ccp(448, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-60));
			m_pLabelForSpeech[i].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
		}
		else if(i== 8)
		{
	    	m_pLabelForSpeech[i].setPosition(CGPoint.ccp(217, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-60));
			m_pLabelForSpeech[i].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		}
		else
		{
	    	m_pLabelForSpeech[i].setPosition(CGPoint.ccp(217, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-(39+i*21)));
			m_pLabelForSpeech[i].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		}
	}

	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
	
	// Achievement popup sprites are stacked at one x. The caption sits 27 lower than the shine and
	// icon.
	m_SpData[35] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
	m_SpData[36] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);	
	m_SpData[37] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);	
	m_SpData[38] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
	m_SpData[35].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
	m_SpData[36].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
	for(int i=35;i<=38;i++)
	{
		m_SpData[i].setVisible(false);
	}


	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
	{
		// Each hero kind has its own pair of unlock flags. A positive flag puts the matching
		// more-slot button into state 2 and hides its price label.
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot > 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82, 2);
			m_pLabelSlotUnlock.setVisible(false);
		}
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02 > 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 2);
			m_pLabelSlotUnlock02.setVisible(false);
		}
	}
	else
	{
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark > 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82, 2);
			m_pLabelSlotUnlock.setVisible(false);
		}
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02 > 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 2);
			m_pLabelSlotUnlock02.setVisible(false);
		}
	}

	// One call per equip slot 0–5, matching the six slot positions laid out above.
	for(int i=0;i<6;i++)
	{
		long dwItem = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(i);

		CreateItem(i, dwItem);
	}

	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("shop_pig.plist");
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hero_bug.plist");
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("gem_cat.plist");
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enchant_bear.plist");

	AppDelegate.sharedAppDelegate().CacheMJA(410, "shop_pig_wait.JA", 33.0f);
	AppDelegate.sharedAppDelegate().CacheMJA(411, "shop_pig_talk.JA", 33.0f);

	AppDelegate.sharedAppDelegate().CacheMJA(412, "hero_bug_wait.JA", 33.0f);
	AppDelegate.sharedAppDelegate().CacheMJA(413, "hero_bug_talk.JA", 33.0f);

	AppDelegate.sharedAppDelegate().CacheMJA(414, "gem_cat_wait.JA", 33.0f);
	AppDelegate.sharedAppDelegate().CacheMJA(415, "gem_cat_talk.JA", 33.0f);

	AppDelegate.sharedAppDelegate().CacheMJA(416, "enchant_bear_wait_01.JA", 33.0f);
	AppDelegate.sharedAppDelegate().CacheMJA(417, "enchant_bear_talk_01.JA", 33.0f);
	AppDelegate.sharedAppDelegate().CacheMJA(418, "enchant_bear_action_01.JA", 33.0f);
	
	AppDelegate.sharedAppDelegate().CacheMJA(419, "enchant_bear_wait_02.JA", 33.0f);
	AppDelegate.sharedAppDelegate().CacheMJA(420, "enchant_bear_talk_02.JA", 33.0f);
	
	AppDelegate.sharedAppDelegate().CacheMJA(421, "enchant_bear_action_02.JA", 33.0f);
	AppDelegate.sharedAppDelegate().CacheMJA(422, "enchant_bear_action_eff_01.JA", 33.0f);
	AppDelegate.sharedAppDelegate().CacheMJA(423, "enchant_bear_action_eff_02.JA", 33.0f);

	// iIDCount++ passes the current count and then advances it, so each character created here
	// gets a distinct ID. The stored ID is the only handle this layer keeps to the character.
	CharInfo pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 410, 411, -1240.0f, 160.0f, -2.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDPig = pChar.m_iID;

	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 412, 413, -1240.0f, 160.0f, -1.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDBug = pChar.m_iID;

	// The value after y differs per character: -2 and -1 for pig and bug, 53 for the cat (the
	// gem-shop back 128 uses 53), and 49/48 for the bear pair (the enchant background is 48).
	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 414, 415, -1240.0f, 160.0f, 53.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDCat = pChar.m_iID;

	// Bear pairs its wait clip 416 with action clip 418. The second bear pairs 419 with 421.
	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 416, 418, -1240.0f, 160.0f, 49.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDBear = pChar.m_iID;

	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 419, 421, -1240.0f, 160.0f, 48.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDBear2 = pChar.m_iID;

	// Effect characters use one clip (422 or 423) for both animation slots and skip the Scale call
	// the others get.
	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 422, 422, -1240.0f, 160.0f, 49.0f, 1.0f);
	m_iCharIDEff1 = pChar.m_iID;

	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 423, 423, -1240.0f, 160.0f, 49.0f, 1.0f);
	m_iCharIDEff2 = pChar.m_iID;

	// The hero is created through CreateHeroMJA with this layer passed as the final argument. Hero
	// kind 0 uses one constant and any other kind uses the second.
	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		pChar = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x01010001L, -1115.0f, 150.0f, 0.0f, 1.0f, 1.0f, -1, this);
	else
		pChar = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x01010003L, -1115.0f, 150.0f, 0.0f, 1.0f, 1.0f, -1, this);

	m_iCharIDHero = pChar.m_iID;

	// Scheduled last, after every sprite, label and character ID has been assigned, so the first
	// ShopEquipProc tick finds all fields filled.
	schedule("ShopEquipProc");
}

}
