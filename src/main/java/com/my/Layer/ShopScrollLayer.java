/*
 * Builds and shows a horizontal strip of up to 20 shop items for the upgrade screen, and lets the
 * player pick one by tapping. The constructor asks the shared item manager to fill its shop list
 * from the hero kind, game mode and furthest cleared stage. It then creates placeholder sprites
 * and price labels and rebuilds each slot through CreateItem. A touch inside the strip's band maps
 * to a slot index, which is written to the shared iShopSelected and drives the parent scene and
 * two UI buttons. A scheduled per-frame callback animates a scroll arrow until deallocForce tears
 * the sprites down.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;

import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class ShopScrollLayer extends MLayerBase
{
	/**
	 * Slots 0-19 hold item icons, 20-39 grade badges, 40 the selection marker and 41 the scroll
	 * arrow; CreateItem, ShowTarget and ShopScrollProc index into these fixed ranges.
	 */
	protected CCSprite[] m_SpData = new CCSprite[42];
	/**
	 * One price label per shop slot, indexed the same as the item sprites 0-19.
	 */
	protected CCLabelAtlas[] m_pLabelGold = new CCLabelAtlas[20];

	/**
	 * Per-frame tick counter, wrapped in ShopScrollProc before it can overflow.
	 */
	int m_iCountTimer = 0;
	/**
	 * Seconds into the arrow's one-second bob cycle; m_fArrowPlusX is the x offset derived from
	 * it.
	 */
	float m_fArrowTime = 0.0f;
	float m_fArrowPlusX = 0.0f;

	protected ShopScrollLayer()
	{
		AppDelegate.sharedAppDelegate().g_GI.iShopSelected = -1; //선택 아무것도 없음

		isTouchEnabled_ = true;

		//----------
		//현재 유저 최종 스테이지 클리어 파악
		//제작상점 계산에 사용
		int lc_i, lc_iStageClearLast = 0;
		// Scans from the highest stage down, so the first stage with at least one star is the
		// furthest cleared; with none the result stays 0.
		for(lc_i=119; lc_i>=0; lc_i--)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_i] >= 1)
			{
				lc_iStageClearLast = lc_i+1;
				break;
			}
		}
		int lc_iGrade;
		// The grade is the cleared-stage count divided by 12, capped at 9 and shifted into bits 16
		// and up before it goes to GetItemID; e.g. star on index 30 gives 31 cleared, 31 < 36, so
		// grade 2<<16 = 131072.
		if(lc_iStageClearLast<12) lc_iGrade = 0<<16;
		else if(lc_iStageClearLast<12*2) lc_iGrade = 1<<16;
		else if(lc_iStageClearLast<12*3) lc_iGrade = 2<<16;
		else if(lc_iStageClearLast<12*4) lc_iGrade = 3<<16;
		else if(lc_iStageClearLast<12*5) lc_iGrade = 4<<16;
		else if(lc_iStageClearLast<12*6) lc_iGrade = 5<<16;
		else if(lc_iStageClearLast<12*7) lc_iGrade = 6<<16;
		else if(lc_iStageClearLast<12*8) lc_iGrade = 7<<16;
		else if(lc_iStageClearLast<12*9) lc_iGrade = 8<<16;
		else lc_iGrade = 9<<16;

		// Running slot index for ShopAddItem. Survival adds 1+10+9 = 20 entries and normal mode
		// 1+5+5 = 11, so the remaining slots are whatever ShopGetItem returns for them later.
		int lc_iCnt = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) //서바이벌 모드.
			{
				// Survival mode ignores stage progress and always lists grade-0 equipment.
				lc_iGrade = 0;
	 			for(lc_i=0; lc_i<1*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						67108864L, 0, AppDelegate.sharedAppDelegate().g_iShopItemNumSell_Survival[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
	 			for(lc_i=0; lc_i<10*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						16777216L, lc_iGrade, lc_i+1);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
	 			// Starts at 1, so this group adds item numbers 2 to 10 (nine items), keeping the
	 			// survival total at 20 slots.
	 			for(lc_i=1; lc_i<10*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						33554432L, lc_iGrade, lc_i+1);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
			}
			else //일반 모드의 상점 목록 구성
			{
	 			for(lc_i=0; lc_i<1*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						67108864L, 0, AppDelegate.sharedAppDelegate().g_iShopItemNumSell_Normal[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
	 			// Normal mode takes its item numbers from the configured mace and ring tables
	 			// instead of a plain 1..10 sequence.
	 			for(lc_i=0; lc_i<5*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
							16777216L, lc_iGrade, AppDelegate.sharedAppDelegate().g_iShopItemNumMace[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
	 			for(lc_i=0; lc_i<5*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						33554432L, lc_iGrade, AppDelegate.sharedAppDelegate().g_iShopItemNumRing[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
			}
		}
		else
		{
			if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) //서바이벌 모드.
			{
				lc_iGrade = 0;
	 			for(lc_i=0; lc_i<1*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						67108864L, 0, AppDelegate.sharedAppDelegate().g_iShopDarkItemNumSell_Survival[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
	 			for(lc_i=0; lc_i<10*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						134217728L, lc_iGrade, lc_i+1);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
	 			for(lc_i=1; lc_i<10*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						268435456L, lc_iGrade, lc_i+1);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
			}
			else //일반 모드의 상점 목록 구성
			{
	 			for(lc_i=0; lc_i<1*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						67108864L, 0, AppDelegate.sharedAppDelegate().g_iShopDarkItemNumSell_Normal[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
	 			for(lc_i=0; lc_i<5*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						134217728L, lc_iGrade, AppDelegate.sharedAppDelegate().g_iShopDarkItemNumMace[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
	 			for(lc_i=0; lc_i<5*1; lc_i++)
	 			{
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(
						268435456L, lc_iGrade, AppDelegate.sharedAppDelegate().g_iShopDarkItemNumRing[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
	 			}
			}
		}

		// Frames must be in the cache before any RscToSpriteFromFrame1 call below looks them up by
		// atlas and frame name.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist", 0, 2);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist", 0, 1);
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_galrovio_s.plist");
		}else {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_darkdog_s.plist");
		}

		String lc_pnsStringImgItem, lc_pnsStringImgTarget;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_pnsStringImgItem = "item_s.png";
		else lc_pnsStringImgItem = "item_2_s.png";

		// Placeholders exist only so CreateItem has a child to remove before replacing each slot;
		// they start hidden.
		for(lc_i=0; lc_i<20; lc_i++)
		{
			//아이템들
			m_SpData[0+lc_i] =	RscToSpriteFromFrame1(lc_pnsStringImgItem,	"mace_grade_num_01.png", lc_i*(50+23)+10+34, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-114, -1);
			m_SpData[0+lc_i].setVisible(false);
			//등급들
			m_SpData[20+lc_i] =	RscToSpriteFromFrame1(lc_pnsStringImgItem,	"mace_grade_num_01.png", lc_i*(50+23)+10+34, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-114, -1);
			m_SpData[20+lc_i].setVisible(false);
		}
		lc_pnsStringImgTarget	= "upgrade_equip_02.png";

		//타겟(선택되었음을 알리는)
		m_SpData[40] = RscToSpriteFromFrame1(lc_pnsStringImgTarget,	"unit_selected.png",	0,		(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0, 2);
		// Its x of 452 is overwritten by ShopScrollProc on the first frame.
		m_SpData[41] = RscToSpriteFromFrame1(lc_pnsStringImgTarget,	"scroll_shop_left.png",	452,		(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-215, 30);

		//가격 라벨
		for(lc_i=0; lc_i<20; lc_i++) {
			// The atlas's first glyph is '.', so the '.' and '/' prefixes set later in CreateItem
			// pick the first two glyphs as the leading symbol of each price.
			m_pLabelGold[lc_i] = CCLabelAtlas.label(".1", "num_wht_9x10.png", 18, 20, '.');
			addChild(m_pLabelGold[lc_i], 1);
			m_pLabelGold[lc_i].SetCustomSize(9, 10);
			m_pLabelGold[lc_i].setPosition(CGPoint.ccp(0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0));
			m_pLabelGold[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		}

		//----------
		//상점아이템 생성
		for(lc_i=0; lc_i<20; lc_i++) {
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(lc_i);
			CreateItem(lc_i, lc_dwItemID);
		}
		// Runs after all slots exist because it needs m_SpData[40]; it also clears any selection
		// and hides both buttons.
		SelectNone();

		// Registers ShopScrollProc as the per-frame callback that animates the arrow.
		schedule("ShopScrollProc");
	}
	/**
	 * Removes all 42 sprites and 20 labels from the layer; the label references are nulled, the
	 * sprite array is not.
	 */
	protected void deallocForce()
	{
		super.deallocForce();

		int lc_i;

		//아이템들
		for(lc_i=0; lc_i<42; lc_i++) removeChild(m_SpData[lc_i], true);
		//가격 라벨
		for(lc_i=0; lc_i<20; lc_i++) {
			removeChild(m_pLabelGold[lc_i], true);
			m_pLabelGold[lc_i] = null;
		}
	}
	protected void dealloc()
	{
	}
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}
	/**
	 * Touches are not consumed here; slot picking goes through Force_TouchesBegan.
	 */
	public boolean ccTouchesBegan(MotionEvent event)
	{
		return false;
	}
	public boolean ccTouchesEnded(MotionEvent event)
	{
		return false;
	}

	/**
	 * Receives the frame delta t in seconds; returns at once once deallocForce has run so it never
	 * touches removed sprites.
	 */
	public void ShopScrollProc(float t)
	{
		if(m_bAfterDeallocForce == true) return;

		m_iCountTimer++;
		if(m_iCountTimer > 2000000000) m_iCountTimer = 0;

		//화살표 처리-----
		//시간 증가
		m_fArrowTime += t;
		// One-second cycle: offset goes linearly from 0 to -5 over the first half and back to 0
		// over the second; e.g. 0.25 s gives -2.5, 0.75 s gives -(5-2.5) = -2.5, and at 1 s it
		// snaps to 0.
		if(m_fArrowTime >= 1.0f) {
			m_fArrowTime = 0.0f;
			m_fArrowPlusX = 0.0f;
		}
		else if(m_fArrowTime >= 0.5f) {
			m_fArrowPlusX = -(5.0f - ((m_fArrowTime-0.5f)*5.0f/0.5f));
		}
		else {
			m_fArrowPlusX = -(m_fArrowTime*5.0f)/0.5f;
		}
		// The arrow's x is also shifted by the shop scroll amount iScrollLayerXShop.
		if(m_SpData[41] != null)
			m_SpData[41].setPosition(CGPoint.ccp(461-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop + m_fArrowPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH-215));
	}

	/**
	 * Takes screen coordinates; only the vertical band 166-218 reacts, and any tap there first
	 * clears the current selection.
	 */
	protected void Force_TouchesBegan(int p_iX, int p_iY)
	{
		int lc_iX = p_iX;
		int lc_iY = p_iY;

		if(lc_iY>=166 && lc_iY<=218)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			SelectNone();
			// Undoes the 10-pixel left margin and the scroll amount, scaled by fScreenScaleW, then
			// divides by the 56-pixel slot pitch; e.g. x = 100 with no scroll gives 90 / 56 = slot
			// 1.
			int lc_iPX = lc_iX - 10 - (int)(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop / AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
			int lc_i = (lc_iPX / (50+6));
			// Taps left of the first slot clamp to slot 0.
			if(lc_i < 0) lc_i = 0;
			if(lc_i != AppDelegate.sharedAppDelegate().g_GI.iShopSelected)
			{
				AppDelegate.sharedAppDelegate().g_GI.iShopSelected = lc_i;
				AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind = 0;
				ShowTarget(AppDelegate.sharedAppDelegate().g_GI.iShopSelected);

				// The cast needs this layer's parent to be a UnitUpgradeScene; the inventory and
				// equipment selections are cleared so only one list has a selection at a time.
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
				lc_pParent.InvenSelectNone();
				lc_pParent.EquipSelectNone();

				lc_pParent.CharTalk();

				//버튼 분기하여 키기
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(AppDelegate.sharedAppDelegate().g_GI.iShopSelected);
				// Items outside the six kinds listed below have their buy price checked against
				// the player's gold.
				int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
 				//일반 아이템은 현재 보유 금액을 확인한다.
 				if(!(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L)) &&
 					!(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L)) &&
 					!(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L)) &&
 					!(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L)) &&
 					!(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L)) &&
 					!(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L))
 				)
 				{
 					// Items of kind 67108864L skip the gold check; they are the ones CreateItem
 					// prices with GetGemItemPrice.
 					if(AppDelegate.sharedAppDelegate().g_GI.iCurGold < lc_iPrice &&
 						AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L)==false)
 					{
						// With too little gold, button 60 is hidden (state 2, as in SelectNone)
						// and button 62 shown; otherwise the reverse.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(62, 0);
 					}
 					else
 					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(62, 2);
 					}
 				}
 				else //의상 아이템은 금액 확인 없이 구입 버튼을 켠다.
 				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(62, 2);
 				}
			}
		}
	}
	protected void TouchBeginUIProc(int p_iUIID)
	{
	}
	protected void TouchEndUIProc(int p_iUIID)
	{
	}

	/**
	 * Resets the shared selection to -1, hides both buttons and the selection marker; needs
	 * m_SpData[40] to exist.
	 */
	protected void SelectNone()
	{
		AppDelegate.sharedAppDelegate().g_GI.iShopSelected = -1;
		//버튼 모두 끄기
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(62, 2);
		m_SpData[40].setVisible(false);
	}
	/**
	 * Replaces the icon and grade sprites of one slot and updates its price label; item number 0
	 * marks an empty slot, so its icon and label stay hidden.
	 */
	protected void CreateItem(int p_iIndex, long p_dwItemID)
	{
		// The costume atlas is used only for the six kinds that get costume frame names below.
		String lc_pnsStringImgItem, lc_pnsStringImgItemC;
		String lc_pStrFN;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			lc_pnsStringImgItem = "item_s.png";
			lc_pnsStringImgItemC = "costume_galrovio_s.png";
		}
		else {
			lc_pnsStringImgItem = "item_2_s.png";
			lc_pnsStringImgItemC = "costume_darkdog_s.png";
		}

		int lc_iSpID = 0 + p_iIndex;				//아이템 이미지용 스프라이트
		int lc_iSpIDGrade = 20 + p_iIndex;		//등급 표시용 스프라이트
		int lc_iLbIDPrice = p_iIndex;			//가격 표시용 라벨

		int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(p_dwItemID);
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(p_dwItemID);
		int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(p_dwItemID);

		// 아이템 스프라이트 처리
		removeChild(m_SpData[lc_iSpID], true);

		// Kind checks run in this order, and the first match picks the frame name, zero-padded to
		// two digits; e.g. item 3 of kind 16777216L gives item_mace_s_03.png.
		if(lc_iItemNum == 0)
		{
			lc_pStrFN = String.format("mace_grade_num_01.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 16777216L))		{
			lc_pStrFN = String.format("item_mace_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 33554432L))	{
			lc_pStrFN = String.format("item_ring_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 1073741824L))	{
			lc_pStrFN = String.format("costume_galrovio_helmet_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 536870912L))	{
			lc_pStrFN = String.format("costume_galrovio_armor_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2147483648L))	{
			lc_pStrFN = String.format("costume_galrovio_horse_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 134217728L))	{
			lc_pStrFN = String.format("item_sword_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 268435456L))	{
			lc_pStrFN = String.format("item_charm_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2415919104L))	{
			lc_pStrFN = String.format("costume_darkdog_helmet_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2684354560L))	{
			lc_pStrFN = String.format("costume_darkdog_armor_s_%02d.png", lc_iItemNum);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2952790016L))	{
			lc_pStrFN = String.format("costume_darkdog_shoes_s_%02d.png", lc_iItemNum);
		}
		else		{
			// Items of no listed kind get a frame chosen by item number; numbers 1, 8 and 9 also
			// switch to the larger item atlas.
			switch(lc_iItemNum)
			{
			case 1:
				lc_pnsStringImgItem = "item.png";
				lc_pStrFN = String.format("item_more_slot.png");
				break;
			case 2:
				lc_pStrFN = String.format("item_gold_s.png");
				break;
			case 3:
				lc_pStrFN = String.format("item_mace_s_11.png");
				break;
			case 4:
				lc_pStrFN = String.format("item_rebirth_s_01.png");
				break;
			case 7:
				lc_pStrFN = String.format("item_sword_s_11.png");
				break;
			case 8:
				lc_pnsStringImgItem = "item.png";
				lc_pStrFN = String.format("item_more_slot.png");
				break;
			case 9:
				lc_pnsStringImgItem = "item.png";
				lc_pStrFN = String.format("item_more_slot.png");
				break;
			default:
				lc_pStrFN = String.format("item_mineral_s.png");
				break;
			}
		}

		// Slots sit 56 pixels apart starting at 25; e.g. slot 3 is at x = 3*56+25 = 193, y =
		// fScreenH-186.
		int lc_iX = p_iIndex*(50+6) + 25;
		int lc_iY = 186;

		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 1073741824L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 536870912L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2147483648L)
		)
		{
			m_SpData[lc_iSpID] =	RscToSpriteFromFrame1(lc_pnsStringImgItemC,	lc_pStrFN,	lc_iX,		(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY, -1);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2415919104L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2684354560L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2952790016L)
		)
		{
			m_SpData[lc_iSpID] =	RscToSpriteFromFrame1(lc_pnsStringImgItemC,	lc_pStrFN,	lc_iX,		(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY, -1);
		}
		else
		{
			m_SpData[lc_iSpID] =	RscToSpriteFromFrame1(lc_pnsStringImgItem,	lc_pStrFN,	lc_iX,		(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY, -1);
		}
		// Empty slots still get a sprite so the next CreateItem or deallocForce always has one to
		// remove.
		if(lc_iItemNum == 0) m_SpData[lc_iSpID].setVisible(false);

		//---------------------------
		// 등급 표시 스프라이트 처리
		removeChild(m_SpData[lc_iSpIDGrade], true);
		// Grade 0 has no badge frame of its own, so frame 01 is loaded and then hidden.
		if(lc_iGrade == 0) {
			lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade+1);
		}else {
			lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade);
		}

		// Created at the top edge and then re-anchored at its top-right corner, so it sits at the
		// icon's right edge (x+25), 17 pixels above the icon centre.
		m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0, 0);
		m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1, 1)); //우측 상단 기준으로 사각형 잡음.
		m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(lc_iX+25, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
		if(lc_iGrade == 0) m_SpData[lc_iSpIDGrade].setVisible(false);

		// 가격 표시 처리
		String lc_pStrPrice;
		// Items of kind 67108864L are priced by item number through GetGemItemPrice rather than by
		// GetItemPriceBuy; they and costumes get the '/' glyph, everything else '.'.
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 67108864L)) {
			lc_pStrPrice = String.format("/%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum));
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 1073741824L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 536870912L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2147483648L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2415919104L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2684354560L) ||
			AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2952790016L)
		)	{
			lc_pStrPrice = String.format("/%d", lc_iPrice);
		}
		else	{
			lc_pStrPrice = String.format(".%d", lc_iPrice);
		}

		m_pLabelGold[lc_iLbIDPrice].setString(lc_pStrPrice);
		m_pLabelGold[lc_iLbIDPrice].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-207));

		if(lc_iItemNum == 0) {
			m_pLabelGold[lc_iLbIDPrice].setVisible(false);
		}
		else {
			m_pLabelGold[lc_iLbIDPrice].setVisible(true);
		}
	}
	/**
	 * Uses the same 56-pixel slot pitch as CreateItem, nudged 2 right and 4 down; e.g. slot 2
	 * gives x = 139, y = fScreenH-190.
	 */
	protected void ShowTarget(int p_iIndex)
	{
		//타겟 표시하기


		int lc_iX = p_iIndex*(50+6) + 25+2;
		int lc_iY = 186+4;

		m_SpData[40].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY));
		m_SpData[40].setVisible(true);
	}
	/**
	 * After the item manager reorders its shop list, all 20 slots are rebuilt so the sprites match
	 * the new order.
	 */
	protected void ShopSortFirstKind(int p_iSortFirstKind)
	{
		AppDelegate.sharedAppDelegate().m_pItemManager.ShopSortFirstKind(p_iSortFirstKind);
		for(int lc_i=0; lc_i<20; lc_i++) {
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(lc_i);

			CreateItem(lc_i, lc_dwItemID);
		}
	}
	/**
	 * Passes true and this layer to the shared sprite builder along with the frame, position and z
	 * order.
	 */
	protected CCSprite RscToSpriteFromFrame1(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
	}
}
