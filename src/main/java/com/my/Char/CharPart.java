/*
 * A sprite subclass that carries layout data for one part of a character, keyed to a sprite frame
 * name. CalcSize looks up that frame in the shared frame cache. From it, it derives the part's
 * display size, the offset of the trimmed frame inside its untrimmed original (mirrored in x), a
 * pivot offset, and from these an anchor as a fraction of the original size. HD textures have
 * every size halved. RemoveSprite detaches m_pSpPart from its parent unless that node is this
 * sprite's parent or shares it.
 */
package com.my.Char;

import com.my.Struct.VEC2;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class CharPart extends CCSprite
{
    CCSprite m_pSpPart ;

	String m_szPngFrame ;
	VEC2 m_v2Size ;
	VEC2 m_v2PlusPos ;
	VEC2 m_v2SPos ;
	VEC2 m_v2Anchor ;
	int m_iCalcInvisible ;
	int m_iAlpha ;
	int m_iTextureAni ;

	int m_iLoop ;
	int m_iReverse ;

	int m_iFrameLen ;
	int m_iFrameRate ;

	/**
	 * Pivot as fractions of the part's size; CalcSize multiplies them into m_v2PlusPos.
	 */
	float m_fPivotX ;
	float m_fPivotY ;

	int m_iParent ;

	int m_iIDForSave ;
	int m_iCurVisible ;
	

	public CharPart()
    {
		m_v2Size = VEC2.zero() ;
		m_v2PlusPos = VEC2.zero() ;
		m_v2SPos = VEC2.zero() ;
		m_v2Anchor = VEC2.zero() ;	

		ClassInit() ;
	}

	public void ClassInit()
	{
		m_szPngFrame = "" ;
		m_iCalcInvisible = 0 ;
		m_iAlpha = 0 ;
		m_iTextureAni = 0 ;

		m_iLoop = 0 ;
		m_iReverse = 0 ;
		m_iFrameLen = 0 ;
		m_iFrameRate = 0 ;

		m_fPivotX = 0.0f ;
		m_fPivotY = 0.0f ;

		m_iParent = 0 ;

		m_iIDForSave = 0 ;		
		m_iCurVisible = 0 ;
	}

	void SetPngFrame( String p_szPng ) { m_szPngFrame = p_szPng ; }
	String GetPngFrame() { return m_szPngFrame ; }

	void ProcForRemove()
	{
		RemoveSprite() ;
	}

	/**
	 * m_pSpPart must be set before this is called.
	 */
	void RemoveSprite()
	{
		
	    if ( m_pSpPart == this.getParent() || m_pSpPart.getParent() == this.getParent() )
            return ;

		m_pSpPart.getParent().removeChild(m_pSpPart, true);
		m_pSpPart = null;
	}

	void CalcSize()
	{
		// An empty frame name zeroes the size, the offsets and the anchor.
		if ( m_szPngFrame.length() == 0 )
        {
            m_v2Size.x = 0.0f ;
			m_v2Size.y = 0.0f ;

			m_v2PlusPos.x = 0.0f ;
			m_v2PlusPos.y = 0.0f ;
			m_v2SPos.x = 0.0f ;
			m_v2SPos.y = 0.0f ;

			m_v2Anchor.x = 0.0f ;
			m_v2Anchor.y = 0.0f ;

            return ;
        }

		String lc_strN = m_szPngFrame ;
		// The frame must already be in the shared cache.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( lc_strN ) ;
		
		// HD textures are stored at double resolution, so every measurement taken from them is
		// halved.
		if( lc_pFrame.getTexture().getHD())
        {
			m_v2Size.x = lc_pFrame.getRect().size.width * 0.5f ;
			m_v2Size.y = lc_pFrame.getRect().size.height * 0.5f ;	
	    }
	    else
	    {
			m_v2Size.x = lc_pFrame.getRect().size.width ;
			m_v2Size.y = lc_pFrame.getRect().size.height ;
	    }
	    
	    
	    if (lc_pFrame.getTexture().getHD())
        {
		    // Example, non-HD: original width 100, rect width 60, offset x 5 gives 50 - 30 - 5 =
		    // 15. The flip then gives 100 - 60 - 15 = 25. In y, original 80, rect 40, offset 4
		    // gives 40 - 20 - 4 = 16.
		    m_v2SPos.x = (lc_pFrame.getOriginalSize().width*0.5f)/2.0f 
		    - lc_pFrame.getRect().size.width *0.5f/2.0f
		    - lc_pFrame.getOffset().x *0.5f ;	// X

            m_v2SPos.x = lc_pFrame.getOriginalSize().width*0.5f
                        - lc_pFrame.getRect().size.width*0.5f
                        - m_v2SPos.x ;	// X - Flip

		    m_v2SPos.y = (lc_pFrame.getOriginalSize().height*0.5f)/2.0f
		    - lc_pFrame.getRect().size.height *0.5f/2.0f
		    - lc_pFrame.getOffset().y *0.5f ;	// Y
        }
	    else
	    {
		    m_v2SPos.x = (lc_pFrame.getOriginalSize().width)/2.0f
			    - lc_pFrame.getRect().size.width /2.0f
				- lc_pFrame.getOffset().x ;	// X

            m_v2SPos.x = lc_pFrame.getOriginalSize().width
                        - lc_pFrame.getRect().size.width
                        - m_v2SPos.x ;	// X - Flip

		    m_v2SPos.y = (lc_pFrame.getOriginalSize().height)/2.0f
			    - lc_pFrame.getRect().size.height /2.0f
				- lc_pFrame.getOffset().y ;	// Y
	    }

	    // A pivot of 0.5 on a size of 60 by 40 gives an offset of 30 by 20.
	    m_v2PlusPos.x = m_v2Size.x * m_fPivotX ;	// X
	    m_v2PlusPos.y = m_v2Size.y * m_fPivotY ;	// Y

	    float lc_fScale = lc_pFrame.getTexture().getHD() ? 0.5f : 1.0f ;
	    // Continuing the example, x is (25 + 30) / 100 = 0.55 and y is (16 + 20) / 80 = 0.45,
	    // which becomes 0.55 after the flip below.
	    m_v2Anchor.x = ( m_v2SPos.x + m_v2PlusPos.x ) / ( lc_pFrame.getOriginalSize().width * lc_fScale ) ;	// X
	    m_v2Anchor.y = ( m_v2SPos.y + m_v2PlusPos.y ) / ( lc_pFrame.getOriginalSize().height * lc_fScale ) ;	// Y

	    // flip Y so the anchor is measured from the top
	    m_v2Anchor.y = 1 - m_v2Anchor.y ;
	}
}
