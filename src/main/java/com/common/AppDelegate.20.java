package com.common;

import android.app.Activity;
import android.content.SharedPreferences;

public class AppDelegate extends Activity 
{
	public void AppleJuiceException(String errorInfo)
	{
	}
	
	//PhoneData
	public int LoadMyPhone(String strIndex )
	{
		int   iAJIndex = 0;

		try {
			
			String lc_szFileMyPhoneData = "PDWXMLMyPhoneGalrovio";
	    	String lc_szFileName = String.format("%s", lc_szFileMyPhoneData );
	    	SharedPreferences lc_prefs = (SharedPreferences)sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, MODE_PRIVATE);

	    	//Get MyPhone Key[7000]
	    	iAJIndex = lc_prefs.getInt("7000" , iAJIndex);
	    	
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	// Only key "7000" is stored; any other index returns 0 even after a successful read, and a
    	// null index throws here outside the try.
    	if (strIndex.equals("7000"))
    	    return iAJIndex;
		
    	return 0;
	}
		
	//PhoneData
	public void SaveMyPhone(String strIndex, int iValue)
	{
		//ファイル名
    	String lc_szFileMyPhoneData = "PDWXMLMyPhoneGalrovio";
    	String lc_szFileName = String.format("%s", lc_szFileMyPhoneData );
    	SharedPreferences lc_prefs = (SharedPreferences)sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, MODE_PRIVATE);
    	SharedPreferences.Editor lc_editor = lc_prefs.edit();
    	    	
    	//Save MyPhone Key[7000]
    	try {
    		
	    	if (strIndex.equals("7000"))
	    	{
	    		lc_editor.putInt(strIndex, iValue );
	    	}
	    } catch (Exception e) {
	    	e.printStackTrace();
	    } finally {
	    	// This runs even when nothing was put, so a call with another index still writes
	    	// synchronously.
	    	lc_editor.commit();
	    }
	}

	//Apple Juice Core
	public void AppleJuiceLogout()
	{
		sharedAppDelegate().g_GI.uiAJuin = 0;
		sharedAppDelegate().g_GI.iAJLoginState  = 2;		
	}
	

	// 再ポスト予約
	public void ReservePostMBlog(int p_iNum) {
		sharedAppDelegate().g_GI.fTickPostBtnShow = 0.0f;
		sharedAppDelegate().g_GI.iNeedPostReserved = p_iNum;
	}
	
	// ポスト予約
	public void NeedPostMBlog(int p_iNum, float p_fNeedTime) {
		sharedAppDelegate().g_GI.iNeedPost = p_iNum;
		sharedAppDelegate().g_GI.fNeedPostTime = p_fNeedTime;
		sharedAppDelegate().g_GI.fPastPostTime = 0.0f;
		sharedAppDelegate().g_GI.iNeedPostCountFrame = 0;
	}
	// MBlog Post
	public void PostMBlog(int p_iNum) {	
	}
	
	// ポストの実処理
	public void PostMBlogProc(float elapsed) {
		if( sharedAppDelegate().g_GI.iNeedPost == 0 ) 
			return ;
		// A pending post stays queued until login state is 1; logout sets it to 2.
		if( sharedAppDelegate().g_GI.iAJLoginState != 1 ) {
			return ;
		}
		// A negative value is neither posted nor cleared.
		if( sharedAppDelegate().g_GI.iNeedPost > 0 ) {
			// 2フレーム以後動かす
			sharedAppDelegate().g_GI.iNeedPostCountFrame++;
			// The counter starts at 0 after NeedPostMBlog, so the post fires on the third call
			// here, not the first.
			if( sharedAppDelegate().g_GI.iNeedPostCountFrame > 2 ) {
				// ポスト処理
				PostMBlog(sharedAppDelegate().g_GI.iNeedPost);
		 		sharedAppDelegate().g_GI.iNeedPost = 0;
			}
		}
	}

	/**
	 * Precacheスタート
	 */
	public void PrecacheEvent(int p_iEvent)
	{
		// Any nonzero hero kind takes the Dark path.
		if( sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
			PrecacheEventPala(p_iEvent);
		}else{
			PrecacheEventDark(p_iEvent);
		}
	}

	
}
