// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Text drawn from a char-map image: character c is cell (c - startChar) of itemWidth x itemHeight
 * pixels, counted left to right, top to bottom. Each cell is shown at the custom size if one is
 * set, else at the item size. Anchor (0, 0).
 */
public class CCLabelAtlas extends CCNode {
	private final CCTexture2D texture;
	private final int itemW, itemH;
	private final char startChar;
	private int showW, showH;
	private String text = "";
	private int opacity = 255;

	private CCLabelAtlas(String text, String charMapFile, int itemWidth, int itemHeight, char startChar) {
		texture = CCTextureCache.sharedTextureCache().addImage(charMapFile);
		itemW = showW = itemWidth;
		itemH = showH = itemHeight;
		this.startChar = startChar;
		setString(text);
	}

	public static CCLabelAtlas label(String text, String charMapFile, int itemWidth, int itemHeight, char startChar) {
		return new CCLabelAtlas(text, charMapFile, itemWidth, itemHeight, startChar);
	}

	public void setString(String s) {
		text = s;
		contentSize_ = CGSize.make(text.length() * showW, showH);
	}

	/** The size each character is shown at. */
	public void SetCustomSize(int w, int h) {
		showW = w;
		showH = h;
		setString(text);
	}

	public void setOpacity(int o) {
		opacity = o;
	}

	@Override
	void paint(Canvas c, Paint p) {
		Bitmap bmp = texture.getBitmap();
		int cols = bmp.getWidth() / itemW;
		if (cols == 0) return;
		p.setAlpha(opacity);
		c.save();
		c.translate(0, showH);
		c.scale(1, -1);
		for (int i = 0; i < text.length(); i++) {
			int n = text.charAt(i) - startChar;
			if (n < 0) continue;
			int x = n % cols * itemW, y = n / cols * itemH;
			c.drawBitmap(bmp, new Rect(x, y, x + itemW, y + itemH), new RectF(i * showW, 0, (i + 1) * showW, showH), p);
		}
		c.restore();
	}
}
