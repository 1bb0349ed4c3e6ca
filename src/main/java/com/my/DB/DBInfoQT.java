/*
 * An ID, a quest number and four quest strings; ClassInit zeroes both integers and leaves all four
 * strings null until something assigns them.
 */
package com.my.DB;

public class DBInfoQT {

	// ID
	public int m_iID;
	
	public int m_iQuestNum;

	public String m_pStrQuest01;
	public String m_pStrQuest02;
	public String m_pStrQuest03;
	public String m_pStrQuest04;
	
	public DBInfoQT() {
		ClassInit();
	}
	
    public void ClassInit() {
		m_iID					= 0;
		
		m_iQuestNum				= 0;
		
		m_pStrQuest01			= null;
		m_pStrQuest02			= null;
		m_pStrQuest03			= null;
		m_pStrQuest04			= null;
	}
	
}
