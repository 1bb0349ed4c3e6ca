package com.Galrovio.KorGG;

import android.app.Activity;
import android.opengl.GLES20;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;
import com.my.Game.GameManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class AppDelegate extends Activity {
	public CCLayer				m_pCurLayer = null;
	public GameManager			m_pGameManager = null;

	public CharInfo CreateTTM( int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, boolean p_bAppear )
	{//등장연출이 필요한 경우 p_bAppear에 true값이 들어옴
		if (m_pCurLayer == null) return null;

		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
		float			lc_fScale = p_fScale;		
		boolean			lc_bNeedAppear = false;

		if ( p_dwKind == 16908298L || 
			p_dwKind == 16908301L || 
			p_dwKind == 16908303L || 
			p_dwKind == 16908304L || 
			p_dwKind == 16908305L )
			lc_bNeedAppear = true;
		// The entrance only plays when the kind is one of the five above and the caller asks for
		// it.
		if ( p_bAppear == false ) lc_bNeedAppear = false;

		CharInfo lc_pCI = new CharInfo();
		lc_pCI.Initialize();

		sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);

		lc_pCI.m_fStatMulVal = p_fStatMul;
		lc_pCI.m_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwKind - 16908298L + 96L));
		lc_pCI.m_iID = p_iID;
		lc_pCI.m_dwKind = p_dwKind;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.m_iState = -1;
		lc_pCI.m_fMoveSpeed = lc_pCI.m_pDBI.m_iMoveSpeed*lc_fScale;
		lc_pCI.m_fDir = 1.0f;
		lc_pCI.m_iTargetID = -1;//타겟이 있으면 그 타겟의 id값, 없으면 -1
		lc_pCI.m_iLine = p_iLine;

		// Kind 16908298 is unit 1, the first level table, and DB row 96.
		int		lc_iUnitNum = (int)(p_dwKind - 16908298L + 1L);
		int		lc_iUnitLv = sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);

		int		lc_iDBRow = 0;
		DBInfo	lc_pDBI;

		float lc_fX = p_fX + lc_pCI.m_pDBI.m_fBigScale;
		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )//유닛의 생성위치
			lc_fX = p_fX;

		// X is clamped to [0, iScrollMax].
		if ( lc_fX < 0 ) lc_fX = 0.0f;
		if ( lc_fX >= sharedAppDelegate().g_GI.iScrollMax ) lc_fX = sharedAppDelegate().g_GI.iScrollMax;

		if ( sharedAppDelegate().g_GI.gkGameKind != 2 )
		{
			lc_iDBRow = lc_iUnitLv-1;
			if ( lc_iDBRow < 0 ) lc_iDBRow = 0;
		}

		// Each unit has 20 level rows starting at 410. Unit 3 at level 5 reads row 410+40+4 = 454.
		// With gkGameKind 2 the offset stays 0, so row 450 is read.
		lc_iDBRow = (int)(410+((lc_iUnitNum-1)*20+lc_iDBRow));

		lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		lc_pCI.m_fAttackPower = lc_pDBI.m_iLvUpNewAP;
		lc_pCI.m_fHPMax = lc_pDBI.m_iLvUpNewHP;

		if ( sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			// In gkGameKind 2, level scales stats instead of picking a row. With a multiplier of
			// 0.1, level 5 gives AP*1.4.
			lc_pCI.m_fAttackPower += (float) (lc_pCI.m_fAttackPower*sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal*(lc_iUnitLv-1));
			lc_pCI.m_fHPMax += (float) (lc_pCI.m_fHPMax*sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal*(lc_iUnitLv-1));
		}
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;

		lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
		float lc_fY = p_fY;
		if ( p_iLine >= 0 )
		{
			if ( p_iLine == 0 )
				lc_fY = 55.0f;
			else
				if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					lc_fY = (int)((int)(68)+(p_iLine-1)*80);
				else
					lc_fY = (int)((int)(75)+(p_iLine-1)*33);
		}
		else
		{
			// -999 means no Y was given, so Y is picked at random within the creation line stored
			// in the unit's DB row.
			if ( lc_fY == -999.0f )//라인이 지정되지 않은 경우 생성 라인에 따라 Y를 정한다
			{
				lc_fY = (float) GetCreateCharY(lc_pCI.m_pDBI.m_iCreateLine);	
			}
		}
		float lc_fZ = p_fZ;
		// A negative Z makes draw depth follow Y, so lower units draw in front.
		if ( p_fZ < 0 ) lc_fZ = lc_fY;
		// The target Y is stored before the entrance offset. The shadow stays there while the
		// sprite starts 200 higher and moves down in state 40.
		lc_pCI.m_fAppearTargetY = lc_fY;
		if ( lc_bNeedAppear )
		{
			lc_fY -= 200.0f;
		}

		lc_pCI.SetPos(lc_fX, lc_fY, lc_fZ);

		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
			lc_pCI.m_pSpShadow.setScale(lc_pCI.m_pDBI.m_fShadowScale*lc_fScale);
			lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_pCI.m_fAppearTargetY));
			// The shadow's z is lowered by fScreenH, so it draws under sprites that use lc_fZ.
			m_pCurLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ-sharedAppDelegate().g_GI.fScreenH));
			lc_pCI.m_pSpShadow.setOpacity(128);
		}	

		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		// Game Y grows downward, so screen Y is fScreenH minus Y.
		lc_pCI.m_pSprite.setPosition(CGPoint.ccp(lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSprite, (int) (lc_fZ));		

		lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0 );
		lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0 );
		m_pCurLayer.addChild(lc_pCI.m_pSpHPBack, (int) (lc_fZ));
		m_pCurLayer.addChild(lc_pCI.m_pSpHP, (int) (lc_fZ));
		// The bar is 40 wide, so -20 centres it. Kind 16908304 sits 76 higher.
		lc_pCI.m_iHPSpPlusX = (int)(-20.0f*lc_fScale);
		if ( p_dwKind == 16908304L )
			lc_pCI.m_iHPSpPlusY = (int)(-(lc_pCI.m_vSize.y+8.0f+68.0f)*lc_fScale);
		else
			lc_pCI.m_iHPSpPlusY = (int)(-(lc_pCI.m_vSize.y+0.0f)*lc_fScale);
		lc_pCI.m_pSpHPBack.setVisible(false);
		lc_pCI.m_pSpHP.setVisible(false);

		float lc_fXA = 0.5f;
		// Anchor Y is lowered by m_iPlusY as a share of frame height. Height 100 and PlusY 20 give
		// 0.8.
		float lc_fYA = 1.0f-lc_pCI.m_pDBI.m_iPlusY/lc_pFrame.getOriginalSize().height;

		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));

		if ( sharedAppDelegate().g_GISaved.Info.iCruel == 0 )
		{
			lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
			lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(25.0f+lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_fY));
			m_pCurLayer.addChild(lc_pCI.m_pSpEffBlood, (int) (lc_fZ));	
			lc_pCI.m_pSpEffBlood.setVisible(false);
			lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			lc_pCI.m_pSpEffBlood.setScaleX(-1.0f);
			lc_pCI.m_iEffBloodPlusX = 0;
			lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));
			lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		}

		lc_pCI.m_pSpEffDie = CCSprite.sprite("eff_die_0001.png", true);
		lc_pCI.m_pSpEffDie.setPosition(CGPoint.ccp(lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffDie, (int) (lc_fZ));	
		lc_pCI.m_pSpEffDie.setVisible(false);
		lc_pCI.m_pSpEffDie.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		lc_pCI.m_pSpEffDie.setScale(2.0f*lc_fScale);
		lc_pCI.m_pSpEffDie.setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));

		if ( lc_fScale != 1.0f )
			lc_pCI.Scale(lc_fScale);

		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
		//등장연출이 필요한 경우 처음부터 다른 state를 넣는다
		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
			lc_pCI.ChangeState(41);						
		else
		{
			if ( lc_bNeedAppear == true )
				lc_pCI.ChangeState(40);	
			else
				lc_pCI.ChangeState(1);	
		}

		if ( lc_pCI.m_pSpShadow != null )
			lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_pCI.m_fAppearTargetY));

		// Only ids above 0 load a sound.
		if ( lc_pCI.m_pDBI.m_iSndAtk1 > 0 )
			lc_pCI.m_iSndAtk1ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
		if ( lc_pCI.m_pDBI.m_iSndAtk2 > 0 )
			lc_pCI.m_iSndAtk2ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
		if ( lc_pCI.m_pDBI.m_iSndSk1 > 0 )
			lc_pCI.m_iSndSk1ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
		if ( lc_pCI.m_pDBI.m_iSndSk2 > 0 )
			lc_pCI.m_iSndSk2ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
		if ( lc_pCI.m_pDBI.m_iSndDead > 0 )
			lc_pCI.m_iSndDeadID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);

		return lc_pCI;
	}

	public CharInfo CreateUnit( int p_iNum, int p_iLine, boolean p_bNoUseMP, float p_fPlusX )
	{
		float			lc_ctTime, lc_ctNeedCooltime;
		DBInfo			lc_pDBI;

		if ( sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(p_iNum + 87);
		else
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(p_iNum + 96);

		lc_ctTime = sharedAppDelegate().m_pGameManager.GetCooltimeAccum(p_iNum);
		lc_ctNeedCooltime = lc_pDBI.m_iCooltime;

		if ( sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_ctNeedCooltime *= sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime(p_iNum);

		// Food and cooldown are checked and charged only outside play kind 1, and only when
		// p_bNoUseMP is false. Both are charged before any unit is made.
		if ( ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 ) && (p_bNoUseMP == false) )
		{
			//food 체크
			if ( lc_pDBI.m_iMana > (int)sharedAppDelegate().m_pGameManager.m_fFoodCur )
				return ( null );//food부족

			//쿨타임 체크
			if ( lc_ctNeedCooltime > lc_ctTime )
				return ( null );

			//파라메터 조정
			sharedAppDelegate().m_pGameManager.m_fFoodCur -= (float)lc_pDBI.m_iMana;
			sharedAppDelegate().m_pGameManager.ResetCooltimeAccum(p_iNum);
			sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iNum + 21, 0);
			// The cooldown animation runs for the needed cooldown divided by fTimeMul.
			sharedAppDelegate().m_pGameManager.CooltimeAni(p_iNum + 21, (float)lc_ctNeedCooltime/sharedAppDelegate().g_GI.fTimeMul);
		}

		String		lc_pStrFN;
		CharInfo	lc_pCI;
		float		lc_fPlusX = p_fPlusX;

		if ( sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_pStrFN = String.format("u%02d_walk_0001.png", p_iNum+1);
			// Post-increment gives each created character the next iIDCount as its id.
			lc_pCI = sharedAppDelegate().CreateNpc(sharedAppDelegate().g_GI.iIDCount++, 16908289L+p_iNum,
				lc_pStrFN, 0.0f + lc_fPlusX, -999.0f, -1.0f, sharedAppDelegate().g_GI.fScaleAll, 1.0f, p_iLine);
		}
		else
		{
			if ( m_pGameManager.m_pPlayer != null ) 
			{
				int lc_iUnit = p_iNum;
				// Numbers 1, 4 and 8 make the player act and return null. Food and cooldown are
				// already spent. Number 8 does nothing if the player has already transformed.
				if ( lc_iUnit == 1 )//고함
				{
					m_pGameManager.m_pPlayer.ChangeState(35);
					m_pGameManager.m_pPlayer.StateProcShout(0.1f);

					return (null);						
				}
				else if ( lc_iUnit == 4 )
				{
					m_pGameManager.m_pPlayer.ChangeState(36);
					m_pGameManager.m_pPlayer.StateProcSpike(0.1f);

					return (null);						
				}
				else if ( lc_iUnit == 8 )
				{
					if ( m_pGameManager.m_pPlayer.m_bTransformed == false )
					{
						m_pGameManager.m_pPlayer.ChangeState(39);
						m_pGameManager.m_pPlayer.StateProcTransform(0.1f);
					}

					return (null );						
				}
			}

			// Unit 2 uses its walk frame; the others use their wait frame.
			if ( p_iNum == 2 )
				lc_pStrFN = String.format("t%02d_walk_0001.png", p_iNum+1);
			else
				lc_pStrFN = String.format("t%02d_wait_0001.png", p_iNum+1);

			// Outside play kind 6, unit 2 ignores p_fPlusX.
			if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 )
				if ( p_iNum == 2 )
					lc_fPlusX = 0.0f;
			lc_pCI = sharedAppDelegate().CreateTTM(sharedAppDelegate().g_GI.iIDCount++, 16908298L+p_iNum,
				lc_pStrFN, 0.0f + lc_fPlusX, -999.0f, -1.0f, sharedAppDelegate().g_GI.fScaleAll, 1.0f, p_iLine, true);
			if ( ( p_iNum == 6 ) &&
				( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 ) )
			{
				lc_pCI.Scale(0.5f);
				// Kind 16908298+6 gets the same extra 76 HP offset as in CreateTTM. It is
				// recomputed here for the 0.5 scale.
				lc_pCI.m_iHPSpPlusY = (int)(-(lc_pCI.m_vSize.y+8.0f+68.0f)*0.5f);
			}
		}

		sharedAppDelegate().m_pGameManager.BtnEnableCalc();

		return ( lc_pCI );
	}

	public CCSprite RscToSprite3( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ )
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		return lc_sSp;
	}

	/**
	 * Anchor is top-left, so the HP bars grow rightward from their position.
	 */
	public CCSprite RscToSpriteA3( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ )
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		return lc_sSp;
	}


	public int GetCreateCharY( int p_iCreateLine )
	{
		int lc_iRange, lc_iBase;
		switch(p_iCreateLine)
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
		}

		return ( (int)(lc_iBase + (int) (Math.random()*10000) % lc_iRange) );
	}
}
