/*
 * Stand-in for the platform SDK's com.welvaRen.tools.AJMethodUtils (not in the repo): calls a
 * method by name, private ones included (AJWLogin's Handle* methods, AppleJuice.ShowToastTips),
 * with the given arguments.
 */
package com.welvaRen.tools;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AJMethodUtils
{
	public static void performSelector(Object target, String name, Object... args)
	{
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				if (m.getName().equals(name) && m.getParameterTypes().length == args.length)
				{
					m.setAccessible(true);
					try
					{
						m.invoke(target, args);
					}
					catch (InvocationTargetException e)
					{
						throw new RuntimeException(e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new RuntimeException(e);
					}
					return;
				}
			}
		}
		AJLog.e("AJMethodUtils", "no method " + name + " on " + target.getClass().getName());
	}
}
