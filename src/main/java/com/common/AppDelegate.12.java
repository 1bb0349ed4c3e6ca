package com.common;

import android.app.Activity;
import android.content.Context;
import com.MIVIVIO.LoadingScene;
import com.my.Char.AniInfo;
import com.my.Char.AniManager;
import com.my.DB.DBInfo;
import com.my.DB.DBManager;
import com.my.DB.DataController;
import com.my.Layer.AchieveScene;
import com.my.Layer.CleanTestScene;
import com.my.Layer.EndingDarkScene;
import com.my.Layer.EndingScene;
import com.my.Layer.EventSceneScene;
import com.my.Layer.GameScene;
import com.my.Layer.HellScene;
import com.my.Layer.InviteScene;
import com.my.Layer.LineProcScene;
import com.my.Layer.LoadingScene2;
import com.my.Layer.LoginScene;
import com.my.Layer.MSceneBase;
import com.my.Layer.MainMenuScene;
import com.my.Layer.OpeningScene;
import com.my.Layer.RankingScene;
import com.my.Layer.StageSelectScene;
import com.my.Layer.TencentProcScene;
import com.my.Layer.UnitUpgradeScene;
import com.my.Sound.SoundManager;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;

/**
 * Activity that holds the shared managers, the current scene and the language and level-cap setup.
 * Its methods reach the global info through sharedAppDelegate().
 */
public class AppDelegate extends Activity{
	
