package com.common;

// Numeric identifiers of UI elements (kinds, invite, tutorial, game, login and main menu screens).
public class CM {
	//kind
	public final static int eUI_KIND_IMG				= 0;		//INDEX
	public final static int eUI_KIND_BTN				= 1;		//INDEX
	/**
	 * This is the number of kinds (IMG 0, BTN 1). A new kind would take 2 and raise this to 3.
	 */
	public final static int eUI_KIND_MAX				= 2;
	
	//INVITE
	public final static int eUI_INVITE_BACK_01	        = 0;		//INDEX	MAX INDEX
	/**
	 * IDs restart at 0 for each screen, so they are unique only within one screen's set. Invite,
	 * login and main menu all have an ID 0, and the game unit and tutorial IDs share values with
	 * invite and invite-scroll IDs. Compare and index IDs only against constants from the same
	 * screen.
	 */
	public final static int eUI_INVITE_BACK_02	        = 1;		//INDEX	
	public final static int eUI_INVITE_BACK_03		    = 2;		//INDEX	
	public final static int eUI_INVITE_BACK_04		    = 3;		//INDEX	
	public final static int eUI_INVITE_EXIT			    = 4;		//INDEX	
	
	public final static int eUI_INVITE_LEFT			    = 5;		//INDEX	
	public final static int eUI_INVITE_RIGHT			= 6;		//INDEX	
	public final static int eUI_INVITE_BACK_LEFT		= 7;		//INDEX	 
	public final static int eUI_INVITE_BACK_RIGHT		= 8;		//INDEX
	
	//BOTTOM BACK
	public final static int eUI_INVITE_BACK_BOTTOM	    = 9;		//INDEX	
	public final static int eUI_INVITE_BACK_BOTTOM_GLOBAL	= 10;		//INDEX	
	public final static int eUI_INVITE_BACK_BOTTOM_FRIENDS	= 11;		//INDEX	
	
	//GALROVIO
	public final static int eUI_INVITE_PALA_DARK		= 12;		//INDEX	
	
	//UI
	public final static int eUI_INVITE_SEND_COVER	    = 13;		//INDEX	
	public final static int eUI_INVITE_SEND_MSGBOX_BACK	= 14;		//INDEX	
	public final static int eUI_INVITE_SEND_MSG_01		= 15;		//INDEX	
	public final static int eUI_INVITE_SEND_MSG_02		= 16;		//INDEX	
	public final static int eUI_INVITE_SEND_MSG_03		= 17;		//INDEX		
	public final static int eUI_INVITE_SEND_MSG_OK		= 18;		//INDEX	
	public final static int eUI_INVITE_SEND_MSG_EXIT	= 19;		//INDEX	
	
	//MSGBOX
	public final static int eUI_INVITE_COVER	        = 20;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_BACK	    = 21;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_YES		= 22;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_NO		= 23;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_OK		= 24;		//INDEX	
	public final static int eUI_INVITE_MSGBOX_CANCEL	= 25;		//INDEX	
	
	/**
	 * This is one past MSGBOX_CANCEL (25). The scroll range below is written as the literal 26
	 * rather than derived from this value, so adding an invite element means moving
	 * eUI_INVITESCROLL_BACK_000 as well, or the two ranges overlap.
	 */
	public final static int eUI_INVITE_MAX			    = 26;		//MAX
	
	//INVITESCROLL 
	public final static int eUI_INVITESCROLL_BACK_000	= 26;
	/**
	 * 26 + 49 = 75, so BACK_000 to BACK_099 cover fifty IDs, 26 to 75.
	 */
	public final static int eUI_INVITESCROLL_BACK_099	= eUI_INVITESCROLL_BACK_000 + 49;
	/**
	 * 126 is one past INVITESCROLL_INVITE_099 (125), closing both fifty-ID scroll ranges. It is a
	 * literal, so it must be updated by hand if either range changes.
	 */
	public final static int eUI_INVITESCROLL_BACK_099eUI_INVITESCROLL_MAX	= 126;
	/**
	 * The invite rows start right after the last back ID: 75 + 1 = 76, and run to 76 + 49 = 125.
	 */
	public final static int eUI_INVITESCROLL_INVITE_000	= eUI_INVITESCROLL_BACK_099 + 1;	//INDEX	
	public final static int eUI_INVITESCROLL_INVITE_099	= eUI_INVITESCROLL_INVITE_000 + 49;	//INDEX
	
