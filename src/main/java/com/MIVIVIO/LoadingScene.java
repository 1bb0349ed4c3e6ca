/*
 * Hosts one LoadingLayer, added as a child and as m_pLayerBase when built, then removed with
 * cleanup on exit.
 */
package com.MIVIVIO;

import com.my.Layer.MSceneBase;

public class LoadingScene extends MSceneBase {
	protected LoadingLayer m_pLayer;
	public LoadingScene() {
		m_pLayer = new LoadingLayer();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;
	}
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
