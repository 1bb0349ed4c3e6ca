/*
 * Record of part index, joint instance name and z depth, kept in ordering lists.
 */
package com.my.MJoint;

public class MJointOrderInfo {
	int m_nPartIndex;
	String m_strJointInstance;
	float m_z;
}
