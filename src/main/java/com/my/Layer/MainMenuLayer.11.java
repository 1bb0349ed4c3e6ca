package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Main menu layer. It keeps the state of the message box and the slot reserved for a survival
 * start.
 */
public class MainMenuLayer extends MLayerBase
{
	protected boolean		m_bShowMsgBox;			// 메시지 박스 출력
	protected int			m_iMsgBoxKind;			// 메시지 박스 종류

	protected CCLabel[] m_pLabelForMsgBox;
	/**
	 * The save slot chosen by ReadyForSurvival, either 3 or 7.
	 */
	protected int		m_iReservedStartSlot;


	/**
	 * Sets up a survival run, game kind 2. Hero kind 0 uses slot 3 and every other hero kind uses
	 * slot 7. This slot becomes the current slot before it is either created or loaded.
	 */
	protected void ReadyForSurvival()
	{
		AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			m_iReservedStartSlot = 3;
		else
			m_iReservedStartSlot = 7;

		AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
		// An iStartSlot of 0 means this slot has never been started. It is then built as a new
		// game at difficulty 1, given 10000 gold and saved. Otherwise the stored slot is loaded.
		if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0)
		{
			AppDelegate.sharedAppDelegate().g_GI.iDifficulty = 1;

			AppDelegate.sharedAppDelegate().ResetForNewGame();
			// The slot is marked as started after the reset and before the save. That way the
			// saved slot carries the mark, and the next call loads it instead of building it
			// again.
			AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iStartSlot = 1;

			// 골드를 바꾼다. 프리 재화 조금 넣어준다..
			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold,
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp,
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);
			AppDelegate.sharedAppDelegate().AddGold(10000);

