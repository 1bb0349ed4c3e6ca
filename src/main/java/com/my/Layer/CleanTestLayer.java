/*
 * Shows a system message box (UI 1000) with an OK button (UI 1004). Releasing that button, or an
 * element with ID 57, reserves scene 15, sets game mode 9 and replaces the current scene. The
 * scheduled CleanProc does no work beyond its teardown guard. deallocForce empties the character
 * and object managers, then resets the UI manager and both animation managers.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CleanTestLayer extends MLayerBase
{
	int m_iCharIDPig;
	
	protected CleanTestLayer() 
	{  
        // Touch must be enabled for the ccTouches handlers to be called.
        isTouchEnabled_ = true;

		
		m_iCharIDPig = -1;
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("result.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240.0f, 160.0f, 250.0f, "msg_box_01.png", "", "",  this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1004, 1, 300.0f, 140.0f, 250.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "",  this);
		
		schedule("CleanProc");
	}
	
	

	
	protected void deallocForce()
	{
		super.deallocForce();
		
		// Characters come from two lists chosen by the boolean. All three loops here only call
		// ReserveRemove; the RemoveProcess calls come after every loop has read its entries by
		// index.
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for(int lc_i = 0;lc_i < lc_iMax; lc_i++)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(int lc_i = 0;lc_i < lc_iMax; lc_i++)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
			
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
			
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}
		
		AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
		
		m_iCharIDPig = -1;
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();
	}
	

	
	protected void dealloc()
	{
		
	}
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}

	
	
	
	public void CleanProc(float t)
	{
		if(m_bAfterDeallocForce) return;
	}
	
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		// Touches are ignored while the layer is hidden.
		if(getVisible() == false) return false;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,  this);
			if(lc_iRet >= 0)
			{
				TouchBeginUIProc(lc_iRet);
				break;
			}
		}
		
		return false;
	}
	
	public boolean ccTouchesEnded(MotionEvent event) {
		
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_i;
		
		if(getVisible() == false) return false;

		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i = 0;lc_i < lc_iMax;lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,  this);
			
			if(lc_iRet >= 0)
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		
		// Any element left in state 1 goes back to state 0, whatever its kind; the achievement
		// layer limits this reset to kind 1.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i = 0;lc_i < lc_iMax; lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) == 1)
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI != null)  lc_pUI.ChangeState(0);
			}
		}
		
		return false;
	}
	
	
	protected void TouchBeginUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		
		}
	}
	
	protected void TouchEndUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		// Both IDs lead to the same exit.
		case 57:
		case 1004:
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 15;
    		AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
    		AppDelegate.sharedAppDelegate().ReplaceScene(0);
			break;
		}
	}
	

	

	
	/**
	 * Cuts the rectangle (p_iRx, p_iRy, p_iRw, p_iRh) out of the image, places the sprite at
	 * (p_iPx, p_iPy), adds it at z-order p_iZ and returns it.
	 */
	protected CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
	}
	
}
