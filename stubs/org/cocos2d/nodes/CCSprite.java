// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Shows a rectangle (pixels) of a texture. Its content size is the frame's original size, halved
 * for an HD texture; the rectangle sits in it at the frame's offset. Anchor (0.5, 0.5).
 */
public class CCSprite extends CCNode {
	/** The quad's corners tl, bl, tr, br as x, y, z (GL data; the stand-in does not draw with it). */
	public FloatBuffer vertexes = FloatBuffer.allocate(12);

	CCTexture2D texture_;
	private CCSpriteFrame frame_;
	private CGRect rect_ = CGRect.make(0, 0, 0, 0);
	private boolean flipX_;
	int opacity_ = 255;
	ccColor3B color_ = ccColor3B.ccc3(255, 255, 255);
	private ccBlendFunc blendFunc_;

	public CCSprite() {
		anchorPoint_ = CGPoint.ccp(0.5f, 0.5f);
	}

	/** The whole image file from the assets. */
	public static CCSprite sprite(String file) {
		CCTexture2D t = CCTextureCache.sharedTextureCache().addImage(file);
		return sprite(t, CGRect.make(0, 0, t.pixelsWide(), t.pixelsHigh()));
	}

	/** A rectangle (pixels) of the image file. */
	public static CCSprite sprite(String file, CGRect rect) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(file), rect);
	}

	/** isFrame: name is a frame of the frame cache; otherwise an image file. */
	public static CCSprite sprite(String name, boolean isFrame) {
		if (!isFrame) return sprite(name);
		CCSprite s = new CCSprite();
		s.setDisplayFrame(CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(name));
		return s;
	}

	public static CCSprite sprite(Bitmap image, String key) {
		CCTexture2D t = CCTextureCache.sharedTextureCache().addImage(image, key);
		return sprite(t, CGRect.make(0, 0, t.pixelsWide(), t.pixelsHigh()));
	}

	private static CCSprite sprite(CCTexture2D t, CGRect r) {
		CCSprite s = new CCSprite();
		s.setDisplayFrame(new CCSpriteFrame(t, r, CGPoint.zero(), r.size));
		return s;
	}

	private float pointScale() {
		return texture_ != null && texture_.getHD() ? 0.5f : 1f;
	}

	public void setDisplayFrame(CCSpriteFrame f) {
		frame_ = f;
		texture_ = f.texture;
		rect_ = f.rect;
		float ps = pointScale();
		contentSize_ = CGSize.make(f.originalSize.width * ps, f.originalSize.height * ps);
		updateVertexes();
	}

	public CCSpriteFrame displayedFrame() {
		return frame_;
	}

	private void updateVertexes() {
		CGPoint o = getOffsetPosition();
		float w = rect_.size.width * pointScale(), h = rect_.size.height * pointScale();
		vertexes.clear();
		vertexes.put(new float[] { o.x, o.y + h, 0, o.x, o.y, 0, o.x + w, o.y + h, 0, o.x + w, o.y, 0 });
		vertexes.position(0);
	}

	public CCTexture2D getTexture() {
		return texture_;
	}

	public CGRect getTextureRect() {
		return CGRect.make(rect_.origin.x, rect_.origin.y, rect_.size.width, rect_.size.height);
	}

	/** Lower left corner of the rectangle in the content box (points). */
	public CGPoint getOffsetPosition() {
		float ps = pointScale();
		if (frame_ == null) return CGPoint.zero();
		float ox = flipX_ ? -frame_.offset.x : frame_.offset.x;
		return CGPoint.ccp(ox * ps + (contentSize_.width - rect_.size.width * ps) / 2,
				frame_.offset.y * ps + (contentSize_.height - rect_.size.height * ps) / 2);
	}

	public boolean getHD() {
		return texture_ != null && texture_.getHD();
	}

	public void setFlipX(boolean b) {
		flipX_ = b;
		updateVertexes();
	}

	public boolean getFlipX() {
		return flipX_;
	}

	public void setOpacity(int o) {
		opacity_ = o;
	}

	public int getOpacity() {
		return opacity_;
	}

	public void setColor(ccColor3B c) {
		color_ = ccColor3B.ccc3(c.r, c.g, c.b);
	}

	public void setBlendFunc(ccBlendFunc b) {
		blendFunc_ = b;
	}

	public float[] getVertexArray() {
		float[] a = new float[12];
		for (int i = 0; i < 12; i++) a[i] = vertexes.get(i);
		return a;
	}

	/** u, v of tl, bl, tr, br. */
	public float[] getTexCoordsArray() {
		float tw = Math.max(1, texture_ == null ? 1 : texture_.pixelsWide());
		float th = Math.max(1, texture_ == null ? 1 : texture_.pixelsHigh());
		float l = rect_.origin.x / tw, r = (rect_.origin.x + rect_.size.width) / tw;
		float t = rect_.origin.y / th, b = (rect_.origin.y + rect_.size.height) / th;
		if (flipX_) {
			float x = l;
			l = r;
			r = x;
		}
		return new float[] { l, t, l, b, r, t, r, b };
	}

	/** r, g, b, a (0..1) of each corner. */
	public float[] getColorsArray() {
		float[] a = new float[16];
		for (int i = 0; i < 16; i += 4) {
			a[i] = color_.r / 255f;
			a[i + 1] = color_.g / 255f;
			a[i + 2] = color_.b / 255f;
			a[i + 3] = opacity_ / 255f;
		}
		return a;
	}

	@Override
	void paint(Canvas c, Paint p) {
		Bitmap bmp = texture_ == null ? null : texture_.getBitmap();
		if (bmp == null || frame_ == null) return;
		float ps = pointScale(), w = rect_.size.width * ps, h = rect_.size.height * ps;
		CGPoint o = getOffsetPosition();
		c.save();
		// from here y runs down from the rectangle's top edge; flipX mirrors about its centre
		c.translate(o.x, o.y + h);
		c.scale(flipX_ ? -1 : 1, -1);
		if (flipX_) c.translate(-w, 0);
		p.setAlpha(opacity_);
		if (color_.r != 255 || color_.g != 255 || color_.b != 255)
			p.setColorFilter(new LightingColorFilter(Color.rgb(color_.r, color_.g, color_.b), 0));
		if (blendFunc_ != null && blendFunc_.dst == GL10.GL_ONE) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));	// additive glow
		int x = Math.round(rect_.origin.x), y = Math.round(rect_.origin.y);
		int rw = Math.round(rect_.size.width), rh = Math.round(rect_.size.height);
		c.drawBitmap(bmp, new Rect(x, y, x + rw, y + rh), new RectF(0, 0, w, h), p);
		c.restore();
	}
}
