/*
 * Runs the friend-invite screen. It loads the invite strings, fetches the friend list through
 * AppDelegate calls, pages and scrolls that list through the parent InviteScene, and sends an
 * invite to the chosen friend. A scheduled tick, InviteProc, drives a numbered step machine in
 * m_iInviteProc that polls the AppDelegate's request kind for async results. Once the list is
 * shown, a second machine in m_iPicDownProc fetches one friend picture per step. Touch handlers
 * only set flags and steps (m_iNeedMove, m_iInviteProc, drag state) for the tick or the parent to
 * act on. Widgets live in the shared UI manager under fixed IDs (0–6 screen, 13–19 send dialog,
 * 20–25 system box), shown here with state 0 and hidden with state 2, while scroll offset and
 * limit sit in global g_GI fields.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoT;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class InviteLayer extends MLayerBase {
	/**
	 * Scroll limit in pixels for a full list: 45 rows of 55 scaled pixels plus a 36-pixel margin,
	 * so at fScreenScaleH 1.0 it is 2475 + 36 = 2511. It is evaluated when the layer is
	 * constructed, so g_GI must already hold the scale; DispPage lowers the live limit below this
	 * for empty rows.
	 */
	int SCROLL_INVITE_MAX = (int) ((55 * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH * 45) + (36 * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH));	// 45*55
	/**
	 * Scene id to switch to on the next tick, or -1 when none is pending; while it is set,
	 * touch-down is ignored and the step machines pause.
	 */
	int m_iNeedMove;
	/**
	 * True from a touch-down in the list area until the next touch-up; only then do moves scroll.
	 */
	boolean m_bScroll;
	/**
	 * Last touch y seen while dragging, measured from the screen top; Scroll diffs against it and
	 * then replaces it.
	 */
	int m_iScrollStartY;
	////////// Invite
	int m_iInviteProc;
	/**
	 * Timer and counters for the blocking picture fetch of invite steps 8–10: m_iInviteDownCnt is
	 * the next friend index and m_iInviteDownMax the count read at step 8.
	 */
	float m_fInviteTick;
	int m_iInviteDownCnt;
	int m_iInviteDownMax;
	/**
	 * Global friend index chosen for the invite, page offset already added by SetInviteSel, or -1
	 * for none; cleared when a send finishes.
	 */
	int m_iInviteSel;
	/**
	 * Mode last passed to MsgBox: 1 selects the text entry with the nickname line, any other value
	 * the entry with an OK button.
	 */
	int m_iMsgMode;
	/**
	 * While true, touch-down only reaches buttons 22–25 and every other touch is swallowed.
	 */
	boolean m_bShowMsgBox;
	/**
	 * Zero-based page on screen; the page label shows it plus one.
	 */
	int m_iPageCur;
	/**
	 * Page count, set at step 6; DispPage clamps against it.
	 */
	int m_iPageMax;
	/**
	 * Send dialog state from ShowSendMsg: 0 closed, 1 confirm, 2 sending, 3 result. Any non-zero
	 * value limits touch-down to buttons 18 and 19.
	 */
	int m_iSendMsgMode;
	/**
	 * Background picture fetch step: 0 idle, 1 start, 2 request next, 3 wait then show. Invite
	 * step 12 starts it, and it runs after the main switch each tick.
	 */
	int m_iPicDownProc;
	float m_fPicDownTick;
	int m_iPicDownCnt;
	int m_iPicDownMax;
	CCLabel m_pLabelForInviteMsgBox[] = new CCLabel[CM.LABEL_FOR_INVITE_MSGBOX_MAX];
	CCLabel m_pLabelPage;
	/**
	 * Set by LoadInviteString; while true the tick does nothing but poll the string parser.
	 */
	boolean m_bNeedLoadString;
	
	/**
	 * Builds every widget hidden or idle, then starts string loading and the tick; nothing from
	 * the network is shown until that parse completes.
	 */
	protected InviteLayer() {
		isTouchEnabled_ = true;
		
		// Load plists
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		// Language kind 3 loads its own pair of invite atlases, so every frame name used below
		// must exist in whichever pair is loaded.
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3) {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("invite_friend_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("invite_friend_msg_jp.plist");
		}
		else {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("invite_friend.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("invite_friend_msg.plist");
		}
		
		// add back
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(0, 0, 240, 160, -1, "invite_friend_bg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1, 0, 240, 160, -1, "invite_friend_bg_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(2, 0, 240, 160, -1, "invite_friend_bg_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(3, 0, 240, 160, -1, "invite_friend_bg_04.png", "", "", this);
		// IDs 4–6 are kind 1 (pressable) buttons for exit, previous and next; TouchEndUIProc
		// switches on these IDs.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(4, 1, 240, 160, -1, "btn_invite_friend_exit_up.png", "btn_invite_friend_exit_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(5, 1, 240, 160, -1, "btn_invite_friend_left_up.png", "btn_invite_friend_left_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(6, 1, 240, 160, -1, "btn_invite_friend_right_up.png", "btn_invite_friend_right_down.png", "", this);
		// Page arrows stay hidden until DispPage knows the page count.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
		
		// add messag
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(13, 0, 240, 160, 19, "back_invite_friend.png", "", "", this);
		// The backdrop is scaled 7x and given opacity 200 so it spreads behind the dialog at z 20.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(13, 7.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 200.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(14, 0, 240, 160, 20, "invite_friend_msg_box.png", "", "", this);		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(15, 0, 240, 160, 20, "invite_friend_msg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(16, 0, 240, 160, 20, "invite_friend_msg_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(17, 0, 240, 160, 20, "invite_friend_msg_03.png", "", "", this);
		// OK and exit for the send dialog; z 30 puts them above the dialog art.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(18, 1, 240, 160, 30, "invite_friend_ok_up.png", "invite_friend_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(19, 1, 240, 160, 30, "invite_friend_exit_up.png", "invite_friend_exit_down.png", "", this);
		// add msg box
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(20, 0, 240, 160, 29, "back_msgbox_sys.png", "", "", this);
		// Same backdrop treatment for the system box, at z 29 just under its box and buttons.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(20, 7.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(20, 200.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(21, 0, 240, 160, 30, "msx_box_system.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(22, 1, 240, 160, 30, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(23, 1, 240, 160, 30, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(24, 1, 240, 160, 30, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(25, 1, 240, 160, 30, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);
		// Hides IDs 13–19 and sets send mode 0; the loop below hides 20–25, so the screen starts
		// with both dialogs closed.
		ShowSendMsg(0);
		for (int lc_i = 20; lc_i <= 25; lc_i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		// create invite message string
		for (int lc_i = 0; lc_i < CM.LABEL_FOR_INVITE_MSGBOX_MAX; lc_i++) {
			// Placeholder text only; MsgBox sets each label's string and position before showing
			// it.
			m_pLabelForInviteMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14);
			addChild(m_pLabelForInviteMsgBox[lc_i], 30);
			// Rows start 140 pixels below the top and step down 20; subtracting from fScreenH
			// converts to the bottom-left origin cocos2d uses.
			m_pLabelForInviteMsgBox[lc_i].setPosition(CGPoint.ccp((240), (AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 20) + 140))));
			m_pLabelForInviteMsgBox[lc_i].setVisible(false);
		}
		
		m_pLabelPage = CCLabel.makeLabel("123", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 18);
		addChild(m_pLabelPage, 0);
		// Page label sits 301 pixels below the top, at z 0 under everything else.
		m_pLabelPage.setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 301));
		m_pLabelPage.setString("1");
		
		// Sound
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(9);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
		
		m_iNeedMove = (-1);
		m_bScroll = false;
		m_iScrollStartY = 0;

		// invite
		m_iInviteProc = 0;
		m_fInviteTick = 0.0f;
		m_iInviteDownCnt = 0;
		m_iInviteDownMax = 0;
		m_iInviteSel = (-1);
		// Scroll offset and limit are globals read by the parent scene, so they are reset here for
		// this screen.
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_INVITE_MAX;
		
		// mode
		m_iMsgMode = 0;
		m_bShowMsgBox = false;
		
		m_iPageCur = 0;
		m_iPageMax = 0;
		m_iSendMsgMode = 0;
		
		m_iPicDownProc = 0;
		m_fPicDownTick = 0.0f;
		m_iPicDownCnt = 0;
		m_iPicDownMax = 0;
		
		// Runs before schedule so the first tick already sees m_bNeedLoadString set.
		LoadInviteString();
		
		// Registers InviteProc to run each frame with the elapsed seconds.
		schedule("InviteProc");
	}
	
	@Override
	public void deallocForce() {
		// Teardown mirrors the constructor: clearing the shared UI and animation managers drops
		// every widget added through AddUI2, and parser slot 1, started by LoadInviteString, is
		// removed.
		super.deallocForce();

		// Stops the background picture fetch so no more friend sprites are loaded for this layer.
		m_iPicDownProc = 0;
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		
		// invite msg
		for (int lc_i = 0; lc_i < CM.LABEL_FOR_INVITE_MSGBOX_MAX; lc_i++) {
			removeChild(m_pLabelForInviteMsgBox[lc_i], true);
			m_pLabelForInviteMsgBox[lc_i] = null;
		}
		removeChild(m_pLabelPage, true);
		m_pLabelPage = null;
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		// data manager
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
	}
	
	public void dealloc() {
	}
	
	/**
	 * Per-frame driver. Each tick does only one of three things: poll the string parse, perform a
	 * pending scene change, or advance the invite machine and then the picture fetch. Each async
	 * call is followed by a polling step that reads the request kind and moves on once it reads 0.
	 */
	public void InviteProc(float t) {
		if (!m_bAfterDeallocForce) {
			// Sound
			AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
			
			if (m_bNeedLoadString) {
				if (AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t)) {
					m_bNeedLoadString = false;
					// Strings are ready; step 1 shows the loading box and the friend fetch
					// follows.
					m_iInviteProc = 1;
				}
			}
			else if (m_iNeedMove >= 0) {
				// The scene change happens here rather than in the touch handler. It stores the
				// target in iReservedScene and game mode 9 before ReplaceScene(0), and resetting
				// m_iNeedMove to -1 stops it repeating.
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				// Reserve Next Layer
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				// Replace
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				
				m_iNeedMove = (-1);
			}
			else {
				switch (m_iInviteProc) {
					case 1 :
						// The mode 1 box has no buttons and stays up until step 12 closes it.
						MsgBox(1, true);
						
						m_iInviteProc = 4;
						break;
					/////////////////////////////////////////////////////////////////// Invite
					case 2 :
						// No step in this switch moves to 2, 7 or 13; those are entered only
						// through SetInviteProc.
						AppDelegate.sharedAppDelegate().NHNLineFriendDicFirst();
						m_iInviteProc = 3;
						break;
					case 3 :
						// Polls the request kind: 7 or 9 triggers the second call each time it is
						// seen, 0 moves on to step 4, and anything else waits.
						if (AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 7) {
							AppDelegate.sharedAppDelegate().NHNLineFriendDicSecond();
						}
						else if (AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 9) {
							AppDelegate.sharedAppDelegate().NHNLineFriendDicSecond();
						}
						else if (AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 0) {
							m_iInviteProc = 4;
						}
						break;
					case 4 :
						m_iInviteProc = 5;
						break;
					case 5 :
						AppDelegate.sharedAppDelegate().NHNLineFollowListFirst();
						m_iInviteProc = 6;
						break;
					case 6 :
						// Same polling as step 3: 11 or 13 triggers the second call, 0 finishes,
						// and other kinds wait.
						if (AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 11) {
							AppDelegate.sharedAppDelegate().NHNLineFollowListSecond();
						}
						else if (AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 13) {
							AppDelegate.sharedAppDelegate().NHNLineFollowListSecond();
						}
						else if (AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 0) {
							// Page count is the friend count divided by the page size, plus one.
							// For example, 25 friends at 10 per page gives 2 + 1 = 3 pages, and 0
							// friends gives 1 page.
							int lc_iMax = AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt();
							
							m_iPageCur = 0;
							m_iPageMax = (lc_iMax / CM.INVITE_LINE_PER_PAGE) + 1;
							
							// Goes straight to step 12, skipping the blocking fetch of steps 8–11;
							// pictures then arrive through the background fetch.
							m_iInviteProc = 12;
						}
						break;
					case 7 :
						m_iInviteProc = 8;
						break;
					case 8 :
						m_iInviteProc = 9;
						m_fInviteTick = 0.0f;
						m_iInviteDownCnt = 0;
						// The friend count is read once here and bounds the loop of steps 9–10.
						m_iInviteDownMax = AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt();
						// Clears the global busy flag so step 9 can issue the first request.
						AppDelegate.sharedAppDelegate().g_GI.bDownloading = false;
						break;
					case 9 :
						if (m_iInviteDownCnt >= m_iInviteDownMax) {
							m_iInviteProc = 11;
						}
						else {
							// Only one request is in flight at a time: the next waits until
							// bDownloading is false.
							if (!AppDelegate.sharedAppDelegate().g_GI.bDownloading) {
								AppDelegate.sharedAppDelegate().NHNLineGetGlobalPicOne(m_iInviteDownCnt);
								m_iInviteProc = 10;
								m_fInviteTick = 0.0f;
							}
						}
						break;
					case 10 :
						m_fInviteTick += t;
						// Waits at least 0.5 s after each request before checking bDownloading,
						// then keeps waiting until it clears.
						if (m_fInviteTick < 0.5f) {
							break;
						}
						if (!AppDelegate.sharedAppDelegate().g_GI.bDownloading) {
							m_iInviteDownCnt++;
							m_iInviteProc = 9;
							m_fInviteTick = 0.0f;
						}
						break;
					case 11 :
						{
							// Loads sprites for every friend whose info exists; null entries are
							// skipped.
							int lc_iMax = AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt();
							
							for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
							{
								FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().NHNGetFriendInfo(lc_i);
								if (lc_pFI != null) {
									lc_pFI.LoadSprite();
								}
							}
							
							m_iInviteProc = 12;
						}
						break;
					case 12 :
						// Closes the loading box, draws the current page and starts the background
						// picture fetch.
						MsgBox(0, false);
						
						DispPage(m_iPageCur);
						m_iInviteProc = 0;
						
						m_iPicDownProc = 1;
						break;
					case 13 :
						// Opens the send confirmation with OK and exit.
						ShowSendMsg(1);
						m_iInviteProc = 0;
						break;
					case 14 :
						// OK pressed with no friend selected just closes the dialog.
						if (m_iInviteSel < 0) {
							ShowSendMsg(0);
							m_iInviteProc = 0;
						}
						else {
							AppDelegate.sharedAppDelegate().NHNLineSendInviteMsg(m_iInviteSel);
							m_iInviteProc = 15;
						}
						break;
					case 15 :
						// Kind 0 shows the result dialog and kind 5 closes it, and both clear the
						// selection; any other kind keeps waiting with the sending dialog up.
						if( AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 0 ) {
							ShowSendMsg(3);
							m_iInviteProc = 0;
							m_iInviteSel = (-1);
						}
						else if( AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 5 ) {
							ShowSendMsg(0);
							m_iInviteProc = 0;
							m_iInviteSel = (-1);
						}
						break;
					default :
						break;
				}
				
				// The picture fetch is skipped on a tick where a scene change is pending.
				if (m_iNeedMove < 0) {
					// Invite Image down
					switch (m_iPicDownProc) {
						case 1 : 
							// Re-reads the friend count and clears the global busy flag before the
							// first request.
							m_iPicDownProc = 2;
							m_fPicDownTick = 0.0f;
							m_iPicDownCnt = 0;
							m_iPicDownMax = AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt();
							AppDelegate.sharedAppDelegate().g_GI.bDownloading = false;
							break;
						case 2 : 
							if( m_iPicDownCnt >= m_iPicDownMax ) {
								m_iPicDownProc = 0;
							}
							else {
								// Unlike step 9, this request does not wait on bDownloading; each
								// index just gets a 0.1 s gap in step 3.
								AppDelegate.sharedAppDelegate().NHNLineGetGlobalPicOne(m_iPicDownCnt);
								m_iPicDownProc = 3;
								m_fPicDownTick = 0.0f;
							}
							break;
						case 3 :
							m_fPicDownTick += t;
							if (m_fPicDownTick < 0.1f) {
								break;
							}

							{
								FriendInfo lc_pFI = null;
								
								if (m_iPicDownCnt < m_iPicDownMax) {
									lc_pFI = AppDelegate.sharedAppDelegate().NHNGetFriendInfo(m_iPicDownCnt);
								}
								
								// A null info skips the sprite load and display, but the index
								// still advances below.
								if (lc_pFI != null) {
									lc_pFI.LoadSprite();
									
									{
										int lc_iMax = AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt();
										// Only pictures on the visible page are drawn. At 10 per
										// page on page 1, indexes 10–19 qualify and index 13 goes
										// to slot 3.
										int lc_iStart = m_iPageCur * CM.INVITE_LINE_PER_PAGE;
										int lc_iEnd = (m_iPageCur + 1) * CM.INVITE_LINE_PER_PAGE;
										if (lc_iEnd > lc_iMax) {
											lc_iEnd = lc_iMax;
										}
										if ( (m_iPicDownCnt >= lc_iStart) && (m_iPicDownCnt < lc_iEnd) ) {
											InviteScene lc_pParent = (InviteScene)getParent();
											lc_pParent.DispInviteInfoFriend(m_iPicDownCnt - lc_iStart, lc_pFI);
										}
									}
								}
							}
							
							m_iPicDownCnt++;
							m_iPicDownProc = 2;
							m_fPicDownTick = 0.0f;
							break;
						default :
							break;
					}
				}
			}
		}
	}
	
	/**
	 * Routes a touch-down by priority: open system box, open send dialog, the parent's list area,
	 * the shared UI buttons, and last a drag start. Every path returns false.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		boolean lc_bProc;
		int lc_iMax;
		int lc_iRet;
		
		// convertToGL gives a bottom-left origin, so the checks below subtract y from fScreenH to
		// get a distance from the top.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		lc_bProc = false;
		
		if (m_iNeedMove < 0) {
			if (m_bShowMsgBox) {
				// Only the box's buttons are tested; a touch anywhere else is swallowed while the
				// box is up.
				for (int lc_i = 22; lc_i <= 25; lc_i++) {
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if (lc_pUI != null) {
						if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)) {
							TouchBeginUIProc(lc_i);
							return false;
						}
					}
				}
				return false;
			}
			
			if (m_iSendMsgMode != 0) {
				for (int lc_i = 18; lc_i <= 19; lc_i++) {
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if (lc_pUI != null) {
						if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)) {
							TouchBeginUIProc(lc_i);
							return false;
						}
					}
				}
				return false;
			}
			
			// Rows 40–284 from the top are the list; the parent gets first chance at them, and a
			// true return ends handling here.
			int lc_i = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (int)convertedLocation.y;
			if( lc_i >= 40 && lc_i <= 284 )
			{
				InviteScene lc_pParent = (InviteScene)getParent();
				if( lc_pParent.SS_ccTouchesBegan(event) == true )
				{
					return false;
				}
			}
			
			lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			// The first UI element that reports a hit gets the press sound, and no further
			// elements are checked.
			for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
				lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
				if (lc_iRet >= 0) {
					TouchBeginUIProc(lc_iRet);
					lc_bProc = true;
					break;
				}
			}
			if (lc_bProc) return false;
			
			int lc_iX = (int)convertedLocation.x;
			int lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (int)convertedLocation.y;
			// A touch in the list area that no button took starts a drag; this check also limits x
			// to 15–380, while the parent check above used y only.
			if (lc_iX >= 15 && lc_iX <= 380) {
				if (lc_iY >= 40 && lc_iY <= 284) {
					// scroll
					m_bScroll = true;
					m_iScrollStartY = lc_iY;
					
					return false;
				}
			}
		}
		return false;
	}
	
	/**
	 * Release goes to the parent and to every UI element without the dialog or pending-move gates
	 * of touch-down, and no loop breaks, so each element reporting an end hit runs its action.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iRet;
		int lc_iMax;
		
		InviteScene lc_pParent = (InviteScene)getParent();
		lc_pParent.SS_ccTouchesEnded(event);
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if (lc_iRet >= 0) {
				TouchEndUIProc(lc_iRet);
			}
		}
		
		// Any kind 1 button still in pressed state 1 is put back to 0, so a press released
		// elsewhere does not leave it pressed.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if (lc_iRet == 1) {
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if (lc_pUI != null) {
					if (lc_pUI.GetKind() == 1) {
						lc_pUI.ChangeState(0);
					}
				}
			}
		}
		
		if (m_bScroll) {
			m_bScroll = false;
		}
		
		return false;
	}
	
	/**
	 * Converts to a top-based y and feeds it to Scroll only while a drag is active.
	 */
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
		
		if (m_bScroll) {
			Scroll(lc_iY);
		}
		
		return false;
	}
	
	/**
	 * Touch-down only plays the press sound; actions run on release in TouchEndUIProc.
	 */
	public void TouchBeginUIProc(int p_iUIID) {
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	
	public void TouchEndUIProc(int p_iUIID) {
		switch (p_iUIID) {
			case 4 :
				// Exit targets scene 9 when iBeforeLayer is 2 and scene 1 otherwise; the change
				// itself waits for the next tick.
				if (AppDelegate.sharedAppDelegate().g_GI.iBeforeLayer == 2) {
					m_iNeedMove = 9;
				}
				else {
					m_iNeedMove = 1;
				}
				m_fPicDownTick = 0.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(20, 0);
				break;
			case 5 :
				// DispPage clamps, so pressing past the first or last page keeps the same page but
				// still redraws it.
				DispPage(m_iPageCur - 1);
				break;
			case 6 :
				DispPage(m_iPageCur + 1);
				break;
			case 18 :
				// OK in confirm mode switches to the sending dialog and queues step 14 to send; OK
				// in result mode closes the dialog. In any other mode OK does nothing.
				if (m_iSendMsgMode == 1) {
					ShowSendMsg(2);
					m_iInviteProc = 14;
				}
				else if (m_iSendMsgMode == 3) {
					ShowSendMsg(0);
				}
				break;
			case 19 :
				// Exit closes the dialog without sending; m_iInviteSel is left as it was.
				ShowSendMsg(0);
				break;
		}
	}
	
	/**
	 * Starts parsing the invite string DB into parser slot 1; InviteProc polls CheckComplete while
	 * m_bNeedLoadString is true.
	 */
	public void LoadInviteString() {
		// invite
		String lc_szDBName = "";
		m_bNeedLoadString = true;
		// The callee cannot change the passed string, since Java strings are immutable, so the
		// name is fetched by a second call once the first reports it exists.
		if (AppDelegate.sharedAppDelegate().GetStringDBNameANSI(7, 1, lc_szDBName)) {
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(7, 1);
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, lc_szDBName);
		}
	}
	
	/**
	 * Applies the drag since the last move: dragging from y 100 to 130 gives 30, which lowers
	 * iScrollLayerYRank by 30. The result is clamped to 0..iScrollMaxRank and sent to the parent.
	 */
	public void Scroll(int p_iY) {
		int lc_iMoved = p_iY - m_iScrollStartY;
		m_iScrollStartY = p_iY;
		
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank -= lc_iMoved;
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank < 0) {
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		}
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank > AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank) {
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank;
		}
		
		InviteScene lc_pParent = (InviteScene)getParent();
		lc_pParent.ScrollInvite(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank);
	}
	
	/**
	 * Resets the offset to 0 and passes it to the parent; DispPage calls this after every page
	 * change.
	 */
	public void ScrollToTop() {
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		
		InviteScene lc_pParent = (InviteScene)getParent();
		lc_pParent.ScrollInvite(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank);
	}
	
	/**
	 * Hides the old page's pictures, clamps and stores the new page, then updates the label and
	 * arrows, fills the slots, resizes the scroll limit and scrolls to the top. The hide must come
	 * first because it reads m_iPageCur before that is overwritten.
	 */
	public void DispPage(int p_iPage) {
		// hide cur
		InviteScene lc_pParent = (InviteScene)getParent();
		int lc_iStart = m_iPageCur * CM.INVITE_LINE_PER_PAGE;
		int lc_iMax = lc_iStart + CM.INVITE_LINE_PER_PAGE;
		if (lc_iMax > AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt()) {
			lc_iMax = AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt();
		}
		
		for (int lc_i = lc_iStart; lc_i < lc_iMax; lc_i++) {
			FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().NHNGetFriendInfo(lc_i);
			lc_pParent.HideFriendPic(lc_i - lc_iStart, lc_pFI);
		}
		
		// cur
		m_iPageCur = p_iPage;
		// The lower clamp runs before the upper one, so with m_iPageMax 3 a request of 5 becomes 2
		// and -1 becomes 0.
		if (m_iPageCur < 0) {
			m_iPageCur = 0;
		}
		if (m_iPageCur >= m_iPageMax) {
			m_iPageCur = m_iPageMax - 1;
		}
		
		// The label is one-based; below, the previous arrow is hidden on the first page and the
		// next arrow on the last.
		String lc_pStr = String.format("%d", (m_iPageCur + 1));
		m_pLabelPage.setString(lc_pStr);
		
		// check page button
		if (m_iPageCur <= 0) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
		}
		else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 0);
		}
		if (m_iPageCur >= (m_iPageMax - 1)) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
		}
		else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
		}
		
		// update cur
		lc_iStart = m_iPageCur * CM.INVITE_LINE_PER_PAGE;
		int lc_iMaxDisp = lc_iStart + CM.INVITE_LINE_PER_PAGE;
		lc_iMax = lc_iMaxDisp;
		if (lc_iMax > AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt()) {
			lc_iMax = AppDelegate.sharedAppDelegate().NHNLineGlobalInfoCnt();
		}
		
		int lc_i;
		// Friends fill the first slots, and the remaining slots up to the page size are set to a
		// blank string.
		for (lc_i = lc_iStart; lc_i < lc_iMax; lc_i++) {
			FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().NHNGetFriendInfo(lc_i);
			lc_pParent.DispInviteInfoFriend(lc_i - lc_iStart, lc_pFI);
		}
		for (; lc_i < lc_iMaxDisp; lc_i++) {
			lc_pParent.DispInviteInfo(lc_i - lc_iStart, " ");
		}
		
		// Update Scroll Max
		AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_INVITE_MAX - ((CM.INVITE_LINE_PER_PAGE - (lc_iMax - lc_iStart)) * (int)(55 * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH));
		// The limit is the full-list limit minus one scaled 55-pixel row per empty slot, floored
		// at 0. At scale 1.0 with 5 empty slots that is 2511 - 275 = 2236.
		if (AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank < 0) {
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = 0;
		}
		
		// ResetScroll
		ScrollToTop();
	}
	
	/**
	 * Always hides the system box and its labels first, then, if asked, shows box and text. Mode 1
	 * uses DB entry 23 with no button; any other mode uses entry 21 and shows OK moved to x 295.
	 */
	public void MsgBox(int p_iMode, boolean p_bShow) {
		DBInfoT lc_pDIT = null;
		
		m_iMsgMode = p_iMode;
		m_bShowMsgBox = p_bShow;
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(20, 2);
		for (int lc_i = 21; lc_i <= 25; lc_i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		for (int lc_i = 0; lc_i < CM.LABEL_FOR_INVITE_MSGBOX_MAX; lc_i++) {
			m_pLabelForInviteMsgBox[lc_i].setVisible(false);
		}
			
		// MsgBox
		if (p_bShow) {
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(20, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21, 0);
			int lc_iDBNum = -1;
			if (p_iMode == 1) {
				lc_iDBNum = 23;
			}
			else {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, (255 + (20 * 2)), 160);
				lc_iDBNum = 21;
			}
			// Desc
			if (lc_iDBNum >= 0) {
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
			}
			if (lc_iDBNum >= 0 && lc_pDIT != null) {
				for (int lc_i = 0; lc_i < CM.LABEL_FOR_INVITE_MSGBOX_MAX; lc_i++) {
					String lc_pStrWN = String.format(" ");
					
					// m_iVal04 is the one-based line that, in mode 1 only, is used as a format
					// string with the player's nickname as its argument; every other line is shown
					// as is, and any label past index 4 gets a single space.
					int lc_iFLine = lc_pDIT.m_iVal04 - 1;
					if ((p_iMode == 1) && (lc_i == lc_iFLine)) {
						String lc_strNick = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
						
						switch (lc_i) {
							case 0 :
								if (lc_pDIT.m_pStrDesc01 != null) {
									lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, lc_strNick);
								}
								break;
							case 1 :
								if (lc_pDIT.m_pStrDesc02 != null) {
									lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, lc_strNick);
								}
								break;
							case 2 :
								if (lc_pDIT.m_pStrDesc03 != null) {
									lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, lc_strNick);
								}
								break;
							case 3 :
								if (lc_pDIT.m_pStrDesc04 != null) {
									lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, lc_strNick);
								}
								break;
							case 4 :
								if (lc_pDIT.m_pStrDesc05 != null) {
									lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, lc_strNick);
								}
								break;
						}
					}
					else {
						switch (lc_i) {
							case 0 :
								if (lc_pDIT.m_pStrDesc01 != null) {
									lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
								}
								break;
							case 1 :
								if (lc_pDIT.m_pStrDesc02 != null) {
									lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
								}
								break;
							case 2 :
								if (lc_pDIT.m_pStrDesc03 != null) {
									lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
								}
								break;
							case 3 :
								if (lc_pDIT.m_pStrDesc04 != null) {
									lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
								}
								break;
							case 4 :
								if (lc_pDIT.m_pStrDesc05 != null) {
									lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
								}
								break;
						}
					}
					
					m_pLabelForInviteMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForInviteMsgBox[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, (AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + (lc_pDIT.m_iVal03 * lc_i)))));
					m_pLabelForInviteMsgBox[lc_i].setVisible(true);
				}
			}
		}
	}
	
	/**
	 * Hides dialog IDs 13–19, records the mode, and for any non-zero mode shows backdrop and box:
	 * 1 adds message 15 with OK and exit, 2 message 16 with no button, and 3 message 17 with OK
	 * only.
	 */
	public void ShowSendMsg(int p_iMode) {
		for (int lc_i = 13; lc_i <= 19; lc_i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		m_iSendMsgMode = p_iMode;
		if (p_iMode != 0) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(13, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14, 0);
			
			switch (p_iMode) {
				case 1 :
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 0);
					break;
				case 2 :
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 0);
					break;
				case 3 :
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 0);
					break;
			}
		}
	}
	
	/**
	 * Turns a slot on the current page into a global friend index; at 10 per page, slot 3 on page
	 * 1 gives 13. Step 14 sends to this index.
	 */
	public void SetInviteSel(int p_iSel) {
		m_iInviteSel = (m_iPageCur * CM.INVITE_LINE_PER_PAGE) + p_iSel;
	}
	
	/**
	 * Sets the invite step directly; the next tick runs that step.
	 */
	public void SetInviteProc(int p_iProc) {
		m_iInviteProc = p_iProc;
	}
				
	/**
	 * Builds a sprite from a frame through the AppDelegate, passing this layer as the last
	 * argument and false for its flag.
	 */
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}

}
