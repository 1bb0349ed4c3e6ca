package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfo;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

//게임 UI layer
public class GameUILayer extends MLayerBase
{
	//Mace 공격 Mana
	protected CCLabelAtlas m_pLabelMaceMana01 = null;
	protected CCLabelAtlas m_pLabelMaceMana02 = null;
	protected CCLabelAtlas m_pLabelMaceMana03 = null;


	//Sprite 데이타 포인터 리스트.
	protected CCSprite[] m_SpData = new CCSprite[73];




	//던전 GUI
	protected int m_iDungeonReadyUnitNum = 0;
	protected int m_iDungeonSel = 0;


	//dungeon event SVV
	protected CCLabelAtlas m_pLabelSVVWave = null;


	//achieve timer
	protected float m_fTimeForAchieveDisp = 0.0f;


	//dd event say
	protected CCLabel[] m_lbDDEventSay = new CCLabel[5];



	//---


	//Mace 마나 표시 상태 변경.
	protected void DispManaForMaces()
	{
		// In play kinds 1, 3, 6 and 7 all three mace labels are hidden and nothing else is
		// updated.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			m_pLabelMaceMana01.setVisible(false);

			m_pLabelMaceMana02.setVisible(false);

			m_pLabelMaceMana03.setVisible(false);
			return;
		}

