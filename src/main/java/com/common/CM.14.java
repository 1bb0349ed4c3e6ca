package com.common;

/**
 * Integer and long constants that identify sprites, tutorial steps and kinds, shop and
 * upgrade screen elements, and related UI and game-state values.
 */
public class CM {
	//업적 스크롤 UI
	static public final int eUI_ACHIEVESCROLL_BACK_000 			= 8;
	/**
	 * This value is 40 above eUI_ACHIEVESCROLL_BACK_000 (8), and together the two bound a range of
	 * achievement scroll ids.
	 */
	static public final int eUI_ACHIEVESCROLL_BACK_END 			= 48;

	/**
	 * BG is the only negative eSPZ value, so it compares lower than every other eSPZ value. The
	 * rest run from 0 to 7 with no gaps.
	 */
	static public final int eSPZ_BG 							= -1;
	static public final int eSPZ_NORMAL							= 0;
	static public final int eSPZ_NORMAL_2						= 1;
	static public final int eSPZ_NORMAL_3						= 2;
	static public final int eSPZ_NORMAL_4						= 3;
	static public final int eSPZ_NORMAL_5						= 4;
	static public final int eSPZ_NORMAL_6						= 5;
	static public final int eSPZ_SELNUM							= 6;
	static public final int eSPZ_SELNUM_2						= 7;
	
	//[TOWER] 유닛 생성 모드
	static public final int eSPID_TOWER_CREATE_UNIT_MODE_NONE 			= 0;
	/**
	 * Modes run from 0 to 6 with no gaps, and MAX (7) is their count. NONE, at 0, is the default
	 * value of an int field.
	 */
	static public final int eSPID_TOWER_CREATE_UNIT_MODE_SEL_UNIT 		= 1;
	static public final int eSPID_TOWER_CREATE_UNIT_MODE_SEL_UNIT_2 	= 2;
	static public final int eSPID_TOWER_CREATE_UNIT_MODE_WAIT_SEL_LINE  = 3;
	static public final int eSPID_TOWER_CREATE_UNIT_MODE_SEL_LINE  		= 4;
	static public final int eSPID_TOWER_CREATE_UNIT_MODE_SEL_LINE_2 	= 5;
	static public final int eSPID_TOWER_CREATE_UNIT_MODE_NEED_RESET 	= 6;
	static public final int eSPID_TOWER_CREATE_UNIT_MODE_MAX 			= 7;

	//[MODE-게임]게임
	static public final int eSPID_GAME_WAGON_GOAL = 3;
	/**
	 * These game ids are not contiguous and have no MAX. The value 66 also appears as
	 * eTUTORIAL_STEP_PASS. Values from different groups here overlap, so a value is read only
	 * against its own group.
	 */
	static public final int eSPID_GAME_UI_SKILL_TXT_UPGRADE = 16;
	static public final int eSPID_GAME_UI_TUTORIAL_TOUCH = 66;
	
	//[SHOP]스크롤 목록
	static public final int eSPID_SHOP_SCROLL_ITEM_01 		= 0;
	/**
	 * The item and grade slots each hold twenty ids, and matching entries are 20 apart. For
	 * example, item slot 0 pairs with grade slot 20 and item slot 19 with grade slot 39. TARGET
	 * and ARROW follow at 40 and 41, and MAX 42 counts them all.
	 */
	static public final int eSPID_SHOP_SCROLL_ITEM_END 		= 19;
	static public final int eSPID_SHOP_SCROLL_ITEM_GRADE_01 = 20;
	static public final int eSPID_SHOP_SCROLL_ITEM_GRADE_END = 39;
	static public final int eSPID_SHOP_SCROLL_ITEM_TARGET 	= 40;
	static public final int eSPID_SHOP_SCROLL_ITEM_ARROW 	= 41;
	static public final int eSPID_SHOP_SCROLL_MAX 			= 42;
	
