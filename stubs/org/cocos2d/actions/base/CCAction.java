// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/** An action run on a node by CCNode.runAction; the director steps it once a frame. */
public abstract class CCAction {
	protected CCNode target;

	public void start(CCNode aTarget) {
		target = aTarget;
	}

	public void stop() {
	}

	public abstract boolean isDone();

	public abstract void step(float dt);
}
