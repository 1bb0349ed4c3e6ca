package com.common;

import android.app.Activity;
import com.my.Char.CharInfo;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class AppDelegate	extends		Activity
{
	// 클래스 멤버 함수
	protected void PrecacheEventPala(int aEvent)
	{
		// An aEvent outside 1 to 5 matches no branch, so nothing is loaded or created and
		// iEventSceneStartCharID keeps its value.
		if(aEvent == 1)
		{
			// All sheets go into the shared cache before any character is created. Shared sheets
			// such as eff_normal_01 and the galrovio body, head and horse sets are requested again
			// in every event.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinematic_01_extra.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e01_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");

			CharInfo pCI = null;
			int i,id;
			// Every character in every event gets z 3000 and speed 33; only the id, the pattern,
			// the number and the last flag differ.
			float z = 3000.0f;
			float speed = 33.0f;
			for(i=0; i<10; i++)
			{
				// This event uses ids 610 to 673, one per frame, in creation order. i + 1 travels
				// with the pattern, so the %03d numbering starts at 1: i = 0 pairs with
				// cinematic_01_01_go_001.JA.
				pCI = CreateCharForEventScene(610+i,"cinematic_01_01_go_%03d.JA",i+1,speed,z,false);
				// Only this first block of event 1 re-applies its own current scale with the
				// second argument true; no other block or event does.
				pCI.Scale(pCI.GetScale(),true);
				// Only the first character created in this call is recorded, and only while the
				// field is still negative. The caller must reset iEventSceneStartCharID to a
				// negative value before each call. A value left over from an earlier scene
				// survives this check, and every offset lookup in the halving section would then
				// point into that older scene's ids.
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID < 0)
				{
					sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
				}
			}
			for(i=0; i<10; i++)
			{
				// Block ids must stay contiguous: each block starts where the previous one ended
				// (610 + 10 = 620, then 630, 650, 662). Resizing or inserting a block shifts every
				// later id and every offset base in the halving section below.
				id = i + 620;
				CreateCharForEventScene(id,"cinematic_01_02_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<20; i++)
			{
				id = i + 630;
				if(i==6)
				{
					// Frame 007 (i = 6) is the only frame here loaded from the _eff pattern and
					// created with the last flag true. The halving section also halves it, through
					// base 19 and n = 7.
					CreateCharForEventScene(id,"cinematic_01_03_go_%03d_eff.JA",i+1,speed,z,true);
				}
				else
				{
					CreateCharForEventScene(id,"cinematic_01_03_go_%03d.JA",i+1,speed,z,false);
				}
			}
			for(i=0; i<12; i++)
			{
				id = i + 650;
				CreateCharForEventScene(id,"cinematic_01_04_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<12; i++)
			{
				id = i + 662;
				CreateCharForEventScene(id,"cinematic_01_05_go_%03d.JA",i+1,speed,z,false);
			}

			// Only iUseHD == 2 halves scales; any other value keeps the scales the characters were
			// created with. Each lookup targets iEventSceneStartCharID + base + n. Here base is
			// the block's first offset minus one and n is the 1-based frame number. A lookup lands
			// on frame n of its block only when the created characters received consecutive m_iID
			// values in creation order, starting at the recorded one.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD == 2)
			{
				// 해상도 보정
				float po = 0.5f;
				id = -1;

				// Base -1 plus 3 is offset 2, frame 003 of the first go block (offsets 0 to 9).
				// This group halves frames 003, 005, 007 and 009. The result of GetCharInfo is
				// dereferenced at once, so every computed id has to exist.
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 9: the stop block covers offsets 10 to 19, so offsets 12, 14, 16 and 18 are
				// its frames 003, 005, 007 and 009.
				id = 9;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 19: the 20-frame go block covers offsets 20 to 39. The eight lookups reach
				// frames 002, 004, 006, 007, 008, 016, 017 and 019, the _eff frame 007 among them.
				id = 19;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+17,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+19,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 39: offsets 41 and 50 are frames 002 and 011 of the 12-frame stop block
				// (offsets 40 to 51).
				id = 39;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 51: offsets 53 and 62 are frames 002 and 011 of the last block (offsets 52
				// to 63). 63 is the last offset this event creates, so no lookup may exceed it.
				id = 51;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;
			}
		}
		else if(aEvent == 2)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b03_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_01.plist",0,1);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_02.plist",0,1);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture_02.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinematic_02_extra.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m02.plist",0,1);

			// 모든 이벤트 씬 이미지를 로딩
			CharInfo pCI = null;
			int i,id;
			float z = 3000.0f;
			float speed = 33.0f;
			for(i=0; i<4; i++)
			{
				// Event 2 numbers its blocks from id 1, not 610. The halving section works from
				// the recorded start id, so this literal numbering never enters the offsets.
				pCI = CreateCharForEventScene(1+i,"cinematic_02_01_go_%03d.JA",i+1,speed,z,false);
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID < 0)
				{
					sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
				}
			}
			for(i=0; i<4; i++)
			{
				// The contiguity rule holds here too: 1 + 4 = 5, then 9, 14, 19, 24, 29, 34, 38,
				// 42, 46, 50, 63 and 73, ending at id 82 for 82 characters.
				id = 5 + i;
				CreateCharForEventScene(id,"cinematic_02_02_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 9 + i;
				CreateCharForEventScene(id,"cinematic_02_03_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 14 + i;
				CreateCharForEventScene(id,"cinematic_02_04_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 19 + i;
				CreateCharForEventScene(id,"cinematic_02_05_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 24 + i;
				CreateCharForEventScene(id,"cinematic_02_06_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 29 + i;
				CreateCharForEventScene(id,"cinematic_02_07_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<4; i++)
			{
				id = 34 + i;
				CreateCharForEventScene(id,"cinematic_02_08_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<4; i++)
			{
				id = 38 + i;
				CreateCharForEventScene(id,"cinematic_02_09_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<4; i++)
			{
				id = 42 + i;
				CreateCharForEventScene(id,"cinematic_02_10_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<4; i++)
			{
				id = 46 + i;
				CreateCharForEventScene(id,"cinematic_02_11_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<13; i++)
			{
				id = 50 + i;
				// Frames 002 and 010 (i = 1 and i = 9) come from the _eff pattern with the flag
				// true; both are halved under base 48.
				if(i == 1 || i == 9)
				{
					CreateCharForEventScene(id,"cinematic_02_12_go_%03d_eff.JA",i+1,speed,z,true);
				}
				else
				{
					CreateCharForEventScene(id,"cinematic_02_12_go_%03d.JA",i+1,speed,z,false);
				}
			}
			for(i=0; i<10; i++)
			{
				id = 63 + i;
				CreateCharForEventScene(id,"cinematic_02_13_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<10; i++)
			{
				id = 73 + i;
				CreateCharForEventScene(id,"cinematic_02_14_go_%03d.JA",i+1,speed,z,false);
			}

			if(sharedAppDelegate().g_GISaved.Info.iUseHD == 2)
			{
				// 해상도 보정
				float po = 0.5f;

				// Base -1 plus 3 is offset 2, frame 003 of the first block (offsets 0 to 3).
				id = -1;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 3: offset 6 is frame 003 of the second block (offsets 4 to 7).
				id = 3;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Bases 7, 12, 17, 22 and 27 each add 4, picking frame 004 of the five-frame
				// blocks that start at offsets 8, 13, 18, 23 and 28. Here that is offset 11.
				id = 7;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 12;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 17;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 22;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 27;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Bases 32, 36, 40 and 44 add 3, picking frame 003 of the four-frame blocks that
				// start at offsets 33, 37, 41 and 45.
				id = 32;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 36;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 40;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 44;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 48: the 13-frame block covers offsets 49 to 61. Offsets 50, 58, 59 and 60
				// are frames 002, 010, 011 and 012, and the first two are the _eff frames.
				id = 48;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+10,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Bases 61 and 71 add 9, picking frame 009 of the ten-frame blocks at offsets 62
				// to 71 and 72 to 81. 80 is the highest offset used in this event.
				id = 61;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 71;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;
			}
		}
		else if(aEvent == 3)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b04_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b05_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b06_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_03.plist",0,1);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_04.plist",0,1);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinematic_03_extra.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture_03.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_01.plist",0,3);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_02.plist",0,4);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_03.plist",0,2);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_04.plist");

			// 모든 이벤트 씬 이미지를 로딩
			CharInfo pCI = null;
			int i,id;
			float z = 3000.0f;
			float speed = 33.0f;
			for(i=0; i<15; i++)
			{
				pCI = CreateCharForEventScene(1+i,"cinematic_03_01_go_%03d.JA",i+1,speed,z,false);
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID < 0)
				{
					sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
				}
			}
			for(i=0; i<15; i++)
			{
				// Blocks follow on without gaps: 15 frames each up to id 105, 16 each to 153, 14
				// each to 223, 6 each to 241 and 5 each to 251, which makes 251 characters.
				id = 16 + i;
				CreateCharForEventScene(id,"cinematic_03_02_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<15; i++)
			{
				id = 31 + i;
				CreateCharForEventScene(id,"cinematic_03_03_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<15; i++)
			{
				id = 46 + i;
				CreateCharForEventScene(id,"cinematic_03_04_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<15; i++)
			{
				id = 61 + i;
				CreateCharForEventScene(id,"cinematic_03_05_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<15; i++)
			{
				id = 76 + i;
				CreateCharForEventScene(id,"cinematic_03_06_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<15; i++)
			{
				id = 91 + i;
				CreateCharForEventScene(id,"cinematic_03_07_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<16; i++)
			{
				id = 106 + i;
				CreateCharForEventScene(id,"cinematic_03_08_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<16; i++)
			{
				id = 122 + i;
				CreateCharForEventScene(id,"cinematic_03_09_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<16; i++)
			{
				id = 138 + i;
				CreateCharForEventScene(id,"cinematic_03_10_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<14; i++)
			{
				id = 154 + i;
				CreateCharForEventScene(id,"cinematic_03_11_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<14; i++)
			{
				id = 168 + i;
				CreateCharForEventScene(id,"cinematic_03_12_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<14; i++)
			{
				id = 182 + i;
				CreateCharForEventScene(id,"cinematic_03_13_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<14; i++)
			{
				id = 196 + i;
				CreateCharForEventScene(id,"cinematic_03_14_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<14; i++)
			{
				id = 210 + i;
				CreateCharForEventScene(id,"cinematic_03_15_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<6; i++)
			{
				id = 224 + i;
				CreateCharForEventScene(id,"cinematic_03_16_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<6; i++)
			{
				id = 230 + i;
				CreateCharForEventScene(id,"cinematic_03_17_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<6; i++)
			{
				id = 236 + i;
				CreateCharForEventScene(id,"cinematic_03_18_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 242 + i;
				CreateCharForEventScene(id,"cinematic_03_19_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 247 + i;
				CreateCharForEventScene(id,"cinematic_03_20_go_%03d.JA",i+1,speed,z,false);
			}

			// The halved frames follow the block sizes. 15-frame blocks take 003, 004, 012, 013
			// and 014; 16-frame blocks take 003, 004, 013, 014 and 015; 14-frame blocks take 002,
			// 003, 011, 012 and 013. Six-frame blocks take 005 and five-frame blocks take 004.
			// Changing a block's frame count means revisiting its offsets here.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD == 2)
			{
				// 해상도 보정
				float po = 0.5f;

				// Base -1: offsets 2, 3, 11, 12 and 13 fall inside the first block (offsets 0 to
				// 14).
				id = -1;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Each following 15-frame block starts 15 later, so the bases run 14, 29, 44, 59,
				// 74 and 89 with the same five n values. Base 14 gives offsets 17, 18, 26, 27 and
				// 28 inside block offsets 15 to 29.
				id = 14;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 29;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 44;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 59;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 74;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 89;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 104: the 16-frame block covers offsets 105 to 120. Adding 3, 4, 13, 14 and
				// 15 gives 107, 108, 117, 118 and 119. Bases 120 and 136 repeat this for the next
				// two 16-frame blocks.
				id = 104;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+15,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 120;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+15,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 136;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+15,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 152: the 14-frame block covers offsets 153 to 166. Adding 2, 3, 11, 12 and
				// 13 gives 154, 155, 163, 164 and 165. Bases 166, 180, 194 and 208 step by 14
				// through the remaining 14-frame blocks.
				id = 152;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 166;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 180;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 194;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 208;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+12,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Bases 222, 228 and 234 add 5, picking frame 005 of each six-frame block (offsets
				// 227, 233 and 239).
				id = 222;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 228;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 234;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Bases 240 and 245 add 4, picking frame 004 of each five-frame block. 249 is the
				// highest offset used, one below the last created offset, 250.
				id = 240;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 245;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;
			}
		}
		else if(aEvent == 4)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b06_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b07_texture_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_05.plist",0,1);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_06.plist",0,1);
			// Event 4 loads the cinematic_03 extra sheet as well as its own, so both sheets feed
			// this scene.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinematic_03_extra.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinematic_04_extra.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture_04.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_01.plist",0,3);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_02.plist",0,4);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_03.plist",0,2);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_04.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");

			// 모든 이벤트 씬 이미지를 로딩
			CharInfo pCI = null;
			int i,id;
			float z = 3000.0f;
			float speed = 33.0f;
			for(i=0; i<17; i++)
			{
				pCI = CreateCharForEventScene(1+i,"cinematic_04_01_go_%03d.JA",i+1,speed,z,false);
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID < 0)
				{
					sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
				}
			}
			for(i=0; i<17; i++)
			{
				// Ids continue without gaps: 17-frame blocks from 1, one 19-frame block at 69 to
				// 87, then 88, 105, 122, 128, 133, 138 and 143, ending at id 147.
				id = 18 + i;
				CreateCharForEventScene(id,"cinematic_04_02_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<17; i++)
			{
				id = 35 + i;
				CreateCharForEventScene(id,"cinematic_04_03_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<17; i++)
			{
				id = 52 + i;
				CreateCharForEventScene(id,"cinematic_04_04_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<19; i++)
			{
				id = 69 + i;
				CreateCharForEventScene(id,"cinematic_04_05_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<17; i++)
			{
				id = 88 + i;
				CreateCharForEventScene(id,"cinematic_04_06_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<17; i++)
			{
				id = 105 + i;
				CreateCharForEventScene(id,"cinematic_04_07_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<6; i++)
			{
				id = 122 + i;
				CreateCharForEventScene(id,"cinematic_04_08_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 128 + i;
				CreateCharForEventScene(id,"cinematic_04_09_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 133 + i;
				// In this block and the next two, only frame 002 (i = 1) uses the _eff pattern and
				// the flag true. The halving section picks frame 004 of these blocks, so their
				// _eff frames keep their created scale.
				if(i==1)
				{
					CreateCharForEventScene(id,"cinematic_04_10_go_%03d_eff.JA",i+1,speed,z,true);
				}
				else
				{
					CreateCharForEventScene(id,"cinematic_04_10_go_%03d.JA",i+1,speed,z,false);
				}
			}
			for(i=0; i<5; i++)
			{
				id = 138 + i;
				if(i==1)
				{
					CreateCharForEventScene(id,"cinematic_04_11_stop_%03d_eff.JA",i+1,speed,z,true);
				}
				else
				{
					CreateCharForEventScene(id,"cinematic_04_11_stop_%03d.JA",i+1,speed,z,false);
				}
			}
			for(i=0; i<5; i++)
			{
				id = 143 + i;
				if(i==1)
				{
					CreateCharForEventScene(id,"cinematic_04_12_go_%03d_eff.JA",i+1,speed,z,true);
				}
				else
				{
					CreateCharForEventScene(id,"cinematic_04_12_go_%03d.JA",i+1,speed,z,false);
				}
			}

			// 17-frame blocks halve frames 002, 004, 005, 013, 014 and 016. The 19-frame block
			// halves 002, 004, 005, 006, 007, 015, 016 and 018, so its lookups differ from its
			// neighbours'.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD == 2)
			{
				// 해상도 보정
				float po = 0.5f;

				// Base -1: offsets 1, 3, 4, 12, 13 and 15 fall inside the first block (offsets 0
				// to 16).
				id = -1;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Bases 16, 33 and 50 step by 17 through the next three 17-frame blocks. Base 16
				// gives offsets 18, 20, 21, 29, 30 and 32.
				id = 16;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 33;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 50;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 67: the 19-frame block covers offsets 68 to 86, and the eight lookups land
				// on 69, 71, 72, 73, 74, 82, 83 and 85.
				id = 67;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+15,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+18,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 86 is 67 + 19, because the block before it has 19 frames, not 17; base 103
				// then steps by 17 again.
				id = 86;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 103;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 120 adds 5 for frame 005 of the six-frame block at offsets 121 to 126.
				// Bases 126, 131, 136 and 141 add 4 for frame 004 of each five-frame block, up to
				// offset 145.
				id = 120;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 126;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 131;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 136;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 141;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;
			}
		}
		else if(aEvent == 5)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("background_08.plist",0,1);

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinematic_05_extra.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture_05.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_01.plist",0,3);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_02.plist",0,4);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_03.plist",0,2);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_04.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_cinematic.plist");

			// 모든 이벤트 씬 이미지를 로딩
			CharInfo pCI = null;
			int i,id;
			float z = 3000.0f;
			float speed = 33.0f;
			for(i=0; i<2; i++)
			{
				pCI = CreateCharForEventScene(1+i,"cinematic_05_01_go_%03d.JA",i+1,speed,z,false);
				if(sharedAppDelegate().g_GI.iEventSceneStartCharID < 0)
				{
					sharedAppDelegate().g_GI.iEventSceneStartCharID = pCI.m_iID;
				}
			}
			for(i=0; i<2; i++)
			{
				// Block sizes grow in pairs: 2 for blocks 01 to 07, 4 for 08 to 10, then 5, 6, 7,
				// 8, 9, 10 and 11 two blocks each. Blocks 25 to 27 have 12 frames and blocks 28 to
				// 31 have 18, ending at id 246.
				id = 3 + i;
				CreateCharForEventScene(id,"cinematic_05_02_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<2; i++)
			{
				id = 5 + i;
				CreateCharForEventScene(id,"cinematic_05_03_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<2; i++)
			{
				id = 7 + i;
				CreateCharForEventScene(id,"cinematic_05_04_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<2; i++)
			{
				id = 9 + i;
				CreateCharForEventScene(id,"cinematic_05_05_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<2; i++)
			{
				id = 11 + i;
				CreateCharForEventScene(id,"cinematic_05_06_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<2; i++)
			{
				id = 13 + i;
				CreateCharForEventScene(id,"cinematic_05_07_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<4; i++)
			{
				id = 15 + i;
				CreateCharForEventScene(id,"cinematic_05_08_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<4; i++)
			{
				id = 19 + i;
				CreateCharForEventScene(id,"cinematic_05_09_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<4; i++)
			{
				id = 23 + i;
				CreateCharForEventScene(id,"cinematic_05_10_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 27 + i;
				CreateCharForEventScene(id,"cinematic_05_11_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<5; i++)
			{
				id = 32 + i;
				CreateCharForEventScene(id,"cinematic_05_12_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<6; i++)
			{
				id = 37 + i;
				CreateCharForEventScene(id,"cinematic_05_13_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<6; i++)
			{
				id = 43 + i;
				CreateCharForEventScene(id,"cinematic_05_14_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<7; i++)
			{
				id = 49 + i;
				CreateCharForEventScene(id,"cinematic_05_15_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<7; i++)
			{
				id = 56 + i;
				CreateCharForEventScene(id,"cinematic_05_16_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<8; i++)
			{
				id = 63 + i;
				CreateCharForEventScene(id,"cinematic_05_17_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<8; i++)
			{
				id = 71 + i;
				CreateCharForEventScene(id,"cinematic_05_18_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<9; i++)
			{
				id = 79 + i;
				CreateCharForEventScene(id,"cinematic_05_19_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<9; i++)
			{
				id = 88 + i;
				CreateCharForEventScene(id,"cinematic_05_20_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<10; i++)
			{
				id = 97 + i;
				CreateCharForEventScene(id,"cinematic_05_21_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<10; i++)
			{
				id = 107 + i;
				CreateCharForEventScene(id,"cinematic_05_22_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<11; i++)
			{
				id = 117 + i;
				CreateCharForEventScene(id,"cinematic_05_23_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<11; i++)
			{
				id = 128 + i;
				CreateCharForEventScene(id,"cinematic_05_24_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<12; i++)
			{
				id = 139 + i;
				CreateCharForEventScene(id,"cinematic_05_25_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<12; i++)
			{
				id = 151 + i;
				CreateCharForEventScene(id,"cinematic_05_26_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<12; i++)
			{
				id = 163 + i;
				CreateCharForEventScene(id,"cinematic_05_27_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<18; i++)
			{
				id = 175 + i;
				CreateCharForEventScene(id,"cinematic_05_28_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<18; i++)
			{
				id = 193 + i;
				CreateCharForEventScene(id,"cinematic_05_29_stop_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<18; i++)
			{
				id = 211 + i;
				CreateCharForEventScene(id,"cinematic_05_30_go_%03d.JA",i+1,speed,z,false);
			}
			for(i=0; i<18; i++)
			{
				id = 229 + i;
				CreateCharForEventScene(id,"cinematic_05_31_go_%03d.JA",i+1,speed,z,false);
			}

			// Blocks 01 to 08 (offsets 0 to 17) get no halving. From block 09 through block 27,
			// every frame except the first and last is halved. The 18-frame blocks 28 to 31 halve
			// frames 002 to 006 and 013 to 017.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD == 2)
			{
				// 해상도 보정
				float po = 0.5f;

				// Base 17: block 09 covers offsets 18 to 21, so offsets 19 and 20 are its frames
				// 002 and 003.
				id = 17;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 21;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 25: block 11 covers offsets 26 to 30, and offsets 27 to 29 are its frames
				// 002 to 004. Each base is the previous base plus the previous block's size (21 +
				// 4 = 25).
				id = 25;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 30;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 35;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 41;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 47;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 54;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 61;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 69;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 77;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 86 is 77 + 9: block 20 covers offsets 87 to 95, and its seven lookups reach
				// 88 to 94.
				id = 86;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 95;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 105;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 115;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+10,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 126;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+10,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 137: block 25 has 12 frames (offsets 138 to 149), so n runs 2 to 11 and the
				// last offset is 148.
				id = 137;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+10,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 149;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+10,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 161;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+7,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+8,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+9,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+10,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+11,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 173: block 28 has 18 frames (offsets 174 to 191). n = 2 to 6 and 13 to 17
				// give offsets 175 to 179 and 186 to 190.
				id = 173;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+15,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+17,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 191;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+15,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+17,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				id = 209;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+15,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+17,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				// Base 227: the last block covers offsets 228 to 245, and n = 17 gives 244, the
				// highest offset this event halves.
				id = 227;
				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+2,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+3,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+4,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+5,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+6,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+13,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+14,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+15,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+16,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;

				pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(sharedAppDelegate().g_GI.iEventSceneStartCharID+id+17,true);
				pCI.m_pMJAObj.m_fSpriteScale = po;
			}
		}
	}

	public void UnloadEvent(int aEvent)
	{
	}

}
