/*
 * Holds the game's shared runtime and save state as public fields: screen metrics and scales,
 * scroll positions, inventory and equipment slots, skill and unit levels, per-stage results, SVV
 * scores, retry counters and banner text. Fixed-size arrays are allocated by field initializers,
 * and the constructor then calls ClassInit, which writes a start value into most fields and clears
 * most arrays in place. ClassInit can be called again to reset the same object; fields it does not
 * assign, such as iBeforeLayer, iTowerPointEnemy, iGoldForCalc, bLayerInitOK and bSaveAllow, keep
 * whatever they held before.
 */
package com.my.Struct;

public class GAMEINFO {
	//게임에서 쓰이는 정보를 기록하는 구조체

	public  int		gmGameMode, gmLastGMForBack;		// 현재 게임 모드
	public  int		gkGameKind;		// 현재 게임 종류
	public  float	fScreenW;		// 스크린 너비
	public  float	fScreenH;		// 스크린 높이
	public  float	fScreenW_NEW;	// 스크린 실제 너비
	public  float	fScreenH_NEW;	// 스크린 실제 높이
	/**
	 * These scales, like fResizeScaleW, fScaleAll and fTimeMul, are 0.0f after ClassInit and must
	 * be set before being used as divisors, because float division by zero gives Infinity or NaN
	 * instead of throwing, and 0.0f/0.0f gives NaN.
	 */
	public  float	fScreenScaleW, fScreenScaleH;
	public  float	fResizeScaleW;	// 너비 리사이즈 비율
	public  int		iIDCount;		// ID 생성기
	public  int		iScrollMax;
	public  int		iScrollLayerX;// 화면 Scroll Layer 
	public  int		iScrollLayerXShop;
	public  int		iScrollLayerXInven;
	public  int		iScrollMaxShop;
	public  int		iScrollMaxInven;
	public  long	dwGemItemForBuy;		// 구매 신청한 젬 아이템
	public  int		iGemItemKind;			// 구매 신청한 젬 아이템 종류
	public  int		iSelSIEKind;			// 아템 관련 편집에서 선택한 아템 종류
	public  int		iSelForUpgrade;
	//모루 조정위해 백업
	public  int iBackupMace01ID;
	public  int iBackupMace02ID;
	public  int iBackupMace03ID;
	public  float fBackupWagonX;
	//상점 이펙트용
	public  int iShopEffMode_Upgrade;
	public  float fShopEffTime_Upgrade;
	public  int iShopEffItemIndex_Upgrade;
	public  int iShopEffMode_Stone;
	public  float fShopEffTime_Stone;
	public  int iShopEffMode_Rebirth;
	public  float fShopEffTime_Rebirth;
	public  int iShopEffMode_Gold;
	public  float fShopEffTime_Gold;

	public  int			iScrollLayerYRank;
	public  int			iScrollMaxRank;
	//R Achieve
	public  int			iScrollLayerYAchieve;
	public  int			iScrollMaxAchieve;

	//Achievement variables
	public  int[]			iWaveForCalc=new int[10];
	/**
	 * Valid indices run 0 to 40, matching the bound of 41 in ClassInit's clearing loop.
	 */
	public  int[]			iGemCountForAchieve=new int[41];
	public  int			iLvUpCntForAchieve;
	public  int			iKillCntForAchieve;
	public  long		dwCharKindForAchieve;
	public  int			iNeedShowAchieveKind;
	public  int			iNeedShowAchieveLayer;

	//Orientation 적용 대기
	public  int iNeedApplyEditOrientation;

	/**
	 * ClassInit clears all three entries.
	 */
	public  int[]		iLastSkillUpNum=new int[3];

	public  float	fScaleAll;
	public  int[]	iGoldForCalc=new int[10];
	public  int		iExpForCalc[]=new int[10];
	public  int		iKillForCalc[]=new int[10];

