package com.common;

import android.app.Activity;
import com.my.Game.ItemManager;
import org.cocos2d.nodes.CCSpriteFrameCache;

/**
 * Preloads sprite sheets, animations and sounds for each game mode and for each equipped weapon.
 * Animations are cached under numeric IDs, so two calls with the same ID refer to the same entry.
 */
public class AppDelegate extends Activity
{   
    public ItemManager m_pItemManager;
    
    public void PrecacheForTower()
    {
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("t_bg_01.plist");

        // These fixed IDs 492 to 494 are shared with any other code that caches under the same
        // numbers. A later call with one of them overrides the earlier one.
        CacheAni ( 492, 1, 18, "eft_unit_goal_%02d.png", "eft_unit_goal", 1.f/30 );
        CacheAni ( 493, 1, 18, "eft_enemy_goal_%02d.png", "eft_enemy_goal", 1.f/30 );
        CacheAni ( 494, 1, 18, "m02_eff_b_00%02d.png", "tmode_heal", 1.f/30 );
    }
    
    public void PrecacheForDungeon()
    {
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("bg_dungeon.plist");

        CacheAni ( 532, 1, 0, "dungeon_item_01.png", "dungeon_item_01", 1.f/30 );
        CacheAni ( 533, 1, 0, "dungeon_item_02.png", "dungeon_item_02", 1.f/30 );
    }
    
