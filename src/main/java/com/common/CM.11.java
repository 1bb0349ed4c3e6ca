package com.common;

/**
 * Holds int constant groups shared across scenes. Each group is a plain run of ints, so the
 * compiler will not catch a value from one group passed where another group is expected. As static
 * final ints, these values are copied into every class that uses them when it is compiled, so
 * changing one means recompiling those classes too.
 */
public class CM {
	public static final int ePATH_KIND_RSC	= 0;
	public static final int ePATH_KIND_DOC	= 1;

	//	LoginScene
	public static final int eLOGIN_FBPROC_NONE				= 0;
	public static final int eLOGIN_FBPROC_MYINFO_WAIT		= 1;
	public static final int eLOGIN_FBPROC_FRIENDLIST_WAIT	= 3;
	/**
	 * Only 0, 1 and 3 carry names in this group, yet MAX is 13, so anything sized by MAX holds 13
	 * slots.
	 */
	public static final int eLOGIN_FBPROC_MAX				= 13;
	
	/**
	 * Input field values run 0 to 4 with NONE at 0. MAX, 5, is one past the last value and fits as
	 * an array length or loop bound; the MAX entry of every group here follows the same rule.
	 */
	public static final int eLOGIN_INPUT_NONE				= 0;
	public static final int eLOGIN_INPUT_ID					= 1;
	public static final int eLOGIN_INPUT_PWD				= 2;
	public static final int eLOGIN_INPUT_PWD_CONFIRM		= 3;
	public static final int eLOGIN_INPUT_NICK				= 4;
	public static final int eLOGIN_INPUT_MAX				= 5;

	public static final int eLOGIN_VIEW_LOGIN		= 0;
	public static final int eLOGIN_VIEW_REGISTER	= 1;
	public static final int eLOGIN_VIEW_CHANGEPW	= 2;
	public static final int eLOGIN_VIEW_FORGETPW	= 3;
	public static final int eLOGIN_VIEW_CHANGENICK	= 4;
	public static final int eLOGIN_VIEW_MAX			= 5;

	public static final int eLOGIN_MODE_NONE					= 0;

	/**
	 * Each request walks READY, NEED_SEND and WAIT in three consecutive values; for CHANGEPW that
	 * is 7, 8 and 9. The triples sit back to back, so READY for each request is a multiple of
	 * three plus one, up to CHANGENICK at 13.
	 */
	public static final int eLOGIN_MODE_REGISTER_READY			= 1;
	public static final int eLOGIN_MODE_REGISTER_NEED_SEND		= 2;
	public static final int eLOGIN_MODE_REGISTER_WAIT			= 3;
	public static final int eLOGIN_MODE_LOGIN_READY				= 4;
	public static final int eLOGIN_MODE_LOGIN_NEED_SEND			= 5;
	public static final int eLOGIN_MODE_LOGIN_WAIT				= 6;
	public static final int eLOGIN_MODE_CHANGEPW_READY			= 7;
	public static final int eLOGIN_MODE_CHANGEPW_NEED_SEND		= 8;
	public static final int eLOGIN_MODE_CHANGEPW_WAIT			= 9;
	public static final int eLOGIN_MODE_FORGETPW_READY			= 10;
	public static final int eLOGIN_MODE_FORGETPW_NEED_SEND		= 11;
	public static final int eLOGIN_MODE_FORGETPW_WAIT			= 12;
	public static final int eLOGIN_MODE_CHANGENICK_READY		= 13;
	public static final int eLOGIN_MODE_CHANGENICK_NEED_SEND	= 14;
	public static final int eLOGIN_MODE_CHANGENICK_WAIT			= 15;
	/**
	 * The server gem requests run in their own order. ASK_WAIT at 16 comes first, then NEED_SEND
	 * at 17 and SEND_WAIT at 18.
	 */
	public static final int eLOGIN_MODE_SERVERGEM_ASK_WAIT		= 16;
	public static final int eLOGIN_MODE_SERVERGEM_NEED_SEND		= 17;
	public static final int eLOGIN_MODE_SERVERGEM_SEND_WAIT		= 18;
	
	public static final int eLOGIN_MODE_MAX						= 19;
	
