// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/** The root of a tree shown by CCDirector. */
public class CCScene extends CCNode {
	public CCScene() {
		isRelativeAnchorPoint_ = false;
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		contentSize_ = CGSize.make(480, 320);
	}
}
