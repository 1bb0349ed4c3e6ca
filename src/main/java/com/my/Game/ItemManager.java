/*
 * Stores and reads game items: it unpacks packed item ids, prices items for buying and selling,
 * and keeps three slot arrays. The inventory (100 slots) and the equipment (6 slots) live in the
 * app delegate's g_GI, while the shop list lives here. Two kinds per hero kind take their prices
 * from the per-number tables that LoadMaceRingPriceFromDB fills, other kinds use fixed bases
 * written in the code, and GetItemPriceSell falls back on GetItemPriceBuy for kinds it does not
 * list. A zero id marks an empty slot throughout. The inventory sorts first compact the slots with
 * InvenNoSpace so that an insertion sort runs over a gap-free prefix. Calling Initialize after
 * LoadMaceRingPriceFromDB clears the loaded prices, so the load must come after it.
 */
package com.my.Game;

import com.common.AppDelegate;
import com.my.DB.DBInfo;

import org.cocos2d.actions.CCTimer;

public class ItemManager 
{
	/**
	 * Shop slots; all 20 are stored, but the Shop methods only reach the first GetCurShopMax() of
	 * them, either 20 or 11.
	 */
	long[] m_dwShop = new long[20];
    /**
     * One row per item number, where row n-1 serves number n: column 0 is the base price and
     * column 1 the multiplier applied to grade squared in GetItemPriceBuy.
     */
    float[][] m_fMacePrice = new float[20][2];
    float[][] m_fRingPrice = new float[20][2];

    public ItemManager()
    {
    	
    }
    /**
     * Zeroes both price tables, so until they are loaded every item priced from a table costs 0.
     */
    public void Initialize()
    {
    	int		lc_i;
    	
    	
    	for (lc_i=0; lc_i<20; lc_i++)
    	{
    		m_fMacePrice[lc_i][0] = 0;
    		m_fMacePrice[lc_i][1] = 0;
    	}
    	for (lc_i=0; lc_i<20; lc_i++)
    	{
    		m_fRingPrice[lc_i][0] = 0;
    		m_fRingPrice[lc_i][1] = 0;
    	}
    	
    	Reset();
    }
    public void Reset()
    {
    	
    }
    
    public void Process(CCTimer p_Timer)
    {
    	
    }

    /**
     * Adds the arguments instead of packing them, so each one must already sit in its own byte of
     * the id layout; for example 0x01000000 + 0x00030000 + 0x05 gives 0x01030005. Overlapping
     * values would carry into the next field.
     */
    public long GetItemID(long p_dwKind, long p_dwGrade, long p_dwNum)
    {
    	long lc_dwID = 0;   
    	
    	lc_dwID = p_dwKind+p_dwGrade+p_dwNum;
    	
    	return lc_dwID;
    } 
    
    // Item id layout: kind in bits 24-31, grade in 16-23, level cap in 8-15, number in 0-7
    public boolean CheckKind(long p_dwItemID, long p_dwCheck)
    {
    	long lc_dwKind = p_dwItemID&0xff000000L;
    	
    	return lc_dwKind==p_dwCheck;
    } 
    
