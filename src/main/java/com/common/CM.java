package com.common;

/**
 * Shared game constants: achievement, save-slot, part, animation, string and size limits.
 */
public class CM {
    public static final String _DB_FILE = "pdw_db.xml";
    public static final String _DB_STAGE_FILE = "pdw_db_stage.xml";

    public static final String _DB_STRING = "pdw_db_string.xml";
    public static final String _DB_STRING_CH = "pdw_db_string_ch.xml";

    public static final int PART_HEAD = 0;
    public static final int PART_BODY = 1;
    public static final int PART_ARM = 2;
    public static final int PART_FOOT = 3;
    public static final int PART_HELMET = 4;
    public static final int PART_WEAPON01 = 5;
    public static final int PART_WEAPON02 = 6;
    public static final int PART_WEAPON03 = 7;
    public static final int PART_WEAKNESS = 8;

    public static final int PART_BUILDUP_HEAD = 9;
    public static final int PART_BUILDUP_BODY = 10;
    public static final int PART_BUILDUP_ARM = 11;
    public static final int PART_BUILDUP_FOOT = 12;
    public static final int PART_BUILDUP_HELMET = 13;
    public static final int PART_BUILDUP_WEAPON04 = 14;
    public static final int PART_BUILDUP_WEAPON05 = 15;
    public static final int PART_BUILDUP_WEAPON06 = 16;

    /**
     * One past the last part id (PART_BUILDUP_WEAPON06 = 16), so parts span 0..16.
     */
    public static final int PART_TYPE_COUNT = 17;

    /**
     * Part animation ids continue where the part ids stop. DEFAULT_PART_ANI equals PART_TYPE_COUNT
     * (17), so parts take 0..16 and part animations take 17..26 in one shared index space without
     * overlap. Inserting a part means shifting every value from here to PART_ANI_TYPE_COUNT.
     */
    public static final int DEFAULT_PART_ANI = 17;
    public static final int SHOT_PART_ANI = 18;
    public static final int ATTACK1_PART_ANI = 19;
    public static final int ATTACK2_PART_ANI = 20;
    public static final int DESTROY1_PART_ANI = 21;
    public static final int HEAD_DEATH1_PART_ANI = 22;
    public static final int BODY_DEATH1_PART_ANI = 23;
    public static final int DESTROY2_PART_ANI = 24;
    public static final int HEAD_DEATH2_PART_ANI = 25;
    public static final int BODY_DEATH2_PART_ANI = 26;

    /**
     * One past the last part animation id (BODY_DEATH2_PART_ANI = 26). It also counts the 17 part
     * ids that share the same range.
     */
    public static final int PART_ANI_TYPE_COUNT = 27;

    /**
     * These animation ids restart at 0 and reuse the values of PART_HEAD..PART_HELMET. Keep them
     * out of the part index space above.
     */
    public static final int MOVE_ANI = 0;
    public static final int ATTACK1_ANI = 1;
    public static final int ATTACK2_ANI = 2;
    public static final int ATTACK3_ANI = 3;
    public static final int STUN_ANI = 4;

    public static final int ANIMATION_NORMAL = 0;
    public static final int HOLD_FIRST_FRAME = 1;
    public static final int HOLD_FIRST_FRAME_IF_END = 2;
    public static final int HIDE_IF_END = 3;
    public static final int REMOVE_IF_END = 4;

    public static final int CALCULATED_QUAD = 1;
    public static final int TOUCH_POINT = 2;

    //체크섬용
    public static final int MAX_CHECKSUM = 5;
    public static final int MAX_CHECKSUM2 = 375;
    public static final int CHECKSUM_SIZE = 5;

    public static final long CHECKSUM_DB = 5769281L;
    public static final long CHECKSUM_DB_STAGE = 4327427L;

    /**
     * Each *_MAX_SAVE value is larger than its live limit, for example 6 vs 20 here and 9 vs 50
     * for cooltimes. Keep each live limit at or below its saved size.
     */
    public static final int EQUIP_SLOT_MAX = 6;        // 장비부위슬롯=무기+방1+장신구2+무기(전용)+부적
    public static final int EQUIP_SLOT_MAX_SAVE = 20;
    public static final int COOLTIME_MAX = 9;
    public static final int COOLTIME_MAX_SAVE = 50;
    public static final int COSTUME_SLOT_MAX_SAVE = 20;

    public static final int AMULET_KIND_MAX = 20;
    public static final int ARMOR_KIND_MAX = 20;
    public static final int HELMET_KIND_MAX = 20;
    public static final int HORSE_KIND_MAX = 20;
    public static final int MACE_KIND_MAX = 20;
    public static final int RING_KIND_MAX = 20;
    public static final int SWORD_KIND_MAX = 20;

    public static final int ITEM_GRADE_MAX = 100;

    // 핵 계산용
    public static final int CALC_FOR_HACK_MAX = 10;

    public static final String _NEW_INFOFILE = "PDWNewInfo.sav";
public static final int _XML_FILE_VERSION = 107;

    public static final String _NEW_EACHFILE = "PDWNewEach";
    public static final String _XML_INFO_FILE = "PDWXMLInfo";

    public static final int INPUT_EMAIL_MAX = 50;    // 이메일최대길이
    /**
     * Buffer size is the 50-character maximum plus 2: 50 + 2 = 52.
     */
    public static final int STR_EMAIL_SIZE = (INPUT_EMAIL_MAX + 2);
    public static final int INPUT_PW_MAX = 16;    // 패스워드최대길이 영문8, 숫자8
    /**
     * Buffer size is the 16-character maximum plus 36: 16 + 36 = 52.
     */
    public static final int STR_PASSWD_SIZE= (INPUT_PW_MAX + 36);
    public static final int INPUT_NICK_MAX = 12;    // 닉네임최대길이
    /**
     * Allows four units per character plus 32: 12 * 4 + 32 = 80.
     */
    public static final int STR_NICK_SIZE = (INPUT_NICK_MAX * 4 + 32);
public static final int LOGIN_REGISTER_INPUT_MAX = 4;   // 로긴, 등록의 키보드 갯수

    public static final String _SAVE_FILE = "PDWSave.sav";
    public static final String _SAVE_ANDROID_FILE = "PDWSaveAndroid.sav";
public static final String _SAVE_FILE_BACKUP = "PDWSaveBackup.sav";
    public static final String _SAVE_BATTLE_FILE = "PDWSaveBattle2.sav";

    // tick
	public static final float BTN_DOWN_NEED_TICK = -0.1f;
    public static final float SOUND_TICK_FOR_REPLAY = 0.1f;

	/**
	 * Every field here is a compile-time constant. javac inlines these values into each class that
	 * reads them, so a changed value only takes effect once those classes are recompiled too. Code
	 * guarded by a false flag is dropped from the build.
	 */
	public static final int M_RATING_VERSION = 0;
    public static final boolean M_SPEED_BTN = true;

    public static final boolean M_RETINA_DISPLAY = true;
    public static final boolean M_DEBUG_SURVIVAL = false;

    public static final boolean M_DEBUG_PRINTF = false;
    public static final boolean M_ARM_CHECK = true;
    public static final boolean M_LOAD_SOUND_ONCE = true;

    public static final int ANDROID_SET_HD_INIT = 0;
    public static final int ANDROID_SET_HD_OFF = 1;
    public static final int ANDROID_SET_HD_ON = 2;

    public static final int PDW_RANK_VERSION = 2;

    public static final int PDW_VERSION = 16;
    public static final int PDW_PRE_VERSION = 10;
    public static final int PDW_SECRET = 138;
    
    public static final float CC_CONTENT_SCALE_FACTOR = 1.0f;

    /**
     * Anchors are normalized to 0..1. Because _TOP is 1 and _BOTTOM is 0, y grows upward, and
     * _CENTER is the midpoint on either axis.
     */
    public static final float _LEFT = 0.0f ;
    public static final float _TOP = 1.0f;
public static final float _BOTTOM = 0.0f;
public static final float _RIGHT = 1.0f;
    public static final float _CENTER = 0.5f;

    public static final long HONOR_ID_BASE = 10100001;

    public static final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
    public static final int FB_FRIEND_MID_LEN = 30;
    public static final int FB_FRIEND_NAME_LEN = 100;
    public static final int FB_FRIEND_UID_LEN = 30;

    public static final int GAMESAVEINFO_SIZE = 30000;
    public static final int GAMESAVECHARINFO_SIZE = 150;
    public static final int GAMESAVEBATTLEINFO_SIZE = 2000;
public static final int GAMESAVEANDROIDINFO_SIZE = 150;

    public static final int GAME_EVENT_SCENE_SAY_MAX = 5;
    public static final int MSGBOX_REBIRTH_MAX = 5;

    /**
     * Derived from GAMESAVEINFO_SIZE: 30000 + 1 = 30001.
     */
    public static final int GAMESAVEINFO_SIZE_1 = (GAMESAVEINFO_SIZE + 1);
/**
 * Written as a literal, unlike GAMESAVEINFO_SIZE_1. It equals GAMESAVEINFO_SIZE + 2 (30000 + 2)
 * only while GAMESAVEINFO_SIZE stays 30000, so change both together.
 */
public static final int GAMESAVEINFO_SIZE_2 = 30002;

    public static final int GAMESAVE_NEWINFO_SIZE_2 = 484;
    public static final int GAMESAVE_NEWSLOT_SIZE_2 = 7006;

public static final int SAVESLOT_MAX = 3;
    public static final float SAVESLOT_PLUS_MAX = 350.0f;
    public static final float SAVESLOT_PLUS_GMODE_MAX = -260.0f;
    public static final float SAVESLOT_SLOT_PLUS_MAX = 65.0f;
public static final int RANKING_MAX = 100;
    
	public static final int LOCAL_RANK_MAX = 10;
public static final int LOCAL_RANK_SIZE = 30000;
    public static final int STAGE_DUNGEON_DB_PLUS = 10;
    public static final int STAGE_SURVIVAL_DB_PLUS = 50;
public static final int STAGE_JUMP_DB_PLUS = 10;
public static final int STAGE_WOODHORSE_DB_PLUS = 10;
public static final int STAGE_DESTINY_DB_PLUS = 20;

    public static final int DESTINY_ZOMBIE_MAX = 60;

    public static final int ACHIEVE_MAX = 41;
public static final int ACHIEVE_MAX_SAVE = 100;
    public static final int LEVEL_2_MAX = 999;
    public static final int STONE_MAX = 9999;
    public static final int GEM_MAX = 99999;
    /**
     * 999,999,999 stays below Integer.MAX_VALUE (2,147,483,647), so a capped amount fits in an
     * int. The sum of two capped amounts (1,999,999,998) still fits, but the sum of three does
     * not.
     */
    public static final int GOLD_MAX = 999999999;
    public static final int STAGE_MAX = 120;
    public static final int STAGE_MAX_SAVE = 300;
    /**
     * 120 stages at 24 per page fill exactly 5 pages.
     */
    public static final int STAGE_PER_PAGE = 24;
    public static final int DUNGEON_SPACE_MAX = 24;
    public static final int DESTINY_BOX_MAX = 9;
    public static final int DESTINY_BOX_MAX_SAVE = 20;

    public static final int ASEMBLY_JOINT = 2;

    public static final int HAS_PARTINS_OBJECT = 0;           // 파츠이용
    public static final int NON_PARTINS_OBJECT = 1;
public static final int EFFECT_OBJECT = 2;          // 이펙트
    public static final int UI_OBJECT = 3;             // UI

    public static final String _XML_LOCAL_RANK_FILE = "PDWXMLLocalRank";
    public static final int LINE_PLAY_HELP_MSG_MAX = 6;

    public static final String _XML_BATTLE_FILE = "PDWXMLBattle";
    public static final int REBIRTH_MAX = 99;               // 변신부활 최대 횟수
    public static final int REBIRTH_GEM = 20;
    public static final int REBIRTH_SUPER_TIME = 10;
    public static final int WHATSNEW_MSG_MAX = 6;
    public static final int HELPMENU_MSG_MAX = 10;
public static final int TUT_PLAY_SAY_MAX = 5;
    public static final int DD_EVENT_SAY_MAX = 5;
    public static final String _SAVE_LOCAL_RANK_FILE = "PDWSaveLocalRank.sav";
    public static final String _XML_SLOT_FILE = "PDWXMLSlot";

    public static final int EVENT_SCENE_SAY_MAX = 3;
    public static final int EVENT_SCENE_SOUND_SYNC_MAX = 30;
    public static final int SHOP_SOUND_SYNC_MAX = 30;
    public static final int RESULT_SOUND_MAX = 4;

    public static final int SOUND_BUFFER_MAX = 128;

public static final int MAX_MSG_TXT = 4;
public static final int LINE_TRANSACTION_MAX_SAVE = 50;

    public static final String _SAVE_COIN_FILE = "PDWXMLCoinInfo";
    public static final String _XML_MYPHONE_GALROVIO_FILE = "PDWXMLMyPhoneGalrovio";
    public static final int LEVEL_MAX = 200;
    public static final int LEVEL_MAX_SAVE = 1000;
    public static final int LEVELCAP_MAX = 8;
    public static final int LEVELCAP_NEED_GEM = 100;
    public static final int QUEST_MAX = 3;
    public static final int QUEST_MAX_SAVE = 10;
    public static final int QUEST_DESC_MAX = 12;
    public static final int QUEST_REWARD_ITEM_MAX = 3;
    public static final int QUEST_REWARD_NUM_MAX = 3;
    public static final int INVEN_SLOT_MAX = 100;
    public static final int INVEN_SLOT_MAX_SAVE = 200;
    public static final int INVEN_SLOT_BACK_MAX = 34;      // 백업개수
    public static final int SHOP_SLOT_MAX = 20;
    public static final int DROP_ITEM_DISP_MAX = 5;
    public static final int REAL_TIME = 0;
    /**
     * Death ids run 5..16 in order, so DIEnn equals nn + 4 (DIE01 = 5, DIE12 = 16). REAL_TIME is
     * 0, and 1..4 are not used in this list.
     */
    public static final int DIE01 = 5;
    public static final int DIE02 = 6;
public static final int DIE03 = 7;
    public static final int DIE04 = 8;
public static final int DIE05 = 9;
    public static final int DIE06 = 10;
public static final int DIE07 = 11;
    public static final int DIE08 = 12;
public static final int DIE09 = 13;
    public static final int DIE10 = 14;
public static final int DIE11 = 15;
    public static final int DIE12 = 16;
public static final int SPRITE_ANIMATOR = 1;
    public static final int JOINT_ANIMATOR = 0;
public static final int UNIT_UPGRADE_MAX = 20;
    public static final int UNIT_UPGRADE_NPC_POS_X = 288;
    public static final int UNIT_UPGRADE_NPC_POS_Y = 120;

    public static final int WAVE_LOOP_CNT = 20;
    public static final int WAVE_PRE_CNT = 30;

    public static final int SURVIVAL_SLOT_NUM = 3;
    public static final int SVV_FRIEND_MAX = 5;
    public static final int SVV_FRIEND_RANK_MAX = 100;

    public static final int INVITE_LINE_PER_PAGE = 50;
    public static final int INVITE_MAX = 50;

    /**
     * -999 lies far outside every position that CHAR_CREATE_Y_BASE (145) and CHAR_CREATE_Y_RANGE
     * (40) can produce.
     */
    public static final int CHAR_CREATE_Y_AUTO = -999;
    public static final int CHAR_CREATE_Y_BASE = 145;
    public static final int CHAR_CREATE_Y_RANGE = 40;

    public static final float DARK_TRANSFORM_SCALE = 1.2f;
    public static final int DARKLOCK_MSG_MAX = 7;
    public static final int REWARD_MSG_MAX = 7;
    public static final int REWARD_MSG_DARK_MAX = 7;

    /**
     * The unlock cost rises by 100 gems per chapter: chapter n costs 100 * (n - 1), from 100 for
     * chapter 2 to 400 for chapter 5. The PD costs below use the same values.
     */
    public static final int NEED_DD_UNLOCK_GEMS_CHAPTER_2 = 100;
    public static final int NEED_DD_UNLOCK_GEMS_CHAPTER_3 = 200;
    public static final int NEED_DD_UNLOCK_GEMS_CHAPTER_4 = 300;
    public static final int NEED_DD_UNLOCK_GEMS_CHAPTER_5 = 400;
    public static final int NEED_PD_UNLOCK_GEMS_CHAPTER_2 = 100;
    public static final int NEED_PD_UNLOCK_GEMS_CHAPTER_3 = 200;
    public static final int NEED_PD_UNLOCK_GEMS_CHAPTER_4 = 300;
    public static final int NEED_PD_UNLOCK_GEMS_CHAPTER_5 = 400;

    /**
     * Activity codes run 0..28 without gaps. A new code needs a value not already taken here.
     */
    public static final int ACTIVITY_REGIST_NICKNAME = 0;
    public static final int ACTIVITY_REGIST_EMAIL = 1;
    public static final int ACTIVITY_REGIST_PASSWORD = 2;
    public static final int ACTIVITY_REGIST_PASSWORD_C = 3;
    public static final int ACTIVITY_LOGIN_EMAIL = 4;
    public static final int ACTIVITY_LOGIN_PASSWORD = 5;
    public static final int ACTIVITY_FORGOT_EMAIL = 6;
    public static final int ACTIVITY_CHANGE_EMAIL = 7;
    public static final int ACTIVITY_CHANGE_PASSWORD_O = 8;
    public static final int ACTIVITY_CHANGE_PASSWORD_N = 9;
    public static final int ACTIVITY_CHANGE_PASSWORD_C = 10;
    public static final int ACTIVITY_CHANGE_NICKNAME_NICK = 11;
    public static final int ACTIVITY_CHANGE_NICKNAME_EMAIL = 12;
    public static final int ACTIVITY_CHANGE_NICKNAME_PASSWD = 13;
    public static final int ACTIVITY_MESSAGEBOX = 14;
    public static final int ACTIVITY_MESSAGEBOX2 = 15;
    public static final int ACTIVITY_MESSAGEBOX3 = 16;
    public static final int ACTIVITY_TOAST = 17;
    public static final int ACTIVITY_INPURCHASE = 18;
    public static final int ACTIVITY_FACEBOOK_LOGIN0 = 19;
    public static final int ACTIVITY_FACEBOOK_LOGIN1 = 20;
    public static final int ACTIVITY_FACEBOOK_LOGOUT = 21;
    public static final int ACTIVITY_FACEBOOK_MYINFO = 22;
    public static final int ACTIVITY_FACEBOOK_FRIENDSLIST = 23;
    public static final int ACTIVITY_ARM_ERROR_MESSAGEBOX = 24;
public static final int ACTIVITY_SERVER_SEND_ERROR_MESSAGEBOX = 25;
    public static final int ACTIVITY_APPLEJUICE = 26;
    public static final int ACTIVITY_MESSAGEBOX_ABOUT_STONE = 27;
    public static final int ACTIVITY_MESSAGEBOX_ABOUT_STONE2 = 28;
    public static final int MESSAGEBOX3_KIND_CONTINUE = 0;   		// et)[계속하기][타이틀로]
    public static final int MESSAGEBOX3_KIND_MAINLAYER_SAVE = 1;
    public static final int MESSAGEBOX3_KIND_GAMELAYER_SAVE = 2;

    /**
     * These codes are consecutive, from 1245200 to 1245212.
     */
    public static final int HSP_ERR_COIN_ADDCOIN_UNKNOWN = 1245200;
    public static final int HSP_ERR_COIN_ADDCOIN_INVALID_TARGETMEMBERNO = 1245201;
    public static final int HSP_ERR_COIN_ADDCOIN_INVALID_ITEM = 1245202;
    public static final int HSP_ERR_COIN_ADDCOIN_NOT_ENOUGH_BALANCE = 1245203;
    public static final int HSP_ERR_COIN_ADDCOIN_INVALID_ITEMTYPECODE = 1245204;
    public static final int HSP_ERR_COIN_ADDCOIN_INVALID_ARGUMENT = 1245205;
    public static final int HSP_ERR_COIN_ADDCOIN_CHECKBLANCE = 1245206;
    public static final int HSP_ERR_COIN_ADDCOIN_INVALID_CHECKSUM = 1245207;
    public static final int HSP_ERR_COIN_ADDCOIN_DUPLICATED_REQUEST = 1245208;
    public static final int HSP_ERR_COIN_ADDCOIN_REMOVE_FREECOIN_FAILED = 1245209;
    public static final int HSP_ERR_COIN_ADDCOIN_NOT_ENOUGH_COIN = 1245210;
    public static final int HSP_ERR_COIN_ADDCOIN_ADD_FREECOIN_FAILED = 1245211;
    public static final int HSP_ERR_COIN_ADDCOIN_INVALID_COINTYPECODE = 1245212;

public static final int M_ACHIEVE_SCROLL_START_Y = 0;
    public static final int M_SKILLRESET_SCROLL_START_Y = 0;
/**
 * Evaluates to 0.
 */
public static final int M_RANKING_SCROLL_START_Y = (0 * 3);
    /**
     * Same value as ACHIEVE_MAX (41).
     */
    public static final int ACHIEVE_SCROLL_LINE_MAX = 41;
    public static final int ACHIEVE_SCROLL_DOT_MAX = 2350;
public static final int ACHIEVE_MSG_MAX = 6;
    public static final int SKILL_SCROLL_LINE_MAX = 24;
public static final int FOR_SHOP_EQUIP_TUTORIAL_LINE_MAX = 6;

    public static final int LABEL_FOR_INVITE_MSGBOX_MAX = 5;
    public static final int LABEL_FOR_LOGIN_DESC_MAX = 2;
    public static final int LABEL_FOR_LOGIN_MSGBOX_MAX = 5;
    public static final int LABEL_FOR_MAINMENU_MSGBOX_MAX = 6;
    public static final int LABEL_FOR_MSGBOX_MAX = 6;
    public static final int LABEL_FOR_RANKING_MSGBOX_MAX = 5;
    public static final int LABEL_FOR_RECV_EMAIL_MAX = 3;
    public static final int LABEL_FOR_SHOP_EQUIP_MSGBOX_MAX = 5;
    public static final int LABEL_FOR_SHOP_EQUIP_SPEECH_MAX = 9;
    public static final int LABEL_FOR_SHOP_EQUIP_TUTORIAL_LINE_MAX = 6;
    public static final int LABEL_FOR_SKILL_MSGBOX_MAX = 5;
    public static final int LABEL_FOR_STATE_SELECT_MSGBOX_MAX = 5;
    public static final int LABEL_FOR_UNIT_DESC = 11;
    public static final int LABEL_UNIT_UPGRADE_TUTORIAL_U_LINE_MAX = 6;


    /**
     * Kinds here run up to 40, one below ACHIEVE_MAX (41). The value 14 is not assigned in this
     * list.
     */
    public static final int eACHIEVE_KIND_1_MIN_CLEAR = 0;
public static final int eACHIEVE_KIND_2_LEVEL_UP = 1;
    public static final int eACHIEVE_KIND_100_KILL  = 2;
    public static final int eACHIEVE_KIND_BOSS01_KILL = 3;
    public static final int eACHIEVE_KIND_BOSS02_KILL = 4;
    public static final int eACHIEVE_KIND_BOSS03_KILL = 5;
    public static final int eACHIEVE_KIND_BOSS04_KILL = 6;
    public static final int eACHIEVE_KIND_BOSS05_KILL = 7;
    public static final int eACHIEVE_KIND_BOSS06_KILL = 8;
    public static final int eACHIEVE_KIND_BOSS07_KILL = 9;
    public static final int eACHIEVE_KIND_BOSS08_KILL = 10;
    public static final int eACHIEVE_KIND_BOSS09_KILL = 11;
    public static final int eACHIEVE_KIND_BOSS10_KILL = 12;
    public static final int eACHIEVE_KIND_200_LEVEL = 13;
    public static final int eACHIEVE_KIND_ALL_UNLOCK = 15;
    public static final int eACHIEVE_KIND_20GRADE_RAT = 16;
    public static final int eACHIEVE_KIND_20GRADE_RABBIT = 17;
    public static final int eACHIEVE_KIND_20GRADE_BEAR = 18;
    public static final int eACHIEVE_KIND_20GRADE_KANG = 19;
    public static final int eACHIEVE_KIND_20GRADE_TURTLE = 20;
    public static final int eACHIEVE_KIND_20GRADE_MONKEY = 21;
    public static final int eACHIEVE_KIND_20GRADE_RHINO = 22;
    public static final int eACHIEVE_KIND_20GRADE_PENGUIN = 23;
    public static final int eACHIEVE_KIND_20GRADE_DRAGON = 24;
    public static final int eACHIEVE_KIND_360_STAR = 25;
    public static final int eACHIEVE_KIND_1000000_GOLD = 26;
    public static final int eACHIEVE_KIND_10000000_GOLD = 27;
    public static final int eACHIEVE_KIND_100000000_GOLD = 28;
    public static final int eACHIEVE_KIND_1_FRIEND = 29;
    public static final int eACHIEVE_KIND_2_FRIEND = 30;
    public static final int eACHIEVE_KIND_3_FRIEND = 31;
    public static final int eACHIEVE_KIND_4_FRIEND = 32;
    public static final int eACHIEVE_KIND_5_FRIEND = 33;
    public static final int eACHIEVE_KIND_6_FRIEND = 34;
    public static final int eACHIEVE_KIND_7_FRIEND = 35;
    public static final int eACHIEVE_KIND_8_FRIEND = 36;
    public static final int eACHIEVE_KIND_9_FRIEND = 37;
    public static final int eACHIEVE_KIND_10_FRIEND = 38;
public static final int eACHIEVE_KIND_DARK_CLEAR_EASY = 34;
    public static final int eACHIEVE_KIND_DARK_CLEAR_HARD = 36;
public static final int eACHIEVE_KIND_DARK_CLEAR_HELL = 37;
    public static final int eACHIEVE_KIND_DARK_CLEAR_NORMAL = 35;
public static final int eACHIEVE_KIND_DARK_ENDING = 39;
    public static final int eACHIEVE_KIND_DARK_SURVIVAL = 40;

/*
 * All fields are static final ints set from constant expressions. Java copies such values into
 * every class that uses them at compile time, so any class using one must be recompiled after its
 * value changes here. Each group keeps its own numbering, so equal values in different groups are
 * unrelated.
 */
	/**
	 * The PALA clear kinds rise by one per difficulty from EASY 30 to HELL 33, so EASY + 2 is
	 * HARD.
	 */
	public static final int eACHIEVE_KIND_PALA_CLEAR_EASY = 30;
	public static final int eACHIEVE_KIND_PALA_CLEAR_NORMAL = 31;
	public static final int eACHIEVE_KIND_PALA_CLEAR_HARD = 32;
	public static final int eACHIEVE_KIND_PALA_CLEAR_HELL = 33;
	public static final int eACHIEVE_KIND_FIRST_RANK = 14;
	/**
	 * MAX is 41, above every kind declared here. The kinds shown are not contiguous: 14, then 30
	 * to 33.
	 */
	public static final int eACHIEVE_KIND_MAX = 41;
	
	/**
	 * Show layers run 0 to 5 with no gaps.
	 */
	public static final int eACHIEVE_SHOW_LAYER_NONE = 0;
	public static final int eACHIEVE_SHOW_LAYER_GAME = 1;
	public static final int eACHIEVE_SHOW_LAYER_RANK = 2;
	public static final int eACHIEVE_SHOW_LAYER_UNIT_UPGRADE = 3;
	public static final int eACHIEVE_SHOW_LAYER_SHOP = 4;
	public static final int eACHIEVE_SHOW_LAYER_MAINMENU = 5;
	/**
	 * MAX equals the number of layers, one past the last value.
	 */
	public static final int eACHIEVE_SHOW_LAYER_MAX = 6;

	/*----------------------------------------------------------------*/
	// AJ
	public static final int eAJ_LOGIN_STATE_NONE = 0;
	public static final int eAJ_LOGIN_STATE_LOGINED = 1;
	public static final int eAJ_LOGIN_STATE_LOGOUT = 2;
	/**
	 * MAX is 3, one past LOGOUT.
	 */
	public static final int eAJ_LOGIN_STATE_MAX = 3;

	/**
	 * Posting kinds run 0 to 4 without gaps. NONE is 0 and MAX is 5.
	 */
	public static final int eAJ_POSTING_KIND_NONE = 0;
	public static final int eAJ_POSTING_KIND_UNIT_OPEN = 1;
	public static final int eAJ_POSTING_KIND_CLEAR_STAR_3 = 2;
	public static final int eAJ_POSTING_KIND_CLEAR_MINIGAME = 3;
	public static final int eAJ_POSTING_KIND_CLEAR_BOSS = 4;
	public static final int eAJ_POSTING_KIND_MAX = 5;

	public static final int eAJ_AFTER_LOGIN_MODE_NONE = 0;
	public static final int eAJ_AFTER_LOGIN_MODE_MAIN = 1;
	/**
	 * RANK is declared before ACHIEVE but has the higher value, 3 against 2. Code that compares
	 * these must go by value, not by declaration order.
	 */
	public static final int eAJ_AFTER_LOGIN_MODE_RANK = 3;
	public static final int eAJ_AFTER_LOGIN_MODE_ACHIEVE = 2;
	/**
	 * MAX is 4, one above the highest mode value.
	 */
	public static final int eAJ_AFTER_LOGIN_MODE_MAX = 4;

	/**
	 * Targets run 0 to 7 and MAX is 8. MAIN through MOREAPP, 2 to 7, line up with the OPEN_* view
	 * modes.
	 */
	public static final int eAJ_VIEW_TARGET_NONE = 0;
	public static final int eAJ_VIEW_TARGET_LOGIN_FIRST = 1;
	public static final int eAJ_VIEW_TARGET_MAIN = 2;
	public static final int eAJ_VIEW_TARGET_RANK = 3;
	public static final int eAJ_VIEW_TARGET_HONOR = 4;
	public static final int eAJ_VIEW_TARGET_INVITE = 5;
	public static final int eAJ_VIEW_TARGET_MBLOG = 6;
	public static final int eAJ_VIEW_TARGET_MOREAPP = 7;
	public static final int eAJ_VIEW_TARGET_MAX = 8;

	public static final int eAJ_VIEW_MODE_NONE = 0;
	public static final int eAJ_VIEW_MODE_START = 1;
	/**
	 * Each TRY mode is followed by a WAIT mode exactly one higher. For example, LOGIN_TRY 2 pairs
	 * with LOGIN_WAIT 3, and SEND3_TRY 20 pairs with SEND3_WAIT 21. Inserting a value between a
	 * pair breaks WAIT = TRY + 1.
	 */
	public static final int eAJ_VIEW_MODE_LOGIN_TRY = 2;
	public static final int eAJ_VIEW_MODE_LOGIN_WAIT = 3;
	public static final int eAJ_VIEW_MODE_SCOREGET_TRY = 4;
	public static final int eAJ_VIEW_MODE_SCOREGET_WAIT = 5;
	public static final int eAJ_VIEW_MODE_USERGRADE_TRY = 6;
	public static final int eAJ_VIEW_MODE_USERGRADE_WAIT = 7;
	/**
	 * DAILY_GEM has no WAIT partner, so the pairs after it start on odd values (GAMEMONEYQUERY_TRY
	 * 9, WAIT 10). Parity cannot tell TRY from WAIT across the whole range.
	 */
	public static final int eAJ_VIEW_MODE_DAILY_GEM = 8;
	public static final int eAJ_VIEW_MODE_GAMEMONEYQUERY_TRY = 9;
	public static final int eAJ_VIEW_MODE_GAMEMONEYQUERY_WAIT = 10;
	public static final int eAJ_VIEW_MODE_GAMEMONEYDRAW_TRY = 11;
	public static final int eAJ_VIEW_MODE_GAMEMONEYDRAW_WAIT = 12;
	public static final int eAJ_VIEW_MODE_FNUM_TRY = 13;
	public static final int eAJ_VIEW_MODE_FNUM_WAIT = 14;
	/**
	 * COMPARE is a single mode, so the SEND pairs that follow return to even TRY values, 16
	 * through 20.
	 */
	public static final int eAJ_VIEW_MODE_COMPARE = 15;
	public static final int eAJ_VIEW_MODE_SEND_TRY = 16;
	public static final int eAJ_VIEW_MODE_SEND_WAIT = 17;
	public static final int eAJ_VIEW_MODE_SEND2_TRY = 18;
	public static final int eAJ_VIEW_MODE_SEND2_WAIT = 19;
	public static final int eAJ_VIEW_MODE_SEND3_TRY = 20;
	public static final int eAJ_VIEW_MODE_SEND3_WAIT = 21;
	/**
	 * OPEN_* modes equal the matching VIEW_TARGET plus 20, in the same order: MAIN 2 becomes 22,
	 * RANK 3 becomes 23, and so on up to MOREAPP 7, which becomes 27. Renumbering either group
	 * breaks that offset.
	 */
	public static final int eAJ_VIEW_MODE_OPEN_MAIN = 22;
	public static final int eAJ_VIEW_MODE_OPEN_RANK = 23;
	public static final int eAJ_VIEW_MODE_OPEN_HONOR = 24;
	public static final int eAJ_VIEW_MODE_OPEN_INVITE = 25;
	public static final int eAJ_VIEW_MODE_OPEN_MBLOG = 26;
	public static final int eAJ_VIEW_MODE_OPEN_MOREAPP = 27;
	public static final int eAJ_VIEW_MODE_NEXT_STEP = 28;
	/**
	 * MAX is 29, one past NEXT_STEP.
	 */
	public static final int eAJ_VIEW_MODE_MAX = 29;

