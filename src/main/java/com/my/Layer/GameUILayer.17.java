package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * Builds the in-battle layer: counters, the tutorial overlay for the current play kind and hero,
 * the boss title, the quest panel and the yes/no message box. All positions and z orders are
 * measured from g_GI.fScreenH, so that value must be set before GameUILayerInit runs.
 */
public class GameUILayer extends MLayerBase
{
	protected boolean		m_bAutoScrollPause;			// 자동 스크롤 중에 일시정지?
	protected boolean		m_bNeedBtnCalc;				// 레벨업 후 버튼 정보 재계산
	protected boolean		m_bScroll;					// 스크롤?
	protected float			m_fChapterClearPastTick;
	protected float			m_fFirstBattleTick;
	protected float			m_fFirstBattleTick2;
	protected float			m_fFoodRedTick;
	protected float			m_fLastGaugeCastleHP;
	protected float			m_fLastGaugePDogHP;
	protected float			m_fManaRedTick;
	protected float			m_fTickForLevelUp;
	protected float			m_fTimeForAchieveDisp;
	protected float			m_fTutorialNextTick;
	protected float			m_fTutorialTouchTick;
	protected int			m_iChapterClear;
	protected int			m_iCharIDResult01;
	protected int			m_iCharIDResult02;
	protected int			m_iCharIDResult03;
	protected int			m_iFirstBattleMode;
	protected int			m_iLastFoodCur;
	protected int			m_iLastFoodMax;
	protected int			m_iLastGaugePDogExp;
	protected int			m_iLastGold;
	protected int			m_iLastKillCount;
	protected int			m_iLastLevel;
	protected int			m_iLastManaCur;
	protected int			m_iLastManaMax;
	protected int			m_iLastPlayTime;
	protected int			m_iLastResultMin;
	protected int			m_iLastResultSec;
	protected int			m_iLastResultTime;
	protected int			m_iLastReward;
	protected int			m_iScrollStartX;			// 터치 스크롤을 시작하면 시작지점부터 이동하기 위한 변수
	protected int			m_iTestMode;
	protected int			m_iTestMode2;
	protected CCLabelAtlas	m_pLabelFoodCur;
	protected CCLabelAtlas	m_pLabelFoodMax;
	protected CCLabelAtlas	m_pLabelGold;
	protected CCLabelAtlas	m_pLabelLevel;
	protected CCLabelAtlas	m_pLabelMaceMana01;
	protected CCLabelAtlas	m_pLabelMaceMana02;
	protected CCLabelAtlas	m_pLabelMaceMana03;
	protected CCLabelAtlas	m_pLabelManaCur;
	protected CCLabelAtlas	m_pLabelManaMax;
	protected CCLabelAtlas	m_pLabelPlayTime;
	protected CCLabelAtlas	m_pLabelQStage01;
	protected CCLabelAtlas	m_pLabelQStage02;
	protected CCLabelAtlas	m_pLabelResultMin;			// 배틀 타임 표시 (min)
	protected CCLabelAtlas	m_pLabelResultSec;			// 배틀 타임 표시 (sec)
	protected CCLabelAtlas	m_pLabelResultTime;			// 배틀 타임 표시
	protected CCLabelAtlas	m_pLabelReward;
	protected CCLayer		m_pScrollLayer;
	/**
	 * Fixed 73 slots. This method fills only slot 65 (first battle), slot 66 (tutorial touch) and
	 * slots 67–72 (quest gauges). Slots 65 and 66 stay null when their conditions are not met.
	 */
	protected CCSprite[]	m_SpData		= new CCSprite[73];
	protected CCLabelAtlas[] m_pLabelQReward	= new CCLabelAtlas[3];
	/**
	 * Four slots, but only indices 0–2 are created below. Slot 3 stays null.
	 */
	protected CCLabel[]		m_lbMsgboxText	= new CCLabel[4];
	protected CCLabel[]		m_lbDDEventSay	= new CCLabel[5];
	protected CCLabel[]		m_lbTutPlaySay	= new CCLabel[5];
	protected CCLabel[]		m_lbQuestDesc	= new CCLabel[12];

	/**
	 * Registers UI entries by numeric ID, creates labels and sprites, and resets this layer's
	 * per-battle counters. Several fields stay null depending on play kind, hero kind and stage,
	 * so later code must check them before use.
	 */
	public void GameUILayerInit()
	{
		// Read once here. The boss title, the quest stage labels and the first-battle check all
		// use this value.
		int		lc_iStage		= AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;

		int lc_iUIPlusY = 0;

		// This offset is set only for play kinds 3 and 6. It is read only by the mana and food
		// labels further down.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			lc_iUIPlusY = 55;
		}

		// Set true by whichever tutorial branch runs. It decides whether quest entry 98 is
		// switched back to state 0 near the end.
		boolean lc_bTutorial = false;

