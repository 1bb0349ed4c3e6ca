package com.common;

import android.app.Activity;

import com.Galrovio.KorGG.Galrovio;

/**
 * Activity base that holds the per-event sound sync tables and a few shared helpers. There are two
 * table sets: the plain set read by EventSceneSoundSyncGetPala and the "D" set read by
 * EventSceneSoundSyncGetDark.
 */
public class AppDelegate extends Activity {

	public Galrovio m_Galrovio;

	/**
	 * Each table is indexed [count][sync], and sync is only ever 0 or 1, so every row needs two
	 * entries. These fields are not filled here. One left null throws NullPointerException as soon
	 * as its event is looked up with an in-range count.
	 */
	int[][] g_iECSync0102;
	int[][] g_iECSync0103;
	int[][] g_iECSync0207;
	int[][] g_iECSync0210;
	int[][] g_iECSync0212;
	int[][] g_iECSync0214;
	int[][] g_iECSync0301;
	int[][] g_iECSync0302;
	int[][] g_iECSync0304;
	int[][] g_iECSync0305;
	int[][] g_iECSync0306;
	int[][] g_iECSync0307;
	int[][] g_iECSync0310;
	int[][] g_iECSync0311;
	int[][] g_iECSync0312;
	int[][] g_iECSync0313;
	int[][] g_iECSync0314;
	int[][] g_iECSync0315;
	int[][] g_iECSync0316;
	int[][] g_iECSync0318;
	int[][] g_iECSync0320;
	int[][] g_iECSync0401;
	int[][] g_iECSync0402;
	int[][] g_iECSync0403;
	int[][] g_iECSync0404;
	int[][] g_iECSync0405;
	int[][] g_iECSync0406;
	int[][] g_iECSync0407;
	int[][] g_iECSync0408;
	int[][] g_iECSync0409;
	int[][] g_iECSync0411;
	int[][] g_iECSync0502;
	int[][] g_iECSync0505;
	int[][] g_iECSync0506;
	int[][] g_iECSync0507;
	int[][] g_iECSync0510;
	int[][] g_iECSync0512;
	int[][] g_iECSync0514;
	int[][] g_iECSync0516;
	int[][] g_iECSync0518;
	int[][] g_iECSync0520;
	int[][] g_iECSync0522;
	int[][] g_iECSync0524;
	int[][] g_iECSync0526;
	int[][] g_iECSync0528;
	int[][] g_iECSync0530;
	int[][] g_iECSync0531;

	/**
	 * "D" tables, read only by EventSceneSoundSyncGetDark. Adding one means a new field, a case in
	 * EventSceneSoundSyncMaxGetDark and a case in the Dark switch. The three event ID lists
	 * currently match exactly.
	 */
	int[][] g_iECSync0102D;
	int[][] g_iECSync0103D;
	int[][] g_iECSync0108D;
	int[][] g_iECSync0109D;
	int[][] g_iECSync0110D;
	int[][] g_iECSync0112D;
	int[][] g_iECSync0114D;
	int[][] g_iECSync0201D;
	int[][] g_iECSync0205D;
	int[][] g_iECSync0207D;
	int[][] g_iECSync0209D;
	int[][] g_iECSync0211D;
	int[][] g_iECSync0213D;
	int[][] g_iECSync0214D;
	int[][] g_iECSync0216D;
	int[][] g_iECSync0224D;
	int[][] g_iECSync0302D;
	int[][] g_iECSync0304D;
	int[][] g_iECSync0305D;
	int[][] g_iECSync0306D;
	int[][] g_iECSync0307D;
	int[][] g_iECSync0308D;
	int[][] g_iECSync0309D;
	int[][] g_iECSync0310D;
	int[][] g_iECSync0311D;
	int[][] g_iECSync0312D;
	int[][] g_iECSync0313D;
	int[][] g_iECSync0314D;
	int[][] g_iECSync0315D;
	int[][] g_iECSync0318D;
	int[][] g_iECSync0322D;
	int[][] g_iECSync0324D;
	int[][] g_iECSync0401D;
	int[][] g_iECSync0402D;
	int[][] g_iECSync0403D;
	int[][] g_iECSync0404D;
	int[][] g_iECSync0405D;
	int[][] g_iECSync0406D;
	int[][] g_iECSync0407D;
	int[][] g_iECSync0408D;
	int[][] g_iECSync0409D;
	int[][] g_iECSync0410D;
	int[][] g_iECSync0415D;
	int[][] g_iECSync0416D;
	int[][] g_iECSync0419D;
	int[][] g_iECSync0420D;
	int[][] g_iECSync0423D;
	int[][] g_iECSync0424D;
	int[][] g_iECSync0433D;
	int[][] g_iECSync0434D;

