package com.my.Char;

import com.common.AppDelegate;
import com.common.Library;
import com.my.CharStruct.MAEHEADER;
import com.my.CharStruct.MCEHEADER;
import com.my.CharStruct.PARTDATA;
import com.my.MJoint.MObject;
import com.my.MJoint.MObjectManager;
import com.my.Struct.VEC3;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class CharInfo{

	public int		m_iDarkSlide;
	protected boolean DarkSlideProc(float t)
	{
		if(m_iDarkSlide == 0)
			return true;

		float fDist = -3;
		if(m_iDarkSlide == 1)
		{
			SetPos(m_vPos.x + fDist*m_fDir, m_vPos.y, m_vPos.z);
			m_iDarkSlide++;
		}
		else if(m_iDarkSlide == 2)
		{
			SetPos(m_vPos.x + fDist*m_fDir, m_vPos.y, m_vPos.z);
			m_iDarkSlide++;
		}
		else if(m_iDarkSlide == 3)
		{
			// Steps 1 and 2 each move by -3*m_fDir and steps 3 and 4 move back by +3*m_fDir, so
			// four calls return to the start and then stop at 0. With m_fDir 1 and x 100, x goes
			// 97, 94, 97, 100.
			SetPos(m_vPos.x + fDist*m_fDir*-1, m_vPos.y, m_vPos.z);
			m_iDarkSlide++;
		}
		else if(m_iDarkSlide == 4)
		{
			SetPos(m_vPos.x + fDist*m_fDir*-1, m_vPos.y, m_vPos.z);
			m_iDarkSlide = 0;
		}

		return true;
	}

	public VEC3			m_vPos = VEC3.zero();		

	public MCEHEADER			m_mceHeader;
	public ArrayList<CharPart>	m_pPartList;
	public ArrayList<IntInfo>	m_pZOrderList;
	public MAEHEADER			m_maeHeader;
	public ArrayList<PartAni>	m_pPartAniList;
	public boolean				m_bUsePartAni;
	public int					m_iPartAniCur;
	public float				m_fPartAniPastTick;
	public float				m_fPartAniPastTickForCalc;
	public float				m_ctPastTick;
	public float				m_fPartAniCurFrame;
	public boolean				m_bPartAniLoop;
	public boolean				m_bPartAniPlaying;	//현재 재생되고 있는가?
	public int					m_iPartAniEndEventID;
	public float				m_fScale;
	public float				m_fDir;

	//MJA로딩을 위함.
	public MObject				m_pMJAObj;			//MJA 객체
	public boolean						m_bUseMJA;			//MJA를 사용하는지 알려주는 변수.
	public boolean						m_bMJAVisible;		//MJA가 현재 보여지고 있는지에 대한 변수.
	//MJA엔드 이벤트를 위함.
	public int							m_iMJAEndEvent;		//MJA엔드 이벤트 변수
	public int							m_iMJAEndEventObjNum;	//MJA객체의 인덱스 값.
	public int							m_iMJAEndEventAniNum;	//MJA객체의 애니인덱스
	public float						m_fMJABaseScale;	//반드시 MJA를 로딩하기 이전에 이 변수를 설정해야 한다!

	public boolean LoadMCE(String p_szFile, float p_fZ, CCLayer p_pLayer)
	{
		boolean	lc_bRet = false;
		try
		{
			lc_bRet = false;

			// The whole asset goes into the shared m_lib buffer with nDBPos set to 0. Every read
			// below consumes that buffer in file order: header, part records, then z-order ints.
			InputStream is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(p_szFile);
			int fSize = is.available();
			AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
			AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
			is.read(AppDelegate.sharedAppDelegate().m_lib.dataBase, 0, AppDelegate.sharedAppDelegate().m_lib.dataBase.length);

			//Data Init.//////////////////////////////////////////////////////////////////////////
			m_pPartList = new ArrayList<CharPart>();
			m_pZOrderList = new ArrayList<IntInfo>();

			//Data File To Data///////////////////////////////////////////////////////
			m_mceHeader = new MCEHEADER();
			m_mceHeader.FileToData();

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(m_mceHeader.szPlistName);

			//PartData///////////////////////////////////////////////////////////
			int lc_i;
			// Part records are appended in file order, so a part's list index is its ID for the
			// z-order and key lookups.
			for(lc_i = 0;lc_i < m_mceHeader.iPartMax;lc_i++)
			{
				PARTDATA	lc_PD = new PARTDATA();
				CharPart	lc_pCP = new CharPart();

				lc_PD.FileToData();

				lc_pCP.SetPngFrame(lc_PD.m_szPngFrame);
				lc_pCP.m_iCalcInvisible = lc_PD.m_iCalcInvisible;
				lc_pCP.m_iAlpha = lc_PD.m_iAlpha;
				lc_pCP.m_iTextureAni = lc_PD.m_iTextureAni;
				lc_pCP.m_iLoop = lc_PD.m_iLoop;
				lc_pCP.m_iReverse = lc_PD.m_iReverse;
				lc_pCP.m_iFrameLen = lc_PD.m_iFrameLen;
				lc_pCP.m_iFrameRate = lc_PD.m_iFrameRate;
				lc_pCP.m_fPivotX = lc_PD.m_fPivotX;		
				lc_pCP.m_fPivotY = lc_PD.m_fPivotY;
				lc_pCP.m_iParent = lc_PD.m_iParent;
				lc_pCP.m_iIDForSave = lc_PD.m_iIDForSave;			
				lc_pCP.m_iCurVisible = 0;

				String	lc_szPng = lc_pCP.GetPngFrame();
				if(lc_szPng.length() > 0)
				{
					lc_pCP.m_pSpPart = CCSprite.sprite(lc_szPng, true);
				}

				lc_pCP.CalcSize();

				m_pPartList.add(lc_pCP);
			}

			for(lc_i = 0;lc_i < m_mceHeader.iPartMax;lc_i++)
			{
				IntInfo lc_pOrder = new IntInfo();
				int	lc_iOrder = AppDelegate.sharedAppDelegate().m_lib.readInt();
				lc_pOrder.m_iVal = lc_iOrder;
				m_pZOrderList.add(lc_pOrder);
			}

			//Z순서 목록을 뒤에서부터 돌며 스프라이트를 레이어에 add차일드 시킨다.
			for(lc_i = (int)m_mceHeader.iPartMax - 1;lc_i >= 0;lc_i--)
			{
				IntInfo	lc_pOrder = m_pZOrderList.get(lc_i);
				// m_iVal must be a valid index into m_pPartList.
				CharPart lc_pCP = m_pPartList.get(lc_pOrder.m_iVal);
				
				if(lc_pCP.m_pSpPart != null)
				{
					p_pLayer.addChild(lc_pCP.m_pSpPart, (int)p_fZ);
					lc_pCP.m_pSpPart.setAnchorPoint(CGPoint.ccp(lc_pCP.m_v2Anchor.x, lc_pCP.m_v2Anchor.y));
					// Sprites start off-screen and hidden until PartAniChange shows them.
					lc_pCP.m_pSpPart.setPosition(CGPoint.ccp(-2000, -2000));	
					lc_pCP.m_pSpPart.setVisible(false);
				}	
			}	

			is.close();
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
		}
		catch(FileNotFoundException e)
		{
		}
		catch(Exception r)
		{
		}
		return lc_bRet;
	}

	public boolean LoadMAE(String p_szFile)
	{
		boolean	lc_bRet = false;
		try
		{
			lc_bRet = false;

			InputStream is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(p_szFile);
			int fSize = is.available();
			AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
			AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
			AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
			is.read(AppDelegate.sharedAppDelegate().m_lib.dataBase, 0, AppDelegate.sharedAppDelegate().m_lib.dataBase.length);

			//Data Init.//////////////////////////////////////////////////////////////////////////

			m_pPartAniList = new ArrayList<PartAni>();

			//Data File To Data///////////////////////////////////////////////////////
			m_maeHeader = new MAEHEADER();
			m_maeHeader.FileToData();

			//PartData///////////////////////////////////////////////////////////
			int lc_i, lc_j, lc_k;

			// The name field is a fixed 260-byte block.
			byte [] lc_szName = new byte[260];
			for(lc_i = 0;lc_i < m_maeHeader.iAniMax;lc_i++)
			{
				PartAni lc_pPA = new PartAni();

				lc_pPA.Initialize();
				AppDelegate.sharedAppDelegate().m_lib.readByteArray(lc_szName, 260);
				String str = Library.byteToString(lc_szName);
				lc_pPA.SetName(str);
				lc_pPA.m_iFrameMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
				lc_pPA.m_iUsedPartMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
				// This int is read only to keep the read position aligned.
				AppDelegate.sharedAppDelegate().m_lib.readInt();

				for(lc_j = 0;lc_j < lc_pPA.m_iUsedPartMax;lc_j++)
				{
					DFInfo lc_pUP = new DFInfo();					//Part;
					lc_pUP.m_iVal = AppDelegate.sharedAppDelegate().m_lib.readInt();
					lc_pUP.m_iVal2 = AppDelegate.sharedAppDelegate().m_lib.readInt();
					lc_pPA.m_pUsedPartList.add(lc_pUP);
				}

				for(lc_j = 0;lc_j < lc_pPA.m_iFrameMax;lc_j++)
				{
					AniFrame lc_pAF = new AniFrame();

					lc_pAF.Initialize();
					lc_pAF.m_iFrameNum = AppDelegate.sharedAppDelegate().m_lib.readInt();
					lc_pAF.m_iPartAniKeyMax = AppDelegate.sharedAppDelegate().m_lib.readInt();

					for(lc_k = 0;lc_k < lc_pAF.m_iPartAniKeyMax;lc_k++)
					{
						PartAniKey lc_pPAK = new PartAniKey();

						lc_pPAK.Initialize();
						lc_pPAK.m_iPartID = AppDelegate.sharedAppDelegate().m_lib.readInt();		
						lc_pPAK.m_fX = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
						lc_pPAK.m_fY = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
						lc_pPAK.m_fAng = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
						lc_pPAK.m_fScX = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
						lc_pPAK.m_fScY = AppDelegate.sharedAppDelegate().m_lib.readnFloat();

						lc_pAF.m_pPartAniKeyList.add(lc_pPAK);
					}

					lc_pPA.m_pAniFrameList.add(lc_pAF);
				}

				m_pPartAniList.add(lc_pPA);
			}
			
			is.close();
			AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
		}
		catch(FileNotFoundException e)
		{
			return lc_bRet;
		}
		catch(Exception r)
		{
			return lc_bRet;
		}

		// This is reached only when loading did not throw. A current index of -1 keeps PartAniProc
		// idle until PartAniChange runs.
		m_bUsePartAni = true;
		m_iPartAniCur = (int) -1;

		return lc_bRet;
	}

	protected boolean PartAniChange(int p_iAni, boolean p_bLoop, int p_iEndEventID)
	{
		if(!m_bUsePartAni)
			return false;

		m_iPartAniCur = p_iAni;
		m_fPartAniCurFrame = 0;
		m_fPartAniPastTick = 0;
		m_fPartAniPastTickForCalc = 0;
		m_bPartAniLoop = p_bLoop;
		m_iPartAniEndEventID = p_iEndEventID;

		// p_iAni must be a valid index, because get throws for an out-of-range index rather than
		// returning null.
		PartAni lc_pPA = m_pPartAniList.get(m_iPartAniCur);
		if(lc_pPA == null)
			return false;

		int	lc_j, lc_k;

		//이 루프는 이전에 재생된 애니관련으로 쓰였던 시각화된 파트까지 모두 제거해주기 위함이다.
		for(lc_k = 0;lc_k < (int)m_pPartList.size();lc_k++)
		{
			CharPart lc_pCP = m_pPartList.get(lc_k);
			// Visibility states: 0 is hidden and 1 is shown. Adding 2 marks a part as left over
			// from the previous animation, so 2 means it was hidden and 3 means it was shown.
			lc_pCP.m_iCurVisible += 2;
		}

		for(lc_j = 0;lc_j < lc_pPA.m_iUsedPartMax;lc_j++)
		{
			DFInfo lc_pUP = lc_pPA.m_pUsedPartList.get(lc_j);
			// m_iVal indexes m_pPartList. m_iVal2 is 1 to show the part and 0 to hide it if the
			// previous animation showed it.
			CharPart lc_pCP = m_pPartList.get(lc_pUP.m_iVal);
			if(lc_pUP.m_iVal2 == 1)
			{
				if(lc_pCP.m_pSpPart != null)			//스프라이트를 보이게 한다.
					lc_pCP.m_pSpPart.setVisible(true);
				lc_pCP.m_iCurVisible = 1;
			}
			else if(lc_pUP.m_iVal2 == 0)
			{
				if(lc_pCP.m_iCurVisible == 3)
				{
					if(lc_pCP.m_pSpPart != null)		//스프라이트를 숨긴다.
						lc_pCP.m_pSpPart.setVisible(false);
					lc_pCP.m_iCurVisible = 0;
				}
			}
			// Fold any leftover mark on a listed part back to its plain state.
			if(lc_pCP.m_iCurVisible == 3)
				lc_pCP.m_iCurVisible = 1;
			if(lc_pCP.m_iCurVisible == 2)
				lc_pCP.m_iCurVisible = 0;
		}

		//여기는 애니로 별도로 사용된 시각화된 파트를 완전히 지울 때 쓰기위한 부분.
		for(lc_k = 0;lc_k < (int)m_pPartList.size();lc_k++)
		{
			CharPart lc_pCP = m_pPartList.get(lc_k);
			// A part still at 3 was shown before but is not listed by this animation, so hide it
			// here.
			if(lc_pCP.m_iCurVisible == 3)
			{
				if(lc_pCP.m_pSpPart != null)		//스프라이트를 숨긴다.
					lc_pCP.m_pSpPart.setVisible(false);
				lc_pCP.m_iCurVisible = 0;
			}
		}

		return true;
	}

	protected boolean PartAniProc(float t)
	{
		m_bPartAniPlaying = false;

		if(!m_bUsePartAni)
			return true;

		if(m_iPartAniCur < 0)
			return true;

		m_fPartAniPastTick += t;
		m_fPartAniPastTickForCalc += t;
		m_fPartAniPastTickForCalc = 0;

		PartAni lc_pPA = m_pPartAniList.get(m_iPartAniCur);
		if(lc_pPA == null)
			return false;
		
		// The frame is derived from total elapsed time at 30 frames per unit of t. For example,
		// 0.5 gives frame 15.0, and the fraction is used for interpolation.
		m_fPartAniCurFrame = m_fPartAniPastTick * 30;

		//현재 애니메이션의 오버관련 처리
		if(m_fPartAniCurFrame >= lc_pPA.m_iFrameMax)
		{
			if(!m_bPartAniLoop)
			{
				// m_fPartAniPastTick keeps growing, so this end event fires on every call after
				// the end until the animation is changed. No pose update happens after this point.
				if(m_iPartAniEndEventID >= 0)
				{
					PartAniEndEvent(m_iPartAniEndEventID, m_iPartAniCur);					
				}					
				return true;
			}

			// Only the frame is wrapped, not the tick. For example, with 20 frames and tick 1.0,
			// frame 30 becomes 10.
			while(m_fPartAniCurFrame >= lc_pPA.m_iFrameMax)
			{
				m_fPartAniCurFrame -= lc_pPA.m_iFrameMax;
			}
		}
		int	lc_iNextFrame = (int)m_fPartAniCurFrame + 1;
		// On the last frame in the list, interpolate toward itself, so a loop never blends back
		// into frame 0.
		if(lc_iNextFrame >= (int)lc_pPA.m_pAniFrameList.size()){
			lc_iNextFrame = (int)m_fPartAniCurFrame;
		}
		// Frames are picked by their position in the list; m_iFrameNum is not used here.
		AniFrame lc_pAFPrev = lc_pPA.m_pAniFrameList.get((int)m_fPartAniCurFrame);
		AniFrame lc_pAFNext = lc_pPA.m_pAniFrameList.get(lc_iNextFrame);
		if(lc_pAFPrev == null)
			return false;

		if(lc_pAFNext == null)
			lc_pAFNext = lc_pAFPrev;
		
		m_bPartAniPlaying = true;

		float lc_fVal = m_fPartAniCurFrame - (int)m_fPartAniCurFrame;
		int lc_iMax = lc_pAFPrev.m_iPartAniKeyMax;
		if(lc_iMax > lc_pAFNext.m_iPartAniKeyMax)
			lc_iMax = lc_pAFNext.m_iPartAniKeyMax;

		// Keys are paired by list position, and the part comes from the previous key's m_iPartID.
		// Only as many keys as the shorter frame has are applied.
		for(int lc_k = 0;lc_k < lc_iMax;lc_k++)
		{
			PartAniKey lc_pPAKPrev = lc_pAFPrev.m_pPartAniKeyList.get(lc_k);
			PartAniKey lc_pPAKNext = lc_pAFNext.m_pPartAniKeyList.get(lc_k); 
			CharPart lc_pCP = m_pPartList.get(lc_pPAKPrev.m_iPartID);

			float lc_fPrevX = lc_pPAKPrev.m_fX;
			float lc_fPrevY = lc_pPAKPrev.m_fY;
			float lc_fNextX = lc_pPAKNext.m_fX;
			float lc_fNextY = lc_pPAKNext.m_fY;

			// Scale applies to key offsets only, not to m_vPos.
			if(m_fScale != 1.0f)
			{
				lc_fPrevX = lc_fPrevX * m_fScale;
				lc_fPrevY = lc_fPrevY * m_fScale;
				lc_fNextX = lc_fNextX * m_fScale;
				lc_fNextY = lc_fNextY * m_fScale;
			}

			float lc_fX = m_vPos.x + lc_fPrevX + (lc_fNextX - lc_fPrevX)*lc_fVal;
			float lc_fY = m_vPos.y + lc_fPrevY + (lc_fNextY - lc_fPrevY)*lc_fVal;

			if(lc_pCP.m_pSpPart != null)
			{
				// The file's y runs downward, so it is flipped against the screen height.
				lc_pCP.m_pSpPart.setPosition(CGPoint.ccp((float)lc_fX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (float)lc_fY));
			}
			
			float lc_fAng = lc_pPAKPrev.m_fAng + (lc_pPAKNext.m_fAng - lc_pPAKPrev.m_fAng)*lc_fVal;
			if(lc_pCP.m_pSpPart != null)
			{
				
				// The animation angle is mirrored as 360 minus the angle before it goes to
				// cocos2d.
				lc_pCP.m_pSpPart.setRotation(360.0f - (float)lc_fAng);
			}
			
		}

		return true;
	}

	protected boolean PartAniEndEvent(int p_iEventID, int p_iAniID)
	{
		// Both IDs are ignored.
		AniEnd(null);
		return true;
	}

	protected float GetStatePastTick()
	{
		return m_ctPastTick;
	}

	

	
	
	//ttj, mja부분

	public boolean LoadMJA( int p_iAniID, float p_fZ)
	{
		boolean lc_bRet = false;
		// Only one MJA object per character; use LoadOtherMJA to add animations to it.
		if(m_pMJAObj != null)
			return lc_bRet;

		AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(p_iAniID);		
		if(lc_pAI == null)
			return lc_bRet;

		if(lc_pAI.m_pMJA == null)
			return lc_bRet;

		m_bUseMJA = true;

		m_pMJAObj = new MObject();

		//base
		MObjectManager.sharedCache().LoadMObjectForM(m_pMJAObj, lc_pAI.m_pMJA);
		m_pMJAObj.m_nCurFrame = 0;
		m_pMJAObj.m_nCurTick = 0;
		m_pMJAObj.m_nSpeed = 33;
		m_pMJAObj.m_nBlandTime = 0;
		m_pMJAObj.m_pos = CGPoint.ccp(300.0f, 150.0f);
		m_pMJAObj.m_repeatAni = true;

		m_pMJAObj.m_fScaleX = this.m_fMJABaseScale;
		m_pMJAObj.m_fScaleY = this.m_fMJABaseScale;
		m_pMJAObj.m_fDep = p_fZ;
		m_pMJAObj.m_pCI = this;

		m_bMJAVisible = true;

		return true;
	}


	public boolean LoadOtherMJA(int p_iAniID)
	{
		boolean lc_bRet = false;
		// LoadMJA must have succeeded first.
		if(m_pMJAObj == null)
			return lc_bRet;

		AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(p_iAniID);		
		if(lc_pAI == null)
			return lc_bRet;

		if(lc_pAI.m_pMJA == null)
			return lc_bRet;

		MObjectManager.sharedCache().AddJIFormOtherAni(this.m_pMJAObj, lc_pAI.m_pMJA);

		return true;
	}

	public boolean MJAChange(int p_iAniID, boolean p_bLoop, int p_iEndEventID)
	{
		if(!m_bUseMJA)
			return false;

		if(m_pMJAObj == null)
			return false;

		AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(p_iAniID);		
		if(lc_pAI == null)
			return false;

		if(lc_pAI.m_pMJA == null)
			return false;

		// This must run before m_iMJACurAniNum is overwritten below, since it reports the
		// animation being replaced.
		if(this.m_iMJAEndEvent > 0)//현재 처리되고있는 애니메이션이 끝났는지를 모르므로, 이전 애니메이션에대한 엔드 이벤트를 강제로 발동한다.
			MJAEndEvent(m_pMJAObj.m_iMJACurAniNum);

		// An end event is recorded only for IDs above 0.
		if(p_iEndEventID > 0)
		{
			this.m_iMJAEndEventObjNum = 0;
			this.m_iMJAEndEventAniNum = p_iAniID;
			this.m_iMJAEndEvent = p_iEndEventID;
		}
		this.m_pMJAObj.m_iMJACurAniNum = p_iAniID;
		this.m_pMJAObj.m_repeatAni = p_bLoop;
		this.m_pMJAObj.PlayAniForM(lc_pAI.m_pMJA);

		return true;
	}
}
