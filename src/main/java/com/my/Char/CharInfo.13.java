package com.my.Char;

import com.common.AppDelegate;
import com.my.MJoint.MObject;
import com.my.Struct.VEC3;
import java.util.ArrayList;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CharInfo {
	public long 	m_dwKind;
	
	public CCSprite	m_pSprite;
	public CCSprite	m_pSpManto;
	public CCSprite	m_pSpLeg;
	public CCSprite	m_pSpEffBlood;
	public CCSprite	m_pSpEffDie;
	public CCSprite	m_pSpEffShout;
	public CCSprite	m_pSpHP;
	public CCSprite	m_pSpHPBack;

	public int			m_iPoisionEffID;
	public int			m_iStunEffID;
	public int			m_iLinkedFrogObjID;
	public int			m_iLinkedLoopEffID;
	public int			m_iTargetID;
	public int			m_iLastAttackTick;
	public int			m_iStartCount;
	public int			m_iProcCount;
	public int			m_iFrameCount;
	
	public float		m_ctPastTick;
	public float		m_ctPoisionPastTick;
	public float		m_ctPoisionAccumTick;
	public float		m_fPoisionDmg;
	
	public boolean		m_bPassSync;
	public boolean		m_bPassSyncAtkEff;
	public boolean     m_bPassSyncSndEff1;
	public boolean     m_bPassSyncSndEff2;
	
	public float		m_fHPCur;
	public float		m_fScale;
	public float		m_fMulScale;
	public float		m_fMJABaseScale;
		
	public boolean		m_bIced;
	public boolean		m_bUseMJA;
	public boolean		m_bUsePartAni;
	
	public ArrayList<CharPart>	m_pPartList;
	
	public MObject		m_pMJAObj;
	public MObject		m_pMJAObj01;
	public MObject		m_pMJAObj02;
	public MObject		m_pMJAObj03;
	public MObject		m_pMJAObj04;
	public MObject		m_pMJAObj05;
	public MObject		m_pMJAObj06;
	public MObject		m_pMJAObj07;
	public MObject		m_pMJAObj08;
	
	public VEC3		m_vPos = VEC3.zero();

	/**
	 * Hit reaction for the two kinds listed, which skip StartDmgColor. The sprite (and cape for
	 * 34078732) is paused and tinted, flashes white at 0.1 s and light red at 0.2 s, then is
	 * restored at 0.3 s. Other kinds do nothing here.
	 */
	protected void StateProcDamage(float dt)
	{
		if (m_dwKind == 16842754L || m_dwKind == 34078732L) {
			// A zero start count marks the first call in this state. Copying m_iProcCount moves
			// later calls to the else branch, but only if m_iProcCount is not zero; otherwise
			// setup runs again.
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				if (m_pSprite != null) {
					m_pSprite.pauseSchedulerAndActions();
					m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
				}
				if (m_dwKind == 34078732L && m_pSpManto != null) {
					m_pSpManto.pauseSchedulerAndActions();
					m_pSpManto.setColor(ccColor3B.ccc3(200, 60, 60));
				}

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);				
			}
			else
			{				
				m_iFrameCount ++;
				m_ctPastTick += dt;

				// Thresholds are tested highest first so that only one step runs per frame. The
				// flags make the 0.1 s and 0.2 s tints apply once each.
				if (m_ctPastTick >= 0.3f) {
					if (m_pSprite != null) {
						m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
						m_pSprite.resumeSchedulerAndActions();					
					}
					if (m_dwKind == 34078732L && m_pSpManto != null) {
						m_pSpManto.setColor(ccColor3B.ccc3(255, 255, 255));
						m_pSpManto.resumeSchedulerAndActions();
					}
					
					// With HP at zero or below, no state change happens here, so this restore
					// branch repeats on every later frame.
					if (m_fHPCur > 0) {
						ChangeState(1);
					}
				} else if(m_ctPastTick >= 0.2f) {
					if (!m_bPassSyncAtkEff) {
						m_bPassSyncAtkEff = true;

						if (m_pSprite != null)
							m_pSprite.setColor(ccColor3B.ccc3(255, 128, 128));
						if (m_dwKind == 34078732L && m_pSpManto != null) {
							m_pSpManto.setColor(ccColor3B.ccc3(255, 128, 128));
						}
					}					
				} else if(m_ctPastTick >= 0.1f) {
					if (!m_bPassSync) {
						m_bPassSync = true;
						
						if (m_pSprite != null)
							m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
						if (m_dwKind == 34078732L && m_pSpManto != null) {
							m_pSpManto.setColor(ccColor3B.ccc3(255, 255, 255));
						}
					}					
				}
			}
		}
	}	
	
	protected void StateProcJustWait(float dt)
	{
		// Clears the sync flags so that a new wait cycle starts with no step yet done.
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
	
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			m_bPassSyncSndEff1 = false;
			m_bPassSyncSndEff2 = false;
			
			// Kinds not listed below keep animation 0.
			int lc_iAniNum = 0;
			
			// standing animation for each character kind
			if (m_dwKind == 16842753L) {
				lc_iAniNum = 0;
			} else if (m_dwKind == 16842754L) {
				lc_iAniNum = 56;
			} else if (m_dwKind == 16842755L) {
				lc_iAniNum = 58;			
		    } else if (m_dwKind == 16908289L) {
		    	lc_iAniNum = 178;
		    } else if (m_dwKind == 16908290L) {
		    	lc_iAniNum = 183;
		    } else if (m_dwKind == 16908291L) {
		    	lc_iAniNum = 187;
		    } else if (m_dwKind == 16908292L) {
		    	lc_iAniNum = 192;
		    } else if (m_dwKind == 16908293L) {
		    	lc_iAniNum = 197;
		    } else if (m_dwKind == 16908294L) {
		    	lc_iAniNum = 201;
		    } else if (m_dwKind == 16908295L) {
		    	lc_iAniNum = 205;
		    } else if(m_dwKind == 16908296L) {
		    	lc_iAniNum = 210;
		    } else if(m_dwKind == 16908297L) {
		    	lc_iAniNum = 214;
		    } else if (m_dwKind == 33816577L) {
		    	lc_iAniNum = 249;
		    } else if (m_dwKind == 33816578L) {
		    	lc_iAniNum = 253;
		    } else if (m_dwKind == 33816579L) {
		    	lc_iAniNum = 257;
		    } else if (m_dwKind == 33816580L) {
		    	lc_iAniNum = 261;
		    } else if (m_dwKind == 33816581L) {
		    	lc_iAniNum = 265;
		    } else if (m_dwKind == 33816582L) {
		    	lc_iAniNum = 269;
		    } else if (m_dwKind == 33816583L) {
		    	lc_iAniNum = 273;
		    } else if (m_dwKind == 33816584L) {
		    	lc_iAniNum = 277;
		    } else if (m_dwKind == 33816585L) {
		    	lc_iAniNum = 281;
		    } else if (m_dwKind == 33816586L) {
		    	lc_iAniNum = 285;
		    } else if (m_dwKind == 33816587L) {
		    	lc_iAniNum = 289;
		    } else if (m_dwKind == 33816588L) {
		    	lc_iAniNum = 293;
		    } else if (m_dwKind == 33816589L) {
		    	lc_iAniNum = 297;
		    } else if (m_dwKind == 33816590L) {
		    	lc_iAniNum = 301;
		    } else if (m_dwKind == 33816591L) {
		    	lc_iAniNum = 305;
		    } else if (m_dwKind == 33816592L) {
		    	lc_iAniNum = 309;
		    } else if (m_dwKind == 33816593L) {
		    	lc_iAniNum = 313;
		    } else if (m_dwKind == 33816594L) {
		    	lc_iAniNum = 317;
		    } else if (m_dwKind == 33816595L) {
		    	lc_iAniNum = 321;
		    } else if (m_dwKind == 33816596L) {
		    	lc_iAniNum = 325;
		    } else if (m_dwKind == 33816597L) {
		    	lc_iAniNum = 329;
		    } else if (m_dwKind == 33816598L) {
		    	lc_iAniNum = 333;
		    } else if (m_dwKind == 33816599L) {
		    	lc_iAniNum = 337;
		    } else if (m_dwKind == 33816600L) {
		    	lc_iAniNum = 341;
		    } else if (m_dwKind == 33816601L) {
		    	lc_iAniNum = 345;
		    } else if (m_dwKind == 33816602L) {
		    	lc_iAniNum = 349;
		    } else if (m_dwKind == 33816603L) {
		    	lc_iAniNum = 353;
		    } else if (m_dwKind == 33816604L) {
		    	lc_iAniNum = 357;
		    } else if (m_dwKind == 33816605L) {
		    	lc_iAniNum = 361;
		    } else if (m_dwKind == 33816606L) {
		    	lc_iAniNum = 365;
		    } else if (m_dwKind == 33816607L) {
		    	lc_iAniNum = 369;
		    } else if (m_dwKind == 33816608L) {
		    	lc_iAniNum = 373;
		    } else if (m_dwKind == 33816609L) {
		    	lc_iAniNum = 377;
		    } else if (m_dwKind == 33816610L) {
		    	lc_iAniNum = 381;
		    } else if (m_dwKind == 33816611L) {
		    	lc_iAniNum = 385;
		    } else if (m_dwKind == 33816612L) {
		    	lc_iAniNum = 389;
		    } else if (m_dwKind == 33816613L) {
		    	lc_iAniNum = 393;
		    } else if (m_dwKind == 33816614L) {
		    	lc_iAniNum = 397;
		    } else if (m_dwKind == 33816615L) {
		    	lc_iAniNum = 401;
		    } else if (m_dwKind == 33816616L) {
		    	lc_iAniNum = 405;
		    } else if (m_dwKind == 34078721L) {
		    	lc_iAniNum = 409;
		    } else if (m_dwKind == 34078722L) {
		    	lc_iAniNum = 414;
		    } else if (m_dwKind == 34078723L) {
		    	lc_iAniNum = 419;
		    } else if (m_dwKind == 34078724L) {
		    	lc_iAniNum = 424;
		    } else if (m_dwKind == 34078725L) {
		    	lc_iAniNum = 429;
		    } else if (m_dwKind == 34078726L) {
		    	lc_iAniNum = 434;
		    } else if (m_dwKind == 34078727L) {
		    	lc_iAniNum = 439;
		    } else if (m_dwKind == 34078728L) {
		    	lc_iAniNum = 444;
		    } else if (m_dwKind == 34078729L) {
		    	lc_iAniNum = 449;
		    } else if (m_dwKind == 34078730L) {
		    	lc_iAniNum = 454;
		    } else if (m_dwKind == 34078732L) {
		    	lc_iAniNum = 459;
		    }
			
			// Stops the previous state's actions so the wait animation does not run alongside
			// them.
			if (m_pSprite != null) {				
				m_pSprite.stopAllActions();
			}

			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if (pAI == null) {
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcJustWait : No Ani (kind:0x%x) (aninum:%d)\n",(int)m_dwKind, lc_iAniNum);
			} else if(pAI.IsLoaded() == false) {
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcJustWait : Ani don't loaded (kind:0x%x) (aninum:%d)\n",(int)m_dwKind, lc_iAniNum);
			} else if(m_pSprite != null) {
                // Plays the animation once, then calls AniEnd by name, so a method with that name
                // must exist on this object.
                m_pSprite.runAction(CCSequence.actions(
                		CCAnimate.action(pAI.m_pAnimation, false),
                        CCCallFuncN.action_2(this, "AniEnd")
                        ));
			}
		}
		else
		{
			m_iFrameCount ++;
			m_ctPastTick += dt;
	
			if (m_ctPastTick >= 5.f) { //일정 시간 기다린 후에 기다리는 모션을 버린다.
				ChangeState(1);
			}
		}
	}	
	
	/**
	 * Applies one scale to every part of the character and always returns true. m_fMulScale is not
	 * used here.
	 */
	public boolean Scale(float p_fScale, boolean bAndroidScale) {		
		m_fScale = p_fScale;
		
		if (m_pSprite != null)
			m_pSprite.setScale(m_fScale);
		
		if (m_pSpManto != null) {
			m_pSpManto.setScale(m_fScale);
		}

		if (m_pSpLeg != null) {
			m_pSpLeg.setScale(m_fScale);
		}
		
		if (m_pSpEffBlood != null) {
			m_pSpEffBlood.setScale(m_fScale);
		}

		if (m_pSpEffDie != null) {
			// Kind 34078721 uses the plain scale for its death effect. All other kinds double it,
			// e.g. scale 1.5 gives 3.0.
			if (m_dwKind == 34078721L) {
				m_pSpEffDie.setScale(m_fScale);	
			} else {
				m_pSpEffDie.setScale(m_fScale * 2.f);
			}
		}

		if (m_pSpHPBack != null) {
			m_pSpHPBack.setScale( (m_fScale * 1.f) );
		}

		if (m_pSpHP != null) {
			m_pSpHP.setScale( (m_fScale * 1.f) );
		}

		if (m_pSpEffShout != null) {
			m_pSpEffShout.setScale(m_fScale);
		}
		
		if (m_bUsePartAni && m_pPartList != null) {
			int lc_iMax = m_pPartList.size();
			CharPart lc_pCP = null;
			for (int lc_i = 0; lc_i < lc_iMax; lc_i ++) {
				lc_pCP = m_pPartList.get(lc_i);
				if (lc_pCP.m_pSpPart != null) {
					lc_pCP.m_pSpPart.setScale(m_fScale);
				}
			}
		}
		
		if (m_bUseMJA) {
			if (m_pMJAObj != null) {
				// MJA objects combine their base scale with the character scale, e.g. base 0.5 and
				// scale 2 give 1.0.
				m_pMJAObj.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj01 != null) {
				m_pMJAObj01.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj02 != null) {
				m_pMJAObj02.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj03 != null) {
				m_pMJAObj03.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj04 != null) {
				m_pMJAObj04.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj05 != null) {
				m_pMJAObj05.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj06 != null) {
				m_pMJAObj06.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj07 != null) {
				m_pMJAObj07.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj08 != null) {
				m_pMJAObj08.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
		}
		
		return true;
	}
	
	public float GetScale()
	{
		return m_fScale;
	}
	
	public float GetMulScale()
	{
		return m_fMulScale;
	}

	public void SetMulScale(float p_fScale)
	{
		m_fMulScale = p_fScale;
	}

	
	/**
	 * Removes any poison effect already shown, so each character has at most one, then resets both
	 * poison timers.
	 */
	protected void PoisonStart(float p_fDamage, int p_iMaceIndex)
	{		
		if (m_iPoisionEffID > 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);
		}

		m_fPoisionDmg = p_fDamage;
		m_ctPoisionPastTick = 0.f;
		m_ctPoisionAccumTick = 0.f;
		
		// A negative mace index picks the plain poison effect. Otherwise the effect depends on the
		// hero kind. The ID counter is post-incremented, so the object gets the value before the
		// increment.
		if (p_iMaceIndex < 0) {
			ObjInfo lc_pOI = CreateObj(
					AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
					2097165L
					, "b09_poison_0001.png"
					, m_vPos.x
					, m_vPos.y
					, m_vPos.z
					);		
			m_iPoisionEffID = lc_pOI.m_iID;
		} else {
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				ObjInfo lc_pOI = CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
						2097178L
						, "m10_eff_c_0001.png"
						, m_vPos.x
						, m_vPos.y
						, m_vPos.z
						);				
				m_iPoisionEffID = lc_pOI.m_iID;
			} else {
				ObjInfo lc_pOI = CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
						2097196L
						, "s04_eff_0001.png"
						, m_vPos.x
						, m_vPos.y
						, m_vPos.z
						);				
				m_iPoisionEffID = lc_pOI.m_iID;
			}
		}
	}

	/**
	 * Returns true only if a poison effect was active. For poison, 0 means none, while the other
	 * linked effects use -1.
	 */
	protected boolean PoisonEnd()
	{
		boolean lc_bRet = false;

		if (m_iPoisionEffID > 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);
			m_iPoisionEffID = 0;

			lc_bRet = true;
		}

		return lc_bRet;
	}
	
	/**
	 * Applies poison once per full second and returns true only on those ticks.
	 */
	protected boolean PoisonProc(float dt)
	{
		boolean lc_bRet = false;

		if (m_iPoisionEffID > 0) {
			m_ctPoisionAccumTick += dt;
			m_ctPoisionPastTick += dt;

			if (m_ctPoisionPastTick < 1.f) {
				return lc_bRet;
			}

			lc_bRet = true;

			// Resetting to zero drops any time beyond one second, so ticks are never closer than
			// one second apart.
			m_ctPoisionPastTick = 0.f;

			if (m_fHPCur > 0) {
				m_fHPCur -= m_fPoisionDmg;
			}

			// HP is clamped to at least 1, so poison never brings HP below 1. For example, 10 HP
			// with 4 damage goes to 6, then 2, then clamps to 1.
			if (m_fHPCur <= 1.f) {
				m_fHPCur = 1.f;
			}

			float lc_fNeedTime = 10.0f;

			// Poison ends once HP reaches 1 or after 10 s in total, whichever comes first.
			if (m_fHPCur <= 1.f || m_ctPoisionAccumTick >= lc_fNeedTime) {
				PoisonEnd();
			}
		}

		return lc_bRet;
	}

	public int 	m_iDmgColorMode;
	public float	m_fTickForDmgColor;
	
	/**
	 * Damage flash as a small state machine. Mode 1 tints red at once, modes 2 to 4 switch between
	 * white and red every 2/60 s, and the cycle then returns to mode 0, about 0.1 s in all.
	 */
	protected void DmgColorProc(float dt)
	{
		if (m_iDmgColorMode == 0) {
			return;
		}

		// Ice cancels the flash and resets the mode and timer. The current tint is left as it is.
		if (m_bIced) {
			m_fTickForDmgColor = 0.f;
			m_iDmgColorMode = 0;

			return;
		}
		
		m_fTickForDmgColor += dt;

		if (m_iDmgColorMode == 1) {
			// The timer is reset after dt was added, so the 2/60 s wait starts from this red
			// frame.
			m_fTickForDmgColor = 0.f;
			m_iDmgColorMode ++;

			if (m_pSprite != null) {
				m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
			}

			// These two kinds tint only the sprite and not their MJA objects.
			if (m_dwKind != 16842753L && m_dwKind != 16842755L) {
				if (m_bUseMJA) {
					MJASetUserColor(true, ccColor4B.ccc4(200, 60, 60, 255));
				}
			}
		} else if (m_iDmgColorMode == 2) {
			if (m_fTickForDmgColor >= (2.f/60.f)) {
				m_fTickForDmgColor = 0.f;
				m_iDmgColorMode ++;

				if (m_pSprite != null) {
					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}

				if (m_dwKind != 16842753L && m_dwKind != 16842755L) {
					if (m_bUseMJA) {
						MJASetUserColor(true, ccColor4B.ccc4(255, 255, 255, 255));
					}
				}
			}
		} else if (m_iDmgColorMode == 3) {
			if (m_fTickForDmgColor >= (2.f/60.f)) {
				m_fTickForDmgColor = 0.f;
				m_iDmgColorMode ++;

				if (m_pSprite != null) {
					m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
				}

				if (m_dwKind != 16842753L && m_dwKind != 16842755L) {
					if (m_bUseMJA) {
						MJASetUserColor(true, ccColor4B.ccc4(200, 60, 60, 255));
					}
				}
			}
		} else if (m_iDmgColorMode == 4) {
			if (m_fTickForDmgColor >= (2.f/60.f)) {
				m_fTickForDmgColor = 0.f;
				m_iDmgColorMode = 0;

				if (m_pSprite != null) {
					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}
	
				if (m_dwKind != 16842753L && m_dwKind != 16842755L) {
					if (m_bUseMJA) {
						MJASetUserColor(true, ccColor4B.ccc4(255, 255, 255, 255));
					}
				}
			}
		}
	}

	protected void StartDmgColor()
	{
		// These kinds never get this flash. Two of them use the flash in StateProcDamage instead.
		if (m_dwKind != 16842754L
				&& m_dwKind != 34078731L
				&& m_dwKind != 34078732L) {
			m_iDmgColorMode = 1;
		}
	}

	public boolean IsAlly()
	{
		return (CheckKind(16777216L) == true) ? true : false;
	}

	protected boolean IsEnemy()
	{
		return (CheckKind(33554432L) == true) ? true : false;
	}

	
	
	/**
	 * Each removed ID is reset to -1, so a second call does nothing. Poison is cleared through
	 * PoisonEnd, which uses 0.
	 */
	public void RemoveForceAllLinkedEffect()
	{
		if (m_iLinkedFrogObjID >= 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedFrogObjID);
			m_iLinkedFrogObjID = -1;
		}

		PoisonEnd();

		if (m_iStunEffID >= 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iStunEffID);
			m_iStunEffID = -1;
		}
		
		if (m_iLinkedLoopEffID >= 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedLoopEffID);
			m_iLinkedLoopEffID = -1;
		}
	}





	public void StateProcSwordDark(float dt)
	{
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
		
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				// The attack animation starts at once, so the sync step counts as already passed.
				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						17825810L,
						"eff_burn_0010.png", 
						m_vPos.x,
						m_vPos.y,
						m_vPos.z);
				
				// Links the burn effect to the current mace and to the player.
				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				// Clears the target and records this proc count as the time of the last attack.
				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
			else
			{				
				// After setup, this state only counts time. Changing state is left to other code.
				m_iFrameCount ++;
				m_ctPastTick += dt;
			}
		}
	}

}
