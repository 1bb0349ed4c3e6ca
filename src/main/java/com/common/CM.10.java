package com.common;

/**
 * Constants only, grouped by the name in the block comment above each group. Groups reuse the same
 * small numbers, so a value means something only together with its group.
 */
public class CM {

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

}
