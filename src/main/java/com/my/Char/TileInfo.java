package com.my.Char;

import com.common.AppDelegate;

import java.util.ArrayList;

import org.cocos2d.nodes.CCSprite;

/**
 * One base tile of the jump-mode map: whether it has floor, its floor sprite, and the holes,
 * spike blocks and coins (TObjInfo) that lie on it.
 */
public class TileInfo 
{
	public int m_iID ;
	public int m_iExistBase ;		// 0 = 바닥 없음 (떨어짐)
	public CCSprite m_pSprite ;		// 바닥 스프라이트, 바닥이 없으면 null
	public boolean m_bShow ;
	public ArrayList<TObjInfo> m_pTObjList ;
	
	public TileInfo() {}
	
	public void Initialize()
	{
		m_iID = -1 ;
		m_iExistBase = 0 ;
		m_pSprite = null ;
		m_bShow = true ;
		m_pTObjList = new ArrayList<TObjInfo>() ;
	}
	
	public void AddTObjInfo( TObjInfo p_pTOI )
	{
		m_pTObjList.add( p_pTOI ) ;
	}
	
	public int GetCount()
	{
		return m_pTObjList.size() ;
	}
	
	/**
	 * Throws if p_iIndex is outside the list.
	 */
	public TObjInfo GetTObjInfo( int p_iIndex )
	{
		return m_pTObjList.get( p_iIndex ) ;
	}
	
	/**
	 * Shows or hides the floor and every object of this tile. A coin already taken stays hidden.
	 */
	public void Show( boolean p_bShow )
	{
		m_bShow = p_bShow ;
		
		if ( m_pSprite != null )
			m_pSprite.setVisible( p_bShow ) ;
		
		int lc_iMax = m_pTObjList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			TObjInfo lc_pTOI = m_pTObjList.get( lc_i ) ;
			if ( lc_pTOI.m_pSprite != null )
				lc_pTOI.m_pSprite.setVisible( p_bShow && !lc_pTOI.m_bChecked ) ;
		}
	}
	
	public void ProcForRemove()
	{
		if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null && m_pSprite != null )
			AppDelegate.sharedAppDelegate().m_pCurLayer.removeChild( m_pSprite, true ) ;
		m_pSprite = null ;
		
		int lc_iMax = m_pTObjList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			m_pTObjList.get( lc_i ).ProcForRemove() ;
		}
		m_pTObjList.clear() ;
	}

}
