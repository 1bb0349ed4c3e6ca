/*
 * Hosts one MainMenuLayer, set as a child and as m_pLayerBase when built, then removed with
 * cleanup on exit.
 */
package com.my.Layer;

public class MainMenuScene extends MSceneBase {
	protected MainMenuLayer m_pLayer;
	public MainMenuScene() {
		m_pLayer = new MainMenuLayer();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;
	}
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
