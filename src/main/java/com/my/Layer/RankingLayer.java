/*
 * Runs the ranking screen: it lays out a fixed set of UI entries and labels, merges the latest
 * finished run into a ten-slot local table, and then drives everything else from RankingProc,
 * which the constructor schedules to run every frame. RankingProc first waits for the string
 * database parse started by LoadRankingString, then acts on a pending scene change, and otherwise
 * advances the integer state machine in m_iRankingMode: submitting the stored score, requesting
 * the global top 100, or stepping through the friend-list and picture downloads tracked in
 * m_iFBProc. Touch handlers only set those modes, switch pages or drive scrolling; the rows
 * themselves are drawn by the parent RankingScene, which every such path reaches through
 * getParent(). Most shared state lives in AppDelegate's g_GI and g_GISaved, including the scroll
 * offset and the pending-upload record that ApplyLastScore, RegMyScoreStart and RegMyScoreTry hand
 * on to one another.
 */
package com.my.Layer;

import android.opengl.GLES20;
import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoT;
import com.my.Struct.LOCALRANKINFO;
import com.my.UI.ScrollSpringInfo;
import com.my.UI.UIInfo;

import java.util.ArrayList;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * Must be attached as a child of a RankingScene before RankingProc or any touch handler runs,
 * because they cast getParent() to RankingScene and call it without a further check in most paths.
 */
public class RankingLayer extends MLayerBase {
	
	float m_fPicDownTick;
	int m_iPicDownCnt, m_iPicDownMax, m_iPicDownProc;
	
	/**
	 * Largest scroll offsets for the local, global and friends pages in scaled pixels; the
	 * constructor computes them once and ChangePage copies the one for the active page into
	 * g_GI.iScrollMaxRank.
	 */
	int SCROLL_LOCAL_RANK_MAX;
	int SCROLL_GLOBAL_RANK_MAX;
	int SCROLL_FRIENDSINFO_RANK_MAX;
	
	/**
	 * True from LoadRankingString until the data controller reports the parse complete; while
	 * true, RankingProc does nothing but process sound and poll for completion.
	 */
	boolean	m_bNeedLoadString;
	/**
	 * Achievement popup sprites: indices 0 and 1 get additive blending and counter-rotate in
	 * AchieveDispProc, 2 is the icon that ShowAchieveDisp rebuilds, 3 is the text sprite; all four
	 * are shown and hidden together.
	 */
	CCSprite	m_SpData[];
	/**
	 * MsgBox writes indices 0 to 4 on every shown box, so CM.LABEL_FOR_RANKING_MSGBOX_MAX must be
	 * at least five.
	 */
	CCLabel		m_pLabelForRankingMsgBox[];
	
	/**
	 * Public list read only by the mode-11 branch of RankingProc, which draws its entries as
	 * global rows and pads the rest with "None".
	 */
	public ArrayList<FriendInfo> m_pGlobalRankList;	// 글로벌 랭킹
	/**
	 * Once true, ReqRankTry answers 0 without contacting the server; it is cleared again only when
	 * a response fails to parse.
	 */
	boolean		m_bLoad_global;			// 글로벌 랭킹을 받은 상태인지
	
	/**
	 * Own-row labels at the bottom of the list; DispMyInfo writes them positionally, so the wave
	 * text goes to m_pLabelKillMine and the kill text to m_pLabelGoldMine.
	 */
	CCLabel		m_pLabelOrderMine, m_pLabelNickMine, m_pLabelKillMine, m_pLabelGoldMine, m_pLabelTimeMine;		// 자신의 정보
	
	/**
	 * Target scene for SetNeedMove, or -1 for none; RankingProc consumes it on the next frame and
	 * puts it back to -1.
	 */
	int		m_iNeedMove;
	
	/**
	 * True between a touch that started inside the list area and the matching touch end;
	 * ccTouchesMoved scrolls only while it is set.
	 */
	boolean	m_bScroll;
	/**
	 * Last top-down touch Y seen, so Scroll can work on the per-event delta rather than the
	 * distance from the first touch.
	 */
	int			m_iScrollStartY;
	/**
	 * Mode most recently passed to MsgBox, whether shown or hidden; the YES, NO and OK handlers in
	 * TouchEndUIProc decide what to do from it.
	 */
	int			m_iMsgMode;			// 현재 메시지 박스는 어떤 메시지를 띄워주는 중인지
	/**
	 * While true, ccTouchesBegan tests only the box buttons 10 to 13 and onMyHardKeyPressed
	 * declines the key.
	 */
	boolean	m_bShowMsgBox;
	int			m_iRankingPage;	// 0 local, 1 global, 2 friends
	/**
	 * Seconds into the current five-second turn of the achievement shine, wrapped by
	 * AchieveDispProc.
	 */
	float		m_fTimeForAchieveDisp;
	/**
	 * m_iFBProc is the friends sub-step, 0 when idle and 1 to 9 while mode 10 runs; m_iFBDownCnt
	 * counts finished picture downloads out of m_iFBDownMax.
	 */
	int			m_iFBProc, m_iFBDownCnt, m_iFBDownMax;
	float		m_fFBTick;
	int			m_iForceShowMsgNum;
	boolean	m_bForceShowMsg;
	/**
	 * Screen state machine: 9 on entry, 0 idle, 1 and 2 submit the score, 4 and 5 request the
	 * global list, 7 shows the YES/NO box, 10 runs the friends steps, 11 shows the stored global
	 * list; 3, 6 and 8 have no branch and park until the OK button resets to 0.
	 */
	int			m_iRankingMode;
	
	/**
	 * Spring scroller whose list position runs from 0 down to -iScrollMaxRank; the layer offset in
	 * g_GI.iScrollLayerYRank is its negation.
	 */
	ScrollSpringInfo	m_pScroll;
	
	/**
	 * Builds all UI, labels and sprites, merges the last run into the local table, starts the
	 * string parse and schedules RankingProc; nothing network-related happens here, it all waits
	 * for the first frames.
	 */
	protected RankingLayer()
	{
		super();
		
		// Each limit is rows times row height minus a margin, all scaled by fScreenScaleH; at a
		// scale of 1.0 the local limit is 20*1-5 = 15, the global one 20*91-5 = 1815 and the
		// friends one 40*91-5 = 3635.
		SCROLL_LOCAL_RANK_MAX = (int)(20.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH * 1.0f - 5.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
		SCROLL_GLOBAL_RANK_MAX = (int)(20.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH * 91.0f - 5.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
		SCROLL_FRIENDSINFO_RANK_MAX = (int)(40.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH * 91.0f - 5.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
		m_SpData = new CCSprite[4];
		m_pLabelForRankingMsgBox = new CCLabel[CM.LABEL_FOR_RANKING_MSGBOX_MAX];
		m_pGlobalRankList = new ArrayList<FriendInfo>();
		
		// Lets cocos2d deliver the ccTouches callbacks below to this layer.
		isTouchEnabled_ = true;
		m_bLoad_global = false;
		m_pLabelOrderMine = m_pLabelNickMine = m_pLabelKillMine = m_pLabelGoldMine = m_pLabelTimeMine = null;
		
		// deallocForce only removes non-null entries, so the slots start out null.
		for (int lc_i=0; lc_i<4; lc_i++)
			m_SpData[lc_i] = null;
		
		// The sheets are added to the frame cache before any frame from them is named by AddUI2 or
		// RscToSpriteFromFrame2.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_ranking.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		
		// UI IDs set here are used by number throughout the class: 4 and 5 are the page footers
		// switched by page changes, 7 is handled as the exit button, 8 to 13 form the message box.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(0, 0, 240, 160, -1.0f, "ranking_bg_top.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1, 0, 240, 160, -1.0f, "ranking_bg_left.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(2, 0, 240, 160, -1.0f, "ranking_bg_right.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(3, 0, 240, 160, -1.0f, "ranking_bg_bottom.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(4, 0, 240, 160, -1.0f, "ranking_bg_bottom_global.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(5, 0, 240, 160, -1.0f, "ranking_bg_bottom_friends.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(6, 0, 240, 160, -1.0f, "ranking_btn_galrovio.png", "ranking_btn_darkdog.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(7, 1, 240, 160, -1.0f, "ranking_exit_up.png", "ranking_exit_down.png", "", this);
		
		// State 2 is the value MsgBox uses to hide an entry and 0 the value it uses to show one,
		// so both extra footers start hidden.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
		
		// ID 8 sits at depth 29 just under the box parts at 30 and is scaled up nine times at
		// opacity 200 to cover the screen behind the box.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(8, 0, 240, 160, 29.0f, "back_msgbox_sys.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(8, 9.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 200.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(9, 0, 240, 160, 30.0f, "msx_box_system.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(10, 1, 240, 160, 30.0f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(11, 1, 240, 160, 30.0f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(12, 1, 240, 160, 30.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(13, 1, 240, 160, 30.0f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);
		
		// The box parts stay hidden until MsgBox shows the ones a given mode needs.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 2);
		
		// msx box
		for (int lc_i=9; lc_i<=13; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		
		// ranking msg label
		for (int lc_i=0; lc_i<CM.LABEL_FOR_RANKING_MSGBOX_MAX; lc_i++)
		{
			// Message labels are created once and reused; MsgBox sets their text and moves them
			// each time a box opens.
			m_pLabelForRankingMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
			addChild(m_pLabelForRankingMsgBox[lc_i], 30);
			// cocos2d places y from the bottom, so fScreenH minus an offset puts label i at 140 +
			// 20*i pixels below the top.
			m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140 + lc_i * 20)));
			m_pLabelForRankingMsgBox[lc_i].setVisible(false);
		} // ranking msg label End 
		
		// The own row sits 260 pixels below the top edge; each label's y is fScreenH - 260 for the
		// same bottom-origin reason.
		int lc_iUserDataPos = 260;
		
		String lc_strN;
		// my ranking info
		lc_strN = String.format("%d", 999);
		m_pLabelOrderMine = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 10.0f);
		addChild(m_pLabelOrderMine, -1);
		m_pLabelOrderMine.setPosition(CGPoint.ccp(56.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iUserDataPos));
		m_pLabelOrderMine.setColor(ccColor3B.ccc3(255, 255, 255));
		
		lc_strN = String.format("가나다라마바사아자차카타파하가나");
		m_pLabelNickMine = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);
		addChild(m_pLabelNickMine, -1);
		m_pLabelNickMine.setPosition(CGPoint.ccp(182.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iUserDataPos));
		m_pLabelNickMine.setColor(ccColor3B.ccc3(255, 255, 255));
		