		// -- アニメID
	public static final int eANI_ID_ENE01_ATTACK = 249;
	public static final int eANI_ID_ENE01_ATTACK_DLY = 250;
	public static final int eANI_ID_ENE01_DOWN = 251;
	public static final int eANI_ID_ENE01_WALK = 252;
	/**
	 * Enemy blocks ENE01 to ENE36 each take four consecutive IDs in the order ATTACK, ATTACK_DLY,
	 * DOWN, WALK. ENEnn_ATTACK = 249 + 4 * (nn - 1). For example, ENE02 starts at 253 and ENE36 at
	 * 389.
	 */
	public static final int eANI_ID_ENE02_ATTACK = 253;
	public static final int eANI_ID_ENE02_ATTACK_DLY = 254;
	public static final int eANI_ID_ENE02_DOWN = 255;
	public static final int eANI_ID_ENE02_WALK = 256;
	public static final int eANI_ID_ENE03_ATTACK = 257;
	public static final int eANI_ID_ENE03_ATTACK_DLY = 258;
	public static final int eANI_ID_ENE03_DOWN = 259;
	public static final int eANI_ID_ENE03_WALK = 260;
	public static final int eANI_ID_ENE04_ATTACK = 261;
	public static final int eANI_ID_ENE04_ATTACK_DLY = 262;
	public static final int eANI_ID_ENE04_DOWN = 263;
	public static final int eANI_ID_ENE04_WALK = 264;
	public static final int eANI_ID_ENE05_ATTACK = 265;
	public static final int eANI_ID_ENE05_ATTACK_DLY = 266;
	public static final int eANI_ID_ENE05_DOWN = 267;
	public static final int eANI_ID_ENE05_WALK = 268;
	public static final int eANI_ID_ENE06_ATTACK = 269;
	public static final int eANI_ID_ENE06_ATTACK_DLY = 270;
	public static final int eANI_ID_ENE06_DOWN = 271;
	public static final int eANI_ID_ENE06_WALK = 272;
	public static final int eANI_ID_ENE07_ATTACK = 273;
	public static final int eANI_ID_ENE07_ATTACK_DLY = 274;
	public static final int eANI_ID_ENE07_DOWN = 275;
	public static final int eANI_ID_ENE07_WALK = 276;
	public static final int eANI_ID_ENE08_ATTACK = 277;
	public static final int eANI_ID_ENE08_ATTACK_DLY = 278;
	public static final int eANI_ID_ENE08_DOWN = 279;
	public static final int eANI_ID_ENE08_WALK = 280;
	public static final int eANI_ID_ENE09_ATTACK = 281;
	public static final int eANI_ID_ENE09_ATTACK_DLY = 282;
	public static final int eANI_ID_ENE09_DOWN = 283;
	public static final int eANI_ID_ENE09_WALK = 284;
	public static final int eANI_ID_ENE10_ATTACK = 285;
	public static final int eANI_ID_ENE10_ATTACK_DLY = 286;
	public static final int eANI_ID_ENE10_DOWN = 287;
	public static final int eANI_ID_ENE10_WALK = 288;
	public static final int eANI_ID_ENE11_ATTACK = 289;
	public static final int eANI_ID_ENE11_ATTACK_DLY = 290;
	public static final int eANI_ID_ENE11_DOWN = 291;
	public static final int eANI_ID_ENE11_WALK = 292;
	public static final int eANI_ID_ENE12_ATTACK = 293;
	public static final int eANI_ID_ENE12_ATTACK_DLY = 294;
	public static final int eANI_ID_ENE12_DOWN = 295;
	public static final int eANI_ID_ENE12_WALK = 296;
	public static final int eANI_ID_ENE13_ATTACK = 297;
	public static final int eANI_ID_ENE13_ATTACK_DLY = 298;
	public static final int eANI_ID_ENE13_DOWN = 299;
	public static final int eANI_ID_ENE13_WALK = 300;
	public static final int eANI_ID_ENE14_ATTACK = 301;
	public static final int eANI_ID_ENE14_ATTACK_DLY = 302;
	public static final int eANI_ID_ENE14_DOWN = 303;
	public static final int eANI_ID_ENE14_WALK = 304;
	public static final int eANI_ID_ENE15_ATTACK = 305;
	public static final int eANI_ID_ENE15_ATTACK_DLY = 306;
	public static final int eANI_ID_ENE15_DOWN = 307;
	public static final int eANI_ID_ENE15_WALK = 308;
	public static final int eANI_ID_ENE16_ATTACK = 309;
	public static final int eANI_ID_ENE16_ATTACK_DLY = 310;
	public static final int eANI_ID_ENE16_DOWN = 311;
	public static final int eANI_ID_ENE16_WALK = 312;
	public static final int eANI_ID_ENE17_ATTACK = 313;
	public static final int eANI_ID_ENE17_ATTACK_DLY = 314;
	public static final int eANI_ID_ENE17_DOWN = 315;
	public static final int eANI_ID_ENE17_WALK = 316;
	public static final int eANI_ID_ENE18_ATTACK = 317;
	public static final int eANI_ID_ENE18_ATTACK_DLY = 318;
	public static final int eANI_ID_ENE18_DOWN = 319;
	public static final int eANI_ID_ENE18_WALK = 320;
	public static final int eANI_ID_ENE19_ATTACK = 321;
	public static final int eANI_ID_ENE19_ATTACK_DLY = 322;
	public static final int eANI_ID_ENE19_DOWN = 323;
	public static final int eANI_ID_ENE19_WALK = 324;
	public static final int eANI_ID_ENE20_ATTACK = 325;
	public static final int eANI_ID_ENE20_ATTACK_DLY = 326;
	public static final int eANI_ID_ENE20_DOWN = 327;
	public static final int eANI_ID_ENE20_WALK = 328;
	public static final int eANI_ID_ENE21_ATTACK = 329;
	public static final int eANI_ID_ENE21_ATTACK_DLY = 330;
	public static final int eANI_ID_ENE21_DOWN = 331;
	public static final int eANI_ID_ENE21_WALK = 332;
	public static final int eANI_ID_ENE22_ATTACK = 333;
	public static final int eANI_ID_ENE22_ATTACK_DLY = 334;
	public static final int eANI_ID_ENE22_DOWN = 335;
	public static final int eANI_ID_ENE22_WALK = 336;
	public static final int eANI_ID_ENE23_ATTACK = 337;
	public static final int eANI_ID_ENE23_ATTACK_DLY = 338;
	public static final int eANI_ID_ENE23_DOWN = 339;
	public static final int eANI_ID_ENE23_WALK = 340;
	public static final int eANI_ID_ENE24_ATTACK = 341;
	public static final int eANI_ID_ENE24_ATTACK_DLY = 342;
	public static final int eANI_ID_ENE24_DOWN = 343;
	public static final int eANI_ID_ENE24_WALK = 344;
	public static final int eANI_ID_ENE25_ATTACK = 345;
	public static final int eANI_ID_ENE25_ATTACK_DLY = 346;
	public static final int eANI_ID_ENE25_DOWN = 347;
	public static final int eANI_ID_ENE25_WALK = 348;
	public static final int eANI_ID_ENE26_ATTACK = 349;
	public static final int eANI_ID_ENE26_ATTACK_DLY = 350;
	public static final int eANI_ID_ENE26_DOWN = 351;
	public static final int eANI_ID_ENE26_WALK = 352;
	public static final int eANI_ID_ENE27_ATTACK = 353;
	public static final int eANI_ID_ENE27_ATTACK_DLY = 354;
	public static final int eANI_ID_ENE27_DOWN = 355;
	public static final int eANI_ID_ENE27_WALK = 356;
	public static final int eANI_ID_ENE28_ATTACK = 357;
	public static final int eANI_ID_ENE28_ATTACK_DLY = 358;
	public static final int eANI_ID_ENE28_DOWN = 359;
	public static final int eANI_ID_ENE28_WALK = 360;
	public static final int eANI_ID_ENE29_ATTACK = 361;
	public static final int eANI_ID_ENE29_ATTACK_DLY = 362;
	public static final int eANI_ID_ENE29_DOWN = 363;
	public static final int eANI_ID_ENE29_WALK = 364;
	public static final int eANI_ID_ENE30_ATTACK = 365;
	public static final int eANI_ID_ENE30_ATTACK_DLY = 366;
	public static final int eANI_ID_ENE30_DOWN = 367;
	public static final int eANI_ID_ENE30_WALK = 368;
	public static final int eANI_ID_ENE31_ATTACK = 369;
	public static final int eANI_ID_ENE31_ATTACK_DLY = 370;
	public static final int eANI_ID_ENE31_DOWN = 371;
	public static final int eANI_ID_ENE31_WALK = 372;
	public static final int eANI_ID_ENE32_ATTACK = 373;
	public static final int eANI_ID_ENE32_ATTACK_DLY = 374;
	public static final int eANI_ID_ENE32_DOWN = 375;
	public static final int eANI_ID_ENE32_WALK = 376;
	public static final int eANI_ID_ENE33_ATTACK = 377;
	public static final int eANI_ID_ENE33_ATTACK_DLY = 378;
	public static final int eANI_ID_ENE33_DOWN = 379;
	public static final int eANI_ID_ENE33_WALK = 380;
	public static final int eANI_ID_ENE34_ATTACK = 381;
	public static final int eANI_ID_ENE34_ATTACK_DLY = 382;
	public static final int eANI_ID_ENE34_DOWN = 383;
	public static final int eANI_ID_ENE34_WALK = 384;
	public static final int eANI_ID_ENE35_ATTACK = 385;
	public static final int eANI_ID_ENE35_ATTACK_DLY = 386;
	public static final int eANI_ID_ENE35_DOWN = 387;
	public static final int eANI_ID_ENE35_WALK = 388;
	public static final int eANI_ID_ENE36_ATTACK = 389;
	public static final int eANI_ID_ENE36_ATTACK_DLY = 390;
	public static final int eANI_ID_ENE36_DOWN = 391;
	public static final int eANI_ID_ENE36_WALK = 392;
	/**
	 * ENE37 declares only ATTACK. Its value, 393 = 249 + 4 * 36, still follows the four-ID stride.
	 */
	public static final int eANI_ID_ENE37_ATTACK = 393;
	/**
	 * No constant in this class takes 394 to 408. EBS blocks use five IDs each, in the order
	 * ATTACK, ATTACK_DLY, DEAD, WALK, WAIT. EBSnn_ATTACK = 409 + 5 * (nn - 1) for 01 to 10; for
	 * example, EBS10 starts at 454.
	 */
	public static final int eANI_ID_EBS01_ATTACK = 409;
	public static final int eANI_ID_EBS01_ATTACK_DLY = 410;
	public static final int eANI_ID_EBS01_DEAD = 411;
	public static final int eANI_ID_EBS01_WALK = 412;
	public static final int eANI_ID_EBS01_WAIT = 413;
	public static final int eANI_ID_EBS02_ATTACK = 414;
	public static final int eANI_ID_EBS02_ATTACK_DLY = 415;
	public static final int eANI_ID_EBS02_DEAD = 416;
	public static final int eANI_ID_EBS02_WALK = 417;
	public static final int eANI_ID_EBS02_WAIT = 418;
	public static final int eANI_ID_EBS03_ATTACK = 419;
	public static final int eANI_ID_EBS03_ATTACK_DLY = 420;
	public static final int eANI_ID_EBS03_DEAD = 421;
	public static final int eANI_ID_EBS03_WALK = 422;
	public static final int eANI_ID_EBS03_WAIT = 423;
	public static final int eANI_ID_EBS04_ATTACK = 424;
	public static final int eANI_ID_EBS04_ATTACK_DLY = 425;
	public static final int eANI_ID_EBS04_DEAD = 426;
	public static final int eANI_ID_EBS04_WALK = 427;
	public static final int eANI_ID_EBS04_WAIT = 428;
	public static final int eANI_ID_EBS05_ATTACK = 429;
	public static final int eANI_ID_EBS05_ATTACK_DLY = 430;
	public static final int eANI_ID_EBS05_DEAD = 431;
	public static final int eANI_ID_EBS05_WALK = 432;
	public static final int eANI_ID_EBS05_WAIT = 433;
	public static final int eANI_ID_EBS06_ATTACK = 434;
	public static final int eANI_ID_EBS06_ATTACK_DLY = 435;
	public static final int eANI_ID_EBS06_DEAD = 436;
	public static final int eANI_ID_EBS06_WALK = 437;
	public static final int eANI_ID_EBS06_WAIT = 438;
	public static final int eANI_ID_EBS07_ATTACK = 439;
	public static final int eANI_ID_EBS07_ATTACK_DLY = 440;
	public static final int eANI_ID_EBS07_DEAD = 441;
	public static final int eANI_ID_EBS07_WALK = 442;
	public static final int eANI_ID_EBS07_WAIT = 443;
	public static final int eANI_ID_EBS08_ATTACK = 444;
	public static final int eANI_ID_EBS08_ATTACK_DLY = 445;
	public static final int eANI_ID_EBS08_DEAD = 446;
	public static final int eANI_ID_EBS08_WALK = 447;
	public static final int eANI_ID_EBS08_WAIT = 448;
	public static final int eANI_ID_EBS09_ATTACK = 449;
	public static final int eANI_ID_EBS09_ATTACK_DLY = 450;
	public static final int eANI_ID_EBS09_DEAD = 451;
	public static final int eANI_ID_EBS09_WALK = 452;
	public static final int eANI_ID_EBS09_WAIT = 453;
	public static final int eANI_ID_EBS10_ATTACK = 454;
	public static final int eANI_ID_EBS10_ATTACK_DLY = 455;
	public static final int eANI_ID_EBS10_DEAD = 456;
	public static final int eANI_ID_EBS10_WALK = 457;
	public static final int eANI_ID_EBS10_WAIT = 458;
	/**
	 * EBS12 starts right after EBS10 at 459, not at 464 as the five-ID stride would give. There is
	 * no EBS11 here.
	 */
	public static final int eANI_ID_EBS12_ATTACK = 459;
	public static final int eANI_ID_EBS12_ATTACK_DLY = 460;
	public static final int eANI_ID_EBS12_DEAD = 461;
	public static final int eANI_ID_EBS12_WALK = 462;
	/**
	 * EBS12 has no WAIT. Its seven IDs run 459 to 465 and end with three HD variants.
	 */
	public static final int eANI_ID_EBS12_ATTACK_HD = 463;
	public static final int eANI_ID_EBS12_ATTACK_DLY_HD = 464;
	public static final int eANI_ID_EBS12_WALK_HD = 465;
	/**
	 * Effect IDs run without gaps from 466 to 513, directly after the last EBS12 ID.
	 */
	public static final int eANI_ID_EFF_HIT_01 = 466;
	public static final int eANI_ID_EFF_HIT_02 = 467;
	public static final int eANI_ID_EFF_DIE_01 = 468;
	public static final int eANI_ID_EFF_SUMMON_B01 = 469;
	public static final int eANI_ID_EFF_SPIT_DMG = 470;
	public static final int eANI_ID_EFF_ICE_DMG = 471;
	public static final int eANI_ID_EFF_FIRE_N = 472;
	public static final int eANI_ID_EFF_FIRE_S = 473;
	public static final int eANI_ID_EFF_FIRE_DMG = 474;
	public static final int eANI_ID_EFF_STUN = 475;
	public static final int eANI_ID_EFF_PUMPKIN = 476;
	public static final int eANI_ID_EFF_EXPL_S = 477;
	public static final int eANI_ID_EFF_EXPL_B = 478;
	public static final int eANI_ID_EFF_EXPL_A = 479;
	public static final int eANI_ID_EFF_SUMMON_B04 = 480;
	public static final int eANI_ID_EFF_FROG = 481;
	public static final int eANI_ID_EFF_B07_SKILL = 482;
	public static final int eANI_ID_EFF_B08_BREATH = 483;
	public static final int eANI_ID_EFF_B09_POISON = 484;
	public static final int eANI_ID_EFF_AURA = 485;
	public static final int eANI_ID_EFF_AURA_2 = 486;
	public static final int eANI_ID_EFF_MACE10_POISON = 487;
	public static final int eANI_ID_EFF_CASTLE_50 = 488;
	public static final int eANI_ID_EFF_CASTLE_HIT = 489;
	public static final int eANI_ID_EFF_CASTLE_DESTROY = 490;
	public static final int eANI_ID_EFF_B10_LOOP = 491;
	public static final int eANI_ID_EFF_UNIT_GOAL = 492;
	public static final int eANI_ID_EFF_ENEMY_GOAL = 493;
	public static final int eANI_ID_EFF_TMODE_HEAL = 494;
	public static final int eANI_ID_EFF_ENEMY_DIE = 495;
	public static final int eANI_ID_EFF_EGG_BREAK = 496;
	public static final int eANI_ID_EFF_TTM04_A = 497;
	public static final int eANI_ID_EFF_TTM04_B = 498;
	public static final int eANI_ID_EFF_TTM04_C = 499;
	public static final int eANI_ID_EFF_TTM08_FIRE = 500;
	public static final int eANI_ID_EFF_SWD04_GAS = 501;
	public static final int eANI_ID_EFF_SWD03_B = 502;
	public static final int eANI_ID_EFF_SWD06_B = 503;
	public static final int eANI_ID_EFF_SWD10_A = 504;
	public static final int eANI_ID_EFF_SWD10_B = 505;
	public static final int eANI_ID_EFF_SWD04_POISON = 506;
	public static final int eANI_ID_EFF_BOSS12_FIRE = 507;
	public static final int eANI_ID_EFF_THORN = 508;
	public static final int eANI_ID_EFF_JCOIN = 509;
	public static final int eANI_ID_EFF_SHOUT = 510;
	public static final int eANI_ID_EFF_DEVIL_CHANGE_01 = 511;
	public static final int eANI_ID_EFF_DEVIL_CHANGE_02 = 512;
	public static final int eANI_ID_EFF_SWD11_GOLD = 513;
	/**
	 * These four are not in numeric order: SPIT_DMG_30 is 564, declared after PUMPKIN_34 at 565.
	 * No constant in this class takes 514 to 563.
	 */
	public static final int eANI_ID_EFF_PUMPKIN_34 = 565;
	public static final int eANI_ID_EFF_SPIT_DMG_30 = 564;
	public static final int eANI_ID_EFF_BG_FRONT_A = 566;
	public static final int eANI_ID_EFF_BG_FRONT_B = 567;

// Animation IDs for enemies, heroes, NPCs, objects and events.
		
	/**
	 * Each first-generation hero has a block of five IDs in the fixed order ATTACK, DEAD, WAIT,
	 * WALK_LEFT, WALK, and block n starts at 5n. For example, MC2 is the seventh block, so it
	 * starts at 30 and its WAIT is 30 + 2 = 32. The blocks run without gaps up to 54, so keep both
	 * the order and the stride if a block is inserted or moved.
	 */
	public static final int eANI_ID_HERO_ATTACK	= 0;		
	public static final int eANI_ID_HERO_DEAD	= 1;		
	public static final int eANI_ID_HERO_WAIT	= 2;		
	public static final int eANI_ID_HERO_WALK_LEFT	= 3;		
	public static final int eANI_ID_HERO_WALK	= 4;		
	public static final int eANI_ID_HERO_HD_ATTACK = 5;
	public static final int eANI_ID_HERO_HD_DEAD = 6;
	public static final int eANI_ID_HERO_HD_WAIT = 7;
	public static final int eANI_ID_HERO_HD_WALK_LEFT = 8;
	public static final int eANI_ID_HERO_HD_WALK = 9;
	public static final int eANI_ID_HERO_B02_ATTACK = 10;
	public static final int eANI_ID_HERO_B02_DEAD = 11;
	public static final int eANI_ID_HERO_B02_WAIT = 12;
	public static final int eANI_ID_HERO_B02_WALK_LEFT = 13;
	public static final int eANI_ID_HERO_B02_WALK = 14;
	public static final int eANI_ID_HERO_HS_ATTACK = 15;
	public static final int eANI_ID_HERO_HS_DEAD = 16;
	public static final int eANI_ID_HERO_HS_WAIT = 17;
	public static final int eANI_ID_HERO_HS_WALK_LEFT = 18;
	public static final int eANI_ID_HERO_HS_WALK = 19;
	public static final int eANI_ID_HERO_B01_ATTACK = 20;
	public static final int eANI_ID_HERO_B01_DEAD = 21;
	public static final int eANI_ID_HERO_B01_WAIT = 22;
	public static final int eANI_ID_HERO_B01_WALK_LEFT = 23;
	public static final int eANI_ID_HERO_B01_WALK = 24;
	public static final int eANI_ID_HERO_MC_ATTACK = 25;
	public static final int eANI_ID_HERO_MC_DEAD = 26;
	public static final int eANI_ID_HERO_MC_WAIT = 27;
	public static final int eANI_ID_HERO_MC_WALK_LEFT = 28;
	public static final int eANI_ID_HERO_MC_WALK = 29;
	public static final int eANI_ID_HERO_MC2_ATTACK = 30;
	public static final int eANI_ID_HERO_MC2_DEAD = 31;
	public static final int eANI_ID_HERO_MC2_WAIT = 32;
	public static final int eANI_ID_HERO_MC2_WALK_LEFT = 33;
	public static final int eANI_ID_HERO_MC2_WALK = 34;
	public static final int eANI_ID_HERO_MC3_ATTACK = 35;
	public static final int eANI_ID_HERO_MC3_DEAD = 36;
	public static final int eANI_ID_HERO_MC3_WAIT = 37;
	public static final int eANI_ID_HERO_MC3_WALK_LEFT = 38;
	public static final int eANI_ID_HERO_MC3_WALK = 39;
	public static final int eANI_ID_HERO_MC_EFF_ATTACK = 40;
	public static final int eANI_ID_HERO_MC_EFF_DEAD = 41;
	public static final int eANI_ID_HERO_MC_EFF_WAIT = 42;
	public static final int eANI_ID_HERO_MC_EFF_WALK_LEFT = 43;
	public static final int eANI_ID_HERO_MC_EFF_WALK = 44;
	public static final int eANI_ID_HERO_MC2_EFF_ATTACK = 45;
	public static final int eANI_ID_HERO_MC2_EFF_DEAD = 46;
	public static final int eANI_ID_HERO_MC2_EFF_WAIT = 47;
	public static final int eANI_ID_HERO_MC2_EFF_WALK_LEFT = 48;
	public static final int eANI_ID_HERO_MC2_EFF_WALK = 49;
	public static final int eANI_ID_HERO_MC3_EFF_ATTACK = 50;
	public static final int eANI_ID_HERO_MC3_EFF_DEAD = 51;
	public static final int eANI_ID_HERO_MC3_EFF_WAIT = 52;
	public static final int eANI_ID_HERO_MC3_EFF_WALK_LEFT = 53;
	public static final int eANI_ID_HERO_MC3_EFF_WALK = 54;
	
	/**
	 * The AL block is declared first but is numbered 82 to 87, after AR, HD, BD and LG, which run
	 * from 58 to 81. Go by the values, not the declaration order, when working out ranges. AL sits
	 * between LG (76 to 81) and RB (88 to 93).
	 */
	public static final int eANI_ID_HERO2_AL_ATTACK = 82;
	public static final int eANI_ID_HERO2_AL_DEAD   = 83;
	public static final int eANI_ID_HERO2_AL_WAIT   = 84;
	public static final int eANI_ID_HERO2_AL_WALK_LEFT   = 85;
	public static final int eANI_ID_HERO2_AL_WALK   = 86;
	public static final int eANI_ID_HERO2_AL_SHOUT   = 87;
	/**
	 * Second-generation hero blocks hold six IDs, with SHOUT after WALK, so their stride is 6
	 * rather than 5.
	 */
	public static final int eANI_ID_HERO2_AR_ATTACK = 58;
	public static final int eANI_ID_HERO2_AR_DEAD = 59;
	public static final int eANI_ID_HERO2_AR_WAIT = 60;
	public static final int eANI_ID_HERO2_AR_WALK_LEFT  = 61;
	public static final int eANI_ID_HERO2_AR_WALK       = 62;
	public static final int eANI_ID_HERO2_AR_SHOUT      = 63;
	public static final int eANI_ID_HERO2_HD_ATTACK = 64;
	public static final int eANI_ID_HERO2_HD_DEAD = 65;
	public static final int eANI_ID_HERO2_HD_WAIT = 66;
	public static final int eANI_ID_HERO2_HD_WALK_LEFT = 67;
	public static final int eANI_ID_HERO2_HD_WALK = 68;
	public static final int eANI_ID_HERO2_HD_SHOUT = 69;
	public static final int eANI_ID_HERO2_BD_ATTACK     = 70;
	public static final int eANI_ID_HERO2_BD_DEAD       = 71;
	public static final int eANI_ID_HERO2_BD_WAIT       = 72;
	public static final int eANI_ID_HERO2_BD_WALK_LEFT  = 73;
	public static final int eANI_ID_HERO2_BD_WALK       = 74;
	public static final int eANI_ID_HERO2_BD_SHOUT      = 75;
	
	public static final int eANI_ID_HERO2_LG_ATTACK = 76;
	public static final int eANI_ID_HERO2_LG_DEAD = 77;
	public static final int eANI_ID_HERO2_LG_WAIT = 78;
	public static final int eANI_ID_HERO2_LG_WALK_LEFT = 79;
	public static final int eANI_ID_HERO2_LG_WALK = 80;
	public static final int eANI_ID_HERO2_LG_SHOUT = 81;
	public static final int eANI_ID_HERO2_RB_ATTACK = 88;
	public static final int eANI_ID_HERO2_RB_DEAD = 89;
	public static final int eANI_ID_HERO2_RB_WAIT = 90;
	public static final int eANI_ID_HERO2_RB_WALK_LEFT = 91;
	public static final int eANI_ID_HERO2_RB_WALK = 92;
	public static final int eANI_ID_HERO2_RB_SHOUT = 93;
	/**
	 * The SW blocks carry a seventh entry, EFF, after SHOUT, which gives a stride of 7: SW_01
	 * starts at 94, SW_02 at 101 and SW_03 at 108. For the first six actions, the offsets from
	 * ATTACK still match the six-entry blocks.
	 */
	public static final int eANI_ID_HERO2_SW_01_ATTACK = 94;
	public static final int eANI_ID_HERO2_SW_01_DEAD = 95;
	public static final int eANI_ID_HERO2_SW_01_WAIT = 96;
	public static final int eANI_ID_HERO2_SW_01_WALK_LEFT = 97;
	public static final int eANI_ID_HERO2_SW_01_WALK = 98;
	public static final int eANI_ID_HERO2_SW_01_SHOUT = 99;
	public static final int eANI_ID_HERO2_SW_01_EFF = 100;
	public static final int eANI_ID_HERO2_SW_02_ATTACK = 101;
	public static final int eANI_ID_HERO2_SW_02_DEAD = 102;
	public static final int eANI_ID_HERO2_SW_02_WAIT = 103;
	public static final int eANI_ID_HERO2_SW_02_WALK_LEFT = 104;
	public static final int eANI_ID_HERO2_SW_02_WALK = 105;
	public static final int eANI_ID_HERO2_SW_02_SHOUT = 106;
	public static final int eANI_ID_HERO2_SW_02_EFF = 107;
	public static final int eANI_ID_HERO2_SW_03_ATTACK = 108;
	public static final int eANI_ID_HERO2_SW_03_DEAD = 109;
	public static final int eANI_ID_HERO2_SW_03_WAIT = 110;
	public static final int eANI_ID_HERO2_SW_03_WALK_LEFT = 111;
	public static final int eANI_ID_HERO2_SW_03_WALK = 112;
	public static final int eANI_ID_HERO2_SW_03_SHOUT = 113;
	public static final int eANI_ID_HERO2_SW_03_EFF = 114;
	/**
	 * The DV blocks put CHANGE at offset 1, where the other hero blocks have DEAD. The DV SW
	 * blocks keep the seven-entry layout with EFF last, so DV_SW_01 starts at 151 and DV_SW_02 at
	 * 151 + 7 = 158.
	 */
	public static final int eANI_ID_HERO2_DV_AR_ATTACK = 115;
	public static final int eANI_ID_HERO2_DV_AR_CHANGE = 116;
	public static final int eANI_ID_HERO2_DV_AR_WAIT   = 117;
	public static final int eANI_ID_HERO2_DV_AR_WALK_LEFT  = 118;
	public static final int eANI_ID_HERO2_DV_AR_WALK  = 119;
	public static final int eANI_ID_HERO2_DV_AR_SHOUT  = 120;
	public static final int eANI_ID_HERO2_DV_HD_ATTACK = 121;
	public static final int eANI_ID_HERO2_DV_HD_CHANGE = 122;
	public static final int eANI_ID_HERO2_DV_HD_WAIT   = 123;
	public static final int eANI_ID_HERO2_DV_HD_WALK_LEFT  = 124;
	public static final int eANI_ID_HERO2_DV_HD_WALK  = 125;
	public static final int eANI_ID_HERO2_DV_HD_SHOUT  = 126;
	public static final int eANI_ID_HERO2_DV_BD_ATTACK = 127;
	public static final int eANI_ID_HERO2_DV_BD_CHANGE = 128;
	public static final int eANI_ID_HERO2_DV_BD_WAIT   = 129;
	public static final int eANI_ID_HERO2_DV_BD_WALK_LEFT  = 130;
	public static final int eANI_ID_HERO2_DV_BD_WALK  = 131;
	public static final int eANI_ID_HERO2_DV_BD_SHOUT  = 132;
	public static final int eANI_ID_HERO2_DV_LG_ATTACK = 133;
	public static final int eANI_ID_HERO2_DV_LG_CHANGE = 134;
	public static final int eANI_ID_HERO2_DV_LG_WAIT   = 135;
	public static final int eANI_ID_HERO2_DV_LG_WALK_LEFT  = 136;
	public static final int eANI_ID_HERO2_DV_LG_WALK  = 137;
	public static final int eANI_ID_HERO2_DV_LG_SHOUT  = 138;
	public static final int eANI_ID_HERO2_DV_AL_ATTACK = 139;
	public static final int eANI_ID_HERO2_DV_AL_CHANGE = 140;
	public static final int eANI_ID_HERO2_DV_AL_WAIT   = 141;
	public static final int eANI_ID_HERO2_DV_AL_WALK_LEFT  = 142;
	public static final int eANI_ID_HERO2_DV_AL_WALK  = 143;
	public static final int eANI_ID_HERO2_DV_AL_SHOUT  = 144;
	public static final int eANI_ID_HERO2_DV_RB_ATTACK = 145;
	public static final int eANI_ID_HERO2_DV_RB_CHANGE = 146;
	public static final int eANI_ID_HERO2_DV_RB_WAIT   = 147;
	public static final int eANI_ID_HERO2_DV_RB_WALK_LEFT  = 148;
	public static final int eANI_ID_HERO2_DV_RB_WALK  = 149;
	public static final int eANI_ID_HERO2_DV_RB_SHOUT  = 150;
	public static final int eANI_ID_HERO2_DV_SW_01_ATTACK = 151;
	public static final int eANI_ID_HERO2_DV_SW_01_CHANGE = 152;
	public static final int eANI_ID_HERO2_DV_SW_01_WAIT   = 153;
	public static final int eANI_ID_HERO2_DV_SW_01_WALK_LEFT  = 154;
	public static final int eANI_ID_HERO2_DV_SW_01_WALK  = 155;
	public static final int eANI_ID_HERO2_DV_SW_01_SHOUT  = 156;
	public static final int eANI_ID_HERO2_DV_SW_01_EFF = 157;
	public static final int eANI_ID_HERO2_DV_SW_02_ATTACK = 158;
	public static final int eANI_ID_HERO2_DV_SW_02_CHANGE = 159;
	public static final int eANI_ID_HERO2_DV_SW_02_WAIT   = 160;
	public static final int eANI_ID_HERO2_DV_SW_02_WALK_LEFT  = 161;
	public static final int eANI_ID_HERO2_DV_SW_02_WALK  = 162;
	public static final int eANI_ID_HERO2_DV_SW_02_SHOUT  = 163;
	public static final int eANI_ID_HERO2_DV_SW_02_EFF = 164;
	public static final int eANI_ID_HERO2_DV_SW_03_ATTACK = 165;
	public static final int eANI_ID_HERO2_DV_SW_03_CHANGE = 166;
	public static final int eANI_ID_HERO2_DV_SW_03_WAIT   = 167;
	public static final int eANI_ID_HERO2_DV_SW_03_WALK_LEFT  = 168;
	public static final int eANI_ID_HERO2_DV_SW_03_WALK  = 169;
	public static final int eANI_ID_HERO2_DV_SW_03_SHOUT  = 170;
	public static final int eANI_ID_HERO2_DV_SW_03_EFF = 171;
	/**
	 * Level-up IDs come in S and E pairs, one pair for each of 01 to 03. S is always even and E is
	 * the next odd number.
	 */
	public static final int eANI_ID_LEVELUP_S_01 = 172;
	public static final int eANI_ID_LEVELUP_E_01 = 173;
	public static final int eANI_ID_LEVELUP_S_02 = 174;
	public static final int eANI_ID_LEVELUP_E_02 = 175;
	public static final int eANI_ID_LEVELUP_S_03 = 176;
	public static final int eANI_ID_LEVELUP_E_03 = 177;

	/**
	 * NPC blocks differ in size. NPC01, 03, 04 and 07 have ATTACK2 and span five IDs, while the
	 * rest span four. No fixed stride applies, so each ID has to be named rather than computed
	 * from the NPC number.
	 */
	public static final int eANI_ID_NPC01_ATTACK1 = 178;
	public static final int eANI_ID_NPC01_ATTACK2 = 179;
	public static final int eANI_ID_NPC01_ATTACK_DLY = 180;
	public static final int eANI_ID_NPC01_DEAD = 181;
	public static final int eANI_ID_NPC01_WALK = 182;
	public static final int eANI_ID_NPC02_ATTACK1 = 183;
	public static final int eANI_ID_NPC02_ATTACK_DLY = 184;
	public static final int eANI_ID_NPC02_DEAD = 185;
	public static final int eANI_ID_NPC02_WALK = 186;
	public static final int eANI_ID_NPC03_ATTACK1 = 187;
	public static final int eANI_ID_NPC03_ATTACK2 = 188;
	public static final int eANI_ID_NPC03_ATTACK_DLY = 189;
	public static final int eANI_ID_NPC03_DEAD = 190;
	public static final int eANI_ID_NPC03_WALK = 191;
	public static final int eANI_ID_NPC04_ATTACK1 = 192;
	public static final int eANI_ID_NPC04_ATTACK2 = 193;
	public static final int eANI_ID_NPC04_ATTACK_DLY = 194;
	public static final int eANI_ID_NPC04_DEAD = 195;
	public static final int eANI_ID_NPC04_WALK = 196;
	public static final int eANI_ID_NPC05_ATTACK1 = 197;
	public static final int eANI_ID_NPC05_ATTACK_DLY = 198;
	public static final int eANI_ID_NPC05_DEAD = 199;
	public static final int eANI_ID_NPC05_WALK = 200;
	public static final int eANI_ID_NPC06_ATTACK1 = 201;
	public static final int eANI_ID_NPC06_ATTACK_DLY = 202;
	public static final int eANI_ID_NPC06_DEAD = 203;
	public static final int eANI_ID_NPC06_WALK = 204;
	public static final int eANI_ID_NPC07_ATTACK1 = 205;
	public static final int eANI_ID_NPC07_ATTACK2 = 206;
	public static final int eANI_ID_NPC07_ATTACK_DLY = 207;
	public static final int eANI_ID_NPC07_DEAD = 208;
	public static final int eANI_ID_NPC07_WALK = 209;
	public static final int eANI_ID_NPC08_ATTACK1 = 210;
	public static final int eANI_ID_NPC08_ATTACK_DLY = 211;
	public static final int eANI_ID_NPC08_DEAD = 212;
	public static final int eANI_ID_NPC08_WALK = 213;
	public static final int eANI_ID_NPC09_ATTACK1 = 214;
	public static final int eANI_ID_NPC09_ATTACK_DLY = 215;
	public static final int eANI_ID_NPC09_DEAD = 216;
	public static final int eANI_ID_NPC09_WALK = 217;

	/**
	 * From ENE38 on, each enemy block is four IDs in the order ATTACK, ATTACK_DLY, DOWN, WALK, so
	 * ENE39 starts at 397 + 4 = 401.
	 */
	public static final int eANI_ID_ENE37_ATTACK_DLY = 394;
	public static final int eANI_ID_ENE37_DOWN = 395;
	public static final int eANI_ID_ENE37_WALK = 396;
	public static final int eANI_ID_ENE38_ATTACK = 397;
	public static final int eANI_ID_ENE38_ATTACK_DLY = 398;
	public static final int eANI_ID_ENE38_DOWN = 399;
	public static final int eANI_ID_ENE38_WALK = 400;
	public static final int eANI_ID_ENE39_ATTACK = 401;
	public static final int eANI_ID_ENE39_ATTACK_DLY = 402;
	public static final int eANI_ID_ENE39_DOWN = 403;
	public static final int eANI_ID_ENE39_WALK = 404;
	public static final int eANI_ID_ENE40_ATTACK = 405;
	public static final int eANI_ID_ENE40_ATTACK_DLY = 406;
	public static final int eANI_ID_ENE40_DOWN = 407;
	public static final int eANI_ID_ENE40_WALK = 408;

	/**
	 * Object IDs are not contiguous, so they cannot be stepped through or derived from one
	 * another.
	 */
	public static final int eANI_ID_OBJ_ARROW_N = 514;
	public static final int eANI_ID_OBJ_ARROW_S = 515;
	public static final int eANI_ID_OBJ_BOMB_N = 516;
	public static final int eANI_ID_OBJ_BOMB_S = 517;
	public static final int eANI_ID_OBJ_DUMMY_INVISIBLE = 527;
	public static final int eANI_ID_OBJ_BANANA_COVER = 532;
	public static final int eANI_ID_OBJ_BONE = 534;
	public static final int eANI_ID_OBJ_B07_SKILL = 539;
	public static final int eANI_ID_OBJ_B09_KISS = 540;
	public static final int eANI_ID_OBJ_B10_SKILL = 541;

	/**
	 * Mace blocks hold five IDs but in a different order from hero blocks, with ATTACK_DLY at
	 * offset 1 and DEAD at offset 2. Hero offsets therefore do not carry over to mace blocks.
	 */
	public static final int eANI_ID_MACE01_ATTACK = 544;
	public static final int eANI_ID_MACE01_ATTACK_DLY = 545;
	public static final int eANI_ID_MACE01_DEAD = 546;
	public static final int eANI_ID_MACE01_WAIT = 547;
	public static final int eANI_ID_MACE01_WALK = 548;
	public static final int eANI_ID_MACE02_ATTACK = 549;
	public static final int eANI_ID_MACE02_ATTACK_DLY = 550;
	public static final int eANI_ID_MACE02_DEAD = 551;
	public static final int eANI_ID_MACE02_WAIT = 552;
	public static final int eANI_ID_MACE02_WALK = 553;
	public static final int eANI_ID_MACE03_ATTACK = 554;
	public static final int eANI_ID_MACE03_ATTACK_DLY = 555;
	public static final int eANI_ID_MACE03_DEAD = 556;
	public static final int eANI_ID_MACE03_WAIT = 557;
	public static final int eANI_ID_MACE03_WALK = 558;
	/**
	 * This object ID follows MACE03 directly at 559, but it is not part of a mace block.
	 */
	public static final int eANI_ID_OBJ_BONE_22 = 559;

