package com.common;

/**
 * Integer ids grouped by name prefix. Each group is numbered from its own base, so the same value
 * can appear in different groups, and a value only means something within its group. Ids named
 * ..._MAX are one past the highest id of their group and can serve as array sizes or loop bounds.
 */
public class CM {
    /**
     * Gauge ids occupy 19 to 26 within the UI range, between DROP_ITEM_GRADE_05 at 18 and
     * DESTINY_BOX_01 at 27.
     */
    public static final int eSPID_GAME_UI_GAUGE_BACK = 19;
    public static final int eSPID_GAME_UI_GAUGE_CASTLE_HP = 26;
    public static final int eSPID_GAME_UI_GAUGE_FOOD = 22;
    public static final int eSPID_GAME_UI_GAUGE_FOOD_RED = 20;
    public static final int eSPID_GAME_UI_GAUGE_MANA = 23;
    public static final int eSPID_GAME_UI_GAUGE_MANA_RED = 21;
    public static final int eSPID_GAME_UI_GAUGE_GALROVIO_EXP = 25;
    public static final int eSPID_GAME_UI_GAUGE_GALROVIO_HP = 24;
    /**
     * One past QUEST_RESULT_03_G2 at 72, so UI ids run from 0 to 72.
     */
    public static final int eSPID_GAME_UI_MAX = 73;

    /** The MAX value of eSPID_GAME_* */
    public static final int eSPID_GAME_MAX = 86;

    /** The sort kind */
    public static final int eSORT_KIND_ITEM = 0;
    public static final int eSORT_KIND_GRADE = 1;
    /**
     * MAX is the number of sort kinds, so the valid kinds are 0 and 1.
     */
    public static final int eSORT_KIND_MAX = 2;

