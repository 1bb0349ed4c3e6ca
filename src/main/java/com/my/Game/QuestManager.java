/*
 * Judges up to three quests per stage: slot 0 uses the main-quest fields of a DBInfoQ row, and
 * slots 1 and 2 use its two sub-quest fields. InitQuest loads the row and resets the slots.
 * CheckResult and CheckDanger then react to game events, process replays threshold sounds each
 * frame during game step 5, and LastCalcResult settles whatever is still open. Every judging path
 * forks on g_GI.hkHeroKind: 0 takes the Pala methods and any other value takes the Dark ones. All
 * paths share m_iResult, where 0 is failure, 1 success, 2 danger and 3 undecided.
 */
package com.my.Game;

import com.common.AppDelegate;
import com.my.DB.DBInfoQ;
import com.my.DB.DBInfoQI;
import com.my.DB.DBInfoQT;

//퀘스트매니저
//게임 중 퀘스트의 성공여부를 판정하고 결과를 담당하는 매니저
public class QuestManager {

    //멤버변수==============================================================
    public DBInfoQ m_pDBIQ;                            //현재 퀘스트 정보

    /**
     * Filled only by CalcDescLineMax with a count from 0 to 4 per slot, one for each non-empty
     * template line of that slot's quest text. Read back through GetDescLineMax.
     */
    protected int[] m_iDescLine = new int[3];            //퀘스트 설명줄의 최대치

    public int m_iQuestReadyMode;                    //0은 초기값,1은 table에서 퀘스트정보를 읽어옴
    /**
     * Set back to 0 by both Initialize and InitQuest.
     */
    public float m_fQuestReadyModeTick;            //퀘스트진행 이후의 GetReady를 위한 틱

    /**
     * Written only through SetResult, which ignores values outside 0..3, so each entry always
     * holds one of the four codes. Both Initialize and InitQuest start every slot at 3. GetResult
     * returns 0 for a slot index outside 0..2, which reads the same as a failure.
     */
    protected int[] m_iResult = new int[3];            //퀘스트 성공여부  0은 실패,1은 성공,2는 위험, 3은 디폴트값

    /**
     * Packed item IDs built by SetRewardItem through the item manager. A value of 0 means no
     * reward is set, and GetRewardItemNum, GetRewardItemGradeNum and CheckRewardItemKind stop on 0
     * before decoding anything.
     */
    public long m_dwRewardItem01;                //퀘스트 클리어 보상 아이템
    public long m_dwRewardItem02;                //퀘스트 클리어 보상 아이템
    public long m_dwRewardItem03;                //퀘스트 클리어 보상 아이템

    /**
     * One-shot latch per slot for the success and failure cues. Once true, neither CheckResult nor
     * the SndEffPlayInGame methods play another cue for that slot until Initialize or InitQuest
     * clears it. The danger cue in CheckDanger does not look at this flag.
     */
    public boolean[] m_bSndEffPlayInGame = new boolean[3];    //게임 진행중에 사운드가 플레이됬는지의 여부

    /**
     * Set to true by InitQuest and cleared by the first danger transition of quest number 4 when
     * hkHeroKind is 0. Initialize does not touch it.
     */
    public boolean m_bPassFirstDangerSound;        //처음 한번만 위험 사운드를 넘어가게 하는 플래그

    /**
     * Holds -1 as a "nothing stored" value. Quests 2 and 6 store their live fraction here so it
     * can still be shown once the tracked unit is gone. Quest 11 reads it instead of the live gold
     * ratio once LastCalcResult has written a value of 0 or more.
     */
    public float[] m_fPercentSaved = new float[3];        //저장된 퍼센트


    //멤버메서드================

    public void Initialize() {

        // Brings every field to its starting state. Unlike InitQuest, this also zeroes the reward
        // items and description-line counts, while it leaves m_bPassFirstDangerSound unchanged.
        m_pDBIQ = null;

        m_iQuestReadyMode = 0;
        m_fQuestReadyModeTick = 0.0f;

        m_dwRewardItem01 = 0L;
        m_dwRewardItem02 = 0L;
        m_dwRewardItem03 = 0L;

        // Each slot becomes undecided (3), its cue latch is cleared, and its saved fraction takes
        // the -1 marker that quest 11 checks for.
        for (int lc_i = 0; lc_i < 3; lc_i++) {    //설명라인
            m_iDescLine[lc_i] = 0;
            m_iResult[lc_i] = 3;
            SetSndEffPlayInGame(lc_i, false);
            SetPercentSaved(lc_i, -1.0f);
        }

    }

    protected void dealloc() {

    }