    /**
     * For id 0x01030005 the mask keeps 0x00030000 and the shift gives grade 3.
     */
    public int GetGradeNum(long p_dwItemID)
    {
    	return (int)((p_dwItemID&0x00ff0000)>>16);
    } 
    public int GetLevelcapNum(long p_dwItemID)
    {
    	return (int)((p_dwItemID&0x0000ff00)>>8);
    } 
    /**
     * The low byte, so 0x01030005 gives number 5.
     */
    public int GetItemNum(long p_dwItemID)
    {
    	long lc_dwNum = p_dwItemID&0x000000ff;
	
    	return (int)lc_dwNum;
    } 
    /**
     * Returns 0 for id 0. Kinds that match no branch, and numbers without a case, leave the base
     * at 0 and so price at 0.
     */
    public int GetItemPriceBuy(long p_dwItemID)
    {
    	int	lc_iPrice = 0;
    	int	lc_iGrade = 0;
    	int	lc_iNum = 0;
    	float	lc_iBase = 0;
    	float	lc_iMulti = 0;
    	
    	lc_iGrade = GetGradeNum(p_dwItemID);
    	lc_iNum = GetItemNum(p_dwItemID);	
    	
    	if (p_dwItemID==0)
    	{
    		lc_iPrice = 0;
    	}
    	else
    	{
    		// Hero kind 0 and every other hero kind use separate kind codes. Each side has two
    		// table-priced kinds and three kinds with fixed bases.
    		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
    		{
    			// Table-priced kinds index a 20-row table with number-1, so their number must be
    			// between 1 and 20.
    			if (CheckKind(p_dwItemID, 0x01000000L))
    			{
    				lc_iBase = m_fMacePrice[lc_iNum-1][0];
    				lc_iMulti = m_fMacePrice[lc_iNum-1][1];
    			}
    			else
    			if (CheckKind(p_dwItemID, 0x02000000L))
    			{
    				lc_iBase = m_fRingPrice[lc_iNum-1][0];
    				lc_iMulti = m_fRingPrice[lc_iNum-1][1];
    			}
    			else
    			if (CheckKind(p_dwItemID, 0x20000000L))
    			{
    				// The fixed-price kinds set the multiplier to 0, so their price is just the
    				// base whatever the grade.
    				switch (lc_iNum)
    				{
    					case 1:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 2:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    					case 3:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    					case 4:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 5:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    				}
    			}
    			else
    			if (CheckKind(p_dwItemID, 0x40000000L))
    			{
    				switch  (lc_iNum)
    				{
    					case 1:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    					case 2:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 3:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    					case 4:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    					case 5:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 6:
    						lc_iBase = 100;	lc_iMulti = 0;
    					break;
    					case 7:
    						lc_iBase = 200;	lc_iMulti = 0;
    					break;
    					case 8:
    						lc_iBase = 300;	lc_iMulti = 0;
    					break;
    					case 9:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 10:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    				}
    			}
    			else
    			if (CheckKind(p_dwItemID, 0x80000000L))
    			{
    				switch  (lc_iNum)
    				{
    					case 1:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    					case 2:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    					case 3:
    						lc_iBase = 400;	lc_iMulti = 0;
    					break;
    					case 4:
    						lc_iBase = 500;	lc_iMulti = 0;
    					break;
    					case 5:
    						lc_iBase = 300;	lc_iMulti = 0;
    					break;
    				}
    			}
    		}
    		else
    		{
    			
    			// The table-priced kinds here are 0x08000000 and 0x10000000, and they read the
    			// same tables, which LoadMaceRingPriceFromDB filled with this hero kind's rows.
    			if (CheckKind(p_dwItemID, 0x08000000L))
    			{
    				lc_iBase = m_fMacePrice[lc_iNum-1][0];
    				lc_iMulti = m_fMacePrice[lc_iNum-1][1];
    			}
    			else
    			if (CheckKind(p_dwItemID, 0x10000000L))
    			{
    				lc_iBase = m_fRingPrice[lc_iNum-1][0];
    				lc_iMulti = m_fRingPrice[lc_iNum-1][1];
    			}
    			else
    			if (CheckKind(p_dwItemID, 0x90000000L))
    			{
    				switch  (lc_iNum)
    				{
    					case 1:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    					case 2:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 3:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    					case 4:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    					case 5:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 6:
    						lc_iBase = 100;	lc_iMulti = 0;
    					break;
    					case 7:
    						lc_iBase = 200;	lc_iMulti = 0;
    					break;
    					case 8:
    						lc_iBase = 300;	lc_iMulti = 0;
    					break;
    					case 9:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 10:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    				}
    			}
    			else
    			if (CheckKind(p_dwItemID, 0xA0000000L))
    			{
    				switch  (lc_iNum)
    				{
    					case 1:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 2:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    					case 3:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 4:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    					case 5:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    				}
    			}
    			else
    			if (CheckKind(p_dwItemID, 0xB0000000L))
    			{
    				switch  (lc_iNum)
    				{
    					case 1:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    					case 2:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    					case 3:
    						lc_iBase = 500; lc_iMulti = 0;
    					break;
    					case 4:
    						lc_iBase = 400; lc_iMulti = 0;
    					break;
    					case 5:
    						lc_iBase = 300; lc_iMulti = 0;
    					break;
    				}
    			}	
    		}
    		
    		// The price is base + grade²·multiplier, truncated toward zero; base 100, multiplier
    		// 2.5 and grade 3 give 100 + 22.5 = 122.5, which becomes 122.
    		lc_iPrice = (int) ((lc_iBase+lc_iGrade*lc_iMulti*lc_iGrade));
    	}
    	
    	return lc_iPrice;
    } 
    