	//TUTORIAL
	public final static int eUI_GAME_TU_BACK_ALPHA			        = 83;
	
	public final static int eUI_GAME_TUTPLAY_SAY_BACK			    = 119;
	public final static int eUI_GAME_TUTPLAY_SKIP_BACK			    = 120;
	public final static int eUI_GAME_TUTPLAY_SKIP_BTN			    = 121;
	
	/**
	 * N_01 to N_11 are 122 to 132, i.e. 121 + k.
	 */
	public final static int eUI_GAME_TUTPLAY_N_01	            = 122;
	public final static int eUI_GAME_TUTPLAY_N_02	            = 123;
	public final static int eUI_GAME_TUTPLAY_N_03	            = 124;
	public final static int eUI_GAME_TUTPLAY_N_04	            = 125;
	public final static int eUI_GAME_TUTPLAY_N_05	            = 126;
	public final static int eUI_GAME_TUTPLAY_N_06	            = 127;
	public final static int eUI_GAME_TUTPLAY_N_07	            = 128;
	public final static int eUI_GAME_TUTPLAY_N_08	            = 129;
	public final static int eUI_GAME_TUTPLAY_N_09	            = 130;
	public final static int eUI_GAME_TUTPLAY_N_10	            = 131;	 
	public final static int eUI_GAME_TUTPLAY_N_11	            = 132;
	/**
	 * N_12_0 takes 133, so N_12 is 134. N_01 to N_11 follow 121 + k, but N_12 does not.
	 */
	public final static int eUI_GAME_TUTPLAY_N_12_0	        = 133;
	public final static int eUI_GAME_TUTPLAY_N_12	            = 134;
	
	public final static int eUI_GAME_TUTORIAL_W_BTN_NEXT	    = 185;	
	public final static int eUI_GAME_TUTORIAL_W_NEXT_BACK	    = 186;
	public final static int eUI_GAME_TUTORIAL_W_TITLE	        = 187;
	public final static int eUI_GAME_TUTORIAL_W_WAGON	        = 188;
	public final static int eUI_GAME_TUTORIAL_W_GALROVIO	        = 189;
	public final static int eUI_GAME_TUTORIAL_W_GAUGE	        = 190;
	
	public final static int eUI_GAME_TUTORIAL_W_01_04	        = 194;
	
	/**
	 * W_02_k is 194 + k (195 to 199) and W_03_k is 199 + k (200 to 204). W_01_04 takes 194, just
	 * below these.
	 */
	public final static int eUI_GAME_TUTORIAL_W_02_01	        = 195;
	public final static int eUI_GAME_TUTORIAL_W_02_02	        = 196;
	public final static int eUI_GAME_TUTORIAL_W_02_03	        = 197;
	public final static int eUI_GAME_TUTORIAL_W_02_04	        = 198;
	public final static int eUI_GAME_TUTORIAL_W_02_05	        = 199;
	
	public final static int eUI_GAME_TUTORIAL_W_03_01	        = 200;
	public final static int eUI_GAME_TUTORIAL_W_03_02	        = 201;
	public final static int eUI_GAME_TUTORIAL_W_03_03	        = 202;
	public final static int eUI_GAME_TUTORIAL_W_03_04	        = 203;
	public final static int eUI_GAME_TUTORIAL_W_03_05	        = 204;
	
	public final static int eUI_GAME_TUTORIAL_W_04_01	        = 205;
	
	//UNIT
	public final static int eUI_GAME_UNIT_01	                = 12;
	/**
	 * The three blocks of nine are contiguous and aligned. UNIT_k + 9 is CT_k and UNIT_k + 18 is
	 * LOCK_k; for unit 3 that gives 14, 23 and 32.
	 */
	public final static int eUI_GAME_UNIT_02	                = 13;
	public final static int eUI_GAME_UNIT_03	                = 14;
	public final static int eUI_GAME_UNIT_04	                = 15;
	public final static int eUI_GAME_UNIT_05	                = 16;
	public final static int eUI_GAME_UNIT_06	                = 17;
	public final static int eUI_GAME_UNIT_07	                = 18;
	public final static int eUI_GAME_UNIT_08	                = 19;
	public final static int eUI_GAME_UNIT_09	                = 20;
	
