package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.ScrollSpringInfo;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class ShopEquipLayer extends MLayerBase
{
	/**
	 * Each sync table row is one sound cue. Column 0 is the animation frame at which it fires, and
	 * column 1 is the sound ID passed to PlayCommon.
	 */
	int g_iSyncPigWait[][];
	
	int g_iSyncPigTalk[][];
	
	int g_iSyncCatWait[][];
	
	int g_iSyncCatTalk[][];
	
	int g_iSyncBugWait[][];
	
	int g_iSyncBugTalk[][];

	int g_iSyncBearWait[][];
	
	int g_iSyncBearTalk[][];

	int g_iSyncBearAction[][];
	
	
	/**
	 * Advances the sound clock by t seconds and plays at most one cue per call: the lowest row
	 * whose frame time has passed and whose played flag is still 0. If two cues fall due in the
	 * same tick, the second one plays on the next call. lc_iMax sets how many rows are checked for
	 * each animation ID, and any other ID checks none.
	 */
	protected void ShopCharSoundProc(float t, int p_iAniID)
	{
		m_fTimeForSoundSync += t;
		
		int lc_i;
		int lc_iMax = 0;
		int lc_iFr;
		int lc_iSnd;
		float lc_fCheckTick;
		
		switch(p_iAniID)
		{
		case 410 : lc_iMax = 2; break;
		case 411 : lc_iMax = 0; break;
		case 412 : lc_iMax = 1; break;
		case 413 : lc_iMax = 0; break;
		case 414 : lc_iMax = 1; break;
		case 415 : lc_iMax = 18; break;
		case 416 : lc_iMax = 1; break;
		case 417 : lc_iMax = 17; break;
		case 418 : lc_iMax = 3; break;
		default : break;
		}
		
		for(lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			// Played flags are indexed by row only and are shared by all animation IDs. A row
			// played under one animation stays skipped under the next until ShopCharSoundSyncReset
			// runs.
			if(AppDelegate.sharedAppDelegate().g_GI.iShopSoundSync[lc_i] > 0) continue;
			
			lc_iFr = ShopCharSoundSyncGet(p_iAniID, lc_i, 0);
			lc_iSnd = ShopCharSoundSyncGet(p_iAniID, lc_i, 1);
			
			// frame index to seconds (30 frames per second)
			lc_fCheckTick = lc_iFr * 0.033333335f;
			// For example, frame 45 gives 45 * 0.0333 ≈ 1.5 s, so that cue plays on the first call
			// after 1.5 s have built up.
			if(m_fTimeForSoundSync >= lc_fCheckTick)
			{
				AppDelegate.sharedAppDelegate().g_GI.iShopSoundSync[lc_i] = 1;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(lc_iSnd);
				break;
			}
		}
	}
	
	/**
	 * Clears all 30 played flags, which covers the 18 rows of the largest table checked, and
	 * restarts the sound clock at 0.
	 */
	protected void ShopCharSoundSyncReset()
	{
		int lc_i;
		
		for(lc_i = 0; lc_i < 30; lc_i++)
			AppDelegate.sharedAppDelegate().g_GI.iShopSoundSync[lc_i] = 0;
		
		m_fTimeForSoundSync = 0;
	}
	
	/**
	 * Returns column p_iSecond of row p_iFirst from the table chosen by p_iAniID. An out-of-range
	 * index or an unknown ID returns 0. A 0 frame is due as soon as the clock starts.
	 */
	protected int ShopCharSoundSyncGet(int p_iAniID, int p_iFirst, int p_iSecond)
	{
		int lc_iSync = 0;
		
		switch(p_iAniID)
		{
		case 410 : 
			{
				// The row limits here match the rows filled in ShopCharSoundSyncInit.
				if(p_iFirst < 0 || p_iFirst >= 2) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncPigWait[p_iFirst][p_iSecond];
			}
			break;
		case 411 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 12) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncPigTalk[p_iFirst][p_iSecond];
			}
			break;
		case 412 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 1) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncBugWait[p_iFirst][p_iSecond];
			}
			break;
		case 413 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 22) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncBugTalk[p_iFirst][p_iSecond];
			}
			break;
		case 414 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 1) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncCatWait[p_iFirst][p_iSecond];
			}
			break;
		case 415 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 18) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncCatTalk[p_iFirst][p_iSecond];
			}
			break;
		case 416 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 1) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncBearWait[p_iFirst][p_iSecond];
			}
			break;
		case 417 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 17) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;

				lc_iSync = g_iSyncBearTalk[p_iFirst][p_iSecond];
			}
			break;
		case 418 : 
			{
				if(p_iFirst < 0 || p_iFirst >= 3) break;
				if(p_iSecond < 0 || p_iSecond >= 2) break;
				
				lc_iSync = g_iSyncBearAction[p_iFirst][p_iSecond];
			}
			break;
		default : break;
		}
		
		return lc_iSync;
	}
	
	/**
	 * Fills the tables in place. Each table must already be allocated with at least the row count
	 * checked in ShopCharSoundSyncGet and two columns, otherwise the first write throws.
	 */
	protected void ShopCharSoundSyncInit()
	{
		// pig ///////////////////////////////////////////////////////////////////////////
			
		// wait
		g_iSyncPigWait[0][0] = 40;
		g_iSyncPigWait[1][0] = 50;
		g_iSyncPigWait[0][1] = 79;
		g_iSyncPigWait[1][1] = 79;
		
		
		// talk
		g_iSyncPigTalk[0][0] = 1;
		g_iSyncPigTalk[1][0] = 10;
		g_iSyncPigTalk[2][0] = 30;
		g_iSyncPigTalk[3][0] = 45;
		g_iSyncPigTalk[4][0] = 60;
		g_iSyncPigTalk[5][0] = 70;
		g_iSyncPigTalk[6][0] = 80;
		g_iSyncPigTalk[7][0] = 90;
		g_iSyncPigTalk[8][0] = 100;
		g_iSyncPigTalk[9][0] = 115;
		g_iSyncPigTalk[10][0] = 125;
		g_iSyncPigTalk[11][0] = 135;
		
		g_iSyncPigTalk[0][1] = 79;
		g_iSyncPigTalk[1][1] = 80;
		g_iSyncPigTalk[2][1] = 79;
		g_iSyncPigTalk[3][1] = 81;
		g_iSyncPigTalk[4][1] = 79;
		g_iSyncPigTalk[5][1] = 80;
		g_iSyncPigTalk[6][1] = 79;
		g_iSyncPigTalk[7][1] = 79;
		g_iSyncPigTalk[8][1] = 80;
		g_iSyncPigTalk[9][1] = 79;
		g_iSyncPigTalk[10][1] = 79;
		g_iSyncPigTalk[11][1] = 81;
		
		// cat /////////////////////////////////////////////////////////////////////////
		// wait
		g_iSyncCatWait[0][0] = 30;
		g_iSyncCatWait[0][1] = 75;
		
		
		// talk
		g_iSyncCatTalk[0][0] = 1;
		g_iSyncCatTalk[1][0] = 5;
		g_iSyncCatTalk[2][0] = 10;
		g_iSyncCatTalk[3][0] = 30;
		g_iSyncCatTalk[4][0] = 35;
		g_iSyncCatTalk[5][0] = 45;
		g_iSyncCatTalk[6][0] = 60;
		g_iSyncCatTalk[7][0] = 65;
		g_iSyncCatTalk[8][0] = 70;
		g_iSyncCatTalk[9][0] = 80;
		g_iSyncCatTalk[10][0] = 85;
		g_iSyncCatTalk[11][0] = 90;
		g_iSyncCatTalk[12][0] = 100;
		g_iSyncCatTalk[13][0] = 115;
		g_iSyncCatTalk[14][0] = 120;
		g_iSyncCatTalk[15][0] = 125;
		g_iSyncCatTalk[16][0] = 130;
		g_iSyncCatTalk[17][0] = 135;
		
		g_iSyncCatTalk[0][1] = 73;
		g_iSyncCatTalk[1][1] = 73;
		g_iSyncCatTalk[2][1] = 74;
		g_iSyncCatTalk[3][1] = 73;
		g_iSyncCatTalk[4][1] = 73;
		g_iSyncCatTalk[5][1] = 75;
		g_iSyncCatTalk[6][1] = 73;
		g_iSyncCatTalk[7][1] = 73;
		g_iSyncCatTalk[8][1] = 74;
		g_iSyncCatTalk[9][1] = 73;
		g_iSyncCatTalk[10][1] = 73;
		g_iSyncCatTalk[11][1] = 73;
		g_iSyncCatTalk[12][1] = 74;
		g_iSyncCatTalk[13][1] = 73;
		g_iSyncCatTalk[14][1] = 73;
		g_iSyncCatTalk[15][1] = 73;
		g_iSyncCatTalk[16][1] = 73;
		g_iSyncCatTalk[17][1] = 75;

		// bug //////////////////////////////////////////////////////////////////////////
		// wait
		g_iSyncBugWait[0][0] = 30;
		g_iSyncBugWait[0][1] = 78;
		
		
		// talk
		g_iSyncBugTalk[0][0] = 1;
		g_iSyncBugTalk[1][0] = 5;
		g_iSyncBugTalk[2][0] = 10;
		g_iSyncBugTalk[3][0] = 15;
		g_iSyncBugTalk[4][0] = 20;
		g_iSyncBugTalk[5][0] = 25;
		g_iSyncBugTalk[6][0] = 30;
		g_iSyncBugTalk[7][0] = 35;
		g_iSyncBugTalk[8][0] = 45;
		g_iSyncBugTalk[9][0] = 60;
		g_iSyncBugTalk[10][0] = 65;
		g_iSyncBugTalk[11][0] = 70;
		g_iSyncBugTalk[12][0] = 80;
		g_iSyncBugTalk[13][0] = 85;
		g_iSyncBugTalk[14][0] = 90;
		g_iSyncBugTalk[15][0] = 100;
		g_iSyncBugTalk[16][0] = 105;
		g_iSyncBugTalk[17][0] = 115;
		g_iSyncBugTalk[18][0] = 120;
		g_iSyncBugTalk[19][0] = 125;
		g_iSyncBugTalk[20][0] = 130;
		g_iSyncBugTalk[21][0] = 135;
		
		g_iSyncBugTalk[0][1] = 76;
		g_iSyncBugTalk[1][1] = 76;
		g_iSyncBugTalk[2][1] = 77;
		g_iSyncBugTalk[3][1] = 77;
		g_iSyncBugTalk[4][1] = 77;
		g_iSyncBugTalk[5][1] = 77;
		g_iSyncBugTalk[6][1] = 76;
		g_iSyncBugTalk[7][1] = 76;
		g_iSyncBugTalk[8][1] = 78;
		g_iSyncBugTalk[9][1] = 76;
		g_iSyncBugTalk[10][1] = 76;
		g_iSyncBugTalk[11][1] = 77;
		g_iSyncBugTalk[12][1] = 76;
		g_iSyncBugTalk[13][1] = 76;
		g_iSyncBugTalk[14][1] = 76;
		g_iSyncBugTalk[15][1] = 77;
		g_iSyncBugTalk[16][1] = 77;
		g_iSyncBugTalk[17][1] = 76;
		g_iSyncBugTalk[18][1] = 76;
		g_iSyncBugTalk[19][1] = 76;
		g_iSyncBugTalk[20][1] = 76;
		g_iSyncBugTalk[21][1] = 78;
		
		// bear /////////////////////////////////////////////////////////////////////////
		// wait
		g_iSyncBearWait[0][0] = 30;
		g_iSyncBearWait[0][1] = 72;
		
		
		// talk
		g_iSyncBearTalk[0][0] = 1;
		g_iSyncBearTalk[1][0] = 10;
		g_iSyncBearTalk[2][0] = 15;
		g_iSyncBearTalk[3][0] = 20;
		g_iSyncBearTalk[4][0] = 25;
		g_iSyncBearTalk[5][0] = 40;
		g_iSyncBearTalk[6][0] = 50;
		g_iSyncBearTalk[7][0] = 60;
		g_iSyncBearTalk[8][0] = 75;
		g_iSyncBearTalk[9][0] = 80;
		g_iSyncBearTalk[10][0] = 85;
		g_iSyncBearTalk[11][0] = 100;
		g_iSyncBearTalk[12][0] = 105;
		g_iSyncBearTalk[13][0] = 110;
		g_iSyncBearTalk[14][0] = 120;
		g_iSyncBearTalk[15][0] = 130;
		g_iSyncBearTalk[16][0] = 135;
		
		
		g_iSyncBearTalk[0][1] = 71;
		g_iSyncBearTalk[1][1] = 70;
		g_iSyncBearTalk[2][1] = 70;
		g_iSyncBearTalk[3][1] = 70;
		g_iSyncBearTalk[4][1] = 71;
		g_iSyncBearTalk[5][1] = 70;
		g_iSyncBearTalk[6][1] = 72;
		g_iSyncBearTalk[7][1] = 71;
		g_iSyncBearTalk[8][1] = 70;
		g_iSyncBearTalk[9][1] = 70;
		g_iSyncBearTalk[10][1] = 71;
		g_iSyncBearTalk[11][1] = 70;
		g_iSyncBearTalk[12][1] = 71;
		g_iSyncBearTalk[13][1] = 70;
		g_iSyncBearTalk[14][1] = 71;
		g_iSyncBearTalk[15][1] = 70;
		g_iSyncBearTalk[16][1] = 72;
		
		// action
		g_iSyncBearAction[0][0] = 6;
		g_iSyncBearAction[1][0] = 12;
		g_iSyncBearAction[2][0] = 18;
		g_iSyncBearAction[0][1] = 27;
		g_iSyncBearAction[1][1] = 27;
		g_iSyncBearAction[2][1] = 32;
	}
	//////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////
	protected void ToSkillReset()
	{
		// The parent must be a UnitUpgradeScene, otherwise this cast throws ClassCastException.
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

		lc_pParent.ShowUnitUpgradeLayer(false);
		lc_pParent.ShowShopEquipLayer(false);
		
		lc_pParent.ShopSelectNone();
		lc_pParent.InvenSelectNone();
		lc_pParent.EquipSelectNone();

		lc_pParent.ShowSkillLayer(true);
		
		lc_pParent.ShopCover_ShowSortMenu(false);
	}
	
	/////////////////////////////gem////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////
	//////////////////////////////////////////////////////
	public boolean m_bGemShopShow;
	protected CCLabelAtlas m_pLabelGemForShop;
	
	protected void ToGemShop()
	{
		int	lc_i;
		
		// Gem shop buttons 128 to 153 all go back to state 0 first, so setting 132 to 2 afterwards
		// is not undone by the loop.
		for(lc_i  = 128; lc_i <= 153; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132, 2);
		
		// Y is measured 140 units below the top of the screen, so the label keeps its place on any
		// screen height.
		m_pLabelGemForShop.setPosition(CGPoint.ccp(149, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 140));
		m_pLabelGemForShop.setVisible(true);
		
		m_bGemShopShow = true;
		
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

		// Shop mode 2 hides the shop scroll list and clears the shop selection. Other modes clear
		// the equip selection instead, and each branch says a different line.
		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
		{
			lc_pParent.ShowShopScrollLayer(false);
			lc_pParent.ShopSelectNone();
			ShopCharSay(false, 105, -1);
		}
		else
		{
			lc_pParent.EquipSelectNone();
			ShopCharSay(false, 135, -1);
		}
		
		lc_pParent.InvenSelectNone();
		
		lc_pParent.ShopCover_ShowSortMenu(false);
		
		AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
		AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////
	////공용부분//////////////////////////////////////////////////////////////////////////
	////스크롤 //////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////
	int M_SHOP_SCROLL_START_X;
	protected int m_iScrollStartXShop;
	ScrollSpringInfo m_pScrollShop;

	
	/**
	 * Resets the scroll spring to the start X, then scrolls so that slot p_iSlot, plus p_iPlusX,
	 * lines up with the start X.
	 */
	protected void ScrollXShopToSlot(int p_iSlot, int p_iPlusX)
	{
		if(m_pScrollShop != null)
		{
			m_pScrollShop.Initialize(M_SHOP_SCROLL_START_X);
		}

		// Slot width 56 and p_iPlusX are scaled by screen width, but the start X is not. Example:
		// slot 3, plus 10, scale 1.0 and start 20 give 168 + 10 - 20 = 158, so the scroll is -158.
		// The cast drops any fraction.
		int lc_iMoveX = (int)(56.0f * (p_iSlot * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) + p_iPlusX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW -
								M_SHOP_SCROLL_START_X);
		
		// The global and local scroll origins are both set back to the start X, so the move begins
		// from the same origin as the reset spring.
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = M_SHOP_SCROLL_START_X;
		m_iScrollStartXShop = M_SHOP_SCROLL_START_X;
		ScrollXShop(-lc_iMoveX);
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////
	protected boolean m_bEnchantShow;
	float m_fTimeForSoundSync;
	float m_fTimeForEnchant;
	int m_iEnchantCount;
	float m_fTimeForLevelcap;
	int m_iLevelcapCount;
	
	int m_iCharIDPig;
	int m_iCharIDBug;
	
	protected void ToEnchant()
	{
		int	lc_i;
		
		// Enchant buttons 154 to 160 are cleared before 157 is set to 2, so the loop does not undo
		// it.
		for(lc_i = 154; lc_i <= 160; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 2);
		
		ShowEnchantInfo(true);
		
		m_bEnchantShow = true;
		// Enchant and level cap timers and counters restart from 0 each time this panel opens.
		m_fTimeForEnchant = 0;
		m_iEnchantCount = 0;
		
		m_fTimeForLevelcap = 0;
		m_iLevelcapCount = 0;
		
		CharInfo lc_pCI = null;
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
		
		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
		{
			lc_pParent.ShowShopScrollLayer(false);
			lc_pParent.ShopSelectNone();
			ShopCharSay(false, 105, -1);
			
			// A negative ID means no character is looked up. A null result is skipped too, and
			// then no animation starts.
			if(m_iCharIDPig >= 0)
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDPig, false); 
			
			if(lc_pCI != null)
			{
				// 410 is the animation ID whose cues come from g_iSyncPigWait.
				lc_pCI.m_iMJAEndEvent = 0;
				lc_pCI.MJAChange(410, true, 0);
			}
		}
		else
		{
			lc_pParent.EquipSelectNone();
			ShopCharSay(false, 135, -1);
			
			if(m_iCharIDBug >= 0)
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBug, false); 
			
			if(lc_pCI != null)
			{
				lc_pCI.m_iMJAEndEvent = 0;
				// 412 is the animation ID whose cues come from g_iSyncBugWait.
				lc_pCI.MJAChange(412, true, 0);
			}
		}
		
		lc_pParent.InvenSelectNone();
		
		lc_pParent.ShopCover_ShowSortMenu(false);
		
		AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
		AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////
	////튜토리얼 다음단계 //////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////
	float m_fTutorialNextTick;
	
	/**
	 * Slides UI elements 100, 108 and 115 left from x 240 by up to 8 units over a 0.5 s cycle,
	 * then snaps back to 240. Example: at 0.25 s the offset is 8 * 0.25 / 0.5 = 4, so x is 236.
	 */
	protected void TutorialNextProc(float t)
	{
		m_fTutorialNextTick += t;
		
		float lc_fCalc;
		
		if(m_fTutorialNextTick >= 0.5f)
		{
			m_fTutorialNextTick = 0;
			lc_fCalc = 0.0f;
		}
		else
		{
			lc_fCalc = 8 * m_fTutorialNextTick / 0.5f;
		}
		
		int lc_iUIID;
		int lc_iState;
		int lc_i;
		for(lc_i = 0; lc_i < 3; lc_i++)
		{
			switch(lc_i)
			{
			case 0 : lc_iUIID = 100; break;
			case 1 : lc_iUIID = 108; break;
			default : lc_iUIID = 115; break;
			}

			lc_iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID);
			// Only elements in state 0 are moved. Elements in any other state keep their position.
			if(lc_iState == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iUIID, 240 - lc_fCalc, 160);
			}
		}
	}
	
	
	/**
	 * RscToSpriteFromFrame1 and RscToSpriteFromFrame2 differ only in the boolean passed to
	 * RscToSpriteFromFrame. Both pass this layer.
	 */
	protected CCSprite RscToSpriteFromFrame1(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		return (CCSprite)AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
	}
	
	
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		return (CCSprite)AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}
	
	
    public void TutorialForLineShow(boolean p_bShow)
    {
    }

}
