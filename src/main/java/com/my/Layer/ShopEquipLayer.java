package com.my.Layer;

import com.my.UI.ScrollSpringInfo;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

// State fields for the shop and equipment screen: scroll, message box, enchant, level cap, and tutorial data.
public class ShopEquipLayer extends MLayerBase
{
	/**
	 * Fixed at 60 slots, indexed 0 to 59, and each slot is null until a sprite is stored.
	 */
	protected CCSprite[] m_SpData = new CCSprite[60];
	/**
	 * Five message-box labels, all null until created.
	 */
	protected CCLabel[] m_pLabelForMsgBox = new CCLabel[5];
	int m_iLineCoinMode, m_iForceShowMsgNum;
	boolean m_bForceShowMsg, m_bBackupScrollShow;
	protected int m_iBuyStep = 0;
	protected CCLabel[] m_pLabelForSpeech = new CCLabel[9];
	/**
	 * Five ints, all 0 until written.
	 */
	int m_iHeroPartLast[] = new int[5];
	CCLabel m_lbTutorialForLine[] = new CCLabel[6];
	float m_fLineCoinTick;
	protected boolean m_bShowSort;

	/**
	 * These tables are only declared, so each stays null until assigned and indexing one earlier
	 * throws NullPointerException.
	 */
	int g_iSyncPigWait[][];
	int g_iSyncPigTalk[][];
	int g_iSyncCatWait[][];
	int g_iSyncCatTalk[][];
	int g_iSyncBugWait[][];
	int g_iSyncBugTalk[][];
	int g_iSyncBearWait[][];
	int g_iSyncBearTalk[][];
	int g_iSyncBearAction[][];

	/**
	 * Despite constant-style names, these are mutable instance fields that read 0 until set.
	 */
	int M_SHOP_SCROLL_START_X;
	int M_INVEN_SCROLL_START_X;

	protected CCLayer m_pScrollLayerShop, m_pScrollLayerEquip;
	protected boolean m_bScrollShop;
	protected int m_iScrollStartXShop;
	protected boolean m_bScrollInven;
	protected int m_iScrollStartXInven;


	public boolean m_bGemShopShow;
	protected boolean m_bBuyInfoShow;
	protected boolean m_bEnchantShow;
	int m_iGemNeedForBuy;
	protected int m_iLastGold, m_iLastGem, m_iLastStone, m_iLastRebirth, m_iCountTimer;
	protected int m_iLastInvenSelected;
	protected int m_iLastShopSelectedForInfo;
	protected int m_iLastInvenSelectedForInfo;
	protected int m_iLastEquipSelectedForInfo;
	protected float m_fLastGoldNeedTime, m_fLastGoldPastTime;
	protected int m_iLastGoldNeedPlus;

	protected float m_fMessageBoxTime;
	protected float m_fTimeForBuyInfoEff;
	protected float m_fTimeForAchieveDisp;
	protected boolean m_bShowMsgBox;

	protected int m_iMsgBoxKind;


	int m_iCharIDPig, m_iCharIDBug, m_iCharIDCat, m_iCharIDBear, m_iCharIDBear2;
	int m_iCharIDEff1, m_iCharIDEff2;
	int m_iCharIDHero;

	protected CCLabel m_gemShopLable1;
	protected CCLabel m_gemShopLable2;
	protected CCLabel m_gemShopLable3;
	boolean m_bNeedCharWait;
	int m_iSelForEnchant;
	int m_iBearSayEtcNum;
	boolean m_bNeedHeroReplayAni;
	float m_fTimeForSoundSync, m_fTimeForEnchant, m_fTimeForLevelcap;
	int m_iEnchantCount, m_iLevelcapCount;
	int m_iShopEffMode_Enchant, m_iShopEffMode_Levelcap;
	float m_fShopEffTime_Enchant, m_fShopEffTime_Levelcap;

	int m_iCurEquipMaceOrder;

	float m_fTutorialNextTick;

	/**
	 * Both scroll states are null until assigned, so they must be built before any scroll update
	 * reads them.
	 */
	ScrollSpringInfo m_pScrollShop;
	ScrollSpringInfo m_pScrollInven;
	protected int m_iTouchX;
	CCLabel m_pLabelForBuyInfoName;

	protected CCLabelAtlas m_pLabelGold;
	protected CCLabelAtlas m_pLabelGem;
	protected CCLabelAtlas m_pLabelSlotUnlock;
	protected CCLabelAtlas m_pLabelSlotUnlock02;
	protected CCLabelAtlas m_pLabelGemForShop;
	protected CCLabelAtlas m_pLabelForBuyInfo;


	// For Item Enchant UI
	protected CCLabelAtlas m_pLabelECNeedGem;	/* avail gem, gem needed for enchant */
	protected CCLabelAtlas m_pLabelECCurGrade;	// cur enchant phase
	protected CCLabelAtlas m_pLabelECNextGrade;	// next enchant phase
	protected CCLabel m_pLabelECItemName;		// ex) Ogre Sword +14

	int m_iDebugCatSay, m_iDebugPigSay, m_iDebugBugSay, m_iDebugBearSay;
}
