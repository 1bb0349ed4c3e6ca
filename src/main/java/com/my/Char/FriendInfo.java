/*
 * Holds one friend's profile (IDs, name, picture URL and file name, and wave, kill and play-time
 * figures) together with a bitmap and the sprite built from it. Initialize resets every field,
 * using -1 for wave and kill. LoadSprite turns the bitmap into a sprite once, scaled to 32 points
 * wide, and m_bImage records that this is done.
 */
package com.my.Char;

import android.graphics.Bitmap;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class FriendInfo 
{
	public String m_szUID;
	public String m_szName;
	public String m_szPicURL;
	public String m_szPic;
	public CCSprite m_pSprite;
	public int m_iWave;
	public int m_iKill;
	public long m_dwPlaySec;
	public Bitmap m_Images;
	public boolean m_bImage; // 그림을 읽었는가???
	public String m_szMID;
	int g_iDownNameCount = 0;
	
	public void Initialize()
	{
		m_szUID = "";
		m_szName = "";
		m_szPicURL = "";
		m_szPic = "";
		m_pSprite = null;
		m_iWave = -1;
		m_iKill = -1;
		m_dwPlaySec = 0;
		m_Images = null;
		m_bImage = false;
		m_szMID = "";
	}
	
	public void dealloc()
	{
	}
	
	public void RemoveSprite()
	{
	}
	
	
	public void SetUID( String p_szUID )
	{
		m_szUID = p_szUID;
	}
	
	public String GetUID()
	{
		return m_szUID;
	}
	
	public void SetName( String p_szName )
	{
		m_szName = p_szName;
	}
	
	public String GetName()
	{
		return m_szName;
	}
	
	public void SetPicURL( String p_szPicURL )
	{
		m_szPicURL = p_szPicURL;
	}
	
	public String GetPicURL()
	{
		return m_szPicURL;
	}
	
	public void SetPic( String p_szPic )
	{
		m_szPic = p_szPic;
	}
	
	public String GetPic()
	{
		return m_szPic;
	}
	
	public void SavePicNameFromURL()
	{
	}
	
	/**
	 * m_bImage stays true after this, so LoadSprite will not rebuild the sprite.
	 */
	public void resetSprite() {
		m_pSprite = null;
	}
	
	/**
	 * Returns false only when no sprite has been built yet and no bitmap is set. Once built, later
	 * calls return true without touching the sprite.
	 */
	public boolean LoadSprite() {
		boolean lc_bResult = true;

		if ( !m_bImage )
		{
			if ( m_Images == null )
			{
				lc_bResult = false;
				return lc_bResult;
			}
			
			// build the sprite from the loaded bitmap
			m_pSprite = CCSprite.sprite( m_Images, null );
			m_pSprite.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));

			// Scales the sprite so its width becomes 32; for example, a 128-wide bitmap gets a
			// scale of 0.25.
			float ld_Scale = 32.0f / m_pSprite.getTextureRect().size.width;

			m_pSprite.setScale(ld_Scale);
			
			m_bImage = true;
			
		} // end if ( !m_bImage );

		return lc_bResult;
	}	
	
	public void SetMID( String p_szMID )
	{
		m_szMID = p_szMID;
	}
	
	public String GetMID()
	{
		return m_szMID;
	}	
}
