package com.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.Galrovio.KorGG.Galrovio;
import com.Galrovio.KorGG.ViewController;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoT;
import com.my.Game.GameManager;
import com.my.Layer.GameLayer;
import com.my.Layer.LoginLayer;
import com.my.Struct.GAMESAVEINFO;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import org.cocos2d.layers.CCLayer;

/**
 * Activity that routes game calls to the ViewController for friends, ranking and login, and keeps
 * the local rank save and the shadow arrays checked by CheckHack.
 */
public class AppDelegate extends Activity{
	public Context m_context;
	public CCLayer m_pCurLayer;
	public GAMESAVEINFO g_GISaved;
	public Library	m_lib;
    public GameManager  m_pGameManager;
	public ViewController viewController;
	public Galrovio m_Galrovio;
	public void NHNLineTryLogin(){
	}
	public void NHNLineGamePlayerList(){
		viewController.onGetAllRanking();
	}

	public void AddExp(int p_iAdd){
    	// The value changes only when CheckHack passes; otherwise the call does nothing.
    	boolean bNetworkGood = CheckHack(sharedAppDelegate().m_pGameManager.m_iKillCount,sharedAppDelegate().g_GI.iKillForCalc,5);

		if(bNetworkGood)
		{
			// The shadow array is recomputed right after every change, so the stored value and its
			// array stay in step.
			sharedAppDelegate().g_GI.iCurExp += p_iAdd;
			CalcForHack(sharedAppDelegate().g_GI.iCurExp,sharedAppDelegate().g_GI.iExpForCalc); 
		}
	}
	public void AddKill(int p_iAdd){
    	boolean bNetworkGood = CheckHack(sharedAppDelegate().m_pGameManager.m_iKillCount,sharedAppDelegate().g_GI.iKillForCalc,5);

		if(bNetworkGood)
		{
			// Add first, then recompute the shadow array from the new total.
			sharedAppDelegate().m_pGameManager.m_iKillCount += p_iAdd;
			CalcForHack(sharedAppDelegate().m_pGameManager.m_iKillCount,sharedAppDelegate().g_GI.iKillForCalc); 
		}
	}
	public void AddWave(int p_iAdd){
    	boolean bNetworkGood = CheckHack(sharedAppDelegate().m_pGameManager.m_iSVVCurWave,sharedAppDelegate().g_GI.iWaveForCalc,0);
		if(bNetworkGood)
		{
			sharedAppDelegate().m_pGameManager.m_iSVVCurWave += p_iAdd;
			CalcForHack(sharedAppDelegate().m_pGameManager.m_iSVVCurWave,sharedAppDelegate().g_GI.iWaveForCalc); 
		}
	}
	public void NHNLineSetRanking(int p_Kill,int p_WaveNo,int p_Gold,long p_PlayTime){
	    viewController.onSetRanking(p_Kill,p_WaveNo,p_Gold, p_PlayTime);
	}
	public String NHNLineGameServerAddress() {
		return viewController.m_GameServerAddress;
	}
	public void NHNLineLaunchWithUri(String p_strTitle, String p_strUrl) {
		   viewController.onLaunchWithUri(p_strTitle, p_strUrl);
	}
	public void NHNLineFriendList(boolean p_bTop5){

	    viewController.onGetFriendRanking(p_bTop5);
	}
	public void NHNLineFriendDicFirst(){

	    viewController.onGetFriendDicFirst();
	}
	public void NHNLineFriendDicSecond(){

	    viewController.onGetFriendDicSecond();
	}
	public String NHNLineGetFriendDic(int p_iIndex){
		// p_iIndex must be below NHNLineGetFriendDicCount().
		java.lang.String lc_pStr=viewController.m_pFriendNameDic.get(p_iIndex);
		return lc_pStr;
	}
	public int NHNLineGetFriendDicCount(){
		return viewController.m_pFriendNameDic.size();
	}
	public void NHNLineFollowListFirst(){

	    viewController.onGetFollowListFirst();
	}
	public void NHNLineFollowListSecond(){

	    viewController.onGetFollowListSecond();
	}
	public boolean NHNLineAccountIsAuthorized(){
		return viewController.onGetLineAccountIsAuthorized();
	}
	public void NHNLineAccountAuthorize(){
		viewController.onLineAccountIsAuthorized();
	}
	public int NHNLineGlobalInfoCnt(){

		return viewController.m_pGlobalList.size();
	}
	public FriendInfo NHNGetFriendInfo(int p_iIndex){
		FriendInfo lc_pFI=viewController.m_pGlobalList.get(p_iIndex);
		return lc_pFI;
	}
	public void NHNLineGetGlobalPicOne(int p_iIndex){
	   viewController.GetGlobalPicOne(p_iIndex);
	}
	public void NHNLineTestSendMessage(){
	   viewController.TestSendMessage();
	}
	public void NHNLineSendInviteMsg(int p_iIndex){
		   viewController.SendInviteMsg(p_iIndex);
	}
	public void NHNLineSetGem(int p_iGem) {
	    g_GISaved.Info.iCurGem=0xffffff;
	    CalcForHack(g_GISaved.Info.iCurGem,g_GISaved.Info.iGemForCalc); 
	}
	public void NHNLineWriteSaveTransactionToFile(){
		return; 
	}
	public void NHNLineLoadSavedTransactionFromFile(){
		return; 
	}
	public boolean FacebookIsLogined(){
	    return viewController.FacebookIsLogined();
	}
	public void FacebookTryLogin0() {
	    if( !FacebookIsLogined() ){
			viewController.FacebookLogin0();
	    }
	}
	public void FacebookTryLogin1(LoginLayer aLayer) {
	    if( !FacebookIsLogined() ){
	        // The layer is stored before FacebookLogin1() is called.
	        m_Galrovio.m_LoginLayer=aLayer;
			viewController.FacebookLogin1();
	    }
	}
	public void FacebookTryLogout() {
	    if( FacebookIsLogined() ){
			viewController.FacebookLogout();
	    }
	}
	public void FacebookGetMyInfo() {
	    if( FacebookIsLogined() ){
			viewController.FacebookGetMyInfo();
	    }
	}
	public void FacebookGetFriendsList() {
		viewController.FacebookGetFriendsList();
	}
	public int FacebookGetRequestKind() {
		return viewController.FacebookGetRequestKind();
	}
	public void FacebookGetFriendsPic() {
	}
	public FriendInfo GetFriendInfo(int p_iIndex) {
		FriendInfo lc_pFI=viewController.m_pFriendList.get(p_iIndex);
		return lc_pFI;
	}
	public void AddFriendInfo(FriendInfo p_pFI) {
		viewController.m_pFriendList.add(p_pFI);
	}
	public int GetFriendInfoCnt() {
		return viewController.m_pFriendList.size();
	}
	public void FacebookGetFriendPicOne(int p_iIndex) {
		viewController.FacebookGetFriendPicOne(p_iIndex);
	}
	public void FacebookResetRequestKind() {
		viewController.FacebookResetRequestKind();
	}
	public FriendInfo GetMyInfo() {
		return viewController.m_pMyInfo;
	}
	public void FacebookRemoveFriendsList() {
		viewController.RemoveFriendList();
	}
	public boolean FacebookHasData() {
	    boolean lc_bRet=false;
	    // True only when my own info exists and its UID is non-empty.
	    FriendInfo lc_pFIMine=sharedAppDelegate().GetMyInfo();
	    if( lc_pFIMine != (FriendInfo)null ){
	    	String lc_pMyUID=lc_pFIMine.GetUID();
	        if( lc_pMyUID.length()>0 ){
	        	lc_bRet=true;
	        }
	    }
		return lc_bRet;
	}
	public boolean FacebookNeedLoginCancelGet(){
		return viewController.FacebookNeedLoginCancelGet();
	}
	public void FacebookNeedLoginCancelReset(){
		viewController.FacebookNeedLoginCancelReset();
	}
	public void IAP_BuyItem(String productID) {
		sharedAppDelegate().m_Galrovio.BuyItemActivity(productID);
	}
	public boolean WriteLocalRankToXml()
	{
		boolean lc_bRet=false;
		String lc_szFileName = String.format("%s", "PDWXMLLocalRank");
		// The editor is committed in finally, so entries written before an exception in DataToXML
		// are still saved.
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);
		SharedPreferences.Editor ed = prefs.edit();

