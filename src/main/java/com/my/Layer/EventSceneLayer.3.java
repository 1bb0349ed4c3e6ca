package com.my.Layer;

import com.common.AppDelegate;

/**
 * Drives the scripted steps of event scene 2 from the shared counters in AppDelegate.g_GI. Both
 * methods read and write the same iEventSceneProc, so one step number means a different step in
 * each method.
 */
public class EventSceneLayer extends MLayerBase {
    /**
     * Set to 4 as the last step of both sequences below, once the final HideAndShow call has been
     * made.
     */
    int m_iNeedMove;

    /**
     * Called with the frame time. Even step values make one call and move to the next odd value.
     * This method never advances odd values itself, so each odd step stays put until
     * iEventSceneProc is changed elsewhere. The exceptions are 19, 27, 33 and 51, which only
     * forward p_fTime to EventSceneSoundProc.
     */
    protected void EventSceneProc02Pala(float p_fTime) {
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 2) {
            return;
        }
        // Negative step means still caching. Each call adds one to iEventSceneCacheCnt, and
        // p_fTime is ignored here, so this counts calls, not time. Starting from a count of 0, the
        // fifth call sets the step to 0. The count is not reset here, so if it is already 5 or
        // more, the first call moves straight to step 0.
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
            if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
            }
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0) {
            // The step is bumped before the calls below, so a re-entrant update during them sees
            // the new value and does not repeat this step.
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Every HideAndShow call in both methods passes the previous call's last two values as
            // its own second and third values. Its fourth value equals the second plus the third,
            // for example (13, 5, 18, 5): 13 + 5 = 18. Changing one step's numbers means shifting
            // every later call. The (0, 0) at the start and the end marks the empty pair.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 4);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 4, 4, 4);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(0, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 4, 4, 8, 5);
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc != 8 && AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc != 10) {
            if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 13, 5, 18, 5);
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 18, 5, 23, 5);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                SayEventScene(2, true);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 23, 5, 28, 5);
                // The sync is reset in the same call that moves to step 19, so the first
                // EventSceneSoundProc call at 19 starts from a fresh sync.
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19) {
                // Sound id 207. Leaving step 19 is not done in this method.
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 207);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 28, 5, 33, 4);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                SayEventScene(3, true);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 4, 37, 4);
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Unlike the other sound steps, this one resets the sync but calls no
                // SayEventScene.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 37, 4, 41, 4);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27) {
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 210);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 41, 4, 45, 4);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                SayEventScene(4, true);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 45, 4, 49, 13);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 33) {
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 212);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46 || AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48) {
                AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 49, 13, 62, 10);
                if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34) {
                    SayEventScene(5, true);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38) {
                    SayEventScene(6, true);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42) {
                    SayEventScene(7, true);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46) {
                    SayEventScene(8, true);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
                }
                // This increment must stay after the checks above. Moved before them, the step
                // would already be odd, no check would match, and no speech would be given.
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 50) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 62, 10, 72, 10);
                AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
                SayEventScene(0, false);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 51) {
                AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 214);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 52) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
                // Last HideAndShow, with an empty (0, 0) next pair.
                AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 72, 10, 0, 0);
            } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 53) {
                // Final step. After this the step is 54, which matches no branch, so further calls
                // do nothing until the counters are changed elsewhere.
                this.m_iNeedMove = 4;
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            }
        } else {
            // Only steps 8 and 10 reach this branch, through the inverted test above.
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 8, 5, 13, 5);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(1, true);
        }
    }

    /**
     * Same scheme as EventSceneProc02Pala, with a longer script. Even steps act once and move to
     * the next odd value. Odd steps wait, except the sound steps 1, 9, 13, 17, 21, 25, 27, 31 and
     * 47, which forward p_fTime to EventSceneSoundProc with their own id.
     */
    protected void EventSceneProc02Dark(float p_fTime) {
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 2) {
            return;
        }
        // Caching wait, same as above: the fifth call from a count of 0 sets the step to 0.
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
            if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5) {
                AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;
            }
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Unlike the Pala script, this first step resets the sound sync, because step 1 plays
            // sound 201 right away.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 1) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 201);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 0, 11, 11, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(0, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Speech index 0 with false follows each even step that uses the ending HideAndShow.
            // Speech with true and ChangeStateByID(1, 0) follow each NoEndEvent step.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 11, 11, 22, 11);
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 22, 11, 33, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(1, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 11, 44, 13);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 205);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 44, 13, 57, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(2, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 57, 11, 68, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 207);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 68, 11, 79, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(3, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 79, 11, 90, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 209);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 90, 11, 101, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(4, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 101, 11, 112, 12);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 211);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 112, 12, 124, 11);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(5, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 124, 11, 135, 12);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 25) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 213);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // No SayEventScene here, so sound 214 at step 27 plays with no speech call.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 135, 12, 147, 10);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 214);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 147, 10, 157, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(6, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 157, 10, 167, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 31) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 216);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 167, 11, 178, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(7, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // This step resets no sound sync, because step 35 plays no sound.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 178, 10, 188, 10);
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Steps 36 to 44 chain five NoEndEvent ranges in a row, with speech indices 8 to 12
            // and no ending call in between.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 188, 10, 198, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(8, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 198, 10, 208, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(9, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 208, 10, 218, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(10, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 218, 10, 228, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(11, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 228, 10, 238, 10);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
            SayEventScene(12, true);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 238, 10, 248, 11);
            AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
            SayEventScene(0, false);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47) {
            AppDelegate.sharedAppDelegate().EventSceneSoundProc(p_fTime, 224);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48) {
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
            // Last HideAndShow, with an empty (0, 0) next pair.
            AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 248, 11, 0, 0);
        } else if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 49) {
            // Final step. The step becomes 50, which matches no branch, so later calls do nothing
            // until the counters are changed elsewhere.
            this.m_iNeedMove = 4;
            AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
        }
    }
}