	public final static int eUI_GAME_UNIT_CT_01	                = 21;
	public final static int eUI_GAME_UNIT_CT_02	                = 22;
	public final static int eUI_GAME_UNIT_CT_03	                = 23;
	public final static int eUI_GAME_UNIT_CT_04	                = 24;
	public final static int eUI_GAME_UNIT_CT_05	                = 25;
	public final static int eUI_GAME_UNIT_CT_06	                = 26;
	public final static int eUI_GAME_UNIT_CT_07	                = 27;
	public final static int eUI_GAME_UNIT_CT_08	                = 28;
	public final static int eUI_GAME_UNIT_CT_09	                = 29;
	
	public final static int eUI_GAME_UNIT_LOCK_01	            = 30;
	public final static int eUI_GAME_UNIT_LOCK_02	            = 31;
	public final static int eUI_GAME_UNIT_LOCK_03	            = 32;
	public final static int eUI_GAME_UNIT_LOCK_04	            = 33;
	public final static int eUI_GAME_UNIT_LOCK_05	            = 34;
	public final static int eUI_GAME_UNIT_LOCK_06	            = 35;
	public final static int eUI_GAME_UNIT_LOCK_07	            = 36;
	public final static int eUI_GAME_UNIT_LOCK_08	            = 37;
	public final static int eUI_GAME_UNIT_LOCK_09	            = 38;
	
	//LOGIN
	public final static int eUI_LOGIN_LOGIN_BACK_BASE	        = 0;
	/**
	 * Login IDs are written as base + offset. Each sub-dialog's base is one past the previous
	 * group's last ID: register 17 (login ends at 16), change password 26, forget password 33,
	 * change nickname 37, message box 44. Growing one group shifts every later base.
	 */
	public final static int eUI_LOGIN_LOGIN_BACK_INPUT_1	    = 1;
	public final static int eUI_LOGIN_LOGIN_BACK_INPUT_2	    = 2;
	public final static int eUI_LOGIN_LOGIN_BACK_INPUT_3	    = 3;
	public final static int eUI_LOGIN_LOGIN_BACK_INPUT_4	    = 4;
	public final static int eUI_LOGIN_LOGIN_BACK	            = 0+ 5;
	
	public final static int eUI_LOGIN_LOGIN_TXT_1	            = 0+ 6;	 
	public final static int eUI_LOGIN_LOGIN_TXT_2	            = 0+ 7;	
	
	public final static int eUI_LOGIN_LOGIN_CHECK_1	            = 0+ 8;	
	public final static int eUI_LOGIN_LOGIN_CHECK_2	            = 0+ 9;	
	public final static int eUI_LOGIN_LOGIN_BTN_LOGIN	        = 0+ 10;	
	public final static int eUI_LOGIN_LOGIN_BTN_LOCAL	        = 0+ 11;	
	public final static int eUI_LOGIN_LOGIN_BTN_REGISTER	    = 0+ 12;	
	public final static int eUI_LOGIN_LOGIN_BTN_CHANGEPW	    = 0+ 13;	
	public final static int eUI_LOGIN_LOGIN_BTN_FORGETPW	    = 0+ 14;	
	public final static int eUI_LOGIN_LOGIN_BTN_CHANGENICK	    = 0+ 15;	
	public final static int eUI_LOGIN_LOGIN_BTN_EXIT	        = 0+ 16;	
	 
	public final static int eUI_LOGIN_REGISTER_BACK	            = 17;
	public final static int eUI_LOGIN_REGISTER_TXT_1	        = 17+ 1;	
	public final static int eUI_LOGIN_REGISTER_TXT_2	        = 17+ 2;	
	public final static int eUI_LOGIN_REGISTER_TXT_3	        = 17+ 3;	
	public final static int eUI_LOGIN_REGISTER_TXT_4	        = 17+ 4;	 
	public final static int eUI_LOGIN_REGISTER_RECV_BACK	    = 17+ 5;	
	public final static int eUI_LOGIN_REGISTER_RECV_CHECK	    = 17+ 6;	 
	public final static int eUI_LOGIN_REGISTER_BTN_REGISTER	    = 17+ 7;	
	public final static int eUI_LOGIN_REGISTER_BTN_EXIT	        = 17+ 8;	
	 
