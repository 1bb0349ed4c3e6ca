package com.my.Char;

import com.common.AppDelegate;
import com.my.MJoint.MObject;
import com.my.MJoint.MObjectManager;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;
import org.cocos2d.types.CGPoint;

public class CharInfo{
	public MObject 				m_pMJAObj;
	public MObject 				m_pMJAObj01;
	public MObject 				m_pMJAObj02;
	public MObject 				m_pMJAObj03;
	public MObject 				m_pMJAObj04;
	public MObject 				m_pMJAObj05;
	public MObject 				m_pMJAObj06;
	public MObject 				m_pMJAObj07;
	public MObject 				m_pMJAObj08;
	
	public int						m_iMJAEndEventObjNum;
	public int						m_iMJAEndEventAniNum;
	public int						m_iMJAEndEvent;
	public int						m_iMJAEndEventReferVal01;

	public float					m_fMJABaseScale;
	
	
	/**
	 * Fills extension slot p_iExtNum (0..7 maps to m_pMJAObj01..m_pMJAObj08) with a new object
	 * built from the animation's MJA data. An occupied slot is never replaced; the call returns
	 * false and leaves it as is.
	 */
	public boolean LoadMJAExt(int p_iAniID, float p_fZ, int p_iExtNum)
	{
		if( p_iExtNum == 0 && m_pMJAObj01 != null)
			return false;
		else if( p_iExtNum == 1 && m_pMJAObj02 != null)
			return false;
		else if( p_iExtNum == 2 && m_pMJAObj03 != null)
			return false;
		else if( p_iExtNum == 3 && m_pMJAObj04 != null)
			return false;
		else if( p_iExtNum == 4 && m_pMJAObj05 != null)
			return false;
		else if( p_iExtNum == 5 && m_pMJAObj06 != null)
			return false;
		else if( p_iExtNum == 6 && m_pMJAObj07 != null)
			return false;
		else if( p_iExtNum == 7 && m_pMJAObj08 != null)
			return false;
		
		AniInfo lc_pAI =  AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( p_iAniID ); 
		if( lc_pAI == null || lc_pAI.m_pMJA == null )
			return false;

		m_bUseMJA = true;

		MObject lc_pMO = null;
		// An index outside 0..7 matches no branch, so lc_pMO stays null and the call returns false
		// below.
		if( p_iExtNum == 0 ) 
		{
			m_pMJAObj01 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj01, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj01;
		}
		else if( p_iExtNum == 1 ) 
		{
			m_pMJAObj02 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj02, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj02;
		}
		else if( p_iExtNum == 2 ) 
		{
			m_pMJAObj03 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj03, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj03;
		}
		else if( p_iExtNum == 3 ) 
		{
			m_pMJAObj04 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj04, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj04;
		}
		else if( p_iExtNum == 4 ) 
		{
			m_pMJAObj05 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj05, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj05;
		}
		else if( p_iExtNum == 5 ) 
		{
			m_pMJAObj06 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj06, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj06;
		}
		else if( p_iExtNum == 6 ) 
		{
			m_pMJAObj07 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj07, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj07;
		}
		else if( p_iExtNum == 7 ) 
		{
			m_pMJAObj08 = new MObject();
			MObjectManager.sharedCache().LoadMObjectForM( m_pMJAObj08, lc_pAI.m_pMJA);
			lc_pMO = m_pMJAObj08;
		}
			
		if( lc_pMO != null)
		{
			lc_pMO.m_nCurFrame		= 0;
			lc_pMO.m_nCurTick		= 0;
			lc_pMO.m_nSpeed			= 33;
			lc_pMO.m_nBlandTime		= 0;
			
			// Defaults for a new slot: looping, frame 0, the character's base scale on both axes,
			// and a back-reference to this CharInfo in m_pCI.
			lc_pMO.m_pos = CGPoint.ccp( 300, 150 );
			lc_pMO.m_repeatAni	= true;
			lc_pMO.m_fScaleX = m_fMJABaseScale;
			lc_pMO.m_fScaleY = m_fMJABaseScale;
			lc_pMO.m_fDep			= p_fZ;
			lc_pMO.m_pCI			= this;
		}else{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Merges another animation's data into a slot that LoadMJAExt must already have filled; an
	 * empty slot logs an error and returns false.
	 */
	public boolean LoadOtherMJAExt(int p_iAniID, int p_iExtNum)
	{
		if(( p_iExtNum == 0 && m_pMJAObj01 == null ) 
		|| ( p_iExtNum == 1 && m_pMJAObj02 == null )
		|| ( p_iExtNum == 2 && m_pMJAObj03 == null )
		|| ( p_iExtNum == 3 && m_pMJAObj04 == null )
		|| ( p_iExtNum == 4 && m_pMJAObj05 == null )
		|| ( p_iExtNum == 5 && m_pMJAObj06 == null )
		|| ( p_iExtNum == 6 && m_pMJAObj07 == null )
		|| ( p_iExtNum == 7 && m_pMJAObj08 == null )){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( m_pMJAObjExt == null )) LoadOtherMJAExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}
			
		
		AniInfo lc_pAI =  AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( p_iAniID ); 
		if( lc_pAI == null ){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( lc_pAI == null )) LoadOtherMJAExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}else if(lc_pAI.m_pMJA == null){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( lc_pAI.m_pMJA == null )) LoadOtherMJAExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}

