/*
 * Drives the unit shop, the wardrobe and the enchant screen, and checks gold, gems, the inventory
 * (dwInven), equipment (dwEquip) and UI control states. Touches use a 480x320 game space whose y
 * runs up from the bottom, hence the 320 - y. The strip helpers add each strip's scroll divided by
 * fScreenScaleW, so touches stay on target after scrolling. Tests set up gold, gems and items
 * directly in the game state before entering the shop. A control state of 0 is checked where an
 * action is offered and 2 where it is not.
 */
package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Shop and wardrobe, gem shop, enchanting. */
public class ShopTest extends GameHarness {
	/**
	 * Item ids as stored in dwInven and dwEquip. gradeLimitAndTooFewGemsAreRefused ORs a grade in
	 * from bit 16 upward.
	 */
	private static final long MACE = 0x01000001L, RING = 0x02000004L;

	/** Units screen -> shop (first-visit tutorial closed). */
	private void enterShop() {
		tap(2);
		tapWhenReady(100);
	}

	/** Shop strip: 56-wide items from x 10 plus the strip's scroll, y 166..218 from the top. */
	private void touchShopItem(int i) {
		// Example with no scroll: item 1 is at x = 10 + 56 + 28 = 94 and y = 320 - 192 = 128.
		touch(10 + ad().g_GI.iScrollLayerXShop / ad().g_GI.fScreenScaleW + i * 56 + 28, 320 - 192);
	}

	/** Inventory strip: 56-wide items plus the strip's scroll, y 263 and below from the top. */
	private void touchInvenItem(int i) {
		// Example with no scroll: item 0 is at x = 28 and y = 30.
		touch(ad().g_GI.iScrollLayerXInven / ad().g_GI.fScreenScaleW + i * 56 + 28, 320 - 290);
	}

	/** Wardrobe equipment slots: 0..2 left column (maces), 3..5 right column (rings). */
	private void touchEquipSlot(int s) {
		// s / 3 picks the column and s % 3 the row. Slot 3 is at x = 12 + 214 + 24 = 250, y = 320
		// - 86 = 234. Slot 5 is at x = 250, y = 130.
		touch(12 + (s / 3) * 214 + 24, 320 - (62 + (s % 3) * 52 + 24));
	}

	private static long inven(int i) {
		return ad().g_GI.dwInven[i];
	}

