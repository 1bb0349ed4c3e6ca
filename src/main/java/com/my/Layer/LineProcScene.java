/*
 * Scene holding one LineProcLayer as its base layer, removed with cleanup on exit.
 */
package com.my.Layer;

public class LineProcScene extends MSceneBase {

	public LineProcScene() {
		
		m_pLayer = new LineProcLayer();
		addChild(m_pLayer,-1);
		m_pLayerBase=m_pLayer;
		
	}

	@Override
	public void onExit() {

		removeChild(m_pLayer,true);
		super.onExit();
		
	}
	
	LineProcLayer m_pLayer;
	
};

// LineProcScene