		if( p_iExtNum == 0 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj01, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 1 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj02, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 2 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj03, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 3 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj04, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 4 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj05, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 5 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj06, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 6 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj07, lc_pAI.m_pMJA );
		}
		else if( p_iExtNum == 7 ) 
		{
			MObjectManager.sharedCache().AddJIFormOtherAni( m_pMJAObj08, lc_pAI.m_pMJA );
		}
		
		return true;
	}
	
	
	/**
	 * Switches the animation playing in an already loaded extension slot. A non-zero p_iEndEventID
	 * registers an end event for the new animation; zero keeps whatever event is already pending.
	 */
	public boolean MJAChangeExt(int p_iAniID,  boolean p_bLoop, int p_iEndEventID, int p_iExtNum)
	{
		if(( p_iExtNum == 0 && m_pMJAObj01 == null ) 
		|| ( p_iExtNum == 1 && m_pMJAObj02 == null )
		|| ( p_iExtNum == 2 && m_pMJAObj03 == null )
		|| ( p_iExtNum == 3 && m_pMJAObj04 == null )
		|| ( p_iExtNum == 4 && m_pMJAObj05 == null )
		|| ( p_iExtNum == 5 && m_pMJAObj06 == null )
		|| ( p_iExtNum == 6 && m_pMJAObj07 == null )
		|| ( p_iExtNum == 7 && m_pMJAObj08 == null )){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( m_pMJAObjExt == null )).MJAChangeExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}
			
		
		AniInfo lc_pAI =  AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( p_iAniID ); 
		if( lc_pAI == null ){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( lc_pAI == null )).MJAChangeExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}else if(lc_pAI.m_pMJA == null){
			AppDelegate.sharedAppDelegate().m_lib.M_PRINTF( "[[!!ERROR!!]] (( lc_pAI.m_pMJA == null )).MJAChangeExt(%d) (ani:%d) \n", 
					 p_iExtNum, p_iAniID );
			return false;
		}
			
		MObject lc_pMO = null;
		if( p_iExtNum == 0 ) {
			lc_pMO = m_pMJAObj01;
		}
		else if( p_iExtNum == 1 ) {
			lc_pMO = m_pMJAObj02;
		}
		else if( p_iExtNum == 2 ) {
			lc_pMO = m_pMJAObj03;
		}
		else if( p_iExtNum == 3 ) {
			lc_pMO = m_pMJAObj04;
		}
		else if( p_iExtNum == 4 ) {
			lc_pMO = m_pMJAObj05;
		}
		else if( p_iExtNum == 5 ) {
			lc_pMO = m_pMJAObj06;
		}
		else if( p_iExtNum == 6 ) {
			lc_pMO = m_pMJAObj07;
		}
		else if( p_iExtNum == 7 ) {
			lc_pMO = m_pMJAObj08;
		}
		if( lc_pMO == null){
			return false;
		}
		
		// A pending end event is dispatched for the slot's outgoing animation first. MJAEndEvent
		// acts only if that animation ID matches m_iMJAEndEventAniNum.
		if(m_iMJAEndEvent > 0){
			MJAEndEvent(lc_pMO.m_iMJACurAniNum);
		}
		
		if(p_iEndEventID != 0){
			// Stored one higher than the slot index, so slot 0 is recorded as 1 and slot 2 as 3.
			m_iMJAEndEventObjNum =p_iExtNum+ 1;
			m_iMJAEndEventAniNum =p_iAniID;
			m_iMJAEndEvent = p_iEndEventID;
		}
		
		lc_pMO.m_iMJACurAniNum = p_iAniID;

		lc_pMO.m_repeatAni = p_bLoop;
		
		lc_pMO.PlayAniForM(lc_pAI.m_pMJA);
			
		return true;
	}	
	

	
	/**
	 * Runs the pending end event only when p_iAniNum is the animation it was registered for;
	 * otherwise nothing happens. Always returns true.
	 */
	public boolean MJAEndEvent(int p_iAniNum)
	{
		int lc_iMJAEndEvent = 0;
		if(m_iMJAEndEvent > 0){
			if(p_iAniNum == m_iMJAEndEventAniNum){
				// The event is copied and cleared before dispatch. Handlers call MJAChangeExt,
				// which calls back into this method while m_iMJAEndEvent > 0, so an uncleared
				// event would fire again.
				lc_iMJAEndEvent = m_iMJAEndEvent;
				
				m_iMJAEndEventAniNum = -1;
				m_iMJAEndEvent = 0;				
			}
			
			if( lc_iMJAEndEvent == 4007 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
			}
			else if( lc_iMJAEndEvent == 4008 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneProc++;
			}
			else if( lc_iMJAEndEvent == 4009 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iEventSceneCacheCnt++;
			}
			else if( lc_iMJAEndEvent == 4010 )
			{
				MJAChange( 569, true , 0 );
			}
			else if( lc_iMJAEndEvent == 4011 )
			{
				MJAChange( 571, true  , 0);
			}
			else if( lc_iMJAEndEvent == 4012 )
			{
				MJAChange( 573, true , 0);			
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 116, 0);
				
			}
			else if( lc_iMJAEndEvent == 4020 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 3;
			}
			else if( lc_iMJAEndEvent == 4021 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 14;
				SetPos( -5000, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000, m_vPos.z );			
			}
			else if( lc_iMJAEndEvent == 4022 )
			{
				MJAChange( 173, false , 4023 );
				MJAChangeExt( 175, false , 0,0);
			}
			else if( lc_iMJAEndEvent == 4023 )
			{
				SetPos( 0, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 3000, m_vPos.z );
			}
			else if( lc_iMJAEndEvent == 4024 )
			{
				MJAChange( 20, true , 0 );
				MJAChangeExt( 22, true , 0,0);
				MJAChangeExt( 24, true, 0 ,1);
				MJAChangeExt( 26, true, 0 ,2);
				MJAChangeExt( 28, true, 0 ,3);
				MJAChangeExt( 30, true, 0 ,4);
			}
			else if( lc_iMJAEndEvent == 4025 )
			{
				MJAChange( 40, true , 0 );
				MJAChangeExt( 42, true , 0, 0);
				MJAChangeExt( 44, true, 0 ,1);
				MJAChangeExt( 46, true, 0 ,2);
				MJAChangeExt( 48, true, 0 ,3);
				MJAChangeExt( 50, true, 0 ,4);
				MJAChangeExt( 52, true, 0 ,5);
			}
			else if( lc_iMJAEndEvent == 4026 )
			{
				// m_iMJAEndEventReferVal01 holds the animation ID to switch to and is reset after
				// one use.
				MJAChange( m_iMJAEndEventReferVal01, true , 0 );
				m_iMJAEndEventReferVal01 = 0;			
			}
			// any other event (except 4027) ends the current animation
			else if( lc_iMJAEndEvent != 4027 && lc_iMJAEndEvent != 0 ){
				AniEnd(null);
			}
		}
		return true;
	}
	
	
	public boolean			m_bMJAVisible;
	public boolean			m_bUseMJA;

	protected void MJASetVisible(boolean p_bVisible)
	{
		// Only the main object is shown or hidden; extension slots keep their own visibility.
		if( m_bUseMJA == false || m_pMJAObj == null )
			return;

		// setVisible is called only when the cached flag actually changes.
		if( m_bMJAVisible != p_bVisible )
		{
			m_bMJAVisible = p_bVisible;
			m_pMJAObj.setVisible( m_bMJAVisible );
		}
	}	
	
	protected boolean MJAGetVisible()
	{
		return m_bMJAVisible;
	}
	
	protected void MJASetFlip(boolean p_bFlip)
	{
		if( !m_bUseMJA )
			return;
	}
	
	
	protected boolean MJAGetFlip()
	{
		if( !m_bUseMJA || m_pMJAObj == null )
			return false;
		
		return m_pMJAObj.m_flip;
	}
	
	
	/**
	 * 0..7 select the extension slots; any other index, as -1 does in MJAReorderChildAll, selects
	 * the main object m_pMJAObj. The z value is truncated to int, so 2.7 becomes 2.
	 */
	protected boolean MJAReorderChild(float p_fZ, int p_iExtNum)
	{
		MObject lc_pMO =null;
		if( p_iExtNum == 0 )
		{
			lc_pMO = m_pMJAObj01;
		}
		else if( p_iExtNum == 1 )
		{
			lc_pMO = m_pMJAObj02;
		}
		else if( p_iExtNum == 2 )
		{
			lc_pMO = m_pMJAObj03;
		}
		else if( p_iExtNum == 3 )
		{
			lc_pMO = m_pMJAObj04;
		}
		else if( p_iExtNum == 4 )
		{
			lc_pMO = m_pMJAObj05;
		}
		else if( p_iExtNum == 5 )
		{
			lc_pMO = m_pMJAObj06;
		}
		else if( p_iExtNum == 6 )
		{
			lc_pMO = m_pMJAObj07;
		}
		else if( p_iExtNum == 7 )
		{
			lc_pMO = m_pMJAObj08;
		}
		else
		{
			lc_pMO = m_pMJAObj;
		}
			
		if( lc_pMO == null)
		{
			return false;
		}

		// An object that has no parent yet is skipped, but the call still returns true.
		if( lc_pMO.getParent() != null )
			lc_pMO.getParent().reorderChild( lc_pMO, (int)p_fZ );
		
		return true;	
	}
	
	public boolean MJAReorderChildAll(float p_fZ, boolean p_bForDead)
	{	
		// In the dead layout, every object except slot 2 is raised one step above p_fZ, which
		// leaves slot 2 drawn beneath them.
		if( p_bForDead == true )
		{
			MJAReorderChild(p_fZ+1, 5);
			MJAReorderChild(p_fZ+1, 4);
			MJAReorderChild(p_fZ+1, 3);
			MJAReorderChild(p_fZ, 2);
			MJAReorderChild(p_fZ+1, 1);
			MJAReorderChild(p_fZ+1, 0);
			MJAReorderChild(p_fZ+1, -1);
		}
		else
		{
			MJAReorderChild(p_fZ, 5);
			MJAReorderChild(p_fZ, 4);
			MJAReorderChild(p_fZ, 3);
			MJAReorderChild(p_fZ, 2);
			MJAReorderChild(p_fZ, 1);
			MJAReorderChild(p_fZ, 0);
			MJAReorderChild(p_fZ, -1);
		}
		
		return true;	
	}
	
	protected boolean MJAStopAll()
	{
		if( m_pMJAObj != null )
		{
			m_pMJAObj.StopAniForM();
		}
		
		if( m_pMJAObj01 != null )
		{
			m_pMJAObj01.StopAniForM();
		}
		if( m_pMJAObj02 != null )
		{
			m_pMJAObj02.StopAniForM();
		}
		if( m_pMJAObj03 != null )
		{
			m_pMJAObj03.StopAniForM();
		}
		if( m_pMJAObj04 != null )
		{
			m_pMJAObj04.StopAniForM();
		}
		if( m_pMJAObj05 != null )
		{
			m_pMJAObj05.StopAniForM();
		}
		if( m_pMJAObj06 != null )
		{
			m_pMJAObj06.StopAniForM();
		}
		if( m_pMJAObj07 != null )
		{
			m_pMJAObj07.StopAniForM();
		}
		if( m_pMJAObj08 != null )
		{
			m_pMJAObj08.StopAniForM();
		}
		
		return true;	
	}

	
	public VEC3	m_vPos = VEC3.zero();
	
	public int						m_iStartCount;
	public int						m_iProcCount;
	public int						m_iState;
	
	public int				m_iFrameCount;
	
	public float			m_ctPastTick;
	
	public VEC2					m_vMaceEffPlusPos = VEC2.zero();
	public VEC2					m_vMacePlusPos = VEC2.zero();
	
	
	/**
	 * m_iStartCount == 0 marks the first tick of the state. That tick only initialises, so its t
	 * is not added to the elapsed time.
	 */
	protected void StateProcTest01(float t)
	{
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount= 0;	
			m_ctPastTick	= 0;
			
			MJAChange( 412, true  , 0);
			
		}
		else
		{
			m_ctPastTick+= t;
			
			// Moves left at 20 units per second; at t = 0.016 that is 0.32 per tick.
			float lc_fPlus = 20*t;
			
			SetPos( m_vPos.x - lc_fPlus, m_vPos.y, m_vPos.z );

			// After more than one second of accumulated time, state 45 takes over.
			if( m_ctPastTick > 1 )
			{
				ChangeState( 45 );
			}
		}
	}
	
	protected void StateProcTest02(float t)
	{
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount= 0;	
			m_ctPastTick	= 0;			
			
			MJAChange( 409, true , 0 );
			
		}
		else
		{
			m_ctPastTick+= t;
			
			// After more than half a second, state 44 takes over.
			if( m_ctPastTick > 0.5f )
			{
				ChangeState( 44 );
			}
		}
	}
	
	/**
	 * Slots 0..3 receive base, base+5, base+10 and base+15. Slot 4 receives base+20+5*mace and
	 * slot 7 receives base+35+5*mace. With base 100 and mace 2 that gives 100, 105, 110, 115, then
	 * 130 and 145.
	 */
	public void MJAChangeAniTotal( int p_iAniBaseID, boolean p_bLoop)
	{
		int lc_iMJAID;
		for( int lc_j=0; lc_j<=3; lc_j++)
		{
			lc_iMJAID = p_iAniBaseID+(5*lc_j);
			
			MJAChangeExt( lc_iMJAID, p_bLoop, 0, lc_j );
		}
		
		// A negative mace index plays nothing in slots 4 and 7 and moves both objects out of view.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur >= 0 )
		{
			lc_iMJAID = p_iAniBaseID+20+(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*5);
			MJAChangeExt( lc_iMJAID, p_bLoop, 0, 4 );
			
			if( m_pMJAObj08 != null )
			{
				lc_iMJAID = p_iAniBaseID+20+15+(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*5);				
				
				long lc_dwItemID =  AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
				
				int lc_iEffNum = 0;
				
				if( lc_dwItemID == 0 )
				{
					// A y offset of 3000 places the object 3000 units past the character's
					// position, which moves it out of view.
					m_vMaceEffPlusPos.y = 3000;
				}
				else
				{
					// Integer division by 20, so any grade below 20 gives 0 and hides the effect.
					lc_iEffNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID) /20;
					if( lc_iEffNum <= 0 )
					{
						m_vMaceEffPlusPos.y = 3000;
					}
					else
					{
						//게임중이 아닌가?
						if( m_iState == 5 || m_iState == 11 )
						{
							m_vMaceEffPlusPos.y = 3000;
						}
						else
						{
							m_vMaceEffPlusPos.y = 0;
							MJAChangeExt( lc_iMJAID, p_bLoop, 0, 7 );
						}
					}
				}
				
				// Screen y is fScreenH minus the game y, because m_vPos.y and the screen y run in
				// opposite directions.
				m_pMJAObj08.m_pos = CGPoint.ccp( m_vPos.x+m_vMaceEffPlusPos.x, 	AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMaceEffPlusPos.y));
			}
			
			if( m_pMJAObj05 != null )
			{
				m_vMacePlusPos.y = 0;
				m_pMJAObj05.m_pos = CGPoint.ccp( m_vPos.x+m_vMacePlusPos.x, 	AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMacePlusPos.y));
			}
		}
		else
		{
			if( m_pMJAObj05 != null )
			{
				m_vMacePlusPos.y = 3000;
				m_pMJAObj05.m_pos = CGPoint.ccp( m_vPos.x+m_vMacePlusPos.x, 	AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMacePlusPos.y));
			}
			
			if( m_pMJAObj08 != null )
			{
				m_vMaceEffPlusPos.y = 3000;
				m_pMJAObj08.m_pos = CGPoint.ccp( m_vPos.x+m_vMaceEffPlusPos.x, 	AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMaceEffPlusPos.y));
			}
		}
		
	}
}
