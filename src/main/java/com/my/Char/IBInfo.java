package com.my.Char;

/**
 * Int plus bool pair; CharManager queues (ID, ally flag) removals with it.
 */
public class IBInfo 
{
	public int m_iVal ;
	public boolean m_bVal ;
	
	public IBInfo() { ClassInit() ; }
	public void ClassInit()
	{
		m_iVal = 0 ;
		m_bVal = false ;
	}

}