	/**
	 * Change password runs 26 to 32. The next base, 33, is one past its exit button.
	 */
	public final static int eUI_LOGIN_CHANGEPW_BACK	            = 26;
	public final static int eUI_LOGIN_CHANGEPW_TXT_1	        = 26+ 1;	
	public final static int eUI_LOGIN_CHANGEPW_TXT_2	        = 26+ 2;	
	public final static int eUI_LOGIN_CHANGEPW_TXT_3	        = 26+ 3;	
	public final static int eUI_LOGIN_CHANGEPW_TXT_4	        = 26+ 4;	 
	public final static int eUI_LOGIN_CHANGEPW_BTN_CHANGE	    = 26+ 5;	
	public final static int eUI_LOGIN_CHANGEPW_BTN_EXIT	        = 26+ 6;	
	/**
	 * Forget password runs 33 to 36. Change nickname starts at 37.
	 */
	public final static int eUI_LOGIN_FORGETPW_BACK	            = 33;
	public final static int eUI_LOGIN_FORGETPW_TXT_1	        = 33+ 1;	
	public final static int eUI_LOGIN_FORGETPW_BTN_TRY	        = 33+ 2;	
	public final static int eUI_LOGIN_FORGETPW_BTN_EXIT	        = 33+ 3;	 
	public final static int eUI_LOGIN_CHANGENICK_BACK	        = 37;
	public final static int eUI_LOGIN_CHANGENICK_TXT_1	        = 37+ 1;	
	public final static int eUI_LOGIN_CHANGENICK_TXT_2	        = 37+ 2;	
	public final static int eUI_LOGIN_CHANGENICK_TXT_3	        = 37+ 3;	 
	public final static int eUI_LOGIN_CHANGENICK_BTN_TRY	    = 37+ 4;	
	public final static int eUI_LOGIN_CHANGENICK_BTN_EXIT	    = 37+ 5;	
	 
	 
	/**
	 * The cover (43) comes after change nickname's last ID (42) and before the message box base
	 * (44).
	 */
	public final static int eUI_LOGIN_COVER	                    = 43;
	public final static int eUI_LOGIN_MSGBOX_BACK	            = 44;
	public final static int eUI_LOGIN_MSGBOX_YES	            = 44+ 1;	
	public final static int eUI_LOGIN_MSGBOX_NO	                = 44+ 2;	
	public final static int eUI_LOGIN_MSGBOX_OK	                = 44+ 3;	
	public final static int eUI_LOGIN_MSGBOX_CANCEL	            = 44+ 4;	 
	public final static int eUI_LOGIN_MSG_FACEBOOK_BACK	        = 44+ 5;	
	public final static int eUI_LOGIN_MSG_FACEBOOK_BTN_EXIT	    = 44+ 6;	
	public final static int eUI_LOGIN_MSG_FACEBOOK_BTN_LOGIN	= 44+ 7;	 
	 
	/**
	 * The Facebook login button is 44 + 7 = 51, the highest login ID, so 52 is the count.
	 */
	public final static int eUI_LOGIN_MAX	                    = 52;
	
	//MAINMENU
	public final static int eUI_MAINMENU_BACK	                = 0;
	/**
	 * The main menu numbering is neither contiguous nor in declaration order. Check a new value
	 * against every existing one rather than taking the next number after the line above.
	 */
	public final static int eUI_MAINMENU_MOUNTAIN_00	        = 0+ 1;	
	public final static int eUI_MAINMENU_MOUNTAIN_01	        = 0+ 2;	
	
	public final static int eUI_MAINMENU_DARK_CLOUD	            = 0+ 11;	
	public final static int eUI_MAINMENU_DARK_CLOUD2	        = 0+ 12;	
	public final static int eUI_MAINMENU_LOGO	                = 0+ 13;	
	 
	public final static int eUI_MAINMENU_LOGO_02	            = 0+ 14;	
	public final static int eUI_MAINMENU_LOGO_CROWN	            = 0+ 15;	
	public final static int eUI_MAINMENU_LOGO_EFF_GLOSS	        = 0+ 16;	
	public final static int eUI_MAINMENU_LOGO_EFF_TWK_01	    = 0+ 17;	
	public final static int eUI_MAINMENU_LOGO_EFF_TWK_02	    = 0+ 18;	
	public final static int eUI_MAINMENU_LOGO_EFF_TWK_03	    = 0+ 19;	
	
	public final static int eUI_MAINMENU_COMPANY	            = 0+ 20;	
	
