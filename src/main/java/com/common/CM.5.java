package com.common;

/**
 * Shared integer codes: zero-based index sets that each end in a _MAX count, and event codes in
 * the 3000 and 4000 ranges. All members are compile-time constants, so classes built against an
 * old copy keep the old values until they are rebuilt.
 */
public class CM{	
	public static final int eCHECK_HACK_KIND_GOLD = 1;		///< 골드검증
	public static final int eCHECK_HACK_KIND_GEM = 2;		///< 젬검증 	
	/**
	 * ARM lies outside the 0 to 8 run used by the other check kinds. An array sized by the number
	 * of check kinds cannot be indexed by this value.
	 */
	public static final int eCHECK_HACK_KIND_ARM = 999;		
	public static final int eCHECK_HACK_KIND_STONE = 3;		
	public static final int eCHECK_HACK_KIND_EXP = 4;		
	public static final int eCHECK_HACK_KIND_KILL = 5;		
	public static final int eCHECK_HACK_KIND_LOGIN = 6;		
	public static final int eCHECK_HACK_KIND_LOADING_0 = 7;	///< 로딩에서 업데이트
	public static final int eCHECK_HACK_KIND_LOADING_1 = 8;	///< 로딩에서 업데이트
	
	
	
	/**
	 * WAVE is declared last but takes 0, so the check kinds in value order start here and then
	 * continue with GOLD at 1.
	 */
	public static final int eCHECK_HACK_KIND_WAVE = 0;		
	
	/**
	 * Character states run 0 to 45 without gaps. A new state goes before _MAX, and _MAX must grow
	 * with it so that anything sized by it still covers every state.
	 */
	public static final int eCHAR_STATE_IDLE = 0;
	
	public static final int eCHAR_STATE_MOVE = 1;	
	
	public static final int eCHAR_STATE_FIST = 2;	
	
	public static final int eCHAR_STATE_HEAL = 3;	
	
	public static final int eCHAR_STATE_TURNUNDEAD = 4;	
	public static final int eCHAR_STATE_DEAD = 5;	
	
	public static final int eCHAR_STATE_ATTACK1 = 6;	
	
	public static final int eCHAR_STATE_ATTACK1_DELAY = 7;	
	public static final int eCHAR_STATE_ATTACK2 = 8;	
	public static final int eCHAR_STATE_KNOCK_DOWN = 9;
	public static final int eCHAR_STATE_KNOCK_DOWN_WAIT = 10;
	
	public static final int eCHAR_STATE_WAIT_FOR_REMOVE = 11;
	
	public static final int eCHAR_STATE_ICE = 12;
	public static final int eCHAR_STATE_GHOST = 13;
	
	public static final int eCHAR_STATE_MACE_ICE = 14;
	public static final int eCHAR_STATE_MACE_LIGHTNING = 15;	
	public static final int eCHAR_STATE_MACE_FIRE = 16;
	public static final int eCHAR_STATE_MACE_METEO = 17;
	public static final int eCHAR_STATE_MACE_WIND = 18;
	public static final int eCHAR_STATE_MACE_FOOD = 19;
	public static final int eCHAR_STATE_MACE_CHARM = 20;
	
	public static final int eCHAR_STATE_DAMAGE = 21;
	public static final int eCHAR_STATE_JUST_WAIT = 22;
	
	public static final int eCHAR_STATE_MACE_GOLD = 23;
	
	public static final int eCHAR_STATE_SWORD_DARK = 24;
	public static final int eCHAR_STATE_SWORD_WIND = 25;
	public static final int eCHAR_STATE_SWORD_VAMPIRE = 26;
	
	public static final int eCHAR_STATE_SWORD_POISON = 27;
	public static final int eCHAR_STATE_SWORD_GIANT = 28;
	public static final int eCHAR_STATE_SWORD_SOUL = 29;
	
	public static final int eCHAR_STATE_SWORD_WARP = 30;
	public static final int eCHAR_STATE_SWORD_ICE = 31;
	public static final int eCHAR_STATE_SWORD_FIRE = 32;
	
