package com.common;

import android.app.Activity;
import com.my.Char.CharInfo;
import java.util.Set;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.ccColor4B;

/**
 * This file holds one section of the AppDelegate class. The section preloads sprite frame
 * sets and builds the characters and scale adjustments for each event scene.
 *
 * Members used here but declared elsewhere in the class:
 *   public static AppDelegate sharedAppDelegate()
 *   public CharInfo CreateCharForEventScene(int p_iAniID, String p_szMJAFormat, int p_iMJANum, float p_fSpeed, float p_fZ, boolean p_bAdditive)
 */
public class AppDelegate extends Activity
{
	/**
	 * Set returned by addSpriteFrames. Every assigning call in PrecacheEventDark replaces the
	 * previous value, so after a run it holds only the set from the last assigning call of that
	 * event: "ui_cinematic.plist" for event 1, "b02_texture_01.plist" for event 2, and
	 * "cinema_sword_eff.plist" for events 3 to 5. Calls to the three-argument overload, and the
	 * one-argument calls whose result is not assigned, leave it unchanged.
	 */
	public Set<String> pl_e01_01;
	
	/**
	 * Loads the frame sets for cinematic event p_iEvent (1 to 5) and creates that event's
	 * characters group by group; any other value returns without loading or creating anything.
	 * Precondition: g_GI.iEventSceneStartCharID must be negative on entry, because it records the
	 * first character created here, and every HD scale lookup is an offset from it. Within a
	 * group, iteration i uses animation ID base+i and file number i+1, which fills the format's
	 * %03d slot and is also passed as p_iMJANum. The bases are contiguous: each group's base is
	 * the previous base plus the previous count. For event 2 that gives 1, then 1+11 = 12, then
	 * 12+11 = 23.
	 */
	protected void PrecacheEventDark(int p_iEvent)
	{	
		int i = 0;
		
		// Event 1 alone uses animation IDs 610 to 776 (167 characters in 14 groups). Events 2 to 5
		// each start again at 1.
		if(p_iEvent==1)
		{
			// Each branch adds all of its frame sets before its first CreateCharForEventScene
			// call. New sets for a scene go in this block, ahead of the character loops, so that
			// this order is kept.
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
			// Every event loads "darkdog_eff.plist" through the three-argument overload, always
			// with 0 and 3, and does not keep the result.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff.plist", 0, 3);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e01_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_02.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword_eff.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");
			
			// All characters of the scene get this same z, and every call also passes the same
			// speed, 33.
			float z = 3000;
			
			CharInfo pCI;
			
			// Group 1 covers offsets 0 to 5 (animation IDs 610 to 615). Only this loop records the
			// start ID, so it must stay the first group created. Putting another group ahead of it
			// shifts the target of every HD lookup below.
			for(i=0 ; i<6 ; i++)
			{			
				pCI = CreateCharForEventScene(610+i, "d_cinematic_01_01_go_%03d.JA", i+1, 33, z, false);
				// Only the first iteration can set the start ID, and only while the ID is still
				// negative; later iterations find it non-negative and leave it alone. If a
				// non-negative value is already there from an earlier scene, it is kept, and all
				// HD offsets below are then measured from that older ID.
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID<0) sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
			}
			// Group 2 starts at 616 = 610 + 6 because group 1 has 6 frames. Any change to a count
			// here moves every later base and every later p in the HD block.
			for(i=0 ; i<6 ; i++)
			{			
				CreateCharForEventScene(616+i, "d_cinematic_01_02_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(622+i, "d_cinematic_01_03_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(634+i, "d_cinematic_01_04_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(646+i, "d_cinematic_01_05_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(658+i, "d_cinematic_01_06_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(670+i, "d_cinematic_01_07_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<13 ; i++)
			{			
				// Frame 4 (i == 3) loads the _eff file with p_bAdditive true; every other frame
				// loads the plain file with false. Throughout this method, only _eff files are
				// created with p_bAdditive true.
				if(i==3) CreateCharForEventScene(682+i, "d_cinematic_01_08_stop_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(682+i, "d_cinematic_01_08_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<13 ; i++)
			{			
				if(i==3) CreateCharForEventScene(695+i, "d_cinematic_01_09_stop_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(695+i, "d_cinematic_01_09_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<14 ; i++)
			{			
				CreateCharForEventScene(708+i, "d_cinematic_01_10_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<13 ; i++)
			{			
				CreateCharForEventScene(722+i, "d_cinematic_01_11_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{
				// Frames 4 and 5 (i == 3 and 4) are both _eff frames in this group. The HD block
				// below halves both of them.
				if(i==3 || i==4) CreateCharForEventScene(735+i, "d_cinematic_01_12_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(735+i, "d_cinematic_01_12_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{
				CreateCharForEventScene(751+i, "d_cinematic_01_13_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<14 ; i++)
			{
				// Only frame 2 (i == 1) is an _eff frame here.
				if(i==1) CreateCharForEventScene(763+i, "d_cinematic_01_14_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(763+i, "d_cinematic_01_14_go_%03d.JA", i+1, 33, z, false);
			}
			
			// HD mode 2: the listed frames are drawn at half scale
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
			{
				// Lookup rule for every HD block: the ID is iEventSceneStartCharID + p + k, where
				// p is the group's first offset minus one and k is the frame's file number (i+1).
				// Example: p = 5 names group 2 (offsets 6 to 11, IDs 616 to 621), so k = 2 gives
				// offset 7, the character built from d_cinematic_01_02_stop_002 with ID 617. This
				// arithmetic lands on the intended frames only if m_iID grows by one for each
				// created character, in creation order. Every k used in this method lies between 2
				// and the group's count minus 1, so the first and last frames of every group keep
				// their scale and no lookup crosses into a neighbouring group. The block runs
				// after all groups are created, so each looked-up character already exists.
				float s = 0.5f;
				
				// p = -1 is group 1 (6 frames, offsets 0 to 5). Frames 2 to 5 are halved; frames 1
				// and 6 are not.
				int p = -1;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 5 is group 2 (offsets 6 to 11), with the same frames 2 to 5 as group 1.
				p = 5;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 11 is group 3 (12 frames, offsets 12 to 23). Frames 2, 3, 10 and 11 are
				// halved; the groups at p = 23, 35, 47 and 59 are also 12 frames long and use the
				// same four.
				p = 11;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 23 is group 4 (offsets 24 to 35).
				p = 23;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 35 is group 5 (offsets 36 to 47).
				p = 35;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 47 is group 6 (offsets 48 to 59).
				p = 47;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 59 is group 7 (offsets 60 to 71).
				p = 59;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 71 is group 8 (13 frames, offsets 72 to 84). Frames 2, 3, 4, 11 and 12 are
				// halved, and frame 4 is the additive _eff frame.
				p = 71;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 84 is group 9 (13 frames, offsets 85 to 97), with the same layout as group
				// 8, its _eff frame included.
				p = 84;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 97 is group 10 (14 frames, offsets 98 to 111). Frames 2 to 5, 12 and 13 are
				// halved.
				p = 97;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 111 is group 11 (13 frames, offsets 112 to 124). Frames 2, 3, 4, 11 and 12
				// are halved.
				p = 111;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 124 is group 12 (16 frames, offsets 125 to 140). Frames 2, 4 to 7, 14 and 15
				// are halved. Frame 3 keeps its scale, while the _eff frames 4 and 5 are halved.
				p = 124;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+6, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+7, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+14, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 140 is group 13 (12 frames, offsets 141 to 152). Frames 2, 3, 10 and 11 are
				// halved.
				p = 140;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 152 is group 14 (14 frames, offsets 153 to 166), the last group of the
				// event. Frames 2 to 5, 12 and 13 are halved; frame 2 is its _eff frame.
				p = 152;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
			}
		}
		else if(p_iEvent==2)
		{
			// Event 2 creates 259 characters in 24 groups, with animation IDs 1 to 259.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_01.plist", 0, 1);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_02.plist", 0, 1);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_01.plist", 0, 4);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff.plist", 0, 3);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword_eff.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b02_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b02_texture_01.plist");
			
			float z = 3000;
			
			CharInfo pCI;
			
			// Group 1 covers IDs 1 to 11 and, as in event 1, is the only loop that records the
			// start ID.
			for(i=0 ; i<11 ; i++)
			{			
				pCI = CreateCharForEventScene(1+i, "d_cinematic_02_01_go_%03d.JA", i+1, 33, z, false);
				// The offsets below count from the m_iID returned here, not from the animation ID
				// 1 passed in.
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID<0) sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(12+i, "d_cinematic_02_02_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(23+i, "d_cinematic_02_03_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(34+i, "d_cinematic_02_04_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<13 ; i++)
			{			
				// Group 5 (13 frames): frame 3 is the additive _eff frame; frames 4 to 9 (i 3 to
				// 8) load _black files and are then given a user color of opaque black (r, g and b
				// 0, alpha 255); the others are plain. If CreateCharForEventScene returns null,
				// only the color step is skipped.
				if(i==2) CreateCharForEventScene(45+i, "d_cinematic_02_05_go_%03d_eff.JA", i+1, 33, z, true);
				else if(i>=3 && i<=8) 
				{
					pCI = CreateCharForEventScene(45+i, "d_cinematic_02_05_go_%03d_black.JA", i+1, 33, z, false);
					if(pCI!=null) pCI.MJASetUserColor(true, ccColor4B.ccc4(0,0,0,255));
				}
				else CreateCharForEventScene(45+i, "d_cinematic_02_05_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(58+i, "d_cinematic_02_06_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(69+i, "d_cinematic_02_07_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(80+i, "d_cinematic_02_08_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(91+i, "d_cinematic_02_09_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(102+i, "d_cinematic_02_10_stop_%03d.JA", i+1, 33, z, false);
			}
			// Group 11 has 12 frames, so the next base is 113 + 12 = 125.
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(113+i, "d_cinematic_02_11_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(125+i, "d_cinematic_02_12_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(136+i, "d_cinematic_02_13_go_%03d.JA", i+1, 33, z, false);
			}
			// Groups 14, 15 and 17 to 23 have 10 frames each; their bases step by 10 except where
			// group 16 (11 frames) sits.
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(148+i, "d_cinematic_02_14_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(158+i, "d_cinematic_02_15_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(168+i, "d_cinematic_02_16_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(179+i, "d_cinematic_02_17_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(189+i, "d_cinematic_02_18_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(199+i, "d_cinematic_02_19_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(209+i, "d_cinematic_02_20_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(219+i, "d_cinematic_02_21_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(229+i, "d_cinematic_02_22_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<10 ; i++)
			{			
				CreateCharForEventScene(239+i, "d_cinematic_02_23_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(249+i, "d_cinematic_02_24_go_%03d.JA", i+1, 33, z, false);
			}
			
			// HD mode 2: the listed frames are drawn at half scale
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
			{
				// Same lookup rule as in event 1. Because IDs start at 1, p equals the group's
				// first animation ID minus 2. Example: p = 10 is group 2 (IDs 12 to 22), and k = 9
				// gives offset 19, ID 20, the frame from d_cinematic_02_02_stop_009.
				float s = 0.5f;
				
				// Groups of 11 frames have frames 9 and 10 halved; frames 1 to 8 and 11 are not. p
				// = -1, 10, 21 and 32 are groups 1 to 4.
				int p = -1;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 10;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 21;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 32;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 43 is group 5 (13 frames, offsets 44 to 56). The _eff frame 3 and frames 10
				// to 12 are halved; the _black frames 4 to 9 keep their scale.
				p = 43;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 56, 67, 78, 89 and 100 are groups 6 to 10, all 11 frames long, so each
				// halves frames 9 and 10.
				p = 56;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 67;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 78;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 89;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 100;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 111 is group 11. It has 12 frames, one more than its neighbours, so its
				// halved pair moves up to frames 10 and 11.
				p = 111;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 123 is group 12 (11 frames), which returns to frames 9 and 10.
				p = 123;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 134 is group 13 (12 frames). Frames 3, 10 and 11 are halved.
				p = 134;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 146 is group 14 (10 frames). In 10-frame groups frames 8 and 9 are halved;
				// the same holds at p = 156 and at p = 177 through 237.
				p = 146;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 156;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 166 is group 16 (11 frames). Frames 2, 9 and 10 are halved.
				p = 166;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 177;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 187;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 197;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 207;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 217;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 227;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 237;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 247 is group 24 (11 frames, offsets 248 to 258), the last group of the
				// event. Frames 2, 9 and 10 are halved.
				p = 247;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
			}
		}
		else if(p_iEvent==3)
		{
			// Event 3 creates 312 characters in 24 groups, with animation IDs 1 to 312.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b04_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_03.plist", 0, 1);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_01.plist", 0, 4);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff.plist", 0, 3);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture_02.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword_eff.plist");
			
			float z = 3000;
			
			CharInfo pCI;
			
			// Group 1 (IDs 1 to 11) records the start ID, as in the other events.
			for(i=0 ; i<11 ; i++)
			{			
				pCI = CreateCharForEventScene(1+i, "d_cinematic_03_01_go_%03d.JA", i+1, 33, z, false);
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID<0) sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(12+i, "d_cinematic_03_02_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(23+i, "d_cinematic_03_03_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<13 ; i++)
			{			
				// Group 4 (13 frames) has the same split as group 5 of event 2: frame 3 is _eff
				// and additive, frames 4 to 9 are _black and colored opaque black, and the rest
				// are plain.
				if(i==2) CreateCharForEventScene(34+i, "d_cinematic_03_04_go_%03d_eff.JA", i+1, 33, z, true);
				else if(i>=3 && i<=8) 
				{
					pCI = CreateCharForEventScene(34+i, "d_cinematic_03_04_go_%03d_black.JA", i+1, 33, z, false);
					if(pCI!=null) pCI.MJASetUserColor(true, ccColor4B.ccc4(0,0,0,255));
				}
				else CreateCharForEventScene(34+i, "d_cinematic_03_04_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<13 ; i++)
			{			
				CreateCharForEventScene(47+i, "d_cinematic_03_05_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(60+i, "d_cinematic_03_06_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(71+i, "d_cinematic_03_07_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(83+i, "d_cinematic_03_08_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(94+i, "d_cinematic_03_09_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(106+i, "d_cinematic_03_10_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(117+i, "d_cinematic_03_11_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<14 ; i++)
			{			
				CreateCharForEventScene(129+i, "d_cinematic_03_12_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(143+i, "d_cinematic_03_13_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<12 ; i++)
			{			
				CreateCharForEventScene(155+i, "d_cinematic_03_14_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<15 ; i++)
			{			
				// Group 15 (15 frames) has three _eff frames: 3, 4 and 12 (i 2, 3 and 11).
				if(i==2 || i==3 || i==11) CreateCharForEventScene(167+i, "d_cinematic_03_15_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(167+i, "d_cinematic_03_15_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<13 ; i++)
			{			
				CreateCharForEventScene(182+i, "d_cinematic_03_16_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(195+i, "d_cinematic_03_17_stop_%03d.JA", i+1, 33, z, false);
			}
			// Groups 18 to 22 have 17 frames each, so their bases step by 17: 206, 223, 240, 257,
			// 274.
			for(i=0 ; i<17 ; i++)
			{			
				CreateCharForEventScene(206+i, "d_cinematic_03_18_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<17 ; i++)
			{			
				CreateCharForEventScene(223+i, "d_cinematic_03_19_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<17 ; i++)
			{			
				CreateCharForEventScene(240+i, "d_cinematic_03_20_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<17 ; i++)
			{			
				CreateCharForEventScene(257+i, "d_cinematic_03_21_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<17 ; i++)
			{			
				CreateCharForEventScene(274+i, "d_cinematic_03_22_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(291+i, "d_cinematic_03_23_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(302+i, "d_cinematic_03_24_go_%03d.JA", i+1, 33, z, false);
			}
			
			// HD mode 2: the listed frames are drawn at half scale
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
			{
				// Same lookup rule: p is the group's first animation ID minus 2. Example: p = 45
				// is group 5 (IDs 47 to 59), and k = 3 gives offset 48, ID 49, the frame from
				// d_cinematic_03_05_go_003.
				float s = 0.5f;
				
				// p = -1, 10 and 21 are groups 1 to 3 (11 frames each), and each halves frames 9
				// and 10.
				int p = -1;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 10;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 21;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 32 is group 4 (13 frames). The _eff frame 3 and frames 10 to 12 are halved;
				// the _black frames 4 to 9 keep their scale.
				p = 32;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 45 is group 5 (13 frames, all plain), which uses the same frames 3 and 10 to
				// 12 as group 4.
				p = 45;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 58 is group 6 (11 frames), with frames 9 and 10 halved.
				p = 58;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 69 is group 7 (12 frames), with frames 10 and 11 halved. The later 12-frame
				// groups at p = 92 and 115 use the same pair.
				p = 69;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 81 is group 8 (11 frames), with frames 9 and 10 halved; so is p = 104, group
				// 10.
				p = 81;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 92;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 104;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 115;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 127 is group 12 (14 frames). Frames 3, 4 and 11 to 13 are halved.
				p = 127;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 141 is group 13 (12 frames), with frames 2, 3, 10 and 11 halved; p = 153,
				// group 14, uses the same set.
				p = 141;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 153;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 165 is group 15 (15 frames). Frames 2 to 5 and 12 to 14 are halved, which
				// includes all three of its _eff frames (3, 4, 12).
				p = 165;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+14, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 180 is group 16 (13 frames). Frames 2, 3 and 10 to 12 are halved.
				p = 180;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 193 is group 17 (11 frames). Frames 2, 9 and 10 are halved.
				p = 193;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 204 is group 18 (17 frames). Frames 2, 15 and 16 are halved; groups 19 to 22
				// at p = 221, 238, 255 and 272 repeat this, each 17 further on.
				p = 204;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 221;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 238;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 255;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 272;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 289 is group 23 (11 frames), with frames 2, 9 and 10 halved; p = 300 is
				// group 24 (offsets 301 to 311), the last group, with the same frames.
				p = 289;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 300;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
			}
		}
		else if(p_iEvent==4)
		{
			// Event 4 creates 518 characters in 34 groups, with animation IDs 1 to 518.
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b06_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_05.plist", 0, 1);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff.plist", 0, 3);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m02.plist", 0, 1);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture_02.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword_eff.plist");
			
			float z = 3000;
			
			CharInfo pCI;
			
			// Group 1 has 10 frames (IDs 1 to 10) and records the start ID.
			for(i=0 ; i<10 ; i++)
			{			
				pCI = CreateCharForEventScene(1+i, "d_cinematic_04_01_go_%03d.JA", i+1, 33, z, false);
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID<0) sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
			}
			for(i=0 ; i<12 ; i++)
			{			
				// Group 2 (12 frames): frame 3 is _eff and additive, and frames 4 to 9 are _black
				// and colored opaque black. Groups 15, 19 and 23 (18 frames each) repeat this
				// layout.
				if(i==2) CreateCharForEventScene(11+i, "d_cinematic_04_02_go_%03d_eff.JA", i+1, 33, z, true);
				else if(i>=3 && i<=8) 
				{
					pCI = CreateCharForEventScene(11+i, "d_cinematic_04_02_go_%03d_black.JA", i+1, 33, z, false);
					if(pCI!=null) pCI.MJASetUserColor(true, ccColor4B.ccc4(0,0,0,255));
				}
				else CreateCharForEventScene(11+i, "d_cinematic_04_02_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(23+i, "d_cinematic_04_03_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(34+i, "d_cinematic_04_04_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(45+i, "d_cinematic_04_05_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(56+i, "d_cinematic_04_06_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(67+i, "d_cinematic_04_07_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(78+i, "d_cinematic_04_08_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<11 ; i++)
			{			
				CreateCharForEventScene(89+i, "d_cinematic_04_09_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<19 ; i++)
			{			
				// Group 10 (19 frames) has _eff frames 3, 4 and 17 (i 2, 3 and 16). Groups 16, 20
				// and 24 repeat this layout.
				if(i==2 || i==3 || i==16) CreateCharForEventScene(100+i, "d_cinematic_04_10_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(100+i, "d_cinematic_04_10_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(119+i, "d_cinematic_04_11_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(135+i, "d_cinematic_04_12_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(151+i, "d_cinematic_04_13_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(167+i, "d_cinematic_04_14_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<18 ; i++)
			{			
				if(i==2) CreateCharForEventScene(183+i, "d_cinematic_04_15_go_%03d_eff.JA", i+1, 33, z, true);
				else if(i>=3 && i<=8) 
				{
					pCI = CreateCharForEventScene(183+i, "d_cinematic_04_15_go_%03d_black.JA", i+1, 33, z, false);
					if(pCI!=null) pCI.MJASetUserColor(true, ccColor4B.ccc4(0,0,0,255));
				}
				else CreateCharForEventScene(183+i, "d_cinematic_04_15_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<19 ; i++)
			{			
				if(i==2 || i== 3 || i==16) CreateCharForEventScene(201+i, "d_cinematic_04_16_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(201+i, "d_cinematic_04_16_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(220+i, "d_cinematic_04_17_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(236+i, "d_cinematic_04_18_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<18 ; i++)
			{			
				if(i==2) CreateCharForEventScene(252+i, "d_cinematic_04_19_go_%03d_eff.JA", i+1, 33, z, true);
				else if(i>=3 && i<=8) 
				{
					pCI = CreateCharForEventScene(252+i, "d_cinematic_04_19_go_%03d_black.JA", i+1, 33, z, false);
					if(pCI!=null) pCI.MJASetUserColor(true, ccColor4B.ccc4(0,0,0,255));
				}
				else CreateCharForEventScene(252+i, "d_cinematic_04_19_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<19 ; i++)
			{			
				if(i==2 || i== 3 || i==16) CreateCharForEventScene(270+i, "d_cinematic_04_20_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(270+i, "d_cinematic_04_20_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(289+i, "d_cinematic_04_21_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(305+i, "d_cinematic_04_22_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<18 ; i++)
			{			
				if(i==2) CreateCharForEventScene(321+i, "d_cinematic_04_23_go_%03d_eff.JA", i+1, 33, z, true);
				else if(i>=3 && i<=8) 
				{
					pCI = CreateCharForEventScene(321+i, "d_cinematic_04_23_go_%03d_black.JA", i+1, 33, z, false);
					if(pCI!=null) pCI.MJASetUserColor(true, ccColor4B.ccc4(0,0,0,255));
				}
				else CreateCharForEventScene(321+i, "d_cinematic_04_23_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<19 ; i++)
			{
				if(i==2 || i== 3 || i==16) CreateCharForEventScene(339+i, "d_cinematic_04_24_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(339+i, "d_cinematic_04_24_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(358+i, "d_cinematic_04_25_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(374+i, "d_cinematic_04_26_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(390+i, "d_cinematic_04_27_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(406+i, "d_cinematic_04_28_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(422+i, "d_cinematic_04_29_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(438+i, "d_cinematic_04_30_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(454+i, "d_cinematic_04_31_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(470+i, "d_cinematic_04_32_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<17 ; i++)
			{			
				CreateCharForEventScene(486+i, "d_cinematic_04_33_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(503+i, "d_cinematic_04_34_go_%03d.JA", i+1, 33, z, false);
			}
			
			// HD mode 2: the listed frames are drawn at half scale
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
			{
				// Same lookup rule: p is the group's first animation ID minus 2. Example: p = 98
				// is group 10 (IDs 100 to 118), and k = 17 gives offset 115, ID 116, the _eff
				// frame from d_cinematic_04_10_go_017.
				float s = 0.5f;
				
				// p = -1 is group 1 (10 frames), where only frame 9 is halved.
				int p = -1;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+9, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 9 is group 2 (12 frames). The _eff frame 3 and frames 10 and 11 after the
				// _black run are halved.
				p = 9;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 21 is group 3 (11 frames), with frames 3 and 10 halved.
				p = 21;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				// p = 32 is group 4 (11 frames), with only frame 10 halved; groups 6 to 9 at p =
				// 54, 65, 76 and 87 do the same.
				p = 32;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				// p = 43 is group 5 (11 frames), with frames 3 and 10 halved.
				p = 43;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				p = 54;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				p = 65;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				p = 76;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				p = 87;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				// p = 98 is group 10 (19 frames). Frames 3, 4, 17 and 18 are halved, which
				// includes all three of its _eff frames.
				p = 98;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+17, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+18, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 117 is group 11 (16 frames), with only frame 15 halved. The other 16-frame
				// groups at p = 133, 149, 165, 218, 234, 287, 303 and 356 through 468, plus 501,
				// do the same.
				p = 117;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 133;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 149;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 165;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 181 is group 15 (18 frames). The _eff frame 3 and frames 16 and 17 are
				// halved; groups 19 and 23 (p = 250, 319) match.
				p = 181;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+17, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 199 is group 16 (19 frames). Frames 3, 4, 17 and 18 are halved; groups 20
				// and 24 (p = 268, 337) match.
				p = 199;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+17, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+18, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 218;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 234;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 250;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+17, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 268;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+17, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+18, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 287;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 303;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 319;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+17, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 337;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+17, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+18, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 356;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 372;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 388;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 404;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 420;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 436;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 452;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 468;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 484 is group 33 (17 frames), with frames 3 and 16 halved.
				p = 484;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 501 is group 34 (16 frames, offsets 502 to 517), the last group of the
				// event.
				p = 501;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
			}
		}
		else if(p_iEvent==5)
		{
			// Event 5 creates 196 characters in 33 groups, with animation IDs 1 to 196. It starts
			// with small groups of 2 or 3 frames.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_08.plist", 0, 1);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinematic_05_extra.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_01.plist", 0, 4);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff.plist", 0, 3);
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_01.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword.plist");
			pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword_eff.plist");
			
			float z = 3000;
			
			CharInfo pCI;
			
			// Group 1 has only 2 frames (IDs 1 and 2) and records the start ID.
			for(i=0 ; i<2 ; i++)
			{			
				pCI = CreateCharForEventScene(1+i, "d_cinematic_05_01_go_%03d.JA", i+1, 33, z, false);
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID<0) sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
			}
			for(i=0 ; i<2 ; i++)
			{			
				CreateCharForEventScene(3+i, "d_cinematic_05_02_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<2 ; i++)
			{			
				CreateCharForEventScene(5+i, "d_cinematic_05_03_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<2 ; i++)
			{			
				CreateCharForEventScene(7+i, "d_cinematic_05_04_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<3 ; i++)
			{			
				// In the 3-frame groups 5, 7, 9, 11 and 13, the middle frame (i == 1) is the
				// additive _eff frame. Group 15, also 3 frames long, has none.
				if(i==1) CreateCharForEventScene(9+i, "d_cinematic_05_05_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(9+i, "d_cinematic_05_05_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<2 ; i++)
			{			
				CreateCharForEventScene(12+i, "d_cinematic_05_06_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<3 ; i++)
			{			
				if(i==1) CreateCharForEventScene(14+i, "d_cinematic_05_07_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(14+i, "d_cinematic_05_07_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<2 ; i++)
			{			
				CreateCharForEventScene(17+i, "d_cinematic_05_08_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<3 ; i++)
			{			
				if(i==1) CreateCharForEventScene(19+i, "d_cinematic_05_09_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(19+i, "d_cinematic_05_09_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<2 ; i++)
			{			
				CreateCharForEventScene(22+i, "d_cinematic_05_10_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<3 ; i++)
			{			
				if(i==1) CreateCharForEventScene(24+i, "d_cinematic_05_11_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(24+i, "d_cinematic_05_11_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<2 ; i++)
			{			
				CreateCharForEventScene(27+i, "d_cinematic_05_12_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<3 ; i++)
			{			
				if(i==1) CreateCharForEventScene(29+i, "d_cinematic_05_13_go_%03d_eff.JA", i+1, 33, z, true);
				else CreateCharForEventScene(29+i, "d_cinematic_05_13_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<2 ; i++)
			{			
				CreateCharForEventScene(32+i, "d_cinematic_05_14_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<3 ; i++)
			{			
				CreateCharForEventScene(34+i, "d_cinematic_05_15_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<4 ; i++)
			{			
				CreateCharForEventScene(37+i, "d_cinematic_05_16_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<4 ; i++)
			{			
				CreateCharForEventScene(41+i, "d_cinematic_05_17_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<4 ; i++)
			{			
				CreateCharForEventScene(45+i, "d_cinematic_05_18_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<5 ; i++)
			{			
				CreateCharForEventScene(49+i, "d_cinematic_05_19_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<5 ; i++)
			{			
				CreateCharForEventScene(54+i, "d_cinematic_05_20_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<6 ; i++)
			{			
				CreateCharForEventScene(59+i, "d_cinematic_05_21_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<6 ; i++)
			{			
				CreateCharForEventScene(65+i, "d_cinematic_05_22_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<7 ; i++)
			{			
				CreateCharForEventScene(71+i, "d_cinematic_05_23_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<7 ; i++)
			{			
				CreateCharForEventScene(78+i, "d_cinematic_05_24_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<8 ; i++)
			{			
				CreateCharForEventScene(85+i, "d_cinematic_05_25_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<8 ; i++)
			{			
				CreateCharForEventScene(93+i, "d_cinematic_05_26_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<9 ; i++)
			{			
				CreateCharForEventScene(101+i, "d_cinematic_05_27_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<9 ; i++)
			{			
				CreateCharForEventScene(110+i, "d_cinematic_05_28_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<15 ; i++)
			{			
				CreateCharForEventScene(119+i, "d_cinematic_05_29_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<17 ; i++)
			{			
				// Group 30 (17 frames): frame 2 is _eff. Its _black run covers frames 5 to 10 (i 4
				// to 9), one frame later than the i 3 to 8 runs in events 2 to 4.
				if(i==1) CreateCharForEventScene(134+i, "d_cinematic_05_30_go_%03d_eff.JA", i+1, 33, z, true);
				else if(i>=4 && i<=9) 
				{
					pCI = CreateCharForEventScene(134+i, "d_cinematic_05_30_go_%03d_black.JA", i+1, 33, z, false);
					if(pCI!=null) pCI.MJASetUserColor(true, ccColor4B.ccc4(0,0,0,255));
				}
				else CreateCharForEventScene(134+i, "d_cinematic_05_30_go_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<15 ; i++)
			{			
				CreateCharForEventScene(151+i, "d_cinematic_05_31_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<15 ; i++)
			{			
				CreateCharForEventScene(166+i, "d_cinematic_05_32_stop_%03d.JA", i+1, 33, z, false);
			}
			for(i=0 ; i<16 ; i++)
			{			
				CreateCharForEventScene(181+i, "d_cinematic_05_33_go_%03d.JA", i+1, 33, z, false);
			}
			
			// HD mode 2: the listed frames are drawn at half scale
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
			{
				// Same lookup rule, but the first p is 7, so groups 1 to 4 get no halved frame.
				// Example: p = 7 is group 5 (IDs 9 to 11), and k = 2 gives offset 9, ID 10, the
				// _eff frame from d_cinematic_05_05_go_002.
				float s = 0.5f;
				
				// p = 7, 12, 17, 22 and 27 are groups 5, 7, 9, 11 and 13; each halves only frame
				// 2, its _eff frame. The 2-frame groups between them, and groups 14 to 16, are
				// left at their scale.
				int p = 7;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 12;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 17;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				p = 22;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				p = 27;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;		
				
				// p = 39 is group 17 (4 frames), with frames 2 and 3 halved; p = 43, group 18,
				// matches. From group 17 through group 28, every frame except the first and last
				// is halved.
				p = 39;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 43;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 47 is group 19 (5 frames), with frames 2 to 4 halved; p = 52, group 20,
				// matches.
				p = 47;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 52;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 57 is group 21 (6 frames), with frames 2 to 5 halved; p = 63, group 22,
				// matches.
				p = 57;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 63;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 69 is group 23 (7 frames), with frames 2 to 6 halved; p = 76, group 24,
				// matches.
				p = 69;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+6, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 76;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+6, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 83 is group 25 (8 frames), with frames 2 to 7 halved; p = 91, group 26,
				// matches.
				p = 83;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+6, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+7, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 91;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+6, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+7, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 99 is group 27 (9 frames), with frames 2 to 8 halved; p = 108, group 28,
				// matches.
				p = 99;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+6, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+7, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 108;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+5, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+6, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+7, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+8, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 117 is group 29 (15 frames). Frames 2, 3 and 10 to 14 are halved.
				p = 117;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+14, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 132 is group 30 (17 frames). Frames 2 to 4 and 11 to 16 are halved. Frame 2
				// is its _eff frame; the _black frames 5 to 10 keep their scale.
				p = 132;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+14, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+16, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 149 is group 31 (15 frames), with frames 2, 3 and 10 to 14 halved; p = 164,
				// group 32, matches.
				p = 149;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+14, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				p = 164;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+10, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+14, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				
				// p = 179 is group 33 (16 frames, offsets 180 to 195), the last group of the
				// event. Frames 2 to 4 and 11 to 15 are halved.
				p = 179;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+2, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+3, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+4, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+11, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+12, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+13, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+14, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+p+15, true);
				pCI.m_pMJAObj.m_fSpriteScale = s;
			}
		}
	}
}
