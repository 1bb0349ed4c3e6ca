package com.my.Layer;

import com.common.AppDelegate;

/**
 * Holds the step handler for event scene 5 and the m_iNeedMove value that handler sets when the
 * scene ends.
 */
public class EventSceneLayer extends MLayerBase
{

	/**
	 * Only step 117 of scene 5 writes this in this file, and always with 4.
	 */
	int		m_iNeedMove;

	// Step sequence of event scene 5: each call advances iEventSceneProc and shows, hides
	// and sounds the scene pieces that belong to the current step.
	protected void	EventSceneProc05Pala(float lfDelta)
	{

		// For any other scene number nothing changes, so calling this for another scene does
		// nothing.
		if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 5 )
		{
			// Negative steps are a lead-in. Each call adds one to iEventSceneCacheCnt, and the
			// sequence starts once it reaches 5. If the count already stands at 5 or more, the
			// first call starts it.
			if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0)
			{

				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt ++;
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >=5) {
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
				}

			}
			else if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// The HideAndShow calls form a chain. The fourth argument is the second plus the
				// third (e.g. 26 + 5 = 31), and each following call passes the previous fourth and
				// fifth as its second and third. Changing one call's numbers means changing the
				// next call too.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  0,  0,  0,  2);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12 
					)
			{
				// The step is still the even value that was entered, because the increment comes
				// last. Steps 2, 6 and 10 each say a line, and 4, 8 and 12 only advance.
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2) {

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  0,  2,  2,  2);
				}


				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2) 
				{
					// Every SayEventScene(n, true) in this method is paired with
					// ChangeStateByID(1, 0).
					SayEventScene(0,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6) 
				{
					SayEventScene(1,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10) 
				{
					SayEventScene(2,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);

					// Every step that calls EventSceneSoundProc is entered right after an
					// EventSceneSoundSyncReset. Keep that pairing when adding a sound step.
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,502);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  2,  2,  4,  2);
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18 
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  4,  2,  6,  2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				SayEventScene(3,true);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  6,  2,  8,  2);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,505);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44 
					)
			{
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22) {

					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  8,  2, 10,  2);
				}
				if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22) 
				{
					SayEventScene(4,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26) 
				{
					SayEventScene(5,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30) 
				{
					SayEventScene(6,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34) 
				{
					SayEventScene(7,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38) 
				{
					SayEventScene(8,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				}
				else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42) 
				{
					SayEventScene(9,true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);

					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}



				// The increment comes after the checks, so they compared against the step that was
				// entered.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 43) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,506);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  10,  2, 12,  2);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,507);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  12,  2, 14,  4);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  14,  4, 18,  4);
			}

			// Dialogue steps: show the next text block and wait for the UI
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 54 
					)
			{
				// Here the increment comes first, so the check below sees 53 only when entering
				// from 52. The sound sync is reset on that pass and not on the pass from 54.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1, 18,  4, 22,  4);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 53 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(10,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 53) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,510);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 56) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  22,  4, 26,  5);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 58 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 60
					)
			{
				// The same two-pass pattern as steps 52 and 54: the reset fires only on the pass
				// that lands on 59, which is the sound step.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1, 26,  5, 31,  5);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 59 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(11,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 59) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,512);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 62) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  31,  5, 36,  6);
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 64 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 66
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  36,  6, 42,  6);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(12,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 65) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,514);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 68) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  42,  6, 48,  7);
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 70 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 72
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  48,  7, 55,  7);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 71 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(13,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 71) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,516);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 74) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  55,  7, 62,  8);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 76 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 78
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  62,  8, 70,  8);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 77 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(14,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 77) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,518);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 80) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  70,  8, 78,  9);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 82 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 84
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  78,  9, 87,  9);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 83 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(15,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 83) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,520);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 86) {

				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1,  87,  9, 96, 10);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 88 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 90
					)
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1, 96, 10, 106, 10);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 89 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(16,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 89) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,522);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 92) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 106, 10, 116, 11);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 94 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 96
					)

			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  116, 11, 127, 11);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 95 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();

				}
				SayEventScene(17,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 95) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,524);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 98) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 127, 11, 138, 12);
				SayEventScene(0,false);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 100 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 102
					)

			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1, 138, 12, 150, 12);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				if ( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 101 ) {
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				}
				SayEventScene(18,true);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 101) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,526);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 104) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 150, 12, 162, 12);
				SayEventScene(0,false);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 106) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// The fifth argument rises from 12 to 18 here, and the following calls keep 18 as
				// their third argument.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 162, 12, 174, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 107) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,528);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 108 ||
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 110
					)

			{
				// Unlike the other two-pass dialogue steps, 108 and 110 do not reset the sound
				// sync, since step 109 runs no sound.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent( 1,  174, 18, 192, 18);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,0);
				SayEventScene(19,true);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 112) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 192, 18, 210, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
				SayEventScene(0,false);

			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 113) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,530);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 114) {
				// Steps 112 and 114 each reset the sync before their own sound step (113, 115), so
				// two sounds play back to back.
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 210, 18, 228, 18);
				AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 115) {
				AppDelegate.sharedAppDelegate().EventSceneSoundProc(lfDelta,531);
			}
			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 116) {
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// The last call of the chain passes 0 as its fourth and fifth arguments, which no
				// earlier call does.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow( 1, 228, 18, 0, 0);
			}

			else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 117) {
				// Final step. It moves to 118, which no branch handles, so later calls leave all
				// state unchanged.
				m_iNeedMove = 4;
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}

		}
	}

}