    /**
     * Per-frame hook. It does nothing when g_GI.gkGameKind is 2 or when the game step is anything
     * other than 5. Otherwise it lets each of the three slots test its percent threshold through
     * SndEffPlayInGame, which plays at most one cue per slot.
     */
    public void process(float t) {

        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            return;
        }
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5) {
            return;
        }

        //퀘스트별 효과음을 재생한다
        int lc_i;
        for (lc_i = 0; lc_i < 3; lc_i++) {
            SndEffPlayInGame(lc_i);
        }

    }

    /**
     * Loads the quest row for the current stage and resets the per-slot result, cue latch and
     * saved fraction. It also re-arms the skip of the first quest-4 danger sound. Reward items and
     * description-line counts are left as they were.
     */
    protected void InitQuest() {

        // When m_iGamePlayKind is 5 the method returns at once, so the row, the results and the
        // latches from before stay in place.
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
            return;
        }
        int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
        // Stage numbers start at 1 while the quest table is indexed from 0, so stage 1 reads row 0
        // and stage 7 reads row 6.
        lc_iStage = lc_iStage - 1;        //1부터 시작함

        m_pDBIQ = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQSmart(lc_iStage);
        m_iQuestReadyMode = 1;
        m_fQuestReadyModeTick = 0.0f;
        m_bPassFirstDangerSound = true;

        int lc_i;
        for (lc_i = 0; lc_i < 3; lc_i++) {    //설명라인
            m_iResult[lc_i] = 3;
            SetSndEffPlayInGame(lc_i, false);
            SetPercentSaved(lc_i, -1.0f);
        }

    }

    /**
     * Zeroes the five g_GI counters that the judging rules compare or increment. Quest 14 and
     * quest 17 only ever add to their counters, and this class resets them nowhere else. Without
     * this call, counts from an earlier run would carry into the next stage's thresholds.
     */
    public void InitQuestVar() {

        AppDelegate.sharedAppDelegate().g_GI.iQuestStageGold = 0;
        AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt = 0;
        AppDelegate.sharedAppDelegate().g_GI.iQuestCreateUnitCnt = 0;
        AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt = 0;
        AppDelegate.sharedAppDelegate().g_GI.iQuestMaceUseCnt = 0;

    }

    //퀘스트 보상아이템
    public void SetRewardItem(int p_iOrder, long p_dwKind, int p_iGradeNum, int p_iItemNum) {
        // With p_iGradeNum 2 the shifted value is 2 << 16 = 131072. The cast to long comes before
        // the shift, so a grade as large as 65535 still lands in bits 16..31 as a positive number.
        long lc_dwGrade = (long) p_iGradeNum << 16;        //상위16비트가 grade정보 다 빠진 상태이므로, 아이템의 Grade를 상위 16비트에 삽입
        long lc_dwItem = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(p_dwKind, lc_dwGrade, p_iItemNum);

        // An order outside 0..2 matches no case, so the ID from GetItemID is dropped and all three
        // reward fields keep their old values.
        switch (p_iOrder) {
            case 0:
                m_dwRewardItem01 = lc_dwItem;
                break;
            case 1:
                m_dwRewardItem02 = lc_dwItem;
                break;
            case 2:
                m_dwRewardItem03 = lc_dwItem;
                break;
        }
    }

    //퀘스트 보상금
    public int GetRewardGold(int p_iOrder) {
        int lc_iRewardGold;

        lc_iRewardGold = 0;
        // Returns 0 when no row is loaded. An order outside 0..2 also gives 0, because
        // lc_iRewardGold keeps its starting value.
        if (null != m_pDBIQ) {

        } else {
            return lc_iRewardGold;
        }
        switch (p_iOrder) {
            case 0:
                lc_iRewardGold = m_pDBIQ.m_iMainQuestRewardGold;
                break;
            case 1:
                lc_iRewardGold = m_pDBIQ.m_iSub1QuestRewardGold;
                break;
            case 2:
                lc_iRewardGold = m_pDBIQ.m_iSub2QuestRewardGold;
                break;
        }

        return lc_iRewardGold;
    }

    //세가지 보상NUM중 하나를 Dword로 리턴
    public long GetRewardItem(int p_iOrder) {
        long lc_dwReward;

        // Reports which of the three stored IDs belongs to the order. Any other order gives 0,
        // which the three helpers below treat the same as an empty reward.
        switch (p_iOrder) {
            case 0:
                lc_dwReward = m_dwRewardItem01;
                break;
            case 1:
                lc_dwReward = m_dwRewardItem02;
                break;
            case 2:
                lc_dwReward = m_dwRewardItem03;
                break;
            default:
                lc_dwReward = 0L;
                break;

        }
        return lc_dwReward;
    }

    //아이템의 아이템 넘버 리턴
    protected int GetRewardItemNum(int p_iOrder) {
        long lc_dwItem;
        lc_dwItem = GetRewardItem(p_iOrder);
        // An empty slot returns 0 directly, so the item manager is never asked to decode a zero
        // ID.
        if (lc_dwItem == 0L) {
            return 0;
        }
        return AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItem);
    }

    //아이템의 그레이드 넘버 리턴
    public int GetRewardItemGradeNum(int p_iOrder) {
        long lc_dwItem;
        lc_dwItem = GetRewardItem(p_iOrder);
        // Same short-cut as GetRewardItemNum: no reward means grade 0, without calling the item
        // manager.
        if (lc_dwItem == 0L) {
            return 0;
        }
        return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItem);
    }

    //아이템이 퀘스트보상으로 설정되었는지 판별한다
    protected boolean CheckRewardItemKind(int p_iOrder, long p_dwCheck) {
        long lc_dwItem;
        lc_dwItem = GetRewardItem(p_iOrder);
        // An empty slot is never reported as matching any kind. Otherwise the decision is left to
        // the item manager's CheckKind on the stored ID.
        if (lc_dwItem == 0L) {
            return false;
        }
        return AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItem, p_dwCheck);
    }

    /**
     * Builds one display line of the quest text for a slot. It picks template line p_iLine of the
     * DBInfoQT row for the slot's quest number, where 0..2 select the first three lines and any
     * other value the fourth. It looks up the DBInfoQI entry whose unit string equals the slot's
     * icon string. It then fills up to two '@' markers: 'a' takes Var1, or the entry's name when
     * that name exists, and 'b' takes Var2. The result is trimmed, and a single space stands in
     * for any empty or missing text.
     */
    public String GetCompletedString(int p_iOrder, int p_iLine) {
        DBInfoQT lc_pDBIQT = null;
        DBInfoQI lc_pDBIQI = null;
        String lc_pStrRet;
        String lc_pStr1, lc_pStr2, lc_pStr3;

        // A missing row returns a single space rather than an empty string, the same value
        // returned for every other no-text case below.
        if (null != m_pDBIQ) {

        } else {
            return " ";
        }

        String lc_pStrIcon;
        int lc_i, lc_iMax;
        int lc_iA, lc_iB;
        int sPos, ePos;
        String lc_pStrOrg, lc_pStrOrg2, lc_pStrType;

        // Order 0 uses the main-quest icon and 1 the first sub-quest icon. Any other order,
        // including negative ones, falls to the second sub-quest icon, but such orders are turned
        // away at the text lookup that follows.
        switch (p_iOrder) {
            case 0:
                lc_pStrIcon = String.format("%s", m_pDBIQ.m_pStrMainQuestIcon);
                break;

            case 1:
                lc_pStrIcon = String.format("%s", m_pDBIQ.m_pStrSub1QuestIcon);
                break;

            default:
                lc_pStrIcon = String.format("%s", m_pDBIQ.m_pStrSub2QuestIcon);
                break;
        }

        //Q.I의 어디에 아이콘 이름을 갖는지 검색
        lc_iMax = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQIMaxSmart();
        // Linear scan that stops at the first entry whose m_pStrUnitNum equals the icon string.
        // When nothing matches, the loop ends with lc_pDBIQI holding the entry read in the final
        // iteration, and that entry's name is what the formatting below reads.
        for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
            lc_pDBIQI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQISmart(lc_i);
            if (lc_pDBIQI.m_pStrUnitNum != null && lc_pDBIQI.m_pStrUnitNum.equals(lc_pStrIcon)) {
                break;
            }
        }

        // Quest numbers start at 1 and the text table at 0, so quest 3 reads text row 2. An order
        // outside 0..2 leaves lc_pDBIQT null, which returns a single space just below.
        switch (p_iOrder) {
            case 0:
                lc_pDBIQT = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQTSmart(m_pDBIQ.m_iMainQuestNum - 1);
                break;

            case 1:
                lc_pDBIQT = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQTSmart(m_pDBIQ.m_iSub1QuestNum - 1);
                break;

            case 2:
                lc_pDBIQT = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQTSmart(m_pDBIQ.m_iSub2QuestNum - 1);
                break;
        }

        if (lc_pDBIQT == null) {
            return " ";
        }
        if (p_iOrder < 0 || p_iOrder >= 3) {
            return " ";
        }
        // A null template line gives a single space right away. An empty template line continues,
        // but it ends as a single space after the trim at the end.
        if (p_iLine == 0 && lc_pDBIQT.m_pStrQuest01 == null) {
            return " ";
        }
        if (p_iLine == 1 && lc_pDBIQT.m_pStrQuest02 == null) {
            return " ";
        }
        if (p_iLine == 2 && lc_pDBIQT.m_pStrQuest03 == null) {
            return " ";
        }
        if (p_iLine == 3 && lc_pDBIQT.m_pStrQuest04 == null) {
            return " ";
        }

        lc_pStrOrg = "";
        switch (p_iLine) {
            case 0:
                if (lc_pDBIQT.m_pStrQuest01 != null) {
                    lc_pStrOrg = String.format("%s", lc_pDBIQT.m_pStrQuest01);
                }
                break;

            case 1:
                if (lc_pDBIQT.m_pStrQuest02 != null) {
                    lc_pStrOrg = String.format("%s", lc_pDBIQT.m_pStrQuest02);
                }
                break;

            case 2:
                if (lc_pDBIQT.m_pStrQuest03 != null) {
                    lc_pStrOrg = String.format("%s", lc_pDBIQT.m_pStrQuest03);
                }
                break;

            default:
                if (lc_pDBIQT.m_pStrQuest04 != null) {
                    lc_pStrOrg = String.format("%s", lc_pDBIQT.m_pStrQuest04);
                }
                break;
        }

        //lc_pStrOrg에서 @를 판단하여 분기한다
        lc_pStr1 = null;
        lc_pStr2 = null;
        lc_pStr3 = null;
        lc_iA = -1;
        lc_iB = -1;
        sPos = 0;
        // Example: for "Kill @a units in @b s" with Var1 20, Var2 90 and no entry name, the first
        // pass gives "Kill " and sets lc_iA to 20. The second pass gives " units in " and sets
        // lc_iB to 90, with " s" left over. The three-part branch then yields "Kill 20 units in 90
        // s".
        ePos = lc_pStrOrg.indexOf("@", sPos);
        if (ePos >= 0) {
            //첫번재 문자열은 여기서 할당
            lc_pStr1 = lc_pStrOrg.substring(sPos, ePos);

            //@ 다음 한 글자가 변수 종류(a,b)이고 그 뒤가 나머지 문자열이다
            sPos = ePos + 1;
            // The marker type is exactly the single character after the '@', and the remaining
            // text starts right after that character.
            ePos = sPos + 1;
            lc_pStrType = lc_pStrOrg.substring(sPos, ePos);
            sPos = ePos;
            ePos = lc_pStrOrg.length();
            lc_pStrOrg2 = lc_pStrOrg.substring(sPos, ePos);

            // A type letter other than 'a' or 'b' sets neither value, so both keep their starting
            // value of -1.
            if (lc_pStrType.equals("a")) {
                switch (p_iOrder) {
                    case 0:
                        lc_iA = m_pDBIQ.m_iMainQuestVar1;
                        break;

                    case 1:
                        lc_iA = m_pDBIQ.m_iSub1QuestVar1;
                        break;

                    default:
                        lc_iA = m_pDBIQ.m_iSub2QuestVar1;
                        break;
                }
            } else if (lc_pStrType.equals("b")) {
                switch (p_iOrder) {
                    case 0:
                        lc_iB = m_pDBIQ.m_iMainQuestVar2;
                        break;

                    case 1:
                        lc_iB = m_pDBIQ.m_iSub1QuestVar2;
                        break;

                    default:
                        lc_iB = m_pDBIQ.m_iSub2QuestVar2;
                        break;
                }
            }

            //나머지 문자열에서 @를 다시 검색
            sPos = 0;
            // The second marker is searched only in the text after the first marker's type letter.
            // If it repeats a letter, it overwrites the value the first marker set.
            ePos = lc_pStrOrg2.indexOf("@", sPos);
            if (ePos >= 0) {
                lc_pStr2 = lc_pStrOrg2.substring(sPos, ePos);
                sPos = ePos + 1;
                ePos = sPos + 1;
                lc_pStrType = lc_pStrOrg2.substring(sPos, ePos);
                sPos = ePos;
                ePos = lc_pStrOrg2.length();
                lc_pStr3 = lc_pStrOrg2.substring(sPos, ePos);

                if (lc_pStrType.equals("a")) {
                    switch (p_iOrder) {
                        case 0:
                            lc_iA = m_pDBIQ.m_iMainQuestVar1;
                            break;

                        case 1:
                            lc_iA = m_pDBIQ.m_iSub1QuestVar1;
                            break;

                        default:
                            lc_iA = m_pDBIQ.m_iSub2QuestVar1;
                            break;
                    }
                } else if (lc_pStrType.equals("b")) {
                    switch (p_iOrder) {
                        case 0:
                            lc_iB = m_pDBIQ.m_iMainQuestVar2;
                            break;

                        case 1:
                            lc_iB = m_pDBIQ.m_iSub1QuestVar2;
                            break;

                        default:
                            lc_iB = m_pDBIQ.m_iSub2QuestVar2;
                            break;
                    }
                }
            } else {
                // With a single marker, everything after it becomes lc_pStr2 and lc_pStr3 stays
                // null, which routes formatting to the two-part branches.
                lc_pStr2 = String.format("%s", lc_pStrOrg2);
            }
        } else {
            lc_pStr1 = String.format("%s", lc_pStrOrg);
        }

        // In the three-part form, the first number is replaced by the entry's name when that name
        // exists. The second number is always lc_iB, whatever letter the second marker carried.
        if (lc_pStr1 != null && lc_pStr2 != null && lc_pStr3 != null) {
            if (lc_pDBIQI.m_pStrName != null) {
                lc_pStrRet = String.format("%s%s%s%d%s", lc_pStr1, lc_pDBIQI.m_pStrName, lc_pStr2, lc_iB, lc_pStr3);
            } else {
                lc_pStrRet = String.format("%s%d%s%d%s", lc_pStr1, lc_iA, lc_pStr2, lc_iB, lc_pStr3);
            }
        } else if (lc_pStr1 == null && lc_pStr2 != null && lc_pStr3 != null) {
            if (lc_pDBIQI.m_pStrName != null) {
                lc_pStrRet = String.format("%s%s%d%s", lc_pDBIQI.m_pStrName, lc_pStr2, lc_iB, lc_pStr3);
            } else {
                lc_pStrRet = String.format("%d%s%d%s", lc_iA, lc_pStr2, lc_iB, lc_pStr3);
            }
        } else if (lc_pStr1 != null && lc_pStr2 != null && lc_pStr3 == null) {
            // A non-negative lc_iA shows that the one marker was 'a' with a non-negative Var1, so
            // the name or Var1 is inserted. Otherwise lc_iB is printed.
            if (lc_iA >= 0) {
                if (lc_pDBIQI.m_pStrName != null) {
                    lc_pStrRet = String.format("%s%s%s", lc_pStr1, lc_pDBIQI.m_pStrName, lc_pStr2);
                } else {
                    lc_pStrRet = String.format("%s%d%s", lc_pStr1, lc_iA, lc_pStr2);
                }
            } else {
                lc_pStrRet = String.format("%s%d%s", lc_pStr1, lc_iB, lc_pStr2);
            }
        } else if (lc_pStr1 == null && lc_pStr2 != null && lc_pStr3 == null) {
            if (lc_iA >= 0) {
                if (lc_pDBIQI.m_pStrName != null) {
                    lc_pStrRet = String.format("%s%s", lc_pDBIQI.m_pStrName, lc_pStr2);
                } else {
                    lc_pStrRet = String.format("%d%s", lc_iA, lc_pStr2);
                }
            } else {
                lc_pStrRet = String.format("%d%s", lc_iB, lc_pStr2);
            }
        } else if (lc_pStr1 != null) {
            lc_pStrRet = String.format("%s", lc_pStr1);
        } else {
            lc_pStrRet = String.format(" ");
        }

        // Trimming removes the leading or trailing spaces left around a marker at either end. Text
        // that trims to nothing becomes a single space, the same as the no-data returns.
        lc_pStrRet = lc_pStrRet.trim();
        if (lc_pStrRet.length() == 0) {
            lc_pStrRet = String.format(" ");
        }

        return lc_pStrRet;
    }

    //퀘스트 설명라인 갯수를 계산한다
    public void CalcDescLineMax() {
        // Does nothing when no row is loaded, and the counts keep whatever values they had.
        // Otherwise each slot counts its non-empty template lines. Example: with lines one and two
        // set, line three empty and line four null, the count is 2. Position is ignored, so text
        // only in line two still counts as 1.
        if (null != m_pDBIQ) {

        } else {
            return;
        }
        DBInfoQT lc_pDBIQT = null;
        int lc_i;
        for (lc_i = 0; lc_i < 3; lc_i++) {    //설명라인
            m_iDescLine[lc_i] = 0;

            // The loop index only takes 0..2, so each pass assigns lc_pDBIQT afresh from that
            // slot's quest number minus one.
            switch (lc_i) {
                case 0:
                    lc_pDBIQT = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQTSmart(m_pDBIQ.m_iMainQuestNum - 1);
                    break;

                case 1:
                    lc_pDBIQT = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQTSmart(m_pDBIQ.m_iSub1QuestNum - 1);
                    break;

                case 2:
                    lc_pDBIQT = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoQTSmart(m_pDBIQ.m_iSub2QuestNum - 1);
                    break;
            }

            if (lc_pDBIQT.m_pStrQuest01 != null && lc_pDBIQT.m_pStrQuest01.length() > 0) {
                m_iDescLine[lc_i]++;
            }
            if (lc_pDBIQT.m_pStrQuest02 != null && lc_pDBIQT.m_pStrQuest02.length() > 0) {
                m_iDescLine[lc_i]++;
            }
            if (lc_pDBIQT.m_pStrQuest03 != null && lc_pDBIQT.m_pStrQuest03.length() > 0) {
                m_iDescLine[lc_i]++;
            }
            if (lc_pDBIQT.m_pStrQuest04 != null && lc_pDBIQT.m_pStrQuest04.length() > 0) {
                m_iDescLine[lc_i]++;
            }
        }
    }

    /**
     * Returns the count from the most recent CalcDescLineMax, which is 0 after Initialize. An
     * order outside 0..2 also gives 0.
     */
    public int GetDescLineMax(int p_iOrder) {
        if (p_iOrder >= 0 && p_iOrder < 3) {
            return m_iDescLine[p_iOrder];
        } else {
            return 0;
        }
    }


    //퀘스트 체크
    public void CheckResult(int p_iQuest, int p_iVarA, int p_iVarB, int p_iVarC) {

        // Event entry point. p_iQuest is the quest number the event concerns, and every slot whose
        // quest number equals it is re-judged with the same event values. Nothing happens when
        // g_GI.gkGameKind is 2.
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            return;
        }

        int lc_i, lc_iQuestNum, lc_iResult;
        boolean lc_bPlay;        //사운드 발생과의 스위칭

        for (lc_i = 0; lc_i < 3; lc_i++) {
            lc_iQuestNum = GetQuestNum(lc_i);
            if (lc_iQuestNum == p_iQuest) {

                lc_iResult = CalcResult(lc_i, p_iVarA, p_iVarB, p_iVarC);

                // Cues are played only during game step 5, only while the slot's latch is clear,
                // and only when the new code differs from the stored one. A change to 0 plays 103
                // and a change to 1 plays 104, and either sets the latch. A change to 2 or 3 plays
                // nothing and leaves the latch clear.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
                    lc_bPlay = GetSndEffPlayInGame(lc_i);
                    // The old code is read before SetResult runs, so the comparison is against the
                    // previous event's outcome. Example: a slot at 3 that turns 0 plays 103 once.
                    // A second failing event finds 0 against 0 and the latch set.
                    int lc_iBefore = GetResult(lc_i);
                    if (lc_bPlay == false) {
                        if (lc_iResult != lc_iBefore) {
                            if (lc_iResult == 0) {
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
                                SetSndEffPlayInGame(lc_i, true);
                            } else if (lc_iResult == 1) {
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
                                SetSndEffPlayInGame(lc_i, true);
                            }
                        }
                    }

                }

                // The new code is stored whatever the game step. This includes 3, which replaces a
                // danger code 2 left by CheckDanger.
                SetResult(lc_i, lc_iResult);
            }

        }
    }

    //데인져 체크
    public void CheckDanger(int p_iQuest, int p_iVarA, int p_iVarB, int p_iVarC) {

        // Tracks entry to and exit from the danger state for every slot whose quest number equals
        // p_iQuest. Only transitions act, so repeated calls while a slot stays in danger neither
        // rewrite the code nor replay the sound.
        if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            return;
        }

        int lc_i, lc_iQuestNum, lc_iLastResult;
        boolean lc_bResult;

        for (lc_i = 0; lc_i < 3; lc_i++) {
            lc_iLastResult = GetResult(lc_i);

            lc_iQuestNum = GetQuestNum(lc_i);
            if (lc_iQuestNum == p_iQuest) {
                lc_bResult = CalcDanger(lc_i, p_iVarA, p_iVarB, p_iVarC);
                if (lc_bResult) {
                    // Any stored code other than 2, including a settled 0 or 1, is replaced by 2
                    // when CalcDanger reports danger.
                    if (lc_iLastResult != 2) {
                        SetResult(lc_i, 2);
                        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                            //4번 퀘스트의 첫 위험 사운드는 한번 건너뛴다
                            if (lc_iQuestNum == 4 && m_bPassFirstDangerSound) {
                                m_bPassFirstDangerSound = false;
                            } else {
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(102);
                            }
                        } else {
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(102);
                        }

                    }
                } else {
                    // Leaving danger puts the slot back to undecided (3), not to the code it held
                    // before danger, and plays the same sound CheckResult uses for a new success.
                    if (lc_iLastResult == 2) {
                        SetResult(lc_i, 3);
                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
                    }
                }
            }

        }

    }

    //EtcFunction============================================================

    public int GetQuestNum(int p_iOrder) {
        int lc_iQuestNum;

        // Returns 0 when no row is loaded. No judging switch has a case 0, so such a slot gets
        // each method's default: 3 from CalcResult, false from CalcDanger, 0.0 from the percent
        // methods, and 0 from LastCalcResult. Any order other than 0 or 1 reads the second
        // sub-quest.
        if (null != m_pDBIQ) {

        } else {
            return 0;
        }

        switch (p_iOrder) {
            case 0:
                lc_iQuestNum = m_pDBIQ.m_iMainQuestNum;
                break;

            case 1:
                lc_iQuestNum = m_pDBIQ.m_iSub1QuestNum;
                break;

            default:
                lc_iQuestNum = m_pDBIQ.m_iSub2QuestNum;
                break;

        }
        return lc_iQuestNum;
    }

    protected int GetQuestVar(int p_iOrder, int p_iVarNum) {
        int lc_iQuestVar;

        // Var index 0 reads Var1, 1 reads Var2, and anything else reads Var3. As with GetQuestNum,
        // any order other than 0 or 1 selects the second sub-quest, and no row gives 0.
        if (null != m_pDBIQ) {

        } else {
            return 0;
        }

        switch (p_iOrder) {
            case 0:
                switch (p_iVarNum) {
                    case 0:
                        lc_iQuestVar = m_pDBIQ.m_iMainQuestVar1;
                        break;

                    case 1:
                        lc_iQuestVar = m_pDBIQ.m_iMainQuestVar2;
                        break;


                    default:
                        lc_iQuestVar = m_pDBIQ.m_iMainQuestVar3;
                        break;
                }
                break;

            case 1:
                switch (p_iVarNum) {
                    case 0:
                        lc_iQuestVar = m_pDBIQ.m_iSub1QuestVar1;
                        break;

                    case 1:
                        lc_iQuestVar = m_pDBIQ.m_iSub1QuestVar2;
                        break;


                    default:
                        lc_iQuestVar = m_pDBIQ.m_iSub1QuestVar3;
                        break;
                }
                break;

            default:
                switch (p_iVarNum) {
                    case 0:
                        lc_iQuestVar = m_pDBIQ.m_iSub2QuestVar1;
                        break;

                    case 1:
                        lc_iQuestVar = m_pDBIQ.m_iSub2QuestVar2;
                        break;


                    default:
                        lc_iQuestVar = m_pDBIQ.m_iSub2QuestVar3;
                        break;
                }
                break;


        }
        return lc_iQuestVar;
    }

    /**
     * Both guards turn a bad call into a silent no-op rather than an exception. For example,
     * SetResult(1, 4) leaves slot 1 with its earlier code.
     */
    public void SetResult(int p_iOrder, int p_iResult) {
        if (p_iOrder < 0 || p_iOrder >= 3) {
            return;
        }        //3개이상은 적용되지 않음
        if (p_iResult < 0 || p_iResult >= 4) {
            return;
        }        //인자 설정

        m_iResult[p_iOrder] = p_iResult;
    }

    /**
     * The 0 returned for a bad index equals the failure code, so callers cannot tell the two
     * apart.
     */
    public int GetResult(int p_iOrder) {
        if (p_iOrder < 0 || p_iOrder >= 3) {
            return 0;
        }        //3개이상은 적용되지 않음

        return m_iResult[p_iOrder];
    }

    /**
     * Invalid slot indices are ignored, as in SetResult, so the three-entry array never goes out
     * of bounds.
     */
    protected void SetSndEffPlayInGame(int p_iOrder, boolean p_bPlay) {
        if (p_iOrder < 0 || p_iOrder >= 3) {
            return;
        }        //3개이상은 적용되지 않음

        m_bSndEffPlayInGame[p_iOrder] = p_bPlay;
    }

    /**
     * A bad index reads as "not yet played", which lets a caller go on to play a cue but leaves no
     * latch stored.
     */
    protected boolean GetSndEffPlayInGame(int p_iOrder) {
        if (p_iOrder < 0 || p_iOrder >= 3) {
            return false;
        }        //3개이상은 적용되지 않음

        return m_bSndEffPlayInGame[p_iOrder];
    }

    /**
     * Stores any float, including the -1 marker and ratios above 1.0. Readers do the clamping.
     */
    public void SetPercentSaved(int p_iOrder, float p_fPercent) {
        if (p_iOrder < 0 || p_iOrder >= 3) {
            return;
        }        //3개이상은 적용되지 않음

        m_fPercentSaved[p_iOrder] = p_fPercent;
    }

    /**
     * A bad index gives 0.0 rather than the -1 marker. Quest 11 would therefore take it as a
     * stored fraction of zero instead of falling back to the live ratio.
     */
    protected float GetPercentSaved(int p_iOrder) {
        if (p_iOrder < 0 || p_iOrder >= 3) {
            return 0.0f;
        }        //3개이상은 적용되지 않음

        return m_fPercentSaved[p_iOrder];
    }


    //퀘스트 판별하기===========================
    protected int CalcResult(int p_iOrder, int p_iVarA, int p_iVarB, int p_iVarC) {
        // Routes judging by hero kind: 0 uses CalcResultPala, and every other value uses
        // CalcResultDark.
        int lc_iRet;

        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            lc_iRet = CalcResultPala(p_iOrder, p_iVarA, p_iVarB, p_iVarC);
        } else {
            lc_iRet = CalcResultDark(p_iOrder, p_iVarA, p_iVarB, p_iVarC);
        }
        return lc_iRet;
    }

    /**
     * Same routing for the danger test: hero kind 0 uses the Pala rules, where quests 2, 4 and 6
     * can report danger. Any other kind uses the Dark rules, where only quest 2 can.
     */
    protected boolean CalcDanger(int p_iOrder, int p_iVarA, int p_iVarB, int p_iVarC) {
        boolean lc_bRet;

        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            lc_bRet = CalcDangerPala(p_iOrder, p_iVarA, p_iVarB, p_iVarC);
        } else {
            lc_bRet = CalcDangerDark(p_iOrder, p_iVarA, p_iVarB, p_iVarC);
        }
        return lc_bRet;
    }

    /**
     * Progress fraction for a slot's bar, routed by hero kind. Both branches can write
     * m_fPercentSaved for quests 2 and 6.
     */
    public float GetResultPercent(int p_iOrder) {
        float lc_fRet;

        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            lc_fRet = GetResultPercentPala(p_iOrder);
        } else {
            lc_fRet = GetResultPercentDark(p_iOrder);
        }
        return lc_fRet;
    }

    /**
     * Called from process each frame for every slot, and routed by hero kind. Each branch plays at
     * most one cue per slot while the latch is clear.
     */
    public void SndEffPlayInGame(int p_iOrder) {

        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            SndEffPlayInGamePala(p_iOrder);
        } else {
            SndEffPlayInGameDark(p_iOrder);
        }
    }

    /**
     * End-of-stage settling, routed by hero kind. It rewrites only slots still at 2 or 3, so every
     * CheckResult for the stage must already have run for a settled 0 or 1 to be kept.
     */
    public void LastCalcResult() {

        if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            LastCalcResultPala();
        } else {
            LastCalcResultDark();
        }
    }

