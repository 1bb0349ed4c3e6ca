/*
 * Shows a half-scale startup image and, after two seconds, drives a startup sequence through
 * m_iNeedMove, taking one step of the switch per frame. State 1 finishes data, sound and string
 * setup and checks the data checksum. States 2 to 5 and 7 to 9 run InitLine, a login and an
 * account authorize call, and several of them wait on flags in g_GI or on the request kind
 * reaching 0. State 6 resets the layer indices and replaces the scene. A failed check goes to
 * state 10, which shows an error message.
 */
package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class LineProcLayer extends MLayerBase {
	
	protected LineProcLayer() {
		
		// Initialize Sprite
		for ( int lc_i=0;lc_i<2;lc_i++ ) {
			m_SpData[lc_i]=null;
		}
		
		// Image Loading
		
		String lc_pnsStringImg;
				
		lc_pnsStringImg = "Default.png";
		
		m_SpData[1] = CCSprite.sprite(lc_pnsStringImg);
		// The image is scaled by half and centered at 240,160 at depth 1000.
		m_SpData[1].setScale(0.5f);

		m_SpData[1].setPosition(240,160);
		m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		addChild(m_SpData[1],1000);

		////////////////////////////////////////////////////////////////////////////////////////////////
		// 시작시 화면 표시
		
		m_fLineProcTick=0.0f;
		
		// Prepare next Screen
		m_iNeedMove = 1;

		schedule( "LineProcProc" );
		
	}

	@Override
	protected void deallocForce() {
		super.deallocForce();
				
		// The constructor fills only slot 1, so each slot is null-checked before removal.
		for ( int lc_i=0;lc_i<2;lc_i++ ) {
			if ( m_SpData[lc_i]!=null )
				removeChild(m_SpData[lc_i],true);
		}

	}

	protected void dealloc() {
		
	}
	
	@Override
	protected boolean onMyHardKeyPressed() {
		return false;
	}
	
	public void LineProcProc( float t ) {
		
		if ( m_bAfterDeallocForce==true )
			return;

		// The tick keeps accumulating and is never reset, so after the first two seconds every
		// frame runs one step of the switch.
		m_fLineProcTick+=t;
		
		if ( m_fLineProcTick<2.0f )
			return;
		
		switch (m_iNeedMove) {
		
			case 1:
				
				AppDelegate.sharedAppDelegate().InitAfterDB();
				
				// Load Sound & String
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(0);
				
				AppDelegate.sharedAppDelegate().LoadAndroidSystemString();

				if ( AppDelegate.sharedAppDelegate().g_GI.bNeedCheckBattleLoad==true ) {
					
					// bNeedLoadBattle is recomputed only when bNeedCheckBattleLoad is set;
					// otherwise it is forced to false.
					AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = 
							AppDelegate.sharedAppDelegate().CheckNeedLoadBattle();
					
				} else {
					
					AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
				}
				
				if ( AppDelegate.sharedAppDelegate().DBInfoCheckSum() == false ) // 데이터 체크 
				{
					m_iNeedMove = 10;
				}
				else
					m_iNeedMove = 2;
				
				break;
				//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
			case 2:
				// Task
				if ( AppDelegate.sharedAppDelegate().viewController.InitLine() == true ) {
					
					// iCheckRooting is cleared here, and state 3 waits until other code sets it to
					// 1.
					AppDelegate.sharedAppDelegate().g_GI.iCheckRooting=0;			
					m_iNeedMove = 3;

				} else {
					
					m_iNeedMove = 10;
				}
				
				break;
			case 3:
				// Task
				if ( AppDelegate.sharedAppDelegate().g_GI.iCheckRooting==1 ) {
					m_iNeedMove = 4;
				}
				
				break;
			case 4:
				AppDelegate.sharedAppDelegate().viewController.HSPLogin( true, true );

				AppDelegate.sharedAppDelegate().g_GI.gmGameMode=1;
												
				m_iNeedMove = 5;
				
				break;
			case 5:
				
				// Waits for game mode 3, which code outside this layer must set after the login
				// started in state 4.
				if ( AppDelegate.sharedAppDelegate().g_GI.gmGameMode==3 ) {
					// Open Login Screen
					m_iNeedMove = 7;
				}
				
				break;
			case 6:
				
				// Setting 0 stops the switch before the scene is replaced.
				m_iNeedMove = 0;
				
				AppDelegate.sharedAppDelegate().g_GI.iCurLayer=0;
				AppDelegate.sharedAppDelegate().g_GI.iLastLayer=0;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode=1;
				
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				
				break;
			case 7:
				
				// States 7 and 9 poll the request kind and move on only when it is 0, with the
				// authorize call of state 8 between them.
				if ( AppDelegate.sharedAppDelegate().FacebookGetRequestKind()==0 ) {
					// Open Login Screen
					m_iNeedMove = 8;
				}
				break;
				
			case 8:
				
				AppDelegate.sharedAppDelegate().NHNLineAccountAuthorize();
								
				m_iNeedMove = 9;
				
				break;
				
			case 9:
				
				if ( AppDelegate.sharedAppDelegate().FacebookGetRequestKind()==0 ) {
					// Open Login Screen
					m_iNeedMove = 6;
				}
				
				break;
				
			case 10:
				//ARM버전 에러
				DBInfoT lc_pDIT;
				String lc_strMessage;
				
				lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(0);

				// The message uses the description of DB info entry 0 when present and otherwise
				// falls back to the saved iARM_Res number as text.
				if (lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null) {
					lc_strMessage = String.format("%s",lc_pDIT.m_pStrDesc01);
				} else {
					lc_strMessage = String.format("%d", AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res);
				}
				
				// 0 matches no case, so the message box is opened only once.
				m_iNeedMove = 0;
				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity(lc_strMessage);
				
				break;
		}
		
	}
	
	// CCSprite
	public CCSprite RscToSprite2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ) {
		// Forwards to the shared RscToSprite with this layer passed as the last argument; the
		// divisions by 1.0f leave the values unchanged.
		return AppDelegate.sharedAppDelegate().RscToSprite(p_Filename,(int) (p_iRx/1.0f),(int) (p_iRy/1.0f),(int) (p_iRw/1.0f),(int) (p_iRh/1.0f),p_iPx,p_iPy,p_iZ,false,this);
	};
	
	// Member
	
	// Screen Sprite
	CCSprite m_SpData[] = new CCSprite[2];
	
	float m_fLineProcTick;
	
	int m_iNeedMove;
	
};

// LineProcLayer
