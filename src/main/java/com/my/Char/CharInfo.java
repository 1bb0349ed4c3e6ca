package com.my.Char;

import com.common.AppDelegate;
import com.my.CharStruct.MAEHEADER;
import com.my.CharStruct.MCEHEADER;
import com.my.DB.DBInfo;
import com.my.MJoint.MObject;
import com.my.MJoint.MObjectManager;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;
import java.util.ArrayList;
import org.cocos2d.nodes.CCSprite;

// Character state: its fields, reset, release and detaching of its sprites and MJA objects,
// and the per-frame state machine that dispatches to the state and effect handlers.
public class CharInfo {

    public long m_dwKind;
    public long m_dwKindCur;
    /**
     * Incremented on every Process call and reset to 0 by Initialize.
     */
    public int m_iProcCount;
    public int m_iStartCount;
    public DBInfo m_pDBI;
    public MAEHEADER m_maeHeader;
    public MCEHEADER m_mceHeader;
    public int m_iTargetID;        // 공격하는 넘
    public float m_fAttackPower;
    public float m_fHPCur;
    public float m_fHPLast;
    public float m_fHPMax;
    public boolean m_bSpawnByBoss;
    public boolean m_bOneGoldForce;
    public VEC3 m_vPos = VEC3.zero();
    public float m_fTimeForMoveCheck;
    public VEC2 m_vSize = VEC2.zero();
    public float m_fDir;
    public float m_fDirMove;
    /**
     * Chooses the handler Process calls each frame.
     */
    public int m_iState;
    public CCSprite m_pSprite;                // 플레이어 or 몹 스프라이트
    public float m_fTickForDead;
    public float m_fTimeForTTM;            //손 내미는 타이머 관련
    public float m_fTimeForTTMAtk;        //손 내미는 타이머 관련
    public int m_iCountForTTMAttack;        //손 내미는 타이머 관련
    public float m_fKnockDownTickForce;    //넉다운될때 간지 처리
    public float m_fKnockDownMul;    //넉다운될때 간지 처리
    public float m_fEagleStartX;
    public float m_fEagleStartY;
    public float m_fEagleTargetX;    //초록깐지 독수리 보좌용 타겟 포지션
    public float m_fEagleTargetY;    //초록깐지 독수리 보좌용 타겟 포지션
    public boolean m_bTransformed;        //악마 깐지 트랜스폼 처리 여부
    public float m_fTFPastTick;    //악마 깐지 트랜스폼 처리하기 위한 경과 시간
    public float m_fStatMulVal;
    public CCSprite m_pSpManto;                //악마 깐지 고글용
    public CCSprite m_pSpLeg;                // 다리 스프라이트

