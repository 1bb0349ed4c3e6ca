package com.Galrovio.KorGG;

import android.app.Activity;
import com.my.Game.ItemManager;
import org.cocos2d.nodes.CCSpriteFrameCache;

/**
 * This part precaches sprite sheets and animations for the equipped items and the wagon. IDs are
 * grouped per equip slot: five body IDs from 391 upward and three effect IDs from 0 upward.
 */
public class AppDelegate extends Activity {
    public ItemManager m_pItemManager;

    public void PrecacheMace(int p_iIndex, int p_iMaceNum)
    {
        String lc_pStr = String.format("m%02d.plist", p_iMaceNum);
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStr);

        // Each slot owns five consecutive IDs. Index 0 gets 391..395, index 1 gets 396..400 and
        // index 2 gets 401..405.
        int lc_iBaseID = 391 + (5 * p_iIndex);					//special -> bash, wait, run(360~390)에 이은 아이디를 할당하자.
        // The doubled %% comes out of String.format as a literal %02d, so lc_pStr is itself a
        // pattern. For mace 3 it becomes "m03_attack_00%02d.png".
        lc_pStr = String.format("m%02d_attack_00%%02d.png", p_iMaceNum);
        // The animation names stay "m01_..." whatever p_iMaceNum is. Only the ID tells the slots
        // apart.
        CacheAni(lc_iBaseID+0, 1, 10, lc_pStr, "m01_attack", 1.0f/30.0f);
        lc_pStr = String.format("m%02d_attack_00%%02d.png", p_iMaceNum);
        // This uses the same attack frames as the line above, with the first two range arguments
        // swapped (10, 1 instead of 1, 10).
        CacheAni(lc_iBaseID+1, 10, 1, lc_pStr, "m01_attack_dly", 1.0f/30.0f);
        lc_pStr = String.format("m%02d_dead_00%%02d.png", p_iMaceNum);
        CacheAni(lc_iBaseID+2, 1, 20, lc_pStr, "m01_dead", 1.0f/30.0f);
        lc_pStr = String.format("m%02d_wait_00%%02d.png", p_iMaceNum);
        CacheAni(lc_iBaseID+3, 1, 12, lc_pStr, "m01_wait", 1.0f/30.0f);
        lc_pStr = String.format("m%02d_walk_00%%02d.png", p_iMaceNum);
        CacheAni(lc_iBaseID+4, 1, 12, lc_pStr, "m01_walk", 1.0f/30.0f);

