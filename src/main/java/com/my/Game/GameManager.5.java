package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.DFInfo;
import com.my.Char.IntInfo;
import com.my.Layer.GameScene;
import java.util.ArrayList;

public class GameManager extends Object {
	public ArrayList<DFInfo> m_pDropItemList;
	
	public ArrayList<IntInfo> m_pRemoveReservedList;


	public int m_iDropItemListIDCnt;
	public int m_iSVVCurWave;



	public void ItemDropAndPick(boolean p_bBoss){
		float lc_fAllow = 1.0f;
		// Roll is 0..999; lc_fAllow is a percent, so it is compared as lc_fAllow*10 per mille, and
		// 1.0 gives 10 in 1000.
		int lc_iPercent = ((int)(Math.random()*10000)) % 1000;
		if(p_bBoss == true){
			lc_fAllow = 100.0f;
		}
		else{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
				lc_fAllow += (0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3]);
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 6) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HelmetPropeller();
				}
			}
			else{
				lc_fAllow += (0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3]);
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
				}
				if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 6) == true){
					lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetPropeller();
				}
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iAJMemberQQ > 0){
				lc_fAllow += 3.0f;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iAJMemberSuper > 0){
				lc_fAllow += 2.0f;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iAJMemberBlueVIP > 0){
				lc_fAllow += 2.0f;
			}
		}
		
		
		// The threshold truncates: 3.55 gives 35. A boss gives 1000, which every roll (at most
		// 999) passes.
		if(lc_iPercent < (int)(lc_fAllow*10)){
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 && p_bBoss == true){
				int lc_iAll;
				int lc_iRest;
				int lc_iStone;
				int lc_iGem;
				
				// One more per 15 waves, capped at 15; wave 44 gives 3.
				lc_iAll = (m_iSVVCurWave/15) + 1;
				if(lc_iAll > 15){
					lc_iAll = 15;
				}
				
				{
					float lc_fStone;
					
					// Rounds all/3 up; 7 gives 2.33, so 3.
					lc_fStone = (float)lc_iAll / 3.0f;
					lc_iStone = (int)lc_fStone;
					if(lc_fStone - lc_iStone > 0){
						lc_iStone = (int)(1.0f + lc_fStone);
					}
					lc_iRest = lc_iAll - lc_iStone;
					
					// Gems grow once per 30 waves, capped at 15; wave 44 gives 2.
					lc_iAll = (m_iSVVCurWave/30) + 1;
					if(lc_iAll > 15){
						lc_iAll = 15;
					}
					lc_iGem = lc_iAll;
				}
				
				lc_iStone= 0;
				
				if(lc_iStone > 0){
					AppDelegate.sharedAppDelegate().AddStone(lc_iStone);
					long lc_dwItemID;
					lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L
							, 0L
							, 5L);
					AddItemDrop(lc_dwItemID, lc_iStone);	
				}
				if(lc_iGem > 0){
					AppDelegate.sharedAppDelegate().AddGem(lc_iGem);
					long lc_dwItemID;
					lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L
							, 0L
							, 6L);
					AddItemDrop(lc_dwItemID, lc_iGem);	
				}
			}
			else{
				long lc_dwKind;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					// Even split between the two kinds for this hero.
					if(((int)(Math.random()*10000)) % 1000 < 500){
						lc_dwKind = 16777216L;
					}
					else{
						lc_dwKind = 33554432L;
					}
				}
				else{
					if(((int)(Math.random()*10000)) % 1000 < 500){
						lc_dwKind = 134217728L;
					}
					else{
						lc_dwKind = 268435456L;	
					}
				}
				
				
				int lc_iNum;
				if(lc_dwKind == 16777216L){
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;
				}
				else if(lc_dwKind == 33554432L){
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;	
				}
				else if(lc_dwKind == 1073741824L){
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;
				}
				else if(lc_dwKind == 536870912L){
					lc_iNum = (((int)(Math.random()*10000)) % 5) + 1;
				}
				else if(lc_dwKind == 2147483648L){
					lc_iNum = (((int)(Math.random()*10000)) % 5) + 1;
				}
				else if(lc_dwKind == 2415919104L){
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;
				}
				else if(lc_dwKind == 2684354560L){
					lc_iNum = (((int)(Math.random()*10000)) % 5) + 1;
				}
				else if(lc_dwKind == 2952790016L){
					lc_iNum = (((int)(Math.random()*10000)) % 5) + 1;
				}
				else{
					lc_iNum = (((int)(Math.random()*10000)) % 10) + 1;
				}
				long lc_dwGrade = 0;
				int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				
				// Base grade rises by one per 12 stages; a stage past 121 keeps grade 0.
				if(lc_iStage <= 12){
					lc_dwGrade = 0;
				}
				else if(lc_iStage <= 24){
					lc_dwGrade = 1;
				}
				else if(lc_iStage <= 36){
					lc_dwGrade = 2;
				}
				else if(lc_iStage <= 48){
					lc_dwGrade = 3;
				}
				else if(lc_iStage <= 60){
					lc_dwGrade = 4;
				}
				else if(lc_iStage <= 72){
					lc_dwGrade = 5;
				}
				else if(lc_iStage <= 84){
					lc_dwGrade = 6;
				}
				else if(lc_iStage <= 96){
					lc_dwGrade = 7;
				}
				else if(lc_iStage <= 108){
					lc_dwGrade = 8;
				}
				else if(lc_iStage <= 121){
					lc_dwGrade = 9;
				}
				
				// Adds 0..2, a boss adds 3 more, then capped at 15; stage 30 with roll 1 on a boss
				// gives 2+1+3 = 6.
				lc_dwGrade = lc_dwGrade + (((int)(Math.random()*10000)) % 3);
				if(p_bBoss == true){
					lc_dwGrade = lc_dwGrade + 3;
				}
				if(lc_dwGrade > 15){
					lc_dwGrade = 15;
				}
				
				// In play kind 5 the stage-based grade is replaced by a roll of 0..5.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5){
					float lc_fVal;
					lc_fVal = 0.0f;
					lc_dwGrade = (long)lc_fVal * 5;
					lc_dwGrade = lc_dwGrade + (((int)(Math.random()*10000)) % 6);
					if(lc_dwGrade > 15){
						lc_dwGrade = 15;
					}
					// In play kind 5 this kind never drops a count of 1; it is rerolled to 2..10.
					if(lc_dwKind == 33554432L && lc_iNum == 1){
						lc_iNum = (((int)(Math.random()*10000)) % 9) + 2;	
					}
				}
				
				// The grade goes in bits 16 and up of the value passed to GetItemID.
				lc_dwGrade = lc_dwGrade << 16;
				long lc_dwItemID;
				lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(lc_dwKind
						, lc_dwGrade
						, lc_iNum);
				
				// The drop is only shown if the inventory add returns a non-negative result.
				if(AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(-1, lc_dwItemID) >= 0){
					AddItemDrop(lc_dwItemID, 0);	
				}
			}
		}
	}
	//---------------------------------------------------------------------------------------------
	// AddItemDrop ()
	// 드롭 아이템 리스트에 추가
	//---------------------------------------------------------------------------------------------
	protected void AddItemDrop(long p_dwItemID, int p_iCount){

		DFInfo lc_pDFI = new DFInfo();

		lc_pDFI.m_dwVal		= p_dwItemID;
		lc_pDFI.m_fVal		= 0;
		lc_pDFI.m_iVal		= -1;//나중에 spriteInfo아이디를 받아오면 된다.
		lc_pDFI.m_iVal2		= p_iCount;//몇개 먹었냐.
		// Pre-increment, so the first ID is 1.
		lc_pDFI.m_iID		= ++m_iDropItemListIDCnt;
		m_pDropItemList.add(lc_pDFI);		

		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);

		// Wraps back to 1 past 100000000 so IDs stay positive.
		if(m_iDropItemListIDCnt > 100000000){
			m_iDropItemListIDCnt = 1;
		}
	}
	//---------------------------------------------------------------------------------------------
	// ItemDropProc ()
	// 드롭 아이템 프로세스
	//---------------------------------------------------------------------------------------------
	protected void ItemDropProc(float t){
	
		// With no current layer nothing runs and no drop timer advances.
		if(AppDelegate.sharedAppDelegate().m_pCurLayer == null){
			return;
		}
		int i,j,lc_iMax,lc_iMax2;
		GameScene lc_pGameScene;

		float lc_fMaxPassTime = 1.7f;
		DFInfo lc_pDFI;

		
		lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
		// Holds only this call's expired entries.
		m_pRemoveReservedList.clear();

		lc_iMax = m_pDropItemList.size();
		
		// Expired entries are only collected here; removing inside this index loop would shift
		// later entries and skip them.
		for(i=0; i<lc_iMax; i++){
			lc_pDFI = m_pDropItemList.get(i);
			if(lc_pDFI.m_fVal >= lc_fMaxPassTime){
				ItemDropReserveRemove(lc_pDFI.m_iID, i);
			}
		}
		
		
		lc_iMax = m_pRemoveReservedList.size();
		IntInfo lc_pI;
		for(i=0; i<lc_iMax; i++){
			lc_pI = m_pRemoveReservedList.get(i);
			lc_iMax2 = m_pDropItemList.size();
			// Matched by ID, not the saved index, because earlier removals in this loop shift the
			// indexes.
			for(j=0; j<lc_iMax2; j++){
				lc_pDFI = m_pDropItemList.get(j);
				if(lc_pDFI.m_iID == lc_pI.m_iID){
					// The slot is loaded with item 0, where showing a drop passes m_dwVal.
					lc_pGameScene.ItemIconLoad(lc_pDFI.m_iVal, -1, lc_pDFI.m_iVal+5, 0, 1, 0,0,0,0,0,0);
					m_pDropItemList.remove(lc_pDFI);
					break;
				}
			}
		}
		

		
		lc_iMax = m_pDropItemList.size();
		for(i=0; i<lc_iMax; i++){
			lc_pDFI = m_pDropItemList.get(i);
			// m_fVal 0 and m_iVal below 0 means the entry still waits for a sprite slot.
			if(lc_pDFI.m_fVal == 0 && lc_pDFI.m_iVal < 0){
				int lc_iSpID;
				lc_iSpID = lc_pGameScene.DropItemGetEmptySpIndex();
				// No free slot: the entry stays waiting and is tried again next call.
				if(lc_iSpID < 0){
					continue;
				}
				lc_iSpID = lc_iSpID + 9;
				lc_pDFI.m_iVal = lc_iSpID;
				lc_pGameScene.ItemIconLoad(lc_iSpID, -1, lc_iSpID+5, lc_pDFI.m_dwVal, 1, 0,  (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 10, 17, 17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, lc_pDFI.m_iVal2);
				lc_pGameScene.DropItemRecalcPos();
			}
			else if(lc_pDFI.m_iVal >= 0){
				lc_pDFI.m_fVal = lc_pDFI.m_fVal + t;
			}
		}

	}
	protected void ItemDropReserveRemove(int p_iID, int p_iOrder){
		IntInfo lc_pI;
		lc_pI = new IntInfo();
		lc_pI.m_iID = p_iID;
		lc_pI.m_iVal = p_iOrder;
		m_pRemoveReservedList.add(lc_pI);
	}
}