	    // try for set
	    try {
			sharedAppDelegate().g_LocalRankSaved.DataToXML(ed);
			lc_bRet=true;
	    } catch (Exception e) {
	        e.printStackTrace();
	        lc_bRet=true;
	    }finally{
		    ed.commit();
	    }
		return lc_bRet;
	}

	public boolean WriteLocalRankToFile()
	{
		return WriteLocalRankToXml();
	}	
	public boolean LoadLocalRankFromXml()
	{
		boolean lc_bRet=false;
		boolean lc_bLoad=false;
		int lc_iRankVerion=0;
		
	    // try for get
	    try {
			String lc_szFileName = String.format("%s", "PDWXMLLocalRank");
			SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);
			// Preference key "5000" is read with 0 as the default when it is absent.
			lc_iRankVerion=prefs.getInt("5000", lc_iRankVerion); 
			sharedAppDelegate().g_LocalRankSaved.XMLToData(prefs);
			lc_bLoad=true;
	    } catch (Exception e) {
	        e.printStackTrace();
			lc_bLoad=true;
	    }finally{
	    }
	    if( !lc_bLoad ){
	    	sharedAppDelegate().g_LocalRankSaved.ClassInit();
	    }
		return lc_bRet;
	}
	public boolean LoadLocalRankFromFile()
	{
		boolean lc_bLoad=false;
		// Order matters: the rank XML file comes first; when only "PDWXMLInfo" exists, no legacy
		// file is read; otherwise the legacy binary file is tried.
		if( sharedAppDelegate().m_lib.bExistXML("PDWXMLLocalRank") ){
			lc_bLoad=LoadLocalRankFromXml();
		}else if(sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo") ){
			lc_bLoad=true;
		}else{
			LoadLocalRankFromFile2();
			lc_bLoad=true;
		}
		return lc_bLoad;
	}
	public void LoadLocalRankFromFile2() {
		boolean lc_bLoad=false;
	    String lc_szFileName = "PDWSaveLocalRank.sav";

	    try {
		      // This opens the file only to check that it exists; if it is not found, the name is
		      // retried with a trailing NUL character appended.
		      FileInputStream tio = m_context.openFileInput(lc_szFileName);
		      tio.close();
		} catch (FileNotFoundException e) {
	    	lc_szFileName = String.format("%s%c", "PDWSaveLocalRank.sav", 0);
		} catch (Exception e) {
	    	lc_szFileName = String.format("%s%c", "PDWSaveLocalRank.sav", 0);
		}
		
	    try {
	    	FileInputStream is;
		      is = m_context.openFileInput(lc_szFileName);
		      // available() is taken as the whole file size, and the buffer is sized to it.
		      int fSize=is.available();
		      m_lib.nDBSize=fSize;
		      m_lib.dataBase = null;
		      m_lib.dataBase = new byte[m_lib.nDBSize];
		      // Reading starts at byte 8 of the buffer.
		      m_lib.nDBPos = 8;
		      is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
		      long checkSum0 = sharedAppDelegate().m_lib.DecodeData();
		      long checkSum1 = sharedAppDelegate().m_lib.readCheckSum();
		      // Rank data is loaded only when the decoded checksum matches the stored one; the
		      // readInt() before FileToData is skipped.
		      if (checkSum0 == checkSum1) {
		    	  sharedAppDelegate().m_lib.readInt();
				  sharedAppDelegate().g_LocalRankSaved.FileToData();
		    	  lc_bLoad=true;
		      }
		      is.close();
			  m_lib.dataBase = null;
	  	} catch (FileNotFoundException e) {
	    } catch (Exception e) {
	    }
		// On any failure or checksum mismatch, the rank save falls back to ClassInit().
		if( !lc_bLoad ){
			sharedAppDelegate().g_LocalRankSaved.ClassInit();
		}
	}
	public void SVVImgYou2NewRecord(boolean p_bChange) {

		if(m_pCurLayer!=null)
		{
	        // Precondition: the current layer is a GameLayer; any other non-null layer throws
	        // ClassCastException.
	        GameLayer lc_pGameLayer=(GameLayer )m_pCurLayer;
	        lc_pGameLayer.SVVImgYou2NewRecord(p_bChange);
		}
	}
	/**
	 * Fills slots 0..9 of p_piArray, so the array needs at least 10 elements. Slot 0 uses the low
	 * 16 bits and slot 1 the high 16 bits. For p_iVal=0: [0]=3478*742=2580676,
	 * [1]=5136*396=2033856, [2]=9775884, [3]=4614532, [4]=546820, [5]=0. Always returns true.
	 */
	public boolean CalcForHack(int p_iVal,int[] p_piArray){
		int lc_i=p_iVal&0xffff;
		// (lc_i+3478)*742 is between 2580676 and 51207646, so slot 0 is positive and fits an int.
		p_piArray[0] = (lc_i+3478)*742;
		p_piArray[1] = (((p_iVal>>16)&0xffff)+5136)*396;
		p_piArray[2] = p_piArray[0]*3+p_piArray[1];
		p_piArray[3] = p_piArray[0]+p_piArray[1];
		p_piArray[4] = p_piArray[0]-p_piArray[1];
		if( p_piArray[0]==0){
			p_piArray[5] = 0;
		}else{
			p_piArray[5] = p_iVal/p_piArray[0];
		}
		p_piArray[6] = (p_piArray[3]+p_piArray[4])*p_piArray[2];
		p_piArray[7] = p_piArray[1]+p_piArray[2]+p_piArray[3]+p_piArray[4]+p_piArray[5];
		p_piArray[8] = p_iVal-p_piArray[0]-p_piArray[1];
		p_piArray[9] = p_piArray[1]+p_piArray[2]+p_piArray[3]-p_piArray[4]-p_piArray[5];
		
		return true;
	}
	public void HackDetected(int p_iKind,boolean p_bChangeScene){
		DBInfoT lc_pDIT;
		String lc_strN;

	    sharedAppDelegate().g_GI.gmGameMode = 16;
	    
	    if( p_bChangeScene )
	    {
	    	sharedAppDelegate().ProcBeforeReplace();
	    	sharedAppDelegate().ReplaceScene(18);
	    }
		
		// The message is the description of DB entry 6, or a single space, followed by the kind in
		// parentheses, e.g. "text(3)".
		lc_pDIT = sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(6);
		if( lc_pDIT!= (DBInfoT)null && lc_pDIT.m_pStrDesc01!=null ){
			lc_strN = String.format("%s", lc_pDIT.m_pStrDesc01);
		}else{
			lc_strN = String.format(" ");
		}
		
	    String lc_strMessage = String.format("%s(%d)", lc_strN, p_iKind);
	    sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity(lc_strMessage);
	}
	public int FBFriendsInfoTry(boolean p_bTop5){
		// Snapshot of the current friends, taken before the shared list and the ranking are
		// cleared.
		ArrayList<FriendInfo> lc_pFIList=new ArrayList<FriendInfo>();
		int lc_iMaxFI=sharedAppDelegate().GetFriendInfoCnt();
		
		for(int lc_i=0;lc_i<lc_iMaxFI;++lc_i){
			FriendInfo lc_pFI=sharedAppDelegate().GetFriendInfo(lc_i);
			if( lc_pFI!= (FriendInfo)null ){
				FriendInfo lc_pFINew=new FriendInfo();
				lc_pFINew.Initialize();
				lc_pFINew=lc_pFI;
				lc_pFIList.add(lc_pFINew);
			}
		}
		sharedAppDelegate().FacebookRemoveFriendsList();
	    sharedAppDelegate().m_pGameManager.FriendRankReset();
		
		int lc_iRet=0;
		// One more than the friend count, because index 0 of the first batch is my own entry.
		// Example: 250 friends give 251 entries, sent as batches of 100, 100 and 51 starting at 0,
		// 100 and 200.
		int lc_iMax=lc_pFIList.size()+1;
		
		int lc_iMaxStart=0;
		int lc_iMaxCnt;
		int lc_iMaxCalc=lc_iMax;
		while(lc_iMaxCalc>0){
			lc_iMaxCnt=lc_iMaxCalc;
			if( lc_iMaxCnt>100 ){ lc_iMaxCnt=100; }
			lc_iMaxCalc-=lc_iMaxCnt;
			
			lc_iRet+=FBFriendsInfoTryOne(p_bTop5,lc_iMaxStart,lc_iMaxCnt,lc_pFIList);
			lc_iMaxStart+=lc_iMaxCnt;
		}
		if( !p_bTop5 ){
			sharedAppDelegate().m_pGameManager.FriendRankCalcMine(false,false);
		}
		lc_pFIList.clear();
		return lc_iRet;
	}
	public int FBFriendsInfoTryOne(boolean p_bTop5,int p_iStart,int p_iCnt,ArrayList p_pFIList){
		// Returns -99 when a requested entry is null, -100 on an empty or null response, and
		// otherwise the count sent by the server.
		int lc_iRet=-99,lc_iWave = 0,lc_iKill = 0,lc_iFriendID,lc_iWorkingID;
		long lc_dwPlaySec = 0;

		String lc_szTemp="";
		int lc_i,lc_j,lc_k,lc_m;
		String lc_pURLRequest="";
		String lc_strID;
		String lc_pPicURL;
		FriendInfo lc_pFI,lc_pFINew,lc_pFI1;
		String lc_str;
		int lc_iKind;
		int lc_iMaxFI;
		int lc_iMax;
		
        lc_pURLRequest+=CM.SERVER_ADDRESS_FRIENDSINFO;
		
        lc_str=String.format("?version=%d",2);
        lc_pURLRequest+=lc_str;
        
        lc_iKind=0;
		if(sharedAppDelegate().g_GI.hkHeroKind==2){
			lc_iKind=1;
		}
        lc_str=String.format("&kind=%d",lc_iKind);
        lc_pURLRequest+=lc_str;
        
        lc_iMax=p_iStart+p_iCnt;
        lc_str=String.format("&dataCount=%d",lc_iMax);
        lc_pURLRequest+=lc_str;
        
        for(lc_i=p_iStart;lc_i<lc_iMax;++lc_i)
        {
        	// Only index 0 of the first batch is me; every other index i maps to list entry i-1.
        	if( lc_i==0 && p_iStart==0 ){
        		lc_pFI=GetMyInfo();
        	}else{
        		lc_pFI=(FriendInfo)p_pFIList.get(lc_i-1);
        	}
        	
        	if( lc_pFI == (FriendInfo)null ){
	        	lc_iRet=-99;
	        	return lc_iRet;
        	}
        	// fb_id indices are relative to the batch. A batch starting at 100 sends fb_id[0..99]
        	// for list entries 99..198.
        	lc_str=String.format("&fb_id[%d]=%s",lc_i-p_iStart,lc_pFI.GetUID());
            lc_pURLRequest+=lc_str;
        }
        
    	String recvData = sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
    	if( recvData==null || recvData.length()==0 ){
    		lc_iRet=-100;
    		return lc_iRet;
    	}

    	int sPos = 0;
    	int ePos = recvData.indexOf(",", sPos);
    	// With no comma, everything except the last character is parsed as the count.
    	if( ePos==-1 ){
    		ePos=recvData.length()-1;   	
        }
    	lc_iMax = Integer.valueOf(recvData.substring(sPos, ePos));
    	sPos=ePos+1;
    	
    	if( lc_iMax>0 )
    	{
            // Each record is "id,wave,kill,playSec," and every field must end with a comma; a
            // malformed field throws out of this method.
            for(lc_i=0;lc_i<lc_iMax;++lc_i)
            {
            	ePos = recvData.indexOf(",", sPos);
            	lc_strID=recvData.substring(sPos, ePos);
        		sPos=ePos+1;

        		ePos = recvData.indexOf(",", sPos);
        		lc_iWave = Integer.valueOf(recvData.substring(sPos, ePos));
        		sPos=ePos+1;
        		
            	ePos = recvData.indexOf(",", sPos);
            	lc_iKill = Integer.valueOf(recvData.substring(sPos, ePos));
        		sPos=ePos+1;
        		
            	ePos = recvData.indexOf(",", sPos);
            	lc_dwPlaySec = Long.valueOf(recvData.substring(sPos, ePos));
        		sPos=ePos+1;
        		
            	lc_szTemp=lc_strID;
			        
            	lc_pFI=GetMyInfo();
			    if( lc_pFI != (FriendInfo)null )
				{
			    	// A record for my own UID updates my info in place and is not ranked.
			    	if( lc_szTemp.equals(lc_pFI.GetUID()) ){
			            lc_pFI.m_iWave=lc_iWave;
			            lc_pFI.m_iKill=lc_iKill;
			            lc_pFI.m_dwPlaySec=lc_dwPlaySec;
			    	}else{
						lc_iMaxFI=p_pFIList.size();
				        for(lc_j=0;lc_j<lc_iMaxFI;++lc_j)
				        {
				            lc_pFI1=(FriendInfo)p_pFIList.get(lc_j);
				            lc_iWorkingID=-1;
				            if( lc_pFI1 != (FriendInfo)null ){
				                if( lc_szTemp.equals(lc_pFI1.GetUID()) ){
				                    lc_pFI1.m_iWave=lc_iWave;
				                    lc_pFI1.m_iKill=lc_iKill;
				                    lc_pFI1.m_dwPlaySec=lc_dwPlaySec;
				                    lc_iWorkingID=lc_j;
				                }
				            }
				            // Only the first friend whose UID matches is copied back into the
				            // friend list and ranked; the loop then stops.
				            if( lc_iWorkingID>=0 ){
				                lc_pFINew=new FriendInfo();
				                lc_pFINew.Initialize();
				                lc_pFINew.SetUID(lc_pFI1.GetUID());
				                lc_pFINew.SetName(lc_pFI1.GetName());
				                lc_pPicURL=lc_pFI1.GetPicURL();
				                if( lc_pPicURL!=null ){
				                	lc_pFINew.SetPicURL(lc_pPicURL);
				                	lc_pFINew.SavePicNameFromURL();
				                }
					            lc_pFINew.m_iWave=lc_pFI1.m_iWave;
					            lc_pFINew.m_iKill=lc_pFI1.m_iKill;
					            lc_pFINew.m_dwPlaySec=lc_pFI1.m_dwPlaySec;
				                AddFriendInfo(lc_pFINew);
				                
				    			int lc_iMaxRank=100;
				    			// The ranking holds 5 slots for the top-5 view and 100 otherwise.
				    			if( p_bTop5 ){ lc_iMaxRank=5; }
				                lc_iFriendID=GetFriendInfoCnt()-1;
				                
				                // insert the new friend into the ranking by kills, then waves, then shorter play time
				                for(lc_k=0;lc_k < lc_iMaxRank;++lc_k )
				                {
				                    lc_iWorkingID=m_pGameManager.FriendRankGet(lc_k);
				                    // A negative slot is empty, so the new friend takes the first
				                    // free slot.
				                    if( lc_iWorkingID<0 ){
				            			m_pGameManager.FriendRankSet(lc_k,lc_iFriendID);
				            			break;
				                    }
				            		lc_pFI=GetFriendInfo(lc_iWorkingID);
				            		if( lc_pFI != (FriendInfo)null ){
				                        boolean lc_bNeedChange=false;
				            			if( lc_pFINew.m_iKill>lc_pFI.m_iKill ) lc_bNeedChange=true;
				            			else if( lc_pFINew.m_iKill==lc_pFI.m_iKill && lc_pFINew.m_iWave>lc_pFI.m_iWave ) lc_bNeedChange=true;
				            			else if( lc_pFINew.m_iKill==lc_pFI.m_iKill && lc_pFINew.m_iWave==lc_pFI.m_iWave && lc_pFINew.m_dwPlaySec<lc_pFI.m_dwPlaySec ) lc_bNeedChange=true;
				            			if( lc_bNeedChange ){
				            		        // Entries shift down one slot from k, and the one in
				            		        // the last slot drops out of the ranking.
				            		        for(lc_m=lc_iMaxRank-1; lc_m>=lc_k+1 ;--lc_m){
							            		int lc_iCur=m_pGameManager.FriendRankGet(lc_m-1);
							            		m_pGameManager.FriendRankSet(lc_m,lc_iCur);
				            		        }
			                                m_pGameManager.FriendRankSet(lc_k,lc_iFriendID);
				            		        break;
				            			}
			            			}
			           			}
					            break;
				            }
				        }
			    	}
		    	}
            }
            if( p_bTop5==false ){
            	m_pGameManager.FriendRankCalcMine(false,false);
            }
        	p_pFIList.clear();
    	}
    	
    	return lc_iMax;
	}

	/**
	 * Same flow as FBFriendsInfoTry, but each batch goes through LineFriendsInfoTryOne.
	 */
	public int LineFriendsInfoTry(boolean p_bTop5){
		ArrayList<FriendInfo> lc_pFIList=new ArrayList<FriendInfo>();
		int lc_iMaxFI=sharedAppDelegate().GetFriendInfoCnt();
		
		for(int lc_i=0;lc_i<lc_iMaxFI;++lc_i){
			FriendInfo lc_pFI=sharedAppDelegate().GetFriendInfo(lc_i);
			if( lc_pFI!= (FriendInfo)null ){
				FriendInfo lc_pFINew=new FriendInfo();
				lc_pFINew.Initialize();
				lc_pFINew=lc_pFI;
				lc_pFIList.add(lc_pFINew);
			}
		}
		sharedAppDelegate().FacebookRemoveFriendsList();
	    sharedAppDelegate().m_pGameManager.FriendRankReset();
		
		int lc_iRet=0;
		int lc_iMax=lc_pFIList.size()+1;
		
		int lc_iMaxStart=0;
		int lc_iMaxCnt;
		int lc_iMaxCalc=lc_iMax;
		while(lc_iMaxCalc>0){
			lc_iMaxCnt=lc_iMaxCalc;
			if( lc_iMaxCnt>100 ){ lc_iMaxCnt=100; }
			lc_iMaxCalc-=lc_iMaxCnt;
			
			lc_iRet+=LineFriendsInfoTryOne(p_bTop5,lc_iMaxStart,lc_iMaxCnt,lc_pFIList);
			lc_iMaxStart+=lc_iMaxCnt;
		}
		if( !p_bTop5 ){
			sharedAppDelegate().m_pGameManager.FriendRankCalcMine(false,false);
		}
		lc_pFIList.clear();
		return lc_iRet;
	}
}
