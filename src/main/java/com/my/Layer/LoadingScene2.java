/*
 * Hosts one LoadingLayer2, set as a child and as m_pLayerBase when built, then removed with
 * cleanup on exit.
 */
package com.my.Layer;

public class LoadingScene2 extends MSceneBase {
	protected LoadingLayer2 m_pLayer;
	public LoadingScene2() {
		m_pLayer = new LoadingLayer2();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;
	}
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
