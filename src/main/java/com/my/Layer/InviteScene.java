/*
 * An invite screen made of a fixed main layer drawn above a scroll layer that lists invite and
 * friend entries. Scrolling moves the whole scroll layer vertically. Entry display, friend
 * pictures and touch handling are forwarded to the scroll layer, while selection and process state
 * go to the main layer.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.my.Char.FriendInfo;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class InviteScene extends MSceneBase {
	InviteLayer m_pLayer = new InviteLayer();
	InviteScrollLayer m_pScrollLayer;
	
	public InviteScene()
	{
		super();
		
		// Z order 0 keeps the main layer drawn over the scroll layer at -1.
		addChild(m_pLayer, 0);
		m_pLayerBase = m_pLayer;
		
		m_pScrollLayer = new InviteScrollLayer();
		addChild(m_pScrollLayer, -1);
		m_pLayerBase2 = m_pScrollLayer;
	}
	@Override public void onExit(){ 
		removeChild(m_pScrollLayer, true);
		removeChild(m_pLayer, true);

		super.onExit();
	}

	/**
	 * The list scrolls by moving the scroll layer to (0, p_iY), so x is always reset to 0.
	 */
	public void ScrollInvite(int p_iY)
	{
		if(m_pScrollLayer != null)
		{
			m_pScrollLayer.setPosition(CGPoint.ccp( 0, p_iY ));
		}
	}
	public void ShowLocal(){
	}
	public void DispInviteInfo(int p_iIndex, String p_strNick)
	{
		if(m_pScrollLayer != null)
			m_pScrollLayer.DispInviteInfo(p_iIndex, p_strNick, true);
	}
	public void DispInviteInfoColor(int p_iIndex, ccColor3B p_Color)
	{
		if(m_pScrollLayer != null)
			m_pScrollLayer.DispInviteInfoColor(p_iIndex, p_Color);
	}
	public void DispInviteInfoFriend(int p_iIndex, FriendInfo p_pFI)
	{
		if(m_pScrollLayer != null)
			m_pScrollLayer.DispInviteInfoFriend(p_iIndex, p_pFI);
	}
	public void HideFriendPic(int p_iIndex, FriendInfo p_pFI)
	{
		if(m_pScrollLayer != null)
		{
			m_pScrollLayer.HideFriendPic(p_iIndex, p_pFI);
		}
	}
	public void RemoveFriendPic(int p_iIndex, FriendInfo p_pFI)
	{
		if(m_pScrollLayer != null)
		{
			m_pScrollLayer.RemoveFriendPic(p_iIndex, p_pFI);
		}
	}
	/**
	 * Touches are forwarded to the scroll layer and its result is returned, or false when there is
	 * no scroll layer.
	 */
	public boolean SS_ccTouchesBegan(MotionEvent event)
	{
		if(m_pScrollLayer != null)
		{
			return m_pScrollLayer.SS_ccTouchesBegan(event);
		}
		return false;
	}
	public boolean SS_ccTouchesEnded(MotionEvent event)
	{
		if(m_pScrollLayer != null)
		{
			return m_pScrollLayer.SS_ccTouchesEnded(event);
		}
		return false;
	}
	public void SetInviteSel(int p_iSel)
	{
		if(m_pLayer != null)
		{
			m_pLayer.SetInviteSel(p_iSel);
		}
	}
	public void SetInviteProc(int p_iProc)
	{
		if(m_pLayer != null)
		{
			m_pLayer.SetInviteProc(p_iProc);
		}
	}
	/**
	 * Hides both layers but keeps them attached, so they are still removed in onExit.
	 */
	public void HideAllLayer()
	{
		if(m_pLayer != null)
		{
			m_pLayer.setVisible(false);
		}
		if(m_pScrollLayer != null)
		{
			m_pScrollLayer.setVisible(false);
		}
	}
}
