package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameLayer extends MLayerBase
{
	protected float m_fLineCoinTick;
	protected int m_iGemNeedForBuy;
	protected int m_iLineCoinMode;
	/**
	 * Both label arrays hold exactly 5 entries, and every method here uses all 5 without a null
	 * check.
	 */
	protected CCLabel[] m_lbEventSceneSay = new CCLabel[5];
	protected CCLabel[] m_lbMsgBoxRebirth = new CCLabel[5];
	protected boolean m_bNeedLoadStringEvent;
	protected boolean m_bNeedLoadStringTutorial;
	protected boolean m_bNeedLoadStringSvvEvent;

	protected void PlayLevelupChar( int p_iAniID )
	{
		CharInfo lc_pCI;
		float lc_fX, lc_fY;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup == null )
			return;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0 )
			return;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == null )
			return;

		lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pLevelup;
		lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
		lc_fY = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y;
		// IDs 172 and 173 use complementary MJA objects: each parks the others at fScreenH - 3000
		// and puts one at the scroll-adjusted x. Example: iScrollLayerX -100 and fScreenW 480 give
		// (-100 - 240) * -1 = 340.
		if( p_iAniID == 172 )
		{
			lc_pCI.SetPos( lc_fX, lc_fY, lc_pCI.m_vPos.z );
			lc_pCI.MJAChange( 172, false, 4020 );
			lc_pCI.MJAChangeExt( 174, false, 0, 0 );
			lc_pCI.MJAChangeExt( 176, false, 0, 1 );

			lc_pCI.m_pMJAObj03.m_nCurFrame = 0;
			lc_pCI.m_pMJAObj04.m_nCurFrame = 0;
			lc_pCI.m_pMJAObj05.m_nCurFrame = 0;

			lc_pCI.m_pMJAObj03.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );
			lc_pCI.m_pMJAObj04.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );
			lc_pCI.m_pMJAObj05.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );

			float lc_fXNew = ( ( float )AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - 
							   AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f ) *
							 ( -1.0f );
			lc_pCI.m_pMJAObj02.m_pos = CGPoint.ccp( lc_fXNew, lc_fY );
		}
		else if( p_iAniID == 173 )
		{
			lc_pCI.SetPos( lc_fX, lc_fY, lc_pCI.m_vPos.z );
			lc_pCI.MJAChangeExt( 173, false, 4021, 2 );
			lc_pCI.MJAChangeExt( 175, false, 0, 3 );
			lc_pCI.MJAChangeExt( 177, false, 0, 4 );

			lc_pCI.m_pMJAObj.m_nCurFrame = 0;
			lc_pCI.m_pMJAObj01.m_nCurFrame = 0;
			lc_pCI.m_pMJAObj02.m_nCurFrame = 0;

			lc_pCI.m_pMJAObj.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );
			lc_pCI.m_pMJAObj01.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );
			lc_pCI.m_pMJAObj02.m_pos = CGPoint.ccp( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f );

			float lc_fXNew = ( ( float )AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - 
							   AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f ) *
							 ( -1.0f );
			lc_pCI.m_pMJAObj05.m_pos = CGPoint.ccp( lc_fXNew, lc_fY );
		}
		else
		{
			// Any other ID moves the character to x -5000.
			lc_pCI.SetPos( -5000.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000.0f, lc_pCI.m_vPos.z );
		}
	}

	protected void SetStrEventSceneSay( int p_iLine, String p_strSay )
	{
		// An index outside 0..4 is ignored without any error.
		if( p_iLine < 0 || p_iLine >= 5 )
			return;

		m_lbEventSceneSay[p_iLine].setString( p_strSay );
	}
	protected void SetPosEventSceneSay( float p_fX, float p_fY, CGPoint p_Anchor )
	{
		int lc_iLineNum = 5;
		for( int lc_i = 0; lc_i < lc_iLineNum; lc_i++ )
		{
			m_lbEventSceneSay[lc_i].setVisible( true );
			// Rows are 16 units apart. Example: fScreenH 320, p_fY 40 and row 2 give 320 - (32 +
			// 40) = 248.
			m_lbEventSceneSay[lc_i].setPosition( CGPoint.ccp( p_fX, AppDelegate.sharedAppDelegate().g_GI.fScreenH -
																	( ( lc_i * 16 ) + p_fY ) ) );
			m_lbEventSceneSay[lc_i].setAnchorPoint( p_Anchor );
		}
	}
	protected void SayEventScene( int p_iDBNum, boolean p_bShow )
	{
		String lc_strN = "";

		DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02( p_iDBNum );
		if( p_bShow == false )
		{
			for( int lc_i = 0; lc_i < 5; lc_i++ )
			{
				m_lbEventSceneSay[lc_i].setVisible( false );
			}
			return;
		}
		// If the DB entry is null, the labels keep their earlier text and position.
		if( lc_pDIT != null )
		{
			for( int lc_i = 0; lc_i < 5; lc_i++ )
			{
				switch( lc_i )
				{
					case 0:
						if( lc_pDIT.m_pStrDesc01 == null )
						{
							// A missing line shows a single space.
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc01 );
						}
						break;
					case 1:
						if( lc_pDIT.m_pStrDesc02 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc02 );
						}
						break;
					case 2:
						if( lc_pDIT.m_pStrDesc03 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc03 );
						}
						break;
					case 3:
						if( lc_pDIT.m_pStrDesc04 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc04 );
						}
						break;
					case 4:
						if( lc_pDIT.m_pStrDesc05 == null )
						{
							lc_strN = String.format( " " );
						}
						else
						{
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc05 );
						}
						break;
				}
				m_lbEventSceneSay[lc_i].setString( lc_strN );
				m_lbEventSceneSay[lc_i].setVisible( true );

				// scale the X offset from screen center by the change in aspect ratio
				float x = AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW;
				float y = AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW;
				float w = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
				float h = AppDelegate.sharedAppDelegate().g_GI.fScreenH;
				float hw = w / 2.0f;
				float f01 = ( y / h );
				float f02 = ( x / w );
				// Example: w 480, h 320, W_NEW 1280, H_NEW 720 give 2.25 / 2.667 = 0.84375, so
				// m_iVal01 340 maps to (340 - 240) * 0.84375 + 240 = 324.375.
				float fCalcW = f01 / f02;
				float xx;
				xx = ( ( float )lc_pDIT.m_iVal01 - hw ) * fCalcW + hw;
				// Row i sits m_iVal02 + m_iVal03 * i below fScreenH + 5, and the Y axis counts
				// from the top.
				m_lbEventSceneSay[lc_i].setPosition( 
						CGPoint.ccp( xx, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 5.0f - 
											( lc_pDIT.m_iVal02 + ( lc_pDIT.m_iVal03 * lc_i ) ) ) );
				m_lbEventSceneSay[lc_i].setAnchorPoint( CGPoint.ccp( 0.5f, 0 ) );
			}
		}
	}
	protected void LoadEventSceneString( )
	{
		String lc_szDBName = "";
		// The flag is set even when no DB name exists and nothing gets parsed.
		m_bNeedLoadStringEvent = true;
		if( AppDelegate.sharedAppDelegate().GetStringDBNameANSI( 1, 
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum, 
				lc_szDBName ) == true )
		{
			// The name is fetched again because a Java String argument cannot be changed by the
			// call above.
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI( 1, 
					AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum );
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart( 1, lc_szDBName );
		}
	}
	protected void LoadTutorialString( int p_iNum )
	{
		String lc_szDBName = "";
		m_bNeedLoadStringTutorial = true;
		if( AppDelegate.sharedAppDelegate().GetStringDBNameANSI( 2, p_iNum, 
				lc_szDBName ) == true )
		{
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI( 2, p_iNum );
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart( 2, lc_szDBName );
		}
	}
	protected void LoadSvvEventSceneString( )
	{
		String lc_szDBName = "";
		m_bNeedLoadStringSvvEvent = true;
		if( AppDelegate.sharedAppDelegate().GetStringDBNameANSI( 3, 1, 
				lc_szDBName ) == true )
		{
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI( 3, 1 );
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart( 1, lc_szDBName );
		}
	}
	protected CCSprite RscToSpriteA2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh,
								   int p_iPx, int p_iPy, int p_iZ )
	{
    CCSprite lc_sSp;
				
		lc_sSp = AppDelegate.sharedAppDelegate().RscToSprite( p_Filename,
          p_iRx, p_iRy, p_iRw, p_iRh,
          p_iPx, p_iPy, p_iZ, true, this );
		// Anchor (0, 1) makes p_iPx and p_iPy place the top-left corner.
		lc_sSp.setAnchorPoint( CGPoint.ccp( 0.0f, 1.0f ) );

		return lc_sSp;
	}
  protected CCSprite RscToSpriteFromFrame1( String p_Filename, String p_FrameName,
                                   int p_iPx, int p_iPy, int p_iZ )
  {
      return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(
              p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this );
  }
  protected CCSprite RscToSpriteFromFrame2( String p_Filename, String p_FrameName,
                                            int p_iPx, int p_iPy, int p_iZ )
  {
      return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(
              p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this );
  }

  public void LineCoinProc( float t )
	{
		if( m_iLineCoinMode == 0 )
			return;
		switch( m_iLineCoinMode )
		{
			case 1:
				ShowRebirthMsgBox( false );
				ShowCoinMsgBox( true );
				// The pending removal is written to g_GISaved before CoinRemove runs in case 2, so
				// CheckAndStartSavedCoinProc can pick it up again (kind 3, iLRemoveG above 0) if
				// the sequence is cut short.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG = m_iGemNeedForBuy;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN = 
																 ( short )AppDelegate.sharedAppDelegate().g_GI.iCurSlot;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 3;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = 0;
				m_iLineCoinMode = 2;
				break;
			case 2:
				String lc_pItemTypeCode;
				lc_pItemTypeCode = String.format( "%s", AppDelegate.sharedAppDelegate().m_pstrCoin_Rebirth );
				AppDelegate.sharedAppDelegate().CoinRemove( lc_pItemTypeCode,
						m_iGemNeedForBuy, true, 0 );
				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0.0f;
				break;
			case 6:
				if( AppDelegate.sharedAppDelegate().GetCoinMode() == 5 )
				{
					AppDelegate.sharedAppDelegate().CoinPtrReset( );
					m_iLineCoinMode = 8;
				}
				else if( AppDelegate.sharedAppDelegate().GetCoinMode() == 6 )
				{
					// Here only the listed codes end the sequence; any other code goes back to
					// case 5 and retries.
					switch( AppDelegate.sharedAppDelegate().GetCoinErrCode() )
					{
					case 1245201:
					case 1245202:
					case 1245203:
					case 1245204:
					case 1245205:
					case 1245206:
					case 1245207:
					case 1245208:
					case 1245209:
					case 1245210:
					case 1245211:
					case 1245212:
						m_iLineCoinMode = 9;
						
						ShowRebirthMsgBox( false );
						if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20 )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.
							 	ChangeStateByID( 88, 0 );
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.
							 	ChangeStateByID( 88, 2 );
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.
					 					ChangeStateByID( 89, 0 );
						break;
					default:
						m_iLineCoinMode = 5;
						break;
					}
				}
				else if( AppDelegate.sharedAppDelegate().GetCoinMode() == 7 )
				{
					m_iLineCoinMode = 9;
				}
				else
				{
					// With no result in 5, 6 or 7, the tick sums t until it reaches 2.0 and then
					// triggers a retry; cases 2, 5 and 17 reset it to 0.
					m_fLineCoinTick += t;
					if( m_fLineCoinTick >= 2.0f )
					{
						m_iLineCoinMode = 5;
					}
				}
				break;
			case 5:
				AppDelegate.sharedAppDelegate().CoinRemoveRetry( );
				m_iLineCoinMode = 6;
				m_fLineCoinTick = 0.0f;
				break;
			case 8:
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true );
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 22;
				else
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 28;
				m_iLineCoinMode = 9;
				break;
			case 9:
				// Every exit path ends here, so the saved record is always cleared before the mode
				// returns to 0.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLEncI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLAddI = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLSSlotN = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvK = 0;
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLEInvSlotN = 0;
				m_iLineCoinMode = 0;
				m_iGemNeedForBuy = 0;
				ShowCoinMsgBox( false );
				// Boxes 88 and 89 are restored only when the game step is 20; with iCurGem of 20
				// or more, box 88 gets state 0, otherwise state 2.
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 20 )
				{
					if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.
						 	ChangeStateByID( 88, 0 );
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.
						 	ChangeStateByID( 88, 2 );
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.
				 					ChangeStateByID( 89, 0 );
				}
				break;
			case 16: //check rebirth
				// The amount is restored from the saved record, because m_iGemNeedForBuy does not
				// survive into a resumed sequence.
				m_iGemNeedForBuy = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG;
				ShowRebirthMsgBox( false );
				ShowCoinMsgBox( true );
				AppDelegate.sharedAppDelegate().CoinRemoveFromFile( );
				m_iLineCoinMode = 18;
				break;
			case 17:
				AppDelegate.sharedAppDelegate().CoinRemoveRetry( );
				m_iLineCoinMode = 18;
				m_fLineCoinTick = 0.0f;
				break;
			case 18:
				if( AppDelegate.sharedAppDelegate().GetCoinMode() == 5 )
				{
					AppDelegate.sharedAppDelegate().CoinPtrReset( );
					m_iLineCoinMode = 8;
				}
				else if( AppDelegate.sharedAppDelegate().GetCoinMode() == 6 )
				{
					switch( AppDelegate.sharedAppDelegate().GetCoinErrCode() )
					{
					case 1245201:
					case 1245202:
					case 1245203:
					case 1245204:
					case 1245205:
					case 1245206:
					case 1245207:
					case 1245209:
					case 1245210:
					case 1245211:
					case 1245212:
						m_iLineCoinMode = 9;
						break;
					// Unlike case 6, this code is handled like success here, while every other
					// code, listed or not, ends without retry.
					case 1245208:
						AppDelegate.sharedAppDelegate().CoinPtrReset( );
						m_iLineCoinMode = 8;
						break;
					default:
						m_iLineCoinMode = 9;
						break;
					}
				}
				else if( AppDelegate.sharedAppDelegate().GetCoinMode() == 7 )
				{
					m_iLineCoinMode = 9;
				}
				else
				{
					m_fLineCoinTick += t;
					if( m_fLineCoinTick >= 2.0f )
					{
						m_iLineCoinMode = 17;
					}
				}
				break;
		}
	}
	public void CheckAndStartSavedCoinProc( )
	{
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind == 0 ) 
			return;
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLLastProcKind == 3 ) //rebirth
		{
			// The sequence starts only from idle, so one that is running is never restarted.
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLRemoveG > 0 &&
					m_iLineCoinMode == 0 )
			{
				m_iLineCoinMode = 16;
			}
		}
	}
	public void ShowCoinMsgBox( boolean p_bShow )
	{
		DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo01( 28 );
		if( p_bShow == false )
		{
			for( int lc_i = 93; lc_i <= 94; lc_i++ )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			}
			for( int lc_i = 0; lc_i < 5; lc_i++ )
			{
				m_lbMsgBoxRebirth[lc_i].setVisible( false );
			}
			return;
		}
		for( int lc_i = 93; lc_i <= 94; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
			// Subtracting iScrollLayerX keeps boxes 93 and 94 at the same screen spot while the
			// layer scrolls.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i,
					240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f );
		}
		for( int lc_i = 0; lc_i < 5; lc_i++ )
		{
			String lc_strN = " ";
			switch( lc_i )
			{
				case 0:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc01 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc01 );
					break;
				case 1:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc02 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc02 );
					break;
				case 2:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc03 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc03 );
					break;
				case 3:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc04 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc04 );
					break;
				case 4:
					if( lc_pDIT != null )
						if( lc_pDIT.m_pStrDesc05 != null )
							lc_strN = String.format( "%s", lc_pDIT.m_pStrDesc05 );
					break;
			}
			m_lbMsgBoxRebirth[lc_i].setString( lc_strN );
			m_lbMsgBoxRebirth[lc_i].setVisible( true );

			if( lc_pDIT != null )
			{
			m_lbMsgBoxRebirth[lc_i].setPosition( CGPoint.ccp(
					lc_pDIT.m_iVal01 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
					( AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( lc_pDIT.m_iVal02 + ( lc_pDIT.m_iVal03 * lc_i ) ) ) ) );
			}
			else
			{
				// If DB entry 28 is missing, the fixed layout is used: x 247, rows 30 apart from
				// 144. Example: row 1 is at fScreenH - 174.
				m_lbMsgBoxRebirth[lc_i].setPosition( CGPoint.ccp(
						247 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
						( AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( ( lc_i * 30 ) + 144 ) ) ) );
			}
		}
	}
}
