package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Layer.GameScene;
import com.my.MJoint.MObject;
import com.my.Struct.VEC3;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * The state handlers reuse m_iStartCount, m_iFrameCount, m_ctPastTick and m_fTickForDead as
 * per-state counters, so each state's setup resets the ones it uses.
 */
public class CharInfo
{
	//// Parameters
	public long m_dwKind;
	public int m_iID;

	public float m_fHPCur;
	public float m_fStatMulVal;

	public float m_fDir;

	public VEC3 m_vPos = VEC3.zero();


	//// Tick
	public float m_ctPastTick;
	public int m_iStartCount;
	public int m_iProcCount;
	public int m_iFrameCount;
	public boolean m_bPassSync;
	public boolean m_bPassSyncAtkEff;
	public boolean m_bPassSyncSndEff1;
	public boolean m_bPassSyncSndEff2;
	public float m_fTickForDead;

	public DBInfo m_pDBI;


	//// State Flag
	public boolean m_bIced;
	public boolean m_bSpawnByBoss;
	public boolean m_bOneGoldForce;
	public int m_iDungeonLink;
	public float m_fKnockDownMul;

	public int m_iBurnCnt;
	public int m_iSndDeadID;

	public int m_iLinkedLoopEffID;
	public boolean m_bAura;


	public int m_iMJAEndEvent;

	public boolean m_bUsePartAni;

	public CCSprite m_pSprite;
	public CCSprite m_pSpManto;
	public CCSprite m_pSpLeg;
	public boolean m_bUseMJA;
	public MObject m_pMJAObj;
	public MObject m_pMJAObj01;
	public MObject m_pMJAObj02;
	public MObject m_pMJAObj03;
	public MObject m_pMJAObj04;
	public MObject m_pMJAObj05;
	public MObject m_pMJAObj06;
	public MObject m_pMJAObj07;
	public MObject m_pMJAObj08;
	public CCSprite m_pSpHP;
	public CCSprite m_pSpHPBack;



	/**
	 * Handles only kind 16842753; any other kind returns without change. The first call, with
	 * m_iStartCount 0, does the setup, and later calls only advance the frame count and tick.
	 */
	protected void StateProcTurnUndead( float p_fTick )
	{
		if( m_dwKind == 16842753L )
		{
			if( m_iStartCount == 0 )
			{
				// m_iProcCount must be nonzero, or the setup repeats on the next call.
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				m_iMJAEndEvent = 0;
				MJAChange( 0, false, 4006 );
				MJAChangeAniTotal( 5, false );

				// iIDCount++ hands the current ID to the new object and advances the counter for
				// the next one.
				ObjInfo lc_pOI = CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825807L, "m03_eff_c_0001.png",
								m_vPos.x + 170.0f, 167.0f, 1.0f );
				if( lc_pOI != null )
				{
					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( lc_pOI.m_pSprite,
									(int)( m_vPos.z - AppDelegate.sharedAppDelegate().g_GI.fScreenH ) );
					lc_pOI.m_pSprite.setScale( 4.0f );
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				lc_pOI = CreateMaceEff( 2097167, "m03_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
				if( lc_pOI != null )
				{
					lc_pOI.m_pSprite.setScale( 2.0f );
				}

				AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 1;

				// With m_fDir 1, a push-back moves toward lower x.
				m_fDir = 1.0f;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 33 );

				// Toggles between 0 and 1 each time this runs: 0 becomes 1 and 1 becomes 0.
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[2] =
								( AppDelegate.sharedAppDelegate().g_GI.iSndMace[2] + 1 ) % 2;
			}
			else
			{
				m_iFrameCount++;
				m_ctPastTick += p_fTick;
			}
		}
	}