	/**
	 * These per-action effect IDs are separate from the single SW_0n_EFF IDs at 100, 107 and 114
	 * and from the DV ones at 157, 164 and 171. Each block here holds six IDs with no EFF slot,
	 * and CHANGE again replaces DEAD in the DV variants.
	 */
	public static final int eANI_ID_HERO2_SW_01_EFF_ATTACK = 574;
	public static final int eANI_ID_HERO2_SW_01_EFF_DEAD = 575;
	public static final int eANI_ID_HERO2_SW_01_EFF_WAIT = 576;
	public static final int eANI_ID_HERO2_SW_01_EFF_WALK_LEFT = 577;
	public static final int eANI_ID_HERO2_SW_01_EFF_WALK = 578;
	public static final int eANI_ID_HERO2_SW_01_EFF_SHOUT = 579;
	public static final int eANI_ID_HERO2_SW_02_EFF_ATTACK = 580;
	public static final int eANI_ID_HERO2_SW_02_EFF_DEAD = 581;
	public static final int eANI_ID_HERO2_SW_02_EFF_WAIT = 582;
	public static final int eANI_ID_HERO2_SW_02_EFF_WALK_LEFT = 583;
	public static final int eANI_ID_HERO2_SW_02_EFF_WALK = 584;
	public static final int eANI_ID_HERO2_SW_02_EFF_SHOUT = 585;
	public static final int eANI_ID_HERO2_SW_03_EFF_ATTACK = 586;
	public static final int eANI_ID_HERO2_SW_03_EFF_DEAD = 587;
	public static final int eANI_ID_HERO2_SW_03_EFF_WAIT = 588;
	public static final int eANI_ID_HERO2_SW_03_EFF_WALK_LEFT = 589;
	public static final int eANI_ID_HERO2_SW_03_EFF_WALK = 590;
	public static final int eANI_ID_HERO2_SW_03_EFF_SHOUT = 591;
	public static final int eANI_ID_HERO2_DV_SW_01_EFF_ATTACK = 592;
	public static final int eANI_ID_HERO2_DV_SW_01_EFF_CHANGE = 593;
	public static final int eANI_ID_HERO2_DV_SW_01_EFF_WAIT = 594;
	public static final int eANI_ID_HERO2_DV_SW_01_EFF_WALK_LEFT = 595;
	public static final int eANI_ID_HERO2_DV_SW_01_EFF_WALK = 596;
	public static final int eANI_ID_HERO2_DV_SW_01_EFF_SHOUT = 597;
	public static final int eANI_ID_HERO2_DV_SW_02_EFF_ATTACK = 598;
	public static final int eANI_ID_HERO2_DV_SW_02_EFF_CHANGE = 599;
	public static final int eANI_ID_HERO2_DV_SW_02_EFF_WAIT = 600;
	public static final int eANI_ID_HERO2_DV_SW_02_EFF_WALK_LEFT = 601;
	public static final int eANI_ID_HERO2_DV_SW_02_EFF_WALK = 602;
	public static final int eANI_ID_HERO2_DV_SW_02_EFF_SHOUT = 603;
	public static final int eANI_ID_HERO2_DV_SW_03_EFF_ATTACK = 604;
	public static final int eANI_ID_HERO2_DV_SW_03_EFF_CHANGE = 605;
	public static final int eANI_ID_HERO2_DV_SW_03_EFF_WAIT = 606;
	public static final int eANI_ID_HERO2_DV_SW_03_EFF_WALK_LEFT = 607;
	public static final int eANI_ID_HERO2_DV_SW_03_EFF_WALK = 608;
	public static final int eANI_ID_HERO2_DV_SW_03_EFF_SHOUT = 609;

	/**
	 * EVENT_64, at 776, is the highest ID in the class and sets the bound below.
	 */
	public static final int eANI_ID_EVENT_01 = 610;
	public static final int eANI_ID_EVENT_64 = 776;
	
	/**
	 * One above the highest ID declared here, 776, so a table indexed by animation ID needs 777
	 * entries. Any new ID at or above 777 has to move this bound up with it, or that ID falls
	 * outside such a table.
	 */
	public static final int eANI_ID_MAX = 777;

/*
 * A character kind packs three parts: a side flag in bits 24 and 25, a category flag in bits 16 to
 * 21, and an index in the low 16 bits. They are declared long, yet every kind fits in 32 bits; the
 * largest is 0x02100011.
 */
	public static final long	eCHAR_KIND_HERO						= (0x00010000);
	public static final long	eCHAR_KIND_NPC						= (0x00020000);
	public static final long	eCHAR_KIND_ZOMBI					= (0x00040000);
	public static final long	eCHAR_KIND_BOSS						= (0x00080000);
	public static final long	eCHAR_KIND_OBJ						= (0x00100000);
	public static final long	eCHAR_KIND_EFF						= (0x00200000);
	/**
	 * Side flags sit above every category flag, so side and category can be tested separately, as
	 * in (kind & eCHAR_KIND_ENEMY) != 0. All effect kinds but one carry neither side bit.
	 */
	public static final long	eCHAR_KIND_ALLY						= (0x01000000);
	public static final long	eCHAR_KIND_ENEMY					= (0x02000000);

	/**
	 * Low indices repeat across categories; eCHAR_KIND_BOSS_03 also ends in 0x03. Compare whole
	 * values, not the low bits alone. Worked example: eCHAR_KIND_NPC_03 = 0x01000000 | 0x00020000
	 * | 0x03 = 0x01020003.
	 */
	public static final long	eCHAR_KIND_NPC_01					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x01);
	public static final long	eCHAR_KIND_NPC_02					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x02);
	public static final long	eCHAR_KIND_NPC_03					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x03);
	public static final long	eCHAR_KIND_NPC_04					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x04);
	public static final long	eCHAR_KIND_NPC_05					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x05);
	public static final long	eCHAR_KIND_NPC_06					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x06);
	public static final long	eCHAR_KIND_NPC_07					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x07);
	public static final long	eCHAR_KIND_NPC_08					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x08);
	public static final long	eCHAR_KIND_NPC_09					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x09);
	/**
	 * This is the index of the last NPC kind. TTM kinds share the NPC category with indices from
	 * 0x0A, so a test on the NPC flag alone matches them too.
	 */
	public static final long	eCHAR_KIND_NPC_MAX					= (0x09);
	/**
	 * This is an int count, unrelated in value to eCHAR_KIND_NPC_MAX.
	 */
	public static final int		eCHAR_KIND_NPC_MAX_SAVE				= (50);

	/**
	 * The wagon is in the hero category, with index 0x02 between the two heroes, so any test on
	 * eCHAR_KIND_HERO also matches it.
	 */
	public static final long	eCHAR_KIND_WAGON_01					= (eCHAR_KIND_ALLY | eCHAR_KIND_HERO | 0x02);
	public static final long	eCHAR_KIND_HERO_01					= (eCHAR_KIND_ALLY | eCHAR_KIND_HERO | 0x01);
	public static final long	eCHAR_KIND_HERO_02					= (eCHAR_KIND_ALLY | eCHAR_KIND_HERO | 0x03);

	/**
	 * TTM kinds continue the NPC index range. eCHAR_KIND_TTM_n has index n + 9, so TTM_01 is
	 * 0x0102000A and TTM_09 is 0x01020012.
	 */
	public static final long	eCHAR_KIND_TTM_01					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x0A);
	public static final long	eCHAR_KIND_TTM_02					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x0B);
	public static final long	eCHAR_KIND_TTM_03					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x0C);
	public static final long	eCHAR_KIND_TTM_04					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x0D);
	public static final long	eCHAR_KIND_TTM_05					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x0E);
	public static final long	eCHAR_KIND_TTM_06					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x0F);
	public static final long	eCHAR_KIND_TTM_07					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x10);
	public static final long	eCHAR_KIND_TTM_08					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x11);
	public static final long	eCHAR_KIND_TTM_09					= (eCHAR_KIND_ALLY | eCHAR_KIND_NPC | 0x12);
	/**
	 * This is the count of TTM kinds, not their last index, which is 0x12. Subtracting it from a
	 * TTM index gives the TTM number, e.g. 0x0C - 0x09 = 3.
	 */
	public static final long	eCHAR_KIND_TTM_MAX					= (0x09);

	public static final long	eCHAR_KIND_BOSS_01					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x01);
	public static final long	eCHAR_KIND_BOSS_02					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x02);
	public static final long	eCHAR_KIND_BOSS_03					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x03);
	public static final long	eCHAR_KIND_BOSS_04					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x04);
	public static final long	eCHAR_KIND_BOSS_05					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x05);
	public static final long	eCHAR_KIND_BOSS_06					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x06);
	public static final long	eCHAR_KIND_BOSS_07					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x07);
	public static final long	eCHAR_KIND_BOSS_08					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x08);
	public static final long	eCHAR_KIND_BOSS_09					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x09);
	public static final long	eCHAR_KIND_BOSS_10					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x0A);
	public static final long	eCHAR_KIND_BOSS_11					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x0B);
	public static final long	eCHAR_KIND_BOSS_12					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x0C);
	public static final long	eCHAR_KIND_BOSS_13					= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x0D);

	/**
	 * Dummy and flag use boss indices 0x0E and 0x0F and carry the boss flag, so every
	 * boss-category test includes them.
	 */
	public static final long	eCHAR_KIND_BOSS_DUMMY				= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x0E);
	public static final long	eCHAR_KIND_BOSS_FLAG				= (eCHAR_KIND_ENEMY | eCHAR_KIND_BOSS | 0x0F);

	/**
	 * Zombie indices run 0x01 through 0x1B with no gaps, one per numbered name, since 0x1B is 27.
	 */
	public static final long	eCHAR_KIND_ZOMBI_01					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x01);
	public static final long	eCHAR_KIND_ZOMBI_02					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x02);
	public static final long	eCHAR_KIND_ZOMBI_03					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x03);
	public static final long	eCHAR_KIND_ZOMBI_04					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x04);
	public static final long	eCHAR_KIND_ZOMBI_05					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x05);
	public static final long	eCHAR_KIND_ZOMBI_06					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x06);
	public static final long	eCHAR_KIND_ZOMBI_07					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x07);
	public static final long	eCHAR_KIND_ZOMBI_08					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x08);
	public static final long	eCHAR_KIND_ZOMBI_09					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x09);
	public static final long	eCHAR_KIND_ZOMBI_10					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x0A);
	public static final long	eCHAR_KIND_ZOMBI_11					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x0B);
	public static final long	eCHAR_KIND_ZOMBI_12					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x0C);
	public static final long	eCHAR_KIND_ZOMBI_13					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x0D);
	public static final long	eCHAR_KIND_ZOMBI_14					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x0E);
	public static final long	eCHAR_KIND_ZOMBI_15					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x0F);
	public static final long	eCHAR_KIND_ZOMBI_16					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x10);
	public static final long	eCHAR_KIND_ZOMBI_17					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x11);
	public static final long	eCHAR_KIND_ZOMBI_18					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x12);
	public static final long	eCHAR_KIND_ZOMBI_19					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x13);
	public static final long	eCHAR_KIND_ZOMBI_20					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x14);
	public static final long	eCHAR_KIND_ZOMBI_21					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x15);
	public static final long	eCHAR_KIND_ZOMBI_22					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x16);
	public static final long	eCHAR_KIND_ZOMBI_23					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x17);
	public static final long	eCHAR_KIND_ZOMBI_24					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x18);
	public static final long	eCHAR_KIND_ZOMBI_25					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x19);
	public static final long	eCHAR_KIND_ZOMBI_26					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x1A);
	public static final long	eCHAR_KIND_ZOMBI_27					= (eCHAR_KIND_ENEMY | eCHAR_KIND_ZOMBI | 0x1B);

	/**
	 * Effect indices are listed out of order, but together they cover 0x01 through 0x3B once each.
	 * A new effect kind needs 0x3C to keep them unique. The mace effects, 0x0F through 0x17,
	 * follow the order of eANI_MACE_ID_01_A to 03_C. So effect index = mace image id + 0x0F; for
	 * 02_B that is 4 + 0x0F = 0x13.
	 */
	public static final long	eCHAR_KIND_EFF_MACE_01_A			= (eCHAR_KIND_EFF | 0x0F);
	public static final long	eCHAR_KIND_EFF_MACE_01_B			= (eCHAR_KIND_EFF | 0x10);
	public static final long	eCHAR_KIND_EFF_MACE_01_C			= (eCHAR_KIND_EFF | 0x11);
	public static final long	eCHAR_KIND_EFF_MACE_02_A			= (eCHAR_KIND_EFF | 0x12);
	public static final long	eCHAR_KIND_EFF_MACE_02_B			= (eCHAR_KIND_EFF | 0x13);
	public static final long	eCHAR_KIND_EFF_MACE_02_C			= (eCHAR_KIND_EFF | 0x14);
	public static final long	eCHAR_KIND_EFF_MACE_03_A			= (eCHAR_KIND_EFF | 0x15);
	public static final long	eCHAR_KIND_EFF_MACE_03_B			= (eCHAR_KIND_EFF | 0x16);
	public static final long	eCHAR_KIND_EFF_MACE_03_C			= (eCHAR_KIND_EFF | 0x17);
	public static final long	eCHAR_KIND_EFF_EXPL_B				= (eCHAR_KIND_EFF | 0x18);
	public static final long	eCHAR_KIND_EFF_EXPL_A				= (eCHAR_KIND_EFF | 0x19);
	public static final long	eCHAR_KIND_EFF_CASTLE_50			= (eCHAR_KIND_EFF | 0x1B);
	public static final long	eCHAR_KIND_EFF_CASTLE_HIT			= (eCHAR_KIND_EFF | 0x1C);
	public static final long	eCHAR_KIND_EFF_CASTLE_DESTROY		= (eCHAR_KIND_EFF | 0x1D);
	public static final long	eCHAR_KIND_EFF_UNIT_GOAL			= (eCHAR_KIND_EFF | 0x1F);
	public static final long	eCHAR_KIND_EFF_EGG_BREAK			= (eCHAR_KIND_EFF | 0x21);
	public static final long	eCHAR_KIND_EFF_EXPL_S				= (eCHAR_KIND_EFF | 0x08);
	public static final long	eCHAR_KIND_EFF_STUN					= (eCHAR_KIND_EFF | 0x06);
	public static final long	eCHAR_KIND_EFF_PUMPKIN				= (eCHAR_KIND_EFF | 0x07);
	public static final long	eCHAR_KIND_EFF_PUMPKIN_34			= (eCHAR_KIND_EFF | 0x30);
	public static final long	eCHAR_KIND_EFF_FIRE_N				= (eCHAR_KIND_EFF | 0x03);
	public static final long	eCHAR_KIND_EFF_FIRE_S				= (eCHAR_KIND_EFF | 0x04);
	public static final long	eCHAR_KIND_EFF_FIRE_DMG				= (eCHAR_KIND_EFF | 0x05);
	public static final long	eCHAR_KIND_EFF_ICE_DMG				= (eCHAR_KIND_EFF | 0x02);
	public static final long	eCHAR_KIND_EFF_FROG					= (eCHAR_KIND_EFF | 0x0A);
	public static final long	eCHAR_KIND_EFF_SUMM_B04				= (eCHAR_KIND_EFF | 0x09);
	public static final long	eCHAR_KIND_EFF_SPIT_DMG				= (eCHAR_KIND_EFF | 0x01);
	public static final long	eCHAR_KIND_EFF_SPIT_DMG_30			= (eCHAR_KIND_EFF | 0x2F);
	public static final long	eCHAR_KIND_EFF_MISS					= (eCHAR_KIND_EFF | 0x35);
	public static final long	eCHAR_KIND_EFF_CRITICAL				= (eCHAR_KIND_EFF | 0x36);
	public static final long	eCHAR_KIND_EFF_BG_FRONT_A			= (eCHAR_KIND_EFF | 0x32);
	public static final long	eCHAR_KIND_EFF_BG_FRONT_B			= (eCHAR_KIND_EFF | 0x33);
	public static final long	eCHAR_KIND_EFF_TMODE_HEAL			= (eCHAR_KIND_EFF | 0x31);

	public static final long	eCHAR_KIND_EFF_SWD11_GOLD			= (eCHAR_KIND_EFF | 0x3B);
	public static final long	eCHAR_KIND_EFF_BOSS12_FIRE			= (eCHAR_KIND_EFF | 0x38);

	public static final long	eCHAR_KIND_EFF_THORN				= (eCHAR_KIND_EFF | 0x39);
	public static final long	eCHAR_KIND_EFF_JCOIN				= (eCHAR_KIND_EFF | 0x3A);

	public static final long	eCHAR_KIND_EFF_B07_SKILL			= (eCHAR_KIND_EFF | 0x0B);
	public static final long	eCHAR_KIND_EFF_B08_BREATH			= (eCHAR_KIND_EFF | 0x0C);
	public static final long	eCHAR_KIND_EFF_B09_POISON			= (eCHAR_KIND_EFF | 0x0D);
	public static final long	eCHAR_KIND_EFF_AURA					= (eCHAR_KIND_EFF | 0x0E);
	public static final long	eCHAR_KIND_EFF_B10_LOOP				= (eCHAR_KIND_EFF | 0x1E);

	public static final long	eCHAR_KIND_EFF_DEVIL_CHANGE_01		= (eCHAR_KIND_EFF | 0x2D);
	public static final long	eCHAR_KIND_EFF_DEVIL_CHANGE_02		= (eCHAR_KIND_EFF | 0x2E);
	public static final long	eCHAR_KIND_EFF_TRANSFORM			= (eCHAR_KIND_EFF | 0x26);
	public static final long	eCHAR_KIND_EFF_SWD04_GAS			= (eCHAR_KIND_EFF | 0x27);
	public static final long	eCHAR_KIND_EFF_SWD03_B				= (eCHAR_KIND_EFF | 0x28);
	public static final long	eCHAR_KIND_EFF_SWD06_B				= (eCHAR_KIND_EFF | 0x29);
	public static final long	eCHAR_KIND_EFF_SWD10_A				= (eCHAR_KIND_EFF | 0x2A);
	public static final long	eCHAR_KIND_EFF_SWD10_B				= (eCHAR_KIND_EFF | 0x2B);
	public static final long	eCHAR_KIND_EFF_ENEMY_GOAL			= (eCHAR_KIND_EFF | 0x20);

	public static final long	eCHAR_KIND_EFF_SWD04_POISON			= (eCHAR_KIND_EFF | 0x2C);
	public static final long	eCHAR_KIND_EFF_ENEMY_DIE			= (eCHAR_KIND_EFF | 0x37);

	public static final long	eCHAR_KIND_EFF_EAGLE_EXPL_S			= (eCHAR_KIND_EFF | 0x34);

	public static final long	eCHAR_KIND_EFF_TTM04_A				= (eCHAR_KIND_EFF | 0x22);
	public static final long	eCHAR_KIND_EFF_TTM04_B				= (eCHAR_KIND_EFF | 0x23);
	public static final long	eCHAR_KIND_EFF_TTM04_C				= (eCHAR_KIND_EFF | 0x24);
	public static final long	eCHAR_KIND_EFF_TTM08_FIRE			= (eCHAR_KIND_EFF | 0x25);

	public static final long	eCHAR_KIND_EFF_MACE10_POISON		= (eCHAR_KIND_EFF | 0x1A);

	/**
	 * This is the only effect kind with a side flag. Its low index 0x0001 equals that of
	 * eCHAR_KIND_EFF_SPIT_DMG, so the two differ only in the ALLY bit.
	 */
	public static final long	eCHAR_KIND_ALLY_EFF_LEVELUP			= (eCHAR_KIND_ALLY | eCHAR_KIND_EFF | 0x0001);	// 레벨업

	/**
	 * Ally object indices, including the five at the end of the list, cover 0x01 through 0x26 once
	 * each.
	 */
	public static final long	eCHAR_KIND_OBJ_HERO_FIST			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x09);
	public static final long	eCHAR_KIND_OBJ_HERO_ICE				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x0A);
	public static final long	eCHAR_KIND_OBJ_HERO_LIGHTNING		= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x0B);
	public static final long	eCHAR_KIND_OBJ_HERO_METEO			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x0C);
	public static final long	eCHAR_KIND_OBJ_HERO_WIND			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x0D);
	public static final long	eCHAR_KIND_OBJ_HERO_CHARM			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x0E);
	public static final long	eCHAR_KIND_OBJ_HERO_TU				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x0F);
	public static final long	eCHAR_KIND_OBJ_HERO_FIRE			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x10);
	public static final long	eCHAR_KIND_OBJ_HERO_GOLD			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x11);
	public static final long	eCHAR_KIND_OBJ_HERO_02_DARK			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x12);
	public static final long	eCHAR_KIND_OBJ_EGG					= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x13);
	public static final long	eCHAR_KIND_OBJ_SPMGR				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x15);
	public static final long	eCHAR_KIND_OBJ_HERO_02_SHOUT		= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x14);
	public static final long	eCHAR_KIND_OBJ_SPIKE				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x16);
	public static final long	eCHAR_KIND_OBJ_SWD02_ARROW			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x17);
	public static final long	eCHAR_KIND_OBJ_SWD04_ARROW			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x18);
	public static final long	eCHAR_KIND_OBJ_HERO_02_VAMPIRE		= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x19);
	public static final long	eCHAR_KIND_OBJ_HERO_02_POISON		= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x1A);
	public static final long	eCHAR_KIND_OBJ_HERO_02_GIANT		= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x1B);
	public static final long	eCHAR_KIND_OBJ_HERO_02_SOUL			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x1C);
	public static final long	eCHAR_KIND_OBJ_HERO_02_WARP			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x1D);
	public static final long	eCHAR_KIND_OBJ_HERO_02_ICE			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x1E);
	public static final long	eCHAR_KIND_OBJ_HERO_02_FIRE			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x1F);
	public static final long	eCHAR_KIND_OBJ_HERO_02_THOR			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x20);
	public static final long	eCHAR_KIND_OBJ_BANANA_COVER			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x21);
	public static final long	eCHAR_KIND_OBJ_BOMB_N				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x03);
	public static final long	eCHAR_KIND_OBJ_BOMB_S				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x04);
	public static final long	eCHAR_KIND_OBJ_ICE_N				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x05);
	public static final long	eCHAR_KIND_OBJ_ICE_S				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x06);
	public static final long	eCHAR_KIND_OBJ_KANG_FIST			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x07);
	public static final long	eCHAR_KIND_OBJ_FROG					= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x08);
	public static final long	eCHAR_KIND_OBJ_ARROW_N				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x01);
	public static final long	eCHAR_KIND_OBJ_ARROW_S				= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x02);
	/**
	 * Enemy objects reuse the ally object indices 0x01 to 0x11. For example,
	 * eCHAR_KIND_OBJ_PUMPKIN and eCHAR_KIND_OBJ_BOMB_S both end in 0x04, so only the side flag
	 * tells them apart.
	 */
	public static final long	eCHAR_KIND_OBJ_PUMPKIN				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x04);
	public static final long	eCHAR_KIND_OBJ_LAZER				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x05);
	public static final long	eCHAR_KIND_OBJ_MAGIC				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x06);
	public static final long	eCHAR_KIND_OBJ_SK_ARROW				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x02);
	public static final long	eCHAR_KIND_OBJ_SPIT					= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x03);
	public static final long	eCHAR_KIND_OBJ_BONE					= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x01);
	public static final long	eCHAR_KIND_OBJ_B07_SKILL			= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x07);
	public static final long	eCHAR_KIND_OBJ_B09_KISS				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x08);
	public static final long	eCHAR_KIND_OBJ_B10_SKILL			= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x09);
	public static final long	eCHAR_KIND_OBJ_MACE_01				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x0A);
	public static final long	eCHAR_KIND_OBJ_MACE_02				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x0B);
	public static final long	eCHAR_KIND_OBJ_MACE_03				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x0C);
	public static final long	eCHAR_KIND_OBJ_BONE_22				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x0D);
	public static final long	eCHAR_KIND_OBJ_SK_ARROW_26			= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x0E);
	public static final long	eCHAR_KIND_OBJ_SPIT_30				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x0F);
	public static final long	eCHAR_KIND_OBJ_PUMPKIN_34			= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x10);
	public static final long	eCHAR_KIND_OBJ_LAZER_38				= (eCHAR_KIND_ENEMY | eCHAR_KIND_OBJ | 0x11);
	public static final long	eCHAR_KIND_OBJ_DARK_FOOT_WARRIOR	= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x26);
	public static final long	eCHAR_KIND_OBJ_HORSE_IRON			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x25);
	public static final long	eCHAR_KIND_OBJ_HERO_02_GOLD			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x24);
	public static final long	eCHAR_KIND_OBJ_FIRE_MINE			= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x23);
	public static final long	eCHAR_KIND_OBJ_MINE					= (eCHAR_KIND_ALLY | eCHAR_KIND_OBJ | 0x22);


	/**
	 * Animation ids are plain ints, not kind bit sets. They are not contiguous; 527, 532 and 534
	 * are not used here.
	 */
	public static final int		eANI_ID_OBJ_ICE_N					= 518;
	public static final int		eANI_ID_OBJ_ICE_S					= 519;
	public static final int		eANI_ID_OBJ_KANG_FIST				= 520;
	public static final int		eANI_ID_OBJ_FROG_WAIT				= 521;
	public static final int		eANI_ID_OBJ_FROG_DEAD				= 522;
	public static final int		eANI_ID_OBJ_HERO_FIST_MOVE			= 523;
	public static final int		eANI_ID_OBJ_HERO_FIST_ATK			= 524;
	public static final int		eANI_ID_OBJ_HERO_TU					= 525;
	public static final int		eANI_ID_OBJ_HERO_FIRE				= 526;
	public static final int		eANI_ID_OBJ_EGG						= 528;
	public static final int		eANI_ID_OBJ_SPIKE					= 529;
	public static final int		eANI_ID_OBJ_SWD02_ARROW				= 530;
	public static final int		eANI_ID_OBJ_SWD04_ARROW				= 531;
	public static final int		eANI_ID_OBJ_MINE					= 533;
	public static final int		eANI_ID_OBJ_SK_ARROW				= 535;
	public static final int		eANI_ID_OBJ_SPIT					= 536;
	public static final int		eANI_ID_OBJ_PUMPKIN					= 537;
	public static final int		eANI_ID_OBJ_LAZER					= 538;
	/**
	 * Each numbered variant is its base id + 25, for example 535 + 25 = 560. They sit in a
	 * separate block, not next to their base ids.
	 */
	public static final int		eANI_ID_OBJ_SK_ARROW_26				= 560;
	public static final int		eANI_ID_OBJ_SPIT_30					= 561;
	public static final int		eANI_ID_OBJ_PUMPKIN_34				= 562;
	public static final int		eANI_ID_OBJ_LAZER_38				= 563;

	public static final int		eANI_ID_UI_COOLTIME					= 542;
	public static final int		eANI_ID_UI_POINTER					= 543;

	/**
	 * Each result set is a start id followed by its loop id, and the sets step by two. So START_n
	 * = 568 + 2 * (n - 1) and LOOP_n = START_n + 1.
	 */
	public static final int		eANI_ID_RESULT_START_01				= 568;
	public static final int		eANI_ID_RESULT_LOOP_01				= 569;

	public static final int		eANI_ID_RESULT_START_02				= 570;
	public static final int		eANI_ID_RESULT_LOOP_02				= 571;

	public static final int		eANI_ID_RESULT_START_03				= 572;
	public static final int		eANI_ID_RESULT_LOOP_03				= 573;

	/**
	 * TTM clip ids run from 218 to 248 in TTM order. The number of clips differs per kind, so one
	 * kind's ids cannot be computed from another's.
	 */
	public static final int		eANI_ID_TTM01_ATTACK1				= 218;
	public static final int		eANI_ID_TTM01_WAIT					= 219;
	public static final int		eANI_ID_TTM02_ATTACK1				= 220;
	public static final int		eANI_ID_TTM02_ATTACK_DLY			= 221;
	public static final int		eANI_ID_TTM02_DEAD					= 222;
	public static final int		eANI_ID_TTM02_WALK					= 223;
	public static final int		eANI_ID_TTM03_ATTACK1				= 224;
	public static final int		eANI_ID_TTM03_ATTACK_DLY			= 225;
	public static final int		eANI_ID_TTM03_DEAD					= 226;
	public static final int		eANI_ID_TTM03_WALK					= 227;
	public static final int		eANI_ID_TTM03_SLIDE					= 228;
	public static final int		eANI_ID_TTM03_JUMP					= 229;
	public static final int		eANI_ID_TTM03_JUMP_DEAD				= 230;
	public static final int		eANI_ID_TTM03_JUMP_DEAD2			= 231;
	public static final int		eANI_ID_TTM04_ATTACK1				= 232;
	public static final int		eANI_ID_TTM04_WAIT					= 233;
	public static final int		eANI_ID_TTM05_ATTACK1				= 234;
	public static final int		eANI_ID_TTM05_ATTACK_DLY			= 235;
	public static final int		eANI_ID_TTM05_DEAD					= 236;
	public static final int		eANI_ID_TTM05_WALK					= 237;
	public static final int		eANI_ID_TTM06_WAIT					= 238;
	public static final int		eANI_ID_TTM07_ATTACK1				= 239;
	public static final int		eANI_ID_TTM07_WAIT					= 240;
	public static final int		eANI_ID_TTM08_ATTACK1				= 241;
	public static final int		eANI_ID_TTM08_ATTACK_DLY			= 242;
	public static final int		eANI_ID_TTM08_DEAD					= 243;
	public static final int		eANI_ID_TTM08_WAIT					= 244;
	public static final int		eANI_ID_TTM09_ATTACK1				= 245;
	public static final int		eANI_ID_TTM09_ATTACK_DLY			= 246;
	public static final int		eANI_ID_TTM09_DEAD					= 247;
	public static final int		eANI_ID_TTM09_WALK					= 248;

	public static final int		eANI_ID_WAGON_DEAD					= 55;
	public static final int		eANI_ID_WAGON_WAIT					= 56;
	public static final int		eANI_ID_WAGON_WALK					= 57;

	/**
	 * eAPP_MODE_MAX is one past the last mode, so NONE is the only mode.
	 */
	public static final int		eAPP_MODE_NONE						= (0);
	public static final int		eAPP_MODE_MAX						= (1);

	/**
	 * Width and height are 0 and 1, so they can index a two-element pair.
	 */
	public static final int		eAPP_MARGINE_W						= 0;
	public static final int		eAPP_MARGINE_H						= 1;

	/**
	 * Upgrade and buy each have a plain kind and a kind that needs a resource. eBUYINFO_KIND_MAX
	 * is the count of all four.
	 */
	public static final int		eBUYINFO_KIND_UPGRADE				= 0;	// 업그레이드 메뉴
	public static final int		eBUYINFO_KIND_UPGRADE_NEED_STONES	= 1;	// 업그레이드 메뉴
	public static final int		eBUYINFO_KIND_BUY					= 2;	// 구입 메뉴
	public static final int		eBUYINFO_KIND_BUY_NEED_GEMS			= 3;	// 구입 메뉴
	public static final int		eBUYINFO_KIND_MAX					= 4;

	public static final int		eBEFORE_LAYER_KIND_NONE				= 0;
	public static final int		eBEFORE_LAYER_KIND_MAINMENU			= 1;
	public static final int		eBEFORE_LAYER_KIND_RANKING			= 2;
	/**
	 * As with the other *_MAX values, 3 is one past the last kind, so it serves as a count or an
	 * array size.
	 */
	public static final int		eBEFORE_LAYER_KIND_MAX				= 3;

	/**
	 * Quality levels rise from low to high, so a test such as quality >= eANI_QLT_MID follows that
	 * order.
	 */
	public static final int		eANI_QLT_LOW = 0;
	public static final int		eANI_QLT_MID = 1;
	public static final int		eANI_QLT_HI = 2;
	public static final int		eANI_QLT_MAX = 3;

	// Mace Image ID
	public static final int		eANI_MACE_ID_01_A = 0;
	public static final int		eANI_MACE_ID_01_B = 1;
	public static final int		eANI_MACE_ID_01_C = 2;

	public static final int		eANI_MACE_ID_02_A = 3;
	public static final int		eANI_MACE_ID_02_B = 4;
	public static final int		eANI_MACE_ID_02_C = 5;

	public static final int		eANI_MACE_ID_03_A = 6;
	public static final int		eANI_MACE_ID_03_B = 7;
	public static final int		eANI_MACE_ID_03_C = 8;
	/**
	 * There are nine mace images, three variants (A, B, C) per mace. The id is (mace - 1) * 3 +
	 * variant, so 03_B = 2 * 3 + 1 = 7.
	 */
	public static final int		eANI_MACE_ID_MAX = 9;

	// BANNER
	public static final int		eBANNER_MODE_NONE					= (0);
	public static final int		eBANNER_MODE_DOWNLOADING			= (1);
	public static final int		eBANNER_MODE_DOWNLOADING_2			= (2);
	public static final int		eBANNER_MODE_CHECK_INFO				= (3);	// 정보 파일 연결중
	public static final int		eBANNER_MODE_CHECK_INFO_WAIT		= (4);
	public static final int		eBANNER_MODE_SHOW					= (5);
	public static final int		eBANNER_MODE_WAIT					= (6);
	public static final int		eBANNER_MODE_MAX					= (7);

	/**
	 * At -1, this lies outside 0 to eBANNER_MODE_MAX. It is not counted in that MAX and cannot
	 * index an array sized by it.
	 */
	public static final int		eBANNER_MODE_FAIL					= (-1);

	/**
	 * Success and failure are separate end states, 4 and 5. eBI_MODE_MAX, 6, counts every mode
	 * including NONE.
	 */
	public static final int		eBI_MODE_NONE						= (0);
	public static final int		eBI_MODE_CHECK_BI					= (1);
	public static final int		eBI_MODE_FINISH_TRY					= (2);
	public static final int		eBI_MODE_FINISH_WAIT				= (3);
	public static final int		eBI_MODE_FINISH_END_SUCCESS			= (4);
	public static final int		eBI_MODE_FINISH_END_FAILURE			= (5);
	public static final int		eBI_MODE_MAX						= (6);

/*
 * Shared integer codes: zero-based index sets that each end in a _MAX count, and event codes in
 * the 3000 and 4000 ranges. All members are compile-time constants, so classes built against an
 * old copy keep the old values until they are rebuilt.
 */
	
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

