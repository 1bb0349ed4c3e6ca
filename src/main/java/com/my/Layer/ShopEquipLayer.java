/*
 * Runs the shop and equipment screen of the unit upgrade scene as a cocos2d layer. The constructor
 * loads the sprite sheets, registers every button and panel with the shared UI manager under a
 * numeric id, builds labels and sprites kept in m_SpData, and creates the shop characters off
 * screen. It ends by scheduling ShopEquipProc, which runs every frame to animate scrolling,
 * counters, effects, tutorials and the talking characters. ccTouchesBegan lets only the topmost
 * open panel react (message box, tutorial, gem shop, buy box, enchant), and TouchEndUIProc
 * performs purchases, selling, equipping and enchanting by changing AppDelegate's g_GI and the
 * saved g_GISaved, often calling back into the parent UnitUpgradeScene, which owns the shop and
 * inventory lists. A separate coin purchase state machine advances each time LineCoinProc is
 * called and grants the item through AddGemItemForLine.
 */
package com.my.Layer;

import com.my.UI.ScrollSpringInfo;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import com.common.AppDelegate;
import com.common.CM;
import com.my.Char.CharInfo;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import com.my.Char.ObjInfo;
import com.my.MJoint.MObjectManager;
import android.view.MotionEvent;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCTextureCache;
import java.util.GregorianCalendar;

// State fields for the shop and equipment screen: scroll, message box, enchant, level cap, and tutorial data.
public class ShopEquipLayer extends MLayerBase
{
	/**
	 * Sprite slots shared by the whole layer, indexed by role: 0 to 5 are equip slot highlights, 9
	 * to 14 the equipped item icons and 18 to 23 their grade badges (slot + 9 and slot + 18), 27
	 * and 28 the rotating shine behind the buy box, 29 and 30 the large item image and badge
	 * inside it, 31 the equip selection box, 32 the shop speech bubble, 33 and 34 the enchant
	 * panel image and badge, and 35 to 38 the achievement popup. Slots that are never filled stay
	 * null.
	 */
	protected CCSprite[] m_SpData = new CCSprite[60];
	/**
	 * One label per message box text line; MsgBox fills at most the first five and positions each
	 * from its DB row.
	 */
	protected CCLabel[] m_pLabelForMsgBox = new CCLabel[CM.LABEL_FOR_SHOP_EQUIP_MSGBOX_MAX];
	/**
	 * m_iLineCoinMode is the current step of the coin purchase state machine in LineCoinProc; 0
	 * means idle, 1 starts a purchase and 10 starts giving coins back.
	 */
	int m_iLineCoinMode, m_iForceShowMsgNum;
	/**
	 * m_bBackupScrollShow remembers whether the parent's shop list was visible before the coin
	 * flow hid it, so states 9 and 15 of LineCoinProc can put it back as it was.
	 */
	boolean m_bForceShowMsg, m_bBackupScrollShow;
	protected int m_iBuyStep = 0;
	/**
	 * Index 0 shows a price, indexes 1 to 7 hold speech or description lines, and index 8 holds
	 * the item name title.
	 */
	protected CCLabel[] m_pLabelForSpeech = new CCLabel[CM.LABEL_FOR_SHOP_EQUIP_SPEECH_MAX];	// 0 ~ 8
	/**
	 * Texture number last loaded for each hero part. The -1 start value differs from every item
	 * number, including 0 for an empty slot, so the first HeroChangeAni call reloads all five
	 * parts.
	 */
	int m_iHeroPartLast[] = new int[5];
	CCLabel m_lbTutorialForLine[] = new CCLabel[CM.LABEL_FOR_SHOP_EQUIP_TUTORIAL_LINE_MAX];
	/**
	 * Seconds spent in the current waiting state of LineCoinProc; state 4 waits one second before
	 * retrying, and states 6 and 13 retry after two seconds without a result.
	 */
	float m_fLineCoinTick;
	protected boolean m_bShowSort;

	/**
	 * Sound sync tables for the shop character animations, filled once by ShopCharSoundSyncInit.
	 * Each row is {frame, sound id}, and the row counts are the bounds checked in
	 * ShopCharSoundSyncGet, for example 2 rows for the pig wait animation 410 and 12 for its talk
	 * animation 411.
	 */
	int[][]							g_iSyncPigWait = new int[2][2];
	int[][]							g_iSyncPigTalk = new int[12][2];
	int[][]							g_iSyncCatWait = new int[1][2];
	int[][]							g_iSyncCatTalk = new int[18][2];
	int[][]							g_iSyncBugWait = new int[1][2];
	int[][]							g_iSyncBugTalk = new int[22][2];
	int[][]							g_iSyncBearWait = new int[1][2];
	int[][]							g_iSyncBearTalk = new int[17][2];
	int[][]							g_iSyncBearAction = new int[3][2];

	/**
	 * Left edge of both scrolling lists in design pixels, multiplied by fScreenScaleW in the
	 * constructor; at a scale of 1.5 the 9 becomes 13. The scroll methods never let a list layer's
	 * x go above this value.
	 */
	int								M_SHOP_SCROLL_START_X = 9;
	int								M_INVEN_SCROLL_START_X = 9;

	/**
	 * Scroll layers of the shop and inventory strips, handed in by SetScrollLayerShopEquip. While
	 * they are null, ScrollXShop, ScrollXInven and the spring update in ShopEquipProc do nothing.
	 */
	protected CCLayer					m_pScrollLayerShop = null;
	protected CCLayer					m_pScrollLayerEquip = null;
	/**
	 * True while a touch that began inside the shop strip is being dragged; m_iScrollStartXShop
	 * keeps the previous x so ScrollXShop moves the list by the difference between calls.
	 */
	protected boolean					m_bScrollShop = false;
	protected int						m_iScrollStartXShop = 0;
	/**
	 * Same drag state for the inventory strip, used by ScrollXInven and ended in ccTouchesEnded.
	 */
	protected boolean					m_bScrollInven = false;
	protected int						m_iScrollStartXInven = 0;


	/**
	 * While set, ccTouchesBegan reaches only the gem shop buttons 145 to 153, and ShopCharProc
	 * animates the cat instead of the page character.
	 */
	public boolean						m_bGemShopShow = false; // Gem Shop 표시 여부
	/**
	 * Set by ShowBuyInfo while the buy confirmation box is open; touches then reach only ids 94 to
	 * 99, and ShopEquipProc spins the shine sprites 27 and 28.
	 */
	protected boolean					m_bBuyInfoShow = false;
	/**
	 * Set by ToEnchant while the enchant panel is open; touches then reach only ids 158 to 160,
	 * and ShopCharProc animates the two bear characters.
	 */
	protected boolean					m_bEnchantShow = false;
	/**
	 * Gem cost of the pending coin purchase, set through SetGemNeedForBuy; LineCoinProc saves it
	 * in state 1, sends it with the coin removal in state 2 and clears it in state 9.
	 */
	int m_iGemNeedForBuy;
	/**
	 * Gold value currently written to m_pLabelGold. Starting at -1 makes the first frame differ
	 * from the real gold, so the label is written on the first update.
	 */
	protected int						m_iLastGold = -1;
	/**
	 * Gem value last written to m_pLabelGem and m_pLabelGemForShop; the -1 start forces the first
	 * update.
	 */
	protected int						m_iLastGem = -1;
	protected int						m_iLastStone = -1;
	protected int						m_iLastRebirth = -1;
	/**
	 * Frame counter for blinking, incremented once per ShopEquipProc call and set back to 0 after
	 * 2,000,000,000 so it never overflows.
	 */
	protected int						m_iCountTimer = 0;
	/**
	 * Inventory selection seen on the previous frame; a change hides the six slot highlights
	 * before the blinking starts again.
	 */
	protected int						m_iLastInvenSelected = -1;
	/**
	 * Shop, inventory and equip selections for which item info was last shown; ShopEquipProc
	 * compares them with g_GI each frame and calls ShowShopItemInfo only when one changes.
	 */
	protected int						m_iLastShopSelectedForInfo = -1;
	protected int						m_iLastInvenSelectedForInfo = -1;
	protected int						m_iLastEquipSelectedForInfo = -1;
	/**
	 * Gold count-up animation: m_fLastGoldNeedTime is its length in seconds, with 0 meaning the
	 * label jumps at once, m_fLastGoldPastTime the time elapsed, and m_iLastGoldNeedPlus the whole
	 * gain captured on the first frame. The gem shop gold purchase sets the length to 0.7 seconds.
	 */
	protected float						m_fLastGoldNeedTime = 0.0f;
	protected float						m_fLastGoldPastTime = 0.0f;
	protected int						m_iLastGoldNeedPlus = 0;

	protected float m_fMessageBoxTime;
	/**
	 * Seconds since the buy box opened, reset by ShowBuyInfo; ShopEquipProc turns the shine
	 * sprites one full turn every 5 seconds from it.
	 */
	protected float m_fTimeForBuyInfoEff;
	/**
	 * Seconds into the achievement shine rotation, kept between 0 and 5 by AchieveDispProc.
	 */
	protected float						m_fTimeForAchieveDisp = 0.0f;
	/**
	 * True while the system message box is shown; ccTouchesBegan then reaches only its buttons 164
	 * to 167 and drops everything else.
	 */
	protected boolean					m_bShowMsgBox = false;

	/**
	 * Which message MsgBox shows; it selects the DB row, and kinds 1 and 2 also insert a number
	 * into one line of text.
	 */
	protected int						m_iMsgBoxKind = 0;


	/**
	 * Character ids from the character manager for the shop pig, hero page bug, gem shop cat, the
	 * two enchant bears, the two enchant effects and the hero. They are -1 until the constructor
	 * creates the characters and go back to -1 in deallocForce; every lookup checks for a negative
	 * id first.
	 */
	int									m_iCharIDPig = -1;
	int									m_iCharIDBug = -1;
	int									m_iCharIDCat = -1;
	int									m_iCharIDBear = -1;
	int									m_iCharIDBear2 = -1;
	int									m_iCharIDEff1 = -1;
	int									m_iCharIDEff2 = -1;
	int									m_iCharIDHero = -1;

	protected CCLabel m_gemShopLable1;
	protected CCLabel m_gemShopLable2;
	protected CCLabel m_gemShopLable3;
	/**
	 * Set when a touch begins in a scroll strip and cleared on the first real move, so CharWait
	 * runs once per drag instead of on every move event.
	 */
	boolean								m_bNeedCharWait = false;
	/**
	 * Holds an inventory index (below 100) when g_GI.iSelSIEKind is 1 or an equip slot (below 6)
	 * when it is 2, and -1 for none. ShowEnchantInfo sets it; CanEnchant, TryEnchant and the coin
	 * grade-up read it instead of the live selection, which ToEnchant clears right after opening
	 * the panel.
	 */
	int									m_iSelForEnchant = -1; // 현재 선택된 아이템 정보 (강화에서 사용됨)
	/**
	 * Offset added to bear speech row 168: CanEnchant and TryEnchant set 3 when the item is at the
	 * grade limit and 1 when gems are short.
	 */
	int									m_iBearSayEtcNum = 0;
	/**
	 * Checked once per frame in ShopEquipProc, which clears it before calling HeroReplayAni.
	 */
	boolean								m_bNeedHeroReplayAni = false;
	/**
	 * Seconds since the current shop character animation began; ShopCharSoundProc compares it with
	 * each sync frame, and ShopCharSoundSyncReset sets it back to 0.
	 */
	float								m_fTimeForSoundSync = 0.0f;
	/**
	 * Seconds since the bear's enchant action started; ShopCharProc calls TryEnchant once it
	 * reaches 0.4.
	 */
	float								m_fTimeForEnchant = 0.0f;
	float								m_fTimeForLevelcap = 0.0f;
	/**
	 * Enchant progress: 1 after the bear action starts and before TryEnchant has run, 2 after a
	 * success, 0 otherwise. Tapping the enchant button while it is 1 runs TryEnchant at once.
	 */
	int									m_iEnchantCount = 0;
	/**
	 * Level cap progress, kept the same way as m_iEnchantCount for ShopCharProc's mode 13.
	 */
	int									m_iLevelcapCount = 0;
	/**
	 * Set to 1 to request the effect; ShopEffectProc turns 1 into 2 on the next frame, runs it for
	 * 0.3 seconds and returns to 0.
	 */
	int									m_iShopEffMode_Enchant = 0;      // 강화 효과. 1 : 강화 성공.
	int									m_iShopEffMode_Levelcap = 0;
	float								m_fShopEffTime_Enchant = 0.0f;
	float								m_fShopEffTime_Levelcap = 0.0f;

	/**
	 * Which weapon slot, 0 to 2, the hero model shows; HeroChangeAni falls back to the first
	 * filled slot when this one is empty.
	 */
	int									m_iCurEquipMaceOrder = 0;

	/**
	 * Seconds within the 0.5-second wobble cycle of the tutorial next buttons.
	 */
	float								m_fTutorialNextTick = 0.0f;

	/**
	 * Spring scrolling helpers for the shop and inventory strips; deallocForce sets both to null,
	 * which stops their per-frame update.
	 */
	ScrollSpringInfo m_pScrollShop;
	ScrollSpringInfo m_pScrollInven;
	/**
	 * X of the last touch-down that reached the list handling in ccTouchesBegan; ccTouchesMoved
	 * ignores moves closer than 10 pixels to it.
	 */
	protected int m_iTouchX;
	/**
	 * Item name drawn in yellow above the large image in the buy box.
	 */
	CCLabel m_pLabelForBuyInfoName;

	/**
	 * Gold total drawn from the digit atlas, right-aligned at x 468 so it grows to the left.
	 */
	protected CCLabelAtlas m_pLabelGold;
	/**
	 * Gem total, right-aligned at x 275.
	 */
	protected CCLabelAtlas m_pLabelGem;
	protected CCLabelAtlas m_pLabelSlotUnlock;      // 장비 슬롯 오픈에 필요한 젬.
	protected CCLabelAtlas m_pLabelSlotUnlock02;    // 장비 슬롯 오픈에 필요한 젬.
	protected CCLabelAtlas m_pLabelGemForShop;      // 젬샵 열었을 때의 젬.
	/**
	 * Price shown in the buy box, written by ShowBuyInfo from its p_iVal argument.
	 */
	protected CCLabelAtlas m_pLabelForBuyInfo;


	// For Item Enchant UI
	protected CCLabelAtlas m_pLabelECNeedGem;	/* avail gem, gem needed for enchant */
	protected CCLabelAtlas m_pLabelECCurGrade;	// cur enchant phase
	protected CCLabelAtlas m_pLabelECNextGrade;	// next enchant phase
	protected CCLabel m_pLabelECItemName;		// ex) Ogre Sword +14

