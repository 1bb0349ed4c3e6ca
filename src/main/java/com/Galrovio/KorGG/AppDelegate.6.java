package com.Galrovio.KorGG;

import android.app.Activity;
import com.my.DB.DBInfo;
import com.my.DB.DBManager;
import com.my.Game.ItemManager;
import com.my.Sound.SoundManager;
import org.cocos2d.nodes.CCSpriteFrameCache;

/*
 * Preloads sprite frames, animations, sounds and maces for the different
 * game modes (ally, ally 02, tower, dungeon, jump, survival).
 */
public class AppDelegate extends Activity 
{
	/**
	 * Must be assigned before any Precache method runs: PrecacheForAlly reads the DB and sound
	 * managers, and PrecacheMaces reads the item manager, all without null checks.
	 */
	public DBManager				m_pDBManager;
	public SoundManager			m_pSoundManager;
	public ItemManager			m_pItemManager;
	

	void PrecacheForAlly()
	{
		// The sheets are added before the CacheAni calls, so the frame names those calls use are
		// already in the shared sprite frame cache.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m01.plist"); // 착용 아이템 01
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m02.plist"); // 착용 아이템 02
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m03.plist"); // 착용 아이템 03
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist"); // 적팀 기지
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cooltime_gauge.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_game_info.plist"); // 인게임 정보

		//----- 애니메이션 추가
		// 히어로 애니메이션 추가
		CacheAni(0, 1, 10, "hero_attack_00%02d.png", "hero_attack", 0.033333335f);
		// Each _dly entry reuses its attack frames with the second argument set to the attack's
		// frame count and the third set to 1. So hero_attack frames 1 to 10 give a delay pose of
		// hero_attack_0010 alone. npc02, npc05, npc06 and npc08 use 20 to match their 20-frame
		// attacks.
		CacheAni(1, 10, 1, "hero_attack_00%02d.png", "hero_attack_dly", 0.033333335f);
		CacheAni(2, 1, 20, "hero_dead_00%02d.png", "hero_dead", 0.033333335f);
		CacheAni(3, 1, 12, "hero_wait_00%02d.png", "hero_wait", 0.033333335f);
		CacheAni(4, 1, 12, "hero_walk_00%02d.png", "hero_walk", 0.033333335f);
		// 유닛 애니메이션 추가
		CacheAni(28, 1, 10, "u01_att1_00%02d.png", "npc01_attack1", 0.033333335f);
		CacheAni(29, 1, 16, "u01_att2_00%02d.png", "npc01_attack2", 0.033333335f);
		CacheAni(30, 10, 1, "u01_att1_00%02d.png", "npc01_attack_dly", 0.033333335f);
		CacheAni(31, 1, 16, "u01_dead_00%02d.png", "npc01_dead", 0.033333335f);
		CacheAni(32, 1, 12, "u01_walk_00%02d.png", "npc01_walk", 0.033333335f);
		CacheAni(33, 1, 20, "u02_att1_00%02d.png", "npc02_attack1", 0.033333335f);
		CacheAni(34, 20, 1, "u02_att1_00%02d.png", "npc02_attack_dly", 0.033333335f);
		CacheAni(35, 1, 16, "u02_dead_00%02d.png", "npc02_dead", 0.033333335f);
		CacheAni(36, 1, 12, "u02_walk_00%02d.png", "npc02_walk", 0.033333335f);
		CacheAni(37, 1, 10, "u03_att1_00%02d.png", "npc03_attack1", 0.033333335f);
		CacheAni(38, 1, 16, "u03_att2_00%02d.png", "npc03_attack2", 0.033333335f);
		CacheAni(39, 10, 1, "u03_att1_00%02d.png", "npc03_attack_dly", 0.033333335f);
		CacheAni(40, 1, 16, "u03_dead_00%02d.png", "npc03_dead", 0.033333335f);
		CacheAni(41, 1, 12, "u03_walk_00%02d.png", "npc03_walk", 0.033333335f);
		// 유닛 애니메이션 추가
		CacheAni(42, 1, 10, "u04_att1_00%02d.png", "npc04_attack1", 0.033333335f);
		CacheAni(43, 1, 16, "u04_att2_00%02d.png", "npc04_attack2", 0.033333335f);
		CacheAni(44, 10, 1, "u04_att1_00%02d.png", "npc04_attack_dly", 0.033333335f);
		CacheAni(45, 1, 16, "u04_dead_00%02d.png", "npc04_dead", 0.033333335f);
		CacheAni(46, 1, 12, "u04_walk_00%02d.png", "npc04_walk", 0.033333335f);
		CacheAni(47, 1, 20, "u05_att1_00%02d.png", "npc05_attack1", 0.033333335f);
		CacheAni(48, 20, 1, "u05_att1_00%02d.png", "npc05_attack_dly", 0.033333335f);
		CacheAni(49, 1, 16, "u05_dead_00%02d.png", "npc05_dead", 0.033333335f);
		CacheAni(50, 1, 12, "u05_walk_00%02d.png", "npc05_walk", 0.033333335f);
		CacheAni(51, 1, 20, "u06_att1_00%02d.png", "npc06_attack1", 0.033333335f);
		CacheAni(52, 20, 1, "u06_att1_00%02d.png", "npc06_attack_dly", 0.033333335f);
		CacheAni(53, 1, 16, "u06_dead_00%02d.png", "npc06_dead", 0.033333335f);
		CacheAni(54, 1, 12, "u06_walk_00%02d.png", "npc06_walk", 0.033333335f);
		CacheAni(55, 1, 10, "u07_att1_00%02d.png", "npc07_attack1", 0.033333335f);
		CacheAni(56, 1, 16, "u07_att2_00%02d.png", "npc07_attack2", 0.033333335f);
		CacheAni(57, 10, 1, "u07_att1_00%02d.png", "npc07_attack_dly", 0.033333335f);
		CacheAni(58, 1, 16, "u07_dead_00%02d.png", "npc07_dead", 0.033333335f);
		CacheAni(59, 1, 12, "u07_walk_00%02d.png", "npc07_walk", 0.033333335f);
		CacheAni(60, 1, 20, "u08_att1_00%02d.png", "npc08_attack1", 0.033333335f);
		CacheAni(61, 20, 1, "u08_att1_00%02d.png", "npc08_attack_dly", 0.033333335f);
		CacheAni(62, 1, 16, "u08_dead_00%02d.png", "npc08_dead", 0.033333335f);
		CacheAni(63, 1, 12, "u08_walk_00%02d.png", "npc08_walk", 0.033333335f);
		CacheAni(64, 1, 10, "u09_att1_00%02d.png", "npc09_attack1", 0.033333335f);
		CacheAni(65, 10, 1, "u09_att1_00%02d.png", "npc09_attack_dly", 0.033333335f);
		CacheAni(66, 1, 16, "u09_dead_00%02d.png", "npc09_dead", 0.033333335f);
		CacheAni(67, 1, 12, "u09_walk_00%02d.png", "npc09_walk", 0.033333335f);

		
		//----- 이펙트 추가
		CacheAni(316, 1, 3, "eff_hit_01_00%02d.png", "eff_hit_01", 0.033333335f);
		CacheAni(317, 1, 3, "eff_hit_02_00%02d.png", "eff_hit_02", 0.033333335f);
		CacheAni(318, 1, 34, "eff_die_00%02d.png", "eff_die_01", 0.033333335f);
		CacheAni(321, 1, 10, "eff_freeze_00%02d.png", "eff_freeze", 0.033333335f);
		CacheAni(322, 1, 6, "eff_u09_att1_00%02d.png", "eff_u09_att1", 0.033333335f);
		CacheAni(323, 1, 6, "eff_u09_att2_00%02d.png", "eff_u09_att2", 0.033333335f);
		CacheAni(324, 1, 10, "eff_burn_00%02d.png", "eff_burn", 0.033333335f);
		CacheAni(325, 1, 16, "eff_stun_00%02d.png", "eff_stun", 0.033333335f);
		CacheAni(327, 1, 15, "eff_explosion_s_00%02d.png", "eff_expl_s", 0.033333335f);
		CacheAni(328, 1, 15, "eff_explosion_b_00%02d.png", "eff_expl_b", 0.033333335f);
		CacheAni(329, 1, 15, "eff_explosion_a_00%02d.png", "eff_expl_a", 0.033333335f);
		// At 0.1f per frame, the six aura frames take about 0.6 s per cycle.
		CacheAni(335, 1, 6, "eff_aura_00%02d.png", "eff_aura", 0.1f);
		CacheAni(336, 1, 6, "eff_aura2_00%02d.png", "eff_aura2", 0.1f);
		CacheAni(345, 1, 34, "eff_enemydie_00%02d.png", "eff_enemydie", 0.033333335f);

		
		//----- 오브젝트 추가
		CacheAni(361, 1, 1, "u02_arrow_%02d.png", "obj_arrow_n", 0.033333335f);
		CacheAni(362, 2, 1, "u02_arrow_%02d.png", "obj_arrow_s", 0.033333335f);
		CacheAni(363, 1, 15, "u05_bomb_01_00%02d.png", "obj_bomb_n", 0.033333335f);
		CacheAni(364, 1, 15, "u05_bomb_02_00%02d.png", "obj_bomb_s", 0.033333335f);
		// A third argument of 0 goes with a plain file name that has no %02d. Both ice ids share
		// that one image.
		CacheAni(365, 1, 0, "u08_ice.png", "obj_ice_n", 0.033333335f);
		CacheAni(366, 1, 0, "u08_ice.png", "obj_ice_s", 0.033333335f);
		CacheAni(367, 1, 5, "u04_fist_00%02d.png", "obj_u04_fist", 0.033333335f);
		
		//---- 인게임 정보
		CacheAni(389, 0, 60, "cooltime_gauge_%02d.png", "cooltime_gauge", 0.016666668f);
		CacheAni(390, 0, 21, "pointer_00%02d.png", "pointer", 0.033333335f);
		
		PrecacheMaces();
		
		DBInfo lc_pDBI;
		// This covers nine entries, DB ids 87 to 95. Each GetDBInfo result is read without a null
		// check, so every id in that range must exist. A sound id of 0 or below means no sound,
		// and it is skipped.
		for(int i = 0; i < 9; i++)
		{
			lc_pDBI = m_pDBManager.GetDBInfo(87+i);
			if(lc_pDBI.m_iSndAtk1 > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
			if(lc_pDBI.m_iSndAtk2 > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
			if(lc_pDBI.m_iSndSk1 > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
			if(lc_pDBI.m_iSndSk2 > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
			if(lc_pDBI.m_iSndDead > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
		}
	}
	public void PrecacheForAlly02()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_02.plist"); 
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_darkaura.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_thorn.plist"); 
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist"); // 적팀 기지
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cooltime_gauge.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_game_info.plist");
		
		//----- 애니메이션 추가
		CacheAni(8, 1, 30, "hero2_change_change_00%02d.png", "hero2_change_change", 0.033333335f);
		// 마린아저씨
		CacheAni(9 , 1, 10, "hero2_attack_body_00%02d.png", "hero2_attack_body", 0.033333335f);
		CacheAni(10, 10, 1, "hero2_attack_body_00%02d.png", "hero2_attack_dly_body", 0.033333335f);
		CacheAni(11, 1, 20, "hero2_dead_00%02d.png", "hero2_dead_body", 0.033333335f);
		CacheAni(12, 1, 12, "hero2_wait_body_00%02d.png", "hero2_wait_body", 0.033333335f);
		CacheAni(13, 1, 12, "hero2_walk_body_00%02d.png", "hero2_walk_body", 0.033333335f);
		CacheAni(14, 1, 15, "hero2_shout_body_00%02d.png", "hero2_shout_body", 0.033333335f);
		CacheAni(15, 1, 10, "hero2_change_att_body_00%02d.png", "hero2_change_att_body", 0.033333335f);
		CacheAni(16, 1, 12, "hero2_change_wait_body_00%02d.png", "hero2_change_wait_body", 0.033333335f);
		CacheAni(17, 1, 12, "hero2_change_walk_body_00%02d.png", "hero2_change_walk_body", 0.033333335f);
		CacheAni(18, 1, 15, "hero2_change_shout_body_00%02d.png", "hero2_change_shout_body", 0.033333335f);
		// 만토
		CacheAni(19, 1, 10, "hero2_attack_manto_00%02d.png", "hero2_attack_manto", 0.033333335f);
		CacheAni(20, 10, 1, "hero2_attack_manto_00%02d.png", "hero2_attack_dly_manto", 0.033333335f);
		CacheAni(21, 1, 12, "hero2_wait_manto_00%02d.png", "hero2_wait_manto", 0.033333335f);
		CacheAni(22, 1, 12, "hero2_walk_manto_00%02d.png", "hero2_walk_manto", 0.033333335f);
		CacheAni(23, 1, 15, "hero2_shout_manto_00%02d.png", "hero2_shout_manto", 0.033333335f);
		// 다리
		CacheAni(24, 1, 0, "hero2_wait_leg.png", "hero2_wait_leg", 0.033333335f);
		CacheAni(25, 1, 12, "hero2_walk_leg_00%02d.png", "hero2_walk_leg", 0.033333335f);
		CacheAni(26, 1, 0, "hero2_change_wait_leg.png", "hero2_change_wait_leg", 0.033333335f);
		CacheAni(27, 1, 12, "hero2_change_walk_leg_00%02d.png", "hero2_change_walk_leg", 0.033333335f);
		
		// 몬스터 애니메이션 추가
		CacheAni(68, 1, 15, "t01_att_00%02d.png", "ttm01_attack1", 0.033333335f);
		CacheAni(69, 1, 15, "t01_wait_00%02d.png", "ttm01_walk", 0.033333335f);
		CacheAni(74, 1, 10, "t03_att_00%02d.png", "ttm03_attack1", 0.033333335f);
		CacheAni(75, 1, 1, "t03_att_00%02d.png", "ttm03_attack_dly", 0.033333335f);
		CacheAni(76, 1, 16, "t03_dead_00%02d.png", "ttm03_dead", 0.033333335f);
		CacheAni(77, 1, 12, "t03_walk_00%02d.png", "ttm03_walk", 0.033333335f);

		// 게임 플레이 종류 7일 때만 추가로 생성되는 애니메이션 
		if(sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("minigame_dash_pig.plist");
			CacheAni(78, 1, 6, "t03_sliding_00%02d.png", "ttm03_sliding", 0.033333335f);
			// 0.06666667f is about 1/15 s per frame, twice the usual delay, so the 12 jump frames
			// span about 0.8 s.
			CacheAni(79, 1, 12, "t03_jump_00%02d.png", "ttm03_jump", 0.06666667f);
			// These two single images are the first and last frames of the 16-frame ttm03_dead
			// sequence cached above: %02d with 1 and 16 gives t03_dead_0001 and t03_dead_0016.
			CacheAni(80, 1, 0, "t03_dead_0001.png", "ttm03_jump_dead", 0.033333335f);
			CacheAni(81, 1, 0, "t03_dead_0016.png", "ttm03_jump_dead2", 0.033333335f);
		}
		
		CacheAni(82, 1, 1, "t04_att_00%02d.png", "ttm04_attack1", 0.033333335f);
		CacheAni(83, 1, 15, "t04_wait_00%02d.png", "ttm04_wait", 0.033333335f);
		
		CacheAni(88, 1, 15, "t06_wait_00%02d.png", "ttm06_wait", 0.033333335f);
		
		CacheAni(89, 1, 5, "t07_att_00%02d.png", "ttm07_attack1", 0.033333335f);
		CacheAni(90, 1, 15, "t07_wait_00%02d.png", "ttm07_wait", 0.033333335f);

		CacheAni(91, 1, 15, "t08_att_00%02d.png", "ttm08_attack1", 0.033333335f);
		CacheAni(92, 1, 1, "t08_att_00%02d.png", "ttm08_attack_dly", 0.033333335f);
		CacheAni(93, 1, 15, "t08_wait_00%02d.png", "ttm08_dead", 0.033333335f);
		CacheAni(94, 1, 15, "t08_wait_00%02d.png", "ttm08_walk", 0.033333335f);
		
		//----- 이펙트 추가
		CacheAni(316, 1, 3, "eff_hit_01_00%02d.png", "eff_hit_01", 0.033333335f);
		CacheAni(317, 1, 3, "eff_hit_02_00%02d.png", "eff_hit_02", 0.033333335f);
		CacheAni(318, 1, 34, "eff_die_00%02d.png", "eff_die_01", 0.033333335f);
		CacheAni(321, 1, 10, "eff_freeze_00%02d.png", "eff_freeze", 0.033333335f);
		CacheAni(322, 1, 6, "eff_u09_att1_00%02d.png", "eff_u09_att1", 0.033333335f);
		CacheAni(323, 1, 6, "eff_u09_att2_00%02d.png", "eff_u09_att2", 0.033333335f);
		CacheAni(324, 1, 10, "eff_burn_00%02d.png", "eff_burn", 0.033333335f);
		CacheAni(325, 1, 16, "eff_stun_00%02d.png", "eff_stun", 0.033333335f);
		CacheAni(327, 1, 15, "eff_explosion_s_00%02d.png", "eff_expl_s", 0.033333335f);
		CacheAni(328, 1, 15, "eff_explosion_b_00%02d.png", "eff_expl_b", 0.033333335f);
		CacheAni(329, 1, 15, "eff_explosion_a_00%02d.png", "eff_expl_a", 0.033333335f);
		// The ids and names match the ally aura, but the frames come from the dark aura sheet
		// added at the top of this method.
		CacheAni(335, 1, 6, "eff_darkaura_00%02d.png", "eff_aura", 0.1f);
		CacheAni(336, 1, 6, "eff_darkaura2_00%02d.png", "eff_aura2", 0.1f);
		CacheAni(346, 1, 15, "t01_eff_00%02d.png", "eff_ttm01", 0.033333335f);
		CacheAni(347, 1, 30, "t04_eff_a_00%02d.png", "eff_ttm04_a", 0.033333335f);
		CacheAni(348, 1, 19, "t04_eff_b_00%02d.png", "eff_ttm04_b", 0.033333335f);
		CacheAni(349, 1, 19, "t04_eff_c_00%02d.png", "eff_ttm04_c", 0.033333335f);
		CacheAni(350, 1, 6, "t08_eff_00%02d.png", "eff_ttm08", 0.033333335f);
		CacheAni(351, 1, 20, "hero2_chnage_eff_00%02d.png", "hero2_change_eff", 0.033333335f);
		CacheAni(345, 1, 34, "eff_enemydie_00%02d.png", "eff_enemydie", 0.033333335f);
		CacheAni(359, 1, 15, "eff_thorn_00%02d.png", "eff_thorn", 0.033333335f);
		
		//---- 인게임 정보
		CacheAni(389, 0, 60, "cooltime_gauge_%02d.png", "cooltime_gauge", 0.016666668f);
		CacheAni(390, 0, 21, "pointer_00%02d.png", "pointer", 0.033333335f);
		
		CacheAni(374, 10, 1, "eff_burn_00%02d.png", "dummy_invisible", 0.033333335f);
		CacheAni(375, 1, 1, "t01_egg.png", "ttm01_egg", 0.033333335f);
		CacheAni(376, 1, 5, "t05_att_00%02d.png", "t05_att", 0.033333335f);
		// This mode calls PrecacheSwords where ally mode calls PrecacheMaces.
		PrecacheSwords();
		
		DBInfo lc_pDBI;
		// This works the same as in ally mode, but for DB ids 96 to 104.
		for(int i = 0; i < 9; i++)
		{
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(96+i);
			if(lc_pDBI.m_iSndAtk1 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
			if(lc_pDBI.m_iSndAtk2 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
			if(lc_pDBI.m_iSndSk1 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
			if(lc_pDBI.m_iSndSk2 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
			if(lc_pDBI.m_iSndDead > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
		}
	}
	public void PrecacheForTower()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("t_bg_01.plist"); // 타워던전 배경
		// These names use %02d with no 00 prefix, unlike most, so frame 1 is eft_unit_goal_01.
		CacheAni(342, 1, 18, "eft_unit_goal_%02d.png", "eft_unit_goal", 0.033333335f);
		CacheAni(343, 1, 18, "eft_enemy_goal_%02d.png", "eft_enemy_goal", 0.033333335f);
		CacheAni(344, 1, 18, "m02_eff_b_00%02d.png", "tmode_heal", 0.033333335f);
	}
	public void PrecacheForDungeon()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("bg_dungeon.plist"); 
		
		CacheAni(379, 1, 0, "dungeon_item_01.png", "dungeon_item_01", 0.033333335f);
		CacheAni(380, 1, 0, "dungeon_item_02.png", "dungeon_item_02", 0.033333335f);
	}
	public void PrecacheForJump()
	{
		// The eff in the name is followed directly by 00%02d, so frame 1 is coin_01_eff0001.
		CacheAni(360, 1, 10, "coin_01_eff00%02d.png", "coin_01_eff", 0.033333335f);
	}
	/**
	 * Survival mode preloads nothing here.
	 */
	public void PrecacheForSurvival()
	{
		
	}
	/**
	 * Caches one mace for each of the equipment slots 0 to 2.
	 */
	public void PrecacheMaces()
	{
		int elem = 0;
		long dwItemID = 0;
		int iItemNum = 0;
		
		for(int i = 0; i < 3; i++)
		{
			elem = i;
			dwItemID = m_pItemManager.EquipGetItem(elem);
			// An item id of 0 means the slot is empty. Item number 1 is cached in its place, so an
			// empty slot still precaches a mace.
			if(dwItemID == 0)
				iItemNum = 1;
			else
				iItemNum = m_pItemManager.GetItemNum(dwItemID);
			PrecacheMace(elem, iItemNum);
		}
	}
}
