/*
 * Builds the in-game scene by stacking a game layer, a UI layer, a skill level-up layer and,
 * depending on the game manager's play kind, zero or three background layers at fixed z orders.
 * Each child is also stored in an inherited m_pLayerBase slot. Most public and protected methods
 * are thin forwarders that null-check one layer and pass the call on, so callers reach the layers
 * only through the scene. The constructor also writes shared state on AppDelegate: it clears the
 * skill level-up flag and sets the game step. onExit tears the game layer down before any child is
 * removed.
 */
package com.my.Layer;

import com.common.AppDelegate;

import org.cocos2d.types.CGPoint;

public class GameScene extends MSceneBase {
	/**
	 * Created at field initialisation, before the constructor body runs, so it exists before being
	 * added as a child.
	 */
	GameLayer m_pLayer = new GameLayer();
	GameUILayer m_pUILayer;
	GameSkLvLayer m_pSkLvLayer;
	
	/**
	 * Background layers, all three left null for play kinds 3 and 6.
	 */
	GameJumpBGLayer m_pJumpBGLayer;
	GameJumpBGLayer m_pJumpBGLayer2;
	GameJumpBGLayer m_pJumpBGLayer3;
	
	public GameScene()
	{
		super();
		
		// Z order -1 keeps the game layer behind the UI (0) and skill layer (1) but in front of
		// the backgrounds (-2 to -4).
		addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
		
		m_pUILayer = new GameUILayer();
		addChild(m_pUILayer, 0);
		m_pLayerBase2 = m_pUILayer;
		// The UI layer is handed the game layer so it can drive that layer's scrolling.
		m_pUILayer.SetScrollLayer(m_pLayer);
		
		m_pSkLvLayer = new GameSkLvLayer();
		addChild(m_pSkLvLayer, 1);
		m_pLayerBase3 = m_pSkLvLayer;
		// Kept hidden until ShowSkillLevelUpLayer(true) prepares and shows it.
		m_pSkLvLayer.setVisible(false);
		
		// Play kind 7 uses InitBG, with the float argument falling from 0.75 to 0.25 as the layers
		// go deeper.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			m_pJumpBGLayer = new GameJumpBGLayer();
			m_pJumpBGLayer.InitBG(0, 0.75f);
			addChild(m_pJumpBGLayer, -2);
			m_pLayerBase4 = m_pJumpBGLayer;
			
			m_pJumpBGLayer2 = new GameJumpBGLayer();
			m_pJumpBGLayer2.InitBG(1, 0.5f);
			addChild(m_pJumpBGLayer2, -3);
			m_pLayerBase5 = m_pJumpBGLayer2;
			
			m_pJumpBGLayer3 = new GameJumpBGLayer();
			m_pJumpBGLayer3.InitBG(2, 0.25f);
			addChild(m_pJumpBGLayer3, -4);
			m_pLayerBase6 = m_pJumpBGLayer3;
		}
		else
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			// With no background layers, every background method skips its work and
			// IsAvailableBGLayers returns false.
			m_pJumpBGLayer = null;
			m_pJumpBGLayer2 = null;
			m_pJumpBGLayer3 = null;
		}
		else
		{
			m_pJumpBGLayer = new GameJumpBGLayer();
			m_pJumpBGLayer.InitBGForNormal(0, 1);
			addChild(m_pJumpBGLayer, -2);
			m_pLayerBase4 = m_pJumpBGLayer;
			
			m_pJumpBGLayer2 = new GameJumpBGLayer();
			m_pJumpBGLayer2.InitBGForNormal(1, 0.5f);
			addChild(m_pJumpBGLayer2, -3);
			m_pLayerBase5 = m_pJumpBGLayer2;
			
			m_pJumpBGLayer3 = new GameJumpBGLayer();
			m_pJumpBGLayer3.InitBGForNormal(2, 0);
			addChild(m_pJumpBGLayer3, -4);
			m_pLayerBase6 = m_pJumpBGLayer3;
		}
		
		AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = false;
		// Step 1 is the default, and it is overwritten with 27 below when an event scene number is
		// set.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 1;
		
		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum != 0)
		{
			// Hides the UI and moves it off screen while the event scene runs.
			ShowGameUILayer(false);
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 27;
		}
	}
	/**
	 * Clears the current-layer reference and force-deallocates the game layer before removing
	 * children. Background layers are removed only when they were created.
	 */
	@Override public void onExit(){ 
		AppDelegate.sharedAppDelegate().m_pCurLayer = null;
		
		m_pLayer.deallocForce();

		removeChild(m_pSkLvLayer, true);
		removeChild(m_pUILayer, true);
		removeChild(m_pLayer, true);
		if(m_pJumpBGLayer != null)
			removeChild(m_pJumpBGLayer, true);
		if(m_pJumpBGLayer2 != null)
			removeChild(m_pJumpBGLayer2, true);
		if(m_pJumpBGLayer3 != null)
			removeChild(m_pJumpBGLayer3, true);

		super.onExit();
	}



	protected void ShowSkillLevelUpLayer(boolean p_bShow){
		if(m_pSkLvLayer != null)
		{
			if( p_bShow ){
				// Game kind 2 uses the survival preparation; every other kind uses the normal one.
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					m_pSkLvLayer.ReadyForShowSurvival();
				else
					m_pSkLvLayer.ReadyForShow();
			}
			m_pSkLvLayer.setVisible(p_bShow);
		}
	}
	public void ShowGameUILayer(boolean p_bShow){
		if(m_pUILayer != null){
			m_pUILayer.setVisible(p_bShow);
			
			// The int cast applies to fScreenH before the multiply. For example, 800.6 becomes
			// 800, so the hidden UI sits at y = 2400.
			if( !p_bShow )
				m_pUILayer.setPosition(CGPoint.ccp( 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH * 3 ));
			else
				m_pUILayer.setPosition(CGPoint.ccp( 0, 0 ));
		}
	}
	public void ItemIconLoad(int p_iSpID, int p_iSpIDGry, int p_iSpIDGrade, long p_dwItemID, float p_fScale, int p_iX, int p_iY, int p_iGPX, int p_iGPY, int p_iZ, int p_iCount){
		if(m_pUILayer != null){
			m_pUILayer.ItemIconLoad(p_iSpID, p_iSpIDGry, p_iSpIDGrade, p_dwItemID, p_fScale, p_iX, p_iY, p_iGPX, p_iGPY, p_iZ, p_iCount);
		}
	}

	/**
	 * Returns 0 when there is no UI layer.
	 */
	public int DropItemGetEmptySpIndex(){
		if(m_pUILayer != null){
			return m_pUILayer.DropItemGetEmptySpIndex();
		}
		return 0;
	}
	
	public void DropItemRecalcPos(){
		if(m_pUILayer != null){
			m_pUILayer.DropItemRecalcPos();
		}
	}
	
	public void ScrollGameLayer(float p_fX, float p_fY){
		if(m_pLayer != null){
			m_pLayer.ScrollLayer(p_fX, p_fY);
		}
	}
	/**
	 * The same x offset goes to each existing background layer, and each layer applies it in its
	 * own way.
	 */
	public void ScrollJumpBGLayer(float p_fX){
		if(m_pJumpBGLayer != null){
			m_pJumpBGLayer.ScrollLayer(p_fX);
		}
		if(m_pJumpBGLayer2 != null){
			m_pJumpBGLayer2.ScrollLayer(p_fX);
		}
		if(m_pJumpBGLayer3 != null){
			m_pJumpBGLayer3.ScrollLayer(p_fX);
		}
	}
	protected void TowerCreateUnitModeReset(){
		if(m_pLayer != null){
			m_pLayer.TowerCreateUnitModeReset();
		}
		
		if(m_pUILayer != null){
			m_pUILayer.TowerCreateUnitModeReset();
		}
	}
	protected void UnitCreateEnable(){
		if(m_pUILayer != null){
			m_pUILayer.UnitCreateEnable();
		}
	}
	
	public void SetAutoScrollPause(boolean p_bPause){
		if(m_pUILayer != null){
			m_pUILayer.SetAutoScrollPause(p_bPause);
		}
	}
	
	public void ShowSVVWave(boolean p_bShow, int p_iNum){
		if(m_pUILayer != null){
			m_pUILayer.ShowSVVWave(p_bShow, p_iNum);
		}
	}
	public void OpacitySVVWave(int p_byOpacity){
		if(m_pUILayer != null){
			m_pUILayer.OpacitySVVWave(p_byOpacity);
		}
	}
	protected void ShowAchieveDisp(boolean p_bShow, int p_iIconNum){
		if(m_pUILayer != null){
			m_pUILayer.ShowAchieveDisp(p_bShow, p_iIconNum);
		}
	}
	protected void DungeonCreateUnitModeReset(){
		if(m_pLayer != null){ m_pLayer.DungeonCreateUnitModeReset(); }
		if(m_pUILayer != null){ m_pUILayer.DungeonCreateUnitModeReset();}
	}
	public void DDEventSay(int p_iMode){
		if(m_pUILayer != null){ m_pUILayer.DDEventSay(p_iMode);}
	}
	
	/**
	 * p_iMode picks one layer: 0 the first, 1 the second, 2 the third. Any other value reloads
	 * nothing.
	 */
	protected void ReloadBGForNormal(int p_iMode, int p_iBGNum){
		if(m_pJumpBGLayer != null && p_iMode == 0){
			m_pJumpBGLayer.ReloadBGForNormal(p_iMode, p_iBGNum);
		}
		if(m_pJumpBGLayer2 != null && p_iMode == 1){
			m_pJumpBGLayer2.ReloadBGForNormal(p_iMode, p_iBGNum);
		}
		if(m_pJumpBGLayer3 != null && p_iMode == 2){
			m_pJumpBGLayer3.ReloadBGForNormal(p_iMode, p_iBGNum);
		}
	}
	protected void SetBGOpacity(int p_Opacity){
		if(m_pJumpBGLayer != null){
			m_pJumpBGLayer.SetOpacity(p_Opacity);
		}
		if(m_pJumpBGLayer2 != null){
			m_pJumpBGLayer2.SetOpacity(p_Opacity);
		}
		if(m_pJumpBGLayer3 != null){
			m_pJumpBGLayer3.SetOpacity(p_Opacity);
		}
	}
	/**
	 * True only when all three layers exist, which is every play kind except 3 and 6.
	 */
	protected boolean IsAvailableBGLayers(){
		if(m_pJumpBGLayer == null || m_pJumpBGLayer2 == null || m_pJumpBGLayer3 == null)
			return false;
		return true;
	}
	/**
	 * Keeps each layer's current x and replaces only its y.
	 */
	protected void SetPosYAllBGLayer(float p_fY){
		if(m_pJumpBGLayer != null){
			m_pJumpBGLayer.setPosition(CGPoint.ccp( m_pJumpBGLayer.getPosition().x, p_fY ));
		}
		if(m_pJumpBGLayer2 != null){
			m_pJumpBGLayer2.setPosition(CGPoint.ccp( m_pJumpBGLayer2.getPosition().x, p_fY ));
		}
		if(m_pJumpBGLayer3 != null){
			m_pJumpBGLayer3.setPosition(CGPoint.ccp( m_pJumpBGLayer3.getPosition().x, p_fY ));
		}
	}
	public void MaceGrayShow(int p_iIndex, boolean p_bShow){
		if(m_pUILayer != null){ m_pUILayer.MaceGrayShow(p_iIndex, p_bShow);}
	}
	public void TutorialPlaySay(int p_iTutorialStep){
		if(m_pUILayer != null){ m_pUILayer.TutorialPlaySay(p_iTutorialStep);}
	}
	public void LabelProc(float t){
		if(m_pUILayer != null){ m_pUILayer.LabelProc(t);}
	}
	public void DestinyIconHideAll(){
		if(m_pUILayer != null){ m_pUILayer.DestinyIconHideAll();}
	}
	public void CreateResultAni(int p_iNum){
		if(m_pUILayer != null){ m_pUILayer.CreateResultAni(p_iNum);}
	}
	public void ShowQuestUI(boolean p_bShow, int p_iMode){
		if(m_pUILayer != null){ m_pUILayer.ShowQuestUI(p_bShow, p_iMode);}
	}
	
	public void SetPosTutorialTouch(float p_fX, float p_fY){
		if(m_pUILayer != null){ m_pUILayer.SetPosTutorialTouch(p_fX, p_fY);}
	}
	
	public void PlayLevelupChar(int p_iAniID){
		if(m_pLayer != null){ m_pLayer.PlayLevelupChar(p_iAniID);}
	}
}
