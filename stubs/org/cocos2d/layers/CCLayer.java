// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import android.view.MotionEvent;

/**
 * A full-screen node (480 x 320). When isTouchEnabled_ is set and the layer is in the running
 * scene, the director hands it the view's touches (topmost layer first; a true return stops them).
 */
public class CCLayer extends CCNode {
	public boolean isTouchEnabled_;

	public CCLayer() {
		isRelativeAnchorPoint_ = false;
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		contentSize_ = CGSize.make(480, 320);
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}
}
