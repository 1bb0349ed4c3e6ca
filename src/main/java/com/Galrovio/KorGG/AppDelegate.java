/*
 * Serves as the game's single shared hub: one lazily created instance holds the live state (g_GI),
 * the saved-state objects, every manager object and the current layer, and all other code reaches
 * them through sharedAppDelegate(). The calls must come in order. Initialize comes first, because
 * InitJustOne and everything after it use g_GI and g_GISaved. InitJustOne nulls every manager, so
 * it must precede InitBeforeDB, which creates the DB manager, and InitAfterDB, which creates the
 * rest. During play, the Precache methods load sprite frames, numbered animations and sounds, the
 * Create methods build characters on a layer, and UnloadForChar releases them per kind. The save
 * code moves data between g_GI, slot records, SharedPreferences files and encoded binary files,
 * using the one shared Library buffer. The battle loaders rebuild characters from saved records
 * through CreateFromCharInfo.
 */
package com.Galrovio.KorGG;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import com.facebook.android.MyFacebook;
import com.my.Char.AniInfo;
import com.my.Char.AniManager;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.Char.ObjManager;
import com.my.Char.TileManager;
import com.my.DB.DBManager;
import com.my.DB.DataController;
import com.my.Game.GameManager;
import com.my.Game.ItemManager;
import com.my.Game.StageManager;
import com.my.Layer.MSceneBase;
import com.my.Sound.SoundManager;
import com.my.Struct.ANDROIDSAVEINFO;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVEINFO;
import com.my.Struct.LOCALRANKSAVE;
import com.my.UI.UIManager;
import java.util.Set;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import com.my.DB.DBInfo;
import javax.microedition.khronos.opengles.GL10;
import android.opengl.GLES20;
import com.my.Char.ObjInfo;
import org.cocos2d.types.CGRect;
import org.cocos2d.nodes.CCTextureCache;
import com.MIVIVIO.LoadingScene;
import com.my.Layer.AchieveScene;
import com.my.Layer.EndingDarkScene;
import com.my.Layer.EndingScene;
import com.my.Layer.GameScene;
import com.my.Layer.LoadingScene2;
import com.my.Layer.LoginScene;
import com.my.Layer.MainMenuScene;
import com.my.Layer.OpeningScene;
import com.my.Layer.RankingScene;
import com.my.Layer.StageSelectScene;
import com.my.Layer.UnitUpgradeScene;
import org.cocos2d.nodes.CCDirector;
import android.content.SharedPreferences;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import com.my.Struct.GAMESAVESLOTINFO;
import java.io.File;
import java.io.FileInputStream;
import com.my.Char.FriendInfo;
import com.my.Layer.GameLayer;
import com.my.Struct.GAMESAVECHARINFO;
import com.my.Layer.LoginLayer;
import java.util.ArrayList;
import java.util.Iterator;
import android.app.ActivityManager;
import java.util.List;

/**
 * Although this class extends Activity, the shared instance is built with new inside
 * sharedAppDelegate. Its context, resources and state objects therefore exist only after
 * Initialize has been called with a real Context; before that, every file, preference or resource
 * call below fails on a null reference.
 */
public class AppDelegate extends Activity{
	private static AppDelegate _sharedAppDelegate = null;
	/**
	 * Returns the one shared instance and creates it on first use. The null test outside the lock
	 * serves every later call cheaply. The second test inside the class lock stops two threads
	 * that both saw null from each creating an instance. The new object has no context, state
	 * objects or managers until Initialize and ManagerAlloc run.
	 */
	public static AppDelegate sharedAppDelegate()
	{
		if(_sharedAppDelegate != null) {
			return _sharedAppDelegate;
		}
		synchronized(AppDelegate.class) {
			if (_sharedAppDelegate == null) {
				_sharedAppDelegate = new AppDelegate();
			}
			return _sharedAppDelegate;
		}
	}
	
	/**
	 * Context passed to Initialize. Every openFileInput, openFileOutput and getSharedPreferences
	 * call in this class goes through it, while asset reads go through m_Galrovio.
	 */
	public Context				m_context;
	public Resources			m_res;
	public Galrovio				m_Galrovio;

	/**
	 * Library that owns the byte buffer dataBase, the cursor nDBPos and the size nDBSize used by
	 * every binary save and load routine. Each routine allocates a new buffer, sets the cursor to
	 * 8 and sets the buffer back to null when done. Two of these routines must therefore never run
	 * at the same time, or one overwrites the other's buffer and cursor.
	 */
	public Library				m_lib;
	
	/**
	 * Save version read from a binary info file or a legacy save; the Each, Org and Back loaders
	 * copy it here. When the XML path loads instead, this field keeps its previous value, 0 at
	 * start.
	 */
	public int					g_fileVersion = 0;
	/**
	 * Facebook wrapper created in Initialize. The friend list and the player's own FriendInfo live
	 * on it, and the short Facebook methods near the end of this class forward to it.
	 */
	public MyFacebook			gFacebook;
	public boolean				g_bLoad;
	
	/**
	 * g_GI is the live game state that almost every method reads. g_GISaved holds the persistent
	 * Info block plus SlotInfo records indexed 0..7. g_GISavedBattle holds a battle in progress,
	 * and g_LocalRankSaved holds the local ranking. Initialize replaces all five with fresh
	 * objects.
	 */
	public GAMEINFO				g_GI;
	public GAMESAVEINFO			g_GISaved;
	public GAMESAVEBATTLEINFO	g_GISavedBattle;
	public ANDROIDSAVEINFO		g_GISavedAndroid;
	public LOCALRANKSAVE		g_LocalRankSaved;

	/**
	 * Scene most recently handed to the director by ReplaceScene. Its ProcBeforeReplace runs
	 * before the next scene is built, and also from EndProc when it is not resetting.
	 */
	public MSceneBase m_pLastScene=null;
	/**
	 * Default layer for the Create methods. CreateWagon, CreateNpc and CreateTTM return null while
	 * it is null; CreateHero and CreateZombi do the same unless they are given a layer argument.
	 * The battle loader and SVVImgYou2NewRecord cast it to GameLayer, so during a battle it must
	 * hold a GameLayer.
	 */
	public CCLayer				m_pCurLayer = null;			// Current Layer.
	
	/**
	 * Animation registry keyed by numeric ID. ManagerAlloc creates it with 420, and the highest ID
	 * registered anywhere in this class is 419, so any new animation ID has to stay below that
	 * size.
	 */
	public AniManager			m_pAniManager;
	/**
	 * Second registry, for per-slot weapon effects, created with 9: three equip slots times three
	 * effects. IDs are computed as 3 * slot + effect, so slot 2 uses 6..8.
	 */
	public AniManager			m_pAniManagerForMace;
	public CharManager			m_pCharManager;			// Character Manager.
	public TileManager			m_pTileManager;
	public ObjManager			m_pObjManager;
	public UIManager			m_pUIManager;
	/**
	 * Starts null. CacheAni reads its play kind, so no precache call may run before ManagerAlloc
	 * creates it.
	 */
	public GameManager			m_pGameManager = null;			// Game Manager.
	public StageManager			m_pStageManager;
	public SoundManager			m_pSoundManager;		// Sound Manager.
	public DBManager			m_pDBManager;			// Data Base Manager.
	public DataController		m_pDataController;
	public ItemManager			m_pItemManager;

	public String				m_pstrEMail;				// 이메일.

	/**
	 * Frame-name sets returned by addSpriteFrames, one per enemy or boss sprite sheet.
	 * UnloadForChar passes them to removePlistFrame, which empties them. In game kind 2,
	 * PrecacheForChar treats a non-null set as already loaded and returns early. ResetPlist sets
	 * them back to null so that the next precache loads again.
	 */
	public Set<String>			pl_b01_01;
	public Set<String>			pl_b02_01;
	public Set<String>			pl_b02_02;
	public Set<String>			pl_b03_01;
	public Set<String>			pl_b04_01;
	public Set<String>			pl_b04_02;
	public Set<String>			pl_b05_01;
	public Set<String>			pl_b06_01;
	public Set<String>			pl_b07_01;
	public Set<String>			pl_b08_01;
	public Set<String>			pl_b09_01;
	public Set<String>			pl_b10_01;
	public Set<String>			pl_b10_02;
	public Set<String>			pl_e01_01;
	public Set<String>			pl_e02_01;
	public Set<String>			pl_e02_02;
	public Set<String>			pl_e03_01;
	public Set<String>			pl_e04_01;
	public Set<String>			pl_e04_02;
	public Set<String>			pl_e05_01;
	public Set<String>			pl_e06_01;
	public Set<String>			pl_e06_02;
	public Set<String>			pl_e07_01;
	public Set<String>			pl_e07_02;
	public Set<String>			pl_e08_01;
	public Set<String>			pl_e09_01;
	public Set<String>			pl_e09_02;
	public Set<String>			pl_e10_01;
	public Set<String>			pl_e10_02;
	public Set<String>			pl_e11_01;
	public Set<String>			pl_e12_01;
	public Set<String>			pl_e12_02;
	public Set<String>			pl_e13_01;
	public Set<String>			pl_e14_01;
	public Set<String>			pl_e14_02;
	public Set<String>			pl_e15_01;
	public Set<String>			pl_e15_02;
	public Set<String>			pl_e16_01;
	public Set<String>			pl_e16_02;
	public Set<String>			pl_e17_01;
	public Set<String>			pl_e18_01;
	public Set<String>			pl_e18_02;
	public Set<String>			pl_e19_01;
	public Set<String>			pl_e19_02;
	public Set<String>			pl_e20_01;
	public Set<String>			pl_e20_02;
	public Set<String>			pl_e21_01;
	public Set<String>			pl_e22_01;
	public Set<String>			pl_e22_02;
	public Set<String>			pl_e23_01;
	public Set<String>			pl_e24_01;
	public Set<String>			pl_e24_02;
	public Set<String>			pl_e25_01;
	public Set<String>			pl_e26_01;
	public Set<String>			pl_e26_02;
	public Set<String>			pl_e27_01;
	public Set<String>			pl_e27_02;
	public Set<String>			pl_e28_01;
	public Set<String>			pl_e28_02;
	public Set<String>			pl_e29_01;
	public Set<String>			pl_e30_01;
	public Set<String>			pl_e30_02;
	public Set<String>			pl_e31_01;
	public Set<String>			pl_e31_02;
	public Set<String>			pl_e32_01;
	public Set<String>			pl_e32_02;
	public Set<String>			pl_e33_01;
	public Set<String>			pl_e33_02;
	public Set<String>			pl_e34_01;
	public Set<String>			pl_e34_02;
	public Set<String>			pl_e35_01;
	public Set<String>			pl_e36_01;
	public Set<String>			pl_e37_01;
	public Set<String>			pl_e38_01;
	public Set<String>			pl_e39_01;
	public Set<String>			pl_e39_02;
	public Set<String>			pl_e40_01;
	public Set<String>			pl_e40_02;
	public Set<String>			pl_eff_e_base;
	public Set<String>			pl_enemybase;

	/**
	 * Purchase flow state: the product code, whether a purchase is in progress, whether it
	 * succeeded, and the code of the message box to show. The methods below do not read these
	 * flags; iIAPKind in g_GI selects the reward instead.
	 */
	public String				g_strPurchaseCode;
	public boolean				g_bBuying				= false;
	public boolean				g_bPurchaseOK				= false;
	public int					g_iMsgBoxCode			= 0;
	/**
	 * Item numbers listed per shop category; the arrays whose names contain Dark give the matching
	 * lists with their own values. Only the values are defined here, so changing a list changes
	 * only the numbers that consumers read at each index.
	 */
	public int[]				g_iShopItemNumMace		= {1, 2, 3, 4, 6};
	public int[]				g_iShopItemNumRing		= {4, 5, 6, 7, 10};
	public int[]				g_iShopItemNumSell_Normal		= {2,5};
	public int[]				g_iShopItemNumSell_Survival		= {3,4,5};
	public int[]				g_iShopDarkItemNumMace	= {1, 2, 5, 8, 9};
	public int[]				g_iShopDarkItemNumRing	= {4, 5, 6, 7, 10};
	public int[]				g_iShopDarkItemNumSell_Normal	= {2,5};
	public int[]				g_iShopDarkItemNumSell_Survival	= {7,4,5};
	/**
	 * Nine {x, y} pairs per table; row i gives the position for entry i. The Dark table has the
	 * same layout with its own values, so both tables must keep nine rows.
	 */
	public int[][]				g_iUUNpcPos 			= {{274,100}, {274,100}, {274,100}, {290,110}, {288,100}, {284,105}, {268,110}, {274,100}, {288,115}};
	public int[][]				g_iUUNpcPosDark 			= {{274,100}, {274,100}, {274,100}, {280,100}, {288,119}, {284,105}, {268,155}, {274,110}, {288,100}};
	/**
	 * Save-file index parsed from the server reply in SaveFileCheck. It is -1 until then, and a
	 * negative parsed value makes SaveFileCheck return false.
	 */
	public int					gSaveFileIndex = -1;
	
	/**
	 * Sound names addressed by array index, with index 0 meaning none. Several names occur more
	 * than once (for example fistofgod, heal, j_coin, gold_sword), so different indexes can play
	 * the same sound. Inserting or removing an entry shifts every later index and so changes what
	 * each numeric sound ID plays.
	 */
	public String[] g_szSndEff			= { "none"
											, "start"
											, "button"
											, "ok_button"
											, "equip_mace"
											, "equip_ring"
											, "unequip"
											, "buy"
											, "start_battle"
											, "stage_clear"
											, "stage_fail"
											, "unit_active"
											, "horse_run"
											, "unit_create"
											, "movemove"
											, "sword_01"
											, "arrow"
											, "spear"
											, "punch"
											, "hit_metal"
											, "explosion_01"
											, "mace"
											, "ice"
											, "dragon"
											, "burn"
											, "u01_skill"
											, "sword_02"
											, "u02_skill"
											, "u04_skill"
											, "u07_skill"
											, "u08_skill"
											, "freeze"
											, "u09_skill"
											, "fistofgod"
											, "heal"
											, "turnundead"
											, "lighting_01"
											, "lighting_02"
											, "fire"
											, "u05_skill"
											, "explosion_02"
											, "meteo"
											, "wind"
											, "food"
											, "heart"
											, "temptation"
											, "die_u01"
											, "die_u02"
											, "die_u03"
											, "die_u04"
											, "die_u06"
											, "die_u05"
											, "die_u07"
											, "die_u08"
											, "die_u09"
											, "die_galrovio"
											, "zombie_att"
											, "tv_att"
											, "franken_att"
											, "cloaking"
											, "ghost_att"
											, "tozombie_att"
											, "miner_att"
											, "pumpkin_att"
											, "cyclops"
											, "armor_att"
											, "beholder"
											, "b05"
											, "b06"
											, "b08"
											, "b09"
											, "b10"
											, "b10_eff"
											, "hit_01"
											, "hit_02"
											, "hit_03"
											, "die_man"
											, "die_woman"
											, "die_ghost"
											, "die_monster"
											, "wagon_move"
											, "wagon_dead"
											, "c_hit"
											, "c_crash"
											, "c_dead"
											, "bombghost_att"
											, "u03_skill"
											, "b01"
											, "b02"
											, "b03"
											, "b04"
											, "cold_wind"
											, "horse_cry"
											, "ending_eft_01"
											, "ending_eft_02"
											, "horse_run"
											, "fistofgod"
											, "heal"
											, "turnundead"
											, "u08_skill"
											, "fire"
											, "wind"
											, "food"
											, "heart"
											, "rail_select"
											, "tmode_skill_btn"
											, "paper"
											, "t_lost"
											, "t_score"
											, "coin_mace"
											, "coin_mace"
											, "buy_coin"
											, "buy_jam"
											, "popup_01"
											, "popup_02"
											, "wave_clear"
											, "newrecord"
											, "cat"
											, "hero2_dead"
											, "hero2_walk"
											, "totem_01_dead"
											, "totem_set"
											, "change"
											, "chicken"
											, "eagle"
											, "shout"
											, "spike"
											, "hit_04"
											, "hit_05"
											, "hit_back"
											, "sword_01"
											, "j_coin"
											, "j_coin"
											, "j_coin"
											, "j_jump"
											, "t03_dead"
											, "hero2_walk"
											, "hit_critical"
											, "gold_sword"
											, "gold_sword"
											, "hit_01"
											, "hit_metal"
											, "hit_01"
											, "totem_04_dead"
											, "totem_06_dead"
											, "totem_08_dead"
											};
	
	
	/**
	 * Must run before anything else. It stores the activity and context, builds the Library, reads
	 * the resources, and replaces g_GI and every saved-state object with new ones, discarding
	 * previous values. It does not create managers; ManagerAlloc does that later.
	 */
	public void Initialize(Context context, Galrovio p_Galrovio)
	{
		m_Galrovio	= p_Galrovio;
		m_lib		= new Library(context);
		m_context	= context;
		m_res		= m_context.getResources();
		g_GI		= new GAMEINFO();
		g_GISaved	= new GAMESAVEINFO();
		g_GISavedBattle = new GAMESAVEBATTLEINFO();
		g_GISavedAndroid = new ANDROIDSAVEINFO();
		g_LocalRankSaved = new LOCALRANKSAVE();
		gFacebook				= new MyFacebook("YOUR_FACEBOOK_APP_ID");
		
	}
	
	/**
	 * Registers one animation under p_iID in the main registry. Outside play kind 5, an ID that is
	 * already cached is left untouched, so the first registration wins. For example,
	 * PrecacheMace(0, 3) fills IDs 391..395, and a later PrecacheSword(0, 2) for the same slot
	 * returns early on each of those IDs and keeps the mace frames. Reads m_pGameManager, so
	 * ManagerAlloc must already have run.
	 */
	public void CacheAni(int p_iID, int p_iStartFrame, int p_iMaxFrame, String p_strNameFormat, String p_strAniName, float p_fDelay)
	{
		// 플레이 종류 5에서는 캐시 여부와 상관없이 다시 등록
		if(m_pGameManager.m_iGamePlayKind != 5) {
			if(m_pAniManager.IsCached(p_iID) == true)
				return;
		}
		AniInfo pAI = new AniInfo();
		pAI.Initialize(p_iID, p_iStartFrame, p_iMaxFrame, p_strNameFormat, p_strAniName, p_fDelay);
		
		m_pAniManager.AddAniInfo(pAI);
	}
	/**
	 * Same as CacheAni but for the weapon-effect registry, and without the play-kind exception. An
	 * ID that is already cached is never replaced here, whatever the play kind, until something
	 * resets the registry.
	 */
	void CacheAniForMace(int p_iID, int p_iStartFrame, int p_iMaxFrame, String p_strNameFormat, String p_strAniName, float p_fDelay)
	{
		if(m_pAniManagerForMace.IsCached(p_iID) == true)
			return;
		AniInfo pAI = new AniInfo();
		pAI.Initialize(p_iID, p_iStartFrame, p_iMaxFrame, p_strNameFormat, p_strAniName, p_fDelay);
		
		m_pAniManagerForMace.AddAniInfo(pAI);
	}
	