	/**
	 * Runs every tick while the character is dead. The first call grants the rewards and starts
	 * the death animation. Later calls push the body back, move the camera, fade the sprite, and
	 * finally reserve removal and switch to state 11. m_pDBI must be set.
	 */
	protected void StateProcDead( float p_fTick )
	{
		boolean lc_bNeedFirstProc = false;

		if( ( m_dwKind == 16842753L || m_dwKind == 16842755L ) &&
			AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			// For these two kinds in game kind 2, m_iStartCount works as a three-call phase
			// counter. At 0 the game saves and returns, at 1 the tick advances and returns, and at
			// 2 game step 6 is set before falling through to the setup below. Nothing else in this
			// method runs during the first two calls.
			if( m_iStartCount == 0 )
			{
				// Saving is skipped when bDoNotSaveForce is set, but the phase still advances.
				if( AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false )
				{
					AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile( false );
					AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
				}

				m_iStartCount = 1;
				m_ctPastTick = 0.0f;
				return;
			}
			else if( m_iStartCount == 1 )
			{
				m_ctPastTick += p_fTick;
				m_iStartCount = 2;
				return;
			}
			else if( m_iStartCount == 2 )
			{
				lc_bNeedFirstProc = true;

				//////////////////////////////////////////////////////////////
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 6;
				//////////////////////////////////////////////////////////////
			}
		}
		else
		{
			// First
			lc_bNeedFirstProc = ( m_iStartCount == 0 );
		}

		// The setup below runs once because it overwrites m_iStartCount with m_iProcCount.
		// m_iProcCount must not be 0 here, nor 1 or 2 for the phased kinds, or the setup and the
		// rewards repeat on the next call.
		if( lc_bNeedFirstProc )
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			m_fTickForDead = 0.0f;
			m_bPassSyncSndEff1 = false;
			m_bPassSyncSndEff2 = false;
			m_iBurnCnt = -1;

			if( m_pSpHPBack != null && m_pSpHP != null )
			{
				m_pSpHPBack.setVisible( false );
				m_pSpHP.setVisible( false );
			}

			// The ID is reset to -1 after the removal is reserved, so a later call cannot reserve
			// the same effect twice. -1 means no linked effect.
			if( m_iLinkedLoopEffID >= 0 )
			{
				AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( m_iLinkedLoopEffID );
				m_iLinkedLoopEffID = -1;
			}

			// The dungeon slot is freed only in play kind 6. m_iDungeonLink must index inside
			// cDungeonSpace, and -1 marks it as already released.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && m_iDungeonLink >= 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[ m_iDungeonLink ] = 0;
				m_iDungeonLink = -1;
			}

			if( CheckKind( 16777216L ) )
			{
				AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt++; 
			}

