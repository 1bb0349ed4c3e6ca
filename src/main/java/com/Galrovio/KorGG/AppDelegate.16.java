package com.Galrovio.KorGG;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.facebook.android.MyFacebook;
import com.my.Char.FriendInfo;
import com.my.Game.GameManager;
import com.my.Layer.GameLayer;
import com.my.Struct.ANDROIDSAVEINFO;
import java.util.List;
import java.util.Set;
import org.cocos2d.layers.CCLayer;

/**
 * 시스템을 관리함. 싱글톤, 하나만을 사용하게 됨.
 */
public class AppDelegate extends Activity {
	public GameManager			m_pGameManager;				// 게임매니저.

	public int					gSaveFileIndex = -1;
	public String				m_pstrEMail;				// 이메일.

	public MyFacebook			gFacebook;
	public ANDROIDSAVEINFO		g_GISavedAndroid;
	public Galrovio				m_Galrovio;
	public CCLayer				m_pCurLayer;

	public void ResetPlist()
	{
		pl_e01_01 = null;
		pl_e02_01 = null;
		pl_e02_02 = null;
		pl_e03_01 = null;
		pl_e04_01 = null;
		pl_e04_02 = null;
		pl_e05_01 = null;
		pl_e06_01 = null;
		pl_e06_02 = null;
		pl_e07_01 = null;
		pl_e07_02 = null;
		pl_e08_01 = null;
		pl_e09_01 = null;
		pl_e09_02 = null;
		pl_e10_01 = null;
		pl_e10_02 = null;
		pl_e11_01 = null;
		pl_e12_01 = null;
		pl_e12_02 = null;
		pl_e13_01 = null;
		pl_e14_01 = null;
		pl_e14_02 = null;
		pl_e15_01 = null;	
		pl_e15_02 = null;	
		pl_e16_01 = null;	
		pl_e16_02 = null;	
		pl_e17_01 = null;	
		pl_e18_01 = null;	
		pl_e18_02 = null;	
		pl_e19_01 = null;	
		pl_e19_02 = null;	
		pl_e20_01 = null;	
		pl_e20_02 = null;	
		pl_e21_01 = null;	
		pl_e22_01 = null;	
		pl_e22_02 = null;	
		pl_e23_01 = null;	
		pl_e24_01 = null;	
		pl_e24_02 = null;	
		pl_e25_01 = null;	
		pl_e26_01 = null;	
		pl_e26_02 = null;	
		pl_e27_01 = null;	
		pl_e27_02 = null;	
		pl_e28_01 = null;	
		pl_e28_02 = null;	
		pl_e29_01 = null;	
		pl_e30_01 = null;	
		pl_e30_02 = null;	
		pl_e31_01 = null;	
		pl_e31_02 = null;	
		pl_e32_01 = null;	
		pl_e32_02 = null;	
		pl_e33_01 = null;	
		pl_e33_02 = null;	
		pl_e34_01 = null;	
		pl_e34_02 = null;	
		pl_e35_01 = null;	
		pl_e36_01 = null;	
		pl_e37_01 = null;	
		pl_e38_01 = null;	
		pl_e39_01 = null;	
		pl_e39_02 = null;	
		pl_e40_01 = null;	
		pl_e40_02 = null;	
		pl_b01_01 = null;;	
		pl_b02_01 = null;;	
		pl_b02_02 = null;;	
		pl_b03_01 = null;;	
		pl_b04_01 = null;;	
		pl_b04_02 = null;;	
		pl_b05_01 = null;;	
		pl_b06_01 = null;;	
		pl_b07_01 = null;;	
		pl_b08_01 = null;;	
		pl_b09_01 = null;;	
		pl_b10_01 = null;;	
		pl_b10_02 = null;;
		
	}

	
	public Set<String>	pl_e01_01;
	public Set<String>	pl_e02_01;
	public Set<String>	pl_e02_02;
	public Set<String>	pl_e03_01;
	public Set<String>	pl_e04_01;
	public Set<String>	pl_e04_02;
	public Set<String>	pl_e05_01;
	public Set<String>	pl_e06_01;
	public Set<String>	pl_e06_02;
	public Set<String>	pl_e07_01;
	public Set<String>	pl_e07_02;
	public Set<String>	pl_e08_01;
	public Set<String>	pl_e09_01;
	public Set<String>	pl_e09_02;
	public Set<String>	pl_e10_01;
	public Set<String>	pl_e10_02;
	public Set<String>	pl_e11_01;
	public Set<String>	pl_e12_01;
	public Set<String>	pl_e12_02;
	public Set<String>	pl_e13_01;
	public Set<String>	pl_e14_01;
	public Set<String>	pl_e14_02;
	public Set<String>	pl_e15_01;
    public Set<String>	pl_e15_02;
    public Set<String>	pl_e16_01;
    public Set<String>	pl_e16_02;
    public Set<String>	pl_e17_01;
    public Set<String>	pl_e18_01;
    public Set<String>	pl_e18_02;
    public Set<String>	pl_e19_01;
    public Set<String>	pl_e19_02;
    public Set<String>	pl_e20_01;
    public Set<String>	pl_e20_02;
    public Set<String>	pl_e21_01;
    public Set<String>	pl_e22_01;
    public Set<String>	pl_e22_02;
    public Set<String>	pl_e23_01;
    public Set<String>	pl_e24_01;
    public Set<String>	pl_e24_02;
    public Set<String>	pl_e25_01;
    public Set<String>	pl_e26_01;
    public Set<String>	pl_e26_02;
    public Set<String>	pl_e27_01;
    public Set<String>	pl_e27_02;
    public Set<String>	pl_e28_01;
    public Set<String>	pl_e28_02;
    public Set<String>	pl_e29_01;
    public Set<String>	pl_e30_01;
    public Set<String>	pl_e30_02;
    public Set<String>	pl_e31_01;
    public Set<String>	pl_e31_02;
    public Set<String>	pl_e32_01;
    public Set<String>	pl_e32_02;
    public Set<String>	pl_e33_01;
    public Set<String>	pl_e33_02;
    public Set<String>	pl_e34_01;
    public Set<String>	pl_e34_02;
    public Set<String>	pl_e35_01;
    public Set<String>	pl_e36_01;
    public Set<String>	pl_e37_01;
    public Set<String>	pl_e38_01;
    public Set<String>	pl_e39_01;
    public Set<String>	pl_e39_02;
    public Set<String>	pl_e40_01;
    public Set<String>	pl_e40_02;
    
