// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

/** Shows the animation's frames on the sprite, evenly over the duration. */
public class CCAnimate extends CCIntervalAction {
	private final ArrayList<CCSpriteFrame> frames;
	private final boolean restoreOriginalFrame;
	private CCSpriteFrame origFrame;

	private CCAnimate(float d, CCAnimation anim, boolean restore) {
		duration = d;
		frames = new ArrayList<CCSpriteFrame>(anim.frames());
		restoreOriginalFrame = restore;
	}

	/** Duration = frame count x the animation's delay. */
	public static CCAnimate action(CCAnimation anim, boolean restoreOriginalFrame) {
		return new CCAnimate(anim.frames().size() * anim.getDelay(), anim, restoreOriginalFrame);
	}

	public static CCAnimate action(float duration, CCAnimation anim, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, anim, restoreOriginalFrame);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		origFrame = ((CCSprite) aTarget).displayedFrame();
	}

	@Override
	public void update(float t) {
		int n = frames.size();
		if (n == 0) return;
		CCSpriteFrame f = frames.get(Math.min((int) (t * n), n - 1));
		CCSprite s = (CCSprite) target;
		if (s.displayedFrame() != f) s.setDisplayFrame(f);
	}

	@Override
	public void stop() {
		if (restoreOriginalFrame && origFrame != null) ((CCSprite) target).setDisplayFrame(origFrame);
	}
}
