package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

// 상점 안에 들어가는 레이어

public class ShopEquipLayer extends MLayerBase {
	protected CCSprite[] m_SpData = new CCSprite[60];
	protected CCLabel[] m_pLabelForSpeech = new CCLabel[9];
	
	protected CCLabelAtlas m_pLabelGemForShop;
	protected CCLabelAtlas m_pLabelECNeedGem;
	protected CCLabelAtlas m_pLabelECCurGrade;
	protected CCLabelAtlas m_pLabelECNextGrade;
	protected CCLabel m_pLabelECItemName;
	
	int m_iSelForEnchant; // 현재 선택된 아이템 정보 (강화에서 사용됨)
	int m_iBearSayEtcNum;
	
	
	

	// 해당 탭의 상황별 메세지 내용을 구함
	protected void ShopCharSay(boolean p_bShow, int p_iDBRow, int p_iNum)
	{
		int lc_i;
		
		// All nine labels are hidden first, so switching tabs leaves none of the previous tab's
		// text. Labels 0 and 8 are never shown again here.
		for(lc_i=0; lc_i<9; lc_i++)
		{
			m_pLabelForSpeech[lc_i].setVisible(false);
		}
		
		switch(p_iDBRow) {
		case 105:
		case 125:
		case 128:
		case 131:
		
			if( p_bShow ) {
				m_SpData[32].setVisible(true);
			
				// Only labels 1..7 are used; they match m_pStrDesc01..07 below.
				for(lc_i=1; lc_i<8; lc_i++) {
					m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( 25 + lc_i*16 ) ));
					m_pLabelForSpeech[lc_i].setVisible(true);
				}
			}
			else {
				m_SpData[32].setVisible(false);
			}			
			break;
			

		case 135:
		
