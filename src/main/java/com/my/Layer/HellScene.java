/*
 * A scene holding a single HellLayer at z -1, registered as the base layer.
 */
package com.my.Layer;

public class HellScene extends MSceneBase {
	HellLayer m_pLayer = new HellLayer();
	
	public HellScene()
	{
		super();
		
		addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
	}
	@Override public void onExit(){ 
		removeChild(m_pLayer, true);

		super.onExit();
	}
}
