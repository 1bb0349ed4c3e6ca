package com.my.Layer;

import com.common.AppDelegate;

public class EventSceneLayer extends MLayerBase
{
	int   	  m_iNeedMove;

	/*
	 * Steps through the scripted sequence of event scene 3, playing sounds and switching
	 * scene segments as the event progress counter advances.
	 */
	protected void EventSceneProc03Pala(float fDelta)
	{
		// The scene is driven entirely by the shared counter g_GI.iEventSceneProc. Every call
		// reads and advances it, and nothing happens unless scene 3 is active.
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 3)
			return;

		// A negative step is a warm-up. Each call adds one to iEventSceneCacheCnt, and on the call
		// where it reaches 5 the sequence starts at step 0. It counts calls, not fDelta, and is
		// never cleared here, so a count already at 4 or more starts the scene on the first
		// negative call.
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5)
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
			return;
		}
		// Even steps act once and then advance. Odd steps either play a sound or have no branch.
		// This method never moves the counter off an odd value, so each odd step holds until the
		// counter is set to the next even one.
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// The last four arguments chain from call to call: the third is the first plus the
			// second, and that pair becomes the first pair of the next call, e.g. 0,15 then 15,15
			// then 30,15, later 90,15 then 105,16 then 121,16. Keep the chain intact when
			// inserting or resizing a segment.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 15);
			// Every step that calls EventSceneSoundProc is reached from a step that called
			// EventSceneSoundSyncReset just before it.
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 1)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 301);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4)
		{
			// Steps 2 and 4 share this branch, and the value after the increment tells them apart.
			// Entering at 2 gives 3, which resets the sound sync and lands on the 302 sound step.
			// Entering at 4 gives 5, which skips the reset and has no branch. The check must stay
			// after the increment.
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 15, 15, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 302);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6)
		{
			// Step 7 has no branch, so no sound sync reset is needed before it.
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 15, 15, 30, 15);
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 30, 15, 45, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(1, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 304);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 45, 15, 60, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(2, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 305);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 60, 15, 75, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(3, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 306);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 75, 15, 90, 15);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(4, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 307);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 90, 15, 105, 16);
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28)
		{
			// Neither 27 nor 29 has a sound step, so this pair does no reset. The same holds for
			// the 52/54 and 58/60 pairs.
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 105, 16, 121, 16);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			SayEventScene(5, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 121, 16, 137, 16);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 310);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 137, 16, 153, 14);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 33)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(6, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 33)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 311);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 153, 14, 167, 14);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 37)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(7, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 37)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 312);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 167, 14, 181, 14);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 41)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(8, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 41)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 313);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 181, 14, 195, 14);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 45)
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(9, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 45)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 314);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 195, 14, 209, 14);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 49)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 315);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// The segment length drops from 14 to 6 here, and 209 + 14 = 223 keeps the chain.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 209, 14, 223, 6);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 51)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 316);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 54)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 223, 6, 229, 6);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			SayEventScene(10, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 56)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 229, 6, 235, 6);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 57)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 318);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 58
				|| AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 60)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 235, 6, 241, 5);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
			SayEventScene(11, true);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 62)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 241, 5, 246, 5);
			AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			SayEventScene(0, false);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 63)
			AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 320);
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 64)
		{
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			// This is the only call whose trailing pair is 0,0, so the chain of segments stops
			// here.
			AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 246, 5, 0, 0);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65)
		{
			// The counter then becomes 66, which has no branch, so later calls do nothing until it
			// is changed again. m_iNeedMove is therefore set to 4 only as the counter passes 65.
			m_iNeedMove = 4;
			AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
		}
	}

}