	public  boolean	bDownloadDB;	// Server or Local에서 DB 가져올 필요가 있을 때
	public  int		iDownloadDBNum;
	public  boolean	bUseDownloadedDB;	// 다운받은 DB를 사용할 필요가 있을 때
	public  boolean	bPause;			// 잠시 멈춤
	public  boolean	bMemoryWarning;	// 메모리 경고
	public  boolean	bMemoryWarningAlert;
	public  int		iReservedScene;	// 예약된 화면모드
	public  boolean	bSkillLevelUp;
	public  int     iCurGold;
	public  int		iCurExp;
	/**
	 * iUnitLevel has the same 9 entries as iUnitLevelBackup, and the three skill arrays below
	 * share length 25, so one index reaches the current, max and last level of the same entry.
	 */
	public  int[]		iUnitLevel=new int[9];
	public  int[]		iSkillLevelCur=new int[25];
	public  int[]		iSkillLevelMax=new int[25];
	public  int[]		iSkillLevelLast=new int[25];
	public  int		iNhskpt;		// number of avaliable hero skill points
	public  float	fDBVer;			// pDB 파일 버젼
	public  float	fDBVerStage;
	public  int		iShopSelected;	// 상점에서 선택한 항목
	public  int		iInvenSelected;	// 인벤토리에서 선택한 항목
	public  int		iEquipSelected;	// 장비창에서 선택한 항목
	public  int		iDeviceKind;	// 디바이스 종류
	public  int		iLanguageKind;	// 언어 종류
	public  int		iSaveVersion;   // 세이브 버전

	public  long[]	dwInven=new long[100];		// 인벤 아템 현황
	/**
	 * dwEquip and dwEquipBackup share length 6, so each slot in one has a counterpart in the
	 * other; dwInven above is separate, with 100 slots.
	 */
	public  long[]	dwEquip=new long[6];		// 장착 아템 현황
	/**
	 * iStageStar and iStagePlaySec share length 120, so a stage index from 0 to 119 is valid in
	 * both.
	 */
	public  int[]		iStageStar=new int[120];	// 각 스테이지별 별 개수
	public  int[]		iStagePlaySec=new int[120];
	public  float	fCastleDamagePastTick;			// 성 타격 대미지 적용 표현에 쓸 흐른 시간
	public  boolean	bCastleDamage;					// 성 타격 대미지 적용 표현
	public  boolean	bCastleDamageCheck;				// 성 타격 대미지 적용 표현 여부 체크
	public  int		iDifficulty;	// 현재 난이도

	/**
	 * dwDestinyBox, fDestinyX and iDestinyOrder all have 9 entries, one per box index, and
	 * ClassInit clears all three.
	 */
	public  long[]	dwDestinyBox=new long[9];				// 운명 아템 상자 배열
	public  float[]	fDestinyX=new float[9];					// 운명 아템 박스 위치
	public  int[]	iDestinyOrder=new int[9];				// 운명 아템 박스 순서

	public  long[]	dwEquipBackup=new long[6];			// 장착 아템 현황 백업
	public  int[]		iUnitLevelBackup=new int[9];
	public  boolean	bNeedRestoreEquipAndUnitLevel;			// 장비/유닛 레벨을 원상 복구 해야 하는지 플래그
	public  int		iTowerCreateUnitMode;
	public  int iTowerPoint;
	/**
	 * iTowerPointEnemy is not assigned by ClassInit, unlike iTowerPoint.
	 */
	public  int iTowerPointEnemy;

	public boolean bNeedCheckSkillUp;		// 스킬 레벨업 가능 체크가 필요한지


	public boolean bStageCleared;			// 스테이지 클리어 단계에 진입한 경우
	public boolean bDebugSuperMode;
	public boolean bDoNotSaveForce;			// 파일에 강제로 쓰기를 금지

	public  int		iCurSlot;		// 현재 선택한 슬롯
	public  long	dwPlaySec;		// 총 플레이 시간(초 단위)
	public  boolean bNeedLoadBattle;
	public  boolean bNeedReloadDestinyItem;

