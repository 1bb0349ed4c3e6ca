package com.Galrovio.KorGG;

import android.app.Activity;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.DB.DBInfo;
import com.my.DB.DBManager;
import com.my.Game.GameManager;
import com.my.Sound.SoundManager;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class AppDelegate extends Activity {
	public DBManager	m_pDBManager;			// Data Base Manager.

	public CharManager	m_pCharManager;			// Character Manager.

	public GameManager	m_pGameManager;			// Game Manager.
	
	public SoundManager	m_pSoundManager;		// Sound Manager.

	// CCScene Management.
    public CCLayer      m_pCurLayer;			// Current Layer.

    // Character Creation.
    // Wagon(Stage)
	public CharInfo CreateWagon(
			int 	p_iID,
			String	p_szFrameName,
			float	p_fX, 
			float	p_fY,
			float	p_fZ,
			float	p_fScale,
			float	p_fStatMul,
			int		p_iLine)
	{
		// Without a current layer nothing is created or registered with the character manager.
		if(m_pCurLayer == null)
			return null;

		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);

		float	lc_fScale = p_fScale;
		CharInfo	lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		m_pCharManager.AddCharInfo(lc_pCI, true);
		
		lc_pCI.m_fStatMulVal	= p_fStatMul;
		
		lc_pCI.m_pDBI			= m_pDBManager.GetDBInfo(1);
		lc_pCI.m_iID			= p_iID;
		lc_pCI.m_dwKind			= 16842754L;
		
		lc_pCI.m_dwKindCur		= lc_pCI.m_dwKind;

		lc_pCI.m_iState		= -1;

		// Move speed is multiplied by the same scale as the sprites.
		lc_pCI.m_fMoveSpeed = (float)lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale;
		
		lc_pCI.m_fDir			= 1.f;
		
		lc_pCI.m_iTargetID		= -1;

		// Wagon HP comes from the game manager, not from the DB row.
		lc_pCI.m_fHPMax			= m_pGameManager.GetMaxHP();
		lc_pCI.m_fHPCur			= lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast		= lc_pCI.m_fHPMax;

		lc_pCI.m_fAttackPower	= lc_pCI.m_pDBI.m_iAttackPower;

		lc_pCI.m_iLine			= p_iLine;

		lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
		float	lc_fY;
		lc_fY = p_fY;
		
		if(p_iLine >= 0)
			if(p_iLine == 0)
				lc_fY = 55.f;
			else
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					lc_fY = (p_iLine-1) * 80 + 68;
				else
					lc_fY = (p_iLine-1) * 33 + 75;
		
		// A negative Z means "use the Y position as Z".
		float	lc_fZ = (p_fZ < 0.f) ? lc_fY : p_fZ;
		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);

		// Shadow.
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		lc_pCI.m_pSpShadow.setScale((float)lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);

		// Game Y grows downward while cocos2d y grows upward from the bottom, so the screen
		// position is fScreenH minus Y.
		lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		// Subtracting fScreenH keeps the shadow and aura below every sprite drawn at the plain Z.
		// For example, with fScreenH 320, Z 75 becomes -245.
		m_pCurLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		
		lc_pCI.m_pSpShadow.setOpacity(128);

		// Aura Effect.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_aura2_0001.png", true);
		else
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
		
		// This works out to 4 times the scale and, unlike the NPC aura, ignores the DB shadow
		// scale.
		lc_pCI.m_pSpEffAura.setScale((float)2.f * lc_fScale * 0.5f * 4.f);
		
		lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffAura, (int)(lc_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));

		lc_pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		lc_pCI.m_pSpEffAura.setVisible(false);

    	AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(336);
    	if(lc_pCI.m_pSpEffAura != null)
    		lc_pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));

		// Sprite
		//	Character's Sprite creation codes using sprite frame file.
		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		// With Z taken from Y, characters lower on screen draw in front of those higher up.
		m_pCurLayer.addChild(lc_pCI.m_pSprite, (int)lc_fZ);

		// HP Back.
		lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
		
		// HP.
		lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0);
		
		m_pCurLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ);
		m_pCurLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ);

		lc_pCI.m_iHPSpPlusX = -(int)((float)20.f * lc_fScale);
		// 20 is half of the 40 passed when the bar sprites are made. The bar sits the sprite
		// height plus 8 away from the anchor, so height 50 at scale 1 gives -58.
		lc_pCI.m_iHPSpPlusY = -(int)(((float)lc_pCI.m_vSize.y + (float)8.f) * lc_fScale);

		lc_pCI.m_pSpHPBack.setVisible(false);
		lc_pCI.m_pSpHP.setVisible(false);

		// Set sprite reference point.
		float	lc_fXA = (float)0.5f, lc_fYA = (float)1.f - ((float)((float)lc_pCI.m_pDBI.m_iPlusY / (float)lc_pFrame.getOriginalSize().height));

		// The anchor sits m_iPlusY pixels below the top of the untrimmed frame. For example,
		// m_iPlusY 10 with height 100 gives 0.9.
		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));

		// Blood Effect.
		lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
		lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_fX + (float)25.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ);

		lc_pCI.m_pSpEffBlood.setVisible(false);
		lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		// A negative X scale mirrors the hit effect horizontally.
		lc_pCI.m_pSpEffBlood.setScaleX(-1.f);

		// The wagon's hit effect is offset 60 to the side, while NPCs use 0.
		lc_pCI.m_iEffBloodPlusX = (int)(60.f * 1.f);
		
		lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));		// In case of wagon, modulate it to blue to differentiate it to soldier's.

		lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));

		// Scale.
		if(lc_fScale != 1.f)
			lc_pCI.Scale(lc_fScale);

		// After all, set position.
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);

		// m_iState stays -1 until every sprite exists, so state 1 is entered on a fully built
		// character.
		lc_pCI.ChangeState(1);

		return lc_pCI;
	}

	// Character Creation. with sprite frame file.
	public CharInfo CreateNpc(
			int 	p_iID,
			long	p_dwKind,
			String	p_szFrameName,
			float	p_fX, 
			float	p_fY,
			float	p_fZ,
			float	p_fScale,
			float	p_fStatMul,
			int		p_iLine)
	{
		// Without a current layer nothing is created or registered with the character manager.
		if(m_pCurLayer == null)
			return null;

		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);

		float	lc_fScale = p_fScale;
		CharInfo	lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		m_pCharManager.AddCharInfo(lc_pCI, true);
		
		lc_pCI.m_fStatMulVal	= p_fStatMul;
		// A kind equal to 16908289 reads DB row 87, and each following kind reads the next row.
		lc_pCI.m_pDBI			= m_pDBManager.GetDBInfo((int)(p_dwKind - 16908289L + 87L));
		lc_pCI.m_iID			= p_iID;
		lc_pCI.m_dwKind			= p_dwKind;
		
		lc_pCI.m_dwKindCur		= lc_pCI.m_dwKind;

		lc_pCI.m_iState		= -1;

		lc_pCI.m_fMoveSpeed = (float)lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale;
		
		lc_pCI.m_fDir			= 1.f;
		
		lc_pCI.m_iTargetID		= -1;
		lc_pCI.m_iLine			= p_iLine;

		{
			// For Soldier's AttackPower & HP Setting.
			int	lc_iSoldierNum	= (int)(p_dwKind - 16908289L) + 1;
			int lc_iSoldierLv	= m_pGameManager.GetUnitLevel(lc_iSoldierNum);
			int	lc_iLvDBRow		= 0;

			// In game kind 2 the row offset stays 0, so the level-1 row is read and the level is
			// applied by the multiplier below instead.
			if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
			{
				// A level of 0 or below is clamped so it never reads the previous soldier's rows.
				lc_iLvDBRow = (lc_iSoldierLv - 1);
				if(lc_iLvDBRow < 0)
					lc_iLvDBRow = 0;
			}

			// Level rows are grouped 20 per soldier from row 230. For example, soldier 2 at level
			// 3 reads row 230 + 20 + 2 = 252.
			lc_iLvDBRow += ((lc_iSoldierNum-1)*20) + 230;

			DBInfo	lc_pLvDBI = m_pDBManager.GetDBInfo(lc_iLvDBRow);

			lc_pCI.m_fAttackPower = lc_pLvDBI.m_iLvUpNewAP;
			lc_pCI.m_fHPMax = lc_pLvDBI.m_iLvUpNewHP;

			if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			{
				// Each level above 1 adds AP times fSVVUnitUpgradeMulVal. For example, AP 10,
				// multiplier 0.1, level 3 gives 10 + 10 * 0.1 * 2 = 12. Level 1 adds nothing.
				lc_pCI.m_fAttackPower = lc_pCI.m_fAttackPower + (	( lc_pCI.m_fAttackPower * AppDelegate.sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal)	* (lc_iSoldierLv-1) );
				lc_pCI.m_fHPMax		  = lc_pCI.m_fHPMax	  + (	( lc_pCI.m_fHPMax		* AppDelegate.sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal)	* (lc_iSoldierLv-1) );
			}
		}

		lc_pCI.m_fHPCur		= lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast	= lc_pCI.m_fHPMax;

		lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
		float	lc_fY;
		lc_fY = p_fY;
		
		// A line of 0 or more overrides p_fY. Only a negative line with Y exactly -999 takes the
		// DB create line, and any other negative line keeps p_fY.
		if(p_iLine >= 0)
			if(p_iLine == 0)
				lc_fY = 55.f;
			else
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					lc_fY = (p_iLine-1) * 80 + 68;
				else
					lc_fY = (p_iLine-1) * 33 + 75;
		else
		if(lc_fY == -999.f)
			lc_fY = GetCreateCharY(lc_pCI.m_pDBI.m_iCreateLine);

		// A negative Z means "use the Y position as Z".
		float	lc_fZ = (p_fZ < 0.f) ? lc_fY : p_fZ;
		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);

		// Shadow.
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		lc_pCI.m_pSpShadow.setScale((float)lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);

		lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		
		lc_pCI.m_pSpShadow.setOpacity(128);

		// Aura Effect.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_aura2_0001.png", true);
		else
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
		
		// This works out to 4 times the shadow scale times the scale. For example, shadow scale
		// 0.5 at scale 1 gives 2.
		lc_pCI.m_pSpEffAura.setScale((float)lc_pCI.m_pDBI.m_fShadowScale * 4.f * lc_fScale * 0.5f * 2.f);
		
		lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffAura, (int)(lc_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));

		lc_pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		lc_pCI.m_pSpEffAura.setVisible(false);

		// Sprite.
		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSprite, (int)lc_fZ);

		// HP Back.
		lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
		
		// HP.
		lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0);
		
		m_pCurLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ);
		m_pCurLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ);

		lc_pCI.m_iHPSpPlusX = -(int)((float)20.f * lc_fScale);
		lc_pCI.m_iHPSpPlusY = -(int)(((float)lc_pCI.m_vSize.y + (float)8.f) * lc_fScale);

		lc_pCI.m_pSpHPBack.setVisible(false);
		lc_pCI.m_pSpHP.setVisible(false);

		// Set sprite reference point.
		float	lc_fXA = (float)0.5f, lc_fYA = (float)1.f - ((float)((float)lc_pCI.m_pDBI.m_iPlusY / (float)lc_pFrame.getOriginalSize().height));

		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));

		// Blood Effect.
		lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
		lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_fX + (float)25.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ);

		lc_pCI.m_pSpEffBlood.setVisible(false);
		lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		lc_pCI.m_pSpEffBlood.setScaleX(-1.f);

		lc_pCI.m_iEffBloodPlusX = 0;
		
		lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));

		lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));

		// Die Effect.
		lc_pCI.m_pSpEffDie = CCSprite.sprite("eff_die_0001.png", true);
		lc_pCI.m_pSpEffDie.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffDie, (int)lc_fZ);

		lc_pCI.m_pSpEffDie.setVisible(false);
		lc_pCI.m_pSpEffDie.setAnchorPoint(CGPoint.ccp(0.5f, 0.f));

		lc_pCI.m_pSpEffDie.setScale((float)2.f * lc_fScale);

		lc_pCI.m_pSpEffDie.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));

		// Scale For Soldier
		lc_pCI.Scale(lc_fScale);

		// After all, set position.
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);

		lc_pCI.ChangeState(1);

		// Sound Load.
		if(lc_pCI.m_pDBI.m_iSndAtk1 > 0)
			lc_pCI.m_iSndAtk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
		if(lc_pCI.m_pDBI.m_iSndAtk2 > 0)
			lc_pCI.m_iSndAtk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
		if(lc_pCI.m_pDBI.m_iSndSk1 > 0)
			lc_pCI.m_iSndSk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
		if(lc_pCI.m_pDBI.m_iSndSk2 > 0)
			lc_pCI.m_iSndSk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
		if(lc_pCI.m_pDBI.m_iSndDead > 0)
			lc_pCI.m_iSndDeadID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);
		return lc_pCI;
	}

}
