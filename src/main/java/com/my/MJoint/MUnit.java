/*
 * Holds one unit's stats. There are three numbered attack sets, each with a type, value, power,
 * attack delay, replay count and action delay. The rest covers death damage and range, movement,
 * stun, scale and lists of part ids.
 */
package com.my.MJoint;

import java.util.ArrayList;

public class MUnit {
	int m_ID;
	int m_nType;
	int m_nUnit;
	int m_nAttackType01;
	int m_nAttackType02;
	int m_nAttackType03;
	int m_nAttackValue01;
	int m_nAttackValue02;
	int m_nAttackValue03;
	int m_nAttackPower01;
	int m_nAttackPower02;
	int m_nAttackPower03;
	float m_fAttackDelay01;
	float m_fAttackDelay02;
	float m_fAttackDelay03;
	int m_nActionReplay01;
	int m_nActionReplay02;
	int m_nActionReplay03;
	
	float m_fActionDelay01;
	float m_fActionDelay02;
	float m_fActionDelay03;
	int m_nDeadDamage;
	int m_nDeadRange;
	int m_nMoveType;
	int m_nMoveSpeed;
	int m_nMoveValue01;
	int m_nMoveValue02;
	int m_nStateMoveSpeed;
	int m_nStunValue;
	float m_fScale;
	
	ArrayList<Integer> m_listMPart;
	ArrayList<Integer> m_slotMPart;
	
	/**
	 * Only m_listMPart is created here; m_slotMPart starts as null.
	 */
	public MUnit() {
		m_listMPart = new ArrayList<Integer>();
		

	}

}