	public static final int eCHAR_STATE_SWORD_THOR = 33;
	public static final int eCHAR_STATE_SWORD_GOLD = 34;
	public static final int eCHAR_STATE_SHOUT = 35;
	
	public static final int eCHAR_STATE_SPIKE = 36;
	
	public static final int eCHAR_STATE_ANI_FOR_NEXT = 37; // 마법을  쓸수 있을때 까지 기다려줌
	public static final int eCHAR_STATE_RETURN_TO_HERO = 38;
	public static final int eCHAR_STATE_TRANSFORM = 39;
	public static final int eCHAR_STATE_APPEAR = 40;
	
	public static final int eCHAR_STATE_JUMPMODE_MOVE = 41;	// 걷기
	public static final int eCHAR_STATE_JUMPMODE_DROP = 42;	// 낙하
	public static final int eCHAR_STATE_JUMPMODE_RESTART = 43;	// 로딩후에
	
	public static final int eCHAR_STATE_TEST_01 = 44;
	public static final int eCHAR_STATE_TEST_02 = 45;
	/**
	 * This is the count of states, not a state, so no character should ever be put in it.
	 */
	public static final int eCHAR_STATE_MAX = 46;		
	
	
	
	
	/**
	 * Each coin operation goes from its _TRY value to either _OK or _ERR. Query uses 1 to 3,
	 * remove uses 4 to 7 and add uses 8 to 11. _MAX is the count of modes, 12, not a mode.
	 */
	public static final int eCOIN_MODE_NONE = 0;
	public static final int eCOIN_MODE_QUERY_BALANCE_TRY = 1;
	public static final int eCOIN_MODE_QUERY_BALANCE_OK = 2;
	public static final int eCOIN_MODE_QUERY_BALANCE_ERR = 3;
	public static final int eCOIN_MODE_REMOVE_TRY= 4;
	public static final int eCOIN_MODE_REMOVE_OK = 5;
	public static final int eCOIN_MODE_REMOVE_ERR = 6;
	/**
	 * Only remove and add have a _NOPTR error. They are the two operations that have a pointer
	 * kind in eCOIN_PTR_KIND.
	 */
	public static final int eCOIN_MODE_REMOVE_ERR_NOPTR = 7;
	public static final int eCOIN_MODE_ADD_TRY = 8;
	public static final int eCOIN_MODE_ADD_OK = 9;
	public static final int eCOIN_MODE_ADD_ERR = 10;
	public static final int eCOIN_MODE_ADD_ERR_NOPTR = 11;
	public static final int eCOIN_MODE_MAX = 12;
	
	/**
	 * NONE is 0, so a zero value means no pointer kind. _MAX, 3, is the count of kinds.
	 */
	public static final int eCOIN_PTR_KIND_NONE = 0;
	public static final int eCOIN_PTR_KIND_ADD = 1;
	public static final int eCOIN_PTR_KIND_REMOVE = 2;
	public static final int eCOIN_PTR_KIND_MAX = 3;		
	
	/**
	 * _MAX, 2, is the count of the two settings, not a third setting.
	 */
	public static final int eCRUEL_QLT_CRUEL = 0;				///< 잔인 
	public static final int eCRUEL_QLT_NO_CRUEL = 1;			///< 비잔인 
	public static final int eCRUEL_QLT_MAX = 2;		
	
	
	
