/*
 * Hosts one StageSelectLayer, set as a child and as m_pLayerBase when built, then removed with
 * cleanup on exit.
 */
package com.my.Layer;

public class StageSelectScene extends MSceneBase {
	protected StageSelectLayer m_pLayer;
	public StageSelectScene() {
		m_pLayer = new StageSelectLayer();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;
	}
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
