/*
 * Runs the stage-select screen: a five-page map where each page shows a 6x4 grid of 24 stages with
 * star counts and lock icons, animated page turns, a gem-priced unlock overlay for pages past the
 * first, and a system message box. The constructor registers every sprite with the shared UI
 * manager under fixed IDs, works out the opening page from the current stage, and schedules
 * StageSelectProc as the per-frame tick. Most touch and key input only records state in
 * m_iAniCount, m_iReservedSel or m_iNeedMove, and StageSelectProc consumes that state to step
 * animations and change scenes. The UI, animation and sound managers and the game-info fields are
 * shared through AppDelegate, so deallocForce resets them when the layer is torn down.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.DB.DBInfoT;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * UI IDs used throughout: 0 background, 1-4 board edges, 5 map, 6-10 area images, 11-15 area
 * copies used during page turns, 16 number board, 17-22 paper frames, 23-27 page flags, 28/29
 * left/right, 30 back, 31 exit, 32 current-page marker, 33 selection highlight, 34-42 unlock
 * overlay, 43 gem backdrop, 44-49 message box, 50-73 stars, 74-97 lock icons.
 */
public class StageSelectLayer extends MLayerBase{

	/**
	 * One label per message-box text line, created hidden in the constructor; MsgBox fills and
	 * positions up to five of them from a DB record.
	 */
	CCLabel[] m_pLabelForMsgBox= new CCLabel[CM.LABEL_FOR_STATE_SELECT_MSGBOX_MAX];
	protected CCLabel m_lbVersion;				//첫번재줄
	protected CCLabel m_lbVersionDB;			//두번재줄
	CCLabelAtlas m_pLabelGemForUnlock;
	CCLabelAtlas m_pLabelGemForShop;//상점에서 보유보석
	/**
	 * Gem count last written to m_pLabelGemForShop; starting at -1 makes the first tick refresh
	 * the label for any non-negative count.
	 */
	int m_iLastGem;				//보석유지확인용으로

	/**
	 * Per-phase animation timer: accumulated each frame, compared against the fade lengths or the
	 * 0.03 s paper-step interval, and reset to 0 at each phase change; a value of exactly 0 also
	 * serves as the first-frame test in phases 9, 102 and 109.
	 */
	protected float m_fAniTime;
	/**
	 * Timer spanning a whole paper-flip phase (steps 2-8 or 102-108); it drives the flag slide and
	 * the board fade and is reset when the phase ends.
	 */
	protected float m_fAniTime2;

	
	protected int m_iPageMax;//최대 페이지 수
	/**
	 * Stage index is page*24 + cell, so page 4 covers stage numbers 97-120.
	 */
	protected int m_iPageCur;//현재페이지0~4
	/**
	 * Grid cell (0-23) pressed in ccTouchesBegan, or -1; ccTouchesEnded starts a stage only when
	 * the release lands in that same cell.
	 */
	protected int m_iReservedSel;//현재 선책
	/**
	 * Scene request consumed by the next tick: 1 from the exit button or hardware key, 2 after
	 * picking a stage, 4 from the back button.
	 */
	protected int m_iNeedMove;//다른 씬으로 갈때, 값 셋팅한거 처리하기 위한것.

	/**
	 * Phases: 1 fades the grid out, 2-8 flip paper frames forward, 9 switches to the next page and
	 * fades in; 101 is a one-frame reset, 102-108 flip backward, 109 switches to the previous page
	 * and fades in. Touch input is ignored unless this is 0.
	 */
	protected int m_iAniCount;//에니메이션을 위한 카운트 변수 1이면 다음 페이지, 101이면 이전 페이지로 넘긴다.
	boolean m_bForceShowMsg;
	int m_iForceShowMsgNum;
	/**
	 * Kind passed to MsgBox; only kind 1 loads its text from the DB.
	 */
	int m_iMsgBoxKind;//메시지박스 종류

	boolean m_bGemShopShow;//현재 보석 상점이 보이고 있는가...
	/**
	 * Set only by MsgBox; while true both touch handlers look only at buttons 46-49.
	 */
	boolean m_bShowMsgBox;//시스템 메시지를 보여주고 있는가?
	
	/**
	 * Builds the whole screen up front: every element is created once, hidden ones are put in
	 * state 2, and later code only toggles states, opacities and positions by ID.
	 */
	protected StageSelectLayer(){
		isTouchEnabled_=true;
		m_lbVersion=null;
		m_lbVersionDB=null;
		m_iLastGem=-1;//최초는 -1로 표시한다.
		m_bGemShopShow=false;
		m_bShowMsgBox=false;
		
		//스프라이트시트 로딩
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		// The frame sheets are registered before any AddUI call because the UI entries below are
		// built from frame names in these sheets.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("stage_select.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("paper.plist",0,7);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		
		// AddUI arguments read as ID, kind (1 for buttons, which the release handlers reset to
		// up), x, y, z-order and up to three image names; z-orders are offsets from fScreenH so
		// the unlock overlay, gem backdrop and message box stack above the map.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1, "stage_select__back.png", "", "",this);
		//바운더리(판자.)
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, 1, "st_sel_board_top.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 160, 1, "st_sel_board_bottom.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 1, "st_sel_board_left.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, 1, "st_sel_board_right.png", "", "",this);
		//맵
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, 0, "stage_select_map_00.png", "", "",this);
		// Areas 6-10 sit under the board; 11-15 reuse the same images at a higher z and are shown
		// only while a page turns.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 240, 160, 1, "area_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, 1, "area_02.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 240, 160, 1, "area_03.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 160, 1, "area_04.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, 1, "area_05.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_02.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_03.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_04.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_05.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240, 160, 4, "num_board.png", "", "",this);
		// Six paper frames shown one at a time to animate a page flip.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_02.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_03.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_04.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_05.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_06.png", "", "",this);
		// One flag per page; StageEnableStarDisplay shows the current one and the flip phases
		// slide the next or current one.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_02.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_03.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_04.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_05.png", "", "",this);