	int									m_iDebugCatSay = 0;
	int									m_iDebugPigSay = 0;
	int									m_iDebugBugSay = 0;
	int									m_iDebugBearSay = 0;



// Loads the sprite sheets and animations and builds the shop, inventory, gem shop,
// enchant, tutorial and message box UI.
protected ShopEquipLayer()
{
	// Scale the start x of both lists by the screen width factor so the clamp bound matches the
	// scaled layout.
	M_SHOP_SCROLL_START_X = (int)((float)M_SHOP_SCROLL_START_X * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
	M_INVEN_SCROLL_START_X = (int)((float)M_INVEN_SCROLL_START_X * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);

	// Both springs start at rest on the scaled left edge, the same bound ShopEquipProc passes to
	// ListMoveAni.
	m_pScrollShop = new ScrollSpringInfo();
	m_pScrollShop.Initialize(M_SHOP_SCROLL_START_X);
	m_pScrollInven = new ScrollSpringInfo();
	m_pScrollInven.Initialize(M_INVEN_SCROLL_START_X);


	// Slots 0 to 39 are the range deallocForce walks; a slot never filled stays null and is
	// skipped there.
	for(int i=0;i<40;i++)m_SpData[i] = null;

	for(int i=0;i<5;i++)m_iHeroPartLast[i] = -1;

	// Both lists start at x 0 in the shared state, which ShopEquipProc and the scroll methods read
	// and write.
	AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = 0;
	AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = 0;

	// Shop scroll range: each shop cell is 56 pixels wide, so the range is the list width minus
	// the screen width. With 20 items on a 480-pixel screen, -(480 - 1120) = 640, and ScrollXShop
	// never lets the layer go left of -640.
	AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop = (int)-(AppDelegate.sharedAppDelegate().g_GI.fScreenW - (AppDelegate.sharedAppDelegate().m_pItemManager.GetCurShopMax() * 56));
	// The range is then scaled like the start x; at a scale of 1.5 the 640 becomes 960.
	AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop = (int)((float)AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
	
	// The inventory range uses a fixed list width of 5600 pixels plus 7; on a 480-pixel screen
	// -(480 - 5607) gives 5127 before scaling.
	AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven = (int)-(AppDelegate.sharedAppDelegate().g_GI.fScreenW - 5600.0f - 7.0f);
	AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven = (int)((float)AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
	
	// Start with no equip selection, no in-app purchase running and no pending gem item, so the
	// touch and buy handlers see a clean state.
	AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;
	AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
	AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0L;

	// Shop effects start idle; ShopEffectProc acts only on modes 1 and 2.
	AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 0;
	AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 0;
	AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 0;
	AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Gold = 0;
	
	// Return flags read when the gem shop closes; cleared so closing it does not reopen the skill
	// reset or enchant panel.
	AppDelegate.sharedAppDelegate().g_GI.bFromSkillReset = false;
	AppDelegate.sharedAppDelegate().g_GI.bFromEnchant = false;
	
	// Say mode 0 has no branch in ShopCharProc, so no character talks until RefreshByMode or
	// another action sets mode 1.
	AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 0;
	AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = -1;

	// Fill the sound sync tables before any frame can call ShopCharSoundProc; until then every
	// entry reads 0.
	ShopCharSoundSyncInit();

	isTouchEnabled_ = true;

	m_iTouchX = 0;

	// Frames must be in the cache before sprites are built from them further down.
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist", 0, 2);
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist", 0, 1);
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo.plist");

	// Hero kind 0 uses one item and costume sheet set and any other kind the second set;
	// CreateItem and ShowShopItemInfo pick their sheet names by the same test.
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

	// Load the buy box text sheet for the current language; the suffix comes from
	// GetLangStrForImg.
	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
	{
		String lc_pStrPL = String.format("msg_box_buyinfo_txt_%s.plist"
									, AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
	}
	else
	{
		String lc_pStrPL = String.format("msg_box_buyinfo_txt_%s.plist"
									, AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
	}



	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
	{
	}

	// UI entries are keyed by the first argument, and later code shows, hides, moves and hit-tests
	// them only through that id. Entries with 1 as the second argument carry separate up and down
	// images.
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 0, 240, 160, -3.0f, "shop_background.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51, 0, 240, 160, -1.0f, "shop_board.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(52, 0, 240, 160, -1.0f, "inven_board.png", "", "", this);

	// Action buttons for unequip, enchant, buy and sell, the gold warning, the gem shop and the
	// sort menu.
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(56, 1, 240, 160, 5.0f, "btn_unequip_up.png", "btn_unequip_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(57, 1, 280, 102, 2.0f, "btn_enchant_up.png", "btn_enchant_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(60, 1, 240, 160, 2.0f, "btn_buy_up.png", "btn_buy_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(61, 1, 240, 160, 2.0f, "btn_sell_up.png", "btn_sell_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(62, 0, 240, 160, 2.0f, "msg_needmoregold.png", "", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(63, 1, 240, 160, 0.0f, "btn_gem_menu_up.png", "btn_gem_menu_down.png", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(64, 1, 240, 160, -1.0f, "btn_sort_up.png", "btn_sort_down.png", "", this);

 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(65, 0, 240, 160, -3.0f, "equip_board_survival_top.png", "", "", this);
 	
 	// Achievement and ranking buttons, hidden again below outside game kind 2.
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 1, 240, 160, -1.0f, "btn_achievements_shop_up.png", "btn_achievements_shop_down.png", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(69, 1, 240, 160, -1.0f, "btn_ranking_shop_up.png", "btn_ranking_shop_down.png", "", this);
 	
 	// Page buttons: leave to the unit layer, open the hero page, and return from game kind 2.
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 1, 240, 160, -1.0f, "btn_unit_up.png", "btn_unit_down.png", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(71, 1, 240, 160, -1.0f, "btn_hero_up.png", "btn_hero_down.png", "", this);
 	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(72, 1, 240, 160, -1.0f, "btn_main_up.png", "btn_main_down.png", "", this);
 	
 	String mstrTmp21;
 	String mstrTmp22;
 	// Language kind 1 uses the plain file names; every other language appends the suffix from
 	// GetLangStrForImg. The same rule picks every localized image below.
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

	// Action buttons and the gold warning start hidden (state 2) until a selection or action shows
	// them.
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);

	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(62, 2);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(73, 2);

	// Outside game kind 2 the board and the achievement and ranking buttons stay hidden; in game
	// kind 2 only id 67 is hidden.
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
		// Hero page elements: background, page buttons, equip slot frames, the two slot unlock
		// buttons, the hero speech bubble and the enchant and unequip buttons. RefreshByMode shows
		// or hides ids 74 to 86 as a group.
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

		
		// Hero speech bubble at 204 of 255 opacity, about 80 percent.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 204.0f);

		// Slot frames 79 to 81 drawn at 200 of 255 opacity.
		for(int i=79;i<=81;i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i, 200.0f);
		}
	}

	String mstrTmp1;
	String mstrTmp2;
	String mstrTmp3;
	String mstrTmp4;
	String mstrTmp5;
	String mstrTmp15;

	// Localized text images for the buy box, chosen by the same language rule.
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

	// Buy confirmation box, ids 87 to 99, at depth 70 above the lists and characters; ShowBuyInfo
	// chooses which of its texts and buttons appear.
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


	// The whole buy box starts hidden.
	for(int i=87;i<=99;i++)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
	}
		
	// Name label for the buy box; its placeholder text is replaced by ShowShopItemInfo before it
	// is ever shown.
	m_pLabelForBuyInfoName = CCLabel.makeLabel("우후후", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
	addChild(m_pLabelForBuyInfoName, 71);
	m_pLabelForBuyInfoName.setVisible(false);
	m_pLabelForBuyInfoName.setPosition(CGPoint.ccp(166.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 174));
	m_pLabelForBuyInfoName.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
	m_pLabelForBuyInfoName.setColor(ccColor3B.ccc3(255, 230, 0));

	
	
	// Tutorial states are 0 for not yet shown, 1 while showing and 2 when finished. Game kind 2
	// has a single shop tutorial in slot 8, built only while its state is 0.
	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 0)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			String lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

			lc_pStrPL = String.format("tutorial_equip_upgrade_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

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

			// Next button and its base; the four texts go in at a depth of fScreenH + 310 so they
			// draw above the panels at 58 and 59.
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

			// Everything stays hidden until CheckAndShowTutorial moves state 8 to 1 and shows ids
			// 108 to 114.
			for(int i=108;i<=114;i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			}
		}
	}
	else
	{
		// Other game kinds have three tutorials: the shop (slot 7, ids 100 to 107), the hero page
		// (slot 10, ids 115 to 121) and enchanting (slot 11, ids 122 to 127). The shared sheets
		// load if any of them is pending, and each tutorial's elements are added only when its own
		// state is 0.
		if((AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 0) ||
			(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 0) ||
			(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 0))
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			String lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

			lc_pStrPL = String.format("tutorial_equip_upgrade_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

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

			// Hide all tutorial ids; CheckAndShowTutorial, CheckAndShowTutorialHero and
			// CheckAndShowTutorialEnchant show the matching range later.
			for(int i=100;i<=127;i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			}
		}
	}

	// gem shop
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(128, 0, 240, 160, 53, "gem_shop_back_01.png", "", "",this);
	// Gem shop panel, ids 128 to 153, at depths 53 to 56, below the buy box.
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



	// Four gem pack buttons built at one x and then spread 106 pixels apart; TouchEndUIProc maps
	// ids 145 to 148 to the four in-app items.
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(145, 1, 240, 160, 55.0f, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(146, 1, 314, 160, 55.0f, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(147, 1, 388, 160, 55.0f, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 1, 462, 160, 55.0f, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);

	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(146, 347.0f, 160.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(147, 453.0f, 160.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(148, 559.0f, 160.0f);

	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(132, 204.0f);

	// The gem shop starts hidden; ToGemShop shows the range and exit button 153 hides it again.
	for(int i=128;i<=153;i++)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
	}

	//enchant
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(154, 0, 240, 160, 48.0f, "enchant_background.png", "", "", this);
	// Enchant panel: item info frame, slash between grades, bear bubble, enchant button, gem shop
	// shortcut and exit.
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(155, 0, 240, 160, 50.0f, "item_info_back.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(156, 0, 240, 160, 51.0f, "item_info_slash.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(157, 0, 240, 160, 50.0f, "speech_bubble_enchant.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(158, 1, 240, 160, 50.0f, "btn_enchant_01_up.png", "btn_enchant_01_down.png", "btn_enchant_01_max.png", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(159, 1, 240, 160, 50.0f, "btn_gem_menu02_up.png", "btn_gem_menu02_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 1, 240, 160, 50.0f, "gem_shop_exit_up.png", "gem_shop_exit_down.png", "", this);

	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(157, 204.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(155, 178.0f);

	// Hide the enchant ids in both state and image until ToEnchant shows them.
	for(int i=154;i<=160;i++)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i);
	}

	// Dim backdrop 161, stretched seven times at 200 of 255 opacity; ShowBuyInfo and the in-app
	// purchase modes in ShopEquipProc show and hide it.
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(161, 0, 240, 160, 60.0f, "back_msgbox_sys.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(161, 7.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(161, 200.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 2);

	String mstrUIPath1 = "upgrade_equip_02.png";
	
	String mstrUIPath2;
	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		mstrUIPath2 = "item_s.png";
	else
		mstrUIPath2 = "item_2_s.png";
	
	// Build the six equip slot sprites in a two-column grid: column i / 3, row i % 3, x = column *
	// 215 + 36 and y from the top = row * 52 + 87, so slot 4 sits at (251, 139). Sprite y is
	// fScreenH minus that value because the layer's origin is bottom-left.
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

		// Slot highlight i is built here; slots i + 9 and i + 18 get placeholder icon and badge
		// sprites that CreateItem removes and rebuilds.
		m_SpData[i+ 0] = RscToSpriteFromFrame1(mstrUIPath1, "hero_slot_select.png", iX, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH) - iY, 1);
		m_SpData[i+ 0].setVisible(false);
		m_SpData[i+ 0].setOpacity(153);

		m_SpData[i+ 9] = RscToSpriteFromFrame1(mstrUIPath2, "mace_grade_num_01.png", 0, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), 0);
		m_SpData[i+ 9].setVisible(false);
		m_SpData[i+18] = RscToSpriteFromFrame1(mstrUIPath2, "mace_grade_num_01.png", 0, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), 0);
		m_SpData[i+18].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
		m_SpData[i+18].setVisible(false);
	}

	// Two shine sprites at (168, 130 from the top), scaled two times with additive blending;
	// ShopEquipProc rotates them in opposite directions while the buy box is open.
	m_SpData[27] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
	m_SpData[28] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
	m_SpData[27].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
	m_SpData[28].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
	m_SpData[27].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	m_SpData[28].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	m_SpData[27].setScale(2.0f);
	m_SpData[28].setScale(2.0f);
	m_SpData[27].setVisible(false);
	m_SpData[28].setVisible(false);

	// Placeholders for the large item image and its badge in the buy box; ShowShopItemInfo with
	// kind 3 removes and rebuilds them.
	m_SpData[29] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
	m_SpData[30] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
	m_SpData[29].setVisible(false);
	m_SpData[30].setVisible(false);
	// Equip selection box, moved onto the chosen slot by ccTouchesBegan.
	m_SpData[31] = RscToSpriteFromFrame1("upgrade_equip_02.png", "unit_selected.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, 2);
	m_SpData[31].setVisible(false);
	// Shop speech bubble at 204 of 255 opacity, shown by ShopCharSay and ShowShopItemInfo.
	m_SpData[32] = RscToSpriteFromFrame1("upgrade_equip_03.png", "speech_bubble_shop.png", 335, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 100, 1);
	m_SpData[32].setOpacity(204);
	m_SpData[32].setVisible(false);

	// Placeholders 33 and 34 are rebuilt by CreateItem with index -1 as the large image and badge
	// in the enchant panel.
	m_SpData[33] = RscToSpriteFromFrame1("upgrade_equip_02.png", "unit_selected.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, 2);
	m_SpData[33].setVisible(false);
	m_SpData[34] = RscToSpriteFromFrame1("upgrade_equip_03.png", "speech_bubble_shop.png", 330, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 105, 1);
	m_SpData[34].setVisible(false);

	// Number labels use digit atlas cells of 28 by 32 drawn at 12 by 13; the (1, 0) anchor
	// right-aligns the gold total.
	m_pLabelGold = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelGold, 2);
	m_pLabelGold.SetCustomSize(12, 13);
	m_pLabelGold.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
	m_pLabelGold.setPosition(CGPoint.ccp(468, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248));

	m_pLabelGem = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelGem, 2);
	m_pLabelGem.SetCustomSize(12, 13);
	m_pLabelGem.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
	m_pLabelGem.setPosition(CGPoint.ccp(275, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-248));

	// Gem cost of unlocking the first extra equip slot, written as "/price" from gem item 1; the
	// second label uses gem item 8. Each hides once its slot is unlocked.
	m_pLabelSlotUnlock = CCLabelAtlas.label("0", "num_wht_9x10.png", 18, 20, '.');
	addChild(m_pLabelSlotUnlock, 2);
	m_pLabelSlotUnlock.SetCustomSize(9, 10);
	m_pLabelSlotUnlock.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelSlotUnlock.setPosition(CGPoint.ccp(251, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-212));
	mstrTmp3 = String.format("/%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(1));
	m_pLabelSlotUnlock.setString(mstrTmp3);
	
	m_pLabelSlotUnlock02 = CCLabelAtlas.label("0", "num_wht_9x10.png", 18, 20, '.');
	addChild(m_pLabelSlotUnlock02, 2);
	m_pLabelSlotUnlock02.SetCustomSize(9, 10);
	m_pLabelSlotUnlock02.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelSlotUnlock02.setPosition(CGPoint.ccp(251, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-160));
	mstrTmp3 = String.format("/%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(8));
	m_pLabelSlotUnlock02.setString(mstrTmp3);
	

	// Gem total shown inside the gem shop at depth 56; ShowEnchantInfo moves it into the enchant
	// panel and ToGemShop moves it back.
	m_pLabelGemForShop = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelGemForShop, 56);
	m_pLabelGemForShop.SetCustomSize(14, 16);
	m_pLabelGemForShop.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelGemForShop.setPosition(CGPoint.ccp(149, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 140));
	m_pLabelGemForShop.setVisible(false);

	m_pLabelForBuyInfo = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	addChild(m_pLabelForBuyInfo, 70);
	m_pLabelForBuyInfo.SetCustomSize(14, 16);
	m_pLabelForBuyInfo.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
	m_pLabelForBuyInfo.setPosition(CGPoint.ccp(347, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 128));
	m_pLabelForBuyInfo.setVisible(false);

	// enchant
	m_pLabelECNeedGem = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
	// Enchant labels: gems needed, current grade and next grade. ShowEnchantInfo and TryEnchant
	// fill them, and both hide the needed gems and next grade once the grade limit is reached.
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

	// System message box, ids 162 to 167, at depths 100 and 101 above every other panel; MsgBox
	// shows and hides it.
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(162, 0, 240, 160, 100.0f, "back_msgbox_sys.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(162, 7.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(162, 200.0f);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(163, 0, 240, 160, 101.0f, "msx_box_system.png", "", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(164, 1, 240, 160, 101.0f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(165, 1, 240, 160, 101.0f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(166, 1, 240, 160, 101.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(167, 1, 240, 160, 101.0f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

	for(int i=162;i<=167;i++)
	{
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
	}

	for(int i=0;i<CM.LABEL_FOR_SHOP_EQUIP_MSGBOX_MAX;i++)
	{
		m_pLabelForMsgBox[i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);

    	addChild(m_pLabelForMsgBox[i], 101);
    	m_pLabelForMsgBox[i].setPosition(CGPoint.ccp(240, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (i*20 + 140)));
    	m_pLabelForMsgBox[i].setVisible(false);
	}
	// Speech labels: label 0 is right-aligned at x 448 for prices, label 8 is the name title at x
	// 217, and labels 1 to 7 stack at fScreenH - (39 + i * 21). Label 0 uses 12-point text for
	// language kind 11 and 13-point otherwise; all others are 13 point.
	for(int i=0;i<CM.LABEL_FOR_SHOP_EQUIP_SPEECH_MAX;i++)
	{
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
	
	// Achievement popup: two additively blended shines (35 and 36), the icon (37) and a caption
	// (38), at depths above fScreenH so they draw over everything. ShowAchieveDisp rebuilds the
	// icon, and AchieveDispProc spins the shines.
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


	// Hide the unlock buttons and price labels of slots already bought; hero kind 0 and the other
	// kind keep separate saved flags.
	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
	{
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

	// Draw the six equipped items from the item manager into their slots.
	for(int i=0;i<6;i++)
	{
		long dwItem = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(i);

		CreateItem(i, dwItem);
	}

	// Load the four shop characters and cache their animations under ids 410 to 423; ShopCharProc
	// and ShopCharSoundProc refer to the animations by these ids.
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

	// Each character starts at x -1240, off screen; ShopCharProc moves the one that should speak
	// to x 240. Each id comes from g_GI.iIDCount, incremented per creation.
	CharInfo pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 410, 411, -1240.0f, 160.0f, -2.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDPig = pChar.m_iID;

	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 412, 413, -1240.0f, 160.0f, -1.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDBug = pChar.m_iID;

	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 414, 415, -1240.0f, 160.0f, 53.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDCat = pChar.m_iID;

	// The bears pair a wait animation (416, 419) with an action (418, 421); the two effect
	// characters play 422 and 423 during enchanting and the level cap.
	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 416, 418, -1240.0f, 160.0f, 49.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDBear = pChar.m_iID;

	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 419, 421, -1240.0f, 160.0f, 48.0f, 1.0f);
	pChar.Scale(pChar.GetScale(), false);
	m_iCharIDBear2 = pChar.m_iID;

	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 422, 422, -1240.0f, 160.0f, 49.0f, 1.0f);
	m_iCharIDEff1 = pChar.m_iID;

	pChar = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 423, 423, -1240.0f, 160.0f, 49.0f, 1.0f);
	m_iCharIDEff2 = pChar.m_iID;

	// Create the hero model for the current hero kind off screen; RefreshByMode moves it onto the
	// hero page.
	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		pChar = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x01010001L, -1115.0f, 150.0f, 0.0f, 1.0f, 1.0f, -1, this);
	else
		pChar = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x01010003L, -1115.0f, 150.0f, 0.0f, 1.0f, 1.0f, -1, this);

	m_iCharIDHero = pChar.m_iID;

	// Start the per-frame update only after everything above exists, since ShopEquipProc uses
	// these labels, sprites and characters.
	schedule("ShopEquipProc");
}




		@Override
		protected void deallocForce()
		{
	        // Tear down in order: the base class first, then sprites, labels, tutorial state and
	        // characters.
	        super.deallocForce();
	        
	        
	        int lc_i;
			
			// Remove the sprite slots 0 to 39 that exist; the true argument asks cocos2d to clean
			// each node up as well.
			for(lc_i=0; lc_i<40; lc_i++)
			{
				if(m_SpData[lc_i] != null)
				{
					removeChild(m_SpData[lc_i], true);
				}
			}
			removeChild(m_pLabelGold, true);
			m_pLabelGold = null;
			removeChild(m_pLabelGem, true);
			m_pLabelGem = null;
			removeChild(m_pLabelSlotUnlock, true);
			m_pLabelSlotUnlock = null;
			removeChild(m_pLabelSlotUnlock02, true);
			m_pLabelSlotUnlock02 = null;
			removeChild(m_pLabelGemForShop, true);
			m_pLabelGemForShop = null;
			removeChild(m_pLabelForBuyInfo, true);
			m_pLabelForBuyInfo = null;
			removeChild(m_pLabelECNeedGem, true);
			m_pLabelECNeedGem = null;
			removeChild(m_pLabelECCurGrade, true);
			m_pLabelECCurGrade = null;
			removeChild(m_pLabelECNextGrade, true);
			m_pLabelECNextGrade = null;
			removeChild(m_pLabelECItemName, true);
			m_pLabelECItemName = null;
			removeChild(m_pLabelForBuyInfoName, true);
			m_pLabelForBuyInfoName = null;
			
			
			// 진행 중이던 튜토리얼은 처음 상태로 되돌린다
			if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 1)
			{
				// Finished tutorials, in state 2, keep their state.
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 0;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 1)
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 0;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 1)
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] = 0;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 1)
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] = 0;
			}
			
			
			// Remove and drop every message box and speech label.
			for(lc_i=0; lc_i<CM.LABEL_FOR_SHOP_EQUIP_MSGBOX_MAX; lc_i++)
			{
				removeChild(m_pLabelForMsgBox[lc_i], true);
				m_pLabelForMsgBox[lc_i] = null;
			}
			for(lc_i=0; lc_i<CM.LABEL_FOR_SHOP_EQUIP_SPEECH_MAX; lc_i++)
			{
				removeChild(m_pLabelForSpeech[lc_i], true);
				m_pLabelForSpeech[lc_i] = null;
			}
			
			
			int lc_iMax;
	        
	    	// Reserve removal of every ally character, then every other character and object;
	    	// RemoveProcess afterwards carries out the reserved removals.
	    	lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
	    	for(lc_i=0; lc_i<lc_iMax; lc_i++)
	    	{
	    		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
	    		AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
	    	}
	    	
	    	
	    	lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
	    	for(lc_i=0; lc_i<lc_iMax; lc_i++)
	    	{
	    		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
	    		AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
	    	}
	    	
	        lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
	    	for(lc_i=0; lc_i<lc_iMax; lc_i++)
	    	{
	    		ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
	    		AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
	    	}
			AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
	        AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();

	        
			// Forget the character ids so every later lookup is skipped.
			m_iCharIDPig = -1;
			m_iCharIDBug = -1;
			m_iCharIDCat = -1;
			m_iCharIDBear = -1;
			m_iCharIDBear2 = -1;
			m_iCharIDEff1 = -1;
			m_iCharIDEff2 = -1;
			m_iCharIDHero = -1;
			
			 
			// Dropping the springs stops the scroll update in ShopEquipProc.
			m_pScrollShop= null;
		    m_pScrollInven= null;
	    
	}
		protected void dealloc()
		{
	        }
		
		/**
		 * Per-frame update scheduled by the constructor. In order it advances the list springs,
		 * the achievement popup, the gold and gem counters, slot blinking, item info on selection
		 * changes, the in-app backdrop, the buy box shine, shop effects, the talking characters,
		 * the character and object managers, the hero replay request and the tutorials.
		 */
		public void ShopEquipProc(float t)
		{
			// After deallocForce has run, return before touching any removed node.
			if(m_bAfterDeallocForce)
			{
				return;
			}
			m_iCountTimer++;
			
			// Wrap long before the int limit so the blink arithmetic never sees a negative count.
			if(m_iCountTimer > 2000000000)
			{
				m_iCountTimer = 0;
			}
			
			
			
			if(m_pScrollShop != null)
			{
				
	          	       if(m_pScrollLayerShop != null)
	          	       {
	           	       // ListMoveAni moves the spring between the left edge and -iScrollMaxShop;
	           	       // when it returns true the new position in m_iListBoxPos is copied to the
	           	       // shared state and to the layer.
	           	       if( m_pScrollShop.ListMoveAni(M_SHOP_SCROLL_START_X, -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop) )
		    	       	{
		    	       		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = m_pScrollShop.m_iListBoxPos;
		    	       		m_pScrollLayerShop.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop, 0));
		    	       		
		    	       	}
	           	       }
			}
			if(m_pScrollInven != null)
			{
	          	       if(m_pScrollLayerEquip != null)
	          	       {
	        	       if( m_pScrollInven.ListMoveAni(M_INVEN_SCROLL_START_X, -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven) )
		    	       {
		    	       		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = m_pScrollInven.m_iListBoxPos;
		    	       		m_pScrollLayerEquip.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven, 0));
		    	       }
	          	       }
			}
	       
			
			// Shared achievement processing first, then this layer's popup animation.
			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc(t);
			
			AchieveDispProc(t);
			
			
			// 골드 표시는 m_fLastGoldNeedTime 동안 현재값까지 조금씩 올라간다
			if(m_pLabelGold != null && m_iLastGold != AppDelegate.sharedAppDelegate().g_GI.iCurGold)
			{
				if(m_fLastGoldNeedTime == 0.0f)	//바로
				{
					m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
					
				}
				else
				{
					if(m_fLastGoldPastTime == 0.0f)
					{
						// Capture the whole gain only on the first frame, so each frame adds the
						// same share of it.
						m_iLastGoldNeedPlus = AppDelegate.sharedAppDelegate().g_GI.iCurGold - m_iLastGold;
					}
					m_fLastGoldPastTime += t;
					if(m_fLastGoldPastTime >= m_fLastGoldNeedTime)
					{
						m_fLastGoldNeedTime = 0.0f;
						m_fLastGoldPastTime = 0.0f;
						
						m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
					}
					else
					{
						// Each frame adds gain * t / length. With a length of 0.7 and a gain of
						// 7000, a 1/60-second frame adds (int)(7000 * 0.0167 / 0.7) = 166.
						// Truncation can leave the count short, which the snap to the real total
						// at the end corrects.
						float lc_fVal = m_iLastGoldNeedPlus * t / m_fLastGoldNeedTime;
						m_iLastGold += (int)lc_fVal;
					}
					
				}
				String str = String.format("%d", m_iLastGold);
		        m_pLabelGold.setString(str);
 
			}
			// Gems change without animation; both the main and the gem shop labels get the new
			// value.
			if(m_pLabelGem != null && m_iLastGem != AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
			{
				m_iLastGem = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem;
				String str = String.format("%d", m_iLastGem);
		        m_pLabelGem.setString(str);
		        m_pLabelGemForShop.setString(str);
			}
			
			// Selection changed: clear all six highlights before the blink below lights the
			// matching ones.
			if(m_iLastInvenSelected != AppDelegate.sharedAppDelegate().g_GI.iInvenSelected)
			{
				for(int lc_i=0; lc_i<6; lc_i++)
				{
					m_SpData[0+lc_i].setVisible(false);
				}
 
				m_iLastInvenSelected = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
			}
			// 선택한 인벤 아이템 종류에 따라 해당 스프라이트를 깜빡인다
			if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0)
			{
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
				// Blink only on the hero page (shop mode 3) and only for a real item. The count /
				// 15 % 2 test flips every 15 frames. Items of the first mask pair light slots 0 to
				// 2, the second pair slots 3 to 5.
				if(lc_dwItemID > 0 && AppDelegate.sharedAppDelegate().g_GI.iShopMode == 3)
				{
					if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,16777216L) || AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,134217728L))
					{
						if(( m_iCountTimer/15 ) % 2 == 0)
						{
							m_SpData[0].setVisible(true);
							m_SpData[1].setVisible(true);
							m_SpData[2].setVisible(true);
						}
						else
						{
							m_SpData[0].setVisible(false);
							m_SpData[1].setVisible(false);
							m_SpData[2].setVisible(false);
						}
					}
					else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,33554432L) || AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,268435456L))
					{
						if(( m_iCountTimer/15 ) % 2 == 0)
						{
							m_SpData[3].setVisible(true);
							m_SpData[4].setVisible(true);
							m_SpData[5].setVisible(true);
						}
						else
						{
							m_SpData[3].setVisible(false);
							m_SpData[4].setVisible(false);
							m_SpData[5].setVisible(false);
						}
					}
				}
			}
			
			// If any selection changed and none is left, hide the item info with kind 4.
			if(m_iLastShopSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iShopSelected
					|| m_iLastInvenSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iInvenSelected
					|| m_iLastEquipSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iEquipSelected)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSelected < 0
					&& AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 0
					&& AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 0)
				{
					
						ShowShopItemInfo(-1               , 4, 0);
				}
			}
			
			// Show info for whichever selection changed: kind 0 for the shop list, 1 for the
			// inventory and 2 for an equip slot. A change to -1 shows nothing here.
			if(m_iLastShopSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iShopSelected)
			{
				m_iLastShopSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iShopSelected;
				
				if(m_iLastShopSelectedForInfo >= 0)
				{
						ShowShopItemInfo(m_iLastShopSelectedForInfo, 0, 0);
					
				}
			}
			if(m_iLastInvenSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iInvenSelected)
			{
				m_iLastInvenSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
				
				if(m_iLastInvenSelectedForInfo >= 0)
				{
					ShowShopItemInfo(m_iLastInvenSelectedForInfo, 1, 0);
				}
			}
			if(m_iLastEquipSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iEquipSelected)
			{
				m_iLastEquipSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;
				
				if(m_iLastEquipSelectedForInfo >= 0)
				{
					ShowShopItemInfo(m_iLastEquipSelectedForInfo, 2, 0);
				}
			}
			
			
			// In-app purchase: mode 1 is answered by showing the dim backdrop and moving to 2;
			// mode 3 hides it and returns to 0. ccTouchesBegan ignores touches while the mode is
			// not 0.
			if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 1)
			{
				AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 2;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161,0);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 3)
			{
				AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161,2);
			}
			
			
	          // 구매 정보 효과: 두 스프라이트를 서로 반대 방향으로 회전
	          if(m_bBuyInfoShow == true)
	          {
	        	  float lc_fNeedT = 5.0f;
	              
	              float lc_fAng;
	              
	              m_fTimeForBuyInfoEff += t;
	              
	              
	              // Restart the timer after 50000 seconds so the float keeps its precision.
	              if( m_fTimeForBuyInfoEff >= 10000.0f * lc_fNeedT )
	              {
	              	m_fTimeForBuyInfoEff = 0.0f;
	              }
	              
	              
	              // One turn every 5 seconds plus 360, then reduced below 360. At 1.25 seconds the
	              // angle is 90 + 360 = 450, reduced to 90, so sprite 27 shows 90 degrees and
	              // sprite 28 shows 270.
	              lc_fAng = (360.0f * m_fTimeForBuyInfoEff / lc_fNeedT) + 360.0f;
	              while(! (lc_fAng < 360.0f) )
	              {
	              	lc_fAng -= 360;
	              }
	              
	              m_SpData[27].setRotation( lc_fAng );
	              m_SpData[28].setRotation( 360 - lc_fAng );
	              
	          }
			
			
			// Effects and character talk run before the character manager's Process, so state
			// changes made here are processed in the same frame.
			ShopEffectProc(t);
			
			ShopCharProc(t);
			
			AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
			MObjectManager.sharedCache().process(t, this);
		    
		    // When the achievement view is closed and a rank update arrived, run achievement check
		    // 14 once and clear the flag.
		    if(AppDelegate.sharedAppDelegate().g_GI.iAJViewMode == 0 && AppDelegate.sharedAppDelegate().g_GI.bAJRankUpdated == true)
		    {
		    	
            	AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(14);
            	
            	AppDelegate.sharedAppDelegate().g_GI.bAJRankUpdated = false;
		    	
            	
		    }
		    
		    if( m_bNeedHeroReplayAni )
		    {
		    	m_bNeedHeroReplayAni = false;
		    	
		    	HeroReplayAni();
		    	
		    }
			
			
			// The next-button wobble runs while any tutorial is unfinished.
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] < 2 ||
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] < 2 ||
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] < 2 ||
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] < 2
				)
			{
				TutorialNextProc(t);
			}
			 

			// 진행 중인 튜토리얼의 UI 상태가 바뀌면 완료로 표시
			if(	AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 1)
			{
				// Once the tutorial panel 114 leaves state 0 the tutorial counts as finished, and
				// the shop list, hidden while it showed, comes back.
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(114) != 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 2;
					((UnitUpgradeScene)getParent()).ShowShopScrollLayer(true);
				}
			}
			
			
			if(	AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 1)
			{
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(107) != 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 2;
					
				}
			}
			
			
			if(	AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 1)
			{
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(121) != 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] = 2;
					
				}
			}
			
			
			if(	AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 1)
			{
				if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(127) != 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] = 2;
					
				}
			}
			
		}
		
		/**
		 * Advances the short shop effects, which share one clock: mode 1 requests the effect, the
		 * next frame resets its timer and switches to 2, and mode 2 runs for 0.3 seconds with
		 * lc_fVal = time * 3.33, rising from 0 to about 1, before returning to 0.
		 */
		protected void ShopEffectProc(float t)
		{
			
			if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade == 1)
			{
				AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 2;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade == 2)
			{
				float lc_fVal = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade += t;
				if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade > 0.3f)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 0;
				}
				else
				{
					lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade * 3.33f;
				}
				int lc_iIndex = AppDelegate.sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade;
				
				
				// 100 이상은 장착 슬롯, 그 외는 인벤 슬롯
				if(lc_iIndex >= 100)
				{
					// Index 103 therefore means equip slot 3; indexes below 100 are inventory
					// slots, handed to the parent's InvenItemEffOne.
					lc_iIndex -= 100;
					EquipItemEffOne(lc_iIndex, lc_fVal);
					
				}
				else
				{
					UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
					
					
					lc_pParent.InvenItemEffOne(lc_iIndex, lc_fVal);
					
				}
				
			}
			
			
			if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone == 1)
			{
				AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 2;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone == 2)
			{
				float lc_fVal = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone += t;
				if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone > 0.3f)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 0;
				}
				else
				{
					lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone * 3.33f;
				}
				
			}
			
			if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth == 1)
			{
				AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 2;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth == 2)
			{
				float lc_fVal = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth += t;
				if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth > 0.3f)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 0;
				}
				else
				{
					lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth * 3.33f;
				}
				
			}
			
			if(m_iShopEffMode_Enchant == 1)
			{
				m_fShopEffTime_Enchant = 0.0f;
				m_iShopEffMode_Enchant = 2;
			}
			else if(m_iShopEffMode_Enchant == 2)
			{
				float lc_fVal = 0.0f;
				m_fShopEffTime_Enchant += t;
				if(m_fShopEffTime_Enchant > 0.3f)
				{
					m_iShopEffMode_Enchant = 0;
				}
				else
				{
					lc_fVal = m_fShopEffTime_Enchant * 3.33f;
				}
				
				
				// Pop of the current grade label: scale 4 - 3 * v, so at 0.1 seconds v = 0.333 and
				// the scale is 3, shrinking toward 1 by 0.3 seconds. On the final frame v stays 0
				// and the scale is set back to exactly 1.
				if(lc_fVal <= 0.0f)
				{
					
					m_pLabelECCurGrade.setScale(1.0f);
				}
				else
				{
					m_pLabelECCurGrade.setScale(4.0f-3.0f*lc_fVal);
				}
				
			}
			if(m_iShopEffMode_Levelcap == 1)
			{
				m_fShopEffTime_Levelcap = 0.0f;
				m_iShopEffMode_Levelcap = 2;
			}
			else if(m_iShopEffMode_Levelcap == 2)
			{
				float lc_fVal = 0.0f;
				m_fShopEffTime_Levelcap += t;
				if(m_fShopEffTime_Levelcap > 0.3f)
				{
					m_iShopEffMode_Levelcap = 0;
				}
				else
				{
					lc_fVal = m_fShopEffTime_Levelcap * 3.33f;
				}
				
			}
			
		}


	/**
	 * Hardware key presses are never consumed by this layer.
	 */
	@Override
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// Convert to GL coordinates, origin bottom-left, for the UI hit tests; lc_iY flips back to
		// a top-left origin for the hand-written rectangles below.
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iX, lc_iY;
		int lc_i;
		int lc_iMax;
		UIInfo lc_pUI;
		int lc_iRet;

		lc_iX=(int)p.x;
		lc_iY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - p.y);

		// Ignore touches while the layer is hidden, an in-app purchase runs, the achievement view
		// is open or the layer is not ready yet.
		if(getVisible()==false) return false;

		if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode!=0) return false;
		if(AppDelegate.sharedAppDelegate().g_GI.iAJViewMode!=0) return false;
		if(AppDelegate.sharedAppDelegate().g_GI.bLayerInitOK==false) return false;

		boolean lc_bProc;
		lc_bProc=false;

		// Modal order: the message box first, then the parent's own handling, then open tutorials,
		// the gem shop, the buy box and the enchant panel. Each modal block returns, so nothing
		// under it sees a touch it caught.
		if(m_bShowMsgBox)
		{
			for(lc_i = 164; lc_i<=167;lc_i++){
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI!=null){
					if(lc_pUI.CheckTouchBegin( (int)p.x, (int)p.y, this)){TouchBeginUIProc(lc_i);return false;}
				}
			}

			return false;
		}

		UnitUpgradeScene lc_pParent=(UnitUpgradeScene)this.getParent();

		// If the parent handled the touch, stop here.
		if(lc_pParent.SC_ccTouchesBegan(event)) return false;


		// While a tutorial shows, only its next button reacts; the enchant tutorial is checked
		// first, then the hero, shop and game kind 2 shop tutorials.
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11]==1){
			lc_i=122;
			lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
			if(lc_pUI!=null){
				if(lc_pUI.CheckTouchBegin( (int)p.x, (int)p.y, this)){TouchBeginUIProc(lc_i);}
			}

			return false;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10]==1){
			lc_i=115;
			lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
			if(lc_pUI!=null){
				if(lc_pUI.CheckTouchBegin( (int)p.x, (int)p.y, this)){TouchBeginUIProc(lc_i);}
			}

			return false;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7]==1){
			lc_i=100;
			lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
			if(lc_pUI!=null){
				if(lc_pUI.CheckTouchBegin( (int)p.x, (int)p.y, this)){TouchBeginUIProc(lc_i);}
			}

			return false;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8]==1){
			lc_i=108;
			lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
			if(lc_pUI!=null){
				if(lc_pUI.CheckTouchBegin( (int)p.x, (int)p.y, this)){TouchBeginUIProc(lc_i);}
			}

			return false;
		}

		if(m_bGemShopShow){
			for(lc_i = 145; lc_i<=153;lc_i++){
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI!=null){
					if(lc_pUI.CheckTouchBegin( (int)p.x, (int)p.y, this)){TouchBeginUIProc(lc_i);return false;}
				}
			}

			return false;
		}
		
		if(m_bBuyInfoShow){
			for(lc_i = 94; lc_i<=99;lc_i++){
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI!=null){
					if(lc_pUI.CheckTouchBegin( (int)p.x, (int)p.y, this)){TouchBeginUIProc(lc_i);return false;}
				}
			}

			return false;
		}
		
		if(m_bEnchantShow){
			for(lc_i = 158; lc_i<=160;lc_i++){
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI!=null){
					if(lc_pUI.CheckTouchBegin( (int)p.x, (int)p.y, this)){TouchBeginUIProc(lc_i);return false;}
				}
			}

			return false;
		}

		// No modal panel: hand the touch to the first UI element that accepts it.
		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();

		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)p.x, (int)p.y, this);
			if(lc_iRet>=0){TouchBeginUIProc(lc_iRet);lc_bProc=true;break;}
		}

		// Recorded even when a UI element took the touch, but only on this path; the modal returns
		// above leave the old value.
		m_iTouchX = lc_iX;

		if(lc_bProc) return false;

		// Forward the touch to the shop and inventory strips

		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode==2){
			if(lc_iY>=166 && lc_iY<=218){
				lc_pParent.Shop_Force_TouchesBegan(lc_iX, lc_iY);
			}
		}

		if(lc_iY>=263){
			lc_pParent.Inven_Force_TouchesBegan(lc_iX, lc_iY);
		}

		// Scroll

		m_bNeedCharWait=false;

		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode==2){
			if(lc_iY>=166 && lc_iY<=218){
				m_bScrollShop=true;
				m_bNeedCharWait=true;
				m_iScrollStartXShop=lc_iX;
				if(m_pScrollShop!=null) m_pScrollShop.ListMoveStart(lc_iX, AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop);
			}
		}
		if(lc_iY>=263){
			m_bScrollInven=true;
			m_bNeedCharWait=true;
			m_iScrollStartXInven=lc_iX;
			if(m_pScrollInven!=null) m_pScrollInven.ListMoveStart(lc_iX, AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven);
		}

		// Touch

		int		lc_iSel;
		boolean	lc_bNeedReset;
		lc_bNeedReset=false;
		lc_iSel=-1;

		long lc_dwItemIDInven;

		// Equip slot hit test on the hero page. Cells are 48 pixels square, columns start at x 12
		// and 226, rows at y 62, 114 and 166. A touch at (30, 120) lands in column 0, row 1, which
		// is slot 1.
		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode==3){


			if(lc_iX>=12&& lc_iX<=12+48&& lc_iY>=64-2 && lc_iY<=64-2+48){lc_iSel=0;}
			if(lc_iX>=12&& lc_iX<=12+48&& lc_iY>=64-2+52 && lc_iY<=64-2+52+48){lc_iSel=1;}
			if(lc_iX>=12&& lc_iX<=12+48&& lc_iY>=64-2+52+52 && lc_iY<=64-2+52+52+48){lc_iSel=2;}

			if(lc_iX>=226&& lc_iX<=226+48&& lc_iY>=64-2 && lc_iY<=64-2+48){lc_iSel=3;}
			if(lc_iX>=226&& lc_iX<=226+48&& lc_iY>=64-2+52 && lc_iY<=64-2+52+48){lc_iSel=4;}
			if(lc_iX>=226&& lc_iX<=226+48&& lc_iY>=64-2+52+52 && lc_iY<=64-2+52+52+48){lc_iSel=5;}

		}

		if(lc_iSel>=0){

			lc_dwItemIDInven = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);

			// Reject slots that do not fit the selected inventory item's kind, with a separate set
			// of masks for hero kind 2.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
				if(((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 134217728L)) && lc_iSel>=3)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 268435456L)) && lc_iSel<3)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 268435456L)) && lc_iSel>=6)||

					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 2415919104L)) && lc_iSel!=6)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 2684354560L)) && lc_iSel!=7)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 2952790016L)) && lc_iSel!=8))
				{
					lc_iSel=-1;
				}   

				// Slots 5 and 4 accept items only after their unlock was bought.
				if(lc_iSel==5 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark<=0) lc_iSel=-1;
				if(lc_iSel==4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02<=0) lc_iSel=-1;
				
			}
			else
			{
				if(((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 16777216L)) && lc_iSel>=3)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 33554432L)) && lc_iSel<3)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 33554432L)) && lc_iSel>=6)||

					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 1073741824L)) && lc_iSel!=6)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 536870912L)) && lc_iSel!=7)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 2147483648L)) && lc_iSel!=8))
				{
					lc_iSel=-1;
				}

				if(lc_iSel==5 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot<=0) lc_iSel=-1;
				if(lc_iSel==4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02<=0) lc_iSel=-1;
			}

			if(lc_iSel>=0){

				// An inventory item is selected: swap it with the slot. The slot is emptied, the
				// inventory item removed, the item placed in the slot and redrawn, and the old
				// equipped item, if any, goes into the freed inventory slot.
				if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected>=0){

					long lc_dwItemIDEquip;
					lc_dwItemIDEquip=AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
					AppDelegate.sharedAppDelegate().m_pItemManager.EquipDelItem(lc_iSel);

					lc_dwItemIDInven = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
					AppDelegate.sharedAppDelegate().m_pItemManager.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);

					AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(lc_iSel, lc_dwItemIDInven);
					
					CreateItem(lc_iSel, lc_dwItemIDInven);

					UnitUpgradeScene lc_pParent2=(UnitUpgradeScene)this.getParent();

					if(lc_dwItemIDEquip>0L){
						lc_pParent2.InvenAddItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected, lc_dwItemIDEquip);
					}else{
						lc_pParent2.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
					}

					// Slots 0 to 2 play sound 10, slots 3 to 5 sound 11.
					if(lc_iSel<3){
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(10);
					}else{
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(11);
					}

					lc_pParent2.InvenSelectNone();

					// Equipping into the weapon column also makes that slot the weapon the hero
					// shows.
					if(lc_iSel<3) this.m_iCurEquipMaceOrder=lc_iSel;
					HeroChangeAni();

				}else{
					// No inventory selection: tapping a filled slot selects it, shows the
					// selection box and the unequip button, and puts the shop character into its
					// held idle.
					if((AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel))>0L){

						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);

						AppDelegate.sharedAppDelegate().g_GI.iEquipSelected=lc_iSel;
						AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind=2;
						UnitUpgradeScene lc_pParent3=(UnitUpgradeScene)this.getParent();
						lc_pParent3.ShopSelectNone();
						lc_pParent3.InvenSelectNone();

						// Box position: x = (slot / 3) * 215 + 35 and y = (slot % 3) * 52 + 86, so
						// slot 5 gives (250, 190).
						lc_iX = (AppDelegate.sharedAppDelegate().g_GI.iEquipSelected/3)*215 + 34 + 1;

						lc_iY = (AppDelegate.sharedAppDelegate().g_GI.iEquipSelected%3)*52 + 86;
						if(AppDelegate.sharedAppDelegate().g_GI.iEquipSelected>=6){
							lc_iX = (AppDelegate.sharedAppDelegate().g_GI.iEquipSelected-6)*54 + 89;
							lc_iY = 191;
						}

						m_SpData[31].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iY)));
						m_SpData[31].setVisible(true);

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 0);

						CharTalk();
						if(lc_iSel<3){
							this.m_iCurEquipMaceOrder=lc_iSel;
							HeroChangeAni();
						}
					}else{
						lc_bNeedReset=true;
					}
				}
			}else{
				lc_bNeedReset=true;
			}
		}

		// Clear all selections when a slot tap did nothing.
		if(lc_bNeedReset){
			lc_pParent.ShopSelectNone();
			lc_pParent.InvenSelectNone();
			lc_pParent.EquipSelectNone();
		}

		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		if(getVisible()==false) return false;
		if(AppDelegate.sharedAppDelegate().g_GI.iAJViewMode!=0) return false;

		UnitUpgradeScene lc_pParent=(UnitUpgradeScene)this.getParent();
		// The parent sees the release first.
		lc_pParent.SC_ccTouchesEnded(event);

		int lc_i, lc_iMax;
		int lc_iRet;
		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Every UI element that accepts the release is dispatched; unlike touch-begin, this loop
		// does not stop at the first match.
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)p.x, (int)p.y, this);
			if(lc_iRet>=0){TouchEndUIProc(lc_iRet);}
		}

		UIInfo lc_pUI;
		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Return every button left pressed (state 1) to normal (state 0).
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i)==1){
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI!=null) lc_pUI.ChangeState(0);
			}
		}

		// End the drag in the spring for whichever strip was being scrolled.
		if(m_bScrollShop==true){
			m_bScrollShop=false;
			if(m_pScrollShop!=null) m_pScrollShop.ListMoveTouchEnd();
		}

		if(m_bScrollInven==true){
			m_bScrollInven=false;
			if(m_pScrollInven!=null) m_pScrollInven.ListMoveTouchEnd();
		}

		return false;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iX, lc_iY;
		lc_iX = (int)p.x;
		lc_iY=(int) ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (p.y));

		// Moves within 10 pixels of the touch-down x are ignored, so a tap does not scroll the
		// list.
		if(Math.abs(m_iTouchX-lc_iX)<10) return false;

		// Dragging clears the list's selection and scrolls it; the first move of a drag also sends
		// the character back to its idle loop.
		if(m_bScrollShop==true){
			UnitUpgradeScene lc_pParent=(UnitUpgradeScene)this.getParent();
			lc_pParent.ShopSelectNone();
			ScrollXShop(lc_iX);
			if(m_bNeedCharWait){m_bNeedCharWait=false; CharWait();}
		}else if(m_bScrollInven==true){
			UnitUpgradeScene lc_pParent=(UnitUpgradeScene)this.getParent();
			lc_pParent.InvenSelectNone();
			ScrollXInven(lc_iX);
			if(m_bNeedCharWait){m_bNeedCharWait=false; CharWait();}

		}

		return false;
	}

	// UI : Touch

	protected void TouchBeginUIProc(int p_iUIID)
	{
		// Press feedback only: most ids play sound 8, confirm and purchase buttons sound 9, the
		// gem shop buttons 54 and id 59 plays 7. The sort button toggles the parent's sort menu at
		// once, and tutorial next buttons snap back to (240, 160) so the wobble offset does not
		// stay on them.
		switch(p_iUIID)
		{
			case 59:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
				break;

			case 63:
			case 99:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(54);
				break;

			case 64:
			{
					UnitUpgradeScene lc_pParent=(UnitUpgradeScene)this.getParent();
					lc_pParent.ShopCover_ToggleSortMenu();
					break;
				}
		
			case 94:
			case 96:
			case 98:
			case 145:
			case 146:
			case 147:
			case 148:
			case 149:
			case 150:
			case 164:
			case 166:
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
					break;
				}

			case 100:
			case 108:
			case 115:
			case 122:
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iUIID, 240.0F, 160.0F);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					break;
				}

			default:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				break;
		}
	}



    // 골드가 추가될 때 애니메이션 하기 위해 필요한 데이터이다. 남은 시간.
    // 골드가 추가될 때 애니메이션 하기 위해 필요한 데이터이다. 지금까지의 시간.

    protected void TouchEndUIProc(int p_iUIID)
    {
        int i;
        long lc_dwItemIDEquip;
        long lc_dwItemID;
        UnitUpgradeScene lc_pParent;

        // Acts on a released UI id. Purchases store dwGemItemForBuy and open the buy box, whose
        // buttons 94 to 99 confirm or cancel; page buttons switch shop modes or scenes; tutorial
        // and panel exit buttons hide their id ranges.
        switch (p_iUIID) {
            case 166:       // MsgBox : 확인.
                MsgBox(0, false);
                break;
            case 145:       // IAP : 인벤(보석).
                // Refuse when the pack would push gems over 99999: with 99500 gems, 99999 - 99500
                // = 499 is below 1000, so message 2 shows instead. The other packs check 3600,
                // 13000 and 30000 the same way.
                if (1000 > 99999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem) {
                    MsgBox(2, true);        // 보석이 너무 많이 보유 중 입니다.
                    break;
                }
                // Record which pack is bought before starting the store request.
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 1;        // 1 : 인벤.
                AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01);
                break;
            case 146:       // IAP : 인벤(보석), 장비.
                if (3600 > 99999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem) {
                    MsgBox(2, true);        // 보석이 너무 많이 보유 중 입니다.
                    break;
                }
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 2;        // 2 : 인벤, 장비.
                AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02);
                break;
            case 147:       // IAP : 퍼팩트팩.
                if (13000 > 99999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem) {
                    MsgBox(2, true);        // 보석이 너무 많이 보유 중 입니다.
                    break;
                }
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 3;        // 3 : 퍼팩트팩.
                AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03);
                break;
            case 148:       // IAP : 그레이트팩.
                if (30000 > 99999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem) {
                    MsgBox(2, true);        // 보석이 너무 많이 보유 중 입니다.
                    break;
                }
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 4;        // 4 : 그레이트팩.
                AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item04);
                break;
            case 56:        // 장비 동작 : 장착 해제.
                // Only slots 0 to 5 can be unequipped. The item goes to the first free inventory
                // slot (-1 asks for any); if none is free the slot keeps its item, but the buttons
                // and box are hidden anyway.
                if (AppDelegate.sharedAppDelegate().g_GI.iEquipSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 6) {
                    int lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;

                    lc_dwItemIDEquip = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
                    lc_pParent = (UnitUpgradeScene) getParent();
                    // 아이템을 인벤에 추가할 수 있음.
                    if (lc_dwItemIDEquip > 0 && lc_pParent.InvenAddItem(-1, lc_dwItemIDEquip) >= 0) {
                        DelItem(lc_iSel);
                        if (lc_iSel < 3) {
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(10);
                        } else {
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(11);
                        }
                        AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;
                    }
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);

                    // 팩토리 : 장비 1/2/3번 선택 박스.
                    m_SpData[31].setVisible(false);
                    // Hero 바꾸기 애니메이션 하는 부분.
                    HeroChangeAni();
                    // Shop 캐릭터가 말을 하는 부분.
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                }
                break;
            case 57:        // 장비 동작 : 강화.
            case 85:
                // 강화 창을 띄운다.
                ToEnchant();
                CheckAndShowTutorialEnchant();
                break;
            case 60:        // 상점 동작 : 구매.
                // Buy from the shop list. Gem items and costume kinds open the buy box priced in
                // gems; other items cost gold and go straight to the inventory.
                if (AppDelegate.sharedAppDelegate().g_GI.iShopSelected >= 0 && 
                        AppDelegate.sharedAppDelegate().g_GI.iShopSelected < AppDelegate.sharedAppDelegate().m_pItemManager.GetCurShopMax()) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(AppDelegate.sharedAppDelegate().g_GI.iShopSelected);
                    // 젬 아이템이면.
                    if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L)) {
                        lc_pParent.ShopSelectNone();
                        int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
                        // Gem item 2 grants gold, so refuse when the grant would pass 999999999.
                        if (2 == lc_iItemNum) {
                            // 줄 결과물.
                            int lc_iAddGold = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            if (lc_iAddGold > 999999999 - AppDelegate.sharedAppDelegate().g_GI.iCurGold) {
                                MsgBox(3, true);        // 골드가 너무 많이 보유 중 입니다.
                                break;
                            }
                        }

                        // 줄 젬 수량.
                        int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);

                        // Remember the item for confirm button 98, which recomputes its price from
                        // it.
                        AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = lc_dwItemID;
                        // 현재 젬 수량.
                        if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem) {
                            // 플래티넘 차감 창 업데이트.
                            ShowBuyInfo(true, 2, lc_iNeedGem);
                        } else {
                            // 플래티넘 부족 창 업데이트.
                            ShowBuyInfo(true, 3, lc_iNeedGem);
                        }
                        // 젬 아이템 이미지 업데이트.
                        ShowShopItemInfo(0, 3, lc_dwItemID);
                        break;
                    }
                    // 장비 아이템이면.
                    if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L)) {
                        int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
                        AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = lc_dwItemID;
                        // 현재 젬 수량.
                        if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem) {
                            // 플래티넘 차감 창 업데이트.
                            ShowBuyInfo(true, 2, lc_iNeedGem);
                        } else {
                            // 플래티넘 부족 창 업데이트.
                            ShowBuyInfo(true, 3, lc_iNeedGem);
                        }
                        // 장비 아이템 이미지 업데이트.
                        ShowShopItemInfo(0, 3, lc_dwItemID);
                        break;
                    }
                    // 줄 골드 수량.
                    int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
                    // Gold items: charge only after the inventory accepted the item, then scroll
                    // the inventory to the new slot with the -25 offset.
                    if (AppDelegate.sharedAppDelegate().g_GI.iCurGold >= lc_iPrice) {
                        // 아이템을 인벤에 추가할 수 있음.
                        int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                        if (lc_iSlot >= 0) {
                            AppDelegate.sharedAppDelegate().AddGold(-lc_iPrice);
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                            ScrollXInvenToSlot(lc_iSlot, -25);
                            lc_pParent = (UnitUpgradeScene) getParent();
                            lc_pParent.ShopSelectNone();
                            // 고마워.
                            AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 5;
                            AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                        }
                    }
                }
                break;
            case 61:        // 인벤 동작 : 판매.
                // Sell the selected inventory item without confirmation; the gold is added before
                // the item is removed.
                if (AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 100) {
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
                    int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceSell(lc_dwItemID);
                    AppDelegate.sharedAppDelegate().AddGold(lc_iPrice);

                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 7;            // 가격.
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;

                    if (AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 999999999) {
                        MsgBox(1, true);        // 돈이 너무 많습니다.. 풍차 클릭 유도.
                    }
                }
                break;
            case 63:        // 젬 : 젬 상점.
                ToGemShop();
                break;
            case 68:        // [ OK ] : 스테이지.
                // Scene buttons set the reserved scene and game mode 9, then ReplaceScene(0)
                // leaves this screen.
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 10;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;
            case 69:        // [ NO ] : 정글 길드.
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;
            case 70:        // 상점 나가기.
                // Leave the shop for the unit upgrade layer and close the sort menu.
                lc_pParent = (UnitUpgradeScene) getParent();
                // Layer 관련 정보 바꾸기.
                lc_pParent.ShowUnitUpgradeLayer(true);
                lc_pParent.ShowShopEquipLayer(false);
                lc_pParent.ShopCover_ShowSortMenu(false);
                break;
            case 71:        // 옷장 버튼.
                // Switch to the hero page and show its tutorial the first time.
                AppDelegate.sharedAppDelegate().g_GI.iShopMode = 3;
                RefreshByMode(AppDelegate.sharedAppDelegate().g_GI.iShopMode);
                CheckAndShowTutorialHero();
                lc_pParent = (UnitUpgradeScene) getParent();
                lc_pParent.ShopCover_ShowSortMenu(false);
                break;
            case 72:        // 결산창 고마워용.
                // Acts only in game kind 2: switch back to game kind 0 and leave.
                if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
                    AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;

                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
                    AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                    AppDelegate.sharedAppDelegate().ReplaceScene(0);
                }
                break;
            case 75:        // 장비(무기) 버튼.
                // Switch to the shop page (mode 2).
                AppDelegate.sharedAppDelegate().g_GI.iShopMode = 2;
                RefreshByMode(AppDelegate.sharedAppDelegate().g_GI.iShopMode);
                lc_pParent = (UnitUpgradeScene) getParent();
                lc_pParent.ShopCover_ShowSortMenu(false);
                break;
            case 76:        // 랭킹.
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 3;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;
            case 77:        // 상점 : 스킬 초기화 버튼.
                ToSkillReset();
                break;
            case 78:        // 아레나 길드.
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
                // Before the arena scene, flag a reset and, when logged in, seed the arena values
                // from the server kill score.
                AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset = true;
                if (AppDelegate.sharedAppDelegate().g_GI.iAJLoginState == 1) {
                    AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = 0;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = 50000;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = AppDelegate.sharedAppDelegate().g_GI.iAJScoreKillServer;
                }
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;
            case 82:        // 첫 번째 장비칸 개방.
                lc_pParent = (UnitUpgradeScene) getParent();
                lc_pParent.ShopSelectNone();
                lc_pParent.InvenSelectNone();
                lc_pParent.EquipSelectNone();
                ShowShopItemInfo(-1, 4, 0);

                // Unlock button: gem item 1 is priced and shown in the buy box like a shop
                // purchase; button 83 does the same with item 8.
                int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(1);
                lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0, 1);

                AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = lc_dwItemID;
                // 현재 젬 수량.
                if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem) {
                    // 플래티넘 차감 창 업데이트.
                    ShowBuyInfo(true, 2, lc_iNeedGem);
                } else {
                    // 플래티넘 부족 창 업데이트.
                    ShowBuyInfo(true, 3, lc_iNeedGem);
                }
                // 젬 아이템 이미지 업데이트.
                ShowShopItemInfo(0, 3, lc_dwItemID);
                break;
            case 83:        // 두 번째 장비칸 개방.
                lc_pParent = (UnitUpgradeScene) getParent();
                lc_pParent.ShopSelectNone();
                lc_pParent.InvenSelectNone();
                lc_pParent.EquipSelectNone();
                ShowShopItemInfo(-1, 4, 0);

                lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(8);
                lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0, 8);

                AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = lc_dwItemID;
                // 현재 젬 수량.
                if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem) {
                    // 플래티넘 차감 창 업데이트.
                    ShowBuyInfo(true, 2, lc_iNeedGem);
                } else {
                    // 플래티넘 부족 창 업데이트.
                    ShowBuyInfo(true, 3, lc_iNeedGem);
                }
                // 젬 아이템 이미지 업데이트.
                ShowShopItemInfo(0, 3, lc_dwItemID);
                break;
            case 94:        // 아이템 구매 : 취소.
            case 95:
            case 97:        // 팩토리 : 장비 구매 취소.
                // Cancel: close the box and forget the pending item.
                ShowBuyInfo(false, 0, 0);
                AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
                break;
            case 98:        // 아이템 구매 : 확인.
                // Confirm: the price is recomputed from the stored item instead of taken from the
                // box, and the purchase is dropped if gems are now short.
                ShowBuyInfo(false, 0, 0);
                int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy);
                lc_iNeedGem = 0;
                boolean lc_bNeedThanks = false;     // 고마워.

                if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L)) {
                    lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);
                } else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 1073741824L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 536870912L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2147483648L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2415919104L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2684354560L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2952790016L)) {
                    lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy);
                }
                // 보석이 부족한 경우.
                if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < lc_iNeedGem) {
                    AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
                    break;
                }
                if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L)) {
                    // Apply the gem item by number. Items granted at once (1, 2, 4, 5, 8 and 9)
                    // take the gems first; items that go to the inventory (3 and 7) take them only
                    // after InvenAddItem finds a slot.
                    switch (lc_iItemNum) {
                        case 1:     // 장비칸 (좌).
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot = 1;
                            } else {
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark = 1;
                            }
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82, 2);
                            m_pLabelSlotUnlock.setVisible(false);
                            break;
                        case 2:     // 골드.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAddGold = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            AppDelegate.sharedAppDelegate().AddGold(lc_iAddGold);
                            // Animate the gold counter over 0.7 seconds.
                            m_fLastGoldNeedTime = 0.7f;
                            m_fLastGoldPastTime = 0.0f;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(48);
                            lc_bNeedThanks = true;
                            break;
                        case 3:     // 증표 (베어 필요 재료).
                            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0, 11);
                            lc_pParent = (UnitUpgradeScene) getParent();
                            i = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                            if (i >= 0) {
                                AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                                ScrollXInvenToSlot(i, -25);
                                lc_bNeedThanks = true;
                            }
                            break;
                        case 4:     // 영웅의 환생석.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            AppDelegate.sharedAppDelegate().AddRebirth(lc_iAdd);
                            // Request the rebirth counter effect in ShopEffectProc.
                            AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 1;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
                            lc_bNeedThanks = true;
                            break;
                        case 5:     // 영웅의 강화석.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            AppDelegate.sharedAppDelegate().AddStone(lc_iAdd);
                            AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 1;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
                            lc_bNeedThanks = true;
                            break;
                        case 7:     // 증표 (나무 필요 재료).
                            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0, 11);
                            lc_pParent = (UnitUpgradeScene) getParent();
                            i = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                            if (i >= 0) {
                                AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                                ScrollXInvenToSlot(i, -25);
                                lc_bNeedThanks = true;
                            }
                            break;
                        case 8:     // 장비칸 (우).
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02 = 1;
                            } else {
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02 = 1;
                            }
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 2);
                            m_pLabelSlotUnlock02.setVisible(false);
                            break;
                        case 9:     // 보석 전환.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            break;
                    }
                } else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 1073741824L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 536870912L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2147483648L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2415919104L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2684354560L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2952790016L)) {
                    // Costume kinds bought for gems go to the inventory; gems are charged only if
                    // a slot was free.
                    lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy;
                    // 아이템을 인벤에 추가할 수 있음.
                    lc_pParent = (UnitUpgradeScene) getParent();
                    i = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                    if (i >= 0) {
                        AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                        ScrollXInvenToSlot(i, -25);
                        lc_bNeedThanks = true;
                    }
                }
                // 감사의 Talk 처리.
                if (lc_bNeedThanks) {
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 5;
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                }
                // The pending item is cleared on every way out of the confirm button.
                AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
                break;
            case 99:        // 플래티넘 보유 부족 확인.
                // Not enough gems: close the box and reuse the gem shop button's handling.
                ShowBuyInfo(false, 0, 0);
                // 젬 상점 창을 띄운다.
                TouchEndUIProc(63);
                break;
            case 100:       // 튜토리얼 : 닫기.
                // Close the shop tutorial: hide its ids, mark it finished, and bring back the shop
                // list on the shop page.
                for (i = 100; i <= 107; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 2;
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.ShowShopScrollLayer(true);
                }
                break;
            case 108:       // 튜토리얼 : 닫기.
                // Same for the game kind 2 shop tutorial, ids 108 to 114.
                for (i = 108; i <= 114; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 2;
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.ShowShopScrollLayer(true);
                }
                break;
            case 115:       // 튜토리얼 : 닫기.
                for (i = 115; i <= 121; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] = 2;
                break;
            case 122:       // 튜토리얼 : 닫기.
                for (i = 122; i <= 127; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] = 2;
                break;
            case 153:       // 젬창 : 젬 상점 나가기.
                // Close the gem shop: hide its ids and label, restore the shop list on the shop
                // page, send the cat off screen and restart the idle talk.
                for (i = 128; i <= 153; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                m_pLabelGemForShop.setVisible(false);
                m_bGemShopShow = false;
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.ShowShopScrollLayer(true);
                }
                if (m_iCharIDCat >= 0) {
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDCat, false);
                    if (lc_pCI != null) {
                        lc_pCI.m_iMJAEndEvent = 0;
                        lc_pCI.SetPos(-1240, 160, lc_pCI.m_vPos.z);
                        lc_pCI.MJAChange(414, true, 0);
                    }
                    ShopCharSay(false, 176, -1);
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                }
                // 스킬 초기화 or 장비 강화에서 바로 젬 상점 이용한 경우.
                if (AppDelegate.sharedAppDelegate().g_GI.bFromSkillReset) {
                    AppDelegate.sharedAppDelegate().g_GI.bFromSkillReset = false;
                    // 스킬 창을 띄운다.
                    ToSkillReset();
                }
                if (AppDelegate.sharedAppDelegate().g_GI.bFromEnchant) {
                    AppDelegate.sharedAppDelegate().g_GI.bFromEnchant = false;
                    // Restore the selection saved in m_iSelForEnchant so ToEnchant shows the same
                    // item again.
                    if (AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1) {
                        AppDelegate.sharedAppDelegate().g_GI.iInvenSelected = m_iSelForEnchant;
                    } else if (AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2) {
                        AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = m_iSelForEnchant;
                    }
                    // 강화 창을 띄운다.
                    ToEnchant();
                }
                break;
            case 158:       // 장비창 : 강화 버튼.
                // A tap while the bear's action is armed enchants at once instead of waiting for
                // 0.4 seconds. Say mode 11 then restarts the bear sequence, which enchants again
                // after its own delay if CanEnchant still passes.
                if (1 == m_iEnchantCount) {
                    m_iEnchantCount = 0;
                    // try enchant.
                    if (TryEnchant()) {
                        m_iShopEffMode_Enchant = 1;
                    }
                }
                AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 11;     // 강화 시도중...
                AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                break;
            case 159:       // 장비창 : 플래티넘 충전 버튼.
                // Leave the enchant panel for the gem shop; bFromEnchant makes the gem shop exit
                // reopen it.
                m_pLabelGemForShop.setVisible(false);
                m_pLabelECNeedGem.setVisible(false);
                m_pLabelECCurGrade.setVisible(false);
                m_pLabelECNextGrade.setVisible(false);
                m_pLabelECItemName.setVisible(false);
                m_bEnchantShow = false;
                AppDelegate.sharedAppDelegate().g_GI.bFromEnchant = true;
                // 젬 상점 창을 띄운다.
                ToGemShop();
                break;
            case 160:       // 장비창 : 장비 강화 나가기.
                // Close the enchant panel, redraw the hero on the hero page, and send both bears
                // off screen.
                for (i = 154; i <= 160; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i);
                }
                ShowEnchantInfo(false);
                m_bEnchantShow = false;
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.ShowShopScrollLayer(true);
                }
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 3) {
                    // Hero 바꾸기 애니메이션 하는 부분.
                    HeroChangeAni();
                }
                if (m_iCharIDBear >= 0) {
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBear, false);
                    if (lc_pCI != null) {
                        lc_pCI.m_iMJAEndEvent = 0;
                        lc_pCI.SetPos(-1240, 160, lc_pCI.m_vPos.z);
                        lc_pCI.MJAChange(416, true, 0);
                    }
                    ShopCharSay(false, 158, -1);
                    if (m_iCharIDBear2 >= 0) {
                        lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBear2, false);
                        if (lc_pCI != null) {
                            lc_pCI.m_iMJAEndEvent = 0;
                            lc_pCI.SetPos(-1240, 160, lc_pCI.m_vPos.z);
                            lc_pCI.MJAChange(419, true, 0);
                        }
                    }
                    // 초기 상태로 설정한다.
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                }
                break;
        }
    }


	/**
	 * Moves the shop strip by the x change since the last call and clamps it between
	 * -iScrollMaxShop and the left edge. With the layer at 0, a left edge of 9 and a range of 640,
	 * dragging from 200 to 170 puts the layer at -30; a layer at -630 dragged 30 further stops at
	 * -640.
	 */
	public void ScrollXShop(int p_iX) {
		if (m_pScrollLayerShop == null)
			return;

		int lc_iMoved = p_iX - m_iScrollStartXShop;
		m_iScrollStartXShop = p_iX;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop += lc_iMoved;
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop > M_SHOP_SCROLL_START_X)
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = M_SHOP_SCROLL_START_X;
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop < -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop) {
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop;
		}

		// When the spring's recorded start lies right of the left edge, the spring computes the
		// position from the drag distance since that point, and its result replaces the clamped
		// one.
		if( m_pScrollShop != null && m_pScrollShop.m_iMoveStartPos > M_SHOP_SCROLL_START_X ) {
			float dist = p_iX - m_pScrollShop.m_iMoveStartPos;

			m_pScrollShop.ListMoveAniTouch(dist,M_SHOP_SCROLL_START_X,-AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop,2);
			m_pScrollShop.m_iMoveStartPos = p_iX;

			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = m_pScrollShop.m_iListBoxPos;
		}

		m_pScrollLayerShop
				.setPosition(CGPoint.ccp(
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop,
						0));
	}

	/**
	 * Same as ScrollXShop for the inventory strip and its range.
	 */
	protected void ScrollXInven(int p_iX) {
		if (m_pScrollLayerEquip == null)
			return;

		int lc_iMoved = p_iX - m_iScrollStartXInven;
		m_iScrollStartXInven = p_iX;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven += lc_iMoved;
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven > M_INVEN_SCROLL_START_X)
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = M_INVEN_SCROLL_START_X;

		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven < -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven) {
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven;
		}

		if( m_pScrollInven != null && m_pScrollInven.m_iMoveStartPos > M_INVEN_SCROLL_START_X ) {
			float dist = p_iX - m_pScrollInven.m_iMoveStartPos;

			m_pScrollInven.ListMoveAniTouch(dist,M_INVEN_SCROLL_START_X,-AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven,2);
			m_pScrollInven.m_iMoveStartPos = p_iX;

			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = m_pScrollInven.m_iListBoxPos;
		}

		m_pScrollLayerEquip.setPosition(CGPoint.ccp(
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven, 0));
	}

	/**
	 * Stores the parent's list layers; scrolling does nothing until this is called.
	 */
	protected void SetScrollLayerShopEquip(CCLayer p_pLayerShop,
			CCLayer p_pLayerEquip) {
		m_pScrollLayerShop = p_pLayerShop;
		m_pScrollLayerEquip = p_pLayerEquip;
	}

	/**
	 * Rebuilds the icon and grade badge for equip slot p_iIndex (sprites index + 9 and index + 18)
	 * or, with a negative index, the large image in the enchant panel (sprites 33 and 34). The old
	 * sprites are removed first, so repeated calls replace them instead of stacking new ones.
	 */
	protected void CreateItem(int p_iIndex, long p_dwItemID) {
		String lc_pnsStringImgItemBig = "";
		String lc_pnsStringImgItemBigC = "";

		String lc_pnsStringImgItem = "";
		String lc_pnsStringImgItemC = "";
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			lc_pnsStringImgItem = "item_s.png";
			lc_pnsStringImgItemC = "costume_galrovio_s.png";
		} else {
			lc_pnsStringImgItem = "item_2_s.png";
			lc_pnsStringImgItemC = "costume_darkdog_s.png";
		}
		// A negative index uses the large sheets.
		if (p_iIndex < 0) {
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				lc_pnsStringImgItemBig = "item.png";
				lc_pnsStringImgItemBigC = "costume_galrovio.png";
			} else {
				lc_pnsStringImgItemBig = "item_2.png";
				lc_pnsStringImgItemBigC = "costume_darkdog.png";
			}
		}

		int lc_iSpID = p_iIndex + 9;
		int lc_iSpIDGrade = p_iIndex + 18;

		int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager
				.GetGradeNum(p_dwItemID);
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager
				.GetItemNum(p_dwItemID);

		String lc_pStrFN = "";
		int lc_iX = 0;
		int lc_iY = 0;
		int lc_iZ = 0;

		if (p_iIndex < 0) {
			lc_iSpID = 33;
			lc_iSpIDGrade = 34;
		}
		removeChild(m_SpData[lc_iSpID], true);
		// Item number 0 is an empty slot: a placeholder frame is built and then hidden below.
		if (lc_iItemNum == 0) {
			lc_pStrFN = String.format("mace_grade_num_01.png", lc_iItemNum);
		} else if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			if (p_iIndex < 0) {
				if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						16777216L)) {
					lc_pStrFN = String.format("item_mace_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(p_dwItemID,
								33554432L)) {
					lc_pStrFN = String.format("item_ring_%02d.png",
							lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								1073741824L)) {
					lc_pStrFN = String.format("costume_galrovio_helmet_%02d.png",
							lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								536870912L)) {
					lc_pStrFN = String.format("costume_galrovio_armor_%02d.png",
							lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								2147483648L)) {
					lc_pStrFN = String.format("costume_galrovio_horse_%02d.png",
							lc_iItemNum);
				}
			} else {
				if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						16777216L)) {
					lc_pStrFN = String.format("item_mace_s_%02d.png",
							lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(p_dwItemID,
								33554432L)) {
					lc_pStrFN = String
							.format("item_ring_s_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								1073741824L)) {
					lc_pStrFN = String.format(
							"costume_galrovio_helmet_s_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								536870912L)) {
					lc_pStrFN = String.format(
							"costume_galrovio_armor_s_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								2147483648L)) {
					lc_pStrFN = String.format(
							"costume_galrovio_horse_s_%02d.png", lc_iItemNum);
				}
			}
		} else {
			if (p_iIndex < 0) {
				if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						134217728L)) {
					lc_pStrFN = String
							.format("item_sword_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(p_dwItemID,
								268435456L)) {
					lc_pStrFN = String
							.format("item_charm_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								2415919104L)) {
					lc_pStrFN = String.format("costume_darkdog_helmet_%02d.png",
							lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								2684354560L)) {
					lc_pStrFN = String.format("costume_darkdog_armor_%02d.png",
							lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								2952790016L)) {
					lc_pStrFN = String.format("costume_darkdog_shoes_%02d.png",
							lc_iItemNum);
				}
			} else {
				if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						134217728L)) {
					lc_pStrFN = String.format("item_sword_s_%02d.png",
							lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(p_dwItemID,
								268435456L)) {
					lc_pStrFN = String
							.format("item_charm_s_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								2415919104L)) {
					lc_pStrFN = String.format(
							"costume_darkdog_helmet_s_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								2684354560L)) {
					lc_pStrFN = String.format(
							"costume_darkdog_armor_s_%02d.png", lc_iItemNum);
				} else if (AppDelegate.sharedAppDelegate().m_pItemManager
						.CheckKind(
								p_dwItemID,
								2952790016L)) {
					lc_pStrFN = String.format(
							"costume_darkdog_shoes_s_%02d.png", lc_iItemNum);
				}
			}
		}
		// The enchant image sits at (244, 198 from the top) at depth 48.
		if (p_iIndex < 0) {
			// shop
			lc_iX =  244;
			lc_iY =  198;
			lc_iZ =  48;
		}

		// costume kinds use the costume sheets, the rest the item sheets
		if (!AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
				p_dwItemID,
				1073741824L)
				&& !AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						536870912L)
				&& !AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						2147483648L)
				&& !AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						2415919104L)
				&& !AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						2684354560L)
				&& !AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(
						p_dwItemID,
						2952790016L)) {
			// Non-costume items sit in the two-column grid: slot 4 gives x = 1 * 215 + 34 = 249
			// and y = 1 * 52 + 86 = 138.
			if (p_iIndex < 0) {
				m_SpData[lc_iSpID] = RscToSpriteFromFrame1(
						lc_pnsStringImgItemBig, lc_pStrFN, lc_iX,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
								- lc_iY, lc_iZ);
			} else {
				lc_iX = (p_iIndex / 3) * 215 + 34;
				lc_iY = (p_iIndex % 3) * 52 + 86;
				lc_iZ = -1;
				m_SpData[lc_iSpID] = RscToSpriteFromFrame1(
						lc_pnsStringImgItem, lc_pStrFN, lc_iX,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
								- lc_iY, lc_iZ);
			}
		} else {
			if (p_iIndex < 0) {
				m_SpData[lc_iSpID] = RscToSpriteFromFrame1(
						lc_pnsStringImgItemBigC, lc_pStrFN, lc_iX,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
								- lc_iY, lc_iZ);
			} else {
				// Costume slots 6 to 8 sit in a row 54 pixels apart from x 87 at y 190, so slot 7
				// is at x 141.
				lc_iX = 87 + (p_iIndex - 6) * 54;
				lc_iY = 190;
				lc_iZ = -1;
				m_SpData[lc_iSpID] = RscToSpriteFromFrame1(
						lc_pnsStringImgItemC, lc_pStrFN, lc_iX,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
								- lc_iY, lc_iZ);
			}
		}

		if (lc_iItemNum == 0) {
			m_SpData[lc_iSpID].setVisible(false);
		}

		removeChild(m_SpData[lc_iSpIDGrade], true);
		// Grade 0 still builds a valid frame, number 01, but it is hidden below.
		if (lc_iGrade == 0)
			lc_pStrFN = String.format("mace_grade_num_%02d.png",
					(lc_iGrade+1));
		else
			lc_pStrFN = String
					.format("mace_grade_num_%02d.png", lc_iGrade);
		
		// Badge offset: 40 pixels for the large image, 25 for a slot. A slot icon at (34, 138)
		// with grade 7 gets mace_grade_num_07.png anchored top-right at x 59 and y fScreenH - (138
		// - 25 + 4) = fScreenH - 117.
		int lc_iW2 = 0;
		int lc_iH2 = 0;
		if (p_iIndex < 0)
		{
			lc_iW2 = 40;
			lc_iH2 = 40;
		}
		else
		{
			lc_iW2 = 25;
			lc_iH2 = 25;
			lc_iZ = 0;
		}
				
		m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame1(lc_pnsStringImgItem,
				lc_pStrFN, lc_iX + lc_iW2, (int) AppDelegate
						.sharedAppDelegate().g_GI.fScreenH
						- (lc_iY - lc_iH2 + 4), lc_iZ);
		m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1.0f,1.0f));
		if (lc_iGrade == 0) {
			m_SpData[lc_iSpIDGrade].setVisible(false);
		}
	}

	/**
	 * Hides slot p_iIndex's icon and badge and empties the slot in the item manager; the inventory
	 * is not touched.
	 */
	protected void DelItem(int p_iIndex) {
		int lc_iSpID = p_iIndex + 9;
		int lc_iSpIDGrade = p_iIndex + 18;
		m_SpData[lc_iSpID].setVisible(false);
		m_SpData[lc_iSpIDGrade].setVisible(false);

		AppDelegate.sharedAppDelegate().m_pItemManager.EquipDelItem(p_iIndex);
	}

	/**
	 * Hides all six slot icons and badges, then with p_bShow shows icons for filled slots and
	 * badges only for grades above 0.
	 */
	protected void ShowHeroItem(boolean p_bShow) {
		for (int lc_i = 0; lc_i < 6; lc_i++) {
			{
				m_SpData[lc_i + 9].setVisible(false);
				m_SpData[lc_i + 18].setVisible(false);
			}
		}
		if (p_bShow == false)
			return;

		for (int lc_i = 0; lc_i < 6; lc_i++) {
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager
					.EquipGetItem(lc_i);
			if (lc_dwItemID != 0) {
				int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager
						.GetGradeNum(lc_dwItemID);
				m_SpData[lc_i + 9].setVisible(true);
				if (lc_iGrade > 0)
					m_SpData[lc_i + 18].setVisible(true);
			}
		}
	}

