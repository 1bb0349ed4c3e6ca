/*
 * Holds one record of plain public int and float fields, with no logic beyond resetting them. The
 * constructor runs ClassInit, so a new record and a reset one both start with every field at zero.
 * The reader then assigns whatever values the row supplies.
 */
package com.my.DB;

/**
 * One row of pdw_db.xml (unit, hero, item and object values), filled by MyXMLReader.
 */
public class DBInfo {

	// ID
	public int m_iID;

	// DB version (row 0 only)
	public float m_fDBVer;

	// 위치 보정
	public int m_iPlusX;
	public int m_iPlusY;

	// 소환 비용, 쿨타임
	public int m_iMana;
	public int m_iCooltime;

	// 능력치
	public int m_iMaxHP;
	public int m_iMoveSpeed;
	public int m_iAttackDist;
	public int m_iHitDist;
	public int m_iTargetDist;
	public int m_iAttackPower;
	public float m_fAttackDelay;

	// 스킬
	public int m_iSkillDist;
	public float m_fSkillDamage;
	public float m_fSkillPercent;
	public float m_fSkillKnockdownPercent;

	// 보상
	public int m_iRewardGold;
	public int m_iRewardExp;

	// 공격 프레임
	public int m_iAttack1Frame;
	public int m_iAttack2Frame;

	public int m_iCreateLine;
	public float m_fShadowScale;

	// 레벨업
	public int m_iLvUpCost;
	public int m_iLvUpNewHP;
	public int m_iLvUpNewAP;

	// 사운드 (index into g_szSndEff, 0 = none) and the frame it plays at
	public int m_iSndAtk1;
	public int m_iSndAtk1Fr;
	public int m_iSndAtk2;
	public int m_iSndAtk2Fr;
	public int m_iSndSk1;
	public int m_iSndSk1Fr;
	public int m_iSndSk2;
	public int m_iSndSk2Fr;
	public int m_iSndDead;
	public int m_iSndDeadFr;

	// 거대화
	public float m_fBigScale;
	public float m_fBigStatMul;
	public float m_fZombieExtStatMul;

	/**
	 * Defaults live only in ClassInit, so a new field must be zeroed there to match the rest.
	 */
	public DBInfo() {
		ClassInit();
	}
	
    /**
     * Sets every field back to zero, m_fDBVer included. A caller that reuses one object for
     * several rows needs this call between them. Otherwise any field the next row leaves unset
     * keeps the previous row's value.
     */
    public void ClassInit() {
		m_iID							= 0;
		m_fDBVer						= 0.0f;
		m_iPlusX						= 0;
		m_iPlusY						= 0;
		m_iMana							= 0;
		m_iCooltime						= 0;
		m_iMaxHP						= 0;
		m_iMoveSpeed					= 0;
		m_iAttackDist					= 0;
		m_iHitDist						= 0;
		m_iTargetDist					= 0;
		m_iAttackPower					= 0;
		m_fAttackDelay					= 0.0f;
		m_iSkillDist					= 0;
		m_fSkillDamage					= 0.0f;
		m_fSkillPercent					= 0.0f;
		m_fSkillKnockdownPercent		= 0.0f;
		m_iRewardGold					= 0;
		m_iRewardExp					= 0;
		m_iAttack1Frame					= 0;
		m_iAttack2Frame					= 0;
		m_iCreateLine					= 0;
		m_fShadowScale					= 0.0f;
		m_iLvUpCost						= 0;
		m_iLvUpNewHP					= 0;
		m_iLvUpNewAP					= 0;
		m_iSndAtk1						= 0;
		m_iSndAtk1Fr					= 0;
		m_iSndAtk2						= 0;
		m_iSndAtk2Fr					= 0;
		m_iSndSk1						= 0;
		m_iSndSk1Fr						= 0;
		m_iSndSk2						= 0;
		m_iSndSk2Fr						= 0;
		m_iSndDead						= 0;
		m_iSndDeadFr					= 0;
		m_fBigScale						= 0.0f;
		m_fBigStatMul					= 0.0f;
		m_fZombieExtStatMul				= 0.0f;
	}
	
}
