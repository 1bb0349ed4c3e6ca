package com.Galrovio.KorGG;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.facebook.android.MyFacebook;
import com.my.Char.FriendInfo;
import com.my.Game.GameManager;
import com.my.Layer.GameLayer;
import com.my.Struct.GAMEINFO;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class AppDelegate extends Activity
{
	public MyFacebook gFacebook;
	
	public void					FacebookGetFriendsList()			{	gFacebook.FacebookGetFriendsList();	};
	public int					FacebookGetRequestKind()			{	return gFacebook.FacebookGetRequestKind();	};
	public void					FacebookGetFriendsPic()				{	};
	public FriendInfo			GetFriendInfo( int p_iIndex )		{	FriendInfo lc_pFI = gFacebook.m_pFriendList.get( p_iIndex );	return lc_pFI;	};
	public void					AddFriendInfo( FriendInfo p_pFI )	{	gFacebook.m_pFriendList.add( p_pFI );	};
	public int					GetFriendInfoCnt()					{	return gFacebook.m_pFriendList.size();	};
	public void					FacebookGetFriendPicOne( int p_iIndex ){	gFacebook.FacebookGetFriendPicOne( p_iIndex );	};
	public void					FacebookResetRequestKind()			{	gFacebook.FacebookResetRequestKind();	};
	public FriendInfo			GetMyInfo()							{	return gFacebook.m_pMyInfo;	};
	public void					FacebookRemoveFriendsList()			{	gFacebook.RemoveFriendList(); };

	/**
	 * True only when my info exists and its UID is non-empty.
	 */
	public boolean FacebookHasData(){
		boolean bRet = false;
		FriendInfo lc_pFIMine = sharedAppDelegate().GetMyInfo();
		if ( lc_pFIMine != null ){
			String lc_pMyUID = lc_pFIMine.GetUID();
			if ( lc_pMyUID.length() > 0 ) bRet = true;
		}
		return bRet;
	}

	public boolean				FacebookNeedLoginCancelGet() { return gFacebook.FacebookNeedLoginCancelGet();	};
	public void					FacebookNeedLoginCancelReset() { gFacebook.FacebookNeedLoginCancelReset();	};

	public Context m_context;
	public Library	m_lib;

	public boolean WriteLocalRankToXml()
	{
		boolean lc_bRet = false;
		String lc_szFileName = String.format("%s", "PDWXMLLocalRank");
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences( lc_szFileName, 0 );
		SharedPreferences.Editor ed = prefs.edit();
		try{
			sharedAppDelegate().g_LocalRankSaved.DataToXML( ed );
			lc_bRet = true;
		}
		catch (Exception e)
		{e.printStackTrace(); lc_bRet = true;} 
		finally
		{ed.commit();}

		return lc_bRet;
	}
	public boolean WriteLocalRankToFile(){	return WriteLocalRankToXml();	};

	public GAMEINFO g_GI;

	public GameManager		m_pGameManager;
	
	public boolean LoadLocalRankFromXml(){
		boolean lc_bRet = false;
		int lc_iRankVerion = 0;
		boolean lc_bLoad = false;
		try{
			String lc_szFileName = String.format("%s", "PDWXMLLocalRank");
			SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences( lc_szFileName, 0 );
			prefs.getInt("5000", lc_iRankVerion );
			sharedAppDelegate().g_LocalRankSaved.XMLToData(prefs);
			lc_bLoad = true;
		}
		catch (Exception e) {e.printStackTrace(); lc_bLoad = true;}
		
		if ( !lc_bLoad ){	//초기값
			sharedAppDelegate().g_LocalRankSaved.ClassInit();
		}
		return lc_bRet;
	}

	public boolean LoadLocalRankFromFile(){
		boolean lc_bRet = false;
		// The preferences store wins. The binary save file is read only when neither preferences
		// file exists.
		if ( sharedAppDelegate().m_lib.bExistXML( "PDWXMLLocalRank" ) ){
			lc_bRet = LoadLocalRankFromXml();
		}
		else {
			if ( !sharedAppDelegate().m_lib.bExistXML( "PDWXMLInfo" ) ){
				LoadLocalRankFromFile2();
			}
			lc_bRet = true;
		}
		return lc_bRet;
	};

	public void LoadLocalRankFromFile2()
	{
		boolean lc_bLoad = false;
		String lc_szFileName = String.format("%s", "PDWSaveLocalRank.sav"); 
		try {	   
			FileInputStream tio = m_context.openFileInput( lc_szFileName );
			tio.close();
		} 
		catch (FileNotFoundException e) 
		{
			lc_szFileName = String.format("%s%c", "PDWSaveLocalRank.sav", 0);
		}
		catch (Exception e) {
			lc_szFileName = String.format("%s%c", "PDWSaveLocalRank.sav", 0);
		}
		
		try {	   
			FileInputStream is = m_context.openFileInput( lc_szFileName );
			int fSize = is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[ m_lib.nDBSize ];
			// Reading starts at offset 8. The record is used only when the decoded checksum
			// matches the stored one, and the version int is read before the data.
			m_lib.nDBPos = 8;
			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			long checkSum0 = sharedAppDelegate().m_lib.DecodeData(); 
			long checkSum1 = sharedAppDelegate().m_lib.readCheckSum();
			if(checkSum0 == checkSum1) {
				sharedAppDelegate().m_lib.readInt(); //Version;
				sharedAppDelegate().g_LocalRankSaved.FileToData();
				lc_bLoad = true;
			}
				
			is.close();
			m_lib.dataBase = null;

		} catch(FileNotFoundException e) {
			
		}
		catch (Exception e) {
		}
		
		// On any failure the rank data is reset through ClassInit.
		if ( !lc_bLoad ){
			sharedAppDelegate().g_LocalRankSaved.ClassInit();
		}
	}

	public void IAP_BuyItem(String	productID){	
	};

	public CCLayer	m_pCurLayer;
	public void SVVImgYou2NewRecord( boolean p_bChange ){
		if ( m_pCurLayer != null ){
			// The current layer must be a GameLayer, or the cast throws.
			GameLayer lc_pGameLayer = (GameLayer)m_pCurLayer;
			lc_pGameLayer.SVVImgYou2NewRecord( p_bChange );
		}
	};
	
	CCSprite RscToSprite2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ, CCLayer p_pLayer )
	{
		// A null layer returns null without creating a sprite.
		CCSprite lc_sSp = null;
		if ( p_pLayer == null ) 
			return lc_sSp;
		
		lc_sSp = CCSprite.sprite( p_Filename, CGRect.make( p_iRx, p_iRy, p_iRw, p_iRh ) );
		
		lc_sSp.setPosition( CGPoint.ccp( p_iPx, p_iPy ) );
		p_pLayer.addChild( lc_sSp, p_iZ );
		
		return	lc_sSp;
	}

	CCSprite RscToSpriteA2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ, CCLayer p_pLayer )
	{
		CCSprite lc_sSp = null;
		if ( p_pLayer == null ) 
			return lc_sSp;
		
		lc_sSp = CCSprite.sprite( p_Filename, CGRect.make( p_iRx, p_iRy, p_iRw, p_iRh ) );
		
		// The top-left anchor makes the position the sprite's top-left corner rather than its
		// centre.
		lc_sSp.setAnchorPoint( CGPoint.ccp( 0.0f, 1.0f ) );
		lc_sSp.setPosition( CGPoint.ccp( p_iPx, p_iPy ) );
		p_pLayer.addChild( lc_sSp, p_iZ );
				
		return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame2( String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ, CCLayer p_pLayer )
	{
		CCSprite sprite = null;
		if ( p_pLayer == null ) 
			return sprite;
		
		// The frame must already be in the shared cache. Its rect cuts the region out of
		// p_Filename.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( p_FrameName );
		sprite = RscToSprite2( p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ, p_pLayer );
		return sprite;
	}
	
	public boolean CalcForHack( int p_iVal, int[] p_piArray )
	{
		// The low and high 16 bits are mixed separately. For 0x00020005, [0] is 3483*742 =
		// 2,584,386 and [1] is 5138*396 = 2,034,648. [0] is at least 3478*742, so it can never be
		// zero. Later products may wrap, but they wrap the same way on every call, so the
		// comparison still holds.
		int lc_i = p_iVal & 0xffff;
		p_piArray[0] = (  lc_i + 3478 ) * 742;
		lc_i = ( p_iVal >> 16 ) & 0xffff;
		p_piArray[1] = (  lc_i + 5136 ) * 396;
		p_piArray[2] = p_piArray[0] * 3 + p_piArray[1];
		p_piArray[3] = p_piArray[0] + p_piArray[1];
		p_piArray[4] = p_piArray[0] - p_piArray[1];
		if ( p_piArray[0] == 0 ) p_piArray[5] = 0;
		else p_piArray[5] = p_iVal / p_piArray[0];
		p_piArray[6] = ( p_piArray[3] + p_piArray[4] ) * p_piArray[2];
		p_piArray[7] = p_piArray[1] + p_piArray[2] + p_piArray[3] + p_piArray[4] + p_piArray[5]; 
		p_piArray[8] = p_iVal - p_piArray[0] - p_piArray[1];
		p_piArray[9] = p_piArray[1] + p_piArray[2] + p_piArray[3] - p_piArray[4] - p_piArray[5]; 

		return true;
	};
	
	/**
	 * p_piArray must hold at least ten values built by CalcForHack. Any mismatch calls
	 * HackDetected with p_iKind.
	 */
	public boolean CheckHack( int p_iVal, int[] p_piArray, int p_iKind )
	{
		int[] lc_iValForCalc = new int[10];
		CalcForHack( p_iVal, lc_iValForCalc );
		boolean lc_bSame = true;
		for ( int lc_i = 0; lc_i < 10; ++lc_i ){
			if ( lc_iValForCalc[lc_i] != p_piArray[lc_i] ){
				lc_bSame = false;
				break;
			}
		}
		if ( !lc_bSame ) HackDetected( p_iKind );
		return lc_bSame;
	};

	public void HackDetected( int p_iKind ){
		String szError = " ";
		// The game mode is set before the scene is replaced, so the replacement sees mode 16.
		g_GI.gmGameMode = 16;
		ProcBeforeReplace();
		ReplaceScene( 0 );
		
		// Language 1 gets Korean text and 2 to 4 get English. Any other value shows a single
		// space.
		switch ( sharedAppDelegate().g_GI.iLanguageKind ){
		case 1:{
			szError = String.format( "비정상적인 동작이 감지되었습니다.(%d)", p_iKind );
		} break;
		case 2:{
			szError = String.format( "Improper action is detected.(%d)", p_iKind );
		} break;
		case 3:{
			szError = String.format( "Improper action is detected.(%d)", p_iKind );
		} break;
		case 4:{
			szError = String.format( "Improper action is detected.(%d)", p_iKind );
		} break;
		} 
		
		sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity( szError );
	};

	public int FBFriendsInfoTry( boolean p_bTop5 ){
		// References are copied out first, because FacebookRemoveFriendsList empties the list they
		// come from.
		ArrayList<FriendInfo> lc_pFIList = new ArrayList<FriendInfo>();
		int lc_iMaxFI = sharedAppDelegate().GetFriendInfoCnt();
		for ( int lc_i = 0; lc_i < lc_iMaxFI; ++lc_i ){
			FriendInfo lc_pFI = sharedAppDelegate().GetFriendInfo( lc_i );
			if ( lc_pFI != null ){
				FriendInfo lc_pFINew = new FriendInfo();
				lc_pFINew.Initialize();
				lc_pFINew = lc_pFI;
				lc_pFIList.add( lc_pFINew );
			}
		}
		sharedAppDelegate().FacebookRemoveFriendsList();
		sharedAppDelegate().m_pGameManager.FriendRankReset();
		int lc_iRet = 0;
		int lc_iMax = lc_pFIList.size() + 1;	//내 것도 포함
		int lc_iMaxStart = 0;
		int lc_iMaxCalc = lc_iMax;
		int lc_iMaxCnt = 0;
		// Requests go out in batches of at most 100 ids, and my own entry counts as one. With 250
		// friends that is 251 ids, sent as 100, 100 and 51, starting at 0, 100 and 200.
		while( lc_iMaxCalc > 0 ){
			lc_iMaxCnt = lc_iMaxCalc;
			if ( lc_iMaxCnt > 100 ) lc_iMaxCnt = 100;	//최대치 100
			lc_iMaxCalc -= lc_iMaxCnt;
			lc_iRet += FBFriendsInfoTryOne( p_bTop5, lc_iMaxStart, lc_iMaxCnt, lc_pFIList );
			lc_iMaxStart += lc_iMaxCnt;
		}
		
		if ( !p_bTop5 ){
			sharedAppDelegate().m_pGameManager.FriendRankCalcMine( false, false );
		}

		lc_pFIList.clear();
		return lc_iRet;
	}
	
	public int FBFriendsInfoTryOne( boolean p_bTop5, int p_iStart, int p_iCnt, ArrayList p_pFIList ){
		int lc_iMax = 0;
		String lc_pURLRequest = "";
		String lc_str = CM.SERVER_ADDRESS_FRIENDSINFO;
		lc_pURLRequest += lc_str;
		lc_str = String.format( "?version=%d", 2 );
		lc_pURLRequest += lc_str;
		int lc_iKind = 0;
		// Hero kind 2 requests kind 1, and every other hero requests kind 0.
		if ( sharedAppDelegate().g_GI.hkHeroKind == 2 ) lc_iKind = 1;
		lc_str = String.format( "&kind=%d", lc_iKind );
		lc_pURLRequest += lc_str;
		lc_iMax = p_iStart + p_iCnt;
		lc_str = String.format( "&dataCount=%d", lc_iMax );
		lc_pURLRequest += lc_str;
		
		FriendInfo lc_pFI = null;
		for ( int lc_i = p_iStart; lc_i < lc_iMax; ++lc_i ){
			// Only the first slot of the first batch is my own info. Every other slot i maps to
			// friend i - 1.
			if ( lc_i == 0 && p_iStart == 0 ){
				lc_pFI = GetMyInfo();
			} else {
				lc_pFI = (FriendInfo)p_pFIList.get( lc_i - 1);
			}

			// -99 means a needed FriendInfo was missing, and -100 means an empty reply. Any other
			// value is the count the server sent back.
			if ( lc_pFI == null ){
				lc_iMax = -99;
				return lc_iMax;
			}
			lc_str = String.format( "&fb_id[%d]=%s", lc_i - p_iStart, lc_pFI.GetUID() );
			lc_pURLRequest += lc_str;
		}
		
		String recvData = sharedAppDelegate().m_lib.DownloadHtml_Apache( lc_pURLRequest );
		int sPos = 0;
		int ePos = 0;
		if ( recvData == null || recvData.length() == 0 ){
			lc_iMax = -100;
		}else{
			ePos = recvData.indexOf( "," , sPos );
			if ( ePos == -1  ) ePos = recvData.length() - 1;
			// The reply starts with a count, then four fields per entry (id, wave, kill, play
			// seconds), each ended by a comma, e.g. "2,a,3,10,120,b,1,4,90,". A field without its
			// trailing comma makes indexOf return -1 and substring throw.
			lc_iMax = Integer.valueOf( recvData.substring( sPos, ePos ) );	//lc_iMax 가 받아온 데이터의 카운트
			sPos = ePos + 1;
			if ( lc_iMax > 0 ){
				String lc_strID = "";
				int lc_iWave = 0;
				int lc_iKill = 0;
				long lc_dwPlaySec = 0;
				for ( int lc_i = 0; lc_i < lc_iMax; ++lc_i ){
					ePos = recvData.indexOf( "," , sPos );
					lc_strID = recvData.substring( sPos, ePos );
					sPos = ePos + 1;
					ePos = recvData.indexOf( "," , sPos );
					lc_iWave = Integer.valueOf( recvData.substring( sPos, ePos ) );
					sPos = ePos + 1;
					ePos = recvData.indexOf( "," , sPos );
					lc_iKill = Integer.valueOf( recvData.substring( sPos, ePos ) );
					sPos = ePos + 1;
					ePos = recvData.indexOf( "," , sPos );
					lc_dwPlaySec = Long.valueOf( recvData.substring( sPos, ePos ) );
					sPos = ePos + 1;
					String lc_szTemp = lc_strID;
					// My own row only updates my stored info. It is never added to the friend list
					// or the ranking.
					lc_pFI = GetMyInfo();
					if ( lc_pFI != null ){
						if ( lc_szTemp.equals( lc_pFI.GetUID() ) == true ){
							lc_pFI.m_iWave = lc_iWave;
							lc_pFI.m_iKill = lc_iKill;
							lc_pFI.m_dwPlaySec = lc_dwPlaySec;
						} else {
							int lc_iMaxFI = p_pFIList.size();
							FriendInfo lc_pFI1;
							for ( int lc_j = 0; lc_j < lc_iMaxFI; ++lc_j ){
								lc_pFI1 = (FriendInfo)p_pFIList.get( lc_j );
								if ( lc_pFI1 != null ){
									if ( lc_szTemp.equals( lc_pFI1.GetUID() ) == true ){
										lc_pFI1.m_iWave = lc_iWave;
										lc_pFI1.m_iKill = lc_iKill;
										lc_pFI1.m_dwPlaySec = lc_dwPlaySec;
										// The matched friend is re-added as a new FriendInfo,
										// because FBFriendsInfoTry emptied the shared list. Its
										// rank id is therefore the last index.
										FriendInfo lc_pFINew = new FriendInfo();
										lc_pFINew.Initialize();
										lc_pFINew.SetUID( lc_pFI1.GetUID() );
										lc_pFINew.SetName( lc_pFI1.GetName() );
										String lc_pPicURL = lc_pFI1.GetPicURL();
										if ( lc_pPicURL != null ){
											lc_pFINew.SetPicURL( lc_pPicURL );
											lc_pFINew.SavePicNameFromURL();
										}
										lc_pFINew.m_iWave = lc_pFI1.m_iWave;
										lc_pFINew.m_iKill = lc_pFI1.m_iKill;
										lc_pFINew.m_dwPlaySec = lc_pFI1.m_dwPlaySec;
										AddFriendInfo( lc_pFINew );
										
										int lc_iMaxRank = 100;
										if ( p_bTop5 == true ) lc_iMaxRank = 5;
										int lc_iID= 0;
										int lc_iFriendID = GetFriendInfoCnt() - 1; //방금 추가한 친구의 인덱스
										boolean lc_bNeedChange = false;
										// Ranking order is more kills, then more waves, then fewer
										// play seconds. A negative id marks an empty slot, which
										// the new friend takes. The top 5 or 100 slots are
										// searched.
										for ( int lc_k = 0; lc_k < lc_iMaxRank; ++lc_k ){
											lc_iID = m_pGameManager.FriendRankGet( lc_k );
											if ( lc_iID < 0 ){
												m_pGameManager.FriendRankSet( lc_k, lc_iFriendID );
												break;
											}

											lc_pFI1 = GetFriendInfo( lc_iID );
											if ( lc_pFI1 == null ) continue;

											lc_bNeedChange = false;
											if ( lc_pFINew.m_iKill > lc_pFI1.m_iKill ){
												lc_bNeedChange = true;
											} else if ( lc_pFINew.m_iKill == lc_pFI1.m_iKill && lc_pFINew.m_iWave > lc_pFI1.m_iWave ){
												lc_bNeedChange = true;
											} else if ( lc_pFINew.m_iKill == lc_pFI1.m_iKill && lc_pFINew.m_iWave == lc_pFI1.m_iWave &&
													 lc_pFINew.m_dwPlaySec < lc_pFI1.m_dwPlaySec ){
												lc_bNeedChange = true;
											}
											
											if ( lc_bNeedChange ){
												int lc_iCur = 0;
												// Shifts slots k..max-2 down by one so the new
												// friend can take slot k. The entry in the last slot
												// drops out.
												for ( int lc_m = lc_iMaxRank - 1; lc_m >= lc_k + 1; --lc_m ){
													lc_iCur = m_pGameManager.FriendRankGet( lc_m - 1 );
													m_pGameManager.FriendRankSet( lc_m, lc_iCur );
												}
												m_pGameManager.FriendRankSet( lc_k, lc_iFriendID );
												break;
											}
										}

										break;
									}
								}
							}
						}
					}
				}		
				
				if ( !p_bTop5 ){
					m_pGameManager.FriendRankCalcMine( false, false );
				}

				p_pFIList.clear();
			}
			
		}
		return lc_iMax;
	}
	
	public boolean IsAllowDarkStage( int p_iPage ){
		return true;
	};
	public void EnableAllowDarkStage( int p_iPage ){
		
	};

	public void SetCalcScreen()
	{
		//화면 사이즈 체크
		sharedAppDelegate().g_GI.fScreenW = 480.0f;
		sharedAppDelegate().g_GI.fScreenH = 320.0f;
		sharedAppDelegate().g_GI.iScrollMax = 1024;

		// Scale is relative to a 480x320 base. At 960x640 both scales are 2 and fResizeScaleW is
		// 1.5/1.5 = 1.0. At 1280x720 it is 1.5/1.778 = 0.84375.
		sharedAppDelegate().g_GI.fScreenScaleW = sharedAppDelegate().g_GI.fScreenW_NEW / sharedAppDelegate().g_GI.fScreenW;
		sharedAppDelegate().g_GI.fScreenScaleH = sharedAppDelegate().g_GI.fScreenH_NEW / sharedAppDelegate().g_GI.fScreenH;

		sharedAppDelegate().g_GI.fResizeScaleW = 1.5f / (sharedAppDelegate().g_GI.fScreenW_NEW / sharedAppDelegate().g_GI.fScreenH_NEW );

		CCDirector.sharedDirector().setGameScale( sharedAppDelegate().g_GI.fScreenScaleW , sharedAppDelegate().g_GI.fScreenScaleH );
	};
	
	public void removePlistFrame(Set<String> plistName)
	{
		if( sharedAppDelegate().g_GI.gkGameKind != 2 || plistName != null)
		{
			for (Iterator<String> iter = plistName.iterator(); iter.hasNext();) 
			{
				// Each name is removed from the cache and from the caller's set, so the set ends
				// up empty.
				String pngName = iter.next();
				CCSpriteFrameCache.sharedSpriteFrameCache().removeSpriteFrame( pngName );	
				iter.remove();
			}
		}
	}
}
