// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Does its work on its first step and is then done. */
public abstract class CCInstantAction extends CCFiniteTimeAction {
	private boolean done;

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		done = false;
	}

	@Override
	public boolean isDone() {
		return done;
	}

	@Override
	public void step(float dt) {
		if (!done) {
			done = true;
			update(1);
		}
	}

	public abstract void update(float t);
}
