package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.MJoint.MObject;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

public class CharInfo
{
	public DBInfo m_pDBI;
	public int m_iID;
	public int m_iLine;
	public long m_dwKind;
	public long m_dwKindCur;
	
	public VEC3 m_vPos = VEC3.zero();
	public VEC2 m_vSize = VEC2.zero();
	public float m_fDir;
	public float m_fAttackPastTick;
	public int m_iLastAttackTick;
	public int m_iTargetID;
	public int m_iState;
	public int m_iStartCount;
	public int m_iProcCount;
	public int m_iFrameCount;
	
	public CCSprite m_pSprite;
	public CCSprite m_pSpShadow;
	public CCSprite m_pSpHP;
	public CCSprite m_pSpHPBack;
	
	public int m_iHPSpPlusY;
	public int m_iHPSpPlusX;
	
	
	public CCSprite m_pSpEffDie;

	public VEC2 m_vEffBloodPos = VEC2.zero();
	public int m_iEffBloodPlusX;
	public int m_iEffBloodCount;
	public CCSprite m_pSpEffBlood;
	
	
	
	public float m_fMulScale;
	public int m_iPoisionEffID;
	public ObjInfo m_pLinkedAuraEff;
	public int m_iLinkedFrogObjID;
	public int m_iLinkedLoopEffID;
	public int m_iPartAniEndEventID;

	public CCSprite m_pSpEffAura;
	
	public boolean m_bUseMJA;
	public MObject m_pMJAObj;
	public MObject m_pMJAObj01;
	public MObject m_pMJAObj02;
	public MObject m_pMJAObj03;
	public MObject m_pMJAObj04;
	public MObject m_pMJAObj05;
	public MObject m_pMJAObj06;
	public MObject m_pMJAObj07;
	public MObject m_pMJAObj08;
	public VEC2 m_vMaceEffPlusPos = VEC2.zero();
	public VEC2 m_vMacePlusPos = VEC2.zero();

	public CCSprite m_pSpManto;
	public CCSprite m_pSpLeg;