	public  int		iCurLayer;
	public  int iLastLayer;
	public  int iBeforeLayer;

	/**
	 * ClassInit does not reset this flag, so it keeps its value across a reset.
	 */
	public boolean bLayerInitOK;//LAYER_INIT이 끝난 여부 체크용

	public  int		iCastle50Mode, iLevelUpMode;
	public  int		iMaceKillMode, iMaceKillPlusY;
	public  int		iCastleBrokenMode;
	public  int		iDungeonCreateUnitMode;

	/**
	 * Despite the c prefix, this holds 24 short values, all cleared by ClassInit.
	 */
	public short[]	cDungeonSpace=new short[24];
	public int iJumpCoinSnd;
	public boolean bDownloading;
	public boolean bDarkdogEvent;
	public boolean bDDEndingNeedKill;
	public boolean bNeedSlide;//슬라이드 입력 여부 체크
	public boolean bBossEvent;//보스 연출 이벤트
	public float fBossEventTick;
	public float fBtnDnPastTick;//버튼 다운 이후 지난 시간 기록용

	public  boolean	bNeedSaveToFile;
	public  boolean	bNeedCheckBattleLoad;
	public  boolean	bNeedRefreshManaForMaces;
	public  boolean	bInfoMsg;
	public  boolean	bSaveAllow;
	/**
	 * Neither bSaveAllow nor bFromEnchant is assigned by ClassInit.
	 */
	public  boolean	bFromEnchant;

	public short iLevel2Allow;
	public float	fSVVScaleMulVal;
	public float	fSVVStatBaseVal;
	public float	fSVVStatMulVal;
	public float	fSVVExpMulVal;
	public float	fSVVUnitUpgradeMulVal;
	public int		iSVVWavePreCnt, iSVVWaveLoopCnt;

	public float	fSVVBossHPMulVal;
	public float	fSVVBoss10HPMulVal;
	public float	fSVVBoss8AtkMulVal;
	public boolean	bSVVNeedReset;

	public int		iSVVUserID;
	public int		iSVVKill1st;
	public int		iSVVUsersCount;
	public int		iSVVMyScoreWave, iSVVMyScoreKill, iSVVMyScoreGold;
	public int		iSVVMyRank;
	public int[]	iSVVKillTen=new int[10];
	public int		iSVVLastScoreWave, iSVVLastScoreKill, iSVVLastScoreGold;
	public int		iSVVScoreWaveForShow, iSVVScoreKillForShow, iSVVScoreGoldForShow;
	public int		iSVVLocalRankForShow;


	//Etc
	public  int			iCheckRooting;						//루팅 여부 기록

	public  int			iSortKind;						//현재 정렬 종류

	public  int			iIAPMode;						// 인앱 결제
	public  int			iIAPKind;						// 인앱 결제 상품 항목

	public int      iBannerMode;
	public int      iBannerImage;
	/**
	 * ClassInit sets both banner strings to "", so they are not null after construction.
	 */
	public String	szBannerLink; //배너에 등록되는 링크 주소
	public String	szBannerImgURL; //배너 이미지 URL
	public int		iCurLocalRank;
	public int		iCurGlobalRank;

	public int iScrollLayerYSkill;
	public int iScrollMaxSkill;
	public int iShopMode;
	public int iShopSayMode,iShopSayCnt;
	/**
	 * iShopSoundSync and iEventSceneSoundSync each have 30 entries, and ClassInit clears both.
	 */
	public int[] iShopSoundSync=new int[30];


	/* 이벤트 장면 연출 기능 */
	public int iEventSceneNum;
	public int iEventSceneStartCharID;//이벤트 장면의 시작 캐릭터 위치
	public int iEventSceneProc;//이벤트 장면의 진행 단계
	public int iEventSceneCacheCnt;
	public int[] iEventSceneSoundSync=new int[30];
	public float fTimeForECSoundSync;