	/**
	 * Does not check the hero kind: the fixed-base kinds of both hero kinds are listed, each with
	 * the same base values the buy tables use, and the price is base·(1 + 0.1·grade²).
	 */
	public int GetItemPriceSell(long p_dwItemID) 
	{
		int lc_iPrice = 0;
		int lc_iGrade = 0;
		int lc_iNum;
		int lc_iBase = 0;

		if (p_dwItemID == 0) 
		{
			lc_iPrice = 0;
		} 
		else 
		{
			lc_iGrade = GetGradeNum(p_dwItemID);
			lc_iNum = GetItemNum(p_dwItemID);

			if (CheckKind(p_dwItemID, 0x40000000L)) 
			{
				switch (lc_iNum) 
				{
				case 1:
					lc_iBase = 500;
					break;
				case 2:
					lc_iBase = 400;
					break;
				case 3:
					lc_iBase = 500;
					break;
				case 4:
					lc_iBase = 300;
					break;
				case 5:
					lc_iBase = 400;
					break;
				case 6:
					lc_iBase = 100;
					break;
				case 7:
					lc_iBase = 200;
					break;
				case 8:
					lc_iBase = 300;
					break;
				case 9:
					lc_iBase = 400;
					break;
				case 10:
					lc_iBase = 500;
					break;
				}
				// Base 400 at grade 2 gives 400 + 400·0.1·4 = 560.0000…, which truncates to 560.
				// The float 0.1f can land just above or below the exact value before the cast.
				lc_iPrice = (int) ((lc_iBase + lc_iBase * 0.1f * lc_iGrade * lc_iGrade));
			} 
			else
			if (CheckKind(p_dwItemID, 0x20000000L)) 
			{
				switch (lc_iNum) 
				{
				case 1:
					lc_iBase = 400;
					break;
				case 2:
					lc_iBase = 300;
					break;
				case 3:
					lc_iBase = 300;
					break;
				case 4:
					lc_iBase = 400;
					break;
				case 5:
					lc_iBase = 500;
					break;
				}
				lc_iPrice = (int) ((lc_iBase + lc_iBase * 0.1f * lc_iGrade * lc_iGrade));
			} 
			else
			if (CheckKind(p_dwItemID, 0x80000000L)) 
			{
				switch (lc_iNum) 
				{
				case 1:
					lc_iBase = 300;
					break;
				case 2:
					lc_iBase = 500;
					break;
				case 3:
					lc_iBase = 400;
					break;
				case 4:
					lc_iBase = 500;
					break;
				case 5:
					lc_iBase = 300;
					break;
				}
				lc_iPrice = (int) ((lc_iBase + lc_iBase * 0.1f * lc_iGrade * lc_iGrade));
			} 
			else
			if (CheckKind(p_dwItemID, 0x90000000L)) 
			{
				switch (lc_iNum) 
				{
				case 1:
					lc_iBase = 500;
					break;
				case 2:
					lc_iBase = 400;
					break;
				case 3:
					lc_iBase = 300;
					break;
				case 4:
					lc_iBase = 500;
					break;
				case 5:
					lc_iBase = 400;
					break;
				case 6:
					lc_iBase = 100;
					break;
				case 7:
					lc_iBase = 200;
					break;
				case 8:
					lc_iBase = 300;
					break;
				case 9:
					lc_iBase = 400;
					break;
				case 10:
					lc_iBase = 500;
					break;
				}
				lc_iPrice = (int) ((lc_iBase + lc_iBase * 0.1f * lc_iGrade * lc_iGrade));
			} 
			else
			if (CheckKind(p_dwItemID, 0xA0000000L)) 
			{
				switch (lc_iNum) 
				{
				case 1:
					lc_iBase = 400;
					break;
				case 2:
					lc_iBase = 300;
					break;
				case 3:
					lc_iBase = 400;
					break;
				case 4:
					lc_iBase = 300;
					break;
				case 5:
					lc_iBase = 500;
					break;
				}
				lc_iPrice = (int) ((lc_iBase + lc_iBase * 0.1f * lc_iGrade * lc_iGrade));
			} 
			else
			if (CheckKind(p_dwItemID, 0xB0000000L)) 
			{
				switch (lc_iNum) 
				{
				case 1:
					lc_iBase = 300;
					break;
				case 2:
					lc_iBase = 500;
					break;
				case 3:
					lc_iBase = 500;
					break;
				case 4:
					lc_iBase = 400;
					break;
				case 5:
					lc_iBase = 300;
					break;
				}
				lc_iPrice = (int) ((lc_iBase + lc_iBase * 0.1f * lc_iGrade * lc_iGrade));
			} 
			else 
			{
				// Table-priced kinds, and any unlisted kind, sell for half the buy price with
				// integer division, so a buy price of 122 gives 61.
				lc_iPrice = GetItemPriceBuy(p_dwItemID) / 2;
			}
		}

		return lc_iPrice;
	}
    