	/**
	 * Achievement indexes run 0 to 48 without gaps. _MAX, 49, is their count. Inserting an entry
	 * in the middle shifts every later index.
	 */
	public static final int eDB_EXT_ACHIEVE_01_1_MIN_CLEAR = 0;	
	public static final int eDB_EXT_ACHIEVE_01_2_LEVEL_UP = 1;
	public static final int eDB_EXT_ACHIEVE_01_100_KILL = 2;
	public static final int eDB_EXT_ACHIEVE_01_BOSS01_KILL = 3;
	public static final int eDB_EXT_ACHIEVE_01_BOSS02_KILL = 4;
	public static final int eDB_EXT_ACHIEVE_01_BOSS03_KILL = 5;
	public static final int eDB_EXT_ACHIEVE_01_BOSS04_KILL = 6;
	public static final int eDB_EXT_ACHIEVE_01_BOSS05_KILL = 7;
	public static final int eDB_EXT_ACHIEVE_01_BOSS06_KILL = 8;
	public static final int eDB_EXT_ACHIEVE_01_BOSS07_KILL = 9;
	public static final int eDB_EXT_ACHIEVE_01_BOSS08_KILL = 10;
	public static final int eDB_EXT_ACHIEVE_01_BOSS09_KILL = 11;
	public static final int eDB_EXT_ACHIEVE_01_BOSS10_KILL = 12;
	public static final int eDB_EXT_ACHIEVE_01_200_LEVEL = 13;
	public static final int eDB_EXT_ACHIEVE_01_FIRST_RANK = 14;
	public static final int eDB_EXT_ACHIEVE_01_ALL_UNLOCK = 15;
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_RAT = 16;
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_RABBIT = 17;
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_BEAR = 18;
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_KANG = 19;
	
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_TURTLE = 20;
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_MONKEY = 21;
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_RHINO = 22;
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_PENGUIN = 23;
	public static final int eDB_EXT_ACHIEVE_01_20GRADE_DRAGON = 24;
	
	public static final int eDB_EXT_ACHIEVE_01_360_STAR = 25;
	public static final int eDB_EXT_ACHIEVE_01_1000000_GOLD = 26;
	public static final int eDB_EXT_ACHIEVE_01_10000000_GOLD = 27;
	public static final int eDB_EXT_ACHIEVE_01_100000000_GOLD = 28;
	public static final int eDB_EXT_ACHIEVE_01_DARK_ENDING = 29;
	
	public static final int eDB_EXT_ACHIEVE_01_DARK_SURVIVAL = 30;
	public static final int eDB_EXT_ACHIEVE_01_1_FRIEND = 31;
	public static final int eDB_EXT_ACHIEVE_01_2_FRIEND = 32;
	public static final int eDB_EXT_ACHIEVE_01_3_FRIEND = 33;
	public static final int eDB_EXT_ACHIEVE_01_4_FRIEND = 34;
	
	public static final int eDB_EXT_ACHIEVE_01_5_FRIEND = 35;
	public static final int eDB_EXT_ACHIEVE_01_6_FRIEND = 36;
	public static final int eDB_EXT_ACHIEVE_01_7_FRIEND = 37;
	public static final int eDB_EXT_ACHIEVE_01_8_FRIEND = 38;
	public static final int eDB_EXT_ACHIEVE_01_9_FRIEND = 39;

	public static final int eDB_EXT_ACHIEVE_01_10_FRIEND = 40;
	public static final int eDB_EXT_ACHIEVE_01_PALA_CLEAR_EASY = 41;
	public static final int eDB_EXT_ACHIEVE_01_PALA_CLEAR_NORMAL = 42;
	public static final int eDB_EXT_ACHIEVE_01_PALA_CLEAR_HARD = 43;
	public static final int eDB_EXT_ACHIEVE_01_PALA_CLEAR_HELL = 44;
	
	public static final int eDB_EXT_ACHIEVE_01_DARK_CLEAR_EASY = 45;
	public static final int eDB_EXT_ACHIEVE_01_DARK_CLEAR_NORMAL = 46;
	public static final int eDB_EXT_ACHIEVE_01_DARK_CLEAR_HARD = 47;
	public static final int eDB_EXT_ACHIEVE_01_DARK_CLEAR_HELL = 48;
		
	public static final int eDB_EXT_ACHIEVE_01_MAX = 49;		
	
	
	/**
	 * Index list for the first event scene set. The trailing number is not the index: SCENE_1_18
	 * is index 3. _MAX, 4, is the count of entries.
	 */
	public static final int eDB_EXT_EVENT_SCENE_1_2 = 0;
	public static final int eDB_EXT_EVENT_SCENE_1_6 = 1;
	public static final int eDB_EXT_EVENT_SCENE_1_12 = 2;
	public static final int eDB_EXT_EVENT_SCENE_1_18 = 3;
	
