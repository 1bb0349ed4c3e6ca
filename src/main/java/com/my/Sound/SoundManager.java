/*
 * Keeps the game's sound effects and background music. Effect clips are loaded once into a
 * SoundPool and recorded as SoundInfo entries, each given the current list count as its ID and
 * later looked up by that ID as a list position. A fixed table of 109 common slots maps slot
 * numbers to those IDs per screen layer or character kind, so callers can play effects by slot.
 * PlaySound gates each effect on the saved effect volume and on a short per-ID repeat window kept
 * in eight PLAY_EFFECT_INFO slots. Music runs through a single MediaPlayer that BGMLoad replaces
 * per track kind. Initialize must run first, and queued buffer clears take effect only in
 * BufferClearProcess.
 */
package com.my.Sound;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import com.common.AppDelegate;
import com.my.Char.IntInfo;

import java.util.ArrayList;

/**
 * Holds all sound state as instance fields; only the constants are static, so the slot table and
 * play history apply only to calls made on the same instance.
 */
public class SoundManager {

    public static final boolean ALL_LOAD_SOUND = true;

    /**
     * Used both as the SoundPool's maximum number of simultaneous streams and as the number of
     * repeat-check slots in m_PlayEffectInfo.
     */
    public static final int MAX_SOUND_POOL = 8;

    /**
     * Entries are only appended by AddSoundInfo and only trimmed from the end by
     * ClearEmptySoundInfo, so an entry stays at the position equal to the count when it was
     * loaded, the position PlaySound and BufferClearProcess look it up by.
     */
    ArrayList<SoundInfo> pSoundInfoList = new ArrayList<SoundInfo>();

    ArrayList<IntInfo> m_pRemoveReservedList = new ArrayList<IntInfo>();

    /**
     * Queue of sound IDs filled by ReserveBufferClear and drained by BufferClearProcess.
     */
    ArrayList<IntInfo> m_pBufferClearReservedList = new ArrayList<IntInfo>();

    /**
     * Maps each common slot to a SoundInfo ID returned by LoadSound; -1 marks an unloaded slot,
     * which PlayCommon skips. Its 109 entries match the hard-coded bound in ResetCommon,
     * PlayCommon and IsCommonSound.
     */
    public int[] m_iCommonIndex = new int[109];

    public boolean m_bLoadSound = false;

    public MediaPlayer m_mpMusic;
    /**
     * Last gain computed by BGMVolume.
     */
    public float m_fVolume;

    /**
     * Kind of the loaded track, or -1 when none; BGMLoad compares each request against it.
     */
    public int m_iBGMKind;
    public boolean m_bNeedActiveBGM;
    public boolean m_bNeedPassBGM;
    public int m_iBGMSndID;
    public boolean m_bBGMPlay;

    /**
     * Repeat window in milliseconds, since CheckNowPlay compares it with differences of
     * System.currentTimeMillis values.
     */
    public static final int MAX_SOUND_TERM = 100;

    /**
     * Each slot remembers the last ID started in it and when; the array holds no objects until
     * Initialize fills it.
     */
    public PLAY_EFFECT_INFO[] m_PlayEffectInfo = new PLAY_EFFECT_INFO[MAX_SOUND_POOL];

    /**
     * Advanced by Process; Initialize starts it at 1.0.
     */
    public float m_fCurTick;

    public Vibrator m_vibration;

    public SoundPool m_soundPool;

    /**
     * Lowest SoundInfo ID that ReserveBufferClearSmart may queue for clearing; Initialize sets it
     * to 0.
     */
    public int m_iSmartStart;

    /**
     * Must be called before any load or play method, since it creates the SoundPool and the
     * PLAY_EFFECT_INFO objects that LoadSound, PlaySound and CheckNowPlay dereference. The pool
     * allows 8 streams on the music stream, with a sample-rate quality argument of 0.
     */
    public void Initialize() {
        m_soundPool = new SoundPool(MAX_SOUND_POOL, AudioManager.STREAM_MUSIC, 0);

		// 진동장치
		m_vibration = (android.os.Vibrator) AppDelegate.sharedAppDelegate().m_context
				.getSystemService(android.content.Context.VIBRATOR_SERVICE);

        // Every common slot becomes -1 so PlayCommon ignores slots no layer has loaded yet.
        ResetCommon();
        m_bBGMPlay = false;
        // -1 matches no kind, so the first BGMLoad call always loads a track.
        m_iBGMKind = -1;
        m_bNeedActiveBGM = false;
        m_bNeedPassBGM = false;
        m_iBGMSndID = 0;

        m_fCurTick = 1.0f;
        m_iSmartStart = 0;

        // m_cUsedBuffer is declared further down, but as a field initializer it already exists
        // when this method runs.
        for(int lc_i=0;lc_i<MAX_USED_SOUND__BUFFER;++lc_i) {
            m_cUsedBuffer[lc_i] = 0;
        }

        // Slot 0 stays marked used; with GetEmptyBufferID starting its scan at 1, a buffer ID of 0
        // is never handed out.
        m_cUsedBuffer[0] = 1;

        // CheckNowPlay reads these objects without a null check, so every slot needs one before
        // the first PlaySound.
        for(int i=0; i<MAX_SOUND_POOL; i++) {
            m_PlayEffectInfo[i] = new PLAY_EFFECT_INFO();
        }
    }

