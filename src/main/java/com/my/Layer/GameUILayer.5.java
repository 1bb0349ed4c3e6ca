package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase 
{
	/**
	 * True from a single-touch press in the scroll band until the next touch end.
	 */
	protected boolean						m_bScroll;
	protected int							m_iScrollStartX;
	
	/**
	 * Cleared when an arrow is pressed, set when a scroll drag ends.
	 */
	protected boolean								m_bAutoScrollPause;
	
	/**
	 * Values 1 to 4 select the chapter-clear wait and next event scene; 0 means no clear is
	 * showing.
	 */
	protected int							m_iChapterClear;
	protected float							m_fChapterClearPastTick;

	protected int                           m_iFirstBattleMode;

    // 터치 시작
    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        int nTouchesCount = 0;
        // Only the first two pointers are looked at.
        if(event.getPointerCount() > 2)
        	nTouchesCount = 2;
        else
        	nTouchesCount = event.getPointerCount();
        
        int lc_iX = 0;
        // These defaults only survive if the pointer loop does not run; lc_iXSave stays -1 then.
        int lc_iY = 320;
        int lc_iXSave = -1, lc_iYSave = 0;
        
        if (AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp == true)
    		return false;
        
        if (AppDelegate.sharedAppDelegate().g_GI.bBossEvent == true)
        {
        	// Before 1.2 the boss event swallows the touch without closing.
        	if (AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 1.2f)
        	{
        		AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(false);
        	}
        	
        	return false;
        }
        
        if (AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 0)
        	return false;
        
        // While a chapter clear is showing, every touch stops here. UI 69 is checked first, so a
        // hit on it wins over advancing. Each advancing branch zeroes m_iChapterClear so a second
        // touch cannot advance again.
        if (m_iChapterClear > 0)
        {
        	int lc_i = 69;
        	CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
    		if (lc_pUI != null)
    		{
    		    if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
    		    {
    		    	TouchBeginUIProc(lc_i);
    		    	return false;
    		    }
    		}
    		
        	// && binds tighter than ||, so chapter-clear 1 waits 2.0 and chapter-clear 2 waits 2.5
        	// on m_fChapterClearPastTick.
        	if (m_iChapterClear == 1 && m_fChapterClearPastTick >= 2.0f ||
        		m_iChapterClear == 2 && m_fChapterClearPastTick >= 2.5f)
        	{
        		if (m_iChapterClear == 1)
        			AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 2;
        		else if (m_iChapterClear == 2)
        			AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 3;
        		m_iChapterClear = 0;
        		
        		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
        		// The after-clear step is stored before the step itself is set to 16, in every
        		// advancing branch.
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
        		return false;
        	}else
        	if (m_iChapterClear == 3 && m_fChapterClearPastTick >= 2.0f)
        	{
        		AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 4;
        		m_iChapterClear = 0;
        		
        		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
        		return false;
        	}else
        	if (m_iChapterClear == 4)
        	{
        		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        		{
        			if (m_fChapterClearPastTick >= 2.5f)
        			{
        				AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 5;
        				m_iChapterClear = 0;
        				
        				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
                		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
        				return false;
        			}
        		}else
        		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
        		{
        			if (m_fChapterClearPastTick >= 1.5f)
        			{
        				AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum = 5;
        				m_iChapterClear = 0;
        				
        				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
                		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
                		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
        				return false;
        			}
        		}
        	}
        	
    		return false;	
        }
        
        // 다크 이벤트 진행 중 특정 단계에서는 터치로 다음 단계로 넘긴다.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5)
        {
        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 9)
        	{
        		// Only these counts are waiting for a tap: odd counts 3 to 11 in mode 9, and 4, 6,
        		// 8, 10, 15 in mode 10. Other counts fall through to normal handling.
        		switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt)
        		{
        		case 3:
        		case 5:
        		case 7:
        		case 9:
        		case 11:
        			AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt++;
        			return false;
        			
        		default:
        			break;
        		}
        	}else
        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 10)
            {
            	switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt)
            	{
            	case 4:
            	case 6:
            	case 8:
            	case 10:
            	case 15:
            		AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt++;
        			return false;
            	
            	default:
            		break;
            	}
            }
        }
        
        // Step 21 only tests four UI IDs for each pointer, and one pointer can hit several.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21)
        {
        	for (int lc_iT = 0; lc_iT < nTouchesCount; lc_iT++)
        	{        
		        CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));
		        
		        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(135);
		        if (lc_pUI != null)
		        {
		            if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
		    		    TouchBeginUIProc(135);
		        }
		
		        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(163);
		        if (lc_pUI != null)
		        {
		            if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
		    		    TouchBeginUIProc(163);
		        }
		
		        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(185);
		        if (lc_pUI != null)
		        {
		            if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
		    		    TouchBeginUIProc(185);
		        }  
		
		        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(206);
		        if (lc_pUI != null)
		        {
		            if (lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true)
		    		    TouchBeginUIProc(206);
		        }
        	}
        	
        	return false;
        }
        
        boolean lc_bProc = false;
        for (int lc_iT = 0; lc_iT < nTouchesCount; lc_iT++)
    	{        
        	CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));
        	
        	lc_iX = (int)convertedLocation.x;
        	// Turns GL y (origin bottom-left) into top-left y. With fScreenH 320, a GL y of 30
        	// gives 290, inside the 271..321 arrow band.
        	lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
		    boolean lc_bProc2 = false;
		    
			    // lc_iXSave/lc_iYSave keep the first pointer's point, while lc_iX/lc_iY end up
			    // holding the last one's. The later Destiny, Tower, Dungeon and FoodManaRed checks
			    // use the first point.
			    if (lc_iXSave < 0)
			    {
			    	lc_iXSave = lc_iX;
			    	lc_iYSave = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
			    }
		    
		        int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		        for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
	        	{
		        	// Outside play kinds 1, 3, 6 and 7, UI IDs 4 and 5 stay out of the generic
		        	// scan; the rectangle test below drives their state instead.
		        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
		        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
		        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
		        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7)
		            {
		            	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
		            	if (lc_pUI != null)
		            	{
		            		if (lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5)
		            		{
		            			continue;
		            		}
		            	}
		            }
		            
		    		// The scan does not stop at the first hit; every UI index is tested, and each
		    		// hit is dispatched.
		    		int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
		            if (lc_iRet >= 0)
		            {
		                TouchBeginUIProc(lc_iRet);
		                lc_bProc = lc_bProc2 = true;
		            }
	        	}
		        
		        boolean lc_bCanMove = false;
		        // Movement is only considered for a pointer that hit no UI.
		        if (lc_bProc2 == false && 
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && 
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 &&
		        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && 
		        	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.AllowForTutorialPlay() == true))
		        {
		        	lc_bCanMove = true;
		        }
		        // In game kind 2 during step 5, only mode 4 allows movement.
		        if (lc_bCanMove == true && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		        {
		        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 &&
		        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4)
		        			lc_bCanMove = false;
		        }
		        if (lc_bCanMove == true)
		        {
		            int lc_iDir = 0;
		            // Left arrow covers x 7..125 and right arrow x 130..243, both for y 271..321.
		            // Touches at x 126..129 give no direction. UI IDs 4 and 5 must exist here, as
		            // they are used without a null check.
		            if (lc_iX >= 7 && lc_iX <= 125 && lc_iY >= 271 && lc_iY <= 321)
		            {
		            	lc_iDir = -1;
		                AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4).ChangeState(1);
		                AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5).ChangeState(0);
		            }else
		            if (lc_iX >= 130 && lc_iX <= 243 && lc_iY >= 271 && lc_iY <= 321)
		            {
		            	lc_iDir = 1;
		                AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4).ChangeState(0);
		                AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5).ChangeState(1);

		                // Only the right arrow moves first-battle mode 2 to 4 and 3 to 5.
		                if (this.m_iFirstBattleMode == 2)
		                    this.m_iFirstBattleMode = 4;
		                else if (this.m_iFirstBattleMode == 3)
		                    this.m_iFirstBattleMode = 5;
		            }
		            if (lc_iDir != 0)
		            {
		            	m_bAutoScrollPause = false;
		                lc_bProc = true;
		                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
		                {
		                	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			                {
		                		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
			                	// Hero kind 0 only takes the new direction in state 0 or 1; a
			                	// press in any other state is ignored.
			                	if (lc_pCI.m_iState == 0 || lc_pCI.m_iState == 1)
			                	{
			                		lc_pCI.m_fDir = lc_iDir;
				                    lc_pCI.ChangeState(1);
			                	}
			                }else
			                {
			                	CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
			                	lc_pCI.MoveStart(lc_iDir);
			                }
		                }
		            }
		        }
    	}
            
            // Step 30 always ends here with false. In tutorial steps 35/37 and 54..60 the first
            // point goes to DestinyTouchCheck or TowerTouchCheck, but the result does not change
            // what is returned.
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
            {
	            if (lc_bProc == true)
	                return false;
	
	            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 35 ||
	                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 37)
	            {
	                if (lc_bProc == false && DestinyTouchCheck(lc_iXSave, lc_iYSave) == true)
	                    return false;
	                return false;
	            }
	
	            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 54 ||
	                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 56 ||
	                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 58 ||
	                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 60)
	            {
	                if (lc_bProc == true)
	                    return false;
	
	                if (TowerTouchCheck(lc_iXSave, lc_iYSave) == true)
	                {
	                    return false;
	                }
	                return false;
	            }
	
	            return false;
            }
            
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && lc_bProc == false)
            {
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 ||
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 ||
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 ||
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
                {
                    if (CheckFoodManaRed(lc_iXSave, lc_iYSave) == true)
                    {
                        return false;
                    }
                }
            }
            
            // Play kinds 1, 3 and 6 always end here, so they never reach the scroll start below.
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)
            {
                if (lc_bProc == false && DestinyTouchCheck(lc_iXSave, lc_iYSave) == true)
                    return false;
                return false;
            }
            else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
            {
                if (lc_bProc == false && TowerTouchCheck(lc_iXSave, lc_iYSave) == true)
                    return false;
                return false;
            }
            else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
            {
                if (lc_bProc == false && DungeonTouchCheck(lc_iXSave, lc_iYSave) == true)
                    return false;
                return false;
            }

            // Scrolling only starts in step 5 with exactly one pointer, no UI hit and no scroll
            // already running. Game kind 2 limits it to mode 4, and play kind 7 never scrolls.
            boolean lc_bCanMoveScroll = false;
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && 
            	nTouchesCount == 1 && 
            	lc_bProc == false && m_bScroll == false)
            {
    			lc_bCanMoveScroll = true;
    		}
    		if (lc_bCanMoveScroll == true && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
    		{
    			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 &&
            		AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4)
    					lc_bCanMoveScroll = false;
    		}
    		
    		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
    		{
    			lc_bCanMoveScroll = false;
    		}

            if (lc_bCanMoveScroll == true)
            {
            	// Only y 0..190 (top-left origin) starts a scroll. With one pointer, lc_iX is that
            	// pointer's x.
            	if (lc_iY >= 0 && lc_iY <= 190)
            	{
            		// 스크롤 영역에 들어왔다.
            		m_bScroll = true;
            		m_iScrollStartX = lc_iX;
            	}
            }
        
        // This handler returns false on every path.
        return false;
    }
    
    // 터치 끝
    @Override
    public boolean ccTouchesEnded(MotionEvent event) {
        int nTouchesCount = 0;
        if(event.getPointerCount() > 2)
        	nTouchesCount = 2;
        else
        	nTouchesCount = event.getPointerCount();
        
        int nTouchAction = event.getAction();
        // Pointer 0 is used unless a non-primary pointer lifted. Then the lifted pointer's index
        // is taken from the action bits, e.g. action 0x0106 gives index 1.
        CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        int nAction = nTouchAction & MotionEvent.ACTION_MASK;
        if(nAction == MotionEvent.ACTION_POINTER_UP) // multi touch
        {
        	int pointerIndex = (nTouchAction & MotionEvent.ACTION_POINTER_INDEX_MASK)
		            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        	
        	convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(pointerIndex), event.getY(pointerIndex)));
        }

        int lc_iX = (int)convertedLocation.x;
        int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
        
        int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
        for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
        {
        	if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7)
            {
        		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
	        	if (lc_pUI != null)
	        	{
	        	    if (lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5)
	        	    {
	        	       continue;
	        	    }
	        	}
            }

	        int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
	        if (lc_iRet >= 0)
	        {
	            TouchEndUIProc(lc_iRet);
	        }
        }

        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && 
        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 &&
        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && 
        	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.AllowForTutorialPlay() == true))
        {
        
      		// Lifting inside either arrow rectangle resets both arrows and stops the player. Hero
      		// kind 0 only returns to state 0 from state 1.
      		if ((lc_iX >= 7 && lc_iX <= 125 && lc_iY >= 271 && lc_iY <= 321) || 
      		    (lc_iX >= 130 && lc_iX <= 243 && lc_iY >= 271 && lc_iY <= 321))
      		{            
      		    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
      		    lc_pUI.ChangeState(0);
      		    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
      		    lc_pUI.ChangeState(0);
      		    
      		    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
		        {
		        	CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
		        	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		        	{
		        		if (lc_pCI.m_iState == 1)
		        		{
		        			lc_pCI.ChangeState(0);
		        		}
		        	}else
		                lc_pCI.MoveStop();
		        }
      		}
        }

        // This only runs when a single pointer was down at release, i.e. the last finger.
        // Releasing one of two fingers leaves movement running.
        if (nTouchesCount == 1)
        {
        	lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
	        for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
	        {
		        int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
		        if (lc_iRet == 1)
		        {
		            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
		            	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
		            	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
		            	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7)
		            {
		                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
		                if (lc_pUI != null)
		                {
		                	if (lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5)
		                		continue;
		                }
		            }
		                
		            UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
		            if (lc_pUI != null)
		            {
		                // Kind-1 UIs still pressed are reset, except the listed IDs, which keep
		                // their pressed state.
		                if (lc_pUI.GetKind() == 1)
		                {
		                    if (lc_pUI.GetID() != 88 && 
			                    lc_pUI.GetID() != 89 && 
			                    lc_pUI.GetID() != 87 &&
			                    lc_pUI.GetID() != 40 &&
			                    lc_pUI.GetID() != 96 &&
			                    lc_pUI.GetID() != 97 &&
			                    lc_pUI.GetID() != 91 &&
			            		lc_pUI.GetID() != 92)
	                        lc_pUI.ChangeState(0);
		                }
		            }
		         }
	        }
	        
	        // On the last finger's release the player stops wherever it lifted, even outside the
	        // arrow rectangles.
	        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && 
	        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
	        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
	        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 &&
	        	AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 &&
	        	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.AllowForTutorialPlay()))
	        {
	        	CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
	        	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
	        	{
	        		if (lc_pCI.m_iState == 1)
	        		{
	        			lc_pCI.ChangeState(0);
	        			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
	        			lc_pUI.ChangeState(0);
	        			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
	        			lc_pUI.ChangeState(0);
	        		}
	        	}else
	        	{
		            if (lc_pCI.m_bMoving == true)
		            {
		            	lc_pCI.MoveStop();
		            	
		            	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
		            	lc_pUI.ChangeState(0);
		            	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
		            	lc_pUI.ChangeState(0);
		            }
	        	}
	        }
        }
        
        // Ending a drag pauses auto-scroll; pressing an arrow clears the pause again.
        if (m_bScroll == true)
        {
        	m_bScroll = false;
        	m_bAutoScrollPause = true;
        }

        return false;
    }
    
    
}
