package com.common;

// Integer constants that identify database rows, string kinds and string rows
// for items, gems, armor, helmets, horses, maces, bears, bugs and cats.
public class CM {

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

}