		//버튼
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "btn_stage_left_up.png", "btn_stage_left_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "btn_stage_right_up.png", "btn_stage_right_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "st_sel_back_up.png", "st_sel_back_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 233, 170, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "btn_exit_up.png", "btn_exit_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "st_sel_map_now.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "st_sel_point_up.png", "", "",this);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(0,10);
		//종이, 지역, 깃발은 일단 숨긴다.
		int lc_i;
		// Paper frames, both area sets and flags all start hidden; StageEnableStarDisplay later
		// reveals the ones for the opening page.
		for(lc_i=17;lc_i<=22;lc_i++){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		for(lc_i=0;lc_i<5;lc_i++){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+6, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+11, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+23, 2);
		}

		//별들을 먼저 그려준다음에 선택표시가 나오게 한다.
		for(lc_i=0;lc_i<24;lc_i++){ //6X4
			// Column is i%6 at 65-pixel steps and row is i/6 at 52-pixel steps; cell 7 is column
			// 1, row 1, offset (65, 52). Stars sit one pixel right of the matching lock icons.
			int lc_iPlusX=(lc_i%6)*65;
			int lc_iPlusY=(lc_i/6)*52;
			// Star i gets ID 50+i with three images, one per star count from 1 to 3.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50+lc_i, 0, 241+lc_iPlusX, 160+lc_iPlusY, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1, "icon_small_star.png", "icon_small_star2.png","icon_small_star3.png",this);
		}

		//STAGE LOCK 표시
		for(lc_i=0;lc_i<24;lc_i++){ //6X4
			int lc_iPlusX=(lc_i%6)*65;
			int lc_iPlusY=(lc_i/6)*52;
			// Lock icon for cell i gets ID 74+i, so it pairs with star 50+i.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(74+lc_i, 0, 240+lc_iPlusX, 160+lc_iPlusY, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "icon_stage_locked.png", "", "",this);
		}
		// The highlight stays hidden until a cell is pressed.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);//최초 선택 표시. 는 HIDDEN