	/* 퀘스트 기능 */
	public int iQuestStageGold;//스테이지 종료시 획득 골드
	public short iQuestMaceKillCnt;
	public short iQuestCreateUnitCnt;//생성한 기사단 수
	public short iQuestDeadUnitCnt;//희생된 기사단 수
	public short iQuestMaceUseCnt;

	public int iAJFriendsNum;

	public int iNeedPost;

	public int iSndHorse;
	/**
	 * 20 entries, cleared by ClassInit.
	 */
	public int iSndMace[]=new int[20];
	public float fAccelX, fAccelY, fAccelZ;						// 가속도 센서 값
	public float	fPastPostTime;

	public  boolean bFromSkillReset;
	public  boolean bNeedBtnEnableCalcMace;

	public float fRebirthSuperTick;

	public int iTempDispST;
	public int iTempDispRB;
	public int iTempDispGM;
	public float	fTickPostBtnShow;
	/**
	 * ClassInit sets this to -1 rather than 0, so a reset value cannot be mistaken for index 0.
	 */
	public int   iIdxForServer;


	public boolean bSurvivalWithFacebook;
	public boolean bNeedShowMsgClear12, bNeedShowMsgUnlockLevelcap;
	public long dwItemRewardClearForDisp;
	public int iLastSurvivalKind;
	public boolean bToMainMenuForSVVContinue;
	public boolean bDebugShowTxtMsg;

	public boolean bPhone;

	public float fSXForOldies;
	public boolean bFBLogin;

	public int iNeedPostCountFrame;
	public float fNeedPostTime;							// 정해진 시간 후에 자동 post 하기 위해

	public int hkLastFBLoginKind, hkLastFBRankKind;
	public int iJumpHeart;
	public int iJumpRestartX;
	public float fJumpScrollStart;
	public int iGemFromServer, iDUFromServer;
	public int iGemFromServerDisp;
	public int iAJLoginState;
	public int iAJLoginTry, iAJScoreKillServer, iAJRankGetTry, iAJRankSetTry, iAJUserGradeGetTry, iAJFriendsNumGetTry, iAJViewMode, iAJViewTarget;
	/**
	 * Despite the ui prefix this is a signed int, so values above 2147483647 do not fit.
	 */
	public   int uiAJuin;
	public String  strSkey;
	////멤버쉽 회원 확인
	public   short		iAJMemberQQ;
	public   short		iAJMemberSuper;
	public   short		iAJMemberBlueVIP;
	public   int		iAJHonorReportTry;
	public   int		iAJGameMoneyQueryTry;
	public   int		iAJGameMoneyDrawTry;
	public   int		iAJGMDV;
	public   boolean	bAJRankUpdated;

	public int iTencentRetDebug, iTencentRetRank, iTencentRetWithDraw, iTencentRetUserInfo, iTencentRetAuth;

	public int hkHeroKind;
	public int hkSVVMyRankKind;
	public int iNeedPostReserved;
	public long	dwSVVMyScorePlaySec;

	public long dwSVVLastScorePlaySec,dwSVVScorePlaySecForShow;
	public String szSVVMyNick, szSVVNickForShow;

	/**
	 * iTutorialState holds 12 shorts, cNeedSkillUp 999 shorts and iLoading 12 ints, and the
	 * clearing loops in ClassInit use the same counts.
	 */
	public short[]	iTutorialState=new short[12];
	public short[]	cNeedSkillUp=new short[999];
	public int[]	iLoading=new int[12];
	public int		iLoadingCur;
	public int		iLeft;
	public int		iClearFirst;
	public float	fTimeMul;
	public int		iHitOrder;
	public int		iNeedShowTileCnt;
	public int		iHitSndCnt, iHitMetalSndCnt;

	/**
	 * Field initializers allocate every array before this body runs, so ClassInit can index into
	 * them without null checks.
	 */
	public GAMEINFO(){
		ClassInit();
	}

