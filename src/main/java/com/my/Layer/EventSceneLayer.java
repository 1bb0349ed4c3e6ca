/*
 * Plays the scripted event scenes 2 to 5 as a layer: the constructor loads sounds, caches, speech
 * labels and two side bars, starts parsing the scene's string database and schedules
 * EventSceneProc every frame. Once parsing completes, EventSceneProc calls four per-scene step
 * methods; each returns unless g_GI.iEventSceneNum is its scene, and each picks a Pala or Dark
 * variant by g_GI.hkHeroKind. All progress sits in the shared counter g_GI.iEventSceneProc:
 * branches switch frame ranges, show or hide speech through SayEventScene and arm sounds, and
 * other steps play a sound or wait. A Next touch moves a waiting counter through TouchEndUIProc's
 * tables, and Skip or a scene's last step sets m_iNeedMove, which replaces the scene on the
 * following tick.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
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
import com.my.DB.DBInfoT;

/**
 * The scene number, hero kind and step counter that drive this layer all live in
 * AppDelegate.sharedAppDelegate().g_GI, so any other code writing those fields also steers this
 * layer; isTouchEnabled_ and m_bAfterDeallocForce come from MLayerBase.
 */
public class EventSceneLayer extends MLayerBase{
	
	/**
	 * Left and right bars made by EventSceneBlackBar; both stay null until that call, and
	 * setVisibleEventSceneBlackBar dereferences them without a check.
	 */
	protected CCSprite m_eventSceneBar0;
	protected CCSprite m_eventSceneBar1;
	
	/**
	 * One label per speech row, CM.EVENT_SCENE_SAY_MAX long; the constructor fills every slot and
	 * deallocForce nulls them, while SayEventScene, SetStrEventSceneSay and SetPosEventSceneSay
	 * index the slots without null checks.
	 */
	CCLabel[] m_lbEventSceneSay = new CCLabel[CM.EVENT_SCENE_SAY_MAX];
	
	/**
	 * True from LoadEventSceneString until DataControllerExt.CheckComplete reports true inside
	 * EventSceneProc; while set, no step method runs and both touch handlers return at once.
	 */
	boolean m_bNeedLoadString;
	
	/**
	 * -1 means no pending scene change; any value of zero or more, set by Skip or a scene's last
	 * step, is copied into g_GI.iReservedScene by the next EventSceneProc tick, which then puts -1
	 * back so the replacement runs only once.
	 */
	int m_iNeedMove = -1;
	
	/**
	 * Builds the whole layer before the first scheduled tick; several calls depend on earlier
	 * ones, so keep the order: the plist before the buttons, the counters reset before scheduling,
	 * the string load and bars before schedule.
	 */
	protected EventSceneLayer(){
		
		// Lets the layer receive the ccTouchesBegan and ccTouchesEnded calls defined below.
		isTouchEnabled_ = true;
				
		// The frames of event_btn.plist go into the shared cache before the two buttons that name
		// btn_skip and btn_next images are added.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("event_btn.plist");
		// Both buttons are registered with 0 and 1 as first argument, the same numbers
		// TouchEndUIProc switches on (0 skip, 1 next) and ChangeStateByID(1, …) targets throughout
		// the step methods.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(0, 1, 240, 160, 3002, "btn_skip_up.png", "btn_skip_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1, 1, 240, 160, 3002, "btn_next_up.png", "btn_next_down.png", "", this);
		
		// Button 1 starts in state 2; a step that shows a waiting speech row puts it in state 0,
		// and TouchEndUIProc returns it to state 2 after every Next touch.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
				
		// Start values the warm-up branch of every step method relies on: with the counter at -1
		// and the cache count at 0, the fifth tick after the strings load sets step 0 and the
		// sixth tick runs it.
		AppDelegate.sharedAppDelegate().g_GI.iEventSceneStartCharID		= -1;
		AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc			= -1;
		AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt		= 0;
		
		// Scene-specific common sound sets: scene 2 loads set 23, 3 loads 24, 4 loads 25 and 5
		// loads 26; any other scene number loads none here, though set 1 is loaded further down
		// for every scene.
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
		
		// Prepares the sound sync used by EventSceneSoundProc; the step methods call
		// EventSceneSoundSyncReset again just before each step that plays a sound.
		AppDelegate.sharedAppDelegate().EventSceneSoundSyncInit();
		AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
		
		// Precaching is keyed by the same g_GI.iEventSceneNum that selects the step method and the
		// string database.
		AppDelegate.sharedAppDelegate().PrecacheEvent(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum);
		
		// Creates CM.EVENT_SCENE_SAY_MAX hidden black labels holding fixed placeholder text in the
		// GetFontName font for iLanguageKind at 13 points; setString replaces the text later and
		// SayEventScene also moves them.
		for(int	lc_i=0; lc_i<CM.EVENT_SCENE_SAY_MAX; lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5 && AppDelegate.sharedAppDelegate().g_GI.iLanguageKind != 11 && AppDelegate.sharedAppDelegate().g_GI.iLanguageKind != 3)
			{
				m_lbEventSceneSay[lc_i] = CCLabel.makeLabel("가나다라",AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			}
			else
			{
				m_lbEventSceneSay[lc_i] = CCLabel.makeLabel("가나다라",AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			}
			
			// Z order 3001 matches the two bars made by EventSceneBlackBar.
			addChild(m_lbEventSceneSay[lc_i], 3001);
			m_lbEventSceneSay[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			// Rows start 16 points apart measured down from the top: with fScreenH 320, row 0 is
			// at y 239 and row 1 at y 223, each centred on x 164.
			m_lbEventSceneSay[lc_i].setPosition( CGPoint.ccp(164.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(81.0f+lc_i*16)));
			m_lbEventSceneSay[lc_i].setColor(ccColor3B.ccc3(0,0,0));
			m_lbEventSceneSay[lc_i].setVisible(false);
			// Both scales are halved and x also carries fResizeScaleW; with fResizeScaleW 2 the
			// label is drawn at 1.0 across and 0.5 high.
			m_lbEventSceneSay[lc_i].setScaleX(AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW/2);
			m_lbEventSceneSay[lc_i].setScaleY(1f/2);
		}
		
		// The running BGM is paused, common sound set 1 is loaded and the BGM is removed, all
		// before the scene's own track is loaded below.
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(1);
		AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
		
		// Scene 5 loads BGM 0; every other scene number loads BGM 1.
		if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
		}
		
		// LoadEventSceneString raises m_bNeedLoadString before schedule runs, so the very first
		// tick already waits for parsing; EventSceneBlackBar must run before
		// setVisibleEventSceneBlackBar, which dereferences the bars it creates.
		LoadEventSceneString();
		EventSceneBlackBar();
		setVisibleEventSceneBlackBar(true);
		
		// cocos2d calls EventSceneProc(float) by name on every frame with the frame delta from
		// here on.
		schedule("EventSceneProc");
	}
	
	/**
	 * Tears down in three passes after the base class: this layer's own nodes, then every
	 * character and object, then the shared managers and the parser slot this layer opened.
	 */
	protected void deallocForce()
	{
		super.deallocForce();
		
		// Labels are removed with cleanup and their slots nulled; the bars below are removed
		// without cleanup and their fields keep the sprite references.
		for(int	lc_i=0; lc_i<CM.EVENT_SCENE_SAY_MAX; lc_i++)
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
		
		
		// Both character groups, GetCount(true) and GetCount(false), are walked by index with the
		// count read before each loop; each entity is only passed to ReserveRemove, with IsAlly()
		// giving the group argument.
		CharInfo	lc_pCI;
		int			lc_i;
		int			lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for(lc_i  = 0; lc_i < lc_iMax; lc_i++) {
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, (lc_pCI.IsAlly()));	
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(lc_i  = 0; lc_i < lc_iMax; lc_i++) {
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, (lc_pCI.IsAlly()));	
		}
		
		// Objects are handled the same way: read the count, then pass each id to ReserveRemove.
		ObjInfo	lc_pOI;
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for(lc_i  = 0; lc_i < lc_iMax; lc_i++) {
			lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}
				
		// RemoveProcess for objects and then characters runs only after all three marking loops
		// have finished.
		AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
		
		// The UI manager, both animation managers and the sound manager are reset after the
		// entities are handled.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		
		// Parser slot 1 is the one LoadEventSceneString filled through ParseStart(1, …).
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
	}
	