	//[SHOP-EQUIP]장비상점
	//증강탭
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_01 			= 0;
	/**
	 * The SEL, ITEM and ITEM_GRADE rows each hold nine ids, and matching entries are 9 apart. For
	 * example, SEL_04 = 3, ITEM_04 = 12 and ITEM_GRADE_04 = 21. Inserting an id into any row
	 * shifts every id after it.
	 */
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_02 			= 1;
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_03 			= 2;
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_04 			= 3;
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_05 			= 4;
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_06 			= 5;
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_07 			= 6;
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_08 			= 7;
	static public final int eSPID_SHOP_EQUIP_EQUIP_SEL_09 			= 8;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_01 			= 9;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_02 			= 10;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_03 			= 11;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_04 			= 12;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_05 			= 13;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_06 			= 14;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_07 			= 15;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_08 			= 16;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_09 			= 17;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_01 	= 18;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_02 	= 19;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_03 	= 20;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_04 	= 21;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_05 	= 22;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_06 	= 23;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_07 	= 24;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_08 	= 25;
	static public final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_09 	= 26;
	static public final int eSPID_SHOP_EQUIP_BUYINFO_EFF01 			= 27;
	static public final int eSPID_SHOP_EQUIP_BUYINFO_EFF02 			= 28;
	static public final int eSPID_SHOP_EQUIP_ICON_ITEM 				= 29;
	static public final int eSPID_SHOP_EQUIP_ICON_ITEM_GRADE 		= 30;
	static public final int eSPID_SHOP_EQUIP_ITEM_TARGET 			= 31;
	static public final int eSPID_SHOP_EQUIP_ENCHANT_ITEM 			= 33;
	static public final int eSPID_SHOP_EQUIP_ENCHANT_ITEM_GRADE 	= 34;	
	static public final int eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_EFFECT 	= 35;
	static public final int eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_EFFECT_2 	= 36;
	static public final int eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_ICON 		= 37;
	static public final int eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_TEXT 		= 38;
	static public final int eSPID_SHOP_EQUIP_MAX 					= 40;
	
	//증강 말풍선
	static public final int eSPID_SHOP_EQUIP_SPEECH_BACK 		= 32;
	
	/**
	 * Together with eSPID_SHOP_EQUIP_SPEECH_BACK (32), this value fills the two gaps in the
	 * equip-shop run above. All ids from 0 to 39 are taken, and eSPID_SHOP_EQUIP_MAX (40) counts
	 * them. A new id must start at 40 and raise the MAX.
	 */
	static public final int eSPID_SHOP_EQUIP_DARKDOG_SWORD 	= 39;
	
	//[SHOP-SKILL]스킬상점
	static public final int eSPID_SKILL_BACK 				= 0;
	static public final int eSPID_SKILL_BACK_02 			= 1;
	static public final int eSPID_SKILL_BACK_03 			= 2;
	static public final int eSPID_SKILL_BACK_04 			= 3;
	static public final int eSPID_SKILL_BUYINFO_EFF01 		= 4;
	static public final int eSPID_SKILL_BUYINFO_EFF02 		= 5;
	static public final int eSPID_SKILL_ICON_ITEM 			= 6;
	static public final int eSPID_SKILL_MAX 				= 7;
	
