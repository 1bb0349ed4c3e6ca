package com.common;

import android.app.Activity;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.Char.ObjInfo;
import com.my.DB.DBManager;
import com.my.Game.GameManager;
import com.my.Sound.SoundManager;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class AppDelegate extends Activity {
	public CCLayer			m_pCurLayer;			// 현재 게임이 표시되는 레이어

	public DBManager		m_pDBManager;
	public CharManager		m_pCharManager;
	public SoundManager		m_pSoundManager;
	public GameManager		m_pGameManager;

	// 보스별 체력바 높이 보정값
	int[]	g_iBossHPPlusY = {118, 88, 158, 115, 83, 43, 83, 104, 93, 141};

	public CharInfo CreateZombi(int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ,
								float p_fScale, float p_fStatMul, int p_iLine, CCLayer p_pLayer) {
		CharInfo		lc_pCI;

		// A passed layer overrides the current one. If neither is set, null is returned before
		// anything is created.
		CCLayer	lc_pLayer = m_pCurLayer;
		if (p_pLayer != null) {
			lc_pLayer = p_pLayer;
		}

		// 현재 레이어가 지정되어 있어야 한다.
		if (lc_pLayer == null) {
			return null;
		}

		CCSpriteFrame	lc_pFrame = null;

		// 필요 변수 초기화
		boolean		lc_bNeedMJA = false;
		float		lc_fScale = p_fScale;
		float		lc_fMulValForSVVBoss = 1;
		float		lc_fMulAtkForSVVBoss = 1;

		// 캐릭터 인포 생성 및 초기화
		lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		// The CharInfo is registered with the manager before its DB info and sprites are set.
		m_pCharManager.AddCharInfo(lc_pCI, false);

		// DB인포 할당
		if (p_dwKind >= 0x02040001 && p_dwKind <= 0x02040014) { // 기본 몹들은 앞에서 부터 순서대로 진다.
			// Basic kinds map in order from DB index 225: 0x02040001 gives 225 and 0x02040014
			// gives 244.
			lc_pCI.m_pDBI = m_pDBManager.GetDBInfo((int) (p_dwKind - 0x02040001) + 225);
		} else if (p_dwKind >= 0x02040015 && p_dwKind <= 0x02040028) { // 두 번째 묶음은 기본 몹과 같은 DB를 쓴다.
			// The second set is shifted back 20 kinds to reuse the same DB rows: 0x02040015 gives
			// 225 and 0x02040028 gives 244.
			lc_pCI.m_pDBI = m_pDBManager.GetDBInfo((int) (p_dwKind - 0x02040001 - 20) + 225);
		} else { // 보스 좀비들은 앞에서 부터 진다.
			// Every other kind lands here: 0x02080001 gives 245, 0x0208000A gives 254 and
			// 0x0208000C gives 256.
			lc_pCI.m_pDBI = m_pDBManager.GetDBInfo((int) (p_dwKind - 0x02080001) + 245);
		}

		// 보스 좀비들은 MJA가 필수
		if (p_dwKind >= 0x02080001 && p_dwKind <= 0x0208000A) {
			lc_bNeedMJA = true;
		} else {
			lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
		}

		// 게임 종류 2 (SVV) 보스의 HP 및 공격력 배율 조정
		if (sharedAppDelegate().g_GI.gkGameKind == 2 && (p_dwKind & 0x00080000) != 0) {
			lc_fMulValForSVVBoss = sharedAppDelegate().g_GI.fSVVBossHPMulVal;
			if (p_dwKind == 0x0208000A) {
				lc_fMulValForSVVBoss *= sharedAppDelegate().g_GI.fSVVBoss10HPMulVal;
			}
			if (p_dwKind == 0x02080008) {
				lc_fMulAtkForSVVBoss = sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal;
			}
		}

		// 데이터 대입
		lc_pCI.m_fStatMulVal = p_fStatMul;
		lc_pCI.m_iID = p_iID;
		lc_pCI.m_dwKind = p_dwKind;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.m_iState = -1;
		lc_pCI.m_fMoveSpeed = lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale;
		lc_pCI.m_fDir = -1;
		lc_pCI.m_iTargetID = -1;

		// For example, DB HP 100 × stat 1.5 × difficulty 1 × SVV 2 gives 300. The character starts
		// at full HP.
		lc_pCI.m_fHPMax = lc_pCI.m_pDBI.m_iMaxHP * lc_pCI.m_fStatMulVal * m_pGameManager.GetMulVal_HP_Dfct() * lc_fMulValForSVVBoss;
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;

		lc_pCI.m_fAttackPower = lc_pCI.m_pDBI.m_iAttackPower * lc_pCI.m_fStatMulVal * lc_fMulAtkForSVVBoss;

		lc_pCI.m_iLine = p_iLine;

		if (lc_pFrame != null) {
			// An HD frame rect is twice the point size, so it is halved.
			if (lc_pFrame.getTexture().getHD()) {
				lc_pCI.SetSize(lc_pFrame.getRect().size.width * 0.5f, lc_pFrame.getRect().size.height * 0.5f);
			} else {
				lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
			}
		}

		// 좌표 셋팅
		float	lc_fY = p_fY;

		if (p_iLine >= 0) { // 라인 지정이 있는 경우
			if (p_iLine == 0) { // 0번 라인
				lc_fY = 55;
			} else { // 1번 이후 라인
				if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) { // 플레이 종류 6은 라인 간격이 넓다.
					lc_fY = ((p_iLine - 1) * 80 + 68);
				} else {
					lc_fY = ((p_iLine - 1) * 33 + 75);
				}
			}
		} else { // 라인 지정이 없는 경우
			// -999 means use the DB create line. Any other Y with no line is kept as given.
			if (lc_fY == -999) { // 기존 정해진 높이로 지정
				lc_fY = GetCreateCharY(lc_pCI.m_pDBI.m_iCreateLine);
			}
		}

		// Z지정이 없는 경우 Y좌표를 Z좌표로 한다.
		float	lc_fZ = p_fZ;
		// A negative Z takes Y as Z, so characters lower on screen (larger Y) draw in front.
		if (p_fZ < 0) {
			lc_fZ = lc_fY;
		}

		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);

		// 그림자 생성 및 위치 적용
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		lc_pCI.m_pSpShadow.setScale(lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);
		lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
		// The order sits one screen height below the body's order, so the shadow draws under the
		// bodies.
		lc_pLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ - sharedAppDelegate().g_GI.fScreenH));
		lc_pCI.m_pSpShadow.setOpacity(128);

		// 몸에 붙는 그림자 (오라) 생성 및 위치 적용
		if (sharedAppDelegate().g_GI.hkHeroKind == 2) { // 영웅 종류 2인 경우
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
			// These factors reduce to shadow scale × scale × 4. For example, 0.5 × 1 gives 2.
			lc_pCI.m_pSpEffAura.setScale(lc_pCI.m_pDBI.m_fShadowScale * 4 * lc_fScale * 0.5f * 0.5f * 4);
			lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffAura, (int)(lc_fZ - sharedAppDelegate().g_GI.fScreenH));
			lc_pCI.m_pSpEffAura.setVisible(false);
		}

		// MJA가 필요할 경우 생성 및 위치 지정
		if (lc_bNeedMJA) { // 무조건 필요
			int		lc_iMJAID = 0; // 이것을 기준으로 로딩한다.
			// Each boss owns five consecutive MJA IDs spaced 5 apart. 0x0208000A loads 454 here
			// and 455 to 458 in the loop.
			switch ((int)p_dwKind) {
			case 0x02080001: lc_iMJAID = 409; break;
			case 0x02080002: lc_iMJAID = 414; break;
			case 0x02080003: lc_iMJAID = 419; break;
			case 0x02080004: lc_iMJAID = 424; break;
			case 0x02080005: lc_iMJAID = 429; break;
			case 0x02080006: lc_iMJAID = 434; break;
			case 0x02080007: lc_iMJAID = 439; break;
			case 0x02080008: lc_iMJAID = 444; break;
			case 0x02080009: lc_iMJAID = 449; break;
			case 0x0208000A: lc_iMJAID = 454; break;
			}

			// 로딩 시도
			if (lc_iMJAID == 0) {
				return null;
			}
			lc_pCI.LoadMJA(lc_iMJAID, lc_fZ);
			for (int lc_i = 1; lc_i < 5; lc_i ++) {
				lc_pCI.LoadOtherMJA(lc_iMJAID + lc_i);
			}
			lc_pCI.m_pMJAObj.m_bShowAnytime = true; // MJA능력을 가지고 있는 것들은 최후의 순간까지 지우지 않는다.
		} else { // 그외의 녀석들은 그냥 이미지로
			lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);

			//!@[위치 적용
			lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH- lc_fY));

			// 레이어에 적용
			lc_pLayer.addChild(lc_pCI.m_pSprite, (int)lc_fZ);

		}

		// 목마는 머리 스프라이트를 따로 붙인다.
		if (p_dwKind == 0x0208000C) {
			lc_pCI.m_pSpManto = CCSprite.sprite("woodhorse_walk_head_0001.png", true);

			//!@[위치 적용
			lc_pCI.m_pSpManto.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH- lc_fY));

			// 레이어에 적용
			lc_pLayer.addChild(lc_pCI.m_pSpManto, (int)lc_fZ);
		}

		// 0x0208000B 외의 몹들만 체력바 추가
		if (p_dwKind == 0x0208000B) {
			lc_pCI.m_pSprite.setVisible(false);
		} else {
			// 체력바 생성
			lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
			lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 4, 40, 3, 0, 0, 0);

			if (p_dwKind == 0x0208000B) {
				lc_pLayer.addChild(lc_pCI.m_pSpHPBack, (int)sharedAppDelegate().g_GI.fScreenH);
				lc_pLayer.addChild(lc_pCI.m_pSpHP, (int)sharedAppDelegate().g_GI.fScreenH);
			} else {
				if (lc_bNeedMJA) {
					// MJA bosses put the HP bar at Z+1 and blood at Z+2 so both stay above the
					// model.
					lc_pLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ + 1);
					lc_pLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ + 1);
				} else {
					lc_pLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ);
					lc_pLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ);
				}
			}

			// 좌표 계산
			lc_pCI.m_iHPSpPlusX = -(int)(40.0f * 0.5f * lc_fScale);
			if (p_dwKind >= 0x02080001 && p_dwKind <= 0x0208000A) {
				// The index runs 0 to 9, matching the 10 table entries. 0x02080003 at scale 1
				// gives -158.
				lc_pCI.m_iHPSpPlusY = (int)(-(float)g_iBossHPPlusY[(int)p_dwKind - 0x02080001] * lc_fScale);
			} else {
				lc_pCI.m_iHPSpPlusY = (int)(-(lc_pCI.m_vSize.y + 8) * lc_fScale);
			}
			// 5번 보스 보정
			if (p_dwKind == 0x02080005) {
				// The offsets are ints, so the float sum is truncated: scale 1 adds 4.
				lc_pCI.m_iHPSpPlusX += 8.0f * 0.5f * lc_fScale;
				lc_pCI.m_iHPSpPlusY += -20 * lc_fScale;
			}
			// 기본 몹 두 종 보정
			if (p_dwKind == 0x02040009 || p_dwKind == 0x0204001D) {
				lc_pCI.m_iHPSpPlusX += 6.0f * 0.5f * lc_fScale;
				lc_pCI.m_iHPSpPlusY += -14 * lc_fScale;
			}

			// 목마 보정
			if (p_dwKind == 0x0208000C) {
				lc_pCI.m_iHPSpPlusY += 36 * lc_fScale;
			}

			lc_pCI.m_pSpHPBack.setVisible(false);
			lc_pCI.m_pSpHP.setVisible(false);

			// 0x0208000B일 경우 위치 고정
			if (p_dwKind == 0x0208000B) {
				lc_pCI.m_pSpHPBack.setPosition(CGPoint.ccp(918, (int)sharedAppDelegate().g_GI.fScreenH - 7));
				lc_pCI.m_pSpHP.setPosition(CGPoint.ccp(918, (int)sharedAppDelegate().g_GI.fScreenH - 7));
			}
		}

		// 앵커 (기준점) 적용
		if (!lc_bNeedMJA) {
			float			lc_fXA = 0.5f, lc_fYA = 1.0f;
			// This raises the anchor by the DB PlusY as a share of frame height. PlusY 10 on
			// height 100 gives 0.9. An HD frame halves the height, giving 0.8.
			lc_fYA -= (float)lc_pCI.m_pDBI.m_iPlusY / (float)lc_pFrame.getOriginalSize().height * 1.0f;
			if (lc_pFrame.getTexture().getHD()) {
				lc_fYA = 1.0f - (float)lc_pCI.m_pDBI.m_iPlusY / ((float)lc_pFrame.getOriginalSize().height * 0.5f);
			}
			lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));
		}

		// 피 효과 생성
		if (p_dwKind != 0x0208000B) {
			lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);

			//!@[위치 적용
			lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_fX + 25, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));

			// 레이어에 적용
			if (lc_bNeedMJA) {
				lc_pLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ + 2);
			} else {
				lc_pLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ);
			}

			// 평소엔 보이지 않는다.
			lc_pCI.m_pSpEffBlood.setVisible(false);

			// 앵커 (기준점) 적용
			lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));

			lc_pCI.m_iEffBloodPlusX = 0;

			lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(255, 128, 0));

			if (p_dwKind == 0x0208000C) {
				lc_pCI.m_iEffBloodPlusX = -60;
			}
			// GL_SRC_ALPHA with 1 (GL_ONE) blends additively.
			lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, 1));
		}

		// 1번 보스가 죽을때 표시되는 효과
		if (p_dwKind == 0x02080001) {
			lc_pCI.m_pSpEffDie = CCSprite.sprite("b01_summon_0001.png", true);
			lc_pCI.m_pSpEffDie.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));

			lc_pLayer.addChild(lc_pCI.m_pSpEffDie, (int)(lc_fZ + 11));

			lc_pCI.m_pSpEffDie.setVisible(false);

			lc_pCI.m_pSpEffDie.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		}

		if (p_dwKind == 0x02080007) { // 7번 보스는 블랜드
			if (lc_bNeedMJA) {
				if (lc_pCI.m_pMJAObj != null) {
					lc_pCI.m_pMJAObj.m_MJABlenFuncSrc = GL10.GL_SRC_ALPHA;
					lc_pCI.m_pMJAObj.m_MJABlenFuncDst = 1;
				}
			} else {
				lc_pCI.m_pSprite.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, 1));
			}
		}

		// 10번 보스 후속오브젝트 생성
		if (p_dwKind == 0x0208000A) {
			// The post-increment gives each object a fresh ID. It is kept so the loop effect can
			// be found later.
			ObjInfo		lc_pOI = lc_pCI.CreateObj(sharedAppDelegate().g_GI.iIDCount ++, 0x0020001E, "b10_eff_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
			lc_pCI.m_iLinkedLoopEffID = lc_pOI.m_iID;
		}

		// 전체 좀비들이 사용하는 사운드 ID를 할당
		if (lc_pCI.m_pDBI.m_iSndAtk1 > 0) {
			lc_pCI.m_iSndAtk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
		}
		if (lc_pCI.m_pDBI.m_iSndAtk2 > 0) {
			lc_pCI.m_iSndAtk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
		}
		if (lc_pCI.m_pDBI.m_iSndSk1 > 0) {
			lc_pCI.m_iSndSk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
		}
		if (lc_pCI.m_pDBI.m_iSndSk2 > 0) {
			lc_pCI.m_iSndSk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
		}
		if (lc_pCI.m_pDBI.m_iSndDead > 0) {
			lc_pCI.m_iSndDeadID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);
		}

		// 크기 비율이 맞지 않으면 즉시 조정
		if (lc_fScale != 1 || lc_bNeedMJA) { // MJA는 항상 스케일을 적용한다.
			// MJA models are always scaled, even at 1. Sprites are scaled only when the scale is
			// not 1.
			lc_pCI.Scale(lc_fScale, true);
		}

		// 위치를 적용
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);

		// 기본 모션을 재생한다. 모션전환
		if (p_dwKind == 0x0208000C) {
			lc_pCI.ChangeState(7);
			// The attack timer starts one less than the DB attack delay, so 5 gives 4.
			lc_pCI.m_fTimeForTTMAtk = lc_pCI.m_pDBI.m_fAttackDelay - 1;
		} else {
			lc_pCI.ChangeState(1);
		}

		// 목마일 경우
		if (p_dwKind == 0x0208000C) {
			lc_pCI.ChangeState(7);
			lc_pCI.m_fTimeForTTMAtk = lc_pCI.m_pDBI.m_fAttackDelay - 1;
		} else {
			lc_pCI.ChangeState(1);
		}

		return lc_pCI;
	}

}
