/*
 * Keeps allies and enemies in two lists and updates them each frame. Process first applies the
 * removals queued by ReserveRemove, then calls Process on every character. While doing so it
 * tracks, for each side, the lowest and highest x of characters not in state 5 or 11, pushed
 * forward by the hit distance: plus for allies, minus for enemies. The loops cache the list size,
 * so removals are queued and applied only at the start of the next Process rather than during
 * iteration.
 */
package com.my.Char;

import com.common.AppDelegate;

import java.util.ArrayList;

public class CharManager 
{
	public ArrayList<CharInfo> m_pAllyList ;
	public ArrayList<CharInfo> m_pEnemyList ;
	/**
	 * Queued removals as (ID, side) pairs, with true meaning the ally list.
	 */
	public ArrayList<IBInfo> m_pRemoveReservedList ;
	public CharManager() {}
	
	public int m_iScrollX ;
	/**
	 * Bounds recomputed by Process. Until a character counts toward them, they hold the start
	 * values from InitMinMaxPosX.
	 */
	public float m_fAllyMinPosX ;
	public float m_fAllyMaxPosX ;
	public float m_fEnemyMinPosX ;
	public float m_fEnemyMaxPosX ;
	
	public void Initialize() 
	{
		m_pAllyList = new ArrayList<CharInfo>() ;
		m_pEnemyList = new ArrayList<CharInfo>() ;
		m_pRemoveReservedList = new ArrayList<IBInfo>() ;
		
		m_iScrollX = 0 ;
		InitMinMaxPosX( true ) ;	// for Ally
		InitMinMaxPosX( false ) ;	// for Enemy
	}

	public void dealloc() 
	{
	}
	
	public void AddCharInfo( CharInfo pCharInfo, boolean p_bAlly )
	{
		if ( p_bAlly )
			m_pAllyList.add( pCharInfo ) ;
		else
			m_pEnemyList.add( pCharInfo ) ;
	}

	/**
	 * Linear search that returns the first character with a matching ID on the chosen side, or
	 * null if there is none.
	 */
	public CharInfo GetCharInfo( int p_iID, boolean p_bAlly )
	{
		CharInfo lc_pCI ;
		if ( p_bAlly )
		{
			int lc_iMax = m_pAllyList.size() ;
			for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
			{
				lc_pCI = m_pAllyList.get( lc_i ) ;
				if ( lc_pCI.m_iID == p_iID )
				{
					return lc_pCI ;
				}
			}
		}
		else
		{
			int lc_iMax = m_pEnemyList.size() ;
			for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
			{
				lc_pCI = m_pEnemyList.get( lc_i ) ;
				if ( lc_pCI.m_iID == p_iID )
				{
					return lc_pCI ;
				}
			}
		}
		
		return null ;
	}
	
	/**
	 * Does no bounds check; an index outside the chosen list throws.
	 */
	public CharInfo GetCharInfoByIndex( int p_iIndex, boolean p_bAlly )
	{
		CharInfo lc_pCI ;
		if ( p_bAlly )
		{
			lc_pCI = m_pAllyList.get( p_iIndex ) ;
		}
		else
		{
			lc_pCI = m_pEnemyList.get( p_iIndex ) ;
		}
		
		return lc_pCI ;
	}

	/**
	 * Each side's bounds are reset just before its loop, so they reflect only this frame's
	 * positions.
	 */
	public void Process( float t )
	{
		RemoveProcess() ;
		
		CharInfo lc_pCI ;
		
		// Ally
		InitMinMaxPosX( true ) ;
		int lc_iMax = m_pAllyList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			lc_pCI = m_pAllyList.get( lc_i ) ;
			lc_pCI.Process( t ) ;
			
			// states 5 and 11 are excluded from the min/max range
			if ( lc_pCI.m_iState == 5 || lc_pCI.m_iState == 11 )
				continue ;
	        
			// A character with no DB info counts with a hit distance of 0.
			float lc_fHitDist = 0.0f ;
	        if ( lc_pCI.m_pDBI != null )
	            lc_fHitDist = lc_pCI.m_pDBI.m_iHitDist ;
			
			// For example, an ally at x 100 with a hit distance of 30 counts as 130.
			float lc_fX = lc_pCI.m_vPos.x + lc_fHitDist ;
			if ( m_fAllyMinPosX > lc_fX )
				m_fAllyMinPosX = lc_fX ;
			if ( m_fAllyMaxPosX < lc_fX )
				m_fAllyMaxPosX = lc_fX ;
		}
		
