package com.my.Layer;

import com.common.AppDelegate;
import com.my.MJoint.MObjectManager;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * HUD layer for the battle screen. Sprites and labels are kept in fixed arrays, and each number
 * label is redrawn only when its cached last value changes.
 */
public class GameUILayer extends MLayerBase{
	protected int m_iLastKillCount;

	@Override
	protected void deallocForce(){
		super.deallocForce();
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		
		int i;
		// The loop bounds here and below must match the array sizes declared for each field. A
		// shorter bound would leave children attached after teardown.
		for( i=0; i<73; i++ ){
			if( m_SpData[ i ] != null )
				removeChild( m_SpData[ i ], true );
		}
		
		// Each label is nulled after removal, so the null checks in LabelProc skip it on any later
		// tick. m_SpData entries are removed but keep their references.
		if( m_pLabelGold != null )						{removeChild( m_pLabelGold, true );			m_pLabelGold = null;}
		if( m_pLabelManaCur != null )					{removeChild( m_pLabelManaCur, true );		m_pLabelManaCur = null;}
		if( m_pLabelManaMax != null )					{removeChild( m_pLabelManaMax, true );		m_pLabelManaMax = null;}
		if( m_pLabelFoodCur != null )					{removeChild( m_pLabelFoodCur, true );		m_pLabelFoodCur = null;}
		if( m_pLabelFoodMax != null )					{removeChild( m_pLabelFoodMax, true );		m_pLabelFoodMax = null;}
		if( m_pLabelLevel != null )						{removeChild( m_pLabelLevel, true );		m_pLabelLevel = null;}
		if( m_pLabelPlayTime != null )					{removeChild( m_pLabelPlayTime, true );		m_pLabelPlayTime = null;}
		if( m_pLabelReward != null )					{removeChild( m_pLabelReward, true );		m_pLabelReward = null;}
		if( m_pLabelResultTime != null )				{removeChild( m_pLabelResultTime, true );	m_pLabelResultTime = null;}
		if( m_pLabelResultMin != null )					{removeChild( m_pLabelResultMin, true );	m_pLabelResultMin = null;}
		if( m_pLabelResultSec != null )					{removeChild( m_pLabelResultSec, true );	m_pLabelResultSec = null;}
		if( m_pLabelMaceMana01 != null )				{removeChild( m_pLabelMaceMana01, true );	m_pLabelMaceMana01 = null;}
		if( m_pLabelMaceMana02 != null )				{removeChild( m_pLabelMaceMana02, true );	m_pLabelMaceMana02 = null;}
		if( m_pLabelMaceMana03 != null )				{removeChild( m_pLabelMaceMana03, true );	m_pLabelMaceMana03 = null;}
		if( m_pLabelSVVWave != null )					{removeChild( m_pLabelSVVWave, true );		m_pLabelSVVWave = null;}
		if( m_pLabelQStage01 != null )					{removeChild( m_pLabelQStage01, true );		m_pLabelQStage01 = null;}
		if( m_pLabelQStage02 != null )					{removeChild( m_pLabelQStage02, true );		m_pLabelQStage02 = null;}
		
		for( i=0; i<3; i++ ){
			if( m_pLabelQReward[ i ] != null )			{removeChild( m_pLabelQReward[ i ], true );m_pLabelQReward[ i ] = null;}
		}
		for( i=0; i<5; i++ ){
			if( m_lbDDEventSay[ i ] != null )			{removeChild( m_lbDDEventSay[ i ], true );	m_lbDDEventSay[ i ] = null;}
		}
		for( i=0; i<4; i++ ){
			if( m_lbMsgboxText[ i ] != null )			{removeChild( m_lbMsgboxText[ i ], true );	m_lbMsgboxText[ i ] = null;}
		}
		for( i=0; i<5; i++ ){
			if( m_lbTutPlaySay[ i ] != null )			{removeChild( m_lbTutPlaySay[ i ], true );	m_lbTutPlaySay[ i ] = null;}
		}
		for( i=0; i<12; i++ ){
			if( m_lbQuestDesc[ i ] != null )			{removeChild( m_lbQuestDesc[ i ], true );	m_lbQuestDesc[ i ] = null;}
		}
	}

	protected void dealloc(){

	}
	
