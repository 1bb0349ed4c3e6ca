/*
 * Drives the achievements screen: it adds the background and exit-button UI, handles touches, and
 * scrolls the list drawn by a separate layer through its parent AchieveScene. The scroll offset
 * lives in the shared g_GI.iScrollLayerYAchieve, kept between 0 and iScrollMaxAchieve and mirrored
 * with opposite sign by the m_pScroll object. A touch that begins inside the list area starts a
 * drag, moves call Scroll, and release ends it, while the scheduled AchieveProc keeps applying the
 * scroll object's motion every tick. Pressing exit only records a destination in m_iNeedMove, and
 * the next AchieveProc tick performs the scene change.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.UI.ScrollSpringInfo;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * Achieve Layer Class
 */
public class AchieveLayer extends MLayerBase {
	//=================================================
	//! 移動する場合の対象
	//=================================================
	int m_iNeedMove;

	//=================================================
	//! スクロール中かどうか
	//=================================================
	boolean m_bScroll;
	//=================================================
	//! スクロール開始座標
	//=================================================
	int m_iScrollStartY;

	//=================================================
	//! スクロールオブジェクト
	//=================================================
	ScrollSpringInfo m_pScroll;
	
	//=================================================
	//! パーセントラベル
	//=================================================
	CCLabelAtlas m_pLabelPercent;
	
	//=================================================
	//! コンストラクタ
	//=================================================
	protected AchieveLayer(){
		//---------------------------------------------
		//タッチを有効化
		//---------------------------------------------
		isTouchEnabled_ = true;

		//シートを読み込む
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("achieve.plist");

		//---------------------------------------------
		//各UIを追加
		//---------------------------------------------
		//背景
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(0, 0, 240, 160, -1, "achieve_bg_01.png", "", "", this);
		// The four background images share the same position arguments and differ only in their
		// first argument and image name.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(1, 0, 240, 160, -1, "achieve_bg_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(2, 0, 240, 160, -1, "achieve_bg_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(3, 0, 240, 160, -1, "achieve_bg_04.png", "", "", this);
		//各種ボタン
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(7, 1, 240, 160, -1, "achieve_exit_up.png", "achieve_exit_down.png", "", this);

		//---------------------------------------------
		//共通効果音を読み込む
		//---------------------------------------------
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(10);
		//BGMを読み込む
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);

		//---------------------------------------------
		//各変数を初期化
		//---------------------------------------------
		m_iNeedMove = -1;
		// The layer starts with no drag in progress and no recorded drag origin.
		m_bScroll = false;
		m_iScrollStartY = 0;
		
		//---------------------------------------------
		//スクロールできる最大量を設定
		//---------------------------------------------
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = 0;
		// The scroll limit is scaled by the screen height factor and truncated by the cast; for
		// example, a constant of 400 with a factor of 1.5 gives 600.
		AppDelegate.sharedAppDelegate().g_GI.iScrollMaxAchieve = (int)(CM.ACHIEVE_SCROLL_DOT_MAX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);

		//---------------------------------------------
		//スクロール初期化
		//---------------------------------------------
		m_pScroll = new ScrollSpringInfo();
		// Position 0 in the scroll object matches the shared offset of 0 set just above.
		m_pScroll.Initialize(0);