	//[업그레이드]유닛강화
	static public final int eSPID_UNIT_UPGRADE_SKILL_01_01 			= 0;
	/**
	 * Each skill row nn has two ids. _01 is 2*(nn-1) and _02 is 2*(nn-1)+1. For example,
	 * SKILL_05_01 = 8 and SKILL_05_02 = 9.
	 */
	static public final int eSPID_UNIT_UPGRADE_SKILL_01_02 			= 1;
	static public final int eSPID_UNIT_UPGRADE_SKILL_02_01 			= 2;
	static public final int eSPID_UNIT_UPGRADE_SKILL_02_02 			= 3;
	static public final int eSPID_UNIT_UPGRADE_SKILL_03_01 			= 4;
	static public final int eSPID_UNIT_UPGRADE_SKILL_03_02 			= 5;
	static public final int eSPID_UNIT_UPGRADE_SKILL_04_01 			= 6;
	static public final int eSPID_UNIT_UPGRADE_SKILL_04_02			= 7;
	static public final int eSPID_UNIT_UPGRADE_SKILL_05_01 			= 8;
	static public final int eSPID_UNIT_UPGRADE_SKILL_05_02 			= 9;
	static public final int eSPID_UNIT_UPGRADE_SKILL_06_01 			= 10;
	static public final int eSPID_UNIT_UPGRADE_SKILL_06_02 			= 11;
	static public final int eSPID_UNIT_UPGRADE_SKILL_07_01 			= 12;
	static public final int eSPID_UNIT_UPGRADE_SKILL_07_02 			= 13;
	static public final int eSPID_UNIT_UPGRADE_SKILL_08_01 			= 14;
	static public final int eSPID_UNIT_UPGRADE_SKILL_08_02 			= 15;
	static public final int eSPID_UNIT_UPGRADE_SKILL_09_01 			= 16;
	static public final int eSPID_UNIT_UPGRADE_SKILL_09_02 			= 17;
	/**
	 * UNITBTN 18–26 and UNITBTN_DS 27–35 each hold nine ids, and matching entries are 9 apart. For
	 * example, UNITBTN_04 = 21 and UNITBTN_DS_04 = 30.
	 */
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_01 			= 18;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_02 			= 19;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_03 			= 20;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_04 			= 21;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_05 			= 22;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_06 			= 23;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_07 			= 24;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_08 			= 25;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_09 			= 26;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_01 			= 27;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_02 			= 28;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_03 			= 29;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_04 			= 30;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_05 			= 31;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_06 			= 32;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_07 			= 33;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_08 			= 34;
	static public final int eSPID_UNIT_UPGRADE_UNITBTN_DS_09 			= 35;
	static public final int eSPID_UNIT_UPGRADE_SELECTED 		= 36;
	static public final int eSPID_UNIT_UPGRADE_ICON_LEVEL_MAX 	= 37;
	/**
	 * NPC 38–46 holds nine ids. NPC_ADD adds three more at 47–49.
	 */
	static public final int eSPID_UNIT_UPGRADE_NPC_01 			= 38;
	static public final int eSPID_UNIT_UPGRADE_NPC_02 			= 39;
	static public final int eSPID_UNIT_UPGRADE_NPC_03 			= 40;
	static public final int eSPID_UNIT_UPGRADE_NPC_04 			= 41;
	static public final int eSPID_UNIT_UPGRADE_NPC_05 			= 42;
	static public final int eSPID_UNIT_UPGRADE_NPC_06 			= 43;
	static public final int eSPID_UNIT_UPGRADE_NPC_07 			= 44;
	static public final int eSPID_UNIT_UPGRADE_NPC_08 			= 45;
	static public final int eSPID_UNIT_UPGRADE_NPC_09 			= 46;
	static public final int eSPID_UNIT_UPGRADE_NPC_ADD_01 		= 47;
	static public final int eSPID_UNIT_UPGRADE_NPC_ADD_02 		= 48;
	static public final int eSPID_UNIT_UPGRADE_NPC_ADD_03 		= 49;
	static public final int eSPID_UNIT_UPGRADE_BAR_HP_NEW 		= 50;
	static public final int eSPID_UNIT_UPGRADE_BAR_ATTACK_NEW 	= 51;
	static public final int eSPID_UNIT_UPGRADE_BAR_HP 			= 52;
	static public final int eSPID_UNIT_UPGRADE_BAR_ATTACK 		= 53;
	static public final int eSPID_UNIT_UPGRADE_BAR_SPEED 		= 54;
	static public final int eSPID_UNIT_UPGRADE_BAR_DELAY 		= 55;
	/**
	 * The four ACHIEVE_GAMEDISP ids keep the same order in every screen that defines them: EFFECT,
	 * EFFECT_2, ICON, TEXT. They are 0–3 in the main menu and ranking sets, 35–38 in the equip
	 * shop and 56–59 here.
	 */
	static public final int eSPID_UNIT_UPGRADE_ACHIEVE_GAMEDISP_EFFECT 		= 56;
	static public final int eSPID_UNIT_UPGRADE_ACHIEVE_GAMEDISP_EFFECT_2 	= 57;
	static public final int eSPID_UNIT_UPGRADE_ACHIEVE_GAMEDISP_ICON 		= 58;
	static public final int eSPID_UNIT_UPGRADE_ACHIEVE_GAMEDISP_TEXT 		= 59;	
	static public final int eSPID_UNIT_UPGRADE_MAX 				= 60;
	
	//[텐센트엔트리]
	static public final int eSPID_TENCENTPROC_BACK 		= 0;
	/**
	 * Ids 0 to 2, with MAX 3 as their count.
	 */
	static public final int eSPID_TENCENTPROC_FCLOGO_01 = 1;
	static public final int eSPID_TENCENTPROC_FCLOGO_02 = 2;
	static public final int eSPID_TENCENTPROC_MAX 		= 3;
	
