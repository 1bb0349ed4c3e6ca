package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

//########################################
//Game Play UI Layer
//########################################
public class GameUILayer extends MLayerBase
{
    // #### Variable ####
    protected CCSprite[] m_SpData = new CCSprite[73];
    
	
	/**
	 * Returns true when the action was handled, false when nothing was used.
	 */
	protected boolean UseMace(int p_iMaceIndex)
	{
		// In play kind 3 the index picks one of three fixed actions instead of an equipped item.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
		{
			if(p_iMaceIndex == 0)
			{
				for(int lc_i = 0 ; lc_i < 5 ; lc_i++)
				{
					// This is asked again for each of the five units, so the units may differ; the
					// value passed is one less than returned.
					int lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
					AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum-1, lc_i+1, true, 0); // Unit Create
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);// Effect Sound Play
			}
			if(p_iMaceIndex == 1)
			{
				TowerReadyCreateUnit(-1);
			}
			if(p_iMaceIndex == 2)
			{
				int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
				CharInfo lc_pCI;
				for(int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
				{
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
					// Characters in state 5 or 11 are neither healed nor given an effect.
					if(lc_pCI.m_iState == 5)continue;
					if(lc_pCI.m_iState == 11)continue;
					
					lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;// Hp Full
					// Effect Create
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
																		2097201L, 
																		"m02_eff_b_0001.png", 
																		lc_pCI.m_vPos.x, 
																		lc_pCI.m_vPos.y, 
																		lc_pCI.m_vPos.z);
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);// Effect Sound Play
			}
			return true;
		}
		