    public Set<String>	pl_b01_01;;
    public Set<String>	pl_b02_01;;
    public Set<String>	pl_b02_02;;
    public Set<String>	pl_b03_01;;
    public Set<String>	pl_b04_01;;
    public Set<String>	pl_b04_02;;
    public Set<String>	pl_b05_01;;
    public Set<String>	pl_b06_01;;
    public Set<String>	pl_b07_01;;
    public Set<String>	pl_b08_01;;
    public Set<String>	pl_b09_01;;
    public Set<String>	pl_b10_01;;
    public Set<String>	pl_b10_02;;
    
    public void purchaseOk()
    {	
    	String strCode = "";
    	
    	if ( sharedAppDelegate().g_GI.iIAPKind == 1 )
    	{
    		strCode = sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01;
    		sharedAppDelegate().AddGem(1000);
    	}
    	else if ( sharedAppDelegate().g_GI.iIAPKind == 2 )
    	{
    		strCode = sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02;
    		sharedAppDelegate().AddGem(2200);
    	}    
    	else if ( sharedAppDelegate().g_GI.iIAPKind == 3 )
    	{
    		strCode = sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03;
    		sharedAppDelegate().AddGem(3600);
    	}    
    	
    	sharedAppDelegate().g_GI.iIAPKind = 0;
    	
    	
    	sharedAppDelegate().WriteSaveBattleInfoToFile(false);
    	sharedAppDelegate().WriteSaveInfoToFile();
    	
    	buyItemTry(strCode);
    	if( sharedAppDelegate().m_pSoundManager != null )
    	{
    		sharedAppDelegate().m_pSoundManager.PlayCommon(49);
    	}
    }
    public void purchaseOk(String strCode)
    {																				
		if( strCode.equals(sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01) )
    	{
    		sharedAppDelegate().AddGem(1000);
    	}
    	else if( strCode.equals(sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02) )
    	{
    		sharedAppDelegate().AddGem(2200);
    	}    
    	else if( strCode.equals(sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03) )
    	{
    		sharedAppDelegate().AddGem(3600);
    	}
		
    	sharedAppDelegate().g_GI.iIAPKind = 0;
    	sharedAppDelegate().WriteSaveBattleInfoToFile(false);
    	sharedAppDelegate().WriteSaveInfoToFile();
    	
    	buyItemTry(strCode);
    	if( sharedAppDelegate().m_pSoundManager != null )
    	{	
    		sharedAppDelegate().m_pSoundManager.PlayCommon(49);
    	} 
    }
    
