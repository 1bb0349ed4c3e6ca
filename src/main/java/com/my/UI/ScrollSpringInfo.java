/*
 * Tracks a scrolling list's drag, fling and edge spring-back as integer offsets, with p_iStart as
 * the upper bound and p_iEnd as the lower bound of m_iListBoxPos. A touch calls ListMoveStart,
 * each drag step calls ListMoveAniTouch, release calls ListMoveTouchEnd, and ListMoveAni runs once
 * per frame afterwards. m_iSpringPos holds the negated overshoot past a bound.
 */
package com.my.UI;

public class ScrollSpringInfo {

	public int m_iSpringPos;
	public boolean m_bSpringList;
	public boolean m_bTouchDown;	
	public int m_iListBoxPos;
	public int m_iMoveStartPos;
	public boolean m_bListRemove;
	public int m_iListMoveValue;
	public boolean m_bListMove;
	
	public void Initialize( int p_iStartPos ){
		m_bListMove = false;
		m_iListMoveValue = 0;
		m_bListRemove = false;
		
		m_bSpringList = false;
		m_iSpringPos = 0;
	
		
		m_bTouchDown = false;	
		m_iListBoxPos = 0;
		m_iMoveStartPos = p_iStartPos;
	}
	
	protected void dealloc(){		
	}
	
	/**
	 * Ignored while a spring-back runs, so a new touch cannot interrupt the snap to a bound.
	 */
	public void ListMoveStart(int p_iStartPos, int p_iListBoxPos ){
		if( m_bListRemove==false ){
			m_bListMove = false;
			m_iListMoveValue = 0;
			
			m_bTouchDown = true;
			m_iMoveStartPos = p_iStartPos;
			m_iListBoxPos = p_iListBoxPos;
		}
	}
	
	/**
	 * Releasing inside the bounds starts a fling at the last drag velocity; releasing past a bound
	 * starts the spring-back instead.
	 */
	public void ListMoveTouchEnd(){
		if( m_bSpringList==false )
			m_bListMove = true;
		else{
			m_bSpringList = false;
			m_bListRemove = true;
		}
	}
	
	public void ListMoveAniTouch( float p_fDistance, int p_iStart, int p_iEnd, int p_iDepth ){
		float lc_fDist = p_fDistance;	
		
		m_bTouchDown = false;
		// The cast applies before the integer division, so p_iDepth must be nonzero; a distance of
		// 25 with depth 4 gives a velocity of 6.
		m_iListMoveValue = (int)lc_fDist/p_iDepth;
			
		m_iListBoxPos += lc_fDist;
		if( m_iListBoxPos>p_iStart ){
			if( m_bSpringList==false ){
				// With p_iStart 0 and the list at 30, the spring becomes -30; a further drag of 10
				// then moves the list only by 5, to 35, and the spring to -35.
				m_iSpringPos = -(m_iListBoxPos-p_iStart);
				m_bSpringList = true;
			}else{					
				// past the edge: only half of the drag distance is applied
				m_iListBoxPos -= lc_fDist;
				lc_fDist = lc_fDist/2;
				m_iListBoxPos+=lc_fDist;
				
				m_iSpringPos += -(lc_fDist);
			}
		}else if( m_iListBoxPos<p_iEnd ){
			if( m_bSpringList==false ){
				m_iSpringPos = -(m_iListBoxPos-p_iEnd);
				m_bSpringList = true;
			}else{
				m_iListBoxPos -= lc_fDist;
				lc_fDist = lc_fDist/2;
				m_iListBoxPos+=lc_fDist;					
				m_iSpringPos += -(lc_fDist);
			}
		}else{
			m_bSpringList = false;
			m_iSpringPos = 0;
		}
	}

	
	
	public boolean ListMoveAni( int p_iStart, int p_iEnd ){
		boolean lc_bRet = false;
		if( m_bListMove==true ){	
			lc_bRet = true;
			m_iListBoxPos+=m_iListMoveValue;
			if( m_iListBoxPos>p_iStart ){
				if( m_bSpringList==false ){
					m_iSpringPos = -(m_iListBoxPos-p_iStart);
					m_bSpringList = true;
				}else{
					m_iSpringPos += -m_iListMoveValue;
				}
				// Integer halving: 8 becomes 4, 2, then 1, which ends the fling and starts the
				// spring-back.
				m_iListMoveValue += -m_iListMoveValue/2;
				if( m_iListMoveValue==1 ){
					m_iListMoveValue = 0;
					m_bSpringList = false;
					m_bListRemove = true;
				}
			}else if( m_iListBoxPos<p_iEnd ){
				if( m_bSpringList==false ){
					m_iSpringPos = -(m_iListBoxPos-p_iEnd);
					m_bSpringList = true;
				}else{
					m_iSpringPos += -m_iListMoveValue;
				}
				m_iListMoveValue += -m_iListMoveValue/2;
				if( m_iListMoveValue==-1 ){
					m_iListMoveValue = 0;
					m_bSpringList = false;
					m_bListRemove = true;
				}
			}else{		
				// Inside the bounds the velocity loses one unit per frame until zero.
				if( m_iListMoveValue<0 )			
					m_iListMoveValue += 1;
				else if( m_iListMoveValue>0 ) 
					m_iListMoveValue += -1;
				if( m_iListMoveValue==0 ){
					m_bSpringList = false;
					m_bListMove = false;
				}				
			}
		}
	
		if( m_bListRemove==true ){
			lc_bRet = true;
			// Each frame moves the list by half the remaining overshoot: a spring of -30 goes -15,
			// -8, -4, -2, -1, then the list snaps to p_iStart. A positive spring instead ends at 1
			// and snaps to p_iEnd.
			m_iListBoxPos += m_iSpringPos/2;
			m_iSpringPos -= m_iSpringPos/2;
			if( m_iSpringPos==1 ){
				m_iListBoxPos = p_iEnd;
				m_iSpringPos = 0;
				m_bListRemove = false;
			}
			else if( m_iSpringPos==-1 ){
				m_iListBoxPos = p_iStart;
				m_iSpringPos = 0;
				m_bListRemove = false;
			}
		}
		
		return lc_bRet;
	}
}
