package com.my.Char;

import java.util.ArrayList;

/**
 * One named .mae part animation: the parts it shows or hides and its frames.
 */
public class PartAni 
{
	public String m_szName ;
	public int m_iFrameMax ;
	public int m_iUsedPartMax ;
	public ArrayList<DFInfo> m_pUsedPartList ;		// m_iVal 파트 인덱스, m_iVal2 보임(1)/숨김(0)
	public ArrayList<AniFrame> m_pAniFrameList ;
	
	public PartAni() {}
	
	public void Initialize()
	{
		m_szName = "" ;
		m_iFrameMax = 0 ;
		m_iUsedPartMax = 0 ;
		m_pUsedPartList = new ArrayList<DFInfo>() ;
		m_pAniFrameList = new ArrayList<AniFrame>() ;
	}
	
	public void SetName( String p_szName )
	{
		m_szName = p_szName ;
	}
	
	public void ProcForRemove()
	{
		if ( m_pUsedPartList != null )
			m_pUsedPartList.clear() ;
		if ( m_pAniFrameList != null )
			m_pAniFrameList.clear() ;
	}

}
