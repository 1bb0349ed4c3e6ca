package com.common;

import android.app.Activity;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;
import com.my.Game.GameManager;
import com.my.Game.QuestManager;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class AppDelegate extends Activity
{
	public GameManager			m_pGameManager;
	public QuestManager			m_pQuestManager;
	
	public CCLayer				m_pCurLayer;
	
	// Character Create
	
	public CharInfo CreateTTM( int p_iID , long p_dwKind , String p_szFrameName , float p_fX , float p_fY , float p_fZ , float p_fScale , float p_fStatMul , int p_iLine , boolean p_bAppear )
	{
		// Without a current layer nothing is created or registered.
		if ( m_pCurLayer == null )
			return null;

		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( p_szFrameName );

		float lc_fScale = p_fScale;
		
		boolean			lc_bNeedAppear = false;
		
		if ( p_dwKind == 16908298 || p_dwKind == 16908301 || p_dwKind == 16908303 || p_dwKind == 16908304 || p_dwKind == 16908305 )
			lc_bNeedAppear = true;
		// p_bAppear false turns off the drop-in entrance even for kinds that have one.
		if ( p_bAppear == false )
			lc_bNeedAppear = false;

		CharInfo lc_pCI;
		lc_pCI = new CharInfo();
		lc_pCI.Initialize();

		sharedAppDelegate().m_pCharManager.AddCharInfo( lc_pCI , true );

		lc_pCI.m_fStatMulVal = p_fStatMul;
		// The DB row is 216 plus the kind's offset from 16908298, so kind 16908300 reads row 218.
		// CreateUnit passes 16908298 + p_iNum, so this is row 216 + p_iNum.
		lc_pCI.m_pDBI        = sharedAppDelegate().m_pDBManager.GetDBInfo( (int)(((int)(216+(p_dwKind-16908298)))) );

		lc_pCI.m_iID         = p_iID;
		lc_pCI.m_dwKind      = p_dwKind;
		lc_pCI.m_dwKindCur   = lc_pCI.m_dwKind;

		lc_pCI.m_iState      = -1;

		lc_pCI.m_fMoveSpeed	 = lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale;

		lc_pCI.m_fDir        = 1.0f;

		lc_pCI.m_iTargetID   = -1;
		lc_pCI.m_iLine		 = p_iLine;
		
		int lc_iUnitNum = (int)(p_dwKind-16908298 + 1);
		
		int lc_iUnitLv = sharedAppDelegate().m_pGameManager.GetUnitLevel( lc_iUnitNum );
		
		int		lc_iDBRow = 0;

		float lc_fX = p_fX + lc_pCI.m_pDBI.m_fBigScale;
		
		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
			lc_fX = p_fX;

		// X is clamped to the range 0 to iScrollMax. Play kind 6 skips the m_fBigScale offset.
		if ( lc_fX < 0 )
			lc_fX = 0;

		if ( lc_fX >= sharedAppDelegate().g_GI.iScrollMax )
			lc_fX = sharedAppDelegate().g_GI.iScrollMax;

		if ( sharedAppDelegate().g_GI.gkGameKind == 2 )
			lc_iDBRow = 0;
		else
		{
			lc_iDBRow = (int)(lc_iUnitLv-1);
			if ( lc_iDBRow < 0 )
				lc_iDBRow = 0;
		}

		// Each unit has a block of 20 level rows starting at 534. Unit 2 at level 3 gives row 2 +
		// 20 + 534 = 556. A level below 1 is clamped to the block's first row.
		lc_iDBRow += (lc_iUnitNum-1) * 20 + 534;
		
		DBInfo	lc_pDBI=sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);

		lc_pCI.m_fAttackPower = lc_pDBI.m_iLvUpNewAP;
		lc_pCI.m_fHPMax       = lc_pDBI.m_iLvUpNewHP;

		if ( sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			// In game kind 2 the stats come from the level-1 row and are then scaled by (1 + mul *
			// (level - 1)). With mul 0.1 at level 4, an attack power of 100 becomes 130.
			lc_pCI.m_fAttackPower += lc_pCI.m_fAttackPower * sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal * (lc_iUnitLv-1);
			lc_pCI.m_fHPMax += lc_pCI.m_fHPMax * sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal * (lc_iUnitLv-1);
		}
		
		lc_pCI.m_fHPCur       = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast      = lc_pCI.m_fHPMax;

		if ( lc_pFrame.getTexture().getHD() )
			lc_pCI.SetSize( lc_pFrame.getRect().size.width , lc_pFrame.getRect().size.height );
		else
			lc_pCI.SetSize( lc_pFrame.getRect().size.width *0.5f , lc_pFrame.getRect().size.height *0.5f );

		float lc_fY = p_fY;
		if ( p_iLine >= 0 )
		{
			if ( p_iLine == 0 )
				lc_fY = 55;
			else
			{
				if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					lc_fY = (p_iLine-1)*80+68;
				else
					lc_fY = (p_iLine-1)*33+75;
			}
		}
		else if ( lc_fY == -999 )
			lc_fY = GetCreateCharY( lc_pCI.m_pDBI.m_iCreateLine );

		float lc_fZ = p_fZ;
		// A negative Z uses Y as the draw order, so characters lower on screen (larger Y) draw
		// over higher ones.
		if ( p_fZ < 0 )
			lc_fZ = lc_fY;

		// Keep the final Y before the appear offset. The shadow stays at this Y while the sprite
		// starts 200 above it.
		lc_pCI.m_fAppearTargetY = lc_fY;

		if ( lc_bNeedAppear == true )
			lc_fY -= 200;

		lc_pCI.SetPos( lc_fX , lc_fY , lc_fZ );

		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			lc_pCI.m_pSpShadow = CCSprite.sprite( "shadow.png" , true );
			lc_pCI.m_pSpShadow.setScale( lc_pCI.m_pDBI.m_fShadowScale * lc_fScale );
			lc_pCI.m_pSpShadow.setPosition( CGPoint.ccp( lc_fX , (int)sharedAppDelegate().g_GI.fScreenH - lc_pCI.m_fAppearTargetY ) );
			// Subtracting the screen height keeps the shadow's draw order below the sprite and its
			// effects.
			m_pCurLayer.addChild( lc_pCI.m_pSpShadow , (int)(lc_fZ-sharedAppDelegate().g_GI.fScreenH) );
			lc_pCI.m_pSpShadow.setOpacity( 128 );
		}

		lc_pCI.m_pSprite = CCSprite.sprite( p_szFrameName , true );
		lc_pCI.m_pSprite.setPosition( CGPoint.ccp( lc_fX , (int)sharedAppDelegate().g_GI.fScreenH - lc_fY ) );
		m_pCurLayer.addChild( lc_pCI.m_pSprite , (int)lc_fZ );
		
		lc_pCI.m_pSpHPBack = RscToSpriteA3( "test01.png" , 0 , 0 , 40 , 3 , 0 , 0 , 0 );
		lc_pCI.m_pSpHP     = RscToSpriteA3( "test01.png" , 0 , 8 , 40 , 3 , 0 , 0 , 0 );
		
		m_pCurLayer.addChild( lc_pCI.m_pSpHPBack , (int)lc_fZ );
		m_pCurLayer.addChild( lc_pCI.m_pSpHP     , (int)lc_fZ );

		// Shifts the 40-wide HP bar left by half its width at scale 1.
		lc_pCI.m_iHPSpPlusX    = (int)(-20*lc_fScale);
		
		float fVal = 1;
		if ( lc_pFrame.getTexture().getHD() )
			fVal = 0.5f;
		
		if ( p_dwKind == 16908304 )
			lc_pCI.m_iHPSpPlusY    = (int)(-(lc_pCI.m_vSize.y*fVal+8+68)*lc_fScale);
		else
			lc_pCI.m_iHPSpPlusY    = (int)(-(lc_pCI.m_vSize.y*fVal+0)*lc_fScale);

		lc_pCI.m_pSpHPBack.setVisible( false );
		lc_pCI.m_pSpHP.setVisible( false );

		float lc_fXA = 0.5f;
		// The anchor is raised by m_iPlusY as a fraction of the frame height. An HD frame uses
		// half its height.
		float lc_fYA = 1.0f - lc_pCI.m_pDBI.m_iPlusY / lc_pFrame.getOriginalSize().height * 1.0f;
		if ( lc_pFrame.getTexture().getHD() )
			lc_fYA = 1.0f - lc_pCI.m_pDBI.m_iPlusY / (lc_pFrame.getOriginalSize().height*0.5f);
		lc_pCI.m_pSprite.setAnchorPoint( CGPoint.ccp( lc_fXA , lc_fYA ) );

		if ( sharedAppDelegate().g_GISaved.Info.iCruel == 0 )
		{
			lc_pCI.m_pSpEffBlood = CCSprite.sprite( "eff_hit_01_0001.png" , true );
			lc_pCI.m_pSpEffBlood.setPosition( CGPoint.ccp( 25.0f + lc_fX , (int)sharedAppDelegate().g_GI.fScreenH - lc_fY ) );
			m_pCurLayer.addChild( lc_pCI.m_pSpEffBlood , (int)lc_fZ );
			lc_pCI.m_pSpEffBlood.setVisible( false );

			lc_pCI.m_pSpEffBlood.setAnchorPoint( CGPoint.ccp( 0.5f , 0.0f ) );
			lc_pCI.m_pSpEffBlood.setScaleX( -1 );

			lc_pCI.m_iEffBloodPlusX = 0;

			lc_pCI.m_pSpEffBlood.setColor( ccColor3B.ccc3( 192 , 192 , 255 ) );
			lc_pCI.m_pSpEffBlood.setBlendFunc( new ccBlendFunc( GL10.GL_SRC_ALPHA , GL10.GL_ONE ) );
		}

		lc_pCI.m_pSpEffDie = CCSprite.sprite( "eff_die_0001.png" , true );
		lc_pCI.m_pSpEffDie.setPosition( CGPoint.ccp( lc_fX , (int)sharedAppDelegate().g_GI.fScreenH - lc_fY ) );
		m_pCurLayer.addChild( lc_pCI.m_pSpEffDie , (int)lc_fZ );
		lc_pCI.m_pSpEffDie.setVisible( false );

		lc_pCI.m_pSpEffDie.setAnchorPoint( CGPoint.ccp( 0.5f , 0.0f ) );
		lc_pCI.m_pSpEffDie.setScale( 2.0f * lc_fScale );
		lc_pCI.m_pSpEffDie.setBlendFunc( new ccBlendFunc( GL10.GL_SRC_ALPHA , GL10.GL_ONE ) );
		
		if ( lc_fScale != 1 )
			lc_pCI.Scale( lc_fScale , true );

		// Set the position again after Scale so the sprite and its attached parts are placed at
		// the scaled size.
		lc_pCI.SetPos( lc_pCI.m_vPos.x , lc_pCI.m_vPos.y , lc_pCI.m_vPos.z );

		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
			lc_pCI.ChangeState( 41 );
		else
		{
			if ( lc_bNeedAppear == true )
				lc_pCI.ChangeState( 40 );
			else
				lc_pCI.ChangeState( 1 );
		}
		
		if ( lc_pCI.m_pSpShadow != null )
			lc_pCI.m_pSpShadow.setPosition( CGPoint.ccp( lc_fX , (int)sharedAppDelegate().g_GI.fScreenH - lc_pCI.m_fAppearTargetY ) );

		// Only positive sound entries are loaded. Other sound IDs keep whatever Initialize set.
		if ( lc_pCI.m_pDBI.m_iSndAtk1 > 0 )
			lc_pCI.m_iSndAtk1ID = sharedAppDelegate().m_pSoundManager.LoadSound( lc_pCI.m_pDBI.m_iSndAtk1 );
		if ( lc_pCI.m_pDBI.m_iSndAtk2 > 0 )
			lc_pCI.m_iSndAtk2ID = sharedAppDelegate().m_pSoundManager.LoadSound( lc_pCI.m_pDBI.m_iSndAtk2 );
		if ( lc_pCI.m_pDBI.m_iSndSk1 > 0 )
			lc_pCI.m_iSndSk1ID = sharedAppDelegate().m_pSoundManager.LoadSound( lc_pCI.m_pDBI.m_iSndSk1 );
		if ( lc_pCI.m_pDBI.m_iSndSk2 > 0 )
			lc_pCI.m_iSndSk2ID = sharedAppDelegate().m_pSoundManager.LoadSound( lc_pCI.m_pDBI.m_iSndSk2 );
		if ( lc_pCI.m_pDBI.m_iSndDead > 0 )
			lc_pCI.m_iSndDeadID = sharedAppDelegate().m_pSoundManager.LoadSound( lc_pCI.m_pDBI.m_iSndDead );
		
		return lc_pCI;
	}

	public CharInfo CreateUnit( int p_iNum , int p_iLine , boolean p_bNoUseMP , float p_fPlusX )
	{
		DBInfo	lc_pDBI;
		// Hero kind 0 reads rows 207 + p_iNum, and other hero kinds read 216 + p_iNum.
		if(sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo( 207+(int)p_iNum );
		else
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo( 216+(int)p_iNum );

		float	lc_ctTime = sharedAppDelegate().m_pGameManager.GetCooltimeAccum( p_iNum );
		float	lc_ctNeedCooltime = lc_pDBI.m_iCooltime;

		if(sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_ctNeedCooltime *= sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime( p_iNum );

		// Cost and cooldown are skipped in play kind 1 or when p_bNoUseMP is set.
		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && p_bNoUseMP == false )
		{
			// Both checks run before anything is deducted, so a refused spawn spends no food and
			// keeps its cooldown.
			if ( lc_pDBI.m_iMana > (int)sharedAppDelegate().m_pGameManager.m_fFoodCur )
				return null;

			if ( lc_ctNeedCooltime > lc_ctTime )
				return null;

			sharedAppDelegate().m_pGameManager.m_fFoodCur -= (float)lc_pDBI.m_iMana;
			sharedAppDelegate().m_pGameManager.ResetCooltimeAccum( p_iNum );

			sharedAppDelegate().m_pUIManager.ChangeStateByID( 21+(int)p_iNum , 0 );

			sharedAppDelegate().m_pGameManager.CooltimeAni( 21+p_iNum , lc_ctNeedCooltime / sharedAppDelegate().g_GI.fTimeMul );
		}

		float	lc_fPlusX = p_fPlusX;

		CharInfo lc_pCI;

		if(sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			String lc_pStrFN = String.format( "u%02d_walk_0001.png" , (int)(p_iNum+1) );
			lc_pCI = sharedAppDelegate().CreateNpc( sharedAppDelegate().g_GI.iIDCount++ , 16908289L+(int)p_iNum , lc_pStrFN , 0+lc_fPlusX , (float)-999 , -1 , sharedAppDelegate().g_GI.fScaleAll , 1 , p_iLine );
			
			m_pQuestManager.CheckResult( 13 , (int)(p_iNum+1) , 0 , 0 );
			m_pQuestManager.CheckResult( 14 , (int)(p_iNum+1) , 0 , 0 );
			
		}
		else
		{
			m_pQuestManager.CheckResult( 13 , (int)(p_iNum+1) , 0 , 0 );
			m_pQuestManager.CheckResult( 14 , (int)(p_iNum+1) , 0 , 0 );
			
			// Numbers 1, 4 and 8 trigger a player action instead of a unit. They return null
			// without BtnEnableCalc, and the quest checks above have already counted.
			if ( m_pGameManager.m_pPlayer != null )
			{
				if ( p_iNum == 1 )
				{
					m_pGameManager.m_pPlayer.ChangeState( 35 );
					m_pGameManager.m_pPlayer.StateProcShout( 0.1f );
					return null;
				}
				else if ( p_iNum == 4 )
				{
					m_pGameManager.m_pPlayer.ChangeState( 36 );
					m_pGameManager.m_pPlayer.StateProcSpike( 0.1f );
					return null;
				}
				else if ( p_iNum == 8 )
				{
					if ( m_pGameManager.m_pPlayer.m_bTransformed == false )
					{
						m_pGameManager.m_pPlayer.ChangeState( 39 );
						m_pGameManager.m_pPlayer.StateProcTransform( 0.1f );
					}
					return null;
				}
			}
			
			String lc_pStrFN;
			if ( p_iNum == 2 )
				lc_pStrFN = String.format( "t%02d_walk_0001.png" , (int)(p_iNum+1) );
			else
				lc_pStrFN = String.format( "t%02d_wait_0001.png" , (int)(p_iNum+1) );

			// The X offset of unit 2 is used only in play kind 6.
			if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 && p_iNum == 2 )
				lc_fPlusX = 0;

			lc_pCI = sharedAppDelegate().CreateTTM( sharedAppDelegate().g_GI.iIDCount++ , 16908298L+p_iNum , lc_pStrFN , 0+lc_fPlusX , (float)-999 , -1 , sharedAppDelegate().g_GI.fScaleAll , 1 , p_iLine , true );

			// In play kind 6, unit 6 is halved and its HP bar offset is recomputed for the new
			// size.
			if ( p_iNum == 6 )
			{
				if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
				{
					lc_pCI.Scale( 0.5f , true );
					lc_pCI.m_iHPSpPlusY    = (int)(-(lc_pCI.m_vSize.y+8+68)*0.5f);
				}
			}
		}

		sharedAppDelegate().m_pGameManager.BtnEnableCalc();

		return lc_pCI;
	}

	public CharInfo CreateFromMJA( int p_iID , int p_iSAni , int p_iEAni , float p_fX , float p_fY , float p_fZ , float p_fScale )
	{
		CharInfo lc_pCI;
		lc_pCI = new CharInfo();
		lc_pCI.InitializeExt();

		sharedAppDelegate().m_pCharManager.AddCharInfo( lc_pCI , false );

		lc_pCI.m_iID = p_iID;

		lc_pCI.LoadMJA( p_iSAni , (int)p_fZ );
		// Animations p_iSAni through p_iEAni are loaded inclusive. If p_iEAni is not above
		// p_iSAni, only the first is loaded.
		for ( int lc_i = p_iSAni+1 ; lc_i <= p_iEAni ; lc_i++ )
			lc_pCI.LoadOtherMJA( lc_i );

		lc_pCI.ChangeState( 46 );

		lc_pCI.SetPos( p_fX , p_fY , p_fZ );
		lc_pCI.Scale( p_fScale , true );

		return lc_pCI;
	}

	public int GetCreateCharY( int p_iCreateLine )
	{
		int lc_iRange;
		int lc_iBase;
		
		switch( p_iCreateLine )
		{
		case 1:
			lc_iRange = 20;
			lc_iBase = 165;
			break;
		case 2:
			lc_iRange = 20;
			lc_iBase = 155;
			break;
		case 3:
			lc_iRange = 20;
			lc_iBase = 145;
			break;
		default:
			lc_iRange = 40;
			lc_iBase = 145;
			break;
		}
		
		int lc_iPlusY = (((int)(Math.random()*10000))%lc_iRange);
		return lc_iBase+lc_iPlusY;
	}
}
