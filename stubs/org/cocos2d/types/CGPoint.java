// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.types;

public class CGPoint {
	public float x, y;

	public static CGPoint ccp(float x, float y) {
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static CGPoint make(float x, float y) {
		return ccp(x, y);
	}

	public static CGPoint zero() {
		return ccp(0, 0);
	}
}
