package com.my.Layer;

import com.common.AppDelegate;

public class ShopEquipLayer extends MLayerBase
{
	int			m_iLineCoinMode;
	int			m_iGemNeedForBuy;
	float		m_fLineCoinTick;
	int			m_iSelForEnchant;
	boolean		m_bBackupScrollShow;
	
	/**
	 * Per-frame state machine driven by m_iLineCoinMode. Mode 0 is idle; buy runs 1, 2, 6, 8, 9;
	 * give-back runs 10, 11, 13, 15. Modes 7 and 14 have no case, so the machine stays there until
	 * the mode is set from outside.
	 */
	public void LineCoinProc(float p_fTime)
	{
		// Idle only polls while visible. A saved iLAddG above zero starts the give-back path in
		// mode 10.
		if(m_iLineCoinMode == 0){
			if(visible_ == false)
				return;
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLAddG > 0)
				m_iLineCoinMode = 10;
			
			return;
		}

		switch(m_iLineCoinMode)
		{
			// buy: prepare and save the pending purchase
			case 1:
			{
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

				//! 아이템 제거중 메시지
				if(lc_pParent.GetVisibleSkillLayer()){
					lc_pParent.Skill_ShowBackAlpha(true);
				}
				else{
					m_bBackupScrollShow = lc_pParent.GetVisibleShopScrollLayer();
					lc_pParent.ShowShopScrollLayer(false);
					
					MsgBox(9, true);
				}
					
				//! Save
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = 0;
							
				// These fields are written before mode 2 sends the removal request, and mode 9
				// clears them only after the item has been given.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG = m_iGemNeedForBuy;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI = AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN = (short)AppDelegate.sharedAppDelegate().g_GI.iCurSlot;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 2;
				
				// The enchant target is reset so a purchase without one keeps no slot from an
				// earlier purchase.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = 0;

				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy);
				// Only kind 67108864L with item number 10 needs a target. Mode 2 maps that same
				// pair to m_pstrCoin_Enchant.
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L) &&
					lc_iItemNum == 10)
				{
					int lc_iSel = -1;
					long lc_dwItemID = 0;
					// Kind 1 accepts slots 0 to 99 and kind 2 accepts slots 0 to 5. Any other kind
					// or slot leaves lc_iSel at -1.
					if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 && m_iSelForEnchant >= 0 && m_iSelForEnchant < 100){
						lc_iSel = m_iSelForEnchant;
						lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 && m_iSelForEnchant >= 0 && m_iSelForEnchant < 6){
						lc_iSel = m_iSelForEnchant;
						lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
					}

					//! 유효한 선택이 아니라면
					if(lc_iSel < 0){
						// Mode 7 has no case, so the flow stops here with the message shown.
						m_iLineCoinMode = 7;
						
						MsgBox(11, true);
						return;
					}

					//! 정보 저장
					AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = lc_dwItemID;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = (short)AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = (short)lc_iSel;
				}


				//! 전송
				m_iLineCoinMode = 2;
			}break;
			// buy: request the coin removal
			case 2:
			{
				String lc_pItemTypeCode = null;
				
				// This is recomputed from dwGemItemForBuy, which must not change between modes 1
				// and 2.
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy);
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L))
				{
					switch(lc_iItemNum)
					{
					case 10:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Enchant);break;
					case 4:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Rebirth);break;
					case 1:
					case 8:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Slot);break;
					case 7:
					case 3:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Goldmace);break;
					case 9:
						lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_SkillReset);break;
					default:
						break;
					}
				}
				else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 1073741824L) ||
						AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2415919104L)){
					lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Head);
				}
				else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 536870912L) ||
						AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2684354560L)){
					lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Body);
				}
				else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2147483648L) ||
						AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2952790016L)){
					lc_pItemTypeCode = String.format("%s",AppDelegate.sharedAppDelegate().m_pstrCoin_Leg);
				}

				// An unlisted item number or kind stops the flow before any removal request is
				// sent.
				if(lc_pItemTypeCode == null){
					m_iLineCoinMode = 7;
					MsgBox(11, true);
					return;
				}
				
				AppDelegate.sharedAppDelegate().CoinRemove(lc_pItemTypeCode, (int)m_iGemNeedForBuy, true, (int)lc_iItemNum);
				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0;
			}break;
			case 3:
			{
				MsgBox(9, true);

				m_iLineCoinMode = 4;
				m_fLineCoinTick = 0;
			}break;
			case 4:
			{
				m_fLineCoinTick += p_fTime;
				if(m_fLineCoinTick >= 1.0f)
					m_iLineCoinMode = 5;
			}break;
			// buy: retry the coin removal
			case 5:
			{
				AppDelegate.sharedAppDelegate().CoinRemoveRetry();
				
				MsgBox(9, true);

				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0;
			}break;
			// buy: wait for the coin removal result
			case 6:
			{
				// Coin mode 5 is success, 6 is an error with a code, and 7 is failure. Any other
				// value keeps waiting.
				if(AppDelegate.sharedAppDelegate().GetCoinMode() == 5){
					AppDelegate.sharedAppDelegate().CoinPtrReset();

					m_iLineCoinMode = 8;
				}
				else if(AppDelegate.sharedAppDelegate().GetCoinMode() == 6){
					switch(AppDelegate.sharedAppDelegate().GetCoinErrCode())
					{
					case 1245201:
					case 1245202:
					case 1245203:
					case 1245204:
					case 1245205:
					case 1245206:
					case 1245207:
					case 1245209:
					case 1245210:
					case 1245211:
					case 1245212:
						m_iLineCoinMode = 7;
						MsgBox(11, true);
						break;
					// This code is handled like success: the balance is queried and the item is
					// still given.
					case 1245208:
						AppDelegate.sharedAppDelegate().CoinPtrReset();
						AppDelegate.sharedAppDelegate().CoinQueryBalance(false);
						
						m_iLineCoinMode = 8;
						break;

					// Codes not listed show message 10 instead of 11.
					default:
						m_iLineCoinMode = 7;
						MsgBox(10, true);
						break;
					}
				}
				else if(AppDelegate.sharedAppDelegate().GetCoinMode() == 7){
					m_iLineCoinMode = 7;
					MsgBox(11, true);
				}
				else{
					//! 2초 후 재시도
					m_fLineCoinTick += p_fTime;
					// Mode 5 resets the tick, so the request is re-sent every 2 seconds until a
					// result arrives.
					if(m_fLineCoinTick >= 2.0f)
						m_iLineCoinMode = 5;
				}
			}break;
			// buy: give the bought item
			case 8:
			{
				// On failure the g_GISaved fields from mode 1 stay set, because mode 7 does not
				// clear them.
				if(AddGemItemForLine() == false){
					m_iLineCoinMode = 7;
					MsgBox(11, true);
					return;
				}

				m_iLineCoinMode = 9;
			}break;
			// buy: clear the saved state and finish
			case 9:
			{
				//! Save
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = 0;
				
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 0;
				
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = 0;

				m_iLineCoinMode = 0;

				// Clearing the selection makes the next purchase start from mode 1 with fresh
				// values.
				AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
				m_iGemNeedForBuy = 0;

				//! 결과
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
				if(lc_pParent.GetVisibleSkillLayer()){
					lc_pParent.Skill_ShowBackAlpha(false);
				}
				else{
					lc_pParent.ShowShopScrollLayer(m_bBackupScrollShow);
					MsgBox(0, false);
				}
				
			}break;
			
			//! 구매 취소
			case 10:
			{
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

				m_bBackupScrollShow = lc_pParent.GetVisibleShopScrollLayer();
				lc_pParent.ShowShopScrollLayer(false);

				MsgBox(9, true);
				
				//! Save
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 1;
				m_iLineCoinMode = 11;
			}break;
			// reject: give the coins back
			case 11:
			{
				// iLAddG is cleared only when coin mode 9 is reached. If it is never cleared, idle
				// mode restarts this path whenever the mode returns to 0.
				AppDelegate.sharedAppDelegate().CoinAdd(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLAddG);
				
				m_iLineCoinMode = 13;
				m_fLineCoinTick = 0;
			}break;
			// reject: retry giving the coins back
			case 12:
			{
				AppDelegate.sharedAppDelegate().CoinAddRetry();
	
				m_iLineCoinMode = 13;
				m_fLineCoinTick = 0;
			}break;
			// reject: wait for the coin add result
			case 13:
			{
				if(AppDelegate.sharedAppDelegate().GetCoinMode() == 9){
					AppDelegate.sharedAppDelegate().CoinPtrReset();

					//! Save
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLAddG = 0;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 0;

					m_iLineCoinMode = 15;
				}
				else if(AppDelegate.sharedAppDelegate().GetCoinMode() == 10){
					m_iLineCoinMode = 14;
					MsgBox(11, true);
				}
				else if(AppDelegate.sharedAppDelegate().GetCoinMode() == 11){
					m_iLineCoinMode = 14;
					MsgBox(11, true);
				}
				else{
					m_fLineCoinTick += p_fTime;
					if(m_fLineCoinTick >= 2.0f)
						m_iLineCoinMode = 12;
				}
				
			}break;
			// reject: finish
			case 15:
			{
				m_iLineCoinMode = 0;
				
				UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

				// This restores the scroll layer visibility captured in mode 10. Unlike mode 9,
				// this path never checks the skill layer.
				lc_pParent.ShowShopScrollLayer(m_bBackupScrollShow);
				MsgBox(0, false);
			}break;
		}
	}
}
