/*
 * Hosts one TencentProcLayer at z -1 and registers it as m_pLayerBase; onExit detaches it with
 * cleanup before the base exit runs.
 */
package com.my.Layer;

public class TencentProcScene extends MSceneBase {
	TencentProcLayer m_pLayer;

	public TencentProcScene() {
		m_pLayer = new TencentProcLayer();
		addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
	}
	
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
