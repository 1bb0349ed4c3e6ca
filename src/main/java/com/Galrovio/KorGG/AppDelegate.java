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

public class AppDelegate extends Activity{
	private static AppDelegate _sharedAppDelegate = null;
	public static AppDelegate sharedAppDelegate()
	{
		// This returns the single shared instance. It is created lazily, and the creation is
		// checked again under the class lock so concurrent first callers get the same object.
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
	
	public Context				m_context;
	public Resources			m_res;
	public Galrovio				m_Galrovio;

	public Library				m_lib;
	
	public int					g_fileVersion = 0;
	public MyFacebook			gFacebook;
	public boolean				g_bLoad;
	
	public GAMEINFO				g_GI;
	public GAMESAVEINFO			g_GISaved;
	public GAMESAVEBATTLEINFO	g_GISavedBattle;
	public ANDROIDSAVEINFO		g_GISavedAndroid;
	public LOCALRANKSAVE		g_LocalRankSaved;

	public MSceneBase			m_pLastScene;
	public CCLayer				m_pCurLayer;
	
	public AniManager			m_pAniManager;
	public AniManager			m_pAniManagerForMace;
	public CharManager			m_pCharManager;
	public TileManager			m_pTileManager;
	public ObjManager			m_pObjManager;
	public UIManager			m_pUIManager;
	public GameManager			m_pGameManager;
	public StageManager			m_pStageManager;
	public SoundManager			m_pSoundManager;
	public DBManager			m_pDBManager;
	public DataController		m_pDataController;
	public ItemManager			m_pItemManager;

	public String				m_pstrEMail;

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

	public String				g_strPurchaseCode;
	public boolean				g_bBuying				= false;
	public boolean				g_bPurchaseOK				= false;
	public int					g_iMsgBoxCode			= 0;
	public int[]				g_iShopItemNumMace		= {1, 2, 3, 4, 6};
	public int[]				g_iShopItemNumRing		= {4, 5, 6, 7, 10};
	public int[]				g_iShopItemNumSell_Normal		= {2,5};
	public int[]				g_iShopItemNumSell_Survival		= {3,4,5};
	public int[]				g_iShopDarkItemNumMace	= {1, 2, 5, 8, 9};
	public int[]				g_iShopDarkItemNumRing	= {4, 5, 6, 7, 10};
	public int[]				g_iShopDarkItemNumSell_Normal	= {2,5};
	public int[]				g_iShopDarkItemNumSell_Survival	= {7,4,5};
	/**
	 * Both NPC position tables hold nine X,Y pairs, so an index into either must stay below 9.
	 */
	public int[][]				g_iUUNpcPos 			= {{274,100}, {274,100}, {274,100}, {290,110}, {288,100}, {284,105}, {268,110}, {274,100}, {288,115}};
	public int[][]				g_iUUNpcPosDark 			= {{274,100}, {274,100}, {274,100}, {280,100}, {288,119}, {284,105}, {268,155}, {274,110}, {288,100}};
	/**
	 * The value starts at -1, which is outside any array index.
	 */
	public int					gSaveFileIndex = -1;
	
	/**
	 * Index 0 is "none". Several names appear at more than one index, so a name does not map to a
	 * single position.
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
	
	
	public void Initialize(Context context, Galrovio p_Galrovio)
	{
		// Each call replaces all save and info structures with fresh instances, discarding any
		// data already loaded into them.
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
	
	public void CacheAni(int p_iID, int p_iStartFrame, int p_iMaxFrame, String p_strNameFormat, String p_strAniName, float p_fDelay)
	{
		// 플레이 종류 5에서는 캐시 여부와 상관없이 다시 등록
		if(m_pGameManager.m_iGamePlayKind != 5) {
			// In every play kind except 5, an ID that is already cached is skipped, so the first
			// registration for that ID stays in place.
			if(m_pAniManager.IsCached(p_iID) == true)
				return;
		}
		AniInfo pAI = new AniInfo();
		pAI.Initialize(p_iID, p_iStartFrame, p_iMaxFrame, p_strNameFormat, p_strAniName, p_fDelay);
		
		m_pAniManager.AddAniInfo(pAI);
	}
	void CacheAniForMace(int p_iID, int p_iStartFrame, int p_iMaxFrame, String p_strNameFormat, String p_strAniName, float p_fDelay)
	{
		// Unlike CacheAni, this skips every ID that is already cached, whatever the play kind.
		if(m_pAniManagerForMace.IsCached(p_iID) == true)
			return;
		AniInfo pAI = new AniInfo();
		pAI.Initialize(p_iID, p_iStartFrame, p_iMaxFrame, p_strNameFormat, p_strAniName, p_fDelay);
		
		m_pAniManagerForMace.AddAniInfo(pAI);
	}
	
	public CharInfo CreateHero(int iID, long iKind, String szFrameName, float fX, float fY, float fZ,
							float fSpriteScale, float fStatMul, int iLine, CCLayer pLayer)
	{
		// An explicit pLayer takes precedence over the current layer. If neither exists, the
		// method returns null before creating or registering anything.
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
		
		pCI.m_fStatMulVal = fStatMul;
		
		if(iKind == 34078733L)
		{
			pCI.m_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(137);
		}
		else
		{
			// For other kinds, the DB index is the kind minus 16842753. For example, kind 16842755
			// reads DB entry 2.
			int iHeroKind = (int)(iKind - 16842753L);
			pCI.m_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(iHeroKind);
		}
		pCI.m_iID = iID;
		pCI.m_dwKind = iKind;
		pCI.m_dwKindCur = pCI.m_dwKind;
		pCI.m_iState = -1;
		if(iKind == 34078733L)
		{
			pCI.m_fMoveSpeed = (float)pCI.m_pDBI.m_iMoveSpeed;
			pCI.m_fDir = -1;
			pCI.m_fHPMax = pCI.m_pDBI.m_iMaxHP;
		}
		else
		{
			// For these kinds, speed and maximum HP come from the game manager and speed is
			// multiplied by the sprite scale. The special kind takes its unscaled values from its
			// DB entry instead.
			pCI.m_fMoveSpeed = m_pGameManager.GetMoveSpeed() * fRealScale;
			pCI.m_fDir = 1;
			pCI.m_fHPMax = m_pGameManager.GetMaxHP();
		}
		pCI.m_iTargetID	= -1;
		pCI.m_fHPCur	= pCI.m_fHPMax;
		pCI.m_fHPLast	= pCI.m_fHPMax;
		pCI.m_fAttackPower = (float)pCI.m_pDBI.m_iAttackPower;
		pCI.m_iLine = iLine;
		// The frame name must already be in the shared sprite frame cache, because its size and
		// original height are read without any check.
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
		float	fCorrectZ	= fZ;
		// A negative fZ means depth follows the corrected row Y, so units lower on screen (larger
		// Y) draw over units above them.
		if(fZ < 0.0f)
			fCorrectZ	= fCorrectY;
		
		pCI.SetPos(fX, fCorrectY, fCorrectZ);
		
		pCI.m_pSpShadow	= CCSprite.sprite("shadow.png", true);
		pCI.m_pSpShadow.setScale(pCI.m_pDBI.m_fShadowScale * fRealScale);
		// The game uses Y measured from the top and cocos2d measures from the bottom, so the
		// screen Y is fScreenH minus fCorrectY. For example, 320 - 75 gives 245.
		pCI.m_pSpShadow.setPosition(CGPoint.ccp(fX, (int)sharedAppDelegate().g_GI.fScreenH - fCorrectY));
		// The shadow's depth is fCorrectZ minus fScreenH, which is always below the character
		// sprites at fCorrectZ. For example, with fScreenH 320 and Z 75 the shadow sits at -245.
		pTargetLayer.addChild(pCI.m_pSpShadow, (int)(fCorrectZ-sharedAppDelegate().g_GI.fScreenH));
		pCI.m_pSpShadow.setOpacity(128);
		
		// 소환 게임이펙트 추가
		if((sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
			sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) &&
			iKind != 34078733L)
		{
			if(sharedAppDelegate().g_GI.hkHeroKind == 0) {
				pCI.m_pSpEffAura = CCSprite.sprite("eff_aura_0001.png", true);
			}
			else {
				pCI.m_pSpEffAura = CCSprite.sprite("eff_darkaura_0001.png", true);
			}
			pCI.m_pSpEffAura.setScale(sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * fRealScale);
			pCI.m_pSpEffAura.setPosition(CGPoint.ccp(fX, (int)sharedAppDelegate().g_GI.fScreenH - fCorrectY));
			pTargetLayer.addChild(pCI.m_pSpEffAura, (int)(fCorrectZ-sharedAppDelegate().g_GI.fScreenH));
			// Only hero kind 0 uses the additive blend; the dark aura keeps the default blending.
			if(sharedAppDelegate().g_GI.hkHeroKind == 0) {
				// GL_SRC_ALPHA, GL_ONE
				pCI.m_pSpEffAura.setBlendFunc(new ccBlendFunc(770, 1));
			}
			
			// Animation 335 must already be cached, because its m_pAnimation is used without a
			// null check.
			AniInfo pAIAura = sharedAppDelegate().m_pAniManager.GetAniInfo(335);
			if(pCI.m_pSpEffAura != null)
				pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAIAura.m_pAnimation, false)));
		}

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
		if(iKind == 34078733L) {
			float fScaleX = (float)pCI.GetScale() * (float)pCI.GetMulScale() * -1.0f;
			pCI.m_pSprite.setScaleX(fScaleX);
			// The leg and cloak sprites exist for this kind only because the creation branch above
			// also runs when iKind is 34078733; without that, these calls would fail on null.
			pCI.m_pSpLeg.setScaleX(fScaleX);
			pCI.m_pSpManto.setScaleX(fScaleX);
		}		

		// 유닛 HP백과 HP 스프라이트 생성
		pCI.m_pSpHPBack	= RscToSpriteA3("test01.png", 0, 0, 40, 3, 0, 0, 0);
		if(iKind == 34078733L)
			pCI.m_pSpHP	= RscToSpriteA3("test01.png", 0, 8, 40, 3, 0, 0, 0);
		else
			pCI.m_pSpHP	= RscToSpriteA3("test01.png", 60, 7, 40, 3, 0, 0, 0);
		pTargetLayer.addChild(pCI.m_pSpHPBack, (int)(fCorrectZ));
		pTargetLayer.addChild(pCI.m_pSpHP, (int)(fCorrectZ));
		// This shifts the 40-wide bar left by half its width, times the scale. At scale 1.5 the
		// shift is -30.
		pCI.m_iHPSpPlusX	= (int)(-20.0f * fRealScale);
		// HP바 위치 조절
		if(sharedAppDelegate().g_GI.hkHeroKind ==0 &&
			iKind != 34078733L) {
			// The bar sits 8 pixels above the sprite height for hero kind 0 and 23 pixels above
			// for every other case. The gap is multiplied by the scale, so a height of 50 at scale
			// 1 gives -58.
			pCI.m_iHPSpPlusY	= (int)(-(pCI.m_vSize.y + 8) * fRealScale);
		}
		else {
			pCI.m_iHPSpPlusY	= (int)(-(pCI.m_vSize.y + 23) * fRealScale);
		}
		
		pCI.m_pSpHPBack.setVisible(false);
		pCI.m_pSpHP.setVisible(false);

		// This anchor lifts the sprite by the DB's m_iPlusY measured against the original frame
		// height. For example, PlusY 10 with height 100 gives an anchor Y of 0.9.
		CGPoint point = CGPoint.ccp(0.5f, 1.0f - ((float)pCI.m_pDBI.m_iPlusY / (float)pFrame.getOriginalSize().height));
		pCI.m_pSprite.setAnchorPoint(point);
		if(sharedAppDelegate().g_GI.hkHeroKind == 2 || iKind == 34078733L)
		{
			pCI.m_pSpManto.setAnchorPoint(point);
			pCI.m_pSpLeg.setAnchorPoint(point);
		}
		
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
		// The hit effect always uses the same additive blend as the kind-0 aura, whatever the hero
		// kind.
		pCI.m_pSpEffBlood.setBlendFunc(new ccBlendFunc(770, 1));
		
		if(fRealScale != 1.0f)
			pCI.Scale(fRealScale);
			
		// This re-applies the stored position after any scaling, so the position is set once more
		// with the final scale in effect.
		pCI.SetPos(pCI.m_vPos.x, pCI.m_vPos.y, pCI.m_vPos.z);

		// The special kind starts in state 1 and every other kind starts in state 0.
		if(iKind == 34078733L)
			pCI.ChangeState(1);
		else
			pCI.ChangeState(0);
		

		// 사운드 캐쉬
		if(pCI.m_pDBI.m_iSndDead > 0) {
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
	
}
