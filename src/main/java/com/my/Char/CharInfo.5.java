package com.my.Char;

import com.common.AppDelegate;
import com.my.DB.DBInfo;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

public class CharInfo
{
	public int m_iID;
	public long m_dwKind;

	public CCSprite m_pSprite;

	public DBInfo m_pDBI;

	public int m_iState;

	public float m_fScale;
	public boolean m_bUsePartAni;
	public boolean m_bUseMJA;

	public float m_fAttackPower;

	public boolean m_bAura;

	public int m_iLinkedFrogObjID;
	public int m_iLine;
	
	public float m_ctPastFrogTick;
	
	public boolean m_bTransformed;

	public ObjInfo CreateObj(int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ)
	{
		// The frame is dereferenced below, so the name must already be in the sprite frame cache.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_szFrameName);
		float lc_fXA = 0.5f;
		float lc_fYA = 0.5f;
		float lc_fScale = m_fScale;		
		
		ObjInfo lc_pOI = new ObjInfo();
		lc_pOI.Initialize();
		AppDelegate.sharedAppDelegate().m_pObjManager.AddObjInfo(lc_pOI);

		// negative skill objects
		if( (p_dwKind&0x1000000L) != 0 ) {
			if( p_dwKind == 17825828L ) {
				
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(276);
				
			}
			else if( p_dwKind == 17825829L ||
				    p_dwKind == 17825830L )
			{

				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(276);
			}
			else {
				// Offset from 17825793, so kind 17825793 reads entry 260 and 17825794 reads 261.
				// Kinds 17825828..17825830 are caught above because the formula would give them
				// 295..297.
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(260 + (int)(p_dwKind - 17825793L));
			}
			
			lc_pOI.m_fDir = 1.0f;
		}
		// enemy skill objects
		else if( (p_dwKind&0x2000000L) != 0 ) {
			long lc_dwKindCalc;
			float lc_fStateMul = 1.5f;
			
			// stronger variants use the base kind's data with a stat multiplier
			lc_dwKindCalc = p_dwKind;
			// Every case value fits in an int, so the cast keeps the switch exact.
			switch( (int)p_dwKind ) {
			case 34603021:
				lc_dwKindCalc = 34603009L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			case 34603022:
				lc_dwKindCalc = 34603010L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			case 34603023:
				lc_dwKindCalc = 34603011L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			case 34603024:
				lc_dwKindCalc = 34603012L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			case 34603025:
				lc_dwKindCalc = 34603013L;
				lc_pOI.m_fStatMulVal = lc_fStateMul;
				break;
			}
			
			// Maps kinds 34603009..34603013 to entries 295..299. The stronger kinds
			// 34603021..34603025 were folded onto those same entries above, so they differ only by
			// the 1.5 stat multiplier.
			lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(295 + (int)(lc_dwKindCalc - 34603009L));
			lc_pOI.m_fDir = -1.0f;
		}
		else {

			if( p_dwKind == 2097201L ||
				p_dwKind == 2097207L ) {
				
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(322);
				
			}
			else if( p_dwKind == 2097204L ) {

				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(314);
				
			}
			else if( p_dwKind == 2097211L ) {
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(276);
			}
			else if( p_dwKind == 2097205L ||
				    p_dwKind == 2097206L ||
					p_dwKind == 2097208L ||
					p_dwKind == 2097209L ||
					p_dwKind == 2097210L )
			{	
				
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(312);
			}
			else {
				long lc_dwKindCalc;
				
				lc_dwKindCalc = p_dwKind;
				switch( (int)p_dwKind ) {
				case 2097199:
					lc_dwKindCalc = 2097153L;
					break;
				case 2097200:
					lc_dwKindCalc = 2097159L;
					break;
				}
				
				// Maps kind 2097153 to entry 307. Kind 2097199 reuses 2097153's entry and 2097200
				// reuses 2097159's entry, which is 313.
				lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(307 + (int)(lc_dwKindCalc - 2097153L));
				// Only this path sets m_fDir to 0. The other plain kinds keep whatever Initialize
				// left, and that value feeds the PlusX offset further down.
				lc_pOI.m_fDir = 0.0f;
			}
		}

		lc_pOI.m_iID = p_iID;
		lc_pOI.m_dwKind = p_dwKind;
		lc_pOI.m_iState = -1;
		// Every branch above assigns m_pDBI, and it is dereferenced from here on, so each kind
		// reaching this method needs an entry.
		lc_pOI.m_fMoveSpeed = lc_pOI.m_pDBI.m_iMoveSpeed;
		
		lc_pOI.m_fHPMax = lc_pOI.m_pDBI.m_iMaxHP;
		lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
		lc_pOI.m_fAttackPower = m_fAttackPower;
		lc_pOI.m_bAura = m_bAura;
		lc_pOI.m_iLine = m_iLine;
		
		// An HD frame's rect is halved for the object size, so a 128x64 HD frame gives a 64x32
		// object.
		if( lc_pFrame.getTexture().getHD() ) {
			lc_pOI.SetSize(lc_pFrame.getRect().size.width * 0.5f, lc_pFrame.getRect().size.height * 0.5f);
		}
		else {
			lc_pOI.SetSize(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);
		}	
		
		if( p_dwKind == 17825826L || p_dwKind == 17825827L ) {
			// Integer division truncates toward zero, so stages 0..20 all give level 1 and stage
			// 21 gives level 2. The result replaces the attack power copied from this char above.
			int lc_iStageLevel = (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 9) / 12 + 1;
			lc_pOI.m_fAttackPower = lc_pOI.m_pDBI.m_iAttackPower + lc_pOI.m_pDBI.m_fZombieExtStatMul * lc_iStageLevel;
		}
		
		float lc_fZ = p_fZ;
		// A z of -1 means depth follows y. Z is also cast to int when the sprite is added, so
		// fractions are dropped.
		if( p_fZ == -1.0f ) {
			lc_fZ = p_fY;
		}
		
		// PlusX uses the scale from before the kind-specific multipliers below and is mirrored by
		// m_fDir. For example, PlusX 10, scale 2 and m_fDir -1 shift x by -20. When m_fDir is 0
		// the x offset is dropped entirely.
		float lc_fX = p_fX + (lc_pOI.m_pDBI.m_iPlusX * lc_fScale * lc_pOI.m_fDir);
		float lc_fY = p_fY;

		if( p_dwKind != 2097210L )
			lc_fY += lc_pOI.m_pDBI.m_iPlusY * lc_fScale;
		
		if( p_dwKind == 17825799L ) {
			// Applied after the stage-based override, using this char's skill damage rather than
			// the object's own entry.
			lc_pOI.m_fAttackPower *= m_pDBI.m_fSkillDamage;
		}
		
		lc_pOI.m_pSprite = CCSprite.sprite(p_szFrameName, true);
		
		lc_pOI.SetPos(lc_fX, lc_fY, lc_fZ);
	
		if( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
			AppDelegate.sharedAppDelegate().m_pCurLayer.addChild(lc_pOI.m_pSprite, (int)lc_fZ);

		
		
		if( p_dwKind == 2097154L ||
			p_dwKind == 2097157L ||
			p_dwKind == 2097155L ||
			p_dwKind == 2097156L ||
			p_dwKind == 2097160L ||
			p_dwKind == 2097176L ||
			p_dwKind == 2097177L ||
			p_dwKind == 34603017L ||
			p_dwKind == 2097180L ||
			p_dwKind == 2097181L ||
			p_dwKind == 2097182L ||
			p_dwKind == 2097207L || 
			p_dwKind == 2097186L ||
			p_dwKind == 2097188L ||
			p_dwKind == 2097189L ||
			p_dwKind == 2097204L ||
			p_dwKind == 2097190L ||
			p_dwKind == 17825827L ||
			p_dwKind == 2097191L )
		{
			// The multipliers start from m_fScale and none of these kind lists overlap, so
			// m_fScale 1.5 becomes 3.0 here.
			lc_fScale *= 2.0f;
		}
		
		if( p_dwKind == 2097154L ||
			p_dwKind == 2097157L ||
			p_dwKind == 2097160L ||
			p_dwKind == 2097176L ||
			p_dwKind == 34603017L ||
			p_dwKind == 2097204L ||
			p_dwKind == 17825827L )
		{
			 // A y anchor of 0 places the sprite by its bottom edge instead of its centre.
			 lc_fYA = 0.0f;
		}
		
		if( p_dwKind == 2097179L ) {
			lc_fScale *= 3.0f;
		}
		if( p_dwKind == 17825798L ) {
			lc_fScale *= 1.3f;
		}
		
		if( p_dwKind == 2097183L ||
			p_dwKind == 2097184L ||
			p_dwKind == 2097194L || 
			p_dwKind == 2097208L ) {
			
			lc_fScale *= 2.0f;
		}
		
		if( p_dwKind == 2097160L ||
			p_dwKind == 2097176L
		 ) {
			 lc_fYA = 0.0f;
		}
		
		if( p_dwKind == 2097183L ) {
			// An x anchor of 1 aligns the right edge to the position, and 0 aligns the left edge.
			lc_fXA = 1.0f;
		}
		if( p_dwKind == 2097184L ) {
			lc_fXA = 0.0f;
		}
		
		lc_pOI.m_pSprite.setAnchorPoint(CGPoint.ccp(lc_fXA, lc_fYA));
		
		
		if( p_dwKind == 17825795L ||
			p_dwKind == 17825796L  ) {
				
				lc_pOI.m_iLinkedCharID = m_iID;
		}
		else if( p_dwKind == 2097154L ||
				 p_dwKind == 2097155L ||
				 p_dwKind == 2097156L ||
				 p_dwKind == 2097157L ||
				 p_dwKind == 2097163L ||
				 p_dwKind == 2097164L ||
				 p_dwKind == 2097165L || 
				 p_dwKind == 2097166L ||
			     p_dwKind == 17825801L || 
			     p_dwKind == 17825803L ||
			     p_dwKind == 17825804L ||
			     p_dwKind == 17825805L ||
			     p_dwKind == 17825806L ||
			     p_dwKind == 17825807L ||
			     p_dwKind == 17825808L ||
			     p_dwKind == 34603015L ||
			     p_dwKind == 34603016L ||
			     p_dwKind == 34603017L ||
			     p_dwKind == 17825799L ||
			     p_dwKind == 2097167L ||
			     p_dwKind == 2097168L || 
			     p_dwKind == 2097169L ||
			     p_dwKind == 2097170L ||
			     p_dwKind == 2097171L ||
			     p_dwKind == 2097172L ||
			     p_dwKind == 2097173L ||
			     p_dwKind == 2097174L || 
			     p_dwKind == 2097175L ||
			     p_dwKind == 2097178L ||
			     p_dwKind == 2097179L ||
			     p_dwKind == 2097183L ||
			     p_dwKind == 2097184L ||
			     p_dwKind == 2097182L ||
			     p_dwKind == 2097201L ||
			     p_dwKind == 2097202L ||
			     p_dwKind == 2097203L ||
			     p_dwKind == 2097207L ||
			     p_dwKind == 2097187L ||
			     p_dwKind == 2097188L ||
			     p_dwKind == 2097196L ||
			     p_dwKind == 2097192L ||
			     p_dwKind == 2097193L ||
			     p_dwKind == 2097194L ||
			     p_dwKind == 2097195L ||
			     p_dwKind == 17825827L ||
			     p_dwKind == 2097208L ||
			     p_dwKind == 2097197L )
		{
			// Source alpha with GL_ONE blends additively, so the sprite brightens whatever lies
			// under it.
			lc_pOI.m_pSprite.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		}
		
		// Plain kinds start in state 5 except 2097205 and 2097206, which start in 0 together with
		// the listed kinds. All other kinds start in 1.
		switch((int)p_dwKind)
		{
		case 2097153:
		case 2097154:
		case 2097155:
		case 2097156:
		case 2097157:
		case 2097158:
		case 2097159:
		case 2097160:
		case 2097161:
		case 2097162:
		case 2097163:
		case 2097164:
		case 2097165:
		case 2097166:
		case 2097167:
		case 2097168:
		case 2097169:
		case 2097170:
		case 2097171:
		case 2097172:
		case 2097173:
		case 2097174:
		case 2097175:
		case 2097176:
		case 2097177:
		case 2097178:
		case 2097179:
		case 2097180:
		case 2097181:
		case 2097182:
		case 2097183:
		case 2097184:
		case 2097185:
		case 2097186:
		case 2097187:
		case 2097188:
		case 2097189:
		case 2097190:
		case 2097191:
		case 2097192:
		case 2097193:
		case 2097194:
		case 2097195:
		case 2097196:
		case 2097197:
		case 2097198:
		case 2097199:
		case 2097200:
		case 2097201:
		case 2097202:
		case 2097203:
		case 2097204:
		case 2097207:
		case 2097208:
		case 2097209:
		case 2097210:
		case 2097211:
			lc_pOI.ChangeState(5);
			break;
			
		case 2097205:
		case 2097206:
		case 17825827:
		case 34603018:
		case 34603019:
		case 34603020:
			lc_pOI.ChangeState(0);
			break;
			
		case 17825810:
		case 17825812:
		case 17825817:
		case 17825819:
		case 17825820:
		case 17825821:
		case 17825822:
		case 17825823:
		case 17825824:
		case 17825828:
		case 17825829:
		case 17825830:
			lc_pOI.ChangeState(0);
			break;
			
		default:
			lc_pOI.ChangeState(1);
			break;
		}
		
		// Kind 2097208 is mirrored horizontally by a negative x scale and bypasses Scale(). Other
		// kinds are only rescaled when the scale is not 1.
		if( p_dwKind == 2097208L ) {
			lc_pOI.m_pSprite.setScaleX(-lc_fScale);
			lc_pOI.m_pSprite.setScaleY(lc_fScale);
		}
		else {
			if( lc_fScale != 1.0f ) {
				lc_pOI.Scale(lc_fScale);
			}
		}

		
		switch((int)p_dwKind)
		{
		case 17825793:
		case 17825794:
		case 17825797:
		case 17825798:
		case 17825799:
		case 34603009:
		case 34603010:
		case 34603011:
		case 34603012:
		case 34603013:
		case 34603014:
		case 34603015:
		case 34603016:
		case 34603017:
		case 34603021:
		case 34603022:
		case 34603023:
		case 34603024:
		case 34603025:
			
			lc_pOI.m_iLinkedCharID = m_iID;
			break;
		}
		
		return lc_pOI;
	}

	/**
	 * Returns true while this char is still a frog. A negative m_iLinkedFrogObjID means no frog
	 * object is linked.
	 */
	protected boolean FrogProc(float p_dt)
	{
		boolean lc_bFrog = false;

		// frog set
		if( m_iLinkedFrogObjID >= 0 ) {
			if( m_iState == 5 ) {
				AppDelegate.sharedAppDelegate().m_pObjManager.ChangeState(m_iLinkedFrogObjID, 3);
				// Cleared so the frog object is only sent to state 3 once.
				m_iLinkedFrogObjID = -1;

				// this char is dead ... remove it soon
				AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());

				ChangeState(11);
			}
			else {
				m_ctPastFrogTick += p_dt;

				// The timer sums p_dt, so the frog ends once 8 of those units have passed. It
				// returns false on that frame.
				if( m_ctPastFrogTick >= 8.0f ) {
					ChangeToFrog(false);
				}
				else {
					lc_bFrog = true;
				}
			}
		}

		return lc_bFrog;
	}	
	
