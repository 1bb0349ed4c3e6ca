package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

/**
 * Shop and equipment screen layer. TouchEndUIProc maps UI element IDs to shop, inventory,
 * equipment, gem shop, enchant and tutorial actions. Its parent is always cast to
 * UnitUpgradeScene.
 */
public class ShopEquipLayer extends MLayerBase {

    /**
     * Fixed pool of 60 sprites. Index 31 is the factory equipment 1/2/3 selection box hidden after
     * unequipping.
     */
    protected CCSprite[] m_SpData = new CCSprite[60];

    public boolean m_bGemShopShow;


    protected boolean m_bEnchantShow;

    // 골드가 추가될 때 애니메이션 하기 위해 필요한 데이터이다. 남은 시간.
    protected float m_fLastGoldNeedTime;
    // 골드가 추가될 때 애니메이션 하기 위해 필요한 데이터이다. 지금까지의 시간.
    protected float m_fLastGoldPastTime;


    int m_iCharIDCat;
    int m_iCharIDBear;
    int m_iCharIDBear2;
    int m_iSelForEnchant;
    int m_iEnchantCount;
    int m_iShopEffMode_Enchant;      // 강화 효과. 1 : 강화 성공.

    protected CCLabelAtlas m_pLabelSlotUnlock;      // 장비 슬롯 오픈에 필요한 젬.
    protected CCLabelAtlas m_pLabelSlotUnlock02;    // 장비 슬롯 오픈에 필요한 젬.
    protected CCLabelAtlas m_pLabelGemForShop;      // 젬샵 열었을 때의 젬.

    protected CCLabelAtlas m_pLabelECNeedGem;
    protected CCLabelAtlas m_pLabelECCurGrade;
    protected CCLabelAtlas m_pLabelECNextGrade;
    protected CCLabel m_pLabelECItemName;

