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
import com.my.UI.UIInfo;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import com.my.Layer.GameScene;
import org.cocos2d.types.ccColor4B;
import com.common.Library;
import com.my.CharStruct.PARTDATA;
import java.io.FileNotFoundException;
import java.io.InputStream;
import org.cocos2d.layers.CCLayer;

// Character state: its fields, reset, release and detaching of its sprites and MJA objects,
// and the per-frame state machine that dispatches to the state and effect handlers.
public class CharInfo {

    public long m_dwKind;			// 캐릭터 종류
    public long m_dwKindCur;
    /**
     * Incremented on every Process call and reset to 0 by Initialize.
     */
    public int m_iProcCount;		//몇번 돌았는지 체크용 카운트
    public int m_iStartCount;			// 현재 STATE로 들어온 프레임 카운트
    public DBInfo m_pDBI;		// 베이스 데이터 포인터
    public MAEHEADER m_maeHeader;
    public MCEHEADER m_mceHeader;
    public int m_iTargetID;        // 공격하는 넘
    public float m_fAttackPower;	//공격력
    public float m_fHPCur;			//현재 HP
    public float m_fHPLast;
    public float m_fHPMax;
    public boolean m_bSpawnByBoss;
    public boolean m_bOneGoldForce;
    public VEC3 m_vPos = VEC3.zero();	// 현재 위치
    public float m_fTimeForMoveCheck;
    public VEC2 m_vSize = VEC2.zero();
    public float m_fDir;			// 방향 (+/-)
    public float m_fDirMove;
    /**
     * Chooses the handler Process calls each frame.
     */
    public int m_iState;			//현재 상태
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
    public boolean m_bMoving;	// 움직임 플래그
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
    public int m_iCritical;		//크리티컬 %
    public boolean m_bJump;        //점프중이냐
    public float m_fJumpStartY;        //점프시작 Y 좌표
    public float m_ctJumpPastTick;        //점프 진행 시간
    public boolean m_bSlide;
    public boolean m_bNeedSlideUpCheck;
    public CCSprite m_pSpEffShout;            // 외치기 게이지 이펙트
    public int m_iFrameCount;			// 이 STATE에서 경과 프레임 카운트
    public CCSprite m_pSpHPBack;                // HP 바 뒷배경
    public CCSprite m_pSpHP;                    // HP 바
    public CCSprite m_pSpShadow;                // 그림자 스프라이트
    /**
     * Grows by t on every Process call, in every branch.
     */
    public float m_fAttackPastTick;
    public int m_iLastAttackTick;            // 기본 공격 타이머
    public float m_ctPastTick;			// 이 STATE가 시작되고 경과 시간
    public int m_iHPSpPlusY;        //피통 스프라이트 위치 보정용
    public int m_iHPSpPlusX;        //간지깐지 피통 x 상대좌표처리용
    public boolean m_bPassSync;			// 동기화 확인
    public boolean m_bPassSyncAtkEff;		// 동기화 확인(공격 이펙트)
    public boolean m_bPassSyncSndEff1;
    public boolean m_bPassSyncSndEff2;
    public int m_iBurnCnt;        //불타는 카운트 -1 이면 START
    public float m_ctBurnPastTick;        //불타는 틱
    public float m_fBurnAttack;	// 화염 피해값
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
    public int m_iID;				// 캐릭터 ID
    public int m_iLine;				// 라인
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
    public float m_fMulScale;	// 크기 비율
    public float m_fMoveSpeed;			// 이동 속도
    public int m_iDarkSlide;
    public boolean m_bUsePartAni;
    public ArrayList<CharPart> m_pPartList;            // 캐릭터 부분 ( 레이어 개념 )
    public ArrayList<PartAni> m_pPartAniList;        // 캐릭터 부분 애니
    public int m_iPartAniCur;
    public float m_fPartAniCurFrame;
    public float m_fPartAniPastTick;
    public int m_iPartAniEndEventID;
    public boolean m_bPartAniLoop;
    public boolean m_bPartAniPlaying;	//현재 재생되고 있는가?
    public float m_fPartAniPastTickForCalc;
    public float m_ctPastFrogTick;
    public float m_fPartScaleX;
    public float m_fPartScaleY;
    public boolean m_bUseMJA;				// MJA 사용 여부
    public MObject m_pMJAObj;			//MJA 객체
    public MObject m_pMJAObj01;
    public MObject m_pMJAObj02;
    public MObject m_pMJAObj03;
    public MObject m_pMJAObj04;
    public float m_fMJABaseScale;	//반드시 MJA를 로딩하기 이전에 이 변수를 설정해야 한다!
    public boolean m_bMJAVisible;		//MJA가 현재 보여지고 있는지에 대한 변수.
    public int m_iMJACurAniNum;
    public int m_iMJAEndEventObjNum;	//MJA객체의 인덱스 값.
    public int m_iMJAEndEventAniNum;	//MJA객체의 애니인덱스
    public int m_iMJAEndEvent;			// MJA 끝나면 발생시킬 이벤트
    public int m_iMJAEndEventReferVal01;
    public MObject m_pMJAObj05;
    public MObject m_pMJAObj06;
    public MObject m_pMJAObj07;
    public MObject m_pMJAObj08;
    public float m_fMJAOpacity;			// MJA 투명도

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

