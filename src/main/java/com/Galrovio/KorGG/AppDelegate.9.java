package com.Galrovio.KorGG;

import android.app.Activity;
import android.content.Context;

import com.MIVIVIO.LoadingScene;
import com.my.Char.AniInfo;
import com.my.Char.AniManager;
import com.my.DB.DBInfo;
import com.my.DB.DBManager;
import com.my.DB.DataController;
import com.my.Layer.AchieveScene;
import com.my.Layer.EndingDarkScene;
import com.my.Layer.EndingScene;
import com.my.Layer.GameScene;
import com.my.Layer.LoadingScene2;
import com.my.Layer.LoginScene;
import com.my.Layer.MSceneBase;
import com.my.Layer.MainMenuScene;
import com.my.Layer.OpeningScene;
import com.my.Layer.RankingScene;
import com.my.Layer.StageSelectScene;
import com.my.Layer.UnitUpgradeScene;
import com.my.Sound.SoundManager;
import com.my.Struct.GAMEINFO;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;

/**
 * Activity that holds the shared game state and managers and switches between scenes. The managers
 * and m_context are used without null checks, so they must be set before the methods that use them
 * are called.
 */
public class AppDelegate extends Activity{
	public Context m_context;
	public DataController m_pDataController;
	public GAMEINFO g_GI;
	public MSceneBase m_pLastScene=null;
	public DBManager m_pDBManager;
	public SoundManager m_pSoundManager;
	public AniManager m_pAniManager;

