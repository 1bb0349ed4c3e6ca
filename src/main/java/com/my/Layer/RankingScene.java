/*
 * Ranking scene made of a RankingLayer and a RankingScrollLayer drawn behind it. Its methods
 * forward display, list and touch calls to one of the two layers, and each call is dropped when
 * that layer is null; onExit removes both.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.my.Char.FriendInfo;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class RankingScene extends MSceneBase {
	RankingLayer m_pLayer;
	RankingScrollLayer m_pScrollLayer;
	
	public RankingScene() {
		m_pLayer = new RankingLayer();
		// Z order 0 keeps this layer above the scroll layer added at -1; it occupies the base
		// hard-key slot.
		addChild(m_pLayer,0);
		m_pLayerBase = m_pLayer;
		
		m_pScrollLayer = new RankingScrollLayer();
		addChild(m_pScrollLayer,-1);
		// Second slot, so hard keys reach the scroll layer only when the main layer returns false.
		m_pLayerBase2 = m_pScrollLayer;
	}
	protected void ScrollRanking(int p_iY){
		// Scrolls by moving the whole layer vertically; x is always reset to 0.
		if( m_pScrollLayer != null ) m_pScrollLayer.setPosition(CGPoint.ccp(0, p_iY));
	}
	/**
	 * Both layers switch to local display: the scroll list, and the main layer through
	 * ShowMyScoreLocal.
	 */
	protected void ShowLocal() {
		if( m_pScrollLayer != null ) m_pScrollLayer.ShowLocal();
		if( m_pLayer != null ) m_pLayer.ShowMyScoreLocal();
		
	}
	protected void DispRankInfo(int p_iIndex, String p_strNick, int p_iWave, int p_iKill, int p_iGold, long p_dwPlaySec) {
		if( m_pScrollLayer != null ) m_pScrollLayer.DispRankInfo(p_iIndex,p_strNick,p_iWave,p_iKill,p_iGold,p_dwPlaySec);
	}
	protected void DispRankInfoColor(int p_iIndex, ccColor3B p_Color) {
		if( m_pScrollLayer != null ) m_pScrollLayer.DispRankInfoColor(p_iIndex,p_Color);
	}
	protected void RecalcList(int p_iRankPage) {
		if( m_pScrollLayer != null ) m_pScrollLayer.RecalcList(p_iRankPage);
	}
	protected void SetVisibleFriendPic(boolean bFlag) {
		if( m_pScrollLayer != null ) m_pScrollLayer.SetVisibleFriends(bFlag);
	}
	protected void DispRankInfoFriend(int p_iIndex, FriendInfo p_pFI) {
		if( m_pScrollLayer != null ) m_pScrollLayer.DispRankInfoFriend(p_iIndex,p_pFI);
	}
	
	protected void RemoveFriendPic(int p_iIndex, FriendInfo p_pFI) {
		if( m_pScrollLayer != null ) m_pScrollLayer.RemoveFriendPic(p_iIndex,p_pFI);
	}
	
	public void DisplayInviteFriend(boolean p_bDisp) {
		if( m_pScrollLayer != null ) m_pScrollLayer.DisplayInviteFriend(p_bDisp);
	}
	
	public void SetNeedMove(int p_iNeedMove) {
		if( m_pLayer != null ) m_pLayer.SetNeedMove(p_iNeedMove);
	}
	
	public boolean RS_ccTouchesBegan(MotionEvent event){
		// Returns false when there is no scroll layer, so the touch is not treated as handled.
		if( m_pScrollLayer != null ) return m_pScrollLayer.RS_ccTouchesBegan(event);
		return false;
	}
	public boolean RS_ccTouchesEnded(MotionEvent event){
		if( m_pScrollLayer != null ) return m_pScrollLayer.RS_ccTouchesEnded(event);
		return false;
	}
	
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		removeChild(m_pScrollLayer, true);
		super.onExit();
	}
}
