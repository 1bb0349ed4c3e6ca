/*
 * Holds one part's id, type, name, HP, score, slot type and animator ids.
 */
package com.my.MJoint;

import java.util.ArrayList;

public class MPart {
	int m_nID;
	int m_nType;
	String m_strName;
	int m_nHP;
	int m_nScore;
	int m_nSlotType;
	ArrayList<Integer>	m_tableAnimatorID;//Ani KEYS
	
	public MPart() {
		m_nID = 0;
		m_tableAnimatorID = new ArrayList<Integer>();	
	}
}
