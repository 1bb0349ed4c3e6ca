package com.my.Layer;

import com.common.AppDelegate;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase
{
	protected CCLabelAtlas	m_pLabelQStage01;
	protected CCLabelAtlas	m_pLabelQStage02;

	protected CCSprite[]	m_SpData = new CCSprite[73];

	protected CCLabelAtlas[] m_pLabelQReward = new CCLabelAtlas[3];

	protected CCLabel[]		m_lbQuestDesc = new CCLabel[12];
	
	/**
	 * Drives the quest panel from m_iQuestReadyMode, once per frame. Mode 1 builds the panel, 2
	 * shows the result, 3 slides the panel in, 5 hides it and 6 fades overlay 98 out. Modes 0 and
	 * 4 do nothing here. In mode 1 with m_pDBIQ still null, nothing changes, so the check repeats
	 * every frame.
	 */
	protected void	ReadyQuestProc(float dt)
	{
		UIInfo			lc_pUI;
		int				lc_i,lc_iNum;
		String			lc_pnsIcon,lc_strValue,lc_strTemp,lc_pnsGrade,lc_pnsItem;
		long			lc_dwItemKind;

		if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 1)
		{
			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ != null)
			{
				// Must run before MoveQuestUI below, which reads GetDescLineMax to place the
				// description lines.
				AppDelegate.sharedAppDelegate().m_pQuestManager.CalcDescLineMax();
				
				for(lc_i=101;lc_i<=103;lc_i++)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if(lc_pUI != null)
					{
						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						{
							if(lc_i == 101)
								lc_pnsIcon = String.format("quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrMainQuestIcon);
							else if(lc_i == 102)
								lc_pnsIcon = String.format("quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub1QuestIcon);
							else
								lc_pnsIcon = String.format("quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub2QuestIcon);
						}
						else
						{
							if(lc_i == 101)
								lc_pnsIcon = String.format("d_quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrMainQuestIcon);
							else if(lc_i == 102)
								lc_pnsIcon = String.format("d_quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub1QuestIcon);
							else
								lc_pnsIcon = String.format("d_quest_icon_%s.png",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub2QuestIcon);
						}
						
						lc_pUI.RemoveSprite();
						lc_pUI.AddUI(lc_pUI.GetID(),0,240.0f,-160.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13,lc_pnsIcon,"","",this);

					}
				}
				
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i+104);
					if(lc_pUI != null)
					{
						
						// A positive gold amount shows the gold label. Otherwise the quest's item
						// code is parsed, so lc_pnsItem is non-null only when gold is zero or
						// less.
						lc_iNum = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardGold(lc_i);
						lc_pnsItem = null;
						if(lc_iNum <= 0)
						{
							switch(lc_i)
							{
							case 0:
								lc_pnsItem = String.format("%s",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrMainQuestRewardItem);
								break;
							case 1:
								lc_pnsItem = String.format("%s",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub1QuestRewardItem);
								break;
							default:
								lc_pnsItem = String.format("%s",AppDelegate.sharedAppDelegate().m_pQuestManager.m_pDBIQ.m_pStrSub2QuestRewardItem);
								break;
							}
						}
						
						if(lc_pnsItem != null)
						{
							// reward item code: kind letter, item number at 1..3, count at 4..6
							int sPos = 1;
							int ePos = 3;
							// Example: code "m12x05" gives kind "m", item 12 and count 5, and
							// character 3 is skipped. A code shorter than 6 characters, or one
							// with non-digits in those places, throws here.
							int lc_iItemNum = Integer.valueOf(lc_pnsItem.substring(sPos,ePos));
							sPos = 4;
							ePos = 6;
							lc_iNum = Integer.valueOf(lc_pnsItem.substring(sPos,ePos));							
							sPos = 0;
							ePos = 1;
							lc_strValue = lc_pnsItem.substring(sPos,ePos);
							
							// Any kind letter other than "m" falls to the ring or charm branch.
							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
							{
								if(lc_strValue.equals("m"))
								{
									lc_pnsIcon = String.format("item_mace_s_%02d.png",lc_iItemNum);
									// The item kinds are single bits: 1<<24 and 1<<25 for hero
									// kind 0, and 1<<27 and 1<<28 otherwise.
									lc_dwItemKind = 16777216L;
								}
								else
								{
									lc_pnsIcon = String.format("item_ring_s_%02d.png",lc_iItemNum);
									lc_dwItemKind = 33554432L;
								}
							}
							else
							{
								if(lc_strValue.equals("m"))
								{
									lc_pnsIcon = String.format("item_sword_s_%02d.png",lc_iItemNum);
									lc_dwItemKind = 134217728L;
								}
								else
								{
									lc_pnsIcon = String.format("item_charm_s_%02d.png",lc_iItemNum);
									lc_dwItemKind = 268435456L;
								}
							}
							
							m_pLabelQReward[lc_i].setVisible(false);
						   
							// ShowQuestUI shows the gold label only when GetRewardItem is 0. The
							// gold branch stores kind 0L, so its label stays visible there.
							AppDelegate.sharedAppDelegate().m_pQuestManager.SetRewardItem(lc_i,lc_dwItemKind,lc_iNum,lc_iItemNum);
						}
						else
						{
							lc_pnsIcon = String.format("item_gold_s.png");							
							lc_strTemp = String.format("%d",lc_iNum);
							
							m_pLabelQReward[lc_i].setString(lc_strTemp);
							m_pLabelQReward[lc_i].setVisible(true);
							// This position is replaced by MoveQuestUI(-320) further down.
							m_pLabelQReward[lc_i].setPosition(CGPoint.ccp(462.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (110-320+lc_i*72 )));
							
							AppDelegate.sharedAppDelegate().m_pQuestManager.SetRewardItem(lc_i,0L,0,0);
						}
						
						lc_pUI.RemoveSprite();
						lc_pUI.AddUI(lc_pUI.GetID(),0,240.0f,-160.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13,lc_pnsIcon,"","",this);		
					}

					
					// IDs 107..109 are grade badges. They are hidden (state 2) for gold rewards or
					// when the item grade is 0.
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i+107);
					if(lc_pUI != null)
					{						
						int lc_iRewardGold = 0;
						lc_iRewardGold = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardGold(lc_i);
						if(lc_iRewardGold > 0)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+107,2);
						else
						{
							lc_iRewardGold = AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardItemGradeNum(lc_i);
							if(lc_iRewardGold == 0)
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+107,2);
							else
							{							
								lc_pnsGrade = String.format("mace_grade_num_%02d.png",lc_iRewardGold);
								
								lc_pUI.RemoveSprite();
								lc_pUI.AddUI(lc_pUI.GetID(),0,240.0f,-160.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14,lc_pnsGrade,"","",this);
								
								// Anchors the badge at its bottom-right corner, so the position
								// set in MoveQuestUI marks that corner.
								lc_pUI.m_pSpUp.setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
							}
						}
					}
				}


				// Label index is quest*4 + line. MoveQuestUI recovers the quest as index/4.
				m_lbQuestDesc[0].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(0,0));			
				m_lbQuestDesc[1].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(0,1));
				m_lbQuestDesc[2].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(0,2));
				m_lbQuestDesc[3].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(0,3));				
				m_lbQuestDesc[4].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(1,0));
				m_lbQuestDesc[5].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(1,1));
				m_lbQuestDesc[6].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(1,2));
				m_lbQuestDesc[7].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(1,3));				
				m_lbQuestDesc[8].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(2,0));
				m_lbQuestDesc[9].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(2,1));
				m_lbQuestDesc[10].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(2,2));
				m_lbQuestDesc[11].setString(AppDelegate.sharedAppDelegate().m_pQuestManager.GetCompletedString(2,3));
				
				// Starts the panel offset by 320. Mode 3 slides this offset back to 0.
				MoveQuestUI(-320.0f);
				ShowQuestUI(true,0);

		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 3;
		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;
				
				// The panel is built, but the slide-in and fade are skipped: the mode goes
				// straight to 0 and the game step to 4.
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98,2);
					AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 0;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 4;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
				}

				return;
			}
		}
		else if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 2)
		{
			MoveQuestUI(-320.0f);
			ShowQuestUI(true,2);

			ResultQuestUI();

	    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 3;
	    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;
		}
		else if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 3)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fCalc;

			// Offset falls linearly from 320 to 0 over 0.5 s. For example, tick 0.25 gives 320 -
			// 0.25*320/0.5 = 160. It is clamped to 0 because the last tick can overshoot. The tick
			// grows only after the move, so the first frame draws the full 320.
			lc_fCalc = (320.0f - (AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick*320.0f)/lc_fNeedTick );
			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick >= lc_fNeedTick)
				lc_fCalc = 0.0f;

			MoveQuestUI(lc_fCalc);

			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick >= lc_fNeedTick)
			{
		    	// Mode 4 has no branch here, so the panel stays up until the mode is set to 5.
		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 4;
		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;
			}
			else
				AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick += dt;
			
		}
		else if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 5)
		{
			ShowQuestUI(false,0);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98,0);

	    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 6;
	    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;
		}
		else if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode == 6)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fCalc;

			// Opacity falls from 220, the value ShowQuestUI sets, to 0 over 0.5 s. For example,
			// tick 0.1 gives 176.
			lc_fCalc = (220.0f - (AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick*220.0f)/lc_fNeedTick );
			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick >= lc_fNeedTick)
				lc_fCalc = 0.0f;

			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(98,lc_fCalc);

			if(AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick >= lc_fNeedTick)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98,2);	

		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_iQuestReadyMode = 0;
		    	AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick = 0.0f;

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 4;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;

				// Only in play kind 2 with a wagon: it is placed at x -100 for hero kind 0, else
				// at iScrollMax.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-100.0f,AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y,AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					else
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(AppDelegate.sharedAppDelegate().g_GI.iScrollMax,AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y,AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);					
				}
			}
			else
				AppDelegate.sharedAppDelegate().m_pQuestManager.m_fQuestReadyModeTick += dt;			
			
		}
	}
	
	/**
	 * Showing first enables all of 98..118, then each mode hides its own subset. Mode 0 hides
	 * 114..116, 110..112 and sprites 67..72. Mode 1 hides 113 and 116. Mode 2 hides 113..115.
	 * Swapping these steps would undo the hiding.
	 */
	protected void ShowQuestUI(boolean p_bShow,int p_iMode)
	{
		int lc_i;

		if(!p_bShow)
		{
			for(lc_i=98;lc_i<=118;lc_i++)			
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);				
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i);
			}
			
			m_pLabelQStage01.setVisible(false);
			m_pLabelQStage02.setVisible(false);			
			for(lc_i=0;lc_i<12;lc_i++)
				m_lbQuestDesc[lc_i].setVisible(false);			
			
			for(lc_i=0;lc_i<3;lc_i++)
			{
				m_pLabelQReward[lc_i].setVisible(false);				
			}
			
			for(lc_i=0;lc_i<3;lc_i++)
			{
				m_SpData[67+lc_i].setVisible(false);
				m_SpData[70+lc_i].setVisible(false);
			}

		}
		else
		{
			for(lc_i=98;lc_i<=118;lc_i++)			
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);				
			}			

			for(lc_i=0;lc_i<3;lc_i++)
			{				
				m_SpData[67+lc_i].setVisible(true);
			}

			switch(p_iMode)
			{
			case 0:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115,2);
				
				for(lc_i=0;lc_i<3;lc_i++)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(110+lc_i);
					
					m_SpData[67+lc_i].setVisible(false);
					m_SpData[70+lc_i].setVisible(false);

				}				
				break;
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116,2);
				break;
			case 2:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115,2);
				break;
			}
			
			m_pLabelQStage01.setVisible(true);
			m_pLabelQStage02.setVisible(true);
			
			for(lc_i=0;lc_i<12;lc_i++)
				m_lbQuestDesc[lc_i].setVisible(true);
			
			for(lc_i=0;lc_i<3;lc_i++)			
			{
				// The gold label shows only when no item kind was recorded for that reward.
				if(AppDelegate.sharedAppDelegate().m_pQuestManager.GetRewardItem(lc_i) == 0)
					m_pLabelQReward[lc_i].setVisible(true);			
				else
					m_pLabelQReward[lc_i].setVisible(false);
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(98,220.0f);
		}
	}
		
	/**
	 * Places every panel element at its rest spot minus p_fPlusY. ID 98 is never moved.
	 */
	protected void	MoveQuestUI(float p_fPlusY)
	{
		int lc_i;
		float lc_fCalc;
		
		lc_fCalc = p_fPlusY;

		// Centres 99..118 first. The calls below override 101..112, so they must come after this
		// loop.
		for(lc_i=99;lc_i<=118;lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,240.0f, 160.0f - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(101, 48.0f, 160.0f - (67.0f+10.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(102, 48.0f, 160.0f - (5.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(103, 48.0f, 160.0f - (-67.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(104, 439.0f, 160.0f - (1.0f +72.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(105, 439.0f, 160.0f - (1.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(106, 439.0f, 160.0f - (1.0f-72.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(107, 904.0f, 160.0f - (-141.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(108, 904.0f, 160.0f - (-141.0f-72.0f) - lc_fCalc);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(109, 904.0f, 160.0f - (-141.0f-144.0f) - lc_fCalc);

		for(lc_i=0;lc_i<3;lc_i++)
		{
			// Rows are 72 units apart, matching the reward and badge rows above.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(110+lc_i,240.0f, 160.0f - (-72.0f*lc_i) - lc_fCalc);

			m_SpData[67+lc_i].setPosition(CGPoint.ccp(24.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (107-lc_fCalc+lc_i*72)));
			m_SpData[70+lc_i].setPosition(CGPoint.ccp(24.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (107-lc_fCalc+lc_i*72)));
		}	

		
		// At offset 0 this gives fScreenH - 7.
		m_pLabelQStage01.setPosition(CGPoint.ccp(390.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (320-313-lc_fCalc)));
		m_pLabelQStage02.setPosition(CGPoint.ccp(440.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH- (320-313-lc_fCalc)));
		
		
		for(lc_i=0;lc_i<12;lc_i++)
		{				
			// four lines per quest; quests with fewer lines are shifted down
			float lc_fY = 79.0f +lc_i*15 + lc_i/4*12 - 5.0f;
			if(AppDelegate.sharedAppDelegate().m_pQuestManager.GetDescLineMax(lc_i/4) == 3)
				lc_fY += 7.0f;
			else if(AppDelegate.sharedAppDelegate().m_pQuestManager.GetDescLineMax(lc_i/4) == 2)
				lc_fY += 15.0f;
			else if(AppDelegate.sharedAppDelegate().m_pQuestManager.GetDescLineMax(lc_i/4) == 1)
				lc_fY += 22.0f;
			
			m_lbQuestDesc[lc_i].setPosition(CGPoint.ccp(78.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_fY-lc_fCalc)));
		}	
		
		for(lc_i=0;lc_i<3;lc_i++)			
			m_pLabelQReward[lc_i].setPosition(CGPoint.ccp(463.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - (110-9-lc_fCalc+lc_i*72 )));

	}
	
}