	/**
	 * Builds the player character, or the special kind 34078733, with its shadow, an optional
	 * summon aura, cape and leg pieces, an HP bar, a hit effect and sounds, and adds every sprite
	 * to the chosen layer. Returns null when no layer is available. The frame named szFrameName
	 * must already be in the sprite-frame cache, because its rect sets the character size and its
	 * original height sets the anchor.
	 */
	public CharInfo CreateHero(int iID, long iKind, String szFrameName, float fX, float fY, float fZ,
							float fSpriteScale, float fStatMul, int iLine, CCLayer pLayer)
	{
		// An explicit pLayer overrides m_pCurLayer. When both are null, nothing is created and the
		// method returns before touching any registry, so no half-built character is registered.
		CCLayer	pTargetLayer = m_pCurLayer;

		if(pLayer != null)
			pTargetLayer = pLayer;
		if(pTargetLayer == null)
			return null;

		CCSpriteFrame	pFrame	= null;
		pFrame	= CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(szFrameName);
		float	fRealScale	= fSpriteScale;
		
		CharInfo pCI = new CharInfo();
		pCI.Initialize();
		// 종류 34078733은 DB 137번 정보를 쓰고 왼쪽을 바라본다
		if(iKind == 34078733L)
			sharedAppDelegate().m_pCharManager.AddCharInfo(pCI, false);
		else
			sharedAppDelegate().m_pCharManager.AddCharInfo(pCI, true);
		
		// The stat multiplier is only stored here: the HP and attack values set below come
		// straight from the game manager or the DB row and are not multiplied by it.
		pCI.m_fStatMulVal = fStatMul;
		
		if(iKind == 34078733L)
		{
			pCI.m_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(137);
		}
		else
		{
			// DB row is the kind minus 16842753 (0x01010001), so kind 16842753 maps to row 0 and
			// kind 16842755 to row 2. The special kind skips this rule and uses row 137.
			int iHeroKind = (int)(iKind - 16842753L);
			pCI.m_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(iHeroKind);
		}
		pCI.m_iID = iID;
		pCI.m_dwKind = iKind;
		pCI.m_dwKindCur = pCI.m_dwKind;
		pCI.m_iState = -1;
		if(iKind == 34078733L)
		{
			// The special kind keeps its DB row's speed and HP and faces direction -1. Other kinds
			// face +1 and take speed and HP from the game manager, with speed scaled by
			// fRealScale; a speed of 60 at scale 0.8 gives 48.
			pCI.m_fMoveSpeed = (float)pCI.m_pDBI.m_iMoveSpeed;
			pCI.m_fDir = -1;
			pCI.m_fHPMax = pCI.m_pDBI.m_iMaxHP;
		}
		else
		{
			pCI.m_fMoveSpeed = m_pGameManager.GetMoveSpeed() * fRealScale;
			pCI.m_fDir = 1;
			pCI.m_fHPMax = m_pGameManager.GetMaxHP();
		}
		pCI.m_iTargetID	= -1;
		pCI.m_fHPCur	= pCI.m_fHPMax;
		pCI.m_fHPLast	= pCI.m_fHPMax;
		pCI.m_fAttackPower = (float)pCI.m_pDBI.m_iAttackPower;
		pCI.m_iLine = iLine;
		pCI.SetSize(pFrame.getRect().size.width, pFrame.getRect().size.height);
		float fCorrectY			= fY;
		if(iLine>=0) {
			if(iLine == 0) {
				fCorrectY	= 55.0f;
			}
			else {
				if(sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)	{
					fCorrectY	= 68 + ((iLine - 1) * 80);
				}
				else	{
					fCorrectY	= 75 + ((iLine - 1) * 33);
				}
			}
		}
		// A negative fZ makes the depth equal the corrected Y. Characters lower on screen (larger
		// game Y) then get larger z and draw in front of those higher up.
		float	fCorrectZ	= fZ;
		if(fZ < 0.0f)
			fCorrectZ	= fCorrectY;
		
		pCI.SetPos(fX, fCorrectY, fCorrectZ);
		
		// Game Y grows downward while cocos2d Y grows upward, so every sprite is placed at
		// fScreenH - Y; with fScreenH 320 and Y 55, the sprite sits at 265. The shadow's z is the
		// depth minus fScreenH, which is always below the z of this character's other sprites, so
		// the shadow draws underneath them.
		pCI.m_pSpShadow	= CCSprite.sprite("shadow.png", true);
		pCI.m_pSpShadow.setScale(pCI.m_pDBI.m_fShadowScale * fRealScale);
		pCI.m_pSpShadow.setPosition(CGPoint.ccp(fX, (int)sharedAppDelegate().g_GI.fScreenH - fCorrectY));
		pTargetLayer.addChild(pCI.m_pSpShadow, (int)(fCorrectZ-sharedAppDelegate().g_GI.fScreenH));
		pCI.m_pSpShadow.setOpacity(128);
		
		// 소환 게임이펙트 추가
		if((sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
			sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) &&
			iKind != 34078733L)
		{
			// The summon aura is skipped in play kinds 3 and 6 and for the special kind. Hero kind
			// 0 uses the light aura frames with additive blending; other hero kinds use the dark
			// frames with the default blending.
			if(sharedAppDelegate().g_GI.hkHeroKind == 0) {
				pCI.m_pSpEffAura = CCSprite.sprite("eff_aura_0001.png", true);
			}
			else {
				pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura_0001.png", true);
			}
			pCI.m_pSpEffAura.setScale(sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * fRealScale);
			pCI.m_pSpEffAura.setPosition(CGPoint.ccp(fX, (int)sharedAppDelegate().g_GI.fScreenH - fCorrectY));
			pTargetLayer.addChild(pCI.m_pSpEffAura, (int)(fCorrectZ-sharedAppDelegate().g_GI.fScreenH));
			if(sharedAppDelegate().g_GI.hkHeroKind == 0) {
				// GL_SRC_ALPHA, GL_ONE
				pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(770, 1));
			}
			
			// Animation 335 is registered by PrecacheForAlly with light frames and by
			// PrecacheForAlly02 with dark frames. One of them must run before a hero with an aura
			// is created, because the action is built from the looked-up animation.
			AniInfo pAIAura = sharedAppDelegate().m_pAniManager.GetAniInfo(335);
			if(pCI.m_pSpEffAura != null)
				pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAIAura.m_pAnimation, false)));
		}

		// Hero kind 2 and the special kind are drawn as three stacked sprites (cape, legs and
		// body), all placed at the same point and depth. The later flip and anchor code for these
		// two cases relies on the cape and leg sprites existing, so they must be created under
		// this same condition.
		if(sharedAppDelegate().g_GI.hkHeroKind == 2 || iKind == 34078733L)
		{
			// 다리, 망토 스프라이트 생성
			pCI.m_pSpManto		= CCSprite.sprite("hero2_wait_manto_0001.png", true);
			pCI.m_pSpManto.setPosition(CGPoint.ccp(fX, (int)sharedAppDelegate().g_GI.fScreenH - fCorrectY));
			pTargetLayer.addChild(pCI.m_pSpManto, (int)(fCorrectZ));
			pCI.m_pSpLeg		= CCSprite.sprite("hero2_wait_leg.png", true);
			pCI.m_pSpLeg.setPosition(CGPoint.ccp(fX, (int)sharedAppDelegate().g_GI.fScreenH - fCorrectY));
			pTargetLayer.addChild(pCI.m_pSpLeg, (int)(fCorrectZ));
		}
		pCI.m_pSprite	= CCSprite.sprite(szFrameName, true);
		pCI.m_pSprite.setPosition(CGPoint.ccp(fX, (int)sharedAppDelegate().g_GI.fScreenH - fCorrectY));

		pTargetLayer.addChild(pCI.m_pSprite, (int)(fCorrectZ));
		// Mirrors the special kind horizontally by negating the combined scale: with GetScale 1
		// and GetMulScale 1, scaleX becomes -1. The body, legs and cape all get the same value so
		// that the three layers stay aligned.
		if(iKind == 34078733L) {
			float fScaleX = (float)pCI.GetScale() * (float)pCI.GetMulScale() * -1.0f;
			pCI.m_pSprite.setScaleX(fScaleX);
			pCI.m_pSpLeg.setScaleX(fScaleX);
			pCI.m_pSpManto.setScaleX(fScaleX);
		}		

		// 유닛 HP백과 HP 스프라이트 생성
		pCI.m_pSpHPBack	= RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
		// The HP bar is a 40 x 3 slice of test01.png drawn over a background slice taken at (0,
		// 0). The special kind takes its bar from (0, 8), and other heroes take theirs from (60,
		// 7), so the two use different strips of the image.
		if(iKind == 34078733L)
			pCI.m_pSpHP	= RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0);
		else
			pCI.m_pSpHP	= RscToSpriteA3("test01.png", 60, 7, 40, 3, 0, 0, 0);
		pTargetLayer.addChild(pCI.m_pSpHPBack, (int)(fCorrectZ));
		pTargetLayer.addChild(pCI.m_pSpHP, (int)(fCorrectZ));
		// The X offset is -20 * scale, which centers the 40-pixel top-left-anchored bar. The Y
		// offset is minus the sprite height plus a margin, times scale: the margin is 8 for hero
		// kind 0 and 23 for the others and for the special kind. A 60-pixel-high hero at scale 1
		// gets -68 or -83.
		pCI.m_iHPSpPlusX	= (int)(-20.0f * fRealScale);
		// HP바 위치 조절
		if(sharedAppDelegate().g_GI.hkHeroKind ==0 &&
			iKind != 34078733L) {
			pCI.m_iHPSpPlusY	= (int)(-(pCI.m_vSize.y + 8) * fRealScale);
		}
		else {
			pCI.m_iHPSpPlusY	= (int)(-(pCI.m_vSize.y + 23) * fRealScale);
		}
		
		pCI.m_pSpHPBack.setVisible(false);
		pCI.m_pSpHP.setVisible(false);

		// Anchor X is the center. Anchor Y is 1 - m_iPlusY / original frame height, so a DB offset
		// of 10 on a 100-pixel frame gives 0.9. The point 10 pixels below the frame's top edge
		// then lands on the character's position. The layered sprites reuse the same anchor so
		// that they stay registered with the body.
		CGPoint point = CGPoint.ccp(0.5f, 1.0f - ((float)pCI.m_pDBI.m_iPlusY / (float)pFrame.getOriginalSize().height));
		pCI.m_pSprite.setAnchorPoint(point);
		if(sharedAppDelegate().g_GI.hkHeroKind == 2 || iKind == 34078733L)
		{
			pCI.m_pSpManto.setAnchorPoint(point);
			pCI.m_pSpLeg.setAnchorPoint(point);
		}
		
		// The hit effect starts hidden, 25 pixels right of the character, anchored at its bottom
		// center and mirrored; m_iEffBloodPlusX stays 0. The special kind tints it orange (255,
		// 128, 0) and other heroes light blue (192, 192, 255); both use additive blending.
		pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
		pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(25+fX, (int)sharedAppDelegate().g_GI.fScreenH - fCorrectY));
		pTargetLayer.addChild(pCI.m_pSpEffBlood, (int)(fCorrectZ));
		pCI.m_pSpEffBlood.setVisible(false);
		pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		pCI.m_pSpEffBlood.setScaleX(-1);
		pCI.m_iEffBloodPlusX = 0;
		if(iKind == 34078733L)
			pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(255,128,0));
		else
			pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192,192,255));			
		pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(770, 1));
		
		// Scaling is skipped at exactly 1.0. SetPos is then repeated with the stored position so
		// that the sprites sit correctly at the final scale, the same step the other creators
		// perform.
		if(fRealScale != 1.0f)
			pCI.Scale(fRealScale);
			
		pCI.SetPos(pCI.m_vPos.x, pCI.m_vPos.y, pCI.m_vPos.z);

		// Initial state is 1 for the special kind and 0 for other heroes; CharInfo interprets the
		// state numbers.
		if(iKind == 34078733L)
			pCI.ChangeState(1);
		else
			pCI.ChangeState(0);
		

		// 사운드 캐쉬
		if(pCI.m_pDBI.m_iSndDead > 0) {
			// Only positive sound IDs are loaded. Every hero loads its death sound, while attack
			// and skill sounds are loaded only for the special kind, whose handles the character
			// keeps.
			pCI.m_iSndDeadID = sharedAppDelegate().m_pSoundManager.LoadSound(pCI.m_pDBI.m_iSndDead);
		}
		if(iKind == 34078733L) {
			if(pCI.m_pDBI.m_iSndAtk1 > 0) {
				pCI.m_iSndAtk1ID = sharedAppDelegate().m_pSoundManager.LoadSound(pCI.m_pDBI.m_iSndAtk1);
			}
			if(pCI.m_pDBI.m_iSndAtk2 > 0) {
				pCI.m_iSndAtk2ID = sharedAppDelegate().m_pSoundManager.LoadSound(pCI.m_pDBI.m_iSndAtk2);
			}
			if(pCI.m_pDBI.m_iSndSk1 > 0) {
				pCI.m_iSndSk1ID = sharedAppDelegate().m_pSoundManager.LoadSound(pCI.m_pDBI.m_iSndSk1);
			}
			if(pCI.m_pDBI.m_iSndSk2 > 0) {
				pCI.m_iSndSk2ID = sharedAppDelegate().m_pSoundManager.LoadSound(pCI.m_pDBI.m_iSndSk2);
			}
		}
		
		return pCI;
	}
	
	public void audioPlayerDidFinishPlaying(){
		
	}

	// CCScene Management.

    // Character Creation.
    // Wagon(Stage)
	public CharInfo CreateWagon(
			int 	p_iID,
			String	p_szFrameName,
			float	p_fX, 
			float	p_fY,
			float	p_fZ,
			float	p_fScale,
			float	p_fStatMul,
			int		p_iLine)
	{
		// Creates the stage wagon from DB row 1 with kind 16842754 (0x01010002) on m_pCurLayer,
		// using the same recipe as the other creators: shadow, hidden aura, body, hidden HP bar
		// and hidden hit effect. It has no layer argument, so it returns null whenever m_pCurLayer
		// is null.
		if(m_pCurLayer == null)
			return null;

		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);

		float	lc_fScale = p_fScale;
		CharInfo	lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		m_pCharManager.AddCharInfo(lc_pCI, true);
		
		lc_pCI.m_fStatMulVal	= p_fStatMul;
		
		lc_pCI.m_pDBI			= m_pDBManager.GetDBInfo(1);
		lc_pCI.m_iID			= p_iID;
		lc_pCI.m_dwKind			= 16842754L;
		
		lc_pCI.m_dwKindCur		= lc_pCI.m_dwKind;

		lc_pCI.m_iState		= -1;

		// Speed is the DB speed times the scale. HP comes from the game manager and attack from
		// the DB row, and p_fStatMul is stored but applied to neither.
		lc_pCI.m_fMoveSpeed = (float)lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale;
		
		lc_pCI.m_fDir			= 1.f;
		
		lc_pCI.m_iTargetID		= -1;

		lc_pCI.m_fHPMax			= m_pGameManager.GetMaxHP();
		lc_pCI.m_fHPCur			= lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast		= lc_pCI.m_fHPMax;

		lc_pCI.m_fAttackPower	= lc_pCI.m_pDBI.m_iAttackPower;

		lc_pCI.m_iLine			= p_iLine;

		lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
		float	lc_fY;
		lc_fY = p_fY;
		
		if(p_iLine >= 0)
			if(p_iLine == 0)
				lc_fY = 55.f;
			else
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					lc_fY = (p_iLine-1) * 80 + 68;
				else
					lc_fY = (p_iLine-1) * 33 + 75;
		
		// A negative Z means "use the Y position as Z".
		float	lc_fZ = (p_fZ < 0.f) ? lc_fY : p_fZ;
		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);

		// Shadow.
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		lc_pCI.m_pSpShadow.setScale((float)lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);

		lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		
		lc_pCI.m_pSpShadow.setOpacity(128);

		// Aura Effect.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_aura2_0001.png", true);
		else
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
		
		// The factors multiply to 4, so the aura is four times the wagon scale, 4.0 at scale 1. It
		// is created hidden with additive blending, and its looping animation 336 runs even while
		// hidden, so showing it later needs no new action.
		lc_pCI.m_pSpEffAura.setScale((float)2.f * lc_fScale * 0.5f * 4.f);
		
		lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffAura, (int)(lc_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));

		lc_pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		lc_pCI.m_pSpEffAura.setVisible(false);

    	AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(336);
    	if(lc_pCI.m_pSpEffAura != null)
    		lc_pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));

		// Sprite
		//	Character's Sprite creation codes using sprite frame file.
		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSprite, (int)lc_fZ);

		// HP Back.
		lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
		
		// HP.
		lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0);
		
		m_pCurLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ);
		m_pCurLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ);

		// Bar offsets: X is -20 * scale and Y is -(height + 8) * scale, so a 50-pixel-high wagon
		// at scale 1 gets -58. Both values truncate toward zero, as in the other creators.
		lc_pCI.m_iHPSpPlusX = -(int)((float)20.f * lc_fScale);
		lc_pCI.m_iHPSpPlusY = -(int)(((float)lc_pCI.m_vSize.y + (float)8.f) * lc_fScale);

		lc_pCI.m_pSpHPBack.setVisible(false);
		lc_pCI.m_pSpHP.setVisible(false);

		// Set sprite reference point.
		float	lc_fXA = (float)0.5f, lc_fYA = (float)1.f - ((float)((float)lc_pCI.m_pDBI.m_iPlusY / (float)lc_pFrame.getOriginalSize().height));

		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));

		// Blood Effect.
		lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
		lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_fX + (float)25.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ);

		lc_pCI.m_pSpEffBlood.setVisible(false);
		lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		lc_pCI.m_pSpEffBlood.setScaleX(-1.f);

		// The wagon's hit effect is shifted by 60 through m_iEffBloodPlusX, whereas heroes and
		// soldiers keep 0.
		lc_pCI.m_iEffBloodPlusX = (int)(60.f * 1.f);
		
		lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));		// In case of wagon, modulate it to blue to differentiate it to soldier's.

		lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));

		// Scale.
		if(lc_fScale != 1.f)
			lc_pCI.Scale(lc_fScale);

		// After all, set position.
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);

		// The wagon always starts in state 1, after scale and position are final.
		lc_pCI.ChangeState(1);

		return lc_pCI;
	}

	// Character Creation. with sprite frame file.
	public CharInfo CreateNpc(
			int 	p_iID,
			long	p_dwKind,
			String	p_szFrameName,
			float	p_fX, 
			float	p_fY,
			float	p_fZ,
			float	p_fScale,
			float	p_fStatMul,
			int		p_iLine)
	{
		// Creates an allied soldier on m_pCurLayer, returning null without a current layer.
		// p_dwKind selects both the base DB row, which supplies speed, shadow, anchor and sounds,
		// and the soldier number. Attack and HP come from a separate per-level DB row instead of
		// the base row.
		if(m_pCurLayer == null)
			return null;

		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);

		float	lc_fScale = p_fScale;
		CharInfo	lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		m_pCharManager.AddCharInfo(lc_pCI, true);
		
		lc_pCI.m_fStatMulVal	= p_fStatMul;
		// Base DB row is kind - 16908289 + 87. Kind 16908289 (0x01020001) gives row 87, and kind
		// 16908297 gives row 95. These are the same nine rows whose sounds PrecacheForAlly loads.
		lc_pCI.m_pDBI			= m_pDBManager.GetDBInfo((int)(p_dwKind - 16908289L + 87L));
		lc_pCI.m_iID			= p_iID;
		lc_pCI.m_dwKind			= p_dwKind;
		
		lc_pCI.m_dwKindCur		= lc_pCI.m_dwKind;

		lc_pCI.m_iState		= -1;

		lc_pCI.m_fMoveSpeed = (float)lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale;
		
		lc_pCI.m_fDir			= 1.f;
		
		lc_pCI.m_iTargetID		= -1;
		lc_pCI.m_iLine			= p_iLine;

		{
			// For Soldier's AttackPower & HP Setting.
			int	lc_iSoldierNum	= (int)(p_dwKind - 16908289L) + 1;
			// The soldier number is 1-based (kind 16908289 is soldier 1), and its current level
			// comes from the game manager.
			int lc_iSoldierLv	= m_pGameManager.GetUnitLevel(lc_iSoldierNum);
			int	lc_iLvDBRow		= 0;

			// Outside game kind 2, the level picks the row offset, clamped so that a level of 0 or
			// below uses offset 0. In game kind 2 the offset stays 0, and the level is applied as
			// a multiplier afterwards instead.
			if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
			{
				lc_iLvDBRow = (lc_iSoldierLv - 1);
				if(lc_iLvDBRow < 0)
					lc_iLvDBRow = 0;
			}

			// Level rows start at 230, with 20 rows per soldier. Soldier 3 at level 5 reads row 4
			// + 40 + 230 = 274; soldier 1 at level 1 reads row 230.
			lc_iLvDBRow += ((lc_iSoldierNum-1)*20) + 230;

			DBInfo	lc_pLvDBI = m_pDBManager.GetDBInfo(lc_iLvDBRow);

			lc_pCI.m_fAttackPower = lc_pLvDBI.m_iLvUpNewAP;
			lc_pCI.m_fHPMax = lc_pLvDBI.m_iLvUpNewHP;

			// Game kind 2 grows the level-1 values linearly: value * (1 + fSVVUnitUpgradeMulVal *
			// (level - 1)). With attack 10, multiplier 0.1 and level 5, the attack becomes 10 + 10
			// * 0.1 * 4 = 14; at level 1 nothing changes.
			if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			{
				lc_pCI.m_fAttackPower = lc_pCI.m_fAttackPower + (	( lc_pCI.m_fAttackPower * AppDelegate.sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal)	* (lc_iSoldierLv-1) );
				lc_pCI.m_fHPMax		  = lc_pCI.m_fHPMax	  + (	( lc_pCI.m_fHPMax		* AppDelegate.sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal)	* (lc_iSoldierLv-1) );
			}
		}

		lc_pCI.m_fHPCur		= lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast	= lc_pCI.m_fHPMax;

		lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
		float	lc_fY;
		lc_fY = p_fY;
		
		// Lines of 0 or more use the fixed Y table. With a negative line, a p_fY of exactly -999
		// asks GetCreateCharY for a random Y from the DB row's creation line; any other p_fY is
		// used as given.
		if(p_iLine >= 0)
			if(p_iLine == 0)
				lc_fY = 55.f;
			else
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					lc_fY = (p_iLine-1) * 80 + 68;
				else
					lc_fY = (p_iLine-1) * 33 + 75;
		else
		if(lc_fY == -999.f)
			lc_fY = GetCreateCharY(lc_pCI.m_pDBI.m_iCreateLine);

		// A negative Z means "use the Y position as Z".
		float	lc_fZ = (p_fZ < 0.f) ? lc_fY : p_fZ;
		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);

		// Shadow.
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		lc_pCI.m_pSpShadow.setScale((float)lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);

		lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		
		lc_pCI.m_pSpShadow.setOpacity(128);

		// Aura Effect.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_aura2_0001.png", true);
		else
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
		
		// The factors reduce to shadow scale * 4 * scale, so a shadow scale of 1 at scale 1 gives
		// an aura of 4. It starts hidden.
		lc_pCI.m_pSpEffAura.setScale((float)lc_pCI.m_pDBI.m_fShadowScale * 4.f * lc_fScale * 0.5f * 2.f);
		
		lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffAura, (int)(lc_fZ - AppDelegate.sharedAppDelegate().g_GI.fScreenH));

		lc_pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		lc_pCI.m_pSpEffAura.setVisible(false);

		// Sprite.
		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSprite, (int)lc_fZ);

		// HP Back.
		lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
		
		// HP.
		lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0);
		
		m_pCurLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ);
		m_pCurLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ);

		lc_pCI.m_iHPSpPlusX = -(int)((float)20.f * lc_fScale);
		lc_pCI.m_iHPSpPlusY = -(int)(((float)lc_pCI.m_vSize.y + (float)8.f) * lc_fScale);

		lc_pCI.m_pSpHPBack.setVisible(false);
		lc_pCI.m_pSpHP.setVisible(false);

		// Set sprite reference point.
		float	lc_fXA = (float)0.5f, lc_fYA = (float)1.f - ((float)((float)lc_pCI.m_pDBI.m_iPlusY / (float)lc_pFrame.getOriginalSize().height));

		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));

		// Blood Effect.
		lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
		lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_fX + (float)25.f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ);

		lc_pCI.m_pSpEffBlood.setVisible(false);
		lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		lc_pCI.m_pSpEffBlood.setScaleX(-1.f);

		lc_pCI.m_iEffBloodPlusX = 0;
		
		lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));

		lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));

		// Die Effect.
		lc_pCI.m_pSpEffDie = CCSprite.sprite("eff_die_0001.png", true);
		// Death-effect sprite, prepared hidden: anchored at its bottom center, twice the character
		// scale and additively blended.
		lc_pCI.m_pSpEffDie.setPosition(CGPoint.ccp(p_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffDie, (int)lc_fZ);

		lc_pCI.m_pSpEffDie.setVisible(false);
		lc_pCI.m_pSpEffDie.setAnchorPoint(CGPoint.ccp(0.5f, 0.f));

		lc_pCI.m_pSpEffDie.setScale((float)2.f * lc_fScale);

		lc_pCI.m_pSpEffDie.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));

		// Scale For Soldier
		lc_pCI.Scale(lc_fScale);

		// After all, set position.
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);

		// Unlike the other creators, this one applies Scale even at 1.0. State 1 is set only after
		// scale and position are final.
		lc_pCI.ChangeState(1);

		// Sound Load.
		if(lc_pCI.m_pDBI.m_iSndAtk1 > 0)
			lc_pCI.m_iSndAtk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
		// Each positive sound ID from the base DB row is loaded, and its handle is stored on the
		// character; zero or negative IDs leave that handle unset.
		if(lc_pCI.m_pDBI.m_iSndAtk2 > 0)
			lc_pCI.m_iSndAtk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
		if(lc_pCI.m_pDBI.m_iSndSk1 > 0)
			lc_pCI.m_iSndSk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
		if(lc_pCI.m_pDBI.m_iSndSk2 > 0)
			lc_pCI.m_iSndSk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
		if(lc_pCI.m_pDBI.m_iSndDead > 0)
			lc_pCI.m_iSndDeadID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);
		return lc_pCI;
	}

	//------------------------------------------------------------------------------------------------
	//-----------------
	//World Manager------------------------------------------------------------------------------------------
	//-----------------
	// [ PUBLIC  ]

	//Zombie 생성
	//fScale = 캐릭터 크기비율(예를 들어 0.8이면 80%크기), fStatMulVal = 스텟에 곱해줄 값, iLine = 생성 라인 (0 이상이면 라인별 고정 Y값 사용)
	public CharInfo CreateZombi(int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, CCLayer p_pLayer)
	{
		// Creates an enemy (regular, sealed, boss or special kind) on p_pLayer or m_pCurLayer,
		// returning null if neither exists. Enemies face direction -1, register on the false side
		// of the character manager, and take HP and attack from their DB row, multiplied by
		// p_fStatMul and by boss factors.
		CCLayer lc_pLayer = m_pCurLayer;
		if(p_pLayer != null) lc_pLayer = p_pLayer;
		if(lc_pLayer == null) return null;
		
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
		float lc_fScale = p_fScale;
		
		// Both boss multipliers stay 1 unless the game kind 2 block below changes them.
		float lc_fMulValForSVVBoss = 1f;
		float lc_fMulAtkForSVVBoss = 1f;
		
		CharInfo lc_pCI;
		lc_pCI = new CharInfo();
		lc_pCI.Initialize(); //Class 초기화(최초 1회)
		m_pCharManager.AddCharInfo(lc_pCI, false);
	
		//KIND별로 DB까지 연결하는 법칙
		if(p_dwKind >= 0x02040001 && p_dwKind <= 0x02040014)
		{
			//식신
			lc_pCI.m_pDBI=   m_pDBManager.GetDBInfo((int)(p_dwKind - 0x02040001) + 105);
		}else if(p_dwKind >= 0x02040015 && p_dwKind <= 0x02040028)
		{
			//봉인된 몬스터들
			lc_pCI.m_pDBI=   m_pDBManager.GetDBInfo((int)(p_dwKind - 0x02040001 - 20) + 105);
		}else
		{
			//일반 몬스터들
			lc_pCI.m_pDBI=   m_pDBManager.GetDBInfo((int)(p_dwKind - 0x02080001) + 125);
		}
	
		// Applies only in game kind 2 and only to kinds with the 0x80000 bit, which the 0x0208xxxx
		// kinds carry. HP is multiplied by fSVVBossHPMulVal, kind 34078730 is multiplied again by
		// its own factor, and kind 34078728 gets an attack multiplier instead.
		if(sharedAppDelegate().g_GI.gkGameKind == 2){
			//보스 HP 증가 일때
			if((0x80000L & p_dwKind) != 0){
				lc_fMulValForSVVBoss = sharedAppDelegate().g_GI.fSVVBossHPMulVal;
				//특정 보스의 경우 추가로 HP 증가
				if(p_dwKind == 34078730L) lc_fMulValForSVVBoss *= sharedAppDelegate().g_GI.fSVVBoss10HPMulVal;
				//특정 보스의 경우 공격력 증가
				if(p_dwKind == 34078728L) lc_fMulAtkForSVVBoss = sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal;
			}
		}
		
		lc_pCI.m_fStatMulVal = p_fStatMul;   //스탯값 변경.
		lc_pCI.m_iID = p_iID;
		lc_pCI.m_dwKind = p_dwKind;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.m_iState = -1;
		lc_pCI.m_fMoveSpeed = (float)lc_pCI.m_pDBI.m_iMoveSpeed * lc_fScale; //적이라고 변경
		lc_pCI.m_fDir = -1f;           //적이라고 변경
		lc_pCI.m_iTargetID = -1;
		// HP = DB HP * stat multiplier * GetMulVal_HP_Dfct() * boss multiplier; for example 100 *
		// 1.5 * 1.2 * 2 = 360. Attack uses only the stat multiplier and the boss attack
		// multiplier, not the GetMulVal_HP_Dfct factor.
		lc_pCI.m_fHPMax = (float)lc_pCI.m_pDBI.m_iMaxHP * lc_pCI.m_fStatMulVal * m_pGameManager.GetMulVal_HP_Dfct() * lc_fMulValForSVVBoss;
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;
		lc_pCI.m_fAttackPower = (float)lc_pCI.m_pDBI.m_iAttackPower * lc_pCI.m_fStatMulVal * lc_fMulAtkForSVVBoss;
		lc_pCI.m_iLine = p_iLine;
		lc_pCI.SetSize((float)lc_pFrame.getRect().size.width, (float)lc_pFrame.getRect().size.height);
		
		//p_fY값을 지정하지 않았으면 p_pDBI->m_iCreateLine값을 참고하여 위치를 설정한다.
		float lc_fY = p_fY;
		// Same fixed line table as the other creators. With a negative line, a Y of -999 picks a
		// random Y from GetCreateCharY using the DB row's creation line.
		if(p_iLine >= 0){
			if(p_iLine == 0){
				lc_fY = 55f;
			}
			else{
				if(sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					lc_fY = 68 + (p_iLine - 1) * 80;
				else
					lc_fY = 75 + (p_iLine - 1) * 33;
			}
		}
		else
			if(lc_fY == -999f) lc_fY = this.GetCreateCharY(lc_pCI.m_pDBI.m_iCreateLine);
		
		
		float lc_fZ = p_fZ;
		if(p_fZ < 0f) lc_fZ = lc_fY;
		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);         //StartY는 Z값이다.
		
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		lc_pCI.m_pSpShadow.setScale(lc_pCI.m_pDBI.m_fShadowScale * lc_fScale);
		lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
		lc_pLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ - sharedAppDelegate().g_GI.fScreenH));
		lc_pCI.m_pSpShadow.setOpacity(128);
		
		// Enemies get a dark aura only under hero kind 2, and it is created hidden. Its factors
		// reduce to shadow scale * 4 * scale. Under other hero kinds, m_pSpEffAura stays unset for
		// enemies.
		if(sharedAppDelegate().g_GI.hkHeroKind == 2){
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura2_0001.png", true);
			lc_pCI.m_pSpEffAura.setScale(lc_pCI.m_pDBI.m_fShadowScale * 4 * lc_fScale * 0.5f * 0.5f	* 4);
			lc_pCI.m_pSpEffAura.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffAura, (int)(lc_fZ - sharedAppDelegate().g_GI.fScreenH));
			lc_pCI.m_pSpEffAura.setVisible(false);
		}
		
		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		lc_pCI.m_pSprite.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
		lc_pLayer.addChild(lc_pCI.m_pSprite, (int)lc_fZ);
		
		// Kind 34078732 gets a second body sprite, stored in m_pSpManto, drawn at the same point
		// and depth as the body.
		if(p_dwKind == 34078732L){
			lc_pCI.m_pSpManto = CCSprite.sprite("woodhorse_walk_head_0001.png", true);
			lc_pCI.m_pSpManto.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpManto, (int)lc_fZ);
		}
		
		//최종보스
		if(p_dwKind == 34078731L){
			// For this kind the body sprite is hidden, and neither HP-bar sprites nor a hit-effect
			// sprite are created, so those fields stay unset on the returned character.
			lc_pCI.m_pSprite.setVisible(false);
		}else{
			lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
			lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 4, 40, 3, 0, 0, 0);
			
				if(p_dwKind == 34078731L){
					lc_pLayer.addChild(lc_pCI.m_pSpHPBack, (int)sharedAppDelegate().g_GI.fScreenH);
					lc_pLayer.addChild(lc_pCI.m_pSpHP, (int)sharedAppDelegate().g_GI.fScreenH);
					
				}else{
					lc_pLayer.addChild(lc_pCI.m_pSpHPBack, (int)lc_fZ);
					lc_pLayer.addChild(lc_pCI.m_pSpHP, (int)lc_fZ);
				}
			
			// Base bar offsets are the same as for soldiers. The kind-specific tweaks below add to
			// them with compound assignment, which narrows the float sums back to int: at scale 1,
			// kind 34078725 ends at X -20 + 4 = -16 and Y -(height + 8) - 20.
			lc_pCI.m_iHPSpPlusX = -(int)(20f * lc_fScale);
			lc_pCI.m_iHPSpPlusY = -(int)((lc_pCI.m_vSize.y + 8f) * lc_fScale);
			
			//종류별 HP바 위치 보정
			if(p_dwKind == 34078725L){
				lc_pCI.m_iHPSpPlusX += 4f * lc_fScale;
				lc_pCI.m_iHPSpPlusY += -20f * lc_fScale;
			}
			
			if(p_dwKind == 33816585L || p_dwKind == 33816605L){
				lc_pCI.m_iHPSpPlusX += 3f * lc_fScale;
				lc_pCI.m_iHPSpPlusY += -14f * lc_fScale;
			}
			
			if(p_dwKind == 34078723L){
				lc_pCI.m_iHPSpPlusY += 16f * lc_fScale;
			}
			if(p_dwKind == 34078732L){
				lc_pCI.m_iHPSpPlusY += 36f * lc_fScale;
			}
				
			lc_pCI.m_pSpHPBack.setVisible(false);
			lc_pCI.m_pSpHP.setVisible(false);
			
			if(p_dwKind == 34078731L){   //최종보스는 HP바 강제 화면 위 위치
				lc_pCI.m_pSpHPBack.setPosition(CGPoint.ccp(918f, (int)sharedAppDelegate().g_GI.fScreenH - 7));
				lc_pCI.m_pSpHP.setPosition(CGPoint.ccp(918f, (int)sharedAppDelegate().g_GI.fScreenH - 7));
			}
		}
		
		float lc_fXA = 0.5f;
		float lc_fYA = 1f - (float)lc_pCI.m_pDBI.m_iPlusY / (float)lc_pFrame.getOriginalSize().height;
		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));
		
		
		//최종보스는 생략
		if(p_dwKind != 34078731L){
			lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
		
			//피 이팩트 위치
			lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_fX + 25f, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ - 0);
		
		
			lc_pCI.m_pSpEffBlood.setVisible(false);
			lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0f));
			lc_pCI.m_iEffBloodPlusX = 0;
		
			// Enemy hit effects are tinted orange and, unlike the allies' effects, are not
			// mirrored. The horse kind moves the effect 60 pixels left through m_iEffBloodPlusX.
			lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(255, 128, 0));
		
			if(p_dwKind == 34078732L){
				lc_pCI.m_iEffBloodPlusX = -60;
			}
		
			lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
			/*
			 * GL_ZERO = 모든 RGB 성분에 0을 입력한다. (0, 0, 0)
			 * GL_ONE =  모든 RGB 성분에 1을 입력한다. (255, 255, 255)
			 * GL_DST_COLOR = RGB 성분 각각에 프레임 버퍼의 R, G, B값을 대응시킨다. (원래 칠해져있는 값, 목적지의 색)
			 * GL_SRC_COLOR = RGB 성분 각각에 포그먼트 셰이더가 출력하는 R, G, B 값을 대응시킨다. (앞으로 칠할 각각의 픽셀의 색..)
			 * GL_ONE_MINUS_DST_COLOR = RGB 성분 각각에 (1 - 현재 그려진 RGB 성분 값)을 대응시킨다.
			 * GL_ONE_MINUS_SRC_COLOR = RGB 성분 각각에 (1 - 프래그먼트 셰이더가 출력한 RGB 성분값) 
			 * GL_SRC_ALPHA = 모든 RGB 성분에 프래그먼트 셰이더가 출력한 알파 성분값을 대응시킨다. 
			 * GL_DST_ALPHA = 모든 RGB 성분에 프레임 버퍼의 알파 성분값을 대응시킨다. 
			 * GL_ONE_MINUS_SRC_ALPHA = 모든 RGB성분에 (1- 프래그먼트 셰이더가 출력한 알파 성분값)을 대응시킨다.
			 * GL_ONE_MINUS_DST_ALPHA = 모든 RGB 성분애 (1- 프레임 버퍼의 알파 성분값)을 대응시킨다. 
			 * */
		}
		
		// Kind 34078721 reuses m_pSpEffDie for its summon sprite, b01_summon frames, placed at
		// depth + 11 so that it draws in front of its own body. It starts hidden.
		if(p_dwKind == 34078721){
			lc_pCI.m_pSpEffDie = CCSprite.sprite("b01_summon_0001.png", true);
			lc_pCI.m_pSpEffDie.setPosition(CGPoint.ccp(p_fX, (int)sharedAppDelegate().g_GI.fScreenH - lc_fY));
			lc_pLayer.addChild(lc_pCI.m_pSpEffDie, (int)(lc_fZ + 11f));
			lc_pCI.m_pSpEffDie.setVisible(false);
			lc_pCI.m_pSpEffDie.setAnchorPoint(CGPoint.ccp(0.5f, 0f));
		}
		
		
		//가산 블렌딩 적용
		if(p_dwKind == 34078727L){
			lc_pCI.m_pSprite.setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		}
		
		// Kind 34078730 gets a looping effect object created at its position. The object's ID is
		// taken from iIDCount, which advances, and is kept in m_iLinkedLoopEffID so the effect can
		// be found from the character later.
		if(p_dwKind == 34078730L){
			ObjInfo lc_pOI;
			lc_pOI = lc_pCI.CreateObj(sharedAppDelegate().g_GI.iIDCount++, 2097182L, "b10_eff_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
			lc_pCI.m_iLinkedLoopEffID = lc_pOI.m_iID;
		}
		
		// Sounds are loaded after the sprites. Each positive DB sound ID is loaded and its handle
		// stored; non-positive IDs are skipped.
		if(lc_pCI.m_pDBI.m_iSndAtk1 > 0) lc_pCI.m_iSndAtk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
		if(lc_pCI.m_pDBI.m_iSndAtk2 > 0) lc_pCI.m_iSndAtk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
		if(lc_pCI.m_pDBI.m_iSndSk1 > 0) lc_pCI.m_iSndSk1ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
		if(lc_pCI.m_pDBI.m_iSndSk2 > 0) lc_pCI.m_iSndSk2ID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
		if(lc_pCI.m_pDBI.m_iSndDead > 0) lc_pCI.m_iSndDeadID = m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);
		
		// Scale is always applied here, and the position is set again at the stored point so that
		// the scaled sprites line up.
		lc_pCI.Scale(p_fScale);
		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);   //스케일 적용시키려고 다시 한세팅
		
		//horse인 경우 생성시, 그냥 ready 상태로 만든다.
		if(p_dwKind == 34078732L){
			lc_pCI.ChangeState(7);
			lc_pCI.m_fTimeForTTMAtk = lc_pCI.m_pDBI.m_fAttackDelay - 1f;  //최초로부터 1초뒤 출현
		}
		else lc_pCI.ChangeState(1);   //스케일 다 적용시킨 뒤에 State 바뀌게 변경
		
		return lc_pCI;
	}

	/**
	 * Creates a unit for the hero kinds other than 0 (CreateUnit calls it when hkHeroKind is not
	 * 0), with an optional drop-in entrance. When the entrance is on, the sprite starts 200 pixels
	 * above its landing point while the shadow already marks the landing spot. Stats come from a
	 * per-level DB row, as in CreateNpc, with game kind 2 using a multiplier instead.
	 */
	public CharInfo CreateTTM( int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, boolean p_bAppear )
	{//등장연출이 필요한 경우 p_bAppear에 true값이 들어옴
		if (m_pCurLayer == null) return null;

		CCSpriteFrame	lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
		float			lc_fScale = p_fScale;		
		boolean			lc_bNeedAppear = false;

		// Only these five kinds support the entrance, and only when the caller passes p_bAppear
		// true. CreateFromCharInfo passes false, so restored units appear directly in place.
		if ( p_dwKind == 16908298L || 
			p_dwKind == 16908301L || 
			p_dwKind == 16908303L || 
			p_dwKind == 16908304L || 
			p_dwKind == 16908305L )
			lc_bNeedAppear = true;
		if ( p_bAppear == false ) lc_bNeedAppear = false;

		CharInfo lc_pCI = new CharInfo();
		lc_pCI.Initialize();

		sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);

		lc_pCI.m_fStatMulVal = p_fStatMul;
		// Base DB row is kind - 16908298 + 96. Kind 16908298 (0x0102000A) gives row 96, matching
		// the nine rows 96..104 whose sounds PrecacheForAlly02 loads.
		lc_pCI.m_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwKind - 16908298L + 96L));
		lc_pCI.m_iID = p_iID;
		lc_pCI.m_dwKind = p_dwKind;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.m_iState = -1;
		lc_pCI.m_fMoveSpeed = lc_pCI.m_pDBI.m_iMoveSpeed*lc_fScale;
		lc_pCI.m_fDir = 1.0f;
		lc_pCI.m_iTargetID = -1;//타겟이 있으면 그 타겟의 id값, 없으면 -1
		lc_pCI.m_iLine = p_iLine;

		// The unit number is 1-based from 16908298, so kind 16908300 is unit 3, and its level
		// comes from the game manager.
		int		lc_iUnitNum = (int)(p_dwKind - 16908298L + 1L);
		int		lc_iUnitLv = sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);

		int		lc_iDBRow = 0;
		DBInfo	lc_pDBI;

		// Outside play kind 6, the spawn X is pushed right by the DB row's m_fBigScale. The result
		// is clamped to 0..iScrollMax, which is 0..1024 after SetCalcScreen.
		float lc_fX = p_fX + lc_pCI.m_pDBI.m_fBigScale;
		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )//유닛의 생성위치
			lc_fX = p_fX;

		if ( lc_fX < 0 ) lc_fX = 0.0f;
		if ( lc_fX >= sharedAppDelegate().g_GI.iScrollMax ) lc_fX = sharedAppDelegate().g_GI.iScrollMax;

		if ( sharedAppDelegate().g_GI.gkGameKind != 2 )
		{
			lc_iDBRow = lc_iUnitLv-1;
			if ( lc_iDBRow < 0 ) lc_iDBRow = 0;
		}

		// Level rows start at 410, with 20 rows per unit: unit 2 at level 3 reads 410 + 20 + 2 =
		// 432. In game kind 2 the offset is 0, and the level multiplier below applies instead.
		lc_iDBRow = (int)(410+((lc_iUnitNum-1)*20+lc_iDBRow));

		lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		lc_pCI.m_fAttackPower = lc_pDBI.m_iLvUpNewAP;
		lc_pCI.m_fHPMax = lc_pDBI.m_iLvUpNewHP;

		if ( sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			lc_pCI.m_fAttackPower += (float) (lc_pCI.m_fAttackPower*sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal*(lc_iUnitLv-1));
			lc_pCI.m_fHPMax += (float) (lc_pCI.m_fHPMax*sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal*(lc_iUnitLv-1));
		}
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.m_fHPLast = lc_pCI.m_fHPMax;

		lc_pCI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
		float lc_fY = p_fY;
		// Lines of 0 or more map to the fixed Y values, cast to whole numbers here. A negative
		// line with -999 uses GetCreateCharY, and any other value is kept.
		if ( p_iLine >= 0 )
		{
			if ( p_iLine == 0 )
				lc_fY = 55.0f;
			else
				if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					lc_fY = (int)((int)(68)+(p_iLine-1)*80);
				else
					lc_fY = (int)((int)(75)+(p_iLine-1)*33);
		}
		else
		{
			if ( lc_fY == -999.0f )//라인이 지정되지 않은 경우 생성 라인에 따라 Y를 정한다
			{
				lc_fY = (float) GetCreateCharY(lc_pCI.m_pDBI.m_iCreateLine);	
			}
		}
		float lc_fZ = p_fZ;
		if ( p_fZ < 0 ) lc_fZ = lc_fY;
		// m_fAppearTargetY keeps the landing Y, taken before the entrance offset is applied; the
		// shadow is always placed from it.
		lc_pCI.m_fAppearTargetY = lc_fY;
		// Subtracting 200 from game Y moves the sprite 200 pixels up on screen, because screen Y
		// is fScreenH - Y. Landing Y 150 starts the sprite at game Y -50.
		if ( lc_bNeedAppear )
		{
			lc_fY -= 200.0f;
		}

		lc_pCI.SetPos(lc_fX, lc_fY, lc_fZ);

		// Play kind 7 creates no shadow, so m_pSpShadow stays unset; the later shadow reposition
		// checks it for null.
		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
			lc_pCI.m_pSpShadow.setScale(lc_pCI.m_pDBI.m_fShadowScale*lc_fScale);
			lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_pCI.m_fAppearTargetY));
			m_pCurLayer.addChild(lc_pCI.m_pSpShadow, (int)(lc_fZ-sharedAppDelegate().g_GI.fScreenH));
			lc_pCI.m_pSpShadow.setOpacity(128);
		}	

		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		lc_pCI.m_pSprite.setPosition(CGPoint.ccp(lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSprite, (int) (lc_fZ));		

		lc_pCI.m_pSpHPBack = RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0 );
		lc_pCI.m_pSpHP = RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0 );
		m_pCurLayer.addChild(lc_pCI.m_pSpHPBack, (int) (lc_fZ));
		m_pCurLayer.addChild(lc_pCI.m_pSpHP, (int) (lc_fZ));
		lc_pCI.m_iHPSpPlusX = (int)(-20.0f*lc_fScale);
		// Kind 16908304 raises its HP bar by an extra 68 pixels, times scale. Other units use the
		// sprite height with no margin, unlike the margin of 8 used by soldiers.
		if ( p_dwKind == 16908304L )
			lc_pCI.m_iHPSpPlusY = (int)(-(lc_pCI.m_vSize.y+8.0f+68.0f)*lc_fScale);
		else
			lc_pCI.m_iHPSpPlusY = (int)(-(lc_pCI.m_vSize.y+0.0f)*lc_fScale);
		lc_pCI.m_pSpHPBack.setVisible(false);
		lc_pCI.m_pSpHP.setVisible(false);

		float lc_fXA = 0.5f;
		float lc_fYA = 1.0f-lc_pCI.m_pDBI.m_iPlusY/lc_pFrame.getOriginalSize().height;

		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));

		// The hit effect is created only when the saved iCruel option is 0. Otherwise
		// m_pSpEffBlood stays unset for this unit.
		if ( sharedAppDelegate().g_GISaved.Info.iCruel == 0 )
		{
			lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_hit_01_0001.png", true);
			lc_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(25.0f+lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_fY));
			m_pCurLayer.addChild(lc_pCI.m_pSpEffBlood, (int) (lc_fZ));	
			lc_pCI.m_pSpEffBlood.setVisible(false);
			lc_pCI.m_pSpEffBlood.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			lc_pCI.m_pSpEffBlood.setScaleX(-1.0f);
			lc_pCI.m_iEffBloodPlusX = 0;
			lc_pCI.m_pSpEffBlood.setColor(ccColor3B.ccc3(192, 192, 255));
			lc_pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		}

		lc_pCI.m_pSpEffDie = CCSprite.sprite("eff_die_0001.png", true);
		lc_pCI.m_pSpEffDie.setPosition(CGPoint.ccp(lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_fY));
		m_pCurLayer.addChild(lc_pCI.m_pSpEffDie, (int) (lc_fZ));	
		lc_pCI.m_pSpEffDie.setVisible(false);
		lc_pCI.m_pSpEffDie.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		lc_pCI.m_pSpEffDie.setScale(2.0f*lc_fScale);
		lc_pCI.m_pSpEffDie.setBlendFunc(new ccBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));

		if ( lc_fScale != 1.0f )
			lc_pCI.Scale(lc_fScale);

		lc_pCI.SetPos(lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
		//등장연출이 필요한 경우 처음부터 다른 state를 넣는다
		if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
			lc_pCI.ChangeState(41);						
		else
		{
			// State choice: 41 in play kind 7 whatever the entrance setting, otherwise 40 when the
			// entrance is on, else 1.
			if ( lc_bNeedAppear == true )
				lc_pCI.ChangeState(40);	
			else
				lc_pCI.ChangeState(1);	
		}

		// After ChangeState, the shadow is set to the landing Y again, so during an entrance it
		// marks where the unit will land rather than where the sprite is.
		if ( lc_pCI.m_pSpShadow != null )
			lc_pCI.m_pSpShadow.setPosition(CGPoint.ccp(lc_fX, (int)sharedAppDelegate().g_GI.fScreenH-lc_pCI.m_fAppearTargetY));

		if ( lc_pCI.m_pDBI.m_iSndAtk1 > 0 )
			lc_pCI.m_iSndAtk1ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk1);
		if ( lc_pCI.m_pDBI.m_iSndAtk2 > 0 )
			lc_pCI.m_iSndAtk2ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndAtk2);
		if ( lc_pCI.m_pDBI.m_iSndSk1 > 0 )
			lc_pCI.m_iSndSk1ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk1);
		if ( lc_pCI.m_pDBI.m_iSndSk2 > 0 )
			lc_pCI.m_iSndSk2ID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndSk2);
		if ( lc_pCI.m_pDBI.m_iSndDead > 0 )
			lc_pCI.m_iSndDeadID = sharedAppDelegate().m_pSoundManager.LoadSound(lc_pCI.m_pDBI.m_iSndDead);

		return lc_pCI;
	}

	/**
	 * Spawns player unit p_iNum (0-based) on line p_iLine. Food and cooldown are spent unless the
	 * play kind is 1 or p_bNoUseMP is true. Returns null when food or cooldown falls short, when a
	 * number under a non-zero hero kind triggers a player action instead, or when the creator
	 * returns null.
	 */
	public CharInfo CreateUnit( int p_iNum, int p_iLine, boolean p_bNoUseMP, float p_fPlusX )
	{
		float			lc_ctTime, lc_ctNeedCooltime;
		DBInfo			lc_pDBI;

		// Unit DB rows are 87 + number for hero kind 0 and 96 + number otherwise, the same rows
		// that CreateNpc and CreateTTM use as base rows.
		if ( sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(p_iNum + 87);
		else
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(p_iNum + 96);

		// The unit's accumulated cooldown time is compared against the DB cooldown. Only hero kind
		// 0 scales the needed cooldown by GetMulVal_Cooltime, so 10 seconds times 0.8 gives 8.
		lc_ctTime = sharedAppDelegate().m_pGameManager.GetCooltimeAccum(p_iNum);
		lc_ctNeedCooltime = lc_pDBI.m_iCooltime;

		if ( sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_ctNeedCooltime *= sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime(p_iNum);

		// Food must cover m_iMana and is compared after truncation to int, so food 4.9 counts as
		// 4. Both checks return before anything is spent.
		if ( ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 ) && (p_bNoUseMP == false) )
		{
			//food 체크
			if ( lc_pDBI.m_iMana > (int)sharedAppDelegate().m_pGameManager.m_fFoodCur )
				return ( null );//food부족

			//쿨타임 체크
			if ( lc_ctNeedCooltime > lc_ctTime )
				return ( null );

			//파라메터 조정
			sharedAppDelegate().m_pGameManager.m_fFoodCur -= (float)lc_pDBI.m_iMana;
			// Spends the food, resets the cooldown accumulator, switches the unit's button (UI ID
			// number + 21) to state 0 and starts its cooldown animation. The animation length is
			// divided by fTimeMul, so with fTimeMul 2 a 10-second cooldown animates over 5
			// seconds.
			sharedAppDelegate().m_pGameManager.ResetCooltimeAccum(p_iNum);
			sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iNum + 21, 0);
			sharedAppDelegate().m_pGameManager.CooltimeAni(p_iNum + 21, (float)lc_ctNeedCooltime/sharedAppDelegate().g_GI.fTimeMul);
		}

		String		lc_pStrFN;
		CharInfo	lc_pCI;
		float		lc_fPlusX = p_fPlusX;

		if ( sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// Hero kind 0 spawns a soldier: unit 0 uses u01_walk_0001.png and kind 16908289. X
			// starts at p_fPlusX, Y -999 lets CreateNpc pick a random Y from the DB creation line,
			// and Z -1 ties depth to Y. Each creation consumes one iIDCount value.
			lc_pStrFN = String.format("u%02d_walk_0001.png", p_iNum+1);
			lc_pCI = sharedAppDelegate().CreateNpc(sharedAppDelegate().g_GI.iIDCount++, 16908289L+p_iNum,
				lc_pStrFN, 0.0f + lc_fPlusX, -999.0f, -1.0f, sharedAppDelegate().g_GI.fScaleAll, 1.0f, p_iLine);
		}
		else
		{
			if ( m_pGameManager.m_pPlayer != null ) 
			{
				int lc_iUnit = p_iNum;
				// Numbers 1, 4 and 8 create no unit; they drive the player's state and return
				// null. Food and cooldown have already been spent by this point. Number 8 changes
				// nothing when the player is already transformed.
				if ( lc_iUnit == 1 )//고함
				{
					m_pGameManager.m_pPlayer.ChangeState(35);
					m_pGameManager.m_pPlayer.StateProcShout(0.1f);

					return (null);						
				}
				else if ( lc_iUnit == 4 )
				{
					m_pGameManager.m_pPlayer.ChangeState(36);
					m_pGameManager.m_pPlayer.StateProcSpike(0.1f);

					return (null);						
				}
				else if ( lc_iUnit == 8 )
				{
					if ( m_pGameManager.m_pPlayer.m_bTransformed == false )
					{
						m_pGameManager.m_pPlayer.ChangeState(39);
						m_pGameManager.m_pPlayer.StateProcTransform(0.1f);
					}

					return (null );						
				}
			}

			// Frame names use number + 1. Unit 2 starts from t03_walk_0001.png, and every other
			// unit starts from its wait frame, e.g. unit 0 from t01_wait_0001.png.
			if ( p_iNum == 2 )
				lc_pStrFN = String.format("t%02d_walk_0001.png", p_iNum+1);
			else
				lc_pStrFN = String.format("t%02d_wait_0001.png", p_iNum+1);

			// Outside play kind 6, unit 2 always spawns at X 0 and ignores p_fPlusX.
			if ( sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 )
				if ( p_iNum == 2 )
					lc_fPlusX = 0.0f;
			lc_pCI = sharedAppDelegate().CreateTTM(sharedAppDelegate().g_GI.iIDCount++, 16908298L+p_iNum,
				lc_pStrFN, 0.0f + lc_fPlusX, -999.0f, -1.0f, sharedAppDelegate().g_GI.fScaleAll, 1.0f, p_iLine, true);
			// In play kind 6, unit 6 (kind 16908304, the one with the extra 68-pixel bar margin)
			// is halved in size, and its bar offset is recomputed at scale 0.5.
			if ( ( p_iNum == 6 ) &&
				( sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 ) )
			{
				lc_pCI.Scale(0.5f);
				lc_pCI.m_iHPSpPlusY = (int)(-(lc_pCI.m_vSize.y+8.0f+68.0f)*0.5f);
			}
		}

		// Recomputes the button enable states after a spawn. The early null returns above skip
		// this call.
		sharedAppDelegate().m_pGameManager.BtnEnableCalc();

		return ( lc_pCI );
	}

	/**
	 * Returns a sprite cut from the rectangle at (p_iRx, p_iRy) of size p_iRw x p_iRh in the
	 * texture file, positioned at (p_iPx, p_iPy) with the default center anchor. The caller adds
	 * it to a layer.
	 */
	public CCSprite RscToSprite3( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ )
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		return lc_sSp;
	}

	/**
	 * Same as RscToSprite3 but anchored at the top-left corner (0, 1), so the position names the
	 * slice's top-left. The HP bars use this so that their -20 X offset centers a 40-pixel bar.
	 */
	public CCSprite RscToSpriteA3( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ )
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		return lc_sSp;
	}


	public int GetCreateCharY( int p_iCreateLine )
	{
		int lc_iRange, lc_iBase;
		switch(p_iCreateLine)
		{
			case 1:
				lc_iRange = 20;
				lc_iBase = 165;
				break;
			case 2:
				lc_iRange = 20;
				lc_iBase = 155;
				break;
			case 3:
				lc_iRange = 20;
				lc_iBase = 145;
				break;
			default:
				lc_iRange = 40;
				lc_iBase = 145;
		}

		return ( (int)(lc_iBase + (int) (Math.random()*10000) % lc_iRange) );
	}



    /**
     * Loads everything one character kind needs: sprite-sheet frames, numbered animations and
     * sounds. Enemy kinds 33816577..33816616 (0x02040001..0x02040028) and kinds 34078721..34078733
     * (0x02080001..0x0208000D) each have a case. Afterwards the common character sounds and the DB
     * row's sounds load. UnloadForChar reverses each case.
     */
    public void PrecacheForChar( long p_dwCharKindNum )
    {
        switch( (int)p_dwCharKindNum )
        {
            // The first two cases delegate to the full ally and ally-02 precache routines, then
            // fall through to the sound loading at the end.
            case android.R.attr.label:
            {
                PrecacheForAlly();
                break;
            }

            case android.R.attr.name:
            {
                PrecacheForAlly02();
                break;
            }

            case 33816577:
            {
                // In game kind 2, a kind that is already loaded (its frame set is non-null)
                // returns at once, skipping both the animation registration and the sound loading
                // at the end of this method. In other game kinds the sheet is loaded again, and
                // CacheAni keeps IDs that are already registered.
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e01_01 != null) )
                {
                    return;
                }

                pl_e01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e01_01.plist" );

                // Enemy animation IDs come four per kind, in the order attack, attack delay, down,
                // walk. Enemy n uses 99 + 4 * (n - 1) onward, so e40 uses 255..258. Boss kinds use
                // five IDs each from 259, so b10 uses 304..308. Extra object and effect IDs are
                // scattered from 309 upward.
                CacheAni( 99,  1, 10, "e01_att_00%02d.png", "ene01_attack", 0.033333335f );
                // Delay 0.033333335 is 1/30 second per frame. Every attack-delay entry names its
                // attack's last frame as the start frame and 1 as the max frame.
                CacheAni( 100, 10,  1, "e01_att_00%02d.png", "ene01_attack_dly", 0.033333335f );
                CacheAni( 101, 1, 16, "e01_down_00%02d.png", "ene01_down", 0.033333335f );
                // Walk delays are either 1/30 second or doubled to 1/15 second per frame, chosen
                // per enemy.
                CacheAni( 102, 1, 12, "e01_walk_00%02d.png", "ene01_walk", 0.033333335f*2 );

                break;
            }

            case 33816578:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e02_01 != null) )
                {
                    return;
                }

                pl_e02_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e02_01.plist" );
                pl_e02_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e02_02.plist" );

                CacheAni( 103, 1, 16, "e02_att_00%02d.png", "ene02_attack", 0.033333335f );
                CacheAni( 104, 16,  1, "e02_att_00%02d.png", "ene02_attack_dly", 0.033333335f );
                CacheAni( 105, 1, 16, "e02_down_00%02d.png", "ene02_down", 0.033333335f );
                CacheAni( 106, 1, 12, "e02_walk_00%02d.png", "ene02_walk", 0.033333335f );

                // Some enemies also register an object animation, here ID 381, that has its own
                // frames in the same sheet.
                CacheAni( 381, 1,  4, "e02_bone_00%02d.png", "obj_bone", 0.033333335f );

                break;
            }

            case 33816579:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e03_01 != null) )
                {
                    return;
                }

                pl_e03_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e03_01.plist" );

                CacheAni( 107, 1, 10, "e03_att_00%02d.png", "ene03_attack", 0.033333335f );
                CacheAni( 108, 10,  1, "e03_att_00%02d.png", "ene03_attack_dly", 0.033333335f );
                CacheAni( 109, 1, 16, "e03_down_00%02d.png", "ene03_down", 0.033333335f );
                CacheAni( 110, 1, 12, "e03_walk_00%02d.png", "ene03_walk", 0.033333335f );

                break;
            }

            case 33816580:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e04_01 != null) )
                {
                    return;
                }

                pl_e04_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e04_01.plist" );
                pl_e04_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e04_02.plist" );

                CacheAni( 111, 1, 10, "e04_att_00%02d.png", "ene04_attack", 0.033333335f );
                CacheAni( 112, 10,  1, "e04_att_00%02d.png", "ene04_attack_dly", 0.033333335f );
                CacheAni( 113, 1, 16, "e04_down_00%02d.png", "ene04_down", 0.033333335f );
                CacheAni( 114, 1, 12, "e04_walk_00%02d.png", "ene04_walk", 0.033333335f );

                break;
            }

            case 33816581:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e05_01 != null) )
                {
                    return;
                }

                pl_e05_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e05_01.plist" );

                CacheAni( 115, 1, 15, "e05_att_00%02d.png", "ene05_attack", 0.033333335f );
                CacheAni( 116, 15,  1, "e05_att_00%02d.png", "ene05_attack_dly", 0.033333335f );
                CacheAni( 117, 1, 16, "e05_down_00%02d.png", "ene05_down", 0.033333335f );
                CacheAni( 118, 1, 12, "e05_walk_00%02d.png", "ene05_walk", 0.033333335f*2 );

                break;
            }

            case 33816582:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e06_01 != null) )
                {
                    return;
                }

                pl_e06_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e06_01.plist" );
                pl_e06_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e06_02.plist" );

                CacheAni( 119, 1, 20, "e06_att_00%02d.png", "ene06_attack", 0.033333335f );
                CacheAni( 120, 20,  1, "e06_att_00%02d.png", "ene06_attack_dly", 0.033333335f );
                CacheAni( 121, 1, 16, "e06_down_00%02d.png", "ene06_down", 0.033333335f );
                CacheAni( 122, 1, 12, "e06_walk_00%02d.png", "ene06_walk", 0.033333335f );

                // A single-image entry: max frame 0 and a file name without a %02d field. The same
                // form is used for the other single images, such as the lasers and the horse
                // attack.
                CacheAni( 382, 1,  0, "e06_arrow.png", "obj_sk_arrow", 0.033333335f );

                break;
            }

            case 33816583:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e07_01 != null) )
                {
                    return;
                }

                pl_e07_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e07_01.plist" );
                pl_e07_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e07_02.plist" );

                CacheAni( 123, 1, 15, "e07_att_00%02d.png", "ene07_attack", 0.033333335f );
                CacheAni( 124, 15,  1, "e07_att_00%02d.png", "ene07_attack_dly", 0.033333335f );
                CacheAni( 125, 1, 16, "e07_down_00%02d.png", "ene07_down", 0.033333335f );
                CacheAni( 126, 1, 12, "e07_walk_00%02d.png", "ene07_walk", 0.033333335f*2 );

                break;
            }

            case 33816584:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e08_01 != null) )
                {
                    return;
                }

                pl_e08_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e08_01.plist" );

                CacheAni( 127, 1, 15, "e08_att_00%02d.png", "ene08_attack", 0.033333335f );
                CacheAni( 128, 15,  1, "e08_att_00%02d.png", "ene08_attack_dly", 0.033333335f );
                CacheAni( 129, 1, 16, "e08_down_00%02d.png", "ene08_down", 0.033333335f );
                CacheAni( 130, 1, 12, "e08_walk_00%02d.png", "ene08_walk", 0.033333335f*2 );

                break;
            }

            case 33816585:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e09_01 != null) )
                {
                    return;
                }

                pl_e09_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e09_01.plist" );
                pl_e09_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e09_02.plist" );

                CacheAni( 131, 1, 15, "e09_att_00%02d.png", "ene09_attack", 0.033333335f );
                CacheAni( 132, 15,  1, "e09_att_00%02d.png", "ene09_attack_dly", 0.033333335f );
                CacheAni( 133, 1, 16, "e09_down_00%02d.png", "ene09_down", 0.033333335f );
                CacheAni( 134, 1, 12, "e09_walk_00%02d.png", "ene09_walk", 0.033333335f );

                break;
            }

            case 33816586:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e10_01 != null) )
                {
                    return;
                }

                pl_e10_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e10_01.plist" );
                pl_e10_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e10_02.plist" );

                CacheAni( 135, 1, 15, "e10_att_00%02d.png", "ene10_attack", 0.033333335f );
                CacheAni( 136, 15,  1, "e10_att_00%02d.png", "ene10_attack_dly", 0.033333335f );
                CacheAni( 137, 1, 16, "e10_down_00%02d.png", "ene10_down", 0.033333335f );
                CacheAni( 138, 1, 12, "e10_walk_00%02d.png", "ene10_walk", 0.033333335f*2 );

                CacheAni( 320, 1, 15, "e10_eff_00%02d.png", "e10_eff", 0.033333335f );
                CacheAni( 383, 1, 15, "e10_to_00%02d.png", "obj_to", 0.033333335f );

                break;
            }

            case 33816587:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e11_01 != null) )
                {
                    return;
                }

                pl_e11_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e11_01.plist" );

                CacheAni( 139, 1, 10, "e11_att_00%02d.png", "ene11_attack", 0.033333335f );
                CacheAni( 140, 10,  1, "e11_att_00%02d.png", "ene11_attack_dly", 0.033333335f );
                CacheAni( 141, 1, 16, "e11_down_00%02d.png", "ene11_down", 0.033333335f );
                CacheAni( 142, 1, 12, "e11_walk_00%02d.png", "ene11_walk", 0.033333335f );

                break;
            }

            case 33816588:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e12_01 != null) )
                {
                    return;
                }

                pl_e12_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e12_01.plist" );
                pl_e12_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e12_02.plist" );

                CacheAni( 143, 1, 1, "e12_att_00%02d.png", "ene12_attack", 0.033333335f );
                CacheAni( 144, 1,  1, "e12_att_00%02d.png", "ene12_attack_dly", 0.033333335f );
                CacheAni( 145, 1, 16, "e12_down_00%02d.png", "ene12_down", 0.033333335f );
                CacheAni( 146, 1, 12, "e12_walk_00%02d.png", "ene12_walk", 0.033333335f*2 );

                break;
            }

            case 33816589:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e13_01 != null) )
                {
                    return;
                }

                pl_e13_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e13_01.plist" );

                CacheAni( 147, 1, 15, "e13_att_00%02d.png", "ene13_attack", 0.033333335f );
                CacheAni( 148, 15,  1, "e13_att_00%02d.png", "ene13_attack_dly", 0.033333335f );
                CacheAni( 149, 1, 16, "e13_down_00%02d.png", "ene13_down", 0.033333335f );
                CacheAni( 150, 1, 12, "e13_walk_00%02d.png", "ene13_walk", 0.033333335f*2 );

                break;
            }

            case 33816590:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e14_01 != null) )
                {
                    return;
                }

                pl_e14_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e14_01.plist" );
                pl_e14_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e14_02.plist" );

                CacheAni( 151, 1, 20, "e14_att_00%02d.png", "ene14_attack", 0.033333335f );
                CacheAni( 152, 20,  1, "e14_att_00%02d.png", "ene14_attack_dly", 0.033333335f );
                CacheAni( 153, 1, 16, "e14_down_00%02d.png", "ene14_down", 0.033333335f );
                CacheAni( 154, 1, 12, "e14_walk_00%02d.png", "ene14_walk", 0.033333335f );

                CacheAni( 326, 8,  8, "e14_pumpkin_00%02d.png", "e14_pumpkin", 0.033333335f );
                CacheAni( 384, 1, 15, "e14_pumpkin_00%02d.png", "obj_pumpkin", 0.033333335f );

                break;
            }

            case 33816591:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e15_01 != null) )
                {
                    return;
                }

                pl_e15_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e15_01.plist" );
                pl_e15_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e15_02.plist" );

                CacheAni( 155, 1, 10, "e15_att_00%02d.png", "ene15_attack", 0.033333335f );
                CacheAni( 156, 10,  1, "e15_att_00%02d.png", "ene15_attack_dly", 0.033333335f );
                CacheAni( 157, 1, 16, "e15_down_00%02d.png", "ene15_down", 0.033333335f );
                CacheAni( 158, 1, 12, "e15_walk_00%02d.png", "ene15_walk", 0.033333335f*2 );

                break;
            }

            case 33816592:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e16_01 != null) )
                {
                    return;
                }

                pl_e16_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e16_01.plist" );
                pl_e16_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e16_02.plist" );

                CacheAni( 159, 1, 10, "e16_att_00%02d.png", "ene16_attack", 0.033333335f );
                CacheAni( 160, 10,  1, "e16_att_00%02d.png", "ene16_attack_dly", 0.033333335f );
                CacheAni( 161, 1, 16, "e16_down_00%02d.png", "ene16_down", 0.033333335f );
                // This walk uses 0.0625, i.e. 1/16 second per frame, unlike the 1/30 or 1/15 used
                // elsewhere.
                CacheAni( 162, 1, 12, "e16_walk_00%02d.png", "ene16_walk", 0.0625f );

                break;
            }

            case 33816593:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e17_01 != null) )
                {
                    return;
                }

                pl_e17_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e17_01.plist" );

                CacheAni( 163, 1, 75, "e17_att_00%02d.png", "ene17_attack", 0.033333335f );
                CacheAni( 164, 75,  1, "e17_att_00%02d.png", "ene17_attack_dly", 0.033333335f );
                CacheAni( 165, 1, 16, "e17_down_00%02d.png", "ene17_down", 0.033333335f );
                CacheAni( 166, 1, 12, "e17_walk_00%02d.png", "ene17_walk", 0.033333335f );

                break;
            }

            case 33816594:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e18_01 != null) )
                {
                    return;
                }

                pl_e18_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e18_01.plist" );
                pl_e18_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e18_02.plist" );

                CacheAni( 167, 1, 20, "e18_att_00%02d.png", "ene18_attack", 0.033333335f );
                CacheAni( 168, 20,  1, "e18_att_00%02d.png", "ene18_attack_dly", 0.033333335f );
                CacheAni( 169, 1, 16, "e18_down_00%02d.png", "ene18_down", 0.033333335f );
                CacheAni( 170, 1, 12, "e18_walk_00%02d.png", "ene18_walk", 0.033333335f );

                CacheAni( 385, 1,  0, "e18_lazer.png", "obj_lazer", 0.033333335f );

                break;
            }

            case 33816595:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e19_01 != null) )
                {
                    return;
                }

                pl_e19_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e19_01.plist" );
                pl_e19_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e19_02.plist" );

                CacheAni( 171, 1, 15, "e19_att_00%02d.png", "ene19_attack", 0.033333335f );
                CacheAni( 172, 15,  1, "e19_att_00%02d.png", "ene19_attack_dly", 0.033333335f );
                CacheAni( 173, 1, 16, "e19_down_00%02d.png", "ene19_down", 0.033333335f );
                CacheAni( 174, 1, 12, "e19_walk_00%02d.png", "ene19_walk", 0.033333335f );

                break;
            }

            case 33816596:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e20_01 != null) )
                {
                    return;
                }

                pl_e20_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e20_01.plist" );
                pl_e20_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e20_02.plist" );

                CacheAni( 175, 1,  1, "e20_att_00%02d.png", "ene20_attack", 0.033333335f );
                CacheAni( 176, 1,  1, "e20_att_00%02d.png", "ene20_attack_dly", 0.033333335f );
                CacheAni( 177, 1, 16, "e20_down_00%02d.png", "ene20_down", 0.033333335f );
                CacheAni( 178, 1, 12, "e20_walk_00%02d.png", "ene20_walk", 0.033333335f*2 );

                break;
            }

            case 33816597:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e21_01 != null) )
                {
                    return;
                }

                pl_e21_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e21_01.plist" );

                CacheAni( 179, 1, 10, "e21_att_00%02d.png", "ene21_attack", 0.033333335f );
                CacheAni( 180, 10,  1, "e21_att_00%02d.png", "ene21_attack_dly", 0.033333335f );
                CacheAni( 181, 1, 16, "e21_down_00%02d.png", "ene21_down", 0.033333335f );
                CacheAni( 182, 1, 12, "e21_walk_00%02d.png", "ene21_walk", 0.033333335f*2 );

                break;
            }

            case 33816598:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e22_01 != null) )
                {
                    return;
                }

                pl_e22_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e22_01.plist" );
                pl_e22_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e22_02.plist" );

                CacheAni( 183, 1, 16, "e22_att_00%02d.png", "ene22_attack", 0.033333335f );
                CacheAni( 184, 16,  1, "e22_att_00%02d.png", "ene22_attack_dly", 0.033333335f );
                CacheAni( 185, 1, 16, "e22_down_00%02d.png", "ene22_down", 0.033333335f );
                CacheAni( 186, 1, 12, "e22_walk_00%02d.png", "ene22_walk", 0.033333335f );

                CacheAni( 406, 1,  4, "e22_bone_00%02d.png", "obj_bone_22", 0.033333335f );

                break;
            }

            case 33816599:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e23_01 != null) )
                {
                    return;
                }

                pl_e23_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e23_01.plist" );

                CacheAni( 187, 1, 10, "e23_att_00%02d.png", "ene23_attack", 0.033333335f );
                CacheAni( 188, 10,  1, "e23_att_00%02d.png", "ene23_attack_dly", 0.033333335f );
                CacheAni( 189, 1, 16, "e23_down_00%02d.png", "ene23_down", 0.033333335f );
                CacheAni( 190, 1, 12, "e23_walk_00%02d.png", "ene23_walk", 0.033333335f );

                break;
            }

            case 33816600:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e24_01 != null) )
                {
                    return;
                }

                pl_e24_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e24_01.plist" );
                pl_e24_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e24_02.plist" );

                CacheAni( 191, 1, 10, "e24_att_00%02d.png", "ene24_attack", 0.033333335f );
                CacheAni( 192, 10,  1, "e24_att_00%02d.png", "ene24_attack_dly", 0.033333335f );
                CacheAni( 193, 1, 16, "e24_down_00%02d.png", "ene24_down", 0.033333335f );
                CacheAni( 194, 1, 12, "e24_walk_00%02d.png", "ene24_walk", 0.033333335f );

                break;
            }

            case 33816601:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e25_01 != null) )
                {
                    return;
                }

                pl_e25_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e25_01.plist" );

                CacheAni( 195, 1, 15, "e25_att_00%02d.png", "ene25_attack", 0.033333335f );
                CacheAni( 196, 15,  1, "e25_att_00%02d.png", "ene25_attack_dly", 0.033333335f );
                CacheAni( 197, 1, 16, "e25_down_00%02d.png", "ene25_down", 0.033333335f );
                CacheAni( 198, 1, 12, "e25_walk_00%02d.png", "ene25_walk", 0.033333335f*2 );

                break;
            }        

            case 33816602:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e26_01 != null) )
                {
                    return;
                }

                pl_e26_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e26_01.plist" );
                pl_e26_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e26_02.plist" );

                CacheAni( 199, 1, 20, "e26_att_00%02d.png", "ene26_attack", 0.033333335f );
                CacheAni( 200, 20,  1, "e26_att_00%02d.png", "ene26_attack_dly", 0.033333335f );
                CacheAni( 201, 1, 16, "e26_down_00%02d.png", "ene26_down", 0.033333335f );
                CacheAni( 202, 1, 12, "e26_walk_00%02d.png", "ene26_walk", 0.033333335f );

                CacheAni( 407, 1,  0, "e26_arrow.png", "obj_sk_arrow_26", 0.033333335f );

                break;
            }

            case 33816603:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e27_01 != null) )
                {
                    return;
                }

                pl_e27_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e27_01.plist" );
                pl_e27_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e27_02.plist" );

                CacheAni( 203, 1, 15, "e27_att_00%02d.png", "ene27_attack", 0.033333335f );
                CacheAni( 204, 15,  1, "e27_att_00%02d.png", "ene27_attack_dly", 0.033333335f );
                CacheAni( 205, 1, 16, "e27_down_00%02d.png", "ene27_down", 0.033333335f );
                CacheAni( 206, 1, 12, "e27_walk_00%02d.png", "ene27_walk", 0.033333335f*2 );

                break;
            }

            case 33816604:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e28_01 != null) )
                {
                    return;
                }

                pl_e28_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e28_01.plist" );
                pl_e28_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e28_02.plist" );

                CacheAni( 207, 1, 15, "e28_att_00%02d.png", "ene28_attack", 0.033333335f );
                CacheAni( 208, 15,  1, "e28_att_00%02d.png", "ene28_attack_dly", 0.033333335f );
                CacheAni( 209, 1, 16, "e28_down_00%02d.png", "ene28_down", 0.033333335f );
                CacheAni( 210, 1, 12, "e28_walk_00%02d.png", "ene28_walk", 0.033333335f*2 );

                break;
            }

            case 33816605:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e29_01 != null) )
                {
                    return;
                }

                pl_e29_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e29_01.plist" );

                CacheAni( 211, 1, 15, "e29_att_00%02d.png", "ene29_attack", 0.033333335f );
                CacheAni( 212, 15,  1, "e29_att_00%02d.png", "ene29_attack_dly", 0.033333335f );
                CacheAni( 213, 1, 16, "e29_down_00%02d.png", "ene29_down", 0.033333335f );
                CacheAni( 214, 1, 12, "e29_walk_00%02d.png", "ene29_walk", 0.033333335f );

                break;
            }

            case 33816606:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e30_01 != null) )
                {
                    return;
                }

                pl_e30_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e30_01.plist" );
                pl_e30_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e30_02.plist" );

                CacheAni( 215, 1, 15, "e30_att_00%02d.png", "ene30_attack", 0.033333335f );
                CacheAni( 216, 15,  1, "e30_att_00%02d.png", "ene30_attack_dly", 0.033333335f );
                CacheAni( 217, 1, 16, "e30_down_00%02d.png", "ene30_down", 0.033333335f );
                CacheAni( 218, 1, 12, "e30_walk_00%02d.png", "ene30_walk", 0.033333335f*2 );

                CacheAni( 411, 1, 15, "e30_eff_00%02d.png", "e30_eff", 0.033333335f );

                CacheAni( 408, 1, 15, "e30_to_00%02d.png", "obj_to_30", 0.033333335f );

                break;
            }

            case 33816607:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e31_01 != null) )
                {
                    return;
                }

                pl_e31_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e31_01.plist" );
                pl_e31_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e31_02.plist" );

                CacheAni( 219, 1, 10, "e31_att_00%02d.png", "ene31_attack", 0.033333335f );
                CacheAni( 220, 10,  1, "e31_att_00%02d.png", "ene31_attack_dly", 0.033333335f );
                CacheAni( 221, 1, 16, "e31_down_00%02d.png", "ene31_down", 0.033333335f );
                CacheAni( 222, 1, 12, "e31_walk_00%02d.png", "ene31_walk", 0.033333335f );

                break;
            }

            case 33816608:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e32_01 != null) )
                {
                    return;
                }

                pl_e32_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e32_01.plist" );
                pl_e32_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e32_02.plist" );

                CacheAni( 223, 1,  1, "e32_att_00%02d.png", "ene32_attack", 0.033333335f );
                CacheAni( 224, 1,  1, "e32_att_00%02d.png", "ene32_attack_dly", 0.033333335f );
                CacheAni( 225, 1, 16, "e32_down_00%02d.png", "ene32_down", 0.033333335f );
                CacheAni( 226, 1, 12, "e32_walk_00%02d.png", "ene32_walk", 0.033333335f*2 );

                break;
            }

            case 33816609:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e33_01 != null) )
                {
                    return;
                }

                pl_e33_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e33_01.plist" );
                pl_e33_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e33_02.plist" );

                CacheAni( 227, 1, 15, "e33_att_00%02d.png", "ene33_attack", 0.033333335f );
                CacheAni( 228, 15,  1, "e33_att_00%02d.png", "ene33_attack_dly", 0.033333335f );
                CacheAni( 229, 1, 16, "e33_down_00%02d.png", "ene33_down", 0.033333335f );
                CacheAni( 230, 1, 12, "e33_walk_00%02d.png", "ene33_walk", 0.033333335f*2 );

                break;
            }

            case 33816610:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e34_01 != null) )
                {
                    return;
                }

                pl_e34_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e34_01.plist" );
                pl_e34_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e34_02.plist" );

                CacheAni( 231, 1, 20, "e34_att_00%02d.png", "ene34_attack", 0.033333335f );
                CacheAni( 232, 20,  1, "e34_att_00%02d.png", "ene34_attack_dly", 0.033333335f );
                CacheAni( 233, 1, 16, "e34_down_00%02d.png", "ene34_down", 0.033333335f );
                CacheAni( 234, 1, 12, "e34_walk_00%02d.png", "ene34_walk", 0.033333335f );

                CacheAni( 412, 8,  8, "e34_pumpkin_00%02d.png", "e34_pumpkin", 0.033333335f );

                CacheAni( 409, 1, 15, "e34_pumpkin_00%02d.png", "obj_pumpkin_34", 0.033333335f );

                break;
            }

            case 33816611:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e35_01 != null) )
                {
                    return;
                }

                pl_e35_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e35_01.plist" );

                CacheAni( 235, 1, 10, "e35_att_00%02d.png", "ene35_attack", 0.033333335f );
                CacheAni( 236, 10,  1, "e35_att_00%02d.png", "ene35_attack_dly", 0.033333335f );
                CacheAni( 237, 1, 16, "e35_down_00%02d.png", "ene35_down", 0.033333335f );
                CacheAni( 238, 1, 12, "e35_walk_00%02d.png", "ene35_walk", 0.033333335f*2 );

                break;
            }

            case 33816612:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e36_01 != null) )
                {
                    return;
                }

                pl_e36_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e36_01.plist" );

                CacheAni( 239, 1, 10, "e36_att_00%02d.png", "ene36_attack", 0.033333335f );
                CacheAni( 240, 10,  1, "e36_att_00%02d.png", "ene36_attack_dly", 0.033333335f );
                CacheAni( 241, 1, 16, "e36_down_00%02d.png", "ene36_down", 0.033333335f );
                CacheAni( 242, 1, 12, "e36_walk_00%02d.png", "ene36_walk", 0.033333335f*2 );

                break;
            }

            case 33816613:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e37_01 != null) )
                {
                    return;
                }

                pl_e37_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e37_01.plist" );

                CacheAni( 243, 1, 75, "e37_att_00%02d.png", "ene37_attack", 0.033333335f );
                CacheAni( 244, 75,  1, "e37_att_00%02d.png", "ene37_attack_dly", 0.033333335f );
                CacheAni( 245, 1, 16, "e37_down_00%02d.png", "ene37_down", 0.033333335f );
                CacheAni( 246, 1, 12, "e37_walk_00%02d.png", "ene37_walk", 0.033333335f );

                break;
            }

            case 33816614:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e38_01 != null) )
                {
                    return;
                }

                pl_e38_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e38_01.plist" );

                CacheAni( 247, 1, 20, "e38_att_00%02d.png", "ene38_attack", 0.033333335f );
                CacheAni( 248, 20,  1, "e38_att_00%02d.png", "ene38_attack_dly", 0.033333335f );
                CacheAni( 249, 1, 16, "e38_down_00%02d.png", "ene38_down", 0.033333335f );
                CacheAni( 250, 1, 12, "e38_walk_00%02d.png", "ene38_walk", 0.033333335f );

                CacheAni( 410, 1,  0, "e38_lazer.png", "obj_lazer_38", 0.033333335f );

                break;
            }

            case 33816615:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e39_01 != null) )
                {
                    return;
                }

                pl_e39_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e39_01.plist" );
                pl_e39_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e39_02.plist" );

                CacheAni( 251, 1, 15, "e39_att_00%02d.png", "ene39_attack", 0.033333335f );
                CacheAni( 252, 15,  1, "e39_att_00%02d.png", "ene39_attack_dly", 0.033333335f );
                CacheAni( 253, 1, 16, "e39_down_00%02d.png", "ene39_down", 0.033333335f );
                CacheAni( 254, 1, 12, "e39_walk_00%02d.png", "ene39_walk", 0.033333335f );

                break;
            }

            case 33816616:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_e40_01 != null) )
                {
                    return;
                }

                pl_e40_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e40_01.plist" );
                pl_e40_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "e40_02.plist" );

                CacheAni( 255, 1,  1, "e40_att_00%02d.png", "ene40_attack", 0.033333335f );
                CacheAni( 256, 1,  1, "e40_att_00%02d.png", "ene40_attack_dly", 0.033333335f );
                CacheAni( 257, 1, 16, "e40_down_00%02d.png", "ene40_down", 0.033333335f );
                CacheAni( 258, 1, 12, "e40_walk_00%02d.png", "ene40_walk", 0.033333335f*2 );

                break;
            }

            case 34078721:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b01_01 != null) )
                {
                    return;
                }

                pl_b01_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b01_01.plist" );

                // Boss cases add a fifth wait animation after walk, which is why boss IDs advance
                // by five.
                CacheAni( 259, 1, 30, "b01_att_00%02d.png", "ebs01_attack", 0.033333335f );
                CacheAni( 260, 30,  1, "b01_att_00%02d.png", "ebs01_attack_dly", 0.033333335f );
                CacheAni( 261, 1, 16, "b01_dead_00%02d.png", "ebs01_dead", 0.033333335f );
                CacheAni( 262, 1, 12, "b01_walk_00%02d.png", "ebs01_walk", 0.033333335f );

                CacheAni( 263, 1, 12, "b01_wait_00%02d.png", "ebs01_wait", 0.033333335f );

                // Animation 319 uses the b01_summon frames; CreateZombi builds this kind's summon
                // sprite from the first of them.
                CacheAni( 319, 1, 15, "b01_summon_00%02d.png", "b01_summon", 0.033333335f );

                break;
            }

            case 34078722:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b02_01 != null) )
                {
                    return;
                }

                pl_b02_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b02_01.plist" );
                pl_b02_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b02_02.plist" );

                CacheAni( 264, 1, 15, "b02_att_00%02d.png", "ebs02_attack", 0.033333335f );
                CacheAni( 265, 15,  1, "b02_att_00%02d.png", "ebs02_attack_dly", 0.033333335f );
                CacheAni( 266, 1, 16, "b02_dead_00%02d.png", "ebs02_dead", 0.033333335f );
                CacheAni( 267, 1, 12, "b02_walk_00%02d.png", "ebs02_walk", 0.033333335f );

                CacheAni( 268, 1, 12, "b02_wait_00%02d.png", "ebs02_wait", 0.033333335f );

                CacheAni( 331, 1, 15, "b02_magic_00%02d.png", "b02_magic", 0.033333335f );

                CacheAni( 368, 1, 12, "b02_frog_wait_00%02d.png", "b02_frog_wait", 0.033333335f );
                CacheAni( 369, 1, 16, "b02_frog_dead_00%02d.png", "b02_frog_dead", 0.033333335f );

                break;
            }

            case 34078723:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b03_01 != null) )
                {
                    return;
                }

                pl_b03_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b03_01.plist" );

                CacheAni( 269, 1, 30, "b03_att_00%02d.png", "ebs03_attack", 0.033333335f );
                CacheAni( 270, 30,  1, "b03_att_00%02d.png", "ebs03_attack_dly", 0.033333335f );
                CacheAni( 271, 1, 16, "b03_dead_00%02d.png", "ebs03_dead", 0.033333335f );
                CacheAni( 272, 1, 12, "b03_walk_00%02d.png", "ebs03_walk", 0.033333335f );

                CacheAni( 273, 1, 12, "b03_wait_00%02d.png", "ebs03_wait", 0.033333335f );

                break;
            }

            case 34078724:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b04_01 != null) )
                {
                    return;
                }

                pl_b04_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b04_01.plist" );
                pl_b04_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b04_02.plist" );

                CacheAni( 274, 1, 30, "b04_att_00%02d.png", "ebs04_attack", 0.033333335f );
                CacheAni( 275, 30,  1, "b04_att_00%02d.png", "ebs04_attack_dly", 0.033333335f );
                CacheAni( 276, 1, 16, "b04_dead_00%02d.png", "ebs04_dead", 0.033333335f );
                CacheAni( 277, 1, 12, "b04_walk_00%02d.png", "ebs04_walk", 0.033333335f );

                CacheAni( 278, 1, 12, "b04_wait_00%02d.png", "ebs04_wait", 0.033333335f );

                CacheAni( 330, 1, 15, "b04_summon_00%02d.png", "b04_summon", 0.033333335f );

                break;
            }

            case 34078725:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b05_01 != null) )
                {
                    return;
                }

                pl_b05_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b05_01.plist" );

                CacheAni( 279, 1, 15, "b05_att_00%02d.png", "ebs05_attack", 0.033333335f );
                CacheAni( 280, 15,  1, "b05_att_00%02d.png", "ebs05_attack_dly", 0.033333335f );
                CacheAni( 281, 1, 16, "b05_dead_00%02d.png", "ebs05_dead", 0.033333335f );
                CacheAni( 282, 1, 12, "b05_walk_00%02d.png", "ebs05_walk", 0.033333335f );

                CacheAni( 283, 1, 12, "b05_wait_00%02d.png", "ebs05_wait", 0.033333335f );

                break;
            }

            case 34078726:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b06_01 != null) )
                {
                    return;
                }

                pl_b06_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b06_01.plist" );

                CacheAni( 284, 1, 90, "b06_att_00%02d.png", "ebs06_attack", 0.033333335f );
                CacheAni( 285, 90,  1, "b06_att_00%02d.png", "ebs06_attack_dly", 0.033333335f );
                CacheAni( 286, 1, 16, "b06_dead_00%02d.png", "ebs06_dead", 0.033333335f );
                CacheAni( 287, 1, 12, "b06_walk_00%02d.png", "ebs06_walk", 0.033333335f );

                CacheAni( 288, 1, 12, "b06_wait_00%02d.png", "ebs06_wait", 0.033333335f );

                break;
            }

            case 34078727:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b07_01 != null) )
                {
                    return;
                }

                pl_b07_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b07_01.plist" );

                CacheAni( 289, 1, 15, "b07_att_00%02d.png", "ebs07_attack", 0.033333335f );
                CacheAni( 290, 15,  1, "b07_att_00%02d.png", "ebs07_attack_dly", 0.033333335f );
                CacheAni( 291, 1, 16, "b07_dead_00%02d.png", "ebs07_dead", 0.033333335f );
                CacheAni( 292, 1, 12, "b07_walk_00%02d.png", "ebs07_walk", 0.033333335f );

                CacheAni( 293, 1, 12, "b07_wait_00%02d.png", "ebs07_wait", 0.033333335f );

                CacheAni( 332, 1, 14, "b07_skill_1a_00%02d.png", "b07_skill_1a", 0.033333335f );
                CacheAni( 386, 1,  5, "b07_skill_1b_00%02d.png", "b07_skill_1b", 0.033333335f );

                break;
            }

            case 34078728:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b08_01 != null) )
                {
                    return;
                }

                pl_b08_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b08_01.plist" );

                CacheAni( 294, 1, 16, "b08_att_00%02d.png", "ebs08_attack", 0.033333335f );
                CacheAni( 295, 16,  1, "b08_att_00%02d.png", "ebs08_attack_dly", 0.033333335f );
                CacheAni( 296, 1, 16, "b08_dead_00%02d.png", "ebs08_dead", 0.033333335f );
                CacheAni( 297, 1, 12, "b08_walk_00%02d.png", "ebs08_walk", 0.033333335f );

                CacheAni( 298, 1, 12, "b08_wait_00%02d.png", "ebs08_wait", 0.033333335f );

                CacheAni( 333, 1, 6, "b08_breath_00%02d.png", "b08_breath", 0.033333335f );

                break;
            }

            case 34078729:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b09_01 != null) )
                {
                    return;
                }

                pl_b09_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b09_01.plist" );

                CacheAni( 299, 1, 30, "b09_att_00%02d.png", "ebs09_attack", 0.033333335f );
                CacheAni( 300, 30,  1, "b09_att_00%02d.png", "ebs09_attack_dly", 0.033333335f );
                CacheAni( 301, 1, 16, "b09_dead_00%02d.png", "ebs09_dead", 0.033333335f );
                CacheAni( 302, 1, 12, "b09_walk_00%02d.png", "ebs09_walk", 0.033333335f );

                CacheAni( 303, 1, 12, "b09_wait_00%02d.png", "ebs09_wait", 0.033333335f );

                CacheAni( 334, 1, 29, "b09_poison_00%02d.png", "b09_poison", 0.033333335f );
                CacheAni( 387, 1, 20, "b09_kiss_00%02d.png", "b09_kiss", 0.033333335f );

                break;
            }

            case 34078730:
            {
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_b10_01 != null) )
                {
                    return;
                }

                pl_b10_01 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b10_01.plist" );
                pl_b10_02 = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "b10_02.plist" );

                CacheAni( 304, 1, 30, "b10_att_00%02d.png", "ebs10_attack", 0.033333335f );
                CacheAni( 305, 30,  1, "b10_att_00%02d.png", "ebs10_attack_dly", 0.033333335f );
                CacheAni( 306, 1, 16, "b10_dead_00%02d.png", "ebs10_dead", 0.033333335f );
                CacheAni( 307, 1, 12, "b10_walk_00%02d.png", "ebs10_walk", 0.033333335f );

                CacheAni( 308, 1, 12, "b10_wait_00%02d.png", "ebs10_wait", 0.033333335f );

                CacheAni( 388, 1, 30, "b10_magic_00%02d.png", "b10_magic", 0.033333335f );

                // Animation 341 uses the b10_eff frames; CreateZombi creates this kind's linked
                // loop object from b10_eff_0001.png.
                CacheAni( 341, 1, 9, "b10_eff_00%02d.png", "b10_eff", 0.033333335f );

                break;
            }

            case 34078731:
            {
                // Kind 34078731 loads two shared base sheets and uses pl_eff_e_base as its
                // already-loaded flag in game kind 2.
                if( (sharedAppDelegate().g_GI.gkGameKind == 2)&&(pl_eff_e_base != null) )
                {
                    return;
                }

                pl_eff_e_base = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "eff_e_base.plist" );

                pl_enemybase = CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "enemybase.plist" );

                CacheAni( 338, 1, 18, "eft_enemy_base_%02d.png", "eft_enemy_base", 0.033333335f );

                CacheAni( 339, 1, 10, "tower_hit_00%02d.png", "tower_hit", 0.033333335f );

                CacheAni( 340, 1, 20, "crash_00%02d.png", "crash", 0.033333335f*2 );

                break;
            }

            case 34078732:
            {
                // The horse kind keeps no frame set, so it has no game kind 2 guard and loads its
                // three sheets on every call. UnloadForChar releases only its animations and
                // texture.
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "woodhorse_01.plist" );
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "woodhorse_02.plist" );
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "woodhorse_03.plist" );

                CacheAni( 309, 1,  0, "woodhorse_att.png", "ebs12_attack", 0.033333335f*2 );
                CacheAni( 310, 1,  0, "woodhorse_att.png", "ebs12_attack_dly", 0.033333335f*2 );
                CacheAni( 311, 1, 10, "woodhorse_dead_00%02d.png", "ebs12_dead", 0.033333335f*2 );
                CacheAni( 312, 1, 12, "woodhorse_walk_00%02d.png", "ebs12_walk", 0.033333335f*2 );

                CacheAni( 313, 1, 15, "woodhorse_att_head_00%02d.png", "ebs12_attack_head", 0.033333335f*2 );
                CacheAni( 314, 1,  0, "woodhorse_att_head_0015.png", "ebs12_attack_dly_head", 0.033333335f*2 );
                // The head frames registered here match the woodhorse_walk_head sprite that
                // CreateZombi adds as this kind's second body sprite.
                CacheAni( 315, 1, 12, "woodhorse_walk_head_00%02d.png", "ebs12_walk_head", 0.033333335f*2 );

                // 목마에 이펙트 사용
                CacheAni( 358, 1,  6, "eff_u09_att2_00%02d.png", "ebs12_eff", 0.033333335f );

                break;
            }

            case 34078733:
            {
                // Kind 34078733 loads the hero-2 sheets and the first sword sheet with no guard.
                // It registers the same body, cape and leg IDs 8..27 and 351 as PrecacheForAlly02,
                // plus sword IDs 415..419.
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "d_01.plist" );
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "d_02.plist" );

                CacheAni( 8, 1, 30, "hero2_change_change_00%02d.png", "hero2_change_change", 0.033333335f );

                CacheAni( 9, 1, 10, "hero2_attack_body_00%02d.png", "hero2_attack_body", 0.033333335f );
                CacheAni( 10, 10,  1, "hero2_attack_body_00%02d.png", "hero2_attack_dly_body", 0.033333335f );
                CacheAni( 11, 1, 20, "hero2_dead_00%02d.png", "hero2_dead_body", 0.033333335f );
                CacheAni( 12, 1, 12, "hero2_wait_body_00%02d.png", "hero2_wait_body", 0.033333335f );
                CacheAni( 13, 1, 12, "hero2_walk_body_00%02d.png", "hero2_walk_body", 0.033333335f );
                CacheAni( 14, 1, 15, "hero2_shout_body_00%02d.png", "hero2_shout_body", 0.033333335f );

                CacheAni( 15, 1, 10, "hero2_change_att_body_00%02d.png", "hero2_change_att_body", 0.033333335f );
                CacheAni( 16, 1, 12, "hero2_change_wait_body_00%02d.png", "hero2_change_wait_body", 0.033333335f );
                CacheAni( 17, 1, 12, "hero2_change_walk_body_00%02d.png", "hero2_change_walk_body", 0.033333335f );
                CacheAni( 18, 1, 15, "hero2_change_shout_body_00%02d.png", "hero2_change_shout_body", 0.033333335f );

                CacheAni( 19, 1, 10, "hero2_attack_manto_00%02d.png", "hero2_attack_manto", 0.033333335f );
                CacheAni( 20, 10,  1, "hero2_attack_manto_00%02d.png", "hero2_attack_dly_manto", 0.033333335f );
                CacheAni( 21, 1, 12, "hero2_wait_manto_00%02d.png", "hero2_wait_manto", 0.033333335f );
                CacheAni( 22, 1, 12, "hero2_walk_manto_00%02d.png", "hero2_walk_manto", 0.033333335f );
                CacheAni( 23, 1, 15, "hero2_shout_manto_00%02d.png", "hero2_shout_manto", 0.033333335f );

                CacheAni( 24, 1, 0, "hero2_wait_leg.png", "hero2_wait_leg", 0.033333335f );
                CacheAni( 25, 1, 12, "hero2_walk_leg_00%02d.png", "hero2_walk_leg", 0.033333335f );

                CacheAni( 26, 1, 0, "hero2_change_wait_leg.png", "hero2_change_wait_leg", 0.033333335f );
                CacheAni( 27, 1, 12, "hero2_change_walk_leg_00%02d.png", "hero2_change_walk_leg", 0.033333335f );

                CacheAni( 351, 1, 20, "hero2_chnage_eff_00%02d.png", "hero2_change_eff", 0.033333335f );

                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "s01_1.plist" );

                // The doubled %% survives the first format as a single %, leaving
                // s01_attack_00%02d.png for CacheAni to fill in frame by frame.
                String lc_pStr = String.format( "s%02d_attack_00%%02d.png", 1 );
                CacheAni( 415, 1, 10, lc_pStr, "s01_attack", 0.033333335f );

                lc_pStr = String.format( "s%02d_attack_00%%02d.png", 1 );
                CacheAni( 416, 10,  1, lc_pStr, "s01_attack_dly", 0.033333335f );

                lc_pStr = String.format( "s%02d_dead_00%%02d.png", 1 );
                CacheAni( 417, 1, 20, lc_pStr, "s01_dead", 0.033333335f );

                lc_pStr = String.format( "s%02d_wait_00%%02d.png", 1 );
                CacheAni( 418, 1, 12, lc_pStr, "s01_wait", 0.033333335f );

                lc_pStr = String.format( "s%02d_walk_00%%02d.png", 1 );
                CacheAni( 419, 1, 12, lc_pStr, "s01_walk", 0.033333335f );

                break;
            }
        }

        // After the kind's case, sounds load for every kind that did not return early. DB rows:
        // 33816577..33816596 get 105 + offset, and 33816597..33816616 subtract a further 20, so
        // 33816597 shares row 105 with 33816577. Kinds 34078721..34078733 get rows 125..137. Kinds
        // outside these ranges load only the common sounds.
        sharedAppDelegate().m_pSoundManager.LoadCommonForChar(p_dwCharKindNum);
        DBInfo lc_pDBI = null;
        if( p_dwCharKindNum >= 33816577 && p_dwCharKindNum <= 33816596 )
        {
            lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int) (p_dwCharKindNum-33816577)+105);
        }
        else if( p_dwCharKindNum >= 33816597 && p_dwCharKindNum <= 33816616 )
        {
            lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int) (p_dwCharKindNum-33816577-20)+105);
        }
        else if( p_dwCharKindNum >= 34078721 && p_dwCharKindNum <= 34078733 )
        {
            lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int) (p_dwCharKindNum-34078721)+125);
        }

        if( lc_pDBI != null )
        {
            if( lc_pDBI.m_iSndAtk1 > 0 )    sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
            if( lc_pDBI.m_iSndAtk2 > 0 )    sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
            if( lc_pDBI.m_iSndSk1 > 0 )     sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
            if( lc_pDBI.m_iSndSk2 > 0 )     sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
            if( lc_pDBI.m_iSndDead > 0 )    sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
        }
    }

