package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.my.UI.UIInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class GameLayer extends MLayerBase
{

	//-----------------------------------------------
	// Common Properties
	//-----------------------------------------------
	protected CCSprite		[]m_SpData = new CCSprite[86];
	protected CCLabel		[]m_lbEventSceneSay = new CCLabel[5];	
	protected float			m_fLastCastleRemain; // 직전 성의 체력. 저장 해두었다가 비교할 때마다 사용
	//-----------------------------------------------
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// Nothing assigns this again, so the method returns false on every path.
		boolean lc_bRet = false;
		UIInfo lc_pUI;
		
		// convertToGL flips the touch into GL coordinates with the origin at bottom-left.
		// Subtracting iScrollLayerX then moves x into scrolled-layer space.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY())); 
	
		// 부활 Yes 확인
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{			
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(88);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this))
				{
					// The 20-gem check matches the cost deducted in the revive branch.
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
					{	
						// 젬이 있다?
						ShowRebirthMsgBox(true);
					}
				}
				else
				{
					// 부활 불가도 아니고 Yes에 눌린 상태도 아닌 버튼들을 그냥 모두 Normal로
					if((lc_pUI.GetCurState() != 2) && (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(85) == 0))
						lc_pUI.ChangeState(0);
				}				
			}
		}

		// 부활 취소
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(89);
		if(lc_pUI != null)
		{
			if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this))
			{
				// Cancle, End Game	
				if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
				{
					// The step becomes 16 right below, so a second touch on cancel does not log
					// another try.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 16) //  실패나 Try시에만
						AppDelegate.sharedAppDelegate().SurvivalLogTry();

					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 24;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
					AppDelegate.sharedAppDelegate().m_pGameManager.DecideFBScore(); // 페북 API용 데이터 확보
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				}
				// The cast drops fractional seconds of play time.
				AppDelegate.sharedAppDelegate().g_GI.dwPlaySec += (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime; // 플레이한 시간
			}
			else
			{
				// 부활 불가도 아니고 Yes에 눌린 상태도 아닌 버튼들을 그냥 모두 Normal로
				if((lc_pUI.GetCurState() != 2) && (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(85) == 0))
					lc_pUI.ChangeState(0);
			}
		}	
		
		// Fail
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			// 부활 Yes
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(91);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int) convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)convertedLocation.y, this))
				{	
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
					{
						// Gems are spent before the step changes, and only when at least 20 are
						// held.
						AppDelegate.sharedAppDelegate().AddGem(-20);
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
						if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 22;
						else
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 28;
					}
				}
				else
				{
				// 부활 불가도 아니고 Yes에 눌린 상태도 아닌 버튼들을 그냥 모두 Normal로
					if((lc_pUI.GetCurState() != 2) && (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(90) == 0))
						lc_pUI.ChangeState(0);
				}
			}

			// 부활 No
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(92);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int) convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)convertedLocation.y, this))
				{	
					ShowRebirthMsgBox(false);
					// State 2 on button 88 is the "cannot revive" state. The else branches never
					// reset it to 0, so with fewer than 20 gems the Yes button stays disabled.
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= 20)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 0);
					else
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(89, 0);
				}
				else
				{
				// 부활 불가도 아니고 Yes에 눌린 상태도 아닌 버튼들을 그냥 모두 Normal로
					if((lc_pUI.GetCurState() != 2) && (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(90) == 0))
						lc_pUI.ChangeState(0);
				}
			}
		}

		if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum == 1)
		{
			// 이벤트 씬
			// Skip
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(96);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this))
				{	
					AppDelegate.sharedAppDelegate().EventSceneHideAndShow(610, 0, 64, 0, 0);
					// All five labels must be non-null here.
					for(int lc_i = 0; lc_i < 5; ++lc_i)
						m_lbEventSceneSay[lc_i].setVisible(false);

					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 26;
					else
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 28;
				}
			}
			
			// Next
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(97);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this))
				{	
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					{
						// Hero kind 0 maps 3→4, 7→12, 13→18 and 19→24. Any other step is left as
						// it is.
						if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 3) // 다음 스테이지로
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 4;		
						else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7) // 다음 스테이지로
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 12;		
						else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 13) // 다음 스테이지로
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 18;		
						else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 19) // 다음 스테이지로
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc = 24;				
					}
					else
					{
						// 각 상태 별로 다음으로 넘어간다.
						if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 7 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 9 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 11 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 17 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 21 || 
						   AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc == 25 )
						   ++ AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc;					
					}
					// The pressed Next is set to 2. The restore below only lifts state 1, so it
					// stays at 2.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 2);
				}
			}

			// 말풍선만 사라진 상태이면 나타나게 해준다.
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(96) == 1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 0);
			if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(97) == 1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);	
		}

		return lc_bRet;
	}
	
	protected void CopyFile (char p_szDest, char p_szSrc) 
	{
		String lc_szDest = String.format("%s", p_szDest);
		String lc_szSrc = String.format("%s", p_szSrc);
		try
		{
			@SuppressWarnings({ "resource", "static-access" })
			FileInputStream fIS = new FileInputStream(lc_szSrc);
			@SuppressWarnings({ "resource", "static-access" })
			FileOutputStream fOS = new FileOutputStream(lc_szDest);

			FileChannel cin = fIS.getChannel();			// 파일의 내용을 읽을 채널
			FileChannel cout = fOS.getChannel();		// 파일로 내보내기위해 파일채널

			ByteBuffer buff = ByteBuffer.allocate(512);
			// allocate memory size

			buff.clear();
			// This is one read of at most 512 bytes followed by one write. Any exception is
			// swallowed and the method returns normally.
			cin.read(buff);
			buff.flip();

			cout.write(buff);

			cin.close();
			fIS.close();

			cout.close();
			fOS.close();
		} 
		catch (FileNotFoundException e)
		{
		} 
		catch (Exception e) 
		{
		}
	}
	
	protected void CastleProc(float t)
	{
		if(!m_bAfterDeallocForce)
		{
			if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) || (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4))
			{
			// Any broken mode returns at the end of this block, so HP tracking and the damage
			// flash stop. Modes 2 and 7 or above only return and leave the sprites alone.
			if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode > 0)
			{
				// Castle Broken Mode
				if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 1 || AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 3) // 페이즈 넘어갈 준비가 된 상태들
				{
					// Advance the mode before rebuilding: 1 becomes 2 and 3 becomes 4.
					// CastleBroken then swaps in the broken sprites.
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
					AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
					CastleBroken();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 4) // Dumring
				{
					if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 2.0f) // Phase End Check (2초동안 Dum이 돈다.)
					{
						AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
						AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f; // Past Tick 처음으로
					}
					else
						AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 5) // Dumring Alpha
				{
					if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 2.0f) // Phase End Check (2초동안 Dum이 돈다.)
					{
						AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
						AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f; // Past Tick 처음으로
					}
					else
					{
						// Fade over 2 s, e.g. tick 1.0 gives 127.5, so opacity is 255-127 = 128.
						// At 2.0 the phase ends before the value would reach 255.
						float lc_fVal = 1.0f * 255.0f*AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick / 2.0f;
						m_SpData[2].setOpacity(255-(short)lc_fVal);
						m_SpData[1].setOpacity(255-(short)lc_fVal);
						AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 6) // 두 개다 사라진다
				{
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
					AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
					m_SpData[2].setVisible(false); 
					m_SpData[1].setVisible(false); 
				}
				return;
			}
			
		// A castle at 0 HP or below skips both the reload and the flash.
		if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle != null) && (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage > 0) && !(AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur <= 0.0f))
		{
			// 시작 
			
			float lc_fMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
			float lc_fCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;			
			// A negative value means nothing is stored yet. The first valid frame just records max
			// HP.
			if(m_fLastCastleRemain < 0.0f)
				m_fLastCastleRemain = lc_fMax;
			else if(m_fLastCastleRemain == lc_fCur) // 같으면 아무것도하지마..
				;
			else
			{
				String lc_pStrFN_Back = "";
				String lc_pStrFN_Front = "";
				boolean lc_bNeedReload = false;
				// With max 1000, last 520 and cur 480, the sprites reload once. A later drop from
				// 480 to 300 does not cross half again, so nothing is reloaded.
				if(m_fLastCastleRemain >= lc_fMax/2.0f && lc_fCur < lc_fMax/2.0f) // 단계가 한개 바뀌는 경우
				{
					lc_bNeedReload = true;
					lc_pStrFN_Back = String.format("enemy_base_damaged_back.png");
					lc_pStrFN_Front = String.format("enemy_base_damaged_front.png");
				}
				if(lc_bNeedReload)
				{
					// The old sprites are removed before new ones go into the same slots 2 and 1.
					// Reusing the slots without removing would leave the old nodes in the layer.
					removeChild(m_SpData[2], true);
					removeChild(m_SpData[1], true);

					m_SpData[2]= null;
					m_SpData[1] = null;

					m_SpData[2] = CCSprite.sprite(lc_pStrFN_Back, true);
							// 윗부분을 잘라서(Tab) 만든다.		
					m_SpData[2].setPosition(CGPoint.ccp(791.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f));
					// With fScreenH 480 the back gets z -481 and the front gets z 478. Children
					// with z in between draw above the back and below the front.
					addChild(m_SpData[2], -1-(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);

					m_SpData[1] = CCSprite.sprite(lc_pStrFN_Front, true);	
							// 아랫부분을 잘라서(Tab) 만든다.
					m_SpData[1].setPosition(CGPoint.ccp(791.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f));
					addChild(m_SpData[1], (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2));
				}
				// This is updated after every change, so the half-HP check fires only on the frame
				// the crossing happens.
				m_fLastCastleRemain = lc_fCur;
			}

			// 여기서 체크하고 있다가 HP가 줄어들때 Damage값이 날라오는 타이밍 검색하여 Damege Proc 실행
			if(AppDelegate.sharedAppDelegate().g_GI.bCastleDamage)
			{
				// The red tint and 5-pixel shift only start on a frame where the tick is exactly
				// 0, so whoever raises bCastleDamage must zero fCastleDamagePastTick too. The same
				// tick also times the broken-castle phases.
				if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick == 0.0f) // 처음 시작한다면
				{
					m_SpData[2].setColor(ccColor3B.ccc3(255, 128, 128));
					m_SpData[1].setColor(ccColor3B.ccc3(255, 128, 128));
					m_SpData[2].setPosition(CGPoint.ccp(796, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160)));
					m_SpData[1].setPosition(CGPoint.ccp(796, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160)));
				}
				if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 0.1f) // End
				{
					m_SpData[2].setColor(ccColor3B.ccc3(255, 255, 255));
					m_SpData[1].setColor(ccColor3B.ccc3(255, 255, 255));
					m_SpData[2].setPosition(CGPoint.ccp(791.0f, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160)));
					m_SpData[1].setPosition(CGPoint.ccp(791.0f, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160)));
					AppDelegate.sharedAppDelegate().g_GI.bCastleDamage = false;
				}
				AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
			}
		}
			}
		}
			
	
	}
	
	protected void CastleBroken()
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{

		
		// 부서진 성 모습으로 바꾸자
		String lc_pStrFN_Back = String.format("enemy_base_broken_back.png"); // back
		String lc_pStrFN_Front = String.format("enemy_base_broken_front.png"); // front
		
		removeChild(m_SpData[2], true);
		removeChild(m_SpData[1], true);

		m_SpData[2]= null;
		m_SpData[1] = null;

		m_SpData[2] = CCSprite.sprite(lc_pStrFN_Back, true);
				// 윗부분을 잘라서(Tab) 만든다.		
		m_SpData[2].setPosition(CGPoint.ccp(791.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f));
		// Same z values as the damaged sprites, so the replacement keeps the same layering.
		addChild(m_SpData[2], (int)(-1.0f-AppDelegate.sharedAppDelegate().g_GI.fScreenH));

		m_SpData[1] = CCSprite.sprite(lc_pStrFN_Front, true);	
				// 아랫부분을 잘라서(Tab) 만든다.
		m_SpData[1].setPosition(CGPoint.ccp(791.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f));
		addChild(m_SpData[1], (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2));
		}
	}
	
	protected void BGProc(float t) // 백 그라운드를 변환 시켜주는 것
	{
		if(!m_bAfterDeallocForce)
		{
			// Fade cycle: 1 starts, 2 fades in over 0.4 s up to 210, 3 holds for 0.6 s, 4 fades
			// out over 0.4 s, and 0 is idle.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc == 0)
				return;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc ==  1)
			{
				// Start - 
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 2;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(83, 0.0f);
			}
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc ==  2)
			{
				// 0.4초동안 현재 bg를 서서히 보여주자
				float lc_fCalc = 0.0f;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.4f)
				{
					// End
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 3;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f; 
					lc_fCalc = 210.0f;
				}
				else
				{
					// For example, 0.2 s gives 0.2*210/0.4 = 105.
					lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime*210.0f/0.4f;
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(83, lc_fCalc);
			}
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc ==  3)
			{
				// 0.6초간 보여준다.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.6f)
				{
					// End
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 4;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f; 
				}			
			}
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc ==  4)
			{
				// 0.4초간 사라지게 한다.
				float lc_fCalc = 0.0f;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.4f)
				{
					// End
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 0;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f; 
					lc_fCalc = 0.0f;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 2); // 다 사라지면 이것도 감춘다.
				}
				else
				{
					// For example, 0.1 s gives 210 - 52.5 = 157.5.
					lc_fCalc = 210.0f - AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime*210.0f/0.4f;
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(83, lc_fCalc);
			}
			// This runs after every state, including the one that just reset the time. The next
			// state therefore starts one frame's t in.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime += t;
		}
	}	
}
