package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;
import com.my.UI.ScrollSpringInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

//-----------------------------------------------------------------------------------------------------------------
public class ShopEquipLayer extends MLayerBase
{
	protected float			m_fTimeForBuyInfoEff;
	
	protected CCSprite []	m_SpData = new CCSprite [60];
	protected CCLabel[]		m_pLabelForSpeech = new CCLabel[9];
	
	
	int						M_INVEN_SCROLL_START_X;

	
	protected int			m_iScrollStartXInven;
	protected boolean		m_bBuyInfoShow;
	
	
	protected float			m_fTimeForAchieveDisp;

	ScrollSpringInfo		m_pScrollInven;
	
	CCLabel					m_pLabelForBuyInfoName;
	protected CCLabelAtlas	m_pLabelForBuyInfo;
	
	
	
	protected void ShowHeroItemInfo (int p_iSel, int p_iKind, long p_dwItemID)
	{
		int		lc_i;
		
		// UI state 2 hides an element, 0 shows it
		for (lc_i = 0; lc_i < 9; lc_i ++)
			m_pLabelForSpeech[lc_i].setVisible (false);
		for (lc_i = 84; lc_i <= 86; lc_i ++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (lc_i, 2);

		// A negative selection leaves every info element hidden.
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
			
			// An item ID of 0 means the slot is empty, and only elements 84 and 85 stay shown.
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
					// Kinds matching none of the masks fall back to item number minus 2 plus 79,
					// so item number 2 maps to DB index 79.
					lc_i		= lc_iItemNum - 2 + 79;
				}
				// 곰돌이창에 표시할 데이터 가져오기
				DBInfoT lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i);
				
