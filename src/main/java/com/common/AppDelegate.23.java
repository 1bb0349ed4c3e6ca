package com.common;

import android.app.Activity;
import com.my.Char.CharInfo;
import javax.microedition.khronos.opengles.GL10;

/*
 * Event-scene helpers that place, show and hide characters, plus the sound-sync table setup.
 */
public class AppDelegate extends Activity {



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
     * Builds an event-scene character parked off-screen. CacheMJA must run before LoadMJA so the
     * formatted file name is registered under p_iAniID; p_szMJAFormat needs exactly one integer
     * placeholder for p_iMJANum.
     */
    public CharInfo CreateCharForEventScene(int p_iAniID, String p_szMJAFormat, int p_iMJANum, float p_fSpeed, float p_fZ, boolean p_bAdditive)
    {
    	String lc_szStr;
    	
    	lc_szStr = String.format(p_szMJAFormat, p_iMJANum);
    	
    	CacheMJA(p_iAniID, lc_szStr, p_fSpeed);
    	
        CharInfo lc_pCI = new CharInfo();
        
        lc_pCI.InitializeExt();
        // Post-increment, so every call uses up one global ID even if the character is later
        // hidden and never shown.
        lc_pCI.m_iID = sharedAppDelegate().g_GI.iIDCount++;
        // Kind is bit 24 (1 << 24); the current kind starts equal to it.
        lc_pCI.m_dwKind = 16777216L;
        lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
        sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
        lc_pCI.LoadMJA(p_iAniID, p_fZ);
        lc_pCI.ChangeState(46);
        // Additive blend (source times alpha, plus destination) brightens what lies behind. It is
        // skipped when LoadMJA left no MJA object.
        if(p_bAdditive == true && lc_pCI.m_pMJAObj != null)
        {
        	lc_pCI.m_pMJAObj.m_MJABlenFuncSrc = GL10.GL_SRC_ALPHA;
        	lc_pCI.m_pMJAObj.m_MJABlenFuncDst = GL10.GL_ONE;
        }
        // Start off-screen until the character is shown
        lc_pCI.SetPos(-1240.0f, 160.0f, lc_pCI.m_vPos.z);
        // Not looping and end event 0, so this starting animation raises no end event.
        lc_pCI.MJAChange(p_iAniID, false, 0);
        lc_pCI.Scale(1.0f, true);
        
        return lc_pCI;
    }
    
