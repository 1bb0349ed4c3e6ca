package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCSprite;

/**
 * Per-character state advanced once per tick by the StateProc methods, where t is the elapsed
 * seconds. A method treats m_iStartCount == 0 as the first tick in a state: it sets up there and
 * runs its stages on later ticks.
 */
public class CharInfo {
	public VEC3 		m_vPos = VEC3.zero();	// 캐릭터의 위치
	public long			m_dwKind;				// 캐릭터의 종류

	public int			m_iStartCount;			// 현재 STATE로 들어온 프레임 카운트
	public int			m_iProcCount;			// 전체 프로세스 카운트
	public int			m_iFrameCount;			// 이 STATE에서 경과 프레임 카운트
	public float		m_ctPastTick;			// 이 STATE가 시작되고 경과 시간
	public int			m_iMJAEndEvent;			// MJA 끝나면 발생시킬 이벤트

	public float		m_fDir;					// 진행 방향
	public float		m_fMoveSpeed;			// 이동 속도

	public boolean		m_bPassSync;			// 동기화 확인
	public boolean		m_bPassSyncAtkEff;		// 동기화 확인(공격 이펙트)

	public boolean		m_bUseMJA;				// MJA 사용 여부
	public float		m_fMJAOpacity;			// MJA 투명도

	public int			m_iTargetID;			// 공격 대상 ID
	public int			m_iLastAttackTick;		// 마지막 공격 프레임 카운트

	public DBInfo		m_pDBI;
	public CCSprite		m_pSprite;