/*
 * Preloads sprite frames, animations, sounds and maces for the different
 * game modes (ally, ally 02, tower, dungeon, jump, survival).
 */

	void PrecacheForAlly()
	{
		// Loads the ally sheets (units, effects, weapon sheets m01..m03, enemy base, cooldown
		// gauge, in-game info). Then it registers hero IDs 0..4, soldier IDs 28..67, effect IDs
		// from 316, object IDs 361..367 and gauge IDs 389..390, precaches the equipped maces and
		// loads the sounds of soldier rows 87..95.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("u_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m01.plist"); // 착용 아이템 01
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m02.plist"); // 착용 아이템 02
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("m03.plist"); // 착용 아이템 03
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist"); // 적팀 기지
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cooltime_gauge.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_game_info.plist"); // 인게임 정보

		//----- 애니메이션 추가
		// 히어로 애니메이션 추가
		CacheAni(0, 1, 10, "hero_attack_00%02d.png", "hero_attack", 0.033333335f);
		CacheAni(1, 10, 1, "hero_attack_00%02d.png", "hero_attack_dly", 0.033333335f);
		CacheAni(2, 1, 20, "hero_dead_00%02d.png", "hero_dead", 0.033333335f);
		CacheAni(3, 1, 12, "hero_wait_00%02d.png", "hero_wait", 0.033333335f);
		CacheAni(4, 1, 12, "hero_walk_00%02d.png", "hero_walk", 0.033333335f);
		// 유닛 애니메이션 추가
		CacheAni(28, 1, 10, "u01_att1_00%02d.png", "npc01_attack1", 0.033333335f);
		CacheAni(29, 1, 16, "u01_att2_00%02d.png", "npc01_attack2", 0.033333335f);
		CacheAni(30, 10, 1, "u01_att1_00%02d.png", "npc01_attack_dly", 0.033333335f);
		CacheAni(31, 1, 16, "u01_dead_00%02d.png", "npc01_dead", 0.033333335f);
		CacheAni(32, 1, 12, "u01_walk_00%02d.png", "npc01_walk", 0.033333335f);
		CacheAni(33, 1, 20, "u02_att1_00%02d.png", "npc02_attack1", 0.033333335f);
		CacheAni(34, 20, 1, "u02_att1_00%02d.png", "npc02_attack_dly", 0.033333335f);
		CacheAni(35, 1, 16, "u02_dead_00%02d.png", "npc02_dead", 0.033333335f);
		CacheAni(36, 1, 12, "u02_walk_00%02d.png", "npc02_walk", 0.033333335f);
		CacheAni(37, 1, 10, "u03_att1_00%02d.png", "npc03_attack1", 0.033333335f);
		CacheAni(38, 1, 16, "u03_att2_00%02d.png", "npc03_attack2", 0.033333335f);
		CacheAni(39, 10, 1, "u03_att1_00%02d.png", "npc03_attack_dly", 0.033333335f);
		CacheAni(40, 1, 16, "u03_dead_00%02d.png", "npc03_dead", 0.033333335f);
		CacheAni(41, 1, 12, "u03_walk_00%02d.png", "npc03_walk", 0.033333335f);
		// 유닛 애니메이션 추가
		CacheAni(42, 1, 10, "u04_att1_00%02d.png", "npc04_attack1", 0.033333335f);
		CacheAni(43, 1, 16, "u04_att2_00%02d.png", "npc04_attack2", 0.033333335f);
		CacheAni(44, 10, 1, "u04_att1_00%02d.png", "npc04_attack_dly", 0.033333335f);
		CacheAni(45, 1, 16, "u04_dead_00%02d.png", "npc04_dead", 0.033333335f);
		CacheAni(46, 1, 12, "u04_walk_00%02d.png", "npc04_walk", 0.033333335f);
		CacheAni(47, 1, 20, "u05_att1_00%02d.png", "npc05_attack1", 0.033333335f);
		CacheAni(48, 20, 1, "u05_att1_00%02d.png", "npc05_attack_dly", 0.033333335f);
		CacheAni(49, 1, 16, "u05_dead_00%02d.png", "npc05_dead", 0.033333335f);
		CacheAni(50, 1, 12, "u05_walk_00%02d.png", "npc05_walk", 0.033333335f);
		CacheAni(51, 1, 20, "u06_att1_00%02d.png", "npc06_attack1", 0.033333335f);
		CacheAni(52, 20, 1, "u06_att1_00%02d.png", "npc06_attack_dly", 0.033333335f);
		CacheAni(53, 1, 16, "u06_dead_00%02d.png", "npc06_dead", 0.033333335f);
		CacheAni(54, 1, 12, "u06_walk_00%02d.png", "npc06_walk", 0.033333335f);
		CacheAni(55, 1, 10, "u07_att1_00%02d.png", "npc07_attack1", 0.033333335f);
		CacheAni(56, 1, 16, "u07_att2_00%02d.png", "npc07_attack2", 0.033333335f);
		CacheAni(57, 10, 1, "u07_att1_00%02d.png", "npc07_attack_dly", 0.033333335f);
		CacheAni(58, 1, 16, "u07_dead_00%02d.png", "npc07_dead", 0.033333335f);
		CacheAni(59, 1, 12, "u07_walk_00%02d.png", "npc07_walk", 0.033333335f);
		CacheAni(60, 1, 20, "u08_att1_00%02d.png", "npc08_attack1", 0.033333335f);
		CacheAni(61, 20, 1, "u08_att1_00%02d.png", "npc08_attack_dly", 0.033333335f);
		CacheAni(62, 1, 16, "u08_dead_00%02d.png", "npc08_dead", 0.033333335f);
		CacheAni(63, 1, 12, "u08_walk_00%02d.png", "npc08_walk", 0.033333335f);
		CacheAni(64, 1, 10, "u09_att1_00%02d.png", "npc09_attack1", 0.033333335f);
		CacheAni(65, 10, 1, "u09_att1_00%02d.png", "npc09_attack_dly", 0.033333335f);
		CacheAni(66, 1, 16, "u09_dead_00%02d.png", "npc09_dead", 0.033333335f);
		CacheAni(67, 1, 12, "u09_walk_00%02d.png", "npc09_walk", 0.033333335f);

		
		//----- 이펙트 추가
		CacheAni(316, 1, 3, "eff_hit_01_00%02d.png", "eff_hit_01", 0.033333335f);
		CacheAni(317, 1, 3, "eff_hit_02_00%02d.png", "eff_hit_02", 0.033333335f);
		CacheAni(318, 1, 34, "eff_die_00%02d.png", "eff_die_01", 0.033333335f);
		CacheAni(321, 1, 10, "eff_freeze_00%02d.png", "eff_freeze", 0.033333335f);
		CacheAni(322, 1, 6, "eff_u09_att1_00%02d.png", "eff_u09_att1", 0.033333335f);
		CacheAni(323, 1, 6, "eff_u09_att2_00%02d.png", "eff_u09_att2", 0.033333335f);
		CacheAni(324, 1, 10, "eff_burn_00%02d.png", "eff_burn", 0.033333335f);
		CacheAni(325, 1, 16, "eff_stun_00%02d.png", "eff_stun", 0.033333335f);
		CacheAni(327, 1, 15, "eff_explosion_s_00%02d.png", "eff_expl_s", 0.033333335f);
		CacheAni(328, 1, 15, "eff_explosion_b_00%02d.png", "eff_expl_b", 0.033333335f);
		CacheAni(329, 1, 15, "eff_explosion_a_00%02d.png", "eff_expl_a", 0.033333335f);
		// IDs 335 and 336 get the light aura frames here. PrecacheForAlly02 registers the same IDs
		// with dark frames, and CreateHero and CreateWagon look them up by ID only, so the routine
		// that runs first decides the frames.
		CacheAni(335, 1, 6, "eff_aura_00%02d.png", "eff_aura", 0.1f);
		CacheAni(336, 1, 6, "eff_aura2_00%02d.png", "eff_aura2", 0.1f);
		CacheAni(345, 1, 34, "eff_enemydie_00%02d.png", "eff_enemydie", 0.033333335f);

		
		//----- 오브젝트 추가
		CacheAni(361, 1, 1, "u02_arrow_%02d.png", "obj_arrow_n", 0.033333335f);
		CacheAni(362, 2, 1, "u02_arrow_%02d.png", "obj_arrow_s", 0.033333335f);
		CacheAni(363, 1, 15, "u05_bomb_01_00%02d.png", "obj_bomb_n", 0.033333335f);
		CacheAni(364, 1, 15, "u05_bomb_02_00%02d.png", "obj_bomb_s", 0.033333335f);
		CacheAni(365, 1, 0, "u08_ice.png", "obj_ice_n", 0.033333335f);
		CacheAni(366, 1, 0, "u08_ice.png", "obj_ice_s", 0.033333335f);
		CacheAni(367, 1, 5, "u04_fist_00%02d.png", "obj_u04_fist", 0.033333335f);
		
		//---- 인게임 정보
		CacheAni(389, 0, 60, "cooltime_gauge_%02d.png", "cooltime_gauge", 0.016666668f);
		CacheAni(390, 0, 21, "pointer_00%02d.png", "pointer", 0.033333335f);
		
		// Mace animations depend on what is equipped, so the item manager must already hold the
		// equipment when this runs.
		PrecacheMaces();
		
		DBInfo lc_pDBI;
		// Loads the attack, skill and death sounds of DB rows 87..95, the nine soldier base rows,
		// skipping non-positive IDs.
		for(int i = 0; i < 9; i++)
		{
			lc_pDBI = m_pDBManager.GetDBInfo(87+i);
			if(lc_pDBI.m_iSndAtk1 > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
			if(lc_pDBI.m_iSndAtk2 > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
			if(lc_pDBI.m_iSndSk1 > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
			if(lc_pDBI.m_iSndSk2 > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
			if(lc_pDBI.m_iSndDead > 0)
				m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
		}
	}
	/**
	 * Counterpart of PrecacheForAlly for the other hero kind. It registers hero-2 body, cape and
	 * leg IDs 8..27, unit IDs 68..94 (with slide and jump extras in play kind 7), and effects
	 * including the dark auras under 335 and 336. It then precaches the equipped swords and loads
	 * the sounds of rows 96..104.
	 */
	public void PrecacheForAlly02()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_02.plist"); 
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("d_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_blend_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_darkaura.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_thorn.plist"); 
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist"); // 적팀 기지
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cooltime_gauge.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_game_info.plist");
		
		//----- 애니메이션 추가
		CacheAni(8, 1, 30, "hero2_change_change_00%02d.png", "hero2_change_change", 0.033333335f);
		// 마린아저씨
		CacheAni(9 , 1, 10, "hero2_attack_body_00%02d.png", "hero2_attack_body", 0.033333335f);
		CacheAni(10, 10, 1, "hero2_attack_body_00%02d.png", "hero2_attack_dly_body", 0.033333335f);
		CacheAni(11, 1, 20, "hero2_dead_00%02d.png", "hero2_dead_body", 0.033333335f);
		CacheAni(12, 1, 12, "hero2_wait_body_00%02d.png", "hero2_wait_body", 0.033333335f);
		CacheAni(13, 1, 12, "hero2_walk_body_00%02d.png", "hero2_walk_body", 0.033333335f);
		CacheAni(14, 1, 15, "hero2_shout_body_00%02d.png", "hero2_shout_body", 0.033333335f);
		CacheAni(15, 1, 10, "hero2_change_att_body_00%02d.png", "hero2_change_att_body", 0.033333335f);
		CacheAni(16, 1, 12, "hero2_change_wait_body_00%02d.png", "hero2_change_wait_body", 0.033333335f);
		CacheAni(17, 1, 12, "hero2_change_walk_body_00%02d.png", "hero2_change_walk_body", 0.033333335f);
		CacheAni(18, 1, 15, "hero2_change_shout_body_00%02d.png", "hero2_change_shout_body", 0.033333335f);
		// 만토
		CacheAni(19, 1, 10, "hero2_attack_manto_00%02d.png", "hero2_attack_manto", 0.033333335f);
		CacheAni(20, 10, 1, "hero2_attack_manto_00%02d.png", "hero2_attack_dly_manto", 0.033333335f);
		CacheAni(21, 1, 12, "hero2_wait_manto_00%02d.png", "hero2_wait_manto", 0.033333335f);
		CacheAni(22, 1, 12, "hero2_walk_manto_00%02d.png", "hero2_walk_manto", 0.033333335f);
		CacheAni(23, 1, 15, "hero2_shout_manto_00%02d.png", "hero2_shout_manto", 0.033333335f);
		// 다리
		CacheAni(24, 1, 0, "hero2_wait_leg.png", "hero2_wait_leg", 0.033333335f);
		CacheAni(25, 1, 12, "hero2_walk_leg_00%02d.png", "hero2_walk_leg", 0.033333335f);
		CacheAni(26, 1, 0, "hero2_change_wait_leg.png", "hero2_change_wait_leg", 0.033333335f);
		CacheAni(27, 1, 12, "hero2_change_walk_leg_00%02d.png", "hero2_change_walk_leg", 0.033333335f);
		
		// 몬스터 애니메이션 추가
		CacheAni(68, 1, 15, "t01_att_00%02d.png", "ttm01_attack1", 0.033333335f);
		CacheAni(69, 1, 15, "t01_wait_00%02d.png", "ttm01_walk", 0.033333335f);
		CacheAni(74, 1, 10, "t03_att_00%02d.png", "ttm03_attack1", 0.033333335f);
		CacheAni(75, 1, 1, "t03_att_00%02d.png", "ttm03_attack_dly", 0.033333335f);
		CacheAni(76, 1, 16, "t03_dead_00%02d.png", "ttm03_dead", 0.033333335f);
		CacheAni(77, 1, 12, "t03_walk_00%02d.png", "ttm03_walk", 0.033333335f);

		// 게임 플레이 종류 7일 때만 추가로 생성되는 애니메이션 
		if(sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			// Play kind 7 also loads the dash sheet and registers IDs 78..81; the jump animation
			// runs at 1/15 second per frame.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("minigame_dash_pig.plist");
			CacheAni(78, 1, 6, "t03_sliding_00%02d.png", "ttm03_sliding", 0.033333335f);
			CacheAni(79, 1, 12, "t03_jump_00%02d.png", "ttm03_jump", 0.06666667f);
			CacheAni(80, 1, 0, "t03_dead_0001.png", "ttm03_jump_dead", 0.033333335f);
			CacheAni(81, 1, 0, "t03_dead_0016.png", "ttm03_jump_dead2", 0.033333335f);
		}
		
		CacheAni(82, 1, 1, "t04_att_00%02d.png", "ttm04_attack1", 0.033333335f);
		CacheAni(83, 1, 15, "t04_wait_00%02d.png", "ttm04_wait", 0.033333335f);
		
		CacheAni(88, 1, 15, "t06_wait_00%02d.png", "ttm06_wait", 0.033333335f);
		
		CacheAni(89, 1, 5, "t07_att_00%02d.png", "ttm07_attack1", 0.033333335f);
		CacheAni(90, 1, 15, "t07_wait_00%02d.png", "ttm07_wait", 0.033333335f);

		CacheAni(91, 1, 15, "t08_att_00%02d.png", "ttm08_attack1", 0.033333335f);
		CacheAni(92, 1, 1, "t08_att_00%02d.png", "ttm08_attack_dly", 0.033333335f);
		CacheAni(93, 1, 15, "t08_wait_00%02d.png", "ttm08_dead", 0.033333335f);
		CacheAni(94, 1, 15, "t08_wait_00%02d.png", "ttm08_walk", 0.033333335f);
		
		//----- 이펙트 추가
		CacheAni(316, 1, 3, "eff_hit_01_00%02d.png", "eff_hit_01", 0.033333335f);
		CacheAni(317, 1, 3, "eff_hit_02_00%02d.png", "eff_hit_02", 0.033333335f);
		CacheAni(318, 1, 34, "eff_die_00%02d.png", "eff_die_01", 0.033333335f);
		CacheAni(321, 1, 10, "eff_freeze_00%02d.png", "eff_freeze", 0.033333335f);
		CacheAni(322, 1, 6, "eff_u09_att1_00%02d.png", "eff_u09_att1", 0.033333335f);
		CacheAni(323, 1, 6, "eff_u09_att2_00%02d.png", "eff_u09_att2", 0.033333335f);
		CacheAni(324, 1, 10, "eff_burn_00%02d.png", "eff_burn", 0.033333335f);
		CacheAni(325, 1, 16, "eff_stun_00%02d.png", "eff_stun", 0.033333335f);
		CacheAni(327, 1, 15, "eff_explosion_s_00%02d.png", "eff_expl_s", 0.033333335f);
		CacheAni(328, 1, 15, "eff_explosion_b_00%02d.png", "eff_expl_b", 0.033333335f);
		CacheAni(329, 1, 15, "eff_explosion_a_00%02d.png", "eff_expl_a", 0.033333335f);
		// Same IDs 335 and 336 as the light auras, filled here with dark frames; whichever
		// precache runs first keeps its frames outside play kind 5.
		CacheAni(335, 1, 6, "eff_darkaura_00%02d.png", "eff_aura", 0.1f);
		CacheAni(336, 1, 6, "eff_darkaura2_00%02d.png", "eff_aura2", 0.1f);
		CacheAni(346, 1, 15, "t01_eff_00%02d.png", "eff_ttm01", 0.033333335f);
		CacheAni(347, 1, 30, "t04_eff_a_00%02d.png", "eff_ttm04_a", 0.033333335f);
		CacheAni(348, 1, 19, "t04_eff_b_00%02d.png", "eff_ttm04_b", 0.033333335f);
		CacheAni(349, 1, 19, "t04_eff_c_00%02d.png", "eff_ttm04_c", 0.033333335f);
		CacheAni(350, 1, 6, "t08_eff_00%02d.png", "eff_ttm08", 0.033333335f);
		CacheAni(351, 1, 20, "hero2_chnage_eff_00%02d.png", "hero2_change_eff", 0.033333335f);
		CacheAni(345, 1, 34, "eff_enemydie_00%02d.png", "eff_enemydie", 0.033333335f);
		CacheAni(359, 1, 15, "eff_thorn_00%02d.png", "eff_thorn", 0.033333335f);
		
		//---- 인게임 정보
		CacheAni(389, 0, 60, "cooltime_gauge_%02d.png", "cooltime_gauge", 0.016666668f);
		CacheAni(390, 0, 21, "pointer_00%02d.png", "pointer", 0.033333335f);
		
		CacheAni(374, 10, 1, "eff_burn_00%02d.png", "dummy_invisible", 0.033333335f);
		CacheAni(375, 1, 1, "t01_egg.png", "ttm01_egg", 0.033333335f);
		CacheAni(376, 1, 5, "t05_att_00%02d.png", "t05_att", 0.033333335f);
		PrecacheSwords();
		
		DBInfo lc_pDBI;
		// Sounds for DB rows 96..104, the nine base rows used by CreateTTM.
		for(int i = 0; i < 9; i++)
		{
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(96+i);
			if(lc_pDBI.m_iSndAtk1 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
			if(lc_pDBI.m_iSndAtk2 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
			if(lc_pDBI.m_iSndSk1 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
			if(lc_pDBI.m_iSndSk2 > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
			if(lc_pDBI.m_iSndDead > 0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);
		}
	}
	/**
	 * Tower mode adds its background sheet and animations 342..344.
	 */
	public void PrecacheForTower()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("t_bg_01.plist"); // 타워던전 배경
		CacheAni(342, 1, 18, "eft_unit_goal_%02d.png", "eft_unit_goal", 0.033333335f);
		CacheAni(343, 1, 18, "eft_enemy_goal_%02d.png", "eft_enemy_goal", 0.033333335f);
		CacheAni(344, 1, 18, "m02_eff_b_00%02d.png", "tmode_heal", 0.033333335f);
	}
	/**
	 * Dungeon mode adds its sheet and two single-image animations, 379 and 380.
	 */
	public void PrecacheForDungeon()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("bg_dungeon.plist"); 
		
		CacheAni(379, 1, 0, "dungeon_item_01.png", "dungeon_item_01", 0.033333335f);
		CacheAni(380, 1, 0, "dungeon_item_02.png", "dungeon_item_02", 0.033333335f);
	}
	/**
	 * Jump mode needs only the coin effect animation 360.
	 */
	public void PrecacheForJump()
	{
		CacheAni(360, 1, 10, "coin_01_eff00%02d.png", "coin_01_eff", 0.033333335f);
	}
	public void PrecacheForSurvival()
	{
		
	}
	/**
	 * Covers the three equip slots. An empty slot (item ID 0) precaches mace 1; otherwise the
	 * equipped item's number is used. Slot 1 holding item number 7 loads m07.plist into IDs
	 * 396..400.
	 */
	public void PrecacheMaces()
	{
		int elem = 0;
		long dwItemID = 0;
		int iItemNum = 0;
		
		for(int i = 0; i < 3; i++)
		{
			elem = i;
			dwItemID = m_pItemManager.EquipGetItem(elem);
			if(dwItemID == 0)
				iItemNum = 1;
			else
				iItemNum = m_pItemManager.GetItemNum(dwItemID);
			PrecacheMace(elem, iItemNum);
		}
	}


    public void PrecacheMace(int p_iIndex, int p_iMaceNum)
    {
        // The mace number selects the sheet and the frame names: mace 3 loads m03.plist and frames
        // such as m03_walk_0001.png.
        String lc_pStr = String.format("m%02d.plist", p_iMaceNum);
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pStr);

        int lc_iBaseID = 391 + (5 * p_iIndex);					//special -> bash, wait, run(360~390)에 이은 아이디를 할당하자.
        // Slot 0 uses IDs 391..395, slot 1 396..400 and slot 2 401..405, in the order attack,
        // attack delay, dead, wait, walk, all at 1/30 second per frame.
        lc_pStr = String.format("m%02d_attack_00%%02d.png", p_iMaceNum);
        CacheAni(lc_iBaseID+0, 1, 10, lc_pStr, "m01_attack", 1.0f/30.0f);
        lc_pStr = String.format("m%02d_attack_00%%02d.png", p_iMaceNum);
        CacheAni(lc_iBaseID+1, 10, 1, lc_pStr, "m01_attack_dly", 1.0f/30.0f);
        lc_pStr = String.format("m%02d_dead_00%%02d.png", p_iMaceNum);
        CacheAni(lc_iBaseID+2, 1, 20, lc_pStr, "m01_dead", 1.0f/30.0f);
        lc_pStr = String.format("m%02d_wait_00%%02d.png", p_iMaceNum);
        CacheAni(lc_iBaseID+3, 1, 12, lc_pStr, "m01_wait", 1.0f/30.0f);
        lc_pStr = String.format("m%02d_walk_00%%02d.png", p_iMaceNum);
        CacheAni(lc_iBaseID+4, 1, 12, lc_pStr, "m01_walk", 1.0f/30.0f);

        lc_iBaseID = 0 + (3 * p_iIndex);								//이펙트 아이디를 할당하자.
        // Effect IDs are 3 * slot + 0..2 in the weapon-effect registry, so slot 2 uses 6..8 and
        // fills all nine entries. Maces 3, 6 and 10 also register IDs 372, 373 and 337 in the main
        // registry. Numbers outside 1..11 register no effects.
        switch(p_iMaceNum)
        {
            case 1:
                CacheAniForMace(lc_iBaseID+0, 1, 14, "m01_eff_a_00%02d.png", "m01_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 5, "m01_eff_b_00%02d.png", "m01_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m01_eff_a_00%02d.png", "m01_eff_c", 1.0f/30.0f);
                break;
            case 2:
                CacheAniForMace(lc_iBaseID+0, 1, 19, "m02_eff_a_00%02d.png", "m02_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 19, "m02_eff_b_00%02d.png", "m02_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 20, "m02_eff_c_00%02d.png", "m02_eff_c", 1.0f/30.0f);
                break;
            case 3:
                CacheAniForMace(lc_iBaseID+0, 1, 20, "m03_eff_a_00%02d.png", "m03_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 19, "m03_eff_b_00%02d.png", "m03_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m03_eff_c_00%02d.png", "m03_eff_c", 1.0f/30.0f);
                // The extra ID is shared by every slot, so the first slot holding mace 3 registers
                // it and the others find it cached.
                CacheAni(372, 1, 40, "m03_eff_c_00%02d.png", "hero_tu", 1.0f/30.0f);
                break;
            case 4:
                CacheAniForMace(lc_iBaseID+0, 1, 10, "m04_eff_a_00%02d.png", "m04_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 0, "m04_eff_b.png", "m04_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m04_eff_a_00%02d.png", "m04_eff_c", 1.0f/30.0f);
                break;
            case 5:
                CacheAniForMace(lc_iBaseID+0, 1, 20, "m05_eff_a_00%02d.png", "m05_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 20, "m05_eff_b_00%02d.png", "m05_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m05_eff_a_00%02d.png", "m05_eff_c", 1.0f/30.0f);
                break;
            case 6:
                CacheAniForMace(lc_iBaseID+0, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m06_eff_a_00%02d.png", "m06_eff_c", 1.0f/30.0f);
                CacheAni(373, 1, 14, "m06_eff_a_00%02d.png", "hero_fire", 1.0f/30.0f);
                break;
            case 7:
                CacheAniForMace(lc_iBaseID+0, 1, 20, "m07_eff_a_00%02d.png", "m07_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "eff_explosion_b_00%02d.png", "m07_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m07_eff_a_00%02d.png", "m07_eff_c", 1.0f/30.0f);
                break;
            case 8:
                CacheAniForMace(lc_iBaseID+0, 1, 30, "m08_eff_a_00%02d.png", "m08_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "m08_eff_a_00%02d.png", "m08_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m08_eff_a_00%02d.png", "m08_eff_c", 1.0f/30.0f);
                break;
            case 9:
                CacheAniForMace(lc_iBaseID+0, 1, 40, "m09_eff_a_00%02d.png", "m09_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "m09_eff_a_00%02d.png", "m09_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m09_eff_a_00%02d.png", "m09_eff_c", 1.0f/30.0f);
                break;
            case 10:
                CacheAniForMace(lc_iBaseID+0, 1, 7, "m10_eff_a_00%02d.png", "m10_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 14, "m10_eff_b_00%02d.png", "m10_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m10_eff_c_00%02d.png", "m10_eff_c", 1.0f/30.0f);
                CacheAni(337, 1, 29, "m10_eff_c_00%02d.png", "m10_eff_poison", 1.0f/30.0f);
                break;
            case 11:
                CacheAniForMace(lc_iBaseID+0, 1, 25, "m11_eff_a_00%02d.png", "m11_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "eff_explosion_a_00%02d.png", "m11_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "m11_eff_a_00%02d.png", "m11_eff_c", 1.0f/30.0f);
                break;
        }
    }

    /**
     * Sword counterpart of PrecacheMaces: an empty slot uses sword 1, otherwise the equipped
     * item's number.
     */
    public void PrecacheSwords()
    {
        for(int lc_i=0; lc_i<3; lc_i++)
        {
            int lc_iItemNum = 0;
            long lc_dwItemID = m_pItemManager.EquipGetItem(lc_i);
            if(lc_dwItemID == 0L)
            {
                lc_iItemNum = 1;
            }
            else
            {
                lc_iItemNum = m_pItemManager.GetItemNum(lc_dwItemID);
            }

            PrecacheSword(lc_i, lc_iItemNum);
        }
    }

    public void PrecacheSword(int p_iIndex, int p_iSwordNum)
    {
        // Swords 2, 4, 6 and 10 use two sheets (s02_1 and s02_2 for sword 2); the others use one.
        switch(p_iSwordNum)
        {
            case 1:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
                break;
            case 2:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s02_1.plist");
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s02_2.plist");
                break;
            case 3:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s03_1.plist");
                break;
            case 4:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s04_1.plist");
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s04_2.plist");
                break;
            case 5:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s05_1.plist");
                break;
            case 6:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s06_1.plist");
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s06_2.plist");
                break;
            case 7:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s07_1.plist");
                break;
            case 8:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s08_1.plist");
                break;
            case 9:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s09_1.plist");
                break;
            case 10:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s10_1.plist");
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s10_2.plist");
                break;
            case 11:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s11_1.plist");
                break;
        }

        // Swords use the same IDs 391..405 as maces. Outside play kind 5, whichever weapon set is
        // cached first for a slot keeps those IDs.
        int lc_iBaseID = 391 + (5 * p_iIndex);					//special -> bash, wait, run(360~390)에 이은 아이디를 할당하자.
        String lc_pStr = String.format("s%02d_attack_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+0, 1, 10, lc_pStr, "m01_attack", 1.0f/30.0f);
        lc_pStr = String.format("s%02d_attack_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+1, 10, 1, lc_pStr, "m01_attack_dly", 1.0f/30.0f);
        lc_pStr = String.format("s%02d_dead_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+2, 1, 20, lc_pStr, "m01_dead", 1.0f/30.0f);
        lc_pStr = String.format("s%02d_wait_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+3, 1, 12, lc_pStr, "m01_wait", 1.0f/30.0f);
        lc_pStr = String.format("s%02d_walk_00%%02d.png", p_iSwordNum);
        CacheAni(lc_iBaseID+4, 1, 12, lc_pStr, "m01_walk", 1.0f/30.0f);

        lc_iBaseID = 0 + (3 * p_iIndex);								//이펙트 아이디를 할당하자.
        switch(p_iSwordNum)
        {
            case 1:
                // Swords 1..10 fill all three effect slots with eff_burn frames, using start 10
                // and max 1; only sword 11 has its own effect frames. Swords 2, 3, 4, 6 and 10
                // also register extra main-registry IDs: 377, 353, 378, 352, 357, 354, 355 and
                // 356.
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m01_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m01_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m01_eff_c", 1.0f/30.0f);
                break;
            case 2:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m02_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m02_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m02_eff_c", 1.0f/30.0f);
                CacheAni(377, 1, 0, "s02_arrow.png", "s02_arrow", 1.0f/30.0f);
                break;
            case 3:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m03_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m03_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m03_eff_c", 1.0f/30.0f);
                CacheAni(353, 1, 19, "s03_eff_b_00%02d.png", "s03_eff_b", 1.0f/30.0f);
                break;
            case 4:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m04_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m04_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m04_eff_c", 1.0f/30.0f);
                CacheAni(378, 1, 0, "s04_arrow.png", "s04_arrow", 1.0f/30.0f);
                CacheAni(352, 1, 15, "s04_gas_00%02d.png", "s04_gas", 1.0f/30.0f);
                CacheAni(357, 1, 29, "s04_eff_00%02d.png", "s04_eff", 1.0f/30.0f);
                break;
            case 5:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m05_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m05_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m05_eff_c", 1.0f/30.0f);
                break;
            case 6:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m06_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m06_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m06_eff_c", 1.0f/30.0f);
                CacheAni(354, 1, 19, "s06_eff_b_00%02d.png", "s06_eff_b", 1.0f/30.0f);
                break;
            case 7:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m07_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m07_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m07_eff_c", 1.0f/30.0f);
                break;
            case 8:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m08_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m08_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m08_eff_c", 1.0f/30.0f);
                break;
            case 9:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m09_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m09_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m09_eff_c", 1.0f/30.0f);
                break;
            case 10:
                CacheAniForMace(lc_iBaseID+0, 10, 1, "eff_burn_00%02d.png", "m10_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 10, 1, "eff_burn_00%02d.png", "m10_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 10, 1, "eff_burn_00%02d.png", "m10_eff_c", 1.0f/30.0f);
                CacheAni(355, 1, 20, "s10_eff_a_00%02d.png", "s10_eff_a", 1.0f/30.0f);
                CacheAni(356, 1, 20, "s10_eff_b_00%02d.png", "s10_eff_b", 1.0f/30.0f);
                break;
            case 11:
                CacheAniForMace(lc_iBaseID+0, 1, 20, "s11_eff_00%02d.png", "m11_eff_a", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+1, 1, 1, "s11_eff_00%02d.png", "m11_eff_b", 1.0f/30.0f);
                CacheAniForMace(lc_iBaseID+2, 1, 1, "s11_eff_00%02d.png", "m11_eff_c", 1.0f/30.0f);
                break;
        }
    }

    /**
     * Hero kind 0 loads the wagon sheet, IDs 5..7 and the common sounds of kind 16842754, the kind
     * CreateWagon uses. Other hero kinds precache the horse kind 34078732 instead, which
     * CreateFromCharInfo also restores as the wagon.
     */
    public void PrecacheWagon()
    {
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("w01.plist");

            CacheAni(5, 1, 20, "wagon_dead_00%02d.png", "wagon_dead", 1.0f/30.0f);
            CacheAni(6, 1, 1, "wagon_walk_00%02d.png", "wagon_wait", 1.0f/30.0f);
            CacheAni(7, 1, 12, "wagon_walk_00%02d.png", "wagon_walk", 2.0f/30.0f);

            sharedAppDelegate().m_pSoundManager.LoadCommonForChar(16842754L);
        }
        else
            sharedAppDelegate().PrecacheForChar(34078732L);
    }


	/**
	 * Reverses PrecacheForChar for one kind. It resets the kind's animation IDs, removes the
	 * frames listed in its frame sets, evicts its textures by file name, and asks the sound
	 * manager to release its DB sounds. Kinds without a case still get the sound release when they
	 * fall inside a DB range.
	 */
	public void UnloadForChar(long p_dwCharKindNum)
	{
		switch((int)p_dwCharKindNum)
		{
			case 0x02040001:		//E01
				UnloadAni(99);
				UnloadAni(100);
				UnloadAni(101);
				UnloadAni(102);

				// Frames are removed before the texture. removePlistFrame empties the set but does
				// not null the field, so in game kind 2 a later PrecacheForChar for this kind
				// still returns early until ResetPlist clears the fields.
				removePlistFrame(pl_e01_01);
				CCTextureCache.sharedTextureCache().removeTexture("e01_01.png");
				break;
			case 0x02040002:		//E02
				UnloadAni(103);
				UnloadAni(104);
				UnloadAni(105);
				UnloadAni(106);
				UnloadAni(381);

				removePlistFrame(pl_e02_01);
				removePlistFrame(pl_e02_02);

				CCTextureCache.sharedTextureCache().removeTexture("e02_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e02_02.png");
				break;
			case 0x02040003:		//E03
				UnloadAni(107);
				UnloadAni(108);
				UnloadAni(109);
				UnloadAni(110);

				removePlistFrame(pl_e03_01);
				CCTextureCache.sharedTextureCache().removeTexture("e03_01.png");
				break;
			case 0x02040004:		//E04
				UnloadAni(111);
				UnloadAni(112);
				UnloadAni(113);
				UnloadAni(114);

				removePlistFrame(pl_e04_01);
				removePlistFrame(pl_e04_02);
				CCTextureCache.sharedTextureCache().removeTexture("e04_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e04_02.png");
				break;
			case 0x02040005:		//E05
				UnloadAni(115);
				UnloadAni(116);
				UnloadAni(117);
				UnloadAni(118);

				removePlistFrame(pl_e05_01);
				CCTextureCache.sharedTextureCache().removeTexture("e05_01.png");
				break;
			case 0x02040006:		//E06
				UnloadAni(119);
				UnloadAni(120);
				UnloadAni(121);
				UnloadAni(122);
				UnloadAni(382);

				removePlistFrame(pl_e06_01);
				removePlistFrame(pl_e06_02);
				CCTextureCache.sharedTextureCache().removeTexture("e06_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e06_02.png");
				break;
			case 0x02040007:		//E07
				UnloadAni(123);
				UnloadAni(124);
				UnloadAni(125);
				UnloadAni(126);

				removePlistFrame(pl_e07_01);
				removePlistFrame(pl_e07_02);
				CCTextureCache.sharedTextureCache().removeTexture("e07_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e07_02.png");
				break;
			case 0x02040008:		//E08
				UnloadAni(127);
				UnloadAni(128);
				UnloadAni(129);
				UnloadAni(130);

				removePlistFrame(pl_e08_01);
				CCTextureCache.sharedTextureCache().removeTexture("e08_01.png");
				break;
			case 0x02040009:		//E09
				UnloadAni(131);
				UnloadAni(132);
				UnloadAni(133);
				UnloadAni(134);

				removePlistFrame(pl_e09_01);
				removePlistFrame(pl_e09_02);
				CCTextureCache.sharedTextureCache().removeTexture("e09_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e09_02.png");
				break;
			case 0x0204000a:		//E10
				UnloadAni(135);
				UnloadAni(136);
				UnloadAni(137);
				UnloadAni(138);
				UnloadAni(320);
				UnloadAni(383);

				removePlistFrame(pl_e10_01);
				removePlistFrame(pl_e10_02);
				CCTextureCache.sharedTextureCache().removeTexture("e10_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e10_02.png");
				break;
			case 0x0204000b:		//E11
				UnloadAni(139);
				UnloadAni(140);
				UnloadAni(141);
				UnloadAni(142);

				removePlistFrame(pl_e11_01);
				CCTextureCache.sharedTextureCache().removeTexture("e11_01.png");
				break;
			case 0x0204000c:		//E12
				UnloadAni(143);
				UnloadAni(144);
				UnloadAni(145);
				UnloadAni(146);

				removePlistFrame(pl_e12_01);
				removePlistFrame(pl_e12_02);
				CCTextureCache.sharedTextureCache().removeTexture("e12_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e12_02.png");
				break;
			case 0x0204000d:		//E13
				UnloadAni(147);
				UnloadAni(148);
				UnloadAni(149);
				UnloadAni(150);

				removePlistFrame(pl_e13_01);
				CCTextureCache.sharedTextureCache().removeTexture("e13_01.png");
				break;
			case 0x0204000e:		//E14
				UnloadAni(151);
				UnloadAni(152);
				UnloadAni(153);
				UnloadAni(154);
				UnloadAni(326);
				UnloadAni(384);

				removePlistFrame(pl_e14_01);
				removePlistFrame(pl_e14_02);
				CCTextureCache.sharedTextureCache().removeTexture("e14_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e14_02.png");
				break;
			case 0x0204000f:		//E15
				UnloadAni(155);
				UnloadAni(156);
				UnloadAni(157);
				UnloadAni(158);

				removePlistFrame(pl_e15_01);
				removePlistFrame(pl_e15_02);
				CCTextureCache.sharedTextureCache().removeTexture("e15_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e15_02.png");
				break;
			case 0x02040010:		//E16
				UnloadAni(159);
				UnloadAni(160);
				UnloadAni(161);
				UnloadAni(162);

				removePlistFrame(pl_e16_01);
				removePlistFrame(pl_e16_02);
				CCTextureCache.sharedTextureCache().removeTexture("e16_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e16_02.png");
				break;
			case 0x02040011:		//E17
				UnloadAni(163);
				UnloadAni(164);
				UnloadAni(165);
				UnloadAni(166);

				removePlistFrame(pl_e17_01);
				CCTextureCache.sharedTextureCache().removeTexture("e17_01.png");
				break;
			case 0x02040012:		//E18
				UnloadAni(167);
				UnloadAni(168);
				UnloadAni(169);
				UnloadAni(170);
				UnloadAni(385);

				removePlistFrame(pl_e18_01);
				removePlistFrame(pl_e18_02);
				CCTextureCache.sharedTextureCache().removeTexture("e18_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e18_02.png");
				break;
			case 0x02040013:		//E19
				UnloadAni(171);
				UnloadAni(172);
				UnloadAni(173);
				UnloadAni(174);

				removePlistFrame(pl_e19_01);
				removePlistFrame(pl_e19_02);
				CCTextureCache.sharedTextureCache().removeTexture("e19_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e19_02.png");
				break;
			case 0x02040014:		//E20
				UnloadAni(175);
				UnloadAni(176);
				UnloadAni(177);
				UnloadAni(178);

				removePlistFrame(pl_e20_01);
				removePlistFrame(pl_e20_02);
				CCTextureCache.sharedTextureCache().removeTexture("e20_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e20_02.png");
				break;
			case 0x02040015:		//E21
				UnloadAni(179);
				UnloadAni(180);
				UnloadAni(181);
				UnloadAni(182);

				removePlistFrame(pl_e21_01);
				CCTextureCache.sharedTextureCache().removeTexture("e21_01.png");
				break;
			case 0x02040016:		//E22
				UnloadAni(183);
				UnloadAni(184);
				UnloadAni(185);
				UnloadAni(186);
				UnloadAni(406);

				removePlistFrame(pl_e22_01);
				removePlistFrame(pl_e22_02);
				CCTextureCache.sharedTextureCache().removeTexture("e22_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e22_02.png");
				break;
			case 0x02040017:		//E23
				UnloadAni(187);
				UnloadAni(188);
				UnloadAni(189);
				UnloadAni(190);

				removePlistFrame(pl_e23_01);
				CCTextureCache.sharedTextureCache().removeTexture("e23_01.png");
				break;
			case 0x02040018:		//E24
				UnloadAni(191);
				UnloadAni(192);
				UnloadAni(193);
				UnloadAni(194);

				removePlistFrame(pl_e24_01);
				removePlistFrame(pl_e24_02);
				CCTextureCache.sharedTextureCache().removeTexture("e24_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e24_02.png");
				break;
			case 0x02040019:		//E25
				UnloadAni(195);
				UnloadAni(196);
				UnloadAni(197);
				UnloadAni(198);

				removePlistFrame(pl_e25_01);
				CCTextureCache.sharedTextureCache().removeTexture("e25_01.png");
				break;
			case 0x0204001a:		//E26
				UnloadAni(199);
				UnloadAni(200);
				UnloadAni(201);
				UnloadAni(202);
				UnloadAni(407);

				removePlistFrame(pl_e26_01);
				removePlistFrame(pl_e26_02);
				CCTextureCache.sharedTextureCache().removeTexture("e26_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e26_02.png");
				break;
			case 0x0204001b:		//E27
				UnloadAni(203);
				UnloadAni(204);
				UnloadAni(205);
				UnloadAni(206);

				removePlistFrame(pl_e27_01);
				removePlistFrame(pl_e27_02);
				CCTextureCache.sharedTextureCache().removeTexture("e27_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e27_02.png");
				break;
			case 0x0204001c:		//E28
				UnloadAni(207);
				UnloadAni(208);
				UnloadAni(209);
				UnloadAni(210);

				removePlistFrame(pl_e28_01);
				removePlistFrame(pl_e28_02);
				CCTextureCache.sharedTextureCache().removeTexture("e28_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e28_02.png");
				break;
			case 0x0204001d:		//E29
				UnloadAni(211);
				UnloadAni(212);
				UnloadAni(213);
				UnloadAni(214);

				removePlistFrame(pl_e29_01);
				CCTextureCache.sharedTextureCache().removeTexture("e29_01.png");
				break;
			case 0x0204001e:		//E30
				UnloadAni(215);
				UnloadAni(216);
				UnloadAni(217);
				UnloadAni(218);
				UnloadAni(411);
				UnloadAni(408);

				removePlistFrame(pl_e30_01);
				removePlistFrame(pl_e30_02);
				CCTextureCache.sharedTextureCache().removeTexture("e30_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e30_02.png");
				break;
				
			case 0x0204001f:		//E31
				UnloadAni(219);
				UnloadAni(220);
				UnloadAni(221);
				UnloadAni(222);

				removePlistFrame(pl_e31_01);
				removePlistFrame(pl_e31_02);
				CCTextureCache.sharedTextureCache().removeTexture("e31_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e31_02.png");
				break;
				
			
			case 0x02040020:		//E32
				UnloadAni(223);
				UnloadAni(224);
				UnloadAni(225);
				UnloadAni(226);

				removePlistFrame(pl_e32_01);
				removePlistFrame(pl_e32_02);
				CCTextureCache.sharedTextureCache().removeTexture("e32_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e32_02.png");
				break;
				
			case 0x02040021:		//E33
				UnloadAni(227);
				UnloadAni(228);
				UnloadAni(229);
				UnloadAni(230);

				removePlistFrame(pl_e33_01);
				removePlistFrame(pl_e33_02);
				CCTextureCache.sharedTextureCache().removeTexture("e33_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e33_02.png");
				break;
				
			case 0x02040022:		//E34
				UnloadAni(231);
				UnloadAni(232);
				UnloadAni(233);
				UnloadAni(234);
				UnloadAni(412);
				UnloadAni(409);

				removePlistFrame(pl_e34_01);
				removePlistFrame(pl_e34_02);
				CCTextureCache.sharedTextureCache().removeTexture("e34_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e34_02.png");
				break;
				
			case 0x02040023:		//E35
				UnloadAni(235);
				UnloadAni(236);
				UnloadAni(237);
				UnloadAni(238);

				removePlistFrame(pl_e35_01);
				CCTextureCache.sharedTextureCache().removeTexture("e35_01.png");
				break;
				
			case 0x02040024:		//E36
				UnloadAni(239);
				UnloadAni(240);
				UnloadAni(241);
				UnloadAni(242);

				removePlistFrame(pl_e36_01);
				CCTextureCache.sharedTextureCache().removeTexture("e36_01.png");
				break;
				
			case 0x02040025:		//E37
				UnloadAni(243);
				UnloadAni(244);
				UnloadAni(245);
				UnloadAni(246);

				removePlistFrame(pl_e37_01);
				CCTextureCache.sharedTextureCache().removeTexture("e37_01.png");
				break;
				
				
			case 0x02040026:		//E38
				UnloadAni(247);
				UnloadAni(248);
				UnloadAni(249);
				UnloadAni(250);
				UnloadAni(410);

				removePlistFrame(pl_e38_01);
				CCTextureCache.sharedTextureCache().removeTexture("e38_01.png");
				break;
				
			case 0x02040027:		//E39
				UnloadAni(251);
				UnloadAni(252);
				UnloadAni(253);
				UnloadAni(254);

				removePlistFrame(pl_e39_01);
				removePlistFrame(pl_e39_02);
				CCTextureCache.sharedTextureCache().removeTexture("e39_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e39_02.png");
				break;
				
			case 0x02040028:		//E40
				UnloadAni(255);
				UnloadAni(256);
				UnloadAni(257);
				UnloadAni(258);

				removePlistFrame(pl_e40_01);
				removePlistFrame(pl_e40_02);
				CCTextureCache.sharedTextureCache().removeTexture("e40_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e40_02.png");
				break;
				
			case 0x02080001:		//B01
				UnloadAni(259);
				UnloadAni(260);
				UnloadAni(261);
				UnloadAni(262);
				UnloadAni(263);
				UnloadAni(319);

				removePlistFrame(pl_b01_01);
				CCTextureCache.sharedTextureCache().removeTexture("b01_01.png");
				break;
			case 0x02080002:		//B02
				UnloadAni(264);
				UnloadAni(265);
				UnloadAni(266);
				UnloadAni(267);
				UnloadAni(268);
				UnloadAni(331);
				UnloadAni(368);
				UnloadAni(369);

				removePlistFrame(pl_b02_01);
				removePlistFrame(pl_b02_02);
				CCTextureCache.sharedTextureCache().removeTexture("b02_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("b02_02.png");
				break;
			case 0x02080003:		//B03
				UnloadAni(269);
				UnloadAni(270);
				UnloadAni(271);
				UnloadAni(272);
				UnloadAni(273);

				removePlistFrame(pl_b03_01);
				CCTextureCache.sharedTextureCache().removeTexture("b03_01.png");
				break;
			case 0x02080004:		//B04
				UnloadAni(274);
				UnloadAni(275);
				UnloadAni(276);
				UnloadAni(277);
				UnloadAni(278);
				UnloadAni(330);

				removePlistFrame(pl_b04_01);
				removePlistFrame(pl_b04_02);
				CCTextureCache.sharedTextureCache().removeTexture("b04_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("b04_02.png");
				break;
			case 0x02080005:		//B05
				UnloadAni(279);
				UnloadAni(280);
				UnloadAni(281);
				UnloadAni(282);
				UnloadAni(283);

				removePlistFrame(pl_b05_01);
				CCTextureCache.sharedTextureCache().removeTexture("b05_01.png");
				break;
			case 0x02080006:		//B06
				UnloadAni(284);
				UnloadAni(285);
				UnloadAni(286);
				UnloadAni(287);
				UnloadAni(288);

				removePlistFrame(pl_b06_01);
				CCTextureCache.sharedTextureCache().removeTexture("b06_01.png");
				break;
			case 0x02080007:		//B07
				UnloadAni(289);
				UnloadAni(290);
				UnloadAni(291);
				UnloadAni(292);
				UnloadAni(293);
				UnloadAni(332);
				UnloadAni(386);

				removePlistFrame(pl_b07_01);
				CCTextureCache.sharedTextureCache().removeTexture("b07_01.png");
				break;				
			case 0x02080008:		//B08
				UnloadAni(294);
				UnloadAni(295);
				UnloadAni(296);
				UnloadAni(297);
				UnloadAni(298);
				UnloadAni(333);

				removePlistFrame(pl_b08_01);
				CCTextureCache.sharedTextureCache().removeTexture("b08_01.png");
				break;
			case 0x02080009:		//B09
				UnloadAni(299);
				UnloadAni(300);
				UnloadAni(301);
				UnloadAni(302);
				UnloadAni(303);
				UnloadAni(334);
				UnloadAni(387);

				removePlistFrame(pl_b09_01);
				CCTextureCache.sharedTextureCache().removeTexture("b09_01.png");
				break;	
				
			case 0x0208000a:		//B10
				UnloadAni(304);
				UnloadAni(305);
				UnloadAni(306);
				UnloadAni(307);
				UnloadAni(308);
				UnloadAni(388);
				UnloadAni(341);

				removePlistFrame(pl_b10_01);
				removePlistFrame(pl_b10_02);
				CCTextureCache.sharedTextureCache().removeTexture("b10_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("b10_02.png");
				break;

			case 0x0208000b:		//eff_e_base
				UnloadAni(338);
				UnloadAni(339);
				UnloadAni(340);
				

				removePlistFrame(pl_eff_e_base);
				removePlistFrame(pl_enemybase);
				CCTextureCache.sharedTextureCache().removeTexture("eff_e_base.png");
				CCTextureCache.sharedTextureCache().removeTexture("enemybase.png");
				break;
				
			// The horse keeps no frame set, so only its animations and texture are released here;
			// no frames are removed.
			case 0x0208000c:		//woodhorse
				UnloadAni(309);
				UnloadAni(310);
				UnloadAni(311);
				UnloadAni(312);
				UnloadAni(313);
				UnloadAni(314);
				UnloadAni(315);
				UnloadAni(358);
				CCTextureCache.sharedTextureCache().removeTexture("woodhorse.png");
				break;

			// Kind 0x0208000D releases hero-2 IDs 8..27, sword IDs 415..419 and effect 351, plus
			// three textures; no frames are removed.
			case 0x0208000d:		//character
				UnloadAni(8);
				UnloadAni(9);
				UnloadAni(10);
				UnloadAni(11);
				UnloadAni(12);
				UnloadAni(13);
				UnloadAni(14);
				UnloadAni(15);
				UnloadAni(16);
				UnloadAni(17);
				UnloadAni(18);
				UnloadAni(19);
				UnloadAni(20);
				UnloadAni(21);
				UnloadAni(22);
				UnloadAni(23);
				UnloadAni(24);
				UnloadAni(25);
				UnloadAni(26);
				UnloadAni(27);
				
				UnloadAni(415);
				UnloadAni(416);
				UnloadAni(417);
				UnloadAni(418);
				UnloadAni(419);
				UnloadAni(351);
				
				CCTextureCache.sharedTextureCache().removeTexture("d_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("d_02.png");
				CCTextureCache.sharedTextureCache().removeTexture("s01_1.png");
				break;
				
			default:
				break;
		}
    	
 		// DB row mapping matches PrecacheForChar: 105 + offset for the first enemy range, the same
 		// with a further -20 for the second, and 125 + offset for 0x02080001..0x0208000D, the last
 		// being row 137.
 		DBInfo 		lc_pDBI			= null;

		if(p_dwCharKindNum >= 0x02040001 && p_dwCharKindNum <= 0x02040014)
		{	
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum - 0x02040001) + 105);
		}
		else if(p_dwCharKindNum >= 0x02040015 && p_dwCharKindNum <= 0x02040028)
		{	
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum - 0x02040001 - 20) + 105);
		}
		else if(p_dwCharKindNum >= 0x02080001 && p_dwCharKindNum <= 0x0208000d)
		{
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum - 0x02080001) + 125);
		}

		if(lc_pDBI != null)
	    {
			// Only positive sound IDs are passed on for release.
			if(lc_pDBI.m_iSndAtk1 > 0)  sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndAtk1);
			if(lc_pDBI.m_iSndAtk2 > 0)  sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndAtk2);
			if(lc_pDBI.m_iSndSk1 > 0)	sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndSk1);
			if(lc_pDBI.m_iSndSk2 > 0)	sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndSk2);
			if(lc_pDBI.m_iSndDead > 0)  sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndDead);
	     }		
	}


	/**
	 * Evicts the textures for a kind without touching animations, frames or sounds, and always
	 * returns true. Its texture names are listed independently of UnloadForChar's, so a change to
	 * one list does not carry over to the other.
	 */
	public boolean UnloadConfirmForChar(long p_dwCharKindNum){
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
			CCTextureCache.sharedTextureCache().removeTexture("b09_01.png");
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
	 * Resets the animation registered under p_iID when the registry returns one; IDs with no entry
	 * are ignored.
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
	 * Switches the director to a new scene chosen by kind: 0 loading, 1 main menu, 2 game, 3 stage
	 * select, 4 unit upgrade, 5 second loading, 6 opening, 7 ending, 8 login, 9 ranking, 10
	 * achievements, 11 dark ending. The previous scene's ProcBeforeReplace always runs first, and
	 * kind 2 also lets the data controller drop its parser.
	 */
	public void ReplaceScene(int p_iKind){
		if(m_pLastScene!=null){
			m_pLastScene.ProcBeforeReplace();
			m_pLastScene=null;
		}
		switch(p_iKind){
		case 0 : m_pLastScene=new LoadingScene(); break;
		case 1 : m_pLastScene=new MainMenuScene(); break;
		case 2 : {
				if(m_pDataController!=null){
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
		// iLastLayer remembers the previous kind, but a current kind of 0 is never copied into it,
		// so leaving the loading scene keeps the older value.
		if(sharedAppDelegate().g_GI.iCurLayer!=0) sharedAppDelegate().g_GI.iLastLayer=sharedAppDelegate().g_GI.iCurLayer;
		sharedAppDelegate().g_GI.iCurLayer=p_iKind;
		CCDirector.sharedDirector().replaceScene(m_pLastScene);
	}

	/**
	 * Loads the five sound IDs of one DB row, skipping a missing row and non-positive IDs.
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
	 * Maps the device locale's language to iLanguageKind. Every path ends in one of the four
	 * branches, and the message switches elsewhere in this class choose their text by these same
	 * numbers.
	 */
	public void CheckLanguage(){
		sharedAppDelegate().g_GI.iLanguageKind=1;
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
	 * Sets the reference values: skill caps without the raised limits, then the logical screen
	 * size and scale, then a gem count for each of the 41 achievement indexes 0..40.
	 */
	public void DefineReferValue(){
        DefineMaxValue(false);
        SetCalcScreen();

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
	 * Fills the skill level caps per hero kind: hero kind 0 sets indexes 0..23, and other kinds
	 * set 0..24. With p_bLevel2Allow, selected caps rise to 99 and index 0 rises to 999; which
	 * indexes are raised differs between the kinds.
	 */
	public void DefineMaxValue(boolean p_bLevel2Allow){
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
    		// The raised caps apply on top of the normal ones, so the normal values must be
    		// written first, as they are here.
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

	// Saved info
	// Library
	// Scene
	// Manager

	public void ResetForNewGame() {
		// Initialize CurInfo
		sharedAppDelegate().g_GI.iCurGold = 0;
		sharedAppDelegate().g_GI.iCurExp = 0;
		sharedAppDelegate().g_GI.dwPlaySec = 0;
		sharedAppDelegate().g_GI.iCastle50Mode = 0;
		sharedAppDelegate().g_GI.iLevel2Allow = 0;
		// Each tracked value has a ten-entry check array produced by CalcForHack. It must be
		// recomputed after every change, or the next CheckHack reports a mismatch. Here gold and
		// experience start at 0 with matching arrays.
		CalcForHack(sharedAppDelegate().g_GI.iCurGold, sharedAppDelegate().g_GI.iGoldForCalc);
		CalcForHack(sharedAppDelegate().g_GI.iCurExp, sharedAppDelegate().g_GI.iExpForCalc);
		int i;
		for (i = 0; i < 25; i++)					// skill levels
			sharedAppDelegate().g_GI.iSkillLevelCur[i] = 0;
		// All 25 skills reset to 0 except skill 0, which starts at level 1; unit index 0 starts at
		// level 1 and the other eight at 0.
		sharedAppDelegate().g_GI.iSkillLevelCur[0] = 1;
		for (i = 1; i <= 9; i++) {						// unit level
			sharedAppDelegate().g_GI.iUnitLevel[i-1] = 0;
		}
		sharedAppDelegate().g_GI.iUnitLevel[0] = 1;
		for (i = 0; i < 120; i++) {
			// All 120 stages get -1 stars and zero time, then stage 0 alone is set to 0, which
			// sets it apart from the others.
			sharedAppDelegate().g_GI.iStageStar[i] = -1;
			sharedAppDelegate().g_GI.iStagePlaySec[i] = 0;
		}
		sharedAppDelegate().g_GI.iStageStar[0] = 0;
		for (i = 0; i < 100; i++) {
			sharedAppDelegate().g_GI.dwInven[i] = 0;
		}
		for (i = 0; i < 6; i++) {
			sharedAppDelegate().g_GI.dwEquip[i] = 0;
		}
		for (i = 0; i < 10; i++)
			sharedAppDelegate().g_GI.iTutorialState[i] = 0;
		for (i = 0; i < 999; i++)
			sharedAppDelegate().g_GI.cNeedSkillUp[i] = 0;
		// DefineMaxValue.
		DefineMaxValue(false);
		// Set some items.
		DefaultItem();
	}

	// Functions for DB.
	public void ReadyDBManager() {
		// Creates the DB manager and clears the download flags. ManagerAlloc does not create this
		// manager, so this has to run before any DB lookup.
		m_pDBManager = new DBManager();
		m_pDBManager.Initialize();
		
		sharedAppDelegate().g_GI.bDownloadDB = false;	// Download DB Flag.
		sharedAppDelegate().g_GI.iDownloadDBNum = 0;	// Download DB Number.
	}

	/**
	 * Creates the data controller and runs both parse calls; InitAfterDB runs this before
	 * ManagerAlloc.
	 */
	public void StartLoadDB() {
		m_pDataController = new DataController();
		m_pDataController.parse();
		m_pDataController.parseS();
	}

	/**
	 * Equips the first item of the hero kind's weapon family in equip slot 0, using the family
	 * constants as given. Needs the item manager, so it must run after ManagerAlloc.
	 */
	public void DefaultItem() {
		// Equip the default weapon for the hero kind.
		if(sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			long dwItemID = sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0L, 1L);
			sharedAppDelegate().m_pItemManager.EquipAddItem(0, dwItemID);
		}
		else
		{
			long dwItemID = sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0L, 1L);
			sharedAppDelegate().m_pItemManager.EquipAddItem(0, dwItemID);
		}
	}

	/**
	 * Creates and initializes every manager except the DB manager and the data controller, in a
	 * fixed order ending with the game, stage and sound managers. The registry sizes are 420
	 * animations and 9 weapon effects.
	 */
	public void ManagerAlloc() {
		m_pAniManager = new AniManager();
		m_pAniManager.Initialize(420);
		m_pAniManagerForMace = new AniManager();
		m_pAniManagerForMace.Initialize(9);
		m_pCharManager = new CharManager();
		m_pCharManager.Initialize();
		m_pObjManager = new ObjManager();
		m_pObjManager.Initialize();
		m_pTileManager = new TileManager();
		m_pTileManager.Initialize();
		m_pUIManager = new UIManager();
		m_pUIManager.Initialize();
		m_pItemManager = new ItemManager();
		m_pItemManager.Initialize();
		m_pGameManager = new GameManager();
		m_pGameManager.Initialize();
		m_pStageManager = new StageManager();
		m_pStageManager.Initialize();
		m_pSoundManager = new SoundManager();
		m_pSoundManager.Initialize();
	}

	/**
	 * Resets the UI manager, then drops every manager reference, including the DB manager and the
	 * data controller. Nothing manager-based works again until InitBeforeDB and InitAfterDB run.
	 */
	public void ManagerRelease() {
		if(m_pUIManager != null)
			m_pUIManager.ResetAll();
		
		m_pAniManager = null;
		m_pAniManagerForMace = null;
		m_pCharManager = null;
		m_pObjManager = null;
		m_pTileManager = null;
		m_pUIManager = null;
		m_pDBManager = null;
		m_pItemManager = null;
		m_pGameManager = null;
		m_pStageManager = null;
		m_pSoundManager = null;
		m_pDataController = null;
	}

	/**
	 * One-time reset. It defines the reference values, nulls every manager reference, increments
	 * the launch count, and sets a long list of g_GI defaults. Because the managers are nulled
	 * here, InitBeforeDB and InitAfterDB must follow before any manager is used.
	 */
	public void InitJustOne() {
		DefineReferValue();
		// Manager
		m_pAniManager = null;
		m_pAniManagerForMace = null;
		m_pCharManager = null;
		m_pObjManager = null;
		m_pTileManager = null;
		m_pUIManager = null;
		m_pDBManager = null;
		m_pItemManager = null;
		m_pGameManager = null;
		m_pStageManager = null;
		m_pSoundManager = null;
		m_pDataController = null;
		
		// Counts launches in the persistent info, so g_GISaved, created in Initialize, must
		// already exist.
		g_GISaved.Info.iCountExecute ++;
		
		sharedAppDelegate().g_GI.gkGameKind = 0;
		sharedAppDelegate().g_GI.bDoNotSaveForce = false;
		sharedAppDelegate().g_GI.fScaleAll = 1.f;
		sharedAppDelegate().g_GI.fDBVer = 0.f;
		sharedAppDelegate().g_GI.fDBVerStage = 0.f;
		sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
		sharedAppDelegate().g_GI.iClearFirst = 0;
		sharedAppDelegate().g_GI.bMemoryWarningAlert = false;
		sharedAppDelegate().g_GI.bInfoMsg = false;
		
		sharedAppDelegate().g_GI.bNeedSaveToFile = false;
		sharedAppDelegate().g_GI.fSVVScaleMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVStatBaseVal = 0.f;
		sharedAppDelegate().g_GI.fSVVStatMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVExpMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVBossHPMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVBoss10HPMulVal = 0.f;
		sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal = 0.f;
		

		sharedAppDelegate().g_GI.bSVVNeedReset = false;
		sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = false;
		sharedAppDelegate().g_GI.iSaveVersion = 0;
		sharedAppDelegate().g_GI.iSortKind = 0;
		
		sharedAppDelegate().g_GI.iIAPMode = 0;
		sharedAppDelegate().g_GI.iIAPKind = 0;
		sharedAppDelegate().g_GI.iGemItemKind = 0;
		sharedAppDelegate().g_GI.iSelSIEKind = 4;
		sharedAppDelegate().g_GI.iSelForUpgrade = -1;
		sharedAppDelegate().g_GI.iBackupMace01ID = -1;
		sharedAppDelegate().g_GI.iBackupMace02ID = -1;
		sharedAppDelegate().g_GI.iBackupMace03ID = -1;
		sharedAppDelegate().g_GI.fBackupWagonX = 0.0f;
		
		sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 0;
		sharedAppDelegate().g_GI.fShopEffTime_Upgrade = 0;
		sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade = 0;
		sharedAppDelegate().g_GI.iShopEffMode_Stone = 0;
		sharedAppDelegate().g_GI.fShopEffTime_Stone = 0;
		sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 0;
		sharedAppDelegate().g_GI.fShopEffTime_Rebirth = 0;
		sharedAppDelegate().g_GI.iShopEffMode_Gold = 0;
		sharedAppDelegate().g_GI.fShopEffTime_Gold = 0;
		
		sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		sharedAppDelegate().g_GI.iScrollMaxRank = 0;
		sharedAppDelegate().g_GI.iScrollLayerYAchieve = 0;
		sharedAppDelegate().g_GI.iScrollMaxAchieve = 0;
		
		sharedAppDelegate().g_GI.iSVVUserID = -1;
		sharedAppDelegate().g_GI.iSVVKill1st = 0;
		sharedAppDelegate().g_GI.iSVVUsersCount = 0;
		sharedAppDelegate().g_GI.iSVVMyScoreWave = 0;
		sharedAppDelegate().g_GI.iSVVMyScoreKill = 0;
		sharedAppDelegate().g_GI.iSVVMyScoreGold = 0;
		sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = 0;
		sharedAppDelegate().g_GI.iSVVMyRank = -1;
		sharedAppDelegate().g_GI.hkSVVMyRankKind = 3;
		sharedAppDelegate().g_GI.szSVVMyNick = null;
		for(int i=0; i<10; i++)
			sharedAppDelegate().g_GI.iSVVKillTen[i] = 0;

		sharedAppDelegate().g_GI.iSVVLastScoreWave = 0;
		sharedAppDelegate().g_GI.iSVVLastScoreKill = 0;
		sharedAppDelegate().g_GI.iSVVLastScoreGold = 0;
		sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = 0;
		sharedAppDelegate().g_GI.iCurLocalRank = -1;
		sharedAppDelegate().g_GI.iCurGlobalRank = -1;
		sharedAppDelegate().g_GI.iNeedShowAchieveLayer = 0;
		
		sharedAppDelegate().g_GI.iSVVWavePreCnt = 30;
		sharedAppDelegate().g_GI.iSVVWaveLoopCnt = 20;
		sharedAppDelegate().g_GI.iNeedApplyEditOrientation = 0;
		
		sharedAppDelegate().g_GI.iSVVScoreWaveForShow = 0;
		sharedAppDelegate().g_GI.iSVVScoreKillForShow = 0;
		sharedAppDelegate().g_GI.iSVVScoreGoldForShow = 0;
		sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow = 0;
		sharedAppDelegate().g_GI.iSVVLocalRankForShow = 0;
		sharedAppDelegate().g_GI.szSVVNickForShow = null;
		
		sharedAppDelegate().g_GI.fTimeMul = 1.0f;
		sharedAppDelegate().g_GI.bFBLogin = false;
		sharedAppDelegate().g_GI.iHitOrder = 0;
		sharedAppDelegate().g_GI.iJumpCoinSnd = 0;
		sharedAppDelegate().g_GI.iNeedShowTileCnt = 0;
		sharedAppDelegate().g_GI.bDownloading = false;
		
		sharedAppDelegate().g_GI.bDarkdogEvent = false;
		sharedAppDelegate().g_GI.bDDEndingNeedKill = false;
		
		sharedAppDelegate().g_GI.bNeedUpdateFBScore = false;
		
		sharedAppDelegate().g_GI.bBossEvent = false;
		sharedAppDelegate().g_GI.fBossEventTick = -1.0f;
		sharedAppDelegate().g_GI.fBtnDnPastTick = 0.0f;
		
		sharedAppDelegate().g_GI.iHitSndCnt = 0;
		sharedAppDelegate().g_GI.iHitMetalSndCnt = 0;
		sharedAppDelegate().g_GI.iJumpHeart = 0;
		sharedAppDelegate().g_GI.iJumpRestartX = 0;
		sharedAppDelegate().g_GI.fJumpScrollStart = 0.0f;
		
		sharedAppDelegate().g_GI.iGemFromServer = 0;
		sharedAppDelegate().g_GI.iGemFromServerDisp = 0;
		sharedAppDelegate().g_GI.iLastSkillUpNum[0] = -1;
		sharedAppDelegate().g_GI.iLastSkillUpNum[1] = -1;
		sharedAppDelegate().g_GI.iLastSkillUpNum[2] = -1;
		
		sharedAppDelegate().g_GI.iSndHorse = 0;
		
		for(int i=0; i<20; i++)
			sharedAppDelegate().g_GI.iSndMace[i] = 0;

		// loading random
		for(int i=0; i<12; i++)
		{
			boolean lc_bEqual;
			// Builds a random order of the twelve loading entries. Each slot draws 0..11; when a
			// draw equals an earlier slot, i steps back and the loop redraws the same slot. The
			// result is a permutation of 0..11 (for example 7, 2, 11, ...), and later slots need
			// more draws on average.
			sharedAppDelegate().g_GI.iLoading[i] = ((int)(Math.random() * 10000)) % 12;
			do
			{
				lc_bEqual = false;
				for(int j=i-1; j>=0; j--)
				{
					if(sharedAppDelegate().g_GI.iLoading[i] == sharedAppDelegate().g_GI.iLoading[j])
					{
						lc_bEqual = true;
						break;
					}
				}
				if(lc_bEqual)
					i --;	// try again
			}while(lc_bEqual);
		}
		sharedAppDelegate().g_GI.iLoadingCur = 0;
	}

	/**
	 * Clears the current layer and creates the DB manager; it must come before InitAfterDB.
	 */
	public void InitBeforeDB() {
		m_pCurLayer = null;
		ReadyDBManager();
	}

	/**
	 * Resets the ID counter, loads the DB, creates the managers, starts a new game and applies the
	 * debug settings, in that order. ResetForNewGame and DebugSuperModeSetting both need the item
	 * manager from ManagerAlloc.
	 */
	public void InitAfterDB() {
		sharedAppDelegate().g_GI.iIDCount = 0;
		
		StartLoadDB();
		ManagerAlloc();
		ResetForNewGame();
		DebugSuperModeSetting();
	}

	/**
	 * When not resetting, lets the last scene clean up first, then drops every manager.
	 * m_pLastScene must be set in that case.
	 */
	public void EndProc(boolean p_bForReset) {
		if(!p_bForReset)
			m_pLastScene.ProcBeforeReplace();
		ManagerRelease();
	}

	/**
	 * With bDebugSuperMode set, raises skill 12 to level 8 and adds items 1..10 of the first
	 * weapon family to the inventory.
	 */
	public void DebugSuperModeSetting() {
		if(sharedAppDelegate().g_GI.bDebugSuperMode)
		{
			sharedAppDelegate().g_GI.iSkillLevelCur[12] = 8;
		
			for(int i=0; i<10; i++)
			{
				long dwItemID = m_pItemManager.GetItemID(16777216L, 0L, i+1);
				m_pItemManager.InvenAddItem(-1, dwItemID);
			}
		}
	}

	// Other functions.
	public long DecodeData(char[] buff, int nSize) {
		// Adds the character codes of the first nSize entries, modulo 0xfffff000, and returns the
		// total. The buffer must hold at least nSize entries. For the two characters A and B the
		// result is 65 + 66 = 131.
		long ulVal = 0, ulCnt;
		for (ulCnt = 0; ulCnt < nSize; ulCnt++) {
			char cVal = (char)buff[(int)ulCnt];
			ulVal = (ulVal + cVal ) % 0xfffff000;
		}
		return ulVal;
	}

	/**
	 * Reads a fixed number of characters from each of two bundled DB asset files, sums them with
	 * DecodeData and compares each sum with a stored constant. Returns false when either sum
	 * differs, an asset is missing or reading throws.
	 */
	public boolean DBInfoCheckSum() {
		boolean bCheckSum = true;

		try {
		    int nSize0 = 190598;
		    String szFileName;
		    long checkSum0;
		    int nCheckSum0 = 0x0d04;
		    int nSize1 = 239175;
		    long checkSum1;
		    int nCheckSum1 = 0x4d;
		    
			// Read Definition DB Value
			szFileName = "pdw_db.xml";
			BufferedReader in = new BufferedReader(new InputStreamReader(m_Galrovio.getAssets().open(szFileName)));
			
		    char[] buffer = new char[nSize0];
		    // One read call fills the buffer. If fewer characters arrive, the remaining entries
		    // stay 0 and add nothing to the sum.
		    in.read(buffer, 0, nSize0);
		    checkSum0 = DecodeData(buffer, nSize0);
		    in.close();
		    buffer = null;
			if (checkSum0 != nCheckSum0)
				bCheckSum = false;
			
			szFileName = "pdw_db_stage.xml";
			in = new BufferedReader(new InputStreamReader(m_Galrovio.getAssets().open(szFileName)));
			
			buffer = new char[nSize1];
			in.read(buffer, 0, nSize1);
			checkSum1 = DecodeData(buffer, nSize1);
			in.close();
			buffer = null;
			if (checkSum1 != nCheckSum1)
				bCheckSum = false;
		} catch (FileNotFoundException e) {
			bCheckSum = false;
		} catch (Exception e) {
			bCheckSum = false;
		}
		return bCheckSum;
	}

	/**
	 * Writes the binary info file (a 484-byte buffer) and eight slot files (7006 bytes each) into
	 * private storage. Every exception is swallowed, so a failure silently stops the remaining
	 * files while those already written stay.
	 */
	public void WriteSaveInfoToFile_Each() {
		try {
			// Variable Definitions
			String szFileName;
			// Info buffer
	        m_lib.nDBSize = 484;
	        m_lib.dataBase = null;
	        m_lib.dataBase = new byte[m_lib.nDBSize];
	        // Writing starts at offset 8. After the data is in place, EncodeData2 yields the
	        // checksum, writeCheckSum stores it, and then the whole buffer goes to disk.
	        m_lib.nDBPos = 8;
	
	        // Info file write.
	        {
	        	szFileName = String.format("%s", "PDWNewInfo.sav");
	        	FileOutputStream os;
				os = m_context.openFileOutput(szFileName, Context.MODE_PRIVATE);
	        	// The save version is written first, and LoadSavedInfoFromFile_Each reads it back
	        	// first, so the two orders must match.
	        	sharedAppDelegate().m_lib.writeInt(sharedAppDelegate().g_GI.iSaveVersion);
				sharedAppDelegate().g_GISaved.Info.DataToFile();
				long checkSum = sharedAppDelegate().m_lib.EncodeData2();		// Encoding & Calculate checksum
				sharedAppDelegate().m_lib.writeCheckSum(checkSum);
				os.write(m_lib.dataBase, 0, m_lib.dataBase.length);
				os.close();
				m_lib.dataBase = null;
	        }
	
	        // Slot file write.
	        for(int i=0; i<8; i++)
	        {
	        	m_lib.nDBSize = 7006;
		        m_lib.dataBase = null;
		        m_lib.dataBase = new byte[m_lib.nDBSize];
		        m_lib.nDBPos = 8;
	        	szFileName = String.format("%s%d.sav", "PDWNewEach", i);
	        	FileOutputStream os;
				os = m_context.openFileOutput(szFileName, Context.MODE_PRIVATE);
	        	sharedAppDelegate().g_GISaved.SlotInfo[i].DataToFile();
				long checkSum = sharedAppDelegate().m_lib.EncodeData2();		// Encoding & Calculate checksum
				sharedAppDelegate().m_lib.writeCheckSum(checkSum);
				os.write(m_lib.dataBase, 0, m_lib.dataBase.length);
				os.close();
				m_lib.dataBase = null;
	        }
		} catch (Exception e) {
		}
	}

	/**
	 * Writes the info block to the PDWXMLInfo preferences and only the current slot to its
	 * PDWXMLSlot file; the other slots keep their previous contents. commit runs in finally, so
	 * values put before an exception are still stored.
	 */
	public void WriteSaveInfoXml() {
		String szFileName = String.format("%s", "PDWXMLInfo");
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(szFileName, 0);
		SharedPreferences.Editor ed = prefs.edit();
		try {
			sharedAppDelegate().g_GISaved.Info.DataToXML(ed);
		}catch(Exception e) {
			e.printStackTrace();
		} finally {
			ed.commit();
		}
		
		for(int i=0; i<8; i++)
		{
			// Only slot iCurSlot is written, so a slot index outside 0..7 writes no slot at all.
			if(sharedAppDelegate().g_GI.iCurSlot == i)
			{
				szFileName = String.format("%s%d", "PDWXMLSlot", i);
				prefs = sharedAppDelegate().m_context.getSharedPreferences(szFileName, 0);
				ed = prefs.edit();
				try {
					sharedAppDelegate().g_GISaved.SlotInfo[i].DataToXML(ed);
				}catch(Exception e) {
					e.printStackTrace();
				} finally {
					ed.commit();
				}
			}
		}
	}

	/**
	 * Stamps save version 20, iSecret 138 and the last slot, then writes through the XML path
	 * only.
	 */
	public void WriteSaveInfoToFile()
	{
		sharedAppDelegate().g_GI.iSaveVersion = 20;
		g_GISaved.Info.iSecret = 138;
		g_GISaved.Info.iLastSlot = sharedAppDelegate().g_GI.iCurSlot;
		WriteSaveInfoXml();
	}
	
	/**
	 * Copies the legacy PDWSave.sav to PDWSaveBackup.sav. A missing source counts as success, and
	 * any read or write exception returns false.
	 */
	public boolean BackupSavedInfoFromFile()
	{
		boolean bRval = true;
		String lc_szFileName = "PDWSave.sav";
		File file = m_context.getFileStreamPath(lc_szFileName);
		if(file.exists() == false)
		{
			bRval = true;
		}
		else
		{
			try
			{
				FileInputStream is = m_context.openFileInput(lc_szFileName);
				// available() is taken as the whole file size, and one read call fills the buffer.
				int fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
				is.close();
				
				long checkSum0, checkSum1;
		        checkSum1 = sharedAppDelegate().m_lib.readCheckSum();
		        // The decoder depends on the file size: 30002 bytes uses DecodeData2, 30001 bytes
		        // uses DecodeData1, and any other size uses DecodeData.
		        if(fSize == 30002)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
		        else if(fSize == 30001)
		        {
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData1();
		        	checkSum1 = checkSum0;
		        }
		        else
		        {
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData();
		        	checkSum1 = checkSum0;
		        }
				if(checkSum0 == checkSum1)
				{
					lc_szFileName = "PDWSaveBackup.sav";
					FileOutputStream os_back = m_context.openFileOutput(lc_szFileName, 0);
				    os_back.write(m_lib.dataBase, 0, m_lib.dataBase.length);
				    os_back.close();
				}
				m_lib.dataBase = null;
			}
			catch(Exception e)
			{
				bRval = false;
			}
		}
		return bRval;
	}
	
	// Returns the save source to load: 0 XML, 1 per-slot files, 2 main save, 3 backup, -1 none
	public int CheckSavedInfoFromFile()
	{
		String lc_szFileName;
		boolean bFail;
		int nCheckOK = -1;
		boolean bEachInfo = false;
		long checkSum0, checkSum1;
		int fSize;
		// The XML source wins whenever PDWXMLInfo exists, without being validated here; the binary
		// sources are tried only when it is absent.
		if(sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo"))
		{
			nCheckOK = 0;
		}
		if(nCheckOK == -1)
		{
			try
			{
				// The per-slot source needs the info file plus slot files 0..3. A missing file
				// throws, leaving the result at -1 so that the older formats are tried next.
				lc_szFileName = "PDWNewInfo.sav";
				FileInputStream is = m_context.openFileInput(lc_szFileName);
				fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				m_lib.nDBPos = 8;
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
		        checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
				sharedAppDelegate().m_lib.readCheckSum();
				checkSum1 = checkSum0;
				is.close();
				m_lib.dataBase = null;
				bFail = false;
				if(checkSum0 == checkSum1)
				{
					bEachInfo = true;
					// Only slot files 0..3 are read here, even though the writer produces 0..7.
					for(int i = 0; i < 4; i ++)
					{
						lc_szFileName = String.format("PDWNewEach%d.sav", i);
						is = m_context.openFileInput(lc_szFileName);
					    fSize = is.available();
					    m_lib.nDBSize = fSize;
						m_lib.dataBase = null;
						m_lib.dataBase = new byte[m_lib.nDBSize];
						m_lib.nDBPos = 8;
						is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
				        checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
						sharedAppDelegate().m_lib.readCheckSum();
						checkSum1 = checkSum0;
						is.close();
						m_lib.dataBase = null;
						if(checkSum0 != checkSum1)
						{
							bFail = true;
							break;
						}
					}
					if(bFail == false)
					{
						nCheckOK = 1;
					}
				}
			}
			catch(FileNotFoundException e)
			{
			}
			catch(Exception e)
			{ 
			}
		}
		if(nCheckOK == -1)
		{
			try
			{
				lc_szFileName = "PDWSave.sav";
				FileInputStream is = m_context.openFileInput(lc_szFileName);
				fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				m_lib.nDBPos = 8;
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
				sharedAppDelegate().m_lib.readCheckSum();
		        if(fSize == 30002)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
		        else if(fSize == 30001)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData1();
		        else
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData();
		        checkSum1 = checkSum0;
				is.close();
				m_lib.dataBase = null;
				if(checkSum0 == checkSum1)
				{
					nCheckOK = 2;
				}
			}
			catch(FileNotFoundException e)
			{
			}
			catch(Exception e)
			{ 
			}
		}
		if(nCheckOK == -1)
		{
			try
			{
				lc_szFileName = "PDWSaveBackup.sav";
				FileInputStream is = m_context.openFileInput(lc_szFileName);
				fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				m_lib.nDBPos = 8;
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
				sharedAppDelegate().m_lib.readCheckSum();
		        if(fSize == 30002)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
		        else if(fSize == 30001)
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData1();
		        else
		        	checkSum0 = sharedAppDelegate().m_lib.DecodeData();
		        checkSum1 = checkSum0;
				is.close();
				m_lib.dataBase = null;
				if(checkSum0 == checkSum1)
				{
					nCheckOK = 3;
				}
			}
			catch(FileNotFoundException e)
			{
			}
			catch(Exception e)
			{ 
			}
		}
		// If nothing else succeeded but the per-slot info file was read, that format is chosen
		// anyway.
		if(nCheckOK == -1 && bEachInfo == true)
			nCheckOK = 1;
		return nCheckOK;
	}
	
	/**
	 * Returns true only when no save was found and the defaults were applied, i.e. a fresh start;
	 * loading any existing source returns false.
	 */
	public boolean LoadSavedInfoFromFile()
	{
		boolean rval = false;
		int nCheckOK = CheckSavedInfoFromFile();
		if(nCheckOK == 0)
			LoadSavedInfoFromFile_XML();
		else if(nCheckOK == 1)
			LoadSavedInfoFromFile_Each();
		else if(nCheckOK == 2)
			LoadSavedInfoFromFile_Org();
		else if(nCheckOK == 3)
			LoadSavedInfoFromFile_Back();
		else
		{
			LoadInit();
			rval = true;
		}
		return rval;
	}
	
	
	// New Slot Info /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public void LoadInit()
	{
		// Defaults for a fresh save: clears the saved structure, then sets music and effect volume
		// to 6, iCruel to 0, animation quality to 2 and vibration to 1.
		sharedAppDelegate().g_GISaved.ClassInit();
		sharedAppDelegate().g_GISaved.Info.iMusicVol = 6;
		sharedAppDelegate().g_GISaved.Info.iEffVol = 6;
		sharedAppDelegate().g_GISaved.Info.iCruel = 0;  
		sharedAppDelegate().g_GISaved.Info.iAniQuailty = 2;  
		sharedAppDelegate().g_GISaved.Info.iVibrate = 1;  
	}
	
	/**
	 * Loads the info block from PDWXMLInfo, then the slots. When the info fails its tamper check,
	 * an error with the file name is reported and all slots are skipped. A failing slot is
	 * reported, but later slots still load. Exceptions are printed and otherwise ignored.
	 */
	public void LoadSavedInfoFromFile_XML()
	{
		boolean bInit = false;
		try
		{
			String lc_szFileName = String.format("%s", "PDWXMLInfo");
			SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, MODE_PRIVATE);        
			sharedAppDelegate().g_GISaved.Info.XMLToData(prefs);
			if(sharedAppDelegate().g_GISaved.Info.bGetCheckErr() == true)
			{
				String szCheckErr = " ";
				switch(sharedAppDelegate().g_GI.iLanguageKind)
				{
				case 1:
					szCheckErr = "SAVE\ud30c\uc77c\uc774 \ubcc0\uc870\ub418\uc5b4 \ud504\ub85c\uadf8\ub7a8\uc744 \uc885\ub8cc\ud569\ub2c8\ub2e4(-1)";
					break;
				case 2:
					szCheckErr = "Closing program as SAVE file modulation detected.(-1)";
					break;
				case 3:
					szCheckErr = "SAVE\u30d5\u30a1\u30a4\u30eb\u304c\u5909\u9020\u3055\u308c\u3066\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002(-1)";
					break;
				case 4:
					szCheckErr = "\u56e0\u4e3aSAVE\u6587\u4ef6\u53d8\u66f4\uff0c\u6240\u4ee5\u7ec8\u6b62\u7a0b\u5e8f\u3002(-1)";
					break;
				}
				sharedAppDelegate().m_Galrovio.ServerSend_ErrorMessageBoxActivity(szCheckErr, lc_szFileName);
				bInit = true;
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		} 
		int slotCnt = 8;
		// Saves whose info version is 101 or less have four slot files; newer saves have eight.
		if(sharedAppDelegate().g_GISaved.Info.iVersion <= 101)
			slotCnt = 4;
		if(bInit == false)
		{
			for(int i = 0; i < slotCnt; i ++)
			{
				
				try
				{
					String lc_szFileName = String.format("%s%d", "PDWXMLSlot",i);
					SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, MODE_PRIVATE);        
					sharedAppDelegate().g_GISaved.SlotInfo[i].XMLToData(prefs);
					if(sharedAppDelegate().g_GISaved.SlotInfo[i].bGetCheckErr() == true)
					{
						String szCheckErr = " ";
						switch(sharedAppDelegate().g_GI.iLanguageKind)
						{
						case 1:
							szCheckErr = "SAVE\ud30c\uc77c\uc774 \ubcc0\uc870\ub418\uc5b4 \ud504\ub85c\uadf8\ub7a8\uc744 \uc885\ub8cc\ud569\ub2c8\ub2e4(-2)";
							break;
						case 2:
							szCheckErr = "Closing program as SAVE file modulation detected.(-2)";
							break;
						case 3:
							szCheckErr = "SAVE\u30d5\u30a1\u30a4\u30eb\u304c\u5909\u9020\u3055\u308c\u3066\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002(-2)";
							break;
						case 4:
							szCheckErr = "\u56e0\u4e3aSAVE\u6587\u4ef6\u53d8\u66f4\uff0c\u6240\u4ee5\u7ec8\u6b62\u7a0b\u5e8f\u3002(-2)";
							break;
						}
						sharedAppDelegate().m_Galrovio.ServerSend_ErrorMessageBoxActivity(szCheckErr, lc_szFileName);
					}
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				} 
			}
		}
	}
	
	/**
	 * Reads the per-slot binary format: the version int, then the info block, then slot files
	 * 0..3. An exception stops reading quietly and leaves the parts read so far loaded.
	 */
	public void LoadSavedInfoFromFile_Each()
	{
		String lc_szFileName;
		try
		{
			lc_szFileName = "PDWNewInfo.sav";
			FileInputStream is = m_context.openFileInput(lc_szFileName);
			int fSize = is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;
			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();
			g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;
			sharedAppDelegate().g_GISaved.Info.FileToData();
			is.close();
			m_lib.dataBase = null;
			for(int i = 0; i < 4; i ++)
			{
				lc_szFileName = String.format("PDWNewEach%d.sav", i);
				is = m_context.openFileInput(lc_szFileName);
			    fSize = is.available();
				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				m_lib.nDBPos = 8;
				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
		        long checkSum0 = sharedAppDelegate().m_lib.DecodeData2();
				sharedAppDelegate().m_lib.readCheckSum();
				long checkSum1 = checkSum0;
				if(checkSum0 == checkSum1)
				{
					sharedAppDelegate().g_GISaved.SlotInfo[i].FileToData();
				}
				is.close();
				m_lib.dataBase = null;
			}
		}
		catch(FileNotFoundException e)
		{
		}
		catch(Exception e)
		{ 
		}
	}
	/**
	 * Loads the legacy single-file save. It reads the stored checksum, decodes by file size as in
	 * BackupSavedInfoFromFile, then reads the version int and the whole saved structure.
	 */
	public void LoadSavedInfoFromFile_Org()
	{
		try
		{
			String lc_szFileName = "PDWSave.sav";
			FileInputStream is = m_context.openFileInput(lc_szFileName);
			int fSize = is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;
			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			sharedAppDelegate().m_lib.readCheckSum();
	        if(fSize == 30002)
	        	sharedAppDelegate().m_lib.DecodeData2();
	        else if(fSize == 30001)
	        	sharedAppDelegate().m_lib.DecodeData1();
	        else
	        	sharedAppDelegate().m_lib.DecodeData();
			sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();
			g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;
			sharedAppDelegate().g_GISaved.FileToData();
			is.close();
			m_lib.dataBase = null;
		}
		catch( FileNotFoundException e )
		{
		}
		catch( Exception e )
		{ 
		}
	}
	/**
	 * Same as the legacy loader, but reads PDWSaveBackup.sav.
	 */
	public void LoadSavedInfoFromFile_Back()
	{
		try
		{
			String lc_szFileName = "PDWSaveBackup.sav";
			FileInputStream is = m_context.openFileInput(lc_szFileName);
			int fSize = is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;
			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			sharedAppDelegate().m_lib.readCheckSum();
	        if(fSize == 30002)
	        	sharedAppDelegate().m_lib.DecodeData2();
	        else if(fSize == 30001)
	        	sharedAppDelegate().m_lib.DecodeData1();
	        else
	        	sharedAppDelegate().m_lib.DecodeData();
			sharedAppDelegate().g_GI.iSaveVersion = sharedAppDelegate().m_lib.readInt();
			g_fileVersion = sharedAppDelegate().g_GI.iSaveVersion;
			sharedAppDelegate().g_GISaved.FileToData();
			is.close();
			m_lib.dataBase = null;
		}
		catch( FileNotFoundException e )
		{
		}
		catch( Exception e )
		{ 
		}
	}
	
	public void WriteSaveAndroidInfoToFile()
	{
	}
	
	public void LoadSavedAndoridInfoFromFile()
	{
		// An existing XML save means high-resolution resources are in use
		if(sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo"))
			sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 1;
		else
			sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 0;
	}
	// Save Slot / Load Slot ////////////////////////////////////////////////////////////////////////////////////////////////////////
	public void SaveSlot(int p_iSlot)
	{
		// Copies the live g_GI progress into slot p_iSlot (0..7) in memory and stamps the version,
		// iSecret and last slot; nothing is written to storage here. Out-of-range slots are
		// ignored.
		if(p_iSlot < 0 || p_iSlot >= 8) return;

		sharedAppDelegate().g_GI.iSaveVersion = 20;
		g_GISaved.Info.iSecret = 138;
		g_GISaved.Info.iLastSlot = sharedAppDelegate().g_GI.iCurSlot;

		GAMESAVESLOTINFO lc_pSlot = g_GISaved.SlotInfo[p_iSlot];
		lc_pSlot.iDifficulty = sharedAppDelegate().g_GI.iDifficulty;
		lc_pSlot.iCurGold = sharedAppDelegate().g_GI.iCurGold;
		lc_pSlot.iCurExp = sharedAppDelegate().g_GI.iCurExp;
		lc_pSlot.dwPlaySec = sharedAppDelegate().g_GI.dwPlaySec;

		int lc_i;
		for(lc_i = 0; lc_i < 10; lc_i ++ )
		{
			lc_pSlot.iGoldForCalc[lc_i] = sharedAppDelegate().g_GI.iGoldForCalc[lc_i];
			lc_pSlot.iExpForCalc[lc_i] = sharedAppDelegate().g_GI.iExpForCalc[lc_i];
		}
		for(lc_i = 0; lc_i < 25; lc_i ++ )
			lc_pSlot.iSkillLevelCur[lc_i] = sharedAppDelegate().g_GI.iSkillLevelCur[lc_i];
		
		for(lc_i = 0; lc_i < 9; lc_i ++ )
			lc_pSlot.iUnitLevel[lc_i] = sharedAppDelegate().g_GI.iUnitLevel[lc_i];		
		
		for(lc_i = 0; lc_i < 120; lc_i ++ )
		{
			lc_pSlot.iStageStar[lc_i] = sharedAppDelegate().g_GI.iStageStar[lc_i];
			lc_pSlot.iStagePlaySec[lc_i] = sharedAppDelegate().g_GI.iStagePlaySec[lc_i];
		}
		for(lc_i = 0; lc_i < 100; lc_i ++ )
			lc_pSlot.dwInven[lc_i] = sharedAppDelegate().g_GI.dwInven[lc_i];
		for(lc_i = 0; lc_i < 6; lc_i ++ )
			lc_pSlot.dwEquip[lc_i] = sharedAppDelegate().g_GI.dwEquip[lc_i];
		for(lc_i = 0; lc_i < 10; lc_i ++ )
			lc_pSlot.iTutorialState[lc_i] = sharedAppDelegate().g_GI.iTutorialState[lc_i];
		for(lc_i = 0; lc_i < 999; lc_i ++ )
			lc_pSlot.cNeedSkillUp[lc_i] = sharedAppDelegate().g_GI.cNeedSkillUp[lc_i];
	}
	
	/**
	 * Inverse of SaveSlot: copies slot p_iSlot into g_GI and ignores out-of-range slots. The loop
	 * lengths (10, 25, 9, 120, 100, 6, 10, 999) must match SaveSlot and the array sizes on both
	 * sides.
	 */
	public void LoadSlot(int p_iSlot)
	{
		if(p_iSlot < 0 || p_iSlot >= 8) return;

		GAMESAVESLOTINFO lc_pSlot = g_GISaved.SlotInfo[p_iSlot];
		sharedAppDelegate().g_GI.iDifficulty = lc_pSlot.iDifficulty;
		sharedAppDelegate().g_GI.iCurGold = lc_pSlot.iCurGold;
		sharedAppDelegate().g_GI.iCurExp = lc_pSlot.iCurExp;
		sharedAppDelegate().g_GI.dwPlaySec = lc_pSlot.dwPlaySec;
		int lc_i;
		for(lc_i = 0; lc_i < 10; lc_i ++ )
		{
			sharedAppDelegate().g_GI.iGoldForCalc[lc_i] = lc_pSlot.iGoldForCalc[lc_i];
			sharedAppDelegate().g_GI.iExpForCalc[lc_i] = lc_pSlot.iExpForCalc[lc_i];
		}
		for(lc_i = 0; lc_i < 25; lc_i ++ )
			sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] = lc_pSlot.iSkillLevelCur[lc_i];
		
		for(lc_i = 0; lc_i < 9; lc_i ++ )
			sharedAppDelegate().g_GI.iUnitLevel[lc_i] = lc_pSlot.iUnitLevel[lc_i];
		
		for(lc_i = 0; lc_i < 120; lc_i ++ )
		{
			sharedAppDelegate().g_GI.iStageStar[lc_i] = lc_pSlot.iStageStar[lc_i];
			sharedAppDelegate().g_GI.iStagePlaySec[lc_i] = lc_pSlot.iStagePlaySec[lc_i];
		}
		for(lc_i = 0; lc_i < 100; lc_i ++ )
			sharedAppDelegate().g_GI.dwInven[lc_i] = lc_pSlot.dwInven[lc_i];
		for(lc_i = 0; lc_i < 6; lc_i ++ )
			sharedAppDelegate().g_GI.dwEquip[lc_i] = lc_pSlot.dwEquip[lc_i];
		for(lc_i = 0; lc_i < 10; lc_i ++ )
			sharedAppDelegate().g_GI.iTutorialState[lc_i] = lc_pSlot.iTutorialState[lc_i];
		for(lc_i = 0; lc_i < 999; lc_i ++ )
			sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] = lc_pSlot.cNeedSkillUp[lc_i];
	}
	
    /**
     * Battle save source: the PDWXMLBattle preferences first. With only PDWXMLInfo present there
     * is no battle to resume, and with neither, the legacy PDWSaveBattle2.sav is checked.
     */
    boolean CheckNeedLoadBattle()
    {
    	if(sharedAppDelegate().m_lib.bExistXML("PDWXMLBattle"))
			return CheckNeedLoadBattleXML();
		else if(sharedAppDelegate().m_lib.bExistXML("PDWXMLInfo"))
			return false;
		else
			return CheckNeedLoadBattle2();
    }

	/**
	 * Legacy check. Reads the whole file, compares the decoded checksum with the stored one, skips
	 * a version int, and treats a zero save count as nothing to load. A positive count reads the
	 * battle structure and then a trailing long. Any exception leaves the result false.
	 */
	boolean CheckNeedLoadBattle2() {
		boolean	lc_bLoad = false;
		String lc_szFileName = "PDWSaveBattle2.sav";
		try 
		{
			FileInputStream	lc_is = m_context.openFileInput(lc_szFileName);

			// 파일의 전체 데이터를 읽는다
			int		fSize = lc_is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;
			lc_is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			long	checksum0 = sharedAppDelegate().m_lib.DecodeData();
			long	checksum1 = sharedAppDelegate().m_lib.readCheckSum();

			if(checksum0 == checksum1) 
			{//정상인 데이터임
				sharedAppDelegate().m_lib.readInt();
				int lc_iSaveCount = sharedAppDelegate().m_lib.readInt();
				if(lc_iSaveCount == 0) lc_bLoad = false;
				else
				{
					sharedAppDelegate().g_GISavedBattle.FileToData();
					sharedAppDelegate().m_lib.readLong();
					lc_bLoad = true;
				}
			}
			else lc_bLoad = false;

			lc_is.close();
			m_lib.dataBase = null;
		} 
		catch (FileNotFoundException e)
		{}
		catch (Exception e)
		{}

		// Also returns false when the loaded structure reports zero units.
		if(!lc_bLoad || sharedAppDelegate().g_GISavedBattle.iUnitCount == 0) return false;
		return true;
	}

	/**
	 * Counts the characters on both sides of the manager whose state is neither 5 nor 11.
	 */
	public int getCharInfoCount()
	{
		int		lc_iSaveCnt = 0;
		for(int lc_j = 0;lc_j < 2;lc_j++)
		{
			boolean		lc_bAlly;
			if(lc_j == 0) lc_bAlly = false;
			else		  lc_bAlly = true;
			int			lc_iMax = sharedAppDelegate().m_pCharManager.GetCount(lc_bAlly);
			for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
			{
				CharInfo	lc_pCI = sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAlly);
				if(lc_pCI.m_iState == 5 || lc_pCI.m_iState == 11)
					{}
				else lc_iSaveCnt++;
			}
		}
		return lc_iSaveCnt;
	}


	/****************************************************************************************
	 *	WriteSaveBattleInfoToFile
	 ****************************************************************************************/
	public void WriteSaveBattleInfoToFile(boolean p_bSVVWaveEnd)//SVV에서 1웨이브가 끝났다면 모든 유닛을 저장하지 않는다.
	{	
		WriteSaveBattleInfoToXML(p_bSVVWaveEnd);
	}
	/**
	 * Saves the current battle into PDWXMLBattle. Unit records are collected only when the game
	 * step is 5 or when, in game kind 2, the hero has died. Otherwise the unit count stays 0, and
	 * the file ends up holding only a zero count, which CheckNeedLoadBattleXML reads as no battle.
	 * Does nothing before the game manager exists.
	 */
	public void WriteSaveBattleInfoToXML(boolean p_bSVVWaveEnd)//SVV에서 1웨이브가 끝났다면 모든 유닛을 저장하지 않는다.
	{
		boolean		lc_bHeroDead = false;
		if(sharedAppDelegate().m_pGameManager == null) return;

		if(sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			// The hero counts as dead only in game kind 2, with a valid player ID, an existing
			// player and HP at or below 0.
			if(m_pGameManager.m_iPlayerID >= 0 && m_pGameManager.m_pPlayer != null && m_pGameManager.m_pPlayer.m_fHPCur <= 0)
				lc_bHeroDead = true;
		}
		
		
		g_GISavedBattle.iUnitCount = 0;
		// CopyBattleInfo sets the unit count; when it is skipped, the count reset to 0 just before
		// stays in force.
		if(m_pGameManager.m_iGameStep == 5 || lc_bHeroDead)
		{
			CopyBattleInfo(p_bSVVWaveEnd);
		}
		// A dead hero always leaves a count of at least 1, so that battle still reads as
		// resumable.
		if(lc_bHeroDead && g_GISavedBattle.iUnitCount <= 0) g_GISavedBattle.iUnitCount = 1;
		
		
		// The Facebook flag is set when the player's own UID is non-empty.
		if(FacebookHasData())
		{
			g_GISavedBattle.iFBDataExist = 1;
			
		}
		else g_GISavedBattle.iFBDataExist = 0;
		
		if(sharedAppDelegate().g_GI.bDarkdogEvent)
		{
			g_GISavedBattle.iDarkdogEvent = 1;
		}
		else g_GISavedBattle.iDarkdogEvent = 0;
		if(g_GI.bDarkdogEvent) g_GISavedBattle.iDarkdogEvent = 1;
		else g_GISavedBattle.iDarkdogEvent = 0;
		
		// SVV mode and the jump values are narrowed to short.
		g_GISavedBattle.iSVVMode = (short)m_pGameManager.m_iSVVMode;
		g_GISavedBattle.iJumpHeart = (short)g_GI.iJumpHeart;
		g_GISavedBattle.iJumpRestartX = (short)g_GI.iJumpRestartX;
		
		
		String lc_szFileName = String.format("%s", "PDWXMLBattle");
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);
		SharedPreferences.Editor ed = prefs.edit();
		try 
		{
			// clear removes every key of the previous battle save before the count is written
			// under key 3002.
			ed.clear();
			ed.putInt("3002", sharedAppDelegate().g_GISavedBattle.iUnitCount);
			if(sharedAppDelegate().g_GISavedBattle.iUnitCount>0) 
			{
				sharedAppDelegate().g_GISavedBattle.DataToXML(ed);
				
				if(sharedAppDelegate().g_GISavedBattle.iFBDataExist > 0)
				{
					// Six Facebook records go into the Library string buffer, not into the editor.
					// Indexes 0..4 are the friends at rank positions 0..4, blank when a rank is
					// empty, and index 5 is the player. Each field is appended with a trailing
					// comma.
					int					lc_iMax = 6;
					for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
					{
						FriendInfo		lc_pFI = null;
						if(lc_i == 5) lc_pFI = GetMyInfo();
						else
						{
							int			lc_iID = m_pGameManager.FriendRankGet(lc_i);
							if(lc_iID >= 0) lc_pFI = GetFriendInfo(lc_iID);
						}

						String		lc_szUID = "";
						String		lc_szName = "";
						String		lc_szPicURL = "";
						String		lc_szPic = "";
						int			lc_iWave = 0;
						int			lc_iKill = 0;
						long		lc_dwPlaySec = 0;
						if(lc_pFI != null)
						{
							lc_szUID = lc_pFI.GetUID();
							lc_szName = lc_pFI.GetName();
							lc_szPicURL = lc_pFI.GetPicURL();
							lc_szPic = lc_pFI.GetPic();
							lc_iWave = lc_pFI.m_iWave;
							lc_iKill = lc_pFI.m_iKill;
							lc_dwPlaySec = lc_pFI.m_dwPlaySec;
						}
						sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szUID));
						sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szName));
						sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szPicURL));
						sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szPic));

						sharedAppDelegate().m_lib.addString(String.format("%d,",lc_iWave));
						sharedAppDelegate().m_lib.addString(String.format("%d,",lc_iKill));
						sharedAppDelegate().m_lib.addString(String.format("%d,",lc_dwPlaySec));
					}
				}

				int						lc_i,lc_j,lc_iMax;
				int						lc_iCharCntLimit = 30;
				GAMESAVECHARINFO 		lc_pSaveCI = new GAMESAVECHARINFO();
				// Normal save: records every qualifying character from the false side, then from
				// the true side, numbering them from 0 in one sequence, so record indexes are
				// dense.
				if(!p_bSVVWaveEnd)
				{				
					int							lc_iSaveCnt = 0;
					for(lc_j = 0;lc_j < 2;lc_j++)
					{
						boolean		lc_bAlly;
						if(lc_j == 0) lc_bAlly = false;
						else		  lc_bAlly = true;
						lc_iMax = sharedAppDelegate().m_pCharManager.GetCount(lc_bAlly);
						for(lc_i = 0;lc_i < lc_iMax;lc_i++)
						{
							CharInfo	lc_pCI = sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAlly);
							if((lc_pCI.m_iState != 5 && lc_pCI.m_iState != 11)
							  || ((lc_pCI.m_dwKind == 0x1010001 || lc_pCI.m_dwKind == 0x1010003)
							    && lc_bHeroDead))// units of these two kinds are saved even when dead if the hero died
							{
								sharedAppDelegate().CopyToSaveCharInfo(lc_pCI, lc_pSaveCI);
								lc_pSaveCI.DataToXML(ed, lc_iSaveCnt);
								lc_iSaveCnt++;
							}
						}
					}

					// In play kind 6, dungeon objects linked to a space (link 0 or more) and not
					// in state 3 or 4 are saved after the characters as character records,
					// continuing the same index sequence.
					if(m_pGameManager.m_iGamePlayKind == 6)
					{
						lc_iMax = m_pObjManager.GetCount();
						for(lc_i = 0;lc_i < lc_iMax;lc_i++)
						{
							ObjInfo	lc_pOI = m_pObjManager.GetObjInfoByIndex(lc_i);
							if(lc_pOI.m_iState == 3 || lc_pOI.m_iState == 4) {}
							else if(lc_pOI.m_iDungeonLink >= 0)
							{
								CopyToSaveCharInfoFromObj(lc_pOI, lc_pSaveCI);
								lc_pSaveCI.DataToXML(ed, lc_iSaveCnt);
								lc_iSaveCnt++;
							}
						}
					}
				}
				else
				{
					// After an SVV wave end, only the player is written, as record 0.
					if(m_pGameManager.m_pPlayer != null)
					{
						CopyToSaveCharInfo(m_pGameManager.m_pPlayer, lc_pSaveCI);
						lc_pSaveCI.DataToXML(ed, 0);
					}
				}
				// convNsave runs last, after the Facebook strings were appended to the Library
				// buffer.
				sharedAppDelegate().g_GISavedBattle.convNsave(ed);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally
		{
			ed.commit();
		}

	}

	/**
	 * Reads the unit count from key 3002. A non-zero count loads the battle structure and runs its
	 * tamper check; a failure reports an error and returns false. Returns true only for an intact
	 * save whose unit count is not 0.
	 */
	boolean CheckNeedLoadBattleXML() {

		boolean lc_bLoad = false;

		String lc_szFileName = String.format("%s", "PDWXMLBattle");
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);

		int lc_iSaveCount = 0;
		try{	
			lc_iSaveCount = prefs.getInt("3002", lc_iSaveCount);
			if(lc_iSaveCount == 0) lc_bLoad = false;
			else {
				sharedAppDelegate().g_GISavedBattle.XMLToData(prefs);
				if(sharedAppDelegate().g_GISavedBattle.bGetCheckErr()) {
					String str  = " ";
					switch (sharedAppDelegate().g_GI.iLanguageKind) {
					case 1 	: str = "SAVE파일이 변조되어 프로그램을 종료합니다(-3)"; break;
					case 2 	: str = "Closing program as SAVE file modulation detected.(-3)"; break;
					case 3 	: str = "SAVEファイルが変造されてプログラムを終了します。(-3)"; break;
					case 4 	: str = "因为SAVE文件变更，所以终止程序。(-3)"; break;
					}
					sharedAppDelegate().m_Galrovio.ServerSend_ErrorMessageBoxActivity(str, lc_szFileName);
				}else 
					lc_bLoad = true;
			}
		}catch(Exception e) {
			e.printStackTrace();
		}

		if(!lc_bLoad) return false;

		if(sharedAppDelegate().g_GISavedBattle.iUnitCount == 0) return false;

		return true;
	}

	/****************************************************************************************
	 *	LoadSavedBattleInfo
	 ****************************************************************************************/
	public void LoadSavedBattleInfoFromXML()
	{
		// Restores a battle from PDWXMLBattle in this order: battle structure and tamper check,
		// values copied back into g_GI and the managers, Facebook records, then one character per
		// saved record. Each step assumes the game layer and managers exist; an exception is
		// printed and stops the rest.
		try
		{
			String			lc_szFileName = String.format("%s", "PDWXMLBattle");
			SharedPreferences	prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);
			int		lc_iSaveCount = 0;
			lc_iSaveCount = prefs.getInt("3002", lc_iSaveCount);
			if(lc_iSaveCount > 0)
			{
				sharedAppDelegate().g_GISavedBattle.XMLToData(prefs);
				if(sharedAppDelegate().g_GISavedBattle.bGetCheckErr())
				{//변조됨
					String str = " ";
					switch (sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:	str = "SAVE파일이 변조되어 프로그램을 종료합니다(-4)"; break;
					case 2:	str = "Closing program as SAVE file modulation detected.(-4)"; break;
					case 3:	str = "SAVEファイルが変造されてプログラムを終了します。(-4)"; break;
					case 4:	str = "因为SAVE文件变更，所以终止程序。(-4)"; break;
					}
					sharedAppDelegate().m_Galrovio.ServerSend_ErrorMessageBoxActivity(str, lc_szFileName);
				}
			}

			// Runs even when the saved count is 0, copying whatever the battle structure holds.
			LoadSavedBattleInfoFromMemData();

			if(sharedAppDelegate().g_GISavedBattle.iFBDataExist > 0)
			{
				String		lc_szUID = "";
				String		lc_szName = "";
				String		lc_szPicURL = "";
				String		lc_szPic = "";
				int			lc_iWave = 0;
				int			lc_iKill = 0;
				long		lc_dwPlaySec = 0;
				int			lc_iMax = 6;
				for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
				{
					// Saves of version 104 and later read the six records from the Library's
					// string decoder; older saves read them from keys 3052_i..3058_i.
					if(sharedAppDelegate().g_GISavedBattle.iVersion >= 104)
					{
						lc_szUID = sharedAppDelegate().m_lib.getString64();
						lc_szName = sharedAppDelegate().m_lib.getString64();
						lc_szPicURL = sharedAppDelegate().m_lib.getString64();
						lc_szPic = sharedAppDelegate().m_lib.getString64();
						lc_iWave = sharedAppDelegate().m_lib.getInt64();
						lc_iKill = sharedAppDelegate().m_lib.getInt64();
						lc_dwPlaySec = (long)sharedAppDelegate().m_lib.getInt64();
					}
					else
					{
						lc_szUID = prefs.getString("3052_"+lc_i, lc_szUID);
						lc_szName = prefs.getString("3053_"+lc_i, lc_szName);
						lc_szPicURL = prefs.getString("3054_"+lc_i, lc_szPicURL);
						lc_szPic = prefs.getString("3055_"+lc_i, lc_szPic);
						lc_iWave = prefs.getInt("3056_"+lc_i, lc_iWave);
						lc_iKill = prefs.getInt("3057_"+lc_i, lc_iKill);
						lc_dwPlaySec = (long)prefs.getLong("3058_"+lc_i, lc_dwPlaySec);
					}
					// Record 5 refills the player's own entry and loads its picture into a hidden
					// sprite at z fScreenH + 21. Records 0..4 with a UID become new friend entries
					// appended to the list, and rank position i is set to i.
					if(lc_i == 5)
					{
						gFacebook.m_pMyInfo.SetUID(lc_szUID);
						gFacebook.m_pMyInfo.SetName(lc_szName);
						if(lc_szPicURL != null)
						{
							gFacebook.m_pMyInfo.SetPicURL(lc_szPicURL);
							gFacebook.m_pMyInfo.SavePicNameFromURL();
						}
						gFacebook.m_pMyInfo.m_iWave = lc_iWave;
						gFacebook.m_pMyInfo.m_iKill = lc_iKill;
						gFacebook.m_pMyInfo.m_dwPlaySec = lc_dwPlaySec;

						if(lc_i != 5)
							m_pGameManager.FriendRankSet(lc_i, lc_i);

						gFacebook.setSDCARDImage(gFacebook.m_pMyInfo);
						gFacebook.m_pMyInfo.LoadSprite();
						// m_pCurLayer is cast to GameLayer here, so this load must run while the
						// game layer is current.
						GameLayer lc_pGameLayer = (GameLayer)m_pCurLayer;
						if(gFacebook.m_pMyInfo.m_pSprite != null)
						{
							lc_pGameLayer.addChild(gFacebook.m_pMyInfo.m_pSprite, (int)g_GI.fScreenH+21);
							gFacebook.m_pMyInfo.m_pSprite.setVisible(false);
						}
					}
					else if(lc_szUID != null)
					{
						FriendInfo	lc_pFI = new FriendInfo();
						lc_pFI.Initialize();
						lc_pFI.SetUID(lc_szUID);
						lc_pFI.SetName(lc_szName);
						if(lc_szPicURL != null)
						{
							lc_pFI.SetPicURL(lc_szPicURL);
							lc_pFI.SavePicNameFromURL();
						}
						lc_pFI.m_iWave = lc_iWave;
						lc_pFI.m_iKill = lc_iKill;
						lc_pFI.m_dwPlaySec = lc_dwPlaySec;
						
						if(lc_i != 5)
							m_pGameManager.FriendRankSet(lc_i, lc_i);
						
						if(gFacebook.setSDCARDImage(lc_pFI))
						{
							lc_pFI.LoadSprite();
							GameLayer lc_pGameLayer = (GameLayer)m_pCurLayer;
							if(lc_pFI.m_pSprite != null)
							{
								lc_pGameLayer.addChild(lc_pFI.m_pSprite, (int)g_GI.fScreenH+21);
								lc_pFI.m_pSprite.setVisible(false);
							}
						}
						AddFriendInfo(lc_pFI);
					}
					
				}
			}

			// One character is read and recreated with CreateFromCharInfo for each count up to the
			// saved value.
			int											lc_iCharCntLimit = lc_iSaveCount;
			GAMESAVECHARINFO[] 		lc_pSaveCI = new GAMESAVECHARINFO[lc_iCharCntLimit];
			for(int lc_i = 0;lc_i < lc_iCharCntLimit;lc_i++)
			{
				lc_pSaveCI[lc_i] = null;
				lc_pSaveCI[lc_i] = new GAMESAVECHARINFO();
				lc_pSaveCI[lc_i].XMLToData(prefs, sharedAppDelegate().g_GISavedBattle.iVersion, lc_i);
				sharedAppDelegate().CreateFromCharInfo(lc_pSaveCI[lc_i]);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

public void LoadSavedBattleInfoFromFile()
{
	// Prefers the XML battle save. Otherwise it decodes PDWSaveBattle2.sav, checks the checksum
	// and skips the version int; for a non-zero count it reads the battle structure, restores it
	// and recreates each character in order.
	if(sharedAppDelegate().m_lib.bExistXML("PDWXMLBattle"))
	{
		LoadSavedBattleInfoFromXML();
	}
	else
	{
		String		lc_szFileName = "PDWSaveBattle2.sav";
		try
		{
			FileInputStream	lc_is = m_context.openFileInput(lc_szFileName);
			int		fSize = lc_is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			m_lib.nDBPos = 8;

			lc_is.read(m_lib.dataBase, 0, m_lib.dataBase.length);

            long lc_lDecChksum = sharedAppDelegate().m_lib.DecodeData();
			long	checksum1 = sharedAppDelegate().m_lib.readCheckSum();

			if(lc_lDecChksum == checksum1)
			{
			    sharedAppDelegate().m_lib.readInt();
				int lc_iSaveCount = sharedAppDelegate().m_lib.readInt();
				if(lc_iSaveCount != 0)
				{
					sharedAppDelegate().g_GISavedBattle.FileToData();
					LoadSavedBattleInfoFromMemData();
					int							lc_i;
					int 										lc_iCharCntLimit = lc_iSaveCount;
					GAMESAVECHARINFO[] 		lc_pSaveCI = new GAMESAVECHARINFO[lc_iCharCntLimit];
					for(lc_i = 0;lc_i < lc_iCharCntLimit;lc_i++)
					{
						lc_pSaveCI[lc_i] = null;
						lc_pSaveCI[lc_i] = new GAMESAVECHARINFO();
						lc_pSaveCI[lc_i].FileToData();
						sharedAppDelegate().CreateFromCharInfo(lc_pSaveCI[lc_i]);
					}
				}
			}

			lc_is.close();
			m_lib.dataBase = null;
		}
		catch (FileNotFoundException e)
		{}
		catch (Exception e)
		{}
	}
}

	public void LoadSavedBattleInfoFromMemData()
	{
		int lc_i;
		
		// Copies the saved battle values back into g_GI, the game manager and the stage manager,
		// so both managers must exist. It creates no characters.
		sharedAppDelegate().g_GI.iTowerPoint	= g_GISavedBattle.iTowerPoint;
		sharedAppDelegate().g_GI.iCastle50Mode	= g_GISavedBattle.iCastle50Mode;
		for(lc_i=0; lc_i<9; lc_i++)
		{
			sharedAppDelegate().g_GI.dwDestinyBox[lc_i]	= g_GISavedBattle.dwDestinyBox[lc_i];
			sharedAppDelegate().g_GI.iDestinyOrder[lc_i]= g_GISavedBattle.iDestinyOrder[lc_i];
			sharedAppDelegate().g_GI.fDestinyX[lc_i]	= g_GISavedBattle.fDestinyX[lc_i];
		}
		
		for(lc_i=0; lc_i<6; lc_i++)
		{	sharedAppDelegate().g_GI.dwEquipBackup[lc_i] = g_GISavedBattle.dwEquipBackup[lc_i];	}
		
		for(lc_i=0; lc_i<9L; lc_i++)
		{	sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i]	= g_GISavedBattle.iUnitLevelBackup[lc_i];	}
		
		m_pGameManager.m_fFoodMax	= g_GISavedBattle.fFoodMax;
		m_pGameManager.m_fFoodCur	= g_GISavedBattle.fFoodCur;
		m_pGameManager.m_fManaMax	= g_GISavedBattle.fManaMax;
		m_pGameManager.m_fManaCur	= g_GISavedBattle.fManaCur;
		
		m_pGameManager.m_iKillCount	= g_GISavedBattle.iKillCount;
		for(lc_i=0; lc_i<10; lc_i++)
		{	g_GI.iKillForCalc[lc_i] = g_GISavedBattle.iKillForCalc[lc_i];	}
		
		for(lc_i=0; lc_i<9; lc_i++)
		{	m_pGameManager.SetCooltimeAccum(lc_i, g_GISavedBattle.ctCooltimeAccum[lc_i]);	}
		
		m_pStageManager.m_iCurStage						= g_GISavedBattle.iCurStage;
		m_pStageManager.m_iNextStage					= g_GISavedBattle.iNextStage;
		m_pStageManager.m_iCreatedEnemyCount			= g_GISavedBattle.iCreatedEnemyCount;
		m_pStageManager.m_iCreatedEnemyCountTotal		= g_GISavedBattle.iCreatedEnemyCountTotal;
		m_pStageManager.m_iEnemyCountForFifth			= g_GISavedBattle.iEnemyCountForFifth;
		m_pStageManager.m_ctPastTickForCreateEnemy		= g_GISavedBattle.ctPastTickForCreateEnemy;
		m_pStageManager.m_ctNeedTickForCreateEnemy		= g_GISavedBattle.ctNeedTickForCreateEnemy;
		m_pStageManager.m_iClearSecond					= g_GISavedBattle.iClearSecond;
		m_pStageManager.m_iClearSecondPlus				= g_GISavedBattle.iClearSecondPlus;
		m_pStageManager.m_fPlayTime						= g_GISavedBattle.fPlayTime;
		m_pStageManager.m_ctPastTickForDestinyBox		= g_GISavedBattle.ctPastTickForDestinyBox;
		m_pStageManager.m_ctNeedTickForDestinyBox		= g_GISavedBattle.ctNeedTickForDestinyBox;
		m_pStageManager.m_iDestinyMaceCountForFifth		= g_GISavedBattle.iDestinyMaceCountForFifth;
		m_pStageManager.m_iDestinyUnitCountForFifth		= g_GISavedBattle.iDestinyUnitCountForFifth;
		
		//SVV
		if(sharedAppDelegate().g_GISavedBattle.iSVVEndWaveNeedRestart == 1)
		{
			// After an SVV wave end, the spawn counters and timers restart from zero, so the next
			// wave begins fresh.
			m_pStageManager.m_iCreatedEnemyCount			= 0;
			m_pStageManager.m_iEnemyCountForFifth			= 0;
			m_pStageManager.m_ctPastTickForCreateEnemy		= 0;
			m_pStageManager.m_ctNeedTickForCreateEnemy		= 0;
		}
		sharedAppDelegate().g_GI.iSVVUserID	= 			g_GISavedBattle.iSVVUserID;
		sharedAppDelegate().g_GI.iSVVKill1st =			g_GISavedBattle.iSVVKill1st;
		sharedAppDelegate().g_GI.iSVVUsersCount =		g_GISavedBattle.iSVVUsersCount;
		
		sharedAppDelegate().g_GI.iSVVMyScoreWave =		g_GISavedBattle.iSVVMyScoreWave;
		sharedAppDelegate().g_GI.iSVVMyScoreKill =		g_GISavedBattle.iSVVMyScoreKill;
		sharedAppDelegate().g_GI.iSVVMyScoreGold =		g_GISavedBattle.iSVVMyScoreGold;
		sharedAppDelegate().g_GI.dwSVVMyScorePlaySec =	g_GISavedBattle.dwSVVMyScorePlaySec;
		sharedAppDelegate().g_GI.szSVVMyNick  =			Library.byteToString(sharedAppDelegate().g_GISavedBattle.szSVVMyNick);
		// SVV
		
		if(m_pGameManager.m_iGamePlayKind == 1)	//인덱스 1
		{
			// Play kind 1 sets bNeedReloadDestinyItem.
			sharedAppDelegate().g_GI.bNeedReloadDestinyItem = true;
		}
	}
	
	public void CopyBattleInfo(boolean p_bSVVWaveEnd)
	{
		
		// Captures the battle into g_GISavedBattle, only for a current slot 0..7. The slot itself
		// is saved first through SaveSlot.
		int lc_iCurSlot = sharedAppDelegate().g_GI.iCurSlot;
		if( lc_iCurSlot >= 0 && lc_iCurSlot < 8/*MAX_SAVE_BATTLE_SLOT*/ )
		{
			int lc_i;
			
			// The float play time is truncated toward zero before it is added, so 12.9 seconds
			// adds 12. The stage time goes into the saved slot only, so another save in the same
			// stage does not add it twice.
			long lc_dwPlaySecBase = sharedAppDelegate().g_GI.dwPlaySec;
			sharedAppDelegate().g_GI.dwPlaySec += (long) m_pStageManager.m_fPlayTime;
			SaveSlot(lc_iCurSlot);
			sharedAppDelegate().g_GI.dwPlaySec = lc_dwPlaySecBase;
			
			// The unit count covers every character on both sides, whatever its state.
			g_GISavedBattle.iUnitCount = m_pCharManager.GetCount(false);
			g_GISavedBattle.iUnitCount += m_pCharManager.GetCount(true);
			g_GISavedBattle.fScaleAll = sharedAppDelegate().g_GI.fScaleAll;
			g_GISavedBattle.bNeedRestoreEquipAndUnitLevel = sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel;
			
			g_GISavedBattle.iTowerPoint = sharedAppDelegate().g_GI.iTowerPoint;
			g_GISavedBattle.iCastle50Mode = sharedAppDelegate().g_GI.iCastle50Mode;
			for(lc_i=0; lc_i<9L; lc_i++)
			{
				g_GISavedBattle.dwDestinyBox[lc_i] = sharedAppDelegate().g_GI.dwDestinyBox[lc_i];
				g_GISavedBattle.iDestinyOrder[lc_i] = sharedAppDelegate().g_GI.iDestinyOrder[lc_i];
				g_GISavedBattle.fDestinyX[lc_i] = sharedAppDelegate().g_GI.fDestinyX[lc_i];
			}
			
			for(lc_i=0; lc_i<6; lc_i++)
			{	g_GISavedBattle.dwEquipBackup[lc_i] = sharedAppDelegate().g_GI.dwEquipBackup[lc_i];	}
			
			for(lc_i=0; lc_i<9L; lc_i++)
			{	g_GISavedBattle.iUnitLevelBackup[lc_i]	= sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];	}
			
			g_GISavedBattle.fFoodMax = m_pGameManager.m_fFoodMax;
			g_GISavedBattle .fFoodCur = m_pGameManager.m_fFoodCur;
			g_GISavedBattle .fManaMax = m_pGameManager.m_fManaMax;
			g_GISavedBattle .fManaCur = m_pGameManager.m_fManaCur;
			
			g_GISavedBattle .iKillCount = m_pGameManager.m_iKillCount;
			for(lc_i=0; lc_i<10; lc_i++)
			{	g_GISavedBattle .iKillForCalc[lc_i] = sharedAppDelegate().g_GI.iKillForCalc[lc_i];	}
			
			for(lc_i=0; lc_i<9L; lc_i++)
			{
				g_GISavedBattle .ctCooltimeAccum[lc_i] = m_pGameManager.GetCooltimeAccum(lc_i);
			}
			
			g_GISavedBattle .iCurStage = m_pStageManager.m_iCurStage;
			g_GISavedBattle .iNextStage = m_pStageManager.m_iNextStage;
			g_GISavedBattle .iCreatedEnemyCount = m_pStageManager.m_iCreatedEnemyCount;
			g_GISavedBattle .iCreatedEnemyCountTotal = m_pStageManager.m_iCreatedEnemyCountTotal;
			g_GISavedBattle .iEnemyCountForFifth = m_pStageManager.m_iEnemyCountForFifth;
			g_GISavedBattle .ctPastTickForCreateEnemy = m_pStageManager.m_ctPastTickForCreateEnemy;
			g_GISavedBattle .ctNeedTickForCreateEnemy = m_pStageManager.m_ctNeedTickForCreateEnemy;
			g_GISavedBattle .iClearSecond = m_pStageManager.m_iClearSecond;
			g_GISavedBattle .iClearSecondPlus = m_pStageManager.m_iClearSecondPlus;
			g_GISavedBattle .fPlayTime = m_pStageManager.m_fPlayTime;
			g_GISavedBattle .ctPastTickForDestinyBox = m_pStageManager.m_ctPastTickForDestinyBox;
			g_GISavedBattle .ctNeedTickForDestinyBox = m_pStageManager.m_ctNeedTickForDestinyBox;
			g_GISavedBattle .iDestinyMaceCountForFifth = m_pStageManager.m_iDestinyMaceCountForFifth;
			g_GISavedBattle .iDestinyUnitCountForFifth = m_pStageManager.m_iDestinyUnitCountForFifth;
			
			g_GISavedBattle.iGameKind = sharedAppDelegate().g_GI.gkGameKind;
			
			// SVV
			g_GISavedBattle.iSVVCurWave = m_pGameManager.m_iSVVCurWave;
			// After a wave end, the next wave number is saved (wave 4 ends, so 5 is stored) with a
			// unit count of 1. The live wave is first validated against its check array (check
			// kind 0), then a new check array is computed for the stored value; otherwise the live
			// check array is copied.
			if(p_bSVVWaveEnd)
			{
				g_GISavedBattle.iSVVEndWaveNeedRestart = 1;
				g_GISavedBattle.iSVVCurWave	= m_pGameManager.m_iSVVCurWave+1;
				g_GISavedBattle.iUnitCount = 1;
				
				CheckHack(m_pGameManager.m_iSVVCurWave, g_GI.iWaveForCalc, 0);
				CalcForHack(g_GISavedBattle.iSVVCurWave, g_GISavedBattle.iWaveForCalc);
			}
			else
			{
				g_GISavedBattle.iSVVEndWaveNeedRestart = 0;
				g_GISavedBattle.iSVVCurWave	= m_pGameManager.m_iSVVCurWave;
				
				for(lc_i=0; lc_i<10; lc_i++)
				{	g_GISavedBattle.iWaveForCalc[lc_i] = sharedAppDelegate().g_GI.iWaveForCalc[lc_i];	}
			}
			
			g_GISavedBattle.iSVVUserID = sharedAppDelegate().g_GI.iSVVUserID;
			g_GISavedBattle.iSVVKill1st = sharedAppDelegate().g_GI.iSVVKill1st;
			g_GISavedBattle.iSVVUsersCount = sharedAppDelegate().g_GI.iSVVUsersCount;
			
			g_GISavedBattle.iSVVMyScoreWave = sharedAppDelegate().g_GI.iSVVMyScoreWave;
			g_GISavedBattle.iSVVMyScoreKill = sharedAppDelegate().g_GI.iSVVMyScoreKill;
			g_GISavedBattle.iSVVMyScoreGold = sharedAppDelegate().g_GI.iSVVMyScoreGold;
			g_GISavedBattle.dwSVVMyScorePlaySec = sharedAppDelegate().g_GI.dwSVVMyScorePlaySec;
			g_GISavedBattle.szSVVMyNick  = Library.stringToByte(sharedAppDelegate().g_GI.szSVVMyNick);
			
			for(lc_i=0; lc_i<10; lc_i++)
			{	g_GISavedBattle.iSVVKillTen[lc_i] = sharedAppDelegate().g_GI.iSVVKillTen[lc_i];	}
			
			g_GISavedBattle.iLastSkillUpNum[0] = sharedAppDelegate().g_GI.iLastSkillUpNum[0];
			g_GISavedBattle.iLastSkillUpNum[1] = sharedAppDelegate().g_GI.iLastSkillUpNum[1];
			g_GISavedBattle.iLastSkillUpNum[2] = sharedAppDelegate().g_GI.iLastSkillUpNum[2];
			// ~SVV
		}
	}
	
	/**
	 * Fills one save record from a character. The boss flag is 1 when the character's ID equals
	 * the game manager's boss ID, and the spawn flag mirrors m_bSpawnByBoss as 1 or 0.
	 */
	public void CopyToSaveCharInfo(CharInfo lc_pCI, GAMESAVECHARINFO p_pSaveCI)
	{
		if(m_pGameManager.m_iBossID == lc_pCI.m_iID)
		{	p_pSaveCI.m_iIsBoss = 1;	}
		else
		{	p_pSaveCI.m_iIsBoss = 0;	}
		
		p_pSaveCI.m_dwKind	= lc_pCI.m_dwKind;
		p_pSaveCI.m_dwKindCur = lc_pCI.m_dwKindCur;
		p_pSaveCI.m_iState	= lc_pCI.m_iState;
		p_pSaveCI.m_vPos	= lc_pCI.m_vPos;
		
		p_pSaveCI.m_fMoveSpeed = lc_pCI.m_fMoveSpeed;
		p_pSaveCI.m_fDir = lc_pCI.m_fDir;
		p_pSaveCI.m_fHPMax = lc_pCI.m_fHPMax;
		p_pSaveCI.m_fHPCur = lc_pCI.m_fHPCur;
		p_pSaveCI.m_fAttackPower = lc_pCI.m_fAttackPower;
		p_pSaveCI.m_iSkillCount = lc_pCI.m_iSkillCount;
		
		p_pSaveCI.m_bIced = lc_pCI.m_bIced;
		p_pSaveCI.m_fIceSec = lc_pCI.m_fIceSec;
		p_pSaveCI.m_fKnockDownMul = lc_pCI.m_fKnockDownMul;
		p_pSaveCI.m_iLinkedFrogObjID = lc_pCI.m_iLinkedFrogObjID;
		p_pSaveCI.m_ctPastFrogTick = lc_pCI.m_ctPastFrogTick;
		
		p_pSaveCI.m_fReserved01	= 0;
		p_pSaveCI.m_fReserved02	= 0;
		p_pSaveCI.m_iDungeonLink = lc_pCI.m_iDungeonLink;
		p_pSaveCI.m_fReserved03	= 0;
		
		p_pSaveCI.m_bHoldPosition = lc_pCI.m_bHoldPosition;
		p_pSaveCI.m_fScale = lc_pCI.GetScale();
		
		p_pSaveCI.m_fStatMulVal	= lc_pCI.m_fStatMulVal;
		
		// 독 상태 타이머
		p_pSaveCI.m_ctPoisionPastTick = lc_pCI.m_ctPoisionPastTick;
		p_pSaveCI.m_ctPoisionAccumTick = lc_pCI.m_ctPoisionAccumTick;
		
		p_pSaveCI.m_iLine = lc_pCI.m_iLine;
		
		if(lc_pCI.m_bSpawnByBoss)
		{	p_pSaveCI.m_fSpawn = 1;	}
		else
		{	p_pSaveCI.m_fSpawn = 0;	}
		
		// Kind 16842755 stores its transform flag and elapsed transform time in the ice fields.
		// CreateFromCharInfo reads them back from there for that kind and enters state 39.
		if(lc_pCI.m_dwKind == 16842755L)
		{
			//임시 사용: m_bTransformed, m_fTFPastTick
			p_pSaveCI.m_bIced = lc_pCI.m_bTransformed;
			p_pSaveCI.m_fIceSec = lc_pCI.m_fTFPastTick;
		}
		
		// In play kind 7, kind 16908300 in state 43 is saved at x iJumpRestartX and y 228.
		if(sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)	//인덱스 7
		{
			if(lc_pCI.m_dwKind == 16908300L && lc_pCI.m_iState == 43)
			{
				p_pSaveCI.m_vPos.x	= g_GI.iJumpRestartX;
				p_pSaveCI.m_vPos.y	= 228;
			}
		}
	}
	
	/**
	 * Writes a dungeon object as a character record: kind, state, position, stats and line, with
	 * its fire count in m_iSkillCount and zero or false in every status field a character would
	 * carry.
	 */
	public void CopyToSaveCharInfoFromObj(ObjInfo lc_pOI, GAMESAVECHARINFO p_pSaveCI)
	{
		p_pSaveCI.m_iIsBoss = 0;
		
		p_pSaveCI.m_dwKind	= lc_pOI.m_dwKind;
		p_pSaveCI.m_dwKindCur = lc_pOI.m_dwKind;
		p_pSaveCI.m_iState	= lc_pOI.m_iState;
		p_pSaveCI.m_vPos	= lc_pOI.m_vPos;
		
		p_pSaveCI.m_fMoveSpeed = lc_pOI.m_fMoveSpeed;
		p_pSaveCI.m_fDir = lc_pOI.m_fDir;
		p_pSaveCI.m_fHPMax = lc_pOI.m_fHPMax;
		p_pSaveCI.m_fHPCur = lc_pOI.m_fHPCur;
		p_pSaveCI.m_fAttackPower = lc_pOI.m_fAttackPower;
		p_pSaveCI.m_iSkillCount = lc_pOI.m_iFireCount;
		
		p_pSaveCI.m_bIced = false;
		p_pSaveCI.m_fIceSec = 0;
		p_pSaveCI.m_fKnockDownMul = 0;
		p_pSaveCI.m_iLinkedFrogObjID = 0;
		p_pSaveCI.m_ctPastFrogTick = 0;
		
		p_pSaveCI.m_fReserved01	= 0;
		p_pSaveCI.m_fReserved02	= 0;
		p_pSaveCI.m_iDungeonLink = lc_pOI.m_iDungeonLink;
		p_pSaveCI.m_fReserved03	= 0;
		
		p_pSaveCI.m_bHoldPosition = false;
		p_pSaveCI.m_fScale = lc_pOI.GetScale();
		p_pSaveCI.m_fStatMulVal	= lc_pOI.m_fStatMulVal;
		p_pSaveCI.m_ctPoisionPastTick = 0;
		p_pSaveCI.m_ctPoisionAccumTick = 0;
		p_pSaveCI.m_iLine = lc_pOI.m_iLine;
		p_pSaveCI.m_fSpawn = 0;		
	}

	//<TODO> 에러 로그를 위한 이함수, 현재는 사용되지 않음
	public boolean CheckCodeFile( char p_szFileName )
	{	
		return true;
	}

	//<TODO> 에러 로그를 위한 이함수, 현재는 사용되지 않음
	public long GetCheckCode( char p_pMem, long p_ulSize )
	{
		return 0;
	}
	//<TODO> 치트 방지를 위한 이함수, 현재는 사용되지 않음
	public void EncodeData( byte p_pMem, long p_ulSize )
	{
	}
	//<TODO> 치트 방지를 위한 이함수, 현재는 사용되지 않음
	public void DecodeData( byte p_pMem, long p_ulSize )
	{
	}
	//<TODO> 치트 방지를 위한 이함수, 현재는 사용되지 않음
	public long EncodeCheckCode( long p_pCodeSrc, int p_iSlot )
	{
		return 0;
	}
	//<TODO> 치트 방지를 위한 이함수, 현재는 사용되지 않음
	public long DecodeCheckCode( long p_pCodeSrc, int p_iSlot )
	{
		return EncodeCheckCode( p_pCodeSrc, p_iSlot );
	}
	
	
	public void BuyCoastDefense(){}
	public void GotoReview(){}
	public void AskReview(){}
	public void AskContinueBattle(){}
	
	/**
	 * Resets progress for a survival run. Skills go to 0 with skill 0 at 1, experience goes to 0
	 * with its check array, skill-up flags are cleared, ApplySkill runs, and unit levels return to
	 * unit 0 only.
	 */
	public void ResetForSurvival()
	{
		// 서바이벌용 스킬/유닛 레벨 초기화
		int iSinCnt;
		for(iSinCnt=0; iSinCnt<25; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iSinCnt]=0;
		
		AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] = 1;
		
		// Before ApplySkill, each Last value is one below its Cur value (skill 0: Cur 1, Last 0;
		// the others: Cur 0, Last -1). Afterwards they are made equal.
		for(iSinCnt=0; iSinCnt<25; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[iSinCnt] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iSinCnt]-1;
			
		AppDelegate.sharedAppDelegate().g_GI.iCurExp=0;
		CalcForHack( AppDelegate.sharedAppDelegate().g_GI.iCurExp, AppDelegate.sharedAppDelegate().g_GI.iExpForCalc );
		
		for(iSinCnt=0; iSinCnt<999; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[iSinCnt]=0;

		m_pGameManager.ApplySkill();
		
		for(iSinCnt=0; iSinCnt<25; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[iSinCnt] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iSinCnt];
		
		for(iSinCnt=0; iSinCnt<9; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[iSinCnt] = 0;
		AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[0] = 1;
		AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
		AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
	}
	/**
	 * Raises skill 0 to level 989 and spends the level difference as random skill points.
	 * Experience is topped up to 978121 * 100 - 1 = 97,812,099 through AddExp, which keeps its
	 * check array valid.
	 */
	public void LevelUpTo100()
	{
		int iTarget = 989;
		int iTargetEXP = 978121 * 100;
		
		int iSinCnt;
		int iRanVal;
		int iGap;

		for(iSinCnt=0; iSinCnt<25; iSinCnt++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[iSinCnt] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iSinCnt];
		
		
		iGap = iTarget-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] ;
		AppDelegate.sharedAppDelegate().AddExp(iTargetEXP-1-AppDelegate.sharedAppDelegate().g_GI.iCurExp);
		AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] = iTarget;
		AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[0] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		
		int iMax;
		int iJinlCnt = 0;
		// Each point picks a random skill, 1..23 for hero kind 0 or 1..24 otherwise. If that skill
		// is at its cap, the first uncapped skill from 1 upward gets the point instead; when all
		// are capped, the point is dropped. Starting from level 1 there are 988 points.
		for(iSinCnt=0; iSinCnt<iGap; iSinCnt++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				// 클릭이가 아닐때
				iRanVal = ((int)(Math.random()*10000))%23+1;
			}
			else			
			{
				// 클릭이일때
				iRanVal = ((int)(Math.random()*10000))%24+1;				
			}
			
			if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iRanVal] >= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[iRanVal] )
			{
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{
					// 클릭이가 아닐때
					iMax = 24;
				}
				else			
				{
					// 클릭이일때
					iMax = 25;				
				}
				
				for(iRanVal=1; iRanVal<iMax; iRanVal++)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iRanVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[iRanVal] )
					{
						AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iRanVal]++;	
						iJinlCnt++;
						break;
					}
				}					
			}
			else
			{
				AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[iRanVal]++;
				iJinlCnt++;
			}
		}
		
		int iRSDMax = 0;
		for(iSinCnt=1; iSinCnt<25; iSinCnt++)
			iRSDMax += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[iSinCnt] ;
	}
	
	/**
	 * Adds gold only if the current value still matches its check array; on a mismatch,
	 * HackDetected has already run. The sum is capped at 999,999,999 by comparing p_iAdd with the
	 * remaining room, which avoids int overflow: 999,999,000 plus 5,000 becomes 999,999,999. The
	 * check array is then refreshed and gold achievements 14, 27 and 28 are re-evaluated.
	 */
	public void AddGold(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().g_GI.iCurGold, AppDelegate.sharedAppDelegate().g_GI.iGoldForCalc, 1))
		{
			if(p_iAdd > 999999999 - AppDelegate.sharedAppDelegate().g_GI.iCurGold)
				AppDelegate.sharedAppDelegate().g_GI.iCurGold = 999999999;
			else
				AppDelegate.sharedAppDelegate().g_GI.iCurGold += p_iAdd;
			CalcForHack( AppDelegate.sharedAppDelegate().g_GI.iCurGold, AppDelegate.sharedAppDelegate().g_GI.iGoldForCalc ); 
			
			// 골드 보유 업적 확인
			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(14);
			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(27);
			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(28);
		}
	}
	
	/**
	 * Gems cap at 9999 and use check kind 2; 9990 plus 20 stays at 9999.
	 */
	public void AddGem(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem, AppDelegate.sharedAppDelegate().g_GISaved.Info.iGemForCalc, 2))
		{
			if(p_iAdd > 9999 - g_GISaved.Info.iCurGem)
				g_GISaved.Info.iCurGem = 9999;
			else
				g_GISaved.Info.iCurGem += p_iAdd;
			CalcForHack( g_GISaved.Info.iCurGem, AppDelegate.sharedAppDelegate().g_GISaved.Info.iGemForCalc ); 
		}
	}
	
	/**
	 * Stones follow the same rule, with cap 9999 and check kind 3.
	 */
	public void AddStone(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone, AppDelegate.sharedAppDelegate().g_GISaved.Info.iStoneForCalc, 3))
		{
			if(p_iAdd > 9999 - g_GISaved.Info.iCurStone)
				g_GISaved.Info.iCurStone = 9999;
			else
				g_GISaved.Info.iCurStone += p_iAdd;
			CalcForHack( g_GISaved.Info.iCurStone, AppDelegate.sharedAppDelegate().g_GISaved.Info.iStoneForCalc ); 
		}
	}
	
	/**
	 * The rebirth count caps at 99 and has no check array.
	 */
	public void AddRebirth(int p_iAdd)
	{
		if(p_iAdd > 99 - g_GISaved.Info.iCurRebirth)
			g_GISaved.Info.iCurRebirth = 99;
		else
			g_GISaved.Info.iCurRebirth += p_iAdd;
	}
	
	/**
	 * Experience has no cap and uses check kind 4.
	 */
	public void AddExp(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().g_GI.iCurExp, AppDelegate.sharedAppDelegate().g_GI.iExpForCalc, 4))
		{
			AppDelegate.sharedAppDelegate().g_GI.iCurExp += p_iAdd;
			CalcForHack( AppDelegate.sharedAppDelegate().g_GI.iCurExp, AppDelegate.sharedAppDelegate().g_GI.iExpForCalc ); 
		}
	}
	
	/**
	 * The kill count lives in the game manager, but its check array lives in g_GI; check kind 5.
	 */
	public void AddKill(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc, 5))		
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount += p_iAdd;
			CalcForHack( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc ); 			
		}
	}
	
	/**
	 * Wave count, using check kind 0, the same kind CopyBattleInfo uses.
	 */
	public void AddWave(int p_iAdd)
	{
		if(CheckHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave, AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc, 0))		
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave += p_iAdd;
			CalcForHack( AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave, AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc ); 			
		}
	}
	
	public boolean FacebookIsLogined()
	{
		return gFacebook.FacebookIsLogined();
	}
	
	public void FacebookTryLogin0()
	{
		if (!FacebookIsLogined())
		{
			gFacebook.FacebookLogin0();
		}
	}
	
	/**
	 * Stores the login layer on the activity before starting the second login flow, and only when
	 * not already logged in.
	 */
	public void FacebookTryLogin1(LoginLayer aLayer)
	{
		if (!FacebookIsLogined())
		{
			m_Galrovio.m_LoginLayer = aLayer;
			gFacebook.FacebookLogin1();
		}
	}
	
	public void FacebookTryLogout()
	{
		if (FacebookIsLogined())
		{
			gFacebook.FacebookLogout();
		}
	}
	
	public void FacebookGetMyInfo()
	{
		if (FacebookIsLogined())
		{
			gFacebook.FacebookGetMyInfo();
		}
	}

	/**
	 * Recreates one saved record. Branch order matters: the exact kinds (hero, wagon, horse,
	 * special kind, castle) are tested before the 0x20000, 0x40000 and 0x80000 bits, because the
	 * horse, special and castle kinds also carry the 0x80000 bit. Hero, wagon and castle records
	 * update existing characters, while unit, enemy and boss records create new ones.
	 */
	public void CreateFromCharInfo(GAMESAVECHARINFO p_pSaveCI)
	{
		GAMESAVECHARINFO	lc_pSaveCI = p_pSaveCI;
		if(lc_pSaveCI.m_dwKind == 16842753L
				|| (lc_pSaveCI.m_dwKind == 16842755L)
				|| (m_pGameManager.m_iGamePlayKind == 7 && lc_pSaveCI.m_dwKind == 16908300L) )
		{
			// Hero records update the existing player only when one exists (ID 0 or more);
			// otherwise they are dropped.
			if(m_pGameManager.m_iPlayerID >= 0)
			{
				CharInfo lc_pHero = m_pGameManager.m_pPlayer;
				lc_pHero.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pHero.m_fHPCur = p_pSaveCI.m_fHPCur;
				lc_pHero.m_iSkillCount = p_pSaveCI.m_iSkillCount;
				
				// After an SVV wave end, the player keeps its current start position instead of
				// the saved one.
				if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVEndWaveNeedRestart == 0)
				{
					lc_pHero.SetPos(lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
				}
				
				if(m_pCurLayer != null)
				{
					// Scrolls the layer so that the hero sits one third of the way across the
					// screen, clamped between -(iScrollMax - fScreenW) and 0. Hero X 600 on a
					// 480-wide screen gives -440; X 100 gives +60, which is clamped to 0. The
					// lower bound with iScrollMax 1024 is -544.
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(int)((lc_pHero.m_vPos.x) - AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3);
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0)
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW) )
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
					m_pCurLayer.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0) );
				}				
				
				// A saved hero with no HP goes straight into state 5.
				if(lc_pHero.m_fHPCur <= 0.0f)
				{
					lc_pHero.ChangeState(5);
				}
				
				
				if(lc_pSaveCI.m_dwKind == 16842755L )
				{
					// 얼음 먹었나?
					if(lc_pSaveCI.m_bIced)
					{
						lc_pHero.ChangeState(39);
						lc_pHero.m_fTFPastTick = lc_pSaveCI.m_fIceSec;							
					}
				}
				
				
				//SFM
				if(m_pGameManager.m_iGamePlayKind == 7)
				{
					int iCnt;
					// Play kind 7 shows tiles from two before the hero's tile through
					// iNeedShowTileCnt + 2 tiles onward; X 640 with a base width of 32 starts at
					// tile 18.
					int iT = (int)(((lc_pHero.m_vPos.x)/(float)(m_pTileManager.m_mjeHeader.iBaseW))-2.0f);
					int iTC = iT+g_GI.iNeedShowTileCnt+2;
					for(iCnt=iT; iCnt<iTC; ++iCnt)
					{
						// 출력처리
						m_pTileManager.TileShow(iCnt, true);
					}			
					
					g_GI.iJumpHeart = g_GISavedBattle.iJumpHeart;

					// Two remaining hearts set UI element 40 to state 1, and one heart sets it to
					// state 2; other values leave it unchanged.
					if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart==2)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 1);
					else if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart==1)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
					
				}
			}
		}
		else if(lc_pSaveCI.m_dwKind == 16842754L || lc_pSaveCI.m_dwKind == 34078732L )
		{
			// Wagon and horse records update the existing wagon only.
			if(m_pGameManager.m_iWagonID >= 0)
			{
				CharInfo lc_pHero = m_pGameManager.m_pWagon;
				lc_pHero.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pHero.m_fHPCur = p_pSaveCI.m_fHPCur;
				lc_pHero.m_iSkillCount = p_pSaveCI.m_iSkillCount;
			
				lc_pHero.SetPos(lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
			}
		}
		else if(lc_pSaveCI.m_dwKind == 34078733L )
		{
			// 다크독 이벤트 중이면 다크독과 철퇴를 다시 만든다
			if(g_GISavedBattle.iDarkdogEvent == 1 && g_GISavedBattle.iSVVMode != 9)
			{
				// Recreates the special character and its weapon object from scratch, consuming
				// two IDs, and only while the saved event flag is on and the SVV mode is not 9.
				CharInfo lc_pHero = m_pGameManager.m_pPlayer;
				m_pGameManager.m_pMaceDD = lc_pHero.CreateObj(sharedAppDelegate().g_GI.iIDCount++, 34603018L,
						"s01_wait_0001.png", 0.0f, 0.0f, 165.0f);
				
				CharInfo pCI = CreateHero(sharedAppDelegate().g_GI.iIDCount++, 34078733L, "hero2_wait_body_0001.png",
						0.0f, 165.0f, -1.0f, g_GI.fScaleAll, 1.0f, -1, null );
				m_pGameManager.m_iDarkEventCharID = pCI.m_iID;
				pCI.SetPos(lc_pSaveCI.m_vPos.x, lc_pSaveCI.m_vPos.y, lc_pSaveCI.m_vPos.z);
				pCI.m_fHPMax = lc_pSaveCI.m_fHPMax;
				pCI.m_fHPCur = lc_pSaveCI.m_fHPCur;
				pCI.m_iSkillCount = lc_pSaveCI.m_iSkillCount;
			}
		}
		else if(lc_pSaveCI.m_dwKind == 34078731L )
		{
			// 성이다
			if(m_pGameManager.m_iCastleID >= 0)
			{
				// Castle records restore HP on the existing castle and record it as the stage's
				// last castle HP.
				CharInfo lc_pCastle = m_pGameManager.m_pCastle;
				lc_pCastle.m_fHPMax = p_pSaveCI.m_fHPMax;
				lc_pCastle.m_fHPCur = p_pSaveCI.m_fHPCur;
				
				m_pStageManager.m_fLastCastleHP = lc_pCastle.m_fHPCur;
			}

		}
		else if( (p_pSaveCI.m_dwKind & 0x20000L) != 0)
		{
			// 유닛이다
			CharInfo pCI;
			String lc_pStrFN;
			int lc_iNum;
			// Unit records: a low byte of 1..9 is a soldier with u01..u09 frames. A larger low
			// byte minus 9 gives the tower number, so kind 16908300 (low byte 12) becomes t03 with
			// the walk frame, matching CreateUnit's naming.
			lc_iNum = (int)(p_pSaveCI.m_dwKind&0x000000FF);
			if(lc_iNum <= 9)
			{
				// 케릭터다
				lc_pStrFN = String.format("u%02d_walk_0001.png", lc_iNum);
	
				pCI = CreateNpc(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN,
						p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1.0f, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine );
			}
			else
			{
				lc_iNum-=9;
				if(lc_iNum == 3)
				{
					lc_pStrFN = String.format("t%02d_walk_0001.png", lc_iNum);
				}
				else
				{
					lc_pStrFN = String.format("t%02d_wait_0001.png", lc_iNum);
				}
				
				// 타워다
				float lc_fY = p_pSaveCI.m_vPos.y;			
				// Tower 7 gets Y -999, so CreateTTM picks a new random Y unless a saved line of 0
				// or more fixes it.
				if(lc_iNum == 7)
				{
					lc_fY = -999;
				}
				
				pCI = CreateTTM( sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN,
						p_pSaveCI.m_vPos.x, lc_fY, -1.0f, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine, false );
				
				if(m_pGameManager.m_iGamePlayKind == 6)
				{
					// 연결된 던전 칸이 있으면 복원
					if(p_pSaveCI.m_iDungeonLink >= 0 && p_pSaveCI.m_iDungeonLink < 24)
					{
						// Only links 0..23 are restored, and each restored link marks its dungeon
						// space as occupied.
						pCI.m_iDungeonLink = p_pSaveCI.m_iDungeonLink;
						g_GI.cDungeonSpace[pCI.m_iDungeonLink] = 1;
					}			
				}

			}
			
			// The saved HP and skill count replace the values the creator computed.
			pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
			pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
			pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
			
		}
		else if((p_pSaveCI.m_dwKind & 0x40000L) != 0)
		{
			// 좀비다
			CharInfo pCI;
			String lc_pStrFN;
			int lc_iNum;
			lc_iNum = (int)(p_pSaveCI.m_dwKind&0x000000FF);
			// Enemy records take e%02d frames from the low byte, so kind 0x02040015 becomes
			// e21_walk_0001.png.
			lc_pStrFN = String.format("e%02d_walk_0001.png", lc_iNum);
			
			pCI = CreateZombi(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN,
					p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1.0f, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine, null );
			
			pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
			pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
			pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
			
			// 보스가 소환한 유닛 표시
			if(p_pSaveCI.m_fSpawn > 0)
				pCI.m_bSpawnByBoss = true;
		}
		else if((p_pSaveCI.m_dwKind & 0x80000L) != 0)
		{
			// 보스다	
			if(m_pGameManager.m_iGamePlayKind != 3 || !p_pSaveCI.m_bHoldPosition)
			{
				// Bosses are skipped only in play kind 3 when saved with hold position; all others
				// are recreated from the b%02d frames of their low byte.
				CharInfo pCI;
				String lc_pStrFN;
				int lc_iNum;
				lc_iNum = (int)(p_pSaveCI.m_dwKind&0x000000FF);
				lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iNum);
				
				pCI = CreateZombi(sharedAppDelegate().g_GI.iIDCount++, p_pSaveCI.m_dwKind, lc_pStrFN,
						p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, -1.0f, p_pSaveCI.m_fScale, p_pSaveCI.m_fStatMulVal, p_pSaveCI.m_iLine , null );
				
				pCI.m_fHPMax = p_pSaveCI.m_fHPMax;
				pCI.m_fHPCur = p_pSaveCI.m_fHPCur;
				pCI.m_iSkillCount = p_pSaveCI.m_iSkillCount;
											
				if(p_pSaveCI.m_iIsBoss == 1)
				{
					// Restoring the active boss also marks the castle as destroyed (ID -1, HP 0,
					// broken mode 6) if a castle still exists.
					m_pGameManager.SetBoss(pCI.m_iID);
	
					if(m_pGameManager.m_iCastleID >= 0)
					{
						m_pGameManager.m_iCastleID = -1;
						m_pGameManager.m_pCastle.m_fHPCur = 0;
	
						sharedAppDelegate().g_GI.iCastleBrokenMode = 6;
					}			
				}
			}
		}	
		else if( ((p_pSaveCI.m_dwKind == 17825825L)
			|| (p_pSaveCI.m_dwKind == 17825826L)
			|| (p_pSaveCI.m_dwKind == 17825827L))
			&& m_pGameManager.m_iGamePlayKind == 6
			&& m_pGameManager.m_iPlayerID >= 0 )
		{
			// 던전 아이템 복원
			ObjInfo	 pOI = null; 
			CharInfo pHero = m_pGameManager.m_pPlayer; 
			// Dungeon items are restored only in play kind 6 with a player. Two kinds use their
			// item images and the third uses the burn frame. HP values are truncated to whole
			// numbers, and links 0..23 restore both the fire count and the occupied space.
			if((p_pSaveCI.m_dwKind == 17825825L) )
			{
				pOI = pHero.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825825L,
						"dungeon_item_01.png", p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, p_pSaveCI.m_vPos.z);
			}
			else if( (p_pSaveCI.m_dwKind == 17825826L) )
			{
				pOI = pHero.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825826L,
						"dungeon_item_02.png", p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, p_pSaveCI.m_vPos.z);
			}
			else
			{
				pOI = pHero.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825827L,
						"eff_burn_0001.png", p_pSaveCI.m_vPos.x, p_pSaveCI.m_vPos.y, p_pSaveCI.m_vPos.z );
			}
			
			if(pOI != null)				
			{
				pOI.m_fHPMax = (int)(p_pSaveCI.m_fHPMax);
				pOI.m_fHPCur = (int)(p_pSaveCI.m_fHPCur);
				pOI.m_iLine = p_pSaveCI.m_iLine;			
				pOI.Scale(1.0f);
				
				// 연결된 던전 칸이 있으면 복원
				if(p_pSaveCI.m_iDungeonLink >= 0 && p_pSaveCI.m_iDungeonLink < 24)
				{
					pOI.m_iDungeonLink = p_pSaveCI.m_iDungeonLink;
					pOI.m_iFireCount = p_pSaveCI.m_iSkillCount;
					g_GI.cDungeonSpace[pOI.m_iDungeonLink] = 1;
				}			
			}
		}	
		
		return;
	}

	public void					FacebookGetFriendsList()			{	gFacebook.FacebookGetFriendsList();	};
	public int					FacebookGetRequestKind()			{	return gFacebook.FacebookGetRequestKind();	};
	public void					FacebookGetFriendsPic()				{	};
	/**
	 * Index into the Facebook friend list; the caller must keep it below GetFriendInfoCnt().
	 */
	public FriendInfo			GetFriendInfo( int p_iIndex )		{	FriendInfo lc_pFI = gFacebook.m_pFriendList.get( p_iIndex );	return lc_pFI;	};
	public void					AddFriendInfo( FriendInfo p_pFI )	{	gFacebook.m_pFriendList.add( p_pFI );	};
	public int					GetFriendInfoCnt()					{	return gFacebook.m_pFriendList.size();	};
	public void					FacebookGetFriendPicOne( int p_iIndex ){	gFacebook.FacebookGetFriendPicOne( p_iIndex );	};
	public void					FacebookResetRequestKind()			{	gFacebook.FacebookResetRequestKind();	};
	public FriendInfo			GetMyInfo()							{	return gFacebook.m_pMyInfo;	};
	public void					FacebookRemoveFriendsList()			{	gFacebook.RemoveFriendList(); };

	/**
	 * True when the player's own info exists and has a UID of at least one character.
	 */
	public boolean FacebookHasData(){
		boolean bRet = false;
		FriendInfo lc_pFIMine = sharedAppDelegate().GetMyInfo();
		if ( lc_pFIMine != null ){
			String lc_pMyUID = lc_pFIMine.GetUID();
			if ( lc_pMyUID.length() > 0 ) bRet = true;
		}
		return bRet;
	}

	public boolean				FacebookNeedLoginCancelGet() { return gFacebook.FacebookNeedLoginCancelGet();	};
	public void					FacebookNeedLoginCancelReset() { gFacebook.FacebookNeedLoginCancelReset();	};

	/**
	 * Writes the local ranking to PDWXMLLocalRank, committing even after an exception, and returns
	 * whether the data step completed.
	 */
	public boolean WriteLocalRankToXml()
	{
		boolean lc_bRet = false;
		String lc_szFileName = String.format("%s", "PDWXMLLocalRank");
		SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences( lc_szFileName, 0 );
		SharedPreferences.Editor ed = prefs.edit();
		try{
			sharedAppDelegate().g_LocalRankSaved.DataToXML( ed );
			lc_bRet = true;
		}
		catch (Exception e)
		{e.printStackTrace(); lc_bRet = false;} 
		finally
		{ed.commit();}

		return lc_bRet;
	}
	public boolean WriteLocalRankToFile(){	return WriteLocalRankToXml();	};

	/**
	 * Loads the local ranking from PDWXMLLocalRank into g_LocalRankSaved; an exception resets the
	 * ranking to its defaults.
	 */
	public boolean LoadLocalRankFromXml(){
		boolean lc_bRet = false;
		int lc_iRankVerion = 0;
		boolean lc_bLoad = false;
		try{
			String lc_szFileName = String.format("%s", "PDWXMLLocalRank");
			SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences( lc_szFileName, 0 );
			prefs.getInt("5000", lc_iRankVerion );
			sharedAppDelegate().g_LocalRankSaved.XMLToData(prefs);
			lc_bLoad = true;
		}
		catch (Exception e) {e.printStackTrace(); lc_bLoad = false;}
		
		if ( !lc_bLoad ){	//초기값
			sharedAppDelegate().g_LocalRankSaved.ClassInit();
		}
		return lc_bRet;
	}

	/**
	 * Source order: PDWXMLLocalRank if present; otherwise the legacy file, but only when no
	 * PDWXMLInfo exists. An XML save without a ranking file keeps the current ranking.
	 */
	public boolean LoadLocalRankFromFile(){
		boolean lc_bRet = false;
		if ( sharedAppDelegate().m_lib.bExistXML( "PDWXMLLocalRank" ) ){
			lc_bRet = LoadLocalRankFromXml();
		}
		else {
			if ( !sharedAppDelegate().m_lib.bExistXML( "PDWXMLInfo" ) ){
				LoadLocalRankFromFile2();
			}
			lc_bRet = true;
		}
		return lc_bRet;
	};

	public void LoadLocalRankFromFile2()
	{
		boolean lc_bLoad = false;
		String lc_szFileName = String.format("%s", "PDWSaveLocalRank.sav"); 
		try {	   
			FileInputStream tio = m_context.openFileInput( lc_szFileName );
			tio.close();
		} 
		catch (FileNotFoundException e) 
		{
			// When the plain file name is missing, the name with a NUL character appended is tried
			// instead.
			lc_szFileName = String.format("%s%c", "PDWSaveLocalRank.sav", 0);
		}
		catch (Exception e) {
			lc_szFileName = String.format("%s%c", "PDWSaveLocalRank.sav", 0);
		}
		
		try {	   
			FileInputStream is = m_context.openFileInput( lc_szFileName );
			int fSize = is.available();
			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[ m_lib.nDBSize ];
			m_lib.nDBPos = 8;
			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);
			// Legacy ranking: the checksum is compared, the version int skipped, then the ranking
			// structure read; any failure leaves the defaults.
			long checkSum0 = sharedAppDelegate().m_lib.DecodeData(); 
			long checkSum1 = sharedAppDelegate().m_lib.readCheckSum();
			if(checkSum0 == checkSum1) {
				sharedAppDelegate().m_lib.readInt(); //Version;
				sharedAppDelegate().g_LocalRankSaved.FileToData();
				lc_bLoad = true;
			}
				
			is.close();
			m_lib.dataBase = null;

		} catch(FileNotFoundException e) {
			
		}
		catch (Exception e) {
		}
		
		if ( !lc_bLoad ){
			sharedAppDelegate().g_LocalRankSaved.ClassInit();
		}
	}

	public void IAP_BuyItem(String	productID){	
	};

	public void SVVImgYou2NewRecord( boolean p_bChange ){
		if ( m_pCurLayer != null ){
			GameLayer lc_pGameLayer = (GameLayer)m_pCurLayer;
			lc_pGameLayer.SVVImgYou2NewRecord( p_bChange );
		}
	};
	
	/**
	 * Creates a rectangle-slice sprite, positions it and adds it to p_pLayer at z p_iZ; returns
	 * null when no layer is given.
	 */
	CCSprite RscToSprite2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ, CCLayer p_pLayer )
	{
		CCSprite lc_sSp = null;
		if ( p_pLayer == null ) 
			return lc_sSp;
		
		lc_sSp = CCSprite.sprite( p_Filename, CGRect.make( p_iRx, p_iRy, p_iRw, p_iRh ) );
		
		lc_sSp.setPosition( CGPoint.ccp( p_iPx, p_iPy ) );
		p_pLayer.addChild( lc_sSp, p_iZ );
		
		return	lc_sSp;
	}

	/**
	 * Top-left-anchored version of RscToSprite2.
	 */
	CCSprite RscToSpriteA2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ, CCLayer p_pLayer )
	{
		CCSprite lc_sSp = null;
		if ( p_pLayer == null ) 
			return lc_sSp;
		
		lc_sSp = CCSprite.sprite( p_Filename, CGRect.make( p_iRx, p_iRy, p_iRw, p_iRh ) );
		
		lc_sSp.setAnchorPoint( CGPoint.ccp( 0.0f, 1.0f ) );
		lc_sSp.setPosition( CGPoint.ccp( p_iPx, p_iPy ) );
		p_pLayer.addChild( lc_sSp, p_iZ );
				
		return lc_sSp;
	}

	/**
	 * Cuts the rectangle of a cached frame out of p_Filename and adds it to the layer. The frame
	 * must already be in the frame cache, and its rect is truncated to ints.
	 */
	public CCSprite RscToSpriteFromFrame2( String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ, CCLayer p_pLayer )
	{
		CCSprite sprite = null;
		if ( p_pLayer == null ) 
			return sprite;
		
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( p_FrameName );
		sprite = RscToSprite2( p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ, p_pLayer );
		return sprite;
	}
	
	/**
	 * Derives ten check values from p_iVal, split into its low and high 16 bits. For 10: [0] = (10
	 * + 3478) * 742 = 2,588,096, [1] = 5136 * 396 = 2,033,856, [2] = 9,798,144, [3] = 4,621,952,
	 * [4] = 554,240, [5] = 0. Later products wrap around in int arithmetic deterministically, so
	 * recomputing reproduces the same array. Always returns true.
	 */
	public boolean CalcForHack( int p_iVal, int[] p_piArray )
	{
		int lc_i = p_iVal & 0xffff;
		p_piArray[0] = (  lc_i + 3478 ) * 742;
		lc_i = ( p_iVal >> 16 ) & 0xffff;
		p_piArray[1] = (  lc_i + 5136 ) * 396;
		p_piArray[2] = p_piArray[0] * 3 + p_piArray[1];
		p_piArray[3] = p_piArray[0] + p_piArray[1];
		p_piArray[4] = p_piArray[0] - p_piArray[1];
		if ( p_piArray[0] == 0 ) p_piArray[5] = 0;
		else p_piArray[5] = p_iVal / p_piArray[0];
		p_piArray[6] = ( p_piArray[3] + p_piArray[4] ) * p_piArray[2];
		p_piArray[7] = p_piArray[1] + p_piArray[2] + p_piArray[3] + p_piArray[4] + p_piArray[5]; 
		p_piArray[8] = p_iVal - p_piArray[0] - p_piArray[1];
		p_piArray[9] = p_piArray[1] + p_piArray[2] + p_piArray[3] - p_piArray[4] - p_piArray[5]; 

		return true;
	};
	
	/**
	 * Recomputes the array for p_iVal and compares all ten entries with the stored one. A mismatch
	 * calls HackDetected with p_iKind and returns false.
	 */
	public boolean CheckHack( int p_iVal, int[] p_piArray, int p_iKind )
	{
		int[] lc_iValForCalc = new int[10];
		CalcForHack( p_iVal, lc_iValForCalc );
		boolean lc_bSame = true;
		for ( int lc_i = 0; lc_i < 10; ++lc_i ){
			if ( lc_iValForCalc[lc_i] != p_piArray[lc_i] ){
				lc_bSame = false;
				break;
			}
		}
		if ( !lc_bSame ) HackDetected( p_iKind );
		return lc_bSame;
	};

	/**
	 * Sets game mode 16, switches to scene 0 and opens an error message box showing p_iKind; kinds
	 * 3 and 4 reuse the English text.
	 */
	public void HackDetected( int p_iKind ){
		String szError = " ";
		g_GI.gmGameMode = 16;
		ProcBeforeReplace();
		ReplaceScene( 0 );
		
		switch ( sharedAppDelegate().g_GI.iLanguageKind ){
		case 1:{
			szError = String.format( "비정상적인 동작이 감지되었습니다.(%d)", p_iKind );
		} break;
		case 2:{
			szError = String.format( "Improper action is detected.(%d)", p_iKind );
		} break;
		case 3:{
			szError = String.format( "Improper action is detected.(%d)", p_iKind );
		} break;
		case 4:{
			szError = String.format( "Improper action is detected.(%d)", p_iKind );
		} break;
		} 
		
		sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity( szError );
	};

	/**
	 * Re-queries scores for the player plus every friend. The list is snapshotted, the Facebook
	 * list and rank table are cleared, and requests go out in batches of at most 100 entries, with
	 * the player as entry 0. With 250 friends, the 251 entries go as 100, 100 and 51, starting at
	 * 0, 100 and 200. Returns the sum of the batch results.
	 */
	public int FBFriendsInfoTry( boolean p_bTop5 ){
		ArrayList<FriendInfo> lc_pFIList = new ArrayList<FriendInfo>();
		int lc_iMaxFI = sharedAppDelegate().GetFriendInfoCnt();
		for ( int lc_i = 0; lc_i < lc_iMaxFI; ++lc_i ){
			FriendInfo lc_pFI = sharedAppDelegate().GetFriendInfo( lc_i );
			if ( lc_pFI != null ){
				FriendInfo lc_pFINew = new FriendInfo();
				lc_pFINew.Initialize();
				lc_pFINew = lc_pFI;
				lc_pFIList.add( lc_pFINew );
			}
		}
		sharedAppDelegate().FacebookRemoveFriendsList();
		sharedAppDelegate().m_pGameManager.FriendRankReset();
		int lc_iRet = 0;
		int lc_iMax = lc_pFIList.size() + 1;	//내 것도 포함
		int lc_iMaxStart = 0;
		int lc_iMaxCalc = lc_iMax;
		int lc_iMaxCnt = 0;
		while( lc_iMaxCalc > 0 ){
			lc_iMaxCnt = lc_iMaxCalc;
			if ( lc_iMaxCnt > 100 ) lc_iMaxCnt = 100;	//최대치 100
			lc_iMaxCalc -= lc_iMaxCnt;
			lc_iRet += FBFriendsInfoTryOne( p_bTop5, lc_iMaxStart, lc_iMaxCnt, lc_pFIList );
			lc_iMaxStart += lc_iMaxCnt;
		}
		
		if ( !p_bTop5 ){
			sharedAppDelegate().m_pGameManager.FriendRankCalcMine( false, false );
		}

		lc_pFIList.clear();
		return lc_iRet;
	}
	
	/**
	 * Sends one batch. Entry 0 of the first batch is the player; every other entry i is list item
	 * i - 1. The fb_id indexes restart at 0 in each batch, while dataCount carries the absolute
	 * end index. Returns -99 if an entry is null, -100 for an empty reply, and otherwise the
	 * record count read from the reply.
	 */
	public int FBFriendsInfoTryOne( boolean p_bTop5, int p_iStart, int p_iCnt, ArrayList p_pFIList ){
		int lc_iMax = 0;
		String lc_pURLRequest = "";
		String lc_str = CM.SERVER_ADDRESS_FRIENDSINFO;
		lc_pURLRequest += lc_str;
		lc_str = String.format( "?version=%d", 2 );
		lc_pURLRequest += lc_str;
		int lc_iKind = 0;
		if ( sharedAppDelegate().g_GI.hkHeroKind == 2 ) lc_iKind = 1;
		lc_str = String.format( "&kind=%d", lc_iKind );
		lc_pURLRequest += lc_str;
		lc_iMax = p_iStart + p_iCnt;
		lc_str = String.format( "&dataCount=%d", lc_iMax );
		lc_pURLRequest += lc_str;
		
		FriendInfo lc_pFI = null;
		for ( int lc_i = p_iStart; lc_i < lc_iMax; ++lc_i ){
			if ( lc_i == 0 && p_iStart == 0 ){
				lc_pFI = GetMyInfo();
			} else {
				lc_pFI = (FriendInfo)p_pFIList.get( lc_i - 1);
			}

			if ( lc_pFI == null ){
				lc_iMax = -99;
				return lc_iMax;
			}
			lc_str = String.format( "&fb_id[%d]=%s", lc_i - p_iStart, lc_pFI.GetUID() );
			lc_pURLRequest += lc_str;
		}
		
		String recvData = sharedAppDelegate().m_lib.DownloadHtml_Apache( lc_pURLRequest );
		int sPos = 0;
		int ePos = 0;
		if ( recvData == null || recvData.length() == 0 ){
			lc_iMax = -100;
		}else{
			// Reply format: a count, then for each record its id, wave, kill count and play
			// seconds, each followed by a comma. With no comma at all, the count is read from all
			// but the last character.
			ePos = recvData.indexOf( "," , sPos );
			if ( ePos == -1  ) ePos = recvData.length() - 1;
			lc_iMax = Integer.valueOf( recvData.substring( sPos, ePos ) );	//lc_iMax 가 받아온 데이터의 카운트
			sPos = ePos + 1;
			if ( lc_iMax > 0 ){
				String lc_strID = "";
				int lc_iWave = 0;
				int lc_iKill = 0;
				long lc_dwPlaySec = 0;
				for ( int lc_i = 0; lc_i < lc_iMax; ++lc_i ){
					ePos = recvData.indexOf( "," , sPos );
					lc_strID = recvData.substring( sPos, ePos );
					sPos = ePos + 1;
					ePos = recvData.indexOf( "," , sPos );
					lc_iWave = Integer.valueOf( recvData.substring( sPos, ePos ) );
					sPos = ePos + 1;
					ePos = recvData.indexOf( "," , sPos );
					lc_iKill = Integer.valueOf( recvData.substring( sPos, ePos ) );
					sPos = ePos + 1;
					ePos = recvData.indexOf( "," , sPos );
					lc_dwPlaySec = Long.valueOf( recvData.substring( sPos, ePos ) );
					sPos = ePos + 1;
					String lc_szTemp = lc_strID;
					lc_pFI = GetMyInfo();
					if ( lc_pFI != null ){
						// A record for the player updates the player's info. A record for a friend
						// updates the snapshot entry and appends a new copy to the Facebook list.
						if ( lc_szTemp.equals( lc_pFI.GetUID() ) == true ){
							lc_pFI.m_iWave = lc_iWave;
							lc_pFI.m_iKill = lc_iKill;
							lc_pFI.m_dwPlaySec = lc_dwPlaySec;
						} else {
							int lc_iMaxFI = p_pFIList.size();
							FriendInfo lc_pFI1;
							for ( int lc_j = 0; lc_j < lc_iMaxFI; ++lc_j ){
								lc_pFI1 = (FriendInfo)p_pFIList.get( lc_j );
								if ( lc_pFI1 != null ){
									if ( lc_szTemp.equals( lc_pFI1.GetUID() ) == true ){
										lc_pFI1.m_iWave = lc_iWave;
										lc_pFI1.m_iKill = lc_iKill;
										lc_pFI1.m_dwPlaySec = lc_dwPlaySec;
										FriendInfo lc_pFINew = new FriendInfo();
										lc_pFINew.Initialize();
										lc_pFINew.SetUID( lc_pFI1.GetUID() );
										lc_pFINew.SetName( lc_pFI1.GetName() );
										String lc_pPicURL = lc_pFI1.GetPicURL();
										if ( lc_pPicURL != null ){
											lc_pFINew.SetPicURL( lc_pPicURL );
											lc_pFINew.SavePicNameFromURL();
										}
										lc_pFINew.m_iWave = lc_pFI1.m_iWave;
										lc_pFINew.m_iKill = lc_pFI1.m_iKill;
										lc_pFINew.m_dwPlaySec = lc_pFI1.m_dwPlaySec;
										AddFriendInfo( lc_pFINew );
										
										int lc_iMaxRank = 100;
										if ( p_bTop5 == true ) lc_iMaxRank = 5;
										int lc_iID= 0;
										int lc_iFriendID = GetFriendInfoCnt() - 1; //방금 추가한 친구의 인덱스
										boolean lc_bNeedChange = false;
										// Inserts the new friend into the rank table, 5 entries
										// for a top-5 query and 100 otherwise. The first empty
										// slot takes it, or else the first slot it beats by more
										// kills, then by more waves, then by less play time.
										// Entries from that slot on shift down by one, and the
										// last falls off.
										for ( int lc_k = 0; lc_k < lc_iMaxRank; ++lc_k ){
											lc_iID = m_pGameManager.FriendRankGet( lc_k );
											if ( lc_iID < 0 ){
												m_pGameManager.FriendRankSet( lc_k, lc_iFriendID );
												break;
											}

											lc_pFI1 = GetFriendInfo( lc_iID );
											if ( lc_pFI1 == null ) continue;

											lc_bNeedChange = false;
											if ( lc_pFINew.m_iKill > lc_pFI1.m_iKill ){
												lc_bNeedChange = true;
											} else if ( lc_pFINew.m_iKill == lc_pFI1.m_iKill && lc_pFINew.m_iWave > lc_pFI1.m_iWave ){
												lc_bNeedChange = true;
											} else if ( lc_pFINew.m_iKill == lc_pFI1.m_iKill && lc_pFINew.m_iWave == lc_pFI1.m_iWave &&
													 lc_pFINew.m_dwPlaySec < lc_pFI1.m_dwPlaySec ){
												lc_bNeedChange = true;
											}
											
											if ( lc_bNeedChange ){
												int lc_iCur = 0;
												for ( int lc_m = lc_iMaxRank - 1; lc_m >= lc_k + 1; --lc_m ){
													lc_iCur = m_pGameManager.FriendRankGet( lc_m - 1 );
													m_pGameManager.FriendRankSet( lc_m, lc_iCur );
												}
												m_pGameManager.FriendRankSet( lc_k, lc_iFriendID );
												break;
											}
										}

										break;
									}
								}
							}
						}
					}
				}		
				
				if ( !p_bTop5 ){
					m_pGameManager.FriendRankCalcMine( false, false );
				}

				// The last batch (end past the list size) clears the snapshot.
				if ( p_iStart + p_iCnt > p_pFIList.size() ) p_pFIList.clear();
			}
			
		}
		return lc_iMax;
	}
	
	public boolean IsAllowDarkStage( int p_iPage ){
		return true;
	};
	public void EnableAllowDarkStage( int p_iPage ){
		
	};

	/**
	 * Fixes the logical screen at 480 x 320 with a scroll width of 1024, then derives the scale
	 * from the real size. 800 x 480 gives 1.667 and 1.5, and fResizeScaleW = 1.5 / (800 / 480) =
	 * 0.9; a real screen with the 3:2 logical ratio gives 1. fScreenW_NEW and fScreenH_NEW must be
	 * set beforehand.
	 */
	public void SetCalcScreen()
	{
		//화면 사이즈 체크
		sharedAppDelegate().g_GI.fScreenW = 480.0f;
		sharedAppDelegate().g_GI.fScreenH = 320.0f;
		sharedAppDelegate().g_GI.iScrollMax = 1024;

		sharedAppDelegate().g_GI.fScreenScaleW = sharedAppDelegate().g_GI.fScreenW_NEW / sharedAppDelegate().g_GI.fScreenW;
		sharedAppDelegate().g_GI.fScreenScaleH = sharedAppDelegate().g_GI.fScreenH_NEW / sharedAppDelegate().g_GI.fScreenH;

		sharedAppDelegate().g_GI.fResizeScaleW = 1.5f / (sharedAppDelegate().g_GI.fScreenW_NEW / sharedAppDelegate().g_GI.fScreenH_NEW );

		CCDirector.sharedDirector().setGameScale( sharedAppDelegate().g_GI.fScreenScaleW , sharedAppDelegate().g_GI.fScreenScaleH );
	};
	
	/**
	 * Removes every frame named in the set from the frame cache and empties the set; a null set is
	 * ignored.
	 */
	public void removePlistFrame(Set<String> plistName)
	{
		if( plistName != null)
		{
			for (Iterator<String> iter = plistName.iterator(); iter.hasNext();) 
			{
				String pngName = iter.next();
				CCSpriteFrameCache.sharedSpriteFrameCache().removeSpriteFrame( pngName );	
				iter.remove();
			}
		}
	}

