package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Struct.GAMESAVESLOTINFO;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class MainMenuLayer extends MLayerBase {
protected float m_fLineCoinTick;
protected int  m_iLineCoinMode;
protected int	m_iBannerX,m_iBannerY;
protected float m_fBannerTick;
protected float m_fBannerTickAccum;
protected int m_iCharIDBanner;
protected int m_iCharIDBannerSave;
protected int	m_iModeGalrovio;
public void LineCoinProc(float dt){
	if(m_iLineCoinMode==0){
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind==2){
			CheckAndStartSavedCoinProc();
		}else if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind==3){
			// A kind 3 record is dropped without any processing.
			AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI			= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG		= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI			= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN			= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind	= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK			= 0;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN 		= 0;
		}
	}else{
		switch(m_iLineCoinMode){
			case 1:
				MsgBox(12,true);
				AppDelegate.sharedAppDelegate().CoinRemoveFromFile();
				m_iLineCoinMode = 6;
				break;
			case 5:
				AppDelegate.sharedAppDelegate().CoinRemoveRetry();
				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0;
				break;
			case 6:
				if(AppDelegate.sharedAppDelegate().GetCoinMode()==5){
					AppDelegate.sharedAppDelegate().CoinPtrReset();
					m_iLineCoinMode = 8;
				}else if(AppDelegate.sharedAppDelegate().GetCoinMode()==6){
					switch(AppDelegate.sharedAppDelegate().GetCoinErrCode()){
						case 1245201:
						case 1245202:
						case 1245203:
						case 1245204:
						case 1245205:
						case 1245206:
						case 1245207:
						case 1245209:
						case 1245210:
						case 1245211:
						case 1245212:
							m_iLineCoinMode = 9;
							break;
						// Only this error code is handled like success and goes on to grant the
						// item; every other error goes straight to clearing.
						case 1245208:
							AppDelegate.sharedAppDelegate().CoinPtrReset();
							m_iLineCoinMode = 8;
							break;
						default:
							m_iLineCoinMode = 9;
							break;
					}
					
				}else if(AppDelegate.sharedAppDelegate().GetCoinMode()==7){
					m_iLineCoinMode = 9;
				}else{
					// Any other coin mode counts as still waiting; after 2 seconds the removal is
					// retried through mode 5, which resets the tick.
					m_fLineCoinTick += dt;
					if(m_fLineCoinTick>=2){
						m_iLineCoinMode = 5;
					}
				}
				break;
			case 8:
				if(!AddGemItemForLine()){
					m_iLineCoinMode = 9;
				}else{
					m_iLineCoinMode = 9;
				}
				
				break;
			case 9:
				// Every saved line field is zeroed so the same pending record is not replayed on
				// the next start.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI			= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG		= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI			= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN			= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind	= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK			= 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN 		= 0;
				m_iLineCoinMode = 0;
				MsgBox(0,false);
				break;
		}
	}
}
public boolean AddGemItemForLine()
{
	long		lc_dwItemID;
	int    		lc_i,lc_iNum,lc_iGradeNum, lc_iUniqeIndex;
	boolean		lc_bNeedThanks = false;
	GAMESAVESLOTINFO lc_pSlot;
	if(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI!=0)
	{
		// Gem
		lc_iNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI);
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 67108864L)!=false)
		{
			switch(lc_iNum)
			{
				case  1:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)	  AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot		= 1;
					else AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark	= 1;
					lc_bNeedThanks = true;
					break;
				case  3:
					lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L,0L,11L);
					if(InvenAddItemWithSaveSlot(-1,lc_dwItemID,AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN)>=0)
					{
						lc_bNeedThanks = true;
					}
					break;
				case  7:
					lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L,0L,11L);
					if(InvenAddItemWithSaveSlot(-1,lc_dwItemID,AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN)>=0)
					{
						lc_bNeedThanks = true;
					}
					break;
				case  8:
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)	  AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02	    = 1;
					else AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02	= 1;
					lc_bNeedThanks = true;
					break;
				case  9:
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN>=0&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN<8)
					{
						lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN];
						// Index 0 is never touched; each level from 1 to 24 is added to iNhskpt
						// before being zeroed, so the point total is kept.
						for(lc_i=1;lc_i<25;lc_i++)
						{
							lc_pSlot.iNhskpt				   += lc_pSlot.iSkillLevelCur[lc_i];
							lc_pSlot.iSkillLevelCur[lc_i]	= 0;
						}
						lc_bNeedThanks = true;
					}
					break;
				case 10:
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN>=0&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN<8)
					{
						lc_pSlot  = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN];
						lc_iUniqeIndex = -1;
						lc_dwItemID    = 0;
						// iLEInvK 1 reads the 100-place inventory and 2 reads the 6-place
						// equipment; each index is bounds-checked first, and any other value
						// leaves the index at -1.
						if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK==1&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN>=0&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN<100)
						{
							lc_iUniqeIndex = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN;
							lc_dwItemID    = lc_pSlot.dwInven[lc_iUniqeIndex];
						}
						else if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK==2&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN>=0&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN<6)
						{
							lc_iUniqeIndex = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN;
							lc_dwItemID    = lc_pSlot.dwEquip[lc_iUniqeIndex];
						}
						if(lc_iUniqeIndex>=0)
						{
							// The grade is raised only if the item in that place still equals the
							// recorded dwLEncI; otherwise nothing changes and no thanks is
							// returned.
							if(lc_dwItemID==AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI)
							{
								lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
								// Example: if GetGradeNum returns 5 for 0x0A050B0C, the new ID is
								// 0x0A060B0C; bits 16-23 are replaced outright and the other three
								// bytes are kept.
								lc_iGradeNum = lc_iGradeNum+1;
								// raise the grade held in bits 16-23, keep the other bytes
								lc_dwItemID  = (0xff000000L&lc_dwItemID)|((long)(lc_iGradeNum)<<16)|(0xff00L&lc_dwItemID)|(0xffL&lc_dwItemID);
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK==1)
								{
									lc_pSlot.dwInven[lc_iUniqeIndex] = lc_dwItemID;
									lc_bNeedThanks = true;
								}
								else if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK==2)
								{
									lc_pSlot.dwEquip[lc_iUniqeIndex] = lc_dwItemID;
									lc_bNeedThanks = true;
								}
							}
						}
					}
					break;
			}
		}
		else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 1073741824L)!=false||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 536870912L)!=false||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 2147483648L)!=false ||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 2415919104L)!=false||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 2684354560L)!=false ||
			    AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI, 2952790016L)!=false)
		{
			// Equip
			lc_dwItemID = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI;
			if(InvenAddItemWithSaveSlot(-1,lc_dwItemID,AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN)>=0)
			{
				lc_bNeedThanks = true;
			}
		}
	}
	return lc_bNeedThanks;
}
// Returns the inventory index the item was put in, or -1 on failure
public int InvenAddItemWithSaveSlot(int p_iIndex, long p_dwItemID, int p_iSaveSlot)
{
	int 	lc_i,lc_iIndex;
	GAMESAVESLOTINFO lc_pSlot;
	int 	iResult = -1;
	lc_iIndex = p_iIndex;
	// An out-of-range save slot returns -1 and changes nothing.
	if(p_iSaveSlot>=0&&p_iSaveSlot<8)
	{
		lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[p_iSaveSlot];
		// A negative index means the first empty (zero) inventory place; if all 100 are full, -1
		// is returned.
		if(lc_iIndex<0)
		{
			for(lc_i=0;lc_i<100;lc_i++)
			{
				if(lc_pSlot.dwInven[lc_i]==0)
				{
					lc_iIndex = lc_i;
					break;
				}
			}
		}
		// An explicit index overwrites whatever item is already there.
		if(lc_iIndex>=0&&lc_iIndex<100)
		{
			lc_pSlot.dwInven[lc_iIndex] = p_dwItemID;
			iResult = lc_iIndex;
		}
	}
	return iResult;
}
public void CheckAndStartSavedCoinProc()
{
	// If the conditions fail, the record stays in place and is checked again on every call while
	// the mode is 0.
	if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind!=0)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode ==0&&AppDelegate.sharedAppDelegate().GetBIMode()==0)
		{
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind==2&&AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG>0)
			{
				m_iLineCoinMode = 1;
			}
		}
	}
}
public void BannerModeProc(float dt){
switch(AppDelegate.sharedAppDelegate().g_GI.iBannerMode)
{
	case  0:
		// Mode 1 is overwritten at once, so the first call jumps straight to the download in mode
		// 3.
		AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 1;
		AppDelegate.sharedAppDelegate().g_GI.bDownloading = true;
		AppDelegate.sharedAppDelegate().g_GI.iBannerMode  = 3;
		break;
	case  1:
		if(AppDelegate.sharedAppDelegate().g_GI.bDownloading==false)
		{
			m_fBannerTick  = 0;
			m_fBannerTickAccum=0;
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 2;
		}
		break;
	case  2:
		m_fBannerTick += dt;
		if(m_fBannerTick>0.5f)
		{
			m_fBannerTick  = 0;
			m_fBannerTickAccum=0;
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 3;
		}
		break;
	case 3:
	{
		// The download runs inside this call and blocks this frame until it returns.
		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml("https://banner.example/files/banner_list.txt");
		if(recvData == null){
			// -1 has no case here, so the banner stops for good.
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		if(recvData.length() == 0){
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		// Example: "1,0,link,url" gives four fields; any extra fields are ignored.
		String arrays[] = recvData.split(",");
		// flag, image kind, link and image URL are expected
		if(arrays.length < 4){
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		// Integer.parseInt throws NumberFormatException on a non-numeric field, and it is not
		// caught here.
		if(Integer.parseInt(arrays[0]) == 0){
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
			break;
		}
		AppDelegate.sharedAppDelegate().g_GI.iBannerImage  = Integer.parseInt(arrays[1]);
		AppDelegate.sharedAppDelegate().g_GI.szBannerLink   = arrays[2];
		AppDelegate.sharedAppDelegate().g_GI.szBannerImgURL = arrays[3];
		AppDelegate.sharedAppDelegate().g_GI.iBannerMode=5;
	}
		break;
	case  4:
		m_fBannerTick += dt;
		m_fBannerTickAccum += dt;
		// Retries every 0.5 seconds and gives up after 5 seconds in total, about ten attempts.
		if(m_fBannerTickAccum>5)
		{
			m_fBannerTick  = 0;
			m_fBannerTickAccum=0;
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode = -1;
		}
		else
		{
			if(m_fBannerTick>0.5f)
			{
				m_fBannerTick  = 0;
				AppDelegate.sharedAppDelegate().g_GI.iBannerMode = 3;
			}
		}
		break;
	case  5:
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mini_banner.plist");
			if(AppDelegate.sharedAppDelegate().g_GI.iBannerImage==0)
			{
				AppDelegate.sharedAppDelegate().CacheMJA(60,"mini_banner.JA",33);
			}
			else
			{
				AppDelegate.sharedAppDelegate().CacheMJA(60,"mini_banner_launch.JA",33);
			}
			CharInfo lc_pCIS;
			float 	  lc_fScale = 1.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.fSXForOldies==0)
			{
				lc_fScale = 0.8f;
			}
			// create the banner off screen
			lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,60,60,m_iBannerX,m_iBannerY,199,lc_fScale);
			m_iCharIDBannerSave = lc_pCIS.m_iID;
			lc_pCIS.MJAChange(60,true,0);
			// The banner is parked at x = -2000 so it stays hidden until it is moved onto the
			// screen.
			lc_pCIS.SetPos(-2000,m_iBannerY,lc_pCIS.m_vPos.z);
			m_iCharIDBanner = m_iCharIDBannerSave;
			// Below mode 5, the banner stays off screen.
			if(m_iModeGalrovio>=5)
			{
				lc_pCIS = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBanner,false);
				if(lc_pCIS!=null)
				{
					lc_pCIS.SetPos(m_iBannerX,m_iBannerY,lc_pCIS.m_vPos.z);
					lc_pCIS.m_fMJAOpacity = 1.0f;
				}
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 80.0f+AppDelegate.sharedAppDelegate().g_GI.fSXForOldies, 250.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(20, 190.0f, 160.0f);
			// Mode 6 has no case, so this setup runs only once.
			AppDelegate.sharedAppDelegate().g_GI.iBannerMode=6;
			break;
}	
}
}
