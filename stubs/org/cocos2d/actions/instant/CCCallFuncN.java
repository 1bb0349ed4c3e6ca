// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions.instant;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

/** Calls callTarget.selector(node) with the node that runs the action. */
public class CCCallFuncN extends CCInstantAction {
	private final Object callTarget;
	private final String selector;

	private CCCallFuncN(Object t, String sel) {
		callTarget = t;
		selector = sel;
	}

	public static CCCallFuncN action_2(Object t, String selector) {
		return new CCCallFuncN(t, selector);
	}

	@Override
	public void update(float t) {
		for (Class<?> c = callTarget.getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(selector) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(target)) {
					m.setAccessible(true);
					CCNode.call(m, callTarget, target);
					return;
				}
			}
		}
		throw new RuntimeException("CCCallFuncN: no method " + selector + "(Object) in " + callTarget.getClass().getName());
	}
}