    public boolean m_bNeedMoveStart;
    public boolean m_bMoving;
    public float m_ctMovePastTick;
    public float m_fAppearTargetY;
    public int m_iDungeonLink;
    public CCSprite m_pSpEffBlood;            // 혈흔 스프라이트
    public int m_iEffBloodCount;
    public int m_iEffBloodPlusX;
    public VEC2 m_vEffBloodPos = VEC2.zero();
    public CCSprite m_pSpEffDie;                // 사망 이펙트 스프라이트
    public CCSprite m_pSpEffAura;
    /**
     * 0..999, rolled again on every Process call.
     */
    public int m_iCritical;
    public boolean m_bJump;        //점프중이냐
    public float m_fJumpStartY;        //점프시작 Y 좌표
    public float m_ctJumpPastTick;        //점프 진행 시간
    public boolean m_bSlide;
    public boolean m_bNeedSlideUpCheck;
    public CCSprite m_pSpEffShout;            // 외치기 게이지 이펙트
    public int m_iFrameCount;
    public CCSprite m_pSpHPBack;                // HP 바 뒷배경
    public CCSprite m_pSpHP;                    // HP 바
    public CCSprite m_pSpShadow;                // 그림자 스프라이트
    /**
     * Grows by t on every Process call, in every branch.
     */
    public float m_fAttackPastTick;
    public int m_iLastAttackTick;            // 기본 공격 타이머
    public float m_ctPastTick;
    public int m_iHPSpPlusY;        //피통 스프라이트 위치 보정용
    public int m_iHPSpPlusX;        //간지깐지 피통 x 상대좌표처리용
    public boolean m_bPassSync;
    public boolean m_bPassSyncAtkEff;
    public boolean m_bPassSyncSndEff1;
    public boolean m_bPassSyncSndEff2;
    public int m_iBurnCnt;        //불타는 카운트 -1 이면 START
    public float m_ctBurnPastTick;        //불타는 틱
    public float m_fBurnAttack;
    public int m_iSkillCount;
    public int m_iAttack2Count;
    public boolean m_bIced;
    public float m_fIceSec;        //고정시간
    public int m_iStunEffID;
    public int m_iLinkedFrogObjID;
    public int m_iLinkedLoopEffID;
    public ObjInfo m_pLinkedAuraEff;
    public boolean m_bAura;
    public float m_ctPastAuraHealTick;
    public boolean m_bHoldPosition;
    public float m_fScale;
    public int m_iID;
    public int m_iLine;
    public char[] m_cPassSyncAtkSnd = new char[10];
    public int m_iSndAtk1ID;
    public int m_iSndAtk2ID;
    public int m_iSndSk1ID;
    public int m_iSndSk2ID;
    public int m_iSndDeadID;
    public int m_iPoisionEffID;
    public float m_fPoisionDmg;
    public float m_ctPoisionPastTick;
    public float m_ctPoisionAccumTick;
    public int m_iDmgColorMode;
    public float m_fTickForDmgColor;
    public ArrayList<IntInfo> m_pZOrderList;
    // MACE -------------------------
    public VEC2 m_vMaceEffPlusPos = VEC2.zero();
    public VEC2 m_vMacePlusPos = VEC2.zero();
    //악마 깐지 용
    public float m_fMulScale;
    public float m_fMoveSpeed;
    public int m_iDarkSlide;
    public boolean m_bUsePartAni;
    public ArrayList<CharPart> m_pPartList;            // 캐릭터 부분 ( 레이어 개념 )
    public ArrayList<PartAni> m_pPartAniList;        // 캐릭터 부분 애니
    public int m_iPartAniCur;
    public float m_fPartAniCurFrame;
    public float m_fPartAniPastTick;
    public int m_iPartAniEndEventID;
    public boolean m_bPartAniLoop;
    public boolean m_bPartAniPlaying;
    public float m_fPartAniPastTickForCalc;
    public float m_ctPastFrogTick;
    public float m_fPartScaleX;
    public float m_fPartScaleY;
    public boolean m_bUseMJA;
    public MObject m_pMJAObj;
    public MObject m_pMJAObj01;
    public MObject m_pMJAObj02;
    public MObject m_pMJAObj03;
    public MObject m_pMJAObj04;
    public float m_fMJABaseScale;
    public boolean m_bMJAVisible;
    public int m_iMJACurAniNum;
    public int m_iMJAEndEventObjNum;
    public int m_iMJAEndEventAniNum;
    public int m_iMJAEndEvent;
    public int m_iMJAEndEventReferVal01;
    public MObject m_pMJAObj05;
    public MObject m_pMJAObj06;
    public MObject m_pMJAObj07;
    public MObject m_pMJAObj08;
    public float m_fMJAOpacity;