	/**
	 * Drops the cached textures for one character kind. A kind with no matching case removes
	 * nothing, and the result is always true.
	 */
	public boolean UnloadConfirmForChar(long p_dwCharKindNum){
		// The cast keeps only the low 32 bits of the long, so only those bits select a case.
		switch((int)p_dwCharKindNum){
		case 0x02040001:
			CCTextureCache.sharedTextureCache().removeTexture("e01_01.png");
			break;
		case 0x02040002:
			CCTextureCache.sharedTextureCache().removeTexture("e02_01.png");
			break;
		case 0x02040003:
			CCTextureCache.sharedTextureCache().removeTexture("e03_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e03_02.png");
			break;
		case 0x02040004:
			CCTextureCache.sharedTextureCache().removeTexture("e04_01.png");
			break;
		case 0x02040005:
			CCTextureCache.sharedTextureCache().removeTexture("e05_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e05_02.png");
			break;
		case 0x02040006:
			CCTextureCache.sharedTextureCache().removeTexture("e06_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e06_02.png");
			break;
		case 0x02040007:
			CCTextureCache.sharedTextureCache().removeTexture("e07_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e07_02.png");
			break;
		case 0x02040008:
			CCTextureCache.sharedTextureCache().removeTexture("e08_01.png");
			break;
		case 0x02040009:
			CCTextureCache.sharedTextureCache().removeTexture("e09_01.png");
			break;
		case 0x0204000A:
			CCTextureCache.sharedTextureCache().removeTexture("e10_01.png");
			break;
		case 0x0204000B:
			CCTextureCache.sharedTextureCache().removeTexture("e11_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e11_02.png");
			break;
		case 0x0204000C:
			CCTextureCache.sharedTextureCache().removeTexture("e12_01.png");
			break;
		case 0x0204000D:
			CCTextureCache.sharedTextureCache().removeTexture("e13_01.png");
			break;
		case 0x0204000E:
			CCTextureCache.sharedTextureCache().removeTexture("e14_01.png");
			break;
		case 0x0204000F:
			CCTextureCache.sharedTextureCache().removeTexture("e15_01.png");
			break;
		case 0x02040010:
			CCTextureCache.sharedTextureCache().removeTexture("e16_01.png");
			break;
		case 0x02040011:
			CCTextureCache.sharedTextureCache().removeTexture("e17_01.png");
			break;
		case 0x02040012:
			CCTextureCache.sharedTextureCache().removeTexture("e18_01.png");
			break;
		case 0x02040013:
			CCTextureCache.sharedTextureCache().removeTexture("e19_01.png");
			break;
		case 0x02040014:
			CCTextureCache.sharedTextureCache().removeTexture("e20_01.png");
			break;
		case 0x02040015:
			CCTextureCache.sharedTextureCache().removeTexture("e21_01.png");
			break;
		case 0x02040016:
			CCTextureCache.sharedTextureCache().removeTexture("e22_01.png");
			break;
		case 0x02040017:
			CCTextureCache.sharedTextureCache().removeTexture("e23_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e23_02.png");
			break;
		case 0x02040018:
			CCTextureCache.sharedTextureCache().removeTexture("e24_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e24_02.png");
			break;
		case 0x02040019:
			CCTextureCache.sharedTextureCache().removeTexture("e25_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e25_02.png");
			break;
		case 0x0204001A:
			CCTextureCache.sharedTextureCache().removeTexture("e26_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e26_02.png");
			break;
		case 0x0204001B:
			CCTextureCache.sharedTextureCache().removeTexture("e27_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e27_02.png");
			break;
		case 0x0204001C:
			CCTextureCache.sharedTextureCache().removeTexture("e28_01.png");
			break;
		case 0x0204001D:
			CCTextureCache.sharedTextureCache().removeTexture("e29_01.png");
			break;
		case 0x0204001E:
			CCTextureCache.sharedTextureCache().removeTexture("e30_01.png");
			break;
		case 0x0204001F:
			CCTextureCache.sharedTextureCache().removeTexture("e31_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e31_02.png");
			break;
		case 0x02040020:
			CCTextureCache.sharedTextureCache().removeTexture("e32_01.png");
			break;
		case 0x02040021:
			CCTextureCache.sharedTextureCache().removeTexture("e33_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e33_02.png");
			break;
		case 0x02040022:
			CCTextureCache.sharedTextureCache().removeTexture("e34_01.png");
			break;
		case 0x02040023:
			CCTextureCache.sharedTextureCache().removeTexture("e35_01.png");
			break;
		case 0x02040024:
			CCTextureCache.sharedTextureCache().removeTexture("e36_01.png");
			break;
		case 0x02040025:
			CCTextureCache.sharedTextureCache().removeTexture("e37_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("e37_01.png");
			break;
		case 0x02040026:
			CCTextureCache.sharedTextureCache().removeTexture("e38_01.png");
			break;
		case 0x02040027:
			CCTextureCache.sharedTextureCache().removeTexture("e39_01.png");
			break;
		case 0x02040028:
			CCTextureCache.sharedTextureCache().removeTexture("e40_01.png");
			break;
		case 0x02080001:
			CCTextureCache.sharedTextureCache().removeTexture("b01_01.png");
			break;
		case 0x02080002:
			CCTextureCache.sharedTextureCache().removeTexture("b02_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("b02_02.png");
			break;
		case 0x02080003:
			CCTextureCache.sharedTextureCache().removeTexture("b03_01.png");
			break;
		case 0x02080004:
			CCTextureCache.sharedTextureCache().removeTexture("b04_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("b04_02.png");
			break;
		case 0x02080005:
			CCTextureCache.sharedTextureCache().removeTexture("b05_01.png");
			break;
		case 0x02080006:
			CCTextureCache.sharedTextureCache().removeTexture("b06_01.png");
			break;
		case 0x02080007:
			CCTextureCache.sharedTextureCache().removeTexture("b07_01.png");
			break;
		case 0x02080008:
			CCTextureCache.sharedTextureCache().removeTexture("b08_01.png");
			break;
		case 0x02080009:
			CCTextureCache.sharedTextureCache().removeTexture("b089_01.png");
			break;
		case 0x0208000A:
			CCTextureCache.sharedTextureCache().removeTexture("b10_01.png");
			CCTextureCache.sharedTextureCache().removeTexture("b10_02.png");
			break;
		case 0x0208000B:
			CCTextureCache.sharedTextureCache().removeTexture("eff_e_base.png");
			CCTextureCache.sharedTextureCache().removeTexture("enemybase.png");
			break;
		}
		return true;
	}

	/**
	 * Resets the animation data for p_iID. An ID the manager has no entry for is ignored.
	 */
	public void UnloadAni(int p_iID){
		AniInfo pAI=m_pAniManager.GetAniInfo(p_iID);
		if(pAI!=null){
			pAI.ResetAni();
		}
	}

	public void ProcBeforeReplace(){
	}

	/**
	 * Runs the previous scene's ProcBeforeReplace first, then builds the new scene and hands it to
	 * the director. p_iKind must be 0 to 11. Any other value leaves m_pLastScene null, and that
	 * null is what gets passed to replaceScene.
	 */
	public void ReplaceScene(int p_iKind){
		if(m_pLastScene!=null){
			m_pLastScene.ProcBeforeReplace();
			// Cleared here so the old scene is no longer referenced once the new one is built.
			m_pLastScene=null;
		}
		switch(p_iKind){
		case 0 : m_pLastScene=new LoadingScene(); break;
		case 1 : m_pLastScene=new MainMenuScene(); break;
		case 2 : {
				if(m_pDataController!=null){
					// Dropped before GameScene is constructed, so the new scene never sees the old
					// parser.
					m_pDataController.RemoveParser();
				}
				m_pLastScene=new GameScene();
			} break;
		case 3 : m_pLastScene=new StageSelectScene(); break;
		case 4 : m_pLastScene=new UnitUpgradeScene(); break;
		case 5 : m_pLastScene=new LoadingScene2(); break;
		case 6 : m_pLastScene=new OpeningScene(); break;
		case 7 : m_pLastScene=new EndingScene(); break;
		case 8 : m_pLastScene=new LoginScene(); break;
		case 9 : m_pLastScene=new RankingScene(); break;
		case 10 : m_pLastScene=new AchieveScene(); break;
		case 11 : m_pLastScene=new EndingDarkScene(); break;
		}
		// Layer 0 is never recorded as the last layer. Leaving layer 0 keeps the layer visited
		// before it in iLastLayer.
		if(sharedAppDelegate().g_GI.iCurLayer!=0) sharedAppDelegate().g_GI.iLastLayer=sharedAppDelegate().g_GI.iCurLayer;
		// Updated before replaceScene so the layer values already describe the new scene when it
		// is handed to the director.
		sharedAppDelegate().g_GI.iCurLayer=p_iKind;
		CCDirector.sharedDirector().replaceScene(m_pLastScene);
	}

	/**
	 * Loads the attack, skill and death sounds listed in one DB row. A sound ID of 0 or below
	 * means "no sound" and is skipped. A row the DB manager has no entry for loads nothing.
	 */
	public void PrecacheSoundForChar(int p_iDBRow){
		DBInfo lc_pDBI=m_pDBManager.GetDBInfo(p_iDBRow);
		if(lc_pDBI!=null){
			if(lc_pDBI.m_iSndAtk1>0){
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
			}
			if(lc_pDBI.m_iSndAtk2>0){
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
			}
			if(lc_pDBI.m_iSndSk1>0){
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
			}
			if(lc_pDBI.m_iSndSk2>0){
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
			}
			if(lc_pDBI.m_iSndDead>0){
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
			}
		}
	}

	public void CheckDevice(){
	}

	/**
	 * Sets iLanguageKind from the device locale's language code. Any language other than ko, ja or
	 * zh falls back to 2. Only the language code is compared, so every zh region, simplified or
	 * traditional, maps to 4.
	 */
	public void CheckLanguage(){
		// This default is always overwritten by one of the branches below.
		sharedAppDelegate().g_GI.iLanguageKind=1;
		// Needs m_context to be set, or this line fails.
		String currLang = m_context.getResources().getConfiguration().locale.getLanguage();		
		if ( currLang.equalsIgnoreCase("ko") ) {			// 1. 한국어
			sharedAppDelegate().g_GI.iLanguageKind=1;
		} 
		else if ( currLang.equalsIgnoreCase("ja") ) {		// 3. 일본어
			sharedAppDelegate().g_GI.iLanguageKind=3;
		} 
		else if ( currLang.equalsIgnoreCase("zh") ) {		// 4. 중국어
			sharedAppDelegate().g_GI.iLanguageKind=4;
		} 
		else {												// 2. 영어
			sharedAppDelegate().g_GI.iLanguageKind=2;
		}
	}

	public void GetBaseDir(){
	}

	/**
	 * Fills the reference tables. DefineMaxValue runs with false, so only the base skill caps
	 * apply here. The raised caps need a later DefineMaxValue(true).
	 */
	public void DefineReferValue(){
        // DefineMaxValue reads hkHeroKind, so the hero kind must be set before this call.
        DefineMaxValue(false);
        SetCalcScreen();

		// One reward per achievement index 0 through 40, so iGemCountForAchieve needs at least 41
		// slots.
		sharedAppDelegate().g_GI.iGemCountForAchieve[0]=25;
		sharedAppDelegate().g_GI.iGemCountForAchieve[1]=25;
		sharedAppDelegate().g_GI.iGemCountForAchieve[2]=25;
		sharedAppDelegate().g_GI.iGemCountForAchieve[3]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[4]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[5]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[6]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[7]=15;
		sharedAppDelegate().g_GI.iGemCountForAchieve[8]=15;
		sharedAppDelegate().g_GI.iGemCountForAchieve[9]=15;
		sharedAppDelegate().g_GI.iGemCountForAchieve[10]=15;
		sharedAppDelegate().g_GI.iGemCountForAchieve[11]=20;
		sharedAppDelegate().g_GI.iGemCountForAchieve[12]=30;
		sharedAppDelegate().g_GI.iGemCountForAchieve[13]=100;
		sharedAppDelegate().g_GI.iGemCountForAchieve[14]=30;
		sharedAppDelegate().g_GI.iGemCountForAchieve[15]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[16]=20;
		sharedAppDelegate().g_GI.iGemCountForAchieve[17]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[18]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[19]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[20]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[21]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[22]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[23]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[24]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[25]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[26]=100;
		sharedAppDelegate().g_GI.iGemCountForAchieve[27]=500;
		sharedAppDelegate().g_GI.iGemCountForAchieve[28]=1000;
		sharedAppDelegate().g_GI.iGemCountForAchieve[28]=1000;
		sharedAppDelegate().g_GI.iGemCountForAchieve[29]=200;
		sharedAppDelegate().g_GI.iGemCountForAchieve[30]=30;
		sharedAppDelegate().g_GI.iGemCountForAchieve[31]=10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[32]=12;
		sharedAppDelegate().g_GI.iGemCountForAchieve[33]=15;
		sharedAppDelegate().g_GI.iGemCountForAchieve[34]=18;
		sharedAppDelegate().g_GI.iGemCountForAchieve[35]=22;
		sharedAppDelegate().g_GI.iGemCountForAchieve[36]=26;
		sharedAppDelegate().g_GI.iGemCountForAchieve[37]=30;
		sharedAppDelegate().g_GI.iGemCountForAchieve[38]=35;
		sharedAppDelegate().g_GI.iGemCountForAchieve[39]=40;
		sharedAppDelegate().g_GI.iGemCountForAchieve[40]=50;
	}

	/**
	 * Writes the per-skill level caps for the current hero kind. Hero kind 0 uses one table, and
	 * every other kind uses the second one.
	 */
	public void DefineMaxValue(boolean p_bLevel2Allow){
        // This table fills indices 0 to 23 only. Index 24 keeps whatever value it already had.
        if(sharedAppDelegate().g_GI.hkHeroKind==0){
    		sharedAppDelegate().g_GI.iSkillLevelMax[0]=200;
    		sharedAppDelegate().g_GI.iSkillLevelMax[1]=9;
    		sharedAppDelegate().g_GI.iSkillLevelMax[2]=9;
    		sharedAppDelegate().g_GI.iSkillLevelMax[3]=5;
    		sharedAppDelegate().g_GI.iSkillLevelMax[4]=20;
    		sharedAppDelegate().g_GI.iSkillLevelMax[5]=20;
    		sharedAppDelegate().g_GI.iSkillLevelMax[7]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[6]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[8]=10;
            sharedAppDelegate().g_GI.iSkillLevelMax[9]=20;
            sharedAppDelegate().g_GI.iSkillLevelMax[10]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[11]=20;
            sharedAppDelegate().g_GI.iSkillLevelMax[12]=10;
            sharedAppDelegate().g_GI.iSkillLevelMax[13]=3;
            sharedAppDelegate().g_GI.iSkillLevelMax[14]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[15]=20;
            sharedAppDelegate().g_GI.iSkillLevelMax[16]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[17]=3;
            sharedAppDelegate().g_GI.iSkillLevelMax[18]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[19]=3;
            sharedAppDelegate().g_GI.iSkillLevelMax[20]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[21]=2;
            sharedAppDelegate().g_GI.iSkillLevelMax[22]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[23]=5;
    		// Runs after the base values, so the 99 and 999 caps overwrite them. Slots not listed
    		// here keep their base cap.
    		if(p_bLevel2Allow){
        		sharedAppDelegate().g_GI.iSkillLevelMax[0]=999;
        		sharedAppDelegate().g_GI.iSkillLevelMax[1]=99;
        		sharedAppDelegate().g_GI.iSkillLevelMax[2]=99;
        		sharedAppDelegate().g_GI.iSkillLevelMax[4]=99;
        		sharedAppDelegate().g_GI.iSkillLevelMax[5]=99;
                sharedAppDelegate().g_GI.iSkillLevelMax[8]=99;
                sharedAppDelegate().g_GI.iSkillLevelMax[9]=99;
                sharedAppDelegate().g_GI.iSkillLevelMax[11]=99;
                sharedAppDelegate().g_GI.iSkillLevelMax[12]=99;
                sharedAppDelegate().g_GI.iSkillLevelMax[15]=99;
    		}
        }
        else{
    		// This table fills indices 0 to 24. The same index can have a different cap here than
    		// in the hero-kind-0 table. For example, index 8 is 3 here but 10 above.
    		sharedAppDelegate().g_GI.iSkillLevelMax[0]=200;
    		sharedAppDelegate().g_GI.iSkillLevelMax[1]=9;
    		sharedAppDelegate().g_GI.iSkillLevelMax[2]=9;
    		sharedAppDelegate().g_GI.iSkillLevelMax[3]=5;
    		sharedAppDelegate().g_GI.iSkillLevelMax[4]=20;
    		sharedAppDelegate().g_GI.iSkillLevelMax[5]=20;
    		sharedAppDelegate().g_GI.iSkillLevelMax[6]=5;
    		sharedAppDelegate().g_GI.iSkillLevelMax[7]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[8]=3;
            sharedAppDelegate().g_GI.iSkillLevelMax[9]=10;
            sharedAppDelegate().g_GI.iSkillLevelMax[10]=20;
            sharedAppDelegate().g_GI.iSkillLevelMax[11]=10;
            sharedAppDelegate().g_GI.iSkillLevelMax[12]=20;
            sharedAppDelegate().g_GI.iSkillLevelMax[13]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[14]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[15]=10;
            sharedAppDelegate().g_GI.iSkillLevelMax[16]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[17]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[18]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[19]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[20]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[21]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[22]=3;
            sharedAppDelegate().g_GI.iSkillLevelMax[23]=5;
            sharedAppDelegate().g_GI.iSkillLevelMax[24]=5;
    		// Writes through g_GI directly rather than sharedAppDelegate().g_GI. Both branches
    		// raise slots 0, 1, 2, 4, 5, 9, 11, 12 and 15. Only hero kind 0 raises 8, and only
    		// this branch raises 10 and 19.
    		if(p_bLevel2Allow){
        		g_GI.iSkillLevelMax[0]=999;
        		g_GI.iSkillLevelMax[1]=99;
        		g_GI.iSkillLevelMax[2]=99;
        		g_GI.iSkillLevelMax[4]=99;
        		g_GI.iSkillLevelMax[5]=99;
                g_GI.iSkillLevelMax[9]=99;
                g_GI.iSkillLevelMax[10]=99;
                g_GI.iSkillLevelMax[11]=99;
                g_GI.iSkillLevelMax[12]=99;
                g_GI.iSkillLevelMax[15]=99;
                g_GI.iSkillLevelMax[19]=99;
    		}
        }
	}
}
