/*
 * Shows a level-up panel that offers up to three cards, each either a skill to raise or a unit to
 * upgrade, and applies the one the player taps. ReadyForShow or ReadyForShowSurvival fills
 * m_iSkillNum and the card sprites, then sets the shared g_GI.iLevelUpMode to 5. From there,
 * GameSkLvProc drives LevelUpProc once per scheduler tick through layout (5), fade-in (6), waiting
 * for a touch (7), fading out the other cards (8–9), fading out the chosen card (10) and hiding
 * (11). The touch handlers only act in mode 7: a press records the card in m_iSelSkill, and a
 * release on the same card applies it and jumps to mode 8. State is shared with the rest of the
 * game through AppDelegate's g_GI fields and m_pGameManager.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Card slot i (0–2) owns sprites 7+3i (paper), 8+3i (level plate) and 9+3i (info art), and labels
 * i (max level) and i+3 (current level); sprites 0–6 are the frame around all cards.
 */
public class GameSkLvLayer extends MLayerBase{

	/**
	 * Seventeen sprites indexed as described above; index 16 is extra art drawn only when slot 0
	 * holds a unit upgrade.
	 */
	protected CCSprite[]		m_SpData;
	/**
	 * Indices 0–2 use the white font and show the maximum level; indices 3–5 use the yellow font
	 * and show the current level of the same slot.
	 */
	protected CCLabelAtlas[]	m_pLabelSkill;

	/**
	 * Per-slot offer: -1 means empty, a value from 1 up to 24 indexes
	 * g_GI.iSkillLevelCur/iSkillLevelMax, and 10000+n means unit n.
	 */
	protected int	m_iSkillNum[];
	/**
	 * Slot pressed in ccTouchesBegan, -1 if none; LevelUpProc modes 9 and 10 index arrays with it,
	 * so it must be 0–2 by then.
	 */
	protected int	m_iSelSkill;

	/**
	 * Seconds spent in the current iLevelUpMode, advanced by LevelUpProc and reset to 0 at each
	 * mode change.
	 */
	protected float	m_fTickForLevelUp;
	
