/*
 * Runs one game object (projectile, area strike, floating text or effect) as a per-tick state
 * machine whose branches depend on the exact value of m_dwKind. Process is called each tick with
 * elapsed seconds and dispatches on m_iState to one StateProc method. ChangeState zeroes
 * m_iStartCount, so the chosen handler runs its one-time setup on its next call. Hits flow through
 * GetNearChar or AttackArea into AttackProc, which builds damage from GameManager values, applies
 * it and its side effects, and records the target. Finished one-shot animations call back into
 * AniEnd, and StateProcDead reserves removal with the object manager before parking the object in
 * state 4.
 */
package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Initialize must run before use, because m_pPassCharList is allocated only there and both
 * GetNearChar and AttackProc read it.
 */
public class ObjInfo {
	public int					m_iID;
	/**
	 * Compared by exact value to select almost every branch in this class, and also treated as a
	 * bit set by CheckKind.
	 */
	public long					m_dwKind;
	public float				m_fMoveSpeed;
	/**
	 * Game-space position. Code that writes it directly must call SetPos afterwards, because only
	 * SetPos pushes the position, with y flipped, to the sprite.
	 */
	public VEC3					m_vPos							=		VEC3.zero();
	/**
	 * x is the width: half of it is GetNearChar's reach, and one full width past either playfield
	 * edge is StateProcMove's removal limit.
	 */
	public VEC2					m_vSize							=		VEC2.zero();
	public int					m_iState;
	/**
	 * Multiplier for movement along x. The slide-back in AttackProc and the dying slide in
	 * StateProcDead move against it.
	 */
	public float				m_fDir;
	/**
	 * These are ints despite the f prefix. On an attacking object, AttackProc decrements m_fHPCur
	 * once per call, so it acts as a remaining-hit counter: starting at 3, most kinds hit three
	 * targets and then switch to state 3.
	 */
	public int					m_fHPMax;
	public int					m_fHPCur;
	/**
	 * Ticks since creation. Process increments it before dispatching, so it is at least 1 when a
	 * handler copies it into m_iStartCount, which keeps that copy nonzero and marks setup as done.
	 */
	public int					m_iProcCount;
	/**
	 * Zero means the current state has not yet run its setup. ChangeState resets it, and each
	 * handler's setup block sets it.
	 */
	public int					m_iStartCount;
	/**
	 * Per-state frame counter used by the dead and attack handlers. AniEnd sets it to 1 for kind
	 * 17825800 to start that kind's fade countdown.
	 */
	public int					m_iFrameCount;
	public DBInfo				m_pDBI;
	public CCSprite				m_pSprite;
	/**
	 * IDs of characters this object has already hit. GetNearChar skips them, so through that path
	 * an object does not pick the same character twice until the list is cleared.
	 */
	ArrayList<IntInfo>			m_pPassCharList;
	/**
	 * Distance covered per 0.5 s by kinds 17825795, 17825796, 34603011 and 34603023 in
	 * StateProcMove's travel branch.
	 */
	public int                  m_iNeedDist;
	/**
	 * Seconds accumulated since the current state's setup. The setup blocks reset it, and the
	 * timed triggers compare against it.
	 */
	public float				m_ctPastTick;
	/**
	 * One-shot flag: setup clears it and the first timed trigger of the state sets it, so each
	 * trigger fires once per state entry.
	 */
	public boolean				m_bPassSync;
	/**
	 * On the attacker, AttackProc applies an aura multiplier chosen by whether this object's HP is
	 * at most 30% of its maximum. On the target, it applies a defense multiplier instead.
	 */
	public boolean				m_bAura;
	/**
	 * Base damage before AttackProc's multipliers. Kinds 17825829 and 17825830 fall back to this
	 * raw value partway through the calculation.
	 */
	public float				m_fAttackPower;
	/**
	 * Index passed to GameManager's per-kind attack, distance and duration getters, and used to
	 * pick mace animations at index*3 plus 0 or 1. -1 means unset.
	 */
	public int                  m_iLinkedMaceIndex;
	/**
	 * ID of an associated character looked up through CharManager. AttackProc applies that
	 * character's transformed and critical bonuses; a negative value skips them.
	 */
	public int                  m_iLinkedCharID;
	/**
	 * The sprite scale is m_fScale2 times m_fScale. m_fScale also scales m_pDBI.m_iPlusY when
	 * effects are spawned at this object's height.
	 */
	public float				m_fScale,m_fScale2;
	public float				m_fStatMulVal;
	/**
	 * Objects interact only with characters whose m_iLine matches. Every target scan in this class
	 * skips other lines.
	 */
	public int                  m_iLine;
	/**
	 * Seconds since the last GetNearChar scan in the default move branch. Starting at 1.0 makes
	 * the first moving tick scan at once, since 1.0 exceeds 0.05.
	 */
	public float                m_fTimeForMoveCheck;
	/**
	 * Character ID that kinds 17825829 and 17825830 hit directly in StateProcIdle, with no range
	 * or line check.
	 */
	public int                  m_iTargetForce;
    /**
     * Per-spike fired flags for kind 17825813. ChangeState does not reset them; only Initialize
     * does.
     */
    public boolean              m_bPassSpike01;
    public boolean              m_bPassSpike02;
    public boolean              m_bPassSpike03;
    public boolean              m_bPassSpike04;
    public boolean              m_bPassSpike05;
    /**
     * Slot in g_GI.cDungeonSpace. StateProcDead clears that slot to 0 in play kind 6, then sets
     * this field to -1 so the slot is cleared once.
     */
    public int                  m_iDungeonLink;
    /**
     * Animation cycles completed by kind 17825827 in state 0. AniEnd ends the object after 30
     * cycles.
     */
    public int                  m_iFireCount;

