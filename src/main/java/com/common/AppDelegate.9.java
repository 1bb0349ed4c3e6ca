package com.common;

import android.app.Activity;
import com.my.DB.DBInfo;
import org.cocos2d.nodes.CCSpriteFrameCache;

/**
 * Activity that holds the managers reached through sharedAppDelegate(). This part covers resource
 * precaching for one ally.
 */
public class AppDelegate extends Activity {

	/**
	 * Fills the sprite frame cache and the animation slots for this ally, plus its sounds. With
	 * p_bReferEquip the textures and animation variants follow the equipped helmet (slot 6), body
	 * (7), foot (8) and swords (0 to 2). Without it, the "_00" and s01 defaults are used.
	 */
	public void PrecacheForAlly02(boolean p_bReferEquip) {
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_01.plist", 0, 4);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_darkaura.plist", 0, 2);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_thorn.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cooltime_gauge.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_game_info.plist");
		// -1 marks "no equipment variant" for CacheMJAExt. Each index keeps -1 when p_bReferEquip
		// is false or the matching item number or effect number is 0 or less.
		int  lc_iExtAniHD = -1;
		int  lc_iExtAniBD = -1;
		int  lc_iExtAniFT = -1;
		int  lc_iExtAniS1 = -1;
		int  lc_iExtAniS2 = -1;
		int  lc_iExtAniS3 = -1;
		int  lc_iExtAniSE1 = -1;
		int  lc_iExtAniSE2 = -1;
		int  lc_iExtAniSE3 = -1;
		int  lc_iItemNumSword1  = -1;
		int  lc_iItemNumSword2  = -1;
		int  lc_iItemNumSword3  = -1;
		if (p_bReferEquip) {
			// equipment slots: 6 helmet, 7 body, 8 foot, 0-2 swords
			long lc_dwItemIDHelmet  = sharedAppDelegate().m_pItemManager.EquipGetItem(6);
			long lc_dwItemIDBody    = sharedAppDelegate().m_pItemManager.EquipGetItem(7);
			long lc_dwItemIDFoot    = sharedAppDelegate().m_pItemManager.EquipGetItem(8);
			long lc_dwItemIDSword1  = sharedAppDelegate().m_pItemManager.EquipGetItem(0);
			long lc_dwItemIDSword2  = sharedAppDelegate().m_pItemManager.EquipGetItem(1);
			long lc_dwItemIDSword3  = sharedAppDelegate().m_pItemManager.EquipGetItem(2);
			int lc_iItemNumHelmet = sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHelmet);
			int lc_iItemNumBody   = sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDBody);
			int lc_iItemNumFoot   = sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDFoot);
			lc_iItemNumSword1 = sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDSword1);
			lc_iItemNumSword2 = sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDSword2);
			lc_iItemNumSword3 = sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDSword3);
			// The effect index is the grade divided by 20 with integer division. For example,
			// grade 45 gives 2 and loads mace_eff_texture_02.plist. Grade 19 gives 0, so the index
			// stays -1 and no mace effect sheet is loaded for that sword.
			int lc_iEffNumSword1  = sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDSword1)/20;
			int lc_iEffNumSword2  = sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDSword2)/20;
			int lc_iEffNumSword3  = sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDSword3)/20;
			if (lc_iItemNumHelmet > 0) lc_iExtAniHD = lc_iItemNumHelmet;
			if (lc_iItemNumBody > 0) lc_iExtAniBD = lc_iItemNumBody;
			if (lc_iItemNumFoot > 0) lc_iExtAniFT = lc_iItemNumFoot;
			if (lc_iItemNumSword1 > 0) lc_iExtAniS1 = lc_iItemNumSword1;
			if (lc_iItemNumSword2 > 0) lc_iExtAniS2 = lc_iItemNumSword2;
			if (lc_iItemNumSword3 > 0) lc_iExtAniS3 = lc_iItemNumSword3;
			if (lc_iEffNumSword1 > 0) lc_iExtAniSE1 = lc_iEffNumSword1;
			if (lc_iEffNumSword2 > 0) lc_iExtAniSE2 = lc_iEffNumSword2;
			if (lc_iEffNumSword3 > 0) lc_iExtAniSE3 = lc_iEffNumSword3;
			// %02d pads to two digits. For example, 5 gives "darkdog_head_05.plist" and 12 gives
			// "darkdog_head_12.plist".
			String  lc_pStrHD = String.format("darkdog_head_%02d.plist", lc_iItemNumHelmet);
			String  lc_pStrBD = String.format("darkdog_body_%02d.plist", lc_iItemNumBody);
			String  lc_pStrFT = String.format("darkdog_foot_%02d.plist", lc_iItemNumFoot);
			String  lc_pStrS1 = String.format("sword_texture_%02d.plist", lc_iItemNumSword1);
			String  lc_pStrS2 = String.format("sword_texture_%02d.plist", lc_iItemNumSword2);
			String  lc_pStrS3 = String.format("sword_texture_%02d.plist", lc_iItemNumSword3);
			String  lc_pStrSAE1 = String.format("s%02d_1.plist", lc_iItemNumSword1);
			String  lc_pStrSAE2 = String.format("s%02d_1.plist", lc_iItemNumSword2);
			String  lc_pStrSAE3 = String.format("s%02d_1.plist", lc_iItemNumSword3);
			String  lc_pStrSE1 = String.format("mace_eff_texture_%02d.plist", lc_iEffNumSword1);
			String  lc_pStrSE2 = String.format("mace_eff_texture_%02d.plist", lc_iEffNumSword2);
			String  lc_pStrSE3 = String.format("mace_eff_texture_%02d.plist", lc_iEffNumSword3);
			// Head, body and foot sheets are loaded even when the item number is not positive.
			// With item number 0, %02d gives "_00", which is the same sheet the unequipped branch
			// loads.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrHD);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrBD);
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrFT);
			// Unlike head, body and foot, sword sheets are loaded only for item numbers above 0.
			if (lc_iItemNumSword1 > 0) {
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrS1);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSAE1);
				// these swords have an extra attack effect sheet
				if (lc_iItemNumSword1 == 2 || lc_iItemNumSword1 == 3 || lc_iItemNumSword1 == 4 || lc_iItemNumSword1 == 6
						|| lc_iItemNumSword1 == 10 || lc_iItemNumSword1 == 11) {
					String lc_pStrSAE = String.format("s%02d_eff_1.plist", lc_iItemNumSword1);
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSAE);
				}
			}
			if (lc_iItemNumSword2 > 0) {
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrS2);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSAE2);
				if (lc_iItemNumSword2 == 2 || lc_iItemNumSword2 == 3 || lc_iItemNumSword2 == 4 || lc_iItemNumSword2 == 6
						|| lc_iItemNumSword2 == 10 || lc_iItemNumSword2 == 11) {
					String lc_pStrSAE = String.format("s%02d_eff_1.plist", lc_iItemNumSword2);
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSAE);
				}
			}
			if (lc_iItemNumSword3 > 0) {
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrS3);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSAE3);
				if (lc_iItemNumSword3 == 2 || lc_iItemNumSword3 == 3 || lc_iItemNumSword3 == 4 || lc_iItemNumSword3 == 6
						|| lc_iItemNumSword3 == 10 || lc_iItemNumSword3 == 11) {
					String lc_pStrSAE = String.format("s%02d_eff_1.plist", lc_iItemNumSword3);
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSAE);
				}
			}
			// A mace effect sheet is needed only when the grade is at least 20. Below that the
			// effect index is 0 and the name would end in "_00".
			if (lc_iEffNumSword1 > 0) {
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSE1);
			}
			if (lc_iEffNumSword2 > 0) {
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSE2);
			}
			if (lc_iEffNumSword3 > 0) {
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrSE3);
			}
		} else {
			// Without equipment only the base "_00" part sheets, sword texture 00 and the s01
			// attack sheet are loaded. No mace effect sheet is added, since every effect index
			// stays -1.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_00.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
		}
		// These sheets are shared by both branches and are loaded whether or not equipment is
		// referred to.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff.plist", 0, 3);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword_eff.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_eff_texture.plist");
		// The ext argument picks the equipment variant per body part. armr, leg and arml follow
		// the foot item. head follows the helmet. body, robe and wing follow the body item.
		CacheMJAExt(58, "darkdog_armr_00_att.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(59, "darkdog_armr_00_dead.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(60, "darkdog_armr_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(61, "darkdog_armr_00_walk_left.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(62, "darkdog_armr_00_walk.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(63, "darkdog_armr_00_shout.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(64, "darkdog_head_00_att.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(65, "darkdog_head_00_dead.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(66, "darkdog_head_00_wait.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(67, "darkdog_head_00_walk_left.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(68, "darkdog_head_00_walk.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(69, "darkdog_head_00_shout.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(70, "darkdog_body_00_att.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(71, "darkdog_body_00_dead.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(72, "darkdog_body_00_wait.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(73, "darkdog_body_00_walk_left.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(74, "darkdog_body_00_walk.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(75, "darkdog_body_00_shout.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(76, "darkdog_leg_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(77, "darkdog_leg_00_dead.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(78, "darkdog_leg_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(79, "darkdog_leg_00_walk_left.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(80, "darkdog_leg_00_walk.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(81, "darkdog_leg_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(82, "darkdog_arml_00_att.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(83, "darkdog_arml_00_dead.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(84, "darkdog_arml_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(85, "darkdog_arml_00_walk_left.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(86, "darkdog_arml_00_walk.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(87, "darkdog_arml_00_shout.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(88, "darkdog_robe_00_att.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(89, "darkdog_robe_00_dead.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(90, "darkdog_robe_00_wait.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(91, "darkdog_robe_00_walk_left.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(92, "darkdog_robe_00_walk.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(93, "darkdog_robe_00_shout.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(115, "devildog_armr_00_att.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(116, "devildog_armr_00_change.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(117, "devildog_armr_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(118, "devildog_armr_00_walk_left.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(119, "devildog_armr_00_walk.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(120, "devildog_armr_00_shout.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(121, "devildog_head_00_att.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(122, "devildog_head_00_change.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(123, "devildog_head_00_wait.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(124, "devildog_head_00_walk_left.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(125, "devildog_head_00_walk.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(126, "devildog_head_00_shout.JA", 33.0f, lc_iExtAniHD, false);
		CacheMJAExt(127, "devildog_body_00_att.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(128, "devildog_body_00_change.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(129, "devildog_body_00_wait.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(130, "devildog_body_00_walk_left.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(131, "devildog_body_00_walk.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(132, "devildog_body_00_shout.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(133, "devildog_leg_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(134, "devildog_leg_00_change.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(135, "devildog_leg_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(136, "devildog_leg_00_walk_left.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(137, "devildog_leg_00_walk.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(138, "devildog_leg_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(139, "devildog_arml_00_att.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(140, "devildog_arml_00_change.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(141, "devildog_arml_00_wait.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(142, "devildog_arml_00_walk_left.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(143, "devildog_arml_00_walk.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(144, "devildog_arml_00_shout.JA", 33.0f, lc_iExtAniFT, false);
		CacheMJAExt(145, "devildog_wing_00_att.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(146, "devildog_wing_00_change.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(147, "devildog_wing_00_wait.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(148, "devildog_wing_00_walk_left.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(149, "devildog_wing_00_walk.JA", 33.0f, lc_iExtAniBD, false);
		CacheMJAExt(150, "devildog_wing_00_shout.JA", 33.0f, lc_iExtAniBD, false);
		// Sword 1's attack effect file is derived from its item number. For example, item 7 gives
		// "s07_att_eff.JA". With no sword it falls back to s01, matching the s01_1.plist sheet the
		// unequipped branch loads.
		String lc_szSWEff;
		if (lc_iItemNumSword1 > 0) {
			lc_szSWEff = String.format("s%02d_att_eff.JA", lc_iItemNumSword1);
		} else {
			lc_szSWEff = "s01_att_eff.JA";
		}
		CacheMJAExt(94, "darkdog_sword_00_att.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(95, "darkdog_sword_00_dead.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(96, "darkdog_sword_00_wait.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(97, "darkdog_sword_00_walk_left.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(98, "darkdog_sword_00_walk.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(99, "darkdog_sword_00_shout.JA", 33.0f, lc_iExtAniS1, false);
		// lc_szSWEff is reassigned in the slot 2 and slot 3 blocks below. Slots 100 and 157 must
		// therefore be cached here, while the variable still holds sword 1's name.
		CacheMJAExt(100, lc_szSWEff, 33.0f, -1, false);
		CacheMJAExt(151, "devildog_sword_00_att.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(152, "devildog_sword_00_change.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(153, "devildog_sword_00_wait.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(154, "devildog_sword_00_walk_left.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(155, "devildog_sword_00_walk.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(156, "devildog_sword_00_shout.JA", 33.0f, lc_iExtAniS1, false);
		CacheMJAExt(157, lc_szSWEff, 33.0f, -1, false);
		// These sword effect slots use the grade-derived index, not the item number. They get -1
		// when the grade is below 20 or equipment is not referred to.
		CacheMJAExt(574, "sword_eff_att.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(575, "sword_eff_wait.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(576, "sword_eff_wait.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(577, "sword_eff_walk_left.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(578, "sword_eff_walk.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(579, "sword_eff_shout.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(592, "sword_eff_devildog_att.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(593, "sword_eff_devildog_wait.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(594, "sword_eff_devildog_wait.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(595, "sword_eff_devildog_walk_left.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(596, "sword_eff_devildog_walk.JA", 33.0f, lc_iExtAniSE1, false);
		CacheMJAExt(597, "sword_eff_devildog_shout.JA", 33.0f, lc_iExtAniSE1, false);
		// Slots 101 to 114, 158 to 171 and 580 to 603 are cached only when sword 2 is equipped
		// with an item number above 0. Otherwise this method leaves them untouched. Sword 1's
		// slots, in contrast, are always cached, with ext index -1 when nothing is equipped.
		if (lc_iExtAniS2 >= 0) {
			if (lc_iItemNumSword2 > 0) {
				lc_szSWEff = String.format("s%02d_att_eff.JA", lc_iItemNumSword2);
			} else {
				lc_szSWEff = "s01_att_eff.JA";
			}
			CacheMJAExt(101, "darkdog_sword_00_att.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(102, "darkdog_sword_00_dead.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(103, "darkdog_sword_00_wait.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(104, "darkdog_sword_00_walk_left.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(105, "darkdog_sword_00_walk.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(106, "darkdog_sword_00_shout.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(107, lc_szSWEff, 33.0f, -1, false);
			CacheMJAExt(158, "devildog_sword_00_att.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(159, "devildog_sword_00_change.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(160, "devildog_sword_00_wait.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(161, "devildog_sword_00_walk_left.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(162, "devildog_sword_00_walk.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(163, "devildog_sword_00_shout.JA", 33.0f, lc_iExtAniS2, false);
			CacheMJAExt(164, lc_szSWEff, 33.0f, -1, false);
			CacheMJAExt(580, "sword_eff_att.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(581, "sword_eff_wait.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(582, "sword_eff_wait.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(583, "sword_eff_walk_left.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(584, "sword_eff_walk.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(585, "sword_eff_shout.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(598, "sword_eff_devildog_att.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(599, "sword_eff_devildog_wait.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(600, "sword_eff_devildog_wait.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(601, "sword_eff_devildog_walk_left.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(602, "sword_eff_devildog_walk.JA", 33.0f, lc_iExtAniSE2, false);
			CacheMJAExt(603, "sword_eff_devildog_shout.JA", 33.0f, lc_iExtAniSE2, false);
		}
		// Same rule as sword 2: this block runs only when sword 3 has an item number above 0. It
		// leaves lc_szSWEff holding sword 3's name.
		if (lc_iExtAniS3 >= 0) {
			if (lc_iItemNumSword3 > 0) {
				lc_szSWEff = String.format("s%02d_att_eff.JA", lc_iItemNumSword3);
			} else {
				lc_szSWEff = "s01_att_eff.JA";
			}
			CacheMJAExt(108, "darkdog_sword_00_att.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(109, "darkdog_sword_00_dead.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(110, "darkdog_sword_00_wait.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(111, "darkdog_sword_00_walk_left.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(112, "darkdog_sword_00_walk.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(113, "darkdog_sword_00_shout.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(114, lc_szSWEff, 33.0f, -1, false);
			CacheMJAExt(165, "devildog_sword_00_att.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(166, "devildog_sword_00_change.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(167, "devildog_sword_00_wait.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(168, "devildog_sword_00_walk_left.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(169, "devildog_sword_00_walk.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(170, "devildog_sword_00_shout.JA", 33.0f, lc_iExtAniS3, false);
			CacheMJAExt(171, lc_szSWEff, 33.0f, -1, false);
			CacheMJAExt(586, "sword_eff_att.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(587, "sword_eff_wait.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(588, "sword_eff_wait.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(589, "sword_eff_walk_left.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(590, "sword_eff_walk.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(591, "sword_eff_shout.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(604, "sword_eff_devildog_att.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(605, "sword_eff_devildog_wait.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(606, "sword_eff_devildog_wait.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(607, "sword_eff_devildog_walk_left.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(608, "sword_eff_devildog_walk.JA", 33.0f, lc_iExtAniSE3, false);
			CacheMJAExt(609, "sword_eff_devildog_shout.JA", 33.0f, lc_iExtAniSE3, false);
		}
		// 0.033333335f is 1/30 as a float. The jump at 300 uses 1/15 (0.06666667f), the gauge at
		// 336 uses 1/60 (0.016666668f), and the auras at 324 use 0.1f.
		CacheAni(218, 1, 15, "t01_att_00%02d.png", "ttm01_attack1", 0.033333335f);
		CacheAni(219, 1, 15, "t01_wait_00%02d.png", "ttm01_walk", 0.033333335f);
		CacheAni(224, 1, 10, "t03_att_00%02d.png", "ttm03_attack1", 0.033333335f);
		CacheAni(225, 1, 1, "t03_att_00%02d.png", "ttm03_attack_dly", 0.033333335f);
		CacheAni(226, 1, 16, "t03_dead_00%02d.png", "ttm03_dead", 0.033333335f);
		float lc_fDelay = 0.033333335f;
		CacheAni(227, 1, 12, "t03_walk_00%02d.png", "ttm03_walk", lc_fDelay);
		// Play kind 7 adds its own sheet and slots 228 to 231. In every other kind those slots are
		// not filled here.
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("minigame_dash_pig.plist");
			CacheAni(228, 1, 6, "t03_sliding_00%02d.png", "ttm03_sliding", 0.033333335f);
			CacheAni(229, 1, 12, "t03_jump_00%02d.png", "ttm03_jump", 0.06666667f);
			// These patterns name fixed frames 0001 and 0016 of the t03_dead sequence rather than
			// a %02d template.
			CacheAni(230, 1, 0, "t03_dead_0001.png", "ttm03_jump_dead", 0.033333335f);
			CacheAni(231, 1, 0, "t03_dead_0016.png", "ttm03_jump_dead2", 0.033333335f);
		}
		CacheAni(232, 1, 1, "t04_att_00%02d.png", "ttm04_attack1", 0.033333335f);
		CacheAni(233, 1, 15, "t04_wait_00%02d.png", "ttm04_wait", 0.033333335f);
		CacheAni(238, 1, 15, "t06_wait_00%02d.png", "ttm06_wait", 0.033333335f);
		CacheAni(239, 1, 5, "t07_att_00%02d.png", "ttm07_attack1", 0.033333335f);
		CacheAni(240, 1, 15, "t07_wait_00%02d.png", "ttm07_wait", 0.033333335f);
		CacheAni(241, 1, 15, "t08_att_00%02d.png", "ttm08_attack1", 0.033333335f);
		CacheAni(242, 1, 1, "t08_att_00%02d.png", "ttm08_attack_dly", 0.033333335f);
		CacheAni(243, 1, 15, "t08_wait_00%02d.png", "ttm08_dead", 0.033333335f);
		CacheAni(244, 1, 15, "t08_wait_00%02d.png", "ttm08_walk", 0.033333335f);
		CacheAni(466, 1, 3, "eff_hit_01_00%02d.png", "eff_hit_01", 0.033333335f);
		CacheAni(467, 1, 3, "eff_hit_02_00%02d.png", "eff_hit_02", 0.033333335f);
		CacheAni(468, 1, 34, "eff_die_00%02d.png", "eff_die_01", 0.033333335f);
		CacheAni(471, 1, 10, "eff_freeze_00%02d.png", "eff_freeze", 0.033333335f);
		CacheAni(472, 1, 6, "eff_u09_att1_00%02d.png", "eff_u09_att1", 0.033333335f);
		CacheAni(473, 1, 6, "eff_u09_att2_00%02d.png", "eff_u09_att2", 0.033333335f);
		CacheAni(474, 1, 10, "eff_burn_00%02d.png", "eff_burn", 0.033333335f);
		CacheAni(475, 1, 16, "eff_stun_00%02d.png", "eff_stun", 0.033333335f);
		CacheAni(477, 1, 15, "eff_explosion_s_00%02d.png", "eff_expl_s", 0.033333335f);
		CacheAni(478, 1, 15, "eff_explosion_b_00%02d.png", "eff_expl_b", 0.033333335f);
		CacheAni(479, 1, 15, "eff_explosion_a_00%02d.png", "eff_expl_a", 0.033333335f);
		CacheAni(485, 1, 6, "eff_darkaura_00%02d.png", "eff_aura", 0.1f);
		CacheAni(486, 1, 6, "eff_darkaura2_00%02d.png", "eff_aura2", 0.1f);
		CacheAni(496, 1, 15, "t01_eff_00%02d.png", "eff_ttm01", 0.033333335f);
		CacheAni(497, 1, 30, "t04_eff_a_00%02d.png", "eff_ttm04_a", 0.033333335f);
		CacheAni(498, 1, 19, "t04_eff_b_00%02d.png", "eff_ttm04_b", 0.033333335f);
		CacheAni(499, 1, 19, "t04_eff_c_00%02d.png", "eff_ttm04_c", 0.033333335f);
		CacheAni(500, 1, 6, "t08_eff_00%02d.png", "eff_ttm08", 0.033333335f);
		CacheAni(495, 1, 34, "eff_enemydie_00%02d.png", "eff_enemydie", 0.033333335f);
		CacheAni(508, 1, 15, "eff_thorn_00%02d.png", "eff_thorn", 0.033333335f);
		CacheAni(510, 1, 9, "darkdog_shout_eff_00%02d.png", "eff_darkdog_shout", 0.033333335f);
		CacheAni(511, 1, 20, "deviledog_change_eff1_00%02d.png", "eff_deviledog_change_01", 0.033333335f);
		CacheAni(512, 1, 30, "deviledog_change_eff2_00%02d.png", "eff_deviledog_change_02", 0.033333335f);
		// This pattern has no "00" prefix and starts at 0, so names run cooltime_gauge_00.png,
		// cooltime_gauge_01.png and so on. The pointer pattern below starts at pointer_0000.png.
		CacheAni(542, 0, 60, "cooltime_gauge_%02d.png", "cooltime_gauge", 0.016666668f);
		CacheAni(543, 0, 21, "pointer_00%02d.png", "pointer", 0.033333335f);
		CacheAni(527, 10, 1, "eff_burn_00%02d.png", "dummy_invisible", 0.033333335f);
		CacheAni(528, 1, 1, "t01_egg.png", "ttm01_egg", 0.033333335f);
		CacheAni(529, 1, 5, "t05_att_00%02d.png", "t05_att", 0.033333335f);
		// This runs only with equipment, after the equipped sword sheets above have been added to
		// the frame cache.
		if (p_bReferEquip) {
			PrecacheSwords();
		}
		// The level-up sheet is added just before the animations in slots 172 to 177 that use it.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_levelup.plist");
		CacheMJAExt(172, "eff_levelup_start_01.JA", 33.0f, -1, false);
		CacheMJAExt(174, "eff_levelup_start_02_eff.JA", 33.0f, -1, false);
		CacheMJAExt(176, "eff_levelup_start_03.JA", 33.0f, -1, false);
		CacheMJAExt(173, "eff_levelup_end_01.JA", 33.0f, -1, false);
		CacheMJAExt(175, "eff_levelup_end_02_eff.JA", 33.0f, -1, false);
		CacheMJAExt(177, "eff_levelup_end_03.JA", 33.0f, -1, false);
		// preload the sounds of DB entries 216..224
		for (int i = 0; i < 9; i++) {
			// Entries 216 to 224 must exist, because the returned DBInfo is read without a null
			// check. A sound id of 0 or less means that entry has no such sound, and it is
			// skipped.
			DBInfo lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(i + 216);
			if (lc_pDBI.m_iSndAtk1 > 0) {
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
			}
			if (lc_pDBI.m_iSndAtk2 > 0) {
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
			}
			if (lc_pDBI.m_iSndSk1 > 0) {
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
			}
			if (lc_pDBI.m_iSndSk2 > 0) {
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
			}
			if (lc_pDBI.m_iSndDead > 0) {
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
			}
		}
	}
}
