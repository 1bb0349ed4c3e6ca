package com.my.MJoint;

import org.cocos2d.nodes.CCSpriteFrame;

/**
 * Pairs an image name with a sprite frame that starts null.
 */
public class MJointImageFrame 
{
	String						m_strImage;
	CCSpriteFrame				m_pSpriteFrame;
	
	public
	MJointImageFrame()
	{
		m_pSpriteFrame = null;
	}
}
