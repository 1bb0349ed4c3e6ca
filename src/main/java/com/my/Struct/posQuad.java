package com.my.Struct;

/**
 * Four corner positions of a drawn quad. Each corner is its own VEC2, created with the quad.
 */
public class posQuad {
	public VEC2 tlPos;
	public VEC2 trPos;
	public VEC2 blPos;
	public VEC2 brPos;

	public posQuad() {
		tlPos = VEC2.zero();
		trPos = VEC2.zero();
		blPos = VEC2.zero();
		brPos = VEC2.zero();
	}

	public static posQuad zero() {
		return new posQuad();
	}
}