    /**
     * Returns false only when no character has p_iCharID. The animation is switched before the
     * move so the character appears already on its new animation; z is kept.
     */
    protected boolean EventSceneCharShowAndAniEvent(int p_iCharID, int p_iAniID, boolean p_bLoop, int p_iEndEvent)
    {
    	boolean lc_bRst = true;
    	
    	CharInfo lc_pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, true);
    	if(lc_pCI == null) lc_bRst = false;
    	else
    	{
    		lc_pCI.MJAChange(p_iAniID, p_bLoop, p_iEndEvent);
    		lc_pCI.SetPos(240.0f, 160.0f, lc_pCI.m_vPos.z);
    	}
    	return lc_bRst;
    }
    
    protected boolean EventSceneCharShowAndAni(int p_iCharID, int p_iAniID, int p_iSubOrder)
    {
    	// Only the character with sub-order 0 gets end event 4008. In a batch, one end event
    	// fires, not one per character.
    	int lc_iEndEvent = 0;
    	if(p_iSubOrder == 0) lc_iEndEvent = 4008;
    	
    	return EventSceneCharShowAndAniEvent(p_iCharID, p_iAniID, false, lc_iEndEvent);
    }
    
    /**
     * Only moves the character back off-screen. Its animation keeps running and it stays
     * registered, so it can be shown again by ID.
     */
    protected boolean EventSceneCharHide(int p_iCharID)
    {
    	boolean lc_bRst = true;
    	
    	CharInfo lc_pCI = sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, true);
    	if(lc_pCI == null) lc_bRst = false;
    	else
    	{
    		lc_pCI.SetPos(-1240.0f, 160.0f, lc_pCI.m_vPos.z);
    	}
    	
    	return lc_bRst;
    }
    
    /**
     * Character and animation IDs share the same offset. Example: start ID 100, aniStart 500,
     * showPlus 2, showMax 3 shows characters 102..104 with animations 502..504, and only 102
     * carries end event 4008. Hiding runs first, so a character in both ranges ends up shown. A
     * max of zero or less skips that loop. Failed lookups are ignored and the result is always
     * true.
     */
    public boolean EventSceneHideAndShow(int p_iAniStart, int p_iHidePlus, int p_iHideMax, int p_iShowPlus, int p_iShowMax)
    {
    	int lc_iPlus = 0;
    	for(int lc_i = 0; lc_i < p_iHideMax; ++lc_i)
    	{
    		lc_iPlus = p_iHidePlus;
    		sharedAppDelegate().EventSceneCharHide(sharedAppDelegate().g_GI.iEventSceneStartCharID + lc_iPlus + lc_i);
    	}
    	
    	for(int lc_i = 0; lc_i < p_iShowMax; ++lc_i)
    	{
    		lc_iPlus = p_iShowPlus;
    		sharedAppDelegate().EventSceneCharShowAndAni(sharedAppDelegate().g_GI.iEventSceneStartCharID + lc_iPlus + lc_i, p_iAniStart + lc_iPlus + lc_i, lc_i);
    	}
    	
    	return true;
    }
    
    /**
     * Same ID pairing as EventSceneHideAndShow, but every shown animation loops and raises no end
     * event.
     */
    public boolean EventSceneHideAndShowNoEndEvent(int p_iAniStart, int p_iHidePlus, int p_iHideMax, int p_iShowPlus, int p_iShowMax)
    {
    	int lc_iPlus = 0;
    	for(int lc_i = 0; lc_i < p_iHideMax; ++lc_i)
    	{
    		lc_iPlus = p_iHidePlus;
    		sharedAppDelegate().EventSceneCharHide(sharedAppDelegate().g_GI.iEventSceneStartCharID + lc_iPlus + lc_i);
    	}
    	
    	for(int lc_i = 0; lc_i < p_iShowMax; ++lc_i)
    	{
    		lc_iPlus = p_iShowPlus;
    		sharedAppDelegate().EventSceneCharShowAndAniEvent(sharedAppDelegate().g_GI.iEventSceneStartCharID + lc_iPlus + lc_i, p_iAniStart + lc_iPlus + lc_i, true, 0);
    	}
    	
    	return true;
    }
    
    public void EventSceneSoundSyncInit()
    {
    	// Hero kind 0 selects the Pala tables and any other value selects Dark.
    	if(sharedAppDelegate().g_GI.hkHeroKind == 0) EventSceneSoundSyncInitPala();
    	else EventSceneSoundSyncInitDark();
    }
    
    /**
     * Fills rows of arrays that must already exist with enough rows, for example 24 for
     * g_iECSync0103. Rows not written here keep whatever they held before. Column 0 is set per
     * row; the loop after each group sets column 1 for that row range.
     */
    public void EventSceneSoundSyncInitPala()
    {
    	// Column 0 is not in ascending order across groups: 0, 5, 10, then 3, 8, 18.
    	g_iECSync0102[0][0] = 0; g_iECSync0102[1][0] = 5; g_iECSync0102[2][0] = 10; for(int lc_i = 0; lc_i <= 2; ++lc_i) g_iECSync0102[lc_i][1] = 82;
    	g_iECSync0102[3][0] = 3; g_iECSync0102[4][0] = 8; g_iECSync0102[5][0] = 18; for(int lc_i = 3; lc_i <= 5; ++lc_i) g_iECSync0102[lc_i][1] = 1;
    	g_iECSync0103[0][0] = 0; g_iECSync0103[1][0] = 5; g_iECSync0103[2][0] = 10; g_iECSync0103[3][0] = 15; g_iECSync0103[4][0] = 20; g_iECSync0103[5][0] = 25; g_iECSync0103[6][0] = 30; g_iECSync0103[7][0] = 35; g_iECSync0103[8][0] = 40; g_iECSync0103[9][0] = 45; for(int lc_i = 0; lc_i <= 9; ++lc_i) g_iECSync0103[lc_i][1] = 82;
    	g_iECSync0103[10][0] = 3; g_iECSync0103[11][0] = 8; g_iECSync0103[12][0] = 18; g_iECSync0103[13][0] = 23; g_iECSync0103[14][0] = 28; g_iECSync0103[15][0] = 33; g_iECSync0103[16][0] = 38; g_iECSync0103[17][0] = 43; for(int lc_i = 10; lc_i <= 17; ++lc_i) g_iECSync0103[lc_i][1] = 1;
    	g_iECSync0103[18][0] = 1; g_iECSync0103[19][0] = 13; for(int lc_i = 18; lc_i <= 19; ++lc_i) g_iECSync0103[lc_i][1] = 30;
    	g_iECSync0103[20][0] = 50; for(int lc_i = 20; lc_i <= 20; ++lc_i) g_iECSync0103[lc_i][1] = 31;
    	g_iECSync0103[21][0] = 60; g_iECSync0103[22][0] = 62; g_iECSync0103[23][0] = 64; for(int lc_i = 21; lc_i <= 23; ++lc_i) g_iECSync0103[lc_i][1] = 83;
    	g_iECSync0207[0][0] = 3; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0207[lc_i][1] = 84;
    	g_iECSync0210[0][0] = 150; g_iECSync0210[1][0] = 170; g_iECSync0210[2][0] = 180; for(int lc_i = 0; lc_i <= 2; ++lc_i) g_iECSync0210[lc_i][1] = 1;
    	g_iECSync0212[0][0] = 1; g_iECSync0212[1][0] = 13; for(int lc_i = 0; lc_i <= 1; ++lc_i) g_iECSync0212[lc_i][1] = 30;
    	g_iECSync0212[2][0] = 35; for(int lc_i = 2; lc_i <= 2; ++lc_i) g_iECSync0212[lc_i][1] = 32;
    	g_iECSync0214[0][0] = 60; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0214[lc_i][1] = 85;
    	// n*12+90 spaces the rows 12 apart: 90, 102, 114, 126, 138.
    	g_iECSync0214[1][0] = 0*12+90; g_iECSync0214[2][0] = 1*12+90; g_iECSync0214[3][0] = 2*12+90; g_iECSync0214[4][0] = 3*12+90; g_iECSync0214[5][0] = 4*12+90; for(int lc_i = 1; lc_i <= 5; ++lc_i) g_iECSync0214[lc_i][1] = 30;
    	g_iECSync0301[0][0] = 15; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0301[lc_i][1] = 86;
    	g_iECSync0301[1][0] = 39; for(int lc_i = 1; lc_i <= 1; ++lc_i) g_iECSync0301[lc_i][1] = 1;
    	g_iECSync0301[2][0] = 49; for(int lc_i = 2; lc_i <= 2; ++lc_i) g_iECSync0301[lc_i][1] = 1;
    	g_iECSync0302[0][0] = 1; g_iECSync0302[1][0] = 11; for(int lc_i = 0; lc_i <= 1; ++lc_i) g_iECSync0302[lc_i][1] = 87;
    	g_iECSync0304[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0304[lc_i][1] = 87;
    	g_iECSync0305[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0305[lc_i][1] = 88;
    	g_iECSync0306[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0306[lc_i][1] = 91;
    	g_iECSync0307[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0307[lc_i][1] = 92;
    	g_iECSync0310[0][0] = 30; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0310[lc_i][1] = 28;
    	g_iECSync0311[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0311[lc_i][1] = 87;
    	g_iECSync0312[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0312[lc_i][1] = 91;
    	g_iECSync0313[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0313[lc_i][1] = 88;
    	g_iECSync0314[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0314[lc_i][1] = 92;
    	g_iECSync0315[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0315[lc_i][1] = 85;
    	// Rows 1..6 come to 30, 42, 54, 66, 78, 90.
    	g_iECSync0315[1][0] = 0*12+30; g_iECSync0315[2][0] = 1*12+30; g_iECSync0315[3][0] = 2*12+30; g_iECSync0315[4][0] = 3*12+30; g_iECSync0315[5][0] = 4*12+30; g_iECSync0315[6][0] = 5*12+30; for(int lc_i = 1; lc_i <= 6; ++lc_i) g_iECSync0315[lc_i][1] = 30;
    	g_iECSync0316[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0316[lc_i][1] = 28;
    	g_iECSync0318[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0318[lc_i][1] = 28;
    	// Rows 1..4 come to 50, 80, 110, 140.
    	g_iECSync0318[1][0] = 2*25+0; g_iECSync0318[2][0] = 5*12+20; g_iECSync0318[3][0] = 6*12+38; g_iECSync0318[4][0] = 140; for(int lc_i = 1; lc_i <= 4; ++lc_i) g_iECSync0318[lc_i][1] = 89;
    	g_iECSync0320[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0320[lc_i][1] = 28;
    	g_iECSync0320[1][0] = 1*10+1; for(int lc_i = 1; lc_i <= 1; ++lc_i) g_iECSync0320[lc_i][1] = 89;
    	g_iECSync0401[0][0] = 25; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0401[lc_i][1] = 93;
    	g_iECSync0401[1][0] = 2*12+31; g_iECSync0401[2][0] = 65; for(int lc_i = 1; lc_i <= 2; ++lc_i) g_iECSync0401[lc_i][1] = 87;
    	g_iECSync0402[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0402[lc_i][1] = 87;
    	g_iECSync0403[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0403[lc_i][1] = 91;
    	g_iECSync0404[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0404[lc_i][1] = 90;
    	g_iECSync0405[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0405[lc_i][1] = 94;
    	g_iECSync0405[1][0] = 1*12+9; for(int lc_i = 1; lc_i <= 1; ++lc_i) g_iECSync0405[lc_i][1] = 5;
    	g_iECSync0406[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0406[lc_i][1] = 92;
    	g_iECSync0407[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0407[lc_i][1] = 85;
    	g_iECSync0407[1][0] = 0*12+30; g_iECSync0407[2][0] = 1*12+30; g_iECSync0407[3][0] = 2*12+30; g_iECSync0407[4][0] = 3*12+30; g_iECSync0407[5][0] = 4*12+30; g_iECSync0407[6][0] = 5*12+30; for(int lc_i = 1; lc_i <= 6; ++lc_i) g_iECSync0407[lc_i][1] = 30;
    	g_iECSync0408[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0408[lc_i][1] = 32;
    	g_iECSync0408[1][0] = 7*12+6; for(int lc_i = 1; lc_i <= 1; ++lc_i) g_iECSync0408[lc_i][1] = 40;
    	// Rows 2..13 step by 10 from 120 to 230.
    	g_iECSync0408[2][0] = 120; g_iECSync0408[3][0] = 130; g_iECSync0408[4][0] = 140; g_iECSync0408[5][0] = 150; g_iECSync0408[6][0] = 160; g_iECSync0408[7][0] = 170; g_iECSync0408[8][0] = 180; g_iECSync0408[9][0] = 190; g_iECSync0408[10][0] = 200; g_iECSync0408[11][0] = 210; g_iECSync0408[12][0] = 220; g_iECSync0408[13][0] = 230; for(int lc_i = 2; lc_i <= 13; ++lc_i) g_iECSync0408[lc_i][1] = 95;
    	g_iECSync0409[0][0] = 10; g_iECSync0409[1][0] = 20; g_iECSync0409[2][0] = 30; g_iECSync0409[3][0] = 40; g_iECSync0409[4][0] = 50; g_iECSync0409[5][0] = 60; g_iECSync0409[6][0] = 70; g_iECSync0409[7][0] = 80; g_iECSync0409[8][0] = 90; g_iECSync0409[9][0] = 10; g_iECSync0409[10][0] = 110; for(int lc_i = 0; lc_i <= 10; ++lc_i) g_iECSync0409[lc_i][1] = 95;
    	g_iECSync0409[11][0] = 140; for(int lc_i = 11; lc_i <= 11; ++lc_i) g_iECSync0409[lc_i][1] = 40;
    	g_iECSync0409[12][0] = 160; for(int lc_i = 12; lc_i <= 12; ++lc_i) g_iECSync0409[lc_i][1] = 32;
    	g_iECSync0411[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0411[lc_i][1] = 31;
    	g_iECSync0502[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0502[lc_i][1] = 96;
    	g_iECSync0505[0][0] = 50; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0505[lc_i][1] = 11;
    	g_iECSync0505[1][0] = 55; for(int lc_i = 1; lc_i <= 1; ++lc_i) g_iECSync0505[lc_i][1] = 10;
    	g_iECSync0506[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0506[lc_i][1] = 96;
    	g_iECSync0510[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0510[lc_i][1] = 97;
    	g_iECSync0512[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0512[lc_i][1] = 98;
    	g_iECSync0514[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0514[lc_i][1] = 91;
    	g_iECSync0516[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0516[lc_i][1] = 92;
    	g_iECSync0518[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0518[lc_i][1] = 90;
    	g_iECSync0520[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0520[lc_i][1] = 94;
    	g_iECSync0522[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0522[lc_i][1] = 99;
    	g_iECSync0524[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0524[lc_i][1] = 34;
    	g_iECSync0526[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0526[lc_i][1] = 100;
    	g_iECSync0528[0][0] = 1; g_iECSync0528[1][0] = 13; g_iECSync0528[2][0] = 25; for(int lc_i = 0; lc_i <= 2; ++lc_i) g_iECSync0528[lc_i][1] = 30;
    	g_iECSync0530[0][0] = 1; for(int lc_i = 0; lc_i <= 0; ++lc_i) g_iECSync0530[lc_i][1] = 85;
    	g_iECSync0531[0][0] = 1; g_iECSync0531[1][0] = 13; g_iECSync0531[2][0] = 25; g_iECSync0531[3][0] = 37; g_iECSync0531[4][0] = 49; g_iECSync0531[5][0] = 60; for(int lc_i = 0; lc_i <= 5; ++lc_i) g_iECSync0531[lc_i][1] = 30;
    }
    
}
