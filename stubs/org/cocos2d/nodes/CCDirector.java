// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CanvasGL;
import org.cocos2d.types.CGPoint;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Runs the scenes. The game space is 480 x 320 points, y up. setGameScale(sx, sy) tells that the
 * game's layers scale themselves by sx, sy, so the scene spans 480*sx x 320*sy, which is painted
 * stretched to the view's size. The frame loop (CCGLSurfaceView) calls mainLoop() about 30 times a
 * second on the main thread: ticks (unless paused), then a scene change asked for by
 * replaceScene, then a repaint.
 */
public class CCDirector {
	public static Activity theApp;
	/** The GL context the game's own drawing calls go to: painted onto the canvas (CanvasGL). */
	public static GL10 gl = CanvasGL.create();

	private static final CCDirector shared = new CCDirector();
	/** Nodes with schedule targets or actions. */
	final LinkedHashSet<CCNode> tickers = new LinkedHashSet<CCNode>();
	private View view;
	private CCScene running, next;
	private boolean hasNext, paused;
	private float gameScaleX = 1, gameScaleY = 1;
	private long lastFrame;
	private final Paint paint = new Paint();

	public static CCDirector sharedDirector() {
		return shared;
	}

	/** Shows the game in view and starts its frame loop. */
	public void attachInView(View v) {
		view = v;
		lastFrame = 0;
		if (v instanceof CCGLSurfaceView) ((CCGLSurfaceView) v).startLoop();
	}

	/** The switch happens at the next frame: the old scene's onExit and cleanup, the new one's onEnter. */
	public void replaceScene(CCScene scene) {
		next = scene;
		hasNext = true;
	}

	public CCScene getRunningScene() {
		return running;
	}

	public void setGameScale(float sx, float sy) {
		gameScaleX = sx;
		gameScaleY = sy;
	}

	/** View pixels (y down) to game points (480 x 320, y up). */
	public CGPoint convertToGL(CGPoint p) {
		float w = view != null && view.getWidth() > 0 ? view.getWidth() : 480;
		float h = view != null && view.getHeight() > 0 ? view.getHeight() : 320;
		return CGPoint.ccp(p.x * 480 / w, (h - p.y) * 320 / h);
	}

	/** Stops ticks and actions; painting and touches go on. */
	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/** Activity paused: stops the frame loop. */
	public void onPause() {
		if (view instanceof CCGLSurfaceView) ((CCGLSurfaceView) view).stopLoop();
		pause();
	}

	public void onResume() {
		lastFrame = 0;
		if (view instanceof CCGLSurfaceView) ((CCGLSurfaceView) view).startLoop();
		resume();
	}

	/** The host is going away: stops the frame loop and ends the running scene (onExit, cleanup). */
	public void end() {
		if (view instanceof CCGLSurfaceView) ((CCGLSurfaceView) view).stopLoop();
		view = null;
		CCScene old = running;
		running = next = null;
		hasNext = false;
		if (old != null) {
			old.onExit();
			((CCNode) old).cleanupNode();
		}
	}

	/** One frame. */
	public void mainLoop() {
		long now = SystemClock.uptimeMillis();
		float dt = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
		lastFrame = now;
		if (!paused) {
			for (CCNode n : new ArrayList<CCNode>(tickers))
				if (!n.paused_) n.tick(dt);
			tickers.removeIf(CCNode::idle);
		}
		if (hasNext) {
			CCScene old = running;
			running = next;
			next = null;
			hasNext = false;
			if (old != null) {
				old.onExit();
				((CCNode) old).cleanupNode();
			}
			if (running != null) running.onEnter();
		}
		if (view != null) view.invalidate();
	}

	/** Paints the running scene onto a canvas of w x h pixels. */
	public void drawScene(Canvas c, int w, int h) {
		c.drawColor(Color.BLACK);
		if (running == null || w <= 0 || h <= 0) return;
		c.save();
		c.translate(0, h);
		c.scale(w / (480 * gameScaleX), -h / (320 * gameScaleY));
		visit(running, c);
		c.restore();
	}

	private void visit(CCNode n, Canvas c) {
		if (!n.visible_) return;
		c.save();
		CGPoint ap = n.getAnchorPointInPixels();
		if (!n.isRelativeAnchorPoint_) c.translate(ap.x, ap.y);
		c.translate(n.position_.x, n.position_.y);
		c.rotate(-n.rotation_);
		c.scale(n.scaleX_, n.scaleY_);
		c.translate(-ap.x, -ap.y);
		int i = 0;
		for (; i < n.children_.size() && n.children_.get(i).zOrder_ < 0; i++) visit(n.children_.get(i), c);
		paint.reset();
		paint.setFilterBitmap(true);
		n.paint(c, paint);
		for (; i < n.children_.size(); i++) visit(n.children_.get(i), c);
		c.restore();
	}

	/** Hands a touch of the view to the running scene's touch-enabled layers, topmost first. */
	public boolean dispatchTouch(MotionEvent e) {
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		if (running != null) collectLayers(running, layers);
		int action = e.getActionMasked();
		for (int i = layers.size() - 1; i >= 0; i--) {
			CCLayer l = layers.get(i);
			if (!((CCNode) l).running_) continue;
			boolean handled = false;
			if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) handled = l.ccTouchesBegan(e);
			else if (action == MotionEvent.ACTION_MOVE) handled = l.ccTouchesMoved(e);
			else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) handled = l.ccTouchesEnded(e);
			if (handled) break;
		}
		return true;
	}

	/** Layers in painting order (bottom first). */
	private static void collectLayers(CCNode n, ArrayList<CCLayer> out) {
		int i = 0;
		for (; i < n.children_.size() && n.children_.get(i).zOrder_ < 0; i++) collectLayers(n.children_.get(i), out);
		if (n instanceof CCLayer && ((CCLayer) n).isTouchEnabled_) out.add((CCLayer) n);
		for (; i < n.children_.size(); i++) collectLayers(n.children_.get(i), out);
	}
}
