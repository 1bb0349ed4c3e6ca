package com.my.Char;

import com.common.AppDelegate;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class CharInfo {
	public int m_iState;
	public int m_iStartCount;
	public int m_iProcCount;
	public int m_iFrameCount;
	public float m_ctPastTick;
	public long m_dwKind;

	public VEC3    m_vPos = VEC3.zero();
	public float   m_fDir;
	
	public float	m_fHPCur;
	public CCSprite m_pSprite;
	
	public boolean m_bJump;
	public float   m_fJumpStartY;	// 점프 시작할때의 Y값 저장
	public float   m_ctJumpPastTick;
	public boolean m_bSlide;
	public boolean m_bNeedSlideUpCheck;
	
	public char[]  m_cPassSyncAtkSnd = new char[10];

	public float   m_ctBurnPastTick;
	public int     m_iBurnCnt;
	public float   m_fBurnAttack;	// 화염 피해값

	
	public boolean m_bHoldPosition;
	
	
	
	protected void StateProcJumpModeMove(float t){
		// This return comes before the first-call setup, so m_iStartCount stays 0 and the setup
		// runs on the first call where the step is 5.
		if(
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) &&
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5)
				){
			return;
		}
		

		if(m_iStartCount == 0){
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.f;
			
			
			
			PlayAniMove();
		}else{
			if(!m_bHoldPosition){
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5){
					
					// Movement and jump time advance by a fixed 1/60 s per call and ignore t, so
					// how far the character moves depends on how many calls happen, not on the
					// real frame time.
					final float t2 = 1.f / 60.f;	// 고정 프레임 간격
					float lc_fMS = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed11 * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct();
					float lc_fCalc = lc_fMS * t2;
					
					m_vPos.x += m_fDir * lc_fCalc;
					
					
					if(m_bJump){
						m_ctJumpPastTick += t2;
					
						// y위치 갱신
						float lc_fY;
						float lc_fNeedTick = 1.4f * 0.1666666666666667f;
						// Scaling by 286 / speed keeps the jump's horizontal length fixed. Three
						// phases of 0.2333 s × 286 / speed each last 0.7 × 286 / speed in total.
						// At the speed added per step that covers about 200 units for any speed.
						// At speed 286 each phase is about 0.233 s.
						lc_fNeedTick *=  (286f / lc_fMS);
						float 	lc_fNeedPlusY = 90.f;
						float	lc_fNeedPlusY2 = 10f;
						
						// Y moves away from the start by 90 in phase one and 10 more in phase two.
						// Phase three brings it back over the full 100, so there is no jump in
						// position at either phase boundary.
						if(m_ctJumpPastTick < lc_fNeedTick){
							lc_fY = (m_ctJumpPastTick * lc_fNeedPlusY) / lc_fNeedTick;
							lc_fY = m_fJumpStartY - lc_fY;
						}else if(m_ctJumpPastTick < lc_fNeedTick * 2){
							lc_fY = ((m_ctJumpPastTick - 1.f * lc_fNeedTick) * lc_fNeedPlusY2) / lc_fNeedTick;
							lc_fY = m_fJumpStartY - lc_fNeedPlusY - lc_fY;
						}else if(m_ctJumpPastTick < lc_fNeedTick * 3){
							lc_fY = ((lc_fNeedPlusY + lc_fNeedPlusY2) * (m_ctJumpPastTick - 2.f * lc_fNeedTick)) / lc_fNeedTick;
							lc_fY += m_fJumpStartY - (lc_fNeedPlusY + lc_fNeedPlusY2);
						}else{
							lc_fY = m_fJumpStartY;
							m_bJump = false;
							
							int lc_iCurState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(7);
							if(lc_iCurState == 1){
								SlideStart();
							}else{
								PlayAniMove();
							}
							
						}
					
						m_vPos.y = lc_fY;
					}					
					
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);

			
				
				// 타일과의 충돌체크 등 처리
				final int iCurBase = (int) (m_vPos.x / AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);

				

				
				// The missing-floor check is skipped while jumping. With bDebugSuperMode the state
				// is kept, but the rest of this frame's checks are still skipped.
				if(!m_bJump){
					// 현재 타일의 바닥이 없을때->내려찍기
					if(iCurBase>=0 && iCurBase<AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax){
					TileInfo lc_pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(iCurBase);
						if(lc_pTI.m_iExistBase==0){
							if(!AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
							ChangeState(42);
							return;
						}
					}
				}
				
				
				final int iPlusHW = 30;
				final int iPlusBW = 10;
				final int iPlusGHOrg = 50;
				// Only the current base tile and its two neighbours are scanned for objects.
				for(int ill=0;ill<3;++ill){
					TileInfo lc_pTI;
					int lc_iTID = iCurBase-1+ill;
					if(lc_iTID<0 || lc_iTID>=AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax)
						continue;
					
					lc_pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(lc_iTID);
				
					int lc_iMax = lc_pTI.GetCount();
					for(int jl=0;jl<lc_iMax;++jl){
						TObjInfo lc_pTOI = lc_pTI.GetTObjInfo(jl);
						
						// 구멍과 충돌
						if(lc_pTOI.CheckKind(2L) && !m_bSlide){	// 미끄러짐중이면 여기서는 통과
							int lc_iS;
							int lc_iE;
							int lc_iP = iPlusBW;
							
							// Sub-kind 1 only hurts in the right 60% of the hole and sub-kind 2 in
							// the left 30%. Other holes use the full width with a half-width of 23
							// instead of 10.
							if(lc_pTOI.m_iSubKind==1){
								lc_iS = (int) (lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW*0.4f);
								lc_iE = (int) (lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW);
							}else if(lc_pTOI.m_iSubKind==2){
								lc_iS = (int) (lc_pTOI.m_vPos.x);
								lc_iE = (int) (lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW*0.3f);
							}else{
								lc_iS = (int) (lc_pTOI.m_vPos.x);
								lc_iE = (int) (lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW);
							
								lc_iP = iPlusHW - 7;
							}
							
							if(   
									(
											m_vPos.x + lc_iP > lc_iS &&
											m_vPos.x - lc_iP < lc_iE 
									)
									){
								if(!AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
									ChangeState(42);
								return;
							}							
						}
						
						// 가시가 깔려진 타일과 충돌
						if(lc_pTOI.CheckKind(4L) ){
							if(
									m_vPos.x + iPlusBW > lc_pTOI.m_vPos.x &&
									m_vPos.x - iPlusBW < lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBlockW &&
									m_vPos.y > lc_pTOI.m_vPos.y + 10*1f
									){
								if(!AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
									ChangeState(42);
								return;
							}							
						}
						
						// 각종 아이템 접촉은 여기서 처리
						if(lc_pTOI.CheckKind(8L) && lc_pTOI.m_bChecked == false){
							int iPlusGH;
							if(m_bSlide){
								// While sliding the vertical reach shrinks to 12 (integer 50 / 4).
								iPlusGH = iPlusGHOrg / 4;
							}else{
								iPlusGH = iPlusGHOrg;
							}								
							
							
							if(
									m_vPos.x + iPlusHW > lc_pTOI.m_vPos.x &&
									m_vPos.x - iPlusHW < lc_pTOI.m_vPos.x + AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBlockW &&
									m_vPos.y - iPlusGH < lc_pTOI.m_vPos.y + iPlusHW &&
									m_vPos.y > lc_pTOI.m_vPos.y
									){
								lc_pTOI.m_bChecked = true;
								lc_pTOI.m_pSprite.setVisible(false);
								++AppDelegate.sharedAppDelegate().m_pGameManager.m_iCoinCount;
								
								AppDelegate.sharedAppDelegate().AddGold(AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed12);
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(64);
								
								
								++AppDelegate.sharedAppDelegate().g_GI.iJumpCoinSnd;
								// The sound counter cycles 0, 1, 2.
								AppDelegate.sharedAppDelegate().g_GI.iJumpCoinSnd %= 3;
								
								CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097210L, "coin_01_eff0001.png", lc_pTOI.m_vPos.x, lc_pTOI.m_vPos.y, m_vPos.z - 1.f);

								
								// 퀘스트 연산
								AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(4, 0, 0, 0);
							}
							
						}
					}						
				}
				


				// Only a slide flagged for an overhead check is ended here, and only when the
				// player is not over a hole.
				if(m_bSlide && m_bNeedSlideUpCheck){
					// 다 처리했는데 아직 슬라이드중이면 위에 뭔가 있는건데 구멍과 연결 되어있을 수 있으므로 구멍 중임인지 체크
					if(	
							!AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x)
							){
						SlideEnd();							
					}
				}
				}
			
			}
		}
	}
	protected void StateProcJumpModeDrop(float t){
		if(m_iStartCount == 0){
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.f;
			
			int lc_iAniNum = 230;
			
			if(m_pSprite!=null)
				m_pSprite.stopAllActions();
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if(pAI == null){
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcJumpModeDrop : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
				
			}else if(!pAI.IsLoaded()){
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcJumpModeDrop : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
			}else{
				if(m_pSprite != null){
					m_pSprite.runAction(CCSequence.actions(
							CCAnimate.action(pAI.m_pAnimation, false)

							, CCCallFuncN.action_2(this, "AniEndPass")
					));
				}
				
				// The sounds and the UI change happen only when the drop animation was found and
				// loaded.
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(66);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
			}				
		}else{
			m_ctPastTick += t;
			// The drop lasts 2 s in total: 1 s holding, then 1 s falling at 500 units/s, which is
			// 500 units.
			if(m_ctPastTick >= 2.f){
				// Losing the last heart ends the run instead of restarting.
				if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart > 1){
					--AppDelegate.sharedAppDelegate().g_GI.iJumpHeart;
					ChangeState(43);
				}else{
					// The state does not change in this branch, so this guard keeps the game-over
					// setup from repeating on later frames.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 20)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 20;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.f;
						
						if(m_pSprite != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pSprite, (int) (100.f + AppDelegate.sharedAppDelegate().g_GI.fScreenH));	// 제일 앞으로 끄집어 냄
						
						SetPos(245.f - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, -50.f, m_vPos.z);
						ChangeState(46);
						
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(16);
					}
				}
			}else if(m_ctPastTick >= 1.f){
				// > 추락
				float lc_fCalc;
				float lc_fMS = 500.f;
				
				lc_fCalc = lc_fMS * t;
				
				m_vPos.y += lc_fCalc;
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
	}
	protected void StateProcJumpModeRestart(float t){
		if(m_iStartCount == 0){
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.f;
			
			// These two slots are one-shot flags for the sounds at 3.5 s and 4.5 s of the restart.
			m_cPassSyncAtkSnd[0] = 0;
			m_cPassSyncAtkSnd[1] = 0;
			
			m_bJump = false;
			m_bSlide = false;
			m_bNeedSlideUpCheck = false;
			
			// > 플레이어 원래 위치에서 재시작 준비
			AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart = m_vPos.x;

			if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 2){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 1);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 1){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
			}
		}else{
			m_ctPastTick += t;
			
			int lc_iBaseMax = (int) AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax;
			int lc_iBaseW = (int) AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
			int lc_iCur = (int) m_vPos.x / lc_iBaseW;
			float lc_fDestX= AppDelegate.sharedAppDelegate().m_pGameManager.JumpGetRestartPosX(AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart);
			AppDelegate.sharedAppDelegate().g_GI.iJumpRestartX = (int) lc_fDestX;
			
			if(m_ctPastTick < 2.f){
				// > 두 위치 거리만큼  2초만에 이동하듯 연출
				
				float lc_fCalc;
				// Half the distance per second, times t, covers the distance in about 2 s. Summed
				// frame times can overshoot it slightly.
				lc_fCalc = (AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart - lc_fDestX)/2.f;
				
				
				
				lc_fCalc = lc_fCalc * t;
				
				
				SetPos(m_vPos.x - lc_fCalc, m_vPos.y, m_vPos.z);
				
				// Tiles ahead are hidden and the three behind are shown while sliding back.
				if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt+lc_iCur < lc_iBaseMax){
					AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt+lc_iCur, false);
				}
				
				
				if(lc_iCur-1 >= 0){
					AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(lc_iCur-1, true);
				}
				if(lc_iCur-2 >= 0){
					AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(lc_iCur-2, true);
				}
				
				if(lc_iCur-3 >= 0){
					AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(lc_iCur-3, true);
				}
			}else if(m_ctPastTick >= 2.f && m_ctPastTick < 3.f){
				// > 렌더링 시작위치까지 이동
				SetPos(lc_fDestX, -100, m_vPos.z);			
				PlayAniMove();
							
			}else if(m_ctPastTick >= 3.f && m_ctPastTick < 3.5f){
				// > 렌더링 시작위치까지 이동
				
				float lc_fPlusY = 656f;
				float lc_fCalc;
				
				
								
				// 656 × 0.5 s = 328, so y goes from -100 to 228, the value held in the next phase.
				lc_fCalc = lc_fPlusY * (m_ctPastTick - 3.f);
				SetPos(lc_fDestX, -100 + lc_fCalc, m_vPos.z);			
				
							
			}else if(m_ctPastTick >= 3.5f && m_ctPastTick < 4.5f){
				SetPos(lc_fDestX, 228f, m_vPos.z);
				
				if(m_cPassSyncAtkSnd[0]==0){
					m_cPassSyncAtkSnd[0]=1;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(57);
				}
			}else if(m_ctPastTick >= 4.5f && m_ctPastTick < 5.f){
				if(m_cPassSyncAtkSnd[1]==0){
					m_cPassSyncAtkSnd[1]=1;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
				}
				
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(73, true);
				// 510 per second takes the opacity from 0 to 255 in 0.5 s. The fade-out below
				// mirrors it.
				float lc_fCalc = (255f * 2) * (m_ctPastTick - 4.5f);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73, (short) (int) (lc_fCalc));
			}else if(m_ctPastTick >= 5.f && m_ctPastTick < 6.f){
				// .. 대기
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73, 255f);
			}else if(m_ctPastTick >= 6.f && m_ctPastTick < 6.5f){
				float lc_fCalc = (255f * 2) * (m_ctPastTick - 6.f);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73, (short) (int) (255f - lc_fCalc));
			}else if(m_ctPastTick >= 6.5f){				
				// > 한판하기
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73, 0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(73, false);
							
				ChangeState(41);
	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
			}
		}
	}
	
	
	public boolean JumpStart(){
		if(!m_bJump){
			m_bJump = true;
			// The start Y is both the base of the jump curve and the landing height.
			m_fJumpStartY = m_vPos.y;
			m_ctJumpPastTick = 0.f;
			
			// The slide flag is cleared directly. PlayAniJump stops the slide animation anyway.
			m_bSlide = false;
			
			PlayAniJump();
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(65);
			
			return true;
		}
		return false;
	}
	public boolean IsJump(){
		return m_bJump;
	}

	
	public boolean SlideStart(){
		if(!m_bSlide){
			PlayAniSlide();
			m_bSlide = true;
			m_bNeedSlideUpCheck = false;
			
			return true;
		}
		return false;
	}
	
	public boolean SlideEnd(){
		if(m_bSlide){
			PlayAniMove();
			m_bSlide = false;
			m_bNeedSlideUpCheck = false;
			return true;
		}
		return false;
	}
	public boolean IsSlide(){
		return m_bSlide;
	}
	
	
	protected void PlayAniSlide(){
		int lc_iNewAnimation = 228;
		int lc_iAniNum;
		
		lc_iAniNum = lc_iNewAnimation;
		if(m_pSprite!=null)
			m_pSprite.stopAllActions();
		
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
		if(pAI == null){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::SlideStart : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
		}else if(!pAI.IsLoaded()){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::SlideStart : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
		}else{
			// The slide animation repeats until another animation stops it.
			if(m_pSprite != null)
				m_pSprite.runAction(CCRepeatForever.action(
						CCAnimate.action(pAI.m_pAnimation, false)
					));
		}
	}
	
	
	protected void PlayAniJump(){
		int lc_iNewAnimation = 229;
		int lc_iAniNum;
		
		lc_iAniNum = lc_iNewAnimation;
		
		if(m_pSprite!=null)
			m_pSprite.stopAllActions();
		
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
		if(pAI == null){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniJump : No Ani (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
		}else if(!pAI.IsLoaded()){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::PlayAniJump : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int) m_dwKind, lc_iAniNum);
		}else{
			
			
			float lc_fMS = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed11 * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct();
			// The jump animation is stretched by the same 286 / speed factor as the flight. At
			// speed 286 it lasts 0.8 s, while the flight lasts 0.7 s.
			float lc_fNeedTick = 0.8f;
			lc_fNeedTick *=  (286f / lc_fMS);

			if(m_pSprite != null){
				m_pSprite.runAction(CCSequence.actions(
							CCAnimate.action(
									lc_fNeedTick, pAI.m_pAnimation, false) 
									
						, CCCallFuncN.action_2(this, "AniEndPass")
				));
			}
		}
	}
	
	
	protected boolean BurnProc(float t){
		// m_iBurnCnt of -1 means no burn is active. Any value of 0 or more counts ticks.
		if(m_iBurnCnt>=0){
			m_ctBurnPastTick += t;

			// A burn that starts from 0 hits four times, once every 0.3 s, so it lasts 1.2 s.
			if(m_ctBurnPastTick >= 0.3f){
				 m_ctBurnPastTick = 0.f;
				 ++m_iBurnCnt;
				 m_fHPCur -= m_fBurnAttack;

				CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", m_vPos.x,m_vPos.y, m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);

				if(m_fHPCur<=0.f){
					// States 5 and 11 are not re-entered, so damage at zero HP does not restart
					// them.
					if(m_iState != 5 && m_iState != 11)
						ChangeState(5);
				}
			}
			if(m_iBurnCnt>=4){
				m_iBurnCnt = -1;
				m_ctBurnPastTick = 0.f;
				m_fBurnAttack = 0.f;
			}
		}
		return true;
	}
	
	
}
