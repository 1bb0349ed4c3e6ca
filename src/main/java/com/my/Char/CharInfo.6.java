package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCSprite;

public class CharInfo {

	public boolean	m_bHoldPosition;
	public boolean	m_bTransformed;
	public boolean	m_bUseMJA;
	public boolean	m_bUsePartAni;
	public float	m_ctPastTick;
	/** 캐릭터의 키 값 */
	public long		m_dwKind;
	/** 유닛의 Dir 방향 */
	public float	m_fDir;
	public int		m_iMJAEndEvent;
	public int		m_iProcCount;
	public int		m_iStartCount;
	/** cfg에 규정된 구조체 */
	public DBInfo	m_pDBI;
	/** cocos2d의 이미지 */
	public CCSprite	m_pSprite;
	
	/**
	 * With part animation on, none of the kind-based choice below applies.
	 */
	public void PlayAniMove()
	{
		if(m_bUsePartAni)
		{
			PartAniChange(0, true, -1);
		}	
		else
		{
			// A kind not listed below keeps 0, so clip 0 is looked up.
			int lc_iAniNum = 0;
		
			// move animation number by character kind
			if(m_dwKind == 16842753L)
				lc_iAniNum = 4;
			else if(m_dwKind == 16842754L)
				lc_iAniNum = 57;
			else if(m_dwKind == 16842755L)
				lc_iAniNum = 62;
			else if(m_dwKind == 34078733L)
				lc_iAniNum = 62;
			else if(m_dwKind == 16908289L)
				lc_iAniNum = 182;
			else if(m_dwKind == 16908290L)
				lc_iAniNum = 186;
			else if(m_dwKind == 16908291L)
				lc_iAniNum = 191;
			else if(m_dwKind == 16908292L)
				lc_iAniNum = 196;
			else if(m_dwKind == 16908293L)
				lc_iAniNum = 200;
			else if(m_dwKind == 16908294L)
				lc_iAniNum = 204;
			else if(m_dwKind == 16908295L)
				lc_iAniNum = 209;
			else if(m_dwKind == 16908296L)
				lc_iAniNum = 213;
			else if(m_dwKind == 16908297L)
				lc_iAniNum = 217;
			else if(m_dwKind == 16908298L)
				lc_iAniNum = 219;
			else if(m_dwKind == 16908300L)
				lc_iAniNum = 227;
			else if(m_dwKind == 16908301L)
				lc_iAniNum = 233;
			else if(m_dwKind == 16908303L)
				lc_iAniNum = 238;
			else if(m_dwKind == 16908304L)
				lc_iAniNum = 240;
			else if(m_dwKind == 16908305L)
				lc_iAniNum = 244;
			else if(m_dwKind == 33816577L)
				lc_iAniNum = 252;
			else if(m_dwKind == 33816578L)
				lc_iAniNum = 256;
			else if(m_dwKind == 33816579L)
				lc_iAniNum = 260;
			else if(m_dwKind == 33816580L)
				lc_iAniNum = 264;
			else if(m_dwKind == 33816581L)
				lc_iAniNum = 268;
			else if(m_dwKind == 33816582L)
				lc_iAniNum = 272;
			else if(m_dwKind == 33816583L)
				lc_iAniNum = 276;
			else if(m_dwKind == 33816584L)
				lc_iAniNum = 280;
			else if(m_dwKind == 33816585L)
				lc_iAniNum = 284;
			else if(m_dwKind == 33816586L)
				lc_iAniNum = 288;
			else if(m_dwKind == 33816587L)
				lc_iAniNum = 292;
			else if(m_dwKind == 33816588L)
				lc_iAniNum = 296;
			else if(m_dwKind == 33816589L)
				lc_iAniNum = 300;
			else if(m_dwKind == 33816590L)
				lc_iAniNum = 304;
			else if(m_dwKind == 33816591L)
				lc_iAniNum = 308;
			else if(m_dwKind == 33816592L)
				lc_iAniNum = 312;
			else if(m_dwKind == 33816593L)
				lc_iAniNum = 316;
			else if(m_dwKind == 33816594L)
				lc_iAniNum = 320;
			else if(m_dwKind == 33816595L)
				lc_iAniNum = 324;
			else if(m_dwKind == 33816596L)
				lc_iAniNum = 328;
			else if(m_dwKind == 33816597L)
				lc_iAniNum = 332;
			else if(m_dwKind == 33816598L)
				lc_iAniNum = 336;
			else if(m_dwKind == 33816599L)
				lc_iAniNum = 340;
			else if(m_dwKind == 33816600L)
				lc_iAniNum = 344;
			else if(m_dwKind == 33816601L)
				lc_iAniNum = 348;
			else if(m_dwKind == 33816602L)
				lc_iAniNum = 352;
			else if(m_dwKind == 33816603L)
				lc_iAniNum = 356;
			else if(m_dwKind == 33816604L)
				lc_iAniNum = 360;
			else if(m_dwKind == 33816605L)
				lc_iAniNum = 364;
			else if(m_dwKind == 33816606L)
				lc_iAniNum = 368;
			else if(m_dwKind == 33816607L)
				lc_iAniNum = 372;
			else if(m_dwKind == 33816608L)
				lc_iAniNum = 376;
			else if(m_dwKind == 33816609L)
				lc_iAniNum = 380;
			else if(m_dwKind == 33816610L)
				lc_iAniNum = 384;
			else if(m_dwKind == 33816611L)
				lc_iAniNum = 388;
			else if(m_dwKind == 33816612L)
				lc_iAniNum = 392;
			else if(m_dwKind == 33816613L)
				lc_iAniNum = 396;
			else if(m_dwKind == 33816614L)
				lc_iAniNum = 400;
			else if(m_dwKind == 33816615L)
				lc_iAniNum = 404;
			else if(m_dwKind == 33816616L)
				lc_iAniNum = 408;
			else if(m_dwKind == 34078721L)
				lc_iAniNum = 412;
			else if(m_dwKind == 34078722L)
				lc_iAniNum = 417;
			else if(m_dwKind == 34078723L)
				lc_iAniNum = 422;
			else if(m_dwKind == 34078724L)
				lc_iAniNum = 427;
			else if(m_dwKind == 34078725L)
				lc_iAniNum = 432;
			else if(m_dwKind == 34078726L)
				lc_iAniNum = 437;
			else if(m_dwKind == 34078727L)
				lc_iAniNum = 442;
			else if(m_dwKind == 34078728L)
				lc_iAniNum = 447;
			else if(m_dwKind == 34078729L)
				lc_iAniNum = 452;
			else if(m_dwKind == 34078730L)
				lc_iAniNum = 457;
			else if(m_dwKind == 34078732L)
				lc_iAniNum = 462;

			// Holding position swaps the move clip for the next number up, but only for kinds
			// 34078721 to 34078730. For example, 34078721 plays 412 normally and 413 when holding.
			if(m_bHoldPosition)
			{
				if(m_dwKind == 34078721L)
					lc_iAniNum = 413;
				else if(m_dwKind == 34078722L)
					lc_iAniNum = 418;
				else if(m_dwKind == 34078723L)
					lc_iAniNum = 423;
				else if(m_dwKind == 34078724L)
					lc_iAniNum = 428;
				else if(m_dwKind == 34078725L)
					lc_iAniNum = 433;
				else if(m_dwKind == 34078726L)
					lc_iAniNum = 438;
				else if(m_dwKind == 34078727L)
					lc_iAniNum = 443;
				else if(m_dwKind == 34078728L)
					lc_iAniNum = 448;
				else if(m_dwKind == 34078729L)
					lc_iAniNum = 453;
				else if(m_dwKind == 34078730L)
					lc_iAniNum = 458;
			}

			// These two kinds ignore the table and hold flags. The clip depends only on transform
			// state and facing, and the two kinds are mirrored: with m_fDir below zero one plays
			// 61 (118 when transformed) while the other plays 62 (119).
			if(m_dwKind == 16842755L)
			{
				if(m_bTransformed)
				{
					if(m_fDir < 0.0f)	lc_iAniNum = 118;
					else					lc_iAniNum = 119;
				}
				else
				{
					if(m_fDir < 0.0f)	lc_iAniNum = 61;
					else					lc_iAniNum = 62;
				}
			}
			else if(m_dwKind == 34078733L)
			{
				if(m_bTransformed)
				{
					if(m_fDir < 0.0f)	lc_iAniNum = 119;
					else					lc_iAniNum = 118;
				}
				else
				{
					if(m_fDir < 0.0f)	lc_iAniNum = 62;
					else					lc_iAniNum = 61;
				}
			}
	
			
			// All actions are stopped before the lookup, so if the clip is missing or not loaded
			// the sprite is left with no running animation.
			if(m_pSprite != null)
				m_pSprite.stopAllActions();
			

			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			
			
			if(pAI == null)
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniMove : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
			else if(m_bUseMJA)
			{
				if(!pAI.IsLoadedMJA())
					AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniMove : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
				else
				{

					MJAChange(lc_iAniNum, true, 0);
					if(m_dwKind == 16842753L)
						MJAChangeAniTotal(9, true);
					else if(m_dwKind == 16842755L)
					{
						// The dark layer clip sits 6 above the base clip, so base 61 uses 67.
						MJAChangeAniTotalDark(lc_iAniNum+6, true);
					}
					else if(m_dwKind == 34078733L)
					{
						MJAChangeAniTotalDark(lc_iAniNum+6, true);
						// The extra layer sits 18 above the base clip, so base 62 uses 80.
						MJAChangeExt(lc_iAniNum+18, true, 0, 2);
					}
				}
			}
			else if(!pAI.IsLoaded())
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniMove : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
			else
			{
				// With no sprite, nothing is played and nothing is logged.
				if(m_pSprite != null)
				{
					m_pSprite.runAction( CCRepeatForever.action((CCAnimate.action(pAI.m_pAnimation, false))));
				}
			}
		}
	}
	
