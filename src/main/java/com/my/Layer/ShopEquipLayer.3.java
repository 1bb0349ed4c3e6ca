package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.MJoint.MObjectManager;
import com.my.UI.ScrollSpringInfo;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * This layer drives the shop and equipment screen each frame: scroll lists, gold and gem labels,
 * selection highlights, short item effects and tutorial progress.
 */
public class ShopEquipLayer extends MLayerBase
{
	protected CCSprite[] m_SpData = new CCSprite[60];
	protected CCLabel[] m_pLabelForMsgBox = new CCLabel[5];
	protected CCLabel[] m_pLabelForSpeech = new CCLabel[9];	// 0 ~ 8
	int M_SHOP_SCROLL_START_X;
	int M_INVEN_SCROLL_START_X;
	
	    protected CCLayer m_pScrollLayerShop;
	    protected CCLayer m_pScrollLayerEquip;
	    
	    protected boolean m_bBuyInfoShow;
	    protected float m_fTimeForBuyInfoEff;
	    
	    protected int m_iLastGold;
	    protected int m_iLastGem;
	    protected int m_iCountTimer;
	    
	    protected int m_iLastInvenSelected;
	    protected int m_iLastShopSelectedForInfo;
	    protected int m_iLastInvenSelectedForInfo;
	    protected int m_iLastEquipSelectedForInfo;
	    
	    /**
	     * A nonzero need time with past time 0 starts a count-up run. A need time of 0 makes the
	     * label jump straight to the current gold.
	     */
	    protected float m_fLastGoldNeedTime;
	    protected float m_fLastGoldPastTime;
	    protected int m_iLastGoldNeedPlus;
	    
	    
	    int m_iCharIDPig;
	    int m_iCharIDBug;
	    int m_iCharIDCat;
	    
	    int m_iCharIDBear;
	    int m_iCharIDBear2;
	    
	    int m_iCharIDEff1;
	    int m_iCharIDEff2;
	    
	    int m_iCharIDHero;
	    boolean m_bNeedHeroReplayAni;
	    
	    /**
	     * 0 means idle, 1 means start requested, 2 means running.
	     */
	    int m_iShopEffMode_Enchant;
	    float m_fShopEffTime_Enchant;
	    int m_iShopEffMode_Levelcap;
	    float m_fShopEffTime_Levelcap;
	    
	    ScrollSpringInfo m_pScrollShop;
	    ScrollSpringInfo m_pScrollInven;
	    
	    CCLabel 		m_pLabelForBuyInfoName;
		protected CCLabelAtlas		m_pLabelGold;
		protected CCLabelAtlas		m_pLabelGem;
		protected CCLabelAtlas		m_pLabelSlotUnlock;
		protected CCLabelAtlas		m_pLabelSlotUnlock02;
		protected CCLabelAtlas		m_pLabelGemForShop;
		protected CCLabelAtlas		m_pLabelForBuyInfo;
		protected CCLabelAtlas		m_pLabelECNeedGem;
		protected CCLabelAtlas		m_pLabelECCurGrade;
		protected CCLabelAtlas		m_pLabelECNextGrade;
		protected CCLabel 		m_pLabelECItemName;
		 
		@Override
		protected void deallocForce()
		{
	        super.deallocForce();
	        
	        
	        int lc_i;
			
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
			
			
			for(lc_i=0; lc_i<5; lc_i++)
			{
				removeChild(m_pLabelForMsgBox[lc_i], true);
				m_pLabelForMsgBox[lc_i] = null;
			}
			for(lc_i=0; lc_i<9; lc_i++)
			{
				removeChild(m_pLabelForSpeech[lc_i], true);
				m_pLabelForSpeech[lc_i] = null;
			}
			
			
			int lc_iMax;
	        
	    	// GetCount(true) and GetCount(false) cover the two sides. Removal is only reserved
	    	// inside the loops, so the counts and indices stay fixed while iterating.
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
			// Reserved removals take effect here, objects before characters.
			AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
	        AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();

	        
			// -1 marks that no character is held.
			m_iCharIDPig = -1;
			m_iCharIDBug = -1;
			m_iCharIDCat = -1;
			m_iCharIDBear = -1;
			m_iCharIDBear2 = -1;
			m_iCharIDEff1 = -1;
			m_iCharIDEff2 = -1;
			m_iCharIDHero = -1;
			
			 
			m_pScrollShop= null;
		    m_pScrollInven= null;
	    
	}
		protected void dealloc()
		{
	        }
		
