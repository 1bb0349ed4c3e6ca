package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class CharInfo 
{
	public long	m_dwKind;
	
	public int		m_iFrameCount;			
	public int		m_iStartCount;			
	public int		m_iProcCount;			
		
	public float	m_fHPMax;				
	public float	m_fHPCur;				
	
	public int		m_iState;				
	public float	m_fMoveSpeed;					
		
	public DBInfo	m_pDBI;			
	
	public boolean	m_bMoving;			
	public boolean	m_bNeedMoveStart;	
	public float	m_fDirMove;			
	public float	m_ctMovePastTick;	
	
	public float	m_fDir;					
	public float	m_fScale;					
	public float	m_fMulScale;
	
	public VEC3		m_vPos = VEC3.zero();
	
	public float	m_fAppearTargetY;			
	
	public float	m_fAttackPastTick;		
	public float	m_fTimeForTTM;			
	public float	m_fTimeForTTMAtk;		
	
	public boolean	m_bTransformed;	
	public float	m_fTFPastTick;	
	public CCSprite		m_pSprite;
	public CCSprite		m_pSpShadow;
	
	public float	m_fEagleStartX;	
	public float	m_fEagleStartY;	
	public float	m_fEagleTargetY;	
	
	public boolean	m_bPassSync;			
	public boolean	m_bPassSyncAtkEff;	
	public float	m_ctPastTick;		

	/**
	 * Runs in phases keyed by m_iStartCount. 0 does setup and spawns an effect, 1 lifts the
	 * character, and any other value moves it back down toward its target.
	 */
	protected void StateProcReturnToHero( float fElapsedTime )
	{
		float	lc_fSpeed;
		float	lc_fDx;
		float	lc_fX, lc_fY;
		boolean	lc_bOKx, lc_bOKy;
		
		// Returns before any phase work, so with no player the state stays unchanged and is
		// retried on the next call.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == null )		return;	
		
		
		if ( m_iStartCount == 0 )
		{
			m_iStartCount	= 1;
			m_iFrameCount	= 0;
			m_ctPastTick	= 0.0f;
			m_bPassSync		= false;
			m_bPassSyncAtkEff	= false;
			
			PlayAniIdle( );

			CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097204L, "eff_explosion_s_0001.png", 
				m_vPos.x, 
				m_vPos.y, 
				m_vPos.z );
			
			
		}
		else if ( m_iStartCount == 1 )
		{
			
			// At scale 1.0 the character is lifted 75 units, and the drop target is its original
			// y.
			float	lc_fPlusVal	= 75.0f * m_fScale;	
			
			// m_iProcCount must be neither 0 nor 1, or the setup or the lift would repeat.
			m_iStartCount	= m_iProcCount;
			
			SetPos( m_vPos.x, m_vPos.y + lc_fPlusVal, m_vPos.z );
			
			m_fEagleStartY	= m_vPos.y;
			m_fEagleTargetY	= m_vPos.y - lc_fPlusVal;
			
			
			
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick	+= fElapsedTime;
			
			lc_fSpeed		= 40.0f;
			lc_bOKx			= false;
			lc_bOKy			= false;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
				// Play kind 6 returns to the recorded start x rather than to 20 units left of the
				// player.
				lc_fDx			= m_fEagleStartX;
			}
			else
			{
				lc_fDx			= AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - 20.0f;
			}
			
			if ( m_vPos.x > lc_fDx )
			{
				// The offset is m_ctPastTick times speed, taken from the current position each
				// call, so each step grows as time accumulates. After 0.5 s a step is 20 units.
				// The clamps stop it overshooting.
				lc_fX		= m_vPos.x - ( m_ctPastTick * lc_fSpeed );

				
				if ( lc_fX < lc_fDx )
				{
					lc_fX	= lc_fDx;
					lc_bOKx	= true;
				}
			}
			else
			{
				lc_fX		= m_vPos.x + ( m_ctPastTick * lc_fSpeed );	
				
				if ( lc_fX > lc_fDx )
				{
					lc_fX	= lc_fDx;
					lc_bOKx	= true;
				}
			}
			
			lc_fY		= m_vPos.y - ( m_ctPastTick * lc_fSpeed );
			
			if ( lc_fY < m_fEagleTargetY )
			{
				lc_fY	= m_fEagleTargetY;
				lc_bOKy	= true;
			}
			
			SetPos( lc_fX, lc_fY, m_vPos.z );
			
			// Finishes only once both axes have reached their targets. Example drain: HPMax 100,
			// delay 1.0 and BigStatMul 1.0 remove 116.7 HP.
			if ( lc_bOKx && lc_bOKy )
			{
				
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
					m_fHPCur	-= m_fHPMax * m_pDBI.m_fAttackDelay * 1.167f / m_pDBI.m_fBigStatMul;		
				
				// The state 5 check keeps a character already in state 5 from being switched to it
				// again.
				if ( m_fHPCur <= 0.0f && m_iState != 5 )
				{
					ChangeState( 5 );
				}
				else
				{
					ChangeState( 1 );
					
				}
			}
		}
	}

	public void StateProcTransform( float fElapsedTime )
	{
		float	lc_fScale;
		
		// Only these two kinds transform. Any other kind returns without touching the state
		// counters.
		if ( m_dwKind != 16842755L    && m_dwKind != 34078733L )
		{
			
			return;
		}
			
		if ( m_iStartCount == 0 )
		{
			m_iStartCount	= m_iProcCount;
			m_iFrameCount	= 0;
			m_ctPastTick	= 0.0f;
			m_bPassSync		= false;
			m_bPassSyncAtkEff	= false;
			
			// The effects, sound and UI change happen only on the first transform. Later entries
			// just restart the growth below.
			if ( !m_bTransformed )
			{
				int		lc_iAniNum	= 116;			
				
				MJAChange( lc_iAniNum, false, 4006 );
				
				MJAChangeAniTotalDark( 122,false );			
				
				if ( m_dwKind == 16842755L )
				{
					m_fDir	= 1.0f;
				}
				else
				{
					m_fDir	= -1.0f;
				}
				m_bTransformed	= true;
				m_fTFPastTick	= 0.0f;
				
				CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097197L, "deviledog_change_eff1_0001.png", 
						m_vPos.x, 
						m_vPos.y, 
						m_vPos.z );
				
				CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097198L, "deviledog_change_eff2_0001.png", 
						m_vPos.x, 
						m_vPos.y, 
						m_vPos.z - 1.0f );
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 58 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 12, 2 );
			}
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick	+= fElapsedTime;
			
			// grow up to 20% larger over half a second
			lc_fScale		= m_ctPastTick * 0.2f / 0.5f;
			
			// At 0.25 s the bonus is 0.1, giving 1.1x. From 0.5 s on it stays at 1.2x.
			if ( lc_fScale >= 0.2f )
			{
				lc_fScale	= 0.2f;
			}
			m_fMulScale		= 1.0f + lc_fScale;
			
			if ( m_pSprite != null )
			{
				m_pSprite.setScale( m_fScale * m_fMulScale );		
			}
		}
	}
	
	protected void StateProcAppear( float fElapsedTime )
	{
		float	lc_fVal;
		
		if ( m_iStartCount == 0 )
		{
			m_iStartCount	= m_iProcCount;
			m_iFrameCount	= 0;
			m_ctPastTick	= 0.0f;
			m_bPassSync		= false;
			m_bPassSyncAtkEff	= false;
			
			
			
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick	+= fElapsedTime;
			
			
			// After 0.3 s the character snaps to the target y. At 666.6666 units per second the
			// rise totals about 200 units.
			if ( m_ctPastTick >= 0.3f )
			{
				SetPos( m_vPos.x, m_fAppearTargetY, m_vPos.z );
				ChangeState( 1 );
				
				
				if ( m_dwKind != 16908298L  ||  m_dwKind != 16908305L )
				{
					m_fAttackPastTick	= m_pDBI.m_fAttackDelay;
				}
				
				if ( m_dwKind != 16908301L  ||  m_dwKind != 16908304L )
				{
					m_fTimeForTTMAtk	= m_pDBI.m_fAttackDelay;
				}
				
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 57 );
				
			}
			else
			{
				lc_fVal		= 666.6666f * fElapsedTime;		
				SetPos( m_vPos.x, m_vPos.y + lc_fVal, m_vPos.z );
				
				if ( m_pSpShadow != null )
				{
					// The shadow stays at the target height while the body rises. Its y is flipped
					// against the screen height.
					m_pSpShadow.setPosition( CGPoint.ccp( m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_fAppearTargetY ) );
				}
			}
		}
	}
	
	/**
	 * Returns true only when the character moved this call. Kinds other than 16842755, no HP,
	 * state 39 or not moving give false. A game step other than 5 also stops the movement.
	 */
	protected boolean MoveProc( float fElapsedTime )
	{
		boolean	bRet	= false;
		
		
		
		if ( m_dwKind != 16842755L )				
			return false;
		
		if ( m_fHPCur <= 0.0f )								
			return false;
		if ( m_iState == 39 )				
			return false;
		if ( !m_bMoving )
			return false;
		
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 )
		{
			if ( m_bMoving )
			{
				MoveStop( );
			}
		}
		else
		{
			float	lc_fMS;
			int		lc_iAniNum;
			
			
			// The animation and facing are chosen once per MoveStart, not every frame.
			if ( m_bNeedMoveStart )
			{
				m_bNeedMoveStart	= false;
				m_ctMovePastTick	= 0.0f;
				
				
				if ( m_bTransformed )
				{
					if ( m_fDirMove < 0.0f )
					{
						lc_iAniNum	= 136;				
					}
					else
					{
						lc_iAniNum	= 137;				
					}
				}
				else
				{
					if ( m_fDirMove < 0.0f )
					{
						lc_iAniNum	= 79;			
					}
					else
					{
						lc_iAniNum	= 80;			
					}
				}
				
				
				MJAChangeExt( lc_iAniNum, true, 0, 2 );
				
				
				if ( m_iState == 0  ||  m_iState == 35 )
				{
					m_fDir	= m_fDirMove;
					
					PlayAniMove();
				}
			}
			
			
			lc_fMS	= m_fMoveSpeed;
			
			if ( m_dwKind == 16842755L )					
			{
				// Ring bonuses are added before the transform multiplier, so it scales them too.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 6 ) )		lc_fMS	+= AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed( 3 );
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 6 ) )		lc_fMS	+= AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed( 4 );
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 6 ) )		lc_fMS	+= AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed( 5 );
				
				if ( m_bTransformed )	lc_fMS	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed();
			}
			
			float	lc_fCalc	= lc_fMS * fElapsedTime;
			
			
			
			m_vPos.x		+= m_fDirMove * lc_fCalc;
			
			// The left edge is fixed at -40. The right limit depends on play kind. When both
			// castle and boss apply, the 160 margin wins, because x is already below the 40
			// margin.
			if ( m_vPos.x <= -40.0f )
			{
				m_vPos.x	= -40.0f;
			}
			
			if ( m_fDirMove < 0.0f  &&  m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax )
			{
				m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				
				
				
			}
			
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2  &&  m_fDirMove > 0.0f )
			{
				if ( m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40 )
				{
					m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
				}
			}
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0  
					||  AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 )
			{
				if ( m_fDirMove > 0.0f )
				{
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0  &&  m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160 )
					{
						m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160;
					}
				}
				if ( m_fDirMove > 0.0f )
				{
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0  &&  m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40 )
					{
						m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
					}
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
			{
				if ( m_fDirMove > 0.0f )
				{
					if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40 )
					{
						m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
					}
				}
				if ( m_fDirMove < 0.0f )
				{
					if ( m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax )
					{
						m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
					}
				}
				
			}
			
			
			SetPos( m_vPos.x, m_vPos.y, m_vPos.z );
			
			
			// Hoofbeats play at the start and every 0.4 s after it. iSndHorse alternates between 0
			// and 1.
			if ( m_ctMovePastTick == 0.0f )		
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 55 );	
				AppDelegate.sharedAppDelegate().g_GI.iSndHorse	= ++AppDelegate.sharedAppDelegate().g_GI.iSndHorse % 2;
			}
			m_ctMovePastTick	+= fElapsedTime;
			if ( m_ctMovePastTick >= 0.40000004f )
			{
				// Resetting to exactly 0 lets the == 0.0f check above fire. Time past 0.4 s is
				// dropped.
				m_ctMovePastTick	= 0.0f;
			}
			
			
			bRet	= true;
		}
		
		return bRet;
	}
	
	public void MoveStart( float p_fDir )
	{
		m_fDirMove			= p_fDir;
		m_bMoving			= true;
		m_bNeedMoveStart	= true;
	}
	
	public void MoveStop( )
	{
		m_bMoving		= false;
		// Stopping always resets the direction to +1, so an idle character faces that way.
		m_fDirMove		= 1.0f;
		
		
		int		lc_iAniNum;
		
		
		if ( m_bTransformed )
		{
			lc_iAniNum	= 135;
		}
		else
		{
			lc_iAniNum	= 78;
		}
		
		
		MJAChangeExt( lc_iAniNum, true, 0, 2 );
		
		
		if ( m_iState == 0 )
		{
			m_fDir	= m_fDirMove;
			
			PlayAniIdle();
		}
		else if ( m_iState == 35 )
		{
			ChangeState( 0 );
		}
		else if ( m_iState == 1 )		
		{
			ChangeState( 0 );
		}
	}
	
	/**
	 * The cycle is state 1, then 6, then 7, then back to 1. State 1 waits m_iSkillDist seconds.
	 * Always returns true for kind 34078732.
	 */
	protected boolean WoodHorseProc( float fElapsedTime )
	{
		if ( m_dwKind != 34078732L )
			return false;
		
		if ( m_iState == 1 )
		{
			m_fTimeForTTM	+= fElapsedTime;
			
			if ( m_fTimeForTTM >= m_pDBI.m_iSkillDist )
			{
				m_fTimeForTTM	= 0.0f;
				
				ChangeState(6);
				AppDelegate.sharedAppDelegate().m_lib.M_PRINT("WoodHorse : ChangeState(CM.eCHAR_STATE_ATTACK1 \n");
			}
		}
		if(m_iState == 6)
		{	
			m_fTimeForTTMAtk += fElapsedTime;
			
			// 500 marks that the attack effect has already fired
			if ( m_fTimeForTTMAtk >= 3.0f  && m_fTimeForTTMAtk <500.0f )
			{	
				m_fTimeForTTMAtk = 500.0f;  					
				
				CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097208L, "eff_u09_att2_0001.png", 
						m_vPos.x-50, 
						m_vPos.y-5, 
						m_vPos.z );
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 37 );
				AttackArea( false );
			}
			else if( m_fTimeForTTMAtk >= 501.0f)
			{
				m_fTimeForTTMAtk	= 0.0f;
				ChangeState( 7 );
				AppDelegate.sharedAppDelegate().m_lib.M_PRINT("WoodHorse : ChangeState(CM.eCHAR_STATE_ATTACK1_DELAY \n");
			}
			
		}
		if( m_iState == 7)
		{	
			m_fTimeForTTMAtk += fElapsedTime;
			if ( m_fTimeForTTMAtk >= m_pDBI.m_fAttackDelay )
			{
				m_fTimeForTTMAtk	= 0.0f;
				ChangeState( 1 );
				AppDelegate.sharedAppDelegate().m_lib.M_PRINT("WoodHorse : ChangeState(CM.eCHAR_STATE_MOVE \n");
			}
		}
		
		return true;
	}
}