		int lc_iNeedMP = 0;
		String strMana;

		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(0);
		// A cost of 0 or less hides this slot's label. Slots 1 and 2 below follow the same rule.
		if(lc_iNeedMP <= 0)
		{
			m_pLabelMaceMana01.setVisible(false);
		}
		else
		{
			long lc_dwItemID = 0;
			int lc_iItemNum = 0;

			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(0);
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			// When GetItemNum for the item equipped in this slot returns 11, the cost is shown
			// with a leading slash, so 25 becomes "/25".
			if(lc_iItemNum == 11)
			{
				strMana = String.format("/%d", lc_iNeedMP);
			}
			else
			{
				strMana = String.format("%d", lc_iNeedMP);
			}
			m_pLabelMaceMana01.setString(strMana);
		}

		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(1);
		if(lc_iNeedMP <= 0)
		{
			m_pLabelMaceMana02.setVisible(false);
		}
		else
		{
			long lc_dwItemID = 0;
			int lc_iItemNum = 0;

			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(1);
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum == 11)
			{
				strMana = String.format("/%d", lc_iNeedMP);
			}
			else
			{
				strMana = String.format("%d", lc_iNeedMP);
			}
			m_pLabelMaceMana02.setString(strMana);
		}

		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(2);
		if(lc_iNeedMP <= 0)
		{
			m_pLabelMaceMana03.setVisible(false);
		}
		else
		{
			long lc_dwItemID = 0;
			int lc_iItemNum = 0;

			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(2);
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum == 11)
			{
				strMana = String.format("/%d", lc_iNeedMP);
			}
			else
			{
				strMana = String.format("%d", lc_iNeedMP);
			}
			m_pLabelMaceMana03.setString(strMana);
		}

	}


	//unit create button enable
	protected void UnitCreateEnable()
	{
		int lc_i = 0;


		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			//던전내 생성
			for(lc_i = 0; lc_i < 9L; lc_i++)
			{
				// In the dungeon, units 1, 4 and 8 are enabled even at level 0; these match the
				// object placements in DungeonProc.
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0
						|| lc_i == 1 || lc_i == 4 || lc_i == 8)
				{
					// Buttons 30..38 map to units 0..8. Buttons are only enabled here, never
					// disabled.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30+lc_i, 2);
				}
			}
		}
		else
		{
			//레벨이 있는 유닛만 enable
			for(lc_i = 0; lc_i < 9L; lc_i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30+lc_i, 2);
				}
			}
		}
	}


	//wave number show/hide
	protected void ShowSVVWave(boolean p_bShow, int p_iNum)
	{
		// When the label does not exist, all wave calls are ignored.
		if(m_pLabelSVVWave == null)return;

		m_pLabelSVVWave.setVisible(p_bShow);
		// Hiding leaves the old number in place.
		if(!p_bShow)return;

		String strNum = String.format("%d", p_iNum);
		m_pLabelSVVWave.setString(strNum);
	}

	//wave opacity
	protected void OpacitySVVWave(int p_byOpacity)
	{
		if(m_pLabelSVVWave == null)return;

		// Opacity uses the cocos2d range of 0..255.
		m_pLabelSVVWave.setOpacity(p_byOpacity);
	}


	//업적 표시
	protected void ShowAchieveDisp(boolean p_bShow, int p_iIconNum)
	{
		int lc_i = 0;
		String lc_pStrFN = null;


		// A null slot 57 is taken to mean sprites 57..60 have not been created.
		if(m_SpData[57] == null)return;

		if(p_bShow == false)
		{
			for(lc_i = 57; lc_i <= 60; lc_i++)m_SpData[lc_i].setVisible(false);
			return;
		}

		//show
		if(p_iIconNum < 0 || p_iIconNum >= 41)return;


		//icon
		removeChild(m_SpData[59], true);
		// Icon numbers 0..40 are accepted. %03d pads them, so icon 7 loads
		// "ingame_achieve_icon_007.png". The old icon sprite is removed before its slot is
		// replaced.
		lc_pStrFN = String.format("ingame_achieve_icon_%03d.png", p_iIconNum);
		m_SpData[59] = RscToSpriteFromFrame2("ingame_archievements.png",
				lc_pStrFN,
				428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));

		//show
		for(lc_i = 57; lc_i <= 60; lc_i++)m_SpData[lc_i].setVisible(true);
	}


	//업적 표시 처리
	protected void AchieveDispProc(float t)
	{
		float lc_fAng = 0;
		float lc_fNeedT = 0.0f;


		if(m_SpData[57] == null)return;


		// Out-of-range kinds hide the display and are cleared to -1 so they are not handled again.
		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1
				&& AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
		{
			//범위 밖 업적 종류는 표시 OFF
			ShowAchieveDisp(false, 0);
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			return;
		}

		//표시 목록이 비어 있으면 처리 없음
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
		// With an empty display list the method returns before the pending kind is consumed, so
		// the request waits until the list has entries.
		if(lc_iMax <= 0)return;

		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1
				&& AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
		{
			//새 업적 아이콘 update및 표시
			ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);

			// Clearing to -1 means the icon is rebuilt only once per request.
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}

		//---


		lc_fNeedT = 5.0f;

		//time
		m_fTimeForAchieveDisp += t;
		// One full turn takes 5 seconds, and subtracting keeps the leftover time. At 1.25 s the
		// angle is 90 degrees.
		if(m_fTimeForAchieveDisp >= lc_fNeedT)m_fTimeForAchieveDisp -= lc_fNeedT;

		//ang[0 ~ 360]
		lc_fAng = m_fTimeForAchieveDisp * 360.0f / lc_fNeedT;

		//ang 방향 보정
		lc_fAng += 360.0f;
		// This keeps the angle within 0..360. Sprite 58 turns the opposite way at the same rate.
		if(lc_fAng >= 360.0f)lc_fAng -= 360.0f;

		//sun rotation
		m_SpData[57].setRotation(lc_fAng);

		//circle rotation
		m_SpData[58].setRotation(360.0f-lc_fAng);
	}




	//던전 초기화
	protected void DungeonInit()
	{
		int lc_i = 0;


		for(lc_i = 0; lc_i < 24; lc_i++)
		{
			// All 24 grid cells are freed before cell 0 is reserved, so cell 0 can never be chosen
			// by a touch.
			AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] = 0;
		}

		//보스 위치 space 처리
		AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[0] = 1;


		//선택 상태 변수들.
		DungeonSelInit();
	}


	//던전 선택 상태 초기화
	protected void DungeonSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;//0 none,
		//1 게임상에서의 touch에 따라 아군 생성 unit touch 처리 대기
		//2 창조물 음영 처리만 요청, 3 생성 대기
		//4 생성 위치 선택, 5 생성 위치 결정 완료
		m_iDungeonReadyUnitNum = 0;
		m_iDungeonSel = 0;
	}


	//던전 가동 처리
	protected void DungeonProc(float t)
	{
		int iDungeonCreateUnitMode = 0;


		// Dungeon handling runs only in play kind 6.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)return;


		//요청이 있어 update시 창조물 음영 처리.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 2)
		{
			// Mode 2 becomes 3 on the next update, so DungeonTouchCheck starts accepting placement
			// touches one update after the request.
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 3;
		}


		iDungeonCreateUnitMode = AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode;


		//선택 처리 완료?
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 5)
		{
			int lc_iUnitNum = 0;
			int lc_iLine = 0;
			int lc_iX = 0;
			int lc_iY = 0;
			int lc_iZ = 0;

			if(m_iDungeonReadyUnitNum >= 0)
			{
				lc_iUnitNum = m_iDungeonReadyUnitNum;
				lc_iLine = (m_iDungeonSel / 8)+1;
				//dest에의 실제 x 계산.
				lc_iX = (m_iDungeonSel % 8) * 60 + 30;

				//space 처리
				AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[m_iDungeonSel] = 1;

				// Units 1, 4 and 8 are placed as objects from DB rows 292..294 and cost mana.
				// Every other number goes through CreateUnit with no mana check here.
				if(lc_iUnitNum == 1 || lc_iUnitNum == 4 || lc_iUnitNum == 8)
				{
					//잠금장치, 재화아이템, kika
					//ObjInfo로 처리한다.

					ObjInfo lc_pOI = null;
					DBInfo lc_pDBI = null;
					float lc_fScale = 1.0f;
					int lc_iRow = 0;
					boolean lc_bNeedCreate = true;


					if(lc_iUnitNum == 1)
					{
						lc_iRow = 292;
					}
					else if(lc_iUnitNum == 4)
					{
						lc_iRow = 293;
					}
					else
					{
						//kika
						lc_iRow = 294;
					}
					// The cost is compared with current mana truncated to int. A cost of 30 with
					// 29.9 left fails, and a cost of 30 with 30.0 left succeeds.
					lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);


					//재화량 check후 생성 or cancel 처리 분기.
					if(lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur)
					{
						//재화 없어 생성 미진행.
						lc_bNeedCreate = false;
					}

					if(lc_bNeedCreate)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -= (float)lc_pDBI.m_iMana;

						lc_iY = (lc_iLine-1) * 80 + 14 + 54;
						lc_iZ = lc_iY;

						if(lc_iUnitNum == 1)
						{
							// iIDCount++ hands the current value to the new object and then
							// advances the counter.
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, (long)17825825, "dungeon_item_01.png", lc_iX, lc_iY, lc_iZ);
						}
						else if(lc_iUnitNum == 4)
						{
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, (long)17825826, "dungeon_item_02.png", lc_iX, lc_iY, lc_iZ);
						}
						else
						{
							//iUnitNum == 8
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, (long)17825827, "eff_burn_0001.png", lc_iX, lc_iY, lc_iZ);
						}

						if(lc_pOI != null)
						{
							lc_pOI.m_iDungeonLink = m_iDungeonSel;
							//draw y 분류용
							lc_pOI.m_iLine = lc_iLine;

							//scale 처리 kika
							lc_fScale = 1.0f;
							if(lc_iUnitNum == 8)
							{
								lc_fScale = 1.4f;
							}
							lc_pOI.Scale(lc_fScale);
						}
					}
				}
				else
				{
					//캐릭터 종족 unit
					CharInfo lc_pCI = null;

					lc_pCI = AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum,
							lc_iLine,
							false,
							lc_iX);

					if(lc_pCI != null)
					{
						lc_pCI.m_iDungeonLink = m_iDungeonSel;
					}

				}

				//common voice 플레이
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
			}

			// This runs whether or not anything was created, returning the mode to 0 and clearing
			// the pending unit and cell.
			DungeonSelInit();
		}
	}


	//던전 유닛 ready(stand by, 음영 처리 요청)
	protected boolean DungeonReadyCreateUnit(int p_iNum)
	{
		//1 게임상에서의 touch에 따라 아군 생성 unit touch 처리 대기
		//2 창조물 음영 처리만 요청, 3 생성 대기
		//4 생성 위치 선택, 5 생성 위치 결정 완료
		m_iDungeonReadyUnitNum = p_iNum;
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 1;
		m_iDungeonSel = 0;

		return true;
	}

	//던전 touch 검사
	protected boolean DungeonTouchCheck(int p_iX, int p_iY)
	{
		int lc_i = 0;
		int lc_iSel = -1;
		int lc_iX = 0;
		int lc_iY = 0;


		//결과값 init
		boolean bResult = false;

		// Touches are taken only in mode 3, which DungeonProc sets one update after mode 2. A hit
		// moves the mode to 4.
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode != 3)
		{
			//생성 위치 touch 장소 선택 대기가 아닌 상태이면 이 처리를 하지 않는다.
			return bResult;
		}

		//--- iDungeonCreateUnitMode==3

		for(lc_i = 0; lc_i < 24; lc_i++)
		{
			//보스 위치, 생성한 창조물이 있으면 처리하지 않는다.
			if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] <= 0)
			{
				// Cells form an 8-column by 3-row grid indexed row*8+col. Each touch box is 60x60,
				// starting at x = col*60 and y = row*80+34. Cell 10 (col 2, row 1) accepts x
				// 120..180 and y 114..174.
				lc_iX = (lc_i % 8) * 60 + 30 - 30;
				lc_iY = (lc_i / 8) * 80 + 80 + 14 - 60;

				// Bounds are inclusive, so a touch on a shared column edge such as x = 60 goes to
				// the lower index, because the loop stops at the first match.
				if(p_iX >= lc_iX && p_iX <= (lc_iX+60))
				{
					if(p_iY >= lc_iY && p_iY <= (lc_iY+60))
					{
						lc_iSel = lc_i;
						break;
					}
				}
			}
		}

		if(lc_iSel >= 0)
		{
			m_iDungeonSel = lc_iSel;
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 4;

			bResult = true;
		}

		return bResult;
	}


	//던전 유닛 생성 모드 reset(game end 처리)
	protected void DungeonCreateUnitModeReset()
	{
		DungeonSelInit();
	}






	//---


	//게임 전체 대사창 relief
	protected void DDEventSay(int p_iMode)
	{
		int lc_i = 0;
		int lc_iDBNum = -1;
		String lc_strN;
		DBInfoT lc_pDIT = null;
		ccColor3B lc_colorWordWN;


		// White is the fallback colour.
		lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);

		switch(p_iMode)
		{
			// Modes 1..10 select DB entries 0..9. Modes 2, 4, 7 and 9 shift the relief 12 points
			// right, mirror it with x scale -1 and use white text. The other modes use yellow text
			// and no mirroring.
			case 1:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 0;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 2:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f+12.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, -1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 1;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);
				break;
			case 3:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 2;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 4:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f+12.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, -1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 3;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);
				break;
			case 5:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 4;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 6:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 5;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 7:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f+12.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, -1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 6;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);
				break;
			case 8:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 7;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			case 9:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f+12.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, -1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 8;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 255);
				break;
			case 10:
				//relief
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(232, 140.0f+100.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(232, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 0);

				lc_iDBNum = 9;
				lc_colorWordWN = ccColor3B.ccc3(255, 255, 90);
				break;
			default:
				lc_iDBNum = -1;
				break;
		}

		if(lc_iDBNum >= 0)
		{
			lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
		}

		// An unknown mode or a missing entry hides the relief (state 2) and all five lines.
		if(lc_iDBNum < 0 || lc_pDIT == null)
		{
			//OFF relief
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 2);
			//OFF label
			for(lc_i = 0; lc_i < 5; lc_i++)m_lbDDEventSay[lc_i].setVisible(false);
		}
		else
		{
			//대사
			for(lc_i = 0; lc_i < 5; lc_i++)
			{
				// A missing line becomes a single space rather than null.
				lc_strN = String.format(" ");

				switch(lc_i)
				{
					case 0:
						if(lc_pDIT.m_pStrDesc01 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
						}
						break;
					case 1:
						if(lc_pDIT.m_pStrDesc02 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
						}
						break;
					case 2:
						if(lc_pDIT.m_pStrDesc03 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc03);
						}
						break;
					case 3:
						if(lc_pDIT.m_pStrDesc04 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc04);
						}
						break;
					case 4:
						if(lc_pDIT.m_pStrDesc05 != null)
						{
							lc_strN = String.format("%s", lc_pDIT.m_pStrDesc05);
						}
						break;
					default:
						break;
				}

				//>>>
				m_lbDDEventSay[lc_i].setString(lc_strN);
				m_lbDDEventSay[lc_i].setColor(lc_colorWordWN);
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_pDIT.m_iVal01,
						AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_pDIT.m_iVal02 + (lc_pDIT.m_iVal03 * lc_i))));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
		}
	}
}
