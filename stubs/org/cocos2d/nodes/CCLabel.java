// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text line (or lines split at '\n', centred) in the named font at the given size in points.
 * The font is the asset "name" or "name.ttf", else the system font of that name, else the default.
 */
public class CCLabel extends CCSprite {
	private static final HashMap<String, Typeface> fonts = new HashMap<String, Typeface>();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String[] lines = {};

	private CCLabel(String text, String fontName, float size) {
		texture_ = new CCTexture2D(null, null, false);
		textPaint.setTypeface(typeface(fontName));
		textPaint.setTextSize(size);
		setString(text);
	}

	public static CCLabel makeLabel(String text, String fontName, float size) {
		return new CCLabel(text, fontName, size);
	}

	private static Typeface typeface(String name) {
		Typeface t = fonts.get(name);
		if (t != null) return t;
		for (String f : new String[] { name, name + ".ttf" }) {
			try {
				t = Typeface.createFromAsset(CCDirector.theApp.getAssets(), f);
				break;
			} catch (Exception e) {
				// try the next name
			}
		}
		if (t == null) t = Typeface.create(name, Typeface.NORMAL);
		fonts.put(name, t);
		return t;
	}

	public void setString(String text) {
		lines = text.split("\n", -1);
		float w = 0;
		for (String l : lines) w = Math.max(w, textPaint.measureText(l));
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		contentSize_ = CGSize.make((float) Math.ceil(w), (float) Math.ceil(lines.length * (fm.descent - fm.ascent)));
	}

	@Override
	void paint(Canvas c, Paint p) {
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		float lh = fm.descent - fm.ascent;
		textPaint.setColor(Color.argb(opacity_, color_.r, color_.g, color_.b));
		c.save();
		c.translate(0, contentSize_.height);
		c.scale(1, -1);
		for (int i = 0; i < lines.length; i++)
			c.drawText(lines[i], (contentSize_.width - textPaint.measureText(lines[i])) / 2, i * lh - fm.ascent, textPaint);
		c.restore();
	}
}
