/*
 * Animator used for sprite sequences; the constructor sets its type to 1.
 */
package com.my.MJoint;

public class MSpriteAnimator extends MAnimator {
	String m_strSprite;
	int m_nStart;
	int m_nEnd;
	int m_nDisit;

	public MSpriteAnimator()
	{		
		// sprite animator type
		m_nType = 1;
		
	}


}