/*
 * Holds int index constants in groups. Each group restarts near zero and overlaps the others, so a
 * value means nothing without its group. As static final ints with constant initialisers, these
 * are compile-time constants that Java copies into every class using them, so changing a value
 * needs those classes recompiled too.
 */
	
	//event scene
	static public final int eDB_EXT_EVENT_SCENE_3_8 = 1;
	/**
	 * This group skips values: 3_8 is 1, then 3_44 jumps to 9, so indices 0 and 2 to 8 have no
	 * name here. A new entry must not reuse 1, 9, 10 or 11.
	 */
	static public final int eDB_EXT_EVENT_SCENE_3_44 = 9;
	static public final int eDB_EXT_EVENT_SCENE_3_52 = 10;
	static public final int eDB_EXT_EVENT_SCENE_3_58 = 11;
	/**
	 * MAX is 12, one past the highest named index 11, so a table sized by it has 12 slots,
	 * including the unnamed ones.
	 */
	static public final int eDB_EXT_EVENT_SCENE_3_MAX = 12;
	
	/**
	 * The groups below count up from 0 with no gaps, and where a _MAX entry follows, it equals the
	 * count, for sizing arrays or bounding loops. Add a new entry just before _MAX and raise _MAX
	 * by one. Inserting in the middle shifts every later index.
	 */
	static public final int eDB_EXT_EVENT_SCENE_4_2 = 0;
	static public final int eDB_EXT_EVENT_SCENE_4_6 = 1;
	static public final int eDB_EXT_EVENT_SCENE_4_10 = 2;
	static public final int eDB_EXT_EVENT_SCENE_4_14 = 3;
	static public final int eDB_EXT_EVENT_SCENE_4_18 = 4;
	static public final int eDB_EXT_EVENT_SCENE_4_30 = 5;
	/**
	 * Six entries, indices 0 to 5.
	 */
	static public final int eDB_EXT_EVENT_SCENE_4_MAX = 6;
	
	static public final int eDB_EXT_EVENT_SCENE_5_2 = 0;
	static public final int eDB_EXT_EVENT_SCENE_5_6 = 1;
	static public final int eDB_EXT_EVENT_SCENE_5_10 = 2;
	static public final int eDB_EXT_EVENT_SCENE_5_16 = 3;
	static public final int eDB_EXT_EVENT_SCENE_5_22 = 4;
	static public final int eDB_EXT_EVENT_SCENE_5_26 = 5;
	static public final int eDB_EXT_EVENT_SCENE_5_30 = 6;
	static public final int eDB_EXT_EVENT_SCENE_5_34 = 7;
	static public final int eDB_EXT_EVENT_SCENE_5_38 = 8;
	static public final int eDB_EXT_EVENT_SCENE_5_42 = 9;
	static public final int eDB_EXT_EVENT_SCENE_5_52 = 10;
	static public final int eDB_EXT_EVENT_SCENE_5_58 = 11;
	static public final int eDB_EXT_EVENT_SCENE_5_64 = 12;
	static public final int eDB_EXT_EVENT_SCENE_5_70 = 13;
	static public final int eDB_EXT_EVENT_SCENE_5_76 = 14;
	static public final int eDB_EXT_EVENT_SCENE_5_82 = 15;
	static public final int eDB_EXT_EVENT_SCENE_5_88 = 16;
	static public final int eDB_EXT_EVENT_SCENE_5_94 = 17;
	static public final int eDB_EXT_EVENT_SCENE_5_100 = 18;
	static public final int eDB_EXT_EVENT_SCENE_5_108 = 19;
	/**
	 * 20 entries, indices 0 to 19. The number in each name is not its index, for example 5_108 is
	 * 19.
	 */
	static public final int eDB_EXT_EVENT_SCENE_5_MAX = 20;
	
	//tutorial
	static public final int eDB_EXT_TUTORIAL_01_01 = 0;
	static public final int eDB_EXT_TUTORIAL_01_02 = 1;
	static public final int eDB_EXT_TUTORIAL_01_03 = 2;
	static public final int eDB_EXT_TUTORIAL_01_04 = 3;
	static public final int eDB_EXT_TUTORIAL_01_05 = 4;
	static public final int eDB_EXT_TUTORIAL_01_06 = 5;
	static public final int eDB_EXT_TUTORIAL_01_07 = 6;
	static public final int eDB_EXT_TUTORIAL_01_08 = 7;
	static public final int eDB_EXT_TUTORIAL_01_09 = 8;
	static public final int eDB_EXT_TUTORIAL_01_10 = 9;
	static public final int eDB_EXT_TUTORIAL_01_11 = 10;
	static public final int eDB_EXT_TUTORIAL_01_12 = 11;
	static public final int eDB_EXT_TUTORIAL_01_13 = 12;
	static public final int eDB_EXT_TUTORIAL_01_14 = 13;
	static public final int eDB_EXT_TUTORIAL_01_15 = 14;
	static public final int eDB_EXT_TUTORIAL_01_16 = 15;
	/**
	 * Sixteen entries, indices 0 to 15.
	 */
	static public final int eDB_EXT_TUTORIAL_01_MAX = 16;
	
	static public final int eDB_EXT_TUTORIAL_02_01 = 0;
	static public final int eDB_EXT_TUTORIAL_02_02 = 1;
	static public final int eDB_EXT_TUTORIAL_02_03 = 2;
	static public final int eDB_EXT_TUTORIAL_02_04 = 3;
	static public final int eDB_EXT_TUTORIAL_02_05 = 4;
	static public final int eDB_EXT_TUTORIAL_02_MAX = 5;
	
	static public final int eDB_EXT_TUTORIAL_03_01 = 0;
	static public final int eDB_EXT_TUTORIAL_03_02 = 1;
	static public final int eDB_EXT_TUTORIAL_03_03 = 2;
	static public final int eDB_EXT_TUTORIAL_03_MAX = 3;
	
	/**
	 * Only 0 and 1 are named for this group, and no _MAX entry follows them.
	 */
	static public final int eDB_EXT_TUTORIAL_04_01 = 0;
	static public final int eDB_EXT_TUTORIAL_04_02 = 1;
	
	//system
	static public final int eDB_EXT_SYSTEM_01_REBIRTH_ASK = 0;
	static public final int eDB_EXT_SYSTEM_01_MM_NEW_ACHIEVE = 1;
	static public final int eDB_EXT_SYSTEM_01_CANNOT_MAKE_PAYMENTS = 2;
	static public final int eDB_EXT_SYSTEM_01_NO_BUY_INFO = 3;
	static public final int eDB_EXT_SYSTEM_01_BUY_FAILED = 4;
	static public final int eDB_EXT_SYSTEM_01_UNKNOWN_ITEM = 5;
	static public final int eDB_EXT_SYSTEM_01_UNLOCK_SVV = 6;
	static public final int eDB_EXT_SYSTEM_01_UNLOCK_DARK = 7;
	static public final int eDB_EXT_SYSTEM_01_NEED_FOODMAX = 8;
	static public final int eDB_EXT_SYSTEM_01_ASK_REVIEW = 9;
	static public final int eDB_EXT_SYSTEM_01_ASK_CONTINUE_BATTLE = 10;
	static public final int eDB_EXT_SYSTEM_01_ALERT_ABOUT_STONE = 11;
	static public final int eDB_EXT_SYSTEM_01_ALERT_ABOUT_STONE2 = 12;
	static public final int eDB_EXT_SYSTEM_01_SAY_NEED_UPGRADE = 13;
	static public final int eDB_EXT_SYSTEM_01_SAY_CLEAR_REWARD = 14;
	static public final int eDB_EXT_SYSTEM_01_UNLOCK_LEVELCAP = 15;
	static public final int eDB_EXT_SYSTEM_01_SVV_OFFLINE_NO_RANK = 16;
	static public final int eDB_EXT_SYSTEM_01_ASKSERVERGEM = 17;
	static public final int eDB_EXT_SYSTEM_01_WAITSERVERGEM = 18;
	static public final int eDB_EXT_SYSTEM_01_SERVERGEMOVERMAX = 19;
	static public final int eDB_EXT_SYSTEM_01_SERVERGEMOK = 20;
	static public final int eDB_EXT_SYSTEM_01_FAILSERVERGEM = 21;
	static public final int eDB_EXT_SYSTEM_01_LINEPLAYHELP01 = 22;
	static public final int eDB_EXT_SYSTEM_01_LINE_TUT_UNIT01 = 23;
	static public final int eDB_EXT_SYSTEM_01_LINE_TUT_SHOP01 = 24;
	static public final int eDB_EXT_SYSTEM_01_LINE_TUT_HERO01 = 25;
	static public final int eDB_EXT_SYSTEM_01_LINE_COIN_RETRY = 26;
	static public final int eDB_EXT_SYSTEM_01_LINE_COIN_FAIL = 27;
	static public final int eDB_EXT_SYSTEM_01_LINE_COIN_WAIT = 28;
	/**
	 * 29 is the last index 28 (LINE_COIN_WAIT) plus 1.
	 */
	static public final int eDB_EXT_SYSTEM_01_MAX = 29;
	
	//login
	static public final int eDB_EXT_LOGIN_01_ENTEREMAIL = 0;
	static public final int eDB_EXT_LOGIN_01_ENTERPASSWORD = 1;
	static public final int eDB_EXT_LOGIN_01_REENTERPASSWORD = 2;
	static public final int eDB_EXT_LOGIN_01_ENTERNICK = 3;
	static public final int eDB_EXT_LOGIN_01_ENTERVALIDEMAIL = 4;
	static public final int eDB_EXT_LOGIN_01_OVERLENEMAIL = 5;
	static public final int eDB_EXT_LOGIN_01_DISALLOWEMAIL = 6;
	static public final int eDB_EXT_LOGIN_01_FAILCONFIRMPASSWORD = 7;
	static public final int eDB_EXT_LOGIN_01_OVERLENPASSWORD = 8;
	static public final int eDB_EXT_LOGIN_01_DISALLOWPASSWORD = 9;
	static public final int eDB_EXT_LOGIN_01_OVERLENNICK = 10;
	static public final int eDB_EXT_LOGIN_01_DISALLOWNICK = 11;
	static public final int eDB_EXT_LOGIN_01_ENTERLASTPASSWORD = 12;
	static public final int eDB_EXT_LOGIN_01_ENTERNEWPASSWORD = 13;
	static public final int eDB_EXT_LOGIN_01_REENTERNEWPASSWORD = 14;
	static public final int eDB_EXT_LOGIN_01_LOGINTRY =15;
	/**
	 * Declared before REGISTERTRY but given the higher value: the numbers, not the order of these
	 * lines, fix each index, so CHANGEPASSWORDTRY is 17 and REGISTERTRY is 16.
	 */
	static public final int eDB_EXT_LOGIN_01_CHANGEPASSWORDTRY = 17;
	static public final int eDB_EXT_LOGIN_01_REGISTERTRY = 16;
	static public final int eDB_EXT_LOGIN_01_RESETPASSWORDTRY = 18;
	static public final int eDB_EXT_LOGIN_01_CHANGENICKTRY = 19;
	static public final int eDB_EXT_LOGIN_01_WELCOME = 20;
	static public final int eDB_EXT_LOGIN_01_WELCOME_SVV = 21;
	static public final int eDB_EXT_LOGIN_01_REGISTEROK = 22;
	static public final int eDB_EXT_LOGIN_01_CHANGEPASSWORDOK = 23;
	static public final int eDB_EXT_LOGIN_01_RESETPASSWORDOK = 24;
	static public final int eDB_EXT_LOGIN_01_CHANGENICKOK = 25;
	static public final int eDB_EXT_LOGIN_01_ERRORIDPW = 26;
	static public final int eDB_EXT_LOGIN_01_FAILLOGIN1 = 27;
	static public final int eDB_EXT_LOGIN_01_FAILLOGIN2 = 28;
	static public final int eDB_EXT_LOGIN_01_FAILLOGIN3 = 29;
	static public final int eDB_EXT_LOGIN_01_FAILREGISTER1 = 30;
	static public final int eDB_EXT_LOGIN_01_FAILREGISTER2 = 31;
	static public final int eDB_EXT_LOGIN_01_FAILREGISTER3 = 32;
	static public final int eDB_EXT_LOGIN_01_ALREADYEXISTEMAIL1 = 33;
	static public final int eDB_EXT_LOGIN_01_ALREADYEXISTNICK1 = 34;
	static public final int eDB_EXT_LOGIN_01_ALREADYEXISTNICK2 = 35;
	static public final int eDB_EXT_LOGIN_01_ERRORCHANGEPASSWORD1 = 36;
	static public final int eDB_EXT_LOGIN_01_ERRORCHANGEPASSWORD2 = 37;
	static public final int eDB_EXT_LOGIN_01_ERRORCHANGEPASSWORD3 = 38;
	static public final int eDB_EXT_LOGIN_01_ERRORRESETPASSWORD1 = 39;
	static public final int eDB_EXT_LOGIN_01_ERRORRESETPASSWORD2 = 40;
	static public final int eDB_EXT_LOGIN_01_ERRORRESETPASSWORD3 = 41;
	static public final int eDB_EXT_LOGIN_01_ERRORCHANGENICK1 = 42;
	static public final int eDB_EXT_LOGIN_01_ERRORCHANGENICK2 = 43;
	static public final int eDB_EXT_LOGIN_01_ERRORCHANGENICK3 = 44;
	static public final int eDB_EXT_LOGIN_01_NOEXISTEMAIL = 45;
	static public final int eDB_EXT_LOGIN_01_FAILSENDEMAIL = 46;
	static public final int eDB_EXT_LOGIN_01_FAILCONNECTSERVER = 47;
	static public final int eDB_EXT_LOGIN_01_FAILLOGIN = 48;
	static public final int eDB_EXT_LOGIN_01_FAILREGISTER = 49;
	static public final int eDB_EXT_LOGIN_01_FAILCHANGEPASSWORD = 50;
	static public final int eDB_EXT_LOGIN_01_FAILRESETPASSWORD = 51;
	static public final int eDB_EXT_LOGIN_01_GETFBFRIENDINFO = 52;
	static public final int eDB_EXT_LOGIN_01_UNKNOWNERROR = 53;
	static public final int eDB_EXT_LOGIN_01_VIEWLOGINDESC = 54;
	static public final int eDB_EXT_LOGIN_01_VIEWREGISTERDESC = 55;
	static public final int eDB_EXT_LOGIN_01_RECVEMAIL = 56;
	static public final int eDB_EXT_LOGIN_01_VIEWCHANGEPASSWORDDESC = 57;
	static public final int eDB_EXT_LOGIN_01_VIEWFORGETPASSWORDDESC = 58;
	static public final int eDB_EXT_LOGIN_01_VIEWCHANGENICKDESC = 59;
	/**
	 * 60 is the last index 59 plus 1. The three TRY values, though out of line order, still fill
	 * 15 to 17 with no gap.
	 */
	static public final int eDB_EXT_LOGIN_01_MAX = 60;
	
	//main
	static public final int eDB_EXT_MAIN_01_HELP_PALA_01 = 0;
	static public final int eDB_EXT_MAIN_01_HELP_PALA_02 = 1;
	static public final int eDB_EXT_MAIN_01_HELP_PALA_03 = 2;
	static public final int eDB_EXT_MAIN_01_HELP_PALA_04 = 3;
	static public final int eDB_EXT_MAIN_01_HELP_PALA_05 = 4;
	static public final int eDB_EXT_MAIN_01_HELP_DARK_01 = 5;
	static public final int eDB_EXT_MAIN_01_HELP_DARK_02 = 6;
	static public final int eDB_EXT_MAIN_01_HELP_DARK_03 = 7;
	static public final int eDB_EXT_MAIN_01_HELP_DARK_04 = 8;
	static public final int eDB_EXT_MAIN_01_HELP_DARK_05 = 9;
	static public final int eDB_EXT_MAIN_01_DARKUNLOCKMSG = 10;
	static public final int eDB_EXT_MAIN_01_WHATSNEW102 = 11;
	static public final int eDB_EXT_MAIN_01_WHATSNEW103 = 12;
	static public final int eDB_EXT_MAIN_01_WHATSNEW203 = 13;
	static public final int eDB_EXT_MAIN_01_WHATSNEW300 = 14;
	static public final int eDB_EXT_MAIN_01_WHATSNEW302 = 15;
	static public final int eDB_EXT_MAIN_01_WHATSNEW310 = 16;
	static public final int eDB_EXT_MAIN_01_UNLOCKHARD = 17;
	static public final int eDB_EXT_MAIN_01_UNLOCKHELL = 18;
	static public final int eDB_EXT_MAIN_01_LINEAUTHORIZE = 19;
	/**
	 * 20 is the last index 19 plus 1.
	 */
	static public final int eDB_EXT_MAIN_01_MAX = 20;
	
	//svv
	static public final int eDB_EXT_SVV_EVENT_01_01 = 0;
	static public final int eDB_EXT_SVV_EVENT_01_02 = 1;
	static public final int eDB_EXT_SVV_EVENT_01_03 = 2;
	static public final int eDB_EXT_SVV_EVENT_01_04 = 3;
	static public final int eDB_EXT_SVV_EVENT_01_05 = 4;
	static public final int eDB_EXT_SVV_EVENT_01_06 = 5;
	static public final int eDB_EXT_SVV_EVENT_01_07 = 6;
	static public final int eDB_EXT_SVV_EVENT_01_08 = 7;
	static public final int eDB_EXT_SVV_EVENT_01_09 = 8;
	static public final int eDB_EXT_SVV_EVENT_01_10 = 9;
	/**
	 * Ten entries, indices 0 to 9.
	 */
	static public final int eDB_EXT_SVV_EVENT_01_MAX = 10;
	
	//skill
	static public final int eDB_EXT_SKILL_01_PALALEARN = 0;
	static public final int eDB_EXT_SKILL_01_PALAGETGOLD = 1;
	static public final int eDB_EXT_SKILL_01_PALADROPITEM = 2;
	static public final int eDB_EXT_SKILL_01_PALAHPMAX = 3;
	static public final int eDB_EXT_SKILL_01_PALAHPREGEN = 4;
	static public final int eDB_EXT_SKILL_01_PALARIDEHORSE = 5;
	static public final int eDB_EXT_SKILL_01_PALADEFENSE = 6;
	static public final int eDB_EXT_SKILL_01_PALAFAITH = 7;
	static public final int eDB_EXT_SKILL_01_PALAPRAY = 8;
	static public final int eDB_EXT_SKILL_01_PALAMAGICMASTER = 9;
	static public final int eDB_EXT_SKILL_01_PALAFARMING = 10;
	static public final int eDB_EXT_SKILL_01_PALAFOODSTORAGE = 11;
	static public final int eDB_EXT_SKILL_01_PALALEADERSHIP = 12;
	static public final int eDB_EXT_SKILL_01_PALAAURAMOVE = 13;
	static public final int eDB_EXT_SKILL_01_PALAAURAWAR = 14;
	static public final int eDB_EXT_SKILL_01_PALAAURADEFENSE = 15;
	static public final int eDB_EXT_SKILL_01_PALAAURAENERGY = 16;
	static public final int eDB_EXT_SKILL_01_PALAAURAABILITY = 17;
	static public final int eDB_EXT_SKILL_01_PALAAURAPOWER = 18;
	static public final int eDB_EXT_SKILL_01_PALAAURAREGEN = 19;
	static public final int eDB_EXT_SKILL_01_PALABERSERK = 20;
	static public final int eDB_EXT_SKILL_01_PALAMACEMASTERY = 21;
	static public final int eDB_EXT_SKILL_01_PALARINGMASTERY = 22;
	/**
	 * DARK entries continue the PALA numbering (0 to 22) rather than restarting, so DARKLEARN is
	 * 23 and the group spans 47 entries.
	 */
	static public final int eDB_EXT_SKILL_01_DARKLEARN = 23;
	static public final int eDB_EXT_SKILL_01_DARKGETGOLD = 24;
	static public final int eDB_EXT_SKILL_01_DARKDROPITEM = 25;
	static public final int eDB_EXT_SKILL_01_DARKHPMAX = 26;
	static public final int eDB_EXT_SKILL_01_DARKHPREGEN = 27;
	static public final int eDB_EXT_SKILL_01_DARKRUN = 28;
	static public final int eDB_EXT_SKILL_01_DARKDEFENSE = 29;
	static public final int eDB_EXT_SKILL_01_DARKGOODHAND = 30;
	static public final int eDB_EXT_SKILL_01_DARKAPSTORAGE = 31;
	static public final int eDB_EXT_SKILL_01_DARKAPFAST = 32;
	static public final int eDB_EXT_SKILL_01_DARKSPSTORAGE = 33;
	static public final int eDB_EXT_SKILL_01_DARKSPFAST = 34;
	static public final int eDB_EXT_SKILL_01_DARKATKMISS = 35;
	static public final int eDB_EXT_SKILL_01_DARKCRITICAL = 36;
	static public final int eDB_EXT_SKILL_01_DARKCRITICALPLUS = 37;
	static public final int eDB_EXT_SKILL_01_DARKAURAREDUCEDFS = 38;
	static public final int eDB_EXT_SKILL_01_DARKAURAREDUCEATK = 39;
	static public final int eDB_EXT_SKILL_01_DARKAURAREDUCESPD = 40;
	static public final int eDB_EXT_SKILL_01_DARKAURAPLUSATK = 41;
	static public final int eDB_EXT_SKILL_01_DARKAURAAPFAST = 42;
	static public final int eDB_EXT_SKILL_01_DARKAURADAMAGE = 43;
	static public final int eDB_EXT_SKILL_01_DARKAURAPOWER = 44;
	static public final int eDB_EXT_SKILL_01_DARKWEAPONMASTERY = 45;
	static public final int eDB_EXT_SKILL_01_DARKAMULETMASTERY = 46;
	/**
	 * 47 is 23 PALA entries plus 24 DARK entries, one past the last index 46.
	 */
	static public final int eDB_EXT_SKILL_01_MAX = 47;
	
	//ranking
	static public final int eDB_EXT_RANKING_01_REGMYSCOREWAIT = 0;
	static public final int eDB_EXT_RANKING_01_REQRANKWAIT = 1;
	static public final int eDB_EXT_RANKING_01_REGMYSCOREOK = 2;
	static public final int eDB_EXT_RANKING_01_REQRANKOK = 3;
	static public final int eDB_EXT_RANKING_01_REGMYSCOREERRMYSQL = 4;
	static public final int eDB_EXT_RANKING_01_REGMYSCOREERRNOUSERID = 5;
	static public final int eDB_EXT_RANKING_01_REGMYSCOREERRINSERT = 6;
	static public final int eDB_EXT_RANKING_01_REGMYSCOREERRCHECKSUM = 7;
	static public final int eDB_EXT_RANKING_01_REGMYSCOREERRDATA = 8;
	static public final int eDB_EXT_RANKING_01_REQRANKERRMYSQL = 9;
	static public final int eDB_EXT_RANKING_01_REQRANKERRINSERT = 10;
	static public final int eDB_EXT_RANKING_01_REQRANKERRDATA = 11;
	static public final int eDB_EXT_RANKING_01_REQRANKERRNONEMYINFO = 12;
	static public final int eDB_EXT_RANKING_01_REQRANKERROVERMAX = 13;
	static public final int eDB_EXT_RANKING_01_CANNOTCONNECTSERVER = 14;
	static public final int eDB_EXT_RANKING_01_REGMYSCOREERR = 15;
	static public final int eDB_EXT_RANKING_01_REGRANKERR = 16;
	static public final int eDB_EXT_RANKING_01_ASKLOGIN = 17;
	static public final int eDB_EXT_RANKING_01_REGFBSCOREWAIT = 18;
	static public final int eDB_EXT_RANKING_01_REQFRIENDLIST = 19;
	static public final int eDB_EXT_RANKING_01_NEEDFBLOGINOK = 20;
	static public final int eDB_EXT_RANKING_01_UNKNOWNERROR = 21;
	static public final int eDB_EXT_RANKING_01_LINEFIRSTMSG = 22;
	static public final int eDB_EXT_RANKING_01_LINEFRIENDINFO = 23;
	/**
	 * 24 is the last index 23 plus 1.
	 */
	static public final int eDB_EXT_RANKING_01_MAX = 24;
	
	/**
	 * Four entries, indices 0 to 3, closed by MAX 4.
	 */
	static public final int eDB_EXT_NUM_01 = 0;
	static public final int eDB_EXT_NUM_02 = 1;
	static public final int eDB_EXT_NUM_03 = 2;
	static public final int eDB_EXT_NUM_04 = 3;
	static public final int eDB_EXT_NUM_MAX = 4;

/*
 * Public integer constants naming data table rows, grouped by kind.
 */
	/**
	 * Every value here is a compile-time constant, so callers inline it. After renumbering a row,
	 * every class that uses it must be recompiled, or it keeps the old number. All groups share
	 * one plain int space. The EXT and EXCEPT groups reuse small values that overlap the ROW
	 * group, so a number alone does not tell which group it came from.
	 */
	public static final int eDB_ROW_PLAYER		= 0;
	/**
	 * No constant in this class names row 1; the values jump from 0 to 2.
	 */
	public static final int eDB_ROW_DARK_HERO	= 2;
	public static final int eDB_ROW_DEBUG_VALUE = 3;
	public static final int eDB_ROW_REGEN		= 4;
	public static final int eDB_ROW_REGEN_DARK	= 5;
	public static final int eDB_ROW_SKILL_DARK	= 6;
	
	/**
	 * Each equipment group from here on is 20 consecutive rows. The n-th item is the group's _01
	 * row plus n - 1; for example, MACE_05 is 7 + 4 = 11. An offset from _01 only reaches the
	 * right item while each run stays unbroken and in order.
	 */
	public static final int eDB_ROW_MACE_01	= 7;
	public static final int eDB_ROW_MACE_02		= 8;
	public static final int eDB_ROW_MACE_03		= 9;
	public static final int eDB_ROW_MACE_04		= 10;
	public static final int eDB_ROW_MACE_05		= 11;
	public static final int eDB_ROW_MACE_06		= 12;
	public static final int eDB_ROW_MACE_07		= 13;
	public static final int eDB_ROW_MACE_08		= 14;
	public static final int eDB_ROW_MACE_09		= 15;
	public static final int eDB_ROW_MACE_10		= 16;
	public static final int eDB_ROW_MACE_11		= 17;
	public static final int eDB_ROW_MACE_12		= 18;
	public static final int eDB_ROW_MACE_13		= 19;
	public static final int eDB_ROW_MACE_14		= 20;
	public static final int eDB_ROW_MACE_15		= 21;
	public static final int eDB_ROW_MACE_16		= 22;
	public static final int eDB_ROW_MACE_17		= 23;
	public static final int eDB_ROW_MACE_18		= 24;
	public static final int eDB_ROW_MACE_19		= 25;
	public static final int eDB_ROW_MACE_20		= 26;
	
	/**
	 * Rings end at 46 and amulets start at 67, so the twenty rows 47 to 66 carry no name here.
	 */
	public static final int eDB_ROW_RING_01		= 27;
	public static final int eDB_ROW_RING_02		= 28;
	public static final int eDB_ROW_RING_03		= 29;
	public static final int eDB_ROW_RING_04		= 30;
	public static final int eDB_ROW_RING_05		= 31;
	public static final int eDB_ROW_RING_06		= 32;
	public static final int eDB_ROW_RING_07		= 33;
	public static final int eDB_ROW_RING_08		= 34;
	public static final int eDB_ROW_RING_09		= 35;
	public static final int eDB_ROW_RING_10		= 36;
	public static final int eDB_ROW_RING_11		= 37;
	public static final int eDB_ROW_RING_12		= 38;
	public static final int eDB_ROW_RING_13		= 39;
	public static final int eDB_ROW_RING_14		= 40;
	public static final int eDB_ROW_RING_15		= 41;
	public static final int eDB_ROW_RING_16		= 42;
	public static final int eDB_ROW_RING_17		= 43;
	public static final int eDB_ROW_RING_18		= 44;
	public static final int eDB_ROW_RING_19		= 45;
	public static final int eDB_ROW_RING_20		= 46;
	
	/**
	 * From amulets through D_FOOT the groups sit back to back, and each _01 row is the previous
	 * one plus 20: 67, 87, 107, 127, 147, 167, 187. Inserting a row in one group shifts every
	 * group after it.
	 */
	public static final int eDB_ROW_AMULET_01		= 67;
	public static final int eDB_ROW_AMULET_02		= 68;
	public static final int eDB_ROW_AMULET_03		= 69;
	public static final int eDB_ROW_AMULET_04		= 70;
	public static final int eDB_ROW_AMULET_05		= 71;
	public static final int eDB_ROW_AMULET_06		= 72;
	public static final int eDB_ROW_AMULET_07		= 73;
	public static final int eDB_ROW_AMULET_08		= 74;
	public static final int eDB_ROW_AMULET_09		= 75;
	public static final int eDB_ROW_AMULET_10		= 76;
	public static final int eDB_ROW_AMULET_11		= 77;
	public static final int eDB_ROW_AMULET_12		= 78;
	public static final int eDB_ROW_AMULET_13		= 79;
	public static final int eDB_ROW_AMULET_14		= 80;
	public static final int eDB_ROW_AMULET_15		= 81;
	public static final int eDB_ROW_AMULET_16		= 82;
	public static final int eDB_ROW_AMULET_17		= 83;
	public static final int eDB_ROW_AMULET_18		= 84;
	public static final int eDB_ROW_AMULET_19		= 85;
	public static final int eDB_ROW_AMULET_20		= 86;
	
	public static final int eDB_ROW_HELMET_01		= 87;
	public static final int eDB_ROW_HELMET_02		= 88;
	public static final int eDB_ROW_HELMET_03		= 89;
	public static final int eDB_ROW_HELMET_04		= 90;
	public static final int eDB_ROW_HELMET_05		= 91;
	public static final int eDB_ROW_HELMET_06		= 92;
	public static final int eDB_ROW_HELMET_07		= 93;
	public static final int eDB_ROW_HELMET_08		= 94;
	public static final int eDB_ROW_HELMET_09		= 95;
	public static final int eDB_ROW_HELMET_10		= 96;
	public static final int eDB_ROW_HELMET_11		= 97;
	public static final int eDB_ROW_HELMET_12		= 98;
	public static final int eDB_ROW_HELMET_13		= 99;
	public static final int eDB_ROW_HELMET_14		= 100;
	public static final int eDB_ROW_HELMET_15		= 101;
	public static final int eDB_ROW_HELMET_16		= 102;
	public static final int eDB_ROW_HELMET_17		= 103;
	public static final int eDB_ROW_HELMET_18		= 104;
	public static final int eDB_ROW_HELMET_19		= 105;
	public static final int eDB_ROW_HELMET_20		= 106;
	
	public static final int eDB_ROW_ARMOR_01	= 107;
	public static final int eDB_ROW_ARMOR_02	= 108;
	public static final int eDB_ROW_ARMOR_03	= 109;
	public static final int eDB_ROW_ARMOR_04	= 110;
	public static final int eDB_ROW_ARMOR_05	= 111;
	public static final int eDB_ROW_ARMOR_06	= 112;
	public static final int eDB_ROW_ARMOR_07	= 113;
	public static final int eDB_ROW_ARMOR_08	= 114;
	public static final int eDB_ROW_ARMOR_09	= 115;
	public static final int eDB_ROW_ARMOR_10	= 116;
	public static final int eDB_ROW_ARMOR_11	= 117;
	public static final int eDB_ROW_ARMOR_12	= 118;
	public static final int eDB_ROW_ARMOR_13	= 119;
	public static final int eDB_ROW_ARMOR_14	= 120;
	public static final int eDB_ROW_ARMOR_15	= 121;
	public static final int eDB_ROW_ARMOR_16	= 122;
	public static final int eDB_ROW_ARMOR_17	= 123;
	public static final int eDB_ROW_ARMOR_18	= 124;
	public static final int eDB_ROW_ARMOR_19	= 125;
	public static final int eDB_ROW_ARMOR_20	= 126;
	
	public static final int eDB_ROW_HORSE_01	= 127;
	public static final int eDB_ROW_HORSE_02	= 128;
	public static final int eDB_ROW_HORSE_03	= 129;
	public static final int eDB_ROW_HORSE_04	= 130;
	public static final int eDB_ROW_HORSE_05	= 131;
	public static final int eDB_ROW_HORSE_06	= 132;
	public static final int eDB_ROW_HORSE_07	= 133;
	public static final int eDB_ROW_HORSE_08	= 134;
	public static final int eDB_ROW_HORSE_09	= 135;
	public static final int eDB_ROW_HORSE_10	= 136;
	public static final int eDB_ROW_HORSE_11	= 137;
	public static final int eDB_ROW_HORSE_12	= 138;
	public static final int eDB_ROW_HORSE_13	= 139;
	public static final int eDB_ROW_HORSE_14	= 140;
	public static final int eDB_ROW_HORSE_15	= 141;
	public static final int eDB_ROW_HORSE_16	= 142;
	public static final int eDB_ROW_HORSE_17	= 143;
	public static final int eDB_ROW_HORSE_18	= 144;
	public static final int eDB_ROW_HORSE_19	= 145;
	public static final int eDB_ROW_HORSE_20	= 146;
	
	public static final int eDB_ROW_D_HELMET_01	= 147;
	public static final int eDB_ROW_D_HELMET_02	= 148;
	public static final int eDB_ROW_D_HELMET_03	= 149;
	public static final int eDB_ROW_D_HELMET_04	= 150;
	public static final int eDB_ROW_D_HELMET_05	= 151;
	public static final int eDB_ROW_D_HELMET_06	= 152;
	public static final int eDB_ROW_D_HELMET_07	= 153;
	public static final int eDB_ROW_D_HELMET_08	= 154;
	public static final int eDB_ROW_D_HELMET_09	= 155;
	public static final int eDB_ROW_D_HELMET_10	= 156;
	public static final int eDB_ROW_D_HELMET_11	= 157;
	public static final int eDB_ROW_D_HELMET_12	= 158;
	public static final int eDB_ROW_D_HELMET_13	= 159;
	public static final int eDB_ROW_D_HELMET_14	= 160;
	public static final int eDB_ROW_D_HELMET_15	= 161;
	public static final int eDB_ROW_D_HELMET_16	= 162;
	public static final int eDB_ROW_D_HELMET_17	= 163;
	public static final int eDB_ROW_D_HELMET_18	= 164;
	public static final int eDB_ROW_D_HELMET_19	= 165;
	public static final int eDB_ROW_D_HELMET_20	= 166;
	
	public static final int eDB_ROW_D_ARMOR_01	= 167;
	public static final int eDB_ROW_D_ARMOR_02	= 168;
	public static final int eDB_ROW_D_ARMOR_03	= 169;
	public static final int eDB_ROW_D_ARMOR_04	= 170;
	public static final int eDB_ROW_D_ARMOR_05	= 171;
	public static final int eDB_ROW_D_ARMOR_06	= 172;
	public static final int eDB_ROW_D_ARMOR_07	= 173;
	public static final int eDB_ROW_D_ARMOR_08	= 174;
	public static final int eDB_ROW_D_ARMOR_09	= 175;
	public static final int eDB_ROW_D_ARMOR_10	= 176;
	public static final int eDB_ROW_D_ARMOR_11	= 177;
	public static final int eDB_ROW_D_ARMOR_12	= 178;
	public static final int eDB_ROW_D_ARMOR_13	= 179;
	public static final int eDB_ROW_D_ARMOR_14	= 180;
	public static final int eDB_ROW_D_ARMOR_15	= 181;
	public static final int eDB_ROW_D_ARMOR_16	= 182;
	public static final int eDB_ROW_D_ARMOR_17	= 183;
	public static final int eDB_ROW_D_ARMOR_18	= 184;
	public static final int eDB_ROW_D_ARMOR_19	= 185;
	public static final int eDB_ROW_D_ARMOR_20	= 186;
	
	public static final int eDB_ROW_D_FOOT_01		= 187;
	public static final int eDB_ROW_D_FOOT_02		= 188;
	public static final int eDB_ROW_D_FOOT_03		= 189;
	public static final int eDB_ROW_D_FOOT_04		= 190;
	public static final int eDB_ROW_D_FOOT_05		= 191;
	public static final int eDB_ROW_D_FOOT_06		= 192;
	public static final int eDB_ROW_D_FOOT_07		= 193;
	public static final int eDB_ROW_D_FOOT_08		= 194;
	public static final int eDB_ROW_D_FOOT_09		= 195;
	public static final int eDB_ROW_D_FOOT_10		= 196;
	public static final int eDB_ROW_D_FOOT_11		= 197;
	public static final int eDB_ROW_D_FOOT_12		= 198;
	public static final int eDB_ROW_D_FOOT_13		= 199;
	public static final int eDB_ROW_D_FOOT_14		= 200;
	public static final int eDB_ROW_D_FOOT_15		= 201;
	public static final int eDB_ROW_D_FOOT_16		= 202;
	public static final int eDB_ROW_D_FOOT_17		= 203;
	public static final int eDB_ROW_D_FOOT_18		= 204;
	public static final int eDB_ROW_D_FOOT_19		= 205;
	public static final int eDB_ROW_D_FOOT_20		= 206;
	
	/**
	 * NPC has only nine rows, 207 to 215. Enemies start at 225, which leaves 216 to 224 unnamed.
	 */
	public static final int eDB_ROW_NPC_01			= 207;
	public static final int eDB_ROW_NPC_02			= 208;
	public static final int eDB_ROW_NPC_03			= 209;
	public static final int eDB_ROW_NPC_04			= 210;
	public static final int eDB_ROW_NPC_05			= 211;
	public static final int eDB_ROW_NPC_06			= 212;
	public static final int eDB_ROW_NPC_07			= 213;
	public static final int eDB_ROW_NPC_08			= 214;
	public static final int eDB_ROW_NPC_09			= 215;
	
	public static final int eDB_ROW_ENE_01			= 225;
	public static final int eDB_ROW_ENE_02			= 226;
	public static final int eDB_ROW_ENE_03			= 227;
	public static final int eDB_ROW_ENE_04			= 228;
	public static final int eDB_ROW_ENE_05			= 229;
	public static final int eDB_ROW_ENE_06			= 230;
	public static final int eDB_ROW_ENE_07			= 231;
	public static final int eDB_ROW_ENE_08			= 232;
	public static final int eDB_ROW_ENE_09			= 233;
	public static final int eDB_ROW_ENE_10			= 234;
	public static final int eDB_ROW_ENE_11			= 235;
	public static final int eDB_ROW_ENE_12			= 236;
	public static final int eDB_ROW_ENE_13			= 237;
	public static final int eDB_ROW_ENE_14			= 238;
	public static final int eDB_ROW_ENE_15			= 239;
	public static final int eDB_ROW_ENE_16			= 240;
	public static final int eDB_ROW_ENE_17			= 241;
	public static final int eDB_ROW_ENE_18			= 242;
	public static final int eDB_ROW_ENE_19			= 243;
	public static final int eDB_ROW_ENE_20			= 244;		
	
	/**
	 * There are only 13 numbered EBS rows, 245 to 257, followed by DUMMY at 258 and FLAG at 259.
	 * The group spans 15 rows, not the 20 used by the equipment and enemy groups.
	 */
	public static final int eDB_ROW_EBS_01			= 245;
	public static final int eDB_ROW_EBS_02			= 246;
	public static final int eDB_ROW_EBS_03			= 247;
	public static final int eDB_ROW_EBS_04			= 248;
	public static final int eDB_ROW_EBS_05			= 249;
	public static final int eDB_ROW_EBS_06			= 250;
	public static final int eDB_ROW_EBS_07			= 251;
	public static final int eDB_ROW_EBS_08			= 252;
	public static final int eDB_ROW_EBS_09			= 253;
	public static final int eDB_ROW_EBS_10			= 254;
	public static final int eDB_ROW_EBS_11			= 255;
	public static final int eDB_ROW_EBS_12			= 256;
	public static final int eDB_ROW_EBS_13			= 257;
	public static final int eDB_ROW_EBS_DUMMY		= 258;
	public static final int eDB_ROW_EBS_FLAG		= 259;
	
	/**
	 * These come in N/S pairs on adjacent rows with N first: ARROW 260/261, BOMB 262/263, ICE
	 * 264/265. EFF_FIRE_N/S at 309/310 follow the same order.
	 */
	public static final int eDB_ROW_ARROW_N			= 260;
	public static final int eDB_ROW_ARROW_S			= 261;
	public static final int eDB_ROW_BOMB_N			= 262;
	public static final int eDB_ROW_BOMB_S			= 263;
	public static final int eDB_ROW_ICE_N			= 264;
	public static final int eDB_ROW_ICE_S			= 265;
	public static final int eDB_ROW_KANG_FIST		= 266;
	public static final int eDB_ROW_FROG			= 267;
	
	public static final int eDB_ROW_HERO_FIST		= 268;
	public static final int eDB_ROW_HERO_ICE		= 269;
	public static final int eDB_ROW_HERO_LIGHTNING	= 270;
	public static final int eDB_ROW_HERO_METEO				= 271;
	public static final int eDB_ROW_HERO_WIND				= 272;
	public static final int eDB_ROW_HERO_CHARM				= 273;
	public static final int eDB_ROW_HERO_TU					= 274;
	public static final int eDB_ROW_HERO_FIRE				= 275;
	public static final int eDB_ROW_HERO_GOLD				= 276;
	public static final int eDB_ROW_HERO2_DARK				= 277;
	public static final int eDB_ROW_EGG						= 278;
	public static final int eDB_ROW_HERO2_SHOUT				= 279;
	/**
	 * Rows 280, 282 and 283 have no name here. That is why SPIKE sits at 281 and the HERO_02
	 * entries begin at 284.
	 */
	public static final int eDB_ROW_SPIKE					= 281;
	
	public static final int eDB_ROW_HERO_02_VAMPIRE			= 284;
	public static final int eDB_ROW_HERO_02_POISON			= 285;
	public static final int eDB_ROW_HERO_02_GIANT			= 286;
	public static final int eDB_ROW_HERO_02_SOUL			= 287;
	public static final int eDB_ROW_HERO_02_WARP			= 288;
	public static final int eDB_ROW_HERO_02_ICE				= 289;
	public static final int eDB_ROW_HERO_02_FIRE			= 290;
	public static final int eDB_ROW_HERO_02_THOR			= 291;
	public static final int eDB_ROW_BANANA_COVER			= 292;
	public static final int eDB_ROW_MINE					= 293;
	public static final int eDB_ROW_FIRE_MINE				= 294;
	public static final int eDB_ROW_BONE					= 295;
	public static final int eDB_ROW_SK_ARROW				= 296;
	public static final int eDB_ROW_SPIT					= 297;
	public static final int eDB_ROW_PUMPKIN					= 298;
	public static final int eDB_ROW_LAZER					= 299;
	public static final int eDB_ROW_MAGIC					= 300;
	public static final int eDB_ROW_B07_SKILL				= 301;
	public static final int eDB_ROW_B09_KISS				= 302;
	public static final int eDB_ROW_B10_SKILL				= 303;
	public static final int eDB_ROW_MACE_OBJ_01				= 304;
	public static final int eDB_ROW_MACE_OBJ_02				= 305;
	public static final int eDB_ROW_MACE_OBJ_03				= 306;
	public static final int eDB_ROW_EFF_SPIT_DMG			= 307;
	public static final int eDB_ROW_EFF_ICE_DMG				= 308;
	public static final int eDB_ROW_EFF_FIRE_N				= 309;
	public static final int eDB_ROW_EFF_FIRE_S				= 310;
	public static final int eDB_ROW_EFF_FIRE_DMG			= 311;
	public static final int eDB_ROW_EFF_STUN				= 312;
	public static final int eDB_ROW_EFF_PUMPKIN				= 313;
	public static final int eDB_ROW_EFF_EXPL_S				= 314;
	public static final int eDB_ROW_EFF_SUMM_B04			= 315;
	public static final int eDB_ROW_EFF_FROG				= 316;
	public static final int eDB_ROW_EFF_B07_SKILL			= 317;
	public static final int eDB_ROW_EFF_B08_BREATH			= 318;
	public static final int eDB_ROW_EFF_B09_POISON			= 319;
	public static final int eDB_ROW_EFF_AURA				= 320;
	/**
	 * The mace effect rows come three per mace, in A, B, C order. The row is 321 + 3 × (mace - 1)
	 * + letter index, with A = 0. For example, MACE_02_B is 321 + 3 + 1 = 325, and MACE_03_C is
	 * 321 + 6 + 2 = 329.
	 */
	public static final int eDB_ROW_EFF_MACE_01_A			= 321;
	public static final int eDB_ROW_EFF_MACE_01_B			= 322;
	public static final int eDB_ROW_EFF_MACE_01_C			= 323;
	public static final int eDB_ROW_EFF_MACE_02_A			= 324;
	public static final int eDB_ROW_EFF_MACE_02_B			= 325;
	public static final int eDB_ROW_EFF_MACE_02_C			= 326;
	public static final int eDB_ROW_EFF_MACE_03_A			= 327;
	public static final int eDB_ROW_EFF_MACE_03_B			= 328;
	public static final int eDB_ROW_EFF_MACE_03_C			= 329;
	/**
	 * EXPL_B comes before EXPL_A, and EXPL_S is far earlier at 314, so these rows cannot be worked
	 * out from their letters.
	 */
	public static final int eDB_ROW_EFF_EXPL_B				= 330;
	public static final int eDB_ROW_EFF_EXPL_A				= 331;
	public static final int eDB_ROW_EFF_MACE10_POISON		= 332;
	public static final int eDB_ROW_EFF_CASTLE_50			= 333;
	public static final int eDB_ROW_EFF_CASTLE_HIT			= 334;
	public static final int eDB_ROW_EFF_CASTLE_DESTROY		= 335;
	public static final int eDB_ROW_EFF_B10_LOOP			= 336;
	public static final int eDB_ROW_EFF_UNIT_GOAL			= 337;
	public static final int eDB_ROW_EFF_ENEMY_GOAL			= 338;
	public static final int eDB_ROW_EFF_EGG_BREAK			= 339;
	public static final int eDB_ROW_EFF_TTM04_A				= 340;
	public static final int eDB_ROW_EFF_TTM04_B				= 341;
	public static final int eDB_ROW_EFF_TTM04_C				= 342;
	public static final int eDB_ROW_EFF_TTM08_FIRE			= 343;
	public static final int eDB_ROW_EFF_TRANSFORM			= 344;
	public static final int eDB_ROW_EFF_SWD04_GAS			= 345;
	
	/**
	 * These five rows continue straight on from SWD04_GAS at 345. They are not ordered by the
	 * sword number in their names, so SWD04_POISON comes last at 350.
	 */
	public static final int eDB_ROW_EFF_SWD03_B				= 346;
	public static final int eDB_ROW_EFF_SWD06_B				= 347;
	public static final int eDB_ROW_EFF_SWD10_A				= 348;
	public static final int eDB_ROW_EFF_SWD10_B				= 349;
	public static final int eDB_ROW_EFF_SWD04_POISON		= 350;
	
	public static final int eDB_ROW_EFF_DEVIL_CHANGE_01		= 351;
	public static final int eDB_ROW_EFF_DEVIL_CHANGE_02		= 352;
	public static final int eDB_ROW_MULTI_VAL				= 353;	
	/**
	 * END is one past MULTI_VAL, 353 + 1 = 354. That makes it both the count of rows 0 to 353 and
	 * an exclusive upper bound. A new last row must replace MULTI_VAL in this expression, or END
	 * will stop short of it.
	 */
	public static final int eDB_ROW_END				= eDB_ROW_MULTI_VAL+1;
	
	//---------------------------------------------------------------------------
	public static final int eDB_EXT_TUTORIAL_04_03	= 2;
	public static final int eDB_EXT_TUTORIAL_04_04	= 3;
	public static final int eDB_EXT_TUTORIAL_04_05	= 4;
	public static final int eDB_EXT_TUTORIAL_04_06	= 5;
	public static final int eDB_EXT_TUTORIAL_04_07	= 6;
	public static final int eDB_EXT_TUTORIAL_04_08	= 7;
	/**
	 * This group names only values 2 to 7. MAX is 8, one past the last, and nothing here names 0
	 * or 1.
	 */
	public static final int eDB_EXT_TUTORIAL_04_MAX	= 8;

	/**
	 * This group is dense from 0 to 20, with MAX at 21 as its count. The S-numbers in the names
	 * are not the values: S036 is 8 and S120 is 20. A new entry takes the next value after S120,
	 * and MAX moves up by one.
	 */
	public static final int eDB_ROW_EXCEPT_S001	= 0;
	public static final int eDB_ROW_EXCEPT_S002	= 1;
	public static final int eDB_ROW_EXCEPT_S004	= 2;
	public static final int eDB_ROW_EXCEPT_S005	= 3;
	public static final int eDB_ROW_EXCEPT_S007	= 4;
	public static final int eDB_ROW_EXCEPT_S008	= 5;
	public static final int eDB_ROW_EXCEPT_S010	= 6;
	public static final int eDB_ROW_EXCEPT_S011	= 7;
	public static final int eDB_ROW_EXCEPT_S036	= 8;
	public static final int eDB_ROW_EXCEPT_S065	= 9;
	public static final int eDB_ROW_EXCEPT_S067	= 10;
	public static final int eDB_ROW_EXCEPT_S072	= 11;
	public static final int eDB_ROW_EXCEPT_S082	= 12;
	public static final int eDB_ROW_EXCEPT_S084	= 13;
	public static final int eDB_ROW_EXCEPT_S108	= 14;
	public static final int eDB_ROW_EXCEPT_S113	= 15;
	public static final int eDB_ROW_EXCEPT_S115	= 16;
	public static final int eDB_ROW_EXCEPT_S116	= 17;
	public static final int eDB_ROW_EXCEPT_S118	= 18;
	public static final int eDB_ROW_EXCEPT_S119	= 19;
	public static final int eDB_ROW_EXCEPT_S120	= 20;
	public static final int eDB_ROW_EXCEPT_MAX	= 21;