	/**
	 * Does nothing; all teardown of this layer is in deallocForce.
	 */
	protected void dealloc() {
		
	}
		
	/**
	 * Builds two full-height bars, one on each side, sized from the difference between the design
	 * aspect fScreenW:fScreenH and the device aspect fScreenW_NEW:fScreenH_NEW; both start hidden.
	 */
	public void EventSceneBlackBar(){
		
		float	lc_fOrgX = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;	
		float	lc_fOrgY = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;
		
		float	lc_fScreenW = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
		float	lc_fScreenH = AppDelegate.sharedAppDelegate().g_GI.fScreenH;
		
		// The middle term (OrgY / ScreenH) * OrgX / (OrgX / ScreenW) reduces to OrgY * ScreenW /
		// ScreenH, so this is 1 - (OrgY / OrgX) * (ScreenW / ScreenH); for 1280x720 against
		// 480x320 that gives (1280 - 1080) / 1280 = 0.15625, and 0 when the aspects match.
		float lc_fCalcW = (lc_fOrgX - ((lc_fOrgY / lc_fScreenH) * lc_fOrgX / (lc_fOrgX / lc_fScreenW))) / lc_fOrgX;
		// Half of that fraction in fScreenW units is one bar: 0.15625 * 0.5 * 480 = 37.5.
		lc_fCalcW = (float) (lc_fCalcW * 0.5) * lc_fScreenW;
		
		// Adding 1 before the int casts below turns 37.5 into 38 rather than 37, and gives 1 when
		// the aspects match.
		lc_fCalcW++;
		
		// Left bar: anchor (0, 1) at (0, fScreenH) pins its top-left corner, so it grows right and
		// down, scaled across by the truncated width and down by fScreenH.
		m_eventSceneBar0 = CCSprite.sprite("eventSceneBar.png");
		m_eventSceneBar0.setPosition(CGPoint.ccp(0, AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_eventSceneBar0.setAnchorPoint(CGPoint.ccp(0, 1));
		m_eventSceneBar0.setScaleX((int)lc_fCalcW);
		m_eventSceneBar0.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_eventSceneBar0.setVisible(false);
		addChild(m_eventSceneBar0, 3001);
		
		// Right bar mirrors the left one: anchor (1, 1) at (fScreenW, fScreenH) pins its top-right
		// corner, so the same scale makes it grow left from the right edge.
		m_eventSceneBar1 = CCSprite.sprite("eventSceneBar.png");
		m_eventSceneBar1.setPosition(CGPoint.ccp(lc_fScreenW, AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_eventSceneBar1.setAnchorPoint(CGPoint.ccp(1, 1));
		m_eventSceneBar1.setScaleX((int)lc_fCalcW);
		m_eventSceneBar1.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_eventSceneBar1.setVisible(false);
		addChild(m_eventSceneBar1, 3001);
		
	}
	
	/**
	 * Shows or hides both bars together; EventSceneBlackBar has to have run first or this
	 * dereferences null.
	 */
	public void setVisibleEventSceneBlackBar(boolean p_bVisible){
		
		m_eventSceneBar0.setVisible(p_bVisible);
		m_eventSceneBar1.setVisible(p_bVisible);
		
	}
	
	/**
	 * Returns false for every call and does nothing else.
	 */
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}

	/**
	 * Per-frame driver: waits for strings, then either performs a pending scene change or advances
	 * the active scene's step method and the sound, character and object updates, in that order.
	 */
	public void EventSceneProc(float t){
		
		// Stops all work once m_bAfterDeallocForce is set; deallocForce nulls the labels that the
		// step methods reach through SayEventScene.
		if(m_bAfterDeallocForce)
		{
			return;
		}
		
		// While parsing, only CheckComplete(t) is polled; the flag clears on the tick it reports
		// true and the return means step methods first run on the tick after.
		if( m_bNeedLoadString )
		{
			if( AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) )
			{
				m_bNeedLoadString = false;
			}
			return;
		}
		
		// Runs on the tick after m_iNeedMove was set, before any step method, so a step requesting
		// a move does not run again first.
		if( m_iNeedMove >= 0 )
		{
			// Zeroing the scene number makes every step method's scene check fail, so no step can
			// run if the layer ticks again.
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 0;
			
			// ProcBeforeReplace is called before iReservedScene takes m_iNeedMove (4 from every
			// setter shown) and gmGameMode becomes 9, then ReplaceScene(0) is issued.
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);					
			// Cleared right after the replace so the whole sequence fires once even if another
			// tick arrives.
			m_iNeedMove = -1;
			return;
		}
		
			
		// All four run every tick, but each returns unless iEventSceneNum is its scene, so at most
		// one changes the counter; they run before the manager updates of the same tick.
		EventSceneProc02(t);
		EventSceneProc03(t);
		EventSceneProc04(t);
		EventSceneProc05(t);
		
		// Sound, character and object updates run only after the strings are loaded and when no
		// move was pending this tick.
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
		MObjectManager.sharedCache().process(t, this);
	}

	
	/**
	 * Passes the first UI that reports a begin hit to TouchBeginUIProc and stops looking; every
	 * path returns false.
	 */
	public boolean ccTouchesBegan(MotionEvent event) {		
		// convertToGL turns the Android view point, origin top-left, into cocos2d coordinates with
		// origin bottom-left, which is what the UI checks receive.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		// Touches are ignored while the layer is hidden or its strings are still parsing.
		if(getVisible() == false){return false;}
		if(m_bNeedLoadString) return false;
		
		
		int	lc_iRet;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		
		for(int	lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			// The index lc_i selects the UI to test; a returned value of zero or more is handed on
			// as the UI id.
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,this);
			if( lc_iRet >= 0 )
			{
				TouchBeginUIProc(lc_iRet);
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Unlike the begin handler it does not stop at the first hit: every UI whose CheckTouchEnd
	 * returns zero or more gets TouchEndUIProc, then pressed states are cleared.
	 */
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		if( getVisible() == false ) return false;
		// Same gate as the begin handler: hidden layer or pending strings means no button
		// handling.
		if( m_bNeedLoadString  ) return false;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int	lc_iRet;
		
		for(int	lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,this);
			if( lc_iRet >= 0 )
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		// The count is read again after TouchEndUIProc has run for every hit.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		UIInfo	lc_pUI;
		int		lc_i;
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			// Only UIs left in state 1 go back to state 0; button 1 after a Next is in state 2,
			// set inside TouchEndUIProc, so this pass leaves it alone.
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
		// Common sound 8 plays for a touch on any UI, whatever id it has.
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
		
	}



	/*
	 * Button 0 requests a skip move; button 1 advances the current event scene
	 * step (by the hero kind and scene number) and then switches UI 1 to state 2.
	 */
	protected void TouchEndUIProc(int p_iUIID)
	{
		// Only ids 0 and 1 do anything; any other id falls through to the empty default.
		switch(p_iUIID)
		{
		case 0:
			// Skip: the next EventSceneProc tick copies 4 into iReservedScene and replaces the
			// scene, whatever step the scene had reached.
			m_iNeedMove = 4;
			break;
		case 1:
			// hkHeroKind 0 is the same test EventSceneProc02 to 05 use to choose the Pala methods,
			// so these tables must list exactly the waiting steps of those methods; any other
			// value uses the Dark tables below.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				// There is no step method for scene 1 here, and no step moves; the button state is
				// still set after the tables.
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==1)
				{


				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==2)
				{
					// Every Pala entry adds 3, from the odd step a speech branch leaves to the
					// even step after the branch's repeat; example: step 2 shows speech 0 and
					// leaves 3, Next sets 6, and EventSceneProc02Pala hides speech at 6. Entries
					// 35 to 47 come from the 34 to 48 block, where speech changes on 34, 38, 42
					// and 46.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=6;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==9)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=12;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==15)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=18;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==21)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=24;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==29)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=32;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==35)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=38;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=42;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==43)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=46;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==47)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=50;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==3)
				{
					// Entries are the waits EventSceneProc03Pala leaves after speech 0 to 11; at
					// 3, 9, 13, 17, 21, 33, 37, 41 and 45 the same step also calls
					// EventSceneSoundProc every tick, which stops being called once Next moves the
					// counter.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=6;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==9)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=12;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==13)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=16;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==17)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=20;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==21)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=24;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==27)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=30;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==33)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=36;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==37)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=40;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==41)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=44;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==45)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=48;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==53)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=56;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==59)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=62;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==4)
				{
					// 3, 7, 11, 15 and 19 are the waits of speech 0 to 4 in EventSceneProc04Pala,
					// each with a sound on that step, and 31 is the wait of speech 5.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=6;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==7)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=10;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==11)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=14;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==15)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=18;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==19)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=22;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==31)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=34;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==5)
				{
					// Entries up to 43 come from EventSceneProc05Pala's blocks 2 to 12 and 22 to
					// 44, where Next lands on an even step of the same block that only swaps
					// speech; example: 27 becomes 30, which shows speech 6. From 53 onward each
					// entry is the wait after a speech branch.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=6;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==7)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=10;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==11)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=14;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==17)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=20;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==23)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=26;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==27)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=30;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==31)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=34;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==35)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=38;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=42;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==43)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=46;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==53)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=56;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==59)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=62;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==65)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=68;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==71)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=74;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==77)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=80;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==83)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=86;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==89)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=92;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==95)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=98;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==101)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=104;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==109)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=112;
				}
			}
			else
			{
				// The Dark methods leave the counter on the odd step after each speech branch, and
				// Next adds 1 to reach the following even step; example in scene 2: step 2 shows
				// speech 0 and leaves 3, Next makes 4, where EventSceneProc02Dark hides the
				// speech.
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==2)
				{
					// The thirteen waits of speech 0 to 12 in EventSceneProc02Dark.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==7 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==11 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==15 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==19 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==23 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==29 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==33 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==37 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==41 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==43 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==45)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==3)
				{
					// Only six waits: speech 0 at 5 and speech 1 to 5 at 33, 37, 39, 41 and 45;
					// the other odd steps in EventSceneProc03Dark play sounds and Next leaves them
					// alone.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==5 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==33 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==37 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==41 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==45)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==4)
				{
					// Waits of speech 0 and 1 (23, 25) and of speech 2 to 7 (53 to 63) in
					// EventSceneProc04Dark.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==23 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==25 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==53 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==55 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==57 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==59 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==61 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==63)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==5)
				{
					// Waits of speech 0 to 15 in EventSceneProc05Dark; steps 7, 35, 39, 43, 47, 51
					// and 55 also play a sound while the speech is shown.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==5 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==7 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==11 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==15 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==19 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==23 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==27 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==35 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==43 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==47 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==51 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==55 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==61 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==63)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
				}
			}
			// Runs for every id 1 touch, whether or not a table matched, so button 1 sits in state
			// 2 until a step method sets it to 0 again.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
			break;
		default:
			break;
		}
	}
	/**
	 * hkHeroKind 0 runs the Pala variant and every other value the Dark one; the same test in the
	 * other three dispatchers and in TouchEndUIProc keeps step methods and Next tables paired.
	 */
	protected void EventSceneProc02(float p_fTime)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			EventSceneProc02Pala(p_fTime);
		}
		else
		{
			EventSceneProc02Dark(p_fTime);
		}
	}
	/**
	 * Same hero-kind dispatch for scene 3.
	 */
	protected void EventSceneProc03(float p_fTime)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			EventSceneProc03Pala(p_fTime);
		}
		else
		{
			EventSceneProc03Dark(p_fTime);
		}
	}
	
	/**
	 * Same hero-kind dispatch for scene 4.
	 */
	protected void EventSceneProc04(float p_fTime)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			EventSceneProc04Pala(p_fTime);
		}
		else
		{
			EventSceneProc04Dark(p_fTime);
		}
	}
	/**
	 * Same hero-kind dispatch for scene 5.
	 */
	protected void EventSceneProc05(float p_fTime)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			EventSceneProc05Pala(p_fTime);
		}
		else
		{
			EventSceneProc05Dark(p_fTime);
		}
	}


    /**
     * Scene 2 for hkHeroKind 0. Each frame call passes two (start, count) pairs where the first
     * repeats the previous call's second and the second start is first start plus count, as (0, 4)
     * then (4, 4) then (4, 5) then (8, 5), reaching frame 82; steps with no branch, such as 1, 5
     * or 7, are waits where this method does nothing.
     */
    protected void EventSceneProc02Pala(float p_fTime) {
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 2) {
            return;
        }
        // Warm-up: counts ticks while the counter is negative; the fifth sets step 0, which runs
        // on the next tick because this is one if-else chain.
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
            if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
            }
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // The first range call has an empty first pair, since nothing was shown before; the
            // counter is left at 1.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 4);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 4, 4, 4);
            // Button 1 goes to state 0 while speech 0 waits; Next at 3 makes TouchEndUIProc set 6.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(0, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Step 6 hides the speech and moves on to a new range, leaving 7 as a wait.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 4, 4, 8, 5);
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc != 8 && AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc != 10) {
            if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Step 12 is where Next from 9 lands; it hides speech 1 and shows range (18, 5).
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 13, 5, 18, 5);
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Steps 14 and 16 loop range (23, 5) with speech 2, the wait at 15 mapped to 18 by
                // TouchEndUIProc.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 18, 5, 23, 5);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                SayEventScene(2, true);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 23, 5, 28, 5);
                // This reset pairs with EventSceneSoundProc on step 19, the step this branch
                // leaves.
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19) {
                // Sound 207 is driven with the tick delta on every tick while the counter sits at
                // 19; this method never moves it off 19.
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 207);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Speech 3 waits at 21, which Next maps to 24.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 28, 5, 33, 4);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                SayEventScene(3, true);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 4, 37, 4);
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Step 26 changes range and resets the sync without touching speech, which was
                // already hidden at step 24; sound 210 follows on 27.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 37, 4, 41, 4);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27) {
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 210);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 41, 4, 45, 4);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                // Speech 4 waits at 29, which Next maps to 32.
                SayEventScene(4, true);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Step 32 hides speech 4 and opens the long range (49, 13) used by the whole next
                // block.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 45, 4, 49, 13);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 33) {
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 212);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48) {
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 49, 13, 62, 10);
                if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34) {
                    SayEventScene(5, true);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38) {
                    SayEventScene(6, true);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42) {
                    SayEventScene(7, true);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46) {
                    SayEventScene(8, true);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                }
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Step 50 hides speech 8 and resets the sync for sound 214 on step 51.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 62, 10, 72, 10);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 51) {
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 214);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // The last range call passes (72, 10) as first pair and (0, 0) as second, after
                // which the counter waits at 53.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 72, 10, 0, 0);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 53) {
                // Requests the move and adds 1 so it is requested once; EventSceneProc acts on it
                // at the next tick, and no branch handles 54.
                this.m_iNeedMove = 4;
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            }
        } else {
            // Steps 8 and 10 land here: range (13, 5) with speech 1, waiting at 9 until Next sets
            // 12.
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 8, 5, 13, 5);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(1, true);
        }
    }

    /**
     * Scene 2 for any non-zero hkHeroKind. No branch serves two steps; each speech step leaves the
     * next odd step waiting, and Next adds 1. Sounds 201 to 224 play on steps 1, 9, 13, 17, 21,
     * 25, 27, 31 and 47, each after a step that resets the sync; ranges reach frame 259.
     */
    protected void EventSceneProc02Dark(float p_fTime) {
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 2) {
            return;
        }
        // Warm-up: five ticks with a negative counter lead to step 0 on the next tick.
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
            if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
            }
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 11);
            // Unlike the Pala path, step 0 already resets the sync, because step 1 plays sound
            // 201.
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 1) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 201);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Speech 0 waits at 3; Next makes 4, which hides it.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 11, 11, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(0, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 11, 11, 22, 11);
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 22, 11, 33, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            // Speech 1 waits at 7; Next makes 8, which hides it and arms sound 205.
            SayEventScene(1, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 11, 44, 13);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 205);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 44, 13, 57, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(2, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 57, 11, 68, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 207);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 68, 11, 79, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(3, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 79, 11, 90, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 209);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 90, 11, 101, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(4, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Steps 8, 12, 16, 20 and 24 follow one shape: hide the previous speech, show a new
            // range and reset the sync for the sound on the next odd step.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 101, 11, 112, 12);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 211);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 112, 12, 124, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(5, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 124, 11, 135, 12);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 25) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 213);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 135, 12, 147, 10);
            // Step 26 arms sound 214 on 27 without touching speech, which step 24 had hidden.
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 214);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 147, 10, 157, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(6, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 157, 10, 167, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 216);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 167, 11, 178, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(7, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 178, 10, 188, 10);
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Steps 36 to 44 show speech 8 to 12 back to back: each Next from an odd wait lands on
            // the next speech branch without a hide in between.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 188, 10, 198, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(8, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 198, 10, 208, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(9, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 208, 10, 218, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(10, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 218, 10, 228, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(11, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 228, 10, 238, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(12, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Step 46 hides speech 12 and arms the last sound, 224, on step 47.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 238, 10, 248, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 224);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Closing range call with (0, 0) as second pair; the counter then waits at 49.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 248, 11, 0, 0);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 49) {
            // Requests the move once; EventSceneProc replaces the scene at the next tick.
            this.m_iNeedMove = 4;
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
        }
    }

	/*
	 * Steps through the scripted sequence of event scene 3, playing sounds and switching
	 * scene segments as the event progress counter advances.
	 */
	protected void EventSceneProc03Pala(float fDelta)
	{
		// Returns unless scene 3 is active, so it costs nothing while another scene runs.
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 3)
			return;

		// Warm-up identical to the other scenes, written with an early return instead of an else
		// chain.
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5)
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
			return;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// Step 0 resets the sync because step 1 plays sound 301.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 15);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 1)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 301);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4)
		{
			// Steps 2 and 4 share one branch, and the counter is incremented before the test
			// below.
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 15, 15, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			// After the increment, 3 means the branch came from step 2; only that first entry
			// resets the sync for sound 302 on step 3, and a repeat from step 4, which leaves 5,
			// does not.
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 302);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// Step 6 hides speech 0 and shows range (30, 15); step 7 has no branch.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 15, 15, 30, 15);
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 30, 15, 45, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			// The same first-entry test repeats in each speech pair that has a sound on its wait
			// step: 9, 13, 17, 21, 33, 37, 41 and 45.
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(1, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 304);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 45, 15, 60, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(2, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 305);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 60, 15, 75, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(3, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 306);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 75, 15, 90, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(4, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 307);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 90, 15, 105, 16);
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28)
		{
			// Speech 5 at steps 26 and 28 has no sync reset, and step 27 has no sound, so this
			// wait is silent.
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 105, 16, 121, 16);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			SayEventScene(5, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// Step 30, reached by Next from 27, hides speech 5 and arms sound 310 on 31.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 121, 16, 137, 16);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 310);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 137, 16, 153, 14);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 33)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(6, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 33)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 311);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 153, 14, 167, 14);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 37)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(7, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 37)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 312);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 167, 14, 181, 14);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 41)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(8, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 41)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 313);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 181, 14, 195, 14);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 45)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(9, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 45)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 314);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 195, 14, 209, 14);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			// Step 48 hides speech 9 and arms sound 315 on 49.
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 49)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 315);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// Step 50 arms sound 316 on 51 without changing speech, which was already hidden at
			// 48.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 209, 14, 223, 6);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 51)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 316);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 54)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// Speech 10 at 52 and 54 has no reset and its wait, 53, no sound; Next maps 53 to 56.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 223, 6, 229, 6);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			SayEventScene(10, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 56)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 229, 6, 235, 6);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 57)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 318);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 58
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 60)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 235, 6, 241, 5);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			SayEventScene(11, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 62)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 241, 5, 246, 5);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 63)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 320);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 64)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// Closing range call after sound 320; the counter then waits at 65.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 246, 5, 0, 0);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65)
		{
			// Requests the move once; EventSceneProc replaces the scene at the next tick.
			m_iNeedMove = 4;
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
		}
	}

    protected void EventSceneProc04Pala( float passTime){
        // Step machine for event scene 4: even steps switch scene frames, odd steps play the matching voice
        if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 4){
            // Warm-up: five ticks with a negative counter lead to step 0 on the next tick.
            if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0)
            {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5)
                {
                    AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc =0;
                }
                       
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 0 shows range (0, 17) and arms sound 401 for step 1.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 17);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 1){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime,  401);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 17, 17, 17);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                // After the increment, 3 means entry from step 2, so only the first pass resets
                // the sync for sound 402; a repeat from 4 leaves 5 without a reset.
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(0, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
                // Sound 402 is called every tick while speech 0 waits at 3; Next moves 3 to 6.
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 402);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 17, 17, 34, 17);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(1, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 403);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 34, 17, 51, 17);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(2, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 404);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Speech 3 loops range (68, 19); the range after it starts at 87 because 68 + 19 =
                // 87.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 51, 17, 68, 19);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(3, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 405);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 68, 19, 87, 17);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(4, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 406);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Step 22, reached by Next from 19, hides speech 4 and arms sound 407 on step 23.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 87, 17, 104, 17);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                SayEventScene(0,  false);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 23){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 407);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Steps 24 and 26 chain ranges with sounds 408 and 409 and no speech at all.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 104, 17, 121, 6);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 25){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 408);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;             	            
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 121, 6, 127, 5);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();                	            
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 409);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Step 28 has no sync reset and step 29 has no branch, so the counter waits there.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 127, 5, 132, 5);
            }
            else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Speech 5 loops range (132, 5); sound 411 on its wait, 31, is armed only on entry
                // from step 30.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 132, 5, 137, 5);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(5, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 411);
            }
            else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Step 34, reached by Next from 31, hides speech 5.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 137, 5, 142, 5);
                SayEventScene(0,  false);
            }
            else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Closing range call; the last range ended at frame 147.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 142, 5, 0, 0);
            }
            else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 37 ){
                // Requests the move once; EventSceneProc replaces the scene at the next tick.
                m_iNeedMove = 4;
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            }
        }
    }

	/**
	 * Dark version of event scene 4, in the scheme of EventSceneProc03Dark. Even step 2(n-1) shows
	 * frame group n (34 groups, 518 frames) and moves to the next odd step. Groups with a sound
	 * (401 to 410, 415, 416, 419, 420, 423, 424, 433, 434) play it on that odd step; the others
	 * wait there for the end event. The looping "stop" groups 12, 13 and 27 to 32 (steps 22, 24
	 * and 52 to 62) show speech 0 to 7 and wait for button 1 on steps 23, 25 and 53 to 63.
	 */
	protected void EventSceneProc04Dark(float fDelta){
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 4){
			// Same warm-up as the other scenes: step 0 starts once the cache count reaches 5.
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
				
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 0 opens range (0, 10) and resets the sync for sound 401 on step 1.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 10);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 1){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 401);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Steps 2 to 18 repeat one shape: new range plus sync reset, with the matching
				// sound played on the next odd step.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 10, 10, 12);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 402);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 10, 12, 22, 11);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 5){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 403);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 22, 11, 33, 11);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 404);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 11, 44, 11);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 405);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 44, 11, 55, 11);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 406);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 55, 11, 66, 11);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 407);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 66, 11, 77, 11);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 408);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 77, 11, 88, 11);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 409);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 88, 11, 99, 19);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 410);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 20 has no reset and step 21 no branch, so the counter waits there before
				// the first speech.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 99, 19, 118, 16);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 118, 16, 134, 16);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				// Speech 0 waits at 23; Next makes 24, which goes straight to speech 1 with no
				// hide between them.
				SayEventScene(0, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 134, 16, 150, 16);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				SayEventScene(1, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 26, reached by Next from 25, hides speech 1.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 150, 16, 166, 16);
				SayEventScene(0, false);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 166, 16, 182, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 29){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 415);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 182, 18, 200, 19);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 416);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Steps 32, 34, 40, 42, 48 and 50 show a range with no sound, leaving an unhandled
				// odd step behind them.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 200, 19, 219, 16);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 219, 16, 235, 16);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 235, 16, 251, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 37){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 419);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 251, 18, 269, 19);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 39){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 420);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 269, 19, 288, 16);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 288, 16, 304, 16);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 304, 16, 320, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 45){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 423);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 320, 18, 338, 19);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 424);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 338, 19, 357, 16);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 357, 16, 373, 16);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 373, 16, 389, 16);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				SayEventScene(2, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 54){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 389, 16, 405, 16);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				SayEventScene(3, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 56){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 405, 16, 421, 16);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				SayEventScene(4, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 58){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 421, 16, 437, 16);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				SayEventScene(5, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 60){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 437, 16, 453, 16);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				SayEventScene(6, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 62){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 453, 16, 469, 16);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				SayEventScene(7, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 64){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 64, reached by Next from 63, hides speech 7 and arms sound 433.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 469, 16, 485, 17);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 433);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 66){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 485, 17, 502, 16);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 67){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 434);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 68){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Closing range call; the ranges end at frame 518.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 502, 16, 0, 0);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 69){
				// Requests the move once; EventSceneProc replaces the scene at the next tick.
				m_iNeedMove = 4;
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}
		}
	}



	// Step sequence of event scene 5: each call advances iEventSceneProc and shows, hides
	// and sounds the scene pieces that belong to the current step.
	protected void	EventSceneProc05Pala(float lfDelta)
	{

		if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5 )
		{
			// Warm-up: five ticks with a negative counter lead to step 0 on the next tick.
			if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0)
			{

				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt ++;
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >=5) {
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
				}

			}
			else if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 0 shows range (0, 2) and leaves the counter at 1.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  0,  0,  0,  2);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12 
					)
			{
				// Only step 2 calls the range function; steps 4 to 12 keep that loop running and
				// just add 1, swapping speech on 6 and 10 where Next from 3 and 7 lands.
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2) {

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  0,  2,  2,  2);
				}


				// Each speech swap also sets button 1 to 0 for the wait that follows.
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2) 
				{
					SayEventScene(0,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6) 
				{
					SayEventScene(1,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10) 
				{
					SayEventScene(2,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);

					// Only speech 2 resets the sync, for sound 502 on step 11.
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				// The shared increment is why 4, 8 and 12 simply pass through to the next odd
				// step.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11) {
				// Sound 502 is called every tick while speech 2 waits at 11; Next makes 14.
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,502);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 14 is the first range change since step 2, and hides speech 2.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  2,  2,  4,  2);
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18 
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Speech 3 loops range (6, 2); its wait at 17 has no sound.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  4,  2,  6,  2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				SayEventScene(3,true);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 20 hides speech 3 and arms sound 505 on step 21.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  6,  2,  8,  2);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,505);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44 
					)
			{
				// Second block of the same shape: only step 22 calls the range function, and 26,
				// 30, 34, 38 and 42 swap speech 5 to 9.
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22) {

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  8,  2, 10,  2);
				}
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22) 
				{
					SayEventScene(4,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26) 
				{
					SayEventScene(5,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30) 
				{
					SayEventScene(6,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34) 
				{
					SayEventScene(7,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38) 
				{
					SayEventScene(8,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42) 
				{
					SayEventScene(9,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);

					// Only speech 9 resets the sync, for sound 506 on step 43.
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}



				// The shared increment moves 24, 28, 32, 36, 40 and 44 on to the next odd step.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 43) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,506);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 46, reached by Next from 43, hides speech 9 and arms sound 507.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  10,  2, 12,  2);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,507);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Steps 48 and 50 chain ranges (14, 4) and (18, 4) with no speech and no sound.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  12,  2, 14,  4);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  14,  4, 18,  4);
			}

			// Dialogue steps: show the next text block and wait for the UI
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 54 
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1, 18,  4, 22,  4);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				// After the increment, 53 means entry from step 52, so only that first pass resets
				// the sync for sound 510; a repeat from 54 leaves 55 without a reset.
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 53 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(10,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 53) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,510);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 56) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// The even step after each speech pair (56, 62, 68, 74, 80, 86, 92, 98, 104) hides
				// the speech and shows the next range.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  22,  4, 26,  5);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 58 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 60
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1, 26,  5, 31,  5);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 59 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(11,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 59) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,512);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 62) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  31,  5, 36,  6);
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 64 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 66
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  36,  6, 42,  6);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(12,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,514);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 68) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  42,  6, 48,  7);
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 70 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 72
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  48,  7, 55,  7);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 71 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(13,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 71) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,516);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 74) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  55,  7, 62,  8);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 76 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 78
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  62,  8, 70,  8);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 77 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(14,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 77) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,518);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 80) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  70,  8, 78,  9);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 82 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 84
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  78,  9, 87,  9);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 83 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(15,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 83) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,520);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 86) {

				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  87,  9, 96, 10);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 88 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 90
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1, 96, 10, 106, 10);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 89 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(16,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 89) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,522);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 92) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 106, 10, 116, 11);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 94 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 96
					)

			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  116, 11, 127, 11);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 95 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

				}
				SayEventScene(17,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 95) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,524);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 98) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 127, 11, 138, 12);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 100 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 102
					)

			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1, 138, 12, 150, 12);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 101 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(18,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 101) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,526);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 104) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 150, 12, 162, 12);
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 106) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 106 arms sound 528 on 107 without a speech change.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 162, 12, 174, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 107) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,528);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 108 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 110
					)

			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  174, 18, 192, 18);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				// Speech 19 has no reset and its wait at 109 no sound; Next maps 109 to 112.
				SayEventScene(19,true);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 112) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 112 hides speech 19 and arms sound 530 on 113.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 192, 18, 210, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0,false);

			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 113) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,530);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 114) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Step 114 arms sound 531 on 115 with no speech shown.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 210, 18, 228, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 115) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,531);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 116) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// Closing range call; the ranges end at frame 246.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 228, 18, 0, 0);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 117) {
				// Requests the move once; EventSceneProc replaces the scene at the next tick.
				m_iNeedMove = 4;
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}

		}
	}

	

		/**
		 * Scene 3 for any non-zero hkHeroKind, mostly a sound chain: most even steps from 2 to 28
		 * reset the sync for a sound on the next odd step, and only six speech waits exist (5, 33,
		 * 37, 39, 41, 45), each moved on by adding 1; ranges end at frame 312.
		 */
		protected void EventSceneProc03Dark(float fDelta){
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 3){
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0){	
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
					
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5){
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;						
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){								
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
						// Step 0 does not reset the sync and step 1 has no branch, so the counter
						// waits at 1.
						AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 11);		
				}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					// Step 2 arms sound 302 on step 3.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 11, 11, 11);		
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 302);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
						AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 11, 11, 22, 11);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
						// Speech 0 waits at 5; Next makes 6, which hides it and arms sound 304.
						SayEventScene(0, true);
				}
				
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 22, 11, 33, 13);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					SayEventScene(0, false);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 304);		
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 13, 46, 13);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 305);
				}
				
								
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 46, 13, 59, 11);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 306);
				}
				

				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 59, 11, 70, 12);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 307);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 70, 12, 82, 11);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 308);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 82, 11, 93, 12);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 309);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 93, 12, 105, 11);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 310);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 105, 11, 116, 12);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 311);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 116, 12, 128, 14);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 23){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 312);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					// Step 24 has no reset and step 25 no branch, so the counter waits at 25.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 128, 14, 142, 12);	
						
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 142, 12, 154, 12);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 314);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 154, 12, 166, 15);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 29){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 315);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					// Step 30 likewise leaves an unhandled wait at 31.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 166, 15, 181, 13);	
					
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 181, 13, 194, 11);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					// Speech 1 waits at 33; Next makes 34, which hides it and arms sound 318.
					SayEventScene(1, true);
				}				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 194, 11, 205, 17);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();	
					SayEventScene(0, false);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 35){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 318);
				}
				
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 205, 17, 222, 17);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					// Steps 36, 38 and 40 show speech 2, 3 and 4 back to back: Next from each odd
					// wait lands directly on the next speech.
					SayEventScene(2, true);				
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 222, 17, 239, 17);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(3, true);					
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 239, 17, 256, 17);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(4, true);					
				}
				
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					// Step 42 hides speech 4 and arms sound 322 on 43.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 256, 17, 273, 17);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();	
					SayEventScene(0, false);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 43){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 322);
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 273, 17, 290, 11);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					// Speech 5 waits at 45; Next makes 46, which hides it and arms sound 324.
					SayEventScene(5, true);				
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 290, 11, 301, 11);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();	
					SayEventScene(0, false);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 324);
				}	
				

				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					// Closing range call with (0, 0) as second pair; the counter then waits at 49.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 301, 11, 0, 0);		
				}

				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 49){	
					// Requests the move once; EventSceneProc replaces the scene at the next tick.
					m_iNeedMove = 4;
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;						
				}
		}		
	}


		/**
		 * Scene 5 for any non-zero hkHeroKind. Speech steps 6, 34, 38, 42, 46, 50 and 54 also
		 * reset the sync, so their waits (7, 35, 39, 43, 47, 51, 55) play a sound while the speech
		 * stays up; Next adds 1 on each wait, and ranges end at frame 196.
		 */
		protected void EventSceneProc05Dark(float p_fDT)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5)
			{
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;

					if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5)
					{
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
					}
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					// Step 0 shows range (0, 2) without a sync reset; step 1 has no branch.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 2);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 2, 2, 2);
			
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					// Speech 0 waits at 3; Next makes 4, which shows speech 1 directly.
					SayEventScene(0, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 2, 2, 4, 2);
			
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					// Speech 1 waits at 5; Next makes 6, which shows speech 2.
					SayEventScene(1, true);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 4, 2, 6, 2);
					// The reset inside a speech branch arms sound 504 for the wait at step 7.
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(2, true);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 504);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					// Step 8, reached by Next from 7, hides speech 2 and arms sound 505 on 9.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 6, 2, 8, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 505);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					// From here speech branches alternate with hide-and-sound steps: speech 3 at
					// 10, hide at 12 with sound 507 on 13, and so on to step 28.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 8, 3, 11, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(3, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 11, 2, 13, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 507);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 13, 3, 16, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(4, true);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 16, 2, 18, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 509);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 18, 3, 21, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(5, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 21, 2, 23, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 511);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 23, 3, 26, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(6, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 26, 2, 28, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 25)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 513);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 28, 3, 31, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(7, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 31, 2, 33, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					SayEventScene(0, false);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 29)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 515);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;					
					// Step 30 has no reset and leaves an unhandled wait at 31.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 3, 36, 4);			
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					// Step 32 arms sound 517 on 33 with no speech shown.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 36, 4, 40, 4);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 33)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 517);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					// Speech 8 with sound 518 on its wait; Next from 35 makes 36, which hides the
					// speech.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 40, 4, 44, 4);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(8, true);
					
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 35)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 518);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 44, 4, 48, 5);
					SayEventScene(0, false);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 48, 5, 53, 5);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(9, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 39)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 520);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 53, 5, 58, 6);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 41)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 521);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 58, 6, 64, 6);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(10, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 43)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 522);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 64, 6, 70, 7);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 45)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 523);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 70, 7, 77, 7);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					
					SayEventScene(11, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 524);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 77, 7, 84, 8);

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 84, 8, 92, 8);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(12, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 51)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 526);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 92, 8, 100, 9);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 53)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 527);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 54)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 100, 9, 109, 9);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(13, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 55)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 528);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 56)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 109, 9, 118, 15);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 57)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 529);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 58)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					// Step 58 arms sound 530 on 59 without a speech change, since 56 already hid
					// speech 13.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 118, 15, 133, 17);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 59)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 530);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 60)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 133, 17, 150, 15);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					
					// Speech 14 and 15 follow back to back without sounds: Next from 61 lands on
					// the speech 15 branch.
					SayEventScene(14, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 62)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 150, 15, 165, 15);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				
					SayEventScene(15, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 64)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 165, 15, 180, 16);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					
					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 533);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 66)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					// Closing range call; the counter then waits at 67.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 180, 16, 0, 0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 67)
				{
					// Requests the move once; EventSceneProc replaces the scene at the next tick.
					m_iNeedMove = 4;

					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				}
			}
		}		
		
		
		/**
		 * Sets one label's text only, leaving visibility and position alone; a row outside 0 to
		 * CM.EVENT_SCENE_SAY_MAX - 1 is ignored without any error.
		 */
		protected void SetStrEventSceneSay(int p_iLine, String p_strSay)
		{
			if (p_iLine >= 0 && p_iLine < CM.EVENT_SCENE_SAY_MAX)
			{
				m_lbEventSceneSay[p_iLine].setString(p_strSay);
			}
		}
		
		
		/**
		 * Makes every label visible with the same x and anchor and stacks them 16 points apart
		 * from p_fY measured down from the top, 5 points lower: fScreenH 320 and p_fY 80 put row 0
		 * at y 235 and row 1 at y 219.
		 */
		protected void SetPosEventSceneSay(float p_fX, float p_fY, CGPoint p_Anchor)
		{
			for (int lc_i=0; lc_i < CM.EVENT_SCENE_SAY_MAX; lc_i++)
			{
				m_lbEventSceneSay[lc_i].setVisible(true);
				m_lbEventSceneSay[lc_i].setPosition(CGPoint.ccp(p_fX, (AppDelegate.sharedAppDelegate().g_GI.fScreenH - (p_fY + lc_i*16) - 5)));
				m_lbEventSceneSay[lc_i].setAnchorPoint(p_Anchor);
			}
		}

	//event scene

	protected void SayEventScene(int p_iDBNum,boolean p_bShow){
		// Record p_iDBNum of the parsed string table supplies up to five text rows plus their
		// placement for the step methods.
		int lc_i = 0;
		DBInfoT lc_pDIT = null;
		String lc_strN = "";
		
		// The lookup runs on both paths, but only the show path uses its result.
		lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(p_iDBNum);		

		
		// Hiding only clears visibility; text and positions stay as they were until the next show.
		if(p_bShow == false)
		{
			
			for(lc_i = 0; lc_i < CM.EVENT_SCENE_SAY_MAX; lc_i++){
				 
				m_lbEventSceneSay[lc_i].setVisible(false);
			}
			
			return;
		}
		
		// When the record is null nothing changes: labels keep their last text, position and
		// visibility.
		if(lc_pDIT != null)
		{
			for(lc_i = 0; lc_i < CM.EVENT_SCENE_SAY_MAX; lc_i++)
			{
				// Row i reads m_pStrDescNN with NN = i + 1 for rows 0 to 4; a null field gives a
				// blank one-space text, so the row shows nothing readable.
				switch(lc_i)
				{
					case 0:
						if(lc_pDIT.m_pStrDesc01 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc01);	
						
						break;
					case 1:
						if(lc_pDIT.m_pStrDesc02 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc02);	
						break;
					case 2:
						if(lc_pDIT.m_pStrDesc03 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc03);	
						break; 
					case 3:
						if(lc_pDIT.m_pStrDesc04 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc04);	
						break; 
					case 4:
						if(lc_pDIT.m_pStrDesc05 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc05);	
						break; 
				}
				
				// Every row handled here is made visible, blank ones included.
				m_lbEventSceneSay[lc_i].setString(lc_strN);
				m_lbEventSceneSay[lc_i].setVisible(true);
				{
					// scale the x offset from the screen center by the aspect ratio change
					{
						float x = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;
						float y = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;
						float w = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
						float h = AppDelegate.sharedAppDelegate().g_GI.fScreenH;
						
						float hw = w/2.0f; 
						// fCalcW = (y / h) / (x / w) is the width fraction the design aspect w:h
						// takes on the new screen, equal to 1 minus the fraction
						// EventSceneBlackBar splits between its bars; 480x320 against 1280x720
						// gives 2.25 / 2.6667 = 0.84375.
						float fCalcW = (y/h)/(x/w);
						// Scales the record's x about the centre: m_iVal01 100 gives (100 - 240) *
						// 0.84375 + 240 = 121.875; x 0 maps to 37.5, the inner edge of the left
						// bar before its added 1, and x 240 stays centred.
						float xx = (lc_pDIT.m_iVal01-hw)*fCalcW+hw;
						
						// m_iVal02 is row 0's distance down from the top and m_iVal03 the row
						// spacing, lifted 5 points: fScreenH 320, m_iVal02 80 and m_iVal03 16 put
						// row 0 at y 245 and row 1 at y 229.
						m_lbEventSceneSay[lc_i].setPosition(
								CGPoint.ccp(xx,AppDelegate.sharedAppDelegate().g_GI.fScreenH+5-(lc_pDIT.m_iVal02+lc_pDIT.m_iVal03*lc_i)));
					}
					
					// Anchor (0.5, 0) makes the y above the bottom of each label, unlike the
					// centred anchor set in the constructor.
					m_lbEventSceneSay[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
				}

				
			}
		}
	}
	
	/**
	 * Starts asynchronous parsing of the string database for the current scene into parser slot 1;
	 * EventSceneProc polls for completion.
	 */
	protected void LoadEventSceneString()
	{
		String lc_szDBName = "";
		
		// The flag is raised before the name check, so it stays true even on the early return
		// below; EventSceneProc then keeps polling CheckComplete and touches stay ignored until it
		// reports true.
		m_bNeedLoadString = true;
		
		// Java strings are immutable, so this call cannot fill lc_szDBName; only its boolean
		// result is used, and the name itself comes from the next call.
		if(AppDelegate.sharedAppDelegate().GetStringDBNameANSI(1,AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum,lc_szDBName) == false)
			return;
		
		lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(1,AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum);
		// Slot 1 matches RemoveParserOne(1) in deallocForce; the records SayEventScene reads
		// through GetDBInfo02 become available once CheckComplete reports true.
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, lc_szDBName);
	}
}
