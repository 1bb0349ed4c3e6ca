/*
 * Shows ranking tables as rows of text labels over 100 striped background rows. There are three
 * label sets: ten local records, up to 100 global entries and up to 100 friend entries. The
 * constructor builds the background rows through the shared UI manager under IDs 14 to 113, then
 * fills the local set from saved records. Callers fill the global and friend sets by index through
 * DispRankInfo and DispRankInfoFriend, and switch pages with RecalcList, which hides every set,
 * shows one and lays the rows out again. Labels are made lazily, once per slot, and kept until
 * deallocForce frees them with their textures; touches are tested only against the invite button,
 * UI ID 114.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.Library;
import com.my.Char.FriendInfo;
import com.my.Struct.LOCALRANKINFO;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

// RankingScrollLayer : 레이어; 랭킹 리스트 표시 (스크롤됨)
public class RankingScrollLayer extends MLayerBase {
	/**
	 * Each set has five parallel arrays indexed by row: suffix 0 holds the ten local rows, suffix
	 * 1 the global list and suffix 2 the friend list. A null slot means that row's label has not
	 * been made yet.
	 */
	CCLabel[] m_pLabelOrder0 = new CCLabel[10];	// 순위번호0 (순위번호/이름/웨이브/킬카운트/시간)
	CCLabel[] m_pLabelNick0 = new CCLabel[10];	// 닉 이름0
	CCLabel[] m_pLabelKill0 = new CCLabel[10];	// 웨이브0
	CCLabel[] m_pLabelGold0 = new CCLabel[10];	// 킬카운트0
	CCLabel[] m_pLabelTime0 = new CCLabel[10];	// 플레이시간 정보0
	CCLabel[] m_pLabelOrder1 = new CCLabel[100];	// 순위번호1 (순위번호/이름/웨이브/킬카운트/시간)
	CCLabel[] m_pLabelNick1 = new CCLabel[100];	// 닉 이름1
	CCLabel[] m_pLabelKill1 = new CCLabel[100];	// 웨이브1
	CCLabel[] m_pLabelGold1 = new CCLabel[100];	// 킬카운트1
	CCLabel[] m_pLabelTime1 = new CCLabel[100];	// 플레이시간 정보1
	CCLabel[] m_pLabelOrder2 = new CCLabel[100];	// 순위번호2 (순위번호/이름/웨이브/킬카운트/시간)
	CCLabel[] m_pLabelNick2 = new CCLabel[100];	// 닉 이름2
	CCLabel[] m_pLabelKill2 = new CCLabel[100];	// 웨이브2
	CCLabel[] m_pLabelGold2 = new CCLabel[100];	// 킬카운트2
	CCLabel[] m_pLabelTime2 = new CCLabel[100];	// 플레이시간 정보2

	// 생성자
	protected RankingScrollLayer() {
		int			lc_i;
		
		// Clears every slot so the lazy creation checks in ShowLocal and the Disp methods start
		// from empty; Java already zeroes new arrays, so this only makes the starting state
		// explicit.
		for( lc_i = 0; lc_i < 10 ; lc_i++ ) {
			m_pLabelOrder0[lc_i] = null;
			m_pLabelNick0[lc_i] = null;
			m_pLabelKill0[lc_i] = null;
			m_pLabelGold0[lc_i] = null;
			m_pLabelTime0[lc_i] = null;
		}
		for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
			m_pLabelOrder1[lc_i] = null;
			m_pLabelNick1[lc_i] = null;
			m_pLabelKill1[lc_i] = null;
			m_pLabelGold1[lc_i] = null;
			m_pLabelTime1[lc_i] = null;
		}
		for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
			m_pLabelOrder2[lc_i] = null;
			m_pLabelNick2[lc_i] = null;
			m_pLabelKill2[lc_i] = null;
			m_pLabelGold2[lc_i] = null;
			m_pLabelTime2[lc_i] = null;
		}
		// Loads the ranking sprite frames into the shared frame cache before the background rows
		// below are registered.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_ranking.plist");
		// Registers 100 background rows under UI IDs 14 to 113, one every 20 units from y 72. Even
		// indices take list image 01 and odd ones image 02, giving alternating stripes; row 5, for
		// example, gets ID 19, y 172 and image 02.
		for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
			if( (lc_i & 1) == 0 ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(14+lc_i,	// 스크롤되는 랭킹 목록 (홀수줄)
																	0,
																	240.0f,
																	72+lc_i*20,
																	-1.0f,	// 화면 크기 및 해상도에 따라 용량을 조절한 경우 사용
																	"ranking_list_01.png",
																	"",
																	"",
																	this);
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(14+lc_i,	// 스크롤되는 랭킹 목록 (짝수줄)
																	0,
																	240.0f,
																	72+lc_i*20,
																	-1.0f,	// 화면 크기 및 해상도에 따라 용량을 조절한 경우 사용
																	"ranking_list_02.png",
																	"",
																	"",
																	this);
			}
		}
		// Local records are shown first; RecalcList later picks which set is visible.
		ShowLocal();
		// RankingScrollProc then runs on each scheduled tick of this layer.
		schedule( "RankingScrollProc" );
	}
	
	// 완전 초기화
	protected void deallocForce() {
		// The parent teardown and the ResetAll calls on the shared UI and animation managers run
		// before this layer's own labels are freed.
		super.deallocForce();
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		int			lc_i;
		
		// Each label is detached with cleanup, its texture loader is released if it has a texture,
		// and the slot is nulled so later lazy creation or visibility toggles see it as absent.
		// The same pattern repeats for the global and friend sets over 100 rows.
		for( lc_i = 0; lc_i < 10 ; lc_i++ ) {
			if( m_pLabelOrder0[lc_i] != null ) {
				removeChild(m_pLabelOrder0[lc_i], true);
				if( m_pLabelOrder0[lc_i].getTexture() != null )
					m_pLabelOrder0[lc_i].getTexture().removeLoaderForce();
				m_pLabelOrder0[lc_i] = null;
			}
			if( m_pLabelNick0[lc_i] != null ) {
				removeChild(m_pLabelNick0[lc_i], true);
				if( m_pLabelNick0[lc_i].getTexture() != null )
					m_pLabelNick0[lc_i].getTexture().removeLoaderForce();
				m_pLabelNick0[lc_i] = null;
			}
			if( m_pLabelKill0[lc_i] != null ) {
				removeChild(m_pLabelKill0[lc_i], true);
				if( m_pLabelKill0[lc_i].getTexture() != null )
					m_pLabelKill0[lc_i].getTexture().removeLoaderForce();
				m_pLabelKill0[lc_i] = null;
			}
			if( m_pLabelGold0[lc_i] != null ) {
				removeChild(m_pLabelGold0[lc_i], true);
				if( m_pLabelGold0[lc_i].getTexture() != null )
					m_pLabelGold0[lc_i].getTexture().removeLoaderForce();
				m_pLabelGold0[lc_i] = null;
			}
			if( m_pLabelTime0[lc_i] != null ) {
				removeChild(m_pLabelTime0[lc_i], true);
				if( m_pLabelTime0[lc_i].getTexture() != null )
					m_pLabelTime0[lc_i].getTexture().removeLoaderForce();
				m_pLabelTime0[lc_i] = null;
			}
		}
		for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
			if( m_pLabelOrder1[lc_i] != null ) {
				removeChild(m_pLabelOrder1[lc_i], true);
				if( m_pLabelOrder1[lc_i].getTexture() != null )
					m_pLabelOrder1[lc_i].getTexture().removeLoaderForce();
				m_pLabelOrder1[lc_i] = null;
			}
			if( m_pLabelNick1[lc_i] != null ) {
				removeChild(m_pLabelNick1[lc_i], true);
				if( m_pLabelNick1[lc_i].getTexture() != null )
					m_pLabelNick1[lc_i].getTexture().removeLoaderForce();
				m_pLabelNick1[lc_i] = null;
			}
			if( m_pLabelKill1[lc_i] != null ) {
				removeChild(m_pLabelKill1[lc_i], true);
				if( m_pLabelKill1[lc_i].getTexture() != null )
					m_pLabelKill1[lc_i].getTexture().removeLoaderForce();
				m_pLabelKill1[lc_i] = null;
			}
			if( m_pLabelGold1[lc_i] != null ) {
				removeChild(m_pLabelGold1[lc_i], true);
				if( m_pLabelGold1[lc_i].getTexture() != null )
					m_pLabelGold1[lc_i].getTexture().removeLoaderForce();
				m_pLabelGold1[lc_i] = null;
			}
			if( m_pLabelTime1[lc_i] != null ) {
				removeChild(m_pLabelTime1[lc_i], true);
				if( m_pLabelTime1[lc_i].getTexture() != null )
					m_pLabelTime1[lc_i].getTexture().removeLoaderForce();
				m_pLabelTime1[lc_i] = null;
			}
		}
		for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
			if( m_pLabelOrder2[lc_i] != null ) {
				removeChild(m_pLabelOrder2[lc_i], true);
				if( m_pLabelOrder2[lc_i].getTexture() != null )
					m_pLabelOrder2[lc_i].getTexture().removeLoaderForce();
				m_pLabelOrder2[lc_i] = null;
			}
			if( m_pLabelNick2[lc_i] != null ) {
				removeChild(m_pLabelNick2[lc_i], true);
				if( m_pLabelNick2[lc_i].getTexture() != null )
					m_pLabelNick2[lc_i].getTexture().removeLoaderForce();
				m_pLabelNick2[lc_i] = null;
			}
			if( m_pLabelKill2[lc_i] != null ) {
				removeChild(m_pLabelKill2[lc_i], true);
				if( m_pLabelKill2[lc_i].getTexture() != null )
					m_pLabelKill2[lc_i].getTexture().removeLoaderForce();
				m_pLabelKill2[lc_i] = null;
			}
			if( m_pLabelGold2[lc_i] != null ) {
				removeChild(m_pLabelGold2[lc_i], true);
				if( m_pLabelGold2[lc_i].getTexture() != null )
					m_pLabelGold2[lc_i].getTexture().removeLoaderForce();
				m_pLabelGold2[lc_i] = null;
			}
			if( m_pLabelTime2[lc_i] != null ) {
				removeChild(m_pLabelTime2[lc_i], true);
				if( m_pLabelTime2[lc_i].getTexture() != null )
					m_pLabelTime2[lc_i].getTexture().removeLoaderForce();
				m_pLabelTime2[lc_i] = null;
			}
		}
	}
	
	// 특화되기 위한 마무리 (필요하면 재정의)
	protected void dealloc() {
	}
	protected boolean onMyHardKeyPressed() {
		return false;
	}
	
	// RankingScrollProc : 타이머 처리
	public void RankingScrollProc(float t) {
		// m_bAfterDeallocForce stops the tick once teardown has run; past that check the tick does
		// no work.
		if( m_bAfterDeallocForce == true )
			return;
	}

	//******************************************************************************
	//	스프라이트 삽입 (사용하지 않는 영역 생략된 형태)
	//******************************************************************************
	// The RscToSprite function
	//
	// 이미지를 지정한 영역으로 잘라서 보여준다. 사용되지 않는 영역은 제단된 채 떠 있다.
	// 스트링 포인터 해당 이미지의 Filename
	// f		해당 이미지 사각 영역의 left
	// g		해당 이미지 사각 영역의 top
	// CX		해당 이미지 사각 영역의 width
	// CY		해당 이미지 사각 영역의 height
	// X		좌표(중앙)
	// Y		좌표(중앙)
	// Order	우선순위 (높을수록 앞에)
	//****
	protected CCSprite RscToSprite2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh,
									int p_iPx, int p_iPy, int p_iZ ) {
		// Cuts the rectangle (x, y, width, height) out of the image file, centres the sprite on
		// the given point using its default anchor, and adds it to this layer at the given z
		// order, so the caller gets a sprite already attached.
		CCSprite	lc_sSp;

		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition( CGPoint.ccp(p_iPx, p_iPy) );
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
	
	// 이미지를 지정한 영역으로 잘라서 보여준다. 사용되지 않는 영역은 제단된 채 떠 있다.
	// 스트링 포인터 해당 이미지의 Filename
	// f		해당 이미지 사각 영역의 left
	// g		해당 이미지 사각 영역의 top
	// CX		해당 이미지 사각 영역의 width
	// CY		해당 이미지 사각 영역의 height
	// X		좌표(왼쪽 위 기준)
	// Y		좌표(왼쪽 위 기준)
	// Order	우선순위 (높을수록 앞에)
	//****
	protected CCSprite RscToSpriteA2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh,
									int p_iPx, int p_iPy, int p_iZ ) {
		CCSprite	lc_sSp;

		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// Anchor (0,1) makes the given point the sprite's top-left corner instead of its centre.
		lc_sSp.setAnchorPoint( CGPoint.ccp(0, 1) );
		lc_sSp.setPosition( CGPoint.ccp(p_iPx, p_iPy) );
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
	
	// 이미지를 지정한 영역으로 잘라서 보여준다. (Frame Cache에 저장된 상태)
	// 스트링 포인터 해당 프레임의 Filename
	// X		좌표(중앙)
	// Y		좌표(중앙)
	// Order	우선순위 (높을수록 앞에)
	//****
	protected CCSprite RscToSpriteFromFrame2( String p_Filename, String p_FrameName,
									int p_iPx, int p_iPy, int p_iZ ) {
		// Reads the frame's rectangle from the shared frame cache, truncates its float origin and
		// size to ints, and cuts that rectangle from the named file. The frame must already be in
		// the cache, since its rect is read without a check.
		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSprite2( p_Filename,
							(int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
							(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height,
							p_iPx, p_iPy, p_iZ );
	}
	
	// 이미지를 지정한 영역으로 잘라서 보여준다. (Frame Cache에 저장된 상태)
	// 스트링 포인터 해당 프레임의 Filename
	// X		좌표(왼쪽 위 기준)
	// Y		좌표(왼쪽 위 기준)
	// Order	우선순위 (높을수록 앞에)
	//****
	protected CCSprite RscToSpriteFromFrameA2( String p_Filename, String p_FrameName,
									int p_iPx, int p_iPy, int p_iZ ) {
		// Same frame lookup as RscToSpriteFromFrame2, but the result is placed by its top-left
		// corner through RscToSpriteA2.
		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSpriteA2( p_Filename,
							(int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
							(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height,
							p_iPx, p_iPy, p_iZ );
	}
	
	// 로컬 결과표시
	protected void ShowLocal() {
		int						lc_i;
		LOCALRANKINFO[]			lc_plriLocalRank;
		
		// hkHeroKind 0 selects the lriLocalRank table and any other value the lriLocalRankDD
		// table. The chosen table must have at least ten entries, as the loop reads indices 0 to
		// 9.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_plriLocalRank = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRank;
		else
			lc_plriLocalRank = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRankDD;
		// 저장된 결과 정보가 있으면 표시한다.
		SetVisibleGlobal(false);
		// Only the global and friend sets are hidden here; local labels keep their state, and rows
		// filled below are set visible.
		SetVisibleFriends(false);
		for( lc_i = 0; lc_i < 10; lc_i++ ) {
			String	tStr1 = Library.byteToString(lc_plriLocalRank[lc_i].szNick);
			// A record with an empty nickname counts as an empty slot and is skipped, so its
			// labels are neither made nor shown.
			if( !tStr1.equals("") ) {
				// Labels are built only when the slot is null, so calling ShowLocal again only
				// re-shows and recolours rows; the text of an existing label is not updated.
				if( m_pLabelOrder0[lc_i] == null ) {		// 순위
					String lc_strN = String.format("%d", (lc_i+1));
					m_pLabelOrder0[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 12 );
					addChild( m_pLabelOrder0[lc_i], -1 );
					// Rows step 20 units down from 76 below the top edge, and label y is fScreenH
					// minus that offset; with fScreenH 320, row 2 sits at 320-116 = 204.
					m_pLabelOrder0[lc_i].setPosition( CGPoint.ccp(56, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
				}
				if( m_pLabelNick0[lc_i] == null ) {		// 닉네임
					String lc_strN = tStr1;
					m_pLabelNick0[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 14 );
					addChild( m_pLabelNick0[lc_i], -1 );
					m_pLabelNick0[lc_i].setPosition( CGPoint.ccp(182, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
				}
				if( m_pLabelKill0[lc_i] == null ) {		// 웨이브
					String lc_strN = String.format("%d", (lc_plriLocalRank[lc_i].iWave));
					m_pLabelKill0[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 12 );
					addChild( m_pLabelKill0[lc_i], -1 );
					m_pLabelKill0[lc_i].setPosition( CGPoint.ccp(301, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
				}
				if( m_pLabelGold0[lc_i] == null ) {		// 킬카운트
					String lc_strN = String.format("%d", (lc_plriLocalRank[lc_i].iKill));
					m_pLabelGold0[lc_i] = CCLabel.makeLabel( lc_strN,
																	 "DroidSans", 12 );
					addChild( m_pLabelGold0[lc_i], -1 );
					m_pLabelGold0[lc_i].setPosition( CGPoint.ccp(363, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
				}
				if( m_pLabelTime0[lc_i] == null ) {	// 플레이시간
					long		lc_dwVal = lc_plriLocalRank[lc_i].dwPlaySec;
					// Seconds become hours:minutes:seconds by integer division: 3725 gives 1,
					// 62%60 = 2 and 5, shown as 01:02:05. Hours are not wrapped, so 360000 seconds
					// prints 100:00:00.
					String lc_strN = String.format("%02d:%02d:%02d", lc_dwVal/3600, (lc_dwVal/60)%60, (lc_dwVal%60));
					m_pLabelTime0[lc_i] = CCLabel.makeLabel( lc_strN,
																	 "DroidSans", 12 );
					addChild( m_pLabelTime0[lc_i], -1 );
					m_pLabelTime0[lc_i].setPosition( CGPoint.ccp(432, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
				}
				m_pLabelOrder0[lc_i].setVisible(true);
				m_pLabelNick0[lc_i].setVisible(true);
				m_pLabelKill0[lc_i].setVisible(true);
				m_pLabelGold0[lc_i].setVisible(true);
				m_pLabelTime0[lc_i].setVisible(true);
				// The row matching iCurLocalRank is drawn yellow and every other filled row white;
				// a value outside 0 to 9 leaves all rows white.
				if( lc_i == AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank ) {	// 방금 막 등록된 결과이면
					DispLocalInfoColor(lc_i, ccColor3B.ccc3(255,255,0));
				} else {
					DispLocalInfoColor(lc_i, ccColor3B.ccc3(255,255,255));
				}
			}
		}
	}
	
	// 로컬 결과 지우기/되살리기
	protected void SetVisibleLocal(boolean bflag) {
		// Touches only labels that exist, so it can be called before any row has been built.
		int			lc_i;
		
		for( lc_i = 0; lc_i < 10 ; lc_i++ ) {
			if( m_pLabelOrder0[lc_i] != null ) m_pLabelOrder0[lc_i].setVisible(bflag);
			if( m_pLabelNick0[lc_i] != null ) m_pLabelNick0[lc_i].setVisible(bflag);
			if( m_pLabelKill0[lc_i] != null ) m_pLabelKill0[lc_i].setVisible(bflag);
			if( m_pLabelGold0[lc_i] != null ) m_pLabelGold0[lc_i].setVisible(bflag);
			if( m_pLabelTime0[lc_i] != null ) m_pLabelTime0[lc_i].setVisible(bflag);
		}
	}
	
	// 글로벌 결과 지우기/되살리기
	protected void SetVisibleGlobal(boolean bflag) {
		int			lc_i;
		
		for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
			if( m_pLabelOrder1[lc_i] != null ) m_pLabelOrder1[lc_i].setVisible(bflag);
			if( m_pLabelNick1[lc_i] != null ) m_pLabelNick1[lc_i].setVisible(bflag);
			if( m_pLabelKill1[lc_i] != null ) m_pLabelKill1[lc_i].setVisible(bflag);
			if( m_pLabelGold1[lc_i] != null ) m_pLabelGold1[lc_i].setVisible(bflag);
			if( m_pLabelTime1[lc_i] != null ) m_pLabelTime1[lc_i].setVisible(bflag);
		}
	}

	// 친구 결과 지우기/되살리기
	protected void SetVisibleFriends(boolean bflag) {
		// Unlike the other two toggles, this one also shows or hides the friend pictures through
		// SetVisibleFriendsPic.
		int			lc_i;
		
		for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
			if( m_pLabelOrder2[lc_i] != null ) m_pLabelOrder2[lc_i].setVisible(bflag);
			if( m_pLabelNick2[lc_i] != null ) m_pLabelNick2[lc_i].setVisible(bflag);
			if( m_pLabelKill2[lc_i] != null ) m_pLabelKill2[lc_i].setVisible(bflag);
			if( m_pLabelGold2[lc_i] != null ) m_pLabelGold2[lc_i].setVisible(bflag);
			if( m_pLabelTime2[lc_i] != null ) m_pLabelTime2[lc_i].setVisible(bflag);
		}
		SetVisibleFriendsPic( bflag );
	}

	// 친구 사진 지우기/되살리기
	protected void SetVisibleFriendsPic(boolean bflag) {
		int					lc_i;
		int					lc_iMax;
		FriendInfo			lc_pFI;
		
		// The player's own picture and each friend picture in viewController.m_pFriendList are
		// toggled, each only if its sprite exists. Whether the sprite is attached to this layer is
		// not checked.
		lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		if( lc_pFI.m_pSprite != null ) lc_pFI.m_pSprite.setVisible(bflag);
		lc_iMax = AppDelegate.sharedAppDelegate().viewController.m_pFriendList.size();
		for( lc_i = 0; lc_i < lc_iMax ; lc_i++ ) {
			lc_pFI = AppDelegate.sharedAppDelegate().viewController.m_pFriendList.get(lc_i);
			if( lc_pFI.m_pSprite != null ) lc_pFI.m_pSprite.setVisible(bflag);
		}
	}
	
	// 글로벌 결과 표시 (0부터)
	protected void DispRankInfo( int p_iIndex, String p_strNick, int p_iWave, int p_iKill, int p_iGold, long p_dwPlaySec ) {
		// Indices outside 0 to 99 are ignored. Each of the five labels for the row is made on the
		// first call for that index; later calls for the same index leave its text unchanged and
		// only show it and reset it to white. Index 0 shows rank text 1.
		if( p_iIndex < 0 || p_iIndex >= 100 )
			return;
		int lc_i = p_iIndex;
		
		if( m_pLabelOrder1[lc_i] == null ) {		// 순위
			String lc_strN = String.format("%d", (lc_i+1));
			m_pLabelOrder1[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 12 );
			addChild( m_pLabelOrder1[lc_i], -1 );
			m_pLabelOrder1[lc_i].setPosition( CGPoint.ccp(56, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		if( m_pLabelNick1[lc_i] == null ) {		// 이름
			String lc_strN = p_strNick;
			// An empty name becomes a single space, so the name label is still built with some
			// text.
			if( lc_strN.length() == 0 ) lc_strN = " ";
			m_pLabelNick1[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 14 );
			addChild( m_pLabelNick1[lc_i], -1 );
			m_pLabelNick1[lc_i].setPosition( CGPoint.ccp(182, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		if( m_pLabelKill1[lc_i] == null ) {		// 웨이브
			String lc_strN = String.format("%d", p_iWave);
			m_pLabelKill1[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 12 );
			addChild( m_pLabelKill1[lc_i], -1 );
			m_pLabelKill1[lc_i].setPosition( CGPoint.ccp(301, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		if( m_pLabelGold1[lc_i] == null ) {		// 킬카운트
			String lc_strN = String.format("%d", p_iKill);
			m_pLabelGold1[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 12 );
			addChild( m_pLabelGold1[lc_i], -1 );
			m_pLabelGold1[lc_i].setPosition( CGPoint.ccp(363, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		if( m_pLabelTime1[lc_i] == null ) {	// 플레이시간
			long lc_dwVal = p_dwPlaySec;
			String lc_strN = String.format("%02d:%02d:%02d", lc_dwVal/3600, (lc_dwVal/60)%60, (lc_dwVal%60));
			m_pLabelTime1[lc_i] = CCLabel.makeLabel( lc_strN,"DroidSans", 12 );
			addChild( m_pLabelTime1[lc_i], -1 );
			m_pLabelTime1[lc_i].setPosition( CGPoint.ccp(432, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		m_pLabelOrder1[lc_i].setVisible(true);
		m_pLabelNick1[lc_i].setVisible(true);
		m_pLabelKill1[lc_i].setVisible(true);
		m_pLabelGold1[lc_i].setVisible(true);
		m_pLabelTime1[lc_i].setVisible(true);
		DispRankInfoColor(p_iIndex, ccColor3B.ccc3(255,255,255));
	}
	
	// 친구 결과 표시 (0부터)
	protected void DispFriendInfo( int p_iIndex, String p_strNick, int p_iWave, int p_iKill, int p_iGold, long p_dwPlaySec ) {
		// Same lazy build and show as DispRankInfo but into the friend set; here an empty name is
		// passed to the label as is.
		if( p_iIndex < 0 || p_iIndex >= 100 )
			return;
		int lc_i = p_iIndex;
		
		if( m_pLabelOrder2[lc_i] == null ) {		// 순위
			String lc_strN = String.format("%d", (lc_i+1));
			m_pLabelOrder2[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 12 );
			addChild( m_pLabelOrder2[lc_i], -1 );
			m_pLabelOrder2[lc_i].setPosition( CGPoint.ccp(56, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		if( m_pLabelNick2[lc_i] == null ) {		// 닉네임
			String lc_strN = p_strNick;
			m_pLabelNick2[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 14 );
			addChild( m_pLabelNick2[lc_i], -1 );
			m_pLabelNick2[lc_i].setPosition( CGPoint.ccp(182, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		if( m_pLabelKill2[lc_i] == null ) {		// 웨이브
			String lc_strN = String.format("%d", p_iWave);
			m_pLabelKill2[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 12 );
			addChild( m_pLabelKill2[lc_i], -1 );
			m_pLabelKill2[lc_i].setPosition( CGPoint.ccp(301, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		if( m_pLabelGold2[lc_i] == null ) {		// 킬카운트
			String lc_strN = String.format("%d", p_iKill );
			m_pLabelGold2[lc_i] = CCLabel.makeLabel( lc_strN, "DroidSans", 12 );
			addChild( m_pLabelGold2[lc_i], -1 );
			m_pLabelGold2[lc_i].setPosition( CGPoint.ccp(363, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		if( m_pLabelTime2[lc_i] == null ) {	// 플레이시간
			long lc_dwVal = p_dwPlaySec;
			String lc_strN = String.format("%02d:%02d:%02d", lc_dwVal/3600, (lc_dwVal/60)%60, (lc_dwVal%60));
			m_pLabelTime2[lc_i] = CCLabel.makeLabel( lc_strN,
															 "DroidSans", 12 );
			addChild( m_pLabelTime2[lc_i], -1 );
			m_pLabelTime2[lc_i].setPosition( CGPoint.ccp(432, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+lc_i*20)) );
		}
		m_pLabelOrder2[lc_i].setVisible(true);
		m_pLabelNick2[lc_i].setVisible(true);
		m_pLabelKill2[lc_i].setVisible(true);
		m_pLabelGold2[lc_i].setVisible(true);
		m_pLabelTime2[lc_i].setVisible(true);
		DispFriendInfoColor(p_iIndex, ccColor3B.ccc3(255,255,255));
	}
	
	// 로컬 결과 칼라 표시
	protected void DispLocalInfoColor( int p_iIndex, ccColor3B p_Color ) {
		// Colours all five labels of one row, so that row's labels must already exist; ShowLocal
		// calls it only after building them.
		if( p_iIndex < 0 || p_iIndex >= 100 )
			return;
		m_pLabelOrder0[p_iIndex].setColor(p_Color);
		m_pLabelNick0[p_iIndex].setColor(p_Color);
		m_pLabelKill0[p_iIndex].setColor(p_Color);
		m_pLabelGold0[p_iIndex].setColor(p_Color);
		m_pLabelTime0[p_iIndex].setColor(p_Color);
	}
	
	// 글로벌 결과 칼라 표시
	protected void DispRankInfoColor( int p_iIndex, ccColor3B p_Color ) {
		// DispRankInfo calls this right after building the row, which keeps the labels non-null
		// here.
		if( p_iIndex < 0 || p_iIndex >= 100 )
			return;
		m_pLabelOrder1[p_iIndex].setColor(p_Color);
		m_pLabelNick1[p_iIndex].setColor(p_Color);
		m_pLabelKill1[p_iIndex].setColor(p_Color);
		m_pLabelGold1[p_iIndex].setColor(p_Color);
		m_pLabelTime1[p_iIndex].setColor(p_Color);
	}
	
	// 친구 결과 칼라 표시
	protected void DispFriendInfoColor( int p_iIndex, ccColor3B p_Color ) {
		// DispFriendInfo likewise calls this only after the row's five labels exist.
		if( p_iIndex < 0 || p_iIndex >= 100 )
			return;
		m_pLabelOrder2[p_iIndex].setColor(p_Color);
		m_pLabelNick2[p_iIndex].setColor(p_Color);
		m_pLabelKill2[p_iIndex].setColor(p_Color);
		m_pLabelGold2[p_iIndex].setColor(p_Color);
		m_pLabelTime2[p_iIndex].setColor(p_Color);
	}
	
	// 리스트 재계산 (0 : 로컬, 1 : 글로벌, 2 : 친구)
	protected void RecalcList(int p_iRankPage) {
		// Row height lc_iH, background scale lc_fScale and the offsets lc_iPlusX (order column
		// only) and lc_iPlusY set the layout. Pages 0 and 1 use 20-unit rows at scale 1; page 2
		// uses 40-unit rows at scale 2, shifted 10 down, with the order column 20 to the left.
		int			lc_i;
		int			lc_iBlank;
		int			lc_iPlusX = 0;
		int			lc_iH = 20;	// 줄 높이
		float		lc_fScale = 1.0f;
		int			lc_iPlusY = 0;
		
		// All three sets are hidden first, so after the switch exactly one set is visible for
		// pages 0 to 2.
		SetVisibleLocal(false);
		SetVisibleGlobal(false);
		SetVisibleFriends(false);
		switch(p_iRankPage) {
		case 0:
			lc_iPlusX = 0;
			lc_iH = 20;
			lc_fScale = 1.0f;
			lc_iPlusY = 0;
			SetVisibleLocal(true);
			break;
		case 1:
			lc_iPlusX = 0;
			lc_iH = 20;
			lc_fScale = 1.0f;
			lc_iPlusY = 0;
			SetVisibleGlobal(true);
			break;
		case 2:
			lc_iPlusX = -20;
			lc_iH = 40;
			lc_fScale = 2.0f;
			lc_iPlusY = 10;
			SetVisibleFriends(true);
			break;
		}
		
		// Pages 0, 1 and 2 move the rows. Local labels keep the positions ShowLocal gave them.
		// Any other page value leaves all three lists hidden.
		if( p_iRankPage == 0 || p_iRankPage == 1 ) {
			for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
				lc_iBlank = 0;
				// On the local page, global labels from index 10 on are pushed ten rows further
				// down: index 10 lands at fScreenH-(76+20*20) = fScreenH-476 instead of
				// fScreenH-276.
				if( p_iRankPage == 0 ) {	// 로컬은 10줄 뒤로 밀어냄
					if( lc_i >= 10 ) {
						lc_iBlank = 10;
					}
				}
				// 스크롤되는 랭킹 목록 (홀수줄/짝수줄)
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14+lc_i,
																		240.0f,
																		72+lc_i*lc_iH + lc_iPlusY );
				// Scale 1.0 here undoes the 2.0 that the friend page applies to the same
				// background rows.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 14+lc_i, 1.0f*lc_fScale );
				// Global labels follow their row; lc_iPlusX and lc_iPlusY are 0 on these pages.
				if( m_pLabelOrder1[lc_i] != null ) m_pLabelOrder1[lc_i].setPosition( CGPoint.ccp(lc_iPlusX+56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
				if( m_pLabelNick1[lc_i] != null ) m_pLabelNick1[lc_i].setPosition( CGPoint.ccp(182, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
				if( m_pLabelKill1[lc_i] != null ) m_pLabelKill1[lc_i].setPosition( CGPoint.ccp(301, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
				if( m_pLabelGold1[lc_i] != null ) m_pLabelGold1[lc_i].setPosition( CGPoint.ccp(363, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
				if( m_pLabelTime1[lc_i] != null ) m_pLabelTime1[lc_i].setPosition( CGPoint.ccp(432, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
			}
		} else if( p_iRankPage == 2 ) {
			// On the friend page, row 3's background goes to 72+3*40+10 = 202 and its labels to
			// fScreenH-(76+120+10) = fScreenH-206; lc_iBlank stays 0 here because the page is 2.
			for( lc_i = 0; lc_i < 100 ; lc_i++ ) {
				lc_iBlank = 0;
				if( p_iRankPage == 0 ) {	// 로컬은 10줄 뒤로 밀어냄
					if( lc_i >= 10 ) {
						lc_iBlank = 10;
					}
				}
				// 스크롤되는 랭킹 목록 (홀수줄/짝수줄)
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14+lc_i,
																		240.0f,
																		72+lc_i*lc_iH + lc_iPlusY );
				// Scale 2.0 matches the doubled 40-unit row step.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 14+lc_i, 1.0f*lc_fScale );
				// Only the order column takes lc_iPlusX, which moves it from x 56 to 36.
				if( m_pLabelOrder2[lc_i] != null ) m_pLabelOrder2[lc_i].setPosition( CGPoint.ccp(lc_iPlusX+56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
				if( m_pLabelNick2[lc_i] != null ) m_pLabelNick2[lc_i].setPosition( CGPoint.ccp(182, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
				if( m_pLabelKill2[lc_i] != null ) m_pLabelKill2[lc_i].setPosition( CGPoint.ccp(301, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
				if( m_pLabelGold2[lc_i] != null ) m_pLabelGold2[lc_i].setPosition( CGPoint.ccp(363, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
				if( m_pLabelTime2[lc_i] != null ) m_pLabelTime2[lc_i].setPosition( CGPoint.ccp(432, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-(76+(lc_i+lc_iBlank)*lc_iH + lc_iPlusY))) );
			}
		}
	}
	
	// 친구 기록 리스트 표시 (0부터)
	protected void DispRankInfoFriend( int p_iIndex, FriendInfo p_pFI ) {
		// Writes a friend's name, wave, kill count and play time into friend row p_iIndex with a
		// gold value of 0. It then places the friend's picture only when a sprite exists and
		// m_bImage is true.
		if( p_iIndex < 0 || p_iIndex >= 100 )
			return;
		if( p_pFI == null )
			return;
		String lc_strN = p_pFI.GetName();
		DispFriendInfo( p_iIndex, lc_strN, p_pFI.m_iWave, p_pFI.m_iKill, 0, p_pFI.m_dwPlaySec );
		if( p_pFI.m_pSprite != null && p_pFI.m_bImage == true ) {
			// The picture's top-left corner goes to x 50, and to 66 below the top plus 40 per row,
			// the friend page's row step; index 2 with fScreenH 320 gives y 320-146 = 174.
			p_pFI.m_pSprite.setPosition( CGPoint.ccp(50, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(60+6+p_iIndex*40)) );
			p_pFI.m_pSprite.setAnchorPoint( CGPoint.ccp(0, 1) );
			p_pFI.m_pSprite.setVisible(true);
			// The sprite is added only when it has no parent, so repeated calls reuse it instead
			// of adding it twice.
			if( p_pFI.m_pSprite.getParent() == null ) addChild( p_pFI.m_pSprite, 0 );
		}
	}

	// 친구 기록 이미지 삭제
	protected void RemoveFriendPic( int p_iIndex, FriendInfo p_pFI ) {
		// The index is only range-checked; the sprite is detached from this layer with cleanup,
		// while FriendInfo keeps its reference.
		if( p_iIndex < 0 || p_iIndex >= 100 )
			return;
		if( p_pFI == null || p_pFI.m_pSprite == null )
			return;
		removeChild(p_pFI.m_pSprite, true);
	}
	
	// 친구 초대 버튼 표시/숨김
	public void DisplayInviteFriend(boolean	p_bDisp) {
		// When shown, the invite button (ID 114) is placed two 40-unit rows past the friend count:
		// with 3 friends it goes to 72+5*40 = 272. When hidden, only its state changes, so it
		// keeps its last position.
		int				lc_cnt;

		if( p_bDisp == true ) {
			lc_cnt = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 114,
					240.0f,
					72+(lc_cnt+2)*40 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 114, 0 );	// 친구 초대	: nor,dis,sel,
		} else {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 114, 2 );	// 친구 초대	: nor,dis,sel,
		}
	}

	//******************************************************************************
	//	터치 시작 처리
	//******************************************************************************
	public boolean RS_ccTouchesBegan(MotionEvent event){
		// The touch point is converted to GL space. The method returns false without testing when
		// the layer is hidden, and true only when the invite button takes the touch.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		boolean			lc_bFlag = false;
		UIInfo			lc_pUI;
		if( getVisible() == false )	// 레이어가 보여지지 않고 있는 중이면 터치를 중단한다.
			return false;
		{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 114 );	// 친구 초대	: nor,dis,sel,
				if( lc_pUI != null ) {
					// 스크롤 위치를 반영한 좌표
					int x = (int)convertedLocation.x;
					// The scroll offset is divided by fScreenScaleH before it is subtracted, so an
					// offset of 100 at scale 2 shifts the tested point by 50.
					int y = (int)(convertedLocation.y - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank/AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
					lc_bFlag = lc_pUI.CheckTouchBegin( x, y, this );
					if( lc_bFlag == true ) {
						// A hit plays the press sound and consumes the touch.
						TouchBeginUIProc( 114 );
						return true;
					}
				}
		}
		return false;
	}
	
	// 터치 종료 처리
	public boolean RS_ccTouchesEnded(MotionEvent event){
		// Returns whether the release landed on the invite button; false when the layer is hidden
		// or the button is not registered.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		boolean			lc_bFlag = false;
		UIInfo			lc_pUI;
		if( getVisible() == false )	// 레이어가 보여지지 않고 있는 중이면 터치를 중단한다.
			return false;
		{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 114 );	// 친구 초대	: nor,dis,sel,
				if( lc_pUI != null ) {
					// 스크롤 위치를 반영한 좌표
					int x = (int)convertedLocation.x;
					int y = (int)(convertedLocation.y - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank/AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
					// The same scroll-corrected point as in RS_ccTouchesBegan is tested, so both
					// phases agree on where the button is.
					lc_bFlag = lc_pUI.CheckTouchEnd( x, y, this );
					if( lc_bFlag == true ) {
						TouchEndUIProc( 114 );
					}
					// Whatever the hit result, a button left in state 1 is set back to state 0.
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 114 );	// 친구 초대	: nor,dis,sel,
					if( lc_pUI != null && lc_pUI.GetCurState() == 1 ) lc_pUI.ChangeState(0);
					return lc_bFlag;
				}
		}
		return false;
	}
	
	//******************************************************************************
	//	버튼 눌리기 처리
	//******************************************************************************
	public void TouchBeginUIProc( int p_iUIID ) {
		// Plays common sound 9 for any pressed UI ID.
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 9 );
	}
	
	
	//******************************************************************************
	//	버튼 처리
	//******************************************************************************
	public void TouchEndUIProc( int p_iUIID ) {
		// Only ID 114 acts: it asks the parent scene to move with code 19, so this layer must be
		// attached to a RankingScene when the button is released. Other IDs do nothing.
		switch( p_iUIID ) {
			case 114:	// 친구 초대
				((RankingScene)getParent()).SetNeedMove( 19 );
				break;
		}
	}
	
}
