package com.common;

// Integer constants that index UI elements for the achievement, ending, event scene and in-game screens.
public class CM {

	/**
	 * UI ID ( index )
	 */
	public static final int eUI_GAME_DASHBOARD = 0;
	public static final int eUI_GAME_FIST = 1;
	public static final int eUI_GAME_HEAL = 2;

	public static final int eUI_GAME_TURNUNDEAD = 3;

	public static final int eUI_GAME_LEFT = 4;

	public static final int eUI_GAME_RIGHT = 5;

	public static final int eUI_GAME_PAUSE = 6;

	public static final int eUI_GAME_SLIDE = 7;

	public static final int eUI_GAME_JUMP = 8;

	/**
	 * These are three consecutive slots, 9 to 11.
	 */
	public static final int eUI_GAME_FAST_1 = 9;
	public static final int eUI_GAME_FAST_2 = 10;
	public static final int eUI_GAME_FAST_3 = 11;

	// ending

	public static final int eUI_GAME_END_FORCE = 54;

	/*
	 * 게임결과창 UI, static 결과 이미지 출력
	 */
	public static final int eUI_GAME_RESULT_BACK = 55;
	public static final int eUI_GAME_RESULT_BACK2 = 56;
	public static final int eUI_GAME_RESULT_NEXT = 57;

	public static final int eUI_GAME_RESULT_HYP = 58;
	public static final int eUI_GAME_RESULT_NUM_LAND = 59;
	public static final int eUI_GAME_RESULT_NUM_STAGE_0 = 60;
	public static final int eUI_GAME_RESULT_NUM_STAGE_1 = 61;

	public static final int eUI_GAME_RESULT_NEW_RECORD = 62;
	public static final int eUI_GAME_RESULT_OLD_START_1 = 63;
	public static final int eUI_GAME_RESULT_OLD_START_2 = 64;
	public static final int eUI_GAME_RESULT_OLD_START_3 = 65;
	/**
	 * Each NEW_START slot is its OLD_START counterpart plus 3, e.g. 63 becomes 66.
	 */
	public static final int eUI_GAME_RESULT_NEW_START_1 = 66;
	public static final int eUI_GAME_RESULT_NEW_START_2 = 67;
	public static final int eUI_GAME_RESULT_NEW_START_3 = 68;

	public static final int eUI_GAME_BTN_MBLOGPOST = 69;

	/*
	 * 게임준비창 UI, static 결과 이미지 출력
	 */
	public static final int eUI_GAME_READY_BACK1 = 70;
	public static final int eUI_GAME_READY_BACK2 = 71;
	public static final int eUI_GAME_READY_BACK3 = 72;

	public static final int eUI_GAME_READY_MSG = 73;
	public static final int eUI_GAME_READY_HYP = 74;

	/**
	 * These are the same trio as the result screen's NUM slots, 16 higher, so 59 to 61 become 75
	 * to 77.
	 */
	public static final int eUI_GAME_READY_NUM_LAND = 75;
	public static final int eUI_GAME_READY_NUM_STAGE_0 = 76;
	public static final int eUI_GAME_READY_NUM_STAGE_1 = 77;

	// UI_GAME_OPTION_BACK_ALPHA
	public static final int eUI_GAME_OPTION_BACK_ALPHA = 78;
	public static final int eUI_GAME_OPTION_BACK = 79;

	public static final int eUI_GAME_OPTION_MSG_PAUSE = 80;

	public static final int eUI_GAME_OPTION_BTN_QUIT = 81;
	public static final int eUI_GAME_OPTION_BTN_RESUME = 82;

	// 주인공 사망시
	public static final int eUI_GAME_FAIL_BACK_ALPHA = 84;
	public static final int eUI_GAME_FAIL_MSG = 85;

	public static final int eUI_GAME_FAIL_SPOT = 86;
	public static final int eUI_GAME_FAIL_REBIRTH_ICON = 87;
	public static final int eUI_GAME_FAIL_REBIRTH = 88;
	public static final int eUI_GAME_FAIL_GIVEUP = 89;

	// 부활 신청 화면
	public static final int eUI_GAME_ASK_REBIRTH_BACK = 90;
	public static final int eUI_GAME_ASK_REBIRTH_YES = 91;
	public static final int eUI_GAME_ASK_REBIRTH_NO = 92;

