// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions.base;

public abstract class CCFiniteTimeAction extends CCAction {
	protected float duration;

	public float getDuration() {
		return duration;
	}
}
