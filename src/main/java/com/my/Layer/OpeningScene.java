/*
 * Scene holding one OpeningLayer in the base slot, removed with cleanup when the scene exits.
 */
package com.my.Layer;

public class OpeningScene extends MSceneBase {
	protected OpeningLayer m_pLayer;
	public OpeningScene() {
		m_pLayer = new OpeningLayer();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;
		
	}
	@Override
	public void onExit() {
		
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
