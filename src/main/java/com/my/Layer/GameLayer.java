/*
 * Runs one stage of play on a cocos2d layer. The constructor reads the next stage number and hero
 * kind from the shared AppDelegate and derives a play kind from the stage modulo 12. It then
 * builds that kind's backdrop sprites, precaches the enemies, spawns wagon, castle, player and
 * jump boss, and creates the hidden failure, rebirth, survival-ranking and event-scene UI.
 * GameProc, scheduled last, runs once per frame: it either replaces the scene on a memory warning,
 * waits for a string parse, idles while paused, or advances the shared managers and then this
 * layer's per-mode procs. Nearly all state lives in AppDelegate globals such as g_GI and
 * m_pGameManager, stepped through small integer modes, while sprites are kept by role in fixed
 * m_SpData slots.
 */
package com.my.Layer;

import javax.microedition.khronos.opengles.GL10;

import com.common.AppDelegate;
import com.common.CM;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoS;
import com.my.DB.DBInfoT;
import com.my.Struct.VEC2;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import android.view.MotionEvent;
import com.my.MJoint.MObjectManager;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import org.cocos2d.nodes.CCTextureCache;
import android.opengl.GLES20;

/*
 * Game play layer. The constructor sets up the stage backdrop, sprites, enemies, player, castle,
 * UI and labels for the current play kind.
 */
public class GameLayer extends MLayerBase
{
	/**
	 * Two letterbox bars, one per side, built once by EventSceneBlackBar at z 3001. The
	 * constructor shows them only when an event scene number is set, the event scene scripts hide
	 * them when they finish, and deallocForce detaches them.
	 */
	protected CCSprite							m_eventSceneBar0, m_eventSceneBar1;

	/**
	 * Sprites kept by role: 0 tower backdrop, 1 and 2 castle front and back, 3 wagon goal, 4..6
	 * lane shadows, 7..9 barricades, 10..19 tower rails, 20..25 survival rank gauge, 26..28
	 * percent digits, 29..52 dungeon tiles, 53..60 dungeon tops, 61..84 dungeon tile highlights,
	 * 85 jump food. Unused slots stay null, and deallocForce removes every slot that is not null.
	 */
	protected CCSprite							m_SpData[] = new CCSprite[86];

	/**
	 * Horizontal offset of each of the five tower rails. TowerProc resets it to 0 in mode 1, adds
	 * speed * t in mode 3, and wraps it back to 0 once it reaches 480.
	 */
	protected float								m_fTowerCreateRailX[] = new float[5];
	/**
	 * Speed of each rail in pixels per second. TowerProc mode 1 draws a random integer 0..9999,
	 * takes it modulo 20 and adds 20, so each rail moves at 20 to 39 px/s.
	 */
	protected float								m_fTowerCreateRailSpeed[] = new float[5];

	/**
	 * Base positions of rank sprites 20..25, with x measured from the left edge and y measured
	 * down from the top. Every use subtracts iScrollLayerX from x, and SurvivalProc and
	 * SetPosSVVRankMyBest rewrite the x of slots 3..5 as the gauge moves.
	 */
	protected VEC2								m_vSPos[] = new VEC2[6];

	/**
	 * Name and kill labels, one pair per friend ranking row. They stay null unless the friend-list
	 * test in the constructor passes, and ShowSVVFriend treats a null first entry as "no list
	 * built".
	 */
	protected CCLabel							m_lbSVVFriendName[] = new CCLabel[CM.SVV_FRIEND_MAX];
	protected CCLabel							m_lbSVVFriendKill[] = new CCLabel[CM.SVV_FRIEND_MAX];
	/**
	 * Dialogue lines of the event scene, created only when iEventSceneNum is 1. SayEventScene
	 * fills them from DB info 02, and SetStrEventSceneSay and SetPosEventSceneSay index them
	 * without a null check.
	 */
	protected CCLabel							m_lbEventSceneSay[] = new CCLabel[CM.GAME_EVENT_SCENE_SAY_MAX];

	/**
	 * Text lines shared by the rebirth box and the coin box. ShowRebirthMsgBox and ShowCoinMsgBox
	 * each overwrite all of them, so only one of the two boxes can show its text at a time.
	 */
	protected CCLabel							m_lbMsgBoxRebirth[] = new CCLabel[CM.MSGBOX_REBIRTH_MAX];

	/**
	 * Survival kill and play-time readouts, created only when gkGameKind is 2. The Show and SetNum
	 * methods return early while they are null.
	 */
	protected CCLabelAtlas						m_pLabelSVVKill, m_pLabelSVVTime;

	/**
	 * Created in every game kind. SetRebirthCnt positions it and sets its text.
	 */
	protected CCLabelAtlas						m_pLabelRebirthCnt;

	protected int								m_iNeedAction;

	/**
	 * Copy of hero skill level slot 0, taken at construction. GameProc refreshes it whenever the
	 * live value differs.
	 */
	protected int								m_iLastHeroLevel;
	protected float								m_fLastCastleRemain; // 직전 성의 체력. 저장 해두었다가 비교할 때마다 사용

	protected int								m_iLastTowerCreateUnitMode;

	/**
	 * m_fTickForMaceKill is the time since the last screen-shake step. MaceKillProc zeroes it on
	 * each step and waits 1/60 s (0.016666668) before taking the next one.
	 */
	protected float								m_fTickForMaceKill, m_fTickForItemDebug;


	/**
	 * m_fLineCoinTick times how long LineCoinProc has waited for a coin result, up to 2 s before a
	 * retry. m_iLineCoinMode is that state machine's current step, with 0 meaning idle.
	 */
	protected float								m_fLineCoinTick;
	protected int								m_iLineCoinMode, m_iTickForNeedAction;

	/**
	 * Gem amount of the pending coin spend. LineCoinProc step 1 stores it in the persisted record,
	 * step 16 reloads it from there, and step 9 clears it to 0.
	 */
	protected int								m_iGemNeedForBuy;

	/**
	 * Background number last loaded in survival. ChangeBGForSurvival compares against it so layers
	 * reload only when the wave block changes. It starts at 0, the background the constructor
	 * picks for survival.
	 */
	protected int								m_iLastBGNum;

	protected boolean							m_bMsgBoxRebirth;

	/**
	 * Set by LoadEventSceneString, LoadTutorialString and LoadSvvEventSceneString before a parse
	 * starts. While any of them is true, GameProc polls CheckComplete instead of running the game,
	 * and it clears the flag once the parse reports completion.
	 */
	protected boolean							m_bNeedLoadStringEvent, m_bNeedLoadStringTutorial, m_bNeedLoadStringSvvEvent;

	/**
	 * Order matters in this constructor. The play kind must be decided before backgrounds, scale,
	 * equipment and precaching. The player must exist before its animation is forced. Every UI id
	 * and label that later methods index is created before GameProc is scheduled at the very end.
	 */
	protected GameLayer()
	{
		super();
		
		// Without this, the layer gets no ccTouchesBegan or ccTouchesEnded calls, so the retry,
		// give-up, rebirth and event-scene buttons would not respond.
		this.isTouchEnabled_ = true;
		
		AppDelegate.sharedAppDelegate().m_Galrovio.m_bResumeLogin = true;
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )	reloadSprite();

		for(int lc_i = 0; lc_i < 86; lc_i++)
			m_SpData[lc_i] = null;

		for(int lc_i = 0; lc_i < 6; lc_i++)
			m_vSPos[lc_i] = VEC2.zero();

		m_pLabelSVVKill = null;
		m_pLabelSVVTime = null;

		m_pLabelRebirthCnt = null;

		for(int lc_i = 0; lc_i < CM.GAME_EVENT_SCENE_SAY_MAX; lc_i++)
			m_lbEventSceneSay[lc_i] = null;

		// Music from the previous scene is dropped before the stage-specific track is loaded
		// further down.
		AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();

		// Registers this layer as the delegate's current layer. It also clears the flag GameProc
		// reads to leave on low memory.
		AppDelegate.sharedAppDelegate().m_pCurLayer = this;
		AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning = false;

		AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = false;

		// Survival score snapshots and achievement counters start at zero for each game.
		// fRebirthSuperTick at -1 keeps RebirthSuperProc idle until a rebirth sets it.
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = 0;

		AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve = 0;
		AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve = 0;

		AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve = 0;
		AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick	= -1.0f;


		int lc_iStage;
		// Read once here. Survival later overwrites m_iNextStage with 1, but lc_iStage keeps the
		// original number for every stage-based choice below.
		lc_iStage  = AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;		

		// For hero kind 0, stage % 12 decides the kind: 0 gives 4, 3 gives 1, 6 gives 2, 9 gives
		// 3, and anything else gives 0. For example, stage 15 has remainder 3 and becomes kind 1,
		// and stage 24 has remainder 0 and becomes kind 4.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			if( lc_iStage % 12 == 0 )	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 4;
			else if( lc_iStage % 12 == 3 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 1;
			else if( lc_iStage % 12 == 6 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 2;
			else if( lc_iStage % 12 == 9 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 3;
			else		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 0;
		}
		else
		{
			// Other hero kinds follow the same pattern but get kind 7 instead of 1 on remainder 3,
			// and kind 6 instead of 3 on remainder 9. Here stage 15 becomes kind 7 and stage 21
			// becomes kind 6.
			if( lc_iStage % 12 == 0 )	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 4;
			else if( lc_iStage % 12 == 3 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 7;
			else if( lc_iStage % 12 == 6 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 2;
			else if( lc_iStage % 12 == 9 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 6;
			else		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 0;
		}

		// Outside survival, stages that are multiples of 12 load BGM 2 and all others load BGM 1.
		// The track is paused straight away; the event-scene setup below is one place that resumes
		// it.
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
			if( lc_iStage % 12 == 0 )		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
			else	AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);

			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		}

		// Survival replaces the kind chosen above with 5, starts at wave 1 and forces m_iNextStage
		// to 1. CalcForHack receives the new wave together with g_GI.iWaveForCalc.
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 5;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 0;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave = 1;
			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave, AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc);

			AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = 1;
		}
		
		// g_GI.fScaleAll is passed to every character created below. Tower (3) characters are
		// therefore drawn at 0.6 of normal size and dungeon (6) characters at 0.7.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )	AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 0.6f;
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 0.7f;
		else	AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 1.0f;
		String lc_pnsStringBg01 = "";

		// One background per block of 12 stages, capped at 9: stages 1..12 give 0, 13..24 give 1,
		// and so on. Stage 30 gives 2, so the name becomes background_02_a.png. Survival uses 0,
		// and tower mode keeps -1 and its own t_bg_01.png.
		int lc_iBGNum = -1;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{
			lc_pnsStringBg01 = "t_bg_01.png";
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
		{
			lc_iBGNum = 0;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 12 )
		{
			lc_iBGNum = 0;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 24 )
		{
			lc_iBGNum = 1;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 36 )
		{
			lc_iBGNum = 2;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 48 )
		{
			lc_iBGNum = 3;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 60 )
		{
			lc_iBGNum = 4;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 72 )
		{
			lc_iBGNum = 5;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 84 )
		{
			lc_iBGNum = 6;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 96 )
		{
			lc_iBGNum = 7;
		}
		else if( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 108 )
		{
			lc_iBGNum = 8;
		}
		else
		{
			lc_iBGNum = 9;
		}

		if( lc_iBGNum >= 0 )
		{
			lc_pnsStringBg01 = String.format("background_%02d_a.png", lc_iBGNum);
		}

		// Only tower mode places a backdrop in this layer. It is a 480x270 region of the image,
		// anchored at its top-left on the top edge by RscToSpriteA2, at z -1 - fScreenH, below the
		// fScreenH-based orders used by the UI.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{			
			m_SpData[0] = RscToSpriteA2(lc_pnsStringBg01, 0,0, 480, 270, 0, 0+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,-1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_tower_mode.plist");

			String lc_pnsTowerMode = "ui_tower_mode.png";
			// Five rail pairs for tower mode. Slot 10+i sits at x 240 and slot 15+i one screen
			// width to its left. Rows are 34 px apart starting 73 px below the top, so row 2 is at
			// fScreenH - 141. The rails are additive-blended and hidden until TowerProc reaches
			// mode 1.
			for (int lc_i=0; lc_i<5; lc_i++) 
			{
				int lc_iSpID = lc_i+10;
				int lc_iSpID2 = lc_i+15;

				int lc_iX = 240;
				int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH -(lc_i*34 +64 + 9));

				m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsTowerMode, "rail.png", lc_iX, lc_iY, -1);
				m_SpData[lc_iSpID2] = RscToSpriteFromFrame1(lc_pnsTowerMode, "rail.png", (int)(lc_iX-AppDelegate.sharedAppDelegate().g_GI.fScreenW), lc_iY, -1);

				m_SpData[lc_iSpID].setBlendFunc( new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
				m_SpData[lc_iSpID2].setBlendFunc( new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));

				m_SpData[lc_iSpID].setVisible(false);
				m_SpData[lc_iSpID2].setVisible(false);
			}
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("bg_dungeon.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_tower_mode.plist");

			// The dungeon floor is a grid of 24 tiles, 8 columns by 3 rows, anchored
			// bottom-centre. Column c is centred at 30 + 60c, and row r has its bottom at fScreenH
			// - (80r + 94). Tile 10 is column 2, row 1, at (150, fScreenH - 174). The first row
			// also gets a top piece in slots 53..60, placed 14 px below the top edge.
			for (int lc_i=0; lc_i<24; lc_i++) 
			{
				int lc_iSpID = lc_i+29;

				int lc_iX = (lc_i%8)*60 +30;
				int lc_iY = (int)((AppDelegate.sharedAppDelegate().g_GI.fScreenH ) 
						-((lc_i/8) * 80 +80 + 14));
				m_SpData[lc_iSpID] = RscToSpriteFromFrame1("bg_dungeon.png", "bg_dungeon_tile.png", lc_iX, lc_iY, -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[lc_iSpID].setAnchorPoint( CGPoint.ccp( 0.5f, 0.0f ) );

				if( lc_i < 8 )
				{
					lc_iSpID = lc_i+53;
					lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 14);
					m_SpData[lc_iSpID] = RscToSpriteFromFrame1("bg_dungeon.png", "bg_dungeon_top.png", lc_iX, lc_iY, -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
					m_SpData[lc_iSpID].setAnchorPoint( CGPoint.ccp( 0.5f, 0.0f ) );
				}
			}

			// Highlight overlays for the same 24 cells in slots 61..84, at the same positions,
			// additive-blended and hidden. DungeonProc shows the ones over empty cells, and
			// DungeonCreateUnitModeReset hides them all.
			for (int lc_i=0; lc_i<24; lc_i++) 
			{
				int lc_iSpID = lc_i+61;

				int lc_iX = (lc_i%8)*60 +30;
				int lc_iY = (int)((AppDelegate.sharedAppDelegate().g_GI.fScreenH ) 
						-((lc_i/8) * 80 +80 + 14));
				m_SpData[lc_iSpID] = RscToSpriteFromFrame1("bg_dungeon.png", "bg_dungeon_tile_effect.png", lc_iX, lc_iY, -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[lc_iSpID].setAnchorPoint( CGPoint.ccp( 0.5f, 0.0f ) );
				m_SpData[lc_iSpID].setBlendFunc( new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
				m_SpData[lc_iSpID].setVisible(false);
			}
		}	
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("minigame_dash.plist");

			// Jump mode loads one map per block of 12 stages: stage 3 gives dpj01.mje and stage 15
			// gives dpj02.mje. The two branches differ only in the LoadMJE flag, which is false
			// when the downloaded DB is in use and true otherwise.
			int lc_iJumpNum = lc_iStage/12 + 1;
			if( AppDelegate.sharedAppDelegate().g_GI.bUseDownloadedDB )
			{
				String lc_szFileName = String.format("dpj%02d.mje",lc_iJumpNum );
				AppDelegate.sharedAppDelegate().m_pTileManager.LoadMJE(lc_szFileName, false);
			}
			else
			{
				String lc_szFileName = String.format("dpj%02d.mje",lc_iJumpNum );
				AppDelegate.sharedAppDelegate().m_pTileManager.LoadMJE(lc_szFileName, true);
			}
		}

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
		{
			// Stages 6, 18, 54, 66, 78 and 90 lift the wagon goal by 11 px. The goal sits at x
			// 980, or at x 44 for hero kind 2.
			int lc_iPlusY = 0;
			if( lc_iStage == 6 || lc_iStage == 18 )	lc_iPlusY = 11;
			else if( lc_iStage == 54 || lc_iStage == 66 )	lc_iPlusY = 11;
			else if( lc_iStage == 78 || lc_iStage == 90 )	lc_iPlusY = 11;
			int lc_iGX = 980;
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )	lc_iGX = 44;

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_wagon.plist");
			String lc_pnsWagonGoal = "ui_wagon.png";	

			m_SpData[3] = RscToSpriteFromFrame1(lc_pnsWagonGoal, "ui_wagon_goal.png", lc_iGX, 149+lc_iPlusY, -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[3].setScale(0.3f);
		}	

		// Destiny mode (kind 1) builds three lanes. Each lane has a barricade in slots 7..9 and a
		// flattened, half-transparent shadow in slots 4..6. lc_iBY serves as both the distance
		// from the top and the z order (135, 176 and 217), so each lower lane draws over the one
		// above it.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("destiny_mode.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");

			String lc_pnsDestinyMode = "destiny_mode.png";
			String lc_pnsEffNormal1 = "eff_normal_01.png";

			int lc_iBY = 135;

			m_SpData[4] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);
			m_SpData[7] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "barricade.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);

			lc_iBY += 41;
			m_SpData[5] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);
			m_SpData[8] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "barricade.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);