	int[][] g_iECSync0504D;
	int[][] g_iECSync0505D;
	int[][] g_iECSync0507D;
	int[][] g_iECSync0509D;
	int[][] g_iECSync0511D;
	int[][] g_iECSync0513D;
	int[][] g_iECSync0515D;
	int[][] g_iECSync0517D;
	int[][] g_iECSync0518D;
	int[][] g_iECSync0520D;
	int[][] g_iECSync0521D;
	int[][] g_iECSync0522D;
	int[][] g_iECSync0523D;
	int[][] g_iECSync0524D;
	int[][] g_iECSync0526D;
	int[][] g_iECSync0527D;
	int[][] g_iECSync0528D;
	int[][] g_iECSync0529D;
	int[][] g_iECSync0530D;
	int[][] g_iECSync0533D;

	/**
	 * Row count of each "D" table for an event, e.g. 112 gives 14, so valid counts are 0 to 13.
	 * Event IDs not listed give 0, which leaves no valid count for that event.
	 */
	protected int EventSceneSoundSyncMaxGetDark(int p_iEventID) {
		switch (p_iEventID) {
		case 102:
			return 3;
		case 103:
			return 2;
		case 108:
			return 5;
		case 109:
			return 5;
		case 110:
			return 1;
		case 112:
			return 14;
		case 114:
			return 2;
		case 201:
			return 1;
		case 205:
			return 1;
		case 207:
			return 1;
		case 209:
			return 1;
		case 211:
			return 1;
		case 213:
			return 4;
		case 214:
			return 2;
		case 216:
			return 1;
		case 224:
			return 6;
		case 302:
			return 1;
		case 304:
			return 1;
		case 305:
			return 1;
		case 306:
			return 2;
		case 307:
			return 1;
		case 308:
			return 2;
		case 309:
			return 1;
		case 310:
			return 2;
		case 311:
			return 1;
		case 312:
			return 2;
		case 313:
			return 1;
		case 314:
			return 1;
		case 315:
			return 3;
		case 318:
			return 3;
		case 322:
			return 3;
		case 324:
			return 7;
		case 401:
			return 1;
		case 402:
			return 1;
		case 403:
			return 2;
		case 404:
			return 2;
		case 405:
			return 2;
		case 406:
			return 2;
		case 407:
			return 2;
		case 408:
			return 2;
		case 409:
			return 1;
		case 410:
			return 4;
		case 415:
			return 1;
		case 416:
			return 1;
		case 419:
			return 1;
		case 420:
			return 1;
		case 423:
			return 1;
		case 424:
			return 1;
		case 433:
			return 1;
		case 434:
			return 13;
		case 504:
			return 1;
		case 505:
			return 2;
		case 507:
			return 2;
		case 509:
			return 2;
		case 511:
			return 2;
		case 513:
			return 2;
		case 515:
			return 2;
		case 517:
			return 1;
		case 518:
			return 1;
		case 520:
			return 1;
		case 521:
			return 1;
		case 522:
			return 1;
		case 523:
			return 1;
		case 524:
			return 1;
		case 526:
			return 1;
		case 527:
			return 1;
		case 528:
			return 1;
		case 529:
			return 3;
		case 530:
			return 1;
		case 533:
			return 1;
		}
		return 0;
	}

	/**
	 * Both branches return 0 for an unknown event or an out-of-range count or sync, so callers
	 * cannot tell "no entry" from a stored 0.
	 */
	protected int EventSceneSoundSyncGet(int p_iEventID, int p_iCount, int p_iSync) {
		// Hero kind 0 uses the first table set, any other kind the "D" tables
		if (sharedAppDelegate().g_GI.hkHeroKind == 0) {
			return EventSceneSoundSyncGetPala(p_iEventID, p_iCount, p_iSync);
		}

		return EventSceneSoundSyncGetDark(p_iEventID, p_iCount, p_iSync);
	}