	@Test
	public void buySortSellEquipAndUnequip() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 3000);
		continueToUnits();
		enterShop();

		// Shop items 1 and 6 are the mace and the ring; tap(60) buys the selected item, and each
		// purchase fills the first free inventory slot.
		touchShopItem(1);
		tap(60);
		touchShopItem(6);
		tap(60);
		int price = ad().m_pItemManager.GetItemPriceBuy(MACE) + ad().m_pItemManager.GetItemPriceBuy(RING);
		assertEquals(3000 - price, ad().g_GI.iCurGold);
		assertEquals(MACE, inven(0));
		assertEquals(RING, inven(1));

		// Sorting puts the ring before the mace.
		tap(64);
		tap(170);
		assertEquals(RING, inven(0));
		assertEquals(MACE, inven(1));

		// Selling the mace credits its sell price and empties inventory slot 1.
		touchInvenItem(1);
		tap(61);
		assertEquals(3000 - price + ad().m_pItemManager.GetItemPriceSell(MACE), ad().g_GI.iCurGold);
		assertEquals(0L, inven(1));

		tap(71);
		tapWhenReady(115);
		touchInvenItem(0);
		// Equipping moves the ring out of the inventory and into ring slot 3.
		touchEquipSlot(3);
		assertEquals(RING, ad().g_GI.dwEquip[3]);
		assertEquals(0L, inven(0));

		// Touching the filled slot and then control 56 returns the ring to the first free
		// inventory slot.
		touchEquipSlot(3);
		tap(56);
		assertEquals(0L, ad().g_GI.dwEquip[3]);
		assertEquals(RING, inven(0));
	}

	@Test
	public void fullInventoryWrongSlotAndLockedSlotAreRefused() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 3000);
		// The ring plus 99 maces fill indices 0 to 99, so the purchase that follows is refused and
		// the gold stays at 3000.
		ad().m_pItemManager.InvenAddItem(-1, RING);
		for (int i = 1; i < 100; i++) ad().m_pItemManager.InvenAddItem(-1, MACE);
		long equipped = ad().g_GI.dwEquip[0];
		continueToUnits();
		enterShop();

		touchShopItem(1);
		tap(60);
		assertEquals(3000, ad().g_GI.iCurGold);
		assertEquals(RING, inven(0));
		assertEquals(MACE, inven(99));

		tap(71);
		tapWhenReady(115);
		// The ring is refused in mace slot 0 and in slot 5, which is still locked; it goes into
		// slot 3, the unlocked ring slot.
		touchInvenItem(0);
		touchEquipSlot(0);
		touchInvenItem(0);
		touchEquipSlot(5);
		assertEquals(equipped, ad().g_GI.dwEquip[0]);
		assertEquals(0L, ad().g_GI.dwEquip[5]);
		assertEquals(RING, inven(0));

		touchInvenItem(0);
		touchEquipSlot(3);
		assertEquals(RING, ad().g_GI.dwEquip[3]);
	}

	@Test
	public void gemsBuyTheGoldPackAndAnEquipmentSlot() {
		mainMenuWithNewSlot();
		ad().AddGem(2000);
		continueToUnits();
		enterShop();

		// Item 0 is the gold pack. Confirm control 98 is offered (state 0). The pack costs 2000 -
		// 1000 = 1000 gems and sets gold to GetGemItemCount(2).
		touchShopItem(0);
		tap(60);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(98));
		tap(98);
		assertEquals(1000, ad().g_GISaved.Info.iCurGem);
		assertEquals(ad().m_pItemManager.GetGemItemCount(2), ad().g_GI.iCurGold);

		tap(71);
		tapWhenReady(115);
		// Control 82 unlocks an equipment slot for the remaining 1000 gems and then shows as used
		// (state 2).
		tap(82);
		tap(98);
		assertEquals(0, ad().g_GISaved.Info.iCurGem);
		assertEquals(1, ad().g_GISaved.Info.iUnlockEquipSlot);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(82));
	}

	@Test
	public void tooFewGemsBuyNothingAndOfferTheGemShop() {
		mainMenuWithNewSlot();
		ad().AddGem(500);
		continueToUnits();
		enterShop();

		touchShopItem(0);
		tap(60);
		// With 500 gems, confirm is greyed (state 2), and control 99 opens the gem shop (153)
		// without spending anything.
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(98));
		tap(99);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(153));
		assertEquals(500, ad().g_GISaved.Info.iCurGem);
		assertEquals(0, ad().g_GI.iCurGold);
	}

	@Test
	public void gemsEnchantTheSelectedItem() {
		launch();
		toMainMenu();
		playedSlot(0, 1, 1000);
		ad().AddGem(10);
		continueToUnits();
		enterShop();
		touchShopItem(1);
		tap(60);

		touchInvenItem(0);
		// 57 opens enchanting and 122 closes its tip. 158 enchants, and the 60 frames cover its
		// result, after which the grade is 1 and the gems are reduced by the grade-0 cost.
		tap(57);
		tapWhenReady(122);
		tap(158);
		frames(60);
		assertEquals(1, ad().m_pItemManager.GetGradeNum(inven(0)));
		assertEquals(10 - ad().m_pGameManager.GetNeedUpgrageGem(0), ad().g_GISaved.Info.iCurGem);
	}

	@Test
	public void gradeLimitAndTooFewGemsAreRefused() {
		mainMenuWithNewSlot();
		ad().AddGem(1);
		// An item already at the grade limit, so the enchant button shows as refused (state 2).
		long top = MACE | (long) ad().m_pItemManager.GetItemGradeLimit() << 16;
		ad().m_pItemManager.InvenAddItem(-1, top);
		ad().m_pItemManager.InvenAddItem(-1, MACE);
		continueToUnits();
		enterShop();

		touchInvenItem(0);
		tap(57);
		tapWhenReady(122);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(158));
		tap(158);
		frames(60);
		tap(160);

		touchInvenItem(1);
		tap(57);
		// With 1 gem the plain mace cannot be enchanted: message 157 shows, and neither item nor
		// the gem count changes.
		tap(158);
		frames(10);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(157));
		frames(50);
		assertEquals(top, inven(0));
		assertEquals(MACE, inven(1));
		assertEquals(1, ad().g_GISaved.Info.iCurGem);
	}
}
