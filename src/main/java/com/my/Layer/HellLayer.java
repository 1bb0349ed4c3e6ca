/*
 * A minimal scene layer that enables touch and schedules HellProc to run every cocos loop, though
 * HellProc does nothing yet. The touch handlers convert the touch point to GL coordinates, discard
 * it and return false.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class HellLayer extends MLayerBase {
	protected HellLayer(){
		super();
		isTouchEnabled_ = true;
		//HellProc 메서드를 반복 호출하도록 등록합니다. 
		//이 메서드는 매 코코스 루프마다 실행됩니다.
		schedule("HellProc");
	}
	protected void dealloc(){}
	/**
	 * After the base teardown, it resets the shared UI, animation and mace animation managers.
	 */
	@Override protected void deallocForce(){
		super.deallocForce();
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll(); 
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();
	}
	
		
	@Override protected boolean onMyHardKeyPressed(){ 	 return false; }
	public void HellProc(float t)
	{
		if(m_bAfterDeallocForce){
			
		}
	}
	protected void TouchBeginUIProc(int p_iUIID)
	{
	}
	protected void TouchEndUIProc(int p_iUIID)
	{
	}

	
	/**
	 * The converted point is not used, and false is returned for every touch.
	 */
	public boolean ccTouchesBegan(MotionEvent event) {
		CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY()) );
		
		return false;
	}
	
	public boolean ccTouchesEnded(MotionEvent event) { // 터치를 떼었을때
		CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY()) );
		return false;
	}
}
