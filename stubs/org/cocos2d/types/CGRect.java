// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.types;

public class CGRect {
	public CGPoint origin = CGPoint.zero();
	public CGSize size = CGSize.make(0, 0);

	public CGRect() {
	}

	public static CGRect make(float x, float y, float w, float h) {
		CGRect r = new CGRect();
		r.origin = CGPoint.ccp(x, y);
		r.size = CGSize.make(w, h);
		return r;
	}
}