    protected void TouchEndUIProc(int p_iUIID)
    {
        int i;
        long lc_dwItemIDEquip;
        long lc_dwItemID;
        UnitUpgradeScene lc_pParent;

        switch (p_iUIID) {
            case 166:       // MsgBox : 확인.
                MsgBox(0, false);
                break;
            case 145:       // IAP : 인벤(보석).
                // Refuses the pack if it would push gems past 99999. Example: holding 99000 leaves
                // room for 999, and 1000 > 999, so the message box is shown and nothing is bought.
                // Each pack case uses its own amount (1000, 3600, 13000, 30000).
                if (1000 > 99999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem) {
                    MsgBox(2, true);        // 보석이 너무 많이 보유 중 입니다.
                    break;
                }
                // The kind number is stored before IAP_BuyItem is called and pairs with the item
                // string passed on the next line. Keep the kind, string and headroom amount of
                // each case together.
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 1;        // 1 : 인벤.
                AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01);
                break;
            case 146:       // IAP : 인벤(보석), 장비.
                if (3600 > 99999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem) {
                    MsgBox(2, true);        // 보석이 너무 많이 보유 중 입니다.
                    break;
                }
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 2;        // 2 : 인벤, 장비.
                AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02);
                break;
            case 147:       // IAP : 퍼팩트팩.
                if (13000 > 99999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem) {
                    MsgBox(2, true);        // 보석이 너무 많이 보유 중 입니다.
                    break;
                }
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 3;        // 3 : 퍼팩트팩.
                AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03);
                break;
            case 148:       // IAP : 그레이트팩.
                if (30000 > 99999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem) {
                    MsgBox(2, true);        // 보석이 너무 많이 보유 중 입니다.
                    break;
                }
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 4;        // 4 : 그레이트팩.
                AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item04);
                break;
            case 56:        // 장비 동작 : 장착 해제.
                // Only equip slots 0 to 5 are valid; -1 means nothing is selected.
                if (AppDelegate.sharedAppDelegate().g_GI.iEquipSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 6) {
                    int lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;

                    lc_dwItemIDEquip = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
                    lc_pParent = (UnitUpgradeScene) getParent();
                    // 아이템을 인벤에 추가할 수 있음.
                    if (lc_dwItemIDEquip > 0 && lc_pParent.InvenAddItem(-1, lc_dwItemIDEquip) >= 0) {
                        DelItem(lc_iSel);
                        // Slots 0 to 2 play sound 10, slots 3 to 5 sound 11.
                        if (lc_iSel < 3) {
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(10);
                        } else {
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(11);
                        }
                        AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;
                    }
                    // The three equipment action buttons are set to state 2 whether or not the
                    // unequip succeeded.
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);

                    // 팩토리 : 장비 1/2/3번 선택 박스.
                    m_SpData[31].setVisible(false);
                    // Hero 바꾸기 애니메이션 하는 부분.
                    HeroChangeAni();
                    // Shop 캐릭터가 말을 하는 부분.
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                }
                break;
            case 57:        // 장비 동작 : 강화.
            case 85:
                // 강화 창을 띄운다.
                ToEnchant();
                CheckAndShowTutorialEnchant();
                break;
            case 60:        // 상점 동작 : 구매.
                // The shop selection must lie within the current shop's item count.
                if (AppDelegate.sharedAppDelegate().g_GI.iShopSelected >= 0 && 
                        AppDelegate.sharedAppDelegate().g_GI.iShopSelected < AppDelegate.sharedAppDelegate().m_pItemManager.GetCurShopMax()) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(AppDelegate.sharedAppDelegate().g_GI.iShopSelected);
                    // 젬 아이템이면.
                    if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L)) {
                        lc_pParent.ShopSelectNone();
                        int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
                        // Item number 2 is the gold pack. The gold cap of 999999999 is checked
                        // here, before the price dialog opens. Example: with 999000000 gold, a
                        // pack of 1000000 is refused because only 999999 fits.
                        if (2 == lc_iItemNum) {
                            // 줄 결과물.
                            int lc_iAddGold = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            if (lc_iAddGold > 999999999 - AppDelegate.sharedAppDelegate().g_GI.iCurGold) {
                                MsgBox(3, true);        // 골드가 너무 많이 보유 중 입니다.
                                break;
                            }
                        }

                        // 줄 젬 수량.
                        int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);

                        // The pending purchase is kept here until the confirm handler (98) uses it
                        // or a cancel handler (94, 95, 97) resets it to 0.
                        AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = lc_dwItemID;
                        // 현재 젬 수량.
                        if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem) {
                            // 플래티넘 차감 창 업데이트.
                            ShowBuyInfo(true, 2, lc_iNeedGem);
                        } else {
                            // 플래티넘 부족 창 업데이트.
                            ShowBuyInfo(true, 3, lc_iNeedGem);
                        }
                        // 젬 아이템 이미지 업데이트.
                        ShowShopItemInfo(0, 3, lc_dwItemID);
                        break;
                    }
                    // 장비 아이템이면.
                    if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 1073741824L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 536870912L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2147483648L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2415919104L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2684354560L) || 
                            AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 2952790016L)) {
                        int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
                        AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = lc_dwItemID;
                        // 현재 젬 수량.
                        if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem) {
                            // 플래티넘 차감 창 업데이트.
                            ShowBuyInfo(true, 2, lc_iNeedGem);
                        } else {
                            // 플래티넘 부족 창 업데이트.
                            ShowBuyInfo(true, 3, lc_iNeedGem);
                        }
                        // 장비 아이템 이미지 업데이트.
                        ShowShopItemInfo(0, 3, lc_dwItemID);
                        break;
                    }
                    // 줄 골드 수량.
                    int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
                    if (AppDelegate.sharedAppDelegate().g_GI.iCurGold >= lc_iPrice) {
                        // 아이템을 인벤에 추가할 수 있음.
                        int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                        // Gold is only spent once the inventory has accepted the item. With a full
                        // inventory nothing is charged and no message is shown.
                        if (lc_iSlot >= 0) {
                            AppDelegate.sharedAppDelegate().AddGold(-lc_iPrice);
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                            // Scrolls the inventory so the newly filled slot is visible, offset by
                            // -25.
                            ScrollXInvenToSlot(lc_iSlot, -25);
                            lc_pParent = (UnitUpgradeScene) getParent();
                            lc_pParent.ShopSelectNone();
                            // 고마워.
                            AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 5;
                            AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                        }
                    }
                }
                break;
            case 61:        // 인벤 동작 : 판매.
                // Inventory slots run from 0 to 99.
                if (AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 100) {
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
                    int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceSell(lc_dwItemID);
                    // The sale price is credited before the item is deleted from the inventory.
                    AppDelegate.sharedAppDelegate().AddGold(lc_iPrice);

                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 7;            // 가격.
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;

                    // The sale itself is never blocked by the gold cap. Reaching 999999999 only
                    // shows a message afterwards.
                    if (AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 999999999) {
                        MsgBox(1, true);        // 돈이 너무 많습니다.. 풍차 클릭 유도.
                    }
                }
                break;
            case 63:        // 젬 : 젬 상점.
                ToGemShop();
                break;
            case 68:        // [ OK ] : 스테이지.
                // Scene changes set the reserved scene and game mode 9 before ReplaceScene(0).
                // Reserved scene IDs used here: 10 stage, 9 jungle guild, 3 ranking, 2 arena, 1
                // after the result window.
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 10;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;
            case 69:        // [ NO ] : 정글 길드.
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;
            case 70:        // 상점 나가기.
                lc_pParent = (UnitUpgradeScene) getParent();
                // Layer 관련 정보 바꾸기.
                lc_pParent.ShowUnitUpgradeLayer(true);
                lc_pParent.ShowShopEquipLayer(false);
                lc_pParent.ShopCover_ShowSortMenu(false);
                break;
            case 71:        // 옷장 버튼.
                // Shop mode 3 is the wardrobe and mode 2 is weapons. The shop scroll layer is only
                // re-shown in mode 2 elsewhere in this method.
                AppDelegate.sharedAppDelegate().g_GI.iShopMode = 3;
                RefreshByMode(AppDelegate.sharedAppDelegate().g_GI.iShopMode);
                CheckAndShowTutorialHero();
                lc_pParent = (UnitUpgradeScene) getParent();
                lc_pParent.ShopCover_ShowSortMenu(false);
                break;
            case 72:        // 결산창 고마워용.
                // Acts only when the game kind is 2, and resets it to 0 before leaving, so the
                // result window's thanks button fires once.
                if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
                    AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;

                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
                    AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                    AppDelegate.sharedAppDelegate().ReplaceScene(0);
                }
                break;
            case 75:        // 장비(무기) 버튼.
                AppDelegate.sharedAppDelegate().g_GI.iShopMode = 2;
                RefreshByMode(AppDelegate.sharedAppDelegate().g_GI.iShopMode);
                lc_pParent = (UnitUpgradeScene) getParent();
                lc_pParent.ShopCover_ShowSortMenu(false);
                break;
            case 76:        // 랭킹.
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 3;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;
            case 77:        // 상점 : 스킬 초기화 버튼.
                ToSkillReset();
                break;
            case 78:        // 아레나 길드.
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
                AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset = true;
                // With login state 1 the arena values are seeded: user ID 0, first-kill value
                // 50000, and the own kill score copied from the server score.
                if (AppDelegate.sharedAppDelegate().g_GI.iAJLoginState == 1) {
                    AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = 0;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = 50000;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = AppDelegate.sharedAppDelegate().g_GI.iAJScoreKillServer;
                }
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;
            // Opening the left equipment slot (gem item number 1). All three selections and the
            // info panel are cleared first so the buy dialog shows only the slot.
            case 82:        // 첫 번째 장비칸 개방.
                lc_pParent = (UnitUpgradeScene) getParent();
                lc_pParent.ShopSelectNone();
                lc_pParent.InvenSelectNone();
                lc_pParent.EquipSelectNone();
                ShowShopItemInfo(-1, 4, 0);

                // Declared in this case but also used in later cases. Java keeps it in scope for
                // the rest of the switch but not initialized, so every later case assigns it
                // before reading it.
                int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(1);
                lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0, 1);

                AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = lc_dwItemID;
                // 현재 젬 수량.
                if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem) {
                    // 플래티넘 차감 창 업데이트.
                    ShowBuyInfo(true, 2, lc_iNeedGem);
                } else {
                    // 플래티넘 부족 창 업데이트.
                    ShowBuyInfo(true, 3, lc_iNeedGem);
                }
                // 젬 아이템 이미지 업데이트.
                ShowShopItemInfo(0, 3, lc_dwItemID);
                break;
            case 83:        // 두 번째 장비칸 개방.
                lc_pParent = (UnitUpgradeScene) getParent();
                lc_pParent.ShopSelectNone();
                lc_pParent.InvenSelectNone();
                lc_pParent.EquipSelectNone();
                ShowShopItemInfo(-1, 4, 0);

                // Item number 8 is the right equipment slot.
                lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(8);
                lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0, 8);

                AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = lc_dwItemID;
                // 현재 젬 수량.
                if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem) {
                    // 플래티넘 차감 창 업데이트.
                    ShowBuyInfo(true, 2, lc_iNeedGem);
                } else {
                    // 플래티넘 부족 창 업데이트.
                    ShowBuyInfo(true, 3, lc_iNeedGem);
                }
                // 젬 아이템 이미지 업데이트.
                ShowShopItemInfo(0, 3, lc_dwItemID);
                break;
            case 94:        // 아이템 구매 : 취소.
            case 95:
            case 97:        // 팩토리 : 장비 구매 취소.
                ShowBuyInfo(false, 0, 0);
                AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
                break;
            case 98:        // 아이템 구매 : 확인.
                ShowBuyInfo(false, 0, 0);
                // The price is worked out again from the stored item rather than reusing the one
                // shown in the dialog. An item of neither gem nor equipment kind keeps a price of
                // 0.
                int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy);
                lc_iNeedGem = 0;
                boolean lc_bNeedThanks = false;     // 고마워.

                if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L)) {
                    lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);
                } else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 1073741824L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 536870912L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2147483648L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2415919104L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2684354560L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2952790016L)) {
                    lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy);
                }
                // 보석이 부족한 경우.
                if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < lc_iNeedGem) {
                    AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
                    break;
                }
                if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 67108864L)) {
                    // Cases 1, 2, 4, 5, 8 and 9 always charge. Cases 3 and 7 charge only if the
                    // inventory accepts the token. An unlisted item number charges and grants
                    // nothing.
                    switch (lc_iItemNum) {
                        case 1:     // 장비칸 (좌).
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            // Hero kind 0 unlocks the normal slot field; any other kind unlocks
                            // the Dark field. Each hero keeps its own slot unlocks.
                            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot = 1;
                            } else {
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark = 1;
                            }
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82, 2);
                            m_pLabelSlotUnlock.setVisible(false);
                            break;
                        case 2:     // 골드.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAddGold = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            AppDelegate.sharedAppDelegate().AddGold(lc_iAddGold);
                            // Starts the gold-gain animation: 0.7 seconds to run, elapsed time
                            // reset to 0.
                            m_fLastGoldNeedTime = 0.7f;
                            m_fLastGoldPastTime = 0.0f;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(48);
                            lc_bNeedThanks = true;
                            break;
                        case 3:     // 증표 (베어 필요 재료).
                            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0, 11);
                            lc_pParent = (UnitUpgradeScene) getParent();
                            i = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                            if (i >= 0) {
                                AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                                ScrollXInvenToSlot(i, -25);
                                lc_bNeedThanks = true;
                            }
                            break;
                        case 4:     // 영웅의 환생석.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            AppDelegate.sharedAppDelegate().AddRebirth(lc_iAdd);
                            // Set to 1 to trigger the rebirth stone effect; case 5 does the same
                            // for the enhancement stone.
                            AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 1;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
                            lc_bNeedThanks = true;
                            break;
                        case 5:     // 영웅의 강화석.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            AppDelegate.sharedAppDelegate().AddStone(lc_iAdd);
                            AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 1;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
                            lc_bNeedThanks = true;
                            break;
                        case 7:     // 증표 (나무 필요 재료).
                            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0, 11);
                            lc_pParent = (UnitUpgradeScene) getParent();
                            i = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                            if (i >= 0) {
                                AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                                ScrollXInvenToSlot(i, -25);
                                lc_bNeedThanks = true;
                            }
                            break;
                        case 8:     // 장비칸 (우).
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot02 = 1;
                            } else {
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark02 = 1;
                            }
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 2);
                            m_pLabelSlotUnlock02.setVisible(false);
                            break;
                        case 9:     // 보석 전환.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            break;
                    }
                } else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 1073741824L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 536870912L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2147483648L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2415919104L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2684354560L) || 
                        AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy, 2952790016L)) {
                    lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy;
                    // 아이템을 인벤에 추가할 수 있음.
                    lc_pParent = (UnitUpgradeScene) getParent();
                    i = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                    if (i >= 0) {
                        AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);
                        ScrollXInvenToSlot(i, -25);
                        lc_bNeedThanks = true;
                    }
                }
                // 감사의 Talk 처리.
                if (lc_bNeedThanks) {
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 5;
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                }
                // The pending purchase is always cleared after confirming, including when a full
                // inventory stopped the purchase.
                AppDelegate.sharedAppDelegate().g_GI.dwGemItemForBuy = 0;
                break;
            case 99:        // 플래티넘 보유 부족 확인.
                ShowBuyInfo(false, 0, 0);
                // 젬 상점 창을 띄운다.
                TouchEndUIProc(63);
                break;
            case 100:       // 튜토리얼 : 닫기.
                // Tutorial close hides UI IDs 100 to 107 and marks tutorial 7 as state 2. The
                // other tutorial closes follow the same pattern: 108 to 114 for 8, 115 to 121 for
                // 10, 122 to 127 for 11.
                for (i = 100; i <= 107; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 2;
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.ShowShopScrollLayer(true);
                }
                break;
            case 108:       // 튜토리얼 : 닫기.
                for (i = 108; i <= 114; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 2;
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.ShowShopScrollLayer(true);
                }
                break;
            case 115:       // 튜토리얼 : 닫기.
                for (i = 115; i <= 121; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[10] = 2;
                break;
            case 122:       // 튜토리얼 : 닫기.
                for (i = 122; i <= 127; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[11] = 2;
                break;
            case 153:       // 젬창 : 젬 상점 나가기.
                // Hides the whole gem shop range 128 to 153, including this close button.
                for (i = 128; i <= 153; i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                }
                m_pLabelGemForShop.setVisible(false);
                m_bGemShopShow = false;
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.ShowShopScrollLayer(true);
                }
                // A negative character ID means the cat was never created. GetCharInfo can still
                // return null, so both are checked.
                if (m_iCharIDCat >= 0) {
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDCat, false);
                    if (lc_pCI != null) {
                        lc_pCI.m_iMJAEndEvent = 0;
                        // Moves the character to x -1240, y 160, keeping its own z.
                        lc_pCI.SetPos(-1240, 160, lc_pCI.m_vPos.z);
                        lc_pCI.MJAChange(414, true, 0);
                    }
                    ShopCharSay(false, 176, -1);
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                }
                // 스킬 초기화 or 장비 강화에서 바로 젬 상점 이용한 경우.
                if (AppDelegate.sharedAppDelegate().g_GI.bFromSkillReset) {
                    AppDelegate.sharedAppDelegate().g_GI.bFromSkillReset = false;
                    // 스킬 창을 띄운다.
                    ToSkillReset();
                }
                if (AppDelegate.sharedAppDelegate().g_GI.bFromEnchant) {
                    AppDelegate.sharedAppDelegate().g_GI.bFromEnchant = false;
                    // Restores the enchant target before ToEnchant. Kind 1 means it was an
                    // inventory slot, kind 2 an equip slot.
                    if (AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1) {
                        AppDelegate.sharedAppDelegate().g_GI.iInvenSelected = m_iSelForEnchant;
                    } else if (AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2) {
                        AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = m_iSelForEnchant;
                    }
                    // 강화 창을 띄운다.
                    ToEnchant();
                }
                break;
            case 158:       // 장비창 : 강화 버튼.
                // An attempt happens only when the count is exactly 1. It is reset to 0 before
                // trying, so further taps do nothing until the count is set to 1 again. The
                // "trying" talk below is set either way.
                if (1 == m_iEnchantCount) {
                    m_iEnchantCount = 0;
                    // try enchant.
                    if (TryEnchant()) {
                        m_iShopEffMode_Enchant = 1;
                    }
                }
                AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 11;     // 강화 시도중...
                AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                break;
            case 159:       // 장비창 : 플래티넘 충전 버튼.
                m_pLabelGemForShop.setVisible(false);
                m_pLabelECNeedGem.setVisible(false);
                m_pLabelECCurGrade.setVisible(false);
                m_pLabelECNextGrade.setVisible(false);
                m_pLabelECItemName.setVisible(false);
                // Setting bFromEnchant makes closing the gem shop (153) reopen the enchant window.
                m_bEnchantShow = false;
                AppDelegate.sharedAppDelegate().g_GI.bFromEnchant = true;
                // 젬 상점 창을 띄운다.
                ToGemShop();
                break;
            case 160:       // 장비창 : 장비 강화 나가기.
                for (i = 154; i <= 160; i++) {
                    // Both the state change and HideAllByID are applied to every ID from 154 to
                    // 160.
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i);
                }
                ShowEnchantInfo(false);
                m_bEnchantShow = false;
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2) {
                    lc_pParent = (UnitUpgradeScene) getParent();
                    lc_pParent.ShowShopScrollLayer(true);
                }
                if (AppDelegate.sharedAppDelegate().g_GI.iShopMode == 3) {
                    // Hero 바꾸기 애니메이션 하는 부분.
                    HeroChangeAni();
                }
                // The second bear is only reset when the first one exists.
                if (m_iCharIDBear >= 0) {
                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBear, false);
                    if (lc_pCI != null) {
                        lc_pCI.m_iMJAEndEvent = 0;
                        lc_pCI.SetPos(-1240, 160, lc_pCI.m_vPos.z);
                        lc_pCI.MJAChange(416, true, 0);
                    }
                    ShopCharSay(false, 158, -1);
                    if (m_iCharIDBear2 >= 0) {
                        lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBear2, false);
                        if (lc_pCI != null) {
                            lc_pCI.m_iMJAEndEvent = 0;
                            lc_pCI.SetPos(-1240, 160, lc_pCI.m_vPos.z);
                            lc_pCI.MJAChange(419, true, 0);
                        }
                    }
                    // 초기 상태로 설정한다.
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
                    AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
                }
                break;
        }
    }
}