	public final static int eUI_MAINMENU_CLOUD_00	            = 0+ 24;	
	public final static int eUI_MAINMENU_CLOUD_01	            = 0+ 25;	
	public final static int eUI_MAINMENU_CLOUD_02	            = 0+ 26;	
	public final static int eUI_MAINMENU_CLOUD_03	            = 0+ 27;	
	
	public final static int eUI_MAINMENU_LIGHTNING_00	        = 0+ 28;	
	public final static int eUI_MAINMENU_LIGHTNING_01	        = 0+ 29;	
	public final static int eUI_MAINMENU_LIGHTNING_02	        = 0+ 30;	
	
	public final static int eUI_MAINMENU_BTN_PLAY	            = 0+ 31;	
	public final static int eUI_MAINMENU_BTN_INFO	            = 0+ 32;	
	public final static int eUI_MAINMENU_BTN_RANK	            = 0+ 33;	
	public final static int eUI_MAINMENU_BTN_ACHIEVE	        = 0+ 34;	
	/**
	 * WHATSNEW (47) and INVITE (48) are followed by MOREAPP 49, YOUTUBE 50 and LOGO_LINE 51, which
	 * are declared further down.
	 */
	public final static int eUI_MAINMENU_BTN_WHATSNEW	        = 0+ 47;	
	public final static int eUI_MAINMENU_BTN_INVITE    	        = 0+ 48;	
	public final static int eUI_MAINMENU_LOGO_LINE	            = 0+ 51;	
	
	/**
	 * ACHIEVEMENT (53) is declared before LINEINVITE (52); the two values are still distinct.
	 */
	public final static int eUI_MAINMENU_BTN_ACHIEVEMENT	    = 0+ 53;	
	public final static int eUI_MAINMENU_BTN_LINEINVITE	        = 0+ 52;	
	
	
	//USERGRADE
	public final static int eUI_MAINMENU_IMG_USERGRADE_BACK     = 0 + 37;
	public final static int eUI_MAINMENU_IMG_USERGRADE_01   	= 0 + 38;
	public final static int eUI_MAINMENU_IMG_USERGRADE_02	    = 0 + 39;
	public final static int eUI_MAINMENU_IMG_USERGRADE_03   	= 0 + 40;
	
	public final static int eUI_MAINMENU_IMG_USERGRADE_EXP_01 	= 0 + 41;
	public final static int eUI_MAINMENU_IMG_USERGRADE_EXP_02 	= 0 + 42;
	
	public final static int eUI_MAINMENU_IMG_USERGRADE_GEM_01 	= 0 + 43;
	public final static int eUI_MAINMENU_IMG_USERGRADE_GEM_02 	= 0 + 44;
	
	public final static int eUI_MAINMENU_IMG_USERGRADE_ITEM_01 	= 0 + 45;
	public final static int eUI_MAINMENU_IMG_USERGRADE_ITEM_02 	= 0 + 46;
	
	//ACHIEVEMENT
	public final static int eUI_MAINMENU_ACHIEVEMENT_BACK       = 0 + 54;
	public final static int eUI_MAINMENU_ACHIEVEMENT_BOARD	    = 0 + 55;
	public final static int eUI_MAINMENU_ACHIEVEMENT_GAUGE	    = 0 + 56;
	
	//SAVE
	public final static int eUI_MAINMENU_SAVE_BACK       		= 0 + 58;
	/**
	 * MOREAPP (49) and YOUTUBE (50) sit among the button IDs, not next to SAVE_BACK (58).
	 */
	public final static int eUI_MAINMENU_BTN_MOREAPP	        = 0 + 49;
	
	public final static int eUI_MAINMENU_IMG_MOREGAMES	        = 0 + 57;
	public final static int eUI_MAINMENU_SAVE_BTN_EXIT	        = 0 + 73;
	
	public final static int eUI_MAINMENU_BTN_YOUTUBE	        = 0 + 50;
	
	//OPTION_SETTING
	public final static int eUI_MAINMENU_OPTION_BACK            = 0 + 80;
	public final static int eUI_MAINMENU_OPTION_PAPER           = 0 + 81;
	public final static int eUI_MAINMENU_OPTION_BACK_TITLE      = 0 + 82;
	
	public final static int eUI_MAINMENU_OPTION_DESC_TITLE      = 0 + 83;
	
