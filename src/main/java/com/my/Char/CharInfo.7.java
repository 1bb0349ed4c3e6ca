package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class CharInfo {
	public VEC3 m_vPos = VEC3.zero();
	public float m_fMoveSpeed;
	public int m_iState;
	
	public long m_dwKind;
	
	public CCSprite m_pSpManto;
	
	public int m_iStartCount;
	public float m_ctPastTick;
	public int m_iProcCount;

	public boolean m_bHoldPosition;
	public boolean m_bTransformed;
	public boolean m_bAura;
	public float m_fTimeForMoveCheck;
	public int m_iTargetID;
	
	protected void StateProcMove(float p_fDelta) {
		// These two kinds skip all move handling, so they neither walk nor scan for targets in
		// this state.
		if (m_dwKind == 16842755L || m_dwKind == 34078731L) {
		} else if (m_dwKind == 16908301L) {
			// m_iStartCount of 0 marks the first frame of the state; storing m_iProcCount here
			// keeps this setup to that one frame.
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0F;
				
				PlayAniMove();
			}
		} else {
			if (!CheckKind(65536L) && m_dwKind != 34078732L) {
				m_fTimeForMoveCheck += p_fDelta;
				m_fTimeForTTMAtk += p_fDelta;
				CharInfo lc_pCI = null;
				// Target scans run at most once per lc_fNeedTick: every 0.05 s on device kinds 2,
				// 3, 6 and 7, every 0.025 s on the rest.
				float lc_fNeedTick;
				switch (AppDelegate.sharedAppDelegate().g_GI.iDeviceKind) {
				case 2:
				case 3:
				case 6:
				case 7:
					lc_fNeedTick = .05f;
					break;
				default:
					lc_fNeedTick = .025f;
					break;
				}
				if (m_dwKind == 16908304L) {
					if (m_iStartCount == 0) {
						m_iStartCount = m_iProcCount;
						m_ctPastTick = 0.0F;
						
						PlayAniMove();
					}
					// m_fTimeForTTMAtk keeps growing every frame and resets only when an attack
					// starts, so attacks are at least m_fAttackDelay apart.
					if (m_fTimeForTTMAtk >= m_pDBI.m_fAttackDelay) {
						if (m_fTimeForMoveCheck >= lc_fNeedTick) {
							m_fTimeForMoveCheck = 0.0F;
							lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, true);
						}
						// lc_pCI stays null on frames where no scan ran, so an attack can begin
						// only on a scan frame.
						if (lc_pCI != null) {
							m_fTimeForTTMAtk = 0.0F;
							m_iTargetID = lc_pCI.m_iID;
							ChangeState(6);
							return;
						}
					}
					// This kind never walks; it sits 20 units left of the player, keeping its own
					// y and z, and returns before the walking code.
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6
							&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
							&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
						SetPos(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - 20,
								m_vPos.y, m_vPos.z);
					}
					return;
				} else {
					float lc_fAttackDist = m_pDBI.m_iAttackDist;
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
						if (m_dwKind == 16908305L || m_dwKind == 16842755L) {
							// In play kind 6 these kinds have their attack range scaled by
							// fScaleAll.
							lc_fAttackDist *= AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
						}
					}
					if (m_fTimeForMoveCheck >= lc_fNeedTick) {
						m_fTimeForMoveCheck = 0.0F;
						lc_pCI = GetNearChar(this, lc_fAttackDist, true, false, false);
					}
					if (lc_pCI != null) {
						m_iTargetID = lc_pCI.m_iID;
						ChangeState(7);
						return;
					}
				}
			}
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0F;
				
				PlayAniMove();
				if (m_dwKind == 16842753L) {
					// Facing comes from m_fDir: right-moving units are unflipped and left-moving
					// ones are flipped.
					if (m_fDir > 0.) {
						MJASetFlip(false);
					} else {
						MJASetFlip(true);
						if (m_bUseMJA) {
							MJAChange(3, true, 0);
							MJAChangeAniTotal(8, true);
						}
					}
				}
				// A returning unit resumes its sprite actions and has its tint reset to white.
				if (m_dwKind == 16842754L || m_dwKind == 34078732L) {
					if (m_pSprite != null) {
						m_pSprite.resumeSchedulerAndActions();
						m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
					}
					if (m_dwKind == 34078732L) {
						if (m_pSpManto != null) {
							m_pSpManto.resumeSchedulerAndActions();
							m_pSpManto.setColor(ccColor3B.ccc3(255, 255, 255));
						}
					}
				}
				if (m_dwKind == 34078732L && m_pSpManto != null) {
					// Actions are stopped before animation 465 is started again, so loops don't
					// stack when the state is entered repeatedly.
					m_pSpManto.stopAllActions();
					int lc_iAniNum = 465;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if (pAI != null && pAI.IsLoaded()) {
						m_pSpManto.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}
				}
			} else {
				if (m_dwKind == 16842753L) {
					// The step sound plays when m_ctPastTick is 0, which is once per cycle: 0.4 s
					// here and 0.8 s in the block below. iSndHorse toggles between 0 and 1.
					if (m_ctPastTick == 0.) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(30);
						++AppDelegate.sharedAppDelegate().g_GI.iSndHorse;
						AppDelegate.sharedAppDelegate().g_GI.iSndHorse %= 2;
					}
					m_ctPastTick += p_fDelta;
					float lc_fCheckTick = 0.40000004F;
					if (m_ctPastTick >= lc_fCheckTick) {
						m_ctPastTick = 0.0F;
					}
				}
				if (m_dwKind == 16842754L || m_dwKind == 34078732L) {
					if (m_ctPastTick == 0.) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(21);
					}
					m_ctPastTick += p_fDelta;
					float lc_fCheckTick = .8f;
					if (m_ctPastTick >= lc_fCheckTick) {
						m_ctPastTick = 0.0F;
					}
				}
				// Held units, and kind 16908300 in play kind 6, run the step sounds but never
				// move.
				if (m_bHoldPosition == false
						&& !(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
						&& m_dwKind == 16908300L)) {
					// Ring bonuses are added before the transform multiplier, so the multiplier
					// scales them too. For example, (100 + 20) * 1.5 = 180.
					float lc_fMS = m_fMoveSpeed;
					if (m_dwKind == 16842753L) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
						}
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
						}
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
						}
					} else if (m_dwKind == 16842755L) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
						}
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
						}
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
						}
						if (m_bTransformed && m_dwKind == 16842755L) {
							lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed();
						}
					} else {
						if (m_bAura) {
							lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraMove();
						}
					}
					
					// Displacement is speed times frame time, signed by m_fDir. For example, 120 *
					// 0.025 = 3 units per frame.
					float lc_fCalc = lc_fMS*p_fDelta;
					
					m_vPos.x += m_fDir*lc_fCalc;
					
					if (m_dwKind != 16842754L && m_dwKind != 34078732L) {
						if (m_dwKind == 16842753L) {
							// These kinds may go past the left edge, but no further than -40.
							if (m_vPos.x <= -40.) {
								m_vPos.x = -40.0F;
							}
						} else if (m_dwKind == 16842755L) {
							if (m_vPos.x <= -40.) {
								m_vPos.x = -40.0F;
							}
						} else if (m_vPos.x <= 0. && m_iLine > 1 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
							// drop down one line and re-enter from the right edge
							--m_iLine;
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
							m_vPos.y = (m_iLine-1)*80+68;
							
							if (m_iLine == 1) {
								++AppDelegate.sharedAppDelegate().m_pGameManager.m_i3rdFloorCount;
								
								if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
									AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(8, 0, 0, 0);
								}
							}
						} else if (m_vPos.x <= 0. && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
							// At the left edge allies stop at 0, while enemies reappear on the
							// right: at screen width in play kind 1 and at iScrollMax otherwise.
							if (IsAlly() == true) {
								m_vPos.x = 0.0F;
							} else {
								switch (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind) {
								case 1:
									m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
									break;
								default:
									m_vPos.x = (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
									break;
								}
							}
						}
						// Left-moving units never sit beyond iScrollMax.
						if (m_fDir < 0. && m_vPos.x >= (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
							m_vPos.x = (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						}
					}
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 && m_fDir > 0.) {
						if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.fScreenW-40) {
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW-40;
						}
					}
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 && m_fDir > 0.) {
						if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40) {
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
						}
					}
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0
							|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
						if (m_fDir > 0.) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0) {
								// When both a castle and a boss exist, the -160 clamp applies
								// first, and the -40 clamp cannot move the unit back past it.
								if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax-160) {
									m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-160;
								}
							}
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0) {
								if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40) {
									m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
								}
							}
						}
					}
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
						if (m_fDir > 0.) {
							if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40) {
								m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
							}
						}
						if (m_fDir < 0.) {
							if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
								m_vPos.x = (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
							}
						}
					}
					// The sprite position is set only after every clamp has run.
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					
					// reaching the opposite edge scores a tower point
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
						if (m_fDir > 0.) {
							if (m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.fScreenW) {
								++AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;
								// iTowerPoint is a single balance kept within -15..15;
								// iTowerPointEnemy has no cap.
								if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint > 15) {
									AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 15;
								}
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
									int lc_iY = (0+m_iLine)*35+78;
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
											2097183L, "eft_unit_goal_01.png", 480.0F,
											lc_iY, 1.0F);
								}
								// A unit that scores is queued for removal and moved to state 11,
								// so it scores only once.
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
								ChangeState(11);
								
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
									AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);
								}
							}
						} else if (m_fDir < 0.) {
							if (m_vPos.x <= 0.) {
								++AppDelegate.sharedAppDelegate().g_GI.iTowerPointEnemy;
								--AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;
								if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint < -15) {
									AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = -15;
								}
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
									int lc_iY = (0+m_iLine)*35+78;
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
											2097184L, "eft_enemy_goal_01.png", 0.0F,
											lc_iY, 1.0F);
								}
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
								ChangeState(11);
								
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
									AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(46);
								}
							}
						}
					}
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
						if (m_dwKind == 34078732L) {
							AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(6, 0, 0, 0);
						}
					}
				}
			}
		}
	}
	public int m_iFrameCount;
	public float m_fTimeForTTMAtk;
	public int m_iLastAttackTick;
	public int m_iID;
	public CCSprite m_pSprite;
	public int m_iLine;

	public boolean m_bUseMJA;
	public float m_fDir;
	
	public boolean m_bPassSync;
	public boolean m_bPassSyncAtkEff;
	
	public float m_fHPCur;
	public float m_fHPMax;
	public DBInfo m_pDBI;
	
	/**
	 * Each timed event fires once, guarded by its own m_bPassSync flag that is cleared on the
	 * first frame.
	 */
	protected void StateProcFist(float p_fDelta) {
		if (m_dwKind == 16842753L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0F;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				m_iMJAEndEvent = 0;
				MJAChange(0, false, 4006);
				MJAChangeAniTotal(5, false);
				
				m_fDir = 1.0F;
	
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(31);
				int lc_iIndex = 0;
				// iSndMace[0] toggles between 0 and 1 on each swing.
				++AppDelegate.sharedAppDelegate().g_GI.iSndMace[lc_iIndex];
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[lc_iIndex] %= 2;
			} else {
				m_iFrameCount++;
				m_ctPastTick += p_fDelta;
				
				// The event fires at m_iAttack1Frame frames of 30 per second: frame 6 fires at 0.2
				// s. The threshold below is the same, so both events fire on one frame, with the
				// object created before the mace effect.
				float lc_fCheckTick = (m_pDBI.m_iAttack1Frame+0)*(1.0F/30.0F);
				if (m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSyncAtkEff = true;
	
					ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							17825801L, "m01_eff_b_0001.png", m_vPos.x,
							m_vPos.y, m_vPos.z);
					if (lc_pOI != null) {
						// The object carries the current mace and player ID, and its HP starts
						// full at that mace's fist HP.
						lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
						lc_pOI.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFistHP(lc_pOI.m_iLinkedMaceIndex);
						lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
					}
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				}

				
				lc_fCheckTick = m_pDBI.m_iAttack1Frame*(1.0F/30.0F);
				if (m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSync = true;
	
					CreateMaceEff(2097167, "m01_eff_a_0001.png", m_vPos.x,
							m_vPos.y, m_vPos.z);
				}
			}
		}
	}
	// effect kind is offset by the current mace index
	protected ObjInfo CreateMaceEff(int p_iBaseID, String p_szFrameName, float p_fX, float p_fY, float p_fZ) {
		int lc_iMaceCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
		ObjInfo pOI = null;
		if (lc_iMaceCur >= 0 && lc_iMaceCur < 3) {
			int lc_iKind = p_iBaseID+lc_iMaceCur*3;
			pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
					lc_iKind, p_szFrameName, p_fX, p_fY, p_fZ);
		}
		return pOI;
	}
	
	public int m_iMJAEndEvent;
	
	protected void StateProcHeal(float p_fDelta) {
		if (m_dwKind == 16842753L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0F;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				m_iMJAEndEvent = 0;
				MJAChange(0, false, 4006);
				MJAChangeAniTotal(5, false);
				
				m_fDir = 1.0F;
				
				CreateMaceEff(2097167, "m02_eff_a_0001.png", m_vPos.x,
						m_vPos.y, m_vPos.z);
	
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
				int lc_iIndex = 1;
				++AppDelegate.sharedAppDelegate().g_GI.iSndMace[lc_iIndex];
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[lc_iIndex] %= 2;
			} else {
				m_iFrameCount++;
				m_ctPastTick += p_fDelta;
				
				// The heal fires once, 1/30 s after the state starts.
				float lc_fCheckTick = 1.0F/30.0F;
				if (m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSync = true;
					
					ObjInfo lc_pOI = CreateMaceEff(2097169, "m02_eff_c_0001.png", m_vPos.x,
							m_vPos.y, m_vPos.z);
					// The effect may be null when the mace index is out of range; the heal below
					// still applies.
					if (lc_pOI != null) {
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(lc_pOI.m_pSprite,
								(int)(m_vPos.z-AppDelegate.sharedAppDelegate().g_GI.fScreenH));
						lc_pOI.m_pSprite.setScale(2.0F);
					}
					
					// heal allies on the same line within range
					float lc_fHeal = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceHeal(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
					int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(IsAlly());
					for (int lc_i = 0; lc_i < lc_iMax; ++lc_i) {
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, IsAlly());
						// Targets must not be in state 5 or 13, must share this line, and must
						// carry kind flag 131072 or 65536.
						if (lc_pCI.m_iState != 5 && lc_pCI.m_iState != 13 && lc_pCI.m_iLine == m_iLine
								&& (lc_pCI.CheckKind(131072L) || lc_pCI.CheckKind(65536L))) {
							float lc_fDist = Math.abs(lc_pCI.m_vPos.x-m_vPos.x);
							// Reach is 150 plus the target's hit distance: a hit distance of 30
							// heals anyone within 180 units on x.
							if (!(lc_fDist > 150.0F+lc_pCI.m_pDBI.m_iHitDist)) {
								CreateMaceEff(2097168, "m02_eff_b_0001.png", lc_pCI.m_vPos.x,
										lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
								lc_pCI.m_fHPCur += lc_fHeal;
								// HP never rises above m_fHPMax.
								if (lc_pCI.m_fHPCur > lc_pCI.m_fHPMax) {
									lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
								}
							}
						}
					}
				}
			}
		}
	}
}
