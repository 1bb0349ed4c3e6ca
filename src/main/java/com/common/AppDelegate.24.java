package com.common;

import android.app.Activity;

// Event-scene sound-sync tables: each row holds the frame at which a sound starts and the sound id.
public class AppDelegate extends Activity {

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
	 * Adds the frame delta first, so a sound due within this very step fires now rather than one
	 * call later.
	 */
	public void EventSceneSoundProc(float t, int p_iEventID) {

		sharedAppDelegate().g_GI.fTimeForECSoundSync += t;

		int lc_iMax = EventSceneSoundSyncMaxGet(p_iEventID);
		if ( lc_iMax > 0 ) {

			// Every row is checked on every call and none stops the loop, so rows need not be
			// sorted by frame. If one long delta passes several start frames, all of those sounds
			// play in the same call.
			for ( int lc_i = 0; lc_i < lc_iMax; lc_i++ ) {

				// A flag above zero means the row has already played, which keeps each sound to a
				// single play per scene. The flags only clear in EventSceneSoundSyncReset, so it
				// must run before a scene starts.
				if ( sharedAppDelegate().g_GI.iEventSceneSoundSync[lc_i] <= 0 ) {

					int lc_iFr = EventSceneSoundSyncGet(p_iEventID, lc_i, 0);
					int lc_iSnd = EventSceneSoundSyncGet(p_iEventID, lc_i, 1);

					// frame number to seconds at 30 frames per second
					float lc_fCheckTick = (float)lc_iFr*0.033333335F;

					// Frame 14 gives 14 * 0.033333335 ≈ 0.467 s, so that sound plays on the first
					// call where the accumulated time reaches 0.467. Frame 1 fires at about 0.033
					// s.
					if ( sharedAppDelegate().g_GI.fTimeForECSoundSync >= lc_fCheckTick ) {
						// The flag is set before the sound plays, so the row is marked as played
						// even if PlayCommon does nothing with this id.
						sharedAppDelegate().g_GI.iEventSceneSoundSync[lc_i] = 1;
						sharedAppDelegate().m_pSoundManager.PlayCommon(lc_iSnd);
					}				
				}
			}
		}
	}

