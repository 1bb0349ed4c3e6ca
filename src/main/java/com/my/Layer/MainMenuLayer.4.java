package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.MJoint.MObjectManager;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;

public class MainMenuLayer extends MLayerBase
{
	protected boolean m_bNeedLoadString;
	/**
	 * One entry per save slot, index 0..2. Slot i uses UI IDs 61+i, 64+i, 74+2i and 75+2i.
	 */
	protected int[] m_iSlotSlideMode = new int[3];
	protected float[] m_fSlotTickSlide = new float[3];
	protected float[] m_fSlotPlusSlide = new float[3];
	protected int m_iSlideMode;
	protected float m_fTickSlide;
	protected float m_fPlusSlide;
	protected int m_iSlideModeForOption;
	protected float m_fTickSlideForOption;
	protected float m_fPlusSlideForOption;
	protected int m_iSlideModeForOT;
	protected float m_fTickSlideForOT;
	protected float m_fPlusSlideForOT;
	protected int m_iSlideModeForGMode;
	protected float m_fTickSlideForGMode;
	protected float m_fPlusSlideForGMode;
	protected CCLabel m_lbVersion;
	protected boolean m_bCheckFriendsAchieve;
	protected int m_iBannerX;
	protected int m_iBannerY;
	protected int m_iSnd02;
	protected int m_iSnd03;
	protected int m_iCharIDBack;
	protected int m_iCharIDGalrovio;
	protected int m_iCharIDDarkdog;
	protected int m_iCharIDBanner;
	/**
	 * This scales every timer below, so all menu timings change together. At 2 the whole intro
	 * runs in half the time.
	 */
	protected float m_fTickMul;
	/**
	 * -1 means no scene change is pending.
	 */
	protected int m_iNeedMove;
	protected int m_iReservedHelp;
	protected int m_iModeGalrovio;
	protected float m_fTickGalrovio;
	protected int m_iModeWind;
	protected float m_fTickWind;
	protected float m_fTickWindNext;
	protected int m_iModeCloud;
	protected float m_fTickCloud;
	protected int m_iModeLightning;
	protected float m_fTickLightning;
	float m_fTickLogo;
	int m_iModeLogo;
	
