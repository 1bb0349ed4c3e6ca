/*
 * Runs the game's boot and scene-transition screen as a cocos2d layer driven by one shared mode
 * number, AppDelegate's g_GI.gmGameMode. The constructor picks HD resources, loads sprite sheets,
 * builds four hidden message labels and a loading picture chosen by hero kind and a rotating
 * index, then schedules LoadingProc to run every frame. Each frame LoadingProc reads the mode and
 * moves it on through start-up checks and error text, an agreement screen, timed picture steps,
 * data and resource loading, stone-to-gem conversion, a continue prompt, and finally saving and
 * ReplaceScene. Some modes only wait, and the touch handlers advance those by mapping button IDs
 * 1002 to 1007 to new modes. deallocForce removes the children and resets the shared UI and sound
 * managers, and LoadingProc returns early once the base-class m_bAfterDeallocForce flag is true.
 */
package com.MIVIVIO;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.DB.DBInfoT;
import com.my.Layer.MLayerBase;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Extends MLayerBase, whose isTouchEnabled_ field and m_bAfterDeallocForce flag this layer uses.
 */
public class LoadingLayer extends MLayerBase 
{
	/**
	 * Sprites for this screen: index 0 is the caption strip, 1 the main picture (swapped for a
	 * full-screen image in mode 14), 2 a 100x90 icon kept hidden until mode 13 shows it; entries
	 * left unset stay null, and deallocForce skips nulls.
	 */
	protected CCSprite[] m_SpData;
	/**
	 * Four message lines shared by every prompt here; created once in the constructor and then
	 * only changed with setString, setPosition and setVisible.
	 */
	protected CCLabel[] m_lbMsgboxText;
	protected String[] resMsg;
	protected boolean m_bTest;
	/**
	 * Counts frames, not time: mode 10 replaces the scene on its 10th frame, and mode 13 runs
	 * steps on frames 1 and 2 and leaves at frame 60; mode 9 resets it before either.
	 */
	protected int m_iReservedCnt;
	/**
	 * Seconds summed from the scheduler's delta t for the timed modes 14 (3 s) and 15 (2 s); reset
	 * to zero when each is entered and left.
	 */
	protected float m_fLoadingTick;

    protected LoadingLayer()
    {
    	m_SpData = new CCSprite[4];
    	m_lbMsgboxText = new CCLabel[4];
    	resMsg = new String[4];
    	m_bTest = false;
    	
    	// Enables touches so ccTouchesBegan and ccTouchesEnded receive events for the buttons that
    	// LoadingProc adds.
    	isTouchEnabled_ = true;
    	
    	// 해상도 리소스 (HD) 사용 여부 결정
    	if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD == 0)
    	{
        	// An iUseHD of 0 means undecided; the choice is made once from the JVM heap size in
        	// bytes and stored in g_GISaved, so later layers reuse it. Example: a totalMemory of
        	// 8,000,000 exceeds 6,000,000 and gives 2; 5,000,000 gives 1.
        	final long totalMemory = Runtime.getRuntime().totalMemory();
        	int iMin = 6000000;
            if(totalMemory > iMin) AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD = 2;
            else AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD = 1;
    	}
    	// The sprite frame cache gets the resolution choice before any addSpriteFrames call below
    	// loads a sheet.
    	CCSpriteFrameCache.sharedSpriteFrameCache().setRetina(AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD);
		//테스트... 시작하자마자 결과창으로 가보자(걍 혼자 테스트해보는) 용도
    	if(m_bTest == false)
    	{   		
	    	// 리소스 로드
	    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
	    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
	    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
    	}
    	else
    	{
    		// 리소스 로드
	    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("result.plist");
	    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
	    	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
    		
	    	//pre work . . .
			AppDelegate.sharedAppDelegate().InitAfterDB();
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(0);
			AppDelegate.sharedAppDelegate().LoadAndroidSystemString();
			
			// 테스트 버튼 만들기
			CCSprite lc_spr;
			lc_spr = CCSprite.sprite("lv_clear_next_btn_up.png", true);
			lc_spr.setPosition(CGPoint.ccp(330f,217f));
			lc_spr.setPosition(CGPoint.ccp(240f,100f));

			addChild(lc_spr, 255);	
			
	    	// 전투 자동 시작
	    	AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 999; // 임시
	    }
		