	//[라인엔트리]
	static public final int eSPID_LINEPROC_LINELOGO 	= 0;
	/**
	 * Ids 0 and 1, with MAX 2 as their count.
	 */
	static public final int eSPID_LINEPROC_FAZECATLOGO 	= 1;
	static public final int eSPID_LINEPROC_MAX 			= 2;

	//[MODE]로비
	static public final int eSPID_MAINMENU_ACHIEVE_GAMEDISP_EFFECT 		= 0;
	static public final int eSPID_MAINMENU_ACHIEVE_GAMEDISP_EFFECT_2 	= 1;
	static public final int eSPID_MAINMENU_ACHIEVE_GAMEDISP_ICON 		= 2;
	static public final int eSPID_MAINMENU_ACHIEVE_GAMEDISP_TEXT 		= 3;
	static public final int eSPID_MAINMENU_MAX = 4;
	
	//[MODE]순위
	static public final int eSPID_RANKING_ACHIEVE_GAMEDISP_EFFECT 		= 0;
	static public final int eSPID_RANKING_ACHIEVE_GAMEDISP_EFFECT_2 	= 1;
	static public final int eSPID_RANKING_ACHIEVE_GAMEDISP_ICON 		= 2;
	static public final int eSPID_RANKING_ACHIEVE_GAMEDISP_TEXT 		= 3;
	static public final int eSPID_RANKING_MAX = 4;
	
	/**
	 * This set is separate from the LOADING2 set below. It has one more character id, so its MAX
	 * is 4 and LOADING2's is 3.
	 */
	static public final int eSPID_LOADING_BACK 		= 0;
	static public final int eSPID_LOADING_CHAR 		= 1;
	static public final int eSPID_LOADING_CHAR2 	= 2;
	static public final int eSPID_LOADING_CHAR3 	= 3;
	static public final int eSPID_LOADING_MAX 		= 4;
	
	
	//[MODE]로딩
	static public final int eSPID_LOADING2_BACK 	= 0;
	static public final int eSPID_LOADING2_CHAR 	= 1;
	static public final int eSPID_LOADING2_CHAR2 	= 2;
	static public final int eSPID_LOADING2_MAX 		= 3;
	
	//------------------------------------------------------------------------------------------
	//[SVV]랭킹 이미지
	static public final int eSVVRANK_IMG_GLOBAL 	= 0;
	/**
	 * Images run from 0 to 5, and MAX (6) is their count.
	 */
	static public final int eSVVRANK_IMG_OFFLINE 	= 1;
	static public final int eSVVRANK_IMG_GAUGE 		= 2;
	static public final int eSVVRANK_IMG_MARK_BEST 	= 3;
	static public final int eSVVRANK_IMG_MARK_YOU 	= 4;
	static public final int eSVVRANK_IMG_ARROW_YOU 	= 5;
	static public final int eSVVRANK_IMG_MAX 		= 6;
	
	//선택말풍선 종류
	static public final int eSTATE_SELECT_MSGBOX_KIND_NONE 			= 0;
	/**
	 * NONE, at 0, means no message box kind is set. MAX (2) is the count of kinds.
	 */
	static public final int eSTATE_SELECT_MSGBOX_KIND_UNLOCK_SVV 	= 1;
	static public final int eSTATE_SELECT_MSGBOX_KIND_MAX 			= 2;
	
	//[트레이닝] 연습 종류
	static public final int eTUTORIAL_KIND_OPENING			= 0;
	/**
	 * Kinds run from 0 to 11, and MAX (12) is their count.
	 */
	static public final int eTUTORIAL_KIND_GAME_NORMAL		= 1;
	static public final int eTUTORIAL_KIND_GAME_DESTINY		= 2;
	static public final int eTUTORIAL_KIND_GAME_WAGON		= 3;
	static public final int eTUTORIAL_KIND_GAME_TOWER		= 4;
	static public final int eTUTORIAL_KIND_GAME_BOSS		= 5;
	static public final int eTUTORIAL_KIND_UPGRADE			= 6;
	static public final int eTUTORIAL_KIND_SHOP				= 7;
	static public final int eTUTORIAL_KIND_SHOP_SVV			= 8;
	static public final int eTUTORIAL_KIND_STATE_SELECT		= 9;
	static public final int eTUTORIAL_KIND_HERO				= 10;
	static public final int eTUTORIAL_KIND_ENCHANT			= 11;
	static public final int eTUTORIAL_KIND_MAX				= 12;
	/**
	 * This is larger than eTUTORIAL_KIND_MAX (20 against 12). Anything sized by it has room for
	 * kinds 12 to 19, which are not yet defined, so new kinds up to 19 fit without changing that
	 * size.
	 */
	static public final int eTUTORIAL_KIND_MAX_SAVE			= 20;
														
