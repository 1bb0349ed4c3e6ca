package com.my.MJoint;

/**
 * A joint node that the animator files in its separate collision table.
 */
public class MCollisionNode extends MJointNode 
{
	public
	MCollisionNode()	
	{
		super();
	}
}