	/**
	 * Message modes come in one block per request: WAIT, OK, the specific errors, then a catch-all
	 * ERR. Register, for example, spans 9 to 17. The errors follow the order of the matching
	 * return code list, MYSQL, EMAIL, the request-specific ones, then INSERT, DATA and CONNECT.
	 */
	public static final int eLOGIN_MSG_MODE_NONE				=  0;


	public static final int eLOGIN_MSG_MODE_LOGIN_WAIT			=  1;
	public static final int eLOGIN_MSG_MODE_LOGIN_OK			=  2;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_MYSQL		=  3;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_EMAIL		=  4;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_INSERT	=  5;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_DATA		=  6;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_CONNECT	=  7;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR			=  8;

	public static final int eLOGIN_MSG_MODE_REGISTER_WAIT		=  9;
	public static final int eLOGIN_MSG_MODE_REGISTER_OK			= 10;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_MYSQL	= 11;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_EMAIL	= 12;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_NICK	= 13;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_INSERT	= 14;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_DATA	= 15;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_CONNECT= 16;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR		= 17;

	public static final int eLOGIN_MSG_MODE_CHANGEPW_WAIT		= 18;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_OK			= 19;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_MYSQL	= 20;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_EMAIL	= 21;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_INSERT	= 22;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_DATA	= 23;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_CONNECT= 24;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR		= 25;

	public static final int eLOGIN_MSG_MODE_FORGETPW_WAIT		= 26;
	public static final int eLOGIN_MSG_MODE_FORGETPW_OK			= 27;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_MYSQL	= 28;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_EMAIL	= 29;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_SEND	= 30;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_INSERT	= 31;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_DATA	= 32;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_CONNECT= 33;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR		= 34;

	public static final int eLOGIN_MSG_MODE_CHANGENICK_WAIT		= 35;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_OK		= 36;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_MYSQL= 37;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_EMAIL= 38;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_NICK_DUP	= 39;	// 닉네임 변경시 닉네임 중복
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_INSERT	= 40;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_DATA		= 41;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_CONNECT	= 42;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR			= 43;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_DUP		= 44;


	public static final int eLOGIN_MSG_MODE_FBASK = 45;	//페이스북 로그인 판단 요청
	
	public static final int eLOGIN_MSG_MODE_FBFRIEND_WAIT			= 46;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_WAIT		= 47;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_OK		= 48;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_MYSQL		= 49;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_NONEMYINFO= 50;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_OVERMAX	= 51;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_INSERT	= 52;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_DATA		= 53;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_CONNECT	= 54;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR			= 55;
	
	public static final int eLOGIN_MSG_MODE_SERVERGEM_ASK			= 56;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_OVER_MAX		= 57;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_WAIT			= 58;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_OK			= 59;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_ERR			= 60;
	
	
	public static final int eLOGIN_MSG_MODE_MAX					= 61;

	/**
	 * Return codes use 0 for success and a negative number for every failure. -1, -2, -9, -99 and
	 * -100 mean the same failure in the register, login and forget-password lists, but -3 does
	 * not: it is a nickname error for register, a send error for forget password and a blacklist
	 * error for score registration. A -3 must be read together with the request that returned it.
	 */
	public static final int eLOGIN_REGISTER_RET_CODE_OK					= 0;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_MYSQL			= -1;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_EMAIL			= -2;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_NICK			= -3;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_INSERT			= -9;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_DATA			= -99;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_CONNECT		= -100;

	public static final int eLOGIN_LOGIN_RET_CODE_OK					= 0;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_MYSQL				= -1;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_EMAIL				= -2;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_INSERT			= -9;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_DATA				= -99;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_CONNECT			= -100;

	public static final int eLOGIN_FORGETPW_RET_CODE_OK					= 0;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_MYSQL			= -1;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_EMAIL			= -2;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_SEND			= -3;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_INSERT			= -9;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_DATA			= -99;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_CONNECT		= -100;
	
	/**
	 * Server gem results follow the same sign rule as the return codes: 0 is success, and -2 is
	 * the only named failure.
	 */
	public static final int eLOGIN_SERVERGEM_OK							= 0;
	public static final int eLOGIN_SERVERGEM_ERR_HACK						= -2;