	// 코인창
	public static final int eUI_GAME_MSG_COIN_ALPHA = 93;
	public static final int eUI_GAME_MSG_COIN_BACK = 94;

	// event scene
	public static final int eUI_GAME_EVENT_SCENE_BLANK = 95;
	public static final int eUI_GAME_EVENT_SCENE_SKIP = 96;
	public static final int eUI_GAME_EVENT_SCENE_NEXT = 97;

	/*
	 * 퀘스트 UI
	 */
	public static final int eUI_GAME_QUEST_BACK_ALPHA = 98;
	public static final int eUI_GAME_QUEST_BOARD = 99;
	public static final int eUI_GAME_QUEST_TITLE = 100;
	public static final int eUI_GAME_QUEST_ICON_01 = 101;
	public static final int eUI_GAME_QUEST_ICON_02 = 102;
	public static final int eUI_GAME_QUEST_ICON_03 = 103;
	public static final int eUI_GAME_QUEST_ICON_11 = 104;

	public static final int eUI_GAME_QUEST_ICON_12 = 105;
	public static final int eUI_GAME_QUEST_ICON_13 = 106;
	/**
	 * The _G icons are the 11 to 13 icons plus 3, so 104 to 106 become 107 to 109.
	 */
	public static final int eUI_GAME_QUEST_ICON_11_G = 107;
	public static final int eUI_GAME_QUEST_ICON_12_G = 108;
	public static final int eUI_GAME_QUEST_ICON_13_G = 109;
	public static final int eUI_GAME_QUEST_RESULT_01 = 110;
	public static final int eUI_GAME_QUEST_RESULT_02 = 111;
	public static final int eUI_GAME_QUEST_RESULT_03 = 112;

	public static final int eUI_GAME_QUEST_BTN_START = 113;
	public static final int eUI_GAME_QUEST_BTN_GIVEUP = 114;
	public static final int eUI_GAME_QUEST_BTN_RESUME = 115;
	public static final int eUI_GAME_QUEST_BTN_NEXT = 116;

	public static final int eUI_GAME_QUEST_STAGE_01 = 117;
	public static final int eUI_GAME_QUEST_STAGE_02 = 118;

	// 게임 정보창 추가
	public static final int eUI_GAME_INFO_BACK = 43;

	/**
	 * This group holds 43 to 53, and the item group below holds 39 to 42, yet both are declared
	 * after slots as high as 118. Slots follow the values, not the order of declaration.
	 */
	public static final int eUI_GAME_INFO_FRAME = 44;
	public static final int eUI_GAME_INFO_HERE = 45;
	public static final int eUI_GAME_INFO_WAGON = 46;

	public static final int eUI_GAME_INFO_EXP_BACK = 47;
	public static final int eUI_GAME_INFO_EXP_FRAME = 48;

	public static final int eUI_GAME_EBS_01 = 49;
	public static final int eUI_GAME_EBS_02 = 50;
	public static final int eUI_GAME_EBS_03 = 51;
	public static final int eUI_GAME_EBS_04 = 52;
	public static final int eUI_GAME_EBS_05 = 53;

	// 아이템

	public static final int eUI_GAME_GOLD_ICON = 39;
	public static final int eUI_GAME_FOOD_ICON = 40;

	public static final int eUI_GAME_MANA_ICON = 41;
	public static final int eUI_GAME_SKILL_UNDERCOVER = 42;

	// 튜토리얼
	public static final int eUI_GAME_TUTORIAL_N_BTN_NEXT = 135;
	public static final int eUI_GAME_TUTORIAL_N_NEXT_BACK = 136;
	public static final int eUI_GAME_TUTORIAL_N_GALROVIO = 137;

	public static final int eUI_GAME_TUTORIAL_N_01_01 = 138;
	public static final int eUI_GAME_TUTORIAL_N_01_02 = 139;
	public static final int eUI_GAME_TUTORIAL_N_01_03 = 140;

	public static final int eUI_GAME_TUTORIAL_N_02_01 = 141;
	public static final int eUI_GAME_TUTORIAL_N_02_02 = 142;
	public static final int eUI_GAME_TUTORIAL_N_02_03 = 143;
	public static final int eUI_GAME_TUTORIAL_N_02_04 = 144;

