package com.my.MJoint;

import com.my.Struct.VEC2;
import com.my.Struct.posQuad;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Holds the state of one joint instance: its pose, previous scale and texture frame, quad, culling
 * flag, centre sprite, visibility, object scale and depth. The constructor creates the vectors,
 * quad and centre at zero and leaves the sprite null.
 */
public class MJointInstance
{
	String						m_strName;
	VEC2						m_vPos;
	VEC2						m_vScale;
	float						m_fAngle;
	VEC2						m_vBeforeScale;
	int							m_nBeforeTextureFrame;
	posQuad						m_posQuad;
	boolean						m_isCulling;
	CGPoint						m_vCenter;
	CCSprite					m_Sprite;			// Center Sprite
	float						m_fVisibility;
	float						m_fObjectScaleX;
	float						m_fObjectScaleY;
	float						m_fDep;

	public
	MJointInstance()
	{
		m_vPos = VEC2.zero();
		m_vScale = VEC2.zero();
		m_vBeforeScale = VEC2.zero();
		m_posQuad = posQuad.zero();
		m_vCenter = CGPoint.ccp(0f, 0f);
		m_Sprite = null;
	}
}
