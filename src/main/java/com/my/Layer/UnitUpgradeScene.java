/*
 * Builds the unit upgrade screen as a stack of child layers (upgrade, shop list, inventory list,
 * shop cover, shop/equip frame, skill panel and skill list) and exposes pass-through methods so
 * other code can drive them through the scene. The constructor creates every layer, stores each in
 * an inherited layer-base slot, and sets the draw order by z value. It then hides the shop,
 * inventory, shop/equip and skill layers. Most methods forward to a single layer, several after a
 * null check; the sort methods also rescroll and clear all three selections. onExit detaches every
 * layer before the base class exit runs.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;

import org.cocos2d.types.CGPoint;

public class UnitUpgradeScene extends MSceneBase
{
	UnitUpgradeLayer 			m_pLayer;

	ShopScrollLayer				m_pShopScrollLayer;
	EquipScrollLayer			m_pEquipScrollLayer;
	ShopCoverLayer				m_pShopCoverLayer;
	ShopEquipLayer				m_pShopEquipLayer;
	SkillLayer					m_pSkillLayer;
	SkillScrollLayer			m_pSkillScrollLayer;
	
	public
	UnitUpgradeScene()
	{
		// The shared g_GI flag is reset to false before any layer is constructed.
		AppDelegate.sharedAppDelegate().g_GI.bLayerInitOK = false;
		m_pLayer = new UnitUpgradeLayer();
		// A z value of -1 draws this behind the shop list (0), skill list (1), skill panel (2) and
		// cover (3), at the same depth as the inventory and shop/equip layers.
		addChild(m_pLayer, -1);
		// Besides its typed field, each layer is also stored in an inherited slot, m_pLayerBase
		// and m_pLayerBase2 through m_pLayerBase7.
		m_pLayerBase = m_pLayer;
		
		m_pShopScrollLayer = new ShopScrollLayer();
		addChild(m_pShopScrollLayer, 0);
		m_pLayerBase2 = m_pShopScrollLayer;
		m_pShopScrollLayer.setVisible(false);
		
		m_pEquipScrollLayer = new EquipScrollLayer();
		addChild(m_pEquipScrollLayer, -1);
		m_pLayerBase3 = m_pEquipScrollLayer;
		m_pEquipScrollLayer.setVisible(false);

		m_pShopCoverLayer = new ShopCoverLayer();
		addChild(m_pShopCoverLayer, 3);
		m_pLayerBase4 = m_pShopCoverLayer;
		
		m_pShopEquipLayer = new ShopEquipLayer();
		addChild(m_pShopEquipLayer, -1);
		m_pLayerBase5 = m_pShopEquipLayer;
		m_pShopEquipLayer.setVisible(false);
		// The shop/equip layer gets both scroll lists, and this scene's ScrollXShopToSlot and
		// ScrollXInvenToSlot go through that layer.
		m_pShopEquipLayer.SetScrollLayerShopEquip(m_pShopScrollLayer, m_pEquipScrollLayer);
		// Nine units are scaled by screen width and truncated to int, e.g. an fScreenScaleW of 1.5
		// gives 13. The result is kept in g_GI as the list's base X.
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = (int) (9f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		m_pShopScrollLayer.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop, 0f));
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = (int) (9f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		m_pEquipScrollLayer.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven, 0f));


		m_pSkillLayer = new SkillLayer();
		addChild(m_pSkillLayer, 2);
		m_pLayerBase6 = m_pSkillLayer;
		m_pSkillScrollLayer = new SkillScrollLayer();
		addChild(m_pSkillScrollLayer, 1);
		m_pLayerBase7 = m_pSkillScrollLayer;
		
		// Hides both skill layers; with false, no skill buttons are refreshed.
		ShowSkillLayer(false);
		
		// game kind 2: open directly in the gem shop
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			// Hides the upgrade layer and shows the shop/equip layers, which runs the tutorial
			// check. It then arranges the inventory, clears all three selections and scrolls the
			// inventory to slot 0 before setting shop mode 2 and refreshing the shop for it.
			ShowUnitUpgradeLayer(false);
			ShowShopEquipLayer(true);
			InvenArrangeItem();
			ShopSelectNone();
			InvenSelectNone();
			EquipSelectNone();
			ScrollXInvenToSlot(0, 0);
			AppDelegate.sharedAppDelegate().g_GI.iShopMode = 2;
			Shop_RefreshByMode(AppDelegate.sharedAppDelegate().g_GI.iShopMode);
		}
	}
	
	// Layer
	protected	void		ShowUnitUpgradeLayer(boolean p_bShow)
	{
		m_pLayer.setVisible(p_bShow);
		// The upgrade enable state is rechecked only when the layer is being shown.
		if(p_bShow)
		{
			m_pLayer.UpgradeEnableCheck();
		}
	}
	
	protected	void		ShowShopEquipLayer(boolean p_bShow)
	{
		// The frame and both scroll lists are shown or hidden together.
		m_pShopEquipLayer.setVisible(p_bShow);
		m_pShopScrollLayer.setVisible(p_bShow);
		m_pEquipScrollLayer.setVisible(p_bShow);
		if(p_bShow)
		{
			m_pShopEquipLayer.CheckAndShowTutorial();
		}
	}
		
	protected 	void		ShowShopScrollLayer(boolean p_bShow)
	{
		if(m_pShopScrollLayer != null)
		{
			m_pShopScrollLayer.setVisible(p_bShow);
		}
	}

	//****************************** ShopScrollLayer (interface)	
	protected		void		ShopSelectNone()
	{
		m_pShopScrollLayer.SelectNone();
	}
		
	//****************************** EquipScrollLayer (interface)	
	protected		void		InvenSelectNone()
	{
		m_pEquipScrollLayer.SelectNone();
	}
		
	//****************************** ShopEquipLayer (interface)	
	protected		void		EquipSelectNone()
	{
		m_pShopEquipLayer.SelectNone();
	}
		
	protected		int			InvenAddItem(int p_iIndex, long p_dwItemID)
	{
		// The item manager chooses the slot. A negative result means nothing was added, so no
		// inventory item is created, and the caller gets that same value back.
		int lc_iSlot = AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(p_iIndex, p_dwItemID);
		if(lc_iSlot >= 0)
		{
			m_pEquipScrollLayer.CreateItem(lc_iSlot, p_dwItemID);
		}
		return lc_iSlot;
	}
		
	protected		void		InvenDelItem(int p_iIndex)
	{
		// The selection is cleared before the delete. Afterwards, three UI elements are switched
		// to state 2.
		m_pEquipScrollLayer.SelectNone();

		m_pEquipScrollLayer.DelItem(p_iIndex);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
	}
	
	protected		void		InvenArrangeItem()
	{
		m_pEquipScrollLayer.InvenArrangeItem();
	}
		
	protected		void		ScrollXInvenToSlot(int p_iSlot, int p_iPlusX)
	{
		m_pShopEquipLayer.ScrollXInvenToSlot(p_iSlot, p_iPlusX);
	}

	protected 		void		ScrollXShopToSlot(int p_iSlot, int p_iPlusX)
	{
		m_pShopEquipLayer.ScrollXShopToSlot(p_iSlot, p_iPlusX);
	}

	protected		void		Shop_Force_TouchesBegan(int p_iX, int p_iY)
	{
		m_pShopScrollLayer.Force_TouchesBegan(p_iX, p_iY);
	}	
		
	protected		void		Inven_Force_TouchesBegan(int p_iX, int p_iY)
	{
		m_pEquipScrollLayer.Force_TouchesBegan(p_iX, p_iY);
	}	
		
	protected		void		InvenSort(int p_iSortKind)
	{
		// After reordering, the inventory scrolls back to slot 0 with no extra offset. The shop,
		// inventory and equipment selections are all cleared, because the items under each slot
		// may have moved.
		m_pEquipScrollLayer.InvenSort(p_iSortKind);

		ScrollXInvenToSlot(0, 0);
		ShopSelectNone();
		InvenSelectNone();
		EquipSelectNone();
	}
	
	protected		void		InvenSortFirstKind(int p_iSortFirstKind)
	{
		m_pEquipScrollLayer.InvenSortFirstKind(p_iSortFirstKind);

		// This follows up the same way as InvenSort.
		ScrollXInvenToSlot(0, 0);
		ShopSelectNone();
		InvenSelectNone();
		EquipSelectNone();
	}

	protected		void		ShopSortFirstKind(int p_iSortFirstKind)
	{
		m_pShopScrollLayer.ShopSortFirstKind(p_iSortFirstKind);

		// This is the shop variant, so it scrolls the shop list back to slot 0 instead of the
		// inventory.
		ScrollXShopToSlot(0, 0);
		ShopSelectNone();
		InvenSelectNone();
		EquipSelectNone();
	}

	protected		void		InvenItemEffOne(int p_iIndex, float p_fValue)
	{
		m_pEquipScrollLayer.InvenItemEffOne(p_iIndex, p_fValue);
	}
		
	protected		void		EquipItemEffOne(int p_iIndex, float p_fValue)
	{
		m_pShopEquipLayer.EquipItemEffOne(p_iIndex, p_fValue);
	}
	
	protected		void		Shop_ShowTarget(int p_iIndex)
	{	
		if(m_pShopScrollLayer != null)
		{
			m_pShopScrollLayer.ShowTarget(p_iIndex);
		}
	}

	//****************************** ShopCoverLayer (interface)	
	protected		void		ShopCover_ToggleSortMenu()
	{
		if(m_pShopCoverLayer != null)
		{
			m_pShopCoverLayer.ToggleSortMenu();
		}
	}
	
	protected		void		ShopCover_ShowSortMenu(boolean p_bShow)
	{
		if(m_pShopCoverLayer != null)
		{
			m_pShopCoverLayer.ShowSortMenu(p_bShow);
		}
	}
	
	protected 		boolean		SC_ccTouchesBegan(MotionEvent event)
	{
		// When the layer field is null this returns false; otherwise it returns that layer's own
		// result. The skill-list handlers work the same way.
		if(m_pShopCoverLayer != null)	return m_pShopCoverLayer.SC_ccTouchesBegan(event);
		else							return false;
	}

	protected 		boolean		SC_ccTouchesEnded(MotionEvent event)
	{
		if(m_pShopCoverLayer != null)	return m_pShopCoverLayer.SC_ccTouchesEnded(event);
		else							return false;
	}

	protected		void		Shop_RefreshByMode(int p_iMode)
	{
		if(m_pShopEquipLayer != null)
		{
			m_pShopEquipLayer.RefreshByMode(p_iMode);
		}
	}

	//****************************** SkillLayer, SkillScrollLayer (interface)	
	protected		void		ShowSkillLayer(boolean p_bShow)
	{
		if(m_pSkillLayer != null)
		{
			m_pSkillLayer.setVisible(p_bShow);
		}
		if(m_pSkillScrollLayer != null)
		{
			m_pSkillScrollLayer.setVisible(p_bShow);
		}
		
		// Buttons are refreshed only when showing: the reset button's enable state first, then the
		// skill plus buttons.
		if(p_bShow)
		{
			SkillResetBtnEnable();
			DispSkillPlusBtn();
		}

	}

	protected 		boolean		SS_ccTouchesBegan(MotionEvent event)
	{
		if(m_pSkillScrollLayer != null)	return m_pSkillScrollLayer.SS_ccTouchesBegan(event);
		else							return false;
	}

	protected 		boolean		SS_ccTouchesEnded(MotionEvent event)
	{
		if(m_pSkillScrollLayer != null)	return m_pSkillScrollLayer.SS_ccTouchesEnded(event);
		else							return false;
	}
	
	public			boolean 	GetVisibleSkillLayer()
	{
		if(m_pSkillLayer != null)	return m_pSkillLayer.getVisible();
		else						return false;
	}

	protected 		void		ScrollSkill(int p_iY)
	{
		// Only Y is taken from the caller and X stays 0, so p_iY is the list's absolute vertical
		// position.
		if(m_pSkillScrollLayer != null)	m_pSkillScrollLayer.setPosition(CGPoint.ccp(0f, p_iY));
	}
	
	protected 		void		ReadyShow()
	{
		if(m_pSkillScrollLayer != null)	m_pSkillScrollLayer.ReadyShow();
	}
	
	protected		void		CharWait()
	{
		if(m_pShopEquipLayer != null)	m_pShopEquipLayer.CharWait();
	}
	
	protected		void		CharTalk()
	{
		if(m_pShopEquipLayer != null)	m_pShopEquipLayer.CharTalk();
	}

	protected		void		DispSkillInfoLevel(int p_iIndex)
	{
		if(m_pSkillScrollLayer != null)	m_pSkillScrollLayer.DispSkillInfoLevel(p_iIndex);
	}

	protected		void		DispSkillPlusBtn()
	{
		if(m_pSkillScrollLayer != null)	m_pSkillScrollLayer.DispSkillPlusBtn();
	}
	
	protected		void		SkillResetBtnEnable()
	{
		if(m_pSkillLayer != null)	m_pSkillLayer.SkillResetBtnEnable();
	}
	
	protected 		void		FromSkillResetToGemShop()
	{
		if(m_pShopEquipLayer != null)	m_pShopEquipLayer.ToGemShop();
	}
	
	protected 		boolean		IsNowLoading()
	{
		// Returns true when the upgrade layer is null or its GetNeedLoadString returns false. It
		// returns false only when that layer exists and reports true.
		if(m_pLayer == null)								return true;
		if(m_pLayer.GetNeedLoadString() == false)			return true;
		return false;
	}
	
	public			void		Skill_ReadyShow()
	{
		if(m_pSkillScrollLayer != null)	m_pSkillScrollLayer.ReadyShow();
	}
	
	public			void		Skill_ShowBackAlpha(boolean p_bShow)
	{
		if(m_pSkillLayer != null)	m_pSkillLayer.ShowBackAlpha(p_bShow);
	}

	public			boolean 	GetVisibleShopScrollLayer()
	{
		if(m_pShopScrollLayer != null)	return m_pShopScrollLayer.getVisible();
		else							return false;
	}



	public			void		SetGemNeedForBuy(int p_iNeedGem)
	{
	}
	
	public			void 		SetLineCoinMode(int p_iLineCoinMode)
	{}

	public			int 		GetLineCoinMode()
	{
		return 0;
	}

	@Override
	public	void	onExit() 
	{
		// All seven child layers are removed with cleanup enabled before the base exit runs.
		this.removeChild(m_pSkillScrollLayer, true);
		this.removeChild(m_pSkillLayer, true);
		this.removeChild(m_pShopCoverLayer, true);
		this.removeChild(m_pEquipScrollLayer, true);
		this.removeChild(m_pShopScrollLayer, true);

		this.removeChild(m_pShopEquipLayer, true);
		this.removeChild(m_pLayer, true);
		
		super.onExit();
	}
	
}