	//[트레이닝] 연습 단계
	static public final int eTUTORIAL_STEP_NONE 					= 0;
													  			  	
	// 일반적 RIGHTDRAG(1~31)
	static public final int eTUTORIAL_STEP_N_RIGHT_START 			= 1;
	/**
	 * Step values are unique across all tutorial groups, so one value identifies its group by
	 * range: N 1–31, D 32–38 and 39–43, W 44–50, B 51–65. Each WAIT step is its START step plus 1.
	 * For example, MOUSE_START 13 is followed by MOUSE_WAIT 14.
	 */
	static public final int eTUTORIAL_STEP_N_RIGHT_WAIT 			= 2;
	static public final int eTUTORIAL_STEP_N_EBASE_START 			= 3;
	static public final int eTUTORIAL_STEP_N_EBASE_WAIT 			= 4;
	static public final int eTUTORIAL_STEP_N_LEFT_START 			= 5;
	static public final int eTUTORIAL_STEP_N_LEFT_WAIT 				= 6;
	static public final int eTUTORIAL_STEP_N_MANAMACE_START 		= 7;
	static public final int eTUTORIAL_STEP_N_MANAMACE_WAIT 			= 8;
	static public final int eTUTORIAL_STEP_N_FISTOFGOD_START 		= 9;
	static public final int eTUTORIAL_STEP_N_FISTOFGOD_WAIT 		= 10;
	static public final int eTUTORIAL_STEP_N_FOODUNIT_START 		= 11;
	static public final int eTUTORIAL_STEP_N_FOODUNIT_WAIT 			= 12;
	static public final int eTUTORIAL_STEP_N_MOUSE_START 			= 13;
	static public final int eTUTORIAL_STEP_N_MOUSE_WAIT 			= 14;
	static public final int eTUTORIAL_STEP_N_MOUSE_WAIT_2 			= 15;
	static public final int eTUTORIAL_STEP_N_AURA01_START 			= 16;
	static public final int eTUTORIAL_STEP_N_AURA01_WAIT 			= 17;
	static public final int eTUTORIAL_STEP_N_AURA02_START 			= 18;
	static public final int eTUTORIAL_STEP_N_AURA02_WAIT 			= 19;	 
	static public final int eTUTORIAL_STEP_N_AURA03_START 			= 20;
	static public final int eTUTORIAL_STEP_N_AURA03_WAIT 			= 21;
	static public final int eTUTORIAL_STEP_N_AURA03_WAIT_2 			= 22;
	static public final int eTUTORIAL_STEP_N_DESC01_START 			= 23;
	static public final int eTUTORIAL_STEP_N_DESC01_WAIT 			= 24;
	static public final int eTUTORIAL_STEP_N_DESC02_START 			= 25;
	static public final int eTUTORIAL_STEP_N_DESC02_WAIT 			= 26;
	static public final int eTUTORIAL_STEP_N_DESC03_START 			= 27;
	static public final int eTUTORIAL_STEP_N_DESC03_WAIT 			= 28;
	static public final int eTUTORIAL_STEP_N_DESC04_START 			= 29;
	static public final int eTUTORIAL_STEP_N_DESC04_WAIT 			= 30;
	static public final int eTUTORIAL_STEP_N_END 					= 31;
															 		
	// SECRET-MACE(32~38)									 	
	static public final int eTUTORIAL_STEP_D_MACE_DESC_START = 32;
	static public final int eTUTORIAL_STEP_D_MACE_DESC_WAIT = 33;
	static public final int eTUTORIAL_STEP_D_MACE_USE_START = 34;
	static public final int eTUTORIAL_STEP_D_MACE_USE_WAIT 	= 35;
	static public final int eTUTORIAL_STEP_D_UNIT_USE_START = 36;
	static public final int eTUTORIAL_STEP_D_UNIT_USE_WAIT 	= 37;
	static public final int eTUTORIAL_STEP_D_UNIT_USE_WAIT_2 = 38;
												 		
