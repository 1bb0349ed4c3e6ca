/*
 * Holds the computed geometry of one joint frame as public floats: four quad corners, a second set
 * of corners for the turned side, and a centre. An update flag starts false and the image frame
 * index starts at 0.
 */
package com.my.MJoint;

public class MJointCalculatedAniKey
{
    public float			m_posQuad_blPos_x;   // bl --> bottom left
    public float			m_posQuad_blPos_y;
    public float			m_posQuad_brPos_x;   // br --> bottom right
    public float			m_posQuad_brPos_y;

    public float			m_posQuad_trPos_x;   // tr --> top right
    public float			m_posQuad_trPos_y;
    public float			m_posQuad_tlPos_x;   // tl --> top left
    public float			m_posQuad_tlPos_y;
    public float			m_posQuadRev_blPos_x;	// RightLeftTurn
    public float			m_posQuadRev_blPos_y;
    public float			m_posQuadRev_brPos_x;
    public float			m_posQuadRev_brPos_y;
    public float			m_posQuadRev_trPos_x;
    public float			m_posQuadRev_trPos_y;
    public float			m_posQuadRev_tlPos_x;
    public float			m_posQuadRev_tlPos_y;
    
    public float			m_vCenter_x;
    public float			m_vCenter_y;
    boolean          		m_didUpdated;
    int						m_nImageFrameIndex;
	
	public
	MJointCalculatedAniKey()
	{
		m_didUpdated = false;
		m_nImageFrameIndex = 0;
	}
}
