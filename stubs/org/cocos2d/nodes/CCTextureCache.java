// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

import org.cocos2d.opengl.CCTexture2D;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/** Textures loaded from the assets, by the name they were asked for. */
public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();
	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return shared;
	}

	/**
	 * In HD mode (CCSpriteFrameCache.setRetina(2)) "name-hd.ext" is tried first. A missing image is
	 * logged and replaced by a small empty texture.
	 */
	CCTexture2D addImage(String path) {
		CCTexture2D t = textures.get(path);
		if (t != null) return t;
		Bitmap bmp = null;
		String hdPath = CCSpriteFrameCache.hdName(path);
		if (hdPath != null) bmp = load(hdPath);
		boolean hd = bmp != null || path.matches(".*-hd\\.[^.]*");
		if (bmp == null) bmp = load(path);
		if (bmp == null) {
			Log.e("cocos2d", "missing image: " + path);
			bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		}
		t = new CCTexture2D(bmp, path, hd);
		textures.put(path, t);
		return t;
	}

	CCTexture2D addImage(Bitmap bmp, String key) {
		CCTexture2D t = new CCTexture2D(bmp, key, false);
		if (key != null) textures.put(key, t);
		return t;
	}

	static InputStream openAsset(String path) throws java.io.IOException {
		return CCDirector.theApp.getAssets().open(path);
	}

	private static Bitmap load(String path) {
		try (InputStream in = openAsset(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		}
	}

	public void removeTexture(String key) {
		textures.remove(key);
	}

	public void removeTexture(CCTexture2D tex) {
		for (Iterator<CCTexture2D> i = textures.values().iterator(); i.hasNext();)
			if (i.next() == tex) i.remove();
	}

	public void removeAllTextures() {
		textures.clear();
	}
}
