package com.common;

/**
 * Holds only int constants. Each group is a set of distinct codes compared by value. Where a group
 * has a MAX, it is one past the highest code, so it can serve as an array length or loop bound.
 */
public class CM
{
	public static final int eINVITE_MSG_MODE_GETINFO_WAIT = 1;

	// Game Kind
	public static final int eGAME_KIND_NONE = 0;
	/**
	 * NONE is 0, the Java default of an int field, so an unassigned kind reads as none rather than
	 * normal.
	 */
	public static final int eGAME_KIND_NORMAL = 1;
	public static final int eGAME_KIND_SURVIVAL = 2;
	public static final int eGAME_KIND_MAX = 3;
	
	// Difficulty
	public static final int eDFCT_MODE_EASY = 0;
	/**
	 * Easy is 0 and this group has no NONE, so an unassigned int difficulty field reads as easy.
	 */
	public static final int eDFCT_MODE_NORMAL = 1;
	public static final int eDFCT_MODE_HARD = 2;
	public static final int eDFCT_MODE_HELL = 3;
	public static final int eDFCT_MODE_MAX = 4;
	
	// 영웅 종류
	public static final int eHERO_KIND_GALROVIO = 0;
	/**
	 * Value 1 has no name in this group, yet MAX is 3. An array sized by MAX therefore keeps a
	 * slot for kind 1, and the highest named kind, DARKDOG at 2, still fits.
	 */
	public static final int eHERO_KIND_DARKDOG = 2;
	public static final int eHERO_KIND_MAX = 3;
	
	// 게임 상태
	public static final int eGAME_MODE_NONE = 0;
	public static final int eGAME_MODE_ASK_DB = 1;
	public static final int eGAME_MODE_WAIT_ASK = 2;
	public static final int eGAME_MODE_START_LOADING = 3;
	public static final int eGAME_MODE_WAIT_LOADING = 4;
	public static final int eGAME_MODE_WAIT_ASK_CONTINUE_BATTLE = 5;
	public static final int eGAME_MODE_GAME = 6;
	public static final int eGAME_MODE_WAIT_RELOADING = 7;
	public static final int eGAME_MODE_RELOADING = 8;
	public static final int eGAME_MODE_CHANGE_TO_RESERVED_START = 9;
	public static final int eGAME_MODE_CHANGE_TO_RESERVED_WAIT = 10;
	public static final int eGAME_MODE_ASK_NEW_GAME = 11;
	public static final int eGAME_MODE_ASK_REVIEW = 12;
	public static final int eGAME_MODE_WRITE_SAVE_INFO = 13;
	public static final int eGAME_MODE_BEFORE_RATING = 14;
	public static final int eGAME_MODE_WAIT_RATING = 15;
	public static final int eGAME_MODE_EXIT_HACK = 16;
	public static final int eGAME_MODE_MOBAGE_WAIT = 17;
	public static final int eGAME_MODE_TENCENT_WAIT = 18;
	public static final int eGAME_MODE_CHECK_STONE = 19;
	public static final int eGAME_MODE_WAIT_STONE = 20;
	public static final int eGAME_MODE_CHECK_CONTINUE_BATTLE = 21;
	public static final int eGAME_MODE_LOAD_SYSTEM_STRING = 22;
	public static final int eGAME_MODE_LOAD_SYSTEM_STRING_WAIT = 23;
	public static final int eGAME_MODE_WAIT_STONE2 = 24;
	public static final int eGAME_MODE_FAZECAT_WAIT = 25;
	
	/**
	 * Each numbered group of modes from here on uses four consecutive values, this one 26 to 29.
	 * The n-th step equals the value of step 0 plus n, so renumbering must keep each group
	 * contiguous.
	 */
	public static final int eGAME_MODE_ARM_CHECK0 = 26;
	public static final int eGAME_MODE_ARM_CHECK1 = 27;
	public static final int eGAME_MODE_ARM_CHECK2 = 28;
	public static final int eGAME_MODE_ARM_CHECK3 = 29;
	
