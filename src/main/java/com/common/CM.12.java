package com.common;

/**
 * Holds only int and long constants, grouped by feature. In most groups the values start at 0 with
 * no gaps, and the group's _MAX is one past the last value. That makes _MAX equal to the number of
 * values, so it can size an array or bound a loop over the group.
 */
public class CM {

// ################ SCROLL_MODE ####################
/// 맵스크롤 모드
/** 점프 모드 */
public static final int		eSCROLLMODE_FOR_JUMP				= 0;
/** 일반 모드 */
public static final int		eSCROLLMODE_FOR_NORMAL				= 1;

/**
 * One past JUMP and NORMAL, so this is the count, 2.
 */
public static final int		eSCROLLMODE_FOR_MAX					= 2;
// #################################################
// ################ CONSOLE_SHOP ###################
/** 상점 아이템 KIND - 옵션아이템 */
public static final int		eSIE_KIND_SHOP						= 0;
/** 상점 아이템 KIND - 인벤토리 + 자동판매 여부 */
public static final int		eSIE_KIND_INVEN						= 1;
/** 상점 아이템 KIND - 장착 */
public static final int		eSIE_KIND_EQUIP						= 2;
/** 상점 구입 시 옵션 정보 */
public static final int		eSIE_KIND_BUYINFO					= 3;

/**
 * The item kinds run from 0 to 3, so the count is 4.
 */
public static final int		eSIE_KIND_MAX						= 4;
// #################################################

// ################ CONSOLE ########################
/// 콘솔 모드
/** 없음 */
public static final int		eSHOP_MODE_NONE						= 0;
/** 유닛 교체 및 강화 */
public static final int		eSHOP_MODE_UNIT						= 1;
/** 상점 */
public static final int		eSHOP_MODE_SHOP						= 2;
/** 스킬, 장비 창 */
public static final int		eSHOP_MODE_HERO						= 3;
/** 물약 */
public static final int		eSHOP_MODE_GEM						= 4;
/** 강화소 */
public static final int		eSHOP_MODE_ENCHANT					= 5;
/** 마법술식 */
public static final int		eSHOP_MODE_SKILL					= 6;

/**
 * The count includes NONE at 0, so seven modes give 7.
 */
public static final int		eSHOP_MODE_MAX						= 7;


// ################ EFFECT ###############
/** 효과 없음 */
public static final int		eSHOPEFF_MODE_NONE					= 0;
/** 효과 시작 필요 */
public static final int		eSHOPEFF_MODE_NEED_START			= 1;
/** 효과 진행 중 */
public static final int		eSHOPEFF_MODE_PROCESS				= 2;

/**
 * Three effect states, 0 to 2.
 */
public static final int		eSHOPEFF_MODE_MAX					= 3;

// #################################################

// ################ ANI_EQUIP_HERO ################
/** 헤드(기본) 적용 */
public static final int		eSHOP_EQUIP_HERO_PART_HELMET		= 0;
/** 몸통(기본) 적용 */
public static final int		eSHOP_EQUIP_HERO_PART_BODY			= 1;
/** 말 적용 */
public static final int		eSHOP_EQUIP_HERO_PART_HORSE			= 2;
/** 해머 적용 */
public static final int		eSHOP_EQUIP_HERO_PART_MACE			= 3;

/**
 * The hero parts run from 0 to 3, so the count is 4.
 */
public static final int		eSHOP_EQUIP_HERO_PART_MAX			= 4;
// #################################################

// ################ SAY #############
/** [ 콘솔 ] - 없음 */
public static final int		eSHOP_SAY_MODE_NONE					= 0;
/** 콘솔 진입시 첫 대사 */
public static final int		eSHOP_SAY_MODE_FIRST_WAIT			= 1;
/**
 * Say modes come in pairs: a speaking state followed by its _WAIT state one higher. For example,
 * ITEM_INFO is 3 and ITEM_WAIT is 4, and NEED_GOLD is 19 and NEED_GOLD_WAIT is 20. The first pair
 * runs the other way round, with FIRST_WAIT at 1 before FIRST_TIP at 2.
 */
public static final int		eSHOP_SAY_MODE_FIRST_TIP			= 2;
/** 아이템 선택 */
public static final int		eSHOP_SAY_MODE_ITEM_INFO			= 3;
public static final int		eSHOP_SAY_MODE_ITEM_WAIT			= 4;
/** 확인(감사합니다) - 골드소비 */
public static final int		eSHOP_SAY_MODE_THANKS				= 5;
public static final int		eSHOP_SAY_MODE_THANKS_WAIT			= 6;
/** 확인(감사합니다) - 판매 */
public static final int		eSHOP_SAY_MODE_THANKS_SELL			= 7;	
public static final int		eSHOP_SAY_MODE_THANKS_SELL_WAIT		= 8;
/** 기타 */
public static final int		eSHOP_SAY_MODE_ETC					= 9;
public static final int		eSHOP_SAY_MODE_ETC_WAIT				= 10;
/** 강화 */
public static final int		eSHOP_SAY_MODE_ENCHANT				= 11;
public static final int		eSHOP_SAY_MODE_ENCHANT_WAIT			= 12;
/** 레벨캡 잠금 */
public static final int		eSHOP_SAY_MODE_LEVELCAP				= 13;
public static final int		eSHOP_SAY_MODE_LEVELCAP_WAIT		= 14;
/** 운 */
public static final int		eSHOP_SAY_MODE_FORTUNE				= 15;
public static final int		eSHOP_SAY_MODE_FORTUNE_WAIT			= 16;
/** 젬 부족 */
public static final int		eSHOP_SAY_MODE_NEED_GEM				= 17;
public static final int		eSHOP_SAY_MODE_NEED_GEM_WAIT		= 18;
/** 골드 부족 */
public static final int		eSHOP_SAY_MODE_NEED_GOLD			= 19;
public static final int		eSHOP_SAY_MODE_NEED_GOLD_WAIT		= 20;
// ##################################

// ################ ANI_EQUIP #############
/** [ 콘솔 ] - 애니메이션 - 돼지 대기 */
public static final int		eSHOP_EQUIP_ANI_PIG_WAIT			= 410;
/** [ 콘솔 ] - 애니메이션 - 돼지 이야기 */
public static final int		eSHOP_EQUIP_ANI_PIG_TALK			= 411;
/** [ 콘솔 ] - 애니메이션 - 벌레 대기 */
public static final int		eSHOP_EQUIP_ANI_BUG_WAIT			= 412;
/** [ 콘솔 ] - 애니메이션 - 벌레 이야기 */
public static final int		eSHOP_EQUIP_ANI_BUG_TALK			= 413;
/** [ 콘솔 ] - 애니메이션 - 해머고양이 대기 */
public static final int		eSHOP_EQUIP_ANI_CAT_WAIT			= 414;
/** [ 콘솔 ] - 애니메이션 - 해머고양이 이야기 */
public static final int		eSHOP_EQUIP_ANI_CAT_TALK			= 415;
/** [ 콘솔 ] - 애니메이션 - 곰 대기 */
public static final int		eSHOP_EQUIP_ANI_BEAR_WAIT			= 416;
/** [ 콘솔 ] - 애니메이션 - 곰 이야기 */
public static final int		eSHOP_EQUIP_ANI_BEAR_TALK			= 417;
/** [ 콘솔 ] - 애니메이션 - 곰 동작 */
public static final int		eSHOP_EQUIP_ANI_BEAR_ACTION			= 418;
/** [ 콘솔 ] - 애니메이션 - 곰 대기 */
public static final int		eSHOP_EQUIP_ANI_BEAR2_WAIT			= 419;
/** [ 콘솔 ] - 애니메이션 - 곰 이야기 */
public static final int		eSHOP_EQUIP_ANI_BEAR2_TALK			= 420;
/** [ 콘솔 ] - 애니메이션 - 곰 동작 */
public static final int		eSHOP_EQUIP_ANI_BEAR2_ACTION		= 421;
/** [ 콘솔 ] - 애니메이션 - 강화 석 */
public static final int		eSHOP_EQUIP_ANI_EFF_STONE			= 422;
/** [ 콘솔 ] - 애니메이션 - 강화 쥬얼 */
public static final int		eSHOP_EQUIP_ANI_EFF_GEM				= 423;
/** [ 콘솔 ] - 애니메이션 - 영웅 */
public static final int		eSHOP_EQUIP_ANI_HERO_S1_00			= 424;
/**
 * The hero animation ids are consecutive from S1_00 at 424, so S1_nn is 424 + nn; S1_08 is 432.
 * The whole block runs from 410 to 432 with no gaps. Unlike the zero-based groups above, it has no
 * _MAX.
 */
public static final int		eSHOP_EQUIP_ANI_HERO_S1_01			= 425;
public static final int		eSHOP_EQUIP_ANI_HERO_S1_02			= 426;
public static final int		eSHOP_EQUIP_ANI_HERO_S1_03			= 427;
public static final int		eSHOP_EQUIP_ANI_HERO_S1_04			= 428;
public static final int		eSHOP_EQUIP_ANI_HERO_S1_05			= 429;
public static final int		eSHOP_EQUIP_ANI_HERO_S1_06			= 430;
public static final int		eSHOP_EQUIP_ANI_HERO_S1_07			= 431;
public static final int		eSHOP_EQUIP_ANI_HERO_S1_08			= 432;
// ############################################

public static final int		eSKILL_MSGBOX_KIND_NONE				= 0;
public static final int		eSKILL_MSGBOX_KIND_SKILLRESET		= 1;

/**
 * The count includes NONE, so this is 2.
 */
public static final int		eSKILL_MSGBOX_MAX					= 2;
// #################################################

// ################ MSG BOX #################
public static final int		eSHOP_EQUIP_MSGBOX_KIND_NONE			= 0;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_OVER_GOLD		= 1;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_OVER_GEM		= 2;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_OVER_GOLD_BY_GEM= 3;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_OVER_REBIRTH	= 4;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_OVER_STONE		= 5;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_MAX_ITEM_GRADE	= 6;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_UNLOCK_DARK		= 7;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_UNLOCK_LEVELCAP	= 8;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_COIN_WAIT_SERVER= 9;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_COIN_RETRY		= 10;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_COIN_FAIL		= 11;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_NOT_SALE		= 12;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_WAIT_RECV		= 13;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_PURCHASE_OK0	= 14;
public static final int		eSHOP_EQUIP_MSGBOX_KIND_PURCHASE_OK1	= 15;

/**
 * Message box kinds run from 0 to 15 with no gaps, so the count is 16.
 */
public static final int		eSHOP_EQUIP_MSGBOX_KIND_MAX				= 16;
// #################################################

// ################ SKILL ##########################
public static final int		eSKILL_KIND_HERO					= 0;
/**
 * Each kind is the previous one plus one, so the list runs from 0 to 23 with no gaps. Inserting or
 * removing an entry shifts every later value and eSKILL_KIND_MAX, and changes what any stored
 * number refers to.
 */
public static final int		eSKILL_KIND_LEARN					= eSKILL_KIND_HERO+1;
public static final int		eSKILL_KIND_GETGOLD					= eSKILL_KIND_LEARN+1;
public static final int		eSKILL_KIND_DROPITEM				= eSKILL_KIND_GETGOLD+1;
public static final int		eSKILL_KIND_HPMAX					= eSKILL_KIND_DROPITEM+1;
public static final int		eSKILL_KIND_HPREGEN					= eSKILL_KIND_HPMAX+1;
public static final int		eSKILL_KIND_RIDEHORSE				= eSKILL_KIND_HPREGEN+1;
public static final int		eSKILL_KIND_DEFENSE      		= eSKILL_KIND_RIDEHORSE+1;
public static final int		eSKILL_KIND_FAITH				= eSKILL_KIND_DEFENSE+1;
public static final int		eSKILL_KIND_PRAY					= eSKILL_KIND_FAITH+1;

public static final int		eSKILL_KIND_MAGICMASTER				= eSKILL_KIND_PRAY+1;
public static final int		eSKILL_KIND_FARMING					= eSKILL_KIND_MAGICMASTER+1;
public static final int		eSKILL_KIND_FOODSTORAGE				= eSKILL_KIND_FARMING+1;
public static final int		eSKILL_KIND_LEADERSHIP				= eSKILL_KIND_FOODSTORAGE+1;

/**
 * The aura kinds run from AURAMOVE at 14 to AURABERSERK at 21.
 */
public static final int		eSKILL_KIND_AURAMOVE				= eSKILL_KIND_LEADERSHIP+1;
public static final int		eSKILL_KIND_AURAWAR					= eSKILL_KIND_AURAMOVE+1;
public static final int		eSKILL_KIND_AURADEFENSE				= eSKILL_KIND_AURAWAR+1;
public static final int		eSKILL_KIND_AURAENERGY				= eSKILL_KIND_AURADEFENSE+1;
public static final int		eSKILL_KIND_AURAABILITY				= eSKILL_KIND_AURAENERGY+1;
public static final int		eSKILL_KIND_AURAPOWER				= eSKILL_KIND_AURAABILITY+1;
public static final int		eSKILL_KIND_AURAREGEN				= eSKILL_KIND_AURAPOWER+1;
public static final int		eSKILL_KIND_AURABERSERK				= eSKILL_KIND_AURAREGEN+1;
public static final int		eSKILL_KIND_MACEMASTERY				= eSKILL_KIND_AURABERSERK+1;
public static final int		eSKILL_KIND_RINGMASTERY				= eSKILL_KIND_MACEMASTERY+1;


/**
 * One past the last kind: RINGMASTERY is 23, so this is 24. That is well under
 * eSKILL_KIND_MAX_SAVE, which is 100.
 */
public static final int		eSKILL_KIND_MAX						= eSKILL_KIND_RINGMASTERY+1;
// ########## 저장용 스킬 최대 수
public static final int	eSKILL_KIND_MAX_SAVE			= 100;

// ############### Dungeon Level 스킬 ########
public static final int		eSKILL_KIND_DD_HERO					= 0;
/**
 * This is a separate numbering that also starts at 0, so its values overlap those of
 * eSKILL_KIND_*. A bare number does not say which list it belongs to. The same plus-one chaining
 * applies, so moving any entry shifts all later ones.
 */
public static final int		eSKILL_KIND_DD_LEARN				= eSKILL_KIND_DD_HERO+1;
public static final int		eSKILL_KIND_DD_GETGOLD				= eSKILL_KIND_DD_LEARN+1;
public static final int		eSKILL_KIND_DD_DROPITEM				= eSKILL_KIND_DD_GETGOLD+1;

public static final int		eSKILL_KIND_DD_HPMAX				= eSKILL_KIND_DD_DROPITEM+1;
public static final int		eSKILL_KIND_DD_HPREGEN				= eSKILL_KIND_DD_HPMAX+1;
public static final int		eSKILL_KIND_DD_RUN					= eSKILL_KIND_DD_HPREGEN+1;
public static final int		eSKILL_KIND_DD_DEFENSE				= eSKILL_KIND_DD_RUN+1;
public static final int		eSKILL_KIND_DD_GOODHAND				= eSKILL_KIND_DD_DEFENSE+1;
public static final int		eSKILL_KIND_DD_APSTORAGE			= eSKILL_KIND_DD_GOODHAND+1;

public static final int		eSKILL_KIND_DD_APFAST				= eSKILL_KIND_DD_APSTORAGE+1;
public static final int		eSKILL_KIND_DD_SPSTORAGE			= eSKILL_KIND_DD_APFAST+1;
public static final int		eSKILL_KIND_DD_SPFAST				= eSKILL_KIND_DD_SPSTORAGE+1;
public static final int		eSKILL_KIND_DD_ATKMISS				= eSKILL_KIND_DD_SPFAST+1;
public static final int		eSKILL_KIND_DD_CRITICAL				= eSKILL_KIND_DD_ATKMISS+1;
public static final int		eSKILL_KIND_DD_CRITICALPLUS			= eSKILL_KIND_DD_CRITICAL+1;

/**
 * The aura kinds here run from AURAREDUCEDFS at 16 to AURAPOWER at 22.
 */
public static final int		eSKILL_KIND_DD_AURAREDUCEDFS		= eSKILL_KIND_DD_CRITICALPLUS+1;
public static final int		eSKILL_KIND_DD_AURAREDUCEATK		= eSKILL_KIND_DD_AURAREDUCEDFS+1;
public static final int		eSKILL_KIND_DD_AURAREDUCESPD		= eSKILL_KIND_DD_AURAREDUCEATK+1;
public static final int		eSKILL_KIND_DD_AURAPLUSATK			= eSKILL_KIND_DD_AURAREDUCESPD+1;
public static final int		eSKILL_KIND_DD_AURAAPFAST			= eSKILL_KIND_DD_AURAPLUSATK+1;
public static final int		eSKILL_KIND_DD_AURADAMAGE			= eSKILL_KIND_DD_AURAAPFAST+1;
public static final int		eSKILL_KIND_DD_AURAPOWER			= eSKILL_KIND_DD_AURADAMAGE+1;

public static final int		eSKILL_KIND_DD_WEAPONMASTERY		= eSKILL_KIND_DD_AURAPOWER+1;
public static final int		eSKILL_KIND_DD_AMULETMASTERY		= eSKILL_KIND_DD_WEAPONMASTERY +1;

/**
 * One past the last: AMULETMASTERY is 24, so this is 25.
 */
public static final int		eSKILL_KIND_DD_MAX					= eSKILL_KIND_DD_AMULETMASTERY+1;
// #################################################

// ################ Ranking ################
/// 사진다운로드
/** none */
public static final int		eRANK_PIC_DOWN_PROC_NONE			= 0;
/** 다운로드 시도 중 */
public static final int		eRANK_PIC_DOWN_PROC_TRY				= 1;
/** 기다림 */
public static final int		eRANK_PIC_DOWN_PROC_WAIT			= 2;
/** 두 번째 기다림 */
public static final int		eRANK_PIC_DOWN_PROC_WAIT_2			= 3;
/** 사진다운로드 맥스 */
public static final int		eRANK_PIC_DOWN_PROC_MAX				= 4;

// ################ REQ####################
/** 내정보요청 RET CODE - 성공 */
public static final int			eRANKING_REQRANK_RET_CODE_OK			= 0;
/** 내정보요청 RET CODE - MySQL 에러 */
public static final int			eRANKING_REQRANK_RET_CODE_ERR_MYSQL		= -1;
/** 내정보요청 RET CODE - 내 정보 없음 */
public static final int			eRANKING_REQRANK_RET_CODE_ERR_NONEMYINFO= -2;
/** 내정보요청 RET CODE - MAX돌파 */
public static final int			eRANKING_REQRANK_RET_CODE_ERR_OVERMAX	= -3;
/** 내정보요청 RET CODE - 인서트 시도 에러 */
public static final int			eRANKING_REQRANK_RET_CODE_ERR_INSERT	= -9;
/** 내정보요청 RET CODE - 접속 에러 */
public static final int			eRANKING_REQRANK_RET_CODE_ERR_CONNECT	= -100;
/** 내정보요청 RET CODE - 데이터 받기 에러 */
public static final int			eRANKING_REQRANK_RET_CODE_ERR_DATA		= -99;

// ############ 요청 kIND #################
/** 요청 KIND - 없음 */
public static final int		eREQUEST_KIND_NONE		 		= 0;
/** 요청 KIND - 내정보요청 */
public static final int		eREQUEST_KIND_MYINFO		= eREQUEST_KIND_NONE+1;
/** 요청 KIND - 친구리스트 요청 */
public static final int		eREQUEST_KIND_FRIENDLIST	= eREQUEST_KIND_MYINFO+1;
/** 요청 KIND - 친구 사진 요청 */
public static final int		eREQUEST_KIND_FRIENDPIC		= eREQUEST_KIND_FRIENDLIST+1;
/** 요청 KIND - 글로벌리스트 요청 */
public static final int		eREQUEST_KIND_GLOBAL_LIST	= eREQUEST_KIND_FRIENDPIC+1;
/** 요청 KIND - 에러 상태 */
public static final int		eREQUEST_KIND_ERROR			= eREQUEST_KIND_GLOBAL_LIST+1;

/** 친구 사전 1단계 요청 */
public static final int		eREQUEST_KIND_FRIEND_DIC_FIRST			= eREQUEST_KIND_ERROR+1;
/** 친구 사전 1단계 요청 WAIT */
public static final int		eREQUEST_KIND_FRIEND_DIC_FIRST_WAIT		= eREQUEST_KIND_FRIEND_DIC_FIRST+1;
/** 친구 사전 2단계 요청 */
public static final int		eREQUEST_KIND_FRIEND_DIC_SECOND			= eREQUEST_KIND_FRIEND_DIC_FIRST_WAIT+1;
/** 친구 사전 2단계 요청 WAIT */
public static final int		eREQUEST_KIND_FRIEND_DIC_SECOND_WAIT	= eREQUEST_KIND_FRIEND_DIC_SECOND+1;

/** [ 팔로우 ] - 팔로우 리스트 1단계 요청 */
public static final int		eREQUEST_KIND_FOLLOW_LIST_FIRST			= eREQUEST_KIND_FRIEND_DIC_SECOND_WAIT+1;
/** [ 팔로우 ] - 팔로우 리스트 1단계 요청 waitRecv */
public static final int		eREQUEST_KIND_FOLLOW_LIST_FIRST_WAIT	= eREQUEST_KIND_FOLLOW_LIST_FIRST+1;
/** [ 팔로우 ] - 팔로우 리스트 2단계 요청 */
public static final int		eREQUEST_KIND_FOLLOW_LIST_SECOND 		= eREQUEST_KIND_FOLLOW_LIST_FIRST_WAIT+1;
/** [ 팔로우 ] - 팔로우 리스트 2단계 요청 waitRecv */
public static final int		eREQUEST_KIND_FOLLOW_LIST_SECOND_WAIT 	= eREQUEST_KIND_FOLLOW_LIST_SECOND+1;

/** 초대장 보내기 */
public static final int		eREQUEST_KIND_SEND_INVITE		= eREQUEST_KIND_FOLLOW_LIST_SECOND_WAIT+1;

/** 계정 매핑 */
public static final int		eREQUEST_KIND_MAPPING_ACOUNT	= eREQUEST_KIND_SEND_INVITE+1;

/**
 * One past the last request kind. The chain runs from NONE at 0 to MAPPING_ACOUNT at 15, so this
 * is 16. Each step of a two-step request has its _WAIT state at the next value, for example
 * FRIEND_DIC_FIRST is 6 and FRIEND_DIC_FIRST_WAIT is 7. Adding a kind in the middle renumbers
 * everything after it.
 */
public static final int		eREQUEST_KIND_MAX				= eREQUEST_KIND_MAPPING_ACOUNT+1;

// ################ SEND ###############
// ############ RESULT( 요청 KIND) #################
/** 점수등록 RESULT CODE - 성공 */
public static final int			eRANKING_REGMYSCORE_RET_CODE_OK			= 0;
/** 점수등록 RESULT CODE - MySQL 에러 */
public static final int			eRANKING_REGMYSCORE_RET_CODE_ERR_MYSQL		= -1;
/** 점수등록 RESULT CODE - 유저 ID 없음 */
public static final int			eRANKING_REGMYSCORE_RET_CODE_ERR_NOUSERID	= -2;
/** 점수등록 RESULT CODE - 인서트 시도 에러 */
public static final int			eRANKING_REGMYSCORE_RET_CODE_ERR_INSERT		= -9;
/** 점수등록 RESULT CODE - 접속 에러 */
public static final int			eRANKING_REGMYSCORE_RET_CODE_ERR_CONNECT	= -100;
/** 점수등록 RESULT CODE - 데이터 받기 실패 */
public static final int			eRANKING_REGMYSCORE_RET_CODE_ERR_DATA		= -99;
/** 점수등록 RESULT CODE - 체크섬 오류 */
public static final int			eRANKING_REGMYSCORE_RET_CODE_ERR_CHECKSUM	= -98;
// #################################################

// ################ Game Data config ################
public static final int		eSAVESLOT_SLIDE_MODE_HIDE		= 0;
public static final int		eSAVESLOT_SLIDE_MODE_H2S		= 1;
public static final int		eSAVESLOT_SLIDE_MODE_SHOWN		= 2;
public static final int		eSAVESLOT_SLIDE_MODE_S2H		= 3;

/**
 * The slide modes run from 0 to 3, so the count is 4.
 */
public static final int		eSAVESLOT_SLIDE_MODE_MAX		= 4;
// #################################################


// #################### 클리어 보상 비트 플래그 ####################
	public static final long		eREWARD_CLEAR_P_EASY						= 0x00000001;
	/**
	 * Each flag sets a single bit, one per hex digit, so flags can be OR-ed together and tested
	 * with a bitwise AND. For example, P_EASY with D_HARD gives 0x01000001. All four P flags
	 * together are 0x00001111 and all four D flags are 0x11110000. The highest, 0x10000000, still
	 * fits in a positive int literal, so it widens to long with no sign bits set.
	 */
	public static final long		eREWARD_CLEAR_P_NORMAL						= 0x00000010;
	public static final long		eREWARD_CLEAR_P_HARD						= 0x00000100;
	public static final long		eREWARD_CLEAR_P_HELL						= 0x00001000;