	/**
	 * Builds every sprite and label once, all hidden, so later calls only reposition, refill or
	 * fade them. The hero kind picks between two sprite sheets for the cards.
	 */
	protected GameSkLvLayer(){
		// Create Sprite for Skill
		m_SpData = new CCSprite[17];
		m_pLabelSkill = new CCLabelAtlas[6];
		m_iSkillNum = new int[3];
		
		// Without this flag the layer would not receive ccTouchesBegan and ccTouchesEnded.
		isTouchEnabled_ = true;

		final String lc_pnsStringImg = "ui_level_up.png";
		
		// Coordinates are given as half of a larger layout (480/2 is the centre x, 240), and y is
		// measured down from the top as fScreenH minus an offset. The last argument is the z
		// order.
		m_SpData[0] = RscToSpriteFromFrame2(lc_pnsStringImg,"ui_levelup_back.png",480/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-320/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));
		m_SpData[1] = RscToSpriteFromFrame2(lc_pnsStringImg,"ui_levelup_top.png",480/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-0),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));
		m_SpData[2] = RscToSpriteFromFrame2(lc_pnsStringImg,"ui_levelup_bottom.png",480/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-640/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));
		m_SpData[3] = RscToSpriteFromFrame2(lc_pnsStringImg,"ui_levelup_left.png",0/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-348/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));
		m_SpData[4] = RscToSpriteFromFrame2(lc_pnsStringImg,"ui_levelup_right.png",960/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-348/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));
		m_SpData[5] = RscToSpriteFromFrame2(lc_pnsStringImg,"ui_levelup_top_title.png",480/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-59/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));
		// 20/2 is integer division, so the back sprite is scaled 10 times.
		m_SpData[0].setScale(20/2);
		m_SpData[5].setScale(0.8f);

		// The anchors put the top strip's top edge, the bottom strip's bottom edge and each side
		// strip's outer edge on the given points.
		m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f,1.0f));
		m_SpData[2].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
		m_SpData[3].setAnchorPoint(CGPoint.ccp(0.0f,0.5f));
		m_SpData[4].setAnchorPoint(CGPoint.ccp(1.0f,0.5f));
		m_SpData[5].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
	
		String lc_pStrF;
		// Language kind 1 loads an image name with no suffix; every other kind appends the suffix
		// returned by GetLangStrForImg.
		if (1 == AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			lc_pStrF = String.format("ui_txt_levelup_bottom.png");
		} else {
			lc_pStrF = String.format("ui_txt_levelup_bottom_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		m_SpData[6] = RscToSpriteFromFrame2(lc_pnsStringImg,lc_pStrF,480/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-596/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12);
		
						
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			// Galrovio 
			String lc_pnsStringImgBase = String.format("ui_level_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pnsStringImgBase = "ui_level_up_galrovio.png";
			// The three columns are at x 91, 240 and 389; LevelUpProc recomputes these as 91 +
			// i*149.
			m_SpData[7] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_paper.png",183/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-330/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12);
			m_SpData[10] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_paper.png",480/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-330/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12);
			m_SpData[13] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_paper.png",778/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-330/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12);
	
			m_SpData[8] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv.png",183/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-496/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
			m_SpData[11] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv.png",480/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-496/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
			m_SpData[14] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv.png",778/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-496/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
	
			// Sprites 9, 12 and 15 are created here but replaced in ReadyForShow and
			// ReadyForShowSurvival by per-offer info art.
			m_SpData[9] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv.png",34/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
			m_SpData[12] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv.png",332/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
			m_SpData[15] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv.png",631/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
	
			m_SpData[16] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"levelup_txt_upgrade.png",186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
		}
		else{
			// Darkdog
			String lc_pnsStringImgBase = String.format("ui_level_up_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pnsStringImgBase = "ui_level_up_darkdog.png";
			m_SpData[7] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_paper_darkdog.png",182/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-330/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12);
			m_SpData[10] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_paper_darkdog.png",480/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-330/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12);
			m_SpData[13] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_paper_darkdog.png",778/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-330/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12);
	
			m_SpData[8] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv_darkdog.png",182/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-496/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
			m_SpData[11] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv_darkdog.png",480/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-496/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
			m_SpData[14] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv_darkdog.png",778/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-496/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
	
			m_SpData[9] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv_darkdog.png",34/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
			m_SpData[12] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv_darkdog.png",332/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
			m_SpData[15] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"ui_levelup_lv_darkdog.png",631/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
	
			m_SpData[16] = RscToSpriteFromFrame2(lc_pnsStringImgBase,"levelup_txt_upgrade_darkdog.png",186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2);
		}
	
		// Top-left anchor so the info art hangs down and to the right of its position.
		m_SpData[9].setAnchorPoint(CGPoint.ccp(0.0f,1.0f));
		m_SpData[12].setAnchorPoint(CGPoint.ccp(0.0f,1.0f));
		m_SpData[15].setAnchorPoint(CGPoint.ccp(0.0f,1.0f));


		// Placeholder text "99" with 32x36 atlas cells starting at '.'; the real numbers are set
		// by the ReadyForShow methods.
		m_pLabelSkill[0] = CCLabelAtlas.label("99","num_wht_16x18.png",32,36,'.');
		// Labels use the same z order as the level plates so they draw at that depth rather than
		// under the cards.
		addChild(m_pLabelSkill[0],(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2));
		m_pLabelSkill[0].SetCustomSize(16,18);
		m_pLabelSkill[0].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		m_pLabelSkill[0].setPosition(CGPoint.ccp(262/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-510/2));
		m_pLabelSkill[1] = CCLabelAtlas.label("99","num_wht_16x18.png",32,36,'.');
		addChild(m_pLabelSkill[1],(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2));
		m_pLabelSkill[1].SetCustomSize(16,18);
		m_pLabelSkill[1].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		m_pLabelSkill[1].setPosition(CGPoint.ccp(560/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-510/2));
		m_pLabelSkill[2] = CCLabelAtlas.label("99","num_wht_16x18.png",32,36,'.');
		addChild(m_pLabelSkill[2],(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2));
		m_pLabelSkill[2].SetCustomSize(16,18);
		m_pLabelSkill[2].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		m_pLabelSkill[2].setPosition(CGPoint.ccp(858/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-510/2));

		// Labels 3–5 sit 104 pixels (208/2) left of labels 0–2 in each column: x 79 versus 131 in
		// column 0.
		m_pLabelSkill[3] = CCLabelAtlas.label("99","num_yell_18x21.png",36,42,'.');
		addChild(m_pLabelSkill[3],(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2));
		m_pLabelSkill[3].SetCustomSize(18,21);
		m_pLabelSkill[3].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		m_pLabelSkill[3].setPosition(CGPoint.ccp(158/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-510/2));
		m_pLabelSkill[4] = CCLabelAtlas.label("99","num_yell_18x21.png",36,42,'.');
		addChild(m_pLabelSkill[4],(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2));
		m_pLabelSkill[4].SetCustomSize(18,21);
		m_pLabelSkill[4].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		m_pLabelSkill[4].setPosition(CGPoint.ccp(456/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-510/2));
		m_pLabelSkill[5] = CCLabelAtlas.label("99","num_yell_18x21.png",36,42,'.');
		addChild(m_pLabelSkill[5],(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+26/2));
		m_pLabelSkill[5].SetCustomSize(18,21);
		m_pLabelSkill[5].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		m_pLabelSkill[5].setPosition(CGPoint.ccp(754/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-510/2));

		// All seventeen sprites start hidden; mode 5 of LevelUpProc decides which to show.
		for( int lc_i=0 ; lc_i <= 16 ; lc_i++ ){
			m_SpData[lc_i].setVisible(false);
		}
		for( int lc_i=0 ; lc_i < 6 ; lc_i++ ){
			m_pLabelSkill[lc_i].setVisible(false);
		}

		// -1 everywhere marks no selection and no offers until a ReadyForShow method runs.
		m_iSelSkill = -1;
		m_iSkillNum[0] = -1;
		m_iSkillNum[1] = -1;
		m_iSkillNum[2] = -1;
		m_fTickForLevelUp = 0.0f;
		// Registers GameSkLvProc with the scheduler, which drives the whole animation.
		schedule( "GameSkLvProc");
	}
	/**
	 * Detaches and drops every sprite and label. Sprites are removed without a null check, while
	 * labels are checked first.
	 */
	protected void deallocForce(){ 
		super.deallocForce();

		int lc_i = 0;
		for(  lc_i=0 ; lc_i <17 ; lc_i++ ){		
			removeChild(m_SpData[lc_i],true);
			m_SpData[lc_i] = null;
		}
		for(  lc_i=0 ; lc_i <6 ; lc_i++ ){		
			if( null != m_pLabelSkill[lc_i] ){
				removeChild(m_pLabelSkill[lc_i],true);
				m_pLabelSkill[lc_i] = null;
			}
		}


	}
	protected void dealloc(){
	}

	/**
	 * Returning false leaves the hardware key to other handlers.
	 */
	protected boolean onMyHardKeyPressed(){
		return false;
	}

	/**
	 * Scheduler callback; it does nothing after deallocForce or while a memory warning is flagged.
	 */
	public void GameSkLvProc( float dt )
	{
		// m_bAfterDeallocForce is checked first so the loop never touches the arrays nulled by
		// deallocForce.
		if( m_bAfterDeallocForce || AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning ) return;

		// Fixed step of one frame at 30 fps
		LevelUpProc(0.033333335f);	
		if( AppDelegate.sharedAppDelegate().g_GI.bPause ){
			
		}
	}
	
	/**
	 * Runs one tick of the level-up state machine held in g_GI.iLevelUpMode. Each timed phase
	 * resets m_fTickForLevelUp and increments the mode when its 0.5 s elapse. Mode 12 and above
	 * fall through every branch, so nothing happens until a ReadyForShow method sets 5 again.
	 */
	protected void LevelUpProc(float dt) {
		if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0 ) return;
		// The panel only animates while the game manager is in step 5, 10 or 11; otherwise the
		// mode and timer are frozen.
		if( ! (5 == AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep || 10 == AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep || 11 == AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep) ) return;



		float lc_fPx = 0.0f;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 ){
			lc_fPx = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
		}	

	
		// Time accumulates before the branch, so a phase started last tick already has 1/30 s
		// here.
		m_fTickForLevelUp += dt;
		// Mode 5 is a single layout pass: it puts every card back in its column, applies
		// visibility, zeroes opacity and moves on to the fade-in.
		if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 5 ){
			AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
			m_fTickForLevelUp = 0;

			for( int lc_i=0 ; lc_i < 3 ; lc_i++ ){
				// 480/2-183/2 is 240-91 = 149, the column step, so slot 2's paper lands at x =
				// 2*149 + 91 = 389.
				m_SpData[lc_i*3+7].setPosition(CGPoint.ccp(lc_i*(480/2-183/2)+183/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-330/2));
				m_SpData[lc_i*3+8].setPosition(CGPoint.ccp(lc_i*(480/2-183/2)+183/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-496/2));
				// Unit art is centred lower in the card (184/2, -356/2), while skill info art is
				// anchored top-left at (32/2, -186/2).
				if( m_iSkillNum[lc_i] >= 10000 ){
					m_SpData[lc_i*3+9].setPosition(CGPoint.ccp(lc_i*(480/2-183/2)+184/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-356/2));
				}
				else{
					m_SpData[lc_i*3+9].setPosition(CGPoint.ccp(lc_i*(480/2-183/2)+32/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2));
				}
				m_pLabelSkill[lc_i].setPosition(CGPoint.ccp(262/2+lc_i*(480/2-183/2),(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-510/2));
				m_pLabelSkill[lc_i+3].setPosition(CGPoint.ccp(158/2+lc_i*(480/2-183/2),(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-510/2));

			}
			// Frame sprites 0–6 are always shown; a slot's plate and info art are hidden when that
			// slot is empty. Opacity starts at 0 for the fade-in.
			for( int lc_i=0 ; lc_i <= 15 ; lc_i++ ){
				if( (lc_i==9  || lc_i==8)  && m_iSkillNum[0] < 0 ){
					m_SpData[lc_i].setVisible(false);
				}
				else if( (lc_i==12 || lc_i==11) && m_iSkillNum[1] < 0 ){
					m_SpData[lc_i].setVisible(false);
				}
				else if( (lc_i==15 || lc_i==14) && m_iSkillNum[2] < 0 ){
					m_SpData[lc_i].setVisible(false);
				}
				else{
					m_SpData[lc_i].setVisible(true);
				}
				m_SpData[lc_i].setOpacity(0);
			}
			for( int lc_i=0 ; lc_i < 6 ; lc_i++ ){
				// lc_i%3 maps both labels of a column to the same slot: labels 1 and 4 follow
				// m_iSkillNum[1].
				if( m_iSkillNum[lc_i%3] < 0 ){
					m_pLabelSkill[lc_i].setVisible(false);
				}
				else{
					m_pLabelSkill[lc_i].setVisible(true);
				}
				m_pLabelSkill[lc_i].setOpacity(0);
			}
			// Sprite 16 is placed at column 0 only; it is shown only when slot 0 is a unit
			// upgrade.
			if( m_iSkillNum[0] >= 10000 ){
				m_SpData[16].setPosition(CGPoint.ccp(93,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-218/2));
				m_SpData[16].setVisible(true);
				m_SpData[16].setOpacity(0);
			}

		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 6 ){
			if( m_fTickForLevelUp < 0.5f ){
				float lc_fCalc = 255.0f * m_fTickForLevelUp/0.5f;
				for( int lc_i=0 ; lc_i <= 15 ; lc_i++ ){
					m_SpData[lc_i].setOpacity((int)lc_fCalc);
				}
				for( int lc_i=0 ; lc_i < 6 ; lc_i++ ){
					m_pLabelSkill[lc_i].setOpacity((int)lc_fCalc);
				}
				if( m_iSkillNum[0] >= 10000 ){
					m_SpData[16].setOpacity((int)lc_fCalc);
				}

			}
			else{
				// Opacity is forced to exactly 255 on the last step, since the ramp stops short of
				// it.
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
				m_fTickForLevelUp = 0;
				for( int lc_i=0 ; lc_i <= 15 ; lc_i++ ){
					m_SpData[lc_i].setOpacity(255);
				}
				for( int lc_i=0 ; lc_i < 6 ; lc_i++ ){
					m_pLabelSkill[lc_i].setOpacity(255);
				}
				if( m_iSkillNum[0] >= 10000 ){
					m_SpData[16].setOpacity(255);
				}
			}
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 7 ){ // Skill Selection

		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 8 ){ // Unset Others Info
			// Mode 8 lasts a single tick and resets the timer so mode 9's fade starts at zero.
			AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
			m_fTickForLevelUp = 0;
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 9 ){ // Other Items Disappear
			// For m_iSelSkill = 1, lc_iStart is 10, so sprites 10, 11 and 12 are skipped while
			// everything else fades, including the frame sprites 0–6.
			int lc_iStart = m_iSelSkill*3+7;
			if( m_fTickForLevelUp < 0.5f ){
				float lc_fCalc = 255.0f * m_fTickForLevelUp/0.5f;
				for( int lc_i=0 ; lc_i <= 15 ; lc_i++ ){
					if( lc_i >= lc_iStart && lc_i < lc_iStart+3 ) continue;
					m_SpData[lc_i].setOpacity(255-(int)lc_fCalc);
				}
				for( int lc_i=0 ; lc_i < 6 ; lc_i++ ){
					// Both labels of the chosen column (m_iSelSkill and m_iSelSkill+3) keep full
					// opacity.
					if( lc_i == m_iSelSkill || lc_i == (m_iSelSkill+3) ) continue;
					m_pLabelSkill[lc_i].setOpacity(255-(int)lc_fCalc);
				}
				if( m_iSkillNum[0] >= 10000 ){
					// Sprite 16 belongs to slot 0, so it stays only when slot 0 is the one chosen.
					if( m_iSelSkill != 0 ){
						m_SpData[16].setOpacity(255-(int)lc_fCalc);
					}
				}
			}
			else{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
				m_fTickForLevelUp = 0;
				for( int lc_i=0 ; lc_i <= 15 ; lc_i++ ){
					if( lc_i >= lc_iStart && lc_i < lc_iStart+3 ) continue;
					m_SpData[lc_i].setOpacity(0);
				}
				for( int lc_i=0 ; lc_i < 6 ; lc_i++ ){
					if( lc_i == m_iSelSkill || lc_i == m_iSelSkill+3 ) continue;
					m_pLabelSkill[lc_i].setOpacity(0);
				}
				if( m_iSkillNum[0] >= 10000 ){
					if( m_iSelSkill != 0 ){
						m_SpData[16].setOpacity(0);
					}
				}
			}
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 10 ){ // Selected Item Info Draw Disappear
			// Mode 10 fades the chosen card while sliding it up by up to 34 pixels (68/2).
			int lc_iStart = m_iSelSkill*3+7;

			if( m_fTickForLevelUp < 0.5f ){	 	// Item Disappear , Moving
				float lc_fCalc = 255.0f * m_fTickForLevelUp/0.5f;
				for( int lc_i=lc_iStart ; lc_i < lc_iStart+3; lc_i++ ){
					m_SpData[lc_i].setOpacity(255-(int)lc_fCalc);
				}
				m_pLabelSkill[m_iSelSkill].setOpacity(255-(int)lc_fCalc);
				m_pLabelSkill[m_iSelSkill+3].setOpacity(255-(int)lc_fCalc);
				if( m_iSelSkill == 0 ){
					m_SpData[16].setOpacity(255-(int)lc_fCalc);
				}
				// At a tick of 0.25, lc_fCalc is 34*0.25/0.5 = 17. Subtracting it from the offset
				// raises the y by 17, since y grows upward here.
				lc_fCalc = 68/2 * m_fTickForLevelUp/0.5f;
				m_SpData[m_iSelSkill*3+7].setPosition(CGPoint.ccp(m_iSelSkill*(480/2-183/2)+183/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(330/2-lc_fCalc)));
				m_SpData[m_iSelSkill*3+8].setPosition(CGPoint.ccp(m_iSelSkill*(480/2-183/2)+183/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(496/2-lc_fCalc)));
				// The chosen card's art moves along the same path as the layout in mode 5, so the
				// two formulas must stay in step.
				if( m_iSkillNum[m_iSelSkill] >= 10000 ){
					m_SpData[m_iSelSkill*3+9].setPosition(CGPoint.ccp(m_iSelSkill*(480/2-183/2)+184/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(356/2-lc_fCalc)));
					m_SpData[16].setPosition(CGPoint.ccp(m_iSelSkill*(480/2-183/2)+186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(218/2-lc_fCalc)));
				}
				else{
					m_SpData[m_iSelSkill*3+9].setPosition(CGPoint.ccp(m_iSelSkill*(480/2-183/2)+32/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(186/2-lc_fCalc)));
				}
				m_pLabelSkill[m_iSelSkill].setPosition(CGPoint.ccp(262/2+m_iSelSkill*(480/2-183/2),(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(510/2-lc_fCalc)));
				m_pLabelSkill[m_iSelSkill+3].setPosition(CGPoint.ccp(158/2+m_iSelSkill*(480/2-183/2),(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(510/2-lc_fCalc)));
			}
			else{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
				m_fTickForLevelUp = 0;
				for( int lc_i=lc_iStart ; lc_i < lc_iStart+3; lc_i++ ){
					m_SpData[lc_i].setOpacity(0);
				}
				m_pLabelSkill[m_iSelSkill].setOpacity(0);
				m_pLabelSkill[m_iSelSkill+3].setOpacity(0);
				if( m_iSkillNum[0] >= 10000 ){
					if( m_iSelSkill == 0 ){
						m_SpData[16].setOpacity(0);
					}
				}
			}

		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 11 ){ // Finish and Hide
			AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
			m_fTickForLevelUp = 0;

			AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
			HideLayer();

		}
	}
	/**
	 * On a press during mode 7 with bSkillLevelUp set, this records which card was hit. The point
	 * is converted to GL space, then y is flipped to measure down from the top, matching the
	 * layout numbers.
	 */
	public boolean ccTouchesBegan(MotionEvent event){
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iX,lc_iY;
		int lc_iSelPos = -1;

		if( AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp && AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 7){		// Skill Selection
			if( (event.getPointerCount() > 0) ){
				lc_iX = (int)convertedLocation.x;
				lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
		
				// The card rectangles are x 18–162, 169–311 and 317–460, all with y 87–263; they
				// do not overlap, so at most one matches. A touch outside every card leaves
				// m_iSelSkill unchanged.
				if( lc_iX >= 36/2 && lc_iY >= 174/2 && lc_iX <= 324/2 && lc_iY <= 526/2 ){
					lc_iSelPos = 0;
					m_iSelSkill = lc_iSelPos;
				}
				if( lc_iX >= 338/2 && lc_iY >= 174/2 && lc_iX <= 622/2 && lc_iY <= 526/2 ){
					lc_iSelPos = 1;
					m_iSelSkill = lc_iSelPos;
				}
				if( lc_iX >= 634/2 && lc_iY >= 174/2 && lc_iX <= 920/2 && lc_iY <= 526/2 ){
					lc_iSelPos = 2;
					m_iSelSkill = lc_iSelPos;
				}
				// A card with no offer (m_iSkillNum < 0) cannot be selected.
				if( (m_iSelSkill >= 0 && m_iSelSkill <=2) && m_iSkillNum[m_iSelSkill] < 0 )
					m_iSelSkill = -1;

				if(  m_iSelSkill >= 0 ){
					// Common sound 9 confirms the selection.
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
				}
				
			}
		}

	
		// Returning false lets the event continue to other handlers.
		return false;
	}
	/**
	 * On release in mode 7, the offer is applied only if the release lands on the same card that
	 * was pressed. Unlike ccTouchesBegan, this does not check bSkillLevelUp.
	 */
	public boolean ccTouchesEnded(MotionEvent event){
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iX,lc_iY;
		int lc_iSelPos = -1;
		
		if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 7){		// Skill Selection
			if( (event.getPointerCount() > 0) ){
				lc_iX = (int)convertedLocation.x;
				lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);

				if( lc_iX >= 36/2 && lc_iY >= 174/2 && lc_iX <= 324/2 && lc_iY <= 526/2 ){
					lc_iSelPos = 0;
				}
				if( lc_iX >= 338/2 && lc_iY >= 174/2 && lc_iX <= 622/2 && lc_iY <= 526/2 ){
					lc_iSelPos = 1;
				}
				if( lc_iX >= 634/2 && lc_iY >= 174/2 && lc_iX <= 920/2 && lc_iY <= 526/2 ){
					lc_iSelPos = 2;
				}

				if(  lc_iSelPos >= 0 &&
				  	lc_iSelPos == m_iSelSkill ){
		    	    // Clearing the remembered offer means the next ReadyForShow call builds new
		    	    // cards instead of reshowing these.
		    	    AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = -1;
		    	    AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = -1;
		    	    AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = -1;
		    	    
		    		if( m_iSkillNum[m_iSelSkill] >= 10000 ){
		    			// Check Unit No and Upgrade
		    			int lc_iUnit = m_iSkillNum[m_iSelSkill] - 10000 + 1;
		    			int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnit)+1;
		    			AppDelegate.sharedAppDelegate().m_pGameManager.SetUnitLevel( lc_iUnit,lc_iLevel );

		    			// UnitCreateLayer
		    			GameScene lc_pParent = (GameScene)getParent();
		    			lc_pParent.UnitCreateEnable();
		    			
		    		}
		    		else if( m_iSkillNum[m_iSelSkill] >= 0)
			    		AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[m_iSkillNum[m_iSelSkill]]++;

			    	// Marks the first pending entry (value 1) among indices 1–998 as handled (2);
			    	// at most one entry changes per choice.
			    	for( int lc_i=1 ; lc_i < 999 ; lc_i++ ){
			    		if( AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] == 1 ){
			    			AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] = 2;
			    			break;
			    		}
			    	}
			    	
			    	// Jumps straight to mode 8; LevelUpProc then runs the fade-out and eventually
			    	// calls HideLayer.
			    	AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 8;
			    	
		    	}
				
			}
		}
		return false;
	}

	/**
	 * Called from mode 11. Clearing bSkillLevelUp stops ccTouchesBegan from accepting selections.
	 */
	protected void HideLayer()
	{
		AppDelegate.sharedAppDelegate().m_pGameManager.ApplySkill();
		setVisible(false);
			
		AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = false;
	}

	/**
	 * Builds the three skill offers for normal play, fills labels and info art, remembers the
	 * offer in g_GI.iLastSkillUpNum, and starts the animation by setting mode 5.
	 */
	protected void ReadyForShow()
	{
		String lc_pnsStringImgLang = "";
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_pnsStringImgLang = String.format("ui_level_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		else{
			lc_pnsStringImgLang = String.format("ui_level_up_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}

		// The old info sprites are detached because they are replaced by new ones below.
		removeChild(m_SpData[9],true);
		removeChild(m_SpData[12],true);
		removeChild(m_SpData[15],true);

	
		///////////////////////////////////////////////////////////////////
		// Adjust Skill Selection
		int lc_iCnt = 0;
		// Skills are indices 1 through lc_iMax-1: 23 skills for hero kind 0 and 24 for the other.
		int lc_iMax = 24;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iMax = 24;
		else
			lc_iMax = 25;
		for( int lc_i=1 ; lc_i < lc_iMax ; lc_i++ ){
			if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i] )
				lc_iCnt++;
		}
		m_iSkillNum[0] = -1;
		m_iSkillNum[1] = -1;
		m_iSkillNum[2] = -1;
		// With every skill at its maximum, placeholders fill the slots and the method returns
		// before setting mode 5, so no animation starts.
		if( lc_iCnt == 0 ){
			for( int lc_i=0 ; lc_i < 3 ; lc_i++ ){
				String lc_pnsStr = "0";
				m_pLabelSkill[lc_i].setString(lc_pnsStr);
				lc_pnsStr = "0";
				m_pLabelSkill[lc_i+3].setString(lc_pnsStr);

				m_SpData[lc_i*3+9] = RscToSpriteFromFrame2("ui_level_up.png", "ui_levelup_back.png", (33+lc_i*298)/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+24/2)); 
				m_SpData[lc_i*3+9].setVisible(false);
			}
			// No Skill Available
			return;
		}
		else{		// There are Skill to Learn
			int lc_j=0;
			// With three or fewer skills open, each is offered in ascending order and the rest of
			// the slots stay -1.
			if( lc_iCnt <= 3 ){
				for( int lc_i=1 ; lc_i < lc_iMax ; lc_i++ ){
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i] ){
						m_iSkillNum[lc_j] = lc_i;
						lc_j++;
					}

				}
			}
			else{
				// Major Skill Training, 5kind
				// Secondary Skill Limit from 3kind
				// Rest, Random
				lc_j=0;
				// When entry 0 of iSkillLevelCur is a multiple of 5, up to three fixed picks come
				// first; a pick already at its maximum is skipped and its slot goes to the random
				// fill.
				if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]%5 == 0 ){
					// Major Skill
					int	lc_iVal;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						lc_iVal = 11;
					else
						lc_iVal = 12;
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
						m_iSkillNum[lc_j] = lc_iVal;
						lc_j++;
					}
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						lc_iVal = 9;
					else
						lc_iVal = 10;
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
						m_iSkillNum[lc_j] = lc_iVal;
						lc_j++;
					}
					// For entry 0 = 15, lc_iCheck is 2, giving index 20 (or 22); for 10 it is 1,
					// giving 12 (or 11); for 5 it is 0, giving 19 (or 17). For 0 it is -1, and
					// Java's -1%3 = -1 also selects the last branch.
					int lc_iCheck = (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]/5)-1;
					if( lc_iCheck%3 == 2 ){
						if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
							lc_iVal = 20;
						else
							lc_iVal = 22;
						if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
							m_iSkillNum[lc_j] = lc_iVal;
							lc_j++;
						}
					}
					else if( lc_iCheck%3 == 1 ){
						if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
							lc_iVal = 12;
						else
							lc_iVal = 11;
						if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
							m_iSkillNum[lc_j] = lc_iVal;
							lc_j++;
						}
					}
					else{
						if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
							lc_iVal = 19;
						else
							lc_iVal = 17;
						if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
							m_iSkillNum[lc_j] = lc_iVal;
							lc_j++;
						}
					}

				}
				// Remaining slots are random in 1..lc_iMax-1 (modulo 23 plus 1 for hero kind 0).
				// lc_i-- retries on a maxed skill or a duplicate of an earlier slot. With more
				// than three open skills, an unused one always remains.
				for( int lc_i=lc_j ; lc_i < 3 ; lc_i++ ){
					int lc_iVal = (((int)(Math.random()*10000))%(lc_iMax-1)) + 1;
					
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){ }
					else{
						lc_i--;
						continue;
					}
					boolean lc_bOK = true;
					for( int lc_k=0 ; lc_k < lc_i ; lc_k++ ){
						if( lc_iVal == m_iSkillNum[lc_k] ){
							lc_bOK = false;
							break;
						}
					}
					if( !lc_bOK ){
						lc_i--;
					}
					else{
						m_iSkillNum[lc_i] = lc_iVal;
					}
				}
			}
			// Adjust Old Skill
			if( (AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] >= 0 || AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] >= 0 || AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] >= 0)){
				m_iSkillNum[0] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0];
				m_iSkillNum[1] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1];
				m_iSkillNum[2] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2];
			}
			
			// Empty slots get a hidden placeholder sprite so every index 9, 12 and 15 holds a
			// sprite for the loops that set visibility and opacity.
			for( int lc_i=0 ; lc_i < 3 ; lc_i++ ){
				if( m_iSkillNum[lc_i] < 0 ){
					String lc_pnsStr = "0";
					m_pLabelSkill[lc_i].setString(lc_pnsStr);
					String lc_pnsStr1 = "0";
					m_pLabelSkill[lc_i+3].setString(lc_pnsStr1);

					m_SpData[lc_i*3+9] = RscToSpriteFromFrame2("ui_level_up.png", "ui_levelup_back.png", (33+lc_i*298)/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+24/2)); 
					m_SpData[lc_i*3+9].setVisible(false);
					continue;
				}

				// The white label shows the maximum and the yellow label shows the current level
				// of the offered skill.
				String lc_pnsStr = String.format("%d",AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[m_iSkillNum[lc_i]]);
				m_pLabelSkill[lc_i].setString(lc_pnsStr);
				lc_pnsStr = String.format("%d",AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[m_iSkillNum[lc_i]]);
				m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
					
					// %02d pads the skill index, so skill 9 loads "skill_info_09.png".
					if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
						lc_pnsStr = String.format("skill_info_%02d.png", m_iSkillNum[lc_i]);
					else
						lc_pnsStr = String.format("skill_info_%02d_%s.png", m_iSkillNum[lc_i], AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				else{
					if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
						lc_pnsStr = String.format("skill_info_darkdog_%02d.png", m_iSkillNum[lc_i]);
					else
						lc_pnsStr = String.format("skill_info_darkdog_%02d_%s.png", m_iSkillNum[lc_i], AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}

				// Column x is (33+i*298)/2: 16, 165 and 314 for slots 0–2.
				m_SpData[lc_i*3+9] = RscToSpriteFromFrame2(lc_pnsStringImgLang, lc_pnsStr, (33+lc_i*298)/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+24/2)); 
				m_SpData[lc_i*3+9].setAnchorPoint(CGPoint.ccp(0.0f,1.0f));

			}
			

		}
		// Shape Setting
		for( int lc_i=0 ; lc_i <= 15 ; lc_i++ ){
			m_SpData[lc_i].setVisible(false);
		}

		for( int lc_i=0 ; lc_i < 6 ; lc_i++ ){
			m_pLabelSkill[lc_i].setVisible(false);
		}
		// Remembering the offer lets the same cards return if the panel is shown again before a
		// choice.
		AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = m_iSkillNum[0];
		AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = m_iSkillNum[1];
		AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = m_iSkillNum[2];

		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 5;
	}
	/**
	 * Survival variant of ReadyForShow. Skills fill slots from the back when few are open, slot 0
	 * may be replaced by a unit upgrade, and it never returns early, so mode 5 is always set at
	 * the end.
	 */
	protected void ReadyForShowSurvival()
	{
		String lc_pnsStringImgLang = "";
		String lc_pnsStringImgBase = "";
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_pnsStringImgLang = String.format("ui_level_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pnsStringImgBase = "ui_level_up_galrovio.png";
		}
		else{
			lc_pnsStringImgLang = String.format("ui_level_up_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pnsStringImgBase = "ui_level_up_darkdog.png";
		}

		removeChild(m_SpData[9],true);
		removeChild(m_SpData[12],true);
		removeChild(m_SpData[15],true);
		// Nulling lets the refill loop below tell a fresh placeholder from a sprite already
		// removed here.
		m_SpData[9] = null;
		m_SpData[12] = null;
		m_SpData[15] = null;
	
		///////////////////////////////////////////////////////////////////
		// Adjust Skill Selection
		int lc_iCnt = 0;
		int lc_iMax = 24;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iMax = 24;
		else
			lc_iMax = 25;

		for( int lc_i=1 ; lc_i < lc_iMax ; lc_i++ ){
			if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i] )
				lc_iCnt++;
		}
		m_iSkillNum[0] = -1;
		m_iSkillNum[1] = -1;
		m_iSkillNum[2] = -1;
		// Placeholders are made here, but execution continues: lc_iCnt is 0, so the next branch
		// runs and adds nothing.
		if( lc_iCnt == 0 ){
			for( int lc_i=0 ; lc_i < 3 ; lc_i++ ){
				String lc_pnsStr = "0";
				m_pLabelSkill[lc_i].setString(lc_pnsStr);
				lc_pnsStr = "0";
				m_pLabelSkill[lc_i+3].setString(lc_pnsStr);

				m_SpData[lc_i*3+9] = RscToSpriteFromFrame2("ui_level_up.png", "ui_levelup_back.png", (33+lc_i*298)/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+24/2)); 
				m_SpData[lc_i*3+9].setVisible(false);
			}
			// No Skill Available
		}

		// Open skills are placed from slot 2 downward. With open skills 4 and 7, slot 2 = 4, slot
		// 1 = 7 and slot 0 stays -1, which keeps slot 0 free for a unit.
		if( lc_iCnt <= 3 ){		// There are Skill to Learn
			int lc_j = 2;
			for( int lc_i=1 ; lc_i < lc_iMax ; lc_i++ ){
				if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i] ){
					m_iSkillNum[lc_j] = lc_i;
					lc_j--;
					if( lc_j < 0 ) break;
				}
			}
		}
		else{
			// Major Skill Training, 5kind
			// Secondary Skill Limit from 3kind
			// Rest, Random
			int lc_j=0;
			// lc_iCheck is computed as in ReadyForShow; here its parity picks the second fixed
			// pick and its remainder modulo 3 picks the third.
			int lc_iCheck = (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]/5)-1;
			if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]%5 == 0 ){
				// Major Skill
				int	lc_iVal;
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					lc_iVal = 11;
				else
					lc_iVal = 12;
				if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
					m_iSkillNum[lc_j] = lc_iVal;
					lc_j++;
				}
				// Secondary Skill
				if( lc_iCheck%2 == 1 ){
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						lc_iVal = 11;
					else
						lc_iVal = 12;
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
						m_iSkillNum[lc_j] = lc_iVal;
						lc_j++;
					}
				}
				else{
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						lc_iVal = 9;
					else
						lc_iVal = 10;
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
						m_iSkillNum[lc_j] = lc_iVal;
						lc_j++;
					}
				}
				// Secondary Skill
				if( lc_iCheck%3 == 2 ){
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						lc_iVal = 20;
					else
						lc_iVal = 22;
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
						m_iSkillNum[lc_j] = lc_iVal;
						lc_j++;
					}
				}
				else if( lc_iCheck%3 == 1 ){
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						lc_iVal = 12;
					else
						lc_iVal = 11;
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
						m_iSkillNum[lc_j] = lc_iVal;
						lc_j++;
					}
				}
				else{
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						lc_iVal = 19;
					else
						lc_iVal = 17;
					if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){
						m_iSkillNum[lc_j] = lc_iVal;
						lc_j++;
					}
				}
			}
			// Same random fill with retries as in ReadyForShow. If all three fixed picks
			// succeeded, lc_j is 3 and this loop does not run.
			for( int lc_i=lc_j ; lc_i < 3 ; lc_i++ ){
				int lc_iVal = (((int)(Math.random()*10000))%(lc_iMax-1)) + 1;
				if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal] ){ }
				else{
					lc_i--;
					continue;
				}

				boolean lc_bOK = true;
				for( int lc_k=0 ; lc_k < lc_i ; lc_k++ ){
					if( lc_iVal == m_iSkillNum[lc_k] ){
						lc_bOK = false;
						break;
					}
				}
				if( !lc_bOK ){
					lc_i--;
				}
				else{
					m_iSkillNum[lc_i] = lc_iVal;
				}
			}
		}
		
		boolean lc_bPass = true;
		int lc_iCntUnit = 0;
		// Copy of the unit levels; for hero kind 0, entries 4 and 5 are swapped so the unlock scan
		// below meets them in that order.
		int lc_iUnitLevel[] = new int[9];

		for( int lc_i=0 ; lc_i<9 ; lc_i++ )
			lc_iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i];
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
			lc_iUnitLevel[4] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[5];
			lc_iUnitLevel[5] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[4];
		}

		// lc_iCntUnit counts units above level 0, plus one more when fewer than nine qualify. The
		// extra one also keeps it at least 1, so the modulo below never divides by zero.
		for( int lc_i=0 ; lc_i<lc_iUnitLevel.length ; lc_i++ )
			if( lc_iUnitLevel[lc_i] > 0 )
				lc_iCntUnit++;
		if( lc_iCntUnit < lc_iUnitLevel.length )
			lc_iCntUnit++;
		// With levels {20, 20, 3, 0, ...}, lc_iCntUnit is 3 + 1 = 4, and entry 2 (level 3) breaks
		// the pass.
		for( int lc_i=0 ; lc_i<lc_iCntUnit ; lc_i++ )
			if( lc_iUnitLevel[lc_i] < 20 ){
				lc_bPass = false;
				break;
			}
		if( !lc_bPass ){
			// Random retries pick an index below lc_iCntUnit with level under 20. One exists
			// because lc_bPass is false, so the loop ends.
			int lc_iSelUnit = (((int)(Math.random()*10000))%lc_iCntUnit);
			while( lc_iUnitLevel[lc_iSelUnit] >= 20 )
				lc_iSelUnit = (((int)(Math.random()*10000))%lc_iCntUnit);
			// Swaps 4 and 5 back so the stored number indexes g_GI.iUnitLevel directly.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
				if( lc_iSelUnit == 4 )
					lc_iSelUnit = 5;
				else if( lc_iSelUnit == 5 )
					lc_iSelUnit = 4;
			}
			// A unit offer always takes slot 0 and replaces any skill placed there.
			m_iSkillNum[0] = 10000 + lc_iSelUnit;
		}

		// Adjust Old Skill
		if( (AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] >= 0 || AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] >= 0 || AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] >= 0)){
			m_iSkillNum[0] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0];
			m_iSkillNum[1] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1];
			m_iSkillNum[2] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2];
		}
		for( int lc_i=0 ; lc_i < 3 ; lc_i++ ){
			// A placeholder from the no-skill branch above is detached before the slot is refilled.
			if( null != m_SpData[lc_i*3+9] )
				removeChild(m_SpData[lc_i*3+9],true);
			// Empty slots get a hidden skill_info_01 image from the language sheet, so the sprite
			// index is never left null.
			if( m_iSkillNum[lc_i] < 0 ){
				String lc_pnsStr = "0";
				m_pLabelSkill[lc_i].setString(lc_pnsStr);
				String lc_pnsStr1 = "0";
				m_pLabelSkill[lc_i+3].setString(lc_pnsStr1);

				String lc_pStrF;
				if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
					lc_pStrF = String.format("skill_info_01.png");
				else
					lc_pStrF = String.format("skill_info_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				m_SpData[lc_i*3+9] = RscToSpriteFromFrame2(lc_pnsStringImgLang,lc_pStrF,(33+lc_i*298)/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+24/2);
				m_SpData[lc_i*3+9].setVisible(false);
				continue;
			}
			else if( m_iSkillNum[lc_i] >= 10000 ){
				// Unit Name
				int lc_iUnitNum = m_iSkillNum[lc_i] - 10000;
				// Max Level
				String lc_pnsStr = String.format("%d",20);
				m_pLabelSkill[lc_i].setString(lc_pnsStr);
				// Current Level
				lc_pnsStr = String.format("%d",AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_iUnitNum]);
				m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
	
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					lc_pnsStr = String.format("levelup_upgrade_unit_%02d.png", lc_iUnitNum+1);
				else
					lc_pnsStr = String.format("levelup_upgrade_unit_darkdog_%02d.png", lc_iUnitNum+1);
	
				// Unit art keeps its default anchor and sits at ((184+i*298)/2, -388/2), unlike
				// the top-left-anchored skill art.
				m_SpData[lc_i*3+9] = RscToSpriteFromFrame2(lc_pnsStringImgBase, lc_pnsStr, (184+lc_i*298)/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-388/2,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+24/2); 
			}
			else{
				String lc_pnsStr = String.format("%d",AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[m_iSkillNum[lc_i]]);
				m_pLabelSkill[lc_i].setString(lc_pnsStr);
				lc_pnsStr = String.format("%d",AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[m_iSkillNum[lc_i]]);
				m_pLabelSkill[lc_i+3].setString(lc_pnsStr);

				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ){
					if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
						lc_pnsStr = String.format("skill_info_%02d.png", m_iSkillNum[lc_i]);
					else
						lc_pnsStr = String.format("skill_info_%02d_%s.png", m_iSkillNum[lc_i], AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				else{
					if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
						lc_pnsStr = String.format("skill_info_darkdog_%02d.png", m_iSkillNum[lc_i]);
					else
						lc_pnsStr = String.format("skill_info_darkdog_%02d_%s.png", m_iSkillNum[lc_i], AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}

				m_SpData[lc_i*3+9] = RscToSpriteFromFrame2(lc_pnsStringImgLang, lc_pnsStr, (33+lc_i*298)/2,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-186/2),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+24/2)); 
				m_SpData[lc_i*3+9].setAnchorPoint(CGPoint.ccp(0.0f,1.0f));
			}
		}
		
		// Shape Setting
		for( int lc_i=0 ; lc_i <= 15 ; lc_i++ ){
			m_SpData[lc_i].setVisible(false);
		}

		for( int lc_i=0 ; lc_i < 6 ; lc_i++ ){
			m_pLabelSkill[lc_i].setVisible(false);
		}
		// Saved for reshowing if this offer is not taken, as in ReadyForShow.
		AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = m_iSkillNum[0];
		AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = m_iSkillNum[1];
		AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = m_iSkillNum[2];

		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 5;
	}

	/**
	 * Forwards to AppDelegate.RscToSpriteFromFrame with true and this layer as parent; it differs
	 * from RscToSpriteFromFrame2 only by that flag.
	 */
	protected CCSprite		RscToSpriteFromFrame1(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ)
	{
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename,p_FrameName,p_iPx,p_iPy,p_iZ,true,this);
	}

	/**
	 * Used by every sprite made in this class; passes false where RscToSpriteFromFrame1 passes
	 * true, with this layer as parent.
	 */
	protected CCSprite		RscToSpriteFromFrame2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ)
	{
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename,p_FrameName,p_iPx,p_iPy,p_iZ,false,this);
	}

}
