package com.my.Layer;

import com.common.AppDelegate;
import com.my.Struct.VEC3;
import com.my.UI.UIInfo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

/**
 * Game screen UI layer: turns UI button releases into game, pause, tutorial and quest actions, and
 * scrolls the game layers horizontally.
 */
public class GameUILayer extends MLayerBase
{
	protected CCLayer m_pScrollLayer;
	/**
	 * Holds 73 sprites, so valid indices are 0 to 72.
	 */
	protected CCSprite[] m_SpData = new CCSprite[73];
	/**
	 * X of the last touch point; set it when a drag starts so the first ScrollX call measures from
	 * there.
	 */
	protected int m_iScrollStartX;
	protected boolean m_bScroll;
	protected boolean m_bAutoScrollPause;
	protected boolean m_bShowMsgboxExit;
	protected CCLabel[] m_lbMsgboxText = new CCLabel[4];

	/**
	 * p_iUIID is the ID of the released UI element; unknown IDs fall to default and do nothing.
	 */
	protected void TouchEndUIProc(int p_iUIID)
	{
		// While paused only the pause button and UI IDs above 20 are handled
		if((AppDelegate.sharedAppDelegate().g_GI.bPause == false) || (p_iUIID == 6) || (p_iUIID > 20))
		{
			switch(p_iUIID)
			{
			case 57:
			case 116:
				// Stages 24, 48, 72 and 96 end a chapter and go to the chapter clear instead of
				// the normal clear step.
				if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 24)
				{	// 1장
					ChapterClearReady(1);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 48)
				{	// 2장
					ChapterClearReady(2);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 72)
				{	// 3장
					ChapterClearReady(3);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 96)
				{	// 4장
					ChapterClearReady(4);
				}
				else
				{
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(98);
					if(lc_pUI != null)
					{
						// Raises UI 98 to the screen height plus 16 in z order so it is drawn
						// above the other children.
						if(lc_pUI.m_pSpUp != null) reorderChild(lc_pUI.m_pSpUp,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 16);
					}
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				}
				break;
			case 82:
			case 115:
				// Clearing bPause lets the check at the top pass every UI ID again.
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().onResume();
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
				{
					for(int i = 78;i <= 82;i++) 
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i,2);
				}
				else
				{
					ShowQuestUI(false,1);
				}
				for(int i = 78;i <= 82;i++) 
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 6:
				// Once bPause is set, only ID 6 and IDs above 20 get through the check at the top.
				AppDelegate.sharedAppDelegate().g_GI.bPause = true;
				CCDirector.sharedDirector().pause();
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
				{
					for(int i = 78;i <= 82;i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i,0);
				}
				else
				{
					MoveQuestUI(0.0f);
					ShowQuestUI(true,1);
					ResultQuestUI();
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,2);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
				break;
			case 9:	// 1.5X
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.5f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 10:	// 3.0X
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(3.0f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 11:	// 원래 속도
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.0f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 121:
				// Skip ahead to the end of the current tutorial section
				if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 1) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 31))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 31;
				else if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 32) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 43))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 43;
				else if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 44) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 50))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 50;
				else if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep >= 51) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep < 65))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 65;
				break;
			case 135:
				// During step 21 the button only counts presses in iTutorialState[1]. During step
				// 30 it advances just the listed tutorial steps and zeroes the tick so the next
				// step's timer starts fresh; any other step ignores the press.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]++;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 4)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 5;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 8)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 9;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 12)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 13;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 17)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 18;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 19)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 20;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 24)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 25;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 26)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 27;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 28)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 29;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 30)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 31;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
				}
				break;
			case 163:
				// Same pattern as ID 135, counting in iTutorialState[2].
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]++;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 33)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 34;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 40)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 41;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 42)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 43;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
				}
				break;
			case 185:
				// Same pattern as ID 135, counting in iTutorialState[3].
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]++;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 45)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 46;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 47)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 48;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 49)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 50;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
				}
				break;
			case 206:
				// Same pattern as ID 135, counting in iTutorialState[4].
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]++;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 52)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 53;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 62)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 63;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 64)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 65;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
					}
				}
				break;
			case 7:
				if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) && 
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) && 
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) && 
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41) && 
						(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsSlide()))
				{
					// Over a hole the slide is not ended here; the player only gets a flag to
					// stand up once that check passes.
					if(AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x))
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bNeedSlideUpCheck = true;
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideEnd();
					}
				}
				// Cleared whether or not the slide was ended, so the slide request never stays
				// pending after release.
				AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
				break;
			case 69:
				AppDelegate.sharedAppDelegate().NeedPostMBlog(AppDelegate.sharedAppDelegate().g_GI.iNeedPostReserved,0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69,2);
				AppDelegate.sharedAppDelegate().ReservePostMBlog(0);
				break;
			case 113:
				// Only ready mode 4 moves on to 5; other modes keep their value.
				if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 4)
					AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 5;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0);
				break;
			case 81:
			case 114:
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().onResume();
				ShowQuestUI(false,1);	// 이중창을 밑으로 내림.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				break;
			case 1002:	// 종료
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
				{	// 장비레벨 내리기 전의 대로 되돌림.
					AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
					// Copies back the 6 equipment slots and 9 unit levels before SaveDataFile, so
					// the saved file holds the levels from before they were lowered. The flag is
					// cleared first so this runs once.
					for(int i=0;i<6;i++) AppDelegate.sharedAppDelegate().g_GI.dwEquip[i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[i];
					for(int i=0;i<9;i++) AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[i];
				}
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				break;
			case 1003:	// 취소
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().resume();
				for(int i=78;i<=82;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				if(m_SpData[65] != null) m_SpData[65].setVisible(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000,2);
				// These labels are used without a null check, unlike m_SpData[65], so they must
				// exist before the exit box can be cancelled.
				m_lbMsgboxText[0].setVisible(false);
				m_lbMsgboxText[1].setVisible(false);
				m_lbMsgboxText[2].setVisible(false);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003,2);
				m_bShowMsgboxExit = false;
				break;
			default:
				break;
			}
		}
	}
	protected void ScrollX(int p_iX)
	{
		if(m_pScrollLayer != null)
		{
			// Scrolling is relative: each call moves the layer by the distance since the previous
			// x, then stores this x as the next reference. Example: start 500, calls with 480 then
			// 470 move it by -20 and then -10.
			int lc_iMoved = p_iX - m_iScrollStartX;
			m_iScrollStartX = p_iX;
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoved;
			// The offset is kept between -(iScrollMax - screen width) and 0. Example: iScrollMax
			// 2000 and width 800 allow -1200 to 0.
			if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
			if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW)) 
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);

			int lc_iCalcX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
			// This layer must be a child of a GameScene, or the cast throws.
			GameScene lc_pParent = (GameScene)getParent();
			lc_pParent.ScrollGameLayer(lc_iCalcX,AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
			lc_pParent.ScrollJumpBGLayer(lc_iCalcX);
		}
	}
	protected void ScrollXAuto()
	{
		// Auto scroll is skipped while the user is dragging, while paused by SetAutoScrollPause,
		// or when there is no player.
		if((m_bScroll == false) && (m_bAutoScrollPause == false) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0))
		{
			// Relies on m_pPlayer being set whenever m_iPlayerID is zero or more; only the ID is
			// checked.
			VEC3 lc_vPos = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos;
			// Places the player one third of the way across the screen. Example: screen width 960
			// and player x 1000 give -(1000 - 320) = -680; player x 200 gives 120, which the next
			// line clamps to 0.
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)-(lc_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3.0f));
			if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
			{
				// Play kind 7 takes the scroll extent from the tile header (iBaseMax times iBaseW)
				// instead of iScrollMax.
				int lc_iScrollMax = (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
				if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(lc_iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(lc_iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
			}
			else
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
			}

			GameScene lc_pParent = (GameScene)getParent();
			lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
			lc_pParent.ScrollJumpBGLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX);
		}
	}
	/**
	 * While true, only ScrollXAuto stops; dragging with ScrollX still moves the layer.
	 */
	protected void SetAutoScrollPause(boolean p_bPause)
	{
		m_bAutoScrollPause = p_bPause;
	}
	/**
	 * Draws nothing for the layer itself; its children are still drawn.
	 */
	protected void draw()
	{
	}

	protected void SetScrollLayer(CCLayer p_pLayer)
	{
		m_pScrollLayer = p_pLayer;
	}


}
