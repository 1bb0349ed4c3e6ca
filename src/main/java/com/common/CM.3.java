package com.common;

// Animation IDs for enemies, heroes, NPCs, objects and events.
public class CM {		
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
	
}
