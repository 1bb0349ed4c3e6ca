/*
 * Wraps one on-screen button made of up to three cocos2d sprites on a CCLayer: a normal image, an
 * optional pressed image and an optional disabled image. AddUI or AddUI2 reads the normal image's
 * sprite frame to record offset and size. It then places the sprites at the base position, with y
 * flipped against the AppDelegate screen height, and shows the normal state. CheckTouchBegin and
 * CheckTouchEnd test a box around the base position and switch between normal and pressed through
 * ChangeState. A tap is a touch for which both return true.
 */
package com.my.UI;

import com.common.AppDelegate;
import com.my.Struct.VEC2;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class UIInfo {    	

	public int m_iID;
	public int m_iKind;
	public int m_iCurState;
	/**
	 * Position given to AddUI, measured with y growing downwards; sprites are placed at screen
	 * height minus this y.
	 */
	public VEC2 m_v2BasePos;
	/**
	 * Offset from the base position to the frame's top-left corner: frame offset x minus half the
	 * width, and frame offset y plus half the height.
	 */
	public VEC2 m_v2PlusPos;
	public VEC2 m_v2OffsetPos;
	/**
	 * The y expression reduces to base y minus plus y.
	 */
	public VEC2 m_v2Pos;
	public VEC2 m_v2Size;
	public CCSprite m_pSpUp;
	public CCSprite m_pSpDn;
	public CCSprite m_pSpDs;
	public CCLayer m_pLayer;
	public VEC2 m_v2ScreenSize;
	/**
	 * Stays zero until Initialize or SetScale runs; the touch box is scaled by this value, so at
	 * zero it shrinks to a single point.
	 */
	public float m_fScale = 0;
	
	public UIInfo(){
		m_v2BasePos		= VEC2.zero();
		m_v2PlusPos		= VEC2.zero();
		m_v2OffsetPos	= VEC2.zero();
		m_v2Pos			= VEC2.zero();
		m_v2Size		= VEC2.zero();
		m_v2ScreenSize	= VEC2.zero();
	}
	
	protected void Initialize(){
		m_iID = -1;
		m_iCurState = 0;
		m_v2BasePos.set(0, 0);
		m_v2PlusPos.set(0, 0);
		m_v2OffsetPos.set(0, 0);
		m_v2Pos.set(0, 0);
		m_v2Size.set(0, 0);
		m_pSpUp = null;
		m_pSpDn = null;
		m_pSpDs = null;
		m_pLayer = null;
		m_v2ScreenSize.set(0, 0);
		m_fScale = 1.0f;
	}
	
	protected void dealloc(){		
	}
	
	protected void Process(){
	
	}
	
	public void AddUI( int p_iID, int p_iKind, float p_fX, float p_fY, float p_fZ
			,String p_strUp, String p_strDn, String p_strDs, CCLayer p_pLayer ){		
		
		float tX,tY;
		float fLeft,fTop;
		// p_strUp must name a frame already in the shared sprite frame cache, because the frame's
		// offset and rect are read directly.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_strUp);
		
		m_iID = p_iID;
		m_iKind = p_iKind;
		m_iCurState = 0;
		m_v2BasePos.set(p_fX, p_fY);
		m_v2OffsetPos.set(lc_pFrame.getOffset().x, lc_pFrame.getOffset().y);
		
		fLeft 	= lc_pFrame.getOffset().x-lc_pFrame.getRect().size.width/2;
		fTop 	= lc_pFrame.getOffset().y+lc_pFrame.getRect().size.height/2;
		
		tX = (lc_pFrame.getOffset().x/1)-lc_pFrame.getRect().size.width/2;
		tY = (lc_pFrame.getOffset().y/1)+lc_pFrame.getRect().size.height/2;				
		m_v2PlusPos.set(tX,tY);		
		
		tX = m_v2BasePos.x+m_v2PlusPos.x;
		tY = AppDelegate.sharedAppDelegate().g_GI.fScreenH-(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y+m_v2PlusPos.y);
		
		m_v2Pos.set(tX, tY);		
		m_v2Size.set(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
			
		m_pLayer = p_pLayer;
		
		m_pSpUp = CCSprite.sprite(p_strUp, true);
		m_pSpUp.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
		p_pLayer.addChild(m_pSpUp, (int)p_fZ);
		// An empty name leaves the pressed or disabled sprite null; ChangeState, SetPos, SetScale
		// and RemoveSprite check for that.
		if( !"".equals(p_strDn) ){
			m_pSpDn = CCSprite.sprite(p_strDn, true);
			m_pSpDn.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
			p_pLayer.addChild(m_pSpDn, (int)p_fZ);
		}
		
		if( !"".equals(p_strDs) ){
			m_pSpDs = CCSprite.sprite(p_strDs, true);
			m_pSpDs.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
			p_pLayer.addChild(m_pSpDs, (int)p_fZ);
		}
		ChangeState(0);
	}
	
	/**
	 * Gives the same field values and sprites as AddUI.
	 */
	public void AddUI2( int p_iID, int p_iKind, float p_fX, float p_fY, float p_fZ
				,String p_strUp, String p_strDn, String p_strDs, CCLayer p_pLayer ){

		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_strUp);		
		
		m_iID = p_iID;
		m_iKind = p_iKind;
		m_iCurState = 0;
		m_v2BasePos.x = p_fX;
		m_v2BasePos.y = p_fY;
		m_v2PlusPos.x = lc_pFrame.getOffset().x-lc_pFrame.getRect().size.width/2;
		m_v2PlusPos.y = lc_pFrame.getOffset().y+lc_pFrame.getRect().size.height/2;		
		m_v2Pos.x = m_v2BasePos.x+m_v2PlusPos.x;
		m_v2Pos.y = AppDelegate.sharedAppDelegate().g_GI.fScreenH-(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y+m_v2PlusPos.y);
		m_v2Size.x = lc_pFrame.getRect().size.width;
		m_v2Size.y = lc_pFrame.getRect().size.height;
			
		m_pLayer = p_pLayer;		
		m_v2OffsetPos.set(lc_pFrame.getOffset().x, lc_pFrame.getOffset().y);
		
		m_pSpUp = CCSprite.sprite(p_strUp, true);
		m_pSpUp.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
		p_pLayer.addChild(m_pSpUp, (int)p_fZ);
		if( !"".equals(p_strDn) ){
			m_pSpDn = CCSprite.sprite(p_strDn, true);
			m_pSpDn.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
			p_pLayer.addChild(m_pSpDn, (int)p_fZ);
		}
		
		if( !"".equals(p_strDs) ){
			m_pSpDs = CCSprite.sprite(p_strDs, true);
			m_pSpDs.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
			p_pLayer.addChild(m_pSpDs, (int)p_fZ);
		}
		ChangeState(0);
	}
	
	/**
	 * Any other value is stored but leaves visibility unchanged; the normal sprite is used
	 * directly, so AddUI must have run first.
	 */
	public void ChangeState( int p_iState ){
		m_iCurState = p_iState;
		switch( p_iState ){
		case 0://평범
			m_pSpUp.setVisible(true);
			if( m_pSpDn !=null )m_pSpDn.setVisible(false);
			if( m_pSpDs !=null )m_pSpDs.setVisible(false);			
			break;
			
		case 1://버튼 눌름
			m_pSpUp.setVisible(false);
			if( m_pSpDn !=null )m_pSpDn.setVisible(true);
			if( m_pSpDs !=null )m_pSpDs.setVisible(false);
			break;
		
		case 2:// 비활성화
			m_pSpUp.setVisible(false);
			if( m_pSpDn !=null )m_pSpDn.setVisible(false);
			if( m_pSpDs !=null )m_pSpDs.setVisible(true);
			break;			
		}
	}
	
	/**
	 * Returns true only on the change into pressed. A touch on another layer, on a kind-0 element,
	 * on a disabled element, outside the box, or on an already pressed element returns false.
	 */
	public boolean CheckTouchBegin( int p_iX, int p_iY, CCLayer p_pLayer ){		
		boolean lc_bTouch = false;
		if( m_pLayer != p_pLayer )
			return lc_bTouch;
		if( m_iKind==0 )
			return lc_bTouch;
		if( m_iCurState==2 )
			return lc_bTouch;
	
		int lc_iPX = p_iX;
		int lc_iPY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-p_iY;
		int iPosX = (int)m_v2Pos.x;
		int iPosY = (int)m_v2Pos.y;
		float lc_fScale = this.m_fScale;
		float lc_fW, lc_fH;		
		int lc_iX, lc_iY;
			
		// HD sprites halve the scale used for the box.
		if(m_pSpUp.getHD()==true){ lc_fScale *= 0.5f; }
		// The box is the frame size times the scale, centred on the base position plus the scaled
		// frame offset, with inclusive edges. With size 100x40, scale 1, zero offset and base
		// (200, 300), it accepts x 150..250 and flipped y 280..320.
		lc_fW = m_v2Size.x*lc_fScale/2;
		lc_fH = m_v2Size.y*lc_fScale/2;		
		lc_iX = (int)(m_v2BasePos.x+(m_v2OffsetPos.x*lc_fScale));
		lc_iY = (int)(m_v2BasePos.y-(m_v2OffsetPos.y*lc_fScale));			
		
		if( lc_iPX>=lc_iX-lc_fW && lc_iPX<=lc_iX+lc_fW && lc_iPY>=lc_iY-lc_fH && lc_iPY<=lc_iY+lc_fH){
			if( m_iCurState!=1 )
			{	ChangeState(1); lc_bTouch = true;			}
		}		
		return lc_bTouch;
	}

	/**
	 * Returns true only when the element is pressed and the release falls in the same box, which
	 * also returns it to normal. A release outside leaves it in state 1.
	 */
	public boolean CheckTouchEnd( int p_iX, int p_iY, CCLayer p_pLayer  ){
		boolean lc_bRet = false;
		if( m_pLayer != p_pLayer )
			return lc_bRet;
		if( m_iKind==0 )
			return lc_bRet;
		if( m_iCurState==2 )
			return lc_bRet;
		
		int lc_iPX = p_iX;
		int lc_iPY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-p_iY;
		int iPosX = (int)m_v2Pos.x;
		int iPosY = (int)m_v2Pos.y;
		float lc_fScale = this.m_fScale;
		float lc_fW, lc_fH;		
		int lc_iX, lc_iY;
		
		
		if(m_pSpUp.getHD()==true){ lc_fScale *= 0.5f; }
		lc_fW = m_v2Size.x*lc_fScale/2;
		lc_fH = m_v2Size.y*lc_fScale/2;		
		lc_iX = (int)(m_v2BasePos.x+(m_v2OffsetPos.x*lc_fScale));
		lc_iY = (int)(m_v2BasePos.y-(m_v2OffsetPos.y*lc_fScale));			
		

		if( m_iCurState==1 ){
			if( lc_iPX>=lc_iX-lc_fW && lc_iPX<=lc_iX+lc_fW && lc_iPY>=lc_iY-lc_fH && lc_iPY<=lc_iY+lc_fH){
				ChangeState(0);
				lc_bRet = true;				
			}
		}
		return lc_bRet;
	}
	
	public int GetID( ){
		return m_iID;
	}
	
	public int GetCurState( ){	
		return m_iCurState;
	}
	
	public int GetKind( ){
		return m_iKind;
	}
	
	/**
	 * Recomputes m_v2Pos as AddUI does, except that the screen height is truncated to an int.
	 */
	void SetPos( float p_iX, float p_iY ){
		m_v2BasePos.set( p_iX, p_iY );		
		m_v2Pos.set( m_v2BasePos.x+m_v2PlusPos.x,
				(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y+m_v2PlusPos.y) );
		m_pSpUp.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
		if( m_pSpDn !=null )m_pSpDn.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
		if( m_pSpDs !=null )m_pSpDs.setPosition( CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_v2BasePos.y) );
	}
	
	/**
	 * Stops actions on the normal sprite only, then shows the disabled state.
	 */
	public void AniEnd(Object sender) {
		m_pSpUp.stopAllActions();
		ChangeState(2);
		return;
	}
	/**
	 * The sprite fields are not cleared, so later ChangeState or SetPos calls still reach the
	 * detached sprites.
	 */
	public void RemoveSprite() {
		if( m_pLayer != null ){
			if( m_pSpUp != null )
				m_pLayer.removeChild(m_pSpUp, true);
			if( m_pSpDn != null )
				m_pLayer.removeChild(m_pSpDn, true);
			if( m_pSpDs != null )
				m_pLayer.removeChild(m_pSpDs, true);
		}
	}

	protected float GetPosX(){ return m_v2Pos.x; }
	protected float GetPosY() { return m_v2Pos.y; }
	
	/**
	 * This also resizes the touch box, because both touch checks read m_fScale.
	 */
	protected void SetScale( float p_fScale ){
		m_fScale = p_fScale;
		if( m_pSpUp != null )
			m_pSpUp.setScale(m_fScale);
		if( m_pSpDn != null )
			m_pSpDn.setScale(m_fScale);
		if( m_pSpDs != null )
			m_pSpDs.setScale(m_fScale);
	}
}
