/*
 * Holds one animation entry, loaded in one of two ways. The first is a cocos2d frame animation
 * built from frames already in the shared sprite frame cache. The second is a joint animation read
 * from an asset file into the app's shared library buffer and built by MJointAnimator. Each loader
 * that completes sets its own loaded flag and clears the other form's. ResetAni drops both forms
 * and empties the frame list so the entry can be loaded again, and MultiDelay and GetMJNodeCount
 * act only on the form whose flag is set.
 */
package com.my.Char;

import android.content.res.AssetManager;

import com.common.AppDelegate;
import com.my.MJoint.MJointAnimator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class AniInfo 
{
	public CCAnimation m_pAnimation ;
	public boolean m_bAniLoaded ;
	/**
	 * Frames gathered by Initialize. Initialize appends to this list without clearing it, so
	 * ResetAni is what empties it between loads.
	 */
	ArrayList<CCSpriteFrame> m_pAniFrames ;
	public int m_iID ;
	public int m_iMaxFrame ;
	/**
	 * Base delay per frame, kept so MultiDelay can scale from it rather than from the animation's
	 * current delay.
	 */
	public float m_fDelay ;
	
	MJointAnimator m_pMJA ;
	boolean m_bMJALoaded ;
	
	public AniInfo()
	{
		m_pAniFrames = new ArrayList<CCSpriteFrame>() ;
	}
	
	/**
	 * Looks up frames named by formatting strNameFormat with each number from iStartFrame to
	 * iStartFrame + iMaxFrame - 1; for example, start 1 and max 3 looks up the names for 1, 2 and
	 * 3. If any frame is missing, it returns at once: no animation is built, the loaded flags are
	 * left as they were, and the frames found so far stay in the list.
	 */
	public void Initialize( int iID, int iStartFrame, int iMaxFrame, String strNameFormat, String strAniName, float fDelay )
	{
		m_iID = iID ;
		m_iMaxFrame = iMaxFrame ;
		m_fDelay = fDelay ;
		
		for ( int i = iStartFrame ; i < m_iMaxFrame + iStartFrame ; i++ )
		{
			String lc_pStrFN = String.format( strNameFormat, i ) ;
			
			CCSpriteFrame pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( lc_pStrFN ) ;
			
			if ( pFrame == null )
			{
				return ;
			}
			m_pAniFrames.add( pFrame ) ;
		}
		
		// With a frame count of zero the loop does not run, and the format string itself is used
		// as the name of a single frame.
		if ( m_iMaxFrame == 0 )
		{
			CCSpriteFrame pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( strNameFormat ) ;
			m_pAniFrames.add( pFrame ) ;
		}
		
		m_pAnimation = CCAnimation.animation( strAniName, m_fDelay, m_pAniFrames ) ;
		m_bAniLoaded = true ;
		
		m_pMJA = null ;
		m_bMJALoaded = false ;
	}
	
	/**
	 * Reads the whole asset into AppDelegate's shared m_lib.dataBase buffer and resets its read
	 * position to zero. Only then does it create the animator and call load() and
	 * calculateCollisionBox(), and only after both does it release the buffer, so the order fill,
	 * load, release must be kept.
	 */
	public void InitializeMJA( int iID, String pAniFile, float fDelay, int p_iExt )
	{
		AssetManager assetMgr = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets() ;
		
		m_iID = iID ;
		m_fDelay = fDelay ;
		
	    String lc_szPathFile = String.format( "%s", pAniFile ) ;
	    InputStream is = null ;
        try {
			is = assetMgr.open( lc_szPathFile ) ;
			int fSize = is.available() ;
			
	    	AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize ;
	    	AppDelegate.sharedAppDelegate().m_lib.dataBase = null ;
	    	AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[ AppDelegate.sharedAppDelegate().m_lib.nDBSize ] ;
	    	AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0 ;
	    	
	    	byte[] lc_pBuf = AppDelegate.sharedAppDelegate().m_lib.dataBase ;
	    	int lc_iRead = 0, lc_iN ;
	    	// A single read may return fewer bytes than asked for, so the loop repeats until the
	    	// buffer is full or read returns 0 or -1.
	    	while ( lc_iRead < lc_pBuf.length && ( lc_iN = is.read( lc_pBuf, lc_iRead, lc_pBuf.length - lc_iRead ) ) > 0 )
	    		lc_iRead += lc_iN ;
	    	
			m_pMJA = new MJointAnimator() ;
			m_pMJA.m_iExtForFrame = p_iExt ;
			m_pMJA.load() ;
			m_pMJA.calculateCollisionBox() ;
			m_bMJALoaded = true ;
			
			m_pAnimation = null ;
			m_bAniLoaded = false ;
			
			is.close() ;
			
        	AppDelegate.sharedAppDelegate().m_lib.dataBase = null ;
		}
		catch (IOException e) 
		{
			// On an I/O failure neither form counts as loaded.
			m_pAnimation = null ;
			m_bAniLoaded = false ;
			
			m_pMJA = null ;
			m_bMJALoaded = false ;
			
			return ;
		}
	    catch( Exception exe )
	    {
			m_pAnimation = null ;
			m_bAniLoaded = false ;
			
			m_pMJA = null ;
			m_bMJALoaded = false ;
	    }
	    finally
	    {
			if ( is != null )
			{
				try { is.close() ; } catch ( IOException e ) { }
			}
	    }
        
		
	}
	
	/**
	 * Calls resetFrameAll on the animation before dropping it, then clears both forms so either
	 * Initialize can run again.
	 */
	public void ResetAni( )
	{
		if ( m_bAniLoaded )
		{
			m_pAnimation.resetFrameAll() ;
			m_pAnimation = null ;
		}
		m_pAniFrames.clear() ;
		m_bAniLoaded = false ;

		if ( m_bMJALoaded )
		{
			m_pMJA = null ;
		}
		m_bMJALoaded = false ;
	}
	
	/**
	 * Releases only the joint animator; the frame animation and its frame list are left as they
	 * are.
	 */
	public void dealloc()
	{
		if ( m_bMJALoaded )
		{
			m_pMJA = null ;
		}
	}
	
	public boolean IsLoaded()
	{
		return m_bAniLoaded ;
	}
	
	public boolean IsLoadedMJA()
	{
		return m_bMJALoaded ;
	}
	
	/**
	 * Scales from the base delay, so calls do not compound. With a base of 0.1, a factor of 2
	 * gives 0.2, and a later factor of 0.5 gives 0.05, not 0.1.
	 */
	public void MultiDelay( float p_fMul )
	{
		if ( m_bAniLoaded )
		{
			m_pAnimation.setDelay( m_fDelay * p_fMul ) ;
		}
	}
	
	/**
	 * Returns 0 when no joint animation is loaded.
	 */
	public int GetMJNodeCount()
	{
		int lc_iCount = 0 ;
		
		if ( m_bMJALoaded )
		{
			lc_iCount = m_pMJA.m_tableMJointNode.size() ;
		}
		
		return lc_iCount ;
	}
}
