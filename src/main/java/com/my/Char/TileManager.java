package com.my.Char;

import com.common.AppDelegate;
import com.my.CharStruct.MJEHEADER;

import java.io.InputStream;
import java.util.ArrayList;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * The jump-mode map, loaded from dpjNN.mje. After the MJEHEADER come, as ints:
 *   iBaseMax  x { existBase }          (0 = no floor on that base tile)
 *   iHoleMax  x { x, y, subKind }      (slide-under hole, kind 2)
 *   iBlockMax x { x, y }               (spike block, kind 4)
 *   iGoldMax  x { x, y }               (coin, kind 8)
 * Object x, y are the top-left corner in game coordinates (y grows downward); each object joins
 * the base tile its x falls in. Floor tiles fill the bottom of the screen, so the floor top is at
 * fScreenH - iBaseH.
 */
public class TileManager 
{
	public MJEHEADER m_mjeHeader ;
	public ArrayList<TileInfo> m_pTileList ;
	
	public TileManager() {}
	
	public void Initialize()
	{
		m_mjeHeader = new MJEHEADER() ;
		m_pTileList = new ArrayList<TileInfo>() ;
	}
	
	/**
	 * p_bBundle tells a bundled map from a downloaded one; like the DB string readers, both are
	 * read from the assets.
	 */
	public void LoadMJE( String p_szFile, boolean p_bBundle )
	{
		ResetAll() ;
		m_mjeHeader.ClassInit() ;
		
		InputStream is = null ;
		try
		{
			is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open( p_szFile ) ;
			int fSize = is.available() ;
			
			AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize ;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null ;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[ AppDelegate.sharedAppDelegate().m_lib.nDBSize ] ;
			AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0 ;
			
			byte[] lc_pBuf = AppDelegate.sharedAppDelegate().m_lib.dataBase ;
			int lc_iRead = 0, lc_iN ;
			while ( lc_iRead < lc_pBuf.length && ( lc_iN = is.read( lc_pBuf, lc_iRead, lc_pBuf.length - lc_iRead ) ) > 0 )
				lc_iRead += lc_iN ;
			is.close() ;
			
			m_mjeHeader.FileToData() ;
			
			int lc_i ;
			float lc_fScreenH = AppDelegate.sharedAppDelegate().g_GI.fScreenH ;
			
			// 바닥
			for ( lc_i = 0 ; lc_i < m_mjeHeader.iBaseMax ; lc_i++ )
			{
				TileInfo lc_pTI = new TileInfo() ;
				lc_pTI.Initialize() ;
				lc_pTI.m_iID = lc_i ;
				lc_pTI.m_iExistBase = AppDelegate.sharedAppDelegate().m_lib.readInt() ;
				if ( lc_pTI.m_iExistBase != 0 )
				{
					lc_pTI.m_pSprite = CreateSprite( "dash_tile_base.png", lc_i * m_mjeHeader.iBaseW, lc_fScreenH - m_mjeHeader.iBaseH, (int)(-1 - lc_fScreenH) ) ;
				}
				m_pTileList.add( lc_pTI ) ;
			}
			
			// 구멍
			for ( lc_i = 0 ; lc_i < m_mjeHeader.iHoleMax ; lc_i++ )
			{
				int lc_iX = AppDelegate.sharedAppDelegate().m_lib.readInt() ;
				int lc_iY = AppDelegate.sharedAppDelegate().m_lib.readInt() ;
				int lc_iSubKind = AppDelegate.sharedAppDelegate().m_lib.readInt() ;
				AddTObj( 2L, lc_iSubKind, "dash_tile_hole.png", lc_iX, lc_iY, m_mjeHeader.iHoleW, m_mjeHeader.iHoleH ) ;
			}
			
			// 가시 블록
			for ( lc_i = 0 ; lc_i < m_mjeHeader.iBlockMax ; lc_i++ )
			{
				int lc_iX = AppDelegate.sharedAppDelegate().m_lib.readInt() ;
				int lc_iY = AppDelegate.sharedAppDelegate().m_lib.readInt() ;
				AddTObj( 4L, 0, "dash_tile_block.png", lc_iX, lc_iY, m_mjeHeader.iBlockW, m_mjeHeader.iBlockH ) ;
			}
			
			// 코인
			for ( lc_i = 0 ; lc_i < m_mjeHeader.iGoldMax ; lc_i++ )
			{
				int lc_iX = AppDelegate.sharedAppDelegate().m_lib.readInt() ;
				int lc_iY = AppDelegate.sharedAppDelegate().m_lib.readInt() ;
				AddTObj( 8L, 0, "dash_coin.png", lc_iX, lc_iY, m_mjeHeader.iGoldW, m_mjeHeader.iGoldH ) ;
			}
			
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null ;
		}
		catch ( Exception e )
		{
			AppDelegate.sharedAppDelegate().m_lib.M_PRINT( "[[Error!]] TileManager::LoadMJE : " + p_szFile + "\n" ) ;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null ;
		}
		finally
		{
			if ( is != null ) try { is.close() ; } catch ( Exception e ) { }
		}
		
		// Tiles across one screen width plus one on each side.
		if ( m_mjeHeader.iBaseW > 0 )
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt = (int)( AppDelegate.sharedAppDelegate().g_GI.fScreenW / m_mjeHeader.iBaseW ) + 2 ;
		
		Process( 0.0f ) ;
	}
	