	/**
	 * Kinds not listed fall back to animation 0. For two kinds, m_bTransformed replaces the idle
	 * animation with 117.
	 */
	public void PlayAniIdle()
	{
		if( m_bUsePartAni ) {
			PartAniChange(0, true, -1);
		}
		else {
			int lc_iAniNum = 0;

			if( m_dwKind == 16842753L ) {
				lc_iAniNum = 2;
			}
			else if( m_dwKind == 16842754L ) {
				lc_iAniNum = 57;
			}
			else if( m_dwKind == 16842755L ) {
				lc_iAniNum = 60;
			}
			else if( m_dwKind == 34078733L ) {
				lc_iAniNum = 60;
			}
			else if( m_dwKind == 16908289L ) {
				lc_iAniNum = 182;
			}
			else if( m_dwKind == 16908290L ) {
				lc_iAniNum = 186;
			}
			else if( m_dwKind == 16908291L ) {
				lc_iAniNum = 191;
			}
			else if( m_dwKind == 16908292L ) {
				lc_iAniNum = 196;
			}
			else if( m_dwKind == 16908293L ) {
				lc_iAniNum = 200;
			}
			else if( m_dwKind == 16908294L ) {
				lc_iAniNum = 204;
			}
			else if( m_dwKind == 16908295L ) {
				lc_iAniNum = 209;
			}
			else if( m_dwKind == 16908296L ) {
				lc_iAniNum = 213;
			}
			else if( m_dwKind == 16908297L ) {
				lc_iAniNum = 217;
			}
			else if( m_dwKind == 16908298L ) {
				lc_iAniNum = 219;
			}
			else if( m_dwKind == 16908300L ) {
				lc_iAniNum = 227;
			}
			else if( m_dwKind == 16908301L ) {
				lc_iAniNum = 233;
			}
			else if( m_dwKind == 16908303L ) {
				lc_iAniNum = 238;
			}
			else if( m_dwKind == 16908304L ) {
				lc_iAniNum = 240;
			}
			else if( m_dwKind == 16908305L ) {
				lc_iAniNum = 244;
			}
			else if( m_dwKind == 33816577L ) {
				lc_iAniNum = 252;
			}
			else if( m_dwKind == 33816578L ) {
				lc_iAniNum = 256;
			}
			else if( m_dwKind == 33816579L ) {
				lc_iAniNum = 260;
			}
			else if( m_dwKind == 33816580L ) {
				lc_iAniNum = 264;
			}
			else if( m_dwKind == 33816581L ) {
				lc_iAniNum = 268;
			}
			else if( m_dwKind == 33816582L ) {
				lc_iAniNum = 272;
			}
			else if( m_dwKind == 33816583L ) {
				lc_iAniNum = 276;
			}
			else if( m_dwKind == 33816584L ) {
				lc_iAniNum = 280;
			}
			else if( m_dwKind == 33816585L ) {
				lc_iAniNum = 284;
			}
			else if( m_dwKind == 33816586L ) {
				lc_iAniNum = 288;
			}
			else if( m_dwKind == 33816587L ) {
				lc_iAniNum = 292;
			}
			else if( m_dwKind == 33816588L ) {
				lc_iAniNum = 296;
			}
			else if( m_dwKind == 33816589L ) {
				lc_iAniNum = 300;
			}
			else if( m_dwKind == 33816590L ) {
				lc_iAniNum = 304;
			}
			else if( m_dwKind == 33816591L ) {
				lc_iAniNum = 308;
			}
			else if( m_dwKind == 33816592L ) {
				lc_iAniNum = 312;
			}
			else if( m_dwKind == 33816593L ) {
				lc_iAniNum = 316;
			}
			else if( m_dwKind == 33816594L ) {
				lc_iAniNum = 320;
			}
			else if( m_dwKind == 33816595L ) {
				lc_iAniNum = 324;
			}
			else if( m_dwKind == 33816596L ) {
				lc_iAniNum = 328;
			}
			else if( m_dwKind == 33816597L ) {
				lc_iAniNum = 332;
			}
			else if( m_dwKind == 33816598L ) {
				lc_iAniNum = 336;
			}
			else if( m_dwKind == 33816599L ) {
				lc_iAniNum = 340;
			}
			else if( m_dwKind == 33816600L ) {
				lc_iAniNum = 344;
			}
			else if( m_dwKind == 33816601L ) {
				lc_iAniNum = 348;
			}
			else if( m_dwKind == 33816602L ) {
				lc_iAniNum = 352;
			}
			else if( m_dwKind == 33816603L ) {
				lc_iAniNum = 356;
			}
			else if( m_dwKind == 33816604L ) {
				lc_iAniNum = 360;
			}
			else if( m_dwKind == 33816605L ) {
				lc_iAniNum = 364;
			}
			else if( m_dwKind == 33816606L ) {
				lc_iAniNum = 368;
			}
			else if( m_dwKind == 33816607L ) {
				lc_iAniNum = 372;
			}
			else if( m_dwKind == 33816608L ) {
				lc_iAniNum = 376;
			}
			else if( m_dwKind == 33816609L ) {
				lc_iAniNum = 380;
			}
			else if( m_dwKind == 33816610L ) {
				lc_iAniNum = 384;
			}
			else if( m_dwKind == 33816611L ) {
				lc_iAniNum = 388;
			}
			else if( m_dwKind == 33816612L ) {
				lc_iAniNum = 392;
			}
			else if( m_dwKind == 33816613L ) {
				lc_iAniNum = 396;
			}
			else if( m_dwKind == 33816614L ) {
				lc_iAniNum = 400;
			}
			else if( m_dwKind == 33816615L ) {
				lc_iAniNum = 404;
			}
			else if( m_dwKind == 33816616L ) {
				lc_iAniNum = 408;
			}
			else if( m_dwKind == 34078721L ) {
				lc_iAniNum = 413;
			}
			else if( m_dwKind == 34078722L ) {
				lc_iAniNum = 418;
			}
			else if( m_dwKind == 34078723L ) {
				lc_iAniNum = 423;
			}
			else if( m_dwKind == 34078724L ) {
				lc_iAniNum = 428;
			}
			else if( m_dwKind == 34078725L ) {
				lc_iAniNum = 433;
			}
			else if( m_dwKind == 34078726L ) {
				lc_iAniNum = 438;
			}
			else if( m_dwKind == 34078727L ) {
				lc_iAniNum = 443;
			}
			else if( m_dwKind == 34078728L ) {
				lc_iAniNum = 448;
			}
			else if( m_dwKind == 34078729L ) {
				lc_iAniNum = 453;
			}
			else if( m_dwKind == 34078730L ) {
				lc_iAniNum = 458;
			}
			else if( m_dwKind == 34078732L ) {
				lc_iAniNum = 462;
			}


			if( m_bTransformed ) {
				if( m_dwKind == 16842755L )
					lc_iAniNum = 117;
				else if( m_dwKind == 34078733L )
					lc_iAniNum = 117;
			}

			
			// Stopped first so the repeat-forever action below does not stack on an earlier one.
			if( m_pSprite != null )
				m_pSprite.stopAllActions();

			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			// A missing or unloaded animation is only logged, and the sprite is left with no
			// running action.
			if( pAI == null ) {
				AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcIdle : No Ani (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
			}
			else {
				if (m_bUseMJA) {
					if( !pAI.IsLoadedMJA() ) {
						AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcIdle : MJA don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
					}
					else {
						MJAChange(lc_iAniNum, true, 0);

						if( m_dwKind == 16842753L ) {
							MJAChangeAniTotal(7, true);
						}
						else if( m_dwKind == 16842755L || m_dwKind == 34078733L ) {
							// The dark animation is the idle number plus 6, for example 60 gives
							// 66 and 117 gives 123.
							MJAChangeAniTotalDark( lc_iAniNum + 6, true );
						}
					}
				}
				else {
					if( !pAI.IsLoaded() ) {
						AppDelegate.sharedAppDelegate().m_lib.M_PRINTF("[[Error!]] Char::StateProcIdle : Ani don't loaded (kind:0x%x) (aninum:%d)\n", (int)m_dwKind, lc_iAniNum);
					}
					else {
						if( m_pSprite != null )
							m_pSprite.runAction( CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)) );
					}
				}
			}
		}
	}
}