/*
 * 시스템을 관리함. 싱글톤, 하나만을 사용하게 됨.
 */

	public void ResetPlist()
	{
		// Nulls the enemy and boss frame sets so that, in game kind 2, PrecacheForChar loads them
		// again. The two base-sheet sets are not cleared here.
		pl_e01_01 = null;
		pl_e02_01 = null;
		pl_e02_02 = null;
		pl_e03_01 = null;
		pl_e04_01 = null;
		pl_e04_02 = null;
		pl_e05_01 = null;
		pl_e06_01 = null;
		pl_e06_02 = null;
		pl_e07_01 = null;
		pl_e07_02 = null;
		pl_e08_01 = null;
		pl_e09_01 = null;
		pl_e09_02 = null;
		pl_e10_01 = null;
		pl_e10_02 = null;
		pl_e11_01 = null;
		pl_e12_01 = null;
		pl_e12_02 = null;
		pl_e13_01 = null;
		pl_e14_01 = null;
		pl_e14_02 = null;
		pl_e15_01 = null;	
		pl_e15_02 = null;	
		pl_e16_01 = null;	
		pl_e16_02 = null;	
		pl_e17_01 = null;	
		pl_e18_01 = null;	
		pl_e18_02 = null;	
		pl_e19_01 = null;	
		pl_e19_02 = null;	
		pl_e20_01 = null;	
		pl_e20_02 = null;	
		pl_e21_01 = null;	
		pl_e22_01 = null;	
		pl_e22_02 = null;	
		pl_e23_01 = null;	
		pl_e24_01 = null;	
		pl_e24_02 = null;	
		pl_e25_01 = null;	
		pl_e26_01 = null;	
		pl_e26_02 = null;	
		pl_e27_01 = null;	
		pl_e27_02 = null;	
		pl_e28_01 = null;	
		pl_e28_02 = null;	
		pl_e29_01 = null;	
		pl_e30_01 = null;	
		pl_e30_02 = null;	
		pl_e31_01 = null;	
		pl_e31_02 = null;	
		pl_e32_01 = null;	
		pl_e32_02 = null;	
		pl_e33_01 = null;	
		pl_e33_02 = null;	
		pl_e34_01 = null;	
		pl_e34_02 = null;	
		pl_e35_01 = null;	
		pl_e36_01 = null;	
		pl_e37_01 = null;	
		pl_e38_01 = null;	
		pl_e39_01 = null;	
		pl_e39_02 = null;	
		pl_e40_01 = null;	
		pl_e40_02 = null;	
		pl_b01_01 = null;;	
		pl_b02_01 = null;;	
		pl_b02_02 = null;;	
		pl_b03_01 = null;;	
		pl_b04_01 = null;;	
		pl_b04_02 = null;;	
		pl_b05_01 = null;;	
		pl_b06_01 = null;;	
		pl_b07_01 = null;;	
		pl_b08_01 = null;;	
		pl_b09_01 = null;;	
		pl_b10_01 = null;;	
		pl_b10_02 = null;;
		
	}

    /**
     * Credits the purchase for iIAPKind 1, 2 or 3 with 1000, 2200 or 3600 gems, subject to the
     * 9999 gem cap. It then saves the battle and the info, reports the code to the server and
     * plays common sound 49. Any other kind grants nothing but still saves and reports.
     */
    public void purchaseOk()
    {	
    	String strCode = "";
    	
    	if ( sharedAppDelegate().g_GI.iIAPKind == 1 )
    	{
    		strCode = sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01;
    		sharedAppDelegate().AddGem(1000);
    	}
    	else if ( sharedAppDelegate().g_GI.iIAPKind == 2 )
    	{
    		strCode = sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02;
    		sharedAppDelegate().AddGem(2200);
    	}    
    	else if ( sharedAppDelegate().g_GI.iIAPKind == 3 )
    	{
    		strCode = sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03;
    		sharedAppDelegate().AddGem(3600);
    	}    
    	
    	sharedAppDelegate().g_GI.iIAPKind = 0;
    	
    	
    	sharedAppDelegate().WriteSaveBattleInfoToFile(false);
    	sharedAppDelegate().WriteSaveInfoToFile();
    	
    	buyItemTry(strCode);
    	if( sharedAppDelegate().m_pSoundManager != null )
    	{
    		sharedAppDelegate().m_pSoundManager.PlayCommon(49);
    	}
    }
    /**
     * Same flow keyed by product code instead of iIAPKind; an unknown code grants nothing.
     */
    public void purchaseOk(String strCode)
    {																				
		if( strCode.equals(sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01) )
    	{
    		sharedAppDelegate().AddGem(1000);
    	}
    	else if( strCode.equals(sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02) )
    	{
    		sharedAppDelegate().AddGem(2200);
    	}    
    	else if( strCode.equals(sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03) )
    	{
    		sharedAppDelegate().AddGem(3600);
    	}
		
    	sharedAppDelegate().g_GI.iIAPKind = 0;
    	sharedAppDelegate().WriteSaveBattleInfoToFile(false);
    	sharedAppDelegate().WriteSaveInfoToFile();
    	
    	buyItemTry(strCode);
    	if( sharedAppDelegate().m_pSoundManager != null )
    	{	
    		sharedAppDelegate().m_pSoundManager.PlayCommon(49);
    	} 
    }
    
    /**
     * Reports a purchase to the server, with the two saved phone values and the item code as query
     * parameters; the reply is ignored.
     */
    public void buyItemTry(String strCode)
	{		
		String pURLRequest = "";
		String p_str;

		p_str = CM.SERVER_ADDRESS_BUYITEM;
		pURLRequest += p_str;
		
		p_str = String.format("?phone_num=%s", sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		pURLRequest += p_str;

		p_str = String.format("&p_com=%s", sharedAppDelegate().g_GISavedAndroid.strPhoneSKT);
		pURLRequest += p_str;
		

		p_str = String.format("&p_item=%s", strCode);
		pURLRequest += p_str;
		

		
		sharedAppDelegate().m_lib.DownloadHtml_Apache(pURLRequest);
	}
    /**
     * In game kind 2 only, loads stored pictures for the player and for each friend whose image
     * setSDCARDImage reports as available.
     */
    public void loadSpriteFB()
    {
    	// 레이드 모드에서만 페이스북 이미지를 불러온다.
    	if( sharedAppDelegate().g_GI.gkGameKind == 2 )
    	{
    		sharedAppDelegate().GetMyInfo();
    		
    		GameLayer pGameLayer = (GameLayer)m_pCurLayer;
    		
    		if( gFacebook.setSDCARDImage(gFacebook.m_pMyInfo) )
    		{
    			gFacebook.m_pMyInfo.LoadSprite();
    		}
    		
    		FriendInfo pFI;
    		int iMax = sharedAppDelegate().GetFriendInfoCnt();
    		for(int i = 0; i < iMax; i ++)
    		{
    			pFI = sharedAppDelegate().GetFriendInfo(i);
    	    	
    			if( pFI != null )
    			{
    				if( gFacebook.setSDCARDImage(pFI) )
    				{
    					pFI.LoadSprite();
    				} 
    			}
    		}
    	}
    		
    }
    
    /**
     * Clears iGemFromServer, then sends phone, model, e-mail, app version, a hero tag (PD for hero
     * kind 0, DD otherwise), wave and kill count as query parameters; the reply is ignored.
     */
    public void SurvivalLogTry()
	{
    	sharedAppDelegate().g_GI.iGemFromServer = 0;
    	
		String pURLRequest = "";
		String p_str;

		p_str = CM.SERVER_ADDRESS_SURVIVAL_LOG;
		pURLRequest += p_str;

		p_str = String.format("?hs_PhoneNumer=%s", g_GISavedAndroid.strPhoneNum);
		pURLRequest += p_str;

		p_str = String.format("&hs_PhoneModel=%s", g_GISavedAndroid.strPhoneModel);
		pURLRequest += p_str;

		p_str = String.format("&hs_Email=%s", m_pstrEMail);
		pURLRequest += p_str;
		
		p_str = String.format("&hs_AppVersion=%s", g_GISavedAndroid.strDispAppVersion);
		pURLRequest += p_str;


		
		
		if (sharedAppDelegate().g_GI.hkHeroKind == 0)
			p_str = String.format("&hs_Kind=%s", "PD");
		else
			p_str = String.format("&hs_Kind=%s", "DD");
		
		pURLRequest += p_str;
		
		p_str = String.format("&hs_Wave=%d", m_pGameManager.m_iSVVCurWave);
		pURLRequest += p_str;
		
		p_str = String.format("&hs_Kill=%d", m_pGameManager.m_iKillCount);
		pURLRequest += p_str;
		

		
		sharedAppDelegate().m_lib.DownloadHtml_Apache(pURLRequest);
	}
    
    /**
     * True for two listed device model strings, false for any other model.
     */
    public boolean checkLowCPU()
    {
    	if ( (sharedAppDelegate().g_GISavedAndroid.strPhoneModel.equals("SHW-M240S") ) || (sharedAppDelegate().g_GISavedAndroid.strPhoneModel.equals("SK-S100") ) )
    	{
    		return true;
    	}
    	return false;
    }

    /*******
     * 
     * cheat app check.
     * 
     * ******/
    public boolean checkCheatApp()
    {
    	// Reads the output of the ps command in 128-byte chunks, then the running processes from
    	// ActivityManager, and returns true when either contains one of four fixed names. A
    	// failing ps call leaves its text empty, and the process check still runs.
    	Process ps = null;
    	boolean rval = false;
    	String Value = "";
    	
    	try
    	{
    		byte[] msg = new byte[128];
       	 	ps = Runtime.getRuntime().exec("ps");
       	 	int len;
       	 	while ( (len = ps.getInputStream().read(msg)) > 0 ) 
       	 	{
       		 	Value += new String(msg, 0, len); 
       	 	}
    	}
        catch(Exception e)
        {
        	
        }
        finally
        {
        	if (ps != null) ps.destroy();
        }

   		 if (Value.indexOf("gamecih") >= 0) 
   		 {
   			rval = true;
   		 }
   		 if (Value.indexOf("game_cih") >= 0) 
   		 {
   			rval = true;
   		 }
   		 if (Value.indexOf("gamekiller") >= 0) 
   		 {
   			rval = true;
   		 }
   		if (Value.indexOf("idv.aqua.bulldog") >= 0) 
  		 {
  			rval = true;
  		 }
       
        ActivityManager actvityManager = (ActivityManager)m_Galrovio.getSystemService( ACTIVITY_SERVICE );
        List<ActivityManager.RunningAppProcessInfo> procInfos = actvityManager.getRunningAppProcesses();

        for(int i = 0; i < procInfos.size();i++)
        {
        	if ("gamecih".equals(procInfos.get(i).processName)) 
        	{
        		rval = true;
        		break;
        	}
        	if ("game_cih".equals(procInfos.get(i).processName)) 
        	{
        		rval = true;
        		break;
        	}
        	if ("gamekiller".equals(procInfos.get(i).processName)) 
        	{
        		rval = true;
        		break;
        	}
        	if ("idv.aqua.bulldog".equals(procInfos.get(i).processName)) 
        	{
        		rval = true;
        		break;
        	}
        }
        
        return rval;
    }
    /**
     * Uploads the client log once: the flag under key 7000 is set to 1 after the upload call.
     */
    public void ClientLogSend()
    {
    	// 로그 파일은 한 번만 전송한다.
		if( LoadMyPhone("7000") <= 0 )
		{
			sharedAppDelegate().m_lib.HttpFileUpload(CM.SERVER_ADDRESS_CLIENT_LOG, g_GISavedAndroid.strServerSendFileName);
			SaveMyPhone("7000", 1);    								
		}
    }
    /**
     * Asks the server for a save-file index. Null or empty replies and negative indexes return
     * false, and the index is parsed from the text before the first comma.
     */
    public boolean SaveFileCheck()
    {
    	String pURLRequest = "";
		String p_str;

		p_str = CM.SERVER_ADDRESS_SAVFILE_CHECK;
		pURLRequest += p_str;
		
    	p_str = String.format("?cs_Email=%s", sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		pURLRequest += p_str;
		
		String szData = sharedAppDelegate().m_lib.DownloadHtml_Apache(pURLRequest);
		
		if( ( szData == null ) || ( szData.length() == 0 ) )
		{ 
			return false; 			
		}
		
		
		int iStartPos = 0;
        int iEndPos = szData.indexOf(",", iStartPos);
        
        if (iEndPos == -1) 
        {
            iEndPos = szData.length() - 1;
        }
    	
    	
        gSaveFileIndex = Integer.valueOf(szData.substring(iStartPos, iEndPos));
        
        if( gSaveFileIndex < 0 )
        {
        	return false;
        }
        
		return true;
    }
    
    /**
     * Requests the save file from the server by phone number; the reply is ignored.
     */
    public void SaveFileRecv()
    {
    	String pURLRequest = "";
		String p_str;

		p_str = CM.SERVER_ADDRESS_SAVFILE_RECV;
		pURLRequest += p_str;
		
    	p_str = String.format("?cs_Email=%s", sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		pURLRequest += p_str;
		
		sharedAppDelegate().m_lib.DownloadHtml_Apache(pURLRequest);
    }
    
    /**
     * Returns false when the 7000 flag is 0; otherwise returns the SaveFileCheck result.
     */
    public boolean DownLoadCheck()
    {	
    	if( LoadMyPhone("7000") == 0 )
    	{	
            return false;            
        }
    	return SaveFileCheck();
    }
    
    
    /**
     * Reads the 7000 flag from PDWXMLMyPhoneGalrovio, defaulting to 0; any other index returns 0.
     */
    public int LoadMyPhone(String strIndex)
	{
		String lc_szSectionName = "PDWXMLMyPhoneGalrovio";
	        
		int iLoad=0;
        try
        {
        	String lc_szFileName = "";
        	lc_szFileName = String.format("%s",lc_szSectionName);

        	SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
        	iLoad = prefs.getInt("7000", 0);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        if( strIndex.equals("7000" ))
            return iLoad;
        	
        return 0;
	}    
     
	/**
	 * Writes only the 7000 key; any other index commits an unchanged editor.
	 */
	public void SaveMyPhone(String strIndex, int iSave)
	{
		String lc_szSectionName = "PDWXMLMyPhoneGalrovio";
    	String lc_szFileName = "";
    	lc_szFileName = String.format("%s",lc_szSectionName);
    	SharedPreferences prefs = sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
    	SharedPreferences.Editor ed = prefs.edit();
    	
		try
		{	
            if( strIndex.equals("7000" ))
                ed.putInt("7000", iSave);
        }
		catch(Exception e)
		{	
			e.printStackTrace();
            
        }
		finally
        {
			ed.commit();
        }
	}
}
