package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class CharInfo 
{	
	public DBInfo	m_pDBI;		// 베이스 데이터 포인터
	
	public int	m_iID;				// 캐릭터 ID
	public long m_dwKind;			// 캐릭터 종류
	public VEC3 m_vPos = VEC3.zero();	// 현재 위치
	public float m_fDir;			// 방향 (+/-)
	public int m_iLine;				// 라인
	
	public float m_fHPCur;			//현재 HP
	
	public int	m_iState;			//현재 상태
	
	public float m_fAttackPower;	//공격력
	
	
	public int	m_iTargetID;		//현재 타겟 ID

	public int m_iLastAttackTick;	//마지막으로 공격한 시간
	public int m_iProcCount;		//몇번 돌았는지 체크용 카운트
	
	public int	m_iCritical;		//크리티컬 %
	
	public CCSprite m_pSprite;		// 스프라이트
	
	public boolean m_bIced;
	public float m_fIceSec;

	
	public int m_iLinkedFrogObjID;
	public float m_ctPastFrogTick;
	
	public boolean m_bAura;
	
	public boolean m_bTransformed;
	
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackToTarget()
	{
		if (m_iTargetID < 0) return;
		
		// The target is looked up in the opposing side's list, so an ally searches with false.
		boolean lc_bAllyForCheck = true;
		if (IsAlly()==true) lc_bAllyForCheck = false;
		
		CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
		if (lc_pCITarget==null)
		{
			// The target is gone, so the attacker drops it.
			m_iTargetID = -1;
			return;
		}
		
		if (lc_pCITarget.m_fHPCur > 0)
		{
			float lc_fAtkPwr = m_fAttackPower;
			
			if (m_bAura == true)
			{
				lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
			}
			if (lc_pCITarget.m_bAura == true)
			{
				lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();
			}
			
			if (m_dwKind == 16908289L || m_dwKind == 16908290L || m_dwKind == 16908291L ||
				m_dwKind == 16908293L || m_dwKind == 16908295L || m_dwKind == 16908297L)
				lc_fAtkPwr *= m_pDBI.m_fSkillDamage;
			
			if (lc_pCITarget.m_dwKind==16842753L || lc_pCITarget.m_dwKind==16842755L) lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
			if (lc_pCITarget.m_dwKind==16908294L && lc_pCITarget.m_bAura==true) lc_fAtkPwr *= 0.5f;
			if (lc_pCITarget.m_dwKind==16908303L) lc_fAtkPwr *= 0.5f;
			if (lc_pCITarget.m_dwKind == 16908304L)
			{
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6)
				{
					if (lc_pCITarget.m_iState != 1) lc_fAtkPwr = 0;
				}
				else lc_fAtkPwr = 0;
			}
			if (lc_pCITarget.m_iState == 39) lc_fAtkPwr = 0;
			
			if (m_bTransformed==true) lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
			if (lc_pCITarget.m_bTransformed==true) lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);
			
			// 회피 판정
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 && lc_pCITarget.CheckKind(65536L)==true)
			{
				// The percent is scaled by 10 to match the 0..999 roll. For example, 15 becomes
				// 150, so rolls 0..150 miss.
				int lc_iMissPercent = AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent()*10;
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 5) == true)
				{
					lc_iMissPercent += (int)((float)10*AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorAssassin());
				}
				// Math.random()*10000 is 0..9999, so after % 1000 the roll is 0..999. The miss
				// chance therefore works in tenths of a percent.
				int lc_iPercent = ((int)(Math.random()*10000)) % 1000;
				if (lc_iPercent <= lc_iMissPercent)
				{
					// A miss zeroes damage but does not leave the method. Every later step only
					// multiplies, so the damage stays 0, and the critical block below can still
					// show its text and sound.
					lc_fAtkPwr = 0;
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097205L, "txt_miss.png",
									lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				}
			}
			
			// 크리티컬 판정
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 && CheckKind(65536L)==true)
			{
				int lc_iCriticalPercent = AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent()*10;
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 5) == true)
				{
					lc_iCriticalPercent += (int)((float)10*AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetAssassin());
				}
				
				// This is not a fresh roll. m_iCritical is compared directly, so it must already
				// be on the same 0..999 scale as lc_iCriticalPercent.
				if (m_iCritical <= lc_iCriticalPercent)
				{
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
					if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 5) == true)
					{
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootAssassin();
					}
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097206L, "txt_critical.png", 
											lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
				}
				lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
				
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 1) == true)
				{
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount>0)
					{
						// The factor grows linearly with m_iAuraCount. For example, 0.1 with 3
						// auras gives 1.3.
						lc_fAtkPwr *= (1+AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootArm()*AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount);
					}
				}
			}
			
			if (CheckKind(16777216L)==true && m_dwKind != 16842753L)
			{
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 1) == true)
				{
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount>0)
					{
						lc_fAtkPwr *= (1+AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseArm()*AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount);
					}
				}					
			}
			
			if (lc_pCITarget.m_dwKind==16842753L)
			{
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 2) == true)
				{
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseKnight();
				}
			}
			
			if (lc_pCITarget.m_dwKind==16842755L)
			{
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 2) == true)
				{
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootKnight();
				}
			}
			
			// This check runs after every multiplier, so no bonus can undo the zero while
			// fRebirthSuperTick is within 0..10 inclusive.
			if (lc_pCITarget.m_dwKind == 16842753L && 
					AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick >= 0 && AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 10)
			{
				lc_fAtkPwr = 0;
			}
			
			
			
			// Damage is subtracted even when it is 0. Blood only plays for positive damage.
			lc_pCITarget.m_fHPCur -= lc_fAtkPwr;
			if (lc_fAtkPwr > 0) EffPlayBlood(lc_pCITarget);
				
			KnockdownFromSkill(lc_pCITarget);
			
			if (m_dwKind == 16908297L)
			{
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png",
											lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
			}
			
			// 피격 시 뒤로 밀려남
			if (AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget)==true)
			{
				// lc_vPos refers to the target's own m_vPos object, so the change to x already
				// moves the target before SetPos is called.
				VEC3 lc_vPos = lc_pCITarget.m_vPos;
				float lc_fSD = -5;
				// The target slides 5 units against its facing. m_fDir of +1 moves it 5 to the
				// left.
				lc_vPos.x += lc_pCITarget.m_fDir*lc_fSD;
				// In game kind 2, a target facing negative slides toward higher x, so x is capped
				// at iScrollMax.
				if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2 && lc_pCITarget.m_fDir<0)
				{
					if (lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax)
					{
						lc_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
					}
				}
				lc_pCITarget.SetPos(lc_vPos.x, lc_vPos.y, lc_vPos.z);
			}
			
			// The mana, food and attack callbacks receive the final damage, which may be 0.
			if (lc_pCITarget.m_dwKind == 16842753L)
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AttackForHorseIron(lc_fAtkPwr, this);
			}
			
			if (lc_pCITarget.m_dwKind == 16842755L)
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForDarkHelmetWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForDarkArmorWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AttackForDarkFootWarrior(lc_fAtkPwr, this);
			}
		}
		
		// This also runs when the target was already at 0 HP and took no hit. The target is then
		// only switched to state 5 once, and this attacker always drops it and records the attack
		// tick.
		if (lc_pCITarget.m_fHPCur <= 0)
		{
			if (lc_pCITarget.m_iState != 5) 
			{
				lc_pCITarget.ChangeState(5);
				
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
				{
					if (lc_pCITarget.CheckKind(33554432L)) AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
				}
				
				if (lc_pCITarget.CheckKind(16777216L)==true)
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetNecro();
					AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorNecro();
					AppDelegate.sharedAppDelegate().m_pGameManager.AddHPForHorseSkull();
				}
			}
			
			m_iTargetID = -1;
			// The attack time is stored in process counts, not in seconds.
			m_iLastAttackTick = m_iProcCount;
			
		}
		else
		{
			if (lc_pCITarget.m_dwKind== 16842754L || lc_pCITarget.m_dwKind == 34078731L)
			{
				lc_pCITarget.ChangeState(21);
			}
			else if (lc_pCITarget.m_dwKind==34078732L && lc_pCITarget.m_iState == 1)
			{
				lc_pCITarget.ChangeState(21);
			}
		}
		
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackNpc02()
	{
		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825794L, "u02_arrow_02.png", m_vPos.x, m_vPos.y, m_vPos.z);
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void AttackArea(boolean p_bSkill)
	{
		// One roll is made for the whole sweep, so the freeze chance below hits every target in
		// range or none.
		int lc_iPercent = ((int)(Math.random()*10000)) % 1000;
		int lc_iApplyCnt = 0;
		
		boolean lc_bAllyForCheck;
		if (IsAlly()==true) lc_bAllyForCheck = false;
		else lc_bAllyForCheck = true;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);
		for (int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAllyForCheck);
			if (lc_pCI==null || lc_pCI.m_pDBI==null) continue;
			if (lc_pCI.m_iState == 5 || lc_pCI.m_iState == 13) continue;
			if (lc_pCI.m_iLine != m_iLine) continue;
			if (lc_pCI.m_dwKind==34078727L && (m_dwKind != 16842753L && m_dwKind != 16842755L)) continue;
			if (m_dwKind==34078728L)
			{
				// Kind 34078728L affects at most 3 targets per call. The count only rises when a
				// target is actually hit.
				if (lc_iApplyCnt>=3) continue;
			}
			if (m_dwKind==34078728L && lc_pCI.m_dwKind==16908304L) continue;
			
			float lc_fDist = Math.abs(lc_pCI.m_vPos.x-m_vPos.x);
			// Kind 34078732L skips targets to its right and targets closer than 50.
			if (m_dwKind==34078732L && (lc_pCI.m_vPos.x>m_vPos.x || lc_fDist<50)) continue;

			if (p_bSkill==true)
			{
				// Skill reach is the attacker's skill distance plus the target's hit distance.
				if (lc_fDist <= (float)m_pDBI.m_iSkillDist + lc_pCI.m_pDBI.m_iHitDist)
				{
					m_iTargetID = lc_pCI.m_iID;
					// SkillAttackToTarget may reset m_iTargetID, so it is set again for each
					// target.
					SkillAttackToTarget();
					if (m_dwKind==34078728L) 
					{
						lc_iApplyCnt++;
					}
				}
			}
			else
			{
				// Normal reach adds a fixed margin of 30 on top of attack distance plus hit
				// distance.
				float lc_fAttackDist = (float)m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist + 30;
				
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 &&
						(m_dwKind == 16908305L || m_dwKind == 16842755L))
				{
					lc_fAttackDist *= AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
				}
				
				if (m_iState == 16)
				{
					// State 16 uses signed distance, so any target at a lower x is always in
					// reach. Only targets ahead are limited, to hit distance plus 180.
					lc_fDist = lc_pCI.m_vPos.x-m_vPos.x;
					if (lc_fDist <= lc_pCI.m_pDBI.m_iHitDist+180)
					{
						m_iTargetID = lc_pCI.m_iID;
						AttackToTarget();
					}
				}
				else
				{
					if (lc_fDist <= lc_fAttackDist)
					{
						// Kind 34078730L never attacks directly. It spawns a magic object linked
						// to the target below.
						if (m_dwKind != 34078730L)
						{
							m_iTargetID = lc_pCI.m_iID;
							AttackToTarget();
							if (m_dwKind==34078728L)  lc_iApplyCnt++;
							if (m_dwKind == 34078732L)
							{
								lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png",
											lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							}
						}
						
						// 확률로 대상 빙결
						if (m_dwKind==34078728L && lc_iPercent< (m_pDBI.m_fSkillPercent*10) && lc_pCI.CheckKind(65536L)==false
								&& lc_pCI.CheckKind(524288L)==false && lc_pCI.m_iState != 40)
						{
							lc_pCI.m_bIced = true;
							// The freeze lasts 3 seconds.
							lc_pCI.m_fIceSec = 3;
							// Tints the frozen target blue.
							lc_pCI.m_pSprite.setColor(ccColor3B.ccc3(64, 64, 255));
							if (lc_pCI.m_fHPCur > 0 && lc_pCI.m_iState != 12)
							{
								lc_pCI.ChangeState(12);
								lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097154L, "eff_freeze_0001.png", 
											lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(3);
							}
						}
						if (m_dwKind==34078730L) 
						{
							ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603017L, "b10_magic_0001.png",
														  lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							lc_pOI.m_iLinkedCharID = lc_pCI.m_iID;
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(25);
						}
					}
				}
			}
		}
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void AttackFrog()
	{
		boolean lc_bAllyForCheck;
		if (IsAlly()==true) lc_bAllyForCheck = false;
		else lc_bAllyForCheck = true;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);
		for (int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAllyForCheck);
			
			if (lc_pCI.m_iState == 5 || lc_pCI.m_iState == 13) continue;
			if (lc_pCI.m_iState == 40) continue;
			if (lc_pCI.m_iLine != m_iLine) continue;
			// An id of 0 or more means the target is already a frog. ChangeToFrog sets it back to
			// -1.
			if (lc_pCI.m_iLinkedFrogObjID >= 0) continue;
			if (lc_pCI.CheckKind(65536L)) continue;
			if (lc_pCI.m_dwKind==16908304L) continue;
			
			float lc_fDist = Math.abs(lc_pCI.m_vPos.x-m_vPos.x);
			if (lc_fDist <= (float)m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist)
			{
				lc_pCI.ChangeToFrog(true);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
				// Only the first eligible target in index order is turned into a frog.
				break;
			}
		}
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackNpc04()
	{
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackNpc05()
	{
		boolean lc_bAllyForCheck = true;
		if (IsAlly()==true) lc_bAllyForCheck = false;

		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825796L, "u05_bomb_02_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

		// CreateObj received iIDCount before the post-increment, so iIDCount-1 is that object's
		// id. For example, if iIDCount was 100, the object gets 100 and the lookup uses 100.
		ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(AppDelegate.sharedAppDelegate().g_GI.iIDCount-1);
		CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
		
		if (lc_pOI != null)
		{
			// For example, a target at x 400 and a thrower at 250 give a distance of 180. The
			// value is negative if the target lies well to the left.
			if (lc_pCITarget != null) lc_pOI.m_iNeedDist = (int)((lc_pCITarget.m_vPos.x-m_vPos.x)+30);
		}
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackNpc08()
	{
		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825798L, "u08_ice.png", m_vPos.x, m_vPos.y, m_vPos.z);
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void AttackOrSkill()
	{
		if (m_iTargetID < 0)
		{
			// Kind 65536L never picks its own target here.
			if (CheckKind(65536L)==false)
			{
				CharInfo lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false);
				if (lc_pCI!=null) m_iTargetID = lc_pCI.m_iID;	
			}
		}
		if (m_iTargetID < 0)
		{
			// With no target, the character returns to state 1.
			ChangeState(1);
		}
		else
		{
			// 스킬 확률에 따라 스킬 또는 일반 공격
			float lc_fSkillP = m_pDBI.m_fSkillPercent;
			if (m_bAura == true) lc_fSkillP *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraAbility();
			
			// The roll is 0..999, compared against the skill percent times 10. For example, 25
			// means a 25% skill chance.
			int lc_iVal = ((int)(Math.random()*10000)) % 1000;
			// Setting the roll equal to the threshold forces a normal attack whenever
			// lc_fSkillP*10 is a whole number, since 250 < 250 is false.
			if (CheckKind(131072L)==true && m_bAura==false) lc_iVal = (int)(lc_fSkillP*10);
			
			if (m_dwKind==34078728L || m_dwKind==34078730L) lc_iVal = (int)(lc_fSkillP*10);
			
			if (m_bAura==true && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
			{
				// One below the threshold forces the skill. For example, 249 < 250.
				lc_iVal = (int)(lc_fSkillP*10)-1;
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep==21)
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 22;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0;
				}
			}
			if (lc_iVal < lc_fSkillP*10)
			{
				ChangeState(8);
			}
			else
			{
				ChangeState(6);
			}
		}
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	public void ChangeToFrog(boolean p_bFrog)
	{
		if (p_bFrog==true)
		{
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825800L, "b02_frog_wait_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);	
			
			// This is the same post-increment rule: iIDCount-1 is the id of the frog object just
			// created.
			m_iLinkedFrogObjID = AppDelegate.sharedAppDelegate().g_GI.iIDCount-1;
			m_ctPastFrogTick = 0;
			if (m_pSprite != null) m_pSprite.setVisible(false);
			ChangeState(0);
		}
		else
		{
			// Removal is only reserved, so the frog object may stay for the rest of this frame.
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedFrogObjID);
			m_iLinkedFrogObjID = -1;
			if (m_pSprite != null) m_pSprite.setVisible(true);
			ChangeState(1);
		}
		// The magic effect plays both when turning into a frog and when turning back.
		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097162L, "b02_magic_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
	}
	
}
