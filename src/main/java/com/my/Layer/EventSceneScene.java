/*
 * Adds an EventSceneLayer at z -1 as the base layer and removes it on exit before base cleanup.
 */
package com.my.Layer;

public class EventSceneScene extends MSceneBase {
	
	EventSceneLayer m_pLayer;
	
	public EventSceneScene()
	{
		super();

		m_pLayer = new EventSceneLayer();
		this.addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
	}
	
	@Override
	public void onExit()
	{
		this.removeChild(m_pLayer, true);
		super.onExit();
	}
	

}
