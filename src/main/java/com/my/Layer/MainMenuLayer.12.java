package com.my.Layer;

import com.common.AppDelegate;
import com.common.CM;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class MainMenuLayer extends MLayerBase
{
		protected int m_iCatMode;
		
		// notice
		protected CCLabel[] m_lbWhatsNew;
		protected boolean m_bShowWhatsNew;
		protected int m_iWhatsNewPage;
		protected int m_iNeedMove;
		
		protected CCLabel[] m_lbLinePlayHelp;
		protected int m_iNoticePage;
		protected String[] m_pstrNoticeTitle;
		protected String[] m_pstrNotice;
		protected int m_iLcokedHardHell;
    ////////////////////////////////////////////////////////////////////////////////////////////////
	protected void StartSurvivalOffline(){
		AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = -1;
		AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVUsersCount = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVMyRank = -1;
		AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = 3;
		AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick = "";
		for(int lc_i = 0;lc_i<10;lc_i++){
			AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i] = 0;
		}
		m_iNeedMove = 4;
		AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook = false;
	}
	/**
	 * Runs as a per-tick state machine on m_iCatMode, where 0 means idle. Each case sets the next
	 * state before doing its work, so a blocking download runs only once. MsgBox(5) is opened one
	 * tick before each download so it is already up while the request runs. States 6 and 9 have no
	 * case and stay put until m_iCatMode is changed elsewhere.
	 */
	protected void NoticeProc(float t){
		if(m_iCatMode == 0)return;
		switch(m_iCatMode){
		case 1:
			{
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = 0;
				AppDelegate.sharedAppDelegate().g_GI.iDUFromServer = 0;
				AppDelegate.sharedAppDelegate().g_GI.iIdxForServer = -1;
				m_iCatMode = 10;
			}
			break;
		case 2:
			m_iCatMode = 3;
			MsgBox(5, true);
			break;
		case 3:
			m_iCatMode = 4;
			// A return of 2 means an empty response, which skips the gift steps and goes straight
			// to the notice download.
			int lc_iRet = CheckGiftTry();
			if(lc_iRet == 2){
				//All Done
				m_iCatMode = 10;
			}
			break;
		case 4:
			// A flag value of 1 takes the receive path even when the gem count is 0.
			if(AppDelegate.sharedAppDelegate().g_GI.iDUFromServer == 1){
				m_iCatMode = 7;
			}else{
				if(AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 0){
					m_iCatMode = 5;
				}else{
					//All Done
					m_iCatMode = 10;
				}
			}
			break;
		case 5:
			m_iCatMode = 6;
			MsgBox(4, true);
			break;
		case 7:
			m_iCatMode = 8;
			MsgBox(5, true);
			break;
		case 8:
			m_iCatMode = 9;
			// A return of 3 still covers a server reply other than 0, so the result box is chosen
			// by the shown gem amount. A return of 4 means no data.
			lc_iRet = RecvGiftTry();
			if(lc_iRet == 3){
				if(AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp > 0){
					MsgBox(7, true);
				}else{
					MsgBox(3, true);
				}
			}else{
				MsgBox(8, true);
			}
			break;
		case 10:
			m_iCatMode = 11;
			MsgBox(5, true);
			break;
		case 11:
			{
				lc_iRet = RecvNoticeTry();
				if(lc_iRet == 5){
					int lc_i;
					// IDs 151 to 155 inclusive.
					for(lc_i = 151;lc_i<=155;lc_i++){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					for(lc_i = 0;lc_i<6;lc_i++){
						m_lbWhatsNew[lc_i].setVisible(true);
					}
						
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 2);
					
					m_bShowWhatsNew = true;	
					m_iWhatsNewPage = 0;
					ChangeWhatsnewMsg(m_iWhatsNewPage);
				}
				//All Done
				MsgBox(0, false);
				m_iCatMode = 0;
			}
			break;
		case 13:
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3){
				AppDelegate.sharedAppDelegate().NHNLineLaunchWithUri("?\ufffd\u77e5?\ufffd\u305b","http://portal.example/help/notice/index.nhn?m=read&bbsid=1739&docid=3321535");
			}else{
				AppDelegate.sharedAppDelegate().NHNLineLaunchWithUri("NEWS","http://portal.example/help/notice/index.nhn?m=read&bbsid=1739&docid=3348145");
			}
			MsgBox(0, false);
			m_iCatMode = 0;
			
			break;
		}
	
	}
	/**
	 * Any non-empty response returns 1 with a gem count of 0.
	 */
	protected int CheckGiftTry(){
		String lc_pURL = String.format("%s%s",AppDelegate.sharedAppDelegate().NHNLineGameServerAddress(),"/nhn/prog/nhn_CheckGem001.php");
		String lc_pURLRequest = "";
		String lc_str = lc_pURL;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?gPhoneNo=%s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;
		
		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(recvData == null || recvData.length() == 0){
			//No internet!!!!
			return 2;	
		}
		// the response is not parsed; the gem count stays 0
		int lc_iGemCount = 0;
		int sPos = 0;
		int ePos = 0;
		
		ePos = recvData.indexOf(",", sPos);
		if(ePos == -1){
			ePos = recvData.length()-1;
		}
		
		AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = lc_iGemCount;
		return 1;
	}
	/**
	 * Only the first comma-separated field is read. Without a comma, the last character is
	 * dropped, for example "0\n" becomes "0". A value of 0 credits the gems once, and the pending
	 * count is cleared so a repeat call adds nothing. The amount is kept in iGemFromServerDisp for
	 * the message.
	 */
	protected int RecvGiftTry(){
		//GEM RECV
		String lc_pURL = String.format("%s%s",AppDelegate.sharedAppDelegate().NHNLineGameServerAddress(),"/nhn/prog/nhn_RecvGem001.php");
		String lc_pURLRequest = "";
		String lc_str = lc_pURL;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?gPhoneNo=%s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;
		
		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(recvData == null || recvData.length() == 0){
			//No internet!!!!
			return 4;	
		}
		int sPos = 0;
		int ePos = 0;
		
		ePos = recvData.indexOf(",", sPos);
		if(ePos == -1){
			ePos = recvData.length()-1;
		}
		int rVal = Integer.valueOf(recvData.substring(sPos, ePos));
		if(rVal == 0){
			if(AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 0){
				AppDelegate.sharedAppDelegate().AddGem(AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = AppDelegate.sharedAppDelegate().g_GI.iGemFromServer;
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false){
				AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
				AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
			}
		}
		return 3;
	}
	/**
	 * The expected reply is "skip;count;title;body;...;title;body" plus one trailing character.
	 * For example, "x;2;T1;B1;T2;B2\n" gives 2 pages, with the last body "B2". The first field is
	 * parsed but not kept.
	 */
	protected int RecvNoticeTry(){
		int lc_iReadCount = 6;
		String lc_pURL = CM.SERVER_ADDRESS_GETNOTICE;
		String lc_pURLRequest = "";
		String lc_str = lc_pURL;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?pageCount=%d",lc_iReadCount);
		lc_pURLRequest += lc_str;
		
		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(recvData == null || recvData.length() == 0){
			//No internet!!!!
			return 6;	
		}
		int sPos = 0;
		int ePos = 0;
		
		ePos = recvData.indexOf(";", sPos);
		Integer.valueOf(recvData.substring(sPos, ePos));
		sPos = ePos+1;
		
		ePos = recvData.indexOf(";", sPos);
		m_iNoticePage = Integer.valueOf(recvData.substring(sPos, ePos));
		// The page count is clamped to the range 0 to the smaller array length, so the loop never
		// writes past either array.
		m_iNoticePage = Math.max(0, Math.min(m_iNoticePage, Math.min(m_pstrNoticeTitle.length, m_pstrNotice.length)));
		sPos = ePos+1;
		
		for(int lc_i = 0;lc_i<m_iNoticePage;lc_i++){
			ePos = recvData.indexOf(";", sPos);
			m_pstrNoticeTitle[lc_i] = recvData.substring(sPos, ePos);
			sPos = ePos+1;	
			
			if(lc_i < m_iNoticePage-1){
				ePos = recvData.indexOf(";", sPos);
			}else{
				ePos = recvData.length()-1;
			}
			m_pstrNotice[lc_i] = recvData.substring(sPos, ePos);
			sPos = ePos+1;
		}
		
		
		return 5;
	
	}
	/**
	 * Page controls 153 and 154 get state 2 on the first and last page respectively. Row 0 is
	 * blank and row 1 is the cyan title. Rows 2 to 5 take up to four "\n"-split body lines, and
	 * any further lines are not shown.
	 */
	protected void ChangeWhatsnewMsgCat(int p_iPageNum){
		if(p_iPageNum<0)p_iPageNum = 0;
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(153, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(154, 0);
		
		if(p_iPageNum == 0){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(153, 2);
		}
		if(p_iPageNum==m_iNoticePage-1){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(154, 2);
		}
		int lc_i;
		int lc_iX,lc_iY;
		for(lc_i = 0;lc_i<6;lc_i++){
			if(lc_i==1){
				m_lbWhatsNew[lc_i].setColor(ccColor3B.ccc3(0,255,255));
			}else{
				m_lbWhatsNew[lc_i].setColor(ccColor3B.ccc3(255,255,255));
			}
			m_lbWhatsNew[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
			lc_iX = 50;
			// Rows sit 15 px apart from 80 px below the top, so row 5 is at 155.
			lc_iY = 48+32+lc_i*15;
			m_lbWhatsNew[lc_i].setPosition(CGPoint.ccp(lc_iX, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY));
		}
		lc_i = 0;
		String lc_pStrWN;
		m_lbWhatsNew[lc_i].setString(" ");
		lc_i = 1;
		lc_pStrWN = String.format("[%s]",m_pstrNoticeTitle[p_iPageNum]);
		m_lbWhatsNew[lc_i].setString(lc_pStrWN);
		int sPos = 0;
		int ePos = 0;
		for(lc_i = 2;lc_i<6;lc_i++){
			// An empty body leaves rows 2 to 5 with their previous text.
			if(m_pstrNotice[p_iPageNum].length() == 0){
				
			}else{
				ePos = m_pstrNotice[p_iPageNum].indexOf("\n", sPos);
				if(ePos<0)ePos=m_pstrNotice[p_iPageNum].length();
				if(ePos>sPos){
					lc_pStrWN = m_pstrNotice[p_iPageNum].substring(sPos, ePos);
				}else{
					lc_pStrWN = " ";
				}
				sPos = ePos+1;
				m_lbWhatsNew[lc_i].setString(lc_pStrWN);
			}
		}
	}
	/**
	 * Hero kind 0 uses the low nibble and slots 0 to 2, while other kinds use the high nibble and
	 * slots 4 to 6. A stored 2 returns 2 without rechecking. For example, 0x21 with hero kind 1
	 * returns 2.
	 */
	public int checkHardHell(){
		int lc_iRet = 2;
		int lc_iSlot = 0;
		int lc_iEnableHardHell;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			lc_iEnableHardHell = AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell;
		}else{
			lc_iEnableHardHell = AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell>>4;
			lc_iSlot += 4;
		}
		switch(lc_iEnableHardHell&0x3){
		case 1:
			// Falls through into the slot scan on purpose.
			lc_iEnableHardHell = 1;
		default:
			// The scan stops at the first slot with difficulty 3, which gives 2, or difficulty 2,
			// which gives 2 only if stage index 119 has stars. Stars on 119 in other slots give 1.
			for(int lc_i = 0;lc_i<3;lc_i++){
				if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot+lc_i].iDifficulty==3){
					lc_iEnableHardHell = 2;break;
				}else if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot+lc_i].iDifficulty==2){
					if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot+lc_i].iStageStar[119]>0){
						lc_iEnableHardHell = 2;
					}else{
						lc_iEnableHardHell = 1;
					}
					break;
				}else if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot+lc_i].iStageStar[119]>0){
					lc_iEnableHardHell = 1;
				}
			}
			if(lc_iEnableHardHell < 1){
				lc_iRet = 0;
			}else{
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					// Writes only this hero's nibble and keeps the other one.
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell = (short)((AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell&0xF0)|(lc_iEnableHardHell));
				}else{
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell = (short)((AppDelegate.sharedAppDelegate().g_GISaved.Info.iEnableHardHell&0xf)|(lc_iEnableHardHell<<4));
				}
				lc_iRet = lc_iEnableHardHell;
			}
			break;
		case 2:
			break;
		}
		return lc_iRet;
	}
	public void DisplayHardHell(){
		switch(m_iLcokedHardHell){
		case 2:
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(147, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(148, 2);
			break;
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(147, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(148, 0);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(147, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(148, 0);
			break;
		}
	}
	public void LinePlayHelpShow(boolean p_bShow){
		int lc_i;
		if(p_bShow == false){
			for(lc_i = 0;lc_i<6;lc_i++){
				if(m_lbLinePlayHelp[lc_i]!=null)m_lbLinePlayHelp[lc_i].setVisible(false);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 2);
			return;
		}
		// The help is shown only once. The flag is set before showing it, while hiding always
		// runs.
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cLineHelpOnce[0]>0){
			return;	
		}
		
		AppDelegate.sharedAppDelegate().g_GISaved.Info.cLineHelpOnce[0] = 1;
		
		for(lc_i = 0;lc_i<6;lc_i++){
			if(m_lbLinePlayHelp[lc_i]!=null)m_lbLinePlayHelp[lc_i].setVisible(true);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 0);
	}
}