			// SurvivalVsVampire
			if( CheckKind( 33554432L ) )
			{
				// Both multipliers stay 0 outside play kind 5, where they are never read. In kind
				// 5 they become 1.
				float lc_fSVVGoldMulVal = 0.0f;
				float lc_fSVVExpMulVal = 0.0f;
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
				{
					if( AppDelegate.sharedAppDelegate().m_pStageManager.IsEndedSurvivalCreateEnemy() )
					{
						boolean lc_bNeedPlay = true;

						// Check whether every listed character is dead
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
						// Any listed character still above 0 HP stops the switch.
						for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, false );

							if( lc_pCI.m_fHPCur > 0.0f )
							{
								lc_bNeedPlay = false;
								break;
							}
						}

						if( lc_bNeedPlay )
						{
							// SVV mode 5 and its timer are set only on the change, so further
							// deaths do not restart m_fSVVModeTick.
							if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 5 )
							{
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 5;
								AppDelegate.sharedAppDelegate().m_pGameManager.m_fSVVModeTick = 0.0f;
							}
						}
					}


					// Repeat count of the current wave (not applied to the multipliers)
					float lc_fTempRepeatNum = (float)AppDelegate.sharedAppDelegate().m_pGameManager.
									GetWaveRepeatNum( AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave );

					lc_fSVVGoldMulVal = 1.0f;
					lc_fSVVExpMulVal = 1.0f;
				}

				// lc_bForceOne turns the reward into a single gold piece and also skips experience
				// and item drops. m_bOneGoldForce affects only the gold.
				boolean lc_bForceOne = false;

				// CheckForBoss
				if( m_bSpawnByBoss && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
					lc_bForceOne = true;

				float lc_fMulCleared = 1.0f;
				// Stage numbers are 1-based here, so stage 1 reads iStageStar[0]. Stage 0 or below
				// gives a negative index, which forces the single-gold reward further down.
				int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;

				// Check Cleared
				if( lc_iCurStageCalc >= 0 && lc_iCurStageCalc < 119 &&
							AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] > 0 &&
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 )
				{
					// A stage that already has a star halves gold and experience, except in play
					// kind 5. Indexes outside 0 to 118 are never read.
					lc_fMulCleared = 0.5f;
				}

				if( lc_iCurStageCalc < 0 )
					lc_bForceOne = true;

				// 15분을 넘으면 못먹음
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 &&
					AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime >= 900.0f )
				{
					// Outside play kind 5, kills after 900 seconds (15 minutes) of play time give
					// one gold and no experience or drops.
					lc_bForceOne = true;
				}


				// Boss-spawned units in play kind 5 add no kill and trigger no record check.
				if( ! ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 && m_bSpawnByBoss ) )
				{
					// [add_achieve] Kill
					AppDelegate.sharedAppDelegate().AddKill( 1 );

					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
					{
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 7, 0, 0, 0 );
					}

					if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 &&
						AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
					{
						// The equality holds only on the kill where m_iKillCount is exactly one
						// past the stored best, so the record sound does not repeat on later
						// kills.
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount ==
										AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1 )
						{
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 53 );
							AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord( true );
						}
					}
				}

				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )
				{
					// [add_achieve] KillForAchieve
					AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve += 1;

					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 2 );

					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 )
					{
						AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve = m_dwKind;
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 3 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 4 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 5 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 6 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 7 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 8 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 9 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 10 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 11 );
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 12 );
					}
				}


				// Example: m_iRewardGold 10, m_fStatMulVal 1.5 and a gold multiplier of 2 give 30,
				// which is halved to 15 on a cleared stage. Play kind 5 uses lc_fSVVGoldMulVal (1)
				// in place of m_fStatMulVal.
				if( ( lc_bForceOne || m_bOneGoldForce ) == false )
				{
					float lc_fRewardGold = 0.0f;

					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
					{
						lc_fRewardGold = m_pDBI.m_iRewardGold * lc_fSVVGoldMulVal *
										AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct();
					}
					else
					{
						lc_fRewardGold = m_pDBI.m_iRewardGold * m_fStatMulVal *
										AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct();
					}

					lc_fRewardGold = lc_fRewardGold * lc_fMulCleared;

					// Each bonus below is a fraction of the float reward before truncation and
					// goes through its own AddGold call, so each one is truncated separately. With
					// skill level 3, the skill bonus on 15 is (int)(0.2 * 3 * 15) = 9.
					AppDelegate.sharedAppDelegate().AddGold( (int)lc_fRewardGold );


					// The two hero kinds differ only in the helmet bonus getter.
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						// SkillBonus
						AppDelegate.sharedAppDelegate().AddGold( (int)( 0.2f *
												AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ 2 ] * lc_fRewardGold ) );

						// UserItem
						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 3 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 4 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 5 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum( 6, 7 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetValue_HelmetGold() * lc_fRewardGold ) );
						}
					}
					else
					{
						// SkillBonus
						AppDelegate.sharedAppDelegate().AddGold( (int)( 0.2f *
												AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[ 2 ] * lc_fRewardGold ) );

						// UserItem
						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 3 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 4 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 2 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingRich( 5 ) * lc_fRewardGold ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum( 6, 7 ) )
						{
							AppDelegate.sharedAppDelegate().AddGold( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetValue_DarkHelmetGold() * lc_fRewardGold ) );
						}
					}

				}
				else
				{
					AppDelegate.sharedAppDelegate().AddGold(1);

				}

				if( ! lc_bForceOne )
				{
					float lc_fRewardExp = 0.0f;

					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
					{
						// Play kind 5 also multiplies by fSVVExpMulVal. Other kinds use
						// m_fStatMulVal instead.
						lc_fRewardExp = m_pDBI.m_iRewardExp * lc_fSVVExpMulVal *
										AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Exp_Dfct() *
										AppDelegate.sharedAppDelegate().g_GI.fSVVExpMulVal;
					}
					else
					{
						lc_fRewardExp = m_pDBI.m_iRewardExp * m_fStatMulVal *
										AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Exp_Dfct();
					}

					// Cleared-stage halving comes before the member bonuses, which then compound
					// on each other: 100 becomes 110, then 115.5, then 121.275.
					lc_fRewardExp = lc_fRewardExp * lc_fMulCleared;

					// Calc For VIP Member
					if( AppDelegate.sharedAppDelegate().g_GI.iAJMemberQQ > 0 )
						lc_fRewardExp += 0.1f * lc_fRewardExp;

					if( AppDelegate.sharedAppDelegate().g_GI.iAJMemberSuper > 0 )
						lc_fRewardExp += 0.05f * lc_fRewardExp;

					if( AppDelegate.sharedAppDelegate().g_GI.iAJMemberBlueVIP > 0 )
						lc_fRewardExp += 0.05f * lc_fRewardExp;

					// Truncated here to 121. The skill and item bonuses below scale from the
					// untruncated 121.275.
					AppDelegate.sharedAppDelegate().AddExp( (int)lc_fRewardExp );



					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						// SkillBonus
						AppDelegate.sharedAppDelegate().AddExp( (int)( 0.2f *
												AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[1] * lc_fRewardExp ) );

						// UserItem
						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 3 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 4 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 5 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum( 6, 10 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetValue_HelmetScholar() * lc_fRewardExp ) );
						}
					}
					else
					{
						// SkillBonus
						AppDelegate.sharedAppDelegate().AddExp( (int)( 0.2f *
												AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[1] * lc_fRewardExp ) );

						// UserItem
						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 3 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 4 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 1 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetRingExp( 5 ) * lc_fRewardExp ) );
						}

						if( AppDelegate.sharedAppDelegate().m_pGameManager.IsEquipItemNum( 6, 10 ) )
						{
							AppDelegate.sharedAppDelegate().AddExp( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.
									GetValue_DarkHelmetScholar() * lc_fRewardExp ) );
						}

					}

				}


				if( ! lc_bForceOne )
				{
					// A unit counts as a boss for the drop only when it passes CheckKind(524288)
					// and, in play kind 4, is the current boss ID. In game kind 2 the check alone
					// is enough.
					boolean lc_bBoss = false;

					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 &&
								CheckKind( 524288L ) &&
								m_iID == AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID )
					{
						lc_bBoss = true;
					}

					if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 &&
								CheckKind( 524288L ) )
					{
						lc_bBoss = true;
					}

					// Kind 34078733 never drops items.
					if( m_dwKind != 34078733L )
						AppDelegate.sharedAppDelegate().m_pGameManager.ItemDropAndPick( lc_bBoss );
				}

				if( CheckKind( 524288L ) )
				{
					// Kinds are counted from 34078721, which gives boss number 1; 34078722 gives
					// 2.
					long lc_dwBossNum = m_dwKind - 34078721L + 1;

					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 9, (int)lc_dwBossNum, 0, 0 );
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult( 9, (int)lc_dwBossNum, 0, 0 );
					}

				}
			}


			//// Play Animation
			int lc_iAniNum = 0;
			// Kinds not listed here keep animation 0.
			if( m_dwKind == 16842753L ) lc_iAniNum = 1;
			else if( m_dwKind == 16842754L ) lc_iAniNum = 55;
			else if( m_dwKind == 16842755L ) lc_iAniNum = 59;
			else if( m_dwKind == 34078733L ) lc_iAniNum = 59;
			else if( m_dwKind == 16908289L ) lc_iAniNum = 181;
			else if( m_dwKind == 16908290L ) lc_iAniNum = 185;
			else if( m_dwKind == 16908291L ) lc_iAniNum = 190;
			else if( m_dwKind == 16908292L ) lc_iAniNum = 195;
			else if( m_dwKind == 16908293L ) lc_iAniNum = 199;
			else if( m_dwKind == 16908294L ) lc_iAniNum = 203;
			else if( m_dwKind == 16908295L ) lc_iAniNum = 208;
			else if( m_dwKind == 16908296L ) lc_iAniNum = 212;
			else if( m_dwKind == 16908297L ) lc_iAniNum = 216;
			else if( m_dwKind == 16908298L ) lc_iAniNum = 219;
			else if( m_dwKind == 16908300L ) lc_iAniNum = 226;
			else if( m_dwKind == 16908301L ) lc_iAniNum = 233;
			else if( m_dwKind == 16908303L ) lc_iAniNum = 238;
			else if( m_dwKind == 16908304L ) lc_iAniNum = 240;
			else if( m_dwKind == 16908305L ) lc_iAniNum = 243;
			else if( m_dwKind == 33816577L ) lc_iAniNum = 251;
			else if( m_dwKind == 33816578L ) lc_iAniNum = 255;
			else if( m_dwKind == 33816579L ) lc_iAniNum = 259;
			else if( m_dwKind == 33816580L ) lc_iAniNum = 263;
			else if( m_dwKind == 33816581L ) lc_iAniNum = 267;
			else if( m_dwKind == 33816582L ) lc_iAniNum = 271;
			else if( m_dwKind == 33816583L ) lc_iAniNum = 275;
			else if( m_dwKind == 33816584L ) lc_iAniNum = 279;
			else if( m_dwKind == 33816585L ) lc_iAniNum = 283;
			else if( m_dwKind == 33816586L ) lc_iAniNum = 287;
			else if( m_dwKind == 33816587L ) lc_iAniNum = 291;
			else if( m_dwKind == 33816588L ) lc_iAniNum = 295;
			else if( m_dwKind == 33816589L ) lc_iAniNum = 299;
			else if( m_dwKind == 33816590L ) lc_iAniNum = 303;
			else if( m_dwKind == 33816591L ) lc_iAniNum = 307;
			else if( m_dwKind == 33816592L ) lc_iAniNum = 311;
			else if( m_dwKind == 33816593L ) lc_iAniNum = 315;
			else if( m_dwKind == 33816594L ) lc_iAniNum = 319;
			else if( m_dwKind == 33816595L ) lc_iAniNum = 323;
			else if( m_dwKind == 33816596L ) lc_iAniNum = 327;
			else if( m_dwKind == 33816597L ) lc_iAniNum = 331;
			else if( m_dwKind == 33816598L ) lc_iAniNum = 335;
			else if( m_dwKind == 33816599L ) lc_iAniNum = 339;
			else if( m_dwKind == 33816600L ) lc_iAniNum = 343;
			else if( m_dwKind == 33816601L ) lc_iAniNum = 347;
			else if( m_dwKind == 33816602L ) lc_iAniNum = 351;
			else if( m_dwKind == 33816603L ) lc_iAniNum = 355;
			else if( m_dwKind == 33816604L ) lc_iAniNum = 359;
			else if( m_dwKind == 33816605L ) lc_iAniNum = 363;
			else if( m_dwKind == 33816606L ) lc_iAniNum = 367;
			else if( m_dwKind == 33816607L ) lc_iAniNum = 371;
			else if( m_dwKind == 33816608L ) lc_iAniNum = 375;
			else if( m_dwKind == 33816609L ) lc_iAniNum = 379;
			else if( m_dwKind == 33816610L ) lc_iAniNum = 383;
			else if( m_dwKind == 33816611L ) lc_iAniNum = 387;
			else if( m_dwKind == 33816612L ) lc_iAniNum = 391;
			else if( m_dwKind == 33816613L ) lc_iAniNum = 395;
			else if( m_dwKind == 33816614L ) lc_iAniNum = 399;
			else if( m_dwKind == 33816615L ) lc_iAniNum = 403;
			else if( m_dwKind == 33816616L ) lc_iAniNum = 407;
			else if( m_dwKind == 34078721L ) lc_iAniNum = 411;
			else if( m_dwKind == 34078722L ) lc_iAniNum = 416;
			else if( m_dwKind == 34078723L ) lc_iAniNum = 421;
			else if( m_dwKind == 34078724L ) lc_iAniNum = 426;
			else if( m_dwKind == 34078725L ) lc_iAniNum = 431;
			else if( m_dwKind == 34078726L ) lc_iAniNum = 436;
			else if( m_dwKind == 34078727L ) lc_iAniNum = 441;
			else if( m_dwKind == 34078728L ) lc_iAniNum = 446;
			else if( m_dwKind == 34078729L ) lc_iAniNum = 451;
			else if( m_dwKind == 34078730L ) lc_iAniNum = 456;
			else if( m_dwKind == 34078732L ) lc_iAniNum = 461;


			// PART_ANIMATION
			if( m_bUsePartAni )
			{
				PartAniChange( 3, false, 3 );
			}
			else
			{
				if( m_pSprite != null )
					m_pSprite.stopAllActions();

				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
				// Returning on a missing or unloaded animation also skips the aura, direction and
				// effect handling further down for this call. Because m_iStartCount is already
				// set, that handling is not retried.
				if( pAI == null )
				{
					AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[Error!]] Char::StateProcDead : No Ani (kind:0x%x) (aninum:%d)\n",
									(int)m_dwKind, lc_iAniNum );
					return;
				}
				else
				{
					if( m_bUseMJA )
					{
						if( pAI.IsLoadedMJA() == false )
						{
							AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[Error!]] Char::StateProcDead : MJA don't loaded (kind:0x%x) (aninum:%d)\n",
											(int)m_dwKind, lc_iAniNum );
							return;
						}
					}
					else
					{
						if( pAI.IsLoaded() == false )
						{
							AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[Error!]] Char::StateProcDead : Ani don't loaded (kind:0x%x) (aninum:%d)\n",
											(int)m_dwKind, lc_iAniNum );
							return;
						}
					}
				}

				// Speed is set on each MJA object separately, and null objects are skipped.
				if( m_dwKind == 16842753L )
				{
					if( m_pMJAObj != null ) { m_pMJAObj.m_nSpeed = 303;  }
					if( m_pMJAObj01 != null ) { m_pMJAObj01.m_nSpeed = 303;  }
					if( m_pMJAObj02 != null ) { m_pMJAObj02.m_nSpeed = 303;  }
					if( m_pMJAObj03 != null ) { m_pMJAObj03.m_nSpeed = 303;  }
					if( m_pMJAObj04 != null ) { m_pMJAObj04.m_nSpeed = 303;  }
					if( m_pMJAObj05 != null ) { m_pMJAObj05.m_nSpeed = 303;  }
					if( m_pMJAObj06 != null ) { m_pMJAObj06.m_nSpeed = 303;  }
					if( m_pMJAObj07 != null ) { m_pMJAObj07.m_nSpeed = 303;  }
					if( m_pMJAObj08 != null ) { m_pMJAObj08.m_nSpeed = 303;  }

					m_iMJAEndEvent = 0;
					MJAChange( 1, false, 4006 );
					MJAChangeAniTotal( 6, false );

					// Reorder
					MJAReorderChildAll( AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f, true );
				}
				else if( m_dwKind == 16842755L || m_dwKind == 34078733L )
				{
					if( m_dwKind == 16842755L )
					{
						if( m_pMJAObj != null ) { m_pMJAObj.m_nSpeed = 303;  }
						if( m_pMJAObj01 != null ) { m_pMJAObj01.m_nSpeed = 303;  }
						if( m_pMJAObj02 != null ) { m_pMJAObj02.m_nSpeed = 303;  }
						if( m_pMJAObj03 != null ) { m_pMJAObj03.m_nSpeed = 303;  }
						if( m_pMJAObj04 != null ) { m_pMJAObj04.m_nSpeed = 303;  }
						if( m_pMJAObj05 != null ) { m_pMJAObj05.m_nSpeed = 303;  }
						if( m_pMJAObj06 != null ) { m_pMJAObj06.m_nSpeed = 303;  }
						if( m_pMJAObj07 != null ) { m_pMJAObj07.m_nSpeed = 303;  }
						if( m_pMJAObj08 != null ) { m_pMJAObj08.m_nSpeed = 303;  }
					}

					m_iMJAEndEvent = 0;
					MJAChange( 59, false, 4006 );
					MJAChangeAniTotalDark( 65, false );

					if( m_dwKind == 16842755L )
					{
						// Reorder
						MJAReorderChildAll( AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f, true );
					}

					if( m_pSpManto != null )
						m_pSpManto.setVisible( false );

					if( m_pSpLeg != null )
						m_pSpLeg.setVisible( false );
				}
				else if( m_dwKind == 16908298L ||
								m_dwKind == 16908301L ||
								m_dwKind == 16908303L ||
								m_dwKind == 16908304L ||
								m_dwKind == 16908305L )
				{
					// Setting m_iFrameCount to 1 skips the push-back on later calls. 16908304
					// appears here but not in the later fade list, so it fades through the generic
					// branch between 2 and 3 seconds.
					m_iFrameCount = 1;
				}
				else
				{
					if( m_bUseMJA )
					{
						m_iMJAEndEvent = 0;
						MJAChange( lc_iAniNum, false, 4001 );

					}
					else
					{
						if( m_pSprite != null )
						{
							//////////////////////////////////////////////////////////////////////////////////
							m_pSprite.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
												CCCallFuncN.action_2( this, "AniEnd" ) ) );
							//////////////////////////////////////////////////////////////////////////////////
						}
					}
				}

				// Common
				if( m_bIced && m_pSprite != null ) m_pSprite.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
			}



			if( m_bAura )
			{
				// The flag is cleared before the global count drops, so m_iAuraCount is
				// decremented at most once per character.
				m_bAura = false;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
			}

			// With m_fDir 1, the push-back below moves toward lower x.
			if( m_dwKind == 16842753L )
			{
				m_fDir = 1.0f;
			}

			if( m_dwKind == 16842754L || m_dwKind == 34078732L )
			{
				if( m_pSprite != null )
				{
					// Paused actions on the sprite are resumed and its tint reset to white before
					// the explosion effect is created.
					m_pSprite.resumeSchedulerAndActions();
					m_pSprite.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
				}

				if( m_dwKind == 34078732L && m_pSpManto != null )
				{
					m_pSpManto.resumeSchedulerAndActions();
					m_pSpManto.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
				}

				CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097176L, "eff_explosion_b_0001.png",
								m_vPos.x, m_vPos.y, m_vPos.z );
			}

			if( m_dwKind == 16842755L )
			{
				m_fDir = 1.0f;
			}

			if( m_dwKind == 34078732L )
			{
				if( m_pSpManto != null )
					m_pSpManto.setVisible( false );
			}

		}
		else
		{
			// Every call after the setup advances m_ctPastTick. The fades, moves and dead sound
			// below are timed from it and from m_fTickForDead.
			m_ctPastTick += p_fTick;

			// Push back while dying
			if( m_iFrameCount == 0 )
			{
				// Until m_iFrameCount leaves 0, this push repeats on every call. The default step
				// is 3 * m_fKnockDownMul per call regardless of p_fTick, e.g. 6 units with a
				// multiplier of 2. The two kinds below use 33 units per second instead.
				float lc_fCalc = 3.0f * m_fKnockDownMul;

				//////////////////////////////////////////////////////////////
				if( m_dwKind == 16842753L )
				{
					lc_fCalc = 33.0f * p_fTick;
				}
				else if( m_dwKind == 16842755L )
				{
					lc_fCalc = 33.0f * p_fTick;
				}

				//// Check
				m_vPos.x += ( m_fDir * lc_fCalc * -1.0f );

				// x stays within 0 to iScrollMax.
				if( m_vPos.x <= 0.0f )
					m_vPos.x = 0.0f;

				if( m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax )
					m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

				SetPos( m_vPos.x, m_vPos.y, m_vPos.z );
			}

			//////////////////////////////////
			if( m_dwKind == 16842753L )
			{
				// Over the first 6 seconds the scale grows by 0.4 from fScaleAll, capped at 1. The
				// position moves from (32, 55) to (240, 165); at 3 seconds it is (136, 110).
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
				{
					float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll + (m_ctPastTick/6.0f) * 0.4f;
					if( lc_fScale > 1.0f ) lc_fScale = 1.0f;

					if( m_pSprite != null )
						m_pSprite.setScale( lc_fScale );

					//////////////////////////////////////////////////////////////

					float lc_fPlusX = 208 * ( m_ctPastTick/6.0f );
					if( lc_fPlusX > 208 ) lc_fPlusX = 208;
					float lc_fPlusY = 110 * ( m_ctPastTick/6.0f );
					if( lc_fPlusY > 110 ) lc_fPlusY = 110;

					SetPos( 32 + lc_fPlusX, 55 + lc_fPlusY, m_vPos.z );
					//////////////////////////////////////////////////////////////
				}
				else
				{
					// lc_iNeedX is the layer offset that centres this character: with fScreenW 480
					// and x 1000 it is -760. The layer moves up to 200 units per second toward it,
					// about 6 units at a 1/30 second tick, and snaps when the remaining gap is
					// smaller than one step.
					int lc_iNeedX = (int)( -( m_vPos.x - AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f ) );
					int lc_iMoveX = (int)( 200.0f * p_fTick );

					if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX != lc_iNeedX )
					{
						if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < lc_iNeedX )
						{
							if( Math.abs( lc_iNeedX - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX ) < lc_iMoveX )
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							else
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoveX;
						}
						else
						{
							if( Math.abs( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - lc_iNeedX ) < lc_iMoveX )
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							else
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX -= lc_iMoveX;
						}

						AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition( CGPoint.ccp(
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW,
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY ) );

						// UI
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 84, 240 -
										AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f );


						// BGScroll
						int lc_iCalcX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
						// The background scroll never takes a positive offset.
						if( lc_iCalcX > 0 ) lc_iCalcX = 0;

						GameScene lc_pParent = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pParent.ScrollJumpBGLayer( lc_iCalcX );
					}
				}
				////////////////////////////////////////////////////////


			}
			else if( m_dwKind == 16842755L )
			{
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
				{
					//////////////////////////////////////////////////////////////////
					float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll + (m_ctPastTick/6.0f) * 0.4f;
					if( lc_fScale > 1.0f ) lc_fScale = 1.0f;

					if( m_pSprite != null )
						m_pSprite.setScale( lc_fScale );

					//////////////////////////////////////////////////////////////

					float lc_fPlusX = 208 * ( m_ctPastTick/6.0f );
					if( lc_fPlusX > 208 ) lc_fPlusX = 208;
					float lc_fPlusY = 110 * ( m_ctPastTick/6.0f );
					if( lc_fPlusY > 110 ) lc_fPlusY = 110;

					SetPos( 32 + lc_fPlusX, 55 + lc_fPlusY, m_vPos.z );
					//////////////////////////////////////////////////////////////
				}
				else
				{
					// Same camera follow as the other kind, without the background scroll.
					int lc_iNeedX = (int)( -( m_vPos.x - AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f ) );
					int lc_iMoveX = (int)( 200.0f * p_fTick );

					if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX != lc_iNeedX )
					{
						if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < lc_iNeedX )
						{
							if( Math.abs( lc_iNeedX - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX ) < lc_iMoveX )
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							else
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoveX;
						}
						else
						{
							if( Math.abs( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - lc_iNeedX ) < lc_iMoveX )
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							else
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX -= lc_iMoveX;
						}

						AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition( CGPoint.ccp(
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW,
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY ) );

						// UI
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 84, 240 -
										AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f );
					}
				}
				////////////////////////////////////////////////////////

			}
			//////////////////////////////////

			if( m_dwKind == 16908298L ||
						m_dwKind == 16908301L ||
						m_dwKind == 16908303L ||
						m_dwKind == 16908305L )
			{
				m_iFrameCount++;

				// Opacity falls linearly over the first second: at 0.5 seconds it is 255 - 127 =
				// 128. Removal is checked before m_fTickForDead advances, so it happens on the
				// call after the value reaches 1.
				if( m_fTickForDead < 1.0f && m_pSprite != null )
					m_pSprite.setOpacity( 255 - (int)( m_fTickForDead * 255 ) );

				if( m_fTickForDead >= 1.0f )
				{
					AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iID, IsAlly() );
					ChangeState( 11 );
				}

				m_fTickForDead += p_fTick;
			}
			else if( m_dwKind == 34078733L )
			{
				m_fTickForDead += p_fTick;
				// The switch to SVV mode 10 happens once after 2 seconds. The mode check keeps
				// m_iFrameCount from rising on later calls.
				if( m_fTickForDead >= 2.0f && AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 10 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 10;
					m_iFrameCount++;
				}
			}
			else if( m_dwKind == 16842753L || m_dwKind == 16842755L )
			{
				// Nothing
			}
			else if( m_iFrameCount > 0 )
			{
				m_iFrameCount++;

				//////////////////////////////////////////////////////////////////
				if( CheckKind( 33554432L ) && m_dwKind != 34078732L )
				{
					if( AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 11 )
					{
						SetPos( m_vPos.x - 96.0f * p_fTick, m_vPos.y, m_vPos.z );
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iID, IsAlly() );

						ChangeState( 11 );

						// KillEff
						int lc_iDeviceKind = AppDelegate.sharedAppDelegate().g_GI.iDeviceKind;
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097207L, "eff_enemydie_0001.png",
										m_vPos.x, m_vPos.y, m_vPos.z );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 63 );
					}
				}
				else
				{
					// Fade out between 2 and 3 seconds
					if( m_fTickForDead >= 2.0f && m_fTickForDead < 3.0f && m_pSprite != null )
						m_pSprite.setOpacity( 255 - (int)( ( m_fTickForDead - 2.0f ) * 255.0f ) );

					// Other kinds fade from 2 to 3 seconds and are removed at 3. At 2.5 seconds
					// opacity is 255 - 127 = 128.
					if( m_fTickForDead >= 3.0f )
					{
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iID, IsAlly() );
						ChangeState( 11 );
					}

					m_fTickForDead += p_fTick;
				}
			}


			// [Sound] Dead
			if( m_pDBI.m_iSndDead > 0 )
			{
				// m_iSndDeadFr counts frames at 30 per second, so 15 frames gives 0.5 seconds.
				// m_bPassSyncSndEff1, cleared in the setup, keeps the sound to one play.
				float lc_fCheckTick = (float)m_pDBI.m_iSndDeadFr * 0.033333335f;

				if( m_bPassSyncSndEff1 == false && m_ctPastTick >= lc_fCheckTick )
				{
					m_bPassSyncSndEff1 = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSndDeadID, false );
				}
			}

		}
	}

}