		// The branches test different play kinds, so at most one runs. Each play kind has its own
		// completion slot: [1] for kind 0, [2] for 1 and 7, [3] for 2, [4] for 3 and 6. Slot 0 is
		// not read here.
		if(	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 &&
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0 )
		{
			lc_bTutorial = true;
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			String lc_pStrPL;
			// The text plist is always loaded with the language suffix, kind 1 included. Per-image
			// names for kind 1 below carry no suffix.
			lc_pStrPL = String.format("tutorial_01_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
			lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio.plist");
				lc_pStrPL = String.format("tutorial_01_galrovio_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				// The second argument is 1 only for entries given both an up and a down image.
				// Single-image entries pass 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(136, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_btn_next_base.png",	"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(135, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(137, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_galrovio.png",		"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(138, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,	"tut1_move.png",		"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(139, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,		"tut1_msg_move.png",		"",								"",								this );

				String lc_pStrF;
				// Language kind 1 uses the bare image name. Every other language appends the
				// GetLangStrForImg suffix. The same rule repeats for every localized image in this
				// method.
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = "tut1_txt_move.png";
				else lc_pStrF = String.format("tut1_txt_move_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(140, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(141, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut2_food.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(142, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut2_food_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(143, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,	"tut2_unit_icon.png",							"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = "tut2_txt_food.png";
				else lc_pStrF = String.format("tut2_txt_food_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(144, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(145, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut3_mana_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(146, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,	"tut3_mace_icon.png",							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(147, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut3_mana.png",								"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = "tut3_txt_mana_01.png";
				else lc_pStrF = String.format("tut3_txt_mana_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(148, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(149, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut4_msg_top.png",								"",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_top_gauge_01.png");
					lc_pStrF2 = String.format("tut_txt_top_gauge_02.png");

					lc_pStrF3 = String.format("tut4_txt_gold.png");
					lc_pStrF4 = String.format("tut4_txt_level_01.png");
					lc_pStrF5 = String.format("tut4_txt_level_02.png");
					lc_pStrF6 = String.format("tut4_txt_pause.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_top_gauge_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_top_gauge_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF3 = String.format("tut4_txt_gold_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut4_txt_level_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut4_txt_level_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut4_txt_pause_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(150, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF1,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(151, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF2,										"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(152, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF3,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(153, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF4,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(154, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF5,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(155, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF6,										"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(156, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,			"tut5_aura.png",									"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(157, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,			"tut5_msg.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(158, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0f,		"tut5_unit_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(159, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,		"tut5_aura.png",								"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut5_txt.png");
				else lc_pStrF = String.format("tut5_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(161, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,		lc_pStrF,									"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = "tut_msg_fighting.png";
				else lc_pStrF = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(162, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,		lc_pStrF,								"",								"",								this );

				// The two aura entries get additive blending, the same treatment the touch sprite
				// gets through its blend function.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(156);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(159);

				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dummy.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_new_normal.plist");

				// 메시지 박스
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240.0f, 160.0f, 2999.0f, "tut1_msg_box.png", "", "", this );
				// IDs 119 and up are shared by every tutorial kind with different images. Only one
				// tutorial branch runs per call, so each ID is added once here.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(120, 0, 240.0f, 160.0f, 2999.0f, "tut_skip_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 1, 240.0f, 160.0f, 2999.0f, "tut_btn_skip_up_ch.png", "tut_btn_skip_down_ch.png", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 0, 240.0f, 160.0f, 2999.0f, "tut1_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240.0f, 160.0f, 2999.0f, "tut1_02.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(124, 0, 240.0f, 160.0f, 2999.0f, "tut1_03.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(125, 0, 240.0f, 160.0f, 2999.0f, "tut1_04.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(126, 0, 240.0f, 160.0f, 2999.0f, "tut1_05.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(127, 0, 240.0f, 160.0f, 2999.0f, "tut1_06.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(128, 0, 240.0f, 160.0f, 2999.0f, "tut1_07.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(129, 0, 240.0f, 160.0f, 2999.0f, "tut1_08.png", "", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(130, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut1_09.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(131, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut1_10.png", "", "", this );
				// This entry sits at x 214, 26 left of the 240 centre shared by the others.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(132, 0, 214.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut1_11.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "btn_pause_up.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(134, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f, "tut1_12.png", "", "", this );

				// Every message-box entry is put in state 2 before the tutorial step is set. The
				// same loop pattern follows each block of AddUI2 calls.
				for(int i=119;i<=134;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 1;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;

				// Only the hero-0 branches create m_lbTutPlaySay and m_SpData[66]. Every other
				// hero kind leaves them null. Z order 3001 keeps these lines above the message-box
				// images added at 2999.
				for(int i=0;i<5;i++)
				{
					m_lbTutPlaySay[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
					addChild(m_lbTutPlaySay[i], 3001);
					m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					// Lines are 16 apart, from fScreenH - 80 for the first down to fScreenH - 144
					// for the fifth.
					m_lbTutPlaySay[i].setPosition(CGPoint.ccp(164.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80.0f + i * 16))));
					m_lbTutPlaySay[i].setColor(ccColor3B.ccc3(0,0,0));
					m_lbTutPlaySay[i].setVisible(false);
				}

				// An x of -1024 places the touch sprite far left of the layer origin, off the
				// visible area, when it is created.
				m_SpData[66] = RscToSpriteFromFrame2("tutorial_dummy.png", "tutorial_touch.png", -1024, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
				// GL_SRC_ALPHA, GL_ONE
				m_SpData[66].setBlendFunc(new ccBlendFunc(770, 1));
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog.plist");
				lc_pStrPL = String.format("tutorial_01_darkdog_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(136, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_btn_next_base.png",	"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(135, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(137, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,	"tut_darkdog.png",		"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(138, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,	"tut1_move.png",		"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(139, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,		"tut1_msg_move.png",		"",								"",								this );

				String lc_pStrF;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut1_txt_move.png");
				else lc_pStrF = String.format("tut1_txt_move_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(140, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(141, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut2_food.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(142, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut2_food_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(143, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,	"tut2_unit_icon_darkdog.png",		"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut2_txt_food_darkdog.png");
				else lc_pStrF = String.format("tut2_txt_food_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(144, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(145, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut3_mana_01.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(146, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,		"tut3_mace_icon_darkdog.png",							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(147, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut3_mana.png",								"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut3_txt_mana_01_darkdog.png");
				else lc_pStrF = String.format("tut3_txt_mana_01_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(148, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF,								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(149, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			"tut4_msg_top.png",								"",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_top_gauge_01.png");
					lc_pStrF2 = String.format("tut_txt_top_gauge_02.png");

					lc_pStrF3 = String.format("tut4_txt_gold.png");
					lc_pStrF4 = String.format("tut4_txt_level_01.png");
					lc_pStrF5 = String.format("tut4_txt_level_02.png");
					lc_pStrF6 = String.format("tut4_txt_pause.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_top_gauge_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_top_gauge_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF3 = String.format("tut4_txt_gold_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut4_txt_level_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut4_txt_level_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut4_txt_pause_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(150, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF1,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(151, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF2,										"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(152, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF3,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(153, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF4,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(154, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF5,										"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(155, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,			lc_pStrF6,										"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(156, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,			"tut5_aura_darkdog.png",									"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(157, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,			"tut5_msg.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(158, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0f,		"tut5_unit_01_darkdog.png",								"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(159, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,		"tut5_aura_darkdog.png",								"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut5_txt_01_darkdog.png");
					lc_pStrF2 = String.format("tut5_txt_02_darkdog.png");

					lc_pStrF3 = String.format("tut_msg_fighting.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut5_txt_01_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut5_txt_02_darkdog_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(160, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,		lc_pStrF1,							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(161, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,	lc_pStrF2,							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(162, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,		lc_pStrF3,	"",								"",								this );

				// Every non-hero-0 tutorial starts at step 66. The hero-0 ones start at 1, 32, 44
				// or 51 depending on play kind. Each branch also zeroes the step tick.
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 66;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
			}

			// This covers 135–162 for both hero branches of play kind 0. Any new entry for this
			// tutorial has to fall inside this range.
			for(int i=135;i<=162;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}
		else if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 ||
				  AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
				  &&
				  AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0 )
		{
			lc_bTutorial = true;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				// 데스티니 모드 튜토리얼
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_02_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(164, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_base.png",	"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(163, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				String lc_pStrF;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut_destiny.png");
				else lc_pStrF = String.format("tut_destiny_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(165, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			lc_pStrF,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(166, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_destiny_top.png",				"",								"",								this );

				// In the destiny tutorial, the hero picture is placed at x 55, near the left edge,
				// rather than the 240 centre.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(167, 0, 55.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut2_galrovio.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(168, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_d1_img.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(170, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_d1_msg_02.png",				"",								"",								this );
				String lc_pStrF1;
				String lc_pStrF2;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = "tut_d1_msg_01.png";
					lc_pStrF2 = "tut_d1_txt_01.png";
				}
				else
				{
					lc_pStrF1 = String.format("tut_d1_msg_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_d1_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(169, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(171, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(172, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_d2_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(173, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_d2_msg_02.png",				"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = "tut_d2_txt_01.png";
					lc_pStrF2 = "tut_d2_txt_02.png";
				}
				else
				{
					lc_pStrF1 = String.format("tut_d2_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_d2_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(174, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(175, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1) lc_pStrF = String.format("tut_msg_fighting.png");
				else lc_pStrF = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(176, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF,					"",								"",								this );

				for(int i=163;i<=176;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dummy.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_new_destiny.plist");

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_msg_box.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(120, 0, 240.0f, 160.0f, 2999.0f, "tut_skip_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 1, 240.0f, 160.0f, 2999.0f, "tut_btn_skip_up_ch.png", "tut_btn_skip_down_ch.png", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_02.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(124, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_03.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(125, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_04.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(126, 0, 240.0f, 160.0f, 2999.0f, "tut_destiny_04.png", "", "", this );

				for(int i=119;i<=126;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				// ID 135 is added here outside the 163–176 range of this branch, so it gets its
				// own state change.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(135, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305,	"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(135, 2);

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 32;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;

				for(int i=0;i<5;i++)
				{
					m_lbTutPlaySay[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
					addChild(m_lbTutPlaySay[i], 3001);
					m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					m_lbTutPlaySay[i].setPosition(CGPoint.ccp(164.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80.0f + i * 16))));
					m_lbTutPlaySay[i].setColor(ccColor3B.ccc3(0,0,0));
					m_lbTutPlaySay[i].setVisible(false);
				}

				m_SpData[66] = RscToSpriteFromFrame2("tutorial_dummy.png", "tutorial_touch.png", -1024, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
				// GL_SRC_ALPHA, GL_ONE
				m_SpData[66].setBlendFunc(new ccBlendFunc(770, 1));
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_boar_dash_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(167, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar_back.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(164, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_top_next_base.png",	"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(163, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_top_next_up.png",	"tut_btn_top_next_down.png",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				String lc_pStrF7;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_msg_boar.png");
					lc_pStrF2 = String.format("tut_msg_boar_01.png");
					lc_pStrF3 = String.format("tut_boar1_txt.png");
					lc_pStrF4 = String.format("tut_boar2_txt.png");
					lc_pStrF5 = String.format("tut_boar3_txt_01.png");
					lc_pStrF6 = String.format("tut_boar3_txt_02.png");
					lc_pStrF7 = String.format("tut_msg_fighting.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_msg_boar_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_msg_boar_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_boar1_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut_boar2_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut_boar3_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut_boar3_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF7 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(165, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(168, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(174, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF3,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(178, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF4,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(182, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF5,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(183, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF6,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(184, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF7,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(172, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar1_icon.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(173, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar1_msg.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(176, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar2_icon.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(177, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar2_msg.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(179, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar3_gauge.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(180, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar3_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(181, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_boar3_msg_02.png",				"",								"",								this );
				// The boar tutorial's IDs run from 163 to 184, wider than the 163–176 of the
				// hero-0 branch for the same play kinds.
				for(int i=163;i<=184;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 66;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
			}
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2
				  &&
				  AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0 )
		{
			lc_bTutorial = true;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_wagon_mode_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(186, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_base.png",	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(185, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				String lc_pStrF;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)					lc_pStrF = String.format("tut_msg_wagon.png");
				else lc_pStrF = String.format("tut_msg_wagon_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(187, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(188, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_wagon.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(189, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_wagon_galrovio.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(190, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,			"tut_wagon_gauge.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(191, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_wagon_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(192, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_wagon_msg_02.png",				"",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_wagon_txt_01.png");
					lc_pStrF2 = String.format("tut_wagon_txt_02.png");
					lc_pStrF3 = String.format("tut_msg_fighting.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_wagon_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_wagon_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(193, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		lc_pStrF1,							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(194, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,	lc_pStrF2,							"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(195, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		lc_pStrF3,	"",								"",								this );

				// IDs 185–195 belong to the wagon tutorial. Message-box IDs 119–123 are handled
				// separately below.
				for(int i=185;i<=195;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dummy.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_new_wagon.plist");

				// 메시지 박스
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240.0f, 160.0f, 2999.0f, "tut_wagon_msg_box.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(120, 0, 240.0f, 160.0f, 2999.0f, "tut_skip_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 1, 240.0f, 160.0f, 2999.0f, "tut_btn_skip_up_ch.png", "tut_btn_skip_down_ch.png", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 0, 240.0f, 160.0f, 2999.0f, "tut_wagon_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240.0f, 160.0f, 2999.0f, "tut_wagon_02.png", "", "", this );

				for(int i=119;i<=123;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 44;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;

				for(int i=0;i<5;i++)
				{
					m_lbTutPlaySay[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
					addChild(m_lbTutPlaySay[i], 3001);
					m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					m_lbTutPlaySay[i].setPosition(CGPoint.ccp(164.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80.0f + i * 16))));
					m_lbTutPlaySay[i].setColor(ccColor3B.ccc3(0,0,0));
					m_lbTutPlaySay[i].setVisible(false);
				}

				m_SpData[66] = RscToSpriteFromFrame2("tutorial_dummy.png", "tutorial_touch.png", -1024, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
				// GL_SRC_ALPHA, GL_ONE
				m_SpData[66].setBlendFunc(new ccBlendFunc(770, 1));
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_rocking_horse_alert_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				// This backdrop sits at fScreenH + 11, well below the other tutorial entries at
				// fScreenH + 200 and up, and is then scaled by 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(189, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,			"tut_horse_back.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(189, 2.0f);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(186, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_base.png",	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(185, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				String lc_pStrF7;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_msg_horse.png");
					lc_pStrF2 = String.format("tut_msg_horse_01.png");
					lc_pStrF3 = String.format("tut_txt_horse2_01.png");
					lc_pStrF4 = String.format("tut_txt_horse2_02.png");
					lc_pStrF5 = String.format("tut_txt_horse3_01.png");
					lc_pStrF6 = String.format("tut_txt_horse3_02.png");
					lc_pStrF7 = String.format("tut_msg_fighting.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_msg_horse_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_msg_horse_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_txt_horse2_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut_txt_horse2_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut_txt_horse3_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut_txt_horse3_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF7 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(187, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(191, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(198, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,			lc_pStrF3,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(199, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,			lc_pStrF4,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(203, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,			lc_pStrF5,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(204, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,			lc_pStrF6,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(205, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		lc_pStrF7,	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(195, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_horse2_horse.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(196, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_msg_horse2_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(197, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_msg_horse2_02.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(200, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_horse3_gauge.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(201, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_msg_horse3_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(202, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,			"tut_msg_horse3_02.png",				"",								"",								this );

				// The horse tutorial uses 185–205. That range also takes in the 195 entry added
				// after the localized texts.
				for(int i=185;i<=205;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 66;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
			}
		}
		else if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
				||AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
				  &&
				  AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0 )
		{
			lc_bTutorial = true;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				// 배틀 필드 튜토리얼
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_battle_field_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(207, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_base.png",	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(206, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_next_up.png",	"tut_btn_next_down.png",								"",								this );

				String lc_pStrF;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
					lc_pStrF = String.format("tut_msg_battle1_field.png");
				else lc_pStrF = String.format("tut_msg_battle1_field_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(208, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,	lc_pStrF,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(210, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,	"tut_icon_battle1.png",								"",								"",								this );
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
					lc_pStrF = String.format("tut_msg_battle1_01.png");
				else lc_pStrF = String.format("tut_msg_battle1_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(211, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		lc_pStrF,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(212, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		"tut_msg_battle1_02.png",				"",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_battle1_01.png");
					lc_pStrF2 = String.format("tut_txt_battle1_02.png");
					lc_pStrF3 = String.format("tut_txt_battle1_03.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_battle1_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_battle1_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_txt_battle1_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(213, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(214, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(215, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF3,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(216, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_battle2_gauge.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(217, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_msg_battle2_01.png",				"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_battle2_01.png");
					lc_pStrF2 = String.format("tut_txt_battle2_02.png");
					lc_pStrF3 = String.format("tut_txt_battle2_03.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_battle2_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_battle2_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_txt_battle2_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(218, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(219, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(220, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF3,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(226, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,		"tut_msg_battle3_01.png",				"",								"",								this );

				String lc_pStrF4;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = String.format("tut_txt_battle3_01.png");
					lc_pStrF2 = String.format("tut_txt_battle3_02.png");
					lc_pStrF3 = String.format("tut_txt_battle3_03.png");
					lc_pStrF4 = String.format("tut_txt_battle3_04.png");
				}
				else
				{
					lc_pStrF1 = String.format("tut_txt_battle3_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_txt_battle3_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_txt_battle3_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF4 = String.format("tut_txt_battle3_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(227, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(228, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF2,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(229, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF3,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(230, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF4,				"",								"",								this );

				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
					lc_pStrF = String.format("tut_msg_fighting.png");
				else lc_pStrF = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(231, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			lc_pStrF,				"",								"",								this );

				for(int i=206;i<=231;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dummy.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_new_battle_field.plist");

				// 메시지 박스
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(119, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_msg_box.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(120, 0, 240.0f, 160.0f, 2999.0f, "tut_skip_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(121, 1, 240.0f, 160.0f, 2999.0f, "tut_btn_skip_up_ch.png", "tut_btn_skip_down_ch.png", "", this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(122, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(123, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_02.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(124, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_03.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(125, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_04.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(126, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_05.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(127, 0, 240.0f, 160.0f, 2999.0f, "tut_battle_06.png", "", "", this );
				// The seventh battle page is placed at x 315, 75 right of the shared centre.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(128, 0, 315.0f, 160.0f, 2999.0f, "tut_battle_07.png", "", "", this );

				for(int i=119;i<=128;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 51;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;

				for(int i=0;i<5;i++)
				{
					m_lbTutPlaySay[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
					addChild(m_lbTutPlaySay[i], 3001);
					m_lbTutPlaySay[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
					m_lbTutPlaySay[i].setPosition(CGPoint.ccp(164.0f,(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80.0f + i * 16))));
					m_lbTutPlaySay[i].setColor(ccColor3B.ccc3(0,0,0));
					m_lbTutPlaySay[i].setVisible(false);
				}

				m_SpData[66] = RscToSpriteFromFrame2("tutorial_dummy.png", "tutorial_touch.png", -1024, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
				// GL_SRC_ALPHA, GL_ONE
				m_SpData[66].setBlendFunc(new ccBlendFunc(770, 1));
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
				String lc_pStrPL;
				lc_pStrPL = String.format("tutorial_dungeon_defense_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);
				lc_pStrPL = String.format("tutorial_etc_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(209, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_dungeon_back.png",								"",								"",								this );
				// The dungeon backdrop is scaled by 2 like the horse backdrop. It shares the
				// fScreenH + 200 z order with the next buttons.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(209, 2.0f);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(207, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_top_next_base.png",	"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(206, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
						"tut_btn_top_next_up.png",	"tut_btn_top_next_down.png",								"",								this );

				String lc_pStrF1;
				String lc_pStrF2;
				String lc_pStrF3;
				String lc_pStrF4;
				String lc_pStrF5;
				String lc_pStrF6;
				String lc_pStrF7;
				String lc_pStrF8;
				String lc_pStrF9;
				String lc_pStrF10;
				String lc_pStrF11;
				String lc_pStrF12;
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				{
					lc_pStrF1 = "tut_msg_dungeon.png";
					lc_pStrF2 = "tut_msg_dungeon_01.png";
					lc_pStrF3 = "tut_dungeon1_txt.png";

					lc_pStrF4 = "tut_dungeon2_txt.png";
					lc_pStrF5 = "tut_dungeon2_txt_01.png";
					lc_pStrF6 = "tut_dungeon2_txt_02.png";
					lc_pStrF7 = "tut_dungeon2_txt_03.png";
					lc_pStrF8 = "tut_dungeon2_txt_04.png";
					lc_pStrF9 = "tut_dungeon2_txt_05.png";

					lc_pStrF10 = "tut_dungeon3_txt_01.png";
					lc_pStrF11 = "tut_dungeon3_txt_02.png";

					lc_pStrF12 = "tut_msg_fighting.png";
				}
				else
				{
					lc_pStrF1 = String.format("tut_msg_dungeon_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF2 = String.format("tut_msg_dungeon_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF3 = String.format("tut_dungeon1_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF4 = String.format("tut_dungeon2_txt_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF5 = String.format("tut_dungeon2_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF6 = String.format("tut_dungeon2_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF7 = String.format("tut_dungeon2_txt_03_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF8 = String.format("tut_dungeon2_txt_04_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF9 = String.format("tut_dungeon2_txt_05_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF10 = String.format("tut_dungeon3_txt_01_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
					lc_pStrF11 = String.format("tut_dungeon3_txt_02_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));

					lc_pStrF12 = String.format("tut_msg_fighting_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(208, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF1,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(210, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF2,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(212, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF3,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(220, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF4,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(221, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF5,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(222, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF6,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(223, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF7,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(224, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF8,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(225, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF9,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(229, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF10,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(230, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF11,				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(231, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,			lc_pStrF12,				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(211, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon1_msg.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(216, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon2_icon_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(217, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon2_icon_02.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(218, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon2_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(219, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon2_msg_02.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(226, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon3_darkdog.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(227, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon3_msg_01.png",				"",								"",								this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(228, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,			"tut_dungeon3_msg_02.png",				"",								"",								this );

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 66;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
			}

			// Covers 206–231 for both hero branches of play kinds 3 and 6.
			for(int i=206;i<=231;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("boss_msgbox.plist");
		// The boss message entry is added for every play kind. Only the title image below depends
		// on play kind 4.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(232, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f, "boss_msg.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(232, 2);

		for(int i=0;i<5;i++)
		{
			// The five event lines start with a single space, bottom-centre anchored and hidden.
			// No position is set here, and they share fScreenH + 210 with the boss message.
			m_lbDDEventSay[i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 13.0f);
			addChild(m_lbDDEventSay[i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210);
			m_lbDDEventSay[i].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
			m_lbDDEventSay[i].setVisible(false);
		}

		// 보스 타이틀
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==4)
		{
			// The boss title plist is loaded only for play kind 4, with the language suffix for
			// every language.
			String lc_pStrPL;
			lc_pStrPL = String.format("boss_txt_%s.plist", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrPL);

			String lc_pStrF;
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==1)
				lc_pStrF = String.format("boss_txt_%02d.png", lc_iStage/12 );
			else lc_pStrF = String.format("boss_txt_%02d_%s.png", lc_iStage/12, AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) );
			// The title is centred at x 250 instead of the 240 used by the other overlay entries.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(233, 0, 250.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f, lc_pStrF, "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(233, 2);
		}

		// ID 6 is put in state 2 only when both flags hold. Nothing else in this method touches ID
		// 6.
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
		}

		// 포스팅
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(69, 1, 445.0f, 291.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 60.0f,	"btn_posting_up.png",		"btn_posting_down.png",								"",								this );
		// The posting button is added in state 2, and ReservePostMBlog(0) is called right after.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69, 2);
		AppDelegate.sharedAppDelegate().ReservePostMBlog(0);

		m_pScrollLayer	= null;
		m_bAutoScrollPause	= false;
		// The game mode and the scroll, pause and level-up globals are reset on every init. This
		// means a new battle does not inherit values from the previous one.
		AppDelegate.sharedAppDelegate().g_GI.gmGameMode	= 6;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
		AppDelegate.sharedAppDelegate().g_GI.bPause = false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;
		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;

		m_bScroll		= false;
		m_iScrollStartX	= 0;

		m_iTestMode		= 0;
		m_iTestMode2		= 0;

		m_bNeedBtnCalc		= false;
		m_fTickForLevelUp	= 0;

		m_pLabelGold		= null;
		m_pLabelManaCur		= null;
		m_pLabelManaMax		= null;
		m_pLabelFoodCur		= null;
		m_pLabelFoodMax		= null;
		m_pLabelLevel		= null;
		m_pLabelPlayTime	= null;
		m_pLabelReward		= null;

		// The last-shown values start at -1, not 0, so they differ from the "0" text every counter
		// label is created with.
		m_iLastGold			= -1;
		m_iLastManaCur		= -1;
		m_iLastManaMax		= -1;
		m_iLastFoodCur		= -1;
		m_iLastFoodMax		= -1;
		m_iLastLevel		= -1;
		m_iLastPlayTime		= -1;
		m_iLastReward		= -1;
		m_iLastKillCount	= -1;
		m_iLastResultTime	= -1;
		m_iLastResultMin	= -1;
		m_iLastResultSec	= -1;

		// Gauge caches start at -1 like the counter caches above.
		m_fLastGaugePDogHP		= -1;
		m_iLastGaugePDogExp		= -1;
		m_fLastGaugeCastleHP	= -1;
		m_fTimeForAchieveDisp	= 0;

		m_iChapterClear			= 0;
		m_fChapterClearPastTick	= 0;

		m_fFoodRedTick		= 0;
		m_fManaRedTick		= 0;

		m_iFirstBattleMode	= 0;
		m_fFirstBattleTick	= 0;
		m_fFirstBattleTick2	= 0;

		// The result character IDs start at -1, distinct from any zero ID.
		m_iCharIDResult01	= -1;
		m_iCharIDResult02	= -1;
		m_iCharIDResult03	= -1;

		m_fTutorialTouchTick = 0;
		m_fTutorialNextTick	= 0;

		// The button checks run once for general buttons, then for mace indices 0, 1 and 2. These
		// match the three mace mana labels created below.
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(0);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(1);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(2);

		// This runs after iScrollLayerX is reset to 0 and m_pScrollLayer to null. All counter
		// label fields are still null at this point.
		ScrollX(0);

		// The atlas cells are 24x30, and SetCustomSize halves them to 12x15. Characters are looked
		// up from '.', the atlas start character.
		m_pLabelGold = CCLabelAtlas.label("0", "num_yel_12x15.png", 24, 30, '.');
		addChild(m_pLabelGold, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_pLabelGold.SetCustomSize(12, 15);
		m_pLabelGold.setPosition(CGPoint.ccp(358.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 18) );

		// Play kinds 1 and 7 skip this block, so m_pLabelManaCur, m_pLabelManaMax, m_pLabelFoodCur
		// and m_pLabelFoodMax stay null for the whole battle in those kinds.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=1 &&
		   AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=7 )
		{
			// Kinds 3 and 6 come in with 55 from the start of the method and get 2 more here. That
			// puts the mana and food labels at fScreenH - 257 instead of fScreenH - 200.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3)
				lc_iUIPlusY += 2;
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6)
				lc_iUIPlusY += 2;

			m_pLabelManaCur = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelManaCur, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_pLabelManaCur.SetCustomSize(11, 12);
			// The current value is anchored on its right edge at x 388, and the maximum on its
			// left edge at x 396. That leaves an 8-unit gap between them. The food pair does the
			// same at 84 and 92.
			m_pLabelManaCur.setPosition(CGPoint.ccp(388, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (200 + lc_iUIPlusY)) );
			m_pLabelManaCur.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
			m_pLabelManaMax = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelManaMax, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_pLabelManaMax.SetCustomSize(11, 12);
			m_pLabelManaMax.setPosition(CGPoint.ccp(396, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (200 + lc_iUIPlusY)) );
			m_pLabelManaMax.setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));

			m_pLabelFoodCur = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelFoodCur, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_pLabelFoodCur.SetCustomSize(11, 12);
			m_pLabelFoodCur.setPosition(CGPoint.ccp(84, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (200 + lc_iUIPlusY)) );
			m_pLabelFoodCur.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
			m_pLabelFoodMax = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelFoodMax, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_pLabelFoodMax.SetCustomSize(11, 12);
			m_pLabelFoodMax.setPosition(CGPoint.ccp(92, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (200 + lc_iUIPlusY)) );
			m_pLabelFoodMax.setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
		}

		m_pLabelLevel = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
		// The level label sits 3 above the base counter z order so it draws over the entries at
		// fScreenH.
		addChild(m_pLabelLevel, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 3);
		m_pLabelLevel.SetCustomSize(11, 12);
		m_pLabelLevel.setPosition(CGPoint.ccp(14.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 12) );

		m_pLabelReward = CCLabelAtlas.label("0", "num_yel_12x15.png", 24, 30, '.');
		// The reward label and the three result-time labels share fScreenH + 11 and start hidden.
		addChild(m_pLabelReward, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 11);
		m_pLabelReward.SetCustomSize(12, 15);
		m_pLabelReward.setPosition(CGPoint.ccp(253.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130) );
		m_pLabelReward.setVisible(false);

		// 클리어 타임 표시
		m_pLabelResultTime = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
		// The result-time labels are top-centre anchored at x 139, 186 and 237, all at fScreenH -
		// 138.
		addChild(m_pLabelResultTime, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultTime.SetCustomSize(13, 14);
		m_pLabelResultTime.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_pLabelResultTime.setPosition(CGPoint.ccp(139.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138));
		m_pLabelResultTime.setVisible(false);

		m_pLabelResultMin = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
		addChild(m_pLabelResultMin, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultMin.SetCustomSize(13, 14);
		m_pLabelResultMin.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_pLabelResultMin.setPosition(CGPoint.ccp(186.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138));
		m_pLabelResultMin.setVisible(false);

		m_pLabelResultSec = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
		addChild(m_pLabelResultSec, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultSec.SetCustomSize(13, 14);
		m_pLabelResultSec.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_pLabelResultSec.setPosition(CGPoint.ccp(237.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138));
		m_pLabelResultSec.setVisible(false);

		// 메이스 마나 체크
		m_pLabelMaceMana01 = CCLabelAtlas.label("99", "num_wht_11x12.png", 22, 24, '.');
		// The mace mana labels start as "99" and are bottom-centre anchored at x 269, 346 and 421.
		// DispManaForMaces runs only after all three exist.
		addChild(m_pLabelMaceMana01, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana01.SetCustomSize(11, 12);
		m_pLabelMaceMana01.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana01.setPosition(CGPoint.ccp(269.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310));
		m_pLabelMaceMana02 = CCLabelAtlas.label("99", "num_wht_11x12.png", 22, 24, '.');
		addChild(m_pLabelMaceMana02, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana02.SetCustomSize(11, 12);
		m_pLabelMaceMana02.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana02.setPosition(CGPoint.ccp(346.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310));
		m_pLabelMaceMana03 = CCLabelAtlas.label("99", "num_wht_11x12.png", 22, 24, '.');
		addChild(m_pLabelMaceMana03, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana03.SetCustomSize(11, 12);
		m_pLabelMaceMana03.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana03.setPosition(CGPoint.ccp(421.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310));

		// This is called once all three mace labels are assigned.
		DispManaForMaces();

		// LabelProc runs once every counter label has been created or left null for this play
		// kind.
		LabelProc(0.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(98, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_back_alpha.png",					"",						""		,	this );
		// Everything from 99 on is placed at y -160, below the visible area. Only the backdrop 98
		// sits at 160.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(99, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_board.png",					"",						""		,	this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(100, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_title.png",						"",						""		,	this );
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(101, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_a01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(102, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_a02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(103, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_a03.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(106, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b03.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(107, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(108, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_icon_b03.png",						"",						""		,	this );
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(101, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_a01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(102, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_a02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(103, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_a03.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(106, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b03.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(107, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b01.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(108, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b02.png",						"",						""		,	this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"d_quest_icon_b03.png",						"",						""		,	this );
		}

		// Each quest status entry is given three images: fail, success and danger. They sit one
		// step above the board at fScreenH + 14.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14.0f,	"quest_fail.png",		"quest_success.png",						"quest_danger.png",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(111, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14.0f,	"quest_fail.png",		"quest_success.png",						"quest_danger.png",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(112, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14.0f,	"quest_fail.png",		"quest_success.png",						"quest_danger.png",		this );

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(113, 1, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"btn_quest_start_up.png",		"btn_quest_start_down.png",		"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 1, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"btn_quest_giveup_up.png",		"btn_quest_giveup_down.png",		"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(115, 1, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"btn_quest_resume_up.png",		"btn_quest_resume_down.png",		"",		this );
		// The next button sits at fScreenH + 15, above the other quest buttons at fScreenH + 13.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(116, 1, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 15.0f,	"btn_quest_next_up.png",		"btn_quest_next_down.png",		"",		this );

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(117, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_stage_01.png",		"",		"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(118, 0, 240.0f, -160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f,	"quest_stage_02.png",		"",		"",		this );

		// Gauge sprites fill m_SpData slots 67–69 and 70–72. Slot 72 is the last index of the
		// 73-slot array, so more than three passes would run past its end.
		for(int i=0;i<3;i++)
		{
			m_SpData[i+67] = RscToSpriteFromFrame1("ui_quest.png", "quest_gage.png", 240, -160 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, 14 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[i+67].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
			m_SpData[i+67].setVisible(false);
			// The gauges are anchored top-left and stretched 23.5 times horizontally, so they grow
			// to the right from their x position.
			m_SpData[i+67].setScaleX(23.5f);

			m_SpData[i+70] = RscToSpriteFromFrame1("ui_quest.png", "quest_gage2.png", 240, -160 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, 14 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[i+70].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
			m_SpData[i+70].setVisible(false);
			m_SpData[i+70].setScaleX(23.5f);
		}
		// The alpha backdrop 98 is enlarged 12 times and given opacity 200 before being put in
		// state 2 with the rest of the quest panel.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(98, 12.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(98, 200.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 2);

		// Every quest entry from 98 to 118 is put in state 2 and hidden. That includes 113 and
		// 116, which were already set just above.
		for(int i=98;i<=118;i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i);
		}

		// All of 98–118 were just put in state 2. Only 98 moves to state 0, and only when
		// gkGameKind is not 2 and no tutorial was set up above.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 && lc_bTutorial==false)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);

		String	lc_pnsStage01;
		// The stage number is split into groups of 24 for the quest board. Stage 1 shows "1" and
		// "01", stage 24 shows "1" and "24", and stage 25 shows "2" and "01".
		lc_pnsStage01 = String.format("%d", (lc_iStage-1) / 24 + 1);

		m_pLabelQStage01 = CCLabelAtlas.label("0", "num_quest_stage_40x48.png", 40, 48, '.');
		// The 40x48 stage digits are drawn at 20x24, half size. The two labels sit 50 apart at x
		// 390 and 440.
		addChild(m_pLabelQStage01, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
		m_pLabelQStage01.SetCustomSize(20, 24);
		m_pLabelQStage01.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		// The extra -320 matches the quest entries added at y -160 instead of 160. The whole quest
		// panel is built one 320-unit height below its resting place.
		m_pLabelQStage01.setPosition(CGPoint.ccp(390.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 7 - 320 ));
		m_pLabelQStage01.setVisible(false);
		m_pLabelQStage01.setString(lc_pnsStage01);

		String	lc_pnsStage02;
		// The %02d format always gives the second label two digits, because the value is always
		// 1–24.
		lc_pnsStage02 = String.format("%02d", (lc_iStage-1) % 24 + 1);

		m_pLabelQStage02 = CCLabelAtlas.label("0", "num_quest_stage_40x48.png", 40, 48, '.');
		addChild(m_pLabelQStage02, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
		m_pLabelQStage02.SetCustomSize(20, 24);
		m_pLabelQStage02.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		m_pLabelQStage02.setPosition(CGPoint.ccp(440.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 7 - 320 ));
		m_pLabelQStage02.setVisible(false);
		m_pLabelQStage02.setString(lc_pnsStage02);

		for(int i=0;i<12;i++)
		{
			m_lbQuestDesc[i] = CCLabel.makeLabel("가나다라", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
			addChild(m_lbQuestDesc[i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
			m_lbQuestDesc[i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
			m_lbQuestDesc[i].setColor(ccColor3B.ccc3(255,255,255));
			// Lines are 19 apart, with an extra 15 after every four. The offsets are 79, 98, 117,
			// 136 for the first four, 170 for the fifth and 246 for the ninth.
			int lc_iY = (int)(79.0f + i * 19 + i/4*15);
			m_lbQuestDesc[i].setPosition(CGPoint.ccp(80.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY - 320.0f ));
			m_lbQuestDesc[i].setVisible(false);
		}

		for(int i=0;i<3;i++)
		{
			String	lc_pnsQRwd;
			// Initial texts are "0", "100" and "200". Each reward label is built with i*100 as its
			// string.
			lc_pnsQRwd = String.format("%d", i*100);
			m_pLabelQReward[i] = CCLabelAtlas.label(lc_pnsQRwd, "num_yel_12x15.png", 24, 30, '.');
			addChild(m_pLabelQReward[i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14);
			// Reward digits use the 24x30 yellow atlas but are sized to 10x12, smaller than the
			// 12x15 used for gold.
			m_pLabelQReward[i].SetCustomSize(10, 12);
			m_pLabelQReward[i].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
			// Reward labels are 72 apart. The first sits at fScreenH - 430 and the third at
			// fScreenH - 574, which also includes the -320 offset.
			m_pLabelQReward[i].setPosition(CGPoint.ccp(452.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (110+ i*72) -320 ));
			m_pLabelQReward[i].setVisible(false);
		}

		// The first-battle arrow is set up only for stage 1 outside play kind 5. Otherwise
		// m_SpData[65] stays null and m_iFirstBattleMode stays 0.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 && lc_iStage == 1)
		{
			m_iFirstBattleMode	= 1;
			m_fFirstBattleTick	= 0;
			m_fFirstBattleTick2	= 0;
			// 이미지 읽음..
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("first_battle.plist");
			// The arrow is created at half scale and hidden, at x 396 and fScreenH - 125.
			m_SpData[65] = RscToSpriteFromFrame2("first_battle.png", "first_battle_arrow.png", 396, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 125, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
			m_SpData[65].setScale(0.5f);
			m_SpData[65].setVisible(false);
		}

		// The message box and its yes/no buttons all use fScreenH + 221, the highest
		// fScreenH-based z order in this method. They are added last and left in state 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,	"msg_box_01.png",			"",								""		,	this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);

		// This reads record 8 of GetDBInfo04 and may return null. The three lines below handle
		// that case.
		DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(8);

		// 최대 3줄을 표현하도록 하자
		String strMsg0;
		// Each of the three description fields falls back to a single space when the record or the
		// field is null. That way the three labels are always built with some text.
		if(lc_pDIT!=null && lc_pDIT.m_pStrDesc01!=null) strMsg0 = String.format("%s", lc_pDIT.m_pStrDesc01);
		else strMsg0 = String.format(" ");

		String strMsg1;
		if(lc_pDIT!=null && lc_pDIT.m_pStrDesc02!=null) strMsg1 = String.format("%s", lc_pDIT.m_pStrDesc02);
		else strMsg1 = String.format(" ");

		String strMsg2;
		if(lc_pDIT!=null && lc_pDIT.m_pStrDesc03!=null) strMsg2 = String.format("%s", lc_pDIT.m_pStrDesc03);
		else strMsg2 = String.format(" ");

		m_lbMsgboxText[0] = CCLabel.makeLabel(strMsg0, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
		// Message box lines sit at fixed y values 200, 180 and 160, 20 apart. Unlike the other
		// labels, these do not follow fScreenH.
		m_lbMsgboxText[0].setPosition(CGPoint.ccp(240.0f,200.0f));
		m_lbMsgboxText[0].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[0].setVisible(false);
		addChild(m_lbMsgboxText[0], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);

		m_lbMsgboxText[1] = CCLabel.makeLabel(strMsg1, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
		m_lbMsgboxText[1].setPosition(CGPoint.ccp(240.0f,180.0f));
		m_lbMsgboxText[1].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[1].setVisible(false);
		addChild(m_lbMsgboxText[1], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);

		m_lbMsgboxText[2] = CCLabel.makeLabel(strMsg2, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0f);
		m_lbMsgboxText[2].setPosition(CGPoint.ccp(240.0f,160.0f));
		m_lbMsgboxText[2].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[2].setVisible(false);
		addChild(m_lbMsgboxText[2], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,	"btn_msgbox_yes_up.png",	"btn_msgbox_yes_down.png",						"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,	"btn_msgbox_no_up.png",		"btn_msgbox_no_down.png",						"",		this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
	}
}