        // Effects take three IDs per slot, so indices 0..2 cover 0..8. For example, index 2 gets
        // 6, 7 and 8.
        lc_iBaseID = 0 + (3 * p_iIndex);								//이펙트 아이디를 할당하자.
        // Mace numbers outside 1..11 register no effect animations here. The plist and the five
        // body animations above are still registered for them.
        switch(p_iMaceNum)
        {
            case 1:
                CacheAniForMace(lc_iBaseID+0, 1, 14, "m01_eff_a_00%02d.png", "m01_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 5, "m01_eff_b_00%02d.png", "m01_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m01_eff_a_00%02d.png", "m01_eff_c", 1.0f/30.0f);
                break;
            case 2:
                CacheAniForMace(lc_iBaseID+0, 1, 19, "m02_eff_a_00%02d.png", "m02_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 19, "m02_eff_b_00%02d.png", "m02_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 20, "m02_eff_c_00%02d.png", "m02_eff_c", 1.0f/30.0f);
                break;
            case 3:
                CacheAniForMace(lc_iBaseID+0, 1, 20, "m03_eff_a_00%02d.png", "m03_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 19, "m03_eff_b_00%02d.png", "m03_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m03_eff_c_00%02d.png", "m03_eff_c", 1.0f/30.0f);
                // This uses a fixed ID outside the per-slot ranges. Equipping mace 3 in several
                // slots caches ID 372 again on each call; IDs 373 and 337 below behave the same
                // way.
                CacheAni(372, 1, 40, "m03_eff_c_00%02d.png", "hero_tu", 1.0f/30.0f);
                break;
            case 4:
                CacheAniForMace(lc_iBaseID+0, 1, 10, "m04_eff_a_00%02d.png", "m04_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 0, "m04_eff_b.png", "m04_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m04_eff_a_00%02d.png", "m04_eff_c", 1.0f/30.0f);
                break;
            case 5:
                CacheAniForMace(lc_iBaseID+0, 1, 20, "m05_eff_a_00%02d.png", "m05_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 20, "m05_eff_b_00%02d.png", "m05_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m05_eff_a_00%02d.png", "m05_eff_c", 1.0f/30.0f);
                break;
            case 6:
                CacheAniForMace(lc_iBaseID+0, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_c", 1.0f/30.0f);
                CacheAni(373, 1, 14, "m06_eff_a_00%02d.png", "hero_fire", 1.0f/30.0f);
                break;
            case 7:
                CacheAniForMace(lc_iBaseID+0, 1, 20, "m07_eff_a_00%02d.png", "m07_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "eff_explosion_b_00%02d.png", "m07_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m07_eff_a_00%02d.png", "m07_eff_c", 1.0f/30.0f);
                break;
            case 8:
                CacheAniForMace(lc_iBaseID+0, 1, 30, "m08_eff_a_00%02d.png", "m08_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "m08_eff_a_00%02d.png", "m08_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m08_eff_a_00%02d.png", "m08_eff_c", 1.0f/30.0f);
                break;
            case 9:
                CacheAniForMace(lc_iBaseID+0, 1, 40, "m09_eff_a_00%02d.png", "m09_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "m09_eff_a_00%02d.png", "m09_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m09_eff_a_00%02d.png", "m09_eff_c", 1.0f/30.0f);
                break;
            case 10:
                CacheAniForMace(lc_iBaseID+0, 1, 7, "m10_eff_a_00%02d.png", "m10_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 14, "m10_eff_b_00%02d.png", "m10_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m10_eff_c_00%02d.png", "m10_eff_c", 1.0f/30.0f);
                CacheAni(337, 1, 29, "m10_eff_c_00%02d.png", "m10_eff_poison", 1.0f/30.0f);
                break;
            case 11:
                CacheAniForMace(lc_iBaseID+0, 1, 25, "m11_eff_a_00%02d.png", "m11_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "eff_explosion_a_00%02d.png", "m11_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m11_eff_a_00%02d.png", "m11_eff_c", 1.0f/30.0f);
                break;
        }
    }

    /**
     * This covers equip slots 0..2 in order. The loop index doubles as p_iIndex, so slot 0 takes
     * IDs 391..395 and 0..2.
     */
    public void PrecacheSwords()
    {
        for(int lc_i=0; lc_i<3; lc_i++)
        {
            int lc_iItemNum = 0;
            long lc_dwItemID = m_pItemManager.EquipGetItem(lc_i);
            // An empty slot (item ID 0) falls back to sword 1, so every slot still gets a full set
            // of animations.
            if(lc_dwItemID == 0L)
            {
                lc_iItemNum = 1;
            }
            else
            {
                lc_iItemNum = m_pItemManager.GetItemNum(lc_dwItemID);
            }

            PrecacheSword(lc_i, lc_iItemNum);
        }
    }

    public void PrecacheSword(int p_iIndex, int p_iSwordNum)
    {
        // Only this switch loads sword plists. Numbers outside 1..11 load none, but the animations
        // below are still built from their s%02d names.
        switch(p_iSwordNum)
        {
            case 1:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
                break;
            case 2:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s02_1.plist");
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s02_2.plist");
                break;
            case 3:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s03_1.plist");
                break;
            case 4:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s04_1.plist");
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s04_2.plist");
                break;
            case 5:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s05_1.plist");
                break;
            case 6:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s06_1.plist");
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s06_2.plist");
                break;
            case 7:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s07_1.plist");
                break;
            case 8:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s08_1.plist");
                break;
            case 9:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s09_1.plist");
                break;
            case 10:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s10_1.plist");
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s10_2.plist");
                break;
            case 11:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s11_1.plist");
                break;
        }

        // This follows the same ID layout as PrecacheMace, so a sword and a mace for the same
        // p_iIndex use the same IDs.
        int lc_iBaseID = 391 + (5 * p_iIndex);					//special -> bash, wait, run(360~390)에 이은 아이디를 할당하자.
        String lc_pStr = String.format("s%02d_attack_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+0, 1, 10, lc_pStr, "m01_attack", 1.0f/30.0f);
        lc_pStr = String.format("s%02d_attack_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+1, 10, 1, lc_pStr, "m01_attack_dly", 1.0f/30.0f);
        lc_pStr = String.format("s%02d_dead_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+2, 1, 20, lc_pStr, "m01_dead", 1.0f/30.0f);
        lc_pStr = String.format("s%02d_wait_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+3, 1, 12, lc_pStr, "m01_wait", 1.0f/30.0f);
        lc_pStr = String.format("s%02d_walk_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+4, 1, 12, lc_pStr, "m01_walk", 1.0f/30.0f);

        lc_iBaseID = 0 + (3 * p_iIndex);								//이펙트 아이디를 할당하자.
        switch(p_iSwordNum)
        {
            case 1:
                // Swords 1..10 reuse eff_burn frames with the range arguments reversed (10, 1).
                // Only sword 11 uses its own effect frames, with 1, 20.
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m01_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m01_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m01_eff_c", 1.0f/30.0f);
                break;
            case 2:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m02_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m02_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m02_eff_c", 1.0f/30.0f);
                CacheAni(377, 1, 0, "s02_arrow.png", "s02_arrow", 1.0f/30.0f);
                break;
            case 3:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m03_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m03_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m03_eff_c", 1.0f/30.0f);
                CacheAni(353, 1, 19, "s03_eff_b_00%02d.png", "s03_eff_b", 1.0f/30.0f);
                break;
            case 4:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m04_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m04_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m04_eff_c", 1.0f/30.0f);
                CacheAni(378, 1, 0, "s04_arrow.png", "s04_arrow", 1.0f/30.0f);
                CacheAni(352, 1, 15, "s04_gas_00%02d.png", "s04_gas", 1.0f/30.0f);
                CacheAni(357, 1, 29, "s04_eff_00%02d.png", "s04_eff", 1.0f/30.0f);
                break;
            case 5:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m05_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m05_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m05_eff_c", 1.0f/30.0f);
                break;
            case 6:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m06_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m06_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m06_eff_c", 1.0f/30.0f);
                CacheAni(354, 1, 19, "s06_eff_b_00%02d.png", "s06_eff_b", 1.0f/30.0f);
                break;
            case 7:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m07_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m07_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m07_eff_c", 1.0f/30.0f);
                break;
            case 8:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m08_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m08_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m08_eff_c", 1.0f/30.0f);
                break;
            case 9:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m09_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m09_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m09_eff_c", 1.0f/30.0f);
                break;
            case 10:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m10_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m10_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m10_eff_c", 1.0f/30.0f);
                CacheAni(355, 1, 20, "s10_eff_a_00%02d.png", "s10_eff_a", 1.0f/30.0f);
                CacheAni(356, 1, 20, "s10_eff_b_00%02d.png", "s10_eff_b", 1.0f/30.0f);
                break;
            case 11:
                CacheAniForMace(lc_iBaseID+0, 1, 20, "s11_eff_00%02d.png", "m11_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "s11_eff_00%02d.png", "m11_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "s11_eff_00%02d.png", "m11_eff_c", 1.0f/30.0f);
                break;
        }
    }

    public void PrecacheWagon()
    {
        // Only hero kind 0 loads w01.plist and caches the wagon animations. Every other kind goes
        // to PrecacheForChar instead.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("w01.plist");

            CacheAni(5, 1, 20, "wagon_dead_00%02d.png", "wagon_dead", 1.0f/30.0f);
            // "wagon_wait" is built from the walk frames with a count of 1.
            CacheAni(6, 1, 1, "wagon_walk_00%02d.png", "wagon_wait", 1.0f/30.0f);
            // Walk is the only animation here with 2/30 as the last argument, double the 1/30 used
            // everywhere else.
            CacheAni(7, 1, 12, "wagon_walk_00%02d.png", "wagon_walk", 2.0f/30.0f);

            sharedAppDelegate().m_pSoundManager.LoadCommonForChar(16842754L);
        }
        else
            sharedAppDelegate().PrecacheForChar(34078732L);
    }
}