	public void SetPos(float p_fX, float p_fY, float p_fZ)
	{
		// set pos
		m_vPos.x = p_fX;
		m_vPos.y = p_fY;
		m_vPos.z = p_fZ;
		
		if (null != m_pSprite)
			m_pSprite.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));

		if (null != m_pSpShadow)
			m_pSpShadow.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
		
		if (null != m_pSpEffAura)
			m_pSpEffAura.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
		
		if (null != m_pLinkedAuraEff)
			m_pLinkedAuraEff.SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
		
		
		if (null != m_pSpManto)
		{
			if (m_dwKind == 34078732L)
			{
				m_pSpManto.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75)));
			}
			else
			{
				m_pSpManto.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
			}
		}
		if (null != m_pSpLeg)
		{
			m_pSpLeg.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
		}
		
		// A negative ID means no link. Linked objects follow only in x and keep their own y and z.
		if (0 <= m_iLinkedFrogObjID)
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iLinkedFrogObjID);
			if (null != lc_pOI)
				lc_pOI.SetPos(m_vPos.x, lc_pOI.m_vPos.y, lc_pOI.m_vPos.z);
		}
		
		if (0 <= m_iLinkedLoopEffID)
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iLinkedLoopEffID);
			if (null != lc_pOI)
				lc_pOI.SetPos(m_vPos.x, lc_pOI.m_vPos.y, lc_pOI.m_vPos.z);
		}
		
		if (m_dwKind != 34078731L)
		{
			// hpsp
			int lc_iHPSpY = (int)(m_vPos.y + m_iHPSpPlusY);
			// Keeps the HP bar at least 22 units below the top edge. For example, y 10 with an
			// offset of -30 gives -20, which is raised to 22.
			if (lc_iHPSpY < 22)
				lc_iHPSpY = 22;

			if (null != m_pSpHPBack)
				m_pSpHPBack.setPosition(CGPoint.ccp(m_vPos.x + m_iHPSpPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iHPSpY));
				
			if (null != m_pSpHP)
				m_pSpHP.setPosition(CGPoint.ccp(m_vPos.x + m_iHPSpPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iHPSpY));				
		}

		
		if (0 < m_iPoisionEffID)
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iPoisionEffID);
			if (null != lc_pOI)
			{
				// The effect's offset is scaled and mirrored by its facing. PlusX 10, scale 2 and
				// dir -1 put it 20 units left of the character.
				float lc_fX = m_vPos.x + lc_pOI.m_pDBI.m_iPlusX * lc_pOI.GetScale() * lc_pOI.m_fDir;
				float lc_fY = m_vPos.y + lc_pOI.m_pDBI.m_iPlusY * lc_pOI.GetScale();

				lc_pOI.SetPos(lc_fX, lc_fY, m_vPos.z);
			}
		}

		if (m_bUseMJA)
		{
			if (null != m_pMJAObj)
				m_pMJAObj.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj01)
				m_pMJAObj01.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj02)
				m_pMJAObj02.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj03)
				m_pMJAObj03.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj04)
				m_pMJAObj04.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj05)
				m_pMJAObj05.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj06)
				m_pMJAObj06.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			if (null != m_pMJAObj07)
				m_pMJAObj07.m_pos = CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y);
			
			if (null != m_pMJAObj08)
				m_pMJAObj08.m_pos = CGPoint.ccp(m_vPos.x + m_vMaceEffPlusPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y + m_vMaceEffPlusPos.y));
			
			// These overrides must come after the shared assignments above, which they replace for
			// these two kinds.
			if (m_dwKind == 16842753L)
			{
				if (null != m_pMJAObj05)
					m_pMJAObj05.m_pos = CGPoint.ccp(m_vPos.x + m_vMacePlusPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y + m_vMacePlusPos.y));
			}
			else if (m_dwKind == 16842755L)
			{
				if (null != m_pMJAObj06)
					m_pMJAObj06.m_pos = CGPoint.ccp(m_vPos.x + m_vMacePlusPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y + m_vMacePlusPos.y));
			}
		}
	}

	protected void SetPosNoShadow(float p_fX, float p_fY)
	{
		float lc_fXBack = m_vPos.x;
		float lc_fYBack = m_vPos.y;
		
		SetPos(p_fX, p_fY, m_vPos.z);
		
		// SetPos moved the shadow too, so it is put back where it was before the call.
		if (null != m_pSpShadow)
			m_pSpShadow.setPosition(CGPoint.ccp(lc_fXBack, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fYBack));
	}

	public void SetSize(float p_fW, float p_fH)
	{
		m_vSize.x = p_fW;
		m_vSize.y = p_fH;
	}

	public boolean CheckKind(long p_dwCheck)
	{
			// Tests m_dwKindCur, not m_dwKind. The result is true when any bit is shared, so a
			// zero mask always gives false.
			return ((m_dwKindCur & p_dwCheck) != 0);
	}

	public void ChangeState(int p_iNewState)
	{
		// Change State
		m_iState = p_iNewState;
		// Resets the per-state counter even when the new state equals the current one.
		m_iStartCount = 0;

	}

	
	// Check Need Continue For NearChar
	protected boolean NeedContinueForNearChar(CharInfo p_pCharSrc, CharInfo p_pCharTarget, boolean p_bPassCastle)
	{
		// Returns true when the candidate must be skipped. The null check has to stay first,
		// because every later test dereferences the target.
		if (null == p_pCharTarget) return true;
		if (p_pCharTarget.m_iID == p_pCharSrc.m_iID) return true;
		if (p_pCharTarget.m_iLine != p_pCharSrc.m_iLine) return true;
		// Skips candidates on the same side of the 16777216 bit.
		if (p_pCharSrc.CheckKind(16777216L) == p_pCharTarget.CheckKind(16777216L)) return true;
		
		if (p_pCharTarget.m_iState == 5) return true;
		if (p_pCharTarget.m_iState == 11) return true;
		if (p_pCharTarget.m_iState == 13) return true;
		
		if (((p_pCharSrc.m_dwKind == 34078733L)
			 || (p_pCharTarget.m_dwKind == 34078733L))
			&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 10) return true;

		if (p_pCharTarget.m_dwKind == 34078727L)
		{
			if ((p_pCharSrc.m_dwKind != 16842753L)
				&& (p_pCharSrc.m_dwKind != 16842755L))
				return true;
		}

		// Outside play kind 6, kind 16908304 is never a target. In play kind 6 it is a target only
		// while in state 1.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
			if (p_pCharTarget.m_dwKind == 16908304L) return true;
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			if (p_pCharTarget.m_dwKind == 16908304L)
			{
				if (p_pCharTarget.m_iState != 1)
					return true;
			}
		}

		if (p_pCharSrc.m_dwKind == 34078722L)
		{
			if (p_pCharTarget.CheckKind(65536L)) return true;
		}

		if (p_bPassCastle)
		{
			// With p_bPassCastle set, kind 34078731 is skipped.
			if (p_pCharTarget.m_dwKind == 34078731L) return true;
		}
		
		// Characters with bit 16777216 only take targets at or to the right of them, and those
		// with 33554432 only at or to the left. Equal x is accepted.
		if (p_pCharSrc.CheckKind(16777216L))
		{
			if ((p_pCharTarget.m_vPos.x - p_pCharSrc.m_vPos.x) < 0.0f)
				return true;
		}
		if (p_pCharSrc.CheckKind(33554432L))
		{
		
			if ((p_pCharSrc.m_vPos.x - p_pCharTarget.m_vPos.x) < 0.0f)
				return true;
		}
		
		return false;
	}


	// Get Near Char 
	protected CharInfo GetNearChar(CharInfo p_pChar, float p_fDist, boolean p_bApplyHitDist, boolean p_bRandom, boolean p_bPassCastle)
	{
		CharInfo lc_pCISave = null;
		// Candidates 3000 or more away are never chosen, whatever p_fDist is.
		float lc_fDistSave = 3000.0f;
		
		boolean lc_bAllyForCheck;
		
		if (p_pChar.IsAlly())
		{
			// Early out on the frontmost opposing x. It uses p_fDist without the hit distance, so
			// a target reachable only through its m_iHitDist is rejected when this gap already
			// exceeds p_fDist.
			float lc_fDist = AppDelegate.sharedAppDelegate().m_pCharManager.GetEnemyMinPosX() - p_pChar.m_vPos.x;
			if (lc_fDist > p_fDist)
				return null;
			lc_bAllyForCheck = false;
		}
		else
		{
			float lc_fDist = (p_pChar.m_vPos.x - AppDelegate.sharedAppDelegate().m_pCharManager.GetAllyMaxPosX());
			if (lc_fDist > p_fDist)
				return null;
			lc_bAllyForCheck = true;
		}

		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);

		for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAllyForCheck);
			
			if (NeedContinueForNearChar(p_pChar, lc_pCI, p_bPassCastle)) continue;
			
			{
				float lc_fX = lc_pCI.m_vPos.x;

				float lc_fDist = Math.abs(lc_fX - p_pChar.m_vPos.x);

				float lc_fDistCheck = p_fDist;
				if (p_bApplyHitDist)
				{
					if (null != lc_pCI)
					{
						if (null != lc_pCI.m_pDBI )
							lc_fDistCheck += lc_pCI.m_pDBI.m_iHitDist;
					}
				}

				if ((lc_fDist < lc_fDistSave) && (lc_fDist <= lc_fDistCheck))
				{
					lc_pCISave = lc_pCI;
					lc_fDistSave = lc_fDist;
					
					if (p_bRandom)
					{
						// The value is 0 to 99, so about half the time the search stops at the
						// first candidate that improved on the best so far, favouring lower
						// indexes.
						if (((int)(Math.random()*10000))%100 < 50) break;
					}
				}
			}
		}
		
		return lc_pCISave;

	}
	
	
	
	
	// Event Handler
	
	public void AniEnd(Object sender)
	{
		// Stops any looping animation before the state decides what plays next.
		if (m_pSprite != null)
			m_pSprite.stopAllActions();

		switch (m_iState)
		{
			case 2:
			case 3:
			case 4:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 39:
			{
				boolean lc_bChange = false;
				UIInfo lc_pUI;

				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);

				if (null != lc_pUI)
				{
					if (lc_pUI.GetCurState() == 1)
					{
						m_fDir = -1.0f;
						lc_bChange = true;
						AppDelegate.sharedAppDelegate().m_lib.M_PRINT("Mace End Left \n");
					}
				}

				// Checked after UI 4, so when both are in state 1 the facing ends as 1.
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
				if (null != lc_pUI)
				{
					if (lc_pUI.GetCurState() == 1)
					{
						m_fDir = 1.0f;
						lc_bChange = true;
						AppDelegate.sharedAppDelegate().m_lib.M_PRINT("Mace End Right \n");
					}
				}

				if (m_iState == 39)
				{
					m_fMulScale = 1.0f;
					if (m_dwKind != 16842755L)
					{
						m_fDir = -1.0f;
						SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
						ChangeState(1);
						// Leaves only the state switch; the part animation switch below still
						// runs.
						break;
					}
					else
					{
						SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					}
				}

				if (lc_bChange)
				{
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					{
						ChangeState(1);
					}
					else
					{
						if ((m_dwKind == 16842755L) && (m_iState == 35))
						{
							ChangeState(1);
							PlayAniMove();
							MoveStart(m_fDir);
						}
						else
						{
							// Set directly rather than through ChangeState, so m_iStartCount is
							// kept.
							m_iState = 0;
							MoveStart(m_fDir);
						}
					}
				}
				else
				{
					ChangeState(0);
				}

			} break;
			case 5:
			{
				if (m_pSpEffBlood != null)
					m_pSpEffBlood.setVisible(false);

				if (null != m_pSpShadow)
					m_pSpShadow.setVisible(false);

				if (null != m_pSpEffAura)
				m_pSpEffAura.setVisible(false);

				// Reset Frame Count
				m_iFrameCount = 1;

				if (m_pSpEffDie != null)
				{
					if (CheckKind(16777216L))
					{
						m_pSpEffDie.setVisible(true);
						m_pSpEffDie.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
						m_pSpEffDie.stopAllActions();
						
						AniInfo pAI;
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(468);
						m_pSpEffDie.runAction(CCSequence.actions
							(
								CCAnimate.action(pAI.m_pAnimation, false),
								CCCallFuncN.action_2(this, "AniEndEffDie")
							)
						);
						
					}
				}

			} break;
			case 6:
			case 8:
			{
				// Records the attack tick before any branch, including the kinds that do nothing
				// else here.
				m_iLastAttackTick = m_iProcCount;
				m_fAttackPastTick = 0.0f;

				if (m_dwKind == 16842753L)
				{
					ChangeState(0);
				}
				else if (m_dwKind == 16908294L)
				{
					if (m_pSprite != null)
					{
						AniInfo pAI; 

						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(202);
						m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}

				}
				else if (m_dwKind == 16908304L)
				{
					// GL_SRC_ALPHA, GL_ONE
					if (m_pSprite != null)
						m_pSprite.setBlendFunc(new ccBlendFunc(770, 1));
					ChangeState(38);
				}
				else if ((m_dwKind == 34078732L) || (m_dwKind == 16908301L))
				{
					// do nothing
				}
				else
				{
					int lc_iTargetID;
					boolean lc_bAllyForCheck = true;
					CharInfo lc_pCITarget;
					
					if (IsAlly())
						lc_bAllyForCheck = false;
					
					lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
					// A stored target that is gone, or in state 5 or 11, is dropped so that a new
					// one can be searched.
					if (null == lc_pCITarget)
						m_iTargetID = -1;
					else if (lc_pCITarget.m_iState == 5)
						m_iTargetID = -1;
					else if (lc_pCITarget.m_iState == 11)
						m_iTargetID = -1;

					lc_iTargetID = m_iTargetID;

					if (lc_iTargetID < 0)
					{
						// Kinds with bit 65536 never pick a new target and fall back to state 1.
						if (!CheckKind(65536L))
						{
							lc_pCITarget = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false); // 공격가능거리가 있다면 근처에 있는 놈으로 타겟을 잡고
							if (null != lc_pCITarget)
								lc_iTargetID = lc_pCITarget.m_iID;
						}
					}

					if (lc_iTargetID < 0)
					{
						ChangeState(1); 
					}
					else
					{
						ChangeState(7);
					}
				}
			} break;
			case 9:
			{
				ChangeState(10);
			} break;
			case 37:
			{
				AniEndForNext();
			} break;
		}

		// Runs after the state handling for every state, including the early break out of state
		// 39.
		switch(m_iPartAniEndEventID)
		{
			case 3001:
			{
				PartAniChange(0, true, -1);
			} break;
			case 3002:
			{
				PartAniChange(0, true, -1);
			} break;
			case 3003:
			{
				PartAniChange(0, true, -1);
			} break;
			case 3005:
			{
				PartAniChange(0, true, -1);
			} break;
		}
	}

	public void AniEndEffBlood(Object sender)
	{
		if (m_pSpEffBlood != null)
		{
			m_pSpEffBlood.stopAllActions();
			// hide sprite effect
			m_iEffBloodCount = 1;
		}
	}

	public void AniEndEffDie(Object sender)
	{
		if (m_pSpEffDie != null)
		{
			m_pSpEffDie.stopAllActions();
			m_pSpEffDie.setVisible(false);
		}
	}

	public void AniEndMace(Object sender)
	{

	}

	public void AniEndPass(Object sender)
	{

	}

	public void AniEndStopAndHide(Object sender)
	{
		if(sender != null)
		{
			CCSprite lc_pSprite = (CCSprite)sender;

			//stop sprite
			lc_pSprite.stopAllActions();

			//hide sprite
			lc_pSprite.setVisible(false);
		}

	}

	protected void SetEffBloodPos(float p_fX, float p_fY)
	{
		m_vEffBloodPos.x = p_fX;
		m_vEffBloodPos.y = p_fY;
	}

	protected void EffProcBlood()
	{
		// Zero means idle or still playing. AniEndEffBlood sets 1, so the next call hides the
		// sprite and goes idle again.
		if(m_pSpEffBlood == null || m_iEffBloodCount == 0)
			return;

		if(m_iEffBloodCount >= 1)
		{
			m_iEffBloodCount = 0;
			m_pSpEffBlood.setVisible(false);
		}
		else
		{
			int lc_iVal = (int)(m_iEffBloodCount*255/60.0f);
			lc_iVal = 255 - lc_iVal;
			
			m_pSpEffBlood.setOpacity(lc_iVal);
			m_iEffBloodCount++;
		}
	}


	// Effect Function
	public void EffPlayBlood(CharInfo p_pCI)
	{
		// Acts on p_pCI, not on this character.
		if (null != p_pCI.m_pSpEffBlood)
		{
			// count reset
			p_pCI.m_iEffBloodCount = 0;
			p_pCI.SetEffBloodPos(p_pCI.m_vPos.x + p_pCI.m_iEffBloodPlusX, p_pCI.m_vPos.y);
			p_pCI.m_pSpEffBlood.setVisible(true);
			p_pCI.m_pSpEffBlood.setOpacity(255);
			p_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_pCI.m_vEffBloodPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_pCI.m_vEffBloodPos.y));
			p_pCI.m_pSpEffBlood.stopAllActions();

			AniInfo pAI;
			if (AppDelegate.sharedAppDelegate().g_GI.iHitOrder == 0)
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(466);
			else
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(467);
			
			// A shared counter toggling between 0 and 1, so consecutive hits across all characters
			// alternate between animations 466 and 467.
			AppDelegate.sharedAppDelegate().g_GI.iHitOrder = (AppDelegate.sharedAppDelegate().g_GI.iHitOrder + 1)%2;
			p_pCI.m_pSpEffBlood.runAction(CCSequence.actions
					(
						CCAnimate.action(pAI.m_pAnimation, false),
						CCCallFuncN.action_2(p_pCI, "AniEndEffBlood")
					)
			);
		}
		
		// Runs even when the character has no blood sprite. The object ID comes from the global
		// counter, which is post-incremented.
		if (p_pCI.m_dwKind == 34078731L)
		{
			p_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
				2097180L, 
				"tower_hit_0001.png", 
				35.f+p_pCI.m_vPos.x, 150, 400);
		}

		p_pCI.StartDmgColor();
	}

	/**
	 * Removes the stun effect once the state is no longer 10. An ID of -1 means none.
	 */
	protected void EffProcStun() {
		if(m_iStunEffID >= 0 && m_iState != 10) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iStunEffID);
			m_iStunEffID = -1;
		}
	}
	protected boolean AuraProc(float t) {
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {	
			return false;
		}
		
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && CheckKind(131072L) == false){	
			return false;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && CheckKind(262144L) == false && CheckKind(524288L) == false) {
			return false;
		}
		
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0 || m_pSpEffAura == null) {	
			return false;
		}

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && m_fHPCur <= 0.0f){
			return false;
		}
		if(m_dwKind == 34078731L || m_dwKind == 34078732L || m_iState == 5 || m_iState == 11) {
			return false;
		}
		
		CharInfo lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
	
		boolean lc_bAura = false;
		
		// Aura range is measured on x only, and being on a different line always cancels it.
		float lc_fDist = Math.abs(lc_pPlayer.m_vPos.x - m_vPos.x);
		if(lc_fDist <= AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraDistance()) {
			lc_bAura = true;
		}
		if(lc_pPlayer.m_iLine != m_iLine){
			lc_bAura = false;	
		}	

		// m_iAuraCount changes only on entering or leaving the aura, so it counts characters now
		// in it. The timer restarts on entry.
		if(m_bAura == false && lc_bAura == true){
			int lc_iAniID = 486;
			m_pSpEffAura.setVisible(true);
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniID);
			m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));

			m_ctPastAuraHealTick = 0;
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount++;
		} else if(m_bAura == true && lc_bAura == false) {
			m_pSpEffAura.stopAllActions();
			m_pSpEffAura.setVisible(false);
			
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
		}
		m_bAura = lc_bAura;
		if(m_bAura) {
			m_ctPastAuraHealTick += t;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				// Heals every 5 units of t by 4% of max times the regen multiplier, clamped to
				// max. Max 200 with multiplier 1 heals 8.
				if(m_fHPCur > 0 && m_ctPastAuraHealTick >= 5) {
					m_ctPastAuraHealTick = 0;
					m_fHPCur += m_fHPMax * 0.04f * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen();

					if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,3)){
						m_fHPCur += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseUnicorn() * m_fHPMax;
					}
					if(m_fHPCur > m_fHPMax) {
						m_fHPCur = m_fHPMax;
					}
				}
			} else {
				// In this mode the aura damages instead, once per unit of t, by a flat amount, and
				// only while the player is alive.
				if(lc_pPlayer.m_iState != 5 && lc_pPlayer.m_iState != 11 && lc_pPlayer.m_fHPCur > 0.0f && m_fHPCur > 0 && m_ctPastAuraHealTick >= 1) {
					m_ctPastAuraHealTick = 0;
					float lc_fVal = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen();
					if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,4)) {
						lc_fVal += AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootMagic();
					}
					m_fHPCur -= lc_fVal;
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097209L, "eff_thorn_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					// Moves to state 5 only once, when this damage ends it.
					if(m_fHPCur <= 0 && m_iState != 5 && m_iState != 11) {
						ChangeState(5);
					}
				}
			}
		}		
		return true;
	}
	/**
	 * Keeps the HP bar in step with m_fHPCur. It returns false without updating m_fHPLast when
	 * there is no bar sprite, so the change stays pending.
	 */
	protected boolean HPBarProc(float t) {
		if(m_fHPCur != m_fHPLast) {
			if(m_pSpHP == null) {	
				return false;
			}
			// The bar appears when HP first drops from full.
			if(m_fHPLast >= m_fHPMax && m_fHPCur > 0){
				if( m_pSpHPBack != null && m_pSpHP != null )
				{
					m_pSpHPBack.setVisible(true);
					m_pSpHP.setVisible(true);
				}
			} 

			// The bar hides at death or when HP climbs back to full.
			if(m_fHPCur <= 0.0f || (m_fHPLast != m_fHPMax && m_fHPCur >= m_fHPMax)){
				if( m_pSpHPBack != null && m_pSpHP != null )
				{
					m_pSpHPBack.setVisible(false);
					m_pSpHP.setVisible(false);
				}
			}			
			
			m_fHPLast = m_fHPCur; 	
			
			// Width follows the HP ratio. Scale 1.2 at 30 of 60 HP gives 0.6.
			float lc_fCalc = m_fHPCur / m_fHPMax;
			if( m_pSpHP != null ) {
				m_pSpHP.setScaleX(m_fScale * lc_fCalc * 1.0f);
			}
		}
		
		return true;
	}
	protected void KnockdownFromSkill(CharInfo p_pCITarget) {
		if(p_pCITarget.m_fHPCur <= 0.0f || p_pCITarget.m_iState == 9 || p_pCITarget.CheckKind(65536L) || p_pCITarget.CheckKind(524288L)){
			return ;
		}
		
		// Roll 0 to 999 against the skill percent times 10. At 25 percent, rolls 0 to 249 knock
		// down.
		int lc_iVal = (int)(Math.random() * 10000) % 1000;
		if(lc_iVal < m_pDBI.m_fSkillKnockdownPercent * 10) {
			p_pCITarget.ChangeState(9);
		}
	}
	protected void AttackToTarget() {
		if(m_iTargetID >= 0) {
		
			boolean lc_bAllyForCheck = true;
			if(IsAlly()){
				lc_bAllyForCheck = false;
			}
			
			// Allies look up non-allies and the others look up allies, so the flag is the opposite
			// of IsAlly.
			CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
			if(lc_pCITarget == null) {
				m_iTargetID = -1;
			} else {
										
				// Drops the target when it is on the wrong side along x for these two kinds, and
				// restarts the attack timer from m_iProcCount.
				if((CheckKind(16777216L) && lc_pCITarget.CheckKind(33554432L) && lc_pCITarget.m_vPos.x - m_vPos.x < 0.0f)
				|| (CheckKind(33554432L) && lc_pCITarget.CheckKind(16777216L) && m_vPos.x - lc_pCITarget.m_vPos.x < 0.0f)
				){
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				} else if(lc_pCITarget.m_dwKind == 16908292L && lc_pCITarget.m_iState == 8){
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				}else if(lc_pCITarget.m_fHPCur > 0) {
										
					float lc_fHPDiv5 = lc_pCITarget.m_fHPMax / 5.0f;
									
					float lc_fKnockCalc = lc_pCITarget.m_fHPCur / lc_fHPDiv5;					
			
					float lc_fAtkPwr = m_fAttackPower;
					if(m_bAura){	
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
					}
					if(lc_pCITarget.m_bAura) {
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();
					}
					if(m_iState == 16){
						// This replaces the power outright, dropping the aura multipliers above;
						// only the steps below apply to it.
						lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFireAtk(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
					}
					if(lc_pCITarget.m_dwKind == 16842753L || lc_pCITarget.m_dwKind == 16842755L){
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
					}					
					if(lc_pCITarget.m_dwKind == 16908294L && lc_pCITarget.m_bAura){	
						lc_fAtkPwr *= 0.5f;
					}
					if(lc_pCITarget.m_dwKind == 16908303L){
						lc_fAtkPwr *= 0.5f;
					}
					if(lc_pCITarget.m_dwKind == 16908304L){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
							if(lc_pCITarget.m_iState != 1){
								// Zeroing here, at 237 and at 295 holds, because every later step
								// only multiplies.
								lc_fAtkPwr = 0.0f;
							}
						}else{
							lc_fAtkPwr = 0.0f;
						}
					}
					if(lc_pCITarget.m_iState == 39){
						lc_fAtkPwr = 0.0f;
					}
					if(m_bTransformed)
					{
						if(m_dwKind == 16842755L){	
							lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
						}
						else if(m_dwKind == 34078733L){
							lc_fAtkPwr *= m_pDBI.m_fSkillDamage;
						}
					}
					if(lc_pCITarget.m_bTransformed && lc_pCITarget.m_dwKind == 16842755L)
					{
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);	
					}		
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && lc_pCITarget.CheckKind(65536L)){
						int lc_iMissPercent = AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent() * 10;
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7,5)){
							lc_iMissPercent += (int)(10.0f * AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorAssassin());
						}
						// A roll from 0 to 999 against a percent times 10. At 5 percent the limit
						// is 50, and rolls 0 to 50 miss.
						int lc_iVal = (int)(Math.random() * 10000) % 1000;
						if(lc_iVal <= lc_iMissPercent) {
							lc_fAtkPwr = 0;
							lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097205L, "txt_miss.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z); 
						}
					}
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && CheckKind(65536L)){
						int lc_iCriticalPercent = AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent() * 10;
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6,5)){
							lc_iCriticalPercent += (int)(10.0f * AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetAssassin());
						}
						// Uses the stored m_iCritical against the per-mille limit, not a fresh
						// roll.
						if(m_iCritical <= lc_iCriticalPercent) {
							lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
							if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,5)){
								lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootAssassin();
							}
							lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097206L, "txt_critical.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z); 
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
						}
						
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
						
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,1) && AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount > 0) {
							// Grows linearly with the aura count. A value of 0.1 with 3 characters
							// in aura gives 1.3.
							lc_fAtkPwr *= 1 + AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount;
						}
					}
					if(CheckKind(16777216L) && m_dwKind != 16842753L && AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,1) && AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount > 0) {
						lc_fAtkPwr *= 1 + AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseArm() * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount;
					}
					if(lc_pCITarget.m_dwKind == 16842753L && AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,2)) {
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseKnight();
					}
					if(lc_pCITarget.m_dwKind == 16842755L && AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8,2)) {
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootKnight();
					}
					if(lc_pCITarget.m_dwKind == 16842753L && AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick >= 0 && AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 10){
						lc_fAtkPwr = 0;
					}
					
					lc_pCITarget.m_fHPCur -= lc_fAtkPwr;		
					
					if(lc_fAtkPwr > 0){
						EffPlayBlood(lc_pCITarget);
					}	
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget))
					{
						// This is the target's own vector, so x changes before SetPos is even
						// called.
						VEC3 lc_vPos = lc_pCITarget.m_vPos;
						
						final float lc_fSD = -5.0f;
							
						// Moves the target 5 units against its facing.
						lc_vPos.x += lc_pCITarget.m_fDir * lc_fSD;
												
						// In game kind 2, the target is held at iScrollMax when it is pushed
						// toward larger x.
						if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && lc_pCITarget.m_fDir < 0.0f && lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
							lc_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						}
						lc_pCITarget.SetPos(lc_vPos.x, lc_vPos.y, lc_vPos.z);
					}	
				
					if(lc_pCITarget.m_dwKind == 16842753L){
						AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetWarrior(lc_fAtkPwr);
						AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorWarrior(lc_fAtkPwr);						
						AppDelegate.sharedAppDelegate().m_pGameManager.AttackForHorseIron(lc_fAtkPwr, this);
					}
					if(lc_pCITarget.m_dwKind == 16842755L){
						AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForDarkHelmetWarrior(lc_fAtkPwr);
						AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForDarkArmorWarrior(lc_fAtkPwr);
						AppDelegate.sharedAppDelegate().m_pGameManager.AttackForDarkFootWarrior(lc_fAtkPwr, this);						
					}
					
					if(lc_pCITarget.m_dwKind == 16908294L
					|| lc_pCITarget.m_dwKind == 33816588L
					|| lc_pCITarget.m_dwKind == 33816596L 
					|| lc_pCITarget.m_dwKind == 33816608L 
					|| lc_pCITarget.m_dwKind == 33816616L 
					|| lc_pCITarget.m_dwKind == 16908303L)
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(27);
						// These counters only toggle between 0 and 1.
						AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt = (AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt + 1) % 2; 
					}
				    else
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);
						AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt = (AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt + 1) % 2; 
					}
						
					if(m_dwKind == 16908297L || m_iState == 16 || m_dwKind == 16908305L)
					{
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z); 
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
					}
					
					if(m_dwKind == 34078723L && lc_pCITarget.CheckKind(65536L) == false && lc_pCITarget.m_iState != 9) {
						lc_pCITarget.ChangeState(9);
						lc_pCITarget.m_fKnockDownMul = 3.0f;
					}

					if(lc_pCITarget.CheckKind(131072L) == true && lc_pCITarget.m_iState != 9 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6){
 						float lc_fKnockCalc2 = lc_pCITarget.m_fHPCur / lc_fHPDiv5;		
 						
						// Knockdown fires only on the hit that takes HP from at least 20% of max
						// to below it, never on later hits.
						if(lc_fKnockCalc >= 1.0f && lc_fKnockCalc2 < 1.0f && lc_pCITarget.m_dwKind != 16908298L && lc_pCITarget.m_dwKind != 16908301L && lc_pCITarget.m_dwKind != 16908303L && lc_pCITarget.m_dwKind != 16908305L) {
							lc_pCITarget.ChangeState(9);
						}
					}
						
				}
				
				// Runs even when the target was already at zero HP. The state check makes the kill
				// effects and counters fire once per death.
				if(lc_pCITarget.m_fHPCur <= 0) {
					if(lc_pCITarget.m_iState != 5) {
						lc_pCITarget.ChangeState(5);
						if(m_dwKind == 34078723L){
							lc_pCITarget.m_fKnockDownMul = 3.0f;
						}
						
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 && lc_pCITarget.CheckKind(33554432L)){
							AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
						}
						
						if(lc_pCITarget.CheckKind(16777216L) == true){
							AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetNecro();
							AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorNecro();							
							AppDelegate.sharedAppDelegate().m_pGameManager.AddHPForHorseSkull();	
						}
						
						if(m_iState == 16){
							
							AppDelegate.sharedAppDelegate().g_GI.iQuestMaceKillCnt++;
						}
					}
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				} else {
					if( lc_pCITarget.m_dwKind == 16842754L || lc_pCITarget.m_dwKind == 34078731L) {
						lc_pCITarget.ChangeState(21);
					} else if( lc_pCITarget.m_dwKind == 34078732L) {
						if(lc_pCITarget.m_iState == 1) {
							lc_pCITarget.ChangeState(21);
						}						
					}
				}
				 
			}
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackToTarget()
	{
		if (m_iTargetID < 0) return;
		
		// The target is looked up in the opposing side's list, so an ally searches with false.
		boolean lc_bAllyForCheck = true;
		if (IsAlly()==true) lc_bAllyForCheck = false;
		
		CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
		if (lc_pCITarget==null)
		{
			// The target is gone, so the attacker drops it.
			m_iTargetID = -1;
			return;
		}
		
		if (lc_pCITarget.m_fHPCur > 0)
		{
			float lc_fAtkPwr = m_fAttackPower;
			
			if (m_bAura == true)
			{
				lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
			}
			if (lc_pCITarget.m_bAura == true)
			{
				lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();
			}
			
			if (m_dwKind == 16908289L || m_dwKind == 16908290L || m_dwKind == 16908291L ||
				m_dwKind == 16908293L || m_dwKind == 16908295L || m_dwKind == 16908297L)
				lc_fAtkPwr *= m_pDBI.m_fSkillDamage;
			
			if (lc_pCITarget.m_dwKind==16842753L || lc_pCITarget.m_dwKind==16842755L) lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
			if (lc_pCITarget.m_dwKind==16908294L && lc_pCITarget.m_bAura==true) lc_fAtkPwr *= 0.5f;
			if (lc_pCITarget.m_dwKind==16908303L) lc_fAtkPwr *= 0.5f;
			if (lc_pCITarget.m_dwKind == 16908304L)
			{
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6)
				{
					if (lc_pCITarget.m_iState != 1) lc_fAtkPwr = 0;
				}
				else lc_fAtkPwr = 0;
			}
			if (lc_pCITarget.m_iState == 39) lc_fAtkPwr = 0;
			
			if (m_bTransformed==true) lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
			if (lc_pCITarget.m_bTransformed==true) lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);
			
			// 회피 판정
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 && lc_pCITarget.CheckKind(65536L)==true)
			{
				// The percent is scaled by 10 to match the 0..999 roll. For example, 15 becomes
				// 150, so rolls 0..150 miss.
				int lc_iMissPercent = AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent()*10;
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(7, 5) == true)
				{
					lc_iMissPercent += (int)((float)10*AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkArmorAssassin());
				}
				// Math.random()*10000 is 0..9999, so after % 1000 the roll is 0..999. The miss
				// chance therefore works in tenths of a percent.
				int lc_iPercent = ((int)(Math.random()*10000)) % 1000;
				if (lc_iPercent <= lc_iMissPercent)
				{
					// A miss zeroes damage but does not leave the method. Every later step only
					// multiplies, so the damage stays 0, and the critical block below can still
					// show its text and sound.
					lc_fAtkPwr = 0;
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097205L, "txt_miss.png",
									lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				}
			}
			
			// 크리티컬 판정
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 && CheckKind(65536L)==true)
			{
				int lc_iCriticalPercent = AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent()*10;
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(6, 5) == true)
				{
					lc_iCriticalPercent += (int)((float)10*AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkHelmetAssassin());
				}
				
				// This is not a fresh roll. m_iCritical is compared directly, so it must already
				// be on the same 0..999 scale as lc_iCriticalPercent.
				if (m_iCritical <= lc_iCriticalPercent)
				{
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
					if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 5) == true)
					{
						lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootAssassin();
					}
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097206L, "txt_critical.png", 
											lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
				}
				lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
				
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 1) == true)
				{
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount>0)
					{
						// The factor grows linearly with m_iAuraCount. For example, 0.1 with 3
						// auras gives 1.3.
						lc_fAtkPwr *= (1+AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootArm()*AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount);
					}
				}
			}
			
			if (CheckKind(16777216L)==true && m_dwKind != 16842753L)
			{
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 1) == true)
				{
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount>0)
					{
						lc_fAtkPwr *= (1+AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseArm()*AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount);
					}
				}					
			}
			
			if (lc_pCITarget.m_dwKind==16842753L)
			{
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 2) == true)
				{
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_HorseKnight();
				}
			}
			
			if (lc_pCITarget.m_dwKind==16842755L)
			{
				if (AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum(8, 2) == true)
				{
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager.GetValue_DarkFootKnight();
				}
			}
			
			// This check runs after every multiplier, so no bonus can undo the zero while
			// fRebirthSuperTick is within 0..10 inclusive.
			if (lc_pCITarget.m_dwKind == 16842753L && 
					AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick >= 0 && AppDelegate.sharedAppDelegate().g_GI.fRebirthSuperTick <= 10)
			{
				lc_fAtkPwr = 0;
			}
			
			
			
			// Damage is subtracted even when it is 0. Blood only plays for positive damage.
			lc_pCITarget.m_fHPCur -= lc_fAtkPwr;
			if (lc_fAtkPwr > 0) EffPlayBlood(lc_pCITarget);
				
			KnockdownFromSkill(lc_pCITarget);
			
			if (m_dwKind == 16908297L)
			{
				lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png",
											lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
			}
			
			// 피격 시 뒤로 밀려남
			if (AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget)==true)
			{
				// lc_vPos refers to the target's own m_vPos object, so the change to x already
				// moves the target before SetPos is called.
				VEC3 lc_vPos = lc_pCITarget.m_vPos;
				float lc_fSD = -5;
				// The target slides 5 units against its facing. m_fDir of +1 moves it 5 to the
				// left.
				lc_vPos.x += lc_pCITarget.m_fDir*lc_fSD;
				// In game kind 2, a target facing negative slides toward higher x, so x is capped
				// at iScrollMax.
				if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2 && lc_pCITarget.m_fDir<0)
				{
					if (lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax)
					{
						lc_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
					}
				}
				lc_pCITarget.SetPos(lc_vPos.x, lc_vPos.y, lc_vPos.z);
			}
			
			// The mana, food and attack callbacks receive the final damage, which may be 0.
			if (lc_pCITarget.m_dwKind == 16842753L)
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AttackForHorseIron(lc_fAtkPwr, this);
			}
			
			if (lc_pCITarget.m_dwKind == 16842755L)
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForDarkHelmetWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForDarkArmorWarrior(lc_fAtkPwr);
				AppDelegate.sharedAppDelegate().m_pGameManager.AttackForDarkFootWarrior(lc_fAtkPwr, this);
			}
		}
		
		// This also runs when the target was already at 0 HP and took no hit. The target is then
		// only switched to state 5 once, and this attacker always drops it and records the attack
		// tick.
		if (lc_pCITarget.m_fHPCur <= 0)
		{
			if (lc_pCITarget.m_iState != 5) 
			{
				lc_pCITarget.ChangeState(5);
				
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
				{
					if (lc_pCITarget.CheckKind(33554432L)) AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
				}
				
				if (lc_pCITarget.CheckKind(16777216L)==true)
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.AddManaForHelmetNecro();
					AppDelegate.sharedAppDelegate().m_pGameManager.AddFoodForArmorNecro();
					AppDelegate.sharedAppDelegate().m_pGameManager.AddHPForHorseSkull();
				}
			}
			
			m_iTargetID = -1;
			// The attack time is stored in process counts, not in seconds.
			m_iLastAttackTick = m_iProcCount;
			
		}
		else
		{
			if (lc_pCITarget.m_dwKind== 16842754L || lc_pCITarget.m_dwKind == 34078731L)
			{
				lc_pCITarget.ChangeState(21);
			}
			else if (lc_pCITarget.m_dwKind==34078732L && lc_pCITarget.m_iState == 1)
			{
				lc_pCITarget.ChangeState(21);
			}
		}
		
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackNpc02()
	{
		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825794L, "u02_arrow_02.png", m_vPos.x, m_vPos.y, m_vPos.z);
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void AttackArea(boolean p_bSkill)
	{
		// One roll is made for the whole sweep, so the freeze chance below hits every target in
		// range or none.
		int lc_iPercent = ((int)(Math.random()*10000)) % 1000;
		int lc_iApplyCnt = 0;
		
		boolean lc_bAllyForCheck;
		if (IsAlly()==true) lc_bAllyForCheck = false;
		else lc_bAllyForCheck = true;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);
		for (int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAllyForCheck);
			if (lc_pCI==null || lc_pCI.m_pDBI==null) continue;
			if (lc_pCI.m_iState == 5 || lc_pCI.m_iState == 13) continue;
			if (lc_pCI.m_iLine != m_iLine) continue;
			if (lc_pCI.m_dwKind==34078727L && (m_dwKind != 16842753L && m_dwKind != 16842755L)) continue;
			if (m_dwKind==34078728L)
			{
				// Kind 34078728L affects at most 3 targets per call. The count only rises when a
				// target is actually hit.
				if (lc_iApplyCnt>=3) continue;
			}
			if (m_dwKind==34078728L && lc_pCI.m_dwKind==16908304L) continue;
			
			float lc_fDist = Math.abs(lc_pCI.m_vPos.x-m_vPos.x);
			// Kind 34078732L skips targets to its right and targets closer than 50.
			if (m_dwKind==34078732L && (lc_pCI.m_vPos.x>m_vPos.x || lc_fDist<50)) continue;

			if (p_bSkill==true)
			{
				// Skill reach is the attacker's skill distance plus the target's hit distance.
				if (lc_fDist <= (float)m_pDBI.m_iSkillDist + lc_pCI.m_pDBI.m_iHitDist)
				{
					m_iTargetID = lc_pCI.m_iID;
					// SkillAttackToTarget may reset m_iTargetID, so it is set again for each
					// target.
					SkillAttackToTarget();
					if (m_dwKind==34078728L) 
					{
						lc_iApplyCnt++;
					}
				}
			}
			else
			{
				// Normal reach adds a fixed margin of 30 on top of attack distance plus hit
				// distance.
				float lc_fAttackDist = (float)m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist + 30;
				
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 &&
						(m_dwKind == 16908305L || m_dwKind == 16842755L))
				{
					lc_fAttackDist *= AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
				}
				
				if (m_iState == 16)
				{
					// State 16 uses signed distance, so any target at a lower x is always in
					// reach. Only targets ahead are limited, to hit distance plus 180.
					lc_fDist = lc_pCI.m_vPos.x-m_vPos.x;
					if (lc_fDist <= lc_pCI.m_pDBI.m_iHitDist+180)
					{
						m_iTargetID = lc_pCI.m_iID;
						AttackToTarget();
					}
				}
				else
				{
					if (lc_fDist <= lc_fAttackDist)
					{
						// Kind 34078730L never attacks directly. It spawns a magic object linked
						// to the target below.
						if (m_dwKind != 34078730L)
						{
							m_iTargetID = lc_pCI.m_iID;
							AttackToTarget();
							if (m_dwKind==34078728L)  lc_iApplyCnt++;
							if (m_dwKind == 34078732L)
							{
								lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png",
											lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							}
						}
						
						// 확률로 대상 빙결
						if (m_dwKind==34078728L && lc_iPercent< (m_pDBI.m_fSkillPercent*10) && lc_pCI.CheckKind(65536L)==false
								&& lc_pCI.CheckKind(524288L)==false && lc_pCI.m_iState != 40)
						{
							lc_pCI.m_bIced = true;
							// The freeze lasts 3 seconds.
							lc_pCI.m_fIceSec = 3;
							// Tints the frozen target blue.
							lc_pCI.m_pSprite.setColor(ccColor3B.ccc3(64, 64, 255));
							if (lc_pCI.m_fHPCur > 0 && lc_pCI.m_iState != 12)
							{
								lc_pCI.ChangeState(12);
								lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097154L, "eff_freeze_0001.png", 
											lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(3);
							}
						}
						if (m_dwKind==34078730L) 
						{
							ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603017L, "b10_magic_0001.png",
														  lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							lc_pOI.m_iLinkedCharID = lc_pCI.m_iID;
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(25);
						}
					}
				}
			}
		}
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void AttackFrog()
	{
		boolean lc_bAllyForCheck;
		if (IsAlly()==true) lc_bAllyForCheck = false;
		else lc_bAllyForCheck = true;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);
		for (int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAllyForCheck);
			
			if (lc_pCI.m_iState == 5 || lc_pCI.m_iState == 13) continue;
			if (lc_pCI.m_iState == 40) continue;
			if (lc_pCI.m_iLine != m_iLine) continue;
			// An id of 0 or more means the target is already a frog. ChangeToFrog sets it back to
			// -1.
			if (lc_pCI.m_iLinkedFrogObjID >= 0) continue;
			if (lc_pCI.CheckKind(65536L)) continue;
			if (lc_pCI.m_dwKind==16908304L) continue;
			
			float lc_fDist = Math.abs(lc_pCI.m_vPos.x-m_vPos.x);
			if (lc_fDist <= (float)m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist)
			{
				lc_pCI.ChangeToFrog(true);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
				// Only the first eligible target in index order is turned into a frog.
				break;
			}
		}
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackNpc04()
	{
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackNpc05()
	{
		boolean lc_bAllyForCheck = true;
		if (IsAlly()==true) lc_bAllyForCheck = false;

		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825796L, "u05_bomb_02_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

		// CreateObj received iIDCount before the post-increment, so iIDCount-1 is that object's
		// id. For example, if iIDCount was 100, the object gets 100 and the lookup uses 100.
		ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(AppDelegate.sharedAppDelegate().g_GI.iIDCount-1);
		CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
		
		if (lc_pOI != null)
		{
			// For example, a target at x 400 and a thrower at 250 give a distance of 180. The
			// value is negative if the target lies well to the left.
			if (lc_pCITarget != null) lc_pOI.m_iNeedDist = (int)((lc_pCITarget.m_vPos.x-m_vPos.x)+30);
		}
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void SkillAttackNpc08()
	{
		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825798L, "u08_ice.png", m_vPos.x, m_vPos.y, m_vPos.z);
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	protected void AttackOrSkill()
	{
		if (m_iTargetID < 0)
		{
			// Kind 65536L never picks its own target here.
			if (CheckKind(65536L)==false)
			{
				CharInfo lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false);
				if (lc_pCI!=null) m_iTargetID = lc_pCI.m_iID;	
			}
		}
		if (m_iTargetID < 0)
		{
			// With no target, the character returns to state 1.
			ChangeState(1);
		}
		else
		{
			// 스킬 확률에 따라 스킬 또는 일반 공격
			float lc_fSkillP = m_pDBI.m_fSkillPercent;
			if (m_bAura == true) lc_fSkillP *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraAbility();
			
			// The roll is 0..999, compared against the skill percent times 10. For example, 25
			// means a 25% skill chance.
			int lc_iVal = ((int)(Math.random()*10000)) % 1000;
			// Setting the roll equal to the threshold forces a normal attack whenever
			// lc_fSkillP*10 is a whole number, since 250 < 250 is false.
			if (CheckKind(131072L)==true && m_bAura==false) lc_iVal = (int)(lc_fSkillP*10);
			
			if (m_dwKind==34078728L || m_dwKind==34078730L) lc_iVal = (int)(lc_fSkillP*10);
			
			if (m_bAura==true && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30)
			{
				// One below the threshold forces the skill. For example, 249 < 250.
				lc_iVal = (int)(lc_fSkillP*10)-1;
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep==21)
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 22;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0;
				}
			}
			if (lc_iVal < lc_fSkillP*10)
			{
				ChangeState(8);
			}
			else
			{
				ChangeState(6);
			}
		}
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//___________________________________________________________________________________________
	public void ChangeToFrog(boolean p_bFrog)
	{
		if (p_bFrog==true)
		{
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825800L, "b02_frog_wait_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);	
			
			// This is the same post-increment rule: iIDCount-1 is the id of the frog object just
			// created.
			m_iLinkedFrogObjID = AppDelegate.sharedAppDelegate().g_GI.iIDCount-1;
			m_ctPastFrogTick = 0;
			if (m_pSprite != null) m_pSprite.setVisible(false);
			ChangeState(0);
		}
		else
		{
			// Removal is only reserved, so the frog object may stay for the rest of this frame.
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedFrogObjID);
			m_iLinkedFrogObjID = -1;
			if (m_pSprite != null) m_pSprite.setVisible(true);
			ChangeState(1);
		}
		// The magic effect plays both when turning into a frog and when turning back.
		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097162L, "b02_magic_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
	}

	public ObjInfo CreateObj(int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ)
	{
		// The frame is dereferenced below, so the name must already be in the sprite frame cache.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
		float lc_fXA = 0.5f;
		float lc_fYA = 0.5f;
		float lc_fScale = m_fScale;		
		
		ObjInfo lc_pOI = new ObjInfo();
		lc_pOI.Initialize();
		AppDelegate.sharedAppDelegate().m_pObjManager.AddObjInfo(lc_pOI);

		// negative skill objects
		if( (p_dwKind&0x1000000L) != 0 ) {
			if( p_dwKind == 17825828L ) {
				
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(276);
				
			}
			else if( p_dwKind == 17825829L ||
				    p_dwKind == 17825830L )
			{

				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(276);
			}
			else {
				// Offset from 17825793, so kind 17825793 reads entry 260 and 17825794 reads 261.
				// Kinds 17825828..17825830 are caught above because the formula would give them
				// 295..297.
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(260 + (int)(p_dwKind - 17825793L));
			}
			
			lc_pOI.m_fDir = 1.0f;
		}
		// enemy skill objects
		else if( (p_dwKind&0x2000000L) != 0 ) {
			long lc_dwKindCalc;
			float lc_fStateMul = 1.5f;
			
			// stronger variants use the base kind's data with a stat multiplier
			lc_dwKindCalc = p_dwKind;
			// Every case value fits in an int, so the cast keeps the switch exact.
			switch( (int)p_dwKind ) {
			case 34603021:
				lc_dwKindCalc = 34603009L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			case 34603022:
				lc_dwKindCalc = 34603010L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			case 34603023:
				lc_dwKindCalc = 34603011L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			case 34603024:
				lc_dwKindCalc = 34603012L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			case 34603025:
				lc_dwKindCalc = 34603013L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			}
			
			// Maps kinds 34603009..34603013 to entries 295..299. The stronger kinds
			// 34603021..34603025 were folded onto those same entries above, so they differ only by
			// the 1.5 stat multiplier.
			lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(295 + (int)(lc_dwKindCalc - 34603009L));
			lc_pOI.m_fDir = -1.0f;
		}
		else {

			if( p_dwKind == 2097201L ||
				p_dwKind == 2097207L ) {
				
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(322);
				
			}
			else if( p_dwKind == 2097204L ) {

				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(314);
				
			}
			else if( p_dwKind == 2097211L ) {
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(276);
			}
			else if( p_dwKind == 2097205L ||
				    p_dwKind == 2097206L ||
					p_dwKind == 2097208L ||
					p_dwKind == 2097209L ||
					p_dwKind == 2097210L )
			{	
				
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(312);
			}
			else {
				long lc_dwKindCalc;
				
				lc_dwKindCalc = p_dwKind;
				switch( (int)p_dwKind ) {
				case 2097199:
					lc_dwKindCalc = 2097153L;
					break;
				case 2097200:
					lc_dwKindCalc = 2097159L;
					break;
				}
				
				// Maps kind 2097153 to entry 307. Kind 2097199 reuses 2097153's entry and 2097200
				// reuses 2097159's entry, which is 313.
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(307 + (int)(lc_dwKindCalc - 2097153L));
				// Only this path sets m_fDir to 0. The other plain kinds keep whatever Initialize
				// left, and that value feeds the PlusX offset further down.
				lc_pOI.m_fDir = 0.0f;
			}
		}

		lc_pOI.m_iID = p_iID;
		lc_pOI.m_dwKind = p_dwKind;
		lc_pOI.m_iState = -1;
		// Every branch above assigns m_pDBI, and it is dereferenced from here on, so each kind
		// reaching this method needs an entry.
		lc_pOI.m_fMoveSpeed = lc_pOI.m_pDBI.m_iMoveSpeed;
		
		lc_pOI.m_fHPMax = lc_pOI.m_pDBI.m_iMaxHP;
		lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
		lc_pOI.m_fAttackPower = m_fAttackPower;
		lc_pOI.m_bAura = m_bAura;
		lc_pOI.m_iLine = m_iLine;
		
		// An HD frame's rect is halved for the object size, so a 128x64 HD frame gives a 64x32
		// object.
		if( lc_pFrame.getTexture().getHD() ) {
			lc_pOI.SetSize(lc_pFrame.getRect().size.width * 0.5f, lc_pFrame.getRect().size.height * 0.5f);
		}
		else {
			lc_pOI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
		}	
		
		if( p_dwKind == 17825826L || p_dwKind == 17825827L ) {
			// Integer division truncates toward zero, so stages 0..20 all give level 1 and stage
			// 21 gives level 2. The result replaces the attack power copied from this char above.
			int lc_iStageLevel = (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 9) / 12 + 1;
			lc_pOI.m_fAttackPower = lc_pOI.m_pDBI.m_iAttackPower + lc_pOI.m_pDBI.m_fZombieExtStatMul * lc_iStageLevel;
		}
		
		float lc_fZ = p_fZ;
		// A z of -1 means depth follows y. Z is also cast to int when the sprite is added, so
		// fractions are dropped.
		if( p_fZ == -1.0f ) {
			lc_fZ = p_fY;
		}
		
		// PlusX uses the scale from before the kind-specific multipliers below and is mirrored by
		// m_fDir. For example, PlusX 10, scale 2 and m_fDir -1 shift x by -20. When m_fDir is 0
		// the x offset is dropped entirely.
		float lc_fX = p_fX + (lc_pOI.m_pDBI.m_iPlusX * lc_fScale * lc_pOI.m_fDir);
		float lc_fY = p_fY;

		if( p_dwKind != 2097210L )
			lc_fY += lc_pOI.m_pDBI.m_iPlusY * lc_fScale;
		
		if( p_dwKind == 17825799L ) {
			// Applied after the stage-based override, using this char's skill damage rather than
			// the object's own entry.
			lc_pOI.m_fAttackPower *= m_pDBI.m_fSkillDamage;
		}
		
		lc_pOI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		
		lc_pOI.SetPos(lc_fX, lc_fY, lc_fZ);
	
		if( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
			AppDelegate.sharedAppDelegate().m_pCurLayer.addChild(lc_pOI.m_pSprite, (int)lc_fZ);

		
		
		if( p_dwKind == 2097154L ||
			p_dwKind == 2097157L ||
			p_dwKind == 2097155L ||
			p_dwKind == 2097156L ||
			p_dwKind == 2097160L ||
			p_dwKind == 2097176L ||
			p_dwKind == 2097177L ||
			p_dwKind == 34603017L ||
			p_dwKind == 2097180L ||
			p_dwKind == 2097181L ||
			p_dwKind == 2097182L ||
			p_dwKind == 2097207L || 
			p_dwKind == 2097186L ||
			p_dwKind == 2097188L ||
			p_dwKind == 2097189L ||
			p_dwKind == 2097204L ||
			p_dwKind == 2097190L ||
			p_dwKind == 17825827L ||
			p_dwKind == 2097191L )
		{
			// The multipliers start from m_fScale and none of these kind lists overlap, so
			// m_fScale 1.5 becomes 3.0 here.
			lc_fScale *= 2.0f;
		}
		
		if( p_dwKind == 2097154L ||
			p_dwKind == 2097157L ||
			p_dwKind == 2097160L ||
			p_dwKind == 2097176L ||
			p_dwKind == 34603017L ||
			p_dwKind == 2097204L ||
			p_dwKind == 17825827L )
		{
			 // A y anchor of 0 places the sprite by its bottom edge instead of its centre.
			 lc_fYA = 0.0f;
		}
		
		if( p_dwKind == 2097179L ) {
			lc_fScale *= 3.0f;
		}
		if( p_dwKind == 17825798L ) {
			lc_fScale *= 1.3f;
		}
		
		if( p_dwKind == 2097183L ||
			p_dwKind == 2097184L ||
			p_dwKind == 2097194L || 
			p_dwKind == 2097208L ) {
			
			lc_fScale *= 2.0f;
		}
		
		if( p_dwKind == 2097160L ||
			p_dwKind == 2097176L
		 ) {
			 lc_fYA = 0.0f;
		}
		
		if( p_dwKind == 2097183L ) {
			// An x anchor of 1 aligns the right edge to the position, and 0 aligns the left edge.
			lc_fXA = 1.0f;
		}
		if( p_dwKind == 2097184L ) {
			lc_fXA = 0.0f;
		}
		
		lc_pOI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));
		
		
		if( p_dwKind == 17825795L ||
			p_dwKind == 17825796L  ) {
				
				lc_pOI.m_iLinkedCharID = m_iID;
		}
		else if( p_dwKind == 2097154L ||
				 p_dwKind == 2097155L ||
				 p_dwKind == 2097156L ||
				 p_dwKind == 2097157L ||
				 p_dwKind == 2097163L ||
				 p_dwKind == 2097164L ||
				 p_dwKind == 2097165L || 
				 p_dwKind == 2097166L ||
			     p_dwKind == 17825801L || 
			     p_dwKind == 17825803L ||
			     p_dwKind == 17825804L ||
			     p_dwKind == 17825805L ||
			     p_dwKind == 17825806L ||
			     p_dwKind == 17825807L ||
			     p_dwKind == 17825808L ||
			     p_dwKind == 34603015L ||
			     p_dwKind == 34603016L ||
			     p_dwKind == 34603017L ||
			     p_dwKind == 17825799L ||
			     p_dwKind == 2097167L ||
			     p_dwKind == 2097168L || 
			     p_dwKind == 2097169L ||
			     p_dwKind == 2097170L ||
			     p_dwKind == 2097171L ||
			     p_dwKind == 2097172L ||
			     p_dwKind == 2097173L ||
			     p_dwKind == 2097174L || 
			     p_dwKind == 2097175L ||
			     p_dwKind == 2097178L ||
			     p_dwKind == 2097179L ||
			     p_dwKind == 2097183L ||
			     p_dwKind == 2097184L ||
			     p_dwKind == 2097182L ||
			     p_dwKind == 2097201L ||
			     p_dwKind == 2097202L ||
			     p_dwKind == 2097203L ||
			     p_dwKind == 2097207L ||
			     p_dwKind == 2097187L ||
			     p_dwKind == 2097188L ||
			     p_dwKind == 2097196L ||
			     p_dwKind == 2097192L ||
			     p_dwKind == 2097193L ||
			     p_dwKind == 2097194L ||
			     p_dwKind == 2097195L ||
			     p_dwKind == 17825827L ||
			     p_dwKind == 2097208L ||
			     p_dwKind == 2097197L )
		{
			// Source alpha with GL_ONE blends additively, so the sprite brightens whatever lies
			// under it.
			lc_pOI.m_pSprite.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		}
		
		// Plain kinds start in state 5 except 2097205 and 2097206, which start in 0 together with
		// the listed kinds. All other kinds start in 1.
		switch((int)p_dwKind)
		{
		case 2097153:
		case 2097154:
		case 2097155:
		case 2097156:
		case 2097157:
		case 2097158:
		case 2097159:
		case 2097160:
		case 2097161:
		case 2097162:
		case 2097163:
		case 2097164:
		case 2097165:
		case 2097166:
		case 2097167:
		case 2097168:
		case 2097169:
		case 2097170:
		case 2097171:
		case 2097172:
		case 2097173:
		case 2097174:
		case 2097175:
		case 2097176:
		case 2097177:
		case 2097178:
		case 2097179:
		case 2097180:
		case 2097181:
		case 2097182:
		case 2097183:
		case 2097184:
		case 2097185:
		case 2097186:
		case 2097187:
		case 2097188:
		case 2097189:
		case 2097190:
		case 2097191:
		case 2097192:
		case 2097193:
		case 2097194:
		case 2097195:
		case 2097196:
		case 2097197:
		case 2097198:
		case 2097199:
		case 2097200:
		case 2097201:
		case 2097202:
		case 2097203:
		case 2097204:
		case 2097207:
		case 2097208:
		case 2097209:
		case 2097210:
		case 2097211:
			lc_pOI.ChangeState(5);
			break;
			
		case 2097205:
		case 2097206:
		case 17825827:
		case 34603018:
		case 34603019:
		case 34603020:
			lc_pOI.ChangeState(0);
			break;
			
		case 17825810:
		case 17825812:
		case 17825817:
		case 17825819:
		case 17825820:
		case 17825821:
		case 17825822:
		case 17825823:
		case 17825824:
		case 17825828:
		case 17825829:
		case 17825830:
			lc_pOI.ChangeState(0);
			break;
			
		default:
			lc_pOI.ChangeState(1);
			break;
		}
		
		// Kind 2097208 is mirrored horizontally by a negative x scale and bypasses Scale(). Other
		// kinds are only rescaled when the scale is not 1.
		if( p_dwKind == 2097208L ) {
			lc_pOI.m_pSprite.setScaleX(-lc_fScale);
			lc_pOI.m_pSprite.setScaleY(lc_fScale);
		}
		else {
			if( lc_fScale != 1.0f ) {
				lc_pOI.Scale(lc_fScale);
			}
		}

		
		switch((int)p_dwKind)
		{
		case 17825793:
		case 17825794:
		case 17825797:
		case 17825798:
		case 17825799:
		case 34603009:
		case 34603010:
		case 34603011:
		case 34603012:
		case 34603013:
		case 34603014:
		case 34603015:
		case 34603016:
		case 34603017:
		case 34603021:
		case 34603022:
		case 34603023:
		case 34603024:
		case 34603025:
			
			lc_pOI.m_iLinkedCharID = m_iID;
			break;
		}
		
		return lc_pOI;
	}

	/**
	 * Returns true while this char is still a frog. A negative m_iLinkedFrogObjID means no frog
	 * object is linked.
	 */
	protected boolean FrogProc(float p_dt)
	{
		boolean lc_bFrog = false;

		// frog set
		if( m_iLinkedFrogObjID >= 0 ) {
			if( m_iState == 5 ) {
				AppDelegate.sharedAppDelegate().m_pObjManager.ChangeState(m_iLinkedFrogObjID, 3);
				// Cleared so the frog object is only sent to state 3 once.
				m_iLinkedFrogObjID = -1;

				// this char is dead ... remove it soon
				AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());

				ChangeState(11);
			}
			else {
				m_ctPastFrogTick += p_dt;

				// The timer sums p_dt, so the frog ends once 8 of those units have passed. It
				// returns false on that frame.
				if( m_ctPastFrogTick >= 8.0f ) {
					ChangeToFrog(false);
				}
				else {
					lc_bFrog = true;
				}
			}
		}

		return lc_bFrog;
	}	
	
	/**
	 * Kinds not listed fall back to animation 0. For two kinds, m_bTransformed replaces the idle
	 * animation with 117.
	 */
	public void PlayAniIdle()
	{
		if( m_bUsePartAni ) {
			PartAniChange(0, true, -1);
		}
		else {
			int lc_iAniNum = 0;

			if( m_dwKind == 16842753L ) {
				lc_iAniNum = 2;
			}
			else if( m_dwKind == 16842754L ) {
				lc_iAniNum = 57;
			}
			else if( m_dwKind == 16842755L ) {
				lc_iAniNum = 60;
			}
			else if( m_dwKind == 34078733L ) {
				lc_iAniNum = 60;
			}
			else if( m_dwKind == 16908289L ) {
				lc_iAniNum = 182;
			}
			else if( m_dwKind == 16908290L ) {
				lc_iAniNum = 186;
			}
			else if( m_dwKind == 16908291L ) {
				lc_iAniNum = 191;
			}
			else if( m_dwKind == 16908292L ) {
				lc_iAniNum = 196;
			}
			else if( m_dwKind == 16908293L ) {
				lc_iAniNum = 200;
			}
			else if( m_dwKind == 16908294L ) {
				lc_iAniNum = 204;
			}
			else if( m_dwKind == 16908295L ) {
				lc_iAniNum = 209;
			}
			else if( m_dwKind == 16908296L ) {
				lc_iAniNum = 213;
			}
			else if( m_dwKind == 16908297L ) {
				lc_iAniNum = 217;
			}
			else if( m_dwKind == 16908298L ) {
				lc_iAniNum = 219;
			}
			else if( m_dwKind == 16908300L ) {
				lc_iAniNum = 227;
			}
			else if( m_dwKind == 16908301L ) {
				lc_iAniNum = 233;
			}
			else if( m_dwKind == 16908303L ) {
				lc_iAniNum = 238;
			}
			else if( m_dwKind == 16908304L ) {
				lc_iAniNum = 240;
			}
			else if( m_dwKind == 16908305L ) {
				lc_iAniNum = 244;
			}
			else if( m_dwKind == 33816577L ) {
				lc_iAniNum = 252;
			}
			else if( m_dwKind == 33816578L ) {
				lc_iAniNum = 256;
			}
			else if( m_dwKind == 33816579L ) {
				lc_iAniNum = 260;
			}
			else if( m_dwKind == 33816580L ) {
				lc_iAniNum = 264;
			}
			else if( m_dwKind == 33816581L ) {
				lc_iAniNum = 268;
			}
			else if( m_dwKind == 33816582L ) {
				lc_iAniNum = 272;
			}
			else if( m_dwKind == 33816583L ) {
				lc_iAniNum = 276;
			}
			else if( m_dwKind == 33816584L ) {
				lc_iAniNum = 280;
			}
			else if( m_dwKind == 33816585L ) {
				lc_iAniNum = 284;
			}
			else if( m_dwKind == 33816586L ) {
				lc_iAniNum = 288;
			}
			else if( m_dwKind == 33816587L ) {
				lc_iAniNum = 292;
			}
			else if( m_dwKind == 33816588L ) {
				lc_iAniNum = 296;
			}
			else if( m_dwKind == 33816589L ) {
				lc_iAniNum = 300;
			}
			else if( m_dwKind == 33816590L ) {
				lc_iAniNum = 304;
			}
			else if( m_dwKind == 33816591L ) {
				lc_iAniNum = 308;
			}
			else if( m_dwKind == 33816592L ) {
				lc_iAniNum = 312;
			}
			else if( m_dwKind == 33816593L ) {
				lc_iAniNum = 316;
			}
			else if( m_dwKind == 33816594L ) {
				lc_iAniNum = 320;
			}
			else if( m_dwKind == 33816595L ) {
				lc_iAniNum = 324;
			}
			else if( m_dwKind == 33816596L ) {
				lc_iAniNum = 328;
			}
			else if( m_dwKind == 33816597L ) {
				lc_iAniNum = 332;
			}
			else if( m_dwKind == 33816598L ) {
				lc_iAniNum = 336;
			}
			else if( m_dwKind == 33816599L ) {
				lc_iAniNum = 340;
			}
			else if( m_dwKind == 33816600L ) {
				lc_iAniNum = 344;
			}
			else if( m_dwKind == 33816601L ) {
				lc_iAniNum = 348;
			}
			else if( m_dwKind == 33816602L ) {
				lc_iAniNum = 352;
			}
			else if( m_dwKind == 33816603L ) {
				lc_iAniNum = 356;
			}
			else if( m_dwKind == 33816604L ) {
				lc_iAniNum = 360;
			}
			else if( m_dwKind == 33816605L ) {
				lc_iAniNum = 364;
			}
			else if( m_dwKind == 33816606L ) {
				lc_iAniNum = 368;
			}
			else if( m_dwKind == 33816607L ) {
				lc_iAniNum = 372;
			}
			else if( m_dwKind == 33816608L ) {
				lc_iAniNum = 376;
			}
			else if( m_dwKind == 33816609L ) {
				lc_iAniNum = 380;
			}
			else if( m_dwKind == 33816610L ) {
				lc_iAniNum = 384;
			}
			else if( m_dwKind == 33816611L ) {
				lc_iAniNum = 388;
			}
			else if( m_dwKind == 33816612L ) {
				lc_iAniNum = 392;
			}
			else if( m_dwKind == 33816613L ) {
				lc_iAniNum = 396;
			}
			else if( m_dwKind == 33816614L ) {
				lc_iAniNum = 400;
			}
			else if( m_dwKind == 33816615L ) {
				lc_iAniNum = 404;
			}
			else if( m_dwKind == 33816616L ) {
				lc_iAniNum = 408;
			}
			else if( m_dwKind == 34078721L ) {
				lc_iAniNum = 413;
			}
			else if( m_dwKind == 34078722L ) {
				lc_iAniNum = 418;
			}
			else if( m_dwKind == 34078723L ) {
				lc_iAniNum = 423;
			}
			else if( m_dwKind == 34078724L ) {
				lc_iAniNum = 428;
			}
			else if( m_dwKind == 34078725L ) {
				lc_iAniNum = 433;
			}
			else if( m_dwKind == 34078726L ) {
				lc_iAniNum = 438;
			}
			else if( m_dwKind == 34078727L ) {
				lc_iAniNum = 443;
			}
			else if( m_dwKind == 34078728L ) {
				lc_iAniNum = 448;
			}
			else if( m_dwKind == 34078729L ) {
				lc_iAniNum = 453;
			}
			else if( m_dwKind == 34078730L ) {
				lc_iAniNum = 458;
			}
			else if( m_dwKind == 34078732L ) {
				lc_iAniNum = 462;
			}


			if( m_bTransformed ) {
				if( m_dwKind == 16842755L )
					lc_iAniNum = 117;
				else if( m_dwKind == 34078733L )
					lc_iAniNum = 117;
			}

			
			// Stopped first so the repeat-forever action below does not stack on an earlier one.
			if( m_pSprite != null )
				m_pSprite.stopAllActions();

			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			// A missing or unloaded animation is only logged, and the sprite is left with no
			// running action.
			if( pAI == null ) {
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcIdle : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
			}
			else {
				if (m_bUseMJA) {
					if( !pAI.IsLoadedMJA() ) {
						AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcIdle : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
					}
					else {
						MJAChange(lc_iAniNum, true, 0);

						if( m_dwKind == 16842753L ) {
							MJAChangeAniTotal(7, true);
						}
						else if( m_dwKind == 16842755L || m_dwKind == 34078733L ) {
							// The dark animation is the idle number plus 6, for example 60 gives
							// 66 and 117 gives 123.
							MJAChangeAniTotalDark( lc_iAniNum + 6, true );
						}
					}
				}
				else {
					if( !pAI.IsLoaded() ) {
						AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcIdle : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
					}
					else {
						if( m_pSprite != null )
							m_pSprite.runAction( CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)) );
					}
				}
			}
		}
	}

	/* 캐릭터의 키 값 */
	/* 유닛의 Dir 방향 */
	/* cfg에 규정된 구조체 */
	/* cocos2d의 이미지 */

	/**
	 * With part animation on, none of the kind-based choice below applies.
	 */
	public void PlayAniMove()
	{
		if(m_bUsePartAni)
		{
			PartAniChange(0, true, -1);
		}	
		else
		{
			// A kind not listed below keeps 0, so clip 0 is looked up.
			int lc_iAniNum = 0;
		
			// move animation number by character kind
			if(m_dwKind == 16842753L)
				lc_iAniNum = 4;
			else if(m_dwKind == 16842754L)
				lc_iAniNum = 57;
			else if(m_dwKind == 16842755L)
				lc_iAniNum = 62;
			else if(m_dwKind == 34078733L)
				lc_iAniNum = 62;
			else if(m_dwKind == 16908289L)
				lc_iAniNum = 182;
			else if(m_dwKind == 16908290L)
				lc_iAniNum = 186;
			else if(m_dwKind == 16908291L)
				lc_iAniNum = 191;
			else if(m_dwKind == 16908292L)
				lc_iAniNum = 196;
			else if(m_dwKind == 16908293L)
				lc_iAniNum = 200;
			else if(m_dwKind == 16908294L)
				lc_iAniNum = 204;
			else if(m_dwKind == 16908295L)
				lc_iAniNum = 209;
			else if(m_dwKind == 16908296L)
				lc_iAniNum = 213;
			else if(m_dwKind == 16908297L)
				lc_iAniNum = 217;
			else if(m_dwKind == 16908298L)
				lc_iAniNum = 219;
			else if(m_dwKind == 16908300L)
				lc_iAniNum = 227;
			else if(m_dwKind == 16908301L)
				lc_iAniNum = 233;
			else if(m_dwKind == 16908303L)
				lc_iAniNum = 238;
			else if(m_dwKind == 16908304L)
				lc_iAniNum = 240;
			else if(m_dwKind == 16908305L)
				lc_iAniNum = 244;
			else if(m_dwKind == 33816577L)
				lc_iAniNum = 252;
			else if(m_dwKind == 33816578L)
				lc_iAniNum = 256;
			else if(m_dwKind == 33816579L)
				lc_iAniNum = 260;
			else if(m_dwKind == 33816580L)
				lc_iAniNum = 264;
			else if(m_dwKind == 33816581L)
				lc_iAniNum = 268;
			else if(m_dwKind == 33816582L)
				lc_iAniNum = 272;
			else if(m_dwKind == 33816583L)
				lc_iAniNum = 276;
			else if(m_dwKind == 33816584L)
				lc_iAniNum = 280;
			else if(m_dwKind == 33816585L)
				lc_iAniNum = 284;
			else if(m_dwKind == 33816586L)
				lc_iAniNum = 288;
			else if(m_dwKind == 33816587L)
				lc_iAniNum = 292;
			else if(m_dwKind == 33816588L)
				lc_iAniNum = 296;
			else if(m_dwKind == 33816589L)
				lc_iAniNum = 300;
			else if(m_dwKind == 33816590L)
				lc_iAniNum = 304;
			else if(m_dwKind == 33816591L)
				lc_iAniNum = 308;
			else if(m_dwKind == 33816592L)
				lc_iAniNum = 312;
			else if(m_dwKind == 33816593L)
				lc_iAniNum = 316;
			else if(m_dwKind == 33816594L)
				lc_iAniNum = 320;
			else if(m_dwKind == 33816595L)
				lc_iAniNum = 324;
			else if(m_dwKind == 33816596L)
				lc_iAniNum = 328;
			else if(m_dwKind == 33816597L)
				lc_iAniNum = 332;
			else if(m_dwKind == 33816598L)
				lc_iAniNum = 336;
			else if(m_dwKind == 33816599L)
				lc_iAniNum = 340;
			else if(m_dwKind == 33816600L)
				lc_iAniNum = 344;
			else if(m_dwKind == 33816601L)
				lc_iAniNum = 348;
			else if(m_dwKind == 33816602L)
				lc_iAniNum = 352;
			else if(m_dwKind == 33816603L)
				lc_iAniNum = 356;
			else if(m_dwKind == 33816604L)
				lc_iAniNum = 360;
			else if(m_dwKind == 33816605L)
				lc_iAniNum = 364;
			else if(m_dwKind == 33816606L)
				lc_iAniNum = 368;
			else if(m_dwKind == 33816607L)
				lc_iAniNum = 372;
			else if(m_dwKind == 33816608L)
				lc_iAniNum = 376;
			else if(m_dwKind == 33816609L)
				lc_iAniNum = 380;
			else if(m_dwKind == 33816610L)
				lc_iAniNum = 384;
			else if(m_dwKind == 33816611L)
				lc_iAniNum = 388;
			else if(m_dwKind == 33816612L)
				lc_iAniNum = 392;
			else if(m_dwKind == 33816613L)
				lc_iAniNum = 396;
			else if(m_dwKind == 33816614L)
				lc_iAniNum = 400;
			else if(m_dwKind == 33816615L)
				lc_iAniNum = 404;
			else if(m_dwKind == 33816616L)
				lc_iAniNum = 408;
			else if(m_dwKind == 34078721L)
				lc_iAniNum = 412;
			else if(m_dwKind == 34078722L)
				lc_iAniNum = 417;
			else if(m_dwKind == 34078723L)
				lc_iAniNum = 422;
			else if(m_dwKind == 34078724L)
				lc_iAniNum = 427;
			else if(m_dwKind == 34078725L)
				lc_iAniNum = 432;
			else if(m_dwKind == 34078726L)
				lc_iAniNum = 437;
			else if(m_dwKind == 34078727L)
				lc_iAniNum = 442;
			else if(m_dwKind == 34078728L)
				lc_iAniNum = 447;
			else if(m_dwKind == 34078729L)
				lc_iAniNum = 452;
			else if(m_dwKind == 34078730L)
				lc_iAniNum = 457;
			else if(m_dwKind == 34078732L)
				lc_iAniNum = 462;

			// Holding position swaps the move clip for the next number up, but only for kinds
			// 34078721 to 34078730. For example, 34078721 plays 412 normally and 413 when holding.
			if(m_bHoldPosition)
			{
				if(m_dwKind == 34078721L)
					lc_iAniNum = 413;
				else if(m_dwKind == 34078722L)
					lc_iAniNum = 418;
				else if(m_dwKind == 34078723L)
					lc_iAniNum = 423;
				else if(m_dwKind == 34078724L)
					lc_iAniNum = 428;
				else if(m_dwKind == 34078725L)
					lc_iAniNum = 433;
				else if(m_dwKind == 34078726L)
					lc_iAniNum = 438;
				else if(m_dwKind == 34078727L)
					lc_iAniNum = 443;
				else if(m_dwKind == 34078728L)
					lc_iAniNum = 448;
				else if(m_dwKind == 34078729L)
					lc_iAniNum = 453;
				else if(m_dwKind == 34078730L)
					lc_iAniNum = 458;
			}

			// These two kinds ignore the table and hold flags. The clip depends only on transform
			// state and facing, and the two kinds are mirrored: with m_fDir below zero one plays
			// 61 (118 when transformed) while the other plays 62 (119).
			if(m_dwKind == 16842755L)
			{
				if(m_bTransformed)
				{
					if(m_fDir < 0.0f)	lc_iAniNum = 118;
					else					lc_iAniNum = 119;
				}
				else
				{
					if(m_fDir < 0.0f)	lc_iAniNum = 61;
					else					lc_iAniNum = 62;
				}
			}
			else if(m_dwKind == 34078733L)
			{
				if(m_bTransformed)
				{
					if(m_fDir < 0.0f)	lc_iAniNum = 119;
					else					lc_iAniNum = 118;
				}
				else
				{
					if(m_fDir < 0.0f)	lc_iAniNum = 62;
					else					lc_iAniNum = 61;
				}
			}
	
			
			// All actions are stopped before the lookup, so if the clip is missing or not loaded
			// the sprite is left with no running animation.
			if(m_pSprite != null)
				m_pSprite.stopAllActions();
			

			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			
			
			if(pAI == null)
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniMove : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
			else if(m_bUseMJA)
			{
				if(!pAI.IsLoadedMJA())
					AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniMove : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
				else
				{

					MJAChange(lc_iAniNum, true, 0);
					if(m_dwKind == 16842753L)
						MJAChangeAniTotal(9, true);
					else if(m_dwKind == 16842755L)
					{
						// The dark layer clip sits 6 above the base clip, so base 61 uses 67.
						MJAChangeAniTotalDark(lc_iAniNum+6, true);
					}
					else if(m_dwKind == 34078733L)
					{
						MJAChangeAniTotalDark(lc_iAniNum+6, true);
						// The extra layer sits 18 above the base clip, so base 62 uses 80.
						MJAChangeExt(lc_iAniNum+18, true, 0, 2);
					}
				}
			}
			else if(!pAI.IsLoaded())
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniMove : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
			else
			{
				// With no sprite, nothing is played and nothing is logged.
				if(m_pSprite != null)
				{
					m_pSprite.runAction( CCRepeatForever.action((CCAnimate.action(pAI.m_pAnimation, false))));
				}
			}
		}
	}
	
	/**
	 * The attack clip is 58, or 115 when transformed, and its dark layer is 6 above it (64 or
	 * 121). Facing is forced to 1.0 whichever way the unit faced.
	 */
	protected void PlayAniHero2Attack(boolean p_bPlaySoundEff)
	{
		int lc_iAniNum = 58;
		if(m_bTransformed)
			lc_iAniNum = 115;
	
		m_iMJAEndEvent = 0;
		MJAChange(lc_iAniNum, false, 4006);
		MJAChangeAniTotalDark(lc_iAniNum+6, false);
		m_fDir = 1.0f;
	
		if(p_bPlaySoundEff)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(20);
			// Flips the shared mace sound slot between 0 and 1 on each sounded attack.
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0]+1)%2;
		}
	}

	protected void StateProcIdle(float fDeltaTime)
	{
		// A start count of 0 marks the first call in this state. If m_iProcCount is 0, this setup
		// runs again on every call.
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			PlayAniIdle();
			if(m_dwKind == 16842753L)
			{
				m_fDir = 1.0f;
				MJASetFlip(false);
			}
			else if(m_dwKind == 16842755L)
			{
				m_fDir = 1.0f;
			}

		}
		else
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
			{
				{
					// look for a target within attack range every half second
					float lc_max_tick = 0.5f;
					// Elapsed seconds build up until half a second passes. The counter resets to 0
					// instead of subtracting, so any overshoot is dropped.
					m_ctPastTick += fDeltaTime; if(m_ctPastTick >= lc_max_tick)
					{
						m_ctPastTick = 0.0f;

						// m_pDBI must be set before idle processing reaches this point.
						CharInfo lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false);
						if(lc_pCI != null)
						{
							ChangeState(24);
						}
							
					}
				}
			}
		}
	}

	protected void StateProcMove(float p_fDelta) {
		// These two kinds skip all move handling, so they neither walk nor scan for targets in
		// this state.
		if (m_dwKind == 16842755L || m_dwKind == 34078731L) {
		} else if (m_dwKind == 16908301L) {
			// m_iStartCount of 0 marks the first frame of the state; storing m_iProcCount here
			// keeps this setup to that one frame.
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0F;
				
				PlayAniMove();
			}
		} else {
			if (!CheckKind(65536L) && m_dwKind != 34078732L) {
				m_fTimeForMoveCheck += p_fDelta;
				m_fTimeForTTMAtk += p_fDelta;
				CharInfo lc_pCI = null;
				// Target scans run at most once per lc_fNeedTick: every 0.05 s on device kinds 2,
				// 3, 6 and 7, every 0.025 s on the rest.
				float lc_fNeedTick;
				switch (AppDelegate.sharedAppDelegate().g_GI.iDeviceKind) {
				case 2:
				case 3:
				case 6:
				case 7:
					lc_fNeedTick = .05f;
					break;
				default:
					lc_fNeedTick = .025f;
					break;
				}
				if (m_dwKind == 16908304L) {
					if (m_iStartCount == 0) {
						m_iStartCount = m_iProcCount;
						m_ctPastTick = 0.0F;
						
						PlayAniMove();
					}
					// m_fTimeForTTMAtk keeps growing every frame and resets only when an attack
					// starts, so attacks are at least m_fAttackDelay apart.
					if (m_fTimeForTTMAtk >= m_pDBI.m_fAttackDelay) {
						if (m_fTimeForMoveCheck >= lc_fNeedTick) {
							m_fTimeForMoveCheck = 0.0F;
							lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, true);
						}
						// lc_pCI stays null on frames where no scan ran, so an attack can begin
						// only on a scan frame.
						if (lc_pCI != null) {
							m_fTimeForTTMAtk = 0.0F;
							m_iTargetID = lc_pCI.m_iID;
							ChangeState(6);
							return;
						}
					}
					// This kind never walks; it sits 20 units left of the player, keeping its own
					// y and z, and returns before the walking code.
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6
							&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
							&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
						SetPos(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - 20,
								m_vPos.y, m_vPos.z);
					}
					return;
				} else {
					float lc_fAttackDist = m_pDBI.m_iAttackDist;
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
						if (m_dwKind == 16908305L || m_dwKind == 16842755L) {
							// In play kind 6 these kinds have their attack range scaled by
							// fScaleAll.
							lc_fAttackDist *= AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
						}
					}
					if (m_fTimeForMoveCheck >= lc_fNeedTick) {
						m_fTimeForMoveCheck = 0.0F;
						lc_pCI = GetNearChar(this, lc_fAttackDist, true, false, false);
					}
					if (lc_pCI != null) {
						m_iTargetID = lc_pCI.m_iID;
						ChangeState(7);
						return;
					}
				}
			}
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0F;
				
				PlayAniMove();
				if (m_dwKind == 16842753L) {
					// Facing comes from m_fDir: right-moving units are unflipped and left-moving
					// ones are flipped.
					if (m_fDir > 0.) {
						MJASetFlip(false);
					} else {
						MJASetFlip(true);
						if (m_bUseMJA) {
							MJAChange(3, true, 0);
							MJAChangeAniTotal(8, true);
						}
					}
				}
				// A returning unit resumes its sprite actions and has its tint reset to white.
				if (m_dwKind == 16842754L || m_dwKind == 34078732L) {
					if (m_pSprite != null) {
						m_pSprite.resumeSchedulerAndActions();
						m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
					}
					if (m_dwKind == 34078732L) {
						if (m_pSpManto != null) {
							m_pSpManto.resumeSchedulerAndActions();
							m_pSpManto.setColor(ccColor3B.ccc3(255, 255, 255));
						}
					}
				}
				if (m_dwKind == 34078732L && m_pSpManto != null) {
					// Actions are stopped before animation 465 is started again, so loops don't
					// stack when the state is entered repeatedly.
					m_pSpManto.stopAllActions();
					int lc_iAniNum = 465;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if (pAI != null && pAI.IsLoaded()) {
						m_pSpManto.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}
				}
			} else {
				if (m_dwKind == 16842753L) {
					// The step sound plays when m_ctPastTick is 0, which is once per cycle: 0.4 s
					// here and 0.8 s in the block below. iSndHorse toggles between 0 and 1.
					if (m_ctPastTick == 0.) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(30);
						++AppDelegate.sharedAppDelegate().g_GI.iSndHorse;
						AppDelegate.sharedAppDelegate().g_GI.iSndHorse %= 2;
					}
					m_ctPastTick += p_fDelta;
					float lc_fCheckTick = 0.40000004F;
					if (m_ctPastTick >= lc_fCheckTick) {
						m_ctPastTick = 0.0F;
					}
				}
				if (m_dwKind == 16842754L || m_dwKind == 34078732L) {
					if (m_ctPastTick == 0.) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(21);
					}
					m_ctPastTick += p_fDelta;
					float lc_fCheckTick = .8f;
					if (m_ctPastTick >= lc_fCheckTick) {
						m_ctPastTick = 0.0F;
					}
				}
				// Held units, and kind 16908300 in play kind 6, run the step sounds but never
				// move.
				if (m_bHoldPosition == false
						&& !(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
						&& m_dwKind == 16908300L)) {
					// Ring bonuses are added before the transform multiplier, so the multiplier
					// scales them too. For example, (100 + 20) * 1.5 = 180.
					float lc_fMS = m_fMoveSpeed;
					if (m_dwKind == 16842753L) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
						}
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
						}
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
						}
					} else if (m_dwKind == 16842755L) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
						}
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
						}
						if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6)) {
							lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
						}
						if (m_bTransformed && m_dwKind == 16842755L) {
							lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed();
						}
					} else {
						if (m_bAura) {
							lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraMove();
						}
					}
					
					// Displacement is speed times frame time, signed by m_fDir. For example, 120 *
					// 0.025 = 3 units per frame.
					float lc_fCalc = lc_fMS*p_fDelta;
					
					m_vPos.x += m_fDir*lc_fCalc;
					
					if (m_dwKind != 16842754L && m_dwKind != 34078732L) {
						if (m_dwKind == 16842753L) {
							// These kinds may go past the left edge, but no further than -40.
							if (m_vPos.x <= -40.) {
								m_vPos.x = -40.0F;
							}
						} else if (m_dwKind == 16842755L) {
							if (m_vPos.x <= -40.) {
								m_vPos.x = -40.0F;
							}
						} else if (m_vPos.x <= 0. && m_iLine > 1 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
							// drop down one line and re-enter from the right edge
							--m_iLine;
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
							m_vPos.y = (m_iLine-1)*80+68;
							
							if (m_iLine == 1) {
								++AppDelegate.sharedAppDelegate().m_pGameManager.m_i3rdFloorCount;
								
								if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
									AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(8, 0, 0, 0);
								}
							}
						} else if (m_vPos.x <= 0. && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
							// At the left edge allies stop at 0, while enemies reappear on the
							// right: at screen width in play kind 1 and at iScrollMax otherwise.
							if (IsAlly() == true) {
								m_vPos.x = 0.0F;
							} else {
								switch (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind) {
								case 1:
									m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
									break;
								default:
									m_vPos.x = (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
									break;
								}
							}
						}
						// Left-moving units never sit beyond iScrollMax.
						if (m_fDir < 0. && m_vPos.x >= (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
							m_vPos.x = (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						}
					}
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 && m_fDir > 0.) {
						if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.fScreenW-40) {
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW-40;
						}
					}
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 && m_fDir > 0.) {
						if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40) {
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
						}
					}
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0
							|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
						if (m_fDir > 0.) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0) {
								// When both a castle and a boss exist, the -160 clamp applies
								// first, and the -40 clamp cannot move the unit back past it.
								if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax-160) {
									m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-160;
								}
							}
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0) {
								if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40) {
									m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
								}
							}
						}
					}
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
						if (m_fDir > 0.) {
							if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40) {
								m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
							}
						}
						if (m_fDir < 0.) {
							if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
								m_vPos.x = (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
							}
						}
					}
					// The sprite position is set only after every clamp has run.
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					
					// reaching the opposite edge scores a tower point
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
						if (m_fDir > 0.) {
							if (m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.fScreenW) {
								++AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;
								// iTowerPoint is a single balance kept within -15..15;
								// iTowerPointEnemy has no cap.
								if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint > 15) {
									AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 15;
								}
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
									int lc_iY = (0+m_iLine)*35+78;
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
											2097183L, "eft_unit_goal_01.png", 480.0F,
											lc_iY, 1.0F);
								}
								// A unit that scores is queued for removal and moved to state 11,
								// so it scores only once.
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
								ChangeState(11);
								
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
									AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);
								}
							}
						} else if (m_fDir < 0.) {
							if (m_vPos.x <= 0.) {
								++AppDelegate.sharedAppDelegate().g_GI.iTowerPointEnemy;
								--AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;
								if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint < -15) {
									AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = -15;
								}
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
									int lc_iY = (0+m_iLine)*35+78;
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
											2097184L, "eft_enemy_goal_01.png", 0.0F,
											lc_iY, 1.0F);
								}
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
								ChangeState(11);
								
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
									AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(46);
								}
							}
						}
					}
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
						if (m_dwKind == 34078732L) {
							AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(6, 0, 0, 0);
						}
					}
				}
			}
		}
	}

	/**
	 * Each timed event fires once, guarded by its own m_bPassSync flag that is cleared on the
	 * first frame.
	 */
	protected void StateProcFist(float p_fDelta) {
		if (m_dwKind == 16842753L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0F;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				m_iMJAEndEvent = 0;
				MJAChange(0, false, 4006);
				MJAChangeAniTotal(5, false);
				
				m_fDir = 1.0F;
	
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(31);
				int lc_iIndex = 0;
				// iSndMace[0] toggles between 0 and 1 on each swing.
				++AppDelegate.sharedAppDelegate().g_GI.iSndMace[lc_iIndex];
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[lc_iIndex] %= 2;
			} else {
				m_iFrameCount++;
				m_ctPastTick += p_fDelta;
				
				// The event fires at m_iAttack1Frame frames of 30 per second: frame 6 fires at 0.2
				// s. The threshold below is the same, so both events fire on one frame, with the
				// object created before the mace effect.
				float lc_fCheckTick = (m_pDBI.m_iAttack1Frame+0)*(1.0F/30.0F);
				if (m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSyncAtkEff = true;
	
					ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							17825801L, "m01_eff_b_0001.png", m_vPos.x,
							m_vPos.y, m_vPos.z);
					if (lc_pOI != null) {
						// The object carries the current mace and player ID, and its HP starts
						// full at that mace's fist HP.
						lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
						lc_pOI.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFistHP(lc_pOI.m_iLinkedMaceIndex);
						lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
					}
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				}

				
				lc_fCheckTick = m_pDBI.m_iAttack1Frame*(1.0F/30.0F);
				if (m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSync = true;
	
					CreateMaceEff(2097167, "m01_eff_a_0001.png", m_vPos.x,
							m_vPos.y, m_vPos.z);
				}
			}
		}
	}
	// effect kind is offset by the current mace index
	protected ObjInfo CreateMaceEff(int p_iBaseID, String p_szFrameName, float p_fX, float p_fY, float p_fZ) {
		int lc_iMaceCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
		ObjInfo pOI = null;
		if (lc_iMaceCur >= 0 && lc_iMaceCur < 3) {
			int lc_iKind = p_iBaseID+lc_iMaceCur*3;
			pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
					lc_iKind, p_szFrameName, p_fX, p_fY, p_fZ);
		}
		return pOI;
	}

	protected void StateProcHeal(float p_fDelta) {
		if (m_dwKind == 16842753L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0F;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				m_iMJAEndEvent = 0;
				MJAChange(0, false, 4006);
				MJAChangeAniTotal(5, false);
				
				m_fDir = 1.0F;
				
				CreateMaceEff(2097167, "m02_eff_a_0001.png", m_vPos.x,
						m_vPos.y, m_vPos.z);
	
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
				int lc_iIndex = 1;
				++AppDelegate.sharedAppDelegate().g_GI.iSndMace[lc_iIndex];
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[lc_iIndex] %= 2;
			} else {
				m_iFrameCount++;
				m_ctPastTick += p_fDelta;
				
				// The heal fires once, 1/30 s after the state starts.
				float lc_fCheckTick = 1.0F/30.0F;
				if (m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSync = true;
					
					ObjInfo lc_pOI = CreateMaceEff(2097169, "m02_eff_c_0001.png", m_vPos.x,
							m_vPos.y, m_vPos.z);
					// The effect may be null when the mace index is out of range; the heal below
					// still applies.
					if (lc_pOI != null) {
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(lc_pOI.m_pSprite,
								(int)(m_vPos.z-AppDelegate.sharedAppDelegate().g_GI.fScreenH));
						lc_pOI.m_pSprite.setScale(2.0F);
					}
					
					// heal allies on the same line within range
					float lc_fHeal = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceHeal(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
					int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(IsAlly());
					for (int lc_i = 0; lc_i < lc_iMax; ++lc_i) {
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, IsAlly());
						// Targets must not be in state 5 or 13, must share this line, and must
						// carry kind flag 131072 or 65536.
						if (lc_pCI.m_iState != 5 && lc_pCI.m_iState != 13 && lc_pCI.m_iLine == m_iLine
								&& (lc_pCI.CheckKind(131072L) || lc_pCI.CheckKind(65536L))) {
							float lc_fDist = Math.abs(lc_pCI.m_vPos.x-m_vPos.x);
							// Reach is 150 plus the target's hit distance: a hit distance of 30
							// heals anyone within 180 units on x.
							if (!(lc_fDist > 150.0F+lc_pCI.m_pDBI.m_iHitDist)) {
								CreateMaceEff(2097168, "m02_eff_b_0001.png", lc_pCI.m_vPos.x,
										lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
								lc_pCI.m_fHPCur += lc_fHeal;
								// HP never rises above m_fHPMax.
								if (lc_pCI.m_fHPCur > lc_pCI.m_fHPMax) {
									lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
								}
							}
						}
					}
				}
			}
		}
	}

