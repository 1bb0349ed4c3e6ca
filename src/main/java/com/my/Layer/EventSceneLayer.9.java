package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

public class EventSceneLayer extends MLayerBase {
	//event scene
	CCLabel m_lbEventSceneSay[] = new CCLabel[3];
	boolean m_bNeedLoadString;
	
	protected void SayEventScene(int p_iDBNum,boolean p_bShow){
		int lc_i = 0;
		DBInfoT lc_pDIT = null;
		String lc_strN = "";
		
		lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(p_iDBNum);		

		
		// Hiding runs before the record check, so labels are hidden even when no record exists.
		if(p_bShow == false)
		{
			
			for(lc_i = 0; lc_i < 3; lc_i++){
				 
				m_lbEventSceneSay[lc_i].setVisible(false);
			}
			
			return;
		}
		
		if(lc_pDIT != null)
		{
			for(lc_i = 0; lc_i < 3; lc_i++)
			{
				switch(lc_i)
				{
					case 0:
						// A missing description becomes a single space.
						if(lc_pDIT.m_pStrDesc01 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc01);	
						
						break;
					case 1:
						if(lc_pDIT.m_pStrDesc02 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc02);	
						break;
					case 2:
						if(lc_pDIT.m_pStrDesc03 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc03);	
						break; 
					case 3:
						if(lc_pDIT.m_pStrDesc04 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc04);	
						break; 
					case 4:
						if(lc_pDIT.m_pStrDesc05 == null)
							lc_strN = String.format(" ");
						else
							lc_strN = String.format("%s",lc_pDIT.m_pStrDesc05);	
						break; 
				}
				
				m_lbEventSceneSay[lc_i].setString(lc_strN);
				m_lbEventSceneSay[lc_i].setVisible(true);
				{
					// scale the x offset from the screen center by the aspect ratio change
					{
						float x = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;
						float y = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;
						float w = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
						float h = AppDelegate.sharedAppDelegate().g_GI.fScreenH;
						
						float hw = w/2.0f; 
						// Factor is height scale over width scale; for 480x320 shown at 1280x720
						// it is (720/320)/(1280/480) = 0.84375, so m_iVal01 = 400 gives
						// (400-240)*0.84375+240 = 375.
						float fCalcW = (y/h)/(x/w);
						float xx = (lc_pDIT.m_iVal01-hw)*fCalcW+hw;
						
						// Each following line sits m_iVal03 lower than the one before, measured
						// down from five above the top edge.
						m_lbEventSceneSay[lc_i].setPosition(
								CGPoint.ccp(xx,AppDelegate.sharedAppDelegate().g_GI.fScreenH+5-(lc_pDIT.m_iVal02+lc_pDIT.m_iVal03*lc_i)));
					}
					
					m_lbEventSceneSay[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
				}

				
			}
		}
	}
	
	protected void LoadEventSceneString()
	{
		String lc_szDBName = "";
		
		// The flag is set before the lookup, so it stays set even when no string table is parsed.
		m_bNeedLoadString = true;
		
		if(AppDelegate.sharedAppDelegate().GetStringDBNameANSI(1,AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum,lc_szDBName) == false)
			return;
		
		lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(1,AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum);
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1, lc_szDBName);
	}
}
