package com.common;

public class CM {

	public static final int eUI_STATE_UP					=( 0);
	public static final int eUI_STATE_SELECT_TITLE			=(31);

	public static final int eUI_STATE_SELECT_MAP			=( 5);
	public static final int eUI_STATE_SELECT_MAP_AREA_01	=( 6);
	public static final int eUI_STATE_SELECT_MAP_AREA_02	=( 7);
	public static final int eUI_STATE_SELECT_MAP_AREA_03	=( 8);
	public static final int eUI_STATE_SELECT_MAP_AREA_04	=( 9);
	public static final int eUI_STATE_SELECT_MAP_AREA_05	=(10);
	public static final int eUI_STATE_SELECT_MAP_AREA_11	=(11);
	public static final int eUI_STATE_SELECT_MAP_AREA_12	=(12);
	public static final int eUI_STATE_SELECT_MAP_AREA_13	=(13);
	public static final int eUI_STATE_SELECT_MAP_AREA_14	=(14);
	public static final int eUI_STATE_SELECT_MAP_AREA_15	=(15);
	public static final int eUI_STATE_SELECT_NUM_BOARD		=(16);

	public static final int eUI_STATE_SELECT_PAPER_01		=(17);
	public static final int eUI_STATE_SELECT_PAPER_02		=(18);
	public static final int eUI_STATE_SELECT_PAPER_03		=(19);
	public static final int eUI_STATE_SELECT_PAPER_04		=(20);
	public static final int eUI_STATE_SELECT_PAPER_05		=(21);
	public static final int eUI_STATE_SELECT_PAPER_06		=(22);

	public static final int eUI_STATE_SELECT_PREV			=(28);
	public static final int eUI_STATE_SELECT_NEXT			=(29);

	public static final int eUI_STATE_SELECT_UPGRADE		=(30);

	public static final int eUI_STATE_SELECT_MAP_NOW		=(32);
	public static final int eUI_STATE_SELECT_POINT_UP		=(33);

	public static final int eUI_STATE_SELECT_SLOCK_COVER	=(34);
	public static final int eUI_STATE_SELECT_SLOCK_BACK		=(35);
	public static final int eUI_STATE_SELECT_SLOCK_NUM_2_3	=(36);
	public static final int eUI_STATE_SELECT_SLOCK_NUM_4_5	=(37);
	public static final int eUI_STATE_SELECT_SLOCK_SURVIVAL	=(38);
	public static final int eUI_STATE_SELECT_SLOCK_ICON_GEM	=(39);
	public static final int eUI_STATE_SELECT_SLOCK_BTN_PREV	=(40);
	public static final int eUI_STATE_SELECT_SLOCK_BTN_UNLOCK=(41);
	public static final int eUI_STATE_SELECT_SLOCK_BTN_EXIT	=(42);

	public static final int eUI_STATE_SELECT_MAX			=(74);

	public static final int eUI_STATE_SELECT_MSGBOX_COVER	=(44);
	public static final int eUI_STATE_SELECT_MSGBOX_BACK	=(45);
	public static final int eUI_STATE_SELECT_MSGBOX_YES		=(46);
	public static final int eUI_STATE_SELECT_MSGBOX_NO		=(47);
	public static final int eUI_STATE_SELECT_MSGBOX_OK		=(48);
	public static final int eUI_STATE_SELECT_MSGBOX_CANCEL	=(49);

	public static final int eUI_STATE_SELECT_STAR_01		=(50);
	public static final int eUI_STATE_SELECT_STAR_24		=(73);

	public static final int eUI_STATE_UPGRADE_MAX			=(47);


