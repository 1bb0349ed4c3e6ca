package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

/**
 * Per-character state with one handler per state. Each handler runs setup on its first call, while
 * m_iStartCount is 0, and per-tick logic on later calls.
 */
public class CharInfo {
	public boolean m_bUsePartAni;
	public boolean m_bUseMJA;
	public long m_dwKind;
	
	public CCSprite m_pSprite;
	public VEC3 m_vPos = VEC3.zero();
	public DBInfo m_pDBI;
	
	public boolean m_bPassSync;
	public float m_ctPastTick;
	public float m_fAttackPastTick;
	public float m_fKnockDownTickForce;
	public float m_fKnockDownMul;
	public float m_fIceSec;
	
	public int m_iTargetID;
	public int m_iState;
	public float m_fDir;
	
	public int m_iStartCount;
	public int m_iProcCount;
	public int m_iLastAttackTick;
	public int m_iFrameCount;
	
	public int m_iSkillCount;
	
	public int m_iStunEffID;
	
	public boolean m_bTransformed;
	public boolean m_bIced;
	
	public float m_fAppearTargetY;
	
	public CCSprite m_pSpManto;
	public boolean m_bAura;
	
	public int m_iLinkedFrogObjID;
	
	protected void StateProcAttack1Delay(float t){
		// these kinds attack right away, without a delay animation
		if (m_dwKind == 0x01020006 || m_dwKind == 0x0204000c || m_dwKind == 0x02040020 || m_dwKind == 0x02040014 || m_dwKind == 0x02040028) {
			AttackOrSkill();
			return;
		}
		
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
		
			m_bPassSync = false;
			
			// Kinds absent from the table keep 0, so clip 0 is requested for them.
			int lc_iAniNum = 0;
			if (m_dwKind == 0x01010001) {
				lc_iAniNum = 2;
			}
			else if (m_dwKind == 0x01010002) {
				lc_iAniNum = 56;
			}
			else if (m_dwKind == 0x01010003) {
				lc_iAniNum = 60;
			}
			else if (m_dwKind == 0x01020001) {
				lc_iAniNum = 180;
			}
			else if (m_dwKind == 0x01020002) {
				lc_iAniNum = 184;
			}
			else if (m_dwKind == 0x01020003) {
				lc_iAniNum = 189;
			}
			else if (m_dwKind == 0x01020004) {
				lc_iAniNum = 194;
			}
			else if (m_dwKind == 0x01020005) {
				lc_iAniNum = 198;
			}
			else if (m_dwKind == 0x01020006) {
				lc_iAniNum = 202;
			}
			else if (m_dwKind == 0x01020007) {
				lc_iAniNum = 207;
			}
			else if (m_dwKind == 0x01020008) {
				lc_iAniNum = 211;
			}
			else if (m_dwKind == 0x01020009) {
				lc_iAniNum = 215;
			}
			else if (m_dwKind == 0x0102000a) {
				lc_iAniNum = 219;
			}
			else if (m_dwKind == 0x0102000c) {
				lc_iAniNum = 225;
			}
			else if (m_dwKind == 0x0102000d) {
				lc_iAniNum = 232;
			}
			else if (m_dwKind == 0x0102000f) {
				lc_iAniNum = 238;
			}
			else if (m_dwKind == 0x01020010) {
				lc_iAniNum = 240;
			}
			else if (m_dwKind == 0x01020011) {
				lc_iAniNum = 242;
			}
			else if (m_dwKind == 0x02040001) {
				lc_iAniNum = 250;
			}
			else if (m_dwKind == 0x02040002) {
				lc_iAniNum = 254;
			}
			else if (m_dwKind == 0x02040003) {
				lc_iAniNum = 258;
			}
			else if (m_dwKind == 0x02040004) {
				lc_iAniNum = 262;
			}
			else if (m_dwKind == 0x02040005) {
				lc_iAniNum = 266;
			}
			else if (m_dwKind == 0x02040006) {
				lc_iAniNum = 270;
			}
			else if (m_dwKind == 0x02040007) {
				lc_iAniNum = 274;
			}
			else if (m_dwKind == 0x02040008) {
				lc_iAniNum = 278;
			}
			else if (m_dwKind == 0x02040009) {
				lc_iAniNum = 282;
			}
			else if (m_dwKind == 0x0204000a) {
				lc_iAniNum = 286;
			}
			else if (m_dwKind == 0x0204000b) {
				lc_iAniNum = 290;
			}
			else if (m_dwKind == 0x0204000c) {
				lc_iAniNum = 294;
			}
			else if (m_dwKind == 0x0204000d) {
				lc_iAniNum = 298;
			}
			else if (m_dwKind == 0x0204000e) {
				lc_iAniNum = 302;
			}
			else if (m_dwKind == 0x0204000f) {
				lc_iAniNum = 306;
			}
			else if (m_dwKind == 0x02040010) {
				lc_iAniNum = 310;
			}
			else if (m_dwKind == 0x02040011) {
				lc_iAniNum = 314;
			}
			else if (m_dwKind == 0x02040012) {
				lc_iAniNum = 318;
			}
			else if (m_dwKind == 0x02040013) {
				lc_iAniNum = 322;
			}
			else if (m_dwKind == 0x02040014) {
				lc_iAniNum = 326;
			}
			else if (m_dwKind == 0x02040015) {
				lc_iAniNum = 330;
			}
			else if (m_dwKind == 0x02040016) {
				lc_iAniNum = 334;
			}
			else if (m_dwKind == 0x02040017) {
				lc_iAniNum = 338;
			}
			else if (m_dwKind == 0x02040018) {
				lc_iAniNum = 342;
			}
			else if (m_dwKind == 0x02040019) {
				lc_iAniNum = 346;
			}
			else if (m_dwKind == 0x0204001a) {
				lc_iAniNum = 350;
			}
			else if (m_dwKind == 0x0204001b) {
				lc_iAniNum = 354;
			}
			else if (m_dwKind == 0x0204001c) {
				lc_iAniNum = 358;
			}
			else if (m_dwKind == 0x0204001d) {
				lc_iAniNum = 362;
			}
			else if (m_dwKind == 0x0204001e) {
				lc_iAniNum = 366;
			}
			else if (m_dwKind == 0x0204001f) {
				lc_iAniNum = 370;
			}
			else if (m_dwKind == 0x02040020) {
				lc_iAniNum = 374;
			}
			else if (m_dwKind == 0x02040021) {
				lc_iAniNum = 378;
			}
			else if (m_dwKind == 0x02040022) {
				lc_iAniNum = 382;
			}
			else if (m_dwKind == 0x02040023) {
				lc_iAniNum = 386;
			}
			else if (m_dwKind == 0x02040024) {
				lc_iAniNum = 390;
			}
			else if (m_dwKind == 0x02040025) {
				lc_iAniNum = 394;
			}
			else if (m_dwKind == 0x02040026) {
				lc_iAniNum = 398;
			}
			else if (m_dwKind == 0x02040027) {
				lc_iAniNum = 402;
			}
			else if (m_dwKind == 0x02040028) {
				lc_iAniNum = 406;
			}
			else if (m_dwKind == 0x02080001) {
				lc_iAniNum = 413;
			}
			else if (m_dwKind == 0x02080002) {
				lc_iAniNum = 418;
			}
			else if (m_dwKind == 0x02080003) {
				lc_iAniNum = 423;
			}
			else if (m_dwKind == 0x02080004) {
				lc_iAniNum = 428;
			}
			else if (m_dwKind == 0x02080005) {
				lc_iAniNum = 433;
			}
			else if (m_dwKind == 0x02080006) {
				lc_iAniNum = 438;
			}
			else if (m_dwKind == 0x02080007) {
				lc_iAniNum = 443;
			}
			else if (m_dwKind == 0x02080008) {
				lc_iAniNum = 448;
			}
			else if (m_dwKind == 0x02080009) {
				lc_iAniNum = 453;
			}
			else if (m_dwKind == 0x0208000a) {
				lc_iAniNum = 458;
			}
			else if (m_dwKind == 0x0208000c) {
				lc_iAniNum = 460;	
			}
			else if (m_dwKind == 0x0208000d) {
				lc_iAniNum = 60;
			}
			
			// Applied after the table, so for these two kinds the transformed clip overrides the
			// table value.
			if ((m_dwKind == 0x01010003 || m_dwKind == 0x0208000d) && m_bTransformed == true) {
				lc_iAniNum = 117;
			}
			
			if (m_bUsePartAni == true) {
				PartAniChange(0, true, -1);
			}
			else {
				if (m_pSprite != null) {
					m_pSprite.stopAllActions();		
				}
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				// Every error return below leaves m_iStartCount set. Setup is not retried on the
				// next tick, and the cape animation further down is skipped too.
				if (pAI == null) {
		    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1Delay : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
    				return;
		    	}
		    	
		    	if (m_bUseMJA == true) {
		    		if (pAI.IsLoadedMJA() == false) {
			    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1Delay : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
	    				return;
			    	}
			    	
		    		MJAChange(lc_iAniNum, true, 0);
		    		
		    		if (m_dwKind == 0x0208000d) {
		    			// The dark layer uses the clip six above the base one: 60 gives 66, or 117
		    			// gives 123 when transformed.
		    			MJAChangeAniTotalDark(lc_iAniNum + 6, true);
		    		}
		    	}
		    	else {
			    	if (pAI.IsLoaded() == false) {
			    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1Delay : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
	    				return;
			    	}
			    	
			    	if (m_pSprite != null) {
			    		m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			    	}
		    	}
			}
			
			// Runs in both the part-animation and sprite paths. A missing or unloaded cape clip is
			// skipped without a message.
			if (m_dwKind == 0x0208000c && m_pSpManto != null) {
				m_pSpManto.stopAllActions();		
				
				lc_iAniNum = 464;
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if (pAI != null && pAI.IsLoaded() == true) {
					m_pSpManto.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
			}
		}
		else {
			// attack
			if (m_dwKind == 0x0208000c) {
				// This kind never attacks from this state; it waits here every tick.
				return;
			}
			
			// these kinds use their skill once before attacking
			if (m_dwKind == 0x02040009 || m_dwKind == 0x0204001d) {
				// The skill is used only while m_iSkillCount is 0. After the first switch to state
				// 13 the count stays at 1, and later entries go straight to the normal attack.
				if (m_iSkillCount == 0) {
					m_iSkillCount++;
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
					ChangeState(13);
					return;
				}
			}
			
			m_iFrameCount++;
			
			m_ctPastTick += t;
			
			// target update
			boolean lc_bAllyForCheck = true;
			if (IsAlly() == true) {
				lc_bAllyForCheck = false;		
			}
			
			if (m_iTargetID >= 0) {
				CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
				if (lc_pCITarget == null) {
					m_iTargetID = -1;
				}
				else {
					float lc_fDist;
					
					lc_fDist = Math.abs(lc_pCITarget.m_vPos.x - m_vPos.x);
					
					// Only horizontal distance counts. With attack distance 100 and target hit
					// distance 20, a target 121 away is dropped and one 120 away is kept. Targets
					// in state 5 or 11 are dropped at any distance.
					if (lc_pCITarget.m_iState == 5 || lc_pCITarget.m_iState == 11 || lc_fDist > m_pDBI.m_iAttackDist + lc_pCITarget.m_pDBI.m_iHitDist) {
						m_iTargetID = -1;
					}
					
					// This kind keeps only targets at or left of its own x.
					if (m_dwKind == 0x0208000d) {
						if (lc_pCITarget.m_vPos.x > m_vPos.x) {
							m_iTargetID = -1;
						}
					}
				}
			}
			
			// With no valid target the attack is abandoned and the character returns to state 1.
			if (m_iTargetID < 0) {
				ChangeState(1);							
			}
			else {
				float lc_fDelayCalc = m_pDBI.m_fAttackDelay;
				
				// The aura scales the delay. A 2.0 delay with a 0.5 multiplier becomes 1.0.
				if (m_bAura == true) {
					lc_fDelayCalc = lc_fDelayCalc * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraEnergy();
				}
				
				float lc_fCheckTick = lc_fDelayCalc;
				// Compares m_fAttackPastTick, not m_ctPastTick. m_bPassSync is cleared only during
				// setup, so at most one AttackOrSkill fires per entry into this state.
				if (m_bPassSync == false && m_fAttackPastTick >= lc_fCheckTick) {
					m_bPassSync = true;
					
					AttackOrSkill();
				}
			}
		}
	}
	
