package com.my.Char;

/**
 * Int holder that AniManager shares and edits in place.
 */
public class IntInfo 
{
	public int m_iVal ;		// 제너럴하게 쓰일 int형 값	
	public int m_iID ;
	
	public IntInfo() { ClassInit() ; }
	public void ClassInit()
	{
		m_iVal = 0 ;
		m_iID = 0 ;
	}

}
