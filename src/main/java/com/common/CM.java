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
}