	public static final int eUI_UNIT_UPGRADE_BACK				= 0;
	public static final int eUI_UNIT_UPGRADE_TITLE				= 1;
	public static final int eUI_UNIT_UPGRADE_NEXT				= 2;
	public static final int eUI_UNIT_UPGRADE_UPGRADE			= 3;
	public static final int eUI_UNIT_UPGRADE_LACK				= 4;
	public static final int eUI_UNIT_UPGRADE_NAME_01			= 5;
	public static final int eUI_UNIT_UPGRADE_NAME_02			= 6;
	public static final int eUI_UNIT_UPGRADE_NAME_03			= 7;
	public static final int eUI_UNIT_UPGRADE_NAME_04			= 8;
	public static final int eUI_UNIT_UPGRADE_NAME_05			= 9;
	public static final int eUI_UNIT_UPGRADE_NAME_06			=10;
	public static final int eUI_UNIT_UPGRADE_NAME_07			=11;
	public static final int eUI_UNIT_UPGRADE_NAME_08			=12;
	public static final int eUI_UNIT_UPGRADE_NAME_09			=13;

	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_01		=14;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_02		=15;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_03		=16;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_04		=17;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_05		=18;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_06		=19;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_07		=20;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_08		=21;
	public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_09		=22;

	public static final int eUI_UNIT_UPGRADE_EC_ENEMY			=23;
	public static final int eUI_UNIT_UPGRADE_EC_SECOND			=24;
	public static final int eUI_UNIT_UPGRADE_EC_HEAL			=25;
	public static final int eUI_UNIT_UPGRADE_EC_ATT_PERCENT		=26;
	public static final int eUI_UNIT_UPGRADE_EC_DEF_PERCENT		=27;
	public static final int eUI_UNIT_UPGRADE_EC_GAUGE_ES		=28;
	public static final int eUI_UNIT_UPGRADE_EC_GAUGE_H			=29;
	public static final int eUI_UNIT_UPGRADE_EC_GAUGE_AD		=30;

	public static final int eUI_UNIT_UPGRADE_EXIT				=31;

	public static final int eUI_UNIT_UPGRADE_TUTORIAL_BTN_NEXT		=32;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_NEXT_BACK		=33;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_01	=34;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_02	=35;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_03	=36;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_04	=37;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_LINE_BACK	=38;
	public static final int eUI_UNIT_UPGRADE_TUTORIAL_BACK			=39;

	public static final int eUI_UNIT_UPGRADE_COVER				=40;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_BACK		=41;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_YES			=42;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_NO			=43;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_OK			=44;
	public static final int eUI_UNIT_UPGRADE_MSGBOX_CANCEL		=45;
	public static final int eUI_UNIT_UPGRADE_BTN_MBLOGPOST		=46;


	public static final int eUNIT_UPGRADE_MSGBOX_KIND_NONE				=0;
	public static final int eUNIT_UPGRADE_MSGBOX_KIND_UNLOCK_SVV		=1;
	public static final int eUNIT_UPGRADE_MSGBOX_KIND_UNLOCK_DARK		=2;

	public static final int eUNIT_UPGRADE_MSGBOX_KIND_NEED_FOODMAX		=3;
	public static final int eUNIT_UPGRADE_MSGBOX_KIND_SAY_NEED_UPGRADE	=4;
	public static final int eUNIT_UPGRADE_MSGBOX_KIND_MAX				=5;



