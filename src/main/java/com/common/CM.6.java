package com.common;

/**
 * Holds int index constants in groups. Each group restarts near zero and overlaps the others, so a
 * value means nothing without its group. As static final ints with constant initialisers, these
 * are compile-time constants that Java copies into every class using them, so changing a value
 * needs those classes recompiled too.
 */
public class CM {
	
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
}
