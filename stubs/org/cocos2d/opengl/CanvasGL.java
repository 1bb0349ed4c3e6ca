// Stand-in for the engine's OpenGL ES context (no GL here): only the calls the game makes.
package org.cocos2d.opengl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Paints the textured quads that a node's draw(GL10) hands over (4 vertices x, y, z each, in the
 * order tl, bl, tr, br, with their texture coordinates and colours) onto the canvas the director is
 * painting. Blending is left to the canvas.
 */
public final class CanvasGL implements InvocationHandler {
	/** The canvas of the node being painted, in the node's own space. */
	public static Canvas canvas;
	private Bitmap texture;
	private FloatBuffer vertices, coords, colors;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, new CanvasGL());
	}

	public Object invoke(Object proxy, Method m, Object[] a) throws Exception {
		if (m.getDeclaringClass() == Object.class) return m.invoke(this, a);
		String name = m.getName();
		if (name.equals("glBindTexture")) texture = CCTexture2D.bitmapOf((Integer) a[1]);
		else if (name.equals("glVertexPointer")) vertices = (FloatBuffer) a[3];
		else if (name.equals("glTexCoordPointer")) coords = (FloatBuffer) a[3];
		else if (name.equals("glColorPointer")) colors = (FloatBuffer) a[3];
		else if (name.equals("glDrawElements")) drawQuads((Integer) a[1] / 6);
		return null;
	}

	private void drawQuads(int quads) {
		if (canvas == null || texture == null) return;
		int w = texture.getWidth(), h = texture.getHeight();
		float[] src = new float[6], dst = new float[6];
		Matrix matrix = new Matrix();
		for (int q = 0; q < quads && q * 12 + 12 <= vertices.capacity(); q++) {
			for (int k = 0; k < 3; k++) {
				dst[2 * k] = vertices.get(q * 12 + 3 * k);
				dst[2 * k + 1] = vertices.get(q * 12 + 3 * k + 1);
				src[2 * k] = coords.get(q * 8 + 2 * k) * w;
				src[2 * k + 1] = coords.get(q * 8 + 2 * k + 1) * h;
			}
			if (dst[0] == dst[2] && dst[1] == dst[3] && dst[0] == dst[4] && dst[1] == dst[5]) continue;
			if (!matrix.setPolyToPoly(src, 0, dst, 0, 3)) continue;
			int c = q * 16;
			paint.setAlpha(Math.round(colors.get(c + 3) * 255));
			float r = colors.get(c), g = colors.get(c + 1), b = colors.get(c + 2);
			paint.setColorFilter(r == 1 && g == 1 && b == 1 ? null
					: new LightingColorFilter(Color.rgb(Math.round(r * 255), Math.round(g * 255), Math.round(b * 255)), 0));
			RectF part = new RectF(Math.min(src[0], src[4]), Math.min(src[1], src[3]), Math.max(src[0], src[4]), Math.max(src[1], src[3]));
			canvas.save();
			canvas.concat(matrix);
			canvas.clipRect(part);
			canvas.drawBitmap(texture, 0, 0, paint);
			canvas.restore();
		}
	}
}