	public static final int eGAME_MODE_REAL_DOWNLOAD_CHECK0 = 30;
	public static final int eGAME_MODE_REAL_DOWNLOAD_CHECK1 = 31;
	public static final int eGAME_MODE_REAL_DOWNLOAD_CHECK2 = 32;
	public static final int eGAME_MODE_REAL_DOWNLOAD_CHECK3 = 33;
	
	public static final int eGAME_MODE_REAL_RECIEVE_CHECK0 = 34;
	public static final int eGAME_MODE_REAL_RECIEVE_CHECK1 = 35;
	public static final int eGAME_MODE_REAL_RECIEVE_CHECK2 = 36;
	public static final int eGAME_MODE_REAL_RECIEVE_CHECK3 = 37;
	
	/**
	 * The two loading steps are consecutive, 38 and 39, like the numbered groups above.
	 */
	public static final int eGAME_MODE_CONTINUE_BATTLE_LOADING0 = 38;
	public static final int eGAME_MODE_CONTINUE_BATTLE_LOADING1 = 39;
	
	public static final int eGAME_MODE_CONTINUE_MAINMENU_LOADING0 = 40;
	public static final int eGAME_MODE_CONTINUE_MAINMENU_LOADING1 = 41;
	
	/**
	 * One past the largest mode, CONTINUE_MAINMENU_LOADING1 at 41, so it can size a table indexed
	 * by mode.
	 */
	public static final int eGAME_MODE_MAX = 42;
	
	
	// Game 단계
	public static final int eGAME_STEP_NONE = 0;
	public static final int eGAME_STEP_GAME_SCENE_READY = 1;
	public static final int eGAME_STEP_WAIT_START_STAGE = 2;
	public static final int eGAME_STEP_START_STAGE = 3;
	public static final int eGAME_STEP_GET_READY = 4;
	public static final int eGAME_STEP_GAME = 5;
	public static final int eGAME_STEP_DEAD_HERO = 6;
	public static final int eGAME_STEP_DEAD_CASTLE = 7;
	public static final int eGAME_STEP_CLEAR_DESTINY = 8;
	public static final int eGAME_STEP_CLEAR_TOWER = 9;
	public static final int eGAME_STEP_SKILL_UP_CHECK = 10;
	public static final int eGAME_STEP_SKILL_UP_WAIT = 11;
	public static final int eGAME_STEP_CALC_RESULT_BEFORE = 12;
	public static final int eGAME_STEP_CALC_RESULT = 13;
	public static final int eGAME_STEP_SHOW_RESULT = 14;
	public static final int eGAME_STEP_WAIT_RESULT = 15;
	
	public static final int eGAME_STEP_NEED_CLEAR = 16;
	public static final int eGAME_STEP_WAIT_CLEAR = 17;
	public static final int eGAME_STEP_GOTO_UNIT_UPGRADE = 18;
	public static final int eGAME_STEP_REPLAY = 19;
	public static final int eGAME_STEP_DEAD_HERO_WAIT = 20;
	public static final int eGAME_STEP_TUTORIAL = 21;
	public static final int eGAME_STEP_REBIRTH = 22;
	public static final int eGAME_STEP_REBIRTH_WAIT = 23;
	public static final int eGAME_STEP_GOTO_RANKING = 24;
	public static final int eGAME_STEP_CLEAR_JUMP = 25;
	public static final int eGAME_STEP_DEAD_HERO_SVV_WAIT = 26;
	public static final int eGAME_STEP_EVENT_SCENE_READY = 27;
	public static final int eGAME_STEP_REBIRTH_CAMPAIGN = 28;
	public static final int eGAME_STEP_REBIRTH_CAMPAIGN_WAIT = 29;
	public static final int eGAME_STEP_TUTORIAL_PLAY = 30;
	public static final int eGAME_STEP_READY_QUEST = 31;
	
