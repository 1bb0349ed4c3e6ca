package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class ShopEquipLayer extends MLayerBase {

	//////////////////////////////////////////////////////
	//
	// Variables
	//
	//////////////////////////////////////////////////////
	
	// SpData
	protected CCSprite []			m_SpData = new CCSprite[60];
	
	// Msg Box
	protected CCLabel []			m_pLabelForMsgBox = new CCLabel[5];
	public boolean m_bGemShopShow; // Gem Shop 표시 여부
	protected boolean m_bEnchantShow;
	
	
	protected boolean m_bShowMsgBox;
	/**
	 * Records the last kind even when the box is hidden.
	 */
	protected int m_iMsgBoxKind;
	
	// CharacterID
	int m_iCharIDPig;
	int m_iCharIDBug;
	int m_iCharIDHero;
	
	// Unlock Cnt
	protected CCLabelAtlas	m_pLabelSlotUnlock;
	protected CCLabelAtlas	m_pLabelSlotUnlock02;
	
	//////////////////////////////////////////////////////
	//
	// Process
	//
	//////////////////////////////////////////////////////

	protected void MsgBox( int p_iKind, boolean p_bShow ) {
		String lc_pStrWN = String.format(" ");
		float lc_fX;
		float lc_fY;
		int lc_iDBNum = -1;
		DBInfoT lc_pDIT = null;
		
		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		
		// Every box element and label is hidden first, so both a hide call and a new kind start
		// with no lines left over from the last box.
		for( int lc_i = 162; lc_i <= 167; lc_i++ ) { // MsgBox
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		for( int lc_i = 0; lc_i < 5; lc_i++ ) { // Label
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}
		
		if( !p_bShow ) { // MsgBox Hide
			
			// Closing the box brings the buy scroll back only in plain buy mode, and only once the
			// tutorial for this game kind has been started (state not 0).
			if( !m_bEnchantShow && AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 && !m_bGemShopShow ) { // In Weapon Shop(Buy Mode)
				boolean lc_bNeedShowScrollLayer = false;
				
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2  ) {
					if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] != 0 ) {
						lc_bNeedShowScrollLayer = true;
					}
				}
				else {
					if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] != 0 ) {
						lc_bNeedShowScrollLayer = true;
					}
				}
				
				if( lc_bNeedShowScrollLayer ) {
					// getParent must be a UnitUpgradeScene, otherwise this cast throws.
					UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
					lc_pParent.ShowShopScrollLayer(true);
				}
			}
			
			return;
		}
		
		// Set Msg
		// Common : Scroll Hide 
		if( AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 ) { // Buy
			// Showing a box in buy mode hides the scroll behind it; the hide branch above is what
			// restores it.
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.ShowShopScrollLayer(false);
		}
		
		// Common : Play Sound
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
		
		// Common : Already Has
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 162, 0 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 163, 0 );
		
		// Common : OK Box
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 166, 0 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 166, 295.0f, 160.0f );
		
		// Kinds 9 to 11, and any unlisted kind, keep lc_iDBNum at -1 and show only the common box
		// with no text lines.
		if( m_iMsgBoxKind == 1 ) { // Auto Equip Base
			lc_iDBNum = 257;
		} else if( m_iMsgBoxKind == 2 ) { // Auto Equip All
			lc_iDBNum = 258;
		} else if( m_iMsgBoxKind == 3 ) { // Auto Equip Nodeal
			
			lc_iDBNum = 259;
		} else if( m_iMsgBoxKind == 6 ) { // Globalkey succeed
			lc_iDBNum = 261;
		} else if( m_iMsgBoxKind == 7 ) { // Hero Get
			lc_iDBNum = 7;
		} else if( m_iMsgBoxKind == 8 ) { // Unlock Hero Level Cap
			lc_iDBNum = 15;
		} else if( m_iMsgBoxKind == 9 ) {
			
		} else if( m_iMsgBoxKind == 10 ) {
			
		} else if( m_iMsgBoxKind == 11 ) {
			
		}

		// Find DB
		if( lc_iDBNum >= 0 ){
			// Kinds 7 and 8 read from GetDBInfo01; every other kind reads from GetDBInfo02, so the
			// same number can mean different rows.
			if( m_iMsgBoxKind == 7 || m_iMsgBoxKind == 8 ) {
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(lc_iDBNum);
			} else {
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
			}
		}
		
		// Show Msg
		if( lc_iDBNum >= 0 && lc_pDIT != null ) {
			for( int lc_i = 0; lc_i < 5; lc_i++ ) {
				// Reset for every line, so a line whose text is null shows a single space instead
				// of the previous line's text.
				lc_pStrWN = String.format(" ");
				// m_iVal04 is a 1-based index of the one line that takes a number argument, so 0
				// formats no line; m_iVal04 = 3 gives lc_iFLine = 2 and formats m_pStrDesc03.
				int lc_iFLine = lc_pDIT.m_iVal04 - 1;
				if( m_iMsgBoxKind == 1 && lc_i == lc_iFLine ) { // Auto Equip
					switch( lc_i ) {
					case 0:
						if( lc_pDIT.m_pStrDesc01 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, 999999999 );
						}
						break;
					case 1:
						if( lc_pDIT.m_pStrDesc02!= null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, 999999999 );
						}
						break;
					case 2:
						if( lc_pDIT.m_pStrDesc03 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, 999999999 );
						}
						break;
					case 3:
						if( lc_pDIT.m_pStrDesc04 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, 999999999 );
						}
						break;
					case 4:
						if( lc_pDIT.m_pStrDesc05 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, 999999999 );
						}
						break;
					}
				} else if( m_iMsgBoxKind == 2 && lc_i == lc_iFLine ) { // Auto Equip - Has All Item
					switch( lc_i ) {
					case 0:
						if( lc_pDIT.m_pStrDesc01 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01,99999);
						}
						break;
					case 1:
						if( lc_pDIT.m_pStrDesc02!= null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02,99999);
						}
						break;
					case 2:
						if( lc_pDIT.m_pStrDesc03 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03,99999);
						}
						break;
					case 3:
						if( lc_pDIT.m_pStrDesc04 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04,99999);
						}
						break;
					case 4:
						if( lc_pDIT.m_pStrDesc05 != null ) {
							lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05,99999);
						}
						break;
					}
				} else {
					// Other lines are passed as a "%s" argument, so a % in the table text is
					// printed as it stands and never read as a format directive.
					switch( lc_i ) {
					case 0:
						if( lc_pDIT.m_pStrDesc01 != null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
						}
						break;
					case 1:
						if( lc_pDIT.m_pStrDesc02!= null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
						}
						break;
					case 2:
						if( lc_pDIT.m_pStrDesc03 != null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
						}
						break;
					case 3:
						if( lc_pDIT.m_pStrDesc04 != null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
						}
						break;
					case 4:
						if( lc_pDIT.m_pStrDesc05 != null ) {
							lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
						}
						break;
					}
				}
				
				m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				
				lc_fX = lc_pDIT.m_iVal01;
				lc_fY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03 * lc_i); // FullScale
				m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(lc_fX,lc_fY));				
				
				m_pLabelForMsgBox[lc_i].setVisible(true);
			}
		}
	}
	
	protected void CheckAndShowTutorial() {

		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {
			// State 0 means not yet shown; setting 1 makes the tutorial appear once only, and
			// RefreshByMode keeps the scroll hidden while it is 1.
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 0 ) { // Show Tutorial
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 1;
				for( int lc_i = 108; lc_i <= 114; lc_i++ ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
		}
		else {
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 0 ) { // Show Tutorial
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 1;
				for( int lc_i = 100; lc_i <= 107; lc_i++ ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
		}
	}
	
	protected void CheckAndShowTutorialHero() {
		
		// The hero and enchant tutorials are skipped when gkGameKind is 2.
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 ) {
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] == 0 ) { // Show Tutorial
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] = 1;
				for( int lc_i = 115; lc_i <= 121; lc_i++ ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
		}
	}
	
	protected void CheckAndShowTutorialEnchant() {
		
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 ) {
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] == 0 ) { // Show Tutorial
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] = 1;
				for( int lc_i = 122; lc_i <= 127; lc_i++ ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
		}
	}	
	
	protected void RefreshByMode( int p_iMode ) { // Refresh by Shop Mode
		int lc_i;
		CharInfo lc_pCIPig 	= null;
		CharInfo lc_pCIBug 	= null;
		CharInfo lc_pCIHero = null;
		
		// A negative ID means that character is absent, and it is skipped in every step below.
		if( m_iCharIDPig >= 0 ) {
			lc_pCIPig = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDPig, false );
		}
		if( m_iCharIDBug >= 0 ) {
			lc_pCIBug = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDBug, false );
		}
		if( m_iCharIDHero >= 0 ) {
			lc_pCIHero = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDHero, true );
		}
		
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
		lc_pParent.ShopSelectNone();
		lc_pParent.InvenSelectNone();
		lc_pParent.EquipSelectNone();

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 50, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 51, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 70, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 2 );
		
		ShopCharSay( false, 105, -1 );

		// Pig Hide
		if( lc_pCIPig != null ) {
			lc_pCIPig.m_iMJAEndEvent = 0;
			// Pig and bug are parked far off screen at x -1240 rather than removed, with their z
			// kept.
			lc_pCIPig.SetPos( -1240.0f, 160.0f, lc_pCIPig.m_vPos.z);
			lc_pCIPig.MJAChange(410, true, 0); // no motion
		}
		
		// All of 74 to 86 are hidden first; the non-buy branch then shows 74 to 81 again and hides
		// the frame that does not belong to this game kind.
		for( lc_i = 74; lc_i <= 86; lc_i++ ) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		
		ShowHeroItem(false);
		
		m_pLabelSlotUnlock.setVisible( false );
		m_pLabelSlotUnlock02.setVisible( false );

		// Bug Hide
		if( lc_pCIBug != null ) {
			lc_pCIBug.m_iMJAEndEvent = 0;
			lc_pCIBug.SetPos( -1240.0f, 160.0f, lc_pCIBug.m_vPos.z);
			lc_pCIBug.MJAChange(412, true, 0); // no motion
		}
		
		if( lc_pCIHero != null ) {
			lc_pCIHero.SetPos( -1115.0f, 150.0f, lc_pCIHero.m_vPos.z);
			if( m_SpData[39] != null ) {
				m_SpData[39].setPosition( CGPoint.ccp( -1115.0f,( int )AppDelegate.sharedAppDelegate().g_GI.fScreenH - 150 ) );
			}
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.iShopMode != 2 ) {
			for( lc_i = 74; lc_i <= 81; lc_i++ ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
			}		
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 76, 2 ); // Bug Frame 
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 2 ); // Bug Name
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 78, 2 ); // Hero Frame
			}
			lc_pParent.ShowShopScrollLayer(false); // Hide Scroll
			
			ShowHeroItem(true); 
			
			// hkHeroKind 0 reads the base unlock counters and any other kind reads the Dark ones;
			// a lock label shows only while its counter is 0 or less.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot <= 0 ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 82, 0 );
					m_pLabelSlotUnlock.setVisible( true );
				}
				if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02 <= 0 ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 83, 0 );
					m_pLabelSlotUnlock02.setVisible( true );
				}
			} else {
				if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark <= 0 ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 82, 0 );
					m_pLabelSlotUnlock.setVisible( true );
				}
				if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02 <= 0 ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 83, 0 );
					m_pLabelSlotUnlock02.setVisible( true );
				}
			}	
			
			// Hero
			if( lc_pCIHero != null ) {
				
				// Set & Show
				lc_pCIHero.SetPos( 141.0f, 162.0f, lc_pCIHero.m_vPos.z);
				if( m_SpData[39] != null ) {
					m_SpData[39].setPosition( CGPoint.ccp( 125.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 76.0f ) );
				}
				HeroChangeAni();
			}
			
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 68, 2 ); // Unlock
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 69, 2 ); // Unlock Cnt
			}
			
		} else { // Show Buy Weapon
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 50, 0 ); // Shop Buy Frame
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 51, 0 ); // Shop Sell Frame
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 0 ); // Pig Frame
			
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) { // EarthKnight
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 0 ); // Bug Frame
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 70, 0 ); // Hero Frame
			}
			
			lc_pParent.ShowShopScrollLayer(true); // Show Scroll	
			
			// The scroll was just shown; it is hidden again while this game kind's tutorial state
			// is 1.
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) { // EarthKnight
				if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 1 ) {
					lc_pParent.ShowShopScrollLayer(false); // Hide Scroll
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 68, 0 ); // Unlock
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 69, 0 ); // Unlock Cnt
			} else {
				if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 1 ) {
					lc_pParent.ShowShopScrollLayer(false); // Hide Scroll
				}
			}
		}
		
		AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
		AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
	
		// Setting iDarkdogAllow to 2 keeps the hero-get box from showing again on later refreshes.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 &&
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 1 ) {
			// 획득 메시지 띄우기
			UnitUpgradeScene lc_pParent1 = (UnitUpgradeScene)getParent();
			lc_pParent1.ShowShopScrollLayer(false); // Hide Scroll	
			MsgBox( 7, true );
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 2;
		}
		
		// If both messages are due, this call replaces the kind 7 box, since MsgBox clears every
		// line first; clearing the flag shows it once.
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgUnlockLevelcap ) {
			lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.ShowShopScrollLayer( false );
			MsgBox( 8, true );
			AppDelegate.sharedAppDelegate().g_GI.bNeedShowMsgUnlockLevelcap = false;
		}
	}
	
	protected void CharWait() {
		// No say state changes while the gem shop or enchant view is open; buy and sell mode set
		// the same values.
		if( m_bGemShopShow ||  m_bEnchantShow  ) { 
			// Do Nothing
		}
		else {
			if( AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 ) { // Weapon Buy Mode
				AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
			} else { // Weapon Sell Mode
				AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
			}
		}
	}
	
	protected void CharTalk() {
		if( m_bGemShopShow ||  m_bEnchantShow  ) { 
			// Do Nothing
		}
		else {
			if( AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2 ) { // Weapon Buy Mode
				AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 3;
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
			} else { // Weapon Sell Mode
				AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 3;
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt  = 0;
			}
		}
	}
}
