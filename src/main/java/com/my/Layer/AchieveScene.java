/*
 * Builds the achievements scene from two layers: AchieveLayer handles input and the fixed UI, and
 * AchieveScrollLayer holds the list content behind it. Scroll offsets and per-entry display data
 * reach the scroll layer only through this scene's forwarding methods, each of which does nothing
 * once that layer is gone.
 */
package com.my.Layer;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Achieve Scene Class
 */
public class AchieveScene extends MSceneBase {
	//=================================================
	//! 各レイヤ
	//=================================================
	AchieveLayer m_pLayer;

	//スクロール用レイヤ
	AchieveScrollLayer m_pScrollLayer;

	//=================================================
	//! コンストラクタ
	//=================================================
	public AchieveScene(){
		m_pLayer = new AchieveLayer();
		addChild(m_pLayer, 0);
		// Registered with the base scene as its primary layer, presumably so base-class handling
		// can reach it.
		m_pLayerBase = m_pLayer;

		//スクロール用のレイヤ作成
		m_pScrollLayer = new AchieveScrollLayer();
		// A z-order of -1 draws the scrolling list behind the UI layer.
		addChild(m_pScrollLayer, -1);
		m_pLayerBase2 = m_pScrollLayer;
	}

	//=================================================
	//! スクロール制御。スクロール用レイヤに同じ内容を伝搬
	//=================================================
	protected void ScrollAchieve(int p_iY){
		if(m_pScrollLayer != null){
			// Only the vertical position changes; a positive offset moves the list upward in GL
			// space.
			m_pScrollLayer.setPosition(CGPoint.ccp(0,p_iY));
		}
	}

	//=================================================
	//! スクロール用レイヤに読み込みが必要なものを準備させる。
	//=================================================
	protected void ReadyShow(){
		if(m_pScrollLayer != null){
			m_pScrollLayer.ReadyShow();
		}
	}

	//=================================================
	//! スクロール用レイヤに情報セット
	//=================================================
	protected void DispAchieveInfo(int p_iIndex,String p_strTitle,String p_strDesc,String p_strDesc2,int p_iReward){
		if(m_pScrollLayer != null){
			m_pScrollLayer.DispAchieveInfo(p_iIndex, p_strTitle, p_strDesc, p_strDesc2, p_iReward);
		}
	}

	//=================================================
	//! スクロール用レイヤに情報セット
	//=================================================
	protected void DispAchieveInfoColor(int p_iIndex,ccColor3B p_titleColor,ccColor3B p_Color){
		if(m_pScrollLayer != null){
			m_pScrollLayer.DispAchieveInfoColor(p_iIndex, p_titleColor, p_Color);
		}
	}

	//=================================================
	//! Sceneが外れる
	//=================================================
	@Override
	public void onExit(){
		//レイヤを削除。
		removeChild(m_pLayer, true);
		// Both child layers are removed and cleaned up before the base class is told the scene is
		// exiting.
		removeChild(m_pScrollLayer, true);

		//親へ通知
		super.onExit();
	}
}
