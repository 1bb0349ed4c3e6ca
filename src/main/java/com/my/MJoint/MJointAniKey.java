package com.my.MJoint;

import com.my.Struct.VEC2;
import com.my.Struct.VEC3;

/**
 * One joint keyframe: frame number, position, angle in degrees, scale and visibility, which
 * defaults to 1.
 */
public class MJointAniKey 
{
	int				m_nFrame;

	VEC3			m_vPos;
	float			m_fAngle;
	VEC2			m_vScale;
	float			m_fVisibility;
	
	public
	MJointAniKey()
	{
		m_vPos = VEC3.zero();
		m_vScale = VEC2.zero();
		m_fVisibility = 1f;
	}

}