	/**
	 * One past READY_QUEST at 31.
	 */
	public static final int eGAME_STEP_MAX = 32;
	
	
	// Game 진행 타입
	public static final int eGAME_PLAY_KIND_NORMAL = 0;
	/**
	 * This group has neither NONE nor MAX. NORMAL at 0 is what an unassigned int field reads as.
	 */
	public static final int eGAME_PLAY_KIND_DESTINY = 1;
	public static final int eGAME_PLAY_KIND_WAGON = 2;
	public static final int eGAME_PLAY_KIND_TOWER = 3;
	public static final int eGAME_PLAY_KIND_BOSS = 4;
	public static final int eGAME_PLAY_KIND_SURVIVAL = 5;
	public static final int eGAME_PLAY_KIND_DUNGEON = 6;
	public static final int eGAME_PLAY_KIND_JUMP = 7;
	
	/**
	 * NONE is 0 and is declared below MAX. MAX at 6 counts that slot, so scenes 1 to 5 index a
	 * six-entry array.
	 */
	public static final int eEVENT_SCENE_1 = 1;
	public static final int eEVENT_SCENE_2 = 2;
	public static final int eEVENT_SCENE_3 = 3;
	public static final int eEVENT_SCENE_4 = 4;
	public static final int eEVENT_SCENE_5 = 5;
	
	public static final int eEVENT_SCENE_MAX = 6;
	public static final int eEVENT_SCENE_NONE = 0; 

	// Game Sub 단계
	public static final int eGAME_SUB_STEP_NONE = 0; 
	public static final int eGAME_SUB_STEP_CACHE = 1; 
	public static final int eGAME_SUB_STEP_BEFORE_READY = 2; 
	public static final int eGAME_SUB_STEP_READY = 3;
	public static final int eGAME_SUB_STEP_GAME = 4; 
	public static final int eGAME_SUB_STEP_END = 5; 
	public static final int eGAME_SUB_STEP_END_2 = 6; 
	public static final int eGAME_SUB_STEP_UNLOAD = 7; 
	public static final int eGAME_SUB_STEP_UNLOAD_CONFIRM = 8; 
	public static final int eGAME_SUB_STEP_DARKDOG_EVENT_PRE = 9;
	public static final int eGAME_SUB_STEP_DARKDOG_EVENT_POST = 10;
	/**
	 * One past DARKDOG_EVENT_POST at 10.
	 */
	public static final int eGAME_SUB_STEP_MAX = 11;




	// 홀 종류
	public static final int eHOLE_KIND_NONE = 0;
	/**
	 * NONE at 0 is the Java default of an int field. MAX at 4 is one past CENTER at 3.
	 */
	public static final int eHOLE_KIND_LEFT = 1;
	public static final int eHOLE_KIND_RIGHT = 2;
	public static final int eHOLE_KIND_CENTER = 3;
	public static final int eHOLE_KIND_MAX = 4;



	// 기기 종류
	public static final int eDEVICE_NONE = 0;
	public static final int eDEVICE_SIMUL = 1;
	public static final int eDEVICE_PHONE_1G = 2;
	public static final int eDEVICE_PHONE_3G = 3;
	public static final int eDEVICE_PHONE_3GS = 4;
	public static final int eDEVICE_PHONE_4G = 5;
	public static final int eDEVICE_TOUCH_1G = 6;
	public static final int eDEVICE_TOUCH_2G = 7;
	public static final int eDEVICE_TOUCH_3G = 8;
	public static final int eDEVICE_TOUCH_4G = 9;
	public static final int eDEVICE_PAD_1G = 10;
	public static final int eDEVICE_MAX = 11;
	
	// 오류 종류
	public static final int eERR_CODE_NONE = 0;
	public static final int eERR_CODE_LOGIN = 1;
	public static final int eERR_CODE_USERGRADE_GET = 2;
	public static final int eERR_CODE_FRIENDNUM_GET = 3;
	
	/**
	 * The three rank-set errors are consecutive, 4 to 6.
	 */
	public static final int eERR_CODE_RANK_SET_01 = 4;
	public static final int eERR_CODE_RANK_SET_02 = 5;
	public static final int eERR_CODE_RANK_SET_03 = 6;
	
	/**
	 * One past RANK_SET_03 at 6.
	 */
	public static final int eERR_CODE_MAX = 7;

