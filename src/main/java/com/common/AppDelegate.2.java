package com.common;

import android.app.Activity;
import android.content.Context;

import com.Galrovio.KorGG.Galrovio;
import com.Galrovio.KorGG.ViewController;
import com.my.Struct.ANDROIDSAVEINFO;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVEINFO;
import com.my.Struct.LOCALRANKSAVE;

/**
 * Holds the game-wide state: the save and info records, the effect sync tables and the sound
 * effect names. Reach it through sharedAppDelegate(), then call Initialize before reading any of
 * these fields.
 */
public class AppDelegate extends Activity {
	
	
	public Galrovio 		m_Galrovio;

	/**
	 * Stays null until the first sharedAppDelegate() call, and is never cleared afterwards.
	 */
	private static AppDelegate _sharedAppDelegate = null;
	   public GAMEINFO g_GI;
	   public GAMESAVEINFO g_GISaved;
	   public GAMESAVEBATTLEINFO g_GISavedBattle;
	   public ANDROIDSAVEINFO g_GISavedAndroid;
	   public LOCALRANKSAVE g_LocalRankSaved;
	   
	// Lazily created shared instance, guarded by double-checked locking.
	public static AppDelegate sharedAppDelegate()
	{
		// Once the instance exists, this check returns it without taking the lock.
		if(_sharedAppDelegate != null){
			return _sharedAppDelegate;
		}else{
			synchronized(AppDelegate.class) {
				// Checked again under the lock because another thread may have created the
				// instance after the first check.
				if(_sharedAppDelegate == null){
					// Built with a plain constructor, so every reference field below stays null
					// until Initialize runs.
					_sharedAppDelegate = new AppDelegate();
				}
				return _sharedAppDelegate;
			}
		}
	}
	/**
	 * Calling this again replaces all five game records and the view controller with fresh
	 * objects, so the earlier state is dropped.
	 */
	public void Initialize(Context pContext,Galrovio pGalrovio) {
		 m_Galrovio = pGalrovio;
		 
		m_lib = new Library(pContext);
		m_context = pContext;
		// pContext must not be null. A null context throws here, after m_lib has been built but
		// before any game record is created.
		m_res = pContext.getResources();
		
		g_GI = new GAMEINFO();
		g_GISaved = new GAMESAVEINFO();
		g_GISavedBattle = new GAMESAVEBATTLEINFO();
		g_GISavedAndroid = new ANDROIDSAVEINFO();
		g_LocalRankSaved = new LOCALRANKSAVE();
		
		viewController = new ViewController();
		
	}
	