	/**
	 * Fills column 0 with a start frame and column 1 with a sound id. Every array must already be
	 * allocated with at least as many rows as are written here and two columns each.
	 * EventSceneSoundProc reads rows 0 to count-1, so an event's count must not go past the rows
	 * filled for it.
	 */
	protected void EventSceneSoundSyncInitDark() {

		// Three cues 13 frames apart (about 0.43 s) all use sound 82.
		g_iECSync0102D[0][0] = 1; g_iECSync0102D[1][0] = 14; g_iECSync0102D[2][0] = 27;	
		for ( int lc_i = 0; lc_i <= 2; lc_i++ )
			g_iECSync0102D[lc_i][1] = 82;

		g_iECSync0103D[0][0] = 1; g_iECSync0103D[1][0] = 13;	
		for ( int lc_i = 0; lc_i <= 1; lc_i++ )
			g_iECSync0103D[lc_i][1] = 55;

		// Sounds 82 and 1 take turns across five rows; 0109D repeats the same timing.
		g_iECSync0108D[0][0] = 1; g_iECSync0108D[1][0] = 8; g_iECSync0108D[2][0] = 11;
		g_iECSync0108D[3][0] = 17; g_iECSync0108D[4][0] = 23;  
		g_iECSync0108D[0][1] = 82; g_iECSync0108D[1][1] = 1;
		g_iECSync0108D[2][1] = 82; g_iECSync0108D[3][1] = 1;
		g_iECSync0108D[4][1] = 82; 

		g_iECSync0109D[0][0] = 1; g_iECSync0109D[1][0] = 8; g_iECSync0109D[2][0] = 11;
		g_iECSync0109D[3][0] = 17; g_iECSync0109D[4][0] = 23;  
		g_iECSync0109D[0][1] = 82; g_iECSync0109D[1][1] = 1;
		g_iECSync0109D[2][1] = 82; g_iECSync0109D[3][1] = 1;
		g_iECSync0109D[4][1] = 82; 

		g_iECSync0110D[0][0] = 1; 
		g_iECSync0110D[0][1] = 61; 

		// Fourteen rows cycle through sounds 55, 20, 1, 83 and 63; the frames and ids line up row
		// by row.
		g_iECSync0112D[0][0] = 1; g_iECSync0112D[1][0] = 13; g_iECSync0112D[2][0] = 15;
		g_iECSync0112D[3][0] = 21; g_iECSync0112D[4][0] = 26; g_iECSync0112D[5][0] = 32;
		g_iECSync0112D[6][0] = 37; g_iECSync0112D[7][0] = 39; g_iECSync0112D[8][0] = 45;
		g_iECSync0112D[9][0] = 50; g_iECSync0112D[10][0] = 56; g_iECSync0112D[11][0] = 61;
		g_iECSync0112D[12][0] = 63; g_iECSync0112D[13][0] = 69;    
		g_iECSync0112D[0][1] = 55; g_iECSync0112D[1][1] = 20; g_iECSync0112D[2][1] = 1;
		g_iECSync0112D[3][1] = 83; g_iECSync0112D[4][1] = 55; g_iECSync0112D[5][1] = 63;
		g_iECSync0112D[6][1] = 20; g_iECSync0112D[7][1] = 1; g_iECSync0112D[8][1] = 83;
		g_iECSync0112D[9][1] = 55; g_iECSync0112D[10][1] = 63; g_iECSync0112D[11][1] = 20;
		g_iECSync0112D[12][1] = 1; g_iECSync0112D[13][1] = 83;

		g_iECSync0114D[0][0] = 1; g_iECSync0114D[1][0] = 79;
		g_iECSync0114D[0][1] = 63; g_iECSync0114D[1][1] = 61;
		
		g_iECSync0201D[0][0] = 13; 
		g_iECSync0201D[0][1] = 93;

		g_iECSync0205D[0][0] = 1; 
		g_iECSync0205D[0][1] = 58;

		g_iECSync0207D[0][0] = 1; 
		g_iECSync0207D[0][1] = 66;

		g_iECSync0209D[0][0] = 1; 
		g_iECSync0209D[0][1] = 55;

		g_iECSync0211D[0][0] = 1; 
		g_iECSync0211D[0][1] = 20;

		g_iECSync0213D[0][0] = 56; g_iECSync0213D[1][0] = 84; g_iECSync0213D[2][0] = 96;
			g_iECSync0213D[3][0] = 108; 
		g_iECSync0213D[0][1] = 61; g_iECSync0213D[1][1] = 55; 
		g_iECSync0213D[2][1] = 55; g_iECSync0213D[3][1] = 55; 

		g_iECSync0214D[0][0] = 20; g_iECSync0214D[1][0] = 32; 
		g_iECSync0214D[0][1] = 55; g_iECSync0214D[1][1] = 55;

		g_iECSync0216D[0][0] = 1; 
		g_iECSync0216D[0][1] = 5;

		// Only row 0 gets sound 61; the loop starting at 1 gives rows 1 to 5 sound 55.
		g_iECSync0224D[0][0] = 8; g_iECSync0224D[1][0] = 39; g_iECSync0224D[2][0] = 51;
		g_iECSync0224D[3][0] = 63; g_iECSync0224D[4][0] = 75; g_iECSync0224D[5][0] = 87;
		g_iECSync0224D[0][1] = 61; 
		for ( int lc_i = 1; lc_i <= 5; lc_i++ )
			g_iECSync0224D[lc_i][1] = 55;

		g_iECSync0302D[0][0] = 1; 
		g_iECSync0302D[0][1] = 86;

		g_iECSync0304D[0][0] = 1; 
		g_iECSync0304D[0][1] = 58;

		g_iECSync0305D[0][0] = 4; 
		g_iECSync0305D[0][1] = 61;

		g_iECSync0306D[0][0] = 12; 
		g_iECSync0306D[1][0] = 24; 
		g_iECSync0306D[0][1] = 55;
		g_iECSync0306D[1][1] = 55;

		g_iECSync0307D[0][0] = 1; 
		g_iECSync0307D[0][1] = 20;

		g_iECSync0308D[0][0] = 1; g_iECSync0308D[1][0] = 13; 
		g_iECSync0308D[0][1] = 55; g_iECSync0308D[1][1] = 55;

		g_iECSync0309D[0][0] = 1; 
		g_iECSync0309D[0][1] = 20;

		g_iECSync0310D[0][0] = 1; g_iECSync0310D[1][0] = 13; 
		g_iECSync0310D[0][1] = 55; g_iECSync0310D[1][1] = 55;

		g_iECSync0311D[0][0] = 1; 
		g_iECSync0311D[0][1] = 20;

		g_iECSync0312D[0][0] = 5; g_iECSync0312D[1][0] = 17; 
		g_iECSync0312D[0][1] = 58; g_iECSync0312D[1][1] = 55;

		g_iECSync0314D[0][0] = 1; 
		g_iECSync0314D[0][1] = 57;

		g_iECSync0315D[0][0] = 5; g_iECSync0315D[1][0] = 35; g_iECSync0315D[2][0] = 65; 
		for ( int lc_i = 0; lc_i < 3; lc_i++ )
			g_iECSync0315D[lc_i][1] = 32;

		g_iECSync0318D[0][0] = 1; g_iECSync0318D[1][0] = 13; g_iECSync0318D[2][0] = 25; 
		for ( int lc_i = 0; lc_i < 3; lc_i++ )
			g_iECSync0318D[lc_i][1] = 30;

		g_iECSync0322D[0][0] = 1; g_iECSync0322D[1][0] = 13; g_iECSync0322D[2][0] = 25; 
		for ( int lc_i = 0; lc_i < 3; lc_i++ )
			g_iECSync0322D[lc_i][1] = 30;

		g_iECSync0324D[0][0] = 12; g_iECSync0324D[1][0] = 24; g_iECSync0324D[2][0] = 36;
		g_iECSync0324D[3][0] = 48; g_iECSync0324D[4][0] = 60; g_iECSync0324D[5][0] = 72;
		g_iECSync0324D[6][0] = 84; 
		for ( int lc_i = 0; lc_i < 7; lc_i++ )
			g_iECSync0324D[lc_i][1] = 55;

		g_iECSync0401D[0][0] = 7; 
		g_iECSync0401D[0][1] = 105;
		
		g_iECSync0402D[0][0] = 1; 
		g_iECSync0402D[0][1] = 58;

		g_iECSync0403D[0][0] = 18; g_iECSync0403D[1][0] = 30;  
		g_iECSync0403D[0][1] = 61; g_iECSync0403D[1][1] = 55;

		g_iECSync0404D[0][0] = 1; g_iECSync0404D[1][0] = 14; 
		g_iECSync0404D[0][1] = 20; g_iECSync0404D[1][1] = 55;

		g_iECSync0405D[0][0] = 5; g_iECSync0405D[1][0] = 22;  
		g_iECSync0405D[0][1] = 61; g_iECSync0405D[1][1] = 61;

		g_iECSync0406D[0][0] = 1; g_iECSync0406D[1][0] = 14; 
		g_iECSync0406D[0][1] = 55; g_iECSync0406D[1][1] = 20;

		g_iECSync0407D[0][0] = 1; g_iECSync0407D[1][0] = 14; 
		g_iECSync0407D[0][1] = 55; g_iECSync0407D[1][1] = 20;

		g_iECSync0408D[0][0] = 1; g_iECSync0408D[1][0] = 14; 
		g_iECSync0408D[0][1] = 55; g_iECSync0408D[1][1] = 20;

		g_iECSync0409D[0][0] = 2; 
		g_iECSync0409D[0][1] = 20;

		g_iECSync0410D[0][0] = 1; g_iECSync0410D[1][0] = 13; g_iECSync0410D[2][0] = 25;
		g_iECSync0410D[3][0] = 41; 
		g_iECSync0410D[0][1] = 30;  g_iECSync0410D[1][1] = 30;
		g_iECSync0410D[2][1] = 30;  g_iECSync0410D[3][1] = 32;

		g_iECSync0415D[0][0] = 1; 
		g_iECSync0415D[0][1] = 58;					

		g_iECSync0416D[0][0] = 20; 
		g_iECSync0416D[0][1] = 32;

		g_iECSync0419D[0][0] = 1; 
		g_iECSync0419D[0][1] = 58;	

		g_iECSync0420D[0][0] = 20; 
		g_iECSync0420D[0][1] = 32;

		g_iECSync0423D[0][0] = 1; 
		g_iECSync0423D[0][1] = 58;	

		g_iECSync0424D[0][0] = 20; 
		g_iECSync0424D[0][1] = 32;

		g_iECSync0433D[0][0] = 19; 
		g_iECSync0433D[0][1] = 61;	
		
		g_iECSync0434D[0][0] = 5; g_iECSync0434D[1][0] = 13; g_iECSync0434D[2][0] = 17;
		g_iECSync0434D[3][0] = 25; g_iECSync0434D[4][0] = 29; g_iECSync0434D[5][0] = 37;
		g_iECSync0434D[6][0] = 41; g_iECSync0434D[7][0] = 49; g_iECSync0434D[8][0] = 53;
		g_iECSync0434D[9][0] = 61; g_iECSync0434D[10][0] = 65; g_iECSync0434D[11][0] = 73;
		g_iECSync0434D[12][0] = 77; 
		// even rows get sound 30, odd rows sound 55
		for ( int lc_i = 0; lc_i < 13; lc_i++ ) {
			g_iECSync0434D[lc_i][1] = 30;
			if (lc_i < 12) {
				lc_i++;
				g_iECSync0434D[lc_i][1] = 55;
			}
		}

		g_iECSync0504D[0][0] = 1;
		g_iECSync0504D[0][1] = 96;

		g_iECSync0505D[0][0] = 6; g_iECSync0505D[1][0] = 10;
		g_iECSync0505D[0][1] = 1; g_iECSync0505D[1][1] = 1;
		
		g_iECSync0507D[0][0] = 6; g_iECSync0507D[1][0] = 10;
		g_iECSync0507D[0][1] = 1; g_iECSync0507D[1][1] = 1;

		g_iECSync0509D[0][0] = 3; g_iECSync0509D[1][0] = 7;
		g_iECSync0509D[0][1] = 1; g_iECSync0509D[1][1] = 1;

		g_iECSync0511D[0][0] = 4; g_iECSync0511D[1][0] = 8;
		g_iECSync0511D[0][1] = 1; g_iECSync0511D[1][1] = 1;

		g_iECSync0513D[0][0] = 3; g_iECSync0513D[1][0] = 7;
		g_iECSync0513D[0][1] = 1; g_iECSync0513D[1][1] = 1;

		g_iECSync0515D[0][0] = 1; g_iECSync0515D[1][0] = 25; 
		g_iECSync0515D[0][1] = 10; g_iECSync0515D[1][1] = 101;

		g_iECSync0517D[0][0] = 13; 
		g_iECSync0517D[0][1] = 57;

		g_iECSync0518D[0][0] = 1; 
		g_iECSync0518D[0][1] = 59;

		g_iECSync0520D[0][0] = 1; 
		g_iECSync0520D[0][1] = 80;

		g_iECSync0521D[0][0] = 10; 
		g_iECSync0521D[0][1] = 57;

		g_iECSync0522D[0][0] = 1; 
		g_iECSync0522D[0][1] = 106;

		g_iECSync0523D[0][0] = 12; 
		g_iECSync0523D[0][1] = 57;

		g_iECSync0524D[0][0] = 1; 
		g_iECSync0524D[0][1] = 107;

		g_iECSync0526D[0][0] = 1; 
		g_iECSync0526D[0][1] = 60;

		g_iECSync0527D[0][0] = 13; 
		g_iECSync0527D[0][1] = 57;

		g_iECSync0528D[0][0] = 1; 
		g_iECSync0528D[0][1] = 108;

		g_iECSync0529D[0][0] = 1; g_iECSync0529D[1][0] = 13; g_iECSync0529D[2][0] = 25;
		for ( int lc_i = 0; lc_i < 3; lc_i++ )
			g_iECSync0529D[lc_i][1] = 55;

		g_iECSync0530D[0][0] = 1;
		g_iECSync0530D[0][1] = 58;

		g_iECSync0533D[0][0] = 18;
		g_iECSync0533D[0][1] = 61;
	}