	public final static int eUI_MAINMENU_OPTION_MUSIC_VOL_PLUS  = 0 + 84;
	public final static int eUI_MAINMENU_OPTION_MUSIC_VOL_MINUS = 0 + 85;
	
	public final static int eUI_MAINMENU_OPTION_EFF_VOL_PLUS    = 0 + 86;
	public final static int eUI_MAINMENU_OPTION_EFF_VOL_MINUS   = 0 + 87;
	
	public final static int eUI_MAINMENU_OPTION_HELP   	        = 0 + 88;
	public final static int eUI_MAINMENU_OPTION_BTN_EXIT   	        = 0 + 89;
	
	public final static int eUI_MAINMENU_OPTION_DESC_BTN_ANI    = 0 + 90;
	
	public final static int eUI_MAINMENU_OPTION_BTN_LOGIN       = 0 + 91;
	public final static int eUI_MAINMENU_OPTION_BTN_LOGOUT      = 0 + 92;
	
	public final static int eUI_MAINMENU_OPTION_BTN_POLICY      = 0 + 93;
	
	public final static int eUI_MAINMENU_OPTION_BTN_QQBLOG01      = 0 + 94;
	public final static int eUI_MAINMENU_OPTION_BTN_QQBLOG02      = 0 + 95;
	public final static int eUI_MAINMENU_OPTION_BTN_QQBLOG03      = 0 + 96;
	
	/**
	 * The six music levels are contiguous, so MUSIC_LEVEL_n is 96 + n (97 to 102).
	 */
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_1   = 0 + 97;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_2   = 0 + 98;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_3   = 0 + 99;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_4   = 0 + 100;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_5   = 0 + 101;
	public final static int eUI_MAINMENU_OPTION_MUSIC_LEVEL_6   = 0 + 102;
	
	/**
	 * The six effect levels follow the music levels directly, so EFF_LEVEL_n is 102 + n (103 to
	 * 108).
	 */
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_1     = 0 + 103;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_2     = 0 + 104;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_3     = 0 + 105;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_4     = 0 + 106;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_5     = 0 + 107;
	public final static int eUI_MAINMENU_OPTION_EFF_LEVEL_6     = 0 + 108;
	
	//OPTION_TUTORIAL
	public final static int eUI_MAINMENU_OT_BACK                = 0 + 109;
	public final static int eUI_MAINMENU_OT_BACK_TITLE          = 0 + 110;
	
	public final static int eUI_MAINMENU_OT_DESC_TITLE          = 0 + 111;
	public final static int eUI_MAINMENU_OT_BACKLINE            = 0 + 112;
	public final static int eUI_MAINMENU_OT_IMG_GALROVIO         = 0 + 113;
	public final static int eUI_MAINMENU_OT_IMG_DARKDOG         = 0 + 114;
	
	/**
	 * The ten help buttons are contiguous, so HELPnn is 114 + nn (115 to 124). EXIT (125) follows
	 * the last one.
	 */
	public final static int eUI_MAINMENU_OT_BTN_HELP01         = 0 + 115;
	public final static int eUI_MAINMENU_OT_BTN_HELP02         = 0 + 116;
	public final static int eUI_MAINMENU_OT_BTN_HELP03         = 0 + 117;
	public final static int eUI_MAINMENU_OT_BTN_HELP04         = 0 + 118;
	public final static int eUI_MAINMENU_OT_BTN_HELP05         = 0 + 119;
	public final static int eUI_MAINMENU_OT_BTN_HELP06         = 0 + 120;
	public final static int eUI_MAINMENU_OT_BTN_HELP07         = 0 + 121;
	public final static int eUI_MAINMENU_OT_BTN_HELP08         = 0 + 122;
	public final static int eUI_MAINMENU_OT_BTN_HELP09         = 0 + 123;
	public final static int eUI_MAINMENU_OT_BTN_HELP10         = 0 + 124;
	
	public final static int eUI_MAINMENU_OT_BTN_EXIT   	        = 0 + 125;
	
	//GAMEMODESELECT
	public final static int eUI_MAINMENU_GMODE_IMG_BACK         = 0 + 126;
	public final static int eUI_MAINMENU_GMODE_TXT_MODESEL      = 0 + 127;
	
