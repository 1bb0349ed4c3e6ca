package com.my.Layer;

import com.common.AppDelegate;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class GameUILayer extends MLayerBase
{
	protected CCSprite[]	m_SpData	= new CCSprite[73];

	protected float		m_fLastGaugePDogHP;
	protected int		m_iLastGaugePDogExp;
	protected float		m_fLastGaugeCastleHP;
	protected int		m_iLastPlayTime;
	protected CCLabelAtlas	m_pLabelPlayTime;
	/**
	 * Called every frame; each gauge is redrawn only when its source value differs from the cached
	 * m_iLast/m_fLast field, so unchanged values cost no sprite updates.
	 */
	protected void GaugeProc(float fDT)
	{
		if (m_pLabelPlayTime != null)
		{
			// Compared as whole seconds, so the label is reformatted at most once per second of
			// play time.
			if (m_iLastPlayTime != (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime)
			{
				m_iLastPlayTime = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
				String str = String.format("%d", m_iLastPlayTime);
				m_pLabelPlayTime.setString(str);
			}
		}
		
		//경험치 바
		if( AppDelegate.sharedAppDelegate().g_GI.iCurExp != m_iLastGaugePDogExp )
		{
			m_iLastGaugePDogExp = AppDelegate.sharedAppDelegate().g_GI.iCurExp;
			
			int iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			int fNextLvExp;
			int fPrevLvExp;
			
			// Level L spans (L-1)^2*100 to L^2*100 exp; e.g. L=3 covers 400..900, so 650 exp gives
			// a bar at 0.5.
			fNextLvExp = iLv * iLv * 100;

			fPrevLvExp = (iLv - 1) * (iLv - 1) * 100;

			float aa = (float)((float)(AppDelegate.sharedAppDelegate().g_GI.iCurExp - fPrevLvExp) / (float)(fNextLvExp - fPrevLvExp));
			
			// Capped so exp past the threshold, before the level changes, never draws more than a
			// full bar.
			if( aa > 1.0f )
				aa = 1.0f;
			
			m_SpData[25].setScaleY(1.0f * aa);
		}
		
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
			// 게이지 : 아군
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur != m_fLastGaugePDogHP) {
				m_fLastGaugePDogHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur;
				// HP
				float aa = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur
						/ (float) AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
				m_SpData[24].setScaleX(1.0f * aa);
			}

			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				// 아군 X좌표 ( 맵 스크롤에 따라 변화 )
				float aa = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x * 138 / (float) AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, (int)aa + 240 - 68, -2);
			}
		}
		
		// 게이지 : 적
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur != m_fLastGaugeCastleHP) {
				m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;
				// HP
				float aa = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur
						/ (float) AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
				m_SpData[26].setScaleX(1.0f * aa);
			} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID < 0) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0)
					m_SpData[26].setVisible(false);
				else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0
							&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur != m_fLastGaugeCastleHP) {
						m_SpData[26].setVisible(true);

						m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur;
						// HP
						float aa = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur
								/ (float) AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPMax;
						m_SpData[26].setScaleX(1.0f * aa);
					} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID < 0)
						m_SpData[26].setVisible(false);
				}
			}
		}

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep >= 4 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
					//적 UI
					float fGaugeSizeX = 1.0f;
					// Wagon progress runs left to right here; the +100 and -54 offsets shift where
					// 0 and 1 fall, and the icon moves from 213 to 347.
					float fPos = ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x + 100 ) / ( AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 54 );
					if( fPos > 1.0f ) fPos = 1.0f;
					m_SpData[26].setScaleX( fGaugeSizeX * fPos );
					
					fPos = 213.0f + 134.0f * fPos;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 46, fPos, 160.0f );
					
				} else {
					//적 UI
					float fGaugeSizeX = 1.0f;
					float fPos = ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x ) / ( AppDelegate.sharedAppDelegate().g_GI.iScrollMax );
					if( fPos > 1.0f ) fPos = 1.0f;
					if( fPos < 0.0f ) fPos = 0.0f;
					// Inverted so the gauge shrinks as the wagon advances; the negative scale
					// mirrors the bar, and the icon moves from 235 down to 101.
					fPos = 1.0f - fPos;
					m_SpData[26].setScaleX( -fGaugeSizeX * fPos );
					
					fPos = 235.0f - 134.0f * fPos;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 46, fPos, 160.0f );					
				}
			}
			
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null )
			{
				//아군 UI
				float fPos2 = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x / AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				// Player icon spans 173 at x=0 to 307 at iScrollMax; fPos2 is not clamped here.
				float fPos3 = 173.0f + 134.0f * fPos2;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 45, fPos3, 31.0f );
			}
		}

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep >= 4 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null )
			{
				//적 UI
				int iScrollMax = (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
				float fPos = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x / (float)iScrollMax;
				if( fPos > 1.0f ) fPos = 1.0f;
				
				m_SpData[26].setScaleX( 1.0f * fPos );
				fPos = 240.0f + 134.0f * fPos;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 46, fPos, 160.0f );
				
			}
		}
	}
}