	protected void StateProcKnockDown(float t){
		// A linked object cancels the knock-down outright. The check runs every tick, not only
		// during setup.
		if (m_iLinkedFrogObjID >= 0) {
			ChangeState(0);
		}
		else {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				
				int lc_iAniNum = 0;
				if (m_dwKind == 0x01010001) {
					lc_iAniNum = 1;
				}
				else if (m_dwKind == 0x01010003) {
					lc_iAniNum = 59;
				}
				else if (m_dwKind == 0x0208000d) {
					lc_iAniNum = 59;
				}
				else if (m_dwKind == 0x01020001) {
					lc_iAniNum = 181;
				}
				else if (m_dwKind == 0x01020002) {
					lc_iAniNum = 185;
				}
				else if (m_dwKind == 0x01020003) {
					lc_iAniNum = 190;
				}
				else if (m_dwKind == 0x01020004) {
					lc_iAniNum = 195;
				}
				else if (m_dwKind == 0x01020005) {
					lc_iAniNum = 199;
				}
				else if (m_dwKind == 0x01020006) {
					lc_iAniNum = 203;
				}
				else if (m_dwKind == 0x01020007) {
					lc_iAniNum = 208;
				}
				else if (m_dwKind == 0x01020008) {
					lc_iAniNum = 212;
				}
				else if (m_dwKind == 0x01020009) {
					lc_iAniNum = 216;
				}
				else if (m_dwKind == 0x0102000a) {
					lc_iAniNum = 219;
				}
				else if (m_dwKind == 0x0102000c) {
					lc_iAniNum = 226;
				}
				else if (m_dwKind == 0x0102000d) {
					lc_iAniNum = 233;
				}
				else if (m_dwKind == 0x0102000f) {
					lc_iAniNum = 238;
				}
				else if (m_dwKind == 0x01020010) {
					lc_iAniNum = 240;
				}
				else if (m_dwKind == 0x01020011) {
					lc_iAniNum = 243;	
				}
				else if (m_dwKind == 0x02040001) {
					lc_iAniNum = 251;
				}
				else if (m_dwKind == 0x02040002) { 
					lc_iAniNum = 255;
				}
				else if (m_dwKind == 0x02040003) {
					lc_iAniNum = 259;
				}
				else if (m_dwKind == 0x02040004) {
					lc_iAniNum = 263;
				}
				else if (m_dwKind == 0x02040005) {
					lc_iAniNum = 267;
				}
				else if (m_dwKind == 0x02040006) {
					lc_iAniNum = 271;
				}
				else if (m_dwKind == 0x02040007) {
					lc_iAniNum = 275;
				}
				else if (m_dwKind == 0x02040008) {
					lc_iAniNum = 279;
				}
				else if (m_dwKind == 0x02040009) {
					lc_iAniNum = 283;
				}
				else if (m_dwKind == 0x0204000a) {
					lc_iAniNum = 287;
				}
				else if (m_dwKind == 0x0204000b) {
					lc_iAniNum = 291;
				}
				else if (m_dwKind == 0x0204000c) {
					lc_iAniNum = 295;
				}
				else if (m_dwKind == 0x0204000d) {
					lc_iAniNum = 299;
				}
				else if (m_dwKind == 0x0204000e) {
					lc_iAniNum = 303;
				}
				else if (m_dwKind == 0x0204000f) {
					lc_iAniNum = 307;
				}
				else if (m_dwKind == 0x02040010) {
					lc_iAniNum = 311;
				}
				else if (m_dwKind == 0x02040011) {
					lc_iAniNum = 315;
				}
				else if (m_dwKind == 0x02040012) {
					lc_iAniNum = 319;
				}
				else if (m_dwKind == 0x02040013) {
					lc_iAniNum = 323;
				}
				else if (m_dwKind == 0x02040014) {
					lc_iAniNum = 327;
				}
				else if (m_dwKind == 0x02040015) {
					lc_iAniNum = 331;
				}
				else if (m_dwKind == 0x02040016) {
					lc_iAniNum = 335;
				}
				else if (m_dwKind == 0x02040017) {
					lc_iAniNum = 339;
				}
				else if (m_dwKind == 0x02040018) {
					lc_iAniNum = 343;
				}
				else if (m_dwKind == 0x02040019) {
					lc_iAniNum = 347;
				}
				else if (m_dwKind == 0x0204001a) {
					lc_iAniNum = 351;
				}
				else if (m_dwKind == 0x0204001b) {
					lc_iAniNum = 355;
				}
				else if (m_dwKind == 0x0204001c) {
					lc_iAniNum = 359;
				}
				else if (m_dwKind == 0x0204001d) {
					lc_iAniNum = 363;
				}
				else if (m_dwKind == 0x0204001e) {
					lc_iAniNum = 367;
				}
				else if (m_dwKind == 0x0204001f) {
					lc_iAniNum = 371;
				}
				else if (m_dwKind == 0x02040020) {
					lc_iAniNum = 375;
				}
				else if (m_dwKind == 0x02040021) {
					lc_iAniNum = 379;
				}
				else if (m_dwKind == 0x02040022) {
					lc_iAniNum = 383;
				}
				else if (m_dwKind == 0x02040023) {
					lc_iAniNum = 387;
				}
				else if (m_dwKind == 0x02040024) {
					lc_iAniNum = 391;
				}
				else if (m_dwKind == 0x02040025) {
					lc_iAniNum = 395;
				}
				else if (m_dwKind == 0x02040026) {
					lc_iAniNum = 399;
				}
				else if (m_dwKind == 0x02040027) {
					lc_iAniNum = 403;
				}
				else if (m_dwKind == 0x02040028) {
					lc_iAniNum = 407;
				}
				else if (m_dwKind == 0x02080001) {
					lc_iAniNum = 411;
				}
				else if (m_dwKind == 0x02080002) {
					lc_iAniNum = 416;
				}
				else if (m_dwKind == 0x02080003) {
					lc_iAniNum = 421;
				}
				else if (m_dwKind == 0x02080004) {
					lc_iAniNum = 426;
				}
				else if (m_dwKind == 0x02080005) {
					lc_iAniNum = 431;
				}
				else if (m_dwKind == 0x02080006) {
					lc_iAniNum = 436;
				}
				else if (m_dwKind == 0x02080007) {
					lc_iAniNum = 441;
				}
				else if (m_dwKind == 0x02080008) {
					lc_iAniNum = 446;
				}
				else if (m_dwKind == 0x02080009) {
					lc_iAniNum = 451;
				}
				else if (m_dwKind == 0x0208000a) {
					lc_iAniNum = 456;
				}
				
				if (m_bUsePartAni == true) {
					PartAniChange(3, false, 3);
				}
				else {
					if (m_pSprite != null) {
						m_pSprite.stopAllActions();		
					}
					
			    	AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			    	if (pAI == null) {
			    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcKnockDown : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
	    				return;
			    	}
			    	
			    	if (m_bUseMJA == true) {
			    		if (pAI.IsLoadedMJA() == false) {
				    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcKnockDown : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
		    				return;
				    	}
				    	
			    		MJAChange(lc_iAniNum, false, 4005);					
			    	}
			    	else {
				    	if (pAI.IsLoaded() == false) {
				    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcKnockDown : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
		    				return;
				    	}
				    	
				    	if (m_pSprite != null) {
				    		// CCCallFuncN looks up "AniEnd" by name on this object when the clip
				    		// finishes, so renaming that method silently drops the callback. The
				    		// clip plays once here, unlike the looping attack-delay clip.
				    		m_pSprite.runAction(CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")) );
				    	}
			    	}
			    	
			    	// Only the sprite path restores the tint. m_bIced itself is left as it is.
			    	if (m_bIced == true && m_pSprite != null) {
			    		m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
			    	}
				}
				
				// Plays even in the part-animation path, but not after an error return above.
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(2);
			}
			else {
				m_iFrameCount++;
				
				m_ctPastTick += t;
				
				// Push speed is 180 units per second, scaled by m_fKnockDownMul. At t = 0.016 and
				// a multiplier of 1 that is 2.88 units per tick.
				float lc_fCalc = 180.0f * t;
				
				lc_fCalc = lc_fCalc * m_fKnockDownMul;
				
				// pushed back against the facing direction
				m_vPos.x += m_fDir * lc_fCalc * -1;
				// Clamped to the scroll range [0, iScrollMax] before the sprite is moved.
				if (m_vPos.x <= 0.0f) {
					m_vPos.x = 0.0f;	
				}
				if (m_vPos.x >= (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
					m_vPos.x = (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;	
				}
				
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
	}
	
	protected void StateProcKnockDownWait(float t){
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			
			// The object gets the pre-increment counter value. That equals iIDCount - 1 read on
			// the next line, provided nothing else advances the counter in between.
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x00200006L, "eff_stun_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
			m_iStunEffID = AppDelegate.sharedAppDelegate().g_GI.iIDCount - 1;
			
			// Restores the default push strength for the next knock-down.
			m_fKnockDownMul = 1.0f;
		}
		else {
			m_iFrameCount++;
			
			m_ctPastTick += t;
			
			float lc_fNeedTick = 3.0f;
			
			// A positive forced duration overrides the default 3 seconds. Zero or a negative value
			// falls back to 3.
			if (m_fKnockDownTickForce > 0.0f) {
				lc_fNeedTick = m_fKnockDownTickForce;	
			}
			
			if (m_ctPastTick >= lc_fNeedTick) {
				// The forced duration is used once and cleared on exit.
				m_fKnockDownTickForce = 0.0f;
				ChangeState(1);
				
				// This kind is snapped back to its appear height when it recovers.
				if (m_dwKind == 0x01020010) {
					SetPos(m_vPos.x, m_fAppearTargetY, m_vPos.z);
				}
			}
		}
	}
	
	protected void StateProcWaitForRemove(float t){
		
	}
	
	protected void StateProcIce(float t){
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			
			// Stopping all actions freezes the sprite on its current frame for the ice duration.
			if (m_pSprite != null) {
				m_pSprite.stopAllActions();
			}
		}
		else {
			m_iFrameCount++;
			
			m_ctPastTick += t;
			
			// A duration of zero or less ends the ice on the first per-tick call.
			if (m_ctPastTick >= m_fIceSec) {
				ChangeState(1);
				
				if (m_pSprite != null) {
					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}
			}
		}
	}
	
}
