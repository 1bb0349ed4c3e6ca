package com.common;

// public static final int constants that name main-menu UI elements and
// tutorial screens, such as save slots, sky backdrops and tutorial pages.
public class CM {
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
}
