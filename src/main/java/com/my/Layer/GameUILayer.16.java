package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * Fields and helpers for the in-game UI: quest result bars, the stage clear animation and the
 * tutorial hints.
 */
public class GameUILayer extends MLayerBase {

	protected float m_fTutorialTouchTick;
	protected float m_fTutorialNextTick;

	protected int m_iCharIDResult01;
	protected int m_iCharIDResult02;
	protected int m_iCharIDResult03;


	
	/**
	 * Slot 66 is the tutorial touch marker, 67 to 69 and 70 to 72 are two bars for each of the
	 * three quest slots.
	 */
	protected CCSprite[] m_SpData = new CCSprite[73];
	

	protected void ResultQuestUI(){

		// Hero kind 0 also checks quest 8; both branches then check 10, 11, 12 and 15 before
		// results are read below.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(8, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(10, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(11, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(12, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(15, 0, 0, 0);		
		} else {
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(10, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(11, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(12, 0, 0, 0);	
		    AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(15, 0, 0, 0);	
		}
	   
	    for(int lc_i = 0; lc_i < 3; lc_i++){
	    	int lc_iQuestNum = AppDelegate.sharedAppDelegate().m_pQuestManager.GetQuestNum(lc_i);
	    	int lc_iResult = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResult(lc_i);

	    	// Result 3 hides the slot's UI group (IDs 110 to 112); any other result becomes that
	    	// group's state.
	    	if(lc_iResult == 3){
	    		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(110 + lc_i);
	    	} else {
	    		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110 + lc_i, lc_iResult);
	    	}
	    	if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
		    	// Only one of the two bars per slot is shown at a time. Bar 70+i shows for result
		    	// 0 at full width 23.5, or for result 2 on the quest numbers listed here.
		    	if (lc_iResult == 0) {
		    		m_SpData[67 + lc_i].setVisible(false);
		    		m_SpData[70 + lc_i].setVisible(true);
		    		m_SpData[70 + lc_i].setScaleX(23.5f );		
		    	} else if(lc_iResult == 2 && (lc_iQuestNum == 2 || lc_iQuestNum == 4 || lc_iQuestNum == 6) ){
		    		m_SpData[67 + lc_i].setVisible(false);
		    		m_SpData[70 + lc_i].setVisible(true);
		    		float lc_fMul = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResultPercent(lc_i);
		    		// 24/24 is 1, so the width is 23.5 times the percent, for example 0.5 gives
		    		// 11.75.
		    		m_SpData[70 + lc_i].setScaleX(23.5f * lc_fMul * (24.0f / 24.0f));	
		    	}else {
		    		m_SpData[67 + lc_i].setVisible(true);
		    		m_SpData[70 + lc_i].setVisible(false);
		    		float lc_fMul = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResultPercent(lc_i);
		    		m_SpData[67 + lc_i].setScaleX(23.5f * lc_fMul * (24.0f / 24.0f));	
		    	}
	    	} else {	    		
		    	if (lc_iResult == 0) {
		    		m_SpData[67 + lc_i].setVisible(false);
		    		m_SpData[70 + lc_i].setVisible(true);
		    		m_SpData[70 + lc_i].setScaleX(23.5f );		
		    	} else if(lc_iResult == 2 && lc_iQuestNum == 2 ){
		    		m_SpData[67 + lc_i].setVisible(false);
		    		m_SpData[70 + lc_i].setVisible(true);
		    		float lc_fMul = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResultPercent(lc_i);
		    		m_SpData[70 + lc_i].setScaleX(23.5f * lc_fMul * (24.0f / 24.0f));	
		    	}else {
		    		m_SpData[67 + lc_i].setVisible(true);
		    		m_SpData[70 + lc_i].setVisible(false);
		    		float lc_fMul = AppDelegate.sharedAppDelegate().m_pQuestManager.GetResultPercent(lc_i);
		    		m_SpData[67 + lc_i].setScaleX(23.5f * lc_fMul * (24.0f / 24.0f));	
		    	} 
	    	}	
	    }

	}

	/**
	 * p_iNum 1 to 3 picks the star set cached into slots 568 to 573. For any other value nothing
	 * is cached here, and the three objects use whatever those slots already hold.
	 */
	protected void CreateResultAni(int p_iNum){
		CharInfo lc_pCIS = null;
		CCSpriteFrameCache lc_SpriteFrameCache = CCSpriteFrameCache.sharedSpriteFrameCache();	
		lc_SpriteFrameCache.addSpriteFrames("stage_clear_texture.plist");
		

		switch(p_iNum){
		case 1:
			AppDelegate.sharedAppDelegate().CacheMJA(568, "clear_star_1_start_01.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(569, "clear_star_1_loop_01.JA", 33.0f);
			
			AppDelegate.sharedAppDelegate().CacheMJA(570, "clear_star_1_start_02_eff.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(571, "clear_star_1_loop_02_eff.JA", 33.0f);		
			
			AppDelegate.sharedAppDelegate().CacheMJA(572, "clear_star_1_start_03.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(573, "clear_star_1_loop_03.JA", 33.0f);		
			break;
		case 2:
			AppDelegate.sharedAppDelegate().CacheMJA(568, "clear_star_2_start_01.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(569, "clear_star_2_loop_01.JA", 33.0f);
			
			AppDelegate.sharedAppDelegate().CacheMJA(570, "clear_star_2_start_02_eff.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(571, "clear_star_2_loop_02_eff.JA", 33.0f);		
			
			AppDelegate.sharedAppDelegate().CacheMJA(572, "clear_star_2_start_03.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(573, "clear_star_2_loop_03.JA", 33.0f);		
			break;			
		case 3:
			AppDelegate.sharedAppDelegate().CacheMJA(568, "clear_star_3_start_01.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(569, "clear_star_3_loop_01.JA", 33.0f);
			
			AppDelegate.sharedAppDelegate().CacheMJA(570, "clear_star_3_start_02_eff.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(571, "clear_star_3_loop_02_eff.JA", 33.0f);		
			
			AppDelegate.sharedAppDelegate().CacheMJA(572, "clear_star_3_start_03.JA", 33.0f);
			AppDelegate.sharedAppDelegate().CacheMJA(573, "clear_star_3_loop_03.JA", 33.0f);		
			break;			
			
		}
		
		// Each object takes a new ID from the post-incremented counter and is drawn at depth
		// screen height plus 14.
		lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 568, 569, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, 1.0f);
		m_iCharIDResult01 = lc_pCIS.m_iID;
		lc_pCIS.MJAChange(568, false, 4010);
		lc_pCIS.MJASetShowAnytime(true);
		
		lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 570, 571, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, 1.0f);
		m_iCharIDResult02 = lc_pCIS.m_iID;
		lc_pCIS.MJAChange(570, false, 4011);
		lc_pCIS.MJASetShowAnytime(true);
		// The MJA object can be null, so the blend is set only when it exists. 0x302 and 0x01 are
		// the OpenGL source-alpha and one factors, so this effect layer is additive.
		if(lc_pCIS.m_pMJAObj != null){
			lc_pCIS.m_pMJAObj.m_MJABlenFuncSrc = 0x302;
			lc_pCIS.m_pMJAObj.m_MJABlenFuncDst = 0x01;
		}
		
		lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 572, 573, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, 1.0f);
		m_iCharIDResult03 = lc_pCIS.m_iID;
		lc_pCIS.MJAChange(572, false, 4012);
		lc_pCIS.MJASetShowAnytime(true);	
		
	}
	
	
	/**
	 * Repeats every 0.5 s. Opacity rises from 0 toward 0.9 and scale falls from 4.0 to 0.5; at
	 * 0.25 s that is opacity 114 and scale 2.25. On the frame the tick wraps, the marker is fully
	 * opaque at scale 0.5.
	 */
	protected void TutorialTouchProc(float t){
		if(m_SpData[66] != null){
			float lc_fOpacity = 255.0f;
			float lc_fScale = 1.0f;
			m_fTutorialTouchTick += t;
			
			if(m_fTutorialTouchTick >= 0.5f){
				m_fTutorialTouchTick = 0.0f;
				lc_fOpacity = 1.0f;
				lc_fScale = 0.5f;
			} else {
				lc_fOpacity = 0.9f * m_fTutorialTouchTick /0.5f;
				lc_fScale = 0.5f + (3.5f - (3.5f * m_fTutorialTouchTick /0.5f));
			}
			
			lc_fOpacity = 255.0f * lc_fOpacity;
			
			m_SpData[66].setOpacity((int)lc_fOpacity);
			m_SpData[66].setScale(lc_fScale);
		}
			

	}
	
	/**
	 * Moves the four tutorial buttons up to 8 px left of x 240 over each 0.5 s; at 0.25 s x is
	 * 236. Only buttons in state 0 move.
	 */
	protected void TutorialNextProc(float t){

		m_fTutorialNextTick += t; 
		
		float lc_fCalc = 0.0f;
		
		if(m_fTutorialNextTick >= 0.5f){
			m_fTutorialNextTick = 0.0f;
			lc_fCalc = 0.0f;
		} else {
			lc_fCalc = 8.0f * m_fTutorialNextTick /0.5f;
		}		
		
		for(int lc_i =0; lc_i < 4; lc_i++){		
			int lc_iUIID = 0;
			
			switch(lc_i){
			case 0:
				lc_iUIID = 135;
				break;
			case 1:
				lc_iUIID = 163;
				break;
			case 2:
				lc_iUIID = 185;			
				break;
			default:
				lc_iUIID = 206;
			}
			
			 int lc_iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID);
			 if(lc_iState == 0){
				 AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iUIID, (240.0f  - lc_fCalc), 160.0f );
			 }
		}

	}
	
	protected void SetPosTutorialTouch(float p_fX, float p_fY){
		if(m_SpData[66] != null){
			m_SpData[66].setPosition(CGPoint.ccp(p_fX, p_fY));		
		}
	}
	
	protected CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp;
		lc_sSp = AppDelegate.sharedAppDelegate().RscToSprite(p_Filename, (int)(p_iRx / 1.0f),  (int)(p_iRy / 1.0f),  (int)(p_iRw / 1.0f ), (int)(p_iRh / 1.0f), p_iPx, p_iPy, p_iZ, false, this);
		// Anchor (0, 1) puts the top-left corner at the given position; A3 keeps the default
		// anchor.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		return lc_sSp;
	};
	protected CCSprite RscToSpriteA3(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		return AppDelegate.sharedAppDelegate().RscToSprite(p_Filename, (int)(p_iRx / 1.0f),  (int)(p_iRy / 1.0f),  (int)(p_iRw / 1.0f ), (int)(p_iRh / 1.0f), p_iPx, p_iPy, p_iZ, false, this);
	};
	protected CCSprite RscToSpriteFromFrame1(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
	};
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	};	
}