		public void ShopEquipProc(float t)
		{
			// Once deallocForce has run, labels and scroll info are null, so the frame does
			// nothing.
			if(m_bAfterDeallocForce)
			{
				return;
			}
			m_iCountTimer++;
			
			// The counter restarts well below Integer.MAX_VALUE so it never overflows. The blink
			// phase may skip once at the restart.
			if(m_iCountTimer > 2000000000)
			{
				m_iCountTimer = 0;
			}
			
			
			
			if(m_pScrollShop != null)
			{
				
	          	       if(m_pScrollLayerShop != null)
	          	       {
	           	       // The list is bounded between the start X and minus the stored maximum. The
	           	       // position is stored in g_GI only when the call reports a move.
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
						// The gap is taken only on the first frame of a run, while past time is
						// still 0. Gold that changes mid-run is reached only by the final snap.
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
						// Each frame adds need-plus * t / need-time, cut to an int. For 1000 gold
						// over 0.5 s at t = 0.016 that is 32 per frame. With a small gap (10 gold)
						// the step truncates to 0, so the label holds until the snap at the end
						// sets the exact value. A drop in gold makes need-plus negative and counts
						// down.
						float lc_fVal = m_iLastGoldNeedPlus * t / m_fLastGoldNeedTime;
						m_iLastGold += (int)lc_fVal;
					}
					
				}
				String str = String.format("%d", m_iLastGold);
		        m_pLabelGold.setString(str);
 
			}
			if(m_pLabelGem != null && m_iLastGem != AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
			{
				m_iLastGem = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem;
				String str = String.format("%d", m_iLastGem);
		        m_pLabelGem.setString(str);
		        // m_pLabelGemForShop is assumed to exist whenever m_pLabelGem does.
		        m_pLabelGemForShop.setString(str);
			}
			
			if(m_iLastInvenSelected != AppDelegate.sharedAppDelegate().g_GI.iInvenSelected)
			{
				// A new inventory selection first hides both highlight sets (sprites 0-5). The
				// blink below then lights only the set matching the item kind.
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
				// The highlight blinks only for a real item (id > 0) in shop mode 3.
				if(lc_dwItemID > 0 && AppDelegate.sharedAppDelegate().g_GI.iShopMode == 3)
				{
					if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,16777216L) || AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,134217728L))
					{
						// The counter divided by 15 toggles the highlight every 15 frames: 15
						// frames on, 15 frames off.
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
			
			if(m_iLastShopSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iShopSelected
					|| m_iLastInvenSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iInvenSelected
					|| m_iLastEquipSelectedForInfo != AppDelegate.sharedAppDelegate().g_GI.iEquipSelected)
			{
				// This check runs before the last-selected values are updated, so the change is
				// still visible. The info panel is cleared only when shop, inventory and equip
				// selections are all negative.
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSelected < 0
					&& AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 0
					&& AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 0)
				{
					
						ShowShopItemInfo(-1               , 4, 0);
				}
			}
			
			// Shop, inventory and equip are handled in this order. If several change in one frame,
			// the equip info is shown last.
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
			
			
			// Each IAP step is handled once: mode 1 moves to 2 and mode 3 moves back to 0, and
			// each switches UI 161 to its matching state.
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
	              
	              
	              // The timer restarts after 10000 full turns (50000 s) so the float keeps enough
	              // precision for smooth rotation. Whole turns mean the restart does not jump the
	              // angle.
	              if( m_fTimeForBuyInfoEff >= 10000.0f * lc_fNeedT )
	              {
	              	m_fTimeForBuyInfoEff = 0.0f;
	              }
	              
	              
	              // The angle runs at 360 / 5 = 72 degrees a second. Adding 360 and subtracting
	              // keeps it in [0, 360). For example, 6.25 s gives 450 + 360 = 810, which becomes
	              // 90.
	              lc_fAng = (360.0f * m_fTimeForBuyInfoEff / lc_fNeedT) + 360.0f;
	              while(! (lc_fAng < 360.0f) )
	              {
	              	lc_fAng -= 360;
	              }
	              
	              m_SpData[27].setRotation( lc_fAng );
	              // Sprite 28 turns the opposite way to sprite 27 by the same amount.
	              m_SpData[28].setRotation( 360 - lc_fAng );
	              
	          }
			
			
			ShopEffectProc(t);
			
			ShopCharProc(t);
			
			AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
			MObjectManager.sharedCache().process(t, this);
		    
		    // The rank achievement is checked only in view mode 0. The flag is cleared afterwards
		    // so it is shown once per update.
		    if(AppDelegate.sharedAppDelegate().g_GI.iAJViewMode == 0 && AppDelegate.sharedAppDelegate().g_GI.bAJRankUpdated == true)
		    {
		    	
            	AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(14);
            	
            	AppDelegate.sharedAppDelegate().g_GI.bAJRankUpdated = false;
		    	
            	
		    }
		    
		    if( m_bNeedHeroReplayAni )
		    {
		    	// The flag is cleared first so the replay starts once per request.
		    	m_bNeedHeroReplayAni = false;
		    	
		    	HeroReplayAni();
		    	
		    }
			
			
			// Tutorial steps keep running while any of tutorials 8, 7, 10 or 11 is below state 2.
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
		 * Each effect uses mode 1 as a start request (time reset, mode 2) and mode 2 as running
		 * for 0.3 s. While running, the value ramps from 0 to about 1 (0.3 * 3.33 = 0.999). On the
		 * frame it ends the value is 0.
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
					lc_iIndex -= 100;
					// The final frame passes 0, which resets the item effect.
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
				
				
				if(lc_fVal <= 0.0f)
				{
					
					m_pLabelECCurGrade.setScale(1.0f);
				}
				else
				{
					// Scale shrinks from 4 toward 1. At 0.15 s the value is 0.4995, giving a scale
					// of about 2.5. The last frame sets exactly 1.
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

	
}