	protected void StateProcGhost(float t) {
		if(m_iStartCount == 0)	{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 1;
			m_ctPastTick = 0.0f;

			// 사라지는 이펙트 설정
			if(m_dwKind == 33816585L		||
			   m_dwKind == 33816605L) {
				if(m_pSprite != null)	m_pSprite.stopAllActions();

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(29);
			}
			// 서서히 사라지기 시작
			if(m_dwKind == 34078725L) {
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(28);
			}
		}
		else {
			if(m_dwKind == 33816585L			|| 
			   m_dwKind == 33816605L) 
			{
				// 사라지는 이펙트 끝
				if(m_iFrameCount == 1) {
					m_ctPastTick += t;
					if(m_ctPastTick >= 0.5f) {
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.setOpacity(55);
						int		lc_iAniNum = 284;
						if(m_dwKind == 33816605L)			lc_iAniNum = 364;

						if(m_pSprite != null)	m_pSprite.stopAllActions();
						AniInfo		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
						// An early return here leaves m_iFrameCount at 2. On later ticks the
						// character still moves and reappears, just without the new animation.
						if(pAI == null) {
							AppDelegate.sharedAppDelegate().m_lib.
								M_PRINTF("[[Error!]] Char::StateProcGhost : No Ani (kind:0x%x) (aninum:%d)\n",
									(int)m_dwKind, lc_iAniNum);
							return;
						}

						if(m_bUseMJA) {
							if(pAI.IsLoadedMJA() == false) {
								AppDelegate.sharedAppDelegate().m_lib.
									M_PRINTF("[[Error!]] Char::StateProcGhost : MJA don't loaded (kind:0x%x) (aninum:%d)\n",
										(int)m_dwKind, lc_iAniNum);
								return;
							}
							MJAChange(lc_iAniNum, true, 0);
						}
						else {
							if(pAI.IsLoaded() == false) {
								AppDelegate.sharedAppDelegate().m_lib.
									M_PRINTF("[[Error!]] Char::StateProcGhost : Ani don't loaded (kind:0x%x) (aninum:%d)\n",
										(int)m_dwKind, lc_iAniNum);
								return;
							}
							if(m_pSprite != null)	m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
						}
					}
					else {
						if(m_pSprite != null)	m_pSprite.setOpacity(255-(short)(m_ctPastTick*200.0f/0.5f));
					}
				}

				// 이동중(이동 거리로 확인)
				if(m_iFrameCount == 2) {
					// In this stage m_ctPastTick accumulates distance moved, not time. The stage
					// ends after 150 units. Because the distance is added before the clamp at x=0,
					// the stage still ends when the character is pinned at the edge.
					float	lc_fCalc = (float)m_fMoveSpeed * t;
					m_ctPastTick += lc_fCalc;
					m_vPos.x += m_fDir * lc_fCalc;
					if(m_vPos.x <= 0)			m_vPos.x = 0;
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);

					if(m_ctPastTick >= 150.0f) {
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.stopAllActions();
					}
				}

				// 나타나는 이펙트 시작
				if(m_iFrameCount == 3) {
					m_ctPastTick += t;
					if(m_ctPastTick >= 0.5f) {
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.setOpacity(255);
						// m_iFrameCount is now 4, which no stage block matches, so nothing else
						// runs before the state changes.
						ChangeState(1);
					}
					else {
						if(m_pSprite != null)	m_pSprite.setOpacity(55+(short)(m_ctPastTick*200.0f/0.5f));
					}
				}

			}
			else if(m_dwKind == 34078725L)
			{
				// 서서히 사라지는 중
				if(m_iFrameCount == 1) {
					// 시간연산을 한다(1초 대기)
					m_ctPastTick += t;
					if(m_ctPastTick >= 1.0f) {
						// The stage blocks are separate ifs, not else-ifs. Finishing one stage
						// falls straight into the next in the same tick, so the random reposition
						// happens on the tick the fade completes.
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.setOpacity(0);
						m_fMJAOpacity = 0.0f;
					}
					else {
						// Fades over 1 s, with the sprite going 255 to 0 and m_fMJAOpacity going 1
						// to 0 in step. At 0.4 s the values are 153 and 0.6.
						if(m_pSprite != null)					m_pSprite.setOpacity(255-(short)(m_ctPastTick*255.0f/1.0f));
						
						m_fMJAOpacity = 1.0f-m_ctPastTick;
					}
				}

				// 다시 나타날 위치를 임의로 정한다
				if(m_iFrameCount == 2) {
					// x is random in [0, iScrollMax-728), then shifted by 400. Example: iScrollMax
					// 2000 gives a modulus of 1272, so x falls in 400..1671. iScrollMax must
					// exceed 728, because an int modulus of 0 throws ArithmeticException.
					m_vPos.x = (((int)(Math.random()*10000))%(AppDelegate.sharedAppDelegate().g_GI.iScrollMax-128-200-400));
					m_vPos.x += 400;

					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);

					m_iFrameCount++;
					m_ctPastTick = 0.0f;
				}

				// 나타나는 이펙트 시작
				if(m_iFrameCount == 3) {
					m_ctPastTick += t;
					if(m_ctPastTick >= 1.0f) {
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.setOpacity(255);

						m_fMJAOpacity = 1.0f;

						ChangeState(1);
					}
					else {
						if(m_pSprite != null)	m_pSprite.setOpacity((short)(m_ctPastTick*255.0f/1.0f));
						m_fMJAOpacity = m_ctPastTick;
					}
				}

			}
		}
	}

	/**
	 * Only kind 16842753L runs the mace states. Every other kind returns without touching state.
	 */
	protected void StateProcMaceIce(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = (m_pDBI.m_iAttack1Frame + 0) * 0.033333335f;
			// Each flag is cleared on state entry and set on first use, so the effect and the sync
			// each fire once per entry. Both thresholds are equal, so they fire on the same tick,
			// with the effect object created first.
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				// The post-increment hands out a fresh ID and advances the counter even when
				// CreateObj returns null.
				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825802L, "m04_eff_b.png", m_vPos.x, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				// Clears the current target and records the attack tick as the current process
				// count.
				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(34);
				// Flips this sound slot between 0 and 1 each time it is played.
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[3] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[3]+1)%2;
			}

			// 동기화 받을 것인지 검사한다
			lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
			if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSync = true;

				CreateMaceEff(2097167, "m04_eff_a_0001.png", 
										m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
	}

	protected void StateProcMaceLightning(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(35);
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				float			lc_fX;
				CharInfo	lc_pCI = GetNearChar(this, 250.0f, true, true, true);
				// The effect lands on the nearest match within 250 units, or 250 units ahead when
				// there is none.
				if(lc_pCI != null)						lc_fX = lc_pCI.m_vPos.x;
				else									lc_fX = m_vPos.x+250.0f;

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825803L, "m05_eff_a_0001.png", lc_fX, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceFire(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(37);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[5] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[5]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825808L, "m06_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceMeteo(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(38);
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				float			lc_fDist = 300.0f;

				// 몬스터가 나와있다면 거리를 재서 이펙트를 그곳으로 붙이자
				CharInfo	lc_pCI = GetNearChar(this, 300.0f, false, false, true);
				if(lc_pCI != null) {
					// Places the effect 40 units past a monster within 260. A farther or absent
					// monster puts it at a fixed 300. Example: a monster 100 ahead gives an offset
					// of 140.
					lc_fDist = lc_pCI.m_vPos.x - m_vPos.x;
					if(lc_fDist > 260.0f)			lc_fDist = 300.0f;
					else										lc_fDist += 40.0f;
				}

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825804L, "m07_eff_a_0001.png", m_vPos.x+lc_fDist, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceWind(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(39);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[7] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[7]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825805L, "m08_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;

					// Only the wind effect's sprite is doubled in size.
					lc_pOI.m_pSprite.setScale(2.0f);
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceFood(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			// This effect starts on state entry, not after the one-frame delay.
			CreateMaceEff(2097167, "m09_eff_a_0001.png", 
									m_vPos.x, m_vPos.y, m_vPos.z);
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(40);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[8] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[8]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 식량을 보충할 시점인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSync = true;

				// 현재 메이스의 식량 보충량을 얻어낸다
				int		lc_iFoodPlus = AppDelegate.sharedAppDelegate().m_pGameManager.
														GetMaceFoodVal(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);

				// The food value is added and then capped at m_fFoodMax. BtnEnableCalc runs after
				// the cap, so button states see the final amount.
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur += lc_iFoodPlus;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur > AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax)
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;

				AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
			}
		}
	}

	protected void StateProcMaceCharm(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(41);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[9] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[9]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				CreateMaceEff(2097167, "m10_eff_a_0001.png", 
										m_vPos.x, m_vPos.y, m_vPos.z);

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825806L, "m10_eff_b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceGold(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(42);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[10] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[10]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				float			lc_fDist = 300.0f;

				// 몬스터가 나와있다면 거리를 재서 이펙트를 그곳으로 붙이자
				CharInfo	lc_pCI = GetNearChar(this, 300.0f, false, false, true);
				if(lc_pCI != null) {
					// Same placement rule as the meteo mace: 40 units past a monster within 260,
					// otherwise a fixed 300.
					lc_fDist = lc_pCI.m_vPos.x - m_vPos.x;
					if(lc_fDist > 260.0f)			lc_fDist = 300.0f;
					else										lc_fDist += 40.0f;
				}

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825809L, "m11_eff_a_0001.png", m_vPos.x+lc_fDist, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

}
