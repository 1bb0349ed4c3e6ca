/*
 * Shows a horizontal inventory strip for the unit upgrade screen. The constructor loads the sprite
 * sheets for the current hero kind and lays out background tiles, hidden placeholders for item
 * icons and grade numbers, a selection marker and an arrow. It then draws an icon for every
 * occupied slot through CreateItem. Selection is kept in the shared g_GI fields, which
 * Force_TouchesBegan and SelectNone write and which the parent UnitUpgradeScene also clears. The
 * sort and arrange methods change the item manager's order first, then hide every slot and rebuild
 * the icons from that new order. EquipScrollProc animates the arrow on each scheduled tick.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class EquipScrollLayer extends MLayerBase
{
	// 0-33 scroll backgrounds, 34-133 item icons, 134-233 grade numbers,
	// 234 sort button background, 235 selection marker, 236 scroll arrow
	protected CCSprite[] m_SpData = new CCSprite[237];
	/**
	 * Tick counter; it wraps to 0 after 2,000,000,000 so the int cannot overflow.
	 */
	int	m_iCountTimer = 0;
	/**
	 * Seconds elapsed in the current one-second arrow cycle.
	 */
	float m_fArrowTime;
	/**
	 * Horizontal bounce offset, between 0 and -5, added to the arrow's x.
	 */
	float m_fArrowPlusX = 0f;

	/**
	 * Clears both the shop and the inventory selection before building, so no index from a
	 * previous screen is shown as selected.
	 */
	protected EquipScrollLayer()
	{
		AppDelegate.sharedAppDelegate().g_GI.iShopSelected = -1;
		AppDelegate.sharedAppDelegate().g_GI.iInvenSelected = -1;

		this.isTouchEnabled_ = true;
		
		String	lc_pnsStringImgUpgradeEquip, lc_pnsStringImgItem;
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist", 0, 2);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist", 0, 1);
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_galrovio_s.plist");
		}
		else
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_darkdog_s.plist");
		}

		lc_pnsStringImgUpgradeEquip = "upgrade_equip_02.png";
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			lc_pnsStringImgItem = "item_s.png";
		else
			lc_pnsStringImgItem = "item_2_s.png";
		
		int	lc_i;
		// There are 34 background tiles spaced 168 px apart from x=-2, each anchored top-left, so
		// tile 33 starts at 33*168-2 = 5542; the sort background follows at 5598 and is stretched
		// 3x.
		for (lc_i=0; lc_i<34; lc_i++)
		{
			m_SpData[lc_i+0] = this.RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "inven_scroll_back.png", lc_i*(168)-2, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-260, -1);
		}
		m_SpData[234] = this.RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "btn_sort_back.png", 5598, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-260, -1);
		m_SpData[234].setScaleX(3F);

		// Every slot gets a hidden placeholder icon and grade sprite, so CreateItem and
		// DelItemDisp always find a sprite at index+34 and index+134.
		for (lc_i=0; lc_i<CM.INVEN_SLOT_MAX; lc_i++)
		{
			String	pStrFN;
			pStrFN = String.format("mace_grade_num_01.png");
			m_SpData[lc_i+34] 	= this.RscToSpriteFromFrame1(lc_pnsStringImgItem, pStrFN, (lc_i)*73+10+34, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-221, -1);
			m_SpData[lc_i+34].setVisible(false);
			m_SpData[lc_i+134] 	= this.RscToSpriteFromFrame1(lc_pnsStringImgItem, pStrFN, (lc_i)*73+10+34, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-114, -1);
			m_SpData[lc_i+134].setVisible(false);
		}

		m_SpData[235] 		= this.RscToSpriteFromFrame1(lc_pnsStringImgUpgradeEquip, "unit_selected.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0, 2);

		m_SpData[236] 		= this.RscToSpriteFromFrame1(lc_pnsStringImgUpgradeEquip, "scroll_shop_left.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0, 30);
		
		// An item ID of 0 marks an empty slot, and empty slots keep their hidden placeholder.
		for (lc_i=0; lc_i<CM.INVEN_SLOT_MAX; lc_i++)
		{
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i);
			if (lc_dwItemID!=0)
			{
				CreateItem(lc_i, lc_dwItemID);
			}
		}
		
		// Runs after the marker sprite at 235 exists, because SelectNone hides it.
		SelectNone();
		
		this.schedule("EquipScrollProc");

	}
	
	@Override
	protected void deallocForce()
	{	
		// Removes all 237 sprites with cleanup once the base class has run its own teardown.
		super.deallocForce();

		int	lc_i;
		for (lc_i=0; lc_i<237; lc_i++)
		{
			this.removeChild(m_SpData[lc_i],true);
		}
	}
	
	protected void dealloc()
	{
	}
	
	@Override
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}
	
    /**
     * Returns false so the touch is not consumed here.
     */
    @Override public boolean ccTouchesBegan(MotionEvent event) {
    	return false;
    }

    @Override public boolean ccTouchesEnded(MotionEvent event)
    {
   		return false;
    }
    
	public void EquipScrollProc(float t)
	{
		// Stops the tick from moving the arrow sprite after forced teardown has removed it.
		if (m_bAfterDeallocForce) return;
		
		m_iCountTimer++;
		if (m_iCountTimer>2000000000) m_iCountTimer = 0;
		
		// arrow bounces left and back once per second
		m_fArrowTime += t;
		// The cycle lasts one second. In the first half the offset goes from 0 to -5, and in the
		// second half it comes back. For example, at 0.25 s the offset is -(0.25*5)/0.5 = -2.5,
		// and at 0.75 s it is -(5-0.25*5/0.5) = -2.5.
		if (m_fArrowTime>=1.0f)
		{
			m_fArrowTime = 0f;
			m_fArrowPlusX = 0f;
		}
		else if (m_fArrowTime>=0.5f)
		{
			m_fArrowPlusX = -(5f-(m_fArrowTime-0.5f)*5f/0.5f);
		}
		else
		{
			m_fArrowPlusX = -(m_fArrowTime*5f)/0.5f;
		}
		// The arrow x is 461 minus the inventory scroll value plus the bounce, at fScreenH-315.
		if (m_SpData[236]!=null) m_SpData[236].setPosition(CGPoint.ccp(461-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven+m_fArrowPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH-315));
	}
    
	protected void Force_TouchesBegan(int p_iX, int p_iY)
	{
		int	lc_iX = p_iX; 
		int	lc_iY = p_iY;
		
		// Touches with y below 263 are outside the strip and are ignored.
		if (lc_iY<263) return;
		
		SelectNone();

		// Converts the screen x into strip space by removing the scroll value divided by the width
		// scale, then picks a slot 56 px wide. For example, x=200 with scroll 112 and scale 1
		// gives (200-112)/56 = slot 1. The result is clamped to 0..99.
		int	lc_iPX = lc_iX-(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven/AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		int	lc_i = lc_iPX/(56);
		if (lc_i<0) lc_i = 0;
		if (lc_i>99) lc_i = 99;
		
		if (AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i)>0)
		{
			// SelectNone has just reset iInvenSelected to -1, so this branch runs for any occupied
			// slot.
			if (lc_i!=AppDelegate.sharedAppDelegate().g_GI.iInvenSelected)
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);

				AppDelegate.sharedAppDelegate().g_GI.iInvenSelected = lc_i;
				AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind = 1;
				UnitUpgradeScene	lc_pParent = (UnitUpgradeScene)this.getParent();
				lc_pParent.ShopSelectNone();
				lc_pParent.EquipSelectNone();
				lc_pParent.CharTalk();
				this.ShowTarget(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected); 
				if (AppDelegate.sharedAppDelegate().g_GI.iShopMode==2)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 0);
				}
			}
		}
		else
		{
			// Tapping an empty slot tells the parent to drop the shop, inventory and equipment
			// selections.
			UnitUpgradeScene	lc_pParent = (UnitUpgradeScene)this.getParent();
			lc_pParent.ShopSelectNone();
			lc_pParent.InvenSelectNone();
			lc_pParent.EquipSelectNone();
		}
	}
	
	protected void TouchBeginUIProc(int p_iUIID)
	{
	}
	
	protected void TouchEndUIProc(int p_iUIID)
	{
	}
    
    protected void	SelectNone()
    {
		AppDelegate.sharedAppDelegate().g_GI.iInvenSelected = -1;
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);

   		m_SpData[235].setVisible(false);
    }
	
	/**
	 * Replaces the icon and grade sprites for one slot, removing the old children first so
	 * repeated calls do not stack sprites.
	 */
	protected void CreateItem(int p_iIndex, long p_dwItemID)
	{	
		String	lc_pnsStringImgItem, lc_pnsStringImgGrade, lc_pnsStringImgItemC;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			lc_pnsStringImgItem = "item_s.png";
			lc_pnsStringImgGrade = "item_s.png";
			lc_pnsStringImgItemC = "costume_galrovio_s.png";
		}
		else
		{
			lc_pnsStringImgItem = "item_2_s.png";
			lc_pnsStringImgGrade = "item_2_s.png";
			lc_pnsStringImgItemC = "costume_darkdog_s.png";
		}
		int	lc_iSpID = p_iIndex+34;
		int	lc_iSpIDGrade = p_iIndex+134;
		int	lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(p_dwItemID);
       	String	lc_pStrFN;
		int	lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(p_dwItemID);
		this.removeChild(m_SpData[lc_iSpID], true);
		// Item number 0 gets the placeholder frame and is hidden afterwards. Otherwise the first
		// kind check that matches chooses the frame name, so the order of these checks decides
		// which frame is used.
		if (lc_iItemNum==0)
       	{
       		lc_pStrFN = String.format("mace_grade_num_01.png", lc_iItemNum);
       	}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x01000000))
       	{
       		lc_pStrFN = String.format("item_mace_s_%02d.png", lc_iItemNum);
       	}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x40000000))
		{
       		lc_pStrFN = String.format("costume_galrovio_helmet_s_%02d.png", lc_iItemNum);
		}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x20000000))
		{
			lc_pStrFN = String.format("costume_galrovio_armor_s_%02d.png", lc_iItemNum);
		}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x80000000L))
		{
			lc_pStrFN = String.format("costume_galrovio_horse_s_%02d.png", lc_iItemNum);
		}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x02000000))
		{
			lc_pStrFN = String.format("item_ring_s_%02d.png", lc_iItemNum);
		}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x08000000))
		{
			lc_pStrFN = String.format("item_sword_s_%02d.png", lc_iItemNum);
		}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x90000000L))
		{
			lc_pStrFN = String.format("costume_darkdog_helmet_s_%02d.png", lc_iItemNum);
		}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0xA0000000L))
		{
			lc_pStrFN = String.format("costume_darkdog_armor_s_%02d.png", lc_iItemNum);
		}
		else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0xB0000000L))
		{
			lc_pStrFN = String.format("costume_darkdog_shoes_s_%02d.png", lc_iItemNum);
		}
		else
		{
			lc_pStrFN = String.format("item_charm_s_%02d.png", lc_iItemNum);
		}

		int	lc_iW = 50;
   		// The icon is centred in its 56 px cell; for example, index 3 gives x = 3*56+25 = 193 at
   		// fScreenH-291.
   		int	lc_iX = (p_iIndex)*(56)+(lc_iW/2);
   		int	lc_iY = 291;
		
		// costumes live in their own sprite sheet
		if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x40000000) || 
				AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x20000000) || 
				AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x80000000L) ||
				AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0x90000000L) || 
				AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0xA0000000L) ||
				AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 0xB0000000L))
		{
			m_SpData[lc_iSpID] = this.RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY, -1);
		}
		else
		{
			m_SpData[lc_iSpID] = this.RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFN, lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY, -1);
		}
		if (lc_iItemNum==0)
		{
			m_SpData[lc_iSpID].setVisible(false);
		}
		
		this.removeChild(m_SpData[lc_iSpIDGrade], true);
		// Grade 0 still builds the _01 frame so a sprite exists, but it is hidden below. Other
		// grades use their own number frame.
		if (lc_iGrade==0)
		{
       		lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade+1);
		}
		else
		{
       		lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade);
		}
		m_SpData[lc_iSpIDGrade] = this.RscToSpriteFromFrame1(lc_pnsStringImgGrade, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0, 0);
   		// Anchored at its top-right corner and placed at the icon x+25, so for index 3 it sits at
   		// x=218, fScreenH-270.
   		m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1F, 1F));
   		m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(lc_iX+25, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-270));
		if (lc_iGrade==0)
			m_SpData[lc_iSpIDGrade].setVisible(false);
	}

	/**
	 * Only hides the slot's sprites and keeps them in the array, so a later CreateItem can remove
	 * and replace them.
	 */
	protected void DelItemDisp(int p_iIndex)
	{
		int	lc_iSpID = p_iIndex+34;
		int	lc_iSpIDGrade = p_iIndex+134;
		
		m_SpData[lc_iSpID].setVisible(false);
		m_SpData[lc_iSpIDGrade].setVisible(false);
	}

	/**
	 * Hides the slot and removes its item from the manager; the other slots are not redrawn or
	 * shifted.
	 */
	protected void DelItem(int p_iIndex)
	{
		DelItemDisp(p_iIndex);
		AppDelegate.sharedAppDelegate().m_pItemManager.InvenDelItem(p_iIndex); 
	}

	protected void InvenArrangeItem()
	{
		// The manager repacks the inventory first, then every slot is hidden and rebuilt from the
		// new order.
		AppDelegate.sharedAppDelegate().m_pItemManager.InvenNoSpace();

		int	lc_i;
		for (lc_i=0; lc_i<CM.INVEN_SLOT_MAX; lc_i++)
		{
			DelItemDisp(lc_i);
			
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i);
			if (lc_dwItemID!=0)
			{
				CreateItem(lc_i, lc_dwItemID);
			}
		}
	}
	protected void InvenSort(int p_iSortKind)
	{
		// Kind 0 sorts by item and kind 1 by grade. Any other value skips sorting but still
		// redraws every slot.
		switch(p_iSortKind)
		{
		case 0:
			AppDelegate.sharedAppDelegate().m_pItemManager.InvenSortItem();
			break;
		case 1:
			AppDelegate.sharedAppDelegate().m_pItemManager.InvenSortGrade();
			break;
		}

		int	lc_i;
		for (lc_i=0; lc_i<CM.INVEN_SLOT_MAX; lc_i++)
		{
			DelItemDisp(lc_i);
			
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i);
			if (lc_dwItemID!=0)
			{
				CreateItem(lc_i, lc_dwItemID);
			}
		}
	}

	protected void InvenSortFirstKind(int p_iSortFirstKind)
	{
		// The manager reorders first so that the redraw below reads the new slot contents.
		AppDelegate.sharedAppDelegate().m_pItemManager.InvenSortFirstKind(p_iSortFirstKind);

		int	lc_i;
		for (lc_i=0; lc_i<CM.INVEN_SLOT_MAX; lc_i++)
		{
			DelItemDisp(lc_i);
			
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i);
			if (lc_dwItemID!=0)
			{
				CreateItem(lc_i, lc_dwItemID);
			}
		}
	}

	/**
	 * Scales a slot's grade number for an effect: 4-3*value gives 2.5 at 0.5 and 1 at 1, and a
	 * value of 0 or less resets the scale to 1.
	 */
	protected void InvenItemEffOne(int p_iIndex, float p_fValue)
	{
		int	lc_iSpID = p_iIndex+134;
		
		if (p_fValue<=0f)
		{
			m_SpData[lc_iSpID].setScale(1f);
		}
		else
		{
			m_SpData[lc_iSpID].setScale(4f-3f*p_fValue);
		}
	}
	
	protected void ShowTarget(int p_iIndex)
	{
		int	lc_iW = 50;
		// The marker sits 2 px right of the icon centre; for example, index 3 gives 3*56+25+2 =
		// 195.
		int	lc_iX = p_iIndex*(56)+(lc_iW/2)+2;
		int	lc_iY = 291;

		m_SpData[235].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY));

   		m_SpData[235].setVisible(true);
	}
	
    protected CCSprite RscToSpriteFromFrame1(String p_Filename, String p_FrameName, int	p_iPx, int	p_iPy, int	p_iZ)
    {
    	return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
    }
	
    /**
     * Sets the anchor to the top-left corner, so the given x,y place the sprite's top-left corner.
     */
    protected CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int	p_iPx, int	p_iPy, int	p_iZ)
    {
    	CCSprite	lc_sSp = AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
   		lc_sSp.setAnchorPoint(CGPoint.ccp(0f, 1f));
   		return lc_sSp;
    }

}