/*
 * The state handlers reuse m_iStartCount, m_iFrameCount, m_ctPastTick and m_fTickForDead as
 * per-state counters, so each state's setup resets the ones it uses.
 */
	//// Parameters

	//// Tick

	//// State Flag

	/**
	 * Handles only kind 16842753; any other kind returns without change. The first call, with
	 * m_iStartCount 0, does the setup, and later calls only advance the frame count and tick.
	 */
	protected void StateProcTurnUndead( float p_fTick )
	{
		if( m_dwKind == 16842753L )
		{
			if( m_iStartCount == 0 )
			{
				// m_iProcCount must be nonzero, or the setup repeats on the next call.
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				m_iMJAEndEvent = 0;
				MJAChange( 0, false, 4006 );
				MJAChangeAniTotal( 5, false );

				// iIDCount++ hands the current ID to the new object and advances the counter for
				// the next one.
				ObjInfo lc_pOI = CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825807L, "m03_eff_c_0001.png",
								m_vPos.x + 170.0f, 167.0f, 1.0f );
				if( lc_pOI != null )
				{
					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( lc_pOI.m_pSprite,
									(int)( m_vPos.z - AppDelegate.sharedAppDelegate().g_GI.fScreenH ) );
					lc_pOI.m_pSprite.setScale( 4.0f );
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				lc_pOI = CreateMaceEff( 2097167, "m03_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
				if( lc_pOI != null )
				{
					lc_pOI.m_pSprite.setScale( 2.0f );
				}

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 1;

				// With m_fDir 1, a push-back moves toward lower x.
				m_fDir = 1.0f;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 33 );

				// Toggles between 0 and 1 each time this runs: 0 becomes 1 and 1 becomes 0.
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[2] =
								( AppDelegate.sharedAppDelegate().g_GI.iSndMace[2] + 1 ) % 2;
			}
			else
			{
				m_iFrameCount++;
				m_ctPastTick += p_fTick;
			}
		}
	}

	/**
	 * Runs every tick while the character is dead. The first call grants the rewards and starts
	 * the death animation. Later calls push the body back, move the camera, fade the sprite, and
	 * finally reserve removal and switch to state 11. m_pDBI must be set.
	 */
	protected void StateProcDead( float p_fTick )
	{
		boolean lc_bNeedFirstProc = false;

		if( ( m_dwKind == 16842753L || m_dwKind == 16842755L ) &&
			AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			// For these two kinds in game kind 2, m_iStartCount works as a three-call phase
			// counter. At 0 the game saves and returns, at 1 the tick advances and returns, and at
			// 2 game step 6 is set before falling through to the setup below. Nothing else in this
			// method runs during the first two calls.
			if( m_iStartCount == 0 )
			{
				// Saving is skipped when bDoNotSaveForce is set, but the phase still advances.
				if( AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false )
				{
					AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile( false );
					AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
				}

				m_iStartCount = 1;
				m_ctPastTick = 0.0f;
				return;
			}
			else if( m_iStartCount == 1 )
			{
				m_ctPastTick += p_fTick;
				m_iStartCount = 2;
				return;
			}
			else if( m_iStartCount == 2 )
			{
				lc_bNeedFirstProc = true;

				//////////////////////////////////////////////////////////////
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 6;
				//////////////////////////////////////////////////////////////
			}
		}
		else
		{
			// First
			lc_bNeedFirstProc = ( m_iStartCount == 0 );
		}

		// The setup below runs once because it overwrites m_iStartCount with m_iProcCount.
		// m_iProcCount must not be 0 here, nor 1 or 2 for the phased kinds, or the setup and the
		// rewards repeat on the next call.
		if( lc_bNeedFirstProc )
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			m_fTickForDead = 0.0f;
			m_bPassSyncSndEff1 = false;
			m_bPassSyncSndEff2 = false;
			m_iBurnCnt = -1;

			if( m_pSpHPBack != null && m_pSpHP != null )
			{
				m_pSpHPBack.setVisible( false );
				m_pSpHP.setVisible( false );
			}

			// The ID is reset to -1 after the removal is reserved, so a later call cannot reserve
			// the same effect twice. -1 means no linked effect.
			if( m_iLinkedLoopEffID >= 0 )
			{
				AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( m_iLinkedLoopEffID );
				m_iLinkedLoopEffID = -1;
			}

			// The dungeon slot is freed only in play kind 6. m_iDungeonLink must index inside
			// cDungeonSpace, and -1 marks it as already released.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && m_iDungeonLink >= 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[ m_iDungeonLink ] = 0;
				m_iDungeonLink = -1;
			}

			if( CheckKind( 16777216L ) )
			{
				AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt++; 
			}

			// SurvivalVsVampire
			if( CheckKind( 33554432L ) )
			{
				// Both multipliers stay 0 outside play kind 5, where they are never read. In kind
				// 5 they become 1.
				float lc_fSVVGoldMulVal = 0.0f;
				float lc_fSVVExpMulVal = 0.0f;
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
				{
					if( AppDelegate.sharedAppDelegate().m_pStageManager.IsEndedSurvivalCreateEnemy() )
					{
						boolean lc_bNeedPlay = true;

						// Check whether every listed character is dead
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
						// Any listed character still above 0 HP stops the switch.
						for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, false );

							if( lc_pCI.m_fHPCur > 0.0f )
							{
								lc_bNeedPlay = false;
								break;
							}
						}

						if( lc_bNeedPlay )
						{
							// SVV mode 5 and its timer are set only on the change, so further
							// deaths do not restart m_fSVVModeTick.
							if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 5 )
							{
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 5;
								AppDelegate.sharedAppDelegate().m_pGameManager.m_fSVVModeTick = 0.0f;
							}
						}
					}


					// Repeat count of the current wave (not applied to the multipliers)
					float lc_fTempRepeatNum = (float)AppDelegate.sharedAppDelegate().m_pGameManager.
									GetWaveRepeatNum( AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave );

					lc_fSVVGoldMulVal = 1.0f;
					lc_fSVVExpMulVal = 1.0f;
				}

				// lc_bForceOne turns the reward into a single gold piece and also skips experience
				// and item drops. m_bOneGoldForce affects only the gold.
				boolean lc_bForceOne = false;

				// CheckForBoss
				if( m_bSpawnByBoss && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
					lc_bForceOne = true;

				float lc_fMulCleared = 1.0f;
				// Stage numbers are 1-based here, so stage 1 reads iStageStar[0]. Stage 0 or below
				// gives a negative index, which forces the single-gold reward further down.
				int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;

				// Check Cleared
				if( lc_iCurStageCalc >= 0 && lc_iCurStageCalc < 119 &&
							AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] > 0 &&
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 )
				{
					// A stage that already has a star halves gold and experience, except in play
					// kind 5. Indexes outside 0 to 118 are never read.
					lc_fMulCleared = 0.5f;
				}

				if( lc_iCurStageCalc < 0 )
					lc_bForceOne = true;

				// 15분을 넘으면 못먹음
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 &&
					AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime >= 900.0f )
				{
					// Outside play kind 5, kills after 900 seconds (15 minutes) of play time give
					// one gold and no experience or drops.
					lc_bForceOne = true;
				}


				// Boss-spawned units in play kind 5 add no kill and trigger no record check.
				if( ! ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 && m_bSpawnByBoss ) )
				{
					// [add_achieve] Kill
					AppDelegate.sharedAppDelegate().AddKill( 1 );

					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
					{
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 7, 0, 0, 0 );
					}

					if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 &&
						AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
					{
						// The equality holds only on the kill where m_iKillCount is exactly one
						// past the stored best, so the record sound does not repeat on later
						// kills.
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount ==
										AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1 )
						{
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 53 );
							AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord( true );
						}
					}
				}

				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )
				{
					// [add_achieve] KillForAchieve
					AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve += 1;

					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 2 );

					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 )
					{
						AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve = m_dwKind;
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 3 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 4 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 5 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 6 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 7 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 8 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 9 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 10 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 11 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 12 );
					}
				}


				// Example: m_iRewardGold 10, m_fStatMulVal 1.5 and a gold multiplier of 2 give 30,
				// which is halved to 15 on a cleared stage. Play kind 5 uses lc_fSVVGoldMulVal (1)
				// in place of m_fStatMulVal.
				if( ( lc_bForceOne || m_bOneGoldForce ) == false )
				{
					float lc_fRewardGold = 0.0f;

					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
					{
						lc_fRewardGold = m_pDBI.m_iRewardGold * lc_fSVVGoldMulVal *
										AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct();
					}
					else
					{
						lc_fRewardGold = m_pDBI.m_iRewardGold * m_fStatMulVal *
										AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct();
					}

					lc_fRewardGold = lc_fRewardGold * lc_fMulCleared;

					// Each bonus below is a fraction of the float reward before truncation and
					// goes through its own AddGold call, so each one is truncated separately. With
					// skill level 3, the skill bonus on 15 is (int)(0.2 * 3 * 15) = 9.
					AppDelegate.sharedAppDelegate().AddGold( (int)lc_fRewardGold );


					// The two hero kinds differ only in the helmet bonus getter.
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						// SkillBonus
						AppDelegate.sharedAppDelegate().AddGold( (int)( 0.2f *
												AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ 2 ] * lc_fRewardGold ) );

						// UserItem
						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 3 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 4 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 5 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum( 6, 7 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetValue_HelmetGold() * lc_fRewardGold ) );
						}
					}
					else
					{
						// SkillBonus
						AppDelegate.sharedAppDelegate().AddGold( (int)( 0.2f *
												AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ 2 ] * lc_fRewardGold ) );

						// UserItem
						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 3 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 4 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 5 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum( 6, 7 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetValue_DarkHelmetGold() * lc_fRewardGold ) );
						}
					}

				}
				else
				{
					AppDelegate.sharedAppDelegate().AddGold(1);

				}

				if( ! lc_bForceOne )
				{
					float lc_fRewardExp = 0.0f;

					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
					{
						// Play kind 5 also multiplies by fSVVExpMulVal. Other kinds use
						// m_fStatMulVal instead.
						lc_fRewardExp = m_pDBI.m_iRewardExp * lc_fSVVExpMulVal *
										AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Exp_Dfct() *
										AppDelegate.sharedAppDelegate().g_GI.fSVVExpMulVal;
					}
					else
					{
						lc_fRewardExp = m_pDBI.m_iRewardExp * m_fStatMulVal *
										AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Exp_Dfct();
					}

					// Cleared-stage halving comes before the member bonuses, which then compound
					// on each other: 100 becomes 110, then 115.5, then 121.275.
					lc_fRewardExp = lc_fRewardExp * lc_fMulCleared;

					// Calc For VIP Member
					if( AppDelegate.sharedAppDelegate().g_GI.iAJMemberQQ > 0 )
						lc_fRewardExp += 0.1f * lc_fRewardExp;

					if( AppDelegate.sharedAppDelegate().g_GI.iAJMemberSuper > 0 )
						lc_fRewardExp += 0.05f * lc_fRewardExp;

					if( AppDelegate.sharedAppDelegate().g_GI.iAJMemberBlueVIP > 0 )
						lc_fRewardExp += 0.05f * lc_fRewardExp;

					// Truncated here to 121. The skill and item bonuses below scale from the
					// untruncated 121.275.
					AppDelegate.sharedAppDelegate().AddExp( (int)lc_fRewardExp );



					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						// SkillBonus
						AppDelegate.sharedAppDelegate().AddExp( (int)( 0.2f *
												AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[1] * lc_fRewardExp ) );

						// UserItem
						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 3 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 4 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 5 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum( 6, 10 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetValue_HelmetScholar() * lc_fRewardExp ) );
						}
					}
					else
					{
						// SkillBonus
						AppDelegate.sharedAppDelegate().AddExp( (int)( 0.2f *
												AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[1] * lc_fRewardExp ) );

						// UserItem
						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 3 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 4 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 5 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum( 6, 10 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetValue_DarkHelmetScholar() * lc_fRewardExp ) );
						}

					}

				}


				if( ! lc_bForceOne )
				{
					// A unit counts as a boss for the drop only when it passes CheckKind(524288)
					// and, in play kind 4, is the current boss ID. In game kind 2 the check alone
					// is enough.
					boolean lc_bBoss = false;

					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 &&
								CheckKind( 524288L ) &&
								m_iID == AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID )
					{
						lc_bBoss = true;
					}

					if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 &&
								CheckKind( 524288L ) )
					{
						lc_bBoss = true;
					}

					// Kind 34078733 never drops items.
					if( m_dwKind != 34078733L )
						AppDelegate.sharedAppDelegate().m_pGameManager.ItemDropAndPick( lc_bBoss );
				}

				if( CheckKind( 524288L ) )
				{
					// Kinds are counted from 34078721, which gives boss number 1; 34078722 gives
					// 2.
					long lc_dwBossNum = m_dwKind - 34078721L + 1;

					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 9, (int)lc_dwBossNum, 0, 0 );
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 9, (int)lc_dwBossNum, 0, 0 );
					}

				}
			}


			//// Play Animation
			int lc_iAniNum = 0;
			// Kinds not listed here keep animation 0.
			if( m_dwKind == 16842753L ) lc_iAniNum = 1;
			else if( m_dwKind == 16842754L ) lc_iAniNum = 55;
			else if( m_dwKind == 16842755L ) lc_iAniNum = 59;
			else if( m_dwKind == 34078733L ) lc_iAniNum = 59;
			else if( m_dwKind == 16908289L ) lc_iAniNum = 181;
			else if( m_dwKind == 16908290L ) lc_iAniNum = 185;
			else if( m_dwKind == 16908291L ) lc_iAniNum = 190;
			else if( m_dwKind == 16908292L ) lc_iAniNum = 195;
			else if( m_dwKind == 16908293L ) lc_iAniNum = 199;
			else if( m_dwKind == 16908294L ) lc_iAniNum = 203;
			else if( m_dwKind == 16908295L ) lc_iAniNum = 208;
			else if( m_dwKind == 16908296L ) lc_iAniNum = 212;
			else if( m_dwKind == 16908297L ) lc_iAniNum = 216;
			else if( m_dwKind == 16908298L ) lc_iAniNum = 219;
			else if( m_dwKind == 16908300L ) lc_iAniNum = 226;
			else if( m_dwKind == 16908301L ) lc_iAniNum = 233;
			else if( m_dwKind == 16908303L ) lc_iAniNum = 238;
			else if( m_dwKind == 16908304L ) lc_iAniNum = 240;
			else if( m_dwKind == 16908305L ) lc_iAniNum = 243;
			else if( m_dwKind == 33816577L ) lc_iAniNum = 251;
			else if( m_dwKind == 33816578L ) lc_iAniNum = 255;
			else if( m_dwKind == 33816579L ) lc_iAniNum = 259;
			else if( m_dwKind == 33816580L ) lc_iAniNum = 263;
			else if( m_dwKind == 33816581L ) lc_iAniNum = 267;
			else if( m_dwKind == 33816582L ) lc_iAniNum = 271;
			else if( m_dwKind == 33816583L ) lc_iAniNum = 275;
			else if( m_dwKind == 33816584L ) lc_iAniNum = 279;
			else if( m_dwKind == 33816585L ) lc_iAniNum = 283;
			else if( m_dwKind == 33816586L ) lc_iAniNum = 287;
			else if( m_dwKind == 33816587L ) lc_iAniNum = 291;
			else if( m_dwKind == 33816588L ) lc_iAniNum = 295;
			else if( m_dwKind == 33816589L ) lc_iAniNum = 299;
			else if( m_dwKind == 33816590L ) lc_iAniNum = 303;
			else if( m_dwKind == 33816591L ) lc_iAniNum = 307;
			else if( m_dwKind == 33816592L ) lc_iAniNum = 311;
			else if( m_dwKind == 33816593L ) lc_iAniNum = 315;
			else if( m_dwKind == 33816594L ) lc_iAniNum = 319;
			else if( m_dwKind == 33816595L ) lc_iAniNum = 323;
			else if( m_dwKind == 33816596L ) lc_iAniNum = 327;
			else if( m_dwKind == 33816597L ) lc_iAniNum = 331;
			else if( m_dwKind == 33816598L ) lc_iAniNum = 335;
			else if( m_dwKind == 33816599L ) lc_iAniNum = 339;
			else if( m_dwKind == 33816600L ) lc_iAniNum = 343;
			else if( m_dwKind == 33816601L ) lc_iAniNum = 347;
			else if( m_dwKind == 33816602L ) lc_iAniNum = 351;
			else if( m_dwKind == 33816603L ) lc_iAniNum = 355;
			else if( m_dwKind == 33816604L ) lc_iAniNum = 359;
			else if( m_dwKind == 33816605L ) lc_iAniNum = 363;
			else if( m_dwKind == 33816606L ) lc_iAniNum = 367;
			else if( m_dwKind == 33816607L ) lc_iAniNum = 371;
			else if( m_dwKind == 33816608L ) lc_iAniNum = 375;
			else if( m_dwKind == 33816609L ) lc_iAniNum = 379;
			else if( m_dwKind == 33816610L ) lc_iAniNum = 383;
			else if( m_dwKind == 33816611L ) lc_iAniNum = 387;
			else if( m_dwKind == 33816612L ) lc_iAniNum = 391;
			else if( m_dwKind == 33816613L ) lc_iAniNum = 395;
			else if( m_dwKind == 33816614L ) lc_iAniNum = 399;
			else if( m_dwKind == 33816615L ) lc_iAniNum = 403;
			else if( m_dwKind == 33816616L ) lc_iAniNum = 407;
			else if( m_dwKind == 34078721L ) lc_iAniNum = 411;
			else if( m_dwKind == 34078722L ) lc_iAniNum = 416;
			else if( m_dwKind == 34078723L ) lc_iAniNum = 421;
			else if( m_dwKind == 34078724L ) lc_iAniNum = 426;
			else if( m_dwKind == 34078725L ) lc_iAniNum = 431;
			else if( m_dwKind == 34078726L ) lc_iAniNum = 436;
			else if( m_dwKind == 34078727L ) lc_iAniNum = 441;
			else if( m_dwKind == 34078728L ) lc_iAniNum = 446;
			else if( m_dwKind == 34078729L ) lc_iAniNum = 451;
			else if( m_dwKind == 34078730L ) lc_iAniNum = 456;
			else if( m_dwKind == 34078732L ) lc_iAniNum = 461;


			// PART_ANIMATION
			if( m_bUsePartAni )
			{
				PartAniChange( 3, false, 3 );
			}
			else
			{
				if( m_pSprite != null )
					m_pSprite.stopAllActions();

				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
				// Returning on a missing or unloaded animation also skips the aura, direction and
				// effect handling further down for this call. Because m_iStartCount is already
				// set, that handling is not retried.
				if( pAI == null )
				{
					AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[Error!]] Char::StateProcDead : No Ani (kind:0x%x) (aninum:%d)\n",
									(int)m_dwKind, lc_iAniNum );
					return;
				}
				else
				{
					if( m_bUseMJA )
					{
						if( pAI.IsLoadedMJA() == false )
						{
							AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[Error!]] Char::StateProcDead : MJA don't loaded (kind:0x%x) (aninum:%d)\n",
											(int)m_dwKind, lc_iAniNum );
							return;
						}
					}
					else
					{
						if( pAI.IsLoaded() == false )
						{
							AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[Error!]] Char::StateProcDead : Ani don't loaded (kind:0x%x) (aninum:%d)\n",
											(int)m_dwKind, lc_iAniNum );
							return;
						}
					}
				}

				// Speed is set on each MJA object separately, and null objects are skipped.
				if( m_dwKind == 16842753L )
				{
					if( m_pMJAObj != null ) { m_pMJAObj.m_nSpeed = 303;  }
					if( m_pMJAObj01 != null ) { m_pMJAObj01.m_nSpeed = 303;  }
					if( m_pMJAObj02 != null ) { m_pMJAObj02.m_nSpeed = 303;  }
					if( m_pMJAObj03 != null ) { m_pMJAObj03.m_nSpeed = 303;  }
					if( m_pMJAObj04 != null ) { m_pMJAObj04.m_nSpeed = 303;  }
					if( m_pMJAObj05 != null ) { m_pMJAObj05.m_nSpeed = 303;  }
					if( m_pMJAObj06 != null ) { m_pMJAObj06.m_nSpeed = 303;  }
					if( m_pMJAObj07 != null ) { m_pMJAObj07.m_nSpeed = 303;  }
					if( m_pMJAObj08 != null ) { m_pMJAObj08.m_nSpeed = 303;  }

					m_iMJAEndEvent = 0;
					MJAChange( 1, false, 4006 );
					MJAChangeAniTotal( 6, false );

					// Reorder
					MJAReorderChildAll( AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f, true );
				}
				else if( m_dwKind == 16842755L || m_dwKind == 34078733L )
				{
					if( m_dwKind == 16842755L )
					{
						if( m_pMJAObj != null ) { m_pMJAObj.m_nSpeed = 303;  }
						if( m_pMJAObj01 != null ) { m_pMJAObj01.m_nSpeed = 303;  }
						if( m_pMJAObj02 != null ) { m_pMJAObj02.m_nSpeed = 303;  }
						if( m_pMJAObj03 != null ) { m_pMJAObj03.m_nSpeed = 303;  }
						if( m_pMJAObj04 != null ) { m_pMJAObj04.m_nSpeed = 303;  }
						if( m_pMJAObj05 != null ) { m_pMJAObj05.m_nSpeed = 303;  }
						if( m_pMJAObj06 != null ) { m_pMJAObj06.m_nSpeed = 303;  }
						if( m_pMJAObj07 != null ) { m_pMJAObj07.m_nSpeed = 303;  }
						if( m_pMJAObj08 != null ) { m_pMJAObj08.m_nSpeed = 303;  }
					}

					m_iMJAEndEvent = 0;
					MJAChange( 59, false, 4006 );
					MJAChangeAniTotalDark( 65, false );

					if( m_dwKind == 16842755L )
					{
						// Reorder
						MJAReorderChildAll( AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f, true );
					}

					if( m_pSpManto != null )
						m_pSpManto.setVisible( false );

					if( m_pSpLeg != null )
						m_pSpLeg.setVisible( false );
				}
				else if( m_dwKind == 16908298L ||
								m_dwKind == 16908301L ||
								m_dwKind == 16908303L ||
								m_dwKind == 16908304L ||
								m_dwKind == 16908305L )
				{
					// Setting m_iFrameCount to 1 skips the push-back on later calls. 16908304
					// appears here but not in the later fade list, so it fades through the generic
					// branch between 2 and 3 seconds.
					m_iFrameCount = 1;
				}
				else
				{
					if( m_bUseMJA )
					{
						m_iMJAEndEvent = 0;
						MJAChange( lc_iAniNum, false, 4001 );

					}
					else
					{
						if( m_pSprite != null )
						{
							//////////////////////////////////////////////////////////////////////////////////
							m_pSprite.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
												CCCallFuncN.action_2( this, "AniEnd" ) ) );
							//////////////////////////////////////////////////////////////////////////////////
						}
					}
				}

				// Common
				if( m_bIced && m_pSprite != null ) m_pSprite.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
			}



			if( m_bAura )
			{
				// The flag is cleared before the global count drops, so m_iAuraCount is
				// decremented at most once per character.
				m_bAura = false;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
			}

			// With m_fDir 1, the push-back below moves toward lower x.
			if( m_dwKind == 16842753L )
			{
				m_fDir = 1.0f;
			}

			if( m_dwKind == 16842754L || m_dwKind == 34078732L )
			{
				if( m_pSprite != null )
				{
					// Paused actions on the sprite are resumed and its tint reset to white before
					// the explosion effect is created.
					m_pSprite.resumeSchedulerAndActions();
					m_pSprite.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
				}

				if( m_dwKind == 34078732L && m_pSpManto != null )
				{
					m_pSpManto.resumeSchedulerAndActions();
					m_pSpManto.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
				}

				CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097176L, "eff_explosion_b_0001.png",
								m_vPos.x, m_vPos.y, m_vPos.z );
			}

			if( m_dwKind == 16842755L )
			{
				m_fDir = 1.0f;
			}

			if( m_dwKind == 34078732L )
			{
				if( m_pSpManto != null )
					m_pSpManto.setVisible( false );
			}

		}
		else
		{
			// Every call after the setup advances m_ctPastTick. The fades, moves and dead sound
			// below are timed from it and from m_fTickForDead.
			m_ctPastTick += p_fTick;

			// Push back while dying
			if( m_iFrameCount == 0 )
			{
				// Until m_iFrameCount leaves 0, this push repeats on every call. The default step
				// is 3 * m_fKnockDownMul per call regardless of p_fTick, e.g. 6 units with a
				// multiplier of 2. The two kinds below use 33 units per second instead.
				float lc_fCalc = 3.0f * m_fKnockDownMul;

				//////////////////////////////////////////////////////////////
				if( m_dwKind == 16842753L )
				{
					lc_fCalc = 33.0f * p_fTick;
				}
				else if( m_dwKind == 16842755L )
				{
					lc_fCalc = 33.0f * p_fTick;
				}

				//// Check
				m_vPos.x += ( m_fDir * lc_fCalc * -1.0f );

				// x stays within 0 to iScrollMax.
				if( m_vPos.x <= 0.0f )
					m_vPos.x = 0.0f;

				if( m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax )
					m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

				SetPos( m_vPos.x, m_vPos.y, m_vPos.z );
			}

			//////////////////////////////////
			if( m_dwKind == 16842753L )
			{
				// Over the first 6 seconds the scale grows by 0.4 from fScaleAll, capped at 1. The
				// position moves from (32, 55) to (240, 165); at 3 seconds it is (136, 110).
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
				{
					float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll + (m_ctPastTick/6.0f) * 0.4f;
					if( lc_fScale > 1.0f ) lc_fScale = 1.0f;

					if( m_pSprite != null )
						m_pSprite.setScale( lc_fScale );

					//////////////////////////////////////////////////////////////

					float lc_fPlusX = 208 * ( m_ctPastTick/6.0f );
					if( lc_fPlusX > 208 ) lc_fPlusX = 208;
					float lc_fPlusY = 110 * ( m_ctPastTick/6.0f );
					if( lc_fPlusY > 110 ) lc_fPlusY = 110;

					SetPos( 32 + lc_fPlusX, 55 + lc_fPlusY, m_vPos.z );
					//////////////////////////////////////////////////////////////
				}
				else
				{
					// lc_iNeedX is the layer offset that centres this character: with fScreenW 480
					// and x 1000 it is -760. The layer moves up to 200 units per second toward it,
					// about 6 units at a 1/30 second tick, and snaps when the remaining gap is
					// smaller than one step.
					int lc_iNeedX = (int)( -( m_vPos.x - AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f ) );
					int lc_iMoveX = (int)( 200.0f * p_fTick );

					if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX != lc_iNeedX )
					{
						if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < lc_iNeedX )
						{
							if( Math.abs( lc_iNeedX - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX ) < lc_iMoveX )
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							else
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoveX;
						}
						else
						{
							if( Math.abs( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - lc_iNeedX ) < lc_iMoveX )
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							else
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX -= lc_iMoveX;
						}

						AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition( CGPoint.ccp(
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW,
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY ) );

						// UI
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 84, 240 -
										AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f );


						// BGScroll
						int lc_iCalcX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
						// The background scroll never takes a positive offset.
						if( lc_iCalcX > 0 ) lc_iCalcX = 0;

						GameScene lc_pParent = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pParent.ScrollJumpBGLayer( lc_iCalcX );
					}
				}
				////////////////////////////////////////////////////////


			}
			else if( m_dwKind == 16842755L )
			{
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
				{
					//////////////////////////////////////////////////////////////////
					float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll + (m_ctPastTick/6.0f) * 0.4f;
					if( lc_fScale > 1.0f ) lc_fScale = 1.0f;

					if( m_pSprite != null )
						m_pSprite.setScale( lc_fScale );

					//////////////////////////////////////////////////////////////

					float lc_fPlusX = 208 * ( m_ctPastTick/6.0f );
					if( lc_fPlusX > 208 ) lc_fPlusX = 208;
					float lc_fPlusY = 110 * ( m_ctPastTick/6.0f );
					if( lc_fPlusY > 110 ) lc_fPlusY = 110;

					SetPos( 32 + lc_fPlusX, 55 + lc_fPlusY, m_vPos.z );
					//////////////////////////////////////////////////////////////
				}
				else
				{
					// Same camera follow as the other kind, without the background scroll.
					int lc_iNeedX = (int)( -( m_vPos.x - AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f ) );
					int lc_iMoveX = (int)( 200.0f * p_fTick );

					if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX != lc_iNeedX )
					{
						if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < lc_iNeedX )
						{
							if( Math.abs( lc_iNeedX - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX ) < lc_iMoveX )
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							else
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoveX;
						}
						else
						{
							if( Math.abs( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - lc_iNeedX ) < lc_iMoveX )
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							else
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX -= lc_iMoveX;
						}

						AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition( CGPoint.ccp(
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW,
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY ) );

						// UI
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 84, 240 -
										AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f );
					}
				}
				////////////////////////////////////////////////////////

			}
			//////////////////////////////////

			if( m_dwKind == 16908298L ||
						m_dwKind == 16908301L ||
						m_dwKind == 16908303L ||
						m_dwKind == 16908305L )
			{
				m_iFrameCount++;

				// Opacity falls linearly over the first second: at 0.5 seconds it is 255 - 127 =
				// 128. Removal is checked before m_fTickForDead advances, so it happens on the
				// call after the value reaches 1.
				if( m_fTickForDead < 1.0f && m_pSprite != null )
					m_pSprite.setOpacity( 255 - (int)( m_fTickForDead * 255 ) );

				if( m_fTickForDead >= 1.0f )
				{
					AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iID, IsAlly() );
					ChangeState( 11 );
				}

				m_fTickForDead += p_fTick;
			}
			else if( m_dwKind == 34078733L )
			{
				m_fTickForDead += p_fTick;
				// The switch to SVV mode 10 happens once after 2 seconds. The mode check keeps
				// m_iFrameCount from rising on later calls.
				if( m_fTickForDead >= 2.0f && AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 10 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 10;
					m_iFrameCount++;
				}
			}
			else if( m_dwKind == 16842753L || m_dwKind == 16842755L )
			{
				// Nothing
			}
			else if( m_iFrameCount > 0 )
			{
				m_iFrameCount++;

				//////////////////////////////////////////////////////////////////
				if( CheckKind( 33554432L ) && m_dwKind != 34078732L )
				{
					if( AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 11 )
					{
						SetPos( m_vPos.x - 96.0f * p_fTick, m_vPos.y, m_vPos.z );
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iID, IsAlly() );

						ChangeState( 11 );

						// KillEff
						int lc_iDeviceKind = AppDelegate.sharedAppDelegate().g_GI.iDeviceKind;
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097207L, "eff_enemydie_0001.png",
										m_vPos.x, m_vPos.y, m_vPos.z );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 63 );
					}
				}
				else
				{
					// Fade out between 2 and 3 seconds
					if( m_fTickForDead >= 2.0f && m_fTickForDead < 3.0f && m_pSprite != null )
						m_pSprite.setOpacity( 255 - (int)( ( m_fTickForDead - 2.0f ) * 255.0f ) );

					// Other kinds fade from 2 to 3 seconds and are removed at 3. At 2.5 seconds
					// opacity is 255 - 127 = 128.
					if( m_fTickForDead >= 3.0f )
					{
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iID, IsAlly() );
						ChangeState( 11 );
					}

					m_fTickForDead += p_fTick;
				}
			}


			// [Sound] Dead
			if( m_pDBI.m_iSndDead > 0 )
			{
				// m_iSndDeadFr counts frames at 30 per second, so 15 frames gives 0.5 seconds.
				// m_bPassSyncSndEff1, cleared in the setup, keeps the sound to one play.
				float lc_fCheckTick = (float)m_pDBI.m_iSndDeadFr * 0.033333335f;

				if( m_bPassSyncSndEff1 == false && m_ctPastTick >= lc_fCheckTick )
				{
					m_bPassSyncSndEff1 = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSndDeadID, false );
				}
			}

		}
	}

   /**
    * Runs one tick of attack 1. The first call picks and starts the animation. Later calls fire
    * the hit, effects and sounds, each once, when the elapsed time passes its frame.
    */
   protected void StateProcAttack1(float p_ctPast) {
      // These kinds never play attack 1 and switch to state 22 before any setup. Their entries in
      // the table below are therefore never used.
      if(m_dwKind == 16908294L || m_dwKind == 33816588L || m_dwKind == 33816608L || m_dwKind == 33816596L || m_dwKind == 33816616L) {
    	  this.ChangeState(22);
    	  return;
      }
         
      // A zero m_iStartCount marks the first call, which only sets things up; later calls drive
      // the timed events. If m_iProcCount is itself 0, m_iStartCount stays 0 and setup runs again
      // on the next call.
      if(m_iStartCount == 0) {
         m_iStartCount = m_iProcCount;
         m_iFrameCount = 0;
         m_ctPastTick = 0;
         m_bPassSync = false;
         m_bPassSyncAtkEff = false;
         m_bPassSyncSndEff1 = false;
         m_bPassSyncSndEff2 = false;
         
         // Clears every sound slot so each of the ten timed sounds can fire once per attack. The
         // bound of 10 must match the array size and the loop further down.
         for(int i = 0; i < 10; i++)
            m_cPassSyncAtkSnd[i] = 0;
         
         // Maps the kind to its attack animation. A kind not listed keeps animation 0.
         int iAniNum = 0;
         if(m_dwKind == 16842753L)
            iAniNum = 0;
         else if(m_dwKind == 16842754L)
            iAniNum = 56;
         else if(m_dwKind == 16842755L)
            iAniNum = 58;
         else if(m_dwKind == 16908289L)
            iAniNum = 178;
         else if(m_dwKind == 16908290L)
            iAniNum = 183;
         else if(m_dwKind == 16908291L)
            iAniNum = 187;
         else if(m_dwKind == 16908292L)
            iAniNum = 192;
         else if(m_dwKind == 16908293L)
            iAniNum = 197;
         else if(m_dwKind == 16908294L)
            iAniNum = 201;
         else if(m_dwKind == 16908295L)
            iAniNum = 205;
         else if(m_dwKind == 16908296L)
            iAniNum = 210;
         else if(m_dwKind == 16908297L)
            iAniNum = 214;
         else if(m_dwKind == 16908298L)
            iAniNum = 218;
         else if(m_dwKind == 16908300L)
            iAniNum = 224;
         else if(m_dwKind == 16908301L)
            iAniNum = 232;
         else if(m_dwKind == 16908303L)
            iAniNum = 238;
         else if(m_dwKind == 16908304L)
            iAniNum = 239;
         else if(m_dwKind == 16908305L)
            iAniNum = 241;

         else if(m_dwKind == 33816577L)
            iAniNum = 249;
         else if(m_dwKind == 33816578L)
            iAniNum = 253;
         else if(m_dwKind == 33816579L)
            iAniNum = 257;
         else if(m_dwKind == 33816580L)
            iAniNum = 261;
         else if(m_dwKind == 33816581L)
            iAniNum = 265;
         else if(m_dwKind == 33816582L)
            iAniNum = 269;
         else if(m_dwKind == 33816583L)
            iAniNum = 273;
         else if(m_dwKind == 33816584L)
            iAniNum = 277;
         else if(m_dwKind == 33816585L)
            iAniNum = 281;
         else if(m_dwKind == 33816586L)
            iAniNum = 285;
         else if(m_dwKind == 33816587L)
            iAniNum = 289;
         else if(m_dwKind == 33816588L)
            iAniNum = 293;
         else if(m_dwKind == 33816589L)
            iAniNum = 297;
         else if(m_dwKind == 33816590L)
            iAniNum = 301;
         else if(m_dwKind == 33816591L)
            iAniNum = 305;
         else if(m_dwKind == 33816592L)
            iAniNum = 309;
         else if(m_dwKind == 33816593L)
            iAniNum = 313;
         else if(m_dwKind == 33816594L)
            iAniNum = 317;
         else if(m_dwKind == 33816595L)
            iAniNum = 321;
         else if(m_dwKind == 33816596L)
            iAniNum = 325;
         else if(m_dwKind == 33816597L)
            iAniNum = 329;
         else if(m_dwKind == 33816598L)
            iAniNum = 333;
         else if(m_dwKind == 33816599L)
            iAniNum = 337;
         else if(m_dwKind == 33816600L)
            iAniNum = 341;
         else if(m_dwKind == 33816601L)
            iAniNum = 345;
         else if(m_dwKind == 33816602L)
            iAniNum = 349;
         else if(m_dwKind == 33816603L)
            iAniNum = 353;
         else if(m_dwKind == 33816604L)
            iAniNum = 357;
         else if(m_dwKind == 33816605L)
            iAniNum = 361;
         else if(m_dwKind == 33816606L)
            iAniNum = 365;
         else if(m_dwKind == 33816607L)
            iAniNum = 369;
         else if(m_dwKind == 33816608L)
            iAniNum = 373;
         else if(m_dwKind == 33816609L)
            iAniNum = 377;
         else if(m_dwKind == 33816610L)
            iAniNum = 381;
         else if(m_dwKind == 33816611L)
            iAniNum = 385;
         else if(m_dwKind == 33816612L)
            iAniNum = 389;
         else if(m_dwKind == 33816613L)
            iAniNum = 393;
         else if(m_dwKind == 33816614L)
            iAniNum = 397;
         else if(m_dwKind == 33816615L)
            iAniNum = 401;
         else if(m_dwKind == 33816616L)
            iAniNum = 405;
         
         else if(m_dwKind == 34078721L)
            iAniNum = 409;
         else if(m_dwKind == 34078722L)
            iAniNum = 414;
         else if(m_dwKind == 34078723L)
            iAniNum = 419;
         else if(m_dwKind == 34078724L)
            iAniNum = 424;
         else if(m_dwKind == 34078725L)
            iAniNum = 429;
         else if(m_dwKind == 34078726L)
            iAniNum = 434;
         else if(m_dwKind == 34078727L)
            iAniNum = 439;
         else if(m_dwKind == 34078728L)
            iAniNum = 444;
         else if(m_dwKind == 34078729L)
            iAniNum = 449;
         else if(m_dwKind == 34078730L)
            iAniNum = 454;
         else if(m_dwKind == 34078732L)
            iAniNum = 459;
         else if(m_dwKind == 34078733L)
            iAniNum = 58;
         
         // For these two kinds the transformed flag overrides the table entry.
         if((m_dwKind == 16842755L || m_dwKind == 34078733L) && m_bTransformed)
            iAniNum = 115;
         
         // The part-animation path skips the animation lookup and load checks below.
         if(m_bUsePartAni)
            PartAniChange(1, false, 1);
         else {         
            if(m_pSprite!=null)m_pSprite.stopAllActions();

            AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(iAniNum);
            if(pAI == null) {
               AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1 : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, iAniNum);
               // Returning here leaves m_iStartCount set. Later calls still run the timed events,
               // only without an animation.
               return;
            }
            
            if(m_bUseMJA) {
               if(pAI.IsLoadedMJA() == false) { AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1 : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, iAniNum); return; }
               
               MJAChange(iAniNum, false, 4002);
               
               if(m_dwKind == 34078733L) {
            	   MJAChangeAniTotalDark(iAniNum+6, false);
            	   MJAChangeExt(100, false, 0, 6);
               }
            } else {
               if(pAI.IsLoaded() == false) { AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1 : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, iAniNum); return; }

               // The callback is looked up by method name, so AniEnd must keep that exact name.
               m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
            }
         }
         
         if(m_dwKind == 16908304L) {
            if(m_pSprite != null)m_pSprite.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
            
            // Without a target the flight cannot be planned. The state changes to 1 after the
            // animation has already started.
            CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, false);
            if(pCITarget == null) { ChangeState(1); return; }
            
            // Start and target X are taken once here. The flight does not follow the target if it
            // moves later.
            m_fEagleStartX = m_vPos.x;
            m_fEagleTargetX = pCITarget.m_vPos.x;
         } else if(m_dwKind == 34078732L) {
            if(m_pSpManto != null) {
               m_pSpManto.stopAllActions();
               
               iAniNum = 463;
               AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(iAniNum);
               if(pAI!=null)if(pAI.IsLoaded()) {
                  m_pSpManto.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndPass")));
                  return;
               }
            }
         }
      } else {
         // Counts calls, not frames. All timing uses m_ctPastTick instead.
         m_iFrameCount++;  
         m_ctPastTick += p_ctPast;

         // Kind 16842753 gets no timed effects, hits or sounds in this state.
         if(m_dwKind != 16842753L) {
            // The lookup flag passed for targets is the opposite of IsAlly().
            boolean bAllyForCheck = true;
            if(IsAlly()) bAllyForCheck = false;
            
            if(m_dwKind == 16908297L) {
				// 4 frames at 1/30 per frame.
				float fCheckTick = 0.13333334f;
				if(m_bPassSyncAtkEff == false && m_ctPastTick >= fCheckTick) {
					m_bPassSyncAtkEff = true;

					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097155L, "eff_u09_att1_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				}
            }
            
            if(m_dwKind == 33816593L || m_dwKind == 33816613L) {
            	// one sound every 6 frames, starting at frame 7
            	for(int i = 0; i < 10; i++) {
            		if(m_cPassSyncAtkSnd[i] == 1) continue;
            		// Frame number converted to time at 1/30 per frame. Slot 0 fires at 7/30 ≈
            		// 0.233 and slot 9 at 61/30 ≈ 2.033. One long tick can pass several thresholds
            		// and play several sounds at once; the per-slot flag stops repeats.
            		float fCheckTick = (6*i + 7)*0.033333335f;
            		if(m_ctPastTick >= fCheckTick) {
            			m_cPassSyncAtkSnd[i] = 1;
            			
            			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(26);
            		}
            	}
            }
            
            if(m_dwKind == 16908304L) {
              // Moves linearly from the recorded start X toward the target X, arriving at
              // 0.16666667 (5 frames). For example, start 100 and target 300 at a past tick of
              // 0.0833 gives 200.
              float fDist = (m_fEagleTargetX - m_fEagleStartX)*m_ctPastTick/0.16666667f;
              SetPos(m_fEagleStartX + fDist, m_vPos.y, m_vPos.z);
            }
            
            // The main hit lands at the data-driven attack frame at 1/30 per frame. For example,
            // m_iAttack1Frame = 9 gives 0.3.
            float fCheckTick = m_pDBI.m_iAttack1Frame*0.033333335f;
            // m_bPassSync makes the switch below run exactly once per attack, however many ticks
            // pass the threshold.
            if(m_bPassSync == false && m_ctPastTick >= fCheckTick) {
               m_bPassSync = true;
               
               switch((int)m_dwKind) {
               case android.R.id.content:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825793L, "u02_arrow_01.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case android.R.id.hint:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825795L, "u05_bomb_01_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   {
 	               // iIDCount-1 is the ID just given to CreateObj above, because the
 	               // post-increment already moved the counter on. Allocating any other ID between
 	               // the two lines would make this look up the wrong object.
 	               ObjInfo pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(AppDelegate.sharedAppDelegate().g_GI.iIDCount-1);
 	               CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
 	               if(pOI != null && pCITarget != null)
 	            	   pOI.m_iNeedDist = (int)(pCITarget.m_vPos.x - m_vPos.x + 30);
            	   }
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case android.R.id.icon2:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825797L, "u08_ice.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
            	   
               case android.R.id.input:
            	   AttackArea(false);
            	   break;
               case android.R.id.list:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825811L, "t01_egg.png", m_vPos.x, m_vPos.y, m_vPos.z);

            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case android.R.id.progress:
            	   // This case does not update m_iLastAttackTick.
            	   int iEffBlock = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
            	   CreateObj(iEffBlock, 2097186L, "t04_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   // The second effect is placed one screen height lower in z than the first.
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097188L, "t04_eff_c_0001.png", m_vPos.x, m_vPos.y, m_vPos.z-AppDelegate.sharedAppDelegate().g_GI.fScreenH);
            	   
            	   m_iTargetID = -1;
            	   break;
               case android.R.id.summary:
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case android.R.id.tabcontent:
            	   AttackArea(false);
            	   {
               	   int iEff = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
               	   CreateObj(iEff, 2097189L, "t08_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   }
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
            	   
               case 33816578:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603009L, "e02_bone_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816582:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603010L, "e06_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);

            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816586:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603011L, "e10_to_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
               	   {
            	   ObjInfo pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(AppDelegate.sharedAppDelegate().g_GI.iIDCount-1);
            	   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
            	   if(pOI != null && pCITarget != null)
            		   pOI.m_iNeedDist = (int)(pCITarget.m_vPos.x - m_vPos.x);
               	   }
            	   
               	   m_iTargetID = -1;
               	   m_iLastAttackTick = m_iProcCount;
               	   break;
               case 33816590:
            	   {
            	   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
            	   if(pCITarget != null) {
            		   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603012L, "e14_pumpkin_0001.png", pCITarget.m_vPos.x, pCITarget.m_vPos.y, pCITarget.m_vPos.z);
            		   
            		   m_iTargetID = -1;
            		   m_iLastAttackTick = m_iProcCount;
            	   }
            	   }
            	   break;
               case 33816593:
               case 33816613:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097160L, "eff_explosion_s_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   AttackArea(false);
            	   
            	   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);

            	   // An ID of 0 or less is treated as no effect to remove. It is set to -1
            	   // afterwards so the effect is removed only once.
            	   if(m_iPoisionEffID > 0) {
            		   AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);
            		   m_iPoisionEffID = -1;
            	   }
            	   
            	   AppDelegate.sharedAppDelegate().AddKill(1);
            	   if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
            		   AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(7, 0, 0, 0);
            	   }
            	   
            	   if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            		   // The check uses equality against the previous best plus one, so the
            		   // new-record sound plays once, at the moment the count passes it.
            		   if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill+1) {	// 새기록!
            			   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(53);
            			   AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
            		   }
            	   }
            	   
            	   // The flag is cleared before the decrement so the aura count drops only once
            	   // for this character.
            	   if(m_bAura) {
            		   m_bAura = false;
            		   AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
            	   }
            	   
            	   // Self-destructing kinds reserve their own removal and change to state 11 in
            	   // the same tick as the explosion.
            	   AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
            	   ChangeState(11);
            	   break;
            	   
               case 33816594:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603013L, "e18_lazer.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816598:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603021L, "e22_bone_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816602:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603022L, "e26_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816606:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603023L, "e30_to_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   {
                   ObjInfo pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(AppDelegate.sharedAppDelegate().g_GI.iIDCount-1);
                   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
                   if(pOI != null && pCITarget != null)
                	   pOI.m_iNeedDist = (int)(pCITarget.m_vPos.x - m_vPos.x);
            	   }
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816610:
            	   {
            	   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
            	   if(pCITarget != null) {
            		   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603024L, "e34_pumpkin_0001.png", pCITarget.m_vPos.x, pCITarget.m_vPos.y, pCITarget.m_vPos.z);
            		   
            		   m_iTargetID = -1;
            		   m_iLastAttackTick = m_iProcCount;
            	   }
            	   }
            	   break;
               case 33816614:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603025L, "e38_lazer.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
            	   
               case 34078721:
            	   {
           	   float fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
           	   float fStatMul = 1.0f;
        	   // In play kind 5 both the scale and the stats of spawned units are multiplied.
        	   if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
        		   fScale *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVScale();
        		   fStatMul *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVStat();
        	   }
          	   CharInfo pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816577L, "e01_walk_0001.png", m_vPos.x + 0.0f, m_vPos.y + 0.0f, -1.0f, fScale, fStatMul, m_iLine, null);
          	   // The spawn flag is set only when a unit was actually returned.
          	   if(pZ != null) pZ.m_bSpawnByBoss = true;
          	   // The second unit is offset by 20 in x and -5 in y so the two do not overlap.
          	   pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816577L, "e01_walk_0001.png", m_vPos.x + 20.0f, m_vPos.y - 5.0f, -1.0f, fScale, fStatMul, m_iLine, null);
          	   if(pZ != null) pZ.m_bSpawnByBoss = true;
          	   
          	   m_iLastAttackTick = m_iProcCount;
          	   
          	   if(m_pSpEffDie != null) {
          		   m_pSpEffDie.setVisible(true);
          		   // The character's y is flipped against the screen height for the sprite
          		   // position, and raised by 7 scaled units. For example, fScreenH 320, y 100 and
          		   // scale 1 give 213.
          		   m_pSpEffDie.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y + 7*m_fScale)));
    		   
          		   m_pSpEffDie.stopAllActions();
          		   
          		   AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(469);
          		   m_pSpEffDie.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndEffDie")));
					
          		   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
          	   }
               	   }
          	   
               	   m_iTargetID = -1;
               	   break;
            	   
               case 34078722:
            	   AttackFrog();
            	   AttackToTarget();
            	   
            	   m_iTargetID = -1;
            	   break;
            	   
               case 34078724:
            	   {
           	   float fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
           	   float fStatMul = 1.0f;
        	   if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
        		   fScale *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVScale();
        		   fStatMul *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVStat();
        	   }
          	   CharInfo pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816603L, "e27_walk_0001.png", m_vPos.x + 0.0f, m_vPos.y + 0.0f, -1.0f, fScale, fStatMul, m_iLine, null);
          	   if(pZ != null) pZ.m_bSpawnByBoss = true;
          	   pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816603L, "e27_walk_0001.png", m_vPos.x + 20.0f, m_vPos.y - 5.0f, -1.0f, fScale, fStatMul, m_iLine, null);
          	   if(pZ != null) pZ.m_bSpawnByBoss = true;
          	   
          	   m_iLastAttackTick = m_iProcCount;
               	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097161L, "b04_summon_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					
               	   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
               	   }

               	   m_iTargetID = -1;
            	   break;
            	   
               case 34078726:
            	   {
            	   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
            	   if(pCITarget != null) {
            		   // Targets of kind 65536 are put to zero HP and state 5. All others are
            		   // removed outright and counted in iQuestDeadUnitCnt.
            		   if(pCITarget.CheckKind(65536L)) {
            			   pCITarget.m_fHPCur = 0.0f;
            			   
            			   pCITarget.ChangeState(5);
            		   } else {
            			   AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iTargetID, pCITarget.IsAlly());
            			   
            			   pCITarget.ChangeState(11);
            			   
            			   AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt++;
            		   }
            		   
            		   m_iTargetID = -1;
            		   m_iLastAttackTick = m_iProcCount;
            	   }
            	   }
            	   break;
            	   
               // The target is not cleared here, so AttackToTarget still runs below when one is
               // set.
               case 34078727:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097163L, "b07_skill_1a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   break;
            	   
               case 34078728:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097164L, "b08_breath_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

            	   AttackArea(false);
            	   
            	   m_iTargetID = -1;
            	   break;
            	   
               case 34078729:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603016L, "b09_kiss_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
            	   
               case 34078730:
            	   AttackArea(false);
            	   
            	   m_iTargetID = -1;
            	   break;
            	   
               case 34078733:
            	   AttackArea(false);
            	   
            	   m_iTargetID = -1;
            	   
            	   // The ending flag is set only when this kind attacks on layer 11.
            	   if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 11)
            		   AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill = true;
            	   break;
            	   
               default:
            	   break;
               }
               
               // AttackToTarget runs only when the case above left m_iTargetID set. That happens
               // for kinds with no case, for cases that never clear it, and for the pumpkin cases
               // when no target was found.
               if(m_iTargetID >= 0) {
            	   AttackToTarget();
               }
            }
            
            // The secondary effect lands 3 frames after the hit. For example, attack frame 10
            // gives 13/30 ≈ 0.433.
            fCheckTick = (m_pDBI.m_iAttack1Frame+3)*0.033333335f;
            if(m_bPassSyncAtkEff == false && m_ctPastTick >= fCheckTick) {
               m_bPassSyncAtkEff = true;
               
               switch((int)m_dwKind) {
               case 34078727:
            	   // second skill effect; the sound checks wait until the next tick
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603015L, "b07_skill_1b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   // This early return happens only once, because m_bPassSyncAtkEff is already
            	   // set. It also skips the timed end check for that tick.
            	   return;
               default:
            	   break;
               }
            }
            
            // A sound is played only when the data gives a positive sound entry, and at most once
            // per attack.
            if(m_pDBI.m_iSndAtk1 > 0) {
	            fCheckTick = m_pDBI.m_iSndAtk1Fr*0.033333335f;
				if(m_bPassSyncSndEff1 == false && m_ctPastTick >= fCheckTick) {
					m_bPassSyncSndEff1 = true;
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndAtk1ID, false);
				}
            }
            
            if(m_pDBI.m_iSndAtk2 > 0) {
	            fCheckTick = m_pDBI.m_iSndAtk2Fr*0.033333335f;
				if(m_bPassSyncSndEff2 == false && m_ctPastTick >= fCheckTick) {
					m_bPassSyncSndEff2 = true;
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndAtk2ID, false);
				}
            }
            
            // Kind 16908301 leaves the attack by time, once 1.0 has passed, not at the end of its
            // animation.
            if(m_dwKind == 16908301L && m_ctPastTick >= 1.0f) {
               ChangeState(1);
            }
         }
      }
   }

	/*
	 * One flag per timed sound slot. The size 10 must match the loops in StateProcAttack1.
	 */

	/*
	 * A value of 0 or less means no poison effect is held.
	 */

	// Position...

	// Effect sprites..

	/*
	 * Zero means the current attack has not been set up yet.
	 */

	/**
	 * Runs once per frame while in the second attack state. The first call, with m_iStartCount at
	 * 0, sets the attack up. Later calls advance the timers and fire each timed event once.
	 */
	protected void StateProcAttack2(float dt) {
		if(( m_iStartCount == 0 )) {
			m_iSkillCount++;

			// This kind skips the attack. It drops its target and switches straight to state 13
			// without setting m_iStartCount, but m_iSkillCount has already been counted.
			if( m_dwKind == 0x02080005 ) {
				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
				ChangeState(13);
			}
			else {
				// Later calls take the setup path again while m_iStartCount is 0, so this relies
				// on m_iProcCount being non-zero.
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				// Clearing these flags lets the hit, the effect and both sounds fire once more in
				// this attack.
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				m_bPassSyncSndEff1 = false;
				m_bPassSyncSndEff2 = false;

				m_iAttack2Count = 0;

				// Kinds not listed below keep animation 0.
				int lc_iAniNum = 0;
				if( m_dwKind == 0x01010001 ) {	
					lc_iAniNum = 0;				
				} else if( m_dwKind == 0x01010003 ) {	
					lc_iAniNum = 58;				
				} else if( m_dwKind == 0x0208000d ) {	
					lc_iAniNum = 58;				
				} else if( m_dwKind == 0x01020001 ) {	
					lc_iAniNum = 179;				
				} else if( m_dwKind == 0x01020002 ) {	
					lc_iAniNum = 183;				
				} else if( m_dwKind == 0x01020003 ) {	
					lc_iAniNum = 188;				
				} else if( m_dwKind == 0x01020004 ) {	
					lc_iAniNum = 193;				
				} else if( m_dwKind == 0x01020005 ) {	
					lc_iAniNum = 197;				
				} else if( m_dwKind == 0x01020006 ) {	
					lc_iAniNum = 201;				
				} else if( m_dwKind == 0x01020007 ) {	
					lc_iAniNum = 206;				
				} else if( m_dwKind == 0x01020008 ) {	
					lc_iAniNum = 210;				
				} else if( m_dwKind == 0x01020009 ) {	
					lc_iAniNum = 214;				
				} else if( m_dwKind == 0x0102000a ) {	
					lc_iAniNum = 218;				
				} else if( m_dwKind == 0x0102000c ) {	
					lc_iAniNum = 224;				
				} else if( m_dwKind == 0x0102000d ) {	
					lc_iAniNum = 232;				
				} else if( m_dwKind == 0x0102000f ) {	
					lc_iAniNum = 238;				
				} else if( m_dwKind == 0x01020010 ) {	
					lc_iAniNum = 239;				
				} else if( m_dwKind == 0x01020011 ) {	
					lc_iAniNum = 241;				
				} else if( m_dwKind == 0x02040001 ) {	
					lc_iAniNum = 249;				
				} else if( m_dwKind == 0x02040002 ) {	
					lc_iAniNum = 253;				
				} else if( m_dwKind == 0x02040003 ) {	
					lc_iAniNum = 257;				
				} else if( m_dwKind == 0x02040004 ) {	
					lc_iAniNum = 261;				
				} else if( m_dwKind == 0x02040005 ) {	
					lc_iAniNum = 265;				
				} else if( m_dwKind == 0x02040006 ) {	
					lc_iAniNum = 269;				
				} else if( m_dwKind == 0x02040007 ) {	
					lc_iAniNum = 273;				
				} else if( m_dwKind == 0x02040008 ) {	
					lc_iAniNum = 277;				
				} else if( m_dwKind == 0x02040009 ) {	
					lc_iAniNum = 281;				
				} else if( m_dwKind == 0x0204000a ) {	
					lc_iAniNum = 285;				
				} else if( m_dwKind == 0x0204000b ) {	
					lc_iAniNum = 289;				
				} else if( m_dwKind == 0x0204000c ) {	
					lc_iAniNum = 293;				
				} else if( m_dwKind == 0x0204000d ) {	
					lc_iAniNum = 297;				
				} else if( m_dwKind == 0x0204000e ) {	
					lc_iAniNum = 301;				
				} else if( m_dwKind == 0x0204000f ) {	
					lc_iAniNum = 305;				
				} else if( m_dwKind == 0x02040010 ) {	
					lc_iAniNum = 309;				
				} else if( m_dwKind == 0x02040011 ) {	
					lc_iAniNum = 313;				
				} else if( m_dwKind == 0x02040012 ) {	
					lc_iAniNum = 317;				
				} else if( m_dwKind == 0x02040013 ) {	
					lc_iAniNum = 321;				
				} else if( m_dwKind == 0x02040014 ) {	
					lc_iAniNum = 325;				
				} else if( m_dwKind == 0x02040015 ) {	
					lc_iAniNum = 329;				
				} else if( m_dwKind == 0x02040016 ) {	
					lc_iAniNum = 333;				
				} else if( m_dwKind == 0x02040017 ) {	
					lc_iAniNum = 337;				
				} else if( m_dwKind == 0x02040018 ) {	
					lc_iAniNum = 341;				
				} else if( m_dwKind == 0x02040019 ) {	
					lc_iAniNum = 345;				
				} else if( m_dwKind == 0x0204001a ) {	
					lc_iAniNum = 349;				
				} else if( m_dwKind == 0x0204001b ) {	
					lc_iAniNum = 353;				
				} else if( m_dwKind == 0x0204001c ) {	
					lc_iAniNum = 357;				
				} else if( m_dwKind == 0x0204001d ) {	
					lc_iAniNum = 361;				
				} else if( m_dwKind == 0x0204001e ) {	
					lc_iAniNum = 365;				
				} else if( m_dwKind == 0x0204001f ) {	
					lc_iAniNum = 369;				
				} else if( m_dwKind == 0x02040020 ) {	
					lc_iAniNum = 373;				
				} else if( m_dwKind == 0x02040021 ) {	
					lc_iAniNum = 377;				
				} else if( m_dwKind == 0x02040022 ) {	
					lc_iAniNum = 381;				
				} else if( m_dwKind == 0x02040023 ) {	
					lc_iAniNum = 385;				
				} else if( m_dwKind == 0x02040024 ) {	
					lc_iAniNum = 389;				
				} else if( m_dwKind == 0x02040025 ) {	
					lc_iAniNum = 393;				
				} else if( m_dwKind == 0x02040026 ) {	
					lc_iAniNum = 397;				
				} else if( m_dwKind == 0x02040027 ) {	
					lc_iAniNum = 401;				
				} else if( m_dwKind == 0x02040028 ) {	
					lc_iAniNum = 405;				
				} else if( m_dwKind == 0x02080001 ) {	
					lc_iAniNum = 409;				
				} else if( m_dwKind == 0x02080002 ) {	
					lc_iAniNum = 414;				
				} else if( m_dwKind == 0x02080003 ) {	
					lc_iAniNum = 419;				
				} else if( m_dwKind == 0x02080004 ) {	
					lc_iAniNum = 424;				
				} else if( m_dwKind == 0x02080005 ) {	
					lc_iAniNum = 429;				
				} else if( m_dwKind == 0x02080006 ) {	
					lc_iAniNum = 434;				
				} else if( m_dwKind == 0x02080007 ) {	
					lc_iAniNum = 439;				
				} else if( m_dwKind == 0x02080008 ) {	
					lc_iAniNum = 444;				
				} else if( m_dwKind == 0x02080009 ) {	
					lc_iAniNum = 449;				
				} else if( m_dwKind == 0x0208000a ) {	
					lc_iAniNum = 454;				
				}
				
				if( m_bUsePartAni == true ) {
					PartAniChange(2, false, 2);
				}
				else {
					// Stops the previous animation sequence so it cannot overlap this one or fire
					// its own AniEnd.
					if(( m_pSprite != null )) { m_pSprite.stopAllActions(); }

					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					// A missing or unloaded animation is only logged. The state still runs on
					// time, but no AniEnd is scheduled.
					if(( pAI == null )) {
						AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack2 : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
					}
					else if( m_bUseMJA == true ) {
						if(( !pAI.IsLoadedMJA() )) {
							AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack2 : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
						}
						else {
							MJAChange(lc_iAniNum, false, 4003);
						}
					}
					else {
						if(( !pAI.IsLoaded() )) {
							AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack2 : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
						}
						else {
							// CCCallFuncN calls "AniEnd" by name once the animation ends, so
							// renaming that method breaks the callback with no compile error.
							if(( m_pSprite != null )) { m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd"))); }
						}
					}
				}
			}
		}
		else {
			m_iFrameCount++;
			m_ctPastTick+=dt;

			// 0.13333334 s is 4 frames at 30 frames per second, so this effect spawns once, on the
			// first frame at or after 4 frames.
			if( m_dwKind == 0x01020009 ) {
				float lc_fCheckTick = 0.13333334f;
				if(( !m_bPassSyncAtkEff  && (m_ctPastTick >= lc_fCheckTick))) {
					m_bPassSyncAtkEff = true;
					// iIDCount++ hands out the current id and moves the shared counter on, so each
					// spawned object gets its own id.
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x200004, "eff_u09_att2_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				}
			}

			// frame counts are converted to seconds at 30 frames per second
			float lc_fCheckTick = (float)m_pDBI.m_iAttack2Frame * 0.033333335f;
			// m_bPassSync keeps the hit to one per attack. For example, m_iAttack2Frame 12 gives
			// 12 * 0.033333335 = 0.4 s. The test uses >= so a frame step that jumps past the mark
			// still fires.
			if(( !m_bPassSync  && (m_ctPastTick >= lc_fCheckTick))) {
				m_bPassSync = true;
			switch((int)m_dwKind) {
			case android.R.id.content: SkillAttackNpc02(); break;
			case android.R.id.hint: SkillAttackNpc05(); break;
			case android.R.id.icon2: SkillAttackNpc08(); break;
			case android.R.id.edit: AttackArea(true); break;
			case android.R.id.input: AttackArea(true); break;
			default:
				// A negative m_iTargetID, such as the -1 set elsewhere, means no target, so no hit
				// is made.
				if(( m_iTargetID >= 0 )) { 
					SkillAttackToTarget();
				}
				break;
			}

			}

			// Five fists spawn at 4, 6, 8, 10 and 12 frames (0.133 s to 0.4 s), with y offsets 0,
			// +8, -8, +16 and -16. Only one can spawn per frame, so a long frame step delays the
			// rest by a frame each. After the fifth, m_iAttack2Count is 5 and no branch matches.
			if( m_dwKind == 0x01020004 ) {
				if( m_iAttack2Count == 0 ) {
					lc_fCheckTick = 0.13333334f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					}
				}
				else if( m_iAttack2Count == 1 ) {
					lc_fCheckTick = 0.20000002f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, 8.0f + m_vPos.y, m_vPos.z);
					}
				}
				else if( m_iAttack2Count == 2 ) {
					lc_fCheckTick = 0.26666668f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y - 8.0f, m_vPos.z);
					}
				}
				else if( m_iAttack2Count == 3 ) {
					lc_fCheckTick = 0.33333334f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, 16.0f + m_vPos.y, m_vPos.z);
					}
				}
				else if( m_iAttack2Count == 4 ) {
					lc_fCheckTick = 0.40000004f;
					if(( m_ctPastTick >= lc_fCheckTick )) {
						m_iAttack2Count++;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y - 16.0f, m_vPos.z);
					}
				}
			}

			// A sound plays only when its entry is positive. Its frame is counted from the start
			// of the attack and converted at 30 frames per second, and its flag keeps it to once
			// per attack.
			if( m_pDBI.m_iSndSk1 > 0 ) {
				lc_fCheckTick = (float)m_pDBI.m_iSndSk1Fr * 0.033333335f;
				if(( !m_bPassSyncSndEff1  && (m_ctPastTick >= lc_fCheckTick))) {
					m_bPassSyncSndEff1 = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndSk1ID, false);
				}
			}
			if( m_pDBI.m_iSndSk2 > 0 ) {
				lc_fCheckTick = (float)m_pDBI.m_iSndSk2Fr * 0.033333335f;
				if(( !m_bPassSyncSndEff2  && (m_ctPastTick >= lc_fCheckTick))) {
					m_bPassSyncSndEff2 = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndSk2ID, false);
				}
			}
		}
	}

