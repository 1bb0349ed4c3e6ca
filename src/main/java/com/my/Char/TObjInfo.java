/*
 * Holds a placed object: an ID, kind bit flags, a 3D position, a 2D size, a scale and an optional
 * sprite. Initialize resets it to ID -1, no kind bits, zero position and size, and scale 1. Scale
 * stores the value and applies it to the sprite only when one exists. ProcForRemove detaches the
 * sprite from the app's current layer.
 */
package com.my.Char;

import com.common.AppDelegate;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class TObjInfo 
{
	int	m_iID ;
	long m_dwKind ;	// 이 오브젝트가 어떤 오브젝트인가.
	VEC3 m_vPos ;
	VEC2 m_vSize ;
	
	CCSprite m_pSprite ;
	
	float m_fScale ;
	
	boolean m_bChecked ;
	
	int m_iSubKind ;	// 특수한 용도로 사용되는 경우의 SubKind..
	
	public TObjInfo()
	{
		m_vPos = VEC3.zero() ;
		m_vSize = VEC2.zero() ;
	}
	
	void Initialize()
	{
		m_iID = -1 ;
		m_dwKind = 0 ;		
		SetPos( 0.0f, 0.0f, 0.0f ) ;

		SetSize( 0.0f, 0.0f ) ;
		
		m_pSprite = null ;
		
		m_fScale = 1.0f ;
		m_bChecked = false ;
		
		m_iSubKind = 0 ;
	}
	
	void dealloc() {}
	
	/**
	 * Does nothing unless both a current layer and a sprite exist, and clears the sprite reference
	 * only after removing it.
	 */
	void ProcForRemove()
	{
		CCLayer m_pCurLayer = AppDelegate.sharedAppDelegate().m_pCurLayer ;
		if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null && m_pSprite != null )
		{
			AppDelegate.sharedAppDelegate().m_pCurLayer.removeChild(m_pSprite, true);
			m_pSprite = null;
		}
	}

		
	void SetPos( float p_fX, float p_fY, float p_fZ )
	{ 
		m_vPos.x = p_fX ;
		m_vPos.y = p_fY ;
		m_vPos.z = p_fZ ;
	}

	
	void SetSize( float p_fW, float p_fH )
	{ 
		m_vSize.x = p_fW ;
		m_vSize.y = p_fH ;
	}	

	void SetKind( long p_dwKind )
	{
		m_dwKind = p_dwKind ;
	}
	
	/**
	 * True if any bit is shared. For example, kind 0b0110 checked against 0b0010 is true, and
	 * against 0b1001 is false.
	 */
	boolean CheckKind( long p_dwCheck )
	{
		return ( m_dwKind & p_dwCheck ) != 0 ;
	}
	
	/**
	 * Stores the scale even when there is no sprite to apply it to yet, and always returns true.
	 */
	boolean Scale( float p_fScale )
	{
		m_fScale = p_fScale ;
		
		if ( m_pSprite != null )	{
			m_pSprite.setScale( m_fScale ) ;
		}
		
		return true ;
	}
	
	float GetScale()
	{
		return m_fScale ;
	}
	
}
