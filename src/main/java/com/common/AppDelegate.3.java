package com.common;

import android.app.Activity;
import com.my.Char.AniInfo;
import com.my.Char.AniManager;
import com.my.Char.CharInfo;
import com.my.Game.GameManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class AppDelegate extends Activity
{
	public CCLayer		m_pCurLayer;
	
	public GameManager	m_pGameManager;
	
	public AniManager		m_pAniManager;
	public AniManager		m_pAniManagerForMace;
	
	/**
	 * Unlike CacheAni, this skips any ID already in the mace manager, whatever the play kind.
	 */
	void		CacheAniForMace(int	p_iID, int	p_iStartFrame, int p_iMaxFrame, String			p_strNameFormat, String			p_strAniName, float p_fDelay)
	{
		AniInfo	pAI = null;
		if (m_pAniManagerForMace.IsCached(p_iID) == false)
		{
			pAI = new AniInfo();
			pAI.Initialize(p_iID, p_iStartFrame, p_iMaxFrame, p_strNameFormat, p_strAniName, p_fDelay);
			m_pAniManagerForMace.AddAniInfo(pAI);
		}
	}
	
	public CharInfo		CreateHeroMJA(int p_iID, long p_dwKind, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, CCLayer p_pLayer)
	{
		CCLayer lc_pLayer = m_pCurLayer;
		if (p_pLayer != null)
			lc_pLayer = p_pLayer;
		
		if (lc_pLayer == null)
			return null;
		
		float	lc_fScale = p_fScale;
		CharInfo		lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		
		// 34078733 종류는 반대 방향을 보며 능력치를 DB 정보에서 가져옴.
		if (p_dwKind == 34078733L)
		{
			sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, false);
		}
		else
		{
			sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
		}
		lc_pCI.m_fStatMulVal = p_fStatMul;
		
		if (p_dwKind == 34078733L)
		{
			lc_pCI.m_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(257);
		}
		else
		{
			// DB row is the kind's offset from 16842753, e.g. kind 16842755 reads row 2. The
			// special kind always reads row 257.
			int lc_i = (int) (p_dwKind - 16842753L);
			lc_pCI.m_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i + 0);
		}
		
		lc_pCI.m_iID = p_iID;
		lc_pCI.m_dwKind = p_dwKind;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.m_iState = -1;

		if (p_dwKind == 34078733L)
		{
			lc_pCI.m_fMoveSpeed = lc_pCI.m_pDBI.m_iMoveSpeed;
			// -1 makes this kind face the opposite way; speed and HP come from its DB row, not
			// from GameManager.
			lc_pCI.m_fDir = -1.0f;
			lc_pCI.m_fHPMax = lc_pCI.m_pDBI.m_iMaxHP;
		}
		else
		{
			// Move speed is multiplied by the sprite scale, so a 0.5 scale hero walks at half
			// speed.
			lc_pCI.m_fMoveSpeed = m_pGameManager.GetMoveSpeed() * lc_fScale;
			lc_pCI.m_fDir = 1.0f;
			lc_pCI.m_fHPMax = m_pGameManager.GetMaxHP();
		}
		
		lc_pCI.m_iTargetID = -1;

		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;
		lc_pCI.m_fAttackPower = lc_pCI.m_pDBI.m_iAttackPower;
		
		lc_pCI.m_iLine = p_iLine;
		
		float	lc_fY = p_fY;
		if (p_iLine >= 0)
		{
			if (p_iLine == 0)
			{
				lc_fY = 55.0f;
			}
			else
			{
				if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
				{
					lc_fY = 68 + (p_iLine-1) * 80;
				}
				else
				{
					lc_fY = 75 + (p_iLine-1) * 33;
				}
			}
		}
		
		float	lc_fZ = p_fZ;
		// A negative Z uses Y as depth, so lower rows draw over higher ones.
		if (p_fZ < 0.0f)
			lc_fZ = lc_fY;
		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);
		
		//-- 그림자 추가
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		lc_pCI.m_pSpShadow.setScale(lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);
		// Y is measured from the top, while cocos2d's origin is bottom-left, hence screen height
		// minus Y.
		lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, sharedAppDelegate().g_GI.fScreenH - lc_fY));
		// Subtracting screen height puts the shadow and aura below the HP bar and hit effect,
		// which use Z + 1.
		lc_pLayer.addChild(lc_pCI.m_pSpShadow, (int) (lc_fZ - sharedAppDelegate().g_GI.fScreenH));
		lc_pCI.m_pSpShadow.setOpacity(0x80);
		
		//-- 오라 이펙트 추가
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3
				&& sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6
				&& p_dwKind != 34078733L)
		{
			if (p_dwKind == 16842753L)
			{
				lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_aura_0001.png", true);
			}
			else
			{
				lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura_0001.png", true);
			}
			lc_pCI.m_pSpEffAura.setScale(sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * lc_fScale);
			lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffAura, (int) (lc_fZ - sharedAppDelegate().g_GI.fScreenH));
			if (p_dwKind == 16842753L)
			{
				// 770, 1 is GL_SRC_ALPHA, GL_ONE, an additive blend.
				lc_pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(770, 1));
			}
			// Animation 485 must already be cached, because its m_pAnimation is used without a
			// null check.
			AniInfo	pAI = sharedAppDelegate().m_pAniManager.GetAniInfo(485);
			lc_pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		}
		
		int		lc_iMJAID = 0;
		
		if (p_dwKind == 16842753L)
		{
			lc_iMJAID = 0;	// 앞뒤포함 다섯개, 즉 1개로 가정하고 4개를 붙임.
			
			lc_pCI.LoadMJA(lc_iMJAID, lc_fZ);
			
			int lc_i = 0;
			
			// Groups of five: base 0 plus 1-4. Extension j uses base 5 + 5j, e.g. j 0 gives 5-9
			// and j 7 gives 40-44. Extensions 5 and 6 are skipped.
			for (lc_i = 1; lc_i < 5; ++lc_i)
			{
				lc_pCI.LoadOtherMJA(lc_iMJAID + lc_i);
			}
			
			for (int lc_j = 0; lc_j <= 7; ++lc_j)
			{
				if (lc_j == 5)
				{
					continue;
				}
				if (lc_j == 6)
				{
					continue;
				}
				
				if (lc_j == 7)
				{
					lc_iMJAID = 5 + (lc_j + 0) * 5;
				}
				else
				{
					lc_iMJAID = 5 + lc_j * 5;
				}

				lc_pCI.LoadMJAExt(lc_iMJAID, lc_fZ, lc_j);
				
				for (lc_i = 1; lc_i < 5; ++lc_i)
				{
					lc_pCI.LoadOtherMJAExt(lc_iMJAID + lc_i, lc_j);
				}
			}
		}
		else
		{
			lc_iMJAID = 58;	// 앞뒤포함 여섯개, 즉 1개로 가정하고 5개를 붙임.
			
			lc_pCI.LoadMJA(lc_iMJAID, lc_fZ);
			
			int lc_i = 0;
			
			// Groups of six: 58-63 and 115-120. Extension 6 loads only 100, 107 and 114, at Z + 1,
			// and is skipped in the loop.
			for (lc_i = 1; lc_i < 6; ++lc_i)
			{
				lc_pCI.LoadOtherMJA(lc_iMJAID + lc_i);
			}
			
			lc_iMJAID = 115;
			
			for (lc_i = 0; lc_i < 6; ++lc_i)
			{
				lc_pCI.LoadOtherMJA(lc_iMJAID + lc_i);
			}
			
			lc_pCI.LoadMJAExt(100, lc_fZ + 1.0f, 6);
			lc_pCI.LoadMJAExt(107, lc_fZ + 1.0f, 6);
			lc_pCI.LoadMJAExt(114, lc_fZ + 1.0f, 6);
			
			for (int lc_j = 0; lc_j <= 7; ++lc_j)
			{
				if (lc_j == 6)
				{
					continue;
				}
				if (lc_j == 7)
				{
					lc_iMJAID = 574;
				}
				else
				{
					// For j 0-5, bases are 64 + 6j (j 1 gives 70-75) and 121 + 6j (j 1 gives
					// 127-132). Extension 7 uses 574-579 and 592-597.
					lc_iMJAID = 64 + lc_j * 6;
				}

				lc_pCI.LoadMJAExt(lc_iMJAID, lc_fZ, lc_j);
				
				for (lc_i = 1; lc_i < 6; ++lc_i)
				{
					lc_pCI.LoadOtherMJAExt(lc_iMJAID + lc_i, lc_j);
				}
				
				if (lc_j == 7)
				{
					lc_iMJAID = 592;
				}
				else
				{
					lc_iMJAID = 121 + lc_j * 6;
				}
				for (lc_i = 0; lc_i < 6; ++lc_i)
				{
					lc_pCI.LoadOtherMJAExt(lc_iMJAID + lc_i, lc_j);
				}
			}
		}
		
		if (lc_pCI.m_pMJAObj != null)
			lc_pCI.m_pMJAObj.m_bShowAnytime = true;
		if (lc_pCI.m_pMJAObj01 != null)
			lc_pCI.m_pMJAObj01.m_bShowAnytime = true;
		if (lc_pCI.m_pMJAObj02 != null)
			lc_pCI.m_pMJAObj02.m_bShowAnytime = true;
		if (lc_pCI.m_pMJAObj03 != null)
			lc_pCI.m_pMJAObj03.m_bShowAnytime = true;
		if (lc_pCI.m_pMJAObj04 != null)
			lc_pCI.m_pMJAObj04.m_bShowAnytime = true;
		if (lc_pCI.m_pMJAObj05 != null)
			lc_pCI.m_pMJAObj05.m_bShowAnytime = true;
		if (lc_pCI.m_pMJAObj06 != null)
			lc_pCI.m_pMJAObj06.m_bShowAnytime = true;
		if (lc_pCI.m_pMJAObj07 != null)
			lc_pCI.m_pMJAObj07.m_bShowAnytime = true;
		if (lc_pCI.m_pMJAObj08 != null)
		{
			lc_pCI.m_pMJAObj08.m_bShowAnytime = true;
			// Object 08 alone is drawn with the additive 770/1 blend.
			lc_pCI.m_pMJAObj08.m_MJABlenFuncSrc = 770;
			lc_pCI.m_pMJAObj08.m_MJABlenFuncDst = 1;
		}
		
		//-- hp 스프라이트
		lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0,0, 40, 3, 0,0,0);
		if (p_dwKind == 34078733L)
			lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0,8, 40, 3, 0,0,0);
		else
			lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 60,7, 40, 3, 0,0,0);
		lc_pLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ + 1);
		lc_pLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ + 1);
		// The HP bar offset scales with the hero; at scale 1 it is (-20, -103). Both HP sprites
		// start hidden.
		lc_pCI.m_iHPSpPlusX = (int) (-20.0f * lc_fScale);
		lc_pCI.m_iHPSpPlusY = (int) (-103.0f * lc_fScale);
		lc_pCI.m_pSpHPBack.setVisible(false);
		lc_pCI.m_pSpHP.setVisible(false);
		
		//-- 피격시 이펙트 스프라이트
		lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
		lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(25.0f + p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
		lc_pLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ + 1);
		lc_pCI.m_pSpEffBlood.setVisible(false);
		lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		lc_pCI.m_pSpEffBlood.setScaleX(-1.0f);
		lc_pCI.m_iEffBloodPlusX = 0;
		if (p_dwKind == 34078733L)
			lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(255, 128, 0));
		else
			lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));
		lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(770, 1));
		
		//-- 외침 이펙트 스프라이트
		if (p_dwKind == 16842755L)
		{
			lc_pCI.m_pSpEffShout = CCSprite.sprite("darkdog_shout_eff_0001.png", true);
			lc_pCI.m_pSpEffShout.setPosition(CGPoint.ccp(p_fX, sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffShout, (int)lc_fZ + 1);
			lc_pCI.m_pSpEffShout.setVisible(false);
		}
		
		// Scale runs before the position is set again from m_vPos.
		lc_pCI.Scale(lc_fScale, true);
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
		
		if (p_dwKind == 34078733L)
		{
			lc_pCI.ChangeState(1);
		}
		else
		{
			lc_pCI.ChangeState(0);
		}
		
		//-- 사운드
		if (lc_pCI.m_pDBI.m_iSndDead > 0)
		{
			lc_pCI.m_iSndDeadID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);
		}
		if (p_dwKind == 34078733L)
		{
			if (lc_pCI.m_pDBI.m_iSndAtk1 > 0)
			{
				lc_pCI.m_iSndAtk1ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
			}
			if (lc_pCI.m_pDBI.m_iSndAtk2 > 0)
			{
				lc_pCI.m_iSndAtk2ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
			}
			if (lc_pCI.m_pDBI.m_iSndSk1 > 0)
			{
				lc_pCI.m_iSndSk1ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
			}
			if (lc_pCI.m_pDBI.m_iSndSk2 > 0)
			{
				lc_pCI.m_iSndSk2ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
			}
		}
		
		return lc_pCI;
	}
	
	public void audioPlayerDidFinishPlaying() {
		
	}
	
	public void	CacheMJA(int	p_iID, String	p_szFile, float	p_fSpeed)
	{
		AniInfo	pAI = null;
		// Play kind 5 rebuilds the entry even when the ID is already cached.
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5
				|| m_pAniManager.IsCached(p_iID) == false)
		{
			pAI = new AniInfo();
			pAI.InitializeMJA(p_iID, p_szFile, p_fSpeed, -1);
			m_pAniManager.AddAniInfo(pAI);
		}
	}
	
	public void	CacheAni(int	p_iID, int	p_iStartFrame, int p_iMaxFrame, String			p_strNameFormat, String			p_strAniName, float p_fDelay)
	{
		AniInfo	pAI = null;
		if (m_pGameManager.m_iGamePlayKind == 5
				|| m_pAniManager.IsCached(p_iID) == false)
		{
			pAI = new AniInfo();
			pAI.Initialize(p_iID, p_iStartFrame, p_iMaxFrame, p_strNameFormat, p_strAniName, p_fDelay);
			m_pAniManager.AddAniInfo(pAI);
		}
	}
	
	/**
	 * p_bLoadForce also forces a rebuild of a cached ID.
	 */
	public void	CacheMJAExt(int	p_iID, String	p_szFile, float	p_fSpeed, int	p_iExt, boolean		p_bLoadForce)
	{
		AniInfo	pAI = null;
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5
				|| m_pAniManager.IsCached(p_iID) == false
				|| p_bLoadForce)
		{
			pAI = new AniInfo();
			pAI.InitializeMJA(p_iID, p_szFile, p_fSpeed, p_iExt);
			m_pAniManager.AddAniInfo(pAI);
		}
	}

	
}