/*
 * Per-character state with one handler per state. Each handler runs setup on its first call, while
 * m_iStartCount is 0, and per-tick logic on later calls.
 */

	protected void StateProcAttack1Delay(float t){
		// these kinds attack right away, without a delay animation
		if (m_dwKind == 0x01020006 || m_dwKind == 0x0204000c || m_dwKind == 0x02040020 || m_dwKind == 0x02040014 || m_dwKind == 0x02040028) {
			AttackOrSkill();
			return;
		}
		
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
		
			m_bPassSync = false;
			
			// Kinds absent from the table keep 0, so clip 0 is requested for them.
			int lc_iAniNum = 0;
			if (m_dwKind == 0x01010001) {
				lc_iAniNum = 2;
			}
			else if (m_dwKind == 0x01010002) {
				lc_iAniNum = 56;
			}
			else if (m_dwKind == 0x01010003) {
				lc_iAniNum = 60;
			}
			else if (m_dwKind == 0x01020001) {
				lc_iAniNum = 180;
			}
			else if (m_dwKind == 0x01020002) {
				lc_iAniNum = 184;
			}
			else if (m_dwKind == 0x01020003) {
				lc_iAniNum = 189;
			}
			else if (m_dwKind == 0x01020004) {
				lc_iAniNum = 194;
			}
			else if (m_dwKind == 0x01020005) {
				lc_iAniNum = 198;
			}
			else if (m_dwKind == 0x01020006) {
				lc_iAniNum = 202;
			}
			else if (m_dwKind == 0x01020007) {
				lc_iAniNum = 207;
			}
			else if (m_dwKind == 0x01020008) {
				lc_iAniNum = 211;
			}
			else if (m_dwKind == 0x01020009) {
				lc_iAniNum = 215;
			}
			else if (m_dwKind == 0x0102000a) {
				lc_iAniNum = 219;
			}
			else if (m_dwKind == 0x0102000c) {
				lc_iAniNum = 225;
			}
			else if (m_dwKind == 0x0102000d) {
				lc_iAniNum = 232;
			}
			else if (m_dwKind == 0x0102000f) {
				lc_iAniNum = 238;
			}
			else if (m_dwKind == 0x01020010) {
				lc_iAniNum = 240;
			}
			else if (m_dwKind == 0x01020011) {
				lc_iAniNum = 242;
			}
			else if (m_dwKind == 0x02040001) {
				lc_iAniNum = 250;
			}
			else if (m_dwKind == 0x02040002) {
				lc_iAniNum = 254;
			}
			else if (m_dwKind == 0x02040003) {
				lc_iAniNum = 258;
			}
			else if (m_dwKind == 0x02040004) {
				lc_iAniNum = 262;
			}
			else if (m_dwKind == 0x02040005) {
				lc_iAniNum = 266;
			}
			else if (m_dwKind == 0x02040006) {
				lc_iAniNum = 270;
			}
			else if (m_dwKind == 0x02040007) {
				lc_iAniNum = 274;
			}
			else if (m_dwKind == 0x02040008) {
				lc_iAniNum = 278;
			}
			else if (m_dwKind == 0x02040009) {
				lc_iAniNum = 282;
			}
			else if (m_dwKind == 0x0204000a) {
				lc_iAniNum = 286;
			}
			else if (m_dwKind == 0x0204000b) {
				lc_iAniNum = 290;
			}
			else if (m_dwKind == 0x0204000c) {
				lc_iAniNum = 294;
			}
			else if (m_dwKind == 0x0204000d) {
				lc_iAniNum = 298;
			}
			else if (m_dwKind == 0x0204000e) {
				lc_iAniNum = 302;
			}
			else if (m_dwKind == 0x0204000f) {
				lc_iAniNum = 306;
			}
			else if (m_dwKind == 0x02040010) {
				lc_iAniNum = 310;
			}
			else if (m_dwKind == 0x02040011) {
				lc_iAniNum = 314;
			}
			else if (m_dwKind == 0x02040012) {
				lc_iAniNum = 318;
			}
			else if (m_dwKind == 0x02040013) {
				lc_iAniNum = 322;
			}
			else if (m_dwKind == 0x02040014) {
				lc_iAniNum = 326;
			}
			else if (m_dwKind == 0x02040015) {
				lc_iAniNum = 330;
			}
			else if (m_dwKind == 0x02040016) {
				lc_iAniNum = 334;
			}
			else if (m_dwKind == 0x02040017) {
				lc_iAniNum = 338;
			}
			else if (m_dwKind == 0x02040018) {
				lc_iAniNum = 342;
			}
			else if (m_dwKind == 0x02040019) {
				lc_iAniNum = 346;
			}
			else if (m_dwKind == 0x0204001a) {
				lc_iAniNum = 350;
			}
			else if (m_dwKind == 0x0204001b) {
				lc_iAniNum = 354;
			}
			else if (m_dwKind == 0x0204001c) {
				lc_iAniNum = 358;
			}
			else if (m_dwKind == 0x0204001d) {
				lc_iAniNum = 362;
			}
			else if (m_dwKind == 0x0204001e) {
				lc_iAniNum = 366;
			}
			else if (m_dwKind == 0x0204001f) {
				lc_iAniNum = 370;
			}
			else if (m_dwKind == 0x02040020) {
				lc_iAniNum = 374;
			}
			else if (m_dwKind == 0x02040021) {
				lc_iAniNum = 378;
			}
			else if (m_dwKind == 0x02040022) {
				lc_iAniNum = 382;
			}
			else if (m_dwKind == 0x02040023) {
				lc_iAniNum = 386;
			}
			else if (m_dwKind == 0x02040024) {
				lc_iAniNum = 390;
			}
			else if (m_dwKind == 0x02040025) {
				lc_iAniNum = 394;
			}
			else if (m_dwKind == 0x02040026) {
				lc_iAniNum = 398;
			}
			else if (m_dwKind == 0x02040027) {
				lc_iAniNum = 402;
			}
			else if (m_dwKind == 0x02040028) {
				lc_iAniNum = 406;
			}
			else if (m_dwKind == 0x02080001) {
				lc_iAniNum = 413;
			}
			else if (m_dwKind == 0x02080002) {
				lc_iAniNum = 418;
			}
			else if (m_dwKind == 0x02080003) {
				lc_iAniNum = 423;
			}
			else if (m_dwKind == 0x02080004) {
				lc_iAniNum = 428;
			}
			else if (m_dwKind == 0x02080005) {
				lc_iAniNum = 433;
			}
			else if (m_dwKind == 0x02080006) {
				lc_iAniNum = 438;
			}
			else if (m_dwKind == 0x02080007) {
				lc_iAniNum = 443;
			}
			else if (m_dwKind == 0x02080008) {
				lc_iAniNum = 448;
			}
			else if (m_dwKind == 0x02080009) {
				lc_iAniNum = 453;
			}
			else if (m_dwKind == 0x0208000a) {
				lc_iAniNum = 458;
			}
			else if (m_dwKind == 0x0208000c) {
				lc_iAniNum = 460;	
			}
			else if (m_dwKind == 0x0208000d) {
				lc_iAniNum = 60;
			}
			
			// Applied after the table, so for these two kinds the transformed clip overrides the
			// table value.
			if ((m_dwKind == 0x01010003 || m_dwKind == 0x0208000d) && m_bTransformed == true) {
				lc_iAniNum = 117;
			}
			
			if (m_bUsePartAni == true) {
				PartAniChange(0, true, -1);
			}
			else {
				if (m_pSprite != null) {
					m_pSprite.stopAllActions();		
				}
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				// Every error return below leaves m_iStartCount set. Setup is not retried on the
				// next tick, and the cape animation further down is skipped too.
				if (pAI == null) {
		    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1Delay : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
    				return;
		    	}
		    	
		    	if (m_bUseMJA == true) {
		    		if (pAI.IsLoadedMJA() == false) {
			    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1Delay : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
	    				return;
			    	}
			    	
		    		MJAChange(lc_iAniNum, true, 0);
		    		
		    		if (m_dwKind == 0x0208000d) {
		    			// The dark layer uses the clip six above the base one: 60 gives 66, or 117
		    			// gives 123 when transformed.
		    			MJAChangeAniTotalDark(lc_iAniNum + 6, true);
		    		}
		    	}
		    	else {
			    	if (pAI.IsLoaded() == false) {
			    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1Delay : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
	    				return;
			    	}
			    	
			    	if (m_pSprite != null) {
			    		m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			    	}
		    	}
			}
			
			// Runs in both the part-animation and sprite paths. A missing or unloaded cape clip is
			// skipped without a message.
			if (m_dwKind == 0x0208000c && m_pSpManto != null) {
				m_pSpManto.stopAllActions();		
				
				lc_iAniNum = 464;
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if (pAI != null && pAI.IsLoaded() == true) {
					m_pSpManto.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
			}
		}
		else {
			// attack
			if (m_dwKind == 0x0208000c) {
				// This kind never attacks from this state; it waits here every tick.
				return;
			}
			
			// these kinds use their skill once before attacking
			if (m_dwKind == 0x02040009 || m_dwKind == 0x0204001d) {
				// The skill is used only while m_iSkillCount is 0. After the first switch to state
				// 13 the count stays at 1, and later entries go straight to the normal attack.
				if (m_iSkillCount == 0) {
					m_iSkillCount++;
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
					ChangeState(13);
					return;
				}
			}
			
			m_iFrameCount++;
			
			m_ctPastTick += t;
			
			// target update
			boolean lc_bAllyForCheck = true;
			if (IsAlly() == true) {
				lc_bAllyForCheck = false;		
			}
			
			if (m_iTargetID >= 0) {
				CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
				if (lc_pCITarget == null) {
					m_iTargetID = -1;
				}
				else {
					float lc_fDist;
					
					lc_fDist = Math.abs(lc_pCITarget.m_vPos.x - m_vPos.x);
					
					// Only horizontal distance counts. With attack distance 100 and target hit
					// distance 20, a target 121 away is dropped and one 120 away is kept. Targets
					// in state 5 or 11 are dropped at any distance.
					if (lc_pCITarget.m_iState == 5 || lc_pCITarget.m_iState == 11 || lc_fDist > m_pDBI.m_iAttackDist + lc_pCITarget.m_pDBI.m_iHitDist) {
						m_iTargetID = -1;
					}
					
					// This kind keeps only targets at or left of its own x.
					if (m_dwKind == 0x0208000d) {
						if (lc_pCITarget.m_vPos.x > m_vPos.x) {
							m_iTargetID = -1;
						}
					}
				}
			}
			
			// With no valid target the attack is abandoned and the character returns to state 1.
			if (m_iTargetID < 0) {
				ChangeState(1);							
			}
			else {
				float lc_fDelayCalc = m_pDBI.m_fAttackDelay;
				
				// The aura scales the delay. A 2.0 delay with a 0.5 multiplier becomes 1.0.
				if (m_bAura == true) {
					lc_fDelayCalc = lc_fDelayCalc * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraEnergy();
				}
				
				float lc_fCheckTick = lc_fDelayCalc;
				// Compares m_fAttackPastTick, not m_ctPastTick. m_bPassSync is cleared only during
				// setup, so at most one AttackOrSkill fires per entry into this state.
				if (m_bPassSync == false && m_fAttackPastTick >= lc_fCheckTick) {
					m_bPassSync = true;
					
					AttackOrSkill();
				}
			}
		}
	}
	
	protected void StateProcKnockDown(float t){
		// A linked object cancels the knock-down outright. The check runs every tick, not only
		// during setup.
		if (m_iLinkedFrogObjID >= 0) {
			ChangeState(0);
		}
		else {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				
				int lc_iAniNum = 0;
				if (m_dwKind == 0x01010001) {
					lc_iAniNum = 1;
				}
				else if (m_dwKind == 0x01010003) {
					lc_iAniNum = 59;
				}
				else if (m_dwKind == 0x0208000d) {
					lc_iAniNum = 59;
				}
				else if (m_dwKind == 0x01020001) {
					lc_iAniNum = 181;
				}
				else if (m_dwKind == 0x01020002) {
					lc_iAniNum = 185;
				}
				else if (m_dwKind == 0x01020003) {
					lc_iAniNum = 190;
				}
				else if (m_dwKind == 0x01020004) {
					lc_iAniNum = 195;
				}
				else if (m_dwKind == 0x01020005) {
					lc_iAniNum = 199;
				}
				else if (m_dwKind == 0x01020006) {
					lc_iAniNum = 203;
				}
				else if (m_dwKind == 0x01020007) {
					lc_iAniNum = 208;
				}
				else if (m_dwKind == 0x01020008) {
					lc_iAniNum = 212;
				}
				else if (m_dwKind == 0x01020009) {
					lc_iAniNum = 216;
				}
				else if (m_dwKind == 0x0102000a) {
					lc_iAniNum = 219;
				}
				else if (m_dwKind == 0x0102000c) {
					lc_iAniNum = 226;
				}
				else if (m_dwKind == 0x0102000d) {
					lc_iAniNum = 233;
				}
				else if (m_dwKind == 0x0102000f) {
					lc_iAniNum = 238;
				}
				else if (m_dwKind == 0x01020010) {
					lc_iAniNum = 240;
				}
				else if (m_dwKind == 0x01020011) {
					lc_iAniNum = 243;	
				}
				else if (m_dwKind == 0x02040001) {
					lc_iAniNum = 251;
				}
				else if (m_dwKind == 0x02040002) { 
					lc_iAniNum = 255;
				}
				else if (m_dwKind == 0x02040003) {
					lc_iAniNum = 259;
				}
				else if (m_dwKind == 0x02040004) {
					lc_iAniNum = 263;
				}
				else if (m_dwKind == 0x02040005) {
					lc_iAniNum = 267;
				}
				else if (m_dwKind == 0x02040006) {
					lc_iAniNum = 271;
				}
				else if (m_dwKind == 0x02040007) {
					lc_iAniNum = 275;
				}
				else if (m_dwKind == 0x02040008) {
					lc_iAniNum = 279;
				}
				else if (m_dwKind == 0x02040009) {
					lc_iAniNum = 283;
				}
				else if (m_dwKind == 0x0204000a) {
					lc_iAniNum = 287;
				}
				else if (m_dwKind == 0x0204000b) {
					lc_iAniNum = 291;
				}
				else if (m_dwKind == 0x0204000c) {
					lc_iAniNum = 295;
				}
				else if (m_dwKind == 0x0204000d) {
					lc_iAniNum = 299;
				}
				else if (m_dwKind == 0x0204000e) {
					lc_iAniNum = 303;
				}
				else if (m_dwKind == 0x0204000f) {
					lc_iAniNum = 307;
				}
				else if (m_dwKind == 0x02040010) {
					lc_iAniNum = 311;
				}
				else if (m_dwKind == 0x02040011) {
					lc_iAniNum = 315;
				}
				else if (m_dwKind == 0x02040012) {
					lc_iAniNum = 319;
				}
				else if (m_dwKind == 0x02040013) {
					lc_iAniNum = 323;
				}
				else if (m_dwKind == 0x02040014) {
					lc_iAniNum = 327;
				}
				else if (m_dwKind == 0x02040015) {
					lc_iAniNum = 331;
				}
				else if (m_dwKind == 0x02040016) {
					lc_iAniNum = 335;
				}
				else if (m_dwKind == 0x02040017) {
					lc_iAniNum = 339;
				}
				else if (m_dwKind == 0x02040018) {
					lc_iAniNum = 343;
				}
				else if (m_dwKind == 0x02040019) {
					lc_iAniNum = 347;
				}
				else if (m_dwKind == 0x0204001a) {
					lc_iAniNum = 351;
				}
				else if (m_dwKind == 0x0204001b) {
					lc_iAniNum = 355;
				}
				else if (m_dwKind == 0x0204001c) {
					lc_iAniNum = 359;
				}
				else if (m_dwKind == 0x0204001d) {
					lc_iAniNum = 363;
				}
				else if (m_dwKind == 0x0204001e) {
					lc_iAniNum = 367;
				}
				else if (m_dwKind == 0x0204001f) {
					lc_iAniNum = 371;
				}
				else if (m_dwKind == 0x02040020) {
					lc_iAniNum = 375;
				}
				else if (m_dwKind == 0x02040021) {
					lc_iAniNum = 379;
				}
				else if (m_dwKind == 0x02040022) {
					lc_iAniNum = 383;
				}
				else if (m_dwKind == 0x02040023) {
					lc_iAniNum = 387;
				}
				else if (m_dwKind == 0x02040024) {
					lc_iAniNum = 391;
				}
				else if (m_dwKind == 0x02040025) {
					lc_iAniNum = 395;
				}
				else if (m_dwKind == 0x02040026) {
					lc_iAniNum = 399;
				}
				else if (m_dwKind == 0x02040027) {
					lc_iAniNum = 403;
				}
				else if (m_dwKind == 0x02040028) {
					lc_iAniNum = 407;
				}
				else if (m_dwKind == 0x02080001) {
					lc_iAniNum = 411;
				}
				else if (m_dwKind == 0x02080002) {
					lc_iAniNum = 416;
				}
				else if (m_dwKind == 0x02080003) {
					lc_iAniNum = 421;
				}
				else if (m_dwKind == 0x02080004) {
					lc_iAniNum = 426;
				}
				else if (m_dwKind == 0x02080005) {
					lc_iAniNum = 431;
				}
				else if (m_dwKind == 0x02080006) {
					lc_iAniNum = 436;
				}
				else if (m_dwKind == 0x02080007) {
					lc_iAniNum = 441;
				}
				else if (m_dwKind == 0x02080008) {
					lc_iAniNum = 446;
				}
				else if (m_dwKind == 0x02080009) {
					lc_iAniNum = 451;
				}
				else if (m_dwKind == 0x0208000a) {
					lc_iAniNum = 456;
				}
				
				if (m_bUsePartAni == true) {
					PartAniChange(3, false, 3);
				}
				else {
					if (m_pSprite != null) {
						m_pSprite.stopAllActions();		
					}
					
			    	AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			    	if (pAI == null) {
			    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcKnockDown : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
	    				return;
			    	}
			    	
			    	if (m_bUseMJA == true) {
			    		if (pAI.IsLoadedMJA() == false) {
				    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcKnockDown : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
		    				return;
				    	}
				    	
			    		MJAChange(lc_iAniNum, false, 4005);					
			    	}
			    	else {
				    	if (pAI.IsLoaded() == false) {
				    		AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcKnockDown : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
		    				return;
				    	}
				    	
				    	if (m_pSprite != null) {
				    		// CCCallFuncN looks up "AniEnd" by name on this object when the clip
				    		// finishes, so renaming that method silently drops the callback. The
				    		// clip plays once here, unlike the looping attack-delay clip.
				    		m_pSprite.runAction(CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")) );
				    	}
			    	}
			    	
			    	// Only the sprite path restores the tint. m_bIced itself is left as it is.
			    	if (m_bIced == true && m_pSprite != null) {
			    		m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
			    	}
				}
				
				// Plays even in the part-animation path, but not after an error return above.
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(2);
			}
			else {
				m_iFrameCount++;
				
				m_ctPastTick += t;
				
				// Push speed is 180 units per second, scaled by m_fKnockDownMul. At t = 0.016 and
				// a multiplier of 1 that is 2.88 units per tick.
				float lc_fCalc = 180.0f * t;
				
				lc_fCalc = lc_fCalc * m_fKnockDownMul;
				
				// pushed back against the facing direction
				m_vPos.x += m_fDir * lc_fCalc * -1;
				// Clamped to the scroll range [0, iScrollMax] before the sprite is moved.
				if (m_vPos.x <= 0.0f) {
					m_vPos.x = 0.0f;	
				}
				if (m_vPos.x >= (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
					m_vPos.x = (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;	
				}
				
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
	}
	
	protected void StateProcKnockDownWait(float t){
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			
			// The object gets the pre-increment counter value. That equals iIDCount - 1 read on
			// the next line, provided nothing else advances the counter in between.
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x00200006L, "eff_stun_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
			m_iStunEffID = AppDelegate.sharedAppDelegate().g_GI.iIDCount - 1;
			
			// Restores the default push strength for the next knock-down.
			m_fKnockDownMul = 1.0f;
		}
		else {
			m_iFrameCount++;
			
			m_ctPastTick += t;
			
			float lc_fNeedTick = 3.0f;
			
			// A positive forced duration overrides the default 3 seconds. Zero or a negative value
			// falls back to 3.
			if (m_fKnockDownTickForce > 0.0f) {
				lc_fNeedTick = m_fKnockDownTickForce;	
			}
			
			if (m_ctPastTick >= lc_fNeedTick) {
				// The forced duration is used once and cleared on exit.
				m_fKnockDownTickForce = 0.0f;
				ChangeState(1);
				
				// This kind is snapped back to its appear height when it recovers.
				if (m_dwKind == 0x01020010) {
					SetPos(m_vPos.x, m_fAppearTargetY, m_vPos.z);
				}
			}
		}
	}
	
	protected void StateProcWaitForRemove(float t){
		
	}
	
	protected void StateProcIce(float t){
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			
			// Stopping all actions freezes the sprite on its current frame for the ice duration.
			if (m_pSprite != null) {
				m_pSprite.stopAllActions();
			}
		}
		else {
			m_iFrameCount++;
			
			m_ctPastTick += t;
			
			// A duration of zero or less ends the ice on the first per-tick call.
			if (m_ctPastTick >= m_fIceSec) {
				ChangeState(1);
				
				if (m_pSprite != null) {
					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}
			}
		}
	}

/*
 * Per-character state advanced once per tick by the StateProc methods, where t is the elapsed
 * seconds. A method treats m_iStartCount == 0 as the first tick in a state: it sets up there and
 * runs its stages on later ticks.
 */

	protected void StateProcGhost(float t) {
		if(m_iStartCount == 0)	{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 1;
			m_ctPastTick = 0.0f;

			// 사라지는 이펙트 설정
			if(m_dwKind == 33816585L		||
			   m_dwKind == 33816605L) {
				if(m_pSprite != null)	m_pSprite.stopAllActions();

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(29);
			}
			// 서서히 사라지기 시작
			if(m_dwKind == 34078725L) {
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(28);
			}
		}
		else {
			if(m_dwKind == 33816585L			|| 
			   m_dwKind == 33816605L) 
			{
				// 사라지는 이펙트 끝
				if(m_iFrameCount == 1) {
					m_ctPastTick += t;
					if(m_ctPastTick >= 0.5f) {
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.setOpacity(55);
						int		lc_iAniNum = 284;
						if(m_dwKind == 33816605L)			lc_iAniNum = 364;

						if(m_pSprite != null)	m_pSprite.stopAllActions();
						AniInfo		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
						// An early return here leaves m_iFrameCount at 2. On later ticks the
						// character still moves and reappears, just without the new animation.
						if(pAI == null) {
							AppDelegate.sharedAppDelegate().m_lib.
								M_PRINTF("[[Error!]] Char::StateProcGhost : No Ani (kind:0x%x) (aninum:%d)\n",
									(int)m_dwKind, lc_iAniNum);
							return;
						}

						if(m_bUseMJA) {
							if(pAI.IsLoadedMJA() == false) {
								AppDelegate.sharedAppDelegate().m_lib.
									M_PRINTF("[[Error!]] Char::StateProcGhost : MJA don't loaded (kind:0x%x) (aninum:%d)\n",
										(int)m_dwKind, lc_iAniNum);
								return;
							}
							MJAChange(lc_iAniNum, true, 0);
						}
						else {
							if(pAI.IsLoaded() == false) {
								AppDelegate.sharedAppDelegate().m_lib.
									M_PRINTF("[[Error!]] Char::StateProcGhost : Ani don't loaded (kind:0x%x) (aninum:%d)\n",
										(int)m_dwKind, lc_iAniNum);
								return;
							}
							if(m_pSprite != null)	m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
						}
					}
					else {
						if(m_pSprite != null)	m_pSprite.setOpacity(255-(short)(m_ctPastTick*200.0f/0.5f));
					}
				}

				// 이동중(이동 거리로 확인)
				if(m_iFrameCount == 2) {
					// In this stage m_ctPastTick accumulates distance moved, not time. The stage
					// ends after 150 units. Because the distance is added before the clamp at x=0,
					// the stage still ends when the character is pinned at the edge.
					float	lc_fCalc = m_fMoveSpeed * t;
					m_ctPastTick += lc_fCalc;
					m_vPos.x += m_fDir * lc_fCalc;
					if(m_vPos.x <= 0)			m_vPos.x = 0;
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);

					if(m_ctPastTick >= 150.0f) {
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.stopAllActions();
					}
				}

				// 나타나는 이펙트 시작
				if(m_iFrameCount == 3) {
					m_ctPastTick += t;
					if(m_ctPastTick >= 0.5f) {
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.setOpacity(255);
						// m_iFrameCount is now 4, which no stage block matches, so nothing else
						// runs before the state changes.
						ChangeState(1);
					}
					else {
						if(m_pSprite != null)	m_pSprite.setOpacity(55+(short)(m_ctPastTick*200.0f/0.5f));
					}
				}

			}
			else if(m_dwKind == 34078725L)
			{
				// 서서히 사라지는 중
				if(m_iFrameCount == 1) {
					// 시간연산을 한다(1초 대기)
					m_ctPastTick += t;
					if(m_ctPastTick >= 1.0f) {
						// The stage blocks are separate ifs, not else-ifs. Finishing one stage
						// falls straight into the next in the same tick, so the random reposition
						// happens on the tick the fade completes.
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.setOpacity(0);
						m_fMJAOpacity = 0.0f;
					}
					else {
						// Fades over 1 s, with the sprite going 255 to 0 and m_fMJAOpacity going 1
						// to 0 in step. At 0.4 s the values are 153 and 0.6.
						if(m_pSprite != null)					m_pSprite.setOpacity(255-(short)(m_ctPastTick*255.0f/1.0f));
						
						m_fMJAOpacity = 1.0f-m_ctPastTick;
					}
				}

				// 다시 나타날 위치를 임의로 정한다
				if(m_iFrameCount == 2) {
					// x is random in [0, iScrollMax-728), then shifted by 400. Example: iScrollMax
					// 2000 gives a modulus of 1272, so x falls in 400..1671. iScrollMax must
					// exceed 728, because an int modulus of 0 throws ArithmeticException.
					m_vPos.x = (((int)(Math.random()*10000))%(AppDelegate.sharedAppDelegate().g_GI.iScrollMax-128-200-400));
					m_vPos.x += 400;

					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);

					m_iFrameCount++;
					m_ctPastTick = 0.0f;
				}

				// 나타나는 이펙트 시작
				if(m_iFrameCount == 3) {
					m_ctPastTick += t;
					if(m_ctPastTick >= 1.0f) {
						m_iFrameCount++;
						m_ctPastTick = 0.0f;

						if(m_pSprite != null)	m_pSprite.setOpacity(255);

						m_fMJAOpacity = 1.0f;

						ChangeState(1);
					}
					else {
						if(m_pSprite != null)	m_pSprite.setOpacity((short)(m_ctPastTick*255.0f/1.0f));
						m_fMJAOpacity = m_ctPastTick;
					}
				}

			}
		}
	}

	/**
	 * Only kind 16842753L runs the mace states. Every other kind returns without touching state.
	 */
	protected void StateProcMaceIce(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = (m_pDBI.m_iAttack1Frame + 0) * 0.033333335f;
			// Each flag is cleared on state entry and set on first use, so the effect and the sync
			// each fire once per entry. Both thresholds are equal, so they fire on the same tick,
			// with the effect object created first.
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				// The post-increment hands out a fresh ID and advances the counter even when
				// CreateObj returns null.
				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825802L, "m04_eff_b.png", m_vPos.x, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				// Clears the current target and records the attack tick as the current process
				// count.
				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(34);
				// Flips this sound slot between 0 and 1 each time it is played.
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[3] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[3]+1)%2;
			}

			// 동기화 받을 것인지 검사한다
			lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
			if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSync = true;

				CreateMaceEff(2097167, "m04_eff_a_0001.png", 
										m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
	}

	protected void StateProcMaceLightning(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(35);
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				float			lc_fX;
				CharInfo	lc_pCI = GetNearChar(this, 250.0f, true, true, true);
				// The effect lands on the nearest match within 250 units, or 250 units ahead when
				// there is none.
				if(lc_pCI != null)						lc_fX = lc_pCI.m_vPos.x;
				else									lc_fX = m_vPos.x+250.0f;

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825803L, "m05_eff_a_0001.png", lc_fX, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceFire(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(37);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[5] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[5]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825808L, "m06_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceMeteo(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(38);
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				float			lc_fDist = 300.0f;

				// 몬스터가 나와있다면 거리를 재서 이펙트를 그곳으로 붙이자
				CharInfo	lc_pCI = GetNearChar(this, 300.0f, false, false, true);
				if(lc_pCI != null) {
					// Places the effect 40 units past a monster within 260. A farther or absent
					// monster puts it at a fixed 300. Example: a monster 100 ahead gives an offset
					// of 140.
					lc_fDist = lc_pCI.m_vPos.x - m_vPos.x;
					if(lc_fDist > 260.0f)			lc_fDist = 300.0f;
					else										lc_fDist += 40.0f;
				}

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825804L, "m07_eff_a_0001.png", m_vPos.x+lc_fDist, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceWind(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(39);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[7] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[7]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825805L, "m08_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;

					// Only the wind effect's sprite is doubled in size.
					lc_pOI.m_pSprite.setScale(2.0f);
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceFood(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			// This effect starts on state entry, not after the one-frame delay.
			CreateMaceEff(2097167, "m09_eff_a_0001.png", 
									m_vPos.x, m_vPos.y, m_vPos.z);
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(40);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[8] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[8]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 식량을 보충할 시점인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSync = true;

				// 현재 메이스의 식량 보충량을 얻어낸다
				int		lc_iFoodPlus = AppDelegate.sharedAppDelegate().m_pGameManager.
														GetMaceFoodVal(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);

				// The food value is added and then capped at m_fFoodMax. BtnEnableCalc runs after
				// the cap, so button states see the final amount.
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur += lc_iFoodPlus;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur > AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax)
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;

				AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
			}
		}
	}

	protected void StateProcMaceCharm(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(41);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[9] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[9]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				CreateMaceEff(2097167, "m10_eff_a_0001.png", 
										m_vPos.x, m_vPos.y, m_vPos.z);

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825806L, "m10_eff_b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	protected void StateProcMaceGold(float t) {
		if(m_dwKind != 16842753L)		return;

		if(m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			m_iMJAEndEvent = 0;

			MJAChange(0, false, 4006);
			MJAChangeAniTotal(5, false);

			// 진행방향을 설정한다
			m_fDir = 1.0f;

			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(42);
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[10] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[10]+1)%2;
		}
		else {
			m_iFrameCount++;
			m_ctPastTick += t;

			// 공격 이펙트를 붙일 것인지 확인
			float			lc_fCheckTick = 0.033333335f;
			if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick) {
				m_bPassSyncAtkEff = true;

				float			lc_fDist = 300.0f;

				// 몬스터가 나와있다면 거리를 재서 이펙트를 그곳으로 붙이자
				CharInfo	lc_pCI = GetNearChar(this, 300.0f, false, false, true);
				if(lc_pCI != null) {
					// Same placement rule as the meteo mace: 40 units past a monster within 260,
					// otherwise a fixed 300.
					lc_fDist = lc_pCI.m_vPos.x - m_vPos.x;
					if(lc_fDist > 260.0f)			lc_fDist = 300.0f;
					else										lc_fDist += 40.0f;
				}

				ObjInfo		lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825809L, "m11_eff_a_0001.png", m_vPos.x+lc_fDist, m_vPos.y, m_vPos.z);
				if(lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
		}
	}

	/**
	 * Hit reaction for the two kinds listed, which skip StartDmgColor. The sprite (and cape for
	 * 34078732) is paused and tinted, flashes white at 0.1 s and light red at 0.2 s, then is
	 * restored at 0.3 s. Other kinds do nothing here.
	 */
	protected void StateProcDamage(float dt)
	{
		if (m_dwKind == 16842754L || m_dwKind == 34078732L) {
			// A zero start count marks the first call in this state. Copying m_iProcCount moves
			// later calls to the else branch, but only if m_iProcCount is not zero; otherwise
			// setup runs again.
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				if (m_pSprite != null) {
					m_pSprite.pauseSchedulerAndActions();
					m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
				}
				if (m_dwKind == 34078732L && m_pSpManto != null) {
					m_pSpManto.pauseSchedulerAndActions();
					m_pSpManto.setColor(ccColor3B.ccc3(200, 60, 60));
				}

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);				
			}
			else
			{				
				m_iFrameCount ++;
				m_ctPastTick += dt;

				// Thresholds are tested highest first so that only one step runs per frame. The
				// flags make the 0.1 s and 0.2 s tints apply once each.
				if (m_ctPastTick >= 0.3f) {
					if (m_pSprite != null) {
						m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
						m_pSprite.resumeSchedulerAndActions();					
					}
					if (m_dwKind == 34078732L && m_pSpManto != null) {
						m_pSpManto.setColor(ccColor3B.ccc3(255, 255, 255));
						m_pSpManto.resumeSchedulerAndActions();
					}
					
					// With HP at zero or below, no state change happens here, so this restore
					// branch repeats on every later frame.
					if (m_fHPCur > 0) {
						ChangeState(1);
					}
				} else if(m_ctPastTick >= 0.2f) {
					if (!m_bPassSyncAtkEff) {
						m_bPassSyncAtkEff = true;

						if (m_pSprite != null)
							m_pSprite.setColor(ccColor3B.ccc3(255, 128, 128));
						if (m_dwKind == 34078732L && m_pSpManto != null) {
							m_pSpManto.setColor(ccColor3B.ccc3(255, 128, 128));
						}
					}					
				} else if(m_ctPastTick >= 0.1f) {
					if (!m_bPassSync) {
						m_bPassSync = true;
						
						if (m_pSprite != null)
							m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
						if (m_dwKind == 34078732L && m_pSpManto != null) {
							m_pSpManto.setColor(ccColor3B.ccc3(255, 255, 255));
						}
					}					
				}
			}
		}
	}	
	
	protected void StateProcJustWait(float dt)
	{
		// Clears the sync flags so that a new wait cycle starts with no step yet done.
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
	
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			m_bPassSyncSndEff1 = false;
			m_bPassSyncSndEff2 = false;
			
			// Kinds not listed below keep animation 0.
			int lc_iAniNum = 0;
			
			// standing animation for each character kind
			if (m_dwKind == 16842753L) {
				lc_iAniNum = 0;
			} else if (m_dwKind == 16842754L) {
				lc_iAniNum = 56;
			} else if (m_dwKind == 16842755L) {
				lc_iAniNum = 58;			
		    } else if (m_dwKind == 16908289L) {
		    	lc_iAniNum = 178;
		    } else if (m_dwKind == 16908290L) {
		    	lc_iAniNum = 183;
		    } else if (m_dwKind == 16908291L) {
		    	lc_iAniNum = 187;
		    } else if (m_dwKind == 16908292L) {
		    	lc_iAniNum = 192;
		    } else if (m_dwKind == 16908293L) {
		    	lc_iAniNum = 197;
		    } else if (m_dwKind == 16908294L) {
		    	lc_iAniNum = 201;
		    } else if (m_dwKind == 16908295L) {
		    	lc_iAniNum = 205;
		    } else if(m_dwKind == 16908296L) {
		    	lc_iAniNum = 210;
		    } else if(m_dwKind == 16908297L) {
		    	lc_iAniNum = 214;
		    } else if (m_dwKind == 33816577L) {
		    	lc_iAniNum = 249;
		    } else if (m_dwKind == 33816578L) {
		    	lc_iAniNum = 253;
		    } else if (m_dwKind == 33816579L) {
		    	lc_iAniNum = 257;
		    } else if (m_dwKind == 33816580L) {
		    	lc_iAniNum = 261;
		    } else if (m_dwKind == 33816581L) {
		    	lc_iAniNum = 265;
		    } else if (m_dwKind == 33816582L) {
		    	lc_iAniNum = 269;
		    } else if (m_dwKind == 33816583L) {
		    	lc_iAniNum = 273;
		    } else if (m_dwKind == 33816584L) {
		    	lc_iAniNum = 277;
		    } else if (m_dwKind == 33816585L) {
		    	lc_iAniNum = 281;
		    } else if (m_dwKind == 33816586L) {
		    	lc_iAniNum = 285;
		    } else if (m_dwKind == 33816587L) {
		    	lc_iAniNum = 289;
		    } else if (m_dwKind == 33816588L) {
		    	lc_iAniNum = 293;
		    } else if (m_dwKind == 33816589L) {
		    	lc_iAniNum = 297;
		    } else if (m_dwKind == 33816590L) {
		    	lc_iAniNum = 301;
		    } else if (m_dwKind == 33816591L) {
		    	lc_iAniNum = 305;
		    } else if (m_dwKind == 33816592L) {
		    	lc_iAniNum = 309;
		    } else if (m_dwKind == 33816593L) {
		    	lc_iAniNum = 313;
		    } else if (m_dwKind == 33816594L) {
		    	lc_iAniNum = 317;
		    } else if (m_dwKind == 33816595L) {
		    	lc_iAniNum = 321;
		    } else if (m_dwKind == 33816596L) {
		    	lc_iAniNum = 325;
		    } else if (m_dwKind == 33816597L) {
		    	lc_iAniNum = 329;
		    } else if (m_dwKind == 33816598L) {
		    	lc_iAniNum = 333;
		    } else if (m_dwKind == 33816599L) {
		    	lc_iAniNum = 337;
		    } else if (m_dwKind == 33816600L) {
		    	lc_iAniNum = 341;
		    } else if (m_dwKind == 33816601L) {
		    	lc_iAniNum = 345;
		    } else if (m_dwKind == 33816602L) {
		    	lc_iAniNum = 349;
		    } else if (m_dwKind == 33816603L) {
		    	lc_iAniNum = 353;
		    } else if (m_dwKind == 33816604L) {
		    	lc_iAniNum = 357;
		    } else if (m_dwKind == 33816605L) {
		    	lc_iAniNum = 361;
		    } else if (m_dwKind == 33816606L) {
		    	lc_iAniNum = 365;
		    } else if (m_dwKind == 33816607L) {
		    	lc_iAniNum = 369;
		    } else if (m_dwKind == 33816608L) {
		    	lc_iAniNum = 373;
		    } else if (m_dwKind == 33816609L) {
		    	lc_iAniNum = 377;
		    } else if (m_dwKind == 33816610L) {
		    	lc_iAniNum = 381;
		    } else if (m_dwKind == 33816611L) {
		    	lc_iAniNum = 385;
		    } else if (m_dwKind == 33816612L) {
		    	lc_iAniNum = 389;
		    } else if (m_dwKind == 33816613L) {
		    	lc_iAniNum = 393;
		    } else if (m_dwKind == 33816614L) {
		    	lc_iAniNum = 397;
		    } else if (m_dwKind == 33816615L) {
		    	lc_iAniNum = 401;
		    } else if (m_dwKind == 33816616L) {
		    	lc_iAniNum = 405;
		    } else if (m_dwKind == 34078721L) {
		    	lc_iAniNum = 409;
		    } else if (m_dwKind == 34078722L) {
		    	lc_iAniNum = 414;
		    } else if (m_dwKind == 34078723L) {
		    	lc_iAniNum = 419;
		    } else if (m_dwKind == 34078724L) {
		    	lc_iAniNum = 424;
		    } else if (m_dwKind == 34078725L) {
		    	lc_iAniNum = 429;
		    } else if (m_dwKind == 34078726L) {
		    	lc_iAniNum = 434;
		    } else if (m_dwKind == 34078727L) {
		    	lc_iAniNum = 439;
		    } else if (m_dwKind == 34078728L) {
		    	lc_iAniNum = 444;
		    } else if (m_dwKind == 34078729L) {
		    	lc_iAniNum = 449;
		    } else if (m_dwKind == 34078730L) {
		    	lc_iAniNum = 454;
		    } else if (m_dwKind == 34078732L) {
		    	lc_iAniNum = 459;
		    }
			
			// Stops the previous state's actions so the wait animation does not run alongside
			// them.
			if (m_pSprite != null) {				
				m_pSprite.stopAllActions();
			}

			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if (pAI == null) {
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcJustWait : No Ani (kind:0x%x) (aninum:%d)\n",(int)m_dwKind, lc_iAniNum);
			} else if(pAI.IsLoaded() == false) {
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcJustWait : Ani don't loaded (kind:0x%x) (aninum:%d)\n",(int)m_dwKind, lc_iAniNum);
			} else if(m_pSprite != null) {
                // Plays the animation once, then calls AniEnd by name, so a method with that name
                // must exist on this object.
                m_pSprite.runAction(CCSequence.actions(
                		CCAnimate.action(pAI.m_pAnimation, false),
                        CCCallFuncN.action_2(this, "AniEnd")
                        ));
			}
		}
		else
		{
			m_iFrameCount ++;
			m_ctPastTick += dt;
	
			if (m_ctPastTick >= 5.f) { //일정 시간 기다린 후에 기다리는 모션을 버린다.
				ChangeState(1);
			}
		}
	}	
	
	/**
	 * Applies one scale to every part of the character and always returns true. m_fMulScale is not
	 * used here.
	 */
	public boolean Scale(float p_fScale, boolean bAndroidScale) {		
		m_fScale = p_fScale;
		
		if (m_pSprite != null)
			m_pSprite.setScale(m_fScale);
		
		if (m_pSpManto != null) {
			m_pSpManto.setScale(m_fScale);
		}

		if (m_pSpLeg != null) {
			m_pSpLeg.setScale(m_fScale);
		}
		
		if (m_pSpEffBlood != null) {
			m_pSpEffBlood.setScale(m_fScale);
		}

		if (m_pSpEffDie != null) {
			// Kind 34078721 uses the plain scale for its death effect. All other kinds double it,
			// e.g. scale 1.5 gives 3.0.
			if (m_dwKind == 34078721L) {
				m_pSpEffDie.setScale(m_fScale);	
			} else {
				m_pSpEffDie.setScale(m_fScale * 2.f);
			}
		}

		if (m_pSpHPBack != null) {
			m_pSpHPBack.setScale( (m_fScale * 1.f) );
		}

		if (m_pSpHP != null) {
			m_pSpHP.setScale( (m_fScale * 1.f) );
		}

		if (m_pSpEffShout != null) {
			m_pSpEffShout.setScale(m_fScale);
		}
		
		if (m_bUsePartAni && m_pPartList != null) {
			int lc_iMax = m_pPartList.size();
			CharPart lc_pCP = null;
			for (int lc_i = 0; lc_i < lc_iMax; lc_i ++) {
				lc_pCP = m_pPartList.get(lc_i);
				if (lc_pCP.m_pSpPart != null) {
					lc_pCP.m_pSpPart.setScale(m_fScale);
				}
			}
		}
		
		if (m_bUseMJA) {
			if (m_pMJAObj != null) {
				// MJA objects combine their base scale with the character scale, e.g. base 0.5 and
				// scale 2 give 1.0.
				m_pMJAObj.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj01 != null) {
				m_pMJAObj01.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj02 != null) {
				m_pMJAObj02.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj03 != null) {
				m_pMJAObj03.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj04 != null) {
				m_pMJAObj04.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj05 != null) {
				m_pMJAObj05.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj06 != null) {
				m_pMJAObj06.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj07 != null) {
				m_pMJAObj07.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
			if (m_pMJAObj08 != null) {
				m_pMJAObj08.ScaleForce(m_fMJABaseScale * m_fScale, bAndroidScale);
			}
		}
		
		return true;
	}
	
	public float GetScale()
	{
		return m_fScale;
	}
	
	public float GetMulScale()
	{
		return m_fMulScale;
	}

	public void SetMulScale(float p_fScale)
	{
		m_fMulScale = p_fScale;
	}

	
	/**
	 * Removes any poison effect already shown, so each character has at most one, then resets both
	 * poison timers.
	 */
	protected void PoisonStart(float p_fDamage, int p_iMaceIndex)
	{		
		if (m_iPoisionEffID > 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);
		}

		m_fPoisionDmg = p_fDamage;
		m_ctPoisionPastTick = 0.f;
		m_ctPoisionAccumTick = 0.f;
		
		// A negative mace index picks the plain poison effect. Otherwise the effect depends on the
		// hero kind. The ID counter is post-incremented, so the object gets the value before the
		// increment.
		if (p_iMaceIndex < 0) {
			ObjInfo lc_pOI = CreateObj(
					AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
					2097165L
					, "b09_poison_0001.png"
					, m_vPos.x
					, m_vPos.y
					, m_vPos.z
					);		
			m_iPoisionEffID = lc_pOI.m_iID;
		} else {
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				ObjInfo lc_pOI = CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
						2097178L
						, "m10_eff_c_0001.png"
						, m_vPos.x
						, m_vPos.y
						, m_vPos.z
						);				
				m_iPoisionEffID = lc_pOI.m_iID;
			} else {
				ObjInfo lc_pOI = CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
						2097196L
						, "s04_eff_0001.png"
						, m_vPos.x
						, m_vPos.y
						, m_vPos.z
						);				
				m_iPoisionEffID = lc_pOI.m_iID;
			}
		}
	}

	/**
	 * Returns true only if a poison effect was active. For poison, 0 means none, while the other
	 * linked effects use -1.
	 */
	protected boolean PoisonEnd()
	{
		boolean lc_bRet = false;

		if (m_iPoisionEffID > 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);
			m_iPoisionEffID = 0;

			lc_bRet = true;
		}

		return lc_bRet;
	}
	
	/**
	 * Applies poison once per full second and returns true only on those ticks.
	 */
	protected boolean PoisonProc(float dt)
	{
		boolean lc_bRet = false;

		if (m_iPoisionEffID > 0) {
			m_ctPoisionAccumTick += dt;
			m_ctPoisionPastTick += dt;

			if (m_ctPoisionPastTick < 1.f) {
				return lc_bRet;
			}

			lc_bRet = true;

			// Resetting to zero drops any time beyond one second, so ticks are never closer than
			// one second apart.
			m_ctPoisionPastTick = 0.f;

			if (m_fHPCur > 0) {
				m_fHPCur -= m_fPoisionDmg;

				// HP is clamped to at least 1, so poison never brings HP below 1. For example, 10 HP
				// with 4 damage goes to 6, then 2, then clamps to 1.
				if (m_fHPCur <= 1.f) {
					m_fHPCur = 1.f;
				}
			}

			float lc_fNeedTime = 10.0f;

			// Poison ends once HP reaches 1 or after 10 s in total, whichever comes first.
			if (m_fHPCur <= 1.f || m_ctPoisionAccumTick >= lc_fNeedTime) {
				PoisonEnd();
			}
		}

		return lc_bRet;
	}

	/**
	 * Damage flash as a small state machine. Mode 1 tints red at once, modes 2 to 4 switch between
	 * white and red every 2/60 s, and the cycle then returns to mode 0, about 0.1 s in all.
	 */
	protected void DmgColorProc(float dt)
	{
		if (m_iDmgColorMode == 0) {
			return;
		}

		// Ice cancels the flash and resets the mode and timer. The current tint is left as it is.
		if (m_bIced) {
			m_fTickForDmgColor = 0.f;
			m_iDmgColorMode = 0;

			return;
		}
		
		m_fTickForDmgColor += dt;

		if (m_iDmgColorMode == 1) {
			// The timer is reset after dt was added, so the 2/60 s wait starts from this red
			// frame.
			m_fTickForDmgColor = 0.f;
			m_iDmgColorMode ++;

			if (m_pSprite != null) {
				m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
			}

			// These two kinds tint only the sprite and not their MJA objects.
			if (m_dwKind != 16842753L && m_dwKind != 16842755L) {
				if (m_bUseMJA) {
					MJASetUserColor(true, ccColor4B.ccc4(200, 60, 60, 255));
				}
			}
		} else if (m_iDmgColorMode == 2) {
			if (m_fTickForDmgColor >= (2.f/60.f)) {
				m_fTickForDmgColor = 0.f;
				m_iDmgColorMode ++;

				if (m_pSprite != null) {
					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}

				if (m_dwKind != 16842753L && m_dwKind != 16842755L) {
					if (m_bUseMJA) {
						MJASetUserColor(true, ccColor4B.ccc4(255, 255, 255, 255));
					}
				}
			}
		} else if (m_iDmgColorMode == 3) {
			if (m_fTickForDmgColor >= (2.f/60.f)) {
				m_fTickForDmgColor = 0.f;
				m_iDmgColorMode ++;

				if (m_pSprite != null) {
					m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
				}

				if (m_dwKind != 16842753L && m_dwKind != 16842755L) {
					if (m_bUseMJA) {
						MJASetUserColor(true, ccColor4B.ccc4(200, 60, 60, 255));
					}
				}
			}
		} else if (m_iDmgColorMode == 4) {
			if (m_fTickForDmgColor >= (2.f/60.f)) {
				m_fTickForDmgColor = 0.f;
				m_iDmgColorMode = 0;

				if (m_pSprite != null) {
					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}
	
				if (m_dwKind != 16842753L && m_dwKind != 16842755L) {
					if (m_bUseMJA) {
						MJASetUserColor(true, ccColor4B.ccc4(255, 255, 255, 255));
					}
				}
			}
		}
	}

	protected void StartDmgColor()
	{
		// These kinds never get this flash. Two of them use the flash in StateProcDamage instead.
		if (m_dwKind != 16842754L
				&& m_dwKind != 34078731L
				&& m_dwKind != 34078732L) {
			m_iDmgColorMode = 1;
		}
	}

	public boolean IsAlly()
	{
		return (CheckKind(16777216L) == true) ? true : false;
	}

	protected boolean IsEnemy()
	{
		return (CheckKind(33554432L) == true) ? true : false;
	}

	
	
	/**
	 * Each removed ID is reset to -1, so a second call does nothing. Poison is cleared through
	 * PoisonEnd, which uses 0.
	 */
	public void RemoveForceAllLinkedEffect()
	{
		if (m_iLinkedFrogObjID >= 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedFrogObjID);
			m_iLinkedFrogObjID = -1;
		}

		PoisonEnd();

		if (m_iStunEffID >= 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iStunEffID);
			m_iStunEffID = -1;
		}
		
		if (m_iLinkedLoopEffID >= 0) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedLoopEffID);
			m_iLinkedLoopEffID = -1;
		}
	}





	public void StateProcSwordDark(float dt)
	{
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
		
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				// The attack animation starts at once, so the sync step counts as already passed.
				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						17825810L,
						"eff_burn_0010.png", 
						m_vPos.x,
						m_vPos.y,
						m_vPos.z);
				
				// Links the burn effect to the current mace and to the player.
				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				// Clears the target and records this proc count as the time of the last attack.
				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			}
			else
			{				
				// After setup, this state only counts time. Changing state is left to other code.
				m_iFrameCount ++;
				m_ctPastTick += dt;
			}
		}
	}

