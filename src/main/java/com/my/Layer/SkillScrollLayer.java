/*
 * Builds a scrolling list of 24 skill rows, each with an alternating background strip, a plus
 * button registered with the shared UI manager, and four labels for a title, two description lines
 * and a current/max level. ReadyShow fills the labels from DB entries chosen by hkHeroKind.
 * DispSkillInfoLevel and DispSkillPlusBtn redraw the levels and button states from the skill
 * arrays in g_GI. Touches are hit-tested against plus buttons 221 to 244 after shifting by the
 * skill scroll offset. Releasing on a button spends one point from iNhskpt, raises that skill one
 * level and asks the parent UnitUpgradeScene to refresh. When hkHeroKind is 0 the 24th row is
 * hidden and skipped.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.DB.DBInfoT;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class SkillScrollLayer extends MLayerBase {
	/**
	 * Label arrays are indexed by row 0 to 23, while the level arrays in g_GI are indexed by skill
	 * ID 1 to 24. CM.SKILL_SCROLL_LINE_MAX must be at least 24, because DispSkillInfo and the
	 * other Disp methods index up to row 23.
	 */
	protected CCLabel m_pLabelTitle[] = new CCLabel[CM.SKILL_SCROLL_LINE_MAX];
	protected CCLabel m_pLabelDesc[] = new CCLabel[CM.SKILL_SCROLL_LINE_MAX];
	protected CCLabel m_pLabelDesc2[] = new CCLabel[CM.SKILL_SCROLL_LINE_MAX];
	protected CCLabel m_pLabelLevel[] = new CCLabel[CM.SKILL_SCROLL_LINE_MAX];
	protected int m_iNeedMove;
	
	protected SkillScrollLayer() {
		// ########################################
		// # 1. UI등록
		int lc_i;
		// Row i registers a background strip as UI ID 197+i and a plus button as 221+i, so the
		// ranges 197–220 and 221–244 never overlap. Strips alternate between two images on even
		// and odd rows. The vertical argument steps by 63 per row: row 0 gives 95 for the strip
		// and 160 for the button, and row 2 gives 221 and 286.
		for(lc_i=0; lc_i<24; lc_i++) {
			//
			if(lc_i%2 == 0)
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197+lc_i, 0, 240.0f, lc_i*63-65 +160, -1.0f, "hero_skill_line_01.png", "", "", this);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197+lc_i, 0, 240.0f, lc_i*63-65 +160, -1.0f, "hero_skill_line_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(221+lc_i, 1, 240.0f, lc_i*63+0 +160, -1.0f, "btn_skill_plus_up.png", "btn_skill_plus_down.png", "btn_skill_plus_disable.png", this);
			// With hkHeroKind 0 the last row (i 23) has its strip switched to state 2 and its plus
			// button hidden. The matching labels are hidden further down, and DispSkillPlusBtn
			// skips this row.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				if(lc_i == 23) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(197+lc_i, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(221+lc_i);
				}
			}
		}
		
		// ########################################
		// # 2. 레이블 등록
		String lc_strN;
		// Labels are added at z -1 and placed top-down from fScreenH, 63 units per row. The title,
		// first description and second description sit at offsets 81, 99 and 117, so row 1 puts
		// its title at fScreenH-144.
		for(lc_i=0; lc_i<CM.SKILL_SCROLL_LINE_MAX; lc_i++) {
			//
			lc_strN = String.format("(%d)가나다라마바사아자차카타파하가나", lc_i+1);	// 테스트용
			m_pLabelTitle[lc_i] = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);
			addChild(m_pLabelTitle[lc_i], -1);
			m_pLabelTitle[lc_i].setPosition(CGPoint.ccp(22, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*63+81)));
			m_pLabelTitle[lc_i].setColor(ccColor3B.ccc3(222, 178, 41));
			m_pLabelTitle[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 0.5f));
			//
			lc_strN = String.format("(%d)가나다라마바사아자차카타파하가나", lc_i+1);	// 테스트용
			m_pLabelDesc[lc_i] = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);
			addChild(m_pLabelDesc[lc_i], -1);
			m_pLabelDesc[lc_i].setPosition(CGPoint.ccp(22, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*63+99)));
			m_pLabelDesc[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
			m_pLabelDesc[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 0.5f));
			//
			lc_strN = String.format("(%d)가나다라마바사아자차카타파하가나", lc_i+1);	// 테스트용
			m_pLabelDesc2[lc_i] = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12.0f);
			addChild(m_pLabelDesc2[lc_i], -1);
			m_pLabelDesc2[lc_i].setPosition(CGPoint.ccp(22, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*63+117)));
			m_pLabelDesc2[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
			m_pLabelDesc2[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 0.5f));
			//
			lc_strN = String.format("12/50");	// 테스트용
			// The level label uses a larger font and is centred at x 384 rather than left-anchored
			// at x 22. It sits level with the first description line, at offset 98 against 99.
			m_pLabelLevel[lc_i] = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 16.0f);
			addChild(m_pLabelLevel[lc_i], -1);
			m_pLabelLevel[lc_i].setPosition(CGPoint.ccp(384, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*63+98)));
			m_pLabelLevel[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
			m_pLabelLevel[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			//
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				if(lc_i == 23) {
					m_pLabelTitle[lc_i].setVisible(false);
					m_pLabelDesc[lc_i].setVisible(false);
					m_pLabelDesc2[lc_i].setVisible(false);
					m_pLabelLevel[lc_i].setVisible(false);
				}
			}
		}
		
		// ########################################
		// # 3. 변수
		m_iNeedMove = -1;
		
		// ########################################
		// # 9. 스케줄러 등록
    	schedule("SkillScrollProc");
	}
	
	/**
	 * Tears down in order: the base class first, then the shared UI and animation managers are
	 * reset, then every label is detached with cleanup and its slot nulled. After this, any Disp
	 * call would reach a null label, and SkillScrollProc returns at once.
	 */
	protected void deallocForce() {
		super.deallocForce();
		
		// ########################################
		// # 1. UI해제
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		
		// ########################################
		// # 2. 애니메이션 해제
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();

		// ########################################
		// # 3. 레이블 해제
		int lc_i;
		for(lc_i=0; lc_i<CM.SKILL_SCROLL_LINE_MAX; lc_i++) {
			removeChild(m_pLabelTitle[lc_i], true);
			m_pLabelTitle[lc_i] = null;
			removeChild(m_pLabelDesc[lc_i], true);
			m_pLabelDesc[lc_i] = null;
			removeChild(m_pLabelDesc2[lc_i], true);
			m_pLabelDesc2[lc_i] = null;
			removeChild(m_pLabelLevel[lc_i], true);
			m_pLabelLevel[lc_i] = null;
		}
	}
	
	protected void dealloc() {
	}
    
	protected boolean onMyHardKeyPressed() {
		return false;
	}
	
    /**
     * Scheduled every frame from the constructor; it stops after deallocForce and otherwise does
     * no per-frame work.
     */
    public void SkillScrollProc(float t) {
    	if(m_bAfterDeallocForce == true)
    		return;
    }
    
	protected boolean SS_ccTouchesBegan(MotionEvent event) {
		boolean lc_bRtn = false;
		
		// ########################################
		// # 1. UI
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		// While the layer is invisible, touches are ignored and the method returns false.
		if(this.getVisible() == true) {
			UIInfo lc_pUI;
			int lc_i;
			// Only plus buttons 221 to 244 are tested; the strips 197 to 220 never take touches.
			for(lc_i=221;lc_i<=244;lc_i++) {
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null) {
					// The touch y is shifted by iScrollLayerYSkill divided by fScreenScaleH, so
					// the hit test compares against positions inside the scrolled layer. The first
					// button that accepts the touch triggers TouchBeginUIProc and ends the search
					// with true.
					if(lc_pUI.CheckTouchBegin((int)location.x, (int)(location.y-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill/AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH), this) == true) {
						TouchBeginUIProc(lc_i);
						return true;
					}
				}
			}
		}

		return lc_bRtn;
	}
	
	protected boolean SS_ccTouchesEnded(MotionEvent event) {
		// ########################################
		// # 1. UI
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		if(this.getVisible() == true) {
			boolean lc_bRtn = false;

			UIInfo lc_pUI;
			boolean lc_bProc;

			int lc_i;
			// Unlike the begin handler, every button is offered the release. The result is true if
			// any one of them handled it, and TouchEndUIProc runs once for each button that did.
			for(lc_i=221;lc_i<=244;lc_i++) {
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null) {
					lc_bProc = lc_pUI.CheckTouchEnd((int)location.x, (int)(location.y-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill/AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH), this);
					if(lc_bProc == true) {
						lc_bRtn = true;
						TouchEndUIProc(lc_i);
					}
				}
			}

			// Afterward any button still in state 1 is put back to 0, so no button stays in state
			// 1 once the touch ends. Buttons in state 2 are left unchanged.
			for(lc_i=221;lc_i<=244;lc_i++) {
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null) {
					if(lc_pUI.GetCurState() == 1)
						lc_pUI.ChangeState(0);
				}
			}
			
			return lc_bRtn;
		}

		return false;
	}
	
	/**
	 * Plays common sound 9 for whichever button was pressed; the ID is not read.
	 */
	protected void TouchBeginUIProc(int p_iUIID) {
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	
	protected void TouchEndUIProc(int p_iUIID) {
		if(p_iUIID >= 221 && p_iUIID <= 244) {
			// Maps the button ID to skill ID 1 to 24, so 225 gives 5. The level arrays are read at
			// that ID, so they need at least 25 entries.
			int lc_iSkillID = p_iUIID-221+1;
			
			if(lc_iSkillID >= 1 && lc_iSkillID < 25) {
				// A level is bought only while iNhskpt is positive and the skill is below its max;
				// otherwise the release changes nothing.
				if(AppDelegate.sharedAppDelegate().g_GI.iNhskpt > 0) {
					if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iSkillID] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iSkillID]) {	// 최대 레벨이 아닐때에만 작동
						AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iSkillID]++;
						AppDelegate.sharedAppDelegate().g_GI.iNhskpt--;
						
						// getParent() is cast to UnitUpgradeScene, so this layer must be a direct
						// child of one, or the cast throws ClassCastException.
						UnitUpgradeScene lc_pParent = (UnitUpgradeScene) getParent();
						// Refreshes every plus button first, then the bought skill's level label.
						// Once the last point is spent, the parent's SkillResetBtnEnable is
						// called.
						lc_pParent.DispSkillPlusBtn();
						lc_pParent.DispSkillInfoLevel(lc_iSkillID);
						if(AppDelegate.sharedAppDelegate().g_GI.iNhskpt <= 0) {
							lc_pParent.SkillResetBtnEnable();
						}
					}
				}
			}
		}
	}
	
	/**
	 * hkHeroKind 0 selects ReadyShowPala and any other value selects ReadyShowDark. Both fill all
	 * 24 rows through DispSkillInfo.
	 */
	protected void ReadyShow() {
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			ReadyShowPala();
		}
		else {
			ReadyShowDark();
		}
	}
	
	protected void ReadyShowPala() {
		int lc_i;
		int lc_iDBNum;
		DBInfoT lc_pDIT;
		String lc_strT;
		String lc_strN;
		String lc_strN2;
		
		for(lc_i=0; lc_i<24; lc_i++) {
			lc_iDBNum = -1;
			lc_pDIT = null;
			
			// Rows 1 to 23 map to DB entries 0 to 22. Row 24 has no case, so it keeps lc_iDBNum -1
			// and gets a single space in all three labels.
			switch(lc_i+1) {
			case 1:		lc_iDBNum = 0;	break;
			case 2:		lc_iDBNum = 1;	break;
			case 3:		lc_iDBNum = 2;	break;
			case 4:		lc_iDBNum = 3;	break;
			case 5:		lc_iDBNum = 4;	break;
			case 6:		lc_iDBNum = 5;	break;
			case 7:		lc_iDBNum = 6;	break;
			case 8:		lc_iDBNum = 7;	break;
			case 9:		lc_iDBNum = 8;	break;
			case 10:	lc_iDBNum = 9;	break;
			case 11:	lc_iDBNum = 10;	break;
			case 12:	lc_iDBNum = 11;	break;
			case 13:	lc_iDBNum = 12;	break;
			case 14:	lc_iDBNum = 13;	break;
			case 15:	lc_iDBNum = 14;	break;
			case 16:	lc_iDBNum = 15;	break;
			case 17:	lc_iDBNum = 16;	break;
			case 18:	lc_iDBNum = 17;	break;
			case 19:	lc_iDBNum = 18;	break;
			case 20:	lc_iDBNum = 19;	break;
			case 21:	lc_iDBNum = 20;	break;
			case 22:	lc_iDBNum = 21;	break;
			case 23:	lc_iDBNum = 22;	break;
			}
			if(lc_iDBNum >= 0)
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo03(lc_iDBNum);
			// A missing entry or a null string becomes a single space, so setString always
			// receives a non-null string.
			if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)
				lc_strT = String.format("%s", lc_pDIT.m_pStrDesc01);
			else
				lc_strT = String.format(" ");
			if(lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)
				lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
			else
				lc_strN = String.format(" ");
			if(lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)
				lc_strN2 = String.format("%s", lc_pDIT.m_pStrDesc03);
			else
				lc_strN2 = String.format(" ");
			DispSkillInfo(lc_i+1, lc_strT, lc_strN, lc_strN2);
		}
	}
	
	protected void ReadyShowDark() {
		int lc_i;
		int lc_iDBNum;
		DBInfoT lc_pDIT;
		String lc_strT;
		String lc_strN;
		String lc_strN2;
		
		for(lc_i=0; lc_i<24; lc_i++) {
			lc_iDBNum = -1;
			lc_pDIT = null;
			
			// Rows 1 to 24 map to DB entries 23 to 46, which is the row number plus 22. This set
			// starts right after the 23 entries used by ReadyShowPala.
			switch(lc_i+1) {
			case 1:		lc_iDBNum = 23;		break;
			case 2:		lc_iDBNum = 24;		break;
			case 3:		lc_iDBNum = 25;		break;
			case 4:		lc_iDBNum = 26;		break;
			case 5:		lc_iDBNum = 27;		break;
			case 6:		lc_iDBNum = 28;		break;
			case 7:		lc_iDBNum = 29;		break;
			case 8:		lc_iDBNum = 30;		break;
			case 9:		lc_iDBNum = 31;		break;
			case 10:	lc_iDBNum = 32;		break;
			case 11:	lc_iDBNum = 33;		break;
			case 12:	lc_iDBNum = 34;		break;
			case 13:	lc_iDBNum = 35;		break;
			case 14:	lc_iDBNum = 36;		break;
			case 15:	lc_iDBNum = 37;		break;
			case 16:	lc_iDBNum = 38;		break;
			case 17:	lc_iDBNum = 39;		break;
			case 18:	lc_iDBNum = 40;		break;
			case 19:	lc_iDBNum = 41;		break;
			case 20:	lc_iDBNum = 42;		break;
			case 21:	lc_iDBNum = 43;		break;
			case 22:	lc_iDBNum = 44;		break;
			case 23:	lc_iDBNum = 45;		break;
			case 24:	lc_iDBNum = 46;		break;
			}
			if(lc_iDBNum >= 0)
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo03(lc_iDBNum);
			if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)
				lc_strT = String.format("%s", lc_pDIT.m_pStrDesc01);
			else
				lc_strT = String.format(" ");
			if(lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)
				lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
			else
				lc_strN = String.format(" ");
			if(lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)
				lc_strN2 = String.format("%s", lc_pDIT.m_pStrDesc03);
			else
				lc_strN2 = String.format(" ");
			DispSkillInfo(lc_i+1, lc_strT, lc_strN, lc_strN2);
		}
	}
	
	/**
	 * Takes a 1-based row index and ignores anything outside 1 to 24. After setting the three text
	 * labels, it refreshes the level label too.
	 */
	protected void DispSkillInfo(int p_iIndex, String p_strTitle, String p_strDesc, String p_strDesc2) {
		if(p_iIndex >= 1 && p_iIndex <= 24) {
			int lc_i = p_iIndex-1;
			
			m_pLabelTitle[lc_i].setString(p_strTitle);
			m_pLabelDesc[lc_i].setString(p_strDesc);
			m_pLabelDesc2[lc_i].setString(p_strDesc2);
			
			DispSkillInfoLevel(p_iIndex);
		}	
	}
		
	protected void DispSkillInfoLevel(int p_iIndex) {
		if(p_iIndex >= 1 && p_iIndex <= 24) {
			int lc_i = p_iIndex-1;
			
			// Shows current over max level, read at the 1-based index; levels 12 and 50 give
			// "12/50".
			String lc_strN = String.format("%d/%d", AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[p_iIndex], AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[p_iIndex]);
			m_pLabelLevel[lc_i].setString(lc_strN);
		}	
	}
	
	/**
	 * Unlike the other Disp methods, this one takes a 0-based row index from 0 to 23. The title
	 * gets its own colour, and the other three labels share p_Color.
	 */
	protected void DispSkillInfoColor(int p_iIndex, ccColor3B p_titleColor, ccColor3B p_Color) {
		if(p_iIndex >= 0 && p_iIndex < 24) {
			m_pLabelTitle[p_iIndex].setColor(p_titleColor);
			m_pLabelDesc[p_iIndex].setColor(p_Color);
			m_pLabelDesc2[p_iIndex].setColor(p_Color);
			m_pLabelLevel[p_iIndex].setColor(p_Color);
		}
	}
	
	protected void DispSkillPlusBtn() {
		int lc_i;
		int lc_iSkillID;
		int lc_iState;
		for(lc_i=0; lc_i<24; lc_i++) {
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				if(lc_i == 23) {
					continue;
				}
			}
			lc_iSkillID = lc_i+1;

			if(lc_iSkillID < 1 || lc_iSkillID >= 25)
				continue;
			
			lc_iState = 0;
			// A button goes to state 2 when its skill is at or above max, or when no points
			// remain; otherwise it goes to 0. With iNhskpt at 0, every button that is shown
			// becomes state 2.
			if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iSkillID] >= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iSkillID] || AppDelegate.sharedAppDelegate().g_GI.iNhskpt <= 0)
				lc_iState = 2;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(221+lc_i, lc_iState);
		}
	}
}
