/*
 * Draws a scrolling backdrop for a cocos2d scene from up to two sprites. One of the init methods
 * loads a sprite-frame sheet, picks frame names from the mode and, for the normal variant, from
 * the stage. It then builds the sprites, placing the second 512 units right of the first.
 * ScrollLayer moves the whole layer horizontally by the factor stored at init, and wraps the
 * offset only when the layer was set up through InitBG. ReloadBGForNormal swaps in the sprites for
 * another background number, SetOpacity fades whichever sprites exist, and the scheduled per-frame
 * method only checks global states before returning.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * Background layer built on MLayerBase; the m_bAfterDeallocForce flag read in the frame callback
 * comes from that base class.
 */
public class GameJumpBGLayer extends MLayerBase {
	/**
	 * スプライトデータAry
	 */
	protected CCSprite m_SpData[] = new CCSprite[2];
	/**
	 * Wrapping switch read by ScrollLayer: 0, set by InitBG, wraps the offset every 512 scaled
	 * units; 1, set by InitBGForNormal, leaves it unwrapped.
	 */
	int m_iScrollMode;
	/**
	 * Factor applied to every scroll amount; it is replaced by the value passed to either init
	 * method.
	 */
	float m_fMultiScroll;


	/**
	 * コンストラクタ
	 */
	protected GameJumpBGLayer() {
		
		// Touch input is switched on, yet both touch handlers below return false without acting.
		this.isTouchEnabled_ = true;
		
		// Defaults to 1 so a ScrollLayer call made before any init moves the layer by the raw
		// amount times the screen width scale.
		this.m_fMultiScroll = 1.0f;
		
		// Both slots start null; SetOpacity and deallocForce rely on the null checks when a layout
		// fills only slot 0.
		for (int lc_i = 0; lc_i < 2; lc_i++) {
			this.m_SpData[lc_i] = null;
		}
		
		// The callback is named by this string, so it has to match the GameJumpBGProc method name
		// exactly.
		this.schedule("GameJumpBGProc");
	}

	
	/**
	 * 破棄（強制）
	 */
	protected void deallocForce() {
		// The base class is torn down first, then each non-null sprite is removed from this layer;
		// the array entries themselves are left pointing at the removed sprites.
		super.deallocForce();
		for (int lc_i = 0; lc_i < 2; lc_i++) {
			if (this.m_SpData[lc_i] != null) {
				this.removeChild(this.m_SpData[lc_i], true);
			}
		}		
	}
	
	
	/**
	 * 破棄
	 * memo 破棄した後のスプライトクラス等のnullは行わないこと
	 */
	protected void dealloc() {
	}

		
	/**
	 * Android Hard Key Event
	 * @return boolean
	 */	
	protected boolean onMyHardKeyPressed() {
		// Returns false, reporting the hardware key as not handled by this layer.
		return false;
	}	
	
	
	/**
	 * ユーザ座標を取得するタッチイベント
	 * @param MotionEvent
	 * @return boolean
	 */
	public boolean ccTouchesBegan(MotionEvent p_m) {
		return false;
	}
	
	
	/**
	 * タッチが終了したことを受け取るタッチイベント
	 * @param MotionEvent
	 * @return boolean
	 */
	public boolean ccTouchesEnded(MotionEvent p_m) {
		return false;
	}
	
	
	/**
	 * 背景の処理
	 * @param float
	 * @return void
	 */
	public void GameJumpBGProc(float t) {
		

		//drawの方へ処理負荷の強い動作メソッドは記入しないでください。
		
		
		//メンバ変数アンロード後は処理しない
		//メモリワーニング中は処理しない
		//フォーカス無しの時は処理しない
		if (m_bAfterDeallocForce) {
			return;
		}		
		// Each guard reads shared global state: the frame is skipped after forced teardown, during
		// a memory warning, while paused, or when the game manager's step is 5. Past these guards
		// the method ends without further work.
		if (AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning) {
			return;
		}
		if (AppDelegate.sharedAppDelegate().g_GI.bPause) {
			return;
		}
		
		
		//処理状態チェック
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
			return;
		}
	}
	

	/**
	 * 非表示にする
	 * @param none
	 * @return void
	 */
	void HideLayer() {
		// Only visibility changes; the sprites stay attached and the scheduled callback keeps
		// running.
		this.setVisible(false);
	}

	
	/**
	 * スクロールさせる
	 * @param float
	 * @return void
	 */
	void ScrollLayer(float p_fX) {
        //背景のズレがなくなるようにする        
		float lc_fX = (this.m_fMultiScroll * p_fX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		// Wrapping keeps the offset within one tile width. Example: scale 1.5, factor 0.5, p_fX
		// -2000 gives -1500; the threshold is -768, so 768 is added once, leaving -732, which
		// stops the loop. Positive offsets are never adjusted.
		if (this.m_iScrollMode == 0) {
			while (lc_fX < (-512.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW)) {
				lc_fX += (512.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
			}			
		}		
		// Only x moves; y is pinned at 0.
		this.setPosition(CGPoint.ccp(lc_fX, 0));
	}
	

	/**
	 * InitBG
	 * @param int, float
	 * @return void
	 */
	void InitBG(int p_iMode, float p_fVal) {
		// This setup enables wrapping in ScrollLayer.
		this.m_iScrollMode    = 0;
		this.m_fMultiScroll   = p_fVal;
		
		String lc_pnsPlistImg;
				
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dash_bg_01.plist", 0, 1);
		
		// The retina setting chooses which texture file backs the frames; the frame names below
		// are the same either way.
		if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
			lc_pnsPlistImg = "dash_bg_01_0.png";
		} else {
			lc_pnsPlistImg = "dash_bg_01.png";
		}			
			
		// Every mode places two copies of one frame at x 0 and 512, so the second fills in as the
		// first scrolls left. Mode 0 sits 127 below the screen top, mode 1 sits 27 below it, and
		// any other mode sits flush. Example: screen height 320 in mode 0 gives y 193.
		if (p_iMode == 0) {
			this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsPlistImg, "dash_bg_01_a.png", 0, 
					(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - 127, -1);
			// Anchor (0,1) makes the position the sprite's top-left corner, so a y equal to screen
			// height puts its top edge on the screen top.
			this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			this.m_SpData[1] = this.RscToSpriteFromFrame1(lc_pnsPlistImg, "dash_bg_01_a.png", 512, 
					(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - 127, -1);
			this.m_SpData[1].setAnchorPoint(CGPoint.ccp(0f, 1f));
		} else if (p_iMode == 1) {
			this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsPlistImg, "dash_bg_01_b.png", 0, 
					(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - 27, -1);
			this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			this.m_SpData[1] = this.RscToSpriteFromFrame1(lc_pnsPlistImg, "dash_bg_01_b.png", 512, 
					(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - 27, -1);
			this.m_SpData[1].setAnchorPoint(CGPoint.ccp(0f, 1f));
		} else {
			this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsPlistImg, "dash_bg_01_c.png", 0, 
					(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
			this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			this.m_SpData[1] = this.RscToSpriteFromFrame1(lc_pnsPlistImg, "dash_bg_01_c.png", 512, 
					(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
			this.m_SpData[1].setAnchorPoint(CGPoint.ccp(0f, 1f));
		}	
	}
	

	/**
	 * InitBGForNormal
	 * @param int, float
	 * @return void
	 */
	protected void InitBGForNormal(int p_iMode, float p_fVal) {
		// Normal backgrounds are not wrapped by ScrollLayer.
		this.m_iScrollMode    = 1;
		this.m_fMultiScroll   = p_fVal;
				
		//ステージに応じた背景を選択
		int lc_iBGNum;
		String lc_pnsPlistBg01 = "";
		String lc_pnsImgBg01   = "";
		String lc_pnsPlistBg02 = "";
		String lc_pnsImgBg02   = "";
				
		// Play kind 5 always uses background 0, whatever the stage.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {			
			lc_iBGNum = 0;
		} else {		
			// Stages map to backgrounds in bands of 12. Example: stage 30 falls in the 25–36 band
			// and gives 2, and any stage above 108 gives 9.
			if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 12) {
				lc_iBGNum = 0;
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 24) {
				lc_iBGNum = 1;
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 36) {
				lc_iBGNum = 2;
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 48) {
				lc_iBGNum = 3;
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 60) {
				lc_iBGNum = 4;
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 72) {
				lc_iBGNum = 5;
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 84) {
				lc_iBGNum = 6;
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 96) {
				lc_iBGNum = 7;
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 108) {
				lc_iBGNum = 8;	
			} else {
				lc_iBGNum = 9;
			}
		}
				
		if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
			// In retina mode two sheets are loaded, suffixed _0 and _1. Example: background 2
			// loads background_02_0.plist and background_02_1.plist.
			lc_pnsPlistBg01 = String.format("background_%02d_0.plist", lc_iBGNum);
			lc_pnsImgBg01   = String.format("background_%02d_0.png", lc_iBGNum);
			lc_pnsPlistBg02 = String.format("background_%02d_1.plist", lc_iBGNum);
			lc_pnsImgBg02   = String.format("background_%02d_1.png", lc_iBGNum);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg01);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg02);
		} else {
			// Without retina, one sheet is loaded, with an _l suffix on low-CPU devices.
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel) {
				lc_pnsPlistBg01 = String.format("background_%02d_l.plist", lc_iBGNum);
				lc_pnsImgBg01   = String.format("background_%02d_l.png", lc_iBGNum);
			} else {
				lc_pnsPlistBg01 = String.format("background_%02d.plist", lc_iBGNum);
				lc_pnsImgBg01   = String.format("background_%02d.png", lc_iBGNum);				
			}		
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg01);
		}		
		
		// Mode 0 in retina builds left and right halves, _a_l and _a_r, from the first sheet.
		// Otherwise it builds a single _a sprite, and slot 1 is not assigned.
		if (p_iMode == 0) {
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
				String lc_pnsStringBg01 = String.format("background_%02d_a_l.png", lc_iBGNum);			
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			
				String lc_pnsStringBg02 = String.format("background_%02d_a_r.png", lc_iBGNum);			
				this.m_SpData[1] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg02, 512, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
				this.m_SpData[1].setAnchorPoint(CGPoint.ccp(0f, 1f));
			} else {
				String lc_pnsStringBg01 = String.format("background_%02d_a.png", lc_iBGNum);			
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);				
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			}
		} else if (p_iMode == 1) {
			//adjust
			int lc_iY = 0;
			// Only background 5 gets a 43-unit offset below the screen top. Example: screen height
			// 320 gives y 277; every other background sits flush.
			if (lc_iBGNum == 4) {
				lc_iY = 0;
			} else if (lc_iBGNum == 5) {
				lc_iY = 43;
			} else if (lc_iBGNum == 8) {
				lc_iY = 0;
			}			
			// Retina mode 1 takes both halves from the second sheet. The non-retina branch builds
			// one sprite from the only loaded sheet.
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
				String lc_pnsStringBg01 = String.format("background_%02d_b_l.png", lc_iBGNum);
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg02, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - lc_iY, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
				
				String lc_pnsStringBg02 = String.format("background_%02d_b_r.png", lc_iBGNum);			
				this.m_SpData[1] = this.RscToSpriteFromFrame1(lc_pnsImgBg02, lc_pnsStringBg02, 512, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - lc_iY, -1);
				this.m_SpData[1].setAnchorPoint(CGPoint.ccp(0f, 1f));
			} else {
				String lc_pnsStringBg01 = String.format("background_%02d_b.png", lc_iBGNum);
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - lc_iY, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			}
		} else {
			// Any other mode builds a single _c sprite: from the second sheet in retina, from the
			// first otherwise.
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
				String lc_pnsStringBg01 = String.format("background_%02d_c_l.png", lc_iBGNum);			
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg02, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			} else {
				String lc_pnsStringBg01 = String.format("background_%02d_c.png", lc_iBGNum);			
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			}
		}
	}	


	/**
	 * ReloadBGForNormal
	 * @param int, int
	 * @return void
	 */
	protected void ReloadBGForNormal(int p_iMode, int p_iBGNum) {
		// The background number comes from the caller instead of the stage, and the scroll mode
		// and factor set at init are kept.
		int lc_iBGNum = p_iBGNum;
				
		// Old sprites are detached before new ones are built. Slot 1 is cleared so that
		// single-sprite layouts leave it null for SetOpacity.
		this.removeChild(this.m_SpData[0], true);
		if (this.m_SpData[1] != null) {
			this.removeChild(this.m_SpData[1], true);
			this.m_SpData[1] = null;
		}

		String lc_pnsPlistBg01 = "";
		String lc_pnsImgBg01   = "";
		String lc_pnsPlistBg02 = "";
		String lc_pnsImgBg02   = "";
		if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
			lc_pnsPlistBg01 = String.format("background_%02d_0.plist", lc_iBGNum);
			lc_pnsImgBg01   = String.format("background_%02d_0.png", lc_iBGNum);
			lc_pnsPlistBg02 = String.format("background_%02d_1.plist", lc_iBGNum);
			lc_pnsImgBg02   = String.format("background_%02d_1.png", lc_iBGNum);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg01);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg02);
		} else {
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel) {
				lc_pnsPlistBg01 = String.format("background_%02d_l.plist", lc_iBGNum);
				lc_pnsImgBg01   = String.format("background_%02d_l.png", lc_iBGNum);
			} else {
				lc_pnsPlistBg01 = String.format("background_%02d.plist", lc_iBGNum);
				lc_pnsImgBg01   = String.format("background_%02d.png", lc_iBGNum);				
			}		
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg01);
		}		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg01);
		
		// Frame names, positions and offsets follow the same rules as InitBGForNormal.
		if (p_iMode == 0) {
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
				String lc_pnsStringBg01 = String.format("background_%02d_a_l.png", lc_iBGNum);			
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			
				String lc_pnsStringBg02 = String.format("background_%02d_a_r.png", lc_iBGNum);			
				this.m_SpData[1] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg02, 512, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
				this.m_SpData[1].setAnchorPoint(CGPoint.ccp(0f, 1f));
			} else {
				String lc_pnsStringBg01 = String.format("background_%02d_a.png", lc_iBGNum);			
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);				
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			}
		} else if (p_iMode == 1) {
			//adjust
			int lc_iY = 0;
			if (lc_iBGNum == 4) {
				lc_iY = 0;
			} else if (lc_iBGNum == 5) {
				lc_iY = 43;
			} else if (lc_iBGNum == 8) {
				lc_iY = 0;
			}			
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
				String lc_pnsStringBg01 = String.format("background_%02d_b_l.png", lc_iBGNum);
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg02, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - lc_iY, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
				
				String lc_pnsStringBg02 = String.format("background_%02d_b_r.png", lc_iBGNum);			
				this.m_SpData[1] = this.RscToSpriteFromFrame1(lc_pnsImgBg02, lc_pnsStringBg02, 512, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - lc_iY, -1);
				this.m_SpData[1].setAnchorPoint(CGPoint.ccp(0f, 1f));
			} else {
				String lc_pnsStringBg01 = String.format("background_%02d_b.png", lc_iBGNum);
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - lc_iY, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			}
		} else {
			if (AppDelegate.sharedAppDelegate().g_GISavedAndroid.bRetinaBakcground) {
				String lc_pnsStringBg01 = String.format("background_%02d_c_l.png", lc_iBGNum);			
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg02, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			} else {
				String lc_pnsStringBg01 = String.format("background_%02d_c.png", lc_iBGNum);			
				this.m_SpData[0] = this.RscToSpriteFromFrame1(lc_pnsImgBg01, lc_pnsStringBg01, 0, 
						(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) + 0, -1);
				this.m_SpData[0].setAnchorPoint(CGPoint.ccp(0f, 1f));
			}
		}
	}		

	
	/**
	 * SetOpacity
	 * @param int p_Opacity (0-255)
	 * @return void
	 */
	protected void SetOpacity(int p_Opacity) {
		// Each slot is checked because single-sprite layouts leave slot 1 null.
		if (this.m_SpData[0] != null) {
			this.m_SpData[0].setOpacity(p_Opacity);
		}
		if (this.m_SpData[1] != null) {
			this.m_SpData[1].setOpacity(p_Opacity);
		}
	}	
	

	/**
	 * スプライト
	 * @param String, String, int, int, int
	 * @return CCSprite
	 */
	protected CCSprite RscToSpriteFromFrame1(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
 		// Delegates to the app-wide helper, passing true and this layer along with the name, frame
 		// and position.
 		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, true, this);
	}

	
	
	/**
	 * スプライト(リソースファイルを直接指定)
	 * @param String, String, int, int, int
	 * @return CCSprite
	 */
	protected CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
 		// Same call as RscToSpriteFromFrame1 except that false is passed in place of true.
 		return AppDelegate.sharedAppDelegate().RscToSpriteFromFrame(p_Filename, p_FrameName, p_iPx, p_iPy, p_iZ, false, this);
	}
	
}
