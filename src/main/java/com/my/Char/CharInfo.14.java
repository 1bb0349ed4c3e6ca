package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

// 캐릭터 인포
public class CharInfo
{
	public long m_dwKind;		// 종류
	public VEC3 m_vPos = VEC3.zero();	// 위치
	
	public CCSprite m_pSprite;	// 스프라이트
	
	public int m_iState;		// 현재 상태
	public int m_iStartCount;	// 현재 상태로 된 순간의 프로시저 카운트
	public int m_iFrameCount;	// 현재 상태가 된 뒤 진행된 프레임 카운트
	public float m_ctPastTick;	// 경과 시간(초)
	
	public int m_iProcCount;	// 처리 카운트
	
	public boolean m_bMoving;	// 움직임 플래그
	
	public boolean m_bPassSync;			// 애니 주요 시점 지남 플래그
	public boolean m_bPassSyncAtkEff;	// 공격 관련 주요 시점

	public int m_iLastAttackTick;	// 마지막 공격 프로시저 카운트
	public int m_iTargetID;			// 타겟 오브젝트 아이디
	
	public boolean m_bTransformed;	//  변신 여부
	public float m_fTFPastTick;	// 변신 경과 시간(초)
	public float m_fMulScale;	// 크기 비율
	
	public DBInfo m_pDBI;				// DBInfo
	public float m_fHPMax, m_fHPCur;	// 최대 HP, 현재 HP
	
	public float m_fDir;				// 방향
	
	public CCSprite m_pSpEffShout;		// 외치기 이펙트 스프라이트
	
	public float m_fTimeForTTM;			// 토템: HP 감소 타이머
	public float m_fTimeForTTMAtk;		// 토템: 공격 타이머
	
	// ----------------------------------------------------------------------------------------------------
	
	// 검기 스킬
	public void StateProcSwordWind(float dt)
	{
		if (m_dwKind != 16842755) return;
		// A zero start count marks the first call in this state. That call runs the one-time setup
		// and stores the proc count; later calls only advance the frame and time counters. If
		// m_iProcCount is still 0 here, the setup runs again on the next call.
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			// This is set right after the attack animation starts, so the sync point counts as
			// already passed for this skill.
			m_bPassSync = true;
			
			// The post-increment gives the current ID counter value to the new object. The counter
			// advances even when CreateObj returns null.
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825815, "s02_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				// The projectile's HP depends on the current mace index, and it starts full.
				pObjInfo.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordWindHP(pObjInfo.m_iLinkedMaceIndex);
				pObjInfo.m_fHPCur = pObjInfo.m_fHPMax;
			}
			