		// Play kind 6 reports success without any effect.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			return true;
		}
		
		// This is checked before ChangeMace, so without a player the mace is left unchanged.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0)return false;
        
        // Hammer Change
        AppDelegate.sharedAppDelegate().m_pGameManager.ChangeMace(p_iMaceIndex);
        
        // Equip ItemID
        long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iMaceIndex);
        if(lc_dwItemID == 0)return false;
        // Item Num
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
        
        if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L) == true)//////////////////////////////////////////////
        {
            //	 Item Id
            switch(lc_iItemNum){
                default:
					return false;
            		
            	case 1:
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(2);     // Player State Chage
					break;
                    
				case 2:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(3);     // Player State Chage
                    break;
                    
				case 3:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(4);     // Player State Chage
                    break;
                    
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(14);     // Player State Chage
                    break;
                    
				case 5:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(15);     // Player State Chage
                    break;
                    
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(16);     // Player State Chage
                    break;
                    
				case 7:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(17);     // Player State Chage
                    break;
                    
				case 8:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(18);     // Player State Chage
                    break;
                    
				case 9:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(19);     // Player State Chage
                    break;
                    
				case 10:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(20);     // Player State Chage
                    break;
                    
				case 11:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(23);     // Player State Chage
                    break;
            }
            
            // The quest checks run only after a state change succeeded, in both branches.
            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(16, lc_iItemNum, 0, 0);
            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(17, lc_iItemNum, 0, 0);
        }
		else
		//////////////////////////////////////////////
        {
            // Sword
			float fDelay = 0.1f;
            // Item numbers 1-11 map to states 24-34 in order; any other number fails.
            switch(lc_iItemNum){
                default:
					return false;
                    
				case 1:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(24);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordDark(fDelay);
					break;
                    
				case 2:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(25);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWind(fDelay);
					break;
                    
				case 3:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(26);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordVampire(fDelay);
					break;
                    
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(27);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordPoison(fDelay);
					break;
                    
				case 5:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(28);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGiant(fDelay);
					break;
					
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(29);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordSoul(fDelay);
					break;
                    
				case 7:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(30);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWarp(fDelay);
					break;
                    
				case 8:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(31);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordIce(fDelay);
					break;
                    
				case 9:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(32);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordFire(fDelay);
					break;
                    
				case 10:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(33);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordThor(fDelay);
					break;
                    
				case 11:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(34);     // Player State Chage
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGold(fDelay);
					break;
            }
            
            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(16, lc_iItemNum, 0, 0);
            AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(17, lc_iItemNum, 0, 0);
        }
		return true;
	}
    
    
	/**
	 * Loads an item's icon, an optional gray copy and a grade number into the given m_SpData
	 * slots; an item ID of 0 hides those slots instead. If the item number is 0 or the kind is
	 * unmatched, it returns before anything is removed, so the old sprites stay.
	 */
	protected void ItemIconLoad(	int p_iSpID, 
                                    int p_iSpIDGry, 
                                    int p_iSpIDGrade, 
                                    long p_dwItemID, 
                                    float p_fScale,
                                    int p_iX,
                                    int p_iY,
                                    int p_iGPX,
                                    int p_iGPY,
                                    int p_iZ,
                                    int p_iCount
								)
	{
        String lc_pnsStringImgItem;
        String lc_pnsStringImgItemC;
        
        // Hero kind 0 uses the galrovio sheets; any other value uses the darkdog sheets.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
            lc_pnsStringImgItem = "item_s.png";
            lc_pnsStringImgItemC = "costume_galrovio_s.png";
        }
        else
        {
            lc_pnsStringImgItem = "item_2_s.png";
            lc_pnsStringImgItemC = "costume_darkdog_s.png";
        }
        
        String lc_pStrFN = null;
		String lc_pStrFNGry = null;
        
        int lc_iSpID = p_iSpID;
        int lc_iSpIDGry = p_iSpIDGry;
        int lc_iSpIDGrade = p_iSpIDGrade;
        int lc_iGrade;
		long lc_dwItemID = p_dwItemID;
        
        if(lc_dwItemID == 0) 
		{
			if(lc_iSpID >= 0 && lc_iSpID <= 73)
			{
                m_SpData[lc_iSpID].setVisible(false);
				if(lc_iSpIDGrade >= 0 && lc_iSpIDGrade <= 73)
				{
					m_SpData[lc_iSpIDGrade].setVisible(false);
				}
			}
			if(lc_iSpIDGry >= 0 && lc_iSpIDGry <= 73)
			{
				m_SpData[lc_iSpIDGry].setVisible(false);
			}
			return;
		}
        
		int lc_iItemNum = 0;
        
		lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);// Grade
		lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);// Item Kind
        
        //Filename Cut
		if(lc_iItemNum == 0)
			return;
		
		// Kind flags are tested in this order and the first match wins.
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L) == true)//////////////////////////////////////////////
        {
            lc_pStrFN = String.format("item_mace_s_%02d.png", lc_iItemNum);
			lc_pStrFNGry = String.format("item_mace_s_%02d_gray.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 33554432L) == true)
        {
			lc_pStrFN = String.format("item_ring_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 134217728L) == true)
        {
			lc_pStrFN = String.format("item_sword_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 268435456L) == true)
        {
			lc_pStrFN = String.format("item_charm_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) == true)
        {
			lc_pStrFN = String.format("costume_galrovio_helmet_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) == true)
        {
			lc_pStrFN = String.format("costume_galrovio_armor_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) == true)
        {
			lc_pStrFN = String.format("costume_galrovio_horse_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) == true)
        {
			lc_pStrFN = String.format("costume_darkdog_helmet_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) == true)
        {
			lc_pStrFN = String.format("costume_darkdog_armor_s_%02d.png", lc_iItemNum);
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L) == true)
        {
			lc_pStrFN = String.format("costume_darkdog_shoes_s_%02d.png", lc_iItemNum);
		}
		else
        if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L) == true)
        {
			switch(lc_iItemNum)
            {
				case 5:
					lc_pStrFN = String.format("item_mineral_s.png");
					break;
					
                case 6:
					lc_pStrFN = String.format("item_gem_s.png");
					break;
					
				default:
					return;
            }
		}
		else
			return;
		
		// Only the mace kind sets a gray file name. For every other kind the gray slot is dropped
		// here, so it is neither removed nor scaled below.
		if(lc_pStrFNGry == null)lc_iSpIDGry = -1;
		
        // Old sprites are detached before their slots are overwritten. The icon and grade slots
        // are removed without a check, so both indexes must be valid whenever the item ID is
        // non-zero.
        removeChild(m_SpData[lc_iSpID], true);
        removeChild(m_SpData[lc_iSpIDGrade], true);
		if(lc_iSpIDGry >= 0)removeChild(m_SpData[lc_iSpIDGry], true);


		// Costume kinds load from the hero's costume sheet; everything else loads from the item
		// sheet.
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L) == true)
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItemC, lc_pStrFN, p_iX, p_iY, p_iZ);
		}
		else
		{
			m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFN, p_iX, p_iY, p_iZ);
			
			if(lc_iSpIDGry >= 0 && lc_pStrFNGry != null)
			{
				m_SpData[lc_iSpIDGry] = RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFNGry, p_iX, p_iY, p_iZ);
				m_SpData[lc_iSpIDGry].setVisible(false);
			}
		}
		
		m_SpData[lc_iSpID].setScale(p_fScale);
		if(lc_iSpIDGry >= 0)m_SpData[lc_iSpIDGry].setScale(p_fScale);
        
		
		//Grade Image
		
		if(p_iCount > 0)
		{
            // A positive p_iCount replaces the item's own grade for the number image. It is then
            // still capped by the grade limit.
            lc_iGrade = p_iCount;
        }
		
		if(lc_iGrade > AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit())
        {
            lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemGradeLimit();
        }
        
        
		// Grade 0 still loads image 01 so that a sprite exists in the slot; it is hidden below.
		if(lc_iGrade == 0)//+0//
			lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade+1);
		else
			lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade);
		
        
		m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame1(lc_pnsStringImgItem, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, p_iZ);
        // With p_iCount the number is drawn 1.5 times larger, anchored bottom-centre on the icon.
        // Otherwise it is anchored top-right at the icon offset by p_iGPX and p_iGPY.
        if(p_iCount > 0)
        {
            m_SpData[lc_iSpIDGrade].setScale(p_fScale*1.5f);
            m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));// Anchor
            m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iX, p_iY));
        }
        else
        {
            m_SpData[lc_iSpIDGrade].setScale(p_fScale);
            m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));// Anchor
            m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iX+p_iGPX, p_iY+p_iGPY));
        }
        
		if(lc_iGrade == 0)
        {
            m_SpData[lc_iSpIDGrade].setVisible(false);
        }
        return;
	}
	
	
	/**
	 * Scans sprites 9 to 13 and returns the offset 0-4 of the first hidden one, which counts as
	 * free, not the m_SpData index. It returns -1 when all five are visible.
	 */
	protected int DropItemGetEmptySpIndex()
	{
		int lc_iCount = 5;
		
		for(int lc_i = 0 ; lc_i < lc_iCount ; lc_i++)
		{
			if(m_SpData[lc_i+9].getVisible() == false)
				return lc_i;
		}
		return -1;
	}
	
	
	/**
	 * The first loop counts entries with m_iVal >= 0, starting from -1, so lc_iCntMax ends as
	 * count-1. The second loop counts it down, so later entries sit further right. Example: three
	 * items give x = 336, 391 and 446.
	 */
	protected void DropItemRecalcPos()
	{
		DFInfo lc_pDFI;
		
		int lc_iCntMax = -1;
		//get Count
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.size();
		for(int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			lc_pDFI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get(lc_i);
			// Entries with a negative m_iVal have no sprite and take no position; both loops must
			// skip the same ones.
			if(lc_pDFI.m_iVal < 0)continue;
			lc_iCntMax++;
		}
		
		
		// Position each visible drop item and its label
		for(int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			lc_pDFI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get(lc_i);
			if(lc_pDFI.m_iVal < 0)continue;
			
			m_SpData[lc_pDFI.m_iVal].setPosition(CGPoint.ccp(446-(lc_iCntMax*55), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160));
			
			// Each label sits five slots after its icon. With m_iVal2 > 0 it goes 25 below the
			// icon, otherwise 30 right and 22 above.
			if(lc_pDFI.m_iVal2 > 0)
			{
				m_SpData[lc_pDFI.m_iVal+5].setPosition(CGPoint.ccp(446-(lc_iCntMax*55), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160 - 25));
			}
			else
			{
				m_SpData[lc_pDFI.m_iVal+5].setPosition(CGPoint.ccp(446-(lc_iCntMax*55)+30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160+22));
			}
			lc_iCntMax--;
		}
	}
	
    
	protected void DestinyInit()
	{
		// The first nine entries are reset; -1 marks an order slot as empty.
		for(int lc_i = 0 ; lc_i < 9 ; lc_i++)
		{
			AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] = -1;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i] = 0;
		}
	}
    
}
