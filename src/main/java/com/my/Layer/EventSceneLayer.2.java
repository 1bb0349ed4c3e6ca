package com.my.Layer;

import com.common.AppDelegate;

public class EventSceneLayer extends MLayerBase {

	/**
	 * The move request set by TouchEndUIProc. Button 0 is the only place in this class that writes
	 * it.
	 */
	int m_iNeedMove;

	/*
	 * Button 0 requests a skip move; button 1 advances the current event scene
	 * step (by the hero kind and scene number) and then switches UI 1 to state 2.
	 */
	protected void TouchEndUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		case 0:
			// Button 0 does not read or change the event step; it only sets the move request.
			m_iNeedMove = 4;
			break;
		case 1:
			// Hero kind 0 moves the step forward by three at the listed points. Any other kind
			// moves it forward by one at its own listed points. A scene number outside 1 to 5, or
			// a step not in the matching list, leaves iEventSceneProc unchanged.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				// Scene 1 has an empty branch for hero kind 0, and the other hero kinds have no
				// scene-1 branch at all. In scene 1, button 1 only changes the UI state.
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==1)
				{


				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==2)
				{
					// Each listed step maps to itself plus three, for example 3 becomes 6 and 47
					// becomes 50. Because this is an else-if chain, one touch makes at most one
					// jump, even when the new value also appears in the list.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=6;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==9)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=12;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==15)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=18;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==21)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=24;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==29)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=32;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==35)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=38;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=42;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==43)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=46;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==47)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=50;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==3)
				{
					// This is the same step-plus-three rule with the scene 3 list, for example 13
					// becomes 16 and 59 becomes 62.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=6;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==9)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=12;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==13)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=16;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==17)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=20;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==21)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=24;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==27)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=30;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==33)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=36;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==37)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=40;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==41)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=44;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==45)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=48;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==53)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=56;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==59)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=62;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==4)
				{
					// This is the same step-plus-three rule with the scene 4 list, for example 31
					// becomes 34.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=6;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==7)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=10;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==11)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=14;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==15)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=18;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==19)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=22;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==31)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=34;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==5)
				{
					// This is the same step-plus-three rule with the scene 5 list, for example 109
					// becomes 112.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=6;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==7)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=10;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==11)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=14;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==17)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=20;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==23)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=26;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==27)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=30;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==31)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=34;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==35)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=38;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=42;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==43)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=46;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==53)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=56;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==59)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=62;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==65)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=68;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==71)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=74;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==77)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=80;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==83)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=86;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==89)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=92;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==95)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=98;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==101)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=104;
					else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==109)
                        AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc=112;
				}
			}
			else
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==2)
				{
					// This uses a single if, so the step grows by exactly one per touch, for
					// example 3 becomes 4. Some listed values sit two apart (37, 39, 41...), so
					// separate touches can walk through them one by one.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==7 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==11 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==15 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==19 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==23 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==29 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==33 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==37 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==41 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==43 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==45)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==3)
				{
					// This is the scene 3 list for hero kinds other than 0, for example 5 becomes
					// 6.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==5 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==33 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==37 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==41 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==45)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==4)
				{
					// This is the scene 4 list for hero kinds other than 0, for example 53 becomes
					// 54.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==23 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==25 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==53 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==55 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==57 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==59 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==61 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==63)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneNum==5)
				{
					// This is the scene 5 list for hero kinds other than 0, for example 61 becomes
					// 62.
					if(AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==3 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==5 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==7 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==11 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==15 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==19 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==23 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==27 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==35 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==39 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==43 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==47 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==51 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==55 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==61 ||
							AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc==63)
						AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;	
				}
			}
			// This runs for every button-1 touch, whether or not a step was advanced. It is called
			// after the update, so anything the state change reads already sees the new
			// iEventSceneProc.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
			break;
		default:
			break;
		}
	}
	/**
	 * Hero kind 0 goes to the Pala version, and every other value goes to the Dark version. The
	 * same split is used in EventSceneProc03 to EventSceneProc05.
	 */
	protected void EventSceneProc02(float p_fTime)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			EventSceneProc02Pala(p_fTime);
		}
		else
		{
			EventSceneProc02Dark(p_fTime);
		}
	}
	/**
	 * Scene 3 frame handler, split by hero kind with the same rule as EventSceneProc02.
	 */
	protected void EventSceneProc03(float p_fTime)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			EventSceneProc03Pala(p_fTime);
		}
		else
		{
			EventSceneProc03Dark(p_fTime);
		}
	}
	
	/**
	 * Scene 4 frame handler, split by hero kind with the same rule as EventSceneProc02.
	 */
	protected void EventSceneProc04(float p_fTime)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			EventSceneProc04Pala(p_fTime);
		}
		else
		{
			EventSceneProc04Dark(p_fTime);
		}
	}
	/**
	 * Scene 5 frame handler, split by hero kind with the same rule as EventSceneProc02.
	 */
	protected void EventSceneProc05(float p_fTime)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			EventSceneProc05Pala(p_fTime);
		}
		else
		{
			EventSceneProc05Dark(p_fTime);
		}
	}
}
