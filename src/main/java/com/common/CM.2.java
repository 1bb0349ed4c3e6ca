package com.common;

/**
 * All fields are static final ints set from constant expressions. Java copies such values into
 * every class that uses them at compile time, so any class using one must be recompiled after its
 * value changes here. Each group keeps its own numbering, so equal values in different groups are
 * unrelated.
 */
public class CM {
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

}