			// Clears any previous target, so the skill starts with none.
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 흡혈 스킬
	public void StateProcSwordVampire(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825817, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 독 스킬
	public void StateProcSwordPoison(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825816, "s04_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(67);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 거인화 스킬
	public void StateProcSwordGiant(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825819, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 영혼화 스킬
	public void StateProcSwordSoul(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825820, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 차원이동 스킬
	public void StateProcSwordWarp(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825821, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(40);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 얼음 스킬
	public void StateProcSwordIce(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825822, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 화염 스킬
	public void StateProcSwordFire(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825823, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 천둥 스킬
	public void StateProcSwordThor(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825824, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(35);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 황금 스킬
	public void StateProcSwordGold(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			// The attack sound is played here, on the next line, instead of inside the animation
			// call.
			PlayAniHero2Attack(false);	// 사운드 출력 안 함
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(69);
			// Toggles slot 0 between 0 and 1 on each use (0 to 1, 1 to 0), as long as it starts at
			// 0 or 1.
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] + 1) % 2;
			
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825828, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			// The second effect object is linked to the mace only, not to the player.
			pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097211, "s11_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	protected void StateProcAniForNext(float dt)
	{
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			int iAniNum = 0;
			// Animation 0 is used for every kind except 16908298.
			if (m_dwKind == 16908298)
				iAniNum = 219;
			
			// Stops the running actions first, so an earlier sequence cannot fire its end callback
			// on top of this one.
			if (m_pSprite != null)
				m_pSprite.stopAllActions();
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(iAniNum);
			// Both failure cases only log. No end callback is scheduled, so AniEnd never ends this
			// state.
			if (null == pAI)
			{
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAniForNext : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, iAniNum);
			}
			else if (false == pAI.IsLoaded())
			{
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAniForNext : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, iAniNum);
			}
			else
			{
				// AniEnd is looked up by name when the sequence ends, so renaming that method
				// breaks the callback.
				if (m_pSprite != null)
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
			}
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	/**
	 * Always returns true.
	 */
	protected boolean AniEndForNext()
	{
		return true;
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	protected boolean TotemProc(float dt)
	{
		boolean bUsed = false;
		// Only these four kinds run the totem logic, and dead totems return false.
		if (m_dwKind != 16908298 && m_dwKind != 16908301 && m_dwKind != 16908303 && m_dwKind != 16908305)
			return false;
		if (m_fHPCur <= 0)
			return false;
		
		// 1초마다 HP 감소
		m_fTimeForTTM += dt;
		// The timer resets to 0 rather than subtracting 1. At most one HP drop happens per call,
		// and any leftover time is lost.
		if (m_fTimeForTTM >= 1)
		{
			m_fTimeForTTM = 0;
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
			{
				// Loses m_fHPMax / m_fBigStatMul each second; for example, 100 / 20 = 5 HP per
				// second, empty after 20 seconds. Play kind 6 skips the drop, but the timer still
				// resets.
				m_fHPCur -= m_fHPMax / m_pDBI.m_fBigStatMul;
			}
		}
		// The state check lets state 5 be entered only once.
		if (m_fHPCur <= 0 && m_iState != 5)
		{
			ChangeState(5);
			bUsed = true;
		}
		else
		{
			// 공격 딜레이마다 공격 상태로 전환
			if (m_dwKind == 16908301)
			{
				m_fTimeForTTMAtk += dt;
				// Only kind 16908301 attacks. It enters state 6 once every m_fAttackDelay seconds.
				if (m_fTimeForTTMAtk >= m_pDBI.m_fAttackDelay)
				{
					m_fTimeForTTMAtk = 0;
					ChangeState(6);
				}
			}

			bUsed = true;
		}
		
		return bUsed;
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	// 변신 프로세스
	protected boolean TransformProc(float dt)
	{
		if (m_dwKind != 16842755 && m_dwKind != 34078733)	// 두 종류만 변신을 한다.
			return false;
		
		if (m_dwKind == 34078733 && m_iState == 39)
			return false;
		
		if (m_fHPCur <= 0)	// 죽은 상태에서는 아무것도 하지 않음
			return false;
		
		// State 39 blocks the rest of this process for both kinds.
		if (m_iState == 39)
			return false;
		
		// HP가 기준 이하로 떨어지면 상태 39로 전환
		if (m_dwKind == 34078733 && m_fHPCur <= m_fHPMax * (m_pDBI.m_iSkillDist / 100.0f) && !m_bTransformed)
		{
			// m_iSkillDist is read as a percent of max HP. With 200 max HP and a value of 30,
			// state 39 starts at 60 HP or less. It fires only while not transformed.
			ChangeState(39);
			return true;
		}
		
		boolean bUsed = false;
		
		// The timer runs on every call, transformed or not, so the shrink below measures time
		// since the last revert.
		m_fTFPastTick += dt;
		// 원래 상태로 변환
		if (!m_bTransformed)
		{
			// 크기 변화
			if (m_fMulScale > 1)
			{
				// Shrinks from 1.2 to 1 over one second after the revert: t=0 gives 1.2, t=0.5
				// gives 1.1, t=1 gives 1.0. The clamp keeps the scale from going below 1.
				m_fMulScale = 1.2f - 0.2f * m_fTFPastTick;
				if (m_fMulScale < 1)
					m_fMulScale = 1;
				
				// Re-applies the current position after each scale change.
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
		// 변신 상태 -> 원래 상태로 변환
		else
		{
			// Only kind 16842755 reverts on a timer; kind 34078733 stays transformed.
			if (m_dwKind == 16842755)
			{
				float fNeedTime = AppDelegate.sharedAppDelegate().m_pGameManager.GetVal_TransformedTime();
				if (m_fTFPastTick >= fNeedTime)
				{
					// 원래 상태로 변환된다.
					m_bTransformed = false;
					m_fTFPastTick = 0;
					// Setting 1.2 and resetting the timer make the shrink branch above start on
					// the next call.
					m_fMulScale = 1.2f;
					// A moving character goes back to the move state and restarts in its last
					// direction. Otherwise it goes idle.
					if (m_bMoving)
					{
						ChangeState(1);
						PlayAniMove();
						MoveStart(m_fDir);
					}
					else
					{
						ChangeState(0);
						PlayAniIdle();
					}
					
					// 변신 형상 해제 효과
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097197, "deviledog_change_eff1_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					// The second effect sits one z step lower than the first.
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097198, "deviledog_change_eff2_0001.png", m_vPos.x, m_vPos.y, m_vPos.z-1);
					
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcOne(0);	// 버튼 처리
				}
			}
		}
		// Returns true for any live kind that gets this far, even when nothing changed.
		bUsed = true;
		
		return bUsed;
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	// 외치는 스킬
	public void StateProcShout(float dt)
	{
		if (m_dwKind != 16842755 && m_dwKind != 34078733)
			return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			// Shout sets the shared sword tick to 0.5 seconds; spike sets it to 0.3.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fNeedTickPassSword = 0.5f;
			
			int iAniNum = 63;
			if (m_bTransformed)
				iAniNum = 120;
			
			this.MJAChange(iAniNum, false, 4006);
			// The dark variant is six numbers after the base, so 69 or 126.
			this.MJAChangeAniTotalDark(iAniNum+6, false);
			
			// 주인공인 경우
			if (m_dwKind == 16842755)
				m_fDir = 1;
			m_bMoving = false;
			
			if (m_bTransformed)
				iAniNum = 135;
			else
				iAniNum = 78;
			this.MJAChangeExt(iAniNum, true, 0, 2);
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(61);
			
			if (m_pSpEffShout != null)
			{
				m_pSpEffShout.setVisible(true);
				// The y axis is flipped against fScreenH and offset by 75. With fScreenH 320 and y
				// 200, the sprite sits at 195.
				m_pSpEffShout.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75)));
				m_pSpEffShout.stopAllActions();
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(510);
				if (pAI != null)
				{
					if (pAI.m_pAnimation != null)
					{
						// AniEndStopAndHide is called by name when the effect animation finishes.
						m_pSpEffShout.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndStopAndHide")));
					}
				}
			}
			
			m_bPassSync = true;
			
			// The shout object is not linked to a mace or a player.
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825812, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 찌르기 스킬
	public void StateProcSpike(float dt)
	{
		// Other kinds return without doing anything.
		if (m_dwKind == 16842755)	// 주인공만 가능
		{
			if (0 == m_iStartCount)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0;
				
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fNeedTickPassSword = 0.3f;
				
				PlayAniHero2Attack(true);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(62);
				
				m_bPassSync = true;
				
				// The hit object is spawned 60 units to the right of the character.
				CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825813, "eff_burn_0010.png", m_vPos.x + 60, m_vPos.y, m_vPos.z);
				
				m_iTargetID = -1;
				
				m_iLastAttackTick = m_iProcCount;
			}
			else
			{
				++m_iFrameCount;
				m_ctPastTick += dt;
			}
		}
	}
	
}