/*
 * Shop layer that shows the selected item's name, descriptions, price and, on first selection, a
 * large image with a grade badge. Sprite slots 29, 30 and 32 are the ones used here.
 */
	// 아이템 정보


	// 상점 아이템 정보를 보여 준다.
	protected void ShowShopItemInfo(int p_iSel, int p_iKind, long p_dwItemID)
	{
		// Gem items, and every item outside the hero page, use the shop bubble; other items on the
		// hero page go to ShowHeroItemInfo at the end. p_iKind is 0 for the shop list, 1 for the
		// inventory, 3 for an item shown in the buy box, and 4 together with a negative index
		// clears the info.
		if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 67108864L) == true || AppDelegate.sharedAppDelegate().g_GI.iShopMode != 3 ) {
			// 말풍선을 없앤다.
			int		lc_i;
			for( lc_i = 0; lc_i < CM.LABEL_FOR_SHOP_EQUIP_SPEECH_MAX; lc_i++ ) {
				m_pLabelForSpeech[lc_i].setVisible(false);
			}
			
			// Negative selection: hide the bubble and stop.
			if( p_iSel < 0 ) {
				// 아이템을 구입할 수 없는 모드 인데 -- 예외처리 한다.
				for( lc_i = 32; lc_i <= 32; lc_i++ ) {
					m_SpData[lc_i].setVisible(false);
				}
				
				return;
			}
		
			// 아이템 정보를 보여 준다.
			if( p_iKind != 3 ) {
				m_SpData[32].setVisible(true);
			}
		
			// 아이템 아이디
			long		lc_dwItemID;
			
			lc_dwItemID = 0;
	
			// Kinds other than 0, 1 and 3 leave the id at 0 and show nothing past the bubble.
			if( p_iKind == 0 ) {
				// 구입 할 아이템
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(p_iSel);
			} else if( p_iKind == 1 ) {
				// 판매 할 아이템
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(p_iSel);
			} else if( p_iKind == 3 ) {
				lc_dwItemID = p_dwItemID;
			}
			
			if( lc_dwItemID != 0 ) {
				// 아이템을 보여 준다.
				int			lc_iItemNum, lc_iGradeNum, lc_iSPID_SelItem = 0, lc_iSPID_SelItemGrade = 0;
				String		lc_pnsStringImgItem, lc_pnsStringImgItemBig, lc_pnsStringImgItemBigC;	// 소/대 아이템 이미지 텍스쳐 서피스
				
				// 최초 아이템 선택시에 이펙트를 붙여 준다.
				if( p_iKind == 3 ) {
					lc_iSPID_SelItem		= 29;
					lc_iSPID_SelItemGrade	= 30;
					
					removeChild(m_SpData[lc_iSPID_SelItem], true);
					removeChild(m_SpData[lc_iSPID_SelItemGrade], true);
				}
				
				// 정보를 얻어 온다.
				lc_iItemNum		= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				lc_iGradeNum	= AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
				
				String			lc_pStrFN;		// 그림 파일 이름

				// DB row of the item's text: number - 1 plus a base per kind mask, so item 3 of
				// the second mask reads row 22; unmatched kinds use number - 2 + 31.
				if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L) == true ) {
					lc_i = lc_iItemNum - 1 + 9;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 33554432L) == true ) {
					lc_i = lc_iItemNum - 1 + 20;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) == true ) {
					lc_i = lc_iItemNum - 1 + 37;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) == true ) {
					lc_i = lc_iItemNum - 1 + 47;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) == true ) {
					lc_i = lc_iItemNum - 1 + 52;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 134217728L) == true ) {
					lc_i = lc_iItemNum - 1 + 213;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 268435456L) == true ) {
					lc_i = lc_iItemNum - 1 + 224;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) == true ) {
					lc_i = lc_iItemNum - 1 + 262;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) == true ) {
					lc_i = lc_iItemNum - 1 + 272;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L) == true ) {
					lc_i = lc_iItemNum - 1 + 277;
				} else {
					lc_i = lc_iItemNum - 2 + 31;
				}
				
				// 아이템 특수 예외처리
				if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L) == true ) {
					// Gem item 8 reads row 30 instead of 37.
					switch( lc_iItemNum ) {
						case 8:	lc_i = 30;	break;
					}
				}
				
				DBInfoT		lc_pDBIT;
				
				lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i);				
				if( lc_pDBIT != null ) {
					// DB 정보가 존재하면
					String			lc_pStrName;	// 아이템 이름
					
					if( lc_iGradeNum > 0 ) {
						lc_pStrName = String.format("%s +%d", lc_pDBIT.m_pStrName, lc_iGradeNum);
					} else {
						lc_pStrName = String.format("%s", lc_pDBIT.m_pStrName);
					}
					
					if( p_iKind == 3 ) {
						// 최초 아이템 선택 시에 이펙트를 출력한다.
						if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
							lc_pnsStringImgItem		= "item_s.png";
							lc_pnsStringImgItemBig	= "item.png";
							lc_pnsStringImgItemBigC	= "costume_galrovio.png";
						} else {
							lc_pnsStringImgItem		= "item_2_s.png";
							lc_pnsStringImgItemBig	= "item_2.png";
							lc_pnsStringImgItemBigC	= "costume_darkdog.png";
						}
						
						
						if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 16777216L) == true ) {
							lc_pStrFN = String.format("item_mace_%02d.png", lc_iItemNum);
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 33554432L) == true ) {
							lc_pStrFN = String.format("item_ring_%02d.png", lc_iItemNum);		
						
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 1073741824L) == true ) {
							lc_pStrFN = String.format("costume_galrovio_helmet_%02d.png", lc_iItemNum);		

						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 536870912L) == true ) {
							lc_pStrFN = String.format("costume_galrovio_armor_%02d.png", lc_iItemNum);	
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2147483648L) == true ) {
							lc_pStrFN = String.format("costume_galrovio_horse_%02d.png", lc_iItemNum);		
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 134217728L) == true ) {
							lc_pStrFN = String.format("item_sword_%02d.png", lc_iItemNum);	
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 268435456L) == true ) {							
							lc_pStrFN = String.format("item_charm_%02d.png", lc_iItemNum);	
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2415919104L) == true ) {
							lc_pStrFN = String.format("costume_darkdog_helmet_%02d.png", lc_iItemNum);
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2684354560L) == true ) {
							lc_pStrFN = String.format("costume_darkdog_armor_%02d.png", lc_iItemNum);	

						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2952790016L) == true ) {
							lc_pStrFN = String.format("costume_darkdog_shoes_%02d.png", lc_iItemNum);		
								
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 67108864L) == true ) {
							// Gem items use fixed images by number; an unknown number falls back
							// to item_mace_01.png.
							switch( lc_iItemNum ) {
								case 1:	lc_pStrFN = String.format("item_more_slot.png");	break;
								case 2:	lc_pStrFN = String.format("item_gold.png");	break;
								case 3:	lc_pStrFN = String.format("item_mace_11.png");	break;
								case 4:	lc_pStrFN = String.format("item_rebirth_01.png");	break;
								case 5:	lc_pStrFN = String.format("item_mineral_01.png");	break;
								case 6:	lc_pStrFN = String.format("item_gem.png");	break;
								case 7:	lc_pStrFN = String.format("item_sword_11.png");	break;
								case 8:	lc_pStrFN = String.format("item_more_slot.png");	break;
								case 9:	lc_pStrFN = String.format("item_more_slot.png");	break;
								default:	lc_pStrFN = String.format("item_mace_01.png");	break;	// 에러방지
							}
							
						} else {
							if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
								lc_pStrFN = String.format("item_mace_01.png");
							} else {
								lc_pStrFN = String.format("item_sword_01.png");
							}
						}
						
						// Buy box: rebuild the large image (29) at (167, 130 from the top), depth
						// 71, from the costume sheet for costume kinds and from the item sheet
						// otherwise.
						int		lc_iX = 167, lc_iY = 130, lc_iZ = 71;
						
						if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 1073741824L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 536870912L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2147483648L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2415919104L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2684354560L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2952790016L) == true ) {
							// 착용 아이템의 경우 -- 코스튬 이미지 출력
							m_SpData[lc_iSPID_SelItem]		= RscToSpriteFromFrame1(lc_pnsStringImgItemBigC, lc_pStrFN, lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY, lc_iZ);
						} else {						
							m_SpData[lc_iSPID_SelItem]		= RscToSpriteFromFrame1(lc_pnsStringImgItemBig, lc_pStrFN, lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY, lc_iZ);
						}
						
						// The badge sits 40 right and 44 down from the image, anchored top-right;
						// grade 0 builds it from frame 01 and hides it.
						if( lc_iGradeNum == 0 ) {
							lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGradeNum + 1);
						} else {
							lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGradeNum);
						}

						lc_iX = lc_iX + 40;
						lc_iY = lc_iY + 44;
						m_SpData[lc_iSPID_SelItemGrade]		= RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFN, lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY, lc_iZ);
						m_SpData[lc_iSPID_SelItemGrade].setAnchorPoint(CGPoint.ccp(1, 1));
						if( lc_iGradeNum == 0 ) {
							m_SpData[lc_iSPID_SelItemGrade].setVisible(false);
						}
						
						m_pLabelForBuyInfoName.setString(lc_pStrName);
						m_pLabelForBuyInfoName.setVisible(true);
					} else {
						// 이름을 보여 준다.
						lc_i		= 1;
						// Bubble text: label 1 hidden, the name in label 8 at the top, and each
						// non-null description line in labels 2 to 7, 16 pixels apart from y 57.
						m_pLabelForSpeech[lc_i].setVisible(false);
						
						lc_i		= 8;
						m_pLabelForSpeech[lc_i].setString(lc_pStrName);
						m_pLabelForSpeech[lc_i].setVisible(true);
						m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255, 230, 0));
						m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 41));
						
						if( lc_pDBIT.m_pStrDesc01 != null ) {
							lc_i	= 2;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc01);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 57));
						}
						if( lc_pDBIT.m_pStrDesc02 != null ) {
							lc_i	= 3;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc02);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 73));
						}
						if( lc_pDBIT.m_pStrDesc03 != null ) {
							lc_i	= 4;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc03);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 89));
						}
						if( lc_pDBIT.m_pStrDesc04 != null ) {
							lc_i	= 5;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc04);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 105));
						}
						if( lc_pDBIT.m_pStrDesc05 != null ) {
							lc_i	= 6;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc05);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 121));
						}
						if( lc_pDBIT.m_pStrDesc06 != null ) {
							lc_i	= 7;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc06);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 137));
						}
						
						// 가격을 얻어 온다.
						int			lc_iPrice = 0;
						
						// Price in label 0: gem items, and costume kinds seen in the shop list,
						// use row 255's format in cyan; other prices use row 256's in orange. If
						// the row or its format is missing, "%d Gem" or "%d Gold" is used.
						lc_i = 0;
						String		lc_pStrPrice = null;
						
						if( p_iKind == 0 ) {
							lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
						} else if( p_iKind == 1 ) {
							lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceSell(lc_dwItemID);
						}
						
						if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L) == true ) {
							lc_iPrice		= AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);
							lc_pDBIT		= AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(255);
							
							if( lc_pDBIT != null && lc_pDBIT.m_pStrDesc01 != null ) {
								lc_pStrPrice = String.format(lc_pDBIT.m_pStrDesc01, lc_iPrice);
							} else {
								lc_pStrPrice = String.format("%d Gem", lc_iPrice);
							}
							m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(6, 192, 193));
							
						} else {
							// [장비품시스템] 장비품과, 방어구 가격은 별도 표기함
							
							if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L) == true ) {
								
								if( p_iKind == 0 ) {
									lc_pDBIT		= AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(255);	// Gem Text 번호
									
									if( lc_pDBIT != null && lc_pDBIT.m_pStrDesc01 != null ) {
										lc_pStrPrice = String.format(lc_pDBIT.m_pStrDesc01, lc_iPrice);
									} else {
										lc_pStrPrice = String.format("%d Gem", lc_iPrice);
									}
									m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(6, 192, 193));
								} else {
									lc_pDBIT		= AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(256);	// Gold 정보 번호
									
									if( lc_pDBIT != null && lc_pDBIT.m_pStrDesc01 != null ) {
										lc_pStrPrice = String.format(lc_pDBIT.m_pStrDesc01, lc_iPrice);
									} else {
										lc_pStrPrice = String.format("%d Gold", lc_iPrice);
									}
									m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255, 169, 0));
								}
								
							} else {
								// 장비품이 아닐 경우 원래 방식대로 처리함
								
								lc_pDBIT		= AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(256);
								if( lc_pDBIT != null && lc_pDBIT.m_pStrDesc01 != null ) {
									lc_pStrPrice = String.format(lc_pDBIT.m_pStrDesc01, lc_iPrice);
								} else {
									lc_pStrPrice = String.format("%d Gold", lc_iPrice);
								}
								m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255, 169, 0));
							}
						}
						m_pLabelForSpeech[lc_i].setString(lc_pStrPrice);
						m_pLabelForSpeech[lc_i].setVisible(true);
						m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(472.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 42));

						// 구매모드에서 상태 체인지;
						if( AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 ) {
							AppDelegate.sharedAppDelegate().g_GI.iShopSayMode	= 3;
							AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt	= 0;
						}
					}
				}
			}
		} else {
			// 영웅 아이템을 보여 준다.
			ShowHeroItemInfo(p_iSel, p_iKind, p_dwItemID);
		}
	}

