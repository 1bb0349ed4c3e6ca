// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.types;

/** A GL blend pair; the stand-in's sprites paint additively when the destination is GL_ONE. */
public class ccBlendFunc {
	public int src, dst;

	public ccBlendFunc() {
	}

	public ccBlendFunc(int src, int dst) {
		this.src = src;
		this.dst = dst;
	}
}