	public static final int eUI_GAME_TUTORIAL_N_03_01 = 145;
	public static final int eUI_GAME_TUTORIAL_N_03_02 = 146;
	public static final int eUI_GAME_TUTORIAL_N_03_03 = 147;
	public static final int eUI_GAME_TUTORIAL_N_03_04 = 148;

	public static final int eUI_GAME_TUTORIAL_N_04_01 = 149;
	public static final int eUI_GAME_TUTORIAL_N_04_02 = 150;
	public static final int eUI_GAME_TUTORIAL_N_04_03 = 151;
	public static final int eUI_GAME_TUTORIAL_N_04_04 = 152;
	public static final int eUI_GAME_TUTORIAL_N_04_05 = 153;
	public static final int eUI_GAME_TUTORIAL_N_04_06 = 154;
	public static final int eUI_GAME_TUTORIAL_N_04_07 = 155;
	public static final int eUI_GAME_TUTORIAL_N_05_01 = 156;
	public static final int eUI_GAME_TUTORIAL_N_05_02 = 157;
	public static final int eUI_GAME_TUTORIAL_N_05_03 = 158;
	public static final int eUI_GAME_TUTORIAL_N_05_04 = 159;
	public static final int eUI_GAME_TUTORIAL_N_05_05 = 161;
	/**
	 * This is numerically ahead of eUI_GAME_TUTORIAL_N_05_05 (160 before 161) even though it is
	 * declared after it. Code that steps through the values meets this slot first.
	 */
	public static final int eUI_GAME_TUTORIAL_N_05_05_0 = 160;
	public static final int eUI_GAME_TUTORIAL_N_06_01 = 162;

	//===========================
	// 	튜토리얼 D
	public static final int eUI_GAME_TUTORIAL_D_BTN_NEXT = 163;
	public static final int eUI_GAME_TUTORIAL_D_NEXT_BACK = 164;
	public static final int eUI_GAME_TUTORIAL_D_TITLE = 165;
	public static final int eUI_GAME_TUTORIAL_D_TOP = 166;
	public static final int eUI_GAME_TUTORIAL_D_GALROVIO = 167;

	public static final int eUI_GAME_TUTORIAL_D_01_01 = 168;
	public static final int eUI_GAME_TUTORIAL_D_01_02 = 169;
	public static final int eUI_GAME_TUTORIAL_D_01_03 = 170;
	public static final int eUI_GAME_TUTORIAL_D_01_04 = 171;

	public static final int eUI_GAME_TUTORIAL_D_02_01 = 172;
	public static final int eUI_GAME_TUTORIAL_D_02_02 = 173;
	public static final int eUI_GAME_TUTORIAL_D_02_03 = 174;
	public static final int eUI_GAME_TUTORIAL_D_02_04 = 175;

	public static final int eUI_GAME_TUTORIAL_D_03_01 = 176;
	public static final int eUI_GAME_TUTORIAL_D_03_02 = 177;
	public static final int eUI_GAME_TUTORIAL_D_03_03 = 178;

	public static final int eUI_GAME_TUTORIAL_D_04_01 = 179;
	public static final int eUI_GAME_TUTORIAL_D_04_02 = 180;
	public static final int eUI_GAME_TUTORIAL_D_04_03 = 181;
	public static final int eUI_GAME_TUTORIAL_D_04_04 = 182;
	public static final int eUI_GAME_TUTORIAL_D_04_05 = 183;

	public static final int eUI_GAME_TUTORIAL_D_05_01 = 184;

	//===========================
	// 	튜토리얼 W
	public static final int eUI_GAME_TUTORIAL_W_01_01 = 191;
	public static final int eUI_GAME_TUTORIAL_W_01_02 = 192;
	public static final int eUI_GAME_TUTORIAL_W_01_03 = 193;


	//===========================
	// 	튜토리얼 T
	public static final int eUI_GAME_TUTORIAL_T_BTN_NEXT = 206;
	public static final int eUI_GAME_TUTORIAL_T_NEXT_BACK = 207;
	public static final int eUI_GAME_TUTORIAL_T_TITLE = 208;
	public static final int eUI_GAME_TUTORIAL_T_BACK = 209;

