package com.my.Layer;

import com.common.AppDelegate;

/**
 * Game UI layer. TutorialProc switches tutorial overlay elements by ID through m_pUIManager. In
 * this method state 0 shows an element and state 2 clears it.
 */
public class GameUILayer extends MLayerBase
{
	// 튜토리얼 단계에 따라 안내 UI 의 상태를 바꾼다
	protected void TutorialProc ( float dt )
	{
		// Does nothing unless m_iGameStep is exactly 21. Each block below acts only on an even
		// tutorial state and moves it to the next odd value, so a step's UI changes run once. This
		// method never moves an odd state forward.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 21 ) return;
		
		// Play kind picks the iTutorialState slot. Kind 0 uses slot 1, kinds 1 and 7 share slot 2,
		// kind 2 uses slot 3, and kinds 3 and 6 share slot 4. m_iGamePlayKind is not changed here,
		// so at most one of these blocks runs per call.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 1;
				
				// m_pPlayer is used only when m_iPlayerID is 0 or more. Every player move here
				// uses this guard, and m_iWagonID guards m_pWagon the same way. Only x changes; y
				// and z are kept.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( -300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
				}
				
				// ID 78 goes to 0 when a tutorial starts and back to 2 in its last step. This
				// holds for kinds 0, 1 and 3, and for kind 2 with hero kind 0. Kinds 6 and 7, and
				// kind 2 with any other hero, never touch it.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 0 );