	public static final int eDB_EXT_EVENT_SCENE_1_MAX = 4;
	
	
	public static final int eDB_EXT_EVENT_SCENE_2_2 = 0;
	public static final int eDB_EXT_EVENT_SCENE_2_8 = 1;
	public static final int eDB_EXT_EVENT_SCENE_2_14 = 2;
	public static final int eDB_EXT_EVENT_SCENE_2_20 = 3;
	
	public static final int eDB_EXT_EVENT_SCENE_2_28 = 4;
	public static final int eDB_EXT_EVENT_SCENE_2_34 = 5;
	public static final int eDB_EXT_EVENT_SCENE_2_38 = 6;
	public static final int eDB_EXT_EVENT_SCENE_2_42 = 7;
	public static final int eDB_EXT_EVENT_SCENE_2_46 = 8;
	public static final int eDB_EXT_EVENT_SCENE_2_MAX = 9;
	
	public static final int eDB_EXT_EVENT_SCENE_3_2 = 0;
	public static final int eDB_EXT_EVENT_SCENE_3_12 = 2;	
	public static final int eDB_EXT_EVENT_SCENE_3_16 = 3;
	
	public static final int eDB_EXT_EVENT_SCENE_3_20 = 4;
	public static final int eDB_EXT_EVENT_SCENE_3_26 = 5;	
	public static final int eDB_EXT_EVENT_SCENE_3_32 = 6;
	public static final int eDB_EXT_EVENT_SCENE_3_36 = 7;
	public static final int eDB_EXT_EVENT_SCENE_3_40 = 8;
	
	
	//////////////////////////////////////
	public static final int eCHAR_PARTANI_EVENT_TITLE_GALROVIO = 3001;
	/**
	 * Event codes in the 3000s, also kept apart from the zero-based sets. Together with
	 * TITLE_GALROVIO on the line above, they run from 3001 to 3005.
	 */
	public static final int eCHAR_PARTANI_EVENT_TITLE_DARKDOG = 3002;
		
	public static final int eCHAR_PARTANI_EVENT_OPENING_DARKDOG = 3003;	
	public static final int eCHAR_PARTANI_EVENT_ENDING_DARKDOG = 3004;
	public static final int eCHAR_PARTANI_EVENT_ENDING_DARK_DARKDOG = 3005;
	
	//////////////////////////////////////
	public static final int eDB_EXT_DARK_EVENT_SCENE_1_6 = 0;
	/**
	 * Each event scene set, including this one, restarts at 0. The number after the set number is
	 * not the index. For example, DARK_EVENT_SCENE_1_8 is index 1. Each _MAX is that set's count.
	 */
	public static final int eDB_EXT_DARK_EVENT_SCENE_1_8 = 1;	
	public static final int eDB_EXT_DARK_EVENT_SCENE_1_10 = 2;
	public static final int eDB_EXT_DARK_EVENT_SCENE_1_16 = 3;
	public static final int eDB_EXT_DARK_EVENT_SCENE_1_20 = 4;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_1_24 = 5;	
	public static final int eDB_EXT_DARK_EVENT_SCENE_1_MAX = 6;	
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_2 = 0;	
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_6 = 1;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_10 = 2;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_14 = 3;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_18 = 4;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_22 = 5;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_28 = 6;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_32 = 7;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_36 = 8;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_38 = 9;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_40 = 10;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_42 = 11;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_44 = 12;
	public static final int eDB_EXT_DARK_EVENT_SCENE_2_MAX = 13;
	
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_3_4 = 0;
	public static final int eDB_EXT_DARK_EVENT_SCENE_3_32 = 1;
	public static final int eDB_EXT_DARK_EVENT_SCENE_3_36 = 2;
	public static final int eDB_EXT_DARK_EVENT_SCENE_3_38 = 3;
	public static final int eDB_EXT_DARK_EVENT_SCENE_3_40 = 4;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_3_44 = 5;
	public static final int eDB_EXT_DARK_EVENT_SCENE_3_MAX = 6;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_22 = 0;
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_24 = 1;
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_52 = 2;
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_54 = 3;
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_56 = 4;
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_58 = 5;
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_60 = 6;
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_62 = 7;	
	public static final int eDB_EXT_DARK_EVENT_SCENE_4_MAX = 8;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_2 = 0;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_4 = 1;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_6 = 2;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_10 = 3;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_14 = 4;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_18 = 5;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_22 = 6;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_26 = 7;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_34 = 8;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_38 = 9;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_42 = 10;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_46 = 11;
	
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_50 = 12;	
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_54 = 13;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_60 = 14;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_62 = 15;
	public static final int eDB_EXT_DARK_EVENT_SCENE_5_MAX = 16;
	
	
	