    /**
     * Message layer ids start at 1000, above every other sprite MAX in this class (the largest is
     * 237), so they cannot collide with those ranges. The four button ids run YES, NO, OK, CANCEL
     * from 1002 to 1005.
     */
    public static final int eSPID_COMM_LAYER_MSG_BACK = 1000;
    public static final int eSPID_COMM_LAYER_MSG_BACK1 = 1001;
    public static final int eSPID_COMM_LAYER_MSG_BTN_CANCEL = 1005;
    public static final int eSPID_COMM_LAYER_MSG_BTN_NO = 1003;
    public static final int eSPID_COMM_LAYER_MSG_BTN_OK = 1004;
    public static final int eSPID_COMM_LAYER_MSG_BTN_YES = 1002;
    public static final int eSPID_EQUIP_SCROLL_BACK_01 = 0;
    public static final int eSPID_EQUIP_SCROLL_BACK_100 = 33;
    public static final int eSPID_EQUIP_SCROLL_BACK_BLACK_COVER = 234;
    public static final int eSPID_EQUIP_SCROLL_ITEM_01 = 34;
    public static final int eSPID_EQUIP_SCROLL_ITEM_100 = 133;
    public static final int eSPID_EQUIP_SCROLL_ITEM_ARROW = 236;
    public static final int eSPID_EQUIP_SCROLL_ITEM_GRADE_01 = 134;
    public static final int eSPID_EQUIP_SCROLL_ITEM_GRADE_20 = 233;
    public static final int eSPID_EQUIP_SCROLL_ITEM_TARGET = 235;
    /**
     * One past ARROW at 236. The ITEM block is 100 consecutive ids, ITEM_n = 34 + n - 1, so
     * ITEM_100 = 133. The GRADE block also spans 100 ids, from 134 to 233, and the BACK block
     * spans 34 ids, from 0 to 33.
     */
    public static final int eSPID_EQUIP_SCROLL_MAX = 237;
    public static final int eSPID_GAME_BACK = 0;
    public static final int eSPID_GAME_BARRICADE_01 = 7;
    public static final int eSPID_GAME_BARRICADE_02 = 8;
    public static final int eSPID_GAME_BARRICADE_03 = 9;
    public static final int eSPID_GAME_BARRICADE_SHADOW_01 = 4;
    public static final int eSPID_GAME_BARRICADE_SHADOW_02 = 5;
    public static final int eSPID_GAME_BARRICADE_SHADOW_03 = 6;
    /**
     * DGBG_nn = 29 + nn - 1, so DGBG_24 = 52. DGBG_TOP follows at 53 to 60 and DGSEL at 61 to 84,
     * each block starting right after the one before it.
     */
    public static final int eSPID_GAME_DGBG_01 = 29;
    public static final int eSPID_GAME_DGBG_24 = 52;
    public static final int eSPID_GAME_DGBG_TOP_01 = 53;
    public static final int eSPID_GAME_DGBG_TOP_08 = 60;
    public static final int eSPID_GAME_DGSEL_01 = 61;
    public static final int eSPID_GAME_DGSEL_24 = 84;
    public static final int eSPID_GAME_ECASTLE_B = 2;
    public static final int eSPID_GAME_ECASTLE_F = 1;
    /**
     * JUMP_BG ids form their own range, 0 to 1, with JUMP_BG_MAX of 2 as the count. This range is
     * separate from the other GAME ids that also use 0 and 1.
     */
    public static final int eSPID_GAME_JUMP_BG_BACK = 0;
    public static final int eSPID_GAME_JUMP_BG_BACK2 = 1;
    public static final int eSPID_GAME_JUMP_BG_MAX = 2;
    public static final int eSPID_GAME_JUMP_HERO = 84;
    public static final int eSPID_GAME_JUMP_HERO_FOOD = 85;
    public static final int eSPID_GAME_SK_LV_MAX = 17;
    public static final int eSPID_GAME_SVVRANK_ARROW_YOU = 25;
    public static final int eSPID_GAME_SVVRANK_GAUGE = 22;
    public static final int eSPID_GAME_SVVRANK_GLOBAL = 20;
    public static final int eSPID_GAME_SVVRANK_MARK_BEST = 23;
    public static final int eSPID_GAME_SVVRANK_MARK_YOU = 24;
    public static final int eSPID_GAME_SVVRANK_OFFLINE = 21;
    public static final int eSPID_GAME_SVVRANK_PERCENT_01 = 26;
    public static final int eSPID_GAME_SVVRANK_PERCENT_02 = 27;
    public static final int eSPID_GAME_SVVRANK_PERCENT_03 = 28;
    /**
     * Each second TOWER_SEL variant is the first plus 5, e.g. TOWER_SEL_03 = 12 and TOWER_SEL_03_2
     * = 17.
     */
    public static final int eSPID_GAME_TOWER_SEL_01 = 10;
    public static final int eSPID_GAME_TOWER_SEL_01_2 = 15;
    public static final int eSPID_GAME_TOWER_SEL_02 = 11;
    public static final int eSPID_GAME_TOWER_SEL_02_2 = 16;
    public static final int eSPID_GAME_TOWER_SEL_03 = 12;
    public static final int eSPID_GAME_TOWER_SEL_03_2 = 17;
    public static final int eSPID_GAME_TOWER_SEL_04 = 13;
    public static final int eSPID_GAME_TOWER_SEL_04_2 = 18;
    public static final int eSPID_GAME_TOWER_SEL_05 = 14;
    public static final int eSPID_GAME_TOWER_SEL_05_2 = 19;
    public static final int eSPID_GAME_UI_ACHIEVE_GAMEDISP_EFFECT = 57;
    public static final int eSPID_GAME_UI_ACHIEVE_GAMEDISP_EFFECT_2 = 58;
    public static final int eSPID_GAME_UI_ACHIEVE_GAMEDISP_ICON = 59;
    public static final int eSPID_GAME_UI_ACHIEVE_GAMEDISP_TEXT = 60;
    public static final int eSPID_GAME_UI_CHAPTER_CLEAR_BG_01 = 61;
    public static final int eSPID_GAME_UI_CHAPTER_CLEAR_BG_02 = 62;
    public static final int eSPID_GAME_UI_CHAPTER_CLEAR_TXT = 63;
    public static final int eSPID_GAME_UI_CHAPTER_CLEAR_TXT_NUM = 64;
    /**
     * Box, item and grade ids for the same slot are 9 apart: DESTINY_BOX_01 = 27,
     * DESTINY_BOX_ITEM_01 = 36, DESTINY_BOX_GRADE_01 = 45.
     */
    public static final int eSPID_GAME_UI_DESTINY_BOX_01 = 27;
    public static final int eSPID_GAME_UI_DESTINY_BOX_02 = 28;
    public static final int eSPID_GAME_UI_DESTINY_BOX_03 = 29;
    public static final int eSPID_GAME_UI_DESTINY_BOX_04 = 30;
    public static final int eSPID_GAME_UI_DESTINY_BOX_09 = 35;
    public static final int eSPID_GAME_UI_DESTINY_BOX_GRADE_01 = 45;
    public static final int eSPID_GAME_UI_DESTINY_BOX_GRADE_09 = 53;
    public static final int eSPID_GAME_UI_DESTINY_BOX_ITEM_01 = 36;
    public static final int eSPID_GAME_UI_DESTINY_BOX_ITEM_09 = 44;
    /**
     * A drop slot's grade id is its item id plus 5, e.g. DROP_ITEM_02 = 10 and DROP_ITEM_GRADE_02
     * = 15.
     */
    public static final int eSPID_GAME_UI_DROP_ITEM_01 = 9;
    public static final int eSPID_GAME_UI_DROP_ITEM_02 = 10;
    public static final int eSPID_GAME_UI_DROP_ITEM_03 = 11;
    public static final int eSPID_GAME_UI_DROP_ITEM_04 = 12;
    public static final int eSPID_GAME_UI_DROP_ITEM_05 = 13;
    public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_01 = 14;
    public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_02 = 15;
    public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_03 = 16;
    public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_04 = 17;
    public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_05 = 18;
    public static final int eSPID_GAME_UI_FIRST_BATTLE = 65;
    /**
     * Each GRAY variant is its item id plus 3, and the ITEM_GRADE ids follow at 6 to 8.
     */
    public static final int eSPID_GAME_UI_ITEM_01 = 0;
    public static final int eSPID_GAME_UI_ITEM_01_GRAY = 3;
    public static final int eSPID_GAME_UI_ITEM_02 = 1;
    public static final int eSPID_GAME_UI_ITEM_02_GRAY = 4;
    public static final int eSPID_GAME_UI_ITEM_03 = 2;
    public static final int eSPID_GAME_UI_ITEM_03_GRAY = 5;
    public static final int eSPID_GAME_UI_ITEM_GRADE_01 = 6;
    public static final int eSPID_GAME_UI_ITEM_GRADE_02 = 7;
    public static final int eSPID_GAME_UI_ITEM_GRADE_03 = 8;
    /**
     * Each G2 id is its G id plus 3, e.g. QUEST_RESULT_02_G = 68 and QUEST_RESULT_02_G2 = 71.
     */
    public static final int eSPID_GAME_UI_QUEST_RESULT_01_G = 67;
    public static final int eSPID_GAME_UI_QUEST_RESULT_01_G2 = 70;
    public static final int eSPID_GAME_UI_QUEST_RESULT_02_G = 68;
    public static final int eSPID_GAME_UI_QUEST_RESULT_02_G2 = 71;
    public static final int eSPID_GAME_UI_QUEST_RESULT_03_G = 69;
    public static final int eSPID_GAME_UI_QUEST_RESULT_03_G2 = 72;
    public static final int eSPID_GAME_UI_SKILL_BACK_BOTTOM = 2;
    public static final int eSPID_GAME_UI_SKILL_BACK_CENTER = 0;
    public static final int eSPID_GAME_UI_SKILL_BACK_LEFT = 3;
    public static final int eSPID_GAME_UI_SKILL_BACK_RIGHT = 4;
    public static final int eSPID_GAME_UI_SKILL_BACK_TITLE = 5;
    public static final int eSPID_GAME_UI_SKILL_BACK_TOP = 1;
    public static final int eSPID_GAME_UI_SKILL_INFO_01 = 9;
    public static final int eSPID_GAME_UI_SKILL_INFO_02 = 12;
    public static final int eSPID_GAME_UI_SKILL_INFO_03 = 15;
    public static final int eSPID_GAME_UI_SKILL_LEVEL_BACK_01 = 8;
    public static final int eSPID_GAME_UI_SKILL_LEVEL_BACK_02 = 11;
    public static final int eSPID_GAME_UI_SKILL_LEVEL_BACK_03 = 14;
    public static final int eSPID_GAME_UI_SKILL_LEVEL_UP = 56;
    public static final int eSPID_GAME_UI_SKILL_LEVEL_UP_BLANK = 54;
    public static final int eSPID_GAME_UI_SKILL_LEVEL_UP_GLOW = 55;
    /**
     * Paper, level back and info for one skill form a run of three ids, and each following skill
     * starts 3 higher, e.g. PAPER_02 = 10, LEVEL_BACK_02 = 11 and INFO_02 = 12.
     */
    public static final int eSPID_GAME_UI_SKILL_PAPER_01 = 7;
    public static final int eSPID_GAME_UI_SKILL_PAPER_02 = 10;
    public static final int eSPID_GAME_UI_SKILL_PAPER_03 = 13;
    public static final int eSPID_GAME_UI_SKILL_TITLE = 6;