				for ( int i = 135; i <= 140; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 3;
				
				for ( int i = 138; i <= 140; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 141; i <= 144; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 5;
				
				for ( int i = 141; i <= 144; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 145; i <= 148; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 7;
				
				for ( int i = 145; i <= 148; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 149; i <= 155; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 8 )
			{
				// Hero kind 0 goes to state 9. Any other kind goes to 14, which no branch here
				// handles; state 15 then rejoins at 9. Both paths then wait at 9 for state 10.
				if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 9;
				else
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 14;
				
				for ( int i = 149; i <= 155; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 156; i <= 161; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				
				// 159 is scaled and moved before the hero kind 2 check. So it is set up even when
				// that check sets it to 2 right away.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID ( 159, 0.38f );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID ( 159, 325.0f, 160.0f );
				
				// Sets 158, 159 and 161 back to 2 right after the loop set them to 0. State 15
				// sets them to 0 again.
				if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 158, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 159, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 161, 2 );
				}
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 10 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 11;
				
				for ( int i = 135; i <= 162; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				// The sweep above also set 162, 135 and 136 to 2. These calls must come after the
				// loop or those IDs stay at 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 162, 0 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 135, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 136, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 12 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 13;
				
				// Last step for kind 0. ID 78 and the whole 135–162 range go to 2, then the player
				// is placed at x 100.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 2 );
				
				for ( int i = 135; i <= 162; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( 100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
					// Puts the player a third of the way across the screen, using m_vPos.x as read
					// after SetPos. With x 500 and fScreenW 960: 960 / 3 = 320, 500 - 320 = 180,
					// negated to -180. The int cast truncates toward zero.
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int) - ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - ( AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3.0f ) );
					// Keeps iScrollLayerX from ever being positive. With x 100 and fScreenW 960
					// the raw value is 220, which becomes 0.
					if ( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0 ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					// Throws ClassCastException if the current layer's parent is not a GameScene.
					GameScene lc_pParent = (GameScene) AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
					lc_pParent.ScrollGameLayer ( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY );
				}
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] == 15 )
			{
				// Follows the state 14 path. It moves 160 to 2, puts 158, 159 and 161 at 0, then
				// rejoins the shared path at state 9.
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 1 ] = 9;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 160, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 161, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 158, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 159, 0 );
			}
		}
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 1;
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( -300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 0 );
				
				for ( int i = 163; i <= 167; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 168, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 169, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 170, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 171, 0 );
				// Must follow the loop above, which set 166 to 0. This step leaves 166 at 2, and
				// state 2 sets it back to 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 166, 2 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 3;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 169, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 170, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 171, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 166, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 172, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 173, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 174, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 175, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 5;
				
				for ( int i = 163; i <= 176; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				// Comes after the 163–176 sweep, so only 163, 164 and 176 end this step at 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 163, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 164, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 176, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 7;
				
				// 98 goes to 2 here and in the last steps of kinds 2 and 3. No branch in this
				// method sets it to 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 98, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 2 );
				
				for ( int i = 163; i <= 176; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
				{
					// The player ends the kind 1 tutorial at x 45.
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( 45.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
				}
			}
		}
		
		// Shares slot 2 and the 163 and up ID range with kind 1, so a value left in slot 2 by one
		// kind is where the other starts.
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 1;
				
				for ( int i = 163; i <= 168; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 3;
				
				for ( int i = 168; i <= 168; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 172; i <= 174; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 5;
				
				for ( int i = 172; i <= 174; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 176; i <= 178; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 7;
				
				for ( int i = 176; i <= 178; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 179; i <= 183; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 8 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 9;
				
				for ( int i = 179; i <= 183; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 184, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] == 10 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 2 ] = 11;
				
				// Sets every ID from 163 to 184 to 2, ending kind 7 at state 11.
				for ( int i = 163; i <= 184; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
			}
		}
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
				// This runs on every call while kind is 2 and hero kind is 0, before the state
				// check. So the wagon is set to x -300 each time this block runs, whatever the
				// tutorial state.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 )
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos ( -300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z );
				
				if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 0 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 1;
					
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( -300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 0 );
					
					for ( int i = 185; i <= 194; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				}
				
				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 2 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 3;
					
					for ( int i = 185; i <= 194; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					// Same ordering rule: these must come after the 185–194 sweep.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 185, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 186, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 195, 0 );
				}
				
				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 4 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 5;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 98, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 2 );
					
					for ( int i = 185; i <= 195; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos ( 100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z );
					
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 )
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos ( -100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z );
				}
			}
			
			else
			{
				if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 0 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 1;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 189, 0 );
					
					for ( int i = 185; i <= 187; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
					for ( int i = 191; i <= 194; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				}
				
				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 2 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 3;
					
					for ( int i = 191; i <= 194; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 185, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 186, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 187, 0 );
					
					for ( int i = 195; i <= 199; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				}
				
				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 4 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 5;
					
					for ( int i = 195; i <= 199; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					for ( int i = 200; i <= 204; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
				}

				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 6 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 7;
					
					for ( int i = 200; i <= 204; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 205, 0 );
				}

				else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] == 8 )
				{
					// Sets all of 185–205 to 2 at the end of this path.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 3 ] = 9;
					
					for ( int i = 185; i <= 205; i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
					
					// iScrollMax is used as the wagon's x position.
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 )
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos ( AppDelegate.sharedAppDelegate().g_GI.iScrollMax, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z );
				}
			}
		}
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 1;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 0 );
				
				for ( int i = 206; i <= 215; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 3;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 210, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 211, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 212, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 213, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 214, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 215, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 216, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 217, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 218, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 219, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 220, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 5;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 216, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 217, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 218, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 219, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 220, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 226, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 227, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 228, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 229, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 230, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 7;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 208, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 226, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 227, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 228, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 229, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 230, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 231, 0 );
				
				// 206 and 207 are set to 0 again here. Step 8 sets them, with the rest of 206–231,
				// to 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 206, 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 207, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 8 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 9;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 98, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 78, 2 );
				
				// Final step for kind 3. Sets 98, 78 and every ID from 206 to 231 to 2.
				for ( int i = 206; i <= 231; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
			}
		}
		
		if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 0 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 1;
				
				for ( int i = 206; i <= 212; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 2 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 3;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 210, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 211, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 212, 2 );
				
				for ( int i = 216; i <= 225; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}
			
			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 4 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 5;
				
				for ( int i = 216; i <= 225; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				for ( int i = 226; i <= 230; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 6 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 7;
				
				for ( int i = 226; i <= 230; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 231, 0 );
			}

			else if ( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] == 8 )
			{
				// After this step every ID this kind set to 0 is at 2: 206–212 and 216–231.
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[ 4 ] = 9;
				
				for ( int i = 206; i <= 209; i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( i, 2 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID ( 231, 2 );
			}
		}
	}
}