	/**
	 * Each table holds rows of two ints, and the row count differs per table. Java fills every
	 * entry with zero, and no constructor or Initialize call resets them. The D-suffixed tables
	 * are separate arrays from their plain-named counterparts.
	 */
	int g_iECSync0102[][] = new int[6][2];
	int g_iECSync0103[][] = new int[24][2];
	int g_iECSync0207[][] = new int[1][2];
	int g_iECSync0210[][] = new int[3][2];
	int g_iECSync0212[][] = new int[3][2];
	int g_iECSync0214[][] = new int[6][2];
	int g_iECSync0301[][] = new int[3][2];
	int g_iECSync0302[][] = new int[2][2];
	int g_iECSync0304[][] = new int[1][2];
	int g_iECSync0305[][] = new int[1][2];
	int g_iECSync0306[][] = new int[1][2];
	int g_iECSync0307[][] = new int[1][2];
	int g_iECSync0310[][] = new int[1][2];
	int g_iECSync0311[][] = new int[1][2];
	int g_iECSync0312[][] = new int[1][2];
	int g_iECSync0313[][] = new int[1][2];
	int g_iECSync0314[][] = new int[1][2];
	int g_iECSync0315[][] = new int[7][2];
	int g_iECSync0316[][] = new int[1][2];
	int g_iECSync0318[][] = new int[5][2];
	int g_iECSync0320[][] = new int[2][2];
	int g_iECSync0401[][] = new int[3][2];
	int g_iECSync0402[][] = new int[1][2];
	int g_iECSync0403[][] = new int[1][2];
	int g_iECSync0404[][] = new int[1][2];
	int g_iECSync0405[][] = new int[2][2];
	int g_iECSync0406[][] = new int[1][2];
	int g_iECSync0407[][] = new int[7][2];
	int g_iECSync0408[][] = new int[14][2];
	int g_iECSync0409[][] = new int[13][2];
	int g_iECSync0411[][] = new int[1][2];
	int g_iECSync0502[][] = new int[1][2];
	int g_iECSync0505[][] = new int[2][2];
	int g_iECSync0506[][] = new int[1][2];
	int g_iECSync0507[][] = new int[1][2];
	int g_iECSync0510[][] = new int[1][2];
	int g_iECSync0512[][] = new int[1][2];
	int g_iECSync0514[][] = new int[1][2];
	int g_iECSync0516[][] = new int[1][2];
	int g_iECSync0518[][] = new int[1][2];
	int g_iECSync0520[][] = new int[1][2];
	int g_iECSync0522[][] = new int[1][2];
	int g_iECSync0524[][] = new int[1][2];
	int g_iECSync0526[][] = new int[1][2];
	int g_iECSync0528[][] = new int[3][2];
	int g_iECSync0530[][] = new int[1][2];
	int g_iECSync0531[][] = new int[6][2];
	int g_iECSync0102D[][] = new int[3][2];
	int g_iECSync0103D[][] = new int[2][2];
	int g_iECSync0108D[][] = new int[5][2];
	int g_iECSync0109D[][] = new int[5][2];
	int g_iECSync0110D[][] = new int[1][2];
	int g_iECSync0112D[][] = new int[14][2];
	int g_iECSync0114D[][] = new int[2][2];
	int g_iECSync0201D[][] = new int[1][2];
	int g_iECSync0205D[][] = new int[1][2];
	int g_iECSync0207D[][] = new int[1][2];
	int g_iECSync0209D[][] = new int[1][2];
	int g_iECSync0211D[][] = new int[1][2];
	int g_iECSync0213D[][] = new int[4][2];
	int g_iECSync0214D[][] = new int[2][2];
	int g_iECSync0216D[][] = new int[1][2];
	int g_iECSync0224D[][] = new int[6][2];
	int g_iECSync0302D[][] = new int[1][2];
	int g_iECSync0304D[][] = new int[1][2];
	int g_iECSync0305D[][] = new int[1][2];
	int g_iECSync0306D[][] = new int[2][2];
	int g_iECSync0307D[][] = new int[1][2];
	int g_iECSync0308D[][] = new int[2][2];
	int g_iECSync0309D[][] = new int[1][2];
	int g_iECSync0310D[][] = new int[2][2];
	int g_iECSync0311D[][] = new int[1][2];
	int g_iECSync0312D[][] = new int[2][2];
	int g_iECSync0313D[][] = new int[1][2];
	int g_iECSync0314D[][] = new int[1][2];
	int g_iECSync0315D[][] = new int[3][2];
	int g_iECSync0318D[][] = new int[3][2];
	int g_iECSync0322D[][] = new int[3][2];
	int g_iECSync0324D[][] = new int[7][2];
	
	int g_iECSync0401D[][] = new int[1][2];
	int g_iECSync0402D[][] = new int[1][2];
	int g_iECSync0403D[][] = new int[2][2];
	int g_iECSync0404D[][] = new int[2][2];
	int g_iECSync0405D[][] = new int[2][2];
	int g_iECSync0406D[][] = new int[2][2];
	int g_iECSync0407D[][] = new int[2][2];
	int g_iECSync0408D[][] = new int[2][2];
	int g_iECSync0409D[][] = new int[1][2];
	int g_iECSync0410D[][] = new int[4][2];
	int g_iECSync0415D[][] = new int[1][2];
	int g_iECSync0416D[][] = new int[1][2];
	int g_iECSync0419D[][] = new int[1][2];
	int g_iECSync0420D[][] = new int[1][2];
	int g_iECSync0423D[][] = new int[1][2];
	int g_iECSync0424D[][] = new int[1][2];
	
