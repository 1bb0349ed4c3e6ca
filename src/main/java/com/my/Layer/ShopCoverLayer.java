/*
 * Overlay with a sort menu for the shop: a backdrop (UI ID 168) and three sort buttons (169 to
 * 171) registered with the shared UI manager. Touches arrive through SC_ccTouchesBegan and
 * SC_ccTouchesEnded, which hit-test those IDs. Releasing a button applies one sort kind to both
 * inventory and shop on the parent UnitUpgradeScene and toggles the menu. Visibility of the four
 * entries is driven by the state values set in ShowSortMenu.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class ShopCoverLayer extends MLayerBase {
	/**
	 * Mirrors whether ShowSortMenu last showed the menu; ToggleSortMenu reads it.
	 */
	protected boolean m_bShowSort = false;
	protected ShopCoverLayer() {
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(168, 0, 240, 160, -1, "btn_sort_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(169, 1, 240, 160, -1, "btn_sort_costume_up.png", "btn_sort_costume_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(170, 1, 240, 160, -1, "btn_sort_accessory_up.png", "btn_sort_accessory_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(171, 1, 240, 160, -1, "btn_sort_weapon_up.png", "btn_sort_weapon_down.png", "", this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(168, 178);
		
		// Starts hidden, with all four entries in state 2.
		ShowSortMenu(false);
		schedule("ShopCoverProc");
	}
	
	@Override
	protected void deallocForce() {
		super.deallocForce();
	}
	
	protected void dealloc() {}
	
	@Override
	protected boolean onMyHardKeyPressed() {
		return false;
	}
	
	public void ShopCoverProc(float t) {
		if( m_bAfterDeallocForce ) return;
	}
	protected boolean SC_ccTouchesBegan(MotionEvent event){
		CGPoint location = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));

		// Ignored while the layer is hidden or while iIAPMode or iAJViewMode is nonzero.
		if( getVisible() == false ) return false;
		if( AppDelegate.sharedAppDelegate().g_GI.iIAPMode != 0 ) return false;
		if( AppDelegate.sharedAppDelegate().g_GI.iAJViewMode != 0 ) return false;
		
		int lc_i;
		UIInfo lc_pUI;
		
		// IDs are tested in order and the first hit wins, so only one entry plays the press sound
		// per touch.
		for( lc_i=168; lc_i<=171;lc_i++){
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
			if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this) ) {
				TouchBeginUIProc(lc_i);
				return true;
			}
		}
		
		return false;
	}
	protected boolean SC_ccTouchesEnded(MotionEvent event){
		boolean lc_bProc = false;
		boolean lc_bRet = false;
		CGPoint location = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));

		if( getVisible() == false ) return false;
		if( AppDelegate.sharedAppDelegate().g_GI.iAJViewMode != 0 ) return false;
		
		int lc_i;
		UIInfo lc_pUI;
		
		// Unlike the begin loop, this one does not stop at a hit.
		for( lc_i=168; lc_i<=171;lc_i++){
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
			if(lc_pUI != null ) {
				lc_bProc = lc_pUI.CheckTouchEnd((int)location.x, (int)location.y, this);
				if( lc_bProc ) {
					TouchEndUIProc(lc_i);
					lc_bRet = true;
				}
			}
		}
		
		// 눌린 상태로 남은 버튼은 원래 상태로 되돌린다.
		for( lc_i=168; lc_i<=171;lc_i++){
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
			if(lc_pUI != null ) {
				if(lc_pUI.GetCurState() == 1 ) {
					lc_pUI.ChangeState(0);
				}
			}
		}
		
		return lc_bRet;
	}
	protected void TouchBeginUIProc(int p_iUIID){
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
	}
	protected void TouchEndUIProc(int p_iUIID){
		UnitUpgradeScene lc_pParent;
		// Buttons 169, 170 and 171 pass sort kinds 0, 1 and 2; the backdrop 168 falls to default
		// and does nothing.
		switch(p_iUIID){
		case 169:
			// The parent must be a UnitUpgradeScene, or this cast throws ClassCastException.
			lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.InvenSortFirstKind(0);
			lc_pParent.ShopSortFirstKind(0);
			ToggleSortMenu();
			break;
		case 170:
			lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.InvenSortFirstKind(1);
			lc_pParent.ShopSortFirstKind(1);
			ToggleSortMenu();
			break;
		case 171:
			lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.InvenSortFirstKind(2);
			lc_pParent.ShopSortFirstKind(2);
			ToggleSortMenu();
			break;
		default:
			break;
		}
	}
	
	protected void ToggleSortMenu() {
		if( m_bShowSort ) ShowSortMenu(false);
		else ShowSortMenu(true);
	}
	
	protected void ShowSortMenu(boolean p_bShow) {
		m_bShowSort = p_bShow;
		for(int lc_i=168; lc_i<=171;lc_i++){
			// State 0 is set when showing and state 2 when hiding; state 1 is the pressed state
			// that SC_ccTouchesEnded resets.
			if( p_bShow ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
		}
	}
}