	// SECRET-DESCRIBE(39~43)					 	
	static public final int eTUTORIAL_STEP_D_DESC01_START 	= 39;
	static public final int eTUTORIAL_STEP_D_DESC01_WAIT 	= 40;
	static public final int eTUTORIAL_STEP_D_DESC02_START 	= 41;
	static public final int eTUTORIAL_STEP_D_DESC02_WAIT	= 42;
	static public final int eTUTORIAL_STEP_D_END 			= 43;
											  		
	// WAGON-DESCRIBE(44~50)				  	
	static public final int eTUTORIAL_STEP_W_DESC01_START 	= 44;
	static public final int eTUTORIAL_STEP_W_DESC01_WAIT 	= 45;
	static public final int eTUTORIAL_STEP_W_DESC02_START 	= 46;
	static public final int eTUTORIAL_STEP_W_DESC02_WAIT 	= 47;
	static public final int eTUTORIAL_STEP_W_DESC03_START 	= 48;
	static public final int eTUTORIAL_STEP_W_DESC03_WAIT 	= 49;
	static public final int eTUTORIAL_STEP_W_END 			= 50;
											   		
	// BOSS ALL-PROCESS(51~65)
	static public final int eTUTORIAL_STEP_B_DESC01_START 	= 51;
	static public final int eTUTORIAL_STEP_B_DESC01_WAIT 	= 52;
	static public final int eTUTORIAL_STEP_B_UNIT_START 	= 53;
	static public final int eTUTORIAL_STEP_B_UNIT_WAIT 		= 54;
	static public final int eTUTORIAL_STEP_B_SKILL01_START 	= 55;
	static public final int eTUTORIAL_STEP_B_SKILL01_WAIT 	= 56;
	static public final int eTUTORIAL_STEP_B_SKILL02_START 	= 57;
	static public final int eTUTORIAL_STEP_B_SKILL02_WAIT 	= 58;
	static public final int eTUTORIAL_STEP_B_SKILL03_START 	= 59;
	static public final int eTUTORIAL_STEP_B_SKILL03_WAIT 	= 60;
	static public final int eTUTORIAL_STEP_B_DESC02_START 	= 61;
	static public final int eTUTORIAL_STEP_B_DESC02_WAIT 	= 62;
	static public final int eTUTORIAL_STEP_B_DESC03_START 	= 63;
	static public final int eTUTORIAL_STEP_B_DESC03_WAIT 	= 64;
	static public final int eTUTORIAL_STEP_B_END 			= 65;
	
	/**
	 * PASS comes after every group range. MAX is one past it and equals the total number of step
	 * values, 0 to 66.
	 */
	static public final int eTUTORIAL_STEP_PASS = 66;
	static public final int eTUTORIAL_STEP_MAX 				= 67;
	
	//[타일]----------------------------------------------------------------------------
	static public final int eTILE_STATE_IDLE 				= 0;
	/**
	 * States run from 0 to 2, and MAX (3) is their count.
	 */
	static public final int eTILE_STATE_DEAD 				= 1;
	static public final int eTILE_STATE_WAIT_FOR_REMOVE 	= 2;	
	static public final int eTILE_STATE_MAX 				= 3;
	
	/**
	 * These kinds are single-bit flags held in a long, so several can be combined with OR and
	 * tested with AND. For example, BLOCK | GOLD = 0x0C. NONE is the empty set and matches no
	 * flag. A new kind must take the next unused bit, 0x10, and not reuse a value that already has
	 * bits set.
	 */
	static public final long eTOBJ_KIND_NONE 		= 0x0000000000000000;
	static public final long eTOBJ_KIND_BASE 		= 0x0000000000000001;
	static public final long eTOBJ_KIND_HOLE 		= 0x0000000000000002;
	static public final long eTOBJ_KIND_BLOCK 		= 0x0000000000000004;
	static public final long eTOBJ_KIND_GOLD 		= 0x0000000000000008;
	//----------------------------------------------------------------------------------
}