	public static final String SERVER_ADDRESS_LOGIN				= String.format("%s//%s%s%s","http:", "game.example","/game_api/","login003A.php");
	public static final String SERVER_ADDRESS_LOGIN_DK			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","login003A_DK.php");
	public static final String SERVER_ADRESS_LOGIN_FB			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","fb_login001A.php");
	public static final String SERVER_ADRESS_LOGIN_FB_DK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","fb_login001A_DK.php");
	public static final String SERVER_ADDRESS_REGISTER			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","register001A.php");
	public static final String SERVER_ADDRESS_CHANGEPW			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","changePassword001A.php");
	public static final String SERVER_ADDRESS_FORGETPW			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","forgotPassword001A.php");
	public static final String SERVER_ADDRESS_CHANGENICK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","changeNick001A.php");
	public static final String SERVER_ADDRESS_REGMYSCORE		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","myScore003A.php");
	public static final String SERVER_ADDRESS_REGMYSCORE_DK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","myScore003A_DK.php");
	public static final String SERVER_ADDRESS_REQRANK			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","rankingList001A.php");
	public static final String SERVER_ADDRESS_REQRANK_DK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","rankingList001A_DK.php");
	public static final String SERVER_ADDRESS_BUYITEM			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","buyItem001A.php");
	public static final String SERVER_ADDRESS_CHECKGEM			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","checkGem001A.php");
	public static final String SERVER_ADDRESS_RECVGEM  		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","recvGem001A.php");
	public static final String SERVER_ADDRESS_RECVGEM1  		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","recvGem001A_1.php");
	public static final String SERVER_ADDRESS_GETNOTICE			= String.format("%s//%s%s%s","http:", "game.example","/game_api/","getNotice001A.php");
	public static final String SERVER_ADDRESS_FRIENDSINFO		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","fb_uerInfoList003A.php");
	public static final String SERVER_ADDRESS_REGFBSCORE		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","fb_myScore001A.php");
	public static final String SERVER_ADDRESS_SURVIVAL_LOG		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","SurvivalLog001A.php");
	public static final String SERVER_ADDRESS_CLIENT_LOG		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","ClientFile001A.php");
	public static final String SERVER_ADDRESS_SAVFILE_CHECK		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","SaveFileCheck001A.php");
	public static final String SERVER_ADDRESS_SAVFILE_RECV		= String.format("%s//%s%s%s","http:", "game.example","/game_api/","SaveFileRecv001A.php");


	public static final class SAVE_FILE_INDEX
	{
		public static final int _XML_INFO_FILE		= 8;
		public static final int _XML_SLOT_FILE		= 7;
		public static final int _XML_BATTLE_FILE	= 9;
		public static final int _XML_LOCAL_RANK_FILE= 10;
	}

	public static final class SAVE_FILE_VERSION
	{
		public static final int xml					= 100;
		public static final int xml_japan_bug		= 101;
		public static final int xml_japan_bug_release= 102;
		public static final int xml_darkdog			= 103;
		public static final int xml_encode64		= 104;
		public static final int xml_tencent			= 105;
		public static final int xml_global			= 106;
		public static final int xml_globalHD		= 107;
	}



	public static final class SAVE_GAMESAVEINFOETC
	{
		public final static String SAVE_VERSION		="1000";
		public final static String SAVE_CHECKSUM	="1001";

		public final static String iSecret			="1002";	
		public final static String iCountExecute	="1003";	
		public final static String iBGMSound		="1004";	
		public final static String iEffSound		="1005";	
		public final static String iQuality			="1006";	
		public final static String iMusicVol		="1007";	
		public final static String iEffVol			="1008";	
		public final static String iAniQuailty		="1009";	
		public final static String iCruel			="1010";	
		public final static String lExecuteCount		="1011";	
		public final static String iAskCruelFirst	="1012";	
		public final static String iVibrate			="1013";	
		public final static String iAskReview		="1014";	
		public final static String iLastSlot		="1015";	
		public final static String iAllowSurvival	="1016";	
		public final static String ulCheckCode		="1017";	
		public final static String iCurRebirth		="1018";	
		public final static String iCurStone			="1019";	
		public final static String iCurGem			="1020";	
		public final static String iUnlockEquipSlot	="1021";	
		public final static String iLastScoreNeedUpdate	="1022";	

		public final static String szLastScoreEMail	="1023";	
		public final static String szLastScoreNick	="1024";	
		public final static String iLastScoreUserID	="1025";	
		public final static String iLastScoreWave	="1026";	
		public final static String iLastScoreVersion	="1027";	
		public final static String iLastScoreKill	="1028";	
		public final static String iLastScoreGold	="1029";	
		public final static String dwLastScorePlaySec	="1030";	
		public final static String cAchieve			="1031";	
		public final static String iLastKillForRestore	="1032";	
		public final static String strPhoneNo		="1033";	
		public final static String iChecksum		="1034";	
		public final static String iDarkdogAllow	="1035";
		public final static String iDarkdogAllowSurvival="1036";
		public final static String ulDarkdogCheckCode	="1037";
		public final static String iGemForCalc		="1038";
		public final static String iStoneForCalc		="1039";
		public final static String iFBLogin			="1040";
		public final static String iUnlockEquipSlotDark="1042";	//다크 스테이지용 장비창 해금