	public static final int eUI_GAME_TUTORIAL_T_01_01 = 210;
	public static final int eUI_GAME_TUTORIAL_T_01_02 = 211;
	public static final int eUI_GAME_TUTORIAL_T_01_03 = 212;
	public static final int eUI_GAME_TUTORIAL_T_01_04 = 213;
	public static final int eUI_GAME_TUTORIAL_T_01_05 = 214;
	public static final int eUI_GAME_TUTORIAL_T_01_06 = 215;

	public static final int eUI_GAME_TUTORIAL_T_02_01 = 216;
	public static final int eUI_GAME_TUTORIAL_T_02_02 = 217;
	public static final int eUI_GAME_TUTORIAL_T_02_03 = 218;
	public static final int eUI_GAME_TUTORIAL_T_02_04 = 219;
	public static final int eUI_GAME_TUTORIAL_T_02_05 = 220;
	public static final int eUI_GAME_TUTORIAL_T_02_06 = 221;
	public static final int eUI_GAME_TUTORIAL_T_02_07 = 222;
	public static final int eUI_GAME_TUTORIAL_T_02_08 = 223;
	public static final int eUI_GAME_TUTORIAL_T_02_09 = 224;
	public static final int eUI_GAME_TUTORIAL_T_02_10 = 225;

	public static final int eUI_GAME_TUTORIAL_T_03_01 = 226;
	public static final int eUI_GAME_TUTORIAL_T_03_02 = 227;
	public static final int eUI_GAME_TUTORIAL_T_03_03 = 228;
	public static final int eUI_GAME_TUTORIAL_T_03_04 = 229;
	public static final int eUI_GAME_TUTORIAL_T_03_05 = 230;

	/**
	 * 231 is the last value before the survival group starts at 232. Any further T step needs a
	 * value not already used anywhere up to 258.
	 */
	public static final int eUI_GAME_TUTORIAL_T_04_01 = 231;

	// 서바이벌 결과 창
	public static final int eUI_GAME_DD_EVENT_BALLOON = 232;
	public static final int eUI_GAME_DD_EVENT_BALLOON_TXT = 233;

	public static final int eUI_GAME_SURVIVAL_END_WAVE_01 = 234;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_02 = 235;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_03 = 236;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_04 = 237;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_05 = 238;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_06 = 239;
	/**
	 * The six numbered waves take 234 to 239. The last wave has its own slot, 240, directly after
	 * them.
	 */
	public static final int eUI_GAME_SURVIVAL_END_WAVE_LAST = 240;
	public static final int eUI_GAME_SURVIVAL_TXT_WAVE_CLEAR = 241;
	public static final int eUI_GAME_SURVIVAL_TXT_NO1 = 242;
	public static final int eUI_GAME_SURVIVAL_TXT_DOT_PER = 243;
	public static final int eUI_GAME_SURVIVAL_TXT_IN_TOP = 244;
	public static final int eUI_GAME_SURVIVAL_TXT_KILL = 245;
	public static final int eUI_GAME_SURVIVAL_TXT_TIME = 246;
	public static final int eUI_GAME_SURVIVAL_TXT_GETREADY_WAVE = 247;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST01 = 248;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST02 = 249;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST03 = 250;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST04 = 251;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST05 = 252;
	/**
	 * Each rank number slot is its list slot plus 5, e.g. 248 becomes 253.
	 */
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM01 = 253;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM02 = 254;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM03 = 255;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM04 = 256;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM05 = 257;
	public static final int eUI_GAME_SURVIVAL_FRANK_TITLE = 258;
	
	/**
	 * One more than the highest game index, 258, so an array sized by this holds every eUI_GAME
	 * slot. A new game index above 258 needs this raised with it.
	 */
	public static final int eUI_GAME_MAX = 259;
	
	/**
	 * UI_Achieve 업적 리스트
	 */

	//Achieve UI 정리
	public static final int	eUI_ACHIEVE_BACK = 0;
	public static final int	eUI_ACHIEVE_BACK_LEFT = 1;
	public static final int	eUI_ACHIEVE_BACK_RIGHT = 2;
	public static final int	eUI_ACHIEVE_BACK_BOTTOM = 3;

