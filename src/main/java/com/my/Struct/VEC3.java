package com.my.Struct;

/**
 * 3D vector with public x, y, z. zero() returns a new instance each call.
 */
public class VEC3 {
	public float x;
	public float y;
	public float z;

	public VEC3() {
		x = 0.0f;
		y = 0.0f;
		z = 0.0f;
	}

	public static VEC3 zero() {
		return new VEC3();
	}

	public void set(float p_fX, float p_fY, float p_fZ) {
		x = p_fX;
		y = p_fY;
		z = p_fZ;
	}

	public void setX(float p_fX) {
		x = p_fX;
	}

	public void setY(float p_fY) {
		y = p_fY;
	}

	public void setZ(float p_fZ) {
		z = p_fZ;
	}
}