	public void MainMenuProc(float t)
	{
		// Once deallocation has been forced, nothing in this frame runs.
		if (true == m_bAfterDeallocForce)
			return;
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		
		// While strings are loading, nothing after this runs and no tick advances, so the intro
		// does not start early. CheckAfterInit runs only once, on the frame loading completes, and
		// that frame then ends.
		if (true == m_bNeedLoadString)
		{
			if (true == AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t))
			{
				m_bNeedLoadString = false;
				CheckAfterInit();
				return;
			}
			else
				return;
		}
		else if (0 <= m_iNeedMove)
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			// The target scene and game mode 9 are stored before ReplaceScene(0) so the
			// replacement can read them.
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			
			m_iNeedMove = -1;
			return;
		}
		
		// Achievement checks wait until the intro has finished (mode 5 or above). bAJRankUpdated
		// is cleared after showing, so each rank update is reported once.
		if (0 == AppDelegate.sharedAppDelegate().g_GI.iAJViewMode)
		{
			if (5 <= m_iModeGalrovio)
			{
				if (true == AppDelegate.sharedAppDelegate().g_GI.bAJRankUpdated)
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(14);
					AppDelegate.sharedAppDelegate().g_GI.bAJRankUpdated = false;
				}
				
				if ((true == m_bCheckFriendsAchieve) && (0 < AppDelegate.sharedAppDelegate().g_GI.iAJFriendsNum))
				{
					m_bCheckFriendsAchieve = false;
				}
			}
		}
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc(t);
		AchieveDispProc(t);
		
		// IAP handshake. Mode 1 is moved on to 2 here so this branch runs once. Mode 3 is the end
		// point, and it is reset to 0.
		if (1 == AppDelegate.sharedAppDelegate().g_GI.iIAPMode)
		{
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 2;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
		}
		else if (3 == AppDelegate.sharedAppDelegate().g_GI.iIAPMode)
		{
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 2);
			// The unlock UI updates only when iDarkdogAllow is above 0 at the moment the IAP
			// finishes.
			if (0 < AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow)
			{
				ShowDarkLockMsg(false);
				GModeBtnApply(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 2);
			}
		}
		
		BannerModeProc(t);
		
		// intro sequence: characters slide in, then the title and buttons fade in
		if (0 == m_iModeGalrovio)
		{
			// Intro states: 0 waits 2 s, 1 slides in for 2 s, 2 fades in for 1 s, 3 fades in the
			// buttons for 1 s, 4 sets the final layout, 5 idles.
			if (2.0f <= m_fTickGalrovio)
			{
				m_fTickGalrovio = 0.0f;
				m_iModeGalrovio = 1;
				
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
				if (null != lc_pCI)
					lc_pCI.MJAChange(13, false, 0);
			}
		}
		else if (1 == m_iModeGalrovio)
		{
			if (2.0f <= m_fTickGalrovio)
			{
				m_fTickGalrovio = 0.0f;
				m_iModeGalrovio = 2;
				
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBack, false);
				if (null != lc_pCI)
					lc_pCI.MJAChange(14, true, 0);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 0.0f+11.0f+80.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 461.0f, 160.0f);
				if (0 == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
				{
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
					if (null != lc_pCIP)
					{
						lc_pCIP.SetPos(51.0f+20.0f, 100.0f, lc_pCIP.m_vPos.z);
						ChangeCharAniGalrovio(1);
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02, false);
				}
				else
				{
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
					if (null != lc_pCID)
					{
						lc_pCID.SetPos(51.0f+20.0f, 100.0f, lc_pCID.m_vPos.z);
						ChangeCharAniDarkdog(1);
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03, false);
				}
			}
			else
			{
				// The slide runs over 2 s, so UI 1 moves from (262, 242) to (262-171, 242-82) =
				// (91, 160), the same point set at the 2 s mark. At tick 1.0 it sits at (176.5,
				// 201).
				float lc_fCalcX = 171.0f*m_fTickGalrovio / 2.0f;
				float lc_fCalcY = 82.0f*m_fTickGalrovio / 2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 262.0f-lc_fCalcX, 242.0f-lc_fCalcY);
				
				if (0 == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
				{
					// The hero moves from (242, 182) to (71, 100) over the same 2 s, matching the
					// SetPos given when the slide ends.
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
					if (null != lc_pCIP)
						lc_pCIP.SetPos(242.0f-lc_fCalcX, 182.0f-lc_fCalcY, lc_pCIP.m_vPos.z);
				}
				else
				{
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
					if (null != lc_pCID)
						lc_pCID.SetPos(242.0f-lc_fCalcX, 182.0f-lc_fCalcY, lc_pCID.m_vPos.z);
				}
				
				// UI 2 moves from (11, 270) to (461, 160), the position set when the slide ends.
				lc_fCalcX = 450.0f*m_fTickGalrovio / 2.0f;
				lc_fCalcY = 110.0f*m_fTickGalrovio / 2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 11.0f+lc_fCalcX, 270.0f-lc_fCalcY);
			}
		}
		else if (2 == m_iModeGalrovio)
		{
			if (1.0f <= m_fTickGalrovio)
			{
				m_fTickGalrovio = 0.0f;
				m_iModeGalrovio = 3;
				
				m_fTickLogo = 0.0f;
				m_iModeLogo = 1;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255.0f);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(11);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
				if (null != pAI)
				{
					// CCRepeatForever keeps the animation looping until it is stopped.
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(12);
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(8);
				if (null != pAI)
				{
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				m_iModeLightning = 1;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(32, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(50, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(402, 0.0f);
				
				if (0 <= m_iCharIDBanner)
				{
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBanner, false);
					if (null != lc_pCI)
					{
						lc_pCI.SetPos(m_iBannerX, m_iBannerY, lc_pCI.m_vPos.z);
						lc_pCI.m_fMJAOpacity = 0.0f;
					}
				}
			}
			else
			{
				// Opacity rises linearly from 0 to 255 over 1 s. For example, tick 0.5 gives
				// 127.5, which the cast to short truncates to 127.
				float lc_fCalc = (255.0f*m_fTickGalrovio)/1.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, (short)lc_fCalc);
			}
		}
		else if (3 == m_iModeGalrovio)
		{
			if (1.0f <= m_fTickGalrovio)
			{
				m_fTickGalrovio = 0.0f;
				m_iModeGalrovio = 4;
			}
			else
			{
				float lc_fCalc = (255.0f*m_fTickGalrovio)/1.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(20, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(32, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(50, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(402, (short)lc_fCalc);
				
				if (0 <= m_iCharIDBanner)
				{
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBanner, false);
					if (null != lc_pCI)
					{
						// The banner character's opacity runs on a 0..1 scale, so the 0..255 value
						// is scaled down.
						lc_pCI.m_fMJAOpacity = lc_fCalc / 255.0f;
					}
				}
			}
		}
		else if (4 == m_iModeGalrovio)
		{
			// Mode 4 writes every final position, opacity and state in one frame, whatever the
			// earlier modes left behind. It also starts the menu BGM and the saved-slot
			// achievement check.
			m_fTickGalrovio = 0.0f;
			m_iModeGalrovio = 5;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 26.0f+30.0f+35.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 461.0f, 160.0f);
			
			if (0 == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
			{
				CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDGalrovio, false);
				if (null != lc_pCIP)
				{
					lc_pCIP.SetPos(51.0f+20.0f, 100.0f, lc_pCIP.m_vPos.z);
				}
			}
			else
			{
				CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDDarkdog, false);
				if (null != lc_pCID)
				{
					lc_pCID.SetPos(51.0f+20.0f, 100.0f, lc_pCID.m_vPos.z);
				}
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255.0f);
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(11);
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
			if (null != pAI)
			{
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(12);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(8);
			if (null != pAI)
			{
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			m_iModeLightning = 1;
			// Button states are restored only when the game-mode panel is not open.
			if (0 == m_iSlideModeForGMode)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(20, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(32, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(50, 255.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(402, 255.0f);
			
			if (0 <= m_iCharIDBanner)
			{
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBanner, false);
				if (null != lc_pCI)
				{
					lc_pCI.SetPos(m_iBannerX, m_iBannerY, lc_pCI.m_vPos.z);
					lc_pCI.m_fMJAOpacity = 1.0f;
				}
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, -50.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, -110.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 530.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(27, 590.0f, 160.0f);
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
			
			AchieveCheckForSavedSlot();
		}
		// Every timer advances after its state block has run. A state that resets its tick to 0
		// therefore starts the next frame with one frame's time already counted.
		m_fTickGalrovio += m_fTickMul*t;
		
		// title logo animation
		if (0 != m_iModeLogo)
		{
			if (1 == m_iModeLogo)
			{
				if (1.0f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 2;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 255.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 1.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 240.0f-54.0f, 133.0f-160.0f);
				}
				else
				{
					if (0.6f <= m_fTickLogo)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14, 2);
					else
					{
						// UI 14 fades to 0.2*255 = 51 and shrinks from scale 1.5 to 1.1 over the
						// first 0.6 s. After 0.6 s it is switched to state 2.
						float lc_fCalc =(0.2f*m_fTickLogo)/0.6f;
						lc_fCalc = lc_fCalc * 255.0f;						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14, (short)lc_fCalc);
						lc_fCalc = (0.4f*m_fTickLogo)/0.6f;
						lc_fCalc = 1.5f-lc_fCalc;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(14, lc_fCalc);	
					}
					
					if (0.2f > m_fTickLogo)
					{
					}
					else if ((0.2f<=m_fTickLogo) && (0.7f>m_fTickLogo))
					{
						// Between 0.2 and 0.7 s, UI 13 fades from 0 to 255 while shrinking from
						// 1.1 to 0.9.
						float lc_fCalc =(1.0f*(m_fTickLogo-0.2f))/0.5f;
						lc_fCalc = lc_fCalc * 255.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, (short)lc_fCalc);
						lc_fCalc =(0.2f*(m_fTickLogo-0.2f))/0.5f;
						lc_fCalc = 1.1f-lc_fCalc;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, lc_fCalc);	
					}
					else if ((0.7f<=m_fTickLogo) && (0.9f>m_fTickLogo))
					{
						// UI 13 then grows back from 0.9 to 1.0 between 0.7 and 0.9 s. For
						// example, 0.8 s gives 0.95.
						float lc_fCalc =(0.1f*(m_fTickLogo-0.7f))/0.2f+0.9f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, lc_fCalc);
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 255.0f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 1.0f);	
					}
				}
			}
			else if (2 == m_iModeLogo)
			{
				if (1.0f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 3;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 186.0f, 133.0f-105.0f); 
					AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(15, 0.0f);
				}
				else
				{
					if (0.2f <= m_fTickLogo)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 186.0f, 133.0f-105.0f); 
						float lc_fCalc =0.0f;
						// The swing runs 0 to -30 degrees by 0.3 s, to +30 by 0.5 s, and back to 0
						// by 0.6 s. Past 0.6 s lc_fCalc stays 0. At the shared bounds both
						// neighbouring formulas give the same angle.
						if ((0.2f <= m_fTickLogo) && (0.3f >= m_fTickLogo))
							lc_fCalc = (-30.0f*(m_fTickLogo-0.2f))/0.1f;
						else if ((0.3f <= m_fTickLogo) && (0.5f >= m_fTickLogo))
							lc_fCalc = -30.0f+(60.0f*(m_fTickLogo-0.3f))/0.2f;
						else if ((0.5f <= m_fTickLogo) && (0.6f >= m_fTickLogo))
							lc_fCalc = 30.0f-(30.0f*(m_fTickLogo-0.5f))/0.1f;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(15, lc_fCalc);
					}
					else
					{
						// During the first 0.2 s UI 15 drops from y = -27 (the 133-160 set on
						// entry) to y = 28 (133-105).
						float lc_fCalc = (55.0f*m_fTickLogo)/0.2f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 186.0f, 28.0f-(55.0f-lc_fCalc)); 
					}
				}
			}
			else if (3 == m_iModeLogo)
			{
				m_fTickLogo = 0.0f;
				m_iModeLogo = 4;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 255.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 1.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(15, 186.0f, 133.0f-105.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(15, 0.0f);
			}
			else if (4 == m_iModeLogo)
			{
				// States 4 to 9 loop: UI 17 and 16 play, wait 0.3 s, UI 18 plays, wait 0.3 s, UI
				// 19 plays, then after 3 s the loop returns to 4.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(9);
				if ((null != lc_pUI) && (null != lc_pAI))
				{
					// AniEndHide is called with the sprite once the animation ends. It is given by
					// name as a string, so renaming the method is not caught at compile time.
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 0);
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
				lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
				if ((null != lc_pUI) && (null != lc_pAI))
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
				m_fTickLogo = 0.0f;
				m_iModeLogo = 5;
			}
			else if (5 == m_iModeLogo)
			{
				if (0.3f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 6;
				}
			}
			else if (6 == m_iModeLogo)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(18);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(10);
				if ((null != lc_pUI) && (null != lc_pAI))
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
				
				m_fTickLogo = 0.0f;
				m_iModeLogo = 7;
			}
			else if (7 == m_iModeLogo)
			{
				if (0.3f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 8;
				}
			}
			else if (8 == m_iModeLogo)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(19);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(11);
				if ((null != lc_pUI) && (null != lc_pAI))
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
				
				m_fTickLogo = 0.0f;
				m_iModeLogo = 9;
			}
			else if (9 == m_iModeLogo)
			{
				if (3.0f <= m_fTickLogo)
				{
					m_fTickLogo = 0.0f;
					m_iModeLogo = 4;
				}
			}			
		}
		m_fTickLogo += m_fTickMul*t;
		
		// wind effects: three in a row, then one at random every few seconds
		if (0 == m_iModeWind)
		{
			if (0.7f <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 1;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(22);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		else if (1 == m_iModeWind)
		{
			if (0.7f <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 2;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(23);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		else if (2 == m_iModeWind)
		{
			if (0.7f <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 3;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(21);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		else if (3 == m_iModeWind)
		{
			if (0.7f <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 4;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(22);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		else if (4 == m_iModeWind)
		{
			m_fTickWind = 0.0f;
			m_iModeWind = 5;
			// The next random wind waits 3 + (0..9999 % 4) seconds, so 3, 4, 5 or 6 s. A
			// m_fTickMul above 1 shortens this.
			m_fTickWindNext = (3+((int)(Math.random()*10000))%4);
		}
		else if (5 == m_iModeWind)
		{
			if (m_fTickWindNext <= m_fTickWind)
			{
				m_fTickWind = 0.0f;
				m_iModeWind = 4;
				// lc_iWind is 0..2. It picks UI 21..23 together with animation 3..5, so the UI and
				// animation IDs must keep this fixed offset of 18.
				int lc_iWind = ((int)(Math.random()*10000))%3;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iWind+21);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iWind+3);
				if ((null != lc_pUI) && (null != lc_pAI))
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
			}
		}
		m_fTickWind += m_fTickMul*t;
		
		// clouds: opening split first, then a continuous scroll
		if (0 == m_iModeCloud)
		{
			// For the first 2 s the four cloud pieces part by 10 units each way, to 230 and 250.
			// The next 1.5 s carries UI 24/25 a further 290 out and UI 26/27 a further 350 out.
			if (2.0f > m_fTickCloud)
			{
				float lc_fCalcX = (10.0f*m_fTickCloud)/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 240.0f-lc_fCalcX, 160.0f);
				lc_fCalcX = (10.0f*m_fTickCloud)/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 240.0f-lc_fCalcX, 160.0f);
				lc_fCalcX = (10.0f*m_fTickCloud)/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 240.0f+lc_fCalcX, 160.0f);
				lc_fCalcX = (10.0f*m_fTickCloud)/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(27, 240.0f+lc_fCalcX, 160.0f);
			}
			else if ((2.0f <= m_fTickCloud) && (3.5f >= m_fTickCloud))
			{
				float lc_fCalcX = (290.0f*(m_fTickCloud-2.0f))/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 230.0f-lc_fCalcX, 160.0f);
				lc_fCalcX = (350.0f*(m_fTickCloud-2.0f))/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 230.0f-lc_fCalcX, 160.0f);
				lc_fCalcX = (290.0f*(m_fTickCloud-2.0f))/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 250.0f+lc_fCalcX, 160.0f);
				lc_fCalcX = (350.0f*(m_fTickCloud-2.0f))/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(27, 250.0f+lc_fCalcX, 160.0f);
			}
			else
			{
				m_fTickCloud = 0.0f;
				m_iModeCloud = 1;
			}
		}
		else if (1 == m_iModeCloud)
		{
			// The scroll waits until the intro reaches its button fade (mode 3).
			if (3 <= m_iModeGalrovio)
			{
				m_fTickCloud = 0.0f;
				m_iModeCloud = 2;
			}
		}
		else if (2 == m_iModeCloud)
		{
			// The test is strictly greater, so at exactly 15 s the offset is the full 480 before
			// the wrap back to 0.
			if (15.0f < m_fTickCloud)
			{
				m_fTickCloud = 0.0f;
			}
			
			// This scrolls 480 units in 15 s. UI 5 starts 480 to the right of UI 4, so at 15 s UI
			// 5 is at 240, where UI 4 began. UI 7 and 8 scroll the other way with the same 480
			// gap.
			float lc_fCalc = (480.0f*m_fTickCloud)/15.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(4, 240.0f-lc_fCalc, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(5, 720.0f-lc_fCalc, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(7, 240.0f+lc_fCalc, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(8, 240.0f-480.0f+lc_fCalc, 160.0f);
		}
		m_fTickCloud += m_fTickMul*t;
		
		// lightning flashes cycle through three sprites
		if (0 == m_iModeLightning)
		{}
		else if (1 == m_iModeLightning)
		{
			if (2.5f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 2;
			}
		}
		else if (2 == m_iModeLightning)
		{
			if (0.3f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 3;
			}
		}
		else if (3 == m_iModeLightning)
		{
			if (1.2f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 4;
			}
		}
		else if (4 == m_iModeLightning)
		{
			if (0.3f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 5;
			}
		}
		else if (5 == m_iModeLightning)
		{
			if (2.0f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 6;
			}
		}
		else if (6 == m_iModeLightning)
		{
			if (0.3f <= m_fTickLightning)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				m_fTickLightning = 0.0f;
				m_iModeLightning = 1;
			}
		}
		m_fTickLightning += m_fTickMul*t;
		
		// sliding panels: 1 = sliding in, 2 = shown, 3 = sliding out
		if (1 == m_iSlideMode)
		{
			float lc_fNeedTick = 0.5f;
			// The frame offset moves 350 units in 0.5 s. For example, at tick 0.25 the argument is
			// -175. The slide ends once m_fPlusSlide reaches 0, and the end value is then passed
			// with the flag set.
			float lc_fPlusX = (-350.0f*m_fTickSlide)/lc_fNeedTick;
			SaveSlotFramePlusX(lc_fPlusX, false);
			
			if (0.0f >= m_fPlusSlide)
			{
				SaveSlotFramePlusX(0.0f, true);
				m_iSlideMode = 2;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(73, 0);
			}
		}
		else if (3 == m_iSlideMode)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (-350.0f*m_fTickSlide)/lc_fNeedTick;
			// Closing uses the same 350-per-0.5 s rate in the opposite direction. It ends when
			// m_fPlusSlide reaches 350, and the menu button states are restored.
			SaveSlotFramePlusX(-lc_fPlusX, false);
			if (350.0f <= m_fPlusSlide)
			{
				SaveSlotFramePlusX(350.0f, true);
				m_iSlideMode = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
			}
		}
		m_fTickSlide	+= m_fTickMul*t;		
		
		// Save slots animate only while the save panel is fully shown, and their ticks do not
		// advance otherwise.
		if (2 == m_iSlideMode)
		{
			for (int lc_i=0;lc_i<3;lc_i++)
			{
				if (1 == m_iSlotSlideMode[lc_i])
				{
					float lc_fNeedTick = 0.5f;
					// Each slot moves 65 units in 0.5 s, for example 32.5 at tick 0.25.
					float lc_fPlusX = (-65.0f*m_fSlotTickSlide[lc_i])/lc_fNeedTick;
					SaveSlotPlusX(lc_i, lc_fPlusX, false);
					if (0.0f >= m_fSlotPlusSlide[lc_i])
					{
						SaveSlotPlusX(lc_i, 0.0f, true);
						m_iSlotSlideMode[lc_i] = 2;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(74+(lc_i*2), 0);
						// The second button of a slot is enabled only when the slot's UI (64 +
						// index) is in state 0.
						if (0 == AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(64+lc_i))
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(75+(lc_i*2), 0);
					}
				}
				else if (3 == m_iSlotSlideMode[lc_i])
				{
					float lc_fNeedTick = 0.5f;
					float lc_fPlusX = (65.0f*m_fSlotTickSlide[lc_i])/lc_fNeedTick;
					SaveSlotPlusX(lc_i, lc_fPlusX, false);
					if (65.0f <= m_fSlotPlusSlide[lc_i])
					{
						SaveSlotPlusX(lc_i, 65.0f, true);
						m_iSlotSlideMode[lc_i] = 0;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(74+(lc_i*2), 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(75+(lc_i*2), 2);
						
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i+61);
						// A closed slot is left at opacity 178, about 70% of 255.
						lc_pUI.m_pSpUp.setOpacity(178);
					}					
				}
				
				m_fSlotTickSlide[lc_i] += m_fTickMul*t;
			}
		}

		if (1 == m_iSlideModeForOption)
		{
			float lc_fNeedTick = 0.5f;
			// The options frame rests at 350 when hidden and 0 when shown. Opening passes a
			// negative step, closing a positive one.
			float lc_fPlusX = (350.0f*m_fTickSlideForOption)/lc_fNeedTick;
			OptionFramePlusX(-lc_fPlusX, false);
			
			if (0.0f >= m_fPlusSlideForOption)
			{
				OptionFramePlusX(0.0f, true);
				m_iSlideModeForOption = 2;
				
				// The version label is shown only once the options frame is fully open.
				m_lbVersion.setVisible(true);
			}
		}
		else if (3 == m_iSlideModeForOption)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (350.0f*m_fTickSlideForOption)/lc_fNeedTick;
			OptionFramePlusX(lc_fPlusX, false);
			if (350.0f <= m_fPlusSlideForOption)
			{
				OptionFramePlusX(350.0f, true);
				m_iSlideModeForOption = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 0);
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iUseHD >= 2)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 0);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(402, 1);
			}
		}
		m_fTickSlideForOption	+= m_fTickMul*t;		
		
		if (1 == m_iSlideModeForOT)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (350.0f*m_fTickSlideForOT)/lc_fNeedTick;
			OTFramePlusX(-lc_fPlusX, false);
			
			if (0.0f >= m_fPlusSlideForOT)
			{
				OTFramePlusX(0.0f, true);
				m_iSlideModeForOT = 2;
			}
		}
		else if (3 == m_iSlideModeForOT)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (350.0f*m_fTickSlideForOT)/lc_fNeedTick;
			OTFramePlusX(lc_fPlusX, false);
			if (350.0f <= m_fPlusSlideForOT)
			{
				OTFramePlusX(350.0f, true);
				m_iSlideModeForOT = 0;
			}
		}
		m_fTickSlideForOT	+= m_fTickMul*t;
		
		if (1 == m_iSlideModeForGMode)
		{
			float lc_fNeedTick = 0.5f;
			// The sign is flipped against the other panels. This frame rests at -260 when hidden
			// and 0 when shown, so opening passes +260 per 0.5 s and ends when the value reaches 0
			// or above.
			float lc_fPlusX = (-260.0f*m_fTickSlideForGMode)/lc_fNeedTick;
			GModeFramePlusX(-lc_fPlusX, false);
			
			if (0.0f <= m_fPlusSlideForGMode)
			{
				GModeFramePlusX(0.0f, true);
				m_iSlideModeForGMode = 2;
				// Buttons 33 to 36 and the grade appear unless hkHeroKind is 2 and iDarkdogAllow
				// is not above 0.
				if ((2 != AppDelegate.sharedAppDelegate().g_GI.hkHeroKind) || (0 < AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow))
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);
					ShowUserGrade(true);
				}
			}
		}
		else if (3 == m_iSlideModeForGMode)
		{
			float lc_fNeedTick = 0.5f;
			float lc_fPlusX = (-260.0f*m_fTickSlideForGMode)/lc_fNeedTick;
			GModeFramePlusX(lc_fPlusX, false);
			if (-260.0f >= m_fPlusSlideForGMode)
			{
				GModeFramePlusX(-260.0f, true);
				m_iSlideModeForGMode = 0;
			}
		}
		m_fTickSlideForGMode	+= m_fTickMul*t;
		
		TutorialProc(t);
		GModeProc(t);
		NoticeProc(t);
		
		if(AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelGet())
		{
			AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelReset();
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92, 2);
		}
		
		if(AppDelegate.sharedAppDelegate().viewController.isStateUpdate())
		{
			AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();
			boolean bFBLogin = AppDelegate.sharedAppDelegate().g_GI.bFBLogin;
			
			// The flag is cleared after the login state is copied, so the copy runs once per
			// update.
			AppDelegate.sharedAppDelegate().viewController.setStateUpdate(false);
		}
		
		AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
		AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
		MObjectManager.sharedCache().process(t, this);
		
		// The next tutorial step runs only while one is reserved (0 or more).
		if (0 <= m_iReservedHelp)
			TutorialNextProc(t);
	}

}