	// IAP 종류
	public static final int eIAP_KIND_NONE = 0;
	/**
	 * Values are not in price order: 5 is the dark unlock and 8 is the five dollar gem pack.
	 * Comparing kinds by value says nothing about price.
	 */
	public static final int eIAP_KIND_GEM_1_DOLLAR = 1;
	public static final int eIAP_KIND_GEM_2_DOLLAR = 2;
	public static final int eIAP_KIND_GEM_3_DOLLAR = 3;
	public static final int eIAP_KIND_GEM_4_DOLLAR = 4;
	public static final int eIAP_KIND_DARK_UNLOCK_1_DOLLAR = 5;
	public static final int eIAP_KIND_GEM_10_DOLLAR = 6;
	public static final int eIAP_KIND_GEM_20_DOLLAR = 7;
	public static final int eIAP_KIND_GEM_5_DOLLAR = 8;
	public static final int eIAP_KIND_GEM_50_DOLLAR = 9;
	public static final int eIAP_KIND_MAX = 10;
	
	// IAP 상황
	public static final int eIAP_MODE_NONE = 0;
	/**
	 * NONE at 0 is the Java default of an int field. MAX at 4 is one past NEED_CLEAR at 3.
	 */
	public static final int eIAP_MODE_NEED_COVER = 1;
	public static final int eIAP_MODE_PROCESSING = 2;
	public static final int eIAP_MODE_NEED_CLEAR = 3;
	public static final int eIAP_MODE_MAX = 4;
	
	
	
	// 젬아이템 구매 종류
	public static final int eGEMITEM_KIND_NONE = 0;
	public static final int eGEMITEM_KIND_RINGSLOT = 1;
	public static final int eGEMITEM_KIND_GOLD = 2;
	public static final int eGEMITEM_KIND_GOLDMACE = 3;
	public static final int eGEMITEM_KIND_REBIRTH = 4;
	public static final int eGEMITEM_KIND_STONE = 5;
	public static final int eGEMITEM_KIND_GEM = 6;
	public static final int eGEMITEM_KIND_GOLDSWORD = 7;
	public static final int eGEMITEM_KIND_RINGSLOT02 = 8;
	public static final int eGEMITEM_KIND_SKILLRESET = 9;
	public static final int eGEMITEM_KIND_ENCHANT = 10;
	
	public static final int eGEMITEM_KIND_MAX = 11;

	/**
	 * These quantities are separate constants, not an array indexed by kind. GEM and ENCHANT have
	 * no count here.
	 */
	public static final int eGEMITEM_COUNT_NONE = 0;
	public static final int eGEMITEM_COUNT_RINGSLOT = 1;
	public static final int eGEMITEM_COUNT_GOLD = 100000;
	public static final int eGEMITEM_COUNT_GOLDMACE = 1;
	public static final int eGEMITEM_COUNT_REBIRTH = 1;
	public static final int eGEMITEM_COUNT_STONE = 100;
	public static final int eGEMITEM_COUNT_GOLDSWORD = 1;
	public static final int eGEMITEM_COUNT_RINGSLOT02 = 1;
	public static final int eGEMITEM_COUNT_SKILLRESET = 1;
	
	
	
	// DB 스트링 RowId
	public static final int eDB_STR_ROW_UNIT_01 = 0;
	/**
	 * Unit rows start at 0, while the other groups start at scattered rows. Row ids are absolute
	 * positions, not offsets within a group.
	 */
	public static final int eDB_STR_ROW_UNIT_02 = 1;
	public static final int eDB_STR_ROW_UNIT_03 = 2;
	public static final int eDB_STR_ROW_UNIT_04 = 3;
	public static final int eDB_STR_ROW_UNIT_05 = 4;
	public static final int eDB_STR_ROW_UNIT_06 = 5;
	public static final int eDB_STR_ROW_UNIT_07 = 6;
	public static final int eDB_STR_ROW_UNIT_08 = 7;
	public static final int eDB_STR_ROW_UNIT_09 = 8;
	
