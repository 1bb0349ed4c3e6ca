/*
 * Runs the opening sequence: story panels sit 480 units apart on this layer, which scrolls to each
 * one, lights it with its text, waits for a tap, then dims it. The constructor registers every
 * sprite with the shared UI manager by numeric ID, mostly parked in state 2, creates the animated
 * characters and schedules OpeningProc for every frame. OpeningProc moves m_iCurProc through
 * ProcScroll, ProcLightOn, a waiting step and ProcLightOff for each panel. It shares m_fCurTick
 * and m_fScrollX with those helpers and with the touch handlers. GalrovioProc then animates a
 * backdrop on timers of its own, and the closing steps fade out and replace the scene.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.MJoint.MObjectManager;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * Uses the inherited isTouchEnabled_, m_bAfterDeallocForce, schedule and setPosition. Every sprite
 * is reached through AppDelegate's shared managers by the integer IDs given in the constructor, so
 * an ID changed there must also change in each Proc method that names it.
 */
public class OpeningLayer extends MLayerBase {

    protected int m_iReservedCnt;

    protected float m_fWaitTime;
    /**
     * Step index read by OpeningProc. Panel n takes four steps starting at 4*(n-1): scroll, light
     * on, wait for a tap, light off. Steps 28 to 30 close the sequence, and 100 stops the
     * per-frame work. The touch handlers and NextProc also write it.
     */
    protected int m_iCurProc;
    /**
     * Seconds spent in the current step. When steps 0 to 29 finish, this is set to exactly 0.0f
     * and OpeningProc returns before adding t, so the helpers can test == 0.0f to run one-time
     * setup on a step's first frame. Touch skips set it to 1.0f to bypass that setup.
     */
    protected float m_fCurTick;
    /**
     * Horizontal camera offset in design units, 0 or negative; panel n is in view at -480*n. The
     * layer is placed at this value times g_GI.fScreenScaleW, and the touch handlers subtract it
     * from the touch x to get layer coordinates.
     */
    protected float m_fScrollX;

    /**
     * Factor applied to t for all four GalrovioProc timers. It stays 1.0 here, so those timers
     * count real seconds.
     */
    protected float m_fTickMul;

    /**
     * Backdrop stage in GalrovioProc. At -1 the backdrop is idle and its sub-timers are held at
     * zero; 0 to 4 are timed stages, and 5 is the resting stage that step 28 waits on.
     * m_fTickGalrovio holds the seconds spent in the current stage.
     */
    protected int m_iModeGalrovio;
    protected float m_fTickGalrovio;
    /**
     * Wind stage 0 to 5 with its seconds. Stages 4 and 5 alternate, and stage 5 waits
     * m_fTickWindNext seconds (3 to 6) before one random gust.
     */
    protected int m_iModeWind;
    protected float m_fTickWind;
    protected float m_fTickWindNext;
    /**
     * Cloud stage: 0 spreads the clouds apart, 1 waits for backdrop stage 3, and 2 scrolls the sky
     * on an endless 15 second loop.
     */
    protected int m_iModeCloud;
    protected float m_fTickCloud;
    /**
     * Lightning stage: 0 is off, and 1 to 6 cycle flashes of UIs 55, 56 and 57.
     */
    protected int m_iModeLightning;
    protected float m_fTickLightning;

    /**
     * Character IDs taken from g_GI.iIDCount and used to look the characters up again with
     * GetCharInfo. m_iCharIDDarkdog is assigned only when hkHeroKind is 2.
     */
    int m_iCharIDBack;

    int m_iCharIDGalrovio;
    int m_iCharIDDarkdog;

    /**
     * Sound handle from LoadSound, played once when the character takes its title pose in backdrop
     * stage 1.
     */
    protected int m_iSnd02;

