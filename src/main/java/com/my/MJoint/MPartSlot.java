/*
 * Holds a slot's id, its link value and two lists of part ids and part types.
 */
package com.my.MJoint;

import java.util.ArrayList;

public class MPartSlot {
	int m_nID;
	int m_nWeaknessLink;
	ArrayList<Integer> m_listMPartID;
	ArrayList<Integer> m_listMPartType;
	
	public MPartSlot() {
		m_nID = 0;
		m_listMPartID = new ArrayList<Integer>();
		m_listMPartType = new ArrayList<Integer>();
	}

}