	/**
	 * The attack clip is 58, or 115 when transformed, and its dark layer is 6 above it (64 or
	 * 121). Facing is forced to 1.0 whichever way the unit faced.
	 */
	protected void PlayAniHero2Attack(boolean p_bPlaySoundEff)
	{
		int lc_iAniNum = 58;
		if(m_bTransformed)
			lc_iAniNum = 115;
	
		m_iMJAEndEvent = 0;
		MJAChange(lc_iAniNum, false, 4006);
		MJAChangeAniTotalDark(lc_iAniNum+6, false);
		m_fDir = 1.0f;
	
		if(p_bPlaySoundEff)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(20);
			// Flips the shared mace sound slot between 0 and 1 on each sounded attack.
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0]+1)%2;
		}
	}

	protected void StateProcIdle(float fDeltaTime)
	{
		// A start count of 0 marks the first call in this state. If m_iProcCount is 0, this setup
		// runs again on every call.
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			PlayAniIdle();
			if(m_dwKind == 16842753L)
			{
				m_fDir = 1.0f;
				MJASetFlip(false);
			}
			else if(m_dwKind == 16842755L)
			{
				m_fDir = 1.0f;
			}

		}
		else
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
			{
				{
					// look for a target within attack range every half second
					float lc_max_tick = 0.5f;
					// Elapsed seconds build up until half a second passes. The counter resets to 0
					// instead of subtracting, so any overshoot is dropped.
					m_ctPastTick += fDeltaTime; if(m_ctPastTick >= lc_max_tick)
					{
						m_ctPastTick = 0.0f;

						// m_pDBI must be set before idle processing reaches this point.
						CharInfo lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false);
						if(lc_pCI != null)
						{
							ChangeState(24);
						}
							
					}
				}
			}
		}
	}

}