	/**
	 * Looks up one sync value in the plain table set. Any invalid input returns 0 instead of
	 * throwing.
	 */
	protected int EventSceneSoundSyncGetPala(int p_iEventID, int p_iCount, int p_iSync) {
		int lc_iRet = 0;

		// The row limit comes from EventSceneSoundSyncMaxGet. A table with fewer rows than that
		// limit throws ArrayIndexOutOfBoundsException here, not 0.
		int lc_iMax = EventSceneSoundSyncMaxGet(p_iEventID);
		if (p_iCount < 0 || p_iCount >= lc_iMax)
			return lc_iRet;
		// Each row holds exactly two values, so only sync 0 and 1 reach the arrays.
		if (p_iSync < 0 || p_iSync >= 2)
			return lc_iRet;

		// The case list must match the plain fields above. An event with no case falls to default
		// and returns 0.
		switch (p_iEventID) {

		case 102:
			lc_iRet = g_iECSync0102[p_iCount][p_iSync];
			break;
		case 103:
			lc_iRet = g_iECSync0103[p_iCount][p_iSync];
			break;
		case 207:
			lc_iRet = g_iECSync0207[p_iCount][p_iSync];
			break;
		case 210:
			lc_iRet = g_iECSync0210[p_iCount][p_iSync];
			break;
		case 212:
			lc_iRet = g_iECSync0212[p_iCount][p_iSync];
			break;
		case 214:
			lc_iRet = g_iECSync0214[p_iCount][p_iSync];
			break;
		case 301:
			lc_iRet = g_iECSync0301[p_iCount][p_iSync];
			break;
		case 302:
			lc_iRet = g_iECSync0302[p_iCount][p_iSync];
			break;
		case 304:
			lc_iRet = g_iECSync0304[p_iCount][p_iSync];
			break;
		case 305:
			lc_iRet = g_iECSync0305[p_iCount][p_iSync];
			break;
		case 306:
			lc_iRet = g_iECSync0306[p_iCount][p_iSync];
			break;
		case 307:
			lc_iRet = g_iECSync0307[p_iCount][p_iSync];
			break;
		case 310:
			lc_iRet = g_iECSync0310[p_iCount][p_iSync];
			break;
		case 311:
			lc_iRet = g_iECSync0311[p_iCount][p_iSync];
			break;
		case 312:
			lc_iRet = g_iECSync0312[p_iCount][p_iSync];
			break;
		case 313:
			lc_iRet = g_iECSync0313[p_iCount][p_iSync];
			break;
		case 314:
			lc_iRet = g_iECSync0314[p_iCount][p_iSync];
			break;
		case 315:
			lc_iRet = g_iECSync0315[p_iCount][p_iSync];
			break;
		case 316:
			lc_iRet = g_iECSync0316[p_iCount][p_iSync];
			break;
		case 318:
			lc_iRet = g_iECSync0318[p_iCount][p_iSync];
			break;
		case 320:
			lc_iRet = g_iECSync0320[p_iCount][p_iSync];
			break;
		case 401:
			lc_iRet = g_iECSync0401[p_iCount][p_iSync];
			break;
		case 402:
			lc_iRet = g_iECSync0402[p_iCount][p_iSync];
			break;
		case 403:
			lc_iRet = g_iECSync0403[p_iCount][p_iSync];
			break;
		case 404:
			lc_iRet = g_iECSync0404[p_iCount][p_iSync];
			break;
		case 405:
			lc_iRet = g_iECSync0405[p_iCount][p_iSync];
			break;
		case 406:
			lc_iRet = g_iECSync0406[p_iCount][p_iSync];
			break;
		case 407:
			lc_iRet = g_iECSync0407[p_iCount][p_iSync];
			break;
		case 408:
			lc_iRet = g_iECSync0408[p_iCount][p_iSync];
			break;
		case 409:
			lc_iRet = g_iECSync0409[p_iCount][p_iSync];
			break;
		case 411:
			lc_iRet = g_iECSync0411[p_iCount][p_iSync];
			break;
		case 502:
			lc_iRet = g_iECSync0502[p_iCount][p_iSync];
			break;
		case 505:
			lc_iRet = g_iECSync0505[p_iCount][p_iSync];
			break;
		case 506:
			lc_iRet = g_iECSync0506[p_iCount][p_iSync];
			break;
		case 507:
			lc_iRet = g_iECSync0507[p_iCount][p_iSync];
			break;
		case 510:
			lc_iRet = g_iECSync0510[p_iCount][p_iSync];
			break;
		case 512:
			lc_iRet = g_iECSync0512[p_iCount][p_iSync];
			break;
		case 514:
			lc_iRet = g_iECSync0514[p_iCount][p_iSync];
			break;
		case 516:
			lc_iRet = g_iECSync0516[p_iCount][p_iSync];
			break;
		case 518:
			lc_iRet = g_iECSync0518[p_iCount][p_iSync];
			break;
		case 520:
			lc_iRet = g_iECSync0520[p_iCount][p_iSync];
			break;
		case 522:
			lc_iRet = g_iECSync0522[p_iCount][p_iSync];
			break;
		case 524:
			lc_iRet = g_iECSync0524[p_iCount][p_iSync];
			break;
		case 526:
			lc_iRet = g_iECSync0526[p_iCount][p_iSync];
			break;
		case 528:
			lc_iRet = g_iECSync0528[p_iCount][p_iSync];
			break;
		case 530:
			lc_iRet = g_iECSync0530[p_iCount][p_iSync];
			break;
		case 531:
			lc_iRet = g_iECSync0531[p_iCount][p_iSync];
			break;
		// Unlisted event IDs keep lc_iRet at 0.
		default:
			break;
		}

		return lc_iRet;
	}

