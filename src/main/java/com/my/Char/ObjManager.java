package com.my.Char;

import java.util.ArrayList;

/**
 * Keeps the effect/attack objects in one list, with deferred removal like CharManager.
 */
public class ObjManager 
{
	public ArrayList<ObjInfo> m_pObjList ;
	public ArrayList<IntInfo> m_pRemoveReservedList ;
	public ObjManager() {}
	
	public void Initialize() 
	{
		m_pObjList = new ArrayList<ObjInfo>() ;
		m_pRemoveReservedList = new ArrayList<IntInfo>() ;
	}

	public void AddObjInfo( ObjInfo pObjInfo )
	{
		m_pObjList.add( pObjInfo ) ;
	}

	/**
	 * Linear search; returns the first match, or null when the ID is absent.
	 */
	public ObjInfo GetObjInfo( int p_iID )
	{
		ObjInfo lc_pOI ;
		int lc_iMax = m_pObjList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			lc_pOI = m_pObjList.get( lc_i ) ;
			if ( lc_pOI.m_iID == p_iID )
			{
				return lc_pOI ;
			}
		}
		
		return null ;
	}
	
	/**
	 * Throws if p_iIndex is outside the list.
	 */
	public ObjInfo GetObjInfoByIndex( int p_iIndex )
	{
		return m_pObjList.get( p_iIndex ) ;
	}

	public void Process( float t )
	{
		// Pending removals run first so removed objects are never processed this frame.
		RemoveProcess() ;
		
		ObjInfo lc_pOI ;
		int lc_iMax = m_pObjList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			lc_pOI = m_pObjList.get( lc_i ) ;
			lc_pOI.Process( t ) ;
		}
	}

	public void ChangeState( int p_iID, int p_iState )
	{
		ObjInfo lc_pOI = GetObjInfo( p_iID ) ;
		if ( lc_pOI != null )
			lc_pOI.ChangeState( p_iState ) ;
	}

	/**
	 * Removal is deferred to the next Process so the list never changes while being iterated.
	 */
	public void ReserveRemove( int p_iID ) 
	{
		IntInfo lc_pII = new IntInfo() ;
		lc_pII.m_iVal = p_iID ;
		
		m_pRemoveReservedList.add( lc_pII ) ;
	}
	
	/**
	 * IDs no longer present are skipped; ProcForRemove runs before an object leaves the list.
	 */
	public void RemoveProcess()
	{
		int lc_iMax = m_pRemoveReservedList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax; lc_i++ )
		{
			IntInfo lc_pII = m_pRemoveReservedList.get(lc_i) ;
			ObjInfo lc_pOI = GetObjInfo( lc_pII.m_iVal ) ;
			if ( lc_pOI != null )
			{
				lc_pOI.ProcForRemove() ;
				m_pObjList.remove( lc_pOI ) ;
			}
		}
		
		m_pRemoveReservedList.clear() ;		
	}
	
	public int GetCount()
	{
		return m_pObjList.size() ;
	}
	
}