		lc_strN = String.format("9999999");
		m_pLabelKillMine = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 10.0f);
		addChild(m_pLabelKillMine, -1);
		m_pLabelKillMine.setPosition(CGPoint.ccp(301.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iUserDataPos));
		m_pLabelKillMine.setColor(ccColor3B.ccc3(255, 255, 255));
		
		lc_strN = String.format("9999999999");
		m_pLabelGoldMine = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 10.0f);
		addChild(m_pLabelGoldMine, -1);
		m_pLabelGoldMine.setPosition(CGPoint.ccp(363.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iUserDataPos));
		m_pLabelGoldMine.setColor(ccColor3B.ccc3(255, 255, 255));
		
		lc_strN = String.format("99:99:99");
		m_pLabelTimeMine = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 10.0f);
		addChild(m_pLabelTimeMine, -1);
		m_pLabelTimeMine.setPosition(CGPoint.ccp(432.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iUserDataPos));
		m_pLabelTimeMine.setColor(ccColor3B.ccc3(255, 255, 255));
			
		// Rank -1 blanks all five own-row labels at once and applies the gold colour.
		DispMyInfo(-1, "none", 0, 0, 0, 0);
		
		// achieve layer
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
		// All four sprites share x 428; the depths fScreenH+11, +12 and +13 stack the icon above
		// the shine and the text sprite above the icon.
		m_SpData[0] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11));
		m_SpData[1] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11));
		m_SpData[2] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12));	// 아이콘
		m_SpData[3] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13));	// NEW
		
		// 빛
		m_SpData[0].setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		m_SpData[1].setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
					
		// Kept hidden until AchieveDispProc has an achievement to show.
		for (int lc_i=0; lc_i<=3; lc_i++)
			m_SpData[lc_i].setVisible(false);
	
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(9);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0); // BGM 로드

		// Mode 9 makes the first frame after the string load run the entry branch of RankingProc.
		m_iNeedMove = -1;
		m_bScroll = false;
		m_iScrollStartY = 0;
		m_iMsgMode = 0;
		m_bShowMsgBox = false;
		m_iRankingPage = 0;
		m_fTimeForAchieveDisp = 0.0f;
		m_iFBProc = 0;
		m_fFBTick = 0.0f;
		m_iFBDownCnt = 0;
		m_iFBDownMax = 0;
		m_iRankingMode = 9;
		// -1 for both ranks means no new rank yet; ApplyLastScore sets the local one if the last
		// run places in the top ten.
		AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = -1;	// 로컬
		AppDelegate.sharedAppDelegate().g_GI.iCurGlobalRank = -1;	// 글로벌
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_LOCAL_RANK_MAX;
		AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		AppDelegate.sharedAppDelegate().g_GI.iBeforeLayer = 2;
		
		// Hero kind 2 puts toggle ID 6 into its second state at start.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 1);
		}
		// deallocForce zeroes the iSVVLastScore values, so a later entry that does reach this call
		// finds an all-zero last score and ApplyLastScore returns before touching the local table.
		if (AppDelegate.sharedAppDelegate().g_GI.iLastLayer != 1 && 
				AppDelegate.sharedAppDelegate().g_GI.iLastLayer != 8)
		{
			ApplyLastScore();	// 마지막 스코어 반영
		}
		// Sets m_bNeedLoadString before the first frame, so RankingProc waits for the parse before
		// showing any score.
		LoadRankingString();
		
		// Position 0 is the top of the list, matching iScrollLayerYRank = 0 above.
		m_pScroll = new ScrollSpringInfo();
		m_pScroll.Initialize(0);
		
		// cocos2d finds the method by this name and calls it every frame, so RankingProc must stay
		// public and take the frame time as a float.
		schedule("RankingProc");
	}
	
	@Override
	protected void deallocForce() {
		super.deallocForce();
				
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		
		for (int lc_i=0; lc_i<CM.LABEL_FOR_RANKING_MSGBOX_MAX; lc_i++)
		{
			// The label is detached with cleanup before its texture loader is released, and the
			// slot is nulled so nothing later reuses it.
			removeChild(m_pLabelForRankingMsgBox[lc_i], true);
			if (m_pLabelForRankingMsgBox[lc_i].getTexture() != null)
				m_pLabelForRankingMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForRankingMsgBox[lc_i] = null;
		}
		
		for (int lc_i=0; lc_i<4; lc_i++)
		{
			// A slot can be null if construction did not reach it; index 2 may also be a newer
			// sprite made by ShowAchieveDisp.
			if ( m_SpData[lc_i] != null)
			{
				removeChild(m_SpData[lc_i], true);
				m_SpData[lc_i] = null;
			}
		}	
		
		if (m_pLabelOrderMine != null)
		{
			removeChild(m_pLabelOrderMine, true);
			if (m_pLabelOrderMine.getTexture() != null)
				m_pLabelOrderMine.getTexture().removeLoaderForce();
			m_pLabelOrderMine = null;
		}
		if (m_pLabelNickMine != null)
		{
			removeChild(m_pLabelNickMine, true);
			if (m_pLabelNickMine.getTexture() != null)
				m_pLabelNickMine.getTexture().removeLoaderForce();
			m_pLabelNickMine = null;
		}
		if (m_pLabelKillMine != null)
		{
			removeChild(m_pLabelKillMine, true);
			if (m_pLabelKillMine.getTexture() != null)
				m_pLabelKillMine.getTexture().removeLoaderForce();
			m_pLabelKillMine = null;
		}
		if (m_pLabelGoldMine != null)
		{
			removeChild(m_pLabelGoldMine, true);
			if (m_pLabelGoldMine.getTexture() != null)
				m_pLabelGoldMine.getTexture().removeLoaderForce();
			m_pLabelGoldMine = null;
		}
		if (m_pLabelTimeMine != null)
		{
			removeChild(m_pLabelTimeMine, true);
			if (m_pLabelTimeMine.getTexture() != null)
				m_pLabelTimeMine.getTexture().removeLoaderForce();
			m_pLabelTimeMine = null;
		}	
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		// Index 1 matches the id passed to ParseStart in LoadRankingString.
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
		
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = 0L;
		
		// RankingProc, Scroll and the touch handlers check m_pScroll for null, so they stay
		// harmless if called after teardown.
		m_pScroll = null;
	}
	
	protected void dealloc() {
	}
	
	/**
	 * Called once per frame; after deallocForce (m_bAfterDeallocForce from the base class) it does
	 * nothing. Network steps are split over frames on purpose: a mode first shows a progress box
	 * and moves to the next mode, and only the following frame makes the request, which returns
	 * its response directly and so holds that frame until the server answers; the box is therefore
	 * on screen during the wait.
	 */
	public void RankingProc(float t)
	{
		if (!m_bAfterDeallocForce)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
			
			if (m_bNeedLoadString)
			{
				// Polls the parse started in LoadRankingString; once done, the local own row and
				// the list for the current page (0 on entry) are drawn, and later frames move on
				// to the other branches.
				if (AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t))	// local 정보를 가져왔다
				{
					m_bNeedLoadString = false;
					
					ShowMyScoreLocal();
					
					// local rank
					RankingScene lc_pParent = (RankingScene)this.getParent();
					lc_pParent.RecalcList(m_iRankingPage);
				}
			}
			else if (m_iNeedMove >= 0)
			{
				// The scene change happens once: ProcBeforeReplace runs, the target is stored in
				// iReservedScene with game mode 9, scene 0 is loaded, and m_iNeedMove goes back to
				// -1 so the next frame does not repeat it.
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				m_iNeedMove = -1;
			}			
			else
			{
				AchieveDispProc(t);
	
				RankingScene lc_pParent = (RankingScene)this.getParent();
		        if (m_pScroll != null && lc_pParent != null)
		        {
			        // ListMoveAni returns true when the spring moved the list within 0 to
			        // -iScrollMaxRank; the layer offset is the negated list position, so a list
			        // position of -120 scrolls the rows by 120.
			        if (m_pScroll.ListMoveAni(0, -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank))
			        {
			            AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = -(m_pScroll.m_iListBoxPos);
			            lc_pParent.ScrollRanking(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank);
			        }
		        }	
		        
				// Entry branch, run on the first idle frame only because the mode becomes 0 at
				// once; unless the player arrived from layer 8 with a user ID, no upload or
				// request starts until the global tab is touched.
				if (m_iRankingMode == 9)	// 처음 진입
				{
					m_iRankingMode = 0;
					if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 8
							&& AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0){				
						// The saved score beats the server best when its wave is higher, or the
						// wave ties and kills are higher, or both tie and play time is shorter;
						// for example saved wave 12, kill 300 against server wave 12, kill 250
						// sets the flag.
						boolean	lc_bNeedUpdate = false;
						if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
							lc_bNeedUpdate = true;
						if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
									lc_bNeedUpdate = true;
						if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
							if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec < AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec)
									lc_bNeedUpdate = true;
						// For a pending upload of the current hero kind, a better score is stamped
						// with the current user ID so RegMyScoreTry sends it under that ID, while
						// a worse one has its pending flag cleared so RegMyScoreStart skips the
						// upload and goes straight to the ranking request.
						if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate > 0 
								&& AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreHeroKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
						{
							if(lc_bNeedUpdate == true)
								AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID = AppDelegate.sharedAppDelegate().g_GI.iSVVUserID;
							else
								AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;
						}
						RegMyScoreStart();
					}
				}
				else if (m_iRankingMode == 1)	// 점수 전송 메시지 박스
				{
					// Shows the progress box for mode 1 this frame; the upload itself happens next
					// frame in mode 2.
					m_iRankingMode = 2;
					MsgBox(1, true);
				}
				else if (m_iRankingMode == 2)
				{
					// Moving to 3 before the call means a failure leaves the machine parked in 3
					// behind its error box until the OK button puts it back to 0.
					m_iRankingMode = 3;
					
					int lc_iRet = RegMyScoreTry();	// try to Send my score 
					 
					switch (lc_iRet)
					{
					case 0:	// good
					{
						// On success the pending flag is cleared, so leaving and re-entering does
						// not upload the same score again.
						MsgBox(0, false);
						//  최신 점수 반영
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(14);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(40);
						
						// Same wave, kill, time ordering as the entry branch; if the uploaded
						// score is better, it replaces the in-memory best so the following ranking
						// request sends the new total.
						boolean	lc_bNeedUpdate = false;
						if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
							lc_bNeedUpdate = true;
						
						if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
									lc_bNeedUpdate = true;
						
						if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
							if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec < AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec)
									lc_bNeedUpdate = true;
						
						if (lc_bNeedUpdate)
						{
							// 현재 글로벌 정보 반영
							AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave;
							AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill;
							AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreGold;
							AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec;
						}
						
						// 글로벌 정보를 가져오자
						ReqRankStart();
						break;
					}
					// Each server code picks its own error box; RegMyScoreTry returns 8 when
					// nothing usable came back, and 8 falls to default, showing mode 9.
					case -100:
						MsgBox(8, true);
						break;
					case -99:
						MsgBox(7, true);
						break;
					case -98:
						MsgBox(6, true);
						break;
					case -9:
						MsgBox(5, true);
						break;
					case -2:
						MsgBox(4, true);
						break;
					case -1:
						MsgBox(3, true);
						break;
					default:
						MsgBox(9, true);
						break;
					}
				}
				else if (m_iRankingMode == 4)	// 랭킹 요청 메시지 박스
				{
					// Progress box for the request; ReqRankTry runs on the next frame.
					m_iRankingMode = 5;
					MsgBox(10, true);
				}
				else if (m_iRankingMode == 5)
				{
					// Set before the call so a failure parks in 6 behind the error box; on success
					// the mode is put back to 0 below.
					m_iRankingMode = 6;
					
					int lc_iRet = ReqRankTry();	// request my rank
					
					switch (lc_iRet)
					{
					// ReqRankTry has already drawn the rows through the parent; this branch only
					// switches footers (global shown, friends hidden), changes to page 1 and fills
					// the own row from the global best.
					case 0:	// good
						// 글로벌 정보를 화면에 표시
						MsgBox(0, false);
						m_iRankingMode = 0;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
						ChangePage(1);
						ShowMyScoreGlobal();
						break;
					case -100:
						MsgBox(17, true);
						break;
					case -99:
						MsgBox(16, true);
						break;
					case -9:
						MsgBox(15, true);
						break;
					case -3:
						MsgBox(14, true);
						break;
					case -2:
						MsgBox(13, true);
						break;
					case -1:
						MsgBox(12, true);
						break;
					// ReqRankTry reports every failure as 17, which lands here and shows mode 18.
					default:
						MsgBox(18, true);
						break;						
					}
				}
				else if (m_iRankingMode == 11)	// 받아둔 글로벌 리스트 표시
				{
					// Draws the stored list without any request, and marks the global data as
					// loaded so a later ReqRankTry answers 0 straight away.
					m_bLoad_global = true;
					RankingScene lc_pParent1 = (RankingScene)this.getParent();
					int lc_i;
					for (lc_i = 0; lc_i < m_pGlobalRankList.size(); lc_i++)
					{
						FriendInfo lc_pFI = m_pGlobalRankList.get(lc_i);
						lc_pParent1.DispRankInfo(lc_i, lc_pFI.GetName(), lc_pFI.m_iWave, lc_pFI.m_iKill, 0, lc_pFI.m_dwPlaySec);
					}
					// Rows past the end of the list are written as "None" up to row 99, so nothing
					// drawn earlier stays visible there.
					for (; lc_i < 100; lc_i++)
					{
						lc_pParent1.DispRankInfo(lc_i, "None", 0, 0, 0, 0);
					}
					MsgBox(0, false);
					m_iRankingMode = 0;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
					ChangePage(1);
					ShowMyScoreGlobal();
					return;
				}
				else if (m_iRankingMode == 7)
				{
					// Shows the YES/NO box and parks in 8; the YES and NO cases in TouchEndUIProc
					// end the wait.
					MsgBox(19, true);
					m_iRankingMode = 8;
				}
				else if (m_iRankingMode == 10)	// 친구 랭킹
				{
					// Each friends step runs on its own frame; steps 3 and 8 repeat every frame
					// until their condition holds.
					switch (m_iFBProc)
					{
					case 1:
					{
						// 모든 사진 제거, 리스트 제거
						MsgBox(21, true);
						int lc_iMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
						FriendInfo lc_pFI;
						
						// Pictures are released before the list is dropped, while GetFriendInfo
						// can still reach each entry.
						for (int lc_i=0; lc_i<lc_iMax; lc_i++)	// 사진 제거
						{
							lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_i);
							if (lc_pFI != null)
								lc_pFI.RemoveSprite();
						}
						// 모든 리스트 제거
						AppDelegate.sharedAppDelegate().FacebookRemoveFriendsList();
						
						m_iFBProc = 2;
						break;
					}
					case 2:
						// 리스트 가져오기 시도
						AppDelegate.sharedAppDelegate().FacebookGetFriendsList();
						m_iFBProc = 3;
						break;
					case 3:
						// wait result
						if (AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 0)	// 리스트 다 가져오기 완료
						{
							m_iFBProc = 4;
						}
						else if (AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 5)
						{
							// Failure reuses the ranking-request error box and parks in mode 6
							// until OK resets to 0.
							m_iRankingMode = 6;
							MsgBox(18, true);
						}
						break;
					case 4:
					{
						// A result of zero or less is treated as failure, handled like the failed
						// list request.
						int lc_iRet = AppDelegate.sharedAppDelegate().FBFriendsInfoTry(false);
						if (lc_iRet > 0)
							m_iFBProc = 6;
						else
						{
							m_iFBProc = 5;
							m_iRankingMode = 6;
							MsgBox(18, true);
						}
						break;
					}
					case 6:
						m_iFBProc = 7;
						m_fFBTick = 0.0f;
						m_iFBDownCnt = 0;
						m_iFBDownMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
						// At most 100 pictures are fetched, matching the 100 rows the list can
						// show.
						if (m_iFBDownMax > 100)
							m_iFBDownMax = 100;
						
						// Cleared before the first fetch so step 7 can start it right away.
						AppDelegate.sharedAppDelegate().g_GI.bDownloading = false;
						break;
					case 7:
						// 다운로드 시작
						if (m_iFBDownCnt >= m_iFBDownMax)	// 완료
						{
							m_iFBProc = 9;
						}
						else
						{
							// Only one download runs at a time; a new one starts only after
							// bDownloading is false again.
							if (!AppDelegate.sharedAppDelegate().g_GI.bDownloading)
							{
								AppDelegate.sharedAppDelegate().FacebookGetFriendPicOne(m_iFBDownCnt);
								m_iFBProc = 8;
								m_fFBTick = 0.0f;
							}
						}
						break;
					case 8:
						m_fFBTick += t;
						
						// Waits at least half a second per picture even if the download ends
						// sooner; with 0.2-second frames the flag is first checked when the tick
						// reaches 0.6.
						if (!(m_fFBTick < 0.5f))	// 최소한 0.5초 간격으로
						{
							// 다운로드 완료까지 대기
							if (!AppDelegate.sharedAppDelegate().g_GI.bDownloading)
							{
								m_iFBDownCnt++;
								m_iFBProc = 7;
								m_fFBTick = 0.0f;
							}
						}
						break;
					case 9:
					{
						// 사진 다 받았으니 스프라이트 다시 로드
						FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
						if (lc_pFI != null)
						{
							lc_pFI.RemoveSprite();
							lc_pFI.LoadSprite();
						}							
						
						// 리스트 만들기
						int lc_iMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
						for (int lc_i=0; lc_i<lc_iMax; lc_i++)
						{
							lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_i);
							if (lc_pFI != null)
								lc_pFI.LoadSprite();
						}					
						
						// Switching to page 2 here also resets the scroll position to the top and
						// sets the friends scroll limit.
						ChangePage(2);
						m_iFBProc = 0;
						MsgBox(21, false);
						
						RankingScene lc_pParent1 = (RankingScene)this.getParent();
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 0);
						
						// Computes the player's place among friends, read below through
						// FriendRankGet(100).
						AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankCalcMine(false, true);	// 내 랭킹 계산
						
						// 랭킹 출력
						int lc_iMyOrder;
						int lc_iID;
						int lc_iCnt;
						
						lc_iCnt = 0;
						lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
						// Builds rows with the player inserted at its place; if FriendRankGet(100)
						// returns 2, rows 0 and 1 take friends ranked 0 and 1, row 2 takes the
						// player, and row 3 takes friend ranked 2; the loop stops at the first
						// negative friend ID.
						for (int lc_i = 0; lc_i < 100; lc_i++)
						{
							if (lc_i == lc_iMyOrder)
							{
								lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
							}
							else
							{
								lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt);	// 랭킹을 받아온다
								if (lc_iID < 0)		// 끝
									break;
								
								lc_iCnt++;
								lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
							}
							
							// A null entry leaves its row untouched, but the friend counter has
							// already advanced, so later rows keep their order.
							if (lc_pFI != null)
								lc_pParent1.DispRankInfoFriend(lc_i, lc_pFI);
						}
						
						ShowMyScoreFriends();	// 하단 내 정보 표시	
						
						lc_pParent1.RecalcList(m_iRankingPage);
						// 친구 등수 업적 체크
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(29);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(30);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(31);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(32);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(33);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(34);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(35);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(36);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(37);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(38);
						break;
					}
					default:
							break;
					}
				}
			}
		}
    }

	@Override
	protected boolean onMyHardKeyPressed() {
		if (m_bShowMsgBox)
			return false;
		TouchEndUIProc(7);
		return true;
	}
	
    @Override
	public boolean ccTouchesBegan(MotionEvent event) {
        CGPoint locationInView = CGPoint.make(event.getX(),event.getY());
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(locationInView);
		boolean lc_bProc=false;
		int lc_iMax, lc_i, lc_iRet;
		
		if (m_bShowMsgBox)
		{
			// msgbox keys
			for (lc_i=10; lc_i<=13; lc_i++)
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				
				if (lc_pUI != null)
				{
					// The first button under the touch gets the press sound, and the loop stops so
					// overlapping buttons do not both react.
					if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this))
					{
						TouchBeginUIProc(lc_i);
						lc_bProc = true;
						break;
					}
				}
			}
		}
		else
		{
			// default keys
			lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			for (lc_i=0; lc_i<lc_iMax; lc_i++)
			{
				// CheckTouchBegin returns the ID of the entry hit, or a negative value for a miss.
				lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
				if (lc_iRet >= 0)
				{
					TouchBeginUIProc(lc_iRet);
					lc_bProc = true;
					break;
				}
			}	
			
			// scroll or local, global rank on/off
			if (!lc_bProc)
			{
				// scroll check
				int lc_iX = (int)convertedLocation.x;
				// Converts to a top-down Y so the rectangles below can be written from the top of
				// the screen; a touch 100 pixels from the top gives 100.
				int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
				int lc_iNeedPage = -1;
				
				// A touch inside the list area records the start Y for Scroll and hands the
				// current offset, negated into list space, to the spring scroller.
				if (lc_iX >= 15 && lc_iX <= 465 && lc_iY >= 70 && lc_iY <= 230)	// 스크롤
				{
					m_bScroll = true;
					m_iScrollStartY = lc_iY;	
			        if (m_pScroll != null)
			            m_pScroll.ListMoveStart(lc_iY, -(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank));
				}	
				else
				{
					// The tab strip spans Y 278 to 320, but its boundaries depend on the page
					// shown; on the local page X 300 selects friends, while on the global page the
					// same X selects global, which is already active and so does nothing.
					if (m_iRankingPage == 0)	// 로컬
					{
						// Edges are shared, and the earlier test wins; on the local page X 220
						// selects local.
						if (lc_iX >= 0 && lc_iX <= 220 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 0;
						else if (lc_iX >= 220 && lc_iX <= 355 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 2;
						else if (lc_iX >= 355 && lc_iX <= 480 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 1;
					}
					else if (m_iRankingPage == 2)	// 친구
					{
						if (lc_iX >= 0 && lc_iX <= 150 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 0;
						else if (lc_iX >= 150 && lc_iX <= 330 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 2;
						else if (lc_iX >= 330 && lc_iX <= 480 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 1;
					}
					else if (m_iRankingPage == 1)	// 글로벌
					{
						if (lc_iX >= 0 && lc_iX <= 120 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 0;
						else if (lc_iX >= 120 && lc_iX <= 260 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 2;
						else if (lc_iX >= 260 && lc_iX <= 480 && lc_iY >= 278 && lc_iY <= 320)
							lc_iNeedPage = 1;
					}
					
					// Returning to local needs no request: the parent shows the local rows and
					// both extra footers are hidden.
					if (lc_iNeedPage == 0 && m_iRankingPage != 0 )	// 로컬 모드로 전환
					{
						ChangePage(0);
						RankingScene lc_pParent = (RankingScene)this.getParent();
						lc_pParent.ShowLocal();
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
					}
					else if (lc_iNeedPage == 1 && m_iRankingPage != 1 )	// 글로벌 모드로 전환
					{
						// May first prompt to upload a pending score (mode 1) or go straight to
						// the request (mode 4); once the global data has loaded, the request
						// answers without contacting the server.
						RegMyScoreStart();	// 내 정보를 업데이트 치고 글로벌 정보를 가져옴
					}
					else if (lc_iNeedPage == 2 && m_iRankingPage != 2 )	// 친구 모드로 전환
					{
						// Friends mode starts only with a logged-in session and
						// bSurvivalWithFacebook set; otherwise mode 22 shows a box with an OK
						// button.
						if (AppDelegate.sharedAppDelegate().FacebookIsLogined() == true &&
								AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true)
						{
							m_iRankingMode = 10;
							m_iFBProc = 1;
						}
						else
						{
							MsgBox(22, true);	// 로그아웃 상태에서 친구 모드를 눌렀다
						}
					}				
					else
					{
						if (AppDelegate.sharedAppDelegate().g_GI.bDebugShowTxtMsg)
						{
							if (lc_iX >= 0 && lc_iX <= 100 && lc_iY >= 0 && lc_iY <= 100)
							{
								
							}
						}						
					}
				}				
			}	
		}		
		
		return false;
	}
    
    @Override
	public boolean ccTouchesEnded(MotionEvent event) {
		int lc_iMax, lc_i, lc_iRet;
		UIInfo lc_pUI;
		
        CGPoint locationInView = CGPoint.make(event.getX(),event.getY());
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(locationInView);
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if (lc_iRet>=0)
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if (lc_iRet == 1)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if (lc_pUI!=null)
				{
					if (lc_pUI.GetKind() == 1)	// 버튼
						lc_pUI.ChangeState(0);
				}
			}
		}	
		
		// scroll end
        if (m_bScroll)
        {
            m_bScroll = false;
	        if (m_pScroll != null)
	            m_pScroll.ListMoveTouchEnd();	
        }
		return false;
	}

    @Override
	public boolean ccTouchesMoved(MotionEvent event) {
		int touchY;
		
		CGPoint locationInView = CGPoint.make(event.getX(),event.getY());
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(locationInView);
		touchY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
		// 스크롤 구현
        if (m_bScroll && touchY != 0)
        {
			Scroll(touchY);
        }
		return false;
	}
	
	/**
	 * Every press plays the same common sound 9, whatever the ID.
	 */
	protected void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	
	/**
	 * Button releases: only IDs 7, 10, 11 and 12 do anything.
	 */
	protected void TouchEndUIProc(int p_iUIID)
	{
		switch (p_iUIID)
		{
		case 7:	// 나가기
			// Ignored while a scene change is already pending, so repeated taps cannot replace its
			// target.
			if (m_iNeedMove < 0)
			{		
				// Arriving from the continue path sends the player to scene 1 and clears the flag;
				// game kind 2 goes to scene 4; anything else goes to scene 1.
				if (AppDelegate.sharedAppDelegate().g_GI.bToMainMenuForSVVContinue)	// 계속 하기에서 넘어온 경우
				{
					AppDelegate.sharedAppDelegate().g_GI.bToMainMenuForSVVContinue = false;
					SetNeedMove(1);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
				{
					SetNeedMove(4);
				}
				else
				{
					SetNeedMove(1);			
				}
			}
			break;
		case 10:	// MSG YES
			// YES only means something for the mode-19 box; it closes the box and queues scene 8.
			if (m_iMsgMode == 19)
			{
				MsgBox(0, false);
				SetNeedMove(8);
			}
			break;
		case 11:	// MSG NO
			// NO on the mode-19 box closes it and goes on to request the global ranking.
			if (m_iMsgMode == 19)
			{
				// 글로벌 정보를 가져오자
				MsgBox(0, false);
				ReqRankStart();
			}			
			break;
		case 12:	// MSG OK
			// Of all modes, only 23 makes this test true and keeps the box open; OK on any other
			// box resets the machine to idle and closes it, which is how the parked failure modes
			// 3, 6 and 8 end.
			if (m_iMsgMode != 2 && m_iMsgMode != 3 && m_iMsgMode != 4 && m_iMsgMode != 5 && m_iMsgMode != 6
					&& m_iMsgMode != 7 && m_iMsgMode != 8 && m_iMsgMode != 9 && m_iMsgMode != 11 && m_iMsgMode != 12
					&& m_iMsgMode != 13 && m_iMsgMode != 14 && m_iMsgMode != 15 && m_iMsgMode != 16
					&& m_iMsgMode != 17 && m_iMsgMode != 18 && m_iMsgMode == 23)
			{
				break;
			}
			m_iRankingMode = 0;
			MsgBox(0, false);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Moves the layer opposite to the finger: going from Y 200 to 190 gives a delta of -10 and
	 * raises the offset by 10, clamped to 0..iScrollMaxRank. When the spring scroller has a start
	 * position, its own position replaces that result, so the two stay in step.
	 */
	protected void Scroll(int p_iY)
	{
		int lc_iMoved = p_iY - m_iScrollStartY;
		m_iScrollStartY = p_iY;
		
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank -= lc_iMoved;
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank < 0)
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank > AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank)
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank;
		
		if ( m_pScroll != null )
		{
		    if (m_pScroll.m_iMoveStartPos > 0)
		    {
		        float lc_fDistance = p_iY - m_pScroll.m_iMoveStartPos;
		        // The spring is given the distance since its last recorded Y, and that Y is then
		        // updated, so each event adds only its own movement.
		        m_pScroll.ListMoveAniTouch(lc_fDistance, 0, -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank, 2);
		        m_pScroll.m_iMoveStartPos = p_iY;
		        AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = -m_pScroll.m_iListBoxPos;
		    }
		}

		RankingScene lc_pParent = (RankingScene)this.getParent();
		lc_pParent.ScrollRanking(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank);
	}
	
	/**
	 * The spring is reset as well, or the next ListMoveAni frame would pull the list back to its
	 * old position.
	 */
	protected void ScrollToTop()
	{
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		RankingScene lc_pParent = (RankingScene)this.getParent();
		lc_pParent.ScrollRanking(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank);
		
		if ( m_pScroll != null )
			m_pScroll.Initialize(0);
	}
		
	/**
	 * Two jobs: if the last run beats the in-memory best, it becomes the best and a pending-upload
	 * record is saved in g_GISaved.Info; then, unless the last score is all zero, the run is
	 * placed into the ten-slot local table for the current hero kind and that table is written to
	 * file.
	 */
	protected void ApplyLastScore()
	{
		boolean	lc_bNeedUpdate = false;
		
		// Same ordering as elsewhere: higher wave, then more kills, then strictly shorter play
		// time.
		if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
			lc_bNeedUpdate = true;
		
		if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
				if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
					lc_bNeedUpdate = true;
		
		if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
			if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
				if(AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec < AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec)
					lc_bNeedUpdate = true;
		
		if (lc_bNeedUpdate)
		{
			// Assigned first, so iLLSS receives the kill count held before the best is overwritten
			// on the next lines.
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLSS = AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill;
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;
			AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec;
			// Marks the record for upload by RegMyScoreStart; without a user ID there is nothing
			// to send under, so the flag is cleared again at the end.
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 1;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreHeroKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.szLastScoreEMail = AppDelegate.sharedAppDelegate().m_lib.stringToByte(AppDelegate.sharedAppDelegate().m_pstrEMail);
			AppDelegate.sharedAppDelegate().g_GISaved.Info.szLastScoreNick = AppDelegate.sharedAppDelegate().m_lib.stringToByte(AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick);
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID = AppDelegate.sharedAppDelegate().g_GI.iSVVUserID;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave = AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreVersion = 2;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill = AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreGold = AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec = AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec;
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID < 0)
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;
		}		
		
		if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave == 0)
			if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill == 0)
				if (AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec == 0)
					return;
					
		// Hero kind 0 uses lriLocalRank and any other kind lriLocalRankDD; the array holds the
		// same entry references, so the shifts below move entries without copying them.
		LOCALRANKINFO[] lc_plriLocalRank = new LOCALRANKINFO[10];
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			for (int i = 0; i < 10; i++)
				lc_plriLocalRank[i] = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRank[i];
		}
		else
		{
			for (int i = 0; i < 10; i++)
				lc_plriLocalRank[i] = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRankDD[i];
		}
		
		AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = -1;
		int lc_i;
		// Takes the first slot the run beats; equal wave and kills with play time less than or
		// equal also wins, so a tie goes ahead of the older entry. With slot 2 holding wave 10,
		// kill 200 and 900 seconds, an equal run takes slot 2 and the older entry moves to 3.
		for (lc_i=0; lc_i<10; lc_i++)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave > lc_plriLocalRank[lc_i].iWave)
			{
				AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = lc_i;
				break;
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave == lc_plriLocalRank[lc_i].iWave)
			{
				if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill > lc_plriLocalRank[lc_i].iKill)
				{
					AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = lc_i;
					break;
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill == lc_plriLocalRank[lc_i].iKill)
				{
					if (AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec <=	lc_plriLocalRank[lc_i].dwPlaySec)
					{
						AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = lc_i;
						break;
					}
				}
			}
		}
		
		// Stays -1 when the run does not reach the top ten; ShowMyScoreLocal then shows rank 100
		// with the nickname from szSVVNickForShow.
		AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow = AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank;
		
		if (AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank >= 0)
		{
			// Shifts from the bottom up so no entry is overwritten before it moves; for rank 3,
			// slot 9 takes slot 8 and so on down to slot 4 taking slot 3, while the old slot 9
			// falls off.
			for (lc_i=9; lc_i>=AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank+1; lc_i--)
			{
				if (lc_i>=0)
					lc_plriLocalRank[lc_i] = lc_plriLocalRank[lc_i-1];
			}
			// A fresh object is needed because the entry formerly at this index has just been
			// shifted down and is still referenced at index + 1.
			lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank] = new LOCALRANKINFO();
			
			lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank].iWave = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;
			lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank].iKill = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;
			lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank].iGold = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;
			lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank].dwPlaySec = AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec;
			
			// The player's nickname is stored only with both a nickname and a user ID; otherwise
			// the entry is named "noname".
			if (AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() != 0 
						&& AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
			{
				lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank].szNick = AppDelegate.sharedAppDelegate().m_lib.stringToByte(AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick);
			}
			else
			{
				lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank].szNick = AppDelegate.sharedAppDelegate().m_lib.stringToByte("noname");
			}
			
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				// The updated array is put back into the saved structure for the same hero kind it
				// was read from, before the file write.
				AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRank = lc_plriLocalRank;
			}
			else
			{
				AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRankDD = lc_plriLocalRank;
			}
			
			AppDelegate.sharedAppDelegate().WriteLocalRankToFile();
		}
	}
	
	/**
	 * Decides between upload and plain request: a pending score of the current hero kind with a
	 * user ID goes to mode 1 (progress box, then upload); without an ID the flag is dropped and
	 * the ranking is requested; no pending score also requests. Always returns true.
	 */
	protected boolean RegMyScoreStart()
	{
		if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate > 0 
				&& AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreHeroKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)	// 등록이 필요한 점수다
		{
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID < 0)	// 유저 아이디가 없다. 등록시도를 할 필요도 없음
			{
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;
				ReqRankStart();
			}
			else	// 등록시도 메시지 박스를 띄워주자.
			{
				m_iRankingMode = 1;
			}
		}
		else	// 등록이 필요 없다. 갱신만 해주자.
		{
			ReqRankStart();
		}
		
		return true;
	}
	
	/**
	 * Sends the pending score as one GET request and returns the server's integer code, or 8 when
	 * nothing came back or the reply is not a number; it runs on the frame thread and waits for
	 * the response.
	 */
	protected int RegMyScoreTry()
	{
		int	lc_iRet;
		String lc_pURLRequest = "";
		String lc_str;
		byte[] p_szCheck;
		long lc_dwPlaySecForTotal;
		int lc_ulValTot;
		
		// Play time is turned into a larger-is-better number so the total below orders by wave,
		// then kills, then shorter time; 600 seconds gives 1999999400.
		lc_dwPlaySecForTotal = 2000000000L - AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec;
			
		// Hero kind 0 uses one endpoint and every other kind the second one; ReqRankTry splits the
		// same way.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_str = CM.SERVER_ADDRESS_REGMYSCORE;
		else
			lc_str = CM.SERVER_ADDRESS_REGMYSCORE_DK;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?id=%d", AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID);
		// Kept as a separate decimal string because it feeds the gSubScore sum below.
		String A_idX = Integer.toString(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID);
		lc_pURLRequest += lc_str;
		
		lc_str = "&iphone=AN";
		lc_pURLRequest += lc_str;
		
		lc_str = "&nation=KR";
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("&version=%d", 2);
		lc_pURLRequest += lc_str;
				
		lc_str = String.format("&gWave=%d", AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave);
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("&gKill=%d", AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill);
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("&gGold=%d", AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreGold);
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("&gTime=%d", AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec);
		lc_pURLRequest += lc_str;
		
		// Three zero-padded ten-digit fields; wave 12, kill 345 and 600 seconds give 0000000012
		// 0000000345 1999999400 joined into one string, which compares correctly as text.
		lc_str = String.format("&gTotalScore=%010d%010d%010d", AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave, AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill, lc_dwPlaySecForTotal);
		lc_pURLRequest += lc_str;
		
		// subscore 계산
		String  A_TotalScoreX = String.format("%010d%010d%010d", AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave, AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill, lc_dwPlaySecForTotal);
			
		int lc_ulVal0 = 0;
		int lc_ulVal1 = 0;
		int lc_ulCnt, lc_ulSize;
		lc_ulSize = A_TotalScoreX.length();
		p_szCheck = AppDelegate.sharedAppDelegate().m_lib.stringToByte(A_TotalScoreX);
	    
		// gSubScore is the byte sum of the total string plus the byte sum of the ID string; digits
		// encode as 48 to 57, so the example total sums to 1514, ID 57 adds 53 + 55 = 108, and
		// gSubScore is 1622.
		for ( lc_ulCnt=0; lc_ulCnt < lc_ulSize; ++lc_ulCnt )
		{
			lc_ulVal0 += p_szCheck[lc_ulCnt];
			lc_ulVal0 %= (0xFFFFF000);
		}
		
		lc_ulSize = A_idX.length();
		p_szCheck = AppDelegate.sharedAppDelegate().m_lib.stringToByte(A_idX); 
		
		for ( lc_ulCnt=0; lc_ulCnt < lc_ulSize; ++lc_ulCnt )
		{
			lc_ulVal1 += p_szCheck[lc_ulCnt];
			lc_ulVal1 %= (0xFFF);
		}
		
		lc_ulValTot = lc_ulVal0 + lc_ulVal1;
		lc_str = String.format("&gSubScore=%d", lc_ulValTot);
		lc_pURLRequest += lc_str;		
		
		lc_str = String.format("&gPhoneNo=%s", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;		
		
		FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		// With bSurvivalWithFacebook set, GetMyInfo() must return an entry, since its UID is read
		// without a null check.
		if (AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
			lc_str = String.format("&fb_id=%s", lc_pFI.GetUID());
		else
			lc_str = String.format("&fb_id=%s", "none");
		lc_pURLRequest += lc_str;				
        
		// 요청
        String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		
        if (recvData != null && recvData.length()!=0)	// 서버에서 문자열이 옴 접속 자체는 되었다.
        {
			int sPos = 0;							// 스트링 리더 시작 위치
			// The last character of the reply is dropped before parsing, so a reply of "-2" plus
			// one trailing character gives -2, and a one-character reply leaves an empty string
			// that parses to the fallback 8.
			int ePos = recvData.length()-1;			// 마지막 한 글자는 제외
			
			try
			{
				lc_iRet = Integer.valueOf( recvData.substring(sPos, ePos) );	// 결과 코드
			}
			catch (NumberFormatException e)
			{
				lc_iRet = 8;
			}
		}
        else
        {
        	lc_iRet = 8;
        }
		
        return lc_iRet;
	}
	
	protected int RegMyScoreTryLine()
	{
		int	lc_iRet = 0;
		
		
		return lc_iRet;
	}
	
	/**
	 * Only sets mode 4; the progress box and the request follow on the next two frames.
	 */
	protected boolean ReqRankStart()
	{
		m_iRankingMode = 4;
		
		return true;
	}
	
	/**
	 * Requests the top 100 for the current hero kind and draws them into the parent's rows while
	 * parsing; returns 0 on success or when already loaded, and 17 for any failure.
	 */
	protected int ReqRankTry()
	{
		int	lc_iRet;
		String lc_pURLRequest = "";
		String lc_str;
		
		int lc_iM;
		int lc_i;
		int sPos, ePos;
		String lc_strNick;
		int lc_iWave, lc_iKill, lc_iGold;
		long lc_dwPlaySec;
		int lc_myRank;
		long lc_dwPlaySecForTotal;
		
		if (m_bLoad_global)	// 이미 받아온 상태이면
		{
			lc_iRet = 0;
			return lc_iRet;
		}
		
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_str = CM.SERVER_ADDRESS_REQRANK;
		else
			lc_str = CM.SERVER_ADDRESS_REQRANK_DK;
		// Uses the in-memory best, which the upload branch in RankingProc may have just raised, in
		// the same ten-digit format as RegMyScoreTry.
		lc_dwPlaySecForTotal = 2000000000L - AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?id=%d", AppDelegate.sharedAppDelegate().g_GI.iSVVUserID);
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("&gTotalScore=%010d%010d%010d", AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave, AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill, lc_dwPlaySecForTotal);
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("&start=%d", 0);
		lc_pURLRequest += lc_str;	
		
		lc_str = String.format("&pageCount=%d", 100);
		lc_pURLRequest += lc_str;
		
		lc_str = "&iphone=AN";
		lc_pURLRequest += lc_str;
		
		// 요청
        String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		
		if (recvData != null && recvData.length()!=0)	// 서버에서 문자열이 옴 접속 자체는 되었다.
		{
			sPos = 0;	// 스트링 리더 시작 위치
		
			RankingScene lc_pParent = (RankingScene)this.getParent();
			lc_iRet = 0;
			
			// Set before parsing and cleared in both catch blocks, so only a fully parsed reply is
			// cached; rows drawn before a failure stay on screen.
			m_bLoad_global = true;

			try
			{
				// Reply layout is comma-separated: an unused first field, the entry count, then
				// nickname, wave, kill, gold and play seconds per entry, and finally the player's
				// rank followed by one trailing character; for example
				// 1,2,A,10,200,50,900,B,9,150,40,800,5 plus that character yields two rows and
				// rank 5.
				ePos = recvData.indexOf(",", sPos);	// "," 의 위치 반환
				Integer.valueOf( recvData.substring(sPos, ePos) );	// 첫 값은 사용하지 않음
				sPos = ePos + 1;
				
				ePos = recvData.indexOf(",", sPos);
				lc_iM = Integer.valueOf(recvData.substring(sPos, ePos));	// 글로벌로 얻어온 리스트의 갯수
				sPos = ePos+1;
				// The count is clamped to 0..100 to match the 100 rows the parent shows.
				if (lc_iM < 0)
					lc_iM = 0;
				if (lc_iM > 100)
					lc_iM = 100;
				
				for (lc_i=0; lc_i<lc_iM; lc_i++)
				{
					// A missing comma makes indexOf return -1, and the substring then throws an
					// IndexOutOfBoundsException, caught below as a parse failure.
					ePos = recvData.indexOf(",", sPos);
					lc_strNick = recvData.substring(sPos, ePos);
					sPos = ePos+1;
					
					ePos = recvData.indexOf(",", sPos);
					lc_iWave = Integer.valueOf(recvData.substring(sPos, ePos));
					sPos = ePos+1;
					
					ePos = recvData.indexOf(",", sPos);
					lc_iKill = Integer.valueOf(recvData.substring(sPos, ePos));
					sPos = ePos+1;
					
					// The first entry's kill count is also kept in iSVVKill1st and iSVVKillTen[0].
					if (lc_i == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = lc_iKill;
						AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[0] = lc_iKill;
					}
					
					ePos = recvData.indexOf(",", sPos);
					lc_iGold = Integer.valueOf(recvData.substring(sPos, ePos));
					sPos = ePos+1;
					
					ePos = recvData.indexOf(",", sPos);
					lc_dwPlaySec = Long.valueOf(recvData.substring(sPos, ePos));
					sPos = ePos+1;
					
					lc_pParent.DispRankInfo(lc_i, lc_strNick, lc_iWave, lc_iKill, lc_iGold, lc_dwPlaySec);
				}
				
				for (int lc_k=lc_i; lc_k<100; lc_k++)
				{
					lc_pParent.DispRankInfo(lc_k, "None", 0, 0, 0, 0);
				}
				
				// The player's rank is read only when at least one entry came back; ranks 1 and
				// above are stored, and the row rank - 1 is coloured yellow only when it is among
				// the rows drawn, so rank 5 of two rows is stored but not highlighted.
				if (lc_iM > 0)
				{
					ePos = recvData.length()-1;
					lc_myRank = Integer.valueOf( recvData.substring(sPos, ePos) );	// 내 등수
					if (lc_myRank >= 1)
					{
						AppDelegate.sharedAppDelegate().g_GI.iSVVMyRank = lc_myRank;
						if (lc_myRank <= lc_iM)
						{
							lc_pParent.DispRankInfoColor(lc_myRank-1, ccColor3B.ccc3(255, 255, 0));
						}
					}
				}
			}
			catch (NumberFormatException e)
			{
				m_bLoad_global = false;
				lc_iRet = 17;
			}
			catch (IndexOutOfBoundsException e)
			{
				m_bLoad_global = false;
				lc_iRet = 17;
			}		
		}
		else
		{
			lc_iRet = 17;
		}
		return lc_iRet;
	}
	
	protected int ReqRankTryLine()
	{
		int	lc_iRet = 0;
		
		RankingScene parent = (RankingScene)this.getParent();
		// 아직 아무 것도 없다
		
		return lc_iRet;
	}	

	/**
	 * Hides every box part and label first, so MsgBox(any, false) just closes the box; when
	 * showing, the backdrop and frame appear, then the mode picks its buttons and one entry from
	 * the string database, whose texts fill up to five lines. Modes 1, 10, 20 and 21 show no
	 * button, so code elsewhere must close them.
	 */
	protected void MsgBox(int p_iMode, boolean p_bShow)
	{		
		int lc_iDBNum = -1;
		int lc_i;
		DBInfoT lc_pDIT = null;
		
		m_iMsgMode = p_iMode;
		m_bShowMsgBox = p_bShow;
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 2);
		for (lc_i=9; lc_i<=13; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		for (lc_i=0; lc_i<CM.LABEL_FOR_RANKING_MSGBOX_MAX; lc_i++)
			m_pLabelForRankingMsgBox[lc_i].setVisible(false);
		
		if (p_bShow)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 0);
			
			// Mode-to-entry mapping is not in mode order; for example 13 uses entry 12, 15 uses
			// 10, and 8 and 17 share entry 14; any mode other than those listed and 23 gets entry
			// 21 with an OK button.
			if (p_iMode == 1)	// 점수 전송 중
				lc_iDBNum = 0;
			else if (p_iMode == 10)	// 랭킹 요청 중
				lc_iDBNum = 1;
			else if (p_iMode == 2)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 2;
			}
			else if (p_iMode == 11)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 3;
			}
			else if (p_iMode == 3)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 4;
			}
			else if (p_iMode == 4)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 5;
			}
			else if (p_iMode == 5)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 6;
			}
			else if (p_iMode == 6)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 7;
			}
			else if (p_iMode == 7)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 8;
			}
			else if (p_iMode == 12)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 9;
			}
			else if (p_iMode == 13)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 12;
			}
			else if (p_iMode == 14)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 13;
			}
			else if (p_iMode == 15)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 10;
			}
			else if (p_iMode == 16)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 11;
			}
			else if (p_iMode == 8 || p_iMode == 17)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 14;
			}
			else if (p_iMode == 9)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 15;
			}
			else if (p_iMode == 18)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 16;
			}
			else if (p_iMode == 19)	// YES / NO
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 0);
				lc_iDBNum = 17;
			}
			else if (p_iMode == 20)
			{
				lc_iDBNum = 18;
			}
			else if (p_iMode == 21)	// 친구 정보 받는 중
			{
				lc_iDBNum = 19;
			}
			else if (p_iMode == 22)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 20;
			}
			else if (p_iMode != 23)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295, 160);
				lc_iDBNum = 21;
			}

			// A mode with no entry index or a missing entry leaves the box without text.
			if (lc_iDBNum >= 0)
			{
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
			}
		
			if (lc_iDBNum >= 0 && lc_pDIT != null)
			{
				String lc_pStrWN;
				// Line i takes the i-th description string, or a single space when it is null, so
				// stale text from an earlier box never remains.
				for (lc_i=0; lc_i<5; lc_i++)
				{
					lc_pStrWN = String.format(" ");
					// 닉네임이 들어갈 줄
					int lc_iFLine = lc_pDIT.m_iVal04-1;
					if (p_iMode == 23 && lc_i==lc_iFLine)
					{
						String lc_strNick = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
						switch (lc_i)
						{
						case 0:
							if (lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, lc_strNick);
							break;
						case 1:
							if (lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, lc_strNick);
							break;
						case 2:
							if (lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, lc_strNick);
							break;
						case 3:
							if (lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, lc_strNick);
							break;
						case 4:
							if (lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, lc_strNick);
							break;
						default:
							break;
						}						
					}
					else
					{
						switch (lc_i)
						{
						case 0:
							if (lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
							break;
						case 1:
							if (lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
							break;
						case 2:
							if (lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
							break;
						case 3:
							if (lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
							break;
						case 4:
							if (lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
							break;
						default:
							break;
						}						
					}
					
					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + (lc_pDIT.m_iVal03*lc_i))));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}		
		}
	}
	
	/**
	 * Hides all four sprites, or rebuilds the icon sprite for a number within 0..CM.ACHIEVE_MAX-1
	 * and shows all four; a number outside that range changes nothing.
	 */
	protected void ShowAchieveDisp(boolean p_bShow, int p_iIconNum)
	{
		if ( m_SpData[0] != null )
		{
			if (p_bShow == false)	// 안 보여주는 것
			{
				for (int lc_i=0; lc_i<=3; lc_i++)
					m_SpData[lc_i].setVisible(false);
			}
			else
			{
				if (p_iIconNum >= 0 && p_iIconNum < CM.ACHIEVE_MAX)
				{
					// The old icon is detached before its slot is replaced, so only one icon
					// sprite stays on the layer; icon 7 loads frame ingame_achieve_icon_007.png.
					removeChild(m_SpData[2], true);
					String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png", p_iIconNum);
					m_SpData[2] = RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN, 
							428, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56), 
							  (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);	// 아이콘
					for (int lc_i=0; lc_i<=3; lc_i++)
						m_SpData[lc_i].setVisible(true);
				}
			}
		}
	}
	
	/**
	 * Runs every idle frame: a kind of 41 or more on layer 2 hides the popup; otherwise, while the
	 * shared display list has entries, a pending kind is shown once and cleared to -1, and the two
	 * shine sprites spin.
	 */
	protected void AchieveDispProc(float t)
	{	
		if ( m_SpData[0] != null)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 2 &&
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
			{
				ShowAchieveDisp(false, 0);
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			}
			else
			{			
				int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
				if (lc_iMax <= 0)
					return;
				
				if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 2 &&
						AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
				{
					ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
				}
				
				float lc_fAng;
				// One full turn takes five seconds; at 1.25 seconds sprite 0 is at 90 degrees and
				// sprite 1 at 270, turning the other way.
				float lc_fNeedT = 5.0f;
				m_fTimeForAchieveDisp += t;
				if (m_fTimeForAchieveDisp >= lc_fNeedT)
					m_fTimeForAchieveDisp -= lc_fNeedT;
				
				lc_fAng = (m_fTimeForAchieveDisp * 360.0f) / lc_fNeedT;
				// Adding then removing 360 keeps the angle in [0, 360) once the time has wrapped.
				lc_fAng += 360.0f;
				if (lc_fAng >= 360.0f)
					lc_fAng -= 360.0f;
				
				m_SpData[0].setRotation(lc_fAng);
				m_SpData[1].setRotation(360.0f - lc_fAng);			
			}
		}
	}
	
	/**
	 * Rank below 0 blanks every label; rank 0 blanks only the rank and still shows the rest;
	 * negative wave or kill show as 0. Play time is printed as hours, minutes and seconds, so 3725
	 * seconds shows 01:02:05, and the colour is always reset to gold.
	 */
	public void DispMyInfo(int p_iRank, String p_strNick, int p_iWave, int p_iKill, int p_iGold, long p_dwPlaySec)
	{
		int lc_iWave = p_iWave;
		int lc_iKill = p_iKill;
		String lc_strN;
				
		if (lc_iWave < 0)
			lc_iWave = 0;
		if (lc_iKill < 0)
			lc_iKill = 0;
		
		if (p_iRank <= 0)
			lc_strN = String.format(" ");
		else
			lc_strN = String.format("%d", p_iRank);			// rank
		m_pLabelOrderMine.setString(lc_strN);
		
		if (p_iRank < 0)
			m_pLabelNickMine.setString(" ");			// nick
		else
			m_pLabelNickMine.setString(p_strNick);
		
		if (p_iRank < 0)			
			lc_strN = String.format(" ");
		else
			lc_strN = String.format("%d", lc_iWave);			// wave
		m_pLabelKillMine.setString(lc_strN);
		
		if (p_iRank < 0)
			lc_strN = String.format(" ");
		else
			lc_strN = String.format("%d", lc_iKill);			// kill
		m_pLabelGoldMine.setString(lc_strN);
		
		long lc_dwVal = p_dwPlaySec;
		if (p_iRank < 0)
			lc_strN = String.format(" ");
		else
			lc_strN = String.format("%02d:%02d:%02d", (int)(lc_dwVal/3600), (int) (lc_dwVal/60)%60, (int) lc_dwVal%60);
		m_pLabelTimeMine.setString(lc_strN);
		
		DispMyInfoColor(ccColor3B.ccc3(222, 178, 41));
	}
	
	public void DispMyInfoColor(ccColor3B p_Color)
	{
		m_pLabelOrderMine.setColor(p_Color);
		m_pLabelNickMine.setColor(p_Color);
		m_pLabelKillMine.setColor(p_Color);
		m_pLabelGoldMine.setColor(p_Color);
		m_pLabelTimeMine.setColor(p_Color);
	}
	
	protected void ShowMyScoreLocal()
	{
		// No wave means nothing to show; otherwise a local rank outside 0..9 becomes 99 and is
		// displayed as 100.
		if (AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow <= 0)
		{
			DispMyInfo(-1, "none", 0, 0, 0, 0);
		}
		else
		{
			LOCALRANKINFO[] lc_plriLocalRank;
			int lc_iRank = AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow;
			
			if (lc_iRank < 0 || lc_iRank >= 10)
				lc_iRank = 99;
			
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_plriLocalRank = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRank;
			else
				lc_plriLocalRank = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRankDD;
			
			int lc_iLen;
			// A top-ten rank takes the nickname stored in that table slot, any other rank uses
			// szSVVNickForShow, and an empty name shows "None"; the score itself always comes from
			// the ForShow values.
			if (lc_iRank >= 0 && lc_iRank < 10)
				lc_iLen = lc_plriLocalRank[lc_iRank].szNick.length;
			else
				lc_iLen = AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow.length();

			String lc_strN;
			if (lc_iLen == 0)
				lc_strN = "None";
			else
			{
				if (lc_iRank >= 0 && lc_iRank < 10)
					lc_strN = AppDelegate.sharedAppDelegate().m_lib.byteToString(lc_plriLocalRank[lc_iRank].szNick);
				else
					lc_strN = AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow;
			}
			
			DispMyInfo(lc_iRank+1, lc_strN, AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow, 
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow, AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow,
					AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow);
		}
	}
	
	protected void ShowMyScoreGlobal()
	{
		// Shows nothing without a best wave or nickname, or when the stored rank belongs to
		// another hero kind than the current one; the rank is whatever ReqRankTry last stored.
		if (AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave <= 0 
				|| AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() == 0
				|| AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind != AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
		{
			DispMyInfo(-1, "none", 0, 0, 0, 0);
		}
		else
		{
			String lc_strN = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
			DispMyInfo(AppDelegate.sharedAppDelegate().g_GI.iSVVMyRank, lc_strN, AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave, 
					AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill, AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold, 
					AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec);
		}
	}
	
	/**
	 * Requires GetMyInfo() to return an entry; the player's friend rank from FriendRankGet(100) is
	 * shown one-based, with gold passed as 0.
	 */
	protected void ShowMyScoreFriends()
	{
		FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		String lc_pName = lc_pFI.GetName();
		
		if (lc_pName.length() == 0)
		{
			DispMyInfo(-1, "none", 0, 0, 0, 0);
		}
		else
		{
			String lc_strN;
			int lc_iRank;
			lc_iRank = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
			lc_strN = lc_pFI.GetName();
			DispMyInfo(lc_iRank+1, lc_strN, lc_pFI.m_iWave, lc_pFI.m_iKill, 0, lc_pFI.m_dwPlaySec);
		}
	}
	
	/**
	 * Walks the rows in the same order as the friends-list build in RankingProc, so each row index
	 * gets back the entry whose picture it shows; it stops at the first negative friend ID.
	 */
	protected void RemoveFriendPicAll()
	{
		RankingScene lc_pParent = (RankingScene)this.getParent();
		int lc_iMyOrder;
		int lc_iCnt;
		lc_iCnt = 0;
		int lc_i, lc_iID;
		FriendInfo lc_pFI;
		
		lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
		for (lc_i = 0; lc_i < 100; lc_i++)
		{
			if (lc_i == lc_iMyOrder)
			{
				lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
			}
			else
			{
				lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt);	// 랭킹을 받아온다
				if (lc_iID < 0)		// 끝
					return;
				
				lc_iCnt++;
				lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
			}
			
			if (lc_pFI != null)
			{
				lc_pParent.RemoveFriendPic(lc_i, lc_pFI);
			}
		}
	}
	
	protected void ChangePage(int p_iPage)
	{
		// Tested before m_iRankingPage changes, so pictures are removed only when leaving the
		// friends page.
		if (m_iRankingPage == 2)	// 친구 랭킹에 있었다면
		{
			RemoveFriendPicAll();
		}
		
		m_iRankingPage = p_iPage;
		
		// A page outside 0..2 leaves the scroll limit as it was.
		switch (m_iRankingPage)
		{
		case 0:
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_LOCAL_RANK_MAX;			
			break;
		case 1:
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_GLOBAL_RANK_MAX;
			break;
		case 2:
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_FRIENDSINFO_RANK_MAX;
			break;
		}
		
		RankingScene lc_pParent = (RankingScene)this.getParent();
		lc_pParent.RecalcList(m_iRankingPage);
		// Every page change starts at the top, with the spring reset too.
		ScrollToTop();
	}
	
	protected void LoadRankingString()
	{
		String lc_szDBName = "";
		// Set even when no parse is started, in which case RankingProc keeps polling CheckComplete
		// on every frame.
		m_bNeedLoadString = true;
		if (AppDelegate.sharedAppDelegate().GetStringDBNameANSI(7, 1, lc_szDBName))
		{
			// Java strings cannot be changed by the call above, so the name is fetched with this
			// second call before parse id 1 starts.
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(7, 1);
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, lc_szDBName);
		}
	}
	
	/**
	 * Only records the target; RankingProc performs the change on the next frame unless a box or
	 * the string load is still pending.
	 */
	public void SetNeedMove(int p_iNeedMove)
	{
		m_iNeedMove = p_iNeedMove;
	}
	
	/**
	 * Builds a sprite from a frame of the given sheet with this layer passed as its owner, so
	 * callers only supply the sheet, frame, position and depth.
	 */
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}
}