    public static final int eSND_EFF_COMMON_INDEX_MACE_WIND = 39;
    /**
     * This index set is numbered apart from eSND_EFF_*, so the same name has a different value in
     * each set, such as QUEST_SUCCESS at 104 here and 160 there. A constant from one set used
     * where the other is expected selects a different sound. Valid indexes here run from 0 to 108.
     */
    public static final int eSND_EFF_COMMON_INDEX_MAX = 109;
    public static final int eSND_EFF_COMMON_INDEX_MOVE_MOVE = 19;
    public static final int eSND_EFF_COMMON_INDEX_NEW_RECORD = 53;

    public static final int eSND_EFF_COMMON_INDEX_OK_BUTTON = 9;
    public static final int eSND_EFF_COMMON_INDEX_PAPER = 45;
    public static final int eSND_EFF_COMMON_INDEX_POPUP_01 = 50;
    public static final int eSND_EFF_COMMON_INDEX_POPUP_02 = 51;
    public static final int eSND_EFF_COMMON_INDEX_QUEST_CAUTION = 102;
    public static final int eSND_EFF_COMMON_INDEX_QUEST_FAIL = 103;
    public static final int eSND_EFF_COMMON_INDEX_QUEST_SUCCESS = 104;
    public static final int eSND_EFF_COMMON_INDEX_RAIL_SELECT = 43;
    public static final int eSND_EFF_COMMON_INDEX_SHOPPING_TALK_01 = 79;
    public static final int eSND_EFF_COMMON_INDEX_SHOPPING_TALK_02 = 80;
    public static final int eSND_EFF_COMMON_INDEX_SHOPPING_TALK_03 = 81;
    public static final int eSND_EFF_COMMON_INDEX_STAGE_CLEAR = 15;
    public static final int eSND_EFF_COMMON_INDEX_STAGE_FAIL = 16;
    public static final int eSND_EFF_COMMON_INDEX_START = 7;