	protected CCSprite CreateSprite( String p_szFrameName, float p_fX, float p_fY, int p_iZ )
	{
		CCSprite lc_pSprite = CCSprite.sprite( p_szFrameName, true ) ;
		lc_pSprite.setAnchorPoint( CGPoint.ccp( 0.0f, 1.0f ) ) ;
		lc_pSprite.setPosition( CGPoint.ccp( p_fX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY ) ) ;
		if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
			AppDelegate.sharedAppDelegate().m_pCurLayer.addChild( lc_pSprite, p_iZ ) ;
		return lc_pSprite ;
	}
	
	/**
	 * Objects left of the map or past its end are dropped, since no tile holds them.
	 */
	protected void AddTObj( long p_dwKind, int p_iSubKind, String p_szFrameName, int p_iX, int p_iY, long p_iW, long p_iH )
	{
		int lc_iTile = (int)( p_iX / m_mjeHeader.iBaseW ) ;
		if ( p_iX < 0 || lc_iTile >= m_pTileList.size() )
			return ;
		
		TileInfo lc_pTI = m_pTileList.get( lc_iTile ) ;
		
		TObjInfo lc_pTOI = new TObjInfo() ;
		lc_pTOI.Initialize() ;
		lc_pTOI.m_iID = lc_pTI.GetCount() ;
		lc_pTOI.SetKind( p_dwKind ) ;
		lc_pTOI.m_iSubKind = p_iSubKind ;
		lc_pTOI.SetSize( p_iW, p_iH ) ;
		lc_pTOI.SetPos( p_iX, p_iY, p_iY - AppDelegate.sharedAppDelegate().g_GI.fScreenH ) ;
		lc_pTOI.m_pSprite = CreateSprite( p_szFrameName, p_iX, p_iY, (int)lc_pTOI.m_vPos.z ) ;
		
		lc_pTI.AddTObjInfo( lc_pTOI ) ;
	}
	
	/**
	 * Throws if p_iIndex is outside 0..iBaseMax-1.
	 */
	public TileInfo GetTileInfo( int p_iIndex )
	{
		return m_pTileList.get( p_iIndex ) ;
	}
	
	/**
	 * Indices outside the map are ignored.
	 */
	public void TileShow( int p_iIndex, boolean p_bShow )
	{
		if ( p_iIndex < 0 || p_iIndex >= m_pTileList.size() )
			return ;
		
		TileInfo lc_pTI = m_pTileList.get( p_iIndex ) ;
		if ( lc_pTI.m_bShow != p_bShow )
			lc_pTI.Show( p_bShow ) ;
	}
	
	/**
	 * True if x lies within a hole's width. Only the tile of x and its left neighbour are checked,
	 * since a hole is never wider than a base tile.
	 */
	public boolean CheckHole( float p_fX )
	{
		if ( m_mjeHeader.iBaseW <= 0 )
			return false ;
		
		int lc_iCur = (int)( p_fX / m_mjeHeader.iBaseW ) ;
		for ( int lc_iT = lc_iCur - 1 ; lc_iT <= lc_iCur ; lc_iT++ )
		{
			if ( lc_iT < 0 || lc_iT >= m_pTileList.size() )
				continue ;
			
			TileInfo lc_pTI = m_pTileList.get( lc_iT ) ;
			int lc_iMax = lc_pTI.GetCount() ;
			for ( int lc_j = 0 ; lc_j < lc_iMax ; lc_j++ )
			{
				TObjInfo lc_pTOI = lc_pTI.GetTObjInfo( lc_j ) ;
				if ( lc_pTOI.CheckKind( 2L ) &&
						p_fX >= lc_pTOI.m_vPos.x &&
						p_fX < lc_pTOI.m_vPos.x + m_mjeHeader.iHoleW )
					return true ;
			}
		}
		
		return false ;
	}
	
	/**
	 * Shows the iNeedShowTileCnt tiles from one tile left of the screen and hides the rest.
	 */
	public void Process( float t )
	{
		if ( m_mjeHeader.iBaseW <= 0 )
			return ;
		
		int lc_iFirst = (int)( -AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX / m_mjeHeader.iBaseW ) - 1 ;
		int lc_iLast = lc_iFirst + AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt ;
		
		int lc_iMax = m_pTileList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			TileShow( lc_i, lc_i >= lc_iFirst && lc_i <= lc_iLast ) ;
		}
	}
	
	/**
	 * Removes every tile and its sprites.
	 */
	public void ResetAll()
	{
		int lc_iMax = m_pTileList.size() ;
		for ( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			m_pTileList.get( lc_i ).ProcForRemove() ;
		}
		m_pTileList.clear() ;
	}
	
}
