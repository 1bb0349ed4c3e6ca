package com.my.Layer;

import android.opengl.GLES20;
import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

public class GameLayer extends MLayerBase {

	protected CCLabel[] m_lbMsgBoxRebirth = new CCLabel[5];

	//事件場景邏輯
	protected void EventSceneProcDark(float delta){
		
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1){
			//事件場景快取
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
				// A negative proc is a warm-up: the sequence starts only after five calls with the
				// counter at 5 or more.
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt>=5){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
				}
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// In every EventSceneHideAndShow call, the second and third numbers repeat the
				// previous call's fourth and fifth, and the fourth equals the second plus the
				// third (72+13=85, 85+13=98). Changing one step's length means shifting every
				// later call.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 0, 0, 0, 6);
				//載入對話框資料
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(95, 0);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 0, 6, 6, 6);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 102);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 6, 6, 12, 12);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 5){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 103);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 12, 12, 24, 12);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(0, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 24, 12, 36, 12);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(1, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 36, 12, 48, 12);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(2, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){
				//2次說話之間要把UI塞掉
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 48, 12, 60, 12);
				SayEventScene(0, false);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 60, 12, 72, 13);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 108);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 72, 13, 85, 13);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(3, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 109);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 85, 13, 98, 14);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 110);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 98, 14, 112, 13);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(4, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 112, 13, 125, 16);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 23){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 112);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(610, 125, 16, 141, 12);
				//載入對話框
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				SayEventScene(5, true);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 141, 12, 153, 14);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0, false);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27){
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(delta, 114);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// The last transition passes 0, 0 as the next pair, closing the chain that began
				// at 0.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 153, 14, 0, 0);
				//卸載UI
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 2);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 29){
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 0;
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = -1;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 1;
				
				((GameScene)this.getParent()).ShowGameUILayer(true);
				
				// The dialog data loaded as 95 at step 0 is released only here, after 96 and 97
				// were unloaded at step 28.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(95, 2);
				
				//暫停所有BGM並設置可停留中遊戲再停原BGM的FLAG
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
				//進入噴血場景(選下一場景的前置作業)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(78, 0);				

				setVisibleEventSceneBlackBar(false);
			}
		}
	}

	public void ShowRebirthMsgBox(boolean p_bShow){
		
		DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(0);
		
		if(p_bShow == false){
			int lc_i;	
			for(lc_i=90;lc_i<=92;lc_i++){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			//強制卸載
			for(lc_i=0;lc_i<5;lc_i++){
				// All five labels must already exist, or this loop throws a NullPointerException.
				m_lbMsgBoxRebirth[lc_i].setVisible(false);
			}
		}else{
			int lc_i;	
			for(lc_i=90;lc_i<=92;lc_i++){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				// Subtracting iScrollLayerX keeps the box at screen x 240 whatever the scroll.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), 160);
			}
			for(lc_i=0;lc_i<5;lc_i++){
				String lc_strN;
				
				// A missing description shows a single space, so no text from a previous showing
				// remains.
				lc_strN = " ";
				switch(lc_i){
				case 0:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc01!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
					}
					break;
				case 1:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc02!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
					}	
					break;
				case 2:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc03!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc03);
					}
					break;
				case 3:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc04!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc04);
					}
					break;
				case 4:
					if(lc_pDIT!=null && lc_pDIT.m_pStrDesc05!=null){
						lc_strN = String.format("%s", lc_pDIT.m_pStrDesc05);
					}
					break;
				default:
					break;
				}
				m_lbMsgBoxRebirth[lc_i].setString(lc_strN);
				m_lbMsgBoxRebirth[lc_i].setVisible(true);
				
				if(lc_pDIT!=null){
					// The database gives a base y plus a per-line step. cocos2d's origin is
					// bottom-left, so the value is subtracted from the screen height.
					m_lbMsgBoxRebirth[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_pDIT.m_iVal02+(lc_pDIT.m_iVal03*lc_i))));
				}else{
					m_lbMsgBoxRebirth[lc_i].setPosition(CGPoint.ccp(247-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(144+lc_i*30)));
				}
			}

			//之後把關閉訊息框按鈕補上
			//********************************
			
			//關閉遮罩
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(89, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(88);
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(89);
			// Besides being hidden, 88 is moved far off-screen.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(88, -2000, 160);
		}
	}

	//重生無敵邏輯
	// ********************************
	// RebirthSuperProc
	// 重生無敵流程
	protected void RebirthSuperProc(float delta) {
		
		if (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick < 0.0f) {
			// 沒事不執行
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == null){
			// 沒人也不執行
		} else {
			// The tick advances only while a player exists, so the invincibility timer pauses
			// rather than runs out when there is no player.
			AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick += delta;
			// Timeline: 0 to 5 s steady 0.5 opacity, 5 to 8 s blinking every half second, 8 to 10
			// s blinking every quarter second, then opacity 1.0 and the tick returns to -1
			// (inactive).
			if (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick > 10.0f) { // 無敵邏輯有變這裡要改
				AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick = -1.0f;										 
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 1.0f;
			} else if (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 5.0f) {// 無敵邏輯有變這裡要改
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.5f;
			} else if (AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 8.0f) {// 無敵邏輯有變這裡要改	
				// Fractional part of the tick. For example, 6.7 gives 0.7, which selects 0.8, and
				// 9.3 gives 0.3, which selects 0.8 in the quarter-second branch.
				float lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick
						- (int) AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick;
				if (lc_fVal < 0.5f) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.5f;
				} else {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.8f;
				}
			} else { // 無敵邏輯有變這裡要改
				float lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick
						- (int) AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick;
				if (lc_fVal < 0.25f) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.5f;
				} else if (lc_fVal < 0.5f) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.8f;
				} else if (lc_fVal < 0.75f) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.5f;
				} else {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMJAOpacity = 0.8f;
				}
			}
		}
	}
	
	protected void CreateLevelupChar(){
		CharInfo lc_pCI;
		float lc_fZ;
		
		// Most layers sit at twice the screen height (640 for a height of 320). Layers 1 and 4 use
		// -1 - fScreenH (-321).
		lc_fZ = AppDelegate.sharedAppDelegate().g_GI.fScreenH*2.0f;
		// 建立角色資料
		lc_pCI = new CharInfo();
		lc_pCI.InitializeExt();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
		
		// Post-increment: this character takes the current counter value, and the next character
		// gets the following one.
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 18874369L;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		
		// 角色屬性建立
		lc_pCI.m_fHPMax = 9999999.0f;
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;
		
		// ********************************
		// 載入角色 MJA

		lc_pCI.LoadMJA(172, lc_fZ); 
		lc_pCI.LoadMJAExt(174, lc_fZ, 0);
		lc_pCI.LoadMJAExt(176, (-1.0f - AppDelegate.sharedAppDelegate().g_GI.fScreenH), 1);
		
		lc_pCI.LoadMJAExt(173, lc_fZ, 2);
		lc_pCI.LoadMJAExt(175, lc_fZ, 3);		
		lc_pCI.LoadMJAExt(177, (-1.0f - AppDelegate.sharedAppDelegate().g_GI.fScreenH), 4);

		lc_pCI.m_pMJAObj02.m_fScaleX = 1.0f;
		lc_pCI.m_pMJAObj02.m_fScaleY = 1.0f;

		lc_pCI.m_pMJAObj05.m_fScaleX = 1.0f;
		lc_pCI.m_pMJAObj05.m_fScaleY = 1.0f;
		
		// SRC_ALPHA with ONE makes these two layers additive, so they brighten what is under them.
		lc_pCI.m_pMJAObj01.m_MJABlenFuncSrc = GLES20.GL_SRC_ALPHA; 
		lc_pCI.m_pMJAObj01.m_MJABlenFuncDst = GLES20.GL_ONE; 	
		
		lc_pCI.m_pMJAObj04.m_MJABlenFuncSrc = GLES20.GL_SRC_ALPHA; 
		lc_pCI.m_pMJAObj04.m_MJABlenFuncDst = GLES20.GL_ONE; 		
		
		// 角色狀態設定
		lc_pCI.m_pMJAObj.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj01.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj02.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj03.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj04.m_bShowAnytime = true;
		lc_pCI.m_pMJAObj05.m_bShowAnytime = true;
		
		lc_pCI.ChangeState(46);
				
		// 分置角色於卷軸座標 // 位移==只與scroll Y軸座標有關，且為負值
		lc_pCI.SetPos(-5000.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-3000.0f, lc_fZ);
		lc_pCI.Scale(1.0f, true);
				
		// This replaces any previous m_pLevelup reference. The old character is not removed here.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup = lc_pCI;

		// ********************************
	}
}
