package com.my.Layer;

import com.common.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

/**
 * Layer holding the three say labels for event scenes and the step sequence for scene 5.
 */
public class EventSceneLayer extends MLayerBase
{
		/**
		 * The bound 3 is repeated in SetStrEventSceneSay and SetPosEventSceneSay and has to change
		 * together with this array size.
		 */
		CCLabel[] m_lbEventSceneSay = new CCLabel[3];
		/**
		 * Starts at 0 and is set to 4 only at the end of scene 5 in this class.
		 */
		int m_iNeedMove 	= 0;
		
		
		/**
		 * Per-frame step machine for event scene 5, driven by g_GI.iEventSceneProc. p_fDT is used
		 * only by passing it to EventSceneSoundProc.
		 */
		protected void EventSceneProc05Dark(float p_fDT)
		{
			// Only scene 5 is handled, so for any other scene number the call does nothing.
			if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5)
			{
				// Negative steps are a warm-up. The counter rises once per call, so with the
				// counter starting at 0 the fifth call moves to step 0. If the counter is already
				// 5 or more, the first call does.
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;

					if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5)
					{
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
					}
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0)
				{
					// Each even branch bumps the step before its calls, so it runs on a single
					// frame. Odd values with no branch here (1, 3, 5, 11 and others) are never
					// advanced by this method.
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 2);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					// These calls form a numeric chain. The second and third arguments repeat the
					// fourth and fifth of the previous call, and the fourth is the sum of the
					// second and third (8 + 3 = 11 at step 10). A step inserted here means
					// shifting every later pair.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 2, 2, 2);
			
					// Branches using the NoEndEvent variant also call ChangeStateByID(1, 0) and
					// pass a rising index with true to SayEventScene. Branches using plain
					// EventSceneHideAndShow pass 0 and false instead.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(0, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 2, 2, 4, 2);
			
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(1, true);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 4, 2, 6, 2);
					// Each branch that leads into an odd step polling EventSceneSoundProc calls
					// EventSceneSoundSyncReset first. Steps 30, 36, 48 and 60 skip it, and the
					// step after each of them has no branch here.
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(2, true);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7)
				{
					// Sound steps sit on odd values and pass 500 + (step + 1) / 2, so step 7 gives
					// 504 and step 65 gives 533. The ids are literals, so renumbering the steps
					// means updating each one by hand.
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 504);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 6, 2, 8, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 505);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 8, 3, 11, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(3, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 11, 2, 13, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 507);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 13, 3, 16, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(4, true);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 16, 2, 18, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 509);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 18, 3, 21, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(5, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 21, 2, 23, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 511);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 23, 3, 26, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(6, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 26, 2, 28, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 25)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 513);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 28, 3, 31, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(7, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 31, 2, 33, 3);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					SayEventScene(0, false);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 29)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 515);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 3, 36, 4);			
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 36, 4, 40, 4);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 33)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 517);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 40, 4, 44, 4);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(8, true);
					
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 35)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 518);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 44, 4, 48, 5);
					SayEventScene(0, false);

				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 48, 5, 53, 5);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(9, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 39)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 520);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 53, 5, 58, 6);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 41)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 521);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 58, 6, 64, 6);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(10, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 43)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 522);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 64, 6, 70, 7);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 45)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 523);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 70, 7, 77, 7);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					
					SayEventScene(11, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 524);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 77, 7, 84, 8);

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 84, 8, 92, 8);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					SayEventScene(12, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 51)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 526);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 92, 8, 100, 9);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 53)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 527);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 54)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 100, 9, 109, 9);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(13, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 55)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 528);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 56)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 109, 9, 118, 15);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 57)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 529);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 58)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 118, 15, 133, 17);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 59)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 530);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 60)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 133, 17, 150, 15);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					
					SayEventScene(14, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 62)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 150, 15, 165, 15);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
				
					SayEventScene(15, true);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 64)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 165, 15, 180, 16);
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					
					SayEventScene(0, false);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65)
				{
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fDT, 533);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 66)
				{
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;

					// The last hide-and-show passes 0, 0 as its fourth and fifth arguments, so no
					// later pair follows it.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 180, 16, 0, 0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 67)
				{
					// Step 68 has no branch, so this runs once and the sequence in this method
					// ends here.
					m_iNeedMove = 4;

					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				}
			}
		}		
		
		
		/**
		 * Writes one of the three say lines. An index outside 0..2 is ignored without error.
		 */
		protected void SetStrEventSceneSay(int p_iLine, String p_strSay)
		{
			if (p_iLine >= 0 && p_iLine < 3)
			{
				// The array slots start as null, so this label must be assigned before the call or
				// setString throws NullPointerException.
				m_lbEventSceneSay[p_iLine].setString(p_strSay);
			}
		}
		
		
		/**
		 * Shows all three say lines and stacks them 16 units apart, going down from p_fY measured
		 * from the top of the screen.
		 */
		protected void SetPosEventSceneSay(float p_fX, float p_fY, CGPoint p_Anchor)
		{
			for (int lc_i=0; lc_i < 3; lc_i++)
			{
				m_lbEventSceneSay[lc_i].setVisible(true);
				// Y is flipped from a top-down offset. With fScreenH 320 and p_fY 10, the lines
				// land at 305, 289 and 273.
				m_lbEventSceneSay[lc_i].setPosition(CGPoint.ccp(p_fX, (AppDelegate.sharedAppDelegate().g_GI.fScreenH - (p_fY + lc_i*16) - 5)));
				m_lbEventSceneSay[lc_i].setAnchorPoint(p_Anchor);
			}
		}
}
