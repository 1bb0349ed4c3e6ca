package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.FriendInfo;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameLayer extends MLayerBase {

	protected CCSprite [] m_SpData = new CCSprite[86];
	
	protected VEC2[] m_vSPos = new VEC2[6];
	
    protected CCLabel[] m_lbSVVFriendName = new CCLabel[5];
    protected CCLabel[] m_lbSVVFriendKill = new CCLabel[5];
    
    protected CCLabelAtlas m_pLabelSVVKill;
    protected CCLabelAtlas m_pLabelSVVTime;
    protected CCLabelAtlas m_pLabelRebirthCnt;
	
	public void ShowSVVPercent(boolean p_bShow){
		if(m_SpData[26] == null){
            return;
        }


		// This assumes that slots 27 and 28 are filled whenever slot 26 is.
		for(int i=26; i<=28; i++){
			m_SpData[i].setVisible(false);
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(242, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(243, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(244, 2);

		if(p_bShow == true){
            float lc_fCalc = 0.0f;
            // When iSVVKill1st is 0, GetSvvKillValue is not called and the value stays 0.
            if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0)
            	lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);

        	if(lc_fCalc >= 1.0f){
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(242, 0);
        		return;
        	}
        	else{
              	// The old digit sprites are removed here, not just hidden, because the slots are
              	// refilled below. At 1.0 or above the method returns first, so the sprites stay
              	// only hidden.
              	for(int i=26; i<=28; i++){
              		removeChild(m_SpData[i], true);
            		m_SpData[i] = null;
              	}
        	}

            lc_fCalc = 1.0f - lc_fCalc;

        	// Keeps three decimal digits of the remaining share. For example, a value of 0.234
        	// leaves 0.766, giving 766 and the digits 7, 6 and 6.
        	int lc_i = (int)(1000.0f * lc_fCalc);
        	
            String lc_pStrFN = String.format("ui_ingame_ranking.png");
            String lc_pStrFrame = String.format("ingame_rank_num_%d.png", (lc_i/100)%10);
            m_SpData[26] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 226 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
            // A zero hundreds digit is hidden so that no leading zero is shown.
            if((lc_i/100)%10 == 0){
            	m_SpData[26].setVisible(false);
            }
            
            lc_pStrFrame = String.format("ingame_rank_num_%d.png", (lc_i/10)%10);
            m_SpData[27] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 275 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));

            lc_pStrFrame = String.format("ingame_rank_num_%d.png", (lc_i/1)%10);
            m_SpData[28] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 343 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));

        	if(AppDelegate.sharedAppDelegate().FacebookHasData() == true){
            	// In the Facebook survival layout the digits are scaled down and moved to a row at
            	// fScreenH - 220.
            	if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true){
	            	for(int i=26; i<=28; i++){
	            		m_SpData[i].setScale(0.6178f);
	            	}
	            	m_SpData[26].setPosition(CGPoint.ccp(69 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-220));
	            	m_SpData[27].setPosition(CGPoint.ccp(100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-220));
	            	m_SpData[28].setPosition(CGPoint.ccp(142 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-220));
            	}
           	}

        	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(243, 0);
        	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(244, 0);
		}
	}
	
	
	public void SetNumLabelSVVKill(int p_iKill){
		if(m_pLabelSVVKill != null){
			String str = String.format("%d",p_iKill);
			m_pLabelSVVKill.setString(str);
		}
	}
	
	public void SetNumLabelSVVTime(long p_dwTime){
		if(m_pLabelSVVTime != null){
			// Seconds are shown as hours/minutes/seconds with "/" between them. For example, 3725
			// shows as "01/02/05". Hours are not wrapped, so 100 hours or more gives a wider
			// field.
			String str = String.format("%02d/%02d/%02d",
										p_dwTime / 3600,
										(p_dwTime / 60) % 60,
										p_dwTime % 60);
			m_pLabelSVVTime.setString(str);
		}
	}
	
	public void SetRebirthCnt(int p_iCnt, boolean p_bShow){
		if(m_pLabelRebirthCnt != null){
			if(p_bShow == false){
				m_pLabelRebirthCnt.setVisible(false);
				return;
			}
						
			m_pLabelRebirthCnt.setPosition(CGPoint.ccp(298 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-299));
			m_pLabelRebirthCnt.setVisible(true);
			
			String str = String.format("%d", p_iCnt);
			m_pLabelRebirthCnt.setString(str);
		}
	}	
	
	public void SetPosSVVRankMyBest(){
		if(m_SpData[23] == null)
			return;

		ApplyScrollToSurvivalRank();

    	if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0){
    		m_SpData[21].setVisible(false);
    		m_SpData[20].setVisible(false);
    		
    		
        	m_SpData[22].setVisible(false);
    		m_SpData[23].setVisible(false);
    		m_SpData[24].setVisible(false);
    		m_SpData[25].setVisible(false);
    	}
    	else{
        	m_SpData[21].setVisible(false);
    		m_SpData[20].setVisible(true);
        	
    		m_SpData[22].setVisible(true);
    		m_SpData[23].setVisible(true);
    		m_SpData[24].setVisible(true);
    		m_SpData[25].setVisible(true);
    	}

    	if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st > 0){
    		float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill);
    		if(lc_fCalc > 1.0f)
    			lc_fCalc = 1.0f;
    		
    		// The value is capped at 1.0, so x never goes past 324. For example, 0.5 gives 156 +
    		// 84 = 240.
    		m_vSPos[3].x = 156 + (168 * lc_fCalc);
			// The y values in m_vSPos are measured down from the top of the screen.
			m_SpData[23].setPosition(CGPoint.ccp(m_vSPos[3].x, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-m_vSPos[3].y));
    	}
	}
		
	public void SVVImgYou2NewRecord(boolean p_bChange){
		// This only acts when gkGameKind is 2.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
			return;
		if(m_SpData[24] == null)
			return;

    	
    		// Slot 24 is rebuilt rather than given a new frame, so the scale is applied again
    		// afterwards.
    		removeChild(m_SpData[24], true);
    		m_SpData[24] = null;
    	
    	
  
        String lc_pStrFN = String.format("ui_ingame_ranking.png");

    	float lc_fX = m_vSPos[4].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
    	float lc_fY = AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[4].y;

    	if(p_bChange == true){
    		m_SpData[24] = RscToSpriteFromFrame2(lc_pStrFN, "txt_new_record.png", (int)lc_fX, (int)lc_fY, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101));
    	}
    	else{
    		m_SpData[24] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_mark_you.png", (int)lc_fX, (int)lc_fY, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+101));
    	}

    	ApplyScaleToSurvivalRank(0.0f);
	}

	protected void DungeonCreateUnitModeReset(){
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;
		// Space i uses sprite slot 61 + i, so the 24 spaces cover slots 61 to 84.
		for(int i = 0; i < 24; i++){
    		int lc_iSpID = 61 + i;
    		m_SpData[lc_iSpID].setVisible(false);
    	}
	}
	
	protected void DungeonProc(float t){
		if(m_bAfterDeallocForce == true)return;
	    if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)return;

	    // Mode 6 is reset through the parent GameScene, and nothing else runs on that call.
	    if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 6){
			GameScene lc_pParent = (GameScene)getParent();
			lc_pParent.DungeonCreateUnitModeReset();
			return;
		}

		//모드 1: 모드 2로 넘기고 빈 공간의 스프라이트를 보인다.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 1){
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 2;
			for(int i = 0; i < 24; i++){

				if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[i] <= 0){
					int lc_iSpID = 61 + i;
		    		m_SpData[lc_iSpID].setVisible(true);
				}
			}
		}
			//모드 3: 빈 공간의 스프라이트를 보인다.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 3){
			for(int i = 0; i < 24; i++){
				//빈공간에만 띄운다.
				if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[i] <= 0){
					int lc_iSpID = 61 + i;
		    		m_SpData[lc_iSpID].setVisible(true);
				}
			}
		}
			//모드 4: 모드 5로 넘기고 모두 숨긴다.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 4){
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 5;
			for(int i = 0; i < 24; i++){
				int lc_iSpID = 61 + i;
	    		m_SpData[lc_iSpID].setVisible(false);
			}
		}
	}
	
	public void ShowSVVFriend(boolean p_bShow){
		if(AppDelegate.sharedAppDelegate().FacebookHasData() == false)
			return;
    	if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0)
    		return;

    	if(AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == false)
    		return;

    	if(m_lbSVVFriendName[0] == null)
    		return;

    	int lc_iMax = 5;
			for(int i=0; i<lc_iMax; i++){
				m_lbSVVFriendName[i].setVisible(p_bShow);
				m_lbSVVFriendKill[i].setVisible(p_bShow);
			}
			if(p_bShow == false)
				return;
	
		FriendInfo lc_pFI = null;
		FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();

		int lc_iCnt = 0;
		int lc_iKill, lc_iX, lc_iY;

		int lc_iMyOrder;
		String lc_pStr, lc_strN;

		//나의 순위
		lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);

		for(int i=0; i<lc_iMax; i++){
			//줄마다 y를 40씩 내린다.
			lc_iX = 292 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
			// Row 0 sits at fScreenH - 119 and row 4 at fScreenH - 279. The name label is 4 above
			// the row and the kill label 9 below it.
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (119 + (i*40)));
			
			m_lbSVVFriendName[i].setPosition(CGPoint.ccp(lc_iX, lc_iY+4));
			m_lbSVVFriendKill[i].setPosition(CGPoint.ccp(lc_iX, lc_iY-9));
        
			if(i == lc_iMyOrder){	//나를 랭크에 띄우게
				lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
			}
			else{
				// lc_iCnt counts the friend entries used so far, so the player's row does not use
				// up a friend rank.
				lc_iCnt++;
				int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt-1);
				
				if(lc_iID < 0){
					//빈 값이므로 숨기고 스킵한다.
					m_lbSVVFriendName[i].setVisible(false);
					m_lbSVVFriendKill[i].setVisible(false);
					  
					continue;
				}
				
				lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
    			// The row is hidden, but the code goes on. A null entry falls through to "None"
    			// and "0", and an empty name still reaches the UID check.
    			if(lc_pFI == null || lc_pFI.m_szName.length() == 0){	//친구의 정보가 없다.
    				m_lbSVVFriendName[i].setVisible(false);
    				m_lbSVVFriendKill[i].setVisible(false);
    			}
    			// If this entry is the player's own UID, i is stepped back so that the same row is
    			// filled by the next friend. The player's row comes only from lc_iMyOrder.
    			if(lc_pFI != null && lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == true){	//친구의 아이디가 내 아이디와 똑같다면 같은 줄에서 다음 친구로 넘어간다.
    				i--;
    				continue;
    			}
			}

			if( lc_pFI != null){
				lc_iKill= lc_pFI.m_iKill;
				lc_strN = lc_pFI.GetName();
				if( lc_strN.length() > 0 )
					m_lbSVVFriendName[i].setString(lc_strN);
				// A kill count of 0 or less keeps whatever text the label had before.
				if( lc_iKill > 0 ){
					lc_pStr = String.format("%d", lc_iKill);
					m_lbSVVFriendKill[i].setString(lc_pStr);
				}
			}
			else{
				m_lbSVVFriendName[i].setString("None");        	
				m_lbSVVFriendKill[i].setString("0");
			}
		}
	}
	
	public void HideJumpDarkdog(){
    	// These two sprites are hidden only in play kind 7. Each slot is checked for null on its
    	// own.
    	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7){ //점프모드에서는 안보여도 돼!
    		if(m_SpData[85] != null)
    			m_SpData[85].setVisible(false);
    		if(m_SpData[84] != null)
    			m_SpData[84].setVisible(false);
    	}
	}
	
	protected void EventSceneProc(float t){
		// Hero kind 0 uses the Pala sequence, and every other value uses the Dark sequence.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			EventSceneProcPala(t);
		else
			EventSceneProcDark(t);
	}
	protected void EventSceneProcPala(float t){
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1){
			// A negative step waits until iEventSceneCacheCnt reaches 5 and then starts at step 0.
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0){	//카운터가 5가 될때까지 대기한다.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0; 
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 0, 0, 0, 10);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(95, 0);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 0, 10, 10, 10);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, true);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(t, 102);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 10, 10, 20, 20);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 5){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(t, 103);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8 
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12 
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22){

				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 0+20, 0+20, 0+40, 12);
				}

				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){
					SayEventScene(1, true);	//1번 대화내역 출력
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){
					SayEventScene(2, true);	//2번 대화내역 출력
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18){
					SayEventScene(3, true);	//3번 대화내역 출력
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				}
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24){
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
						AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 40, 12, 52, 12);
						
						SayEventScene(0, false);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 52, 12, 0, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 2);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27){ //이벤트 종료 후 게임 진행
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 0;
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = -1;
								
			        AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 1;
			        
			        GameScene lc_pParent = (GameScene)getParent();
			        lc_pParent.ShowGameUILayer(true);
			        
			        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(95, 2);
			        AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
					
			        setVisibleEventSceneBlackBar(false);	//블랙바 종료
				}
			}
		}
	}
}
