/*
 * Base scene with seven optional layer slots, filled by subclasses. ProcBeforeReplace
 * force-deallocates every filled slot from 7 down to 1 and clears it, and onMyHardKeyPressed
 * offers the key to the slots from the top down until one returns true.
 */
package com.my.Layer;

import org.cocos2d.layers.CCScene;

public class MSceneBase extends CCScene {
	protected MLayerBase m_pLayerBase;
	protected MLayerBase m_pLayerBase2;
	protected MLayerBase m_pLayerBase3;
	protected MLayerBase m_pLayerBase4;
	protected MLayerBase m_pLayerBase5;
	protected MLayerBase m_pLayerBase6;
	protected MLayerBase m_pLayerBase7;
	protected MSceneBase() {
		m_pLayerBase = null;
		m_pLayerBase2 = null;
		m_pLayerBase3 = null;
		m_pLayerBase4 = null;
		m_pLayerBase5 = null;
		m_pLayerBase6 = null;
		m_pLayerBase7 = null;
	}
	/**
	 * Each slot is nulled after deallocForce, so a second call deallocates nothing.
	 */
	public void ProcBeforeReplace(){
		if(m_pLayerBase7 != null ){
			m_pLayerBase7.deallocForce();
			m_pLayerBase7 = null;
		}
		if(m_pLayerBase6 != null ){
			m_pLayerBase6.deallocForce();
			m_pLayerBase6 = null;
		}
		if(m_pLayerBase5 != null ){
			m_pLayerBase5.deallocForce();
			m_pLayerBase5 = null;
		}
		if(m_pLayerBase4 != null ){
			m_pLayerBase4.deallocForce();
			m_pLayerBase4 = null;
		}
		if(m_pLayerBase3 != null ){
			m_pLayerBase3.deallocForce();
			m_pLayerBase3 = null;
		}
		if(m_pLayerBase2 != null ){
			m_pLayerBase2.deallocForce();
			m_pLayerBase2 = null;
		}
		if(m_pLayerBase != null ){
			m_pLayerBase.deallocForce();
			m_pLayerBase = null;
		}
	}
	
	// 위 레이어부터 차례로 처리한다. true 리턴시 아래 레이어는 동작하지 않는다.
	public void onMyHardKeyPressed() {
		// Empty slots are skipped without ending the chain; for example, with only slots 2 and 1
		// set, slot 2 is asked first and slot 1 only if slot 2 returns false.
		boolean bPressed = false;
		if( m_pLayerBase7 != null )
			bPressed = m_pLayerBase7.onMyHardKeyPressed();
		if( bPressed == false && m_pLayerBase6 != null )
			bPressed = m_pLayerBase6.onMyHardKeyPressed();
		if( bPressed == false && m_pLayerBase5 != null )
			bPressed = m_pLayerBase5.onMyHardKeyPressed();
		if( bPressed == false && m_pLayerBase4 != null )
			bPressed = m_pLayerBase4.onMyHardKeyPressed();
		if( bPressed == false && m_pLayerBase3 != null )
			bPressed = m_pLayerBase3.onMyHardKeyPressed();
		if( bPressed == false && m_pLayerBase2 != null )
			bPressed = m_pLayerBase2.onMyHardKeyPressed();
		// The last layer's result is unused, since no layer below it remains.
		if( bPressed == false && m_pLayerBase != null )
				m_pLayerBase.onMyHardKeyPressed();
	}
}