	/**
	 * Same lookup as the Pala version but over the "D" tables. Here an unlisted event falls out of
	 * the switch with no default and still returns 0.
	 */
	protected int EventSceneSoundSyncGetDark(int p_iEventID, int p_iCount, int p_iSync) {
		int lc_iRet = 0;

		// The row limit here also comes from EventSceneSoundSyncMaxGet, not
		// EventSceneSoundSyncMaxGetDark. A "D" table is only indexed safely if it has at least
		// that many rows.
		int lc_iMax = EventSceneSoundSyncMaxGet(p_iEventID);
		if (p_iCount < 0 || p_iCount >= lc_iMax)
			return lc_iRet;
		// As in the Pala version, only sync 0 and 1 are used.
		if (p_iSync < 0 || p_iSync >= 2)
			return lc_iRet;

		switch (p_iEventID) {
		case 102:
			lc_iRet = g_iECSync0102D[p_iCount][p_iSync];
			break;
		case 103:
			lc_iRet = g_iECSync0103D[p_iCount][p_iSync];
			break;
		case 108:
			lc_iRet = g_iECSync0108D[p_iCount][p_iSync];
			break;
		case 109:
			lc_iRet = g_iECSync0109D[p_iCount][p_iSync];
			break;
		case 110:
			lc_iRet = g_iECSync0110D[p_iCount][p_iSync];
			break;
		case 112:
			lc_iRet = g_iECSync0112D[p_iCount][p_iSync];
			break;
		case 114:
			lc_iRet = g_iECSync0114D[p_iCount][p_iSync];
			break;
		case 201:
			lc_iRet = g_iECSync0201D[p_iCount][p_iSync];
			break;
		case 205:
			lc_iRet = g_iECSync0205D[p_iCount][p_iSync];
			break;
		case 207:
			lc_iRet = g_iECSync0207D[p_iCount][p_iSync];
			break;
		case 209:
			lc_iRet = g_iECSync0209D[p_iCount][p_iSync];
			break;
		case 211:
			lc_iRet = g_iECSync0211D[p_iCount][p_iSync];
			break;
		case 213:
			lc_iRet = g_iECSync0213D[p_iCount][p_iSync];
			break;
		case 214:
			lc_iRet = g_iECSync0214D[p_iCount][p_iSync];
			break;
		case 216:
			lc_iRet = g_iECSync0216D[p_iCount][p_iSync];
			break;
		case 224:
			lc_iRet = g_iECSync0224D[p_iCount][p_iSync];
			break;
		case 302:
			lc_iRet = g_iECSync0302D[p_iCount][p_iSync];
			break;
		case 304:
			lc_iRet = g_iECSync0304D[p_iCount][p_iSync];
			break;
		case 305:
			lc_iRet = g_iECSync0305D[p_iCount][p_iSync];
			break;
		case 306:
			lc_iRet = g_iECSync0306D[p_iCount][p_iSync];
			break;
		case 307:
			lc_iRet = g_iECSync0307D[p_iCount][p_iSync];
			break;
		case 308:
			lc_iRet = g_iECSync0308D[p_iCount][p_iSync];
			break;
		case 309:
			lc_iRet = g_iECSync0309D[p_iCount][p_iSync];
			break;
		case 310:
			lc_iRet = g_iECSync0310D[p_iCount][p_iSync];
			break;
		case 311:
			lc_iRet = g_iECSync0311D[p_iCount][p_iSync];
			break;
		case 312:
			lc_iRet = g_iECSync0312D[p_iCount][p_iSync];
			break;
		case 313:
			lc_iRet = g_iECSync0313D[p_iCount][p_iSync];
			break;
		case 314:
			lc_iRet = g_iECSync0314D[p_iCount][p_iSync];
			break;
		case 315:
			lc_iRet = g_iECSync0315D[p_iCount][p_iSync];
			break;
		case 318:
			lc_iRet = g_iECSync0318D[p_iCount][p_iSync];
			break;
		case 322:
			lc_iRet = g_iECSync0322D[p_iCount][p_iSync];
			break;
		case 324:
			lc_iRet = g_iECSync0324D[p_iCount][p_iSync];
			break;
		case 401:
			lc_iRet = g_iECSync0401D[p_iCount][p_iSync];
			break;
		case 402:
			lc_iRet = g_iECSync0402D[p_iCount][p_iSync];
			break;
		case 403:
			lc_iRet = g_iECSync0403D[p_iCount][p_iSync];
			break;
		case 404:
			lc_iRet = g_iECSync0404D[p_iCount][p_iSync];
			break;
		case 405:
			lc_iRet = g_iECSync0405D[p_iCount][p_iSync];
			break;
		case 406:
			lc_iRet = g_iECSync0406D[p_iCount][p_iSync];
			break;
		case 407:
			lc_iRet = g_iECSync0407D[p_iCount][p_iSync];
			break;
		case 408:
			lc_iRet = g_iECSync0408D[p_iCount][p_iSync];
			break;
		case 409:
			lc_iRet = g_iECSync0409D[p_iCount][p_iSync];
			break;
		case 410:
			lc_iRet = g_iECSync0410D[p_iCount][p_iSync];
			break;
		case 415:
			lc_iRet = g_iECSync0415D[p_iCount][p_iSync];
			break;
		case 416:
			lc_iRet = g_iECSync0416D[p_iCount][p_iSync];
			break;
		case 419:
			lc_iRet = g_iECSync0419D[p_iCount][p_iSync];
			break;
		case 420:
			lc_iRet = g_iECSync0420D[p_iCount][p_iSync];
			break;
		case 423:
			lc_iRet = g_iECSync0423D[p_iCount][p_iSync];
			break;
		case 424:
			lc_iRet = g_iECSync0424D[p_iCount][p_iSync];
			break;
		case 433:
			lc_iRet = g_iECSync0433D[p_iCount][p_iSync];
			break;
		case 434:
			lc_iRet = g_iECSync0434D[p_iCount][p_iSync];
			break;
		case 504:
			lc_iRet = g_iECSync0504D[p_iCount][p_iSync];
			break;
		case 505:
			lc_iRet = g_iECSync0505D[p_iCount][p_iSync];
			break;
		case 507:
			lc_iRet = g_iECSync0507D[p_iCount][p_iSync];
			break;
		case 509:
			lc_iRet = g_iECSync0509D[p_iCount][p_iSync];
			break;
		case 511:
			lc_iRet = g_iECSync0511D[p_iCount][p_iSync];
			break;
		case 513:
			lc_iRet = g_iECSync0513D[p_iCount][p_iSync];
			break;
		case 515:
			lc_iRet = g_iECSync0515D[p_iCount][p_iSync];
			break;
		case 517:
			lc_iRet = g_iECSync0517D[p_iCount][p_iSync];
			break;
		case 518:
			lc_iRet = g_iECSync0518D[p_iCount][p_iSync];
			break;
		case 520:
			lc_iRet = g_iECSync0520D[p_iCount][p_iSync];
			break;
		case 521:
			lc_iRet = g_iECSync0521D[p_iCount][p_iSync];
			break;
		case 522:
			lc_iRet = g_iECSync0522D[p_iCount][p_iSync];
			break;
		case 523:
			lc_iRet = g_iECSync0523D[p_iCount][p_iSync];
			break;
		case 524:
			lc_iRet = g_iECSync0524D[p_iCount][p_iSync];
			break;
		case 526:
			lc_iRet = g_iECSync0526D[p_iCount][p_iSync];
			break;
		case 527:
			lc_iRet = g_iECSync0527D[p_iCount][p_iSync];
			break;
		case 528:
			lc_iRet = g_iECSync0528D[p_iCount][p_iSync];
			break;
		case 529:
			lc_iRet = g_iECSync0529D[p_iCount][p_iSync];
			break;
		case 530:
			lc_iRet = g_iECSync0530D[p_iCount][p_iSync];
			break;
		case 533:
			lc_iRet = g_iECSync0533D[p_iCount][p_iSync];
			break;
		}

		return lc_iRet;
	}

