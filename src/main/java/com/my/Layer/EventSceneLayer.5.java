package com.my.Layer;

import com.common.AppDelegate;

public class EventSceneLayer extends MLayerBase
{
    int m_iNeedMove;
		
    /**
     * Advances event scene 4 by at most one step per call, because all branches form one else-if
     * chain; passTime only reaches the sound steps.
     */
    protected void EventSceneProc04Pala( float passTime){
        // Step machine for event scene 4: even steps switch scene frames, odd steps play the matching voice
        if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 4){
            if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0)
            {
                // This counter is not reset here, so it must start below 5 for the delay to last.
                // Starting from 0, the fifth call sets the step to 0 and the sixth call starts the
                // scene.
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5)
                {
                    AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc =0;
                }
                       
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
				// The frame arguments chain from call to call. The last two of each call reappear
				// as the middle two of the next, and each start is the previous start plus its
				// count, e.g. 51 + 17 = 68 and 68 + 19 = 87.
				AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 17);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 1){
                // The step stays at 1 while this runs; this method never moves an odd sound step
                // forward.
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime,  401);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
                // This branch is reached twice, from 2 and from 4. Incrementing first lets the
                // check below tell the first pass (now 3) from the second (now 5).
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 17, 17, 17);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                // Only the first pass resets the sound sync. Step 5 has no branch here, so the
                // second pass repeats the frames and line with no sound step in this method.
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(0, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 402);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 17, 17, 34, 17);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(1, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 403);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 34, 17, 51, 17);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(2, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 404);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 51, 17, 68, 19);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(3, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 405);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 68, 19, 87, 17);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(4, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 406);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 87, 17, 104, 17);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                SayEventScene(0,  false);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 23){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 407);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 104, 17, 121, 6);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 25){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 408);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;             	            
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 121, 6, 127, 5);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();                	            
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 409);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28 ){
                // Unlike the steps before it, this one neither resets the sync nor reaches a sound
                // step. Step 29, like 5, 9, 13, 17, 21, 33 and 35, has no branch and only waits.
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 127, 5, 132, 5);
            }
            else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 132, 5, 137, 5);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31){
                    AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                }
                SayEventScene(5, true);
            }else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31){
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(passTime, 411);
            }
            else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 137, 5, 142, 5);
                SayEventScene(0,  false);
            }
            else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36 ){
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // This is the last frame switch. Its trailing 0, 0 pair mirrors the leading 0, 0
                // pair of step 0's call.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 142, 5, 0, 0);
            }
            else if( AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 37 ){
                // Runs once: the step moves to 38, which no branch handles, so later calls do
                // nothing in this method.
                m_iNeedMove = 4;
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            }
        }
    }
	
}
