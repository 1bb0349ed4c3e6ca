/*
 * Shows a loading picture, waits at least a second, optionally saves game data, then asks the app
 * delegate to replace the scene. The constructor picks one of two sprite sheets by hkHeroKind,
 * builds three sprites from it, advances the shared iLoadingCur counter and schedules
 * Loading2Proc, which runs a per-frame state machine in m_iReservedCnt. deallocForce sets the
 * base-class flag that makes later ticks return at once, and removes the sprites.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class LoadingLayer2 extends MLayerBase {
	/**
	 * Index 0 is fixed, 1 is picked by iLoadingCur, and 2 is shown only during the save steps.
	 */
	protected CCSprite [] m_SpData = new CCSprite[3];
	/**
	 * State of Loading2Proc: 0 waiting, 1 replace on the next tick, 2 finished, 100 and up the
	 * save sequence.
	 */
	protected int m_iReservedCnt;
	protected float m_fWaitTime;
	protected LoadingLayer2() {
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			String lc_pnsStringImgloading = "nowloading_galrovio.png";
			m_SpData[0] = RscToSprite2(lc_pnsStringImgloading, 0, 324, 225, 24, 354, 20, -1);
			
			// Values outside 1 to 11, including the 0 the counter wraps to, take the default
			// rectangle.
			switch(AppDelegate.sharedAppDelegate().g_GI.iLoadingCur) {
			case 1:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 0, 172, 110, 354, 40, -1);
				break;
			case 2:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 211, 115, 167, 120, 354, 40, -1);
				break;
			case 3:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 338, 243, 168, 124, 354, 40, -1);
				break;
			case 4:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 112, 211, 102, 354, 40, -1);
				break;
			case 5:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 229, 202, 90, 354, 40, -1);
				break;
			case 6:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 367, 0, 145, 115, 354, 40, -1);
				break;
			case 7:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 207, 376, 167, 134, 354, 40, -1);
				break;
			case 8:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 172, 0, 193, 114, 354, 40, -1);
				break;
			case 9:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 353, 205, 157, 354, 40, -1);
				break;
			case 10:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 379, 370, 131, 140, 354, 40, -1);
				break;
			case 11:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 383, 116, 128, 126, 354, 40, -1);
				break;
			default:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 383, 116, 128, 126, 354, 40, -1);
				break;
			}
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			// A bottom-centre anchor puts the sprite's bottom edge, not its middle, at its y
			// position.
			m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 232, 251, 100, 90, 120, 8, -1);
			m_SpData[2].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			m_SpData[2].setVisible(false);
		} else {
			String lc_pnsStringImgloading = "nowloading_darkdog.png";
			m_SpData[0] = RscToSprite2(lc_pnsStringImgloading, 234, 394, 225, 24, 354, 20, -1);
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLoadingCur) {
			case 1:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 9, 3, 188, 134, 354, 40, -1);
				break;
			case 2:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 202, 2, 142, 141, 354, 40, -1);
				break;
			case 3:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 396, 2, 98, 144, 354, 40, -1);
				break;
			case 4:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 7, 143, 170, 115, 354, 40, -1);
				break;
			case 5:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 192, 152, 141, 115, 354, 40, -1);
				break;
			case 6:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 355, 153, 135, 111, 354, 40, -1);
				break;
			case 7:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 13, 266, 172, 87, 354, 40, -1);
				break;
			case 8:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 236, 269, 107, 122, 354, 40, -1);
				break;
			case 9:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 368, 274, 114, 105, 354, 40, -1);
				break;
			case 10:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 8, 362, 220, 144, 354, 40, -1);
				break;
			case 11:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 396, 2, 98, 144, 354, 40, -1);
				break;
			default:
				m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 355, 153, 135, 111, 354, 40, -1);
				break;
			}
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 411, 421, 100, 90, 120, 8, -1);
			m_SpData[2].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			m_SpData[2].setVisible(false);
		}
		// Modulo 12 keeps the counter in 0 to 11, so the next screen shows the next picture; 11
		// becomes 0, which uses the default case.
		AppDelegate.sharedAppDelegate().g_GI.iLoadingCur = (AppDelegate.sharedAppDelegate().g_GI.iLoadingCur+1)%12;
		m_iReservedCnt = 0;
		m_fWaitTime = 0;
		schedule("Loading2Proc");
	}
	
	@Override
	protected void deallocForce() {
		super.deallocForce();
		for(int lc_i=0; lc_i<3; lc_i++ ) {
			if( m_SpData[lc_i]!= null ) removeChild(m_SpData[lc_i], true );
		}
	}
	protected void dealloc() {}
	@Override
	protected boolean onMyHardKeyPressed() {
		// False lets MSceneBase pass the hard key on to lower layers.
		return false;
	}
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}
	/**
	 * Example without a pending save: state 0 sums t until it reaches 1, then becomes 1, and the
	 * next tick replaces the scene. With a pending save: 100, then 101 shows sprite 2, 102 writes
	 * the file unless bDoNotSaveForce is set, 103 to 159 only count frames, and 160 hides it and
	 * returns to 1.
	 */
	public void Loading2Proc(float t) {
		if( m_bAfterDeallocForce ) return;
		if( m_iReservedCnt == 0 ) {
			m_fWaitTime += t;
			if( m_fWaitTime >= 1 ) {
				// The flag is cleared here, so the save runs once per request.
				if( AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile ){
					AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = false;
					m_iReservedCnt = 100;
				} else {
					m_iReservedCnt = 1;
				}
			}
		} else if( m_iReservedCnt == 1 ) {
			// Moving to 2 first makes the replacement fire once; state 2 matches no branch
			// afterwards.
			m_iReservedCnt++;
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().ReplaceScene(2);
		} else if( m_iReservedCnt >= 100 ) { // 저장 표시 -> 저장 -> 잠시 대기 후 씬 교체
			m_iReservedCnt++;
			if( m_iReservedCnt == 101 ) {
				m_SpData[2].setVisible(true);
			} else if( m_iReservedCnt == 102 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false ) {
					AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
				}
			} else if( m_iReservedCnt != 103 && m_iReservedCnt >= 160 ) {
				m_SpData[2].setVisible(false);
				m_iReservedCnt = 1;
			}
		}
	}
	
	protected CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ ){
		// Forwards to the app delegate's RscToSprite with this layer as the last argument; the
		// first four values pass through the float division unchanged.
		return AppDelegate.sharedAppDelegate().RscToSprite(p_Filename, (int)(p_iRx/1.0f), (int)(p_iRy/1.0f), (int)(p_iRw/1.0f), (int)(p_iRh/1.0f), p_iPx, p_iPy, p_iZ, false, this);
	}
}