    public static final int eSND_EFF_COMMON_INDEX_START_BATTLE = 14;
    public static final int eSND_EFF_COMMON_INDEX_SWORD_01 = 20;
    public static final int eSND_EFF_COMMON_INDEX_T03_DEAD = 66;

    public static final int eSND_EFF_COMMON_INDEX_TEMPTATION = 24;

    public static final int eSND_EFF_COMMON_INDEX_TMODE_LOST = 46;
    public static final int eSND_EFF_COMMON_INDEX_TMODE_SCORE = 47;
    public static final int eSND_EFF_COMMON_INDEX_TMODE_SKILL = 44;

    public static final int eSND_EFF_COMMON_INDEX_TOTEM_04_DEAD = 106;
    public static final int eSND_EFF_COMMON_INDEX_TOTEM_06_DEAD = 107;
    public static final int eSND_EFF_COMMON_INDEX_TOTEM_08_DEAD = 108;
    public static final int eSND_EFF_COMMON_INDEX_TTM01_DEAD = 56;
    public static final int eSND_EFF_COMMON_INDEX_TTM_CHICKEN = 59;
    public static final int eSND_EFF_COMMON_INDEX_TTM_EAGLE = 60;
    public static final int eSND_EFF_COMMON_INDEX_TTM_SET = 57;
    public static final int eSND_EFF_COMMON_INDEX_U01_SKILL = 97;
    public static final int eSND_EFF_COMMON_INDEX_U02_SKILL = 98;

    public static final int eSND_EFF_COMMON_INDEX_U03_SKILL = 91;
    public static final int eSND_EFF_COMMON_INDEX_U04_SKILL = 92;
    public static final int eSND_EFF_COMMON_INDEX_U05_SKILL = 94;

    public static final int eSND_EFF_COMMON_INDEX_U07_SKILL = 99;
    public static final int eSND_EFF_COMMON_INDEX_U09_SKILL = 100;