		public final static String iLastScoreHeroKind="1043";

		public final static String strSave64		="1044";
		public final static String intCheck64		="1045";
		public final static String cDarkStageAllow	="1041";	//도전 가능한 스테이지 확인

	}

	//이 파일은 로컬 랭크 등록을 위한 파일이다.
	public static final class SAVE_LOCALRANKSAVE
	{
		public final static String SAVE_VERSION		="5000";
		public final static String SAVE_CHECKSUM	="5001";
		
		public final static String RANKING_VERSION	="5002";

		public final static String iUnitCount		="5003";	//이 유닛의 랭크 등록 갯수
		public final static String iSaveID			="5004";	
		public final static String iSavePW			="5005";	
		public final static String szSavedEMail		="5006";	
		public final static String szSavedPW		="5007";	
		public final static String strPhoneNo		="5008";	
		public final static String strSave64		="5009";
		public final static String intCheck64		="5010";
	}

	//로컬 랭크 등록을 위한 랭크 유닛 
	public static final class SAVE_LOCALRANKINFO
	{
		public final static String szNick			="6000";	
		public final static String iWave			="6001";	
		public final static String iKill			="6002";	
		public final static String iGold			="6003";	
		public final static String dwPlaySec		="6004";	
		public final static String iChecksum		="6005";
	}	

	public static final class SAVE_GAMESAVESLOTINFO									
	{
		public final static String SAVE_VERSION		="2000";
		public final static String SAVE_CHECKSUM	="2001";

		public final static String iDifficulty		="2002";	
		public final static String iCurGold			="2003";	
		public final static String iCurExp			="2004";	
		public final static String dwPlaySec		="2005";	
		public final static String iSkillLevelCur	="2006";	
		public final static String iUnitLevel		="2007";	

		public final static String iStageStar		="2008";	
		public final static String dwInven			="2009";	
		public final static String dwEquip			="2010";	
		public final static String iStagePlaySec	="2011";	
		public final static String iTutorialState	="2012";	
		public final static String cNeedSkillUp		="2013";	
		public final static String iLevel2Allow		="2014";	
	
		public final static String iNoUse01			="2015";	
		public final static String iNoUse02			="2016";	
		public final static String dwCostume		="2017";	
		public final static String iCostumeCur		="2018";	
		public final static String iStartSlot		="2019";	

		public final static String iClassSize		="2020";	
		public final static String strPhoneNo		="2021";
		public final static String iChecksum		="2022";
		public final static String iGoldForCalc		="2023";	
		public final static String iExpForCalc		="2024";	

		public final static String	strSave64		="2025";
		public final static String	intCheck64		="2026";
	}

	public static final class SAVE_GAMESAVECOIN
	{
		public final static String SAVE_VERSION="8000";
		public final static String SAVE_CHECKSUM="8001";
		public final static String strSave64="8002";	
		public final static String intCheck64="8003";
	}

	public static final class SAVE_GAMESAVEBATTLEINFO
	{
		public final static String bNeedRestoreEquipAndUnitLevel="3009";

		public final static String SAVE_VERSION		="3000";
		public final static String SAVE_CHECKSUM	="3001";

		public final static String iUnitCount		="3002";	
		public final static String fScaleAll		="3003";	
		public final static String dwDestinyBox		="3004";	
		public final static String iDestinyOrder	="3005";	
		public final static String fDestinyX		="3006";	
		public final static String dwEquipBackup	="3007";	
		public final static String iUnitLevelBackup	="3008";