		//---------------------------------------------
		//定期処理登録
		//---------------------------------------------
		schedule("AchieveProc");
	}

	//=================================================
	//! 強制的に削除する
	//=================================================
	@Override
	protected void deallocForce(){
		// The base class is torn down first, then the shared managers are reset, so the next scene
		// starts with no leftover UI, animations or sounds.
		super.deallocForce();

		//---------------------------------------------
		//Manager関係をリセット
		//---------------------------------------------
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();

		//---------------------------------------------
		//各種変数を解放
		//---------------------------------------------
		if(m_pLabelPercent != null){
			removeChild(m_pLabelPercent, true);
			m_pLabelPercent = null;
		}
		
		// The scroll handlers and AchieveProc all null-check this field, so clearing it stops
		// further scroll updates.
		m_pScroll = null;
	}

	/** deallocate */
	protected void dealloc(){
	}

	//=================================================
	//! BackBootonの登録
	//=================================================
	@Override
	protected boolean onMyHardKeyPressed(){
		//---------------------------------------------
		//戻るボタン
		//---------------------------------------------
		TouchEndUIProc(7);

		// Returning true reports the back key as handled, after it has been treated exactly like a
		// release on the exit button.
		return true;
	}

	//=================================================
	//! 定期処理
	//=================================================
	public void AchieveProc(float df){
		// The scheduled call can still arrive after forced teardown; returning early keeps it from
		// using the managers that were reset there.
		if(m_bAfterDeallocForce == true){
			return;
		}

		//BGM,共通効果音を処理
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(df);

		//---------------------------------------------
		//移動の必要あり
		//---------------------------------------------
		if(m_iNeedMove >= 0){
			// The scene change runs in this order: prepare for replacement, store the target
			// scene, switch the game mode to 9, then replace the scene. The flag is reset
			// afterwards so the change happens only once.
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			//予約先を設定
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			//予約用のread動作に
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			//Main変遷
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			//移動フラグオフ
			m_iNeedMove = -1;
		}else{
			//スクロール量の設定
			AchieveScene lc_pParent = (AchieveScene)getParent();
			// The parent may be missing during teardown, so both it and the scroll object are
			// checked before any update.
			if(m_pScroll != null && lc_pParent != null){
				// The scroll object works in negative positions (0 down to -max), so its position
				// is negated to get the layer offset; the offset and parent are updated only when
				// ListMoveAni reports true.
				if(m_pScroll.ListMoveAni(0, -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxAchieve) == true){
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = -m_pScroll.m_iListBoxPos;
					lc_pParent.ScrollAchieve(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve);
				}
			}
		}
	}

	//=================================================
	//! タッチの処理
	//=================================================
	@Override
	public boolean ccTouchesBegan(MotionEvent event){
		// Touch coordinates are converted to GL space, whose y axis points up; the list-area test
		// below flips y back to a top-down value.
		CGPoint location = CGPoint.make(event.getX(), event.getY());
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(location);

		// Set when a UI element takes the touch; in that case no scroll drag is started.
		boolean lc_bProc = false;

		//UIPosition処理
		//---------------------------------------------
		//UIInfo情報を検索
		//---------------------------------------------
		int lc_i, lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// The first UI element that reports a hit handles the touch, and the search stops there.
		int lc_iRet;
		for(lc_i=0;lc_i<lc_iMax;lc_i++){
			//---------------------------------------------
			//タッチ範囲内かチェック
			//---------------------------------------------
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if(lc_iRet >= 0){
				//UIの処理を実行
				TouchBeginUIProc(lc_iRet);
				lc_bProc = true;
				//終了
				break;
			}
		}
		//タッチが中にない
		if(lc_bProc == false){
			// Example: with fScreenH 320, a touch at x 100 and GL y 200 gives lc_iY 120, which
			// lies inside the list area of x 15–465 and y 60–300.
			int	lc_iX = (int)(convertedLocation.x);
			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);

			if(lc_iX >= 15 && lc_iX <= 15+450 && lc_iY >= 60 && lc_iY <= 60+240 ){
				//---------------------------------------------
				//スクロールの範囲内
				//---------------------------------------------
				m_bScroll = true;
				//---------------------------------------------
				//開始座標を設定
				//---------------------------------------------
				m_iScrollStartY = lc_iY;
				
				if(m_pScroll != null){
					// The current offset is passed negated, matching the scroll object's negative
					// position range.
					m_pScroll.ListMoveStart(lc_iY, -AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve);
				}
			}
		}

		//タッチ完了
		return false;
	}

	//=================================================
	//! タッチ完了
	//=================================================
	@Override
	public boolean ccTouchesEnded(MotionEvent event){
		// The conversion is the same as on touch begin, so both events are compared in the same
		// coordinate space.
		CGPoint location = CGPoint.make(event.getX(), event.getY());
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(location);

		//---------------------------------------------
		//UIInfo情報を検索
		//---------------------------------------------
		int lc_i, lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Unlike touch begin, there is no break here: every UI element that reports a release hit
		// gets end processing.
		int lc_iRet;
		for(lc_i=0;lc_i<lc_iMax;lc_i++){
			//---------------------------------------------
			//タッチ範囲内かチェック
			//---------------------------------------------
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if(lc_iRet >= 0){
				//UIの処理を実行
				TouchEndUIProc(lc_iRet);
			}
		}

		//---------------------------------------------
		//状態が選択中のものは元に戻す。
		//---------------------------------------------
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// A second pass returns every pressed button (state 1) to state 0, even if the finger was
		// lifted elsewhere, so no button stays shown as pressed.
		for(lc_i=0;lc_i<lc_iMax;lc_i++){
			//---------------------------------------------
			//選択中か
			//---------------------------------------------
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			// Only elements whose kind is 1 are reset; other kinds that report state 1 keep it.
			if(lc_iRet == 1){
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI != null){
					//ボタンのみ
					if(lc_pUI.GetKind() == 1){
						//状態を初期化
						lc_pUI.ChangeState(0);
					}
				}
			}
		}

		//スクロール終了
		if(m_bScroll ==  true){
			// Once the drag is released, AchieveProc's per-tick ListMoveAni call alone decides any
			// further movement.
			m_bScroll = false;
			if(m_pScroll != null){
				m_pScroll.ListMoveTouchEnd();
			}
		}

		//タッチ処理完了
		return false;
	}

	//=================================================
	//! タッチ移動
	//=================================================
	@Override
	public boolean ccTouchesMoved(MotionEvent event){
		CGPoint location = CGPoint.make(event.getX(), event.getY());
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(location);

		// Converts to the top-down y used by the list-area test and by m_iScrollStartY, so Scroll
		// works on consistent values.
		int	lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);

		//スクロール中
		if(m_bScroll ==  true){
			//---------------------------------------------
			//スクロール処理
			//---------------------------------------------
			Scroll(lc_iY);
		}

		//タッチの移動取得完了
		return false;
	}

	//=================================================
	//! タッチ開始UI処理
	//=================================================
	protected void TouchBeginUIProc(int p_iUIID){
		//---------------------------------------------
		//クリック音を鳴らす。
		//---------------------------------------------
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}

	//=================================================
	//! タッチ終了UI処理
	//=================================================
	protected void TouchEndUIProc(int p_iUIID){
		// The back and exit paths only set the destination here; the scene is actually replaced on
		// the next AchieveProc tick.
		switch(p_iUIID){
		case 7:
			//---------------------------------------------
			//戻るボタン。前のシーンに応じて前移動先を決める。
			//---------------------------------------------
			if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 1){
				// Destination 1 is chosen only when the previous layer was 1; any other previous
				// layer leads to 4.
				m_iNeedMove = 1;
			}else{
				m_iNeedMove = 4;
			}
			break;
		}
	}

	//=================================================
	//! すくろる処理。リスト用
	//=================================================
	protected void Scroll(int p_iY){
		// Example: moving from y 120 to 150 gives 30, which lowers the offset by 30; the result is
		// clamped at 0.
		int	lc_iMoved = p_iY - m_iScrollStartY;
		//---------------------------------------------
		//移動後の設定
		//---------------------------------------------
		m_iScrollStartY = p_iY;
		//---------------------------------------------
		//移動量の設定
		//---------------------------------------------
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve -= lc_iMoved;

		//---------------------------------------------
		//移動範囲が越えている→範囲内に押し込む
		//---------------------------------------------
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve < 0){
			// The offset is clamped to 0..iScrollMaxAchieve, so a drag past either end stops at
			// that end.
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = 0;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve > AppDelegate.sharedAppDelegate().g_GI.iScrollMaxAchieve){
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = AppDelegate.sharedAppDelegate().g_GI.iScrollMaxAchieve;
		}
		//---------------------------------------------
		//スクロールオブジェクトで移動処理を行う
		//---------------------------------------------
		if(m_pScroll != null){
			// The scroll object takes over only when it holds a positive drag start; its position
			// then replaces the manually clamped offset.
			if(m_pScroll.m_iMoveStartPos > 0){
				//---------------------------------------------
				//移動処理
				//---------------------------------------------
				float	lc_fDistance = p_iY - m_pScroll.m_iMoveStartPos;
				// The distance is measured from the scroll object's own last sample, not from
				// m_iScrollStartY, with the same 0 to -max bounds as in AchieveProc.
				m_pScroll.ListMoveAniTouch(lc_fDistance, 0, -AppDelegate.sharedAppDelegate().g_GI.iScrollMaxAchieve, 2);

				//---------------------------------------------
				//移動量の設定
				//---------------------------------------------
				m_pScroll.m_iMoveStartPos = p_iY;
				// The result is negated back into the shared offset, which is always 0 or more.
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = -m_pScroll.m_iListBoxPos;
			}
		}

		//---------------------------------------------
		//親にスクロール処理を行う。
		//---------------------------------------------
		AchieveScene lc_pParent = (AchieveScene)getParent();
		// The parent receives the final offset and moves the list layer to match.
		lc_pParent.ScrollAchieve(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve);
	}

	//=================================================
	//! 先頭に戻す
	//=================================================
	protected void ScrollToTop(){
		//---------------------------------------------
		//移動量の設定
		//---------------------------------------------
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = 0;
		//---------------------------------------------
		//親にスクロール処理を行う。
		//---------------------------------------------
		AchieveScene lc_pParent = (AchieveScene)getParent();
		// The list layer jumps to the top at once, and then the scroll object is reset to match
		// that offset.
		lc_pParent.ScrollAchieve(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve);

		//---------------------------------------------
		//スクロールオブジェクトの初期化
		//---------------------------------------------
		if(m_pScroll != null){
			m_pScroll.Initialize(0);
		}
	}
}
