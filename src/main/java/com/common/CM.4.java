package com.common;

/**
 * A character kind packs three parts: a side flag in bits 24 and 25, a category flag in bits 16 to
 * 21, and an index in the low 16 bits. They are declared long, yet every kind fits in 32 bits; the
 * largest is 0x02100011.
 */
public class CM
{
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
}