	public static final int	eUI_ACHIEVE_GAUGE_BACK = 4;
	public static final int eUI_ACHIEVE_GAUGE =5;
	public static final int	eUI_ACHIEVE_GAUGE_BOARD = 6;
	public static final int	eUI_ACHIEVE_EXIT = 7;
	/**
	 * One more than eUI_ACHIEVE_EXIT, 7. These values 0 to 7 also appear in the game, event scene
	 * and ending groups, so each group must index its own array.
	 */
	public static final int	eUI_ACHIEVE_MAX = 8;

	public static final int	eUI_ACHIEVESCROLL_ICON_000 = 49;
	/**
	 * The end is inclusive, so the range holds 89 - 49 + 1 = 41 icons.
	 */
	public static final int	eUI_ACHIEVESCROLL_ICON_END = 89;
	public static final int	eUI_ACHIEVESCROLL_ICON_LOCK_000 = 90;
	/**
	 * This range is also inclusive and also 41 slots, so each lock slot sits 41 above its icon,
	 * e.g. 49 becomes 90.
	 */
	public static final int	eUI_ACHIEVESCROLL_ICON_LOCK_END = 130;
	/**
	 * One more than eUI_ACHIEVESCROLL_ICON_LOCK_END, 130, so an array sized by this covers every
	 * lock slot.
	 */
	public static final int eUI_ACHIEVESCROLL_MAX = 131;

	
	/**
	 * UI 내부 하위 UI 관리를 위한 상수
	 */
	// 이벤트 씬
	public static final int eUI_EVENTSCENE_SKIP = 0;
	public static final int eUI_EVENTSCENE_NEXT = 1;
	public static final int eUI_EVENTSCENE_COVER = 2;

	/**
	 * One more than eUI_EVENTSCENE_COVER, 2.
	 */
	public static final int eUI_EVENTSCENE_MAX = 3;

	/**
	 * UI EndingScene
	 *  엔딩 신 ( 줄거리 드로잉 )
	 */
	public static final int eUI_ENDING_CASTLE = 0;
	public static final int eUI_ENDING_BLANK_WHITE = 1;
	public static final int eUI_ENDING_EFT_BOOM = 2;
	public static final int eUI_ENDING_MSG_PEACE = 3;
	public static final int eUI_ENDING_MSG_THANKS = 4;
	public static final int eUI_ENDING_MSG_THE_END = 5;

	public static final int eUI_ENDING_BLANK_BLACK = 6;
	public static final int eUI_ENDING_DARK_BACK = 7;
	public static final int eUI_ENDING_SKY_02 = 8;
	public static final int eUI_ENDING_SKY_02_2 = 9;
	public static final int eUI_ENDING_SKY_03 = 10;
	public static final int eUI_ENDING_SKY_03_2 = 11;

	public static final int eUI_ENDING_MOUNTAIN_00 = 12;
	public static final int eUI_ENDING_MOUNTAIN_01 = 13;
	public static final int eUI_ENDING_DARKDOG_MANTO = 14;
	public static final int eUI_ENDING_VOLCANO = 15;

	public static final int eUI_ENDING_WIND_00 = 18;
	public static final int eUI_ENDING_WIND_01 = 19;
	public static final int eUI_ENDING_WIND_02 = 20;
	public static final int eUI_ENDING_CLOUD_00 = 21;
	public static final int eUI_ENDING_CLOUD_01 = 22;
	public static final int eUI_ENDING_LIGHTNING_00 = 23;
	public static final int eUI_ENDING_LIGHTNING_01 = 24;
	public static final int eUI_ENDING_LIGHTNING_02 = 25;

	public static final int eUI_ENDING_BG_01 = 26;
	public static final int eUI_ENDING_BG_02= 27;
	public static final int eUI_ENDING_BG_03= 28;
	public static final int eUI_ENDING_BG_04= 29;
	public static final int eUI_ENDING_BG_05= 30;
	public static final int eUI_ENDING_BG_06= 31;
	public static final int eUI_ENDING_BG_07= 32;
	public static final int eUI_ENDING_BG_08= 33;
	public static final int eUI_ENDING_BG_09= 34;
	public static final int eUI_ENDING_BG_10= 35;