    /**
     * Puts the fields back to their starting values. Sprite, part and MJA references are only set
     * to null, not detached or released, so a character that is still in the scene needs
     * ProcForRemove before this. m_iState, m_vPos, m_vSize, m_fHPCur and m_fHPMax are not touched
     * here.
     */
    public void Initialize() {
        m_dwKind = 0;
        m_dwKindCur = 0;
        m_iProcCount = 0;
        m_iStartCount = 0;
        m_pDBI = null;
        m_iTargetID = -1;
        m_pSprite = null;
        m_pSpShadow = null;
        m_pSpEffBlood = null;
        m_pSpEffDie = null;
        m_pSpEffAura = null;
        m_pSpHPBack = null;
        m_pSpHP = null;
        m_pSpEffShout = null;
        m_fAttackPower = 0.0f;
        m_iEffBloodCount = 0;
        m_iEffBloodPlusX = 0;
        // The vectors are zeroed in place, so the VEC2 instances created with the fields are kept.
        m_vEffBloodPos.x = 0.0f;
        m_vEffBloodPos.y = 0.0f;
        m_iLastAttackTick = -1800;
        m_ctPastTick = 0.0f;
        m_bPassSync = false;
        m_bPassSyncAtkEff = false;
        m_bPassSyncSndEff1 = false;
        m_bPassSyncSndEff2 = false;
        m_iSkillCount = 0;
        m_bIced = false;
        m_fIceSec = 3.0f;
        m_iStunEffID = -1;
        m_fKnockDownMul = 1.0f;
        m_iLinkedFrogObjID = -1;
        m_iLinkedLoopEffID = -1;
        m_pLinkedAuraEff = null;
        m_bAura = false;
        m_ctPastAuraHealTick = 0.0f;
        m_fHPLast = 0.0f;
        m_iHPSpPlusY = 0;
        m_iHPSpPlusX = 0;
        m_bHoldPosition = false;
        m_fScale = 1.0f;
        m_fStatMulVal = 1.0f;
        m_iSndAtk1ID = 0;
        m_iSndAtk2ID = 0;
        m_iSndSk1ID = 0;
        m_iSndSk2ID = 0;
        m_iSndDeadID = 0;
        m_iPoisionEffID = 0;
        m_fPoisionDmg = 0.0f;
        m_ctPoisionPastTick = 0.0f;
        m_ctPoisionAccumTick = 0.0f;
        m_iLine = -1;
        m_fAttackPastTick = 0.0f;
        m_iDmgColorMode = 0;
        m_fTickForDmgColor = 0.0f;
        m_fTickForDead = 0.0f;
        m_fTimeForMoveCheck = 1.0f;
        m_bSpawnByBoss = false;
        m_bOneGoldForce = false;
        m_fTimeForTTM = 0.0f;
        m_fTimeForTTMAtk = 0.0f;
        m_iCountForTTMAttack = 0;
        m_fKnockDownTickForce = 0.0f;
        m_fEagleTargetX = 0;
        m_fEagleTargetY = 0;
        m_bTransformed = false;
        m_fTFPastTick = 0;
        m_fMulScale = 1.0f;
        m_pSpManto = null;
        m_pSpLeg = null;
        m_bMoving = false;
        m_bNeedMoveStart = false;
        m_ctMovePastTick = 0.0f;
        m_fDirMove = 1.0f;
        m_fAppearTargetY = 0.0f;
        m_iDungeonLink = -1;
        m_iCritical = 0;
        //점프모드 처리
        m_bJump = false;
        m_fJumpStartY = 0.0f;
        m_ctJumpPastTick = 0.0f;
        m_bSlide = false;
        m_bNeedSlideUpCheck = false;
        m_iBurnCnt = -1;
        m_ctBurnPastTick = 0.0f;
        m_fBurnAttack = 0.0f;
        // The lists are dropped rather than cleared; ProcForRemove is where their items get their
        // own removal calls.
        m_pPartList = null;
        m_pZOrderList = null;
        m_iDarkSlide = 0;
        m_bUsePartAni = false;
        m_pPartAniList = null;
        m_iPartAniCur = 0;
        m_fPartAniCurFrame = 0.0f;
        m_fPartAniPastTick = 0.0f;
        m_fPartAniPastTickForCalc = 0.0f;
        m_iPartAniEndEventID = -1;
        m_bPartAniLoop = false;
        m_bPartAniPlaying = false;
        m_bUseMJA = false;
        m_pMJAObj = null;
        m_pMJAObj01 = null;
        m_pMJAObj02 = null;
        m_pMJAObj03 = null;
        m_pMJAObj04 = null;
        m_fMJABaseScale = 0.5f;
        m_bMJAVisible = false;
        m_iMJAEndEventObjNum = -1;
        m_iMJAEndEventAniNum = -1;
        m_iMJAEndEvent = 0;
        m_iMJAEndEventReferVal01 = 0;

        m_pMJAObj05 = null;
        m_pMJAObj06 = null;
        m_pMJAObj07 = null;
        m_pMJAObj08 = null;
        m_fMJAOpacity = 1.0f;

        m_vMaceEffPlusPos.x = 0.0f;
        m_vMaceEffPlusPos.y = 0.0f;
        m_vMacePlusPos.x = 0.0f;
        m_vMacePlusPos.y = 0.0f;
    }