		if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneModel.indexOf("SHW-M110S") >= 0 )
		{
		}
		
		// 문자열 만들기
		int lc_i;
		// Labels start as a single space, white, 10-point and hidden; prompts fill them in later.
		float fFontSize = 10f;
		//
		for(lc_i=0; lc_i<4; lc_i++)
		{
			m_lbMsgboxText[lc_i] = null;
			resMsg[lc_i] = null;
		}		
		//
		for(lc_i=0; lc_i<4; lc_i++)
		{
			resMsg[lc_i] = " ";
			m_lbMsgboxText[lc_i] = CCLabel.makeLabel(resMsg[lc_i], "DroidSans", (int)fFontSize);
			m_lbMsgboxText[lc_i].setColor(ccColor3B.ccc3(255,255,255));
			m_lbMsgboxText[lc_i].setVisible(false);
			this.addChild(m_lbMsgboxText[lc_i], 252);
		}
    	
		for(lc_i=0; lc_i<4; lc_i++)
		{
			m_SpData[lc_i] = null;
		}
		String lc_pnsStringImgloading;
    	// Mode 26 is the first start-up: a full 480x320 Default.png centred at (240,160) goes in
    	// slot 1, and slots 0 and 2 stay null. In every other mode the sheet follows the hero
    	// kind: 0 uses the galrovio sheet and any other value the darkdog one.
    	if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 26)
    	{
    		lc_pnsStringImgloading = "Default.png";
    		m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 0, 480,320, 240,160, -1);
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) // Galrovio
    	{
    		lc_pnsStringImgloading = "nowloading_galrovio.png";
    		// RscToSprite2 takes the source rect x, y, width and height, then position x, y and z.
    		// Slot 0 is a 225x24 strip at (354,20).
    		m_SpData[0] = RscToSprite2(lc_pnsStringImgloading, 0, 324, 225,24, 354,20, -1);
    		// The picture region comes from g_GI.iLoading at the rotating index iLoadingCur;
    		// values 1 to 11 pick a region and anything else takes the default, which here repeats
    		// case 11. The (0.5,0) anchor set below puts each picture's bottom centre at (354,40).
    		switch(AppDelegate.sharedAppDelegate().g_GI.iLoading[AppDelegate.sharedAppDelegate().g_GI.iLoadingCur])
    		{
    		case 1: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 0, 172,110, 354,40, -1); break;
    		case 2: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 211, 115, 167,120, 354,40, -1); break;
    		case 3: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 338, 243, 168,124, 354,40, -1); break;
    		case 4: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 112, 211,102, 354,40, -1); break;
    		case 5: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 229, 202,90, 354,40, -1); break;
    		case 6: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 367, 0, 145,115, 354,40, -1); break;
    		case 7: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 207, 376, 167,134, 354,40, -1); break;
    		case 8: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 172, 0, 193,114, 354,40, -1); break;
    		case 9: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 353, 205,157, 354,40, -1); break;
    		case 10: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 379, 370, 131,140, 354,40, -1); break;
    		case 11: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 383, 116, 128,126, 354,40, -1); break;
    		default: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 383, 116, 128,126, 354,40, -1); break;
    		}
    		m_SpData[0].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
    		m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
    		// Slot 2 is the icon that mode 13 shows during the file save, anchored bottom-centre
    		// at (242,148) and hidden until then.
    		m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 232, 251, 100,90, 242, 148, -1);
    		m_SpData[2].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
    		m_SpData[2].setVisible(false);
    	}
    	else // DarkDog
    	{
    		lc_pnsStringImgloading = "nowloading_darkdog.png";
    		// Same layout as the other hero, with the caption strip at (354,20), the picture
    		// bottom-centred at (354,40) and the icon at (242,148); only the source rects in this
    		// sheet differ, and its default repeats case 6.
    		m_SpData[0] = RscToSprite2(lc_pnsStringImgloading, 234, 394, 225,24, 354,20, -1);
    		switch(AppDelegate.sharedAppDelegate().g_GI.iLoading[AppDelegate.sharedAppDelegate().g_GI.iLoadingCur])
    		{
    		case 1: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 9, 3, 188,134, 354,40, -1); break;
    		case 2: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 202, 2, 142,141, 354,40, -1); break;
    		case 3: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 396, 2, 98,144, 354,40, -1); break;
    		case 4: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 7, 143, 170,115, 354,40, -1); break;
    		case 5: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 192, 152, 141,115, 354,40, -1); break;
    		case 6: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 355, 153, 135,111, 354,40, -1); break;
    		case 7: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 13, 266, 172,87, 354,40, -1); break;
    		case 8: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 236, 269, 107,122, 354,40, -1); break;
    		case 9: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 368, 274, 114,105, 354,40, -1); break;
    		case 10: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 8, 362, 220,144, 354,40, -1); break;
    		case 11: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 396, 2, 98,144, 354,40, -1); break;
    		default: m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 355, 153, 135,111, 354,40, -1); break;
    		}
    		m_SpData[0].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
    		m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
    		m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 411, 421, 100,90, 242, 148, -1);
    		m_SpData[2].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
    		m_SpData[2].setVisible(false);
    	}
    	
		// Advances the shared index so the next loading screen shows the next entry of iLoading;
		// the modulo keeps it in 0..11, e.g. 11 becomes 12 and then 0. This also runs on the
		// mode-26 path, where the index was not read.
		AppDelegate.sharedAppDelegate().g_GI.iLoadingCur++;
		AppDelegate.sharedAppDelegate().g_GI.iLoadingCur %= 12;
    	
    	m_iReservedCnt = 0;
    	m_fLoadingTick = 0.0f;
    	
		// Background music 0 is loaded unless this screen is the save-and-replace step (mode 9)
		// heading to reserved scene 5, 7, 11 or 17, and only when a sound manager exists.
		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 9
				&& ( AppDelegate.sharedAppDelegate().g_GI.iReservedScene == 5
				|| AppDelegate.sharedAppDelegate().g_GI.iReservedScene == 7
				|| AppDelegate.sharedAppDelegate().g_GI.iReservedScene == 11
				|| AppDelegate.sharedAppDelegate().g_GI.iReservedScene == 17)
			){}
		else
		{
			if(AppDelegate.sharedAppDelegate().m_pSoundManager != null)
			{
				boolean bLoadSound = true;
				if(bLoadSound == true) AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
			}
		}
		
		// From here on LoadingProc runs once per frame with the elapsed seconds as t; all further
		// progress comes from it and from touches.
		this.schedule("LoadingProc");
    }

    void dealloc()
    {
    }
    
    /**
     * Runs the base teardown first, then removes each existing sprite and label with cleanup,
     * forces any label texture's loader off, and nulls the labels. The shared UI and sound
     * managers are reset last.
     */
    protected void deallocForce()
    {
    	super.deallocForce(); 
    	
    	int lc_i;
		for(lc_i=0; lc_i<4; lc_i++)
		{
			if(m_SpData[lc_i] != null)
			{
				this.removeChild(m_SpData[lc_i], true);
			}
		}
		for(lc_i=0; lc_i<4; lc_i++)
		{
			if(m_lbMsgboxText[lc_i] != null) 
			{
				this.removeChild(m_lbMsgboxText[lc_i], true); 
								
				// A label may have no texture, so the loader is removed only from an existing one.
				if(m_lbMsgboxText[lc_i].getTexture() != null)
				{
					m_lbMsgboxText[lc_i].getTexture().removeLoaderForce();
				}
				
				m_lbMsgboxText[lc_i] = null;
			}
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
    }

    /**
     * Returns false for every hardware key press; this layer handles none.
     */
    protected boolean onMyHardKeyPressed()
    {
		return false;
    }

	/**
	 * The scheduler set in the constructor calls this with t as the seconds since the last call.
	 * Each call takes at most one mode branch, so a chain like 1 -> 3 -> 14 costs one frame per
	 * step.
	 */
	public void LoadingProc(float t)
	{
		// Once the base-class flag m_bAfterDeallocForce is true nothing below runs, so no branch
		// uses the sprites and labels that deallocForce removed.
		if(m_bAfterDeallocForce == true) return; // after dealloc
		
		// Mode 26 runs once: it moves to 27 first, finishes the delegate's post-DB setup, and
		// creates message box 1000, OK button 1004 and yes/no buttons 1002 and 1003, all hidden
		// with state 2 so later modes only change their state.
		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 26)
		{
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 27;
			
			AppDelegate.sharedAppDelegate().InitAfterDB();
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(0);
			AppDelegate.sharedAppDelegate().LoadAndroidSystemString();

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240f,160f, 250, "msg_box_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1004,1, 300f, 140f, 250,  "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002,1, 240f, 160f, 250,  "btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003,1, 240f, 160f, 250,  "btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
	    	
			// The resume question in mode 21 depends on bNeedLoadBattle, which is computed here
			// only when bNeedCheckBattleLoad is set and is false otherwise.
			if(AppDelegate.sharedAppDelegate().g_GI.bNeedCheckBattleLoad == true) AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = AppDelegate.sharedAppDelegate().CheckNeedLoadBattle();
			else AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
	    	
			//모드바꾸기
			if(AppDelegate.sharedAppDelegate().DBInfoCheckSum() == true)
			{
				if(AppDelegate.sharedAppDelegate().m_Galrovio.Google_LVL() == false)
				{
					AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = -998;
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 28;					
				}
			}
			else
	    	{
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = -3; // db
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 28;	    		
	    	}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode != 27)
		{
			////////////////////////////////////////////28
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 28)
			{
				// Mode 28 runs once and leaves the mode at 29; success then moves on to 30 or 1,
				// while failure stays in 29 until OK button 1004 is released in TouchEndUIProc.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 29;
				//
				String lc_strN;
				DBInfoT lc_pDIT;
				// The error text comes from iARM_Res: -4 is a fixed network message in one of two
				// languages, chosen by iLanguageKind 3; -3, -2 and -1 use descriptions 0, 1 and 2
				// of GetDBInfo04; 0 is blank; any other code uses description 3 with the code
				// appended. Example: -998 with description "D" gives "D(-998)", and a missing row
				// or text falls back to the bare number "-998".
				switch(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res)
				{
				case -4:
					if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3) lc_strN = "通信環境が不安定なため、アプリが起動できません。時間をおいてもう一度お試しください。";
					else lc_strN = "Application cannot be started due to unstable network connection.Please try again later.";
					break;
				case -3:
	    	    	lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(0);
	    	    	if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
	    	        else lc_strN = String.format("%d", AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res);
					break;
				case -2:
	    	    	lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(1);
	    	    	if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
	    	        else lc_strN = String.format("%d", AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res);
					break;
				case -1:
	    	    	lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(2);
	    	    	if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
	    	        else lc_strN = String.format("%d", AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res);
					break;
				case 0:
					lc_strN = " ";
					break;
				default:
	    	    	lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(3);
	    	    	if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null) lc_strN = String.format("%s(%d)", lc_pDIT.m_pStrDesc01, AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res);
	    	        else lc_strN = String.format("%d", AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res);
					break;
				}
				//
		    	if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res == 0) // 성공시
				{
		    		// Success goes to the agreement screen (mode 30) while iReal_DownRes is 0;
		    		// once it is nonzero that screen is skipped and loading starts at mode 1.
		    		if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iReal_DownRes == 0)
		    		{
		    			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 30;
		    		}
		    		else AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
				}
		    	else // 실패시
		    	{
					// On failure only the error box opens; the mode stays at 29.
					AppDelegate.sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity(lc_strN);
		    	}
			}
			////////////////////////////////////////////30
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 30) // 네이버 약관 동의
			{
				// Mode 30 loads the agreement sheet and adds background 2000 with the agree button
				// 1006 and cancel button 1007, all visible (state 0). It then waits in 31 for
				// TouchEndUIProc.
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("naver_agree.plist");
				//
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2000, 0, 240f,160f, 250, "naver_agree_bg.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1006,1, 240f, 160f, 250,  "naver_agree_btn_up.png", "naver_agree_btn_down.png", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1007,1, 240f, 160f, 250,  "naver_cancel_btn_up.png", "naver_cancel_btn_down.png", "", this);

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2000, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1006, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1007, 0);
				
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 31;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 32)
			{
				// Mode 32 only passes one frame before 33 sends the request.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 33;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 33)
			{
    			String url;
    		    // Builds a GET query from the stored phone number, model, app version and kind,
    		    // calls DownloadHtml, and moves straight to mode 1; no result is read here.
    		    url = SP.SERVER_ADDRESS_CERTIFY
    		    		+ "?hs_PhoneNumer=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum
    					+ "&hs_PhoneModel=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneModel
    					+ "&hs_AppVersion=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strAppVersion
    					+ "&hs_Kind=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneSKT;

    		    AppDelegate.sharedAppDelegate().m_lib.DownloadHtml(url);
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;	
			}
			////////////////////////////////////////////34
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 34)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 35;

				//
				resMsg[0] = "경품 및 할인 이벤트 등 다양한 혜택이 제공되는";
				resMsg[1] = "SMS 수신을 동의하시겠습니까?";
				resMsg[2] = "(이외의 목적으로 사용되거나 임의로 타사에";
				resMsg[3] = "정보를 제공하지 않습니다.)";
				
				// 메시지 박스 출력
				m_lbMsgboxText[0].setString(resMsg[0]);
				m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,210));
				m_lbMsgboxText[0].setVisible(true);
				
				m_lbMsgboxText[1].setString(resMsg[1]);
				m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,190));
				m_lbMsgboxText[1].setVisible(true);
				
				m_lbMsgboxText[2].setString(resMsg[2]);
				m_lbMsgboxText[2].setPosition(CGPoint.ccp(240,170));
				m_lbMsgboxText[2].setVisible(true);
				
				m_lbMsgboxText[3].setString(resMsg[3]);
				m_lbMsgboxText[3].setPosition(CGPoint.ccp(240,150));
				m_lbMsgboxText[3].setVisible(true);

				// show
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
			}
			////////////////////////////////////////////36
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 36)
			{
				// Mode 36 waits one frame; 37 sends the consent request and continues at mode 1.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 37;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 37)
			{
    			String url;
    		    // The query carries the stored kind and phone number with a fixed yes flag.
    		    url = "http://www.marketing-host.example:9001/publisher/marketing/attestation/smart/DB_process.php?p=1&g=A02&t="
    			+ AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneSKT
    			+ "&h=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum
    			+ "&s=y";
    		    AppDelegate.sharedAppDelegate().m_lib.DownloadHtml(url);
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;	
			}
			////////////////////////////////////////////1(perm)
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 1)
			{
				// Modes 1 and 3 each take a frame; 3 clears the tick so the 3-second count in 14
				// starts from zero. Mode 7 re-enters at 3, skipping 1.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 3;
			}
			//////////////////////////////////////////////3(perm)
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 3)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 14;
				m_fLoadingTick = 0.0f;
			}
			//////////////////////////////////////////////14(3sec)
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 14)
			{
				// Example: at 60 frames per second t is about 0.0167, so roughly 180 frames pass
				// before mode 15, and about 120 more before 4.
				m_fLoadingTick += t;
				if(m_fLoadingTick >= 3.0f)
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 15;
					m_fLoadingTick = 0.0f;
					
					// 15살
					removeChild(m_SpData[1], true);
					// The first picture is removed with cleanup and replaced by a full-screen
					// 480x320 image centred at (240,160).
					m_SpData[1] = null;
					String lc_pnsStringImg = "15age.png";
					m_SpData[1] = RscToSprite2(lc_pnsStringImg, 0, 0, 480,320, 240,160, -1);
				}	
			}
			//////////////////////////////////////////////15(2sec)
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 15)
			{
				m_fLoadingTick += t;
				if(m_fLoadingTick >= 2.0f)
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 4;
					m_fLoadingTick = 0.0f;		
				}
			}
			///////////////////////////////////////////////4(progress)
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 4)
			{
				// Data Download (온라인 리소스 체크)  
				if(AppDelegate.sharedAppDelegate().m_pDataController.CheckComplete() == true)
				{
					// Mode 4 waits on the data controller's download check; 22 starts the system
					// string load and 23 waits on the extended controller, which is given t.
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 22;
				}
			}
			///////////////////////////////////////////////22
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 22)
			{
				// Resource Load 시작  (기본 리소스 로드)
				AppDelegate.sharedAppDelegate().LoadSystemString();
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 23;
			}
			///////////////////////////////////////////////23(progress)
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 23)
			{
				// Reource Load comple (기본 리소스 로드 끝)
				if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true)
				{
					// The 6 set here is replaced by 19 within the same call, so LoadingProc never
					// sees mode 6 from this path. GetDBInfo(0) must return a row, since its
					// version is read without a null check; the mace ring values and prices load
					// only after the resources finish.
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 6;
					//fDBVer
					DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(0);
					AppDelegate.sharedAppDelegate().g_GI.fDBVer = lc_pDBI.m_fDBVer;
					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB(); 
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().g_bLoad = true;
					//
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 19;
				}
			}
			//////////////////////////////////////////////19
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 19) //Stone -> Gem Proc
			{
				// The display values are cleared first, so anything reading them sees zeros unless
				// the conversion below runs.
				AppDelegate.sharedAppDelegate().g_GI.iTempDispST = 0;
				AppDelegate.sharedAppDelegate().g_GI.iTempDispRB = 0;
				AppDelegate.sharedAppDelegate().g_GI.iTempDispGM = 0;
				// With no stone and no rebirth there is nothing to convert, and the mode goes to
				// 21.
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone <= 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth <= 0) AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 21;
				//-------------------------------------------------------------------------------------------------------------------------------
				else
				{
					// iSRCTG marks that the conversion already ran; finding stone or rebirth again
					// while it is set ends in mode 0 with HackDetected code 7.
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iSRCTG != 0) // Stone To Gem.
					{
						AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 0;
						AppDelegate.sharedAppDelegate().HackDetected(7, false);
					}
					//----------------------------------------------------------------------------------------------
					else
					{
						int lc_iG = 0;
						// 스톤 * 2, 환생 * 20 을 더한 뒤 2배
						if(AppDelegate.sharedAppDelegate().CheckHack(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone, AppDelegate.sharedAppDelegate().g_GISaved.Info.iStoneForCalc, 3) == false)
						{
							// CheckHack compares iCurStone with iStoneForCalc, with 3 as the third
							// argument; a false result sets mode 0 with no HackDetected call here.
							AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 0;
						}
						else
						{
							// More than 99 rebirths ends in mode 0 with code 8; the cap keeps the
							// rebirth share of the gems at most 99*20*2 = 3960.
							if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth > 99)
							{
								AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 0;
								AppDelegate.sharedAppDelegate().HackDetected(8, false);
							}
							else
							{
								// Gems = (stone*2 + rebirth*20)*2. Example: 5 stones and 3
								// rebirths give 10 + 60 = 70, then 140 gems.
								lc_iG += (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone * 2);
								lc_iG = (lc_iG + (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth * 20));
								lc_iG *= 2;
								AppDelegate.sharedAppDelegate().g_GI.iTempDispST = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone;
								AppDelegate.sharedAppDelegate().g_GI.iTempDispRB = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth;
								AppDelegate.sharedAppDelegate().g_GI.iTempDispGM = lc_iG;
								// Stone and rebirth are zeroed by adding their negatives, the gems
								// are added, and iSRCTG is set to 1, so a later pass takes the
								// code-7 branch if stone or rebirth reappears. LoadingProc has no
								// branch for mode 20.
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone > 0) AppDelegate.sharedAppDelegate().AddStone(-AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone);
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth > 0) AppDelegate.sharedAppDelegate().AddRebirth(-AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth);
								AppDelegate.sharedAppDelegate().AddGem(lc_iG);
								AppDelegate.sharedAppDelegate().g_GISaved.Info.iSRCTG = 1;
								AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 20;
								//
								AppDelegate.sharedAppDelegate().AlertAboutStone();
							}
						}
					}
				}
			}
			//onTouch, 20, 24
			//////////////////////////////////////////////21
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 21)
			{
				// When a saved battle can be resumed, mode 5 shows description 10 of GetDBInfo01
				// (or a blank) at (240,200) with yes and no; yes leads to 38 and the continue
				// path, no to 40 and scene 1. Otherwise scene 1 is entered at once with saving
				// allowed.
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == true)
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 5;
							
					String lc_strN;
					//
	    	    	DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(10);
	    	    	if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null) lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
	    	    	else lc_strN = String.format(" ");
					// 메시지 박스 출력
					m_lbMsgboxText[0].setString(lc_strN);
					m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,200));
					m_lbMsgboxText[0].setVisible(true);
					// show
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
				}
				else // go first scene...
				{
					AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
					AppDelegate.sharedAppDelegate().ProcBeforeReplace();
					AppDelegate.sharedAppDelegate().ReplaceScene(1);
				}
			}
			//////////////////////////////////////////////////7
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 7)
			{
				// Mode 7 ends the current run with EndProc(true), redoes the pre-DB setup and
				// restarts loading at 3; the 8 set first is overwritten in the same call.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 8;
				AppDelegate.sharedAppDelegate().EndProc(true);
				AppDelegate.sharedAppDelegate().InitBeforeDB();
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 3;
			}
			//////////////////////////////////////////////////9
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 9) // 저장 후 scene 레플레이스
			{
				// Mode 9 chooses between saving first (13) and replacing at once (10). It clears
				// bNeedSaveToFile so the save runs once and zeroes the frame counter that both
				// paths use.
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile == true)
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = false;
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 13;
				}
				else AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 10;
				//
				m_iReservedCnt = 0;
			}
			////////////////////////////////////////////10
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 10) // 예약된 scene으로 이동
			{
				// The scene is replaced on the 10th frame of mode 10; counts 1 to 9 only wait.
				m_iReservedCnt++;
				if(m_iReservedCnt >= 10)
				{
					AppDelegate.sharedAppDelegate().ProcBeforeReplace();
					AppDelegate.sharedAppDelegate().ReplaceScene(AppDelegate.sharedAppDelegate().g_GI.iReservedScene);
				}
			}
			////////////////////////////////////////13
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 13)
			{
				// Frame 1 shows the icon in slot 2, frame 2 writes the battle info and then the
				// save info, and frame 3 idles; the writes come a frame after the icon is made
				// visible, so it can be drawn first. At frame 60 the icon hides and mode 10 begins
				// its own 10-frame count from zero, about 70 frames in all.
				m_iReservedCnt++;
				if(m_iReservedCnt == 1)
				{
					m_SpData[2].setVisible(true);
				}
				else if(m_iReservedCnt == 2)
				{
					AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
					AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
				}
				else if(m_iReservedCnt == 3)
				{
				}
				else
				{
					if(m_iReservedCnt >= 60)
					{
						m_SpData[2].setVisible(false);
						AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 10;
						//
						m_iReservedCnt = 0;
					}
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 38)
			{
				// Modes 38 and 40 each wait one frame after the yes/no box closes before 39 or 41
				// does the work.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 39;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 39) // 컨티뉴 선택시
			{
				// Continue restores the last slot; the hero kind is set from it before the mace
				// ring data, the reference values and the slot are loaded.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastSlot;
				// Slots 4-7 are Dark Dog's: the saved slot's hero, with the reloads of the hero choice
				AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = AppDelegate.sharedAppDelegate().g_GI.iCurSlot >= 4 ? 2 : 0;
				AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
				AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
				AppDelegate.sharedAppDelegate().DefineReferValue();
				AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastSlot);
				
				// -------------------------------------------------------------------------
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = AppDelegate.sharedAppDelegate().g_GISavedBattle.iCurStage - 1;
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().g_GISavedBattle.iNextStage - 1;
				// -------------------------------------------------------------------------
				AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[0];
				AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[1];
				AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[2];
				//------------
				if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iGameKind == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;
					AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;

					//DefineMaxValue
					AppDelegate.sharedAppDelegate().DefineMaxValue(true);
					
					AppDelegate.sharedAppDelegate().g_GI.bToMainMenuForSVVContinue = true;
				}
				else
				{
					AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
				}
				//------------	
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
				//
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 40)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 41;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 41)
			{
				// Declining the resume clears bNeedLoadBattle and goes through mode 9 to scene 1
				// with saving allowed.
				AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;

				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
			}
		}
	}

    /**
     * Converts the touch from view to GL coordinates and checks button IDs 1002 to 1007 in order;
     * the first one hit swaps to its down sprite and plays a click through TouchBeginUIProc. IDs
     * with no entry return null and are skipped, and backgrounds 1000 and 2000 lie outside this
     * range. Both paths return false.
     */
    public boolean ccTouchesBegan(MotionEvent event){	
    	if(AppDelegate.sharedAppDelegate().m_pUIManager != null)
		{
			CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
	    	
	    	for(int lc_i=1002; lc_i<=1007; lc_i++)
	    	{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x,(int)convertedLocation.y, this) == true)
				{
					lc_pUI.m_pSpUp.setVisible(false);
					lc_pUI.m_pSpDn.setVisible(true);
					
					TouchBeginUIProc(lc_i);
					
					return false;
				}
	    	}	    	
		}    	
        return false;
    }

    /**
     * Each UI index whose CheckTouchEnd gives an ID of 0 or more is passed to TouchEndUIProc. A
     * second pass then sets any kind-1 UI still in state 1 back to 0; the buttons here are added
     * with 1 as the second argument to AddUI and AddUI2, and the backgrounds with 0.
     */
    public boolean ccTouchesEnded(MotionEvent event){
		if(AppDelegate.sharedAppDelegate().m_pUIManager != null)
		{
			CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
	    	
			int iRet;
			int iMax;
			int lc_i;
			
			iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			for(lc_i=0; lc_i<iMax; lc_i++)
			{
				iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i,(int)convertedLocation.x,(int)convertedLocation.y, this);
				if(iRet >= 0) TouchEndUIProc(iRet);
			}
			
			// 종류가 다른 UI가 눌려 있는 경우 처리
			UIInfo lc_pUI;
			// The count is read again because the handlers run between the two passes.
			iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			for(lc_i=0; lc_i<iMax; lc_i++)
			{
				iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
				if(iRet == 1)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
					if(lc_pUI != null)
					{
						if(lc_pUI.GetKind() == 1)
						{
							lc_pUI.ChangeState(0); // normal
						}
					}
				}
			}
		}
        return false;    	
    }

    /**
     * The dialog buttons 1002, 1003, 1004, 1006 and 1007 play common sound 9; any other ID plays
     * sound 8.
     */
    protected void TouchBeginUIProc(int p_iUIID)
    {
    	switch(p_iUIID)
    	{
    	case 1002: // yes
    	case 1003: // no
    	case 1004: // ok
    	case 1006: // yes for naver
    	case 1007: // no for naver
        	AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
    		break;
    	default:
        	AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
    		break;
    	}
    }
    
    /**
     * Maps a released button ID to a mode change. 1006 acts only in mode 31, while 1007 calls
     * finish on m_Galrovio in any mode.
     */
    protected void TouchEndUIProc(int p_iUIID)
    {
    	switch(p_iUIID)
    	{
    	case 1006: // yes for naver
    		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 31)
    		{
    			// Agreeing hides the agreement screen and sets iReal_DownRes to 1, so that while
    			// this value holds, mode 28 goes to 1 instead of 30; then it moves to 32.
    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2000, 2);
    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1006, 2);
    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1007, 2);
    			
    			AppDelegate.sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 1;
    			
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 32;
    		}
    		break;
    	case 1007: // no for naver
    		AppDelegate.sharedAppDelegate().m_Galrovio.finish();
    		break;
    	case 1002: // yes
        	// Yes and no both clear the four labels and hide box 1000 and buttons 1002 and 1003
        	// first. Yes in mode 35 goes to 36 and yes in 5 goes to 38, while other modes keep
        	// their value; the Android save info is written in every case.
        	for(int lc_i=0; lc_i<4; lc_i++)
        	{
        		m_lbMsgboxText[lc_i].setVisible(false);
        	}
    		////////////////// 공통
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2); // hide msgbox
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
			//////////////////////////////
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 35) // SMS수신 동의
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 36;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 5)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 38;
			}
			AppDelegate.sharedAppDelegate().WriteSaveAndroidInfoToFile();
			break;
    	case 1003: // no
        	for(int lc_i=0; lc_i<4; lc_i++)
        	{
        		m_lbMsgboxText[lc_i].setVisible(false);
        	}
    		////////////////// 공통
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2); // hide msgbox
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
			//////////////////////////////
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 35) // SMS수신 동의
			{
				// No in mode 35 goes to 1; in any other mode it goes to 40, the decline path of
				// the resume prompt.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
			}
			else
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 40;
			}
			AppDelegate.sharedAppDelegate().WriteSaveAndroidInfoToFile();
			break;
    	case 1004: // Ok Error...
    		// Error로 인식했을때
    		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 29)
    		{
            	for(int lc_i=0; lc_i<4; lc_i++)
            	{
            		m_lbMsgboxText[lc_i].setVisible(false);
            	}
    			//
    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2); // hide msgbox
    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 2);
    			if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iReal_DownRes == 0)
    			{
    				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 30;
    			}
    			else
    			{
    				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
    			}
    		}
    		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 31)// 네이버에서... okErr
    		{
            	for(int lc_i=0; lc_i<4; lc_i++)
            	{
            		m_lbMsgboxText[lc_i].setVisible(false);
            	}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2); // hide msgbox
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 2);			
				//
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 1;
				
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 32;
    		}
    		break;
    	}
    }
    
    /**
     * Forwards to the delegate's RscToSprite with false and this layer added; the rect values are
     * scaled by 1.0f and cast back, which leaves these int values unchanged.
     */
    protected CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
    {
    	return AppDelegate.sharedAppDelegate().RscToSprite(p_Filename, (int)(p_iRx * 1.0f), (int)(p_iRy * 1.0f), (int)(p_iRw * 1.0f), (int)(p_iRh * 1.0f), p_iPx, p_iPy, p_iZ, false, this);	
    }
}