	public void SetPos(float p_fX, float p_fY, float p_fZ)
	{
		// set pos
		m_vPos.x = p_fX;
		m_vPos.y = p_fY;
		m_vPos.z = p_fZ;
		
		if (null != m_pSprite)
			m_pSprite.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));

		if (null != m_pSpShadow)
			m_pSpShadow.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
		
		if (null != m_pSpEffAura)
			m_pSpEffAura.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
		
		if (null != m_pLinkedAuraEff)
			m_pLinkedAuraEff.SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
		
		
		if (null != m_pSpManto)
		{
			if (m_dwKind == 34078732L)
			{
				m_pSpManto.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75)));
			}
			else
			{
				m_pSpManto.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
			}
		}
		if (null != m_pSpLeg)
		{
			m_pSpLeg.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
		}
		
		// A negative ID means no link. Linked objects follow only in x and keep their own y and z.
		if (0 <= m_iLinkedFrogObjID)
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iLinkedFrogObjID);
			if (null != lc_pOI)
				lc_pOI.SetPos(m_vPos.x, lc_pOI.m_vPos.y, lc_pOI.m_vPos.z);
		}
		
		if (0 <= m_iLinkedLoopEffID)
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iLinkedLoopEffID);
			if (null != lc_pOI)
				lc_pOI.SetPos(m_vPos.x, lc_pOI.m_vPos.y, lc_pOI.m_vPos.z);
		}
		
		if (m_dwKind != 34078731L)
		{
			// hpsp
			int lc_iHPSpY = (int)(m_vPos.y + m_iHPSpPlusY);
			// Keeps the HP bar at least 22 units below the top edge. For example, y 10 with an
			// offset of -30 gives -20, which is raised to 22.
			if (lc_iHPSpY < 22)
				lc_iHPSpY = 22;

			if (null != m_pSpHPBack)
				m_pSpHPBack.setPosition(CGPoint.ccp(m_vPos.x + m_iHPSpPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iHPSpY));
				
			if (null != m_pSpHP)
				m_pSpHP.setPosition(CGPoint.ccp(m_vPos.x + m_iHPSpPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iHPSpY));				
		}

		
		if (0 < m_iPoisionEffID)
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iPoisionEffID);
			if (null != lc_pOI)
			{
				// The effect's offset is scaled and mirrored by its facing. PlusX 10, scale 2 and
				// dir -1 put it 20 units left of the character.
				float lc_fX = m_vPos.x + lc_pOI.m_pDBI.m_iPlusX * lc_pOI.GetScale() * lc_pOI.m_fDir;
				float lc_fY = m_vPos.y + lc_pOI.m_pDBI.m_iPlusY * lc_pOI.GetScale();

				lc_pOI.SetPos(lc_fX, lc_fY, m_vPos.z);
			}
		}

		if (m_bUseMJA)
		{
			if (null != m_pMJAObj)
				m_pMJAObj.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj01)
				m_pMJAObj01.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj02)
				m_pMJAObj02.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj03)
				m_pMJAObj03.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj04)
				m_pMJAObj04.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj05)
				m_pMJAObj05.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj06)
				m_pMJAObj06.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj07)
				m_pMJAObj07.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			
			if (null != m_pMJAObj08)
				m_pMJAObj08.m_pos = CGPoint.ccp(m_vPos.x + m_vMaceEffPlusPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y + m_vMaceEffPlusPos.y));
			
			// These overrides must come after the shared assignments above, which they replace for
			// these two kinds.
			if (m_dwKind == 16842753L)
			{
				if (null != m_pMJAObj05)
					m_pMJAObj05.m_pos = CGPoint.ccp(m_vPos.x + m_vMacePlusPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y + m_vMacePlusPos.y));
			}
			else if (m_dwKind == 16842755L)
			{
				if (null != m_pMJAObj06)
					m_pMJAObj06.m_pos = CGPoint.ccp(m_vPos.x + m_vMacePlusPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y + m_vMacePlusPos.y));
			}
		}
	}

	protected void SetPosNoShadow(float p_fX, float p_fY)
	{
		float lc_fXBack = m_vPos.x;
		float lc_fYBack = m_vPos.y;
		
		SetPos(p_fX, p_fY, m_vPos.z);
		
		// SetPos moved the shadow too, so it is put back where it was before the call.
		if (null != m_pSpShadow)
			m_pSpShadow.setPosition(CGPoint.ccp(lc_fXBack, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fYBack));
	}

	public void SetSize(float p_fW, float p_fH)
	{
		m_vSize.x = p_fW;
		m_vSize.y = p_fH;
	}

	public boolean CheckKind(long p_dwCheck)
	{
			// Tests m_dwKindCur, not m_dwKind. The result is true when any bit is shared, so a
			// zero mask always gives false.
			return ((m_dwKindCur & p_dwCheck) != 0);
	}

	public void ChangeState(int p_iNewState)
	{
		// Change State
		m_iState = p_iNewState;
		// Resets the per-state counter even when the new state equals the current one.
		m_iStartCount = 0;

	}

	
	// Check Need Continue For NearChar
	protected boolean NeedContinueForNearChar(CharInfo p_pCharSrc, CharInfo p_pCharTarget, boolean p_bPassCastle)
	{
		// Returns true when the candidate must be skipped. The null check has to stay first,
		// because every later test dereferences the target.
		if (null == p_pCharTarget) return true;
		if (p_pCharTarget.m_iID == p_pCharSrc.m_iID) return true;
		if (p_pCharTarget.m_iLine != p_pCharSrc.m_iLine) return true;
		// Skips candidates on the same side of the 16777216 bit.
		if (p_pCharSrc.CheckKind(16777216L) == p_pCharTarget.CheckKind(16777216L)) return true;
		
		if (p_pCharTarget.m_iState == 5) return true;
		if (p_pCharTarget.m_iState == 11) return true;
		if (p_pCharTarget.m_iState == 13) return true;
		
		if (((p_pCharSrc.m_dwKind == 34078733L)
			 || (p_pCharTarget.m_dwKind == 34078733L))
			&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 10) return true;

		if (p_pCharTarget.m_dwKind == 34078727L)
		{
			if ((p_pCharSrc.m_dwKind != 16842753L)
				&& (p_pCharSrc.m_dwKind != 16842755L))
				return true;
		}

		// Outside play kind 6, kind 16908304 is never a target. In play kind 6 it is a target only
		// while in state 1.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
			if (p_pCharTarget.m_dwKind == 16908304L) return true;
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			if (p_pCharTarget.m_dwKind == 16908304L)
			{
				if (p_pCharTarget.m_iState != 1)
					return true;
			}
		}

		if (p_pCharSrc.m_dwKind == 34078722L)
		{
			if (p_pCharTarget.CheckKind(65536L)) return true;
		}

		if (p_bPassCastle)
		{
			// With p_bPassCastle set, kind 34078731 is skipped.
			if (p_pCharTarget.m_dwKind == 34078731L) return true;
		}
		
		// Characters with bit 16777216 only take targets at or to the right of them, and those
		// with 33554432 only at or to the left. Equal x is accepted.
		if (p_pCharSrc.CheckKind(16777216L))
		{
			if ((p_pCharTarget.m_vPos.x - p_pCharSrc.m_vPos.x) < 0.0f)
				return true;
		}
		if (p_pCharSrc.CheckKind(33554432L))
		{
		
			if ((p_pCharSrc.m_vPos.x - p_pCharTarget.m_vPos.x) < 0.0f)
				return true;
		}
		
		return false;
	}


	// Get Near Char 
	protected CharInfo GetNearChar(CharInfo p_pChar, float p_fDist, boolean p_bApplyHitDist, boolean p_bRandom, boolean p_bPassCastle)
	{
		CharInfo lc_pCISave = null;
		// Candidates 3000 or more away are never chosen, whatever p_fDist is.
		float lc_fDistSave = 3000.0f;
		
		boolean lc_bAllyForCheck;
		
		if (p_pChar.IsAlly())
		{
			// Early out on the frontmost opposing x. It uses p_fDist without the hit distance, so
			// a target reachable only through its m_iHitDist is rejected when this gap already
			// exceeds p_fDist.
			float lc_fDist = AppDelegate.sharedAppDelegate().m_pCharManager.GetEnemyMinPosX() - p_pChar.m_vPos.x;
			if (lc_fDist > p_fDist)
				return null;
			lc_bAllyForCheck = false;
		}
		else
		{
			float lc_fDist = (p_pChar.m_vPos.x - AppDelegate.sharedAppDelegate().m_pCharManager.GetAllyMaxPosX());
			if (lc_fDist > p_fDist)
				return null;
			lc_bAllyForCheck = true;
		}

		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);

		for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAllyForCheck);
			
			if (NeedContinueForNearChar(p_pChar, lc_pCI, p_bPassCastle)) continue;
			
			{
				float lc_fX = lc_pCI.m_vPos.x;

				float lc_fDist = (float)Math.abs(lc_fX - p_pChar.m_vPos.x);

				float lc_fDistCheck = p_fDist;
				if (p_bApplyHitDist)
				{
					if (null != lc_pCI)
					{
						if (null != lc_pCI.m_pDBI )
							lc_fDistCheck += lc_pCI.m_pDBI.m_iHitDist;
					}
				}

				if ((lc_fDist < lc_fDistSave) && (lc_fDist <= lc_fDistCheck))
				{
					lc_pCISave = lc_pCI;
					lc_fDistSave = lc_fDist;
					
					if (p_bRandom)
					{
						// The value is 0 to 99, so about half the time the search stops at the
						// first candidate that improved on the best so far, favouring lower
						// indexes.
						if (((int)(Math.random()*10000))%100 < 50) break;
					}
				}
			}
		}
		
		return lc_pCISave;

	}
	
	
	
	
	// Event Handler
	
	public void AniEnd(Object sender)
	{
		// Stops any looping animation before the state decides what plays next.
		if (m_pSprite != null)
			m_pSprite.stopAllActions();

		switch (m_iState)
		{
			case 2:
			case 3:
			case 4:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 39:
			{
				boolean lc_bChange = false;
				UIInfo lc_pUI;

				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);

				if (null != lc_pUI)
				{
					if (lc_pUI.GetCurState() == 1)
					{
						m_fDir = -1.0f;
						lc_bChange = true;
						AppDelegate.sharedAppDelegate().m_lib.M_PRINT("Mace End Left \n");
					}
				}

				// Checked after UI 4, so when both are in state 1 the facing ends as 1.
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
				if (null != lc_pUI)
				{
					if (lc_pUI.GetCurState() == 1)
					{
						m_fDir = 1.0f;
						lc_bChange = true;
						AppDelegate.sharedAppDelegate().m_lib.M_PRINT("Mace End Right \n");
					}
				}

				if (m_iState == 39)
				{
					m_fMulScale = 1.0f;
					if (m_dwKind != 16842755L)
					{
						m_fDir = -1.0f;
						SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
						ChangeState(1);
						// Leaves only the state switch; the part animation switch below still
						// runs.
						break;
					}
					else
					{
						SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					}
				}

				if (lc_bChange)
				{
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					{
						ChangeState(1);
					}
					else
					{
						if ((m_dwKind == 16842755L) && (m_iState == 35))
						{
							ChangeState(1);
							PlayAniMove();
							MoveStart(m_fDir);
						}
						else
						{
							// Set directly rather than through ChangeState, so m_iStartCount is
							// kept.
							m_iState = 0;
							MoveStart(m_fDir);
						}
					}
				}
				else
				{
					ChangeState(0);
				}

			} break;
			case 5:
			{
				if (m_pSpEffBlood != null)
					m_pSpEffBlood.setVisible(false);

				if (null != m_pSpShadow)
					m_pSpShadow.setVisible(false);

				if (null != m_pSpEffAura)
				m_pSpEffAura.setVisible(false);

				// Reset Frame Count
				m_iFrameCount = 1;

				if (m_pSpEffDie != null)
				{
					if (CheckKind(16777216L))
					{
						m_pSpEffDie.setVisible(true);
						m_pSpEffDie.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
						m_pSpEffDie.stopAllActions();
						
						AniInfo pAI;
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(468);
						m_pSpEffDie.runAction(CCSequence.actions
							(
								CCAnimate.action(pAI.m_pAnimation, false),
								CCCallFuncN.action_2(this, "AniEndEffDie")
							)
						);
						
					}
				}

			} break;
			case 6:
			case 8:
			{
				// Records the attack tick before any branch, including the kinds that do nothing
				// else here.
				m_iLastAttackTick = m_iProcCount;
				m_fAttackPastTick = 0.0f;

				if (m_dwKind == 16842753L)
				{
					ChangeState(0);
				}
				else if (m_dwKind == 16908294L)
				{
					if (m_pSprite != null)
					{
						AniInfo pAI; 

						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(202);
						m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}

				}
				else if (m_dwKind == 16908304L)
				{
					// GL_SRC_ALPHA, GL_ONE
					if (m_pSprite != null)
						m_pSprite.setBlendFunc(new ccBlendFunc(770, 1));
					ChangeState(38);
				}
				else if ((m_dwKind == 34078732L) || (m_dwKind == 16908301L))
				{
					// do nothing
				}
				else
				{
					int lc_iTargetID;
					boolean lc_bAllyForCheck = true;
					CharInfo lc_pCITarget;
					
					if (IsAlly())
						lc_bAllyForCheck = false;
					
					lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
					// A stored target that is gone, or in state 5 or 11, is dropped so that a new
					// one can be searched.
					if (null == lc_pCITarget)
						m_iTargetID = -1;
					else if (lc_pCITarget.m_iState == 5)
						m_iTargetID = -1;
					else if (lc_pCITarget.m_iState == 11)
						m_iTargetID = -1;

					lc_iTargetID = m_iTargetID;

					if (lc_iTargetID < 0)
					{
						// Kinds with bit 65536 never pick a new target and fall back to state 1.
						if (!CheckKind(65536L))
						{
							lc_pCITarget = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false); // 공격가능거리가 있다면 근처에 있는 놈으로 타겟을 잡고
							if (null != lc_pCITarget)
								lc_iTargetID = lc_pCITarget.m_iID;
						}
					}

					if (lc_iTargetID < 0)
					{
						ChangeState(1); 
					}
					else
					{
						ChangeState(7);
					}
				}
			} break;
			case 9:
			{
				ChangeState(10);
			} break;
			case 37:
			{
				AniEndForNext();
			} break;
		}

		// Runs after the state handling for every state, including the early break out of state
		// 39.
		switch(m_iPartAniEndEventID)
		{
			case 3001:
			{
				PartAniChange(0, true, -1);
			} break;
			case 3002:
			{
				PartAniChange(0, true, -1);
			} break;
			case 3003:
			{
				PartAniChange(0, true, -1);
			} break;
			case 3005:
			{
				PartAniChange(0, true, -1);
			} break;
		}
	}

	public void AniEndEffBlood(Object sender)
	{
		if (m_pSpEffBlood != null)
		{
			m_pSpEffBlood.stopAllActions();
			// hide sprite effect
			m_iEffBloodCount = 1;
		}
	}

	public void AniEndEffDie(Object sender)
	{
		if (m_pSpEffDie != null)
		{
			m_pSpEffDie.stopAllActions();
			m_pSpEffDie.setVisible(false);
		}
	}

	public void AniEndMace(Object sender)
	{

	}

	public void AniEndPass(Object sender)
	{

	}

	public void AniEndStopAndHide(Object sender)
	{
		if(sender != null)
		{
			CCSprite lc_pSprite = (CCSprite)sender;

			//stop sprite
			lc_pSprite.stopAllActions();

			//hide sprite
			lc_pSprite.setVisible(false);
		}

	}

	protected void SetEffBloodPos(float p_fX, float p_fY)
	{
		m_vEffBloodPos.x = p_fX;
		m_vEffBloodPos.y = p_fY;
	}

	protected void EffProcBlood()
	{
		// Zero means idle or still playing. AniEndEffBlood sets 1, so the next call hides the
		// sprite and goes idle again.
		if(m_pSpEffBlood == null || m_iEffBloodCount == 0)
			return;

		if(m_iEffBloodCount >= 1)
		{
			m_iEffBloodCount = 0;
			m_pSpEffBlood.setVisible(false);
		}
		else
		{
			int lc_iVal = (int)(m_iEffBloodCount*255/60.0f);
			lc_iVal = 255 - lc_iVal;
			
			m_pSpEffBlood.setOpacity(lc_iVal);
			m_iEffBloodCount++;
		}
	}


	// Effect Function
	public void EffPlayBlood(CharInfo p_pCI)
	{
		// Acts on p_pCI, not on this character.
		if (null != p_pCI.m_pSpEffBlood)
		{
			// count reset
			p_pCI.m_iEffBloodCount = 0;
			p_pCI.SetEffBloodPos(p_pCI.m_vPos.x + p_pCI.m_iEffBloodPlusX, p_pCI.m_vPos.y);
			p_pCI.m_pSpEffBlood.setVisible(true);
			p_pCI.m_pSpEffBlood.setOpacity(255);
			p_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_pCI.m_vEffBloodPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_pCI.m_vEffBloodPos.y));
			p_pCI.m_pSpEffBlood.stopAllActions();

			AniInfo pAI;
			if (AppDelegate.sharedAppDelegate().g_GI.iHitOrder == 0)
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(466);
			else
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(467);
			
			// A shared counter toggling between 0 and 1, so consecutive hits across all characters
			// alternate between animations 466 and 467.
			AppDelegate.sharedAppDelegate().g_GI.iHitOrder = (AppDelegate.sharedAppDelegate().g_GI.iHitOrder + 1)%2;
			p_pCI.m_pSpEffBlood.runAction(CCSequence.actions
					(
						CCAnimate.action(pAI.m_pAnimation, false),
						CCCallFuncN.action_2(p_pCI, "AniEndEffBlood")
					)
			);
		}
		
		// Runs even when the character has no blood sprite. The object ID comes from the global
		// counter, which is post-incremented.
		if (p_pCI.m_dwKind == 34078731L)
		{
			p_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
				2097180L, 
				"tower_hit_0001.png", 
				35.f+p_pCI.m_vPos.x, 150, 400);
		}

		p_pCI.StartDmgColor();
	}

}
