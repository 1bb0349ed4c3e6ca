package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.Char.FriendInfo;
import com.my.MJoint.MObjectManager;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameLayer extends MLayerBase
{	
	protected CCSprite m_eventSceneBar0, m_eventSceneBar1;
	protected CCSprite[] m_SpData = new CCSprite[86];
	
	protected CCLabel[] m_lbSVVFriendName = new CCLabel[5];
	protected CCLabel[] m_lbSVVFriendKill = new CCLabel[5];
	protected CCLabel[] m_lbEventSceneSay = new CCLabel[5];

	protected CCLabel[] m_lbMsgBoxRebirth = new CCLabel[5];
	protected CCLabelAtlas m_pLabelSVVKill, m_pLabelSVVTime, m_pLabelRebirthCnt;
	
	protected int m_iLastHeroLevel;
	
	protected boolean m_bNeedLoadStringEvent, m_bNeedLoadStringTutorial, m_bNeedLoadStringSvvEvent;
	
	public void EventSceneBlackBar()
	{
		float lc_fX = (float)AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;
		float lc_fY = (float)AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;

		float lc_fW = (float)AppDelegate.sharedAppDelegate().g_GI.fScreenW;
		float lc_fH = (float)AppDelegate.sharedAppDelegate().g_GI.fScreenH;

		// width of each side bar that letterboxes the new screen ratio
		float lc_fNewW = (float)((lc_fX - lc_fY / lc_fH * lc_fX / (lc_fX / lc_fW)) / lc_fX * 0.5) * lc_fW; 
		// The +1 is added before the (int) casts below, so truncation can never make the bar
		// narrower than computed. Example: new 1280x720 over 960x640 gives (1280 - 720*960/640) /
		// 1280 * 0.5 * 960 = 75, then 76 here. If the new ratio equals fW/fH the bar is just this
		// one unit wide.
		lc_fNewW += 1.0f;

		m_eventSceneBar0 = CCSprite.sprite("eventSceneBar.png"); 
		
		m_eventSceneBar0.setPosition(CGPoint.ccp(0.0f, (float)AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		
		// Anchored at the top-left corner and placed at x 0, so this bar grows rightward from the
		// left edge.
		m_eventSceneBar0.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));

		// The scale is set to the width and screen height themselves, not to ratios of the image
		// size.
		m_eventSceneBar0.setScaleX((int)lc_fNewW);
		m_eventSceneBar0.setScaleY((float)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

		m_eventSceneBar0.setVisible(false);

		addChild(m_eventSceneBar0, 3001);
		
		m_eventSceneBar1 = CCSprite.sprite("eventSceneBar.png"); 
		
		m_eventSceneBar1.setPosition(CGPoint.ccp(lc_fW, (float)AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		
		// Anchored at the top-right corner and placed at x fW, so this bar grows leftward from the
		// right edge.
		m_eventSceneBar1.setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));

		m_eventSceneBar1.setScaleX((int)lc_fNewW);
		m_eventSceneBar1.setScaleY((float)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

		m_eventSceneBar1.setVisible(false);
		
		addChild(m_eventSceneBar1, 3001);
	}
	
	/**
	 * EventSceneBlackBar must have run first, or both bar fields are still null.
	 */
	public void setVisibleEventSceneBlackBar(boolean p_bBool)
	{
		m_eventSceneBar0.setVisible(p_bBool);
		m_eventSceneBar1.setVisible(p_bBool);
	}
	
	@Override
	protected void deallocForce()
	{
		// Friend sprites are detached with cleanup false and their fields are left set, because
		// FriendInfo keeps them and loadSpriteFB adds them again.
		super.deallocForce();
		
		if(m_eventSceneBar0 != null)
		{
			removeChild(m_eventSceneBar0, false);
		}
		
		if(m_eventSceneBar1 != null)
		{
			removeChild(m_eventSceneBar1, false);
		}
		
		int lc_i;

		AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup = null;

		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pTileManager.ResetAll();

		for(lc_i = 0 ; lc_i < 86 ; lc_i++)
		{
			if(m_SpData[lc_i] != null)
			{
				removeChild(m_SpData[lc_i], true);
				m_SpData[lc_i] = null;
			}
		}

		FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
		int lc_iID;
		FriendInfo lc_pFI;

		for(lc_i = 0 ; lc_i < 5 ; lc_i++)
		{
			lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_i);
			// A negative ID marks an empty rank slot.
			if(lc_iID < 0) continue;

			lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
			
			// The player's own entry is skipped here and detached once after the loop.
			if(lc_pFI != null 
				&& lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == true
				) 
			{
				continue;
			}
			
			if(lc_pFI != null && lc_pFI.m_pSprite != null)
			{
				removeChild(lc_pFI.m_pSprite, false);
			}
		}
		
		lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		
		if(lc_pFI != null && lc_pFI.m_pSprite != null)
		{
			removeChild(lc_pFI.m_pSprite, false);
		}

		if(m_pLabelSVVKill != null)
		{
			removeChild(m_pLabelSVVKill, true);
			m_pLabelSVVKill = null;
		}

		if(m_pLabelSVVTime != null)
		{
			removeChild(m_pLabelSVVTime, true);
			m_pLabelSVVTime = null;
		}

		if(m_pLabelRebirthCnt != null)
		{
			removeChild(m_pLabelRebirthCnt, true);
			m_pLabelRebirthCnt = null;
		}

		for(lc_i = 0 ; lc_i < 5 ; lc_i++)
		{
			if(m_lbSVVFriendName[lc_i] != null)
			{
				removeChild(m_lbSVVFriendName[lc_i], true);
				m_lbSVVFriendName[lc_i] = null;
			}

			if(m_lbSVVFriendKill[lc_i] != null)
			{
				removeChild(m_lbSVVFriendKill[lc_i], true);
				m_lbSVVFriendKill[lc_i] = null;
			}
		}
		
		for(lc_i = 0 ; lc_i < 5 ; lc_i++)
		{
			if(m_lbEventSceneSay[lc_i] != null)
			{
				removeChild(m_lbEventSceneSay[lc_i], true);
				m_lbEventSceneSay[lc_i] = null;
			}
		}
		
		for(lc_i = 0 ; lc_i < 5 ; lc_i++)
		{
			if(m_lbMsgBoxRebirth[lc_i] != null)
			{
				removeChild(m_lbMsgBoxRebirth[lc_i], true);
				m_lbMsgBoxRebirth[lc_i] = null;
			}
		}
		
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(2);

		// The flag is cleared before copying, so the backup is restored only once: 6 equip slots
		// and 9 unit levels.
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel == true)
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;

			for(lc_i = 0 ; lc_i < 6 ; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
			}

			for(lc_i = 0 ; lc_i < 9 ; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
			}
		}
		
		// Runs after the restore, so the slot is saved with the restored equipment and levels.
		AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
	}
	
	protected void dealloc()
	{

	}
	
	@Override
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}
	
	protected void reloadSprite()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false)
		{
			loadSpriteFB();
		}
	}
	
	/**
	 * Does nothing unless gkGameKind is 2. Each friend sprite goes at z fScreenH + 21, above the
	 * layer's other children.
	 */
	public void loadSpriteFB()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			return;
		}
		
		FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
		AppDelegate.sharedAppDelegate().viewController.setURLImage(lc_pFIMine);
		AppDelegate.sharedAppDelegate().viewController.m_pMyInfo.LoadSprite();
		FriendInfo lc_pFI;

		int lc_iMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();

		for(int i = 0; i < lc_iMax; i++)
		{
			lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(i);
			
			if(lc_pFI != null)
			{
				AppDelegate.sharedAppDelegate().viewController.setURLImage(lc_pFI);
				lc_pFI.LoadSprite();
				
				addChild(lc_pFI.m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 21);
			}
		} // for(int i = 0; i < lc_iMax; i++)
	}
	
	public void GameProc(float t)
	{
		// Time is scaled before the dealloc check; every Process call below gets the scaled value.
		t *= AppDelegate.sharedAppDelegate().g_GI.fTimeMul; 

		if(m_bAfterDeallocForce) return;
		
	    AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		
		// The branches are exclusive. A memory warning wins over everything, and while any string
		// load is pending the game itself does not advance.
		if(AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning)
		{ // 메모리 부족 ...
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 6)
			{
				// Switching the mode off 6 keeps the scene replace from repeating on later frames.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 7;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
			}
		}
		else if(m_bNeedLoadStringEvent == true)
		{
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true)
			{
				m_bNeedLoadStringEvent = false;

				// The event strings finishing starts the tutorial load, which then holds the next
				// frames in the branch below.
				LoadTutorialString(1);
			}
		}
		else if(m_bNeedLoadStringTutorial == true)
		{
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true)
			{
				m_bNeedLoadStringTutorial = false;
			}
		}
		else if(m_bNeedLoadStringSvvEvent == true)
		{
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t) == true)
			{
				m_bNeedLoadStringSvvEvent = false;
			}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.bPause == true)
		{
		    // While paused, only the boss event still updates.
		    if(AppDelegate.sharedAppDelegate().g_GI.bBossEvent == true)
		    {
		         AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MJAShowForce(this);
		    }
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
			AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
			AppDelegate.sharedAppDelegate().m_pGameManager.Process(t);
			AppDelegate.sharedAppDelegate().m_pStageManager.Process(t);
			AppDelegate.sharedAppDelegate().m_pQuestManager.process(t);
			
			// The tile manager runs only when the play kind is 7.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
			{
				AppDelegate.sharedAppDelegate().m_pTileManager.Process(t);
			}

			CastleProc(t);
			BGProc(t);
			TowerProc(t);
			MaceKillProc(t);
			SurvivalProc(t);
			DungeonProc(t);
			EventSceneProc(t);
			RebirthSuperProc(t);

			if(m_iLastHeroLevel != AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0])
			{
				m_iLastHeroLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			}
			
			// Objects are not processed while the game step is 15.
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 15)
				MObjectManager.sharedCache().process(t, this);
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
        // Touch is turned into GL coordinates; each check below also subtracts iScrollLayerX to
        // get layer x.
        CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        UIInfo lc_pUI;

        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        {
            // Every control is tested on its own, so one touch can hit several and play several
            // sounds. IDs 88, 91 and 92 exist only when gkGameKind is 2.
            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(88);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
            }
        }

        lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(89);
        if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)location.y, this) == true)
        {
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
        }

        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        {
            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(91);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
            }

            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(92);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
            }
        }

        // The event scene controls play sound 8 instead of 7.
        if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1)
        {
            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(96);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
            }

            lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(97);
            if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)location.y, this) == true)
            {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
            }
        }

	    // Always returns false, whatever was hit.
	    return false;
	}
}