	//	MainMenuScene
	public static final int eMAINMENU_CAT_MODE_NONE				= 0;
	public static final int eMAINMENU_CAT_MODE_START			= 1;
	public static final int eMAINMENU_CAT_MODE_CHECK_GIFT_TRY	= 2;
	/**
	 * Gift and notice requests step through TRY, TRY_SEND and WAIT. Asking for a gift has only TRY
	 * and WAIT, 5 and 6.
	 */
	public static final int eMAINMENU_CAT_MODE_CHECK_GIFT_TRY_SEND	= 3;
	public static final int eMAINMENU_CAT_MODE_CHECK_GIFT_WAIT		= 4;
	public static final int eMAINMENU_CAT_MODE_ASK_GIFT_TRY		= 5;
	public static final int eMAINMENU_CAT_MODE_ASK_GIFT_WAIT	= 6;
	public static final int eMAINMENU_CAT_MODE_RECV_GIFT_TRY	= 7;
	public static final int eMAINMENU_CAT_MODE_RECV_GIFT_TRY_SEND	= 8;
	public static final int eMAINMENU_CAT_MODE_RECV_GIFT_WAIT	= 9;
	public static final int eMAINMENU_CAT_MODE_RECV_NOTICE_TRY	= 10;
	public static final int eMAINMENU_CAT_MODE_RECV_NOTICE_TRY_SEND	= 11;
	public static final int eMAINMENU_CAT_MODE_RECV_NOTICE_WAIT	= 12;
	public static final int eMAINMENU_CAT_MODE_RECV_NOTICE_SKIP	= 13;	//	아무것도 안하고 지나감
	
	public static final int eMAINMENU_CAT_MODE_MAX				= 14;

	public static final int eMAINMENU_HH_UNLOCKED_NONE			= 0;
	public static final int eMAINMENU_HH_UNLOCKED_HARD			= 1;
	public static final int eMAINMENU_HH_UNLOCKED_HELL			= 2;
	public static final int eMAINMENU_HH_UNLOCKED_MAX			= 3;

	/**
	 * These values fit in two bits: HARD is 1, HELL is 2, and MARK, 3, equals HARD | HELL. MAX, 4,
	 * is one past MARK.
	 */
	public static final int eMAINMENU_HARDHELL_FLAG_NONE		= 0;
	public static final int eMAINMENU_HARDHELL_FLAG_HARD		= 1;
	public static final int eMAINMENU_HARDHELL_FLAG_HELL		= 2;
	public static final int eMAINMENU_HARDHELL_FLAG_MARK		= 3;
	public static final int eMAINMENU_HARDHELL_FLAG_MAX			= 4;

	public static final int eMAINMENU_MSGBOX_KIND_NONE			= 0;
	public static final int eMAINMENU_MSGBOX_KIND_ACHIEVE		= 1;
	public static final int eMAINMENU_MSGBOX_KIND_SVV_OFFLINE	= 2;
	public static final int eMAINMENU_MSGBOX_KIND_UNLOCK_DARK	= 3;
	public static final int eMAINMENU_MSGBOX_KIND_ASKSERVERGEM	= 4;
	public static final int eMAINMENU_MSGBOX_KIND_WAITSERVERGEM	= 5;
	public static final int eMAINMENU_MSGBOX_KIND_SERVERGEMOVERMAX	= 6;
	public static final int eMAINMENU_MSGBOX_KIND_SERVERGEMOK	= 7;
	public static final int eMAINMENU_MSGBOX_KIND_FAILSERVERGEM	= 8;
	public static final int eMAINMENU_MSGBOX_KIND_HARD_UNLOCK	= 9;
	public static final int eMAINMENU_MSGBOX_KIND_HELL_UNLOCK	= 10;
	public static final int eMAINMENU_MSGBOX_KIND_LINEAUTHORIZE	= 11;
	public static final int eMAINMENU_MSGBOX_KIND_COIN_WAIT_SERVER	= 12;	// 동전충전 시 서버와 통신시 대기화면
	public static final int eMAINMENU_MSGBOX_KIND_MAX			= 13;

