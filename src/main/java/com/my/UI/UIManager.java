/*
 * Keeps an ordered list of UIInfo entries, each reachable by list position or by its ID, and
 * forwards touch checks and changes to position, state, scale, opacity, color, rotation and
 * visibility to the matching entry or its sprites. Initialize must run first, because it creates
 * the list. AddUI or AddUI2 then append entries and skip an ID that is already present. ResetAll
 * removes the sprites of every entry before emptying the list. Lookups give null when nothing
 * matches, so each forwarding method then does nothing or returns -1.
 */
package com.my.UI;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class UIManager {
	/**
	 * Entries in insertion order. A list position is the index used by the ByIndex methods and is
	 * separate from each entry's ID. The list is null until Initialize runs.
	 */
	ArrayList<UIInfo>pUIInfoList;

	public void Initialize(){
		pUIInfoList = new ArrayList<UIInfo>();
	}
	void dealloc(){
	}
	/**
	 * Calls RemoveSprite on every entry while the entries are still reachable, then clears the
	 * list. The list object itself is kept, so Initialize need not run again before adding.
	 */
	public void ResetAll(){ //메모리 셋팅
		int lc_iMax = GetCount();
		
		for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			UIInfo lc_pUI = GetUIInfoByIndex(lc_i);
			
			lc_pUI.RemoveSprite();
		}
		pUIInfoList.clear();
	}
	void AddUIInfo(UIInfo pUIInfo)
	{
		pUIInfoList.add(pUIInfo);
	}
	public UIInfo GetUIInfoByIndex(int iIndex)
	{
		int lc_iMax = GetCount();
		
		// Any index outside 0..size-1 gives null, and so does every index on an empty list, so
		// callers check for null instead of catching an exception.
		if (0 < lc_iMax && 0 <= iIndex && lc_iMax > iIndex){
			return pUIInfoList.get(iIndex);
		}
		return null;
	}
	/**
	 * Tries the ID as a list index first, which matches at once when IDs were added as 0, 1, 2 in
	 * order. Otherwise it scans the whole list. Example: with entries of IDs 10, 11 and 12,
	 * looking up 11 finds index 11 out of range, and the scan then finds the entry at index 1.
	 * Returns the first match, or null.
	 */
	public UIInfo GetUIInfoByID(int p_iID)
	{
		UIInfo lc_pUI = GetUIInfoByIndex(p_iID); 
		if (lc_pUI != null)
		{ // 데이터 제대로 있음
			if (lc_pUI.GetID() == p_iID){
				return lc_pUI;
			}
		}
		int lc_iMax = GetCount();
		for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			lc_pUI = GetUIInfoByIndex(lc_i);
			if (lc_pUI == null) continue;
			
			if (lc_pUI.GetID() == p_iID)
			{
				return lc_pUI;
			}
		}return null;
	}
	/**
	 * Adds the frames listed in the plist file to the shared cocos2d sprite frame cache.
	 */
	void LoadPList(String p_strFileName){
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(p_strFileName);
	}
	public void AddUI(int p_iID, int p_iKind, float p_fX, float p_fY
			, float p_fZ, String p_strUp, String p_strDn 
			, String p_strDs, CCLayer p_pLayer){
		
		// If the ID is already present, the call does nothing, so the first entry added with an ID
		// keeps it and later ones are dropped.
		if (GetUIInfoByID(p_iID) == null)
		{
			UIInfo lc_pUI = new UIInfo();
			lc_pUI.Initialize();
			lc_pUI.AddUI(p_iID, p_iKind, p_fX, p_fY, p_fZ, p_strUp, p_strDn, p_strDs,p_pLayer); 
			AddUIInfo(lc_pUI);
		}
	}
	/**
	 * Works like AddUI, including the duplicate-ID skip, but builds the entry through
	 * UIInfo.AddUI2.
	 */
	public void AddUI2(int p_iID, int p_iKind, float p_fX, float p_fY
			, float p_fZ, String p_strUp, String p_strDn 
			, String p_strDs, CCLayer p_pLayer){
		
		if (GetUIInfoByID(p_iID) == null)
		{
			UIInfo lc_pUI = new UIInfo();
			lc_pUI.Initialize();
			lc_pUI.AddUI2(p_iID, p_iKind, p_fX, p_fY, p_fZ, p_strUp, p_strDn, p_strDs,p_pLayer);
			AddUIInfo(lc_pUI);
		}
	}
	
	public int GetCount(){ //현재 버튼 값, 을 가져와서 리턴
		return pUIInfoList.size();  
	}
	/**
	 * Returns the entry's ID when the entry's touch-begin test accepts the point. Returns -1 when
	 * the index is out of range or the test fails.
	 */
	public int CheckTouchBegin(int p_iIndex, int p_iX, int p_iY,CCLayer p_pLayer)
	{ //버튼상의 범위 토스값 인 x,y값과 비교하여
		UIInfo lc_pUI = GetUIInfoByIndex(p_iIndex);
		if (lc_pUI != null) {
			if (lc_pUI.CheckTouchBegin(p_iX, p_iY,p_pLayer)){
				return lc_pUI.GetID(); 
			}
		}
		return -1;
	}
	/**
	 * Same contract as CheckTouchBegin, using the entry's touch-end test.
	 */
	public int CheckTouchEnd(int p_iIndex, int p_iX, int p_iY,CCLayer p_pLayer){
		UIInfo lc_pUI = GetUIInfoByIndex(p_iIndex);
		if (lc_pUI != null) 
		{
			if (lc_pUI.CheckTouchEnd(p_iX, p_iY, p_pLayer))
			{
				return lc_pUI.GetID();
			}
		}
		return -1;
	}
	public void SetPosByIndex(int p_iIndex, float p_iX, float p_iY)
	{
		UIInfo lc_pUI = GetUIInfoByIndex(p_iIndex);
		if(lc_pUI!=null)
		{
			lc_pUI.SetPos(p_iX, p_iY);
		}
	}
	public void ChangeStateByIndex(int p_iIndex, int p_iState)
	{
		
		UIInfo lc_pUI = GetUIInfoByIndex(p_iIndex);
		if(lc_pUI!=null)
		{
			lc_pUI.ChangeState(p_iState);
		}	
	}
	/**
	 * Returns -1 when no entry exists at that index; otherwise returns the entry's current state.
	 */
	public int GetCurStateByIndex(int p_iIndex) {
		
		UIInfo lc_pUI = GetUIInfoByIndex(p_iIndex);
		if (lc_pUI == null) return -1;
		
		return lc_pUI.GetCurState();
	}

	
	public void SetPosByID(int p_iID, float p_iX, float p_iY) {
			
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if(lc_pUI!=null)
		{
			lc_pUI.SetPos(p_iX, p_iY);
		}
	}
	public void ChangeStateByID(int p_iID, int p_iState)
	{
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if(lc_pUI!=null)
			{
				lc_pUI.ChangeState(p_iState);
			}
	}
	
	public int GetCurStateByID(int p_iID) {
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI == null) {
			return -1;
		}
		return lc_pUI.GetCurState();	
	}
	/**
	 * The float opacity is cast to short, which drops any fraction; for example, 127.9 becomes
	 * 127.
	 */
	public void SetOpacityUpByID(int p_iID, float p_byOpacity) {
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setOpacity((short) p_byOpacity);
		}
	}
	public void SetOpacityDnByID(int p_iID, short p_byOpacity) {
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			if (lc_pUI.m_pSpDn != null) lc_pUI.m_pSpDn.setOpacity(p_byOpacity);
		}
	}
	public void SetOpacityDsByID(int p_iID, short p_byOpacity) {
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			if (lc_pUI.m_pSpDs != null) lc_pUI.m_pSpDs.setOpacity(p_byOpacity);
		}
	}
	public void SetScaleUpByID(int p_iID, float p_fScale) {
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setScale(p_fScale);
		}
	}
	public void SetScaleXUpByID(int p_iID, float p_fScale){
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setScaleX(p_fScale);
		}
	}
	public void SetScaleYUpByID(int p_iID, float p_fScale){
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setScaleY(p_fScale);
		}	
	}
	public void SetScaleByID(int p_iID, float p_fScale){
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.SetScale(p_fScale);
		}
	}
	/**
	 * Unlike SetScaleXUpByID, this applies the X scale to each of the three sprites that exists.
	 */
	public void SetScaleXByID(int p_iID, float p_fScale){
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			if (lc_pUI.m_pSpUp != null) lc_pUI.m_pSpUp.setScaleX(p_fScale);
			if (lc_pUI.m_pSpDn != null) lc_pUI.m_pSpDn.setScaleX(p_fScale);
			if (lc_pUI.m_pSpDs != null) lc_pUI.m_pSpDs.setScaleX(p_fScale);
		}		
	}
	void SetColorUpByID(int p_iID, ccColor3B p_color){
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setColor(p_color);
		}
	}
	public void SetAnchorPointUpByID(int p_iID, CGPoint p_anchor){
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setAnchorPoint(p_anchor);
		}
	}
	/**
	 * Blending source alpha with a destination factor of one adds the up sprite's color onto what
	 * lies beneath it, so it brightens instead of covering.
	 */
	public void SetAdditiveUpByID(int p_iID){
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		}
	}
	public void SetVisibleUpByID(int p_iID, boolean p_bVisible)//게임내 Sprite 멸/생 취급
	{
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null ){
			lc_pUI.m_pSpUp.setVisible(p_bVisible);
		}
	}
	/**
	 * Hides all three sprites and skips any that are null. SetVisibleUpByID can show the up sprite
	 * again, but it does not affect the other two.
	 */
	public void HideAllByID(int p_iID){
		
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			if(lc_pUI.m_pSpUp != null)lc_pUI.m_pSpUp.setVisible(false);
			if(lc_pUI.m_pSpDn != null)lc_pUI.m_pSpDn.setVisible(false);
			if(lc_pUI.m_pSpDs != null)lc_pUI.m_pSpDs.setVisible(false);
		}
	}

	public void SetRotationUpByID(int p_iID, float p_fAng) {
		UIInfo lc_pUI = GetUIInfoByID(p_iID);
		if (lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setRotation(p_fAng);
		}	
	}
	






	
}