    public static final int eSND_EFF_COMMON_INDEX_UNEQUIP = 12;
    public static final int eSND_EFF_COMMON_INDEX_UNIT_ACTIVE = 17;
    public static final int eSND_EFF_COMMON_INDEX_UNIT_CREATE = 18;
    public static final int eSND_EFF_COMMON_INDEX_WAGON_MOVE = 21;
    public static final int eSND_EFF_COMMON_INDEX_WAVE_CLEAR = 52;

    public static final int eSND_EFF_COMMON_INDEX_ZOMBIE_ATT = 82;
    public static final int eSND_EFF_COMMON_KNOCKDOWN = 74;

    public static final int eSND_EFF_C_CRASH = 83;

    public static final int eSND_EFF_C_HIT = 82;

    public static final int eSND_EFF_DIE_MAN = 76;
    public static final int eSND_EFF_DIE_MONSTER = 79;
    public static final int eSND_EFF_DIE_U01 = 46;
    public static final int eSND_EFF_DIE_U02 = 47;
    public static final int eSND_EFF_DIE_U06 = 50;
    public static final int eSND_EFF_DIE_WOMAN = 77;
    /**
     * Talk sounds come in runs of three ids per speaker from 146 to 157. The three quest sounds
     * follow at 158 to 160.
     */
    public static final int eSND_EFF_ENCHANTBEAR_TALK_01 = 146;
    public static final int eSND_EFF_ENCHANTBEAR_TALK_02 = 147;

    public static final int eSND_EFF_ENCHANTBEAR_TALK_03 = 148;

    public static final int eSND_EFF_ENDING_01 = 93;
    public static final int eSND_EFF_ENDING_02 = 94;
    public static final int eSND_EFF_EQUIP_MACE = 4;
    public static final int eSND_EFF_EQUIP_RING = 5;

    public static final int eSND_EFF_GEMCAT_TALK_01 = 149;
    public static final int eSND_EFF_GEMCAT_TALK_02 = 150;

    public static final int eSND_EFF_GEMCAT_TALK_03 = 151;

    public static final int eSND_EFF_GOLD_SWORD = 138;
    public static final int eSND_EFF_GOLD_SWORD_2 = 139;
    public static final int eSND_EFF_HERO2_CHANGE = 122;

    public static final int eSND_EFF_HERO2_DEAD = 118;
    public static final int eSND_EFF_HERO2_SHOUT = 125;
    public static final int eSND_EFF_HERO2_SPIKE = 126;
    public static final int eSND_EFF_HERO2_WALK = 119;
    public static final int eSND_EFF_HERO2_WALK_2 = 136;

    public static final int eSND_EFF_HEROBUG_TALK_01 = 152;
    public static final int eSND_EFF_HEROBUG_TALK_02 = 153;

    public static final int eSND_EFF_HEROBUG_TALK_03 = 154;

    public static final int eSND_EFF_HIT04 = 127;
    public static final int eSND_EFF_HIT05 = 128;

    public static final int eSND_EFF_HIT_03 = 75;
    public static final int eSND_EFF_HIT_BACK = 129;
    public static final int eSND_EFF_HIT_CRITICAL = 137;

    public static final int eSND_EFF_HIT_METAL = 19;
    public static final int eSND_EFF_HIT_METAL_2 = 141;

    public static final int eSND_EFF_HORSE2_RUN = 95;
    public static final int eSND_EFF_HORSE_CRY = 92;

    public static final int eSND_EFF_HORSE_RUN = 12;

    public static final int eSND_EFF_J_COIN = 131;
    public static final int eSND_EFF_J_COIN2 = 132;
    public static final int eSND_EFF_J_COIN3 = 133;
    public static final int eSND_EFF_J_JUMP = 134;

    public static final int eSND_EFF_MACE = 21;
    public static final int eSND_EFF_MACE2_CHARM = 103;
    public static final int eSND_EFF_MACE2_FIRE = 100;
    public static final int eSND_EFF_MACE2_FIST = 96;
    public static final int eSND_EFF_MACE2_FOOD = 102;
    public static final int eSND_EFF_MACE2_GOLD = 110;
    public static final int eSND_EFF_MACE2_HEAL = 97;
    public static final int eSND_EFF_MACE2_ICE = 99;

