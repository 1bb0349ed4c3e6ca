package com.common;

/*
 * Public integer constants naming data table rows, grouped by kind.
 */
public class CM {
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
}
