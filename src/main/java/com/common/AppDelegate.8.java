package com.common;

import android.app.Activity;
import com.my.DB.DBInfo;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class AppDelegate extends Activity {

	////////////////////////////////////////////////////////////////////////////////////////////////
	//	Data Cache

	public void PrecacheForAlly(boolean p_bReferEquip) {

		// Loads the sprite sheets, animations and sounds that allied units use. With
		// p_bReferEquip, the equipped helmet, body, horse and three maces choose which sheets and
		// animation variants load. Without it, the 00 sheets load and only the first mace slot is
		// cached.
		int lc_iExtAniHD, lc_iExtAniBD, lc_iExtAniHS;
		int lc_iExtAniM1, lc_iExtAniM2, lc_iExtAniM3;
		int lc_iExtAniME1, lc_iExtAniME2, lc_iExtAniME3;
		int lc_iItemNumMace1, lc_iItemNumMace2, lc_iItemNumMace3;
		int lc_iEffNumMace1, lc_iEffNumMace2, lc_iEffNumMace3;
		int lc_iItemNumHelmet, lc_iItemNumBody, lc_iItemNumHorse;
		long lc_dwItemIDMace1, lc_dwItemIDMace2, lc_dwItemIDMace3;
		long lc_dwItemIDBody, lc_dwItemIDHelmet, lc_dwItemIDHorse;

		// -1 marks "no variant" for each CacheMJAExt call below. A value stays -1 when equipment
		// is not referred to or the item number is 0 or less.
		lc_iExtAniHD = lc_iExtAniBD = lc_iExtAniHS = -1;
		lc_iExtAniM1 = lc_iExtAniM2 = lc_iExtAniM3 = -1;
		lc_iExtAniME1 = lc_iExtAniME2 = lc_iExtAniME3 = -1;

		
		// Sprite Frame Cache
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_01.plist", 0, 3);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_02.plist", 0, 4);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_03.plist", 0, 2);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_04.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m02.plist",	0, 1);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m03.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cooltime_gauge.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_game_info.plist");
		
		// Equip
		if (p_bReferEquip) {

			// Get Item ID (equip slots: 6 helmet, 7 body, 8 horse, 0-2 maces)
			lc_dwItemIDHelmet	= sharedAppDelegate().m_pItemManager.EquipGetItem(6);
			lc_dwItemIDBody		= sharedAppDelegate().m_pItemManager.EquipGetItem(7);
			lc_dwItemIDHorse	= sharedAppDelegate().m_pItemManager.EquipGetItem(8);
			
			lc_dwItemIDMace1 	= sharedAppDelegate().m_pItemManager.EquipGetItem(0);
			lc_dwItemIDMace2 	= sharedAppDelegate().m_pItemManager.EquipGetItem(1);
			lc_dwItemIDMace3 	= sharedAppDelegate().m_pItemManager.EquipGetItem(2);
			
			// Get Item Num
			lc_iItemNumHelmet	= sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHelmet);
			lc_iItemNumBody		= sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDBody);
			lc_iItemNumHorse	= sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHorse);
			
			lc_iItemNumMace1	= sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDMace1);
			lc_iItemNumMace2	= sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDMace2);
			lc_iItemNumMace3	= sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDMace3);
			
			// Get Eff Num
			lc_iEffNumMace1		= sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace1)/20;
			// Integer division by 20 turns a grade into an effect number: grades 0 to 19 give 0
			// (no effect sheet), and 45 gives 2, which loads mace_eff_texture_02.plist.
			lc_iEffNumMace2		= sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace2)/20;
			lc_iEffNumMace3		= sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace3)/20;
			
			// Ready Num
			if (lc_iItemNumHelmet > 0)	lc_iExtAniHD = lc_iItemNumHelmet;
			if (lc_iItemNumBody > 0)	lc_iExtAniBD = lc_iItemNumBody;
			if (lc_iItemNumHorse > 0)	lc_iExtAniHS = lc_iItemNumHorse;
			
			if (lc_iItemNumMace1 > 0)	lc_iExtAniM1 = lc_iItemNumMace1;
			if (lc_iItemNumMace2 > 0)	lc_iExtAniM2 = lc_iItemNumMace2;
			if (lc_iItemNumMace3 > 0)	lc_iExtAniM3 = lc_iItemNumMace3;
						
			// A mace can have a variant while its effect stays -1, when its grade is below 20.
			if (lc_iEffNumMace1 > 0)	lc_iExtAniME1 = lc_iEffNumMace1;
			if (lc_iEffNumMace2 > 0)	lc_iExtAniME2 = lc_iEffNumMace2;
			if (lc_iEffNumMace3 > 0)	lc_iExtAniME3 = lc_iEffNumMace3;

			// Frame String
			String lc_pStrHD	= String.format("galrovio_head_%02d.plist", lc_iItemNumHelmet);
			// %02d pads to at least two digits: 5 gives galrovio_body_05.plist and 123 gives
			// galrovio_body_123.plist. These three sheets are loaded unconditionally, so 0 loads
			// the same _00 sheet the else branch uses.
			String lc_pStrBD	= String.format("galrovio_body_%02d.plist", lc_iItemNumBody);
			String lc_pStrHS	= String.format("galrovio_horse_%02d.plist", lc_iItemNumHorse);
			
			String lc_pStrM1	= String.format("mace_texture_%02d.plist", lc_iItemNumMace1);
			String lc_pStrM2	= String.format("mace_texture_%02d.plist", lc_iItemNumMace2);
			String lc_pStrM3	= String.format("mace_texture_%02d.plist", lc_iItemNumMace3);
			
			String lc_pStrME1	= String.format("mace_eff_texture_%02d.plist", lc_iEffNumMace1);
			String lc_pStrME2	= String.format("mace_eff_texture_%02d.plist", lc_iEffNumMace2);
			String lc_pStrME3	= String.format("mace_eff_texture_%02d.plist", lc_iEffNumMace3);
			
			// Sprite Frame Cache
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrHD);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrBD);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrHS);
			
			if (lc_iItemNumMace1 > 0)	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrM1);
			if (lc_iItemNumMace2 > 0)	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrM2);
			if (lc_iItemNumMace3 > 0)	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrM3);
			
			if (lc_iEffNumMace1 > 0)	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrME1);
			if (lc_iEffNumMace2 > 0)	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrME2);
			if (lc_iEffNumMace3 > 0)	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrME3);
		}
		else {
			// Default sheets used when equipment is ignored, matching what item number 0 would
			// load.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
		}

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_eff_texture.plist");

		// bd
		CacheMJAExt(0,  "galrovio_body_00_att_a.JA",				33f, lc_iExtAniBD, false);		
		// Body, head and horse use indices 0 to 24, mace slots use 25 to 39, and mace effects use
		// 40 to 54. Each slot's indices are spaced 5 apart, so new entries must not reuse these
		// ranges.
		CacheMJAExt(1,  "galrovio_body_00_dead_a.JA",			33f, lc_iExtAniBD, false);
		CacheMJAExt(2,  "galrovio_body_00_wait_a.JA",			33f, lc_iExtAniBD, false);
		CacheMJAExt(3,  "galrovio_body_00_walk_left_a.JA",		33f, lc_iExtAniBD, false);
		CacheMJAExt(4,  "galrovio_body_00_walk_a.JA",			33f, lc_iExtAniBD, false);
		
		// hd
		CacheMJAExt(5,  "galrovio_head_00_att.JA",				33f, lc_iExtAniHD, false);
		CacheMJAExt(6,  "galrovio_head_00_dead.JA", 				33f, lc_iExtAniHD, false);
		CacheMJAExt(7,  "galrovio_head_00_wait.JA", 				33f, lc_iExtAniHD, false);
		CacheMJAExt(8,  "galrovio_head_00_walk_left.JA",			33f, lc_iExtAniHD, false);
		CacheMJAExt(9,  "galrovio_head_00_walk.JA",				33f, lc_iExtAniHD, false);
		
		// bd
		CacheMJAExt(10, "galrovio_body_00_att_b.JA",				33f, lc_iExtAniBD, false);
		CacheMJAExt(11, "galrovio_body_00_dead_b.JA", 			33f, lc_iExtAniBD, false);
		CacheMJAExt(12, "galrovio_body_00_wait_b.JA", 			33f, lc_iExtAniBD, false);
		CacheMJAExt(13, "galrovio_body_00_walk_left_b.JA",		33f, lc_iExtAniBD, false);
		CacheMJAExt(14, "galrovio_body_00_walk_b.JA",			33f, lc_iExtAniBD, false);

		// hs
		CacheMJAExt(15, "galrovio_horse_00_att.JA", 				33f, lc_iExtAniHS, false);
		CacheMJAExt(16, "galrovio_horse_00_dead.JA", 			33f, lc_iExtAniHS, false);
		CacheMJAExt(17, "galrovio_horse_00_wait.JA",				33f, lc_iExtAniHS, false);
		CacheMJAExt(18, "galrovio_horse_00_walk_left.JA",		33f, lc_iExtAniHS, false);
		CacheMJAExt(19, "galrovio_horse_00_walk.JA",				33f, lc_iExtAniHS, false);
		
		// bd
		CacheMJAExt(20, "galrovio_body_00_att_c.JA", 			33f, lc_iExtAniBD, false);
		CacheMJAExt(21, "galrovio_body_00_dead_c.JA",			33f, lc_iExtAniBD, false);
		CacheMJAExt(22, "galrovio_body_00_wait_c.JA",			33f, lc_iExtAniBD, false);
		CacheMJAExt(23, "galrovio_body_00_walk_left_c.JA",		33f, lc_iExtAniBD, false);
		CacheMJAExt(24, "galrovio_body_00_walk_c.JA",			33f, lc_iExtAniBD, false);

		// mace
		CacheMJAExt(25, "mace_att.JA",							33f, lc_iExtAniM1, false);
		// Slot 1 (25 to 29 and 40 to 44) is cached even when nothing is equipped, with a variant
		// of -1.
		CacheMJAExt(26, "mace_dead.JA",							33f, lc_iExtAniM1, false);
		CacheMJAExt(27, "mace_wait.JA",							33f, lc_iExtAniM1, false);
		CacheMJAExt(28, "mace_walk_left.JA",					33f, lc_iExtAniM1, false);
		CacheMJAExt(29, "mace_walk.JA",							33f, lc_iExtAniM1, false);

		// mace eff
		CacheMJAExt(40, "mace_eff_att.JA",						33f, lc_iExtAniME1, false);
		CacheMJAExt(41, "mace_eff_wait.JA",						33f, lc_iExtAniME1, false);
		CacheMJAExt(42, "mace_eff_wait.JA",						33f, lc_iExtAniME1, false);
		CacheMJAExt(43, "mace_eff_walk_left.JA",				33f, lc_iExtAniME1, false);
		CacheMJAExt(44, "mace_eff_walk.JA",						33f, lc_iExtAniME1, false);

		// This test is true only when the second mace's item number was positive, so it is always
		// false without p_bReferEquip.
		if (lc_iExtAniM2 >= 0) {		
			CacheMJAExt(30, "mace_att.JA",							33f, lc_iExtAniM2, false);
			CacheMJAExt(31, "mace_dead.JA",							33f, lc_iExtAniM2, false);
			CacheMJAExt(32, "mace_wait.JA",							33f, lc_iExtAniM2, false);
			CacheMJAExt(33, "mace_walk_left.JA",					33f, lc_iExtAniM2, false);
			CacheMJAExt(34, "mace_walk.JA",							33f, lc_iExtAniM2, false);

			// The effect variant can still be -1 here if this mace's grade is below 20.
			CacheMJAExt(45, "mace_eff_att.JA",						33f, lc_iExtAniME2, false);
			CacheMJAExt(46, "mace_eff_wait.JA",						33f, lc_iExtAniME2, false);
			CacheMJAExt(47, "mace_eff_wait.JA",						33f, lc_iExtAniME2, false);
			CacheMJAExt(48, "mace_eff_walk_left.JA",				33f, lc_iExtAniME2, false);
			CacheMJAExt(49, "mace_eff_walk.JA",						33f, lc_iExtAniME2, false);
		}

		if (lc_iExtAniM3 >= 0) {		
			CacheMJAExt(35, "mace_att.JA",							33f, lc_iExtAniM3, false);
			CacheMJAExt(36, "mace_dead.JA",							33f, lc_iExtAniM3, false);
			CacheMJAExt(37, "mace_wait.JA",							33f, lc_iExtAniM3, false);
			CacheMJAExt(38, "mace_walk_left.JA",					33f, lc_iExtAniM3, false);
			CacheMJAExt(39, "mace_walk.JA",							33f, lc_iExtAniM3, false);

			CacheMJAExt(50, "mace_eff_att.JA",						33f, lc_iExtAniME3, false);
			CacheMJAExt(51, "mace_eff_wait.JA",						33f, lc_iExtAniME3, false);
			CacheMJAExt(52, "mace_eff_wait.JA",						33f, lc_iExtAniME3, false);
			CacheMJAExt(53, "mace_eff_walk_left.JA",				33f, lc_iExtAniME3, false);
			CacheMJAExt(54, "mace_eff_walk.JA",						33f, lc_iExtAniME3, false);
		}

		// Normal Ani
		CacheAni(178, 1, 10, "u01_att1_00%02d.png",			"npc01_attack1",	0.033333333f);
		CacheAni(179, 1, 16, "u01_att2_00%02d.png",			"npc01_attack2",	0.033333333f);
		// The delay sequence reuses the attack1 frame names, with start and count swapped relative
		// to attack1 (1, 10 becomes 10, 1; for u02, 1, 20 becomes 20, 1). It has to change
		// together with attack1's frame count.
		CacheAni(180, 10, 1, "u01_att1_00%02d.png",			"npc01_attack_dly",	0.033333333f);
		CacheAni(181, 1, 16, "u01_dead_00%02d.png",			"npc01_dead",		0.033333333f);
		CacheAni(182, 1, 12, "u01_walk_00%02d.png",			"npc01_walk",		0.033333333f);

		CacheAni(183, 1, 20, "u02_att1_00%02d.png",			"npc02_attack1",	0.033333333f);
		CacheAni(184, 20, 1, "u02_att1_00%02d.png",			"npc02_attack_dly",	0.033333333f);
		CacheAni(185, 1, 16, "u02_dead_00%02d.png",			"npc02_dead",		0.033333333f);
		CacheAni(186, 1, 12, "u02_walk_00%02d.png",			"npc02_walk",		0.033333333f);

		CacheAni(187, 1, 10, "u03_att1_00%02d.png",			"npc03_attack1",	0.033333333f);
		CacheAni(188, 1, 16, "u03_att2_00%02d.png",			"npc03_attack2",	0.033333333f);
		CacheAni(189, 10, 1, "u03_att1_00%02d.png",			"npc03_attack_dly",	0.033333333f);
		CacheAni(190, 1, 16, "u03_dead_00%02d.png",			"npc03_dead",		0.033333333f);
		CacheAni(191, 1, 12, "u03_walk_00%02d.png",			"npc03_walk",		0.033333333f);

		CacheAni(192, 1, 10, "u04_att1_00%02d.png",			"npc04_attack1",	0.033333333f);
		CacheAni(193, 1, 16, "u04_att2_00%02d.png",			"npc04_attack2",	0.033333333f);
		CacheAni(194, 10, 1, "u04_att1_00%02d.png",			"npc04_attack_dly",	0.033333333f);
		CacheAni(195, 1, 16, "u04_dead_00%02d.png",			"npc04_dead",		0.033333333f);
		CacheAni(196, 1, 12, "u04_walk_00%02d.png",			"npc04_walk",		0.033333333f);

		CacheAni(197, 1, 20, "u05_att1_00%02d.png",			"npc05_attack1",	0.033333333f);
		CacheAni(198, 20, 1, "u05_att1_00%02d.png",			"npc05_attack_dly",	0.033333333f);
		CacheAni(199, 1, 16, "u05_dead_00%02d.png",			"npc05_dead",		0.033333333f);
		CacheAni(200, 1, 12, "u05_walk_00%02d.png",			"npc05_walk",		0.033333333f);

		CacheAni(201, 1, 20, "u06_att1_00%02d.png",			"npc06_attack1",	0.033333333f);
		CacheAni(202, 20, 1, "u06_att1_00%02d.png",			"npc06_attack_dly",	0.033333333f);
		CacheAni(203, 1, 16, "u06_dead_00%02d.png",			"npc06_dead",		0.033333333f);
		CacheAni(204, 1, 12, "u06_walk_00%02d.png",			"npc06_walk",		0.033333333f);

		CacheAni(205, 1, 10, "u07_att1_00%02d.png",			"npc07_attack1",	0.033333333f);
		CacheAni(206, 1, 16, "u07_att2_00%02d.png",			"npc07_attack2",	0.033333333f);
		CacheAni(207, 10, 1, "u07_att1_00%02d.png",			"npc07_attack_dly",	0.033333333f);
		CacheAni(208, 1, 16, "u07_dead_00%02d.png",			"npc07_dead",		0.033333333f);
		CacheAni(209, 1, 12, "u07_walk_00%02d.png",			"npc07_walk",		0.033333333f);

		CacheAni(210, 1, 20, "u08_att1_00%02d.png",			"npc08_attack1",	0.033333333f);
		CacheAni(211, 20, 1, "u08_att1_00%02d.png",			"npc08_attack_dly",	0.033333333f);
		CacheAni(212, 1, 16, "u08_dead_00%02d.png",			"npc08_dead",		0.033333333f);
		CacheAni(213, 1, 12, "u08_walk_00%02d.png",			"npc08_walk",		0.033333333f);

		CacheAni(214, 1, 10, "u09_att1_00%02d.png",			"npc09_attack1",	0.033333333f);
		CacheAni(215, 10, 1, "u09_att1_00%02d.png",			"npc09_attack_dly",	0.033333333f);
		CacheAni(216, 1, 16, "u09_dead_00%02d.png",			"npc09_dead",		0.033333333f);
		CacheAni(217, 1, 12, "u09_walk_00%02d.png",			"npc09_walk",		0.033333333f);
		
		// Effect Ani
		CacheAni(466,	1, 3, "eff_hit_01_00%02d.png",		"eff_hit_01",	0.033333333f);
		CacheAni(467,	1, 3, "eff_hit_02_00%02d.png",		"eff_hit_02",	0.033333333f);
		CacheAni(468,	1, 34, "eff_die_00%02d.png",		"eff_die_01",	0.033333333f);
			
		CacheAni(471,	1, 10, "eff_freeze_00%02d.png",		"eff_freeze",	0.033333333f);
		
		CacheAni(472, 	1, 6, "eff_u09_att1_00%02d.png",	"eff_u09_att1",	0.033333333f);
		CacheAni(473, 	1, 6, "eff_u09_att2_00%02d.png",	"eff_u09_att2",	0.033333333f);
		// dummy_invisible (527, 10, 1) below reuses these burn frames, so shortening this sequence
		// affects it too.
		CacheAni(474, 	1, 10, "eff_burn_00%02d.png",		"eff_burn",		0.033333333f);
		CacheAni(475, 	1, 16, "eff_stun_00%02d.png",		"eff_stun",		0.033333333f);
		
		// Effect Explosion
		CacheAni(477, 1, 15, "eff_explosion_s_00%02d.png",	"eff_expl_s",	0.033333333f);
		CacheAni(478, 1, 15, "eff_explosion_b_00%02d.png",	"eff_expl_b",	0.033333333f);
		CacheAni(479, 1, 15, "eff_explosion_a_00%02d.png",	"eff_expl_a",	0.033333333f);
		
		// Aura
		CacheAni(485, 1, 6,		"eff_aura_00%02d.png",	"eff_aura",		0.1f);
		// Most sequences pass 0.033333333f (1/30). The aura pair passes 0.1f, and the cooltime
		// gauge below passes 0.016666668f (1/60) over 60 frames starting at 0.
		CacheAni(486, 1, 6,		"eff_aura2_00%02d.png",	"eff_aura2",		0.1f);

		// Enemy Die
		CacheAni(495, 1, 34, "eff_enemydie_00%02d.png",	"eff_enemydie",	0.033333333f);
		
		// Obj Proj
		CacheAni(514, 1, 1, "u02_arrow_%02d.png",			"obj_arrow_n",		0.033333333f);
		// The second arrow object takes frame 02 of the same name pattern, where obj_arrow_n takes
		// frame 01.
		CacheAni(515, 2, 1, "u02_arrow_%02d.png",			"obj_arrow_s",		0.033333333f);
		CacheAni(516, 1, 15, "u05_bomb_01_00%02d.png",		"obj_bomb_n",		0.033333333f);
		CacheAni(517, 1, 15, "u05_bomb_02_00%02d.png",		"obj_bomb_s",		0.033333333f);
		// The name has no %02d placeholder and the count is 0. Both ice objects share this one
		// image.
		CacheAni(518, 1, 0, "u08_ice.png",					"obj_ice_n",		0.033333333f);
		CacheAni(519, 1, 0, "u08_ice.png",					"obj_ice_s",		0.033333333f);
		CacheAni(520, 1, 5, "u04_fist_00%02d.png",			"obj_u04_fist",		0.033333333f);

		// Invisible dummy
		CacheAni(527, 10, 1, "eff_burn_00%02d.png",			"dummy_invisible",		0.033333333f);
		
		// Gauge
		CacheAni(542, 0, 60, "cooltime_gauge_%02d.png",		"cooltime_gauge",			0.016666668f);

		// Pointer
		CacheAni(543, 0, 21, "pointer_00%02d.png",			"pointer",			0.033333333f);
		
		PrecacheMaces();
		
		// Levelup
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_levelup.plist");

		CacheMJAExt(172,	"eff_levelup_start_01.JA",		33f, -1, false);
		CacheMJAExt(174,	"eff_levelup_start_02_eff.JA",	33f, -1, false);
		CacheMJAExt(176,	"eff_levelup_start_03.JA",		33f, -1, false);
		
		CacheMJAExt(173,	"eff_levelup_end_01.JA",		33f, -1, false);
		CacheMJAExt(175,	"eff_levelup_end_02_eff.JA",	33f, -1, false);
		CacheMJAExt(177,	"eff_levelup_end_03.JA",		33f, -1, false);
		
		// 추가 사운드
		for (int lc_i=0; lc_i<9; lc_i++) {
			// Reads DB entries 207 to 215 (lc_i from 0 to 8). Each must exist, because a null
			// DBInfo would throw on the field reads below.
			DBInfo	lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(207 + lc_i);
			
			// A sound ID of 0 or less means there is no sound for that action, so it is skipped
			// rather than loaded.
			if (lc_pDBI.m_iSndAtk1 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
			if (lc_pDBI.m_iSndAtk2 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
			if (lc_pDBI.m_iSndSk1 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
			if (lc_pDBI.m_iSndSk2 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
			if (lc_pDBI.m_iSndDead > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
		}
	}
	
}
