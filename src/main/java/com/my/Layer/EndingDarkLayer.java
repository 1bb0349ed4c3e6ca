/*
 * A cocos2d cutscene layer whose constructor creates every sprite, label and character of the
 * ending up front. Each one is registered by numeric ID in a manager reached through AppDelegate
 * and parked hidden, transparent or off screen. One scheduled per-frame callback then drives them.
 * When a reward item is pending, that callback first waits for the shop string parse to finish.
 * After that it processes characters, the zombie loop and the current step, and on non-transition
 * frames also the backdrop loops and the step clock. Steps, backdrop loops and zombie spawning
 * coordinate only through this class's fields and shared g_GI flags, and deallocForce empties the
 * shared managers on teardown.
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
import org.cocos2d.types.ccColor4B;

/**
 * Plays the dark ending as a timed sequence. EndingDarkProc steps m_iCurProc through steps 0 to
 * 25. GalrovioProc runs the sky, wind and lightning loops. ZombieProc sends zombies at the darkened
 * hero. An optional reward page can appear before the scene is replaced.
 */
public class EndingDarkLayer extends MLayerBase
{
	int m_iReservedCnt;
	float m_fWaitTime;
	/**
	 * Current step of EndingDarkProc: 0 to 25 for the timed sequence, 90 to leave the scene, and
	 * 100 to stop stepping, both while the reward page waits for its button and after the scene
	 * has been replaced.
	 */
	int m_iCurProc;//state
	/**
	 * Seconds spent in the current step. Every step zeroes it when it hands over, and several
	 * steps run one-off set-up only while it is exactly 0.
	 */
	float m_fCurTick;
	/**
	 * Subtracted from the touch x before hit testing; it stays 0 in this layer, so touches are
	 * tested at their converted screen position.
	 */
	float m_fScrollX;
	/**
	 * Scale applied to t when the four background timers in GalrovioProc advance; at 1.0 they
	 * count real seconds.
	 */
	float m_fTickMul;
	/**
	 * Mode and timer pairs for the backdrop loops in GalrovioProc; each timer counts seconds since
	 * its mode last changed and is zeroed on every mode change.
	 */
	int m_iModeGalrovio;//state
	float m_fTickGalrovio;
	int m_iModeWind;//state
	float m_fTickWind;
	int m_iModeCloud;//state
	float m_fTickCloud;
	int m_iModeLightning;//state
	float m_fTickLightning;
	/**
	 * Set only when the constructor found a reward item; step 25 then opens the reward page
	 * instead of leaving at once.
	 */
	boolean m_bShowReward;
	/**
	 * While true, EndingDarkProc does nothing but poll the string parse, so the step clock and
	 * characters stand still until CheckAfterInit has run.
	 */
	boolean m_bNeedLoadStringShop;
	/**
	 * Copy of the reward item ID, taken before the global is cleared; CheckAfterInit reads it to
	 * look up the item name.
	 */
	long m_dwRewardItem;
	/**
	 * Sound handles from LoadSound: m_iSnd03 plays at step 0, m_iSnd04 at step 2 and m_iSnd05 at
	 * step 5.
	 */
	int m_iSnd02;
	int m_iSnd03;
	int m_iSnd04;
	int m_iSnd05;

	/**
	 * Character IDs returned by CreateFromMJA, used to look each character up again through
	 * m_pCharManager, which owns the characters themselves.
	 */
	int m_iCharIDBack;
	int m_iCharIDDarkdog;
	int m_iCharIDEnd;

	/**
	 * m_iIDDark is the darkened hero; m_iIDZombie is the zombie currently walking in, or -1 when
	 * none is alive and ZombieProc is timing the next spawn.
	 */
	int m_iIDDark;
	int m_iIDZombie;
	/**
	 * True from the end of step 14 until step 23 starts, and cleared again at step 90; ZombieProc
	 * spawns or checks zombies only while it is set.
	 */
	boolean m_bNeedZombie;
	float m_fTickZombie;
	/**
	 * Random pause of 3 to 6 whole seconds between wind gusts, used once the opening order of
	 * gusts has played.
	 */
	float m_fTickWindNext;

	/**
	 * Reward page labels. Index 6 holds the item name that CheckAfterInit fills in, and the other
	 * indices hold description lines. All entries stay null when there is no reward item.
	 */
	CCLabel[] m_lbReward = new CCLabel[CM.REWARD_MSG_DARK_MAX];