	///////////////////////////////////////////
	public static final int eDB_EXT_ANDROID_SYS_04_DBINFOFILE_ERROR = 0;
	/**
	 * Message indexes run 0 to 18 without gaps, including DBINFOFILE_ERROR at 0 on the line above.
	 * No _MAX is declared for this set.
	 */
	public static final int eDB_EXT_ANDROID_SYS_04_GOOGLE_APPLICATION_ERROR = 1;
	public static final int eDB_EXT_ANDROID_SYS_04_GOOGLE_NOT_PURCHASE = 2;	
	public static final int eDB_EXT_ANDROID_SYS_04_GOOGLE_DEFAULT_ERROR = 3;
	public static final int eDB_EXT_ANDROID_SYS_04_GOOGLE_CERTIFICATION = 4;
	
	public static final int eDB_EXT_ANDROID_SYS_04_SAVEFILE_HACKED = 5;
	public static final int eDB_EXT_ANDROID_SYS_04_HACK_DETECTED = 6;
	public static final int eDB_EXT_ANDROID_SYS_04_DOYOUWANTTO_GAMEEXIT = 7;
	public static final int eDB_EXT_ANDROID_SYS_04_DOYOUWANTTO_GAMESAVENCONTINUE = 8;
	
	public static final int eDB_EXT_ANDROID_SYS_04_FACEBOOK_LOGIN = 9;								
	public static final int eDB_EXT_ANDROID_SYS_04_PURCHASE_0 = 10;
	public static final int eDB_EXT_ANDROID_SYS_04_PURCHASE_1 = 11;
	public static final int eDB_EXT_ANDROID_SYS_04_NOTICE_MESSAGEBOX_0 = 12;	
	public static final int eDB_EXT_ANDROID_SYS_04_NOTICE_MESSAGEBOX_1 = 13;
	
	public static final int eDB_EXT_ANDROID_SYS_04_SEND_ERROR_CODE = 14;
	public static final int eDB_EXT_ANDROID_SYS_04_TRY_HAEKING = 15;
	public static final int eDB_EXT_ANDROID_SYS_04_PURCHASE_SUCEESS = 16;	
	public static final int eDB_EXT_ANDROID_SYS_04_PURCHASE_DARKDOG_SUCEESS = 17;	
	public static final int eDB_EXT_ANDROID_SYS_04_LOGIN_ERROR = 18;
	
	/////////
	public static final int eCHAR_MJA_EXT_01 = 0;
	/**
	 * Indexes 0 to 7 without gaps, counting _01 on the line above. The suffix is one more than the
	 * index, and _MAX, 8, is the count.
	 */
	public static final int eCHAR_MJA_EXT_02 = 1;
	public static final int eCHAR_MJA_EXT_03 = 2;
	public static final int eCHAR_MJA_EXT_04 = 3;
	
