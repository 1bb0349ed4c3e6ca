package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.my.Layer.MainMenuScene;
import com.my.Layer.RankingScene;

import org.junit.Test;

import standin.GameServer;

/** The ranking from the main menu; a survival score still to be sent goes with the global tab. */
public class RankingTest extends GameHarness {
	/** The save as a signed-in survival run left it when the score could not be sent then. */
	private void pendingScore(int userId, int wave, int kill) {
		ad().g_GISaved.Info.iLastScoreNeedUpdate = 1;
		ad().g_GISaved.Info.iLastScoreHeroKind = 0;
		ad().g_GISaved.Info.iLastScoreUserID = userId;
		ad().g_GISaved.Info.iLastScoreWave = wave;
		ad().g_GISaved.Info.iLastScoreKill = kill;
		ad().g_GISaved.Info.iLastScoreGold = 5000;
		ad().g_GISaved.Info.dwLastScorePlaySec = 600;
	}

	private void toRanking() {
		tap(31);
		frames(30);
		tap(33);
		assertTrue(untilScene(RankingScene.class, 600));
		frames(10);
	}

	private void globalTab() {
		touch(420, 20);
		frames(10);
	}

	@Test
	public void globalTabSendsThePendingScoreAndShowsTheRanking() {
		int id = GameServer.addAccount("lancelot@mail.example", "secret1", "Lancelot");
		launch();
		toMainMenu();
		pendingScore(id, 12, 340);
		toRanking();
		globalTab();
		assertEquals("12", GameServer.lastParams("myScore003A.php").get("gWave"));
		assertEquals("340", GameServer.lastParams("myScore003A.php").get("gKill"));
		assertTrue(shows("Lancelot"));
		back();
		assertTrue(untilScene(MainMenuScene.class, 600));
	}

	@Test
	public void aScoreTheServerRefusesShowsWhy() {
		launch();
		toMainMenu();
		pendingScore(99, 12, 340);	// an account the server does not know
		toRanking();
		globalTab();
		assertTrue(shows("The account was not found."));
		tap(12);
		frames(2);
		assertEquals(1, ad().g_GISaved.Info.iLastScoreNeedUpdate);
	}
}
