package com.my.Layer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

/**
 * Holds this UI layer's sprites, labels and counters as protected fields for subclasses; this
 * class adds no behavior of its own.
 */
public class GameUILayer extends MLayerBase {
	/**
	 * Fixed at 73 slots, so valid indices are 0 to 72; every slot stays null until a sprite is
	 * stored there.
	 */
	protected CCSprite m_SpData[] = new CCSprite[73];
	
	protected CCLabelAtlas m_pLabelGold;
	protected CCLabelAtlas m_pLabelFoodCur;
	protected CCLabelAtlas m_pLabelFoodMax;
	protected CCLabelAtlas m_pLabelManaCur;
	protected CCLabelAtlas m_pLabelManaMax;
	protected CCLabelAtlas m_pLabelLevel;
	protected CCLabelAtlas m_pLabelPlayTime;
	protected CCLabelAtlas m_pLabelQStage01;
	
	protected CCLabelAtlas m_pLabelQStage02;
	/**
	 * Three slots, indices 0 to 2, each null until a label is assigned.
	 */
	protected CCLabelAtlas m_pLabelQReward[] = new CCLabelAtlas[3];
	protected CCLabelAtlas m_pLabelReward;
	protected CCLabelAtlas m_pLabelResultTime;
	protected CCLabelAtlas m_pLabelResultMin;
	protected CCLabelAtlas m_pLabelResultSec;
	protected CCLabelAtlas m_pLabelMaceMana01;	
	protected CCLabelAtlas m_pLabelMaceMana02;

	protected CCLabelAtlas m_pLabelMaceMana03;	
	
	

	
	protected boolean m_bScroll;
	
	// 오토스크롤 pause 여부
	protected boolean m_bAutoScrollPause;
	
	
	protected int m_iScrollStartX;
	protected CCLayer m_pScrollLayer;
	
	
	/**
	 * These arrays have fixed lengths of 4, 5, 5 and 12; an index past them throws, and unfilled
	 * slots stay null.
	 */
	protected CCLabel m_lbMsgboxText[] = new CCLabel[4];	
	protected CCLabel m_lbDDEventSay[] = new CCLabel[5];
	protected CCLabel m_lbTutPlaySay[] = new CCLabel[5];
	protected CCLabel m_lbQuestDesc[] = new CCLabel[12];
	
	protected CCLabelAtlas m_pLabelSVVWave;
	protected int m_iFirstBattleMode;
	protected float m_fFirstBattleTick;
	protected float m_fFirstBattleTick2;
	protected int m_iTestMode;
	protected int m_iTestMode2;
	protected float m_fTickForLevelUp;
	protected float m_fTimeForAchieveDisp;
	protected float m_fTutorialTouchTick;
	protected float m_fTutorialNextTick;
	protected float m_fChapterClearPastTick;
	protected boolean m_bNeedBtnCalc;
	
	protected int m_iChapterClear;
	protected float m_fLastGaugeCastleHP;
	protected float m_fLastGaugePDogHP;
	
	/**
	 * Numeric fields without an initializer start at zero until first assigned.
	 */
	protected int m_iLastPlayTime;
	protected int m_iLastGold;
	protected int m_iLastFoodCur;
	protected int m_iLastFoodMax;
	protected int m_iLastManaCur;
	protected int m_iLastManaMax;
	protected int m_iLastLevel;
	protected int m_iLastGaugePDogExp;
	protected float m_fManaRedTick;
	protected float m_fFoodRedTick;
	protected int m_iLastTowerPoint;
	protected int m_iLastResultTime;
	protected int m_iLastResultMin;
	protected int m_iLastResultSec;
	
	protected int m_iLastKillCount;
	protected int m_iLastReward;
	
	protected int m_iCharIDResult01;
	protected int m_iCharIDResult02;
	protected int m_iCharIDResult03;
	
	protected boolean m_bShowMsgboxExit;	
	
	protected int m_iTowerSelLine;	//타워라운드일경우 선택한 라인

	protected int m_iDungeonSel;	//던전타입중 몇번째
	protected int m_iDungeonReadyUnitNum;
	
	protected int m_iTowerReadyUnitNum;
	
	

	

}