// Integer constants that identify database rows, string kinds and string rows
// for items, gems, armor, helmets, horses, maces, bears, bugs and cats.

  /**
   * eDB_ROW_ values and eDB_STR_ROW_ values are separate numberings that overlap. 47 is both
   * SWORD_01 here and ARMOR_NUM_ARM below, and 280 is both SPMGR and D_FOOT_NUM_MAGIC. A value
   * only means something together with the table it is used against.
   */
  public static final int eDB_ROW_WAGON               = 1;
  /**
   * SWORD_01 to SWORD_20 run without gaps from 47 to 66, so SWORD_n equals 46 + n, for example
   * SWORD_05 = 46 + 5 = 51.
   */
  public static final int eDB_ROW_SWORD_01            = 47;
  public static final int eDB_ROW_SWORD_02            = 48;
  public static final int eDB_ROW_SWORD_03            = 49;
  public static final int eDB_ROW_SWORD_04            = 50;
  public static final int eDB_ROW_SWORD_05            = 51;
  public static final int eDB_ROW_SWORD_06            = 52;
  public static final int eDB_ROW_SWORD_07            = 53;
  public static final int eDB_ROW_SWORD_08            = 54;
  public static final int eDB_ROW_SWORD_09            = 55;
  public static final int eDB_ROW_SWORD_10            = 56;
  public static final int eDB_ROW_SWORD_11            = 57;
  public static final int eDB_ROW_SWORD_12            = 58;
  public static final int eDB_ROW_SWORD_13            = 59;
  public static final int eDB_ROW_SWORD_14            = 60;
  public static final int eDB_ROW_SWORD_15            = 61;
  public static final int eDB_ROW_SWORD_16            = 62;
  public static final int eDB_ROW_SWORD_17            = 63;
  public static final int eDB_ROW_SWORD_18            = 64;
  public static final int eDB_ROW_SWORD_19            = 65;
  public static final int eDB_ROW_SWORD_20            = 66;

  /**
   * This row is declared out of numeric order. 280 lies above the TTM block at 216 to 224 and just
   * below the ARROW rows at 282 and 283.
   */
  public static final int eDB_ROW_SPMGR               = 280;

  /**
   * The nine TTM rows run consecutively from 216 to 224, so TTM_n equals 215 + n.
   */
  public static final int eDB_ROW_TTM_01              = 216;
  public static final int eDB_ROW_TTM_02              = 217;
  public static final int eDB_ROW_TTM_03              = 218;
  public static final int eDB_ROW_TTM_04              = 219;
  public static final int eDB_ROW_TTM_05              = 220;
  public static final int eDB_ROW_TTM_06              = 221;
  public static final int eDB_ROW_TTM_07              = 222;
  public static final int eDB_ROW_TTM_08              = 223;
  public static final int eDB_ROW_TTM_09              = 224;

  /**
   * Only the first row of each level run is named here. TTM_LEVEL_START is 180 rows after
   * UNIT_LEVEL_START (534 - 354).
   */
  public static final int eDB_ROW_UNIT_LEVEL_START    = 354;
  public static final int eDB_ROW_TTM_LEVEL_START     = 534;

  public static final int eDB_ROW_SWD02_ARROW         = 282;
  public static final int eDB_ROW_SWD04_ARROW         = 283;

  public static final int eDB_STRING_KIND_ACHIEVE       = 0;
  public static final int eDB_STRING_KIND_EVENT_SCENE   = 1;
  public static final int eDB_STRING_KIND_TUTORIAL      = 2;
  public static final int eDB_STRING_KIND_SVV_EVENT     = 3;
  public static final int eDB_STRING_KIND_LOGIN         = 4;
  public static final int eDB_STRING_KIND_MAIN          = 5;
  public static final int eDB_STRING_KIND_SYSTEM        = 6;
  public static final int eDB_STRING_KIND_RANKING       = 7;
  public static final int eDB_STRING_KIND_SHOP          = 8;
  public static final int eDB_STRING_KIND_SKILL         = 9;
  public static final int eDB_STRING_KIND_ANDROID_SYS   = 10;
  /**
   * MAX is one past the last kind and equals the number of kinds: kinds 0 to 10 give 11. A new
   * kind goes before it, and MAX then moves up by one.
   */
  public static final int eDB_STRING_KIND_MAX           = 11;

  /**
   * The bug, bear and cat string rows form one unbroken run from 135 to 203. Bug tips take 135 to
   * 156, BUG_ETC_01 takes 157, and the bear rows start at 158. Inserting a row in the middle
   * shifts every later name.
   */
  public static final int eDB_STR_ROW_BUG_TIP_01              = 135 ;
  public static final int eDB_STR_ROW_BUG_TIP_02              = 136 ;
  public static final int eDB_STR_ROW_BUG_TIP_03              = 137 ;
  public static final int eDB_STR_ROW_BUG_TIP_04              = 138 ;
  public static final int eDB_STR_ROW_BUG_TIP_05              = 139 ;
  public static final int eDB_STR_ROW_BUG_TIP_06              = 140 ;
  public static final int eDB_STR_ROW_BUG_TIP_07              = 141 ;
  public static final int eDB_STR_ROW_BUG_TIP_08              = 142 ;
  public static final int eDB_STR_ROW_BUG_TIP_09              = 143 ;
  public static final int eDB_STR_ROW_BUG_TIP_10              = 144 ;
  public static final int eDB_STR_ROW_BUG_TIP_11              = 145 ;
  public static final int eDB_STR_ROW_BUG_TIP_12              = 146 ;
  public static final int eDB_STR_ROW_BUG_TIP_13              = 147 ;
  public static final int eDB_STR_ROW_BUG_TIP_14              = 148 ;
  public static final int eDB_STR_ROW_BUG_TIP_15              = 149 ;
  public static final int eDB_STR_ROW_BUG_TIP_16              = 150 ;
  public static final int eDB_STR_ROW_BUG_TIP_17              = 151 ;
  public static final int eDB_STR_ROW_BUG_TIP_18              = 152 ;
  public static final int eDB_STR_ROW_BUG_TIP_19              = 153 ;
  public static final int eDB_STR_ROW_BUG_TIP_20              = 154 ;
  public static final int eDB_STR_ROW_BUG_TIP_21              = 155 ;
  public static final int eDB_STR_ROW_BUG_TIP_22              = 156 ;
  public static final int eDB_STR_ROW_BUG_ETC_01              = 157;

  /**
   * Bear rows cover 158 to 175: ten tips, then four ETC rows, then three ENCHANT rows, with
   * LEVEL_CAP last.
   */
  public static final int eDB_STR_ROW_BEAR_TIP_01             = 158;
  public static final int eDB_STR_ROW_BEAR_TIP_02             = 159;
  public static final int eDB_STR_ROW_BEAR_TIP_03             = 160;
  public static final int eDB_STR_ROW_BEAR_TIP_04             = 161;
  public static final int eDB_STR_ROW_BEAR_TIP_05             = 162;
  public static final int eDB_STR_ROW_BEAR_TIP_06             = 163;
  public static final int eDB_STR_ROW_BEAR_TIP_07             = 164;
  public static final int eDB_STR_ROW_BEAR_TIP_08             = 165;
  public static final int eDB_STR_ROW_BEAR_TIP_09             = 166;
  public static final int eDB_STR_ROW_BEAR_TIP_10             = 167;
  public static final int eDB_STR_ROW_BEAR_ETC_01             = 168;
  public static final int eDB_STR_ROW_BEAR_ETC_02             = 169;
  public static final int eDB_STR_ROW_BEAR_ETC_03             = 170;
  public static final int eDB_STR_ROW_BEAR_ETC_04             = 171;
  public static final int eDB_STR_ROW_BEAR_ENCHANT_01         = 172;
  public static final int eDB_STR_ROW_BEAR_ENCHANT_02         = 173;
  public static final int eDB_STR_ROW_BEAR_ENCHANT_03         = 174;
  public static final int eDB_STR_ROW_BEAR_LEVEL_CAP          = 175;

  /**
   * Twenty-five fortunes (176 to 200) are followed directly by three thanks rows (201 to 203), so
   * FORTUNE_n equals 175 + n.
   */
  public static final int eDB_STR_ROW_CAT_FORTUNE_01    = 176;
  public static final int eDB_STR_ROW_CAT_FORTUNE_02    = 177;
  public static final int eDB_STR_ROW_CAT_FORTUNE_03    = 178;
  public static final int eDB_STR_ROW_CAT_FORTUNE_04    = 179;
  public static final int eDB_STR_ROW_CAT_FORTUNE_05    = 180;
  public static final int eDB_STR_ROW_CAT_FORTUNE_06    = 181;
  public static final int eDB_STR_ROW_CAT_FORTUNE_07    = 182;
  public static final int eDB_STR_ROW_CAT_FORTUNE_08    = 183;
  public static final int eDB_STR_ROW_CAT_FORTUNE_09    = 184;
  public static final int eDB_STR_ROW_CAT_FORTUNE_10    = 185;
  public static final int eDB_STR_ROW_CAT_FORTUNE_11    = 186;
  public static final int eDB_STR_ROW_CAT_FORTUNE_12    = 187;
  public static final int eDB_STR_ROW_CAT_FORTUNE_13    = 188;
  public static final int eDB_STR_ROW_CAT_FORTUNE_14    = 189;
  public static final int eDB_STR_ROW_CAT_FORTUNE_15    = 190;
  public static final int eDB_STR_ROW_CAT_FORTUNE_16    = 191;
  public static final int eDB_STR_ROW_CAT_FORTUNE_17    = 192;
  public static final int eDB_STR_ROW_CAT_FORTUNE_18    = 193;
  public static final int eDB_STR_ROW_CAT_FORTUNE_19    = 194;
  public static final int eDB_STR_ROW_CAT_FORTUNE_20    = 195;
  public static final int eDB_STR_ROW_CAT_FORTUNE_21    = 196;
  public static final int eDB_STR_ROW_CAT_FORTUNE_22    = 197;
  public static final int eDB_STR_ROW_CAT_FORTUNE_23    = 198;
  public static final int eDB_STR_ROW_CAT_FORTUNE_24    = 199;
  public static final int eDB_STR_ROW_CAT_FORTUNE_25    = 200;
  public static final int eDB_STR_ROW_CAT_THANKS_01     = 201;
  public static final int eDB_STR_ROW_CAT_THANKS_02     = 202;
  public static final int eDB_STR_ROW_CAT_THANKS_03     = 203;

  /**
   * These rows are not consecutive. Rows 11, 13, 15 and 16 are skipped, and they line up with the
   * FORBUG-only maces below once 48 is subtracted.
   */
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FIST              = 9;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_HEAL              = 10;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_ICE               = 12;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FIRE              = 14;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FOOD              = 17;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_CHARM             = 18;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_GOLD              = 19;

  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_ARM              = 47;
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_KNIGHT           = 48;
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_WIZARD           = 49;
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_WARRIOR          = 50;
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_NECRO            = 51;

  /**
   * Helmet, armor and horse rows together cover 37 to 56 without gaps. Helmets come first in that
   * range even though they are declared after armor.
   */
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_ARM             = 37;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_KNIGHT          = 38;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_WIZARD          = 39;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_WARRIOR         = 40;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_NECRO           = 41;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_PROPELLER       = 42;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_GOLD            = 43;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_WOOL            = 44;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_COOK            = 45;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_SCHOLAR         = 46;

  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_ARM               = 52;
  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_KNIGHT            = 53;
  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_UNICORN           = 54;
  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_IRON              = 55;
  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_SKULL             = 56;

  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_EXP              = 224;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_RICH             = 225;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_LUCK             = 226;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_HP               = 227;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_REGEN            = 228;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_SPEED            = 229;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_STAMINA          = 230;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_ENERGY           = 231;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_SOUL             = 232;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_SPIRIT           = 233;

  /**
   * The D_ helmet order differs from the plain helmet list: WARRIOR comes third and there is no
   * WIZARD or NECRO. The two lists therefore cannot be matched by position.
   */
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_ARM       = 262;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_KNIGHT    = 263;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_WARRIOR   = 264;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_MAGIC     = 265;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_ASSASSIN  = 266;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_PROPELLER = 267;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_GOLD      = 268;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_WOOL      = 269;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_COOK      = 270;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_SCHOLAR   = 271;


  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_ARM        = 272;
  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_KNIGHT     = 273;
  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_WARRIOR    = 274;
  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_MAGIC      = 275;
  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_ASSASSIN   = 276;

  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_ARM         = 277;
  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_KNIGHT      = 278;
  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_WARRIOR     = 279;
  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_MAGIC       = 280;
  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_ASSASSIN    = 281;

	/**
	 * Gem item, helmet, armor, horse and mace rows each sit 48 below their FORBUG counterparts:
	 * RINGSLOT 30 and 78, helmet ARM 37 and 85, armor ARM 47 and 95, horse ARM 52 and 100. Moving
	 * a row on one side without the other breaks that pairing.
	 */
	public static final int eDB_STR_ROW_GEMITEM_KIND_RINGSLOT   = 30;
  public static final int eDB_STR_ROW_GEMITEM_KIND_GOLD       = 31;
  public static final int eDB_STR_ROW_GEMITEM_KIND_GOLDMACE   = 32;
  public static final int eDB_STR_ROW_GEMITEM_KIND_REBIRTH    = 33;
  public static final int eDB_STR_ROW_GEMITEM_KIND_STONE      = 34;
  public static final int eDB_STR_ROW_GEMITEM_KIND_GEM        = 35;
  public static final int eDB_STR_ROW_GEMITEM_KIND_GOLDSWORD  = 36;

  //forbug - gem item
  public static final int eDB_STR_ROW_GEMITEM_KIND_FORBUG_RINGSLOT   = 78;
  public static final int eDB_STR_ROW_GEMITEM_KIND_FORBUG_GOLD       = 79;
  public static final int eDB_STR_ROW_GEMITEM_KIND_FORBUG_GOLDMACE   = 80;
  public static final int eDB_STR_ROW_GEMITEM_KIND_FORBUG_REBIRTH    = 81;
  public static final int eDB_STR_ROW_GEMITEM_KIND_FORBUG_STONE      = 82;
  public static final int eDB_STR_ROW_GEMITEM_KIND_FORBUG_GEM        = 83;
  public static final int eDB_STR_ROW_GEMITEM_KIND_FORBUG_GOLDSWORD  = 84;

  // forbug - base equip
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_FORBUG_ARM          = 95;
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_FORBUG_KNIGHT       = 96;
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_FORBUG_WIZARD       = 97;
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_FORBUG_WARRIOR      = 98;
  public static final int eDB_STR_ROW_ITEM_ARMOR_NUM_FORBUG_NECRO        = 99;

  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_ARM          = 85 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_KNIGHT       = 86 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_WIZARD       = 87 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_WARRIOR      = 88 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_NECRO        = 89 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_PROPELLER    = 90 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_GOLD         = 91 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_WOOL         = 92 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_COOK         = 93 ;
  public static final int eDB_STR_ROW_ITEM_HELMET_NUM_FORBUG_SCHOLAR      = 94 ;

  /**
   * Every FORBUG mace row is the plain mace row of the same name plus 48, for example FIST 9 + 48
   * = 57 and GOLD 19 + 48 = 67. TURNUNDEAD (59), LIGHTNING (61), METEO (63) and WIND (64) have no
   * plain mace constant, so plain rows 11, 13, 15 and 16 are not named above.
   */
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_FIST       = 57 ;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_HEAL       = 58 ;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_TURNUNDEAD = 59 ;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_ICE        = 60 ;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_LIGHTNING  = 61 ;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_FIRE       = 62 ;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_METEO      = 63 ;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_WIND       = 64 ;
	public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_FOOD       = 65 ;
	public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_CHARM      = 66 ;
  public static final int eDB_STR_ROW_ITEM_MACE_NUM_FORBUG_GOLD       = 67 ;

  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_FORBUG_ARM        = 100;
  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_FORBUG_KNIGHT     = 101;
  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_FORBUG_UNICORN    = 102;
  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_FORBUG_IRON       = 103;
  public static final int eDB_STR_ROW_ITEM_HORSE_NUM_FORBUG_SKULL      = 104;

  /**
   * Amulet FORBUG rows use a different gap: each is the plain amulet row plus 21, for example EXP
   * 224 + 21 = 245 and SPIRIT 233 + 21 = 254.
   */
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_EXP       = 245 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_RICH      = 246 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_LUCK      = 247 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_HP        = 248 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_REGEN     = 249 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_SPEED     = 250 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_STAMINA   = 251 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_ENERGY    = 252 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_SOUL      = 253 ;
  public static final int eDB_STR_ROW_ITEM_AMULET_NUM_FORBUG_SPIRIT    = 254 ;

  /**
   * Each D_ FORBUG row is the plain D_ row plus 20, for example D_HELMET ARM 262 + 20 = 282 and
   * D_FOOT ASSASSIN 281 + 20 = 301. The plain and FORBUG D_ rows together fill 262 to 301 with no
   * holes, so inserting a row shifts every row after it.
   */
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_ARM        = 282;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_KNIGHT     = 283;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_WARRIOR    = 284;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_MAGIC      = 285;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_ASSASSIN   = 286;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_PROPELLER  = 287;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_GOLD       = 288;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_WOOL       = 289;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_COOK       = 290;
  public static final int eDB_STR_ROW_ITEM_D_HELMET_NUM_FORBUG_SCHOLAR    = 291;

  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_FORBUG_ARM        = 292;
  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_FORBUG_KNIGHT     = 293;
  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_FORBUG_WARRIOR    = 294;
  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_FORBUG_MAGIC      = 295;
  public static final int eDB_STR_ROW_ITEM_D_ARMOR_NUM_FORBUG_ASSASSIN   = 296;

  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_FORBUG_ARM        = 297;
  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_FORBUG_KNIGHT     = 298;
  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_FORBUG_WARRIOR    = 299;
  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_FORBUG_MAGIC      = 300;
  public static final int eDB_STR_ROW_ITEM_D_FOOT_NUM_FORBUG_ASSASSIN   = 301;

/*
 * Holds only int constants. Each group is a set of distinct codes compared by value. Where a group
 * has a MAX, it is one past the highest code, so it can serve as an array length or loop bound.
 */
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

