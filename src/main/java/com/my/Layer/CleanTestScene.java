/*
 * Scene holding one CleanTestLayer at z -1, registered as m_pLayerBase and removed with cleanup on
 * exit.
 */
package com.my.Layer;

public class CleanTestScene extends MSceneBase 
{
	CleanTestLayer m_pLayer = new CleanTestLayer();

	public CleanTestScene()
	{
		addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
	}
	
	@Override
	public void onExit(){
		
		removeChild(m_pLayer, true);
		super.onExit();
	}
}
