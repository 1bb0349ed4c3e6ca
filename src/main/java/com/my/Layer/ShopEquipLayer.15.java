package com.my.Layer;

import com.common.AppDelegate;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.types.CGPoint;

public class ShopEquipLayer extends MLayerBase
{
	
	/**
	 * Applies the item bought with gems in g_GI.dwGemItemForBuy. Returns false only when nothing
	 * is pending (zero); otherwise returns true, even if nothing was applied.
	 */
	public boolean AddGemItemForLine()
	{
		if( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy == 0 ) return false;

		boolean	lc_bNeedThanks = false;
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy );
		// Only a matching kind goes to the switch on the item number; unknown numbers do nothing.
		if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L ) )
		{
			switch( lc_iItemNum )
			{
				case 1:	// 장비 슬롯 개방
					// Hero kind 0 sets the first flag, and every other kind sets the Dark flag.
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
				        // Slot -1 lets the parent choose a slot. A negative result means the item
				        // was not added, so no sound, scroll or thanks follows.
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
				        // Indices 1 to 24 only; index 0 is never touched. Each level is added to
				        // iNhskpt before it is zeroed, so swapping these lines would refund
				        // nothing.
				        for( lc_i=1;lc_i<25;++lc_i )
				        {
					        AppDelegate.sharedAppDelegate().g_GI.iNhskpt += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
					        AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i]=0;
				        };

				        UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
				        // Display indices 1 to 24 match the refunded range.
				        for( lc_i=0;lc_i<24;++lc_i )	lc_pParent.DispSkillInfoLevel(lc_i+1);	// 스킬 스탯 표시
				        lc_pParent.DispSkillPlusBtn();	// 스킬 증가버튼 설정
				        lc_pParent.SkillResetBtnEnable();	// 스킬초기화버튼 설정
				        break;
				    }
				case 10:// 장비 등급업
				    {
				        int lc_iSel = -1;
				        long lc_dwItemID = 0;
				        // The selection must be an inventory index 0..99 for kind 1 or an equip
				        // slot 0..5 for kind 2. Anything else leaves lc_iSel at -1.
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

				            // At or above the limit nothing changes; only the shop message is set.
				            if( (lc_iGradeNum) >= lc_iGradeMax ) 
				            {
				                AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;	// 아이템업그레이드안됨
				                AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					    
				                m_iBearSayEtcNum = 3;
				            }
				            else
				            {
				                // The new ID keeps the top byte and the low two bytes, and puts
				                // grade+1 in bits 16-23. The old bits 16-23 are dropped. Example:
				                // ID 0x0A021105 with grade 2 gives 0x0A031105.
				                long lc_dwGrade = (long)(lc_iGradeNum+1)<<16;
						        long lc_dwItemIDNew;
						        lc_dwItemIDNew = ( lc_dwItemID & 0xff000000L );	// 종류얻기
						        lc_dwItemIDNew |= lc_dwGrade;				// 그레이드(등급)
						        lc_dwItemIDNew |= ( lc_dwItemID & 0x0000ff00 );
						        lc_dwItemIDNew |= ( lc_dwItemID & 0x000000ff );

					            if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 )
						        {
							        UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
							        // Delete before add so the same slot is free for the new ID.
							        lc_pParent.InvenDelItem( lc_iSel );
							        lc_pParent.InvenAddItem( lc_iSel, lc_dwItemIDNew );
						        }
						        else if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 )
						        {
							        // The equipped item is replaced in three places in order: the
							        // displayed node, the item manager, then a new node.
							        DelItem( lc_iSel );
							        AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem( lc_iSel, lc_dwItemIDNew );
							        CreateItem( lc_iSel, lc_dwItemIDNew );
						        }
				                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);

								// Grade and gem cost are read again from the new ID so the labels
								// show the post-upgrade values.
								lc_iGradeNum	= AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum( lc_dwItemIDNew );	// 아이템의 등급얻기 
								lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem( lc_iGradeNum );
								String lc_strTemp = String.format( "%d", lc_iNeedGem );
								m_pLabelECNeedGem.setString( lc_strTemp );
								lc_strTemp = String.format( "%d", lc_iGradeNum );
								m_pLabelECCurGrade.setString( lc_strTemp );
								lc_strTemp = String.format( "%d", lc_iGradeNum+1 );
								m_pLabelECNextGrade.setString( lc_strTemp );
								CreateItem( -1, lc_dwItemIDNew );

								// At the limit there is no next grade, so the cost and next labels
								// are hidden and the current grade is moved between their two
								// positions.
								if( lc_iGradeNum >= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit() )
								{
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 158, 2 );
									AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( 156 );
									m_pLabelECNeedGem.setVisible( false );
									m_pLabelECNextGrade.setVisible(false);
									// Y is taken from the screen height, so 306 counts down from
									// the top.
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
			// These kinds are added to the inventory as bought, with no change to the ID.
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

		// Only a successful inventory add asks for thanks; slot unlocks, skill reset and upgrades
		// never do.
		if( lc_bNeedThanks )
		{
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 5;	// 감사해매시지
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
		}
		return true;
	}
	
	public void SetGemNeedForBuy( int p_iNeedGem )
	{
		m_iGemNeedForBuy = p_iNeedGem;
	}
	
	public void SetLineCoinMode( int p_iLineCoinMode )
	{
		m_iLineCoinMode = p_iLineCoinMode;
	}
	
	public int GetLineCoinMode()
	{
		return m_iLineCoinMode;
	}
	int m_iSelForEnchant;		// 인챈트아이템선택용
	
	int m_iGemNeedForBuy;
	int m_iLineCoinMode;
	int m_iBearSayEtcNum;
	
	// 슬롯개방
	protected CCLabelAtlas m_pLabelSlotUnlock;
	protected CCLabelAtlas m_pLabelSlotUnlock02;

	// 장비 등급업
	protected CCLabelAtlas m_pLabelECNeedGem;
	protected CCLabelAtlas m_pLabelECCurGrade;
	protected CCLabelAtlas m_pLabelECNextGrade;

}