    public static final int eSND_EFF_MACE2_TURNUNDEAD = 98;
    public static final int eSND_EFF_MACE2_WIND = 101;
    public static final int eSND_EFF_MACE_CHARM = 44;
    public static final int eSND_EFF_MACE_FIRE = 38;
    public static final int eSND_EFF_MACE_FIST = 33;
    public static final int eSND_EFF_MACE_FOOD = 43;
    public static final int eSND_EFF_MACE_GOLD = 109;
    public static final int eSND_EFF_MACE_HEAL = 34;
    public static final int eSND_EFF_MACE_ICE = 30;
    public static final int eSND_EFF_MACE_LIGHTNING_1 = 36;
    public static final int eSND_EFF_MACE_LIGHTNING_2 = 37;
    public static final int eSND_EFF_MACE_METEO = 41;
    public static final int eSND_EFF_MACE_TURNUNDEAD = 35;
    public static final int eSND_EFF_MACE_WIND = 42;
    /**
     * One past the highest effect id, QUEST_SUCCESS at 160, so an array of 161 entries covers
     * every eSND_EFF_* value.
     */
    public static final int eSND_EFF_MAX = 161;

    public static final int eSND_EFF_MOVE_MOVE = 14;

    /**
     * The MP3_* ids have the same values as START_BATTLE, STAGE_CLEAR and STAGE_FAIL (8, 9 and
     * 10), so either name selects the same entry.
     */
    public static final int eSND_EFF_MP3_STAGE_CLEAR = 9;
    public static final int eSND_EFF_MP3_STAGE_FAIL = 10;
    public static final int eSND_EFF_MP3_START_BATTLE = 8;
    public static final int eSND_EFF_NEW_RECORD = 116;
    /**
     * Zero is taken by NONE, so the first real effect, START, is 1.
     */
    public static final int eSND_EFF_NONE = 0;
    public static final int eSND_EFF_OK_BUTTON = 3;
    public static final int eSND_EFF_PAPER = 106;
    public static final int eSND_EFF_POPUP_01 = 113;
    public static final int eSND_EFF_POPUP_02 = 114;
    public static final int eSND_EFF_QUEST_CAUTION = 158;
    public static final int eSND_EFF_QUEST_FAIL = 159;

    public static final int eSND_EFF_QUEST_SUCCESS = 160;
    public static final int eSND_EFF_RAIL_SELECT = 104;
    public static final int eSND_EFF_SHOPPING_TALK_01 = 155;
    public static final int eSND_EFF_SHOPPING_TALK_02 = 156;

    public static final int eSND_EFF_SHOPPING_TALK_03 = 157;

    public static final int eSND_EFF_STAGE_CLEAR = 9;
    public static final int eSND_EFF_STAGE_FAIL = 10;
    public static final int eSND_EFF_START = 1;

    public static final int eSND_EFF_START_BATTLE = 8;
    public static final int eSND_EFF_SWORD_01 = 15;
    public static final int eSND_EFF_SWORD_01_2 = 130;
    public static final int eSND_EFF_T03_DEAD = 135;

    public static final int eSND_EFF_TEMPTATION = 45;

    public static final int eSND_EFF_TMODE_LOST = 107;
    public static final int eSND_EFF_TMODE_SCORE = 108;
    public static final int eSND_EFF_TMODE_SKILL = 105;
    public static final int eSND_EFF_TOTEM_04_DEAD = 143;
    public static final int eSND_EFF_TOTEM_06_DEAD = 144;

    public static final int eSND_EFF_TOTEM_08_DEAD = 145;

    public static final int eSND_EFF_TTM01_DEAD = 120;
    public static final int eSND_EFF_TTM_CHICKEN = 123;
    public static final int eSND_EFF_TTM_EAGLE = 124;
    public static final int eSND_EFF_TTM_SET = 121;
    public static final int eSND_EFF_U01_SKILL = 25;
    public static final int eSND_EFF_U02_SKILL = 27;

    public static final int eSND_EFF_U03_SKILL = 86;

    public static final int eSND_EFF_U04_SKILL = 28;

    public static final int eSND_EFF_U05_SKILL = 39;

    public static final int eSND_EFF_U07_SKILL = 29;
    public static final int eSND_EFF_U09_SKILL = 32;
    public static final int eSND_EFF_UNEQUIP = 6;
    public static final int eSND_EFF_UNIT_ACTIVE = 11;
    public static final int eSND_EFF_UNIT_CREATE = 13;
    public static final int eSND_EFF_WAGON_MOVE = 80;
    public static final int eSND_EFF_WAVE_CLEAR = 115;

    public static final int eSND_EFF_ZOMBIE_ATT = 56;
}