	public static final long		eREWARD_CLEAR_D_EASY						= 0x00010000;
	public static final long		eREWARD_CLEAR_D_NORMAL						= 0x00100000;
	public static final long		eREWARD_CLEAR_D_HARD						= 0x01000000;
	public static final long		eREWARD_CLEAR_D_HELL						= 0x10000000;
// #################################################################################

// ################ Sound ################
/** BGM 종류 - 타이틀 */
public static final int		eSND_BGM_KIND_TITLE																	= 0;
/** BGM 종류 - 스테이지 */
public static final int		eSND_BGM_KIND_STAGE																	= 1;
/** BGM 종류 - 보스 */
public static final int		eSND_BGM_KIND_BOSS																	= 2;
/** WAVE - Cloud Wind */
public static final int		eSND_BGM_CLOUD_WIND																	= 3;
/** BGM 종류 - 스테이지 클리어 */
public static final int		eSND_BGM_STAGE_CLEAR																= 4;
/** BGM 종류 - 스테이지 실패 */
public static final int		eSND_BGM_STAGE_FAIL																	= 5;

/**
 * One past the last BGM kind: STAGE_FAIL is 5, so this is 6. eSND_BGM_CLOUD_WIND at 3 is in this
 * range, while eSND_EFF_CLOUD_WIND at 91 is an effect id in a different numbering.
 */
public static final int		eSND_BGM_KIND_MAX																	= 6;

/** EFFECT - 일반버튼 */
public static final int		eSND_EFF_BUTTON																		= 2;
/** EFFECT - 구입/갱신 버튼 */
public static final int		eSND_EFF_BUY																		= 7;
/**
 * The eSND_EFF_* ids are neither sorted nor contiguous, and the order of the names says nothing
 * about their values: B05 is 67, below B03 at 89. Within this set no two names share a value.
 */
public static final int		eSND_EFF_ARROW																		= 16;
public static final int		eSND_EFF_COMMON_EXPL_01																= 20;
public static final int		eSND_EFF_COMMON_BURN																= 24;
public static final int		eSND_EFF_COMMON_FREEZE																= 31;
public static final int		eSND_EFF_COMMON_EXPL_02																= 40;
public static final int		eSND_EFF_CLOAKING																	= 59;
/** EFFECT - 보스 추격(강 구멍) */
public static final int		eSND_EFF_B03																		= 89;
public static final int		eSND_EFF_B05																		= 67;
public static final int		eSND_EFF_B06																		= 68;
public static final int		eSND_EFF_B10																		= 71;
public static final int		eSND_EFF_B10_EFF																	= 72;
public static final int		eSND_EFF_COMMON_DAMAGE																= 73;
public static final int		eSND_EFF_COMMON_DAMAGE_2															= 140;
/** EFFECT - 사용 안 함 */
public static final int		eSND_EFF_COMMON_DAMAGE_NOUSE														= 142;
public static final int		eSND_EFF_CLOUD_WIND																	= 91;
/** EFFECT - 골드 구입 */
public static final int		eSND_EFF_BUY_GOLD																	= 111;
/** EFFECT - 보석 구입 */
public static final int		eSND_EFF_BUY_GEM																	= 112;
public static final int		eSND_EFF_CAT																		= 117;
/**
 * The eSND_EFF_COMMON_INDEX_* values are a second numbering, separate from eSND_EFF_*. The same
 * effect has a different number in each: ARROW is 16 in one and 67 in the other. The same number
 * can also name different effects: 89 is eSND_EFF_B03 and also eSND_EFF_COMMON_INDEX_B06. Within
 * this set no two names share a value; the largest is HIT_03 at 105. Value 0 is marked as none.
 */
public static final int		eSND_EFF_COMMON_INDEX_COMMON_NOUSE													= 0;	// none;
public static final int		eSND_EFF_COMMON_INDEX_COMMON_DAMAGE													= 1;
public static final int		eSND_EFF_COMMON_INDEX_COMMON_KNOCKDOWN												= 2;
public static final int		eSND_EFF_COMMON_INDEX_COMMON_FREEZE													= 3;
public static final int		eSND_EFF_COMMON_INDEX_COMMON_BURN													= 4;
public static final int		eSND_EFF_COMMON_INDEX_COMMON_EXPL_01												= 5;		// B01 explosion small
public static final int		eSND_EFF_COMMON_INDEX_COMMON_EXPL_02												= 6;		// B02 explosion medium
/** EFFECT - 버튼 */
public static final int		eSND_EFF_COMMON_INDEX_BUTTON														= 8;
/** EFFECT - 무기장착 */
public static final int		eSND_EFF_COMMON_INDEX_EQUIP_MACE													= 10;
/** EFFECT - 반지장착 */
public static final int		eSND_EFF_COMMON_INDEX_EQUIP_RING													= 11;
/** EFFECT - 구입 */
public static final int		eSND_EFF_COMMON_INDEX_BUY															= 13;
/** EFFECT - 골드 구입 */
public static final int		eSND_EFF_COMMON_INDEX_BUY_GOLD														= 48;
/** EFFECT - 보석 구입 */
public static final int		eSND_EFF_COMMON_INDEX_BUY_GEM														= 49;
public static final int		eSND_EFF_COMMON_INDEX_HIT_CRITICAL													= 68;		
public static final int		eSND_EFF_COMMON_INDEX_HIT04															= 83;
// ##### 마운트 #####
public static final int		eSND_EFF_COMMON_INDEX_HORSE_CRY														= 85;
/**
 * HORSE_RUN at 30 sits under the mount header next to HORSE_CRY at 85. The headers group these by
 * meaning, not by value.
 */
public static final int		eSND_EFF_COMMON_INDEX_HORSE_RUN														= 30;
// ##### 굉음 #####
public static final int		eSND_EFF_COMMON_INDEX_BOMBGHOST_ATK													= 26;
// ##### 죽는소리 #####
public static final int		eSND_EFF_COMMON_INDEX_DIE_MAN														= 86;
public static final int		eSND_EFF_COMMON_INDEX_DIE_U01														= 87;		// 비명 W
public static final int		eSND_EFF_COMMON_INDEX_DIE_U02														= 88;		// 악마 W, 데스나이트 W, 보스몬스터 D
public static final int		eSND_EFF_COMMON_INDEX_DIE_U06														= 90;		// 도깨비 D
public static final int		eSND_EFF_COMMON_INDEX_DIE_WOMAN														= 93;		// 여성형 D
public static final int		eSND_EFF_COMMON_INDEX_ARROW															= 67;
public static final int		eSND_EFF_COMMON_INDEX_B03															= 84;		// 강 빠지는 소리
public static final int		eSND_EFF_COMMON_INDEX_B05															= 28;
public static final int		eSND_EFF_COMMON_INDEX_B06															= 89;
public static final int		eSND_EFF_COMMON_INDEX_B10															= 96;
public static final int		eSND_EFF_COMMON_INDEX_B10_EFF														= 25;
public static final int		eSND_EFF_COMMON_INDEX_CAT															= 54;		// C07 cat sound
public static final int		eSND_EFF_COMMON_INDEX_CLOAKING														= 29;		// B04 Cloaking
public static final int		eSND_EFF_COMMON_INDEX_ENCHANTBEAR_TALK_01											= 70;		// enchant bear 
public static final int		eSND_EFF_COMMON_INDEX_ENCHANTBEAR_TALK_02											= 71;		// enchant bear
public static final int		eSND_EFF_COMMON_INDEX_ENCHANTBEAR_TALK_03											= 72;		// enchant bear
public static final int		eSND_EFF_COMMON_INDEX_ENDING_01														= 101;	// G 해피
/** EFFECT - 가신 거만 */
public static final int		eSND_EFF_COMMON_INDEX_GEMCAT_TALK_01												= 73;		// C06 gem cat 
/** EFFECT - 가신 버웅 */
public static final int		eSND_EFF_COMMON_INDEX_GEMCAT_TALK_02												= 74;		// C07 gem cat 
/** EFFECT - 가신 심쿵 */
public static final int		eSND_EFF_COMMON_INDEX_GEMCAT_TALK_03												= 75;		// C08 gem cat 
/** EFFECT - 벌레냥이 톤1 */
public static final int		eSND_EFF_COMMON_INDEX_HEROBUG_TALK_01												= 76;		// C06 hero bug tone sound f
/** EFFECT - 벌레냥이 톤2 */
public static final int		eSND_EFF_COMMON_INDEX_HEROBUG_TALK_02												= 77;		// C07 hero bug tone sound h
/** EFFECT - 벌레냥이 톤3 */
public static final int		eSND_EFF_COMMON_INDEX_HEROBUG_TALK_03												= 78;		// C08 hero bug tone sound s
public static final int		eSND_EFF_COMMON_INDEX_HERO2_SHOUT													= 61;		// C12 hero2(pig) sound j
public static final int		eSND_EFF_COMMON_INDEX_HERO2_SPIKE													= 62;		// C16 sound y
public static final int		eSND_EFF_COMMON_INDEX_HIT_BACK														= 63;		// E01 - 배시
public static final int		eSND_EFF_COMMON_INDEX_J_COIN_01														= 64;	// J COIN
public static final int		eSND_EFF_COMMON_INDEX_J_JUMP														= 65;	// C06 hero mace8 sound jump
public static final int		eSND_EFF_COMMON_INDEX_MACE															= 95;	// F	= Mace 공용
public static final int		eSND_EFF_COMMON_INDEX_MACE_CHARM													= 41;	// D06 charm
public static final int		eSND_EFF_COMMON_INDEX_MACE_FIRE														= 37;	// D02 fire02
public static final int		eSND_EFF_COMMON_INDEX_MACE_FIST														= 31;	// A01 normal attack
public static final int		eSND_EFF_COMMON_INDEX_MACE_FOOD														= 40;	// D05 food
public static final int		eSND_EFF_COMMON_INDEX_MACE_HEAL														= 32;	// A02 heal(전체힐 박수)
public static final int		eSND_EFF_COMMON_INDEX_MACE_ICE														= 34;	// B01 ice
public static final int		eSND_EFF_COMMON_INDEX_MACE_LIGHTNING_1												= 35;	// C01 lightning01
public static final int		eSND_EFF_COMMON_INDEX_MACE_LIGHTNING_2												= 36;	// C02 lightning02
public static final int		eSND_EFF_COMMON_INDEX_MACE_METEO													= 38;	// D03 metoro
public static final int		eSND_EFF_COMMON_INDEX_MACE_TURNUNDEAD												= 33;	// A03 turn undead
public static final int		eSND_EFF_COMMON_INDEX_MACE_GOLD														= 42;
public static final int		eSND_EFF_COMMON_INDEX_GOLD_SWORD													= 69;
public static final int		eSND_EFF_COMMON_INDEX_HERO2_WALK													= 55;
public static final int		eSND_EFF_COMMON_INDEX_HERO2_CHANGE													= 58; // A16 dash
public static final int		eSND_EFF_COMMON_INDEX_HIT_METAL														= 27;	// B03 air press
public static final int		eSND_EFF_COMMON_INDEX_HIT_03														= 105;	// B04 hit stone		= 히트_3번
public static final int		eSND_EFF_COMMON_INDEX_C_HIT															= 22;
public static final int		eSND_EFF_COMMON_INDEX_C_CRASH														= 23;
// #################################################
}
