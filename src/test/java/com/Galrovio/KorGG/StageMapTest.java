package com.Galrovio.KorGG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.my.Layer.GameScene;
import com.my.Layer.StageSelectScene;

import java.util.Arrays;

import org.junit.Test;

/** The stage map of a continued campaign slot. */
public class StageMapTest extends GameHarness {
	/** Slot 0 with stages 1-25 cleared (26 open), continued from the main menu to its stage map. */
	private void mapOfPlayedSlot() {
		launch();
		toMainMenu();
		int[] stars = new int[25];
		Arrays.fill(stars, 2);
		playedSlot(0, 1, 0, stars);
		toStageMap();
	}

	/** A touch on the cell of stage n (1-120) of the page shown; 6 x 4 cells of 61 x 47 from (45, 69), 65 x 52 apart. */
	static float[] cell(int stage) {
		int c = (stage - 1) % 24;
		return new float[] {c % 6 * 65 + 75, 320 - (c / 6 * 52 + 92)};
	}

	/** A finger put down at one point and lifted at another (game coordinates). */
	private void touchDownUp(float x1, float y1, float x2, float y2) {
		View v = view();
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1 * v.getWidth() / 480f, v.getHeight() - y1 * v.getHeight() / 320f, 0));
		frames(1);
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2 * v.getWidth() / 480f, v.getHeight() - y2 * v.getHeight() / 320f, 0));
		frames(2);
	}

	private int state(int uiId) {
		return ad().m_pUIManager.GetCurStateByID(uiId);
	}

	@Test
	public void pageThroughAndPickAnOpenStage() {
		mapOfPlayedSlot();
		// opens on the page of the next stage (26): both arrows, stage 26 open, 27 locked
		assertEquals(0, state(28));
		assertEquals(2, state(74 + 1));
		assertEquals(0, state(74 + 2));
		float marker = ad().m_pUIManager.GetUIInfoByID(32).m_v2BasePos.x;

		tapWhenReady(28);
		frames(60);
		// page 1 (stages 1-24): no left arrow, no locks, the page marker one step left
		assertEquals(2, state(28));
		assertEquals(2, state(74 + 2));
		assertEquals(marker - 18, ad().m_pUIManager.GetUIInfoByID(32).m_v2BasePos.x, 0.5f);

		tapWhenReady(29);
		frames(60);
		assertEquals(0, state(74 + 2));
		float[] p = cell(26);
		touch(p[0], p[1]);
		assertTrue(untilScene(GameScene.class, 300));
		assertEquals(26, ad().m_pStageManager.m_iCurStage);
	}

	@Test
	public void lockedStageOrSlidOffTouchStartsNothing() {
		mapOfPlayedSlot();
		float[] locked = cell(27);
		touch(locked[0], locked[1]);
		// pressed on stage 26, lifted on stage 27: the selection is dropped
		float[] open = cell(26);
		touchDownUp(open[0], open[1], locked[0], locked[1]);
		frames(60);
		assertTrue(ad().m_pLastScene instanceof StageSelectScene);
		assertEquals(2, state(33));
		assertEquals(0, ad().g_GI.iStageStar[25]);
		assertEquals(-1, ad().g_GI.iStageStar[26]);
	}
}