/*
 * Constants only, grouped by the name in the block comment above each group. Groups reuse the same
 * small numbers, so a value means something only together with its group.
 */

	/* eINVITE_PROC */

	public static final int eINVITE_PROC_NONE =						0;
	
	public static final int eINVITE_PROC_FRIENDLIST_TRY =			1;
	public static final int eINVITE_PROC_FRIENDLIST_NEED =			2;
	public static final int eINVITE_PROC_FRIENDLIST_WAIT =			3;

	public static final int eINVITE_PROC_FOLLOWLIST_TRY =			4;
	public static final int eINVITE_PROC_FOLLOWLIST_NEED =			5;
	public static final int eINVITE_PROC_FOLLOWLIST_WAIT =			6;
	public static final int eINVITE_PROC_FOLLOWLIST_PIC_TRY =		7;
	public static final int eINVITE_PROC_FOLLOWLIST_PIC_NEED = 		8;
	public static final int eINVITE_PROC_FOLLOWLIST_PIC_WAIT =		9;
	public static final int eINVITE_PROC_FOLLOWLIST_PIC_WAIT_2 =	10;
	public static final int eINVITE_PROC_FOLLOWLIST_SPRITE_NEED =	11;
	public static final int eINVITE_PROC_FOLLOWLIST_SHOW =			12;

	public static final int eINVITE_PROC_INVITE_TRY =				13;
	public static final int eINVITE_PROC_INVITE_NEED =				14;
	public static final int eINVITE_PROC_INVITE_WAIT =				15;

	/**
	 * MAX equals the number of steps, 0 to 15. Within each of the friend-list, follow-list and
	 * invite groups the values rise in the order TRY, NEED, WAIT.
	 */
	public static final int eINVITE_PROC_MAX =						16;
	
	/* eINVITE_SEND_MSG_MODE */
	public static final int eINVITE_SEND_MSG_MODE_HIDE =			0;
	public static final int eINVITE_SEND_MSG_MODE_SEND =			1;
	public static final int eINVITE_SEND_MSG_MODE_WAIT =			2;
	public static final int eINVITE_SEND_MSG_MODE_END =				3;
	/**
	 * MAX is one past END, the count of modes 0 to 3.
	 */
	public static final int eINVITE_SEND_MSG_MODE_MAX =				4;

	/* eINVITE_MSG_MODE */
	public static final int eINVITE_MSG_MODE_NONE =				0;

	public static final int eINVITE_MSG_MODE_MAX =				2;


	/* eINVITE_PIC_DOWN_PROC */
	public static final int eINVITE_PIC_DOWN_PROC_NONE =			0;
	
	public static final int eINVITE_PIC_DOWN_PROC_TRY =				1;
	public static final int eINVITE_PIC_DOWN_PROC_WAIT =			2;
	public static final int eINVITE_PIC_DOWN_PROC_WAIT_2 =			3;
	/**
	 * MAX is one past WAIT_2, the count of steps 0 to 3.
	 */
	public static final int eINVITE_PIC_DOWN_PROC_MAX =				4;

	/* 各アイテムサブカテゴリー */
	/* ARMOR */
	public static final int eITEM_ARMOR_NUM_ARM =									0x01;
	public static final int eITEM_ARMOR_NUM_KNIGHT =								0x02;
	public static final int eITEM_ARMOR_NUM_WIZARD =								0x03;
	public static final int eITEM_ARMOR_NUM_WARRIOR =								0x04;
	public static final int eITEM_ARMOR_NUM_NECRO =								0x05;
	
	/* HELMET */
	public static final int eITEM_HELMET_NUM_ARM =								0x01;
	public static final int eITEM_HELMET_NUM_KNIGHT =								0x02;
	public static final int eITEM_HELMET_NUM_WIZARD =								0x03;
	public static final int eITEM_HELMET_NUM_WARRIOR =							0x04;
	public static final int eITEM_HELMET_NUM_NECRO =								0x05;
	public static final int eITEM_HELMET_NUM_PROPELLER =							0x06;
	public static final int eITEM_HELMET_NUM_GOLD =								0x07;
	public static final int eITEM_HELMET_NUM_WOOL =								0x08;
	public static final int eITEM_HELMET_NUM_COOK =								0x09;
	public static final int eITEM_HELMET_NUM_SCHOLAR =							0x0A;
	
	/* MACE */
	public static final int eITEM_MACE_NUM_FIST =									0x01;
	public static final int eITEM_MACE_NUM_HEAL =									0x02;
	public static final int eITEM_MACE_NUM_TURNUNDEAD =						0x03;
	public static final int eITEM_MACE_NUM_ICE =									0x04;
	public static final int eITEM_MACE_NUM_LIGHTNING =							0x05;
	public static final int eITEM_MACE_NUM_FIRE =									0x06;
	public static final int eITEM_MACE_NUM_METEO =								0x07;
	public static final int eITEM_MACE_NUM_WIND =									0x08;
	public static final int eITEM_MACE_NUM_FOOD =									0x09;
	public static final int eITEM_MACE_NUM_CHARM =									0x0A;
	public static final int eITEM_MACE_NUM_GOLD =									0x0B;
	
	/* AMULET */
	public static final int eITEM_AMULET_NUM_EXP = 								0x01;
	public static final int eITEM_AMULET_NUM_RICH = 								0x02;
	public static final int eITEM_AMULET_NUM_LUCK = 								0x03;
	public static final int eITEM_AMULET_NUM_HP = 								0x04;
	public static final int eITEM_AMULET_NUM_REGEN =								0x05;
	public static final int eITEM_AMULET_NUM_SPEED =								0x06;
	public static final int eITEM_AMULET_NUM_STAMINA =							0x07;
	public static final int eITEM_AMULET_NUM_ENERGY =								0x08;
	public static final int eITEM_AMULET_NUM_SOUL =								0x09;
	public static final int eITEM_AMULET_NUM_SPIRIT =								0x0A;
	
	/* RING */
	public static final int eITEM_RING_NUM_EXP = 									0x01;
	public static final int eITEM_RING_NUM_RICH = 								0x02;
	public static final int eITEM_RING_NUM_LUCK = 								0x03;
	public static final int eITEM_RING_NUM_HP = 									0x04;
	public static final int eITEM_RING_NUM_REGEN =								0x05;
	public static final int eITEM_RING_NUM_SPEED =								0x06;
	public static final int eITEM_RING_NUM_MP = 									0x07;
	public static final int eITEM_RING_NUM_PRAY = 								0x08;
	public static final int eITEM_RING_NUM_FOOD = 								0x09;
	public static final int eITEM_RING_NUM_FOODSTORAGE = 							0x0A;
	
	/* SWORD */
	public static final int eITEM_SWORD_NUM_DARK =								0x01;
	public static final int eITEM_SWORD_NUM_WIND =								0x02;
	public static final int eITEM_SWORD_NUM_VAMPIRE =								0x03;
	public static final int eITEM_SWORD_NUM_POISON =								0x04;
	public static final int eITEM_SWORD_NUM_GIANT =								0x05;
	public static final int eITEM_SWORD_NUM_SOUL =								0x06;
	public static final int eITEM_SWORD_NUM_WARP =								0x07;
	public static final int eITEM_SWORD_NUM_ICE =									0x08;
	public static final int eITEM_SWORD_NUM_FIRE =								0x09;
	public static final int eITEM_SWORD_NUM_THOR =								0x0A;
	public static final int eITEM_SWORD_NUM_GOLD =								0x0B;
	
	/* HORSE */
	public static final int eITEM_HORSE_NUM_ARM =									0x01;
	public static final int eITEM_HORSE_NUM_KNIGHT =								0x02;
	public static final int eITEM_HORSE_NUM_UNICORN =								0x03;
	public static final int eITEM_HORSE_NUM_IRON =								0x04;
	public static final int eITEM_HORSE_NUM_SKULL =								0x05;
	
	/**
	 * Sub-category numbers restart at 0x01 for every kind. 0x01 is ARM under ARMOR, HELMET, HORSE
	 * and D_ARMOR alike, so a number identifies an item only together with its kind byte. No group
	 * defines 0.
	 */
	public static final int eITEM_D_ARMOR_NUM_ARM = 								0x01;
	public static final int eITEM_D_ARMOR_NUM_KNIGHT = 							0x02;
	public static final int eITEM_D_ARMOR_NUM_WARRIOR = 							0x03;
	public static final int eITEM_D_ARMOR_NUM_MAGIC = 								0x04;
	public static final int eITEM_D_ARMOR_NUM_ASSASSIN = 							0x05;
	
	public static final int eITEM_D_HELMET_NUM_ARM = 								0x01;
	public static final int eITEM_D_HELMET_NUM_KNIGHT = 							0x02;
	public static final int eITEM_D_HELMET_NUM_WARRIOR = 							0x03;
	public static final int eITEM_D_HELMET_NUM_MAGIC = 							0x04;
	public static final int eITEM_D_HELMET_NUM_ASSASSIN = 							0x05;
	/**
	 * From 0x06 to 0x0A the D_HELMET numbers repeat the HELMET names and values; only 0x01 to 0x05
	 * differ.
	 */
	public static final int eITEM_D_HELMET_NUM_PROPELLER =							0x06;
	public static final int eITEM_D_HELMET_NUM_GOLD =								0x07;
	public static final int eITEM_D_HELMET_NUM_WOOL =								0x08;
	public static final int eITEM_D_HELMET_NUM_COOK =								0x09;
	public static final int eITEM_D_HELMET_NUM_SCHOLAR =							0x0A;
	
	public static final int eITEM_D_FOOT_NUM_ARM = 								0x01;
	public static final int eITEM_D_FOOT_NUM_KNIGHT = 							0x02;
	public static final int eITEM_D_FOOT_NUM_WARRIOR = 							0x03;
	public static final int eITEM_D_FOOT_NUM_MAGIC = 								0x04;
	public static final int eITEM_D_FOOT_NUM_ASSASSIN = 							0x05;
	
	/* アイテムのサブカテゴリー */
	public static final long eITEM_ATTR_NUM_MASK =										0x00FF;
	/* アイテムの種類マスク */
	public static final long eITEM_ATTR_KIND_MASK =									0xFF000000L;
	
	/**
	 * An item attribute packs four byte fields: kind in bits 24-31, grade in 16-23, level cap in
	 * 8-15 and sub-category number in 0-7. For example, SWORD with grade 03, level cap 02 and
	 * number FIRE gives 0x08000000 | 0x00030000 | 0x00000200 | 0x09 = 0x08030209. The kinds below
	 * 0x80000000 are int literals that stay positive when widened, so they need no L.
	 */
	public static final long eITEM_ATTR_KIND_ARMOR =									0x20000000;
	public static final long eITEM_ATTR_KIND_HELMET =									0x40000000;
	/**
	 * The L suffix is required here and on the D_ kinds. Without it 0x80000000 is a negative int
	 * that widens to 0xFFFFFFFF80000000, which never equals the masked kind byte.
	 */
	public static final long eITEM_ATTR_KIND_HORSE =									0x80000000L;
	public static final long eITEM_ATTR_KIND_MACE =									0x1000000;
	public static final long eITEM_ATTR_KIND_RING =									0x2000000;
	public static final long eITEM_ATTR_KIND_SELL =									0x4000000;
	public static final long eITEM_ATTR_KIND_SWORD =									0x8000000;
	public static final long eITEM_ATTR_KIND_AMULET = 									0x10000000;
	
	/**
	 * The D_ kinds are not single bits. 0xA0000000 sets the HORSE and ARMOR bits, 0x90000000 the
	 * HORSE and AMULET bits, and 0xB0000000 the HORSE, ARMOR and AMULET bits. Compare (attr &
	 * eITEM_ATTR_KIND_MASK) for equality with a kind, because a test like (attr &
	 * eITEM_ATTR_KIND_HORSE) != 0 also matches all three of these.
	 */
	public static final long eITEM_ATTR_KIND_D_ARMOR =							0xA0000000L;
	public static final long eITEM_ATTR_KIND_D_HELMET =								0x90000000L;
	public static final long eITEM_ATTR_KIND_D_FOOT =							0xb0000000L;
	
	/* アイテムのグレードマスク */
	public static final long eITEM_ATTR_GRADE_MASK =									(0xFF << 16);
	/**
	 * Each grade is its number shifted left by 16, and (attr & eITEM_ATTR_GRADE_MASK) >> 16
	 * recovers it. For example, GRADE_25 is 0x190000 and yields 25. The mask fits in a positive
	 * int, so widening adds no sign bits.
	 */
	public static final long eITEM_ATTR_GRADE_00 =										0x00000000;
	public static final long eITEM_ATTR_GRADE_01 =										(0x01 << 16);
	public static final long eITEM_ATTR_GRADE_02 =										(0x02 << 16);
	public static final long eITEM_ATTR_GRADE_03 =										(0x03 << 16);
	public static final long eITEM_ATTR_GRADE_04 =										(0x04 << 16);
	public static final long eITEM_ATTR_GRADE_05 =										(0x05 << 16);
	public static final long eITEM_ATTR_GRADE_06 =										(0x06 << 16);
	public static final long eITEM_ATTR_GRADE_07 =										(0x07 << 16);
	public static final long eITEM_ATTR_GRADE_08 =										(0x08 << 16);
	public static final long eITEM_ATTR_GRADE_09 =										(0x09 << 16);
	public static final long eITEM_ATTR_GRADE_10 =										(0x0A << 16);
	public static final long eITEM_ATTR_GRADE_11 =										(0x0B << 16);
	public static final long eITEM_ATTR_GRADE_12 =										(0x0C << 16);
	public static final long eITEM_ATTR_GRADE_13 =										(0x0D << 16);
	public static final long eITEM_ATTR_GRADE_14 =										(0x0E << 16);
	public static final long eITEM_ATTR_GRADE_15 =										(0x0F << 16);
	public static final long eITEM_ATTR_GRADE_16 =										(0x10 << 16);
	public static final long eITEM_ATTR_GRADE_17 =										(0x11 << 16);
	public static final long eITEM_ATTR_GRADE_18 =										(0x12 << 16);
	public static final long eITEM_ATTR_GRADE_19 =										(0x13 << 16);
	public static final long eITEM_ATTR_GRADE_20 =										(0x14 << 16);
	public static final long eITEM_ATTR_GRADE_21 =										(0x15 << 16);
	public static final long eITEM_ATTR_GRADE_22 =										(0x16 << 16);
	public static final long eITEM_ATTR_GRADE_23 =										(0x17 << 16);
	public static final long eITEM_ATTR_GRADE_24 =										(0x18 << 16);
	public static final long eITEM_ATTR_GRADE_25 =										(0x19 << 16);
	
	/* アイテムのレベルキャップマスク */
	public static final long eITEM_ATTR_LEVELCAP_MASK =									0x0000FF00;
	/**
	 * The level cap sits in the second byte, so (attr & eITEM_ATTR_LEVELCAP_MASK) >> 8 turns
	 * LEVELCAP_10 (0xA00) back into 10.
	 */
	public static final long eITEM_ATTR_LEVELCAP_00 =									0x00000000;
	public static final long eITEM_ATTR_LEVELCAP_01 =									0x00000100;
	public static final long eITEM_ATTR_LEVELCAP_02 =									0x00000200;
	public static final long eITEM_ATTR_LEVELCAP_03 =									0x00000300;
	public static final long eITEM_ATTR_LEVELCAP_04 =									0x00000400;
	public static final long eITEM_ATTR_LEVELCAP_05 =									0x00000500;
	public static final long eITEM_ATTR_LEVELCAP_06 =									0x00000600;
	public static final long eITEM_ATTR_LEVELCAP_07 =									0x00000700;
	public static final long eITEM_ATTR_LEVELCAP_08 =									0x00000800;
	public static final long eITEM_ATTR_LEVELCAP_09 =									0x00000900;
	public static final long eITEM_ATTR_LEVELCAP_10 =									0x00000A00;
	
	/* 装備スロット */
	public static final int eITEM_EQUIP_SLOT_MACE_01 =								0x0000;
	/**
	 * Slots run 0 to 8 without gaps, nine in all: three mace slots, three ring slots, then helmet,
	 * armor and horse.
	 */
	public static final int eITEM_EQUIP_SLOT_MACE_02 =								0x0001;
	public static final int eITEM_EQUIP_SLOT_MACE_03 =								0x0002;
	public static final int eITEM_EQUIP_SLOT_RING_01 =								0x0003;
	public static final int eITEM_EQUIP_SLOT_RING_02 =								0x0004;
	public static final int eITEM_EQUIP_SLOT_RING_03 =								0x0005;
	public static final int eITEM_EQUIP_SLOT_HELMET =								0x0006;
	public static final int eITEM_EQUIP_SLOT_ARMOR =								0x0007;
	public static final int eITEM_EQUIP_SLOT_HORSE =								0x0008;
	
	/* 言語種別 */
	public static final int eLANG_NONE =							0;
	public static final int eLANG_KO =								1;
	public static final int eLANG_EN =								2;
	public static final int eLANG_JA =								3;
	public static final int eLANG_CH =								4;
	public static final int eLANG_ES =								5;
	public static final int eLANG_FR =								6;
	public static final int eLANG_DE =								7;
	public static final int eLANG_IT =								8;
	public static final int eLANG_NL =								9;
	public static final int eLANG_PT =								10;
	public static final int eLANG_RU =								11;
	public static final int eLANG_TR =								12;
	public static final int eLANG_ID =								13;

	/**
	 * MAX is one past ID (13) and counts NONE at 0, so a per-language table sized eLANG_MAX has 14
	 * entries.
	 */
	public static final int eLANG_MAX =								14;


	/* レイヤー種別 */
	public static final int eLAYER_KIND_LOADING =				0;
	
	public static final int eLAYER_KIND_MAINMENU =				1;
	public static final int eLAYER_KIND_GAME =					2;
	public static final int eLAYER_KIND_STAGE_SELECT =			3;
	public static final int eLAYER_KIND_UNIT_UPGRADE =			4;
	public static final int eLAYER_KIND_LOADING_FOR_REPLAY =	5;
	public static final int eLAYER_KIND_OPENING =				6;
	public static final int eLAYER_KIND_ENDING =				7;
	public static final int eLAYER_KIND_LOGIN =					8;
	public static final int eLAYER_KIND_RANKING =				9;
	public static final int eLAYER_KIND_ACHIEVE =				10;
	
	public static final int eLAYER_KIND_ENDING_DARK =			11;		// エンディング用暗転レイヤー（ここからエンディングに戻れる）
	
	public static final int eLAYER_KIND_MOBAGE_PROC =			12;
	public static final int eLAYER_KIND_FAZECAT_PROC =			13;
	public static final int eLAYER_KIND_TENCENT_PROC =			14;
	
	public static final int eLAYER_KIND_CLEAN =					15;
	
	public static final int eLAYER_KIND_CLEAN_TEST =			16;
	
	public static final int eLAYER_KIND_EVENT_SCENE =			17;		// グローバルに格納しておいて戻ってこれるようにする
	
	public static final int eLAYER_KIND_HELL =					18;
	
	public static final int eLAYER_KIND_INVITE =				19;

	public static final int eLAYER_KIND_LINE_PROC =				20;
	

	public static final int eLAYER_KIND__MAX =					21;
	
	
	/**
	 * These start at 22, above eLAYER_KIND__MAX (21). They fall outside any loop or table bounded
	 * by __MAX and collide with none of the layer kinds 0 to 20.
	 */
	public static final int eLAYER_KIND_FOR_SOUND_EVENT_SCENE_01 =		22;
	public static final int eLAYER_KIND_FOR_SOUND_EVENT_SCENE_02 =		23;
	public static final int eLAYER_KIND_FOR_SOUND_EVENT_SCENE_03 =		24;
	public static final int eLAYER_KIND_FOR_SOUND_EVENT_SCENE_04 =		25;
	public static final int eLAYER_KIND_FOR_SOUND_EVENT_SCENE_05 =		26;
	
	
	/* LINEログインエラーメッセージ */
	public static final int eLINELOGIN_ERR_MSG_DEFAULT =		0;
	public static final int eLINELOGIN_ERR_MSG_NO1 =			1;
	public static final int eLINELOGIN_ERR_MSG_NO2 =			2;
	public static final int eLINELOGIN_ERR_MSG_EXIT =			3;
	public static final int eLINELOGIN_ERR_MSG_CONTINUE =		4;
	public static final int eLINELOGIN_ERR_EXIT =				5;
	public static final int eLINELOGIN_ERR_CONTINUE =			6;
	public static final int eLINELOGIN_ERR_LOGIN_AGAIN =		7;
	/**
	 * MAX is one past LOGIN_AGAIN, the count of codes 0 to 7. The MSG_ and plain ERR_ codes share
	 * this one range.
	 */
	public static final int eLINELOGIN_ERR_MSG_MAX	=			8;
	
	/* LINEプロセス(AppLayer用) */
	public static final int eLINEPROC_STEP_NONE =							0;
	
	public static final int eLINEPROC_STEP_DB_INIT =						1;
	public static final int eLINEPROC_STEP_CHECK_ROOTING =					2;
	public static final int eLINEPROC_STEP_CHECK_ROOTING_WAIT =			3;
	public static final int eLINEPROC_STEP_LOGIN =							4;
	public static final int eLINEPROC_STEP_LOGIN_WAIT =						5;
	public static final int eLINEPROC_STEP_LOADING =						6;
	public static final int eLINEPROC_STEP_DOING =							7;
	public static final int eLINEPROC_STEP_MAPPING =						8;
	public static final int eLINEPROC_STEP_MAPPING_WAIT =					9;
	
	/**
	 * DB_ERROR at 10 lies outside the 1 to 9 range of the other steps and below MAX (11).
	 */
	public static final int eLINEPROC_STEP_DB_ERROR =						10;
	
	public static final int eLINEPROC_STEP_MAX =							11;
	

	/* eLAYER_LINE_PROC */
	/* eLINE_LAST_PROC_KIND */
	public static final int eLINE_LAST_PROC_KIND_NONE =				0;
	public static final int eLINE_LAST_PROC_KIND_ADD =				1;
	public static final int eLINE_LAST_PROC_KIND_REMOVE =			2;
	public static final int eLINE_LAST_PROC_KIND_REBIRTH =			3;
	/**
	 * MAX is one past REBIRTH, the count of kinds 0 to 3.
	 */
	public static final int eLINE_LAST_PROC_KIND_MAX =				4;
	
	
	/* eLINE_HELP_KIND */
	public static final int eLINE_HELP_KIND_MAIN	= 0;		//　メイン画面
	public static final int eLINE_HELP_KIND_UNIT	= 1;		//　ユニット強化画面
	public static final int eLINE_HELP_KIND_SHOP	= 2;		//　ショップ画面
	public static final int eLINE_HELP_KIND_HERO	= 3;		//　勇者交代の画面
	

	/* eLINE_COIN_MODE */
	public static final int eLINE_COIN_MODE_NONE =									0;
	
	/**
	 * Each coin flow is a contiguous block: 1 to 9 is gem-item, 10 to 15 is add-gem, and 16 to 19
	 * is saved rebirth. MAX at 20 is one past the last.
	 */
	public static final int eLINE_COIN_MODE_GEM_ITEM_START =						1;
	public static final int eLINE_COIN_MODE_GEM_ITEM_REMOVE_COIN_TRY =				2;
	public static final int eLINE_COIN_MODE_GEM_ITEM_REMOVE_COIN_RETRY_PRE_WAIT =	3;		// 一度ここで一瞬待つ(Wait_2から飛んでくる)
	public static final int eLINE_COIN_MODE_GEM_ITEM_REMOVE_COIN_RETRY_PRE_WAIT_2 =	4;		//　動作チェック用にの「１秒プラスex待ち(3から飛んでくる)
	public static final int eLINE_COIN_MODE_GEM_ITEM_REMOVE_COIN_RETRY =			5;
	public static final int eLINE_COIN_MODE_GEM_ITEM_REMOVE_COIN_WAIT =			6;
	public static final int eLINE_COIN_MODE_GEM_ITEM_REMOVE_COIN_WAIT_2 =			7;
	public static final int eLINE_COIN_MODE_GEM_ITEM_ADD_ITEM =						8;
	public static final int eLINE_COIN_MODE_GEM_ITEM_END =							9;
	
	public static final int eLINE_COIN_MODE_ADD_GEM_START =							10;
	public static final int eLINE_COIN_MODE_ADD_GEM_ADD_COIN_TRY =					11;
	public static final int eLINE_COIN_MODE_ADD_GEM_ADD_COIN_RETRY =				12;
	public static final int eLINE_COIN_MODE_ADD_GEM_ADD_COIN_WAIT =				13;		// 1.5secあたりの一瞬待ち
	public static final int eLINE_COIN_MODE_ADD_GEM_ADD_COIN_WAIT_2 =				14;		// 再試行(コインの変化が反映されるまでの間)
	public static final int eLINE_COIN_MODE_ADD_GEM_END =							15;
	
	public static final int eLINE_COIN_MODE_SAVED_REBIRTH_START =					16;
	public static final int eLINE_COIN_MODE_SAVED_REBIRTH_REMOVE_COIN_RETRY =		17;
	public static final int eLINE_COIN_MODE_SAVED_REBIRTH_REMOVE_COIN_WAIT =		18;		// 1sec+exあたりの一瞬待ち
	public static final int eLINE_COIN_MODE_SAVED_REBIRTH_REMOVE_COIN_WAIT_2 =		19;		// 再試行(コインの変化が反映されるまでの間)
	
	
	public static final int eLINE_COIN_MODE_MAX =									20;
	

	
	/* 結果コード */
	public static final int eLOGIN_CHANGENICK_RET_CODE_OK =					0;				// 接続先命令　成功
	
	// クライアント側の理由（共通）
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_DATA =			-99;			// データ異常
	/**
	 * Client-side codes (-99, -100) lie far from the server-side codes (-1 to -9), and success is
	 * exactly 0. The sign separates success from failure, and the magnitude tells which side
	 * failed.
	 */
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_CONNECT =		-100;			// 接続エラー
	//サーバ側の理由（共通）
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_MYSQL =			-1;				// ＤＢアクセスエラー
	// サーバ側の理由（変更個別）
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_EMAIL =			-2;				// Email異常
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_NICK_DUP =		-3;				// nickname重複
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_INSERT =		-9;

	/* 結果コード */
	public static final int eLOGIN_CHANGEPW_RET_CODE_OK =					0;				// 接続先命令　成功
	
	// クライアント側の理由（共通）
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_DATA =			-99;			// データ異常
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_CONNECT = 		-100;			// 接続エラー
	//サーバ側の理由（共通）
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_MYSQL =			-1;				// ＤＢアクセスエラー
	// サーバ側の理由（変更個別）
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_EMAIL =			-2;				// Email異常
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_INSERT =			-9;

	/* 結果コード */
	public static final int eLOGIN_FBFRIENDSINFO_OK =						0;				// 接続先命令　成功
	
	// クライアント側の理由（共通）
	public static final int eLOGIN_FBFRIENDSINFO_ERR_DATA =				-99;			// データ異常
	public static final int eLOGIN_FBFRIENDSINFO_ERR_CONNECT = 			-100;			// 接続エラー
	//サーバ側の理由（共通）
	public static final int eLOGIN_FBFRIENDSINFO_ERR_MYSQL =				-1;				// ＤＢアクセスエラー
	// サーバ側の理由（変更個別）
	public static final int eLOGIN_FBFRIENDSINFO_ERR_NONEMYINFO =			-2;				// 自分のＩＮＦＯが無かった
	/**
	 * -3 means OVERMAX here but NICK_DUP in the nickname codes. The same number can mean different
	 * things per request, so read a code only against the request that returned it.
	 */
	public static final int eLOGIN_FBFRIENDSINFO_ERR_OVERMAX =				-3;				// インサート時にあふれた
	public static final int eLOGIN_FBFRIENDSINFO_ERR_INSERT =				-9;

	/* FB用ﾌﾟﾛｾｽ */
	public static final int eLOGIN_FBPROC_FRIENDLIST_DB_NEED =			4;				// ＤＢからの復帰待ち
	public static final int eLOGIN_FBPROC_FRIENDLIST_DB_WAIT =			5;
	public static final int eLOGIN_FBPROC_FRIENDLIST_NEED =				2;				// フレンドが得られた
	public static final int eLOGIN_FBPROC_FRIENDLIST_PIC_NEED =			6;				// 画像を取得する
	public static final int eLOGIN_FBPROC_FRIENDLIST_PIC_WAIT =			7;				// 画像取得待ち
	public static final int eLOGIN_FBPROC_FRIENDLIST_PIC_WAIT_2 =			8;				// 画像取込でパケット待ち
	public static final int eLOGIN_FBPROC_FRIENDLIST_SPRITE_NEED =		9;				// テクスチャ切り替え＋描画()
	public static final int eLOGIN_FBPROC_FRIENDLIST_SPRITE_WAIT =		10;
	public static final int eLOGIN_FBPROC_FRIENDLIST_MY_PIC_NEED =		11;				// プレイヤーの画像を取る必要がある
	public static final int eLOGIN_FBPROC_FRIENDLIST_MY_PIC_WAIT =		12;				// プレイヤーの画像から復帰するのを待つ(既に取得しているのでリトライはなし)

/*
 * Holds int constant groups shared across scenes. Each group is a plain run of ints, so the
 * compiler will not catch a value from one group passed where another group is expected. As static
 * final ints, these values are copied into every class that uses them when it is compiled, so
 * changing one means recompiling those classes too.
 */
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

/*
 * Holds only int and long constants, grouped by feature. In most groups the values start at 0 with
 * no gaps, and the group's _MAX is one past the last value. That makes _MAX equal to the number of
 * values, so it can size an array or bound a loop over the group.
 */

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

/*
 * Integer ids grouped by name prefix. Each group is numbered from its own base, so the same value
 * can appear in different groups, and a value only means something within its group. Ids named
 * ..._MAX are one past the highest id of their group and can serve as array sizes or loop bounds.
 */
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

/*
 * Integer and long constants that identify sprites, tutorial steps and kinds, shop and
 * upgrade screen elements, and related UI and game-state values.
 */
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

// Integer constants that index UI elements for the achievement, ending, event scene and in-game screens.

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