		// Enemy
		InitMinMaxPosX( false ) ;
		lc_iMax = m_pEnemyList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			lc_pCI = m_pEnemyList.get( lc_i ) ;
			lc_pCI.Process( t ) ;
			
			if ( lc_pCI.m_iState == 5 || lc_pCI.m_iState == 11 )
				continue ;
	        
			float lc_fHitDist = 0.0f ;
	        if ( lc_pCI.m_pDBI != null )
	            lc_fHitDist = lc_pCI.m_pDBI.m_iHitDist ;
			
			// Enemies reach toward smaller x; an enemy at 500 with a hit distance of 30 counts as
			// 470.
			float lc_fX = lc_pCI.m_vPos.x - lc_fHitDist ;
			if ( m_fEnemyMinPosX > lc_fX )
				m_fEnemyMinPosX = lc_fX ;
			if ( m_fEnemyMaxPosX < lc_fX )
				m_fEnemyMaxPosX = lc_fX ;
		}
		
		
	}

	public void ReserveRemove( int p_iID, boolean p_bAlly ) 
	{
		IBInfo lc_pIB = new IBInfo() ;
		lc_pIB.m_iVal = p_iID ;
		lc_pIB.m_bVal = p_bAlly ;
		
		m_pRemoveReservedList.add( lc_pIB ) ;
	}
	
	/**
	 * Calls ProcForRemove on each queued character before unlinking it; IDs no longer present are
	 * skipped. The queue is cleared afterwards, so each request is applied at most once.
	 */
	public void RemoveProcess()
	{
		int lc_iMax = m_pRemoveReservedList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax; lc_i++ )
		{
			IBInfo lc_pIB = m_pRemoveReservedList.get(lc_i) ;
			CharInfo lc_pCI = GetCharInfo( lc_pIB.m_iVal, lc_pIB.m_bVal ) ;
			if ( lc_pCI != null )
			{
				lc_pCI.ProcForRemove() ;
				if ( lc_pIB.m_bVal )
					m_pAllyList.remove( lc_pCI ) ;
				else
					m_pEnemyList.remove( lc_pCI ) ;
			}
		}
		
		m_pRemoveReservedList.clear() ;		
	}
	
	public int GetCount( boolean p_bAlly )
	{
		int lc_iCount ;
		if ( p_bAlly )
			lc_iCount = m_pAllyList.size() ;
		else
			lc_iCount = m_pEnemyList.size() ;
		
		return lc_iCount ;
	}
	
	/**
	 * Sets the minimum to twice iScrollMax and the maximum to the negative of that, so the first
	 * character counted sets both. For example, an iScrollMax of 960 gives 1920 and -1920. If no
	 * character counts, min stays above max.
	 */
	public void InitMinMaxPosX( boolean p_bAlly )
	{
		if ( p_bAlly )
		{
			m_fAllyMinPosX = AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2 ;
			m_fAllyMaxPosX = - AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2 ;
		}
		else
		{
			m_fEnemyMinPosX = AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2 ;
			m_fEnemyMaxPosX = - AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2 ;
		}
	}
	
	public float GetAllyMinPosX()
	{
		return m_fAllyMinPosX ;
	}
	
	public float GetAllyMaxPosX()
	{
		return m_fAllyMaxPosX ;
	}
	
	public float GetEnemyMinPosX()
	{
		return m_fEnemyMinPosX ;
	}
	
	public float GetEnemyMaxPosX()
	{
		return m_fEnemyMaxPosX ;
	}
	
}
