// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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
					try {
						m.invoke(callTarget, target);
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
						if (e.getCause() instanceof Error) throw (Error) e.getCause();
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
					return;
				}
			}
		}
		throw new RuntimeException("CCCallFuncN: no method " + selector + "(Object) in " + callTarget.getClass().getName());
	}
}
