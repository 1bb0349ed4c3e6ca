package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.common.Library;
import com.my.Layer.MainMenuScene;
import com.my.Layer.StageSelectScene;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Progress kept from one start of the game to the next; the language taken from the device. */
public class SaveTest extends GameHarness {
	@Test
	public void aSecondStartFindsTheProgressTheFirstLeft() {
		launch();
		toMainMenu();
		playedSlot(1, 3, 4321, 3, 3, 2);
		ad().AddGem(70);
		ad().g_LocalRankSaved.iSavePW = 1;	// a remembered password and a last score's nick with commas
		ad().g_LocalRankSaved.szSavedPW = Library.stringToByte("se,cret 1");
		ad().g_GISaved.Info.szLastScoreNick = Library.stringToByte("Sir, Kay");
		back();
		tap(1002);
		assertTrue(game.isFinishing());
		assertNotEquals("se,cret 1", game.getSharedPreferences("PDWXMLLocalRank", 0).getString("5007", ""));	// not kept in plain text

		launch();
		grantLicence();
		for (int i = 0; i < 10; i++) {
			frames(1);
			assertTrue(ad().g_GI.gmGameMode != 31);	// no terms screen once a save exists
		}
		assertTrue(untilScene(MainMenuScene.class, 900));
		frames(200);
		assertEquals(70, ad().g_GISaved.Info.iCurGem);
		assertEquals("se,cret 1", Library.byteToString(ad().g_LocalRankSaved.szSavedPW));
		assertEquals("Sir, Kay", Library.byteToString(ad().g_GISaved.Info.szLastScoreNick));
		toSlotList();
		assertTrue(shows("4321"));
		pickSlot(1);
		tap(76);
		assertTrue(untilScene(StageSelectScene.class, 600));
		assertEquals(3, ad().g_GI.iDifficulty);
		assertEquals(4321, ad().g_GI.iCurGold);
		assertEquals(2, ad().g_GI.iStageStar[2]);
		assertEquals(0, ad().g_GI.iStageStar[3]);
		assertEquals(-1, ad().g_GI.iStageStar[4]);
	}

	@Test
	@Config(qualifiers = "+ja")
	public void theLanguageFollowsTheDeviceLocale() {
		launch();
		assertEquals(3, ad().g_GI.iLanguageKind);
		assertEquals("string_system_ja_01.xml", ad().GetString_DBNameANSI(6, 1));
		assertEquals("jp", ad().GetLangStrForImg(ad().g_GI.iLanguageKind));
		frames(2);

		RuntimeEnvironment.setQualifiers("+sv");	// a language the game has no kind for
		launch();
		frames(2);
		assertEquals(2, ad().g_GI.iLanguageKind);
		assertEquals("string_system_en_01.xml", ad().GetString_DBNameANSI(6, 1));
		assertEquals("eng", ad().GetLangStrForImg(ad().g_GI.iLanguageKind));
	}
}
