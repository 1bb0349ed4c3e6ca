package com.my.Struct;

/**
 * 2D vector with public x, y. zero() and make() return a new instance each call, since callers keep
 * and mutate the result.
 */
public class VEC2 {
	public float x;
	public float y;

	public VEC2() {
		x = 0.0f;
		y = 0.0f;
	}

	public static VEC2 zero() {
		return new VEC2();
	}

	public static VEC2 make(float p_fX, float p_fY) {
		VEC2 lc_v = new VEC2();
		lc_v.x = p_fX;
		lc_v.y = p_fY;
		return lc_v;
	}

	public void set(float p_fX, float p_fY) {
		x = p_fX;
		y = p_fY;
	}

	public void setX(float p_fX) {
		x = p_fX;
	}

	public void setY(float p_fY) {
		y = p_fY;
	}
}
