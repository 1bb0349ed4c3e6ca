package com.my.Char;

/**
 * ID plus general-purpose values; ClassInit sets every field to zero.
 */
public class DFInfo 
{
	public int m_iID ;
	public long m_dwVal ;
	public float m_fVal ;
	public int m_iVal ;		// 제너럴하게 쓰일 int형 값	
	public int m_iVal2 ;	// 제너럴하게 쓰일 int형 값

	
	public DFInfo() { ClassInit() ; }
	public void ClassInit()
	{
		m_iID = 0 ;
		m_iVal = 0 ;
		m_iVal2 = 0 ;
		m_dwVal = 0 ;
		m_fVal = 0.0f ;
	}

}