//-----------------------------------------------------------------------------------------------------------------

	protected void ShowHeroItemInfo (int p_iSel, int p_iKind, long p_dwItemID)
	{
		// Shows an item's info in the hero page bubble: all text and ids 84 to 86 are hidden
		// first, then a selection shows bubble 84 and enchant button 85 and fills the text.
		int		lc_i;
		
		// UI state 2 hides an element, 0 shows it
		for (lc_i = 0; lc_i < CM.LABEL_FOR_SHOP_EQUIP_SPEECH_MAX; lc_i ++)
			m_pLabelForSpeech[lc_i].setVisible (false);
		for (lc_i = 84; lc_i <= 86; lc_i ++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (lc_i, 2);

		if (p_iSel >= 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (84, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (85, 0);
			
			long	lc_dwItemID = 0;
			
			// 0: shop, 1: inventory, 2: equipped
			if (p_iKind == 0)
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem (p_iSel);
			else if (p_iKind == 1)
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem (p_iSel);
			else if (p_iKind == 2)
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem (p_iSel);
			
			if (lc_dwItemID != 0)
			{
				int		lc_iItemNum		= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum (lc_dwItemID);
				int		lc_iGradeNum	= AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum (lc_dwItemID);
				
				// map the item kind mask to the index of its DB info
				if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 16777216L))
					lc_i = lc_iItemNum - 1 + 57;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 33554432L))
					lc_i = lc_iItemNum - 1 + 68;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 1073741824L))
					lc_i = lc_iItemNum - 1 + 85;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 536870912L))
					lc_i = lc_iItemNum - 1 + 95;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 2147483648L))
					lc_i = lc_iItemNum - 1 + 100;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 134217728L))
					lc_i = lc_iItemNum - 1 + 234;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 268435456L))
					lc_i = lc_iItemNum - 1 + 245;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 2415919104L))
					lc_i = lc_iItemNum - 1 + 282;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 2684354560L))
					lc_i = lc_iItemNum - 1 + 292;
				else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind (lc_dwItemID, 2952790016L))
					lc_i = lc_iItemNum - 1 + 297;
				else
				{
					// Unmatched kinds read number - 2 + 79; item 3 of the second mask above reads
					// 3 - 1 + 68 = 70.
					lc_i		= lc_iItemNum - 2 + 79;
				}
				// 곰돌이창에 표시할 데이터 가져오기
				DBInfoT lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i);
				
				if (lc_pDBIT != null)
				{
					String	lc_pStrName;
					
					if (lc_iGradeNum > 0)
						lc_pStrName	= String.format ("%s +%d", lc_pDBIT.m_pStrName, lc_iGradeNum);
					else			
						lc_pStrName	= String.format ("%s", lc_pDBIT.m_pStrName);
					
					// 타이틀...
					lc_i	= 1;
					m_pLabelForSpeech[lc_i].setVisible (false);
					
					// 실제 표시할 타이틀
					lc_i	= 8;
					m_pLabelForSpeech[lc_i].setString (lc_pStrName);
					m_pLabelForSpeech[lc_i].setVisible (true);
					m_pLabelForSpeech[lc_i].setColor (ccColor3B.ccc3 (255, 230, 0));
					// Text here sits at x 286, 16 pixels apart from y 43, right of the shop page's
					// x 214.
					m_pLabelForSpeech[lc_i].setPosition (CGPoint.ccp (286.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 43));
					
					// 실제 표시할 내용...
					if (lc_pDBIT.m_pStrDesc01 != null)
					{
						lc_i	= 2;
						m_pLabelForSpeech[lc_i].setString (lc_pDBIT.m_pStrDesc01);
						m_pLabelForSpeech[lc_i].setVisible (true);
						m_pLabelForSpeech[lc_i].setPosition (CGPoint.ccp (286.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 59));
					}

					if (lc_pDBIT.m_pStrDesc02 != null)
					{
						lc_i	= 3;
						m_pLabelForSpeech[lc_i].setString (lc_pDBIT.m_pStrDesc02);
						m_pLabelForSpeech[lc_i].setVisible (true);
						m_pLabelForSpeech[lc_i].setPosition (CGPoint.ccp (286.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 75));
					}

					if (lc_pDBIT.m_pStrDesc03 != null)
					{
						lc_i	= 4;
						m_pLabelForSpeech[lc_i].setString (lc_pDBIT.m_pStrDesc03);
						m_pLabelForSpeech[lc_i].setVisible (true);
						m_pLabelForSpeech[lc_i].setPosition (CGPoint.ccp (286.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 91));
					}
					
					if (lc_pDBIT.m_pStrDesc04 != null)
					{
						lc_i	= 5;
						m_pLabelForSpeech[lc_i].setString (lc_pDBIT.m_pStrDesc04);
						m_pLabelForSpeech[lc_i].setVisible (true);
						m_pLabelForSpeech[lc_i].setPosition (CGPoint.ccp (286.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 107));
					}
					
					if (lc_pDBIT.m_pStrDesc05 != null)
					{
						lc_i	= 6;
						m_pLabelForSpeech[lc_i].setString (lc_pDBIT.m_pStrDesc05);
						m_pLabelForSpeech[lc_i].setVisible (true);
						m_pLabelForSpeech[lc_i].setPosition (CGPoint.ccp (286.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 123));
					}
					
					if (lc_pDBIT.m_pStrDesc06 != null)
					{
						lc_i	= 7;
						m_pLabelForSpeech[lc_i].setString (lc_pDBIT.m_pStrDesc06);
						m_pLabelForSpeech[lc_i].setVisible (true);
						m_pLabelForSpeech[lc_i].setPosition (CGPoint.ccp (286.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 139));
					}
					
					// Say mode 3 puts the talking character into a held idle while the info is
					// shown.
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode	= 3;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt		= 0;
				}
			}
		}
	}

	
	
	/**
	 * Clears the equip selection, hides the equip action buttons and selection box, and sends the
	 * character back to its idle loop.
	 */
	protected void SelectNone ()
	{
		AppDelegate.sharedAppDelegate().g_GI.iEquipSelected		= -1;

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (56, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (57, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (58, 2);
		m_SpData[31].setVisible (false);
		
		CharWait ();
	}
	
	
	
	/**
	 * Scrolls the inventory so slot p_iSlot sits near the left edge, shifted by p_iPlusX. The
	 * spring is reset and the layer put on the left edge, then ScrollXInven receives -move and
	 * turns it into a delta of -move - start. At scale 1, slot 10 with -25 gives move = 560 - 25 -
	 * 9 = 526, a delta of -535, and a layer at -526 unless the range clamps it.
	 */
	protected void ScrollXInvenToSlot (int p_iSlot, int p_iPlusX)
	{
		if (m_pScrollInven != null)
			m_pScrollInven.Initialize (M_INVEN_SCROLL_START_X);
		
		int		lc_iMoveX ; 
		
		lc_iMoveX = (int)(56.0f * (p_iSlot * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) + p_iPlusX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW - M_INVEN_SCROLL_START_X);
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = M_INVEN_SCROLL_START_X;
		m_iScrollStartXInven			= M_INVEN_SCROLL_START_X;
		ScrollXInven (-lc_iMoveX);
	}
	
	
	
	protected void ShowBuyInfo (boolean p_bShow, int p_iKind, int p_iVal)
	{
		int		lc_i;
		
		// Opens or closes the buy box. Everything in it is hidden first; with p_bShow the
		// backdrop, frame, shine and price p_iVal are shown with the set chosen by p_iKind. On the
		// shop page the list hides while the box is open and the pig returns to its idle loop.
		m_bBuyInfoShow				= p_bShow;

		// 구매 정보가 켜진 경우
		if (p_bShow) 
		{
			UnitUpgradeScene	lc_pParent	= (UnitUpgradeScene) getParent();
			lc_pParent.ShopSelectNone ();

		}
		if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
		{
			UnitUpgradeScene	lc_pParent	= (UnitUpgradeScene) getParent();
			if (m_bBuyInfoShow)			lc_pParent.ShowShopScrollLayer (false);
			else						lc_pParent.ShowShopScrollLayer (true);

			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode	= 1;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt		= 0;
		}
		
		for (lc_i  = 87; lc_i <= 99; lc_i ++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (lc_i, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (161, 2);
		m_SpData[27].setVisible (false);
		m_SpData[28].setVisible (false);
		m_SpData[29].setVisible (false);
		m_SpData[30].setVisible (false);
		
		m_pLabelForBuyInfo.setVisible (false);
		m_pLabelForBuyInfoName.setVisible (false);
		// 구매 정보가 켜진 경우
		if (p_bShow) 
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (161, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (87, 0);
			
			m_SpData[27].setVisible (true);
			m_SpData[28].setVisible (true);

			// Restart the shine from 0 degrees.
			m_SpData[27].setRotation (0.0f);
			m_SpData[28].setRotation (0.0f);
			m_fTimeForBuyInfoEff	= 0;
			
			String	str;
			
			str	= String.format ("%d", p_iVal);
			m_pLabelForBuyInfo.setString (str);
			m_pLabelForBuyInfo.setVisible (true);

			// Kind 0 shows the stone icon with the upgrade text and yes and no; kind 1 the stone
			// icon, the more-stone text and cancel; kind 2 the gem icon, the buy text, buy and
			// cancel; kind 3 the gem icon, the more-gems text, the gem shop button and cancel.
			switch (p_iKind)
			{
				case 0 :
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (88, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (93, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (94, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (95, 0);
					break;

				case 1 :
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (88, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (92, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (97, 0);
					break;

				case 2 :
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (89, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (91, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (98, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (97, 0);
					break;
					
				case 3 :
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (89, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (90, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (99, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (97, 0);
					break;

				default :
					break;
			}
		}
	}
	
	
	
	protected void EquipItemEffOne (int p_iIndex, float p_fValue)
	{
	}
	
	
	protected void UIEffOne (int p_iUIID, float p_fValue)
	{
	}
	
	
	
	protected void ShowAchieveDisp (boolean p_bShow, int p_iIconNum)
	{
		// Shows or hides the achievement popup; icon numbers outside 0 to ACHIEVE_MAX - 1 are
		// ignored. Icon 7 rebuilds sprite 37 from ingame_achieve_icon_007.png.
		int		lc_i;
		String 	lc_pStrFN;
		
		// sprites 35..38 make up the achievement display, 37 is its icon
		if (m_SpData[35] == null)										return;
		
		if (p_bShow == false)
		{
			for (lc_i = 35; lc_i <= 38; lc_i ++)
				m_SpData[lc_i].setVisible (false);
		}
		else
		{
			if (p_iIconNum >= 0 && p_iIconNum < CM.ACHIEVE_MAX)
			{
				removeChild (m_SpData[37], true);

				lc_pStrFN			= String.format ("ingame_achieve_icon_%03d.png", p_iIconNum);
				m_SpData[37]	= RscToSpriteFromFrame2 ("ingame_archievements.png", lc_pStrFN,	428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);

				for (lc_i = 35; lc_i <= 38; lc_i ++)
					m_SpData[lc_i].setVisible (true);
			}
		}
	}
	
	
	protected void AchieveDispProc (float t)
	{
		// When iNeedShowAchieveLayer is 4, kinds 41 and above hide the popup and other kinds show
		// it, and the request is cleared to -1 either way. While the shared display list is not
		// empty, the shines turn once per 5 seconds in opposite directions.
		int		lc_iMax;
		float	lc_fAng, lc_fNeedT = 5.0f;
		
		if (m_SpData[35] == null)										return;

		if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 4 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
		{
			ShowAchieveDisp (false, 0);
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind	= -1;
		}
		else
		{		
			lc_iMax	= AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
			if (lc_iMax > 0)
			{
				if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 4 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
				{
					ShowAchieveDisp (true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind	= -1;
				}
	
				// one full turn of the backgrounds every lc_fNeedT seconds
				m_fTimeForAchieveDisp	+= t;
				if (m_fTimeForAchieveDisp >= lc_fNeedT)		m_fTimeForAchieveDisp -= lc_fNeedT;
				
				lc_fAng		= (m_fTimeForAchieveDisp * 360.0f) / lc_fNeedT;
				lc_fAng		+= 360.0f;
				if (lc_fAng >= 360)			lc_fAng -= 360;
	
				m_SpData[35].setRotation (lc_fAng);
				m_SpData[36].setRotation (360 - lc_fAng);
			}
		}
	}


	//////////////////////////////////////////////////////
	//
	// Variables
	//
	//////////////////////////////////////////////////////
	
	// SpData

	// Msg Box


	// CharacterID

	// Unlock Cnt

	//////////////////////////////////////////////////////
	//
	// Process
	//
	//////////////////////////////////////////////////////

	protected void MsgBox( int p_iKind, boolean p_bShow ) {
		// Shows message kind p_iKind or hides the box. Everything is hidden first. Hiding also
		// brings back the shop list on the shop page when no other panel is open and the shop
		// tutorial state is not 0.
		String lc_pStrWN = String.format(" ");
		float lc_fX;
		float lc_fY;
		int lc_iDBNum = -1;
		DBInfoT lc_pDIT = null;
		
		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		
		for( int lc_i = 162; lc_i <= 167; lc_i++ ) { // MsgBox
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		for( int lc_i = 0; lc_i < CM.LABEL_FOR_SHOP_EQUIP_MSGBOX_MAX; lc_i++ ) { // Label
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}
		
		if( !p_bShow ) { // MsgBox Hide
			
			if( !m_bEnchantShow && AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 && !m_bGemShopShow ) { // In Weapon Shop(Buy Mode)
				boolean lc_bNeedShowScrollLayer = false;
				
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2  ) {
					if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] != 0 ) {
						lc_bNeedShowScrollLayer = true;
					}
				}
				else {
					if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] != 0 ) {
						lc_bNeedShowScrollLayer = true;
					}
				}
				
				if( lc_bNeedShowScrollLayer ) {
					UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
					lc_pParent.ShowShopScrollLayer(true);
				}
			}
			
			return;
		}
		
		// Set Msg
		// Common : Scroll Hide 
		if( AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 ) { // Buy
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.ShowShopScrollLayer(false);
		}
		
		// Common : Play Sound
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
		
		// Common : Already Has
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 162, 0 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 163, 0 );
		
		// Common : OK Box
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 166, 0 );
		// Only OK is shown, moved to x 295.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 166, 295.0f, 160.0f );
		
		// Kind to row: kinds 1, 2, 3 and 6 read table 02 rows 257, 258, 259 and 261, kinds 7 and 8
		// read table 01 rows 7 and 15, and every other kind shows the box without text.
		if( m_iMsgBoxKind == 1 ) { // Auto Equip Base
			lc_iDBNum = 257;
		} else if( m_iMsgBoxKind == 2 ) { // Auto Equip All
			lc_iDBNum = 258;
		} else if( m_iMsgBoxKind == 3 ) { // Auto Equip Nodeal
			
			lc_iDBNum = 259;
		} else if( m_iMsgBoxKind == 6 ) { // Globalkey succeed
			lc_iDBNum = 261;
		} else if( m_iMsgBoxKind == 7 ) { // Hero Get
			lc_iDBNum = 7;
		} else if( m_iMsgBoxKind == 8 ) { // Unlock Hero Level Cap
			lc_iDBNum = 15;
		} else if( m_iMsgBoxKind == 9 ) {
			
		} else if( m_iMsgBoxKind == 10 ) {
			
		} else if( m_iMsgBoxKind == 11 ) {
			
		}

		// Find DB
		if( lc_iDBNum >= 0 ){
			if( m_iMsgBoxKind == 7 || m_iMsgBoxKind == 8 ) {
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(lc_iDBNum);
			} else {
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
			}
		}
		
		// Show Msg
		if( lc_iDBNum >= 0 && lc_pDIT != null ) {
			for( int lc_i = 0; lc_i < 5; lc_i++ ) {
				lc_pStrWN = String.format(" ");
				// m_iVal04 names a 1-based line: for kind 1 that line formats 999999999 into its
				// text, for kind 2 it formats 99999; all other lines are copied as they are.
				int lc_iFLine = lc_pDIT.m_iVal04 - 1;
				if( m_iMsgBoxKind == 1 && lc_i == lc_iFLine ) { // Auto Equip
					switch( lc_i ) {
					case 0:
						if( lc_pDIT.m_pStrDesc01 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, 999999999 );
						}
						break;
					case 1:
						if( lc_pDIT.m_pStrDesc02!= null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, 999999999 );
						}
						break;
					case 2:
						if( lc_pDIT.m_pStrDesc03 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, 999999999 );
						}
						break;
					case 3:
						if( lc_pDIT.m_pStrDesc04 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, 999999999 );
						}
						break;
					case 4:
						if( lc_pDIT.m_pStrDesc05 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, 999999999 );
						}
						break;
					}
				} else if( m_iMsgBoxKind == 2 && lc_i == lc_iFLine ) { // Auto Equip - Has All Item
					switch( lc_i ) {
					case 0:
						if( lc_pDIT.m_pStrDesc01 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01,99999);
						}
						break;
					case 1:
						if( lc_pDIT.m_pStrDesc02!= null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02,99999);
						}
						break;
					case 2:
						if( lc_pDIT.m_pStrDesc03 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03,99999);
						}
						break;
					case 3:
						if( lc_pDIT.m_pStrDesc04 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04,99999);
						}
						break;
					case 4:
						if( lc_pDIT.m_pStrDesc05 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05,99999);
						}
						break;
					}
				} else {
					switch( lc_i ) {
					case 0:
						if( lc_pDIT.m_pStrDesc01 != null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
						}
						break;
					case 1:
						if( lc_pDIT.m_pStrDesc02!= null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
						}
						break;
					case 2:
						if( lc_pDIT.m_pStrDesc03 != null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
						}
						break;
					case 3:
						if( lc_pDIT.m_pStrDesc04 != null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
						}
						break;
					case 4:
						if( lc_pDIT.m_pStrDesc05 != null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
						}
						break;
					}
				}
				
				m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				
				lc_fX = lc_pDIT.m_iVal01;
				lc_fY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03 * lc_i); // FullScale
				m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(lc_fX,lc_fY));				
				
				m_pLabelForMsgBox[lc_i].setVisible(true);
			}
		}
	}
	
	/**
	 * Shows the shop tutorial once: game kind 2 uses slot 8 and ids 108 to 114, others slot 7 and
	 * ids 100 to 107. State 1 makes ccTouchesBegan accept only its next button.
	 */
	protected void CheckAndShowTutorial() {

		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 0 ) { // Show Tutorial
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 1;
				for( int lc_i = 108; lc_i <= 114; lc_i++ ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
		}
		else {
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 0 ) { // Show Tutorial
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 1;
				for( int lc_i = 100; lc_i <= 107; lc_i++ ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
		}
	}
	
	/**
	 * Shows the hero page tutorial once, outside game kind 2.
	 */
	protected void CheckAndShowTutorialHero() {
		
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 ) {
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 0 ) { // Show Tutorial
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] = 1;
				for( int lc_i = 115; lc_i <= 121; lc_i++ ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
		}
	}
	
	/**
	 * Shows the enchant tutorial once, outside game kind 2.
	 */
	protected void CheckAndShowTutorialEnchant() {
		
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 ) {
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 0 ) { // Show Tutorial
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] = 1;
				for( int lc_i = 122; lc_i <= 127; lc_i++ ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
		}
	}	
	
	/**
	 * Rebuilds the screen for g_GI.iShopMode, which callers set just before. Selections clear,
	 * page elements hide and the pig and bug go off screen; then mode 2 shows the shop page and
	 * every other mode the hero page with the hero model. Pending one-time messages for a newly
	 * allowed hero and an unlocked level cap are shown last.
	 */
	protected void RefreshByMode( int p_iMode ) { // Refresh by Shop Mode
		int lc_i;
		CharInfo lc_pCIPig 	= null;
		CharInfo lc_pCIBug 	= null;
		CharInfo lc_pCIHero = null;
		
		if( m_iCharIDPig >= 0 ) {
			lc_pCIPig = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDPig, false );
		}
		if( m_iCharIDBug >= 0 ) {
			lc_pCIBug = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDBug, false );
		}
		if( m_iCharIDHero >= 0 ) {
			lc_pCIHero = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDHero, true );
		}
		
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
		lc_pParent.ShopSelectNone();
		lc_pParent.InvenSelectNone();
		lc_pParent.EquipSelectNone();

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 50, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 51, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 70, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 2 );
		
		ShopCharSay( false, 105, -1 );

		// Pig Hide
		if( lc_pCIPig != null ) {
			lc_pCIPig.m_iMJAEndEvent = 0;
			lc_pCIPig.SetPos( -1240.0f, 160.0f, lc_pCIPig.m_vPos.z);
			lc_pCIPig.MJAChange(410, true, 0); // no motion
		}
		
		// Hide the hero page ids 74 to 86 before deciding which page shows.
		for( lc_i = 74; lc_i <= 86; lc_i++ ) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		
		ShowHeroItem(false);
		
		m_pLabelSlotUnlock.setVisible( false );
		m_pLabelSlotUnlock02.setVisible( false );

		// Bug Hide
		if( lc_pCIBug != null ) {
			lc_pCIBug.m_iMJAEndEvent = 0;
			lc_pCIBug.SetPos( -1240.0f, 160.0f, lc_pCIBug.m_vPos.z);
			lc_pCIBug.MJAChange(412, true, 0); // no motion
		}
		
		if( lc_pCIHero != null ) {
			lc_pCIHero.SetPos( -1115.0f, 150.0f, lc_pCIHero.m_vPos.z);
			if( m_SpData[39] != null ) {
				m_SpData[39].setPosition( CGPoint.ccp( -1115.0f,( int )AppDelegate.sharedAppDelegate().g_GI.fScreenH - 150 ) );
			}
		}
		
		// Hero page: show ids 74 to 81, hide the list, show equipped items and any unlock buttons
		// still locked, and move the hero onto the page at (141, 162).
		if( AppDelegate.sharedAppDelegate().g_GI.iShopMode != 2 ) {
			for( lc_i = 74; lc_i <= 81; lc_i++ ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
			}		
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 76, 2 ); // Bug Frame 
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 2 ); // Bug Name
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 78, 2 ); // Hero Frame
			}
			lc_pParent.ShowShopScrollLayer(false); // Hide Scroll
			
			ShowHeroItem(true); 
			
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot <= 0 ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 82, 0 );
					m_pLabelSlotUnlock.setVisible( true );
				}
				if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02 <= 0 ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 83, 0 );
					m_pLabelSlotUnlock02.setVisible( true );
				}
			} else {
				if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark <= 0 ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 82, 0 );
					m_pLabelSlotUnlock.setVisible( true );
				}
				if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02 <= 0 ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 83, 0 );
					m_pLabelSlotUnlock02.setVisible( true );
				}
			}	
			
			// Hero
			if( lc_pCIHero != null ) {
				
				// Set & Show
				lc_pCIHero.SetPos( 141.0f, 162.0f, lc_pCIHero.m_vPos.z);
				if( m_SpData[39] != null ) {
					m_SpData[39].setPosition( CGPoint.ccp( 125.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 76.0f ) );
				}
				HeroChangeAni();
			}
			
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 68, 2 ); // Unlock
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 69, 2 ); // Unlock Cnt
			}
			
		} else { // Show Buy Weapon
			// Shop page: show the boards and page buttons and the list, hiding the list again
			// while the shop tutorial shows.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 50, 0 ); // Shop Buy Frame
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 51, 0 ); // Shop Sell Frame
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 0 ); // Pig Frame
			
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) { // EarthKnight
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 0 ); // Bug Frame
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 70, 0 ); // Hero Frame
			}
			
			lc_pParent.ShowShopScrollLayer(true); // Show Scroll	
			
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) { // EarthKnight
				if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 1 ) {
					lc_pParent.ShowShopScrollLayer(false); // Hide Scroll
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 68, 0 ); // Unlock
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 69, 0 ); // Unlock Cnt
			} else {
				if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 1 ) {
					lc_pParent.ShowShopScrollLayer(false); // Hide Scroll
				}
			}
		}
		
		AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
		AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
	
		// Show the hero allow message once; setting the saved flag to 2 keeps it from repeating.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 &&
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 1 ) {
			// 획득 메시지 띄우기
			UnitUpgradeScene lc_pParent1 = (UnitUpgradeScene)getParent();
			lc_pParent1.ShowShopScrollLayer(false); // Hide Scroll	
			MsgBox( 7, true );
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 2;
		}
		
		// Show the level cap unlock message once and clear its request.
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgUnlockLevelcap ) {
			lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.ShowShopScrollLayer( false );
			MsgBox( 8, true );
			AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgUnlockLevelcap = false;
		}
	}
	
	/**
	 * Restarts the current character's idle loop (say mode 1) unless the gem shop or enchant panel
	 * owns the characters; both branches set the same values.
	 */
	protected void CharWait() {
		if( m_bGemShopShow ||  m_bEnchantShow  ) { 
			// Do Nothing
		}
		else {
			if( AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 ) { // Weapon Buy Mode
				AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
			} else { // Weapon Sell Mode
				AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
			}
		}
	}
	
	/**
	 * Puts the character into a held idle (say mode 3) while an item is selected, unless the gem
	 * shop or enchant panel is open.
	 */
	protected void CharTalk() {
		if( m_bGemShopShow ||  m_bEnchantShow  ) { 
			// Do Nothing
		}
		else {
			if( AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 ) { // Weapon Buy Mode
				AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 3;
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
			} else { // Weapon Sell Mode
				AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 3;
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
			}
		}
	}