	/**
	 * Clears the played flags and the scene clock together, so frame times count again from zero.
	 * Only the first 30 flags are cleared, so no event may have more than 30 rows, or later rows
	 * would keep stale flags.
	 */
	public void EventSceneSoundSyncReset() {
		int lc_i = 0;
		for ( lc_i = 0; lc_i < 30; lc_i++ ) {
			sharedAppDelegate().g_GI.iEventSceneSoundSync[lc_i] = 0;
		}
    	sharedAppDelegate().g_GI.fTimeForECSoundSync = 0.0f;
	}

    /**
     * A hero kind of 0 picks the Pala counts; any other value picks the Dark counts.
     */
    protected int EventSceneSoundSyncMaxGet(int p_iEventID) {

    	return sharedAppDelegate().g_GI.hkHeroKind == 0 ? EventSceneSoundSyncMaxGetPala(p_iEventID) : EventSceneSoundSyncMaxGetDark(p_iEventID);
    }

    /**
     * Returns how many sync rows the event has. An event id not listed returns 0, and
     * EventSceneSoundProc then plays nothing. The largest count here is 24, which stays within the
     * 30 flags that the reset clears.
     */
    protected int EventSceneSoundSyncMaxGetPala(int p_iEventID) {

    	// Event ids with no case keep this 0.
    	int lc_iMax = 0;
    		switch(p_iEventID) {
    			case 102: 
    				lc_iMax = 6;
    				break;
    			case 103: 
    				lc_iMax = 24;
    				break;

    			case 210: 
    				lc_iMax = 3;
    				break;
    			case 212: 
    				lc_iMax = 3;
    				break;

    			case 214: 
    				lc_iMax = 6;
    				break;
    			case 315: 
    				lc_iMax = 7;
    				break;
    			case 318: 
    				lc_iMax = 5;
    				break;

    			case 408: 
    				lc_iMax = 14;
    				break;
    			case 409: 
    				lc_iMax = 13;
    				break;

    			case 531: 
    				lc_iMax = 6;
    				break;

    			case 207: 
    				lc_iMax = 1;
    				break;

    			case 301: 
    				lc_iMax = 3;
    				break;
    			case 302: 
    				lc_iMax = 2;
    				break;

    			case 304: 
    				lc_iMax = 1;
    				break;

    			case 305: 
    				lc_iMax = 1;
    				break;

    			case 306: 
    				lc_iMax = 1;
    				break;
    			case 307: 
    				lc_iMax = 1;
    				break;
    			case 310: 
    				lc_iMax = 1;
    				break;
    			case 311: 
    				lc_iMax = 1;
    				break;
    			case 312: 
    				lc_iMax = 1;
    				break;
    			case 313: 
    				lc_iMax = 1;
    				break;
       			case 314: 
    				lc_iMax = 1;
    				break;	

    			case 316: 
    				lc_iMax = 1;
    				break;
    			case 320: 
    				lc_iMax = 2;
    				break;

    			case 401: 
    				lc_iMax = 3;
    				break;
    			case 402: 
    				lc_iMax = 1;
    				break;
    			case 403: 
    				lc_iMax = 1;
    				break;
    			case 404: 
    				lc_iMax = 1;
    				break;
    			case 405: 
    				lc_iMax = 2;
    				break;
    			case 406: 
    				lc_iMax = 1;
    				break;
    			case 407: 
    				lc_iMax = 7;
    				break;
    			case 411: 
    				lc_iMax = 1;
    				break;

    			case 502: 
    				lc_iMax = 1;
    				break;

    			case 505: 
    				lc_iMax = 2;
    				break;
    			case 506: 
    				lc_iMax = 1;
    				break;
    			case 507: 
    				lc_iMax = 1;
    				break;
    			case 510: 
    				lc_iMax = 1;
    				break;
    			case 512: 
    				lc_iMax = 1;
    				break;
    			case 514: 
    				lc_iMax = 1;
    				break;
    			case 516: 
    				lc_iMax = 1;
    				break;
    			case 518: 
    				lc_iMax = 1;
    				break;
    			case 520: 
    				lc_iMax = 1;
    				break;
    			case 522: 
    				lc_iMax = 1;
    				break;
    			case 524: 
    				lc_iMax = 1;
    				break;
    			case 526: 
    				lc_iMax = 1;
    				break;
    			case 528: 
    				lc_iMax = 3;
    				break;
    			case 530: 
    				lc_iMax = 1;
    				break;
    		}

    	return lc_iMax;
    }

}
