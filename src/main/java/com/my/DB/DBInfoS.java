package com.my.DB;

/**
 * One row of pdw_db_stage.xml (stage spawn and clear values), filled by MyXMLReaderS.
 */
public class DBInfoS {

	// ID
	public int m_iID;

	// DB version
	public float m_fDBVerStage;

	// 생성 속도 (jump mode: 11 move speed, 12 coin value)
	public int m_iCreateSpeed11;
	public int m_iCreateSpeed12;
	public int m_iCreateSpeed21;
	public int m_iCreateSpeed22;

	public int m_iUnitCount;
	public int m_iEnemyCastleHP;

	// 적 유닛 종류와 확률
	public int m_iEnemyUnit01;
	public int m_iEnemyUnit01Percent;
	public int m_iEnemyUnit02;
	public int m_iEnemyUnit02Percent;
	public int m_iEnemyUnit03;
	public int m_iEnemyUnit03Percent;
	public int m_iEnemyUnit04;
	public int m_iEnemyUnit04Percent;
	public int m_iEnemyUnit05;
	public int m_iEnemyUnit05Percent;

	// 클리어
	public int m_iClearReward;
	public int m_iClearSecond;
	public int m_iClearSecondPlus;

	public DBInfoS() {
		ClassInit();
	}
	
    public void ClassInit() {
		m_iID							= 0;
		m_fDBVerStage					= 0.0f;
		m_iCreateSpeed11				= 0;
		m_iCreateSpeed12				= 0;
		m_iCreateSpeed21				= 0;
		m_iCreateSpeed22				= 0;
		m_iUnitCount					= 0;
		m_iEnemyCastleHP				= 0;
		m_iEnemyUnit01					= 0;
		m_iEnemyUnit01Percent			= 0;
		m_iEnemyUnit02					= 0;
		m_iEnemyUnit02Percent			= 0;
		m_iEnemyUnit03					= 0;
		m_iEnemyUnit03Percent			= 0;
		m_iEnemyUnit04					= 0;
		m_iEnemyUnit04Percent			= 0;
		m_iEnemyUnit05					= 0;
		m_iEnemyUnit05Percent			= 0;
		m_iClearReward					= 0;
		m_iClearSecond					= 0;
		m_iClearSecondPlus				= 0;
	}
	
}
