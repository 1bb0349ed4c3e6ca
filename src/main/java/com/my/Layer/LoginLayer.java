/*
 * Runs the account screen: sign-in, sign-up, password change, password recovery and nickname
 * change views plus one shared message box, all registered as numbered elements in the shared UI
 * manager and switched by ChangeView and MsgBox. LoginProc runs every frame and first waits for
 * the localized string table, then advances m_iLoginMode. A Start method validates input and sets
 * a step-one mode; the next frame shows a busy message, and the frame after runs the blocking HTTP
 * request and maps its result code to a message mode. m_iMsgMode then decides what the message
 * buttons do, including the Facebook and server-gem flows, and leaving is requested through
 * m_iNeedMove.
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
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class LoginLayer extends MLayerBase
{
	/**
	 * Message-box text lines. MsgBox hides every line on each call, then fills and shows them from
	 * one string-table row whose values also give their position.
	 */
	CCLabel[]						m_pLabelForLoginMsgBox = new CCLabel[CM.LABEL_FOR_LOGIN_MSGBOX_MAX];
	/**
	 * Description lines under the form. ChangeView rewrites and shows them for each view from rows
	 * 54 to 59 of the second string table.
	 */
	CCLabel[]							m_pLabelForLoginDesc = new CCLabel[CM.LABEL_FOR_LOGIN_DESC_MAX];
	/**
	 * Text beside the sign-up mail checkbox, filled from row 56 and shown only in view 1.
	 */
	CCLabel[]							m_pLabelForRecvEmail = new CCLabel[CM.LABEL_FOR_RECV_EMAIL_MAX];

	/**
	 * Input buffers shared by all views; which screen field each holds depends on the view (see
	 * textFieldDidBeginEditing). In the change-password view m_pInputPWD holds the old password,
	 * m_pInputPWDConfirm the new one and m_pInputNick its confirmation.
	 */
	String m_pInputID;
	String m_pInputPWD;
	String m_pInputPWDConfirm;
	String m_pInputNick;
	/**
	 * Scene number to move to on the next LoginProc tick; -1 means stay. Any value of 0 or more
	 * makes LoginProc replace the scene and then set it back to -1.
	 */
	int m_iNeedMove;
	int m_iCurInput;
	/**
	 * Request flow polled by LoginProc: 0 idle, 1-3 register, 4-6 login, 7-9 password change,
	 * 10-12 recovery, 13-15 nickname, 16-18 gem. In each triple the first value shows a busy
	 * message, the second runs the request and the third waits for the user to dismiss the result.
	 */
	int m_iLoginMode;
	
	/**
	 * Labels that draw typed text over the text boxes; setDisplayEdit writes indices 0 to 3.
	 */
	CCLabel[]	m_inputText = new CCLabel[5];

	/**
	 * True while the message box owns input: ccTouchesBegan then tests only the message buttons,
	 * and the back key does nothing.
	 */
	boolean															m_bShowMsgBox;
	/**
	 * Last mode passed to MsgBox. The button handlers read it to pick an action, and LoginProc
	 * advances the Facebook steps only while it is 46.
	 */
	int												m_iMsgMode;
	/**
	 * Current view: 0 sign in, 1 sign up, 2 change password, 3 recovery, 4 nickname. m_iViewLast
	 * keeps the view that was current before the last ChangeView.
	 */
	int										m_iViewMode;
	int										m_iViewLast;
	/**
	 * Vertical offset stored by MoveView. Callers pass the stored value back to reapply it, except
	 * keyboardWillHide, which resets it to 0.
	 */
	float									m_fViewPlusY;
	/**
	 * When true, the next ChangeView(0) keeps the typed email and clears only the password instead
	 * of loading saved credentials. ChangeView(0) clears the flag again.
	 */
	boolean								m_bNeedRemainID;
	/**
	 * 1 sends mailRecv=Y with sign-up and 0 sends N; the checkbox tap toggles it between the two.
	 */
	int								m_iRecvEmail;
	
	/**
	 * True from LoadLoginString until the string DB parse reports completion. Both touch handlers
	 * return at once while it is set.
	 */
	boolean								m_bNeedLoadString;
	
	boolean								m_bForceShowMsg;
	int									m_iForceShowMsgNum;
	boolean								m_bForceShowMsg2;
	int									m_iForceShowMsgNum2;
	
	// facebook
	public int																			m_iFBProc;
	/**
	 * m_fFBTick adds up frame time while a friend picture downloads. m_iFBDownCnt is the next
	 * friend rank index to fetch, and m_iFBDownMax is how many to fetch, capped at 5.
	 */
	float																			m_fFBTick;
	int																				m_iFBDownCnt;
	int																				m_iFBDownMax;

	/**
	 * Registers every UI element under a fixed ID, creates hidden labels, loads sounds, resets
	 * state, then starts the string load and schedules LoginProc. No view is shown until the
	 * string table is ready and LoginProc calls ChangeView(0).
	 */
	protected LoginLayer()
	{
		// Touch is enabled so ccTouchesBegan and ccTouchesEnded receive events.
		this.isTouchEnabled_ = true;

		// Buffers start as empty strings, so the length checks in the Check methods never meet
		// null.
		m_pInputID = new String("");
		m_pInputPWD = new String("");
		m_pInputPWDConfirm = new String("");
		m_pInputNick = new String("");
		// Anchored bottom-left, so the x of 190 set in setDisplayEdit is the left edge of the
		// typed text.
		for(int lc_i=0;lc_i<5;lc_i++)
		{
			m_inputText[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 16);			
			addChild(m_inputText[lc_i], 0);	
			m_inputText[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
			m_inputText[lc_i].setAnchorPoint(CGPoint.ccp(0, 0));
		}

		// The sprite sheets are added to the frame cache before any AddUI2 call that names frames
		// from them.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sign_in_up.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_facebook_login.plist");
		String lc_pStrPL;
		// The localized sheet name is built from GetLangStrForImg for the current language kind.
		lc_pStrPL = String.format("sign_in_up_txt_%s.plist", 
			AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

		// ID 0 is the form background, and ChangeView never changes it. Each ID here is the key
		// for every later ChangeStateByID, touch test and TouchEndUIProc case, so renumbering one
		// means changing all of them. The second argument is 1 for pressable buttons and 0 for
		// static images.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(0, 0, 240, 160, -1, "sign_up_in_box.png", "", "", this);
		
		// text box
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1, 0, 240, 160, -1, "sign_text_box.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(2, 0, 240, 196, -1, "sign_text_box.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(3, 0, 240, 232, -1, "sign_text_box.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(4, 0, 240, 268, -1, "sign_text_box.png", "", "", this);

		String lc_pStrF;
		// Language kind 1 uses file names without a suffix, and every other kind appends the
		// GetLangStrForImg suffix. The title and button images below follow the same rule.
		if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
		{
			lc_pStrF = String.format("login_title_text.png");
		}
		else
		{
			lc_pStrF = String.format("login_title_text_%s.png", 
				AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(5, 0, 240, 160, -1, lc_pStrF, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(6, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(7, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);

		// IDs 8 and 9 are two-frame checkboxes: state 0 shows the first frame and state 1 the
		// second, set from the saved ID and password flags.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(8, 0, 240, 196, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);		// ID저장
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(9, 0, 240, 232, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);	// 비번 저장

		// button
		String lc_pStrF1, lc_pStrF2, lc_pStrF3, lc_pStrF4, lc_pStrF5, lc_pStrF6;
		String lc_pStrF11, lc_pStrF12, lc_pStrF13, lc_pStrF14, lc_pStrF15, lc_pStrF16;
		if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
		{
			lc_pStrF1 = String.format("btn_signin_up.png");
			lc_pStrF2 = String.format("btn_offlineplay_up.png");
			lc_pStrF3 = String.format("btn_signup_up.png");
			lc_pStrF4 = String.format("btn_account_st_up.png");
			lc_pStrF5 = String.format("btn_forget_pass_up.png");
			lc_pStrF6 = String.format("btn_nickname_up.png");

			lc_pStrF11 = String.format("btn_signin_down.png");
			lc_pStrF12 = String.format("btn_offlineplay_down.png");
			lc_pStrF13 = String.format("btn_signup_down.png");
			lc_pStrF14 = String.format("btn_account_st_down.png");
			lc_pStrF15 = String.format("btn_forget_pass_down.png");
			lc_pStrF16 = String.format("btn_nickname_down.png");
		}
		else
		{
			lc_pStrF1 = String.format("btn_signin_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF2 = String.format("btn_offlineplay_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF3 = String.format("btn_signup_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF4 = String.format("btn_account_st_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF5 = String.format("btn_forget_pass_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF6 = String.format("btn_nickname_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

			lc_pStrF11 = String.format("btn_signin_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF12 = String.format("btn_offlineplay_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF13 = String.format("btn_signup_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF14 = String.format("btn_account_st_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF15 = String.format("btn_forget_pass_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF16 = String.format("btn_nickname_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		// Sign-in buttons: TouchEndUIProc maps 10 to sign in, 11 to offline play, 12-15 to views
		// 1-4 and 16 to exit. Exit buttons are added with AddUI rather than AddUI2.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(10, 1, 240, 160, -1, lc_pStrF1, lc_pStrF11, "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(11, 1, 240, 160, -1, lc_pStrF2, lc_pStrF12, "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(12, 1, 240, 160, -1, lc_pStrF3, lc_pStrF13, "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(13, 1, 240, 160, -1, lc_pStrF4, lc_pStrF14, "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(14, 1, 240, 160, -1, lc_pStrF5, lc_pStrF15, "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(15, 1, 240, 160, -1, lc_pStrF6, lc_pStrF16, "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

		// sign up
		if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
		{
			lc_pStrF = String.format("sign_title_text.png");
		}
		else
		{
			lc_pStrF = String.format("sign_title_text_%s.png", 
				AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		// IDs 17 to 25 form the sign-up view: 24 submits through RegisterStart and 25 returns to
		// view 0.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(17, 0, 240, 160, -1, lc_pStrF, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(18, 0, 240, 160, -1, "sign_text_nick.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(19, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(20, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(21, 0, 240, 268, -1, "sign_text_confirm.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(22, 0, 240, 160, -1, "email_send_check_box.png", "", "", this);	// check box
		// The mail checkbox is drawn through ID 23, but taps on it are handled by the fixed region
		// in ccTouchesBegan, not by its UI ID.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(23, 0, -168, 374, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);		// 메일 수신
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(24, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

		// change password
		if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
		{
			lc_pStrF = String.format("account_st_title_text.png");
		}
		else
		{
			lc_pStrF = String.format("account_st_title_text_%s.png", 
				AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		// IDs 26 to 32 form the change-password view; 31 submits and 32 goes back.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(26, 0, 240, 160, -1, lc_pStrF, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(27, 0, 240, 160, -1, "sign_text_email.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(28, 0, 240, 196, -1, "sign_text_oldpass.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(29, 0, 240, 232, -1, "sign_text_newpass.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(30, 0, 240, 268, -1, "sign_text_confirm.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(31, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

		// forgot password
		if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
		{
			lc_pStrF = String.format("find_pass_title_text.png");
		}
		else
		{
			lc_pStrF = String.format("find_pass_title_text_%s.png", 
				AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		// IDs 33 to 36 form the recovery view; 35 submits and 36 goes back.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(33, 0, 240, 160, -1, lc_pStrF, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(34, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(35, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

		// nick name change
		if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
		{
			lc_pStrF = String.format("nickname_title_text.png");
		}
		else
		{
			lc_pStrF = String.format("nickname_title_text_%s.png", 
				AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		// IDs 37 to 42 form the nickname view; 41 submits and 42 goes back.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(37, 0, 240, 160, -1, lc_pStrF, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(38, 0, 240, 160, -1, "sign_text_nick.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(39, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(40, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(41, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

		// msg box
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(43, 0, 240, 160, 29, "back_msgbox_sys.png", "", "", this);
		// ID 43 is enlarged 7 times; MsgBox shows it together with panel 44 behind every message.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(43, 7.0f);
		// Outside the Facebook survival path the backdrop gets opacity 200 and is hidden at once.
		if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook==false)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(43, 200.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 2);	
		}
		
		
		// Panel 44 is the message box frame that MsgBox shows for every message.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(44, 0, 240, 160, 30, "msx_box_system.png", "", "", this);

		int lc_i;
		// Message buttons: 45 yes, 46 no, 47 OK and 48 cancel. MsgBox shows only the ones the
		// current mode needs.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(45, 1, 240, 160, 30, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(46, 1, 240, 160, 30, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(47, 1, 240, 160, 30, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(48, 1, 240, 160, 30, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);
		// All message parts start hidden; MsgBox hides them again on every call before showing
		// anything.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 2);	
		for(lc_i=44;lc_i<=48;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}

		// facebook login
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(49, 0, 240, 160, 30, "bg_facebook_login.png", "", "", this);
		// The Facebook banner (49) and its close (50) and login (51) buttons appear only for
		// message mode 46's predecessor, mode 45.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(50, 1, 240, 160, 30, "btn_facebook_close_up.png", "btn_facebook_close_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(51, 1, 240, 160, 30, "btn_facebook_login_up.png", "btn_facebook_login_down.png", "", this);
		for(lc_i=49;lc_i<=51;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}


		// Description labels use font size 12 for language kind 3 and 14 otherwise. Each starts
		// hidden until ChangeView sets its text.
		for(lc_i=0;lc_i<CM.LABEL_FOR_LOGIN_DESC_MAX;lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3)
				m_pLabelForLoginDesc[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12);
			else
				m_pLabelForLoginDesc[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14);
			addChild(m_pLabelForLoginDesc[lc_i], 0);	
			m_pLabelForLoginDesc[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i*17 + 210)));
			m_pLabelForLoginDesc[lc_i].setColor(ccColor3B.ccc3(153, 130, 97));
			m_pLabelForLoginDesc[lc_i].setVisible(false);
		}
		// Message lines are 20 pixels apart starting 140 below the top edge. MsgBox moves them
		// again from its row values before showing them.
		for(lc_i=0;lc_i<CM.LABEL_FOR_LOGIN_MSGBOX_MAX;lc_i++)
		{
			m_pLabelForLoginMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14);
			// Added at z 30 so they draw above the children added at z 0.
			addChild(m_pLabelForLoginMsgBox[lc_i], 30);	
			m_pLabelForLoginMsgBox[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i*20 + 140)));
			m_pLabelForLoginMsgBox[lc_i].setVisible(false);
		}
		
		// Anchored left-center at x 60, so each line starts at the same left edge beside the
		// checkbox.
		for(lc_i=0;lc_i<CM.LABEL_FOR_RECV_EMAIL_MAX;lc_i++)
		{
			m_pLabelForRecvEmail[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 11);
			addChild(m_pLabelForRecvEmail[lc_i], 0);	
			m_pLabelForRecvEmail[lc_i].setPosition(CGPoint.ccp(60, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i*17 + 263)));
			m_pLabelForRecvEmail[lc_i].setColor(ccColor3B.ccc3(153, 130, 97));
			m_pLabelForRecvEmail[lc_i].setAnchorPoint(CGPoint.ccp(0, 0.5f));
			m_pLabelForRecvEmail[lc_i].setVisible(false);
		}

		// Loads this layer's common sounds and background music slot 0; deallocForce resets the
		// sound manager again.
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(8);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);

		// Starting state: no pending scene move, no request flow, no message box and view 0 with
		// no offset.
		m_iNeedMove = -1;
		m_iCurInput = 0;	// Email
		m_iLoginMode = 0;	// no click
		m_bShowMsgBox = false;	// no
		m_iMsgMode = 0;	// none
		m_iViewMode = 0;
		m_iViewLast = 0;
		m_fViewPlusY = 0;

		m_bNeedRemainID = false;
		// Mail receipt defaults to yes; ChangeView(1) sets it to yes again each time sign-up
		// opens.
		m_iRecvEmail = 1;	// default

		// The Facebook step machine is idle until a login attempt sets m_iFBProc to 1.
		m_iFBProc = 0;
		m_fFBTick = 0;
		m_iFBDownCnt = 0;
		m_iFBDownMax = 0;
		
		// Gem counters start at zero, so CheckServerGem offers nothing until a login response
		// fills iGemFromServer.
		AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
		AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = 0;

		// 메시지 읽기
		LoadLoginString();

		// start
		schedule("LoginProc");
	}

	/**
	 * Tears the layer down: the superclass runs first, then the UI and animation managers drop
	 * every registered element. Each label is removed, its texture loader force-removed and the
	 * slot set to null. Finally the sounds are reset and parser slot 1, started by
	 * LoadLoginString, is removed.
	 */
	@Override
 	protected void deallocForce()
    {
    	super.deallocForce();
    
	    AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
    	AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();

		int lc_i;
    	for(lc_i=0;lc_i<CM.LABEL_FOR_LOGIN_DESC_MAX;lc_i++)
		{
			// The label is removed and cleaned up before its texture is released and its array
			// slot cleared.
			removeChild(m_pLabelForLoginDesc[lc_i], true);
			if(m_pLabelForLoginDesc[lc_i].getTexture() != null)
				m_pLabelForLoginDesc[lc_i].getTexture().removeLoaderForce();
			m_pLabelForLoginDesc[lc_i] = null;
		}
    	for(lc_i=0;lc_i<5;lc_i++)
		{
	    	removeChild(m_inputText[lc_i], true);
			if(m_inputText[lc_i].getTexture() != null)
    			m_inputText[lc_i].getTexture().removeLoaderForce();
    		m_inputText[lc_i] = null;
    	}
    	for(lc_i=0;lc_i<CM.LABEL_FOR_LOGIN_MSGBOX_MAX;lc_i++)
		{
			removeChild(m_pLabelForLoginMsgBox[lc_i], true);
			if(m_pLabelForLoginMsgBox[lc_i].getTexture() != null)
				m_pLabelForLoginMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForLoginMsgBox[lc_i] = null;
		}
		
		for(lc_i=0;lc_i<CM.LABEL_FOR_RECV_EMAIL_MAX;lc_i++)
		{
			removeChild(m_pLabelForRecvEmail[lc_i], true);
			if(m_pLabelForRecvEmail[lc_i].getTexture() != null)
				m_pLabelForRecvEmail[lc_i].getTexture().removeLoaderForce();
			m_pLabelForRecvEmail[lc_i] = null;
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
    	// Removes parser slot 1, the same slot LoadLoginString passed to ParseStart.
    	AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
	}

    /**
     * Left empty; teardown happens in deallocForce.
     */
    protected void dealloc()
    {
    }

	/**
	 * Maps the hardware back key to the current view's exit button through TouchEndUIProc: 16 in
	 * view 0 leaves the screen, and 25, 32, 36 or 42 return to view 0. Returns false, meaning not
	 * handled, while a message box is open or the view number is outside 0 to 4.
	 */
	@Override
	protected boolean onMyHardKeyPressed()
	{
		boolean lc_bProc = false;

		if(m_bShowMsgBox == false)
		{
			if(m_iViewMode == 0)					{ TouchEndUIProc(16); lc_bProc = true; }
			else if(m_iViewMode == 1)			{ TouchEndUIProc(25); lc_bProc = true; }
			else if(m_iViewMode == 2)			{ TouchEndUIProc(32); lc_bProc = true; }
			else if(m_iViewMode == 3)			{ TouchEndUIProc(36); lc_bProc = true; }
			else if(m_iViewMode == 4)			{ TouchEndUIProc(42); lc_bProc = true; }
		}

		return lc_bProc;
	}	

	/**
	 * Called every frame with the frame time t. It loads strings, performs pending scene moves,
	 * and otherwise advances at most one m_iLoginMode step per call.
	 */
	public void LoginProc(float t)
	{
		// After deallocForce the labels are null and the managers are reset, so the frame does
		// nothing.
		if(m_bAfterDeallocForce) return;
		
		int lc_iRet;

		// The sound manager runs every frame, even while strings are still loading.
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);

		if(m_bNeedLoadString)
		{
			// The views are built from string-table text, so the first view is shown only once the
			// parse reports completion.
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true)
			{
				m_bNeedLoadString = false;
				ChangeView(0);

				// facebook login
				if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
				{
					// The Facebook survival path starts the platform login at once and jumps to
					// mode 6, skipping message 1, so the Facebook steps run under message 46.
					AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
					m_iLoginMode = 6;
					m_iFBProc = 1;
					AppDelegate.sharedAppDelegate().m_lib.M_PRINT("eLOGIN_FBPROC_MYINFO_WAIT <02> \n");
					MsgBox(46, true);
				}	// end of if 
			}
		}
		else
		{
			int lc_i;
			
			// A pending move takes the whole frame; the orientation and mode checks wait until the
			// next call.
			if(m_iNeedMove >= 0)
			{
				// ProcBeforeReplace runs before the target is stored and ReplaceScene(0) is called
				// with game mode 9.
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();

				{
					AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
					AppDelegate.sharedAppDelegate().ReplaceScene(0);
				}

				// Reset right after the replace request so it is issued only once.
				m_iNeedMove = -1;
			}
			else
			{
				// A pending orientation change is consumed here, and the stored offset is
				// reapplied through MoveView.
				if(AppDelegate.sharedAppDelegate().g_GI.iNeedApplyEditOrientation > 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iNeedApplyEditOrientation = 0;
					MoveView(m_fViewPlusY);
				}
			
				// Step one only sets the next mode and shows a busy message, then returns. The
				// message therefore gets a frame on screen before step two runs the blocking
				// request on this thread.
				if(m_iLoginMode == 1)			// try register, step1: display msgbox
				{
					m_iLoginMode = 2;
					MsgBox(9, true);
				}
				else if(m_iLoginMode == 2)		// try register, step2: real try
				{
					// The mode advances before the request, so a result message is shown once and
					// the flow then waits in mode 3.
					m_iLoginMode = 3;
					// Register codes map to messages 10 to 17: 0 success, -1, -2, -3 and -9 server
					// refusals, -99 app error, -100 no or unreadable response, and any other value
					// unknown.
					lc_iRet = RegisterTry();
					switch(lc_iRet)
					{
						case 0:
							MsgBox(10, true);
							break;
						case -1:
							MsgBox(11, true);
							break;
						case -2:
							MsgBox(12, true);
							break;
						case -3:
							MsgBox(13, true);
							break;
						case -9:
							MsgBox(14, true);
							break;
						case -99:
							MsgBox(15, true);	// app error
							break;
						case -100:
							MsgBox(16, true);	// network error
							break;
						default:
							MsgBox(17, true);	// unknown error
							break;
					}
				}
				else if(m_iLoginMode == 3)		// try register finish
				{
				}
				else if(m_iLoginMode == 4)		// try login, step1: display msgbox
				{
					// Sign-in step one shows busy message 1; step two runs on the next frame.
					m_iLoginMode = 5;
					MsgBox(1, true);
				}
				else if(m_iLoginMode == 5)		// try login, step2: real try
				{
					// Mode 6 is set before the request, so a failing login is not retried on the
					// next frame.
					m_iLoginMode = 6;
					
					// The Facebook survival path logs in with the Facebook profile instead of the
					// typed email and password.
					if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
					{
						lc_iRet = LoginWithFacebookTry();
					}
					else
					{
						lc_iRet = LoginTry();
					}

					switch(lc_iRet)
					{
						case 0:
							// facebook login
							if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
							{
								CheckServerGem();
							}
							else
							{
								// For a normal login when the previous layer was 9, the screen
								// goes straight back to 9 without the gem offer or the final
								// message.
								if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
								{
									m_iNeedMove = 9;
								}
								else
								{
									CheckServerGem();
								}
							}
							break;
						// Login failures map to messages 3 to 8, which also serve as the Facebook
						// failure messages in the OK handler.
						case -1:
							MsgBox(3, true);
							break;
						case -2:
							MsgBox(4, true);
							break;
						case -9:
							MsgBox(5, true);
							break;
						case -99:
							MsgBox(6, true);	// app error
							break;
						case -100:
							MsgBox(7, true);	// network error
							break;
						default:
							MsgBox(8, true);	// unknown error
							break;
					}
				}
				else if(m_iLoginMode == 6)		// try login, step3: check now
				{
					// The Facebook steps advance only while message 46 is up; any other MsgBox
					// leaves m_iFBProc where it stopped.
					if(m_iMsgMode == 46)
					{
						switch(m_iFBProc)
						{
							case 1: // facebook login success wait
								// Step 1 waits until the platform reports a login and no request
								// is running (request kind 0).
								if(AppDelegate.sharedAppDelegate().FacebookIsLogined() && AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 0)
								{
									m_iFBProc = 2;
								}

								// facebook login cancel
								if(AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelGet())
								{
									// A cancelled login clears the platform flag and stops the
									// steps. It then returns to scene 1 on the Facebook survival
									// path, or goes on to the gem check otherwise.
									AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelReset();
									m_iFBProc = 0;
									if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
									{
										m_iNeedMove = 1;
									}
									else
									{
										CheckServerGem();
									}
								}
								break;
							case 2: // get friends info
								// Step 2 asks for the friends list, and step 3 waits for it.
								AppDelegate.sharedAppDelegate().FacebookGetFriendsList();
								m_iFBProc = 3;
								break;
							case 3: // get friends info wait
								// Request kind 0 means the friends request has finished. Kind 5
								// and any other value keep waiting in step 3.
								if(AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 0)
								{
									m_iFBProc = 4;
								}
								else if(AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 5)
								{
								}
								break;
							case 4: // 서버에 친구 정보를 등록
								{
									// Registers friend data with the server. A result of 0 or less
									// shows message 55 and parks in step 5, which does nothing;
									// the OK button then decides what happens.
									lc_iRet = AppDelegate.sharedAppDelegate().FBFriendsInfoTry(true);
									if(lc_iRet <= 0)
									{
										MsgBox(55, true);
										m_iFBProc = 5;
									}
									else
									{
										m_iFBProc = 6;
									}
								}
								break;
							case 5: // 아무일도 안함
								break;

							case 6: // 이미지 다운
								// Step 6 prepares picture downloads: with 8 friends m_iFBDownMax
								// becomes 5, with 3 it stays 3 and with 0 the loop ends at once.
								m_iFBProc = 7;
								m_fFBTick = 0;
								m_iFBDownCnt = 0;
								m_iFBDownMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
								if(m_iFBDownMax > 5)
								{
									m_iFBDownMax = 5;
								}
								// bDownloading is cleared so step 7 can start the first download.
								AppDelegate.sharedAppDelegate().g_GI.bDownloading = false;
								break;
							case 7:	
								// Step 7 starts one download at a time, and once all slots are
								// handled it moves to step 9.
								if(m_iFBDownCnt >= m_iFBDownMax)
								m_iFBProc = 9;
								else if(AppDelegate.sharedAppDelegate().g_GI.bDownloading == false)
								{
									// A negative result from FriendRankGet means no friend for
									// that rank index; the index is skipped without a download.
									lc_iRet = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(m_iFBDownCnt);
									if(lc_iRet < 0)
										m_iFBDownCnt++;
									else
									{
										AppDelegate.sharedAppDelegate().FacebookGetFriendPicOne(lc_iRet);
										m_iFBProc = 8;
										m_fFBTick = 0;
									}
								}
								break;
							case 8:
								// Step 8 waits at least 0.5 s and until bDownloading is false.
								// With 0.2 s frames the time reaches 0.6 on the third frame, and
								// only then is the download state checked.
								m_fFBTick += t;
								if(m_fFBTick < 0.5f)
								{
								}
								else
								{
									if(AppDelegate.sharedAppDelegate().g_GI.bDownloading == false)
									{
										m_iFBDownCnt++;
										m_iFBProc = 7;
										m_fFBTick = 0;
									}
								}
								break;								
						
							case 9: // 이미지 만드는 중
								{
									// Step 9 loads sprites for the player and every friend,
									// skipping any null entry, before logging in.
									FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
									if(lc_pFI != null)
										lc_pFI.LoadSprite();

									int lc_iMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
									for(lc_i=0;lc_i<lc_iMax;lc_i++)
									{
										lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_i);
										if(lc_pFI != null)
											lc_pFI.LoadSprite();
									}						
									m_iFBProc = 0;

									// LoginWithFacebookStart sets mode 4, so the next frames show
									// message 1 and then run LoginWithFacebookTry.
									if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
									{
										LoginWithFacebookStart();
									}
									else
									{
										CheckServerGem();
									}
								}
								break;

							case 11: // 내정보
								{
									// Steps 11 and 12 fetch the player's own info and then
									// continue at step 2 to read friends.
									AppDelegate.sharedAppDelegate().GetMyInfo();
									m_iFBProc = 12;
								}
								break;
							case 12:
								m_iFBProc = 2;
								break;
						}
					}
				}
				else if(m_iLoginMode == 7)		// try ChangePW, step1: display msgbox
				{
					// Password change follows the same three steps as sign-up, with busy message
					// 18.
					m_iLoginMode = 8;
					MsgBox(18, true);
				}
				else if(m_iLoginMode == 8)		// try ChangePW, step2: real try
				{
					m_iLoginMode = 9;
					// Codes map to messages 19 to 25 in the same order as the register codes,
					// without a -3 case.
					lc_iRet = ChangePWTry();
					switch(lc_iRet)
					{
						case 0:
							MsgBox(19, true);
							break;
						case -1:
							MsgBox(20, true);
							break;
						case -2:
							MsgBox(21, true);
							break;
						case -9:
							MsgBox(22, true);
							break;
						case -99:
							MsgBox(23, true);	// app error
							break;
						case -100:
							MsgBox(24, true);	// network error
							break;
						default:
							MsgBox(25, true);	// unknown error
							break;
					}
				}
				else if(m_iLoginMode == 9)		// try ChangePW finish
				{
				}
				else if(m_iLoginMode == 10)		// try ForgetPW, step1: display msgbox
				{
					// Recovery uses busy message 26, and its result codes map to messages 27 to
					// 34.
					m_iLoginMode = 11;
					MsgBox(26, true);
				}
				else if(m_iLoginMode == 11)		// try ForgetPW, step2: real try
				{
					m_iLoginMode = 12;
					lc_iRet = ForgetPWTry();
					switch(lc_iRet)
					{
						case 0:
							MsgBox(27, true);
							break;
						case -1:
							MsgBox(28, true);
							break;
						case -2:
							MsgBox(29, true);
							break;
						case -3:
							MsgBox(30, true);
							break;
						case -9:
							MsgBox(31, true);
							break;
						case -99:
							MsgBox(32, true);	// app error
							break;
						case -100:
							MsgBox(33, true);	// network error
							break;
						default:
							MsgBox(34, true);	// unknown error
							break;
					}
				}
				else if(m_iLoginMode == 12)		// try ForgetPW finish
				{
				}
				else if(m_iLoginMode == 13)		// try ChangeNick, step1: display msgbox
				{
					// Nickname change uses busy message 35, and its result codes map to messages
					// 36 to 43.
					m_iLoginMode = 14;
					MsgBox(35, true);
				}
				else if(m_iLoginMode == 14)		// try ChangeNick, step2: real try
				{
					m_iLoginMode = 15;
					lc_iRet = ChangeNickTry();
					switch(lc_iRet)
					{
						case 0:
							MsgBox(36, true);
							break;
						case -1:
							MsgBox(37, true);
							break;
						case -2:
							MsgBox(38, true);
							break;
						case -3:
							MsgBox(39, true);
							break;
						case -9:
							MsgBox(40, true);
							break;
						case -99:
							MsgBox(41, true);	// app error
							break;
						case -100:
							MsgBox(42, true);	// network error
							break;
						default:
							MsgBox(43, true);	// unknown error
							break;
					}
				}
				else if(m_iLoginMode == 15)		// try ChangeNick finish
				{
				}
				else if(m_iLoginMode == 16)		// Recv gem
				{
				}
				else if(m_iLoginMode == 17)		// Recv gem: real try
				{
					// Mode 17 is set by the Yes button on the gem offer; mode 18 then waits for
					// the result message.
					m_iLoginMode = 18;
					
					// 0 shows message 59 with the credited amount, -2 calls HackDetected(6, true),
					// and any other code shows message 60.
					lc_iRet = ServerGemTry();
					switch(lc_iRet)
					{
						case 0:
							MsgBox(59, true);
							break;
						case -2:
							AppDelegate.sharedAppDelegate().HackDetected(6, true);
							break;
						default:
							MsgBox(60, true);
							break;
					}
				}
			}
		}
	}


	/**
	 * Handles a touch press. Message buttons, UI elements, checkbox regions and text-field regions
	 * are tested in that order, and the method always returns false.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		CGPoint convertedLocation;
		final CCDirector dir = CCDirector.sharedDirector();
		convertedLocation = dir.convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_i, lc_iMax, lc_iRet, lc_iX, lc_iY;
		boolean lc_bProc = false;
		UIInfo lc_pUI;

		// The y value is flipped to a top-left origin for the fixed hit boxes: with fScreenH 320,
		// a GL y of 222 becomes 98, which falls inside the sign-in email row 84 to 112.
		lc_iX = (int)convertedLocation.x;
		lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);

		// Touches are ignored until the string table has loaded and view 0 exists.
		if(m_bNeedLoadString == true)	return false;

		// While a message is up only its buttons are tested: 50 and 51 for the Facebook banner, 45
		// to 48 for every other mode.
		if(m_bShowMsgBox)
		{
			if(m_iMsgMode == 45)
			{
				for(lc_i=50;lc_i<=51;lc_i++)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if(lc_pUI != null)
					{
						if(lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
						{
							TouchBeginUIProc(lc_i);
							return false;
						}
					}
				}
			}
			else
			{
				for(lc_i=45;lc_i<=48;lc_i++)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if(lc_pUI != null)
					{
						if(lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
						{
							TouchBeginUIProc(lc_i);
							return false;
						}
					}
				}
			}

			// A touch that hits no message button is swallowed, so nothing behind the box reacts.
			return false;
		}

		// The first element whose CheckTouchBegin returns an ID gets the press sound, and the
		// search stops there.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (lc_i = 0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if (lc_iRet >= 0)
			{
				TouchBeginUIProc(lc_iRet);
				lc_bProc = true;
				break;
			}
		}

		// Only a touch that no UI element took can reach the checkbox regions and the text fields.
		if(lc_bProc == false)
		{
			if(m_iViewMode == 0)
			{
				// Email-save checkbox region, 28 pixels square on the same band as the email
				// field. Tapping toggles iSaveID, which LoginTry reads when deciding whether to
				// store the email.
				if(lc_iX >= 432 && lc_iX <= 460 && lc_iY >= 84 && lc_iY <= 112)
				{
					// id save
					AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID = (AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID + 1)%2;
					// The toggle (value + 1) % 2 turns 0 into 1 and 1 into 0; the checkbox frame
					// follows the new value.
					if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 0);
					else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 1);
				}
				else if(lc_iX >= 432 && lc_iX <= 460 && lc_iY >= 120 && lc_iY <= 148)
				{
					// pw save
					AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW = (AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW + 1)%2;
					if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 0);
					else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 1);
				}
			}
			else if(m_iViewMode == 1)
			{
				// Sign-up mail checkbox region.
				if(lc_iX >= 23 && lc_iX <= 51 && lc_iY >= 263 && lc_iY <= 291)
				{
					// Language kind 3 cannot toggle it, so registration there always sends the
					// value set by ChangeView(1), which is 1.
					if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind != 3)
					{
						// recv mail
						m_iRecvEmail = (m_iRecvEmail + 1)%2;
						if(m_iRecvEmail == 0)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
						else
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 1);
					}
					
				}
			}
			
			
			
			// input
			TouchCheckEditBox(lc_iX, lc_iY);
		}

		return false;
	}

	/**
	 * Opens the platform text input for the field under the point, passing a type code and the
	 * current text. The entered text comes back through textFieldDidBeginEditing with the same
	 * code. Every field spans x 184 to 424 and is 28 pixels tall.
	 */
	protected void TouchCheckEditBox(int p_iX, int p_iY)
	{
		if(m_iViewMode == 0)	// login
		{
			// Sign-in fields: email uses code 4 and password code 5.
			if(p_iX >= 184 && p_iX <= 424 && p_iY >= 84 && p_iY <= 112)
			{
				// ID
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 4, m_pInputID);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 120 && p_iY <= 148)
			{
				// PW
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 5, m_pInputPWD);
			}
		}
		else if(m_iViewMode == 1)	// join
		{
			// Sign-up rows are 36 pixels apart: nick 0, email 1, password 2 and confirmation 3.
			if(p_iX >= 184 && p_iX <= 424 && p_iY >= 50 && p_iY <= 78)
			{
				// Nick				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 0, m_pInputNick);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 86 && p_iY <= 114)
			{
				// ID				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 1, m_pInputID);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 122 && p_iY <= 150)
			{
				// PW				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 2, m_pInputPWD);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 158 && p_iY <= 186)
			{
				// PW confirm
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 3, m_pInputPWDConfirm);
			}
		}
		else if(m_iViewMode == 2)	// change PW
		{
			// Change-password codes 7 to 10. Code 9 edits m_pInputPWDConfirm as the new password,
			// and code 10 edits m_pInputNick as its confirmation.
			if(p_iX >= 184 && p_iX <= 424 && p_iY >= 50 && p_iY <= 78)
			{
				// ID				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 7, m_pInputID);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 86 && p_iY <= 114)
			{
				// old PW				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 8, m_pInputPWD);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 122 && p_iY <= 150)
			{
				// new PW
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 9, m_pInputPWDConfirm);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 158 && p_iY <= 186)
			{
				// new PW confirm
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 10, m_pInputNick);
			}
		}
		else if(m_iViewMode == 3)	// forget PW
		{
			// Recovery has one email field, code 6, with its row one pixel lower than the other
			// views' second row.
			if(p_iX >= 184 && p_iX <= 424 && p_iY >= 87 && p_iY <= 115)
			{
				// email				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 6, m_pInputID);
			}
		}
		else if(m_iViewMode == 4)	// change Nick
		{
			// Nickname view: nick 11, email 12 and password 13.
			if(p_iX >= 184 && p_iX <= 424 && p_iY >= 50 && p_iY <= 78)
			{
				// Nick				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 11, m_pInputNick);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 86 && p_iY <= 114)
			{
				// ID				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 12, m_pInputID);
			}
			else if(p_iX >= 184 && p_iX <= 424 && p_iY >= 122 && p_iY <= 150)
			{
				// PW				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 13, m_pInputPWD);
			}
		}
	}

	/**
	 * Handles touch release. Every element that reports a release gets TouchEndUIProc, and every
	 * button is then set back to its up state; this method does not read m_bShowMsgBox.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		CGPoint convertedLocation;
		final CCDirector dir = CCDirector.sharedDirector();
		convertedLocation = dir.convertToGL(CGPoint.make(event.getX(), event.getY()));

		if(m_bNeedLoadString == true)
		{
			return false;
		}

      	int lc_i, lc_iMax, lc_iRet;
      	UIInfo lc_pUI;
      
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (lc_i = 0; lc_i<lc_iMax; lc_i++)
		{
			// The loop does not stop at the first hit, so every element index that reports a
			// release is handled.
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if (lc_iRet >= 0)
			{
				TouchEndUIProc(lc_iRet);
			}
		}

		// release
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Any kind-1 element still in state 1 goes back to 0, so no button stays drawn pressed
		// after the finger lifts, even when the release was outside it.
		for (lc_i = 0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if (lc_iRet == 1)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if (lc_pUI != null)
				{
					if (lc_pUI.GetKind() == 1)
					{
						lc_pUI.ChangeState(0);
					}
				}
			}
		}

		return false;
	}

	/**
	 * A press only plays sound 9; every action happens on release in TouchEndUIProc.
	 */
	protected void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}

	/**
	 * Dispatches a released UI ID. Form buttons start flows or switch views, and message buttons
	 * act according to m_iMsgMode; IDs without a case do nothing.
	 */
	protected void TouchEndUIProc(int p_iUIID)
	{		
		boolean lc_bNeedFBLogin = false;
		int lc_i;

		switch (p_iUIID)
		{
		case 10:
			LoginStart();
			break;
		case 11:
			// Offline play resets the server ranking state: user ID and rank to -1, scores and
			// play time to 0, nickname to empty, rank kind to 3 and all ten kill entries to 0. It
			// then requests scene 4.
			AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = -1;
			AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = 0;
			AppDelegate.sharedAppDelegate().g_GI.iSVVUsersCount = 0;
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = 0;
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = 0;
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = 0;
			AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = 0;
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyRank = -1;
			AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = 3;
			AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick = "";
			for(lc_i=0;lc_i<10;lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i] = 0;
			}

			m_iNeedMove = 4;
			break;
		case 12:
			ChangeView(1);
			break;
		case 13:
			ChangeView(2);
			break;
		case 14:
			ChangeView(3);
			break;
		case 15:
			ChangeView(4);
			break;
		case 16:
			// Exit returns to layer 9 when that was the previous layer and to scene 1 otherwise.
			if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
			{
				m_iNeedMove = 9;
			}
			else
			{
				m_iNeedMove = 1;
			}
			break;
		case 24:
			RegisterStart();
			break;
		case 25:
			ChangeView(0);
			break;
		case 31:
			ChangePWStart();
			break;
		case 32:
			ChangeView(0);
			break;
		case 35:
			ForgetPWStart();
			break;
		case 36:
			ChangeView(0);
			break;
		case 41:
			ChangeNickStart();
			break;
		case 42:
			ChangeView(0);
			break;

			// msg
		case 45:
			// Yes is shown only by the gem offer 56. If current plus offered gems would exceed
			// 99999, message 57 refuses; for example 99990 + 20 = 100010.
			if(m_iMsgMode == 56) // recv gem
			{
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem + AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 99999)
				{
					MsgBox(57, true);
				}
				else
				{
					// Mode 17 makes the next LoginProc frame run ServerGemTry while message 58 is
					// shown without buttons.
					m_iLoginMode = 17;
					MsgBox(58, true);
				}
			}
			break;
		case 46:
			if(m_iMsgMode == 56) // recv gem
			{
				// Declining drops the offered gems, so CheckServerGem finds 0 and shows the final
				// message 2.
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
				CheckServerGem();
			}
			break;
		case 47:
			lc_bNeedFBLogin = false;
			// OK on the final message 2 decides whether the local last score still needs a server
			// update, then leaves the screen.
			if(m_iMsgMode == 2)	// SVV Rank Update
			{
				boolean lc_bNeedUpdate;

				// Local is better when its wave is higher, or the wave is equal and kills are
				// higher, or both are equal and play time is shorter. For example local 12/300
				// against server 12/340 is not better.
				lc_bNeedUpdate = false;

				// wave, kill count, play time 중에서 하나라도 좋으면 update
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
				lc_bNeedUpdate = true;

				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
					lc_bNeedUpdate = true;
				}

				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
					{
						if(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec < AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec)
						lc_bNeedUpdate = true;
					}
				}

				// The decision applies only when a local update is pending and the hero kind
				// matches. A better score records the server user ID, and a worse one clears the
				// pending flag.
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate > 0)
				{
					// 히어로 종류가 같아야해. 다르면 아무짓도 안함.
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreHeroKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
					{
						if(lc_bNeedUpdate)
						{
							AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID = AppDelegate.sharedAppDelegate().g_GI.iSVVUserID;							
						}
						else
						{
							AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;
						}
					}
				}
				
				// After the update decision the screen returns to layer 9 when that was the
				// previous layer, otherwise to scene 4.
				if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
				{
					m_iNeedMove = 9;
				}
				else
				{
					m_iNeedMove = 4; // svv
				}
			}
			else if(m_iMsgMode == 3)		// facebook login fail
			{
				// On the Facebook survival path, failures 3 to 8 and 55 leave for scene 1; the
				// break skips the reset below. Otherwise they fall through to the reset and stay
				// on the form.
				if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
				{
					m_iNeedMove = 1;	// survival main
					break;
				}
			}
			else if(m_iMsgMode == 4)		// facebook login fail
			{
				if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
				{
					m_iNeedMove = 1;	// survival main
					break;
				}
			}
			else if(m_iMsgMode == 5)		// facebook login fail
			{
				if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
				{
					m_iNeedMove = 1;	// survival main
					break;
				}
			}
			else if(m_iMsgMode == 6)		// facebook login fail
			{
				if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
				{
					m_iNeedMove = 1;	// survival main
					break;
				}
			}
			else if(m_iMsgMode == 7)		// facebook login fail
			{
				if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
				{
					m_iNeedMove = 1;	// survival main
					break;
				}
			}
			else if(m_iMsgMode == 8)		// facebook login fail
			{
				if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
				{
					m_iNeedMove = 1;	// survival main
					break;
				}
			}
			else if(m_iMsgMode == 55)		// facebook login fail
			{
				if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
				{
					m_iNeedMove = 1;	// survival main
					break;
				}
			}

			else if(m_iMsgMode == 10)		// register success
			{
				// Register success goes back to sign in and keeps the typed email in the field.
				m_bNeedRemainID = true;
				ChangeView(0);
			}
			else if(m_iMsgMode == 11)
			{
			}
			else if(m_iMsgMode == 12)
			{
			}
			else if(m_iMsgMode == 13)
			{
			}
			else if(m_iMsgMode == 14)
			{
			}
			else if(m_iMsgMode == 15)
			{
			}
			else if(m_iMsgMode == 16)
			{
			}
			else if(m_iMsgMode == 17)
			{
			}

			else if(m_iMsgMode == 19)		// 비번 체인지 사인인 화면
			{
				// Password change success also returns to sign in with the typed email kept.
				m_bNeedRemainID = true;
				ChangeView(0);
			}
			else if(m_iMsgMode == 20)
			{
			}
			else if(m_iMsgMode == 21)
			{
			}
			else if(m_iMsgMode == 22)
			{
			}
			else if(m_iMsgMode == 23)
			{
			}
			else if(m_iMsgMode == 24)
			{
			}
			else if(m_iMsgMode == 25)
			{
			}

			else if(m_iMsgMode == 27)	// 비번 찾은 화면.
			{
				// Recovery success returns to sign in with the typed email kept.
				m_bNeedRemainID = true;
				ChangeView(0);
			}
			else if(m_iMsgMode == 28)
			{
			}
			else if(m_iMsgMode == 29)
			{
			}
			else if(m_iMsgMode == 30)
			{
			}
			else if(m_iMsgMode == 31)
			{
			}
			else if(m_iMsgMode == 32)
			{
			}
			else if(m_iMsgMode == 33)
			{
			}
			else if(m_iMsgMode == 34)
			{
			}

			else if(m_iMsgMode == 36)	// 닉정보 체인지 사인인 화면
			{
				// Nickname change success returns to sign in with the typed email kept.
				m_bNeedRemainID = true;
				ChangeView(0);
			}
			else if(m_iMsgMode == 37)
			{
			}
			else if(m_iMsgMode == 38)
			{
			}
			else if(m_iMsgMode == 39)
			{
			}
			else if(m_iMsgMode == 40)
			{
			}
			else if(m_iMsgMode == 41)
			{
			}
			else if(m_iMsgMode == 42)
			{
			}
			else if(m_iMsgMode == 43)
			{
			}

			else if(m_iMsgMode == 45)	// banner for facebook login
			{
				// OK on the Facebook banner starts the platform login below instead of the reset.
				lc_bNeedFBLogin = true;
			}
			else if(m_iMsgMode == 59 || m_iMsgMode == 60 || m_iMsgMode == 57)
			{
				// After any gem result the offer is cleared and CheckServerGem shows message 2;
				// the break skips the reset.
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
				CheckServerGem();
				break;
			}

			// Every other message either starts Facebook login or returns to idle: mode 0, box
			// hidden and offset reapplied.
			if(lc_bNeedFBLogin)
			{
				AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
				m_iFBProc = 1;
				MsgBox(46, true);
			}
			else
			{
				m_iLoginMode = 0;	// back to normal
				MsgBox(0, false);	// no
				MoveView(m_fViewPlusY);
			}
			break;
		case 48:
			// Cancel on the banner stores 2 in iFBLogin and goes on to the gem check; every other
			// Cancel returns to idle.
			if(m_iMsgMode == 45)	// cancel
			{
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 2;
				CheckServerGem();
			}
			else
			{
				m_iLoginMode = 0;	// back to normal
				MsgBox(0, false);	// no
				MoveView(m_fViewPlusY);
			}
			break;
		// facebook login
		case 50:
			// Closing the banner stores 2 in iFBLogin, the same value Cancel stores, then goes on
			// to the gem check.
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 2;
			CheckServerGem();
			break;
		case 51:
			// login
			AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
			// The login button under the banner starts the same Facebook step machine as OK on
			// mode 45.
			m_iFBProc = 1;
			MsgBox(46, true);
			break;
		}
	}

	/**
	 * Left empty: showing the keyboard changes nothing on this layer.
	 */
	protected void keyboardWasShown()
	{
	}

	protected void keyboardWillHide()
	{
		// The current input goes back to 0 and the offset to 0 when the keyboard hides.
		m_iCurInput = 0;	// Email
		MoveView(0);
	}

	/**
	 * Receives the text entered for a type code from TouchCheckEditBox and stores it in the
	 * matching buffer, then redraws every field. An unknown code changes no buffer but still
	 * redraws.
	 */
	public void textFieldDidBeginEditing(int type, String str) 
	{
		switch(type)
		{
		case 4:
			m_pInputID = str;
			break;
		case 5:
			m_pInputPWD = str;
			break;
		case 0:
			m_pInputNick = str;
			break;
		case 1:
			m_pInputID = str;
			break;
		case 2:
			m_pInputPWD = str;
			break;
		case 3:
			m_pInputPWDConfirm = str;
			break;
		case 6:
			m_pInputID = str;
			break;
		case 7:
			m_pInputID = str;
			break;
		case 8:
			m_pInputPWD = str;
			break;
		case 9:
			m_pInputPWDConfirm = str;
			break;
		case 10:
			m_pInputNick = str;
			break;
		case 11:
			m_pInputNick = str;
			break;
		case 12:
			m_pInputID = str;
			break;
		case 13:
			m_pInputPWD = str;
			break;
		}

		// Redrawn after every edit so the labels match the buffers of the current view.
		setDisplayEdit();
	}

	/**
	 * Draws the buffers of the current view into labels 0 to 3 at x 190. Rows are 36 pixels apart,
	 * for example 213 and 177 in view 0, and password buffers are shown masked.
	 */
	protected void setDisplayEdit()
	{
		int pX;
		pX = 190;
		
		// All four labels are reset to one space first, so text left from another view does not
		// stay visible.
		m_inputText[0].setString(" ");
		m_inputText[1].setString(" ");
		m_inputText[2].setString(" ");
		m_inputText[3].setString(" ");
		if(m_iViewMode == 0)
		{
			if(m_pInputID.length() > 0)
				m_inputText[0].setString(m_pInputID);
			m_inputText[0].setPosition(CGPoint.ccp(pX, 213));
				
			if(m_pInputPWD.length() > 0)
				m_inputText[1].setString(maskPassword(m_pInputPWD));
			m_inputText[1].setPosition(CGPoint.ccp(pX, 177));
		}
		else if(m_iViewMode == 1)
		{
			if(m_pInputNick.length() > 0)
				m_inputText[0].setString(m_pInputNick);
			m_inputText[0].setPosition(CGPoint.ccp(pX, 247));
			if(m_pInputID.length() > 0)
				m_inputText[1].setString(m_pInputID);
			m_inputText[1].setPosition(CGPoint.ccp(pX, 211));
			if(m_pInputPWD.length() > 0)
				m_inputText[2].setString(maskPassword(m_pInputPWD));
			m_inputText[2].setPosition(CGPoint.ccp(pX, 175));
			if(m_pInputPWDConfirm.length() > 0)
				m_inputText[3].setString(maskPassword(m_pInputPWDConfirm));
			m_inputText[3].setPosition(CGPoint.ccp(pX, 139));
		}
		else if(m_iViewMode == 2)
		{
			if(m_pInputID.length() > 0)
				m_inputText[0].setString(m_pInputID);
			m_inputText[0].setPosition(CGPoint.ccp(pX, 247));
			if(m_pInputPWD.length() > 0)
				m_inputText[1].setString(maskPassword(m_pInputPWD));
			m_inputText[1].setPosition(CGPoint.ccp(pX, 211));
			if(m_pInputPWDConfirm.length() > 0)
				m_inputText[2].setString(maskPassword(m_pInputPWDConfirm));
			m_inputText[2].setPosition(CGPoint.ccp(pX, 175));
			// In view 2 the fourth row shows m_pInputNick masked, because that buffer holds the
			// new-password confirmation there.
			if(m_pInputNick.length() > 0)
				m_inputText[3].setString(maskPassword(m_pInputNick));
			m_inputText[3].setPosition(CGPoint.ccp(pX, 139));
		}
		else if(m_iViewMode == 3)
		{
			if(m_pInputID.length() > 0)
				m_inputText[0].setString(m_pInputID);
			m_inputText[0].setPosition(CGPoint.ccp(pX, 210));
		}
		else if(m_iViewMode == 4)
		{
			if(m_pInputNick.length() > 0)
				m_inputText[0].setString(m_pInputNick);
			m_inputText[0].setPosition(CGPoint.ccp(pX, 247));
			if(m_pInputID.length() > 0)
				m_inputText[1].setString(m_pInputID);
			m_inputText[1].setPosition(CGPoint.ccp(pX, 211));
			if(m_pInputPWD.length() > 0)
				m_inputText[2].setString(maskPassword(m_pInputPWD));
			m_inputText[2].setPosition(CGPoint.ccp(pX, 175));
		}
	}

	/**
	 * Returns one '*' for each character: "abc1" becomes "****" and an empty string stays empty.
	 */
	protected String maskPassword(String str)
	{
		String strMasked = new String("");
		
		// A new string is built on each pass, so the cost grows with the square of the length;
		// passwords over 15 characters fail checkPassWD anyway.
		for(int i=0;i<str.length();i++)
		{
			strMasked = new StringBuilder(String.valueOf(strMasked)).append("*").toString();
		}
		
		return strMasked;
	}


	/**
	 * Validates the sign-up fields and, if they pass, sets mode 1 so LoginProc runs the flow. On
	 * failure RegisterCheck has already shown the reason; TouchEndUIProc ignores the return value.
	 */
	protected boolean RegisterStart()
	{
		boolean lc_bProc = true;

		// 입력값 체크
		if (RegisterCheck() == false) 
		{
			lc_bProc = false;
			// 먼가 안좋다.
		}
		else
		{
			m_iLoginMode = 1;
		}

		return lc_bProc;
	}
	/**
	 * Sends the sign-up request as a query on CM.SERVER_ADDRESS_REGISTER and returns the server
	 * code. The values are appended exactly as typed.
	 */
	protected int RegisterTry()
	{
		int lc_iRet;
		String lc_pURLRequest = new String("");

		String lc_str = CM.SERVER_ADDRESS_REGISTER;
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
		lc_str = String.format("?email=%s", m_pInputID);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&passwd=%s", m_pInputPWD);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&nickname=%s", m_pInputNick);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
		// The checkbox value chooses Y or N for mailRecv.
		if(m_iRecvEmail == 1)
		{
			lc_str = String.format("&mailRecv=%s", "Y");
			lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		}
		else
		{
			lc_str = String.format("&mailRecv=%s", "N");
			lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		}
        
        String HttpResponse = null;
        String recvData;
        recvData =  AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
        HttpResponse = recvData;
        
		// The whole trimmed body is the result code: " 0\n" gives 0. A null or empty body, or text
		// such as "ok", gives -100.
		if(HttpResponse != null && HttpResponse.length() != 0)
		{
			int sPos;
			int ePos;
			
			sPos = 0;
			ePos = HttpResponse.length();
			try
			{
				lc_iRet = Integer.valueOf(HttpResponse.substring(sPos, ePos).trim());
			}
			catch(NumberFormatException e)
			{
				lc_iRet = -100;		// not come, system error
			}
		}
		else
		{
			lc_iRet = -100;		// not come, system error
		}
		
		return lc_iRet;
	}

	/**
	 * Checks the sign-up fields in a fixed order and shows only the first problem found, in a
	 * platform message box. Empty email, password, confirmation and nick use rows 0 to 3; then
	 * email format, password format, match (row 7) and nick format are checked.
	 */
	protected boolean RegisterCheck()
	{
		boolean lc_bProc = true;

		boolean lc_bNeedMsg;
		String lc_strMsg;

		lc_bNeedMsg = false;
		// If the string row is missing, the dialog shows "NONE".
		lc_strMsg = new String("NONE");
		DBInfoT lc_pDIT = null;

		if(m_pInputID.length() == 0)	// empty
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(0);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputPWD.length() == 0)	// empty pw
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(1);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputPWDConfirm.length() == 0)	// empty pw2
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(2);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputNick.length() == 0)	// empty nick
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(3);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}

		// Format checks run only when no field was empty, and each later check runs only if every
		// earlier one passed.
		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkEmail(m_pInputID);
			if(lc_strMsg.length() > 0)	// incorrect
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkPassWD(m_pInputPWD);
			if(lc_strMsg.length() > 0)
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg == false)
		{
			if(m_pInputPWD.equals(m_pInputPWDConfirm) == false)
			{
				lc_bNeedMsg = true;
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(7);
				if (lc_pDIT != null)
				{
					lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
				}
			}
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkNickName(m_pInputNick);
			if(lc_strMsg.length() > 0)
			lc_bNeedMsg = true;
		}
		if(lc_bNeedMsg)
		{
			AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);	
			lc_bProc = false;
		}

		return lc_bProc;
	}

	/**
	 * Returns an empty string for an acceptable email, or the message text of the rule it breaks.
	 */
	protected String checkEmail(String str)
	{
		// correct = "";
		// incorrect != "";
		
		String lc_strMsg = new String("");
		DBInfoT lc_pDIT;

		if(str.indexOf(".") == -1)
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(4);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(str.indexOf("@") == -1)
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(4);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		
		// A length of 50 or more gives row 5, replacing any row 4 message.
		if(str.length() >= 50)
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(5);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		
		// The character rule runs only when no earlier message was set.
		if(lc_strMsg.length() == 0)
		{
			boolean bCheck = true;
			for(int i=0; i<str.length();i++)
			{
				char ch = str.charAt(i);
				if(
					(ch < '0' || ch > '9') &&
					(ch < 'a' || ch > 'z') &&
					(ch < 'A' || ch > 'Z') &&
					(ch != '_' && ch != '-' && ch != '.' && ch != '@')
				)
				{
					bCheck = false;
					break;						
				}
			}

			if(!bCheck )
			{
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(6);
				if (lc_pDIT != null)
				{
					lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
				}
			}
		}

		return lc_strMsg;
	}
	/**
	 * Returns an empty string for an acceptable password. Length 16 or more gives row 8, and any
	 * character that is not an ASCII letter or digit gives row 9, which replaces row 8.
	 */
	protected String checkPassWD(String str)
	{
		// correct = "";
		// incorrect != "";
		
		String lc_strMsg = new String("");
		DBInfoT lc_pDIT;

		if(str.length() >= 16)
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(8);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		
		// An empty string matches this pattern, so emptiness is left to the callers, which check
		// it first.
		if(!str.matches("[0-9a-zA-Z]*"))
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(9);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		
		return lc_strMsg;
	}
	/**
	 * Returns an empty string for an acceptable nick. More than 12 characters gives row 10, so 12
	 * passes and 13 fails.
	 */
	protected String checkNickName(String str)
	{
		// correct = "";
		// incorrect != "";
		
		String lc_strMsg = new String("");
		DBInfoT lc_pDIT;

		if(str.length() > 12)
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(10);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		
		// Any of ? = % : / . ( ) \ # gives row 11, replacing a length message; "a.b" fails here.
		if(str.indexOf("?") >= 0 || str.indexOf("=") >= 0 || str.indexOf("%") >= 0 || str.indexOf(":") >= 0 || str.indexOf("/") >= 0 ||
				str.indexOf(".") >= 0 || str.indexOf("(") >= 0 || str.indexOf(")") >= 0 || str.indexOf("\\") >= 0 || str.indexOf("#") >= 0 )
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(11);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}			
		}
		
		return lc_strMsg;
	}


	/**
	 * Validates email and password and, if they pass, sets mode 4 to start sign-in.
	 */
	protected boolean LoginStart()
	{
		boolean lc_bProc = true;

		// 입력값 체크
		if (LoginCheck() == false) 
		{
			lc_bProc = false;
			// 먼가 안좋다.
		}
		else
		{
			m_iLoginMode = 4;
		}

		return lc_bProc;
	}
	/**
	 * Sends the email and password login and returns the server code. On code 0 it also fills the
	 * server ranking and gem fields and stores the credentials the checkboxes ask for.
	 */
	protected int LoginTry()
	{
		int lc_iRet;
		// Gems are cleared first, so a failed login leaves nothing for CheckServerGem to offer.
		AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;

		String lc_pURLRequest = new String("");

		String lc_str = new String("");
		// Hero kind 0 uses SERVER_ADDRESS_LOGIN and every other kind SERVER_ADDRESS_LOGIN_DK.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_str = CM.SERVER_ADDRESS_LOGIN;
		}
		else
		{
			lc_str = CM.SERVER_ADDRESS_LOGIN_DK;
		}
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
		lc_str = String.format("?email=%s", m_pInputID);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&passwd=%s", m_pInputPWD);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&iphone=%s", "AN");		
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&gPhoneNo=%s", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
        String HttpResponse = null;
        String recvData;
        recvData =  AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
       
        int sPos;
		int ePos;
		
        // The reply is comma-separated: the code, then on success user ID, nick, user count,
        // kill1st, wave, kill, gold, play seconds, ten kill values and gems. For example
        // "0,17,abc,300,42,12,340,1500,3600,1,2,3,4,5,6,7,8,9,10,25," gives user 17, nick "abc"
        // and 25 gems.
        if(recvData != null && recvData.length() != 0)
        {
        	HttpResponse = recvData;
        	
        	sPos = 0;
        	ePos = HttpResponse.indexOf(",", sPos);
        	// A reply with no comma is a bare code: "-2" gives -2 and shows message 4.
        	if(ePos == -1)        ePos = HttpResponse.length();
        	try
        	{
        		lc_iRet = Integer.valueOf(HttpResponse.substring(sPos, ePos).trim());
        	}
        	catch(NumberFormatException e)
        	{
        		lc_iRet = -100;		// not come, system error
        	}

        	sPos = ePos + 1;
        	// Only code 0 carries the further fields; these are read with no trim and no
        	// NumberFormatException handler.
        	if(lc_iRet == 0)
        	{
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
            	AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick = HttpResponse.substring(sPos, ePos);
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVUsersCount = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = Integer.valueOf(HttpResponse.substring(sPos, ePos));


	        	sPos = ePos + 1;
				// When no comma follows a kill value, that field ends one character before the end
				// of the reply.
				for(int i=0;i<10;i++)
				{
	            	ePos = HttpResponse.indexOf(",", sPos);
	            	if(ePos == -1)        ePos = HttpResponse.length() - 1;
	            	AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[i] = Integer.valueOf(HttpResponse.substring(sPos, ePos));
	
		        	sPos = ePos + 1;
				}
				
            	ePos = HttpResponse.indexOf(",", sPos);
            	if(ePos == -1)        ePos = HttpResponse.length() - 1;
            	AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = Integer.valueOf(HttpResponse.substring(sPos, ePos));

	        	sPos = ePos + 1;
            	
            	// g_pstrEMail 에 email 등록해
            	AppDelegate.sharedAppDelegate().m_pstrEMail = m_pInputID;

            	// The email and password are stored only when their checkbox is ticked, and
            	// WriteLocalRankToFile then writes the local rank data.
            	if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID == 1)
            	AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedEMail = AppDelegate.sharedAppDelegate().m_lib.stringToByte(m_pInputID);
            	
            	if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW == 1)
            	AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedPW = AppDelegate.sharedAppDelegate().m_lib.stringToByte(m_pInputPWD);
            	
            	// local file save
            	AppDelegate.sharedAppDelegate().WriteLocalRankToFile();
            	
            	// ID 가 등록된 히어로
            	AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
        	}
        }
        else
        {
        	lc_iRet = -100;		// not come, system error
        }
		
		return lc_iRet;
	}
	
	/**
	 * Same order as RegisterCheck, limited to email and password: empty checks first, then
	 * checkEmail, then checkPassWD.
	 */
	protected boolean LoginCheck()
	{
		boolean lc_bProc = true;

		boolean lc_bNeedMsg;
		String lc_strMsg;

		lc_bNeedMsg = false;
		lc_strMsg = new String("NONE");
		DBInfoT lc_pDIT = null;

		if(m_pInputID.length() == 0)	// empty
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(0);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputPWD.length() == 0)	// empty pw
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(1);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkEmail(m_pInputID);
			if(lc_strMsg.length() > 0)	// incorrect
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkPassWD(m_pInputPWD);
			if(lc_strMsg.length() > 0)
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg)
		{
			AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);	
			lc_bProc = false;
		}

		return lc_bProc;
	}
	
	
	/**
	 * There is no input to check, so this always sets mode 4. The flow then shows message 1 and
	 * runs LoginWithFacebookTry.
	 */
	protected boolean LoginWithFacebookStart()
	{
		boolean lc_bProc = true;

		// 입력값 체크
		if (LoginWithFacebookCheck() == false) 
		{
			lc_bProc = false;
			// 먼가 안좋다.
		}
		else
		{
			m_iLoginMode = 4;
		}

		return lc_bProc;
	}
	/**
	 * Sends the Facebook login and parses the reply exactly as LoginTry does. It expects GetMyInfo
	 * to return the profile loaded during the Facebook steps.
	 */
	protected int LoginWithFacebookTry()
	{
		int lc_iRet;
		// Gems are cleared first, as in LoginTry, so a failed login leaves nothing to offer.
		AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;

		String lc_pURLRequest = new String("");

		String lc_str = new String("");
		
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_str = CM.SERVER_ADRESS_LOGIN_FB;
		}
		else
		{
			lc_str = CM.SERVER_ADRESS_LOGIN_FB_DK;
		}
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
		// The profile's UID and name become fb_id and fb_name, followed by phone number, platform
		// "AN", nation and version 2.
		FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		lc_str = String.format("?fb_id=%s", lc_pFI.GetUID());
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&fb_name=%s", lc_pFI.GetName());
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&gPhoneNo=%s", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&iphone=%s", "AN");		
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&nation=%s", "KR");		
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&version=%d", 2);		
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
        String HttpResponse = null;
        String recvData;
        recvData =  AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
       
        int sPos;
		int ePos;
		
        // Same reply format and field order as LoginTry.
        if(recvData != null && recvData.length() != 0)
        {
        	HttpResponse = recvData;
        	
        	sPos = 0;
        	ePos = HttpResponse.indexOf(",", sPos);
        	if(ePos == -1)        ePos = HttpResponse.length();
        	try
        	{
        		lc_iRet = Integer.valueOf(HttpResponse.substring(sPos, ePos).trim());
        	}
        	catch(NumberFormatException e)
        	{
        		lc_iRet = -100;		// not come, system error
        	}

        	sPos = ePos + 1;
        	// On success the fields are filled as in LoginTry; m_pstrEMail gets whatever the
        	// sign-in email buffer held.
        	if(lc_iRet == 0)
        	{
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
            	AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick = HttpResponse.substring(sPos, ePos);
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVUsersCount = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = Integer.valueOf(HttpResponse.substring(sPos, ePos));
				
	        	sPos = ePos + 1;
            	ePos = HttpResponse.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = Integer.valueOf(HttpResponse.substring(sPos, ePos));


	        	sPos = ePos + 1;
				for(int i=0;i<10;i++)
				{
	            	ePos = HttpResponse.indexOf(",", sPos);
	            	if(ePos == -1)        ePos = HttpResponse.length() - 1;
	            	AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[i] = Integer.valueOf(HttpResponse.substring(sPos, ePos));
	
		        	sPos = ePos + 1;
				}
				
            	ePos = HttpResponse.indexOf(",", sPos);
            	if(ePos == -1)        ePos = HttpResponse.length() - 1;
            	AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = Integer.valueOf(HttpResponse.substring(sPos, ePos));

	        	sPos = ePos + 1;
            	
            	// g_pstrEMail 에 email 등록해
            	AppDelegate.sharedAppDelegate().m_pstrEMail = m_pInputID;

            	if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID == 1)
            	AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedEMail = AppDelegate.sharedAppDelegate().m_lib.stringToByte(m_pInputID);
            	
            	if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW == 1)
            	AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedPW = AppDelegate.sharedAppDelegate().m_lib.stringToByte(m_pInputPWD);
            	
            	// local file save
            	AppDelegate.sharedAppDelegate().WriteLocalRankToFile();
            	
            	// ID 가 등록된 히어로
            	AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
        	}
        }
        else
        {
        	lc_iRet = -100;		// not come, system error
        }
		
		return lc_iRet;
	}
	
	/**
	 * Always passes, so LoginWithFacebookStart never shows a validation message.
	 */
	protected boolean LoginWithFacebookCheck()
	{
		return true;
	}

	/**
	 * Validates the change-password fields and, if they pass, sets mode 7.
	 */
	protected boolean ChangePWStart()
	{
		boolean lc_bProc = true;

		// 입력값 체크
		if (ChangePWCheck() == false) 
		{
			lc_bProc = false;
			// 먼가 안좋다.
		}
		else
		{
			m_iLoginMode = 7;
		}

		return lc_bProc;
	}
	/**
	 * Sends email, old password (passwd) and new password (passwd_n). The whole trimmed body is
	 * the code, with -100 for no reply or non-numeric text.
	 */
	protected int ChangePWTry()
	{
		int lc_iRet;

		String lc_pURLRequest = new String("");
		String lc_str = CM.SERVER_ADDRESS_CHANGEPW;
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
		lc_str = String.format("?email=%s", m_pInputID);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&passwd=%s", m_pInputPWD);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&passwd_n=%s", m_pInputPWDConfirm);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();

        String HttpResponse = null;
        String recvData;
        recvData =  AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);

        int sPos;
		int ePos;
		
        if(recvData != null && recvData.length() != 0)
        {
        	HttpResponse = recvData;
        	
        	sPos = 0;
        	ePos = HttpResponse.length();
        	try
        	{
        		lc_iRet = Integer.valueOf(HttpResponse.substring(sPos, ePos).trim());
        	}
        	catch(NumberFormatException e)
        	{
        		lc_iRet = -100;		// not come, system error
        	}
        }
        else
        {
        	lc_iRet = -100;		// not come, system error
        }
		
		return lc_iRet;
	}

	/**
	 * Checks the change-password fields in order: empty email, old password and new password give
	 * rows 0, 12 and 13, and an empty confirmation gives row 7. Then both passwords pass
	 * checkPassWD, and the new password must equal the confirmation held in m_pInputNick.
	 */
	protected boolean ChangePWCheck()
	{
		boolean lc_bProc = true;

		boolean lc_bNeedMsg;
		String lc_strMsg;

		lc_bNeedMsg = false;
		lc_strMsg = new String("NONE");
		DBInfoT lc_pDIT;

		if(m_pInputID.length() == 0)	// empty
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(0);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputPWD.length() == 0)	// empty old pw
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(12);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputPWDConfirm.length() == 0)	// empty new pw
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(13);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputNick.length() == 0)	// empty new pw confirm
		{
			// Row 7 is used both for an empty confirmation and for a mismatch.
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(7);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkEmail(m_pInputID);
			if(lc_strMsg.length() > 0)	// incorrect
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkPassWD(m_pInputPWD);
			if(lc_strMsg.length() > 0)
			lc_bNeedMsg = true;
		}

		// The new password must meet the same length and character rules as the old one.
		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkPassWD(m_pInputPWDConfirm);
			if(lc_strMsg.length() > 0)
			lc_bNeedMsg = true;
		}
		
		if(lc_bNeedMsg == false)
		{
			if(m_pInputPWDConfirm.equals(m_pInputNick) == false)
			{
				lc_bNeedMsg = true;
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(7);
				if (lc_pDIT != null)
				{
					lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
				}
			}
		}

		if(lc_bNeedMsg)
		{
			AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);	
			lc_bProc = false;
		}

		return lc_bProc;
	}


	/**
	 * Validates the email and, if it passes, sets mode 10 to start recovery.
	 */
	protected boolean ForgetPWStart()
	{
		boolean lc_bProc = true;

		// 입력값 체크
		if (ForgetPWCheck() == false) 
		{
			lc_bProc = false;
			// 먼가 안좋다.
		}
		else
		{
			m_iLoginMode = 10;
		}

		return lc_bProc;
	}
	/**
	 * Sends only the email to SERVER_ADDRESS_FORGETPW; the whole trimmed body is the code, with
	 * -100 for no reply or non-numeric text.
	 */
	protected int ForgetPWTry()
	{
		int lc_iRet;

		String lc_pURLRequest = new String("");
		String lc_str = CM.SERVER_ADDRESS_FORGETPW;
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
		lc_str = String.format("?email=%s", m_pInputID);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();

        String HttpResponse = null;
        String recvData;
        recvData =  AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);

        int sPos;
		int ePos;
		
        if(recvData != null && recvData.length() != 0)
        {
        	HttpResponse = recvData;
        	
        	sPos = 0;
        	ePos = HttpResponse.length();
        	try
        	{
        		lc_iRet = Integer.valueOf(HttpResponse.substring(sPos, ePos).trim());
        	}
        	catch(NumberFormatException e)
        	{
        		lc_iRet = -100;		// not come, system error
        	}
        }
        else
        {
        	lc_iRet = -100;		// not come, system error
        }
		
		return lc_iRet;
	}

	/**
	 * Checks that the email is not empty (row 0) and then runs checkEmail on it.
	 */
	protected boolean ForgetPWCheck()
	{
		boolean lc_bProc = true;

		boolean lc_bNeedMsg;
		String lc_strMsg;

		lc_bNeedMsg = false;
		lc_strMsg = new String("NONE");
		DBInfoT lc_pDIT;

		if(m_pInputID.length() == 0)	// empty
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(0);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkEmail(m_pInputID);
			if(lc_strMsg.length() > 0)	// incorrect
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg)
		{
			AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);	
			lc_bProc = false;
		}

		return lc_bProc;
	}

	/**
	 * Validates the nickname-change fields and, if they pass, sets mode 13.
	 */
	protected boolean ChangeNickStart()
	{
		boolean lc_bProc = true;

		// 입력값 체크
		if (ChangeNickCheck() == false) 
		{
			lc_bProc = false;
			// 먼가 안좋다.
		}
		else
		{
			m_iLoginMode = 13;
		}

		return lc_bProc;
	}
	/**
	 * Sends email, password and the new nick as nick_n; the whole trimmed body is the code.
	 */
	protected int ChangeNickTry()
	{
		int lc_iRet;

		String lc_pURLRequest = new String("");
		String lc_str = CM.SERVER_ADDRESS_CHANGENICK;
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
		lc_str = String.format("?email=%s", m_pInputID);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&passwd=%s", m_pInputPWD);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&nick_n=%s", m_pInputNick);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();

        String HttpResponse = null;
        String recvData;
        recvData =  AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);

        int sPos;
		int ePos;
		
        if(recvData != null && recvData.length() != 0)
        {
        	HttpResponse = recvData;
        	
        	sPos = 0;
        	ePos = HttpResponse.length();
        	try
        	{
        		lc_iRet = Integer.valueOf(HttpResponse.substring(sPos, ePos).trim());
        	}
        	catch(NumberFormatException e)
        	{
        		lc_iRet = -100;		// not come, system error
        	}
        }
        else
        {
        	lc_iRet = -100;		// not come, system error
        }
		
		return lc_iRet;
	}

	/**
	 * Checks for empty email, password and nick (rows 0, 1 and 3) in that order, then runs
	 * checkEmail, checkPassWD and checkNickName.
	 */
	protected boolean ChangeNickCheck()
	{
		boolean lc_bProc = true;

		boolean lc_bNeedMsg;
		String lc_strMsg;

		lc_bNeedMsg = false;
		lc_strMsg = new String("NONE");
		DBInfoT lc_pDIT;

		if(m_pInputID.length() == 0)	// empty
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(0);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputPWD.length() == 0)	// empty pw
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(1);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}
		else if(m_pInputNick.length() == 0)	// empty nick
		{
			lc_bNeedMsg = true;
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(3);
			if (lc_pDIT != null)
			{
				lc_strMsg = String.format("%s", lc_pDIT.m_pStrDesc01);	
			}
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkEmail(m_pInputID);
			if(lc_strMsg.length() > 0)	// incorrect
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkPassWD(m_pInputPWD);
			if(lc_strMsg.length() > 0)
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg == false)
		{
			lc_strMsg = checkNickName(m_pInputNick);
			if(lc_strMsg.length() > 0)
			lc_bNeedMsg = true;
		}

		if(lc_bNeedMsg)
		{
			AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);	
			lc_bProc = false;
		}

		return lc_bProc;
	}

	/**
	 * Shows or hides the shared message box and records p_iMode in m_iMsgMode for the button
	 * handlers. Each mode chooses its buttons and one string row; the row gives up to five lines,
	 * their position and which line takes an argument.
	 */
	public void MsgBox(int p_iMode, boolean p_bShow)
	{
		int lc_i;
		int lc_iDBNum;
		DBInfoT lc_pDIT;

		lc_pDIT = null;
		lc_iDBNum = -1;
		// m_iMsgMode and m_bShowMsgBox are set before anything is drawn, so a hide call also
		// clears the modal state.
		m_iMsgMode = p_iMode;
		m_bShowMsgBox = p_bShow;
		
		// Every message part is hidden on every call, so a new mode never inherits buttons or
		// lines from the previous one.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 2);
		for(lc_i=44;lc_i<=48;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		for(lc_i=0;lc_i<CM.LABEL_FOR_LOGIN_MSGBOX_MAX;lc_i++)
		{
			m_pLabelForLoginMsgBox[lc_i].setVisible(false);
		}
		
		
		for(lc_i=49;lc_i<=51;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}

		
		if(p_bShow)
		{
			// Showing plays sound 51 and turns on the backdrop and panel; the mode then picks the
			// rest.
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 0);

			// Busy modes 1, 9, 18, 26 and 35 show text with no button, so only LoginProc can move
			// on from them.
			if (p_iMode == 1)
			{
				lc_iDBNum = 15;
			}
			else if (p_iMode == 9)
			{
				lc_iDBNum = 16;
			}
			else if (p_iMode == 18)
			{
				lc_iDBNum = 17;				
			}
			else if (p_iMode == 26)
			{
				lc_iDBNum = 18;
			}
			else if (p_iMode == 35)	
			{
				lc_iDBNum = 19;
			}
			else if (p_iMode == 2)
			{
				// Mode 2 is the final message before leaving; it uses row 20 when the previous
				// layer was 9 and row 21 otherwise.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				// OK is moved to x 295, which places it differently from the 240 used when it was
				// added.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.

				if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
				{
					lc_iDBNum = 20;
				}
				else
				{
					lc_iDBNum = 21;
				}
			}
			else if(p_iMode == 10)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 22;
			}
			else if(p_iMode == 19)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 23;
			}
			else if(p_iMode == 27)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 24;
			}
			else if(p_iMode == 36)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 25;
			}
			else if(p_iMode == 3)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 27;
			}
			else if(p_iMode == 4)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 26;
			}
			else if(p_iMode == 5)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 28;
			}
			else if(p_iMode == 6)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 29;
			}
			else if(p_iMode == 11)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 30;
			}
			else if(p_iMode == 12)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 33;
			}
			else if(p_iMode == 13)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 34;
			}
			else if(p_iMode == 14)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 31;
			}
			else if(p_iMode == 15)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 32;
			}
			else if(p_iMode == 20)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 36;
			}
			else if(p_iMode == 21)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 26;
			}
			else if(p_iMode == 22)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 37;
			}
			else if(p_iMode == 23)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 38;
			}
			else if(p_iMode == 28)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 39;
			}
			else if(p_iMode == 29)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 45;
			}
			else if(p_iMode == 30)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 46;
			}
			else if(p_iMode == 31)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 40;
			}
			else if(p_iMode == 32)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 41;
			}
			else if(p_iMode == 37)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 42;
			}
			else if(p_iMode == 38)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 26;
			}
			else if(p_iMode == 39)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 35;
			}
			else if(p_iMode == 40)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 43;
			}
			else if(p_iMode == 41)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				lc_iDBNum = 44;
			}
			else if(p_iMode == 7 || p_iMode == 16 || p_iMode == 24 || p_iMode == 33 || p_iMode == 42)
			{
				// network error
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				// Network errors from every flow, modes 7, 16, 24, 33 and 42, share row 47.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				
				lc_iDBNum = 47;
			}
			else if(p_iMode == 8)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				
				lc_iDBNum = 48;
			}
			else if(p_iMode == 17)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				
				lc_iDBNum = 49;
			}
			else if(p_iMode == 25)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				
				lc_iDBNum = 50;
			}
			else if(p_iMode == 34)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				
				lc_iDBNum = 51;
			}
			else if(p_iMode == 45)
			{
				// facebook
				for(lc_i=49;lc_i<=51;lc_i++)
				{
					// The Facebook banner has no text row, so lc_iDBNum stays -1 and no lines are
					// drawn.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
			}
			else if(p_iMode == 46)
			{
				// facebook 로그인 중	
				lc_iDBNum = 52;
			}

			else if(p_iMode == 56)
			{
				// gem recv
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 0);
				// The gem offer shows Yes and No and uses row 17 of the first table, not of the
				// second.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 0);
				lc_iDBNum = 17;
			}
			else if(p_iMode == 58)
			{
				// Mode 58 shows row 18 with no button while ServerGemTry runs.
				lc_iDBNum = 18;
			}
			else if(p_iMode == 57)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.

				// Mode 57 refuses gems that would pass 99999.
				lc_iDBNum = 19;	// 99999보다 넘어갑니다.
			}
			else if(p_iMode == 59)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.

				lc_iDBNum = 20;	// 젬 받는거
			}
			else if(p_iMode == 60)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.

				lc_iDBNum = 21;	// 젬 받다가 실패.
			}
			else
			{
				// Any mode not listed shows row 53 with an OK button.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 295, 160);	// OK 버튼 이동시킴.
				
				lc_iDBNum = 53;
			}
			
			if (lc_iDBNum >= 0)
			{
				// Gem modes 56 to 60 read GetDBInfo01 and every other mode GetDBInfo02, so one
				// index points to different text in each: 17 is the gem offer in one table and
				// mode 18's busy text in the other.
				if(p_iMode == 56 || p_iMode == 58 || p_iMode == 57 || p_iMode == 59 || p_iMode == 60)
					lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(lc_iDBNum);
				else
					lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
			}

			// Without a row nothing is drawn, but m_bShowMsgBox stays true, so the box keeps touch
			// input.
			if (lc_iDBNum >= 0 && lc_pDIT != null)
			{
				String lc_pStrWN;
				int lc_iFLine;

				for (lc_i = 0; lc_i<CM.LABEL_FOR_LOGIN_MSGBOX_MAX; lc_i++)
				{
					// Lines with no text in the row show a single space; label indices past 4 keep
					// that space.
					lc_pStrWN = String.format(" ");

					// m_iVal04 is one-based: 2 makes line index 1 take the argument, and 0 makes
					// no line take one.
					lc_iFLine = lc_pDIT.m_iVal04 - 1;

					if (p_iMode == 2 && lc_i == lc_iFLine)
					{
						String lc_strNick;
						// The nick comes from the Facebook profile on the survival path and from
						// the login reply otherwise.
						if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook)
						{
							FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
							lc_strNick = lc_pFI.GetName();
						}
						else
						{
							lc_strNick = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
						}
						
						switch (lc_i)
						{
						case 0:
							// The row text itself is the format pattern, and the nick fills its
							// placeholder.
							if (lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, lc_strNick);
							break;
						case 1:
							if (lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, lc_strNick);
							break;
						case 2:
							if (lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, lc_strNick);
							break;
						case 3:
							if (lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, lc_strNick);
							break;
						case 4:
							if (lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, lc_strNick);
							break;
						}
					}
					else if (p_iMode == 56 && lc_i == lc_iFLine) // recv gem
					{
						// The gem offer line takes the amount the server offered.
						switch (lc_i)
						{
						case 0:
							if (lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
							break;
						case 1:
							if (lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
							break;
						case 2:
							if (lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
							break;
						case 3:
							if (lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
							break;
						case 4:
							if (lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
							break;
						}						
					}
					else if (p_iMode == 57 && lc_i == lc_iFLine) // gem limit
					{
						switch (lc_i)
						{
						case 0:
							// The limit line takes the fixed 99999 cap.
							if (lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, 99999);
							break;
						case 1:
							if (lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, 99999);
							break;
						case 2:
							if (lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, 99999);
							break;
						case 3:
							if (lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, 99999);
							break;
						case 4:
							if (lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, 99999);
							break;
						}						
					}
					else if (p_iMode == 59 && lc_i == lc_iFLine) // gem received
					{
						switch (lc_i)
						{
						case 0:
							// The received line uses iGemFromServerDisp, because ServerGemTry
							// zeroes iGemFromServer once the gems are credited.
							if (lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);
							break;
						case 1:
							if (lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);
							break;
						case 2:
							if (lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);
							break;
						case 3:
							if (lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);
							break;
						case 4:
							if (lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);
							break;
						}						
					}
					else
					{
						switch (lc_i)
						{
						case 0:
							if (lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
							break;
						case 1:
							if (lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
							break;
						case 2:
							if (lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
							break;
						case 3:
							if (lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
							break;
						case 4:
							if (lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
							break;
						}
					}

					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03 * lc_i)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
		}
	}

	/**
	 * Switches to view p_iMode: it hides the form elements, shows the ones the view needs, resets
	 * or loads the input buffers, fills the description lines and redraws the fields.
	 */
	protected void ChangeView(int p_iMode)
	{
		int lc_i;
		// IDs 5 to 42 and the mail labels are hidden and text boxes 1 to 4 shown; each view then
		// hides the boxes it does not use.
		for(lc_i=5;lc_i<=42;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		for(lc_i=0;lc_i<CM.LABEL_FOR_RECV_EMAIL_MAX;lc_i++)
		{
			m_pLabelForRecvEmail[lc_i].setVisible(false);
		}
		for(lc_i=1;lc_i<=4;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}

		DBInfoT lc_pDIT;

		// The previous view is kept in m_iViewLast before the new one is stored.
		m_iViewLast = m_iViewMode;
		m_iViewMode = p_iMode;

		if(m_iViewMode == 0)	// login
		{
			// Sign in hides boxes 1 and 4, leaving 2 and 3 under the email and password rows.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
			// This also shows checkboxes 8 and 9, whose frames are then set from the saved flags.
			for(lc_i=5;lc_i<=16;lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}

			// A missing row or a null line leaves " ", so a missing row simply gives blank lines.
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(54);
			for (lc_i = 0; lc_i<CM.LABEL_FOR_LOGIN_DESC_MAX; lc_i++)
			{
				String lc_pStrWN = String.format(" ");

				switch (lc_i)
				{
				case 0:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
					break;
				case 1:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
					break;
				case 2:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
					break;
				case 3:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
					break;
				case 4:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
					break;
				}

				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}

			// When the previous layer was 9, the offline-play button is hidden.
			if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 2);	// 오프플레이 불가
			}
			
			// save id
			if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID == 0)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 0);
			else
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 1);
			// save pw
			if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW == 0)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 0);
			else
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 1);
			
			// After a successful account action the typed email is kept and only the password is
			// cleared. Otherwise both buffers are loaded from saved data when their checkbox flag
			// is set, or emptied when it is not.
			if(m_bNeedRemainID)
			{
				m_pInputPWD = new String("");
			}
			else
			{
				// id / pw설정
				// ID
				if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID == 0)
				m_pInputID = new String("");
				else
				m_pInputID = AppDelegate.sharedAppDelegate().m_lib.byteToString(AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedEMail);
				
				// PW
				if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW == 0)
				m_pInputPWD = new String("");
				else
				m_pInputPWD = AppDelegate.sharedAppDelegate().m_lib.byteToString(AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedPW);
			}
					
			// The flag holds for one visit to view 0 only.
			m_bNeedRemainID = false;
		}
		else if(m_iViewMode == 1)	// join
		{
			// Sign up starts with every buffer empty and shows IDs 17 to 25.
			m_pInputID = new String("");
			m_pInputPWD = new String("");
			m_pInputPWDConfirm = new String("");
			m_pInputNick = new String("");
			for(lc_i=17;lc_i<=25;lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}

			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(55);
			for (lc_i = 0; lc_i<CM.LABEL_FOR_LOGIN_DESC_MAX; lc_i++)
			{
				String lc_pStrWN = String.format(" ");

				switch (lc_i)
				{
				case 0:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
					break;
				case 1:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
					break;
				case 2:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
					break;
				case 3:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
					break;
				case 4:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
					break;
				}

				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
			
			// email recv Yes
			m_iRecvEmail = 1;
			// The mail checkbox is reset to yes on every visit to the sign-up view.
			if(m_iRecvEmail == 0)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
			else
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 1);
			
			// Row 56 fills the text beside the mail checkbox, the only view that shows it.
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(56);
			for (lc_i = 0; lc_i<CM.LABEL_FOR_RECV_EMAIL_MAX; lc_i++)
			{
				String lc_pStrWN = String.format(" ");

				switch (lc_i)
				{
				case 0:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
					break;
				case 1:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
					break;
				case 2:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
					break;
				case 3:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
					break;
				case 4:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
					break;
				}

				m_pLabelForRecvEmail[lc_i].setString(lc_pStrWN);
				m_pLabelForRecvEmail[lc_i].setVisible(true);
			}
		}
		else if(m_iViewMode == 2)	// change pw
		{
			// Change password clears all four buffers, since it reuses m_pInputNick for the
			// confirmation.
			m_pInputID = new String("");
			m_pInputPWD = new String("");
			m_pInputPWDConfirm = new String("");
			m_pInputNick = new String("");
			for(lc_i=26;lc_i<=32;lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}

			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(57);
			for (lc_i = 0; lc_i<CM.LABEL_FOR_LOGIN_DESC_MAX; lc_i++)
			{
				String lc_pStrWN = String.format(" ");

				switch (lc_i)
				{
				case 0:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
					break;
				case 1:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
					break;
				case 2:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
					break;
				case 3:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
					break;
				case 4:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
					break;
				}

				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
		}
		else if(m_iViewMode == 3)	// forget pw
		{
			// Recovery keeps only box 2 and clears only the email buffer.
			m_pInputID = new String("");
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
			for(lc_i=33;lc_i<=36;lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}

			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(58);
			for (lc_i = 0; lc_i<CM.LABEL_FOR_LOGIN_DESC_MAX; lc_i++)
			{
				String lc_pStrWN = String.format(" ");

				switch (lc_i)
				{
				case 0:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
					break;
				case 1:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
					break;
				case 2:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
					break;
				case 3:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
					break;
				case 4:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
					break;
				}

				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
		}
		else if(m_iViewMode == 4)	// change nick
		{
			// The nickname view hides box 4 and clears email, password and nick;
			// m_pInputPWDConfirm is left as it was.
			m_pInputID = new String("");
			m_pInputPWD = new String("");
			m_pInputNick = new String("");
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
			for(lc_i=37;lc_i<=42;lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}

			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(59);
			for (lc_i = 0; lc_i<CM.LABEL_FOR_LOGIN_DESC_MAX; lc_i++)
			{
				String lc_pStrWN = String.format(" ");

				switch (lc_i)
				{
				case 0:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01);
					break;
				case 1:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02);
					break;
				case 2:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03);
					break;
				case 3:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc04 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04);
					break;
				case 4:
					if (lc_pDIT != null && lc_pDIT.m_pStrDesc05 != null)	lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05);
					break;
				}

				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
		}

		// The fields are redrawn for the new view and the stored offset reapplied.
		setDisplayEdit();
		MoveView(m_fViewPlusY);
	}

	/**
	 * Only stores the offset; this layer does not move any node with it.
	 */
	protected void MoveView(float p_fPlusY)
	{
		m_fViewPlusY = p_fPlusY;
	}

	/**
	 * Ends a successful login. With no server gems (0 or less) it shows final message 2; otherwise
	 * it sets mode 16 and shows the Yes/No gem offer 56.
	 */
	protected void CheckServerGem()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iGemFromServer <= 0)
		{
			MsgBox(2, true);
		}
		else
		{
			m_iLoginMode = 16;
			MsgBox(56, true);
		}
	}

	/**
	 * Claims the offered gems on the server with the stored email and amount. On code 0 they are
	 * added locally, copied to iGemFromServerDisp for message 59 and cleared.
	 */
	protected int ServerGemTry()
	{
		int lc_iRet;

		String lc_pURLRequest = new String("");
		String lc_str = CM.SERVER_ADDRESS_RECVGEM1;
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		
		lc_str = String.format("?gEmail=%s", AppDelegate.sharedAppDelegate().m_pstrEMail);
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();
		lc_str = String.format("&gGem=%d", AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);		
		lc_pURLRequest = new StringBuilder(String.valueOf(lc_pURLRequest)).append(lc_str).toString();

        String HttpResponse = null;
        String recvData;
        recvData =  AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
       
        int sPos;
		int ePos;
		
        if(recvData != null && recvData.length() != 0)
        {
        	HttpResponse = recvData;
        	
        	sPos = 0;
        	ePos = HttpResponse.indexOf(",", sPos);
        	// The code is the text before the first comma: "0," gives 0.
        	if(ePos == -1)        ePos = HttpResponse.length() - 1;
        	lc_iRet = Integer.valueOf(HttpResponse.substring(sPos, ePos));

        	sPos = ePos + 1;
        	if(lc_iRet == 0)
        	{
        		// 서버에서의 젬 반영 성공.
				AppDelegate.sharedAppDelegate().AddGem(AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
				// The amount is copied before iGemFromServer is cleared, so message 59 can still
				// show it.
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = AppDelegate.sharedAppDelegate().g_GI.iGemFromServer;
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
        	}
        }
        else
        {
        	lc_iRet = -100;		// not come, system error
        }
		
		return lc_iRet;
	}
	
	/**
	 * Marks strings as loading and starts parser slot 1 on the string DB name for kinds 4 and 1.
	 * LoginProc polls CheckComplete until it finishes.
	 */
	protected void LoadLoginString()
	{
		String lc_szDBName = "";

		m_bNeedLoadString = true;
		
		// Java strings are immutable, so the first call cannot fill lc_szDBName; the name is read
		// with the second call.
		if(AppDelegate.sharedAppDelegate().GetStringDBNameANSI(4, 1, lc_szDBName) == true)
		{
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(4, 1);
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, lc_szDBName);
		}
	}

	protected void DebugShowSystemMsg(int p_iForceShowMsgNum)
	{
		DBInfoT lc_pDIT;
		lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(p_iForceShowMsgNum);
		String lc_strN;

		if (lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)	lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
		else lc_strN = String.format(" ");

		AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strN);	
	}
}
