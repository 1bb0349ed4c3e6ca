package com.my.Layer;

import com.common.AppDelegate;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;

public class GameLayer extends MLayerBase
{
	/**
	 * Indices 10-14 and 15-19 are the paired tower rail sprites, and 20-25 are the survival rank
	 * sprites.
	 */
	protected CCSprite m_SpData[] = new CCSprite[86];
	protected float m_fTowerCreateRailX[] = new float[5];
	protected float m_fTowerCreateRailSpeed[] = new float[5];
	protected VEC2 m_vSPos[] = new VEC2[6];
	protected CCLabelAtlas m_pLabelSVVKill;
	protected CCLabelAtlas m_pLabelSVVTime;
	
	protected float m_fTickForMaceKill;
	protected int m_iLastBGNum;
	

    protected void TowerProc(float t)
    {
        // Per-frame work stops once m_bAfterDeallocForce is set.
        if (m_bAfterDeallocForce == true) { return; }

        // Tower rail modes run only for play kind 3: 1 shows and places the rows, 3 moves them
        // each call, 4 hides them, and 6 hands the reset to the parent scene.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
        {
            if (AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 6)
            {
                GameScene lc_pParent = (GameScene)getParent();
                lc_pParent.TowerCreateUnitModeReset();
            }
            else
            {
                if (AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 1)
                {
                    // Setup moves the mode to 2, not 3, so the rails only start moving once the
                    // mode is set to 3 elsewhere. Modes 2 and 5 do nothing here.
                    AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 2;
                    int lc_i, lc_iSpID, lc_iSpID2;
                    int lc_iX, lc_iY;
                    for (lc_i = 0; lc_i < 5; lc_i ++)
                    {
                        lc_iSpID = lc_i + 10; lc_iSpID2 = lc_i + 15;
                        m_SpData[lc_iSpID].setVisible(true);
                        m_SpData[lc_iSpID2].setVisible(true);
                        // Rows are 34 pixels apart starting 73 below the top: row 0 at fScreenH -
                        // 73, row 4 at fScreenH - 209.
                        lc_iX = 240; lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 34) + 64 + 9));
                        m_SpData[lc_iSpID].setPosition(CGPoint.ccp(lc_iX, lc_iY));
                        // The second sprite of each row sits exactly one screen width left of the
                        // first and moves with it.
                        m_SpData[lc_iSpID2].setPosition(CGPoint.ccp(lc_iX - AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_iY));
                        m_fTowerCreateRailX[lc_i] = 0;
                        // This yields a random speed from 20 to 39 units per unit of t. For
                        // example, 9977 % 20 = 17 gives 37.
                        m_fTowerCreateRailSpeed[lc_i] = ((int)(Math.random() * 10000));
                        m_fTowerCreateRailSpeed[lc_i] = (m_fTowerCreateRailSpeed[lc_i] % 20) + 20;
                    }
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 3)
                {
                    int lc_i, lc_iSpID, lc_iSpID2;
                    int lc_iX, lc_iY;
                    for (lc_i = 0; lc_i < 5; lc_i ++)
                    {
                        lc_iSpID = lc_i + 10; lc_iSpID2 = lc_i + 15;
                        m_fTowerCreateRailX[lc_i] += (m_fTowerCreateRailSpeed[lc_i] * t);

                        // Rail X wraps from 480 back to 0, so the first sprite's X stays in
                        // 240..719.
                        if (m_fTowerCreateRailX[lc_i] >= 480.0f)
                        {
                            m_fTowerCreateRailX[lc_i] = 0.0f;
                        }

                        lc_iX = ((int)(m_fTowerCreateRailX[lc_i])) + 240; lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 34) + 64 + 9));
                        m_SpData[lc_iSpID].setPosition(CGPoint.ccp(lc_iX, lc_iY));
                        m_SpData[lc_iSpID2].setPosition(CGPoint.ccp(lc_iX - AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_iY));
                    }
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 4)
                {
                    AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 5;
                    int lc_i, lc_iSpID, lc_iSpID2;
                    for (lc_i = 0; lc_i < 5; lc_i ++)
                    {
                        lc_iSpID = lc_i + 10; lc_iSpID2 = lc_i + 15;
                        m_SpData[lc_iSpID].setVisible(false);
                        m_SpData[lc_iSpID2].setVisible(false);
                    }
                }

            }
        }
    }

    // Shakes the layer and backgrounds vertically, one step per frame
    protected void MaceKillProc(float t)
    {
        if (m_bAfterDeallocForce == true) { return; }

        if (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 0) { return; }

        // The tick accumulates on every call. Each step resets it, so steps 2 to 5 each wait at
        // least one sixtieth of a second after the previous step.
        m_fTickForMaceKill += t;
        GameScene lc_pParent = (GameScene)getParent();

        // Mode 1 applies an offset of +4 at once. The following steps set Y to 0, -4, +2 and 0,
        // then return the mode to 0.
        if (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 1)
        {
            m_fTickForMaceKill = 0.0f;
            AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode ++;
            AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 4;
            // X is rebuilt from the scroll position with the same scaling as ScrollLayer, so the
            // shake changes only Y.
            setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, (float)(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY)));
            lc_pParent.SetPosYAllBGLayer(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
        }
        else if (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 2)
        {
            if (m_fTickForMaceKill >= 0.016666668f)
            {
                m_fTickForMaceKill = 0.0f;
                AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode ++;
                AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 0;
                setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, (float)(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY)));
                lc_pParent.SetPosYAllBGLayer(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
            }
        }
        else if (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 3)
        {
            if (m_fTickForMaceKill >= 0.016666668f)
            {
                m_fTickForMaceKill = 0.0f;
                AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode ++;
                AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = -4;
                setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, (float)(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY)));
                lc_pParent.SetPosYAllBGLayer(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
            }
        }
        else if (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 4)
        {
            if (m_fTickForMaceKill >= 0.016666668f)
            {
                m_fTickForMaceKill = 0.0f;
                AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode ++;
                AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 2;
                setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, (float)(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY)));
                lc_pParent.SetPosYAllBGLayer(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
            }
        }
        else if (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 5)
        {
            if (m_fTickForMaceKill >= 0.016666668f)
            {
                m_fTickForMaceKill = 0.0f;
                AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 0;
                AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 0;
                setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, (float)(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY)));
                lc_pParent.SetPosYAllBGLayer(AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
            }
        }
    }

    public void ScrollLayer(float p_fX, float p_fY)
    {
        setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * p_fX, p_fY));
		// The rank sprites must be re-offset after every scroll.
		ApplyScrollToSurvivalRank();
    }

    protected void TowerCreateUnitModeReset()
    {
        // Mode 0 is set first, and both sprites of all five rows are hidden.
        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 0;

        int lc_i, lc_iSpID, lc_iSpID2;
        for (lc_i = 0; lc_i < 5; lc_i ++)
        {
            lc_iSpID = lc_i + 10; lc_iSpID2 = lc_i + 15;
            m_SpData[lc_iSpID].setVisible(false);
            m_SpData[lc_iSpID2].setVisible(false);
        }
    }

    public void ChangeBGForSurvival()
    {
        GameScene lc_pParent = (GameScene)getParent();

        if (lc_pParent == null) { return; }
        if (lc_pParent.IsAvailableBGLayers() == false) { return; }

        // Each background covers three waves and the cycle repeats every ten backgrounds. Waves
        // 1-3 give 0, 4-6 give 1, 31-33 give 0 again, and wave 0 also gives 0 because Java integer
        // division truncates toward zero.
        int lc_iBGNum = ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave - 1) / 3) % 10;

        // The field starts at 0, so waves 1-3 never trigger a reload.
        if (lc_iBGNum == m_iLastBGNum) { return; }

        lc_pParent.ReloadBGForNormal(0, lc_iBGNum);
        // Background layers 1 and 2 are reloaded only on models not flagged low-CPU. Layer 0 is
        // always reloaded.
        if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel == false)
        {
            lc_pParent.ReloadBGForNormal(1, lc_iBGNum);
            lc_pParent.ReloadBGForNormal(2, lc_iBGNum);
        }

        String lc_pnsStringBg01;
        // m_iLastBGNum still holds the previous number here, so the texture of the background just
        // replaced is the one evicted. It must be updated only after this.
        lc_pnsStringBg01 = String.format("background_%02d.png", m_iLastBGNum);

        CCTextureCache.sharedTextureCache().removeTexture(lc_pnsStringBg01);

        m_iLastBGNum = lc_iBGNum;
    }
	
	protected void SurvivalProc(float t)
    {
        if (m_bAfterDeallocForce == true) { return; }

        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 0x02) { return; }

        // Only survival modes 4 and 5 update the kill markers.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) 
        {
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 5)
            { return; }
        }

        if (AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0) 
        {
            float lc_fCalc;
            lc_fCalc = (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
            if (lc_fCalc > 1.0f) { lc_fCalc = 1.0f; }
            // The clamped kill value maps X into 156..324. This differs from the 157 + 250 range
            // used in ApplyScaleToSurvivalRank.
            m_vSPos[4].x = 156 + 168*lc_fCalc;
            m_vSPos[5].x = m_vSPos[4].x;
            m_SpData[24].setPosition(CGPoint.ccp(m_vSPos[4].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[4].y));
            m_SpData[25].setPosition(CGPoint.ccp(m_vSPos[5].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[5].y));
        }
    }

    protected void ApplyScrollToSurvivalRank()
    {
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 0x02) { return; }
        // Survival mode 2 leaves the rank sprites where they are.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 2) { return; }

        int lc_i;
        for (lc_i = 0; lc_i <= 5; lc_i ++)
        {
            // Sprites 20..25 take their positions from m_vSPos[0..5]. The stored Y is measured
            // down from the top of the screen, and X is shifted by the scroll amount.
            m_SpData[lc_i + 20].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[lc_i].y));
        }
    }

    public void ApplyScaleToSurvivalRank(float p_fScale)
    {
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 0x02) { return; }

        int lc_i;
        for (lc_i = 20; lc_i <= 24; lc_i ++)
        {
            m_SpData[lc_i].setScale(1.0f*(0.673f + p_fScale));
        }

        m_SpData[25].setScaleX(0.7f + p_fScale);
        // The negative Y scale draws sprite 25 flipped vertically at the same size as sprite 24.
        m_SpData[25].setScaleY(-0.7f - p_fScale);

        // 0.327 is 1 - 0.673, so at p_fScale 0.327 the sprites reach scale 1.0 and every offset
        // below reaches its full size. For example, 28 / 0.327 * 0.327 = 28 pixels for sprite 20,
        // and at p_fScale 0 no offset is applied.
        float lc_fScaleMax = 0.327f; float lc_fPlusX, lc_fPlusY;
        lc_i = 0;
        lc_fPlusX = 28.0f / lc_fScaleMax; lc_fPlusY = 14.0f / lc_fScaleMax;
        m_SpData[20].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_fPlusX*p_fScale,
            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[lc_i].y + lc_fPlusY*p_fScale)));

        lc_i = 2;
        lc_fPlusX = 42.0f / lc_fScaleMax; lc_fPlusY = 14.0f / lc_fScaleMax;
        m_SpData[22].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_fPlusX*p_fScale,
            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[lc_i].y + lc_fPlusY*p_fScale)));

        float lc_fCalc;
        if (AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0)
        {
            lc_fCalc = (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill);
        }
        else
        { lc_fCalc = 0.0f; }

        if (lc_fCalc > 1.0f)
        {
            lc_fCalc = 1.0f;
        }
        lc_fPlusX = 157 + 250*lc_fCalc; lc_i = 3;
        // The offset is the distance from the base X to the target X, divided by 0.327, so sprite
        // 23 lands exactly on 157 + 250 * value at full scale. With a value of 0.5 the target is
        // 282.
        lc_fPlusX = (lc_fPlusX - m_vSPos[lc_i].x) / lc_fScaleMax;
        lc_fPlusY = 11.0f / lc_fScaleMax;
        m_SpData[23].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_fPlusX*p_fScale,
            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[lc_i].y + lc_fPlusY*p_fScale)));

        if (AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0)
        {
            lc_fCalc = (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
        }
        else
        { lc_fCalc = 0.0f; }

        if (lc_fCalc > 1.0f)
        {
            lc_fCalc = 1.0f;
        }
        lc_fPlusX = 157 + 250*lc_fCalc; lc_i = 4;
        lc_fPlusX = (lc_fPlusX - m_vSPos[lc_i].x) / lc_fScaleMax;
        lc_fPlusY = 26.0f / lc_fScaleMax;
        m_SpData[24].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_fPlusX*p_fScale,
            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[lc_i].y + lc_fPlusY*p_fScale)));

        lc_i = 5;
        lc_fPlusY = 21.0f / lc_fScaleMax;
        // This reuses lc_fPlusX from sprite 24, so sprites 24 and 25 always end at the same X.
        m_SpData[25].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_fPlusX*p_fScale,
            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[lc_i].y + lc_fPlusY*p_fScale)));
    }

    public void ChangeSurvivalRankZForHide(boolean p_bHide)
    {
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 0x02) { return; }

        if (p_bHide == true)
        {
            for (int lc_i = 20; lc_i <= 25; lc_i++)
            {
                reorderChild(m_SpData[lc_i], 0);
            }
        }
        else
        {
            for (int lc_i = 20; lc_i <= 25; lc_i ++)
            {
                // The shown Z is derived from screen height, fScreenH + 101. Hiding drops the
                // sprites to Z 0.
                reorderChild(m_SpData[lc_i], (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
            }
        }
    }

    public void ShowLabelSVVKill(boolean p_bShow)
    {
        if (m_pLabelSVVKill == null) { return; }

        int lc_iX = 385 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX; 
        int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 233);

        // With Facebook data, a user ID and the survival-with-Facebook flag, the label moves 209
        // left and 31 down at 0.7 scale.
        if ((AppDelegate.sharedAppDelegate().FacebookHasData() == true) && 
            (AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0) && (AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true))
        {
            lc_iX -= 209; lc_iY -= 31;
            m_pLabelSVVKill.setScale(0.7f);
        }
        else
        {
            m_pLabelSVVKill.setScale(1.0f);
        }

        m_pLabelSVVKill.setPosition(CGPoint.ccp(lc_iX, lc_iY));
        m_pLabelSVVKill.setVisible(p_bShow);
    }

    public void ShowLabelSVVTime(boolean p_bShow)
    {
        if (m_pLabelSVVTime == null) { return; }

        int lc_iX = 385 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
        int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 275);

        if ((AppDelegate.sharedAppDelegate().FacebookHasData() == true) &&
            (AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0) && (AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true))
        {
            // The time label follows the same Facebook layout, shifted 16 down instead of 31.
            lc_iX -= 209; lc_iY -= 16;
            m_pLabelSVVTime.setScale(0.7f);
        }
        else
        {
            m_pLabelSVVTime.setScale(1.0f);
        }

        m_pLabelSVVTime.setPosition(CGPoint.ccp(lc_iX, lc_iY));
        m_pLabelSVVTime.setVisible(p_bShow);
    }
	
}
