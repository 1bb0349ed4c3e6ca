package com.common;

import android.app.Activity;
import com.my.Char.FriendInfo;
import com.my.Game.GameManager;
import com.my.Struct.ANDROIDSAVEINFO;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class AppDelegate extends Activity {
    public int LineFriendsInfoTryOne(boolean p_bTop5, int p_iStart, int p_iCnt, ArrayList p_pFIList) {
        int lc_iMax = p_pFIList.size();

        for(int lc_i = 0; lc_i < lc_iMax; ++lc_i) {
            FriendInfo lc_pFI_temp = (FriendInfo)p_pFIList.get(lc_i);
            String lc_strID = lc_pFI_temp.GetUID();
            int lc_iWave = lc_pFI_temp.m_iWave;
            int lc_iKill = lc_pFI_temp.m_iKill;
            long lc_dwPlaySec = ((FriendInfo)lc_pFI_temp).m_dwPlaySec;
            String lc_pPicURL = lc_pFI_temp.m_szPicURL;

            FriendInfo lc_pFI;
            if((lc_pFI = this.GetMyInfo()) != null) {
                String lc_szTemp = lc_strID;
                if(!lc_strID.equals(lc_pFI.GetUID())) {
                    int lc_iMaxFI = p_pFIList.size();

                    for(int lc_j = 0; lc_j < lc_iMaxFI; ++lc_j) {
                        FriendInfo lc_pFINew = (FriendInfo)p_pFIList.get(lc_j);
                        if(lc_pFINew != null && lc_szTemp.equals(lc_pFINew.GetUID())) {
                            lc_pFINew.m_iWave = lc_iWave;
                            lc_pFINew.m_iKill = lc_iKill;
                            lc_pFINew.m_dwPlaySec = lc_dwPlaySec;
                            lc_pFINew.m_szPicURL = lc_pPicURL;

                            FriendInfo lc_pFINew1 = new FriendInfo();
                            lc_pFINew1.Initialize();
                            lc_pFINew1.SetUID(lc_pFINew.GetUID());
                            lc_pFINew1.SetName(lc_pFINew.GetName());
                            lc_pFINew1.m_iWave = lc_pFINew.m_iWave;
                            lc_pFINew1.m_iKill = lc_pFINew.m_iKill;
                            lc_pFINew1.m_dwPlaySec = lc_pFINew.m_dwPlaySec;
                            lc_pFINew1.m_szPicURL = lc_pFINew.m_szPicURL;
                            AppDelegate.sharedAppDelegate().viewController.setURLImage(lc_pFINew1);
                            this.AddFriendInfo(lc_pFINew1);
                            int lc_iMaxRank = 100;
                            if(p_bTop5) {
                                lc_iMaxRank = 5;
                            }

                            boolean lc_bNeedChange = false;
                            int lc_iFriendID = this.GetFriendInfoCnt() - 1;

                            for(int lc_k = 0; lc_k < lc_iMaxRank; ++lc_k) {
                                int lc_iID = this.m_pGameManager.FriendRankGet(lc_k);
                                if(lc_iID < 0) {
                                    this.m_pGameManager.FriendRankSet(lc_k, lc_iFriendID);
                                    break;
                                }

                                FriendInfo lc_pFIRank;
                                if((lc_pFIRank = this.GetFriendInfo(lc_iID)) != null) {
                                    lc_bNeedChange = false;
                                    if(lc_pFINew1.m_iKill > lc_pFIRank.m_iKill) {
                                        lc_bNeedChange = true;
                                    } else if(lc_pFINew1.m_iKill == lc_pFIRank.m_iKill && lc_pFINew1.m_iWave > lc_pFIRank.m_iWave) {
                                        lc_bNeedChange = true;
                                    } else if(lc_pFINew1.m_iKill == lc_pFIRank.m_iKill && lc_pFINew1.m_iWave == lc_pFIRank.m_iWave && lc_pFINew1.m_dwPlaySec < lc_pFIRank.m_dwPlaySec) {
                                        lc_bNeedChange = true;
                                    }

                                    if(lc_bNeedChange) {
                                        // shift the lower ranks down one slot to make room
                                        for(int lc_m = lc_iMaxRank - 1; lc_m >= lc_k + 1; --lc_m) {
                                            int lc_iCur = this.m_pGameManager.FriendRankGet(lc_m - 1);
                                            this.m_pGameManager.FriendRankSet(lc_m, lc_iCur);
                                        }

                                        this.m_pGameManager.FriendRankSet(lc_k, lc_iFriendID);
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }

                if(!p_bTop5) {
                    this.m_pGameManager.FriendRankCalcMine(false, false);
                }
            }
        }

        p_pFIList.clear();
        return lc_iMax;
    }

    public boolean IsAllowDarkStage(int p_iPage) {
        return true;
    }

    public void EnableAllowDarkStage(int p_iPage) {
    }

    public ANDROIDSAVEINFO g_GISavedAndroid;

    public void SetCalcScreen() {
        AppDelegate.sharedAppDelegate().g_GI.fScreenW = 480.0F;
        AppDelegate.sharedAppDelegate().g_GI.fScreenH = 320.0F;
        AppDelegate.sharedAppDelegate().g_GI.iScrollMax = 1024;
        AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW / AppDelegate.sharedAppDelegate().g_GI.fScreenW;
        AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW / AppDelegate.sharedAppDelegate().g_GI.fScreenH;
        AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW = 1.5F / (AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW / AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW);
        CCDirector.sharedDirector().setGameScale(AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
    }
    public Set<String> pl_b01_01;
    public Set<String> pl_b01_02;
    public Set<String> pl_b02_01;
    public Set<String> pl_b02_02;
    public Set<String> pl_b03_01;
    public Set<String> pl_b04_01;
    public Set<String> pl_b04_02;
    public Set<String> pl_b05_01;
    public Set<String> pl_b06_01;
    public Set<String> pl_b07_01;
    public Set<String> pl_b07_02;
    public Set<String> pl_b07_03;
    public Set<String> pl_b08_01;
    public Set<String> pl_b08_02;
    public Set<String> pl_b09_01;
    public Set<String> pl_b09_02;
    public Set<String> pl_b09_03;
    public Set<String> pl_b10_01;
    public Set<String> pl_b10_02;
    public Set<String> pl_e01_01;
    public Set<String> pl_e02_01;
    public Set<String> pl_e02_02;
    public Set<String> pl_e03_01;
    public Set<String> pl_e04_01;
    public Set<String> pl_e04_02;
    public Set<String> pl_e05_01;
    public Set<String> pl_e06_01;
    public Set<String> pl_e06_02;
    public Set<String> pl_e07_01;
    public Set<String> pl_e07_02;
    public Set<String> pl_e08_01;
    public Set<String> pl_e08_01_1;
    public Set<String> pl_e09_01;
    public Set<String> pl_e09_02;
    public Set<String> pl_e10_01;
    public Set<String> pl_e10_02;
    public Set<String> pl_e11_01;
    public Set<String> pl_e12_01;
    public Set<String> pl_e12_01_1;
    public Set<String> pl_e12_02;
    public Set<String> pl_e13_01;
    public Set<String> pl_e14_01;
    public Set<String> pl_e14_02;
    public Set<String> pl_e15_01;
    public Set<String> pl_e15_02;
    public Set<String> pl_e16_01;
    public Set<String> pl_e16_02;
    public Set<String> pl_e17_01;
    public Set<String> pl_e17_01_1;
    public Set<String> pl_e18_01;
    public Set<String> pl_e18_02;
    public Set<String> pl_e19_01;
    public Set<String> pl_e19_02;
    public Set<String> pl_e20_01;
    public Set<String> pl_e20_02;
    public Set<String> pl_e21_01;
    public Set<String> pl_e22_01;
    public Set<String> pl_e22_02;
    public Set<String> pl_e23_01;
    public Set<String> pl_e24_01;
    public Set<String> pl_e24_02;
    public Set<String> pl_e25_01;
    public Set<String> pl_e26_01;
    public Set<String> pl_e26_02;
    public Set<String> pl_e27_01;
    public Set<String> pl_e27_02;
    public Set<String> pl_e28_01;
    public Set<String> pl_e28_02;
    public Set<String> pl_e29_01;
    public Set<String> pl_e30_01;
    public Set<String> pl_e30_02;
    public Set<String> pl_e31_01;
    public Set<String> pl_e31_01_1;
    public Set<String> pl_e31_02;
    public Set<String> pl_e32_01;
    public Set<String> pl_e32_02;
    public Set<String> pl_e33_01;
    public Set<String> pl_e33_02;
    public Set<String> pl_e34_01;
    public Set<String> pl_e34_02;
    public Set<String> pl_e35_01;
    public Set<String> pl_e35_01_1;
    public Set<String> pl_e36_01;
    public Set<String> pl_e36_01_1;
    public Set<String> pl_e37_01;
    public Set<String> pl_e38_01;
    public Set<String> pl_e38_01_1;
    public Set<String> pl_e39_01;
    public Set<String> pl_e39_01_1;
    public Set<String> pl_e39_02;
    public Set<String> pl_e40_01;
    public Set<String> pl_e40_02;
    public Set<String> pl_eff_e_base;
    public Set<String> pl_enemybase;
    public Set<String> pl_woodhorse_01;
    public Set<String> pl_woodhorse_01_1;
    public Set<String> pl_woodhorse_01_2;
    public Set<String> pl_woodhorse_01_3;
    public Set<String> pl_woodhorse_01_4;
    public Set<String> pl_woodhorse_02;
    public Set<String> pl_woodhorse_02_1;
    public Set<String> pl_woodhorse_03;
    public Set<String> pl_darkdog_body_00;
    public Set<String> pl_darkdog_head_00;
    public Set<String> pl_darkdog_foot_00;
    public Set<String> pl_sword_texture_00;
    public Set<String> pl_darkdog_eff;
    public Set<String> pl_darkdog_eff_1;
    public Set<String> pl_darkdog_eff_2;
    public Set<String> pl_darkdog_eff_3;
    public Set<String> pl_cinema_sword_eff;

    public void removePlistFrame(Set<String> plistName) {
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 || plistName != null)
        {
            Iterator iter = plistName.iterator();
            while (iter.hasNext())
            {
                String                  pngName = (String)iter.next();
                CCSpriteFrameCache	pFC = CCSpriteFrameCache.sharedSpriteFrameCache();
                pFC.removeSpriteFrame(pngName);

                iter.remove();
            }

        }
    }



        public void ResetPlist() {
            this.pl_e01_01 = null;
            this.pl_e02_01 = null;
            this.pl_e02_02 = null;
            this.pl_e03_01 = null;
            this.pl_e04_01 = null;
            this.pl_e04_02 = null;
            this.pl_e05_01 = null;
            this.pl_e06_01 = null;
            this.pl_e06_02 = null;
            this.pl_e07_01 = null;
            this.pl_e07_02 = null;
            this.pl_e08_01 = null;
            this.pl_e08_01_1 = null;
            this.pl_e09_01 = null;
            this.pl_e09_02 = null;
            this.pl_e10_01 = null;
            this.pl_e10_02 = null;
            this.pl_e11_01 = null;
            this.pl_e12_01 = null;
            this.pl_e12_01_1 = null;
            this.pl_e12_02 = null;
            this.pl_e13_01 = null;
            this.pl_e14_01 = null;
            this.pl_e14_02 = null;
            this.pl_e15_01 = null;
            this.pl_e15_02 = null;
            this.pl_e16_01 = null;
            this.pl_e16_02 = null;
            this.pl_e17_01 = null;
            this.pl_e17_01_1 = null;
            this.pl_e18_01 = null;
            this.pl_e18_02 = null;
            this.pl_e19_01 = null;
            this.pl_e19_02 = null;
            this.pl_e20_01 = null;
            this.pl_e20_02 = null;
            this.pl_e21_01 = null;
            this.pl_e22_01 = null;
            this.pl_e22_02 = null;
            this.pl_e23_01 = null;
            this.pl_e24_01 = null;
            this.pl_e24_02 = null;
            this.pl_e25_01 = null;
            this.pl_e26_01 = null;
            this.pl_e26_02 = null;
            this.pl_e27_01 = null;
            this.pl_e27_02 = null;
            this.pl_e28_01 = null;
            this.pl_e28_02 = null;
            this.pl_e29_01 = null;
            this.pl_e30_01 = null;
            this.pl_e30_02 = null;
            this.pl_e31_01 = null;
            this.pl_e31_01_1 = null;
            this.pl_e31_02 = null;
            this.pl_e32_01 = null;
            this.pl_e32_02 = null;
            this.pl_e33_01 = null;
            this.pl_e33_02 = null;
            this.pl_e34_01 = null;
            this.pl_e34_02 = null;
            this.pl_e35_01 = null;
            this.pl_e35_01_1 = null;
            this.pl_e36_01 = null;
            this.pl_e36_01_1 = null;
            this.pl_e37_01 = null;
            this.pl_e38_01 = null;
            this.pl_e38_01_1 = null;
            this.pl_e39_01 = null;
            this.pl_e39_01_1 = null;
            this.pl_e39_02 = null;
            this.pl_e40_01 = null;
            this.pl_e40_02 = null;
            this.pl_b01_01 = null;
            this.pl_b01_02 = null;
            this.pl_b02_01 = null;
            this.pl_b02_02 = null;
            this.pl_b03_01 = null;
            this.pl_b04_01 = null;
            this.pl_b04_02 = null;
            this.pl_b05_01 = null;
            this.pl_b06_01 = null;
            this.pl_b07_01 = null;
            this.pl_b07_02 = null;
            this.pl_b07_03 = null;
            this.pl_b08_01 = null;
            this.pl_b08_02 = null;
            this.pl_b09_01 = null;
            this.pl_b09_02 = null;
            this.pl_b09_03 = null;
            this.pl_b10_01 = null;
            this.pl_b10_02 = null;
            this.pl_eff_e_base = null;
            this.pl_enemybase = null;
            this.pl_woodhorse_01 = null;
            this.pl_woodhorse_01_1 = null;
            this.pl_woodhorse_01_2 = null;
            this.pl_woodhorse_01_3 = null;
            this.pl_woodhorse_01_4 = null;
            this.pl_woodhorse_02 = null;
            this.pl_woodhorse_02_1 = null;
            this.pl_woodhorse_03 = null;
            this.pl_darkdog_body_00 = null;
            this.pl_darkdog_head_00 = null;
            this.pl_darkdog_foot_00 = null;
            this.pl_sword_texture_00 = null;
            this.pl_darkdog_eff = null;
            this.pl_darkdog_eff_1 = null;
            this.pl_darkdog_eff_2 = null;
            this.pl_darkdog_eff_3 = null;
            this.pl_cinema_sword_eff = null;
        }

        public void purchaseOk() {
        String itemCode = "";

        if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind == 1) {
            itemCode = AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01;
            AppDelegate.sharedAppDelegate().AddGem(1000);
       } else if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind == 2) {
            itemCode = AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02;
            AppDelegate.sharedAppDelegate().AddGem(3600);
        } else if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind == 3) {
            itemCode = AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03;
            AppDelegate.sharedAppDelegate().AddGem(13000);
      } else if (AppDelegate.sharedAppDelegate().g_GI.iIAPKind == 4) {
            itemCode = AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item04;
            AppDelegate.sharedAppDelegate().AddGem(30000);
      }

        AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 0;
        AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
        AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
        this.buyItemTry(itemCode);
        if(AppDelegate.sharedAppDelegate().m_pSoundManager != null) {
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
        }
    }

    public void purchaseOk(String purchaseCode) {
        if(purchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01)) {
            AppDelegate.sharedAppDelegate().AddGem(1000);
        } else if(purchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02)) {
            AppDelegate.sharedAppDelegate().AddGem(3600);
        } else if(purchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03)) {
            AppDelegate.sharedAppDelegate().AddGem(13000);
        } else if(purchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item04)) {
            AppDelegate.sharedAppDelegate().AddGem(30000);
        }

        AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 0;
        AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
        AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
        this.buyItemTry(purchaseCode);
        if(AppDelegate.sharedAppDelegate().m_pSoundManager != null) {
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
        }
    }

    public void purchaseOk(int iGem) {
        AppDelegate.sharedAppDelegate().AddGem(iGem);
        AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 0;
        AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
        AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
        if(AppDelegate.sharedAppDelegate().m_pSoundManager != null) {
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
        }
    }

    public void buyItemTry(String itemCode) {
        String lc_pURLRequest = "";
        String lc_str = CM.SERVER_ADDRESS_BUYITEM;
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("?phone_num=%s", new Object[]{AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("&p_com=%s", new Object[]{AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneSKT});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("&p_item=%s", new Object[]{itemCode});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
    }

    public void SurvivalLogTry() {
        AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
        String lc_pURLRequest = "";
        String lc_str = CM.SERVER_ADDRESS_SURVIVAL_LOG;
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("?hs_PhoneNumer=%s", new Object[]{this.g_GISavedAndroid.strPhoneNum});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("&hs_PhoneModel=%s", new Object[]{this.g_GISavedAndroid.strPhoneModel});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("&hs_Email=%s", new Object[]{this.m_pstrEMail});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("&hs_AppVersion=%s", new Object[]{this.g_GISavedAndroid.strDispAppVersion});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            lc_str = String.format("&hs_Kind=%s", new Object[]{"PD"});
        } else {
            lc_str = String.format("&hs_Kind=%s", new Object[]{"DD"});
        }

        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("&hs_Wave=%d", new Object[]{Integer.valueOf(this.m_pGameManager.m_iSVVCurWave)});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("&hs_Kill=%d", new Object[]{Integer.valueOf(this.m_pGameManager.m_iKillCount)});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
    }

    public void ClientLogSend() {
        if(this.LoadMyPhone("7000") <= 0) {
            AppDelegate.sharedAppDelegate().m_lib.HttpFileUpload(CM.SERVER_ADDRESS_CLIENT_LOG, AppDelegate.sharedAppDelegate().g_GISavedAndroid.strServerSendFileName);
            this.SaveMyPhone("7000", 1);
        }
    }
    public String m_pstrEMail;
    public GameManager m_pGameManager;
    public int gSaveFileIndex = -1;

    public boolean SaveFileCheck() {
        boolean bRet = true;
        String lc_pURLRequest = "";
        String lc_str = CM.SERVER_ADDRESS_SAVFILE_CHECK;
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("?cs_Email=%s", new Object[]{AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
        if(recvData != null && recvData.length() != 0) {
            int sPos = 0;
            int ePos = recvData.indexOf(",", sPos);
            if(ePos == -1) {
                ePos = recvData.length() - 1;
            }

            this.gSaveFileIndex = Integer.valueOf(recvData.substring(sPos, ePos)).intValue();
            if(this.gSaveFileIndex < 0) {
                bRet = false;
            }
        } else {
            bRet = false;
        }

        return bRet;
    }

    public void SaveFileRecv() {
        String lc_pURLRequest = "";
        String lc_str = CM.SERVER_ADDRESS_SAVFILE_RECV;
        lc_pURLRequest = lc_pURLRequest + lc_str;
        lc_str = String.format("?cs_Email=%s", new Object[]{AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum});
        lc_pURLRequest = lc_pURLRequest + lc_str;
        AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
    }

    public boolean DownLoadCheck() {
        return this.LoadMyPhone("7000") == 0?false:this.SaveFileCheck();
    }
}