    public void PrecacheForJump()
    {
        CacheAni ( 509, 1, 10, "coin_01_eff00%02d.png", "coin_01_eff", 1.f/30 );

        // These stay -1 unless the matching slot gives a positive item number. That value is then
        // handed to every part animation that follows.
        int lc_iExtAniHD = -1;
        int lc_iExtAniBD = -1;
        int lc_iExtAniFT = -1;
        
        // Slots 6, 7 and 8 are read without the ID-0 check used for the maces.
        long lc_dwItemIDHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(6);
        long lc_dwItemIDBody = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(7);
        long lc_dwItemIDFoot = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(8);
        int lc_iItemNumHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHelmet);
        int lc_iItemNumBody = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDBody);
        int lc_iItemNumFoot = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDFoot);
        if ( lc_iItemNumHelmet > 0 ) lc_iExtAniHD = lc_iItemNumHelmet;
        if ( lc_iItemNumBody > 0 ) lc_iExtAniBD = lc_iItemNumBody;
        if ( lc_iItemNumFoot > 0 ) lc_iExtAniFT = lc_iItemNumFoot;
        
        // The arm, leg and left-arm parts take the foot item number. The body and robe parts take
        // the body number, and only the head parts take the helmet number.
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 180, "darkdog_armr_00_wait_left.JA", 33.0f, lc_iExtAniFT, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 181, "darkdog_armr_00_dashmode.JA", 33.0f, lc_iExtAniFT, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 182, "darkdog_armr_00_shout_left.JA", 33.0f, lc_iExtAniFT, false );
        
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 183, "darkdog_head_00_wait_left.JA", 33.0f, lc_iExtAniHD, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 184, "darkdog_head_00_dashmode.JA", 33.0f, lc_iExtAniHD, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 185, "darkdog_head_00_shout_left.JA", 33.0f, lc_iExtAniHD, false );
        
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 186, "darkdog_body_00_wait_left.JA", 33.0f, lc_iExtAniBD, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 187, "darkdog_body_00_dashmode.JA", 33.0f, lc_iExtAniBD, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 188, "darkdog_body_00_shout_left.JA", 33.0f, lc_iExtAniBD, false );
        
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 189, "darkdog_leg_00_wait_left.JA", 33.0f, lc_iExtAniFT, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 190, "darkdog_leg_00_dashmode.JA", 33.0f, lc_iExtAniFT, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 191, "darkdog_leg_00_wait_left.JA", 33.0f, lc_iExtAniFT, false );
            
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 192, "darkdog_arml_00_wait_left.JA", 33.0f, lc_iExtAniFT, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 193, "darkdog_arml_00_dashmode.JA", 33.0f, lc_iExtAniFT, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 194, "darkdog_arml_00_shout_left.JA", 33.0f, lc_iExtAniFT, false );
        
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 195, "darkdog_robe_00_wait_left.JA", 33.0f, lc_iExtAniBD, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 196, "darkdog_robe_00_dashmode.JA", 33.0f, lc_iExtAniBD, false );
        AppDelegate.sharedAppDelegate().CacheMJAExt ( 197, "darkdog_robe_00_shout_left.JA", 33.0f, lc_iExtAniBD, false );
    }
    
    /**
     * Nothing is precached for this mode.
     */
    public void PrecacheForSurvival()
    {
    }
    
    public void PrecacheMaces()
    {
        for ( int lc_i = 0; lc_i < 3; lc_i++ )
        {
            // Slots 0 to 2 are read here. PrecacheSwords reads the same slots.
            long lc_dwItemID = m_pItemManager.EquipGetItem ( lc_i );
            int lc_iItemNum;
            // An empty slot returns ID 0 and is treated as item number 1, so that mace's effects
            // are still loaded.
            if ( lc_dwItemID == 0 )
                lc_iItemNum = 1;
            else
            {
                lc_iItemNum = m_pItemManager.GetItemNum(lc_dwItemID);
            }
            
            PrecacheMace ( lc_i, lc_iItemNum );
        }
    }
    
    public void PrecacheMace ( int p_iIndex, int p_iMaceNum )
    {
        // The sheet name is the zero-padded item number, so mace 7 loads "m07.plist". Mace 5 is
        // the only one loaded through the three-argument overload, with 0 and 1.
        String lc_pStr = String.format("m%02d.plist",p_iMaceNum);
        if ( p_iMaceNum == 5 )
        {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStr,0,1);
        }else{
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStr);
        }
        
        int i, lc_iBaseID;
        i = p_iIndex*5 + 544;
        // Each equipment slot owns three consecutive animation IDs: slot 0 uses 0 to 2, slot 1
        // uses 3 to 5, slot 2 uses 6 to 8. The three effects of a mace must stay at offsets 0, 1
        // and 2.
        lc_iBaseID = p_iIndex*3 + 0;
        
        // Numbers outside 1 to 11 load only the sheet and cache no animation. Cases 3, 6 and 10
        // also fill a fixed ID that does not depend on the slot, so the same mace in two slots
        // writes that ID twice.
        switch ( p_iMaceNum )
        {
            case 1:
                CacheAniForMace(lc_iBaseID + 0, 1, 14, "m01_eff_a_00%02d.png", "m01_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 5, "m01_eff_b_00%02d.png", "m01_eff_b", 1.f/30 );
                // The third effect often reuses one frame of another effect's pattern under its
                // own name. The frame count of 1 keeps it to that single frame.
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m01_eff_a_00%02d.png", "m01_eff_c", 1.f/30 );
                break;

            case 2:
                CacheAniForMace(lc_iBaseID + 0, 1, 19, "m02_eff_a_00%02d.png", "m02_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 19, "m02_eff_b_00%02d.png", "m02_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 20, "m02_eff_c_00%02d.png", "m02_eff_c", 1.f/30 );
                break;

            case 3:
                CacheAniForMace(lc_iBaseID + 0, 1, 20, "m03_eff_a_00%02d.png", "m03_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 19, "m03_eff_b_00%02d.png", "m03_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m03_eff_c_00%02d.png", "m03_eff_c", 1.f/30 );
                CacheAni( 525, 1, 40, "m03_eff_c_00%02d.png", "hero_tu", 1.f/30 );
                break;

            case 4:
                CacheAniForMace(lc_iBaseID + 0, 1, 10, "m04_eff_a_00%02d.png", "m04_eff_a", 1.f/30 );
                // A count of 0 goes with a plain file name that has no frame pattern, as in the
                // dungeon items and the sword arrows.
                CacheAniForMace(lc_iBaseID + 1, 1, 0, "m04_eff_b.png", "m04_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m04_eff_a_00%02d.png", "m04_eff_c", 1.f/30 );
                break;

            case 5:
                CacheAniForMace(lc_iBaseID + 0, 1, 20, "m05_eff_a_00%02d.png", "m05_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 20, "m05_eff_b_00%02d.png", "m05_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m05_eff_a_00%02d.png", "m05_eff_c", 1.f/30 );
                break;

            case 6:
                CacheAniForMace(lc_iBaseID + 0, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_c", 1.f/30 );
                CacheAni(526, 1, 14, "m06_eff_a_00%02d.png", "hero_fire", 1.f/30 );
                break;

            case 7:
                CacheAniForMace(lc_iBaseID + 0, 1, 20, "m07_eff_a_00%02d.png", "m07_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 1, "eff_explosion_b_00%02d.png", "m07_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m07_eff_a_00%02d.png", "m07_eff_c", 1.f/30 );
                break;

            case 8:
                CacheAniForMace(lc_iBaseID + 0, 1, 30, "m08_eff_a_00%02d.png", "m08_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 1, "m08_eff_a_00%02d.png", "m08_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m08_eff_a_00%02d.png", "m08_eff_c", 1.f/30 );
                break;

            case 9:
                CacheAniForMace(lc_iBaseID + 0, 1, 40, "m09_eff_a_00%02d.png", "m09_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 1, "m09_eff_a_00%02d.png", "m09_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m09_eff_a_00%02d.png", "m09_eff_c", 1.f/30 );
                break;
                
            case 10:
                CacheAniForMace(lc_iBaseID + 0, 1, 7, "m10_eff_a_00%02d.png", "m10_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 14, "m10_eff_b_00%02d.png", "m10_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m10_eff_c_00%02d.png", "m10_eff_c", 1.f/30 );
                CacheAni(487, 1, 29, "m10_eff_c_00%02d.png", "m10_eff_poison", 1.f/30 );
                break;
                
            case 11:
                CacheAniForMace(lc_iBaseID + 0, 1, 25, "m11_eff_a_00%02d.png", "m11_eff_a", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 1, 1, 1, "eff_explosion_a_00%02d.png", "m11_eff_b", 1.f/30 );
                CacheAniForMace(lc_iBaseID + 2, 1, 1, "m11_eff_a_00%02d.png", "m11_eff_c", 1.f/30 );
                break;
        }
    }
    
    
    public void PrecacheSwords()
    {
        for ( int lc_i = 0; lc_i < 3; lc_i++ )
        {
            long lc_dwItemID = m_pItemManager.EquipGetItem ( lc_i );
            
            int  lc_iItemNum;
            // An empty slot falls back to item number 1. That number has no case in PrecacheSword,
            // so nothing is cached for it.
            if ( lc_dwItemID == 0 )
                lc_iItemNum = 1;
            else
            {
                lc_iItemNum = m_pItemManager.GetItemNum( lc_dwItemID );
            }
            
            PrecacheSword( lc_i, lc_iItemNum );
        }
    }
    
    
    /**
     * The IDs are fixed per sword and do not depend on the slot. Only swords 2, 3, 4, 6, 10 and 11
     * cache anything.
     */
    public void PrecacheSword ( int p_iIndex, int p_iSwordNum )
    {
        switch ( p_iSwordNum )
        {
            case 2:
                CacheAni(530, 1, 0, "s02_arrow.png", "s02_arrow", 1.f/30 );
                break;
            case 3:
                CacheAni( 502, 1, 19, "s03_eff_b_00%02d.png", "s03_eff_b", 1.f/30 );
                break;
                
            case 4:
                CacheAni( 531, 1, 0, "s04_arrow.png", "s04_arrow", 1.f/30 );
                CacheAni( 501, 1, 15, "s04_gas_00%02d.png", "s04_gas", 1.f/30 );
                CacheAni( 506, 1, 29, "s04_eff_00%02d.png", "s04_eff", 1.f/30 );
                break;

            case 6:
                CacheAni( 503, 1, 19, "s06_eff_b_00%02d.png", "s06_eff_b", 1.f/30 );
                break;

            case 10:
                CacheAni( 504, 1, 20, "s10_eff_a_00%02d.png", "s10_eff_a", 1.f/30 );
                CacheAni( 505, 1, 20, "s10_eff_b_00%02d.png", "s10_eff_b", 1.f/30 );
                break;

            case 11:
                CacheAni( 513, 1, 20, "s11_eff_00%02d.png", "s11_eff", 1.f/30 );
                break;
        }
    }
    
    public void PrecacheWagon()
    {
        {
            // Only hero kind 0 loads the wagon sheet and sounds here. Every other kind is handled
            // by PrecacheForChar with a fixed code.
            if ( sharedAppDelegate().g_GI.hkHeroKind == 0 )
            {
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("w01.plist",0,3);

                CacheAni( 55, 1, 20, "wagon_dead_00%02d.png", "wagon_dead", 1.f/30 );
                CacheAni( 56, 1, 1, "wagon_walk_00%02d.png", "wagon_wait", 1.f/30 );
                // The walk loop uses 1/15 where every other animation here uses 1/30.
                CacheAni( 57, 1, 12, "wagon_walk_00%02d.png", "wagon_walk", 1.f/15 );

                sharedAppDelegate().m_pSoundManager.LoadCommonForChar((long)16842754);
            }else{
                sharedAppDelegate().PrecacheForChar( (long)34078732 );
            }
        }
    }
    
}
