/*
 * An ID plus two strings; ClassInit resets the ID to 0 and both strings to null.
 */
package com.my.DB;

public class DBInfoQI {

	// ID
	public int m_iID;
	
	public String m_pStrUnitNum;
	public String m_pStrName;

	public DBInfoQI() {
		ClassInit();
	}
	
    public void ClassInit() {
		m_iID					= 0;
		
		m_pStrUnitNum			= null;
		m_pStrName				= null;
	}
	
}