	/**
	 * Results pair up per request with OK first and ERR second: check gift is 1 and 2, receive
	 * gift 3 and 4, receive notice 5 and 6. NONE is 0.
	 */
	public static final int eMAINMENU_CAT_RET_NONE				= 0;
	public static final int eMAINMENU_CAT_RET_CHECK_GIFT_OK		= 1;
	public static final int eMAINMENU_CAT_RET_CHECK_GIFT_ERR	= 2;
	public static final int eMAINMENU_CAT_RET_RECV_GIFT_OK		= 3;
	public static final int eMAINMENU_CAT_RET_RECV_GIFT_ERR		= 4;
	public static final int eMAINMENU_CAT_RET_RECV_NOTICE_OK	= 5;
	public static final int eMAINMENU_CAT_RET_RECV_NOTICE_ERR	= 6;
	public static final int eMAINMENU_CAT_RET_MAX				= 7;
	
	/**
	 * Each quest constant equals its own index, 00 through 17, so MAX, 18, is the number of
	 * quests.
	 */
	public static final int eQUEST_NUM_00								=	 0;
	public static final int eQUEST_NUM_01								=	 1;
	public static final int eQUEST_NUM_02								=	 2;
	public static final int eQUEST_NUM_03								=	 3;
	public static final int eQUEST_NUM_04								=	 4;
	public static final int eQUEST_NUM_05								=	 5;
	public static final int eQUEST_NUM_06								=	 6;
	public static final int eQUEST_NUM_07								=	 7;
	public static final int eQUEST_NUM_08								=	 8;
	public static final int eQUEST_NUM_09								=	 9;
	public static final int eQUEST_NUM_10								=	10;
	public static final int eQUEST_NUM_11								=	11;
	public static final int eQUEST_NUM_12								=	12;
	public static final int eQUEST_NUM_13								=	13;
	public static final int eQUEST_NUM_14								=	14;
	public static final int eQUEST_NUM_15								=	15;
	public static final int eQUEST_NUM_16								=	16;
	public static final int eQUEST_NUM_17								=	17;
	public static final int eQUEST_NUM_MAX								=	18;

	public static final int eQUEST_UI_MODE_FOR_READY					=	0;
	public static final int eQUEST_UI_MODE_FOR_PAUSE					=	1;
	public static final int eQUEST_UI_MODE_FOR_RESULT					=	2;
	public static final int eQUEST_UI_MODEMAX							=	3;

	public static final int eQUEST_RESULT_FAIL							=	0;
	public static final int eQUEST_RESULT_SUCCESS						=	1;
	public static final int eQUEST_RESULT_DANGER						=	2;
	public static final int eQUEST_RESULT_PROCESS						=	3;
	public static final int eQUEST_RESULT_MAX							=	4;

	public static final int eQUEST_READY_MODE_NONE						=	0;
	public static final int eQUEST_READY_MODE_INIT						=	1;
	public static final int eQUEST_READY_MODE_MOVE_DOWN_START			=	2;
	public static final int eQUEST_READY_MODE_MOVE_DOWN					=	3;
	public static final int eQUEST_READY_MODE_WAIT						=	4;
	public static final int eQUEST_READY_MODE_MOVE_UP					=	5;
	public static final int eQUEST_READY_MODE_HIDE_ALL					=	6;
	public static final int eQUEST_READY_MODE_MAX						=	7;
	public static final int eRANKING_PAGE_LOCAL							=	0;
	public static final int eRANKING_PAGE_GLOBAL						=	1;
	public static final int eRANKING_PAGE_FRIENDS						=	2;
	public static final int eRANKING_PAGE_MAX							=	3;
	
	/**
	 * This return code, -3, is a different number from the message mode REGMYSCORE_ERR_BLACKLIST,
	 * 24. The two lists must not be mixed.
	 */
	public static final int eRANKING_REGFBSCORE_RET_CODE_OK					= 0;
	public static final int eRANKING_REGFBSCORE_RET_CODE_ERR_BLACKLIST		= -3;
	
