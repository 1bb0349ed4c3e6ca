package com.Galrovio.KorGG;

import android.app.Activity;
import android.opengl.GLES20;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.Char.ObjInfo;
import com.my.DB.DBManager;
import com.my.Game.GameManager;
import com.my.Sound.SoundManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class AppDelegate extends Activity
{
	//------------------------------------------------------------------------------------------------
	//-----------------
	//World Manager------------------------------------------------------------------------------------------
	//-----------------
	// [ PUBLIC  ]
	public SoundManager m_pSoundManager;

	public DBManager m_pDBManager;

	public CharManager m_pCharManager;

	public GameManager m_pGameManager;

	public CCLayer m_pCurLayer;
	
	//Zombie 생성
	//fScale = 캐릭터 크기비율(예를 들어 0.8이면 80%크기), fStatMulVal = 스텟에 곱해줄 값, iLine = 생성 라인 (0 이상이면 라인별 고정 Y값 사용)
	public CharInfo CreateZombi(int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, CCLayer p_pLayer)
	{
		// A null result means no layer was found. This return happens before the CharInfo is
		// created or registered.
		CCLayer lc_pLayer = m_pCurLayer;
		if(p_pLayer != null) lc_pLayer = p_pLayer;
		if(lc_pLayer == null) return null;
		
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
		float lc_fScale = p_fScale;
		
		float lc_fMulValForSVVBoss = 1f;
		float lc_fMulAtkForSVVBoss = 1f;
		
		CharInfo lc_pCI;
		lc_pCI = new CharInfo();
		lc_pCI.Initialize(); //Class 초기화(최초 1회)
		m_pCharManager.AddCharInfo(lc_pCI, false);
	
		//KIND별로 DB까지 연결하는 법칙
		if(p_dwKind >= 0x02040001 && p_dwKind <= 0x02040014)
		{
			//식신
			lc_pCI.m_pDBI=   m_pDBManager.GetDBInfo((int)(p_dwKind - 0x02040001) + 105);
		}else if(p_dwKind >= 0x02040015 && p_dwKind <= 0x02040028)
		{
			//봉인된 몬스터들
			lc_pCI.m_pDBI=   m_pDBManager.GetDBInfo((int)(p_dwKind - 0x02040001 - 20) + 105);
		}else
		{
			//일반 몬스터들
			lc_pCI.m_pDBI=   m_pDBManager.GetDBInfo((int)(p_dwKind - 0x02080001) + 125);
		}
	
		if(sharedAppDelegate().g_GI.gkGameKind == 2){
			//보스 HP 증가 일때
			if((0x80000L & p_dwKind) != 0){
				lc_fMulValForSVVBoss = sharedAppDelegate().g_GI.fSVVBossHPMulVal;
				//특정 보스의 경우 추가로 HP 증가
				if(p_dwKind == 34078730L) lc_fMulValForSVVBoss *= sharedAppDelegate().g_GI.fSVVBoss10HPMulVal;
				//특정 보스의 경우 공격력 증가
				if(p_dwKind == 34078728L) lc_fMulAtkForSVVBoss = sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal;
			}
		}
		
		lc_pCI.m_fStatMulVal = p_fStatMul;   //스탯값 변경.
		lc_pCI.m_iID = p_iID;
		lc_pCI.m_dwKind = p_dwKind;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.m_iState = -1;
		// Speed is multiplied by the size ratio, so a unit scaled to 0.8 moves at 80% of its DB
		// speed.
		lc_pCI.m_fMoveSpeed = (float)lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale; //적이라고 변경
		lc_pCI.m_fDir = -1f;           //적이라고 변경
		lc_pCI.m_iTargetID = -1;
		// Worked example: DB MaxHP 100, stat multiplier 1.5, difficulty multiplier 2 and boss
		// multiplier 1 give 300. HPCur and HPLast start equal to this.
		lc_pCI.m_fHPMax = (float)lc_pCI.m_pDBI.m_iMaxHP * lc_pCI.m_fStatMulVal * m_pGameManager.GetMulVal_HP_Dfct() * lc_fMulValForSVVBoss;
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;
		lc_pCI.m_fAttackPower = (float)lc_pCI.m_pDBI.m_iAttackPower * lc_pCI.m_fStatMulVal * lc_fMulAtkForSVVBoss;
		lc_pCI.m_iLine = p_iLine;
		lc_pCI.SetSize((float)lc_pFrame.getRect().size.width, (float)lc_pFrame.getRect().size.height);
		
		//p_fY값을 지정하지 않았으면 p_pDBI->m_iCreateLine값을 참고하여 위치를 설정한다.
		float lc_fY = p_fY;
		if(p_iLine >= 0){
			if(p_iLine == 0){
				lc_fY = 55f;
			}
			else{
				if(sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					lc_fY = 68 + (p_iLine - 1) * 80;
				else
					lc_fY = 75 + (p_iLine - 1) * 33;
			}
		}
		else
			if(lc_fY == -999f) lc_fY = this.GetCreateCharY(lc_pCI.m_pDBI.m_iCreateLine);
		
		
		float lc_fZ = p_fZ;
		// A negative Z means use Y as depth, so characters lower on screen draw in front.
		if(p_fZ < 0f) lc_fZ = lc_fY;
		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);         //StartY는 Z값이다.
		
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		lc_pCI.m_pSpShadow.setScale(lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);
		// The game's Y grows downward, so it is flipped against the screen height for cocos2d,
		// whose Y grows upward.
		lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
		// Subtracting the screen height keeps the shadow behind every sprite whose Z stays below
		// the screen height.
		lc_pLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ - sharedAppDelegate().g_GI.fScreenH));
		lc_pCI.m_pSpShadow.setOpacity(128);
		
		if(sharedAppDelegate().g_GI.hkHeroKind == 2){
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
			lc_pCI.m_pSpEffAura.setScale(lc_pCI.m_pDBI.m_fShadowScale * 4 * lc_fScale * 0.5f * 0.5f	* 4);
			lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffAura, (int)(lc_fZ - sharedAppDelegate().g_GI.fScreenH));
			lc_pCI.m_pSpEffAura.setVisible(false);
		}
		
		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
		lc_pLayer.addChild(lc_pCI.m_pSprite, (int)lc_fZ);
		
		if(p_dwKind == 34078732L){
			lc_pCI.m_pSpManto = CCSprite.sprite("woodhorse_walk_head_0001.png", true);
			lc_pCI.m_pSpManto.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpManto, (int)lc_fZ);
		}
		
		//최종보스
		if(p_dwKind == 34078731L){
			lc_pCI.m_pSprite.setVisible(false);
		}else{
			lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
			lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 4, 40, 3, 0, 0, 0);
			
				if(p_dwKind == 34078731L){
					lc_pLayer.addChild(lc_pCI.m_pSpHPBack, (int)sharedAppDelegate().g_GI.fScreenH);
					lc_pLayer.addChild(lc_pCI.m_pSpHP, (int)sharedAppDelegate().g_GI.fScreenH);
					
				}else{
					lc_pLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ);
					lc_pLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ);
				}
			
			// With scale 1 and a size Y of 60, the offsets are X -20 and Y -68. The fractional
			// part is truncated to int.
			lc_pCI.m_iHPSpPlusX = -(int)(20f * lc_fScale);
			lc_pCI.m_iHPSpPlusY = -(int)((lc_pCI.m_vSize.y + 8f) * lc_fScale);
			
			//종류별 HP바 위치 보정
			if(p_dwKind == 34078725L){
				// Compound assignment of a float onto these int fields narrows implicitly and
				// drops the fraction.
				lc_pCI.m_iHPSpPlusX += 4f * lc_fScale;
				lc_pCI.m_iHPSpPlusY += -20f * lc_fScale;
			}
			
			if(p_dwKind == 33816585L || p_dwKind == 33816605L){
				lc_pCI.m_iHPSpPlusX += 3f * lc_fScale;
				lc_pCI.m_iHPSpPlusY += -14f * lc_fScale;
			}
			
			if(p_dwKind == 34078723L){
				lc_pCI.m_iHPSpPlusY += 16f * lc_fScale;
			}
			if(p_dwKind == 34078732L){
				lc_pCI.m_iHPSpPlusY += 36f * lc_fScale;
			}
				
			// The HP bars start hidden. Only their offsets are set here.
			lc_pCI.m_pSpHPBack.setVisible(false);
			lc_pCI.m_pSpHP.setVisible(false);
			
			if(p_dwKind == 34078731L){   //최종보스는 HP바 강제 화면 위 위치
				lc_pCI.m_pSpHPBack.setPosition(CGPoint.ccp(918f, (int)sharedAppDelegate().g_GI.fScreenH - 7));
				lc_pCI.m_pSpHP.setPosition(CGPoint.ccp(918f, (int)sharedAppDelegate().g_GI.fScreenH - 7));
			}
		}
		
		float lc_fXA = 0.5f;
		// The anchor sits m_iPlusY pixels below the frame's top. For example, PlusY 20 on a
		// 100-pixel frame gives 0.8.
		float lc_fYA = 1f - (float)lc_pCI.m_pDBI.m_iPlusY / (float)lc_pFrame.getOriginalSize().height;
		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));
		
		
		//최종보스는 생략
		if(p_dwKind != 34078731L){
			lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
		
			//피 이팩트 위치
			lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_fX + 25f, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ - 0);
		
		
			lc_pCI.m_pSpEffBlood.setVisible(false);
			lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0f));
			lc_pCI.m_iEffBloodPlusX = 0;
		
			lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(255, 128, 0));
		
			if(p_dwKind == 34078732L){
				lc_pCI.m_iEffBloodPlusX = -60;
			}
		
			// GL_SRC_ALPHA with GL_ONE adds the effect's colour onto what is already drawn, so it
			// can only brighten.
			lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
			/*
			 * GL_ZERO = 모든 RGB 성분에 0을 입력한다. (0, 0, 0)
			 * GL_ONE =  모든 RGB 성분에 1을 입력한다. (255, 255, 255)
			 * GL_DST_COLOR = RGB 성분 각각에 프레임 버퍼의 R, G, B값을 대응시킨다. (원래 칠해져있는 값, 목적지의 색)
			 * GL_SRC_COLOR = RGB 성분 각각에 포그먼트 셰이더가 출력하는 R, G, B 값을 대응시킨다. (앞으로 칠할 각각의 픽셀의 색..)
			 * GL_ONE_MINUS_DST_COLOR = RGB 성분 각각에 (1 - 현재 그려진 RGB 성분 값)을 대응시킨다.
			 * GL_ONE_MINUS_SRC_COLOR = RGB 성분 각각에 (1 - 프래그먼트 셰이더가 출력한 RGB 성분값) 
			 * GL_SRC_ALPHA = 모든 RGB 성분에 프래그먼트 셰이더가 출력한 알파 성분값을 대응시킨다. 
			 * GL_DST_ALPHA = 모든 RGB 성분에 프레임 버퍼의 알파 성분값을 대응시킨다. 
			 * GL_ONE_MINUS_SRC_ALPHA = 모든 RGB성분에 (1- 프래그먼트 셰이더가 출력한 알파 성분값)을 대응시킨다.
			 * GL_ONE_MINUS_DST_ALPHA = 모든 RGB 성분애 (1- 프레임 버퍼의 알파 성분값)을 대응시킨다. 
			 * */
		}
		
		if(p_dwKind == 34078721){
			lc_pCI.m_pSpEffDie = CCSprite.sprite("b01_summon_0001.png", true);
			lc_pCI.m_pSpEffDie.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffDie, (int)(lc_fZ + 11f));
			lc_pCI.m_pSpEffDie.setVisible(false);
			lc_pCI.m_pSpEffDie.setAnchorPoint(CGPoint.ccp(0.5f, 0f));
		}
		
		
		//가산 블렌딩 적용
		if(p_dwKind == 34078727L){
			lc_pCI.m_pSprite.setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		}
		
		if(p_dwKind == 34078730L){
			ObjInfo lc_pOI;
			// The post-increment hands the current ID to the object and advances the counter for
			// the next one.
			lc_pOI = lc_pCI.CreateObj(sharedAppDelegate().g_GI.iIDCount++, 2097182L, "b10_eff_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
			lc_pCI.m_iLinkedLoopEffID = lc_pOI.m_iID;
		}
		
		// A sound is loaded only for a positive DB sound ID. Otherwise the ID field keeps its
		// initial value.
		if(lc_pCI.m_pDBI.m_iSndAtk1 > 0) lc_pCI.m_iSndAtk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
		if(lc_pCI.m_pDBI.m_iSndAtk2 > 0) lc_pCI.m_iSndAtk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
		if(lc_pCI.m_pDBI.m_iSndSk1 > 0) lc_pCI.m_iSndSk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
		if(lc_pCI.m_pDBI.m_iSndSk2 > 0) lc_pCI.m_iSndSk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
		if(lc_pCI.m_pDBI.m_iSndDead > 0) lc_pCI.m_iSndDeadID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);
		
		lc_pCI.Scale(p_fScale);
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);   //스케일 적용시키려고 다시 한세팅
		
		//horse인 경우 생성시, 그냥 ready 상태로 만든다.
		if(p_dwKind == 34078732L){
			lc_pCI.ChangeState(7);
			lc_pCI.m_fTimeForTTMAtk = lc_pCI.m_pDBI.m_fAttackDelay - 1f;  //최초로부터 1초뒤 출현
		}
		else lc_pCI.ChangeState(1);   //스케일 다 적용시킨 뒤에 State 바뀌게 변경
		
		return lc_pCI;
	}
	
	
}
