/*
 * Plays the game's ending as one layer. The constructor loads every sprite sheet, UI element,
 * animation, sound and character the sequence needs, mostly hidden or transparent, and then
 * schedules EndingProc for every frame. EndingProc steps m_iCurProc through a fixed chain of timed
 * stages measured by m_fCurTick. Those stages shake the layer, fade images in and out, and play
 * each of ten ending characters against its own background and caption, with stages 14 to 76
 * handed to SubProc. GalrovioProc animates the ambient title scenery on its own tick counters on
 * frames where a stage lets time pass. When a clear reward is pending, the sequence first waits
 * for a string parse started by LoadShopString, fills the reward labels in CheckAfterInit, and at
 * the end shows a reward page whose next button leads to the scene change.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfoT;
import com.my.MJoint.MObjectManager;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * All UI elements are addressed by fixed integer IDs registered with the shared UI manager. The ID
 * layout built in the constructor is what EndingProc, SubProc and GalrovioProc index into, so the
 * IDs and the offsets 26 and 36 used by SubProc must change together.
 */
public class EndingLayer extends MLayerBase {
	
	/**
	 * Left and right side bars built by EventSceneBlackBar. They start hidden and are only toggled
	 * through setVisibleEventSceneBlackBar.
	 */
	protected CCSprite   m_eventSceneBar0;
	protected CCSprite   m_eventSceneBar1;
	
	/**
	 * Character IDs of the ten ending characters, in creation order. Entry k plays animations 61 +
	 * 3k to 63 + 3k. Entry 0 is driven directly by EndingProc stages 7 to 13, and entries 1 to 9
	 * go through SubProc.
	 */
	int[] m_iCharIDEnding;
	
	/**
	 * Reward page labels, REWARD_MSG_MAX of them. They are only created when a clear reward is
	 * pending and stay null otherwise, so code that touches them runs only under m_bShowReward or
	 * a nonzero m_dwRewardItem.
	 */
	CCLabel[]    m_lbReward;
	
	int          m_iReservedCnt;
	float        m_fWaitTime;
	/**
	 * Current stage of the ending state machine in EndingProc. Values below 100 are processed each
	 * frame and 100 parks the machine. Stage 90, reached from stage 80 or from the reward page's
	 * next button, performs the scene change.
	 */
	int          m_iCurProc;
	/**
	 * Seconds spent in the current stage. Every stage resets it to 0 when it advances, and stages
	 * test m_fCurTick == 0 to run their one-time setup, so it must be exactly 0 on a stage's first
	 * frame.
	 */
	float        m_fCurTick;
	/**
	 * Horizontal offset subtracted from the touch x before UI hit testing. Nothing in this class
	 * changes it from 0, so touches are tested at their converted position.
	 */
	float        m_fScrollX;
	/**
	 * Scales every ambient tick in GalrovioProc; this class keeps it at 1.
	 */
	float        m_fTickMul;
	/**
	 * Phase of the title-scenery intro in GalrovioProc. Phases 0 to 3 are timed intro steps, 4
	 * jumps straight to the final layout, and 5 is the idle phase it then stays in.
	 */
	int          m_iModeGalrovio;
	/**
	 * Seconds in the current intro phase, advanced by m_fTickMul * t on each GalrovioProc call.
	 */
	float        m_fTickGalrovio;
	/**
	 * Wind gust sequence. Phases 0 to 3 fire four gusts 0.7 s apart; after that, phases 4 and 5
	 * alternate between drawing a random delay and firing a random gust.
	 */
	int          m_iModeWind;
	float        m_fTickWind;
	/**
	 * Random wait of 3 to 6 seconds before the next gust, drawn in wind phase 4.
	 */
	float        m_fTickWindNext;
	/**
	 * Cloud phase. Phase 0 drifts clouds 21 and 22, phase 1 hides them and waits for intro phase 3
	 * or later, and phase 2 scrolls sky layers 8 to 11 on a 15 s loop.
	 */
	int          m_iModeCloud;
	float        m_fTickCloud;
	/**
	 * Lightning flash state. 0 is idle, 1 to 6 flash sprites 23, 24 and 25 in turn, and any other
	 * value stops the cycle without touching the sprites.
	 */
	int          m_iModeLightning;
	float        m_fTickLightning;
	int          m_iTestVal;
	/**
	 * Set when a clear reward was pending at construction. It decides whether stage 80 opens the
	 * reward page or goes straight to stage 90.
	 */
	boolean      m_bShowReward;
	/**
	 * While true, EndingProc only polls the data controller and holds the ending sequence. It
	 * clears once the parse completes, just before CheckAfterInit runs.
	 */
	boolean      m_bNeedLoadStringShop;
	/**
	 * Item ID of the reward being shown, copied from the global display field before that field is
	 * zeroed; 0 means no reward.
	 */
	long         m_dwRewardItem;
	
	/**
	 * Sound handles returned by LoadSound. Stage 0 plays m_iSnd03, stage 2 plays m_iSnd04 and
	 * stage 5 plays m_iSnd05.
	 */
	int          m_iSnd02;
	int          m_iSnd03;
	int          m_iSnd04;
	int          m_iSnd05;
	
	/**
	 * Character ID of the background object built from the title_wood MJA set; intro phases 0 and
	 * 1 switch its animation through this ID.
	 */
	int          m_iCharIDBack;
	/**
	 * Character ID of the layered Galrovio character; ChangeCharAniGalrovio and intro phases 1 and
	 * 4 look the character up by it.
	 */
	int          m_iCharIDGalrovio;