	/**
	 * Resets counters, links and flags to defaults, using -1 to mark the links, line, target and
	 * dungeon slot as unset. It does not touch m_iState, m_dwKind, position, size or HP, so
	 * callers must set those separately.
	 */
	protected void Initialize() {
		m_iProcCount			=	0;
		m_iStartCount			=	0;
		m_pDBI					=	null;
		m_pSprite				=	null;
		m_pPassCharList			=	new ArrayList<IntInfo>();
		m_iNeedDist				=	0;
		m_ctPastTick			=	0.0f;
		m_bPassSync				=	false;
		m_bAura					=	false;
		m_fAttackPower			=	0.0f;
		m_iLinkedMaceIndex		=	-1;
		m_iLinkedCharID			=	-1;
		m_fScale				=	1.0f;
		m_fScale2				=	1.0f;
		m_fStatMulVal			=	1.0f;
		m_iLine					=	-1;
		m_fTimeForMoveCheck		=	1.0f;
		m_iTargetForce			=	-1;
		m_bPassSpike01			=	false;
		m_bPassSpike02			=	false;
		m_bPassSpike03			=	false;
		m_bPassSpike04			=	false;
		m_bPassSpike05			=	false;
		m_iDungeonLink			=	-1;
		m_iFireCount			=	0;
	}
	/**
	 * Empty. Sprite detachment goes through ProcForRemove and RemoveSprite instead.
	 */
	protected void dealloc() {
	}
	/**
	 * Detaches the sprite from the app's current layer when one exists. With no current layer, the
	 * sprite stays attached and m_pSprite stays set.
	 */
	protected void ProcForRemove() {
		CCLayer		lc_pCurLayer		=	AppDelegate.sharedAppDelegate().m_pCurLayer;
		if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
			this.RemoveSprite(AppDelegate.sharedAppDelegate().m_pCurLayer);
		}
	}
	/**
	 * Removes the sprite with cleanup, then nulls m_pSprite so repeated calls stop at the null
	 * check. A null layer or null sprite makes this a no-op.
	 */
	protected void RemoveSprite(CCLayer p_pLayer) {
		if (p_pLayer == null)
			return;
		if (m_pSprite == null)
			return;
		p_pLayer.removeChild(m_pSprite, true);
		m_pSprite			=	null;
	}

	/**
	 * Per-tick entry point, with t in seconds. The increment must come before dispatch because
	 * handlers store m_iProcCount as their nonzero setup marker. States outside 0 to 5 do nothing
	 * here.
	 */
	protected void Process(float t) {
		m_iProcCount++;
		switch(this.m_iState)		{
		case			0:										//	대기
			this.StateProcIdle(t);
			break;
		case       		1:										//	이동
			this.StateProcMove(t);
			break;	
		case       		2:										//	공격
			this.StateProcAttack(t);
			break;
		case       		3:										//	죽음
			this.StateProcDead(t);
			break;
		case       		4:										//	삭제 기다림.
			this.StateProcWaitForRemove(t);
			break;
		case       		5:										//	이펙트 재생
			this.StateProcEffPlay(t);
			break;
		default:
			break;
		}
	}

	/**
	 * Stores the position and mirrors it to the sprite with y flipped against the screen height:
	 * with fScreenH 320 and y 100, the sprite sits at 220. z is stored but not used for the
	 * sprite.
	 */
	protected void SetPos(float p_fX, float p_fY, float p_fZ) {
		this.m_vPos.setX(p_fX);
		this.m_vPos.setY(p_fY);
		this.m_vPos.setZ(p_fZ);
		if (this.m_pSprite != null) {
			this.m_pSprite.setPosition(CGPoint.ccp(this.m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - this.m_vPos.y));
		}
	}
	protected void SetSize(float p_fW, float p_fH) {
		this.m_vSize.setX(p_fW);
		this.m_vSize.setY(p_fH);
	}
	/**
	 * True when m_dwKind shares any bit with the mask, so a mask of several bits matches if any
	 * one of them is set. IsAlly and IsEnemy are single-bit tests built on this.
	 */
	protected boolean CheckKind(long p_dwCheck) {
		if ((this.m_dwKind & p_dwCheck) != 0)
			return	true;
		return	false;
	}
	/**
	 * Always zeroes m_iStartCount, so the new handler reruns its setup even when the new state
	 * equals the old one. AniEnd relies on this to restart kind 17825827's idle cycle.
	 */
	protected void ChangeState(int p_iNewState) {
		this.m_iState			=	p_iNewState;
		this.m_iStartCount		=	0;
	}
	/**
	 * Forgets every previously hit character, so GetNearChar may select them again.
	 */
	protected void PassCharListRemoveAll() {
		m_pPassCharList.clear();
	}
	/**
	 * Applies one hit from this object to p_pCITarget. If the target has HP above zero, damage is
	 * built in a fixed order: base power, aura and skill factors, per-kind overrides, target-kind
	 * modifiers, linked-character bonuses, kill and miss rolls, then equipment. The result is
	 * subtracted and per-kind side effects run. Regardless of HP, the method then resolves the
	 * target's death or reaction state, records the target and spends one of this object's hit
	 * points. Order matters because later assignments discard earlier multiplications.
	 */
	protected void AttackProc(CharInfo p_pCITarget) {
		CharInfo		lc_pCITarget		=	p_pCITarget;
		// A target already at or below zero skips all damage steps but still reaches the death
		// check, the pass-list entry and the hit-count decrement below.
		if (lc_pCITarget.m_fHPCur > 0.0f) {
			// lc_fKnockCalc measures HP before damage in fifths of the maximum. With HPMax 1000
			// and HPCur 450 it is 2.25; the boss knockdown check later compares it with the value
			// after damage.
			float				lc_fHPDiv5		=	lc_pCITarget.m_fHPMax / 5.0f;
			float				lc_fKnockCalc		=	lc_pCITarget.m_fHPCur / lc_fHPDiv5;
			float				lc_fAtkPwr		=	this.m_fAttackPower;
			if (this.m_bAura == true) {
				// An attacker at or below 30% of its max HP gets the stronger aura multiplier;
				// with HPMax 10 the threshold is 3.
				if (this.m_fHPCur <= this.m_fHPMax * 0.3f) {
					lc_fAtkPwr			*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Aura30War();
				}
				else {
					lc_fAtkPwr			*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
				}
			}
			// A skill damage factor of zero or less is ignored rather than zeroing the attack.
			if (this.m_pDBI.m_fSkillDamage > 0) {
				lc_fAtkPwr				*=	this.m_pDBI.m_fSkillDamage;
			} 
			if (lc_pCITarget.m_bAura == true) {
				lc_fAtkPwr				*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();
			}
			// From here on, per-kind checks replace lc_fAtkPwr outright with a GameManager value
			// keyed by m_iLinkedMaceIndex, discarding the aura and skill factors above. Kinds set
			// to 0 deal no direct damage and act only through the side effects further down.
			if (this.m_dwKind == 17825801L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFistAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825802L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceIceAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825803L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceLightningAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825804L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceMeteoAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825809L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceGoldAtk(this.m_iLinkedMaceIndex);
			}
			// Deals no damage but knocks a target not already in state 9 into state 9. The
			// knockdown multiplier is the GameManager distance divided by 96, so a distance of 192
			// gives 2.0.
			if (this.m_dwKind == 17825805L) {
				lc_fAtkPwr				=	0.0f;
				if (lc_pCITarget.m_iState != 9) {
					lc_pCITarget.ChangeState(9);
					lc_pCITarget.m_fKnockDownMul	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceWindDist(this.m_iLinkedMaceIndex) / 96.0f;
				}
			}
			if (this.m_dwKind == 17825806L) {
				lc_fAtkPwr				=	0.0f;
			}
			if (this.m_dwKind == 17825810L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordDarkAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825815L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordWindAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825817L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordVampireAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825816L) {
				lc_fAtkPwr				=	0.0f;
			}
			if (this.m_dwKind == 17825819L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordGiantAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825820L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordSoulAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825821L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordWarpAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825822L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordIceAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825823L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordFireAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825814L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetTTMAttackPower(5, false);
			}
			if (this.m_dwKind == 2097194L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordThorAtk(this.m_iLinkedMaceIndex);
			}
			if (this.m_dwKind == 17825828L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordGoldAtk(this.m_iLinkedMaceIndex);
			}
			// These two kinds reset to the raw m_fAttackPower, undoing the aura and skill factors
			// applied earlier.
			if (this.m_dwKind == 17825829L) {
				lc_fAtkPwr				=	this.m_fAttackPower;
			}
			if (this.m_dwKind == 17825830L) {
				lc_fAtkPwr				=	this.m_fAttackPower;
			}
			if ((this.m_dwKind == 17825812L) || (this.m_dwKind == 2097191L) || (this.m_dwKind == 17825824L)) {
				lc_fAtkPwr				=	0.0f;
			}
			if (this.m_dwKind == 2097204L) {
				lc_fAtkPwr				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetTTMAttackPower(7, false);
			}
			// A target in state 39 takes no damage from any kind. The multipliers below still run
			// but leave the value at zero.
			if (lc_pCITarget.m_iState == 39) {
				lc_fAtkPwr				=	0.0f;
			}
			if (lc_pCITarget.m_dwKind == 16842753L) {
				lc_fAtkPwr				*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
			}
			if (lc_pCITarget.m_dwKind == 16908294L) {
				if (lc_pCITarget.m_bAura == true) {
					lc_fAtkPwr			*=	0.5f;
				}
			}
			if (lc_pCITarget.m_dwKind == 16908303L) {
				lc_fAtkPwr				*=	0.5f;
			}
			// Outside play kind 6, a kind 16908304 target takes no damage. The next block adds
			// that in play kind 6 it is hit only while in state 1.
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) {
				if (lc_pCITarget.m_dwKind == 16908304L) {
					lc_fAtkPwr				=	0.0f;
				}
			}
			if (lc_pCITarget.m_dwKind == 16908304L) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
					if (lc_pCITarget.m_iState != 1) {
						lc_fAtkPwr			=	0.0f;
					}
				}
				else {
					lc_fAtkPwr				=	0.0f;
				}
			}
			// A transformed kind 16842755 target scales incoming damage by the transformed-damage
			// multiplier.
			if (lc_pCITarget.m_bTransformed == true) {
				if (lc_pCITarget.m_dwKind == 16842755L) {
					lc_fAtkPwr			*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);
				}
			}
			// For a linked character that is transformed, damage is multiplied by the
			// transformed-attack value for kind 16842755, otherwise by that character's own
			// m_fSkillDamage.
			if (this.m_iLinkedCharID >= 0) {
				CharInfo		lc_pCI		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iLinkedCharID, true);
				if (lc_pCI != null) {
					if (lc_pCI.m_bTransformed == true) {
						if (lc_pCI.m_dwKind == 16842755L) {
							lc_fAtkPwr			*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
						}
						else {
							lc_fAtkPwr			*=	lc_pCI.m_pDBI.m_fSkillDamage;
						}
					}
					// With hero kind 2 and a linked character carrying bit 65536, a critical lands
					// when that character's m_iCritical is at most the critical percent times 10
					// (percent 15 gives 150), raised further by item 6,5. A critical multiplies
					// damage and spawns text, sound and vibration. The aura-plus multiplier after
					// it applies either way.
					if ((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) && (lc_pCI.CheckKind(65536L) == true)) {
						int		lc_iCriticalPercent		=	AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent() * 10;
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 5) == true) {
							lc_iCriticalPercent			+=	(int)(10.0f * AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetAssassin());
						}
						if (lc_pCI.m_iCritical <= lc_iCriticalPercent) {
							lc_fAtkPwr			*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
							if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 5) == true) {
								lc_fAtkPwr		*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootAssassin();
							}
							// g_GI.iIDCount++ hands out the current counter value as the new
							// object's ID and then advances it; every spawned object in this class
							// takes an ID this way.
							lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097206L, "txt_critical.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
						}
						lc_fAtkPwr			*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
					}
				}
			}
			if (this.m_dwKind == 34603017L) {
				lc_fAtkPwr					=	lc_fAtkPwr + 1.0f - 1.0f;
			}
			// Chance of an instant kill; heroes are left with 1 HP.
			if (this.m_dwKind == 34603017L) {
				// (int)(random*10000) % 1000 is uniform over 0..999, since each residue appears
				// ten times. Comparing it with percent*10 gives that percent as a chance:
				// m_fSkillPercent 5 gives threshold 50, a 5% chance.
				if ((int)(Math.random() * 10000.0) % 1000 < this.m_pDBI.m_fSkillPercent * 10.0f) {
					if (lc_pCITarget.CheckKind(65536L) == true) {
						lc_fAtkPwr			=	lc_pCITarget.m_fHPCur - 1.0f;
					}
					else {
						lc_fAtkPwr			=	lc_pCITarget.m_fHPMax;
					}
				}
			}
			// Miss roll for hero kind 2 against targets with bit 65536, with item 7,5 adding to
			// the threshold. The comparison is <=, so percent 3 (threshold 30) matches 31 of the
			// 1000 values. A miss zeroes damage and spawns the miss text at the target.
			if ((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) && (lc_pCITarget.CheckKind(65536L) == true)) {
				int		lc_iMissPercent		=	AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent() * 10;
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 5) == true) {
					lc_iMissPercent		+=	(int)(10.0f * AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorAssassin());
				}
				if ((int)(Math.random() * 10000.0) % 1000 <= lc_iMissPercent) {
					lc_fAtkPwr			=	0.0f;
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097205L, "txt_miss.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				}
			}
			// Like 17825805, this kind deals no damage and knocks a target not in state 9 into
			// state 9, but with a fixed multiplier of 1.
			if (this.m_dwKind == 17825825L) {
				lc_fAtkPwr												=	0.0f;
				if (lc_pCITarget.m_iState != 9) {
					lc_pCITarget.ChangeState(9);
					lc_pCITarget.m_fKnockDownMul						=	1.0f;
				}
			}
			// Damage grows by GetValue_HorseArm per aura when all of these hold: the linked
			// character has the bit IsAlly tests, it is not kind 16842753, item 8,1 is equipped,
			// and m_iAuraCount is positive. A value of 0.1 with 3 auras gives a factor of 1.3.
			if (this.m_iLinkedCharID >= 0) {
				CharInfo		lc_pCI		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iLinkedCharID, true);
				if (lc_pCI != null) {
					if (lc_pCI.CheckKind(16777216L) == true) {
						if (lc_pCI.m_dwKind != 16842753L) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 1) == true) {
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount > 0) {
									lc_fAtkPwr			*=	(1.0f + AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount);
								}
							}
						}
					}
				}
			}
			// Item 8,2 scales damage against kind 16842753 targets here, and against kind 16842755
			// targets in the next block, each with its own GameManager value.
			if (lc_pCITarget.m_dwKind == 16842753L) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 2) == true) {
					lc_fAtkPwr			*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseKnight();
				}
			}
			if (lc_pCITarget.m_dwKind == 16842755L) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 2) == true) {
					lc_fAtkPwr			*=	AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootKnight();
				}
			}
			// While fRebirthSuperTick is between 0 and 10 inclusive, kind 16842753 targets take no
			// damage. A negative tick leaves damage unchanged.
			if (lc_pCITarget.m_dwKind == 16842753L) {
				if ((AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick >= 0.0f) && (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 10.0f)) {
					lc_fAtkPwr		=	0.0f;
				}
			}
			// The one place where damage is subtracted, after every modifier. Nothing here clamps
			// the target's HP, so it can fall below zero.
			lc_pCITarget.m_fHPCur		-=	lc_fAtkPwr;
			// A surviving target without bits 65536 or 524288, and not already in state 9 or 10,
			// has its sprite actions stopped and enters state 10 with a GameManager knockdown
			// tick.
			if (this.m_dwKind == 17825812L) {
				if ((lc_pCITarget.m_fHPCur > 0.0f) && (lc_pCITarget.CheckKind(65536L) == false) && (lc_pCITarget.CheckKind(524288L) == false) && (lc_pCITarget.m_iState != 10) && (lc_pCITarget.m_iState != 9)) {
					lc_pCITarget.m_pSprite.stopAllActions();
					lc_pCITarget.m_fKnockDownTickForce	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false);
					lc_pCITarget.ChangeState(10);
				}
			}
			// Sets m_iDarkSlide from 0 to 1 on a damaged survivor; an existing nonzero value is
			// kept.
			if (this.m_dwKind == 17825810L) {
				if (lc_fAtkPwr > 0.0f) {
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						if (lc_pCITarget.m_iDarkSlide == 0) {
							lc_pCITarget.m_iDarkSlide	=	1;
						}
					}
				}
			}
			// Heals the player by damage times GetSwordVampireMulVal, clamped to max HP, at most
			// once per AttackArea sweep: AttackArea clears m_iVampireProc before iterating, and
			// this sets it to 1. For example, 40 damage at 0.25 heals 10.
			if (this.m_dwKind == 17825817L) {
				if (lc_fAtkPwr > 0.0f) {
					if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null)) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc == 0) {
							float			lc_fMulVal				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordVampireMulVal();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur	+=	lc_fAtkPwr * lc_fMulVal;
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur > AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax) {
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
							}
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc		=	1;
						}
					}
				}
			}
			// Same pattern as the vampire heal, but it adds to GameManager's m_fFoodCur, clamped
			// to m_fFoodMax, once per sweep through m_iSoulProc.
			if (this.m_dwKind == 17825820L) {
				if (lc_fAtkPwr > 0.0f) {
					if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null)) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc == 0) {
							float			lc_fMulVal				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordSoulMulVal();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur		+=	lc_fAtkPwr * lc_fMulVal;
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur > AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax) {
								AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
							}
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc		=	1;
						}
					}
				}
			}
			// Moves a damaged survivor without bit 524288 to a random x from 0 up to
			// iScrollMax-161, keeping its y and z. With iScrollMax 960 the range is 0..799.
			if (this.m_dwKind == 17825821L) {
				if (lc_fAtkPwr > 0.0f) {
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						if (lc_pCITarget.CheckKind(524288L) == false) {
							int			lc_iVal			=	(int)(Math.random() * 10000.0) % (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160);
							lc_pCITarget.SetPos(lc_iVal, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
						}
					}
				}
			}
			// Freezes a damaged survivor without bit 524288: spawns the freeze effect, tints it
			// blue, sets the GameManager freeze time and puts it in state 12.
			if (this.m_dwKind == 17825822L) {
				if (lc_fAtkPwr > 0.0f) {
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						if (lc_pCITarget.CheckKind(524288L) == false) {
							lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097154L, "eff_freeze_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(3);
							lc_pCITarget.m_bIced			=	true;
							lc_pCITarget.m_fIceSec			=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordIceTime();
							lc_pCITarget.m_pSprite.setColor(ccColor3B.ccc3(64, 64, 255));
							lc_pCITarget.ChangeState(12);
						}
					}
				}
			}
			// The burn effect plays on any damaging hit. A survivor also gets its burn count and
			// timer reset and its burn strength set to this hit's damage, overwriting any burn
			// already in progress.
			if (this.m_dwKind == 17825823L) {
				if (lc_fAtkPwr > 0.0f) {
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
					// 화상 걸린다.
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						lc_pCITarget.m_iBurnCnt				=	0;
						lc_pCITarget.m_ctBurnPastTick		=	0.0f;
						lc_pCITarget.m_fBurnAttack			=	lc_fAtkPwr;
					}
				}
			}
			if (this.m_dwKind == 2097194L) {
				if (lc_fAtkPwr > 0.0f) {
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097195L, "s10_eff_b_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				}
			}
			// Starts poison from the linked mace's damage on every target except kind 34078732,
			// whatever the hit's damage.
			if (this.m_dwKind == 2097191L) {
				if (lc_pCITarget.m_dwKind != 34078732L) {
					int				lc_iDmg			=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordPoisonAtk(this.m_iLinkedMaceIndex);
					lc_pCITarget.PoisonStart(lc_iDmg, this.m_iLinkedMaceIndex);
				}
			}
			// Knocks down a survivor that has bit 33554432 (the bit IsEnemy tests) and lacks bit
			// 524288 when the roll is below 200 of 1000, a 20% chance.
			if (this.m_dwKind == 17825819L) {
				int			lc_iVal		=	(int)(Math.random() * 10000.0) % 1000;
				if ((lc_iVal < 200) && (lc_pCITarget.m_fHPCur > 0.0f) && (lc_pCITarget.CheckKind(33554432L) == true) && (lc_pCITarget.CheckKind(524288L) == false) && (lc_pCITarget.m_iState != 9)) {
					lc_pCITarget.ChangeState(9);
				}
			}
			// Except for these three kinds, when GameManager says so, the target is pushed 5 units
			// against its facing. lc_vPos is the target's own VEC3 reference, so the += already
			// moves m_vPos and SetPos then syncs the sprite: with m_fDir 1, x goes from 300 to
			// 295. In game kind 2, a target facing negative is capped at iScrollMax.
			if (this.m_dwKind != 2097191L) {
				if (this.m_dwKind != 17825827L) {
					if (this.m_dwKind != 17825810L) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget) == true) {
							VEC3		lc_vPos		=	lc_pCITarget.m_vPos;
							float		lc_fSD		=	-5.0f;
							lc_vPos.x				+=	lc_pCITarget.m_fDir * lc_fSD;
							if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
								if ((lc_pCITarget.m_fDir < 0.0f) && (lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax)) {
									lc_vPos.x			=	AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
								}
							}
							lc_pCITarget.SetPos(lc_vPos.x, lc_vPos.y, lc_vPos.z);
						}
					}
				}
			}
			// Blood and hit sound play only for positive damage and for kinds other than 17825805
			// and 17825812. The listed target kinds use one sound, the rest another, and each
			// toggles its own 0/1 counter in g_GI.
			if (this.m_dwKind != 17825805L) {
				if (this.m_dwKind != 17825812L) {
					if (lc_fAtkPwr > 0.0f) {
						lc_pCITarget.EffPlayBlood(lc_pCITarget);
						if ((lc_pCITarget.m_dwKind == 16908294L) || (lc_pCITarget.m_dwKind == 33816588L) || (lc_pCITarget.m_dwKind == 33816596L) || (lc_pCITarget.m_dwKind == 33816608L) || (lc_pCITarget.m_dwKind == 33816616L) || (lc_pCITarget.m_dwKind == 16908303L)) {
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(27);
							AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt			=	(AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt + 1) % 2;
						}
						else {
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);
							AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt			=	(AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt + 1) % 2;
						}
					}
				}
			}
			// At most one per-kind effect in this chain is spawned: the first branch whose kind
			// matches.
			if (this.m_dwKind == 34603011L) {
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097153L, "e10_eff_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);				
			}
			else if (this.m_dwKind == 34603023L) {
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097199L, "e30_eff_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);				
			}
			else if ((this.m_dwKind == 17825798L) || (this.m_dwKind == 17825802L)) {
				if (lc_pCITarget.m_dwKind != 34078731L) {
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097154L, "eff_freeze_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);			
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(3);
				}
			}
			else if (this.m_dwKind == 17825801L) {
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097177L, "eff_explosion_a_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
			}
			else if (this.m_dwKind == 17825803L) {
				// The effect kind advances by three per mace index, so index 2 gives 2097174.
				int				lc_iKind						=	2097168 + this.m_iLinkedMaceIndex * 3;
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, lc_iKind, "m05_eff_b_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(36);
			}
			else if (this.m_dwKind == 17825806L) {
				if (lc_pCITarget.m_dwKind != 34078731L) {
					int				lc_iDmg			=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceCharmAtk(this.m_iLinkedMaceIndex);
					lc_pCITarget.PoisonStart(lc_iDmg, this.m_iLinkedMaceIndex);
				}
			}
			else if (this.m_dwKind == 34603016L) {
				// Poisons with the DB attack power, passing -1 as the mace index.
				lc_pCITarget.PoisonStart(this.m_pDBI.m_iAttackPower, -1);
			}
			else if ((this.m_dwKind == 34603013L) || (this.m_dwKind == 34603025L)) {
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097177L, "eff_explosion_a_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);				
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
			}
			else if (this.m_dwKind == 17825811L) {
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097185L, "t01_eff_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
			}
			else if (this.m_dwKind == 17825816L) {
				ObjInfo			lc_pOI			=	lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097191L, "s04_gas_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);				
				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex			=	this.m_iLinkedMaceIndex;
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);
			}
			else if (this.m_dwKind == 17825827L) {
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
			}
			
			// Bosses are knocked down whenever their HP drops below another fifth of the maximum.
			if (lc_pCITarget.CheckKind(131072L) == true) {
				if ((lc_pCITarget.m_iState != 9) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)) {
					if ((lc_pCITarget.m_dwKind != 16908298L) && (lc_pCITarget.m_dwKind != 16908301L) && (lc_pCITarget.m_dwKind != 16908303L) && (lc_pCITarget.m_dwKind != 16908305L)) {		
						// Knockdown happens only on the hit that takes HP from at least one fifth
						// of max to below it. With HPMax 1000, going from 250 to 150 (1.25 to
						// 0.75) triggers it; going from 450 to 380 (2.25 to 1.9) does not. It is
						// skipped in play kind 6, for a target already in state 9, and for the
						// four listed target kinds.
						float			lc_fKnockCalc2	=	lc_pCITarget.m_fHPCur / lc_fHPDiv5;
						if ((lc_fKnockCalc >= 1.0f) && (lc_fKnockCalc2 < 1.0f)) {
							lc_pCITarget.ChangeState(9);
						}
					}
				}
			}
			
			// 기절 필요여부.
			if ((lc_pCITarget.m_fHPCur > 0.0f) && (lc_pCITarget.CheckKind(65536L) == false) && (lc_pCITarget.CheckKind(524288L) == false)) {
				// A survivor without bits 65536 or 524288 and not in state 9 is knocked down when
				// the roll is below m_fSkillKnockdownPercent*10. A percent of 0 never triggers it.
				int			lc_iVal		=	(int)(Math.random() * 10000.0) % 1000;
				if (lc_pCITarget.m_iState != 9) {
					if (lc_iVal < this.m_pDBI.m_fSkillKnockdownPercent * 10.0f) {
						lc_pCITarget.ChangeState(9);
					}
				}
			}
			// Freezing marks and tints the target; the duration comes from the mace for 17825802
			// and is 3 s for 17825798. Targets in state 40 are skipped. Only a surviving target
			// moves to state 12; a dead one keeps the flag and tint.
			if ((this.m_dwKind == 17825798L) || (this.m_dwKind == 17825802L)) {
				if ((lc_pCITarget.CheckKind(65536L) == false) && (lc_pCITarget.CheckKind(524288L) == false) && (lc_pCITarget.m_iState != 40)) {
					// 빙결 필요여부.
					lc_pCITarget.m_bIced			=	true;
					if (this.m_dwKind == 17825802L) {
						lc_pCITarget.m_fIceSec		=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceIceSec(this.m_iLinkedMaceIndex);
					}
					else {
						lc_pCITarget.m_fIceSec		=	3.0f;
					}
					lc_pCITarget.m_pSprite.setColor(ccColor3B.ccc3(64, 64, 255));
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						lc_pCITarget.ChangeState(12);
					}
				}
			}
			// Damage to kind 16842753 and 16842755 targets also feeds GameManager's mana, food and
			// linked-character equipment effects, passing the final damage even when it is zero.
			if (lc_pCITarget.m_dwKind == 16842753L) {
				AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorWarrior(lc_fAtkPwr);
				if (this.m_iLinkedCharID >= 0) {
					CharInfo		lc_pCI			=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iLinkedCharID, false);
					if (lc_pCI != null) {
						AppDelegate.sharedAppDelegate().m_pGameManager.AttackForHorseIron(lc_fAtkPwr, lc_pCI);
					}
				}
			}
			if (lc_pCITarget.m_dwKind == 16842755L) {
				AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForDarkHelmetWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForDarkArmorWarrior(lc_fAtkPwr);
				if (this.m_iLinkedCharID >= 0) {
					CharInfo		lc_pCI			=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iLinkedCharID, false);
					if (lc_pCI != null) {
						AppDelegate.sharedAppDelegate().m_pGameManager.AttackForDarkFootWarrior(lc_fAtkPwr, lc_pCI);
					}
				}
			}
		}
		// Runs whether or not damage was applied above. A target at 0 HP enters state 5 once. This
		// object's sprite actions are stopped unless its kind is in the list, so those kinds keep
		// their running action after a kill.
		if (lc_pCITarget.m_fHPCur <= 0) {
			if (lc_pCITarget.m_iState != 5) {
				if ((this.m_dwKind != 34603012L) && (this.m_dwKind != 34603024L) && (this.m_dwKind != 34603017L) && (this.m_dwKind != 17825803L) && (this.m_dwKind != 17825804L) && (this.m_dwKind != 17825809L) && (this.m_dwKind != 17825805L) && (this.m_dwKind != 17825814L) && (this.m_dwKind != 2097204L) && (this.m_dwKind != 2097191L) && (this.m_dwKind != 2097194L) && (this.m_dwKind != 17825826L) && (this.m_dwKind != 17825827L) && (this.m_dwKind != 2097211L)) {
					this.m_pSprite.stopAllActions();
				}
				lc_pCITarget.ChangeState(5);
				// Outside play kind 3, killing a target with bit 33554432 sets iMaceKillMode to 1.
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
					if (lc_pCITarget.CheckKind(33554432L) == true) {
						AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode		=	1;
					}
				}
				if ((this.m_dwKind == 17825809L) || (this.m_dwKind == 17825828L)) {
					lc_pCITarget.m_bOneGoldForce	=	true;
				}
				// Killing a target with the bit IsAlly tests triggers GameManager's mana, food and
				// HP rewards.
				if (lc_pCITarget.CheckKind(16777216L) == true) {
					AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetNecro();
					AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorNecro();
					AppDelegate.sharedAppDelegate().m_pGameManager.AddHPForHorseSkull();
				}
				// Both lists add to the quest kill count. No kind appears in both, so a single
				// kill counts at most once.
				if ((this.m_dwKind == 17825801L) || (this.m_dwKind == 17825802L) || (this.m_dwKind == 17825803L) || (this.m_dwKind == 17825804L) || (this.m_dwKind == 17825809L)) {
					AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt++;
				}
				if ((this.m_dwKind == 17825810L) || (this.m_dwKind == 17825815L) || (this.m_dwKind == 17825817L) || (this.m_dwKind == 17825819L) || (this.m_dwKind == 17825820L) || (this.m_dwKind == 17825821L) || (this.m_dwKind == 17825822L) || (this.m_dwKind == 17825823L) || (this.m_dwKind == 2097194L) || (this.m_dwKind == 17825828L)) {
					AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt++;
				}
			}
		}
		else {
			// Surviving targets of kind 16842754 or 34078731 always switch to state 21; kind
			// 34078732 does so only from state 1. Other kinds keep their state.
			if ((lc_pCITarget.m_dwKind != 16842754L) && (lc_pCITarget.m_dwKind != 34078731L)) {
				if ((lc_pCITarget.m_dwKind == 34078732L) && (lc_pCITarget.m_iState == 1)) {
					lc_pCITarget.ChangeState(21);
				}
			}
			else {
				lc_pCITarget.ChangeState(21);
			}
		}
		{
			// The target is recorded even when no damage was dealt, so GetNearChar will not pick
			// it again until PassCharListRemoveAll runs.
			IntInfo				lc_pI			=	new IntInfo();
			lc_pI.m_iVal			=	lc_pCITarget.m_iID;
			m_pPassCharList.add(lc_pI);
		}
		// Each call spends one of this object's hit points. Kinds not in the list go to state 3
		// when it reaches 0 and otherwise back to state 1 to keep travelling. Listed kinds keep
		// their state here and are ended by AniEnd or by their own state handlers.
		this.m_fHPCur--;
		if ((this.m_dwKind != 17825795L) && (this.m_dwKind != 17825796L) && (this.m_dwKind != 34603011L) && (this.m_dwKind != 34603023L) && (this.m_dwKind != 34603012L) && (this.m_dwKind != 34603024L) && (this.m_dwKind != 34603017L) && (this.m_dwKind != 17825803L) && (this.m_dwKind != 17825804L) && (this.m_dwKind != 17825809L) && (this.m_dwKind != 17825805L) && (this.m_dwKind != 17825814L) && (this.m_dwKind != 2097204L) && (this.m_dwKind != 2097191L) && (this.m_dwKind != 2097194L) && (this.m_dwKind != 17825826L) && (this.m_dwKind != 17825827L) && (this.m_dwKind != 2097211L)) {
			if (this.m_fHPCur <= 0) {
				this.ChangeState(3);								//	죽음				
			}
			else {
				this.ChangeState(1);								//	이동
			}
		}
	}

	/**
	 * Returns the closest opposing character on the same line that this object has not hit yet, or
	 * null. It first compares against the opposing front: an ally uses the minimum enemy x, others
	 * the maximum ally x, and if the gap exceeds half this object's width, no scan is done.
	 * Otherwise each candidate is filtered and kept if it lies within half the width plus its
	 * m_iHitDist and is nearer than the best so far.
	 */
	protected CharInfo GetNearChar() {
		CharInfo			lc_pCISave		=	null;
		// Starting best distance, so candidates 3000 or more away are never chosen.
		float				lc_fDistSave	=	3000.0f;
		float				lc_fDist;
		float				lc_fDistCheck	=	m_vSize.x / 2;
		boolean				lc_bAllyForCheck;
		if (this.IsAlly()) {
			lc_bAllyForCheck		=	false;
			lc_fDist						=	AppDelegate.sharedAppDelegate().m_pCharManager.GetEnemyMinPosX() - this.m_vPos.x;
			
			// With width 40 and the enemy front 25 ahead, 25 exceeds 20 and null returns before
			// any candidate's own hit distance is considered.
			if (lc_fDist > lc_fDistCheck)
				return null;
		}
		else {
			lc_bAllyForCheck		=	true;
			lc_fDist						=	this.m_vPos.x - AppDelegate.sharedAppDelegate().m_pCharManager.GetAllyMaxPosX();
			
			if (lc_fDist > lc_fDistCheck)
				return null;
		}
		
		int					lc_iMax		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);
		for (int i = 0; i < lc_iMax; i++)		{
			CharInfo			lc_pCI		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, lc_bAllyForCheck);
			if (lc_pCI.m_iLine != this.m_iLine) {
				continue;
			}
			boolean			lc_bPass	=	false;
			int				lc_iMax2	=	m_pPassCharList.size();
			for (int i2 = 0; i2 < lc_iMax2; i2++)			{
				IntInfo			lc_pI		=	m_pPassCharList.get(i2);
				if (lc_pI.m_iVal == lc_pCI.m_iID)				{
					lc_bPass		=	true;
					break;
				}
			}
			if (lc_bPass == true)
				continue;
			// Kind 34078727 characters can be targeted only by the listed attacker kinds.
			// AttackArea repeats the same list, so edits must be made in both places.
			if (lc_pCI.m_dwKind == 34078727L && (this.m_dwKind != 17825801L && this.m_dwKind != 17825802L && this.m_dwKind != 17825803L && this.m_dwKind != 17825804L && this.m_dwKind != 17825809L && this.m_dwKind != 17825805L && this.m_dwKind != 17825806L && this.m_dwKind != 17825810L && this.m_dwKind != 17825815L && this.m_dwKind != 17825817L && this.m_dwKind != 17825816L && this.m_dwKind != 17825819L && this.m_dwKind != 17825820L && this.m_dwKind != 17825821L && this.m_dwKind != 17825822L && this.m_dwKind != 17825823L && this.m_dwKind != 17825824L && this.m_dwKind != 2097194L && this.m_dwKind != 17825828L && this.m_dwKind != 17825829L && this.m_dwKind != 17825830L)) {
				continue;
			}
			// Kind 34078733 is skipped while m_iSVVMode is 10.
			if ((lc_pCI.m_dwKind == 34078733L) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 10)) {
				continue;
			}
			if ((lc_pCI.m_dwKind == 34078732L) && (this.m_dwKind == 17825816L)) {
				continue;
			}
			// Mirrors AttackProc's rule for kind 16908304: untargetable outside play kind 6, and
			// in it only while in state 1.
			if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) && (lc_pCI.m_dwKind == 16908304L)) {
				continue;
			}
			if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) && (lc_pCI.m_dwKind == 16908304L) && (lc_pCI.m_iState != 1)) {
				continue;
			}
			// Characters in state 5, 11 or 13 are not targeted.
			if ((lc_pCI.m_iState == 5) || (lc_pCI.m_iState == 11) || (lc_pCI.m_iState == 13)) {						
				continue;	
			}
			lc_fDist						=	Math.abs(lc_pCI.m_vPos.x - this.m_vPos.x);
			lc_fDistCheck					=	m_vSize.x / 2;
			// Width 40 and hit distance 10 give a reach of 30, so a candidate 25 away qualifies
			// and one 35 away does not.
			lc_fDistCheck					+=	(float)lc_pCI.m_pDBI.m_iHitDist;
			if ((lc_fDist < lc_fDistSave)) {
				if (lc_fDist <= lc_fDistCheck) {
					lc_pCISave			=	lc_pCI;
					lc_fDistSave		=	lc_fDist;
				}
			}
		}			
		return lc_pCISave;
	}
	/**
	 * Calls AttackProc on every matching character on this line within a kind-specific reach.
	 * Kinds 17825805 and 17825812 stop after a GameManager limit. The vampire and soul
	 * once-per-sweep flags are cleared first, and after the sweep the matching effect is spawned
	 * if a heal happened.
	 */
	protected void AttackArea() {
		int			lc_iWindMax		=	0,	lc_iWindCnt		=	0;
		int			lc_iShoutMax	=	0,	lc_iShoutCnt	=	0;
		if (this.m_dwKind == 17825805L) {
			lc_iWindMax				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceWindKnockdown(this.m_iLinkedMaceIndex);
		}
		if (this.m_dwKind == 17825812L) {
			lc_iShoutMax			=	AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(false);
		}
		if (this.m_dwKind == 17825817L) {
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc		=	0;
		}
		if (this.m_dwKind == 17825820L) {
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc			=	0;
		}
		boolean				lc_bAllyForCheck;
		// An ally-side object searches the list selected by false; every other object searches the
		// one selected by true.
		if (this.IsAlly()) {
			lc_bAllyForCheck		=	false;
		}
		else {
			lc_bAllyForCheck		=	true;
		}
		// These three kinds search the false-selected list regardless of their own side bit.
		if ((this.m_dwKind == 2097204L) || (this.m_dwKind == 2097191L) || (this.m_dwKind == 2097194L)) {
			lc_bAllyForCheck		=	false;
		}
		int					lc_iMax		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);
		for (int i = 0; i < lc_iMax; i++)			{
			CharInfo			lc_pCI		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, lc_bAllyForCheck);
			// Unlike GetNearChar, this skips only states 5 and 13 and ignores the pass list, so a
			// sweep can hit characters this object hit before.
			if ((lc_pCI.m_iState == 5) || (lc_pCI.m_iState == 13)) {						
				continue;	
			}				
			if (lc_pCI.m_iLine != this.m_iLine) {
				continue;
			}
			// Kind 17825805 does not affect characters with bit 524288.
			if ((this.m_dwKind == 17825805L) && (lc_pCI.CheckKind(524288L) == true)) {						
				continue;	
			}	
			if (lc_pCI.m_dwKind == 34078727L && (this.m_dwKind != 17825801L && this.m_dwKind != 17825802L && this.m_dwKind != 17825803L && this.m_dwKind != 17825804L && this.m_dwKind != 17825809L && this.m_dwKind != 17825805L && this.m_dwKind != 17825806L && this.m_dwKind != 17825810L && this.m_dwKind != 17825815L && this.m_dwKind != 17825817L && this.m_dwKind != 17825816L && this.m_dwKind != 17825819L && this.m_dwKind != 17825820L && this.m_dwKind != 17825821L && this.m_dwKind != 17825822L && this.m_dwKind != 17825823L && this.m_dwKind != 17825824L && this.m_dwKind != 2097194L && this.m_dwKind != 17825828L && this.m_dwKind != 17825829L && this.m_dwKind != 17825830L)) {
				continue;
			}
			float			lc_fDist						=	Math.abs(lc_pCI.m_vPos.x - this.m_vPos.x);
			// Fixed reaches are added to the target's hit distance: 35 for 17825803, and 60 for
			// 17825804 and 17825809. A hit distance of 20 gives 80 for 17825804.
			if (this.m_dwKind == 17825803L) {
				if (lc_fDist <= 35.0f + lc_pCI.m_pDBI.m_iHitDist) {
					AttackProc(lc_pCI);
				}
			}
			
			if (this.m_dwKind == 17825804L) {
				if (lc_fDist <= 60.0f + lc_pCI.m_pDBI.m_iHitDist) {
					AttackProc(lc_pCI);
				}
			}
			
			if (this.m_dwKind == 17825809L) {
				if (lc_fDist <= 60.0f + lc_pCI.m_pDBI.m_iHitDist) {
					AttackProc(lc_pCI);
				}
			}
			
			if ((this.m_dwKind == 17825810L) || (this.m_dwKind == 17825817L) || (this.m_dwKind == 17825819L) || (this.m_dwKind == 17825820L) || (this.m_dwKind == 17825821L) || (this.m_dwKind == 17825822L) || (this.m_dwKind == 17825823L) || (this.m_dwKind == 17825824L) || (this.m_dwKind == 2097194L) || (this.m_dwKind == 17825828L)) {
				float			lc_fAttackDist;
				// The int cast is exact because every case value fits in an int. Each sword kind
				// maps to its own GetSwordAttackDist index, and 2097194 and 17825824 share index
				// 10.
				switch ((int)this.m_dwKind) {
				case		2097194:
				case		17825824:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(10);
					break;
				case		17825810:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(1);
					break;
				case		17825817:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(3);
					break;
				case		17825819:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(5);
					break;
				case		17825820:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(6);
					break;
				case		17825821:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(7);
					break;
				case		17825822:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(8);
					break;
				case		17825823:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(9);
					break;
				case		17825828:
					lc_fAttackDist	=	AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordAttackDist(11);
					break;
				default:
					lc_fAttackDist	=	0.0f;
					break;
				}
				// Sword kinds hit only targets with a strictly greater x than this object.
				if ((lc_fDist <= lc_pCI.m_pDBI.m_iHitDist + lc_fAttackDist) && (lc_pCI.m_vPos.x > this.m_vPos.x)) {
					AttackProc(lc_pCI);
				}
			}
			
			if (this.m_dwKind == 17825814L) {
				if (lc_fDist <= (float)this.m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist) {
					AttackProc(lc_pCI);
				}
			}
			
			if (this.m_dwKind == 2097204L) {
				if (lc_fDist <= 25.0f + lc_pCI.m_pDBI.m_iHitDist) {
					AttackProc(lc_pCI);
				}
			}
			
			if (this.m_dwKind == 2097191L) {
				if ((lc_fDist <= 25.0f + lc_pCI.m_pDBI.m_iHitDist) && (lc_pCI.m_dwKind != 34078732L)) {
					AttackProc(lc_pCI);
				}
			}
			
			if (this.m_dwKind == 17825826L) {
				if (lc_fDist <= (float)this.m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist) {
					AttackProc(lc_pCI);
				}
			}
			if (this.m_dwKind == 17825827L) {
				if (lc_fDist <= (float)this.m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist) {
					AttackProc(lc_pCI);
				}
			}
			// Counts hits against lc_iWindMax, so at most that many targets are affected per
			// sweep, in list order, each within 150 plus its hit distance. A max of 0 affects
			// none.
			if (this.m_dwKind == 17825805L) {
				if (lc_iWindCnt < lc_iWindMax) {
					float		lc_fWindDist							=	150.0f;
					if (lc_fDist <= lc_pCI.m_pDBI.m_iHitDist + lc_fWindDist) {
						lc_iWindCnt++;
						AttackProc(lc_pCI);
					}
				}
			}
			// Affects up to lc_iShoutMax targets ahead in x, within m_iAttackDist plus their hit
			// distance, skipping kind 34078731 and targets already in state 9 or 10.
			if (this.m_dwKind == 17825812L) {
				if ((lc_iShoutCnt < lc_iShoutMax) && (lc_pCI.m_dwKind != 34078731L) && (lc_pCI.m_iState != 10) && (lc_pCI.m_iState != 9)) {
					float			lc_fShoutDist						=	this.m_pDBI.m_iAttackDist;
					if ((this.m_vPos.x < lc_pCI.m_vPos.x) && (lc_fDist <= lc_pCI.m_pDBI.m_iHitDist + lc_fShoutDist)) {
						lc_iShoutCnt++;
						AttackProc(lc_pCI);
					}
				}
			}
		}
		// 흡혈검.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc > 0) {
			if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null)) {
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc			=	0;
				CharInfo		lc_pPlayer		=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
				lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097192L, "s03_eff_b_0001.png", this.m_vPos.x, this.m_vPos.y - this.m_pDBI.m_iPlusY * this.m_fScale, this.m_vPos.z);
			}
		}
		// 혼검
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc > 0) {
			// Same as the vampire branch, but for the soul flag, with its own effect kind and
			// image.
			if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null)) {
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc				=	0;
				CharInfo		lc_pPlayer		=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
				lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097193L, "s06_eff_b_0001.png", this.m_vPos.x, this.m_vPos.y - this.m_pDBI.m_iPlusY * this.m_fScale, this.m_vPos.z);
			}
		}
	}
	
	/**
	 * Callback run when a one-shot animation sequence finishes. CCCallFuncN looks it up by the
	 * string "AniEnd", so renaming it breaks every sequence that names it. It stops the sprite's
	 * actions, then advances the state according to kind and current state.
	 */
	public void AniEnd(Object sender) {
		m_pSprite.stopAllActions();
		
		// These three kinds go to state 3 from any state when their animation ends.
		if ((m_dwKind == 2097204L) || (m_dwKind == 2097191L) || (m_dwKind == 2097194L)) {
			ChangeState(3);
			return;
		}
		switch(this.m_iState)			{
		case			0:										//	대기
			{
				// Restarts state 0, which reruns setup, so the animation and the one-shot
				// AttackArea repeat until 30 cycles have completed.
				if (m_dwKind == 17825827L) {
					m_iFireCount++;
					if (m_iFireCount >= 30) {
						ChangeState(3);
						break;
					}
					else {
						ChangeState(0);
					}
				}
				break;
			}
		case       		1:										//	이동
			// In state 1, these travelling kinds move to state 2 to explode, and the one-shot
			// kinds in the next list finish in state 3.
			if ((this.m_dwKind == 17825795L) || (this.m_dwKind == 17825796L) || (this.m_dwKind == 34603011L) || (this.m_dwKind == 34603023L)) {
				this.ChangeState(2);								//	공격
			}
			if ((this.m_dwKind == 34603012L) || (this.m_dwKind == 34603024L) || (this.m_dwKind == 34603017L) || (this.m_dwKind == 17825803L) || (this.m_dwKind == 17825804L) || (this.m_dwKind == 17825809L) || (this.m_dwKind == 17825805L) || (this.m_dwKind == 17825807L) || (this.m_dwKind == 17825808L) || (this.m_dwKind == 17825814L)) {
				this.ChangeState(3);								//	죽음
			}
			break;	
		case       		3:										//	죽음
			// Sets the counter that StateProcDead waits on before starting this kind's fade.
			if (this.m_dwKind == 17825800L) {
				this.m_iFrameCount		=	1;
			}
			break;
		case       		5:										//	이펙트 재생
			// Effects played in state 5 end in state 3, where StateProcDead hides and removes
			// them.
			ChangeState(3);
			break;
		default:
			break;
		}
	}
	/**
	 * Handles state 0: floating text motion, idle animations, and strikes timed to the attack
	 * frame. Setup runs on the first call after ChangeState; later calls add to m_ctPastTick and
	 * check the triggers.
	 */
	protected void StateProcIdle(float t){
		// These three kinds do nothing while idle.
		if ((this.m_dwKind == 34603018L) || (this.m_dwKind == 34603019L) || (this.m_dwKind == 34603020L)) {
			return;
		}
		// Floating "miss" / "critical" text: rise and fade out.
		if ((m_dwKind == 2097205L) || (m_dwKind == 2097206L)) {
			if (this.m_iStartCount == 0) {
				m_iStartCount		=	m_iProcCount;
				this.m_ctPastTick	=	0.0f;
			}
			else {
				this.m_ctPastTick	+=	t;
				float		lc_fVal;
				if (this.m_ctPastTick <= 0.3f) {
					// The text rises 50 units over the first 0.3 s (50*t/0.3 per tick), then 20
					// units per second. Decreasing y shows as upward motion after SetPos's flip.
					lc_fVal			=	50.0f * t / 0.3f;
				}
				else {
					lc_fVal			=	20.0f * t;
				}
				this.SetPos(m_vPos.x, m_vPos.y - lc_fVal, m_vPos.z);
				if (this.m_ctPastTick <= 1.0f) {
					lc_fVal			=	255.0f;
				}
				else {
					// Opacity stays at 255 for 1 s, then falls linearly to 0 at 1.3 s: at 1.15 s
					// it is 255 - 255*0.15/0.3 = 127.5, sent as 127.
					lc_fVal			=	255.0f - (255.0f * (this.m_ctPastTick - 1.0f) / 0.3f);
				}
				if (lc_fVal < 0.0f){
					lc_fVal			=	0.0f;
				}
				this.m_pSprite.setOpacity((int)lc_fVal);
				if (this.m_ctPastTick >= 1.3f) {
					ChangeState(3);
				}
			}
			return;
		}
		
		if (m_iStartCount == 0) {
			m_iStartCount				=	m_iProcCount;
			m_ctPastTick				=	0.0f;
			m_bPassSync					=	false;
			int					lc_iAniNum			=	0;
			// Maps each kind to an animation number; unlisted kinds keep 0. Many sword and strike
			// kinds share 527.
			if (m_dwKind == 17825793L) {
				lc_iAniNum	=	514;
			}
			else if (this.m_dwKind == 17825794L) {
				lc_iAniNum	=	515;
			}
			else if (this.m_dwKind == 17825795L) {
				lc_iAniNum	=	516;
			}
			else if (this.m_dwKind == 17825796L) {
				lc_iAniNum	=	517;
			}
			else if (this.m_dwKind == 17825797L) {
				lc_iAniNum	=	518;
			}
			else if (this.m_dwKind == 17825798L) {
				lc_iAniNum	=	519;
			}
			else if (this.m_dwKind == 17825799L) {
				lc_iAniNum	=	520;
			}
			else if (this.m_dwKind == 34603009L) {
				lc_iAniNum	=	534;
			}
			else if (this.m_dwKind == 34603010L) {
				lc_iAniNum	=	535;
			}
			else if (this.m_dwKind == 34603011L) {
				lc_iAniNum	=	536;
			}
			else if (this.m_dwKind == 34603012L) {
				lc_iAniNum	=	537;
			}
			else if (this.m_dwKind == 34603013L) {
				lc_iAniNum	=	538;
			}
			else if (this.m_dwKind == 17825800L) {
				lc_iAniNum	=	521;
			}
			else if (this.m_dwKind == 34603015L) {
				lc_iAniNum	=	539;
			}
			else if (this.m_dwKind == 34603017L) {
				lc_iAniNum	=	541;
			}
			else if (this.m_dwKind == 34603021L) {
				lc_iAniNum	=	559;
			}
			else if (this.m_dwKind == 34603022L) {
				lc_iAniNum	=	560;
			}
			else if (this.m_dwKind == 34603023L) {
				lc_iAniNum	=	561;
			}
			else if (this.m_dwKind == 34603024L) {
				lc_iAniNum	=	562;
			}
			else if (this.m_dwKind == 34603025L) {
				lc_iAniNum	=	563;
			}
			else if (this.m_dwKind == 17825810L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825817L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825819L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825820L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825821L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825822L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825823L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825824L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825811L) {
				lc_iAniNum	=	528;
			}
			else if (this.m_dwKind == 17825812L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825813L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825814L) {
				lc_iAniNum	=	529;
			}
			else if (this.m_dwKind == 17825827L) {
				lc_iAniNum	=	474;
			}
			else if (this.m_dwKind == 17825828L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825829L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825830L) {
				lc_iAniNum	=	527;
			}
			
			this.m_pSprite.stopAllActions();
			AniInfo			pAI						=	AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			
			if ((pAI != null) && (pAI.IsLoaded() == true))				{
				
				if (this.m_dwKind == 17825827L) {
					// Kind 17825827 plays once and reports to AniEnd, which drives its 30 cycles;
					// every other kind loops.
					this.m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				}
				else {
					this.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				// Animation 527 is started but the sprite is hidden, so those kinds act without
				// being seen.
				if (lc_iAniNum == 527) {
					this.m_pSprite.setVisible(false);
				}
			}
		}
		else {
			m_ctPastTick			+=	t;
			// These kinds strike once at the attack frame, with m_iAttack1Frame frames counted at
			// 1/30 s each, so 9 frames gives 0.3 s. Kind 17825828 uses a fixed 1/3 s.
			if ((this.m_dwKind == 17825810L) || (this.m_dwKind == 17825812L) || (this.m_dwKind == 17825817L) || (this.m_dwKind == 17825819L) || (this.m_dwKind == 17825820L) || (this.m_dwKind == 17825821L) || (this.m_dwKind == 17825822L) || (this.m_dwKind == 17825823L) || (this.m_dwKind == 17825824L) || (this.m_dwKind == 17825828L) || (this.m_dwKind == 17825827L)) {
				
				float			lc_fCheckTick		=	this.m_pDBI.m_iAttack1Frame * 0.033333335f;
				if (this.m_dwKind == 17825828L) {
					lc_fCheckTick					=	0.33333334f;
				}
				if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
					this.m_bPassSync				=	true;
					// The flag is already set when no player exists, so in that case nothing fires
					// and the object stays in this state.
					if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null)) {
						if (this.m_dwKind == 17825824L) {
							float				lc_fX;
							float				lc_fY;
							float				lc_fZ;
							lc_fX			=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
							lc_fY			=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y;
							// Spawns a 2097194 object at the player, with z lowered by the screen
							// height and linked to the current mace and the player ID. That object
							// then sweeps through its own effect and attack states.
							lc_fZ			=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z - AppDelegate.sharedAppDelegate().g_GI.fScreenH;
							ObjInfo			lc_pOI			=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097194L, "s10_eff_a_0001.png", lc_fX, lc_fY, lc_fZ);
							if (lc_pOI != null) {
								lc_pOI.m_iLinkedMaceIndex	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
								lc_pOI.m_iLinkedCharID		=	AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
							}
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(36);
						}
						else {
							AttackArea();
						}
						// Kind 17825827 stays idle so its next animation cycle can strike again.
						if (this.m_dwKind != 17825827L) {
							ChangeState(3);
						}
					}
				}
			}
			
			// A direct hit on m_iTargetForce. If the ID is negative or not found, nothing is hit
			// but the object still ends in state 3.
			if ((m_dwKind == 17825829L) || (m_dwKind == 17825830L)) {
				if (this.m_bPassSync == false) {
					this.m_bPassSync				=	true;
					CharInfo			lc_pTarget		=	null;
					if (this.m_iTargetForce >= 0) {
						lc_pTarget	=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iTargetForce, false);
					}
					if (lc_pTarget != null) {
						AttackProc(lc_pTarget);
					}
					ChangeState(3);
				}
			}
		}
	}
	/**
	 * Handles state 1. Setup picks the movement animation; later ticks fire a timed strike, move a
	 * fixed-distance traveller, or advance and hit the nearest character, depending on kind.
	 */
	protected void StateProcMove(float t) {
		if (m_iStartCount == 0) {
			m_iStartCount				=	m_iProcCount;
			m_ctPastTick				=	0.0f;
			m_bPassSync					=	false;
			// Starts at -1, unlike StateProcIdle's 0, so unmatched mace kinds fall through to the
			// mace animation manager below.
			int					lc_iAniNum			=	-1;
			if (m_dwKind == 17825793L) {
				lc_iAniNum	=	514;
			}
			else if (this.m_dwKind == 17825794L) {
				lc_iAniNum	=	515;
			}
			else if (this.m_dwKind == 17825795L) {
				lc_iAniNum	=	516;
			}
			else if (this.m_dwKind == 17825796L) {
				lc_iAniNum	=	517;
			}
			else if (this.m_dwKind == 17825797L) {
				lc_iAniNum	=	518;
			}
			else if (this.m_dwKind == 17825798L) {
				lc_iAniNum	=	519;
			}
			else if (this.m_dwKind == 17825799L) {
				lc_iAniNum	=	520;
			}
			else if (this.m_dwKind == 34603009L) {
				lc_iAniNum	=	534;
			}
			else if (this.m_dwKind == 34603010L) {
				lc_iAniNum	=	535;
			}
			else if (this.m_dwKind == 34603011L) {
				lc_iAniNum	=	536;
			}
			else if (this.m_dwKind == 34603012L) {
				lc_iAniNum	=	537;
			}
			else if (this.m_dwKind == 34603013L) {
				lc_iAniNum	=	538;
			}
			else if (this.m_dwKind == 17825800L) {
				lc_iAniNum	=	521;
			}
			else if (this.m_dwKind == 34603015L) {
				lc_iAniNum	=	539;
			}
			else if (this.m_dwKind == 34603017L) {
				lc_iAniNum	=	541;
			}
			else if (this.m_dwKind == 34603021L) {
				lc_iAniNum	=	559;
			}
			else if (this.m_dwKind == 34603022L) {
				lc_iAniNum	=	560;
			}
			else if (this.m_dwKind == 34603023L) {
				lc_iAniNum	=	561;
			}
			else if (this.m_dwKind == 34603024L) {
				lc_iAniNum	=	562;
			}
			else if (this.m_dwKind == 34603025L) {
				lc_iAniNum	=	563;
			}
			else if (this.m_dwKind == 17825807L) {
				lc_iAniNum	=	525;
			}
			else if (this.m_dwKind == 17825808L) {
				lc_iAniNum	=	526;
			}
			else if (this.m_dwKind == 17825810L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825817L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825819L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825820L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825821L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825822L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825823L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825824L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825811L) {
				lc_iAniNum	=	528;
			}
			else if (this.m_dwKind == 17825812L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825813L) {
				lc_iAniNum	=	527;
			}
			else if (this.m_dwKind == 17825814L) {
				lc_iAniNum	=	529;
			}
			else if (this.m_dwKind == 17825825L) {
				lc_iAniNum	=	532;
			}
			else if (this.m_dwKind == 17825826L) {
				lc_iAniNum	=	533;
			}
			
			
			AniInfo			pAI						=	null;
			if (lc_iAniNum >= 0) {
				pAI						=	AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			}
			else {
				// Mace kinds use m_pAniManagerForMace at index*3 plus 0 or 1, so mace index 2
				// gives 6 or 7. With index -1 the result is negative and no animation starts.
				if ((m_dwKind == 17825803L) || (m_dwKind == 17825804L) || (m_dwKind == 17825809L) || (m_dwKind == 17825805L)) {
					lc_iAniNum	=	m_iLinkedMaceIndex * 3 + 0;
				}
				else if ((m_dwKind == 17825801L) || (m_dwKind == 17825802L) || (m_dwKind == 17825806L)) {
					lc_iAniNum	=	m_iLinkedMaceIndex * 3 + 1;
				}
				if (lc_iAniNum >= 0) {
					pAI						=	AppDelegate.sharedAppDelegate().m_pAniManagerForMace.GetAniInfo(lc_iAniNum);
				}
			}
			this.m_pSprite.stopAllActions();
			if ((pAI != null) && (pAI.IsLoaded() == true) && (lc_iAniNum >= 0))					{
				// The listed kinds play once and call AniEnd, which sends travellers to state 2
				// and the rest to state 3; all other kinds loop.
				if ((m_dwKind != 17825795L) && (m_dwKind != 17825796L) && (m_dwKind != 34603011L) && (m_dwKind != 34603023L) && (m_dwKind != 34603012L) && (m_dwKind != 34603024L) && (m_dwKind != 34603017L) && (m_dwKind != 17825803L) && (m_dwKind != 17825804L) && (m_dwKind != 17825805L) && (m_dwKind != 17825807L) && (m_dwKind != 17825809L) && (m_dwKind != 17825808L) && (m_dwKind != 17825814L)) {
					this.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				else {
					this.m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				}
				if (lc_iAniNum == 527) {
					this.m_pSprite.setVisible(false);
				}
			}
		}
		else {
			m_ctPastTick			+=	t;
			// Kind 17825800 does nothing in this state after setup.
			if (m_dwKind != 17825800L) {
				// Strikes the nearest hittable character once, at the attack frame.
				if ((m_dwKind == 34603012L) || (m_dwKind == 34603024L)) {
					float			lc_fCheckTick		=	this.m_pDBI.m_iAttack1Frame * 0.033333335f;
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						CharInfo			lc_pCI				=	GetNearChar();
						if (lc_pCI != null)			{
							AttackProc(lc_pCI);
						}
					}
				}
				else if (m_dwKind == 17825803L) {
					// Fixed trigger times: 1/6 s here, 1/3 s for 17825804 and 17825809, and 0.5 s
					// for 17825805.
					float			lc_fCheckTick		=	0.16666667f;
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						AttackArea();
					}
				}
				else if (m_dwKind == 17825804L) {
					float			lc_fCheckTick		=	0.33333334f;
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						// The explosion effect is spawned through the player only when a player ID
						// is set; the sweep runs either way.
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
							CharInfo		lc_pPlayer		=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
							lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097176L, "eff_explosion_b_0001.png", this.m_vPos.x, this.m_vPos.y - this.m_pDBI.m_iPlusY * this.m_fScale, this.m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(6);
						}
						AttackArea();
					}
				}
				else if (m_dwKind == 17825809L) {
					float			lc_fCheckTick		=	0.33333334f;
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
							CharInfo		lc_pPlayer		=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
							lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097177L, "eff_explosion_a_0001.png", this.m_vPos.x, this.m_vPos.y + 73.0f, this.m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
						}
						AttackArea();
					}
				}
				else if (m_dwKind == 17825805L) {
					float			lc_fCheckTick		=	0.5f; 
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						AttackArea();
					}
				}
				else if (m_dwKind == 17825807L) {
					// At the attack frame, damages every character on this line from the player's
					// x forward to 300 plus its hit distance, skipping kind 34078731 and states 5,
					// 11 and 13. Damage comes from the current mace.
					float			lc_fCheckTick		=	this.m_pDBI.m_iAttack1Frame * 0.033333335f;
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						CharInfo		lc_pPlayer		=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
						float			lc_fDmg			=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceTurnUndeadAtk(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
						float			lc_fDmgForBoss	=	lc_fDmg;
						// A float despite the i prefix. It is compared with the 0..999 roll using
						// <=, so a value of 50 matches 51 of the 1000 values.
						float			lc_iDead		=	AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceTurnUndeadDeadPercent(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
						int				lc_iMax			=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
						for (int i = 0; i < lc_iMax; i++)					{
							CharInfo			lc_pCI		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, false);
							if ((lc_pCI.m_iState == 5) || (lc_pCI.m_iState == 11) || (lc_pCI.m_iState == 13)) {						
								continue;	
							}							
							if (lc_pCI.m_iLine != this.m_iLine) {
								continue;
							}
							if (lc_pCI.m_dwKind == 34078731L) {
								continue;
							}
							// Distance is measured from the player, not from this object, and only
							// forward; characters behind the player are skipped.
							float			lc_fDist					=	lc_pCI.m_vPos.x - lc_pPlayer.m_vPos.x;
							if (lc_fDist < 0.0f) {
								continue;
							}
							if (lc_fDist > 300.0f + lc_pCI.m_pDBI.m_iHitDist) {
								continue;
							}
							ObjInfo			lc_pOI		=	lc_pPlayer.CreateMaceEff(2097168, "m03_eff_b_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							if (lc_pOI != null) {
								lc_pOI.m_pSprite.setScale(2.0f);
							}
							// Non-boss targets may die instantly.
							float			lc_fDmgCur			=	lc_fDmg;
							int				lc_iVal				=	(int)(Math.random() * 10000.0) % 1000;
							// A character without bit 524288 may take damage equal to its current
							// HP on a successful roll; one with the bit always takes the plain
							// damage.
							if ((lc_pCI.CheckKind(524288L) == false) && (lc_iVal <= lc_iDead)) {
								lc_fDmgCur	=	lc_pCI.m_fHPCur;
							}
							if (lc_pCI.CheckKind(524288L) == true) {
								lc_pCI.m_fHPCur			-=	lc_fDmgForBoss;
							}
							else {
								lc_pCI.m_fHPCur			-=	lc_fDmgCur;
							}
							lc_pPlayer.EffPlayBlood(lc_pCI);
							// A kill here bypasses AttackProc, so the state change, kill mode and
							// quest count are applied directly.
							if ((lc_pCI.m_fHPCur <= 0.0f) && (lc_pCI.m_iState != 5)) {
								lc_pCI.ChangeState(5);
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
									AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode		=	1;
								}
								AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt++;
							}
						}
					}
				}
				else if (m_dwKind == 17825808L) {
					float			lc_fCheckTick		=	this.m_pDBI.m_iAttack1Frame * 0.033333335f;
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						// Kind 17825808 delegates once to the player's AttackArea with false.
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.AttackArea(false);
					}
				}
				else if ((this.m_dwKind == 17825795L) || (this.m_dwKind == 17825796L) || (this.m_dwKind == 34603011L) || (this.m_dwKind == 34603023L)) {
					// x grows by m_iNeedDist per 0.5 s: m_fDir*calc*m_fDir equals calc times
					// m_fDir squared, so with |m_fDir| 1 the object moves toward +x whatever the
					// sign. m_iNeedDist 100 at t 1/60 moves 3.33 per tick. Kinds 34603011 and
					// 34603023 are clamped at x 0.
					float			lc_fCalc				=	m_iNeedDist * t / 0.5f;
					m_vPos.x								+=	m_fDir * lc_fCalc * m_fDir;
					if ((this.m_dwKind == 34603011L) || (this.m_dwKind == 34603023L)) {
						if (m_vPos.x <= 0.0f) {
							m_vPos.x						=	0.0f;
						}
					}
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					boolean			lc_bNeedDel				=	false;
					// Leaving the playfield by more than one object width on either side ends the
					// object in state 3.
					if (m_vPos.x <= -m_vSize.x)	{
						lc_bNeedDel				=	true;
					}
					if (m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax + m_vSize.x)	{
						lc_bNeedDel				=	true;
					}
					if (lc_bNeedDel == true) {
						ChangeState(3);
					}
				}
				else if (this.m_dwKind == 34603017L) {
					float			lc_fCheckTick		=	this.m_pDBI.m_iAttack1Frame * 0.033333335f;
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						// Hits only its linked character, found by m_iLinkedCharID, once at the
						// attack frame.
						CharInfo			lc_pCI				=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iLinkedCharID, true);
						if (lc_pCI != null)				{
							AttackProc(lc_pCI);
						}
					}
				}
				else if (this.m_dwKind == 17825813L) {
					// Five spikes, one every 5/60 s, each 50 further ahead.
					float			lc_fNum					=	1.0f;
					// Each spike has its own flag, so one long tick can release several at once,
					// and the fifth also ends the object. At 0.25 s, spikes one to three have
					// fired, at x offsets 50, 100 and 150.
					float			lc_fCheckTick			=	5.0f * lc_fNum / 60.0f;
					if ((this.m_bPassSpike01 == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSpike01				=	true;
						CharInfo					lc_pPlayer;
						lc_pPlayer	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
						if (lc_pPlayer != null)				{
							lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825814L, "t05_att_0001.png", this.m_vPos.x + (50.0f * lc_fNum), lc_pPlayer.m_vPos.y, this.m_vPos.z);
						}
					}
					
					lc_fNum					=	2.0f;
					lc_fCheckTick			=	5.0f * lc_fNum / 60.0f;
					if ((this.m_bPassSpike02 == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSpike02				=	true;
						CharInfo					lc_pPlayer;
						lc_pPlayer	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
						if (lc_pPlayer != null)				{
							lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825814L, "t05_att_0001.png", this.m_vPos.x + (50.0f * lc_fNum), lc_pPlayer.m_vPos.y, this.m_vPos.z);
						}
					}
					
					lc_fNum					=	3.0f;
					lc_fCheckTick			=	5.0f * lc_fNum / 60.0f;
					if ((this.m_bPassSpike03 == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSpike03				=	true;
						CharInfo					lc_pPlayer;
						lc_pPlayer	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
						if (lc_pPlayer != null)				{
							lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825814L, "t05_att_0001.png", this.m_vPos.x + (50.0f * lc_fNum), lc_pPlayer.m_vPos.y, this.m_vPos.z);
						}
					}
					
					lc_fNum					=	4.0f;
					lc_fCheckTick			=	5.0f * lc_fNum / 60.0f;
					if ((this.m_bPassSpike04 == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSpike04				=	true;
						CharInfo					lc_pPlayer;
						lc_pPlayer	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
						if (lc_pPlayer != null)				{
							lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825814L, "t05_att_0001.png", this.m_vPos.x + (50.0f * lc_fNum), lc_pPlayer.m_vPos.y, this.m_vPos.z);
						}
					}
					
					lc_fNum					=	5.0f;
					lc_fCheckTick			=	5.0f * lc_fNum / 60.0f;
					if ((this.m_bPassSpike05 == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSpike05				=	true;
						CharInfo					lc_pPlayer;
						
						lc_pPlayer	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
						if (lc_pPlayer != null)				{
							lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825814L, "t05_att_0001.png", this.m_vPos.x + (50.0f * lc_fNum), lc_pPlayer.m_vPos.y, this.m_vPos.z);
						}
						ChangeState(3);
					}
				}
				else if (this.m_dwKind == 17825814L) {
					float			lc_fCheckTick		=	this.m_pDBI.m_iAttack1Frame * 0.033333335f;
					if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
						this.m_bPassSync				=	true;
						AttackArea();
					}
				}
				else {
					// Default traveller: scans for a target at most every 0.05 s, hits it, then
					// moves by m_fMoveSpeed*t along m_fDir.
					m_fTimeForMoveCheck				+=		t;
					CharInfo 		lc_pCI			=	null;
					if (m_fTimeForMoveCheck	>= 0.05f)	{
						m_fTimeForMoveCheck			=	0.0f;
						lc_pCI						=	GetNearChar();
					}
					if (lc_pCI != null)	{
						// Kind 17825826 explodes on contact: it spawns an effect, sweeps with
						// AttackArea and ends, instead of making a single AttackProc hit.
						if (m_dwKind == 17825826L) {
							CharInfo		lc_pPlayer	=	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
							if (lc_pPlayer != null) {
								lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097160L, "eff_explosion_s_0001.png", this.m_vPos.x, this.m_vPos.y + 16.0f, this.m_vPos.z);
							}

							AttackArea();
							ChangeState(3);
						}
						else {
							// AttackProc spends a hit point and may already switch this object to
							// state 3 or 1; the movement below still runs this tick.
							AttackProc(lc_pCI);
						}
					}
					
					float			lc_fCalc				=	m_fMoveSpeed * t;
					m_vPos.x								+=	m_fDir * lc_fCalc;
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					boolean			lc_bNeedDel				=	false;
					if (m_vPos.x <= -m_vSize.x)	{
						lc_bNeedDel				=	true;
					}
					if (m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax + m_vSize.x)	{
						lc_bNeedDel				=	true;
					}
					if (lc_bNeedDel == true) {
						ChangeState(3);
					}						
				}
			}
		}
	}

	/**
	 * Handles state 3. Setup releases a dungeon slot, then either plays a death animation, starts
	 * a timed fade, or hides the sprite and reserves removal at once. Later ticks run the fades
	 * and finally reserve removal and enter state 4, where StateProcWaitForRemove does nothing.
	 */
	protected void StateProcDead(float t) {
		if (m_iStartCount == 0)		{
			m_iStartCount				=	m_iProcCount;
			m_iFrameCount				=	0;
			m_ctPastTick				=	0.0f;
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
				if (m_iDungeonLink >= 0) {
					AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[m_iDungeonLink]		=	0;
					m_iDungeonLink					=	-1;
				}
			}
			// Kind 17825800 plays animation 522 once; AniEnd then sets m_iFrameCount to 1,
			// starting the counter below.
			if ((this.m_dwKind == 17825800L)) {
				int					lc_iAniNum			=	522;
				this.m_pSprite.stopAllActions();
				AniInfo			pAI						=	AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if ((pAI != null) && (pAI.IsLoaded() == true))					{				
					this.m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				}
			}
			else if ((this.m_dwKind == 34603011L) || (this.m_dwKind == 34603023L) || (this.m_dwKind == 2097154L) || (this.m_dwKind == 17825814L)){
				// These kinds only start counting in setup; their removal happens on later ticks.
				m_iFrameCount++;
			}
			else {
				// Default: hide at once, hand the ID to the object manager, and wait in state 4.
				this.m_pSprite.setVisible(false);
				AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
				ChangeState(4);				//	삭제 기다림.
			}
		}
		else{
			if ((this.m_dwKind == 17825800L)) {
				// Until the death animation ends, the object slides 3 units per tick against its
				// facing, clamped to 0..iScrollMax.
				if (this.m_iFrameCount == 0) {
					float			lc_fCalc				=	3.0f;
					m_vPos.setX(this.m_vPos.x + this.m_fDir * lc_fCalc * -1.0f);
					if (m_vPos.x <= 0.0f)	{
						m_vPos.setX(0.0f);
					}
					if (m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax)	{
						m_vPos.setX(AppDelegate.sharedAppDelegate().g_GI.iScrollMax);
					}
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
				}
				if (this.m_iFrameCount > 0) {
					// Counting from 1, opacity fades over frames 180 to 239 and removal comes at
					// frame 240. At frame 210, opacity is 255 - (int)127.5 = 128.
					if (this.m_iFrameCount >= 3 * 60) {
						if (this.m_iFrameCount < (3 * 60) + 60) {
							m_pSprite.setOpacity(255 - (short)(int)((this.m_iFrameCount - (3 * 60)) * 255 / 60.0f));
						}
					}
					if (this.m_iFrameCount == 240) {
						AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
						ChangeState(4);				//	삭제 기다림.
					}
					m_iFrameCount++;
				}
			}
			else {
				if ((m_dwKind == 34603011L) || (m_dwKind == 34603023L)) {
					// Fades over the first 60 frames and is removed at frame 60.
					if (this.m_iFrameCount < 1 * 60){
						m_pSprite.setOpacity(255 - (short)(int)(this.m_iFrameCount * 255 / 60.0f));
					}
					if (this.m_iFrameCount == 1 * 60){
						AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
						ChangeState(4);				//	삭제 기다림.
					}
				}
				else if (m_dwKind == 2097154L) {
					// Removed once 2.5 s have accumulated in this state.
					if (m_ctPastTick >= 2.5f) {
						AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
						ChangeState(4);				//	삭제 기다림.
					}
				}
				else if (m_dwKind == 17825814L) {
					// Fades out over 1/6 s, then is removed.
					if (m_ctPastTick < 0.16666667f) {
						m_pSprite.setOpacity(255 - (int)(m_ctPastTick * 255.0f / 0.16666667f));
					}
					
					if (m_ctPastTick >= 0.16666667f)	{
						AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
						ChangeState(4);				//	삭제 기다림.
					}
				}
				// The counters advance after the checks, so each tick compares the value left by
				// the previous tick.
				m_iFrameCount++;
				m_ctPastTick		+=	t;
			}
		}	
	}
	/**
	 * Handles state 2, entered from AniEnd or StateProcEffPlay. All its work happens in setup;
	 * after that, the frame and time counters just advance.
	 */
	protected void StateProcAttack(float t) {
		if (m_iStartCount == 0)		{
			m_iStartCount				=	m_iProcCount;
			m_iFrameCount				=	0;
			m_ctPastTick				=	0.0f;
			// Explosion: hits every character in the false-selected list on this line within
			// m_iAttackDist plus its hit distance. It skips characters with the bit IsAlly tests,
			// kind 34078727, and states 5 and 13.
			if ((this.m_dwKind == 17825795L) || (this.m_dwKind == 17825796L)) {
				int				lc_iMax		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
				CharInfo		lc_pCI;
				for (int i = 0; i < lc_iMax; i++)				{
					lc_pCI		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, false);
					if (lc_pCI.CheckKind(16777216L) == true) {
						continue;
					}
					if ((lc_pCI.m_iState == 5) || (lc_pCI.m_iState == 13)) {						
						continue;	
					}
					if (lc_pCI.m_iLine != this.m_iLine) {
						continue;
					}
					if (lc_pCI.m_dwKind == 34078727L) {
						continue;
					}
					float			lc_fDist						=	Math.abs(lc_pCI.m_vPos.x - this.m_vPos.x);
					if (lc_fDist > (float)this.m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist) {
						continue;
					}
					AttackProc(lc_pCI);
				}
				// The linked character is looked up with IsAlly() as the second argument. If it is
				// not found, no effect or sound plays, but the object still ends.
				lc_pCI		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(this.m_iLinkedCharID, this.IsAlly());
				if (lc_pCI != null) {
					if (this.m_dwKind == 17825795L) {
						lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097160L, "eff_explosion_s_0001.png", this.m_vPos.x, this.m_vPos.y - this.m_pDBI.m_iPlusY * this.m_fScale, this.m_vPos.z);
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
					}
					else {
						lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097176L, "eff_explosion_b_0001.png", this.m_vPos.x, this.m_vPos.y - this.m_pDBI.m_iPlusY * this.m_fScale, this.m_vPos.z);
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(6);
					}
				}
				ChangeState(3);
			}
			else if ((this.m_dwKind == 34603011L) || (this.m_dwKind == 34603023L)) {
				// Single-target explosion on the nearest hittable character, then the object ends.
				CharInfo		lc_pCI					=	GetNearChar();
				if (lc_pCI != null) {
					AttackProc(lc_pCI);
				}
				ChangeState(3);
			}
			else if ((this.m_dwKind == 2097204L) || (this.m_dwKind == 2097191L) || (this.m_dwKind == 2097194L)) {
				// These kinds sweep once and stay in state 2 until AniEnd sends them to state 3.
				AttackArea();
			}
		}
		this.m_iFrameCount++;
		this.m_ctPastTick		+=	t;
	}
	protected void StateProcWaitForRemove(float t) {
	}
	/**
	 * Handles state 5 for effect objects. Setup maps the kind to an animation in m_pAniManager, or
	 * for 2097167..2097175 to index 0..8 in m_pAniManagerForMace, and starts it. Non-looping kinds
	 * end through AniEnd in state 3.
	 */
	protected void StateProcEffPlay(float t) {
		if (m_iStartCount == 0)		{
			m_iStartCount				=	m_iProcCount;
			m_ctPastTick				=	0.0f;
			m_bPassSync					=	false;
			int					lc_iAniNum			=	-1;
			if (m_dwKind == 2097153L) {
				lc_iAniNum		=	470;			
			}
			else if (m_dwKind == 2097154L) {
				lc_iAniNum		=	471;			
			}
			else if (m_dwKind == 2097155L) {
				lc_iAniNum		=	472;			
			}
			else if (m_dwKind == 2097156L) {
				lc_iAniNum		=	473;			
			}
			else if (m_dwKind == 2097157L) {
				lc_iAniNum		=	474;			
			}
			else if (m_dwKind == 2097158L) {
				lc_iAniNum		=	475;			
			}
			else if (m_dwKind == 2097159L) {
				lc_iAniNum		=	476;			
			}
			else if (m_dwKind == 2097160L) {
				lc_iAniNum		=	477;			
			}
			else if (m_dwKind == 2097161L) {
				lc_iAniNum		=	480;			
			}
			else if (m_dwKind == 2097162L) {
				lc_iAniNum		=	481;			
			}
			else if (m_dwKind == 2097163L) {
				lc_iAniNum		=	482;			
			}
			else if (m_dwKind == 2097164L) {
				lc_iAniNum		=	483;			
			}
			else if (m_dwKind == 2097165L) {
				lc_iAniNum		=	484;			
			}
			else if (m_dwKind == 2097166L) {
				lc_iAniNum		=	485;			
			}
			else if (m_dwKind == 2097176L) {
				lc_iAniNum		=	478;			
			}
			else if (m_dwKind == 2097177L) {
				lc_iAniNum		=	479;			
			}
			else if (m_dwKind == 2097199L) {
				lc_iAniNum		=	564;			
			}
			else if (m_dwKind == 2097200L) {
				lc_iAniNum		=	565;			
			}
			else if (m_dwKind == 2097178L) {
				lc_iAniNum		=	487;			
			}
			else if (m_dwKind == 2097179L) {
				lc_iAniNum		=	488;			
			}
			else if (m_dwKind == 2097180L) {
				lc_iAniNum		=	489;			
			}
			else if (m_dwKind == 2097181L) {
				lc_iAniNum		=	490;			
			}
			else if (m_dwKind == 2097182L) {
				lc_iAniNum		=	491;			
			}
			else if (m_dwKind == 2097183L) {
				lc_iAniNum		=	492;			
			}
			else if (m_dwKind == 2097184L) {
				lc_iAniNum		=	493;			
			}
			else if (m_dwKind == 2097201L) {
				lc_iAniNum		=	494;			
			}
			else if (m_dwKind == 2097202L) {
				lc_iAniNum		=	566;			
			}
			else if (m_dwKind == 2097203L) {
				lc_iAniNum		=	567;			
			}
			else if (m_dwKind == 2097207L) {
				lc_iAniNum		=	495;			
			}
			else if (m_dwKind == 2097185L) {
				lc_iAniNum		=	496;			
			}
			else if (m_dwKind == 2097186L) {
				lc_iAniNum		=	497;			
			}
			else if (m_dwKind == 2097187L) {
				lc_iAniNum		=	498;			
			}
			else if (m_dwKind == 2097188L) {
				lc_iAniNum		=	499;			
			}
			else if (m_dwKind == 2097189L) {
				lc_iAniNum		=	500;			
			}
			else if (m_dwKind == 2097204L) {
				lc_iAniNum		=	477;			
			}
			else if (m_dwKind == 2097191L) {
				lc_iAniNum		=	501;			
			}
			else if (m_dwKind == 2097192L) {
				lc_iAniNum		=	502;			
			}
			else if (m_dwKind == 2097193L) {
				lc_iAniNum		=	503;			
			}
			else if (m_dwKind == 2097194L) {
				lc_iAniNum		=	504;			
			}
			else if (m_dwKind == 2097195L) {
				lc_iAniNum		=	505;			
			}
			else if (m_dwKind == 2097196L) {
				lc_iAniNum		=	506;			
			}
			else if (m_dwKind == 2097208L) {
				lc_iAniNum		=	507;			
			}
			else if (m_dwKind == 2097209L) {
				lc_iAniNum		=	508;			
			}
			else if (m_dwKind == 2097210L) {
				lc_iAniNum		=	509;			
			}
			else if (m_dwKind == 2097197L) {
				lc_iAniNum		=	511;			
			}
			else if (m_dwKind == 2097198L) {
				lc_iAniNum		=	512;			
			}
			else if (m_dwKind == 2097211L) {
				lc_iAniNum		=	513;			
			}
			
			
			AniInfo				pAI						=	null;
			if (lc_iAniNum >= 0) {
				pAI									=	AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			}
			else {
				// Mace effects use consecutive indices, from 2097167 giving 0 to 2097175 giving 8.
				// Any other unmatched kind starts no animation.
				if (m_dwKind == 2097167L) {
					lc_iAniNum							=	0;
				}
				else if (m_dwKind == 2097168L) {
					lc_iAniNum							=	1;
				}
				else if (m_dwKind == 2097169L) {
					lc_iAniNum							=	2;
				}
				else if (m_dwKind == 2097170L) {
					lc_iAniNum							=	3;
				}
				else if (m_dwKind == 2097171L) {
					lc_iAniNum							=	4;
				}
				else if (m_dwKind == 2097172L) {
					lc_iAniNum							=	5;
				}
				else if (m_dwKind == 2097173L) {
					lc_iAniNum							=	6;
				}
				else if (m_dwKind == 2097174L) {
					lc_iAniNum							=	7;
				}
				else if (m_dwKind == 2097175L) {
					lc_iAniNum							=	8;
				}
				if (lc_iAniNum >= 0) {
					pAI								=	AppDelegate.sharedAppDelegate().m_pAniManagerForMace.GetAniInfo(lc_iAniNum);
				}
			}
			this.m_pSprite.stopAllActions();
			if ((lc_iAniNum >= 0) && (pAI != null) && (pAI.IsLoaded() == true))					{
				// These kinds loop and never call AniEnd, so something else must change their
				// state.
				if ((m_dwKind == 2097158L) || (m_dwKind == 2097166L) || (m_dwKind == 2097165L) || (m_dwKind == 2097178L) || (m_dwKind == 2097182L) || (m_dwKind == 2097202L) || (m_dwKind == 2097203L) || (m_dwKind == 2097196L)) {
					this.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				else {
					this.m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				}
				// Switching to state 2 at once makes the next tick run StateProcAttack's sweep
				// while the animation plays on. The animation's end calls AniEnd, which ends these
				// kinds directly.
				if ((m_dwKind == 2097204L) || (m_dwKind == 2097191L) || (m_dwKind == 2097194L)) {
					ChangeState(2);
				}
			}
		}		
		else {
			this.m_ctPastTick		+=	t;
			// At the attack frame, restores GetTTMAttackPower(4, false) HP, clamped to max, to
			// each character in the true-selected list on this line that has bit 131072 or 65536.
			// It skips kind 16908301 and states 5 and 13, and requires the character to lie within
			// DB entry 219's attack distance plus its hit distance.
			if ((m_dwKind == 2097188L)) {
				float			lc_fCheckTick		=	this.m_pDBI.m_iAttack1Frame * 0.033333335f;
				if ((this.m_bPassSync == false) && (this.m_ctPastTick >= lc_fCheckTick)) {
					this.m_bPassSync				=	true;
					float			lc_fHeal				=	AppDelegate.sharedAppDelegate().m_pGameManager.GetTTMAttackPower(4, false);
					DBInfo			lc_pDBI					=	AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(219);
					float			lc_fAttackDist			=	lc_pDBI.m_iAttackDist;
					boolean					lc_bAlly		=	true;
					int						lc_iMax			=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAlly);
					for (int i = 0; i < lc_iMax; i++)				{
						CharInfo			lc_pCI		=	AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, lc_bAlly);
						if ((lc_pCI.m_iState == 5) || (lc_pCI.m_iState == 13)) {						
							continue;	
						}	
						if (lc_pCI.m_iLine != this.m_iLine) {
							continue;
						}
						if (lc_pCI.m_dwKind == 16908301L) {
							continue;
						}
						if (lc_pCI.CheckKind(131072L) == false) {
							if (lc_pCI.CheckKind(65536L) == false)				{
								continue;
							}
						}
						float			lc_fDist					=	Math.abs(lc_pCI.m_vPos.x - this.m_vPos.x);
						if (lc_fDist > lc_pCI.m_pDBI.m_iHitDist + lc_fAttackDist) {
							continue;
						}
						{
							lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097187L, "t04_eff_b_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							lc_pCI.m_fHPCur			+=	lc_fHeal;
							if (lc_pCI.m_fHPCur > lc_pCI.m_fHPMax) {
								lc_pCI.m_fHPCur				=	lc_pCI.m_fHPMax;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Stores the secondary factor only; the sprite picks it up on the next Scale call.
	 */
	protected void SetScale2(float p_fScale){
		this.m_fScale2			=	p_fScale;
	}
	/**
	 * Sets the sprite scale to m_fScale2 times the argument, so 2 and 1.5 give 3. Always returns
	 * true.
	 */
	public boolean Scale(float p_fScale){
		m_fScale				=	p_fScale;
		if (m_pSprite != null)		{
			m_pSprite.setScale(m_fScale2 * p_fScale);
		}
		return true;
	}
	public float GetScale(){
		return m_fScale;
	}
	/**
	 * Side is a single bit of m_dwKind. An object without it counts as not ally, so GetNearChar
	 * and AttackArea search the true-selected list for it.
	 */
	protected boolean IsAlly() {
		return this.CheckKind(16777216L);
	}
	protected boolean IsEnemy() {
		return this.CheckKind(33554432L);
	}
}
