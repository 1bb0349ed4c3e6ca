package com.my.Char;

import java.util.ArrayList;

/**
 * One frame of a .mae part animation: the part keys of that frame.
 */
public class AniFrame 
{
	public int m_iFrameNum ;
	public int m_iPartAniKeyMax ;
	public ArrayList<PartAniKey> m_pPartAniKeyList ;
	
	public AniFrame() {}
	
	public void Initialize()
	{
		m_iFrameNum = 0 ;
		m_iPartAniKeyMax = 0 ;
		m_pPartAniKeyList = new ArrayList<PartAniKey>() ;
	}

}