	/**
	 * Releases the textures of one character kind. The id is narrowed to int before the switch, so
	 * only its low 32 bits select a case. Ids in the 0x0204 range release e-prefixed textures, ids
	 * in the 0x0208 range release b-prefixed or named sets, and unknown ids release nothing. It
	 * always returns true.
	 */
	public boolean							UnloadConfirmForChar( long p_dwCharKindNum )
		{
			switch ( ( int )p_dwCharKindNum )
			{
			case 0x02040001:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e01_01.png" );										break;
			case 0x02040002:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e02_01.png" );										break;
			case 0x02040003:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e03_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e03_02.png" );				break;
			case 0x02040004:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e04_01.png" );										break;
			case 0x02040005:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e05_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e05_02.png" );				break;
			case 0x02040006:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e06_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e06_02.png" );				break;
			case 0x02040007:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e07_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e07_02.png" );				break;
			case 0x02040008:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e08_01.png" );										break;
			case 0x02040009:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e09_01.png" );										break;
			case 0x0204000A:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e10_01.png" );										break;
			case 0x0204000B:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e11_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e11_02.png" );				break;
			case 0x0204000C:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e12_01.png" );										break;
			case 0x0204000D:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e13_01.png" );										break;
			case 0x0204000E:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e14_01.png" );										break;
			case 0x0204000F:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e15_01.png" );										break;
						
			case 0x02040010:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e16_01.png" ); 										break;
			case 0x02040011:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e17_01.png" ); 										break;
						
			case 0x02040012:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e18_01.png" ); 										break;
			case 0x02040013:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e19_01.png" ); 										break;
			case 0x02040014:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e20_01.png" ); 										break;
			case 0x02040015:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e21_01.png" ); 										break;
			case 0x02040016:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e22_01.png" ); 										break;
			case 0x02040017:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e23_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e23_02.png" ); 		break;
			case 0x02040018:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e24_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e24_02.png" );			break;
			case 0x02040019:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e25_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e25_02.png" );			break;
			case 0x0204001A:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e26_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e26_02.png" );			break;
			case 0x0204001B:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e27_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e27_02.png" );			break;
			case 0x0204001C:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e28_01.png" ); 											break;
			case 0x0204001D:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e29_01.png" ); 											break;
			case 0x0204001E:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e30_01.png" ); 											break;
			case 0x0204001F:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e31_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e31_02.png" );			break;
						
			case 0x02040020:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e32_01.png" ); 											break;
			case 0x02040021:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e33_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e33_02.png" );			break;
			case 0x02040022:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e34_01.png" ); 											break;
			case 0x02040023:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e35_01.png" ); 											break;
			case 0x02040024:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e36_01.png" ); 											break;
			case 0x02040025:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e37_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "e37_01.png" );			break;
			case 0x02040026:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e38_01.png" ); 											break;
			case 0x02040027:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e39_01.png" ); 											break;
			case 0x02040028:	AppDelegate.sharedAppDelegate().removeTextureForKey( "e40_01.png" ); 											break;
								
			case 0x02080001:	AppDelegate.sharedAppDelegate().removeTextureForKey( "b01_01.png" ); 											break;
			case 0x02080002:	AppDelegate.sharedAppDelegate().removeTextureForKey( "b02_01.png" ); 											break;
			case 0x02080004:	AppDelegate.sharedAppDelegate().removeTextureForKey( "b04_01.png" );												break;
			case 0x02080007:	AppDelegate.sharedAppDelegate().removeTextureForKey( "b07_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "b07_02.png" );			break;
			case 0x02080008:	AppDelegate.sharedAppDelegate().removeTextureForKey( "b08_01.png" ); 											break;
			case 0x02080009:	AppDelegate.sharedAppDelegate().removeTextureForKey( "b089_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "b09_02.png" );			break;
			case 0x0208000A:	AppDelegate.sharedAppDelegate().removeTextureForKey( "b10_01.png" );											break;
			
			case 0x0208000B:	AppDelegate.sharedAppDelegate().removeTextureForKey( "eff_e_base.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "enemybase.png" );	break;
			
			case 0x0208000C:	AppDelegate.sharedAppDelegate().removeTextureForKey( "woodhorse_01.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "woodhorse_02.png" ); AppDelegate.sharedAppDelegate().removeTextureForKey( "woodhorse_03.png" ); break;
			
			
			// This kind owns several body-part and effect textures, and each one is released by
			// name.
			case 0x0208000D:	
				AppDelegate.sharedAppDelegate().removeTextureForKey( "darkdog_body_00.png" );
				AppDelegate.sharedAppDelegate().removeTextureForKey( "darkdog_head_00.png" );
				AppDelegate.sharedAppDelegate().removeTextureForKey( "darkdog_foot_00.png" );
				AppDelegate.sharedAppDelegate().removeTextureForKey( "sword_texture_00.png" );
				AppDelegate.sharedAppDelegate().removeTextureForKey( "darkdog_eff.png" );
				AppDelegate.sharedAppDelegate().removeTextureForKey( "cinema_sword_eff.png" );
				AppDelegate.sharedAppDelegate().removeTextureForKey( "s01_1.png" );
				break;
				
			}
						
		return true;
	}
	/**
	 * Resets one animation's state. Negative ids, and ids with no AniInfo, are ignored.
	 */
	public void								UnloadAni( int p_iID )
	{
		if ( p_iID >= 0 )
		{
			AniInfo lc_pAI = m_pAniManager.GetAniInfo( p_iID );
			if ( lc_pAI != null )	lc_pAI.ResetAni();	
		}
		
	}
	
	public void ProcBeforeReplace(){};
	/**
	 * Callers must pass a kind listed below: a kind with no case (12, 13, or above 20) leaves
	 * m_pLastScene null when it reaches the director.
	 */
	public void 							ReplaceScene( int p_iKind )
		{
			// The outgoing scene runs its ProcBeforeReplace hook before the caches are emptied, so
			// its textures and frames are still loaded while it cleans up.
			if ( m_pLastScene != null )
			{
				( ( MSceneBase )m_pLastScene ).ProcBeforeReplace();
				// Cleared here so that, for a kind with no case, the director receives null rather
				// than the scene that was just torn down.
				m_pLastScene = null;
				
			}

			// Frames are dropped before textures because frames point into textures, and both
			// caches are emptied before the new scene is built, so each scene starts from empty
			// caches and reloads what it needs.
			CCSpriteFrameCache.sharedSpriteFrameCache().removeAllSpriteFrames();
			CCTextureCache.sharedTextureCache().removeAllTextures();
			
			switch ( p_iKind )
			{
			case 0:		m_pLastScene = new LoadingScene();			break;
			case 1:		m_pLastScene = new MainMenuScene();			break;
			case 2:
				{
					// The data controller's parser is released before GameScene is constructed; a
					// null controller is skipped.
					if ( m_pDataController != null )		m_pDataController.RemoveParser();
					m_pLastScene = new GameScene();
				}
				break;
			case 3:		m_pLastScene = new StageSelectScene();		break;
			case 4:		m_pLastScene = new UnitUpgradeScene();		break;
			case 5:		m_pLastScene = new LoadingScene2();			break;
			
			case 6:		m_pLastScene = new OpeningScene(); 			break;
			case 7:		m_pLastScene = new EndingScene(); 			break;
			case 8:		m_pLastScene = new LoginScene(); 			break;
			case 9:		m_pLastScene = new RankingScene(); 			break;
			
			case 10:	m_pLastScene = new AchieveScene(); 			break;
			case 11:	m_pLastScene = new EndingDarkScene(); 		break;
			case 14:	m_pLastScene = new TencentProcScene(); 		break;
			
			case 15:	m_pLastScene = new CleanTestScene(); 		break;
			case 16:	m_pLastScene = new CleanTestScene(); 		break;
			case 17:	m_pLastScene = new EventSceneScene(); 		break;
			case 18:	m_pLastScene = new HellScene(); 			break;
			case 19:	m_pLastScene = new InviteScene();			break;
			case 20:	m_pLastScene = new LineProcScene(); 		break;
			}
			
			// Layer 0 is never recorded as the last layer. For example, going 1 to 0 to 3 leaves
			// iLastLayer at 1: the first switch stores 1, and the second sees iCurLayer 0 and
			// keeps it.
			if( sharedAppDelegate().g_GI.iCurLayer != 0 )
			{
				sharedAppDelegate().g_GI.iLastLayer = sharedAppDelegate().g_GI.iCurLayer;
			}
			sharedAppDelegate().g_GI.iCurLayer = p_iKind;
			
			CCDirector.sharedDirector().replaceScene( m_pLastScene );
			
		}
	/**
	 * Preloads the sounds listed in one database row. A sound id of 0 or below means the slot has
	 * no sound and is skipped. A row that is not found loads nothing.
	 */
	public void PrecacheSoundForChar(int p_iDBRow)
	  {
	    DBInfo lc_pDBI = m_pDBManager.GetDBInfo(p_iDBRow);
	    if (lc_pDBI != null)
	    {
	      if (lc_pDBI.m_iSndAtk1 > 0) {
	        this.m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
	      }
	      if (lc_pDBI.m_iSndAtk2 > 0) {
	        this.m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
	      }
	      if (lc_pDBI.m_iSndSk1 > 0) {
	        this.m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
	      }
	      if (lc_pDBI.m_iSndSk2 > 0) {
	        this.m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
	      }
	      if (lc_pDBI.m_iSndDead > 0) {
	        this.m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
	      }
	    }
	  }
	
	public void CheckDevice()	{
	}
	
	/**
	 * Maps the device locale's language code to iLanguageKind, ignoring case. Unlisted languages
	 * fall back to 2.
	 */
	public void CheckLanguage()
	{
		sharedAppDelegate().g_GI.iLanguageKind = 1;
		
    	// m_context must be set before this runs.
    	String currLang = m_context.getResources().getConfiguration().locale.getLanguage();
    	
		if( currLang.equalsIgnoreCase( "ko" ))
		{
			sharedAppDelegate().g_GI.iLanguageKind = 1;
		}
		else if (currLang.equalsIgnoreCase("ja"))
		{
			sharedAppDelegate().g_GI.iLanguageKind = 3;
		}
		else if (currLang.equalsIgnoreCase("zh"))
		{
			sharedAppDelegate().g_GI.iLanguageKind = 4;
		}
		else if (currLang.equalsIgnoreCase( "es" ) )
		{
			sharedAppDelegate().g_GI.iLanguageKind = 5;
		}
		else if (currLang.equalsIgnoreCase( "fr" ) )
		{
			sharedAppDelegate().g_GI.iLanguageKind = 6;
		}
		else if (currLang.equalsIgnoreCase( "de" ) )
		{
			sharedAppDelegate().g_GI.iLanguageKind = 7;
		}
		else if (currLang.equalsIgnoreCase( "it" ) )
		{
			sharedAppDelegate().g_GI.iLanguageKind = 8;
		}
		else if (currLang.equalsIgnoreCase( "nl" ) )
		{
			sharedAppDelegate().g_GI.iLanguageKind = 9;
		}
		else if (currLang.equalsIgnoreCase( "pt" ) )				// 포루투갈어
		{
			sharedAppDelegate().g_GI.iLanguageKind = 10;
		}	
		else if (currLang.equalsIgnoreCase( "pt-PT" ) )				// 포루투갈어 ( 포루투갈 )
		{
			sharedAppDelegate().g_GI.iLanguageKind = 10;
		}														
		else if (currLang.equalsIgnoreCase( "ru" ) )
		{
			sharedAppDelegate().g_GI.iLanguageKind = 11;
		}
		else if (currLang.equalsIgnoreCase("tr"))
	     {
	       sharedAppDelegate().g_GI.iLanguageKind = 12;
	     }
		else if (currLang.equalsIgnoreCase("id"))
	     {
	       sharedAppDelegate().g_GI.iLanguageKind = 13;
	     }
		else
		{
		 sharedAppDelegate().g_GI.iLanguageKind = 2;	
		}
	}
	public void								GetBaseDir()
	{
    }
    /**
     * Sets reference values for the session. It applies the base skill caps with the level-two
     * lift turned off, then fills the gem reward per achievement.
     */
    public void								DefineReferValue()
    {
		DefineMaxValue( false );
		
    	SetCalcScreen();
		// Indices are assigned out of order, but every slot from 0 to 40 gets a value, so the
		// array must hold at least 41 entries.
		sharedAppDelegate().g_GI.iGemCountForAchieve[	0 ] = 25;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	1 ] = 25;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	2 ] = 25;
		
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	3 ] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	4 ] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	5 ] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	6 ] = 10;
		
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	7 ] = 15;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	8 ] = 15;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	9 ] = 15;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	10] = 15;
		
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	11] = 20;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	12] = 30;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	13] = 100;

		sharedAppDelegate().g_GI.iGemCountForAchieve[	26] = 30;
		
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	14] = 10;

    	sharedAppDelegate().g_GI.iGemCountForAchieve[	15] = 20;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	16] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	17] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	18] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	19] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	20] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	21] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	22] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	23] = 10;
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	24] = 10;
    	
    	sharedAppDelegate().g_GI.iGemCountForAchieve[	25] = 100;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	27] = 500;
		
		
		sharedAppDelegate().g_GI.iGemCountForAchieve[	28] = 1000;

		sharedAppDelegate().g_GI.iGemCountForAchieve[	39] = 200;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	40] = 30;
  
		
		// Slots 29 to 38 form a rising ladder, from 10 up to 50.
		sharedAppDelegate().g_GI.iGemCountForAchieve[	29] = 10;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	30] = 12;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	31] = 15;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	32] = 18;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	33] = 22;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	34] = 26;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	35] = 30;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	36] = 35;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	37] = 40;
		sharedAppDelegate().g_GI.iGemCountForAchieve[	38] = 50;
		
		
    }
	/**
	 * Sets the per-skill level caps for the current hero kind. The base caps are always written
	 * first, so calling with false after an earlier true puts the lifted caps back to base.
	 */
	public void								DefineMaxValue( boolean p_bLevel2Allow )
	{
		// The two hero kinds use different slot layouts. Hero 0 writes slots 0 to 23, and any
		// other hero writes 0 to 24. The array must therefore hold at least 25 entries.
		if ( sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			sharedAppDelegate().g_GI.iSkillLevelMax[	0	]	= 200;
		
			sharedAppDelegate().g_GI.iSkillLevelMax[	1	]	= 9;
			sharedAppDelegate().g_GI.iSkillLevelMax[	2	]	= 9;
			sharedAppDelegate().g_GI.iSkillLevelMax[	3	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	4	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	5	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	7	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	6	]	= 5;
		
			sharedAppDelegate().g_GI.iSkillLevelMax[	8	]	= 10;
			sharedAppDelegate().g_GI.iSkillLevelMax[	9	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	10	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	11	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	12	]	= 10;
		
			sharedAppDelegate().g_GI.iSkillLevelMax[	13	]	= 3;
			sharedAppDelegate().g_GI.iSkillLevelMax[	14	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	15	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	16	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	17	]	= 3;
			sharedAppDelegate().g_GI.iSkillLevelMax[	18	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	19	]	= 3;
			sharedAppDelegate().g_GI.iSkillLevelMax[	20	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	21	]	= 2;
			sharedAppDelegate().g_GI.iSkillLevelMax[	22	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	23	]	= 5;
			
			// These overrides must come after the base values they replace. Only the listed slots
			// are lifted; the rest keep their base cap.
			if ( p_bLevel2Allow == true )
			{
				sharedAppDelegate().g_GI.iSkillLevelMax[	0	]	= 999;
				sharedAppDelegate().g_GI.iSkillLevelMax[	1	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	2	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	4	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	5	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	8	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	9	]	= 99;
				
				sharedAppDelegate().g_GI.iSkillLevelMax[	11	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	12	]	= 99;
		
				sharedAppDelegate().g_GI.iSkillLevelMax[	15	]	= 99;
			}
		}
		else
		{
			sharedAppDelegate().g_GI.iSkillLevelMax[	0	]	= 200;
		
			sharedAppDelegate().g_GI.iSkillLevelMax[	1	]	= 9;
			sharedAppDelegate().g_GI.iSkillLevelMax[	2	]	= 9;
			sharedAppDelegate().g_GI.iSkillLevelMax[	3	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	4	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	5	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	6	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	7	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	8	]	= 3;
		
			sharedAppDelegate().g_GI.iSkillLevelMax[	9	]	= 10;
			sharedAppDelegate().g_GI.iSkillLevelMax[	10	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	11	]	= 10;
			sharedAppDelegate().g_GI.iSkillLevelMax[	12	]	= 20;
			sharedAppDelegate().g_GI.iSkillLevelMax[	13	]	= 5;
		
			sharedAppDelegate().g_GI.iSkillLevelMax[	14	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	15	]	= 10;
			sharedAppDelegate().g_GI.iSkillLevelMax[	16	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	17	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	18	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	19	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	20	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	21	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	22	]	= 3;
			sharedAppDelegate().g_GI.iSkillLevelMax[	23	]	= 5;
			sharedAppDelegate().g_GI.iSkillLevelMax[	24	]	= 5;
			
			// The lifted slots differ from hero 0's because the layouts differ. Here slot 8 keeps
			// its cap of 3, while slots 10 and 19 are lifted.
			if ( p_bLevel2Allow == true )
			{
				sharedAppDelegate().g_GI.iSkillLevelMax[	0	]	= 999;
				sharedAppDelegate().g_GI.iSkillLevelMax[	1	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	2	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	4	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	5	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	9	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	10	]	= 99;
				
				sharedAppDelegate().g_GI.iSkillLevelMax[	11	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	12	]	= 99;
		
				sharedAppDelegate().g_GI.iSkillLevelMax[	15	]	= 99;
				sharedAppDelegate().g_GI.iSkillLevelMax[	19	]	= 99;
			}
		}
		
	}

	public Context									m_context;
	public SoundManager 					m_pSoundManager; 
	public DataController					m_pDataController;
	public DBManager						m_pDBManager; 
	public AniManager						m_pAniManager;
	/**
	 * The scene last handed to the director by ReplaceScene. It is null before the first switch.
	 */
	public MSceneBase						m_pLastScene;
}