// Numeric identifiers of UI elements (kinds, invite, tutorial, game, login and main menu screens).
	//kind
	public final static int eUI_KIND_IMG				= 0;		//INDEX
	public final static int eUI_KIND_BTN				= 1;		//INDEX
	/**
	 * This is the number of kinds (IMG 0, BTN 1). A new kind would take 2 and raise this to 3.
	 */
	public final static int eUI_KIND_MAX				= 2;
	
	//INVITE
	public final static int eUI_INVITE_BACK_01	        = 0;		//INDEX	MAX INDEX
	/**
	 * IDs restart at 0 for each screen, so they are unique only within one screen's set. Invite,
	 * login and main menu all have an ID 0, and the game unit and tutorial IDs share values with
	 * invite and invite-scroll IDs. Compare and index IDs only against constants from the same
	 * screen.
	 */
	public final static int eUI_INVITE_BACK_02	        = 1;		//INDEX	
	public final static int eUI_INVITE_BACK_03		    = 2;		//INDEX	
	public final static int eUI_INVITE_BACK_04		    = 3;		//INDEX	
	public final static int eUI_INVITE_EXIT			    = 4;		//INDEX	
	
	public final static int eUI_INVITE_LEFT			    = 5;		//INDEX	
	public final static int eUI_INVITE_RIGHT			= 6;		//INDEX	
	public final static int eUI_INVITE_BACK_LEFT		= 7;		//INDEX	 
	public final static int eUI_INVITE_BACK_RIGHT		= 8;		//INDEX
	
	//BOTTOM BACK
	public final static int eUI_INVITE_BACK_BOTTOM	    = 9;		//INDEX	
	public final static int eUI_INVITE_BACK_BOTTOM_GLOBAL	= 10;		//INDEX	
	public final static int eUI_INVITE_BACK_BOTTOM_FRIENDS	= 11;		//INDEX	
	
	//GALROVIO
	public final static int eUI_INVITE_PALA_DARK		= 12;		//INDEX	
	
	//UI
	public final static int eUI_INVITE_SEND_COVER	    = 13;		//INDEX	
	public final static int eUI_INVITE_SEND_MSGBOX_BACK	= 14;		//INDEX	
	public final static int eUI_INVITE_SEND_MSG_01		= 15;		//INDEX	
	public final static int eUI_INVITE_SEND_MSG_02		= 16;		//INDEX	
	public final static int eUI_INVITE_SEND_MSG_03		= 17;		//INDEX		
	public final static int eUI_INVITE_SEND_MSG_OK		= 18;		//INDEX	
	public final static int eUI_INVITE_SEND_MSG_EXIT	= 19;		//INDEX	
	
	//MSGBOX
	public final static int eUI_INVITE_COVER	        = 20;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_BACK	    = 21;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_YES		= 22;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_NO		= 23;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_OK		= 24;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_CANCEL	= 25;		//INDEX	
	
	/**
	 * This is one past MSGBOX_CANCEL (25). The scroll range below is written as the literal 26
	 * rather than derived from this value, so adding an invite element means moving
	 * eUI_INVITESCROLL_BACK_000 as well, or the two ranges overlap.
	 */
	public final static int eUI_INVITE_MAX			    = 26;		//MAX
	
	//INVITESCROLL 
	public final static int eUI_INVITESCROLL_BACK_000	= 26;
	/**
	 * 26 + 49 = 75, so BACK_000 to BACK_099 cover fifty IDs, 26 to 75.
	 */
	public final static int eUI_INVITESCROLL_BACK_099	= eUI_INVITESCROLL_BACK_000 + 49;
	/**
	 * 126 is one past INVITESCROLL_INVITE_099 (125), closing both fifty-ID scroll ranges. It is a
	 * literal, so it must be updated by hand if either range changes.
	 */
	public final static int eUI_INVITESCROLL_MAX	= 126;
	/**
	 * The invite rows start right after the last back ID: 75 + 1 = 76, and run to 76 + 49 = 125.
	 */
	public final static int eUI_INVITESCROLL_INVITE_000	= eUI_INVITESCROLL_BACK_099 + 1;	//INDEX	
	public final static int eUI_INVITESCROLL_INVITE_099	= eUI_INVITESCROLL_INVITE_000 + 49;	//INDEX
	
	//TUTORIAL
	public final static int eUI_GAME_TU_BACK_ALPHA			        = 83;
	
	public final static int eUI_GAME_TUTPLAY_SAY_BACK			    = 119;
	public final static int eUI_GAME_TUTPLAY_SKIP_BACK			    = 120;
	public final static int eUI_GAME_TUTPLAY_SKIP_BTN			    = 121;
	
	/**
	 * N_01 to N_11 are 122 to 132, i.e. 121 + k.
	 */
	public final static int eUI_GAME_TUTPLAY_N_01	            = 122;
	public final static int eUI_GAME_TUTPLAY_N_02	            = 123;
	public final static int eUI_GAME_TUTPLAY_N_03	            = 124;
	public final static int eUI_GAME_TUTPLAY_N_04	            = 125;
	public final static int eUI_GAME_TUTPLAY_N_05	            = 126;
	public final static int eUI_GAME_TUTPLAY_N_06	            = 127;
	public final static int eUI_GAME_TUTPLAY_N_07	            = 128;
	public final static int eUI_GAME_TUTPLAY_N_08	            = 129;
	public final static int eUI_GAME_TUTPLAY_N_09	            = 130;
	public final static int eUI_GAME_TUTPLAY_N_10	            = 131;	 
	public final static int eUI_GAME_TUTPLAY_N_11	            = 132;
	/**
	 * N_12_0 takes 133, so N_12 is 134. N_01 to N_11 follow 121 + k, but N_12 does not.
	 */
	public final static int eUI_GAME_TUTPLAY_N_12_0	        = 133;
	public final static int eUI_GAME_TUTPLAY_N_12	            = 134;
	
	public final static int eUI_GAME_TUTORIAL_W_BTN_NEXT	    = 185;	
	public final static int eUI_GAME_TUTORIAL_W_NEXT_BACK	    = 186;
	public final static int eUI_GAME_TUTORIAL_W_TITLE	        = 187;
	public final static int eUI_GAME_TUTORIAL_W_WAGON	        = 188;
	public final static int eUI_GAME_TUTORIAL_W_GALROVIO	        = 189;
	public final static int eUI_GAME_TUTORIAL_W_GAUGE	        = 190;
	
	public final static int eUI_GAME_TUTORIAL_W_01_04	        = 194;
	
	/**
	 * W_02_k is 194 + k (195 to 199) and W_03_k is 199 + k (200 to 204). W_01_04 takes 194, just
	 * below these.
	 */
	public final static int eUI_GAME_TUTORIAL_W_02_01	        = 195;
	public final static int eUI_GAME_TUTORIAL_W_02_02	        = 196;
	public final static int eUI_GAME_TUTORIAL_W_02_03	        = 197;
	public final static int eUI_GAME_TUTORIAL_W_02_04	        = 198;
	public final static int eUI_GAME_TUTORIAL_W_02_05	        = 199;
	
	public final static int eUI_GAME_TUTORIAL_W_03_01	        = 200;
	public final static int eUI_GAME_TUTORIAL_W_03_02	        = 201;
	public final static int eUI_GAME_TUTORIAL_W_03_03	        = 202;
	public final static int eUI_GAME_TUTORIAL_W_03_04	        = 203;
	public final static int eUI_GAME_TUTORIAL_W_03_05	        = 204;
	
	public final static int eUI_GAME_TUTORIAL_W_04_01	        = 205;
	
	//UNIT
	public final static int eUI_GAME_UNIT_01	                = 12;
	/**
	 * The three blocks of nine are contiguous and aligned. UNIT_k + 9 is CT_k and UNIT_k + 18 is
	 * LOCK_k; for unit 3 that gives 14, 23 and 32.
	 */
	public final static int eUI_GAME_UNIT_02	                = 13;
	public final static int eUI_GAME_UNIT_03	                = 14;
	public final static int eUI_GAME_UNIT_04	                = 15;
	public final static int eUI_GAME_UNIT_05	                = 16;
	public final static int eUI_GAME_UNIT_06	                = 17;
	public final static int eUI_GAME_UNIT_07	                = 18;
	public final static int eUI_GAME_UNIT_08	                = 19;
	public final static int eUI_GAME_UNIT_09	                = 20;
	
	public final static int eUI_GAME_UNIT_CT_01	                = 21;
	public final static int eUI_GAME_UNIT_CT_02	                = 22;
	public final static int eUI_GAME_UNIT_CT_03	                = 23;
	public final static int eUI_GAME_UNIT_CT_04	                = 24;
	public final static int eUI_GAME_UNIT_CT_05	                = 25;
	public final static int eUI_GAME_UNIT_CT_06	                = 26;
	public final static int eUI_GAME_UNIT_CT_07	                = 27;
	public final static int eUI_GAME_UNIT_CT_08	                = 28;
	public final static int eUI_GAME_UNIT_CT_09	                = 29;
	
	public final static int eUI_GAME_UNIT_LOCK_01	            = 30;
	public final static int eUI_GAME_UNIT_LOCK_02	            = 31;
	public final static int eUI_GAME_UNIT_LOCK_03	            = 32;
	public final static int eUI_GAME_UNIT_LOCK_04	            = 33;
	public final static int eUI_GAME_UNIT_LOCK_05	            = 34;
	public final static int eUI_GAME_UNIT_LOCK_06	            = 35;
	public final static int eUI_GAME_UNIT_LOCK_07	            = 36;
	public final static int eUI_GAME_UNIT_LOCK_08	            = 37;
	public final static int eUI_GAME_UNIT_LOCK_09	            = 38;
	
	//LOGIN
	public final static int eUI_LOGIN_LOGIN_BACK_BASE	        = 0;
	/**
	 * Login IDs are written as base + offset. Each sub-dialog's base is one past the previous
	 * group's last ID: register 17 (login ends at 16), change password 26, forget password 33,
	 * change nickname 37, message box 44. Growing one group shifts every later base.
	 */
	public final static int eUI_LOGIN_LOGIN_BACK_INPUT_1	    = 1;
	public final static int eUI_LOGIN_LOGIN_BACK_INPUT_2	    = 2;
	public final static int eUI_LOGIN_LOGIN_BACK_INPUT_3	    = 3;
	public final static int eUI_LOGIN_LOGIN_BACK_INPUT_4	    = 4;
	public final static int eUI_LOGIN_LOGIN_BACK	            = 0+ 5;
	
	public final static int eUI_LOGIN_LOGIN_TXT_1	            = 0+ 6;	 
	public final static int eUI_LOGIN_LOGIN_TXT_2	            = 0+ 7;	
	
	public final static int eUI_LOGIN_LOGIN_CHECK_1	            = 0+ 8;	
	public final static int eUI_LOGIN_LOGIN_CHECK_2	            = 0+ 9;	
	public final static int eUI_LOGIN_LOGIN_BTN_LOGIN	        = 0+ 10;	
	public final static int eUI_LOGIN_LOGIN_BTN_LOCAL	        = 0+ 11;	
	public final static int eUI_LOGIN_LOGIN_BTN_REGISTER	    = 0+ 12;	
	public final static int eUI_LOGIN_LOGIN_BTN_CHANGEPW	    = 0+ 13;	
	public final static int eUI_LOGIN_LOGIN_BTN_FORGETPW	    = 0+ 14;	
	public final static int eUI_LOGIN_LOGIN_BTN_CHANGENICK	    = 0+ 15;	
	public final static int eUI_LOGIN_LOGIN_BTN_EXIT	        = 0+ 16;	
	 
	public final static int eUI_LOGIN_REGISTER_BACK	            = 17;
	public final static int eUI_LOGIN_REGISTER_TXT_1	        = 17+ 1;	
	public final static int eUI_LOGIN_REGISTER_TXT_2	        = 17+ 2;	
	public final static int eUI_LOGIN_REGISTER_TXT_3	        = 17+ 3;	
	public final static int eUI_LOGIN_REGISTER_TXT_4	        = 17+ 4;	 
	public final static int eUI_LOGIN_REGISTER_RECV_BACK	    = 17+ 5;	
	public final static int eUI_LOGIN_REGISTER_RECV_CHECK	    = 17+ 6;	 
	public final static int eUI_LOGIN_REGISTER_BTN_REGISTER	    = 17+ 7;	
	public final static int eUI_LOGIN_REGISTER_BTN_EXIT	        = 17+ 8;	
	 
	/**
	 * Change password runs 26 to 32. The next base, 33, is one past its exit button.
	 */
	public final static int eUI_LOGIN_CHANGEPW_BACK	            = 26;
	public final static int eUI_LOGIN_CHANGEPW_TXT_1	        = 26+ 1;	
	public final static int eUI_LOGIN_CHANGEPW_TXT_2	        = 26+ 2;	
	public final static int eUI_LOGIN_CHANGEPW_TXT_3	        = 26+ 3;	
	public final static int eUI_LOGIN_CHANGEPW_TXT_4	        = 26+ 4;	 
	public final static int eUI_LOGIN_CHANGEPW_BTN_CHANGE	    = 26+ 5;	
	public final static int eUI_LOGIN_CHANGEPW_BTN_EXIT	        = 26+ 6;	
	/**
	 * Forget password runs 33 to 36. Change nickname starts at 37.
	 */
	public final static int eUI_LOGIN_FORGETPW_BACK	            = 33;
	public final static int eUI_LOGIN_FORGETPW_TXT_1	        = 33+ 1;	
	public final static int eUI_LOGIN_FORGETPW_BTN_TRY	        = 33+ 2;	
	public final static int eUI_LOGIN_FORGETPW_BTN_EXIT	        = 33+ 3;	 
	public final static int eUI_LOGIN_CHANGENICK_BACK	        = 37;
	public final static int eUI_LOGIN_CHANGENICK_TXT_1	        = 37+ 1;	
	public final static int eUI_LOGIN_CHANGENICK_TXT_2	        = 37+ 2;	
	public final static int eUI_LOGIN_CHANGENICK_TXT_3	        = 37+ 3;	 
	public final static int eUI_LOGIN_CHANGENICK_BTN_TRY	    = 37+ 4;	
	public final static int eUI_LOGIN_CHANGENICK_BTN_EXIT	    = 37+ 5;	
	 
	 
	/**
	 * The cover (43) comes after change nickname's last ID (42) and before the message box base
	 * (44).
	 */
	public final static int eUI_LOGIN_COVER	                    = 43;
	public final static int eUI_LOGIN_MSGBOX_BACK	            = 44;
	public final static int eUI_LOGIN_MSGBOX_YES	            = 44+ 1;	
	public final static int eUI_LOGIN_MSGBOX_NO	                = 44+ 2;	
	public final static int eUI_LOGIN_MSGBOX_OK	                = 44+ 3;	
	public final static int eUI_LOGIN_MSGBOX_CANCEL	            = 44+ 4;	 
	public final static int eUI_LOGIN_MSG_FACEBOOK_BACK	        = 44+ 5;	
	public final static int eUI_LOGIN_MSG_FACEBOOK_BTN_EXIT	    = 44+ 6;	
	public final static int eUI_LOGIN_MSG_FACEBOOK_BTN_LOGIN	= 44+ 7;	 
	 
	/**
	 * The Facebook login button is 44 + 7 = 51, the highest login ID, so 52 is the count.
	 */
	public final static int eUI_LOGIN_MAX	                    = 52;
	
	//MAINMENU
	public final static int eUI_MAINMENU_BACK	                = 0;
	/**
	 * The main menu numbering is neither contiguous nor in declaration order. Check a new value
	 * against every existing one rather than taking the next number after the line above.
	 */
	public final static int eUI_MAINMENU_MOUNTAIN_00	        = 0+ 1;	
	public final static int eUI_MAINMENU_MOUNTAIN_01	        = 0+ 2;	
	
	public final static int eUI_MAINMENU_DARK_CLOUD	            = 0+ 11;	
	public final static int eUI_MAINMENU_DARK_CLOUD2	        = 0+ 12;	
	public final static int eUI_MAINMENU_LOGO	                = 0+ 13;	
	 
	public final static int eUI_MAINMENU_LOGO_02	            = 0+ 14;	
	public final static int eUI_MAINMENU_LOGO_CROWN	            = 0+ 15;	
	public final static int eUI_MAINMENU_LOGO_EFF_GLOSS	        = 0+ 16;	
	public final static int eUI_MAINMENU_LOGO_EFF_TWK_01	    = 0+ 17;	
	public final static int eUI_MAINMENU_LOGO_EFF_TWK_02	    = 0+ 18;	
	public final static int eUI_MAINMENU_LOGO_EFF_TWK_03	    = 0+ 19;	
	
	public final static int eUI_MAINMENU_COMPANY	            = 0+ 20;	
	
	public final static int eUI_MAINMENU_CLOUD_00	            = 0+ 24;	
	public final static int eUI_MAINMENU_CLOUD_01	            = 0+ 25;	
	public final static int eUI_MAINMENU_CLOUD_02	            = 0+ 26;	
	public final static int eUI_MAINMENU_CLOUD_03	            = 0+ 27;	
	
	public final static int eUI_MAINMENU_LIGHTNING_00	        = 0+ 28;	
	public final static int eUI_MAINMENU_LIGHTNING_01	        = 0+ 29;	
	public final static int eUI_MAINMENU_LIGHTNING_02	        = 0+ 30;	
	
	public final static int eUI_MAINMENU_BTN_PLAY	            = 0+ 31;	
	public final static int eUI_MAINMENU_BTN_INFO	            = 0+ 32;	
	public final static int eUI_MAINMENU_BTN_RANK	            = 0+ 33;	
	public final static int eUI_MAINMENU_BTN_ACHIEVE	        = 0+ 34;	
	/**
	 * WHATSNEW (47) and INVITE (48) are followed by MOREAPP 49, YOUTUBE 50 and LOGO_LINE 51, which
	 * are declared further down.
	 */
	public final static int eUI_MAINMENU_BTN_WHATSNEW	        = 0+ 47;	
	public final static int eUI_MAINMENU_BTN_INVITE    	        = 0+ 48;	
	public final static int eUI_MAINMENU_LOGO_LINE	            = 0+ 51;	
	
	/**
	 * ACHIEVEMENT (53) is declared before LINEINVITE (52); the two values are still distinct.
	 */
	public final static int eUI_MAINMENU_BTN_ACHIEVEMENT	    = 0+ 53;	
	public final static int eUI_MAINMENU_BTN_LINEINVITE	        = 0+ 52;	
	
	
	//USERGRADE
	public final static int eUI_MAINMENU_IMG_USERGRADE_BACK     = 0 + 37;
	public final static int eUI_MAINMENU_IMG_USERGRADE_01   	= 0 + 38;
	public final static int eUI_MAINMENU_IMG_USERGRADE_02	    = 0 + 39;
	public final static int eUI_MAINMENU_IMG_USERGRADE_03   	= 0 + 40;
	
	public final static int eUI_MAINMENU_IMG_USERGRADE_EXP_01 	= 0 + 41;
	public final static int eUI_MAINMENU_IMG_USERGRADE_EXP_02 	= 0 + 42;
	
	public final static int eUI_MAINMENU_IMG_USERGRADE_GEM_01 	= 0 + 43;
	public final static int eUI_MAINMENU_IMG_USERGRADE_GEM_02 	= 0 + 44;
	
	public final static int eUI_MAINMENU_IMG_USERGRADE_ITEM_01 	= 0 + 45;
	public final static int eUI_MAINMENU_IMG_USERGRADE_ITEM_02 	= 0 + 46;
	
	//ACHIEVEMENT
	public final static int eUI_MAINMENU_ACHIEVEMENT_BACK       = 0 + 54;
	public final static int eUI_MAINMENU_ACHIEVEMENT_BOARD	    = 0 + 55;
	public final static int eUI_MAINMENU_ACHIEVEMENT_GAUGE	    = 0 + 56;
	
	//SAVE
	public final static int eUI_MAINMENU_SAVE_BACK       		= 0 + 58;
	/**
	 * MOREAPP (49) and YOUTUBE (50) sit among the button IDs, not next to SAVE_BACK (58).
	 */
	public final static int eUI_MAINMENU_BTN_MOREAPP	        = 0 + 49;
	
	public final static int eUI_MAINMENU_IMG_MOREGAMES	        = 0 + 57;
	public final static int eUI_MAINMENU_SAVE_BTN_EXIT	        = 0 + 73;
	
	public final static int eUI_MAINMENU_BTN_YOUTUBE	        = 0 + 50;
	
	//OPTION_SETTING
	public final static int eUI_MAINMENU_OPTION_BACK            = 0 + 80;
	public final static int eUI_MAINMENU_OPTION_PAPER           = 0 + 81;
	public final static int eUI_MAINMENU_OPTION_BACK_TITLE      = 0 + 82;
	
	public final static int eUI_MAINMENU_OPTION_DESC_TITLE      = 0 + 83;
	
	public final static int eUI_MAINMENU_OPTION_MUSIC_VOL_PLUS  = 0 + 84;
	public final static int eUI_MAINMENU_OPTION_MUSIC_VOL_MINUS = 0 + 85;
	
	public final static int eUI_MAINMENU_OPTION_EFF_VOL_PLUS    = 0 + 86;
	public final static int eUI_MAINMENU_OPTION_EFF_VOL_MINUS   = 0 + 87;
	
	public final static int eUI_MAINMENU_OPTION_HELP   	        = 0 + 88;
	public final static int eUI_MAINMENU_OPTION_BTN_EXIT   	        = 0 + 89;
	
	public final static int eUI_MAINMENU_OPTION_DESC_BTN_ANI    = 0 + 90;
	
	public final static int eUI_MAINMENU_OPTION_BTN_LOGIN       = 0 + 91;
	public final static int eUI_MAINMENU_OPTION_BTN_LOGOUT      = 0 + 92;
	
	public final static int eUI_MAINMENU_OPTION_BTN_POLICY      = 0 + 93;
	
	public final static int eUI_MAINMENU_OPTION_BTN_QQBLOG01      = 0 + 94;
	public final static int eUI_MAINMENU_OPTION_BTN_QQBLOG02      = 0 + 95;
	public final static int eUI_MAINMENU_OPTION_BTN_QQBLOG03      = 0 + 96;
	
	/**
	 * The six music levels are contiguous, so MUSIC_LEVEL_n is 96 + n (97 to 102).
	 */
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_1   = 0 + 97;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_2   = 0 + 98;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_3   = 0 + 99;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_4   = 0 + 100;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_5   = 0 + 101;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_6   = 0 + 102;
	
	/**
	 * The six effect levels follow the music levels directly, so EFF_LEVEL_n is 102 + n (103 to
	 * 108).
	 */
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_1     = 0 + 103;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_2     = 0 + 104;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_3     = 0 + 105;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_4     = 0 + 106;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_5     = 0 + 107;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_6     = 0 + 108;
	
	//OPTION_TUTORIAL
	public final static int eUI_MAINMENU_OT_BACK                = 0 + 109;
	public final static int eUI_MAINMENU_OT_BACK_TITLE          = 0 + 110;
	
	public final static int eUI_MAINMENU_OT_DESC_TITLE          = 0 + 111;
	public final static int eUI_MAINMENU_OT_BACKLINE            = 0 + 112;
	public final static int eUI_MAINMENU_OT_IMG_GALROVIO         = 0 + 113;
	public final static int eUI_MAINMENU_OT_IMG_DARKDOG         = 0 + 114;
	
	/**
	 * The ten help buttons are contiguous, so HELPnn is 114 + nn (115 to 124). EXIT (125) follows
	 * the last one.
	 */
	public final static int eUI_MAINMENU_OT_BTN_HELP01         = 0 + 115;
	public final static int eUI_MAINMENU_OT_BTN_HELP02         = 0 + 116;
	public final static int eUI_MAINMENU_OT_BTN_HELP03         = 0 + 117;
	public final static int eUI_MAINMENU_OT_BTN_HELP04         = 0 + 118;
	public final static int eUI_MAINMENU_OT_BTN_HELP05         = 0 + 119;
	public final static int eUI_MAINMENU_OT_BTN_HELP06         = 0 + 120;
	public final static int eUI_MAINMENU_OT_BTN_HELP07         = 0 + 121;
	public final static int eUI_MAINMENU_OT_BTN_HELP08         = 0 + 122;
	public final static int eUI_MAINMENU_OT_BTN_HELP09         = 0 + 123;
	public final static int eUI_MAINMENU_OT_BTN_HELP10         = 0 + 124;
	
	public final static int eUI_MAINMENU_OT_BTN_EXIT   	        = 0 + 125;
	
	//GAMEMODESELECT
	public final static int eUI_MAINMENU_GMODE_IMG_BACK         = 0 + 126;
	public final static int eUI_MAINMENU_GMODE_TXT_MODESEL      = 0 + 127;
	
	public final static int eUI_MAINMENU_GMODE_BTN_GALROVIO      = 0 + 128;
	public final static int eUI_MAINMENU_GMODE_BTN_DARKDOG      = 0 + 129;
	public final static int eUI_MAINMENU_GMODE_BTN_NORMAL       = 0 + 130;
	public final static int eUI_MAINMENU_GMODE_BTN_SURVIVAL     = 0 + 131;
	
	//DIALOG_DARKDOGUNLOCK
	public final static int eUI_MAINMENU_DDUNLOCK_IMG_BOX_01      = 0 + 132;
	public final static int eUI_MAINMENU_DDUNLOCK_IMG_SPEECH      = 0 + 133;
	
	public final static int eUI_MAINMENU_DDUNLOCK_BTN_UNLCOK      = 0 + 134;
	
	//FACEBOOK
	public final static int eUI_MAINMENU_LINE_PLAY_HELP_01		 = 0 + 135;
	
	//DARKCOVER
	public final static int eUI_MAINMENU_DARK_COVER      = 0 + 136;
	
	//DIALOG_MSG
	public final static int eUI_MAINMENU_MSG_BACK                 = 0 + 137;
	public final static int eUI_MAINMENU_MSG_IMG_REMOVE_01        = 0 + 138;
	public final static int eUI_MAINMENU_MSG_BTN_YES              = 0 + 139;
	public final static int eUI_MAINMENU_MSG_BTN_NO               = 0 + 140;
	
	
	//DIALOG_DIFFICULTY
	public final static int eUI_MAINMENU_DFCT_BACK                 = 0 + 141;
	public final static int eUI_MAINMENU_DFCT_IMG_MSG              = 0 + 142;
	
	public final static int eUI_MAINMENU_DFCT_IMG_EASY             = 0 + 143;
	public final static int eUI_MAINMENU_DFCT_IMG_NORMAL           = 0 + 144;
	public final static int eUI_MAINMENU_DFCT_IMG_HARD             = 0 + 145;
	public final static int eUI_MAINMENU_DFCT_IMG_HELL             = 0 + 146;
	
	public final static int eUI_MAINMENU_DFCT_IMG_HARD_LOCK        = 0 + 147;
	public final static int eUI_MAINMENU_DFCT_IMG_HELL_LOCK        = 0 + 148;
	
	public final static int eUI_MAINMENU_DFCT_BTN_CLOSE            = 0 + 149;
	public final static int eUI_MAINMENU_DFCT_BTN_OK               = 0 + 150;
	
	//LOGIN
	public final static int eUI_MAINMENU_LOGIN_BACK                   = 0 + 158;
	public final static int eUI_MAINMENU_LOGIN_BACK_ALPHA             = 0 + 159;
	
	public final static int eUI_MAINMENU_LOGIN_BTN_FACEBOOK           = 0 + 160;
	public final static int eUI_MAINMENU_LOGIN_BTN_EMAIL              = 0 + 161;
	public final static int eUI_MAINMENU_LOGIN_BTN_OFFLINE            = 0 + 162;
	
	//MSGBOX
	public final static int eUI_MAINMENU_MSGBOX_IAP_COVER            = 0 + 163;
	public final static int eUI_MAINMENU_MSGBOX_COVER               = 0 + 164;
	public final static int eUI_MAINMENU_MSGBOX_BACK                       = 0 + 165;
	public final static int eUI_MAINMENU_MSGBOX_YES                     = 0 + 166;
	public final static int eUI_MAINMENU_MSGBOX_NO                      = 0 + 167;
	public final static int eUI_MAINMENU_MSGBOX_OK                      = 0 + 168;
	public final static int eUI_MAINMENU_MSGBOX_CANCEL                   = 0 + 169;
	
	/**
	 * 156 and 157 fall between DFCT_BTN_OK (150) and LOGIN_BACK (158), even though they are
	 * declared after the message box IDs ending at 169.
	 */
	public final static int eUI_MAINMENU_ACHIEVE_MSGBOX_BACK           = 0 + 156;
	public final static int eUI_MAINMENU_ACHIEVE_MSGBOX_OK             = 0 + 157;
	
	/**
	 * At 402 this is the highest main menu ID, well above the 169 reached by the rest of the list.
	 */
	public final static int eUI_MAINMENU_OPTION_GRAPHIC_HD             = 0 + 402;
	
	/**
	 * One past the highest ID (402). Any new main menu ID must stay below this value, or this
	 * value must be raised.
	 */
	public final static int eUI_MAINMENU_MAX         = 0 + 403;

// public static final int constants that name main-menu UI elements and
// tutorial screens, such as save slots, sky backdrops and tutorial pages.
	/*
	 * セーブ画面のみ
	 */
	// セーブ画面背景
	public static final int eUI_MAINMENU_SAVE_IMG_TITLE_BOX = 59;
	// セーブ画面タイトル文字
	public static final int eUI_MAINMENU_SAVE_IMG_TITLE = 60;
	// 空セーブスロット
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT1_E_BACK = 61;
	/**
	 * Empty-slot backgrounds run 61–63 in slot order, so slot N is 60 + N.
	 */
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT2_E_BACK = 62;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT3_E_BACK = 63;
	// テキストセーブスロット（空ではない）
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT1_BACK = 64;
	/**
	 * Filled-slot backgrounds follow at 64–66, so slot N is 63 + N. The empty and filled IDs for
	 * the same slot always differ by 3.
	 */
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT2_BACK = 65;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT3_BACK = 66;
	// 日時保存
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT1_DFCT = 67;
	/**
	 * The date/time images come in two runs of three: 67–69, then 70–72 for DFCT2. Slot N is 66 +
	 * N in the first run and 69 + N in the second.
	 */
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT2_DFCT = 68;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT3_DFCT = 69;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT1_DFCT2 = 70;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT2_DFCT2 = 71;
	/**
	 * Value 73 is left unused between this last date ID and the first start button at 74.
	 */
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT3_DFCT2 = 72;
	// ゲーム開始ボタン
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT1_START = 74;
	/**
	 * Start and delete IDs alternate per slot, so start IDs step by two. Slot N start is 72 + 2N
	 * and delete is 73 + 2N, e.g. slot 2 gives 76 and 77.
	 */
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT2_START = 76;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT3_START = 78;
	// セーブデータ削除ボタン
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT1_DEL = 75;
	/**
	 * Each delete ID sits one above its slot's start ID (75/74, 77/76, 79/78), so a change to
	 * either list has to keep the pairs together.
	 */
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT2_DEL = 77;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT3_DEL = 79;
	// DBの内容をバイナリへ保存
	public static final int eUI_MAINMENU_SAVE_DB_TO_BIN = 400;
	// テキストメッセージ表示
	public static final int eUI_MAINMENU_SHOW_TXTMSG = 401;

	/*
	 * チュートリアル
	 */
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL_N_BTN_NEXT = 170;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL_N_NEXT_BACK = 171;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL_N_BACK = 172;
	public static final int eUI_MAINMENU_TUTORIAL_N_GALROVIO = 173;
	
	/**
	 * Pages in a group use consecutive IDs, and the groups follow each other with no gap. N_01
	 * starts at 174, right after GALROVIO at 173, and N_05 ends at 196.
	 */
	public static final int eUI_MAINMENU_TUTORIAL_N_01_01 = 174;
	public static final int eUI_MAINMENU_TUTORIAL_N_01_02 = 175;
	public static final int eUI_MAINMENU_TUTORIAL_N_01_03 = 176;
	
	public static final int eUI_MAINMENU_TUTORIAL_N_02_01 = 177;
	public static final int eUI_MAINMENU_TUTORIAL_N_02_02 = 178;
	public static final int eUI_MAINMENU_TUTORIAL_N_02_03 = 179;
	public static final int eUI_MAINMENU_TUTORIAL_N_02_04 = 180;
	
	public static final int eUI_MAINMENU_TUTORIAL_N_03_01 = 181;
	public static final int eUI_MAINMENU_TUTORIAL_N_03_02 = 182;
	public static final int eUI_MAINMENU_TUTORIAL_N_03_03 = 183;
	public static final int eUI_MAINMENU_TUTORIAL_N_03_04 = 184;
	
	/**
	 * Group 04 has seven pages (185–191), the most in this set. All values from 170 to 196 are
	 * taken, so adding a page anywhere in the N set means renumbering everything after it.
	 */
	public static final int eUI_MAINMENU_TUTORIAL_N_04_01 = 185;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_02 = 186;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_03 = 187;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_04 = 188;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_05 = 189;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_06 = 190;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_07 = 191;
	
	public static final int eUI_MAINMENU_TUTORIAL_N_05_01 = 192;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_02 = 193;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_03 = 194;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_04 = 195;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_05 = 196;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL_D_BTN_NEXT = 197;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL_D_NEXT_BACK = 198;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL_D_BACK = 199;
	// タイトル
	public static final int eUI_MAINMENU_TUTORIAL_D_TITLE = 200;
	// テキスト上部、黒背景
	public static final int eUI_MAINMENU_TUTORIAL_D_TOP = 201;
	// パラドック、トークさせる場合のみ
	public static final int eUI_MAINMENU_TUTORIAL_D_GALROVIO = 202;
	
	/**
	 * D pages start at 203, right after D_GALROVIO at 202. This set has only groups 01 and 02, with
	 * four pages each.
	 */
	public static final int eUI_MAINMENU_TUTORIAL_D_01_01 = 203;
	public static final int eUI_MAINMENU_TUTORIAL_D_01_02 = 204;
	public static final int eUI_MAINMENU_TUTORIAL_D_01_03 = 205;
	public static final int eUI_MAINMENU_TUTORIAL_D_01_04 = 206;
	
	public static final int eUI_MAINMENU_TUTORIAL_D_02_01 = 207;
	public static final int eUI_MAINMENU_TUTORIAL_D_02_02 = 208;
	public static final int eUI_MAINMENU_TUTORIAL_D_02_03 = 209;
	/**
	 * The D set ends at 210 and the T set starts at 222, so 211–221 are unassigned in this class.
	 * So are 269–271, between U_S_05_NEXT_BACK and U_S_05_BACK.
	 */
	public static final int eUI_MAINMENU_TUTORIAL_D_02_04 = 210;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL_T_BTN_NEXT = 222;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL_T_NEXT_BACK = 223;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL_T_BACK = 224;
	// タイトル
	public static final int eUI_MAINMENU_TUTORIAL_T_TITLE = 225;
	
	public static final int eUI_MAINMENU_TUTORIAL_T_01_01 = 226;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_02 = 227;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_03 = 228;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_04 = 229;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_05 = 230;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_06 = 231;
	
	public static final int eUI_MAINMENU_TUTORIAL_T_02_01 = 232;
	public static final int eUI_MAINMENU_TUTORIAL_T_02_02 = 233;
	public static final int eUI_MAINMENU_TUTORIAL_T_02_03 = 234;
	public static final int eUI_MAINMENU_TUTORIAL_T_02_04 = 235;
	public static final int eUI_MAINMENU_TUTORIAL_T_02_05 = 236;
	
	public static final int eUI_MAINMENU_TUTORIAL_T_03_01 = 237;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_02 = 238;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_03 = 239;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_04 = 240;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_05 = 241;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_BTN_NEXT = 242;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_NEXT_BACK = 243;
	// テキスト1
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_01 = 244;
	// テキスト2
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_02 = 245;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_03 = 246;
	// テキスト4
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_04 = 247;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_BACK = 248;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_BTN_NEXT = 249;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_NEXT_BACK = 250;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_TXT_03 = 251;
	// テキスト4
	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_TXT_04 = 252;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_BACK = 253;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_BTN_NEXT = 254;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_NEXT_BACK = 255;
	// テキスト1
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_01 = 256;
	// テキスト2
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_02 = 257;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_03 = 258;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_BACK = 259;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_04_BTN_NEXT = 260;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_04_NEXT_BACK = 261;
	// テキスト1
	public static final int eUI_MAINMENU_TUTORIAL_U_S_04_TXT_01 = 262;
	// テキスト2
	public static final int eUI_MAINMENU_TUTORIAL_U_S_04_TXT_02 = 263;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL_U_S_04_TXT_03 = 264;
	// テキスト4
	public static final int eUI_MAINMENU_TUTORIAL_U_S_04_TXT_04 = 265;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL_U_S_04_BACK = 266;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_05_BTN_NEXT = 267;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL_U_S_05_NEXT_BACK = 268;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL_U_S_05_BACK = 272;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_N_BTN_NEXT = 273;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_N_NEXT_BACK = 274;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_N_BACK = 275;
	/**
	 * Up to here the TUTORIAL2_N block repeats the TUTORIAL_N layout shifted by 103: 170 + 103 =
	 * 273 for BTN_NEXT and 173 + 103 = 276 for this entry.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_N_GALROVIO = 276;
	
	public static final int eUI_MAINMENU_TUTORIAL2_N_01_01 = 277;
	public static final int eUI_MAINMENU_TUTORIAL2_N_01_02 = 278;
	public static final int eUI_MAINMENU_TUTORIAL2_N_01_03 = 279;
	
	public static final int eUI_MAINMENU_TUTORIAL2_N_02_01 = 280;
	public static final int eUI_MAINMENU_TUTORIAL2_N_02_02 = 281;
	public static final int eUI_MAINMENU_TUTORIAL2_N_02_03 = 282;
	public static final int eUI_MAINMENU_TUTORIAL2_N_02_04 = 283;
	
	public static final int eUI_MAINMENU_TUTORIAL2_N_03_01 = 284;
	public static final int eUI_MAINMENU_TUTORIAL2_N_03_02 = 285;
	public static final int eUI_MAINMENU_TUTORIAL2_N_03_03 = 286;
	public static final int eUI_MAINMENU_TUTORIAL2_N_03_04 = 287;
	
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_01 = 288;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_02 = 289;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_03 = 290;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_04 = 291;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_05 = 292;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_06 = 293;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_07 = 294;
	
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_01 = 295;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_02 = 296;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_03 = 297;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_04 = 298;
	/**
	 * This extra 05_05_0 page has no counterpart in the first N set, so from here on TUTORIAL2_N
	 * IDs are no longer the first set's IDs plus 103. N_05_05 is 196, but TUTORIAL2_N_05_05 is
	 * 300.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_05_0 = 299;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_05 = 300;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_D_BTN_NEXT = 301;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_D_NEXT_BACK = 302;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_D_BACK = 303;
	// タイトル
	public static final int eUI_MAINMENU_TUTORIAL2_D_TITLE = 304;
	// テキスト上部、黒背景
	public static final int eUI_MAINMENU_TUTORIAL2_D_TOP = 305;
	// パラドック、トークさせる場合のみ
	public static final int eUI_MAINMENU_TUTORIAL2_D_GALROVIO = 306;
	
	/**
	 * Unlike the first D set, TUTORIAL2_D has four groups: 03 with three pages and 04 with five.
	 * They run to 322, just before W_BTN_NEXT at 323.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_D_01_01 = 307;
	public static final int eUI_MAINMENU_TUTORIAL2_D_01_02 = 308;
	public static final int eUI_MAINMENU_TUTORIAL2_D_01_03 = 309;
	public static final int eUI_MAINMENU_TUTORIAL2_D_01_04 = 310;
	
	public static final int eUI_MAINMENU_TUTORIAL2_D_02_01 = 311;
	public static final int eUI_MAINMENU_TUTORIAL2_D_02_02 = 312;
	public static final int eUI_MAINMENU_TUTORIAL2_D_02_03 = 313;
	public static final int eUI_MAINMENU_TUTORIAL2_D_02_04 = 314;
	
	public static final int eUI_MAINMENU_TUTORIAL2_D_03_01 = 315;
	public static final int eUI_MAINMENU_TUTORIAL2_D_03_02 = 316;
	public static final int eUI_MAINMENU_TUTORIAL2_D_03_03 = 317;
	
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_01 = 318;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_02 = 319;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_03 = 320;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_04 = 321;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_05 = 322;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_W_BTN_NEXT = 323;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_W_NEXT_BACK = 324;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_W_BACK = 325;
	// タイトル
	public static final int eUI_MAINMENU_TUTORIAL2_W_TITLE = 326;
	// ワゴンアニメ用
	public static final int eUI_MAINMENU_TUTORIAL2_W_WAGON = 327;
	// パラドックアニメ用
	public static final int eUI_MAINMENU_TUTORIAL2_W_GALROVIO = 328;
	// ゲージ
	public static final int eUI_MAINMENU_TUTORIAL2_W_GAUGE = 329;
	
	public static final int eUI_MAINMENU_TUTORIAL2_W_01_01 = 330;
	public static final int eUI_MAINMENU_TUTORIAL2_W_01_02 = 331;
	public static final int eUI_MAINMENU_TUTORIAL2_W_01_03 = 332;
	public static final int eUI_MAINMENU_TUTORIAL2_W_01_04 = 333;
	
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_01 = 334;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_02 = 335;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_03 = 336;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_04 = 337;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_05 = 338;
	
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_01 = 339;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_02 = 340;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_03 = 341;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_04 = 342;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_05 = 343;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_T_BTN_NEXT = 344;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_T_NEXT_BACK = 345;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_T_BACK = 346;
	// タイトル
	public static final int eUI_MAINMENU_TUTORIAL2_T_TITLE = 347;
	
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_01 = 348;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_02 = 349;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_03 = 350;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_04 = 351;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_05 = 352;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_06 = 353;
	
	/**
	 * Group 02 here has ten pages, 354–363, so its suffixes run to two digits (01–10), unlike the
	 * other groups.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_01 = 354;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_02 = 355;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_03 = 356;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_04 = 357;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_05 = 358;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_06 = 359;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_07 = 360;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_08 = 361;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_09 = 362;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_10 = 363;
	
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_01 = 364;
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_02 = 365;
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_03 = 366;
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_04 = 367;
	/**
	 * Every value from 273 to 399 belongs to a TUTORIAL2 constant, and the save-screen commands
	 * continue at 400 and 401. A new TUTORIAL2 element has to take a free value elsewhere or shift
	 * the ones after it.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_05 = 368;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_BTN_NEXT = 369;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_NEXT_BACK = 370;
	// テキスト1
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_01 = 371;
	// テキスト2
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_02 = 372;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_03 = 373;
	// テキスト4
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_04 = 374;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_BACK = 375;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_BTN_NEXT = 376;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_NEXT_BACK = 377;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_TXT_03 = 378;
	// テキスト4
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_TXT_04 = 379;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_BACK = 380;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_BTN_NEXT = 381;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_NEXT_BACK = 382;
	// テキスト1
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_01 = 383;
	// テキスト2
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_02 = 384;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_03 = 385;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_BACK = 386;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_04_BTN_NEXT = 387;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_04_NEXT_BACK = 388;
	// テキスト1
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_04_TXT_01 = 389;
	// テキスト2
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_04_TXT_02 = 390;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_04_TXT_03 = 391;
	// テキスト4
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_04_TXT_04 = 392;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_04_BACK = 393;
	
	// 矢印ボタン座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_05_BTN_NEXT = 394;
	// 背景座標
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_05_NEXT_BACK = 395;
	// テキスト1
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_05_TXT_01 = 396;
	// テキスト2
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_05_TXT_02 = 397;
	// テキスト3
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_05_TXT_03 = 398;
	// 右戻ボタン
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_05_BACK = 399;
	
	/*
	 * 空背景
	 */
	public static final int eUI_MAINMENU_SKY = 3;
	/**
	 * Sky IDs 3–9 are the lowest in the class, well below the save-screen range that starts at 59.
	 * Each numbered sky (02, 03) has _2 and _3 variants right after it, e.g. SKY_03 is 7 with
	 * variants 8 and 9.
	 */
	public static final int eUI_MAINMENU_SKY_02 = 4;
	public static final int eUI_MAINMENU_SKY_02_2 = 5;
	public static final int eUI_MAINMENU_SKY_02_3 = 6;
	public static final int eUI_MAINMENU_SKY_03 = 7;
	public static final int eUI_MAINMENU_SKY_03_2 = 8;
	public static final int eUI_MAINMENU_SKY_03_3 = 9;

