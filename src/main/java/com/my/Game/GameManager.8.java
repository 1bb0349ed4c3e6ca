package com.my.Game;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoS;
import com.my.Layer.GameLayer;
import com.my.Layer.GameScene;
import com.my.UI.UIInfo;
import org.cocos2d.types.CGPoint;

// This file is an excerpt of the GameManager class. It holds the survival-mode wave state machine,
// which steps through wave setup, the intro, the battle, the end-of-wave summary and the dark-event
// sequence. The members it relies on but does not declare here are:
//   protected int GetWaveDBPos(int p_iCurWave)
//   public void FastBtnShow(boolean p_bShow)
//   public int FriendRankGet(int p_iRank)
//   public void FriendRankCalcMine(boolean p_bTop5, boolean p_bWithSvrData)
public class GameManager
{
	//for survival
	public int m_iSVVMode;
	/**
	 * Survival steps: 0 init, 1 wave setup, 2 paper fade, 3 wave banner, 4 no work here, 5 and 6
	 * wave end and score view, 7 unload, 8 next wave, 9 and 10 dark-dog sequences.
	 */
	public int m_iSVVCurWave;
	/**
	 * Stage of the mode 6 score view, 0 to 4. Each stage runs once.
	 */
	public int m_iSVVEndWaveCnt;
	/**
	 * Seconds spent in the current mode or step. Most modes treat 0.0f as setup not yet done.
	 */
	public float m_fSVVModeTick;
	/**
	 * Set to 1 by mode 6. Mode 2 then plays the paper shrink and clears it.
	 */
	public int m_iSVVWavePaperAni;
	/**
	 * Walk-back speed for the score view, in units per second, covering the distance in one
	 * second.
	 */
	public float m_fSVVPlayerMove;
	/**
	 * Step within modes 9 and 10.
	 */
	public int m_iDarkEventCnt;
	/**
	 * ID of the dark-dog character, or -1 when there is none.
	 */
	public int m_iDarkEventCharID;

	public int m_iKillCount;

	public CharInfo m_pPlayer;
	public int m_iPlayerID;
	
	/**
	 * Advances the survival mode state machine by one step.<br>
	 * @param p_fDelta elapsed time since the last step<br>
	 * @return always true
	 */
	protected boolean GameStepSvvProc(float p_fDelta)
	{
		// The body runs once. Each break leaves only the switch, and the method always returns
		// true.
		do
		{
			switch(m_iSVVMode)
			{
				case 0:
					m_iSVVMode = 1;
					m_fSVVModeTick = 0.0f;
				break;
				case 1://first
					// Setup runs only while the tick is exactly 0.0f, so every move into mode 1
					// must reset m_fSVVModeTick to 0.0f first. Mode 8 does this before it returns
					// here.
					if(m_fSVVModeTick == 0.0f)
					{
						boolean lc_bLoadedB01 = false;
						boolean lc_bLoadedE01 = false;
						boolean lc_bLoadedB04 = false;
						boolean lc_bLoadedE27 = false;
						int lc_i;
						int [] lc_iEnemyList = new int[5];
						int lc_iEnemy;
						AppDelegate.sharedAppDelegate().m_pSoundManager.m_iSmartStart = AppDelegate.sharedAppDelegate().m_pSoundManager.GetCount();
						int lc_iDBPos = GetWaveDBPos(m_iSVVCurWave);
						
						// Survival rows sit 140 entries after GetWaveDBPos. Mode 7 uses the same
						// offset.
						lc_iDBPos += 140;
						
						DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDBPos);
						lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
						lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
						lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
						lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
						lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;
						
						AppDelegate.sharedAppDelegate().ResetPlist();
						
						for(lc_i=0; lc_i<5; lc_i++)
						{
							lc_iEnemy = lc_iEnemyList[lc_i];
							
							if(lc_iEnemy > 0)
							{
								// Values above 100 select the second base: 103 becomes 3 and loads
								// 34078721 + 2. Values 1 to 100 use 33816577 + (value - 1), so 27
								// loads 33816603.
								if(lc_iEnemy > 100)
								{
									lc_iEnemy -= 100;
									
									AppDelegate.sharedAppDelegate().PrecacheForChar(34078721L + (lc_iEnemy - 1));
									
									if(lc_iEnemy == 1)
										lc_bLoadedB01 = true;
									if(lc_iEnemy == 4)
										lc_bLoadedB04 = true;
								}
								else
								{
									AppDelegate.sharedAppDelegate().PrecacheForChar(33816577L + (lc_iEnemy - 1));
									
									if(lc_iEnemy == 1)
										lc_bLoadedE01 = true;
									if(lc_iEnemy == 27)
										lc_bLoadedE27 = true;
								}
							}
						}
						// When B01 is loaded, enemy 1 (33816577) is loaded too unless the list
						// already had it. B04 pulls in enemy 27 (33816603) the same way. Mode 7
						// unloads by the same rules, so the two blocks must stay in step.
						if(lc_bLoadedB01 == true && lc_bLoadedE01 == false)
							AppDelegate.sharedAppDelegate().PrecacheForChar(33816577L);
						if(lc_bLoadedB04 == true && lc_bLoadedE27 == false)
							AppDelegate.sharedAppDelegate().PrecacheForChar(33816603L);

						// The dark-dog event is armed only for hero kind 0 on wave 4, and only
						// while iDarkdogAllow is still 0.
						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						{
							if(m_iSVVCurWave == 4)
							{
								if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0)
									AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
							}
						}

						if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true)
							AppDelegate.sharedAppDelegate().PrecacheForChar(34078733L);

						// Animation delays are scaled by the inverse of the time multiplier, so
						// fTimeMul 2.0 gives a factor of 0.5.
						if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul != 1.0f)
							AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll(1.0f / AppDelegate.sharedAppDelegate().g_GI.fTimeMul);
							
						GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);
						lc_pGameLayer.ChangeBGForSurvival();
						
						int lc_iWaveForCalc = m_iSVVCurWave;
						// Waves up to 30 cycle by wave % 3. Remainder 0 reloads BGM 2 and
						// remainder 1 reloads BGM 1. Remainder 2 keeps what is playing and loads
						// BGM 1 only when none is loaded. So wave 3 gets 2, wave 4 gets 1, and
						// wave 5 keeps 1.
						if(lc_iWaveForCalc <= 30)
						{
							if(lc_iWaveForCalc % 3 == 0)
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
							}
							else if(lc_iWaveForCalc % 3 == 1)
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
							}
							else if(lc_iWaveForCalc % 3 == 2)
							{
								if(AppDelegate.sharedAppDelegate().m_pSoundManager.m_iBGMKind < 0)
									AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
							}
						}
						else if(lc_iWaveForCalc >= 31)
						{
							if(lc_iWaveForCalc % 2 == 0)
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
							}
						}
					}

					// After setup, the mode holds for 1 s before the paper step.
					m_fSVVModeTick += p_fDelta;
					if(m_fSVVModeTick >= 1.0f)
					{
						m_iSVVMode = 2;
						m_fSVVModeTick = 0.0f;
					}
				break;
				case 2:
				{
					GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
					GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);
					
					if(m_fSVVModeTick == 0.0f)
					{
						int lc_i;

						lc_pGameScene.SetAutoScrollPause(false);
						
						// The player starts the wave at x 100, with the layer scroll reset to 0.
						if(m_iPlayerID >= 0 && m_pPlayer != null)
						{
							m_pPlayer.SetPos(100.0f, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
						}
						
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
						lc_pGameLayer.ScrollLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
													0.0f);
						
						if(m_iSVVWavePaperAni == 1)
						{
							lc_pGameLayer.ApplyScaleToSurvivalRank(0.327f);
						}
						
						// iScrollLayerX was just set to 0, so the paper and items 234 to 240 sit
						// at x 240.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(84, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//paper
						for(lc_i=234; lc_i<=240; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(245, 2);//label
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(246, 2);//label
						
						lc_pGameLayer.ShowLabelSVVKill(false);
						lc_pGameLayer.ShowLabelSVVTime(false);
						
						lc_pGameLayer.ShowSVVPercent(false);

						// Friend ranks are used only when Facebook data exists, a survival user ID
						// is set and the mode runs with Facebook. The same three checks guard
						// every friend block below.
						if(AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true)
						{
							for(lc_i=248; lc_i<=258; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
							}

							lc_pGameLayer.ShowSVVFriend(false);
							
							FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
							for(lc_i=0; lc_i<5; lc_i++)
							{
								int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_i);
								
								if(lc_iID >= 0)
								{
									FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
									// Each top-5 friend's sprite is hidden except the player's
									// own, which is hidden just below in any case.
									if(lc_pFI == null || lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == false)
									{
										if(lc_pFI != null && lc_pFI.m_pSprite != null)
											lc_pFI.m_pSprite.setVisible(false);
									}
								}
							}
							FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
							if(lc_pFI != null && lc_pFI.m_pSprite != null)
								lc_pFI.m_pSprite.setVisible(false);
						}
					}
					
					int lc_i;
					
					m_fSVVModeTick += p_fDelta;
					if(m_fSVVModeTick < 1.0f)
					{
						// Opacity stays 255 until 0.75 s and then drops linearly. At 0.9 s it is
						// about 217, and the elements are hidden when the second ends.
						float lc_fVal = ((m_fSVVModeTick) - 0.75f);
						
						if(lc_fVal < 0.0f)
							lc_fVal = 0.0f;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, 255.0f - ((255.0f * (lc_fVal)) ));
						for(lc_i=234; lc_i<=240; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 255.0f - ((255.0f * (lc_fVal)) ));
						
						if(m_iSVVWavePaperAni == 1)
						{
							// Frames 234 to 239 are hidden on every step, and at most one is shown
							// again below.
							for(lc_i=234; lc_i<=239; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
							}
							
							lc_fVal = m_fSVVModeTick;
							
							if(lc_fVal >= 0.8f)
							{
								// The wave label, paper and sound come up only while item 240 is
								// in state 0. Switching it to 2 keeps this from repeating.
								if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(240) == 0)
								{
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(240, 2);//wave label
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 2);//paper
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
								}
									
								// From 0.8 s the frame index counts down: (tick - 0.8) * 30 is
								// subtracted from 5. At 0.8 s this shows 239, and at 0.85 s it
								// shows 237 (3.5 truncated). The cap keeps the index at or above
								// 234.
								lc_fVal = ((lc_fVal - 0.8f) * 6.0f / 0.2f);
								if(lc_fVal >= 6.0f)
									lc_fVal = 5.0f;
								
								lc_fVal = 5.0f - lc_fVal;
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(234 + (int)lc_fVal, 0);
							}
							
							lc_fVal = m_fSVVModeTick;
							// The rank scale shrinks from 0.327 at 0 s to 0 at 1 s. Mode 6 grows
							// it the other way.
							float lc_fScale = ((0.327f) * lc_fVal);
							if(lc_fVal >= 1.0f)
								lc_fScale = 0.327f;

							lc_pGameLayer.ApplyScaleToSurvivalRank(0.327f - lc_fScale);
						}
					}
					else
					{
						// end
						
						if(m_iSVVWavePaperAni == 1)
						{
							// Clearing the flag keeps the shrink from running on later waves until
							// mode 6 sets it again.
							m_iSVVWavePaperAni = 0;
							lc_pGameLayer.ApplyScaleToSurvivalRank(0.0f);
						}
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 2);
						for(lc_i=234; lc_i<=240; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						
						lc_pGameScene.ShowGameUILayer(true);
						
						if(m_iPlayerID >= 0 && m_pPlayer != null)
						{
							// Shadow, m_pSpManto and leg layers go to 165 - screen height and the
							// body to 165, undoing the raise done in mode 5.
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null)
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pPlayer.m_pSpShadow, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null)
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null)
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							if(m_pPlayer.m_pSprite != null)
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pPlayer.m_pSprite, 165);
							
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MJAReorderChildAll(165.0f, false);
						}
						
						m_iSVVMode = 3;
						m_fSVVModeTick = 0.0f;
					}
				}
				
				break;
				case 3:
				{
					// Cleared when a restored battle already handled the dark-dog event, so the
					// end of mode 3 goes to 4 and not 9.
					boolean lc_bNeedDarkdogEvent = true;
					int lc_i;
					
					if(m_fSVVModeTick == 0.0f)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);//hbar
						AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(70, -460.0f, 160.0f);//wave
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(71, -460.0f, 160.0f);//wave
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(72, -460.0f, 160.0f);//wave
						for(lc_i=70; lc_i<=73; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(247, 0);// dead bg

						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pGameScene.ShowSVVWave(true, m_iSVVCurWave);
						
						AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(m_iSVVCurWave);
						
						// A fresh wave puts living characters without kind 65536 in state 1 at x
						// 0, and kind-65536 characters at x 100. A restored battle skips this and
						// reads its state from file instead.
						if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false)
						{
							int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
							for(lc_i=0; lc_i<lc_iMax; lc_i++)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
								// Characters of kind 18874369 are left as they are.
								if(lc_pCI.m_dwKindCur != 18874369L)
								{
									if(lc_pCI.CheckKind(65536L) == false && lc_pCI.m_fHPCur > 0.0f)
									{
										if(lc_pCI.m_pSprite != null)
											lc_pCI.m_pSprite.stopAllActions();
										
										lc_pCI.ChangeState(1);
										lc_pCI.SetPos(0.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
									}
									else if(lc_pCI.CheckKind(65536L) == true)
									{
										lc_pCI.SetPos(100.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
									}
								}
							}
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
						}
						else
						{
							// The flag is cleared first so the battle is read from file only once.
							AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
							AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();
							
							// Setting the tick to 2.5 s skips the banner. With any positive delta
							// the end branch below runs in this same call.
							m_fSVVModeTick = 2.5f;
							
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);

							// A new record needs at least one kill more than the saved best.
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= (AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1))
									AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
							
							if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iDarkdogEvent == 1)
							{
								AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
								
								// Saved mode 9 replays the first dark-dog sequence from its start.
								// Saved mode 10 recreates the character already in state 5 with 0
								// HP and skips the sequence. Any other saved mode keeps the flag
								// but runs no sequence.
								if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode != 9 && AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode != 10)
								{
									lc_bNeedDarkdogEvent = false;
								}
								else if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode == 10)
								{
									lc_bNeedDarkdogEvent = false;
									
									// The character is spawned 180 units in from the right edge of
									// the view.
									float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 180.0f;
									CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
											34078733L,
											lc_fX,
											165.0f,
											-1.0f,
											AppDelegate.sharedAppDelegate().g_GI.fScaleAll,
											1.0f,
											-1,
											null);
									AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCharID = lc_pCI.m_iID;
									lc_pCI.m_fHPCur = 0.0f;
									lc_pCI.ChangeState(5);
								}
							}
							else
							{
								AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
							}

							AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
						}
						
						if(AppDelegate.sharedAppDelegate().FacebookHasData() == false || AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0 || AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == false)
						{
							for(lc_i=242; lc_i<=246; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 1.0f);
							}
						}
						
						// for Facebook
						GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);
						lc_pGameLayer.SetPosSVVRankMyBest();
					}

					m_fSVVModeTick += p_fDelta;
					// The banner takes 2.5 s in all. Items 70, 71 and 72 slide in by 700 units
					// over 0.6, 0.4 and 0.2 s, then slide out by another 700 over 0.2, 0.4 and 0.6
					// s, so 72 is first in and first out. Item 70 is at -460 + 350 = -110 at 0.3
					// s, rests at 240 from 0.6 s to 2.3 s, and reaches 940 at 2.5 s.
					float lc_fNeedTime = 2.5f;
					if(m_fSVVModeTick <= lc_fNeedTime)
					{
						float lc_fNeed1 = ((1.0f) * 0.6f);
						float lc_fNeed2 = ((1.0f) * 0.4f);
						float lc_fNeed3 = ((1.0f) * 0.2f);

						float lc_fPlusX;
						
						if(m_fSVVModeTick <= lc_fNeed1)
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeed1;//0.6
						else if(m_fSVVModeTick >= lc_fNeedTime - lc_fNeed3)
							lc_fPlusX = ((m_fSVVModeTick - (lc_fNeedTime - lc_fNeed3)) * 700.0f / lc_fNeed3) + 700.0f;
						else
							lc_fPlusX = 700.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(70, (-460.0f + lc_fPlusX), 160.0f);//wave


						if(m_fSVVModeTick <= lc_fNeed2)
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeed2;
						else if(m_fSVVModeTick >= lc_fNeedTime - lc_fNeed2)
							lc_fPlusX = ((m_fSVVModeTick - (lc_fNeedTime - lc_fNeed2)) * 700.0f / lc_fNeed2) + 700.0f;
						else
							lc_fPlusX = 700.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(71, (-460.0f + lc_fPlusX), 160.0f);//wave
						

						if(m_fSVVModeTick <= lc_fNeed3)
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeed3;
						else if(m_fSVVModeTick >= lc_fNeedTime - lc_fNeed1)
							lc_fPlusX = ((m_fSVVModeTick - (lc_fNeedTime - lc_fNeed1)) * 700.0f / lc_fNeed1) + 700.0f;
						else
							lc_fPlusX = 700.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(72, (-460.0f + lc_fPlusX), 160.0f);//wave
						
						lc_fPlusX = 0.0f;
						
						// Opacity of items 73 to 77, item 247 and the wave number is 0 until 0.4
						// s. It rises to 255 by 0.8 s, holds until 1.7 s, falls to 0 by 2.1 s and
						// stays 0 after. At 0.6 s it is 127.5.
						if(m_fSVVModeTick >= lc_fNeed2 && m_fSVVModeTick <= 2.0f * lc_fNeed2)
							lc_fPlusX = (m_fSVVModeTick - (1.0f * lc_fNeed2)) * 255.0f / lc_fNeed2;
						else if(m_fSVVModeTick >= (2.0f * lc_fNeed2) && m_fSVVModeTick <= lc_fNeedTime - (2.0f * lc_fNeed2))
							lc_fPlusX = 255.0f;
						else if(m_fSVVModeTick >= lc_fNeedTime - (2.0f * lc_fNeed2) && m_fSVVModeTick <= lc_fNeedTime - (1.0f * lc_fNeed2))
							lc_fPlusX = 255.0f - (m_fSVVModeTick - (lc_fNeedTime - (2.0f * lc_fNeed2))) * 255.0f / lc_fNeed2;

						for(lc_i=73; lc_i<=77; lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, lc_fPlusX);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(247, lc_fPlusX);

						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pGameScene.OpacitySVVWave((int)lc_fPlusX);
					}
					else
					{
						// end
						
						for(lc_i=70; lc_i<=77; lc_i++)
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(247, 2);
						
						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pGameScene.ShowSVVWave(false, m_iSVVCurWave);
						
						// 3_roll
						m_iSVVMode = 4;
						// Mode 9 starts at step 0 with no character.
						if(lc_bNeedDarkdogEvent == true)
						{
							if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true)
							{
								m_iSVVMode = 9;
								m_iDarkEventCnt = 0;
								m_iDarkEventCharID = -1;
							}
						}
					}
				}
				break;
				case 4:// 3_roll
				break;
				case 5:// 3_die_delay
					if(m_fSVVModeTick == 0.0f)
					{
						// The kill count is stored as the wave ends, before the score view.
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);//bar
						AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);

						// for Facebook
						FriendRankCalcMine(true, false);
					}

					m_fSVVModeTick += p_fDelta;
					// Nothing runs for the first 1.5 s.
					if(m_fSVVModeTick < 1.5f)
					{
						
					}
					else
					{
						m_iSVVMode = 6;
						m_fSVVModeTick = 0.0f;
						
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(52);
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, (0.0f));//paper
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(84, 0);//paper
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(84, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);

						// The dead image starts 400 units left of the centre. With iScrollLayerX
						// -300 the centre is x 540, so the image starts at 140.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(241, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 400, 160.0f);//dead img
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(241, 0);//dead img
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(241, (255.0f));//dead img

						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(242, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//bar
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(243, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//bar
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(244, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//bar
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(245, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//num img
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(246, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);//num img

						// for Facebook
						if(AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true)
						{
							// With friend ranks, the bars and numbers move up and left. Rows 248
							// to 252 stack 40 units apart from y 160.
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(242, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 173, 232.0f);//img1
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(243, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 161, 232.0f);//img2
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(244, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 170, 228.0f);//img3
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(245, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 153, 218.0f);//num img
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(246, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 153, 218.0f);//num img
							int lc_i;
							for(lc_i=248; lc_i<=252; lc_i++)
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f + ((lc_i - 248) * 40));
							for(lc_i=253; lc_i<=258; lc_i++)
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);
						}
						
						GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pGameScene.ShowGameUILayer(false);
						lc_pGameScene.SetAutoScrollPause(true);
						
						// Player layers are raised to screen height + 100 so they draw above the
						// end screen. Mode 2 lowers them again.
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSprite != null)
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100);
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MJAReorderChildAll(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f, false);
						
						// This is the distance from the player to the start spot 100 -
						// iScrollLayerX. Mode 6 walks it off over one second, so a player at 500
						// with iScrollLayerX 0 moves back 400 units per second.
						m_fSVVPlayerMove = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - (100 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)));
						m_iSVVEndWaveCnt = 0;
					}
				break;
				case 6:// 3_die_scoreview
				{
					m_fSVVModeTick += p_fDelta;
					GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);

					// The paper fades in over 2 s, reaching 63.75 at 0.5 s.
					if(m_fSVVModeTick < 2.0f)
					{
						float lc_fVal = (m_fSVVModeTick) / 2.0f;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(84, (255.0f * lc_fVal));//paper
					}
					else
					{
						// On the first step past 2 s, this sets up the frames, removes living
						// enemies and plays the sound. m_iSVVEndWaveCnt 1 then marks it done.
						if(m_iSVVEndWaveCnt == 0)
						{
							m_iSVVEndWaveCnt = 1;
							m_iSVVWavePaperAni = 1;
							
							int lc_i;
							for(lc_i=234; lc_i<=239; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i, 255.0f);
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);
							}
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(234, 0);
							
							// remove the remaining enemies
							int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
							for(lc_i=0; lc_i<lc_iMax; lc_i++)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
								// Only living characters not of kind 18874369 and without kind
								// 65536 are reserved for removal.
								if(lc_pCI.m_dwKindCur != 18874369L && lc_pCI.CheckKind(65536L) == false && lc_pCI.m_fHPCur > 0.0f)
								{
									lc_pCI.RemoveForceAllLinkedEffect();
									AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
									lc_pCI.ChangeState(11);
								}
							}
							if(m_pPlayer != null)
								m_pPlayer.RemoveForceAllLinkedEffect();
							
							AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
							
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							for(lc_i=0; lc_i<5; lc_i++)
							{
								int lc_iSpID = lc_i + 9;
								lc_pGameScene.ItemIconLoad(lc_iSpID, -1, lc_iSpID + 5, 0L, 1.0f, 0, 0, 0, 0, 0, 0);
							}
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
						}
						else
						{
							for(int lc_i=234; lc_i<=239; lc_i++)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
							}
							
							// Here the frames count up: 6 * (tick - 2) / 0.2, so 0.15 s in gives
							// 4.5 and frame 238, and the cap holds the index at 239. After 0.2 s
							// item 240 takes their place.
							float lc_fVal = m_fSVVModeTick - 2.0f;
							if(lc_fVal > 0.2f)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(240, 255.0f);
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(240, 0);
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(240, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 160.0f);
							}
							else
							{
								lc_fVal = (6.0f * lc_fVal / 0.2f);
								if(lc_fVal >= 6.0f)
									lc_fVal = 5.0f;
								
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(234 + (int)lc_fVal, 0);
							}
						}
					}

					// The rank scale grows from 0 at 2 s to 0.327 at 3 s and is held there until
					// 3.5 s.
					if(m_fSVVModeTick >= 2.0f && m_fSVVModeTick <= 3.5f)
					{
						float lc_fVal = m_fSVVModeTick - 2.0f;
						float lc_fScale = ((0.327f) * lc_fVal);
						if(lc_fVal >= 1.0f)
							lc_fScale = 0.327f;

						lc_pGameLayer.ApplyScaleToSurvivalRank(lc_fScale);
					}
					
					//deadimg move
					if(m_fSVVModeTick < 1.0f)
					{
						float lc_fVal = (m_fSVVModeTick);
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(241, ((240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)) - 400) + ((int)(400.0f * lc_fVal)), 90.0f);//dead img
					}
					else if(m_fSVVModeTick < 2.0f)
					{
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(241);
						if(lc_pUI != null)
						{
							// The image snaps to its end spot only while still fully opaque, which
							// is the first step past 1 s.
							if(lc_pUI.m_pSpUp.getOpacity() == 0xff)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(241, (240 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX)), 90.0f);//dead img
							}
						}
						
						float lc_fVal = (m_fSVVModeTick) - 1.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(241, 255.0f - (( 255.0f * (lc_fVal))));//dead img
						
						m_pPlayer.SetPos(m_pPlayer.m_vPos.x - (m_fSVVPlayerMove * p_fDelta), m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
					}
					else//move back for next wave
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(241, 2);
						// From 2 s on, the player is held at the start spot for the next wave.
						m_pPlayer.SetPos(100 - (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
					}
					
					// Score stages run in order: 1 to 2 after 3 s (time), 2 to 3 after 3.5 s
					// (kill), 3 to 4 after 4 s (percent). Each branch is reached only inside its
					// own window, and only while the counter holds the stage before it.
					if(m_fSVVModeTick > 4.0f)
					{
						if(m_iSVVEndWaveCnt == 3)
						{
							m_iSVVEndWaveCnt = 4;
							
							//Kill score view
							lc_pGameLayer.ShowSVVPercent(true);
							lc_pGameLayer.SetNumLabelSVVKill(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
						}
					}
					else if(m_fSVVModeTick > 3.5f)
					{
						if(m_iSVVEndWaveCnt == 2)
						{
							m_iSVVEndWaveCnt = 3;
							//KILL STR view
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(245, 0);//num img
							lc_pGameLayer.ShowLabelSVVKill(true);
							lc_pGameLayer.SetNumLabelSVVTime((long)(AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime));
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
						}
						
						//Kill number view
						float lc_fVal = (m_fSVVModeTick - 3.5f) * 2.0f;
						lc_pGameLayer.SetNumLabelSVVKill((int)(((float)AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount) * lc_fVal));
					}
					else if(m_fSVVModeTick > 3.0f)
					{
						if(m_iSVVEndWaveCnt == 1)
						{
							m_iSVVEndWaveCnt = 2;
							//TIME STR view
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(246, 0);//num img
							lc_pGameLayer.ShowLabelSVVTime(true);
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
							
							// for Facebook
							if(AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().g_GI.bSurvivalWithFacebook == true)
							{
								//Friend List view
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(258, 0);//num img
								lc_pGameLayer.ShowSVVFriend(true);
								
								FriendInfo lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
								int lc_iCnt = 0;
								int lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);// my own rank slot
								// There are five rows. Row lc_iMyOrder shows the player's own
								// entry, and the other rows take ranked friends in order. A friend
								// whose UID matches the player's is skipped by decrementing i, so
								// that row goes to the next friend. An ID below 0 leaves the row
								// empty.
								for(int i=0; i<5; i++)
								{
									FriendInfo lc_pFI;
									if(i == lc_iMyOrder)
									{
										lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
									}
									else
									{
										int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt++);
										
										if(lc_iID >= 0)
										{
											lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
											if(lc_pFI != null && lc_pFI.GetUID().equals(lc_pFIMine.GetUID()) == true)
											{
												i--;
												continue;
											}
										}
										else
										{
											continue;
										}
									}
									
									if(lc_pFI != null && lc_pFI.m_szName.length() > 0)
									{
										if(lc_pFI.m_pSprite != null)
										{
											// Row i sits at screen height - (95 + 40 * i), so row
											// 2 is 175 below the top.
											lc_pFI.m_pSprite.setPosition(CGPoint.ccp(250 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (95.0f + (i * 40))));
											lc_pFI.m_pSprite.setVisible(true);
										}
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(248 + i, 0);//bar
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(253 + i, 0);//num img
									}
								}
							}
						}
						
						//preformance time view
						float lc_fVal = (m_fSVVModeTick - 3.0f) * 2.0f;
						lc_pGameLayer.SetNumLabelSVVTime((long)(AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime * lc_fVal));
					}
					
					// The next wave waits at least 6 s, then until GetCount(false) reports 0. The
					// save runs once, as the mode changes to 7, unless bDoNotSaveForce is set.
					if(m_fSVVModeTick < 6.0f)
					{
						
					}
					else
					{
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
						if(lc_iMax <= 0)
						{
							if(AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false)
							{
								AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(true);
								AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
							}
							m_iSVVMode = 7;
						}
					}
				}
				break;
				case 7:// 3_charInfo_image_clear+total_clear
				{
					boolean lc_bLoadedB01 = false;
					boolean lc_bLoadedE01 = false;
					boolean lc_bLoadedB04 = false;
					boolean lc_bLoadedE27 = false;
					int lc_i;
					int [] lc_iEnemyList = new int[5];
					int lc_iEnemy;
					// This uses the same table row as mode 1, because m_iSVVCurWave has not
					// advanced yet. Each resource loaded there is released here.
					int lc_iDBPos = GetWaveDBPos(m_iSVVCurWave);
					lc_iDBPos += 140;
					
					DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDBPos);
					lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
					lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
					lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
					lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
					lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;
					for(lc_i=0; lc_i<5; lc_i++)
					{
						lc_iEnemy = lc_iEnemyList[lc_i];
						if(lc_iEnemy > 0)
						{
							if(lc_iEnemy > 100)
							{
								lc_iEnemy -= 100;
								
								AppDelegate.sharedAppDelegate().UnloadForChar((int)(34078721L + (lc_iEnemy - 1)));
								
								if(lc_iEnemy == 1)
									lc_bLoadedB01 = true;
								if(lc_iEnemy == 4)
									lc_bLoadedB04 = true;
							}
							else
							{
								AppDelegate.sharedAppDelegate().UnloadForChar((int)(33816577L + (lc_iEnemy - 1)));
								
								if(lc_iEnemy == 1)
									lc_bLoadedE01 = true;
								if(lc_iEnemy == 27)
								lc_bLoadedE27 = true;
							}
						}
					}
					if(lc_bLoadedB01 == true && lc_bLoadedE01 == false)
						AppDelegate.sharedAppDelegate().UnloadForChar(33816577L);
					if(lc_bLoadedB04 == true && lc_bLoadedE27 == false)
						AppDelegate.sharedAppDelegate().UnloadForChar(33816603L);
					
					// Releasing the dark-dog resources and clearing the flag lets the next wave
					// decide again.
					if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true)
					{
						AppDelegate.sharedAppDelegate().UnloadForChar(34078733L);
						
						AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.BufferClearProcess();
					AppDelegate.sharedAppDelegate().m_pSoundManager.ClearEmptySoundInfo();
					
					m_iSVVMode = 8;
				}
				break;
				// The tick reset makes mode 1 run its setup for the new wave.
				case 8:// 3_next_wave_prepare_1
					m_iSVVMode = 1;
					m_fSVVModeTick = 0.0f;
					
					AppDelegate.sharedAppDelegate().AddWave(1);
					
					// Stage spawn counters restart at 0 for the next wave.
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iCreatedEnemyCount = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iEnemyCountForFifth = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctPastTickForCreateEnemy = 0.0f;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctNeedTickForCreateEnemy = 0.0f;
				break;
				case 9:// darkdog event1
					// From step 2 on, the sequence needs the character. With none it goes straight
					// to mode 4.
					if(m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0)
					{
						m_iSVVMode = 4;
						break;
					}
					switch(m_iDarkEventCnt)
					{
						case 0:
						{
							// Step 0 spawns the character 50 units inside the right edge of the
							// view. Step 1 waits until it is at or left of 80 units inside.
							float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50;
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHeroMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
									34078733L,
									lc_fX,
									165.0f,
									-1.0f,
									AppDelegate.sharedAppDelegate().g_GI.fScaleAll,
									1.0f,
									-1,
									null);
							m_iDarkEventCharID = lc_pCI.m_iID;
							m_iDarkEventCnt++;
						}
						break;
						case 1:
						{
							float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 80;
							
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
							if(lc_pCI.m_vPos.x <= lc_fX)
							{
								lc_pCI.ChangeState(0);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 2:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 1.0f)
							{
								GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
								lc_pGameScene.DDEventSay(1);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 3:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 4:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(2);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 5:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 6:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(3);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 7:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 8:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(4);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 9:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 10:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(5);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 11:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 12:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(0);
							
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
							lc_pCI.ChangeState(35);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 13:
						{
							m_fSVVModeTick += p_fDelta;
							// After 1 s the character returns to state 1 and the loop to mode 4.
							if(m_fSVVModeTick >= 1.0f)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
								lc_pCI.ChangeState(1);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt = 0;
								m_iSVVMode = 4;
							}
						}
						break;
					}
				break;
				case 10:// darkdog event2
					// Same guard as mode 9: from step 2 on, a missing character ends the sequence
					// in mode 4.
					if(m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0)
					{
						m_iSVVMode = 4;
						break;
					}
					switch(m_iDarkEventCnt)
					{
						case 0:
						{
							// Setting iDarkdogAllow to 1 keeps mode 1 from arming the event again,
							// since mode 1 checks for 0.
							if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0)
							{
								AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 1;
							}
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.SetAutoScrollPause(true);
							m_pPlayer.ChangeState(0);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 1:
						{
							m_fSVVModeTick += p_fDelta;
							// Item 78 fades in over 1 s. Once it is opaque, the view is reset
							// behind it.
							if(m_fSVVModeTick < 1.0f)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(78, 0);
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, (m_fSVVModeTick * 255.0f));
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, 255.0f);
								
								GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
								// The view is repositioned behind the overlay. The player goes to
								// 100 - 0 = 100 and the character 280 to its right, at 380.
								// iScrollLayerX then becomes -100 + 100 = 0.
								lc_pGameScene.ScrollGameLayer(0.0f, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
								lc_pGameScene.ScrollJumpBGLayer(0.0f);
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
								
								m_pPlayer.SetPos(100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
													m_pPlayer.m_vPos.y,
													m_pPlayer.m_vPos.z);
								
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
								lc_pCI.SetPos(m_pPlayer.m_vPos.x + 280.0f,
													lc_pCI.m_vPos.y,
													lc_pCI.m_vPos.z);
								
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)((-m_pPlayer.m_vPos.x) + 100.0f);
								GameLayer lc_pGameLayer = ((GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer);
								lc_pGameLayer.ScrollLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
															0.0f);
								
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 2:
						{
							m_fSVVModeTick += p_fDelta;
							// Item 78 fades out over 1 s, then is set opaque again before it is
							// hidden.
							if(m_fSVVModeTick < 1.0f)
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, (255.0f - ((m_fSVVModeTick) * 255.0f)));
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, 255.0f);
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(78, 2);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 3:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(6);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 4:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 5:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(7);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 6:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 7:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(8);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 8:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 9:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(9);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 10:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 11:
						{
							m_pPlayer.ChangeState(6);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 12:
						{
							m_fSVVModeTick += p_fDelta;
							// After the player enters state 6, this waits 0.4 s and then spawns an
							// explosion at the character.
							if(m_fSVVModeTick >= 0.4f)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
								lc_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										0x00200018L,
										"eff_explosion_b_0001.png",
										lc_pCI.m_vPos.x,
										lc_pCI.m_vPos.y,
										lc_pCI.m_vPos.z);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 13:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 0.2f)
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
								// The transform ends: the scale multiplier goes back to 1, and the
								// scale is reapplied to the body, leg and m_pSpManto layers. The x
								// scale includes m_fDir, so facing is kept.
								lc_pCI.m_bTransformed = false;
								lc_pCI.m_fTFPastTick = 0.0f;
								lc_pCI.SetMulScale(1.0f);
							
								float lc_fScaleX = lc_pCI.GetScale() * lc_pCI.GetMulScale() * lc_pCI.m_fDir;
								float lc_fScaleY = lc_pCI.GetScale() * lc_pCI.GetMulScale();
							
								if(lc_pCI.m_pSprite != null)
									lc_pCI.m_pSprite.setScaleX(lc_fScaleX);
								if(lc_pCI.m_pSpLeg != null)
									lc_pCI.m_pSpLeg.setScaleX(lc_fScaleX);
								if(lc_pCI.m_pSpManto != null)
									lc_pCI.m_pSpManto.setScaleX(lc_fScaleX);
								
								if(lc_pCI.m_pSprite != null)
									lc_pCI.m_pSprite.setScaleY(lc_fScaleY);
								if(lc_pCI.m_pSpLeg != null)
									lc_pCI.m_pSpLeg.setScaleY(lc_fScaleY);
								if(lc_pCI.m_pSpManto != null)
									lc_pCI.m_pSpManto.setScaleY(lc_fScaleY);
								
								lc_pCI.ChangeState(0);
								lc_pCI.PlayAniIdle();
								
								lc_pCI.SetPos(lc_pCI.m_vPos.x,
												lc_pCI.m_vPos.y,
												lc_pCI.m_vPos.z);
								
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 14:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 1.0f)
							{
								GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
								lc_pGameScene.DDEventSay(10);
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt++;
							}
						}
						break;
						case 15:
						{
							m_fSVVModeTick += p_fDelta;
							if(m_fSVVModeTick >= 2.0f)
							{
								m_fSVVModeTick = 0.0f;
							}
						}
						break;
						case 16:
						{
							GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
							lc_pGameScene.DDEventSay(0);
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 17:
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
							// m_fDir is forced to 1 and the x scale is recomputed for all three
							// layers.
							lc_pCI.m_fDir = 1.0f;
							
							float lc_fScaleX = lc_pCI.GetScale() * lc_pCI.GetMulScale() * lc_pCI.m_fDir;
							if(lc_pCI.m_pSprite != null)
								lc_pCI.m_pSprite.setScaleX(lc_fScaleX);
							if(lc_pCI.m_pSpLeg != null)
								lc_pCI.m_pSpLeg.setScaleX(lc_fScaleX);
							if(lc_pCI.m_pSpManto != null)
								lc_pCI.m_pSpManto.setScaleX(lc_fScaleX);
							
							lc_pCI.ChangeState(1);
							
							// HP is raised to 1e9 here, and step 18 refills it to maximum on every
							// step while the character walks off.
							lc_pCI.m_fHPMax = 1000000000;
							lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
							
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt++;
						}
						break;
						case 18:
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
							float lc_fX = m_pPlayer.m_vPos.x + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50;
							lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
							// Once the character is screenW - 50 to the right of the player, it is
							// removed and scrolling resumes. The loop returns to mode 4 with no
							// event character.
							if(lc_pCI.m_vPos.x >= lc_fX)
							{
								GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
								lc_pGameScene.SetAutoScrollPause(false);
								
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
								lc_pCI.ChangeState(11);
								m_iDarkEventCharID = -1;
								m_iSVVMode = 4;
								m_fSVVModeTick = 0.0f;
								m_iDarkEventCnt = 0;
							}
						}
						break;
					}
				break;
			}
		}
		while(false);
		return true;
	}
}
