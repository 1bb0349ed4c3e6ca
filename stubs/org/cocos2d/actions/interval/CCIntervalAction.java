// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Runs over its duration: each step calls update(t) with t from 0 to 1. */
public abstract class CCIntervalAction extends CCFiniteTimeAction {
	protected float elapsed;

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		elapsed = 0;
	}

	@Override
	public boolean isDone() {
		return elapsed >= duration;
	}

	@Override
	public void step(float dt) {
		elapsed += dt;
		update(duration > 0 ? Math.min(1f, elapsed / duration) : 1f);
	}

	public void update(float t) {
	}

	public float getElapsed() {
		return elapsed;
	}
}
