package com.Galrovio.KorGG;

import android.app.Activity;
import com.my.DB.DBInfo;
import java.util.Set;
import org.cocos2d.nodes.CCSpriteFrameCache;

/**
 * In this part, this Activity subclass preloads sprite frames, animations and sounds for one
 * character kind at a time. Each pl_ field keeps what addSpriteFrames returned for its plist, so a
 * later call can tell that the plist was already added.
 */
public class AppDelegate extends Activity {

    /**
     * Each field matches the plist with the same stem: pl_e01_01 holds the result for
     * "e01_01.plist". PrecacheForChar only assigns these fields. When gkGameKind is 2, a non-null
     * value in the field a case tests makes the next call return at once.
     */
    public Set<String> pl_b01_01;
    public Set<String> pl_b02_01;
    /**
     * The _02 fields are filled together with their _01 partner. The guards in PrecacheForChar
     * read only the _01 field, so a kind with two plists counts as loaded once its _01 field is
     * set.
     */
    public Set<String> pl_b02_02;
    public Set<String> pl_b03_01;
    public Set<String> pl_b04_01;
    public Set<String> pl_b04_02;
    public Set<String> pl_b05_01;
    public Set<String> pl_b06_01;
    public Set<String> pl_b07_01;
    public Set<String> pl_b08_01;
    public Set<String> pl_b09_01;
    public Set<String> pl_b10_01;
    public Set<String> pl_b10_02;
    public Set<String> pl_e01_01;
    public Set<String> pl_e02_01;
    public Set<String> pl_e02_02;
    public Set<String> pl_e03_01;
    public Set<String> pl_e04_01;
    public Set<String> pl_e04_02;
    public Set<String> pl_e05_01;
    public Set<String> pl_e06_01;
    public Set<String> pl_e06_02;
    public Set<String> pl_e07_01;
    public Set<String> pl_e07_02;
    public Set<String> pl_e08_01;
    public Set<String> pl_e09_01;
    public Set<String> pl_e09_02;
    public Set<String> pl_e10_01;
    public Set<String> pl_e10_02;
    public Set<String> pl_e11_01;
    public Set<String> pl_e12_01;
    public Set<String> pl_e12_02;
    public Set<String> pl_e13_01;
    public Set<String> pl_e14_01;
    public Set<String> pl_e14_02;
    public Set<String> pl_e15_01;
    public Set<String> pl_e15_02;
    public Set<String> pl_e16_01;
    public Set<String> pl_e16_02;
    public Set<String> pl_e17_01;
    public Set<String> pl_e18_01;
    public Set<String> pl_e18_02;
    public Set<String> pl_e19_01;
    public Set<String> pl_e19_02;
    public Set<String> pl_e20_01;
    public Set<String> pl_e20_02;
    public Set<String> pl_e21_01;
    public Set<String> pl_e22_01;
    public Set<String> pl_e22_02;
    public Set<String> pl_e23_01;
    public Set<String> pl_e24_01;
    public Set<String> pl_e24_02;
    public Set<String> pl_e25_01;
    public Set<String> pl_e26_01;
    public Set<String> pl_e26_02;
    public Set<String> pl_e27_01;
    public Set<String> pl_e27_02;
    public Set<String> pl_e28_01;
    public Set<String> pl_e28_02;
    public Set<String> pl_e29_01;
    public Set<String> pl_e30_01;
    public Set<String> pl_e30_02;
    public Set<String> pl_e31_01;
    public Set<String> pl_e31_02;
    public Set<String> pl_e32_01;
    public Set<String> pl_e32_02;
    public Set<String> pl_e33_01;
    public Set<String> pl_e33_02;
    public Set<String> pl_e34_01;
    public Set<String> pl_e34_02;
    public Set<String> pl_e35_01;
    public Set<String> pl_e36_01;
    public Set<String> pl_e37_01;
    public Set<String> pl_e38_01;
    public Set<String> pl_e39_01;
    public Set<String> pl_e39_02;
    public Set<String> pl_e40_01;
    public Set<String> pl_e40_02;
    /**
     * This field is loaded in the same case as pl_eff_e_base, but only pl_eff_e_base is tested
     * before reloading.
     */
    public Set<String> pl_enemybase;
    public Set<String> pl_eff_e_base;

    /**
     * Adds the atlases and caches the animations for one kind, then loads its sounds.
     * 33816577..33816616 are forty consecutive cases, e01 through e40 in order. 34078721..34078730
     * are b01 through b10. 34078731 loads the base atlases, 34078732 the woodhorse set and
     * 34078733 the hero2 and s01 set. A kind that matches no case loads no frames but still
     * reaches the sound loading below.
     */
    public void PrecacheForChar( long p_dwCharKindNum )
    {
        // The switch uses the long truncated to int, but the range checks below compare the full
        // long. For example, 4328783873L casts to 33816577. It loads the e01 frames here but fails
        // every range test, so it gets no DB sounds.
        switch( (int)p_dwCharKindNum )
        {
            // These labels are the framework constants android.R.attr.label and
            // android.R.attr.name, compared by value with the cast kind. They must differ from
            // every numeric label below or the switch will not compile. Neither value falls in the
            // ranges below, so these two kinds get LoadCommonForChar but no DB sounds.
            case android.R.attr.label:
            {
                PrecacheForAlly();
                break;
            }

            case android.R.attr.name:
            {
                PrecacheForAlly02();
                break;
            }

            case 33816577:
            {
                // This return leaves the whole method, not only the switch, so LoadCommonForChar
                // and the DB sounds are skipped too. For any other gkGameKind, the plist is added
                // again and the field reassigned on every call. The same guard shape repeats in
                // each e and b case with that case's own _01 field.
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e01_01 != null) )
                {
                    return;
                }

                pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e01_01.plist" );

                // The first argument is an id, and no id repeats among the calls in this method.
                // Kind eNN uses 99 + 4*(NN-1) through three more, so e10 gets 135..138. "%02d"
                // after the literal "00" pads the number, so 7 gives "e01_att_0007.png".
                // 0.033333335f is 1/30 rounded to float.
                CacheAni( 99,  1, 10, "e01_att_00%02d.png", "ene01_attack", 0.033333335f );
                // The _dly call names the same att frames. Its second argument equals the third
                // argument of the attack call above (10 here). This pairing holds in every case,
                // so a change to an attack length needs the same change in its _dly line.
                CacheAni( 100, 10,  1, "e01_att_00%02d.png", "ene01_attack_dly", 0.033333335f );
                CacheAni( 101, 1, 16, "e01_down_00%02d.png", "ene01_down", 0.033333335f );
                // This walk uses twice the usual delay, about 0.0667. Which kinds get the doubled
                // walk varies case by case: e01 does and e02 does not.
                CacheAni( 102, 1, 12, "e01_walk_00%02d.png", "ene01_walk", 0.033333335f*2 );

                break;
            }

