/*
 * Holds the Facebook session and friend data for the game: a Facebook client with its async
 * runner, the player's own FriendInfo, and lists of friends and global entries. Login, logout and
 * data requests are passed to m_Galrovio.OpenFacebookActivity with codes 19 to 23, and
 * m_iRequestKind marks which request is in progress. setURLImage and setLineURLImage download a
 * profile picture, scale it, store it on FriendInfo.m_Images and cache it as a PNG in the app's
 * files directory. RemoveFriendList and RemoveGlobalList call RemoveSprite on each entry before
 * clearing its list.
 */
package com.Galrovio.KorGG;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.MIVIVIO.pseudo.HSPCoin;
import com.MIVIVIO.pseudo.HSPRankingScope;
import com.MIVIVIO.pseudo.HSPServiceProperties;
import com.common.AppDelegate;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.my.Char.FriendInfo;
import com.my.Struct.HSPItemInfoFC;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewController {

	/**
	 * Read through FacebookNeedLoginCancelGet and set back to false by
	 * FacebookNeedLoginCancelReset and the constructor.
	 */
	public boolean m_bFBNeedLoginCancel  = false;
	private boolean m_bStateUpdate = false;
	List<Long> memberList = new ArrayList<Long>();
	public ArrayList<FriendInfo> m_pFriendList;
	public FriendInfo m_pMyInfo;

	/**
	 * Binds the async runner to the same Facebook client, and starts with an empty friend list,
	 * request kind 0 and an initialized own-info record.
	 */
	public ViewController() {
		m_bFBNeedLoginCancel = false;
		mFacebook = new Facebook("YOUR_FACEBOOK_APP_ID");
		mAsyncRunner = new AsyncFacebookRunner(mFacebook);
		m_pFriendList = new ArrayList<FriendInfo>();		
		m_iRequestKind = 0;
		m_pMyInfo = new FriendInfo();
		m_pMyInfo.Initialize();
		
	}
    
	public boolean m_bLoginError;
	/**
	 * Nulls the friend list and own info, so after this call RemoveFriendList, addFriend,
	 * FacebookLogout and FacebookGetFriendPicOne would throw NullPointerException; it must come
	 * last.
	 */
	public void FBDealloc()
	{
		RemoveFriendList();
		m_pFriendList = null;
		m_pMyInfo = null;
	}
	
	/**
	 * Sets the login flag and the last login kind, then requests own info, which records the hero
	 * kind again.
	 */
	public void fbDidLogin() {
		m_bFBLogin = true;
		AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
	
	    this.FacebookGetMyInfo();

	}
	
	/**
	 * Null entries are skipped rather than removed one by one; clear() empties the list afterwards
	 * either way.
	 */
	public void RemoveFriendList()
	{
		int lc_iMax = m_pFriendList.size();
	    	
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			FriendInfo lc_pFI = m_pFriendList.get(lc_i);
			
			if(lc_pFI != null)
				lc_pFI.RemoveSprite();			
		}		
		m_pFriendList.clear();		
	}
	
	private Facebook mFacebook;
	private AsyncFacebookRunner mAsyncRunner;

	public Facebook getFaceBook() {
		return mFacebook;
	}
	
	/**
	 * m_pMyInfo is replaced even when the download fails, because setURLImage catches those errors
	 * itself.
	 */
	public void setMyInfo(FriendInfo fi) {
		setURLImage(fi);
		m_pMyInfo = fi;
	}
	
	public void addFriend(FriendInfo fi) {
		m_pFriendList.add(fi);
	}
	
	/**
	 * Returns false only for an empty UID; a failed download or save still returns true and leaves
	 * m_Images unchanged.
	 */
	public boolean setURLImage(FriendInfo fi) {
		boolean bRet = true;
		
		if( "".equals(fi.m_szUID) ) {
			bRet = false;
		} else {
			
        	// For example, UID 12345 maps to data/data/<package name>/files/12345.png.
        	final String fname = String.format("data/data/%s/files/%s.png", AppDelegate.sharedAppDelegate().m_Galrovio.m_PackageName , fi.m_szUID);

        	// Any cached file for this UID is deleted first, so this method always downloads again
        	// instead of reading the cache.
        	try {
    			File loadFile = new File(fname);
    			if ( loadFile != null )
    			{
    				if(loadFile.exists())
    				{
    					loadFile.delete();
    				}
    			}
    		} catch (Exception e) {	} 
        	
	    	try {
	    	    URL img_value = new URL("http://graph.facebook.com/" + fi.m_szUID + "/picture?type=small");

	    	    Bitmap bitmap = null;
	    	    InputStream in = img_value.openConnection().getInputStream();
	    	    // The finally block closes the connection stream even when decoding throws.
	    	    try {
	    	        bitmap = BitmapFactory.decodeStream(new FlushedInputStream(in));
	    	    } finally {
	    	        in.close();
	    	    }
	    	    
	    	    // If decoding yields null, scaling it ends in the NullPointerException handler
	    	    // below.
	    	    fi.m_Images = Bitmap.createScaledBitmap(bitmap, 50, 50, true);

	    	    FileOutputStream out = new FileOutputStream(fname);
	    	    try {
	    	        // PNG is lossless, so the quality value 0 is ignored by the encoder.
	    	        fi.m_Images.compress(Bitmap.CompressFormat.PNG, 0 , out);
	    	    } finally {
	    	        out.close();
	    	    }
	        }       	
	    	catch (MalformedURLException e) {
	    		e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
		
		return bRet;
	}

	/**
	 * Unlike setURLImage, this reuses a cached file when one exists and names the file from the
	 * picture URL instead of the UID.
	 */
	public boolean setLineURLImage(FriendInfo fi) {
		boolean bRet = true;
		
		if( "".equals(fi.m_szUID) ) {
			bRet = false;
		} else if( "".equals(fi.m_szPicURL) ) {
			bRet = false;
		} else {

			String s = fi.m_szPicURL;

			// Worked example: a last segment "abc?x=7&y" gives ePos 3, v0 "abc", ePos1 7, and v1
			// substring(6, 7) = "7", so the file is abc_7.png.
			String [] arrays = s.split("/");
			
			int nSize = arrays.length;
			
			// split drops trailing empty strings, so a URL made only of slashes yields an empty
			// array and is rejected here.
			if(nSize <= 0) {
				bRet = false;
			} else {
				String vals = arrays[nSize-1];
				
				// A last segment of exactly "404" clears any previous image and returns false.
				if(vals.equals("404") == true) {
					fi.m_Images = null;
					bRet = false;
				} else {
					int ePos = vals.indexOf("?", 0);

					// Rejects a segment without '?' and also one that starts with '?', which would
					// give an empty v0.
					if(ePos <= 0) {
						bRet = false;
					} else {
						String v0 = vals.substring(0, ePos);

						int ePos1 = vals.indexOf("&", ePos);

						if(ePos1 <= 0) {
							bRet = false;
						} else {
							// The '&' must come at least three characters after '?'; otherwise
							// substring throws StringIndexOutOfBoundsException, which is not
							// caught here.
							String v1 = vals.substring(ePos+3, ePos1);

		                	// mkdir creates only the last directory level, so this succeeds only
		                	// if its parent already exists.
		                	final String dname = String.format("data/data/%s/files", AppDelegate.sharedAppDelegate().m_Galrovio.m_PackageName);
		                	
				        	try {
				    			File loadFile = new File(dname);
				    			if ( loadFile != null )
				    			{
				    				if(!loadFile.exists())
				    				{
				    					loadFile.mkdir();
				    				}
				    			}
				    		} catch (Exception e) {	} 
				        	
		                	final String fname = String.format("data/data/%s/files/%s_%s.png", AppDelegate.sharedAppDelegate().m_Galrovio.m_PackageName , v0, v1);

		                	boolean bExist = false;
				        	try {
				    			File loadFile = new File(fname);
				    			if ( loadFile != null )
				    			{
				    				if(loadFile.exists())
				    				{
				    					bExist = true;
				    				}
				    			}
				    		} catch (Exception e) {	} 

			    	    	try {
			    	    		if(bExist) {
									// A cached file is decoded as it is, without rescaling; an
									// unreadable file leaves m_Images null.
									fi.m_Images = BitmapFactory.decodeFile(fname);
			    	    		} else {
				    	    	    URL img_value = new URL(fi.m_szPicURL);
				
				    	    	    Bitmap bitmap = null;
				    	    	    InputStream in = img_value.openConnection().getInputStream();
				    	    	    try {
				    	    	        bitmap = BitmapFactory.decodeStream(new FlushedInputStream(in));
				    	    	    } finally {
				    	    	        in.close();
				    	    	    }
				    	    	    
				    	    	    // Scaled to 51x51, one pixel larger than the 50x50 used in
				    	    	    // setURLImage.
				    	    	    fi.m_Images = Bitmap.createScaledBitmap(bitmap, 51, 51, true);
				    	
				    	    	    FileOutputStream out = new FileOutputStream(fname);
				    	    	    try {
				    	    	        fi.m_Images.compress(Bitmap.CompressFormat.PNG, 0 , out);
				    	    	    } finally {
				    	    	        out.close();
				    	    	    }
			    	    		}
			    	        }       	
			    	    	catch (MalformedURLException e) {
			    	    		e.printStackTrace();
			    			} catch (IOException e) {
			    				e.printStackTrace();
			    			} catch (NullPointerException e) {
			    				e.printStackTrace();
			    			}						
						}						
					}
				}
			}
		}
		
		// As in setURLImage, true is also returned when the download or save fails.
		return bRet;
	}
	
	public AsyncFacebookRunner getFaceBookRunner() {
		return mAsyncRunner;
	}

	public boolean FacebookIsLogined()
    {
    	return (mFacebook.isSessionValid());
    }

	/**
	 * Set to 1 inside FacebookGetMyInfo and to 2 by FacebookGetFriendsList; it returns to 0 only
	 * through FacebookGetMyInfo, FacebookResetRequestKind or the constructor.
	 */
	public int  m_iRequestKind;
	public int FacebookGetRequestKind()
	{
		return m_iRequestKind;
	}
	
	public void FacebookResetRequestKind()
	{
		m_iRequestKind = 0;
	}

	public boolean isStateUpdate() {
		return m_bStateUpdate;
	}

	public void setStateUpdate(boolean nFlag) {
		m_bStateUpdate = nFlag;
	}

	public boolean FacebookNeedLoginCancelGet() {
		return m_bFBNeedLoginCancel;
	}

	public void FacebookNeedLoginCancelReset() {
		m_bFBNeedLoginCancel  = false;
	
	}
	
	public boolean m_bFBLogin = false;
	
	/**
	 * FacebookLogin0 and FacebookLogin1 differ only in the code passed, 19 or 20.
	 */
	public void FacebookLogin0()
	{

	    AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(19);
		
	}
	
	public void FacebookLogin1()
	{
	    AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(20);
		
	}
	
	/**
	 * m_pGlobalList is not created by the constructor, so it must be assigned before this is
	 * called.
	 */
	public void RemoveGlobalList()
	{
		int lc_iMax = m_pGlobalList.size();
	    	
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			FriendInfo lc_pFI = m_pGlobalList.get(lc_i);
			
			if(lc_pFI != null)
				lc_pFI.RemoveSprite();
		}		
		m_pGlobalList.clear();		
	}
	
	/**
	 * Does the same as fbDidLogin except that it leaves m_bFBLogin unchanged.
	 */
	public void FacebookLogined()
	{
		AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
		FacebookGetMyInfo();				
	}
	
	/**
	 * Resets only the own-info record; the friend list is cleared separately by FacebookLogouted.
	 */
	public void FacebookLogout() {
		
	    AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(21);

        m_pMyInfo.RemoveSprite();
        m_pMyInfo.Initialize();
		
	}

	public void FacebookLogouted()
	{
		RemoveFriendList();
	}
		
	/**
	 * Kind 1 holds only while OpenFacebookActivity(22) runs and is back to 0 on return, so it is
	 * visible only to code run during that call.
	 */
	public void FacebookGetMyInfo()
	{
		m_iRequestKind = 1;

	    AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(22);
	    
    	AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
	    m_iRequestKind = 0;
	}
	
	/**
	 * Unlike FacebookGetMyInfo, this leaves kind 2 set until FacebookResetRequestKind is called.
	 */
	public void FacebookGetFriendsList()
	{
		m_iRequestKind = 2;

	    AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(23);
	    
    	AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
	}
	
	/**
	 * Only the upper bound is checked; a negative index makes ArrayList.get throw
	 * IndexOutOfBoundsException.
	 */
	public void FacebookGetFriendPicOne(int p_iIndex)
	{
		int lc_iMax = m_pFriendList.size();
		
		if(p_iIndex < lc_iMax)
		{
			FriendInfo lc_pFI = m_pFriendList.get(p_iIndex);
    	
			if(lc_pFI != null)
				{
					setURLImage(lc_pFI);
				}
		}
	}
	
	public boolean InitLine() { return true; }
	public void HSPLogin(boolean tryManualLogin, boolean p_bGetMyInfo) {}

	public String m_productID;
	public void onGetAllRanking() {}
	public void onGetRankingList(HSPRankingScope p_scope, boolean p_bTop5) {}
	public void onGetMyInfo() {}
	public void onGetFriendRanking(boolean p_bTop5) {}
	
	public boolean onGetLineAccountIsAuthorized() { return true; }
	public void onLineAccountIsAuthorized() {}
	public void onMappingAccount() {}
	public void onGetServiceProperties() {}
	public void logServiceProperties(HSPServiceProperties properties) {}
	public void onGetServerAddress(HSPServiceProperties properties) {}
	public void onGetServerAddress() {}
	public void onSetRanking(int p_Kill, int p_WaveNo, int p_Gold, long p_PlayTime) {}
	public void onCheckCrack() {}
	public void onLaunchWithUri(String p_strTitle, String p_strUrl) {}
	public void onDisplayCheckPage() {}

	public String m_GameServerAddress;
    
	public ArrayList<FriendInfo>	m_pGlobalList;			// global 순위 정보 리스트

	public HashMap<String,String>	m_pFriendNameDic;
	public int							m_iFriendDicCount;
    
	public ArrayList<HSPItemInfoFC> m_pBIList;
	public HSPItemInfoFC            m_pCurBI;
	public int							m_iBIMode;

	public int							m_iFollowListCount;
	public int							m_iFollowListPlus;
    
    // 코인 관련 처리
	public int							m_iCoinMode;
	public int							m_iCoinErrCode;
	public float						m_fCoinModeTick;
	public int							m_iCoinPtrKind;
	public HSPCoin						m_pCoin;
	public ArrayList<Long>				m_pItemSeqDic;			// 아이템 seq 배열
    
	public void onGetFriendDicFirst() {}
	public void onGetFriendDicSecond() {}
	public void onGetFollowListFirst() {}
	public void onGetFollowListSecond() {}

	public void GetGlobalPicOne(int p_iIndex) {}
	public void TestSendMessage() {}
	public void SendInviteMsg(int p_iIndex) {}
	public void BIProc(float t) {}
	public void onLineRequest(String productID) {}
	public void onLineRequestLogin(String productID) {}
	public void onLineRequestProduct(boolean p_bNeedRecall) {}
	public void CoinQueryBalance(boolean p_bNeedMode) {}
	public void CoinProc(float t) {}
	public void CoinRemove(String itemTypeCode, int p_iAmount, boolean p_bSave, int p_iMemoNum) {}
	public void CoinRemoveRetry() {}
	public void CoinRemoveFromFile() {}
	public void CoinAdd(int p_iAmount) {}
	public void CoinAddRetry() {}

	/**
	 * Wraps streams passed to BitmapFactory.decodeStream so that skip keeps going until n bytes
	 * are skipped or the stream ends.
	 */
	static class FlushedInputStream extends FilterInputStream {
        public FlushedInputStream(InputStream inputStream) {
            super(inputStream);
        }

        @Override
        public long skip(long n) throws IOException {
            long totalBytesSkipped = 0L;
            while (totalBytesSkipped < n) {
			    long bytesSkipped = in.skip(n - totalBytesSkipped);
		        // When the underlying skip returns 0, one byte is read to tell a stalled stream
		        // from end of stream; for n = 100 with skips of 60 then 0, one read brings the
		        // total to 61 and the loop continues.
		        if (bytesSkipped == 0L) {
		        	  int byte1 = read();
		              if (byte1 < 0) {
		                  break;  // we reached EOF
		              } else {
		                  bytesSkipped = 1; // we read one byte
		              }
		       }
		        totalBytesSkipped += bytesSkipped;
	        }
            // May return less than n, but only when end of stream is reached.
            return totalBytesSkipped;
        }
    }
}
