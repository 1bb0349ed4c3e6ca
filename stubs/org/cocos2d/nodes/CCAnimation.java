// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import java.util.ArrayList;

/** A list of frames shown delay seconds each (see CCAnimate); the name is not kept. */
public class CCAnimation {
	private float delay;
	private final ArrayList<CCSpriteFrame> frames;

	private CCAnimation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		this.delay = delay;
		this.frames = new ArrayList<CCSpriteFrame>(frames);
	}

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		return new CCAnimation(name, delay, frames);
	}

	/** Empties the frame list. */
	public void resetFrameAll() {
		frames.clear();
	}

	public void setDelay(float d) {
		delay = d;
	}

	public float getDelay() {
		return delay;
	}

	public ArrayList<CCSpriteFrame> frames() {
		return frames;
	}
}