		//추가 .plist를 적용한다
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("stage_unlock.plist");
		// IDs 34-42 form the unlock overlay that DarkStageLockShow shows or hides as one block;
		// the art for 35 is fixed by the hero kind at construction.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "back_stage_unlock.png", "", "",this);//34,모드선택에 관계없이 로딩해야함 - 암전용
		//영웅 종류별로 바뀐다.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "bg_stage_unlock_galrovio.png", "", "",this);
		}else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "bg_stage_unlock_darkdog.png", "", "",this);
		}
		// 36 and 37 each carry two page-number images; DarkStageLockShow picks state 0 or 1 per
		// page.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "num_stage_2.png", "num_stage_3.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "num_stage_4.png", "num_stage_5.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "num_stage_survival.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "stage_unlock_gem.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "btn_stage_left_up.png", "btn_stage_left_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "btn_unlock_buy_up.png", "btn_unlock_buy_down.png", "",this);//해금 구매 버튼
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "btn_exit_up.png", "btn_exit_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(34, 8);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(34, 200);
		//보석추가
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+20, "back_stage_unlock.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(43, 8);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(43, 200);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 2);

		//해금에 필요한 보석 LABEL
		m_pLabelGemForUnlock=CCLabelAtlas.label("0","num_gem_40x47.png",40, 47,'.');
		addChild(m_pLabelGemForUnlock,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13);
		m_pLabelGemForUnlock.SetCustomSize(30, 35);
		m_pLabelGemForUnlock.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelGemForUnlock.setPosition(CGPoint.ccp(235,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-272));//x,y
		m_pLabelGemForUnlock.setVisible(false);
		// Starts with the whole overlay hidden; StageEnableStarDisplay below re-evaluates it for
		// the opening page.
		DarkStageLockShow(false);

		// Shows the player's current gem count; StageSelectProc rewrites it whenever the saved
		// count changes.
		m_pLabelGemForShop=CCLabelAtlas.label("0","num_wht_14x16.png", 28, 32,'.');
		addChild(m_pLabelGemForShop,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+15);
		m_pLabelGemForShop.SetCustomSize(14, 16);
		m_pLabelGemForShop.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelGemForShop.setPosition(CGPoint.ccp(130,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-117));
		m_pLabelGemForShop.setVisible(false);
		
		
		//추가 메시지 박스
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(44, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+15, "back_msgbox_sys.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(44, 7);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(44, 200);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(45, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "msx_box_system.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(46, 1, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(47, 1, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(48, 1, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(49, 1, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "",this);
		for(lc_i=44;lc_i<=49;lc_i++){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}

		for(lc_i=0;lc_i<CM.LABEL_FOR_STATE_SELECT_MSGBOX_MAX;lc_i++){ //메시지 박스는 5줄이다.
			// The initial text is replaced by MsgBox before any label is made visible.
			m_pLabelForMsgBox[lc_i]= CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12);
			addChild(m_pLabelForMsgBox[lc_i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+16);
			// Default placement is 20 pixels per line starting 140 below the top; MsgBox overrides
			// it from the DB record.
			m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(140+lc_i*20)));
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(3);
		//현재 스테이지가 있는 페이지를 계산한다. 한 페이지는 6X4 총 24칸이다.
		int lc_iCurStageCalc=AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage-1;
		if(lc_iCurStageCalc<0) lc_iCurStageCalc=0;

		m_iPageMax=5;
		m_iPageCur=lc_iCurStageCalc/24;
		// When the current stage is the last of its page and already has a star, open the
		// following page: stage 24 gives index 23, page 0, and if iStageStar[23] > 0 the page
		// becomes 1.
		if(((lc_iCurStageCalc+1)%24)==0//페이지의 마지막 스테이지가 별이 1이상이 되었다면 그 다음 페이지로 간다.
				&& AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc]>0){
			m_iPageCur++;
		}

		//추가로 만약 현재 페이지가 해금된게 아니면 한 페이지 내려줘야 한다.
		if(AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur)==false)m_iPageCur--;
		// Clamp to 0..4; stage 120 with a star would otherwise give page 5.
		if(m_iPageCur<0)m_iPageCur=0;
		if(m_iPageCur>=m_iPageMax)m_iPageCur=m_iPageMax-1;
		// Must run after m_iPageCur is final, since it sets area, flag, stars, locks, arrows,
		// marker and overlay for that page.
		StageEnableStarDisplay();

		m_iReservedSel=-1;//선택없음.
		m_iNeedMove=-1;//일딴 MOVE값이 없음
		m_iAniCount=0;//에니메이션 없음.
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);	
		// From here StageSelectProc runs every frame with the elapsed time.
		this.schedule("StageSelectProc");

	}
	
	/**
	 * The UI and animation managers are reset because every ID registered by this layer lives in
	 * them; the labels added directly as children are removed and their references dropped, and
	 * sound is reset last.
	 */
	@Override
	protected void deallocForce()
	{
		super.deallocForce();	
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();

		if( m_lbVersion!=null )
		{
			this.removeChild(m_lbVersion, true);
			if(m_lbVersion.getTexture()!=null)m_lbVersion.getTexture().removeLoaderForce();
			m_lbVersion=null;
		}

		if( m_lbVersionDB!=null )
		{
			this.removeChild(m_lbVersionDB, true);
			if(m_lbVersionDB.getTexture()!=null)m_lbVersionDB.getTexture().removeLoaderForce();
			m_lbVersionDB=null;
		}
		
		this.removeChild(m_pLabelGemForUnlock, true);
		m_pLabelGemForUnlock=null;
		this.removeChild(m_pLabelGemForShop, true);
		m_pLabelGemForShop=null;
		int lc_i;

		for(lc_i=0;lc_i<CM.LABEL_FOR_STATE_SELECT_MSGBOX_MAX;lc_i++){
			this.removeChild(m_pLabelForMsgBox[lc_i], true);
			if(m_pLabelForMsgBox[lc_i].getTexture()!=null)m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMsgBox[lc_i]=null;
		}
			

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}
	void dealloc()
	{}
	
	
	@Override
	protected boolean onMyHardKeyPressed()
	{
		// The hardware key acts like the exit button and sets scene request 1, without the
		// animation, message-box or overlay checks the touch path applies.
		TouchEndUIProc(31);	//결국31번 ui 처리를 하게 된다.
		return true;
	}
	
	
	//idle용.
	public void StageSelectProc(float a_fTime)
	{
		// Once teardown has begun the tick does nothing, so no shared manager is touched after its
		// reset.
		if(m_bAfterDeallocForce==true)return;//곧지워질것 처리 금지
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(a_fTime);
		// A pending scene request wins over everything else this frame; the value is copied to
		// iReservedScene before ReplaceScene(0), and reset to -1 so the switch runs once.
		if(m_iNeedMove>=0){
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene=m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode=9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			m_iNeedMove=-1;
		}else
		{
			
			// iIAPMode 1 means a purchase flow was requested: it moves to 2 and shows backdrop 43;
			// 3 means it finished: back to 0, backdrop hidden. Touches stay blocked while the mode
			// is non-zero.
			if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode==1){
				AppDelegate.sharedAppDelegate().g_GI.iIAPMode=2;//보석 구매 시스템으로 이동
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 0);//보석 구매용 배경을 보여준다.
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode==3){
				AppDelegate.sharedAppDelegate().g_GI.iIAPMode=0;//보석 구매 시스템을 끔
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 2);//보석 구매용 배경을 숨긴다.
				GemShopShow(false);

				// After a purchase the overlay is re-evaluated, so it disappears if the page
				// became unlocked and reappears, including the buy button ChapterUnlockTry hid, if
				// not.
				if(AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur)==false)//아직 unlock가 안됨.
				{
					DarkStageLockShow(true);//다시 Lock이 걸린걸 보여줌.
				}else
				{
					DarkStageLockShow(false);//unlock된걸 보여줬다.
				}
			}

			// Only rewrites the atlas text when the saved gem count differs from the last value
			// shown.
			if(m_pLabelGemForShop!=null && m_iLastGem!=AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem){//글자를 즉시 바꾸어준다. LabelAtlas
				m_iLastGem=AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem;
				String str= String.format("%d",m_iLastGem);
				m_pLabelGemForShop.setString(str);
			}

			
			// Animation state machine; the forward phases 1-9 and backward phases 101-109 are
			// separate chains, so only one advances per frame.
			if(m_iAniCount!=0){
				if(m_iAniCount==1){//별들을 페이드 아웃한다(0.1초)
					m_fAniTime+=a_fTime;

					//페이드 아웃을 건다.
					float lc_fMax=0.1f;
					int lc_iVal;

					if(m_fAniTime>=lc_fMax){
						lc_iVal=0;
					}else
					{
						// Opacity falls linearly from 255 to 0 over 0.1 s; at m_fAniTime 0.05 it
						// is 255-127=128.
						lc_iVal=255-((int)(255*(m_fAniTime/lc_fMax)));//0~255라고 하면 되겠다.
					}
					//별과 LOCK 표시 전부에 OPACITY를 적용한다.
					int lc_iCurState;
					for(int lc_i=0;lc_i<24;lc_i++){
						// The star's current state (0, 1 or other) picks which opacity setter to
						// use, so whichever star image is showing fades; lock icons and the number
						// board fade with it.
						lc_iCurState=AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_i+50);
						if(lc_iCurState==0)AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i+50, lc_iVal);
						else if(lc_iCurState==1){AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(lc_i+50, (short)lc_iVal);}
						else{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(lc_i+50, (short)lc_iVal);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i+74, lc_iVal);
					}	
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, lc_iVal);
					// Phase 2 begins with both timers at 0.
					if(m_fAniTime>=lc_fMax){//처리 완료
						m_iAniCount++;
						m_fAniTime=0;
						m_fAniTime2=0;						
					}

				}
				else
				if(m_iAniCount>=2 && m_iAniCount<=8){//페이지 이동 중

					// Each paper step waits at least 0.03 s, so steps 2-8 take about 0.21 s plus
					// frame overshoot.
					if(m_fAniTime>=0.03f){
						// On the first step the upper copy of the current area covers the lower
						// one at full opacity, while the lower set switches to the next page's
						// area.
						if(m_iAniCount==2){
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
							//이시점에서 현재 판자를 보여주어야 한다.(ui 11~15)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11+m_iPageCur, 0);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11+m_iPageCur, 255);

							//아래 그림은 감추어버린다.(6~10)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6+m_iPageCur, 2);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6+m_iPageCur+1, 0);//아래에는 그 다음땅을 보여준다.				
						}

						//22부터 17까지 종이를 차례로 보여준다.
						if(m_iAniCount-2<=5){
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22-(m_iAniCount-2), 0);//UP이 보이도록
						}
						
						//바로 전 종이는 감춘다.
						if(m_iAniCount-3>=0){
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22-(m_iAniCount-3), 2);
						}
						m_iAniCount++;
						m_fAniTime=0;
					}else
					{
						m_fAniTime+=a_fTime;
					}

					//다음 깃발은 위에서 내려오고 판자는 서서히 사라진다.
					m_fAniTime2+=a_fTime;
					// The next page's flag slides from y-offset -66 to 0 at 198 pixels per second:
					// at 0.1 s it is 19-66=-47, and it reaches 0 after about 0.33 s, then stays
					// clamped.
					int lc_iY=(int)(m_fAniTime2*198)-66;//-66~0
					if(lc_iY>0)lc_iY=0;
					int lc_iArea=m_iPageCur+23+1;//깃발
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iArea, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iArea, 240, 160+lc_iY);
					// The upper area copy fades out over 0.5 s: at 0.25 s opacity is 255-127=128,
					// clamped at 0 afterwards.
					int lc_iVal=255-((int)(255*(m_fAniTime2/0.5f)));//0~255라고 하면 되겠다.
					if(lc_iVal<0)lc_iVal=0;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(m_iPageCur+11, lc_iVal);//서서히 사라진다.
				}else
				if(m_iAniCount==9){//새 페이지를 페이드 인한다, 0.3초
					// Runs on the first frame of phase 9 only, because the phase is entered with
					// m_fAniTime at 0 and it grows right after.
					if(m_fAniTime==0){
						//다음 페이지 값으로 바꾸어준다. 그리고, 현재 판자값 OFF
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11+m_iPageCur, 2);
						// StageEnableStarDisplay now redraws stars, locks, arrows and overlay for
						// the new page while they are still transparent from phase 1.
						m_iPageCur++;
						if(m_iPageCur>=m_iPageMax)m_iPageCur=m_iPageMax-1;
						StageEnableStarDisplay();//LOCK부분 교체
					}
					m_fAniTime+=a_fTime;
					float lc_fMax=0.3f;
					int lc_iVal;
	
					if(m_fAniTime>=lc_fMax){
						lc_iVal=255;
					}else
					{
						// Fade in from 0 to 255 over 0.3 s; at 0.15 s opacity is 127.
						lc_iVal=((int)(255*(m_fAniTime/lc_fMax)));
					}
					//별과 LOCK 표시 전부에 OPACITY를 적용한다.
					int lc_iCurState;
					for(int lc_i=0;lc_i<24;lc_i++){
						lc_iCurState=AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_i+50);
						if(lc_iCurState==0)AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i+50, lc_iVal);
						else if(lc_iCurState==1){AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(lc_i+50, (short)lc_iVal);}
						else{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(lc_i+50, (short)lc_iVal);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i+74, lc_iVal);
					}	
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, lc_iVal);
					if(m_fAniTime>=lc_fMax){//처리 완료
						m_iAniCount=0;//끝
						m_fAniTime=0;
						m_fAniTime2=0;						
					}
				}
			
				// One frame that only resets both timers so phase 102 starts from 0.
				if(m_iAniCount==101){//PREV
					m_iAniCount++;
					m_fAniTime=0;
					m_fAniTime2=0;
				}else
				if(m_iAniCount>=102 && m_iAniCount<=108){
					//종이를 올려야 한다.
					if(m_iAniCount==102 && m_fAniTime==0){
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
						//이시점에서 이전 판자를 보여주어야 한다.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11+m_iPageCur-1, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11+m_iPageCur-1, 0);
					}

					if(m_fAniTime>=0.03f){
						//>> 종이를 올려야 한다.
						//17부터서 22로 보여주는 동작을 한다.(+0~5까지)
						if(m_iAniCount-102<=5){
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iAniCount-102+17, 0);//UP이 보이도록
						}
						
						//바로 전 종이는 감춘다.
						if(m_iAniCount-103>=0 && m_iAniCount-102<=5){
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iAniCount-103+17, 2);
						}
						m_iAniCount++;
						m_fAniTime=0;
					}else
					{
						m_fAniTime+=a_fTime;
					}

					//현재 깃발은 아래로 내려가고 이전 판자는 서서히 나타난다.
					m_fAniTime2+=a_fTime;
					// The previous page's flag is shown while the current flag moves down at 198
					// pixels per second with no clamp.
					int lc_iY=(int)(m_fAniTime2*198);
					int lc_iArea=m_iPageCur+23-1;//이전 깃발
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iArea, 0);
					lc_iArea=m_iPageCur+23;//현재 깃발
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iArea, 240, 160-lc_iY);
					
					// The previous area copy fades in over 0.5 s, clamped at 255.
					int lc_iVal=((int)(255*(m_fAniTime2/0.5f)));//0~255라고 하면 되겠다.
					if(lc_iVal>255)lc_iVal=255;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(m_iPageCur+11-1, lc_iVal);//서서히 present.
				}else
				if(m_iAniCount==109){//이전 페이지를 페이드 인한다, 0.3초
					// First frame of phase 109: frame 22 and the upper area copy are hidden, then
					// the page decreases, clamped at 0, and the grid is redrawn for it.
					if(m_fAniTime==0){
						//이전 페이지 값으로 바꾸어준다.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);//마지막 종이 OFF
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11+m_iPageCur-1, 2);//배경판도 OFF(사라지게 하기)
						
						m_iPageCur--;
						if(m_iPageCur<0)m_iPageCur=0;
						StageEnableStarDisplay();//LOCK부분 교체
					}
					m_fAniTime+=a_fTime;
					float lc_fMax=0.3f;
					int lc_iVal;
	
					if(m_fAniTime>=lc_fMax){
						lc_iVal=255;
					}else
					{
						lc_iVal=((int)(255*(m_fAniTime/lc_fMax)));
					}
					//별과 LOCK 표시 전부에 OPACITY를 적용한다.
					int lc_iCurState;
					for(int lc_i=0;lc_i<24;lc_i++){
						lc_iCurState=AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_i+50);
						if(lc_iCurState==0)AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i+50, lc_iVal);
						else if(lc_iCurState==1){AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(lc_i+50, (short)lc_iVal);}
						else{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(lc_i+50, (short)lc_iVal);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i+74, lc_iVal);
					}	
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, lc_iVal);
					if(m_fAniTime>=lc_fMax){//처리 완료
						m_iAniCount=0;//끝
						m_fAniTime=0;
						m_fAniTime2=0;						
					}
					// Phase 109 is the last check of the tick, so returning here skips nothing.
					return;
				}
			}
			
		}	
	
	}

	/**
	 * Every path returns false. Gates in order: any running animation or purchase flow blocks
	 * input; an open message box limits hits to 46-49; a locked page above 0 limits hits to 40-42;
	 * otherwise the first UI hit wins, and with no hit the touch is tested against the stage grid.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) { 
	    CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

	    boolean lc_bProc=false;
	    int iTouchX= (int)convertedLocation.x;
		// Flips the GL y axis so the grid test below uses top-down coordinates.
		int iTouchY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
		if(m_iAniCount!=0)return false;//다른 터치 금지

	    if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode!=0)return false;
	    
		//메시지 박스가 떠 있으면 그 버튼만 검사한다.
		if(m_bShowMsgBox==true){
			// Stops at the first button whose CheckTouchBegin reports a hit and only plays its
			// press sound; the action runs on release.
			for(int lc_i=46;lc_i<=49;lc_i++){
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI!=null){
					if(lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y,this)==true)
					{
						TouchBeginUIProc(lc_i);
						return false;
					}
				}				
			}
			return false;
		}else
		//여기서 보석상점이 열려 있는가가 중요하다.
		if(m_bGemShopShow==true)return false;
		else if(AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur)==false && m_iPageCur>0)//아직 해금되지 않은 DARK 페이지
		{
			// A locked page shows the overlay, so only its left, buy and exit buttons respond.
			int lc_iBtnList[]={40,41,42};

			for(int lc_i=0;lc_i<3;lc_i++){
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iBtnList[lc_i]);
				if(lc_pUI!=null)
				{
					if(lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y,this)==true)
					{
						TouchBeginUIProc(lc_iBtnList[lc_i]);
						return false;
					}
				}				
			}
			return false;		
		}
		
		// Scans UI entries by index and stops at the first hit; a hit means no grid cell is
		// selected.
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int lc_i;
		for(lc_i=0;lc_i<lc_iMax;lc_i++){
			int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,this);
				if(lc_iRet>=0){
					TouchBeginUIProc(lc_iRet);
					lc_bProc=true;
					break;	
				}
		}
		

		//아직 잡히지 않았다면, 여기서 잡힌다.(어디를 선택하였는가)
		if(lc_bProc==false)
		{

			//맞는 칸이 있는지 보고, 그걸 선택하게 한다.
			int lc_iX=(int)convertedLocation.x;
			int lc_iY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y); 

			// Clearing first keeps a miss from leaving an older selection armed.
			m_iReservedSel=-1;//일딴 잡힌게 없음

			for(lc_i=0;lc_i<24;lc_i++){ //6X4
				// Cells whose star value is negative are locked and cannot be selected.
				if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[m_iPageCur*24+lc_i]<0){//만약 현재 STAGE가 LOCK되었는가 검사한다.
					continue;
				}
				// Cell i spans x 45+col*65 to +61 and y 69+row*52 to +47, both inclusive. A touch
				// at (120, 130) gives column 1 (110-171) and row 1 (121-168), so cell 7; x 107-109
				// falls in a gap and hits nothing.
				int lc_iStartX=(lc_i%6)*65+45;
				int lc_iStartY=(lc_i/6)*52+69;//칸의 크기는 61X47
				int lc_iW=61;int lc_iH=47;
				if(lc_iX>=lc_iStartX && lc_iX<=(lc_iStartX+lc_iW) && lc_iY>=lc_iStartY && lc_iY<=(lc_iStartY+lc_iH)){//맞다!!잡혔다고 보고 중지한다.
					m_iReservedSel=lc_i;
					break;
				}
			}
			if(m_iReservedSel>=0){
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);	// touch 효과음
				
				// The highlight uses the same offsets as the lock icons, one pixel higher.
				int lc_iStartX=(m_iReservedSel%6)*65;
				int lc_iStartY=(m_iReservedSel/6)*52;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(33, 240+lc_iStartX, 160+lc_iStartY-1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0);
			}
		}
	    return false; 
	}
	/**
	 * Every path returns false. Releases are routed like presses: message-box buttons only, then
	 * nothing while the gem shop flag is set, then overlay buttons on a locked page, else every UI
	 * entry and finally the grid.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
	
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		int lc_i;
		if(m_bShowMsgBox==true){
			UIInfo lc_pUI;
			boolean lc_bProc;
			// Runs at most one message-box action, then every pressed button 46-49 is put back to
			// up.
			for(lc_i=46;lc_i<=49;lc_i++){
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI!=null){
					lc_bProc=lc_pUI.CheckTouchEnd((int)convertedLocation.x, (int)convertedLocation.y,this);
					if(lc_bProc==true)
					{
						TouchEndUIProc(lc_i);
						break;
					}
				}				
			}			
			
			for(lc_i=46;lc_i<=49;lc_i++){
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI!=null && lc_pUI.GetCurState()==1 && lc_pUI.GetKind()==1)//버튼만 구분함
				{
					lc_pUI.ChangeState(0);
				}
			}			
			return false;
		}else
		if(m_bGemShopShow==true)return false;
		else if(AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur)==false && m_iPageCur>0)//아직 해금되지 않은 DARK 페이지
		{
			int lc_iBtnList[]={40,41,42};

			// No break here, so each of 40-42 reporting a release hit gets its action.
			for(lc_i=0;lc_i<3;lc_i++){
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iBtnList[lc_i]);
				if(lc_pUI!=null)
				{
					if(lc_pUI.CheckTouchEnd((int)convertedLocation.x, (int)convertedLocation.y,this)==true)
					{
						TouchEndUIProc(lc_iBtnList[lc_i]);
					}
				}				
				
			}

			
			// Any button still pressed on the locked page is put back to up, even when the release
			// missed it.
			int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			for(lc_i=0;lc_i<lc_iMax;lc_i++){
				int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
				if(lc_iRet==1){
					UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
					if(lc_pUI!=null && lc_pUI.GetKind()==1)//버튼만 구분함
					{
						lc_pUI.ChangeState(0);
					}
				}
			}			
			return false;
		}
		
		
		//나머지 UI를 처리한다.
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			
			// Every entry whose CheckTouchEnd reports a hit runs its action, not only the first.
			for(lc_i=0;lc_i<lc_iMax;lc_i++){
				int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,this);
					if(lc_iRet>=0){
						TouchEndUIProc(lc_iRet);
					}
			}
			
			//혹시 무언가 DOWN상태가 존재한다면 UP으로 해준다/
			lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			// Releases outside a pressed button would otherwise leave it drawn pressed.
			for(lc_i=0;lc_i<lc_iMax;lc_i++){
				int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
				if(lc_iRet==1){
					UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
					if(lc_pUI!=null && lc_pUI.GetKind()==1)//버튼만 구분함
					{
						lc_pUI.ChangeState(0);
					}
				}
			}			
			
			
			//추가로
			if(m_iReservedSel>=0){//일딴 SEL가 있다.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);//Hide

				int iTouchX=(int)convertedLocation.x;
				int iTouchY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
				int lc_iStartX=(m_iReservedSel%6)*65+45;
				int lc_iStartY=(m_iReservedSel/6)*52+69;
				int lc_iW=61;int lc_iH=47;
				// The release must land inside the same cell that was pressed, using the same
				// inclusive bounds as ccTouchesBegan.
				if(iTouchX>=lc_iStartX && iTouchX<=(lc_iStartX+lc_iW) && iTouchY>=lc_iStartY && iTouchY<=(lc_iStartY+lc_iH)){//맞다!!
					// Stage numbers start at 1: cell 7 on page 2 is 7+48+1=56.
					int lc_iNextStage=m_iReservedSel+m_iPageCur*24+1;//일딴1부터서 시작한다.
					
					// Only stages 1-120 are accepted; the stage is stored in m_iNextStage and
					// scene request 2 is consumed on the next tick.
					if(lc_iNextStage>=1 && lc_iNextStage<=120){
							AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage=lc_iNextStage;
							m_iNeedMove=2;

							// Stage 1 with tutorial flag 1 still 0 sets event scene 1 before the
							// scene change.
							if(lc_iNextStage==1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==0){//아직 튜토리얼 진행하지 않았음
								AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum=1;
							}
					}
				}
				// The selection is cleared whether or not the release hit the cell.
				m_iReservedSel=-1;//선택 해제
			}


		    return false; 
	}
		
	
	//각각의 종류별로 처리한다.
	protected void TouchBeginUIProc(int a_iUIID){
		switch(a_iUIID)
		{
			//각각 필요한 값 처리
			case 31:
			case 28:
			case 29:
			case 41:
			case 42:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);	// touch 효과음
				break;

			case 30:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);	// touch 효과음
				break;

			default:
			break; 
		}
	}
	
	/**
	 * Release actions by UI ID; page turns only start when no animation is running, and scene
	 * changes only set m_iNeedMove for the next tick.
	 */
	protected void TouchEndUIProc(int a_iUIID){
		switch(a_iUIID)
		{
			// OK closes the message box by calling MsgBox with show false.
			case 48://시스템 메시지 ok버튼
				MsgBox(0, false);
				break;

			case 31://나가기 버튼 처리
				m_iNeedMove=1;
				break;

			case 28://Left로 이동한다.
				if(m_iAniCount==0){//현재 에니메이션을 하고 있지 않아야 한다.
					// Starts the backward chain; phase 101 resets timers on the next tick.
					m_iAniCount=101;//101번 부터서 109번 구간까지
					m_fAniTime=0;
				}
				break;
				
			case 29://right
				if(m_iAniCount==0){//현재 에니메이션을 하고 있지 않아야 한다.
					m_iAniCount=1;
					m_fAniTime=0;
				}
				break;

			case 30://backbtn : 씬전환.
				m_iNeedMove=4;
				break;

			case 41://필요 보석을 지불하고 해금을 시도한다.
				ChapterUnlockTry();
				break;

			// On a locked page both the overlay's left and exit buttons turn back to the previous
			// page, where the overlay is re-evaluated.
			case 40://Left
			case 42://나가기
				if(m_iAniCount==0){//현재 에니메이션을 하고 있지 않아야 한다.
					m_iAniCount=101;//이전 페이지로 간다.
					m_fAniTime=0;
				}
				break;
			
			default:
				break;
		}
	}
	
	/**
	 * Redraws everything that depends on m_iPageCur: overlay, area, flag, star and lock icons,
	 * arrows and marker; it must run after every page change.
	 */
	protected void StageEnableStarDisplay(){//현재 페이지에 맞는 값을 처리해준다.
			if(m_iPageCur>0 && AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur)==false)//unlock부분에 글자 셋팅
			{
				DarkStageLockShow(true);//아직 잠겨 있다.
			}else
			{
				DarkStageLockShow(false);//unlock된걸 보여줬다.
			}
			int lc_i;
			for(lc_i=0;lc_i<5;lc_i++){
				//일딴 모두 숨긴다
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6+lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23+lc_i, 2);
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6+m_iPageCur, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23+m_iPageCur, 0);//현재 스테이지 깃발
			int lc_iCur;
			UIInfo lc_pUI;
			for(lc_i=0;lc_i<24;lc_i++){ //6X4
				lc_iCur=m_iPageCur*24+lc_i;
				lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(50+lc_i);
				if(lc_pUI!=null){
					// A negative star value marks a locked stage and shows its lock icon.
					if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur]<0){//만약 현재 STAGE가 LOCK되었는가 검사한다.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(74+lc_i, 0);
					}else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(74+lc_i, 2);
					}
			
					// Zero or negative stars keep state 0 with its up image hidden; 1-3 stars
					// select state 0-2, so 3 stars shows the third image.
					if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur]<=0){//0또는 음의 값이면 별이 0개
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50+lc_i, 0);
						lc_pUI.m_pSpUp.setVisible(false);
					}
					else
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50+lc_i, 0+(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur])-1);
				}
			}		

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 0);//왼쪽 - ON
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 0);//오른쪽 - ON

			// Left is hidden on the first page and right on page 4, the last of the five.
			if(m_iPageCur==0)AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
			if(m_iPageCur==4)AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				// Marker x is 240 + page*18 plus 1 from page 2 on; page 3 gives 240+54+1=295.
				float lc_fAdditionalPlusX=0.0f;
				if(m_iPageCur>=2)lc_fAdditionalPlusX=1;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(32, 240+m_iPageCur*18+lc_fAdditionalPlusX, 160.f);
	}	

	
	//DarkStage 해금 화면을 보여주거나 숨긴다.
	protected void DarkStageLockShow(boolean a_bShow){
		// Cost shown on the overlay; it stays 0 for any page outside 1-4.
		int lc_iNeedGem=0;//필요 보석을 알린다.

			int lc_i;


			// Shows or hides all of 34-42 together; the switch below then adjusts the page-number
			// images.
			for(lc_i=34;lc_i<=42;lc_i++){
				if(a_bShow==true)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
			}
			
			if(a_bShow==true){
					// Page 1 shows 36 in state 0, page 2 shows 36 in state 1, page 3 shows 37 in
					// state 0, page 4 shows 37 in state 1; cost is page*100 gems for both hero
					// kinds.
					switch(m_iPageCur){
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 2);
							// The survival image 38 appears only on page 1 and only when the hero
							// kind is not 0.
							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){//SURVIVAL 표시 ON OFF
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 2);
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 0);
							}

							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
								lc_iNeedGem=100;
							}else
							{
								lc_iNeedGem=100;
							}
						break;
						case 2:
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 1);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 2);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 2);
	
							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
								lc_iNeedGem=200;
							}else
							{
								lc_iNeedGem=200;
							}
						break;
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 0);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 2);
	
							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
								lc_iNeedGem=300;
							}else
							{
								lc_iNeedGem=300;
							}
						break;
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 1);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 2);
		
							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
								lc_iNeedGem=400;
							}else
							{
								lc_iNeedGem=400;
							}
						break;
					}	


					// The gem count label moves to the overlay position (439, H-309) unless the
					// gem shop flag is set, and is shown.
					if(m_pLabelGemForShop!=null){
						if(m_bGemShopShow==false)
							m_pLabelGemForShop.setPosition(CGPoint.ccp(120+319,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(160+149)));//(보석구매창)
						m_pLabelGemForShop.setVisible(true);
					}
					
					// The cost text is written each time the overlay is shown, so it always
					// matches the current page.
					if(m_pLabelGemForUnlock!=null){
						m_pLabelGemForUnlock.setVisible(true);
						String str= String.format("%d",lc_iNeedGem);
						m_pLabelGemForUnlock.setString(str);
					}
			}else
			{
				if(m_pLabelGemForShop!=null)
					m_pLabelGemForShop.setVisible(false);

				if(m_pLabelGemForUnlock!=null){
					m_pLabelGemForUnlock.setVisible(false);
				}
			}
	}
	
	protected void GemShopShow(boolean a_bShow){
		
	}
	

	//시스템 메시지 박스를 보여주거나 숨긴다.
	protected void MsgBox(int a_iKind, boolean a_bShow){
		
		// Every message-box element and text line is hidden first, so a call with show false
		// closes the box and a call with show true starts from a clean state.
		m_bShowMsgBox=a_bShow;
		m_iMsgBoxKind=a_iKind;
		int lc_i;
		for(lc_i=44;lc_i<=49;lc_i++){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		for(lc_i=0;lc_i<CM.LABEL_FOR_STATE_SELECT_MSGBOX_MAX;lc_i++){
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}
		// Only the backdrop, frame and OK button are shown, with OK moved to (295, 160); yes, no
		// and cancel stay hidden.
		if(a_bShow==true){//보여준다.
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 0);//BACK IMAGE
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 0);//MSG_BOX IMAGE
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(48, 0);//OK btn image
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(48, 240+55, 160.f);
			//m_pLabelForMsgBox에text셋팅 << 이 글자를 DB에 의한 데이터에 의해서 처리가 가능하도록 한다.
			for(lc_i=0;lc_i<5;lc_i++){
				DBInfoT lc_pDIT=null;
				// Text comes only for kind 1 when the data controller exists; other kinds show the
				// box with no text lines.
				if(m_iMsgBoxKind==1 && AppDelegate.sharedAppDelegate().m_pDataControllerExt!=null)
				{
					lc_pDIT=AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(6);
				}

				if(lc_pDIT!=null){
						// A missing description line becomes a single space so the label still
						// gets a string.
						String lc_pStrWN=String.format(" ");//일딴 공백
						switch(lc_i)
						{
							case 0:
								if(lc_pDIT.m_pStrDesc01!=null)lc_pStrWN= String.format("%s",lc_pDIT.m_pStrDesc01);
							break;
							case 1:
								if(lc_pDIT.m_pStrDesc02!=null)lc_pStrWN= String.format("%s",lc_pDIT.m_pStrDesc02);
							break;
							case 2:
								if(lc_pDIT.m_pStrDesc03!=null)lc_pStrWN= String.format("%s",lc_pDIT.m_pStrDesc03);
							break;
							case 3:
								if(lc_pDIT.m_pStrDesc04!=null)lc_pStrWN= String.format("%s",lc_pDIT.m_pStrDesc04);
							break;
							case 4:
								if(lc_pDIT.m_pStrDesc05!=null)lc_pStrWN= String.format("%s",lc_pDIT.m_pStrDesc05);
							break;
						}
						m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
						m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01,
							AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_pDIT.m_iVal02+lc_pDIT.m_iVal03*lc_i)));
						m_pLabelForMsgBox[lc_i].setVisible(true);
				}
			}
		}
		
	}
	//STAGE를 구입하기 위한 GEM부분을 처리합니다.(DARK STAGE SALE)
	protected void ChapterUnlockTry(){
		// Acts only on pages 1-4. The buy button is hidden straight away, so a second tap cannot
		// repeat the purchase; it reappears only when the overlay is shown again.
		if(m_iPageCur>0 && m_iPageCur<5){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 2);
			boolean lc_bNeedGem=false;
			// The player lacks gems when the count is below page*100, for example under 200 on
			// page 2; both hero kinds use the same thresholds.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
				if(    (m_iPageCur==1 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem<100)
					|| (m_iPageCur==2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem<200)
					|| (m_iPageCur==3 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem<300)
					|| (m_iPageCur==4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem<400)
				){
					lc_bNeedGem=true;
				}
			}
			else
			{
				if(   (m_iPageCur==1 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem<100)
					|| (m_iPageCur==2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem<200)
					|| (m_iPageCur==3 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem<300)
					|| (m_iPageCur==4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem<400)
				){
					lc_bNeedGem=true;
				}
			}

			
			// Too few gems hands off to GemShopShow and leaves the page locked.
			if(lc_bNeedGem==true){

				GemShopShow(true);//보석이 모자라면 상점을 띄운다.
			}			
			else{//보석이 충분하다.
				int lc_iNeedGem=0;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){//GALROVIO.
					if(m_iPageCur==1){lc_iNeedGem=100;}
					else if(m_iPageCur==2){lc_iNeedGem=200;}
					else if(m_iPageCur==3){lc_iNeedGem=300;}
					else if(m_iPageCur==4){lc_iNeedGem=400;}
				}
				else
				{
					if(m_iPageCur==1){lc_iNeedGem=100;}
					else if(m_iPageCur==2){lc_iNeedGem=200;}
					else if(m_iPageCur==3){lc_iNeedGem=300;}
					else if(m_iPageCur==4){lc_iNeedGem=400;}
				}

				if(lc_iNeedGem>0){
							// With 250 gems on page 2 the cost is 200: AddGem(-200) spends it, the
							// page is marked unlocked, and the overlay is hidden so the grid
							// becomes touchable.
							AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);//해금 처리						
							AppDelegate.sharedAppDelegate().EnableAllowDarkStage(m_iPageCur);
							DarkStageLockShow(false);//보석처리상 락을 푼다.

							// For hero kind 2, unlocking page 1 also opens message box kind 1,
							// whose text comes from DB record 6.
							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 && m_iPageCur==1){
									MsgBox(1,true);//1이면 이 메시지를 띄운다.
						
							}
				}
			}
		}
	}
}
