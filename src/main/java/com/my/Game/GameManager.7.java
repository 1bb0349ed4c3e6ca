package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;

public class GameManager 
{
	public float[][]	m_fMaceValue;
	public float[][]	m_fRingValue;
	public float[]		m_fRegenValue;
	public float[]		m_fSkillValue;
	public float[][]	m_fHelmetValue;
	public float[][]	m_fArmorValue;
	public float[][]	m_fHorseValue;
	
	
	public float GetMulVal_Cooltime( int p_iNum )
	{
		// The result is (6 - level) / 6, so level 0 gives 1.0, level 3 gives 0.5 and level 6 gives
		// 0.
		float lc_fVal = 6;
		lc_fVal -= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13];
		lc_fVal /= 6;
		return lc_fVal;
	}
	
	public int GetAuraDistance()
	{
		float lc_fVal = 0;
		
		// Hero kind 0 reads skill slot 19 and others read slot 22. At level 2 this gives 75 + 50 =
		// 125 or 110 + 66 = 176. The value is truncated to int.
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fVal = 75 + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] * 25;
		}
		else
		{
			lc_fVal = 110 + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22] * 33;
		}
		
		return (int)lc_fVal;
	}
	
	public float GetAuraSpriteScale()
	{
		float lc_fVal = 0;
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fVal = 1.5f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] * 0.50f;
		}
		else
		{
			lc_fVal = 1.0f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22] * 0.30f;
		}
		// The scale is halved after the level bonus, so level 2 gives (1.5 + 1.0) * 0.5 = 1.25 for
		// hero kind 0, or (1.0 + 0.6) * 0.5 = 0.8 for others.
		lc_fVal *= 0.50f;
		return lc_fVal;
	}
	
	
	public float GetMulVal_Damage()
	{
		float lc_fVal = 1.0f;
		
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fVal = 1.0f;
			// Each level of skill slot 7 takes 0.10 off, so level 3 gives 0.7 and level 10 gives
			// 0.
			lc_fVal -= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7] * 0.10f;
		}
		
		else
		{
			lc_fVal = 1.0f;
			lc_fVal -= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7] * 0.10f;
		}
		
		return lc_fVal;
	}
	/**
	 * This only fills arrays that must already be allocated. Every table takes 20 consecutive DB
	 * rows, one per index 0 to 19. Hero kind 0 reads mace 7 to 26, ring 27 to 46, regen 4, helmet
	 * 87 to 106, armor 107 to 126 and horse 127 to 146. Other kinds read 47, 67, 5, 147, 167 and
	 * 187 as the first rows, plus rows 6 and 2.
	 */
	public void LoadMaceRingValueFromDB()
	{
		// DB rows differ per hero kind
		if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 7 + t_i );		
				m_fMaceValue[t_i][0] = t_pDBI.m_fAttackDelay;
				m_fMaceValue[t_i][1] = t_pDBI.m_fSkillDamage;
				m_fMaceValue[t_i][2] = t_pDBI.m_fSkillPercent;
				m_fMaceValue[t_i][3] = t_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[t_i][4] = t_pDBI.m_fShadowScale;
				m_fMaceValue[t_i][5] = t_pDBI.m_fBigScale;
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 27 + t_i );		
				m_fRingValue[t_i][0] = t_pDBI.m_fAttackDelay;
				m_fRingValue[t_i][1] = t_pDBI.m_fSkillDamage;
				m_fRingValue[t_i][2] = t_pDBI.m_fSkillPercent;
				m_fRingValue[t_i][3] = t_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[t_i][4] = t_pDBI.m_fShadowScale;
				m_fRingValue[t_i][5] = t_pDBI.m_fBigScale;	
			}
			
			
			DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 4 );
			m_fRegenValue[0] = t_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = t_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = t_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = t_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = t_pDBI.m_fShadowScale;
			m_fRegenValue[5] = t_pDBI.m_fBigScale;
			m_fRegenValue[6] = t_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = t_pDBI.m_fZombieExtStatMul;
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 87 + t_i );		
				
				// Helmet, armor and horse rows keep only 4 fields, so their inner arrays need at
				// least 4 entries.
				m_fHelmetValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fHelmetValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fHelmetValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fHelmetValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 107 + t_i );		
				
				m_fArmorValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fArmorValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fArmorValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fArmorValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 127 + t_i );		
				
				m_fHorseValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fHorseValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fHorseValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fHorseValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
		}
		else
		{
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 47 + t_i );		
				m_fMaceValue[t_i][0] = t_pDBI.m_fAttackDelay;
				m_fMaceValue[t_i][1] = t_pDBI.m_fSkillDamage;
				m_fMaceValue[t_i][2] = t_pDBI.m_fSkillPercent;
				m_fMaceValue[t_i][3] = t_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[t_i][4] = t_pDBI.m_fShadowScale;
				m_fMaceValue[t_i][5] = t_pDBI.m_fBigScale;
				// Only this branch writes slot 6, so the inner arrays of m_fMaceValue need at
				// least 7 entries here, while 6 are enough for hero kind 0.
				m_fMaceValue[t_i][6] = t_pDBI.m_iAttackDist;
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 67 + t_i );		
				m_fRingValue[t_i][0] = t_pDBI.m_fAttackDelay;
				m_fRingValue[t_i][1] = t_pDBI.m_fSkillDamage;
				m_fRingValue[t_i][2] = t_pDBI.m_fSkillPercent;
				m_fRingValue[t_i][3] = t_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[t_i][4] = t_pDBI.m_fShadowScale;
				m_fRingValue[t_i][5] = t_pDBI.m_fBigScale;	
			}
			
			
			DBInfo t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 5 );
			m_fRegenValue[0] = t_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = t_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = t_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = t_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = t_pDBI.m_fShadowScale;
			m_fRegenValue[5] = t_pDBI.m_fBigScale;
			m_fRegenValue[6] = t_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = t_pDBI.m_fZombieExtStatMul;
			
			
			
			// m_fSkillValue is filled only for hero kind other than 0. It needs at least 16
			// entries, and slots 13 and 14 come from row 2 instead.
			t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 6 );			
			m_fSkillValue[0] = t_pDBI.m_iMaxHP;
			m_fSkillValue[1] = t_pDBI.m_iMoveSpeed;
			m_fSkillValue[2] = t_pDBI.m_iAttackDist;
			m_fSkillValue[3] = t_pDBI.m_fAttackDelay;
			m_fSkillValue[4] = t_pDBI.m_fSkillDamage;
			m_fSkillValue[5] = t_pDBI.m_fSkillPercent;
			m_fSkillValue[6] = t_pDBI.m_fSkillKnockdownPercent;
			m_fSkillValue[7] = t_pDBI.m_fShadowScale;
			m_fSkillValue[8] = t_pDBI.m_fBigScale;
			m_fSkillValue[9] = t_pDBI.m_iHitDist;
			m_fSkillValue[10] = t_pDBI.m_iTargetDist;
			m_fSkillValue[11] = t_pDBI.m_fZombieExtStatMul;
			m_fSkillValue[12] = t_pDBI.m_iAttackPower;
			m_fSkillValue[15] = t_pDBI.m_iCooltime;			
			t_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 2 );			
			m_fSkillValue[13] = t_pDBI.m_iMana;
			m_fSkillValue[14] = t_pDBI.m_iCooltime;			
			
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 147 + t_i );		
				
				m_fHelmetValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fHelmetValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fHelmetValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fHelmetValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 167 + t_i );		
				
				m_fArmorValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fArmorValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fArmorValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fArmorValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
			
			for ( int t_i = 0; t_i < 20; t_i++ )
			{				
				DBInfo t_pDBI2 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 187 + t_i );		
				
				m_fHorseValue[t_i][0] = t_pDBI2.m_fAttackDelay;
				m_fHorseValue[t_i][1] = t_pDBI2.m_fSkillDamage;
				m_fHorseValue[t_i][2] = t_pDBI2.m_fBigStatMul;
				m_fHorseValue[t_i][3] = t_pDBI2.m_fZombieExtStatMul;				
			}
		}
	}
	

	public boolean NeedToSlideBack( CharInfo p_pCI )
	{
		// The result stays true unless one test below matches. The first match ends the chain, so
		// kind tests win over the state test.
		boolean t_NTSB = true;
		
		// certain character kinds and defending states never slide back
		if ( p_pCI.m_dwKind == 34078733L )
			t_NTSB = false;
		else if ( ( p_pCI.m_dwKind & 0x10000L ) != 0 )
		{
			t_NTSB = false;
		}
		else if ( ( p_pCI.m_dwKind & 0x80000L ) != 0 )
		{
			t_NTSB = false;
		}
		else if ( p_pCI.m_dwKind == 16908294L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816588L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816596L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816608L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816616L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816593L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 33816613L )
			t_NTSB = false;
		else if ( p_pCI.m_dwKind == 16908303L )
			t_NTSB = false;
		else if ( p_pCI.m_iState == 9 || p_pCI.m_iState == 10 )
			t_NTSB = false;
		else
		{
			// This is reached only when no kind or state test above matched.
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 
					&& p_pCI.CheckKind(131072L) == true )
				t_NTSB = false;			
		}
		
		return t_NTSB;
	}
	
	public float GetMulVal_HP_Dfct()
	{
		float lc_fR = 1.0f;
		// Difficulty 0 gives 0.7 and 2 gives 1.4. Any other value, including 1 and 3, gives 1.0.
		switch ( AppDelegate.sharedAppDelegate().g_GI.iDifficulty )
		{
		case 0:
			lc_fR = 0.7f;
			break;
		case 2:
			lc_fR = 1.4f;
			break;
		}
		return lc_fR;
	}
	public float GetMulVal_Gold_Dfct()
	{
		float lc_fR = 1.0f;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		// Game kind 2 forces difficulty 1, which gives 1.0. The HP multiplier does not apply this
		// override.
		if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) 
			lc_iDfct = 1;
		
		switch ( lc_iDfct )
		{
		case 0:
			lc_fR = 2.0f;
			break;
		case 2:
			lc_fR = 0.8f;
			break;
		case 3:
			lc_fR = 0.6f;
			break;			
		}
		return lc_fR;
	}
	public float GetMulVal_Exp_Dfct()
	{
		float lc_fR = 1.0f;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) 
			lc_iDfct = 1;
		
		switch ( lc_iDfct )
		{
		case 0:
			lc_fR = 1.5f;
			break;
		case 2:
			lc_fR = 0.5f;
			break;
		case 3:
			lc_fR = 0.4f;
			break;			
		}
		return lc_fR;
	}
	protected int GetPlusVal_ClearSecond_Dfct()
	{
		int lc_iR = 0;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) 
			lc_iDfct = 1;
		
		
		// Difficulty 2 and 3 both add 60, and every other value adds 0.
		switch ( lc_iDfct )
		{
		case 2:
			lc_iR = 60;
			break;
		case 3:
			lc_iR = 60;
			break;
		}
			
		return lc_iR;	
	}
}