				// Without DB info the labels stay hidden and the say mode is left unchanged.
				if (lc_pDBIT != null)
				{
					String	lc_pStrName;
					
					// A grade above 0 is appended, so grade 2 gives "name +2".
					if (lc_iGradeNum > 0)
						lc_pStrName	= String.format ("%s +%d", lc_pDBIT.m_pStrName, lc_iGradeNum);
					else			
						lc_pStrName	= String.format ("%s", lc_pDBIT.m_pStrName);
					
					// 타이틀...
					lc_i	= 1;
					// Label slot 8 carries the title while slot 1 stays hidden. Slots 2..7 take
					// description lines spaced 16 units apart.
					m_pLabelForSpeech[lc_i].setVisible (false);
					
					// 실제 표시할 타이틀
					lc_i	= 8;
					m_pLabelForSpeech[lc_i].setString (lc_pStrName);
					m_pLabelForSpeech[lc_i].setVisible (true);
					m_pLabelForSpeech[lc_i].setColor (ccColor3B.ccc3 (255, 230, 0));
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
					
					// The say mode and its counter change only once an item's text is shown.
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode	= 3;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt		= 0;
				}
			}
		}
	}

	
	
	protected void SelectNone ()
	{
		// -1 marks that no equipment is selected.
		AppDelegate.sharedAppDelegate().g_GI.iEquipSelected		= -1;

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (56, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (57, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID (58, 2);
		m_SpData[31].setVisible (false);
		
		CharWait ();
	}
	
	
	
	protected void ScrollXInvenToSlot (int p_iSlot, int p_iPlusX)
	{
		// The scroll spring is re-initialised at the start position, so any earlier drag does not
		// add to the jump.
		if (m_pScrollInven != null)
			m_pScrollInven.Initialize (M_INVEN_SCROLL_START_X);
		
		int		lc_iMoveX ; 
		
		// Each slot is 56 units wide before scaling. For example, slot 2 with p_iPlusX 10, scale 1
		// and start 0 moves by 56*2 + 10 - 0 = 122, which is scrolled as -122.
		lc_iMoveX = (int)(56.0f * (p_iSlot * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) + p_iPlusX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW - M_INVEN_SCROLL_START_X);
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = M_INVEN_SCROLL_START_X;
		m_iScrollStartXInven			= M_INVEN_SCROLL_START_X;
		ScrollXInven (-lc_iMoveX);
	}
	
	
	
	protected void ShowBuyInfo (boolean p_bShow, int p_iKind, int p_iVal)
	{
		int		lc_i;
		
		m_bBuyInfoShow				= p_bShow;

		// 구매 정보가 켜진 경우
		if (p_bShow) 
		{
			// The parent must be a UnitUpgradeScene, or this cast throws.
			UnitUpgradeScene	lc_pParent	= (UnitUpgradeScene) getParent();
			// Opening the buy info first clears the shop selection in the parent.
			lc_pParent.ShopSelectNone ();

		}
		if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
		{
			UnitUpgradeScene	lc_pParent	= (UnitUpgradeScene) getParent();
			// In shop mode 2 the shop scroll layer is hidden while the buy info is open and shown
			// again when it closes.
			if (m_bBuyInfoShow)			lc_pParent.ShowShopScrollLayer (false);
			else						lc_pParent.ShowShopScrollLayer (true);

			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode	= 1;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt		= 0;
		}
		
		// Every buy-info element is hidden first. A call with p_bShow false only clears the panel,
		// and a call with true rebuilds it from a blank state.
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

			// Rotation and effect timer restart from zero, so the effect replays each time the
			// panel opens.
			m_SpData[27].setRotation (0.0f);
			m_SpData[28].setRotation (0.0f);
			m_fTimeForBuyInfoEff	= 0;
			
			String	str;
			
			str	= String.format ("%d", p_iVal);
			m_pLabelForBuyInfo.setString (str);
			m_pLabelForBuyInfo.setVisible (true);

			// A p_iKind outside 0..3 shows only the common parts and the value label.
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
			// Icon numbers outside 0..40 leave the display as it was.
			if (p_iIconNum >= 0 && p_iIconNum < 41)
			{
				// The old icon sprite is removed before its slot is replaced, so icons do not pile
				// up as children.
				removeChild (m_SpData[37], true);

				// The number is zero-padded to three digits, so 7 gives
				// "ingame_achieve_icon_007.png".
				lc_pStrFN			= String.format ("ingame_achieve_icon_%03d.png", p_iIconNum);
				m_SpData[37]	= RscToSpriteFromFrame2 ("ingame_archievements.png", lc_pStrFN,	428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);

				for (lc_i = 35; lc_i <= 38; lc_i ++)
					m_SpData[lc_i].setVisible (true);
			}
		}
	}
	
	
	protected void AchieveDispProc (float t)
	{
		int		lc_iMax;
		float	lc_fAng, lc_fNeedT = 5.0f;
		
		if (m_SpData[35] == null)										return;

		// A kind of 41 or more has no icon, so the display is hidden and the request is consumed.
		if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 4 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
		{
			ShowAchieveDisp (false, 0);
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind	= -1;
		}
		else
		{		
			lc_iMax	= AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
			// Nothing rotates while the achievement list is empty.
			if (lc_iMax > 0)
			{
				if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 4 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
				{
					ShowAchieveDisp (true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
					// Setting the kind to -1 makes each request apply only once.
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind	= -1;
				}
	
				// one full turn of the backgrounds every lc_fNeedT seconds
				m_fTimeForAchieveDisp	+= t;
				if (m_fTimeForAchieveDisp >= lc_fNeedT)		m_fTimeForAchieveDisp -= lc_fNeedT;
				
				// The timer wraps at lc_fNeedT, so 1.25 s gives 1.25 * 360 / 5 = 90 degrees.
				// Sprite 36 then gets 270, turning the opposite way.
				lc_fAng		= (m_fTimeForAchieveDisp * 360.0f) / lc_fNeedT;
				// Adding 360 and then subtracting it once keeps the angle in the 0..360 range for
				// timer values below lc_fNeedT.
				lc_fAng		+= 360.0f;
				if (lc_fAng >= 360)			lc_fAng -= 360;
	
				m_SpData[35].setRotation (lc_fAng);
				m_SpData[36].setRotation (360 - lc_fAng);
			}
		}
	}
}
