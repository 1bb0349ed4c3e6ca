package com.my.Layer;

import com.common.AppDelegate;

/**
 * Layer that drives event scenes frame by frame. The scene step lives in the shared game info, not
 * in this layer.
 */
public class EventSceneLayer extends MLayerBase {
	
		/**
		 * Set here only once, to 4, by the last step of event scene 3.
		 */
		int m_iNeedMove;

		/**
		 * Runs event scene 3 as a step machine on iEventSceneProc and does nothing for other scene
		 * numbers. The else-if chain runs at most one step per call. Even steps move the step on
		 * themselves, while the sound steps (3, 7, 9 and so on) never do. Steps with no branch (1,
		 * 5, 25, 31, 33, 37, 39, 41, 45, and 50 onward) do nothing here, so the step must be moved
		 * on outside this method or the scene stalls.
		 */
		protected void EventSceneProc03Dark(float fDelta){
			if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 3){
				// A negative step is a warm-up that waits until the cache count reaches 5 before
				// step 0 starts. The count is not reset here.
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc < 0){	
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
					
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt >= 5){
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 0;						
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 0){								
						// The step is bumped before the call so this branch cannot fire twice, and
						// any change the call makes to the step is kept.
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
						// The HideAndShow calls form a chain: each call's second and third
						// arguments repeat the previous call's fourth and fifth. Its fourth
						// argument is the second plus the third. For example, (1, 0, 11, 11, 11)
						// gives 0 + 11 = 11, and the next call starts with 11, 11 and gives 22.
						// Inserting or reordering a step means fixing both neighbours.
						AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 0, 0, 11);		
				}else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 2){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 0, 11, 11, 11);		
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3){
					// Stays on this step while the sound runs. Nothing in this method leaves it.
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 302);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 4){
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
						// The NoEndEvent variant switches UI state 1 and opens a say line with
						// true. The step after it has no branch here. A later step closes the line
						// with SayEventScene(0, false).
						AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 11, 11, 22, 11);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
						SayEventScene(0, true);
				}
				
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 6){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 22, 11, 33, 13);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();
					SayEventScene(0, false);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 304);		
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 8){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 33, 13, 46, 13);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 305);
				}
				
								
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 10){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 46, 13, 59, 11);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 306);
				}
				

				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 12){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 59, 11, 70, 12);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 307);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 14){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 70, 12, 82, 11);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 15){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 308);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 16){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 82, 11, 93, 12);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 309);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 18){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 93, 12, 105, 11);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 310);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 20){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 105, 11, 116, 12);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 311);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 22){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 116, 12, 128, 14);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 23){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 312);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 24){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					// Unlike most steps, this one does not reset sound sync, and step 25 has no
					// branch.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 128, 14, 142, 12);	
						
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 26){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 142, 12, 154, 12);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 27){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 314);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 28){								
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 154, 12, 166, 15);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();						
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 29){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 315);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 30){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					// No sound sync reset here either, and steps 31 and 33 have no branch.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 166, 15, 181, 13);	
					
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 32){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 181, 13, 194, 11);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(1, true);
				}				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 34){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 194, 11, 205, 17);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();	
					SayEventScene(0, false);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 35){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 318);
				}
				
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 36){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 205, 17, 222, 17);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(2, true);				
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 38){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 222, 17, 239, 17);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(3, true);					
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 40){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 239, 17, 256, 17);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(4, true);					
				}
				
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 42){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 256, 17, 273, 17);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();	
					SayEventScene(0, false);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 43){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 322);
				}
				
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 44){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShowNoEndEvent(1, 273, 17, 290, 11);	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					SayEventScene(5, true);				
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 46){							
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 290, 11, 301, 11);	
					AppDelegate.sharedAppDelegate().EventSceneSoundSyncReset();	
					SayEventScene(0, false);
				}
				
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 47){
					AppDelegate.sharedAppDelegate().EventSceneSoundProc(fDelta, 324);
				}	
				

				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 48){
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
					// The last call passes 0, 0 as its fourth and fifth arguments, which ends the
					// argument chain.
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(1, 301, 11, 0, 0);		
				}

				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 49){	
					// Step 50 and beyond have no branch, so the method does nothing for scene 3
					// after this.
					m_iNeedMove = 4;
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;						
				}
		}		
	}
	
}