	/**
	 * Writes into the existing arrays instead of allocating new ones, so any other code holding a
	 * reference to one of these arrays sees the cleared values.
	 */
	public void ClassInit() {
		// One counter is reused by every clearing loop below; each loop sets it back to 0 before
		// use.
		int		i;

		gmGameMode			= 0;
		gmLastGMForBack		= 0;
		gkGameKind			= 0;
		fScreenW			= 0.0f;
		fScreenH			= 0.0f;
		fScreenW_NEW		= 0.0f;
		fScreenH_NEW		= 0.0f;
		fScreenScaleW		= 0.0f;
		fScreenScaleH		= 0.0f;
		fResizeScaleW		= 0.0f;
		iIDCount			= 0;
		iScrollMax			= 0;
		iScrollLayerX		= 0;
		iScrollLayerXShop	= 0;
		iScrollLayerXInven	= 0;
		iScrollMaxShop		= 0;
		iScrollMaxInven		= 0;
		bDownloadDB			= false;
		iDownloadDBNum		= 0;
		bUseDownloadedDB	= false;
		bPause				= false;
		bMemoryWarning		= false;
		iReservedScene		= 0;
		bSkillLevelUp		= false;
		// Like the other counters, gold starts at 0.
		iCurGold			= 0;
		iCurExp				= 0;
		// Each loop bound is a literal equal to its array's length; if a length changes without
		// its bound, entries are either left uncleared or the loop throws
		// ArrayIndexOutOfBoundsException.
		for(i=0; i<9; i++)		iUnitLevel[i]		= 0;
		for(i=0; i<25; i++)		iSkillLevelCur[i]	= 0;
		for(i=0; i<25; i++)		iSkillLevelMax[i]	= 0;
		for(i=0; i<25; i++)		iSkillLevelLast[i]	= 0;
		iNhskpt				= 0;
		fDBVer				= 0.0f;
		fDBVerStage			= 0.0f;
		iShopSelected		= 0;
		iInvenSelected		= 0;
		iEquipSelected		= 0;
		iDeviceKind			= 0;
		iLanguageKind		= 0;
		for(i=0; i<100; i++)	dwInven[i]			= 0;
		for(i=0; i<6; i++)		dwEquip[i]			= 0;
		for(i=0; i<120; i++)	iStageStar[i]		= 0;
		for(i=0; i<120; i++)	iStagePlaySec[i]	= 0;
		bCastleDamage			= false;
		fCastleDamagePastTick	= 0.0f;
		bCastleDamageCheck		= false;
		fScaleAll			= 0.0f;
		for(i=0; i<9; i++)		dwDestinyBox[i]		= 0;
		for(i=0; i<9; i++)		iDestinyOrder[i]	= 0;
		for(i=0; i<9; i++)		fDestinyX[i]		= 0.0f;
		for(i=0; i<6; i++)		dwEquipBackup[i]	= 0;
		for(i=0; i<9; i++)		iUnitLevelBackup[i]	= 0;
		bNeedRestoreEquipAndUnitLevel	= false;
		iTowerCreateUnitMode	= 0;
		iTowerPoint			= 0;
		bDebugSuperMode		= false;
		iCurSlot			= 0;
		iDifficulty			= 0;
		dwPlaySec			= 0;
		bNeedLoadBattle		= false;
		bNeedReloadDestinyItem	= false;
		iCurLayer			= 0;
		iLastLayer			= 0;
		for(i=0; i<10; i++)		iExpForCalc[i]		= 0;
		iCastle50Mode		= 0;
		iLevelUpMode		= 0;
		iMaceKillMode		= 0;
		iMaceKillPlusY		= 0;
		iCastleBrokenMode	= 0;
		bDoNotSaveForce		= false;
		bNeedCheckSkillUp	= false;
		bStageCleared		= false;
		for(i=0; i<12; i++)		iTutorialState[i]	= 0;
		// 999 iterations clear every entry of cNeedSkillUp.
		for(i=0; i<999; i++)	cNeedSkillUp[i]		= 0;
		for(i=0; i<12; i++)		iLoading[i]			= 0;
		iLoadingCur			= 0;
		fAccelX				= 0.0f;
		fAccelY				= 0.0f;
		fAccelZ				= 0.0f;
		for(i=0; i<10; i++)		iKillForCalc[i]		= 0;
		iLeft				= 0;
		iSndHorse			= 0;
		for(i=0; i<20; i++)		iSndMace[i]			= 0;
		iClearFirst			= 0;
		bNeedRefreshManaForMaces	= false;
		bMemoryWarningAlert	= false;
		bInfoMsg			= false;
		bNeedSaveToFile		= false;
		bNeedCheckBattleLoad	= false;
		iLevel2Allow		= 0;
		fSVVScaleMulVal		= 0.0f;
		fSVVStatBaseVal		= 0.0f;
		fSVVStatMulVal		= 0.0f;
		fSVVExpMulVal		= 0.0f;
		fSVVUnitUpgradeMulVal	= 0.0f;
		iSVVWavePreCnt		= 0;
		iSVVWaveLoopCnt		= 0;
		fSVVBossHPMulVal	= 0.0f;
		fSVVBoss10HPMulVal	= 0.0f;
		fSVVBoss8AtkMulVal	= 0.0f;
		bSVVNeedReset		= false;
		iSortKind			= 0;
		iIAPMode			= 0;
		iIAPKind			= 0;
		dwGemItemForBuy		= 0;
		iGemItemKind		= 0;
		iSelSIEKind			= 0;
		iSelForUpgrade		= 0;
		iBackupMace01ID		= 0;
		iBackupMace02ID		= 0;
		iBackupMace03ID		= 0;
		fBackupWagonX		= 0.0f;
		iShopEffMode_Upgrade		= 0;
		fShopEffTime_Upgrade		= 0.0f;
		iShopEffItemIndex_Upgrade	= 0;
		iShopEffMode_Stone			= 0;
		fShopEffTime_Stone			= 0.0f;
		iShopEffMode_Rebirth		= 0;
		fShopEffTime_Rebirth		= 0.0f;
		iShopEffMode_Gold			= 0;
		fShopEffTime_Gold			= 0.0f;
		iScrollLayerYRank		= 0;
		iScrollMaxRank			= 0;
		iScrollLayerYAchieve	= 0;
		iScrollMaxAchieve		= 0;
		for(i=0; i<10; i++)		iWaveForCalc[i]			= 0;
		for(i=0; i<41; i++)		iGemCountForAchieve[i]	= 0;
		iLvUpCntForAchieve		= 0;
		iKillCntForAchieve		= 0;
		dwCharKindForAchieve	= 0;
		iNeedShowAchieveKind	= 0;
		iNeedShowAchieveLayer	= 0;
		iNeedApplyEditOrientation	= 0;
		for(i=0; i<3; i++)		iLastSkillUpNum[i]		= 0;
		iSVVUserID			= 0;
		iSVVKill1st			= 0;
		iSVVUsersCount		= 0;
		iSVVMyScoreWave		= 0;
		iSVVMyScoreKill		= 0;
		iSVVMyScoreGold		= 0;
		dwSVVMyScorePlaySec	= 0;
		iSVVMyRank			= 0;
		// Each String field in the class is set to "" here, including szSVVNickForShow, strSkey
		// and both banner strings, so callers can read them without a null check.
		szSVVMyNick			= "";
		for(i=0; i<10; i++)		iSVVKillTen[i]			= 0;
		iSVVLastScoreWave		= 0;
		iSVVLastScoreKill		= 0;
		iSVVLastScoreGold		= 0;
		dwSVVLastScorePlaySec	= 0;
		iCurLocalRank			= 0;
		iCurGlobalRank			= 0;
		iSVVScoreWaveForShow	= 0;
		iSVVScoreKillForShow	= 0;
		iSVVScoreGoldForShow	= 0;
		dwSVVScorePlaySecForShow	= 0;
		iSVVLocalRankForShow	= 0;
		szSVVNickForShow		= "";
		iSaveVersion		= 0;
		fTimeMul			= 0.0f;
		bFBLogin			= false;
		iHitOrder			= 0;
		iDungeonCreateUnitMode	= 0;
		for(i=0; i<24; i++)		cDungeonSpace[i]		= 0;
		iJumpCoinSnd		= 0;
		iNeedShowTileCnt	= 0;
		bDownloading		= false;
		bDarkdogEvent		= false;
		bDDEndingNeedKill	= false;
		bNeedSlide			= false;
		bBossEvent			= false;
		fBossEventTick		= 0.0f;
		fBtnDnPastTick		= 0.0f;
		iHitSndCnt			= 0;
		iHitMetalSndCnt		= 0;
		hkLastFBLoginKind	= 0;
		hkLastFBRankKind	= 0;
		iJumpHeart			= 0;
		iJumpRestartX		= 0;
		fJumpScrollStart	= 0.0f;
		iGemFromServer		= 0;
		iGemFromServerDisp	= 0;
		iDUFromServer		= 0;
		// -1 here differs from the 0 used for nearly every other counter.
		iIdxForServer		= -1;
		iAJLoginState		= 0;
		iAJLoginTry			= 0;
		// Together with strSkey being set to "" below, this clears the stored login values.
		uiAJuin				= 0;
		strSkey				= "";
		iAJScoreKillServer	= 0;
		iAJRankGetTry		= 0;
		iAJRankSetTry		= 0;
		iAJUserGradeGetTry	= 0;
		iAJFriendsNumGetTry	= 0;
		iAJViewMode			= 0;
		iAJViewTarget		= 0;
		iAJMemberQQ			= 0;
		iAJMemberSuper		= 0;
		iAJMemberBlueVIP	= 0;
		iAJHonorReportTry	= 0;
		iAJGameMoneyQueryTry	= 0;
		iAJGameMoneyDrawTry	= 0;
		iAJGMDV				= 0;
		bAJRankUpdated		= false;
		iAJFriendsNum		= 0;
		iNeedPost			= 0;
		iNeedPostCountFrame	= 0;
		fNeedPostTime		= 0.0f;
		fPastPostTime		= 0.0f;
		iShopMode			= 0;
		iScrollLayerYSkill	= 0;
		iScrollMaxSkill		= 0;
		iShopSayMode		= 0;
		iShopSayCnt			= 0;
		iEventSceneNum			= 0;
		iEventSceneStartCharID	= 0;
		iEventSceneProc			= 0;
		iEventSceneCacheCnt		= 0;
		for(i=0; i<30; i++)		iShopSoundSync[i]		= 0;
		for(i=0; i<30; i++)		iEventSceneSoundSync[i]	= 0;
		fTimeForECSoundSync		= 0.0f;
		bFromSkillReset			= false;
		bNeedBtnEnableCalcMace	= false;
		iTencentRetDebug		= 0;
		iTencentRetRank			= 0;
		iTencentRetWithDraw		= 0;
		iTencentRetUserInfo		= 0;
		iTencentRetAuth			= 0;
		fRebirthSuperTick		= 0.0f;
		iQuestStageGold			= 0;
		iQuestMaceKillCnt		= 0;
		iQuestCreateUnitCnt		= 0;
		iQuestDeadUnitCnt		= 0;
		iQuestMaceUseCnt		= 0;
		iTempDispST				= 0;
		iTempDispRB				= 0;
		iTempDispGM				= 0;
		bSurvivalWithFacebook		= false;
		bNeedShowMsgClear12			= false;
		bNeedShowMsgUnlockLevelcap	= false;
		dwItemRewardClearForDisp	= 0;
		iLastSurvivalKind			= 0;
		bToMainMenuForSVVContinue	= false;
		bDebugShowTxtMsg		= false;
		fTickPostBtnShow		= 0.0f;
		iNeedPostReserved		= 0;
		bPhone					= false;
		fSXForOldies			= 0.0f;
		iBannerMode				= 0;
		iBannerImage			= 0;
		szBannerLink			= "";
		szBannerImgURL			= "";
	}
}