			// The save comes after the gold grant, so the grant is kept with the new slot.
			AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
		}
		else
		{
			AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
		}

		// The lines from here on run for both new and loaded slots, so every survival run starts
		// with zero kills, wave 0 and no play time.
		AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;
		AppDelegate.sharedAppDelegate().DefineMaxValue(true);
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount = 0;			// 0으로 초기화
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwPlaySec = 0;			// 진행했던 시간(초)
	}

	/**
	 * Shows a fixed system message chosen by p_iForceShowMsgNum. Values 0 to 3 open a single-text
	 * box from records 9 to 12. Values 4 to 8 open a title, body and button box from records 2 to
	 * 5, with built-in English fallbacks. Any other value shows nothing.
	 */
	protected void DebugShowSystemMsg(int p_iForceShowMsgNum)
	{
		DBInfoT pDIT = null;
		String lc_strN;

		switch(p_iForceShowMsgNum)
		{
			case 0:
				{
					pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(9);
					// A missing record or text falls back to a single space, so the box still
					// opens.
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN = String.format(" ");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strN);
				}
				break;
			case 1:
				{
					pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(10);
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN = String.format(" ");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strN);
				}
				break;
			case 2:
				{
					pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(11);
					String lc_pStr;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_pStr = String.format(pDIT.m_pStrDesc01);
					else
						lc_pStr = String.format(" ");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_pStr);
				}
				break;
			case 3:
				{
					pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(12);
					String lc_pStr;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
					{
						// Record 12's text is a format string filled in the order iTempDispST,
						// iTempDispRB, iTempDispGM. Its specifiers must match these three values.
						lc_pStr = String.format(pDIT.m_pStrDesc01,
							AppDelegate.sharedAppDelegate().g_GI.iTempDispST,	// 박스 표시 num = ST
							AppDelegate.sharedAppDelegate().g_GI.iTempDispRB,		// Room
							AppDelegate.sharedAppDelegate().g_GI.iTempDispGM	// 0 보물. 1 지름.
							);
					}
					else
						lc_pStr = String.format(" ");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_pStr);
				}
				break;
			case 4:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(2);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Purchase]");

					if(pDIT != null && pDIT.m_pStrDesc02 != null)
						lc_strN2 = String.format("%s", pDIT.m_pStrDesc02);
					else
						lc_strN2 = String.format("Can not proceed the purchase preparation task.");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;
			case 5:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(3);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Purchase]");

					if(pDIT != null && pDIT.m_pStrDesc02 != null)
						lc_strN2 = String.format("%s", pDIT.m_pStrDesc02);
					else
						lc_strN2 = String.format("Can not find purchase information.");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;

			case 6:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(3);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Purchase]");

					if(pDIT != null && pDIT.m_pStrDesc02 != null)
						lc_strN2 = String.format("%s", pDIT.m_pStrDesc02);
					else
						lc_strN2 = String.format("Can not find purchase information.");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;

			// 구매 중간에 실패로 인한 메시지.
			case 7:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(4);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Purchase]");

					if(pDIT != null && pDIT.m_pStrDesc02 != null)
						lc_strN2 = String.format("%s", pDIT.m_pStrDesc02);
					else
						lc_strN2 = String.format("Purchase failed.");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;

			// 보석 리스트 관련 조회 실패 또는 잘못된 product id
			case 8:
				{
					pDIT = null;
					if(AppDelegate.sharedAppDelegate().m_pDataControllerExt != null)
						pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(5);

					String lc_strN1, lc_strN2, lc_strN3;
					if(pDIT != null && pDIT.m_pStrDesc01 != null)
						lc_strN1 = String.format("%s", pDIT.m_pStrDesc01);
					else
						lc_strN1 = String.format("[Error] Unknown Item");

					// The middle line of this box is always the literal "productID" and never
					// comes from the record.
					lc_strN2 = String.format("productID");

					if(pDIT != null && pDIT.m_pStrDesc03 != null)
						lc_strN3 = String.format("%s", pDIT.m_pStrDesc03);
					else
						lc_strN3 = String.format("Okay");

					AppDelegate.sharedAppDelegate().m_Galrovio.MessageBox2Activity(lc_strN1, lc_strN2, lc_strN3);
				}
				break;

			default:
				break;
		}
	}

	// Frame 내의 정보를 가지고 Sprite 생성.
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		// Builds the sprite with this layer passed as the final argument.
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(
			p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}

	//. 메시지 박스
	protected void MsgBox(int p_iKind, boolean p_bShow)
	{
		int lc_iDBNum = -1;
		DBInfoT lc_pDIT = null;

		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		// Every message box control from 164 to 169 is put into state 2 and all six labels are
		// hidden first, so parts left over from an earlier kind never stay on screen. When p_bShow
		// is false, this reset is the whole effect. m_pLabelForMsgBox must hold at least six
		// non-null labels.
		for(int lc_i=164;lc_i<=169;lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		for(int lc_i=0;lc_i<6;lc_i++)
			m_pLabelForMsgBox[lc_i].setVisible(false);

		// 보여주기
		if(p_bShow)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(165, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(168, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(168, 295, 160);
			// Each kind from 1 to 8 maps to its own record in GetDBInfo01. Any other kind leaves
			// lc_iDBNum at -1, so only the controls switched above appear and no text is shown.
			if(m_iMsgBoxKind == 1)
				lc_iDBNum = 1;
			else if(m_iMsgBoxKind == 2)	// 보석 획득
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 2);		// goto shop 버튼
				lc_iDBNum = 16;
			}
			else if(m_iMsgBoxKind == 3)	// 에러
				lc_iDBNum = 7;
			else if(m_iMsgBoxKind == 4)	// 보석 구매 예약
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(168, 2);		// okay 버튼
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(166, 0);		// cancel 버튼
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(167, 0);		// cancel 버튼
				lc_iDBNum = 17;
			}
			else if(m_iMsgBoxKind == 5)	// 보석 구매 확인
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(168, 2);		// okay 버튼
				lc_iDBNum = 18;
			}
			// 보내주시는 product id가 없습니다.
			else if(m_iMsgBoxKind == 6)
				lc_iDBNum = 19;
			// 1차 구매 성공 => 영수증 전송 중
			else if(m_iMsgBoxKind == 7)
				lc_iDBNum = 20;
			// Server - 구글 플레이 영수증 정보 중 보석 개수 수상. google play
			else if(m_iMsgBoxKind == 8)
				lc_iDBNum = 21;

			if(lc_iDBNum >= 0)
			{
				if(m_iMsgBoxKind == 9 || m_iMsgBoxKind == 10 || m_iMsgBoxKind == 11)
					lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
				else
					lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01(lc_iDBNum);
			}

			// A missing record also leaves all six labels hidden.
			if(lc_iDBNum >= 0 && lc_pDIT != null)
			{
				for(int lc_i=0;lc_i<6;lc_i++)
				{
					String lc_pStrWN = " ";
					// m_iVal04 picks the line that receives the number, counted from 1. For
					// example, 3 means lc_i 2. A value of 0 or below matches no line, so every
					// line is shown as plain text.
					int lc_iFLine = lc_pDIT.m_iVal04 - 1;
					// m_iVal04가 1-based, 비교는 0-based.
					// 해당 줄에 보석 개수를 넣는다.
					if(m_iMsgBoxKind == 4 && lc_i == lc_iFLine)
					{
						// For kind 4 the chosen description is used as a format string with
						// iGemFromServer. Its specifiers must accept a single int, or
						// String.format throws.
						switch(lc_i)
						{
						case 0:
							if(lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 1:
							if(lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 2:
							if(lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 3:
							if(lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 4:
							if(lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						case 5:
							if(lc_pDIT.m_pStrDesc06 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc06, AppDelegate.sharedAppDelegate().g_GI.iGemFromServer); 
							break;
						}
					}
					else if(m_iMsgBoxKind == 6 && lc_i == lc_iFLine)
					{
						// Kind 6 always fills the chosen line with the fixed number 99999.
						switch(lc_i)
						{
						case 0:
							if(lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, 99999); 
							break;
						case 1:
							if(lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, 99999); 
							break;
						case 2:
							if(lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, 99999); 
							break;
						case 3:
							if(lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, 99999); 
							break;
						case 4:
							if(lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, 99999); 
							break;
						case 5:
							if(lc_pDIT.m_pStrDesc06 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc06, 99999); 
							break;
						}
					}
					// 7 - 보석 몇 개
					else if(m_iMsgBoxKind == 7 && lc_i == lc_iFLine)
					{
						// Kind 7 fills the chosen line with iGemFromServerDisp, not
						// iGemFromServer.
						switch(lc_i)
						{
						case 0:
							if(lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc01, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 1:
							if(lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc02, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 2:
							if(lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc03, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 3:
							if(lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc04, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 4:
							if(lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc05, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						case 5:
							if(lc_pDIT.m_pStrDesc06 != null)
								lc_pStrWN = String.format(lc_pDIT.m_pStrDesc06, AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp); 
							break;
						}
					}				
					else
					{
						// The other lines pass through "%s", so a '%' in the text is printed as it
						// is and never read as a format specifier.
						switch(lc_i)
						{
						case 0:
							if(lc_pDIT.m_pStrDesc01 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc01); 
							break;
						case 1:
							if(lc_pDIT.m_pStrDesc02 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc02); 
							break;
						case 2:
							if(lc_pDIT.m_pStrDesc03 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc03); 
							break;
						case 3:
							if(lc_pDIT.m_pStrDesc04 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc04); 
							break;
						case 4:
							if(lc_pDIT.m_pStrDesc05 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc05); 
							break;
						case 5:
							if(lc_pDIT.m_pStrDesc06 != null)
								lc_pStrWN = String.format("%s", lc_pDIT.m_pStrDesc06); 
							break;
						}
					}

					m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01,
						AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03 * lc_i)));
					m_pLabelForMsgBox[lc_i].setVisible(true);
				}
			}
		}
	}

}