// 캐릭터 인포

	// ----------------------------------------------------------------------------------------------------
	
	// 검기 스킬
	public void StateProcSwordWind(float dt)
	{
		if (m_dwKind != 16842755) return;
		// A zero start count marks the first call in this state. That call runs the one-time setup
		// and stores the proc count; later calls only advance the frame and time counters. If
		// m_iProcCount is still 0 here, the setup runs again on the next call.
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			// This is set right after the attack animation starts, so the sync point counts as
			// already passed for this skill.
			m_bPassSync = true;
			
			// The post-increment gives the current ID counter value to the new object. The counter
			// advances even when CreateObj returns null.
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825815, "s02_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				// The projectile's HP depends on the current mace index, and it starts full.
				pObjInfo.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordWindHP(pObjInfo.m_iLinkedMaceIndex);
				pObjInfo.m_fHPCur = pObjInfo.m_fHPMax;
			}
			
			// Clears any previous target, so the skill starts with none.
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 흡혈 스킬
	public void StateProcSwordVampire(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825817, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 독 스킬
	public void StateProcSwordPoison(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825816, "s04_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(67);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 거인화 스킬
	public void StateProcSwordGiant(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825819, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 영혼화 스킬
	public void StateProcSwordSoul(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825820, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 차원이동 스킬
	public void StateProcSwordWarp(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825821, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(40);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 얼음 스킬
	public void StateProcSwordIce(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825822, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 화염 스킬
	public void StateProcSwordFire(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825823, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 천둥 스킬
	public void StateProcSwordThor(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniHero2Attack(true);
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825824, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(35);
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 황금 스킬
	public void StateProcSwordGold(float dt)
	{
		if (m_dwKind != 16842755) return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			// The attack sound is played here, on the next line, instead of inside the animation
			// call.
			PlayAniHero2Attack(false);	// 사운드 출력 안 함
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(69);
			// Toggles slot 0 between 0 and 1 on each use (0 to 1, 1 to 0), as long as it starts at
			// 0 or 1.
			AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] + 1) % 2;
			
			m_bPassSync = true;
			
			ObjInfo pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825828, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
			{
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				pObjInfo.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
			}
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
			
			// The second effect object is linked to the mace only, not to the player.
			pObjInfo = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097211, "s11_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
			if (pObjInfo != null)
				pObjInfo.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	protected void StateProcAniForNext(float dt)
	{
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			int iAniNum = 0;
			// Animation 0 is used for every kind except 16908298.
			if (m_dwKind == 16908298)
				iAniNum = 219;
			
			// Stops the running actions first, so an earlier sequence cannot fire its end callback
			// on top of this one.
			if (m_pSprite != null)
				m_pSprite.stopAllActions();
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(iAniNum);
			// Both failure cases only log. No end callback is scheduled, so AniEnd never ends this
			// state.
			if (null == pAI)
			{
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAniForNext : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, iAniNum);
			}
			else if (false == pAI.IsLoaded())
			{
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAniForNext : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, iAniNum);
			}
			else
			{
				// AniEnd is looked up by name when the sequence ends, so renaming that method
				// breaks the callback.
				if (m_pSprite != null)
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
			}
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	/**
	 * Always returns true.
	 */
	protected boolean AniEndForNext()
	{
		return true;
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	protected boolean TotemProc(float dt)
	{
		boolean bUsed = false;
		// Only these four kinds run the totem logic, and dead totems return false.
		if (m_dwKind != 16908298 && m_dwKind != 16908301 && m_dwKind != 16908303 && m_dwKind != 16908305)
			return false;
		if (m_fHPCur <= 0)
			return false;
		
		// 1초마다 HP 감소
		m_fTimeForTTM += dt;
		// The timer resets to 0 rather than subtracting 1. At most one HP drop happens per call,
		// and any leftover time is lost.
		if (m_fTimeForTTM >= 1)
		{
			m_fTimeForTTM = 0;
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
			{
				// Loses m_fHPMax / m_fBigStatMul each second; for example, 100 / 20 = 5 HP per
				// second, empty after 20 seconds. Play kind 6 skips the drop, but the timer still
				// resets.
				m_fHPCur -= m_fHPMax / m_pDBI.m_fBigStatMul;
			}
		}
		// The state check lets state 5 be entered only once.
		if (m_fHPCur <= 0 && m_iState != 5)
		{
			ChangeState(5);
			bUsed = true;
		}
		else
		{
			// 공격 딜레이마다 공격 상태로 전환
			if (m_dwKind == 16908301)
			{
				m_fTimeForTTMAtk += dt;
				// Only kind 16908301 attacks. It enters state 6 once every m_fAttackDelay seconds.
				if (m_fTimeForTTMAtk >= m_pDBI.m_fAttackDelay)
				{
					m_fTimeForTTMAtk = 0;
					ChangeState(6);
				}
			}

			bUsed = true;
		}
		
		return bUsed;
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	// 변신 프로세스
	protected boolean TransformProc(float dt)
	{
		if (m_dwKind != 16842755 && m_dwKind != 34078733)	// 두 종류만 변신을 한다.
			return false;
		
		if (m_dwKind == 34078733 && m_iState == 39)
			return false;
		
		if (m_fHPCur <= 0)	// 죽은 상태에서는 아무것도 하지 않음
			return false;
		
		// State 39 blocks the rest of this process for both kinds.
		if (m_iState == 39)
			return false;
		
		// HP가 기준 이하로 떨어지면 상태 39로 전환
		if (m_dwKind == 34078733 && m_fHPCur <= m_fHPMax * (m_pDBI.m_iSkillDist / 100.0f) && !m_bTransformed)
		{
			// m_iSkillDist is read as a percent of max HP. With 200 max HP and a value of 30,
			// state 39 starts at 60 HP or less. It fires only while not transformed.
			ChangeState(39);
			return true;
		}
		
		boolean bUsed = false;
		
		// The timer runs on every call, transformed or not, so the shrink below measures time
		// since the last revert.
		m_fTFPastTick += dt;
		// 원래 상태로 변환
		if (!m_bTransformed)
		{
			// 크기 변화
			if (m_fMulScale > 1)
			{
				// Shrinks from 1.2 to 1 over one second after the revert: t=0 gives 1.2, t=0.5
				// gives 1.1, t=1 gives 1.0. The clamp keeps the scale from going below 1.
				m_fMulScale = 1.2f - 0.2f * m_fTFPastTick;
				if (m_fMulScale < 1)
					m_fMulScale = 1;
				
				// Re-applies the current position after each scale change.
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
		// 변신 상태 -> 원래 상태로 변환
		else
		{
			// Only kind 16842755 reverts on a timer; kind 34078733 stays transformed.
			if (m_dwKind == 16842755)
			{
				float fNeedTime = AppDelegate.sharedAppDelegate().m_pGameManager.GetVal_TransformedTime();
				if (m_fTFPastTick >= fNeedTime)
				{
					// 원래 상태로 변환된다.
					m_bTransformed = false;
					m_fTFPastTick = 0;
					// Setting 1.2 and resetting the timer make the shrink branch above start on
					// the next call.
					m_fMulScale = 1.2f;
					// A moving character goes back to the move state and restarts in its last
					// direction. Otherwise it goes idle.
					if (m_bMoving)
					{
						ChangeState(1);
						PlayAniMove();
						MoveStart(m_fDir);
					}
					else
					{
						ChangeState(0);
						PlayAniIdle();
					}
					
					// 변신 형상 해제 효과
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097197, "deviledog_change_eff1_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					// The second effect sits one z step lower than the first.
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097198, "deviledog_change_eff2_0001.png", m_vPos.x, m_vPos.y, m_vPos.z-1);
					
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcOne(0);	// 버튼 처리
				}
			}
		}
		// Returns true for any live kind that gets this far, even when nothing changed.
		bUsed = true;
		
		return bUsed;
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	// 외치는 스킬
	public void StateProcShout(float dt)
	{
		if (m_dwKind != 16842755 && m_dwKind != 34078733)
			return;
		if (0 == m_iStartCount)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			// Shout sets the shared sword tick to 0.5 seconds; spike sets it to 0.3.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fNeedTickPassSword = 0.5f;
			
			int iAniNum = 63;
			if (m_bTransformed)
				iAniNum = 120;
			
			this.MJAChange(iAniNum, false, 4006);
			// The dark variant is six numbers after the base, so 69 or 126.
			this.MJAChangeAniTotalDark(iAniNum+6, false);
			
			// 주인공인 경우
			if (m_dwKind == 16842755)
				m_fDir = 1;
			m_bMoving = false;
			
			if (m_bTransformed)
				iAniNum = 135;
			else
				iAniNum = 78;
			this.MJAChangeExt(iAniNum, true, 0, 2);
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(61);
			
			if (m_pSpEffShout != null)
			{
				m_pSpEffShout.setVisible(true);
				// The y axis is flipped against fScreenH and offset by 75. With fScreenH 320 and y
				// 200, the sprite sits at 195.
				m_pSpEffShout.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75)));
				m_pSpEffShout.stopAllActions();
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(510);
				if (pAI != null)
				{
					if (pAI.m_pAnimation != null)
					{
						// AniEndStopAndHide is called by name when the effect animation finishes.
						m_pSpEffShout.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndStopAndHide")));
					}
				}
			}
			
			m_bPassSync = true;
			
			// The shout object is not linked to a mace or a player.
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825812, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			
			m_iTargetID = -1;
			
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			++m_iFrameCount;
			m_ctPastTick += dt;
		}
	}
	
	// 찌르기 스킬
	public void StateProcSpike(float dt)
	{
		// Other kinds return without doing anything.
		if (m_dwKind == 16842755)	// 주인공만 가능
		{
			if (0 == m_iStartCount)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0;
				
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fNeedTickPassSword = 0.3f;
				
				PlayAniHero2Attack(true);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(62);
				
				m_bPassSync = true;
				
				// The hit object is spawned 60 units to the right of the character.
				CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825813, "eff_burn_0010.png", m_vPos.x + 60, m_vPos.y, m_vPos.z);
				
				m_iTargetID = -1;
				
				m_iLastAttackTick = m_iProcCount;
			}
			else
			{
				++m_iFrameCount;
				m_ctPastTick += dt;
			}
		}
	}

	/**
	 * Runs in phases keyed by m_iStartCount. 0 does setup and spawns an effect, 1 lifts the
	 * character, and any other value moves it back down toward its target.
	 */
	protected void StateProcReturnToHero( float fElapsedTime )
	{
		float	lc_fSpeed;
		float	lc_fDx;
		float	lc_fX, lc_fY;
		boolean	lc_bOKx, lc_bOKy;
		
		// Returns before any phase work, so with no player the state stays unchanged and is
		// retried on the next call.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == null )		return;	
		
		
		if ( m_iStartCount == 0 )
		{
			m_iStartCount	= 1;
			m_iFrameCount	= 0;
			m_ctPastTick	= 0.0f;
			m_bPassSync		= false;
			m_bPassSyncAtkEff	= false;
			
			PlayAniIdle( );

			CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097204L, "eff_explosion_s_0001.png", 
				m_vPos.x, 
				m_vPos.y, 
				m_vPos.z );
			
			
		}
		else if ( m_iStartCount == 1 )
		{
			
			// At scale 1.0 the character is lifted 75 units, and the drop target is its original
			// y.
			float	lc_fPlusVal	= 75.0f * m_fScale;	
			
			// m_iProcCount must be neither 0 nor 1, or the setup or the lift would repeat.
			m_iStartCount	= m_iProcCount;
			
			SetPos( m_vPos.x, m_vPos.y + lc_fPlusVal, m_vPos.z );
			
			m_fEagleStartY	= m_vPos.y;
			m_fEagleTargetY	= m_vPos.y - lc_fPlusVal;
			
			
			
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick	+= fElapsedTime;
			
			lc_fSpeed		= 40.0f;
			lc_bOKx			= false;
			lc_bOKy			= false;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
				// Play kind 6 returns to the recorded start x rather than to 20 units left of the
				// player.
				lc_fDx			= m_fEagleStartX;
			}
			else
			{
				lc_fDx			= AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - 20.0f;
			}
			
			if ( m_vPos.x > lc_fDx )
			{
				// The offset is m_ctPastTick times speed, taken from the current position each
				// call, so each step grows as time accumulates. After 0.5 s a step is 20 units.
				// The clamps stop it overshooting.
				lc_fX		= m_vPos.x - ( m_ctPastTick * lc_fSpeed );

				
				if ( lc_fX < lc_fDx )
				{
					lc_fX	= lc_fDx;
					lc_bOKx	= true;
				}
			}
			else
			{
				lc_fX		= m_vPos.x + ( m_ctPastTick * lc_fSpeed );	
				
				if ( lc_fX > lc_fDx )
				{
					lc_fX	= lc_fDx;
					lc_bOKx	= true;
				}
			}
			
			lc_fY		= m_vPos.y - ( m_ctPastTick * lc_fSpeed );
			
			if ( lc_fY < m_fEagleTargetY )
			{
				lc_fY	= m_fEagleTargetY;
				lc_bOKy	= true;
			}
			
			SetPos( lc_fX, lc_fY, m_vPos.z );
			
			// Finishes only once both axes have reached their targets. Example drain: HPMax 100,
			// delay 1.0 and BigStatMul 1.0 remove 116.7 HP.
			if ( lc_bOKx && lc_bOKy )
			{
				
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
					m_fHPCur	-= m_fHPMax * m_pDBI.m_fAttackDelay * 1.167f / m_pDBI.m_fBigStatMul;		
				
				// The state 5 check keeps a character already in state 5 from being switched to it
				// again.
				if ( m_fHPCur <= 0.0f && m_iState != 5 )
				{
					ChangeState( 5 );
				}
				else
				{
					ChangeState( 1 );
					
				}
			}
		}
	}

	public void StateProcTransform( float fElapsedTime )
	{
		float	lc_fScale;
		
		// Only these two kinds transform. Any other kind returns without touching the state
		// counters.
		if ( m_dwKind != 16842755L    && m_dwKind != 34078733L )
		{
			
			return;
		}
			
		if ( m_iStartCount == 0 )
		{
			m_iStartCount	= m_iProcCount;
			m_iFrameCount	= 0;
			m_ctPastTick	= 0.0f;
			m_bPassSync		= false;
			m_bPassSyncAtkEff	= false;
			
			// The effects, sound and UI change happen only on the first transform. Later entries
			// just restart the growth below.
			if ( !m_bTransformed )
			{
				int		lc_iAniNum	= 116;			
				
				MJAChange( lc_iAniNum, false, 4006 );
				
				MJAChangeAniTotalDark( 122,false );			
				
				if ( m_dwKind == 16842755L )
				{
					m_fDir	= 1.0f;
				}
				else
				{
					m_fDir	= -1.0f;
				}
				m_bTransformed	= true;
				m_fTFPastTick	= 0.0f;
				
				CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097197L, "deviledog_change_eff1_0001.png", 
						m_vPos.x, 
						m_vPos.y, 
						m_vPos.z );
				
				CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097198L, "deviledog_change_eff2_0001.png", 
						m_vPos.x, 
						m_vPos.y, 
						m_vPos.z - 1.0f );
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 58 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 12, 2 );
			}
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick	+= fElapsedTime;
			
			// grow up to 20% larger over half a second
			lc_fScale		= m_ctPastTick * 0.2f / 0.5f;
			
			// At 0.25 s the bonus is 0.1, giving 1.1x. From 0.5 s on it stays at 1.2x.
			if ( lc_fScale >= 0.2f )
			{
				lc_fScale	= 0.2f;
			}
			m_fMulScale		= 1.0f + lc_fScale;
			
			if ( m_pSprite != null )
			{
				m_pSprite.setScale( m_fScale * m_fMulScale );		
			}
		}
	}
	
	protected void StateProcAppear( float fElapsedTime )
	{
		float	lc_fVal;
		
		if ( m_iStartCount == 0 )
		{
			m_iStartCount	= m_iProcCount;
			m_iFrameCount	= 0;
			m_ctPastTick	= 0.0f;
			m_bPassSync		= false;
			m_bPassSyncAtkEff	= false;
			
			
			
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick	+= fElapsedTime;
			
			
			// After 0.3 s the character snaps to the target y. At 666.6666 units per second the
			// rise totals about 200 units.
			if ( m_ctPastTick >= 0.3f )
			{
				SetPos( m_vPos.x, m_fAppearTargetY, m_vPos.z );
				ChangeState( 1 );
				
				
				if ( m_dwKind != 16908298L  &&  m_dwKind != 16908305L )
				{
					m_fAttackPastTick	= m_pDBI.m_fAttackDelay;
				}
				
				if ( m_dwKind != 16908301L  &&  m_dwKind != 16908304L )
				{
					m_fTimeForTTMAtk	= m_pDBI.m_fAttackDelay;
				}
				
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 57 );
				
			}
			else
			{
				lc_fVal		= 666.6666f * fElapsedTime;		
				SetPos( m_vPos.x, m_vPos.y + lc_fVal, m_vPos.z );
				
				if ( m_pSpShadow != null )
				{
					// The shadow stays at the target height while the body rises. Its y is flipped
					// against the screen height.
					m_pSpShadow.setPosition( CGPoint.ccp( m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_fAppearTargetY ) );
				}
			}
		}
	}
	
	/**
	 * Returns true only when the character moved this call. Kinds other than 16842755, no HP,
	 * state 39 or not moving give false. A game step other than 5 also stops the movement.
	 */
	protected boolean MoveProc( float fElapsedTime )
	{
		boolean	bRet	= false;
		
		
		
		if ( m_dwKind != 16842755L )				
			return false;
		
		if ( m_fHPCur <= 0.0f )								
			return false;
		if ( m_iState == 39 )				
			return false;
		if ( !m_bMoving )
			return false;
		
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 )
		{
			if ( m_bMoving )
			{
				MoveStop( );
			}
		}
		else
		{
			float	lc_fMS;
			int		lc_iAniNum;
			
			
			// The animation and facing are chosen once per MoveStart, not every frame.
			if ( m_bNeedMoveStart )
			{
				m_bNeedMoveStart	= false;
				m_ctMovePastTick	= 0.0f;
				
				
				if ( m_bTransformed )
				{
					if ( m_fDirMove < 0.0f )
					{
						lc_iAniNum	= 136;				
					}
					else
					{
						lc_iAniNum	= 137;				
					}
				}
				else
				{
					if ( m_fDirMove < 0.0f )
					{
						lc_iAniNum	= 79;			
					}
					else
					{
						lc_iAniNum	= 80;			
					}
				}
				
				
				MJAChangeExt( lc_iAniNum, true, 0, 2 );
				
				
				if ( m_iState == 0  ||  m_iState == 35 )
				{
					m_fDir	= m_fDirMove;
					
					PlayAniMove();
				}
			}
			
			
			lc_fMS	= m_fMoveSpeed;
			
			if ( m_dwKind == 16842755L )					
			{
				// Ring bonuses are added before the transform multiplier, so it scales them too.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 6 ) )		lc_fMS	+= AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed( 3 );
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 6 ) )		lc_fMS	+= AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed( 4 );
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 6 ) )		lc_fMS	+= AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed( 5 );
				
				if ( m_bTransformed )	lc_fMS	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed();
			}
			
			float	lc_fCalc	= lc_fMS * fElapsedTime;
			
			
			
			m_vPos.x		+= m_fDirMove * lc_fCalc;
			
			// The left edge is fixed at -40. The right limit depends on play kind. When both
			// castle and boss apply, the 160 margin wins, because x is already below the 40
			// margin.
			if ( m_vPos.x <= -40.0f )
			{
				m_vPos.x	= -40.0f;
			}
			
			if ( m_fDirMove < 0.0f  &&  m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax )
			{
				m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				
				
				
			}
			
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2  &&  m_fDirMove > 0.0f )
			{
				if ( m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40 )
				{
					m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
				}
			}
			if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0  
					||  AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 )
			{
				if ( m_fDirMove > 0.0f )
				{
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0  &&  m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160 )
					{
						m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160;
					}
				}
				if ( m_fDirMove > 0.0f )
				{
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0  &&  m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40 )
					{
						m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
					}
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
			{
				if ( m_fDirMove > 0.0f )
				{
					if (m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40 )
					{
						m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
					}
				}
				if ( m_fDirMove < 0.0f )
				{
					if ( m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax )
					{
						m_vPos.x	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
					}
				}
				
			}
			
			
			SetPos( m_vPos.x, m_vPos.y, m_vPos.z );
			
			
			// Hoofbeats play at the start and every 0.4 s after it. iSndHorse alternates between 0
			// and 1.
			if ( m_ctMovePastTick == 0.0f )		
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 55 );	
				AppDelegate.sharedAppDelegate().g_GI.iSndHorse	= ++AppDelegate.sharedAppDelegate().g_GI.iSndHorse % 2;
			}
			m_ctMovePastTick	+= fElapsedTime;
			if ( m_ctMovePastTick >= 0.40000004f )
			{
				// Resetting to exactly 0 lets the == 0.0f check above fire. Time past 0.4 s is
				// dropped.
				m_ctMovePastTick	= 0.0f;
			}
			
			
			bRet	= true;
		}
		
		return bRet;
	}
	
	public void MoveStart( float p_fDir )
	{
		m_fDirMove			= p_fDir;
		m_bMoving			= true;
		m_bNeedMoveStart	= true;
	}
	
	public void MoveStop( )
	{
		m_bMoving		= false;
		// Stopping always resets the direction to +1, so an idle character faces that way.
		m_fDirMove		= 1.0f;
		
		
		int		lc_iAniNum;
		
		
		if ( m_bTransformed )
		{
			lc_iAniNum	= 135;
		}
		else
		{
			lc_iAniNum	= 78;
		}
		
		
		MJAChangeExt( lc_iAniNum, true, 0, 2 );
		
		
		if ( m_iState == 0 )
		{
			m_fDir	= m_fDirMove;
			
			PlayAniIdle();
		}
		else if ( m_iState == 35 )
		{
			ChangeState( 0 );
		}
		else if ( m_iState == 1 )		
		{
			ChangeState( 0 );
		}
	}
	
	/**
	 * The cycle is state 1, then 6, then 7, then back to 1. State 1 waits m_iSkillDist seconds.
	 * Always returns true for kind 34078732.
	 */
	protected boolean WoodHorseProc( float fElapsedTime )
	{
		if ( m_dwKind != 34078732L )
			return false;
		
		if ( m_iState == 1 )
		{
			m_fTimeForTTM	+= fElapsedTime;
			
			if ( m_fTimeForTTM >= m_pDBI.m_iSkillDist )
			{
				m_fTimeForTTM	= 0.0f;
				
				ChangeState(6);
				AppDelegate.sharedAppDelegate().m_lib.M_PRINT("WoodHorse : ChangeState(CM.eCHAR_STATE_ATTACK1 \n");
			}
		}
		if(m_iState == 6)
		{	
			m_fTimeForTTMAtk += fElapsedTime;
			
			// 500 marks that the attack effect has already fired
			if ( m_fTimeForTTMAtk >= 3.0f  && m_fTimeForTTMAtk <500.0f )
			{	
				m_fTimeForTTMAtk = 500.0f;  					
				
				CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097208L, "eff_u09_att2_0001.png", 
						m_vPos.x-50, 
						m_vPos.y-5, 
						m_vPos.z );
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 37 );
				AttackArea( false );
			}
			else if( m_fTimeForTTMAtk >= 501.0f)
			{
				m_fTimeForTTMAtk	= 0.0f;
				ChangeState( 7 );
				AppDelegate.sharedAppDelegate().m_lib.M_PRINT("WoodHorse : ChangeState(CM.eCHAR_STATE_ATTACK1_DELAY \n");
			}
			
		}
		if( m_iState == 7)
		{	
			m_fTimeForTTMAtk += fElapsedTime;
			if ( m_fTimeForTTMAtk >= m_pDBI.m_fAttackDelay )
			{
				m_fTimeForTTMAtk	= 0.0f;
				ChangeState( 1 );
				AppDelegate.sharedAppDelegate().m_lib.M_PRINT("WoodHorse : ChangeState(CM.eCHAR_STATE_MOVE \n");
			}
		}
		
		return true;
	}

	protected void StateProcJumpModeMove(float t){
		// This return comes before the first-call setup, so m_iStartCount stays 0 and the setup
		// runs on the first call where the step is 5.
		if(
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) &&
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5)
				){
			return;
		}
		

		if(m_iStartCount == 0){
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.f;
			
			
			
			PlayAniMove();
		}else{
			if(!m_bHoldPosition){
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5){
					
					// Movement and jump time advance by a fixed 1/60 s per call and ignore t, so
					// how far the character moves depends on how many calls happen, not on the
					// real frame time.
					final float t2 = 1.f / 60.f;	// 고정 프레임 간격
					float lc_fMS = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed11 * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct();
					float lc_fCalc = lc_fMS * t2;
					
					m_vPos.x += m_fDir * lc_fCalc;
					
					
					if(m_bJump){
						m_ctJumpPastTick += t2;
					
						// y위치 갱신
						float lc_fY;
						float lc_fNeedTick = 1.4f * 0.1666666666666667f;
						// Scaling by 286 / speed keeps the jump's horizontal length fixed. Three
						// phases of 0.2333 s × 286 / speed each last 0.7 × 286 / speed in total.
						// At the speed added per step that covers about 200 units for any speed.
						// At speed 286 each phase is about 0.233 s.
						lc_fNeedTick *=  (286f / lc_fMS);
						float 	lc_fNeedPlusY = 90.f;
						float	lc_fNeedPlusY2 = 10f;
						
						// Y moves away from the start by 90 in phase one and 10 more in phase two.
						// Phase three brings it back over the full 100, so there is no jump in
						// position at either phase boundary.
						if(m_ctJumpPastTick < lc_fNeedTick){
							lc_fY = (m_ctJumpPastTick * lc_fNeedPlusY) / lc_fNeedTick;
							lc_fY = m_fJumpStartY - lc_fY;
						}else if(m_ctJumpPastTick < lc_fNeedTick * 2){
							lc_fY = ((m_ctJumpPastTick - 1.f * lc_fNeedTick) * lc_fNeedPlusY2) / lc_fNeedTick;
							lc_fY = m_fJumpStartY - lc_fNeedPlusY - lc_fY;
						}else if(m_ctJumpPastTick < lc_fNeedTick * 3){
							lc_fY = ((lc_fNeedPlusY + lc_fNeedPlusY2) * (m_ctJumpPastTick - 2.f * lc_fNeedTick)) / lc_fNeedTick;
							lc_fY += m_fJumpStartY - (lc_fNeedPlusY + lc_fNeedPlusY2);
						}else{
							lc_fY = m_fJumpStartY;
							m_bJump = false;
							
							int lc_iCurState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(7);
							if(lc_iCurState == 1){
								SlideStart();
							}else{
								PlayAniMove();
							}
							
						}
					
						m_vPos.y = lc_fY;
					}					
					
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);

			
				
				// 타일과의 충돌체크 등 처리
				final int iCurBase = (int) (m_vPos.x / AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);

				

				
				// The missing-floor check is skipped while jumping. With bDebugSuperMode the state
				// is kept, but the rest of this frame's checks are still skipped.
				if(!m_bJump){
					// 현재 타일의 바닥이 없을때->내려찍기
					if(iCurBase>=0 && iCurBase<AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax){
					TileInfo lc_pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(iCurBase);
						if(lc_pTI.m_iExistBase==0){
							if(!AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
							ChangeState(42);
							return;
						}
					}
				}
				
				
				final int iPlusHW = 30;
				final int iPlusBW = 10;
				final int iPlusGHOrg = 50;
				// Only the current base tile and its two neighbours are scanned for objects.
				for(int i=0;i<3;++i){
					TileInfo lc_pTI;
					int lc_iTID = iCurBase-1+i;
					if(lc_iTID<0 || lc_iTID>=AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax)
						continue;
					
					lc_pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(lc_iTID);
				
					int lc_iMax = lc_pTI.GetCount();
					for(int j=0;j<lc_iMax;++j){
						TObjInfo lc_pTOI = lc_pTI.GetTObjInfo(j);
						
						// 구멍과 충돌
						if(lc_pTOI.CheckKind(2L) && !m_bSlide){	// 미끄러짐중이면 여기서는 통과
							int lc_iS;
							int lc_iE;
							int lc_iP = iPlusBW;
							
							// Sub-kind 1 only hurts in the right 60% of the hole and sub-kind 2 in
							// the left 30%. Other holes use the full width with a half-width of 23
							// instead of 10.
							if(lc_pTOI.m_iSubKind==1){
								lc_iS = (int) (lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW*0.4f);
								lc_iE = (int) (lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW);
							}else if(lc_pTOI.m_iSubKind==2){
								lc_iS = (int) (lc_pTOI.m_vPos.x);
								lc_iE = (int) (lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW*0.3f);
							}else{
								lc_iS = (int) (lc_pTOI.m_vPos.x);
								lc_iE = (int) (lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW);
							
								lc_iP = iPlusHW - 7;
							}
							
							if(   
									(
											m_vPos.x + lc_iP > lc_iS &&
											m_vPos.x - lc_iP < lc_iE 
									)
									){
								if(!AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
									ChangeState(42);
								return;
							}							
						}
						
						// 가시가 깔려진 타일과 충돌
						if(lc_pTOI.CheckKind(4L) ){
							if(
									m_vPos.x + iPlusBW > lc_pTOI.m_vPos.x &&
									m_vPos.x - iPlusBW < lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBlockW &&
									m_vPos.y > lc_pTOI.m_vPos.y + 10*1f
									){
								if(!AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
									ChangeState(42);
								return;
							}							
						}
						
						// 각종 아이템 접촉은 여기서 처리
						if(lc_pTOI.CheckKind(8L) && lc_pTOI.m_bChecked == false){
							int iPlusGH;
							if(m_bSlide){
								// While sliding the vertical reach shrinks to 12 (integer 50 / 4).
								iPlusGH = iPlusGHOrg / 4;
							}else{
								iPlusGH = iPlusGHOrg;
							}								
							
							
							if(
									m_vPos.x + iPlusHW > lc_pTOI.m_vPos.x &&
									m_vPos.x - iPlusHW < lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBlockW &&
									m_vPos.y - iPlusGH < lc_pTOI.m_vPos.y + iPlusHW &&
									m_vPos.y > lc_pTOI.m_vPos.y
									){
								lc_pTOI.m_bChecked = true;
								lc_pTOI.m_pSprite.setVisible(false);
								++AppDelegate.sharedAppDelegate().m_pGameManager.m_iCoinCount;
								
								AppDelegate.sharedAppDelegate().AddGold(AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed12);
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(64);
								
								
								++AppDelegate.sharedAppDelegate().g_GI.iJumpCoinSnd;
								// The sound counter cycles 0, 1, 2.
								AppDelegate.sharedAppDelegate().g_GI.iJumpCoinSnd %= 3;
								
								CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097210L, "coin_01_eff0001.png", lc_pTOI.m_vPos.x, lc_pTOI.m_vPos.y, m_vPos.z - 1.f);

								
								// 퀘스트 연산
								AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(4, 0, 0, 0);
							}
							
						}
					}						
				}
				


				// Only a slide flagged for an overhead check is ended here, and only when the
				// player is not over a hole.
				if(m_bSlide && m_bNeedSlideUpCheck){
					// 다 처리했는데 아직 슬라이드중이면 위에 뭔가 있는건데 구멍과 연결 되어있을 수 있으므로 구멍 중임인지 체크
					if(	
							!AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x)
							){
						SlideEnd();							
					}
				}
				}
			
			}
		}
	}
	protected void StateProcJumpModeDrop(float t){
		if(m_iStartCount == 0){
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.f;
			
			int lc_iAniNum = 230;
			
			if(m_pSprite!=null)
				m_pSprite.stopAllActions();
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if(pAI == null){
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcJumpModeDrop : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
				
			}else if(!pAI.IsLoaded()){
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcJumpModeDrop : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
			}else{
				if(m_pSprite != null){
					m_pSprite.runAction(CCSequence.actions(
							CCAnimate.action(pAI.m_pAnimation, false)

							, CCCallFuncN.action_2(this, "AniEndPass")
					));
				}
				
				// The sounds and the UI change happen only when the drop animation was found and
				// loaded.
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(66);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
			}				
		}else{
			m_ctPastTick += t;
			// The drop lasts 2 s in total: 1 s holding, then 1 s falling at 500 units/s, which is
			// 500 units.
			if(m_ctPastTick >= 2.f){
				// Losing the last heart ends the run instead of restarting.
				if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart > 1){
					--AppDelegate.sharedAppDelegate().g_GI.iJumpHeart;
					ChangeState(43);
				}else{
					// The state does not change in this branch, so this guard keeps the game-over
					// setup from repeating on later frames.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 20)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 20;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.f;
						
						if(m_pSprite != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pSprite, (int) (100.f + AppDelegate.sharedAppDelegate().g_GI.fScreenH));	// 제일 앞으로 끄집어 냄
						
						SetPos(245.f - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, -50.f, m_vPos.z);
						ChangeState(46);
						
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(16);
					}
				}
			}else if(m_ctPastTick >= 1.f){
				// > 추락
				float lc_fCalc;
				float lc_fMS = 500.f;
				
				lc_fCalc = lc_fMS * t;
				
				m_vPos.y += lc_fCalc;
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
	}
	protected void StateProcJumpModeRestart(float t){
		if(m_iStartCount == 0){
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.f;
			
			// These two slots are one-shot flags for the sounds at 3.5 s and 4.5 s of the restart.
			m_cPassSyncAtkSnd[0] = 0;
			m_cPassSyncAtkSnd[1] = 0;
			
			m_bJump = false;
			m_bSlide = false;
			m_bNeedSlideUpCheck = false;
			
			// > 플레이어 원래 위치에서 재시작 준비
			AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart = m_vPos.x;

			if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 2){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 1);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 1){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
			}
		}else{
			m_ctPastTick += t;
			
			int lc_iBaseMax = (int) AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax;
			int lc_iBaseW = (int) AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
			int lc_iCur = (int) m_vPos.x / lc_iBaseW;
			float lc_fDestX= AppDelegate.sharedAppDelegate().m_pGameManager.JumpGetRestartPosX(AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart);
			AppDelegate.sharedAppDelegate().g_GI.iJumpRestartX = (int) lc_fDestX;
			
			if(m_ctPastTick < 2.f){
				// > 두 위치 거리만큼  2초만에 이동하듯 연출
				
				float lc_fCalc;
				// Half the distance per second, times t, covers the distance in about 2 s. Summed
				// frame times can overshoot it slightly.
				lc_fCalc = (AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart - lc_fDestX)/2.f;
				
				
				
				lc_fCalc = lc_fCalc * t;
				
				
				SetPos(m_vPos.x - lc_fCalc, m_vPos.y, m_vPos.z);
				
				// Tiles ahead are hidden and the three behind are shown while sliding back.
				if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt+lc_iCur < lc_iBaseMax){
					AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt+lc_iCur, false);
				}
				
				
				if(lc_iCur-1 >= 0){
					AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(lc_iCur-1, true);
				}
				if(lc_iCur-2 >= 0){
					AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(lc_iCur-2, true);
				}
				
				if(lc_iCur-3 >= 0){
					AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(lc_iCur-3, true);
				}
			}else if(m_ctPastTick >= 2.f && m_ctPastTick < 3.f){
				// > 렌더링 시작위치까지 이동
				SetPos(lc_fDestX, -100, m_vPos.z);			
				PlayAniMove();
							
			}else if(m_ctPastTick >= 3.f && m_ctPastTick < 3.5f){
				// > 렌더링 시작위치까지 이동
				
				float lc_fPlusY = 656f;
				float lc_fCalc;
				
				
								
				// 656 × 0.5 s = 328, so y goes from -100 to 228, the value held in the next phase.
				lc_fCalc = lc_fPlusY * (m_ctPastTick - 3.f);
				SetPos(lc_fDestX, -100 + lc_fCalc, m_vPos.z);			
				
							
			}else if(m_ctPastTick >= 3.5f && m_ctPastTick < 4.5f){
				SetPos(lc_fDestX, 228f, m_vPos.z);
				
				if(m_cPassSyncAtkSnd[0]==0){
					m_cPassSyncAtkSnd[0]=1;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(57);
				}
			}else if(m_ctPastTick >= 4.5f && m_ctPastTick < 5.f){
				if(m_cPassSyncAtkSnd[1]==0){
					m_cPassSyncAtkSnd[1]=1;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
				}
				
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(73, true);
				// 510 per second takes the opacity from 0 to 255 in 0.5 s. The fade-out below
				// mirrors it.
				float lc_fCalc = (255f * 2) * (m_ctPastTick - 4.5f);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73, (short) (int) (lc_fCalc));
			}else if(m_ctPastTick >= 5.f && m_ctPastTick < 6.f){
				// .. 대기
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73, 255f);
			}else if(m_ctPastTick >= 6.f && m_ctPastTick < 6.5f){
				float lc_fCalc = (255f * 2) * (m_ctPastTick - 6.f);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73, (short) (int) (255f - lc_fCalc));
			}else if(m_ctPastTick >= 6.5f){				
				// > 한판하기
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73, 0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(73, false);
							
				ChangeState(41);
	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
			}
		}
	}
	
	
	public boolean JumpStart(){
		if(!m_bJump){
			m_bJump = true;
			// The start Y is both the base of the jump curve and the landing height.
			m_fJumpStartY = m_vPos.y;
			m_ctJumpPastTick = 0.f;
			
			// The slide flag is cleared directly. PlayAniJump stops the slide animation anyway.
			m_bSlide = false;
			
			PlayAniJump();
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(65);
			
			return true;
		}
		return false;
	}
	public boolean IsJump(){
		return m_bJump;
	}

	
	public boolean SlideStart(){
		if(!m_bSlide){
			PlayAniSlide();
			m_bSlide = true;
			m_bNeedSlideUpCheck = false;
			
			return true;
		}
		return false;
	}
	
	public boolean SlideEnd(){
		if(m_bSlide){
			PlayAniMove();
			m_bSlide = false;
			m_bNeedSlideUpCheck = false;
			return true;
		}
		return false;
	}
	public boolean IsSlide(){
		return m_bSlide;
	}
	
	
	protected void PlayAniSlide(){
		int lc_iNewAnimation = 228;
		int lc_iAniNum;
		
		lc_iAniNum = lc_iNewAnimation;
		if(m_pSprite!=null)
			m_pSprite.stopAllActions();
		
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
		if(pAI == null){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::SlideStart : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
		}else if(!pAI.IsLoaded()){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::SlideStart : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
		}else{
			// The slide animation repeats until another animation stops it.
			if(m_pSprite != null)
				m_pSprite.runAction(CCRepeatForever.action(
						CCAnimate.action(pAI.m_pAnimation, false)
					));
		}
	}
	
	
	protected void PlayAniJump(){
		int lc_iNewAnimation = 229;
		int lc_iAniNum;
		
		lc_iAniNum = lc_iNewAnimation;
		
		if(m_pSprite!=null)
			m_pSprite.stopAllActions();
		
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
		if(pAI == null){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniJump : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
		}else if(!pAI.IsLoaded()){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniJump : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
		}else{
			
			
			float lc_fMS = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed11 * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct();
			// The jump animation is stretched by the same 286 / speed factor as the flight. At
			// speed 286 it lasts 0.8 s, while the flight lasts 0.7 s.
			float lc_fNeedTick = 0.8f;
			lc_fNeedTick *=  (286f / lc_fMS);

			if(m_pSprite != null){
				m_pSprite.runAction(CCSequence.actions(
							CCAnimate.action(
									lc_fNeedTick, pAI.m_pAnimation, false) 
									
						, CCCallFuncN.action_2(this, "AniEndPass")
				));
			}
		}
	}
	
	
	protected boolean BurnProc(float t){
		// m_iBurnCnt of -1 means no burn is active. Any value of 0 or more counts ticks.
		if(m_iBurnCnt>=0){
			m_ctBurnPastTick += t;

			// A burn that starts from 0 hits four times, once every 0.3 s, so it lasts 1.2 s.
			if(m_ctBurnPastTick >= 0.3f){
				 m_ctBurnPastTick = 0.f;
				 ++m_iBurnCnt;
				 m_fHPCur -= m_fBurnAttack;

				CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", m_vPos.x,m_vPos.y, m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);

				if(m_fHPCur<=0.f){
					// States 5 and 11 are not re-entered, so damage at zero HP does not restart
					// them.
					if(m_iState != 5 && m_iState != 11)
						ChangeState(5);
				}
			}
			if(m_iBurnCnt>=4){
				m_iBurnCnt = -1;
				m_ctBurnPastTick = 0.f;
				m_fBurnAttack = 0.f;
			}
		}
		return true;
	}

	protected boolean DarkSlideProc(float t)
	{
		if(m_iDarkSlide == 0)
			return true;

		float fDist = -3;
		if(m_iDarkSlide == 1)
		{
			SetPos(m_vPos.x + fDist*m_fDir, m_vPos.y, m_vPos.z);
			m_iDarkSlide++;
		}
		else if(m_iDarkSlide == 2)
		{
			SetPos(m_vPos.x + fDist*m_fDir, m_vPos.y, m_vPos.z);
			m_iDarkSlide++;
		}
		else if(m_iDarkSlide == 3)
		{
			// Steps 1 and 2 each move by -3*m_fDir and steps 3 and 4 move back by +3*m_fDir, so
			// four calls return to the start and then stop at 0. With m_fDir 1 and x 100, x goes
			// 97, 94, 97, 100.
			SetPos(m_vPos.x + fDist*m_fDir*-1, m_vPos.y, m_vPos.z);
			m_iDarkSlide++;
		}
		else if(m_iDarkSlide == 4)
		{
			SetPos(m_vPos.x + fDist*m_fDir*-1, m_vPos.y, m_vPos.z);
			m_iDarkSlide = 0;
		}

		return true;
	}

	//MJA로딩을 위함.
	//MJA엔드 이벤트를 위함.

	public boolean LoadMCE(String p_szFile, float p_fZ, CCLayer p_pLayer)
	{
		boolean	lc_bRet = false;
		InputStream is = null;
		try
		{
			lc_bRet = false;

			// The whole asset goes into the shared m_lib buffer with nDBPos set to 0. Every read
			// below consumes that buffer in file order: header, part records, then z-order ints.
			is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(p_szFile);
			int fSize = is.available();
			AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
			AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
			byte[] lc_pBuf = AppDelegate.sharedAppDelegate().m_lib.dataBase;
			int lc_iRead = 0, lc_iN;
			while(lc_iRead < lc_pBuf.length && (lc_iN = is.read(lc_pBuf, lc_iRead, lc_pBuf.length - lc_iRead)) > 0)
				lc_iRead += lc_iN;

			//Data Init.//////////////////////////////////////////////////////////////////////////
			m_pPartList = new ArrayList<CharPart>();
			m_pZOrderList = new ArrayList<IntInfo>();

			//Data File To Data///////////////////////////////////////////////////////
			m_mceHeader = new MCEHEADER();
			m_mceHeader.FileToData();

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(m_mceHeader.szPlistName);

			//PartData///////////////////////////////////////////////////////////
			int lc_i;
			// Part records are appended in file order, so a part's list index is its ID for the
			// z-order and key lookups.
			for(lc_i = 0;lc_i < m_mceHeader.iPartMax;lc_i++)
			{
				PARTDATA	lc_PD = new PARTDATA();
				CharPart	lc_pCP = new CharPart();

				lc_PD.FileToData();

				lc_pCP.SetPngFrame(lc_PD.m_szPngFrame);
				lc_pCP.m_iCalcInvisible = lc_PD.m_iCalcInvisible;
				lc_pCP.m_iAlpha = lc_PD.m_iAlpha;
				lc_pCP.m_iTextureAni = lc_PD.m_iTextureAni;
				lc_pCP.m_iLoop = lc_PD.m_iLoop;
				lc_pCP.m_iReverse = lc_PD.m_iReverse;
				lc_pCP.m_iFrameLen = lc_PD.m_iFrameLen;
				lc_pCP.m_iFrameRate = lc_PD.m_iFrameRate;
				lc_pCP.m_fPivotX = lc_PD.m_fPivotX;		
				lc_pCP.m_fPivotY = lc_PD.m_fPivotY;
				lc_pCP.m_iParent = lc_PD.m_iParent;
				lc_pCP.m_iIDForSave = lc_PD.m_iIDForSave;			
				lc_pCP.m_iCurVisible = 0;

				String	lc_szPng = lc_pCP.GetPngFrame();
				if(lc_szPng.length() > 0)
				{
					lc_pCP.m_pSpPart = CCSprite.sprite(lc_szPng, true);
				}

				lc_pCP.CalcSize();

				m_pPartList.add(lc_pCP);
			}

			for(lc_i = 0;lc_i < m_mceHeader.iPartMax;lc_i++)
			{
				IntInfo lc_pOrder = new IntInfo();
				int	lc_iOrder = AppDelegate.sharedAppDelegate().m_lib.readInt();
				lc_pOrder.m_iVal = lc_iOrder;
				m_pZOrderList.add(lc_pOrder);
			}

			//Z순서 목록을 뒤에서부터 돌며 스프라이트를 레이어에 add차일드 시킨다.
			for(lc_i = (int)m_mceHeader.iPartMax - 1;lc_i >= 0;lc_i--)
			{
				IntInfo	lc_pOrder = m_pZOrderList.get(lc_i);
				// m_iVal must be a valid index into m_pPartList.
				CharPart lc_pCP = m_pPartList.get(lc_pOrder.m_iVal);
				
				if(lc_pCP.m_pSpPart != null)
				{
					p_pLayer.addChild(lc_pCP.m_pSpPart, (int)p_fZ);
					lc_pCP.m_pSpPart.setAnchorPoint(CGPoint.ccp(lc_pCP.m_v2Anchor.x, lc_pCP.m_v2Anchor.y));
					// Sprites start off-screen and hidden until PartAniChange shows them.
					lc_pCP.m_pSpPart.setPosition(CGPoint.ccp(-2000, -2000));	
					lc_pCP.m_pSpPart.setVisible(false);
				}	
			}	

			is.close();
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
		}
		catch(FileNotFoundException e)
		{
		}
		catch(Exception r)
		{
		}
		finally
		{
			if(is != null) try { is.close(); } catch(Exception e) { }
		}
		return lc_bRet;
	}

	public boolean LoadMAE(String p_szFile)
	{
		boolean	lc_bRet = false;
		InputStream is = null;
		try
		{
			lc_bRet = false;

			is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(p_szFile);
			int fSize = is.available();
			AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
			AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
			byte[] lc_pBuf = AppDelegate.sharedAppDelegate().m_lib.dataBase;
			int lc_iRead = 0, lc_iN;
			while(lc_iRead < lc_pBuf.length && (lc_iN = is.read(lc_pBuf, lc_iRead, lc_pBuf.length - lc_iRead)) > 0)
				lc_iRead += lc_iN;

			//Data Init.//////////////////////////////////////////////////////////////////////////

			m_pPartAniList = new ArrayList<PartAni>();

			//Data File To Data///////////////////////////////////////////////////////
			m_maeHeader = new MAEHEADER();
			m_maeHeader.FileToData();

			//PartData///////////////////////////////////////////////////////////
			int lc_i, lc_j, lc_k;

			// The name field is a fixed 260-byte block.
			byte [] lc_szName = new byte[260];
			for(lc_i = 0;lc_i < m_maeHeader.iAniMax;lc_i++)
			{
				PartAni lc_pPA = new PartAni();

				lc_pPA.Initialize();
				AppDelegate.sharedAppDelegate().m_lib.readByteArray(lc_szName, 260);
				String str = Library.byteToString(lc_szName);
				lc_pPA.SetName(str);
				lc_pPA.m_iFrameMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
				lc_pPA.m_iUsedPartMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
				// This int is read only to keep the read position aligned.
				AppDelegate.sharedAppDelegate().m_lib.readInt();

				for(lc_j = 0;lc_j < lc_pPA.m_iUsedPartMax;lc_j++)
				{
					DFInfo lc_pUP = new DFInfo();					//Part;
					lc_pUP.m_iVal = AppDelegate.sharedAppDelegate().m_lib.readInt();
					lc_pUP.m_iVal2 = AppDelegate.sharedAppDelegate().m_lib.readInt();
					lc_pPA.m_pUsedPartList.add(lc_pUP);
				}

				for(lc_j = 0;lc_j < lc_pPA.m_iFrameMax;lc_j++)
				{
					AniFrame lc_pAF = new AniFrame();

					lc_pAF.Initialize();
					lc_pAF.m_iFrameNum = AppDelegate.sharedAppDelegate().m_lib.readInt();
					lc_pAF.m_iPartAniKeyMax = AppDelegate.sharedAppDelegate().m_lib.readInt();

					for(lc_k = 0;lc_k < lc_pAF.m_iPartAniKeyMax;lc_k++)
					{
						PartAniKey lc_pPAK = new PartAniKey();

						lc_pPAK.Initialize();
						lc_pPAK.m_iPartID = AppDelegate.sharedAppDelegate().m_lib.readInt();		
						lc_pPAK.m_fX = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
						lc_pPAK.m_fY = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
						lc_pPAK.m_fAng = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
						lc_pPAK.m_fScX = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
						lc_pPAK.m_fScY = AppDelegate.sharedAppDelegate().m_lib.readnFloat();

						lc_pAF.m_pPartAniKeyList.add(lc_pPAK);
					}

					lc_pPA.m_pAniFrameList.add(lc_pAF);
				}

				m_pPartAniList.add(lc_pPA);
			}
			
			is.close();
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
		}
		catch(FileNotFoundException e)
		{
			return lc_bRet;
		}
		catch(Exception r)
		{
			return lc_bRet;
		}
		finally
		{
			if(is != null) try { is.close(); } catch(Exception e) { }
		}

		// This is reached only when loading did not throw. A current index of -1 keeps PartAniProc
		// idle until PartAniChange runs.
		m_bUsePartAni = true;
		m_iPartAniCur = -1;

		return lc_bRet;
	}

	protected boolean PartAniChange(int p_iAni, boolean p_bLoop, int p_iEndEventID)
	{
		if(!m_bUsePartAni)
			return false;

		m_iPartAniCur = p_iAni;
		m_fPartAniCurFrame = 0;
		m_fPartAniPastTick = 0;
		m_fPartAniPastTickForCalc = 0;
		m_bPartAniLoop = p_bLoop;
		m_iPartAniEndEventID = p_iEndEventID;

		// p_iAni must be a valid index, because get throws for an out-of-range index rather than
		// returning null.
		PartAni lc_pPA = m_pPartAniList.get(m_iPartAniCur);
		if(lc_pPA == null)
			return false;

		int	lc_j, lc_k;

		//이 루프는 이전에 재생된 애니관련으로 쓰였던 시각화된 파트까지 모두 제거해주기 위함이다.
		for(lc_k = 0;lc_k < m_pPartList.size();lc_k++)
		{
			CharPart lc_pCP = m_pPartList.get(lc_k);
			// Visibility states: 0 is hidden and 1 is shown. Adding 2 marks a part as left over
			// from the previous animation, so 2 means it was hidden and 3 means it was shown.
			lc_pCP.m_iCurVisible += 2;
		}

		for(lc_j = 0;lc_j < lc_pPA.m_iUsedPartMax;lc_j++)
		{
			DFInfo lc_pUP = lc_pPA.m_pUsedPartList.get(lc_j);
			// m_iVal indexes m_pPartList. m_iVal2 is 1 to show the part and 0 to hide it if the
			// previous animation showed it.
			CharPart lc_pCP = m_pPartList.get(lc_pUP.m_iVal);
			if(lc_pUP.m_iVal2 == 1)
			{
				if(lc_pCP.m_pSpPart != null)			//스프라이트를 보이게 한다.
					lc_pCP.m_pSpPart.setVisible(true);
				lc_pCP.m_iCurVisible = 1;
			}
			else if(lc_pUP.m_iVal2 == 0)
			{
				if(lc_pCP.m_iCurVisible == 3)
				{
					if(lc_pCP.m_pSpPart != null)		//스프라이트를 숨긴다.
						lc_pCP.m_pSpPart.setVisible(false);
					lc_pCP.m_iCurVisible = 0;
				}
			}
			// Fold any leftover mark on a listed part back to its plain state.
			if(lc_pCP.m_iCurVisible == 3)
				lc_pCP.m_iCurVisible = 1;
			if(lc_pCP.m_iCurVisible == 2)
				lc_pCP.m_iCurVisible = 0;
		}

		//여기는 애니로 별도로 사용된 시각화된 파트를 완전히 지울 때 쓰기위한 부분.
		for(lc_k = 0;lc_k < m_pPartList.size();lc_k++)
		{
			CharPart lc_pCP = m_pPartList.get(lc_k);
			// A part still at 3 was shown before but is not listed by this animation, so hide it
			// here.
			if(lc_pCP.m_iCurVisible == 3)
			{
				if(lc_pCP.m_pSpPart != null)		//스프라이트를 숨긴다.
					lc_pCP.m_pSpPart.setVisible(false);
				lc_pCP.m_iCurVisible = 0;
			}
		}

		return true;
	}

	protected boolean PartAniProc(float t)
	{
		m_bPartAniPlaying = false;

		if(!m_bUsePartAni)
			return true;

		if(m_iPartAniCur < 0)
			return true;

		m_fPartAniPastTick += t;
		m_fPartAniPastTickForCalc += t;
		m_fPartAniPastTickForCalc = 0;

		PartAni lc_pPA = m_pPartAniList.get(m_iPartAniCur);
		if(lc_pPA == null)
			return false;
		
		// The frame is derived from total elapsed time at 30 frames per unit of t. For example,
		// 0.5 gives frame 15.0, and the fraction is used for interpolation.
		m_fPartAniCurFrame = m_fPartAniPastTick * 30;

		//현재 애니메이션의 오버관련 처리
		if(m_fPartAniCurFrame >= lc_pPA.m_iFrameMax)
		{
			if(!m_bPartAniLoop)
			{
				// m_fPartAniPastTick keeps growing, so this end event fires on every call after
				// the end until the animation is changed. No pose update happens after this point.
				if(m_iPartAniEndEventID >= 0)
				{
					PartAniEndEvent(m_iPartAniEndEventID, m_iPartAniCur);					
				}					
				return true;
			}

			// Only the frame is wrapped, not the tick. For example, with 20 frames and tick 1.0,
			// frame 30 becomes 10.
			while(m_fPartAniCurFrame >= lc_pPA.m_iFrameMax)
			{
				m_fPartAniCurFrame -= lc_pPA.m_iFrameMax;
			}
		}
		int	lc_iNextFrame = (int)m_fPartAniCurFrame + 1;
		// On the last frame in the list, interpolate toward itself, so a loop never blends back
		// into frame 0.
		if(lc_iNextFrame >= lc_pPA.m_pAniFrameList.size()){
			lc_iNextFrame = (int)m_fPartAniCurFrame;
		}
		// Frames are picked by their position in the list; m_iFrameNum is not used here.
		AniFrame lc_pAFPrev = lc_pPA.m_pAniFrameList.get((int)m_fPartAniCurFrame);
		AniFrame lc_pAFNext = lc_pPA.m_pAniFrameList.get(lc_iNextFrame);
		if(lc_pAFPrev == null)
			return false;

		if(lc_pAFNext == null)
			lc_pAFNext = lc_pAFPrev;
		
		m_bPartAniPlaying = true;

		float lc_fVal = m_fPartAniCurFrame - (int)m_fPartAniCurFrame;
		int lc_iMax = lc_pAFPrev.m_iPartAniKeyMax;
		if(lc_iMax > lc_pAFNext.m_iPartAniKeyMax)
			lc_iMax = lc_pAFNext.m_iPartAniKeyMax;

		// Keys are paired by list position, and the part comes from the previous key's m_iPartID.
		// Only as many keys as the shorter frame has are applied.
		for(int lc_k = 0;lc_k < lc_iMax;lc_k++)
		{
			PartAniKey lc_pPAKPrev = lc_pAFPrev.m_pPartAniKeyList.get(lc_k);
			PartAniKey lc_pPAKNext = lc_pAFNext.m_pPartAniKeyList.get(lc_k); 
			CharPart lc_pCP = m_pPartList.get(lc_pPAKPrev.m_iPartID);

			float lc_fPrevX = lc_pPAKPrev.m_fX;
			float lc_fPrevY = lc_pPAKPrev.m_fY;
			float lc_fNextX = lc_pPAKNext.m_fX;
			float lc_fNextY = lc_pPAKNext.m_fY;

			// Scale applies to key offsets only, not to m_vPos.
			if(m_fScale != 1.0f)
			{
				lc_fPrevX = lc_fPrevX * m_fScale;
				lc_fPrevY = lc_fPrevY * m_fScale;
				lc_fNextX = lc_fNextX * m_fScale;
				lc_fNextY = lc_fNextY * m_fScale;
			}

			float lc_fX = m_vPos.x + lc_fPrevX + (lc_fNextX - lc_fPrevX)*lc_fVal;
			float lc_fY = m_vPos.y + lc_fPrevY + (lc_fNextY - lc_fPrevY)*lc_fVal;

			if(lc_pCP.m_pSpPart != null)
			{
				// The file's y runs downward, so it is flipped against the screen height.
				lc_pCP.m_pSpPart.setPosition(CGPoint.ccp(lc_fX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
			}
			
			float lc_fAng = lc_pPAKPrev.m_fAng + (lc_pPAKNext.m_fAng - lc_pPAKPrev.m_fAng)*lc_fVal;
			if(lc_pCP.m_pSpPart != null)
			{
				
				// The animation angle is mirrored as 360 minus the angle before it goes to
				// cocos2d.
				lc_pCP.m_pSpPart.setRotation(360.0f - lc_fAng);
			}
			
		}

		return true;
	}

	protected boolean PartAniEndEvent(int p_iEventID, int p_iAniID)
	{
		// Both IDs are ignored.
		AniEnd(null);
		return true;
	}

	protected float GetStatePastTick()
	{
		return m_ctPastTick;
	}

	

	
	
	//ttj, mja부분

	public boolean LoadMJA( int p_iAniID, float p_fZ)
	{
		boolean lc_bRet = false;
		// Only one MJA object per character; use LoadOtherMJA to add animations to it.
		if(m_pMJAObj != null)
			return lc_bRet;

		AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(p_iAniID);		
		if(lc_pAI == null)
			return lc_bRet;

		if(lc_pAI.m_pMJA == null)
			return lc_bRet;

		m_bUseMJA = true;

		m_pMJAObj = new MObject();

		//base
		MObjectManager.sharedCache().LoadMObjectForM(m_pMJAObj, lc_pAI.m_pMJA);
		m_pMJAObj.m_nCurFrame = 0;
		m_pMJAObj.m_nCurTick = 0;
		m_pMJAObj.m_nSpeed = 33;
		m_pMJAObj.m_nBlandTime = 0;
		m_pMJAObj.m_pos = CGPoint.ccp(300.0f, 150.0f);
		m_pMJAObj.m_repeatAni = true;

		m_pMJAObj.m_fScaleX = this.m_fMJABaseScale;
		m_pMJAObj.m_fScaleY = this.m_fMJABaseScale;
		m_pMJAObj.m_fDep = p_fZ;
		m_pMJAObj.m_pCI = this;

		m_bMJAVisible = true;

		return true;
	}


	public boolean LoadOtherMJA(int p_iAniID)
	{
		boolean lc_bRet = false;
		// LoadMJA must have succeeded first.
		if(m_pMJAObj == null)
			return lc_bRet;

		AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(p_iAniID);		
		if(lc_pAI == null)
			return lc_bRet;

		if(lc_pAI.m_pMJA == null)
			return lc_bRet;

		MObjectManager.sharedCache().AddJIFormOtherAni(this.m_pMJAObj, lc_pAI.m_pMJA);

		return true;
	}

	public boolean MJAChange(int p_iAniID, boolean p_bLoop, int p_iEndEventID)
	{
		if(!m_bUseMJA)
			return false;

		if(m_pMJAObj == null)
			return false;

		AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(p_iAniID);		
		if(lc_pAI == null)
			return false;

		if(lc_pAI.m_pMJA == null)
			return false;

		// This must run before m_iMJACurAniNum is overwritten below, since it reports the
		// animation being replaced.
		if(this.m_iMJAEndEvent > 0)//현재 처리되고있는 애니메이션이 끝났는지를 모르므로, 이전 애니메이션에대한 엔드 이벤트를 강제로 발동한다.
			MJAEndEvent(m_pMJAObj.m_iMJACurAniNum);

		// An end event is recorded only for IDs above 0.
		if(p_iEndEventID > 0)
		{
			this.m_iMJAEndEventObjNum = 0;
			this.m_iMJAEndEventAniNum = p_iAniID;
			this.m_iMJAEndEvent = p_iEndEventID;
		}
		this.m_pMJAObj.m_iMJACurAniNum = p_iAniID;
		this.m_pMJAObj.m_repeatAni = p_bLoop;
		this.m_pMJAObj.PlayAniForM(lc_pAI.m_pMJA);

		return true;
	}

	/**
	 * Fills extension slot p_iExtNum (0..7 maps to m_pMJAObj01..m_pMJAObj08) with a new object
	 * built from the animation's MJA data. An occupied slot is never replaced; the call returns
	 * false and leaves it as is.
	 */
	public boolean LoadMJAExt(int p_iAniID, float p_fZ, int p_iExtNum)
	{
		if( p_iExtNum == 0 && m_pMJAObj01 != null)
			return false;
		else if( p_iExtNum == 1 && m_pMJAObj02 != null)
			return false;
		else if( p_iExtNum == 2 && m_pMJAObj03 != null)
			return false;
		else if( p_iExtNum == 3 && m_pMJAObj04 != null)
			return false;
		else if( p_iExtNum == 4 && m_pMJAObj05 != null)
			return false;
		else if( p_iExtNum == 5 && m_pMJAObj06 != null)
			return false;
		else if( p_iExtNum == 6 && m_pMJAObj07 != null)
			return false;
		else if( p_iExtNum == 7 && m_pMJAObj08 != null)
			return false;
		
		AniInfo lc_pAI =  AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( p_iAniID ); 
		if( lc_pAI == null || lc_pAI.m_pMJA == null )
			return false;

		m_bUseMJA = true;

		MObject lc_pMO = null;
		// An index outside 0..7 matches no branch, so lc_pMO stays null and the call returns false
		// below.
		if( p_iExtNum == 0 ) 
		{
			m_pMJAObj01 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj01, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj01;
		}
		else if( p_iExtNum == 1 ) 
		{
			m_pMJAObj02 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj02, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj02;
		}
		else if( p_iExtNum == 2 ) 
		{
			m_pMJAObj03 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj03, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj03;
		}
		else if( p_iExtNum == 3 ) 
		{
			m_pMJAObj04 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj04, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj04;
		}
		else if( p_iExtNum == 4 ) 
		{
			m_pMJAObj05 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj05, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj05;
		}
		else if( p_iExtNum == 5 ) 
		{
			m_pMJAObj06 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj06, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj06;
		}
		else if( p_iExtNum == 6 ) 
		{
			m_pMJAObj07 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj07, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj07;
		}
		else if( p_iExtNum == 7 ) 
		{
			m_pMJAObj08 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj08, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj08;
		}
			
		if( lc_pMO != null)
		{
			lc_pMO.m_nCurFrame		= 0;
			lc_pMO.m_nCurTick		= 0;
			lc_pMO.m_nSpeed			= 33;
			lc_pMO.m_nBlandTime		= 0;
			
			// Defaults for a new slot: looping, frame 0, the character's base scale on both axes,
			// and a back-reference to this CharInfo in m_pCI.
			lc_pMO.m_pos = CGPoint.ccp( 300, 150 );
			lc_pMO.m_repeatAni	= true;
			lc_pMO.m_fScaleX = m_fMJABaseScale;
			lc_pMO.m_fScaleY = m_fMJABaseScale;
			lc_pMO.m_fDep			= p_fZ;
			lc_pMO.m_pCI			= this;
		}else{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Merges another animation's data into a slot that LoadMJAExt must already have filled; an
	 * empty slot logs an error and returns false.
	 */
	public boolean LoadOtherMJAExt(int p_iAniID, int p_iExtNum)
	{
		if(( p_iExtNum == 0 && m_pMJAObj01 == null ) 
		|| ( p_iExtNum == 1 && m_pMJAObj02 == null )
		|| ( p_iExtNum == 2 && m_pMJAObj03 == null )
		|| ( p_iExtNum == 3 && m_pMJAObj04 == null )
		|| ( p_iExtNum == 4 && m_pMJAObj05 == null )
		|| ( p_iExtNum == 5 && m_pMJAObj06 == null )
		|| ( p_iExtNum == 6 && m_pMJAObj07 == null )
		|| ( p_iExtNum == 7 && m_pMJAObj08 == null )){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( m_pMJAObjExt == null )) LoadOtherMJAExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}
			
		
		AniInfo lc_pAI =  AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( p_iAniID ); 
		if( lc_pAI == null ){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( lc_pAI == null )) LoadOtherMJAExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}else if(lc_pAI.m_pMJA == null){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( lc_pAI.m_pMJA == null )) LoadOtherMJAExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}

		if( p_iExtNum == 0 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj01, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 1 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj02, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 2 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj03, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 3 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj04, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 4 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj05, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 5 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj06, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 6 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj07, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 7 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj08, lc_pAI.m_pMJA );
		}
		
		return true;
	}
	
	
	/**
	 * Switches the animation playing in an already loaded extension slot. A non-zero p_iEndEventID
	 * registers an end event for the new animation; zero keeps whatever event is already pending.
	 */
	public boolean MJAChangeExt(int p_iAniID,  boolean p_bLoop, int p_iEndEventID, int p_iExtNum)
	{
		if(( p_iExtNum == 0 && m_pMJAObj01 == null ) 
		|| ( p_iExtNum == 1 && m_pMJAObj02 == null )
		|| ( p_iExtNum == 2 && m_pMJAObj03 == null )
		|| ( p_iExtNum == 3 && m_pMJAObj04 == null )
		|| ( p_iExtNum == 4 && m_pMJAObj05 == null )
		|| ( p_iExtNum == 5 && m_pMJAObj06 == null )
		|| ( p_iExtNum == 6 && m_pMJAObj07 == null )
		|| ( p_iExtNum == 7 && m_pMJAObj08 == null )){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( m_pMJAObjExt == null )).MJAChangeExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}
			
		
		AniInfo lc_pAI =  AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( p_iAniID ); 
		if( lc_pAI == null ){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( lc_pAI == null )).MJAChangeExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}else if(lc_pAI.m_pMJA == null){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( lc_pAI.m_pMJA == null )).MJAChangeExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}
			
		MObject lc_pMO = null;
		if( p_iExtNum == 0 ) {
			lc_pMO = m_pMJAObj01;
		}
		else if( p_iExtNum == 1 ) {
			lc_pMO = m_pMJAObj02;
		}
		else if( p_iExtNum == 2 ) {
			lc_pMO = m_pMJAObj03;
		}
		else if( p_iExtNum == 3 ) {
			lc_pMO = m_pMJAObj04;
		}
		else if( p_iExtNum == 4 ) {
			lc_pMO = m_pMJAObj05;
		}
		else if( p_iExtNum == 5 ) {
			lc_pMO = m_pMJAObj06;
		}
		else if( p_iExtNum == 6 ) {
			lc_pMO = m_pMJAObj07;
		}
		else if( p_iExtNum == 7 ) {
			lc_pMO = m_pMJAObj08;
		}
		if( lc_pMO == null){
			return false;
		}
		
		// A pending end event is dispatched for the slot's outgoing animation first. MJAEndEvent
		// acts only if that animation ID matches m_iMJAEndEventAniNum.
		if(m_iMJAEndEvent > 0){
			MJAEndEvent(lc_pMO.m_iMJACurAniNum);
		}
		
		if(p_iEndEventID != 0){
			// Stored one higher than the slot index, so slot 0 is recorded as 1 and slot 2 as 3.
			m_iMJAEndEventObjNum =p_iExtNum+ 1;
			m_iMJAEndEventAniNum =p_iAniID;
			m_iMJAEndEvent = p_iEndEventID;
		}
		
		lc_pMO.m_iMJACurAniNum = p_iAniID;

		lc_pMO.m_repeatAni = p_bLoop;
		
		lc_pMO.PlayAniForM(lc_pAI.m_pMJA);
			
		return true;
	}	
	

	
	/**
	 * Runs the pending end event only when p_iAniNum is the animation it was registered for;
	 * otherwise nothing happens. Always returns true.
	 */
	public boolean MJAEndEvent(int p_iAniNum)
	{
		int lc_iMJAEndEvent = 0;
		if(m_iMJAEndEvent > 0){
			if(p_iAniNum == m_iMJAEndEventAniNum){
				// The event is copied and cleared before dispatch. Handlers call MJAChangeExt,
				// which calls back into this method while m_iMJAEndEvent > 0, so an uncleared
				// event would fire again.
				lc_iMJAEndEvent = m_iMJAEndEvent;
				
				m_iMJAEndEventAniNum = -1;
				m_iMJAEndEvent = 0;				
			}
			
			if( lc_iMJAEndEvent == 4007 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
			}
			else if( lc_iMJAEndEvent == 4008 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}
			else if( lc_iMJAEndEvent == 4009 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
			}
			else if( lc_iMJAEndEvent == 4010 )
			{
				MJAChange( 569, true , 0 );
			}
			else if( lc_iMJAEndEvent == 4011 )
			{
				MJAChange( 571, true  , 0);
			}
			else if( lc_iMJAEndEvent == 4012 )
			{
				MJAChange( 573, true , 0);			
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 116, 0);
				
			}
			else if( lc_iMJAEndEvent == 4020 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 3;
			}
			else if( lc_iMJAEndEvent == 4021 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 14;
				SetPos( -5000, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000, m_vPos.z );			
			}
			else if( lc_iMJAEndEvent == 4022 )
			{
				MJAChange( 173, false , 4023 );
				MJAChangeExt( 175, false , 0,0);
			}
			else if( lc_iMJAEndEvent == 4023 )
			{
				SetPos( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000, m_vPos.z );
			}
			else if( lc_iMJAEndEvent == 4024 )
			{
				MJAChange( 20, true , 0 );
				MJAChangeExt( 22, true , 0,0);
				MJAChangeExt( 24, true, 0 ,1);
				MJAChangeExt( 26, true, 0 ,2);
				MJAChangeExt( 28, true, 0 ,3);
				MJAChangeExt( 30, true, 0 ,4);
			}
			else if( lc_iMJAEndEvent == 4025 )
			{
				MJAChange( 40, true , 0 );
				MJAChangeExt( 42, true , 0, 0);
				MJAChangeExt( 44, true, 0 ,1);
				MJAChangeExt( 46, true, 0 ,2);
				MJAChangeExt( 48, true, 0 ,3);
				MJAChangeExt( 50, true, 0 ,4);
				MJAChangeExt( 52, true, 0 ,5);
			}
			else if( lc_iMJAEndEvent == 4026 )
			{
				// m_iMJAEndEventReferVal01 holds the animation ID to switch to and is reset after
				// one use.
				MJAChange( m_iMJAEndEventReferVal01, true , 0 );
				m_iMJAEndEventReferVal01 = 0;			
			}
			// any other event (except 4027) ends the current animation
			else if( lc_iMJAEndEvent != 4027 && lc_iMJAEndEvent != 0 ){
				AniEnd(null);
			}
		}
		return true;
	}

	protected void MJASetVisible(boolean p_bVisible)
	{
		// Only the main object is shown or hidden; extension slots keep their own visibility.
		if( m_bUseMJA == false || m_pMJAObj == null )
			return;

		// setVisible is called only when the cached flag actually changes.
		if( m_bMJAVisible != p_bVisible )
		{
			m_bMJAVisible = p_bVisible;
			m_pMJAObj.setVisible( m_bMJAVisible );
		}
	}	
	
	protected boolean MJAGetVisible()
	{
		return m_bMJAVisible;
	}
	
	protected void MJASetFlip(boolean p_bFlip)
	{
		if( !m_bUseMJA )
			return;
	}
	
	
	protected boolean MJAGetFlip()
	{
		if( !m_bUseMJA || m_pMJAObj == null )
			return false;
		
		return m_pMJAObj.m_flip;
	}
	
	
	/**
	 * 0..7 select the extension slots; any other index, as -1 does in MJAReorderChildAll, selects
	 * the main object m_pMJAObj. The z value is truncated to int, so 2.7 becomes 2.
	 */
	protected boolean MJAReorderChild(float p_fZ, int p_iExtNum)
	{
		MObject lc_pMO =null;
		if( p_iExtNum == 0 )
		{
			lc_pMO = m_pMJAObj01;
		}
		else if( p_iExtNum == 1 )
		{
			lc_pMO = m_pMJAObj02;
		}
		else if( p_iExtNum == 2 )
		{
			lc_pMO = m_pMJAObj03;
		}
		else if( p_iExtNum == 3 )
		{
			lc_pMO = m_pMJAObj04;
		}
		else if( p_iExtNum == 4 )
		{
			lc_pMO = m_pMJAObj05;
		}
		else if( p_iExtNum == 5 )
		{
			lc_pMO = m_pMJAObj06;
		}
		else if( p_iExtNum == 6 )
		{
			lc_pMO = m_pMJAObj07;
		}
		else if( p_iExtNum == 7 )
		{
			lc_pMO = m_pMJAObj08;
		}
		else
		{
			lc_pMO = m_pMJAObj;
		}
			
		if( lc_pMO == null)
		{
			return false;
		}

		// An object that has no parent yet is skipped, but the call still returns true.
		if( lc_pMO.getParent() != null )
			lc_pMO.getParent().reorderChild( lc_pMO, (int)p_fZ );
		
		return true;	
	}
	
	public boolean MJAReorderChildAll(float p_fZ, boolean p_bForDead)
	{	
		// In the dead layout, every object except slot 2 is raised one step above p_fZ, which
		// leaves slot 2 drawn beneath them.
		if( p_bForDead == true )
		{
			MJAReorderChild(p_fZ+1, 5);
			MJAReorderChild(p_fZ+1, 4);
			MJAReorderChild(p_fZ+1, 3);
			MJAReorderChild(p_fZ, 2);
			MJAReorderChild(p_fZ+1, 1);
			MJAReorderChild(p_fZ+1, 0);
			MJAReorderChild(p_fZ+1, -1);
		}
		else
		{
			MJAReorderChild(p_fZ, 5);
			MJAReorderChild(p_fZ, 4);
			MJAReorderChild(p_fZ, 3);
			MJAReorderChild(p_fZ, 2);
			MJAReorderChild(p_fZ, 1);
			MJAReorderChild(p_fZ, 0);
			MJAReorderChild(p_fZ, -1);
		}
		
		return true;	
	}
	
	protected boolean MJAStopAll()
	{
		if( m_pMJAObj != null )
		{
			m_pMJAObj.StopAniForM();
		}
		
		if( m_pMJAObj01 != null )
		{
			m_pMJAObj01.StopAniForM();
		}
		if( m_pMJAObj02 != null )
		{
			m_pMJAObj02.StopAniForM();
		}
		if( m_pMJAObj03 != null )
		{
			m_pMJAObj03.StopAniForM();
		}
		if( m_pMJAObj04 != null )
		{
			m_pMJAObj04.StopAniForM();
		}
		if( m_pMJAObj05 != null )
		{
			m_pMJAObj05.StopAniForM();
		}
		if( m_pMJAObj06 != null )
		{
			m_pMJAObj06.StopAniForM();
		}
		if( m_pMJAObj07 != null )
		{
			m_pMJAObj07.StopAniForM();
		}
		if( m_pMJAObj08 != null )
		{
			m_pMJAObj08.StopAniForM();
		}
		
		return true;	
	}

	/**
	 * m_iStartCount == 0 marks the first tick of the state. That tick only initialises, so its t
	 * is not added to the elapsed time.
	 */
	protected void StateProcTest01(float t)
	{
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount= 0;	
			m_ctPastTick	= 0;
			
			MJAChange( 412, true  , 0);
			
		}
		else
		{
			m_ctPastTick+= t;
			
			// Moves left at 20 units per second; at t = 0.016 that is 0.32 per tick.
			float lc_fPlus = 20*t;
			
			SetPos( m_vPos.x - lc_fPlus, m_vPos.y, m_vPos.z );

			// After more than one second of accumulated time, state 45 takes over.
			if( m_ctPastTick > 1 )
			{
				ChangeState( 45 );
			}
		}
	}
	
	protected void StateProcTest02(float t)
	{
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount= 0;	
			m_ctPastTick	= 0;			
			
			MJAChange( 409, true , 0 );
			
		}
		else
		{
			m_ctPastTick+= t;
			
			// After more than half a second, state 44 takes over.
			if( m_ctPastTick > 0.5f )
			{
				ChangeState( 44 );
			}
		}
	}
	
	/**
	 * Slots 0..3 receive base, base+5, base+10 and base+15. Slot 4 receives base+20+5*mace and
	 * slot 7 receives base+35+5*mace. With base 100 and mace 2 that gives 100, 105, 110, 115, then
	 * 130 and 145.
	 */
	public void MJAChangeAniTotal( int p_iAniBaseID, boolean p_bLoop)
	{
		int lc_iMJAID;
		for( int lc_j=0; lc_j<=3; lc_j++)
		{
			lc_iMJAID = p_iAniBaseID+(5*lc_j);
			
			MJAChangeExt( lc_iMJAID, p_bLoop, 0, lc_j );
		}
		
		// A negative mace index plays nothing in slots 4 and 7 and moves both objects out of view.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur >= 0 )
		{
			lc_iMJAID = p_iAniBaseID+20+(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*5);
			MJAChangeExt( lc_iMJAID, p_bLoop, 0, 4 );
			
			if( m_pMJAObj08 != null )
			{
				lc_iMJAID = p_iAniBaseID+20+15+(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*5);				
				
				long lc_dwItemID =  AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
				
				int lc_iEffNum = 0;
				
				if( lc_dwItemID == 0 )
				{
					// A y offset of 3000 places the object 3000 units past the character's
					// position, which moves it out of view.
					m_vMaceEffPlusPos.y = 3000;
				}
				else
				{
					// Integer division by 20, so any grade below 20 gives 0 and hides the effect.
					lc_iEffNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID) /20;
					if( lc_iEffNum <= 0 )
					{
						m_vMaceEffPlusPos.y = 3000;
					}
					else
					{
						//게임중이 아닌가?
						if( m_iState == 5 || m_iState == 11 )
						{
							m_vMaceEffPlusPos.y = 3000;
						}
						else
						{
							m_vMaceEffPlusPos.y = 0;
							MJAChangeExt( lc_iMJAID, p_bLoop, 0, 7 );
						}
					}
				}
				
				// Screen y is fScreenH minus the game y, because m_vPos.y and the screen y run in
				// opposite directions.
				m_pMJAObj08.m_pos = CGPoint.ccp( m_vPos.x+m_vMaceEffPlusPos.x, 	AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMaceEffPlusPos.y));
			}
			
			if( m_pMJAObj05 != null )
			{
				m_vMacePlusPos.y = 0;
				m_pMJAObj05.m_pos = CGPoint.ccp( m_vPos.x+m_vMacePlusPos.x, 	AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMacePlusPos.y));
			}
		}
		else
		{
			if( m_pMJAObj05 != null )
			{
				m_vMacePlusPos.y = 3000;
				m_pMJAObj05.m_pos = CGPoint.ccp( m_vPos.x+m_vMacePlusPos.x, 	AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMacePlusPos.y));
			}
			
			if( m_pMJAObj08 != null )
			{
				m_vMaceEffPlusPos.y = 3000;
				m_pMJAObj08.m_pos = CGPoint.ccp( m_vPos.x+m_vMaceEffPlusPos.x, 	AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMaceEffPlusPos.y));
			}
		}
		
	}