	public final static int eUI_MAINMENU_GMODE_BTN_GALROVIO      = 0 + 128;
	public final static int eUI_MAINMENU_GMODE_BTN_DARKDOG      = 0 + 129;
	public final static int eUI_MAINMENU_GMODE_BTN_NORMAL       = 0 + 130;
	public final static int eUI_MAINMENU_GMODE_BTN_SURVIVAL     = 0 + 131;
	
	//DIALOG_DARKDOGUNLOCK
	public final static int eUI_MAINMENU_DDUNLOCK_IMG_BOX_01      = 0 + 132;
	public final static int eUI_MAINMENU_DDUNLOCK_IMG_SPEECH      = 0 + 133;
	
	public final static int eUI_MAINMENU_DDUNLOCK_BTN_UNLCOK      = 0 + 134;
	
	//FACEBOOK
	public final static int eUI_MAINMENU_LINE_PLAY_HELP_01		 = 0 + 135;
	
	//DARKCOVER
	public final static int eUI_MAINMENU_DARK_COVER      = 0 + 136;
	
	//DIALOG_MSG
	public final static int eUI_MAINMENU_MSG_BACK                 = 0 + 137;
	public final static int eUI_MAINMENU_MSG_IMG_REMOVE_01        = 0 + 138;
	public final static int eUI_MAINMENU_MSG_BTN_YES              = 0 + 139;
	public final static int eUI_MAINMENU_MSG_BTN_NO               = 0 + 140;
	
	
	//DIALOG_DIFFICULTY
	public final static int eUI_MAINMENU_DFCT_BACK                 = 0 + 141;
	public final static int eUI_MAINMENU_DFCT_IMG_MSG              = 0 + 142;
	
	public final static int eUI_MAINMENU_DFCT_IMG_EASY             = 0 + 143;
	public final static int eUI_MAINMENU_DFCT_IMG_NORMAL           = 0 + 144;
	public final static int eUI_MAINMENU_DFCT_IMG_HARD             = 0 + 145;
	public final static int eUI_MAINMENU_DFCT_IMG_HELL             = 0 + 146;
	
	public final static int eUI_MAINMENU_DFCT_IMG_HARD_LOCK        = 0 + 147;
	public final static int eUI_MAINMENU_DFCT_IMG_HELL_LOCK        = 0 + 148;
	
	public final static int eUI_MAINMENU_DFCT_BTN_CLOSE            = 0 + 149;
	public final static int eUI_MAINMENU_DFCT_BTN_OK               = 0 + 150;
	
	//LOGIN
	public final static int eUI_MAINMENU_LOGIN_BACK                   = 0 + 158;
	public final static int eUI_MAINMENU_LOGIN_BACK_ALPHA             = 0 + 159;
	
	public final static int eUI_MAINMENU_LOGIN_BTN_FACEBOOK           = 0 + 160;
	public final static int eUI_MAINMENU_LOGIN_BTN_EMAIL              = 0 + 161;
	public final static int eUI_MAINMENU_LOGIN_BTN_OFFLINE            = 0 + 162;
	
	//MSGBOX
	public final static int eUI_MAINMENU_MSGBOX_IAP_COVER            = 0 + 163;
	public final static int eUI_MAINMENU_MSGBOX_COVER               = 0 + 164;
	public final static int eUI_MAINMENU_MSGBOX_BACK                       = 0 + 165;
	public final static int eUI_MAINMENU_MSGBOX_YES                     = 0 + 166;
	public final static int eUI_MAINMENU_MSGBOX_NO                      = 0 + 167;
	public final static int eUI_MAINMENU_MSGBOX_OK                      = 0 + 168;
	public final static int eUI_MAINMENU_MSGBOX_CANCEL                   = 0 + 169;
	
	/**
	 * 156 and 157 fall between DFCT_BTN_OK (150) and LOGIN_BACK (158), even though they are
	 * declared after the message box IDs ending at 169.
	 */
	public final static int eUI_MAINMENU_ACHIEVE_MSGBOX_BACK           = 0 + 156;
	public final static int eUI_MAINMENU_ACHIEVE_MSGBOX_OK             = 0 + 157;
	
	/**
	 * At 402 this is the highest main menu ID, well above the 169 reached by the rest of the list.
	 */
	public final static int eUI_MAINMENU_OPTION_GRAPHIC_HD             = 0 + 402;
	
	/**
	 * One past the highest ID (402). Any new main menu ID must stay below this value, or this
	 * value must be raised.
	 */
	public final static int eUI_MAINMENU_MAX         = 0 + 403;
}
