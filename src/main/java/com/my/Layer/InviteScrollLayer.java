/*
 * Builds a fixed page of CM.INVITE_LINE_PER_PAGE invite rows. Each row has a striped background
 * (UI ID 26+row), a button (UI ID 76+row) and two labels for an order number and a nick. The
 * owning InviteScene fills the rows through DispInviteInfo and DispInviteInfoFriend. Touches are
 * tested against button IDs 76 to 125 after the y is shifted by the scroll offset, and a release
 * on a button hands its row index to the parent InviteScene. A per-frame callback replaces the
 * scene once m_iNeedMove is 0 or more.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.Char.FriendInfo;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class InviteScrollLayer extends MLayerBase {
	
	protected InviteScrollLayer() {
		// Rows are laid out top-down: row i sits at i*55+68 pixels from the top, so row 0 is at 68
		// and row 2 at 178.
		final int lc_iStartY = 68;
		final int lc_iLinePixelH = 55;

		// Selects the sprite sheet that holds the row and button images; language kind 3 loads its
		// own sheet and every other kind loads the default one.
		if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3) {
			CCSpriteFrameCache.sharedSpriteFrameCache()
					.addSpriteFrames("invite_friend_jp.plist");
		} else {
			CCSpriteFrameCache.sharedSpriteFrameCache()
					.addSpriteFrames("invite_friend.plist");
		}

		for (int lc_i = 0; lc_i < CM.INVITE_LINE_PER_PAGE; lc_i++) {
			// Even rows use line_01 and odd rows use line_02, so the row backgrounds alternate.
			if (lc_i % 2 == 0)
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(26 + lc_i,0,240.0f,(lc_i * lc_iLinePixelH + lc_iStartY),-1.0f,"invite_friend_line_01.png","","",this);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(26 + lc_i,0,240.0f,(lc_i * lc_iLinePixelH + lc_iStartY),-1.0f,"invite_friend_line_02.png","","",this);

		}

		for (int lc_i = 0; lc_i < CM.INVITE_LINE_PER_PAGE; lc_i++) {
			// Button y adds 90 to the row offset, so row 0 is at 158. The IDs 76+row are the ones
			// the touch handlers scan and TouchEndUIProc maps back to a row index.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(76 + lc_i,1,240.0f,(lc_i * lc_iLinePixelH + 90 + lc_iStartY),-1.0f,"btn_invite_friend_up.png","btn_invite_friend_down.png","",this);
		}

		for (int lc_i = 0; lc_i < CM.INVITE_LINE_PER_PAGE; lc_i++) {

			String lc_strN = String.format(" ");
			m_pLabelOrder[lc_i] = CCLabel.makeLabel(lc_strN,AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 16.0f);
			addChild(m_pLabelOrder[lc_i], -1);
			m_pLabelOrder[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			// Labels are placed in the layer's own coordinates, so the top-down offset is
			// subtracted from fScreenH and row 0 lands at fScreenH-72. The order label is centered
			// at x 47, while the nick label is left-anchored at 85 so longer names grow to the
			// right.
			m_pLabelOrder[lc_i].setPosition(CGPoint.ccp(47.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * lc_iLinePixelH + 4 + lc_iStartY))));
			m_pLabelOrder[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));

			lc_strN = String.format(" ");
			m_pLabelNick[lc_i] = CCLabel.makeLabel(lc_strN,AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 16.0f);
			addChild(m_pLabelNick[lc_i], -1);
			m_pLabelNick[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 0.5f));
			m_pLabelNick[lc_i].setPosition(CGPoint.ccp(85.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * lc_iLinePixelH + 4 + lc_iStartY))));
			m_pLabelNick[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));

		}

		ShowLocal();

		// A negative value means no scene change is pending; InviteScrollProc acts only on values
		// of 0 or more.
		m_iNeedMove = -1;

		schedule("InviteScrollProc");

	}

	@Override
	protected void deallocForce() {
		super.deallocForce();

		// Resets the shared UI and animation managers, which hold the rows and buttons registered
		// through AddUI2 in the constructor, then detaches and drops every label.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();

		for (int lc_i = 0; lc_i < CM.INVITE_LINE_PER_PAGE; lc_i++) {
			removeChild(m_pLabelOrder[lc_i], true);
			m_pLabelOrder[lc_i] = null;
			removeChild(m_pLabelNick[lc_i], true);
			m_pLabelNick[lc_i] = null;
		}

	}

	public void dealloc() {
	}

	public void InviteScrollProc(float t) {

		// Keeps the callback from touching shared state once deallocForce has run.
		if (m_bAfterDeallocForce)
			return;

		if (m_iNeedMove >= 0) {

			AppDelegate.sharedAppDelegate().ProcBeforeReplace();

			// Stores the target in iReservedScene, sets game mode 9 and replaces the scene;
			// m_iNeedMove goes back to -1 so the replacement happens only once.
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			m_iNeedMove = -1;

			return;
		}

	}

	protected boolean SS_ccTouchesBegan(MotionEvent event) {

		boolean lc_bProc = false;

		// The touch is converted to GL coordinates, then its y is lowered by
		// iScrollLayerYRank/fScreenScaleH before each button is asked, so hits line up with the
		// scrolled rows.
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(),event.getY()));

		do {
			if (getVisible() == false)
				break;

			// Only the first button that accepts the touch gets TouchBeginUIProc; the loop breaks
			// there and the method returns true.
			for (int lc_i = 76; lc_i <= 125; lc_i++) {

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if (lc_pUI == null)
					continue;
				lc_bProc = lc_pUI.CheckTouchBegin((int) point.x,(int) (point.y - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank/ AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH),this);
				if (lc_bProc == true) {
					TouchBeginUIProc(lc_i);
					break;
				}

			}

		} while (false);

		return lc_bProc;
	}

	protected boolean SS_ccTouchesEnded(MotionEvent event) {

		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(),event.getY()));

		do {
			if (getVisible() == false)
				break;

			boolean lc_bRet = false;

			// Unlike the begin handler, this loop does not break, so every button that reports an
			// end gets TouchEndUIProc; lc_bRet becomes true if any did.
			for (int lc_i = 76; lc_i <= 125; lc_i++) {

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if (lc_pUI == null)
					continue;
				boolean lc_bProc = lc_pUI.CheckTouchEnd((int) point.x,(int) (point.y - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank/ AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH),this);
				if (lc_bProc == true) {
					TouchEndUIProc(lc_i);
					lc_bRet = true;
				}

			}

			// Afterwards any button still in state 1 is set back to state 0, so no button is left
			// in state 1 once the touch ends.
			for (int lc_i = 76; lc_i <= 125; lc_i++) {
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if (lc_pUI != null) {
					if (lc_pUI.GetCurState() == 1) {
						lc_pUI.ChangeState(0);
					}
				}
			}

			return lc_bRet;


		} while (false);

		return false;

	}

	public void TouchBeginUIProc(int p_iUIID) {
		// 터치체크
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}

	public void TouchEndUIProc(int p_iUIID) {
		// 터치체크
		if (p_iUIID >= 76 && p_iUIID <= 125) {
			// Maps the button ID back to its row, so ID 78 is row 2, and asks the parent to select
			// that row and run its process 13. The cast fails if the parent is not an InviteScene.
			int lc_iIndex = p_iUIID - 76;
			InviteScene lc_pParent = (InviteScene) getParent();
			lc_pParent.SetInviteSel(lc_iIndex);
			lc_pParent.SetInviteProc(13);
		}

	}

	protected CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy,int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {

		// Cuts the given rect out of the image file, places the sprite at the point with the
		// default anchor, and adds it to this layer at depth p_iZ.
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy,p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;

	}

	protected CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy,int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {

		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy,p_iRw, p_iRh));
		// Same as RscToSprite2 but anchored at the top-left, so the point marks the sprite's
		// top-left corner.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;

	}

		protected CCSprite RscToSpriteFromFrame2(String p_Filename,String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {

			// Takes the named frame's rect from the shared frame cache, truncated to ints, and
			// builds the sprite from p_Filename with it; the frame must already be loaded, for
			// example by the plist the constructor adds.
			CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
			return RscToSprite2(p_Filename,(int) lc_pFrame.getRect().origin.x,(int) lc_pFrame.getRect().origin.y,(int) lc_pFrame.getRect().size.width,(int) lc_pFrame.getRect().size.height,p_iPx, p_iPy, p_iZ);

		}

		protected CCSprite RscToSpriteFromFrameA2(String p_Filename,String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {

			// Top-left-anchored counterpart of RscToSpriteFromFrame2, built through RscToSpriteA2.
			CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
			return RscToSpriteA2(p_Filename,(int) lc_pFrame.getRect().origin.x,(int) lc_pFrame.getRect().origin.y,(int) lc_pFrame.getRect().size.width,(int) lc_pFrame.getRect().size.height,p_iPx, p_iPy, p_iZ);

		}

	public void ShowLocal() {


	}

	public void DispInviteInfo(int p_iIndex, String p_strNick,boolean p_showSendBtn) {
		// Out-of-range rows are ignored, and the other row methods below use the same check.
		if (p_iIndex < 0 || p_iIndex >= CM.INVITE_LINE_PER_PAGE)
			return;

		int lc_i = p_iIndex;

		String lc_strN =String.format("%d", lc_i + 1);
		m_pLabelNick[lc_i].setString(p_strNick);

		// The button is set to state 0 only for a real nick with the send flag set. A single-space
		// nick, which the constructor uses for blank labels, or a false flag puts it in state 2.
		if (p_strNick.equals(" ") == false && p_showSendBtn == true) {

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(
					76 + p_iIndex, 0);

		} else {

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(
					76 + p_iIndex, 2);

		}

		// Resets both labels of the row to white after each update.
		DispInviteInfoColor(p_iIndex, ccColor3B.ccc3(255, 255, 255));

	}

	public void DispInviteInfoColor(int p_iIndex, ccColor3B p_Color) {
		if (p_iIndex < 0 || p_iIndex >= CM.INVITE_LINE_PER_PAGE)
			return;

		m_pLabelOrder[p_iIndex].setColor(p_Color);
		m_pLabelNick[p_iIndex].setColor(p_Color);

	}
	
	public void DispInviteInfoFriend(int p_iIndex, FriendInfo p_pFI) {
		if (p_iIndex < 0 || p_iIndex >= CM.INVITE_LINE_PER_PAGE)
			return;

		if (p_pFI == null)
			return;

		int lc_iLen = p_pFI.GetName().length();

		String lc_strN = p_pFI.GetName();

		// A UID of "-1" shows the send button, and any other UID puts it in state 2.
		if (!p_pFI.GetUID().equals("-1")) {
			// 친구
			DispInviteInfo(p_iIndex, lc_strN, false);
		} else {
			DispInviteInfo(p_iIndex, lc_strN, true);
		}

		if ( p_pFI.m_pSprite!=null ) {
			// The picture goes at x 31, 15 pixels above the row's top-down offset, so row 1 is at
			// fScreenH-108. It is added as a top-left-anchored child at depth 0 only while it has
			// no parent, and later calls just make it visible.
			p_pFI.m_pSprite.setPosition(CGPoint.ccp(31, (AppDelegate.sharedAppDelegate().g_GI.fScreenH - (p_iIndex * 55 + 68 - 15))));

			if ( p_pFI.m_pSprite.getParent()==null ) {
				addChild(p_pFI.m_pSprite, 0);
				p_pFI.m_pSprite.setAnchorPoint(CGPoint.ccp(0.0f,1.0f));
			}
			p_pFI.m_pSprite.setVisible(true);
		}

	}

	public void HideFriendPic(int p_iIndex, FriendInfo p_pFI) {
		if (p_iIndex < 0 || p_iIndex >= CM.INVITE_LINE_PER_PAGE)
			return;

		if (p_pFI == null)
			return;

		if ( p_pFI.m_pSprite!=null ) {
			// Hides the picture but keeps it attached, so DispInviteInfoFriend can show it again
			// without adding it back.
			p_pFI.m_pSprite.setVisible(false);
		}
	}

	public void RemoveFriendPic(int p_iIndex, FriendInfo p_pFI) {
		if (p_iIndex < 0 || p_iIndex >= CM.INVITE_LINE_PER_PAGE)
			return;

		if (p_pFI == null)
			return;

		if ( p_pFI.m_pSprite!=null ) {
			// Detaches the picture from this layer with cleanup.
			removeChild(p_pFI.m_pSprite, true);
		}
	}

	// 매번 바뀌는 정보
	CCLabel m_pLabelOrder[] = new CCLabel[CM.INVITE_LINE_PER_PAGE];
	/**
	 * Nick labels, one per row like the order labels; both arrays are filled in the constructor
	 * and nulled in deallocForce.
	 */
	CCLabel m_pLabelNick[] = new CCLabel[CM.INVITE_LINE_PER_PAGE];
	
	int m_iNeedMove;
	
};