	/**
	 * Everything the sequence uses is created here, so EndingDarkProc only has to toggle states,
	 * opacities and positions. Positions are given around the centre point (240, 160), and the sky
	 * tiles are spaced 480 apart. The z orders of the ending elements add fScreenH so they sort
	 * above the backdrop's 94 to 103.
	 */
	protected EndingDarkLayer()
	{
		super();

		this.isTouchEnabled_ = true;

		// The sprite frame atlases must be in the shared cache before any AddUI or CacheAni call
		// below looks up frames by name; the text atlases are chosen by the suffix from
		// GetLangStrForImg.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist",0,1);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_darkdog.plist");
		String lc_pStrPL = String.format("ending_darkdog_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

		lc_pStrPL = String.format("ending_msg_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

		// IDs 0 to 6 form the blast and closing-message group: the castle, two blast sprites,
		// three message images and a dark veil. IDs 4 and 5 sit at 252+fScreenH, so the closing
		// messages draw above the second veil, ID 30 at 250+fScreenH.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0,0, 240.0f,160.0f,94.0f, "ed_castle.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1,0, -200.0f,-100.0f,300.0f, "ed_eft_boom.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2,0, 240.0f,160.0f,301.0f, "ed_eft_boom.png","","", this);
		String lc_pStrF1, lc_pStrF2, lc_pStrF3;
		// Language kind 1 uses the unsuffixed image names; every other language appends its suffix
		// to the same base name.
		if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
		{
			lc_pStrF1 = String.format("ed_msg_peace.png");
			lc_pStrF2 = String.format("ed_msg_thanks.png");
			lc_pStrF3 = String.format("ed_msg_the_end.png");
		}
		else
		{
			String lc_pStrLang = AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind);
			lc_pStrF1 = String.format("ed_msg_peace_%s.png", lc_pStrLang);
			lc_pStrF2 = String.format("ed_msg_thanks_%s.png", lc_pStrLang);
			lc_pStrF3 = String.format("ed_msg_the_end_%s.png", lc_pStrLang);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(3,0, 240.0f,160.0f,301.0f, lc_pStrF1,"","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(4,0, 240.0f,160.0f,252.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, lc_pStrF2,"","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(5,0, 240.0f,160.0f,252.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, lc_pStrF3,"","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(6,0, 240.0f,160.0f,301.0f, "opening_dark.png","","", this);
		
			// The veil, ID 6, is centre-anchored and stretched 10 by 20 so one small image covers
			// the screen; blast 1 is enlarged 7 times.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(1, 7.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(6, CGPoint.ccp(0.5f,0.5f));
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(6, 10.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(6, 20.0f);

			// This layer uses state 0 for an element it shows and state 2 for one it hides. The
			// veil is the only element of this group visible at the start, fully opaque, and step
			// 0 fades it out.
			for(int lc_i=0;lc_i<=6;lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
		
		// IDs 7 to 24 are the title backdrop. The sky tiles 8 and 9, and the cloud bands 10 and
		// 11, each start 480 apart so GalrovioProc can scroll each pair as one seamless strip.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0, 240.0f,160.0f,-1.0f, "title_back.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0, 240.0f,160.0f,95.0f, "title_sky_02.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0, 240.0f+480.0f,160.0f,95.0f, "title_sky_02.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0, 240.0f,160.0f,95.0f, "title_volcano_cloud.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0, 240.0f-480.0f,160.0f,95.0f, "title_volcano_cloud.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12,0, 240.0f,160.0f,102.0f, "title_mountain_00.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13,0, 240.0f,160.0f,98.0f, "title_mountain_01.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14,0, 240.0f,160.0f,95.0f, "title_volcano.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15,0, 240.0f,160.0f,95.0f, "title_dark_cloud_00.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16,0, 240.0f,160.0f,95.0f, "title_dark_cloud2_00.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17,0, 240.0f,160.0f,101.0f, "title_wind_00_00.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18,0, 240.0f,160.0f,101.0f, "title_wind_01_00.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19,0, 240.0f,160.0f,101.0f, "title_wind_02_00.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20,0, 240.0f,160.0f,97.0f, "title_cloud_01.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21,0, 240.0f,160.0f,103.0f, "title_cloud_01.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22,0, 240.0f,160.0f,100.0f, "title_lightning_00.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23,0, 240.0f+40.0f,160.0f-20.0f,100.0f, "title_lightning_00.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24,0, 240.0f+90.0f,160.0f-7.0f,100.0f, "title_lightning_00.png","","", this);

			// The base is stretched 70 times wide. The sky, cloud band, volcano and both
			// dark-cloud layers start transparent, and galrovio mode 4 raises them to 255 on its
			// first call.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(7, 70.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 0.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 0.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14, 0.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 0.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 0.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 262.0f, 160.0f+82.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 11.0f, 270.0f);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(20, 240.0f+160.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(21, 240.0f+160.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(20, 180.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(21, 210.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(21, 1.5f);

			// Animation slots used later: slots 0 and 2 loop on dark clouds 15 and 16, and slot 1
			// loops on the three lightning bolts. Slots 3 to 5 play once on wind gusts 17 to 19,
			// so slot 3+k pairs with UI 17+k.
			AppDelegate.sharedAppDelegate().CacheAni(0, 0, 5, "title_dark_cloud_%02d.png", "title_dark_cloud",0.25f);
			AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png", "title_lightning",1.0f/15.0f);
			AppDelegate.sharedAppDelegate().CacheAni(2, 0, 6, "title_dark_cloud2_%02d.png", "title_dark_cloud2",0.25f);
			AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png", "title_wind_00",1.0f/15.0f);
			AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png", "title_wind_01",1.0f/15.0f);
			AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png", "title_wind_02",1.0f/15.0f);
			UIInfo lc_pUI;
			AniInfo pAI;
			
			// Each lightning bolt blends additively and loops its flicker forever but starts
			// hidden. The lightning cycle in GalrovioProc then lights one bolt at a time by state
			// changes alone, without restarting the animation.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(22);
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(22);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
			if(null!=pAI)
			{
				lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(23);
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(23);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
			if(null!=pAI)
			{
				lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(24);
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(24);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
			if(null!=pAI)
			{
				lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
			
			// The three wind gusts start hidden. The wind loop runs their one-shot animations, and
			// AniEndHide hides each sprite again when its animation ends.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 2);

		m_iReservedCnt = 0;
		m_fWaitTime = 0.0f;
		m_iCurProc = 0;
		m_fCurTick = 0.0f;
		m_fScrollX = 0.0f;
		m_fTickMul = 1.0f;
		m_iModeGalrovio = 0;
		m_fTickGalrovio = 0.0f;
		m_iModeWind = 0;
		m_fTickWind = 0.0f;
		m_iModeCloud = 0;
		m_fTickCloud = 0.0f;
		m_iModeLightning = 0;
		m_fTickLightning = 0.0f;
		m_bShowReward = false;
		m_bNeedLoadStringShop = false;
		m_dwRewardItem = 0;

		// Galrovio mode 4 jumps straight to the final backdrop layout and then idles in mode 5,
		// skipping the slide-in of modes 0 to 3. Cloud mode 1 likewise skips the drift of mode 0
		// and starts the sky scroll once the galrovio mode reaches 3.
		m_iModeGalrovio = 4;
		m_iModeCloud = 1;
		
		// The music is loaded but kept paused until step 7, so the blast steps play over sound
		// effects alone.
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
		m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(93);
		m_iSnd04 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(94);
		m_iSnd05 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(9);

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("title_wood.plist");
		// The backdrop character is built from clips 212 to 214 and is switched at once to the
		// looping clip 214. Its z of 240-(240-102) works out to 102, level with mountain 12.
		AppDelegate.sharedAppDelegate().CacheMJA(212, "title_wood_start.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(213, "title_wood_move.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(214, "title_wood_loop.JA", 0.033f*1000.0f);

		CharInfo lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,212,214,240.0f,160.0f,240.0f-(240-102),1.0f);
		lc_pCIS.Scale(lc_pCIS.GetScale(), false);
		m_iCharIDBack = lc_pCIS.m_iID;
			lc_pCIS.MJAChange(214, true, 0);
			
		// The darkdog is a six-part character with base clip pair 260/261. Part j gets clip 262+2j
		// as its wait pose and 263+2j as its other clip, so j=2 loads 266 and 267. The inner loop
		// runs only for lc_i=1, and all parts share z 102.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_00.plist");
		AppDelegate.sharedAppDelegate().CacheMJA(260, "darkdog_armr_00_wait.JA",0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(261, "darkdog_armr_00_title.JA",0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(262, "darkdog_head_00_wait.JA",0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(263, "darkdog_head_00_title.JA",0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(264, "darkdog_body_00_wait.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(265, "darkdog_body_00_title.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(266, "darkdog_leg_00_wait.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(267, "darkdog_leg_00_title.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(268, "darkdog_arml_00_wait.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(269, "darkdog_arml_00_title.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(270, "darkdog_robe_00_wait.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(271, "darkdog_robe_00_title.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(272, "darkdog_sword_00_wait.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(273, "darkdog_sword_00_title.JA", 0.033f*1000.0f);
		
		int lc_iMJAID;
		float lc_fZ = 240.0f-(240-102);
		lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,260,261,240.0f,160.0f,240.0f-(240-102),1.0f);
			m_iCharIDDarkdog = lc_pCIS.m_iID;
			for(int lc_j=0;lc_j<=5;lc_j++)
			{
				lc_iMJAID = (lc_j*2)+262;
				lc_pCIS.LoadMJAExt(lc_iMJAID,lc_fZ,lc_j);
                for(int lc_i=1;lc_i<2;lc_i++)
                {
                    lc_pCIS.LoadOtherMJAExt(lc_iMJAID+lc_i, lc_j);
                }
			}
			lc_pCIS.Scale(lc_pCIS.GetScale(), false);
		// Index 0 selects the even, looping wait clip of the base and every part; see
		// ChangeCharAniDarkdog.
		ChangeCharAniDarkdog(0);
		
		AppDelegate.sharedAppDelegate().CacheMJA(220, "d_ending_01.JA", 0.033f*1000.0f);
		AppDelegate.sharedAppDelegate().CacheMJA(221, "d_ending_02.JA", 0.033f*1000.0f);
		// The ending figure is created 1320 below the centre line, so it is out of view until step
		// 7 moves it to (240, 160). Its z of 200+fScreenH keeps it under the hero at 202+fScreenH.
		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,220,221,240.0f,160.0f-1320.0f,200.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH,2.0f);
		lc_pCI.Scale(lc_pCI.GetScale(), false);
		m_iCharIDEnd = lc_pCI.m_iID;

		String lc_pStrLang;
		String lc_pStrF4;
		// Message images 25 to 28 start hidden and transparent. Steps 8 to 20 show them one at a
		// time, each with a 1 s fade-in, a 4 s hold and a 1 s fade-out.
		if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
		{
			lc_pStrF1 = String.format("ed_msg_darkdog_01.png");
			lc_pStrF2 = String.format("ed_msg_darkdog_02.png");
			lc_pStrF3 = String.format("ed_msg_darkdog_03.png");
			lc_pStrF4 = String.format("ed_msg_darkdog_04.png");
		}
		else
		{
			lc_pStrLang = AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind);
			lc_pStrF1 = String.format("ed_msg_darkdog_01_%s.png", lc_pStrLang);
			lc_pStrF2 = String.format("ed_msg_darkdog_02_%s.png", lc_pStrLang);
			lc_pStrF3 = String.format("ed_msg_darkdog_03_%s.png", lc_pStrLang);
			lc_pStrF4 = String.format("ed_msg_darkdog_04_%s.png", lc_pStrLang);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(25,0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+245.0f-40.0f, lc_pStrF1,"","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(26,0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+245.0f-40.0f, lc_pStrF2,"","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(27,0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+245.0f-40.0f, lc_pStrF3,"","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(28,0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+245.0f-40.0f, lc_pStrF4,"","", this);
		for(int lc_i=25;lc_i<=28;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		// The tomb, ID 39, is placed at y fScreenH-160 and stays hidden until step 7. Step 14 then
		// slides it left at 96 units a second for 5 s, from x 240 to x -240, and hides it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(39,0, 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(640.0f-480.0f), AppDelegate.sharedAppDelegate().g_GI.fScreenH+241.0f-40.0f, "ed_tomb.png","","", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(39, 2);

		// A second veil, ID 30, is stretched like ID 6 but sits at 250+fScreenH. That is above the
		// ending figure, the hero and messages 25 to 28, yet below closing messages 4 and 5. Step
		// 6 shows it opaque, step 7 fades it away to reveal the ending scene, and step 22 brings
		// it back for good.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(30,0, -10.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-1710.0f, 250.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "opening_dark.png","","", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(30, CGPoint.ccp(0.5f,0.5f));
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(30, 10.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(30, 20.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_darkaura.plist",0,2);

		// The value passed here is the same one ZombieProc later passes to CreateZombi.
		AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L );

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_00.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff.plist",0,3);

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword_eff.plist");
			
			// Action clips 58 to 99 cover the six darkdog parts, six clips per part in the order
			// att, dead, wait, walk_left, walk, shout. The leg part reuses its wait clip in the
			// first and last slots. Clip 100 is the s01 attack effect. The hero below starts on 60
			// and 66, the wait clips of the first two parts.
			AppDelegate.sharedAppDelegate().CacheMJAExt(58, "darkdog_armr_00_att.JA", 0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(59, "darkdog_armr_00_dead.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(60, "darkdog_armr_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(61, "darkdog_armr_00_walk_left.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(62, "darkdog_armr_00_walk.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(63, "darkdog_armr_00_shout.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(64, "darkdog_head_00_att.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(65, "darkdog_head_00_dead.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(66, "darkdog_head_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(67, "darkdog_head_00_walk_left.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(68, "darkdog_head_00_walk.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(69, "darkdog_head_00_shout.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(70, "darkdog_body_00_att.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(71, "darkdog_body_00_dead.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(72, "darkdog_body_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(73, "darkdog_body_00_walk_left.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(74, "darkdog_body_00_walk.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(75, "darkdog_body_00_shout.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(76, "darkdog_leg_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(77, "darkdog_leg_00_dead.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(78, "darkdog_leg_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(79, "darkdog_leg_00_walk_left.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(80, "darkdog_leg_00_walk.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(81, "darkdog_leg_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(82, "darkdog_arml_00_att.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(83, "darkdog_arml_00_dead.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(84, "darkdog_arml_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(85, "darkdog_arml_00_walk_left.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(86, "darkdog_arml_00_walk.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(87, "darkdog_arml_00_shout.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(88, "darkdog_robe_00_att.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(89, "darkdog_robe_00_dead.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(90, "darkdog_robe_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(91, "darkdog_robe_00_walk_left.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(92, "darkdog_robe_00_walk.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(93, "darkdog_robe_00_shout.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(94, "darkdog_sword_00_att.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(95, "darkdog_sword_00_dead.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(96, "darkdog_sword_00_wait.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(97, "darkdog_sword_00_walk_left.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(98, "darkdog_sword_00_walk.JA",0.033f*1000.0f,-1,false);
			AppDelegate.sharedAppDelegate().CacheMJAExt(99, "darkdog_sword_00_shout.JA",0.033f*1000.0f,-1,false);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
			AppDelegate.sharedAppDelegate().CacheMJAExt(100, "s01_att_eff.JA",0.033f*1000.0f,-1,false);

		// The hero is created at x 100, y 255 with z 202+fScreenH, faces left with m_fDir -1, and
		// is tinted to 50/50/50. With its move speed at 0 it stays in place. It is lifted 500
		// units here, and step 7 subtracts the same 500 so it lands on its spot as the ending
		// scene is revealed.
		lc_pCI = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,34078733L,100.0f,255.0f,202.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH,AppDelegate.sharedAppDelegate().g_GI.fScaleAll,1.0f,-1,this);
		m_iIDDark = lc_pCI.m_iID;
		lc_pCI.m_fDir = -1.0f;
		lc_pCI.MJASetUserColor(true,ccColor4B.ccc4(50,50,50,255));
		lc_pCI.ChangeState(0);
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y+500.0f, lc_pCI.m_vPos.z);
		lc_pCI.m_fMoveSpeed = 0.0f;
		lc_pCI.MJAChange(60,true,0);
		lc_pCI.MJAChangeAniTotalDark(66,true);
	
		// No zombie exists yet, and spawning stays off until step 14 ends. Clearing the kill flag
		// means a true value left in the shared state cannot end the first zombie at once, because
		// ZombieProc kills only after something sets the flag true again.
		m_iIDZombie = -1;
		m_bNeedZombie = false;
		m_fTickZombie = 0.0f;

		AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill = false;
		
		for(int lc_i=0;lc_i<CM.REWARD_MSG_DARK_MAX;lc_i++)
		{
			m_lbReward[lc_i] = null;
		}
		
		// The reward page is built only when a reward item is waiting for display; otherwise the
		// labels stay null and step 25 goes straight to leaving.
		if( AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp != 0 )
		{
			String lc_pStrFN = " ";
			long lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp;
			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("costume_darkdog.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("reward_page.plist");
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(8);
			
			// The three kind checks choose the image name pattern for the item picture, numbered
			// by GetItemNum. An item that matches none of them keeps the one-space name.
			if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 2415919104L) )
			{
				lc_pStrFN = String.format("costume_darkdog_helmet_%02d.png",lc_iItemNum);
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 2684354560L) )
			{
				lc_pStrFN = String.format("costume_darkdog_armor_%02d.png",lc_iItemNum);
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 2952790016L) )
			{
				lc_pStrFN = String.format("costume_darkdog_shoes_%02d.png",lc_iItemNum);
			}

			// Reward page elements 31 to 35 are the backing, a dark layer enlarged 12 times, the
			// icon, the item picture and the next button. ID 35 is a kind 1 button with up and
			// down images, and TouchEndUIProc turns its release into step 90. All five start
			// hidden until step 25.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31,0, 240.0f,160.0f, 210.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "reward_page_back.png","","", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32,0, 240.0f,160.0f, 209.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "reward_page_dark.png","","", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33,0, 240.0f,160.0f, 210.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "reward_page_icon.png","","", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34,0, 240.0f,225.0f, 210.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, lc_pStrFN,"","", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35,1, 240.0f,160.0f, 210.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_reward_next_up.png","btn_reward_next_down.png", "", this);

				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(32, 12.0f);
				
				for(int lc_i=31;lc_i<=35;lc_i++)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
				
			// Description lines come from DB row 14, and label i from 0 to 5 takes field
			// m_pStrDesc0(i+1). Every label sits at x m_iVal01 and y
			// fScreenH-(m_iVal02+m_iVal03*i); for example, with m_iVal02=100 and m_iVal03=20,
			// label 2 lands at fScreenH-140. Labels without text get one space, and when the row
			// is missing no label is positioned.
			DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(14);

			for(int lc_i=0;lc_i<CM.REWARD_MSG_DARK_MAX;lc_i++)
			{
				// Index 6 is the item name label, filled and placed later by CheckAfterInit, so it
				// gets the larger 16-point font.
				if( lc_i == 6 )
					m_lbReward[lc_i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 16.0f);
				else
					m_lbReward[lc_i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);
				addChild(m_lbReward[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+211);
					m_lbReward[lc_i].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
					m_lbReward[lc_i].setColor(ccColor3B.ccc3(255,255,255));
					String lc_pStrWN = " ";
						switch(lc_i)
						{
						case 0:
							if( null != lc_pDIT && lc_pDIT.m_pStrDesc01 != null )
								lc_pStrWN = String.format("%s",lc_pDIT.m_pStrDesc01);
							break;
						case 1:
							if( null != lc_pDIT && lc_pDIT.m_pStrDesc02 != null )
								lc_pStrWN = String.format("%s",lc_pDIT.m_pStrDesc02);
							break;
						case 2:
							if( null != lc_pDIT && lc_pDIT.m_pStrDesc03 != null )
								lc_pStrWN = String.format("%s",lc_pDIT.m_pStrDesc03);
							break;
						case 3:
							if( null != lc_pDIT && lc_pDIT.m_pStrDesc04 != null )
								lc_pStrWN = String.format("%s",lc_pDIT.m_pStrDesc04);
							break;
						case 4:
							if( null != lc_pDIT && lc_pDIT.m_pStrDesc05 != null )
								lc_pStrWN = String.format("%s",lc_pDIT.m_pStrDesc05);
							break;
						case 5:
							if( null != lc_pDIT && lc_pDIT.m_pStrDesc06 != null )
								lc_pStrWN = String.format("%s",lc_pDIT.m_pStrDesc06);
							break;
						}
				m_lbReward[lc_i].setString(lc_pStrWN);
				if( null != lc_pDIT )
				{
					m_lbReward[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_pDIT.m_iVal02+(lc_pDIT.m_iVal03*lc_i))));
				}
				m_lbReward[lc_i].setVisible(false);
			}
			

			// The global is cleared after copying, so a later construction of this layer does not
			// find the same value; m_dwRewardItem keeps it for CheckAfterInit.
			m_dwRewardItem = AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp;
			AppDelegate.sharedAppDelegate().g_GI.dwItemRewardClearForDisp = 0;
			m_bShowReward = true;
			m_bNeedLoadStringShop = false;
			// LoadShopString raises m_bNeedLoadStringShop, which holds EndingDarkProc in its
			// polling branch until the parse reports completion.
			LoadShopString();
		}

		// Registers EndingDarkProc as the per-frame callback, so the cocos2d scheduler calls it
		// with the frame time t in seconds.
		schedule("EndingDarkProc");
	}

    /**
     * Runs from EndingDarkProc once the string parse completes, and only acts when a reward item
     * was copied, which also guarantees that the labels exist. The item kind picks a base row, and
     * the item number adds (number-1); an item numbered 3 of the second kind reads row 2+47=49. If
     * no kind matches, lc_i stays -1 and is passed as is. Name label 6 changes only when the
     * lookup returns a row, and it is then placed at x 240, 290 below the top.
     */
    public void CheckAfterInit()
    {
		if( m_dwRewardItem != 0 )
		{
			int lc_i = -1;
			long lc_dwItemID = m_dwRewardItem;
			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(m_dwRewardItem);
			if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 1073741824L ) )
				lc_i = (lc_iItemNum-1)+37;
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 536870912L ) )
				lc_i = (lc_iItemNum-1)+47;
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 2147483648L ) )
				lc_i = (lc_iItemNum-1)+52;
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 2415919104L ) )
				lc_i = (lc_iItemNum-1)+262;
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 2684354560L ) )
				lc_i = (lc_iItemNum-1)+272;
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 2952790016L ) )
				lc_i = (lc_iItemNum-1)+277;

			DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_i);
				
			if( null != lc_pDIT )
			{
				lc_i = 6;
				m_lbReward[lc_i].setString(lc_pDIT.m_pStrName);
				m_lbReward[lc_i].setPosition(CGPoint.ccp(240,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(640-350)));
			}
		}
    }

    /**
     * The superclass teardown runs first. Every character, allied or not, and every object is then
     * only marked for removal inside the index loops, and RemoveProcess carries out the removals
     * afterwards. Finally the UI, animation and sound managers are reset, and parser 1, the one
     * LoadShopString starts, is removed.
     */
    @Override
    protected void deallocForce()
    {
    	AppDelegate.sharedAppDelegate().m_lib.M_PRINT("EndingDarkLayer deallocForce \n");

		super.deallocForce();

		CharInfo lc_pCI;
		ObjInfo lc_pOI;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}
		
		AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
		AppDelegate.sharedAppDelegate().m_lib.M_PRINT("EndingDarkLayer deallocForce end \n");
    }

	public void dealloc()
	{

	}

	/**
	 * Per-frame driver. Each step is one branch that fades, moves or shows elements as a function
	 * of m_fCurTick, then either clears lc_bNeedReturn to keep running or advances m_iCurProc and
	 * zeroes the tick. Fades are linear, so at tick 0.4 of a 1 s fade-in the opacity is 102. Sound
	 * processing continues even after stepping stops at 100.
	 */
	public void EndingDarkProc(float t)
	{
		CharInfo lc_pCI;

		if( m_bAfterDeallocForce )
			return;

		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		
		// While the shop strings load, no character, zombie, step or backdrop code runs and the
		// step clock does not advance, so the sequence starts only after CheckAfterInit.
		if( m_bNeedLoadStringShop )
		{
			if( AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) )
			{
				m_bNeedLoadStringShop = false;
				CheckAfterInit();
			}
			
		}
		else if( m_iCurProc < 100 )
		{
			AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
			ZombieProc(t);

			// It starts true, so a branch that never clears it makes the frame a transition frame.
			boolean lc_bNeedReturn = true;
			int fPlusX;
			int fPlusY;
			// Step 0, 1 s, plays m_iSnd03 on its first frame, fades veil 6 from 255 to 0 and
			// shakes the layer. The x offset (r%3)-3 gives -3 to -1 and the y offset (r%6)-3 gives
			// -3 to 2, so the layer jitters only to the left of its rest position.
			if( m_iCurProc == 0 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03,false);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
						float lc_fVal255 = f_255 * (m_fCurTick);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(6, f_255-lc_fVal255);
						fPlusX = ( (int)(Math.random()*10000) % 3)-3;
						fPlusY = ( (int)(Math.random()*10000) % 6)-3;
					setPosition(CGPoint.ccp(fPlusX,fPlusY));

						lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 1 )
			{
				lc_bNeedReturn = true;
				float lc_fNeedTick = 1.5f;
				if( m_fCurTick < lc_fNeedTick )
				{
					fPlusX = (int)((( (int)(Math.random()*10000) % 3)-3) *(1.0f+(m_fCurTick/5.5f)));
					fPlusY = (int)((( (int)(Math.random()*10000) % 6)-3) *(1.0f+(m_fCurTick/5.5f)));
					setPosition(CGPoint.ccp(fPlusX,fPlusY));

					lc_bNeedReturn = false;
				}
				else
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 2 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				int f_180 = 180;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd04,false);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(0, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

						float lc_fVal = (0.0f);
						float lc_fPlus = -((151.0f*lc_fVal) /2.0f) * 1.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(2,1.0f*lc_fVal);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2,323.0f+lc_fPlus, 199.0f+lc_fPlus);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 0);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal = (((63.0f*(m_fCurTick/lc_fNeedTick))/10.0f));
					float lc_fPlus = -((151.0f*lc_fVal) /2.0f) * 1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(2,1.0f*lc_fVal);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2,323.0f+lc_fPlus, 199.0f+lc_fPlus);

						fPlusX = (int)((( (int)(Math.random()*10000) % 3)-3)*(1.0f+((m_fCurTick+2.5f)/5.5f)));
						fPlusY = (int)((( (int)(Math.random()*10000) % 6)-3)*(1.0f+((m_fCurTick+2.5f)/5.5f)));
						setPosition(CGPoint.ccp(fPlusX,fPlusY));

					lc_bNeedReturn = false;
				}
				lc_fNeedTick = 2.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick/lc_fNeedTick);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2, lc_fVal255);
					float lc_fVal180 = f_180 * (m_fCurTick/lc_fNeedTick);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, lc_fVal180);
					
						fPlusX = ( (int)(Math.random()*10000) % 3)-3;
						fPlusY = ( (int)(Math.random()*10000) % 6)-3;
						setPosition(CGPoint.ccp(fPlusX,fPlusY));

					lc_bNeedReturn = false;
				}
				else
				{
					setPosition(CGPoint.ccp(0,0));
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 255);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 3 )
			{
				lc_bNeedReturn = true;
				if( m_fCurTick == 0.0f )
				{
					m_iModeLightning = 100;
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					lc_bNeedReturn = false;
				}
				else
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 4 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 2);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, f_255-lc_fVal255);
					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 5 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd05,false);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, 0);
				}
				if( m_fCurTick < 0.5f )
				{
					float lc_fVal255 = f_255 * (m_fCurTick/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, lc_fVal255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 0.5f && m_fCurTick <= 5.5f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, f_255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 5.5f && m_fCurTick <= 6.0f )
				{
					float lc_fVal255 = f_255 * ((m_fCurTick-5.5f)/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, f_255-lc_fVal255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 6.0f && m_fCurTick <= 7.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
					lc_bNeedReturn = false;
				}
				else
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 6 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(6, 0);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(6, lc_fVal255);

					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(6, 255);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, 255);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 7 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEnd, false);
					if( null != lc_pCI )
					{
						lc_pCI.SetPos(240.0f, 160.0f, lc_pCI.m_vPos.z);
						lc_pCI.MJAChange(220, false, 0);
					}
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDark, false);
					if( null != lc_pCI )
					{
						lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y-500.0f, lc_pCI.m_vPos.z);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(39, 0);
				}
				float lc_fNeedTick = 2.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/2.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, f_255-lc_fVal255);

					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 8 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, 0);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, lc_fVal255);

					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, 255);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 9 )
			{
				float lc_fNeedTick = 4.0f;
				if( m_fCurTick >= lc_fNeedTick )
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
				else
				{
					lc_bNeedReturn = false;
				}
			}
			else if( m_iCurProc == 10 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, f_255-lc_fVal255);
					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 11 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 0);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, lc_fVal255);

					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 255);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 12 )
			{
				float lc_fNeedTick = 4.0f;
				if( m_fCurTick >= lc_fNeedTick )
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
				else
				{
					lc_bNeedReturn = false;
				}
			}
			else if( m_iCurProc == 13 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, f_255-lc_fVal255);
					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26, 2);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 14 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEnd, false);
					if( null != lc_pCI )
					{
						lc_pCI.SetPos(240.0f, 160.0f, lc_pCI.m_vPos.z);
						lc_pCI.MJAChange(221, true, 0);
					}
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDark, false);
					if( null != lc_pCI )
					{
						lc_pCI.ChangeState(1);
					}
				}
				float lc_fNeedTick = 5.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal = (m_fCurTick*96.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(39, 240.0f - lc_fVal, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f);

					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(39, 2);
					m_bNeedZombie = true;
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 15 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(27, 0);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(27, lc_fVal255);

					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(27, 255);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 16 )
			{
				float lc_fNeedTick = 4.0f;
				if( m_fCurTick >= lc_fNeedTick )
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
				else
				{
					lc_bNeedReturn = false;
				}
			}
			else if( m_iCurProc == 17 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(27, f_255-lc_fVal255);
					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 18 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(28, 0);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(28, lc_fVal255);

					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(28, 255);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 19 )
			{
				float lc_fNeedTick = 4.0f;
				if( m_fCurTick >= lc_fNeedTick )
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
				else
				{
					lc_bNeedReturn = false;
				}
			}
			else if( m_iCurProc == 20 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick)/1.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(28, f_255-lc_fVal255);
					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 21 )
			{
				float lc_fNeedTick = 6.0f;
				if( m_fCurTick >= lc_fNeedTick )
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
				else
				{
					lc_bNeedReturn = false;
				}
			}
			else if( m_iCurProc == 22 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, 0);
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick )
				{
					float lc_fVal255 = f_255 * (m_fCurTick);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, lc_fVal255);

					lc_bNeedReturn = false;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, 255);
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 23 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					m_bNeedZombie = false;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 0);
				}
				if( m_fCurTick < 0.5f )
				{
					float lc_fVal255 = f_255 * (m_fCurTick/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, lc_fVal255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 0.5f && m_fCurTick <= 1.5f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, f_255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 1.5f && m_fCurTick <= 2.0f )
				{
					float lc_fVal255 = f_255 * ((m_fCurTick-1.5f)/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, f_255-lc_fVal255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 2.0f && m_fCurTick <= 3.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
					lc_bNeedReturn = false;
				}
				else
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}
			else if( m_iCurProc == 24 )
			{
				lc_bNeedReturn = true;
				int f_255 = 255;
				if( m_fCurTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 0);
				}
				if( m_fCurTick < 0.5f )
				{
					float lc_fVal255 = f_255 * (m_fCurTick/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, lc_fVal255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 0.5f && m_fCurTick <= 1.5f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, f_255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 1.5f && m_fCurTick <= 2.0f )
				{
					float lc_fVal255 = f_255 * ((m_fCurTick-1.5f)/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, f_255-lc_fVal255);
					lc_bNeedReturn = false;
				}
				else if( m_fCurTick >= 2.0f && m_fCurTick <= 3.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
					lc_bNeedReturn = false;
				}
				else
				{
					m_iCurProc++;
					m_fCurTick = 0.0f;
				}
			}

			else if( m_iCurProc == 25 )
			{
				lc_bNeedReturn = false;

				if( m_fCurTick > 2.0f )
				{
					if( m_bShowReward )
					{
						for(int lc_i=31;lc_i<=35;lc_i++)
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
						for(int lc_i=0;lc_i<CM.REWARD_MSG_DARK_MAX;lc_i++)
						{
							m_lbReward[lc_i].setVisible(true);
						}
		
						m_iCurProc = 100;
						m_fCurTick = 0.0f;
					}
					else
					{
						m_iCurProc = 90;
						m_fCurTick = 0.0f;
					}
				}
			}
			else if( m_iCurProc == 90 )
			{
		        ///////////////////// review
			    if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview == 2 )
			    {
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 12;
					AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 2;

			        AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview += 1;
			        AppDelegate.sharedAppDelegate().AskReview();
			    }
		        ////////////////////////////
				
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);

				m_bNeedZombie = false;
				m_iCurProc = 100;
				m_fCurTick = 0.0f;
			}
			else if( m_iCurProc != 100 )
			{
				lc_bNeedReturn = false;
			}

	// The object manager is processed on every stepping frame, transition frames included.
	MObjectManager.sharedCache().process(t, this);
			// Step transitions leave lc_bNeedReturn true, so the tick does not advance on that
			// frame and the next step starts with m_fCurTick exactly 0.0f. The "== 0.0f" set-up
			// blocks rely on this to run once, on a step's first frame. The background loops in
			// GalrovioProc also pause on those frames.
			if( !lc_bNeedReturn )
			{
				GalrovioProc(t);
				m_fCurTick += t;
			}
		}
	}

	/**
	 * Returns false for every hard-key press and takes no action.
	 */
	@Override
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}

	/**
	 * Hit-tests the UI elements in index order at the touch point converted to GL coordinates,
	 * with m_fScrollX subtracted from x. Only the first element that reports a hit, with a
	 * non-negative ID, is passed on.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
	    CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
	    
		int lc_i, lc_iRet, lc_iMax;

		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i,(int)(convertedLocation.x-m_fScrollX),(int)(convertedLocation.y),this);
			if( lc_iRet >= 0 )
			{
				TouchBeginUIProc(lc_iRet);
				break;
			}
		}

		return false;
	}

	/**
	 * Unlike the begin handler, this one handles every element that reports a release, not only
	 * the first. The second pass puts any kind 1 button still in state 1 back to 0, so a button
	 * pressed and then released elsewhere does not stay in state 1.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		int lc_i, lc_iRet, lc_iMax;
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i,(int)(convertedLocation.x-m_fScrollX),(int)(convertedLocation.y),this);
			if( lc_iRet >= 0 )
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if( lc_iRet == 1 )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if( null != lc_pUI && lc_pUI.GetKind() == 1 )
					lc_pUI.ChangeState(0);
			}
		}

		return false;
	}

	/**
	 * Any element that reports a touch plays common sound 9, whatever its ID.
	 */
	protected void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	/**
	 * Only the reward page button, ID 35, acts. Its release sets step 90, which brings m_iCurProc
	 * back under 100, so EndingDarkProc resumes and leaves the scene on its next frame.
	 */
	protected void TouchEndUIProc(int p_iUIID)
	{
		switch (p_iUIID)
		{
			case 35:
			{
				m_iCurProc = 90;
				m_fCurTick = 0.0f;
			}
			break;
		}
	}

	/**
	 * Advances four independent backdrop loops, each with its own mode and timer scaled by
	 * m_fTickMul: the layout, wind gusts, sky scroll and lightning. It is called only on
	 * non-transition frames of EndingDarkProc. A negative layout mode instead resets the other
	 * three loops to mode 0 on every call.
	 */
	protected void GalrovioProc(float t)
	{
		UIInfo lc_pUI;
		
		if( m_iModeGalrovio < 0 )
		{
			m_fTickGalrovio = 0.0f;
			m_iModeWind = 0;
			m_fTickWind = 0.0f;
			m_iModeCloud = 0;
			m_fTickCloud = 0.0f;
			m_iModeLightning = 0;
			m_fTickLightning = 0.0f;
		}
		else
		{
			float lc_fCalcX;
			float lc_fCalcY;
			// Modes 0 to 3 run only when m_iModeGalrovio starts below 4; the constructor starts it
			// at 4.
			if( m_iModeGalrovio == 0 )
			{
				for(int lc_i=7;lc_i<=24;lc_i++)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 2);

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);

				if( m_fTickGalrovio >= 2.0f )
				{
					m_fTickGalrovio = 0.0f;
					m_iModeGalrovio = 1;
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
					if( null != lc_pCI )
					{
						lc_pCI.MJAChange(213, false, 0);
					}
				}
			}
			else if( m_iModeGalrovio == 1 )
			{
				if( m_fTickGalrovio >= 2.0f )
				{
					m_fTickGalrovio = 0.0f;
					m_iModeGalrovio = 2;
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
					if( null != lc_pCI )
					{
						lc_pCI.MJAChange(214, true, 0);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 240.0f-149.0f, 160.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 461.0f, 160.0f);
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
					if( null != lc_pCID )
					{
						lc_pCID.SetPos(71.0f, 240-58.0f-82.0f, lc_pCID.m_vPos.z);
						ChangeCharAniDarkdog(1);
					}
				}
				else
				{
					lc_fCalcX = (171.0f*m_fTickGalrovio)/2.0f;
					lc_fCalcY = (82.0f*m_fTickGalrovio)/2.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 262.0f-lc_fCalcX, 242.0f-lc_fCalcY);
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
					if( null != lc_pCID )
					{
						lc_pCID.SetPos(242.0f-lc_fCalcX, 182.0f-lc_fCalcY, lc_pCID.m_vPos.z);
					}
					lc_fCalcX = (450.0f*m_fTickGalrovio)/2.0f;
					lc_fCalcY = (110.0f*m_fTickGalrovio)/2.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 11.0f+lc_fCalcX, 270.0f-lc_fCalcY);
				}
			}
			else if( m_iModeGalrovio == 2 )
			{
				if( m_fTickGalrovio >= 1.0f )
				{
					m_fTickGalrovio = 0.0f;
					m_iModeGalrovio = 3;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 255);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14, 255);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 255);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 255);
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(15);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
					if(null!=pAI)
					{
						lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
					}
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
					if(null!=pAI)
					{
						lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
					}
					m_iModeLightning = 1;
				}
				else
				{
					float lc_fCalc;
					int lc_iAlpha;
					lc_fCalc = ((255.0f*m_fTickGalrovio)/1.0f);
					lc_iAlpha = (short)lc_fCalc;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, (short)lc_iAlpha);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, (short)lc_iAlpha);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14, (short)lc_iAlpha);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, (short)lc_iAlpha);
				}
			}
			else if( m_iModeGalrovio == 3 )
			{
				if( m_fTickGalrovio >= 1.0f )
				{
					m_fTickGalrovio = 0.0f;
					m_iModeGalrovio = 4;
				}
				else
				{
					int lc_iAlpha = (short)((255.0f*m_fTickGalrovio)/1.0f);
				}
			}
			else if( m_iModeGalrovio == 4 )
			{
				m_iModeGalrovio = 5;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 240.0f-149.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 461.0f, 160.0f);
				CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
				if( null != lc_pCID )
				{
					lc_pCID.SetPos(71.0f, 240-58.0f-82.0f, lc_pCID.m_vPos.z);
				}

				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 255);
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(15);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
				if(null!=pAI)
				{
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
				if(null!=pAI)
				{
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
				}
				m_iModeLightning = 1;
			}

			m_fTickGalrovio += (m_fTickMul * t);

			// After an opening order of gusts 18, 19, 17 and 18 at 0.7 s intervals, mode 4 draws a
			// pause of (r%4)+3, that is 3 to 6 whole seconds. Mode 5 then plays a random gust k
			// from 0 to 2, UI 17+k with animation slot 3+k, and returns to mode 4 to draw the next
			// pause.
			if( m_iModeWind == 0 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0.0f;
					m_iModeWind = 1;

					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(18);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
					if(null!=lc_pUI && null!=pAI)
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions(
														CCAnimate.action(pAI.m_pAnimation, false),
														CCCallFuncN.action_2(this,"AniEndHide")
														) );
					}
				}
			}
			else if( m_iModeWind == 1 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0.0f;
					m_iModeWind = 2;
	
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(19);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
					if(null!=lc_pUI && null!=pAI)
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions(
														CCAnimate.action(pAI.m_pAnimation, false),
														CCCallFuncN.action_2(this,"AniEndHide")
														) );
					}
				}
			}
			else if( m_iModeWind == 2 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0.0f;
					m_iModeWind = 3;
	
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
					lc_pUI.m_pSpUp.setVisible(true);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
					if(null!=lc_pUI && null!=pAI)
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions(
														CCAnimate.action(pAI.m_pAnimation, false),
														CCCallFuncN.action_2(this,"AniEndHide")
														) );
					}
				}
			}
			else if( m_iModeWind == 3 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0.0f;
					m_iModeWind = 4;
	
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(18);
					lc_pUI.m_pSpUp.setVisible(true);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
					if(null!=lc_pUI && null!=pAI)
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions(
														CCAnimate.action(pAI.m_pAnimation, false),
														CCCallFuncN.action_2(this,"AniEndHide")
														) );
					}
				}
			}
			else if( m_iModeWind == 4 )
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 5;
				m_fTickWindNext = ( (int)(Math.random()*10000) % 4)+3;
			}
			else if( m_iModeWind == 5 )
			{
				if( m_fTickWind >= m_fTickWindNext )
				{
					m_fTickWind = 0.0f;
					m_iModeWind = 4;
	
					int lc_iWind = ( (int)(Math.random()*10000) % 3);
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17+lc_iWind);
					lc_pUI.m_pSpUp.setVisible(true);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3+lc_iWind);
					if(null!=lc_pUI && null!=pAI)
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions(
														CCAnimate.action(pAI.m_pAnimation, false),
														CCCallFuncN.action_2(this,"AniEndHide")
														) );
					}
				}
			}

			m_fTickWind += (m_fTickMul * t);
			if( m_iModeCloud == 0 )
			{
				if( m_fTickCloud >= 4.0f )
				{
					m_fTickCloud = 0.0f;
					m_iModeCloud = 1;
				}
				else
				{
					lc_fCalcX = (550.0f*m_fTickCloud)/4.0f;
					lc_fCalcY = (0.0f*m_fTickCloud)/4.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(20, 400.0f-lc_fCalcX,160.0f-lc_fCalcY);
					lc_fCalcX = (100.0f*m_fTickCloud)/4.0f;
					lc_fCalcY = (640.0f*m_fTickCloud)/4.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(21, 40.0f-lc_fCalcX, 640.0f-(640.0f-480.0f)-lc_fCalcY);
				}
			}
			else if( m_iModeCloud == 1 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(20, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21, 2);
				
				// Mode 4 leaves the galrovio mode at 5, so this passes on the first call.
				if( m_iModeGalrovio >= 3 )
				{
					m_fTickCloud = 0.0f;
					m_iModeCloud = 2;
				}
			}
			else if( m_iModeCloud == 2 )
			{
				if( m_fTickCloud > 15.0f )
					m_fTickCloud = 0.0f;
				float lc_fCalc = (480.0f*m_fTickCloud)/15.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(8, 240.0f-lc_fCalc, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(9, 720.0f-lc_fCalc, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(10, 240.0f+lc_fCalc, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(11, -240.0f+lc_fCalc, 160.0f);
			}

			m_fTickCloud += (m_fTickMul * t);

			// The lightning cycle lasts 6.6 s. Bolt 22 flashes after 2.5 s, bolt 23 1.5 s later
			// and bolt 24 2.3 s after that; each stays lit for 0.3 s with the others hidden, and
			// mode 6 then returns to 1. Modes outside 1 to 6, such as the 100 set by step 3, leave
			// the bolts as they are while the timer keeps running.
			if( m_iModeLightning != 0 )
			{
				if( m_iModeLightning == 1 )
				{
					if( m_fTickLightning >= 2.5f )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						m_fTickLightning = 0.0f;
						m_iModeLightning = 2;
					}
				}
				else if( m_iModeLightning == 2 )
				{
					if( m_fTickLightning >= 0.3f )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						m_fTickLightning = 0.0f;
						m_iModeLightning = 3;
					}
				}
				else if( m_iModeLightning == 3 )
				{
					if( m_fTickLightning >= 1.2f )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						m_fTickLightning = 0.0f;
						m_iModeLightning = 4;
					}
				}
				else if( m_iModeLightning == 4 )
				{
					if( m_fTickLightning >= 0.3f )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						m_fTickLightning = 0.0f;
						m_iModeLightning = 5;
					}
				}
				else if( m_iModeLightning == 5 )
				{
					if( m_fTickLightning >= 2.0f )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 0);
						m_fTickLightning = 0.0f;
						m_iModeLightning = 6;
					}
				}
				else if( m_iModeLightning == 6 )
				{
					if( m_fTickLightning >= 0.3f )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
						m_fTickLightning = 0.0f;
						m_iModeLightning = 1;
					}
				}
			}

			m_fTickLightning += (m_fTickMul * t);
		}

	}

	/**
	 * While m_bNeedZombie is set, keeps at most one zombie walking toward the darkened hero in the
	 * single m_iIDZombie slot. Without a live zombie, it accumulates time and spawns one. With
	 * one, it watches the gap and waits for g_GI.bDDEndingNeedKill before freeing the slot, so the
	 * spawn timer starts over.
	 */
	protected void ZombieProc(float t)
	{
		if( m_bNeedZombie )
		{
			if( m_iIDZombie >= 0 )
			{
				CharInfo lc_pH = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDark, false);
				CharInfo lc_pZ = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDZombie, false);
				if( null != lc_pH && null != lc_pZ )
				{
					// The zombie spawns at x 520 and the hero was created at x 100, so this fires
					// once the zombie reaches x 200 or less. The hero is switched to state 6 once,
					// and the zombie gets state 5 only while the hero is in state 6 and the kill
					// flag is set.
					if( lc_pZ.m_vPos.x - lc_pH.m_vPos.x <= 100.0f )
					{
						if( lc_pH.m_iState != 6)
						{
							lc_pH.ChangeState(6);
						}
						else if( AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill )
						{
							lc_pZ.ChangeState(5);
							AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill = false;
							m_iIDZombie = -1;
							m_fTickZombie = 0.0f;
						}
					}
				}
			}
			else
			{
				// The threshold is redrawn every frame as 2 to 6 whole seconds, so the spawn
				// happens on the first frame whose draw is at or below the time waited; after 6 s
				// every draw passes.
				float lc_fNeedTick = ( (int)(Math.random()*10000) % 5)+2;
				m_fTickZombie += t;
				if( m_fTickZombie < lc_fNeedTick )
				{
				}
				else
				{
					// Spawned at x 520 with z 201+fScreenH, one below the hero's 202+fScreenH,
					// then darkened like the hero and made three times faster.
					CharInfo lc_pZ = AppDelegate.sharedAppDelegate().CreateZombi(
																	AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
																    33816577L,"e01_walk_0001.png",
																	720.0f-200.0f, 255.0f, 201.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH,
																	AppDelegate.sharedAppDelegate().g_GI.fScaleAll,
																	1.0f,
																	-1,
																	this);
					lc_pZ.m_pSprite.setColor(ccColor3B.ccc3(50,50,50));
					lc_pZ.m_fMoveSpeed *= 3.0f;

					m_iIDZombie = lc_pZ.m_iID;
					m_fTickZombie = 0.0f;
				}
			}
		}
	}

	public void AniEnd(CCSprite node)
	{

	}

	/**
	 * Called by the CCCallFuncN at the end of each wind gust sequence, which passes the sprite
	 * that ran the sequence as sender.
	 */
	public void AniEndHide(Object sender)
	{
		// Stops the sprite's actions and hides it when a one-shot wind animation ends.
		CCSprite lc_pSprite = (CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
	}
	
	/**
	 * Switches the darkdog's base and all six parts to one clip set. A p_iAni of 0 picks the even
	 * wait clips 260, 262 up to 272 and loops them. A p_iAni of 1 picks the odd clips 261, 263 up
	 * to 273 and plays them once, with end event 4025 on the base. Nothing happens while the
	 * darkdog ID is negative or the character cannot be found.
	 */
	protected void ChangeCharAniDarkdog(int p_iAni)
	{
		if( m_iCharIDDarkdog < 0 )
			return;
		
		CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
		if( null != lc_pCIP )
		{
			int lc_iEndEventID = 0;
			boolean lc_bLoop = true;
			if( p_iAni == 1 )
			{
				lc_iEndEventID = 4025;
				lc_bLoop = false;
			}
			lc_pCIP.MJAChange(p_iAni+260, lc_bLoop, lc_iEndEventID);
			lc_pCIP.MJAChangeExt(p_iAni+262, lc_bLoop, 0, 0);
			lc_pCIP.MJAChangeExt(p_iAni+264, lc_bLoop, 0, 1);
			lc_pCIP.MJAChangeExt(p_iAni+266, lc_bLoop, 0, 2);
			lc_pCIP.MJAChangeExt(p_iAni+268, lc_bLoop, 0, 3);
			lc_pCIP.MJAChangeExt(p_iAni+270, lc_bLoop, 0, 4);
			lc_pCIP.MJAChangeExt(p_iAni+272, lc_bLoop, 0, 5);
		}

	}

	/**
	 * Raises m_bNeedLoadStringShop before anything else, so EndingDarkProc waits even if no parse
	 * starts. ParseStart is called only when GetStringDBNameANSI reports true, using the name from
	 * GetString_DBNameANSI. Parser 1 is the one deallocForce removes.
	 */
	protected void LoadShopString()
	{
		String lc_szDBName="";
		m_bNeedLoadStringShop = true;
		if( AppDelegate.sharedAppDelegate().GetStringDBNameANSI(8, 1, lc_szDBName) )
		{
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(8, 1);
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, lc_szDBName);
		}
	}

}