    public void InitializeExt() {
        Initialize();
        // This must come after Initialize, which sets m_pDBI to null.
        m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(3);
    }

    protected void dealloc() {}

    /**
     * Takes everything this character placed in the scene out of it: sprites and linked effects,
     * parts, part animations and the MJA objects, which go back to MObjectManager's shared cache.
     */
    protected void ProcForRemove() {
        // A missing layer is only logged; removal goes on regardless.
        if (AppDelegate.sharedAppDelegate().m_pCurLayer == null) {
            AppDelegate.sharedAppDelegate().m_lib.M_PRINT("CharInfo::ProcForRemove : AppDelegate.sharedAppDelegate().m_pCurLayer == null \n");
        }
        RemoveSprite();
        // Each part gets its own ProcForRemove before the list is emptied; the list object itself
        // stays assigned.
        if (m_pPartList != null) {
            int lc_iMax = m_pPartList.size();
            for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
                CharPart lc_pCP = m_pPartList.get(lc_i);
                lc_pCP.ProcForRemove();
            }
            m_pPartList.clear();
        }
        // Entries here are cleared without a per-item call.
        if (m_pZOrderList != null) {
            m_pZOrderList.clear();
        }
        if (m_pPartAniList != null) {
            int lc_iMax = m_pPartAniList.size();
            for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
                PartAni lc_pPA = m_pPartAniList.get(lc_i);
                lc_pPA.ProcForRemove();
            }
            m_pPartAniList.clear();
        }
        if (m_pMJAObj != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj);
        if (m_pMJAObj01 != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj01);
        if (m_pMJAObj02 != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj02);
        if (m_pMJAObj03 != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj03);
        if (m_pMJAObj04 != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj04);
        if (m_pMJAObj05 != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj05);
        if (m_pMJAObj06 != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj06);
        if (m_pMJAObj07 != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj07);
        if (m_pMJAObj08 != null)
            MObjectManager.sharedCache().releaseObject(m_pMJAObj08);
        // All nine objects are released to the manager before any of them loses its animator or
        // leaves its parent. The fields keep their references after this; Initialize is what sets
        // them to null.
        if (m_pMJAObj != null) {
            m_pMJAObj.m_pAnimator = null;
            if (m_pMJAObj.getParent() != null)
                m_pMJAObj.getParent().removeChild(m_pMJAObj, true);
        }
        if (m_pMJAObj01 != null) {
            m_pMJAObj01.m_pAnimator = null;
            if (m_pMJAObj01.getParent() != null)
                m_pMJAObj01.getParent().removeChild(m_pMJAObj01, true);
        }
        if (m_pMJAObj02 != null) {
            m_pMJAObj02.m_pAnimator = null;
            if (m_pMJAObj02.getParent() != null)
                m_pMJAObj02.getParent().removeChild(m_pMJAObj02, true);
        }
        if (m_pMJAObj03 != null) {
            m_pMJAObj03.m_pAnimator = null;
            if (m_pMJAObj03.getParent() != null)
                m_pMJAObj03.getParent().removeChild(m_pMJAObj03, true);
        }
        if (m_pMJAObj04 != null) {
            m_pMJAObj04.m_pAnimator = null;
            if (m_pMJAObj04.getParent() != null)
                m_pMJAObj04.getParent().removeChild(m_pMJAObj04, true);
        }
        if (m_pMJAObj05 != null) {
            m_pMJAObj05.m_pAnimator = null;
            if (m_pMJAObj05.getParent() != null)
                m_pMJAObj05.getParent().removeChild(m_pMJAObj05, true);
        }
        if (m_pMJAObj06 != null) {
            m_pMJAObj06.m_pAnimator = null;
            if (m_pMJAObj06.getParent() != null)
                m_pMJAObj06.getParent().removeChild(m_pMJAObj06, true);
        }
        if (m_pMJAObj07 != null) {
            m_pMJAObj07.m_pAnimator = null;
            if (m_pMJAObj07.getParent() != null)
                m_pMJAObj07.getParent().removeChild(m_pMJAObj07, true);
        }
        if (m_pMJAObj08 != null) {
            m_pMJAObj08.m_pAnimator = null;
            if (m_pMJAObj08.getParent() != null)
                m_pMJAObj08.getParent().removeChild(m_pMJAObj08, true);
        }
    }

    /**
     * Detaches the character's own sprites and ends its linked aura effect. Linked effects are
     * removed first.
     */
    protected void RemoveSprite() {
        RemoveForceAllLinkedEffect();
        // Each sprite is detached with cleanup, which in cocos2d also stops its actions and
        // scheduled callbacks, and is then set to null. This happens only when it has a parent; a
        // sprite that was never added keeps its reference.
        if (m_pSprite != null && m_pSprite.getParent() != null) {
            m_pSprite.getParent().removeChild(m_pSprite, true);
            m_pSprite = null;
        }
        if (m_pSpShadow != null && m_pSpShadow.getParent() != null) {
            m_pSpShadow.getParent().removeChild(m_pSpShadow, true);
            m_pSpShadow = null;
        }
        if (m_pSpEffBlood != null && m_pSpEffBlood.getParent() != null) {
            m_pSpEffBlood.getParent().removeChild(m_pSpEffBlood, true);
            m_pSpEffBlood = null;
        }
        if (m_pSpEffDie != null && m_pSpEffDie.getParent() != null) {
            m_pSpEffDie.getParent().removeChild(m_pSpEffDie, true);
            m_pSpEffDie = null;
        }
        if (m_pSpEffAura != null && m_pSpEffAura.getParent() != null) {
            m_pSpEffAura.getParent().removeChild(m_pSpEffAura, true);
            m_pSpEffAura = null;
        }
        if (m_pSpHPBack != null && m_pSpHPBack.getParent() != null) {
            m_pSpHPBack.getParent().removeChild(m_pSpHPBack, true);
            m_pSpHPBack = null;
        }
        if (m_pSpHP != null && m_pSpHP.getParent() != null) {
            m_pSpHP.getParent().removeChild(m_pSpHP, true);
            m_pSpHP = null;
        }
        if (m_pSpEffShout != null && m_pSpEffShout.getParent() != null) {
            m_pSpEffShout.getParent().removeChild(m_pSpEffShout, true);
            m_pSpEffShout = null;
        }
        // The reference is dropped whether or not the state changes; an effect already in state 3
        // or 4 is left as it is rather than switched to 3 again.
        if (m_pLinkedAuraEff != null) {
            if (m_pLinkedAuraEff.m_iState != 3 &&
                    m_pLinkedAuraEff.m_iState != 4) {
                m_pLinkedAuraEff.ChangeState(3);
            }
            m_pLinkedAuraEff = null;
        }
        if (m_pSpManto != null && m_pSpManto.getParent() != null) {
            m_pSpManto.getParent().removeChild(m_pSpManto, true);
            m_pSpManto = null;
        }
        if (m_pSpLeg != null && m_pSpLeg.getParent() != null) {
            m_pSpLeg.getParent().removeChild(m_pSpLeg, true);
            m_pSpLeg = null;
        }
    }

    /**
     * Runs once per frame; t is added to m_fAttackPastTick and handed to every handler and proc.
     */
    protected void Process(float t) {
        // The counter and the attack timer advance in every branch, including the two early ones
        // below.
        m_iProcCount++;
        m_fAttackPastTick += t;
        // Math.random() is below 1, so the product runs 0..9999 and the remainder 0..999; for
        // example 0.45678 gives 4567 and then 567. It is rolled again on every call, whichever
        // branch runs below.
        m_iCritical = (int) (Math.random() * 10000) % 1000;
        // This kind never reaches the state switch or the effect procs. State 21 is used up here:
        // it raises the castle damage flag, restarts its timer at zero and sets state 0 in the
        // same frame, so StateProcDamage never runs for this kind.
        if (m_dwKind == 34078731L) {
            HPBarProc(t);
            if (m_iState == 21) {
                AppDelegate.sharedAppDelegate().g_GI.bCastleDamage = true;
                AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0;
                m_iState = 0;
            }
        } else if (FrogProc(t)) {
            HPBarProc(t);
            EffProcBlood();
        } else {
            // States 0 to 45 each have exactly one handler; any other value runs none but still
            // gets the procs below.
            switch (m_iState) {
                case 0:
                    StateProcIdle(t);
                    break;
                case 1:
                    StateProcMove(t);
                    break;
                case 2:
                    StateProcFist(t);
                    break;
                case 3:
                    StateProcHeal(t);
                    break;
                case 4:
                    StateProcTurnUndead(t);
                    break;
                case 5:
                    StateProcDead(t);
                    break;
                case 6:
                    StateProcAttack1(t);
                    break;
                case 7:
                    StateProcAttack1Delay(t);
                    break;
                case 8:
                    StateProcAttack2(t);
                    break;
                case 9:
                    StateProcKnockDown(t);
                    break;
                case 10:
                    StateProcKnockDownWait(t);
                    break;
                case 11:
                    StateProcWaitForRemove(t);
                    break;
                case 12:
                    StateProcIce(t);
                    break;
                case 13:
                    StateProcGhost(t);
                    break;
                case 14:
                    StateProcMaceIce(t);
                    break;
                case 15:
                    StateProcMaceLightning(t);
                    break;
                case 16:
                    StateProcMaceFire(t);
                    break;
                case 17:
                    StateProcMaceMeteo(t);
                    break;
                case 18:
                    StateProcMaceWind(t);
                    break;
                case 19:
                    StateProcMaceFood(t);
                    break;
                case 20:
                    StateProcMaceCharm(t);
                    break;
                case 21:
                    StateProcDamage(t);
                    break;
                case 22:
                    StateProcJustWait(t);
                    break;
                case 23:
                    StateProcMaceGold(t);
                    break;
                case 24:
                    StateProcSwordDark(t);
                    break;
                case 25:
                    StateProcSwordWind(t);
                    break;
                case 26:
                    StateProcSwordVampire(t);
                    break;
                case 27:
                    StateProcSwordPoison(t);
                    break;
                case 28:
                    StateProcSwordGiant(t);
                    break;
                case 29:
                    StateProcSwordSoul(t);
                    break;
                case 30:
                    StateProcSwordWarp(t);
                    break;
                case 31:
                    StateProcSwordIce(t);
                    break;
                case 32:
                    StateProcSwordFire(t);
                    break;
                case 33:
                    StateProcSwordThor(t);
                    break;
                case 34:
                    StateProcSwordGold(t);
                    break;
                case 35:
                    StateProcShout(t);
                    break;
                case 36:
                    StateProcSpike(t);
                    break;
                case 37:
                    StateProcAniForNext(t);
                    break;
                case 38:
                    StateProcReturnToHero(t);
                    break;
                case 39:
                    StateProcTransform(t);
                    break;
                case 40:
                    StateProcAppear(t);
                    break;
                case 41:
                    StateProcJumpModeMove(t);
                    break;
                case 42:
                    StateProcJumpModeDrop(t);
                    break;
                case 43:
                    StateProcJumpModeRestart(t);
                    break;
                case 44:
                    StateProcTest01(t);
                    break;
                case 45:
                    StateProcTest02(t);
                    break;
            }
            // These run after the state handler, so they see any state it switched to this frame.
            // They run for every m_iState value, including ones with no case above.
            EffProcBlood();
            EffProcStun();
            AuraProc(t);
            HPBarProc(t);
            PoisonProc(t);
            DmgColorProc(t);
            TotemProc(t);
            TransformProc(t);
            MoveProc(t);
            WoodHorseProc(t);
            BurnProc(t);
            DarkSlideProc(t);
            PartAniProc(t);
        }
    }

}
