package com.my.Layer;

import javax.microedition.khronos.opengles.GL10;

import com.common.AppDelegate;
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

/*
 * Game play layer. The constructor sets up the stage backdrop, sprites, enemies, player, castle,
 * UI and labels for the current play kind.
 */
public class GameLayer extends MLayerBase
{
	protected CCSprite							m_eventSceneBar0, m_eventSceneBar1;

	/**
	 * Sprite slots by index: 0 tower backdrop, 1 and 2 enemy base front and back, 3 wagon goal, 4
	 * to 6 barricade shadows, 7 to 9 barricades, 10 to 19 tower rails, 20 to 28 survival ranking,
	 * 29 to 84 dungeon tiles, 85 jump food. Slots a play kind does not fill stay null, so later
	 * code must check the kind or the slot before using one.
	 */
	protected CCSprite							m_SpData[] = new CCSprite[86];

	/**
	 * One entry per tower rail, matching the five rail pairs built for play kind 3.
	 */
	protected float								m_fTowerCreateRailX[] = new float[5];
	protected float								m_fTowerCreateRailSpeed[] = new float[5];

	/**
	 * Offsets for ranking sprites 20 to 25, measured down from the top of the screen and applied
	 * as fScreenH minus y.
	 */
	protected VEC2								m_vSPos[] = new VEC2[6];

	protected CCLabel							m_lbSVVFriendName[] = new CCLabel[5];
	protected CCLabel							m_lbSVVFriendKill[] = new CCLabel[5];
	protected CCLabel							m_lbEventSceneSay[] = new CCLabel[5];

	protected CCLabel							m_lbMsgBoxRebirth[] = new CCLabel[5];

	protected CCLabelAtlas						m_pLabelSVVKill, m_pLabelSVVTime;

	protected CCLabelAtlas						m_pLabelRebirthCnt;

	protected int								m_iNeedAction;

	protected int								m_iLastHeroLevel;
	protected float								m_fLastCastleRemain;

	protected int								m_iLastTowerCreateUnitMode;

	protected float								m_fTickForMaceKill, m_fTickForItemDebug;


	protected float								m_fLineCoinTick;
	protected int								m_iLineCoinMode, m_iTickForNeedAction;

	protected int								m_iGemNeedForBuy;

	protected int								m_iLastBGNum;

	protected boolean							m_bMsgBoxRebirth;

	protected boolean							m_bNeedLoadStringEvent, m_bNeedLoadStringTutorial, m_bNeedLoadStringSvvEvent;

	/**
	 * Order matters here. The play kind is decided first, then fScaleAll, then mode sprites, the
	 * equipment swap, precaching, characters, UI and labels. The per-frame schedule starts last.
	 */
	protected GameLayer()
	{
		super();
		
		this.isTouchEnabled_ = true;
		
		AppDelegate.sharedAppDelegate().m_Galrovio.m_bResumeLogin = true;
		// Survival (gkGameKind 2) skips the sprite reload and the BGM setup below.
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )	reloadSprite();

		// Every slot starts null so slots a mode does not use stay null.
		for(int lc_i = 0; lc_i < 86; lc_i++)
			m_SpData[lc_i] = null;

		for(int lc_i = 0; lc_i < 6; lc_i++)
			m_vSPos[lc_i] = VEC2.zero();

		m_pLabelSVVKill = null;
		m_pLabelSVVTime = null;

		m_pLabelRebirthCnt = null;

		for(int lc_i = 0; lc_i < 5; lc_i++)
			m_lbEventSceneSay[lc_i] = null;

		AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();

		AppDelegate.sharedAppDelegate().m_pCurLayer = this;
		AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning = false;

		AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = false;

		// Survival score counters restart at zero for every new game layer.
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = 0;

		AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve = 0;
		AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve = 0;

		AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve = 0;
		// A negative tick marks the rebirth super state as inactive.
		AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick	= -1.0f;


