package com.my.Layer;

import android.content.Intent;
import android.net.Uri;

import com.common.AppDelegate;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCLabel;

/**
 * Main menu layer. Taps are routed through TouchEndUIProc, which mostly sets mode/tick pairs and
 * move codes for later use.
 */
public class MainMenuLayer extends MLayerBase {

	// UI
	protected CCLabel	m_lbVersion;
	/**
	 * Slide state for each visible save slot, indexed 0..2.
	 */
	protected int[]	m_iSlotSlideMode = new int[3];
	protected float[]	m_fSlotTickSlide = new float[3];
	protected float[]	m_fSlotPlusSlide = new float[3];
	protected CCLabel[]		m_lbWhatsNew;
	protected int	m_iWhatsNewPage;
	protected CCLabel[]		m_lbMsgboxText;
	protected boolean	m_bShowMsgboxExit;
	protected boolean	m_bShowWhatsNew;
	protected int	m_iSlideMode;
	protected float	m_fTickSlide;
	protected int	m_iSlideModeForOption;
	protected float	m_fTickSlideForOption;
	protected int	m_iSlideModeForOT;
	protected float	m_fTickSlideForOT;
	protected int	m_iSlideModeForGMode;
	protected float	m_fTickSlideForGMode;
	protected float	m_fPlusSlideForGMode;
	protected int	m_iGModeSelect;
	protected float m_fGModeSelTick;
	protected boolean		m_bShowLoginWindow;

	protected int	m_iMsgBoxKind;

	protected int	m_iCatMode;
	// cmd
	protected int	m_iNeedMove;

	/**
	 * Slot waiting for delete confirmation, or -1 when none. While it is 0 or more, start taps are
	 * ignored.
	 */
	protected int m_iReservedDelSlot;
	/**
	 * Slot chosen for starting, 0..2 or 4..6 for hero kind 2, or -1 once the dialog is cancelled.
	 */
	protected int m_iReservedStartSlot;
	/**
	 * Difficulty 0..3 chosen in the dialog, or -1 once it is cancelled.
	 */
	protected int m_iReservedDfct;
	protected int m_iReservedHelp;
	
