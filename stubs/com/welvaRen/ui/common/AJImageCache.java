/*
 * Stand-in for the platform SDK's com.welvaRen.ui.common.AJImageCache (not in the repo): the
 * in-memory image cache, keyed by image URL, holding bitmaps through soft references.
 */
package com.welvaRen.ui.common;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AJImageCache
{
	private static AJImageCache s_instance;

	private final HashMap<String, SoftReference<Bitmap>> m_cache = new HashMap<String, SoftReference<Bitmap>>();

	public static AJImageCache GetInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AJImageCache();
		}
		return s_instance;
	}

	public HashMap<String, SoftReference<Bitmap>> getHashMap()
	{
		return m_cache;
	}

	/** The cached bitmap, or null. */
	public Bitmap FetchImage(String url)
	{
		SoftReference<Bitmap> ref = m_cache.get(url);
		return ref == null ? null : ref.get();
	}

	/** Like FetchImage; an entry whose bitmap was collected is dropped, so it gets loaded again. */
	public Bitmap LoadImage(String url)
	{
		Bitmap bitmap = FetchImage(url);
		if (bitmap == null)
		{
			m_cache.remove(url);
		}
		return bitmap;
	}

	public void PutImage(String url, Bitmap bitmap)
	{
		m_cache.put(url, new SoftReference<Bitmap>(bitmap));
	}
}