	public static final int eDB_STR_ROW_ITEM_MACE_NUM_TURNUNDEAD = 11;
	public static final int eDB_STR_ROW_ITEM_MACE_NUM_LIGHTNING = 13;
	public static final int eDB_STR_ROW_ITEM_MACE_NUM_METEO = 15;
	public static final int eDB_STR_ROW_ITEM_MACE_NUM_WIND = 16;
	
	public static final int eDB_STR_ROW_ITEM_RING_NUM_EXP = 20;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_RICH = 21;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_LUCK = 22;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_HP = 23;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_REGEN = 24;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_SPEED = 25;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_MP = 26;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_PRAY = 27;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FOOD = 28;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FOODSTORAGE = 29;
	
	/**
	 * Each FORBUG ring row is its plain ring row plus 48. For example, EXP 20 becomes 68 and
	 * FOODSTORAGE 29 becomes 77.
	 */
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_EXP = 68;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_RICH = 69;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_LUCK = 70;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_HP = 71;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_REGEN = 72;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_SPEED = 73;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_MP = 74;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_PRAY = 75;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_FOOD = 76;
	public static final int eDB_STR_ROW_ITEM_RING_NUM_FORBUG_FOODSTORAGE = 77;
	
	
	/**
	 * Row numbers here are not in name order. DARK is 213 and sits below WIND at 214, so walking
	 * upward from WIND skips DARK.
	 */
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_WIND = 214;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_DARK = 213;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_VAMPIRE = 215;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_POISON = 216;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_GIANT = 217;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_SOUL = 218;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_WARP = 219;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_ICE = 220;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FIRE = 221;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_THOR = 222;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_GOLD = 223;
	
	/**
	 * Each FORBUG sword row is its plain sword row plus 21. For example, WIND 214 becomes 235 and
	 * GOLD 223 becomes 244. Keep that gap if either block moves.
	 */
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_WIND = 235;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_DARK = 234;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_VAMPIRE = 236;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_POISON = 237;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_GIANT = 238;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_SOUL = 239;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_WARP = 240;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_ICE = 241;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_FIRE = 242;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_THOR = 243;
	public static final int eDB_STR_ROW_ITEM_SWORD_NUM_FORBUG_GOLD = 244;

	/**
	 * Totem rows 204 to 212 sit numerically between the pig rows and the sword rows, but are
	 * declared in a different order. The numbers, not the order of declaration, decide the row.
	 */
	public static final int eDB_STR_ROW_TOTEM_01 = 204;
	public static final int eDB_STR_ROW_TOTEM_02 = 205;
	public static final int eDB_STR_ROW_TOTEM_03 = 206;
	public static final int eDB_STR_ROW_TOTEM_04 = 207;
	public static final int eDB_STR_ROW_TOTEM_05 = 208;
	public static final int eDB_STR_ROW_TOTEM_06 = 209;
	public static final int eDB_STR_ROW_TOTEM_07 = 210;
	public static final int eDB_STR_ROW_TOTEM_08 = 211;
	public static final int eDB_STR_ROW_TOTEM_09 = 212;
	
	
	public static final int eDB_STR_ROW_PIG_TIP_01 = 105;
	public static final int eDB_STR_ROW_PIG_TIP_02 = 106;
	public static final int eDB_STR_ROW_PIG_TIP_03 = 107;
	public static final int eDB_STR_ROW_PIG_TIP_04 = 108;
	public static final int eDB_STR_ROW_PIG_TIP_05 = 109;
	public static final int eDB_STR_ROW_PIG_TIP_06 = 110;
	public static final int eDB_STR_ROW_PIG_TIP_07 = 111;
	public static final int eDB_STR_ROW_PIG_TIP_08 = 112;
	public static final int eDB_STR_ROW_PIG_TIP_09 = 113;
	public static final int eDB_STR_ROW_PIG_TIP_10 = 114;
	public static final int eDB_STR_ROW_PIG_TIP_11 = 115;
	public static final int eDB_STR_ROW_PIG_TIP_12 = 116;
	public static final int eDB_STR_ROW_PIG_TIP_13 = 117;
	public static final int eDB_STR_ROW_PIG_TIP_14 = 118;
	public static final int eDB_STR_ROW_PIG_TIP_15 = 119;
	public static final int eDB_STR_ROW_PIG_TIP_16 = 120;
	public static final int eDB_STR_ROW_PIG_TIP_17 = 121;
	public static final int eDB_STR_ROW_PIG_TIP_18 = 122;
	public static final int eDB_STR_ROW_PIG_TIP_19 = 123;
	public static final int eDB_STR_ROW_PIG_TIP_20 = 124;
	