		int lc_iStage;
		lc_iStage  = AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// The stage number repeats in cycles of 12. Multiples of 12 are kind 4, remainders 3,
			// 6 and 9 map to special kinds, and all other stages are kind 0. For example, stage 15
			// gives remainder 3: kind 1 for hero kind 0 and kind 7 for any other hero.
			if( lc_iStage % 12 == 0 )	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 4;
			else if( lc_iStage % 12 == 3 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 1;
			else if( lc_iStage % 12 == 6 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 2;
			else if( lc_iStage % 12 == 9 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 3;
			else		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 0;
		}
		else
		{
			// Other heroes share kinds 4, 2 and 0 with hero kind 0 but get kind 7 on remainder 3
			// and kind 6 on remainder 9.
			if( lc_iStage % 12 == 0 )	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 4;
			else if( lc_iStage % 12 == 3 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 7;
			else if( lc_iStage % 12 == 6 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 2;
			else if( lc_iStage % 12 == 9 )AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 6;
			else		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 0;
		}

		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
			// Stages that are multiples of 12 load BGM 2 and all others load BGM 1. The track is
			// left paused; in this constructor only the event scene branch starts it.
			if( lc_iStage % 12 == 0 )		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
			else	AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);

			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		}

		// Survival overrides the stage-based kind with kind 5 and resets the next stage to 1.
		// lc_iStage still holds the earlier stage number for the rest of the constructor.
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 5;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 0;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave = 1;
			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave, AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc);

			AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = 1;
		}
		
		// fScaleAll must be set before any character is created, because every create call below
		// reads it.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )	AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 0.6f;
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 0.7f;
		else	AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 1.0f;
		String lc_pnsStringBg01 = "";

