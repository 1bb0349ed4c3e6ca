package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Shop layer that shows the selected item's name, descriptions, price and, on first selection, a
 * large image with a grade badge. Sprite slots 29, 30 and 32 are the ones used here.
 */
public class ShopEquipLayer extends MLayerBase {
	// 아이템 정보
	protected CCSprite[]	m_SpData = new CCSprite[60];

	/**
	 * Nine labels; this method uses index 0 for the price, 8 for the name and 2 to 7 for
	 * descriptions.
	 */
	protected CCLabel[]		m_pLabelForSpeech = new CCLabel[9];
	CCLabel				m_pLabelForBuyInfoName;
	
	// 상점 아이템 정보를 보여 준다.
	protected void ShowShopItemInfo(int p_iSel, int p_iKind, long p_dwItemID)
	{
		// Kind 67108864 items are always shown here. Other items are shown here only outside shop
		// mode 3; in mode 3 they go to ShowHeroItemInfo instead.
		if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 67108864L) == true || AppDelegate.sharedAppDelegate().g_GI.iShopMode != 3 ) {
			// 말풍선을 없앤다.
			int		lc_i;
			// Every speech label is hidden first so that description lines left over from a
			// previously shown item do not stay on screen when the new item has fewer non-null
			// descriptions.
			for( lc_i = 0; lc_i < 9; lc_i++ ) {
				m_pLabelForSpeech[lc_i].setVisible(false);
			}
			
			// A negative selection only hides slot 32. The labels were already hidden above.
			if( p_iSel < 0 ) {
				// 아이템을 구입할 수 없는 모드 인데 -- 예외처리 한다.
				for( lc_i = 32; lc_i <= 32; lc_i++ ) {
					m_SpData[lc_i].setVisible(false);
				}
				
				return;
			}
		
			// 아이템 정보를 보여 준다.
			if( p_iKind != 3 ) {
				// Slot 32 is shown for list selections but not for a first selection (kind 3).
				m_SpData[32].setVisible(true);
			}
		
			// 아이템 아이디
			long		lc_dwItemID;
			
			lc_dwItemID = 0;
	
			// Kind 0 reads the shop list and kind 1 the inventory. Kind 3 uses the passed id. Any
			// other kind leaves the id at 0, so nothing more is shown.
			if( p_iKind == 0 ) {
				// 구입 할 아이템
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(p_iSel);
			} else if( p_iKind == 1 ) {
				// 판매 할 아이템
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(p_iSel);
			} else if( p_iKind == 3 ) {
				lc_dwItemID = p_dwItemID;
			}
			
			if( lc_dwItemID != 0 ) {
				// 아이템을 보여 준다.
				int			lc_iItemNum, lc_iGradeNum, lc_iSPID_SelItem = 0, lc_iSPID_SelItemGrade = 0;
				String		lc_pnsStringImgItem, lc_pnsStringImgItemBig, lc_pnsStringImgItemBigC;	// 소/대 아이템 이미지 텍스쳐 서피스
				
				// 최초 아이템 선택시에 이펙트를 붙여 준다.
				if( p_iKind == 3 ) {
					lc_iSPID_SelItem		= 29;
					lc_iSPID_SelItemGrade	= 30;
					
					// Slots 29 and 30 are rebuilt below. The old sprites are removed from the
					// layer before their array entries are overwritten, otherwise they would stay
					// attached with no reference left to remove them.
					removeChild(m_SpData[lc_iSPID_SelItem], true);
					removeChild(m_SpData[lc_iSPID_SelItemGrade], true);
				}
				
				// 정보를 얻어 온다.
				lc_iItemNum		= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				lc_iGradeNum	= AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
				
				String			lc_pStrFN;		// 그림 파일 이름

				if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L) == true ) {
					// The DB index is the item number minus one plus a fixed base for each kind.
					// For example, item 3 of kind 16777216 gives 3 - 1 + 9 = 11. The fallback uses
					// minus two, so item 2 maps to 31.
					lc_i = lc_iItemNum - 1 + 9;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 33554432L) == true ) {
					lc_i = lc_iItemNum - 1 + 20;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) == true ) {
					lc_i = lc_iItemNum - 1 + 37;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) == true ) {
					lc_i = lc_iItemNum - 1 + 47;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) == true ) {
					lc_i = lc_iItemNum - 1 + 52;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 134217728L) == true ) {
					lc_i = lc_iItemNum - 1 + 213;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 268435456L) == true ) {
					lc_i = lc_iItemNum - 1 + 224;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) == true ) {
					lc_i = lc_iItemNum - 1 + 262;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) == true ) {
					lc_i = lc_iItemNum - 1 + 272;
				} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L) == true ) {
					lc_i = lc_iItemNum - 1 + 277;
				} else {
					lc_i = lc_iItemNum - 2 + 31;
				}
				
				// 아이템 특수 예외처리
				if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L) == true ) {
					// Item 8 of kind 67108864 overrides the computed index with the fixed entry
					// 30.
					switch( lc_iItemNum ) {
						case 8:	lc_i = 30;	break;
					}
				}
				
				DBInfoT		lc_pDBIT;
				
				lc_pDBIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i);				
				// With no DB entry, nothing is drawn. For kind 3 the old slot 29 and 30 sprites
				// have already been removed by this point.
				if( lc_pDBIT != null ) {
					// DB 정보가 존재하면
					String			lc_pStrName;	// 아이템 이름
					
					// The grade is appended only when positive, for example "Name +2".
					if( lc_iGradeNum > 0 ) {
						lc_pStrName = String.format("%s +%d", lc_pDBIT.m_pStrName, lc_iGradeNum);
					} else {
						lc_pStrName = String.format("%s", lc_pDBIT.m_pStrName);
					}
					
					if( p_iKind == 3 ) {
						// 최초 아이템 선택 시에 이펙트를 출력한다.
						if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
							lc_pnsStringImgItem		= "item_s.png";
							lc_pnsStringImgItemBig	= "item.png";
							lc_pnsStringImgItemBigC	= "costume_galrovio.png";
						} else {
							lc_pnsStringImgItem		= "item_2_s.png";
							lc_pnsStringImgItemBig	= "item_2.png";
							lc_pnsStringImgItemBigC	= "costume_darkdog.png";
						}
						
						
						// This chain tests p_dwItemID while the index chain tests lc_dwItemID.
						// They agree because this block runs only when p_iKind is 3, where
						// lc_dwItemID was set to p_dwItemID. Keep the order of the kind tests the
						// same as in the index chain.
						if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 16777216L) == true ) {
							lc_pStrFN = String.format("item_mace_%02d.png", lc_iItemNum);
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 33554432L) == true ) {
							lc_pStrFN = String.format("item_ring_%02d.png", lc_iItemNum);		
						
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 1073741824L) == true ) {
							lc_pStrFN = String.format("costume_galrovio_helmet_%02d.png", lc_iItemNum);		

						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 536870912L) == true ) {
							lc_pStrFN = String.format("costume_galrovio_armor_%02d.png", lc_iItemNum);	
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2147483648L) == true ) {
							lc_pStrFN = String.format("costume_galrovio_horse_%02d.png", lc_iItemNum);		
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 134217728L) == true ) {
							lc_pStrFN = String.format("item_sword_%02d.png", lc_iItemNum);	
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 268435456L) == true ) {							
							lc_pStrFN = String.format("item_charm_%02d.png", lc_iItemNum);	
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2415919104L) == true ) {
							lc_pStrFN = String.format("costume_darkdog_helmet_%02d.png", lc_iItemNum);
							
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2684354560L) == true ) {
							lc_pStrFN = String.format("costume_darkdog_armor_%02d.png", lc_iItemNum);	

						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2952790016L) == true ) {
							lc_pStrFN = String.format("costume_darkdog_shoes_%02d.png", lc_iItemNum);		
								
						} else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 67108864L) == true ) {
							switch( lc_iItemNum ) {
								case 1:	lc_pStrFN = String.format("item_more_slot.png");	break;
								case 2:	lc_pStrFN = String.format("item_gold.png");	break;
								case 3:	lc_pStrFN = String.format("item_mace_11.png");	break;
								case 4:	lc_pStrFN = String.format("item_rebirth_01.png");	break;
								case 5:	lc_pStrFN = String.format("item_mineral_01.png");	break;
								case 6:	lc_pStrFN = String.format("item_gem.png");	break;
								case 7:	lc_pStrFN = String.format("item_sword_11.png");	break;
								case 8:	lc_pStrFN = String.format("item_more_slot.png");	break;
								case 9:	lc_pStrFN = String.format("item_more_slot.png");	break;
								default:	lc_pStrFN = String.format("item_mace_01.png");	break;	// 에러방지
							}
							
						} else {
							if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
								lc_pStrFN = String.format("item_mace_01.png");
							} else {
								lc_pStrFN = String.format("item_sword_01.png");
							}
						}
						
						// Y is measured from the top of the screen and converted with fScreenH -
						// Y, as the layer's origin is at the bottom.
						int		lc_iX = 167, lc_iY = 130, lc_iZ = 71;
						
						if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 1073741824L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 536870912L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2147483648L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2415919104L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2684354560L) == true ||
							AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 2952790016L) == true ) {
							// 착용 아이템의 경우 -- 코스튬 이미지 출력
							m_SpData[lc_iSPID_SelItem]		= RscToSpriteFromFrame1(lc_pnsStringImgItemBigC, lc_pStrFN, lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY, lc_iZ);
						} else {						
							m_SpData[lc_iSPID_SelItem]		= RscToSpriteFromFrame1(lc_pnsStringImgItemBig, lc_pStrFN, lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY, lc_iZ);
						}
						
						// Grade 0 still loads the grade image 01 so that slot 30 always holds a
						// sprite; it is then hidden below.
						if( lc_iGradeNum == 0 ) {
							lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGradeNum + 1);
						} else {
							lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGradeNum);
						}

						// The grade badge sits 40 right of and 44 below the big image, at (207,
						// 174) from the top, anchored by its top-right corner.
						lc_iX = lc_iX + 40;
						lc_iY = lc_iY + 44;
						m_SpData[lc_iSPID_SelItemGrade]		= RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFN, lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY, lc_iZ);
						m_SpData[lc_iSPID_SelItemGrade].setAnchorPoint(CGPoint.ccp(1, 1));
						if( lc_iGradeNum == 0 ) {
							m_SpData[lc_iSPID_SelItemGrade].setVisible(false);
						}
						
						m_pLabelForBuyInfoName.setString(lc_pStrName);
						m_pLabelForBuyInfoName.setVisible(true);
					} else {
						// 이름을 보여 준다.
						lc_i		= 1;
						// Label roles in this branch: 1 is hidden, 8 holds the name, 2 to 7 hold
						// description lines spaced 16 pixels apart from 57 to 137 below the top,
						// and 0 holds the price.
						m_pLabelForSpeech[lc_i].setVisible(false);
						
						lc_i		= 8;
						m_pLabelForSpeech[lc_i].setString(lc_pStrName);
						m_pLabelForSpeech[lc_i].setVisible(true);
						m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255, 230, 0));
						m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 41));
						
						if( lc_pDBIT.m_pStrDesc01 != null ) {
							lc_i	= 2;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc01);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 57));
						}
						if( lc_pDBIT.m_pStrDesc02 != null ) {
							lc_i	= 3;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc02);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 73));
						}
						if( lc_pDBIT.m_pStrDesc03 != null ) {
							lc_i	= 4;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc03);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 89));
						}
						if( lc_pDBIT.m_pStrDesc04 != null ) {
							lc_i	= 5;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc04);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 105));
						}
						if( lc_pDBIT.m_pStrDesc05 != null ) {
							lc_i	= 6;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc05);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 121));
						}
						if( lc_pDBIT.m_pStrDesc06 != null ) {
							lc_i	= 7;
							m_pLabelForSpeech[lc_i].setString(lc_pDBIT.m_pStrDesc06);
							m_pLabelForSpeech[lc_i].setVisible(true);
							m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(214.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 137));
						}
						
						// 가격을 얻어 온다.
						int			lc_iPrice = 0;
						
						// Label 0 is the price label. Its colour is set in each branch before its
						// text is set at the end.
						lc_i = 0;
						String		lc_pStrPrice = null;
						
						if( p_iKind == 0 ) {
							lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
						} else if( p_iKind == 1 ) {
							lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceSell(lc_dwItemID);
						}
						
						// Kind 67108864 replaces the buy or sell price with GetGemItemPrice,
						// whichever way the item is traded, and always shows it as gems.
						if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L) == true ) {
							lc_iPrice		= AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);
							lc_pDBIT		= AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(255);
							
							if( lc_pDBIT != null && lc_pDBIT.m_pStrDesc01 != null ) {
								// The DB description is used as a format string that receives the
								// price. If it is missing, a plain "%d Gem" text is used.
								lc_pStrPrice = String.format(lc_pDBIT.m_pStrDesc01, lc_iPrice);
							} else {
								lc_pStrPrice = String.format("%d Gem", lc_iPrice);
							}
							m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(6, 192, 193));
							
						} else {
							// [장비품시스템] 장비품과, 방어구 가격은 별도 표기함
							
							if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) == true ||
									AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L) == true ) {
								
								// Equipment is shown in gems when buying and in gold when selling.
								// The number itself still comes from the buy or sell price.
								if( p_iKind == 0 ) {
									lc_pDBIT		= AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(255);	// Gem Text 번호
									
									if( lc_pDBIT != null && lc_pDBIT.m_pStrDesc01 != null ) {
										lc_pStrPrice = String.format(lc_pDBIT.m_pStrDesc01, lc_iPrice);
									} else {
										lc_pStrPrice = String.format("%d Gem", lc_iPrice);
									}
									m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(6, 192, 193));
								} else {
									lc_pDBIT		= AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(256);	// Gold 정보 번호
									
									if( lc_pDBIT != null && lc_pDBIT.m_pStrDesc01 != null ) {
										lc_pStrPrice = String.format(lc_pDBIT.m_pStrDesc01, lc_iPrice);
									} else {
										lc_pStrPrice = String.format("%d Gold", lc_iPrice);
									}
									m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255, 169, 0));
								}
								
							} else {
								// 장비품이 아닐 경우 원래 방식대로 처리함
								
								lc_pDBIT		= AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(256);
								if( lc_pDBIT != null && lc_pDBIT.m_pStrDesc01 != null ) {
									lc_pStrPrice = String.format(lc_pDBIT.m_pStrDesc01, lc_iPrice);
								} else {
									lc_pStrPrice = String.format("%d Gold", lc_iPrice);
								}
								m_pLabelForSpeech[lc_i].setColor(ccColor3B.ccc3(255, 169, 0));
							}
						}
						m_pLabelForSpeech[lc_i].setString(lc_pStrPrice);
						m_pLabelForSpeech[lc_i].setVisible(true);
						m_pLabelForSpeech[lc_i].setPosition(CGPoint.ccp(472.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 42));

						// 구매모드에서 상태 체인지;
						if( AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 ) {
							AppDelegate.sharedAppDelegate().g_GI.iShopSayMode	= 3;
							AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt	= 0;
						}
					}
				}
			}
		} else {
			// 영웅 아이템을 보여 준다.
			ShowHeroItemInfo(p_iSel, p_iKind, p_dwItemID);
		}
	}

}
