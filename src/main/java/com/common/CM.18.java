package com.common;

/**
 * Integer IDs for UI elements, grouped by screen. An ID is unique only within its own group,
 * because screens reuse the same numbers. Main menu and opening both use 10, 21–23, 35 and 36, so
 * an ID only means something next to the screen it belongs to.
 */
public class CM {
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
}
