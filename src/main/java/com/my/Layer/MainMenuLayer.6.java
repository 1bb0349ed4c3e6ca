package com.my.Layer;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class MainMenuLayer extends MLayerBase{ 

	protected boolean m_bShowWhatsNew;
	protected int m_iSlideMode;
	protected int m_iSlideModeForOption;
	protected int m_iSlideModeForOT;
	protected int m_iSlideModeForGMode;
	protected int m_iBannerTouch;
	protected int m_iCharIDBack;
	protected int m_iModeGalrovio;
	protected int m_iModeCloud;
	float m_fTickLogo;
	int m_iModeLogo;

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint touchLoc = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()) );

		int lc_iMax;
		int lc_i;
		boolean lc_bProc = false;

		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
			// There is no break, so every UI element that reports a hit (result >= 0) gets its
			// handler run.
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)touchLoc.x, (int)touchLoc.y, this);
			if (lc_iRet >= 0) {
				TouchEndUIProc(lc_iRet);
				lc_bProc = true;
			}
		}
		// 모든 버튼 눌린상태 해제
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
			if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) == 1) {
				UIInfo lc_pUI;
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if (lc_pUI != null) {
					if (lc_pUI.GetKind() == 1 ) {
						lc_pUI.ChangeState(0);
					}
				}
			}
		}

		// Tapping empty space only acts when no UI element handled the touch and no sliding panel
		// or what's-new view is open.
		if (lc_bProc == false) {
			if (m_iSlideMode == 0 && 
				m_iSlideModeForOption == 0 &&
				m_iSlideModeForOT == 0 && 
				m_iSlideModeForGMode == 0 &&
				m_bShowWhatsNew == false) {
				// In mode 5 a tap can only open the banner; in any other mode it starts the menu
				// intro.
				if (m_iModeGalrovio != 5) {
					// start menu create effect
					m_iModeGalrovio = 4;

					m_iModeCloud = 1;
					m_fTickLogo = 0.0f;
					m_iModeLogo = 3;

					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);

					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
					if (lc_pCI != null)
						lc_pCI.MJAChange(14, true, 0);
				} else {
					if (m_iBannerTouch == 1) {
						int x = (int)touchLoc.x;
						// GL coordinates have their origin at the bottom left, so y is flipped to
						// measure from the top, matching the banner rectangles below.
						int y= (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - touchLoc.y);
						// 광고 이미지영역 클릭시
						if ((AppDelegate.sharedAppDelegate().g_GI.fSXForOldies == 0.0f && x>=395 && x<=455 && y>=135 && y<=215) ||
							(AppDelegate.sharedAppDelegate().g_GI.fSXForOldies > 0.0f && x>=465 && x<=540 && y>=115 && y<=215)
						) {
							// An empty link opens nothing.
							if (AppDelegate.sharedAppDelegate().g_GI.szBannerLink.length() > 0) {
								Uri uri = Uri.parse(AppDelegate.sharedAppDelegate().g_GI.szBannerLink);								
								Intent intent = new Intent(Intent.ACTION_VIEW, uri);
								AppDelegate.sharedAppDelegate().m_Galrovio.startActivity(intent);
							}
						}
					}
				}
			}
		}
		// This is cleared on every release, so each banner tap needs it set to 1 again.
		m_iBannerTouch = 0;
		return false;
	}

	protected void TouchBeginUIProc(int p_iUIID) {
		switch (p_iUIID)
		{
		case 31:
		case 74:
		case 76:
		case 78:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			break;
		case 47:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(54);
			break;
		case 50:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		case 139:
		case 150:
		case 166:
		case 168:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		case 170:
		case 197:
		case 211:
		case 222:
		case 242:
		case 249:
		case 254:
		case 260:
		case 267:
		case 273:
		case 301:
		case 323:
		case 344:
		case 369:
		case 376:
		case 381:
		case 387:
		case 394:
			// Each of these IDs is moved to (240, 160) and plays sound 8.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iUIID, (float)240.0f, (float)160.0f);
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		}
	}

}