	public static final int eCHAR_MJA_EXT_05 = 4;
	public static final int eCHAR_MJA_EXT_06 = 5;
	public static final int eCHAR_MJA_EXT_07 = 6;	
	public static final int eCHAR_MJA_EXT_08 = 7;		
	public static final int eCHAR_MJA_EXT_MAX = 8;	
	
	///////////////////
	public static final int eCHAR_MJA_EVENT_DEAD_END = 4001;	
	/**
	 * Event codes from 4001 upward sit in a separate numeric range from the zero-based states and
	 * indexes in this class. A value that reaches the same handler as a state can therefore never
	 * be mistaken for one. Each value here must stay unique within this range.
	 */
	public static final int eCHAR_MJA_EVENT_ATTACK1_END = 4002;	
	public static final int eCHAR_MJA_EVENT_ATTACK2_END = 4003;			
	public static final int eCHAR_MJA_EVENT_ATTACK1_DELAY_END = 4004;	
	public static final int eCHAR_MJA_EVENT_KNOCKDOWN_END = 4005;			
	public static final int eCHAR_MJA_EVENT_ANI_END = 4006;
	
	public static final int eCHAR_MJA_EVENT_SHOP_CHAR = 4007;
	public static final int eCHAR_MJA_EVENT_EVENT_SCENE = 4008;
	public static final int eCHAR_MJA_EVENT_EVENT_SCENE_CACHE = 4009;
	
	public static final int eCHAR_MJA_EVENT_RESULT_01 = 4010;
	public static final int eCHAR_MJA_EVENT_RESULT_02 = 4011;
	public static final int eCHAR_MJA_EVENT_RESULT_03 = 4012;
	
	public static final int eCHAR_MJA_EVENT_MAIN_GALROVIO_END = 4024;
	public static final int eCHAR_MJA_EVENT_MAIN_DARKDOG_END = 4025;
	public static final int eCHAR_MJA_EVENT_ENDING_END = 4026;
	public static final int eCHAR_MJA_EVENT_EMPTY = 4027;
	public static final int eCHAR_MJA_EVENT_DEBUG = 4028;
	
	///////////////
	public static final long eCHAR_KIND_ZOMBI_28 = 33816604L;
	/**
	 * The ZOMBI kinds, starting with _28 on the line above, run consecutively: kind = 33816576 +
	 * suffix. For example, _28 is 33816604 and _40 is 33816616. They are long rather than int, so
	 * code that compares or stores them must keep them as long.
	 */
	public static final long eCHAR_KIND_ZOMBI_29 = 33816605L;
	public static final long eCHAR_KIND_ZOMBI_30 = 33816606L;
	public static final long eCHAR_KIND_ZOMBI_31 = 33816607L;
	public static final long eCHAR_KIND_ZOMBI_32 = 33816608L;
	public static final long eCHAR_KIND_ZOMBI_33 = 33816609L;
	public static final long eCHAR_KIND_ZOMBI_34 = 33816610L;
	public static final long eCHAR_KIND_ZOMBI_35 = 33816611L;
	public static final long eCHAR_KIND_ZOMBI_36 = 33816612L;
	public static final long eCHAR_KIND_ZOMBI_37 = 33816613L;
	
	public static final long eCHAR_KIND_ZOMBI_38 = 33816614L;
	public static final long eCHAR_KIND_ZOMBI_39 = 33816615L;
	public static final long eCHAR_KIND_ZOMBI_40 = 33816616L;	
	
	
	
	/**
	 * These four level-up codes fill 4020 to 4023, the gap between RESULT_03 (4012) and
	 * MAIN_GALROVIO_END (4024) in the block above. A new event code must be checked against both
	 * lists to avoid a duplicate. 4013 to 4019 are not named in this class.
	 */
	public static final int eCHAR_MJA_EVENT_LEVELUP_START = 4020;
	public static final int eCHAR_MJA_EVENT_LEVELUP_END = 4021;
	
	public static final int eCHAR_MJA_EVENT_UNIT_LEVELUP_START = 4022;
	public static final int eCHAR_MJA_EVENT_UNIT_LEVELUP_END = 4023; 
}
