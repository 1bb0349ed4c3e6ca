package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.MJoint.MObjectManager;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class EventSceneLayer extends MLayerBase{
	
	protected CCSprite m_eventSceneBar0;
	protected CCSprite m_eventSceneBar1;
	
	CCLabel[] m_lbEventSceneSay = new CCLabel[3];
	
	boolean m_bNeedLoadString;
	
	/**
	 * -1 means no scene change is pending; a value of 0 or more is the scene to reserve on the
	 * next tick.
	 */
	int m_iNeedMove = -1;
	
	protected EventSceneLayer(){
		
		isTouchEnabled_ = true;
				
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("event_btn.plist");
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(0, 1, 240, 160, 3002, "btn_skip_up.png", "btn_skip_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1, 1, 240, 160, 3002, "btn_next_up.png", "btn_next_down.png", "", this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
				
		AppDelegate.sharedAppDelegate().g_GI.iEventSceneStartCharID		= -1;
		AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc			= -1;
		AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt		= 0;
		
		// Scenes 2 to 5 load common sound sets 23 to 26; any other scene number loads no extra set
		// here.
		if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 2 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(23);
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 3 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(24);
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 4 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(25);
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(26);
		}
		
		AppDelegate.sharedAppDelegate().EventSceneSoundSyncInit();
		AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
		
		AppDelegate.sharedAppDelegate().PrecacheEvent(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum);
		
		for(int	lc_i=0; lc_i<3; lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5 && AppDelegate.sharedAppDelegate().g_GI.iLanguageKind != 11 && AppDelegate.sharedAppDelegate().g_GI.iLanguageKind != 3)
			{
				m_lbEventSceneSay[lc_i] = CCLabel.makeLabel("가나다라",AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			}
			else
			{
				m_lbEventSceneSay[lc_i] = CCLabel.makeLabel("가나다라",AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			}
			
			addChild(m_lbEventSceneSay[lc_i], 3001);
			m_lbEventSceneSay[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			m_lbEventSceneSay[lc_i].setPosition( CGPoint.ccp(164.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(81.0f+lc_i*16)));
			m_lbEventSceneSay[lc_i].setColor(ccColor3B.ccc3(0,0,0));
			m_lbEventSceneSay[lc_i].setVisible(false);
			// Drawn at half size; X is also multiplied by the width resize factor.
			m_lbEventSceneSay[lc_i].setScaleX(AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW/2);
			m_lbEventSceneSay[lc_i].setScaleY(1f/2);
		}
		
		// The current BGM is paused and removed before the scene's own BGM is loaded: scene 5 uses
		// BGM 0, all others BGM 1.
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(1);
		AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
		
		if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
		}
		
		LoadEventSceneString();
		EventSceneBlackBar();
		setVisibleEventSceneBlackBar(true);
		
		schedule("EventSceneProc");
	}
	
	protected void deallocForce()
	{
		super.deallocForce();
		
		for(int	lc_i=0; lc_i<3; lc_i++)
		{
			if( m_lbEventSceneSay[lc_i] != null ){
				removeChild(m_lbEventSceneSay[lc_i], true);
				m_lbEventSceneSay[lc_i] = null;
			}
		}
		
		if( m_eventSceneBar0 != null ){
			removeChild(m_eventSceneBar0, false);
		}
		if( m_eventSceneBar1 != null ){
			removeChild(m_eventSceneBar1, false);
		}
		
		
		CharInfo	lc_pCI;
		int			lc_i;
		int			lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		// Removals are only reserved inside these loops so the count read before each loop stays
		// valid; RemoveProcess below does the actual removal.
		for(lc_i  = 0; lc_i < lc_iMax; lc_i++) {
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, (lc_pCI.IsAlly()));	
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(lc_i  = 0; lc_i < lc_iMax; lc_i++) {
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, (lc_pCI.IsAlly()));	
		}
		
		ObjInfo	lc_pOI;
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for(lc_i  = 0; lc_i < lc_iMax; lc_i++) {
			lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}
				
		AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
	}
	
	/**
	 * Empty on purpose: all teardown lives in deallocForce.
	 */
	protected void dealloc() {
		
	}
		
	public void EventSceneBlackBar(){
		
		float	lc_fOrgX = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;	
		float	lc_fOrgY = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;
		
		float	lc_fScreenW = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
		float	lc_fScreenH = AppDelegate.sharedAppDelegate().g_GI.fScreenH;
		
		// Simplifies to (1 - (fScreenH_NEW / fScreenH) * (fScreenW / fScreenW_NEW)) / 2 *
		// fScreenW. Example: 480x320 screen, 800x480 new size: 1.5 * 480 = 720, (800 - 720) / 800
		// = 0.1, times 0.5 * 480 gives 24. The value goes negative if the new size is relatively
		// taller than the screen.
		float lc_fCalcW = (lc_fOrgX - ((lc_fOrgY / lc_fScreenH) * lc_fOrgX / (lc_fOrgX / lc_fScreenW))) / lc_fOrgX;
		lc_fCalcW = (float) (lc_fCalcW * 0.5) * lc_fScreenW;
		
		// Adds one unit, so matching aspect ratios still give a bar X scale of 1 instead of 0; the
		// example above becomes 25.
		lc_fCalcW++;
		
		m_eventSceneBar0 = CCSprite.sprite("eventSceneBar.png");
		m_eventSceneBar0.setPosition(CGPoint.ccp(0, AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_eventSceneBar0.setAnchorPoint(CGPoint.ccp(0, 1));
		// The int cast truncates the fraction, so both bars get the same whole-number X scale.
		m_eventSceneBar0.setScaleX((int)lc_fCalcW);
		m_eventSceneBar0.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_eventSceneBar0.setVisible(false);
		addChild(m_eventSceneBar0, 3001);
		
		m_eventSceneBar1 = CCSprite.sprite("eventSceneBar.png");
		m_eventSceneBar1.setPosition(CGPoint.ccp(lc_fScreenW, AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_eventSceneBar1.setAnchorPoint(CGPoint.ccp(1, 1));
		m_eventSceneBar1.setScaleX((int)lc_fCalcW);
		m_eventSceneBar1.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_eventSceneBar1.setVisible(false);
		addChild(m_eventSceneBar1, 3001);
		
	}
	
	public void setVisibleEventSceneBlackBar(boolean lc_bVisible){
		
		m_eventSceneBar0.setVisible(lc_bVisible);
		m_eventSceneBar1.setVisible(lc_bVisible);
		
	}
	
	/**
	 * Returning false leaves the hardware key unhandled by this layer.
	 */
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}

	public void EventSceneProc(float t){
		
		// The scheduled callback can still fire after deallocForce, so it must touch nothing once
		// teardown has run.
		if(m_bAfterDeallocForce)
		{
			return;
		}
		
		// While strings load, the tick does nothing else and both touch handlers ignore input.
		if( m_bNeedLoadString )
		{
			if( AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) )
			{
				m_bNeedLoadString = false;
			}
			return;
		}
		
		// The change is carried out in the scheduled tick and then reset to -1, so the replace
		// runs only once.
		if( m_iNeedMove >= 0 )
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 0;
			
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);					
			m_iNeedMove = -1;
			return;
		}
		
			
		EventSceneProc02(t);
		EventSceneProc03(t);
		EventSceneProc04(t);
		EventSceneProc05(t);
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
		MObjectManager.sharedCache().process(t, this);
	}

	
	public boolean ccTouchesBegan(MotionEvent event) {		
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		if(getVisible() == false){return false;}
		if(m_bNeedLoadString) return false;
		
		
		int	lc_iRet;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		
		// The first UI element that reports a hit handles the touch and ends the search.
		for(int	lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,this);
			if( lc_iRet >= 0 )
			{
				TouchBeginUIProc(lc_iRet);
				return false;
			}
		}
		return false;
	}
	
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		if( getVisible() == false ) return false;
		if( m_bNeedLoadString  ) return false;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int	lc_iRet;
		
		// Unlike touch begin, every UI element is checked, so more than one can handle the same
		// release.
		for(int	lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,this);
			if( lc_iRet >= 0 )
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		UIInfo	lc_pUI;
		int		lc_i;
		// Any element still in state 1 is put back to state 0 after the release.
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) == 1 ){
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if( lc_pUI != null )
				{
					lc_pUI.ChangeState(0);
				}
			}
		}
		return false;
	}
	
	
	protected	void	TouchBeginUIProc(int p_iUIID)
	{
		// Every UI touch begin plays common sound 8, whichever element was hit.
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
		
	}
	
}