	/**
	 * Builds everything up front in a fixed order: sprite frames, UI elements by ID, animation
	 * caches, sounds, characters, the reward page and the side bars. EndingProc is scheduled only
	 * after all of these exist, so the first frame never finds a missing element.
	 */
	protected EndingLayer() {
		
		m_iCharIDEnding = new int[10];
		// Index 6 is written both in the reward setup below and in CheckAfterInit, so
		// REWARD_MSG_MAX must be at least 7.
		m_lbReward = new CCLabel[CM.REWARD_MSG_MAX];

		// Enables ccTouchesBegan and ccTouchesEnded, which the reward page's next button needs.
		isTouchEnabled_ = true;
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist", 0, 1);
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");

		String lc_pStrPL = null;
		// The message sheet is localised: its name carries the language string that
		// GetLangStrForImg returns for the current language kind.
		lc_pStrPL = String.format("ending_msg_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
		
		// IDs 0 to 6 are the opening elements used by stages 0 to 6. The fifth argument is a depth
		// value; later elements use fScreenH plus an offset so they stack above these.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240f, 160f, 94f, "ed_castle.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, -200f, -100f, 300f, "ed_eft_boom.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240f, 160f, 301f, "ed_eft_boom.png", "", "", this);
		
		String lc_pStrF1, lc_pStrF2, lc_pStrF3;
		// Language kind 1 uses the unsuffixed message images, and every other kind appends its
		// language string; the caption loop further down follows the same rule.
		if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1){
			lc_pStrF1 = String.format("ed_msg_peace.png");
			lc_pStrF2 = String.format("ed_msg_thanks.png");
			lc_pStrF3 = String.format("ed_msg_the_end.png");
		}else{
			lc_pStrF1 = String.format("ed_msg_peace_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF2 = String.format("ed_msg_thanks_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF3 = String.format("ed_msg_the_end_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(3, 0, 240f, 160f, 301f, lc_pStrF1, "", "", this);
		// The two closing captions use depth fScreenH + 202, one above overlay 46 at fScreenH +
		// 201. Stages 78 and 79 show them after stage 77 has faded that overlay to black.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(4, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202f, lc_pStrF2, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(5, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202f, lc_pStrF3, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(6, 0, 240f, 160f, 301f, "opening_dark.png", "", "", this);
		
		// Boom 1 is enlarged 7 times and the dark sprite 6 100 times. Stage 0 fades sprite 6 out
		// from full opacity as the first visible change.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(1, 7.f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(6, 100.f);

		int lc_i;
		// All of 0 to 6 start in state 2, the state this layer uses to hide an element, with state
		// 0 showing it. Only the dark sprite 6 is then shown, so the ending opens on it.
		for(lc_i = 0; lc_i <= 6; lc_i++){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
		
		
		// IDs 7 to 25 rebuild the title scenery, and ID 14 is not used. Sky 8 and 9 are placed 480
		// apart, as are volcano clouds 10 and 11, so cloud phase 2 in GalrovioProc can scroll each
		// pair side by side.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240f, 160f, -1, "title_back.png", "", "", this);		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 240f, 160f, 95, "title_sky_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 720f, 160f, 95, "title_sky_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240f, 160f, 95, "title_volcano_cloud.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, -240f, 160f, 95, "title_volcano_cloud.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240f, 160f, 102, "title_mountain_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240f, 160f, 98, "title_mountain_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240f, 160f, 95, "title_volcano.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240f, 160f, 95, "title_dark_cloud_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240f, 160f, 95, "title_dark_cloud2_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240f, 160f, 101, "title_wind_00_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 240f, 160f, 101, "title_wind_01_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240f, 160f, 101, "title_wind_02_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240f, 160f, 97, "title_cloud_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240f, 160f, 103, "title_cloud_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240f, 160f, 100, "title_lightning_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 280f, 140f, 100, "title_lightning_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 330f, 153f, 100, "title_lightning_00.png", "", "", this);
		
		// Starting values for the intro phases: sky, volcano and dark clouds transparent,
		// mountains 12 and 13 at their intro start points, and clouds 21 and 22 partly
		// transparent.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(7, 70.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(17, 0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 262f, 242f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 11f, 270f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(21, 400f, 160f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(22, 400f, 160f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(21, 180f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(22, 210f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(22, 1.5f);
		
		// Animation slots: 0 and 2 loop on dark clouds 16 and 17, 1 loops on lightning 23 to 25,
		// and 3 to 5 are one-shot gusts for wind sprites 18 to 20. GalrovioProc relies on slot =
		// sprite ID - 15, for example sprite 19 uses slot 4.
		AppDelegate.sharedAppDelegate().CacheAni(0, 0, 5, "title_dark_cloud_%02d.png"        , "title_dark_cloud"  , 0.25f   );
		AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png"          , "title_lightning"   , 2.0f/30f);
		AppDelegate.sharedAppDelegate().CacheAni(2, 0, 6, "title_dark_cloud2_%02d.png"        , "title_dark_cloud2" , 0.25f   );
		AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png"            , "title_wind_00"     , 2.0f/30f);
		AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png"            , "title_wind_01"     , 2.0f/30f);
		AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png"            , "title_wind_02"     , 2.0f/30f);

		// Each lightning sprite is set additive, given its looping flash animation and then
		// hidden. After this, the lightning cycle in GalrovioProc only toggles their state.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(23);
		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(23);
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)lc_pUI.m_pSpUp.runAction(CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ));
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(24);
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(24);
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)lc_pUI.m_pSpUp.runAction(CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ));
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(25);
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(25);
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)lc_pUI.m_pSpUp.runAction(CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ));
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
		
		// Wind sprites start hidden; GalrovioProc plays each one as a one-shot gust.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(20, 2);
		
		m_iReservedCnt = 0;
		m_fWaitTime    = 0f;
		m_iCurProc    = 0;
		m_fCurTick        = 0f;
		m_fScrollX     = 0f;
		m_fTickMul	   = 1;
		m_iModeGalrovio = 0;
		m_fTickGalrovio	   = 0f;
		m_iModeWind	   = 0;
		m_fTickWind	   = 0f;
		m_iModeCloud   = 0;
		m_fTickCloud   = 0f;
		m_iModeLightning   = 0;
		m_fTickLightning   = 0f;
		m_iTestVal	   = 0;
		m_bShowReward = false;
		m_bNeedLoadStringShop = false;
		m_dwRewardItem = 0;
		
		
		// Starting at mode 4 makes the first GalrovioProc call snap straight to the final layout
		// and go to mode 5, skipping the intro motion of modes 0 to 3. Cloud mode 1 hides clouds
		// 21 and 22 and then switches to the scrolling sky.
		m_iModeGalrovio = 4;
		m_iModeCloud = 1;
		
		//load music and sound
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
		// The ending music is loaded now but stays paused until stage 7 calls BGMPlay.
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
		m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(93);
		m_iSnd04 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(94);
		m_iSnd05 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(9);
		
		
		//for background
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("title_wood.plist");
		// The background object uses MJA 12 to 14: 13 is only switched to by intro phase 0, and 14
		// is the loop it is set to right after creation.
		AppDelegate.sharedAppDelegate().CacheMJA(12, "title_wood_start.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(13, "title_wood_move.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(14, "title_wood_loop.JA", 33);
		
		// iIDCount++ hands out the next character ID. The created object keeps it in m_iID, which
		// is stored for later lookup through the character manager.
		CharInfo lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 12, 14, 240, 160, 102f, 1.0f);
		lc_pCIS.Scale(lc_pCIS.GetScale(), false);
		m_iCharIDBack = lc_pCIS.m_iID;
		lc_pCIS.MJAChange(14, true, 0);
		
		
		//for galrovio
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture.plist");
		AppDelegate.sharedAppDelegate().CacheMJA(20, "galrovio_body_00_wait_a.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(21, "galrovio_body_00_title_a.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(22, "galrovio_head_00_wait.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(23, "galrovio_head_00_title.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(24, "galrovio_body_00_wait_b.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(25, "galrovio_body_00_title_b.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(26, "galrovio_horse_00_wait.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(27, "galrovio_horse_00_title.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(28, "galrovio_body_00_wait_c.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(29, "galrovio_body_00_title_c.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(30, "mace_wait.JA", 33);
		AppDelegate.sharedAppDelegate().CacheMJA(31, "mace_title.JA", 33);
		
		float lc_fZ = 102f;
		// Galrovio is created from MJA 20 to 21 and then gets five extra layers. m_iCharIDGalrovio
		// must be set before ChangeCharAniGalrovio is called, because that method finds the
		// character by this ID.
		lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 20, 21, 240, 160, lc_fZ, 1.0f);
		m_iCharIDGalrovio = lc_pCIS.m_iID;
    	// Layer j gets the wait animation lc_j*2+22 and the title animation one above it: (22,23),
    	// (24,25), (26,27), (28,29), (30,31). ChangeCharAniGalrovio relies on this pairing.
    	for(int lc_j = 0; lc_j <= 4; lc_j++){
    		int lc_iMJAID = lc_j * 2 + 22;
    		lc_pCIS.LoadMJAExt(lc_iMJAID, lc_fZ, lc_j);
            // This inner loop runs once, with lc_i = 1, and attaches each layer's title animation
            // at lc_iMJAID + 1. It reuses lc_i, which is reassigned before its next use.
            for(lc_i = 1; lc_i < 2; lc_i++){
            	lc_pCIS.LoadOtherMJAExt(lc_iMJAID + lc_i,  lc_j);
            }
        }
    	// Starts every layer on its looping wait animation: 20 for the body and 22, 24, 26, 28 and
    	// 30 for layers 0 to 4.
    	ChangeCharAniGalrovio(0);
    	lc_pCIS.SetPos(71f, 100f, lc_pCIS.m_vPos.z);
    	lc_pCIS.Scale(1.0f, true);
    	
    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_01.plist");
    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_02.plist");
    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_03.plist");
    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_04.plist");
    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_05.plist");
    	
		// Three animations per ending character, cached as 61 + 3k (a), 62 + 3k (b) and 63 + 3k
		// (c) for k = 0 to 9. For example, character 4 uses 73, 74 and 75.
		AppDelegate.sharedAppDelegate().CacheMJA(61, "u01_a.JA", 330);
		AppDelegate.sharedAppDelegate().CacheMJA(62, "u01_b.JA", 330);
		AppDelegate.sharedAppDelegate().CacheMJA(63, "u01_c.JA", 330);
		
		AppDelegate.sharedAppDelegate().CacheMJA(64, "u02_a.JA", 330);
		AppDelegate.sharedAppDelegate().CacheMJA(65, "u02_b.JA", 330);
		AppDelegate.sharedAppDelegate().CacheMJA(66, "u02_c.JA", 330);
		
		AppDelegate.sharedAppDelegate().CacheMJA(67, "u03_a.JA", 330);
		AppDelegate.sharedAppDelegate().CacheMJA(68, "u03_b.JA", 330);
		AppDelegate.sharedAppDelegate().CacheMJA(69, "u03_c.JA", 330);
		
		AppDelegate.sharedAppDelegate().CacheMJA(70, "u04_a.JA", 330);
		AppDelegate.sharedAppDelegate().CacheMJA(71, "u04_b.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(72, "u04_c.JA",  33);
		
		AppDelegate.sharedAppDelegate().CacheMJA(73, "u05_a.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(74, "u05_b.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(75, "u05_c.JA",  33);
		
		AppDelegate.sharedAppDelegate().CacheMJA(76, "u06_a.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(77, "u06_b.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(78, "u06_c.JA",  33);
		
		AppDelegate.sharedAppDelegate().CacheMJA(79, "u07_a.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(80, "u07_b.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(81, "u07_c.JA",  33);
		
		AppDelegate.sharedAppDelegate().CacheMJA(82, "u08_a.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(83, "u08_b.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(84, "u08_c.JA",  33);
		
		AppDelegate.sharedAppDelegate().CacheMJA(85, "u09_a.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(86, "u09_b.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(87, "u09_c.JA",  33);
		
		AppDelegate.sharedAppDelegate().CacheMJA(88, "u10_a.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(89, "u10_b.JA",  33);
		AppDelegate.sharedAppDelegate().CacheMJA(90, "u10_c.JA",  33);
    	
		// Ending characters use depth fScreenH + 200, between the backgrounds at fScreenH + 199
		// and the captions at fScreenH + 201.
		lc_fZ = AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200f;
		for(lc_i = 0; lc_i < 10; lc_i++){
    		int lc_iMJAID = lc_i * 3 + 61;
    		// Each character is created at scale 2 and offscreen at y = -1160. It is only moved to
    		// the centre (240, 160) when its stage starts an animation.
    		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, lc_iMJAID, lc_iMJAID + 2, 240f, -1160f, lc_fZ, 2.0f);
    		lc_pCI.Scale(lc_pCI.GetScale(), false);
    		m_iCharIDEnding[lc_i] = lc_pCI.m_iID;
    		if(lc_pCI.m_pMJAObj != null){
    			lc_pCI.m_pMJAObj.m_bShowAnytime = true;
    		}
        }
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_bg.plist");
		lc_pStrPL = String.format("ending_galrovio_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
		// Backgrounds 26 to 35 pair with ending characters 0 to 9 as ID 26 + k. SubProc slides
		// background 26 + k in while sliding 25 + k out.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(26, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(27, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(28, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(29, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_04.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(30, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_05.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(31, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_06.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(32, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_07.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(33, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_08.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(34, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_09.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(35, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 199f, "ending_galrovio_bg_10.png", "", "", this);
		String lc_pStrF;
		for(lc_i = 0; lc_i < 10; lc_i++){
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1){
				lc_pStrF = String.format("ed_msg_%02d.png", lc_i + 1);
			}else{
				lc_pStrF = String.format("ed_msg_%02d_%s.png", lc_i + 1, AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			}
			// Captions 36 to 45 pair with characters 0 to 9 as ID 36 + k; for example, character 3
			// shows ed_msg_04 as UI 39.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(lc_i + 36, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201f, lc_pStrF, "", "", this);
		}
		// Backgrounds are doubled in size and hidden. Only 26 is made transparent, because stage 7
		// fades it in, while 27 to 35 are slid in by SubProc without a fade.
		for(lc_i = 26; lc_i <= 35; lc_i++){
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 2.f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 0f);
		for(lc_i = 36; lc_i <= 45; lc_i++){
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		// Overlay 46 is the fade to black of stage 77, enlarged 100 times like the dark sprite 6.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(46, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201f, "opening_dark.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(46, 100.f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);
		
		
		//for reward
		for(lc_i = 0; lc_i < CM.REWARD_MSG_MAX; lc_i++){
			m_lbReward[lc_i] = null;
		}
		// The reward page is only built when a clear reward is waiting to be shown. Otherwise the
		// labels stay null and stage 80 skips the page.
		if(AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp != 0){
			String lc_pStrFN = " ";
			long lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp;
			
			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_galrovio.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("reward_page.plist");
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(8);
			// The first CheckKind test that passes picks the costume image and numbers it with the
			// item number; for example, item number 3 of the first kind gives
			// costume_galrovio_helmet_03.png. If none passes, the name stays a single space.
			if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L)){
				lc_pStrFN = String.format("costume_galrovio_helmet_%02d.png", lc_iItemNum);
			}else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L)){
				lc_pStrFN = String.format("costume_galrovio_armor_%02d.png", lc_iItemNum);
			}else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L)){
				lc_pStrFN = String.format("costume_galrovio_horse_%02d.png", lc_iItemNum);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "reward_page_back.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "reward_page_icon.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(49, 0, 240f, 225f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, lc_pStrFN, "", "", this);
			// The next button, ID 50, is the only element this layer creates with kind 1 and
			// separate up and down images; TouchEndUIProc reacts to it.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "btn_reward_next_up.png", "btn_reward_next_down.png", "", this);
			for(lc_i = 47; lc_i <= 50; lc_i++){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(14);
			for(lc_i = 0; lc_i < CM.REWARD_MSG_MAX; lc_i++){
				// Label 6, which CheckAfterInit later fills with the item name, uses font size 16;
				// the others use 12.
				if(lc_i == 6){
					m_lbReward[lc_i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 16);
				}else{
					m_lbReward[lc_i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12);
				}
				// Added at z order fScreenH + 211, one above the reward page elements at fScreenH
				// + 210, so the text is drawn over them.
				addChild( m_lbReward[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211 );
				m_lbReward[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
				m_lbReward[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				// Labels with no matching case, which includes 6 and any above it, start as a
				// single space.
				String lc_pStrWN = " ";
				switch(lc_i){
					case 0 :if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);break;
					case 1 :if(lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);break;
					case 2 :if(lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);break;
					case 3 :if(lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null)lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);break;
					case 4 :if(lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null)lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);break;
					case 5 :if(lc_pDIT != null && lc_pDIT.m_pStrDesc06 != null)lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc06);break;
				}
				m_lbReward[lc_i].setString(lc_pStrWN);
				// If record 14 is missing, the labels keep their default position.
				if(lc_pDIT != null){
	        		m_lbReward[lc_i].setPosition( CGPoint.ccp(lc_pDIT.m_iVal01, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03 * lc_i)) );
	    		}
				m_lbReward[lc_i].setVisible(false);
			}
			
			// The global field is zeroed after copying, so this reward is set up for display only
			// once. The copy is what CheckAfterInit reads.
			m_dwRewardItem = AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp;
			AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp = 0;
			m_bShowReward = true;
			m_bNeedLoadStringShop = false;
			// LoadShopString sets m_bNeedLoadStringShop back to true and starts the parse, so
			// EndingProc holds the sequence until the parse completes.
			LoadShopString();
		}
		
		// The bars are built before EndingProc is scheduled, so setVisibleEventSceneBlackBar can
		// be called from any frame.
		EventSceneBlackBar();
		// EndingProc is then called every frame with the frame time in seconds.
		this.schedule("EndingProc");
	}
	
	/**
	 * Runs once, from EndingProc, after the string parse completes. It maps the reward item to a
	 * record index, base by kind plus item number minus 1, and writes that record's name into
	 * label 6. For example, an item passing the first test with number 3 gives 3 - 1 + 37 = 39. If
	 * no kind matches, index -1 is looked up, and a null record leaves label 6 unchanged.
	 */
	public void CheckAfterInit(){
		if(m_dwRewardItem != 0){
			int lc_i = -1;
			long lc_dwItemID = m_dwRewardItem;
			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(m_dwRewardItem);
			if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L)){
				lc_i = lc_iItemNum - 1 + 37;
			}else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L)){
				lc_i = lc_iItemNum - 1 + 47;
			}else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L)){
				lc_i = lc_iItemNum - 1 + 52;
			}else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L)){
				lc_i = lc_iItemNum - 1 + 262;
			}else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L)){
				lc_i = lc_iItemNum - 1 + 272;
			}else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L)){
				lc_i = lc_iItemNum - 1 + 277;
			}
			DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i);
			if(lc_pDIT != null){
				lc_i = 6;
				// Label 6 is centred horizontally at x 240, 290 below the top of the screen.
				m_lbReward[lc_i].setString(lc_pDIT.m_pStrName);
				m_lbReward[lc_i].setPosition( CGPoint.ccp(240f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290f) );
			}
		}
	}
	
	
	/**
	 * Builds two side bars, each covering half of the horizontal margin left when the fScreenW x
	 * fScreenH design is fitted to the fScreenH_NEW height. In design units the width is 0.5 *
	 * fScreenW * (1 - fScreenH_NEW * fScreenW / (fScreenH * fScreenW_NEW)) + 1. For 480 x 320 on
	 * 1280 x 720 that is 0.5 * 480 * (1 - 1080 / 1280) + 1 = 38.5, truncated to 38 for the x
	 * scale. When the real screen is not wider than the design aspect, the scale comes out at 1 or
	 * less.
	 */
	public void EventSceneBlackBar(){
		float fCalcW, x, y, w, h ;
		x = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;
		y = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;
		w = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
		h = AppDelegate.sharedAppDelegate().g_GI.fScreenH;
		fCalcW = (float)((x - (((y / h) * x) / (x / w))) / x * 0.5) * w;
		fCalcW += 1.f;
		
		m_eventSceneBar0 = CCSprite.sprite("eventSceneBar.png");
		// Bar 0 hangs from the top-left corner and bar 1 from the top-right at x = fScreenW. Each
		// is scaled to fScreenH tall, starts hidden and sits at z 3001.
		m_eventSceneBar0.setPosition(CGPoint.ccp(0,AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_eventSceneBar0.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		m_eventSceneBar0.setScaleX((int)fCalcW);
		m_eventSceneBar0.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_eventSceneBar0.setVisible(false);
		
		this.addChild(m_eventSceneBar0, 3001);	
		
		m_eventSceneBar1 = CCSprite.sprite("eventSceneBar.png");
		m_eventSceneBar1.setPosition(CGPoint.ccp(w,AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_eventSceneBar1.setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
		m_eventSceneBar1.setScaleX((int)fCalcW);
		m_eventSceneBar1.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_eventSceneBar1.setVisible(false);
		
		this.addChild(m_eventSceneBar1, 3001);	
	}
	
	/**
	 * Requires EventSceneBlackBar to have run, because both bars are used without a null check.
	 */
	public void setVisibleEventSceneBlackBar(boolean bVisible){
		m_eventSceneBar0.setVisible(bVisible);
		m_eventSceneBar1.setVisible(bVisible);
	}
	
	@Override
	protected void deallocForce() {
		AppDelegate.sharedAppDelegate().m_lib.M_PRINT("EndingLayer deallocForce \n");
		super.deallocForce();
		
		if(m_eventSceneBar0 != null)this.removeChild(m_eventSceneBar0, false);
        if(m_eventSceneBar1 != null)this.removeChild(m_eventSceneBar1, false);
		
		
		int lc_i, lc_iMax;
		// The true and false lists are walked separately, with the same flag passed to GetCount
		// and GetCharInfoByIndex. Each character is queued under its own IsAlly value.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
    	CharInfo lc_pCI;
		// These loops only reserve removals; RemoveProcess applies them after all three loops have
		// finished.
		for(lc_i = 0; lc_i < lc_iMax; lc_i++){
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(lc_i = 0; lc_i < lc_iMax; lc_i++){
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		ObjInfo lc_pOI;
		for(lc_i = 0; lc_i < lc_iMax; lc_i++){
			lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}

		AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
		
		// The shared managers are reset last, after characters and objects have been removed.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		
		// Slot 1 matches the ParseStart(1, ...) call in LoadShopString.
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
		AppDelegate.sharedAppDelegate().m_lib.M_PRINT("EndingLayer deallocForce end \n");
		
	}		
	
	protected void dealloc(){
	}		
	
	/**
	 * Frame callback. Nothing runs after deallocForce, and the sound manager is processed on every
	 * other frame. While the string parse is pending the stages do not run; otherwise characters
	 * are processed and the stage for m_iCurProc runs.
	 */
	public void EndingProc(float t){
		
		if(m_bAfterDeallocForce == true)return;
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		
		if(m_bNeedLoadStringShop == true){
			// CheckComplete is polled with the frame time. Once it returns true, CheckAfterInit
			// fills label 6, and the stages start on the next frame.
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true){
				m_bNeedLoadStringShop = false;
				CheckAfterInit();
			}
		}else{
			// Stage 100 is the resting state. Only sound is processed there, and no characters,
			// objects or scenery, so the screen stays as it is until a touch on button 50 sets
			// stage 90.
			if(m_iCurProc >= 100){
				
			}else{
		
				AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
				
				// Starts true so any step that advances, or only waits on a character, freezes the
				// tick for that frame. Steps 14 to 76 leave it true, so GalrovioProc is paused and
				// SubProc advances the tick itself.
				boolean lc_bNeedReturn = true;
				// Stage 0 plays m_iSnd03 on its first frame, then for one second fades dark sprite
				// 6 from 255 to 0 while shaking the layer. At tick 0.4, for example, the opacity
				// is 255 - 102 = 153.
				if(m_iCurProc == 0){
					if(m_fCurTick == 0)AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03, false);
					float lc_fNeedTick = 1f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal255;
						lc_fVal255 = 255.0f * m_fCurTick;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(6, 255 - lc_fVal255);
						// Shake offsets: rand % 3 - 3 moves x by -3 to -1 and rand % 6 - 3 moves y
						// by -3 to 2, chosen again every frame.
						int lc_fPlusX = ((int)(Math.random() * 10000)) % 3 - 3;
						int lc_fPlusY = ((int)(Math.random() * 10000)) % 6 - 3;
						this.setPosition(CGPoint.ccp(lc_fPlusX, lc_fPlusY) );
						lc_bNeedReturn = false;
					}else{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
						m_iCurProc++; m_fCurTick = 0f;
						lc_bNeedReturn = true;
					}
				}else if(m_iCurProc == 1){
					// Stage 1 shakes for 1.5 s with offsets scaled by 1 + tick / 5.5, where 5.5 =
					// 1.5 * 3 + 1. The int cast truncates toward zero: at tick 1.1 the factor is
					// 1.2, so a base of -3 gives (int)(-3.6) = -3 and a base of 2 gives (int)(2.4)
					// = 2.
					float lc_fNeedTick = 1.5f;
					if(m_fCurTick < lc_fNeedTick){
						int lc_fPlus;
						int lc_fPlusInt;
						lc_fPlusInt = ((int)(Math.random() * 10000)) % 3 - 3;
						lc_fPlus = (int)((float)lc_fPlusInt * (1.0f + m_fCurTick / (lc_fNeedTick * 3.0f + 1)));
						lc_fPlusInt = ((int)(Math.random() * 10000)) % 6 - 3;
						int lc_fPlusY = (int)((float)lc_fPlusInt * (1.0f + m_fCurTick / (lc_fNeedTick * 3.0f + 1)));
						this.setPosition(CGPoint.ccp(lc_fPlus, lc_fPlusY) );
						lc_bNeedReturn = false;
					}else{
						m_iCurProc++; m_fCurTick = 0f;
						lc_bNeedReturn = true;
					}
				}else if(m_iCurProc == 2){
					float lc_fNeedTick;
					// Stage 2 setup, run once: plays m_iSnd04, shows castle 0 and booms 1 and 2,
					// and starts boom 2 at scale 0 with both booms transparent.
					if(m_fCurTick == 0){
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd04, false);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(0, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
						float lc_fVal, lc_fPlus;
						lc_fVal = 0f;
						lc_fPlus = -(151 * lc_fVal) / 2;	lc_fPlus *= 1f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(2, 1f * lc_fVal);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 323f + lc_fPlus, 199f + lc_fPlus);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2, 0);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 0);
					}
					lc_fNeedTick = 1.0f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal, lc_fPlus;
						// During the first second, boom 2 grows from scale 0 to 6.3 and shifts by
						// -75.5 (half of 151) per unit of scale on both axes. At tick 0.5 the
						// scale is 3.15 and it sits at about (85.2, -38.8).
						lc_fVal = 63f * (m_fCurTick / lc_fNeedTick) / 10f;
						lc_fPlus = -(151 * lc_fVal) / 2;	lc_fPlus *= 1f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(2, 1f * lc_fVal);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 323f + lc_fPlus, 199f + lc_fPlus);
						
						// This shake uses the factor 1 + (tick + 2.5) / 5.5, about 1.45 at tick 0.
						// The block below sets the position again in the same frame while tick <
						// 2, and that later value is the one kept.
						int lc_fPlusX = (int)((float)( ((int)(Math.random() * 10000)) % 3 - 3) * (1.0f + (m_fCurTick + 2.5f) / (5.5f)));
						int lc_fPlusY = (int)((float)( ((int)(Math.random() * 10000)) % 6 - 3) * (1.0f + (m_fCurTick + 2.5f) / (5.5f)));
						this.setPosition(CGPoint.ccp(lc_fPlusX, lc_fPlusY) );
					}
					// Over two seconds boom 2 fades in to 255 and boom 1 to 180; at tick 1 they
					// are at 127.5 and 90.
					lc_fNeedTick = 2f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal255, lc_fVal180;
						lc_fVal255 = 255f * m_fCurTick / lc_fNeedTick;
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2, lc_fVal255);
	    				
	    				lc_fVal180 = 180f * m_fCurTick / lc_fNeedTick;
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, lc_fVal180);
	    				int lc_fPlusX = ((int)(Math.random() * 10000)) % 3 - 3;
	    				int lc_fPlusY = ((int)(Math.random() * 10000)) % 6 - 3;
	    				this.setPosition(CGPoint.ccp(lc_fPlusX, lc_fPlusY) );
	    				lc_bNeedReturn = false;
	    			}else{
	    				// At the end of stage 2 the layer returns to its rest position, boom 2 and
	    				// lightning 23 to 25 are hidden, and boom 1 is left fully opaque for stage
	    				// 4 to fade out.
	    				this.setPosition(CGPoint.ccp(0,0) );
	    				
	    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2, 2);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
	    				
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 255f);
	    				
	    				m_iCurProc++; m_fCurTick = 0f;
	    				lc_bNeedReturn = true;
	    			}
				}else if(m_iCurProc == 3){
					if(m_fCurTick == 0){
						// Any value not handled by the lightning chain in GalrovioProc halts the
						// cycle. From this step on, lightning sprites 23 to 25 stay as step 2 left
						// them, which is hidden.
						m_iModeLightning = 100;
					}
					float lc_fNeedTick = 1f;
					if(m_fCurTick < lc_fNeedTick){
						lc_bNeedReturn = false;
					}else{
						m_iCurProc++; m_fCurTick = 0f;
						lc_bNeedReturn = true;
	    			}
				}else if(m_iCurProc == 4){
					float lc_fNeedTick;
					// Stage 4 hides scenery 8 to 11 and 15 to 17, then fades boom 1 out over one
					// second and hides it. GalrovioProc keeps moving 8 to 11 while they are
					// hidden.
					if(m_fCurTick == 0){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 2);
					}
					lc_fNeedTick = 1.0f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal255;
						lc_fVal255 = 255f * m_fCurTick;
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 255f - lc_fVal255);
	    				lc_bNeedReturn = false;
					}else{
	    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
	    				m_iCurProc++; m_fCurTick = 0f;
	    				lc_bNeedReturn = true;
	    			}
				}else if(m_iCurProc == 5){
					// Stage 5 shows image 3. It fades in over 0.5 s, stays full until 5.5 s, fades
					// out until 6 s and stays hidden until 7 s, then the stage advances. At
					// exactly 5.5 s the hold branch wins because it is tested first.
					if(m_fCurTick == 0){
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd05, false);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, 0f);
					}
					
					if(m_fCurTick < 0.5f){
						float lc_fVal255;
						lc_fVal255 = 255f * (m_fCurTick / (0.5f));
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, lc_fVal255);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 0.5f && m_fCurTick <= 5.5f){
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, 255f);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 5.5f && m_fCurTick <= 6.f ){
						float lc_fVal255;
						lc_fVal255 = 255f * ((m_fCurTick - 5.5f) / 0.5f);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, 255f - lc_fVal255);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 6.f && m_fCurTick <= 7.f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
						lc_bNeedReturn = false;
					}else{
	    				m_iCurProc++; m_fCurTick = 0f;
	    				lc_bNeedReturn = true;
					}
				}else if(m_iCurProc == 6){
					// Stage 6 brings boom 1 back from transparent to full opacity over one second.
					// No later stage hides it again.
					if(m_fCurTick == 0){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 0f);
					}
					float lc_fNeedTick = 1.0f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal255;
						lc_fVal255 = 255f * m_fCurTick;
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, lc_fVal255);
	    				lc_bNeedReturn = false;
					}else{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 255f);
	    				m_iCurProc++; m_fCurTick = 0f;
	    				lc_bNeedReturn = true;
					}
				}else if(m_iCurProc == 7){
					if(m_fCurTick == 0){
						// Stage 7 starts the music and fades background 26 in over one second. At
						// the end, ending character 0 is moved to the centre and plays its a
						// animation 61 once with end event 4026, with 62, its b animation, stored
						// in m_iMJAEndEventReferVal01.
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26, 0);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 0f);
					}
					float lc_fNeedTick = 1.0f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal255;
						lc_fVal255 = 255f * m_fCurTick;
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, lc_fVal255);
	    				lc_bNeedReturn = false;
					}else{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 255f);
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEnding[0], false);
						if(lc_pCI != null){
							lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z );
							lc_pCI.MJAChange(61, false, 4026);
		    				lc_pCI.m_iMJAEndEventReferVal01 = 62;
						}
	    				m_iCurProc++; m_fCurTick = 0f;
	    				lc_bNeedReturn = true;
					}
				}else if(m_iCurProc == 8){
					// Stages 8 and 13 wait until character 0 reports m_iMJAEndEvent == 0, and the
					// tick advances while they wait. If the character cannot be found, the stage
					// never advances.
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEnding[0], false);
					if(lc_pCI != null && lc_pCI.m_iMJAEndEvent == 0){
    					m_iCurProc++; m_fCurTick = 0f;
					}else{
						lc_bNeedReturn = false;
					}
				}else if(m_iCurProc == 9){
					if(m_fCurTick == 0){
						// Stages 9 to 11 show caption 36 for character 0: fade in over 0.5 s, hold
						// for 3 s, then fade out over 0.5 s and hide.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(36, 0f);
					}
					float lc_fNeedTick = 0.5f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal255;
						lc_fVal255 = 255f * m_fCurTick / lc_fNeedTick;
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(36, lc_fVal255);
	    				lc_bNeedReturn = false;
					}else{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(36, 255f);
	    				m_iCurProc++; m_fCurTick = 0f;
	    				lc_bNeedReturn = true;
					}
				}else if(m_iCurProc == 10){
					float lc_fNeedTick = 3f;
					if(m_fCurTick >= lc_fNeedTick){
						m_iCurProc++; m_fCurTick = 0f;
					}else{
						lc_bNeedReturn = false;
					}
				}else if(m_iCurProc == 11){
					float lc_fNeedTick = 0.5f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal255;
						lc_fVal255 = 255f * m_fCurTick / lc_fNeedTick;
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(36, 255f - lc_fVal255);
	    				lc_bNeedReturn = false;
					}else{
	    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
	    				m_iCurProc++; m_fCurTick = 0f;
					}
				}else if(m_iCurProc == 12){
					// Stage 12 switches character 0 to its c animation 63 with end event 4027. It
					// advances in the same frame if the character exists and otherwise retries
					// every frame.
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEnding[0], false);
					if(lc_pCI != null){
						lc_pCI.MJAChange(63, false, 4027);
    					m_iCurProc++; m_fCurTick = 0f;
					}else{
						lc_bNeedReturn = false;
					}
				}else if(m_iCurProc == 13){
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEnding[0], false);
					if(lc_pCI != null && lc_pCI.m_iMJAEndEvent == 0){
    					m_iCurProc++; m_fCurTick = 0f;
					}else{
						lc_bNeedReturn = false;
					}
				}
				//char 1
				else if(m_iCurProc == 14){
					SubProc(t, 0, m_iCharIDEnding[1], 1, 1);
				}else if(m_iCurProc == 15){
					SubProc(t, 1, m_iCharIDEnding[1], 1, 1);
				}else if(m_iCurProc == 16){
					SubProc(t, 2, m_iCharIDEnding[1], 1, 1);
				}else if(m_iCurProc == 17){
					SubProc(t, 3, m_iCharIDEnding[1], 1, 1);
				}else if(m_iCurProc == 18){
					SubProc(t, 4, m_iCharIDEnding[1], 1, 1);
				}else if(m_iCurProc == 19){
					SubProc(t, 5, m_iCharIDEnding[1], 1, 1);
				}else if(m_iCurProc == 20){
					SubProc(t, 6, m_iCharIDEnding[1], 1, 1);
				}
				//char 2
				else if(m_iCurProc == 21){
					SubProc(t, 0, m_iCharIDEnding[2], 2, 2);
				}else if(m_iCurProc == 22){
					SubProc(t, 1, m_iCharIDEnding[2], 2, 2);
				}else if(m_iCurProc == 23){
					SubProc(t, 2, m_iCharIDEnding[2], 2, 2);
				}else if(m_iCurProc == 24){
					SubProc(t, 3, m_iCharIDEnding[2], 2, 2);
				}else if(m_iCurProc == 25){
					SubProc(t, 4, m_iCharIDEnding[2], 2, 2);
				}else if(m_iCurProc == 26){
					SubProc(t, 5, m_iCharIDEnding[2], 2, 2);
				}else if(m_iCurProc == 27){
					SubProc(t, 6, m_iCharIDEnding[2], 2, 2);
				}
				//char 3
				else if(m_iCurProc == 28){
					SubProc(t, 0, m_iCharIDEnding[3], 3, 3);
				}else if(m_iCurProc == 29){
					SubProc(t, 1, m_iCharIDEnding[3], 3, 3);
				}else if(m_iCurProc == 30){
					SubProc(t, 2, m_iCharIDEnding[3], 3, 3);
				}else if(m_iCurProc == 31){
					SubProc(t, 3, m_iCharIDEnding[3], 3, 3);
				}else if(m_iCurProc == 32){
					SubProc(t, 4, m_iCharIDEnding[3], 3, 3);
				}else if(m_iCurProc == 33){
					SubProc(t, 5, m_iCharIDEnding[3], 3, 3);
				}else if(m_iCurProc == 34){
					SubProc(t, 6, m_iCharIDEnding[3], 3, 3);
				}
				//char 4
				else if(m_iCurProc == 35){
					SubProc(t, 0, m_iCharIDEnding[4], 4, 4);
				}else if(m_iCurProc == 36){
					SubProc(t, 1, m_iCharIDEnding[4], 4, 4);
				}else if(m_iCurProc == 37){
					SubProc(t, 2, m_iCharIDEnding[4], 4, 4);
				}else if(m_iCurProc == 38){
					SubProc(t, 3, m_iCharIDEnding[4], 4, 4);
				}else if(m_iCurProc == 39){
					SubProc(t, 4, m_iCharIDEnding[4], 4, 4);
				}else if(m_iCurProc == 40){
					SubProc(t, 5, m_iCharIDEnding[4], 4, 4);
				}else if(m_iCurProc == 41){
					SubProc(t, 6, m_iCharIDEnding[4], 4, 4);
				}
				//char 5
				else if(m_iCurProc == 42){
					SubProc(t, 0, m_iCharIDEnding[5], 5, 5);
				}else if(m_iCurProc == 43){
					SubProc(t, 1, m_iCharIDEnding[5], 5, 5);
				}else if(m_iCurProc == 44){
					SubProc(t, 2, m_iCharIDEnding[5], 5, 5);
				}else if(m_iCurProc == 45){
					SubProc(t, 3, m_iCharIDEnding[5], 5, 5);
				}else if(m_iCurProc == 46){
					SubProc(t, 4, m_iCharIDEnding[5], 5, 5);
				}else if(m_iCurProc == 47){
					SubProc(t, 5, m_iCharIDEnding[5], 5, 5);
				}else if(m_iCurProc == 48){
					SubProc(t, 6, m_iCharIDEnding[5], 5, 5);
				}
				//char 6
				else if(m_iCurProc == 49){
					SubProc(t, 0, m_iCharIDEnding[6], 6, 6);
				}else if(m_iCurProc == 50){
					SubProc(t, 1, m_iCharIDEnding[6], 6, 6);
				}else if(m_iCurProc == 51){
					SubProc(t, 2, m_iCharIDEnding[6], 6, 6);
				}else if(m_iCurProc == 52){
					SubProc(t, 3, m_iCharIDEnding[6], 6, 6);
				}else if(m_iCurProc == 53){
					SubProc(t, 4, m_iCharIDEnding[6], 6, 6);
				}else if(m_iCurProc == 54){
					SubProc(t, 5, m_iCharIDEnding[6], 6, 6);
				}else if(m_iCurProc == 55){
					SubProc(t, 6, m_iCharIDEnding[6], 6, 6);
				}
				//char 7
				else if(m_iCurProc == 56){
					SubProc(t, 0, m_iCharIDEnding[7], 7, 7);
				}else if(m_iCurProc == 57){
					SubProc(t, 1, m_iCharIDEnding[7], 7, 7);
				}else if(m_iCurProc == 58){
					SubProc(t, 2, m_iCharIDEnding[7], 7, 7);
				}else if(m_iCurProc == 59){
					SubProc(t, 3, m_iCharIDEnding[7], 7, 7);
				}else if(m_iCurProc == 60){
					SubProc(t, 4, m_iCharIDEnding[7], 7, 7);
				}else if(m_iCurProc == 61){
					SubProc(t, 5, m_iCharIDEnding[7], 7, 7);
				}else if(m_iCurProc == 62){
					SubProc(t, 6, m_iCharIDEnding[7], 7, 7);
				}
				//char 8
				else if(m_iCurProc == 63){
					SubProc(t, 0, m_iCharIDEnding[8], 8, 8);
				}else if(m_iCurProc == 64){
					SubProc(t, 1, m_iCharIDEnding[8], 8, 8);
				}else if(m_iCurProc == 65){
					SubProc(t, 2, m_iCharIDEnding[8], 8, 8);
				}else if(m_iCurProc == 66){
					SubProc(t, 3, m_iCharIDEnding[8], 8, 8);
				}else if(m_iCurProc == 67){
					SubProc(t, 4, m_iCharIDEnding[8], 8, 8);
				}else if(m_iCurProc == 68){
					SubProc(t, 5, m_iCharIDEnding[8], 8, 8);
				}else if(m_iCurProc == 69){
					SubProc(t, 6, m_iCharIDEnding[8], 8, 8);
				}
				//char 9
				else if(m_iCurProc == 70){
					SubProc(t, 0, m_iCharIDEnding[9], 9, 9);
				}else if(m_iCurProc == 71){
					SubProc(t, 1, m_iCharIDEnding[9], 9, 9);
				}else if(m_iCurProc == 72){
					SubProc(t, 2, m_iCharIDEnding[9], 9, 9);
				}else if(m_iCurProc == 73){
					SubProc(t, 3, m_iCharIDEnding[9], 9, 9);
				}else if(m_iCurProc == 74){
					SubProc(t, 4, m_iCharIDEnding[9], 9, 9);
				}else if(m_iCurProc == 75){
					SubProc(t, 5, m_iCharIDEnding[9], 9, 9);
				}else if(m_iCurProc == 76){
					SubProc(t, 6, m_iCharIDEnding[9], 9, 9);
				}
				else if(m_iCurProc == 77){
					// Stage 77 shows overlay 46 and fades it from transparent to full opacity over
					// one second.
					if(m_fCurTick == 0){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 0);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46, 0f);
					}
					float lc_fNeedTick = 1.0f;
					if(m_fCurTick < lc_fNeedTick){
						float lc_fVal255;
						lc_fVal255 = 255f * m_fCurTick;
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46, lc_fVal255);
	    				lc_bNeedReturn = false;
					}else{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46, 255f);
	    				m_iCurProc++; m_fCurTick = 0f;
					}
				}
				else if(m_iCurProc == 78){
					// Stages 78 and 79 show captions 4 and 5 in turn, using the stage 5 pattern on
					// a shorter clock: fade in over 0.5 s, full until 1.5 s, fade out until 2 s,
					// hidden until 3 s.
					if(m_fCurTick == 0){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 0f);
					}
					if(m_fCurTick < 0.5f){
						float lc_fVal255;
						lc_fVal255 = 255f * (m_fCurTick / (0.5f));
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, lc_fVal255);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 0.5f && m_fCurTick <= 1.5f){
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 255f);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 1.5f && m_fCurTick <= 2.f ){
						float lc_fVal255;
						lc_fVal255 = 255f * ((m_fCurTick - 1.5f) / 0.5f);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 255f - lc_fVal255);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 2.f && m_fCurTick <= 3.f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
						lc_bNeedReturn = false;
					}else{
	    				m_iCurProc++; m_fCurTick = 0f;
					}
				}else if(m_iCurProc == 79){
					if(m_fCurTick == 0){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 0);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 0f);
					}
					if(m_fCurTick < 0.5f){
						float lc_fVal255;
						lc_fVal255 = 255f * (m_fCurTick / (0.5f));
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, lc_fVal255);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 0.5f && m_fCurTick <= 1.5f){
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 255f);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 1.5f && m_fCurTick <= 2.f ){
						float lc_fVal255;
						lc_fVal255 = 255f * ((m_fCurTick - 1.5f) / 0.5f);
	    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 255f - lc_fVal255);
	    				lc_bNeedReturn = false;
					}else if(m_fCurTick >= 2.f && m_fCurTick <= 3.f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
						lc_bNeedReturn = false;
					}else{
	    				m_iCurProc++; m_fCurTick = 0f;
					}
				}
				else if(m_iCurProc == 80){
					// Stage 80 lets time pass, so the scenery keeps moving. After more than 2 s it
					// opens the reward page and parks at 100, or goes to 90 when there is no
					// reward.
					lc_bNeedReturn = false;
					if(m_fCurTick > 2.f){
						//reward page
						if(m_bShowReward){
							int lc_i;
							for(lc_i = 47; lc_i <= 50; lc_i++){
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
							}
							for(lc_i = 0; lc_i < CM.REWARD_MSG_MAX; lc_i++){
								// The labels exist only when m_bShowReward is true, so this loop
								// relies on the check around it.
								m_lbReward[lc_i].setVisible(true);
							}
							m_iCurProc = 100; m_fCurTick = 0f;
						}else{
							m_iCurProc = 90;m_fCurTick = 0f;
						}
					}
				}
				else if(m_iCurProc == 90){
					// Stage 90 hands over to the next scene. ProcBeforeReplace runs first, then
					// the reserved scene and game mode are set before ReplaceScene(0). Stage 100
					// then leaves later frames processing only sound.
					AppDelegate.sharedAppDelegate().ProcBeforeReplace();
					AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
					AppDelegate.sharedAppDelegate().ReplaceScene(0);
					m_iCurProc = 100; m_fCurTick = 0f;
				}
				else if(m_iCurProc == 100){
					
				}
				else{
					lc_bNeedReturn = false;
				}
				
				// The object manager runs every frame for stages below 100, whether or not the
				// stage let time pass.
				MObjectManager.sharedCache().process(t, this);
				
				// Only frames that left lc_bNeedReturn false advance m_fCurTick and run
				// GalrovioProc. A finishing step leaves it true, so the next step starts with
				// m_fCurTick still at exactly 0 and its one-shot "m_fCurTick == 0" setup runs
				// once.
				if(lc_bNeedReturn == false){
					GalrovioProc(t); m_fCurTick += t;
				}
			}
		}
	}
	/**
	 * Runs one of seven modes for ending character p_iCharID. Mode 0 slides background 26 +
	 * p_iBGID in and starts the a animation 61 + 3 * p_iAniID. Mode 1 waits for the end event,
	 * modes 2 to 4 fade caption 36 + p_iBGID in, hold it for 3 s and fade it out, mode 5 starts
	 * the c animation 63 + 3 * p_iAniID, and mode 6 waits again. A finishing mode increments
	 * m_iCurProc and returns before touching m_fCurTick, so the next mode starts at exactly 0.
	 */
	protected void SubProc(float t, int p_iMode, int p_iCharID, int p_iAniID, int p_iBGID){
		if(p_iMode == 0){
			if(m_fCurTick == 0){
				// First-frame setup: the incoming background waits one screen width right of
				// centre. The character is moved from its offscreen start to the centre before its
				// a animation starts with end event 4026.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iBGID + 26, 240f + AppDelegate.sharedAppDelegate().g_GI.fScreenW, 160f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iBGID + 26, 0);
	    		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, false);
	    		if(lc_pCI != null){
	    			int lc_iAniID = p_iAniID * 3 + 61;
					lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z );
					lc_pCI.MJAChange(lc_iAniID, false, 4026);
		    		lc_pCI.m_iMJAEndEventReferVal01 = lc_iAniID + 1;
				}
			}
			float lc_fNeedTick = 1.0f;
			if(m_fCurTick < lc_fNeedTick){
				float lc_fVal;
				// Both backgrounds move left together by fScreenW * tick. With fScreenW = 480 at
				// tick 0.25, the outgoing one is at x 120 and the incoming one at 600.
				lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fScreenW * m_fCurTick;
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iBGID + 26 - 1, 240f - lc_fVal, 160f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iBGID + 26, 240f + AppDelegate.sharedAppDelegate().g_GI.fScreenW - lc_fVal, 160f);
			}else{
				// At the end, the outgoing background 25 + p_iBGID is hidden and the new one is
				// snapped to the centre. For character 1 the outgoing one is background 26, shown
				// in stage 7.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iBGID + 26 - 1, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iBGID + 26, 240f, 160f);
				m_iCurProc++; m_fCurTick = 0f;
				return;
			}
		}else if(p_iMode == 1){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, false);
			// Modes 1 and 6 advance once the character reports end event 0; a missing character
			// keeps the stage waiting.
			if(lc_pCI != null && lc_pCI.m_iMJAEndEvent == 0){
				m_iCurProc++; m_fCurTick = 0f;
				return;
			}
		}else if(p_iMode == 2){
			if(m_fCurTick == 0){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iBGID + 36, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iBGID + 36, 0f);
			}
			float lc_fNeedTick = 0.5f;
			if(m_fCurTick < lc_fNeedTick){
				float lc_fVal255;
				lc_fVal255 = 255f * m_fCurTick / lc_fNeedTick;
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iBGID + 36, lc_fVal255);
			}else{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iBGID + 36, 255f);
				m_iCurProc++; m_fCurTick = 0f;
				return;
			}
		}else if(p_iMode == 3){
			// Mode 3 is a plain 3 s hold with the caption fully shown.
			float lc_fNeedTick = 3f;
			if(m_fCurTick >= lc_fNeedTick){
				m_iCurProc++; m_fCurTick = 0f;
				return;
			}
		}else if(p_iMode == 4){
			float lc_fNeedTick = 0.5f;
			if(m_fCurTick < lc_fNeedTick){
				float lc_fVal255;
				lc_fVal255 = 255f * m_fCurTick / lc_fNeedTick;
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iBGID + 36, 255f - lc_fVal255);
			}else{
    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iBGID + 36, 2);
				m_iCurProc++; m_fCurTick = 0f;
				return;
			}
		}else if(p_iMode == 5){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, false);
			if(lc_pCI != null){
				// Mode 5 re-centres the character and starts its c animation with end event 4027.
				// If the character is missing, it retries every frame.
				int lc_iAniID = p_iAniID * 3 + 63;
				lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z );
				lc_pCI.MJAChange(lc_iAniID, false, 4027);
    			m_iCurProc++; m_fCurTick = 0f;
				return;
			}
		}else if(p_iMode == 6){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, false);
			if(lc_pCI != null && lc_pCI.m_iMJAEndEvent == 0){
    			m_iCurProc++; m_fCurTick = 0f;
				return;
			}
		}
		// Only reached when no mode finished this frame, so the tick grows only while a mode is
		// still in progress.
		m_fCurTick += t;
	}
	
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Converts the touch to GL coordinates and offers it to each UI element in index order.
		// The first one that returns 0 or more stops the search, and that value is passed to
		// TouchBeginUIProc as the UI ID.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_i, lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int lc_iRet;
		for(lc_i = 0; lc_i < lc_iMax; lc_i++){
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)(convertedLocation.x - m_fScrollX), (int)convertedLocation.y, this);
			if(lc_iRet >= 0){
				TouchBeginUIProc(lc_iRet);
				break;
			}
		}
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_i, lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int lc_iRet;
		for(lc_i = 0; lc_i < lc_iMax; lc_i++){
			// Unlike the begin handler, every element gets the end check, so each hit is handled.
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)(convertedLocation.x - m_fScrollX), (int)convertedLocation.y, this);
			if(lc_iRet >= 0){
				TouchEndUIProc(lc_iRet);
			}
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		UIInfo lc_pUI;
		// After the end checks, any kind-1 element still in state 1 is put back to state 0. The
		// next button 50 is the only element this layer creates with kind 1.
		for(lc_i = 0; lc_i < lc_iMax; lc_i++){
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if(lc_iRet == 1){
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI != null && lc_pUI.GetKind() == 1){
					lc_pUI.ChangeState(0);
				}
			}
		}
		return false;
	}

	protected void TouchBeginUIProc(int p_iUIID){
		// Any UI hit plays common sound 9, whatever its ID.
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	
	protected void TouchEndUIProc(int p_iUIID){
		// Button 50 on the reward page sets stage 90. Because 90 is below 100, the parked
		// EndingProc resumes and performs the scene change on the next frame.
		switch(p_iUIID){
	        case 50: //next
	        	m_iCurProc = 90; m_fCurTick = 0f;
	        	break;	
	    }
	}
	
	/**
	 * Advances four ambient animations on frames where EndingProc let time pass: the intro phases,
	 * the wind gusts, the cloud and sky movement, and the lightning cycle. Each has its own tick,
	 * advanced by m_fTickMul * t. The intro block runs before the cloud block, so the first call
	 * moves the intro from 4 to 5 and the cloud block starts the sky scroll in that same frame.
	 */
	protected void GalrovioProc(float t){
		// A negative intro phase holds the wind, cloud and lightning animations at their starting
		// phase and tick.
		if(m_iModeGalrovio < 0){
			m_fTickGalrovio = 0f;
			m_iModeWind	   = 0;
			m_fTickWind	   = 0f;
			m_iModeCloud   = 0;
			m_fTickCloud   = 0f;
			m_iModeLightning   = 0;
			m_fTickLightning   = 0f;
		}else{
			// Intro phase 0 shows scenery 7 to 25 except wind and lightning. After 2 s it switches
			// the background object to animation 13, played once.
			if(m_iModeGalrovio == 0){
				int lc_i;
				for(lc_i = 7; lc_i <= 25; lc_i++){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(20, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
				
				if(m_fTickGalrovio >= 2f){
					m_fTickGalrovio = 0f;
					m_iModeGalrovio = 1;
					
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
					if(lc_pCI != null){
						lc_pCI.MJAChange(13, false, 0);
					}
				}
			}else if(m_iModeGalrovio == 1){
				// Phase 1 slides for 2 s. Mountain 12 moves from (262, 242) by (-85.5, -41) per
				// second to (91, 160). When hkHeroKind is 0, Galrovio follows the same path from
				// (242, 182) to (71, 100). Mountain 13 moves from (11, 270) by (225, -55) per
				// second to (461, 160). At the end the background loops animation 14 and Galrovio
				// switches to its title set.
				if(m_fTickGalrovio >= 2f){
					m_fTickGalrovio = 0f;
					m_iModeGalrovio = 2;
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
					if(lc_pCI != null){
						lc_pCI.MJAChange(14, true, 0);
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 91f, 160f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 461f, 160f);
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
						if(lc_pCIP != null){
							lc_pCIP.SetPos(71f, 100f, lc_pCIP.m_vPos.z );
							ChangeCharAniGalrovio(1);
						}
					}
				}else{
					float lc_fCalcX = 171 * m_fTickGalrovio / 2f;
					float lc_fCalcY = 82  * m_fTickGalrovio / 2f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 262f - lc_fCalcX, 242f - lc_fCalcY);
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
						CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
						if(lc_pCIP != null){
							lc_pCIP.SetPos(242f - lc_fCalcX, 182 - lc_fCalcY, lc_pCIP.m_vPos.z );
						}
					}
					
					
					lc_fCalcX = 450 * m_fTickGalrovio / 2f;
					lc_fCalcY = 110 * m_fTickGalrovio / 2f;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 11 + lc_fCalcX, 270f - lc_fCalcY);
				}
			}else if(m_iModeGalrovio == 2){
				// Phase 2 fades 8, 10, 15 and 16 in over 1 s; the short cast truncates, so tick
				// 0.5 gives 127. At the end these and 17 are fully opaque, dark clouds 16 and 17
				// start looping animation slots 0 and 2, and the lightning cycle starts.
				if(m_fTickGalrovio >= 1f){
					m_fTickGalrovio = 0f;
					m_iModeGalrovio = 3;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 255f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 255f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 255f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(17, 255f);
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
					if(pAI != null)lc_pUI.m_pSpUp.runAction(CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ));
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
					if(pAI != null)lc_pUI.m_pSpUp.runAction(CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ));
					
					m_iModeLightning = 1;
				}else{
					float lc_fCalc = 255f * m_fTickGalrovio / 1f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, (short)lc_fCalc);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, (short)lc_fCalc);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, (short)lc_fCalc);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, (short)lc_fCalc);
				}
			}else if(m_iModeGalrovio == 3){
				// Phase 3 waits 1 s before moving to phase 4.
				if(m_fTickGalrovio >= 1f){
					m_fTickGalrovio = 0f;
					m_iModeGalrovio = 4;
				}else{
					float lc_fCalc = 255f * m_fTickGalrovio / 1f;
				}
			}else if(m_iModeGalrovio == 4){
				// Phase 4 is where this class starts. It applies the end state of phases 1 and 2
				// at once, starts the dark-cloud animations and the lightning cycle, and moves to
				// phase 5, where nothing more happens.
				m_iModeGalrovio = 5;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 91f, 160f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 461f, 160f);
				
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
					if(lc_pCIP != null){
						lc_pCIP.SetPos(71f, 100f, lc_pCIP.m_vPos.z );
					}
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 255f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 255f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 255f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(17, 255f);
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
				if(pAI != null)lc_pUI.m_pSpUp.runAction(CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ));
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
				if(pAI != null)lc_pUI.m_pSpUp.runAction(CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ));
				
				m_iModeLightning = 1;
			}
			m_fTickGalrovio += m_fTickMul * t;
			
			if(m_iModeWind == 0){
				// Phases 0 to 3 each wait 0.7 s and then play one gust (sprites 19, 20, 18, 19)
				// whose sequence ends in AniEndHide. The first four gusts therefore fall at 0.7,
				// 1.4, 2.1 and 2.8 s of ambient time.
				if(m_fTickWind >= 0.7f){
					m_fTickWind = 0f;
					m_iModeWind = 1;
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(19);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
					if(lc_pUI != null && pAI != null){
						lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2 ( this, "AniEndHide" ) ));
					}
				}
			}else if(m_iModeWind == 1){
				if(m_fTickWind >= 0.7f){
					m_fTickWind = 0f;
					m_iModeWind = 2;
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(20);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
					if(lc_pUI != null && pAI != null){
						lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2 ( this, "AniEndHide" ) ));
					}
				}
			}else if(m_iModeWind == 2){
				if(m_fTickWind >= 0.7f){
					m_fTickWind = 0f;
					m_iModeWind = 3;
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(18);
					lc_pUI.m_pSpUp.setVisible(true);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
					if(lc_pUI != null && pAI != null){
						lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2 ( this, "AniEndHide" ) ));
					}
				}
			}else if(m_iModeWind == 3){
				if(m_fTickWind >= 0.7f){
					m_fTickWind = 0f;
					m_iModeWind = 4;
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(19);
					lc_pUI.m_pSpUp.setVisible(true);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
					if(lc_pUI != null && pAI != null){
						lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2 ( this, "AniEndHide" ) ));
					}
				}
			}else if(m_iModeWind == 4){
				// Phase 4 draws the next delay: rand % 4 + 3 gives 3, 4, 5 or 6 s.
				m_fTickWind = 0f;
				m_iModeWind = 5;
				m_fTickWindNext = ((int)(Math.random() * 10000)) % 4 + 3;
			}else if(m_iModeWind == 5){
				if(m_fTickWind >= m_fTickWindNext){
					m_fTickWind = 0f;
					m_iModeWind = 4;
					// Phase 5 picks gust n from 0 to 2, using sprite 18 + n and animation slot 3 +
					// n, then returns to phase 4 for a new delay.
					int lc_iWind = ((int)(Math.random() * 10000)) % 3;
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iWind + 18);
					lc_pUI.m_pSpUp.setVisible(true);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iWind + 3);
					if(lc_pUI != null && pAI != null){
						lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2 ( this, "AniEndHide" ) ));
					}
				}
			}
			m_fTickWind += m_fTickMul * t;
			
			if(m_iModeCloud == 0){
				// Cloud phase 0 moves cloud 21 from x 400 to -150 and cloud 22 from (40, 480) to
				// (-60, -160) over 4 s, then hands over to phase 1.
				if(m_fTickCloud >= 4f){
					m_fTickCloud = 0f;
					m_iModeCloud = 1;
				}else{
					float lc_fCalcX, lc_fCalcY;
					lc_fCalcX = 550f * m_fTickCloud / 4f;
					lc_fCalcY = 0f;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(21, 400 - lc_fCalcX, 160 - lc_fCalcY);
					
					lc_fCalcX = 100f * m_fTickCloud / 4f;
					lc_fCalcY = 640f * m_fTickCloud / 4f;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(22, 40 - lc_fCalcX, 480 - lc_fCalcY);
				}
			}else if(m_iModeCloud == 1){
				// Phase 1 hides both clouds every call until the intro reaches phase 3 or later.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
				if(m_iModeGalrovio >= 3){
					m_fTickCloud = 0f;
					m_iModeCloud = 2;
				}
			}else if(m_iModeCloud == 2){
				// Phase 2 loops every 15 s with offset = 480 * tick / 15; sky 8 and 9 move left
				// and volcano clouds 10 and 11 move right. At tick 7.5 the offset is 240, so 8 and
				// 11 are at x 0 and 9 and 10 at x 480. At 15 s each element has reached its
				// partner's starting x, and the wrap puts them back.
				if(m_fTickCloud > 15f){
					m_fTickCloud = 0f;
				}
				
				float lc_fCalc;
				lc_fCalc = 480f * m_fTickCloud / 15;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 8, 240 - lc_fCalc, 160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 9, 720 - lc_fCalc, 160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(10, 240 + lc_fCalc, 160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(11,-240 + lc_fCalc, 160);
			}
			m_fTickCloud += m_fTickMul * t;
			
			if(m_iModeLightning == 0){
			}else{
				// The cycle lasts 6.6 s. After 2.5 s sprite 23 shows for 0.3 s, 1.2 s later sprite
				// 24 shows for 0.3 s, 2 s after that sprite 25 shows for 0.3 s, and then it starts
				// over.
				if(m_iModeLightning == 1){
					if(m_fTickLightning >= 2.5f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
						m_fTickLightning = 0f; m_iModeLightning = 2;
					}
				}else if(m_iModeLightning == 2){
					if(m_fTickLightning >= 0.3f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
						m_fTickLightning = 0f; m_iModeLightning = 3;
					}
				}else if(m_iModeLightning == 3){
					if(m_fTickLightning >= 1.2f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
						m_fTickLightning = 0f; m_iModeLightning = 4;
					}
				}else if(m_iModeLightning == 4){
					if(m_fTickLightning >= 0.3f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
						m_fTickLightning = 0f; m_iModeLightning = 5;
					}
				}else if(m_iModeLightning == 5){
					if(m_fTickLightning >= 2.f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 0);
						m_fTickLightning = 0f; m_iModeLightning = 6;
					}
				}else if(m_iModeLightning == 6){
					if(m_fTickLightning >= 0.3f){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
						m_fTickLightning = 0f; m_iModeLightning = 1;
					}
				}
			}
			m_fTickLightning += m_fTickMul * t;
		}
	}
	
	
    protected void AniEnd(CCSprite node)//callback ani end
    {
    }
    
	/**
	 * Called at the end of each one-shot wind animation; it stops the sprite's actions and hides it.
	 */
	public void AniEndHide(Object sender){
		CCSprite lc_pSprite = (CCSprite)sender;
		// Stopping the sequence before hiding leaves the sprite idle, so the next gust
		// GalrovioProc triggers on it starts from the first frame.
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
	}
	
	
	/**
	 * Switches the Galrovio body and its five layers together. p_iAni 0 gives the looping wait set
	 * (20, then 22, 24, 26, 28, 30). p_iAni 1 gives the title set (21, then 23, 25, 27, 29, 31),
	 * played once with end event 4024 on the body only.
	 */
	protected void ChangeCharAniGalrovio(int p_iAni){
		if(m_iCharIDGalrovio >= 0){
			CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
			if(lc_pCIP != null){
				int lc_iEndEventID = 0;
				boolean lc_bLoop = true;
				if(p_iAni == 1){
					lc_iEndEventID = 4024;
					lc_bLoop = false;
				}
				lc_pCIP.MJAChange( p_iAni + 20, lc_bLoop, lc_iEndEventID);
				lc_pCIP.MJAChangeExt( p_iAni + 22, lc_bLoop, 0, 0);
				lc_pCIP.MJAChangeExt( p_iAni + 24, lc_bLoop, 0, 1);
				lc_pCIP.MJAChangeExt( p_iAni + 26, lc_bLoop, 0, 2);	//horse
				lc_pCIP.MJAChangeExt( p_iAni + 28, lc_bLoop, 0, 3);
				lc_pCIP.MJAChangeExt( p_iAni + 30, lc_bLoop, 0, 4);	//weapon
			}
		}
	}
	
	/**
	 * Marks the string parse as pending before starting it, so EndingProc holds the sequence until
	 * CheckComplete reports it done. Parser slot 1 is the one deallocForce releases.
	 */
	protected void LoadShopString(){
		String lc_szDBName = "";
		m_bNeedLoadStringShop = true;
		// A Java String argument cannot be changed by the callee, so the name actually used is the
		// one GetString_DBNameANSI returns on the next line. The first call only decides whether
		// the parse is started.
		if(AppDelegate.sharedAppDelegate().GetStringDBNameANSI(8, 1, lc_szDBName)){
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(8, 1);
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, lc_szDBName);
		}
	}
	
}
