/*
 * Caches AniInfo objects by an integer index. pAniInfoList holds the entries densely in the order
 * they were first added. m_pIndexToIDList, sized once by Initialize, maps each index (an entry's
 * m_iID) to that entry's position in the list. Initialize must run before any other method, and
 * every index must be below its p_iMaxIndex, or the list access throws.
 */
package com.my.Char;

import java.util.ArrayList;

public class AniManager 
{
	public ArrayList<AniInfo> pAniInfoList ;
	
	// maps an index to the position of its AniInfo in pAniInfoList (-1 if not cached)
	public ArrayList<IntInfo> m_pIndexToIDList;
		
		public AniManager() {}
		/**
		 * Every slot starts at -1, so nothing counts as cached until AddAniInfo fills it.
		 */
		public void Initialize( int p_iMaxIndex )
		{
			pAniInfoList = new ArrayList<AniInfo>() ;
			
			m_pIndexToIDList = new ArrayList<IntInfo>() ;
			for ( int lc_i = 0 ; lc_i < p_iMaxIndex; lc_i++ )
			{
				IntInfo lc_pI =  new IntInfo() ;
				lc_pI.m_iVal = -1 ;
				m_pIndexToIDList.add( lc_pI ) ;
			}
		}
		public void dealloc() {}

	/**
	 * Empties the entry list and sets every slot back to -1, keeping the table the same size and
	 * reusing its IntInfo objects.
	 */
	public void ResetAll()
	{
		while ( pAniInfoList.size() > 0 )
		{
			AniInfo lc_pAI = pAniInfoList.get(0) ;
			pAniInfoList.remove( lc_pAI ) ;
		}
		pAniInfoList.clear() ;
		
		int lc_iMax = m_pIndexToIDList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			IntInfo lc_pI = m_pIndexToIDList.get(lc_i) ;
			lc_pI.m_iVal = -1 ;
			m_pIndexToIDList.set( lc_i, lc_pI ) ;
		}
	}
	
	/**
	 * For example, in an empty cache, adding an entry with ID 7 appends it at position 0 and sets
	 * slot 7 to 0. A later entry with ID 7 replaces position 0 instead of being appended.
	 */
	public void AddAniInfo( AniInfo pAniInfo )
	{
		IntInfo lc_pI = m_pIndexToIDList.get( pAniInfo.m_iID ) ;
		if ( lc_pI != null  )
		{
			// already registered: replace it
			if ( lc_pI.m_iVal >= 0 )
			{
				pAniInfoList.set( lc_pI.m_iVal, pAniInfo ) ;
			}
			else
			{
				pAniInfoList.add( pAniInfo ) ;
				lc_pI.m_iVal = pAniInfoList.size() -1 ;
				m_pIndexToIDList.set( pAniInfo.m_iID, lc_pI ) ;
			}
			
		}
	}
	
	/**
	 * Returns null for an index that has not been cached.
	 */
	public AniInfo GetAniInfo( int iIndex )
	{
		IntInfo lc_pI = m_pIndexToIDList.get( iIndex ) ;
		if ( lc_pI != null  )
		{
			if ( lc_pI.m_iVal >= 0 )
			{
				return pAniInfoList.get( lc_pI.m_iVal ) ;
			}
		}
		
		return null ;
	}
	
	public boolean IsCached( int iIndex )
	{
		IntInfo lc_pI = m_pIndexToIDList.get( iIndex ) ;
		if ( lc_pI != null  )
		{
			return ( lc_pI.m_iVal >= 0 ) ;
		}
		
		return false ;
	}

	/**
	 * Walks the index table rather than the entry list, scaling every cached entry's delay from
	 * its own base value.
	 */
	public void MultiDelayAll( float p_fMul )
	{
		int lc_iMax = m_pIndexToIDList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			IntInfo lc_pI = m_pIndexToIDList.get( lc_i ) ;
			
			if ( lc_pI.m_iVal >= 0 )
			{
				AniInfo lc_pAI = pAniInfoList.get( lc_pI.m_iVal ) ;
				lc_pAI.MultiDelay( p_fMul ) ;
			}
		}
	}
	

}
