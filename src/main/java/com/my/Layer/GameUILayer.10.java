package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import org.cocos2d.nodes.CCSprite;

public class GameUILayer extends MLayerBase
{
	//・変数
	protected int m_iTowerSelLine; //選択されている工事の行 0＝無し
	//レベルアップ用
	protected float m_fTickForLevelUp;
	
	protected int m_iTowerReadyUnitNum;
	protected CCSprite[] m_SpData = new CCSprite[73];
	
	//レベルアップ処理（フレーム毎）
    protected void LevelUpProc(float t)
    {    	
    	if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0)
    	{
    		return;
    	}
    	// Level-up runs only during game steps 5, 10 and 11.
    	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 && 
    	    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 10 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 11) return;

		//両方
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup != null && AppDelegate.sharedAppDelegate().m_pCurLayer != null)
    	{
		    // The current layer is assumed to be a GameLayer.
		    GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
    		CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup;
	    	lc_pCI.MJAProcForce(t,lc_pGameLayer); //レベルアップ中のキャラ処理
    	}

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID  >= 0)
		{
			float lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x + AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		}
		
		m_fTickForLevelUp += t;

    	if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 1) //①エフェクト「ドンドン」開始
    	{
			// The mode advances within the same frame, so the effect and sound start only once.
			AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode += 1; m_fTickForLevelUp = 0.0f;
			AppDelegate.sharedAppDelegate().g_GI.bPause = true;

			{
				GameScene lc_pParent = (GameScene)this.getParent();
				lc_pParent.PlayLevelupChar(172);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(24); //ドンドン
			}
    		
    		//プレイ回数数えておく
        	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
        	{
        		// Level-ups are counted toward achievements only when the game kind is not 2.
        		AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve++;
        		
    			//達成度確認
        		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(1);
				AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(13);
        	}
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 2) //②ドンドンエフェクト時間
    	{
    		// This method never moves mode 2 onward; it only holds the timer at zero until the
    		// mode is changed elsewhere.
    		m_fTickForLevelUp = 0.0f;
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 3) //③ドンドンエフェクト終了　アイテム選択開始
    	{    		
    		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode += 1; m_fTickForLevelUp = 0.0f;

    		//SkillUpが必要か確認
    		boolean lc_bNeedSkillUp = true;
    		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
    		{
    			// Game kind 2 skips selection only when both skills and unit levels are all
    			// cleared.
    			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill() && AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllUnitLevel())
    				lc_bNeedSkillUp = false;
    		}
    		else if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill())
    			lc_bNeedSkillUp = false;
    		if(lc_bNeedSkillUp == false)
    		{
    			// Only the first entry equal to 1 (from index 1 to 998) is marked 2; if none is
    			// found, nothing changes.
    			for(int lc_i=1;lc_i<999;lc_i++)
    			{
    				if(AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] != 1) continue;
    				AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] = 2;
    				break;
    			}
    			// Returning here lets the next frame handle mode 12, so the skill-select screen is
    			// skipped.
    			AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 12; //アイテム選択スキップ
    			return;
    		}
        	ShowSkillLevelUp();
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 12) //アイテム選択開始
    	{
    		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode += 1; m_fTickForLevelUp = 0.0f;

			{
				GameScene lc_pParent = (GameScene)this.getParent();
				lc_pParent.PlayLevelupChar(173);
			}
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 13) //②アイテム選択中
    	{
    		// As in mode 2, the mode is held here until it is changed elsewhere.
    		m_fTickForLevelUp = 0.0f;
    	}
    	else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 14) 
    	{
    		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,0); //プレイ画面に戻る

    		// Clearing the mode makes later calls return at the first check.
    		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
    		AppDelegate.sharedAppDelegate().g_GI.bPause = false;

    		DispManaForMaces();
    		
            if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11)
            {
            	LevelUpProc(0.0f); //再帰
            	AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
            }   
            
    	}   
    }
    
	//②スキルアップ選択画面表示
    protected void ShowSkillLevelUp()
    {
    	//三択表示
        for(int lc_i=0;lc_i<25;lc_i++) AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i]; //前の状態を保存
    	GameScene lc_pParent = (GameScene)this.getParent();
    	lc_pParent.ShowSkillLevelUpLayer(true);
    	AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = true;
    	AppDelegate.sharedAppDelegate().g_GI.bPause = true; //☆☆Pause
    }

    //…以下タワーモード
    
    protected boolean TowerReadyCreateUnit(int p_iNum)
    {	
    	m_iTowerReadyUnitNum = p_iNum;
    	
    	AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 1; //工事開始フェーズ

    	m_iTowerSelLine = 0;
    	
    	return true;
    }
    
    protected boolean TowerTouchCheck(int p_iX,int p_iY)
    {
    	boolean lc_bTouch = false;

    	if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 3 && p_iY > 54 && p_iY < 224) //工事選択フェーズ
    	{
    		int lc_iSel = (p_iY - 54)/34; //1行34ピクセル
    		if (lc_iSel >= 0 && lc_iSel < 5)
    		{
    			// Stored one-based because 0 means nothing is selected.
    			m_iTowerSelLine = lc_iSel+1;
    			AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 4; //工事確定フェーズ
    			lc_bTouch = true;
    		}
    	}
    	
    	
    	return lc_bTouch;
    }
    
    protected void TowerCreateUnitModeReset()
    {
    	int lc_iSpID;
    	
    	lc_iSpID = 27;       m_SpData[lc_iSpID].setVisible(false);

    	TowerSelInit();
    }    
}
