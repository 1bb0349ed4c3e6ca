/*
 * Scene holding one LoginLayer, registered in the base slot so hard-key dispatch and
 * ProcBeforeReplace reach it.
 */
package com.my.Layer;

public class LoginScene extends MSceneBase {
	protected LoginLayer m_pLayer;
	public LoginScene() {
		m_pLayer = new LoginLayer();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;
	}
	
	// 다만 위치만 바꿈.
	protected void ApplyEditOrientation(){
		if( m_pLayer != null ) m_pLayer.MoveView(m_pLayer.m_fViewPlusY);
	}
	
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
