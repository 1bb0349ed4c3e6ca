/*
 * Shows a timed splash sequence. The constructor crops three sprites from two images and schedules
 * TencentProcProc, which adds up frame time in m_fTencentProcTick. The first tick calls
 * m_Galrovio.AppleJuiceActivity once. From 2 to 3.5 seconds the first sprite is shown and the
 * other two hidden; after that, only the debug labels are refreshed from g_GI when they exist.
 * Both touch handlers always return false.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class TencentProcLayer extends MLayerBase {
	/**
	 * Sprite 0 starts hidden and is revealed later; sprites 1 and 2 are visible from the start
	 * until the 2-second mark.
	 */
	CCSprite[] m_SpData;
	boolean m_bInintAppleJuice;
	CCLabel m_lbDebugProc;
	CCLabel m_lbDebugRet;
	int m_iReservedCnt;
	float m_fTencentProcTick;
	int m_iNeedMove;
	
	protected TencentProcLayer() {
		// ########################################
		// # 6. 이미지
		m_SpData = new CCSprite[3];
		int lc_i;
		for(lc_i=0; lc_i<3; lc_i++) {
			m_SpData[lc_i] = null;
		}
		
		String lc_pnsStringImgTencentProc          = "default_tencent.png";
		// Crops a 640x960 region, places it at (240,160), then halves it and turns it 270 degrees.
		m_SpData[0] = RscToSprite2(lc_pnsStringImgTencentProc, 0, 0, 640, 960, 240, 160, -1);
		m_SpData[0].setScale(0.5f);
		m_SpData[0].setRotation(270.0f);
		m_SpData[0].setVisible(false);
		
		String lc_pnsStringImgloading          = "Default.png";
		// Sprites 1 and 2 come from the same image. Sprite 1 is a 48x32 region scaled up tenfold,
		// and sprite 2 is a 640x640 region starting at y 160, halved and rotated like sprite 0.
		m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 0, 48, 32, 240, 160, -1);
		m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 0, 160, 640, 640, 240, 160, -1);
		m_SpData[2].setScale(0.5f);
        m_SpData[1].setScale(10.0f);
		m_SpData[2].setRotation(270.0f);
		
		// Both debug labels start null, so the updates after 3.5 seconds are skipped while they
		// stay null.
		m_lbDebugProc = null;
		m_lbDebugRet = null;
		
		// ########################################
		// # 9. 스케줄러 등록
    	m_iReservedCnt = 0;
    	m_fTencentProcTick = 0.0f;
    	m_bInintAppleJuice = false;
    	m_iNeedMove = -1;
    	schedule("TencentProcProc");
	}
	
	protected void deallocForce() {
		super.deallocForce();

		// ########################################
		// # 6. 이미지
		int lc_i;
		for(lc_i=0; lc_i<3; lc_i++) {
			if(m_SpData[lc_i] != null)
				removeChild(m_SpData[lc_i], true);
		}
		
		if(m_lbDebugProc != null) {
			removeChild(m_lbDebugProc, true);
			m_lbDebugProc = null;
		}
		if(m_lbDebugRet != null) {
			removeChild(m_lbDebugRet, true);
			m_lbDebugRet = null;
		}
	}
	
	protected void dealloc() {
	}
    
	protected boolean onMyHardKeyPressed() {
		return false;
	}
	
    public void TencentProcProc(float t) {
    	if(m_bAfterDeallocForce == true)
    		return;
    	
    	// The flag limits the m_Galrovio call to the first scheduled tick.
    	if(m_bInintAppleJuice == false) {
    		AppDelegate.sharedAppDelegate().m_Galrovio.AppleJuiceActivity();
    		m_bInintAppleJuice = true;
    	}
    	
    	// t is the frame delta. At 60 frames per second, sprite 0 appears after about 120 ticks
    	// and the last branch starts near tick 210.
    	m_fTencentProcTick += t;
    	
    	if(m_fTencentProcTick < 2.0f) {
            
        } else if(m_fTencentProcTick < 3.5f) {
			// ###############################
			// # 2. 2초 후에는 텐센트 이미지 출력
			m_SpData[0].setVisible(true);
			m_SpData[1].setVisible(false);
			m_SpData[2].setVisible(false);
        } else {
        	if(m_lbDebugProc != null) {
        		String lc_strTemp = String.format("proc:%d", AppDelegate.sharedAppDelegate().g_GI.iAJViewMode);
        		m_lbDebugProc.setString(lc_strTemp);
        	}
        	if(m_lbDebugRet != null) {
        		String lc_strTemp = String.format("ret:%d", AppDelegate.sharedAppDelegate().g_GI.iTencentRetDebug);
        		m_lbDebugRet.setString(lc_strTemp);
        	}
        }
    }
	
    public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		return false;
	}
	
    public boolean ccTouchesEnded(MotionEvent event) {
    	CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
    	return false;
	}
    
	/**
	 * Crops the rectangle (p_iRx, p_iRy, p_iRw, p_iRh) from the file, positions it at (p_iPx,
	 * p_iPy) and adds it to this layer at z p_iZ before returning it.
	 */
	protected CCSprite RscToSprite2 (String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp = CCSprite.sprite(p_Filename,CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
}
