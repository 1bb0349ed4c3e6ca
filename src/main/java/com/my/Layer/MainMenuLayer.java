package com.my.Layer;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class MainMenuLayer extends MLayerBase {
	protected boolean m_bForceShowMsg, m_bForceShowMsg2;
	protected int m_iForceShowMsgNum, m_iForceShowMsgNum2;
	
	protected boolean m_bLineLoginMsgBox;
	
	/**
	 * Sized 4, unlike the three-entry per-slot arrays below, so it is not indexed by slot.
	 */
	CCSprite					[] m_SpData = new CCSprite					[4];
	/**
	 * Each of these per-slot arrays has length 3, matching the slot values 0 to 2 of m_iSelSlot,
	 * so any slot index outside 0..2 throws.
	 */
	protected int	[] m_iSlotSlideMode = new int	[3];
	protected float	[] m_fSlotTickSlide = new float	[3];
	protected float	[] m_fSlotPlusSlide = new float	[3];
	protected CCLabelAtlas[] m_pLabelLevel = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelStar = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelGold = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelTime = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelMin = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelSec = new CCLabelAtlas[3];

	protected int								m_iCatMode;
	protected float								m_fSaveSlotPlusMax;
	
	/**
	 * Not allocated here, so it stays null until assigned, as do the other unsized arrays below.
	 */
	protected VEC2				[][] m_v2LabelPos;	//[Slot][Type]
	
	protected CCLabelAtlas						m_pLabelPercent;
	protected CCLabel							m_lbVersion;

	protected boolean							m_bNeedLoadString;
	protected CCLabel[]							m_pLabelForAchieve;
	protected CCLabel[]							m_lbWhatsNew;
	protected boolean							m_bShowWhatsNew;
	protected int								m_iWhatsNewPage;
	
	protected CCLabel[]							m_lbHelpMenuPala;
	protected CCLabel[]							m_lbHelpMenuDark;
	protected CCLabel[]							m_lbHelpMenu;
	protected VEC2[]							m_v2HelpMenuPalaPos;
	protected VEC2[]							m_v2HelpMenuDarkPos;
	protected CCLabel[]							m_lbDarkLock;
	protected int								m_iLcokedHardHell;
	
	protected CCLabel[]							m_pLabelForMsgBox;
	protected CCLabel[]							m_lbMsgboxText;
	protected String[]							m_pstrNoticeTitle;
	protected String[]							m_pstrNotice;
	
	protected CCLabel[]							m_lbLinePlayHelp;
	
	protected CCLabel[]							m_pLabelForMainMenuMsgBox;	//랭킹 메시지크롤 공통
	protected boolean							m_bServiceInfo;
	protected boolean							m_bShowMsgboxExit, m_bShowMsgBox;
	
	protected float								m_fSaveSlotPlusGModeMax;	//PVE난이도선택
	/**
	 * Java's default 0 here means a slide is in progress until this is set to 1; the option, OT
	 * and GMode modes start the same way.
	 */
	protected int							m_iSlideMode;		//0이면 슬라이드 중, 1이면 안함
	protected float							m_fTickSlide;		//0~1, 슬라이드에 걸리는 시간
	protected float							m_fPlusSlide;		//0~m_fSaveSlotPlusX, 가장 왼쪽 Main Menu Galrovio Sprite의 X좌표.
	/**
	 * Defaults to 0, so Quest is selected until this is set.
	 */
	protected int							m_iSelSlot;			//0이면 Quest, 1이면 모험 2면 PVP
	
	protected int							m_iSlideModeForOption;		//0이면 드래그중, 1이면 안함
	protected float							m_fTickSlideForOption;		//0~1, 옵션 슬라이드에 걸리는 시간
	protected float							m_fPlusSlideForOption;		//0~m_fSaveSlotPlusY, 가장 위 옵션의 베이스 Y 좌표.

	protected int							m_iSlideModeForOT;		//0이면 드래그중, 1이면 안함
	protected float							m_fTickSlideForOT;		//0~1, 옵션 슬라이드에 걸리는 시간
	protected float							m_fPlusSlideForOT;		//0~m_fSaveSlotPlusY, 가장 위 옵션의 베이스 Y 좌표.
	
	protected int							m_iSlideModeForGMode;		//0이면 드래그중, 1이면 안함
	protected float							m_fTickSlideForGMode;		//0~1, 옵션 슬라이드에 걸리는 시간
	protected float							m_fPlusSlideForGMode;		//0~m_fSaveSlotPlusX, 가장 왼쪽 Main Menu Galrovio Sprite의 X좌표.
	protected int		m_iGModeSelect;
	protected float		m_fGModeSelTick;
	protected int		m_iModeLineLogo;
	protected float		m_fTickLineLogo;
	protected int		m_iAJLoginAfterMode;	//0=타이틀곧장 1=Msgbox 보여줌
	protected int		m_iLineCoinMode;
	protected float		m_fLineCoinTick;
	protected float m_fTimeForAchieveDisp;
	
	protected boolean m_bCheckFriendsAchieve;
	protected float		m_fTutorialNextTick;
	protected int m_iBannerX;
	protected int m_iBannerY;
	protected int m_iBannerTouch;
	protected float m_fBannerTick;
	protected float m_fBannerTickAccum;
	protected int m_iMsgBoxKind;

	protected int m_iSnd01;
	protected int m_iSnd02;
	protected int m_iSnd03;

	protected int							m_iCharIDBack;
	protected int							m_iCharIDGalrovio;
	protected int							m_iCharIDDarkdog;
	protected int							m_iCharIDBanner;
	protected int							m_iCharIDBannerSave;

	protected int		m_iReservedDelSlot;
	protected int		m_iReservedStartSlot;
	protected int		m_iReservedDfct;
	protected int		m_iReservedHelp;
	
	protected boolean					m_bShowAchieveMsg;
	protected boolean					m_bShowLoginWindow;
	
	protected int							m_iModeGalrovio;		//0이면 일반, 1이면 좌우로 누름.
	protected float							m_fTickGalrovio;		//좌우로 누른상태. 1되기까지. 
	protected int							m_iModeWind;		//0이면 일반, 1이면 좌우로 누름.
	protected float							m_fTickWind;		//불시착
	protected float							m_fTickWindNext;		//불시착
	/**
	 * Both modes default to 0, the "none" state, and share the 0/1/2 values.
	 */
	protected int							m_iModeCloud, m_iModeLightning;			//0=x, 1=등장, 2=사라짐
	protected float							m_fTickCloud, m_fTickLightning;

	protected int							m_iNoticePage;
	protected float						m_fTickMul;

	protected int							m_iNeedMove;
	/**
	 * Package-private, unlike the protected fields, so subclasses outside this package cannot
	 * reach it.
	 */
	float							m_fTickLogo;
	int							m_iModeLogo;
	
}
