package com.my.Layer;

import com.common.AppDelegate;
import com.my.UI.ScrollSpringInfo;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class ShopEquipLayer extends MLayerBase {
	/**
	 * Slot i+9 holds the sprite for item index i and slot i+18 its grade badge; the shop preview
	 * uses 33 and 34. Indices 0 to 8 keep the two ranges apart, since index 9 would share slot 18
	 * with the badge of index 0.
	 */
	protected CCSprite[]		m_SpData		= new CCSprite[60];
	int M_SHOP_SCROLL_START_X;
	int M_INVEN_SCROLL_START_X;

	protected CCLayer			m_pScrollLayerShop;
	protected CCLayer			m_pScrollLayerEquip;
	protected int				m_iScrollStartXShop;
	protected int				m_iScrollStartXInven;
	ScrollSpringInfo			m_pScrollShop;
	ScrollSpringInfo			m_pScrollInven;

	/**
	 * Moves the shop layer by the finger's travel since the last call, keeping it between
	 * -iScrollMaxShop and M_SHOP_SCROLL_START_X.
	 */
	public void ScrollXShop(int p_iX) {
		if (m_pScrollLayerShop == null)
			return;

		// Only the delta is applied, so m_iScrollStartXShop must be reset to the touch X when a
		// drag begins. Example: last 100, now 130, so the layer moves 30 to the right.
		int lc_iMoved = p_iX - m_iScrollStartXShop;
		m_iScrollStartXShop = p_iX;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop += lc_iMoved;
		// The upper clamp stops the list moving right past its start position; the lower one stops
		// it going left past the end.
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop > M_SHOP_SCROLL_START_X)
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = M_SHOP_SCROLL_START_X;
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop < -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop) {
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop;
		}

		// When the spring tracker is active, its animated position replaces the clamped one.
		if( m_pScrollShop != null && m_pScrollShop.m_iMoveStartPos > M_SHOP_SCROLL_START_X ) {
			float dist = p_iX - m_pScrollShop.m_iMoveStartPos;

			m_pScrollShop.ListMoveAniTouch(dist,M_SHOP_SCROLL_START_X,-AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop,2);
			m_pScrollShop.m_iMoveStartPos = p_iX;

			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = m_pScrollShop.m_iListBoxPos;
		}

		// The layer only moves along X; Y stays at 0.
		m_pScrollLayerShop
				.setPosition(CGPoint.ccp(
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop,
						0));
	}

	/**
	 * Same as ScrollXShop, applied to the equipment layer and its inventory limits.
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

	protected void SetScrollLayerShopEquip(CCLayer p_pLayerShop,
			CCLayer p_pLayerEquip) {
		m_pScrollLayerShop = p_pLayerShop;
		m_pScrollLayerEquip = p_pLayerEquip;
	}

	/**
	 * Rebuilds the item sprite and grade badge for a slot. A negative index means the larger shop
	 * preview; zero or more means an equipment slot.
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

		// The shop preview keeps its fixed sprite slots whatever the negative index.
		if (p_iIndex < 0) {
			lc_iSpID = 33;
			lc_iSpIDGrade = 34;
		}
		// The old sprite is removed before a new one replaces it in the slot; otherwise it would
		// stay on screen under the new one.
		removeChild(m_SpData[lc_iSpID], true);
		// An empty slot still gets a sprite so the array entry is never null. It is hidden below.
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
		// Fixed screen position of the shop preview, drawn at z 48 above the lists.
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
			if (p_iIndex < 0) {
				m_SpData[lc_iSpID] = RscToSpriteFromFrame1(
						lc_pnsStringImgItemBig, lc_pStrFN, lc_iX,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
								- lc_iY, lc_iZ);
			} else {
				// Item slots are laid out in columns of three. Example: index 4 gives x = 1*215+34
				// = 249 and y = 1*52+86 = 138.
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
				// Costume slots sit in one row starting at index 6. Example: index 7 gives x =
				// 87+54 = 141.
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
		// Grade 0 still loads frame 01 so the badge sprite exists; it is hidden further down.
		if (lc_iGrade == 0)
			lc_pStrFN = String.format("mace_grade_num_%02d.png",
					(lc_iGrade+1));
		else
			lc_pStrFN = String
					.format("mace_grade_num_%02d.png", lc_iGrade);
		
		// Offset of the badge from the item's position: 40 for the shop preview and 25 for slots,
		// with 4 more pixels of drop.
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
		// With a top-right anchor, the badge's corner lands on the offset point whatever the frame
		// size.
		m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1.0f,1.0f));
		if (lc_iGrade == 0) {
			m_SpData[lc_iSpIDGrade].setVisible(false);
		}
	}

	/**
	 * Only hides the sprites; they stay in m_SpData until CreateItem replaces them.
	 */
	protected void DelItem(int p_iIndex) {
		int lc_iSpID = p_iIndex + 9;
		int lc_iSpIDGrade = p_iIndex + 18;
		m_SpData[lc_iSpID].setVisible(false);
		m_SpData[lc_iSpIDGrade].setVisible(false);

		AppDelegate.sharedAppDelegate().m_pItemManager.EquipDelItem(p_iIndex);
	}

	/**
	 * Every slot is hidden first, so slots left empty never show a stale sprite.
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
			// An item ID of 0 is treated as an empty slot.
			if (lc_dwItemID != 0) {
				int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager
						.GetGradeNum(lc_dwItemID);
				m_SpData[lc_i + 9].setVisible(true);
				// The badge only shows for a positive grade, matching CreateItem.
				if (lc_iGrade > 0)
					m_SpData[lc_i + 18].setVisible(true);
			}
		}
	}
}