	public void PlayVibrate()
	{
		// The saved vibrate setting must be above zero; the pulse lasts 100 ms.
		if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate > 0)
			m_vibration.vibrate(100);
	}

    /**
     * Releases the music player through RemoveBGM and empties the sound list and both reservation
     * lists, so IDs handed out before this no longer resolve.
     */
    public void dealloc() {

        RemoveBGM();

        pSoundInfoList.clear();

        m_pRemoveReservedList.clear();

        m_pBufferClearReservedList.clear();
    }

    public void AddSoundInfo(SoundInfo pSoundInfo) {

        pSoundInfoList.add(pSoundInfo);
    }

    /**
     * Treats the ID as a list position. Only the upper bound is tested, so an index equal to or
     * past the size yields null; PlayCommon keeps negative slot values from arriving here.
     */
    public SoundInfo GetSoundInfoByIndex(int p_iIndex) {

        if (p_iIndex >= pSoundInfoList.size()) return null;

        return pSoundInfoList.get(p_iIndex);
    }

    /**
     * Linear search returning the first entry loaded from the given file ID, or null; LoadSound
     * relies on it so a file is loaded into the pool at most once while its entry remains in the
     * list.
     */
    public SoundInfo GetSoundInfoBySndFileID(int p_iSndFileID) {

        int lc_iMax = GetCount();
        SoundInfo lc_pSI;

        for(int lc_i = 0 ; lc_i < lc_iMax ; ++lc_i) {

            lc_pSI = pSoundInfoList.get(lc_i);

            if (lc_pSI.m_iSndFileID == p_iSndFileID) {

                return lc_pSI;
            }
        }

        return null;
    }

    public void Process(float t)
    {
        m_fCurTick += t;
    }

    public void ReserveRemove(int p_iSndFileID) {
    }

    public void RemoveProcess() {
    }

    public void ResetAll() {
    }

    public int GetCount() {

        return pSoundInfoList.size();
    }

    /**
     * Returns the existing entry's ID when the file is already in the list, so repeated requests
     * from different layers or characters share one pool sample. Otherwise the current count is
     * passed to the new entry's Initialize before it is appended: with three entries loaded, a new
     * file is initialized with 3 and then sits at position 3.
     */
    public int LoadSound(int p_iSndFileID) {

        int lc_iID;

        SoundInfo lc_pSI = GetSoundInfoBySndFileID(p_iSndFileID);

        if (lc_pSI != null) {

            lc_iID = lc_pSI.m_iID;
        }
        else {
            lc_iID = GetCount();

            lc_pSI = new SoundInfo();

            lc_pSI.Initialize(lc_iID);

            // Loaded into the pool before the entry is appended; if this throws, nothing is added
            // and the count stays the same.
            lc_pSI.LoadSoundFile(m_soundPool,p_iSndFileID);

            AddSoundInfo(lc_pSI);

            lc_iID = lc_pSI.m_iID;
        }

        return lc_iID;
    }

    /**
     * Returns true when the same ID was started less than 100 ms ago in any slot, which makes
     * PlaySound drop the request. Otherwise it claims the first slot whose last start is more than
     * 100 ms old, stamps it with the current time and this ID, and returns false. For example, ID
     * 5 started at 1000 ms is blocked at 1050 ms (gap 50) and allowed at 1150 ms (gap 150).
     */
    public boolean CheckNowPlay(int p_iID)
    {
        boolean bPlaying = false;

        long nowTime = System.currentTimeMillis();

        for(int i=0; i<MAX_SOUND_POOL; i++) {

            if(m_PlayEffectInfo[i].PlayIndex == p_iID) {
                long term = (nowTime - m_PlayEffectInfo[i].PlayTime);
                if(term < MAX_SOUND_TERM) {
                    bPlaying = true;
                    break;
                }
            }
        }

        // When every slot was used within the last 100 ms, no slot is claimed but false is still
        // returned, so the sound plays untracked. A gap of exactly 100 ms counts neither as
        // playing nor as a free slot.
        if(bPlaying == false) {
            for(int i=0; i<MAX_SOUND_POOL; i++) {
                long term = (nowTime - m_PlayEffectInfo[i].PlayTime);
                if(term > MAX_SOUND_TERM) {
                    m_PlayEffectInfo[i].PlayTime = nowTime;
                    m_PlayEffectInfo[i].PlayIndex = p_iID;
                    break;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Checks run in order: a zero effect volume returns false before CheckNowPlay, so muted
     * requests claim no slot; a repeat within the window returns false; an ID with no entry
     * returns false after a slot was already claimed. True is returned whenever an entry exists,
     * even if its pool sample ID is negative and nothing plays.
     */
    public boolean PlaySound(int p_iID, boolean p_bLoop) {

		if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol == 0) {
			return false;
		}

        if (CheckNowPlay(p_iID) == true)
            return false;

        // SoundPool treats a loop count of 0 as playing the clip once.
        int nLoop = 0;

        SoundInfo lc_pSnd = GetSoundInfoByIndex(p_iID);

        if (lc_pSnd == null) {

            return false;
        }

		// The saved effect level divided by 6 gives the pool volume, the same scale BGMVolume
		// uses: a level of 6 gives 1.0 and 3 gives 0.5.
		float lc_fVol = AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol
				/ 6.0f;

        if (lc_pSnd.m_sndID >= 0) {
            // Priority 1 and normal rate 1.0; any exception from the pool is swallowed so a failed
            // play never reaches the caller.
            try { m_soundPool.play(lc_pSnd.m_sndID, lc_fVol, lc_fVol, 1, nLoop, 1.0f); } catch(Exception e) { }
        }

        return true;
    }

    /**
     * Points common slots at sound IDs for the given layer kind, loading files as needed. Slots
     * are only overwritten, never cleared here, so slots set by an earlier layer keep their IDs
     * until ResetCommon runs. Kind 2 also depends on the current hero kind and game play kind,
     * which must be set before the call. Kinds without a case load only slot 49.
     */
    public void LoadCommonForLayer(int p_iLayerKind) {

        switch(p_iLayerKind) {

            case 0 :
            case 1 :
                m_iCommonIndex[8] = LoadSound(2);
                m_iCommonIndex[7] = LoadSound(1);
                m_iCommonIndex[9] = LoadSound(3);

                m_iCommonIndex[54] = LoadSound(117);
                m_iCommonIndex[51] = LoadSound(114);

                break;
            case 2 :
            {
                m_iCommonIndex[8] = LoadSound(2);
                m_iCommonIndex[9] = LoadSound(3);
                m_iCommonIndex[7] = LoadSound(1);

                m_iCommonIndex[23] = LoadSound(83);
                m_iCommonIndex[17] = LoadSound(11);
                m_iCommonIndex[18] = LoadSound(13);
                m_iCommonIndex[14] = LoadSound(8);
                m_iCommonIndex[15] = LoadSound(9);
                m_iCommonIndex[16] = LoadSound(10);
                m_iCommonIndex[45] = LoadSound(106);
                m_iCommonIndex[52] = LoadSound(115);
                m_iCommonIndex[53] = LoadSound(116);
                m_iCommonIndex[51] = LoadSound(114);
                m_iCommonIndex[19] = LoadSound(14);
                m_iCommonIndex[32] = LoadSound(34);

                m_iCommonIndex[35] = LoadSound(36);
                m_iCommonIndex[36] = LoadSound(37);
                m_iCommonIndex[40] = LoadSound(43);

                m_iCommonIndex[27] = LoadSound(19);
                m_iCommonIndex[63] = LoadSound(129);

                m_iCommonIndex[1] = LoadSound(73);
                m_iCommonIndex[2] = LoadSound(74);
                m_iCommonIndex[3] = LoadSound(31);
                m_iCommonIndex[4] = LoadSound(24);
                m_iCommonIndex[5] = LoadSound(20);
                m_iCommonIndex[6] = LoadSound(40);

                m_iCommonIndex[24] = LoadSound(45);
                m_iCommonIndex[47] = LoadSound(108);

                m_iCommonIndex[102] = LoadSound(158);
                m_iCommonIndex[103] = LoadSound(159);
                m_iCommonIndex[104] = LoadSound(160);

                m_iCommonIndex[57] = LoadSound(121);

                // Read at call time; a later change of hero kind is not reflected until this layer
                // is loaded again.
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                    m_iCommonIndex[30] = LoadSound(12);
                    m_iCommonIndex[31] = LoadSound(33);
                    m_iCommonIndex[33] = LoadSound(35);

                    m_iCommonIndex[34] = LoadSound(30);
                    m_iCommonIndex[37] = LoadSound(38);
                    m_iCommonIndex[38] = LoadSound(41);
                    m_iCommonIndex[39] = LoadSound(42);
                    m_iCommonIndex[41] = LoadSound(44);
                    m_iCommonIndex[42] = LoadSound(109);
                }
                else {
                    m_iCommonIndex[67] = LoadSound(16);
                    m_iCommonIndex[68] = LoadSound(137);
                    m_iCommonIndex[69] = LoadSound(138);

                    // Already loaded just above; LoadSound finds the existing entry and returns
                    // the same ID.
                    m_iCommonIndex[57] = LoadSound(121);

                    m_iCommonIndex[20] = LoadSound(15);

                    m_iCommonIndex[61] = LoadSound(125);
                    m_iCommonIndex[62] = LoadSound(126);

                    m_iCommonIndex[55] = LoadSound(119);
                    m_iCommonIndex[58] = LoadSound(122);
                }

                // Only play kinds 3, 6 and 7 add slots here; any other play kind adds none.
                if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
                {
                    m_iCommonIndex[46] = LoadSound(107);
                    m_iCommonIndex[44] = LoadSound(105);
                    m_iCommonIndex[43] = LoadSound(104);
                }
                else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
                {
                    m_iCommonIndex[43] = LoadSound(104);
                }
                else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
                {
                    m_iCommonIndex[64] = LoadSound(131);
                    m_iCommonIndex[65] = LoadSound(134);
                    m_iCommonIndex[66] = LoadSound(135);
                }

            }
                break;
            case 3 :
                m_iCommonIndex[45] = LoadSound(106);
                m_iCommonIndex[7] = LoadSound(1);
                m_iCommonIndex[8] = LoadSound(2);
                m_iCommonIndex[9] = LoadSound(3); //Action Sound
                m_iCommonIndex[51] = LoadSound(114);
                break;

            case 4 :
                m_iCommonIndex[8] = LoadSound(2);
                m_iCommonIndex[10] = LoadSound(4); //Button Sound
                m_iCommonIndex[11] = LoadSound(5);
                m_iCommonIndex[7] = LoadSound(1);

                // Speed Skill
                m_iCommonIndex[9] = LoadSound(3);

                // Star Potion - Gain +1
                m_iCommonIndex[54] = LoadSound(117);

                // Dice Skill
                m_iCommonIndex[13] = LoadSound(7);
                m_iCommonIndex[48] = LoadSound(111);

                // Critical Chance UP Skill
                m_iCommonIndex[32] = LoadSound(34);

                // Buy
                m_iCommonIndex[51] = LoadSound(114);

                m_iCommonIndex[70] = LoadSound(146);
                m_iCommonIndex[71] = LoadSound(147);
                m_iCommonIndex[72] = LoadSound(148);
                m_iCommonIndex[73] = LoadSound(149);
                m_iCommonIndex[74] = LoadSound(150);
                m_iCommonIndex[75] = LoadSound(151);
                m_iCommonIndex[76] = LoadSound(152);
                m_iCommonIndex[77] = LoadSound(153);
                m_iCommonIndex[78] = LoadSound(154);
                m_iCommonIndex[79] = LoadSound(155);
                m_iCommonIndex[80] = LoadSound(156);
                m_iCommonIndex[81] = LoadSound(157);

                m_iCommonIndex[27] = LoadSound(19);
                break;

            case 8 :
            case 9 :
            case 10 :
                m_iCommonIndex[9] = LoadSound(3);
                m_iCommonIndex[51] = LoadSound(114);
                break;

            case 22 :
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    m_iCommonIndex[82] = LoadSound(56);
                    m_iCommonIndex[83] = LoadSound(127);

                }else
                {
                    m_iCommonIndex[82] = LoadSound(56);
                    m_iCommonIndex[83] = LoadSound(127);

                }
                break;
            case 23 :
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    m_iCommonIndex[84] = LoadSound(89);

                    m_iCommonIndex[1] = LoadSound(73); // 배경 누를 때.
                    m_iCommonIndex[83] = LoadSound(127); // 흡수 매터리 얻기.

                    m_iCommonIndex[30] = LoadSound(12);
                    m_iCommonIndex[32] = LoadSound(34);

                    m_iCommonIndex[85] = LoadSound(92);

                }else {
                    m_iCommonIndex[58] = LoadSound(122);
                    m_iCommonIndex[93] = LoadSound(77);
                    m_iCommonIndex[5] = LoadSound(20);

                    m_iCommonIndex[55] = LoadSound(119);

                    m_iCommonIndex[61] = LoadSound(125);

                    m_iCommonIndex[20] = LoadSound(15);

                    m_iCommonIndex[66] = LoadSound(135);
                }
                break;
            case 24 :
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    m_iCommonIndex[86] = LoadSound(76);

                    m_iCommonIndex[1] = LoadSound(73); // 배경 클릭.
                    m_iCommonIndex[87] = LoadSound(46); // 독립군 획득.

                    // 툴팁
                    m_iCommonIndex[88] = LoadSound(47);
                    m_iCommonIndex[91] = LoadSound(86);
                    m_iCommonIndex[92] = LoadSound(28);

                    // 슬롯사운드
                    m_iCommonIndex[28] = LoadSound(67);
                    m_iCommonIndex[89] = LoadSound(68);

                    m_iCommonIndex[85] = LoadSound(92);
                    m_iCommonIndex[30] = LoadSound(12);
                }
                else
                {
                    m_iCommonIndex[58] = LoadSound(122);

                    m_iCommonIndex[86] = LoadSound(76);

                    m_iCommonIndex[32] = LoadSound(34);

                    m_iCommonIndex[30] = LoadSound(12);

                    m_iCommonIndex[55] = LoadSound(119);

                    m_iCommonIndex[61] = LoadSound(125);

                    m_iCommonIndex[20] = LoadSound(15);

                    m_iCommonIndex[57] = LoadSound(121);
                }
                break;
            case 25 :
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    m_iCommonIndex[93] = LoadSound(77);

                    m_iCommonIndex[87] = LoadSound(46); // 온라인 보상 획득.

                    // 망원경 사운드.
                    m_iCommonIndex[90] = LoadSound(50);

                    // 툴팁 사운드.
                    m_iCommonIndex[91] = LoadSound(86);
                    m_iCommonIndex[92] = LoadSound(28);

                    // 무직 업데이트
                    m_iCommonIndex[94] = LoadSound(39);

                    m_iCommonIndex[5] = LoadSound(20);

                    //스테이지 버튼.
                    m_iCommonIndex[85] = LoadSound(92);
                    m_iCommonIndex[30] = LoadSound(12);

                    m_iCommonIndex[32] = LoadSound(34);

                    // 보물 선택.
                    m_iCommonIndex[40] = LoadSound(43);

                    m_iCommonIndex[95] = LoadSound(21);

                    m_iCommonIndex[31] = LoadSound(33);
                }
                else {
                    m_iCommonIndex[58] = LoadSound(122);

                    m_iCommonIndex[30] = LoadSound(12);
                    m_iCommonIndex[32] = LoadSound(34);

                    m_iCommonIndex[55] = LoadSound(119);
                    // 스테이지 10 도전 성공
                    m_iCommonIndex[105] = LoadSound(75);
                    m_iCommonIndex[61] = LoadSound(125);
                    m_iCommonIndex[20] = LoadSound(15);
                }
                break;
            case 26 :
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    m_iCommonIndex[11] = LoadSound(5);
                    m_iCommonIndex[10] = LoadSound(4);

                    m_iCommonIndex[96] = LoadSound(71);
                    m_iCommonIndex[97] = LoadSound(25);
                    m_iCommonIndex[98] = LoadSound(27);

                    m_iCommonIndex[91] = LoadSound(86);
                    m_iCommonIndex[92] = LoadSound(28);

                    m_iCommonIndex[90] = LoadSound(50);
                    m_iCommonIndex[94] = LoadSound(39);

                    m_iCommonIndex[99] = LoadSound(29);

                    m_iCommonIndex[34] = LoadSound(30);

                    m_iCommonIndex[100] = LoadSound(32);

                    m_iCommonIndex[30] = LoadSound(12);

                    m_iCommonIndex[85] = LoadSound(92);

                    m_iCommonIndex[101] = LoadSound(93);

                }
                else {
                    m_iCommonIndex[96] = LoadSound(71);
                    m_iCommonIndex[1] = LoadSound(73);

                    m_iCommonIndex[10] = LoadSound(4);

                    m_iCommonIndex[101] = LoadSound(93);

                    m_iCommonIndex[57] = LoadSound(121);
                    m_iCommonIndex[59] = LoadSound(123);

                    m_iCommonIndex[80] = LoadSound(156);
                    m_iCommonIndex[106] = LoadSound(143);
                    m_iCommonIndex[107] = LoadSound(144);

                    m_iCommonIndex[60] = LoadSound(124);
                    m_iCommonIndex[108] = LoadSound(145);

                    m_iCommonIndex[55] = LoadSound(119);
                    m_iCommonIndex[58] = LoadSound(122);
                    m_iCommonIndex[61] = LoadSound(125);
                }
                break;

            default :
                break;
        }

        // Runs after the switch for every layer kind, including the default case.
        m_iCommonIndex[49] = LoadSound(112);
    }

    /**
     * Loads extra common slots for certain character kinds; any other kind loads nothing. The long
     * is narrowed to int before matching, so only its low 32 bits are compared; each case value
     * fits in an int.
     */
    public void LoadCommonForChar(long p_dwKind) {

        switch((int)p_dwKind) {
            case 16842754 :
                m_iCommonIndex[21] = LoadSound(80);
                break;
            case 33816585 :
            case 33816605 :
                m_iCommonIndex[29] = LoadSound(59);
                break;
            case 33816593 :
            case 33816613 :
                m_iCommonIndex[26] = LoadSound(85);

                break;
            case 34078725 :
                m_iCommonIndex[28] = LoadSound(67);

                break;
            case 34078730 :
                m_iCommonIndex[25] = LoadSound(72);

                break;
            case 34078732 :
                m_iCommonIndex[21] = LoadSound(80);
                m_iCommonIndex[37] = LoadSound(38);
                break;
            case 34078733 :
                m_iCommonIndex[58] = LoadSound(122);
                m_iCommonIndex[61] = LoadSound(125);
                break;
        }
    }

    /**
     * The bound 109 must stay equal to the length of m_iCommonIndex.
     */
    public void ResetCommon() {
        for(int lc_i = 0 ; lc_i < 109 ; ++lc_i) {
            m_iCommonIndex[lc_i] = -1;
        }
    }

    /**
     * Ignores slot numbers outside 0 to 108 and slots still at -1, then plays the slot's ID once
     * through PlaySound, with all its volume and repeat checks.
     */
    public void PlayCommon(int p_iCommonIndex) {

        if (p_iCommonIndex < 0 || p_iCommonIndex >= 109) return;

        if (m_iCommonIndex[p_iCommonIndex] < 0) return;

        PlaySound(m_iCommonIndex[p_iCommonIndex], false);
    }

    /**************************************
     * BGM Process 함수
     ***************************************/

    public void BGMLoad(int p_iKind) {

		// Requesting the kind already loaded returns at once, so the current track keeps playing
		// from where it is rather than restarting.
		if(p_iKind == m_iBGMKind) {

			return;
		}

        String	lc_pStrSnd = null;
		boolean bLoop = true;

		// Kinds 0 to 2 loop and kinds 3 to 5 play once; any other kind returns here, leaving the
		// current music untouched.
		switch(p_iKind) {

			case 0 :
				lc_pStrSnd = String.format("%s","bg_title");
				break;

			case 1 :
                lc_pStrSnd = String.format("%s","bg_stage");
				break;

			case 2 :
                lc_pStrSnd = String.format("%s","bg_boss");
				break;

			case 3 :
                lc_pStrSnd = String.format("%s","cold_wind");
                bLoop = false;
				break;

			case 4 :
                lc_pStrSnd = String.format("%s","stage_clear");
                bLoop = false;
				break;

			case 5 :
                lc_pStrSnd = String.format("%s","stage_fail");
                bLoop = false;
				break;

			default :
				return;
		}

        // The old player is stopped and released before a new one is created. If this throws
        // IllegalStateException the method returns, keeping the old player and its kind.
        if(m_mpMusic != null) {

            try {
                if (m_mpMusic.isPlaying()) {

                    BGMStop();
                }

                RemoveBGM();
            }

            catch(IllegalStateException e) {
                e.printStackTrace();
                return;
            }
        }

        try {
            // The raw resource is found by name under the package name held by the app delegate,
            // so each track name must match a file in the raw resources.
            String lc_pRPStr = String.format("%s", AppDelegate.sharedAppDelegate().m_Galrovio.m_PackageName);

            m_mpMusic = MediaPlayer.create(AppDelegate.sharedAppDelegate().m_context,
                    AppDelegate.sharedAppDelegate().m_res.getIdentifier(lc_pStrSnd, "raw", lc_pRPStr));

            // BGMPlay does nothing if create returned null. m_iBGMKind is recorded only after
            // create and play finish without an IllegalStateException; RemoveBGM above had already
            // reset it to -1.
            BGMPlay(bLoop);

            m_iBGMKind = p_iKind;
        }
        catch(IllegalStateException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Applies the saved music level through BGMVolume before starting, then sets looping;
	 * m_bBGMPlay becomes true only when start returns normally. Does nothing without a player.
	 */
	public void BGMPlay(boolean p_bLoop)
	{
		if (m_mpMusic != null) {
			BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);

			try {
				m_mpMusic.setLooping(p_bLoop);
				m_mpMusic.start();
				m_bBGMPlay = true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * MediaPlayer takes gains from 0.0 to 1.0, so a level of 6 gives full gain and 4 gives about
     * 0.667 on both channels. Without a player nothing changes, not even m_fVolume.
     */
    public void BGMVolume(int p_iVol) {

		if (m_mpMusic != null) {
			m_fVolume = p_iVol / 6.0f;

			try {
				m_mpMusic.setVolume(m_fVolume, m_fVolume);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Restarts the current player without reapplying looping or volume, so it continues with
	 * whatever settings BGMPlay last gave it.
	 */
	public void BGMResume()
	{
		if (m_mpMusic != null) {

			try {

				m_mpMusic.start();
				m_bBGMPlay = true;
			} catch (IllegalStateException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Pauses only a playing player. If the check throws, the method returns with m_bBGMPlay
	 * unchanged; with no player, after a normal pause, or when the player was not playing, the
	 * flag is cleared.
	 */
	public void BGMPause()
	{
		if (m_mpMusic != null) {

			try {
				if (m_mpMusic.isPlaying()) {
					m_mpMusic.pause();
				}
			} catch (IllegalStateException e) {

				e.printStackTrace();
				return;
			}
		}

        m_bBGMPlay = false;
	}

	/**
	 * Same flag handling as BGMPause; BGMLoad calls it before releasing the old player.
	 */
	public void BGMStop()
	{
		if (m_mpMusic != null) {

			try {
				if(m_mpMusic.isPlaying()) {
					m_mpMusic.stop();
				}
			} catch (IllegalStateException e) {

				e.printStackTrace();
				return;
			}
		}
        m_bBGMPlay = false;
	}

	/**
	 * Releases the player and nulls it so every other music method's null guard skips it.
	 * Resetting the kind to -1 lets a following BGMLoad of the same kind load afresh instead of
	 * returning early.
	 */
	public void RemoveBGM()
	{
		if (m_mpMusic != null) {
			m_mpMusic.release();
			m_mpMusic = null;
		}

        m_bBGMPlay = false;
        m_iBGMKind = -1;
	}

    /**
     * Returns false for the file IDs listed below and true for any other ID, including negative
     * ones.
     */
    public boolean CheckCanPlay(int p_iSndFileID) {

        boolean lc_bResult = true;

        switch(p_iSndFileID) {

            case 120 : lc_bResult = false; break;

            case 136 : lc_bResult = false; break;

            case 18 : lc_bResult = false; break;

            case 21 : lc_bResult = false; break;

            case 15 : lc_bResult = false; break;

            case 80 : lc_bResult = false; break;

            case 56 : lc_bResult = false; break;

            case 26 : lc_bResult = false; break;

            case 86 : lc_bResult = false; break;

            case 17 : lc_bResult = false; break;

            case 58 : lc_bResult = false; break;

            case 27 : lc_bResult = false; break;

            case 28 : lc_bResult = false; break;

            case 23 : lc_bResult = false; break;

            case 12 : lc_bResult = false; break;

            case 46 : lc_bResult = false; break;

            case 47 : lc_bResult = false; break;

            case 119 : lc_bResult = false; break;

            case 29 : lc_bResult = false; break;

            case 48 : lc_bResult = false; break;

            case 49 : lc_bResult = false; break;

            case 50 : lc_bResult = false; break;

            case 51 : lc_bResult = false; break;

            case 52 : lc_bResult = false; break;

            case 53 : lc_bResult = false; break;

            case 54 : lc_bResult = false; break;

            case 25 : lc_bResult = false; break;

            case 32 : lc_bResult = false; break;

            case 39 : lc_bResult = false; break;

            case 85 : lc_bResult = false; break;

            case 143 : lc_bResult = false; break;
            case 144 : lc_bResult = false; break;
            case 145 : lc_bResult = false; break;

            case 130 : lc_bResult = false; break;

            case 57 : lc_bResult = false; break;
            case 123 : lc_bResult = false; break;

            case 60 : lc_bResult = false; break;
            case 124 : lc_bResult = false; break;

            case 62 : lc_bResult = false; break;

            case 95 : lc_bResult = false; break;

            case 61 : lc_bResult = false; break;
            case 63 : lc_bResult = false; break;

            case 64 : lc_bResult = false; break;
            case 65 : lc_bResult = false; break;
            case 66 : lc_bResult = false; break;

            case 135 : lc_bResult = false; break;
        }

        return lc_bResult;
    }

    /**
     * On deactivation, pauses music only if it is marked playing and remembers to restore it; on
     * activation, restarts only if that mark is set, then clears it. Repeated deactivations keep
     * the mark, and activation without a prior pause does nothing. BGMPlay(true) reapplies the
     * saved volume and turns looping on, whatever the track's own setting was.
     */
    public void ActiveBGM(boolean p_bActive) {

		if(p_bActive == false) {

			if(m_bBGMPlay) {

				BGMPause();

				m_bNeedActiveBGM = true;
			}
		} else {

			if(m_bNeedActiveBGM) {

				BGMPlay(true);

				m_bNeedActiveBGM = false;
			}
		}
	}

    /**************************************
     * Buffer Useing Process
     ***************************************/
    private static final int MAX_USED_SOUND__BUFFER = 128;

    /**
     * One flag per buffer ID, 0 free and 1 taken, stored as chars.
     */
    public char[] m_cUsedBuffer = new char[MAX_USED_SOUND__BUFFER];

    /**
     * Claims and returns the lowest free ID from 1 upwards, or -1 when all 127 are taken. After
     * Initialize the first calls return 1, 2, 3; clearing 2 makes the next call return 2 again.
     */
    public int GetEmptyBufferID() {

        for(int lc_i = 1 ; lc_i < MAX_USED_SOUND__BUFFER ; ++lc_i) {

            if (m_cUsedBuffer[lc_i] == 0) {

                m_cUsedBuffer[lc_i] = 1;

                return lc_i;
            }
        }

        return -1;
    }

    public void UnloadBuffer(int p_iBufferID) {
    }

    /**
     * IDs outside 0 to 127 are ignored. Clearing 0 unmarks the reserved slot, but GetEmptyBufferID
     * still never returns it because its scan starts at 1.
     */
    public void ClearBufferID(int p_iBufferID) {

        if (p_iBufferID < 0 || p_iBufferID >= MAX_USED_SOUND__BUFFER) return;

        m_cUsedBuffer[p_iBufferID] = 0;
    }

    public boolean LoadBuffer(int p_iBufferID, String p_strFile) {

        return true;
    }

    /**
     * Scans all 109 slots; since unloaded slots hold -1, asking about -1 returns true while any
     * slot is unloaded.
     */
    public boolean IsCommonSound(int p_iSndID) {

        for(int lc_i = 0 ; lc_i < 109 ; ++lc_i) {

            if (m_iCommonIndex[lc_i] == p_iSndID) return true;
        }

        return false;
    }

    /**
     * Only queues the ID; nothing is released until BufferClearProcess runs. The same ID may be
     * queued more than once.
     */
    public void ReserveBufferClear(int p_iSndID) {

        IntInfo lc_pI = new IntInfo();

        lc_pI.m_iVal = p_iSndID;

        m_pBufferClearReservedList.add(lc_pI);
    }

    /**
     * Applies each queued clear by treating its value as a list position, skipping negatives,
     * positions past the current list and null entries, then empties the queue. Entries stay in
     * the list after ProcForRemove; only ClearEmptySoundInfo removes them.
     */
    public void BufferClearProcess() {

        IntInfo lc_pI;

        SoundInfo lc_pSI;

        int lc_iMaxSI = pSoundInfoList.size();

        int lc_iMax = m_pBufferClearReservedList.size();

        for(int lc_i = 0 ; lc_i < lc_iMax ; ++lc_i) {

            lc_pI = m_pBufferClearReservedList.get(lc_i);

            if (lc_pI.m_iVal < 0) continue;

            if (lc_pI.m_iVal >= lc_iMaxSI) continue;

            lc_pSI = pSoundInfoList.get(lc_pI.m_iVal);

            if (lc_pSI == null) continue;

            lc_pSI.ProcForRemove(m_soundPool);
        }

        m_pBufferClearReservedList.clear();
    }

    /**
     * Removes entries from the end of the list while their buffer ID is negative, stopping at the
     * first one with a buffer ID of 0 or more, or at a null entry. With five entries where only
     * positions 3 and 4 have negative buffer IDs, both go, the size drops to 3, and the next new
     * file loaded is initialized with 3.
     */
    public void ClearEmptySoundInfo() {

        int lc_iMaxSI = pSoundInfoList.size();

        if (lc_iMaxSI <= 0) return;

        SoundInfo lc_pSI = pSoundInfoList.get(lc_iMaxSI - 1);

        // drop trailing entries whose buffer has been released
        while(lc_pSI != null) {

            if (lc_pSI.m_iBufferID >= 0) break;

            // remove(Object) takes out the first equal element; each removal shortens the list, so
            // the new last element is fetched again.
            pSoundInfoList.remove(lc_pSI);

            lc_iMaxSI = pSoundInfoList.size();

            if (lc_iMaxSI <= 0) break;

            lc_pSI = pSoundInfoList.get(lc_iMaxSI - 1);
        }
    }

    /**
     * Queues a clear for the entry loaded from the given file and returns true, or returns false
     * without queueing when no entry has that file, its ID is below m_iSmartStart, or any common
     * slot still refers to it, so sounds in the slot table are never queued here.
     */
    public boolean ReserveBufferClearSmart(int p_iSndFileID) {

        SoundInfo lc_pSI = GetSoundInfoBySndFileID(p_iSndFileID);

        if (lc_pSI == null) return false;

        if (lc_pSI.m_iID < m_iSmartStart) return false;

        if (IsCommonSound(lc_pSI.m_iID) == true) return false;

        ReserveBufferClear(lc_pSI.m_iID);

        return true;
    }
}
