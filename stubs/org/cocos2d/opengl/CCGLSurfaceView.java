// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.opengl;

import org.cocos2d.nodes.CCDirector;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * The host view (a plain View, no GL): drives the director's frame loop on the main thread through
 * a Handler, about 30 frames a second; paints the running scene with a Canvas; hands touches to the
 * director.
 */
public class CCGLSurfaceView extends View {
	private static final long FRAME_MS = 1000 / 30;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean looping;
	private final Runnable frame = new Runnable() {
		public void run() {
			if (!looping) return;
			handler.postDelayed(this, FRAME_MS);
			CCDirector.sharedDirector().mainLoop();
		}
	};

	public CCGLSurfaceView(Context context) {
		super(context);
	}

	public void startLoop() {
		if (looping) return;
		looping = true;
		handler.post(frame);
	}

	public void stopLoop() {
		looping = false;
		handler.removeCallbacks(frame);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		CCDirector.sharedDirector().drawScene(canvas, getWidth(), getHeight());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return CCDirector.sharedDirector().dispatchTouch(event);
	}
}
