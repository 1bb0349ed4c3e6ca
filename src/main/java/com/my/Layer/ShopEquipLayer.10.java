package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;

/**
 * Shop screen layer that keeps the hero's part animations and textures in step with the items in
 * the equipment slots.
 */
public class ShopEquipLayer extends MLayerBase
{
    // last loaded texture number per hero part: 0 head, 1 body, 2 horse/foot, 3 weapon, 4 weapon effect
    int[] m_iHeroPartLast = new int[5];
    /**
     * A negative value means there is no hero, and both methods then do nothing.
     */
    int m_iCharIDHero;
    /**
     * Weapon slot shown on the hero, from 0 to 2. HeroChangeAni resets it to the first filled slot
     * when the stored slot is empty.
     */
    int m_iCurEquipMaceOrder;

    // reloads the hero's part animations and textures to match the equipped items
    protected void HeroChangeAni() {
        // get hero
        CharInfo lc_pCIHero = null;
        // GetCharInfo is only called for a non-negative ID. With no hero, nothing is loaded or
        // unloaded and the replay is skipped too.
        if (m_iCharIDHero >= 0)
            lc_pCIHero = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDHero, true);
        if (lc_pCIHero != null)
        {
            // Only kind 0 takes this branch. Every other kind uses the darkdog files and animation
            // layout below.
            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) // Galrovio
            {
                // get item ID
                long lc_dwItemIDHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(6);
                long lc_dwItemIDBody = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(7);
                long lc_dwItemIDHorse = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(8);
                // The +4-4 cancels out, so this asks for slot m_iCurEquipMaceOrder itself. Slots
                // 6, 7 and 8 above hold helmet, body and horse/foot.
                long lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(m_iCurEquipMaceOrder + 4 - 4);
                // The stored weapon slot is empty, so scan slots 0..2 and keep the first one that
                // is filled. If all three are empty, the order stays 0 and the ID stays 0.
                if (lc_dwItemIDMace == 0)
                {
                    m_iCurEquipMaceOrder = 0;
                    for (int lc_i=0; lc_i<3; lc_i++)
                    {
                        lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i + 4 - 4);
                        if (lc_dwItemIDMace != 0)
                        {
                            m_iCurEquipMaceOrder = lc_i; break;
                        }
                    }
                }
                // get item num
                int lc_iItemNumHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHelmet);
                int lc_iItemNumBody = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDBody);
                int lc_iItemNumHorse = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHorse);
                int lc_iItemNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDMace);
                // The effect level is the weapon grade divided by 20 with integer division. For
                // example, grade 45 gives 2, and grade 19 or less gives 0, which means no effect
                // textures.
                int lc_iEffNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace) / 20;
                // change helmet
                {
                    // init
                    int lc_iNum = lc_iItemNumHelmet;
                    // The part index selects the m_iHeroPartLast entry. Each part must keep its
                    // own index, or the change check and texture removal would mix up two parts.
                    int lc_iPart = 0;
                    // Within one hero kind, each animation ID belongs to exactly one block.
                    // Reusing an ID in another block would unload that block's animation.
                    int lc_iAni = 425;
                    // -1 is passed on when nothing is equipped (item number 0). Otherwise the item
                    // number selects the texture set for the shared "_00_" animation file.
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        // The item number is zero-padded to two digits. For example, 3 gives
                        // "galrovio_head_03.plist", 12 gives "galrovio_head_12.plist", and 100 gives
                        // "galrovio_head_100.plist".
                        String lc_pStrP = String.format("galrovio_head_%02d.plist", lc_iNum);
                        // Frames are added on every call, even when the number is unchanged. Only
                        // the animation reload below is skipped when nothing changed.
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    // The animation is reloaded only when the number differs from the last one
                    // loaded for this part. The same equipment called twice costs only the plist
                    // add.
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        // The new number is recorded before loading, and the old one is kept in
                        // lc_iPartLast so its texture can still be named afterwards.
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "galrovio_head_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            // The old texture is removed only after the new animation is cached. A
                            // last number of 0 means nothing was loaded, so nothing is removed.
                            String lc_pStrP = String.format("galrovio_head_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change horse
                {
                    // init
                    int lc_iNum = lc_iItemNumHorse;
                    int lc_iPart = 2;
                    int lc_iAni = 426;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("galrovio_horse_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "galrovio_horse_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("galrovio_horse_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change mace
                {
                    // init
                    int lc_iNum = lc_iItemNumMace;
                    int lc_iPart = 3;
                    int lc_iAni = 427;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("mace_texture_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "mace_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("mace_texture_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change mace light
                {
                    // init
                    int lc_iNum = lc_iEffNumMace;
                    int lc_iPart = 4;
                    int lc_iAni = 431;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("mace_eff_texture_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "mace_eff_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("mace_eff_texture_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change body
                {
                    // init
                    int lc_iNum = lc_iItemNumBody;
                    // One body item drives three animations (428, 429, 430). They are tracked as a
                    // single part, so they are always unloaded and reloaded together.
                    int lc_iPart = 1;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("galrovio_body_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(428);
                        // All three body animations are unloaded before any is cached again, so
                        // none keeps the previous body's texture set.
                        AppDelegate.sharedAppDelegate().UnloadAni(429);
                        AppDelegate.sharedAppDelegate().UnloadAni(430);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(428, "galrovio_body_00_wait_a.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(429, "galrovio_body_00_wait_b.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(430, "galrovio_body_00_wait_c.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("galrovio_body_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
            }
            else
            {
                // get item ID
                long lc_dwItemIDHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(6);
                long lc_dwItemIDBody = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(7);
                long lc_dwItemIDHorse = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(8);
                // Same weapon slot lookup and fallback as the kind 0 branch.
                long lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(m_iCurEquipMaceOrder + 4 - 4);
                if (lc_dwItemIDMace == 0)
                {
                    m_iCurEquipMaceOrder = 0;
                    for (int lc_i=0; lc_i<3; lc_i++)
                    {
                        lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i + 4 - 4);
                        if (lc_dwItemIDMace != 0)
                        {
                            m_iCurEquipMaceOrder = lc_i; break;
                        }
                    }
                }
                // get item num
                int lc_iItemNumHelmet = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHelmet);
                int lc_iItemNumBody = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDBody);
                int lc_iItemNumHorse = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDHorse);
                int lc_iItemNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemIDMace);
                int lc_iEffNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace) / 20;
                // change helmet
                {
                    // init
                    int lc_iNum = lc_iItemNumHelmet;
                    int lc_iPart = 0;
                    int lc_iAni = 425;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        // Same change pattern as kind 0, but with darkdog file names. Here the
                        // animation IDs stand for different parts than in kind 0 (for example, 427
                        // is the leg, not the weapon).
                        String lc_pStrP = String.format("darkdog_head_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "darkdog_head_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("darkdog_head_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change foot
                {
                    // init
                    int lc_iNum = lc_iItemNumHorse;
                    // The slot 8 item drives the foot part for this kind. It reuses the horse
                    // variables and part index 2.
                    int lc_iPart = 2;
                    // This block has no single animation ID. The foot item drives the right arm,
                    // leg and left arm animations (424, 427, 428) together.
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("darkdog_foot_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(424);
                        AppDelegate.sharedAppDelegate().UnloadAni(427);
                        AppDelegate.sharedAppDelegate().UnloadAni(428);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(424, "darkdog_armr_00_wait.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(427, "darkdog_leg_00_wait.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(428, "darkdog_arml_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("darkdog_foot_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change sword
                {
                    // init
                    int lc_iNum = lc_iItemNumMace;
                    int lc_iPart = 3;
                    // For this kind the weapon is animation 430, not 427.
                    int lc_iAni = 430;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("sword_texture_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "darkdog_sword_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("sword_texture_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change sword light
                {
                    // init
                    int lc_iNum = lc_iEffNumMace;
                    int lc_iPart = 4;
                    int lc_iAni = 431;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        // The sword effect uses the same mace_eff_texture files as the kind 0 mace
                        // effect. Only the animation file differs.
                        String lc_pStrP = String.format("mace_eff_texture_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(lc_iAni);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(lc_iAni, "sword_eff_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            // The name must match the plist prefix loaded above, so that the
                            // texture removed is the one added for the previous effect level.
                            String lc_pStrP = String.format("mace_eff_texture_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
                // change body
                {
                    // init
                    int lc_iNum = lc_iItemNumBody;
                    // Body reloads animations 426 and 429 together under part index 1.
                    int lc_iPart = 1;
                    int lc_iExtAni = -1;
                    // load plist
                    if (lc_iNum != 0)
                    {
                        String lc_pStrP = String.format("darkdog_body_%02d.plist", lc_iNum);
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStrP);
                    }
                    // modify info
                    if (lc_iNum != 0)  lc_iExtAni = lc_iNum;
                    if (m_iHeroPartLast[lc_iPart] != lc_iNum)
                    {
                        // init
                        int lc_iPartLast = m_iHeroPartLast[lc_iPart];
                        m_iHeroPartLast[lc_iPart] = lc_iNum;
                        // unload ani
                        AppDelegate.sharedAppDelegate().UnloadAni(426);
                        AppDelegate.sharedAppDelegate().UnloadAni(429);
                        // load ani
                        AppDelegate.sharedAppDelegate().CacheMJAExt(426, "darkdog_body_00_wait.JA", (float)33, lc_iExtAni, true);
                        AppDelegate.sharedAppDelegate().CacheMJAExt(429, "darkdog_robe_00_wait.JA", (float)33, lc_iExtAni, true);
                        // remove last texture
                        if (lc_iPartLast > 0)
                        {
                            String lc_pStrP = String.format("darkdog_body_%02d.png", lc_iPartLast);
                            CCTextureCache.sharedTextureCache().removeTexture(lc_pStrP);
                        }
                    }
                }
            }

            // replay
            HeroReplayAni();
        }
    }

    // restarts the hero's part animations and places the weapon and its effect
    public void HeroReplayAni() {
        // init
        CharInfo lc_pCIHero = null;
        // Same hero check as HeroChangeAni. This method is public and can be called on its own,
        // without reloading any textures.
        if (m_iCharIDHero >= 0)
            lc_pCIHero = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDHero, true);
        if (lc_pCIHero != null)
        {
            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) // Galrovio
            {
                // Animation IDs here must match those cached in HeroChangeAni for the same hero
                // kind. 428 is started without an extension value, unlike the others.
                lc_pCIHero.MJAChangeExt(425, true, 0, 0);
                lc_pCIHero.MJAChangeExt(426, true, 0, 2);
                lc_pCIHero.MJAChangeExt(427, true, 0, 4);
                lc_pCIHero.MJAChange(428, true, 0);
                lc_pCIHero.MJAChangeExt(429, true, 0, 1);
                lc_pCIHero.MJAChangeExt(430, true, 0, 3);
                lc_pCIHero.MJAChangeExt(431, true, 0, 7);
            }
            else
            {
                // For this kind, 424 is started without an extension value, and every other ID
                // from 425 to 431 gets one.
                lc_pCIHero.MJAChange(424, true, 0);
                lc_pCIHero.MJAChangeExt(425, true, 0, 0);
                lc_pCIHero.MJAChangeExt(426, true, 0, 1);
                lc_pCIHero.MJAChangeExt(427, true, 0, 2);
                lc_pCIHero.MJAChangeExt(428, true, 0, 3);
                lc_pCIHero.MJAChangeExt(429, true, 0, 4);
                lc_pCIHero.MJAChangeExt(430, true, 0, 5);
                lc_pCIHero.MJAChangeExt(431, true, 0, 7);
            }
            // change mace eff pos
            long lc_dwItemIDMace = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(m_iCurEquipMaceOrder + 4 - 4);
            int lc_iEffNumMace = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemIDMace) / 20;
            // An effect level of 0 or less (grade below 20) offsets the effect by 3000 on the
            // second axis. Otherwise it gets no offset.
            if (lc_iEffNumMace <= 0)  lc_pCIHero.MJASetMaceEffPlusPos((float)0, (float)3000);
            else lc_pCIHero.MJASetMaceEffPlusPos((float)0, (float)0);
            // change mace pos
            if (lc_dwItemIDMace == 0)  lc_pCIHero.MJASetMacePlusPos((float)0, (float)3000);
            else lc_pCIHero.MJASetMacePlusPos((float)0, (float)0);
            // init pos
            lc_pCIHero.SetPos(lc_pCIHero.m_vPos.x, lc_pCIHero.m_vPos.y, lc_pCIHero.m_vPos.z);
        }
    }
}
