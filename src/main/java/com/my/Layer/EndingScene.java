/*
 * Hosts one EndingLayer, set as a child and as m_pLayerBase when built, then removed with cleanup
 * on exit.
 */
package com.my.Layer;

public class EndingScene extends MSceneBase {
	protected EndingLayer m_pLayer;
	public EndingScene() {
		m_pLayer = new EndingLayer();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;
	}
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