    /**
     * Work runs in this order: sprite sheets, story UIs 0 to 35, title UIs 36 to 57, cached
     * animations, characters, music, then schedule. The shared UI manager is filled here and reset
     * again by deallocForce.
     */
    protected OpeningLayer() {
        isTouchEnabled_ = true;

        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist", 0, 1);
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");
        // Hero kind 0 loads the galrovio opening sheets; every other kind loads the darkdog sheet.
        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_galrovio_01.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_galrovio_02.plist");
        } else {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_darkdog.plist");
        }
        // The text sheet is picked by language: GetLangStrForImg turns g_GI.iLanguageKind into the
        // suffix of the file name.
        String lc_pStrPL = String.format("opening_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

        // Two copies of the same wall, placed 480 apart. ProcScroll and ProcLightOn move UI 1 to
        // odd panels and UI 0 to even ones, so the wall the camera has just left is reused two
        // panels later. Example: panel 3 places UI 1 at 3*480+240 = 1680.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 0, 0, 240.0f, 160.0f, 149.0f, "op_wall.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 1, 0, 240.0f+480.0f, 160.0f, 149.0f, "op_wall.png", "", "", this );
        // UI 3 has up and down images and is the only entry created with 1 as its second argument.
        // TouchEndUIProc treats it as the next button, and ProcLightOn brings it to state 0 at
        // each panel center.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 3, 1, 240.0f, 160.0f, 499.0f, "btn_op_next_up.png", "btn_op_next_down.png", "", this );

        // Dark overlay, anchored on its left edge and stretched 840/6 = 140 times in X below.
        // ProcScroll keeps it at view x -60 by placing it at -60 minus m_fScrollX, and the light
        // steps fade it between 0 and 200.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 2, 0, 0.0f-60.0f, 160.0f, 399.0f, "op_dark.png", "", "", this );

        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
            String lc_pStrF1, lc_pStrF2, lc_pStrF3, lc_pStrF4, lc_pStrF5, lc_pStrF6, lc_pStrF7, lc_pStrF8;
            // Language kind 1 uses bare file names; every other kind appends the GetLangStrForImg
            // suffix.
            if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 ) {
                lc_pStrF1 = String.format("op_msg_00.png");
                lc_pStrF2 = String.format("op_msg_01.png");
                lc_pStrF3 = String.format("op_msg_02.png");
                lc_pStrF4 = String.format("op_msg_03.png");
                lc_pStrF5 = String.format("op_msg_04.png");
                lc_pStrF6 = String.format("op_msg_05.png");
                lc_pStrF7 = String.format("op_msg_06.png");
                lc_pStrF8 = String.format("op_msg_07.png");
            } else {
                lc_pStrF1 = String.format("op_msg_00_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF2 = String.format("op_msg_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF3 = String.format("op_msg_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF4 = String.format("op_msg_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF5 = String.format("op_msg_04_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF6 = String.format("op_msg_05_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF7 = String.format("op_msg_06_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF8 = String.format("op_msg_07_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
            }

            // Messages take IDs 4 to 11. UI 4 rides along the first scroll in step 0, and
            // ProcLightOn(n) uses UI n+4 (5 to 9 for panels 1 to 5). Step 28 fades UI 10 in and
            // out, and step 29 fades in UI 11.
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 4, 0, 240.0f, 160.0f, 499.0f, lc_pStrF1, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 5, 0, 240.0f, 160.0f, 499.0f, lc_pStrF2, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 6, 0, 240.0f, 160.0f, 499.0f, lc_pStrF3, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 7, 0, 240.0f, 160.0f, 499.0f, lc_pStrF4, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 8, 0, 240.0f, 160.0f, 499.0f, lc_pStrF5, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 9, 0, 240.0f, 160.0f, 499.0f, lc_pStrF6, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 10, 0, 240.0f, 160.0f, 499.0f, lc_pStrF7, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 11, 0, 240.0f, 160.0f, 499.0f, lc_pStrF8, "", "", this );

            // Panel pictures: UI 13 is panel 1, and panel n from 2 on is UI n+20. ProcScroll and
            // ProcLightOn compute the IDs from that rule. This kind has five panels.
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 13, 0, 240.0f, 160.0f, 199.0f, "op_scene_01.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 22, 0, 240.0f, 160.0f, 199.0f, "op_scene_02.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 23, 0, 240.0f, 160.0f, 199.0f, "op_scene_03.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 24, 0, 240.0f, 160.0f, 199.0f, "op_scene_04.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 25, 0, 240.0f, 160.0f, 199.0f, "op_scene_05.png", "", "", this );
        } else {
            // Nine message images, with UIs 4 and 5 both using darkdog_00. This way ProcLightOn(n)
            // still finds image n-1 at UI n+4 for panels 1 to 7, step 28 uses UI 10 and step 29
            // fades in UI 12.
            String lc_pStrF1, lc_pStrF2, lc_pStrF3, lc_pStrF4, lc_pStrF5, lc_pStrF6, lc_pStrF7, lc_pStrF8, lc_pStrF9;
            if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 ) {
                lc_pStrF1 = String.format("op_msg_darkdog_00.png");
                lc_pStrF2 = String.format("op_msg_darkdog_00.png");
                lc_pStrF3 = String.format("op_msg_darkdog_01.png");
                lc_pStrF4 = String.format("op_msg_darkdog_02.png");
                lc_pStrF5 = String.format("op_msg_darkdog_03.png");
                lc_pStrF6 = String.format("op_msg_darkdog_04.png");
                lc_pStrF7 = String.format("op_msg_darkdog_05.png");
                lc_pStrF8 = String.format("op_msg_darkdog_06.png");
                lc_pStrF9 = String.format("op_msg_darkdog_07.png");
            } else {
                lc_pStrF1 = String.format("op_msg_darkdog_00_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF2 = String.format("op_msg_darkdog_00_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF3 = String.format("op_msg_darkdog_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF4 = String.format("op_msg_darkdog_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF5 = String.format("op_msg_darkdog_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF6 = String.format("op_msg_darkdog_04_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF7 = String.format("op_msg_darkdog_05_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF8 = String.format("op_msg_darkdog_06_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
                lc_pStrF9 = String.format("op_msg_darkdog_07_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
            }

            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 4, 0, 240.0f, 160.0f, 499.0f, lc_pStrF1, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 5, 0, 240.0f, 160.0f, 499.0f, lc_pStrF2, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 6, 0, 240.0f, 160.0f, 499.0f, lc_pStrF3, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 7, 0, 240.0f, 160.0f, 499.0f, lc_pStrF4, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 8, 0, 240.0f, 160.0f, 499.0f, lc_pStrF5, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 9, 0, 240.0f, 160.0f, 499.0f, lc_pStrF6, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 10, 0, 240.0f, 160.0f, 499.0f, lc_pStrF7, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 11, 0, 240.0f, 160.0f, 499.0f, lc_pStrF8, "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 12, 0, 240.0f, 160.0f, 499.0f, lc_pStrF9, "", "", this );

            // Seven panel pictures, UIs 13 and 22 to 27, one for each of the seven panels this
            // kind scrolls through.
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 13, 0, 240.0f, 160.0f, 199.0f, "op_scene_darkdog_01.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 22, 0, 240.0f, 160.0f, 199.0f, "op_scene_darkdog_02.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 23, 0, 240.0f, 160.0f, 199.0f, "op_scene_darkdog_03.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 24, 0, 240.0f, 160.0f, 199.0f, "op_scene_darkdog_04.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 25, 0, 240.0f, 160.0f, 199.0f, "op_scene_darkdog_05.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 26, 0, 240.0f, 160.0f, 199.0f, "op_scene_darkdog_06.png", "", "", this );
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 27, 0, 240.0f, 160.0f, 199.0f, "op_scene_darkdog_07.png", "", "", this );
        }

        // Three pairs of side shadows at slightly rising z, scaled 1, 1.15 and 1.3 below, plus the
        // additive spot UI 34. The light steps fade shadows 28 to 33 up to 80 and the spot up to
        // 255 together with the panel text.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 28, 0, 240.0f, 160.0f, 319.0f, "op_shadow_left.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 29, 0, 240.0f, 160.0f, 319.0f, "op_shadow_right.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 30, 0, 240.0f, 160.0f, 320.0f, "op_shadow_left.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 31, 0, 240.0f, 160.0f, 320.0f, "op_shadow_right.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 32, 0, 240.0f, 160.0f, 321.0f, "op_shadow_left.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 33, 0, 240.0f, 160.0f, 321.0f, "op_shadow_right.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 34, 0, 240.0f, 160.0f, 309.0f, "op_spot_additive.png", "", "", this );

        // Dark image UI 35, scaled by 100 below. Step 29 fades it to 255 together with the last
        // message before the scene is replaced.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2( 35, 0, 240.0f, 160.0f, 399.0f, "opening_dark.png", "", "", this );

        AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID( 34 );

        AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 2, CGPoint.ccp(0.0f,0.5f) );
        // 840/6 = 140, a pure X stretch of the overlay anchored at its left edge.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 2, 840.0f/6.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 2, 200.0f );

        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 35, 100.0f );

        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 30, 1.15f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 31, 1.15f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 32, 1.3f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 33, 1.3f );

        // Parks UIs 3 to 35 in state 2. Walls 0 and 1 and overlay 2 keep their initial state, and
        // later steps bring each needed ID back to state 0 before using it.
        for( int lc_i=3; lc_i<=35; lc_i++ ) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }

        // Title backdrop, driven by GalrovioProc. The pairs 39/40 and 41/42 are placed 480 apart
        // so that cloud stage 2 can scroll each pair in a seamless loop; 43 and 44 are mountains
        // that stage 1 slides into place.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 36, 0, 240.0f, 160.0f,                      -1.0f, "title_back.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 37, 0, 240.0f, 160.0f,                      95.0f, "title_sky_01.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 39, 0, 240.0f, 160.0f,                     95.0f, "title_sky_02.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 0, 240.0f+480.0f, 160.0f,              95.0f, "title_sky_02.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 41, 0, 240.0f, 160.0f,              95.0f, "title_volcano_cloud.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 42, 0, -240.0f, 160.0f,             95.0f, "title_volcano_cloud.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 240.0f, 160.0f,                  102.0f, "title_mountain_00.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240.0f, 160.0f,                  98.0f, "title_mountain_01.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 240.0f, 160.0f,                     95.0f, "title_volcano.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 240.0f, 160.0f,                   95.0f, "title_dark_cloud_00.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 47, 0, 240.0f, 160.0f,                  95.0f, "title_dark_cloud2_00.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 48, 0, 240.0f, 160.0f,                      101.0f, "title_wind_00_00.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 49, 0, 240.0f, 160.0f,                      101.0f, "title_wind_01_00.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 50, 0, 240.0f, 160.0f,                      101.0f, "title_wind_02_00.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 51, 0, 240.0f, 160.0f,               103.0f, "title_cloud_01.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 52, 0, 240.0f, 160.0f,               97.0f, "title_cloud_02.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 53, 0, 240.0f, 160.0f,               103.0f, "title_cloud_bottom_01.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 54, 0, 240.0f, 160.0f,               97.0f, "title_cloud_bottom_02.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 55, 0, 240.0f, 160.0f,                 100.0f, "title_lightning_00.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 56, 0, 280.0f, 140.0f,                           100.0f, "title_lightning_00.png", "", "", this );
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 57, 0, 330.0f, 153.0f,                           100.0f, "title_lightning_00.png", "", "", this );

        // Widens the title back 70 times in X only.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 36, 70.0f );

        // These five start transparent. Backdrop stage 2 fades 39, 41, 45 and 46 up, and sets all
        // five to 255 when it ends.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 39, 0.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 41, 0.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 45, 0.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 46, 0.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 47, 0.0f );

        // The mountains start at offset positions; backdrop stage 1 slides 43 to (91,160) and 44
        // to (461,160).
        AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 43, 262.0f, 242.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 44, 11.0f, 270.0f );

        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 51, 180.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 52, 180.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 53, 210.0f );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 54, 210.0f );

        // Animation IDs 0 to 5 are looked up later with GetAniInfo: 0 runs on UI 46, 2 on UI 47, 1
        // on lightning UIs 55 to 57, and 3+i on wind UI 48+i. The wind stages rely on that
        // pairing. The faster ones use a frame delay of 0.25/3.75, about 0.067 s.
        AppDelegate.sharedAppDelegate().CacheAni(0, 0, 5, "title_dark_cloud_%02d.png", "title_dark_cloud", 0.25f);
        AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png", "title_lightning", 0.25f / 3.75f);
        AppDelegate.sharedAppDelegate().CacheAni(2, 0, 6, "title_dark_cloud2_%02d.png", "title_dark_cloud2", 0.25f);
        AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png", "title_wind_00", 0.25f / 3.75f);
        AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png", "title_wind_01", 0.25f / 3.75f);
        AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png", "title_wind_02", 0.25f / 3.75f);

        AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID( 55 );
        // Each lightning UI loops its animation forever from here on, even while parked; the
        // lightning stages only switch their states between 0 and 2. If GetAniInfo returns null,
        // no animation is started.
        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 55 );
        AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
        if(pAI != null) {
            lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
        }
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 2 );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID( 56 );
        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 56 );
        pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
        if(pAI != null) {
            lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
        }
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 2 );
        AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID( 57 );
        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 57 );
        pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
        if(pAI != null) {
            lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
        }
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 2 );

        // Parks the whole backdrop, 36 to 57, until backdrop stage 0 brings them to state 0.
        for( int lc_i=36; lc_i<=57; lc_i++ ) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }

        m_iReservedCnt = 0;

        m_fWaitTime = 0.0f;
        m_iCurProc = 0;
        m_fCurTick = 0.0f;
        m_fScrollX = 0.0f;

        m_fTickMul = 1.0f;

        // -1 keeps GalrovioProc idle until step 19 (hero kind 0) or step 27 sets it to 0.
        m_iModeGalrovio = -1;
        m_fTickGalrovio = 0.0f;
        m_iModeWind = 0;
        m_fTickWind = 0.0f;
        m_iModeCloud = 0;
        m_fTickCloud = 0.0f;
        m_iModeLightning = 0;
        m_fTickLightning = 0.0f;

        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("title_wood.plist");

        AppDelegate.sharedAppDelegate().CacheMJA( 12, "title_wood_start.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 13, "title_wood_move.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 14, "title_wood_loop.JA", 33.0f );

        // iIDCount is read and then increased, so each character created here gets a fresh ID from
        // the shared counter.
        CharInfo lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 12, 14, 240.0f, 160.0f, 102.0f, 1.0f );
        lc_pCIS.Scale( lc_pCIS.GetScale(), false );
        m_iCharIDBack = lc_pCIS.m_iID;
        // Starts the wood background on MJA 12, looping. Backdrop stage 0 switches it to 13,
        // played once, and stage 1 switches it to 14, looping.
        lc_pCIS.MJAChange( 12, true, 0 );

        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");

        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture.plist");

        AppDelegate.sharedAppDelegate().CacheMJA( 20, "galrovio_body_00_wait_a.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 21, "galrovio_body_00_title_a.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 22, "galrovio_head_00_wait.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 23, "galrovio_head_00_title.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 24, "galrovio_body_00_wait_b.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 25, "galrovio_body_00_title_b.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 26, "galrovio_horse_00_wait.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 27, "galrovio_horse_00_title.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 28, "galrovio_body_00_wait_c.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 29, "galrovio_body_00_title_c.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 30, "mace_wait.JA", 33.0f );
        AppDelegate.sharedAppDelegate().CacheMJA( 31, "mace_title.JA", 33.0f );

        float lc_fZ = 102.0f;
        // The galrovio character is created for every hero kind; when another kind is shown, it is
        // parked at x -300 below.
        lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 20, 21, 240.0f, 160.0f, lc_fZ, 1.0f );
        m_iCharIDGalrovio = lc_pCIS.m_iID;
        // Loads extension slot j with MJA j*2+22 and its alternative j*2+23; the inner loop runs
        // once, with lc_i = 1. Example: slot 2 gets 26 and 27, the horse pair that
        // ChangeCharAniGalrovio picks with p_iAni+26.
        for( int lc_j=0; lc_j<=4; lc_j++ ) {
            int lc_iMJAID = lc_j*2+22;
            lc_pCIS.LoadMJAExt( lc_iMJAID, lc_fZ, lc_j );
            for( int lc_i=1; lc_i<2; lc_i++ ) {
                lc_pCIS.LoadOtherMJAExt( lc_iMJAID+lc_i, lc_j );
            }
        }
        // Starts the wait animation (MJAs 20, 22, 24, 26, 28, 30) before the position is set.
        ChangeCharAniGalrovio( 0 );
        // The galrovio stands at 242,182 for hero kind 0 and is parked at x -300 otherwise.
        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
            lc_pCIS.SetPos( 242.0f, 182.0f, lc_pCIS.m_vPos.z );
        } else {
            lc_pCIS.SetPos( 0.0f-300.0f, 182.0f, lc_pCIS.m_vPos.z );
        }
        lc_pCIS.Scale( 1.0f, true );

        // Darkdog sheets, MJAs 40 to 53 and the darkdog character are set up only for hero kind 2.
        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");

            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_00.plist");

            AppDelegate.sharedAppDelegate().CacheMJA( 40, "darkdog_armr_00_wait.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 41, "darkdog_armr_00_title.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 42, "darkdog_head_00_wait.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 43, "darkdog_head_00_title.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 44, "darkdog_body_00_wait.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 45, "darkdog_body_00_title.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 46, "darkdog_leg_00_wait.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 47, "darkdog_leg_00_title.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 48, "darkdog_arml_00_wait.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 49, "darkdog_arml_00_title.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 50, "darkdog_robe_00_wait.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 51, "darkdog_robe_00_title.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 52, "darkdog_sword_00_wait.JA", 33.0f );
            AppDelegate.sharedAppDelegate().CacheMJA( 53, "darkdog_sword_00_title.JA", 33.0f );

            lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 40, 41, 240.0f, 160.0f, lc_fZ, 1.0f );
            lc_pCIS.Scale( lc_pCIS.GetScale(), false );
            m_iCharIDDarkdog = lc_pCIS.m_iID;
            // Six extension slots using MJAs 42 to 53. Slot 5 gets the sword pair 52/53, which is
            // the slot ChangeCharAniDarkdog gives the end event.
            for( int lc_j=0; lc_j<=5; lc_j++ ) {
                int lc_iMJAID = lc_j*2+42;
                lc_pCIS.LoadMJAExt( lc_iMJAID, lc_fZ, lc_j );
                for( int lc_i=1; lc_i<2; lc_i++ ) {
                    lc_pCIS.LoadOtherMJAExt( lc_iMJAID+lc_i, lc_j );
                }
            }
            ChangeCharAniDarkdog( 0 );
            if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                lc_pCIS.SetPos( 0.0f-300.0f, 182.0f, lc_pCIS.m_vPos.z );
            } else {
                lc_pCIS.SetPos( 242.0f, 182.0f, lc_pCIS.m_vPos.z );
            }
            lc_pCIS.Scale( 1.0f, true );
        }

        // Background music 0 loops for the whole opening.
        AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 0 );
        AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true );

        // Sound 92 is loaded for hero kind 0 and sound 125 for every other kind.
        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
            m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound( 92 );
        } else {
            m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound( 125 );
        }

        // From here on, OpeningProc runs every frame with the frame's delta time as t.
        schedule( "OpeningProc" );
    }
    @Override
    protected void deallocForce() {
        // Calls the base first. It then calls ReserveRemove by index for every character in both
        // lists passed to GetCount (true and false) and for every object, each count taken before
        // its loop. RemoveProcess follows only after all three loops. Finally the UI, animation
        // and sound managers are reset, dropping the IDs registered in the constructor.
        super.deallocForce();
        int lc_iMax;
        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
            CharInfo lc_pCI;
            lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        }
        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
            CharInfo lc_pCI;
            lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        }
        lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
        for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
            ObjInfo lc_pOI;
            lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
            AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
        }

        AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
        AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
        AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
        AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
        AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
    }
    protected void dealloc() {
    }
    @Override
    protected boolean onMyHardKeyPressed()
    {
        // Returns false for every hard key press; this layer does no key handling of its own.
        return false;
    }

    public void OpeningProc( float t ) {
        // Once deallocForce has run, no frame work is done, since the managers it would drive have
        // been reset.
        if( m_bAfterDeallocForce ) {
            return;
        }
        // Sound processing runs every frame, including after the steps end at 100.
        AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t );

        // Steps 0 to 29 return straight away when they finish, skipping the tick increase and
        // GalrovioProc for that frame, so the next step starts with m_fCurTick at exactly 0.0f.
        // Steps 2, 6, 10, 14, 18, 22 and 26 have no branch: they only let time pass until a tap
        // calls NextProc.
        if( m_iCurProc < 100 ) {
            if( m_iCurProc == 0 ) {
                // On the first frame of step 0, message UI 4 is brought to state 0, for hero kind
                // 0 only.
                if( m_fCurTick == 0.0f ) {
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 4, 0 );
                    }
                }
                // Scroll length of panel 1 used for UI 4's drift: 1 s for hero kind 2 and 5 s
                // otherwise. ProcScroll(1) picks its own length from hkHeroKind.
                float lc_fNeedTick = 5.0f;
                if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) {
                    lc_fNeedTick = 1.0f;
                }
                if( m_fCurTick < lc_fNeedTick ) {
                    // UI 4 moves right by the same amount the layer scrolls left, so it stays at
                    // view x 240. Example with 5 s at tick 2.5: m_fScrollX is -240 and UI 4 sits
                    // at layer x 480.
                    m_fScrollX = -480.0f*( m_fCurTick/lc_fNeedTick );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 4, 240.0f-m_fScrollX, 160.0f );
                    // Fades UI 4 out between seconds 2 and 3 (at 2.5 s the opacity is 127.5), then
                    // holds it at 0 from 3 to 4.
                    if( m_fCurTick >= 2.0f && m_fCurTick <= 3.0f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 4, 255.0f-(m_fCurTick-2.0f)*255.0f );
                    } else if( m_fCurTick >= 3.0f && m_fCurTick <= 4.0f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 4, 0.0f );
                    }
                }
                // ProcScroll(1) recomputes m_fScrollX and moves the layer; when it returns true,
                // step 1 begins.
                if( ProcScroll( 1 ) ) {
                    return;
                }
            } else if( m_iCurProc == 1 ) {
                if( ProcLightOn( 1 ) ) {
                    return;
                }
            } else if( m_iCurProc == 3 ) {
                if( ProcLightOff( 1 ) ) {
                    return;
                }
            } else if( m_iCurProc == 4 ) {
                if( ProcScroll( 2 ) ) {
                    return;
                }
            } else if( m_iCurProc == 5 ) {
                if( ProcLightOn( 2 ) ) {
                    return;
                }
            } else if( m_iCurProc == 7 ) {
                if( ProcLightOff( 2 ) ) {
                    return;
                }
            } else if( m_iCurProc == 8 ) {
                if( ProcScroll( 3 ) ) {
                    return;
                }
            } else if( m_iCurProc == 9 ) {
                if( ProcLightOn( 3 ) ) {
                    return;
                }
            } else if( m_iCurProc == 11 ) {
                if( ProcLightOff( 3 ) ) {
                    return;
                }
            } else if( m_iCurProc == 12 ) {
                if( ProcScroll( 4 ) ) {
                    return;
                }
            } else if( m_iCurProc == 13 ) {
                if( ProcLightOn( 4 ) ) {
                    return;
                }
            } else if( m_iCurProc == 15 ) {
                if( ProcLightOff( 4 ) ) {
                    return;
                }
            } else if( m_iCurProc == 16 ) {
                if( ProcScroll( 5 ) ) {
                    return;
                }
            } else if( m_iCurProc == 17 ) {
                if( ProcLightOn( 5 ) ) {
                    return;
                }
            } else if( m_iCurProc == 19 ) {
                // For hero kind 0, the backdrop starts on the first frame of the last dimming.
                if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && m_iModeGalrovio < 0 ) {
                    m_iModeGalrovio = 0;
                }
                if( ProcLightOff( 5 ) ) {
                    // ProcLightOff has already set step 20. Kind 0 has no panels 6 and 7, so it
                    // jumps to step 28.
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        m_iCurProc = 28;
                    }
                    return;
                }
            } else if( m_iCurProc == 20 ) {
                if( ProcScroll( 6 ) ) {
                    return;
                }
            } else if( m_iCurProc == 21 ) {
                if( ProcLightOn( 6 ) ) {
                    return;
                }
            } else if( m_iCurProc == 23 ) {
                if( ProcLightOff( 6 ) ) {
                    return;
                }
            } else if( m_iCurProc == 24 ) {
                if( ProcScroll( 7 ) ) {
                    return;
                }
            } else if( m_iCurProc == 25 ) {
                if( ProcLightOn( 7 ) ) {
                    return;
                }
            } else if( m_iCurProc == 27 ) {
                // The other hero kinds start the backdrop here, during the dimming of panel 7.
                if( m_iModeGalrovio < 0 ) {
                    m_iModeGalrovio = 0;
                }
                if( ProcLightOff( 7 ) ) {
                    return;
                }
            } else if( m_iCurProc == 28 ) {
                // Message UI 10 fades in over seconds 0 to 1, holds until 2, fades out until 3,
                // then goes to state 2. Example: at 2.25 s its opacity is 255 - 63.75 = 191.25.
                if( m_fCurTick == 0.0f ) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 10, 0 );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 0.0f );
                } else {
                    if( m_fCurTick >= 0.0f && m_fCurTick <= 1.0f ) {
                        float lc_fVal255;
                        lc_fVal255 = 255.0f*(( m_fCurTick-0.0f )/1.0f);
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, lc_fVal255 );
                    } else if( m_fCurTick >= 1.0f && m_fCurTick <= 2.0f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 255.0f );
                    } else if( m_fCurTick >= 2.0f && m_fCurTick <= 3.0f ) {
                        float lc_fVal255;
                        lc_fVal255 = 255.0f*(( m_fCurTick-2.0f )/1.0f);
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 255.0f-lc_fVal255 );
                    } else if( m_fCurTick >= 3.0f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 10, 2 );
                    }
                }
                // The step ends only after the backdrop has rested 1.5 s in stage 5. The stages
                // before that take 2 + 2 + 1 + 1 s plus one frame, so this is roughly 7.5 s after
                // the backdrop began. Both branches do the same.
                if( m_iModeGalrovio == 5 && m_fTickGalrovio > 1.5f ) {
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        m_iCurProc++;
                        m_fCurTick = 0.0f;
                        return;
                    } else {
                        m_iCurProc++;
                        m_fCurTick = 0.0f;
                        return;
                    }
                }
            } else if( m_iCurProc == 29 ) {
                // Fades dark UI 35 and the last message (UI 11 for hero kind 0, UI 12 otherwise)
                // from 0 to 255 over 1 s. It then fixes both at 255, parks the earlier messages in
                // state 2 and moves to step 30. Example at 0.4 s: opacity 102.
                if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                    if( m_fCurTick == 0.0f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 35, 0 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 11, 0 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 35, 0.0f );
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 11, 0.0f );
                    } else {
                        float lc_fNeedTick = 1.0f;
                        if( m_fCurTick < lc_fNeedTick ) {
                            float lc_fVal255;
                            lc_fVal255 = 255.0f * m_fCurTick;
                            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 35, lc_fVal255 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 11, lc_fVal255 );
                        } else {
                            // Reached on the first frame when a tap jumps here with m_fCurTick at
                            // 1.0f.
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 9, 2 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 10, 2 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 35, 0 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 11, 0 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 35, 255.0f );
                            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 11, 255.0f );
                            m_iCurProc++;
                            m_fCurTick = 0.0f;
                            return;
                        }
                    }
                } else {
                    if( m_fCurTick == 0.0f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 35, 0 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 12, 0 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 35, 0.0f );
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, 0.0f );
                    } else {
                        float lc_fNeedTick = 1.0f;
                        if( m_fCurTick < lc_fNeedTick ) {
                            float lc_fVal255;
                            lc_fVal255 = 255.0f * m_fCurTick;
                            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 35, lc_fVal255 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, lc_fVal255 );
                        } else {
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 11, 2 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 35, 0 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 12, 0 );
                            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 35, 255.0f );
                            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, 255.0f );
                            m_iCurProc++;
                            m_fCurTick = 0.0f;
                            return;
                        }
                    }
                }
            } else if( m_iCurProc == 30 ) {
                // Holds the last message 3.5 s, then sets the reserved scene, event scene, next
                // stage and game mode before ReplaceScene(0).
                if( m_fCurTick > 3.5f ) {
                    AppDelegate.sharedAppDelegate().ProcBeforeReplace();
                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
                    AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 1;
                    AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = 1;
                    AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                    AppDelegate.sharedAppDelegate().ReplaceScene(0);
                    // 100 ends the step block, so while the scene is replaced OpeningProc does
                    // nothing beyond sound processing.
                    m_iCurProc = 100;
                    m_fCurTick = 0.0f;
                }
            }
            // The backdrop, the tick, the characters and the joint objects advance only on frames
            // where no step finished.
            GalrovioProc( t );
            m_fCurTick += t;
            AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
            AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
            MObjectManager.sharedCache().process( t, this );
        }
    }

    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        // The touch is converted to GL coordinates, and the UI test subtracts m_fScrollX to turn
        // view x into layer x. Example: at m_fScrollX -960, a touch at x 240 tests x 1200, the
        // center of panel 2.
        CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

        boolean lc_bProc = false;
        int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
        for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
            int lc_iRet = 0;
            // Stops at the first UI whose test returns 0 or more and passes that value to
            // TouchBeginUIProc.
            lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int) (convertedLocation.x - m_fScrollX), (int) (convertedLocation.y), this);
            if (lc_iRet >= 0) {
                TouchBeginUIProc(lc_iRet);
                lc_bProc = true;
                break;
            }
        }
        // A touch that hits no UI skips ahead. Steps in a scroll, light or dim phase jump to the
        // next ProcLightOn with m_fCurTick at 1.0f, so its completion branch runs on the next
        // frame. That branch places the panel's text and the next wall and picture itself, so the
        // skipped scroll leaves nothing out of place.
        if (!lc_bProc) {
            lc_bProc = true;
            // Steps 0 and 1 park the drifting message UI 4 in state 2 and finish lighting panel 1.
            if (m_iCurProc <= 1) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
                m_iCurProc = 1;
                m_fCurTick = 1.0f;
            } else if (m_iCurProc >= 3 && m_iCurProc <= 5) {
                m_iCurProc = 5;
                m_fCurTick = 1.0f;
            } else if (m_iCurProc >= 7 && m_iCurProc <= 9) {
                m_iCurProc = 9;
                m_fCurTick = 1.0f;
            } else if (m_iCurProc >= 11 && m_iCurProc <= 13) {
                m_iCurProc = 13;
                m_fCurTick = 1.0f;
            } else if (m_iCurProc >= 15 && m_iCurProc <= 17) {
                m_iCurProc = 17;
                m_fCurTick = 1.0f;
            } else if (m_iCurProc >= 19 && m_iCurProc <= 21) {
                if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                    m_iCurProc = 29;
                } else {
                    m_iCurProc = 21;
                }
                m_fCurTick = 1.0f;
            } else if (m_iCurProc >= 23 && m_iCurProc <= 25) {
                m_iCurProc = 25;
                m_fCurTick = 1.0f;
            } else if (m_iCurProc >= 27 && m_iCurProc <= 29) {
                // 무시..
            } else if (m_iCurProc == 30) {
                // Past the 3.5 s hold, so the scene is replaced on the next frame.
                m_fCurTick = 4.0f;
            } else {
                // Waiting steps, and steps past 30, fall here and call NextProc, so a tap anywhere
                // ends a wait.
                lc_bProc = false;
            }
        }
        if( !lc_bProc ) {
            NextProc();
        }
        return false;
    }

    @Override
    public boolean ccTouchesEnded(MotionEvent event) {
        // Every UI hit on release is passed to TouchEndUIProc, not only the first.
        CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

        int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
        for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
            int lc_iRet = 0;
            lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int) (convertedLocation.x - m_fScrollX), (int) (convertedLocation.y), this);
            if (lc_iRet >= 0) {
                TouchEndUIProc( lc_iRet );
            }
        }
        // Afterwards, any UI of kind 1 still in state 1 is set back to state 0, so a button
        // released off its area does not stay pressed.
        lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
        for (int lc_i=0; lc_i<lc_iMax; lc_i++) {
            int lc_iRet;
            lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
            if( lc_iRet == 1 ) {
                UIInfo lc_pUI;
                lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
                if( lc_pUI != null ) {
                    if( lc_pUI.GetKind() == 1 ) {
                        lc_pUI.ChangeState( 0 );
                    }
                }
            }
        }

        return false;
    }

    /**
     * Pressing does nothing; UI 3 acts on release.
     */
    protected void TouchBeginUIProc( int p_iUIID ) {
        switch( p_iUIID ) {
            case 3:
                break;
        }
    }
    /**
     * Releasing the next button UI 3 calls NextProc, which acts only on waiting steps.
     */
    protected void TouchEndUIProc( int p_iUIID ) {
        switch( p_iUIID ) {
            case 3:
                NextProc();
                break;
        }
    }

    /**
     * Scrolls the layer from panel n-1 to panel n. On the frame it finishes, it advances
     * m_iCurProc, zeroes m_fCurTick and returns true.
     */
    protected boolean ProcScroll( int p_iScene ) {
        boolean lc_bRet = false;

        // First frame only: places the wall for panel n by parity (UI 1 for odd n, UI 0 for even)
        // and brings the panel picture to state 0 at n*480+240.
        if( m_fCurTick == 0.0f ) {
            if( (p_iScene%2) == 1 ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 1, p_iScene*480+240.0f, 160.0f );
            } else {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 0, p_iScene*480+240.0f, 160.0f );
            }
            // Panel 1 uses UIs 13 to 21; later panels use UI n+20. Example: panel 4 places UI 24
            // at 4*480+240 = 2160.
            if( p_iScene == 1 ) {
                for( int lc_i=0; lc_i<9; lc_i++ ) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i+13, 0 );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i+13, p_iScene*480+240.0f, 160.0f );
                }
            } else {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( p_iScene-2+22, 0 );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iScene-2+22, p_iScene*480+240.0f, 160.0f );
            }
        }
        // The scroll lasts 2 s, except panel 1, which takes 5 s for hero kind 0 and 1 s otherwise.
        float lc_fNeedTick = 2.0f;
        if( p_iScene == 1 ) {
            if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                lc_fNeedTick = 5.0f;
            } else {
                lc_fNeedTick = 1.0f;
            }
        }
        // Linear scroll from -480*(n-1) toward -480*n. Example: panel 2 at 1 s of 2 gives
        // m_fScrollX = -480 - 240 = -720, overlay 2 at layer x 660 (view x -60) and the layer at
        // -720 times fScreenScaleW.
        if( m_fCurTick < lc_fNeedTick ) {
            m_fScrollX = -(480.0f*(p_iScene-1));
            m_fScrollX += -480.0f*( m_fCurTick/lc_fNeedTick );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, -60.0f-m_fScrollX, 160.0f );
            setPosition( CGPoint.ccp(m_fScrollX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, 0.0f) );
        } else {
            // On completion, the layer snaps to the exact panel offset, since the last frame's
            // tick usually passes the end rather than landing on it.
            m_fScrollX = -(480.0f*p_iScene);
            setPosition( CGPoint.ccp(m_fScrollX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, 0.0f) );
            m_iCurProc++;
            m_fCurTick = 0.0f;
            lc_bRet = true;
        }

        return lc_bRet;
    }
    /**
     * Lights panel n over 1 s: overlay 2 fades from 200 to 0, message UI n+4 and spot 34 rise from
     * 0 to 255, and shadows 28 to 33 rise from 0 to 80. Returns true on the frame it finishes.
     */
    protected boolean ProcLightOn( int p_iScene ) {
        boolean lc_bRet = false;

        int lc_i;
        // First frame: the message, shadows and spot are brought to state 0 at the panel center
        // with opacity 0.
        if( m_fCurTick == 0.0f ) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( p_iScene-1+5, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iScene-1+5, p_iScene*480+240.0f, 160.0f );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( p_iScene-1+5, 0.0f );
            for( lc_i=28; lc_i<=34; lc_i++ ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, p_iScene*480+240.0f, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 0.0f);
            }
        }
        float lc_fNeedTick = 1.0f;
        if( m_fCurTick < lc_fNeedTick ) {
            float lc_fVal200, lc_fVal255, lc_fVal80;
            // The values grow linearly with the tick. Example at 0.5 s: overlay 100, message and
            // spot 127.5, shadows 40.
            lc_fVal200 = 200.0f*(m_fCurTick);
            lc_fVal255 = 255.0f*(m_fCurTick);
            lc_fVal80 = 80.0f*(m_fCurTick);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 2, 200.0f-lc_fVal200 );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( p_iScene-1+5, lc_fVal255 );
            for( lc_i=28; lc_i<=33; lc_i++ ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, lc_fVal80 );
            }
            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 34, lc_fVal255 );
        } else {
            // The completion branch repeats the first-frame setup and fixes the scroll, so it
            // still works when a tap jumps here with m_fCurTick at 1.0f and neither the setup nor
            // the scroll has run. The zero opacities set in this loop are overridden further down.
            m_fScrollX = -(480.0f*p_iScene);

            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, -60.0f-m_fScrollX, 160.0f );
            setPosition( CGPoint.ccp(m_fScrollX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, 0.0f) );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( p_iScene-1+5, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iScene-1+5, p_iScene*480+240.0f, 160.0f );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( p_iScene-1+5, 0.0f );
            for( lc_i=28; lc_i<=34; lc_i++ ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, p_iScene*480+240.0f, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 0.0f);
            }

            // Place the wall for the following scene
            if( (p_iScene+1)%2 == 1 ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 1, (p_iScene+1)*480+240.0f, 160.0f );
            } else {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 0, (p_iScene+1)*480+240.0f, 160.0f );
            }

            // Brings the picture for panel n+1 to its center ahead of time, so a tap that skips
            // the next ProcScroll finds it in place. Example: n=2 places UI 23 at 1680.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( p_iScene+1-2+22, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iScene+1-2+22, (p_iScene+1)*480+240.0f, 160.0f );

            // The overlay goes to state 2, everything lit takes its final opacity, and the next
            // button UI 3 appears at the panel center for the waiting step.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 2, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( p_iScene-1+5, 255.0f );
            for( lc_i=28; lc_i<=33; lc_i++ ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, 80.0f );
            }
            AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 34, 255.0f );

            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 3, p_iScene*480+240.0f, 160.0f );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 3, 0 );

            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 28, p_iScene*480+240.0f, 160.0f );

            m_iCurProc++;
            m_fCurTick = 0.0f;

            lc_bRet = true;
        }

        return lc_bRet;
    }
    /**
     * Dims panel n over 1 s and returns true on the frame it finishes. The last panel (5, or 7
     * only for hero kind 2) instead fades its picture and both walls away and returns the layer to
     * x 0 for the closing steps.
     */
    protected boolean ProcLightOff( int p_iScene ) {
        int lc_iLastScene = 5;
        int lc_iLastUIID = 25;
        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) {
            lc_iLastScene = 7;
            lc_iLastUIID = 27;
        }
        int lc_i;
        // First frame: parks the next button. For the last panel, items are moved to 240,160 in
        // the same frame the layer returns to 0, so their view position does not change. Other
        // panels bring overlay 2 to state 0 at opacity 0.
        if( m_fCurTick == 0.0f ) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 3, 2 );
            if( p_iScene == lc_iLastScene ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_iLastUIID, 240.0f, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 0, 240.0f, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iScene-1+5, 240.0f, 160.0f );
                for( lc_i=28; lc_i<=33; lc_i++ ) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, 240.0f, 160.0f);
                }
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 34, 240.0f, 160.0f );
                setPosition( CGPoint.ccp(0.0f, 0.0f) );
            } else {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 2, 0 );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 2, 0.0f );
            }
        }
        float lc_fNeedTick = 1.0f;
        if( m_fCurTick < lc_fNeedTick ) {
            float lc_fVal200, lc_fVal255, lc_fVal80;
            lc_fVal200 = 200.0f*(m_fCurTick);
            lc_fVal255 = 255.0f*(m_fCurTick);
            lc_fVal80 = 80.0f*(m_fCurTick);
            // Three overlapping fades: the picture over 0 to 0.5 s, the walls over 0.3 to 0.8 s,
            // and the text, shadows and spot over 0 to 0.8 s. Example at 0.55 s: picture 0, walls
            // 127.5, message about 79.7.
            if( p_iScene == lc_iLastScene ) {
                float lc_fVal255_2;
                float lc_fNeedTick_2 = 0.5f;
                if( m_fCurTick < lc_fNeedTick_2 ) {
                    lc_fVal255_2 = 255.0f*((m_fCurTick)/lc_fNeedTick_2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_iLastUIID, 255.0f-lc_fVal255_2 );
                } else {
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_iLastUIID, 0.0f );
                }
                float lc_fStartTick_3 = 0.3f;
                float lc_fNeedTick_3 = 0.5f;
                if( m_fCurTick >= lc_fStartTick_3 && m_fCurTick < lc_fStartTick_3+lc_fNeedTick_3 ) {
                    lc_fVal255_2 = 255.0f*((m_fCurTick-lc_fStartTick_3)/lc_fNeedTick_3);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 0, 255.0f-lc_fVal255_2 );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 1, 255.0f-lc_fVal255_2 );
                } else if( m_fCurTick >= lc_fStartTick_3+lc_fNeedTick_3 ) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 0, 0.0f );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 1, 0.0f );
                }
                if( m_fCurTick < 0.8f ) {
                    lc_fVal255_2 = 255.0f*((m_fCurTick)/0.8f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( p_iScene-1+5, 255.0f-lc_fVal255_2 );
                    lc_fVal80 = 80.0f*((m_fCurTick)/0.8f);
                    for( lc_i=28; lc_i<=33; lc_i++ ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 80.0f - lc_fVal80);
                    }
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 34, 255.0f-lc_fVal255_2 );
                } else {
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( p_iScene-1+5, 0.0f );
                    for( lc_i=28; lc_i<=33; lc_i++ ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 0.0f);
                    }
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 34, 0.0f );
                }
            } else {
                // Otherwise the overlay rises to 200 while the text, shadows and spot fall to 0.
                // Example at 0.25 s: overlay 50, message 191.25, shadows 60.
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 2, lc_fVal200 );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( p_iScene-1+5, 255.0f-lc_fVal255 );
                for( lc_i=28; lc_i<=33; lc_i++ ) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 80.0f - lc_fVal80);
                }
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 34, 255.0f-lc_fVal255 );
            }
        } else {
            // Completion: the last panel parks its picture and both walls in state 2, while other
            // panels fix the overlay at 200. The message, shadows and spot go to state 2 in both
            // cases.
            if( p_iScene == lc_iLastScene ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_iLastUIID, 2 );
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 0, 2 );
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1, 2 );
            } else {
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 2, 200.0f );
            }
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( p_iScene-1+5, 2 );
            for( lc_i=28; lc_i<=33; lc_i++ ) {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
            }
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 34, 2 );

            m_iCurProc++;
            m_fCurTick = 0.0f;

            return true;
        }
        return false;
    }

    /**
     * Called from OpeningProc on frames where no step finished. Four timers each advance by
     * m_fTickMul times t after their own branch: backdrop stage, wind, clouds and lightning.
     * Clouds and lightning depend on the backdrop stage only through the cloud wait and the
     * lightning start.
     */
    protected void GalrovioProc( float t ) {
        // While idle, every sub-timer is held at 0, so all of them start together when the stage
        // becomes 0.
        if( m_iModeGalrovio < 0 ) {
            m_fTickGalrovio = 0.0f;
            m_iModeWind = 0;
            m_fTickWind = 0.0f;
            m_iModeCloud = 0;
            m_fTickCloud = 0.0f;
            m_iModeLightning = 0;
            m_fTickLightning = 0.0f;
        } else {
            // Stage 0, 2 s: brings the backdrop to state 0 except winds and lightning, repeated
            // every frame of the stage.
            if( m_iModeGalrovio == 0 ) {
                for( int lc_i=36; lc_i<=57; lc_i++ ) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
                }
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 48, 2 );
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 49, 2 );
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 50, 2 );
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 2 );
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 2 );
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 2 );

                // Switches the wood background to MJA 13, played once.
                if( m_fTickGalrovio >= 2.0f ) {
                    m_fTickGalrovio = 0.0f;
                    m_iModeGalrovio = 1;
                    CharInfo lc_pCI;
                    lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDBack, false );
                    if( lc_pCI != null ) {
                        lc_pCI.MJAChange( 13, false, 0 );
                    }
                }
            } else if( m_iModeGalrovio == 1 ) {
                // Stage 1, 2 s: slides the mountains and the character. At its end it sets the end
                // positions, loops wood MJA 14, starts the title animation and plays m_iSnd02.
                if( m_fTickGalrovio >= 2.0f ) {
                    m_fTickGalrovio = 0.0f;
                    m_iModeGalrovio = 2;
                    CharInfo lc_pCI;
                    lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDBack, false );
                    if( lc_pCI != null ) {
                        lc_pCI.MJAChange( 14, true, 0 );
                    }
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 43, 91.0f, 160.0f );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 44, 461.0f, 160.0f );
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        CharInfo lc_pCIP;
                        lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDGalrovio, false );
                        if( lc_pCIP != null ) {
                            lc_pCIP.SetPos( 71.0f, 100.0f, lc_pCIP.m_vPos.z );
                            ChangeCharAniGalrovio( 1 );
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02, false);
                        }
                    } else {
                        CharInfo lc_pCID;
                        lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDDarkdog, false );
                        if( lc_pCID != null ) {
                            lc_pCID.SetPos( 71.0f, 100.0f, lc_pCID.m_vPos.z );
                            ChangeCharAniDarkdog( 1 );
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02, false);
                        }
                    }
                } else {
                    // Linear paths that reach their end at 2 s. Example at 1 s: mountain 43 at
                    // (176.5, 201), the character at (156.5, 141) and mountain 44 at (236, 215).
                    // At 2 s, 43 reaches (91, 160), matching the position set on completion.
                    float lc_fCalcX, lc_fCalcY;
                    lc_fCalcX = 171.0f * m_fTickGalrovio/2;
                    lc_fCalcY = 82.0f * m_fTickGalrovio/2;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 43, 262.0f-lc_fCalcX, 242.0f-lc_fCalcY );
                    if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                        CharInfo lc_pCIP;
                        lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDGalrovio, false );
                        if( lc_pCIP != null ) {
                            lc_pCIP.SetPos( 242.0f-lc_fCalcX, 182.0f-lc_fCalcY, lc_pCIP.m_vPos.z );
                        }
                    } else {
                        CharInfo lc_pCID;
                        lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDDarkdog, false );
                        if( lc_pCID != null ) {
                            lc_pCID.SetPos( 242.0f-lc_fCalcX, 182.0f-lc_fCalcY, lc_pCID.m_vPos.z );
                        }
                    }
                    lc_fCalcX = 450.0f * m_fTickGalrovio/2;
                    lc_fCalcY = 110.0f * m_fTickGalrovio/2;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 44, 11.0f+lc_fCalcX, 270.0f-lc_fCalcY );
                }
            } else if( m_iModeGalrovio == 2 ) {
                // Stage 2, 1 s: fades 39, 41, 45 and 46 in. At its end it sets all five to 255,
                // starts dark cloud animation 0 on UI 46 and 2 on UI 47, looping, and begins the
                // lightning cycle.
                if( m_fTickGalrovio >= 1.0f ) {
                    m_fTickGalrovio = 0.0f;
                    m_iModeGalrovio = 3;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 39, 255.0f );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 41, 255.0f );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 45, 255.0f );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 46, 255.0f );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 47, 255.0f );

                    UIInfo lc_pUI;
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(46);
                    AniInfo pAI;
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
                    if(pAI != null) {
                        lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                    }
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(47);
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
                    if(pAI != null) {
                        lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                    }

                    m_iModeLightning = 1;
                } else {
                    // The opacity is cast to short; example at 0.6 s: 153.
                    float lc_fCalc;
                    lc_fCalc = 255.0f*m_fTickGalrovio/1.0f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 39, (short)lc_fCalc );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 41, (short)lc_fCalc );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 45, (short)lc_fCalc );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 46, (short)lc_fCalc );
                }
            } else if( m_iModeGalrovio == 3 ) {
                // Stage 3 only waits 1 s before stage 4.
                if( m_fTickGalrovio >= 1.0f ) {
                    m_fTickGalrovio = 0.0f;
                    m_iModeGalrovio = 4;
                } else {
                    float lc_fVal255;
                    lc_fVal255 = 255.0f*m_fTickGalrovio/1.0f;
                }
            } else if( m_iModeGalrovio == 4 ) {
                // Mode 4 lasts one frame. It reapplies the end positions of mode 1 and the
                // opacities of mode 2, runs the dark cloud animations again, starts the lightning
                // and parks clouds 51 to 54 beside the view. Mode 5 has no branch; step 28 only
                // watches m_fTickGalrovio growing in it.
                m_iModeGalrovio = 5;
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 43, 91.0f, 160.0f );
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 44, 461.0f, 160.0f );
                }
                if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
                    CharInfo lc_pCIP;
                    lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDGalrovio, false );
                    if( lc_pCIP != null ) {
                        lc_pCIP.SetPos( 71.0f, 100.0f, lc_pCIP.m_vPos.z );
                    }
                } else {
                    CharInfo lc_pCID;
                    lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDDarkdog, false );
                    if( lc_pCID != null ) {
                        lc_pCID.SetPos( 71.0f, 100.0f, lc_pCID.m_vPos.z );
                    }
                }
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 39, 255.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 41, 255.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 45, 255.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 46, 255.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 47, 255.0f );

                UIInfo lc_pUI;
                lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(46);
                AniInfo pAI;
                pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
                if(pAI != null) {
                    lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                }
                lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(47);
                pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
                if(pAI != null) {
                    lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                }

                m_iModeLightning = 1;

                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 51, -50.0f, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 53, -110.0f, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 52, 480.0f+50.0f, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 54, 480.0f+110.0f, 160.0f );
            }
            // The backdrop tick grows after the branch, so a stage that has just begun already
            // counts one frame.
            m_fTickGalrovio += m_fTickMul * t;

            // Wind stages 0 to 3 play one gust each at 0.7 s intervals, on UIs 49, 50, 48 and 49.
            // Each gust ends in AniEndHide, which hides that sprite again.
            if( m_iModeWind == 0 ) {
                if( m_fTickWind >= 0.7f ) {
                    m_fTickWind = 0.0f;
                    m_iModeWind = 1;
                    UIInfo lc_pUI;
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(49);
                    AniInfo pAI;
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
                    if( lc_pUI != null && pAI != null ) {
                        lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide") ) );
                    }
                }
            } else if( m_iModeWind == 1 ) {
                if( m_fTickWind >= 0.7f ) {
                    m_fTickWind = 0.0f;
                    m_iModeWind = 2;
                    UIInfo lc_pUI;
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(50);
                    AniInfo pAI;
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
                    if( lc_pUI != null && pAI != null ) {
                        lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide") ) );
                    }
                }
            } else if( m_iModeWind == 2 ) {
                if( m_fTickWind >= 0.7f ) {
                    m_fTickWind = 0.0f;
                    m_iModeWind = 3;
                    UIInfo lc_pUI;
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(48);
                    lc_pUI.m_pSpUp.setVisible(true);

                    AniInfo pAI;
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
                    if( lc_pUI != null && pAI != null ) {
                        lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide") ));
                    }
                }
            } else if( m_iModeWind == 3 ) {
                if( m_fTickWind >= 0.7f ) {
                    m_fTickWind = 0.0f;
                    m_iModeWind = 4;
                    UIInfo lc_pUI;
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(49);
                    lc_pUI.m_pSpUp.setVisible(true);
                    AniInfo pAI;
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
                    if( lc_pUI != null && pAI != null ) {
                        lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide") ));
                    }
                }
            } else if( m_iModeWind == 4 ) {
                // Stage 4 lasts one frame: it draws the next wait and moves to stage 5.
                m_fTickWind = 0.0f;
                m_iModeWind = 5;
                // (int)(Math.random()*10000) is 0 to 9999, so %4 gives 0 to 3 and the wait is 3,
                // 4, 5 or 6 s.
                m_fTickWindNext = (int)(Math.random()*10000)%4+3;
            } else if( m_iModeWind == 5 ) {
                if( m_fTickWind >= m_fTickWindNext ) {
                    m_fTickWind = 0.0f;
                    m_iModeWind = 4;
                    int lc_iWind;
                    // Picks wind 0, 1 or 2; UI 48+i pairs with animation 3+i as cached in the
                    // constructor. The sprite is made visible first because the previous gust
                    // ended by hiding it.
                    lc_iWind = (int)(Math.random()*10000)%3;
                    UIInfo lc_pUI;
                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(48+lc_iWind);
                    lc_pUI.m_pSpUp.setVisible(true);
                    AniInfo pAI;
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3+lc_iWind);
                    if( lc_pUI != null && pAI != null ) {
                        lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide") ));
                    }
                }
            }
            m_fTickWind += m_fTickMul * t;

            // Cloud stage 0, 3.5 s. For 2 s, clouds 51/53 drift up to 10 left of 240 and 52/54 up
            // to 10 right; over the next 1.5 s they spread out from 230 and 250. Example at 2.75
            // s: 51 at 85, 53 at 55, 52 at 395, 54 at 425.
            if( m_iModeCloud == 0 ) {
                if( m_fTickCloud < 2.0f ) {
                    float lc_fCalcX;
                    lc_fCalcX = 10.0f * m_fTickCloud/2;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 51, 240.0f-lc_fCalcX, 160.0f );
                    lc_fCalcX = 10.0f * m_fTickCloud/2;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 53, 240.0f-lc_fCalcX, 160.0f );
                    lc_fCalcX = 10.0f * m_fTickCloud/2;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 52, 240.0f+lc_fCalcX, 160.0f );
                    lc_fCalcX = 10.0f * m_fTickCloud/2;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 54, 240.0f+lc_fCalcX, 160.0f );
                } else if( m_fTickCloud >= 2.0f && m_fTickCloud <= 2.0f+1.5f ) {
                    float lc_fCalcX;
                    lc_fCalcX = 290.0f * (m_fTickCloud-2.0f)/1.5f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 51, 230.0f-lc_fCalcX, 160.0f );
                    lc_fCalcX = 350.0f * (m_fTickCloud-2.0f)/1.5f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 53, 230.0f-lc_fCalcX, 160.0f );
                    lc_fCalcX = 290.0f * (m_fTickCloud-2.0f)/1.5f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 52, 250.0f+lc_fCalcX, 160.0f );
                    lc_fCalcX = 350.0f * (m_fTickCloud-2.0f)/1.5f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 54, 250.0f+lc_fCalcX, 160.0f );
                } else {
                    m_fTickCloud = 0.0f;
                    m_iModeCloud = 1;
                }
            } else if( m_iModeCloud == 1 ) {
                // Waits for backdrop stage 3 before scrolling the sky.
                if( m_iModeGalrovio >= 3 ) {
                    m_fTickCloud = 0.0f;
                    m_iModeCloud = 2;
                }
            } else if( m_iModeCloud == 2 ) {
                // Sky loop of 15 s: each copy moves 480 in 15 s, and the tick wraps to 0 past 15,
                // where each pair has swapped places. Example at 7.5 s: 39 at 0, 40 at 480, 41 at
                // 480, 42 at 0.
                if( m_fTickCloud > 15.0f ) {
                    m_fTickCloud = 0.0f;
                }
                float lc_fCalc;
                lc_fCalc = 480.0f * m_fTickCloud/15;
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 39, 240.0f-lc_fCalc, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 40, 720.0f-lc_fCalc, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 41, 240.0f+lc_fCalc, 160.0f );
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 42, -240.0f+lc_fCalc, 160.0f );
            }
            m_fTickCloud += m_fTickMul * t;

            // Lightning cycle: wait 2.5 s, flash UI 55 for 0.3 s, wait 1.2 s, flash 56 for 0.3 s,
            // wait 2.0 s, flash 57 for 0.3 s, then start over, for 6.6 s per cycle. A flash is
            // state 0; between flashes all three are in state 2.
            if( m_iModeLightning != 0 ) {
                if( m_iModeLightning == 1 ) {
                    if( m_fTickLightning >= 2.5f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 0 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 2 );
                        m_fTickLightning = 0.0f;
                        m_iModeLightning = 2;
                    }
                } else if( m_iModeLightning == 2 ) {
                    if( m_fTickLightning >= 0.3f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 2 );
                        m_fTickLightning = 0.0f;
                        m_iModeLightning = 3;
                    }
                } else if( m_iModeLightning == 3 ) {
                    if( m_fTickLightning >= 1.2f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 0 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 2 );
                        m_fTickLightning = 0.0f;
                        m_iModeLightning = 4;
                    }
                } else if( m_iModeLightning == 4 ) {
                    if( m_fTickLightning >= 0.3f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 2 );
                        m_fTickLightning = 0.0f;
                        m_iModeLightning = 5;
                    }
                } else if( m_iModeLightning == 5 ) {
                    if( m_fTickLightning >= 2.0f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 0 );
                        m_fTickLightning = 0.0f;
                        m_iModeLightning = 6;
                    }
                } else if( m_iModeLightning == 6 ) {
                    if( m_fTickLightning >= 0.3f ) {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 2 );
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 2 );
                        m_fTickLightning = 0.0f;
                        m_iModeLightning = 1;
                    }
                }
            }
            m_fTickLightning += m_fTickMul * t;
        }
    }
    public void AniEnd( Object sender ) {
    }
    /**
     * Called through CCCallFuncN with the sprite that ran the sequence. It stops every action on
     * that sprite, not only the finished one, and hides it.
     */
    public void AniEndHide( Object sender ) {
        CCSprite lc_pSprite;
        lc_pSprite = (CCSprite)sender;
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible(false);
    }

    // Moves from a step that waits for input on to its light-off step
    protected void NextProc() {
        // Waiting steps 2, 6, 10, 14 and 18 move on to their light-off step. Each target is odd
        // and matches no later test, so one call moves at most one step.
        if( m_iCurProc == 2 ) {
            m_iCurProc = 3;
            m_fCurTick = 0.0f;
        }
        if( m_iCurProc == 6 ) {
            m_iCurProc = 7;
            m_fCurTick = 0.0f;
        }
        if( m_iCurProc == 10 ) {
            m_iCurProc = 11;
            m_fCurTick = 0.0f;
        }
        if( m_iCurProc == 14 ) {
            m_iCurProc = 15;
            m_fCurTick = 0.0f;
        }
        if( m_iCurProc == 18 ) {
            m_iCurProc = 19;
            m_fCurTick = 0.0f;
        }
        // Steps 22 and 26 act as waits only for hero kind 2, the kind that has panels 6 and 7.
        if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) {
            if( m_iCurProc == 22 ) {
                m_iCurProc = 23;
                m_fCurTick = 0.0f;
            }
            if( m_iCurProc == 26 ) {
                m_iCurProc = 27;
                m_fCurTick = 0.0f;
            }
        }
    }
    /**
     * Switches the galrovio character between animation 0 (looping wait MJAs) and 1 (title MJAs,
     * played once). The base takes MJA 20+p_iAni and slot j takes 22+2j+p_iAni, matching the pairs
     * loaded in the constructor.
     */
    protected void ChangeCharAniGalrovio( int p_iAni ) {
        if( m_iCharIDGalrovio >= 0 ) {
            CharInfo lc_pCIP;
            lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDGalrovio, false );
            if( lc_pCIP != null ) {
                int lc_iEndEventID = 0;
                boolean lc_bLoop = true;
                // For the title pose, m_iMJAEndEvent is cleared first and 4024 is passed only to
                // slot 4's MJAChangeExt; every other slot gets 0.
                if( p_iAni == 1 ) {
                    lc_pCIP.m_iMJAEndEvent = 0;
                    lc_iEndEventID = 4024;
                    lc_bLoop = false;
                }
                lc_pCIP.MJAChange( p_iAni+20, lc_bLoop, 0 );
                lc_pCIP.MJAChangeExt( p_iAni+22, lc_bLoop, 0, 0 );
                lc_pCIP.MJAChangeExt( p_iAni+24, lc_bLoop, 0, 1 );
                lc_pCIP.MJAChangeExt( p_iAni+26, lc_bLoop, 0, 2 );
                lc_pCIP.MJAChangeExt( p_iAni+28, lc_bLoop, 0, 3 );
                lc_pCIP.MJAChangeExt( p_iAni+30, lc_bLoop, lc_iEndEventID, 4 );
            }
        }
    }

    /**
     * The same scheme for darkdog: the base takes MJA 40+p_iAni and slots 0 to 5 take
     * 42+2j+p_iAni. The title pose passes 4025 only to slot 5, the sword pair.
     */
    protected void ChangeCharAniDarkdog( int p_iAni ) {
        if( m_iCharIDDarkdog >= 0 ) {
            CharInfo lc_pCIP;
            lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iCharIDDarkdog, false );
            if( lc_pCIP != null ) {
                int lc_iEndEventID = 0;
                boolean lc_bLoop = true;
                if( p_iAni == 1 ) {
                    lc_pCIP.m_iMJAEndEvent = 0;
                    lc_iEndEventID = 4025;
                    lc_bLoop = false;
                }
                lc_pCIP.MJAChange( p_iAni+40, lc_bLoop, 0 );
                lc_pCIP.MJAChangeExt( p_iAni+42, lc_bLoop, 0, 0 );
                lc_pCIP.MJAChangeExt( p_iAni+44, lc_bLoop, 0, 1 );
                lc_pCIP.MJAChangeExt( p_iAni+46, lc_bLoop, 0, 2 );
                lc_pCIP.MJAChangeExt( p_iAni+48, lc_bLoop, 0, 3 );
                lc_pCIP.MJAChangeExt( p_iAni+50, lc_bLoop, 0, 4 );
                lc_pCIP.MJAChangeExt( p_iAni+52, lc_bLoop, lc_iEndEventID, 5 );
            }
        }
    }
}