	/**
	 * Needs m_Galrovio set beforehand, or this throws NullPointerException. The title is a single
	 * space, and 42 shows as "Error Code (42)".
	 */
	public void ShowDebugMsgBox(int p_iDebugNum) {
		// Message Box 표시
		String lc_strMsg = String.format("Error Code (%d)", p_iDebugNum);
		m_Galrovio.MessageBox2Activity(" ", lc_strMsg, "Okay");
	}

	/**
	 * Needs m_Galrovio set beforehand. The text is shown unchanged, and a null p_str becomes the
	 * text "null" through String.format.
	 */
	public void ShowDebugMsgBoxStr(String p_str) {
		// Message Box 표시
		String lc_strMsg = String.format("%s", p_str);
		m_Galrovio.MessageBox2Activity(" ", lc_strMsg, "Okay");
	}

	// 언어 설정에 따른 문자열 receive
	public String GetLangStr(int p_iLang) {
		// Maps the language number to the two-letter code the rest of the program uses, e.g. 3
		// gives "ja".
		String lc_strRet;

		// Only 1 to 13 are mapped. Anything else, including 0 and negative values, gives "none",
		// so callers must treat "none" as no language.
		switch (p_iLang) {
		case 1:
			lc_strRet = "ko";
			break;

		case 2:
			lc_strRet = "en";
			break;
		
		case 3:
			lc_strRet = "ja";
			break;
			
		case 4:
			// Code 4 maps to "ch". Callers compare against this exact string.
			lc_strRet = "ch";
			break;
		
		case 5:
			lc_strRet = "es";
			break;
		
		case 6:
			lc_strRet = "fr";
			break;
		
		case 7:
			lc_strRet = "de";
			break;
			
		case 8:
			lc_strRet = "it";
			break;
			
		case 9:
			lc_strRet = "nl";
			break;
			
		case 10:
			lc_strRet = "pt";
			break;
		
		case 11:
			lc_strRet = "ru";
			break;		
		
		case 12:
			lc_strRet = "tr";
			break;		
			
		case 13:
			lc_strRet = "id";
			break;

		default:
			lc_strRet = "none";
			break;
		}

		return lc_strRet;
	}

	/**
	 * Returns exactly the same table as GetLangStr. A language added to one must be added to the
	 * other, or the two disagree for that number.
	 */
	protected String GetLangStrANSI(int p_iLang) {
		String lc_strRet;

		switch (p_iLang) {
		case 1:
			lc_strRet = "ko";
			break;
		
		case 2:
			lc_strRet = "en";
			break;		
	
		case 3:
			lc_strRet = "ja";
			break;
			
		case 4:
			lc_strRet = "ch";
			break;
	
		case 5:
			lc_strRet = "es";
			break;
			
		case 6:
			lc_strRet = "fr";
			break;
			
		case 7:
			lc_strRet = "de";
			break;
			
		case 8:
			lc_strRet = "it";
			break;
			
		case 9:
			lc_strRet = "nl";
			break;
			
		case 10:
			lc_strRet = "pt";
			break;
		
		case 11:
			lc_strRet = "ru";
			break;		
		
		case 12:
			lc_strRet = "tr";
			break;		
			
		case 13:
			lc_strRet = "id";
			break;

		// As in GetLangStr, values outside 1 to 13 give "none".
		default:
			lc_strRet = "none";
			break;
		}

		return lc_strRet;
	}
	
	
}
