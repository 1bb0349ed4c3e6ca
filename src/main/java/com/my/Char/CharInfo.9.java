package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

public class CharInfo {

   public float m_fHPCur;

   public float m_fEagleStartX, m_fEagleTargetX;
   public int m_iFrameCount;

   /**
    * Runs one tick of attack 1. The first call picks and starts the animation. Later calls fire
    * the hit, effects and sounds, each once, when the elapsed time passes its frame.
    */
   protected void StateProcAttack1(float p_ctPast) {
      // These kinds never play attack 1 and switch to state 22 before any setup. Their entries in
      // the table below are therefore never used.
      if(m_dwKind == 16908294L || m_dwKind == 33816588L || m_dwKind == 33816608L || m_dwKind == 33816596L || m_dwKind == 33816616L) {
    	  this.ChangeState(22);
    	  return;
      }
         
      // A zero m_iStartCount marks the first call, which only sets things up; later calls drive
      // the timed events. If m_iProcCount is itself 0, m_iStartCount stays 0 and setup runs again
      // on the next call.
      if(m_iStartCount == 0) {
         m_iStartCount = m_iProcCount;
         m_iFrameCount = 0;
         m_ctPastTick = 0;
         m_bPassSync = false;
         m_bPassSyncAtkEff = false;
         m_bPassSyncSndEff1 = false;
         m_bPassSyncSndEff2 = false;
         
         // Clears every sound slot so each of the ten timed sounds can fire once per attack. The
         // bound of 10 must match the array size and the loop further down.
         for(int i = 0; i < 10; i++)
            m_cPassSyncAtkSnd[i] = 0;
         
         // Maps the kind to its attack animation. A kind not listed keeps animation 0.
         int iAniNum = 0;
         if(m_dwKind == 16842753L)
            iAniNum = 0;
         else if(m_dwKind == 16842754L)
            iAniNum = 56;
         else if(m_dwKind == 16842755L)
            iAniNum = 58;
         else if(m_dwKind == 16908289L)
            iAniNum = 178;
         else if(m_dwKind == 16908290L)
            iAniNum = 183;
         else if(m_dwKind == 16908291L)
            iAniNum = 187;
         else if(m_dwKind == 16908292L)
            iAniNum = 192;
         else if(m_dwKind == 16908293L)
            iAniNum = 197;
         else if(m_dwKind == 16908294L)
            iAniNum = 201;
         else if(m_dwKind == 16908295L)
            iAniNum = 205;
         else if(m_dwKind == 16908296L)
            iAniNum = 210;
         else if(m_dwKind == 16908297L)
            iAniNum = 214;
         else if(m_dwKind == 16908298L)
            iAniNum = 218;
         else if(m_dwKind == 16908300L)
            iAniNum = 224;
         else if(m_dwKind == 16908301L)
            iAniNum = 232;
         else if(m_dwKind == 16908303L)
            iAniNum = 238;
         else if(m_dwKind == 16908304L)
            iAniNum = 239;
         else if(m_dwKind == 16908305L)
            iAniNum = 241;

         else if(m_dwKind == 33816577L)
            iAniNum = 249;
         else if(m_dwKind == 33816578L)
            iAniNum = 253;
         else if(m_dwKind == 33816579L)
            iAniNum = 257;
         else if(m_dwKind == 33816580L)
            iAniNum = 261;
         else if(m_dwKind == 33816581L)
            iAniNum = 265;
         else if(m_dwKind == 33816582L)
            iAniNum = 269;
         else if(m_dwKind == 33816583L)
            iAniNum = 273;
         else if(m_dwKind == 33816584L)
            iAniNum = 277;
         else if(m_dwKind == 33816585L)
            iAniNum = 281;
         else if(m_dwKind == 33816586L)
            iAniNum = 285;
         else if(m_dwKind == 33816587L)
            iAniNum = 289;
         else if(m_dwKind == 33816588L)
            iAniNum = 293;
         else if(m_dwKind == 33816589L)
            iAniNum = 297;
         else if(m_dwKind == 33816590L)
            iAniNum = 301;
         else if(m_dwKind == 33816591L)
            iAniNum = 305;
         else if(m_dwKind == 33816592L)
            iAniNum = 309;
         else if(m_dwKind == 33816593L)
            iAniNum = 313;
         else if(m_dwKind == 33816594L)
            iAniNum = 317;
         else if(m_dwKind == 33816595L)
            iAniNum = 321;
         else if(m_dwKind == 33816596L)
            iAniNum = 325;
         else if(m_dwKind == 33816597L)
            iAniNum = 329;
         else if(m_dwKind == 33816598L)
            iAniNum = 333;
         else if(m_dwKind == 33816599L)
            iAniNum = 337;
         else if(m_dwKind == 33816600L)
            iAniNum = 341;
         else if(m_dwKind == 33816601L)
            iAniNum = 345;
         else if(m_dwKind == 33816602L)
            iAniNum = 349;
         else if(m_dwKind == 33816603L)
            iAniNum = 353;
         else if(m_dwKind == 33816604L)
            iAniNum = 357;
         else if(m_dwKind == 33816605L)
            iAniNum = 361;
         else if(m_dwKind == 33816606L)
            iAniNum = 365;
         else if(m_dwKind == 33816607L)
            iAniNum = 369;
         else if(m_dwKind == 33816608L)
            iAniNum = 373;
         else if(m_dwKind == 33816609L)
            iAniNum = 377;
         else if(m_dwKind == 33816610L)
            iAniNum = 381;
         else if(m_dwKind == 33816611L)
            iAniNum = 385;
         else if(m_dwKind == 33816612L)
            iAniNum = 389;
         else if(m_dwKind == 33816613L)
            iAniNum = 393;
         else if(m_dwKind == 33816614L)
            iAniNum = 397;
         else if(m_dwKind == 33816615L)
            iAniNum = 401;
         else if(m_dwKind == 33816616L)
            iAniNum = 405;
         
         else if(m_dwKind == 34078721L)
            iAniNum = 409;
         else if(m_dwKind == 34078722L)
            iAniNum = 414;
         else if(m_dwKind == 34078723L)
            iAniNum = 419;
         else if(m_dwKind == 34078724L)
            iAniNum = 424;
         else if(m_dwKind == 34078725L)
            iAniNum = 429;
         else if(m_dwKind == 34078726L)
            iAniNum = 434;
         else if(m_dwKind == 34078727L)
            iAniNum = 439;
         else if(m_dwKind == 34078728L)
            iAniNum = 444;
         else if(m_dwKind == 34078729L)
            iAniNum = 449;
         else if(m_dwKind == 34078730L)
            iAniNum = 454;
         else if(m_dwKind == 34078732L)
            iAniNum = 459;
         else if(m_dwKind == 34078733L)
            iAniNum = 58;
         
         // For these two kinds the transformed flag overrides the table entry.
         if((m_dwKind == 16842755L || m_dwKind == 34078733L) && m_bTransformed)
            iAniNum = 115;
         
         // The part-animation path skips the animation lookup and load checks below.
         if(m_bUsePartAni)
            PartAniChange(1, false, 1);
         else {         
            if(m_pSprite!=null)m_pSprite.stopAllActions();

            AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(iAniNum);
            if(pAI == null) {
               AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1 : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, iAniNum);
               // Returning here leaves m_iStartCount set. Later calls still run the timed events,
               // only without an animation.
               return;
            }
            
            if(m_bUseMJA) {
               if(pAI.IsLoadedMJA() == false) { AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1 : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, iAniNum); return; }
               
               MJAChange(iAniNum, false, 4002);
               
               if(m_dwKind == 34078733L) {
            	   MJAChangeAniTotalDark(iAniNum+6, false);
            	   MJAChangeExt(100, false, 0, 6);
               }
            } else {
               if(pAI.IsLoaded() == false) { AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcAttack1 : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, iAniNum); return; }

               // The callback is looked up by method name, so AniEnd must keep that exact name.
               m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
            }
         }
         
         if(m_dwKind == 16908304L) {
            if(m_pSprite != null)m_pSprite.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
            
            // Without a target the flight cannot be planned. The state changes to 1 after the
            // animation has already started.
            CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, false);
            if(pCITarget == null) { ChangeState(1); return; }
            
            // Start and target X are taken once here. The flight does not follow the target if it
            // moves later.
            m_fEagleStartX = m_vPos.x;
            m_fEagleTargetX = pCITarget.m_vPos.x;
         } else if(m_dwKind == 34078732L) {
            if(m_pSpManto != null) {
               m_pSpManto.stopAllActions();
               
               iAniNum = 463;
               AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(iAniNum);
               if(pAI!=null)if(pAI.IsLoaded()) {
                  m_pSpManto.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndPass")));
                  return;
               }
            }
         }
      } else {
         // Counts calls, not frames. All timing uses m_ctPastTick instead.
         m_iFrameCount++;  
         m_ctPastTick += p_ctPast;

         // Kind 16842753 gets no timed effects, hits or sounds in this state.
         if(m_dwKind != 16842753L) {
            // The lookup flag passed for targets is the opposite of IsAlly().
            boolean bAllyForCheck = true;
            if(IsAlly()) bAllyForCheck = false;
            
            if(m_dwKind == 16908297L) {
				// 4 frames at 1/30 per frame.
				float fCheckTick = 0.13333334f;
				if(m_bPassSyncAtkEff == false && m_ctPastTick >= fCheckTick) {
					m_bPassSyncAtkEff = true;

					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097155L, "eff_u09_att1_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				}
            }
            
            if(m_dwKind == 33816593L || m_dwKind == 33816613L) {
            	// one sound every 6 frames, starting at frame 7
            	for(int i = 0; i < 10; i++) {
            		if(m_cPassSyncAtkSnd[i] == 1) continue;
            		// Frame number converted to time at 1/30 per frame. Slot 0 fires at 7/30 ≈
            		// 0.233 and slot 9 at 61/30 ≈ 2.033. One long tick can pass several thresholds
            		// and play several sounds at once; the per-slot flag stops repeats.
            		float fCheckTick = (6*i + 7)*0.033333335f;
            		if(m_ctPastTick >= fCheckTick) {
            			m_cPassSyncAtkSnd[i] = 1;
            			
            			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(26);
            		}
            	}
            }
            
            if(m_dwKind == 16908304L) {
              // Moves linearly from the recorded start X toward the target X, arriving at
              // 0.16666667 (5 frames). For example, start 100 and target 300 at a past tick of
              // 0.0833 gives 200.
              float fDist = (m_fEagleTargetX - m_fEagleStartX)*m_ctPastTick/0.16666667f;
              SetPos(m_fEagleStartX + fDist, m_vPos.y, m_vPos.z);
            }
            
            // The main hit lands at the data-driven attack frame at 1/30 per frame. For example,
            // m_iAttack1Frame = 9 gives 0.3.
            float fCheckTick = m_pDBI.m_iAttack1Frame*0.033333335f;
            // m_bPassSync makes the switch below run exactly once per attack, however many ticks
            // pass the threshold.
            if(m_bPassSync == false && m_ctPastTick >= fCheckTick) {
               m_bPassSync = true;
               
               switch((int)m_dwKind) {
               case android.R.id.content:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825793L, "u02_arrow_01.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case android.R.id.hint:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825795L, "u05_bomb_01_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   {
 	               // iIDCount-1 is the ID just given to CreateObj above, because the
 	               // post-increment already moved the counter on. Allocating any other ID between
 	               // the two lines would make this look up the wrong object.
 	               ObjInfo pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(AppDelegate.sharedAppDelegate().g_GI.iIDCount-1);
 	               CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
 	               if(pOI != null && pCITarget != null)
 	            	   pOI.m_iNeedDist = (int)(pCITarget.m_vPos.x - m_vPos.x + 30);
            	   }
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case android.R.id.icon2:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825797L, "u08_ice.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
            	   
               case android.R.id.input:
            	   AttackArea(false);
            	   break;
               case android.R.id.list:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825811L, "t01_egg.png", m_vPos.x, m_vPos.y, m_vPos.z);

            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case android.R.id.progress:
            	   // This case does not update m_iLastAttackTick.
            	   int iEffBlock = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
            	   CreateObj(iEffBlock, 2097186L, "t04_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   // The second effect is placed one screen height lower in z than the first.
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097188L, "t04_eff_c_0001.png", m_vPos.x, m_vPos.y, m_vPos.z-AppDelegate.sharedAppDelegate().g_GI.fScreenH);
            	   
            	   m_iTargetID = -1;
            	   break;
               case android.R.id.summary:
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case android.R.id.tabcontent:
            	   AttackArea(false);
            	   {
               	   int iEff = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
               	   CreateObj(iEff, 2097189L, "t08_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   }
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
            	   
               case 33816578:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603009L, "e02_bone_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816582:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603010L, "e06_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);

            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816586:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603011L, "e10_to_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
               	   {
            	   ObjInfo pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(AppDelegate.sharedAppDelegate().g_GI.iIDCount-1);
            	   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
            	   if(pOI != null && pCITarget != null)
            		   pOI.m_iNeedDist = (int)(pCITarget.m_vPos.x - m_vPos.x);
               	   }
            	   
               	   m_iTargetID = -1;
               	   m_iLastAttackTick = m_iProcCount;
               	   break;
               case 33816590:
            	   {
            	   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
            	   if(pCITarget != null) {
            		   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603012L, "e14_pumpkin_0001.png", pCITarget.m_vPos.x, pCITarget.m_vPos.y, pCITarget.m_vPos.z);
            		   
            		   m_iTargetID = -1;
            		   m_iLastAttackTick = m_iProcCount;
            	   }
            	   }
            	   break;
               case 33816593:
               case 33816613:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097160L, "eff_explosion_s_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   AttackArea(false);
            	   
            	   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);

            	   // An ID of 0 or less is treated as no effect to remove. It is set to -1
            	   // afterwards so the effect is removed only once.
            	   if(m_iPoisionEffID > 0) {
            		   AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);
            		   m_iPoisionEffID = -1;
            	   }
            	   
            	   AppDelegate.sharedAppDelegate().AddKill(1);
            	   if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
            		   AppDelegate.sharedAppDelegate().m_pQuestManager.CheckResult(7, 0, 0, 0);
            	   }
            	   
            	   if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            		   // The check uses equality against the previous best plus one, so the
            		   // new-record sound plays once, at the moment the count passes it.
            		   if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill+1) {	// 새기록!
            			   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(53);
            			   AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
            		   }
            	   }
            	   
            	   // The flag is cleared before the decrement so the aura count drops only once
            	   // for this character.
            	   if(m_bAura) {
            		   m_bAura = false;
            		   AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
            	   }
            	   
            	   // Self-destructing kinds reserve their own removal and change to state 11 in
            	   // the same tick as the explosion.
            	   AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
            	   ChangeState(11);
            	   break;
            	   
               case 33816594:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603013L, "e18_lazer.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816598:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603021L, "e22_bone_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816602:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603022L, "e26_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816606:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603023L, "e30_to_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   {
                   ObjInfo pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(AppDelegate.sharedAppDelegate().g_GI.iIDCount-1);
                   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
                   if(pOI != null && pCITarget != null)
                	   pOI.m_iNeedDist = (int)(pCITarget.m_vPos.x - m_vPos.x);
            	   }
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
               case 33816610:
            	   {
            	   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
            	   if(pCITarget != null) {
            		   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603024L, "e34_pumpkin_0001.png", pCITarget.m_vPos.x, pCITarget.m_vPos.y, pCITarget.m_vPos.z);
            		   
            		   m_iTargetID = -1;
            		   m_iLastAttackTick = m_iProcCount;
            	   }
            	   }
            	   break;
               case 33816614:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603025L, "e38_lazer.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
            	   
               case 34078721:
            	   {
           	   float fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
           	   float fStatMul = 1.0f;
        	   // In play kind 5 both the scale and the stats of spawned units are multiplied.
        	   if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
        		   fScale *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVScale();
        		   fStatMul *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVStat();
        	   }
          	   CharInfo pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816577L, "e01_walk_0001.png", m_vPos.x + 0.0f, m_vPos.y + 0.0f, -1.0f, fScale, fStatMul, m_iLine, null);
          	   // The spawn flag is set only when a unit was actually returned.
          	   if(pZ != null) pZ.m_bSpawnByBoss = true;
          	   // The second unit is offset by 20 in x and -5 in y so the two do not overlap.
          	   pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816577L, "e01_walk_0001.png", m_vPos.x + 20.0f, m_vPos.y - 5.0f, -1.0f, fScale, fStatMul, m_iLine, null);
          	   if(pZ != null) pZ.m_bSpawnByBoss = true;
          	   
          	   m_iLastAttackTick = m_iProcCount;
          	   
          	   if(m_pSpEffDie != null) {
          		   m_pSpEffDie.setVisible(true);
          		   // The character's y is flipped against the screen height for the sprite
          		   // position, and raised by 7 scaled units. For example, fScreenH 320, y 100 and
          		   // scale 1 give 213.
          		   m_pSpEffDie.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y + 7*m_fScale)));
    		   
          		   m_pSpEffDie.stopAllActions();
          		   
          		   AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(469);
          		   m_pSpEffDie.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndEffDie")));
					
          		   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
          	   }
               	   }
          	   
               	   m_iTargetID = -1;
               	   break;
            	   
               case 34078722:
            	   AttackFrog();
            	   AttackToTarget();
            	   
            	   m_iTargetID = -1;
            	   break;
            	   
               case 34078724:
            	   {
           	   float fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
           	   float fStatMul = 1.0f;
        	   if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
        		   fScale *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVScale();
        		   fStatMul *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVStat();
        	   }
          	   CharInfo pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816603L, "e27_walk_0001.png", m_vPos.x + 0.0f, m_vPos.y + 0.0f, -1.0f, fScale, fStatMul, m_iLine, null);
          	   if(pZ != null) pZ.m_bSpawnByBoss = true;
          	   pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816603L, "e27_walk_0001.png", m_vPos.x + 20.0f, m_vPos.y - 5.0f, -1.0f, fScale, fStatMul, m_iLine, null);
          	   if(pZ != null) pZ.m_bSpawnByBoss = true;
          	   
          	   m_iLastAttackTick = m_iProcCount;
               	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097161L, "b04_summon_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					
               	   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
               	   }

               	   m_iTargetID = -1;
            	   break;
            	   
               case 34078726:
            	   {
            	   CharInfo pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, bAllyForCheck);
            	   if(pCITarget != null) {
            		   // Targets of kind 65536 are put to zero HP and state 5. All others are
            		   // removed outright and counted in iQuestDeadUnitCnt.
            		   if(pCITarget.CheckKind(65536L)) {
            			   pCITarget.m_fHPCur = 0.0f;
            			   
            			   pCITarget.ChangeState(5);
            		   } else {
            			   AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iTargetID, pCITarget.IsAlly());
            			   
            			   pCITarget.ChangeState(11);
            			   
            			   AppDelegate.sharedAppDelegate().g_GI.iQuestDeadUnitCnt++;
            		   }
            		   
            		   m_iTargetID = -1;
            		   m_iLastAttackTick = m_iProcCount;
            	   }
            	   }
            	   break;
            	   
               // The target is not cleared here, so AttackToTarget still runs below when one is
               // set.
               case 34078727:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097163L, "b07_skill_1a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   break;
            	   
               case 34078728:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097164L, "b08_breath_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

            	   AttackArea(false);
            	   
            	   m_iTargetID = -1;
            	   break;
            	   
               case 34078729:
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603016L, "b09_kiss_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   
            	   m_iTargetID = -1;
            	   m_iLastAttackTick = m_iProcCount;
            	   break;
            	   
               case 34078730:
            	   AttackArea(false);
            	   
            	   m_iTargetID = -1;
            	   break;
            	   
               case 34078733:
            	   AttackArea(false);
            	   
            	   m_iTargetID = -1;
            	   
            	   // The ending flag is set only when this kind attacks on layer 11.
            	   if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 11)
            		   AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill = true;
            	   break;
            	   
               default:
            	   break;
               }
               
               // AttackToTarget runs only when the case above left m_iTargetID set. That happens
               // for kinds with no case, for cases that never clear it, and for the pumpkin cases
               // when no target was found.
               if(m_iTargetID >= 0) {
            	   AttackToTarget();
               }
            }
            
            // The secondary effect lands 3 frames after the hit. For example, attack frame 10
            // gives 13/30 ≈ 0.433.
            fCheckTick = (m_pDBI.m_iAttack1Frame+3)*0.033333335f;
            if(m_bPassSyncAtkEff == false && m_ctPastTick >= fCheckTick) {
               m_bPassSyncAtkEff = true;
               
               switch((int)m_dwKind) {
               case 34078727:
            	   // second skill effect; the sound checks wait until the next tick
            	   CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603015L, "b07_skill_1b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
            	   // This early return happens only once, because m_bPassSyncAtkEff is already
            	   // set. It also skips the timed end check for that tick.
            	   return;
               default:
            	   break;
               }
            }
            
            // A sound is played only when the data gives a positive sound entry, and at most once
            // per attack.
            if(m_pDBI.m_iSndAtk1 > 0) {
	            fCheckTick = m_pDBI.m_iSndAtk1Fr*0.033333335f;
				if(m_bPassSyncSndEff1 == false && m_ctPastTick >= fCheckTick) {
					m_bPassSyncSndEff1 = true;
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndAtk1ID, false);
				}
            }
            
            if(m_pDBI.m_iSndAtk2 > 0) {
	            fCheckTick = m_pDBI.m_iSndAtk2Fr*0.033333335f;
				if(m_bPassSyncSndEff2 == false && m_ctPastTick >= fCheckTick) {
					m_bPassSyncSndEff2 = true;
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndAtk2ID, false);
				}
            }
            
            // Kind 16908301 leaves the attack by time, once 1.0 has passed, not at the end of its
            // animation.
            if(m_dwKind == 16908301L && m_ctPastTick >= 1.0f) {
               ChangeState(1);
            }
         }
      }
   }
	
	public boolean m_bTransformed;
	public boolean m_bAura;

	public boolean m_bPassSyncAtkEff, m_bPassSyncSndEff1, m_bPassSyncSndEff2;
	public boolean m_bSpawnByBoss;
	/**
	 * One flag per timed sound slot. The size 10 must match the loops in StateProcAttack1.
	 */
	public char[] m_cPassSyncAtkSnd = new char[10];
	
	/**
	 * A value of 0 or less means no poison effect is held.
	 */
	public int m_iPoisionEffID;
	
 	public CCSprite m_pSpManto;
 	
	public int m_iID;
	public long m_dwKind;
	public int m_iLine;
	public float m_fScale;
	public float m_ctPastTick;
	// Position...
	public VEC3 m_vPos = VEC3.zero();
	
	public CCSprite m_pSprite;
	public boolean m_bUsePartAni;
	public boolean m_bUseMJA;
	
	// Effect sprites..
	public CCSprite m_pSpEffDie;
	
	public DBInfo m_pDBI;
	
	public int m_iProcCount;
	public boolean m_bPassSync;
	public int m_iTargetID;
	public int m_iLastAttackTick;
	
	/**
	 * Zero means the current attack has not been set up yet.
	 */
	public int m_iStartCount;
	
	public int m_iSndAtk1ID;
	public int m_iSndAtk2ID;
}