/*
 * Part of the class CharInfo: switching the dark animations for the character
 * and its mace effects, processing the attached objects, and setting their
 * color and visibility. It uses these members declared in the other parts:
 *
 *   public boolean MJAChangeExt(int p_iAniID, boolean p_bLoop, int p_iEndEventID, int p_iExtNum)
 */

	public void MJAChangeAniTotalDark(int p_iAniBaseID, boolean p_bLoop)
	{
		int lc_j,lc_iMJAID;

		// 0~4
		for (lc_j=0;lc_j<5;lc_j++)
		{
			// Extension j plays the base ID plus j*6. For example, base 64 gives 64, 70, 76, 82
			// and 88 for extensions 0 to 4.
			lc_iMJAID=p_iAniBaseID+lc_j*6;
			// these animations have no part for extension 2
			if ((p_iAniBaseID == 68 ||
				  p_iAniBaseID == 67 ||
				  p_iAniBaseID == 64 ||
				  
				  p_iAniBaseID == 125 ||
				  p_iAniBaseID == 124 ||
				  p_iAniBaseID == 121) && 
				  lc_j == 2)
			{
			}
			else
			{
				MJAChangeExt(lc_iMJAID,p_bLoop,0,lc_j);
			}
		}

		// Only this kind picks mace IDs from the current mace slot. Every other kind uses the
		// fixed IDs in the else branch.
		if (m_dwKind == 16842755L)
		{
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur >= 0)
			{
				// Each mace slot adds 7 to the ID. For example, base 64 with mace slot 1 gives
				// 64+30+7 = 101.
				lc_iMJAID=p_iAniBaseID+30+AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*7;
				MJAChangeExt(lc_iMJAID,p_bLoop,0,5);

				if (p_iAniBaseID == 64 || p_iAniBaseID == 121)
				{
					// Extension 6 plays only for bases 64 and 121. With mace slot 1 it plays 107.
					lc_iMJAID=AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*7+100;
					MJAChangeExt(lc_iMJAID,p_bLoop,0,6);
				}

				if (m_pMJAObj08 != null)
				{
					// The effect ID counts from 574 for base 64, or from 592 for base 121 when
					// transformed. Each mace slot adds 6, so base 64 with slot 2 gives 586.
					lc_iMJAID=p_iAniBaseID - 64 + 574;

					if (m_bTransformed)
						lc_iMJAID = p_iAniBaseID - 121 + 592;

					lc_iMJAID+=(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*6);
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
					if (lc_dwItemID == 0)
					{
						// A y offset of 3000 moves the effect far from the character instead of
						// hiding the object.
						m_vMaceEffPlusPos.y=3000.0f;
					}
					else
					{
						// Integer division means a grade below 20 gives 0, so no effect is shown.
						int lc_iEffNum=AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID)/20;
						if (lc_iEffNum<=0)
							m_vMaceEffPlusPos.y=3000.0f;
						else
						{
							// In states 5, 11 and 39 the effect is moved away and extension 7 is
							// left unchanged.
							if (m_iState == 5 ||
								m_iState == 11 ||
								m_iState == 39)
								m_vMaceEffPlusPos.y=3000.0f;
							else
							{
								m_vMaceEffPlusPos.y=0.0f;
								MJAChangeExt(lc_iMJAID,p_bLoop,0,7);
							}
						}
					}
					// The position is set on every path. The y axis is flipped against fScreenH.
					m_pMJAObj08.m_pos=CGPoint.ccp(m_vPos.x+m_vMaceEffPlusPos.x,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMaceEffPlusPos.y));
				}

				if (m_pMJAObj06 != null)
				{
					m_vMacePlusPos.y=0.0f;
					m_pMJAObj06.m_pos=CGPoint.ccp(m_vPos.x+m_vMacePlusPos.x,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMacePlusPos.y));
				}
				
			}
			else
			{
				// No mace is equipped, so both mace objects are moved 3000 away.
				if (m_pMJAObj06 != null)
				{
					m_vMacePlusPos.y=3000.0f;
					m_pMJAObj06.m_pos=CGPoint.ccp(m_vPos.x+m_vMacePlusPos.x,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMacePlusPos.y));
				}

				if (m_pMJAObj08 != null)
				{
					m_vMaceEffPlusPos.y=3000.0f;
					m_pMJAObj08.m_pos=CGPoint.ccp(m_vPos.x+m_vMaceEffPlusPos.x,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMaceEffPlusPos.y));
				}
			}
		}
		else
		{
			
			lc_iMJAID=p_iAniBaseID+30;
			MJAChangeExt(lc_iMJAID,p_bLoop,0,5);

			if (p_iAniBaseID == 64 || p_iAniBaseID == 121)
			{
				lc_iMJAID=100;
				MJAChangeExt(lc_iMJAID,p_bLoop,0,6);
			}
			
		}
		
	}


	/**
	 * MJAChangeAniTotalDark overwrites y on the mace-kind path.
	 */
	public void MJASetMaceEffPlusPos(float p_fX,float p_fY)
	{
		m_vMaceEffPlusPos.x=p_fX;
		m_vMaceEffPlusPos.y=p_fY;
	}
	
	
	public void MJASetMacePlusPos(float p_fX,float p_fY)
	{
		m_vMacePlusPos.x=p_fX;
		m_vMacePlusPos.y=p_fY;
	}
	
	
	/**
	 * Objects are processed from 08 down to the main object, and empty slots are skipped.
	 */
	public void MJAProcForce(float t,CCLayer p_pLayer)
	{
		if (m_pMJAObj08 != null)
			m_pMJAObj08.process(t,p_pLayer);

		if (m_pMJAObj07 != null)
			m_pMJAObj07.process(t,p_pLayer);

		if (m_pMJAObj06 != null)
			m_pMJAObj06.process(t,p_pLayer);

		if (m_pMJAObj05 != null)
			m_pMJAObj05.process(t,p_pLayer);

		if (m_pMJAObj04 != null)
			m_pMJAObj04.process(t,p_pLayer);

		if (m_pMJAObj03 != null)
			m_pMJAObj03.process(t,p_pLayer);

		if (m_pMJAObj02 != null)
			m_pMJAObj02.process(t,p_pLayer);

		if (m_pMJAObj01 != null)
			m_pMJAObj01.process(t,p_pLayer);

		if (m_pMJAObj != null)
			m_pMJAObj.process(t,p_pLayer);
	}

	public void MJAShowForce(CCLayer p_pLayer) {
		// Two passes of 0.01 each advance every object by 0.02 in total.
		float lc_fDelTimer=0.01f;
		MJAProcForce(lc_fDelTimer,p_pLayer);

  
		lc_fDelTimer=0.01f;
		MJAProcForce(lc_fDelTimer,p_pLayer);

	}

	public void MJASetUserColor(boolean p_bUse,ccColor4B p_color)
	{
		if (m_pMJAObj != null)
		{
			m_pMJAObj.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj01 != null)
		{
			m_pMJAObj01.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj02 != null)
		{
			m_pMJAObj02.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj03 != null)
		{
			m_pMJAObj03.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj04 != null)
		{
			m_pMJAObj04.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj05 != null)
		{
			m_pMJAObj05.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj06 != null)
		{
			m_pMJAObj06.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj07 != null)
		{
			m_pMJAObj07.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj08 != null)
		{
			m_pMJAObj08.m_bUserColor=p_bUse;
		}

		// The color is replaced only when enabling. Disabling keeps the previous color on each
		// object.
		if (p_bUse)
		{
			if (m_pMJAObj != null)
			{
				m_pMJAObj.m_cUserColor=p_color;
			}
			if (m_pMJAObj01 != null)
			{
				m_pMJAObj01.m_cUserColor=p_color;
			}
			if (m_pMJAObj02 != null)
			{
				m_pMJAObj02.m_cUserColor=p_color;
			}
			if (m_pMJAObj03 != null)
			{
				m_pMJAObj03.m_cUserColor=p_color;
			}
			if (m_pMJAObj04 != null)
			{
				m_pMJAObj04.m_cUserColor=p_color;
			}
			if (m_pMJAObj05 != null)
			{
				m_pMJAObj05.m_cUserColor=p_color;
			}
			if (m_pMJAObj06 != null)
			{
				m_pMJAObj06.m_cUserColor=p_color;
			}
			if (m_pMJAObj07 != null)
			{
				m_pMJAObj07.m_cUserColor=p_color;
			}
			if (m_pMJAObj08 != null)
			{
				m_pMJAObj08.m_cUserColor=p_color;
			}
		}
	}

	public void MJASetShowAnytime(boolean p_bShowAnytime)
	{
		if (m_pMJAObj != null)
			m_pMJAObj.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj01 != null)
			m_pMJAObj01.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj02 != null)
			m_pMJAObj02.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj03 != null)
			m_pMJAObj03.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj04 != null)
			m_pMJAObj04.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj05 != null)
			m_pMJAObj05.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj06 != null)
			m_pMJAObj06.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj07 != null)
			m_pMJAObj07.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj08 != null)
			m_pMJAObj08.m_bShowAnytime = p_bShowAnytime;
	}
	
}