	int g_iECSync0433D[][] = new int[1][2];
	int g_iECSync0434D[][] = new int[13][2];
	int g_iECSync0504D[][] = new int[1][2];
	int g_iECSync0505D[][] = new int[2][2];
	int g_iECSync0507D[][] = new int[2][2];
	int g_iECSync0509D[][] = new int[2][2];
	int g_iECSync0511D[][] = new int[2][2];
	int g_iECSync0513D[][] = new int[2][2];
	int g_iECSync0515D[][] = new int[2][2];
	int g_iECSync0517D[][] = new int[1][2];
	int g_iECSync0518D[][] = new int[1][2];
	int g_iECSync0520D[][] = new int[1][2];
	int g_iECSync0521D[][] = new int[1][2];
	int g_iECSync0522D[][] = new int[1][2];
	int g_iECSync0523D[][] = new int[1][2];
	int g_iECSync0524D[][] = new int[1][2];
	int g_iECSync0526D[][] = new int[1][2];
	int g_iECSync0527D[][] = new int[1][2];
	int g_iECSync0528D[][] = new int[1][2];
	int g_iECSync0529D[][] = new int[3][2];
	int g_iECSync0530D[][] = new int[1][2];
	int g_iECSync0533D[][] = new int[1][2];
	/**
	 * Entry 0 is "none". Some names repeat, such as "j_coin" three times and "horse_run",
	 * "fistofgod" and "heal" twice each, so a lookup by name finds only the first match. If
	 * entries are picked by position, inserting or removing a name shifts every later entry, so
	 * add new names at the end.
	 */
	public String []g_szSndEff = {"none","start","button","ok_button","equip_mace","equip_ring","unequip","buy",
	    	   							  "start_battle","stage_clear","stage_fail","unit_active","horse_run",
	    	   							  "unit_create","movemove","sword_01","arrow","spear","punch","hit_metal","explosion_01",
	    	   							  "mace","ice","dragon","burn","u01_skill","sword_02","u02_skill","u04_skill",
	    	   							  "u07_skill","u08_skill","freeze","u09_skill","fistofgod","heal","turnundead",
	    	   							  "lighting_01","lighting_02","fire","u05_skill","explosion_02","meteo","wind",
	    	   							  "food","heart","temptation",
	    	   							  "die_u01","die_u02","die_u03","die_u04","die_u06","die_u05","die_u07","die_u08","die_u09","die_galrovio",
	    	   							  "zombie_att","tv_att","franken_att","cloaking","ghost_att","tozombie_att","miner_att",
	    	   							  "pumpkin_att","cyclops","armor_att","beholder","b05","b06","b08","b09","b10","b10_eff",
	    	   							  "hit_01","hit_02","hit_03","die_man","die_woman","die_ghost","die_monster","wagon_move",
	    	   							  "wagon_dead","c_hit","c_crash","c_dead","bombghost_att","u03_skill","b01","b02","b03","b04",
	    	   							  "cold_wind","horse_cry","ending_eft_01","ending_eft_02","horse_run","fistofgod","heal","turnundead",
	    	   							  "u08_skill","fire","wind","food","heart","rail_select","tmode_skill_btn","paper","t_lost","t_score",
	    	   							  "coin_mace","coin_mace","buy_coin","buy_jam","popup_01","popup_02","wave_clear","newrecord",
	    	   							  "cat", "hero2_dead", "hero2_walk", "totem_01_dead",
	    	   							  "totem_set", "change", "chicken", "eagle", "shout", "spike", "hit_04",
	    	   							  "hit_05", "hit_back", "sword_01", "j_coin", "j_coin", "j_coin", "j_jump",
	    	   							  "t03_dead", "hero2_walk", "hit_critical", "gold_sword", "gold_sword", "hit_01",
	    	   							  "hit_metal", "hit_01", "totem_04_dead", "totem_06_dead", "totem_08_dead",
	    								  "enchantbear_talk_01", "enchantbear_talk_02", "enchantbear_talk_03",
	    								  "gemcat_talk_01", "gemcat_talk_02", "gemcat_talk_03",
	    								  "herobug_talk_01", "herobug_talk_02", "herobug_talk_03",
	    								  "shoppig_talk_01", "shoppig_talk_02", "shoppig_talk_03",
	    								  "quest_caution", "quest_fail", "quest_succes"};

}
