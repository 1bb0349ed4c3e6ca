package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class CharInfo {
	public boolean			m_bPassSync;
	public boolean			m_bPassSyncAtkEff;
	public boolean			m_bPassSyncSndEff1;
	public boolean			m_bPassSyncSndEff2;
	public boolean			m_bUseMJA;
	public boolean			m_bUsePartAni;
	public float			m_ctPastTick;
	public long				m_dwKind;
	public int				m_iAttack2Count;
	public int				m_iFrameCount;
	public int				m_iLastAttackTick;
	public int				m_iProcCount;
	public int				m_iSkillCount;
	public int				m_iSndSk1ID;
	public int				m_iSndSk2ID;
	public int				m_iStartCount;
	public int				m_iTargetID;
	public DBInfo			m_pDBI;
	public CCSprite			m_pSprite;
	public VEC3				m_vPos = VEC3.zero();
	
	/**
	 * Runs once per frame while in the second attack state. The first call, with m_iStartCount at
	 * 0, sets the attack up. Later calls advance the timers and fire each timed event once.
	 */
	protected void StateProcAttack2(float dt) {
		if(( m_iStartCount == 0 )) {
			m_iSkillCount++;

			// This kind skips the attack. It drops its target and switches straight to state 13
			// without setting m_iStartCount, but m_iSkillCount has already been counted.
			if( m_dwKind == 0x02080005 ) {
				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
				ChangeState(13);
			}
			else {
				// Later calls take the setup path again while m_iStartCount is 0, so this relies
				// on m_iProcCount being non-zero.
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				// Clearing these flags lets the hit, the effect and both sounds fire once more in
				// this attack.
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				m_bPassSyncSndEff1 = false;
				m_bPassSyncSndEff2 = false;

				m_iAttack2Count = 0;

				// Kinds not listed below keep animation 0.
				int lc_iAniNum = 0;
				if( m_dwKind == 0x01010001 ) {	
					lc_iAniNum = 0;				
				} else if( m_dwKind == 0x01010003 ) {	
					lc_iAniNum = 58;				
				} else if( m_dwKind == 0x0208000d ) {	
					lc_iAniNum = 58;				
				} else if( m_dwKind == 0x01020001 ) {	
					lc_iAniNum = 179;				
				} else if( m_dwKind == 0x01020002 ) {	
					lc_iAniNum = 183;				
				} else if( m_dwKind == 0x01020003 ) {	
					lc_iAniNum = 188;				
				} else if( m_dwKind == 0x01020004 ) {	
					lc_iAniNum = 193;				
				} else if( m_dwKind == 0x01020005 ) {	
					lc_iAniNum = 197;				
				} else if( m_dwKind == 0x01020006 ) {	
					lc_iAniNum = 201;				
				} else if( m_dwKind == 0x01020007 ) {	
					lc_iAniNum = 206;				
				} else if( m_dwKind == 0x01020008 ) {	
					lc_iAniNum = 210;				
				} else if( m_dwKind == 0x01020009 ) {	
					lc_iAniNum = 214;				
				} else if( m_dwKind == 0x0102000a ) {	
					lc_iAniNum = 218;				
				} else if( m_dwKind == 0x0102000c ) {	
					lc_iAniNum = 224;				
				} else if( m_dwKind == 0x0102000d ) {	
					lc_iAniNum = 232;				
				} else if( m_dwKind == 0x0102000f ) {	
					lc_iAniNum = 238;				
				} else if( m_dwKind == 0x01020010 ) {	
					lc_iAniNum = 239;				
				} else if( m_dwKind == 0x01020011 ) {	
					lc_iAniNum = 241;				
				} else if( m_dwKind == 0x02040001 ) {	
					lc_iAniNum = 249;				
				} else if( m_dwKind == 0x02040002 ) {	
					lc_iAniNum = 253;				
				} else if( m_dwKind == 0x02040003 ) {	
					lc_iAniNum = 257;				
				} else if( m_dwKind == 0x02040004 ) {	
					lc_iAniNum = 261;				
				} else if( m_dwKind == 0x02040005 ) {	
					lc_iAniNum = 265;				
				} else if( m_dwKind == 0x02040006 ) {	
					lc_iAniNum = 269;				
				} else if( m_dwKind == 0x02040007 ) {	
					lc_iAniNum = 273;				
				} else if( m_dwKind == 0x02040008 ) {	
					lc_iAniNum = 277;				
				} else if( m_dwKind == 0x02040009 ) {	
					lc_iAniNum = 281;				
				} else if( m_dwKind == 0x0204000a ) {	
					lc_iAniNum = 285;				
				} else if( m_dwKind == 0x0204000b ) {	
					lc_iAniNum = 289;				
				} else if( m_dwKind == 0x0204000c ) {	
					lc_iAniNum = 293;				
				} else if( m_dwKind == 0x0204000d ) {	
					lc_iAniNum = 297;				
				} else if( m_dwKind == 0x0204000e ) {	
					lc_iAniNum = 301;				
				} else if( m_dwKind == 0x0204000f ) {	
					lc_iAniNum = 305;				
				} else if( m_dwKind == 0x02040010 ) {	
					lc_iAniNum = 309;				
				} else if( m_dwKind == 0x02040011 ) {	
					lc_iAniNum = 313;				
				} else if( m_dwKind == 0x02040012 ) {	
					lc_iAniNum = 317;				
				} else if( m_dwKind == 0x02040013 ) {	
					lc_iAniNum = 321;				
				} else if( m_dwKind == 0x02040014 ) {	
					lc_iAniNum = 325;				
				} else if( m_dwKind == 0x02040015 ) {	
					lc_iAniNum = 329;				
				} else if( m_dwKind == 0x02040016 ) {	
					lc_iAniNum = 333;				
				} else if( m_dwKind == 0x02040017 ) {	
					lc_iAniNum = 337;				
				} else if( m_dwKind == 0x02040018 ) {	
					lc_iAniNum = 341;				
				} else if( m_dwKind == 0x02040019 ) {	
					lc_iAniNum = 345;				
				} else if( m_dwKind == 0x0204001a ) {	
					lc_iAniNum = 349;				
				} else if( m_dwKind == 0x0204001b ) {	
					lc_iAniNum = 353;				
				} else if( m_dwKind == 0x0204001c ) {	
					lc_iAniNum = 357;				
				} else if( m_dwKind == 0x0204001d ) {	
					lc_iAniNum = 361;				
				} else if( m_dwKind == 0x0204001e ) {	
					lc_iAniNum = 365;				
				} else if( m_dwKind == 0x0204001f ) {	
					lc_iAniNum = 369;				
				} else if( m_dwKind == 0x02040020 ) {	
					lc_iAniNum = 373;				
				} else if( m_dwKind == 0x02040021 ) {	
					lc_iAniNum = 377;				
				} else if( m_dwKind == 0x02040022 ) {	
					lc_iAniNum = 381;				
				} else if( m_dwKind == 0x02040023 ) {	
					lc_iAniNum = 385;				
				} else if( m_dwKind == 0x02040024 ) {	
					lc_iAniNum = 389;				
				} else if( m_dwKind == 0x02040025 ) {	
					lc_iAniNum = 393;				
				} else if( m_dwKind == 0x02040026 ) {	
					lc_iAniNum = 397;				
				} else if( m_dwKind == 0x02040027 ) {	
					lc_iAniNum = 401;				
				} else if( m_dwKind == 0x02040028 ) {	
					lc_iAniNum = 405;				
				} else if( m_dwKind == 0x02080001 ) {	
					lc_iAniNum = 409;				
				} else if( m_dwKind == 0x02080002 ) {	
					lc_iAniNum = 414;				
				} else if( m_dwKind == 0x02080003 ) {	
					lc_iAniNum = 419;				
				} else if( m_dwKind == 0x02080004 ) {	
					lc_iAniNum = 424;				
				} else if( m_dwKind == 0x02080005 ) {	
					lc_iAniNum = 429;				
				} else if( m_dwKind == 0x02080006 ) {	
					lc_iAniNum = 434;				
				} else if( m_dwKind == 0x02080007 ) {	
					lc_iAniNum = 439;				
				} else if( m_dwKind == 0x02080008 ) {	
					lc_iAniNum = 444;				
				} else if( m_dwKind == 0x02080009 ) {	
					lc_iAniNum = 449;				
				} else if( m_dwKind == 0x0208000a ) {	
					lc_iAniNum = 454;				
				}
				
				if( m_bUsePartAni == true ) {
					PartAniChange(2, false, 2);
				}
				else {
					// Stops the previous animation sequence so it cannot overlap this one or fire
					// its own AniEnd.
					if(( m_pSprite != null )) { m_pSprite.stopAllActions(); }

					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					// A missing or unloaded animation is only logged. The state still runs on
					// time, but no AniEnd is scheduled.
					if(( pAI == null )) {
						AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack2 : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
					}
					else if( m_bUseMJA == true ) {
						if(( !pAI.IsLoadedMJA() )) {
							AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack2 : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
						}
						else {
							MJAChange(lc_iAniNum, false, 4003);
						}
					}
					else {
						if(( !pAI.IsLoaded() )) {
							AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack2 : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
						}
						else {
							// CCCallFuncN calls "AniEnd" by name once the animation ends, so
							// renaming that method breaks the callback with no compile error.
							if(( m_pSprite != null )) { m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd"))); }
						}
					}
				}
			}
		}
		else {
			m_iFrameCount++;
			m_ctPastTick+=dt;

			// 0.13333334 s is 4 frames at 30 frames per second, so this effect spawns once, on the
			// first frame at or after 4 frames.
			if( m_dwKind == 0x01020009 ) {
				float lc_fCheckTick = 0.13333334f;
				if(( !m_bPassSyncAtkEff  && (m_ctPastTick >= lc_fCheckTick))) {
					m_bPassSyncAtkEff = true;
					// iIDCount++ hands out the current id and moves the shared counter on, so each
					// spawned object gets its own id.
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x200004, "eff_u09_att2_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				}
			}

			// frame counts are converted to seconds at 30 frames per second
			float lc_fCheckTick = (float)m_pDBI.m_iAttack2Frame * 0.033333335f;
			// m_bPassSync keeps the hit to one per attack. For example, m_iAttack2Frame 12 gives
			// 12 * 0.033333335 = 0.4 s. The test uses >= so a frame step that jumps past the mark
			// still fires.
			if(( !m_bPassSync  && (m_ctPastTick >= lc_fCheckTick))) {
				m_bPassSync = true;
			switch((int)m_dwKind) {
			case android.R.id.content: SkillAttackNpc02(); break;
			case android.R.id.hint: SkillAttackNpc05(); break;
			case android.R.id.icon2: SkillAttackNpc08(); break;
			case android.R.id.edit: AttackArea(true); break;
			case android.R.id.input: AttackArea(true); break;
			default:
				// A negative m_iTargetID, such as the -1 set elsewhere, means no target, so no hit
				// is made.
				if(( m_iTargetID >= 0 )) { 
					SkillAttackToTarget();
				}
				break;
			}

			}

			// Five fists spawn at 4, 6, 8, 10 and 12 frames (0.133 s to 0.4 s), with y offsets 0,
			// +8, -8, +16 and -16. Only one can spawn per frame, so a long frame step delays the
			// rest by a frame each. After the fifth, m_iAttack2Count is 5 and no branch matches.
			if( m_dwKind == 0x01020004 ) {
				if( m_iAttack2Count == 0 ) {
					lc_fCheckTick = 0.13333334f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					}
				}
				else if( m_iAttack2Count == 1 ) {
					lc_fCheckTick = 0.20000002f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, 8.0f + m_vPos.y, m_vPos.z);
					}
				}
				else if( m_iAttack2Count == 2 ) {
					lc_fCheckTick = 0.26666668f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y - 8.0f, m_vPos.z);
					}
				}
				else if( m_iAttack2Count == 3 ) {
					lc_fCheckTick = 0.33333334f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, 16.0f + m_vPos.y, m_vPos.z);
					}
				}
				else if( m_iAttack2Count == 4 ) {
					lc_fCheckTick = 0.40000004f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y - 16.0f, m_vPos.z);
					}
				}
			}

			// A sound plays only when its entry is positive. Its frame is counted from the start
			// of the attack and converted at 30 frames per second, and its flag keeps it to once
			// per attack.
			if( m_pDBI.m_iSndSk1 > 0 ) {
				lc_fCheckTick = (float)m_pDBI.m_iSndSk1Fr * 0.033333335f;
				if(( !m_bPassSyncSndEff1  && (m_ctPastTick >= lc_fCheckTick))) {
					m_bPassSyncSndEff1 = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndSk1ID, false);
				}
			}
			if( m_pDBI.m_iSndSk2 > 0 ) {
				lc_fCheckTick = (float)m_pDBI.m_iSndSk2Fr * 0.033333335f;
				if(( !m_bPassSyncSndEff2  && (m_ctPastTick >= lc_fCheckTick))) {
					m_bPassSyncSndEff2 = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndSk2ID, false);
				}
			}
		}
	}

}