    /**
     * A negative index asks for the first empty slot. If none is free the index stays negative and
     * -1 comes back. An index from 0 to 99 overwrites that slot whether it is empty or not.
     */
    public int InvenAddItem(int p_iIndex, long p_dwItemID)
    {
    	int lc_iIndex = p_iIndex;
    	
    	if (lc_iIndex<0)
    	{
    		for (int lc_i=0; lc_i<100; lc_i++)
    		{
    			if (AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i] == 0)
    			{
    				lc_iIndex = lc_i;
    				break;
    			}
    		}
    	}
    	
    	// This range test also catches the full-inventory case, since the search leaves the index
    	// negative when no slot is free.
    	if (lc_iIndex>=0 && lc_iIndex<100)
    	{
    		AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iIndex] = p_dwItemID;
    	}
    	else
    	{
    		lc_iIndex = -1;
    	}
    	
    	return lc_iIndex;
    } 
    public boolean InvenDelItem(int p_iIndex)
    {
    	int lc_iIndex = p_iIndex;
    	boolean	lc_bResult;
    	
    	
    	if (lc_iIndex>=0 && lc_iIndex<100)
    	{
    		// Writing 0 makes the slot empty, and it becomes a candidate for InvenAddItem's
    		// search.
    		AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iIndex] = 0;	
    		
    		lc_bResult = true;
    	}
    	else
    	{
    		lc_bResult = false;
    	}
    	
    	return lc_bResult;
    } 
    /**
     * An out-of-range index returns 0, the same as an empty slot, so callers cannot tell the two
     * apart.
     */
    public long InvenGetItem(int p_iIndex)
    {
    	long lc_dwID = 0;
    	int	lc_iIndex = p_iIndex;
    	
    	if (lc_iIndex>=0 && lc_iIndex<100)
    	{
    		lc_dwID = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iIndex];
    	}
    	
    	return lc_dwID;
    } 
    /**
     * Moves every item toward slot 0 in its existing order, closing the gaps. [A,0,0,B,0,C]
     * becomes [A,B,0,0,0,C] at i=1 and [A,B,C,0,0,0] at i=2.
     */
    public void InvenNoSpace()
    {
    	int lc_i;
    	int	lc_j;
    	int	lc_iEnd = 0;
    	
    	
    	// Finds the last occupied slot so the compaction stops there. With an empty inventory the
    	// end stays 0, and the loop below only looks at slot 0.
    	for (lc_i=100-1; lc_i>=0; lc_i--)
    	{
    		if (AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i]>0)
    		{
    			lc_iEnd = lc_i;
    			break;
    		}
    	}
    	
    	for (lc_i=0; lc_i<=lc_iEnd; lc_i++)
    	{
    		if (AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i]==0)
    		{
    			// Pulls the nearest later item into the gap and empties its old slot. That slot is
    			// then filled on a later i if more items follow it.
    			for (lc_j=lc_i+1; lc_j<=lc_iEnd; lc_j++)
    			{
    				if (AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j]>0)
    				{
    					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j];
    					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = 0;
    					break;
    				}
    			}
    		}
    	}
    } 
    /**
     * The result is the kind byte after the swap, so kind 0x80000000 gives 128. The chosen group
     * is lowered by 0xff00, which puts it ahead of every kind byte (at most 0xff). Modes other
     * than 0, 1 and 2 lower no group.
     */
    public int GetSortValue(int p_iSortFirstKind, long p_dwItemID)
    {
    	int		lc_iSortValue = 0;
    	long	lc_dwKind = p_dwItemID&0xff000000L;
    	
    	// the kinds 0x20000000 and 0x40000000 sort in swapped order
    	if (lc_dwKind==0x20000000L)
    	{
    		lc_dwKind = 0x40000000L;
    	}
    	else
    	if (lc_dwKind==0x40000000L)
    	{
    		lc_dwKind = 0x20000000L;
    	}
    	lc_iSortValue = (int)(lc_dwKind>>24);
    	
    	
    	// In mode 0 the set holds both 0x20000000 and 0x40000000, so the swap above does not
    	// change which items are lowered.
    	if (p_iSortFirstKind==0)
    	{
    		if (lc_dwKind==0x20000000L
    			|| lc_dwKind==0x40000000L
    			|| lc_dwKind==0x80000000L
    			|| lc_dwKind==0x90000000L
    			|| lc_dwKind==0xA0000000L
    			|| lc_dwKind==0xB0000000L)
    		{
    			lc_iSortValue -= 0xff00;
    		}
    	}
    	else
    	if (p_iSortFirstKind==1)
    	{
    		if (lc_dwKind==0x02000000L
    			|| lc_dwKind==0x10000000L)
    		{
    			lc_iSortValue -= 0xff00;
    		}
    	}
    	else
    	if (p_iSortFirstKind==2)
    	{
    		if (lc_dwKind==0x01000000L
    			|| lc_dwKind==0x08000000L)
    		{
    			lc_iSortValue -= 0xff00;
    		}
    	}
    	
    	// Lowering by 0xffff puts kind 0x04000000 ahead even of the lowered group. It scores 4 -
    	// 0xffff = -65531, while the lowest lowered value is 1 - 0xff00 = -65279.
    	if (lc_dwKind==0x04000000L)
    	{
    		lc_iSortValue -= 0xffff;
    	}
    	
    	return lc_iSortValue;
    } 
    /**
     * Orders the inventory by sort value, then item number, then grade, all ascending. Because
     * every comparison is strict, items with equal keys keep their order.
     */
    public void InvenSortFirstKind(int p_iSortFirstKind)
    {
    	int		lc_i;
    	int		lc_j;
    	int		lc_k;
    		
    	int		lc_iNum;
    	int		lc_iGrade;
    	int		lc_iSortValue;

    	int		lc_iNumPrev;
    	int		lc_iGradePrev;
    	int		lc_iSortValuePrev;
    	
    	long	lc_dwItem;
    	long	lc_dwItemPrev;
    	
    	int		lc_iEnd = 0;
    	
    	// Compaction must come first: the sort only covers slots 0 to the last item, so it assumes
    	// no empty slots inside that range.
    	InvenNoSpace();
    	
    	for (lc_i=100-1; lc_i>=0; lc_i--)
    	{
    		if (AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i] > 0)
    		{
    			lc_iEnd = lc_i;
    			break;
    		}			
    	}

    	for (lc_i=1; lc_i<=lc_iEnd; lc_i++)
    	{
    		// lc_k follows the item being inserted as it moves down. Once it stops, the earlier
    		// slots are already in order, so the rest of the scan down to 0 finds nothing to swap.
    		lc_k = lc_i;
    		
    		for (lc_j=lc_i-1; lc_j>=0; lc_j--)
    		{
    			lc_dwItem = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k];
    			lc_iNum = GetItemNum(lc_dwItem);
    			lc_iGrade = GetGradeNum(lc_dwItem);
    			lc_iSortValue = GetSortValue(p_iSortFirstKind, lc_dwItem);
    			
    			lc_dwItemPrev = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j];
    			lc_iNumPrev = GetItemNum(lc_dwItemPrev);
    			lc_iGradePrev = GetGradeNum(lc_dwItemPrev);	
    			lc_iSortValuePrev = GetSortValue(p_iSortFirstKind, lc_dwItemPrev);
    			
    			if (lc_iSortValue<lc_iSortValuePrev)
    			{
    				AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
    				AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
    				
    				lc_k = lc_j;	
    			}
    			else
    			if (lc_iSortValue==lc_iSortValuePrev)
    			{
    				if (lc_iNumPrev>lc_iNum)
    				{
    					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
    					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
    					
    					lc_k = lc_j;	
    				}
    				else
    				if (lc_iNumPrev==lc_iNum)
    				{
    					if (lc_iGradePrev>lc_iGrade)
    					{
    						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
    						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
    						
    						lc_k = lc_j;
    					}
    				}
    			}
    		}
    	}
    } 
    /**
     * Puts the table-priced kind that this hero kind checks (0x01000000 for hero kind 0,
     * 0x08000000 otherwise) before all other items. Within each group it orders by item number and
     * then by grade.
     */
    public void InvenSortItem()
    {
    	int		lc_i;
    	int		lc_j;
    	int		lc_k;
    		
    	int		lc_iNum;
    	int		lc_iGrade;
    	boolean	lc_bMace;

    	int		lc_iNumPrev;
    	int		lc_iGradePrev;
    	boolean	lc_bMacePrev;
    	
    	long	lc_dwItem;
    	long	lc_dwItemPrev;
    	
    	int		lc_iEnd = 0;
    	
    	InvenNoSpace();
    	
    	for (lc_i=100-1; lc_i>=0; lc_i--)
    	{
    		if (AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i] > 0)
    		{
    			lc_iEnd = lc_i;
    			break;
    		}			
    	}

    	for (lc_i=1; lc_i<=lc_iEnd; lc_i++)
    	{
    		lc_k = lc_i;
    		
    		for (lc_j=lc_i-1; lc_j>=0; lc_j--)
    		{
    			lc_dwItem = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k];
    			lc_iNum = GetItemNum(lc_dwItem);
    			lc_iGrade = GetGradeNum(lc_dwItem);
    			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
    			{
    				lc_bMace = CheckKind(lc_dwItem, 0x01000000L);
    			}
    			else
    			{
    				lc_bMace = CheckKind(lc_dwItem, 0x08000000L);
    			}
    			
    			lc_dwItemPrev = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j];
    			lc_iNumPrev = GetItemNum(lc_dwItemPrev);
    			lc_iGradePrev = GetGradeNum(lc_dwItemPrev);			
    			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
    			{
    				lc_bMacePrev = CheckKind(lc_dwItemPrev, 0x01000000L);
    			}
    			else
    			{
    				lc_bMacePrev = CheckKind(lc_dwItemPrev, 0x08000000L);
    			}
    				
    			// A listed-kind item moves ahead of a non-listed one. In the reverse case nothing
    			// moves, and the other keys are only compared when both items fall in the same
    			// group.
    			if ((lc_bMacePrev==false) && (lc_bMace==true))
    			{
    				AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
    				AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
    				
    				lc_k = lc_j;	
    			}
    			else
    			if (lc_bMacePrev==lc_bMace)
    			{
    				if (lc_iNumPrev>lc_iNum)
    				{
    					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
    					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
    					
    					lc_k = lc_j;	
    				}
    				else
    				if (lc_iNumPrev==lc_iNum)
    				{
    					if (lc_iGradePrev>lc_iGrade)
    					{
    						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
    						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
    						
    						lc_k = lc_j;
    					}
    				}
    			}
    		}
    	}
    } 
    /**
     * Orders by grade alone, ascending; items of equal grade keep their order.
     */
    public void InvenSortGrade()
    {
    	int		lc_i;
    	int		lc_j;
    	int		lc_k;
    		
    	int		lc_iGrade;
    	int		lc_iGradePrev;
    	
    	long	lc_dwItem;
    	long	lc_dwItemPrev;
    	
    	int		lc_iEnd = 0;
    	
    	InvenNoSpace();
    	
    	for (lc_i=100-1; lc_i>=0; lc_i--)
    	{
    		if (AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i] > 0)
    		{
    			lc_iEnd = lc_i;
    			break;
    		}			
    	}
    	
    	for (lc_i=1; lc_i<=lc_iEnd; lc_i++)
    	{
    		lc_k = lc_i;
    		
    		for (lc_j=lc_i-1; lc_j>=0; lc_j--)
    		{
    			lc_dwItem = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k];
    			lc_iGrade = GetGradeNum(lc_dwItem);
    			
    			lc_dwItemPrev = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j];
    			lc_iGradePrev = GetGradeNum(lc_dwItemPrev);	
    			
    			if (lc_iGradePrev>lc_iGrade)
    			{
    				AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
    				AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
    				
    				lc_k = lc_j;	
    			}
    		}
    	}
    } 
    /**
     * Overwrites any of the 6 equipment slots without checking what is there, and returns -1 when
     * the index is out of range.
     */
    public int EquipAddItem(int p_iIndex, long p_dwItemID)
    {
    	int	lc_iIndex = p_iIndex;
    	
    	if (lc_iIndex>=0 && lc_iIndex<6)
    	{
    		AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_iIndex] = p_dwItemID;
    	}
    	else
    	{
    		lc_iIndex = -1;
    	}
    	
    	return lc_iIndex;
    } 
    public boolean EquipDelItem(int p_iIndex)
    {
    	int	lc_iIndex = p_iIndex;
    	boolean	lc_bResult;
    
    	
    	if (lc_iIndex>=0 && lc_iIndex<6)
    	{
    		AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_iIndex] = 0;	

    		lc_bResult = true;
    	}
    	else
    	{
    		lc_bResult = false;
    	}
    	
    	return lc_bResult;
    } 
    public long EquipGetItem(int p_iIndex)
    {
    	long	lc_dwID = 0;
    	int		lc_iIndex = p_iIndex;
    	
    	
    	if (lc_iIndex>=0 && lc_iIndex<6)
    	{
    		lc_dwID = AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_iIndex];
    	}
    	
    	return lc_dwID;
    } 
    /**
     * The limit depends on the current game kind, so after the game kind changes the same index
     * may be accepted or refused.
     */
    public int ShopAddItem(int p_iIndex, long p_dwItemID)
    {
    	int lc_iIndex = p_iIndex;
    	
    	if (lc_iIndex>=0 && lc_iIndex<GetCurShopMax())
    	{
    		m_dwShop[lc_iIndex] = p_dwItemID;
    	}
    	else
    	{
    		lc_iIndex = -1;
    	}
    	
    	return lc_iIndex;
    } 
    public boolean ShopDelItem(int p_iIndex)
    {
    	int lc_iIndex = p_iIndex;
    	boolean	lc_bResult;
    	
    	
    	if (lc_iIndex>=0 && lc_iIndex<GetCurShopMax())
    	{
    		m_dwShop[lc_iIndex] = 0;	
    		
    		lc_bResult = true;
    	}
    	else
    	{
    		lc_bResult = false;
    	}
    	
    	return lc_bResult;
    } 
    public long ShopGetItem(int p_iIndex)
    {
    	long lc_dwID = 0;
    	int lc_iIndex = p_iIndex;
    	
    	if (lc_iIndex>=0 && lc_iIndex<GetCurShopMax())
    	{
    		lc_dwID = m_dwShop[lc_iIndex];
    	}
    	
    	return lc_dwID;
    } 
    /**
     * Game kind 2 opens all 20 shop slots, and every other game kind opens 11.
     */
    public int GetCurShopMax()
    {
    	return (AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2)?20:11;
    } 
    /**
     * Sorts with the same key as InvenSortFirstKind but does not compact first, so empty slots,
     * with sort value 0, are sorted as well. In mode 1, a ring (-65278), an empty slot (0) and a
     * kind-1 item (1) end up in that order, leaving the empty slots between the lowered group and
     * the rest.
     */
    public void ShopSortFirstKind(int p_iSortFirstKind)
    {
    	int		lc_i;
    	int		lc_j;
    	int		lc_k;
    		
    	int		lc_iNum;
    	int		lc_iGrade;
    	int		lc_iSortValue;

    	int		lc_iNumPrev;
    	int		lc_iGradePrev;
    	int		lc_iSortValuePrev;
    	
    	long	lc_dwItem;
    	long	lc_dwItemPrev;
    	
    	int		lc_iEnd = 0;
    	
    	
    	lc_iEnd = GetCurShopMax()-1;
    	
    	for (lc_i=1; lc_i<=lc_iEnd; lc_i++)
    	{
    		lc_k = lc_i;
    		
    		for (lc_j=lc_i-1; lc_j>=0; lc_j--)
    		{
    			lc_dwItem = m_dwShop[lc_k];
    			lc_iNum = GetItemNum(lc_dwItem);
    			lc_iGrade = GetGradeNum(lc_dwItem);
    			lc_iSortValue = GetSortValue(p_iSortFirstKind, lc_dwItem);
    			
    			lc_dwItemPrev = m_dwShop[lc_j];
    			lc_iNumPrev = GetItemNum(lc_dwItemPrev);
    			lc_iGradePrev = GetGradeNum(lc_dwItemPrev);	
    			lc_iSortValuePrev = GetSortValue(p_iSortFirstKind, lc_dwItemPrev);
    			
    			if (lc_iSortValue<lc_iSortValuePrev)
    			{
    				m_dwShop[lc_k] = lc_dwItemPrev;
    				m_dwShop[lc_j] = lc_dwItem;
    				
    				lc_k = lc_j;	
    			}
    			else
    			if (lc_iSortValue==lc_iSortValuePrev)
    			{
    				if (lc_iNumPrev>lc_iNum)
    				{
    					m_dwShop[lc_k] = lc_dwItemPrev;
    					m_dwShop[lc_j] = lc_dwItem;
    					
    					lc_k = lc_j;	
    				}
    				else
    				if (lc_iNumPrev==lc_iNum)
    				{
    					if (lc_iGradePrev>lc_iGrade)
    					{
    						m_dwShop[lc_k] = lc_dwItemPrev;
    						m_dwShop[lc_j] = lc_dwItem;
    						
    						lc_k = lc_j;
    					}
    				}
    			}
    		}
    	}
    } 
    /**
     * Reads the hero kind that is current at the time of the call: rows 7–26 and 27–46 for hero
     * kind 0, and rows 47–66 and 67–86 otherwise. After the hero kind changes, the tables must be
     * loaded again.
     */
    public void LoadMaceRingPriceFromDB()
    {
    	int		lc_i;
    	DBInfo	lc_pDBI;
    	
    	
    	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
    	{
    		for (lc_i=0; lc_i<20; lc_i++)
    		{
    			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+7);
    			// m_fBigStatMul becomes the base price and m_fZombieExtStatMul the grade
    			// multiplier.
    			m_fMacePrice[lc_i][0] = lc_pDBI.m_fBigStatMul;
    			m_fMacePrice[lc_i][1] = lc_pDBI.m_fZombieExtStatMul;
    		}
    		for (lc_i=0; lc_i<20; lc_i++)
    		{
    			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+27);
    			m_fRingPrice[lc_i][0] = lc_pDBI.m_fBigStatMul;
    			m_fRingPrice[lc_i][1] = lc_pDBI.m_fZombieExtStatMul;
    		}		
    	}
    	else
    	{
    		for (lc_i=0; lc_i<20; lc_i++)
    		{
    			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+47);
    			m_fMacePrice[lc_i][0] = lc_pDBI.m_fBigStatMul;
    			m_fMacePrice[lc_i][1] = lc_pDBI.m_fZombieExtStatMul;
    		}
    		for (lc_i=0; lc_i<20; lc_i++)
    		{
    			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+67);
    			m_fRingPrice[lc_i][0] = lc_pDBI.m_fBigStatMul;
    			m_fRingPrice[lc_i][1] = lc_pDBI.m_fZombieExtStatMul;
    		}
    	}
    } 
    /**
     * Kinds 1, 2 and 9 cost 1000; kinds 3 and 7 cost 1; kind 4 costs 20; kinds 5 and 8 cost 200.
     * Any other kind, including 6, costs 0, because every path overwrites the starting value 1.
     */
    public int GetGemItemPrice(int p_iKind)
    {
    	int	lc_iPrice = 1;
    	
    	switch (p_iKind)
    	{
    		case 1:
    		case 2:
    		case 9:
    			lc_iPrice = 1000;
    		break;
    		case 3:
    			lc_iPrice = 1;
    		break;
    		case 4:
    			lc_iPrice = 20;		
    		break;
    		case 5:
    			lc_iPrice = 200;		
    		break;
    		case 7:
    			lc_iPrice = 1;
    		break;
    		case 8:
    			lc_iPrice = 200;		
    		break;
    		default:
    			lc_iPrice = 0;
    		break;
    	}
    	
    	return lc_iPrice;
    } 
    /**
     * Kind 2 gives 100000, kind 5 gives 100, kinds 1, 3, 4, 7, 8 and 9 give 1, and any other kind,
     * 6 included, gives 0.
     */
    public int GetGemItemCount(int p_iKind)
    {
    	int	lc_iCount = 1;
    	
    	switch (p_iKind)
    	{
    		case 1:
    		case 3:
    		case 4:
    		case 7:
    		case 8:
    		case 9:
    			lc_iCount = 1;
    		break;
    		case 2:
    			lc_iCount = 100000;
    		break;
    		case 5:
    			lc_iCount = 100;
    		break;
    		default:
    			lc_iCount = 0;
    		break;
    	}
    	
    	return lc_iCount;
    } 
    /**
     * Game kind 2 allows grade 100. Otherwise the limit starts at 5 and rises by 5 for each
     * checked stage entry that has a star, so it ranges from 5 to 50.
     */
    public int GetItemGradeLimit()
    {
    	int	lc_iGradeMax;  

    	if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2)
    	{
    		lc_iGradeMax = 100;
    	}
    	else
    	{
    		lc_iGradeMax = 5; 
    		for (int lc_i=1; lc_i<=9; lc_i++) 
    		{ 
    			// Looks only at entries 11, 23, …, 107, every twelfth one. If entries 11 and 23
    			// are set the limit is 15, and iStageStar needs at least 108 elements.
    			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_i*12-1] > 0) 
    			{ 
    				lc_iGradeMax+=5; 
    			} 
    		}
    	}
    	
    	return lc_iGradeMax;
    } 
}
