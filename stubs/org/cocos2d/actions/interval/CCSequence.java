// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Runs its actions one after the other; the next starts in the step in which the previous ends. */
public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] parts;
	private int cur;

	private CCSequence(CCFiniteTimeAction[] p) {
		parts = p;
		for (CCFiniteTimeAction a : p) duration += a.getDuration();
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		CCFiniteTimeAction[] p = new CCFiniteTimeAction[rest.length + 1];
		p[0] = first;
		System.arraycopy(rest, 0, p, 1, rest.length);
		return new CCSequence(p);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		cur = 0;
		parts[0].start(aTarget);
	}

	@Override
	public void step(float dt) {
		elapsed += dt;
		while (cur < parts.length) {
			CCFiniteTimeAction a = parts[cur];
			a.step(dt);
			if (!a.isDone()) return;
			a.stop();
			if (++cur < parts.length) parts[cur].start(target);
			dt = 0;
		}
	}

	@Override
	public boolean isDone() {
		return cur >= parts.length;
	}

	@Override
	public void stop() {
		if (cur < parts.length) parts[cur].stop();
	}
}