			if( p_bShow ) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84,0);
			
				for(lc_i=1; lc_i<8; lc_i++) {
					m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(286.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( 27 + lc_i*16 ) ));
					m_pLabelForSpeech[lc_i].setVisible(true);
				}
			}
			else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84,2);
			}			
			break;
			

		case 158:
		case 168:
		case 172:
		case 175:
		
			if( p_bShow ) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157,0);
				
				for(lc_i=1; lc_i<8; lc_i++) {
					m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(   8.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( -11 + lc_i*16 ) ));
					m_pLabelForSpeech[lc_i].setVisible(true);
				}
			}
			else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157,2);
			}			
			break;
			

		case 176:
		case 201:
			
			if( p_bShow ) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132,0);
			
				for(lc_i=1; lc_i<8; lc_i++) {
					m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(   8.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( -9 + lc_i*16 ) ));
					m_pLabelForSpeech[lc_i].setVisible(true);
				}
			}
			else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132,2);
			}
			break;
		}


		if( p_bShow ) {

			// 메세지 개수와 시작 DB 행
			int lc_iMax=0;
			int lc_iDBRow=0;
			switch(p_iDBRow)
			{
			case 105:
				lc_iMax=20;
				lc_iDBRow=105;
				break;
			case 125:
				lc_iMax=3;
				lc_iDBRow=125;
				break;
			case 128:
				lc_iMax=3;
				lc_iDBRow=128;
				break;
			case 131:
				lc_iMax=4;
				lc_iDBRow=131;
				break;
			case 135:
				lc_iMax=22;
				lc_iDBRow=135;
				break;
			case 158:
				lc_iMax=10;
				lc_iDBRow=158;
				break;
			case 168:
				lc_iMax=4;
				lc_iDBRow=168;
				break;
			case 172:
				lc_iMax=3;
				lc_iDBRow=172;
				break;
			case 175:
				lc_iMax=1;
				lc_iDBRow=175;
				break;
			case 176:
				lc_iMax=25;
				lc_iDBRow=176;
				break;
			case 201:
				lc_iMax=3;
				lc_iDBRow=201;
				break;
			}


			// A tab not listed leaves lc_iMax at 0, so no text is loaded and every label stays
			// hidden.
			if( lc_iMax > 0 )
			{
				if( p_iNum < 0 )
				{
					// The random value is 0..9999, and % lc_iMax turns it into an offset of
					// 0..lc_iMax-1. For example, with base 105 and max 20 the row is 105..124.
					lc_iDBRow += ( (int)(Math.random() * 10000) % lc_iMax );
				}
				else if( p_iNum < lc_iMax )
				{
					// A p_iNum of lc_iMax or more adds no offset and falls back to the first
					// message row.
					lc_iDBRow += p_iNum;
				}

				

				DBInfoT lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBRow);
				if( lc_pDBIT != null)
				{
					// A missing line is set to " " so the label does not keep the previous
					// message's text.
					if( lc_pDBIT.m_pStrDesc01 != null ) m_pLabelForSpeech[1].setString(lc_pDBIT.m_pStrDesc01); else m_pLabelForSpeech[1].setString(" ");
					if( lc_pDBIT.m_pStrDesc02 != null ) m_pLabelForSpeech[2].setString(lc_pDBIT.m_pStrDesc02); else m_pLabelForSpeech[2].setString(" ");
					if( lc_pDBIT.m_pStrDesc03 != null ) m_pLabelForSpeech[3].setString(lc_pDBIT.m_pStrDesc03); else m_pLabelForSpeech[3].setString(" ");
					if( lc_pDBIT.m_pStrDesc04 != null ) m_pLabelForSpeech[4].setString(lc_pDBIT.m_pStrDesc04); else m_pLabelForSpeech[4].setString(" ");
					if( lc_pDBIT.m_pStrDesc05 != null ) m_pLabelForSpeech[5].setString(lc_pDBIT.m_pStrDesc05); else m_pLabelForSpeech[5].setString(" ");
					if( lc_pDBIT.m_pStrDesc06 != null ) m_pLabelForSpeech[6].setString(lc_pDBIT.m_pStrDesc06); else m_pLabelForSpeech[6].setString(" ");
					if( lc_pDBIT.m_pStrDesc07 != null ) m_pLabelForSpeech[7].setString(lc_pDBIT.m_pStrDesc07); else m_pLabelForSpeech[7].setString(" ");
					
				}
			}
		}
	}
	

	// 강화 정보 보여주기
	protected void ShowEnchantInfo(boolean p_bShow)
	{
		if( p_bShow == false )
		{
			m_pLabelGemForShop.setVisible(false);
			m_pLabelECNeedGem.setVisible(false);
			m_pLabelECCurGrade.setVisible(false);
			m_pLabelECNextGrade.setVisible(false);
			m_pLabelECItemName.setVisible(false);
			
			m_SpData[33].setVisible(false);
			m_SpData[34].setVisible(false);
			
			// With -1 stored, CanEnchant and TryEnchant report that no item is selected.
			m_iSelForEnchant = -1; // 현재 선택된 아이템이 없음을 표시
		}
		else
		{
			int lc_iSel = -1;
			long lc_dwItemID = 0;
			if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1
			&& AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0
			&& AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 100 )
			{
				// 인벤에서 선택된 경우
				lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
				lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
			}
			else
			if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2
			&& AppDelegate.sharedAppDelegate().g_GI.iEquipSelected >= 0
			&& AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 6 )
			{
				// 장착중인 장비에서 선택된 경우
				lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;
				lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
			}
			
			// Only the slot index is stored, and it is -1 when nothing valid is selected.
			// CanEnchant and TryEnchant read the item from this slot again, using the same bounds:
			// below 100 for the inventory and below 6 for equipment.
			m_iSelForEnchant = lc_iSel;
			
			if( lc_iSel >= 0 )
			{
				// 아이템이 선택된 경우임
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
				
				int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem(lc_iGradeNum);
				
				// 아이템 종류별 DB 행 구하기
				int lc_i;
				// The kind tests run in this order and the first match wins, so reordering them
				// changes which DB row an item name comes from.
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,16777216L) ) {
					// The item number starts at 1, so the row is base + number - 1. For example,
					// item 3 with base 9 gives row 11.
					lc_i = (lc_iItemNum-1) + 9;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,33554432L) ) {
					lc_i = (lc_iItemNum-1) + 20;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,1073741824L) ) {
					lc_i = (lc_iItemNum-1) + 37;					
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,536870912L) ) {
					lc_i = (lc_iItemNum-1) + 47;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,2147483648L) ) {
					lc_i = (lc_iItemNum-1) + 52;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,134217728L) ) {
					lc_i = (lc_iItemNum-1) + 213;					
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,268435456L) ) {
					lc_i = (lc_iItemNum-1) + 224;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,2415919104L) ) {
					lc_i = (lc_iItemNum-1) + 262;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,2684354560L) ) {
					lc_i = (lc_iItemNum-1) + 272;
				} else
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,2952790016L) ) {
					lc_i = (lc_iItemNum-1) + 277;
				} else {
					// Items matching no kind use base 31 with an offset of number - 2. For
					// example, item 2 gives row 31.
					lc_i = (lc_iItemNum-2) + 31;										
				}
				
				DBInfoT lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i);
				if( lc_pDBIT != null )
				{
					String lc_strTemp = String.format("%d",lc_iNeedGem);
					m_pLabelECNeedGem.setString(lc_strTemp);
					
					lc_strTemp = String.format("%d",lc_iGradeNum);
					m_pLabelECCurGrade.setString(lc_strTemp);
					
					lc_strTemp = String.format("%d",lc_iGradeNum+1);
					m_pLabelECNextGrade.setString(lc_strTemp);
					
					m_pLabelECItemName.setString(lc_pDBIT.m_pStrName);
										
					m_pLabelGemForShop.setPosition(CGPoint.ccp(433.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 307 ));
				
					m_pLabelGemForShop.setVisible(true);
					m_pLabelECNeedGem.setVisible(true);
					m_pLabelECCurGrade.setVisible(true);
					m_pLabelECNextGrade.setVisible(true);
					m_pLabelECItemName.setVisible(true);
									
					// At the grade cap, the cost and next-grade labels are hidden and the current
					// grade is moved to x 245 to stand alone.
					if( lc_iGradeNum >= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit() )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(158,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(156);
						m_pLabelECNeedGem.setVisible(false);
						m_pLabelECNextGrade.setVisible(false);
						m_pLabelECCurGrade.setPosition(CGPoint.ccp(245.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
					
					}
					else
					{
						m_pLabelECCurGrade.setPosition(CGPoint.ccp(214.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
						m_pLabelECNextGrade.setPosition(CGPoint.ccp(277.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
					}

					CreateItem( -1, lc_dwItemID );
				}
			}
		}
	}
	
	
	// 강화 가능한지 알아냄
	protected boolean CanEnchant()
	{
		int lc_iSel = -1;
		long lc_dwItemID = 0;
		
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1
		&& m_iSelForEnchant >= 0
		&& m_iSelForEnchant < 100 )
		{
			// 인벤에서 선택된 경우
			lc_iSel = m_iSelForEnchant;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
		}
		else
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2
		&& m_iSelForEnchant >= 0
		&& m_iSelForEnchant < 6 )
		{
			// 장착중인 장비에서 선택된 경우
			lc_iSel = m_iSelForEnchant;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
		}
		
		// With no selection, say mode 1 is set and its counter restarts at 0.
		if( lc_iSel < 0 )
		{
			// 아이템이 선택되지 않았음
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			return false;
		}
		
		int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem(lc_iGradeNum);
		
		int lc_iGradeMax = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit();
				
		// Both refusals use say mode 9. m_iBearSayEtcNum picks the reason: 3 means the grade is at
		// its cap, and 1 means there are not enough gems.
		if( lc_iGradeNum >= lc_iGradeMax )
		{
			// 아이템 강화 등급 맥스
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;	
			m_iBearSayEtcNum = 3; // 강화 맥스
			return false;
		}
		
		// The check is strict: holding exactly lc_iNeedGem gems is enough.
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < lc_iNeedGem )
		{
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			m_iBearSayEtcNum = 1; // 보석 부족
			return false;
		}
		
		
		return true;
	}
	
	// 강화 시도 함
	protected boolean TryEnchant()
	{
		int lc_iSel = -1;
		long lc_dwItemID = 0;
		
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1
		&& m_iSelForEnchant >= 0
		&& m_iSelForEnchant < 100 )
		{
			// 인벤에서 선택된 경우
			lc_iSel = m_iSelForEnchant;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
		}
		else
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2
		&& m_iSelForEnchant >= 0
		&& m_iSelForEnchant < 6 )
		{
			// 장착중인 장비에서 선택된 경우
			lc_iSel = m_iSelForEnchant;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
		}
		
		if( lc_iSel < 0 )
		{
			// 아이템이 선택되지 않았음
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			return false;
		}

		int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		
		int lc_iGradeMax = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit();
		
		int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem(lc_iGradeNum);
		
		// These are the same checks as in CanEnchant, so this method can be called without calling
		// CanEnchant first.
		if( lc_iGradeNum >= lc_iGradeMax )
		{
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			m_iBearSayEtcNum = 3; // 강화 맥스
			
			return false;
		}
		
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < lc_iNeedGem )
		{
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			m_iBearSayEtcNum = 1; // 보석 부족
			return false;
		}
		
		
		// 강화하기
		AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem); // 강화에 필요한 보석 감소
		
		// Cast to long before shifting so the grade lands in a long, matching the masks below.
		long lc_dwGrade = (long)(lc_iGradeNum+1) << 16;
		// The item ID keeps bits 24-31 and 0-15 and puts grade+1 in bits 16-23. For example, grade
		// 3 becomes 4 << 16 = 0x40000 in that field. The field is 8 bits, so the new grade must
		// stay below 256.
		long lc_dwItemIDNew = (lc_dwItemID & 0xff000000L) | lc_dwGrade | (lc_dwItemID & 0x0000ff00L) | (lc_dwItemID & 0xffL);
		// 아이템 코드 변경
		
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 )
		{
			// 인벤에서 선택된 경우
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			// Delete then add at the same slot, so the upgraded ID takes the old item's place in
			// the inventory.
			lc_pParent.InvenDelItem(lc_iSel);
			lc_pParent.InvenAddItem(lc_iSel,lc_dwItemIDNew);
		}
		else
		if( AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 )
		{
			// 장착중인 장비에서 선택된 경우
			DelItem(lc_iSel);
			// Equipped items are replaced in the item manager directly, and the slot's display is
			// rebuilt from the new ID.
			AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(lc_iSel,lc_dwItemIDNew);
			
			CreateItem( lc_iSel, lc_dwItemIDNew );
		}
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
		
		// Grade and cost are read again from the new ID, so the labels show the next upgrade step.
		lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDNew);
		
		lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedUpgrageGem(lc_iGradeNum);
		
		
		// 강화 정보 새롭게 표시
		{						
			String lc_strTemp = String.format("%d",lc_iNeedGem);
			m_pLabelECNeedGem.setString(lc_strTemp);
			
			lc_strTemp = String.format("%d",lc_iGradeNum);
			m_pLabelECCurGrade.setString(lc_strTemp);
			
			lc_strTemp = String.format("%d",lc_iGradeNum+1);
			m_pLabelECNextGrade.setString(lc_strTemp);
		
			CreateItem( -1, lc_dwItemIDNew );
									
			if( lc_iGradeNum >= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit() )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(158,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(156);
				m_pLabelECNeedGem.setVisible(false);
				m_pLabelECNextGrade.setVisible(false);
				m_pLabelECCurGrade.setPosition(CGPoint.ccp(245.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
			}
			else
			{
				m_pLabelECCurGrade.setPosition(CGPoint.ccp(214.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));
				m_pLabelECNextGrade.setPosition(CGPoint.ccp(277.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 306 ));

			}
		}

		return true;
	}

	
	// 렙캡일때  레벨업 가능알아냄
	protected boolean CanLevelcap()
	{
		return false;
	}
	
	// 렙캡일때 레벨업 시도 함
	protected boolean TryLevelcap()
	{
		return false;
	}



}