	public static final int eDB_STR_ROW_PIG_THANKS_01 = 125;
	public static final int eDB_STR_ROW_PIG_THANKS_02 = 126;
	public static final int eDB_STR_ROW_PIG_THANKS_03 = 127;
	
	public static final int eDB_STR_ROW_PIG_THANKS_SELL_01 = 128;
	public static final int eDB_STR_ROW_PIG_THANKS_SELL_02 = 129;
	public static final int eDB_STR_ROW_PIG_THANKS_SELL_03 = 130;
	
	public static final int eDB_STR_ROW_PIG_ETC_01 = 131;
	public static final int eDB_STR_ROW_PIG_ETC_02 = 132;
	public static final int eDB_STR_ROW_PIG_ETC_03 = 133;	
	public static final int eDB_STR_ROW_PIG_ETC_04 = 134;
	
	/**
	 * The row count MAX, declared below at 302, has to stay above every row id in this class. The
	 * highest here is MAXITEMGRADE at 261.
	 */
	public static final int eDB_STR_ROW_SHOP01_GEMNUM = 255;
	public static final int eDB_STR_ROW_SHOP01_GOLDNUM = 256;
	public static final int eDB_STR_ROW_SHOP01_OVERGOLD = 257;
	public static final int eDB_STR_ROW_SHOP01_OVERGEM = 258;
	public static final int eDB_STR_ROW_SHOP01_OVERGOLDBYGEM = 259;
	public static final int eDB_STR_ROW_SHOP01_OVERMAXNUM = 260;
	public static final int eDB_STR_ROW_SHOP01_MAXITEMGRADE = 261;

	
	// DB 스트링 MAX
	public static final int eDB_STR_ROW_MAX = 302;
	

	// Inven 소팅 옵션
	public static final int eINVEN_SORT_FIRST_KIND_ARMOR = 0;
	/**
	 * This group has no MAX, and ARMOR at 0 is what an unassigned int field reads as.
	 */
	public static final int eINVEN_SORT_FIRST_KIND_RING = 1;
	public static final int eINVEN_SORT_FIRST_KIND_WEAPON = 2;
	
	// 던전 유닛 생성 모드
	public static final int eDUNGEON_CREATE_UNIT_MODE_NONE = 0;
	/**
	 * NONE at 0 is the Java default of an int field. MAX at 7 is one past NEED_RESET at 6.
	 */
	public static final int eDUNGEON_CREATE_UNIT_MODE_SEL_UNIT = 1;
	public static final int eDUNGEON_CREATE_UNIT_MODE_SEL_UNIT_2 = 2;
	public static final int eDUNGEON_CREATE_UNIT_MODE_WAIT_SEL_LINE = 3;
	public static final int eDUNGEON_CREATE_UNIT_MODE_SEL_LINE = 4;
	public static final int eDUNGEON_CREATE_UNIT_MODE_SEL_LINE_2 = 5;
	public static final int eDUNGEON_CREATE_UNIT_MODE_NEED_RESET = 6;
	public static final int eDUNGEON_CREATE_UNIT_MODE_MAX = 7;
	
	
	// 최초 게임 인증 모드
	public static final int eFBLOGIN_NEED_ASK = 0;
	/**
	 * NEED_ASK is 0, so an int field never assigned reads as needing to ask.
	 */
	public static final int eFBLOGIN_AUTO_LOGIN = 1;
	public static final int eFBLOGIN_DONOT_ASK = 2;
	
	public static final int eFBLOGIN_MAX = 3;
}
