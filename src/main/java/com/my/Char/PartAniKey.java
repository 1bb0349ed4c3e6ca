package com.my.Char;

/**
 * One part's key in a frame of a .mae part animation: part index, position, angle and scale.
 */
public class PartAniKey 
{
	public int m_iPartID ;
	public float m_fX ;
	public float m_fY ;
	public float m_fAng ;
	public float m_fScX ;
	public float m_fScY ;
	
	public PartAniKey() {}
	
	public void Initialize()
	{
		m_iPartID = 0 ;
		m_fX = 0.0f ;
		m_fY = 0.0f ;
		m_fAng = 0.0f ;
		m_fScX = 1.0f ;
		m_fScY = 1.0f ;
	}

}
