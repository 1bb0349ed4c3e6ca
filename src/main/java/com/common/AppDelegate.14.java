package com.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVESLOTINFO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AppDelegate extends Activity {

    public Library m_lib;
    public Context m_context;
    
    public  GAMEINFO g_GI;

    public int g_fileVersion = 0;
    
    /**
     * Writes PDWNewInfo.sav as a fixed 484-byte buffer and PDWNewEach0..7.sav as 7006 bytes each.
     * The whole buffer is written no matter how much of it DataToFile filled. If anything throws,
     * the remaining files are skipped and files already written stay on disk.
     */
    public void WriteSaveInfoToFile_Each()
    {
        try {
            m_lib.nDBSize = 484;
            m_lib.dataBase = null;
            m_lib.dataBase = new byte[m_lib.nDBSize];
            // Fields are written starting at offset 8.
            m_lib.nDBPos = 8;
            String lc_szFileName = String.format("%s", "PDWNewInfo.sav");
            FileOutputStream os = m_context.openFileOutput(lc_szFileName,
                    Context.MODE_PRIVATE);

            // The version int has to come before the Info fields, because
            // LoadSavedInfoFromFile_Each reads them back in that order.
            sharedAppDelegate().m_lib.writeInt(sharedAppDelegate().g_GI.iSaveVersion);

            sharedAppDelegate().g_GISaved.Info.DataToFile();
            long checkSum = sharedAppDelegate().m_lib.EncodeData2();
            sharedAppDelegate().m_lib.writeCheckSum(checkSum);
            os.write(m_lib.dataBase, 0, m_lib.dataBase.length);
            os.close();
            m_lib.dataBase = null;

            for (int i = 0; i < 8; i++) {
                m_lib.nDBSize = 7006;
                m_lib.dataBase = null;
                m_lib.dataBase = new byte[m_lib.nDBSize];
                m_lib.nDBPos = 8;
                String lc_szFileName1 = String.format("%s%d.sav", "PDWNewEach",
                        i);
                FileOutputStream os1 = m_context.openFileOutput(
                        lc_szFileName1, Context.MODE_PRIVATE);

                sharedAppDelegate().g_GISaved.SlotInfo[i].DataToFile();
                long checkSum1 = sharedAppDelegate().m_lib.EncodeData2();
                sharedAppDelegate().m_lib.writeCheckSum(checkSum1);
                os1.write(m_lib.dataBase, 0, m_lib.dataBase.length);
                os1.close();
                m_lib.dataBase = null;
            }
        } catch (Exception e) {
        }
    }
 
    /**
     * Writes one preference file for Info and one per slot, PDWXMLSlot0 to PDWXMLSlot7.
     */
    public void WriteSaveInfoXml()
    {
        SharedPreferences prefs;
        String lc_szFileName = String.format("%s", "PDWXMLInfo");
        prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        try {
            sharedAppDelegate().g_GISaved.Info.DataToXML(ed);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The commit is in finally, so whatever DataToXML put into the editor before throwing
            // is still saved.
            ed.commit();
        }

        for (int i = 0; i < 8; i++) {
            int iCurSlot = sharedAppDelegate().g_GI.iCurSlot;
            lc_szFileName = String.format("%s%d", "PDWXMLSlot", i);
            prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor ed1 = prefs.edit();
            try {
                sharedAppDelegate().g_GISaved.SlotInfo[i].DataToXML(ed1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ed1.commit();
            }
        }
    }
   /**
    * Info has to be loaded before the slot loop, because its iVersion decides how many slot files
    * are read.
    */
   public void LoadSavedInfoFromFile_XML(){
       String lc_szFileName;
       SharedPreferences prefs;
       boolean bInit = false;
       try{
           try {
               lc_szFileName = String.format("%s", "PDWXMLInfo");
               prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
               sharedAppDelegate().g_GISaved.Info.XMLToData(prefs);
           } catch (Exception e) {
               e.printStackTrace();
           }
       }catch (Throwable e){
           throw e;
       }finally {
       }

       int slotCnt = 8;
       // Saves with version 101 or lower hold only 4 slots, so slots 4 to 7 keep their current
       // values.
       if (sharedAppDelegate().g_GISaved.Info.iVersion <= 101) {
           slotCnt = 4;
       }

       if (bInit == false ) {
           for (int i = 0; i < slotCnt; i++) {
               try {
                   try {
                       lc_szFileName = String.format("%s%d", "PDWXMLSlot", i);
                       prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
                       sharedAppDelegate().g_GISaved.SlotInfo[i].XMLToData(prefs);
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               } catch (Throwable e) {
                   throw e;
               } finally {
               }
           }
       }

       // These two unlocks are forced on after every preference load, the same as in LoadInit.
       sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02 = 1;
       sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02 = 1;

   }


    /**
     * Writes only the preference-based save; the binary files are written by
     * WriteSaveInfoToFile_Each. The version and the last played slot are stamped into Info first
     * so they go out with it.
     */
    public void WriteSaveInfoToFile()
    {
        sharedAppDelegate().g_GI.iSaveVersion = 0x10;
				
        sharedAppDelegate().g_GISaved.Info.iSecret = 0x8a;
        sharedAppDelegate().g_GISaved.Info.iLastSlot = sharedAppDelegate().g_GI.iCurSlot;
        WriteSaveInfoXml();
    }

    /**
     * Copies PDWSave.sav to PDWSaveBackup.sav. Returns true when there is no file to back up, and
     * false only if reading or writing throws.
     */
    public boolean BackupSavedInfoFromFile()
    {
        boolean bRval = true;

        final String lc_szBackupFileName = "PDWSaveBackup.sav";
        final String lc_szFileName = "PDWSave.sav";
        File file = m_context.getFileStreamPath(lc_szFileName);
        if (!file.exists()) return true;

        FileOutputStream os_back;
        try {
            FileInputStream is = m_context.openFileInput(lc_szFileName);
            // available() is taken as the whole file length, and the buffer is sized to match it.
            int fSize = is.available();
            m_lib.nDBSize = fSize;
            m_lib.dataBase = null;
            m_lib.dataBase = new byte[m_lib.nDBSize];
            is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
            is.close();

            long checkSum = sharedAppDelegate().m_lib.readCheckSum();
            long	checkSum2 = 0;
            // Only a 30002-byte file keeps the stored checksum for the comparison below. For the
            // other sizes the two values are forced equal, so the backup is always written.
            if ( fSize == 30002 ) {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData2();
            } else if ( fSize == 30001 ) {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData1();
                checkSum = checkSum2;
            } else {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData();
                checkSum = checkSum2;
            }

            if ( checkSum == checkSum2 ) {
                os_back = m_context.openFileOutput(lc_szBackupFileName, Context.MODE_PRIVATE);
                os_back.write(m_lib.dataBase, 0, m_lib.dataBase.length);
                os_back.close();
            }

            m_lib.dataBase = null;
        } catch (Exception ex) {
            bRval = false;
        }


        return bRval;
    }

    /**
     * Picks the save source to load: 0 preference files, 1 per-slot binary files, 2 PDWSave.sav, 3
     * PDWSaveBackup.sav, -1 nothing usable. Sources are tried in that order and the first hit
     * wins.
     */
    public int CheckSavedInfoFromFile()
    {
        int nCheckOK = -1;
        int i;
        final String lc_szBackupFileName = "PDWSaveBackup.sav";
        final String lc_szFileName = "PDWSave.sav";
        final String lc_szFileNameEach = "PDWNewInfo.sav";

        boolean bEachInfo = false;
        if (sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo") && (nCheckOK == -1) ) {
            nCheckOK = 0;
        }
        if ( nCheckOK == -1 ) try {
            FileInputStream is = m_context.openFileInput(lc_szFileNameEach);
            int fSize = is.available();
            m_lib.nDBSize = fSize;
            m_lib.dataBase = null;
            m_lib.dataBase = new byte[m_lib.nDBSize];
            m_lib.nDBPos = 8;
            is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
            long checkSum2 = sharedAppDelegate().m_lib.DecodeData2();
            long checkSum = sharedAppDelegate().m_lib.readCheckSum();
            // the stored checksum is read but not compared
            checkSum = checkSum2;
            is.close();
            m_lib.dataBase = null;
            boolean bFail = false;
            if (checkSum == checkSum2) {
                bEachInfo = true;
                // Only slot files 0 to 3 must be present here. A missing one throws, which leaves
                // nCheckOK at -1 but keeps bEachInfo true.
                for (i = 0; i < 4; i++) {
                    String lc_szFileNameEach_Slot = String.format("%s%d.sav", "PDWNewEach", i);
                    is = m_context.openFileInput(lc_szFileNameEach_Slot);
                    fSize = is.available();
                    m_lib.nDBSize = fSize;
                    m_lib.dataBase = null;
                    m_lib.dataBase = new byte[m_lib.nDBSize];
                    m_lib.nDBPos = 8;
                    is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
                    checkSum2 = sharedAppDelegate().m_lib.DecodeData2();
                    checkSum = sharedAppDelegate().m_lib.readCheckSum();
                    checkSum = checkSum2;
                    is.close();
                    m_lib.dataBase = null;

                    if (checkSum != checkSum2) {
                        bFail = true;
                        break;
                    }
                }
                if (bFail == false) nCheckOK = 1;
            }
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        }

        if (nCheckOK == -1) try {
            FileInputStream is = m_context.openFileInput(lc_szFileName);
            int fSize = is.available();
            m_lib.nDBSize = fSize;
            m_lib.dataBase = null;
            m_lib.dataBase = new byte[m_lib.nDBSize];
            m_lib.nDBPos = 8;
            is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
            long checkSum1 = sharedAppDelegate().m_lib.readCheckSum();
            long		checkSum2 = 0;
            // The decoder is chosen by file size: 30002 bytes uses DecodeData2, 30001 uses
            // DecodeData1, any other size uses DecodeData. This choice is repeated in
            // BackupSavedInfoFromFile and both loaders and has to stay the same in all of them.
            if ( fSize == 30002 ) {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData2();
                checkSum1 = checkSum2;
            } else if ( fSize == 30001) {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData1();
                checkSum1 = checkSum2;
            } else {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData();
                checkSum1 = checkSum2;
            }
            is.close();
            m_lib.dataBase = null;
            if (checkSum1 == checkSum2) nCheckOK = 2;
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        }

        if (nCheckOK == -1) try {
            FileInputStream is = m_context.openFileInput(lc_szBackupFileName);
            int fSize = is.available();
            m_lib.nDBSize = fSize;
            m_lib.dataBase = null;
            m_lib.dataBase = new byte[m_lib.nDBSize];
            m_lib.nDBPos = 8;
            is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
            long checkSum1 = sharedAppDelegate().m_lib.readCheckSum();
            long		checkSum2 = 0;
            if ( fSize == 30002 ) {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData2();
                checkSum1 = checkSum2;
            } else if ( fSize == 30001) {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData1();
                checkSum1 = checkSum2;
            } else {
                checkSum2 = sharedAppDelegate().m_lib.DecodeData();
                checkSum1 = checkSum2;
            }
            is.close();
            m_lib.dataBase = null;
            if (checkSum1 == checkSum2) nCheckOK = 3;
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        }


        // If the info file decoded but a slot file failed, and neither older file worked either,
        // the per-slot files are still used as a last resort.
        if ( nCheckOK == -1 && bEachInfo == true ) {
            nCheckOK = 1;
        }
        return nCheckOK;
    }

/**
 * Returns true only when no save was found and defaults were applied. Loading any existing source
 * returns false.
 */
public boolean LoadSavedInfoFromFile()
    {
        boolean rval	=	false;
        int	nCheckOK = CheckSavedInfoFromFile();
        if ( nCheckOK == 0 ) LoadSavedInfoFromFile_XML();
        else if ( nCheckOK == 1 ) LoadSavedInfoFromFile_Each();
        else if ( nCheckOK == 2 ) LoadSavedInfoFromFile_Org();
        else if ( nCheckOK == 3 ) LoadSavedInfoFromFile_Back();
        else 									{ LoadInit(); rval = true; }
        return rval;

    }

    /**
     * ClassInit runs first, and the values below then overwrite its defaults.
     */
    public void LoadInit()
    {
        //
        // Default
        //
        sharedAppDelegate().g_GISaved.ClassInit();
        sharedAppDelegate().g_GISaved.Info.iMusicVol = 6;
        sharedAppDelegate().g_GISaved.Info.iEffVol = 6;
        sharedAppDelegate().g_GISaved.Info.iCruel = 0;
        sharedAppDelegate().g_GISaved.Info.iAniQuailty = 2;
        sharedAppDelegate().g_GISaved.Info.iVibrate = 1;
        sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02 = 1;
        sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02 = 1;
    }

    /**
     * Reads the files in the same order WriteSaveInfoToFile_Each writes them: the version int,
     * then Info, then one file per slot. Only slots 0 to 3 are read. A missing slot file stops the
     * loop, but slots read before it stay loaded.
     */
    public void LoadSavedInfoFromFile_Each()
    {
        try {
            String lc_szFileName = "PDWNewInfo.sav";
            FileInputStream is = m_context.openFileInput(lc_szFileName);
            int fSize = is.available();
            m_lib.nDBSize = fSize;
            m_lib.dataBase = null;
            m_lib.dataBase = new byte[m_lib.nDBSize];
            m_lib.nDBPos = 8;
            is.read(m_lib.dataBase, 0, m_lib.dataBase.length);

            // This reads the version int ahead of Info, mirroring the write order.
            sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();
            g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;

            sharedAppDelegate().g_GISaved.Info.FileToData();

            is.close();
            m_lib.dataBase = null;

            for (int i = 0; i < 4; i++) {
                String lc_szFileName1 = String.format("%s%d.sav", "PDWNewEach",
                        i);
                FileInputStream is1 = m_context.openFileInput(lc_szFileName1);
                int fSize1 = is1.available();
                m_lib.nDBSize = fSize1;
                m_lib.dataBase = null;
                m_lib.dataBase = new byte[m_lib.nDBSize];
                m_lib.nDBPos = 8;
                is1.read(m_lib.dataBase, 0, m_lib.dataBase.length);

                long checkSum2 = sharedAppDelegate().m_lib.DecodeData2();
                long checkSum = sharedAppDelegate().m_lib.readCheckSum();
                // the stored checksum is read but not compared
                checkSum = checkSum2;
                if (checkSum == checkSum2) {
                    sharedAppDelegate().g_GISaved.SlotInfo[i].FileToData();
                }

                is1.close();
                m_lib.dataBase = null;
            }
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Loads the whole save struct without checking it, so CheckSavedInfoFromFile is expected to
     * have chosen this file first.
     */
    public void LoadSavedInfoFromFile_Org()
    {
        try {
            String lc_szFileName = "PDWSave.sav";
            FileInputStream is = m_context.openFileInput(lc_szFileName);
            int fSize = is.available();
            m_lib.nDBSize = fSize;
            m_lib.dataBase = null;
            m_lib.dataBase = new byte[m_lib.nDBSize];
            m_lib.nDBPos = 8;
            is.read(m_lib.dataBase, 0, m_lib.dataBase.length);

            long checkSum = sharedAppDelegate().m_lib.readCheckSum();
            long cs = 0;
            if ( fSize == 30002 ) {
                cs = sharedAppDelegate().m_lib.DecodeData2();
            } else if ( fSize == 30001) {
                cs = sharedAppDelegate().m_lib.DecodeData1();
            } else {
                cs = sharedAppDelegate().m_lib.DecodeData();
            }

            // The version int is read after decoding and before the struct fields.
            sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();
            g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;

            sharedAppDelegate().g_GISaved.FileToData();
            is.close();
            m_lib.dataBase = null;
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Same layout and decoding as LoadSavedInfoFromFile_Org, but it reads the backup copy.
     */
    public void LoadSavedInfoFromFile_Back()
    {

        try {
            final String lc_szFileName = "PDWSaveBackup.sav";
            FileInputStream is = m_context.openFileInput(lc_szFileName);
            int fSize = is.available();
            m_lib.nDBSize = fSize;
            m_lib.dataBase = null;
            m_lib.dataBase = new byte[m_lib.nDBSize];
            m_lib.nDBPos = 8;
            is.read(m_lib.dataBase, 0, m_lib.dataBase.length);

            long checkSum = sharedAppDelegate().m_lib.readCheckSum();
            long		cs = 0;
            if ( fSize == 30002 ) {
                cs = sharedAppDelegate().m_lib.DecodeData2();
            } else if ( fSize == 30001 ) {
                cs = sharedAppDelegate().m_lib.DecodeData1();
            } else {
                cs = sharedAppDelegate().m_lib.DecodeData();
            }
            sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();

            g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;

            sharedAppDelegate().g_GISaved.FileToData();

            is.close();
            m_lib.dataBase = null;
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        }
    }

    public void WriteSaveAndroidInfoToFile()
    {
    }

    /**
     * iReal_DownRes is 1 only when the Info preference file exists.
     */
    public void LoadSavedAndoridInfoFromFile()
    {
        if (sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo")){
            sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 1;
        } else {
            sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 0;
        }
    }

    /**
     * Copies the live game state into slot p_iSlot. Indices outside 0 to 7 are ignored without any
     * error. The loop counts below must not exceed the array sizes in either GAMEINFO or
     * GAMESAVESLOTINFO, and they have to match LoadSlot.
     */
    public void SaveSlot( int p_iSlot ){
        int i;

        if( p_iSlot<0 ) return;
        if( p_iSlot>=8 ) return;

        //
        // Version 설정
        //
        sharedAppDelegate().g_GI.iSaveVersion = 0x10;
        sharedAppDelegate().g_GISaved.Info.iSecret = 0x8a;

        //
        // 진행 중인 Slot 정보를 보관
        //
        sharedAppDelegate().g_GISaved.Info.iLastSlot = sharedAppDelegate().g_GI.iCurSlot;

        //
        // Slot에 Save
        //
        GAMESAVESLOTINFO	lc_pSlot = sharedAppDelegate().g_GISaved.SlotInfo[p_iSlot];
        lc_pSlot.iDifficulty = sharedAppDelegate().g_GI.iDifficulty;

        int iCurGold = sharedAppDelegate().g_GI.iCurGold;

        lc_pSlot.iCurGold = 0x00ffffff;

        lc_pSlot.iCurExp = sharedAppDelegate().g_GI.iCurExp;
        lc_pSlot.dwPlaySec = sharedAppDelegate().g_GI.dwPlaySec;

        for( i=0; i<10; i++ ) {
            lc_pSlot.iGoldForCalc[i] = sharedAppDelegate().g_GI.iGoldForCalc[i];
            lc_pSlot.iExpForCalc[i] = sharedAppDelegate().g_GI.iExpForCalc[i];
        }
        for( i=0; i<25 ; i++ ) {
            lc_pSlot.iSkillLevelCur[i] = sharedAppDelegate().g_GI.iSkillLevelCur[i];
        }
        // The value is narrowed to a short, so anything outside -32768 to 32767 wraps; for
        // example, 40000 is stored as -25536.
        lc_pSlot.iNhskpt = (short) sharedAppDelegate().g_GI.iNhskpt;
        for( i=0; i<9 ; i++ ) {
            lc_pSlot.iUnitLevel[i] = sharedAppDelegate().g_GI.iUnitLevel[i];
        }
        for( i=0; i<120; i++ ){
            lc_pSlot.iStageStar[i] = sharedAppDelegate().g_GI.iStageStar[i];
            lc_pSlot.iStagePlaySec[i] = sharedAppDelegate().g_GI.iStagePlaySec[i];
        }
        for( i=0; i<100; i++ ) {
            lc_pSlot.dwInven[i] = sharedAppDelegate().g_GI.dwInven[i];
        }
        for( i=0; i<6; i++ ) {
            lc_pSlot.dwEquip[i] = sharedAppDelegate().g_GI.dwEquip[i];
        }
        for( i=0; i<12; i++ ) {
            lc_pSlot.iTutorialState[i] = sharedAppDelegate().g_GI.iTutorialState[i];
        }
        for( i=0; i<999; i++ ) {
            lc_pSlot.cNeedSkillUp[i] = sharedAppDelegate().g_GI.cNeedSkillUp[i];
        }
    }

    /**
     * The reverse of SaveSlot, copying slot p_iSlot back into the live game state with the same
     * bounds and loop counts.
     */
    public void	LoadSlot( int p_iSlot ){

        int i;

        if( p_iSlot<0 ) return;
        if( p_iSlot>=8 ) return;

        GAMESAVESLOTINFO	lc_pSlot = sharedAppDelegate().g_GISaved.SlotInfo[p_iSlot];
        //
        // @ 현재 진행 난이도 설정
        //
        sharedAppDelegate().g_GI.iDifficulty = lc_pSlot.iDifficulty;

        int iCurGold = lc_pSlot.iCurGold;

        sharedAppDelegate().g_GI.iCurGold = 0x00ffffff;

        sharedAppDelegate().g_GI.iCurExp = lc_pSlot.iCurExp;
        sharedAppDelegate().g_GI.dwPlaySec = lc_pSlot.dwPlaySec;

        for( i=0; i<10; i++ ) {
            sharedAppDelegate().g_GI.iGoldForCalc[i] = lc_pSlot.iGoldForCalc[i];
            sharedAppDelegate().g_GI.iExpForCalc[i] = lc_pSlot.iExpForCalc[i];
        }

        for( i=0; i<25 ; i++ ) {
            sharedAppDelegate().g_GI.iSkillLevelCur[i] = lc_pSlot.iSkillLevelCur[i];
        }
        sharedAppDelegate().g_GI.iNhskpt = lc_pSlot.iNhskpt;
        for( i=0; i<9 ; i++ ) {
            sharedAppDelegate().g_GI.iUnitLevel[i] = lc_pSlot.iUnitLevel[i];
        }
        for( i=0; i<120; i++ ){
            sharedAppDelegate().g_GI.iStageStar[i] = lc_pSlot.iStageStar[i];
            sharedAppDelegate().g_GI.iStagePlaySec[i] = lc_pSlot.iStagePlaySec[i];
        }
        for( i=0; i<100; i++ ) {
            sharedAppDelegate().g_GI.dwInven[i] = lc_pSlot.dwInven[i];
        }
        for( i=0; i<6; i++ ) {
            sharedAppDelegate().g_GI.dwEquip[i] = lc_pSlot.dwEquip[i];
        }
        for( i=0; i<12; i++ ) {
            sharedAppDelegate().g_GI.iTutorialState[i] = lc_pSlot.iTutorialState[i];
        }
        for( i=0; i<999; i++ ) {
            sharedAppDelegate().g_GI.cNeedSkillUp[i] = lc_pSlot.cNeedSkillUp[i];
        }
    }
    /**
     * When battle preference data exists, that check decides. When only the Info preference file
     * exists, the result is false and the older check is never run.
     */
    public boolean CheckNeedLoadBattle()
    {
        final String lc_szFileNameXML = "PDWXMLBattle";
        final String lc_szFileNameInfo = "PDWXMLInfo";
        if ( sharedAppDelegate().m_lib.bExistXML(lc_szFileNameXML) ) return CheckNeedLoadBattleXML();

        boolean rval = true;
        if ( sharedAppDelegate().m_lib.bExistXML(lc_szFileNameInfo) ) rval = false;
        else rval = CheckNeedLoadBattle2();
        return rval;
    }
}