/*
 * Shop screen layer that keeps the hero's part animations and textures in step with the items in
 * the equipment slots.
 */
    // last loaded texture number per hero part: 0 head, 1 body, 2 horse/foot, 3 weapon, 4 weapon effect

    // reloads the hero's part animations and textures to match the equipped items
    protected void HeroChangeAni() {
        // get hero
        CharInfo lc_pCIHero = null;
        // Each part below follows one pattern: load the sheet for the new number, and if it
        // differs from m_iHeroPartLast, unload the part's animation, cache it again with the new
        // number (-1 for an empty slot) and drop the old texture when its number was above 0. A
        // helmet changing from 3 to 5 loads head sheet 05, re-caches animation 425 with 5 and
        // removes head texture 03.
        if (m_iCharIDHero >= 0)
            lc_pCIHero = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDHero, true);
        if (lc_pCIHero != null)
        {
            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) // Galrovio
            {
                // get item ID
                long lc_dwItemIDHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(6);
                long lc_dwItemIDBody = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(7);
                long lc_dwItemIDHorse = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(8);
                long lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(m_iCurEquipMaceOrder + 4 - 4);
                // If the shown weapon slot is empty, fall back to the first filled slot of 0 to 2,
                // or slot 0 when all three are empty.
                if (lc_dwItemIDMace == 0)
                {
                    m_iCurEquipMaceOrder = 0;
                    for (int lc_i=0; lc_i<3; lc_i++)
                    {
                        lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i + 4 - 4);
                        if (lc_dwItemIDMace != 0)
                        {
                            m_iCurEquipMaceOrder = lc_i; break;
                        }
                    }
                }
                // get item num
                int lc_iItemNumHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHelmet);
                int lc_iItemNumBody = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDBody);
                int lc_iItemNumHorse = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHorse);
                int lc_iItemNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDMace);
                // Weapon effect level is grade / 20 in integer division: grade 45 gives 2, grade
                // 19 gives 0, which loads no effect sheet.
                int lc_iEffNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace) / 20;
                // change helmet
                {
                    // init
                    int lc_iNum = lc_iItemNumHelmet;
                    int lc_iPart = 0;
                    int lc_iAni = 425;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        // The item number is zero-padded to two digits. For example, 3 gives
                        // "galrovio_head_03.plist", 12 gives "galrovio_head_12.plist", and 100 gives
                        // "galrovio_head_100.plist".
                        String lc_pStrP = String.format("galrovio_head_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "galrovio_head_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("galrovio_head_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change horse
                {
                    // init
                    int lc_iNum = lc_iItemNumHorse;
                    int lc_iPart = 2;
                    int lc_iAni = 426;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("galrovio_horse_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "galrovio_horse_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("galrovio_horse_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change mace
                {
                    // init
                    int lc_iNum = lc_iItemNumMace;
                    int lc_iPart = 3;
                    int lc_iAni = 427;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("mace_texture_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "mace_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("mace_texture_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change mace light
                {
                    // init
                    int lc_iNum = lc_iEffNumMace;
                    int lc_iPart = 4;
                    int lc_iAni = 431;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("mace_eff_texture_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "mace_eff_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("mace_eff_texture_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change body
                {
                    // init
                    int lc_iNum = lc_iItemNumBody;
                    int lc_iPart = 1;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("galrovio_body_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(428);
                        AppDelegate.sharedAppDelegate().UnloadAni(429);
                        AppDelegate.sharedAppDelegate().UnloadAni(430);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(428, "galrovio_body_00_wait_a.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(429, "galrovio_body_00_wait_b.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(430, "galrovio_body_00_wait_c.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("galrovio_body_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
            }
            else
            {
                // get item ID
                long lc_dwItemIDHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(6);
                long lc_dwItemIDBody = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(7);
                long lc_dwItemIDHorse = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(8);
                long lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(m_iCurEquipMaceOrder + 4 - 4);
                if (lc_dwItemIDMace == 0)
                {
                    m_iCurEquipMaceOrder = 0;
                    for (int lc_i=0; lc_i<3; lc_i++)
                    {
                        lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i + 4 - 4);
                        if (lc_dwItemIDMace != 0)
                        {
                            m_iCurEquipMaceOrder = lc_i; break;
                        }
                    }
                }
                // get item num
                int lc_iItemNumHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHelmet);
                int lc_iItemNumBody = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDBody);
                int lc_iItemNumHorse = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHorse);
                int lc_iItemNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDMace);
                int lc_iEffNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace) / 20;
                // change helmet
                {
                    // init
                    int lc_iNum = lc_iItemNumHelmet;
                    int lc_iPart = 0;
                    int lc_iAni = 425;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("darkdog_head_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "darkdog_head_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("darkdog_head_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change foot
                {
                    // init
                    int lc_iNum = lc_iItemNumHorse;
                    int lc_iPart = 2;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("darkdog_foot_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(424);
                        AppDelegate.sharedAppDelegate().UnloadAni(427);
                        AppDelegate.sharedAppDelegate().UnloadAni(428);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(424, "darkdog_armr_00_wait.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(427, "darkdog_leg_00_wait.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(428, "darkdog_arml_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("darkdog_foot_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change sword
                {
                    // init
                    int lc_iNum = lc_iItemNumMace;
                    int lc_iPart = 3;
                    int lc_iAni = 430;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("sword_texture_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "darkdog_sword_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("sword_texture_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change sword light
                {
                    // init
                    int lc_iNum = lc_iEffNumMace;
                    int lc_iPart = 4;
                    int lc_iAni = 431;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("mace_eff_texture_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "sword_eff_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("mace_eff_texture_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change body
                {
                    // init
                    int lc_iNum = lc_iItemNumBody;
                    int lc_iPart = 1;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("darkdog_body_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(426);
                        AppDelegate.sharedAppDelegate().UnloadAni(429);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(426, "darkdog_body_00_wait.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(429, "darkdog_robe_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("darkdog_body_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
            }

            // replay
            HeroReplayAni();
        }
    }

    // restarts the hero's part animations and places the weapon and its effect
    public void HeroReplayAni() {
        // init
        CharInfo lc_pCIHero = null;
        if (m_iCharIDHero >= 0)
            lc_pCIHero = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDHero, true);
        if (lc_pCIHero != null)
        {
            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) // Galrovio
            {
                lc_pCIHero.MJAChangeExt(425, true, 0, 0);
                lc_pCIHero.MJAChangeExt(426, true, 0, 2);
                lc_pCIHero.MJAChangeExt(427, true, 0, 4);
                lc_pCIHero.MJAChange(428, true, 0);
                lc_pCIHero.MJAChangeExt(429, true, 0, 1);
                lc_pCIHero.MJAChangeExt(430, true, 0, 3);
                lc_pCIHero.MJAChangeExt(431, true, 0, 7);
            }
            else
            {
                lc_pCIHero.MJAChange(424, true, 0);
                lc_pCIHero.MJAChangeExt(425, true, 0, 0);
                lc_pCIHero.MJAChangeExt(426, true, 0, 1);
                lc_pCIHero.MJAChangeExt(427, true, 0, 2);
                lc_pCIHero.MJAChangeExt(428, true, 0, 3);
                lc_pCIHero.MJAChangeExt(429, true, 0, 4);
                lc_pCIHero.MJAChangeExt(430, true, 0, 5);
                lc_pCIHero.MJAChangeExt(431, true, 0, 7);
            }
            // change mace eff pos
            long lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(m_iCurEquipMaceOrder + 4 - 4);
            int lc_iEffNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace) / 20;
            if (lc_iEffNumMace <= 0)  lc_pCIHero.MJASetMaceEffPlusPos((float)0, (float)3000);
            else lc_pCIHero.MJASetMaceEffPlusPos((float)0, (float)0);
            // change mace pos
            if (lc_dwItemIDMace == 0)  lc_pCIHero.MJASetMacePlusPos((float)0, (float)3000);
            else lc_pCIHero.MJASetMacePlusPos((float)0, (float)0);
            // init pos
            lc_pCIHero.SetPos(lc_pCIHero.m_vPos.x, lc_pCIHero.m_vPos.y, lc_pCIHero.m_vPos.z);
        }
    }


	/**
	 * Frame step of the talking shop characters, driven by g_GI.iShopSayMode and iShopSayCnt. The
	 * gem shop uses the cat, the enchant panel the two bears, shop mode 2 the pig and other modes
	 * the bug. Within a mode, count 0 starts an animation with end event 4007 and resets the sound
	 * sync, count 1 plays its sounds, 2 restarts it and 3 plays again; this method never moves the
	 * count from 1 to 2 or from 3 to 4, and count 4 picks the next mode.
	 */
	protected void ShopCharProc( float p_fTimeDelta ) {
		if ( getVisible() == false ) return;
		CharInfo lc_pCI; 
		
		if(m_bGemShopShow)
		{
			if(m_iCharIDCat < 0) return;
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDCat, false);
			if(lc_pCI == null) return;
			
			// Mode 1 is the idle loop, played twice before mode 2 talks.
			if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 1)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z);
					lc_pCI.MJAChange(414, false, 4007);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 414);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(414, false, 4007);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 414);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 2;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 2)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(415, false, 4007);
					
					ShopCharSoundSyncReset();

					// 오늘 날짜 정보
					GregorianCalendar lc_pGC = new GregorianCalendar();
					// The cat's fortune is chosen once per day of the month: a new day draws a
					// number from 0 to 24, saved so it stays fixed for that day, and row 176 plus
					// that number is spoken.
					short lc_sDay = (short)lc_pGC.get(GregorianCalendar.DATE);
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCatFortuneDay != lc_sDay)
					{
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iCatFortuneDay = lc_sDay;
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iCatFortuneNum = (short)(Math.random()*10000%25);
					}
					ShopCharSay(true, 176, AppDelegate.sharedAppDelegate().g_GISaved.Info.iCatFortuneNum);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 415);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(415, false, 4007);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 415);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					// After talking, the cat holds a looping idle in mode 3, which has no branch
					// here, so it stays until another mode is set.
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 3;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(414, true, 4007);
					ShopCharSay(false, 176, -1);
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 5)
			{
				// Mode 5 thanks the buyer with a random line from row 201, then returns to the
				// idle loop.
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(415, false, 4007);
					
					ShopCharSoundSyncReset();
					
					ShopCharSay(true, 201, -1);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 415);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;

					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(415, false, 4007);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 415);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					ShopCharSay(false, 201, -1);
				}
				return;
			}
		}
		else if (m_bEnchantShow)
		{
			if(m_iCharIDBear < 0 || m_iCharIDBear2 < 0) return;
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBear, false);
			CharInfo lc_pCI2 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBear2, false);
			if(null == lc_pCI || null == lc_pCI2) return;
			
			// Bear idle: the second bear plays its own wait animation alongside, with end event 0.
			if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 1)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z);
					lc_pCI.MJAChange(416, false, 4007);
					lc_pCI2.SetPos(240f, 160f, lc_pCI2.m_vPos.z);
					lc_pCI2.MJAChange(419, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 416);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(416, false, 4007);
					lc_pCI2.MJAChange(419, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 416);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 2;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 2)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
					
					// 여기서 문장 보여주고
					ShopCharSay(true, 158, -1);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					
					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					ShopCharSay(false, 158, -1);
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 11)
			{
				// Mode 11 enchants. If CanEnchant fails it has already switched to mode 1 or 9, so
				// nothing starts; otherwise both bears play the action, effect character 1 appears
				// at the centre, the text hides and the delay timer starts.
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					if(CanEnchant() == true)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI2.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(418, false, 4007);
						lc_pCI2.MJAChange(421, false, 0);
						
						ShopCharSoundSyncReset();
						
						CharInfo lc_pCIEff = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEff1, false);
						if(lc_pCIEff != null)
						{
							lc_pCIEff.SetPos(240f, 160f, lc_pCIEff.m_vPos.z);
							lc_pCIEff.MJAChange(422, false, 0);
						}
						// 여기서 문장 사라지게
						ShopCharSay(false, 158, -1);

						m_fTimeForEnchant = 0f;
						m_iEnchantCount = 1;
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 418);
					
					// 0.4 seconds into the action, TryEnchant runs once; success sets the count to
					// 2 and requests the grade pop.
					final float lc_fCheck = 0.4f;
					
					m_fTimeForEnchant += p_fTimeDelta;
					if(m_iEnchantCount == 1 && m_fTimeForEnchant >= lc_fCheck)
					{
						if(TryEnchant() == true)
						{
							// For Eff
							m_iEnchantCount = 2;
							m_iShopEffMode_Enchant = 1;
						}
						else
						{
							m_iEnchantCount = 0;
						}
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;

					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
					
					// After the action, the effect leaves the screen and the bear speaks a line
					// from row 172 twice before idling.
					CharInfo lc_pCIEff = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEff1, false);
					if(lc_pCIEff != null)
					{
						lc_pCIEff.SetPos(-1240f, 160f, lc_pCIEff.m_vPos.z);
					}
		
					ShopCharSay(true, 172, -1);

					m_fTimeForEnchant = 0f;
					m_iEnchantCount = 0;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;

					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 5)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 6)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;

					ShopCharSay(false, 172, -1);
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 13)
			{
				// Mode 13 follows the same steps with CanLevelcap, TryLevelcap and effect
				// character 2; both checks return false in this class, so the sequence does not
				// start here.
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					if(CanLevelcap() == true)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI2.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(418, false, 4007);
						lc_pCI2.MJAChange(421, false, 0);
						
						ShopCharSoundSyncReset();
						
						CharInfo lc_pCIEff = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEff2, false);
						if(lc_pCIEff != null)
						{
							lc_pCIEff.SetPos(240f, 160f, lc_pCIEff.m_vPos.z);
							lc_pCIEff.MJAChange(423, false, 0);
						}
						// 여기서 문장 사라지게
						ShopCharSay(false, 158, -1);

						m_fTimeForLevelcap = 0f;
						m_iLevelcapCount = 1;
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 418);
					
					final float lc_fCheck = 0.4f;
					
					m_fTimeForLevelcap += p_fTimeDelta;
					if(m_iLevelcapCount == 1 && m_fTimeForLevelcap >= lc_fCheck)
					{
						if(TryLevelcap() == true)
						{
							// For Eff
							m_iLevelcapCount = 2;
							m_iShopEffMode_Levelcap = 1;
						}
						else
						{
							m_iLevelcapCount = 0;
						}
					}

				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;

					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
					
					CharInfo lc_pCIEff = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEff2, false);
					if(lc_pCIEff != null)
					{
						lc_pCIEff.SetPos(-1240f, 160f, lc_pCIEff.m_vPos.z);
					}
		
					ShopCharSay(true, 175, -1);

					m_fTimeForLevelcap = 0f;
					m_iLevelcapCount = 0;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;

					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 5)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 6)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;

					ShopCharSay(false, 175, -1);
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 9)
			{
				// Mode 9 explains a refusal with row 168 plus m_iBearSayEtcNum.
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
					
					// 여기서 문장 보여주고
					ShopCharSay(true, 168, m_iBearSayEtcNum);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					
					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					ShopCharSay(false, 168, m_iBearSayEtcNum);
				}
				return;
			}
		}
		else
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
			{
				if(m_iCharIDPig < 0) return;
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDPig, false);
				if(lc_pCI == null) return;
				
				// Pig modes: 1 idle then 2 talk (row 105), 3 to a held idle, 5 thanks (row 125), 7
				// after a sale (row 128), 9 a random line of row 131, and 17 row 131 itself before
				// holding in mode 18.
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 1)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z);
						lc_pCI.MJAChange(410, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 410);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(410, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 410);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 2;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 2)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						// 여기서 문장 보여주고
						ShopCharSay(true, 105, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 105, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 3)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 4;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(410, true, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 5)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						ShopCharSay(true, 125, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 125, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 7)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						ShopCharSay(true, 128, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 128, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 9)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						ShopCharSay(true, 131, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 131, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 17)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						ShopCharSay(true, 131, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 18;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(410, true, 0);
					}
					return;
				}
			}
			else
			{
				if(m_iCharIDBug < 0) return;
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBug, false);
				if(lc_pCI == null) return;
				
				// Bug modes: 1 idle at (240, 150), 2 talk from row 135, 3 to a held idle.
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 1)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.SetPos(240f, 150f, lc_pCI.m_vPos.z);
						lc_pCI.MJAChange(412, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 412);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(412, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 412);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 2;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 2)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(413, false, 4007);
						
						ShopCharSoundSyncReset();
						
						// 여기서 문장 보여주고
						ShopCharSay(true, 135, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 413);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(413, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 413);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 135, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 3)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 4;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(412, true, 0);
				}
			}
		}
	}

