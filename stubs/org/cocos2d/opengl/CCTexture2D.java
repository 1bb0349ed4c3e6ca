// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.opengl;

import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.ccBlendFunc;

import android.graphics.Bitmap;

/**
 * An image held as an Android Bitmap (no GL). Sizes are in pixels. An HD texture (loaded from a
 * "-hd" file) is shown at half its pixel size.
 */
public class CCTexture2D {
	private static int lastName;
	private static final java.util.Map<Integer, java.lang.ref.WeakReference<Bitmap>> byName = new java.util.HashMap<Integer, java.lang.ref.WeakReference<Bitmap>>();

	/** GL_ONE, GL_ONE_MINUS_SRC_ALPHA */
	public ccBlendFunc m_blendFunc = new ccBlendFunc(1, 0x0303);
	private final Bitmap bitmap;
	private final String path;
	private final boolean hd;
	private final int name = ++lastName;

	public CCTexture2D(Bitmap bitmap, String path, boolean hd) {
		this.bitmap = bitmap;
		this.path = path;
		this.hd = hd;
		byName.put(name, new java.lang.ref.WeakReference<Bitmap>(bitmap));
	}

	/** The image of the texture named name, while the texture is kept. */
	static Bitmap bitmapOf(int name) {
		java.lang.ref.WeakReference<Bitmap> r = byName.get(name);
		return r == null ? null : r.get();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int pixelsWide() {
		return bitmap == null ? 0 : bitmap.getWidth();
	}

	public int pixelsHigh() {
		return bitmap == null ? 0 : bitmap.getHeight();
	}

	/** The asset name the texture was requested by. */
	public String getPath() {
		return path;
	}

	public boolean getHD() {
		return hd;
	}

	/** An id for the texture (GL's texture name in the engine). */
	public int name() {
		return name;
	}

	/** Drops the texture from the texture cache; sprites that show it keep their image. */
	public void removeLoaderForce() {
		CCTextureCache.sharedTextureCache().removeTexture(this);
	}
}