            case 33816578:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e02_01 != null) )
                {
                    return;
                }

                pl_e02_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e02_01.plist" );
                // This kind has two plists, but only pl_e02_01 is tested by the guard above.
                pl_e02_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e02_02.plist" );

                CacheAni( 103, 1, 16, "e02_att_00%02d.png", "ene02_attack", 0.033333335f );
                CacheAni( 104, 16,  1, "e02_att_00%02d.png", "ene02_attack_dly", 0.033333335f );
                CacheAni( 105, 1, 16, "e02_down_00%02d.png", "ene02_down", 0.033333335f );
                CacheAni( 106, 1, 12, "e02_walk_00%02d.png", "ene02_walk", 0.033333335f );

                // obj_bone is loaded by e02 under a name without the kind number. e22 caches its
                // own "obj_bone_22" with id 406, so the two entries do not share a name or id.
                CacheAni( 381, 1,  4, "e02_bone_00%02d.png", "obj_bone", 0.033333335f );

                break;
            }

            case 33816579:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e03_01 != null) )
                {
                    return;
                }

                pl_e03_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e03_01.plist" );

                CacheAni( 107, 1, 10, "e03_att_00%02d.png", "ene03_attack", 0.033333335f );
                CacheAni( 108, 10,  1, "e03_att_00%02d.png", "ene03_attack_dly", 0.033333335f );
                CacheAni( 109, 1, 16, "e03_down_00%02d.png", "ene03_down", 0.033333335f );
                CacheAni( 110, 1, 12, "e03_walk_00%02d.png", "ene03_walk", 0.033333335f );

                break;
            }

            case 33816580:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e04_01 != null) )
                {
                    return;
                }

                pl_e04_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e04_01.plist" );
                pl_e04_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e04_02.plist" );

                CacheAni( 111, 1, 10, "e04_att_00%02d.png", "ene04_attack", 0.033333335f );
                CacheAni( 112, 10,  1, "e04_att_00%02d.png", "ene04_attack_dly", 0.033333335f );
                CacheAni( 113, 1, 16, "e04_down_00%02d.png", "ene04_down", 0.033333335f );
                CacheAni( 114, 1, 12, "e04_walk_00%02d.png", "ene04_walk", 0.033333335f );

                break;
            }

            case 33816581:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e05_01 != null) )
                {
                    return;
                }

                pl_e05_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e05_01.plist" );

                CacheAni( 115, 1, 15, "e05_att_00%02d.png", "ene05_attack", 0.033333335f );
                CacheAni( 116, 15,  1, "e05_att_00%02d.png", "ene05_attack_dly", 0.033333335f );
                CacheAni( 117, 1, 16, "e05_down_00%02d.png", "ene05_down", 0.033333335f );
                CacheAni( 118, 1, 12, "e05_walk_00%02d.png", "ene05_walk", 0.033333335f*2 );

                break;
            }

            case 33816582:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e06_01 != null) )
                {
                    return;
                }

                pl_e06_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e06_01.plist" );
                pl_e06_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e06_02.plist" );

                CacheAni( 119, 1, 20, "e06_att_00%02d.png", "ene06_attack", 0.033333335f );
                CacheAni( 120, 20,  1, "e06_att_00%02d.png", "ene06_attack_dly", 0.033333335f );
                CacheAni( 121, 1, 16, "e06_down_00%02d.png", "ene06_down", 0.033333335f );
                CacheAni( 122, 1, 12, "e06_walk_00%02d.png", "ene06_walk", 0.033333335f );

                // A third argument of 0 appears only with a literal file name that has no %02d,
                // such as "e06_arrow.png" here.
                CacheAni( 382, 1,  0, "e06_arrow.png", "obj_sk_arrow", 0.033333335f );

                break;
            }

            case 33816583:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e07_01 != null) )
                {
                    return;
                }

                pl_e07_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e07_01.plist" );
                pl_e07_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e07_02.plist" );

                CacheAni( 123, 1, 15, "e07_att_00%02d.png", "ene07_attack", 0.033333335f );
                CacheAni( 124, 15,  1, "e07_att_00%02d.png", "ene07_attack_dly", 0.033333335f );
                CacheAni( 125, 1, 16, "e07_down_00%02d.png", "ene07_down", 0.033333335f );
                CacheAni( 126, 1, 12, "e07_walk_00%02d.png", "ene07_walk", 0.033333335f*2 );

                break;
            }

            case 33816584:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e08_01 != null) )
                {
                    return;
                }

                pl_e08_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e08_01.plist" );

                CacheAni( 127, 1, 15, "e08_att_00%02d.png", "ene08_attack", 0.033333335f );
                CacheAni( 128, 15,  1, "e08_att_00%02d.png", "ene08_attack_dly", 0.033333335f );
                CacheAni( 129, 1, 16, "e08_down_00%02d.png", "ene08_down", 0.033333335f );
                CacheAni( 130, 1, 12, "e08_walk_00%02d.png", "ene08_walk", 0.033333335f*2 );

                break;
            }

            case 33816585:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e09_01 != null) )
                {
                    return;
                }

                pl_e09_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e09_01.plist" );
                pl_e09_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e09_02.plist" );

                CacheAni( 131, 1, 15, "e09_att_00%02d.png", "ene09_attack", 0.033333335f );
                CacheAni( 132, 15,  1, "e09_att_00%02d.png", "ene09_attack_dly", 0.033333335f );
                CacheAni( 133, 1, 16, "e09_down_00%02d.png", "ene09_down", 0.033333335f );
                CacheAni( 134, 1, 12, "e09_walk_00%02d.png", "ene09_walk", 0.033333335f );

                break;
            }

            case 33816586:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e10_01 != null) )
                {
                    return;
                }

                pl_e10_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e10_01.plist" );
                pl_e10_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e10_02.plist" );

                CacheAni( 135, 1, 15, "e10_att_00%02d.png", "ene10_attack", 0.033333335f );
                CacheAni( 136, 15,  1, "e10_att_00%02d.png", "ene10_attack_dly", 0.033333335f );
                CacheAni( 137, 1, 16, "e10_down_00%02d.png", "ene10_down", 0.033333335f );
                CacheAni( 138, 1, 12, "e10_walk_00%02d.png", "ene10_walk", 0.033333335f*2 );

                // e10 adds two extra animations past its four standard ones. e30 mirrors them
                // under the suffixed names e30_eff and obj_to_30 with ids 411 and 408.
                CacheAni( 320, 1, 15, "e10_eff_00%02d.png", "e10_eff", 0.033333335f );
                CacheAni( 383, 1, 15, "e10_to_00%02d.png", "obj_to", 0.033333335f );

                break;
            }

            case 33816587:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e11_01 != null) )
                {
                    return;
                }

                pl_e11_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e11_01.plist" );

                CacheAni( 139, 1, 10, "e11_att_00%02d.png", "ene11_attack", 0.033333335f );
                CacheAni( 140, 10,  1, "e11_att_00%02d.png", "ene11_attack_dly", 0.033333335f );
                CacheAni( 141, 1, 16, "e11_down_00%02d.png", "ene11_down", 0.033333335f );
                CacheAni( 142, 1, 12, "e11_walk_00%02d.png", "ene11_walk", 0.033333335f );

                break;
            }

            case 33816588:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e12_01 != null) )
                {
                    return;
                }

                pl_e12_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e12_01.plist" );
                pl_e12_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e12_02.plist" );

                // For e12 the attack and its _dly both use 1 and 1. The pairing rule still holds
                // because the third value of the attack is 1. e20, e32 and e40 follow the same
                // pattern.
                CacheAni( 143, 1, 1, "e12_att_00%02d.png", "ene12_attack", 0.033333335f );
                CacheAni( 144, 1,  1, "e12_att_00%02d.png", "ene12_attack_dly", 0.033333335f );
                CacheAni( 145, 1, 16, "e12_down_00%02d.png", "ene12_down", 0.033333335f );
                CacheAni( 146, 1, 12, "e12_walk_00%02d.png", "ene12_walk", 0.033333335f*2 );

                break;
            }

            case 33816589:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e13_01 != null) )
                {
                    return;
                }

                pl_e13_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e13_01.plist" );

                CacheAni( 147, 1, 15, "e13_att_00%02d.png", "ene13_attack", 0.033333335f );
                CacheAni( 148, 15,  1, "e13_att_00%02d.png", "ene13_attack_dly", 0.033333335f );
                CacheAni( 149, 1, 16, "e13_down_00%02d.png", "ene13_down", 0.033333335f );
                CacheAni( 150, 1, 12, "e13_walk_00%02d.png", "ene13_walk", 0.033333335f*2 );

                break;
            }

            case 33816590:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e14_01 != null) )
                {
                    return;
                }

                pl_e14_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e14_01.plist" );
                pl_e14_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e14_02.plist" );

                CacheAni( 151, 1, 20, "e14_att_00%02d.png", "ene14_attack", 0.033333335f );
                CacheAni( 152, 20,  1, "e14_att_00%02d.png", "ene14_attack_dly", 0.033333335f );
                CacheAni( 153, 1, 16, "e14_down_00%02d.png", "ene14_down", 0.033333335f );
                CacheAni( 154, 1, 12, "e14_walk_00%02d.png", "ene14_walk", 0.033333335f );

                // e14_pumpkin and obj_pumpkin both draw on the e14_pumpkin frames, with different
                // numbers (8, 8 against 1, 15) and different ids. e34 repeats this with ids 412
                // and 409.
                CacheAni( 326, 8,  8, "e14_pumpkin_00%02d.png", "e14_pumpkin", 0.033333335f );
                CacheAni( 384, 1, 15, "e14_pumpkin_00%02d.png", "obj_pumpkin", 0.033333335f );

                break;
            }

            case 33816591:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e15_01 != null) )
                {
                    return;
                }

                pl_e15_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e15_01.plist" );
                pl_e15_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e15_02.plist" );

                CacheAni( 155, 1, 10, "e15_att_00%02d.png", "ene15_attack", 0.033333335f );
                CacheAni( 156, 10,  1, "e15_att_00%02d.png", "ene15_attack_dly", 0.033333335f );
                CacheAni( 157, 1, 16, "e15_down_00%02d.png", "ene15_down", 0.033333335f );
                CacheAni( 158, 1, 12, "e15_walk_00%02d.png", "ene15_walk", 0.033333335f*2 );

                break;
            }

            case 33816592:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e16_01 != null) )
                {
                    return;
                }

                pl_e16_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e16_01.plist" );
                pl_e16_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e16_02.plist" );

                CacheAni( 159, 1, 10, "e16_att_00%02d.png", "ene16_attack", 0.033333335f );
                CacheAni( 160, 10,  1, "e16_att_00%02d.png", "ene16_attack_dly", 0.033333335f );
                CacheAni( 161, 1, 16, "e16_down_00%02d.png", "ene16_down", 0.033333335f );
                // ene16_walk uses 0.0625f, which is 1/16. It is the only delay in this method that
                // is neither 1/30 nor twice that.
                CacheAni( 162, 1, 12, "e16_walk_00%02d.png", "ene16_walk", 0.0625f );

                break;
            }

            case 33816593:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e17_01 != null) )
                {
                    return;
                }

                pl_e17_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e17_01.plist" );

                // 75 is the longest e attack. %02d still yields a two-digit number here, giving
                // "e17_att_0075.png".
                CacheAni( 163, 1, 75, "e17_att_00%02d.png", "ene17_attack", 0.033333335f );
                CacheAni( 164, 75,  1, "e17_att_00%02d.png", "ene17_attack_dly", 0.033333335f );
                CacheAni( 165, 1, 16, "e17_down_00%02d.png", "ene17_down", 0.033333335f );
                CacheAni( 166, 1, 12, "e17_walk_00%02d.png", "ene17_walk", 0.033333335f );

                break;
            }

            case 33816594:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e18_01 != null) )
                {
                    return;
                }

                pl_e18_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e18_01.plist" );
                pl_e18_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e18_02.plist" );

                CacheAni( 167, 1, 20, "e18_att_00%02d.png", "ene18_attack", 0.033333335f );
                CacheAni( 168, 20,  1, "e18_att_00%02d.png", "ene18_attack_dly", 0.033333335f );
                CacheAni( 169, 1, 16, "e18_down_00%02d.png", "ene18_down", 0.033333335f );
                CacheAni( 170, 1, 12, "e18_walk_00%02d.png", "ene18_walk", 0.033333335f );

                // e18 and e38 each cache a single literal lazer image. They are kept apart as
                // obj_lazer (385) and obj_lazer_38 (410).
                CacheAni( 385, 1,  0, "e18_lazer.png", "obj_lazer", 0.033333335f );

                break;
            }

            case 33816595:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e19_01 != null) )
                {
                    return;
                }

                pl_e19_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e19_01.plist" );
                pl_e19_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e19_02.plist" );

                CacheAni( 171, 1, 15, "e19_att_00%02d.png", "ene19_attack", 0.033333335f );
                CacheAni( 172, 15,  1, "e19_att_00%02d.png", "ene19_attack_dly", 0.033333335f );
                CacheAni( 173, 1, 16, "e19_down_00%02d.png", "ene19_down", 0.033333335f );
                CacheAni( 174, 1, 12, "e19_walk_00%02d.png", "ene19_walk", 0.033333335f );

                break;
            }

            case 33816596:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e20_01 != null) )
                {
                    return;
                }

                pl_e20_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e20_01.plist" );
                pl_e20_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e20_02.plist" );

                CacheAni( 175, 1,  1, "e20_att_00%02d.png", "ene20_attack", 0.033333335f );
                CacheAni( 176, 1,  1, "e20_att_00%02d.png", "ene20_attack_dly", 0.033333335f );
                CacheAni( 177, 1, 16, "e20_down_00%02d.png", "ene20_down", 0.033333335f );
                CacheAni( 178, 1, 12, "e20_walk_00%02d.png", "ene20_walk", 0.033333335f*2 );

                break;
            }

            case 33816597:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e21_01 != null) )
                {
                    return;
                }

                pl_e21_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e21_01.plist" );

                CacheAni( 179, 1, 10, "e21_att_00%02d.png", "ene21_attack", 0.033333335f );
                CacheAni( 180, 10,  1, "e21_att_00%02d.png", "ene21_attack_dly", 0.033333335f );
                CacheAni( 181, 1, 16, "e21_down_00%02d.png", "ene21_down", 0.033333335f );
                CacheAni( 182, 1, 12, "e21_walk_00%02d.png", "ene21_walk", 0.033333335f*2 );

                break;
            }

            case 33816598:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e22_01 != null) )
                {
                    return;
                }

                pl_e22_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e22_01.plist" );
                pl_e22_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e22_02.plist" );

                CacheAni( 183, 1, 16, "e22_att_00%02d.png", "ene22_attack", 0.033333335f );
                CacheAni( 184, 16,  1, "e22_att_00%02d.png", "ene22_attack_dly", 0.033333335f );
                CacheAni( 185, 1, 16, "e22_down_00%02d.png", "ene22_down", 0.033333335f );
                CacheAni( 186, 1, 12, "e22_walk_00%02d.png", "ene22_walk", 0.033333335f );

                CacheAni( 406, 1,  4, "e22_bone_00%02d.png", "obj_bone_22", 0.033333335f );

                break;
            }

            case 33816599:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e23_01 != null) )
                {
                    return;
                }

                pl_e23_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e23_01.plist" );

                CacheAni( 187, 1, 10, "e23_att_00%02d.png", "ene23_attack", 0.033333335f );
                CacheAni( 188, 10,  1, "e23_att_00%02d.png", "ene23_attack_dly", 0.033333335f );
                CacheAni( 189, 1, 16, "e23_down_00%02d.png", "ene23_down", 0.033333335f );
                CacheAni( 190, 1, 12, "e23_walk_00%02d.png", "ene23_walk", 0.033333335f );

                break;
            }

            case 33816600:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e24_01 != null) )
                {
                    return;
                }

                pl_e24_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e24_01.plist" );
                pl_e24_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e24_02.plist" );

                CacheAni( 191, 1, 10, "e24_att_00%02d.png", "ene24_attack", 0.033333335f );
                CacheAni( 192, 10,  1, "e24_att_00%02d.png", "ene24_attack_dly", 0.033333335f );
                CacheAni( 193, 1, 16, "e24_down_00%02d.png", "ene24_down", 0.033333335f );
                CacheAni( 194, 1, 12, "e24_walk_00%02d.png", "ene24_walk", 0.033333335f );

                break;
            }

            case 33816601:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e25_01 != null) )
                {
                    return;
                }

                pl_e25_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e25_01.plist" );

                CacheAni( 195, 1, 15, "e25_att_00%02d.png", "ene25_attack", 0.033333335f );
                CacheAni( 196, 15,  1, "e25_att_00%02d.png", "ene25_attack_dly", 0.033333335f );
                CacheAni( 197, 1, 16, "e25_down_00%02d.png", "ene25_down", 0.033333335f );
                CacheAni( 198, 1, 12, "e25_walk_00%02d.png", "ene25_walk", 0.033333335f*2 );

                break;
            }        

            case 33816602:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e26_01 != null) )
                {
                    return;
                }

                pl_e26_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e26_01.plist" );
                pl_e26_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e26_02.plist" );

                CacheAni( 199, 1, 20, "e26_att_00%02d.png", "ene26_attack", 0.033333335f );
                CacheAni( 200, 20,  1, "e26_att_00%02d.png", "ene26_attack_dly", 0.033333335f );
                CacheAni( 201, 1, 16, "e26_down_00%02d.png", "ene26_down", 0.033333335f );
                CacheAni( 202, 1, 12, "e26_walk_00%02d.png", "ene26_walk", 0.033333335f );

                CacheAni( 407, 1,  0, "e26_arrow.png", "obj_sk_arrow_26", 0.033333335f );

                break;
            }

            case 33816603:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e27_01 != null) )
                {
                    return;
                }

                pl_e27_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e27_01.plist" );
                pl_e27_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e27_02.plist" );

                CacheAni( 203, 1, 15, "e27_att_00%02d.png", "ene27_attack", 0.033333335f );
                CacheAni( 204, 15,  1, "e27_att_00%02d.png", "ene27_attack_dly", 0.033333335f );
                CacheAni( 205, 1, 16, "e27_down_00%02d.png", "ene27_down", 0.033333335f );
                CacheAni( 206, 1, 12, "e27_walk_00%02d.png", "ene27_walk", 0.033333335f*2 );

                break;
            }

            case 33816604:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e28_01 != null) )
                {
                    return;
                }

                pl_e28_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e28_01.plist" );
                pl_e28_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e28_02.plist" );

                CacheAni( 207, 1, 15, "e28_att_00%02d.png", "ene28_attack", 0.033333335f );
                CacheAni( 208, 15,  1, "e28_att_00%02d.png", "ene28_attack_dly", 0.033333335f );
                CacheAni( 209, 1, 16, "e28_down_00%02d.png", "ene28_down", 0.033333335f );
                CacheAni( 210, 1, 12, "e28_walk_00%02d.png", "ene28_walk", 0.033333335f*2 );

                break;
            }

            case 33816605:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e29_01 != null) )
                {
                    return;
                }

                pl_e29_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e29_01.plist" );

                CacheAni( 211, 1, 15, "e29_att_00%02d.png", "ene29_attack", 0.033333335f );
                CacheAni( 212, 15,  1, "e29_att_00%02d.png", "ene29_attack_dly", 0.033333335f );
                CacheAni( 213, 1, 16, "e29_down_00%02d.png", "ene29_down", 0.033333335f );
                CacheAni( 214, 1, 12, "e29_walk_00%02d.png", "ene29_walk", 0.033333335f );

                break;
            }

            case 33816606:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e30_01 != null) )
                {
                    return;
                }

                pl_e30_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e30_01.plist" );
                pl_e30_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e30_02.plist" );

                CacheAni( 215, 1, 15, "e30_att_00%02d.png", "ene30_attack", 0.033333335f );
                CacheAni( 216, 15,  1, "e30_att_00%02d.png", "ene30_attack_dly", 0.033333335f );
                CacheAni( 217, 1, 16, "e30_down_00%02d.png", "ene30_down", 0.033333335f );
                CacheAni( 218, 1, 12, "e30_walk_00%02d.png", "ene30_walk", 0.033333335f*2 );

                CacheAni( 411, 1, 15, "e30_eff_00%02d.png", "e30_eff", 0.033333335f );

                CacheAni( 408, 1, 15, "e30_to_00%02d.png", "obj_to_30", 0.033333335f );

                break;
            }

            case 33816607:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e31_01 != null) )
                {
                    return;
                }

                pl_e31_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e31_01.plist" );
                pl_e31_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e31_02.plist" );

                CacheAni( 219, 1, 10, "e31_att_00%02d.png", "ene31_attack", 0.033333335f );
                CacheAni( 220, 10,  1, "e31_att_00%02d.png", "ene31_attack_dly", 0.033333335f );
                CacheAni( 221, 1, 16, "e31_down_00%02d.png", "ene31_down", 0.033333335f );
                CacheAni( 222, 1, 12, "e31_walk_00%02d.png", "ene31_walk", 0.033333335f );

                break;
            }

            case 33816608:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e32_01 != null) )
                {
                    return;
                }

                pl_e32_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e32_01.plist" );
                pl_e32_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e32_02.plist" );

                CacheAni( 223, 1,  1, "e32_att_00%02d.png", "ene32_attack", 0.033333335f );
                CacheAni( 224, 1,  1, "e32_att_00%02d.png", "ene32_attack_dly", 0.033333335f );
                CacheAni( 225, 1, 16, "e32_down_00%02d.png", "ene32_down", 0.033333335f );
                CacheAni( 226, 1, 12, "e32_walk_00%02d.png", "ene32_walk", 0.033333335f*2 );

                break;
            }

            case 33816609:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e33_01 != null) )
                {
                    return;
                }

                pl_e33_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e33_01.plist" );
                pl_e33_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e33_02.plist" );

                CacheAni( 227, 1, 15, "e33_att_00%02d.png", "ene33_attack", 0.033333335f );
                CacheAni( 228, 15,  1, "e33_att_00%02d.png", "ene33_attack_dly", 0.033333335f );
                CacheAni( 229, 1, 16, "e33_down_00%02d.png", "ene33_down", 0.033333335f );
                CacheAni( 230, 1, 12, "e33_walk_00%02d.png", "ene33_walk", 0.033333335f*2 );

                break;
            }

            case 33816610:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e34_01 != null) )
                {
                    return;
                }

                pl_e34_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e34_01.plist" );
                pl_e34_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e34_02.plist" );

                CacheAni( 231, 1, 20, "e34_att_00%02d.png", "ene34_attack", 0.033333335f );
                CacheAni( 232, 20,  1, "e34_att_00%02d.png", "ene34_attack_dly", 0.033333335f );
                CacheAni( 233, 1, 16, "e34_down_00%02d.png", "ene34_down", 0.033333335f );
                CacheAni( 234, 1, 12, "e34_walk_00%02d.png", "ene34_walk", 0.033333335f );

                CacheAni( 412, 8,  8, "e34_pumpkin_00%02d.png", "e34_pumpkin", 0.033333335f );

                CacheAni( 409, 1, 15, "e34_pumpkin_00%02d.png", "obj_pumpkin_34", 0.033333335f );

                break;
            }

            case 33816611:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e35_01 != null) )
                {
                    return;
                }

                pl_e35_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e35_01.plist" );

                CacheAni( 235, 1, 10, "e35_att_00%02d.png", "ene35_attack", 0.033333335f );
                CacheAni( 236, 10,  1, "e35_att_00%02d.png", "ene35_attack_dly", 0.033333335f );
                CacheAni( 237, 1, 16, "e35_down_00%02d.png", "ene35_down", 0.033333335f );
                CacheAni( 238, 1, 12, "e35_walk_00%02d.png", "ene35_walk", 0.033333335f*2 );

                break;
            }

            case 33816612:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e36_01 != null) )
                {
                    return;
                }

                pl_e36_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e36_01.plist" );

                CacheAni( 239, 1, 10, "e36_att_00%02d.png", "ene36_attack", 0.033333335f );
                CacheAni( 240, 10,  1, "e36_att_00%02d.png", "ene36_attack_dly", 0.033333335f );
                CacheAni( 241, 1, 16, "e36_down_00%02d.png", "ene36_down", 0.033333335f );
                CacheAni( 242, 1, 12, "e36_walk_00%02d.png", "ene36_walk", 0.033333335f*2 );

                break;
            }

            case 33816613:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e37_01 != null) )
                {
                    return;
                }

                pl_e37_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e37_01.plist" );

                CacheAni( 243, 1, 75, "e37_att_00%02d.png", "ene37_attack", 0.033333335f );
                CacheAni( 244, 75,  1, "e37_att_00%02d.png", "ene37_attack_dly", 0.033333335f );
                CacheAni( 245, 1, 16, "e37_down_00%02d.png", "ene37_down", 0.033333335f );
                CacheAni( 246, 1, 12, "e37_walk_00%02d.png", "ene37_walk", 0.033333335f );

                break;
            }

            case 33816614:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e38_01 != null) )
                {
                    return;
                }

                pl_e38_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e38_01.plist" );

                CacheAni( 247, 1, 20, "e38_att_00%02d.png", "ene38_attack", 0.033333335f );
                CacheAni( 248, 20,  1, "e38_att_00%02d.png", "ene38_attack_dly", 0.033333335f );
                CacheAni( 249, 1, 16, "e38_down_00%02d.png", "ene38_down", 0.033333335f );
                CacheAni( 250, 1, 12, "e38_walk_00%02d.png", "ene38_walk", 0.033333335f );

                CacheAni( 410, 1,  0, "e38_lazer.png", "obj_lazer_38", 0.033333335f );

                break;
            }

            case 33816615:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e39_01 != null) )
                {
                    return;
                }

                pl_e39_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e39_01.plist" );
                pl_e39_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e39_02.plist" );

                CacheAni( 251, 1, 15, "e39_att_00%02d.png", "ene39_attack", 0.033333335f );
                CacheAni( 252, 15,  1, "e39_att_00%02d.png", "ene39_attack_dly", 0.033333335f );
                CacheAni( 253, 1, 16, "e39_down_00%02d.png", "ene39_down", 0.033333335f );
                CacheAni( 254, 1, 12, "e39_walk_00%02d.png", "ene39_walk", 0.033333335f );

                break;
            }

            case 33816616:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e40_01 != null) )
                {
                    return;
                }

                pl_e40_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e40_01.plist" );
                pl_e40_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e40_02.plist" );

                CacheAni( 255, 1,  1, "e40_att_00%02d.png", "ene40_attack", 0.033333335f );
                CacheAni( 256, 1,  1, "e40_att_00%02d.png", "ene40_attack_dly", 0.033333335f );
                CacheAni( 257, 1, 16, "e40_down_00%02d.png", "ene40_down", 0.033333335f );
                CacheAni( 258, 1, 12, "e40_walk_00%02d.png", "ene40_walk", 0.033333335f*2 );

                break;
            }

            case 34078721:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b01_01 != null) )
                {
                    return;
                }

                pl_b01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b01_01.plist" );

                // The b cases add a wait animation to the four standard ones and use "dead"
                // instead of "down". The _dly pairing with the attack length is the same as in the
                // e cases.
                CacheAni( 259, 1, 30, "b01_att_00%02d.png", "ebs01_attack", 0.033333335f );
                CacheAni( 260, 30,  1, "b01_att_00%02d.png", "ebs01_attack_dly", 0.033333335f );
                CacheAni( 261, 1, 16, "b01_dead_00%02d.png", "ebs01_dead", 0.033333335f );
                CacheAni( 262, 1, 12, "b01_walk_00%02d.png", "ebs01_walk", 0.033333335f );

                CacheAni( 263, 1, 12, "b01_wait_00%02d.png", "ebs01_wait", 0.033333335f );

                CacheAni( 319, 1, 15, "b01_summon_00%02d.png", "b01_summon", 0.033333335f );

                break;
            }

            case 34078722:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b02_01 != null) )
                {
                    return;
                }

                pl_b02_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b02_01.plist" );
                pl_b02_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b02_02.plist" );

                CacheAni( 264, 1, 15, "b02_att_00%02d.png", "ebs02_attack", 0.033333335f );
                CacheAni( 265, 15,  1, "b02_att_00%02d.png", "ebs02_attack_dly", 0.033333335f );
                CacheAni( 266, 1, 16, "b02_dead_00%02d.png", "ebs02_dead", 0.033333335f );
                CacheAni( 267, 1, 12, "b02_walk_00%02d.png", "ebs02_walk", 0.033333335f );

                CacheAni( 268, 1, 12, "b02_wait_00%02d.png", "ebs02_wait", 0.033333335f );

                CacheAni( 331, 1, 15, "b02_magic_00%02d.png", "b02_magic", 0.033333335f );

                // b02 caches two frog animations beside its magic effect. All three are guarded by
                // pl_b02_01 only.
                CacheAni( 368, 1, 12, "b02_frog_wait_00%02d.png", "b02_frog_wait", 0.033333335f );
                CacheAni( 369, 1, 16, "b02_frog_dead_00%02d.png", "b02_frog_dead", 0.033333335f );

                break;
            }

            case 34078723:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b03_01 != null) )
                {
                    return;
                }

                pl_b03_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b03_01.plist" );

                CacheAni( 269, 1, 30, "b03_att_00%02d.png", "ebs03_attack", 0.033333335f );
                CacheAni( 270, 30,  1, "b03_att_00%02d.png", "ebs03_attack_dly", 0.033333335f );
                CacheAni( 271, 1, 16, "b03_dead_00%02d.png", "ebs03_dead", 0.033333335f );
                CacheAni( 272, 1, 12, "b03_walk_00%02d.png", "ebs03_walk", 0.033333335f );

                CacheAni( 273, 1, 12, "b03_wait_00%02d.png", "ebs03_wait", 0.033333335f );

                break;
            }

            case 34078724:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b04_01 != null) )
                {
                    return;
                }

                pl_b04_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b04_01.plist" );
                pl_b04_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b04_02.plist" );

                CacheAni( 274, 1, 30, "b04_att_00%02d.png", "ebs04_attack", 0.033333335f );
                CacheAni( 275, 30,  1, "b04_att_00%02d.png", "ebs04_attack_dly", 0.033333335f );
                CacheAni( 276, 1, 16, "b04_dead_00%02d.png", "ebs04_dead", 0.033333335f );
                CacheAni( 277, 1, 12, "b04_walk_00%02d.png", "ebs04_walk", 0.033333335f );

                CacheAni( 278, 1, 12, "b04_wait_00%02d.png", "ebs04_wait", 0.033333335f );

                CacheAni( 330, 1, 15, "b04_summon_00%02d.png", "b04_summon", 0.033333335f );

                break;
            }

            case 34078725:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b05_01 != null) )
                {
                    return;
                }

                pl_b05_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b05_01.plist" );

                CacheAni( 279, 1, 15, "b05_att_00%02d.png", "ebs05_attack", 0.033333335f );
                CacheAni( 280, 15,  1, "b05_att_00%02d.png", "ebs05_attack_dly", 0.033333335f );
                CacheAni( 281, 1, 16, "b05_dead_00%02d.png", "ebs05_dead", 0.033333335f );
                CacheAni( 282, 1, 12, "b05_walk_00%02d.png", "ebs05_walk", 0.033333335f );

                CacheAni( 283, 1, 12, "b05_wait_00%02d.png", "ebs05_wait", 0.033333335f );

                break;
            }

            case 34078726:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b06_01 != null) )
                {
                    return;
                }

                pl_b06_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b06_01.plist" );

                // 90 is the largest frame value here. %02d pads to at least two digits, so 100
                // would give "b06_att_00100.png" instead of a four-digit suffix.
                CacheAni( 284, 1, 90, "b06_att_00%02d.png", "ebs06_attack", 0.033333335f );
                CacheAni( 285, 90,  1, "b06_att_00%02d.png", "ebs06_attack_dly", 0.033333335f );
                CacheAni( 286, 1, 16, "b06_dead_00%02d.png", "ebs06_dead", 0.033333335f );
                CacheAni( 287, 1, 12, "b06_walk_00%02d.png", "ebs06_walk", 0.033333335f );

                CacheAni( 288, 1, 12, "b06_wait_00%02d.png", "ebs06_wait", 0.033333335f );

                break;
            }

            case 34078727:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b07_01 != null) )
                {
                    return;
                }

                pl_b07_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b07_01.plist" );

                CacheAni( 289, 1, 15, "b07_att_00%02d.png", "ebs07_attack", 0.033333335f );
                CacheAni( 290, 15,  1, "b07_att_00%02d.png", "ebs07_attack_dly", 0.033333335f );
                CacheAni( 291, 1, 16, "b07_dead_00%02d.png", "ebs07_dead", 0.033333335f );
                CacheAni( 292, 1, 12, "b07_walk_00%02d.png", "ebs07_walk", 0.033333335f );

                CacheAni( 293, 1, 12, "b07_wait_00%02d.png", "ebs07_wait", 0.033333335f );

                // b07 caches two skill parts with different lengths (14 and 5) and unrelated ids,
                // 332 and 386.
                CacheAni( 332, 1, 14, "b07_skill_1a_00%02d.png", "b07_skill_1a", 0.033333335f );
                CacheAni( 386, 1,  5, "b07_skill_1b_00%02d.png", "b07_skill_1b", 0.033333335f );

                break;
            }

            case 34078728:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b08_01 != null) )
                {
                    return;
                }

                pl_b08_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b08_01.plist" );

                CacheAni( 294, 1, 16, "b08_att_00%02d.png", "ebs08_attack", 0.033333335f );
                CacheAni( 295, 16,  1, "b08_att_00%02d.png", "ebs08_attack_dly", 0.033333335f );
                CacheAni( 296, 1, 16, "b08_dead_00%02d.png", "ebs08_dead", 0.033333335f );
                CacheAni( 297, 1, 12, "b08_walk_00%02d.png", "ebs08_walk", 0.033333335f );

                CacheAni( 298, 1, 12, "b08_wait_00%02d.png", "ebs08_wait", 0.033333335f );

                CacheAni( 333, 1, 6, "b08_breath_00%02d.png", "b08_breath", 0.033333335f );

                break;
            }

            case 34078729:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b09_01 != null) )
                {
                    return;
                }

                pl_b09_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b09_01.plist" );

                CacheAni( 299, 1, 30, "b09_att_00%02d.png", "ebs09_attack", 0.033333335f );
                CacheAni( 300, 30,  1, "b09_att_00%02d.png", "ebs09_attack_dly", 0.033333335f );
                CacheAni( 301, 1, 16, "b09_dead_00%02d.png", "ebs09_dead", 0.033333335f );
                CacheAni( 302, 1, 12, "b09_walk_00%02d.png", "ebs09_walk", 0.033333335f );

                CacheAni( 303, 1, 12, "b09_wait_00%02d.png", "ebs09_wait", 0.033333335f );

                CacheAni( 334, 1, 29, "b09_poison_00%02d.png", "b09_poison", 0.033333335f );
                CacheAni( 387, 1, 20, "b09_kiss_00%02d.png", "b09_kiss", 0.033333335f );

                break;
            }

            case 34078730:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b10_01 != null) )
                {
                    return;
                }

                pl_b10_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b10_01.plist" );
                pl_b10_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b10_02.plist" );

                CacheAni( 304, 1, 30, "b10_att_00%02d.png", "ebs10_attack", 0.033333335f );
                CacheAni( 305, 30,  1, "b10_att_00%02d.png", "ebs10_attack_dly", 0.033333335f );
                CacheAni( 306, 1, 16, "b10_dead_00%02d.png", "ebs10_dead", 0.033333335f );
                CacheAni( 307, 1, 12, "b10_walk_00%02d.png", "ebs10_walk", 0.033333335f );

                CacheAni( 308, 1, 12, "b10_wait_00%02d.png", "ebs10_wait", 0.033333335f );

                CacheAni( 388, 1, 30, "b10_magic_00%02d.png", "b10_magic", 0.033333335f );

                CacheAni( 341, 1, 9, "b10_eff_00%02d.png", "b10_eff", 0.033333335f );

                break;
            }

            case 34078731:
            {
                // This case is guarded by pl_eff_e_base. pl_enemybase is added again alongside it
                // whenever the guard lets the case through.
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_eff_e_base != null) )
                {
                    return;
                }

                pl_eff_e_base = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "eff_e_base.plist" );

                pl_enemybase = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "enemybase.plist" );

                // This pattern has no "00" before the number, so 5 gives "eft_enemy_base_05.png"
                // rather than a "_0005" suffix as elsewhere.
                CacheAni( 338, 1, 18, "eft_enemy_base_%02d.png", "eft_enemy_base", 0.033333335f );

                CacheAni( 339, 1, 10, "tower_hit_00%02d.png", "tower_hit", 0.033333335f );

                // crash uses the doubled delay. tower_hit and eft_enemy_base above use the single
                // one.
                CacheAni( 340, 1, 20, "crash_00%02d.png", "crash", 0.033333335f*2 );

                break;
            }

            case 34078732:
            {
                // This case has no guard and stores no result, so all three plists are added again
                // on every call, whatever gkGameKind is.
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "woodhorse_01.plist" );
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "woodhorse_02.plist" );
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "woodhorse_03.plist" );

                // Every woodhorse entry uses the doubled delay except ebs12_eff further down.
                CacheAni( 309, 1,  0, "woodhorse_att.png", "ebs12_attack", 0.033333335f*2 );
                CacheAni( 310, 1,  0, "woodhorse_att.png", "ebs12_attack_dly", 0.033333335f*2 );
                CacheAni( 311, 1, 10, "woodhorse_dead_00%02d.png", "ebs12_dead", 0.033333335f*2 );
                CacheAni( 312, 1, 12, "woodhorse_walk_00%02d.png", "ebs12_walk", 0.033333335f*2 );

                CacheAni( 313, 1, 15, "woodhorse_att_head_00%02d.png", "ebs12_attack_head", 0.033333335f*2 );
                // The literal "0015" is the last frame of ebs12_attack_head, which runs 1 to 15
                // above. If that length changes, this name must change with it.
                CacheAni( 314, 1,  0, "woodhorse_att_head_0015.png", "ebs12_attack_dly_head", 0.033333335f*2 );
                CacheAni( 315, 1, 12, "woodhorse_walk_head_00%02d.png", "ebs12_walk_head", 0.033333335f*2 );

                // 목마에 이펙트 사용
                CacheAni( 358, 1,  6, "eff_u09_att2_00%02d.png", "ebs12_eff", 0.033333335f );

                break;
            }

            case 34078733:
            {
                // Like the woodhorse case, this case has no guard and reloads its plists on every
                // call.
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "d_01.plist" );
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "d_02.plist" );

                // hero2 uses ids 8..27 plus 351, apart from the ranges used by the e and b cases.
                CacheAni( 8, 1, 30, "hero2_change_change_00%02d.png", "hero2_change_change", 0.033333335f );

                CacheAni( 9, 1, 10, "hero2_attack_body_00%02d.png", "hero2_attack_body", 0.033333335f );
                CacheAni( 10, 10,  1, "hero2_attack_body_00%02d.png", "hero2_attack_dly_body", 0.033333335f );
                CacheAni( 11, 1, 20, "hero2_dead_00%02d.png", "hero2_dead_body", 0.033333335f );
                CacheAni( 12, 1, 12, "hero2_wait_body_00%02d.png", "hero2_wait_body", 0.033333335f );
                CacheAni( 13, 1, 12, "hero2_walk_body_00%02d.png", "hero2_walk_body", 0.033333335f );
                CacheAni( 14, 1, 15, "hero2_shout_body_00%02d.png", "hero2_shout_body", 0.033333335f );

                CacheAni( 15, 1, 10, "hero2_change_att_body_00%02d.png", "hero2_change_att_body", 0.033333335f );
                CacheAni( 16, 1, 12, "hero2_change_wait_body_00%02d.png", "hero2_change_wait_body", 0.033333335f );
                CacheAni( 17, 1, 12, "hero2_change_walk_body_00%02d.png", "hero2_change_walk_body", 0.033333335f );
                CacheAni( 18, 1, 15, "hero2_change_shout_body_00%02d.png", "hero2_change_shout_body", 0.033333335f );

                CacheAni( 19, 1, 10, "hero2_attack_manto_00%02d.png", "hero2_attack_manto", 0.033333335f );
                CacheAni( 20, 10,  1, "hero2_attack_manto_00%02d.png", "hero2_attack_dly_manto", 0.033333335f );
                CacheAni( 21, 1, 12, "hero2_wait_manto_00%02d.png", "hero2_wait_manto", 0.033333335f );
                CacheAni( 22, 1, 12, "hero2_walk_manto_00%02d.png", "hero2_walk_manto", 0.033333335f );
                CacheAni( 23, 1, 15, "hero2_shout_manto_00%02d.png", "hero2_shout_manto", 0.033333335f );

                // The leg waits are single literal images with a 0 third argument. The walks use
                // numbered frames.
                CacheAni( 24, 1, 0, "hero2_wait_leg.png", "hero2_wait_leg", 0.033333335f );
                CacheAni( 25, 1, 12, "hero2_walk_leg_00%02d.png", "hero2_walk_leg", 0.033333335f );

                CacheAni( 26, 1, 0, "hero2_change_wait_leg.png", "hero2_change_wait_leg", 0.033333335f );
                CacheAni( 27, 1, 12, "hero2_change_walk_leg_00%02d.png", "hero2_change_walk_leg", 0.033333335f );

                CacheAni( 351, 1, 20, "hero2_chnage_eff_00%02d.png", "hero2_change_eff", 0.033333335f );

                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "s01_1.plist" );

                // "%%" escapes the second placeholder, so String.format with 1 yields
                // "s01_attack_00%02d.png". The first number is filled in here and the second
                // "%02d" is left for CacheAni.
                String lc_pStr = String.format( "s%02d_attack_00%%02d.png", 1 );
                CacheAni( 415, 1, 10, lc_pStr, "s01_attack", 0.033333335f );

                lc_pStr = String.format( "s%02d_attack_00%%02d.png", 1 );
                CacheAni( 416, 10,  1, lc_pStr, "s01_attack_dly", 0.033333335f );

                lc_pStr = String.format( "s%02d_dead_00%%02d.png", 1 );
                CacheAni( 417, 1, 20, lc_pStr, "s01_dead", 0.033333335f );

                lc_pStr = String.format( "s%02d_wait_00%%02d.png", 1 );
                CacheAni( 418, 1, 12, lc_pStr, "s01_wait", 0.033333335f );

                lc_pStr = String.format( "s%02d_walk_00%%02d.png", 1 );
                CacheAni( 419, 1, 12, lc_pStr, "s01_walk", 0.033333335f );

                break;
            }
        }

        // This runs for every kind that gets past the switch without the early return, including
        // kinds that matched no case.
        sharedAppDelegate().m_pSoundManager.LoadCommonForChar(p_dwCharKindNum);
        // This stays null for kinds outside the three ranges below, including the two
        // android.R.attr cases. For those kinds only LoadCommonForChar loads sounds.
        DBInfo lc_pDBI = null;
        if( p_dwCharKindNum >= 33816577 && p_dwCharKindNum <= 33816596 )
        {
            // 33816577 maps to row 105 and 33816596 to row 124.
            lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int) (p_dwCharKindNum-33816577)+105);
        }
        else if( p_dwCharKindNum >= 33816597 && p_dwCharKindNum <= 33816616 )
        {
            // This subtracts a further 20, so 33816597 maps to 105 and 33816616 to 124. The second
            // twenty kinds read the same rows, and the same sound ids, as the first twenty.
            lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int) (p_dwCharKindNum-33816577-20)+105);
        }
        else if( p_dwCharKindNum >= 34078721 && p_dwCharKindNum <= 34078733 )
        {
            // 34078721 maps to 125 and 34078733 to 137. 34078731 reads row 135 and 34078732 reads
            // row 136.
            lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int) (p_dwCharKindNum-34078721)+125);
        }

        if( lc_pDBI != null )
        {
            // Only ids above 0 are passed to LoadSound. An id that appears in two slots is passed
            // twice.
            if( lc_pDBI.m_iSndAtk1 > 0 )    sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
            if( lc_pDBI.m_iSndAtk2 > 0 )    sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
            if( lc_pDBI.m_iSndSk1 > 0 )     sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
            if( lc_pDBI.m_iSndSk2 > 0 )     sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
            if( lc_pDBI.m_iSndDead > 0 )    sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
        }
    }

}