		public final static String iTowerPoint		="3010";	
		public final static String iCastle50Mode	="3011";	
		public final static String fFoodMax			="3012";	
		public final static String fFoodCur			="3013";	
		public final static String fManaMax			="3014";	
		public final static String fManaCur			="3015";	
		public final static String ctCooltimeAccum	="3016";	
		public final static String iKillCount		="3017";	
		public final static String iCurStage		="3018";	
		public final static String iNextStage		="3019";	
		public final static String iCreatedEnemyCount="3020";	
		public final static String iCreatedEnemyCountTotal="3021";	
		public final static String iClearSecond		="3025";	//클리어 한 시간
		public final static String iClearSecondPlus	="3026";	//추가 시간
		public final static String fPlayTime		="3027";	//현재 플레이 시간
		public final static String ctPastTickForDestinyBox="3028";	//운명상자 카운트
		public final static String ctNeedTickForDestinyBox="3029";
		public final static String iDestinyMaceCountForFifth="3030";
		public final static String iDestinyUnitCountForFifth="3031";
		public final static String iGameKind		="3032";
		public final static String iSVVCurWave		="3033";
		public final static String iSVVEndWaveNeedRestart="3034";
		public final static String iSVVUserID		="3035";	//서바이버 유저 ID
		public final static String iSVVKill1st		="3036";
		public final static String iSVVUsersCount	="3037";
		public final static String iSVVMyScoreWave	="3038";
		public final static String iSVVMyScoreKill	="3039";
		public final static String iSVVMyScoreGold	="3040";
		public final static String dwSVVMyScorePlaySec	="3041";
		public final static String szSVVMyNick		="3042";

		public final static String iLastSkillUpNum	="3043";	//마지막 스킬 업 한 숫자
	
		public final static String strPhoneNo		="3044";
		public final static String iChecksum		="3045";
		public final static String iSVVKillTen		="3046";
		public final static String iKillForCalc		="3047";	
		public final static String iWaveForCalc		="3048";
		public final static String iFBDataExist		="3049";
		public final static String iDarkdogEvent	="3050";
		public final static String iSVVMode			="3051";
		public final static String fbUID			="3052";
		public final static String fbName			="3053";
		public final static String fbPicURL			="3054";
		public final static String fbPic			="3055";	
		public final static String fbiWave			="3056";
		public final static String fbiKill			="3057";
		public final static String fbdwPlaySec		="3058";
		public final static String iJumpHeart		="3059";
		public final static String iJumpRestartX	="3060";
		public final static String strSave64		="3061";
		public final static String intCheck64		="3062";
		public final static String iCharCntLimit	="3063";

		public final static String ctPastTickForCreateEnemy="3023";
		public final static String iEnemyCountForFifth="3022";
		public final static String ctNeedTickForCreateEnemy="3024";
	}

	public static final class SAVE_GAMESAVECHARINFO
	{
		public final static String m_dwKind		="4002";
		public final static String m_dwKindCur	="4003";
		public final static String m_iIsBoss	="4004";	// 보스 여부
		public final static String m_iState		="4005";
		public final static String m_vPos		="4006";
		public final static String m_fMoveSpeed	="4007";

		public final static String m_fDir			="4008";
		public final static String m_fHPMax		="4009";
		public final static String m_fHPCur		="4010";
		public final static String m_fAttackPower="4011";

		public final static String m_iSkillCount	="4012";
		public final static String m_bIced			="4013";
		public final static String m_fIceSec		="4014";
		public final static String m_fKnockDownMul	="4015";

		public final static String m_iLinkedFrogObjID	="4016";
		public final static String m_ctPastFrogTick	="4017";
		public final static String m_ctPastHealTick	="4018";
		public final static String m_ctNeedHealTick	="4019";

		public final static String m_iNeedHealCount	="4020";
		public final static String m_fHealPoint		="4021";
		public final static String m_bHoldPosition	="4022";
		public final static String m_fScale			="4023";

		public final static String m_fStatMulVal	="4024";
		public final static String m_fSpawn			="4025";
		public final static String m_ctPoisionPastTick		="4026";
		public final static String m_ctPoisionAccumTick		="4027";

		public final static String m_iLine		="4028";
	}

	public static final class SAVE_MYPHONE_GALROVIO
	{
		public final static String iSendLog		="7000";
	}
}
