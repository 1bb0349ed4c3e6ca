/*
 * Base layer that anchors at the origin and scales to the global screen scale; deallocForce only
 * sets a flag that subclasses' scheduled procedures check so they stop working.
 */
package com.my.Layer;

import com.common.AppDelegate;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public class MLayerBase extends CCLayer {
	protected boolean m_bAfterDeallocForce;
	protected MLayerBase() {
		setAnchorPoint(CGPoint.ccp(0,0));
		setScaleX(AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
		m_bAfterDeallocForce = false;
	}
	protected void deallocForce() {
		m_bAfterDeallocForce = true;
	}
	// true리턴시 남은 죽은뻔한 SymbolLayer등은 버튼동작 하지 않도록 한다.
	protected boolean onMyHardKeyPressed() {
		return false;
	}
}