// 상점 안에 들어가는 레이어

	// 해당 탭의 상황별 메세지 내용을 구함
	protected void ShopCharSay(boolean p_bShow, int p_iDBRow, int p_iNum)
	{
		int lc_i;
		
		for(lc_i=0; lc_i<CM.LABEL_FOR_SHOP_EQUIP_SPEECH_MAX; lc_i++)
		{
			m_pLabelForSpeech[lc_i].setVisible(false);
		}
		
		switch(p_iDBRow) {
		case 105:
		case 125:
		case 128:
		case 131:
		
			if( p_bShow ) {
				m_SpData[32].setVisible(true);
			
				for(lc_i=1; lc_i<8; lc_i++) {
					m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( 25 + lc_i*16 ) ));
					m_pLabelForSpeech[lc_i].setVisible(true);
				}
			}
			else {
				m_SpData[32].setVisible(false);
			}			
			break;
			

		// Bug row 135 uses hero bubble 84 with lines at x 286.
		case 135:
		
			if( p_bShow ) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84,0);
			
				for(lc_i=1; lc_i<8; lc_i++) {
					m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(286.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( 27 + lc_i*16 ) ));
					m_pLabelForSpeech[lc_i].setVisible(true);
				}
			}
			else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84,2);
			}			
			break;
			

		case 158:
		case 168:
		case 172:
		case 175:
		
			if( p_bShow ) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157,0);
				
				for(lc_i=1; lc_i<8; lc_i++) {
					m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(   8.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( -11 + lc_i*16 ) ));
					m_pLabelForSpeech[lc_i].setVisible(true);
				}
			}
			else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157,2);
			}			
			break;
			

		// Cat rows use gem shop bubble 132.
		case 176:
		case 201:
			
			if( p_bShow ) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132,0);
			
				for(lc_i=1; lc_i<8; lc_i++) {
					m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(   8.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( -9 + lc_i*16 ) ));
					m_pLabelForSpeech[lc_i].setVisible(true);
				}
			}
			else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132,2);
			}
			break;
		}


		if( p_bShow ) {

			// 메세지 개수와 시작 DB 행
			int lc_iMax=0;
			int lc_iDBRow=0;
			switch(p_iDBRow)
			{
			case 105:
				lc_iMax=20;
				lc_iDBRow=105;
				break;
			case 125:
				lc_iMax=3;
				lc_iDBRow=125;
				break;
			case 128:
				lc_iMax=3;
				lc_iDBRow=128;
				break;
			case 131:
				lc_iMax=4;
				lc_iDBRow=131;
				break;
			case 135:
				lc_iMax=22;
				lc_iDBRow=135;
				break;
			case 158:
				lc_iMax=10;
				lc_iDBRow=158;
				break;
			case 168:
				lc_iMax=4;
				lc_iDBRow=168;
				break;
			case 172:
				lc_iMax=3;
				lc_iDBRow=172;
				break;
			case 175:
				lc_iMax=1;
				lc_iDBRow=175;
				break;
			case 176:
				lc_iMax=25;
				lc_iDBRow=176;
				break;
			case 201:
				lc_iMax=3;
				lc_iDBRow=201;
				break;
			}


			if( lc_iMax > 0 )
			{
				if( p_iNum < 0 )
				{
					// Random choice: with 20 pig lines, a draw of 0.12345 gives (int)1234.5 =
					// 1234, and 1234 % 20 = 14, so row 119 is used.
					lc_iDBRow += ( (int)(Math.random() * 10000) % lc_iMax );
				}
				else if( p_iNum < lc_iMax )
				{
					lc_iDBRow += p_iNum;
				}

				

				DBInfoT lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBRow);
				if( lc_pDBIT != null)
				{
					// Missing lines are set to a space so text from the previous message does not
					// remain.
					if( lc_pDBIT.m_pStrDesc01 != null ) m_pLabelForSpeech[1].setString(lc_pDBIT.m_pStrDesc01); else m_pLabelForSpeech[1].setString(" ");
					if( lc_pDBIT.m_pStrDesc02 != null ) m_pLabelForSpeech[2].setString(lc_pDBIT.m_pStrDesc02); else m_pLabelForSpeech[2].setString(" ");
					if( lc_pDBIT.m_pStrDesc03 != null ) m_pLabelForSpeech[3].setString(lc_pDBIT.m_pStrDesc03); else m_pLabelForSpeech[3].setString(" ");
					if( lc_pDBIT.m_pStrDesc04 != null ) m_pLabelForSpeech[4].setString(lc_pDBIT.m_pStrDesc04); else m_pLabelForSpeech[4].setString(" ");
					if( lc_pDBIT.m_pStrDesc05 != null ) m_pLabelForSpeech[5].setString(lc_pDBIT.m_pStrDesc05); else m_pLabelForSpeech[5].setString(" ");
					if( lc_pDBIT.m_pStrDesc06 != null ) m_pLabelForSpeech[6].setString(lc_pDBIT.m_pStrDesc06); else m_pLabelForSpeech[6].setString(" ");
					if( lc_pDBIT.m_pStrDesc07 != null ) m_pLabelForSpeech[7].setString(lc_pDBIT.m_pStrDesc07); else m_pLabelForSpeech[7].setString(" ");
					
				}
			}
		}
	}
	

	// 강화 정보 보여주기
	protected void ShowEnchantInfo(boolean p_bShow)
	{
		// Hiding clears m_iSelForEnchant and hides the labels and large image. Showing takes the
		// inventory selection (kind 1, index below 100) or the equip selection (kind 2, slot below
		// 6), stores it, and fills needed gems, current and next grade, name and the large image.
		if( p_bShow == false )
		{
			m_pLabelGemForShop.setVisible(false);
			m_pLabelECNeedGem.setVisible(false);
			m_pLabelECCurGrade.setVisible(false);
			m_pLabelECNextGrade.setVisible(false);
			m_pLabelECItemName.setVisible(false);
			
			m_SpData[33].setVisible(false);
			m_SpData[34].setVisible(false);
			
			m_iSelForEnchant = -1; // 현재 선택된 아이템이 없음을 표시
		}
		else
		{
			int lc_iSel = -1;
			long lc_dwItemID = 0;
			if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1
			&& AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0
			&& AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 100 )
			{
				// 인벤에서 선택된 경우
				lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
				lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
			}
			else
			if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2
			&& AppDelegate.sharedAppDelegate().g_GI.iEquipSelected >= 0
			&& AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 6 )
			{
				// 장착중인 장비에서 선택된 경우
				lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;
				lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
			}
			
			m_iSelForEnchant = lc_iSel;
			
			if( lc_iSel >= 0 )
			{
				// 아이템이 선택된 경우임
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
				
				// The gem cost depends only on the current grade.
				int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem(lc_iGradeNum);
				
				// 아이템 종류별 DB 행 구하기
				int lc_i;
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,16777216L) ) {
					lc_i = (lc_iItemNum-1) + 9;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,33554432L) ) {
					lc_i = (lc_iItemNum-1) + 20;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,1073741824L) ) {
					lc_i = (lc_iItemNum-1) + 37;					
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,536870912L) ) {
					lc_i = (lc_iItemNum-1) + 47;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,2147483648L) ) {
					lc_i = (lc_iItemNum-1) + 52;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,134217728L) ) {
					lc_i = (lc_iItemNum-1) + 213;					
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,268435456L) ) {
					lc_i = (lc_iItemNum-1) + 224;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,2415919104L) ) {
					lc_i = (lc_iItemNum-1) + 262;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,2684354560L) ) {
					lc_i = (lc_iItemNum-1) + 272;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,2952790016L) ) {
					lc_i = (lc_iItemNum-1) + 277;
				} else {
					lc_i = (lc_iItemNum-2) + 31;										
				}
				
				DBInfoT lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i);
				if( lc_pDBIT != null )
				{
					String lc_strTemp = String.format("%d",lc_iNeedGem);
					m_pLabelECNeedGem.setString(lc_strTemp);
					
					lc_strTemp = String.format("%d",lc_iGradeNum);
					m_pLabelECCurGrade.setString(lc_strTemp);
					
					lc_strTemp = String.format("%d",lc_iGradeNum+1);
					m_pLabelECNextGrade.setString(lc_strTemp);
					
					m_pLabelECItemName.setString(lc_pDBIT.m_pStrName);
										
					m_pLabelGemForShop.setPosition(CGPoint.ccp(433.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 307 ));
				
					m_pLabelGemForShop.setVisible(true);
					m_pLabelECNeedGem.setVisible(true);
					m_pLabelECCurGrade.setVisible(true);
					m_pLabelECNextGrade.setVisible(true);
					m_pLabelECItemName.setVisible(true);
									
					// At the grade limit the enchant button and slash hide and the current grade
					// moves to the centre at x 245.
					if( lc_iGradeNum >= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit() )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(158,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(156);
						m_pLabelECNeedGem.setVisible(false);
						m_pLabelECNextGrade.setVisible(false);
						m_pLabelECCurGrade.setPosition(CGPoint.ccp(245.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
					
					}
					else
					{
						m_pLabelECCurGrade.setPosition(CGPoint.ccp(214.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
						m_pLabelECNextGrade.setPosition(CGPoint.ccp(277.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
					}

					// Draw the large image last, replacing sprites 33 and 34.
					CreateItem( -1, lc_dwItemID );
				}
			}
		}
	}
	
	
	// 강화 가능한지 알아냄
	protected boolean CanEnchant()
	{
		int lc_iSel = -1;
		long lc_dwItemID = 0;
		
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1
		&& m_iSelForEnchant >= 0
		&& m_iSelForEnchant < 100 )
		{
			// 인벤에서 선택된 경우
			lc_iSel = m_iSelForEnchant;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
		}
		else
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2
		&& m_iSelForEnchant >= 0
		&& m_iSelForEnchant < 6 )
		{
			// 장착중인 장비에서 선택된 경우
			lc_iSel = m_iSelForEnchant;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
		}
		
		if( lc_iSel < 0 )
		{
			// 아이템이 선택되지 않았음
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			return false;
		}
		
		int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem(lc_iGradeNum);
		
		int lc_iGradeMax = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit();
				
		if( lc_iGradeNum >= lc_iGradeMax )
		{
			// 아이템 강화 등급 맥스
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;	
			m_iBearSayEtcNum = 3; // 강화 맥스
			return false;
		}
		
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < lc_iNeedGem )
		{
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			m_iBearSayEtcNum = 1; // 보석 부족
			return false;
		}
		
		
		return true;
	}
	
	// 강화 시도 함
	protected boolean TryEnchant()
	{
		// Repeats CanEnchant's checks on the saved selection, then charges the gems and writes the
		// item back with its grade one higher.
		int lc_iSel = -1;
		long lc_dwItemID = 0;
		
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1
		&& m_iSelForEnchant >= 0
		&& m_iSelForEnchant < 100 )
		{
			// 인벤에서 선택된 경우
			lc_iSel = m_iSelForEnchant;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
		}
		else
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2
		&& m_iSelForEnchant >= 0
		&& m_iSelForEnchant < 6 )
		{
			// 장착중인 장비에서 선택된 경우
			lc_iSel = m_iSelForEnchant;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
		}
		
		if( lc_iSel < 0 )
		{
			// 아이템이 선택되지 않았음
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			return false;
		}

		int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		
		int lc_iGradeMax = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit();
		
		int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem(lc_iGradeNum);
		
		if( lc_iGradeNum >= lc_iGradeMax )
		{
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			m_iBearSayEtcNum = 3; // 강화 맥스
			
			return false;
		}
		
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < lc_iNeedGem )
		{
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			m_iBearSayEtcNum = 1; // 보석 부족
			return false;
		}
		
		
		// 강화하기
		AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem); // 강화에 필요한 보석 감소
		
		// The new id keeps bits 24 to 31 and 0 to 15 and puts grade + 1 in bits 16 to 23; with
		// grade 3, 0x01030205 becomes 0x01040205.
		long lc_dwGrade = (long)(lc_iGradeNum+1) << 16;
		long lc_dwItemIDNew = (lc_dwItemID & 0xff000000L) | lc_dwGrade | (lc_dwItemID & 0x0000ff00L) | (lc_dwItemID & 0xffL);
		// 아이템 코드 변경
		
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 )
		{
			// 인벤에서 선택된 경우
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			// Inventory items are removed and re-added at the same index so they keep their place
			// in the list.
			lc_pParent.InvenDelItem(lc_iSel);
			lc_pParent.InvenAddItem(lc_iSel,lc_dwItemIDNew);
		}
		else
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 )
		{
			// 장착중인 장비에서 선택된 경우
			DelItem(lc_iSel);
			AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(lc_iSel,lc_dwItemIDNew);
			
			CreateItem( lc_iSel, lc_dwItemIDNew );
		}
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
		
		// Refresh the labels from the new id, hiding the needed gems and next grade once the limit
		// is reached.
		lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDNew);
		
		lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem(lc_iGradeNum);
		
		
		// 강화 정보 새롭게 표시
		{						
			String lc_strTemp = String.format("%d",lc_iNeedGem);
			m_pLabelECNeedGem.setString(lc_strTemp);
			
			lc_strTemp = String.format("%d",lc_iGradeNum);
			m_pLabelECCurGrade.setString(lc_strTemp);
			
			lc_strTemp = String.format("%d",lc_iGradeNum+1);
			m_pLabelECNextGrade.setString(lc_strTemp);
		
			CreateItem( -1, lc_dwItemIDNew );
									
			if( lc_iGradeNum >= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit() )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(158,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(156);
				m_pLabelECNeedGem.setVisible(false);
				m_pLabelECNextGrade.setVisible(false);
				m_pLabelECCurGrade.setPosition(CGPoint.ccp(245.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
			}
			else
			{
				m_pLabelECCurGrade.setPosition(CGPoint.ccp(214.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
				m_pLabelECNextGrade.setPosition(CGPoint.ccp(277.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));

			}
		}

		return true;
	}

	
	// 렙캡일때  레벨업 가능알아냄
	protected boolean CanLevelcap()
	{
		// Level cap checks always return false here, so mode 13 in ShopCharProc never starts.
		return false;
	}
	
	// 렙캡일때 레벨업 시도 함
	protected boolean TryLevelcap()
	{
		return false;
	}


	/**
	 * Plays the sync sounds due for animation p_iAniID. lc_iMax limits how many table rows are
	 * used, and 411 and 413 use none. A row fires once its frame time has passed and its flag in
	 * g_GI.iShopSoundSync is still 0. Only one sound plays per call, so two rows due in the same
	 * frame play on consecutive frames.
	 */
	protected void ShopCharSoundProc(float t, int p_iAniID)
	{
		m_fTimeForSoundSync += t;
		
		int lc_i;
		int lc_iMax = 0;
		int lc_iFr;
		int lc_iSnd;
		float lc_fCheckTick;
		
		switch(p_iAniID)
		{
		case 410 : lc_iMax = 2; break;
		case 411 : lc_iMax = 0; break;
		case 412 : lc_iMax = 1; break;
		case 413 : lc_iMax = 0; break;
		case 414 : lc_iMax = 1; break;
		case 415 : lc_iMax = 18; break;
		case 416 : lc_iMax = 1; break;
		case 417 : lc_iMax = 17; break;
		case 418 : lc_iMax = 3; break;
		default : break;
		}
		
		for(lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iShopSoundSync[lc_i] > 0) continue;
			
			lc_iFr = ShopCharSoundSyncGet(p_iAniID, lc_i, 0);
			lc_iSnd = ShopCharSoundSyncGet(p_iAniID, lc_i, 1);
			
			// frame index to seconds (30 frames per second)
			lc_fCheckTick = lc_iFr * 0.033333335f;
			// Frame 45 becomes 1.5 seconds.
			if(m_fTimeForSoundSync >= lc_fCheckTick)
			{
				AppDelegate.sharedAppDelegate().g_GI.iShopSoundSync[lc_i] = 1;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(lc_iSnd);
				break;
			}
		}
	}
	
	/**
	 * Clears the 30 played flags and the clock; each character animation start calls it so its
	 * sounds play again.
	 */
	protected void ShopCharSoundSyncReset()
	{
		int lc_i;
		
		for(lc_i = 0; lc_i < 30; lc_i++)
			AppDelegate.sharedAppDelegate().g_GI.iShopSoundSync[lc_i] = 0;
		
		m_fTimeForSoundSync = 0;
	}
	
	/**
	 * Returns column p_iSecond of row p_iFirst in the animation's table, 0 for the frame and 1 for
	 * the sound id, or 0 for an unknown animation or an index outside the table.
	 */
	protected int ShopCharSoundSyncGet(int p_iAniID, int p_iFirst, int p_iSecond)
	{
		int lc_iSync = 0;
		
		switch(p_iAniID)
		{
		case 410 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 2) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncPigWait[p_iFirst][p_iSecond];
			}
			break;
		case 411 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 12) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncPigTalk[p_iFirst][p_iSecond];
			}
			break;
		case 412 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 1) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncBugWait[p_iFirst][p_iSecond];
			}
			break;
		case 413 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 22) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncBugTalk[p_iFirst][p_iSecond];
			}
			break;
		case 414 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 1) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncCatWait[p_iFirst][p_iSecond];
			}
			break;
		case 415 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 18) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncCatTalk[p_iFirst][p_iSecond];
			}
			break;
		case 416 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 1) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncBearWait[p_iFirst][p_iSecond];
			}
			break;
		case 417 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 17) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;

				lc_iSync = g_iSyncBearTalk[p_iFirst][p_iSecond];
			}
			break;
		case 418 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 3) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncBearAction[p_iFirst][p_iSecond];
			}
			break;
		default : break;
		}
		
		return lc_iSync;
	}
	
	/**
	 * Fills the tables: column 0 is the animation frame at 30 frames per second and column 1 the
	 * sound id passed to PlayCommon. The pig wait plays two sounds, at frames 40 and 50, about
	 * 1.33 and 1.67 seconds in.
	 */
	protected void ShopCharSoundSyncInit()
	{
		// pig ///////////////////////////////////////////////////////////////////////////
			
		// wait
		g_iSyncPigWait[0][0] = 40;
		g_iSyncPigWait[1][0] = 50;
		g_iSyncPigWait[0][1] = 79;
		g_iSyncPigWait[1][1] = 79;
		
		
		// talk
		g_iSyncPigTalk[0][0] = 1;
		g_iSyncPigTalk[1][0] = 10;
		g_iSyncPigTalk[2][0] = 30;
		g_iSyncPigTalk[3][0] = 45;
		g_iSyncPigTalk[4][0] = 60;
		g_iSyncPigTalk[5][0] = 70;
		g_iSyncPigTalk[6][0] = 80;
		g_iSyncPigTalk[7][0] = 90;
		g_iSyncPigTalk[8][0] = 100;
		g_iSyncPigTalk[9][0] = 115;
		g_iSyncPigTalk[10][0] = 125;
		g_iSyncPigTalk[11][0] = 135;
		
		g_iSyncPigTalk[0][1] = 79;
		g_iSyncPigTalk[1][1] = 80;
		g_iSyncPigTalk[2][1] = 79;
		g_iSyncPigTalk[3][1] = 81;
		g_iSyncPigTalk[4][1] = 79;
		g_iSyncPigTalk[5][1] = 80;
		g_iSyncPigTalk[6][1] = 79;
		g_iSyncPigTalk[7][1] = 79;
		g_iSyncPigTalk[8][1] = 80;
		g_iSyncPigTalk[9][1] = 79;
		g_iSyncPigTalk[10][1] = 79;
		g_iSyncPigTalk[11][1] = 81;
		
		// cat /////////////////////////////////////////////////////////////////////////
		// wait
		g_iSyncCatWait[0][0] = 30;
		g_iSyncCatWait[0][1] = 75;
		
		
		// talk
		g_iSyncCatTalk[0][0] = 1;
		g_iSyncCatTalk[1][0] = 5;
		g_iSyncCatTalk[2][0] = 10;
		g_iSyncCatTalk[3][0] = 30;
		g_iSyncCatTalk[4][0] = 35;
		g_iSyncCatTalk[5][0] = 45;
		g_iSyncCatTalk[6][0] = 60;
		g_iSyncCatTalk[7][0] = 65;
		g_iSyncCatTalk[8][0] = 70;
		g_iSyncCatTalk[9][0] = 80;
		g_iSyncCatTalk[10][0] = 85;
		g_iSyncCatTalk[11][0] = 90;
		g_iSyncCatTalk[12][0] = 100;
		g_iSyncCatTalk[13][0] = 115;
		g_iSyncCatTalk[14][0] = 120;
		g_iSyncCatTalk[15][0] = 125;
		g_iSyncCatTalk[16][0] = 130;
		g_iSyncCatTalk[17][0] = 135;
		
		g_iSyncCatTalk[0][1] = 73;
		g_iSyncCatTalk[1][1] = 73;
		g_iSyncCatTalk[2][1] = 74;
		g_iSyncCatTalk[3][1] = 73;
		g_iSyncCatTalk[4][1] = 73;
		g_iSyncCatTalk[5][1] = 75;
		g_iSyncCatTalk[6][1] = 73;
		g_iSyncCatTalk[7][1] = 73;
		g_iSyncCatTalk[8][1] = 74;
		g_iSyncCatTalk[9][1] = 73;
		g_iSyncCatTalk[10][1] = 73;
		g_iSyncCatTalk[11][1] = 73;
		g_iSyncCatTalk[12][1] = 74;
		g_iSyncCatTalk[13][1] = 73;
		g_iSyncCatTalk[14][1] = 73;
		g_iSyncCatTalk[15][1] = 73;
		g_iSyncCatTalk[16][1] = 73;
		g_iSyncCatTalk[17][1] = 75;

		// bug //////////////////////////////////////////////////////////////////////////
		// wait
		g_iSyncBugWait[0][0] = 30;
		g_iSyncBugWait[0][1] = 78;
		
		
		// talk
		g_iSyncBugTalk[0][0] = 1;
		g_iSyncBugTalk[1][0] = 5;
		g_iSyncBugTalk[2][0] = 10;
		g_iSyncBugTalk[3][0] = 15;
		g_iSyncBugTalk[4][0] = 20;
		g_iSyncBugTalk[5][0] = 25;
		g_iSyncBugTalk[6][0] = 30;
		g_iSyncBugTalk[7][0] = 35;
		g_iSyncBugTalk[8][0] = 45;
		g_iSyncBugTalk[9][0] = 60;
		g_iSyncBugTalk[10][0] = 65;
		g_iSyncBugTalk[11][0] = 70;
		g_iSyncBugTalk[12][0] = 80;
		g_iSyncBugTalk[13][0] = 85;
		g_iSyncBugTalk[14][0] = 90;
		g_iSyncBugTalk[15][0] = 100;
		g_iSyncBugTalk[16][0] = 105;
		g_iSyncBugTalk[17][0] = 115;
		g_iSyncBugTalk[18][0] = 120;
		g_iSyncBugTalk[19][0] = 125;
		g_iSyncBugTalk[20][0] = 130;
		g_iSyncBugTalk[21][0] = 135;
		
		g_iSyncBugTalk[0][1] = 76;
		g_iSyncBugTalk[1][1] = 76;
		g_iSyncBugTalk[2][1] = 77;
		g_iSyncBugTalk[3][1] = 77;
		g_iSyncBugTalk[4][1] = 77;
		g_iSyncBugTalk[5][1] = 77;
		g_iSyncBugTalk[6][1] = 76;
		g_iSyncBugTalk[7][1] = 76;
		g_iSyncBugTalk[8][1] = 78;
		g_iSyncBugTalk[9][1] = 76;
		g_iSyncBugTalk[10][1] = 76;
		g_iSyncBugTalk[11][1] = 77;
		g_iSyncBugTalk[12][1] = 76;
		g_iSyncBugTalk[13][1] = 76;
		g_iSyncBugTalk[14][1] = 76;
		g_iSyncBugTalk[15][1] = 77;
		g_iSyncBugTalk[16][1] = 77;
		g_iSyncBugTalk[17][1] = 76;
		g_iSyncBugTalk[18][1] = 76;
		g_iSyncBugTalk[19][1] = 76;
		g_iSyncBugTalk[20][1] = 76;
		g_iSyncBugTalk[21][1] = 78;
		
		// bear /////////////////////////////////////////////////////////////////////////
		// wait
		g_iSyncBearWait[0][0] = 30;
		g_iSyncBearWait[0][1] = 72;
		
		
		// talk
		g_iSyncBearTalk[0][0] = 1;
		g_iSyncBearTalk[1][0] = 10;
		g_iSyncBearTalk[2][0] = 15;
		g_iSyncBearTalk[3][0] = 20;
		g_iSyncBearTalk[4][0] = 25;
		g_iSyncBearTalk[5][0] = 40;
		g_iSyncBearTalk[6][0] = 50;
		g_iSyncBearTalk[7][0] = 60;
		g_iSyncBearTalk[8][0] = 75;
		g_iSyncBearTalk[9][0] = 80;
		g_iSyncBearTalk[10][0] = 85;
		g_iSyncBearTalk[11][0] = 100;
		g_iSyncBearTalk[12][0] = 105;
		g_iSyncBearTalk[13][0] = 110;
		g_iSyncBearTalk[14][0] = 120;
		g_iSyncBearTalk[15][0] = 130;
		g_iSyncBearTalk[16][0] = 135;
		
		
		g_iSyncBearTalk[0][1] = 71;
		g_iSyncBearTalk[1][1] = 70;
		g_iSyncBearTalk[2][1] = 70;
		g_iSyncBearTalk[3][1] = 70;
		g_iSyncBearTalk[4][1] = 71;
		g_iSyncBearTalk[5][1] = 70;
		g_iSyncBearTalk[6][1] = 72;
		g_iSyncBearTalk[7][1] = 71;
		g_iSyncBearTalk[8][1] = 70;
		g_iSyncBearTalk[9][1] = 70;
		g_iSyncBearTalk[10][1] = 71;
		g_iSyncBearTalk[11][1] = 70;
		g_iSyncBearTalk[12][1] = 71;
		g_iSyncBearTalk[13][1] = 70;
		g_iSyncBearTalk[14][1] = 71;
		g_iSyncBearTalk[15][1] = 70;
		g_iSyncBearTalk[16][1] = 72;
		
		// action
		g_iSyncBearAction[0][0] = 6;
		g_iSyncBearAction[1][0] = 12;
		g_iSyncBearAction[2][0] = 18;
		g_iSyncBearAction[0][1] = 27;
		g_iSyncBearAction[1][1] = 27;
		g_iSyncBearAction[2][1] = 32;
	}
	//////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////
	protected void ToSkillReset()
	{
		// Hides this layer and the unit layer, clears all selections and shows the parent's skill
		// layer.
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

		lc_pParent.ShowUnitUpgradeLayer(false);
		lc_pParent.ShowShopEquipLayer(false);
		
		lc_pParent.ShopSelectNone();
		lc_pParent.InvenSelectNone();
		lc_pParent.EquipSelectNone();

		lc_pParent.ShowSkillLayer(true);
		
		lc_pParent.ShopCover_ShowSortMenu(false);
	}
	
	/////////////////////////////gem////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////
	//////////////////////////////////////////////////////

	protected void ToGemShop()
	{
		// Shows gem shop ids 128 to 153 except bubble 132, which the cat's talk shows; puts the
		// gem total back at (149, fScreenH - 140) after ShowEnchantInfo may have moved it; hides
		// the list or the page speech; and starts the cat's idle loop.
		int	lc_i;
		
		for(lc_i  = 128; lc_i <= 153; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132, 2);
		
		m_pLabelGemForShop.setPosition(CGPoint.ccp(149, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 140));
		m_pLabelGemForShop.setVisible(true);
		
		m_bGemShopShow = true;
		
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
		{
			lc_pParent.ShowShopScrollLayer(false);
			lc_pParent.ShopSelectNone();
			ShopCharSay(false, 105, -1);
		}
		else
		{
			lc_pParent.EquipSelectNone();
			ShopCharSay(false, 135, -1);
		}
		
		lc_pParent.InvenSelectNone();
		
		lc_pParent.ShopCover_ShowSortMenu(false);
		
		AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
		AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////
	////공용부분//////////////////////////////////////////////////////////////////////////
	////스크롤 //////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////

	protected void ScrollXShopToSlot(int p_iSlot, int p_iPlusX)
	{
		// Same calculation as ScrollXInvenToSlot for the shop strip.
		if(m_pScrollShop != null)
		{
			m_pScrollShop.Initialize(M_SHOP_SCROLL_START_X);
		}

		int lc_iMoveX = (int)(56.0f * (p_iSlot * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) + p_iPlusX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW -
								M_SHOP_SCROLL_START_X);
		
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = M_SHOP_SCROLL_START_X;
		m_iScrollStartXShop = M_SHOP_SCROLL_START_X;
		ScrollXShop(-lc_iMoveX);
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////

	protected void ToEnchant()
	{
		// Shows enchant ids 154 to 160 except bubble 157, resets the enchant and level cap timers,
		// stops the page character in a looping idle, clears selections and starts the bears' idle
		// loop.
		int	lc_i;
		
		for(lc_i = 154; lc_i <= 160; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 2);
		
		// ShowEnchantInfo must run before the selections are cleared below, because it reads the
		// live selection and saves it in m_iSelForEnchant.
		ShowEnchantInfo(true);
		
		m_bEnchantShow = true;
		m_fTimeForEnchant = 0;
		m_iEnchantCount = 0;
		
		m_fTimeForLevelcap = 0;
		m_iLevelcapCount = 0;
		
		CharInfo lc_pCI = null;
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
		
		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
		{
			lc_pParent.ShowShopScrollLayer(false);
			lc_pParent.ShopSelectNone();
			ShopCharSay(false, 105, -1);
			
			if(m_iCharIDPig >= 0)
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDPig, false); 
			
			if(lc_pCI != null)
			{
				lc_pCI.m_iMJAEndEvent = 0;
				lc_pCI.MJAChange(410, true, 0);
			}
		}
		else
		{
			lc_pParent.EquipSelectNone();
			ShopCharSay(false, 135, -1);
			
			if(m_iCharIDBug >= 0)
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBug, false); 
			
			if(lc_pCI != null)
			{
				lc_pCI.m_iMJAEndEvent = 0;
				lc_pCI.MJAChange(412, true, 0);
			}
		}
		
		lc_pParent.InvenSelectNone();
		
		lc_pParent.ShopCover_ShowSortMenu(false);
		
		AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
		AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////
	////튜토리얼 다음단계 //////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////

	protected void TutorialNextProc(float t)
	{
		// Wobbles the visible tutorial next buttons left by up to 8 pixels in a 0.5-second
		// sawtooth: at 0.25 seconds the offset is 8 * 0.25 / 0.5 = 4, so the button sits at x 236.
		m_fTutorialNextTick += t;
		
		float lc_fCalc;
		
		if(m_fTutorialNextTick >= 0.5f)
		{
			m_fTutorialNextTick = 0;
			lc_fCalc = 0.0f;
		}
		else
		{
			lc_fCalc = 8 * m_fTutorialNextTick / 0.5f;
		}
		
		int lc_iUIID;
		int lc_iState;
		int lc_i;
		for(lc_i = 0; lc_i < 3; lc_i++)
		{
			switch(lc_i)
			{
			case 0 : lc_iUIID = 100; break;
			case 1 : lc_iUIID = 108; break;
			default : lc_iUIID = 115; break;
			}

			lc_iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID);
			// Only buttons in state 0 move.
			if(lc_iState == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iUIID, 240 - lc_fCalc, 160);
			}
		}
	}
	
	
	/**
	 * Builds a sprite from a frame and adds it to this layer; the two helpers differ only in the
	 * boolean passed to AppDelegate.
	 */
	protected CCSprite RscToSpriteFromFrame1(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
	}
	
	
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}
	
	
    public void TutorialForLineShow(boolean p_bShow)
    {
    }

	public void LineCoinProc(float p_fTime)
	{
		// Coin purchase state machine, one step per call. State 0 waits for a visible layer and,
		// if saved iLAddG is above 0, starts the return path at 10. Purchase: 1 saves the pending
		// purchase, 2 requests coin removal, 6 polls and retries through 5, 8 grants the item and
		// 9 clears the saved data. Return: 11 adds the coins back, 13 polls and retries through
		// 12, and 15 finishes. States 7 and 14 have no step here, so the machine stays there until
		// SetLineCoinMode changes it.
		if(m_iLineCoinMode == 0){
			if(visible_ == false)
				return;
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLAddG > 0)
				m_iLineCoinMode = 10;
			
			return;
		}

		switch(m_iLineCoinMode)
		{
			// buy: prepare and save the pending purchase
			case 1:
			{
				// With the skill layer open its background is dimmed; otherwise the shop list's
				// visibility is remembered, the list hidden and message 9 shown.
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

				//! 아이템 제거중 메시지
				if(lc_pParent.GetVisibleSkillLayer()){
					lc_pParent.Skill_ShowBackAlpha(true);
				}
				else{
					m_bBackupScrollShow = lc_pParent.GetVisibleShopScrollLayer();
					lc_pParent.ShowShopScrollLayer(false);
					
					MsgBox(9, true);
				}
					
				//! Save
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = 0;
							
				// Record the purchase in g_GISaved with proc kind 2; state 9 clears these fields.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG = m_iGemNeedForBuy;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI = AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN = (short)AppDelegate.sharedAppDelegate().g_GI.iCurSlot;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 2;
				
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = 0;

				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy);
				// Gem item 10 is a grade-up and needs the enchant selection; without one the flow
				// stops in state 7 with message 11.
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L) &&
					lc_iItemNum == 10)
				{
					int lc_iSel = -1;
					long lc_dwItemID = 0;
					if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 && m_iSelForEnchant >= 0 && m_iSelForEnchant < 100){
						lc_iSel = m_iSelForEnchant;
						lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 && m_iSelForEnchant >= 0 && m_iSelForEnchant < 6){
						lc_iSel = m_iSelForEnchant;
						lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
					}

					//! 유효한 선택이 아니라면
					if(lc_iSel < 0){
						m_iLineCoinMode = 7;
						
						MsgBox(11, true);
						return;
					}

					//! 정보 저장
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = lc_dwItemID;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = (short)AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = (short)lc_iSel;
				}


				//! 전송
				m_iLineCoinMode = 2;
			}break;
			// buy: request the coin removal
			case 2:
			{
				// Map the item to its coin type code: gem items by number and costume kinds by
				// part, one code per pair of masks. Without a code the flow stops in state 7.
				String lc_pItemTypeCode = null;
				
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy);
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L))
				{
					switch(lc_iItemNum)
					{
					case 10:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Enchant);break;
					case 4:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Rebirth);break;
					case 1:
					case 8:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Slot);break;
					case 7:
					case 3:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Goldmace);break;
					case 9:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_SkillReset);break;
					default:
						break;
					}
				}
				else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 1073741824L) ||
						AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2415919104L)){
					lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Head);
				}
				else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 536870912L) ||
						AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2684354560L)){
					lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Body);
				}
				else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2147483648L) ||
						AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2952790016L)){
					lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Leg);
				}

				if(lc_pItemTypeCode == null){
					m_iLineCoinMode = 7;
					MsgBox(11, true);
					return;
				}
				
				// Send the removal for m_iGemNeedForBuy and wait for the result in state 6.
				AppDelegate.sharedAppDelegate().CoinRemove(lc_pItemTypeCode, m_iGemNeedForBuy, true, lc_iItemNum);
				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0;
			}break;
			case 3:
			{
				// State 3 shows the message and waits one second in state 4 before retrying in
				// state 5.
				MsgBox(9, true);

				m_iLineCoinMode = 4;
				m_fLineCoinTick = 0;
			}break;
			case 4:
			{
				m_fLineCoinTick += p_fTime;
				if(m_fLineCoinTick >= 1.0f)
					m_iLineCoinMode = 5;
			}break;
			// buy: retry the coin removal
			case 5:
			{
				AppDelegate.sharedAppDelegate().CoinRemoveRetry();
				
				MsgBox(9, true);

				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0;
			}break;
			// buy: wait for the coin removal result
			case 6:
			{
				// Coin mode 5 completes the purchase, mode 6 carries an error code, mode 7 fails,
				// and anything else is still pending and is retried after 2 seconds.
				if(AppDelegate.sharedAppDelegate().GetCoinMode() == 5){
					AppDelegate.sharedAppDelegate().CoinPtrReset();

					m_iLineCoinMode = 8;
				}
				else if(AppDelegate.sharedAppDelegate().GetCoinMode() == 6){
					switch(AppDelegate.sharedAppDelegate().GetCoinErrCode())
					{
					// These error codes stop the flow with message 11; 1245208 instead resets,
					// queries the balance and grants the item as if the removal had succeeded;
					// other codes stop with message 10.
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
						m_iLineCoinMode = 7;
						MsgBox(11, true);
						break;
					case 1245208:
						AppDelegate.sharedAppDelegate().CoinPtrReset();
						AppDelegate.sharedAppDelegate().CoinQueryBalance(false);
						
						m_iLineCoinMode = 8;
						break;

					default:
						m_iLineCoinMode = 7;
						MsgBox(10, true);
						break;
					}
				}
				else if(AppDelegate.sharedAppDelegate().GetCoinMode() == 7){
					m_iLineCoinMode = 7;
					MsgBox(11, true);
				}
				else{
					//! 2초 후 재시도
					m_fLineCoinTick += p_fTime;
					if(m_fLineCoinTick >= 2.0f)
						m_iLineCoinMode = 5;
				}
			}break;
			// buy: give the bought item
			case 8:
			{
				// If no item is pending the flow stops in state 7.
				if(AddGemItemForLine() == false){
					m_iLineCoinMode = 7;
					MsgBox(11, true);
					return;
				}

				m_iLineCoinMode = 9;
			}break;
			// buy: clear the saved state and finish
			case 9:
			{
				//! Save
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = 0;
				
				// Clear every saved purchase field and the pending item, then restore the list or
				// the skill layer and hide the message.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 0;
				
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = 0;

				m_iLineCoinMode = 0;

				AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
				m_iGemNeedForBuy = 0;

				//! 결과
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
				if(lc_pParent.GetVisibleSkillLayer()){
					lc_pParent.Skill_ShowBackAlpha(false);
				}
				else{
					lc_pParent.ShowShopScrollLayer(m_bBackupScrollShow);
					MsgBox(0, false);
				}
				
			}break;
			
			//! 구매 취소
			case 10:
			{
				// Return path: hide the list, show message 9 and save proc kind 1.
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

				m_bBackupScrollShow = lc_pParent.GetVisibleShopScrollLayer();
				lc_pParent.ShowShopScrollLayer(false);

				MsgBox(9, true);
				
				//! Save
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 1;
				m_iLineCoinMode = 11;
			}break;
			// reject: give the coins back
			case 11:
			{
				// Add back the saved iLAddG coins and wait in state 13.
				AppDelegate.sharedAppDelegate().CoinAdd(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLAddG);
				
				m_iLineCoinMode = 13;
				m_fLineCoinTick = 0;
			}break;
			// reject: retry giving the coins back
			case 12:
			{
				AppDelegate.sharedAppDelegate().CoinAddRetry();
	
				m_iLineCoinMode = 13;
				m_fLineCoinTick = 0;
			}break;
			// reject: wait for the coin add result
			case 13:
			{
				// Coin mode 9 is success: clear the saved amount and kind and finish in state 15;
				// modes 10 and 11 stop in state 14 with message 11; otherwise retry after 2
				// seconds.
				if(AppDelegate.sharedAppDelegate().GetCoinMode() == 9){
					AppDelegate.sharedAppDelegate().CoinPtrReset();

					//! Save
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLAddG = 0;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 0;

					m_iLineCoinMode = 15;
				}
				else if(AppDelegate.sharedAppDelegate().GetCoinMode() == 10){
					m_iLineCoinMode = 14;
					MsgBox(11, true);
				}
				else if(AppDelegate.sharedAppDelegate().GetCoinMode() == 11){
					m_iLineCoinMode = 14;
					MsgBox(11, true);
				}
				else{
					m_fLineCoinTick += p_fTime;
					if(m_fLineCoinTick >= 2.0f)
						m_iLineCoinMode = 12;
				}
				
			}break;
			// reject: finish
			case 15:
			{
				m_iLineCoinMode = 0;
				
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

				lc_pParent.ShowShopScrollLayer(m_bBackupScrollShow);
				MsgBox(0, false);
			}break;
		}
	}

	
	/**
	 * Grants the pending item after coins paid for it, without charging gems. Returns false only
	 * when no item is pending; a full inventory still returns true but grants nothing and skips
	 * the thanks.
	 */
	public boolean AddGemItemForLine()
	{
		if( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy == 0 ) return false;

		boolean	lc_bNeedThanks = false;
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy );
		if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L ) )
		{
			switch( lc_iItemNum )
			{
				case 1:	// 장비 슬롯 개방
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) 
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot = 1;
					else
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark = 1;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 82, 2 );
					m_pLabelSlotUnlock.setVisible(false);
					break;
				case 3:
				    {
				        long lc_dwItemID = 0;
				        lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID( 16777216L, 0, 11 );
				        UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
				        int lc_iSlot = lc_pParent.InvenAddItem( -1, lc_dwItemID );
				        if( lc_iSlot >= 0 )
				        {
				            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 13 );
				            ScrollXInvenToSlot( lc_iSlot, -25 );
				            lc_bNeedThanks = true;
				        }
				        break;
				    }
				case 7:
				    {
				        long lc_dwItemID = 0;
				        lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID( 134217728L, 0, 11 );
				        UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
				        int lc_iSlot = lc_pParent.InvenAddItem( -1, lc_dwItemID );
						if( lc_iSlot >= 0 )
						{
						    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 13 );
				            ScrollXInvenToSlot( lc_iSlot, -25 );
						    lc_bNeedThanks = true;
						}
				        break;
				    }
				case 8: // 장비 슬롯 개방
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) 
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02 = 1;
					else
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02 = 1;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 83, 2 );
					m_pLabelSlotUnlock02.setVisible(false);
					break;
				case 9:	// 스킬포인트 되돌리기
				    {
				        int lc_i=0;
				        // Skill reset: add the levels of skills 1 to 24 back to the free points,
				        // zero them, then refresh the 24 skill rows and the buttons.
				        for( lc_i=1;lc_i<25;++lc_i )
				        {
					        AppDelegate.sharedAppDelegate().g_GI.iNhskpt += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
					        AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i]=0;
				        };

				        UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
				        for( lc_i=0;lc_i<24;++lc_i )	lc_pParent.DispSkillInfoLevel(lc_i+1);	// 스킬 스탯 표시
				        lc_pParent.DispSkillPlusBtn();	// 스킬 증가버튼 설정
				        lc_pParent.SkillResetBtnEnable();	// 스킬초기화버튼 설정
				        break;
				    }
				case 10:// 장비 등급업
				    {
				        // Grade-up uses the same saved selection and bit layout as TryEnchant, but
				        // charges nothing.
				        int lc_iSel = -1;
				        long lc_dwItemID = 0;
				        if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 && m_iSelForEnchant >= 0 && m_iSelForEnchant < 100 )
				        {
				            lc_iSel = m_iSelForEnchant;
				            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem( lc_iSel );
				        }
				        else if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 && m_iSelForEnchant >= 0 && m_iSelForEnchant < 6 )
				        {
				            lc_iSel = m_iSelForEnchant;
				            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem( lc_iSel );
				        }
				        if( lc_iSel < 0 )
				        {
				            AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;	// 너템안뜸
				            AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
				        }
				        else
				        {
				            int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum( lc_dwItemID );	// 아이템의 등급얻기 
				            int lc_iGradeMax = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit(); // 아이템단계의 max치얻기
				            int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem( lc_iGradeNum );

				            if( (lc_iGradeNum) >= lc_iGradeMax ) 
				            {
				                AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;	// 아이템업그레이드안됨
				                AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					    
				                m_iBearSayEtcNum = 3;
				            }
				            else
				            {
				                long lc_dwGrade = (long)(lc_iGradeNum+1)<<16;
						        long lc_dwItemIDNew;
						        lc_dwItemIDNew = ( lc_dwItemID & 0xff000000L );	// 종류얻기
						        lc_dwItemIDNew |= lc_dwGrade;				// 그레이드(등급)
						        lc_dwItemIDNew |= ( lc_dwItemID & 0x0000ff00 );
						        lc_dwItemIDNew |= ( lc_dwItemID & 0x000000ff );

					            if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 )
						        {
							        UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
							        lc_pParent.InvenDelItem( lc_iSel );
							        lc_pParent.InvenAddItem( lc_iSel, lc_dwItemIDNew );
						        }
						        else if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 )
						        {
							        DelItem( lc_iSel );
							        AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem( lc_iSel, lc_dwItemIDNew );
							        CreateItem( lc_iSel, lc_dwItemIDNew );
						        }
				                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);

								lc_iGradeNum	= AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum( lc_dwItemIDNew );	// 아이템의 등급얻기 
								lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem( lc_iGradeNum );
								String lc_strTemp = String.format( "%d", lc_iNeedGem );
								m_pLabelECNeedGem.setString( lc_strTemp );
								lc_strTemp = String.format( "%d", lc_iGradeNum );
								m_pLabelECCurGrade.setString( lc_strTemp );
								lc_strTemp = String.format( "%d", lc_iGradeNum+1 );
								m_pLabelECNextGrade.setString( lc_strTemp );
								CreateItem( -1, lc_dwItemIDNew );

								if( lc_iGradeNum >= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit() )
								{
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 158, 2 );
									AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( 156 );
									m_pLabelECNeedGem.setVisible( false );
									m_pLabelECNextGrade.setVisible(false);
									m_pLabelECCurGrade.setPosition( CGPoint.ccp( 245, AppDelegate.sharedAppDelegate().g_GI.fScreenH-306 ) );
								}
								else 
								{
									m_pLabelECCurGrade.setPosition( CGPoint.ccp( 214, AppDelegate.sharedAppDelegate().g_GI.fScreenH-306 ) );
									m_pLabelECNextGrade.setPosition( CGPoint.ccp( 277, AppDelegate.sharedAppDelegate().g_GI.fScreenH-306 ) );
								}
					        };
		
					}
					break;
				    }
				default:
					break;
			}
		}	// end if
		else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 1073741824L ) || 
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 536870912L ) || 
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2147483648L ) ||

			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2415919104L ) ||

			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2684354560L ) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2952790016L ) )
		{
			// Costume kinds go to the first free inventory slot.
			long lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy;
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			int lc_iSlot = lc_pParent.InvenAddItem( -1, lc_dwItemID );
			if( lc_iSlot >= 0 )
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 13 );
				ScrollXInvenToSlot( lc_iSlot, -25 );
				lc_bNeedThanks = true;
			}
		}

		if( lc_bNeedThanks )
		{
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 5;	// 감사해매시지
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
		}
		return true;
	}
	
	/**
	 * Sets the gem cost that LineCoinProc saves and sends.
	 */
	public void SetGemNeedForBuy( int p_iNeedGem )
	{
		m_iGemNeedForBuy = p_iNeedGem;
	}
	
	/**
	 * Starts or moves the coin state machine; 1 begins a purchase of g_GI.dwGemItemForBuy.
	 */
	public void SetLineCoinMode( int p_iLineCoinMode )
	{
		m_iLineCoinMode = p_iLineCoinMode;
	}
	
	/**
	 * Current coin state; 0 when idle.
	 */
	public int GetLineCoinMode()
	{
		return m_iLineCoinMode;
	}

	// 슬롯개방

	// 장비 등급업

}