		// Stages 1 to 12 use background 0 and each further block of 12 adds one, up to 9 above
		// stage 108. For example, stage 30 gives background_02_a.png. Kind 3 takes t_bg_01.png and
		// leaves the number at -1, so the format step is skipped.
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

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{			
			// The backdrop is drawn at depth -1-fScreenH so it stays behind everything else placed
			// relative to fScreenH.
			m_SpData[0] = RscToSpriteA2(lc_pnsStringBg01, 0,0, 480, 270, 0, 0+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,-1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_tower_mode.plist");

			String lc_pnsTowerMode = "ui_tower_mode.png";
			// Five rails in pairs: slots 10 to 14 at x 240 and slots 15 to 19 one screen width
			// further left. Rows sit at fScreenH minus (i*34 + 73), so row 0 is 73 below the top
			// and row 4 is 209 below. They use additive blending and start hidden.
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

			// An 8 by 3 grid of dungeon tiles fills slots 29 to 52. x is (i%8)*60+30, giving 30 to
			// 450, and y is fScreenH minus ((i/8)*80 + 94). For example, i = 9 lands at x 90, 174
			// below the top.
			for (int lc_i=0; lc_i<24; lc_i++) 
			{
				int lc_iSpID = lc_i+29;

				int lc_iX = (lc_i%8)*60 +30;
				int lc_iY = (int)((AppDelegate.sharedAppDelegate().g_GI.fScreenH ) 
						-((lc_i/8) * 80 +80 + 14));
				m_SpData[lc_iSpID] = RscToSpriteFromFrame1("bg_dungeon.png", "bg_dungeon_tile.png", lc_iX, lc_iY, -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[lc_iSpID].setAnchorPoint( CGPoint.ccp( 0.5f, 0.0f ) );

				// The first row also gets a top piece, filling slots 53 to 60. Its bottom edge is
				// 14 below the screen top.
				if( lc_i < 8 )
				{
					lc_iSpID = lc_i+53;
					lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 14);
					m_SpData[lc_iSpID] = RscToSpriteFromFrame1("bg_dungeon.png", "bg_dungeon_top.png", lc_iX, lc_iY, -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
					m_SpData[lc_iSpID].setAnchorPoint( CGPoint.ccp( 0.5f, 0.0f ) );
				}
			}

			// Effect overlays use the same grid in slots 61 to 84. They are additive and hidden
			// until needed.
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

			// Each cycle of 12 stages uses the next jump map. For example, stage 27 gives 27/12 +
			// 1 = 3, so dpj03.mje loads. Both branches load the same file name and differ only in
			// the flag passed to LoadMJE.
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
			int lc_iPlusY = 0;
			// Only these stages raise the wagon goal by 11.
			if( lc_iStage == 6 || lc_iStage == 18 )	lc_iPlusY = 11;
			else if( lc_iStage == 54 || lc_iStage == 66 )	lc_iPlusY = 11;
			else if( lc_iStage == 78 || lc_iStage == 90 )	lc_iPlusY = 11;
			int lc_iGX = 980;
			// For hero kind 2 the goal sits at the left end instead of x 980.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )	lc_iGX = 44;

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_wagon.plist");
			String lc_pnsWagonGoal = "ui_wagon.png";	

			m_SpData[3] = RscToSpriteFromFrame1(lc_pnsWagonGoal, "ui_wagon_goal.png", lc_iGX, 149+lc_iPlusY, -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[3].setScale(0.3f);
		}	

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("destiny_mode.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");

			String lc_pnsDestinyMode = "destiny_mode.png";
			String lc_pnsEffNormal1 = "eff_normal_01.png";

			// Three barricade lanes at 135, 176 and 217 below the screen top. The same value is
			// used as the draw depth, so lower lanes draw in front of higher ones.
			int lc_iBY = 135;

			m_SpData[4] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);
			m_SpData[7] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "barricade.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);

			lc_iBY += 41;
			m_SpData[5] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);
			m_SpData[8] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "barricade.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);

			lc_iBY += 41;
			m_SpData[6] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);
			m_SpData[9] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "barricade.png", 458, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY), lc_iBY);

			// Shadows are squashed to 0.17 by 0.085 and drawn at half opacity.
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

		// The restore must run before a new backup is taken. Otherwise a kind 1 or 6 stage entered
		// right after another would save the temporary loadout as the player's own.
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel )
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
			for(int i=0;i<6;i++)
				AppDelegate.sharedAppDelegate().g_GI.dwEquip[i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[i];
			for(int i=0;i<9;i++)
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[i];
		}
		// Destiny mode swaps in stage-defined maces and one shared unit level. It sets the flag so
		// the next game layer puts the saved loadout back.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = true;
			for(int i=0;i<6;i++)
				AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[i] = AppDelegate.sharedAppDelegate().g_GI.dwEquip[i];
			for(int i=0;i<9;i++)
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i];

			// The DB row is 120 plus two per destiny cycle. For example, stage 3 gives row 120,
			// stage 15 gives row 122 and stage 27 gives row 124.
			int lc_iDStage = 120 +((lc_iStage-3)/12)*2;

			DBInfoS lc_pDBIS_D01 = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDStage);

			long lc_dwGrade = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetMaceGrade(lc_iStage);
			long lc_dwMaceID;
			// Only enemy units 1, 2 and 5 of that row become maces, in slots 0, 1 and 2. A zero
			// entry leaves that slot unchanged.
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

			// All nine unit levels get the same value for this stage.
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
		// Non-survival kinds precache only the enemies their stage row lists. Survival precaches
		// its own set.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 )
		{
			boolean lc_bLoadedB01 = false;
			boolean lc_bLoadedE01 = false;
			boolean lc_bLoadedB04 = false;
			boolean lc_bLoadedE27 = false;

			int lc_i;
			DBInfoS lc_pDBIS = null;
			int[] lc_iEnemyList = new int[5];
			// Row choice: hero kind 2 wagon stages use (stage-6)/12 + 190, so stage 6 gives 190
			// and stage 18 gives 191. Kind 6 uses (stage-9)/12 + 200, kind 7 uses (stage-3)/12 +
			// 210, the listed hero kind 2 stages use 220 to 240, and all others use stage-1.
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
			lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
			lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
			lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
			lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
			lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;

			for(lc_i = 0; lc_i < 5; lc_i++)
			{
				int lc_iEnemy = lc_iEnemyList[lc_i];
				if( lc_iEnemy > 0 )
				{
					// Entries above 100 are bosses numbered from 1 after subtracting 100. Other
					// positive entries are normal enemies. For example, 103 becomes boss 3,
					// precached as the boss base plus 2.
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

			// Kinds 4 and 3 always need a boss. It is stage/12, plus one for kind 3: stage 24 in
			// kind 4 gives boss 2, and stage 9 in kind 3 gives boss 1. It is precached only if the
			// row did not already list it.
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
			// Boss 1 also needs enemy 1 cached, and boss 4 needs enemy 27. These two IDs are what
			// the enemy formula above gives for 1 and 27.
			if( lc_bLoadedB01 && lc_bLoadedE01 == false )	AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L );
			if( lc_bLoadedB04 && lc_bLoadedE27 == false )	AppDelegate.sharedAppDelegate().PrecacheForChar( 33816603L );
		}
		else
		{
			AppDelegate.sharedAppDelegate().PrecacheForSurvival();
		}	
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
		{
			AppDelegate.sharedAppDelegate().PrecacheWagon();

			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
				// Every created character takes the next iIDCount value as its ID. The wagon for
				// hero kind 0 starts off the left edge at x -100, and the other heroes' wagon
				// starts at iScrollMax.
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
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist");
			
			// The base back is drawn behind characters and the front at fScreenH-2 in front of
			// them, so units appear to walk between the two layers.
			String lc_pStrFN = "enemy_base_full_back.png";
			m_SpData[2] = CCSprite.sprite(lc_pStrFN,true);
			m_SpData[2].setPosition(CGPoint.ccp(791,AppDelegate.sharedAppDelegate().g_GI.fScreenH-160));
			this.addChild(m_SpData[2],-1 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

			lc_pStrFN = "enemy_base_full_front.png";
			m_SpData[1] = CCSprite.sprite(lc_pStrFN, true);
			m_SpData[1].setPosition(CGPoint.ccp(791,AppDelegate.sharedAppDelegate().g_GI.fScreenH-160));
			this.addChild(m_SpData[1],(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2));
		}

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{
			AppDelegate.sharedAppDelegate().PrecacheForChar( 34078731L );

			CharInfo lc_pCastle = new CharInfo();
			// The castle sits 120 short of the scroll limit, under the enemy base sprites.
			lc_pCastle = AppDelegate.sharedAppDelegate().CreateZombi( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078731L, "eff_hit_01_0001.png", 
					AppDelegate.sharedAppDelegate().g_GI.iScrollMax-120, 0.0f, 0.0f, 
					AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);

			AppDelegate.sharedAppDelegate().m_pGameManager.SetCastle( lc_pCastle.m_iID );
		}

		boolean lc_bFirst = false;
		CharInfo 	lc_pCITemp = null;
		int lc_i, lc_j;

		// The first equipped slot of 0 to 2 becomes both the current and last mace. Both stay -1
		// when no slot is filled or in kind 7, which skips the loop.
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
		// A fixed starting animation is applied, except in tower mode for hero kind 0 and in kinds
		// 6 and 7 for hero kind 2. MJAProcForce runs one 0.001 step right away.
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
		CreateLevelupChar();

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
		{
			// The jump boss stands three tiles before the map end. For example, with iBaseMax 50
			// and iBaseW 40 it stands at x 1880. The food sprite sits 12 to the left of it at
			// depth 1000.
			lc_iX = (int)((AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax-3)*AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
			m_SpData[85] = RscToSpriteFromFrame1("minigame_dash.png","food_dashmode.png",lc_iX+14-26, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-130, 1000);

			CharInfo lc_pCI;
			lc_pCI = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
					180,182, lc_iX, 231.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll);

			// Five extension parts, each loaded from a triple of MJA IDs 183+3j to 185+3j. Part 0
			// uses 183 to 185 and part 4 uses 195 to 197.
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
			if( lc_pCI.m_pMJAObj != null )	lc_pCI.m_pMJAObj.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj01 != null )	lc_pCI.m_pMJAObj01.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj02 != null )	lc_pCI.m_pMJAObj02.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj03 != null )	lc_pCI.m_pMJAObj03.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj04 != null )	lc_pCI.m_pMJAObj04.m_bShowAnytime = true;
			if( lc_pCI.m_pMJAObj05 != null )	lc_pCI.m_pMJAObj05.m_bShowAnytime = true;

			// Each part starts on the middle ID of its triple: 184, 187, 190, 193, 196.
			lc_pCI.MJAChange(181, true, 0);
			int lc_iMJA1_1 = 184;
			lc_pCI.MJAChangeExt(lc_iMJA1_1, true, 0, 0);
			lc_pCI.MJAChangeExt(lc_iMJA1_1+3, true, 0, 1);
			lc_pCI.MJAChangeExt(lc_iMJA1_1+6, true, 0, 2);
			lc_pCI.MJAChangeExt(lc_iMJA1_1+9, true, 0, 3);
			lc_pCI.MJAChangeExt(lc_iMJA1_1+12, true, 0, 4);

			// The position is set again after the state and animation changes, keeping the current
			// z.
			lc_pCI.SetPos(lc_iX, 231.0f, lc_pCI.m_vPos.z);

			AppDelegate.sharedAppDelegate().g_GI.iJumpHeart = 3;
		}
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("game_option.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mission_failed.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		// UI depth follows the same scale as the sprites. Values near -1-fScreenH sit behind the
		// field, from fScreenH+20 up sit above all characters, and 3000 and up is the event scene.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(83, 0, 550.0f, 160.0f, -1.0f-AppDelegate.sharedAppDelegate().g_GI.fScreenH, "back_alpha.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(83, 24.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(83, 11.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(83, 220.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 2);	

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(84, 0, 240.0f, 160.0f, 20.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "back_alpha.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(85, 0, 240.0f, 160.0f, 21.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "msg_mission_failed.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(86, 0, 240.0f, 160.0f, 20.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "spot_light.png","","",this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(88, 1, 240.0f, 160.0f, 21.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_failed_retry_up.png","btn_failed_retry_down.png","btn_failed_retry_disable.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(87, 0, 240.0f, 160.0f, 21.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "failed_gem_board.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(89, 1, 240.0f, 160.0f, 21.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_failed_giveup_up.png","btn_failed_giveup_down.png","",this);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(84, 11.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 220.0f);		
		// IDs 84 to 89 are the mission failed panel. All start in state 2 and hidden.
		for(lc_i = 84; lc_i <= 89; lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i);
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(90, 0, 240.0f, 160.0f, 200.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "msx_box_system.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(91, 1, 240.0f, 160.0f, 201.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_msxbox_sys_yes_.png","btn_msxbox_sys_yes_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(92, 1, 240.0f, 160.0f, 201.0f+AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_msxbox_sys_no_up.png","btn_msxbox_sys_no_down.png","",this);
		for(lc_i = 90; lc_i <= 92; lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}


		DBInfoT lc_pDIT;
		String lc_strN;
		lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(0);
		// The five rebirth message lines come from DB entry 0. A missing entry or a missing line
		// falls back to a single space, so all five labels always exist.
		for(lc_i = 0; lc_i < 5; lc_i++)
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

		// The atlas glyph cells are 28 by 32 but are drawn at 14 by 16. A right anchor keeps the
		// count aligned as digits are added.
		m_pLabelRebirthCnt = CCLabelAtlas.label("0","num_wht_14x16.png",28, 32, '.');
		this.addChild(m_pLabelRebirthCnt,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+22));
		m_pLabelRebirthCnt.SetCustomSize(14,16);
		m_pLabelRebirthCnt.setPosition(CGPoint.ccp(0,(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-250));
		m_pLabelRebirthCnt.setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
		m_pLabelRebirthCnt.setVisible(false);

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

			for(lc_i = 234; lc_i <= 239; lc_i++)			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 3.1857f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(240, 1.06f);

			for(lc_i = 234; lc_i <= 246; lc_i++)			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	

			// The initial texts only size the labels; both stay hidden until results are shown.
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

			// Three rank digit sprites at x 210, 270 and 343, hidden until used.
			m_SpData[26] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png",	210,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+101);
			m_SpData[27] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png",	270,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+101);
			m_SpData[28] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png",	343,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+101);

			for(lc_i = 26; lc_i <= 28; lc_i++)
			{
				m_SpData[ lc_i ].setVisible( false );
			}

			// With a friend ranking or battle data, the ranking captions shrink to 0.6178 and the
			// counters to 0.7 to make room for the list. The same condition controls the list
			// built below.
			if( (AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook) 
					|| AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
			{
				for(lc_i = 242; lc_i <= 246; lc_i++)		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 0.6178f);

				m_pLabelSVVKill.setScale(0.7f);
				m_pLabelSVVTime.setScale(0.7f);				
			}

			// Friend labels are null unless the ranking list is built, so later code must check
			// them.
			for(lc_i = 0; lc_i < 5; lc_i++)
			{
				m_lbSVVFriendName[lc_i] = null;
				m_lbSVVFriendKill[lc_i] = null;
			}

			if( (AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook) 
					|| AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
			{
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

				for(lc_i = 0; lc_i < 5; lc_i++)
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

				for(lc_i = 0; lc_i < 5; lc_i++)
				{
					// A negative rank entry means no friend at that place.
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

			// All six ranking sprites use the offsets above, drawn at fScreenH+101 over the other
			// survival UI.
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
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 543 );
			if( pAI != null )
			{
				// The pointer animates only if animation 543 exists; otherwise it shows its first
				// frame.
				m_SpData[ 25 ].runAction(CCRepeatForever.action((CCAnimate.action(pAI.m_pAnimation, false))));
			}
			for(lc_i = 20; lc_i <= 24; lc_i++)
			{
				m_SpData[ lc_i ].setScale( 0.673f );
			}
			// A negative y scale flips the pointer vertically.
			m_SpData[ 25 ].setScaleX( 0.7f );
			m_SpData[ 25 ].setScaleY( -0.7f );
			// Called only after sprites 20 to 25 and their offsets exist.
			SetPosSVVRankMyBest();
		}

		m_iNeedAction = -1;
		// The starting hero level is stored so a later level change can be detected.
		m_iLastHeroLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		// -1 means no castle value has been recorded yet.
		m_fLastCastleRemain = -1;

		m_iLastTowerCreateUnitMode = 0;

		m_fTickForMaceKill = 0.0f;
		m_fTickForItemDebug = 0.0f;
		m_iLastBGNum = 0;

		m_bMsgBoxRebirth = false;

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

		// Tutorial and survival event texts load only for hero kind 0. A tutorial loads only while
		// its state entry is still 0.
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

		// The black bars are created for every layer; they are shown only when an event scene is
		// set.
		EventSceneBlackBar();

		// The proc stays -1 unless event scene 1 starts below.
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

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(95, 0, 240.0f, 160.0f,2999.0f, "back_alpha.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(96, 1, 240.0f, 160.0f,3001.0f, "btn_skip_up.png", "btn_skip_down.png","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(97, 1, 240.0f, 160.0f,3001.0f, "btn_next_up.png", "btn_next_down.png","",this);

			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(95, 11.0f);


			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 2);	

			for(lc_i = 0; lc_i < 5; lc_i++)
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

			// Only this path starts the BGM that was loaded paused above.
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);

			LoadEventSceneString();

			AppDelegate.sharedAppDelegate().g_GI.fTimeMul = 1.0f;
		}
		if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum >= 1 )
		{
			setVisibleEventSceneBlackBar(true);
		}

		// Scheduled last so the first GameProc call sees the fully built layer.
		this.schedule("GameProc");
	}
}
