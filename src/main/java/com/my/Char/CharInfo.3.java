package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCSprite;

public class CharInfo {
	public	VEC3	m_vPos = VEC3.zero();
	
	public	int		m_iState;
	public	long	m_dwKind;
	public	int		m_iLine;
	public	float	m_fDir;
	
	public	float	m_fScale;
	
	public	float	m_fAttackPower;
	public	float	m_fKnockDownMul;

	public	int		m_iTargetID;

	public	float	m_fHPMax;
	public	float	m_fHPLast;
	public	float	m_fHPCur;
	
	public	int		m_iLastAttackTick;
	
	public	CCSprite	m_pSpHPBack;
	public	CCSprite	m_pSpHP;
	public 	CCSprite	m_pSpEffAura;
	
	public	int			m_iStunEffID;
	

	public	DBInfo	m_pDBI;
	
	public	boolean	m_bAura;  
  
	public	float	m_ctPastAuraHealTick;

	public	int		m_iCritical;
	public	int		m_iProcCount;
	
	public	boolean	m_bTransformed;
	
	/**
	 * Removes the stun effect once the state is no longer 10. An ID of -1 means none.
	 */
	protected void EffProcStun() {
		if(m_iStunEffID >= 0 && m_iState != 10) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iStunEffID);
			m_iStunEffID = -1;
		}
	}
	protected boolean AuraProc(float t) {
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {	
			return false;
		}
		
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && CheckKind(131072L) == false){	
			return false;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && CheckKind(262144L) == false && CheckKind(524288L) == false) {
			return false;
		}
		
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0 || m_pSpEffAura == null) {	
			return false;
		}

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && m_fHPCur <= 0.0f){
			return false;
		}
		if(m_dwKind == 34078731L || m_dwKind == 34078732L || m_iState == 5 || m_iState == 11) {
			return false;
		}
		
		CharInfo lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
	
		boolean lc_bAura = false;
		
		// Aura range is measured on x only, and being on a different line always cancels it.
		float lc_fDist = Math.abs(lc_pPlayer.m_vPos.x - m_vPos.x);
		if(lc_fDist <= AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraDistance()) {
			lc_bAura = true;
		}
		if(lc_pPlayer.m_iLine != m_iLine){
			lc_bAura = false;	
		}	

		// m_iAuraCount changes only on entering or leaving the aura, so it counts characters now
		// in it. The timer restarts on entry.
		if(m_bAura == false && lc_bAura == true){
			int lc_iAniID = 486;
			m_pSpEffAura.setVisible(true);
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniID);
			m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));

			m_ctPastAuraHealTick = 0;
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount++;
		} else if(m_bAura == true && lc_bAura == false) {
			m_pSpEffAura.stopAllActions();
			m_pSpEffAura.setVisible(false);
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
		}
		m_bAura = lc_bAura;
		if(m_bAura) {
			m_ctPastAuraHealTick += t;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				// Heals every 5 units of t by 4% of max times the regen multiplier, clamped to
				// max. Max 200 with multiplier 1 heals 8.
				if(m_fHPCur > 0 && m_ctPastAuraHealTick >= 5) {
					m_ctPastAuraHealTick = 0;
					m_fHPCur += m_fHPMax * 0.04f * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen();

					if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,3)){
						m_fHPCur += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseUnicorn() * m_fHPMax;
					}
					if(m_fHPCur > m_fHPMax) {
						m_fHPCur = m_fHPMax;
					}
				}
			} else {
				// In this mode the aura damages instead, once per unit of t, by a flat amount, and
				// only while the player is alive.
				if(lc_pPlayer.m_iState != 5 && lc_pPlayer.m_iState != 11 && lc_pPlayer.m_fHPCur > 0.0f && m_fHPCur > 0 && m_ctPastAuraHealTick >= 1) {
					m_ctPastAuraHealTick = 0;
					float lc_fVal = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen();
					if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,4)) {
						lc_fVal += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootMagic();
					}
					m_fHPCur -= lc_fVal;
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097209L, "eff_thorn_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					// Moves to state 5 only once, when this damage ends it.
					if(m_fHPCur <= 0 && m_iState != 5 && m_iState != 11) {
						ChangeState(5);
					}
				}
			}
		}		
		return true;
	}
	/**
	 * Keeps the HP bar in step with m_fHPCur. It returns false without updating m_fHPLast when
	 * there is no bar sprite, so the change stays pending.
	 */
	protected boolean HPBarProc(float t) {
		if(m_fHPCur != m_fHPLast) {
			if(m_pSpHP == null) {	
				return false;
			}
			// The bar appears when HP first drops from full.
			if(m_fHPLast >= m_fHPMax && m_fHPCur > 0){
				if( m_pSpHPBack != null && m_pSpHP != null )
				{
					m_pSpHPBack.setVisible(true);
					m_pSpHP.setVisible(true);
				}
			} 

			// The bar hides at death or when HP climbs back to full.
			if(m_fHPCur <= 0.0f || (m_fHPLast != m_fHPMax && m_fHPCur >= m_fHPMax)){
				if( m_pSpHPBack != null && m_pSpHP != null )
				{
					m_pSpHPBack.setVisible(false);
					m_pSpHP.setVisible(false);
				}
			}			
			
			m_fHPLast = m_fHPCur; 	
			
			// Width follows the HP ratio. Scale 1.2 at 30 of 60 HP gives 0.6.
			float lc_fCalc = m_fHPCur / m_fHPMax;
			if( m_pSpHP != null ) {
				m_pSpHP.setScaleX(m_fScale * lc_fCalc * 1.0f);
			}
		}
		
		return true;
	}
	protected void KnockdownFromSkill(CharInfo p_pCITarget) {
		if(p_pCITarget.m_fHPCur <= 0.0f || p_pCITarget.m_iState == 9 || p_pCITarget.CheckKind(65536L) || p_pCITarget.CheckKind(524288L)){
			return ;
		}
		
		// Roll 0 to 999 against the skill percent times 10. At 25 percent, rolls 0 to 249 knock
		// down.
		int lc_iVal = (int)(Math.random() * 10000) % 1000;
		if(lc_iVal < m_pDBI.m_fSkillKnockdownPercent * 10) {
			p_pCITarget.ChangeState(9);
		}
	}
	protected void AttackToTarget() {
		if(m_iTargetID >= 0) {
		
			boolean lc_bAllyForCheck = true;
			if(IsAlly()){
				lc_bAllyForCheck = false;
			}
			
			// Allies look up non-allies and the others look up allies, so the flag is the opposite
			// of IsAlly.
			CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
			if(lc_pCITarget == null) {
				m_iTargetID = -1;
			} else {
										
				// Drops the target when it is on the wrong side along x for these two kinds, and
				// restarts the attack timer from m_iProcCount.
				if((CheckKind(16777216L) && lc_pCITarget.CheckKind(33554432L) && lc_pCITarget.m_vPos.x - m_vPos.x < 0.0f)
				|| (CheckKind(33554432L) && lc_pCITarget.CheckKind(16777216L) && m_vPos.x - lc_pCITarget.m_vPos.x < 0.0f)
				){
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				} else if(lc_pCITarget.m_dwKind == 16908292L && lc_pCITarget.m_iState == 8){
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				}else if(lc_pCITarget.m_fHPCur > 0) {
										
					float lc_fHPDiv5 = lc_pCITarget.m_fHPMax / 5.0f;
									
					float lc_fKnockCalc = lc_pCITarget.m_fHPCur / lc_fHPDiv5;					
			
					float lc_fAtkPwr = m_fAttackPower;
					if(m_bAura){	
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
					}
					if(lc_pCITarget.m_bAura) {
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();
					}
					if(m_iState == 16){
						// This replaces the power outright, dropping the aura multipliers above;
						// only the steps below apply to it.
						lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFireAtk(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
					}
					if(lc_pCITarget.m_dwKind == 16842753L || lc_pCITarget.m_dwKind == 16842755L){
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
					}					
					if(lc_pCITarget.m_dwKind == 16908294L && lc_pCITarget.m_bAura){	
						lc_fAtkPwr *= 0.5f;
					}
					if(lc_pCITarget.m_dwKind == 16908303L){
						lc_fAtkPwr *= 0.5f;
					}
					if(lc_pCITarget.m_dwKind == 16908304L){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
							if(lc_pCITarget.m_iState != 1){
								// Zeroing here, at 237 and at 295 holds, because every later step
								// only multiplies.
								lc_fAtkPwr = 0.0f;
							}
						}else{
							lc_fAtkPwr = 0.0f;
						}
					}
					if(lc_pCITarget.m_iState == 39){
						lc_fAtkPwr = 0.0f;
					}
					if(m_bTransformed)
					{
						if(m_dwKind == 16842755L){	
							lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
						}
						else if(m_dwKind == 34078733L){
							lc_fAtkPwr *= m_pDBI.m_fSkillDamage;
						}
					}
					if(lc_pCITarget.m_bTransformed && lc_pCITarget.m_dwKind == 16842755L)
					{
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);	
					}		
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && lc_pCITarget.CheckKind(65536L)){
						int lc_iMissPercent = AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent() * 10;
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7,5)){
							lc_iMissPercent += (int)(10.0f * AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorAssassin());
						}
						// A roll from 0 to 999 against a percent times 10. At 5 percent the limit
						// is 50, and rolls 0 to 50 miss.
						int lc_iVal = (int)(Math.random() * 10000) % 1000;
						if(lc_iVal <= lc_iMissPercent) {
							lc_fAtkPwr = 0;
							lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097205L, "txt_miss.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z); 
						}
					}
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && CheckKind(65536L)){
						int lc_iCriticalPercent = AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent() * 10;
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6,5)){
							lc_iCriticalPercent += (int)(10.0f * AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetAssassin());
						}
						// Uses the stored m_iCritical against the per-mille limit, not a fresh
						// roll.
						if(m_iCritical <= lc_iCriticalPercent) {
							lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
							if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,5)){
								lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootAssassin();
							}
							lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097206L, "txt_critical.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z); 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
						}
						
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
						
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,1) && AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount > 0) {
							// Grows linearly with the aura count. A value of 0.1 with 3 characters
							// in aura gives 1.3.
							lc_fAtkPwr *= 1 + AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount;
						}
					}
					if(CheckKind(16777216L) && m_dwKind != 16842753L && AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,1) && AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount > 0) {
						lc_fAtkPwr *= 1 + AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount;
					}
					if(lc_pCITarget.m_dwKind == 16842753L && AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,2)) {
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseKnight();
					}
					if(lc_pCITarget.m_dwKind == 16842755L && AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,2)) {
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootKnight();
					}
					if(lc_pCITarget.m_dwKind == 16842753L && AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick >= 0 && AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 10){
						lc_fAtkPwr = 0;
					}
					
					lc_pCITarget.m_fHPCur -= lc_fAtkPwr;		
					
					if(lc_fAtkPwr > 0){
						EffPlayBlood(lc_pCITarget);
					}	
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget))
					{
						// This is the target's own vector, so x changes before SetPos is even
						// called.
						VEC3 lc_vPos = lc_pCITarget.m_vPos;
						
						final float lc_fSD = -5.0f;
							
						// Moves the target 5 units against its facing.
						lc_vPos.x += lc_pCITarget.m_fDir * lc_fSD;
												
						// In game kind 2, the target is held at iScrollMax when it is pushed
						// toward larger x.
						if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && lc_pCITarget.m_fDir < 0.0f && lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
							lc_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						}
						lc_pCITarget.SetPos(lc_vPos.x, lc_vPos.y, lc_vPos.z);
					}	
				
					if(lc_pCITarget.m_dwKind == 16842753L){
						AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetWarrior(lc_fAtkPwr);
						AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorWarrior(lc_fAtkPwr);						
						AppDelegate.sharedAppDelegate().m_pGameManager.AttackForHorseIron(lc_fAtkPwr, this);
					}
					if(lc_pCITarget.m_dwKind == 16842755L){
						AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForDarkHelmetWarrior(lc_fAtkPwr);
						AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForDarkArmorWarrior(lc_fAtkPwr);
						AppDelegate.sharedAppDelegate().m_pGameManager.AttackForDarkFootWarrior(lc_fAtkPwr, this);						
					}
					
					if(lc_pCITarget.m_dwKind == 16908294L
					|| lc_pCITarget.m_dwKind == 33816588L
					|| lc_pCITarget.m_dwKind == 33816596L 
					|| lc_pCITarget.m_dwKind == 33816608L 
					|| lc_pCITarget.m_dwKind == 33816616L 
					|| lc_pCITarget.m_dwKind == 16908303L)
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(27);
						// These counters only toggle between 0 and 1.
						AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt = (AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt + 1) % 2; 
					}
				    else
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);
						AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt = (AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt + 1) % 2; 
					}
						
					if(m_dwKind == 16908297L || m_iState == 16 || m_dwKind == 16908305L)
					{
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z); 
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
					}
					
					if(m_dwKind == 34078723L && lc_pCITarget.CheckKind(65536L) == false && lc_pCITarget.m_iState != 9) {
						lc_pCITarget.ChangeState(9);
						lc_pCITarget.m_fKnockDownMul = 3.0f;
					}

					if(lc_pCITarget.CheckKind(131072L) == true && lc_pCITarget.m_iState != 9 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6){
 						float lc_fKnockCalc2 = lc_pCITarget.m_fHPCur / lc_fHPDiv5;		
 						
						// Knockdown fires only on the hit that takes HP from at least 20% of max
						// to below it, never on later hits.
						if(lc_fKnockCalc >= 1.0f && lc_fKnockCalc2 < 1.0f && lc_pCITarget.m_dwKind != 16908298L && lc_pCITarget.m_dwKind != 16908301L && lc_pCITarget.m_dwKind != 16908303L && lc_pCITarget.m_dwKind != 16908305L) {
							lc_pCITarget.ChangeState(9);
						}
					}
						
				}
				
				// Runs even when the target was already at zero HP. The state check makes the kill
				// effects and counters fire once per death.
				if(lc_pCITarget.m_fHPCur <= 0) {
					if(lc_pCITarget.m_iState != 5) {
						lc_pCITarget.ChangeState(5);
						if(m_dwKind == 34078723L){
							lc_pCITarget.m_fKnockDownMul = 3.0f;
						}
						
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 && lc_pCITarget.CheckKind(33554432L)){
							AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
						}
						
						if(lc_pCITarget.CheckKind(16777216L) == true){
							AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetNecro();
							AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorNecro();							
							AppDelegate.sharedAppDelegate().m_pGameManager.AddHPForHorseSkull();	
						}
						
						if(m_iState == 16){
							
							AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt++;
						}
					}
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				} else {
					if( lc_pCITarget.m_dwKind == 16842754L || lc_pCITarget.m_dwKind == 34078731L) {
						lc_pCITarget.ChangeState(21);
					} else if( lc_pCITarget.m_dwKind == 34078732L) {
						if(lc_pCITarget.m_iState == 1) {
							lc_pCITarget.ChangeState(21);
						}						
					}
				}
				 
			}
		}
	}
}
