package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.UI.ScrollSpringInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Touch handling for the equipment screen. The parent must be a UnitUpgradeScene, since it is cast
 * without a check. Every handler returns false.
 */
public class ShopEquipLayer extends MLayerBase
{
    protected CCSprite[] m_SpData = new CCSprite[60];

    protected boolean m_bScrollShop;
    protected int m_iScrollStartXShop;

    protected boolean m_bScrollInven;
    protected int m_iScrollStartXInven;

    public boolean m_bGemShopShow;

    protected boolean m_bBuyInfoShow;
    protected boolean m_bEnchantShow;
    protected boolean m_bShowMsgBox;

    boolean m_bNeedCharWait;
    int m_iCurEquipMaceOrder;

    ScrollSpringInfo m_pScrollShop;
    ScrollSpringInfo m_pScrollInven;

	protected int m_iTouchX;

	@Override
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iX, lc_iY;
		int lc_i;
		int lc_iMax;
		UIInfo lc_pUI;
		int lc_iRet;

		lc_iX=(int)p.x;
		// Flip GL y to a top-origin y for the fixed strip and slot bounds below. UI elements are
		// still tested with the raw GL point.
		lc_iY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - p.y);

		if(getVisible()==false) return false;

		if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode!=0) return false;
		if(AppDelegate.sharedAppDelegate().g_GI.iAJViewMode!=0) return false;
		if(AppDelegate.sharedAppDelegate().g_GI.bLayerInitOK==false) return false;

		boolean lc_bProc;
		lc_bProc=false;

		// Message box is modal. Only IDs 164..167 react, and nothing else sees the touch.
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

		// The parent scene gets first claim on the touch. If it consumes it, nothing below runs.
		if(lc_pParent.SC_ccTouchesBegan(event)) return false;


		// Tutorial steps are checked in the order 11, 10, 7, 8. Only the step's own button reacts,
		// and all other input is blocked.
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

		// Overlays are modal in priority order: gem shop, then buy info, then enchant. Each
		// accepts only its own ID range.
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

		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();

		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)p.x, (int)p.y, this);
			// The first element hit wins, so overlapping elements resolve by manager order.
			if(lc_iRet>=0){TouchBeginUIProc(lc_iRet);lc_bProc=true;break;}
		}

		// Recorded even when a button was hit, so the 10 px drag threshold in ccTouchesMoved
		// always measures from this press.
		m_iTouchX = lc_iX;

		if(lc_bProc) return false;

		// Forward the touch to the shop and inventory strips

		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode==2){
			// The shop strip band (y 166..218) only exists in shop mode 2. The inventory band is y
			// >= 263.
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

		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode==3){


			// Hit boxes use top-down y. There are two 48x48 columns at x 12 and x 226, with rows
			// starting at y 62 and 52 apart. For example, slot 4 covers x 226..274, y 114..162.
			if(lc_iX>=12&& lc_iX<=12+48&& lc_iY>=64-2 && lc_iY<=64-2+48){lc_iSel=0;}
			if(lc_iX>=12&& lc_iX<=12+48&& lc_iY>=64-2+52 && lc_iY<=64-2+52+48){lc_iSel=1;}
			if(lc_iX>=12&& lc_iX<=12+48&& lc_iY>=64-2+52+52 && lc_iY<=64-2+52+52+48){lc_iSel=2;}

			if(lc_iX>=226&& lc_iX<=226+48&& lc_iY>=64-2 && lc_iY<=64-2+48){lc_iSel=3;}
			if(lc_iX>=226&& lc_iX<=226+48&& lc_iY>=64-2+52 && lc_iY<=64-2+52+48){lc_iSel=4;}
			if(lc_iX>=226&& lc_iX<=226+48&& lc_iY>=64-2+52+52 && lc_iY<=64-2+52+52+48){lc_iSel=5;}

		}

		if(lc_iSel>=0){

			lc_dwItemIDInven = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
				// An item whose kind mask does not fit the touched slot range cancels the
				// selection. This hero kind uses its own set of masks.
				if(((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 134217728L)) && lc_iSel>=3)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 268435456L)) && lc_iSel<3)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 268435456L)) && lc_iSel>=6)||

					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 2415919104L)) && lc_iSel!=6)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 2684354560L)) && lc_iSel!=7)||
					((AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 2952790016L)) && lc_iSel!=8))
				{
					lc_iSel=-1;
				}   

				// Slots 5 and 4 stay unusable until unlocked, with separate unlock counters for
				// each hero kind.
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

				// With an inventory item selected, the touch swaps it in. Otherwise it selects the
				// equipped item, if any.
				if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected>=0){

					long lc_dwItemIDEquip;
					lc_dwItemIDEquip=AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
					// Order matters here. The equipped id is read before its slot is cleared, and
					// the inventory id is read before its entry is deleted, or both would be lost.
					// The slot must also be empty before EquipAddItem.
					AppDelegate.sharedAppDelegate().m_pItemManager.EquipDelItem(lc_iSel);

					lc_dwItemIDInven = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
					AppDelegate.sharedAppDelegate().m_pItemManager.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);

					AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(lc_iSel, lc_dwItemIDInven);
					
					CreateItem(lc_iSel, lc_dwItemIDInven);

					UnitUpgradeScene lc_pParent2=(UnitUpgradeScene)this.getParent();

					// The displaced item goes back into the same inventory index. If the slot was
					// empty (id 0), that inventory entry is removed instead.
					if(lc_dwItemIDEquip>0L){
						lc_pParent2.InvenAddItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected, lc_dwItemIDEquip);
					}else{
						lc_pParent2.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
					}

					if(lc_iSel<3){
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(10);
					}else{
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(11);
					}

					lc_pParent2.InvenSelectNone();

					// Only the left column (0..2) changes m_iCurEquipMaceOrder.
					if(lc_iSel<3) this.m_iCurEquipMaceOrder=lc_iSel;
					HeroChangeAni();

				}else{
					if((AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel))>0L){

						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);

						AppDelegate.sharedAppDelegate().g_GI.iEquipSelected=lc_iSel;
						AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind=2;
						UnitUpgradeScene lc_pParent3=(UnitUpgradeScene)this.getParent();
						lc_pParent3.ShopSelectNone();
						lc_pParent3.InvenSelectNone();

						// Cursor centre from slot index: column sel/3 gives x = col*215+35 and row
						// sel%3 gives y = row*52+86. For example, slot 4 gives x 250, y 138, the
						// centre of its hit box.
						lc_iX = (AppDelegate.sharedAppDelegate().g_GI.iEquipSelected/3)*215 + 34 + 1;

						lc_iY = (AppDelegate.sharedAppDelegate().g_GI.iEquipSelected%3)*52 + 86;
						if(AppDelegate.sharedAppDelegate().g_GI.iEquipSelected>=6){
							lc_iX = (AppDelegate.sharedAppDelegate().g_GI.iEquipSelected-6)*54 + 89;
							lc_iY = 191;
						}

						// Convert back to GL y for the sprite.
						m_SpData[31].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iY)));
						m_SpData[31].setVisible(true);

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 0);

						CharTalk();
						if(lc_iSel<3){
							this.m_iCurEquipMaceOrder=lc_iSel;
							HeroChangeAni();
						}
					}else{
						// Touching an empty or disallowed slot clears every selection.
						lc_bNeedReset=true;
					}
				}
			}else{
				lc_bNeedReset=true;
			}
		}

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
		// Only visibility and view mode are checked here, so a release still ends scrolls started
		// before other modes opened.
		if(AppDelegate.sharedAppDelegate().g_GI.iAJViewMode!=0) return false;

		UnitUpgradeScene lc_pParent=(UnitUpgradeScene)this.getParent();
		lc_pParent.SC_ccTouchesEnded(event);

		int lc_i, lc_iMax;
		int lc_iRet;
		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// No break, so every element gets the release, unlike the first-hit rule on touch begin.
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)p.x, (int)p.y, this);
			if(lc_iRet>=0){TouchEndUIProc(lc_iRet);}
		}

		UIInfo lc_pUI;
		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			// Any element left in state 1 is returned to state 0 after the release.
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i)==1){
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI!=null) lc_pUI.ChangeState(0);
			}
		}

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

		// Horizontal movement under 10 px from the press is ignored, which keeps taps from
		// scrolling.
		if(Math.abs(m_iTouchX-lc_iX)<10) return false;

		// Shop scrolling takes precedence. Dragging clears that strip's selection.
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
					// No sound is played for this ID.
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
					// Tutorial buttons are moved to 240,160 when pressed.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iUIID, 240.0F, 160.0F);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					break;
				}

			default:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				break;
		}
	}
};
