/*
 * Plain record for one quest entry: an ID plus three parallel quest slots (main, sub 1, sub 2).
 * Each slot has a number, three integer values, an icon string, a gold reward and a reward-item
 * string, and ClassInit is the only method.
 */
package com.my.DB;

public class DBInfoQ {

	// ID
	public int	m_iID;

	// quest 1
	public int	m_iMainQuestNum;
	public int 	m_iMainQuestVar1;
	public int 	m_iMainQuestVar2;
	public int 	m_iMainQuestVar3;
	public String m_pStrMainQuestIcon;
	public int m_iMainQuestRewardGold;
	public String m_pStrMainQuestRewardItem;

	// quest 2
	public int m_iSub1QuestNum;
	public int m_iSub1QuestVar1;
	public int m_iSub1QuestVar2;
	public int m_iSub1QuestVar3;
	public String m_pStrSub1QuestIcon;
	public int m_iSub1QuestRewardGold;
	public String m_pStrSub1QuestRewardItem;

	// quest 3
	public int m_iSub2QuestNum;
	public int m_iSub2QuestVar1;
	public int m_iSub2QuestVar2;
	public int m_iSub2QuestVar3;
	public String m_pStrSub2QuestIcon;
	public int m_iSub2QuestRewardGold;
	public String m_pStrSub2QuestRewardItem;

	public DBInfoQ() {
		ClassInit();
	}
	
    /**
     * Integers go to 0, but every string goes to null rather than an empty string, so readers of
     * an unfilled record must check the icon and reward-item fields for null.
     */
    public void ClassInit() {
		m_iID							= 0;

		m_iMainQuestNum					= 0;
		m_iMainQuestVar1				= 0;
		m_iMainQuestVar2				= 0;
		m_iMainQuestVar3				= 0;
		m_pStrMainQuestIcon 			= null;
		m_iMainQuestRewardGold			= 0;
		m_pStrMainQuestRewardItem		= null;

		m_iSub1QuestNum					= 0;
		m_iSub1QuestVar1				= 0;
		m_iSub1QuestVar2				= 0;
		m_iSub1QuestVar3				= 0;
		m_pStrSub1QuestIcon				= null;
		m_iSub1QuestRewardGold			= 0;
		m_pStrSub1QuestRewardItem		= null;

		m_iSub2QuestNum					= 0;
		m_iSub2QuestVar1				= 0;
		m_iSub2QuestVar2				= 0;
		m_iSub2QuestVar3				= 0;
		m_pStrSub2QuestIcon 			= null;
		m_iSub2QuestRewardGold			= 0;
		m_pStrSub2QuestRewardItem		= null;
	}
	
}