//퀘스트 판별===========================================


    //판별작업 메서드======================================
    //퀘스트 결과를 판정한다
    //0은 실패, 1은 성공, 3은 아직 결정되지 않음
    protected int CalcResultPala(int p_iOrder, int p_iVarA, int p_iVarB, int p_iVarC) {
        // Starts from 3 (undecided) and reads the quest's own Var1 and Var2 from the row, while
        // p_iVarA carries the event's value. Quests 1 to 7 re-decide on every call. Quests 8 to
        // 13, 15 and 16 first read the stored code so that an outcome stays fixed once reached.
        // Quests 14 and 17 increment a g_GI counter whenever the event matches.
        int lc_iRet;
        int lc_iQuestNum;
        int lc_iVarA, lc_iVarB;
        float lc_fCalc, lc_fCalc2;
        int lc_i, lc_iCalc;

        lc_iQuestNum = GetQuestNum(p_iOrder);
        lc_iVarA = GetQuestVar(p_iOrder, 0);
        lc_iVarB = GetQuestVar(p_iOrder, 1);

        lc_iRet = 3;        //리턴값

        switch (lc_iQuestNum) {
            case 1:
                //카이나의 생존         카이나의 HP  캐슬의 HP
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur <= 0.0f) {
                        lc_iRet = 0;
                        break;
                    }
                } else {
                    lc_iRet = 0;
                    break;
                }

                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur <= 0.0f) {
                        lc_iRet = 1;
                        break;
                    }
                } else {
                    lc_iRet = 1;
                    break;
                }
                break;

            case 2:
                //카이나의 생존                         카이나의HP%
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
                    lc_fCalc2 = (float) lc_iVarA / 100.0f;
                    if (lc_fCalc >= lc_fCalc2) {
                        lc_iRet = 1;
                        break;
                    } else {
                        lc_iRet = 0;
                        break;
                    }
                }
                break;

            case 3:
                //카운트 수가 60 이상?
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1) {
                    lc_iRet = 0;
                    break;
                }
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
                    lc_iRet = 1;
                    break;
                } else {
                    lc_iRet = 0;
                    break;
                }

            case 4:
                //운명의 상자를 지정 갯수 이상 열었는지 여부
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1) {
                    lc_iRet = 0;
                    break;
                }

                // Counts the non-zero entries among the nine destiny boxes. Example: four opened
                // boxes against Var1 5 fails, and a fifth opened box turns it into a success on
                // the next event.
                lc_iCalc = 0;
                for (lc_i = 0; lc_i < 9; lc_i++) {
                    if (AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] != 0L) {
                        lc_iCalc++;
                    }
                }

                if (lc_iCalc >= lc_iVarA) {    //오픈된 박스의 갯수가 지정 갯수 이상이면 성공
                    lc_iRet = 1;
                    break;
                } else {
                    lc_iRet = 0;
                    break;
                }

            case 5:
                //코린 마차가 도착했는가       코린의 마차 도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2) {
                    lc_iRet = 0;
                    break;
                }
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur > 0.0f) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 154) {
                        lc_iRet = 1;
                        break;
                    } else {
                        lc_iRet = 0;
                        break;
                    }
                } else {
                    lc_iRet = 0;
                    break;
                }

            case 6:
                //코린 마차의 생존       코린의마차HP%           코린의 마차도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2) {
                    lc_iRet = 0;
                    break;
                }
                // Adds an HP check to arrival: an arrived wagon with HP 300 of 400 (0.75) against
                // Var1 80 (0.8) still fails. A wagon that has not arrived fails as well.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur > 0.0f) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 154) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPMax;
                        lc_fCalc2 = (float) lc_iVarA / 100.0f;
                        if (lc_fCalc >= lc_fCalc2) {
                            lc_iRet = 1;
                            break;
                        } else {
                            lc_iRet = 0;
                            break;
                        }
                    } else {
                        lc_iRet = 0;
                        break;
                    }
                } else {
                    lc_iRet = 0;
                    break;
                }

            case 7:
                //타워 포인트가 15 이상이면 성공
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
                    lc_iRet = 0;
                    break;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint >= 15) {
                    lc_iRet = 1;
                    break;
                } else {
                    lc_iRet = 0;
                    break;
                }

            case 8:
                //적 타워 포인트가 기준치를 넘으면 실패
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
                    lc_iRet = 0;
                    break;
                }

                // Once settled at 0 or 1 the slot keeps that code. Failure needs enemy points
                // strictly above Var1: with Var1 10, ten enemy points still return 3 and eleven
                // return 0.
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iTowerPointEnemy > lc_iVarA) {
                    lc_iRet = 0;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 9:
                //스페셜메탈 여부      몹 스페셜메탈  데미지
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (p_iVarA == lc_iVarA) {
                    lc_iRet = 1;
                    break;
                }

                lc_iRet = 3;
                break;

            case 10:
                //시간         시간 초과
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                // Example: Var1 2 and Var2 30 give 150 seconds. Play time is cut to a whole number
                // before the test, so 150.9 seconds still returns 3 and 151.2 returns 0.
                lc_iCalc = lc_iVarA * 60 + lc_iVarB;        //초로 변환
                if ((int) AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime > lc_iCalc) {
                    lc_iRet = 0;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 11:
                //스테이지 골드         스테이지 골드 획득
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                // Compares the stage gold counter in g_GI against Var1. Reaching the amount fixes
                // success, and until then the slot stays undecided.
                if (AppDelegate.sharedAppDelegate().g_GI.iQuestStageGold >= lc_iVarA) {
                    lc_iRet = 1;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 12:
                //메이스킬횟수         메이스 사용
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                // Same pattern as quest 11, applied to iQuestMaceKillCnt.
                if (AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt >= lc_iVarA) {
                    lc_iRet = 1;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 13:
                //노데미지로 클리어     데미지 입기
                lc_iRet = GetResult(p_iOrder);
                // Only failure stays fixed. Before comparing, Var1 values 5 and 6 are swapped, so
                // Var1 5 fails on an event value of 6 and Var1 6 fails on 5. Any other value is
                // compared as it is.
                if (lc_iRet == 0) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (lc_iVarA == 5) {
                    lc_iVarA = 6;
                } else if (lc_iVarA == 6) {
                    lc_iVarA = 5;
                }
                if (p_iVarA == lc_iVarA) {
                    lc_iRet = 0;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 14:
                //크리쳐 소환       몹 크리쳐
                if (lc_iVarA == 5) {
                    lc_iVarA = 6;
                } else if (lc_iVarA == 6) {
                    lc_iVarA = 5;
                }
                if (p_iVarA == lc_iVarA) {
                    AppDelegate.sharedAppDelegate().g_GI.iQuestCreateUnitCnt++;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iQuestCreateUnitCnt >= lc_iVarB) {
                    lc_iRet = 1;
                    break;
                }

                break;

            case 15:
                //몹 데스
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                // A death count that reaches Var1 fixes failure. Example: Var1 3 stays 3 after two
                // deaths and becomes 0 on the third.
                if (AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt >= lc_iVarA) {
                    lc_iRet = 0;
                    break;
                }

                lc_iRet = 3;
                break;

            case 16:
                //유닛으로 클리어 (해당 유닛 사용 금지)        몹 사용
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (p_iVarA == lc_iVarA) {
                    lc_iRet = 0;
                    break;
                }

                lc_iRet = 3;
                break;

            case 17:
                //메이스로 클리어 (메이스 특정 횟수 사용 불가능)         메이스 사용
                if (p_iVarA == lc_iVarA) {
                    AppDelegate.sharedAppDelegate().g_GI.iQuestMaceUseCnt++;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iQuestMaceUseCnt >= lc_iVarB) {
                    lc_iRet = 1;
                    break;
                }

                break;

        }

        return lc_iRet;
    }

    //퀘스트 결과를 판정한다
    //0은 실패, 1은 성공, 3은 아직 결정되지 않음
    protected int CalcResultDark(int p_iOrder, int p_iVarA, int p_iVarB, int p_iVarC) {
        // Uses the same result codes as CalcResultPala. Quests 3 to 8 follow different rules here,
        // and quests 13 and 14 compare Var1 without swapping 5 and 6.
        int lc_iRet;
        int lc_iQuestNum;
        int lc_iVarA, lc_iVarB;
        float lc_fCalc, lc_fCalc2;
        int lc_iCalc;

        lc_iQuestNum = GetQuestNum(p_iOrder);
        lc_iVarA = GetQuestVar(p_iOrder, 0);
        lc_iVarB = GetQuestVar(p_iOrder, 1);

        lc_iRet = 3;        //리턴값

        lc_fCalc = 0.0f;
        lc_fCalc2 = 0.0f;

        switch (lc_iQuestNum) {
            case 1:
                //다블로의 생존         다블로의 HP  캐슬의 HP
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur <= 0.0f) {
                        lc_iRet = 0;
                        break;
                    }
                } else {
                    lc_iRet = 0;
                    break;
                }

                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur <= 0.0f) {
                        lc_iRet = 1;
                        break;
                    }
                } else {
                    lc_iRet = 1;
                    break;
                }
                break;

            case 2:
                //다블로의 생존                         다블로의HP%
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
                    lc_fCalc2 = (float) lc_iVarA / 100.0f;
                    if (lc_fCalc >= lc_fCalc2) {
                        lc_iRet = 1;
                        break;
                    } else {
                        lc_iRet = 0;
                        break;
                    }
                }
                break;

            case 3:
                //플레이어가 생존한 채 보스 위치를 통과했는가
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7) {
                    lc_iRet = 0;
                    break;
                }
                // Only play kind 7 can pass, and a player that is missing or at zero HP fails.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur <= 0.0f) {
                        lc_iRet = 0;
                        break;
                    }
                } else {
                    lc_iRet = 0;
                    break;
                }


                // Example: boss at x 800 and player at x 820 gives -20, which succeeds. A player
                // at x 780 gives 20 and fails. A missing boss fails too.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss != null) {
                    lc_iCalc = (int) (AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_vPos.x - AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x);
                    if (lc_iCalc <= 0) {
                        lc_iRet = 1;
                        break;
                    } else {
                        lc_iRet = 0;
                        break;
                    }
                } else {
                    lc_iRet = 0;
                    break;
                }

            case 4:
                //코인을 지정 갯수 이상 수집
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7) {
                    lc_iRet = 0;
                    break;
                }

                // Only play kind 7 can pass, and success needs a coin count of at least Var1.
                // Below that the slot stays undecided instead of failing.
                lc_iCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_iCoinCount;
                if (lc_iCalc >= lc_iVarA) {
                    lc_iRet = 1;
                    break;
                }


                break;

            case 5:
                //세리나 마차가 도착했는가       세리나의 마차 도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2) {
                    lc_iRet = 0;
                    break;
                }
                // A live wagon at x 140 or less fails, and anything beyond succeeds. A wagon that
                // is missing or dead also returns success.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur > 0.0f) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x <= 140.0f) {
                        lc_iRet = 0;
                        break;
                    } else {
                        lc_iRet = 1;
                        break;
                    }
                } else {
                    lc_iRet = 1;
                    break;
                }

            case 6:
                //세리나 마차 진행도       세리나의마차HP%           세리나 마차도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2) {
                    lc_iRet = 0;
                    break;
                }
                // The fraction still left is 1 minus (x - 140) / (iScrollMax - 140). Example:
                // iScrollMax 1140 and x 340 give 0.2 travelled and 0.8 left. Against Var1 70 (0.7)
                // that fails. Otherwise, including x at or below 140, the slot stays undecided.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur > 0.0f) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x > 140.0f) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x - 140.0f;
                        lc_fCalc = lc_fCalc / (float) (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 140);
                        lc_fCalc = 1.0f - lc_fCalc;
                        lc_fCalc2 = (float) lc_iVarA / 100.0f;        //이하
                        if (lc_fCalc >= lc_fCalc2) {
                            lc_iRet = 0;
                            break;
                        }
                    }
                }
                break;

            case 7:
                //60마리 이상 처치
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) {
                    lc_iRet = 0;
                    break;
                }

                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
                    lc_iRet = 1;
                    break;
                }

                break;

            case 8:
                //3층 카운트가 기준치 이상이면 실패
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) {
                    lc_iRet = 0;
                    break;
                }

                // Once settled the slot keeps its code. Failure starts as soon as the third-floor
                // count equals Var1, unlike the strictly greater test of Pala quest 8.
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_i3rdFloorCount >= lc_iVarA) {
                    lc_iRet = 0;
                    break;
                }

                lc_iRet = 3;
                break;

            case 9:
                //스페셜메탈 여부      몹 스페셜메탈  데미지
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }
                // Identical to Pala quest 9: only a success stays fixed, and only when the event
                // value equals Var1.
                if (p_iVarA == lc_iVarA) {
                    lc_iRet = 1;
                    break;
                }

                lc_iRet = 3;
                break;

            case 10:
                //시간         시간 초과
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                // Same seconds conversion as the Pala rule: Var1 minutes times 60 plus Var2
                // seconds, with play time cut to a whole number.
                lc_iCalc = lc_iVarA * 60 + lc_iVarB;        //초로 변환
                if ((int) AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime > lc_iCalc) {
                    lc_iRet = 0;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 11:
                //스테이지 골드         스테이지 골드 획득
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iQuestStageGold >= lc_iVarA) {
                    lc_iRet = 1;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 12:
                //이도류킬횟수         이도류 킬
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt >= lc_iVarA) {
                    lc_iRet = 1;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 13:
                //노데미지로 클리어     데미지 입기
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                // Unlike the Pala rule, Var1 is compared as it is, with no 5/6 swap.
                if (p_iVarA == lc_iVarA) {
                    lc_iRet = 0;
                    break;
                } else {
                    lc_iRet = 3;
                    break;
                }

            case 14:
                //크리쳐 소환       몹 크리쳐
                if (p_iVarA == lc_iVarA) {
                    AppDelegate.sharedAppDelegate().g_GI.iQuestCreateUnitCnt++;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iQuestCreateUnitCnt >= lc_iVarB) {
                    lc_iRet = 1;
                    break;
                }

                break;

            case 15:
                //몹 데스
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0 || lc_iRet == 1) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt >= lc_iVarA) {
                    lc_iRet = 0;
                    break;
                }

                lc_iRet = 3;
                break;

            case 16:
                //유닛으로 클리어 (해당 유닛 사용 금지)        몹 사용
                lc_iRet = GetResult(p_iOrder);
                if (lc_iRet == 0) {    //현재 루틴에서 처리가 완료되었으면..
                    break;
                }

                if (p_iVarA == lc_iVarA) {
                    lc_iRet = 0;
                    break;
                }

                lc_iRet = 3;
                break;

            case 17:
                //이도류 사용 특정 횟수 사용 금지         이도류 사용 카운트 설정.
                if (p_iVarA == lc_iVarA) {
                    AppDelegate.sharedAppDelegate().g_GI.iQuestMaceUseCnt++;
                }

                if (AppDelegate.sharedAppDelegate().g_GI.iQuestMaceUseCnt >= lc_iVarB) {
                    lc_iRet = 1;
                    break;
                }

                break;

        }

        return lc_iRet;
    }

    //위험 판별
    //실시간으로 위험한 상태를 감지하기 위한 메서드(UI처리용)
    protected boolean CalcDangerPala(int p_iOrder, int p_iVarA, int p_iVarB, int p_iVarC) {
        // Only quests 2, 4 and 6 can report danger, and each one mirrors the success rule of
        // CalcResultPala from the other side. Every other quest number returns false.
        boolean lc_bRet;
        int lc_iQuestNum;
        int lc_iVarA;
        float lc_fCalc, lc_fCalc2;
        int lc_i;
        int lc_iCalc;

        lc_iQuestNum = GetQuestNum(p_iOrder);
        lc_iVarA = GetQuestVar(p_iOrder, 0);


        lc_bRet = false;
        switch (lc_iQuestNum) {
            case 2:
                //카이나의 생존                         카이나의HP%
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
                    lc_fCalc2 = (float) lc_iVarA / 100.0f;
                    // The test is strictly below, so HP exactly at the Var1 percentage is neither
                    // danger nor failure. Example: Var1 60 with HP 300 of 500 is not danger, and
                    // 299 is.
                    if (lc_fCalc < lc_fCalc2) {
                        lc_bRet = true;
                        break;
                    }
                }
                break;

            case 4:
                //운명의 상자 수          운명의 상자
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1) {
                    break;
                }

                lc_iCalc = 0;
                for (lc_i = 0; lc_i < 9; lc_i++) {
                    if (AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] != 0L) {
                        lc_iCalc++;
                    }
                }

                // The slot is in danger for as long as fewer than Var1 boxes are open, which can
                // be from the first event onward. That matches the first silent danger entry for
                // quest 4 in CheckDanger.
                if (lc_iCalc < lc_iVarA) {
                    lc_bRet = true;
                    break;
                }

                break;

            case 6:
                //코린 마차의 생존       코린의마차HP%           코린의 마차도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2) {
                    break;
                }
                // Uses only the wagon's HP ratio; arrival and being alive are not required here,
                // unlike the result rule.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null) {
                    lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPMax;
                    lc_fCalc2 = (float) lc_iVarA / 100.0f;
                    if (lc_fCalc < lc_fCalc2) {
                        lc_bRet = true;
                        break;
                    }
                }
                break;

        }

        return lc_bRet;
    }

    /**
     * The Dark rules report danger only for quest 2, with the same strict below-threshold test on
     * the player's HP ratio.
     */
    protected boolean CalcDangerDark(int p_iOrder, int p_iVarA, int p_iVarB, int p_iVarC) {
        boolean lc_bRet;
        int lc_iQuestNum;
        int lc_iVarA;
        float lc_fCalc, lc_fCalc2;

        lc_iQuestNum = GetQuestNum(p_iOrder);
        lc_iVarA = GetQuestVar(p_iOrder, 0);


        lc_bRet = false;
        switch (lc_iQuestNum) {
            case 2:
                //다블로의 생존                         다블로의HP%
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
                    lc_fCalc2 = (float) lc_iVarA / 100.0f;
                    if (lc_fCalc < lc_fCalc2) {
                        lc_bRet = true;
                        break;
                    }
                }
                break;

        }

        return lc_bRet;
    }


    //Percent도 계산하기(1.0에서 0.0까지의 백분율) 1의 결과에 가까울수록 성공에 근접한다는 뜻
    protected float GetResultPercentPala(int p_iOrder) {
        // Returns a bar fraction, usually clamped to at most 1.0, where higher means closer to
        // success. Quest numbers without a case give 0. The stored result is read only to force
        // 1.0 at game step 14 for quests 1, 5 and 9. Quests 2 and 6 also write m_fPercentSaved as
        // a side effect.
        int lc_iQuestNum;
        int lc_iVarA, lc_iVarB;
        float lc_fCalc;
        int lc_i;
        int lc_iCalc;
        int lc_iResult;

        lc_iQuestNum = GetQuestNum(p_iOrder);
        lc_iVarA = GetQuestVar(p_iOrder, 0);
        lc_iVarB = GetQuestVar(p_iOrder, 1);

        lc_iResult = GetResult(p_iOrder);
        lc_fCalc = 0.0f;
        switch (lc_iQuestNum) {
            case 1:
                //카이나의 생존         카이나의 HP  캐슬의 HP
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur > 0.0f) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax - AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;
                        lc_fCalc = lc_fCalc / AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
                    } else {
                        lc_fCalc = 1.0f;
                    }
                } else {
                    lc_fCalc = 1.0f;
                }
                //게임 단계 14에서 성공 상태면 가득 채운다
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && lc_iResult == 1) {
                    //true 처리
                    lc_fCalc = 1.0f;
                }
                break;

            case 2:
                //카이나의 생존                         카이나의HP%
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    float lc_fCalc1 = (float) lc_iVarA / 100.0f;
                    float lc_fHPLimit = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax * lc_fCalc1;

                    float lc_fMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
                    float lc_fCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur;
                    if (lc_fCur < 0.0f) {
                        lc_fCalc = 0.0f;
                    } else {
                        lc_fCalc = lc_fCur / lc_fMax;
                    }
                    if (lc_fCalc > 1.0f) {
                        lc_fCalc = 1.0f;
                    }

                    SetPercentSaved(p_iOrder, lc_fCalc);        //저장
                } else {        //로딩한 형태이다..
                    lc_fCalc = GetPercentSaved(p_iOrder);

                    if (lc_fCalc > 1.0f) {
                        lc_fCalc = 1.0f;
                    }
                    if (lc_fCalc < 0.0f) {
                        lc_fCalc = 0.0f;
                    }

                }
                break;

            case 3:
                //카운트 수가
                lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount / 60.0f;
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                break;

            case 4:
                //열린 운명의 상자 비율
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
                    lc_iCalc = 0;
                    for (lc_i = 0; lc_i < 9; lc_i++) {
                        if (AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] != 0L) {
                            lc_iCalc++;
                        }
                    }
                    lc_fCalc = (float) lc_iCalc / 9.0f;
                    if (lc_fCalc > 1.0f) {
                        lc_fCalc = 1.0f;
                    }
                }
                break;


            case 5:
                //코린 마차가 도착했는가       코린의 마차 도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
                    lc_fCalc = 0.0f;
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x + 100.0f;
                        lc_fCalc = lc_fCalc / (float) (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 54);
                        if (lc_fCalc > 1.0f) {
                            lc_fCalc = 1.0f;
                        }
                    }

                    //게임 단계 14에서 성공 상태면 가득 채운다
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && lc_iResult == 1) {
                        //true 처리
                        lc_fCalc = 1.0f;
                    }
                }
                break;


            case 6:
                //코린 마차의 생존       코린의마차HP%           코린의 마차도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {

                    // Live wagon HP ratio, clamped to 0..1 and saved. When the wagon is missing
                    // the saved fraction is shown instead, clamped the same way.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null) {
                        float lc_fCalc1 = (float) lc_iVarA / 100.0f;
                        float lc_fHPLimit = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPMax * lc_fCalc1;

                        float lc_fMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPMax;
                        float lc_fCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur;
                        if (lc_fCur < 0.0f) {
                            lc_fCalc = 0.0f;
                        } else {
                            lc_fCalc = lc_fCur / lc_fMax;
                        }
                        if (lc_fCalc > 1.0f) {
                            lc_fCalc = 1.0f;
                        }

                        SetPercentSaved(p_iOrder, lc_fCalc);        //저장
                    } else {        //로딩한 형태이다..
                        lc_fCalc = GetPercentSaved(p_iOrder);

                        if (lc_fCalc > 1.0f) {
                            lc_fCalc = 1.0f;
                        }
                        if (lc_fCalc < 0.0f) {
                            lc_fCalc = 0.0f;
                        }

                    }
                }
                break;

            case 7:
                //타워 포인트가 15 이상이면
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
                    // Example: 6 tower points gives 0.4. Zero or negative points give 0.
                    if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint <= 0) {
                        lc_fCalc = 0.0f;
                    } else {
                        lc_fCalc = (float) (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint) / 15.0f;
                    }
                    if (lc_fCalc > 1.0f) {
                        lc_fCalc = 1.0f;
                    }
                }
                break;

            case 8:
                //적 타워 포인트가 기준치를 넘으면 실패
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
                    // Example: Var1 10 with 4 enemy points gives 0.6 left. At 10 points the bar
                    // reads 0 and SndEffPlayInGamePala plays its failure cue, while CalcResultPala
                    // waits for 11.
                    float lc_fCalc1 = (float) AppDelegate.sharedAppDelegate().g_GI.iTowerPointEnemy / (float) lc_iVarA;
                    if (lc_fCalc1 > 1.0f) {
                        lc_fCalc1 = 1.0f;
                    }

                    lc_fCalc = 1.0f - lc_fCalc1;
                }
                break;

            case 9:
                //스페셜메탈 여부      몹 스페셜메탈  데미지
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur > 0.0f) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPMax - AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur;
                        lc_fCalc = lc_fCalc / AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPMax;
                    } else {
                        lc_fCalc = 0.0f;
                    }
                } else {
                    lc_fCalc = 0.0f;
                }
                //게임 단계 14에서 성공 상태면 가득 채운다
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && lc_iResult == 1) {
                    //true 처리
                    lc_fCalc = 1.0f;
                }
                break;

            case 10:
                //시간         시간 초과
                lc_iCalc = lc_iVarA * 60 + lc_iVarB;        //초로 변환

                float lc_fCalc1 = AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime / (float) lc_iCalc;
                if (lc_fCalc1 > 1.0f) {
                    lc_fCalc1 = 1.0f;
                }

                lc_fCalc = 1.0f - lc_fCalc1;
                break;

            case 11:
                //스테이지 골드         스테이지 골드 획득
                lc_fCalc = GetPercentSaved(p_iOrder);
                if (lc_fCalc < 0.0f) {
                    lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestStageGold / (float) lc_iVarA;
                }
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                if (lc_fCalc < 0.0f) {
                    lc_fCalc = 0.0f;
                }
                break;

            case 12:
                //메이스킬횟수         메이스 사용
                lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt / (float) (lc_iVarA);
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                break;

            case 13:
                //노데미지로 클리어     데미지 입기
                lc_fCalc = 1.0f;
                break;

            case 14:
                //크리쳐 소환       몹 크리쳐
                lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestCreateUnitCnt / (float) (lc_iVarB);
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                break;

            case 15:
                //몹 데스
                lc_fCalc1 = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt / (float) (lc_iVarA);
                if (lc_fCalc1 > 1.0f) {
                    lc_fCalc1 = 1.0f;
                }

                lc_fCalc = 1.0f - lc_fCalc1;
                break;

            case 16:
                //유닛으로 클리어 (해당 유닛 사용 금지)        몹 사용
                lc_fCalc = 1.0f;
                break;

            case 17:
                //메이스로 클리어 (메이스 특정 횟수 사용 불가능)         메이스 사용
                lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestMaceUseCnt / (float) (lc_iVarB);
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                break;

        }

        return lc_fCalc;
    }

    protected float GetResultPercentDark(int p_iOrder) {
        // Same scale and defaults as the Pala version. Quests 3 to 8 measure different things
        // here, and only quest 2 and quest 6 write m_fPercentSaved.
        int lc_iQuestNum;
        int lc_iVarA, lc_iVarB;
        float lc_fCalc;
        int lc_iCalc;
        int lc_iResult;

        lc_iQuestNum = GetQuestNum(p_iOrder);
        lc_iVarA = GetQuestVar(p_iOrder, 0);
        lc_iVarB = GetQuestVar(p_iOrder, 1);

        lc_iResult = GetResult(p_iOrder);
        lc_fCalc = 0.0f;
        switch (lc_iQuestNum) {
            case 1:
                //다블로의 생존         다블로의 HP  캐슬의 HP
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur > 0.0f) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax - AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;
                        lc_fCalc = lc_fCalc / AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
                    } else {
                        lc_fCalc = 1.0f;
                    }
                } else {
                    lc_fCalc = 1.0f;
                }
                //게임 단계 14에서 성공 상태면 가득 채운다
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && lc_iResult == 1) {
                    //true 처리
                    lc_fCalc = 1.0f;
                }
                break;

            case 2:
                //다블로의 생존                         다블로의HP%
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    float lc_fCalc1 = (float) lc_iVarA / 100.0f;
                    float lc_fHPLimit = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax * lc_fCalc1;

                    float lc_fMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
                    float lc_fCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur;
                    if (lc_fCur < 0.0f) {
                        lc_fCalc = 0.0f;
                    } else {
                        lc_fCalc = lc_fCur / lc_fMax;
                    }
                    if (lc_fCalc > 1.0f) {
                        lc_fCalc = 1.0f;
                    }

                    SetPercentSaved(p_iOrder, lc_fCalc);        //저장
                } else {        //로딩한 형태이다..
                    lc_fCalc = GetPercentSaved(p_iOrder);

                    if (lc_fCalc > 1.0f) {
                        lc_fCalc = 1.0f;
                    }
                    if (lc_fCalc < 0.0f) {
                        lc_fCalc = 0.0f;
                    }

                }
                break;

            case 3:
                //보스 위치까지 남은 거리의 비율
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur > 0.0f) {
                        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss != null) {
                            lc_iCalc = (int) (AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_vPos.x - AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x);
                            float lc_fCalc1 = (float) lc_iCalc / (AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_vPos.x - 50.0f);
                            lc_fCalc = 1.0f - lc_fCalc1;
                            if (lc_fCalc < 0.0f) {
                                lc_fCalc = 0.0f;
                            }
                            if (lc_fCalc > 1.0f) {
                                lc_fCalc = 1.0f;
                            }
                        }
                    }
                } else {
                    lc_fCalc = 0.0f;
                }
                break;

            case 4:
                //코인을 지정 갯수 이상 수집
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
                    // Coin-count fraction against Var1. Example: 12 of 20 gives 0.6.
                    lc_iCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_iCoinCount;
                    lc_fCalc = (float) lc_iCalc / (float) lc_iVarA;
                    if (lc_fCalc > 1.0f) {
                        lc_fCalc = 1.0f;
                    }
                }
                break;

            case 5:
                //세리나 마차가 도착했는가       세리나의 마차 도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
                    // Distance covered beyond x 140 over the span to iScrollMax. Only the upper
                    // end is clamped, so x below 140 gives a negative value.
                    lc_fCalc = 0.0f;
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x - 140.0f;
                        lc_fCalc = lc_fCalc / (float) (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 140);
                        if (lc_fCalc > 1.0f) {
                            lc_fCalc = 1.0f;
                        }
                    }

                    //게임 단계 14에서 성공 상태면 가득 채운다
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && lc_iResult == 1) {
                        //true 처리
                        lc_fCalc = 1.0f;
                    }
                }
                break;

            case 6:
                //세리나 마차 진행도       세리나의마차HP%           세리나 마차도착
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {

                    // Same progress measure as quest 5, saved on each live read. When the wagon is
                    // missing the saved value is shown, clamped to 0..1.
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x - 140.0f;
                        lc_fCalc = lc_fCalc / (float) (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 140);
                        if (lc_fCalc > 1.0f) {
                            lc_fCalc = 1.0f;
                        }

                        SetPercentSaved(p_iOrder, lc_fCalc);        //저장
                    } else {        //로딩한 형태이다..
                        lc_fCalc = GetPercentSaved(p_iOrder);

                        if (lc_fCalc > 1.0f) {
                            lc_fCalc = 1.0f;
                        }
                        if (lc_fCalc < 0.0f) {
                            lc_fCalc = 0.0f;
                        }

                    }
                }
                break;

            case 7:
                //60마리 이상 처치
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                    // Only play kind 6 shows progress: 30 kills of the fixed 60 gives 0.5.
                    lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount / 60.0f;
                    if (lc_fCalc > 1.0f) {
                        lc_fCalc = 1.0f;
                    }
                    if (lc_fCalc < 0.0f) {
                        lc_fCalc = 0.0f;
                    }
                }
                break;

            case 8:
                //3층 카운트가 기준치 이상이면 실패
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                    // Share of the third-floor allowance left: Var1 5 with a count of 2 gives 0.6,
                    // and a count of 5 gives 0.
                    float lc_fCalc1 = (float) (AppDelegate.sharedAppDelegate().m_pGameManager.m_i3rdFloorCount) / (float) lc_iVarA;
                    if (lc_fCalc1 > 1.0f) {
                        lc_fCalc1 = 1.0f;
                    }

                    lc_fCalc = 1.0f - lc_fCalc1;
                }
                break;

            case 9:
                //스페셜메탈 여부      몹 스페셜메탈  데미지
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss != null) {
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur > 0.0f) {
                        lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPMax - AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur;
                        lc_fCalc = lc_fCalc / AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPMax;
                    } else {
                        lc_fCalc = 0.0f;
                    }
                } else {
                    lc_fCalc = 0.0f;
                }
                //게임 단계 14에서 성공 상태면 가득 채운다
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && lc_iResult == 1) {
                    //true 처리
                    lc_fCalc = 1.0f;
                }
                break;

            case 10:
                //시간         시간 초과
                lc_iCalc = lc_iVarA * 60 + lc_iVarB;        //초로 변환

                // Same remaining-time fraction as the Pala version, in seconds from Var1 minutes
                // and Var2 seconds.
                float lc_fCalc1 = AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime / (float) lc_iCalc;
                if (lc_fCalc1 > 1.0f) {
                    lc_fCalc1 = 1.0f;
                }

                lc_fCalc = 1.0f - lc_fCalc1;
                break;

            case 11:
                //스테이지 골드         스테이지 골드 획득
                lc_fCalc = GetPercentSaved(p_iOrder);
                if (lc_fCalc < 0.0f) {
                    lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestStageGold / (float) lc_iVarA;
                }
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                if (lc_fCalc < 0.0f) {
                    lc_fCalc = 0.0f;
                }
                break;

            case 12:
                //메이스킬횟수         메이스 사용
                lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt / (float) (lc_iVarA);
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                break;

            case 13:
                //노데미지로 클리어     데미지 입기
                lc_fCalc = 1.0f;
                break;

            case 14:
                //크리쳐 소환       몹 크리쳐
                lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestCreateUnitCnt / (float) (lc_iVarB);
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                break;

            case 15:
                //몹 데스
                lc_fCalc1 = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt / (float) (lc_iVarA);
                if (lc_fCalc1 > 1.0f) {
                    lc_fCalc1 = 1.0f;
                }

                lc_fCalc = 1.0f - lc_fCalc1;

                break;

            case 16:
                //유닛으로 클리어 (해당 유닛 사용 금지)        몹 사용
                lc_fCalc = 1.0f;
                break;

            case 17:
                //이도류 사용 특정 횟수 사용 금지         이도류 사용 카운트
                lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestMaceUseCnt / (float) (lc_iVarB);
                if (lc_fCalc > 1.0f) {
                    lc_fCalc = 1.0f;
                }
                break;

        }

        return lc_fCalc;
    }

    //퀘스트의 결과 동작 사운드 발생(카이나)-------------------------------------------------------------------------------
    //m_bSndEffPlayInGame으로 퀘스트마다 한번만 재생되게 한다
    public void SndEffPlayInGamePala(int p_iOrder) {
        // Called every frame through process. It plays a success or failure cue for quests 8, 10,
        // 11, 12 and 15 when the progress percent passes the tested bound.
        int lc_iQuestNum;
        boolean lc_bLastPlay;
        float lc_fPercent;
        int lc_iPlayKind;    //0이면 보류 1 이면 성공플레이 2는 실패 플레이

        lc_iQuestNum = GetQuestNum(p_iOrder);
        // The latch is read first, so a slot that has already cued, here or in CheckResult, is
        // skipped entirely.
        lc_bLastPlay = GetSndEffPlayInGame(p_iOrder);

        // The value compared below is the progress percent from GetResultPercentPala.
        lc_fPercent = GetResultPercentPala(p_iOrder);
        lc_iPlayKind = 0;

        if (lc_bLastPlay == false) {
            // The Pala version cues only for quests 8, 10 and 15, when their bars empty, and for
            // quests 11 and 12, when their bars fill. Example: quest 12 with Var1 5 reaches 1.0 on
            // the fifth kill and plays 104 once.
            switch (lc_iQuestNum) {
                case 8:
                    //적 타워 포인트가 기준치를 넘으면 실패
                    if (lc_fPercent <= 0.0f) {            //실패에 가까워질때 플레이
                        lc_iPlayKind = 2;
                    }
                    break;

                case 10:
                    //시간         시간 초과
                    if (lc_fPercent <= 0.0f) {        //실패에 가까워질때 플레이
                        lc_iPlayKind = 2;
                    }
                    break;

                case 11:
                    //스테이지 골드 획득
                    if (lc_fPercent >= 1.0f) {            //성공에 가까워질때 플레이
                        lc_iPlayKind = 1;
                    }
                    break;

                case 12:
                    //메이스킬횟수
                    if (lc_fPercent >= 1.0f) {            //성공에 가까워질때 플레이
                        lc_iPlayKind = 1;
                    }
                    break;

                case 15:
                    //몹 데스
                    if (lc_fPercent <= 0.0f) {        //실패에 가까워질때 플레이
                        lc_iPlayKind = 2;
                    }
                    break;

            }

            // The cue and the latch are set together, so the check above stops the same cue on the
            // next frame.
            if (lc_iPlayKind == 1) {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
                SetSndEffPlayInGame(p_iOrder, true);
            } else if (lc_iPlayKind == 2) {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
                SetSndEffPlayInGame(p_iOrder, true);
            }
        }

    }

    //퀘스트의 결과 동작 사운드 발생(다블로)-------------------------------------------------------------------------------
    //m_bSndEffPlayInGame으로 퀘스트마다 한번만 재생되게 한다
    public void SndEffPlayInGameDark(int p_iOrder) {
        // Adds quest 4 (coins) and quest 6 (wagon progress) to the quests the Pala version checks,
        // and reads Var1 only for quest 6.
        int lc_iQuestNum;
        boolean lc_bLastPlay;
        float lc_fPercent;
        int lc_iVarA;
        int lc_iPlayKind;    //0이면 보류 1 이면 성공플레이 2는 실패 플레이

        lc_iQuestNum = GetQuestNum(p_iOrder);
        lc_bLastPlay = GetSndEffPlayInGame(p_iOrder);

        lc_fPercent = GetResultPercentDark(p_iOrder);
        lc_iVarA = GetQuestVar(p_iOrder, 0);
        lc_iPlayKind = 0;

        if (lc_bLastPlay == false) {
            switch (lc_iQuestNum) {
                case 4:
                    //코인을 지정 갯수 이상 수집
                    if (lc_fPercent >= 1.0f) {
                        lc_iPlayKind = 1;
                    }
                    break;

                case 6:
                    //세리나 마차 진행도
                    lc_fPercent = 1.0f - lc_fPercent;
                    // The value tested is 1 minus the progress percent, compared against lc_iVarA
                    // percent.
                    if (lc_fPercent >= (float) lc_iVarA / 100.0f) {        //이상
                        // Example: iScrollMax 1140 and x 340 give a percent of 0.2 and a tested
                        // value of 0.8. With Var1 70, 0.8 ≥ 0.7 plays 103, the same case in which
                        // CalcResultDark fails the quest.
                        lc_iPlayKind = 2;
                    }
                    break;

                case 8:
                    //3층 카운트가 기준치 이상이면 실패
                    if (lc_fPercent <= 0.0f) {
                        lc_iPlayKind = 2;
                    }
                    break;

                case 10:
                    //시간         시간 초과
                    if (lc_fPercent <= 0.0f) {
                        lc_iPlayKind = 2;
                    }
                    break;

                case 11:
                    //스테이지 골드 획득
                    if (lc_fPercent >= 1.0f) {
                        lc_iPlayKind = 1;
                    }
                    break;

                case 12:
                    //메이스킬횟수
                    if (lc_fPercent >= 1.0f) {
                        lc_iPlayKind = 1;
                    }
                    break;

                case 15:
                    //몹 데스
                    if (lc_fPercent <= 0.0f) {
                        lc_iPlayKind = 2;
                    }
                    break;

            }

            if (lc_iPlayKind == 1) {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(104);
                SetSndEffPlayInGame(p_iOrder, true);
            } else if (lc_iPlayKind == 2) {
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(103);
                SetSndEffPlayInGame(p_iOrder, true);
            }
        }

    }

    //LastCalc의 결과===============================================================
    public void LastCalcResultPala() {
        // Final pass over all three slots. Slots still at 2 or 3 get a default by quest number: 8,
        // 10, 13, 15 and 16 become success, and the rest become failure. Codes already at 0 or 1
        // are kept.
        int lc_i;
        int lc_iQuestNum;
        int lc_iRet;
        int lc_iNew;
        int lc_iVarA;
        float lc_fCalc;

        for (lc_i = 0; lc_i < 3; lc_i++) {
            lc_iQuestNum = GetQuestNum(lc_i);
            lc_iRet = GetResult(lc_i);
            // A slot still in danger (2) at this point is settled like an undecided one. For
            // example, quest 2 in danger ends as failure.
            if (lc_iRet == 3 || lc_iRet == 2)    //디폴트 결과 or 중간결과
            {        //보정
                // Quest numbers with no case, including 0 for a missing row, settle as failure.
                lc_iNew = 0;
                switch (lc_iQuestNum) {
                    case 1:
                        //카이나의 생존         카이나의 HP  캐슬의 HP
                        lc_iNew = 0;
                        break;

                    case 2:
                        //카이나의 생존                         카이나의HP%
                        lc_iNew = 0;
                        break;

                    case 3:
                        //카운트 수가 60 이상?
                        lc_iNew = 0;
                        break;

                    case 4:
                        //운명의 상자를 지정 갯수 이상 열었는지 여부
                        lc_iNew = 0;
                        break;

                    case 5:
                        //코린 마차가 도착했는가       코린의 마차 도착
                        lc_iNew = 0;
                        break;

                    case 6:
                        //코린 마차의 생존       코린의마차HP%           코린의 마차도착
                        lc_iNew = 0;
                        break;

                    case 7:
                        //타워 포인트가 15 이상이면 성공
                        lc_iNew = 0;
                        break;

                    case 8:
                        //적 타워 포인트가 기준치를 넘으면 실패
                        lc_iNew = 1;
                        break;

                    case 9:
                        //스페셜메탈 여부      몹 스페셜메탈  데미지
                        lc_iNew = 0;
                        break;

                    case 10:
                        //시간         시간 초과
                        lc_iNew = 1;
                        break;

                    case 11:
                        //스테이지 골드         스테이지 골드 획득
                        lc_iNew = 0;
                        break;

                    case 12:
                        //메이스킬횟수         메이스 사용
                        lc_iNew = 0;
                        break;

                    case 13:
                        //노데미지로 클리어     데미지 입기
                        lc_iNew = 1;
                        break;

                    case 14:
                        //크리쳐 소환       몹 크리쳐
                        lc_iNew = 0;
                        break;

                    case 15:
                        //몹 데스
                        lc_iNew = 1;
                        break;

                    case 16:
                        //유닛으로 클리어 (해당 유닛 사용 금지)        몹 사용
                        lc_iNew = 1;
                        break;

                    case 17:
                        //메이스로 클리어 (메이스 특정 횟수 사용 불가능)         메이스 사용
                        lc_iNew = 0;
                        break;

                }

                SetResult(lc_i, lc_iNew);

            }

            //추가 보정
            lc_iVarA = GetQuestVar(lc_i, 0);
            // Stores the final gold ratio, unclamped, so GetResultPercentPala shows it from now
            // on. Example: 500 gold against Var1 400 stores 1.25, which the bar clamps to 1.0.
            switch (lc_iQuestNum) {
                case 11:
                    //스테이지 골드         스테이지 골드 획득
                    lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestStageGold / (float) lc_iVarA;
                    SetPercentSaved(lc_i, lc_fCalc);
                    break;

            }

        }

    }

    /**
     * Same settling as LastCalcResultPala, except that quest 6 settles as success, since here it
     * only fails once the progress threshold is crossed.
     */
    public void LastCalcResultDark() {
        int lc_i;
        int lc_iQuestNum;
        int lc_iRet;
        int lc_iNew;
        int lc_iVarA;
        float lc_fCalc;

        for (lc_i = 0; lc_i < 3; lc_i++) {
            lc_iQuestNum = GetQuestNum(lc_i);
            lc_iRet = GetResult(lc_i);
            if (lc_iRet == 3 || lc_iRet == 2)    //디폴트 결과 or 중간결과
            {        //보정
                lc_iNew = 0;
                switch (lc_iQuestNum) {
                    case 1:
                        //다블로의 생존         다블로의 HP  캐슬의 HP
                        lc_iNew = 0;
                        break;

                    case 2:
                        //다블로의 생존                         다블로의HP%
                        lc_iNew = 0;
                        break;

                    case 3:
                        //플레이어가 생존한 채 보스 위치를 통과했는가
                        lc_iNew = 0;
                        break;

                    case 4:
                        //코인을 지정 갯수 이상 수집
                        lc_iNew = 0;
                        break;

                    case 5:
                        //세리나 마차가 도착했는가       세리나의 마차 도착
                        lc_iNew = 0;
                        break;

                    case 6:
                        //세리나 마차 진행도       세리나의마차HP%           세리나 마차도착
                        lc_iNew = 1;
                        break;

                    case 7:
                        //60마리 이상 처치
                        lc_iNew = 0;
                        break;

                    case 8:
                        //3층 카운트가 기준치 이상이면 실패
                        lc_iNew = 1;
                        break;

                    case 9:
                        //스페셜메탈 여부      몹 스페셜메탈  데미지
                        lc_iNew = 0;
                        break;

                    case 10:
                        //시간         시간 초과
                        lc_iNew = 1;
                        break;

                    case 11:
                        //스테이지 골드         스테이지 골드 획득
                        lc_iNew = 0;
                        break;

                    case 12:
                        //이도류킬횟수         이도류 킬
                        lc_iNew = 0;
                        break;

                    case 13:
                        //노데미지로 클리어     데미지 입기
                        lc_iNew = 1;
                        break;

                    case 14:
                        //크리쳐 소환       몹 크리쳐
                        lc_iNew = 0;
                        break;

                    case 15:
                        //몹 데스
                        lc_iNew = 1;
                        break;

                    case 16:
                        //유닛으로 클리어 (해당 유닛 사용 금지)        몹 사용
                        lc_iNew = 1;
                        break;

                    case 17:
                        //이도류 사용 특정 횟수 사용 금지         이도류 사용 카운트 설정.
                        lc_iNew = 0;
                        break;

                }

                SetResult(lc_i, lc_iNew);

            }

            //추가 보정
            lc_iVarA = GetQuestVar(lc_i, 0);
            switch (lc_iQuestNum) {
                case 11:
                    //스테이지 골드         스테이지 골드 획득
                    lc_fCalc = (float) AppDelegate.sharedAppDelegate().g_GI.iQuestStageGold / (float) lc_iVarA;
                    SetPercentSaved(lc_i, lc_fCalc);
                    break;

            }

        }
    }

}
