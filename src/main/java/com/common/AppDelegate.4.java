package com.common;

import android.app.Activity;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.DB.DBInfo;
import com.my.DB.DBManager;
import com.my.Game.GameManager;
import com.my.Sound.SoundManager;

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

    public CharManager m_pCharManager;
    public CCLayer m_pCurLayer;
    public DBManager m_pDBManager;
    public GameManager m_pGameManager;
    public SoundManager m_pSoundManager;

    /**
     * Builds the wagon character: a fixed kind, DB row 1 for speed, shadow and anchor data, and
     * max HP from the game manager rather than the DB. Returns null, with nothing registered, when
     * no layer is current.
     */
    public CharInfo CreateWagon(int p_iID, String p_szFrameName, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine) {
        if (m_pCurLayer == null) return null;
        CCSpriteFrame lc_pFrame;
        lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
        float lc_fScale = p_fScale;

        CharInfo lc_pCI = new CharInfo();
        lc_pCI.Initialize();
        // The CharInfo is registered before its sprites exist, so the manager already holds it
        // while the rest of this method runs.
        m_pCharManager.AddCharInfo(lc_pCI, true);

        lc_pCI.m_fStatMulVal = p_fStatMul;
        lc_pCI.m_pDBI = m_pDBManager.GetDBInfo(1);
        lc_pCI.m_iID = p_iID;
        lc_pCI.m_dwKind = 16842754L;
        lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
        lc_pCI.m_iState = -1;
        // Move speed grows with the scale, so a 1.5-scale unit with DB speed 40 moves at 60.
        lc_pCI.m_fMoveSpeed = lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale;
        lc_pCI.m_fDir = 1.f;
        lc_pCI.m_iTargetID = -1;

        lc_pCI.m_fHPMax = m_pGameManager.GetMaxHP();

        lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
        lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;

        lc_pCI.m_fAttackPower = (lc_pCI.m_pDBI.m_iAttackPower);

        lc_pCI.m_iLine = p_iLine;

        // HD frames are double resolution, so their pixel rect is halved into point size.
        if (lc_pFrame.getTexture().getHD()) lc_pCI.SetSize(lc_pFrame.getRect().size.width * 0.5f, lc_pFrame.getRect().size.height * 0.5f);
        else lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);

        // a non-negative line overrides the given Y
        if (p_iLine >= 0) {
            if (p_iLine == 0) p_fY = 55;
            else {
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
                    p_fY = 68 + (p_iLine - 1) * 80;
                else p_fY = 75 + (p_iLine - 1) * 33;
            }
        }

        // A negative Z takes the draw order from Y, so characters with a larger Y are drawn over
        // those above them.
        if (p_fZ < 0) p_fZ = p_fY;
        lc_pCI.SetPos(p_fX, p_fY, p_fZ);

        lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
        lc_pCI.m_pSpShadow.setScale(lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);
        // Game Y grows downward and cocos2d Y grows upward, so the sprite Y is flipped against the
        // screen height.
        lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        // Subtracting the screen height keeps the shadow and aura below the character sprites when
        // Z is at most the screen height.
        m_pCurLayer.addChild(lc_pCI.m_pSpShadow, (int) (p_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
        lc_pCI.m_pSpShadow.setOpacity(128);

        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_aura2_0001.png", true);
        else lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
        // Works out to 4 times the unit scale, so scale 1 gives 4.
        lc_pCI.m_pSpEffAura.setScale(2.0f * lc_fScale * 0.5f * 4);
        lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        m_pCurLayer.addChild(lc_pCI.m_pSpEffAura, (int) (p_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
        lc_pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(770, 1));
        lc_pCI.m_pSpEffAura.setVisible(false);

        AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(486);
        CCRepeatForever action = CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false));
        lc_pCI.m_pSpEffAura.runAction(action);

        lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
        lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        m_pCurLayer.addChild(lc_pCI.m_pSprite, (int) p_fZ);
        lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
        lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0);

        m_pCurLayer.addChild(lc_pCI.m_pSpHPBack, (int) p_fZ);
        m_pCurLayer.addChild(lc_pCI.m_pSpHP, (int) p_fZ);
        // Shifts the HP bar left by 20 scaled units, so scale 1.5 gives -30.
        lc_pCI.m_iHPSpPlusX = -(int) (20 * lc_fScale);
        // The bar sits 8 units above the sprite height, scaled, so height 50 at scale 1 gives -58.
        if (lc_pFrame.getTexture().getHD()) lc_pCI.m_iHPSpPlusY = -(int) ((lc_pCI.m_vSize.y + 8) * lc_fScale);
        else lc_pCI.m_iHPSpPlusY = -(int) ((lc_pCI.m_vSize.y + 8) * lc_fScale);

        lc_pCI.m_pSpHPBack.setVisible(false);
        lc_pCI.m_pSpHP.setVisible(false);

        float lc_fXA = 0.5f;
        // The anchor sits m_iPlusY down from the top of the frame. For height 100 and PlusY 20 the
        // anchor Y is 0.8. HD heights are halved first, so an HD frame 200 high gives the same
        // 0.8.
        float lc_fYA = 1.0f - lc_pCI.m_pDBI.m_iPlusY / lc_pFrame.getOriginalSize().height * 1.0f;
        if (lc_pFrame.getTexture().getHD()) lc_fYA = 1.0f - lc_pCI.m_pDBI.m_iPlusY / (lc_pFrame.getOriginalSize().height * 0.5f);
        lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));

        lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
        lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(25 + p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        m_pCurLayer.addChild(lc_pCI.m_pSpEffBlood, (int) p_fZ);
        lc_pCI.m_pSpEffBlood.setVisible(false);
        lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.f));
        // Mirrors the hit effect horizontally.
        lc_pCI.m_pSpEffBlood.setScaleX(-1.f);
        lc_pCI.m_iEffBloodPlusX = 60;
        lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));
        lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(770, 1));

        if (lc_fScale != 1.f) {
            lc_pCI.Scale(lc_fScale, true);
        }
        // Scaling and the repeated SetPos run last, once every sprite field has been set.
        lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
        lc_pCI.ChangeState(1);

        return lc_pCI;
    }

    /**
     * Builds an NPC whose DB rows come from its kind's offset from 16908289. Returns null, with
     * nothing registered, when no layer is current.
     */
    public CharInfo CreateNpc(int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine) {
        if (m_pCurLayer == null) return null;
        CCSpriteFrame lc_pFrame;
        lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
        float lc_fScale = p_fScale;
        CharInfo lc_pCI = new CharInfo();
        lc_pCI.Initialize();
        m_pCharManager.AddCharInfo(lc_pCI, true);

        lc_pCI.m_fStatMulVal = p_fStatMul;
        // Kind 16908289 maps to row 207, and each later kind maps to the next row.
        lc_pCI.m_pDBI = m_pDBManager.GetDBInfo((int) (207L + (p_dwKind - 16908289L)));
        lc_pCI.m_iID = p_iID;
        lc_pCI.m_dwKind = p_dwKind;
        lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
        lc_pCI.m_iState = -1;
        lc_pCI.m_fMoveSpeed = lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale;
        lc_pCI.m_fDir = 1.f;
        lc_pCI.m_iTargetID = -1;

        lc_pCI.m_iLine = p_iLine;

        // Unit numbers start at 1, so kind 16908289 is unit 1.
        int lc_iUnitNum = (int) (p_dwKind - 16908289L) + 1;
        int lc_iUnitLv = m_pGameManager.GetUnitLevel(lc_iUnitNum);
        // In game kind 2 the level-1 row is always used and the level is applied by multiplier
        // below. Other kinds pick the row for the level, and level 0 is clamped to that same first
        // row.
        int lc_iDBRow = 0;
        if (sharedAppDelegate().g_GI.gkGameKind != 2) {
            lc_iDBRow = lc_iUnitLv - 1;
            if (lc_iDBRow < 0) lc_iDBRow = 0;
        }
        // Each unit has 20 level rows starting at 354, so unit 2 at level 3 reads row 376.
        lc_iDBRow += (lc_iUnitNum - 1) * 20 + 354;
        DBInfo lc_pDBI = m_pDBManager.GetDBInfo(lc_iDBRow);
        lc_pCI.m_fAttackPower = lc_pDBI.m_iLvUpNewAP;
        lc_pCI.m_fHPMax = lc_pDBI.m_iLvUpNewHP;

        if (sharedAppDelegate().g_GI.gkGameKind == 2) {
            // Adds the multiplier once per level above 1. With a multiplier of 0.1 at level 3, an
            // AP of 100 becomes 120, and level 1 leaves it unchanged.
            lc_pCI.m_fAttackPower += lc_pCI.m_fAttackPower * sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal * (lc_iUnitLv - 1);
            lc_pCI.m_fHPMax += lc_pCI.m_fHPMax * sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal * (lc_iUnitLv - 1);
        }

        lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
        lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;

        if (lc_pFrame.getTexture().getHD()) lc_pCI.SetSize(lc_pFrame.getRect().size.width * 0.5f, lc_pFrame.getRect().size.height * 0.5f);
        else lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);

        // a non-negative line overrides the given Y; -999 asks for the DB's create line
        if (p_iLine >= 0) {
            if (p_iLine == 0) p_fY = 55;
            else {
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
                    p_fY = 68 + (p_iLine - 1) * 80;
                else p_fY = 75 + (p_iLine - 1) * 33;
            }
        } else if (p_fY == -999) p_fY = GetCreateCharY(lc_pCI.m_pDBI.m_iCreateLine);
        if (p_fZ < 0) p_fZ = p_fY;
        lc_pCI.SetPos(p_fX, p_fY, p_fZ);

        lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
        lc_pCI.m_pSpShadow.setScale(lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);
        lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        m_pCurLayer.addChild(lc_pCI.m_pSpShadow, (int) (p_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
        lc_pCI.m_pSpShadow.setOpacity(128);

        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_aura2_0001.png", true);
        else lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
        // Unlike the wagon, the aura follows the DB shadow scale: a shadow scale of 1 at unit
        // scale 1 gives 4.
        lc_pCI.m_pSpEffAura.setScale(lc_pCI.m_pDBI.m_fShadowScale * 4 * lc_fScale * 0.5f * 2);
        lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        m_pCurLayer.addChild(lc_pCI.m_pSpEffAura, (int) (p_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
        lc_pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(770, 1));
        lc_pCI.m_pSpEffAura.setVisible(false);

        lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
        lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        m_pCurLayer.addChild(lc_pCI.m_pSprite, (int) p_fZ);
        lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
        lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0);

        m_pCurLayer.addChild(lc_pCI.m_pSpHPBack, (int) p_fZ);
        m_pCurLayer.addChild(lc_pCI.m_pSpHP, (int) p_fZ);
        lc_pCI.m_iHPSpPlusX = -(int) (20 * lc_fScale);
        if (lc_pFrame.getTexture().getHD()) lc_pCI.m_iHPSpPlusY = -(int) ((lc_pCI.m_vSize.y + 8) * lc_fScale);
        else lc_pCI.m_iHPSpPlusY = -(int) ((lc_pCI.m_vSize.y + 8) * lc_fScale);

        lc_pCI.m_pSpHPBack.setVisible(false);
        lc_pCI.m_pSpHP.setVisible(false);

        float lc_fXA = 0.5f;
        float lc_fYA = 1.0f - lc_pCI.m_pDBI.m_iPlusY / lc_pFrame.getOriginalSize().height * 1.0f;
        if (lc_pFrame.getTexture().getHD()) lc_fYA = 1.0f - lc_pCI.m_pDBI.m_iPlusY / (lc_pFrame.getOriginalSize().height * 0.5f);
        lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));

        lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
        lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(25 + p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        m_pCurLayer.addChild(lc_pCI.m_pSpEffBlood, (int) p_fZ);
        lc_pCI.m_pSpEffBlood.setVisible(false);
        lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.f));
        lc_pCI.m_pSpEffBlood.setScaleX(-1.f);
        lc_pCI.m_iEffBloodPlusX = 0;
        lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));
        lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(770, 1));

        lc_pCI.m_pSpEffDie = CCSprite.sprite("eff_die_0001.png", true);
        lc_pCI.m_pSpEffDie.setPosition(CGPoint.ccp(p_fX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
        m_pCurLayer.addChild(lc_pCI.m_pSpEffDie, (int) p_fZ);
        lc_pCI.m_pSpEffDie.setVisible(false);
        lc_pCI.m_pSpEffDie.setAnchorPoint(CGPoint.ccp(0.5f, 0.f));
        lc_pCI.m_pSpEffDie.setScale(2 * lc_fScale);
        lc_pCI.m_pSpEffDie.setBlendFunc(new ccBlendFunc(770, 1));

        // Always scales here, even at 1, while CreateWagon skips a scale of 1.
        lc_pCI.Scale(lc_fScale, true);
        lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
        lc_pCI.ChangeState(1);

        // Only positive DB sound IDs are loaded; otherwise the ID fields keep whatever Initialize
        // set.
        if (lc_pCI.m_pDBI.m_iSndAtk1 > 0) lc_pCI.m_iSndAtk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
        if (lc_pCI.m_pDBI.m_iSndAtk2 > 0) lc_pCI.m_iSndAtk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
        if (lc_pCI.m_pDBI.m_iSndSk1 > 0) lc_pCI.m_iSndSk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
        if (lc_pCI.m_pDBI.m_iSndSk2 > 0) lc_pCI.m_iSndSk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
        if (lc_pCI.m_pDBI.m_iSndDead > 0) lc_pCI.m_iSndDeadID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);

        return lc_pCI;
    }

}