	// Handles a touch released on the UI element with the given id.
	protected void TouchEndUIProc(int p_iUIID) {

		switch (p_iUIID) {
			// 메인 메뉴
			case 31: {
				
				AppDelegate.sharedAppDelegate().CheckHack( AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne, AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc, 999 );
				
				// Starts the game-mode slide and hides the main menu buttons. Case 155 brings back
				// the same set.
				m_iSlideModeForGMode = 1;
				m_fTickSlideForGMode = 0.0f;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
				
				m_iGModeSelect = 0;
				GModeBtnApply(false);
			
				break;
			}
			case 32: {
				m_iSlideModeForOption = 1;
				m_fTickSlideForOption = 0.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
				
				break;
			}
			case 33: {
				m_iNeedMove = 9;
				break;
			}
			case 34: {
				m_iNeedMove = 10;
				break;
			}
			case 47: {
				m_iCatMode = 1;
				break;
			}
			case 48: {
				
				AppDelegate.sharedAppDelegate().g_GI.iAJViewMode = 1;
				AppDelegate.sharedAppDelegate().g_GI.iAJViewTarget = 5;
				break;
			}
			case 49: {
				
				AppDelegate.sharedAppDelegate().g_GI.iAJViewMode = 1;
				AppDelegate.sharedAppDelegate().g_GI.iAJViewTarget = 7;
				break;
			}
			case 50: {
				
				AppDelegate.sharedAppDelegate().GotoGalrovioTrailer();
				break;
			}
			case 73: {
				m_iSlideMode = 3;
				m_fTickSlide = 0.0f;
				int lc_i;
				for (lc_i = 73; lc_i <= 79; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
				// All three slot frames get the same 65 offset. Their per-slot slide state
				// restarts from zero.
				SaveSlotPlusX(0, 65.0f, true);
				SaveSlotPlusX(1, 65.0f, true);
				SaveSlotPlusX(2, 65.0f, true);
				for (lc_i = 0; lc_i < 3; ++lc_i) {
					m_iSlotSlideMode[lc_i] = 0;
					m_fSlotTickSlide[lc_i] = 0.0f;
					m_fSlotPlusSlide[lc_i] = 0.0f;
					// 시작하지 않은 슬롯은 반투명하게
					if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i].iSkillLevelCur[0] == 0) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i + 61, 178.0f);
					}
				}
				break;
			}
			//
			// 게임 시작 선택 - 센터
			case 74: 
			case 76: 
			case 78: {
				// A start tap is ignored while a deletion is pending. Only 139 and 140 set
				// m_iReservedDelSlot back to -1.
				if (m_iReservedDelSlot >= 0) return;

				if (p_iUIID == 74) {
					m_iReservedStartSlot = 0;
				} else if (p_iUIID == 76) {
					m_iReservedStartSlot = 1;
				} else {
					m_iReservedStartSlot = 2;
				}
				// 다크독 모드일때는 슬롯 4번부터 쓴다
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
					// Example: centre button 76 gives slot 1, which becomes slot 5 for hero kind
					// 2. Slots 0..2 and 4..6 therefore share the same three buttons.
					m_iReservedStartSlot+=4;
				}

				// iStartSlot 0 means the slot was never started, so the difficulty dialog opens.
				// Any other value loads the saved slot directly.
				if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0) {
					// 새 슬롯: 난이도 선택창 표시
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
					int lc_i;
					for (lc_i = 141;lc_i <= 150; ++lc_i) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
					}
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(150);
					lc_pUI.m_pSpUp.setVisible(true);
					
					m_iReservedDfct = 1;
					// Calling the handler with 144 (1 + 143) picks difficulty 1 as the default, so
					// it runs the same highlight code as a tap on that button. Difficulties 0..3
					// map to buttons 143..146.
					TouchEndUIProc(m_iReservedDfct + 143);
				} else {
					AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
					AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

					// 마지막으로 클리어한 스테이지 다음부터
					int lc_i;
					// Scans from stage 119 down to 0. The stage after the highest one with
					// iStageStar >= 0 becomes current. If no stage qualifies, m_iCurStage is left
					// as it was.
					for (lc_i = 119; lc_i >= 0; --lc_i) {
						if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_i] >= 0) {
							
							AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = lc_i+1;
							
							break;
						}
					}
					
					m_iNeedMove = 3;
				}
				break;
			}
			case 75: 
			case 77: 
			case 79: {
				// 슬롯 삭제 선택
				
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = -1;
				
				int lc_iDelSlot = -1;
				if (p_iUIID == 75) {
					lc_iDelSlot = 0;
				} else if (p_iUIID == 77) {
					lc_iDelSlot = 1;
				} else if (p_iUIID == 79) {
					lc_iDelSlot = 2;
				}
				
				if (lc_iDelSlot >= 0) {
					// 다크독 모드일때는 슬롯 4번부터 쓴다.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
						lc_iDelSlot+=4;
					}
					
					// A pending deletion blocks start taps until 139 confirms or 140 cancels.
					m_iReservedDelSlot = lc_iDelSlot;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
					int lc_i;
					for (lc_i = 137;lc_i <= 140; ++lc_i) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
					}
				}
				break;
			}			
			//

			// 옵션
			case 84: {
				// Coming up from 0 re-enables BGM playback before the volume is applied. Music
				// volume stays within 0..6.
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol==0){
					AppDelegate.sharedAppDelegate().m_pSoundManager.m_bBGMPlay=true;
				}
				
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol++;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol > 6){
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 6;
				}
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				
				ApplyOptionToUI();
				break;
			}
			case 85: {
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol--;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol < 0){
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 0;
				}
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				
				ApplyOptionToUI();
				break;
			}
			case 86: {
				
				// Effect volume is only stored and shown here. No sound manager call is made.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol++;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol > 6){
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 6;
				}
				
				ApplyOptionToUI();
				break;
			}
			case 87: {
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol--;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol < 0){
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 0;
				}
				
				ApplyOptionToUI();
				break;
			}
			case 88: {
				m_iSlideModeForOT = 1;
				m_fTickSlideForOT = 0.0f;
				break;
			}
			case 89: {
				m_iSlideModeForOption = 3;
				m_fTickSlideForOption = 0.0f;
				// The version label is hidden when the option panel slides out.
				m_lbVersion.setVisible(false);
				break;
			}
			//옵션 기타
			case 91: {
				
				AppDelegate.sharedAppDelegate().FacebookTryLogin0();
				
				AppDelegate.sharedAppDelegate().g_GI.bFBLogin = true;
				if (AppDelegate.sharedAppDelegate().g_GI.bFBLogin == false) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92,2);
				} else {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92,0);
				}
				break;
			}
			case 92: {
				
				AppDelegate.sharedAppDelegate().FacebookTryLogout();
				
				AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();
				if (AppDelegate.sharedAppDelegate().g_GI.bFBLogin == false) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92,2);
				} else {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92,0);
				}
				break;
			}
			case 94: {
				Uri uri = Uri.parse("http://microblog.example/team");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				AppDelegate.sharedAppDelegate().m_Galrovio.startActivity(it);
				break;
			}
			case 95: {
				Uri uri = Uri.parse("http://game.example");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				AppDelegate.sharedAppDelegate().m_Galrovio.startActivity(it);
				break;
			}
			case 96: {
				Uri uri = Uri.parse("http://forum.example/forum.php?mod=forumdisplay&fid=57");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				AppDelegate.sharedAppDelegate().m_Galrovio.startActivity(it);
				break;
			}			
			// 도움말 시작 페이지
			case 115: {
				m_iReservedHelp = 0;
				break;
			}
			case 116: {
				m_iReservedHelp = 11;
				break;
			}
			case 117: {
				m_iReservedHelp = 16;
				break;
			}
			case 118: {
				m_iReservedHelp = 19;
				break;
			}
			case 119: {
				m_iReservedHelp = 26;
				break;
			}
			case 120: {
				m_iReservedHelp = 133;
				break;
			}
			case 121: {
				m_iReservedHelp = 46;
				break;
			}
			case 122: {
				m_iReservedHelp = 55;
				break;
			}
			case 123: {
				m_iReservedHelp = 62;
				break;
			}
			case 124: {
				m_iReservedHelp = 69;
				break;
			}
			case 125: {
				m_iSlideModeForOT = 3;
				m_fTickSlideForOT = 0.0f;
				break;
			}
			case 128: {
				// While m_iGModeSelect is 2, a tap only moves it to 3 and the mode is not
				// re-applied. The tick is reset on both paths.
				if(m_iGModeSelect==2){
					m_iGModeSelect=3;
				}
				else{
					m_iGModeSelect=1;
					// The DB reloads and ApplySavedInfoToUI run after hkHeroKind changes, so keep
					// the assignment first.
					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind=0;
					GModeBtnApply(true);
					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();
					
					ApplySavedInfoToUI();
					SaveSlotFramePlusX(350.0f, true);
					// Example: with m_fPlusSlideForGMode at 0, x is 240 - 51 = 189. The
					// hero-kind-2 branch uses -172, which gives 68.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(130,240.0f + m_fPlusSlideForGMode - 51.0f,204.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(131,240.0f + m_fPlusSlideForGMode - 51.0f,275.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36,0);
					
					ShowUserGrade(true);
				}
				m_fGModeSelTick=0.0f;
				break;
			}
			case 129: {
				if(m_iGModeSelect==2){
					m_iGModeSelect=3;
				}
				else{
					m_iGModeSelect=1;
					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind=2;
					GModeBtnApply(true);
					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();
					
					ApplySavedInfoToUI();
					SaveSlotFramePlusX(350.0f, true);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(130,240.0f + m_fPlusSlideForGMode - 172.0f,204.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(131,240.0f + m_fPlusSlideForGMode - 172.0f,275.0f);
					// 다크독이 잠겨 있으면 감춤
					if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36,2);
						ShowUserGrade(false);
					}
				}
				m_fGModeSelTick=0.0f;
				break;
			}
			case 130: {
				// Matches the lock check in case 129, so a locked hero kind 2 cannot open the slot
				// list.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow<=0){
					break;
				}
				
				m_iSlideModeForGMode = 3;
				m_fTickSlideForGMode = 0.0f;
				m_iSlideMode = 1;
				m_fTickSlide = 0.0f;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36,2);
				ShowUserGrade(false);
				
				SaveSlotPlusX(0,65.0f, true);
				SaveSlotPlusX(1,65.0f, true);
				SaveSlotPlusX(2,65.0f, true);
				// Game kind and level flag are set before DefineMaxValue(false) computes values
				// from them.
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 1;
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 0;
				// 게임에서 사용하는 값 디파인
				AppDelegate.sharedAppDelegate().DefineMaxValue(false);
				break;
			}
			case 131: {
				
				// This unlock gate is repeated in cases 160/161 and 162, so keep them in sync. A
				// hero kind other than 0 or 2 passes it.
				if ( (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) 
				|| (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) ) {
					break;
				}

				int lc_i;
				for(lc_i=158;lc_i<=162;++lc_i){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				
				m_bShowLoginWindow = true;
				break;
			}
			case 134: {
				
				AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 5;
				AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_ItemDarkUnlock);			
				break;
			}
				
				
			case 139: {

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
				int lc_i;
				for (lc_i = 137;lc_i <= 140; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
				}

				// Folds hero-kind-2 slots 4..6 back to 0..2 for UI ids and check-code indexes.
				// Example: slot 5 gives 1, so the delete button is 77 and the slot frame is 62.
				int lc_iSlot = m_iReservedDelSlot % 4;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iSlot*2+75,2);
				// The slot is cleared and its check code is reset to the encoding of 0 for that
				// index. Slots below 4 use ulCheckCode, the others use ulDarkdogCheckCode.
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedDelSlot].ClassInit();

				// 지우면 슬롯인증코드도 리셋
				if(m_iReservedDelSlot<4) AppDelegate.sharedAppDelegate().g_GISaved.Info.ulCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode( 0L, lc_iSlot );
				else AppDelegate.sharedAppDelegate().g_GISaved.Info.ulDarkdogCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode( 0L, lc_iSlot );
				ApplySavedInfoToUI();
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iSlot+61);
				lc_pUI.m_pSpUp.setOpacity(255);
				
				// Clearing the reservation lets start taps through again.
				m_iReservedDelSlot = -1;
				break;
			}
			case 140: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
				int lc_i;
				for (lc_i = 137;lc_i <= 140; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
				}
				
				m_iReservedDelSlot = -1;
				break;
			}

			// 난이도 선택
			case 143: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(143,1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(144,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(145,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(146,0);
				m_iReservedDfct = 0;
				break;
			}
			case 144: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(143,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(144,1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(145,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(146,0);
				m_iReservedDfct = 1;
				break;
			}
			case 145: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(143,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(144,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(145,1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(146,0);
				m_iReservedDfct = 2;
				break;
			}			
			case 146: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(143,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(144,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(145,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(146,1);
				m_iReservedDfct = 3;
				break;
			}
			case 149: {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 2);
				int lc_i;
				for (lc_i = 141;lc_i <= 150; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
				}
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(150);
				lc_pUI.m_pSpUp.setVisible(false);
				lc_pUI.m_pSpDs.setVisible(false);
				
				// -1 in both fields marks that no start or difficulty is pending.
				m_iReservedStartSlot = -1;
				m_iReservedDfct = -1;
				break;
			}
			case 150: {
				// Copies the reserved slot and difficulty chosen in the dialog. They must be set
				// before ResetForNewGame and SaveSlot use iCurSlot.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
				AppDelegate.sharedAppDelegate().g_GI.iDifficulty = m_iReservedDfct;				

				AppDelegate.sharedAppDelegate().ResetForNewGame();
				
				// Set after ResetForNewGame. The next tap on this slot then loads it instead of
				// reopening the difficulty dialog.
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iStartSlot = 1;

				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage=0;
				
				AppDelegate.sharedAppDelegate().CalcForHack( AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold, AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc );
				AppDelegate.sharedAppDelegate().CalcForHack( AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp, AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc );
				
				// 게임을 새로 시작할때는 SlotInfo에 미리 세팅해놓고 넘어간다.
				AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

				// The first new game goes to move 6 once. The counter is raised so later new games
				// go to move 3.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0]++;
					m_iNeedMove = 6;
				}
				else{
					m_iNeedMove = 3;
				}
				break;
			}

			case 153: {
				--m_iWhatsNewPage;
				if (m_iWhatsNewPage<0) m_iWhatsNewPage=0;
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				break;
			}
			case 154: {
				++m_iWhatsNewPage;
				// Pages run 0..5, one for each of the six m_lbWhatsNew labels.
				if (m_iWhatsNewPage>=6) m_iWhatsNewPage=5;
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				break;
			}
			case 155: {
				
				int lc_i;
				for (lc_i = 151;lc_i <= 155; ++lc_i) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(153);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(154);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(155);
				for(lc_i=0;lc_i<6;++lc_i) m_lbWhatsNew[lc_i].setVisible(false);

				// Restores the main menu buttons (31, 32, 47, 50 and 402) that the mode, option
				// and slot paths hide.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50,0);
				// When iUseHD is 2 or more, button 402 is restored in state 0, otherwise in state
				// 1.
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402,0);
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402,1);
				}					
				
				m_bShowWhatsNew = false;
				break;					
			}
			case 157: {
				
				ShowAchieveMsg(false);
				break;					
			}
			// 서바이벌 시작
			case 160:
			case 161: {
				if ( (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) 
				|| (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) ) {
					break;
				}
				
				// Survival is prepared before the Facebook flag and last kind are recorded.
				ReadyForSurvival();
				
				boolean lc_bNeedResetShow = false;
				if (p_iUIID == 160) {
					// Kind 1 is the Facebook survival (button 160) and kind 2 is the other one
					// (161). Switching kinds clears the scores kept for display.
					if (AppDelegate.sharedAppDelegate().g_GI.iLastSurvivalKind != 1) {
						lc_bNeedResetShow = true;
					}
					AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook = true;
					AppDelegate.sharedAppDelegate().g_GI.iLastSurvivalKind = 1;
				} else {
					if (AppDelegate.sharedAppDelegate().g_GI.iLastSurvivalKind != 2) {
						lc_bNeedResetShow = true;
					}
					AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook = false;
					AppDelegate.sharedAppDelegate().g_GI.iLastSurvivalKind = 2;
				}
				
				// 종류가 바뀌면 표시용 점수 초기화
				if (lc_bNeedResetShow) {
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow = 0;
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow = 0;
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow = 0;
					AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow = 0L;
					AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow = 0;
					AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = "";
				}
				
				m_iNeedMove = 8;
				break;
			}
			case 162: {
				if ( (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) 
				|| (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) ) {
					break;
				}
				
				MsgBox(2, true);
				break;
			}
			
			//
			case 166: {
				if (m_iCatMode == 6) {
					
					// Example: 99990 held plus 20 from the server gives 100010, which exceeds the
					// cap. The server gems are dropped and box 6 is shown. m_iCatMode stays 6, so
					// case 168 then moves it to 10.
					if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem + AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 99999) {
						AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
						MsgBox(6, true);
						break;
					}
					m_iCatMode = 7;

				}
				
				MsgBox(0, false);
				break;
			}
			case 167:{
				if (m_iCatMode == 6) {
					m_iCatMode = 10;
				}				
				MsgBox(0, false);
				break;
			}
			case 168: {
			
				// The confirm button acts on whichever box kind is open. Every branch still closes
				// the box.
				if(m_iMsgBoxKind == 2){
				
					ReadyForSurvival();
					StartSurvivalOffline();
				}
				else if(m_iMsgBoxKind == 3) {
					if (m_iCatMode == 9) {
						
						m_iCatMode = 10;
					}
				}
				else if(m_iMsgBoxKind==6){
					if (m_iCatMode == 6) {
						m_iCatMode = 10;
					}
				}
				else if(m_iMsgBoxKind==7){
					if (m_iCatMode == 9) {
						m_iCatMode = 10;
					}
				}
				else if(m_iMsgBoxKind==8){
					if (m_iCatMode == 9) {
						m_iCatMode = 10;
					}
				}
				
				MsgBox(0, false);
				break;
			}
			// 도움말 다음 페이지
			case 170: case 197: case 211: 
			case 222: case 242: case 249: 
			case 254: case 260: case 267:
			case 273: case 301: case 323:
			case 344: case 369: case 376:
			case 381: case 387: case 394:
				// Every help "next" button just advances the page. Cases 115..124 set the start
				// pages.
				m_iReservedHelp++;
				break;
			
			
			
			//
			//
			//
			case 1002: {
				// Data is saved before finish() closes the activity.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				break;
			}


			case 1003: {
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
				m_lbMsgboxText[0].setVisible(false);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1003,2);
				m_bShowMsgboxExit = false;
				break;
			}
		}
	}
}
