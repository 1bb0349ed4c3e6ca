/*
 * Record of an ID, an item name, twelve description lines and four numeric values, with ClassInit
 * zeroing the integers and nulling every string.
 */
package com.my.DB;

public class DBInfoT {

	// ID
	public int m_iID;

	// 아이템 이름
	public String m_pStrName;

	// 아이템 설명글
	public String m_pStrDesc01;
	public String m_pStrDesc02;
	public String m_pStrDesc03;
	public String m_pStrDesc04;
	public String m_pStrDesc05;
	public String m_pStrDesc06;
	public String m_pStrDesc07;
	public String m_pStrDesc08;
	public String m_pStrDesc09;
	public String m_pStrDesc10;
	public String m_pStrDesc11;
	public String m_pStrDesc12;

	// 수치
	public int m_iVal01;
	public int m_iVal02;
	public int m_iVal03;
	public int m_iVal04;

	public DBInfoT() {
		ClassInit();
	}
	
    /**
     * Strings are reset to null rather than empty, so a description slot that was never assigned
     * must be null-checked before use.
     */
    public void ClassInit() {
		m_iID							= 0;
		
		m_pStrName						= null;

		m_pStrDesc01					= null;
		m_pStrDesc02					= null;
		m_pStrDesc03					= null;
		m_pStrDesc04					= null;
		m_pStrDesc05					= null;
		m_pStrDesc06					= null;
		m_pStrDesc07					= null;
		m_pStrDesc08					= null;
		m_pStrDesc09					= null;
		m_pStrDesc10					= null;
		m_pStrDesc11					= null;
		m_pStrDesc12					= null;
		
		m_iVal01						= 0;
		m_iVal02						= 0;
		m_iVal03						= 0;
		m_iVal04						= 0;
	}
	
}