	public static final int eRANKING_FBPROC_NONE						=	0;
	public static final int eRANKING_FBPROC_FRIENDLIST_TRY				=	1;
	public static final int eRANKING_FBPROC_FRIENDLIST_NEED				=	2;
	public static final int eRANKING_FBPROC_FRIENDLIST_WAIT				=	3;
	public static final int eRANKING_FBPROC_FRIENDLIST_DB_NEED			=	4;
	public static final int eRANKING_FBPROC_FRIENDLIST_DB_WAIT			=	5;
	public static final int eRANKING_FBPROC_FRIENDLIST_PIC_NEED			=	6;
	public static final int eRANKING_FBPROC_FRIENDLIST_PIC_WAIT			=	7;
	public static final int eRANKING_FBPROC_FRIENDLIST_PIC_WAIT_2		=	8;
	public static final int eRANKING_FBPROC_FRIENDLIST_SPRITE_NEED		=	9;
	public static final int eRANKING_FBPROC_FRIENDLIST_LINE1ST													=	10;
	public static final int eRANKING_FBPROC_FRIENDLIST_LINE1ST_WAIT												=	11;
	public static final int eRANKING_FBPROC_MAX							=	12;
	public static final int eRANKING_MODE_NONE							=	 0;
	public static final int eRANKING_MODE_REGMYSCORE_READY				=	 1;
	public static final int eRANKING_MODE_REGMYSCORE_NEED_SEND			=	 2;
	public static final int eRANKING_MODE_REGMYSCORE_WAIT				=	 3;
	public static final int eRANKING_MODE_REQRANK_READY					=	 4;
	public static final int eRANKING_MODE_REQRANK_NEED_SEND				=	 5;
	public static final int eRANKING_MODE_REQRANK_WAIT					=	 6;
	public static final int eRANKING_MODE_ASK_LOGIN						=	 7;
	public static final int eRANKING_MODE_ASK_LOGIN_WAIT				=	 8;
	public static final int eRANKING_MODE_CHECK_GLOBAL_TAB				=	 9;
	public static final int eRANKING_MODE_REQFRIENDLIST					=	10;
	public static final int eRANKING_MODE_REQGLOBALRANK_RECV											=	11;
	public static final int eRANKING_MODE_LINE_REQRANK_WAIT												=	12;
	public static final int eRANKING_MODE_MAX							=	13;

	/**
	 * Same layout as the login message modes: REGMYSCORE spans 1 to 9 and REQRANK spans 10 to 18.
	 * Values from 19 on follow both blocks, so REGMYSCORE_ERR_BLACKLIST sits at 24, apart from the
	 * other REGMYSCORE errors, and MAX is 25.
	 */
	public static final int eRANKING_MSG_MODE_NONE										=	 0;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_WAIT							=	 1;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_OK								=	 2;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_MYSQL						=	 3;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_NOUSERID					=	 4;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_INSERT						=	 5;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_CHECKSUM					=	 6;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_DATA						=	 7;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_CONNECT					=	 8;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR							=	 9;
	public static final int eRANKING_MSG_MODE_REQRANK_WAIT								=	10;
	public static final int eRANKING_MSG_MODE_REQRANK_OK											=	11;
	public static final int eRANKING_MSG_MODE_REQRANK_ERR_MYSQL									=	12;
	public static final int eRANKING_MSG_MODE_REQRANK_ERR_NONEMYINFO								=	13;
	public static final int eRANKING_MSG_MODE_REQRANK_ERR_OVERMAX								=	14;
	public static final int eRANKING_MSG_MODE_REQRANK_ERR_INSERT								=	15;
	public static final int eRANKING_MSG_MODE_REQRANK_ERR_DATA													=	16;
	public static final int eRANKING_MSG_MODE_REQRANK_ERR_CONNECT												=	17;
	public static final int eRANKING_MSG_MODE_REQRANK_ERR														=	18;
	public static final int eRANKING_MSG_MODE_ASK_LOGIN									=	19;
	public static final int eRANKING_MSG_MODE_REGFBSCORE_WAIT															=	20;
	public static final int eRANKING_MSG_MODE_REQFRIENDLIST																=	21;
	public static final int eRANKING_MSG_MODE_NEEDFBLOGIN_OK															=	22;
	public static final int eRANKING_MSG_MODE_LINE_NICKNAME																=	23;
	public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_BLACKLIST													=	24;
	public static final int eRANKING_MSG_MODE_MAX										=	25;

	/**
	 * Object states run 0 to 5, and MAX, 6, is their count.
	 */
	public static final int eOBJ_STATE_IDLE = 0;
	public static final int eOBJ_STATE_MOVE = 1;
	public static final int eOBJ_STATE_ATTACK = 2;
	public static final int eOBJ_STATE_DEAD = 3;
	public static final int eOBJ_STATE_WAIT_FOR_REMOVE = 4;
	public static final int eOBJ_STATE_EFF_PLAY = 5;
	public static final int eOBJ_STATE_MAX = 6;
}