	public static final int eUI_ENDING_TXT_01 = 36;
	public static final int eUI_ENDING_TXT_02 = 37;
	public static final int eUI_ENDING_TXT_03 = 38;
	public static final int eUI_ENDING_TXT_04 = 39;
	public static final int eUI_ENDING_TXT_05 = 40;
	public static final int eUI_ENDING_TXT_06 = 41;
	public static final int eUI_ENDING_TXT_07 = 42;
	public static final int eUI_ENDING_TXT_08 = 43;
	public static final int eUI_ENDING_TXT_09 = 44;
	public static final int eUI_ENDING_TXT_10 = 45;

	public static final int eUI_ENDING_BLANK_WHITE_2 = 46;

	public static final int eUI_ENDING_REWARD_BACK = 47;
	public static final int eUI_ENDING_REWARD_ICON = 48;
	public static final int eUI_ENDING_REWARD_ITEM = 49;
	public static final int eUI_ENDING_REWARD_NEXT = 50;

	/**
	 * One more than eUI_ENDING_REWARD_NEXT, 50, so an array sized by this covers the whole ending
	 * scene.
	 */
	public static final int eUI_ENDING_MAX = 51;

	// Dark ending scene
	public static final int eUI_ENDING_DARK_CASTLE = 0;
	public static final int eUI_ENDING_DARK_BLANK_WHITE = 1;
	public static final int eUI_ENDING_DARK_EFT_BOOM = 2;
	public static final int eUI_ENDING_DARK_MSG_PEACE = 3;
	public static final int eUI_ENDING_DARK_MSG_THANKS = 4;
	public static final int eUI_ENDING_DARK_MSG_THE_END = 5;

	public static final int eUI_ENDING_DARK_BLANK_BLACK = 6;
	public static final int eUI_ENDING_DARK_SKY_02 = 8;
	public static final int eUI_ENDING_DARK_SKY_02_2 = 9;
	public static final int eUI_ENDING_DARK_SKY_03 = 10;
	public static final int eUI_ENDING_DARK_SKY_03_2 = 11;

	public static final int eUI_ENDING_DARK_MOUNTAIN_00 = 12;
	public static final int eUI_ENDING_DARK_MOUNTAIN_01 = 13;
	public static final int eUI_ENDING_DARK_VOLCANO = 14;
	public static final int eUI_ENDING_DARK_DARK_CLOUD = 15;
	public static final int eUI_ENDING_DARK_DARK_CLOUD2= 16;
	public static final int eUI_ENDING_DARK_CLOUD = 16;
	public static final int eUI_ENDING_DARK_CLOUD2 = 17;

	public static final int eUI_ENDING_DARK_WIND_00 = 17;
	public static final int eUI_ENDING_DARK_WIND_01 = 18;
	public static final int eUI_ENDING_DARK_WIND_02 = 19;
	public static final int eUI_ENDING_DARK_CLOUD_00 = 20;
	public static final int eUI_ENDING_DARK_CLOUD_01 = 21;
	public static final int eUI_ENDING_DARK_LIGHTNING_00 = 22;
	public static final int eUI_ENDING_DARK_LIGHTNING_01 = 23;
	public static final int eUI_ENDING_DARK_LIGHTNING_02 = 24;

	public static final int eUI_ENDING_DARK_TXT_01 = 25;
	public static final int eUI_ENDING_DARK_TXT_02 = 26;
	public static final int eUI_ENDING_DARK_TXT_03 = 27;
	public static final int eUI_ENDING_DARK_TXT_04 = 28;

	public static final int eUI_ENDING_DARK_BLANK_WHITE_2 = 30;
	public static final int eUI_ENDING_DARK_REWARD_BACK = 31;
	public static final int eUI_ENDING_DARK_REWARD_BACK_BLACK = 32;
	public static final int eUI_ENDING_DARK_REWARD_ICON = 33;
	public static final int eUI_ENDING_DARK_REWARD_ITEM = 34;
	public static final int eUI_ENDING_DARK_REWARD_NEXT = 35;
	public static final int eUI_ENDING_DARK_TOMB = 39;

	public static final int eUI_ENDING_DARK_MAX = 36;

	//=========================
	// 클린테스트
	public static final int eUI_CLEANTEST_EXIT = 0;
}