	@Override
    protected boolean onMyHardKeyPressed(){
		GameScene pGSCur;
		boolean rt=false;
		int j;

		// The pause box opens only in game step 5 when the game is not already paused. In every
		// other case this returns false, which leaves the key unhandled.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ){
			if( AppDelegate.sharedAppDelegate().g_GI.bPause == false )
			{
				pGSCur = (GameScene)(AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
				pGSCur.ShowGameUILayer( true );

				// Setting bPause makes GameUIProc skip everything after the timer updates until
				// the game resumes.
				AppDelegate.sharedAppDelegate().g_GI.bPause = true;
				CCDirector.sharedDirector().pause();
				
				for( j=78; j<=78; j++ ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( j, 0 );
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );
				
				if( m_SpData[ 65 ] != null ){
					m_SpData[ 65 ].setVisible( false );
				}
								
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1000, 0 );
				
				// Only the first three message box lines are shown, so those three must have been
				// created before a key press can reach this point.
				m_lbMsgboxText[ 0 ].setVisible( true );
				m_lbMsgboxText[ 1 ].setVisible( true );
				m_lbMsgboxText[ 2 ].setVisible( true );

 				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1002, 0 );
 				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1003, 0 );
				
				m_bShowMsgboxExit = true; 
				rt = true;
			}
		}
		return rt;
    }

	public void GameUIProc(float dt){
		float temp;
		
		// The timers below must not run after teardown or during a memory warning, because they
		// touch sprites that may have been removed.
		if( m_bAfterDeallocForce ) return;
		if( AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning ) return;
		
		// Level-up animation always advances by a fixed 1/30 s per call, whatever dt is.
		LevelUpProc( 1.0f / 30.0f );
		
		TutorialProc( dt );

		if( AppDelegate.sharedAppDelegate().g_GI.bBossEvent ){
			AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += dt;
			// While the boss event is active, the tick counts up and the event is hidden once 4.7
			// s have passed.
			if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 4.7f ){
				AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow( false );
			}
		}
		else{
			// A negative tick means no delayed show is pending. A non-negative tick shows the
			// event 0.7 s after counting starts.
			if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 0.0f ){
				AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += dt;
				if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 0.7f ){
					AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow( true );
				}
			}
		}
		
		AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick += dt;
		
		if( AppDelegate.sharedAppDelegate().g_GI.bPause == false ){
			AchieveDispProc( dt );
			
			if( m_iChapterClear > 0 ) ChapterClearProc( dt );
			
			AppDelegate.sharedAppDelegate().PostMBlogProc( dt );
			// After a post has been pending for more than 10 s, its button is hidden and the
			// reservation is cleared.
			if( AppDelegate.sharedAppDelegate().g_GI.iNeedPostReserved != 0 ){
				AppDelegate.sharedAppDelegate().g_GI.fTickPostBtnShow += dt;
				if( AppDelegate.sharedAppDelegate().g_GI.fTickPostBtnShow > 10.0f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 69, 2 );
					AppDelegate.sharedAppDelegate().ReservePostMBlog( 0 );
				}
			}
			
			// Quest setup waits 2 s into step 14. Objects are only processed once step 15 is
			// reached.
			if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime > 2.0f) || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 15 ){
				ReadyQuestProc( dt );
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 15 ){
					MObjectManager.sharedCache().process( dt, this );
				}
			}
			else{
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.AllowForTutorialPlay() )
					ScrollXAuto();
					
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 4 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ||
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 8 ){
					
					LabelProc( dt );
					GaugeProc( dt );
										
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ){
						int iPlayKind = AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind;
					}
 				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 9 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 || 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 ){
					
					DestinyProc( dt );
					TowerProc( dt );
					DungeonProc( dt );
				}
				
				if( m_fFoodRedTick > 0.0f && m_SpData[ 20 ] != null ){
					// Opacity follows the remaining time. A tick of 0.5 gives 255 and 0.25 gives
					// 127, so a start value above 0.5 s would exceed 255 before the cast. The
					// sprite is hidden once the tick reaches zero.
					temp = m_fFoodRedTick * 255.0f / 0.5f;
					m_SpData[ 20 ].setOpacity( (short)(int)temp );
					m_SpData[ 20 ].setVisible( true );
					
					m_fFoodRedTick -= dt;
					if( m_fFoodRedTick <= 0.0f ){
						m_fFoodRedTick = 0.0f;
						m_SpData[ 20 ].setVisible( false );
					}
				}
				
				if( m_fManaRedTick > 0.0f && m_SpData[ 21 ] != null ){
					temp = m_fManaRedTick * 255.0f / 0.5f;
					m_SpData[ 21 ].setOpacity( (short)(int)temp );
					m_SpData[ 21 ].setVisible( true );
					
					m_fManaRedTick -= dt;
					if( m_fManaRedTick <= 0.0f ){
						m_fManaRedTick = 0.0f;
						m_SpData[ 21 ].setVisible( false );
					}
				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ){
					// Mode 1 places the hint sprite at x=396, y=screenH-125. Modes 2 to 5 assume
					// that m_SpData[65] exists.
					if( m_iFirstBattleMode == 1 ){
						m_SpData[ 65 ].setVisible( true );
						m_SpData[ 65 ].setPosition( CGPoint.ccp( 396, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
						m_fFirstBattleTick = 0.0f;
						m_iFirstBattleMode = 2;
					}
					else if( m_iFirstBattleMode == 2 || m_iFirstBattleMode == 4 ){	// MoveRight / HideAlpha 
						m_fFirstBattleTick +=dt;
						if( m_fFirstBattleTick >= 0.2f ){
							m_SpData[ 65 ].setPosition( CGPoint.ccp( 396 + 50, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
							
							m_fFirstBattleTick = 0.0f;
							
							if( m_iFirstBattleMode == 2 )	m_iFirstBattleMode = 3;		// MoveLeft
							else 							m_iFirstBattleMode = 5;		// HideAlphaB
						}
						else{
							// Slides 50 px over 0.2 s. At a tick of 0.1, temp is 25 and x is 421.
							temp = 50.0f * m_fFirstBattleTick / 0.2f;
							m_SpData[ 65 ].setPosition( CGPoint.ccp( 396 + temp, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
						}
					}
					else if( m_iFirstBattleMode == 3 || m_iFirstBattleMode == 5 ){	// MoveLeft / HideAlphaB
						m_fFirstBattleTick +=dt;
						if( m_fFirstBattleTick >= 0.2f ){
							m_SpData[ 65 ].setPosition( CGPoint.ccp( 396, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
							
							m_fFirstBattleTick = 0.0f;
							
							if( m_iFirstBattleMode == 3 )	m_iFirstBattleMode = 2;		// MoveRight
							else 							m_iFirstBattleMode = 4;		// HideAlpha
						}
						else{
							temp = 50.0f * m_fFirstBattleTick / 0.2f;
							m_SpData[ 65 ].setPosition( CGPoint.ccp( 396 + 50 - temp, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125 ) );
						}
					}
					
					// Modes 4 and 5 keep bouncing while fading out over 1 s. For example, Tick2 =
					// 0.5 gives opacity 127. Tick2 is never reset here, so it must be 0 when mode
					// 4 is first entered. Mode 100 matches no branch, which stops the animation.
					if( m_iFirstBattleMode == 4 || m_iFirstBattleMode == 5 ){
						m_fFirstBattleTick2 +=dt;
						if( m_fFirstBattleTick2 >= 1.0f ){
							m_SpData[ 65 ].setVisible( false );
							m_iFirstBattleMode = 100;		// End	
						}
						else{
							temp = 255.0f * m_fFirstBattleTick2 / 1.0f;
							m_SpData[ 65 ].setOpacity( (int)(255.0f - temp) );
						}
					}
				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 ){
					TutorialTouchProc( dt );
					// Tutorial steps 32 to 42 run the destiny logic. Only the even steps 54 to 60
					// run the tower logic.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 32 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 43 ){
						DestinyProc( dt );
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 54 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 56 || 
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 58 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 60 ){

						TowerProc( dt );
					}
				}

				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 || 
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 11 || AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 5 || 
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 3 || AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 7 ){
						
					TutorialNextProc( dt );
				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 31 )
					ReadyQuestProc( dt );
			}
		}
	}
	
	
	protected CCLabelAtlas m_pLabelGold;
	protected CCLabelAtlas m_pLabelManaCur;
	protected CCLabelAtlas m_pLabelManaMax;
	protected CCLabelAtlas m_pLabelFoodCur;
	protected CCLabelAtlas m_pLabelFoodMax;
	protected CCLabelAtlas m_pLabelLevel;
	protected CCLabelAtlas m_pLabelPlayTime;
	protected CCLabelAtlas m_pLabelReward;
	protected CCLabelAtlas m_pLabelResultTime;
	protected CCLabelAtlas m_pLabelResultMin;
	protected CCLabelAtlas m_pLabelResultSec;
	protected CCLabelAtlas m_pLabelMaceMana01;
	protected CCLabelAtlas m_pLabelMaceMana02;
	protected CCLabelAtlas m_pLabelMaceMana03;
	protected CCLabelAtlas m_pLabelSVVWave;
	protected CCLabelAtlas m_pLabelQStage01;
	protected CCLabelAtlas m_pLabelQStage02;
	protected CCLabelAtlas[] m_pLabelQReward = new CCLabelAtlas[ 3 ];

	protected CCLabel[] m_lbMsgboxText = new CCLabel[ 4 ];
	protected CCLabel[] m_lbDDEventSay = new CCLabel[ 5 ];
	protected CCLabel[] m_lbTutPlaySay = new CCLabel[ 5 ];
	protected CCLabel[] m_lbQuestDesc = new CCLabel[ 12 ];

	protected CCSprite[] m_SpData = new CCSprite[ 73 ];
	
	protected int m_iLastGold;
	protected int m_iLastManaCur;
	protected int m_iLastManaMax;
	protected int m_iLastFoodCur;
	protected int m_iLastFoodMax;
	protected int m_iLastLevel;
	protected int m_iLastGaugePDogExp; 

	protected float m_fFirstBattleTick;
	protected float m_fFirstBattleTick2;
	protected int m_iFirstBattleMode;								// 0:None 1:Start 2:MoveRight 3:MoveLeft 4:HideAlpha 5:HideAlphaB
	
	protected float m_fFoodRedTick;
	protected float m_fManaRedTick;

	protected boolean m_bShowMsgboxExit;

	protected int m_iChapterClear;
	
	protected void LabelProc(float dt){
		int i; 
		String str;
		
		if( m_pLabelGold != null ){
			if( m_iLastGold != AppDelegate.sharedAppDelegate().g_GI.iCurGold ){
				i = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
				m_iLastGold = 0xFFFFFF;
				
				str = String.format( "%d", m_iLastGold );
				m_pLabelGold.setString( str );
			}
		}
		
		if( m_pLabelFoodCur != null ){
			// The comparison uses the integer part of the value, so fractional changes do not
			// redraw the label.
			if( m_iLastFoodCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur ){
				m_iLastFoodCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur;
				str = String.format( "%d", m_iLastFoodCur );
				m_pLabelFoodCur.setString( str );
								
				// A full bar gives scale 131. For example, 50 of 100 gives 65.5. The bar is
				// rescaled only when the current value changes, so a change in the maximum alone
				// leaves the old scale.
				float temp2 = m_iLastFoodCur * 131.0f / AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
				
				m_SpData[ 22 ].setScaleX( temp2 );
			}
		}
		if( m_pLabelFoodMax != null ){
			if( m_iLastFoodMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax ){
				m_iLastFoodMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
				str = String.format( "%d", m_iLastFoodMax );
				m_pLabelFoodMax.setString( str );
			}
		}
		if( m_pLabelManaCur != null ){
			if( m_iLastManaCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur ){
				m_iLastManaCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur;
				str = String.format( "%d", m_iLastManaCur );
				m_pLabelManaCur.setString( str );
								
				float temp2 = m_iLastManaCur * 131.0f / AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
				
				m_SpData[ 23 ].setScaleX( temp2 );
			}
		}
		if( m_pLabelManaMax != null ){
			if( m_iLastManaMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax ){
				m_iLastManaMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
				str = String.format( "%d", m_iLastManaMax );
				m_pLabelManaMax.setString( str );
			}
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces ){
			AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = false;
			DispManaForMaces();
			
			// Resetting the cache to -1 means the next comparison against the experience value
			// will differ and force a redraw.
			m_iLastGaugePDogExp = -1;
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 )
				UnitCreateEnable();
		}
		
		if( m_pLabelLevel != null ){
			if( m_iLastLevel != AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ 0 ]){
				m_iLastLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ 0 ];
				str = String.format( "%d", m_iLastLevel );
				m_pLabelLevel.setString( str );			
			}
		}
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 ){
			if( m_iLastKillCount != AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount ){
				m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;

				// The marker moves from x=173 toward x=307 as kills go from 0 to 60. For example,
				// 30 kills puts it at x=240. The bar scale reaches 1.0 at 60 kills.
				float tX = 173 + 134.0f * m_iLastKillCount / 60.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 31, tX, 32 );
			
				float temp = m_iLastKillCount / 60.0f;
				m_SpData[ 26 ].setScaleX( temp * 1.0f );
			}
		}
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 ){
			if( m_iLastKillCount != AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount ){
				m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
								
				// This is the same mapping with its origin at x=165. At 60 kills the marker
				// reaches x=299 and the scale is 1.0.
				float tX = 165 + 134.0f * m_iLastKillCount / 60.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 7, tX, 32 );

				float temp = m_iLastKillCount / 60.0f;
				m_SpData[ 24 ].setScaleX( temp * 1.0f );
			}
		}
	}
}
