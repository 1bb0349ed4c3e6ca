package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase {

	protected CCSprite[] m_SpData = new CCSprite[73]; //sprite data
	protected CCLabel[] m_lbTutPlaySay = new CCLabel[5];
	
	protected float m_fManaRedTick;
	protected float m_fFoodRedTick;
	
	/**
	 * Mace iIndex uses sprite 3+iIndex. A zero equipped item id leaves the sprite untouched.
	 */
	protected void MaceGrayShow(int iIndex, boolean bShow) {
		int iSpID = 3; 
		
		iSpID += iIndex ;
		
		long itemTID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(iIndex);
		if (itemTID == 0) return;
		if (m_SpData[iSpID] != null)
        	m_SpData[iSpID].setVisible (bShow);
	}

	
	/**
	 * Returns true only when the touch hits a unit slot or a mace slot, so callers can treat the
	 * touch as consumed; any other point returns false. A failed check only arms a red tick and
	 * still returns true.
	 */
	protected boolean CheckFoodManaRed(int iX, int iY) {
		int iXSave = iX;
		int iYSave = iY;
		boolean bReturn = false;
		
		boolean bTouchUnit = false;
		boolean bTouchMace = false;
		int iNum = 0;
		
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
			if (iXSave >= (10) && iXSave <= (10+51*9) && iYSave >= (267) && iYSave <= (318)) {
				bTouchUnit = true;
				// Unit slots are 51 px wide from x=10, e.g. x=112 gives (112-10)/51 = 2. The right
				// edge x=469 gives 8, so iNum is 0..8.
				iNum = (iXSave-10) / 51;
			}

			{
				int alMaceSkillX[] = new int[] { (172),(217),(262),(307) };
				int alMaceSkillKind[] = new int[] { 3,4,5,6 };
				
				int iXN = 0;
				for (int i = 0 ; i < 3 ; i++) {
					iXN = alMaceSkillX[i];
			    	if (iXSave >= (iXN) && iXSave <= (iXN+44) && iYSave >= (222) && iYSave <= (266)) {
			    		bTouchMace = true;
			    		// Mace kinds 3..5 are mapped back to mace 0..2 by CanUseMace(iNum-3)
			    		// below.
			    		iNum = alMaceSkillKind[i];
			    	}
				}    			
			}	
		} else {
			if (iXSave >= (11) && iXSave <= (11+51*9) && iYSave >= (213) && iYSave <= (264)) 
			{
				bTouchUnit = true;
				iNum = (iXSave-11) / 51;
			}
			
			if (iXSave >= (256) && iXSave <= (256+55) && iYSave >= (266) && iYSave <= (316)) 
			{
				bTouchMace = true;
				iNum = 0;
			}
			
			if (iXSave >= (331) && iXSave <= (331+55) && iYSave >= (266) && iYSave <= (316)) 
			{
				bTouchMace = true;
				iNum = 1;
			}
			
			if (iXSave >= (406) && iXSave <= (406+55) && iYSave >= (266) && iYSave <= (316)) 
			{
				bTouchMace = true;
				iNum = 2;
			}
		}
		
    	if (bTouchUnit) {
    		// slots 4 and 5 map to swapped unit indices
    		if (iNum == 4)  iNum = 5;
    		else if (iNum == 5)  iNum = 4;
    		
    	  	if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[iNum] <= (0)) 
        	{
        		bReturn = true;
        	}
        	else 
        	{
        		DBInfo pDBI;
        		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)  
        			pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(207 + iNum);
        		else
        			pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(216 + iNum);
        		
        		float fCurCooltime = AppDelegate.sharedAppDelegate().m_pGameManager.GetCooltimeAccum(iNum);
        		
        		// Check Cooltime.
        		float fCooltime = pDBI.m_iCooltime;
        		// The cooldown multiplier applies only for hero kind 0.
        		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) fCooltime *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime(iNum);
				 	 if (fCurCooltime < fCooltime)  
				 	 {
				 		bReturn = true;
				 	 }
				 	 else
				 	 {
				    	// The cast truncates, so 4.9 food against a cost of 5 counts as too
				    	// little.
				    	int iMpCurrent = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur;
				    	if (iMpCurrent < pDBI.m_iMana) { 
				    		// Arms the food red tick at 0.5 without blocking the touch.
				    		m_fFoodRedTick = 0.5f;
				    	}
				    	
				    	bReturn = true;
				    }
        	}		    
    	} else
    	if (bTouchMace && iNum >= 0 && iNum <= 2)
    	{
    		// A zero item id means nothing is equipped in that mace slot, so the touch is consumed
    		// with no check.
    		if (AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(iNum) == 0) {
            	bReturn = true;
            } else {
            	boolean lc_bCanUse = AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(iNum);
            	if (lc_bCanUse == false) { 
            		m_fManaRedTick = 0.5f;
            	}
            	
            	bReturn = true;
            }
    	} else
    	if (bTouchMace && iNum >= 3 && iNum <= 5)
    	{
    		boolean lc_bCanUse = AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(iNum-3);
        	if (lc_bCanUse == false) { 
        		m_fManaRedTick = 0.5f;
        	}
        	
        	bReturn = true;
    	}
    	
    	return bReturn;
	}
	
	
	/**
	 * Unlisted steps hide all five labels. All five labels must exist before this is called.
	 */
	protected void TutorialPlaySay(int iTutorialStep) {
		int lc_iDBNum = -1;
		DBInfoT lc_pDIT = null;
		int lc_iMaxStr = 5;
		
		switch (iTutorialStep) {
		case   1:		lc_iDBNum = 0;break;
		case   3:		lc_iDBNum = 1;break;
		case   5:		lc_iDBNum = 2;break;
    	case   7:		lc_iDBNum = 3;break;
    	case   9:		lc_iDBNum = 4;break;
    	case  11:		lc_iDBNum = 5;break;
    	case  13:		lc_iDBNum = 6;break;
    	case  16:		lc_iDBNum = 7;break;
    	case  18:		lc_iDBNum = 8;break;
    	case  20:		lc_iDBNum = 9;break;
    	case  23:		lc_iDBNum = 10;break;
    	// Records 11 and 13 are skipped here because steps 23 and 25 load them as their second
    	// entry.
    	case  25:		lc_iDBNum = 12;break;
    	case  27:		lc_iDBNum = 14;break;
    	case  29:		lc_iDBNum = 15;break;
    	case  32:		lc_iDBNum = 0;break;
    	case  34:		lc_iDBNum = 1;break;
    	case  36:		lc_iDBNum = 2;break;
    	case  39:		lc_iDBNum = 3;break;
    	case  41:		lc_iDBNum = 4;break;
    	case  44:		lc_iDBNum = 0;break;
    	case  46:		lc_iDBNum = 1;break;
    	case  48:		lc_iDBNum = 2;break;
    	case  51:		lc_iDBNum = 0;break;
    	case  53:		lc_iDBNum = 1;break;
    	case  55:		lc_iDBNum = 2;break;
    	case  57:		lc_iDBNum = 3;break;
    	case  59:		lc_iDBNum = 4;break;
    	case  61:		lc_iDBNum = 5;break;
    	case  63:		lc_iDBNum = 6;break;
    	default: break;
		}
		
		if (lc_iDBNum >= 0) {
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo03(lc_iDBNum);
		}
		
		if (lc_iDBNum >= 0 && lc_pDIT != null) {
			for (int i = 0 ; i < lc_iMaxStr ; i++) {
				// A missing line shows a single space, so every label gets a string.
				String lc_strN = String.format(" ");
				switch (i) {
				case 0:
					if (lc_pDIT.m_pStrDesc01 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
					break;
				case 1:
					if (lc_pDIT.m_pStrDesc02 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
					break;
				case 2:
					if (lc_pDIT.m_pStrDesc03 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc03);
					break;
				case 3:
					if (lc_pDIT.m_pStrDesc04 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc04);
					break;
					
				case 4:
					if (lc_pDIT.m_pStrDesc05 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc05);
					break;
				}
				
				m_lbTutPlaySay[i].setString(lc_strN);
				m_lbTutPlaySay[i].setVisible(true);
				m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
				// Example: with fScreenH 320, m_iVal02 100, m_iVal03 20 and i=2, y = 320-(95+40) =
				// 185.
				m_lbTutPlaySay[i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02-5 + (lc_pDIT.m_iVal03 * i))));
			}
			
			
			// some steps overwrite lines 2 and 3 with a second entry
			switch (iTutorialStep) {
			case 23:
				lc_iDBNum = 11;
				break;
			case 25:
				lc_iDBNum = 13;
				break;
			case 63:
				lc_iDBNum = 7;
				break;
			default:
				lc_iDBNum = -1;
			}
			
			if (lc_iDBNum >= 0) {
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo03(lc_iDBNum);
				if (lc_pDIT != null) {
					if (lc_pDIT.m_pStrDesc01 != null) 
						m_lbTutPlaySay[2].setString(lc_pDIT.m_pStrDesc01);
					if (lc_pDIT.m_pStrDesc02 != null)
						m_lbTutPlaySay[3].setString(lc_pDIT.m_pStrDesc02);
		
					// The second entry's own position values place its first two lines on label
					// rows 2 and 3.
					m_lbTutPlaySay[2].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, (AppDelegate.sharedAppDelegate().g_GI.fScreenH+5) - (lc_pDIT.m_iVal02 + (lc_pDIT.m_iVal03 * 0))));
					m_lbTutPlaySay[3].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, (AppDelegate.sharedAppDelegate().g_GI.fScreenH+5) - (lc_pDIT.m_iVal02 + (lc_pDIT.m_iVal03 * 1))));
				}
			}
		} else {
			for (int i = 0 ; i < lc_iMaxStr ; i++) {
				m_lbTutPlaySay[i].setVisible(false);
			}
		}
	}
	
	/**
	 * Each of the 9 slots owns three sprites: 27..35, 36..44 and 45..53, all within the 73-entry
	 * array.
	 */
	protected void DestinyIconHideAll() {
		for (int i = 0 ; i < 9 ; i++) {
			
			int skillIconTID = 27 + i;
			int itemIconTID = 36 + i;
			int itemGradeTID = 45 + i;
			
			if (m_SpData[skillIconTID] != null)
	        	m_SpData[skillIconTID].setVisible (false);
			if (m_SpData[itemIconTID] != null)
	        	m_SpData[itemIconTID].setVisible (false);
			if (m_SpData[itemGradeTID] != null)
	        	m_SpData[itemGradeTID].setVisible (false);
		}
	}
}