			lc_iBY += 41;
			m_SpData[6] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);
			m_SpData[9] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "barricade.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);

			m_SpData[4].setScaleX(0.17f);
			m_SpData[5].setScaleX(0.17f);
			m_SpData[6].setScaleX(0.17f);

			m_SpData[4].setScaleY(0.085f);
			m_SpData[5].setScaleY(0.085f);
			m_SpData[6].setScaleY(0.085f);

			m_SpData[4].setOpacity(128);
			m_SpData[5].setOpacity(128);
			m_SpData[6].setOpacity(128);

			m_SpData[7].setAnchorPoint( CGPoint.ccp( 0.5f, 0.0f ) );
			m_SpData[8].setAnchorPoint( CGPoint.ccp( 0.5f, 0.0f ) );
			m_SpData[9].setAnchorPoint( CGPoint.ccp( 0.5f, 0.0f ) );
		}

		// Puts back any backup left from an earlier destiny or dungeon game before anything reads
		// the equipment. Without this, the backup taken below could copy values that were already
		// overridden.
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel )
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
			for(int i=0;i<6;i++)
				AppDelegate.sharedAppDelegate().g_GI.dwEquip[i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[i];
			for(int i=0;i<9;i++)
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[i];
		}
		// Destiny mode swaps in a fixed loadout and flags it for restoration. The DB row is 120 +
		// ((stage - 3) / 12) * 2, so stage 15 reads row 122. Enemy-unit fields 01, 02 and 05 of
		// that row, when positive, become the maces for equipment slots 0, 1 and 2, all at the
		// grade DestinyGetMaceGrade returns for the stage.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = true;
			for(int i=0;i<6;i++)
				AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[i] = AppDelegate.sharedAppDelegate().g_GI.dwEquip[i];
			for(int i=0;i<9;i++)
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i];

			int lc_iDStage = 120 +((lc_iStage-3)/12)*2;

			DBInfoS lc_pDBIS_D01 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDStage);

			long lc_dwGrade = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetMaceGrade(lc_iStage);
			long lc_dwMaceID;
			if( lc_pDBIS_D01.m_iEnemyUnit01 > 0 )
			{
				lc_dwMaceID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, (int)lc_dwGrade, lc_pDBIS_D01.m_iEnemyUnit01);	
				AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(0, lc_dwMaceID);
			}

			if( lc_pDBIS_D01.m_iEnemyUnit02 > 0 )
			{
				lc_dwMaceID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, (int)lc_dwGrade, lc_pDBIS_D01.m_iEnemyUnit02);	
				AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(1, lc_dwMaceID);
			}
			if( lc_pDBIS_D01.m_iEnemyUnit05 > 0 )
			{
				lc_dwMaceID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, (int)lc_dwGrade, lc_pDBIS_D01.m_iEnemyUnit05);	
				AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(2, lc_dwMaceID);
			}

			// All nine unit levels are set to the same stage-based value for the destiny run.
			for(int i=0;i<9;i++)
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetUnitLevel(lc_iStage);
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = true;
			for(int i=0;i<6;i++)
				AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[i] = AppDelegate.sharedAppDelegate().g_GI.dwEquip[i];
			for(int i=0;i<9;i++)
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i];

			long lc_dwSwordID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0L, 1L);	
			AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(0, lc_dwSwordID);
		}

		// Ally assets depend on the hero kind. Tower, dungeon and jump modes each add their own
		// precache on top.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			AppDelegate.sharedAppDelegate().PrecacheForAlly(true);
		}
		else 
		{
			AppDelegate.sharedAppDelegate().PrecacheForAlly02(true);
		}

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{
			AppDelegate.sharedAppDelegate().PrecacheForTower();
		}
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			AppDelegate.sharedAppDelegate().PrecacheForDungeon();
		}		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
		{
			AppDelegate.sharedAppDelegate().PrecacheForJump();

		}
		// Every kind except survival precaches the enemies listed in one stage DB row, and then
		// the boss where one is needed.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 )
		{
			boolean lc_bLoadedB01 = false;
			boolean lc_bLoadedE01 = false;
			boolean lc_bLoadedB04 = false;
			boolean lc_bLoadedE27 = false;

			int lc_i;
			DBInfoS lc_pDBIS = null;
			int[] lc_iEnemyList = new int[5];
			// How the row is chosen. Hero kind 2 in wagon mode reads (stage - 6) / 12 + 190, so
			// stage 18 reads 191. Dungeon reads (stage - 9) / 12 + 200 and jump reads (stage - 3)
			// / 12 + 210, whatever the hero kind. Hero kind 2 on one of the listed stages reads
			// 220 plus the stage's position in the list, so stage 36 reads 228. Every other case
			// reads stage - 1.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
			{	
				int lc_iS = (lc_iStage-6)/12+ 120+ 20 + 50;
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS); 
			}
			
			else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	{
				int lc_iS = (lc_iStage - 9)/12 + 120 + 20 + 50+ 10;	
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
			}
			else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
			{
				int lc_iS = (lc_iStage - 3)/12 + 120 + 20 + 50+ 10 + 10;	
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
			}

			else if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && (lc_iStage == 1 ||lc_iStage == 2||lc_iStage == 4||lc_iStage == 5||lc_iStage == 7||lc_iStage == 8
					||lc_iStage == 10||lc_iStage == 11||lc_iStage == 36||lc_iStage == 65||lc_iStage == 67||lc_iStage == 72
					||lc_iStage == 82||lc_iStage == 84||lc_iStage == 108||lc_iStage == 113||lc_iStage == 115||lc_iStage == 116||lc_iStage == 118||lc_iStage == 119||lc_iStage == 120) )
			{
				int lc_iS = 220;
				switch(lc_iStage)
				{
				case 1 : lc_iS += 0 ; break; 
				case 2 : lc_iS += 1 ; break;
				case 4 : lc_iS += 2 ; break;
				case 5 : lc_iS += 3 ; break;
				case 7 : lc_iS += 4 ; break;
				case 8 : lc_iS += 5 ; break;
				case 10 : lc_iS += 6 ; break;
				case 11 : lc_iS += 7 ; break;
				case 36 : lc_iS += 8 ; break;
				case 65 : lc_iS += 9 ; break;
				case 67 : lc_iS += 10 ; break;
				case 72 : lc_iS += 11 ; break;
				case 82 : lc_iS += 12 ; break;
				case 84 : lc_iS += 13; break;
				case 108 : lc_iS += 14 ; break;
				case 113 : lc_iS += 15 ; break;
				case 115 : lc_iS += 16 ; break;
				case 116 : lc_iS += 17 ; break;
				case 118 : lc_iS += 18 ; break;
				case 119 : lc_iS += 19 ; break;
				case 120 : lc_iS += 20 ; break;
				default:	lc_iS += 0 ;
				}
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS); 
			}
			else
			{
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iStage-1);
			}
			// lc_pDBIS is dereferenced here without a check. The five enemy-unit fields are copied
			// out for the two passes below.
			lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
			lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
			lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
			lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
			lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;

			// A field above 100 names boss (value - 100) and precaches the boss base plus (n - 1).
			// Any other positive value precaches the regular base plus (n - 1). So 103 precaches
			// 34078723 and 27 precaches 33816603. Boss 1, boss 4, enemy 1 and enemy 27 are tracked
			// for the pairing checks at the end.
			for(lc_i = 0; lc_i < 5; lc_i++)
			{
				int lc_iEnemy = lc_iEnemyList[lc_i];
				if( lc_iEnemy > 0 )
				{
					if( lc_iEnemy > 100 )
					{
						lc_iEnemy -= 100;
						AppDelegate.sharedAppDelegate().PrecacheForChar( (int)(34078721L + (lc_iEnemy-1)) );
						if( lc_iEnemy == 1 )	lc_bLoadedB01 = true;
						if( lc_iEnemy == 4 )	lc_bLoadedB04 = true;
					}
					else
					{
						AppDelegate.sharedAppDelegate().PrecacheForChar( (int)(33816577L + (lc_iEnemy-1)) );
						if( lc_iEnemy == 1 )	lc_bLoadedE01 = true;
						if( lc_iEnemy == 27 )	lc_bLoadedE27 = true;
					}				
				}
			}

			// Boss stages (4) and tower (3) also need a boss, numbered stage / 12, plus one for
			// tower. Stage 24 as kind 4 gives boss 2, and stage 21 as tower gives 1 + 1 = 2. It is
			// precached only if no list entry above 100 already names it.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4  
					||AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3  )
			{
				int lc_iBossNum = lc_iStage / 12;
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )	lc_iBossNum ++;
				if( lc_iBossNum == 1 )	lc_bLoadedB01 = true;
				if( lc_iBossNum == 4 )	lc_bLoadedB04 = true;

				boolean lc_bNeed = true;
				for(lc_i = 0; lc_i < 5; lc_i++)
				{
					int lc_iEnemy = lc_iEnemyList[lc_i];
					if( lc_iEnemy > 100 )	
					{
						lc_iEnemy -= 100;
						if( lc_iEnemy == lc_iBossNum )
						{
							lc_bNeed = false;
							break;
						}
					}
				}

				if( lc_bNeed )	AppDelegate.sharedAppDelegate().PrecacheForChar( (int)(34078721L + (lc_iBossNum-1)) );
			}
			// Boss 1 and boss 4 each bring a regular enemy along. Enemy 1 (the regular base
			// itself) and enemy 27 (base plus 26) are precached if the row did not already list
			// them.
			if( lc_bLoadedB01 && lc_bLoadedE01 == false )	AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L );
			if( lc_bLoadedB04 && lc_bLoadedE27 == false )	AppDelegate.sharedAppDelegate().PrecacheForChar( 33816603L );
		}
		else
		{
			AppDelegate.sharedAppDelegate().PrecacheForSurvival();
		}	
		// In wagon mode, hero kind 0 gets a wagon entering from x -100, and other hero kinds get a
		// character of a boss-range kind starting at g_GI.iScrollMax. Each creation takes iIDCount
		// and then increments it, so the next creation receives a different number.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
		{
			AppDelegate.sharedAppDelegate().PrecacheWagon();

			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
				CharInfo lc_pWagon = AppDelegate.sharedAppDelegate().CreateWagon( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", 
						-100, 145.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1);

				AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon( lc_pWagon.m_iID );
			}
			else
			{
				CharInfo lc_pWagon = AppDelegate.sharedAppDelegate().CreateZombi( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078732L, "woodhorse_walk_0001.png", 
						AppDelegate.sharedAppDelegate().g_GI.iScrollMax, 145.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);

				AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon( lc_pWagon.m_iID );
			}
		}
		// Kinds 0 and 4 draw the enemy base as two halves at x 791, 160 px below the top. The back
		// half sits at z -1 - fScreenH and the front half at fScreenH - 2. CastleProc and
		// CastleBroken later replace both slots with damaged and broken images at the same place
		// and z orders.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist");
			
			String lc_pStrFN = "enemy_base_full_back.png";
			m_SpData[2] = CCSprite.sprite(lc_pStrFN,true);
			m_SpData[2].setPosition(CGPoint.ccp(791,AppDelegate.sharedAppDelegate().g_GI.fScreenH-160));
			this.addChild(m_SpData[2],-1 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

			lc_pStrFN = "enemy_base_full_front.png";
			m_SpData[1] = CCSprite.sprite(lc_pStrFN, true);
			m_SpData[1].setPosition(CGPoint.ccp(791,AppDelegate.sharedAppDelegate().g_GI.fScreenH-160));
			this.addChild(m_SpData[1],(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2));
		}

		// The castle itself is a character placed 120 px before g_GI.iScrollMax and registered
		// with SetCastle. CastleProc later reads it through m_iCastleID and m_pCastle.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{
			AppDelegate.sharedAppDelegate().PrecacheForChar( 34078731L );

			CharInfo lc_pCastle = new CharInfo();
			lc_pCastle = AppDelegate.sharedAppDelegate().CreateZombi( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078731L, "eff_hit_01_0001.png", 
					AppDelegate.sharedAppDelegate().g_GI.iScrollMax-120, 0.0f, 0.0f, 
					AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);

			AppDelegate.sharedAppDelegate().m_pGameManager.SetCastle( lc_pCastle.m_iID );
		}

		boolean lc_bFirst = false;
		CharInfo 	lc_pCITemp = null;
		int lc_i, lc_j;

		// m_iMaceCur and m_iMaceLast end up as the first equipment slot among 0..2 that holds an
		// item. They stay -1 if all three slots are empty, or in jump mode (7), where the loop
		// exits at once.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur = -1;
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceLast = -1;
		for( lc_i=0; lc_i<3; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )	break;

			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i);
			if( lc_dwItemID == 0L )	continue;
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur < 0 )
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur = lc_i;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceLast =
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
			}

			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);	
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
				String.format("m%02d_wait_0001.png", lc_iItemNum);
			}
			else
			{
				String.format("s%02d_wait_0001.png", lc_iItemNum);
			}
		}

		if( lc_bFirst )
		{
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCITemp.m_iID, lc_pCITemp.IsAlly());
			lc_pCITemp.ChangeState(11);
		}

		int lc_iX = 100;
		int lc_iLine = -1;
		CharInfo lc_pPlayer;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )	lc_iX = 45;
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )	{
			lc_iX = 32;
			lc_iLine = 0;
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	{
			lc_iX = 32;
			lc_iLine = 1;
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )	lc_iX = 50;
		// Hero kind 0 gets the first hero kind code. Other hero kinds get a separate character at
		// y 228 in jump mode, and the second hero code elsewhere.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )	{
			lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
					16842753L, lc_iX, 165.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, null);

		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
		{
			lc_pPlayer = AppDelegate.sharedAppDelegate().CreateTTM( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
					16908300L, "t03_walk_0001.png", lc_iX, 228.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, true);
		}
		else	{
			lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
					16842755L, lc_iX, 165.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, null);
		}

		AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(lc_pPlayer.m_iID);	
		AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(lc_pPlayer.m_iID);
		// The initial animation is set and then pushed through one forced process step of 0.001 s,
		// so it is in place before GameProc starts. Tower mode for hero kind 0, and jump and
		// dungeon for hero kind 2, skip this step.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )	{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 )
			{
				lc_pPlayer.MJAChange(3, true, 0);
				lc_pPlayer.MJAChangeAniTotal(8, true);
				lc_pPlayer.MJAProcForce(0.001f, this);
			}
		}
		else	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
			{
				lc_pPlayer.MJAChange(61, true, 0);
				lc_pPlayer.MJAChangeAniTotalDark(67, true);
				lc_pPlayer.MJAProcForce(0.001f, this);
			}
		}
		// Builds the level-up effect character off-screen and stores it in
		// m_pGameManager.m_pLevelup for PlayLevelupChar to use.
		CreateLevelupChar();

		// Jump mode adds a goal character three tile widths before the map's iBaseMax and
		// registers it as the boss. A food sprite goes 12 px to its left at z 1000.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
		{
			lc_iX = (int)((AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax-3)*AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
			m_SpData[85] = RscToSpriteFromFrame1("minigame_dash.png","food_dashmode.png",lc_iX+14-26, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-130, 1000);

			CharInfo lc_pCI;
			lc_pCI = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
					180,182, lc_iX, 231.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll);

			// Builds five extension layers, each from three consecutive animation ids starting at
			// 183 + 3j. Layer 2, for example, loads 189 and adds 190 and 191. MJAChangeExt below
			// then selects 184 + 3j, the middle id of each group.
			for(lc_j=0;lc_j<=4;lc_j++)
			{
				int lc_iMJAID = 183 + lc_j*3;

				lc_pCI.LoadMJAExt(lc_iMJAID,-1.0f,lc_j);							

				for(lc_i = 1; lc_i < 3; lc_i++)	{
					lc_pCI.LoadOtherMJAExt(lc_iMJAID + lc_i, lc_j);
				}
			}

			AppDelegate.sharedAppDelegate().m_pGameManager.SetBoss(lc_pCI.m_iID); 

			lc_pCI.ChangeState(46);	
			// Each animation object that exists is marked to show at any time. Objects that were
			// not loaded may be null, hence the checks.
			if( lc_pCI.m_pMJAObj != null )	lc_pCI.m_pMJAObj.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj01 != null )	lc_pCI.m_pMJAObj01.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj02 != null )	lc_pCI.m_pMJAObj02.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj03 != null )	lc_pCI.m_pMJAObj03.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj04 != null )	lc_pCI.m_pMJAObj04.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj05 != null )	lc_pCI.m_pMJAObj05.m_bShowAnytime = true;

			lc_pCI.MJAChange(181, true, 0);
			int lc_iMJA1_1 = 184;
			lc_pCI.MJAChangeExt(lc_iMJA1_1, true, 0, 0);
			lc_pCI.MJAChangeExt(lc_iMJA1_1+3, true, 0, 1);
			lc_pCI.MJAChangeExt(lc_iMJA1_1+6, true, 0, 2);
			lc_pCI.MJAChangeExt(lc_iMJA1_1+9, true, 0, 3);
			lc_pCI.MJAChangeExt(lc_iMJA1_1+12, true, 0, 4);

			lc_pCI.SetPos(lc_iX, 231.0f, lc_pCI.m_vPos.z);

			// Jump mode starts with three hearts.
			AppDelegate.sharedAppDelegate().g_GI.iJumpHeart = 3;
		}
		// UI 83 is the full-screen dim layer that BGProc fades in and out. It starts at state 2,
		// the same state BGProc uses to hide it again.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("game_option.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mission_failed.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(83, 0, 550.0f, 160.0f, -1.0f-AppDelegate.sharedAppDelegate().g_GI.fScreenH, "back_alpha.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(83, 24.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(83, 11.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(83, 220.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 2);	

		// Failure panel, ids 84..89: dim backdrop, banner, spotlight, retry button (88), gem board
		// (87) and give-up button (89). All start hidden at state 2, and ccTouchesEnded reacts to
		// 88 and 89.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(84, 0, 240.0f, 160.0f, 20.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "back_alpha.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(85, 0, 240.0f, 160.0f, 21.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "msg_mission_failed.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(86, 0, 240.0f, 160.0f, 20.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "spot_light.png","","",this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(88, 1, 240.0f, 160.0f, 21.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_failed_retry_up.png","btn_failed_retry_down.png","btn_failed_retry_disable.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(87, 0, 240.0f, 160.0f, 21.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "failed_gem_board.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(89, 1, 240.0f, 160.0f, 21.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_failed_giveup_up.png","btn_failed_giveup_down.png","",this);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(84, 11.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 220.0f);		
		for(lc_i = 84; lc_i <= 89; lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i);
		}

		// Yes/no message box (90 box, 91 yes, 92 no) at z fScreenH + 200. It stays hidden until
		// ShowRebirthMsgBox(true) moves it under the current scroll.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(90, 0, 240.0f, 160.0f, 200.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "msx_box_system.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(91, 1, 240.0f, 160.0f, 201.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_msxbox_sys_yes_.png","btn_msxbox_sys_yes_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(92, 1, 240.0f, 160.0f, 201.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_msxbox_sys_no_up.png","btn_msxbox_sys_no_down.png","",this);
		for(lc_i = 90; lc_i <= 92; lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}


		DBInfoT lc_pDIT;
		String lc_strN;
		// One label per line of DB info 01 row 0; a missing row or field leaves a single space.
		// lc_strN is never null here, so every label is created, at a placeholder position that
		// ShowRebirthMsgBox later replaces.
		lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(0);
		for(lc_i = 0; lc_i < CM.MSGBOX_REBIRTH_MAX; lc_i++)
		{
			lc_strN = " ";
			switch(lc_i)
			{
			case 0: 
				if( lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null )
					lc_strN = String.format("%s",lc_pDIT.m_pStrDesc01);		
				break;
			case 1: 
				if( lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null )
					lc_strN = String.format("%s",lc_pDIT.m_pStrDesc02);
				break;
			case 2:
				if( lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null )
					lc_strN = String.format("%s",lc_pDIT.m_pStrDesc03);
				break;
			case 3: 
				if( lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null )
					lc_strN = String.format("%s",lc_pDIT.m_pStrDesc04);
				break;
			case 4: 
				if( lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null )
					lc_strN = String.format("%s",lc_pDIT.m_pStrDesc05);
				break;
			}
			if( lc_strN != null )
			{
				m_lbMsgBoxRebirth[lc_i] = CCLabel.makeLabel(lc_strN,AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind),13.0f);
				this.addChild(m_lbMsgBoxRebirth[lc_i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+201);
				m_lbMsgBoxRebirth[lc_i].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
				m_lbMsgBoxRebirth[lc_i].setPosition(CGPoint.ccp(0,AppDelegate.sharedAppDelegate().g_GI.fScreenH-0));
				m_lbMsgBoxRebirth[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbMsgBoxRebirth[lc_i].setVisible(false);
			}
		}

		// Rebirth count label, anchored at its bottom-right corner and hidden. SetRebirthCnt moves
		// it and sets the digits.
		m_pLabelRebirthCnt = CCLabelAtlas.label("0","num_wht_14x16.png",28, 32, '.');
		this.addChild(m_pLabelRebirthCnt,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+22));
		m_pLabelRebirthCnt.SetCustomSize(14,16);
		m_pLabelRebirthCnt.setPosition(CGPoint.ccp(0,(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-250));
		m_pLabelRebirthCnt.setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
		m_pLabelRebirthCnt.setVisible(false);

		// Survival ranking UI: wave papers 234..239, map 240 and text images 241..246, all hidden
		// at state 2. lc_pStrFN names the ranking atlas used for every frame-based sprite in this
		// block.
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_ingame_ranking.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("wave_paper.plist");

			String lc_pStrFN;
			lc_pStrFN = String.format("ui_ingame_ranking.png");

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(234, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+20.0f, "wave_paper_01.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(235, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+20.0f, "wave_paper_02.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(236, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+20.0f, "wave_paper_03.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(237, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+20.0f, "wave_paper_04.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(238, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+20.0f, "wave_paper_05.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(239, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+20.0f, "wave_paper_06.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(240, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+20.0f, "wave_stage_select_map_00.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(241, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "txt_waveclear.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(242, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "txt_no1.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(243, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "ingame_rank_txt_dot_per.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(244, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "ingame_rank_txt_rankintop.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(245, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "ingame_rank_txt_totalkills.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(246, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "ingame_rank_txt_timeplayed.png","","",this);

			// The papers are enlarged by 3.1857 and the map by 1.06 before being hidden.
			for(lc_i = 234; lc_i <= 239; lc_i++)			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 3.1857f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(240, 1.06f);

			for(lc_i = 234; lc_i <= 246; lc_i++)			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	

			// The initial strings are placeholders. SetNumLabelSVVKill and SetNumLabelSVVTime
			// replace them, and ShowLabelSVVKill and ShowLabelSVVTime set the final position and
			// scale.
			m_pLabelSVVKill = CCLabelAtlas.label("3780","num_wht_16x18.png",32, 36, '.');
			this.addChild(m_pLabelSVVKill,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+21));
			m_pLabelSVVKill.SetCustomSize(16,18);
			m_pLabelSVVKill.setPosition(CGPoint.ccp(385,(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-233));
			m_pLabelSVVKill.setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
			m_pLabelSVVTime= CCLabelAtlas.label("00/00/00","num_wht_16x18.png",32, 36, '.');
			this.addChild(m_pLabelSVVTime,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+21));
			m_pLabelSVVTime.SetCustomSize(16,18);
			m_pLabelSVVTime.setPosition(CGPoint.ccp(385,(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-276));
			m_pLabelSVVTime.setAnchorPoint(CGPoint.ccp(0.5f,0.0f));

			m_pLabelSVVKill.setVisible(false);
			m_pLabelSVVTime.setVisible(false);

			// Three digit sprites for the percentage readout at x 210, 270 and 343, hidden.
			// ShowSVVPercent removes them and rebuilds them with the right digit frames.
			m_SpData[26] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png",	210,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+101);
			m_SpData[27] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png",	270,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+101);
			m_SpData[28] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png",	343,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+101);

			for(lc_i = 26; lc_i <= 28; lc_i++)
			{
				m_SpData[ lc_i ].setVisible( false );
			}

			// With friend ranking data and a user ID, or a pending battle load, text images
			// 242..246 and both readouts shrink to fit beside the friend list. The same test below
			// decides whether that list is built.
			if( (AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook) 
					|| AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
			{
				for(lc_i = 242; lc_i <= 246; lc_i++)		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 0.6178f);

				m_pLabelSVVKill.setScale(0.7f);
				m_pLabelSVVTime.setScale(0.7f);				
			}

			// Cleared first so that ShowSVVFriend can tell from a null first entry that the list
			// was never built.
			for(lc_i = 0; lc_i < CM.SVV_FRIEND_MAX; lc_i++)
			{
				m_lbSVVFriendName[lc_i] = null;
				m_lbSVVFriendKill[lc_i] = null;
			}

			if( (AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook) 
					|| AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
			{
				// Friend list: five row panels (248..252), five rank numbers (253..257) and a
				// title (258), all hidden at state 2, plus a name label and a kill label per row.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(248, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "friend_ranking_list.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(249, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "friend_ranking_list.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(250, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "friend_ranking_list.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(251, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "friend_ranking_list.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(252, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "friend_ranking_list.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(253, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+22.0f, "friend_rank_num_1.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(254, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+22.0f, "friend_rank_num_2.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(255, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+22.0f, "friend_rank_num_3.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(256, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+22.0f, "friend_rank_num_4.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(257, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+22.0f, "friend_rank_num_5.png","","",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(258, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+21.0f, "friend_ranking_txt.png","","",this);

				for(lc_i = 248; lc_i <= 258; lc_i++)			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	

				for(lc_i = 0; lc_i < CM.SVV_FRIEND_MAX; lc_i++)
				{
					m_lbSVVFriendName[lc_i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 9.0f); 
					this.addChild(m_lbSVVFriendName[lc_i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+21);
					m_lbSVVFriendName[lc_i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					m_lbSVVFriendName[lc_i].setVisible( false );

					m_lbSVVFriendKill[lc_i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 9.0f); 
					this.addChild(m_lbSVVFriendKill[lc_i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+21);
					m_lbSVVFriendKill[lc_i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					m_lbSVVFriendKill[lc_i].setVisible( false );
				}

				// Attaches the profile sprites of the top five ranked friends and of the player,
				// anchored top-left and hidden. deallocForce detaches them again with
				// removeChild(..., false).
				for(lc_i = 0; lc_i < 5; lc_i++)
				{
					int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_i);
					if( lc_iID >= 0 )
					{
						FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
						if( lc_pFI != null && lc_pFI.m_pSprite != null )
						{
							this.addChild(lc_pFI.m_pSprite,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+21);
							lc_pFI.m_pSprite.setAnchorPoint(CGPoint.ccp(0.0f,1.0f));
							lc_pFI.m_pSprite.setVisible( false );
						}
					}
				}

				FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
				if( lc_pFI != null && lc_pFI.m_pSprite != null )
				{
					this.addChild(lc_pFI.m_pSprite,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+21);
					lc_pFI.m_pSprite.setAnchorPoint(CGPoint.ccp(0.0f,1.0f));
					lc_pFI.m_pSprite.setVisible( false );
				}
			}	

			// Slots 3..5 (best mark, you mark, pointer) start at x 156, the left end of the gauge.
			// Slots 0..2 are fixed at 14 px from the top.
			m_vSPos[0].x = 212.0f;
			m_vSPos[1].x = 118.0f;
			m_vSPos[2].x = 240.0f;

			m_vSPos[3].x = 156.0f;
			m_vSPos[4].x = 156.0f;
			m_vSPos[5].x = 156.0f;

			m_vSPos[0].y = 14.0f;
			m_vSPos[1].y = 14.0f;
			m_vSPos[2].y = 14.0f;

			m_vSPos[3].y = 9.0f;
			m_vSPos[4].y = 34.0f;
			m_vSPos[5].y = 20.0f;

			m_SpData[20] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_ranking_global.png",	(int)m_vSPos[0].x,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_vSPos[0].y),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101.0f));
			m_SpData[21] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_ranking_offline.png",	(int)m_vSPos[1].x,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_vSPos[1].y),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101.0f));
			m_SpData[22] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_ranking_gauge.png",	(int)m_vSPos[2].x,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_vSPos[2].y),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101.0f));

			m_SpData[23] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_mark_best.png",	(int)m_vSPos[3].x,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_vSPos[3].y),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101.0f));
			m_SpData[24] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_mark_you.png",	(int)m_vSPos[4].x,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_vSPos[4].y),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101.0f));

			m_SpData[25] = RscToSpriteFromFrame1("ui_game_info.png", "pointer_0000.png",	(int)m_vSPos[5].x,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_vSPos[5].y),(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+101);

			AniInfo pAI;
			// Slot 25 loops animation 543 when it exists. Its negative y scale draws it flipped
			// vertically, and ApplyScaleToSurvivalRank keeps that sign.
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 543 );
			if( pAI != null )
			{
				m_SpData[ 25 ].runAction(CCRepeatForever.action((CCAnimate.action(pAI.m_pAnimation, false))));
			}
			for(lc_i = 20; lc_i <= 24; lc_i++)
			{
				m_SpData[ lc_i ].setScale( 0.673f );
			}
			m_SpData[ 25 ].setScaleX( 0.7f );
			m_SpData[ 25 ].setScaleY( -0.7f );
			// Places the best-score mark from the saved best kill count and sets the rank sprites'
			// visibility by user ID.
			SetPosSVVRankMyBest();
		}

		// Resets per-game layer state. The -1 in m_fLastCastleRemain tells CastleProc to record
		// the castle's max HP on its first run.
		m_iNeedAction = -1;
		m_iLastHeroLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		m_fLastCastleRemain = -1;

		m_iLastTowerCreateUnitMode = 0;

		m_fTickForMaceKill = 0.0f;
		m_fTickForItemDebug = 0.0f;
		m_iLastBGNum = 0;

		m_bMsgBoxRebirth = false;

		// gmGameMode 6 is the value GameProc checks before reacting to a memory warning. That
		// reaction sets 7, so it fires only once.
		AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 6;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;

		AppDelegate.sharedAppDelegate().g_GI.bPause = false;
		AppDelegate.sharedAppDelegate().g_GI.bCastleDamage = false;
		AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
		AppDelegate.sharedAppDelegate().g_GI.bCastleDamageCheck = false;

		AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 0;

		AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 0;
		AppDelegate.sharedAppDelegate().m_pQuestManager.InitQuestVar();


		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(2);

		m_bNeedLoadStringEvent = false;
		m_bNeedLoadStringTutorial = false;
		m_bNeedLoadStringSvvEvent = false;

		// Tutorial strings load only for hero kind 0, and only while the matching tutorial state
		// is 0. Survival loads its event strings here too. Each load sets a flag that makes
		// GameProc wait for the parse.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0 )
			{
				LoadTutorialString(2);
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0 )
			{
				LoadTutorialString(3);
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0 )
			{
				LoadTutorialString(4);
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
			{
				LoadSvvEventSceneString();
			}
		}

		// The bars are built every time so that setVisibleEventSceneBlackBar and deallocForce can
		// rely on them, but they start hidden.
		EventSceneBlackBar();

		// Scene number 1 sets up the intro: its sounds, button art, skip and next buttons,
		// dialogue labels and strings. iEventSceneProc is set to 0 inside that block, so the scene
		// starts on the first frame instead of counting through the negative wait state.
		AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = -1;
		if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1 )
		{	
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(22);	
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncInit();
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("event_btn.plist");

			AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 1;
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneStartCharID = -1;
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;

			AppDelegate.sharedAppDelegate().PrecacheEvent(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum);	

			// UI 95 dims the game at z 2999, and 96 (skip) and 97 (next) sit above it at 3001.
			// Next starts hidden, and the scripts show it whenever a dialogue line appears.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(95, 0, 240.0f, 160.0f,2999.0f, "back_alpha.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(96, 1, 240.0f, 160.0f,3001.0f, "btn_skip_up.png", "btn_skip_down.png","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(97, 1, 240.0f, 160.0f,3001.0f, "btn_next_up.png", "btn_next_down.png","",this);

			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(95, 11.0f);


			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 2);	

			// Dialogue labels start with placeholder text, black and hidden. They are scaled to
			// half height and to half of fResizeScaleW in width; SayEventScene supplies the real
			// text and positions.
			for(lc_i = 0; lc_i < CM.GAME_EVENT_SCENE_SAY_MAX; lc_i++)
			{
				m_lbEventSceneSay[lc_i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f); 
				this.addChild(m_lbEventSceneSay[lc_i],3001);
				m_lbEventSceneSay[lc_i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
				m_lbEventSceneSay[lc_i].setPosition(CGPoint.ccp(164,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(80+lc_i*16)));
				m_lbEventSceneSay[lc_i].setColor(ccColor3B.ccc3(0, 0, 0));
				m_lbEventSceneSay[lc_i].setVisible(false);

				m_lbEventSceneSay[lc_i].setScaleX(AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW/2.0f);
				m_lbEventSceneSay[lc_i].setScaleY(0.5f);
			}

			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);

			// Starting the parse here makes GameProc wait for it and then immediately request
			// tutorial string 1.
			LoadEventSceneString();

			// GameProc multiplies every frame's delta by fTimeMul, so 1.0 runs the scene at normal
			// speed.
			AppDelegate.sharedAppDelegate().g_GI.fTimeMul = 1.0f;
		}
		// Any positive scene number shows the bars, but only scene 1 is built above.
		if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum >= 1 )
		{
			setVisibleEventSceneBlackBar(true);
		}

		// From here GameProc runs every frame; it returns early once m_bAfterDeallocForce is set.
		this.schedule("GameProc");
	}

	public void EventSceneBlackBar()
	{
		// The bar width is lc_fNewW = (X - Y * W / H) / X * 0.5 * W + 1, where X and Y are
		// fScreenW_NEW and fScreenH_NEW and W and H the design size. For W 480, H 320, X 1280 and
		// Y 720 this gives (1280 - 1080) / 1280 * 0.5 * 480 + 1 = 38.5, truncated to 38 when used
		// as the x scale.
		float lc_fX = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;
		float lc_fY = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;

		float lc_fW = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
		float lc_fH = AppDelegate.sharedAppDelegate().g_GI.fScreenH;

		// width of each side bar that letterboxes the new screen ratio
		float lc_fNewW = (float)((lc_fX - lc_fY / lc_fH * lc_fX / (lc_fX / lc_fW)) / lc_fX * 0.5) * lc_fW; 
		lc_fNewW += 1.0f;

		m_eventSceneBar0 = CCSprite.sprite("eventSceneBar.png"); 
		
		// The left bar is anchored at its top-left on the left edge and the right bar at its
		// top-right on the right edge. Both are scaled by the bar width across and by the screen
		// height down.
		m_eventSceneBar0.setPosition(CGPoint.ccp(0.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		
		m_eventSceneBar0.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));

		m_eventSceneBar0.setScaleX((int)lc_fNewW);
		m_eventSceneBar0.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH);

		m_eventSceneBar0.setVisible(false);

		addChild(m_eventSceneBar0, 3001);
		
		m_eventSceneBar1 = CCSprite.sprite("eventSceneBar.png"); 
		
		m_eventSceneBar1.setPosition(CGPoint.ccp(lc_fW, AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		
		m_eventSceneBar1.setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));

		m_eventSceneBar1.setScaleX((int)lc_fNewW);
		m_eventSceneBar1.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH);

		m_eventSceneBar1.setVisible(false);
		
		addChild(m_eventSceneBar1, 3001);
	}
	
	/**
	 * Both bars must already exist. The constructor creates them before any caller can reach this
	 * method.
	 */
	public void setVisibleEventSceneBlackBar(boolean p_bVisible)
	{
		m_eventSceneBar0.setVisible(p_bVisible);
		m_eventSceneBar1.setVisible(p_bVisible);
	}
	
	@Override
	protected void deallocForce()
	{
		// Teardown order after super.deallocForce: detach the bars, reset the shared animation,
		// sound and tile managers, remove every m_SpData slot, profile sprite and label, drop
		// parsers 1 and 2, restore any destiny or dungeon backup, and save the slot last.
		super.deallocForce();
		
		if(m_eventSceneBar0 != null)
		{
			removeChild(m_eventSceneBar0, false);
		}
		
		if(m_eventSceneBar1 != null)
		{
			removeChild(m_eventSceneBar1, false);
		}
		
		int lc_i;

		// Drops the reference to the level-up character created in CreateLevelupChar together with
		// the layer.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup = null;

		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pTileManager.ResetAll();

		for(lc_i = 0 ; lc_i < 86 ; lc_i++)
		{
			if(m_SpData[lc_i] != null)
			{
				removeChild(m_SpData[lc_i], true);
				m_SpData[lc_i] = null;
			}
		}

		FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
		int lc_iID;
		FriendInfo lc_pFI;

		// Ranked friends' sprites are detached here. An entry carrying the player's own UID is
		// skipped because the player's sprite is detached once, just below. This comparison
		// dereferences lc_pFIMine.
		for(lc_i = 0 ; lc_i < 5 ; lc_i++)
		{
			lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_i);
			if(lc_iID < 0) continue;

			lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
			
			if(lc_pFI != null 
				&& lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == true
				) 
			{
				continue;
			}
			
			if(lc_pFI != null && lc_pFI.m_pSprite != null)
			{
				removeChild(lc_pFI.m_pSprite, false);
			}
		}
		
		lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		
		if(lc_pFI != null && lc_pFI.m_pSprite != null)
		{
			removeChild(lc_pFI.m_pSprite, false);
		}

		if(m_pLabelSVVKill != null)
		{
			removeChild(m_pLabelSVVKill, true);
			m_pLabelSVVKill = null;
		}

		if(m_pLabelSVVTime != null)
		{
			removeChild(m_pLabelSVVTime, true);
			m_pLabelSVVTime = null;
		}

		if(m_pLabelRebirthCnt != null)
		{
			removeChild(m_pLabelRebirthCnt, true);
			m_pLabelRebirthCnt = null;
		}

		for(lc_i = 0 ; lc_i < CM.SVV_FRIEND_MAX ; lc_i++)
		{
			if(m_lbSVVFriendName[lc_i] != null)
			{
				removeChild(m_lbSVVFriendName[lc_i], true);
				m_lbSVVFriendName[lc_i] = null;
			}

			if(m_lbSVVFriendKill[lc_i] != null)
			{
				removeChild(m_lbSVVFriendKill[lc_i], true);
				m_lbSVVFriendKill[lc_i] = null;
			}
		}
		
		for(lc_i = 0 ; lc_i < CM.GAME_EVENT_SCENE_SAY_MAX ; lc_i++)
		{
			if(m_lbEventSceneSay[lc_i] != null)
			{
				removeChild(m_lbEventSceneSay[lc_i], true);
				m_lbEventSceneSay[lc_i] = null;
			}
		}
		
		for(lc_i = 0 ; lc_i < CM.MSGBOX_REBIRTH_MAX ; lc_i++)
		{
			if(m_lbMsgBoxRebirth[lc_i] != null)
			{
				removeChild(m_lbMsgBoxRebirth[lc_i], true);
				m_lbMsgBoxRebirth[lc_i] = null;
			}
		}
		
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(2);

		// Same restore as at construction: equipment slots 0..5 and unit levels 0..8 go back to
		// their backed-up values, and the flag is cleared so the restore happens once.
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel == true)
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;

			for(lc_i = 0 ; lc_i < 6 ; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
			}

			for(lc_i = 0 ; lc_i < 9 ; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
			}
		}
		
		// Saving comes after the restore, so the restored equipment is written rather than the
		// mode's temporary loadout.
		AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
	}
	
	protected void dealloc()
	{

	}
	
	@Override
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}
	
	protected void reloadSprite()
	{
		// Profile sprites are loaded only when no battle load is pending.
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false)
		{
			loadSpriteFB();
		}
	}
	
	public void loadSpriteFB()
	{
		// Only survival (gkGameKind 2) loads profile images. The player's image is fetched into
		// viewController.m_pMyInfo; then each friend's image is fetched, loaded and attached at z
		// fScreenH + 21. Null friend entries are skipped.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			return;
		}
		
		FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
		AppDelegate.sharedAppDelegate().viewController.setURLImage(lc_pFIMine);
		AppDelegate.sharedAppDelegate().viewController.m_pMyInfo.LoadSprite();
		FriendInfo lc_pFI;

		int lc_iMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();

		for(int i = 0; i < lc_iMax; i++)
		{
			lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(i);
			
			if(lc_pFI != null)
			{
				AppDelegate.sharedAppDelegate().viewController.setURLImage(lc_pFI);
				lc_pFI.LoadSprite();
				
				addChild(lc_pFI.m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 21);
			}
		} // for(int i = 0; i < lc_iMax; i++)
	}
	
	public void GameProc(float t)
	{
		// The delta is scaled by fTimeMul before use. Exactly one branch runs per frame, in
		// priority order: memory warning, pending event string, pending tutorial string, pending
		// survival event string, pause, and finally the normal update.
		t *= AppDelegate.sharedAppDelegate().g_GI.fTimeMul; 

		if(m_bAfterDeallocForce) return;
		
	    AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		
		if(AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning)
		{ // 메모리 부족 ...
			// gmGameMode moves from 6 to 7 before the scene is replaced, so later frames of this
			// layer do not trigger the replacement again.
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 6)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 7;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
			}
		}
		else if(m_bNeedLoadStringEvent == true)
		{
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true)
			{
				m_bNeedLoadStringEvent = false;

				// Finishing the event strings immediately starts tutorial string 1. That sets
				// m_bNeedLoadStringTutorial, so the following frames wait again for the new parse.
				LoadTutorialString(1);
			}
		}
		else if(m_bNeedLoadStringTutorial == true)
		{
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true)
			{
				m_bNeedLoadStringTutorial = false;
			}
		}
		else if(m_bNeedLoadStringSvvEvent == true)
		{
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true)
			{
				m_bNeedLoadStringSvvEvent = false;
			}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.bPause == true)
		{
		    // While paused, only a boss event keeps the player drawn; nothing else advances.
		    if(AppDelegate.sharedAppDelegate().g_GI.bBossEvent == true)
		    {
		         AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MJAShowForce(this);
		    }
		}
		else
		{
			// The managers run before this layer's procs, so the procs see this frame's HP, modes
			// and positions. The tile manager runs only in jump mode.
			AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
			AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
			AppDelegate.sharedAppDelegate().m_pGameManager.Process(t);
			AppDelegate.sharedAppDelegate().m_pStageManager.Process(t);
			AppDelegate.sharedAppDelegate().m_pQuestManager.process(t);
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
			{
				AppDelegate.sharedAppDelegate().m_pTileManager.Process(t);
			}

			// Each proc checks its own mode or flag and returns when it has nothing to do.
			CastleProc(t);
			BGProc(t);
			TowerProc(t);
			MaceKillProc(t);
			SurvivalProc(t);
			DungeonProc(t);
			EventSceneProc(t);
			RebirthSuperProc(t);

			if(m_iLastHeroLevel != AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0])
			{
				m_iLastHeroLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			}
			
			// Object manager updates are skipped while the game step is 15.
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 15)
				MObjectManager.sharedCache().process(t, this);
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
        // Only plays button sounds. The touch is converted to GL coordinates and shifted by
        // -iScrollLayerX, the same shift used when the UI is placed. Retry and the yes/no buttons
        // are checked only in survival, give-up always, and skip and next only in event scene 1.
        // The method always returns false.
        CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        UIInfo lc_pUI;

        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        {
            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(88);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
            }
        }

        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(89);
        if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)location.y, this) == true)
        {
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
        }

        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        {
            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(91);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
            }

            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(92);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
            }
        }

        if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1)
        {
            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(96);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
            }

            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(97);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
            }
        }

	    return false;
	}


	//-----------------------------------------------
	// Common Properties
	//-----------------------------------------------
	//-----------------------------------------------
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// Acts on releases over the failure, message-box and event-scene buttons, with
		// CheckTouchEnd deciding whether each release hit its button. On a miss, a button is set
		// back to state 0 only if it is not disabled (state 2) and its panel (85, or box 90) is at
		// state 0. The method returns false in every case.
		boolean lc_bRet = false;
		UIInfo lc_pUI;
		
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY())); 
	
		// 부활 Yes 확인
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{			
			// Retry in survival opens the yes/no box only when at least 20 gems are held; with
			// fewer gems the release does nothing.
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(88);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this))
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
					{	
						// 젬이 있다?
						ShowRebirthMsgBox(true);
					}
				}
				else
				{
					// 부활 불가도 아니고 Yes에 눌린 상태도 아닌 버튼들을 그냥 모두 Normal로
					if((lc_pUI.GetCurState() != 2) && (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(85) == 0))
						lc_pUI.ChangeState(0);
				}				
			}
		}

		// 부활 취소
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(89);
		// Give-up ends the game with step 16. The follow-up step is 24 in survival, which also
		// logs the try unless step 16 was already set, and 18 otherwise. The stage's play time is
		// added to g_GI.dwPlaySec.
		if(lc_pUI != null)
		{
			if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this))
			{
				// Cancle, End Game	
				if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 16) //  실패나 Try시에만
						AppDelegate.sharedAppDelegate().SurvivalLogTry();

					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 24;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
					AppDelegate.sharedAppDelegate().m_pGameManager.DecideFBScore(); // 페북 API용 데이터 확보
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				}
				AppDelegate.sharedAppDelegate().g_GI.dwPlaySec += (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime; // 플레이한 시간
			}
			else
			{
				// 부활 불가도 아니고 Yes에 눌린 상태도 아닌 버튼들을 그냥 모두 Normal로
				if((lc_pUI.GetCurState() != 2) && (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(85) == 0))
					lc_pUI.ChangeState(0);
			}
		}	
		
		// Fail
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			// 부활 Yes
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(91);
			// Yes spends 20 gems and resumes music and play with game step 22. If the gem check
			// fails, the release does nothing.
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int) convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)convertedLocation.y, this))
				{	
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
					{
						AppDelegate.sharedAppDelegate().AddGem(-20);
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
						if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 22;
						else
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 28;
					}
				}
				else
				{
				// 부활 불가도 아니고 Yes에 눌린 상태도 아닌 버튼들을 그냥 모두 Normal로
					if((lc_pUI.GetCurState() != 2) && (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(90) == 0))
						lc_pUI.ChangeState(0);
				}
			}

			// 부활 No
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(92);
			// No closes the box. Retry is re-enabled only if 20 gems are still held, otherwise it
			// stays disabled at state 2; give-up is re-enabled either way.
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int) convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)convertedLocation.y, this))
				{	
					ShowRebirthMsgBox(false);
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 0);
					else
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(89, 0);
				}
				else
				{
				// 부활 불가도 아니고 Yes에 눌린 상태도 아닌 버튼들을 그냥 모두 Normal로
					if((lc_pUI.GetCurState() != 2) && (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(90) == 0))
						lc_pUI.ChangeState(0);
				}
			}
		}

		// Skip hides all scene visuals and lines and jumps to the closing state: 26 for hero kind
		// 0, 28 otherwise.
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1)
		{
			// 이벤트 씬
			// Skip
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(96);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this))
				{	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 0, 64, 0, 0);
					for(int lc_i = 0; lc_i < CM.GAME_EVENT_SCENE_SAY_MAX; ++lc_i)
						m_lbEventSceneSay[lc_i].setVisible(false);

					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 26;
					else
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 28;
				}
			}
			
			// Next
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(97);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this))
				{	
					// Next is honoured only in the states that wait for it. For hero kind 0 it
					// jumps 3 to 4, 7 to 12, 13 to 18 and 19 to 24; for other hero kinds it
					// advances states 7, 9, 11, 17, 21 and 25 by one. The button is hidden again
					// either way.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					{
						if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3) // 다음 스테이지로
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 4;		
						else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7) // 다음 스테이지로
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 12;		
						else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13) // 다음 스테이지로
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 18;		
						else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19) // 다음 스테이지로
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 24;				
					}
					else
					{
						// 각 상태 별로 다음으로 넘어간다.
						if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 25 )
						   ++ AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc;					
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 2);
				}
			}

			// 말풍선만 사라진 상태이면 나타나게 해준다.
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(96) == 1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 0);
			// Skip and next left at state 1 are set back to 0 after every release in the scene.
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(97) == 1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);	
		}

		return lc_bRet;
	}
	
	/**
	 * Copies the source file into the destination through file channels, creating or truncating
	 * the destination. The finally block closes both streams again whether or not the copy
	 * finished.
	 */
	protected void CopyFile (char p_szDest, char p_szSrc) 
	{
		String lc_szDest = String.format("%s", p_szDest);
		String lc_szSrc = String.format("%s", p_szSrc);
		@SuppressWarnings({ "resource", "static-access" })
		FileInputStream fIS = null;
		@SuppressWarnings({ "resource", "static-access" })
		FileOutputStream fOS = null;
		try
		{
			fIS = new FileInputStream(lc_szSrc);
			fOS = new FileOutputStream(lc_szDest);

			FileChannel cin = fIS.getChannel();			// 파일의 내용을 읽을 채널
			FileChannel cout = fOS.getChannel();		// 파일로 내보내기위해 파일채널

			ByteBuffer buff = ByteBuffer.allocate(512);
			// allocate memory size

			buff.clear();
			// The file is copied in reads of at most 512 bytes. Any exception is
			// swallowed and the method returns normally.
			while (cin.read(buff) != -1)
			{
				// flip switches the buffer from filling to draining. The inner loop keeps writing
				// because one channel write may take only part of the buffer. clear then readies
				// it for the next read.
				buff.flip();
				while (buff.hasRemaining())
					cout.write(buff);
				buff.clear();
			}

			cin.close();
			fIS.close();

			cout.close();
			fOS.close();
		} 
		catch (FileNotFoundException e)
		{
		} 
		catch (Exception e) 
		{
		}
		finally
		{
			try
			{
				if (fIS != null)	fIS.close();
			}
			catch (Exception e)
			{
			}
			try
			{
				if (fOS != null)	fOS.close();
			}
			catch (Exception e)
			{
			}
		}
	}
	
	protected void CastleProc(float t)
	{
		// Castle visuals, for kinds 0 and 4 only. While iCastleBrokenMode is above 0, the
		// broken-castle sequence runs and the method returns. Otherwise it swaps to damaged images
		// the first time HP falls below half, and plays a short hit flash.
		if(!m_bAfterDeallocForce)
		{
			if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) || (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4))
			{
			if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode > 0)
			{
				// Castle Broken Mode
				if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 1 || AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 3) // 페이즈 넘어갈 준비가 된 상태들
				{
					// Modes 1 and 3 step forward once and swap in the broken images. Modes 2 and 7
					// have no branch and simply hold.
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
					AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
					CastleBroken();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 4) // Dumring
				{
					// Mode 4 holds for 2 s, counting the time in fCastleDamagePastTick.
					if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 2.0f) // Phase End Check (2초동안 Dum이 돈다.)
					{
						AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
						AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f; // Past Tick 처음으로
					}
					else
						AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 5) // Dumring Alpha
				{
					if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 2.0f) // Phase End Check (2초동안 Dum이 돈다.)
					{
						AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
						AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f; // Past Tick 처음으로
					}
					else
					{
						// Both halves fade over 2 s with opacity 255 - 255 * tick / 2. At tick 1.0
						// the value 127.5 truncates to 127, so opacity becomes 128.
						float lc_fVal = 1.0f * 255.0f*AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick / 2.0f;
						m_SpData[2].setOpacity(255-(short)lc_fVal);
						m_SpData[1].setOpacity(255-(short)lc_fVal);
						AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 6) // 두 개다 사라진다
				{
					// Mode 6 hides both halves and moves to 7, where nothing more happens.
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
					AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
					m_SpData[2].setVisible(false); 
					m_SpData[1].setVisible(false); 
				}
				return;
			}
			
		// Runs only while a castle is registered, the stage number is positive and the castle
		// still has HP.
		if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle != null) && (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage > 0) && !(AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur <= 0.0f))
		{
			// 시작 
			
			float lc_fMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
			float lc_fCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;			
			// The first run only records max HP. Later runs act only when HP has changed since the
			// last check.
			if(m_fLastCastleRemain < 0.0f)
				m_fLastCastleRemain = lc_fMax;
			else if(m_fLastCastleRemain == lc_fCur) // 같으면 아무것도하지마..
				;
			else
			{
				String lc_pStrFN_Back = "";
				String lc_pStrFN_Front = "";
				boolean lc_bNeedReload = false;
				// Images swap once, on the frame HP crosses half. With max 1000, a drop from 520
				// to 480 swaps them, while a drop from 480 to 400 does not.
				if(m_fLastCastleRemain >= lc_fMax/2.0f && lc_fCur < lc_fMax/2.0f) // 단계가 한개 바뀌는 경우
				{
					lc_bNeedReload = true;
					lc_pStrFN_Back = String.format("enemy_base_damaged_back.png");
					lc_pStrFN_Front = String.format("enemy_base_damaged_front.png");
				}
				if(lc_bNeedReload)
				{
					// The old halves are removed with cleanup, and new ones are created at the
					// constructor's position and z orders.
					removeChild(m_SpData[2], true);
					removeChild(m_SpData[1], true);

					m_SpData[2]= null;
					m_SpData[1] = null;

					m_SpData[2] = CCSprite.sprite(lc_pStrFN_Back, true);
							// 윗부분을 잘라서(Tab) 만든다.		
					m_SpData[2].setPosition(CGPoint.ccp(791.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f));
					addChild(m_SpData[2], -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

					m_SpData[1] = CCSprite.sprite(lc_pStrFN_Front, true);	
							// 아랫부분을 잘라서(Tab) 만든다.
					m_SpData[1].setPosition(CGPoint.ccp(791.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f));
					addChild(m_SpData[1], (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2));
				}
				m_fLastCastleRemain = lc_fCur;
			}

			// 여기서 체크하고 있다가 HP가 줄어들때 Damage값이 날라오는 타이밍 검색하여 Damege Proc 실행
			if(AppDelegate.sharedAppDelegate().g_GI.bCastleDamage)
			{
				// Hit flash: on the first frame (tick 0), both halves turn reddish and shift 5 px
				// right. Once 0.1 s has passed, they return to white at x 791 and bCastleDamage is
				// cleared.
				if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick == 0.0f) // 처음 시작한다면
				{
					m_SpData[2].setColor(ccColor3B.ccc3(255, 128, 128));
					m_SpData[1].setColor(ccColor3B.ccc3(255, 128, 128));
					m_SpData[2].setPosition(CGPoint.ccp(796, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160)));
					m_SpData[1].setPosition(CGPoint.ccp(796, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160)));
				}
				if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 0.1f) // End
				{
					m_SpData[2].setColor(ccColor3B.ccc3(255, 255, 255));
					m_SpData[1].setColor(ccColor3B.ccc3(255, 255, 255));
					m_SpData[2].setPosition(CGPoint.ccp(791.0f, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160)));
					m_SpData[1].setPosition(CGPoint.ccp(791.0f, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160)));
					AppDelegate.sharedAppDelegate().g_GI.bCastleDamage = false;
				}
				AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
			}
		}
			}
		}
			
	
	}
	
	protected void CastleBroken()
	{
		// Replaces both castle halves with the broken images at the same position and z orders.
		// Only kinds 0 and 4 have these slots.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{

		
		// 부서진 성 모습으로 바꾸자
		String lc_pStrFN_Back = String.format("enemy_base_broken_back.png"); // back
		String lc_pStrFN_Front = String.format("enemy_base_broken_front.png"); // front
		
		removeChild(m_SpData[2], true);
		removeChild(m_SpData[1], true);

		m_SpData[2]= null;
		m_SpData[1] = null;

		m_SpData[2] = CCSprite.sprite(lc_pStrFN_Back, true);
				// 윗부분을 잘라서(Tab) 만든다.		
		m_SpData[2].setPosition(CGPoint.ccp(791.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f));
		addChild(m_SpData[2], (int)(-1.0f-AppDelegate.sharedAppDelegate().g_GI.fScreenH));

		m_SpData[1] = CCSprite.sprite(lc_pStrFN_Front, true);	
				// 아랫부분을 잘라서(Tab) 만든다.
		m_SpData[1].setPosition(CGPoint.ccp(791.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f));
		addChild(m_SpData[1], (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2));
		}
	}
	
	protected void BGProc(float t) // 백 그라운드를 변환 시켜주는 것
	{
		if(!m_bAfterDeallocForce)
		{
			// Fades the dim UI 83 according to m_iBGProc: 0 idle, 1 start, 2 fade opacity 0 to 210
			// over 0.4 s, 3 hold for 0.6 s, 4 fade back to 0 over 0.4 s and hide.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc == 0)
				return;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc ==  1)
			{
				// Start - 
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 2;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(83, 0.0f);
			}
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc ==  2)
			{
				// 0.4초동안 현재 bg를 서서히 보여주자
				float lc_fCalc = 0.0f;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.4f)
				{
					// End
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 3;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f; 
					lc_fCalc = 210.0f;
				}
				else
				{
					// Linear ramp: at 0.2 s the opacity is 0.2 * 210 / 0.4 = 105.
					lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime*210.0f/0.4f;
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(83, lc_fCalc);
			}
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc ==  3)
			{
				// 0.6초간 보여준다.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.6f)
				{
					// End
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 4;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f; 
				}			
			}
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc ==  4)
			{
				// 0.4초간 사라지게 한다.
				float lc_fCalc = 0.0f;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.4f)
				{
					// End
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 0;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f; 
					lc_fCalc = 0.0f;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 2); // 다 사라지면 이것도 감춘다.
				}
				else
				{
					lc_fCalc = 210.0f - AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime*210.0f/0.4f;
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(83, lc_fCalc);
			}
			// Time is added after every state step, including the start frame that just reset it,
			// so the first fade frame already begins one delta in.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime += t;
		}
	}


    protected void TowerProc(float t)
    {
        if (m_bAfterDeallocForce == true) { return; }

        // Tower rails, kind 3 only, driven by g_GI.iTowerCreateUnitMode. Mode 6 asks the parent
        // GameScene to reset; 1 shows and re-seeds the rails, then moves to 2; 3 scrolls them; 4
        // hides them and moves to 5. Modes 2 and 5 just wait.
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
                    AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 2;
                    int lc_i, lc_iSpID, lc_iSpID2;
                    int lc_iX, lc_iY;
                    for (lc_i = 0; lc_i < 5; lc_i ++)
                    {
                        lc_iSpID = lc_i + 10; lc_iSpID2 = lc_i + 15;
                        m_SpData[lc_iSpID].setVisible(true);
                        m_SpData[lc_iSpID2].setVisible(true);
                        // Row i sits at fScreenH - (34i + 73), and the partner sprite starts
                        // exactly one screen width to the left.
                        lc_iX = 240; lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 34) + 64 + 9));
                        m_SpData[lc_iSpID].setPosition(CGPoint.ccp(lc_iX, lc_iY));
                        m_SpData[lc_iSpID2].setPosition(CGPoint.ccp(lc_iX - AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_iY));
                        m_fTowerCreateRailX[lc_i] = 0;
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

                        // Once a rail has moved 480 px it jumps back to 0; the partner stays one
                        // screen width behind it.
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

        // Mode 1 applies a 4 px offset at once. Modes 2..5 each wait 1/60 s, then apply 0, -4, 2
        // and 0, with the last returning to mode 0. The layer's x stays at iScrollLayerX *
        // fScreenScaleW, so only y moves, and the parent's background layers get the same y.
        if (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 0) { return; }

        m_fTickForMaceKill += t;
        GameScene lc_pParent = (GameScene)getParent();

        if (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 1)
        {
            m_fTickForMaceKill = 0.0f;
            AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode ++;
            AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 4;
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
        // x is scaled by fScreenScaleW while y is used as given. The rank sprites are re-placed
        // afterwards because their positions subtract iScrollLayerX.
        setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * p_fX, p_fY));
		ApplyScrollToSurvivalRank();
    }

    protected void TowerCreateUnitModeReset()
    {
        // Clears tower mode and hides all ten rail sprites.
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

        // The background changes every three waves and cycles through ten: ((wave - 1) / 3) % 10.
        // Waves 1..3 use 0, wave 7 uses 2, and wave 31 wraps back to 0.
        int lc_iBGNum = ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave - 1) / 3) % 10;

        if (lc_iBGNum == m_iLastBGNum) { return; }

        // Layer 0 always reloads, and layers 1 and 2 reload only when bLowCPUModel is false. The
        // previous number's texture is removed from the cache only after the reload, then the new
        // number is remembered.
        lc_pParent.ReloadBGForNormal(0, lc_iBGNum);
        if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel == false)
        {
            lc_pParent.ReloadBGForNormal(1, lc_iBGNum);
            lc_pParent.ReloadBGForNormal(2, lc_iBGNum);
        }

        String lc_pnsStringBg01;
        lc_pnsStringBg01 = String.format("background_%02d.png", m_iLastBGNum);

        CCTextureCache.sharedTextureCache().removeTexture(lc_pnsStringBg01);

        m_iLastBGNum = lc_iBGNum;
    }
	
	protected void SurvivalProc(float t)
    {
        if (m_bAfterDeallocForce == true) { return; }

        // Survival only, in SVV modes 4 and 5, and only while iSVVKill1st is nonzero. The you mark
        // (24) and pointer (25) move along the gauge to 156 + 168 * the kill fraction, clamped at
        // 1; a fraction of 0.5 puts them at x 240.
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 0x02) { return; }

        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) 
        {
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 5)
            { return; }
        }

        if (AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0) 
        {
            float lc_fCalc;
            lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
            if (lc_fCalc > 1.0f) { lc_fCalc = 1.0f; }
            m_vSPos[4].x = 156 + 168*lc_fCalc;
            m_vSPos[5].x = m_vSPos[4].x;
            m_SpData[24].setPosition(CGPoint.ccp(m_vSPos[4].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[4].y));
            m_SpData[25].setPosition(CGPoint.ccp(m_vSPos[5].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[5].y));
        }
    }

    protected void ApplyScrollToSurvivalRank()
    {
        // Re-applies m_vSPos to slots 20..25, removing the scroll from x and measuring y down from
        // the top. Skipped in SVV mode 2.
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 0x02) { return; }
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 2) { return; }

        int lc_i;
        for (lc_i = 0; lc_i <= 5; lc_i ++)
        {
            m_SpData[lc_i + 20].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[lc_i].y));
        }
    }

    public void ApplyScaleToSurvivalRank(float p_fScale)
    {
        // p_fScale is an extra scale added to the base 0.673, and lc_fScaleMax 0.327 is the extra
        // that reaches scale 1.0. Each offset is divided by 0.327 and multiplied by p_fScale. At 0
        // the sprites sit at m_vSPos; at 0.327 they reach their full offsets, so slot 20 moves 28
        // px right and 14 px down.
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 0x02) { return; }

        int lc_i;
        for (lc_i = 20; lc_i <= 24; lc_i ++)
        {
            m_SpData[lc_i].setScale(1.0f*(0.673f + p_fScale));
        }

        m_SpData[25].setScaleX(0.7f + p_fScale);
        m_SpData[25].setScaleY(-0.7f - p_fScale);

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
            lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill);
        }
        else
        { lc_fCalc = 0.0f; }

        if (lc_fCalc > 1.0f)
        {
            lc_fCalc = 1.0f;
        }
        // The best mark moves toward 157 + 250 * the best-kill fraction. For a fraction of 0.4 the
        // target x is 257, reached when p_fScale is 0.327.
        lc_fPlusX = 157 + 250*lc_fCalc; lc_i = 3;
        lc_fPlusX = (lc_fPlusX - m_vSPos[lc_i].x) / lc_fScaleMax;
        lc_fPlusY = 11.0f / lc_fScaleMax;
        m_SpData[23].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_fPlusX*p_fScale,
            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[lc_i].y + lc_fPlusY*p_fScale)));

        if (AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0)
        {
            lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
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

        // The pointer (25) reuses the lc_fPlusX computed for slot 24, so it follows the you mark
        // horizontally.
        lc_i = 5;
        lc_fPlusY = 21.0f / lc_fScaleMax;
        m_SpData[25].setPosition(CGPoint.ccp(m_vSPos[lc_i].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_fPlusX*p_fScale,
            (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[lc_i].y + lc_fPlusY*p_fScale)));
    }

    public void ChangeSurvivalRankZForHide(boolean p_bHide)
    {
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 0x02) { return; }

        // Hiding drops slots 20..25 to z 0. Showing returns them to fScreenH + 101, the order they
        // were created at.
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
                reorderChild(m_SpData[lc_i], (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
            }
        }
    }

    public void ShowLabelSVVKill(boolean p_bShow)
    {
        if (m_pLabelSVVKill == null) { return; }

        // Default position is 385 px right of the scroll origin and 233 px down, at full size.
        // With friend ranking active, it moves 209 px left and 31 px down and shrinks to 0.7 to
        // fit beside the list.
        int lc_iX = 385 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX; 
        int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 233);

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

        // Same rule as the kill readout, starting 275 px down. The friend layout shifts it 209 px
        // left and 16 px down.
        int lc_iX = 385 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
        int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 275);

        if ((AppDelegate.sharedAppDelegate().FacebookHasData() == true) &&
            (AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0) && (AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true))
        {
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

	public void ShowSVVPercent(boolean p_bShow){
		if(m_SpData[26] == null){
            return;
        }


		// Hides the three digits and text images 242..244 first, so a false argument just hides
		// the readout.
		for(int i=26; i<=28; i++){
			m_SpData[i].setVisible(false);
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(242, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(243, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(244, 2);

		if(p_bShow == true){
            float lc_fCalc = 0.0f;
            if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0)
            	lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);

        	// A fraction of 1 or more shows only image 242 and leaves the old digit sprites
        	// hidden.
        	if(lc_fCalc >= 1.0f){
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(242, 0);
        		return;
        	}
        	else{
              	for(int i=26; i<=28; i++){
              		removeChild(m_SpData[i], true);
            		m_SpData[i] = null;
              	}
        	}

            lc_fCalc = 1.0f - lc_fCalc;

        	// The digits show the remaining share in tenths of a percent. A kill fraction of 0.875
        	// leaves 0.125, so lc_i is 125 and the frames are 1, 2 and 5. A leading zero hides the
        	// first digit: 0.9375 leaves 62, shown as 6 and 2.
        	int lc_i = (int)(1000.0f * lc_fCalc);
        	
            String lc_pStrFN = String.format("ui_ingame_ranking.png");
            String lc_pStrFrame = String.format("ingame_rank_num_%d.png", (lc_i/100)%10);
            m_SpData[26] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 226 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
            if((lc_i/100)%10 == 0){
            	m_SpData[26].setVisible(false);
            }
            
            lc_pStrFrame = String.format("ingame_rank_num_%d.png", (lc_i/10)%10);
            m_SpData[27] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 275 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));

            lc_pStrFrame = String.format("ingame_rank_num_%d.png", (lc_i/1)%10);
            m_SpData[28] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 343 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));

        	// With friend ranking active, the digits shrink to 0.6178, matching the constructor,
        	// and move to the left block 220 px down.
        	if(AppDelegate.sharedAppDelegate().FacebookHasData() == true){
            	if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true){
	            	for(int i=26; i<=28; i++){
	            		m_SpData[i].setScale(0.6178f);
	            	}
	            	m_SpData[26].setPosition(CGPoint.ccp(69 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-220));
	            	m_SpData[27].setPosition(CGPoint.ccp(100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-220));
	            	m_SpData[28].setPosition(CGPoint.ccp(142 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-220));
            	}
           	}

        	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(243, 0);
        	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(244, 0);
		}
	}
	
	
	public void SetNumLabelSVVKill(int p_iKill){
		if(m_pLabelSVVKill != null){
			// Shows the kill count as a plain decimal string.
			String str = String.format("%d",p_iKill);
			m_pLabelSVVKill.setString(str);
		}
	}
	
	public void SetNumLabelSVVTime(long p_dwTime){
		if(m_pLabelSVVTime != null){
			// Seconds become hours/minutes/seconds joined by '/': 3725 gives 01/02/05. Hours do
			// not wrap, so 360000 seconds shows 100/00/00.
			String str = String.format("%02d/%02d/%02d",
										p_dwTime / 3600,
										(p_dwTime / 60) % 60,
										p_dwTime % 60);
			m_pLabelSVVTime.setString(str);
		}
	}
	
	public void SetRebirthCnt(int p_iCnt, boolean p_bShow){
		if(m_pLabelRebirthCnt != null){
			// Hiding returns early without touching the text. Showing places the label with its
			// right edge at x 298, 299 px down, then sets the count.
			if(p_bShow == false){
				m_pLabelRebirthCnt.setVisible(false);
				return;
			}
						
			m_pLabelRebirthCnt.setPosition(CGPoint.ccp(298 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-299));
			m_pLabelRebirthCnt.setVisible(true);
			
			String str = String.format("%d", p_iCnt);
			m_pLabelRebirthCnt.setString(str);
		}
	}	
	
	public void SetPosSVVRankMyBest(){
		// Needs the survival rank sprites. Without a user ID, all of 20..25 are hidden; otherwise
		// all but slot 21 are shown. When iSVVKill1st is positive, the best mark moves to 156 +
		// 168 * the best-kill fraction (clamped at 1), and m_vSPos[3] keeps that x for later
		// scroll updates.
		if(m_SpData[23] == null)
			return;

		ApplyScrollToSurvivalRank();

    	if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0){
    		m_SpData[21].setVisible(false);
    		m_SpData[20].setVisible(false);
    		
    		
        	m_SpData[22].setVisible(false);
    		m_SpData[23].setVisible(false);
    		m_SpData[24].setVisible(false);
    		m_SpData[25].setVisible(false);
    	}
    	else{
        	m_SpData[21].setVisible(false);
    		m_SpData[20].setVisible(true);
        	
    		m_SpData[22].setVisible(true);
    		m_SpData[23].setVisible(true);
    		m_SpData[24].setVisible(true);
    		m_SpData[25].setVisible(true);
    	}

    	if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st > 0){
    		float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill);
    		if(lc_fCalc > 1.0f)
    			lc_fCalc = 1.0f;
    		
    		m_vSPos[3].x = 156 + (168 * lc_fCalc);
			m_SpData[23].setPosition(CGPoint.ccp(m_vSPos[3].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_vSPos[3].y));
    	}
	}
		
	public void SVVImgYou2NewRecord(boolean p_bChange){
		// Swaps the slot-24 image between the new-record text and the you mark at the mark's
		// current position. It then re-applies scale 0, so every rank sprite returns to its base
		// size and place.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
			return;
		if(m_SpData[24] == null)
			return;

    	
    		removeChild(m_SpData[24], true);
    		m_SpData[24] = null;
    	
    	
  
        String lc_pStrFN = String.format("ui_ingame_ranking.png");

    	float lc_fX = m_vSPos[4].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
    	float lc_fY = AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[4].y;

    	if(p_bChange == true){
    		m_SpData[24] = RscToSpriteFromFrame2(lc_pStrFN, "txt_new_record.png", (int)lc_fX, (int)lc_fY, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101));
    	}
    	else{
    		m_SpData[24] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_mark_you.png", (int)lc_fX, (int)lc_fY, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101));
    	}

    	ApplyScaleToSurvivalRank(0.0f);
	}

	protected void DungeonCreateUnitModeReset(){
		// Clears dungeon placement mode and hides every cell highlight.
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;
		for(int i = 0; i < 24; i++){
    		int lc_iSpID = 61 + i;
    		m_SpData[lc_iSpID].setVisible(false);
    	}
	}
	
	protected void DungeonProc(float t){
		// Dungeon only, driven by g_GI.iDungeonCreateUnitMode. Mode 6 defers to the parent scene's
		// reset. Modes 1 and 3 show highlights over cells whose cDungeonSpace entry is 0 or less,
		// and 1 then moves to 2. Mode 4 hides all highlights and moves to 5. Mode 3 only shows
		// highlights and never hides one.
		if(m_bAfterDeallocForce == true)return;
	    if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)return;

	    if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 6){
			GameScene lc_pParent = (GameScene)getParent();
			lc_pParent.DungeonCreateUnitModeReset();
			return;
		}

		//모드 1: 모드 2로 넘기고 빈 공간의 스프라이트를 보인다.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 1){
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 2;
			for(int i = 0; i < 24; i++){

				if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[i] <= 0){
					int lc_iSpID = 61 + i;
		    		m_SpData[lc_iSpID].setVisible(true);
				}
			}
		}
			//모드 3: 빈 공간의 스프라이트를 보인다.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 3){
			for(int i = 0; i < 24; i++){
				//빈공간에만 띄운다.
				if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[i] <= 0){
					int lc_iSpID = 61 + i;
		    		m_SpData[lc_iSpID].setVisible(true);
				}
			}
		}
			//모드 4: 모드 5로 넘기고 모두 숨긴다.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 4){
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 5;
			for(int i = 0; i < 24; i++){
				int lc_iSpID = 61 + i;
	    		m_SpData[lc_iSpID].setVisible(false);
			}
		}
	}
	
	public void ShowSVVFriend(boolean p_bShow){
		// Runs only with friend data, a user ID, bSurvivalWithFacebook set, and the labels built
		// by the constructor. Every call first shows or hides all rows; showing then refills them.
		if(AppDelegate.sharedAppDelegate().FacebookHasData() == false)
			return;
    	if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0)
    		return;

    	if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == false)
    		return;

    	if(m_lbSVVFriendName[0] == null)
    		return;

    	int lc_iMax = CM.SVV_FRIEND_MAX;
			for(int i=0; i<lc_iMax; i++){
				m_lbSVVFriendName[i].setVisible(p_bShow);
				m_lbSVVFriendKill[i].setVisible(p_bShow);
			}
			if(p_bShow == false)
				return;
	
		FriendInfo lc_pFI = null;
		FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();

		int lc_iCnt = 0;
		int lc_iKill, lc_iX, lc_iY;

		int lc_iMyOrder;
		String lc_pStr, lc_strN;

		//나의 순위
		lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);

		// Rows are 40 px apart starting 119 px down, with the name 4 px above the row line and the
		// kill 9 px below it. FriendRankGet(100) gives the player's row; every other row takes the
		// next ranked friend. With the player at row 1, row 0 shows friend 0, row 1 the player,
		// and row 2 friend 1.
		for(int i=0; i<lc_iMax; i++){
			//줄마다 y를 40씩 내린다.
			lc_iX = 292 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (119 + (i*40)));
			
			m_lbSVVFriendName[i].setPosition(CGPoint.ccp(lc_iX, lc_iY+4));
			m_lbSVVFriendKill[i].setPosition(CGPoint.ccp(lc_iX, lc_iY-9));
        
			if(i == lc_iMyOrder){	//나를 랭크에 띄우게
				lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
			}
			else{
				lc_iCnt++;
				int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt-1);
				
				if(lc_iID < 0){
					//빈 값이므로 숨기고 스킵한다.
					m_lbSVVFriendName[i].setVisible(false);
					m_lbSVVFriendKill[i].setVisible(false);
					  
					continue;
				}
				
				lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
    			if(lc_pFI == null || lc_pFI.m_szName.length() == 0){	//친구의 정보가 없다.
    				m_lbSVVFriendName[i].setVisible(false);
    				m_lbSVVFriendKill[i].setVisible(false);
    			}
    			// A ranked entry with the player's own UID is skipped by redoing the same row with
    			// the next friend.
    			if(lc_pFI != null && lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == true){	//친구의 아이디가 내 아이디와 똑같다면 같은 줄에서 다음 친구로 넘어간다.
    				i--;
    				continue;
    			}
			}

			// The name and kill are overwritten only when non-empty and positive, so otherwise a
			// row keeps its previous text. A null friend info writes None and 0 onto its already
			// hidden labels.
			if( lc_pFI != null){
				lc_iKill= lc_pFI.m_iKill;
				lc_strN = lc_pFI.GetName();
				if( lc_strN.length() > 0 )
					m_lbSVVFriendName[i].setString(lc_strN);
				if( lc_iKill > 0 ){
					lc_pStr = String.format("%d", lc_iKill);
					m_lbSVVFriendKill[i].setString(lc_pStr);
				}
			}
			else{
				m_lbSVVFriendName[i].setString("None");        	
				m_lbSVVFriendKill[i].setString("0");
			}
		}
	}
	
	public void HideJumpDarkdog(){
    	// In jump mode, hides the food sprite in slot 85 and, if present, the sprite in slot 84.
    	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7){ //점프모드에서는 안보여도 돼!
    		if(m_SpData[85] != null)
    			m_SpData[85].setVisible(false);
    		if(m_SpData[84] != null)
    			m_SpData[84].setVisible(false);
    	}
	}
	
	protected void EventSceneProc(float t){
		// Hero kind 0 runs the first scene script and all other hero kinds the second. Both
		// scripts share iEventSceneProc and the skip and next buttons.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			EventSceneProcPala(t);
		else
			EventSceneProcDark(t);
	}
	protected void EventSceneProcPala(float t){
		// Hero kind 0's script, one step per value of iEventSceneProc. A negative value waits five
		// frames. Values left unchanged here wait for something else to advance them, such as Next
		// at 3, 7, 13 and 19, or skip, which jumps to 26. With Next, the path runs 0..7, 12, 13,
		// 18, 19, 24, 25, then 26 and 27, which hands control back to the game.
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1){
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0){	//카운터가 5가 될때까지 대기한다.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0; 
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){
				// Each step sets the next value before doing its work, so its work runs exactly
				// once.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 0, 0, 0, 10);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(95, 0);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 0, 10, 10, 10);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(t, 102);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 10, 10, 20, 20);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 5){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(t, 103);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8 
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12 
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22){

				// Only state 6 makes the hide-and-show call. States 6, 12 and 18 show dialogue 1,
				// 2 and 3 with the Next button, and each of these even states moves on by one.
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 0+20, 0+20, 0+40, 12);
				}

				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){
					SayEventScene(1, true);	//1번 대화내역 출력
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){
					SayEventScene(2, true);	//2번 대화내역 출력
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18){
					SayEventScene(3, true);	//3번 대화내역 출력
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				}
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24){
						// State 24 hides the dialogue before the closing states.
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
						AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 40, 12, 52, 12);
						
						SayEventScene(0, false);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 52, 12, 0, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 2);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27){ //이벤트 종료 후 게임 진행
				{
					// Closing: clears the scene, starts the game at step 1, shows the game UI,
					// removes the dim layer, pauses music and hides the letterbox bars.
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 0;
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = -1;
								
			        AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 1;
			        
			        GameScene lc_pParent = (GameScene)getParent();
			        lc_pParent.ShowGameUILayer(true);
			        
			        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(95, 2);
			        AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
					
			        setVisibleEventSceneBlackBar(false);	//블랙바 종료
				}
			}
		}
	}

	//事件場景邏輯
	protected void EventSceneProcDark(float delta){
		
		// Script for other hero kinds, with the same negative wait. Even states fire once, and
		// those carrying a dialogue line (6, 8, 10, 16, 20, 24) also show Next, whose handler
		// advances 7, 9, 11, 17, 21 and 25. States 3, 5, 15, 17, 19, 23 and 27 call
		// EventSceneSoundProc every frame with their sound id. State 29 closes like the other
		// script and also sets UI 78 to state 0.
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1){
			//事件場景快取
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt>=5){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
				}
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 0, 0, 0, 6);
				//載入對話框資料
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(95, 0);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 0, 6, 6, 6);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 102);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 6, 6, 12, 12);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 5){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 103);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 12, 12, 24, 12);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(0, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 24, 12, 36, 12);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(1, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 36, 12, 48, 12);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(2, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){
				//2次說話之間要把UI塞掉
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// States 12, 18, 22 and 26 hide the dialogue between speaking turns.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 48, 12, 60, 12);
				SayEventScene(0, false);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 60, 12, 72, 13);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 108);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 72, 13, 85, 13);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(3, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 109);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 85, 13, 98, 14);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 110);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 98, 14, 112, 13);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(4, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 112, 13, 125, 16);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 23){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 112);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 125, 16, 141, 12);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(5, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 141, 12, 153, 14);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 114);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 153, 14, 0, 0);
				//卸載UI
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 2);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 29){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 0;
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = -1;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 1;
				
				((GameScene)this.getParent()).ShowGameUILayer(true);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(95, 2);
				
				//暫停所有BGM並設置可停留中遊戲再停原BGM的FLAG
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
				//進入噴血場景(選下一場景的前置作業)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(78, 0);				

				setVisibleEventSceneBlackBar(false);
			}
		}
	}

	public void ShowRebirthMsgBox(boolean p_bShow){
		
		DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(0);
		
		if(p_bShow == false){
			int lc_i;	
			for(lc_i=90;lc_i<=92;lc_i++){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			//強制卸載
			for(lc_i=0;lc_i<CM.MSGBOX_REBIRTH_MAX;lc_i++){
				m_lbMsgBoxRebirth[lc_i].setVisible(false);
			}
		}else{
			int lc_i;	
			for(lc_i=90;lc_i<=92;lc_i++){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), 160);
			}
			for(lc_i=0;lc_i<CM.MSGBOX_REBIRTH_MAX;lc_i++){
				String lc_strN;
				
				lc_strN = " ";
				switch(lc_i){
				case 0:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc01!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
					}
					break;
				case 1:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc02!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
					}	
					break;
				case 2:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc03!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc03);
					}
					break;
				case 3:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc04!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc04);
					}
					break;
				case 4:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc05!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc05);
					}
					break;
				default:
					break;
				}
				m_lbMsgBoxRebirth[lc_i].setString(lc_strN);
				m_lbMsgBoxRebirth[lc_i].setVisible(true);
				
				if(lc_pDIT!=null){
					m_lbMsgBoxRebirth[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_pDIT.m_iVal02+(lc_pDIT.m_iVal03*lc_i))));
				}else{
					m_lbMsgBoxRebirth[lc_i].setPosition(CGPoint.ccp(247-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(144+lc_i*30)));
				}
			}

			//之後把關閉訊息框按鈕補上
			//********************************
			
			//關閉遮罩
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(89, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(88);
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(89);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(88, -2000, 160);
		}
	}

	//重生無敵邏輯
	// ********************************
	// RebirthSuperProc
	// 重生無敵流程
	protected void RebirthSuperProc(float delta) {
		
		// Blink after a rebirth, timed by g_GI.fRebirthSuperTick. A negative tick means idle, and
		// nothing advances without a player. Up to 5 s the player is at 0.5 opacity; from 5 to 8 s
		// it alternates 0.5 and 0.8 each half second; from 8 to 10 s it alternates each quarter
		// second. Past 10 s the tick returns to -1 and opacity to 1.
		if (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick < 0.0f) {
			// 沒事不執行
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == null){
			// 沒人也不執行
		} else {
			AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick += delta;
			if (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick > 10.0f) { // 無敵邏輯有變這裡要改
				AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick = -1.0f;										 
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 1.0f;
			} else if (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 5.0f) {// 無敵邏輯有變這裡要改
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.5f;
			} else if (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 8.0f) {// 無敵邏輯有變這裡要改	
				// Uses the fractional part of the tick: at 6.3 s it is 0.3, giving 0.5, and at 6.7
				// s it gives 0.8.
				float lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick
						- (int) AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick;
				if (lc_fVal < 0.5f) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.5f;
				} else {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.8f;
				}
			} else { // 無敵邏輯有變這裡要改
				// Quarter-second steps: 9.6 s has fraction 0.6, which is below 0.75, so opacity is
				// 0.5.
				float lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick
						- (int) AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick;
				if (lc_fVal < 0.25f) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.5f;
				} else if (lc_fVal < 0.5f) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.8f;
				} else if (lc_fVal < 0.75f) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.5f;
				} else {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.8f;
				}
			}
		}
	}
	
	protected void CreateLevelupChar(){
		CharInfo lc_pCI;
		float lc_fZ;
		
		// The level-up effect is one character with six animation layers. 172 is the main layer;
		// 174, 173 and 175 sit at z 2 * fScreenH, and 176 and 177 at -1 - fScreenH. HP is set to
		// 9999999. The character is added to the char manager before its ID is assigned. All six
		// objects are dereferenced below without checks.
		lc_fZ = AppDelegate.sharedAppDelegate().g_GI.fScreenH*2.0f;
		// 建立角色資料
		lc_pCI = new CharInfo();
		lc_pCI.InitializeExt();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
		
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 18874369L;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		
		// 角色屬性建立
		lc_pCI.m_fHPMax = 9999999.0f;
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;
		
		// ********************************
		// 載入角色 MJA

		lc_pCI.LoadMJA(172, lc_fZ); 
		lc_pCI.LoadMJAExt(174, lc_fZ, 0);
		lc_pCI.LoadMJAExt(176, (-1.0f - AppDelegate.sharedAppDelegate().g_GI.fScreenH), 1);
		
		lc_pCI.LoadMJAExt(173, lc_fZ, 2);
		lc_pCI.LoadMJAExt(175, lc_fZ, 3);		
		lc_pCI.LoadMJAExt(177, (-1.0f - AppDelegate.sharedAppDelegate().g_GI.fScreenH), 4);

		lc_pCI.m_pMJAObj02.m_fScaleX = 1.0f;
		lc_pCI.m_pMJAObj02.m_fScaleY = 1.0f;

		lc_pCI.m_pMJAObj05.m_fScaleX = 1.0f;
		lc_pCI.m_pMJAObj05.m_fScaleY = 1.0f;
		
		// Layers 01 and 04 are drawn with additive blending.
		lc_pCI.m_pMJAObj01.m_MJABlenFuncSrc = GLES20.GL_SRC_ALPHA; 
		lc_pCI.m_pMJAObj01.m_MJABlenFuncDst = GLES20.GL_ONE; 	
		
		lc_pCI.m_pMJAObj04.m_MJABlenFuncSrc = GLES20.GL_SRC_ALPHA; 
		lc_pCI.m_pMJAObj04.m_MJABlenFuncDst = GLES20.GL_ONE; 		
		
		// 角色狀態設定
		lc_pCI.m_pMJAObj.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj01.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj02.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj03.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj04.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj05.m_bShowAnytime = true;
		
		lc_pCI.ChangeState(46);
				
		// 分置角色於卷軸座標 // 位移==只與scroll Y軸座標有關，且為負值
		lc_pCI.SetPos(-5000.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-3000.0f, lc_fZ);
		// Parked at (-5000, fScreenH - 3000) until PlayLevelupChar moves it.
		lc_pCI.Scale(1.0f, true);
				
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup = lc_pCI;

		// ********************************
	}


	protected void PlayLevelupChar( int p_iAniID )
	{
		CharInfo lc_pCI;
		float lc_fX, lc_fY;
		// Does nothing without a level-up character or a player. 172 plays main, ext 0 and ext 1
		// at the player's position and parks objects 03..05 at (0, fScreenH - 3000). 173 plays ext
		// 2..4 and parks objects 0..02. Any other id parks the whole character.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup == null )
			return;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0 )
			return;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == null )
			return;

		lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup;
		lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
		lc_fY = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y;
		if( p_iAniID == 172 )
		{
			lc_pCI.SetPos( lc_fX, lc_fY, lc_pCI.m_vPos.z );
			lc_pCI.MJAChange( 172, false, 4020 );
			lc_pCI.MJAChangeExt( 174, false, 0, 0 );
			lc_pCI.MJAChangeExt( 176, false, 0, 1 );

			lc_pCI.m_pMJAObj03.m_nCurFrame = 0;
			lc_pCI.m_pMJAObj04.m_nCurFrame = 0;
			lc_pCI.m_pMJAObj05.m_nCurFrame = 0;

			lc_pCI.m_pMJAObj03.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );
			lc_pCI.m_pMJAObj04.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );
			lc_pCI.m_pMJAObj05.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );

			// This layer goes to x = fScreenW / 2 - iScrollLayerX at the player's y; with width
			// 480 and scroll 300 that is -60.
			float lc_fXNew = ( ( float )AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - 
							   AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f ) *
							 ( -1.0f );
			lc_pCI.m_pMJAObj02.m_pos = CGPoint.ccp( lc_fXNew, lc_fY );
		}
		else if( p_iAniID == 173 )
		{
			lc_pCI.SetPos( lc_fX, lc_fY, lc_pCI.m_vPos.z );
			lc_pCI.MJAChangeExt( 173, false, 4021, 2 );
			lc_pCI.MJAChangeExt( 175, false, 0, 3 );
			lc_pCI.MJAChangeExt( 177, false, 0, 4 );

			lc_pCI.m_pMJAObj.m_nCurFrame = 0;
			lc_pCI.m_pMJAObj01.m_nCurFrame = 0;
			lc_pCI.m_pMJAObj02.m_nCurFrame = 0;

			lc_pCI.m_pMJAObj.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );
			lc_pCI.m_pMJAObj01.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );
			lc_pCI.m_pMJAObj02.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );

			float lc_fXNew = ( ( float )AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - 
							   AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f ) *
							 ( -1.0f );
			lc_pCI.m_pMJAObj05.m_pos = CGPoint.ccp( lc_fXNew, lc_fY );
		}
		else
		{
			lc_pCI.SetPos( -5000.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f, lc_pCI.m_vPos.z );
		}
	}

	protected void SetStrEventSceneSay( int p_iLine, String p_strSay )
	{
		// Line indexes outside 0..GAME_EVENT_SCENE_SAY_MAX - 1 are ignored.
		if( p_iLine < 0 || p_iLine >= CM.GAME_EVENT_SCENE_SAY_MAX )
			return;

		m_lbEventSceneSay[p_iLine].setString( p_strSay );
	}
	protected void SetPosEventSceneSay( float p_fX, float p_fY, CGPoint p_Anchor )
	{
		int lc_iLineNum = CM.GAME_EVENT_SCENE_SAY_MAX;
		for( int lc_i = 0; lc_i < lc_iLineNum; lc_i++ )
		{
			m_lbEventSceneSay[lc_i].setVisible( true );
			m_lbEventSceneSay[lc_i].setPosition( CGPoint.ccp( p_fX, AppDelegate.sharedAppDelegate().g_GI.fScreenH -
																	( ( lc_i * 16 ) + p_fY ) ) );
			m_lbEventSceneSay[lc_i].setAnchorPoint( p_Anchor );
		}
	}
	protected void SayEventScene( int p_iDBNum, boolean p_bShow )
	{
		// False hides every line. True fills the lines from DB info 02 row p_iDBNum, turning a
		// null field into a space. A missing row leaves the lines unchanged.
		String lc_strN = "";

		DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02( p_iDBNum );
		if( p_bShow == false )
		{
			for( int lc_i = 0; lc_i < CM.GAME_EVENT_SCENE_SAY_MAX; lc_i++ )
			{
				m_lbEventSceneSay[lc_i].setVisible( false );
			}
			return;
		}
		if( lc_pDIT != null )
		{
			for( int lc_i = 0; lc_i < CM.GAME_EVENT_SCENE_SAY_MAX; lc_i++ )
			{
				switch( lc_i )
				{
					case 0:
						if( lc_pDIT.m_pStrDesc01 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc01 );
						}
						break;
					case 1:
						if( lc_pDIT.m_pStrDesc02 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc02 );
						}
						break;
					case 2:
						if( lc_pDIT.m_pStrDesc03 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc03 );
						}
						break;
					case 3:
						if( lc_pDIT.m_pStrDesc04 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc04 );
						}
						break;
					case 4:
						if( lc_pDIT.m_pStrDesc05 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc05 );
						}
						break;
				}
				m_lbEventSceneSay[lc_i].setString( lc_strN );
				m_lbEventSceneSay[lc_i].setVisible( true );

				// scale the X offset from screen center by the change in aspect ratio
				float x = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;
				float y = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;
				float w = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
				float h = AppDelegate.sharedAppDelegate().g_GI.fScreenH;
				float hw = w / 2.0f;
				float fScaleH = ( y / h );
				float fScaleW = ( x / w );
				float fCalcW = fScaleH / fScaleW;
				float xx;
				// With a 480x320 design, a 1280x720 screen and m_iVal01 of 340, the factor is 2.25
				// / 2.6667 = 0.84375, so x = (340 - 240) * 0.84375 + 240 = 324.375. y sits 5 px
				// higher than m_iVal02 + m_iVal03 * i below the top.
				xx = ( ( float )lc_pDIT.m_iVal01 - hw ) * fCalcW + hw;
				m_lbEventSceneSay[lc_i].setPosition( 
						CGPoint.ccp( xx, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 5.0f - 
											( lc_pDIT.m_iVal02 + ( lc_pDIT.m_iVal03 * lc_i ) ) ) );
				m_lbEventSceneSay[lc_i].setAnchorPoint( CGPoint.ccp( 0.5f, 0 ) );
			}
		}
	}
	protected void LoadEventSceneString( )
	{
		String lc_szDBName = "";
		// The wait flag is set before the name lookup, so GameProc waits on CheckComplete even
		// when no name is found. The name for category 1 and the current scene number is parsed
		// into parser slot 1.
		m_bNeedLoadStringEvent = true;
		if( AppDelegate.sharedAppDelegate().GetStringDBNameANSI( 1, 
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum, 
				lc_szDBName ) == true )
		{
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI( 1, 
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum );
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart( 1, lc_szDBName );
		}
	}
	protected void LoadTutorialString( int p_iNum )
	{
		String lc_szDBName = "";
		// Same pattern with category 2 and parser slot 2, a slot deallocForce also removes.
		m_bNeedLoadStringTutorial = true;
		if( AppDelegate.sharedAppDelegate().GetStringDBNameANSI( 2, p_iNum, 
				lc_szDBName ) == true )
		{
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI( 2, p_iNum );
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart( 2, lc_szDBName );
		}
	}
	protected void LoadSvvEventSceneString( )
	{
		String lc_szDBName = "";
		// Uses category 3, entry 1, but parses into slot 1, the same slot as the event strings.
		m_bNeedLoadStringSvvEvent = true;
		if( AppDelegate.sharedAppDelegate().GetStringDBNameANSI( 3, 1, 
				lc_szDBName ) == true )
		{
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI( 3, 1 );
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart( 1, lc_szDBName );
		}
	}
	protected CCSprite RscToSpriteA2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh,
								   int p_iPx, int p_iPy, int p_iZ )
	{
    CCSprite lc_sSp;
				
		// Cuts a region of the image through AppDelegate.RscToSprite, which receives this layer
		// and true. The sprite is then anchored at its top-left, so p_iPx and p_iPy name that
		// corner.
		lc_sSp = AppDelegate.sharedAppDelegate().RscToSprite( p_Filename,
          p_iRx, p_iRy, p_iRw, p_iRh,
          p_iPx, p_iPy, p_iZ, true, this );
		lc_sSp.setAnchorPoint( CGPoint.ccp( 0.0f, 1.0f ) );

		return lc_sSp;
	}
  protected CCSprite RscToSpriteFromFrame1( String p_Filename, String p_FrameName,
                                   int p_iPx, int p_iPy, int p_iZ )
  {
      // Both frame helpers forward to AppDelegate.RscToSpriteFromFrame with this layer as the last
      // argument. They differ only in the flag: true here, false in RscToSpriteFromFrame2.
      return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(
              p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this );
  }
  protected CCSprite RscToSpriteFromFrame2( String p_Filename, String p_FrameName,
                                            int p_iPx, int p_iPy, int p_iZ )
  {
      return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(
              p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this );
  }

  public void LineCoinProc( float t )
	{
		// Rebirth gem spend as a state machine. Step 1 shows the coin box and records the spend in
		// g_GISaved; step 2 sends CoinRemove, and step 6 polls the result. Coin mode 5 leads to 8,
		// 7 leads to 9, 6 is an error, and anything else retries through 5 after 2 s. Step 8
		// resumes play and step 9 clears everything. Steps 16 to 18 replay a recorded spend.
		if( m_iLineCoinMode == 0 )
			return;
		switch( m_iLineCoinMode )
		{
			case 1:
				ShowRebirthMsgBox( false );
				ShowCoinMsgBox( true );
				// The record is written before the request, so CheckAndStartSavedCoinProc can find
				// an interrupted spend again later.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG = m_iGemNeedForBuy;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN = 
																 ( short )AppDelegate.sharedAppDelegate().g_GI.iCurSlot;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 3;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = 0;
				m_iLineCoinMode = 2;
				break;
			case 2:
				String lc_pItemTypeCode;
				lc_pItemTypeCode = String.format( "%s", AppDelegate.sharedAppDelegate().m_pstrCoin_Rebirth );
				AppDelegate.sharedAppDelegate().CoinRemove( lc_pItemTypeCode,
						m_iGemNeedForBuy, true, 0 );
				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0.0f;
				break;
			case 6:
				if( AppDelegate.sharedAppDelegate().GetCoinMode() == 5 )
				{
					AppDelegate.sharedAppDelegate().CoinPtrReset( );
					m_iLineCoinMode = 8;
				}
				else if( AppDelegate.sharedAppDelegate().GetCoinMode() == 6 )
				{
					// The listed error codes stop without retrying and give back the retry and
					// give-up buttons. Any other error code goes back to 5 to retry.
					switch( AppDelegate.sharedAppDelegate().GetCoinErrCode() )
					{
					case 1245201:
					case 1245202:
					case 1245203:
					case 1245204:
					case 1245205:
					case 1245206:
					case 1245207:
					case 1245208:
					case 1245209:
					case 1245210:
					case 1245211:
					case 1245212:
						m_iLineCoinMode = 9;
						
						ShowRebirthMsgBox( false );
						if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20 )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.
							 	ChangeStateByID( 88, 0 );
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.
							 	ChangeStateByID( 88, 2 );
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.
					 					ChangeStateByID( 89, 0 );
						break;
					default:
						m_iLineCoinMode = 5;
						break;
					}
				}
				else if( AppDelegate.sharedAppDelegate().GetCoinMode() == 7 )
				{
					m_iLineCoinMode = 9;
				}
				else
				{
					// No answer yet: after 2 s of waiting, the request is retried.
					m_fLineCoinTick += t;
					if( m_fLineCoinTick >= 2.0f )
					{
						m_iLineCoinMode = 5;
					}
				}
				break;
			case 5:
				AppDelegate.sharedAppDelegate().CoinRemoveRetry( );
				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0.0f;
				break;
			case 8:
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true );
				// Success resumes music and play, with step 22 in survival and 28 otherwise.
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 22;
				else
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 28;
				m_iLineCoinMode = 9;
				break;
			case 9:
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = 0;
				m_iLineCoinMode = 0;
				m_iGemNeedForBuy = 0;
				ShowCoinMsgBox( false );
				// At game step 20, retry is re-enabled when 20 gems are held and kept disabled
				// otherwise, and give-up is re-enabled.
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 20 )
				{
					if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.
						 	ChangeStateByID( 88, 0 );
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.
						 	ChangeStateByID( 88, 2 );
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.
				 					ChangeStateByID( 89, 0 );
				}
				break;
			case 16: //check rebirth
				// Restores the gem amount from the saved record before replaying it.
				m_iGemNeedForBuy = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG;
				ShowRebirthMsgBox( false );
				ShowCoinMsgBox( true );
				AppDelegate.sharedAppDelegate().CoinRemoveFromFile( );
				m_iLineCoinMode = 18;
				break;
			case 17:
				AppDelegate.sharedAppDelegate().CoinRemoveRetry( );
				m_iLineCoinMode = 18;
				m_fLineCoinTick = 0.0f;
				break;
			case 18:
				if( AppDelegate.sharedAppDelegate().GetCoinMode() == 5 )
				{
					AppDelegate.sharedAppDelegate().CoinPtrReset( );
					m_iLineCoinMode = 8;
				}
				else if( AppDelegate.sharedAppDelegate().GetCoinMode() == 6 )
				{
					// When replaying, code 1245208 counts as success and goes to 8. Every other
					// error code ends at 9 without a retry.
					switch( AppDelegate.sharedAppDelegate().GetCoinErrCode() )
					{
					case 1245201:
					case 1245202:
					case 1245203:
					case 1245204:
					case 1245205:
					case 1245206:
					case 1245207:
					case 1245209:
					case 1245210:
					case 1245211:
					case 1245212:
						m_iLineCoinMode = 9;
						break;
					case 1245208:
						AppDelegate.sharedAppDelegate().CoinPtrReset( );
						m_iLineCoinMode = 8;
						break;
					default:
						m_iLineCoinMode = 9;
						break;
					}
				}
				else if( AppDelegate.sharedAppDelegate().GetCoinMode() == 7 )
				{
					m_iLineCoinMode = 9;
				}
				else
				{
					// A timeout here retries through 17 rather than 5.
					m_fLineCoinTick += t;
					if( m_fLineCoinTick >= 2.0f )
					{
						m_iLineCoinMode = 17;
					}
				}
				break;
		}
	}
	public void CheckAndStartSavedCoinProc( )
	{
		// Only a saved rebirth spend (kind 3) with a positive gem amount is resumed, and only
		// while no spend is running, by entering state 16.
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind == 0 ) 
			return;
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind == 3 ) //rebirth
		{
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG > 0 &&
					m_iLineCoinMode == 0 )
			{
				m_iLineCoinMode = 16;
			}
		}
	}
	public void ShowCoinMsgBox( boolean p_bShow )
	{
		// Same layout rules as ShowRebirthMsgBox, but with UI 93 and 94 and DB info 01 row 28.
		// Hiding also hides the shared text lines.
		DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01( 28 );
		if( p_bShow == false )
		{
			for( int lc_i = 93; lc_i <= 94; lc_i++ )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			}
			for( int lc_i = 0; lc_i < CM.MSGBOX_REBIRTH_MAX; lc_i++ )
			{
				m_lbMsgBoxRebirth[lc_i].setVisible( false );
			}
			return;
		}
		for( int lc_i = 93; lc_i <= 94; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i,
					240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f );
		}
		for( int lc_i = 0; lc_i < CM.MSGBOX_REBIRTH_MAX; lc_i++ )
		{
			String lc_strN = " ";
			switch( lc_i )
			{
				case 0:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc01 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc01 );
					break;
				case 1:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc02 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc02 );
					break;
				case 2:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc03 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc03 );
					break;
				case 3:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc04 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc04 );
					break;
				case 4:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc05 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc05 );
					break;
			}
			m_lbMsgBoxRebirth[lc_i].setString( lc_strN );
			m_lbMsgBoxRebirth[lc_i].setVisible( true );

			if( lc_pDIT != null )
			{
			m_lbMsgBoxRebirth[lc_i].setPosition( CGPoint.ccp(
					lc_pDIT.m_iVal01 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
					( AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( lc_pDIT.m_iVal02 + ( lc_pDIT.m_iVal03 * lc_i ) ) ) ) );
			}
			else
			{
				m_lbMsgBoxRebirth[lc_i].setPosition( CGPoint.ccp(
						247 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
						( AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( ( lc_i * 30 ) + 144 ) ) ) );
			}
		}
	}
}