/*
 * Integer IDs for UI elements, grouped by screen. An ID is unique only within its own group,
 * because screens reuse the same numbers. Main menu and opening both use 10, 21–23, 35 and 36, so
 * an ID only means something next to the screen it belongs to.
 */
	///////////////////Main///////////////////
	// 메인 UI
	public static final int eUI_MAINMENU_VOLCANO						= 10;
	/**
	 * Main menu IDs are sparse: 10, 21–23, 35–36, 151–155, 211–221 and 269–271. No count constant
	 * is declared for this screen.
	 */
	public static final int eUI_MAINMENU_WIND_00						= 21;
	public static final int eUI_MAINMENU_WIND_01						= 22;
	public static final int eUI_MAINMENU_WIND_02						= 23;
	public static final int eUI_MAINMENU_TXT_RANK						= 35;
	public static final int eUI_MAINMENU_TXT_ACHIEVE					= 36;
	
	// 최신 소식
	public static final int eUI_MAINMENU_WHATSNEW_BACK					= 151;
	public static final int eUI_MAINMENU_WHATSNEW_IMG_NEW				= 152;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_LEFT				= 153;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_RIGHT				= 154;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_OK				= 155;
	
	// 튜토리얼
	public static final int eUI_MAINMENU_TUTORIAL_W_01_01				= 218;
	public static final int eUI_MAINMENU_TUTORIAL_W_01_02				= 219;
	public static final int eUI_MAINMENU_TUTORIAL_W_01_03				= 220;
	public static final int eUI_MAINMENU_TUTORIAL_W_01_04				= 221;
	/**
	 * From here the W_ tutorial IDs run downward, 217 to 211. The W block therefore fills 211–221
	 * with no gaps, whatever the declaration order.
	 */
	public static final int eUI_MAINMENU_TUTORIAL_W_GAUGE				= 217;
	public static final int eUI_MAINMENU_TUTORIAL_W_GALROVIO				= 216;
	public static final int eUI_MAINMENU_TUTORIAL_W_WAGON				= 215;
	public static final int eUI_MAINMENU_TUTORIAL_W_TITLE				= 214;
	public static final int eUI_MAINMENU_TUTORIAL_W_BACK				= 213;
	public static final int eUI_MAINMENU_TUTORIAL_W_NEXT_BACK			= 212;
	public static final int eUI_MAINMENU_TUTORIAL_W_BTN_NEXT			= 211;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_05_TXT_01			= 269;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_05_TXT_02			= 270;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_05_TXT_03			= 271;
	
	///////////////////Opening///////////////////
	// 오프닝 UI
	public static final int eUI_OPENING_WALL							= 0;
	/**
	 * Opening IDs run 0 through 57 with no gaps or repeats. Inserting an element in the middle
	 * means shifting every later value and the MAX.
	 */
	public static final int eUI_OPENING_WALL2							= 1;
	public static final int eUI_OPENING_DARK							= 2;
	public static final int eUI_OPENING_BTN_NEXT						= 3;
	// MSG
	public static final int eUI_OPENING_MSG_00							= 4;
	public static final int eUI_OPENING_MSG_01							= 5;
	public static final int eUI_OPENING_MSG_02							= 6;
	public static final int eUI_OPENING_MSG_03							= 7;
	public static final int eUI_OPENING_MSG_04							= 8;
	public static final int eUI_OPENING_MSG_05							= 9;
	public static final int eUI_OPENING_MSG_06							= 10;
	public static final int eUI_OPENING_MSG_07							= 11;
	public static final int eUI_OPENING_MSG_08							= 12;
	// 장면
	public static final int eUI_OPENING_SCENE_01_P01					= 13;
	public static final int eUI_OPENING_SCENE_01_P02					= 14;
	public static final int eUI_OPENING_SCENE_01_P03					= 15;
	public static final int eUI_OPENING_SCENE_01_P04					= 16;
	public static final int eUI_OPENING_SCENE_01_P05					= 17;
	public static final int eUI_OPENING_SCENE_01_P06					= 18;
	public static final int eUI_OPENING_SCENE_01_P07					= 19;
	public static final int eUI_OPENING_SCENE_01_P08					= 20;
	public static final int eUI_OPENING_SCENE_01_P09					= 21;
	public static final int eUI_OPENING_SCENE_02_P01					= 22;
	public static final int eUI_OPENING_SCENE_03_P01					= 23;
	public static final int eUI_OPENING_SCENE_04_P01					= 24;
	public static final int eUI_OPENING_SCENE_05_P01					= 25;
	public static final int eUI_OPENING_SCENE_06_P01					= 26;
	public static final int eUI_OPENING_SCENE_07_P01					= 27;
	
	public static final int eUI_OPENING_SHADOW_LEFT						= 28;
	public static final int eUI_OPENING_SHADOW_RIGHT					= 29;
	public static final int eUI_OPENING_SHADOW_LEFT2					= 30;
	public static final int eUI_OPENING_SHADOW_RIGHT2					= 31;
	public static final int eUI_OPENING_SHADOW_LEFT3					= 32;
	public static final int eUI_OPENING_SHADOW_RIGHT3					= 33;
	public static final int eUI_OPENING_SPOT_ADDITIVE					= 34;
	// 마지막장
	public static final int eUI_OPENING_LAST_DARK						= 35;
	public static final int eUI_OPENING_BACK 							= 36;
	// 하늘
	public static final int eUI_OPENING_SKY 							= 37;
	public static final int eUI_OPENING_SKY_01 							= 38;
	public static final int eUI_OPENING_SKY_02							= 39;
	public static final int eUI_OPENING_SKY_02_2						= 40;
	public static final int eUI_OPENING_SKY_03							= 41;
	public static final int eUI_OPENING_SKY_03_2						= 42;
	public static final int eUI_OPENING_MOUNTAIN_00						= 43;
	public static final int eUI_OPENING_MOUNTAIN_01						= 44;
	public static final int eUI_OPENING_VOLCANO							= 45;
	// 암운
	public static final int eUI_OPENING_DARK_CLOUD						= 46;
	public static final int eUI_OPENING_DARK_CLOUD2						= 47;
	// 바람
	public static final int eUI_OPENING_WIND_00							= 48;
	public static final int eUI_OPENING_WIND_01							= 49;
	public static final int eUI_OPENING_WIND_02							= 50;
	// 구름
	public static final int eUI_OPENING_CLOUD_00						= 51;
	public static final int eUI_OPENING_CLOUD_01						= 52;
	public static final int eUI_OPENING_CLOUD_02						= 53;
	public static final int eUI_OPENING_CLOUD_03						= 54;
	// 번개
	public static final int eUI_OPENING_LIGHTNING_00					= 55;
	public static final int eUI_OPENING_LIGHTNING_01					= 56;
	public static final int eUI_OPENING_LIGHTNING_02					= 57;
	
	/**
	 * One past the last opening ID (LIGHTNING_02 = 57), so an array of this length has a slot for
	 * every opening element. A new element would take 58 and this would become 59.
	 */
	public static final int eUI_OPENING_MAX								= 58;
	
	///////////////////Survival///////////////////
	// Start
	public static final int eUI_STATE_SELECT_BACK						= 0;
	public static final int eUI_STATE_SELECT_BOARD_TOP					= 1;
	public static final int eUI_STATE_SELECT_BOARD_BTM					= 2;
	public static final int eUI_STATE_SELECT_BOARD_LFT					= 3;
	public static final int eUI_STATE_SELECT_BOARD_RGT					= 4;
	/**
	 * AREA IDs start at 23, so values 5–22 are unused in this block.
	 */
	public static final int eUI_STATE_SELECT_AREA_01					= 23;
	public static final int eUI_STATE_SELECT_AREA_02					= 24;
	public static final int eUI_STATE_SELECT_AREA_03					= 25;
	public static final int eUI_STATE_SELECT_AREA_04					= 26;
	public static final int eUI_STATE_SELECT_AREA_05					= 27;
	
	// IAP
	public static final int eUI_STATE_SELECT_IAP_COVER					= 43;
	
	// 클리어 지역 개방 패널
	public static final int eUI_STATE_SELECT_LOCK_24					= 73;
	/**
	 * LOCK_24 is 73 and LOCK_01 is 74. The number in the name and the value run in opposite
	 * directions, so neither can be derived from the other.
	 */
	public static final int eUI_STATE_SELECT_LOCK_01					= 74;
	
	/**
	 * These three small values (1–3) overlap the select-screen IDs 1–4. They are not an upper
	 * bound for those IDs, which reach 74.
	 */
	public static final int eUI_STATE_MAX								= 3;
	public static final int eUI_STATE_DN								= 1;
	public static final int eUI_STATE_DS								= 2;
	
	///////////////////Ranking///////////////////
	public static final int eUI_RANKING_BACK							= 0;
	public static final int eUI_RANKING_BACK_LEFT						= 1;
	public static final int eUI_RANKING_BACK_RIGHT						= 2;
	public static final int eUI_RANKING_BACK_BOTTOM						= 3;
	public static final int eUI_RANKING_BACK_BOTTOM_GLOBAL				= 4;
	public static final int eUI_RANKING_BACK_BOTTOM_FRIENDS				= 5;
	public static final int eUI_RANKING_PALA_DARK						= 6;
	public static final int eUI_RANKING_EXIT							= 7;
	public static final int eUI_RANKING_COVER							= 8;
	
	public static final int eUI_RANKING_MSGBOX_BACK						= 9;
	public static final int eUI_RANKING_MSGBOX_YES						= 10;
	public static final int eUI_RANKING_MSGBOX_NO						= 11;
	public static final int eUI_RANKING_MSGBOX_OK						= 12;
	public static final int eUI_RANKING_MSGBOX_CANCEL					= 13;
	
	/**
	 * One past MSGBOX_CANCEL (13), and also equal to the first ranking scroll ID. The two ranges
	 * meet with no gap and no overlap.
	 */
	public static final int eUI_RANKING_MAX								= 14;
	
	// 랭킹 스크롤
	public static final int eUI_RANKINGSCROLL_BACK_000					= 14;
	/**
	 * Only the ends of the row range are named. 14 through 113 is 113 − 14 + 1 = 100 IDs, so index
	 * n (0–99) falls on 14 + n; row 5, for example, is 19.
	 */
	public static final int eUI_RANKINGSCROLL_BACK_099					= 113;
	public static final int eUI_RANKINGSCROLL_INVITEFRIEND				= 114;
	/**
	 * One past INVITEFRIEND (114), covering the whole 14–114 scroll range.
	 */
	public static final int eUI_RANKINGSCROLL_MAX						= 115;
	
	///////////////////Shop_equip///////////////////
	
	
	/// 장비 튜토리얼 
	public static final int eUI_SHOP_EQUIP_TUTORIAL_S_LINE_BACK				= 106;
	/**
	 * Although declared first, the equip tutorial IDs (100–127) come after the main equip IDs
	 * (48–99) and end just before the gem shop at 128.
	 */
	public static final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_BACK 			= 107;
	
	// 다음 버튼, 말풍선
	public static final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_BTN_NEXT 		= 100;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_NEXT_BACK 		= 101;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_TXT_01			= 102;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_TXT_02			= 103;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_TXT_03			= 104;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_TXT_04 		= 105;
	
	public static final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_BTN_NEXT 		= 108;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_NEXT_BACK 		= 109;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_TXT_01 		= 110;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_TXT_02 		= 111;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_TXT_03 		= 112;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_TXT_04 		= 113;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_BACK 			= 114;
	
	public static final int eUI_SHOP_EQUIP_TUTORIAL_HERO_BTN_NEXT 			= 115;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_HERO_NEXT_BACK 			= 116;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_HERO_TXT_01 			= 117;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_HERO_TXT_02 			= 118;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_HERO_TXT_03 			= 119;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_H_LINE_BACK				= 120;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_HERO_BACK 				= 121;
	
	public static final int eUI_SHOP_EQUIP_TUTORIAL_ENCHANT_BTN_NEXT 		= 122;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_ENCHANT_NEXT_BACK 		= 123;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_ENCHANT_TXT_01 			= 124;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_ENCHANT_TXT_02 			= 125;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_ENCHANT_TXT_03 			= 126;
	public static final int eUI_SHOP_EQUIP_TUTORIAL_ENCHANT_BACK 			= 127;
	
	/// 장비 메인
	// 배경
	public static final int eUI_SHOP_EQUIP_BACK_LFT						= 48;
	/**
	 * The equip screen covers 48 through 167 with no gaps across its sub-blocks. These are main
	 * 48–99, tutorial 100–127, gem shop 128–154, enchant info 155–160, and cover plus message box
	 * 161–167. Any new value has to avoid all of them.
	 */
	public static final int eUI_SHOP_EQUIP_BACK_RGT						= 49;
	public static final int eUI_SHOP_EQUIP_BACK_TOP						= 50;
	public static final int eUI_SHOP_EQUIP_BACK_BTM						= 51;
	public static final int eUI_SHOP_EQUIP_BACK_MID						= 52;
	public static final int eUI_SHOP_EQUIP_BACK_ETC01					= 53;
	public static final int eUI_SHOP_EQUIP_BACK_ETC02					= 54;
	public static final int eUI_SHOP_EQUIP_BACK_ETC03					= 55;
	// 메뉴버튼
	public static final int eUI_SHOP_EQUIP_UNEQUIP						= 56;
	public static final int eUI_SHOP_EQUIP_ENCHANT						= 57;
	public static final int eUI_SHOP_EQUIP_ENCHANT_2					= 58;
	public static final int eUI_SHOP_EQUIP_NEXT							= 59;
	public static final int eUI_SHOP_EQUIP_BUY							= 60;
	public static final int eUI_SHOP_EQUIP_SELL							= 61;
	public static final int eUI_SHOP_EQUIP_NEEDMOREGOLD					= 62;
	public static final int eUI_SHOP_EQUIP_GEM_MENU						= 63;
	public static final int eUI_SHOP_EQUIP_SORT							= 64;
	public static final int eUI_SHOP_EQUIP_SURVIVAL_COVER				= 65;
	public static final int eUI_SHOP_EQUIP_SURVIVAL_TITLE				= 66;
	public static final int eUI_SHOP_EQUIP_DUMMY						= 67;
	public static final int eUI_SHOP_EQUIP_ACHIEVE						= 68;
	public static final int eUI_SHOP_EQUIP_RANK							= 69;
	public static final int eUI_SHOP_EQUIP_TO_UNIT						= 70;
	public static final int eUI_SHOP_EQUIP_TO_HERO						= 71;
	public static final int eUI_SHOP_EQUIP_TO_MAIN						= 72;
	public static final int eUI_SHOP_EQUIP_TO_GEMSHOP					= 73;
	public static final int eUI_SHOP_EQUIP_HERO_BACK					= 74;
	public static final int eUI_SHOP_EQUIP_HERO_TO_SHOP					= 75;
	public static final int eUI_SHOP_EQUIP_HERO_TO_MAP					= 76;
	public static final int eUI_SHOP_EQUIP_HERO_TO_SKILL				= 77;
	public static final int eUI_SHOP_EQUIP_HERO_TO_BATTLE				= 78;
	public static final int eUI_SHOP_EQUIP_HERO_SLOT_MACE				= 79;
	public static final int eUI_SHOP_EQUIP_HERO_SLOT_RING				= 80;
	public static final int eUI_SHOP_EQUIP_HERO_SLOT_COSTUME			= 81;
	public static final int eUI_SHOP_EQUIP_HERO_MORE_SLOT				= 82;
	public static final int eUI_SHOP_EQUIP_HERO_MORE_SLOT02				= 83;
	public static final int eUI_SHOP_EQUIP_HERO_SPEECH					= 84;
	public static final int eUI_SHOP_EQUIP_HERO_ENCHANT					= 85;
	public static final int eUI_SHOP_EQUIP_HERO_UNEQUIP					= 86;
	
	// 구매 확인창
	public static final int eUI_SHOP_EQUIP_BUYINFO_BACK					= 87;
	public static final int eUI_SHOP_EQUIP_BUYINFO_STONE				= 88;
	public static final int eUI_SHOP_EQUIP_BUYINFO_GEM					= 89;
	public static final int eUI_SHOP_EQUIP_BUYINFO_MSG_MORE_GEMS		= 90;
	public static final int eUI_SHOP_EQUIP_BUYINFO_MSG_BUY				= 91;
	public static final int eUI_SHOP_EQUIP_BUYINFO_MSG_MORE_STNS		= 92;
	public static final int eUI_SHOP_EQUIP_BUYINFO_MSG_UPGRADE			= 93;
	public static final int eUI_SHOP_EQUIP_BUYINFO_YES					= 94;
	public static final int eUI_SHOP_EQUIP_BUYINFO_NO					= 95;
	public static final int eUI_SHOP_EQUIP_BUYINFO_OK					= 96;
	public static final int eUI_SHOP_EQUIP_BUYINFO_CANCEL				= 97;
	public static final int eUI_SHOP_EQUIP_BUYINFO_BUY					= 98;
	public static final int eUI_SHOP_EQUIP_BUYINFO_GEMSHOP				= 99;
	
	// 장비 인챈트
	public static final int eUI_SHOP_EQUIP_ENCHANT_INFO_BACK			= 155;
	public static final int eUI_SHOP_EQUIP_ENCHANT_INFO_SLASH			= 156;
	public static final int eUI_SHOP_EQUIP_ENCHANT_SPEECH				= 157;
	public static final int eUI_SHOP_EQUIP_ENCHANT_ENCHANT				= 158;
	public static final int eUI_SHOP_EQUIP_ENCHANT_GEMSHOP				= 159;
	public static final int eUI_SHOP_EQUIP_ENCHANT_EXIT					= 160;
	
	// 커버와 MsgBox
	public static final int eUI_SHOP_EQUIP_COVER						= 161;
	public static final int eUI_SHOP_EQUIP_MSGBOX_COVER					= 162;
	public static final int eUI_SHOP_EQUIP_MSGBOX_BACK					= 163;
	public static final int eUI_SHOP_EQUIP_MSGBOX_YES					= 164;
	public static final int eUI_SHOP_EQUIP_MSGBOX_NO					= 165;
	public static final int eUI_SHOP_EQUIP_MSGBOX_OK					= 166;
	public static final int eUI_SHOP_EQUIP_MSGBOX_CANCEL				= 167;
	
	// MAX
	public static final int eUI_SHOP_EQUIP_MAX							= 168;
	
	//젬스톤 상점
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BACK					= 128;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BACK2				= 129;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BACK3				= 130;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BACK4				= 131;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_SPEECH				= 132;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_1				= 133;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_2				= 134;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_3				= 135;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_4				= 136;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_5				= 137;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_6				= 138;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_11				= 139;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_12				= 140;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_13				= 141;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_14				= 142;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_15				= 143;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_16				= 144;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BUY_1				= 145;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BUY_2				= 146;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BUY_3				= 147;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BUY_4				= 148;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BUY_5				= 149;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_BUY_6				= 150;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_JPLAW_1				= 151;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_JPLAW_2				= 152;
	public static final int eUI_SHOP_EQUIP_GEMSHOP_EXIT					= 153;
	/**
	 * Declared with the gem shop, but 154 is the last value before enchant info starts at 155.
	 * Renumbering either block must keep this slot distinct from both.
	 */
	public static final int eUI_SHOP_EQUIP_ENCHANT_BACK					= 154;
	
	// 정렬 커버
	public static final int eUI_SHOP_COVER_SORT_BACK					= 168;
	/**
	 * Sort cover starts at 168, the same value as eUI_SHOP_EQUIP_MAX, so the equip range ends just
	 * before it.
	 */
	public static final int eUI_SHOP_COVER_SORT_BTN_COSTUME				= 169;
	public static final int eUI_SHOP_COVER_SORT_BTN_ACCESSORY			= 170;
	public static final int eUI_SHOP_COVER_SORT_BTN_WEAPON				= 171;
	/**
	 * Equal to eUI_SKILL_BACK. The sort cover's bound is also where the skill screen begins.
	 */
	public static final int eUI_SHOP_COVER_MAX							= 172;
	
	//////////////////// Shop_Equip END /////////////////////
	
	///////////////////SKILL///////////////////
	public static final int eUI_SKILL_BACK								= 172;
	/**
	 * Skill IDs continue from 172 instead of restarting at 0 the way opening and ranking do. They
	 * therefore never collide with the equip and sort IDs 48–171.
	 */
	public static final int eUI_SKILL_BACK_02							= 173;
	public static final int eUI_SKILL_BACK_03							= 174;
	public static final int eUI_SKILL_BACK_04							= 175;
	public static final int eUI_SKILL_BTN_SKILL_RESET					= 176;
	public static final int eUI_SKILL_EXIT								= 177;
	
	public static final int eUI_SKILL_MSGBOX_COVER						= 178;
	public static final int eUI_SKILL_MSGBOX_BACK						= 179;
	public static final int eUI_SKILL_MSGBOX_YES						= 180;
	public static final int eUI_SKILL_MSGBOX_NO							= 181;
	public static final int eUI_SKILL_MSGBOX_OK							= 182;
	public static final int eUI_SKILL_MSGBOX_CANCEL						= 183;
	
	// 구매 확인창
	public static final int eUI_SKILL_BUYINFO_BACK						= 184;
	public static final int eUI_SKILL_BUYINFO_STONE						= 185;
	public static final int eUI_SKILL_BUYINFO_GEM						= 186;
	public static final int eUI_SKILL_BUYINFO_MSG_MORE_GEMS				= 187;
	public static final int eUI_SKILL_BUYINFO_MSG_BUY					= 188;
	public static final int eUI_SKILL_BUYINFO_MSG_MORE_STNS				= 189;
	public static final int eUI_SKILL_BUYINFO_MSG_UPGRADE				= 190;
	public static final int eUI_SKILL_BUYINFO_YES						= 191;
	public static final int eUI_SKILL_BUYINFO_NO						= 192;
	public static final int eUI_SKILL_BUYINFO_OK						= 193;
	public static final int eUI_SKILL_BUYINFO_CANCEL					= 194;
	public static final int eUI_SKILL_BUYINFO_BUY						= 195;
	public static final int eUI_SKILL_BUYINFO_GEMSHOP					= 196;
	
	/**
	 * One past BUYINFO_GEMSHOP (196), and also the first skill scroll ID.
	 */
	public static final int eUI_SKILL_MAX								= 197;
	
	// 스킬 스크롤
	public static final int eUI_SKILLSCROLL_BACK_000					= 197;
	/**
	 * BACK_000 to BACK_END is 197–220, 24 IDs. PLUS_000 to PLUS_END is 221–244, also 24.
	 * Background n and plus button n therefore differ by exactly 24, so 200 pairs with 224.
	 * Changing one range's length breaks that pairing.
	 */
	public static final int eUI_SKILLSCROLL_BACK_END					= 220;
	public static final int eUI_SKILLSCROLL_BTN_PLUS_000				= 221;
	public static final int eUI_SKILLSCROLL_BTN_PLUS_END				= 244;
	
	/**
	 * One past PLUS_END (244), so 245 bounds every skill and skill scroll ID.
	 */
	public static final int eUI_SKILLSCROLL_MAX							= 245;


	public static final int eUI_STATE_UP					=( 0);
	public static final int eUI_STATE_SELECT_TITLE			=(31);

	public static final int eUI_STATE_SELECT_MAP			=( 5);
	public static final int eUI_STATE_SELECT_MAP_AREA_01	=( 6);
	public static final int eUI_STATE_SELECT_MAP_AREA_02	=( 7);
	public static final int eUI_STATE_SELECT_MAP_AREA_03	=( 8);
	public static final int eUI_STATE_SELECT_MAP_AREA_04	=( 9);
	public static final int eUI_STATE_SELECT_MAP_AREA_05	=(10);
	public static final int eUI_STATE_SELECT_MAP_AREA_11	=(11);
	public static final int eUI_STATE_SELECT_MAP_AREA_12	=(12);
	public static final int eUI_STATE_SELECT_MAP_AREA_13	=(13);
	public static final int eUI_STATE_SELECT_MAP_AREA_14	=(14);
	public static final int eUI_STATE_SELECT_MAP_AREA_15	=(15);
	public static final int eUI_STATE_SELECT_NUM_BOARD		=(16);

	public static final int eUI_STATE_SELECT_PAPER_01		=(17);
	public static final int eUI_STATE_SELECT_PAPER_02		=(18);
	public static final int eUI_STATE_SELECT_PAPER_03		=(19);
	public static final int eUI_STATE_SELECT_PAPER_04		=(20);
	public static final int eUI_STATE_SELECT_PAPER_05		=(21);
	public static final int eUI_STATE_SELECT_PAPER_06		=(22);

	public static final int eUI_STATE_SELECT_PREV			=(28);
	public static final int eUI_STATE_SELECT_NEXT			=(29);

	public static final int eUI_STATE_SELECT_UPGRADE		=(30);

	public static final int eUI_STATE_SELECT_MAP_NOW		=(32);
	public static final int eUI_STATE_SELECT_POINT_UP		=(33);

	public static final int eUI_STATE_SELECT_SLOCK_COVER	=(34);
	public static final int eUI_STATE_SELECT_SLOCK_BACK		=(35);
	public static final int eUI_STATE_SELECT_SLOCK_NUM_2_3	=(36);
	public static final int eUI_STATE_SELECT_SLOCK_NUM_4_5	=(37);
	public static final int eUI_STATE_SELECT_SLOCK_SURVIVAL	=(38);
	public static final int eUI_STATE_SELECT_SLOCK_ICON_GEM	=(39);
	public static final int eUI_STATE_SELECT_SLOCK_BTN_PREV	=(40);
	public static final int eUI_STATE_SELECT_SLOCK_BTN_UNLOCK=(41);
	public static final int eUI_STATE_SELECT_SLOCK_BTN_EXIT	=(42);

	public static final int eUI_STATE_SELECT_MAX			=(74);

	public static final int eUI_STATE_SELECT_MSGBOX_COVER	=(44);
	public static final int eUI_STATE_SELECT_MSGBOX_BACK	=(45);
	public static final int eUI_STATE_SELECT_MSGBOX_YES		=(46);
	public static final int eUI_STATE_SELECT_MSGBOX_NO		=(47);
	public static final int eUI_STATE_SELECT_MSGBOX_OK		=(48);
	public static final int eUI_STATE_SELECT_MSGBOX_CANCEL	=(49);

	public static final int eUI_STATE_SELECT_STAR_01		=(50);
	public static final int eUI_STATE_SELECT_STAR_24		=(73);

	public static final int eUI_STATE_UPGRADE_MAX			=(47);


	public static final int eUI_UNIT_UPGRADE_BACK				= 0;
	public static final int eUI_UNIT_UPGRADE_TITLE				= 1;
	public static final int eUI_UNIT_UPGRADE_NEXT				= 2;
	public static final int eUI_UNIT_UPGRADE_UPGRADE			= 3;
	public static final int eUI_UNIT_UPGRADE_LACK				= 4;
	public static final int eUI_UNIT_UPGRADE_NAME_01			= 5;
	public static final int eUI_UNIT_UPGRADE_NAME_02			= 6;
	public static final int eUI_UNIT_UPGRADE_NAME_03			= 7;
	public static final int eUI_UNIT_UPGRADE_NAME_04			= 8;
	public static final int eUI_UNIT_UPGRADE_NAME_05			= 9;
	public static final int eUI_UNIT_UPGRADE_NAME_06			=10;
	public static final int eUI_UNIT_UPGRADE_NAME_07			=11;
	public static final int eUI_UNIT_UPGRADE_NAME_08			=12;
	public static final int eUI_UNIT_UPGRADE_NAME_09			=13;

	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_01		=14;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_02		=15;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_03		=16;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_04		=17;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_05		=18;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_06		=19;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_07		=20;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_08		=21;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_09		=22;

	public static final int eUI_UNIT_UPGRADE_EC_ENEMY			=23;
	public static final int eUI_UNIT_UPGRADE_EC_SECOND			=24;
	public static final int eUI_UNIT_UPGRADE_EC_HEAL			=25;
	public static final int eUI_UNIT_UPGRADE_EC_ATT_PERCENT		=26;
	public static final int eUI_UNIT_UPGRADE_EC_DEF_PERCENT		=27;
	public static final int eUI_UNIT_UPGRADE_EC_GAUGE_ES		=28;
	public static final int eUI_UNIT_UPGRADE_EC_GAUGE_H			=29;
	public static final int eUI_UNIT_UPGRADE_EC_GAUGE_AD		=30;

	public static final int eUI_UNIT_UPGRADE_EXIT				=31;

	public static final int eUI_UNIT_UPGRADE_TUTORIAL_BTN_NEXT		=32;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_NEXT_BACK		=33;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_01	=34;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_02	=35;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_03	=36;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_04	=37;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_LINE_BACK	=38;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_BACK			=39;

	public static final int eUI_UNIT_UPGRADE_COVER				=40;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_BACK		=41;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_YES			=42;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_NO			=43;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_OK			=44;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_CANCEL		=45;
	public static final int eUI_UNIT_UPGRADE_BTN_MBLOGPOST		=46;


	public static final int eUNIT_UPGRADE_MSGBOX_KIND_NONE				=0;
	public static final int eUNIT_UPGRADE_MSGBOX_KIND_UNLOCK_SVV		=1;
	public static final int eUNIT_UPGRADE_MSGBOX_KIND_UNLOCK_DARK		=2;

	public static final int eUNIT_UPGRADE_MSGBOX_KIND_NEED_FOODMAX		=3;
	public static final int eUNIT_UPGRADE_MSGBOX_KIND_SAY_NEED_UPGRADE	=4;
	public static final int eUNIT_UPGRADE_MSGBOX_KIND_MAX				=5;



	public static final String SERVER_ADDRESS_LOGIN				= String.format("%s//%s%s%s","http:", "game.example","/game_api/","login003A.php");
	public static final String SERVER_ADDRESS_LOGIN_DK			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","login003A_DK.php");
	public static final String SERVER_ADRESS_LOGIN_FB			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","fb_login001A.php");
	public static final String SERVER_ADRESS_LOGIN_FB_DK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","fb_login001A_DK.php");
	public static final String SERVER_ADDRESS_REGISTER			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","register001A.php");
	public static final String SERVER_ADDRESS_CHANGEPW			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","changePassword001A.php");
	public static final String SERVER_ADDRESS_FORGETPW			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","forgotPassword001A.php");
	public static final String SERVER_ADDRESS_CHANGENICK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","changeNick001A.php");
	public static final String SERVER_ADDRESS_REGMYSCORE		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","myScore003A.php");
	public static final String SERVER_ADDRESS_REGMYSCORE_DK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","myScore003A_DK.php");
	public static final String SERVER_ADDRESS_REQRANK			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","rankingList001A.php");
	public static final String SERVER_ADDRESS_REQRANK_DK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","rankingList001A_DK.php");
	public static final String SERVER_ADDRESS_BUYITEM			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","buyItem001A.php");
	public static final String SERVER_ADDRESS_CHECKGEM			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","checkGem001A.php");
	public static final String SERVER_ADDRESS_RECVGEM  		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","recvGem001A.php");
	public static final String SERVER_ADDRESS_RECVGEM1  		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","recvGem001A_1.php");
	public static final String SERVER_ADDRESS_GETNOTICE			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","getNotice001A.php");
	public static final String SERVER_ADDRESS_FRIENDSINFO		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","fb_uerInfoList003A.php");
	public static final String SERVER_ADDRESS_REGFBSCORE		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","fb_myScore001A.php");
	public static final String SERVER_ADDRESS_SURVIVAL_LOG		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","SurvivalLog001A.php");
	public static final String SERVER_ADDRESS_CLIENT_LOG		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","ClientFile001A.php");
	public static final String SERVER_ADDRESS_SAVFILE_CHECK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","SaveFileCheck001A.php");
	public static final String SERVER_ADDRESS_SAVFILE_RECV		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","SaveFileRecv001A.php");


	public static final class SAVE_FILE_INDEX
	{
		public static final int _XML_INFO_FILE		= 8;
		public static final int _XML_SLOT_FILE		= 7;
		public static final int _XML_BATTLE_FILE	= 9;
		public static final int _XML_LOCAL_RANK_FILE= 10;
	}

	public static final class SAVE_FILE_VERSION
	{
		public static final int xml					= 100;
		public static final int xml_japan_bug		= 101;
		public static final int xml_japan_bug_release= 102;
		public static final int xml_darkdog			= 103;
		public static final int xml_encode64		= 104;
		public static final int xml_tencent			= 105;
		public static final int xml_global			= 106;
		public static final int xml_globalHD		= 107;
	}



	public static final class SAVE_GAMESAVEINFOETC
	{
		public final static String SAVE_VERSION		="1000";
		public final static String SAVE_CHECKSUM	="1001";

		public final static String iSecret			="1002";	
		public final static String iCountExecute	="1003";	
		public final static String iBGMSound		="1004";	
		public final static String iEffSound		="1005";	
		public final static String iQuality			="1006";	
		public final static String iMusicVol		="1007";	
		public final static String iEffVol			="1008";	
		public final static String iAniQuailty		="1009";	
		public final static String iCruel			="1010";	
		public final static String lExecuteCount		="1011";	
		public final static String iAskCruelFirst	="1012";	
		public final static String iVibrate			="1013";	
		public final static String iAskReview		="1014";	
		public final static String iLastSlot		="1015";	
		public final static String iAllowSurvival	="1016";	
		public final static String ulCheckCode		="1017";	
		public final static String iCurRebirth		="1018";	
		public final static String iCurStone			="1019";	
		public final static String iCurGem			="1020";	
		public final static String iUnlockEquipSlot	="1021";	
		public final static String iLastScoreNeedUpdate	="1022";	

		public final static String szLastScoreEMail	="1023";	
		public final static String szLastScoreNick	="1024";	
		public final static String iLastScoreUserID	="1025";	
		public final static String iLastScoreWave	="1026";	
		public final static String iLastScoreVersion	="1027";	
		public final static String iLastScoreKill	="1028";	
		public final static String iLastScoreGold	="1029";	
		public final static String dwLastScorePlaySec	="1030";	
		public final static String cAchieve			="1031";	
		public final static String iLastKillForRestore	="1032";	
		public final static String strPhoneNo		="1033";	
		public final static String iChecksum		="1034";	
		public final static String iDarkdogAllow	="1035";
		public final static String iDarkdogAllowSurvival="1036";
		public final static String ulDarkdogCheckCode	="1037";
		public final static String iGemForCalc		="1038";
		public final static String iStoneForCalc		="1039";
		public final static String iFBLogin			="1040";
		public final static String iUnlockEquipSlotDark="1042";	//다크 스테이지용 장비창 해금

		public final static String iLastScoreHeroKind="1043";

		public final static String strSave64		="1044";
		public final static String intCheck64		="1045";
		public final static String cDarkStageAllow	="1041";	//도전 가능한 스테이지 확인

	}

	//이 파일은 로컬 랭크 등록을 위한 파일이다.
	public static final class SAVE_LOCALRANKSAVE
	{
		public final static String SAVE_VERSION		="5000";
		public final static String SAVE_CHECKSUM	="5001";
		
		public final static String RANKING_VERSION	="5002";

		public final static String iUnitCount		="5003";	//이 유닛의 랭크 등록 갯수
		public final static String iSaveID			="5004";	
		public final static String iSavePW			="5005";	
		public final static String szSavedEMail		="5006";	
		public final static String szSavedPW		="5007";	
		public final static String strPhoneNo		="5008";	
		public final static String strSave64		="5009";
		public final static String intCheck64		="5010";
	}

	//로컬 랭크 등록을 위한 랭크 유닛 
	public static final class SAVE_LOCALRANKINFO
	{
		public final static String szNick			="6000";	
		public final static String iWave			="6001";	
		public final static String iKill			="6002";	
		public final static String iGold			="6003";	
		public final static String dwPlaySec		="6004";	
		public final static String iChecksum		="6005";
	}	

	public static final class SAVE_GAMESAVESLOTINFO									
	{
		public final static String SAVE_VERSION		="2000";
		public final static String SAVE_CHECKSUM	="2001";

		public final static String iDifficulty		="2002";	
		public final static String iCurGold			="2003";	
		public final static String iCurExp			="2004";	
		public final static String dwPlaySec		="2005";	
		public final static String iSkillLevelCur	="2006";	
		public final static String iUnitLevel		="2007";	

		public final static String iStageStar		="2008";	
		public final static String dwInven			="2009";	
		public final static String dwEquip			="2010";	
		public final static String iStagePlaySec	="2011";	
		public final static String iTutorialState	="2012";	
		public final static String cNeedSkillUp		="2013";	
		public final static String iLevel2Allow		="2014";	
	
		public final static String iNoUse01			="2015";	
		public final static String iNoUse02			="2016";	
		public final static String dwCostume		="2017";	
		public final static String iCostumeCur		="2018";	
		public final static String iStartSlot		="2019";	

		public final static String iClassSize		="2020";	
		public final static String strPhoneNo		="2021";
		public final static String iChecksum		="2022";
		public final static String iGoldForCalc		="2023";	
		public final static String iExpForCalc		="2024";	

		public final static String	strSave64		="2025";
		public final static String	intCheck64		="2026";
	}

	public static final class SAVE_GAMESAVECOIN
	{
		public final static String SAVE_VERSION="8000";
		public final static String SAVE_CHECKSUM="8001";
		public final static String strSave64="8002";	
		public final static String intCheck64="8003";
	}

	public static final class SAVE_GAMESAVEBATTLEINFO
	{
		public final static String bNeedRestoreEquipAndUnitLevel="3009";

		public final static String SAVE_VERSION		="3000";
		public final static String SAVE_CHECKSUM	="3001";

		public final static String iUnitCount		="3002";	
		public final static String fScaleAll		="3003";	
		public final static String dwDestinyBox		="3004";	
		public final static String iDestinyOrder	="3005";	
		public final static String fDestinyX		="3006";	
		public final static String dwEquipBackup	="3007";	
		public final static String iUnitLevelBackup	="3008";

		public final static String iTowerPoint		="3010";	
		public final static String iCastle50Mode	="3011";	
		public final static String fFoodMax			="3012";	
		public final static String fFoodCur			="3013";	
		public final static String fManaMax			="3014";	
		public final static String fManaCur			="3015";	
		public final static String ctCooltimeAccum	="3016";	
		public final static String iKillCount		="3017";	
		public final static String iCurStage		="3018";	
		public final static String iNextStage		="3019";	
		public final static String iCreatedEnemyCount="3020";	
		public final static String iCreatedEnemyCountTotal="3021";	
		public final static String iClearSecond		="3025";	//클리어 한 시간
		public final static String iClearSecondPlus	="3026";	//추가 시간
		public final static String fPlayTime		="3027";	//현재 플레이 시간
		public final static String ctPastTickForDestinyBox="3028";	//운명상자 카운트
		public final static String ctNeedTickForDestinyBox="3029";
		public final static String iDestinyMaceCountForFifth="3030";
		public final static String iDestinyUnitCountForFifth="3031";
		public final static String iGameKind		="3032";
		public final static String iSVVCurWave		="3033";
		public final static String iSVVEndWaveNeedRestart="3034";
		public final static String iSVVUserID		="3035";	//서바이버 유저 ID
		public final static String iSVVKill1st		="3036";
		public final static String iSVVUsersCount	="3037";
		public final static String iSVVMyScoreWave	="3038";
		public final static String iSVVMyScoreKill	="3039";
		public final static String iSVVMyScoreGold	="3040";
		public final static String dwSVVMyScorePlaySec	="3041";
		public final static String szSVVMyNick		="3042";

		public final static String iLastSkillUpNum	="3043";	//마지막 스킬 업 한 숫자
	
		public final static String strPhoneNo		="3044";
		public final static String iChecksum		="3045";
		public final static String iSVVKillTen		="3046";
		public final static String iKillForCalc		="3047";	
		public final static String iWaveForCalc		="3048";
		public final static String iFBDataExist		="3049";
		public final static String iDarkdogEvent	="3050";
		public final static String iSVVMode			="3051";
		public final static String fbUID			="3052";
		public final static String fbName			="3053";
		public final static String fbPicURL			="3054";
		public final static String fbPic			="3055";	
		public final static String fbiWave			="3056";
		public final static String fbiKill			="3057";
		public final static String fbdwPlaySec		="3058";
		public final static String iJumpHeart		="3059";
		public final static String iJumpRestartX	="3060";
		public final static String strSave64		="3061";
		public final static String intCheck64		="3062";
		public final static String iCharCntLimit	="3063";

		public final static String ctPastTickForCreateEnemy="3023";
		public final static String iEnemyCountForFifth="3022";
		public final static String ctNeedTickForCreateEnemy="3024";
	}

	public static final class SAVE_GAMESAVECHARINFO
	{
		public final static String m_dwKind		="4002";
		public final static String m_dwKindCur	="4003";
		public final static String m_iIsBoss	="4004";	// 보스 여부
		public final static String m_iState		="4005";
		public final static String m_vPos		="4006";
		public final static String m_fMoveSpeed	="4007";

		public final static String m_fDir			="4008";
		public final static String m_fHPMax		="4009";
		public final static String m_fHPCur		="4010";
		public final static String m_fAttackPower="4011";

		public final static String m_iSkillCount	="4012";
		public final static String m_bIced			="4013";
		public final static String m_fIceSec		="4014";
		public final static String m_fKnockDownMul	="4015";

		public final static String m_iLinkedFrogObjID	="4016";
		public final static String m_ctPastFrogTick	="4017";
		public final static String m_ctPastHealTick	="4018";
		public final static String m_ctNeedHealTick	="4019";

		public final static String m_iNeedHealCount	="4020";
		public final static String m_fHealPoint		="4021";
		public final static String m_bHoldPosition	="4022";
		public final static String m_fScale			="4023";

		public final static String m_fStatMulVal	="4024";
		public final static String m_fSpawn			="4025";
		public final static String m_ctPoisionPastTick		="4026";
		public final static String m_ctPoisionAccumTick		="4027";

		public final static String m_iLine		="4028";
	}

	public static final class SAVE_MYPHONE_GALROVIO
	{
		public final static String iSendLog		="7000";
	}
}