    public void buyItemTry(String strCode)
	{		
		String pURLRequest = "";
		String p_str;

		p_str = CM.SERVER_ADDRESS_BUYITEM;
		pURLRequest += p_str;
		
		p_str = String.format("?phone_num=%s", sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		pURLRequest += p_str;

		p_str = String.format("&p_com=%s", sharedAppDelegate().g_GISavedAndroid.strPhoneSKT);
		pURLRequest += p_str;
		

		p_str = String.format("&p_item=%s", strCode);
		pURLRequest += p_str;
		

		
		sharedAppDelegate().m_lib.DownloadHtml_Apache(pURLRequest);
	}
    public void loadSpriteFB()
    {
    	// 레이드 모드에서만 페이스북 이미지를 불러온다.
    	if( sharedAppDelegate().g_GI.gkGameKind == 2 )
    	{
    		sharedAppDelegate().GetMyInfo();
    		
    		GameLayer pGameLayer = (GameLayer)m_pCurLayer;
    		
    		if( gFacebook.setSDCARDImage(gFacebook.m_pMyInfo) )
    		{
    			gFacebook.m_pMyInfo.LoadSprite();
    		}
    		
    		FriendInfo pFI;
    		int iMax = sharedAppDelegate().GetFriendInfoCnt();
    		for(int i = 0; i < iMax; i ++)
    		{
    			pFI = sharedAppDelegate().GetFriendInfo(i);
    	    	
    			if( pFI != null )
    			{
    				if( gFacebook.setSDCARDImage(pFI) )
    				{
    					pFI.LoadSprite();
    				} 
    			}
    		}
    	}
    		
    }
    
    public void SurvivalLogTry()
	{
    	sharedAppDelegate().g_GI.iGemFromServer = 0;
    	
		String pURLRequest = "";
		String p_str;

		p_str = CM.SERVER_ADDRESS_SURVIVAL_LOG;
		pURLRequest += p_str;

		p_str = String.format("?hs_PhoneNumer=%s", g_GISavedAndroid.strPhoneNum);
		pURLRequest += p_str;

		p_str = String.format("&hs_PhoneModel=%s", g_GISavedAndroid.strPhoneModel);
		pURLRequest += p_str;

		p_str = String.format("&hs_Email=%s", m_pstrEMail);
		pURLRequest += p_str;
		
		p_str = String.format("&hs_AppVersion=%s", g_GISavedAndroid.strDispAppVersion);
		pURLRequest += p_str;


		
		
		if (sharedAppDelegate().g_GI.hkHeroKind == 0)
			p_str = String.format("&hs_Kind=%s", "PD");
		else
			p_str = String.format("&hs_Kind=%s", "DD");
		
		pURLRequest += p_str;
		
		p_str = String.format("&hs_Wave=%d", m_pGameManager.m_iSVVCurWave);
		pURLRequest += p_str;
		
		p_str = String.format("&hs_Kill=%d", m_pGameManager.m_iKillCount);
		pURLRequest += p_str;
		

		
		sharedAppDelegate().m_lib.DownloadHtml_Apache(pURLRequest);
	}
    
    public boolean checkLowCPU()
    {
    	if ( (sharedAppDelegate().g_GISavedAndroid.strPhoneModel.equals("SHW-M240S") ) || (sharedAppDelegate().g_GISavedAndroid.strPhoneModel.equals("SK-S100") ) )
    	{
    		return true;
    	}
    	return false;
    }

    /*******
     * 
     * cheat app check.
     * 
     * ******/
    public boolean checkCheatApp()
    {
    	Process ps;
    	boolean rval = false;
    	String Value = "";
    	
    	try
    	{
    		byte[] msg = new byte[128];
       	 	ps = Runtime.getRuntime().exec("ps");
       	 	int len;
       	 	while ( (len = ps.getInputStream().read(msg)) > 0 ) 
       	 	{
       		 	Value += new String(msg, 0, len); 
       	 	}
    	}
        catch(Exception e)
        {
        	
        }

   		 if (Value.indexOf("gamecih") >= 0) 
   		 {
   			rval = true;
   		 }
   		 if (Value.indexOf("game_cih") >= 0) 
   		 {
   			rval = true;
   		 }
   		 if (Value.indexOf("gamekiller") >= 0) 
   		 {
   			rval = true;
   		 }
   		if (Value.indexOf("idv.aqua.bulldog") >= 0) 
  		 {
  			rval = true;
  		 }
       
        ActivityManager actvityManager = (ActivityManager)m_Galrovio.getSystemService( ACTIVITY_SERVICE );
        List<ActivityManager.RunningAppProcessInfo> procInfos = actvityManager.getRunningAppProcesses();

        for(int i = 0; i < procInfos.size();i++)
        {
        	if ("gamecih".equals(procInfos.get(i).processName)) 
        	{
        		rval = true;
        		break;
        	}
        	if ("game_cih".equals(procInfos.get(i).processName)) 
        	{
        		rval = true;
        		break;
        	}
        	if ("gamekiller".equals(procInfos.get(i).processName)) 
        	{
        		rval = true;
        		break;
        	}
        	if ("idv.aqua.bulldog".equals(procInfos.get(i).processName)) 
        	{
        		rval = true;
        		break;
        	}
        }
        
        return rval;
    }
    public void ClientLogSend()
    {
    	// 로그 파일은 한 번만 전송한다.
		if( LoadMyPhone("7000") <= 0 )
		{
			sharedAppDelegate().m_lib.HttpFileUpload(CM.SERVER_ADDRESS_CLIENT_LOG, g_GISavedAndroid.strServerSendFileName);
			SaveMyPhone("7000", 1);    								
		}
    }
    public boolean SaveFileCheck()
    {
    	String pURLRequest = "";
		String p_str;

		p_str = CM.SERVER_ADDRESS_SAVFILE_CHECK;
		pURLRequest += p_str;
		
    	p_str = String.format("?cs_Email=%s", sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		pURLRequest += p_str;
		
		String szData = sharedAppDelegate().m_lib.DownloadHtml_Apache(pURLRequest);
		
		if( ( szData == null ) || ( szData.length() == 0 ) )
		{ 
			return false; 			
		}
		
		
		int iStartPos = 0;
        int iEndPos = szData.indexOf(",", iStartPos);
        
        if (iEndPos == -1) 
        {
            iEndPos = szData.length() - 1;
        }
    	
    	
        gSaveFileIndex = Integer.valueOf(szData.substring(iStartPos, iEndPos));
        
        if( gSaveFileIndex < 0 )
        {
        	return false;
        }
        
		return true;
    }
    
    public void SaveFileRecv()
    {
    	String pURLRequest = "";
		String p_str;

		p_str = CM.SERVER_ADDRESS_SAVFILE_RECV;
		pURLRequest += p_str;
		
    	p_str = String.format("?cs_Email=%s", sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		pURLRequest += p_str;
		
		sharedAppDelegate().m_lib.DownloadHtml_Apache(pURLRequest);
    }
    
    public boolean DownLoadCheck()
    {	
    	if( LoadMyPhone("7000") == 0 )
    	{	
            return false;            
        }
    	return SaveFileCheck();
    }
    
    
    public int LoadMyPhone(String strIndex)
	{
		String lc_szSectionName = "PDWXMLMyPhoneGalrovio";
	        
		int iLoad=0;
        try
        {
        	String lc_szFileName = "";
        	lc_szFileName = String.format("%s",lc_szSectionName);

        	SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
        	iLoad = prefs.getInt("7000", 0);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        if( strIndex.equals("7000" ))
            return iLoad;
        	
        return 0;
	}    
     
	public void SaveMyPhone(String strIndex, int iSave)
	{
		String lc_szSectionName = "PDWXMLMyPhoneGalrovio";
    	String lc_szFileName = "";
    	lc_szFileName = String.format("%s",lc_szSectionName);
    	SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
    	SharedPreferences.Editor ed = prefs.edit();
    	
		try
		{	
            if( strIndex.equals("7000" ))
                ed.putInt("7000", iSave);
        }
		catch(Exception e)
		{	
			e.printStackTrace();
            
        }
		finally
        {
			ed.commit();
        }
	}
}
