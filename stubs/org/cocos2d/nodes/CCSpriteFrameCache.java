// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.xmlpull.v1.XmlPullParser;

import android.util.Log;
import android.util.Xml;

/**
 * Sprite frames by name, read from sprite-sheet .plist files in the assets (cocos2d's format 2,
 * unrotated frames: a "frames" dict, and a "metadata" dict with textureFileName).
 */
public class CCSpriteFrameCache {
	private static final CCSpriteFrameCache shared = new CCSpriteFrameCache();
	private static int retina;
	private final HashMap<String, CCSpriteFrame> frames = new HashMap<String, CCSpriteFrame>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		return shared;
	}

	/** 2 = HD: sheets and images are looked for as "name-hd.ext" first. */
	public void setRetina(int mode) {
		retina = mode;
	}

	/** The HD name to try first for path, or null when not in HD mode. */
	static String hdName(String path) {
		int dot = path.lastIndexOf('.');
		if (retina != 2 || dot <= 0 || path.substring(0, dot).endsWith("-hd")) return null;
		return path.substring(0, dot) + "-hd" + path.substring(dot);
	}

	/** The two numbers of the fork's form are not used by the stand-in. */
	public Set<String> addSpriteFrames(String plist, int a, int b) {
		return addSpriteFrames(plist);
	}

	/** Registers the sheet's frames and returns their names; a missing sheet is logged, none added. */
	@SuppressWarnings("unchecked")
	public Set<String> addSpriteFrames(String plist) {
		Set<String> names = new LinkedHashSet<String>();
		Map<String, Object> root = null;
		String hd = hdName(plist);
		if (hd != null) root = readPlist(hd);
		if (root == null) root = readPlist(plist);
		if (root == null) {
			Log.e("cocos2d", "missing sprite sheet: " + plist);
			return names;
		}
		String texName = (String) ((Map<String, Object>) root.get("metadata")).get("textureFileName");
		String texPath = plist.substring(0, plist.lastIndexOf('/') + 1) + texName;
		CCTexture2D tex = CCTextureCache.sharedTextureCache().addImage(texPath);
		Map<String, Object> dict = (Map<String, Object>) root.get("frames");
		if (dict == null) return names;
		for (Map.Entry<String, Object> e : dict.entrySet()) {
			Map<String, Object> f = (Map<String, Object>) e.getValue();
			float[] r = nums(f.get("frame")), o = nums(f.get("offset")), s = nums(f.get("sourceSize"));
			frames.put(e.getKey(), new CCSpriteFrame(tex, CGRect.make(r[0], r[1], r[2], r[3]), CGPoint.ccp(o[0], o[1]), CGSize.make(s[0], s[1])));
			names.add(e.getKey());
		}
		return names;
	}

	public CCSpriteFrame spriteFrameByName(String name) {
		CCSpriteFrame f = frames.get(name);
		if (f == null) Log.w("cocos2d", "no sprite frame: " + name);
		return f;
	}

	public void removeSpriteFrame(String name) {
		frames.remove(name);
	}

	public void removeAllSpriteFrames() {
		frames.clear();
	}

	/** "{{1,2},{3,4}}" -> 1,2,3,4 */
	private static float[] nums(Object o) {
		String[] p = o.toString().replaceAll("[{}\\s]", "").split(",");
		float[] r = new float[p.length];
		for (int i = 0; i < p.length; i++) r[i] = Float.parseFloat(p[i]);
		return r;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> readPlist(String path) {
		InputStream in;
		try {
			in = CCTextureCache.openAsset(path);
		} catch (Exception e) {
			return null;
		}
		try {
			XmlPullParser p = Xml.newPullParser();
			p.setInput(in, null);
			for (int ev = p.next(); ev != XmlPullParser.END_DOCUMENT; ev = p.next())
				if (ev == XmlPullParser.START_TAG && !p.getName().equals("plist")) return (Map<String, Object>) readValue(p);
			return null;
		} catch (Exception e) {
			throw new RuntimeException("bad plist " + path, e);
		} finally {
			try {
				in.close();
			} catch (java.io.IOException e) {
				// nothing to do
			}
		}
	}

	/** dict -> Map, array -> List, true/false -> Boolean, any other value -> its text. */
	private static Object readValue(XmlPullParser p) throws Exception {
		String tag = p.getName();
		if (tag.equals("dict")) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			while (p.nextTag() == XmlPullParser.START_TAG) {
				String key = p.nextText();
				p.nextTag();
				m.put(key, readValue(p));
			}
			return m;
		}
		if (tag.equals("array")) {
			ArrayList<Object> l = new ArrayList<Object>();
			while (p.nextTag() == XmlPullParser.START_TAG) l.add(readValue(p));
			return l;
		}
		if (tag.equals("true") || tag.equals("false")) {
			p.nextTag();
			return Boolean.valueOf(tag.equals("true"));
		}
		return p.nextText();
	}
}
