/*
 * Stand-in for the platform SDK's com.welvaRen.tools.AJNetworkUtils (not in the repo): reads a
 * platform reply (see IRequestCallBack): returns its result code and, when it is 0, copies the
 * reply body into the reply object's public fields of the same names (int, long, String and
 * arrays of nested reply objects).
 */
package com.welvaRen.tools;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AJNetworkUtils
{
	public static int ProccessRetMap(HashMap<String, Object> retMap, Object res)
	{
		int result = (Integer) retMap.get("result");
		if (result == 0)
		{
			try
			{
				Fill(res, (JSONObject) retMap.get("body"));
			}
			catch (Exception e)
			{
				AJLog.e("AJNetworkUtils", "bad reply for " + res.getClass().getSimpleName() + ": " + e);
				result = -1001;
			}
		}
		return result;
	}

	private static void Fill(Object res, JSONObject body) throws Exception
	{
		for (Field f : res.getClass().getFields())
		{
			String name = f.getName();
			if (!body.has(name))
			{
				continue;
			}
			Class<?> type = f.getType();
			if (type == int.class)
			{
				f.setInt(res, body.getInt(name));
			}
			else if (type == long.class)
			{
				f.setLong(res, body.getLong(name));
			}
			else if (type == String.class)
			{
				f.set(res, body.getString(name));
			}
			else if (type.isArray())
			{
				JSONArray items = body.getJSONArray(name);
				Class<?> itemType = type.getComponentType();
				Object array = Array.newInstance(itemType, items.length());
				for (int i = 0; i < items.length(); i++)
				{
					Object item = itemType.newInstance();
					Fill(item, items.getJSONObject(i));
					Array.set(array, i, item);
				}
				f.set(res, array);
			}
		}
	}
}
