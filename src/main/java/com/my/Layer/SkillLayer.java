/*
 * Runs the skill screen that sits inside a UnitUpgradeScene. It registers its backgrounds,
 * buttons, a system message box and a buy-confirmation panel in the shared UI manager under fixed
 * IDs 172–196, and adds its own labels and sprites. A scheduled SkillProc tick refreshes the
 * skill-point counter, spins the panel's shine sprites and advances a spring scroller. Touches go,
 * in priority order, to the message box, the buy panel, the parent scene, UI hit tests, and
 * finally a drag in the list area. The scroll offset is kept in the shared g_GI.iScrollLayerYSkill
 * (clamped to 0..iScrollMaxSkill) and always pushed to the parent through ScrollSkill.
 */
package com.my.Layer;

import javax.microedition.khronos.opengles.GL10;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.UI.ScrollSpringInfo;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class SkillLayer extends MLayerBase 
{
	/**
	 * Seven slots; this class fills only index 4 and 5 (the additive shine sprites) and 6 (the
	 * reset item icon).
	 */
	CCSprite []				m_SpData;
	CCLabel []				m_pLabelForMsgBox;
	CCLabel					m_pLabelForBuyInfoName;
	CCLabelAtlas			m_pLabelSkillPoint;
	CCLabelAtlas			m_pLabelForBuyInfo;
	/**
	 * Scene index to switch to on the next SkillProc tick; -1 means no switch is pending.
	 */
	int						m_iNeedMove;
	boolean					m_bScroll;
	/**
	 * Last drag Y in top-down screen units (fScreenH minus the GL y), used by Scroll to get the
	 * per-move delta.
	 */
	int						m_iScrollStartY;
	boolean					m_bShowMsgBox;
	int						m_iMsgBoxKind;
	/**
	 * Starts at -1 so the first tick rewrites the counter label, unless the point count is itself
	 * -1.
	 */
	int						m_iLastSkillPoint;
	
	boolean					m_bBuyInfoShow;
	/**
	 * Seconds accumulated while the buy panel is open; drives the shine rotation and is reset to 0
	 * whenever the panel opens.
	 */
	float					m_fTimeForBuyInfoEff;
	/**
	 * Spring scroller whose m_iListBoxPos is the negative of iScrollLayerYSkill, so a box position
	 * of 0..-max maps to an offset of 0..max.
	 */
	ScrollSpringInfo		m_pScroll;
	
	protected SkillLayer()
	{
		m_SpData = new CCSprite[7];
		m_pLabelForMsgBox = new CCLabel[CM.LABEL_FOR_SKILL_MSGBOX_MAX];
		
		isTouchEnabled_ = true;

		CCSpriteFrameCache cache = CCSpriteFrameCache.sharedSpriteFrameCache();
		cache.addSpriteFrames( "msg_box_system.plist" );

		// Kind 0 entries are plain images; kind 1 entries are buttons with up, down and disabled
		// images (ccTouchesEnded releases only kind 1 entries). All are centred at 240,160 on this
		// layer.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(172, 0, 240.0f, 160.0f, -1.0f, "hero_skill_bg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(173, 0, 240.0f, 160.0f, -1.0f, "hero_skill_bg_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(174, 0, 240.0f, 160.0f, -1.0f, "hero_skill_bg_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(175, 0, 240.0f, 160.0f, -1.0f, "hero_skill_bg_04.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 1, 240.0f, 160.0f, -1.0f, "btn_skill_reset_up.png", "btn_skill_reset_down.png", "btn_skill_reset_disable.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(177, 1, 240.0f, 160.0f, +0.0f, "btn_exit_up.png", "btn_exit_down.png", "", this);
		
		// ID 178 is a dim backdrop scaled 7x at opacity 200 of 255. At z 69 it sits below both the
		// buy panel (70) and the message box (101), so it can dim the screen behind either.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(178, 0, 240.0f, 160.0f, 69.0f, "back_msgbox_sys.png", "", "", this);		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(178, 7.0f);		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(178, 200.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(179, 0, 240.0f, 160.0f, 101.0f, "msx_box_system.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(180, 1, 240.0f, 160.0f, 101.0f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(181, 1, 240.0f, 160.0f, 101.0f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(182, 1, 240.0f, 160.0f, 101.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(183, 1, 240.0f, 160.0f, 101.0f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

		// State 2 is the state this layer uses for hidden or disabled and 0 for shown; the message
		// box stays in state 2 until MsgBox(kind, true).
		for(int lc_i = 178 ; lc_i <= 183 ; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		
		// Message labels are stacked 20 px apart, starting 140 px below the top of the screen, and
		// start hidden.
		for(int lc_i = 0 ; lc_i < CM.LABEL_FOR_SKILL_MSGBOX_MAX ; lc_i++)
		{
			m_pLabelForMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12);
			addChild(m_pLabelForMsgBox[lc_i], 101);
			m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140+lc_i*20)));
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}
		String		lc_pStrF1, lc_pStrF2, lc_pStrF3, lc_pStrF4, lc_pStrF5, lc_pStrF15;
		// Language kind 1 uses the bare image names. Every other language appends the
		// GetLangStrForImg suffix before ".png", so the same UI IDs load localized art.
		if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1 )
		{
			lc_pStrF1	= String.format("txt_require_more_gems.png");
			lc_pStrF2	= String.format("txt_buy_it.png");
			lc_pStrF3	= String.format("txt_require_more_stone.png");
			lc_pStrF4	= String.format("txt_upgrade_it.png");
			lc_pStrF5	= String.format("btn_move_to_gemshop_up.png");
			lc_pStrF15	= String.format("btn_move_to_gemshop_down.png");
		}
		else
		{
			lc_pStrF1	= String.format("txt_require_more_gems_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF2	= String.format("txt_buy_it_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF3	= String.format("txt_require_more_stone_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF4	= String.format("txt_upgrade_it_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF5	= String.format("btn_move_to_gemshop_up_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
			lc_pStrF15	= String.format("btn_move_to_gemshop_down_%s.png", AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind));
		}
		
		// Buy panel at z 70: 185/186 are the stone and gem icons, 187–190 the message texts and
		// 191–196 the buttons. ShowBuyInfo shows only the subset for its kind.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(184, 0, 240.0f, 160.0f, 70.0f, "msg_box_buyinfo.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(185, 0, 240.0f, 160.0f, 70.0f, "icon_stone_sys.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(186, 0, 240.0f, 160.0f, 70.0f, "icon_gems_sys.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(187, 0, 240.0f, 160.0f, 70.0f, lc_pStrF1, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(188, 0, 240.0f, 160.0f, 70.0f, lc_pStrF2, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(189, 0, 240.0f, 160.0f, 70.0f, lc_pStrF3, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(190, 0, 240.0f, 160.0f, 70.0f, lc_pStrF4, "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(191, 1, 240.0f, 160.0f, 70.0f, "btn_buyinfo_yes_.png", "btn_buyinfo_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(192, 1, 240.0f, 160.0f, 70.0f, "btn_buyinfo_no_up.png", "btn_buyinfo_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(193, 1, 240.0f, 160.0f, 70.0f, "btn_buyinfo_ok_up.png", "btn_buyinfo_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(194, 1, 240.0f, 160.0f, 70.0f, "btn_buyinfo_cancle_up.png", "btn_buyinfo_cancle_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(195, 1, 240.0f, 160.0f, 70.0f, "btn_buyinfo_buy_up.png", "btn_buyinfo_buy_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(196, 1, 240.0f, 160.0f, 70.0f, lc_pStrF5, lc_pStrF15, "", this);

		// The whole panel starts hidden and stays so until ShowBuyInfo(true, ...).
		for(int lc_i = 184 ; lc_i <= 196 ; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

		// Name label, top-anchored at x 166 and 174 px below the top, in yellow. ShowBuyInfo hides
		// it, and this class never sets it visible.
		m_pLabelForBuyInfoName = CCLabel.makeLabel("우후후", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14);
		addChild(m_pLabelForBuyInfoName, 71);
		m_pLabelForBuyInfoName.setVisible(false);
		m_pLabelForBuyInfoName.setPosition(CGPoint.ccp(166, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 174.0f) );
		m_pLabelForBuyInfoName.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f) );
		m_pLabelForBuyInfoName.setColor(ccColor3B.ccc3(255, 230, 0));
		
		// Digit atlas label whose cells are 28x32 in the texture and whose drawn size is set to
		// 14x16. Its bottom-centre anchor at x 347 keeps the price centred as the digit count
		// changes.
		m_pLabelForBuyInfo = CCLabelAtlas.label( "0", "num_wht_14x16.png", 28, 32, '.' );
		addChild(m_pLabelForBuyInfo, 70);
		m_pLabelForBuyInfo.SetCustomSize(14, 16);
		m_pLabelForBuyInfo.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelForBuyInfo.setPosition(CGPoint.ccp(347, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 128));
		m_pLabelForBuyInfo.setVisible(false);
		// Two identical shine sprites at the item slot. The GL_SRC_ALPHA, GL_ONE blend adds their
		// light together, and SkillProc turns them in opposite directions.
		m_SpData[4] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
		m_SpData[5] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
		m_SpData[4].setBlendFunc( new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE) );
		m_SpData[5].setBlendFunc( new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE) );
		m_SpData[4].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		m_SpData[5].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		m_SpData[4].setScale(2.0f);
		m_SpData[5].setScale(2.0f);
		m_SpData[4].setVisible(false);
		m_SpData[5].setVisible(false);
		
		// The reset item icon comes from item.png for hero kind 0 and from item_2.png otherwise,
		// drawn at the same spot as the shine.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			m_SpData[6] = RscToSpriteFromFrame1("item.png", "item_skill_reset.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
		else
			m_SpData[6] = RscToSpriteFromFrame1("item_2.png", "item_skill_reset.png", 168, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130, 70);
		m_SpData[6].setVisible(false);

		
		
		// Right-anchored at x 285, so a longer skill-point number grows to the left.
		m_pLabelSkillPoint = CCLabelAtlas.label( "0", "num_wht_14x16.png", 28, 32, '.' );
		addChild(m_pLabelSkillPoint, 0);
		m_pLabelSkillPoint.SetCustomSize(14, 16);
		m_pLabelSkillPoint.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
		m_pLabelSkillPoint.setPosition(CGPoint.ccp(285, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 30.0f));
		
		
		
		m_iNeedMove = -1;
		m_bScroll = false;
		m_iScrollStartY = 0;
		m_bShowMsgBox = false;
		m_iMsgBoxKind = 0;
		m_iLastSkillPoint = -1;
		
		m_bBuyInfoShow = false;
		m_fTimeForBuyInfoEff = 0.0f;
		
		// Scroll restarts at the top. The range is 1216 for hero kind 0 and 1279 otherwise, then
		// scaled by fScreenScaleH and truncated; for example 1216 × 1.5 gives 1824.
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxSkill = 1216;
		else
		{
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxSkill = 1279;
		}
		AppDelegate.sharedAppDelegate().g_GI.iScrollMaxSkill = (int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxSkill*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
		m_pScroll = new ScrollSpringInfo();
		m_pScroll.Initialize(0);
		
		// Runs SkillProc every frame from here on.
		this.schedule("SkillProc");
	}
	
	@Override
	protected void deallocForce() 
	{
		// Calls ResetAll on the shared UI, animation and sound managers, which hold the IDs this
		// layer registered.
		super.deallocForce();
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		
		for(int lc_i = 0 ; lc_i < CM.LABEL_FOR_SKILL_MSGBOX_MAX ; lc_i++)
		{
			this.removeChild(m_pLabelForMsgBox[lc_i], true);
			m_pLabelForMsgBox[lc_i] = null;
		}
		this.removeChild(m_pLabelSkillPoint, true);
		m_pLabelSkillPoint = null;
		this.removeChild(m_pLabelForBuyInfo, true);
		m_pLabelForBuyInfo = null;
		
		this.removeChild(m_pLabelForBuyInfoName, true);
		m_pLabelForBuyInfoName = null;
	

		// Detaches every sprite slot from the layer.
		for(int lc_i = 0 ; lc_i < 7 ; lc_i++)
			this.removeChild(m_SpData[lc_i], true);
		
		// With m_pScroll null, SkillProc, ccTouchesBegan, ccTouchesEnded, Scroll and ScrollToTop
		// all skip the spring-scroll steps, because each checks for null.
		m_pScroll = null;
	}
	
	protected void dealloc()
	{
		
	}
	
	@Override
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}
	public void SkillProc(float t)
	{
		// Scheduled ticks can still arrive after deallocForce has nulled the labels, so the tick
		// stops here.
		if(m_bAfterDeallocForce)	return ;
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);

		// A pending move runs ProcBeforeReplace, stores the target in iReservedScene, sets game
		// mode 9 and replaces the scene. It is then cleared so the switch happens only once.
		if(m_iNeedMove >= 0)
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			m_iNeedMove = -1;
		}
		else
		{
			// The label text is rebuilt only when the free point count changes, not on every
			// frame.
			if(m_iLastSkillPoint != AppDelegate.sharedAppDelegate().g_GI.iNhskpt)
			{
				m_iLastSkillPoint = AppDelegate.sharedAppDelegate().g_GI.iNhskpt;
				String lc_strTemp = String.format("%d", m_iLastSkillPoint);
				m_pLabelSkillPoint.setString(lc_strTemp);
			}
			
			if(m_bBuyInfoShow)
			{
				// the shine sprites turn one full circle every lc_fNeedT seconds
				float	lc_fAng, lc_fNeedT = 5.0f;
				m_fTimeForBuyInfoEff += t;
				// Time wraps after 10000 turns (50000 s). Example: at 1.25 s the angle is
				// 1.25×360/5 + 360 = 450, which the loop reduces to 90; sprite 4 is set to 90° and
				// sprite 5 to 270°.
				if(m_fTimeForBuyInfoEff >= 10000.0f*lc_fNeedT)	m_fTimeForBuyInfoEff = 0.0f;
				lc_fAng = m_fTimeForBuyInfoEff*360.0f/lc_fNeedT + 360.0f;
				
				while(lc_fAng >= 360.0f)	lc_fAng -= 360.0f;
				
				m_SpData[4].setRotation(lc_fAng);
				m_SpData[5].setRotation(360.0f - lc_fAng);
			}

			// The spring animation runs only while the layer is attached to its parent scene.
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			if(m_pScroll != null && lc_pParent != null)
			{
				// ListMoveAni moves within 0..-max. When it returns true, the new position is
				// converted to an offset; for example a box position of -300 becomes offset 300
				// for ScrollSkill.
				if(m_pScroll.ListMoveAni(0, -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxSkill) == true)
				{
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill = -m_pScroll.m_iListBoxPos;
					lc_pParent.ScrollSkill(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill);
				}
			}
		}
	}
	/**
	 * Every path through this method returns false. The begin phase only plays click sounds and
	 * starts drags; actions run on touch end.
	 */
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		CGPoint convertedLocation;
		CGPoint location = CGPoint.make(event.getX(), event.getY());
		convertedLocation = CCDirector.sharedDirector().convertToGL(location);
		int 	lc_i, lc_iRet;
		boolean	lc_bProc = false;
		
		if(getVisible() == false)																	return false;

		// While the message box is open, only buttons 180–183 react, and every other touch is
		// swallowed.
		if(m_bShowMsgBox == true)
		{
			for(lc_i = 180 ; lc_i <= 183 ; lc_i++)
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if( lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true )
				{
					this.TouchBeginUIProc(lc_i);
					return false;
				}
			}
			return false;
		}
		// The open buy panel is modal in the same way, limited to buttons 191–196.
		if(m_bBuyInfoShow == true)
		{
			for(lc_i = 191 ; lc_i <= 196 ; lc_i++)
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if( lc_pUI != null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this) == true )
				{
					this.TouchBeginUIProc(lc_i);
					return false;
				}
			}
			return false;
		}
		
		// The 60..300 band (top-down y) is offered to the parent first; if the parent consumes the
		// touch, nothing else handles it.
		lc_i = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
		if(lc_i >= 60 && lc_i <= 300)
		{
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			if(lc_pParent.SS_ccTouchesBegan(event) == true)		return false;
		}

		// The first UI entry that reports a hit wins, and the loop stops there.
		int	lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if( lc_iRet >= 0 )
			{
				TouchBeginUIProc(lc_iRet);
				lc_bProc = true;
				break;
			}
		}
		
		// A drag starts only inside x 15..415 and top-down y 60..300. For example, GL y 220 on a
		// 320-high screen gives lc_iY 100, which is inside. The scroller is seeded with the
		// current box position, the negated offset.
		if(!lc_bProc)
		{
			int lc_iX = (int)convertedLocation.x;
			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
			if( lc_iX >= 15 && lc_iX <= 415 && lc_iY >= 60 && lc_iY <= 300 )
			{
				m_bScroll = true;
				m_iScrollStartY = lc_iY;
				if(m_pScroll != null)		m_pScroll.ListMoveStart(lc_iY, -AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill);
				return false;
			}
		}
		return false;
	}

	/**
	 * The parent gets first claim on the release. The loop below does not stop at the first hit,
	 * so every UI entry that reports an end is dispatched.
	 */
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		CGPoint convertedLocation;
		CGPoint location = CGPoint.make(event.getX(), event.getY());
		convertedLocation = CCDirector.sharedDirector().convertToGL(location);
		int 		lc_i, lc_iMax, lc_iRet;
		
		if(getVisible() == false)							return false;
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
		if(lc_pParent.SS_ccTouchesEnded(event) == true)		return false;
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if( lc_iRet >= 0 )
				TouchEndUIProc(lc_iRet);
		}

		// Any kind 1 button left in state 1 is set back to 0, so buttons held while the finger
		// slid away don't stay drawn down.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if(lc_iRet == 1)
			{
				UIInfo		lc_pUI;
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI != null && lc_pUI.GetKind() == 1)								lc_pUI.ChangeState(0);
			}
		}
		
		// Hands the release to the spring scroller so later ListMoveAni ticks continue the motion.
		if(m_bScroll)
		{
			m_bScroll = false;
			if(m_pScroll != null)		m_pScroll.ListMoveTouchEnd();
		}
		return false;
	}
	
	@Override  
	public boolean ccTouchesMoved(MotionEvent event) 
	{
		CGPoint convertedLocation;
		CGPoint location = CGPoint.make(event.getX(), event.getY());
		convertedLocation = CCDirector.sharedDirector().convertToGL(location);
		
		// Converted to top-down y to match m_iScrollStartY; moves are ignored unless
		// ccTouchesBegan started a drag.
		int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);
		
		if(m_bScroll)
			Scroll(lc_iY);
		
		return false;
	}
	/**
	 * On press the only effect is common sound 9.
	 */
	protected void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	
	/**
	 * Runs the action for a released UI ID; IDs not listed here are ignored.
	 */
	protected void TouchEndUIProc(int p_iUIID)
	{
		int lc_iNeedGem, lc_iCnt, lc_i;
		switch(p_iUIID)
		{
		// The reset button opens the buy panel only if any points are spent in skills 1..24 (index
		// 0 is not counted). It opens as kind 2 when the gems cover GetGemItemPrice(9) and as kind
		// 3 otherwise.
		case 176:
			lc_iCnt = 0;
			for(lc_i = 1 ; lc_i < 25 ; lc_i++)	lc_iCnt += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
			if(lc_iCnt > 0)
			{
				lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(9);
				
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem)
					ShowBuyInfo(true, 2, lc_iNeedGem);
				else
					ShowBuyInfo(true, 3, lc_iNeedGem);
				
			}
			break;
		// Exit returns the parent to the equip shop, hiding the scroll shop and this layer.
		case 177:
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.ShowShopEquipLayer(true);
			lc_pParent.ShowShopScrollLayer(false);
			lc_pParent.ShowSkillLayer(false);
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
			break;
		// Every message box button just closes the box.
		case 180:
			MsgBox(1, false);
			break;
		case 181:
		case 182:
			MsgBox(1, false);
			break;
		// The no and cancel buttons only close the panel.
		case 192:
		case 194:
			ShowBuyInfo(false, 0, 0);
			break;
		// The price is checked again before paying. Every spent level goes back to iNhskpt and is
		// zeroed; for example, levels 3 and 2 with 1 free point become 6 free points. Then the 24
		// rows, the plus buttons and the reset button are refreshed.
		case 195:
			ShowBuyInfo(false, 0, 0);
			lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(9);
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem)
			{
				AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
				for(lc_i = 1 ; lc_i < 25 ; lc_i++)
				{
					AppDelegate.sharedAppDelegate().g_GI.iNhskpt += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
					AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] = 0;
				}
				
				UnitUpgradeScene lc_pParent2 = (UnitUpgradeScene)getParent();
				for(lc_i = 0 ; lc_i < 24 ; lc_i++)
					lc_pParent2.DispSkillInfoLevel(lc_i+1);
				lc_pParent2.DispSkillPlusBtn();
				SkillResetBtnEnable();
			}
			break;
		// Sets bFromSkillReset before sending the parent to the gem shop, so the gem shop side can
		// tell where it was opened from.
		case 196:
			ShowBuyInfo(false, 0, 0);
			AppDelegate.sharedAppDelegate().g_GI.bFromSkillReset = true;
			lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.ShowShopEquipLayer(true);
			lc_pParent.ShowShopScrollLayer(false);
			lc_pParent.ShowSkillLayer(false);
			lc_pParent.FromSkillResetToGemShop();
			break;
		}
	}
	
	
	
	/**
	 * The delta is taken from the previous Y, and dragging down lowers the offset. For example,
	 * moving from 100 to 130 changes an offset of 200 to 170, which is then clamped to 0..max.
	 */
	protected void Scroll(int p_iY)
	{
		int lc_iMoved = p_iY - m_iScrollStartY;
		m_iScrollStartY = p_iY;
		
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill -= lc_iMoved;
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill < 0)	AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill > AppDelegate.sharedAppDelegate().g_GI.iScrollMaxSkill)	AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill = AppDelegate.sharedAppDelegate().g_GI.iScrollMaxSkill;
		
		// When the spring scroller is tracking (start position above 0), its result replaces the
		// clamped offset computed above.
		if(m_pScroll != null && m_pScroll.m_iMoveStartPos > 0)
		{
			float lc_fDistance = (float)(p_iY - m_pScroll.m_iMoveStartPos);
			m_pScroll.ListMoveAniTouch(lc_fDistance, 0, -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxSkill, 2);
			m_pScroll.m_iMoveStartPos = p_iY;
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill = -m_pScroll.m_iListBoxPos;
		}
		
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
		lc_pParent.ScrollSkill(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill);
	}
	
	/**
	 * Re-initializing the scroller to 0 stops the next ListMoveAni tick from pulling the list back
	 * to its old position.
	 */
	protected void ScrollToTop()
	{
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill = 0;
		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
		lc_pParent.ScrollSkill(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYSkill);
		if(m_pScroll != null)		m_pScroll.Initialize(0);
	}
	
	
	/**
	 * First hides all message box parts and labels, then shows them again if p_bShow is true, so
	 * calling it with false just closes the box.
	 */
	protected void MsgBox(int p_iKind, boolean p_bShow)
	{
		int			lc_i;
		String		lc_pStrWN = " ";
		
		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		
		for(lc_i = 178 ; lc_i <= 183 ; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		
		for(lc_i = 0 ; lc_i < CM.LABEL_FOR_SKILL_MSGBOX_MAX ; lc_i++)
			m_pLabelForMsgBox[lc_i].setVisible(false);
		
		if(p_bShow == true)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			// Shows the backdrop, frame, and buttons 180 and 181. Button 182 is only moved to
			// 295,160; its state stays 2 from the loop above.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(178, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(179, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(180, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(181, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(182, 295, 160);
			
			for(lc_i = 0 ; lc_i < CM.LABEL_FOR_SKILL_MSGBOX_MAX ; lc_i++)
			{
				// Every label gets a single space as text, whatever the kind, and the labels are
				// restacked 125 px down from the top in 20 px steps.
				if(m_iMsgBoxKind == 1)
					lc_pStrWN = String.format(" ");
				m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125+lc_i*20)));
				m_pLabelForMsgBox[lc_i].setVisible(true);
			}
		}
	}
	
	/**
	 * The reset button is enabled (state 0) only when no free points remain and at least one point
	 * is spent. For example, 0 free points with levels summing to 4 enables it, while 2 free
	 * points disables it whatever the levels are.
	 */
	protected void SkillResetBtnEnable()
	{
		int lc_iCnt = 0, lc_i;
		boolean	lc_bNeedReset = true;
		
		if(AppDelegate.sharedAppDelegate().g_GI.iNhskpt > 0)
			lc_bNeedReset = false;
		
		if(lc_bNeedReset)
		{
			for(lc_i = 1 ; lc_i < 25 ; lc_i++)
			{
				lc_iCnt += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
			}
			if(lc_iCnt <= 0)				lc_bNeedReset = false;
		}
		
		
		if(lc_bNeedReset)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 2);
		}
	}
	
	/**
	 * Opening the panel clears the parent's shop selection. In shop mode 2 the scroll shop is
	 * hidden while the panel is open and restored when it closes. Everything is then hidden before
	 * the chosen subset is shown.
	 */
	protected void ShowBuyInfo(boolean p_bShow, int p_iKind, int p_iVal)
	{
		int		lc_i;
		String	str;
		
		m_bBuyInfoShow = p_bShow;
		
		if(p_bShow == true)
		{
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.ShopSelectNone();
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
		{
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			if(m_bBuyInfoShow == true)
				lc_pParent.ShowShopScrollLayer(false);
			else
				lc_pParent.ShowShopScrollLayer(true);
			AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
			AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
		}
		
		for(lc_i = 184 ; lc_i <= 196 ; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(178, 2);
		
		m_SpData[4].setVisible(false);
		m_SpData[5].setVisible(false);
		m_SpData[6].setVisible(false);
		m_pLabelForBuyInfo.setVisible(false);
		m_pLabelForBuyInfoName.setVisible(false);
		
		if(p_bShow == true)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(178, 0);	
			// Shows the backdrop and panel, and restarts the shine at 0° with its timer at 0 so
			// each opening spins from the same start. The label shows p_iVal as the price.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(184, 0);			m_SpData[4].setVisible(true);			m_SpData[5].setVisible(true);		m_SpData[4].setRotation(0.0f);		m_SpData[5].setRotation(0.0f);	m_fTimeForBuyInfoEff = 0.0f;
			m_SpData[6].setVisible(true);
			
			str = String.format("%d", p_iVal);
			m_pLabelForBuyInfo.setString(str);
			m_pLabelForBuyInfo.setVisible(true);
			
			
			// Kind 0 shows the stone icon, upgrade text and yes/no. Kind 1 shows the stone icon,
			// more-stone text and cancel. Kinds 2 and 3 show the gem icon with buy or more-gems
			// text, with buy or gem-shop plus cancel. Only kinds 2 and 3 are requested in this
			// class.
			switch(p_iKind)
			{
			case 0:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(185, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(191, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(192, 0);
				break;
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(185, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(194, 0);
				break;
			case 2:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(195, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(194, 0);
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(187, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(196, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(194, 0);
				break;
			}
		}
	}
	
	/**
	 * Shows or hides the backdrop 178 alone, without touching the panel or the message box.
	 */
	public void ShowBackAlpha(boolean p_bShow)
	{
		if(p_bShow == true)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(178, 0);	
		}
		else
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(178, 2);	
	}
	
	/**
	 * Both helpers build a sprite from an atlas frame parented to this layer. They differ only in
	 * the boolean passed to RscToSpriteFromFrame: true here, false in RscToSpriteFromFrame2.
	 */
	protected CCSprite RscToSpriteFromFrame1(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
	}
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}
}
