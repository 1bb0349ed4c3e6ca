package com.my.Char;

import com.common.AppDelegate;
import com.my.MJoint.MObject;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

/*
 * Part of the class CharInfo: switching the dark animations for the character
 * and its mace effects, processing the attached objects, and setting their
 * color and visibility. It uses these members declared in the other parts:
 *
 *   public boolean MJAChangeExt(int p_iAniID, boolean p_bLoop, int p_iEndEventID, int p_iExtNum)
 */
public class CharInfo
{
	public VEC3 m_vPos = VEC3.zero();

	public boolean m_bTransformed;
	public long m_dwKind;
	public int m_iState;
	public MObject m_pMJAObj;
	public MObject m_pMJAObj01;
	public MObject m_pMJAObj02;
	public MObject m_pMJAObj03;
	public MObject m_pMJAObj04;
	public MObject m_pMJAObj05;
	public MObject m_pMJAObj06;
	public MObject m_pMJAObj07;
	public MObject m_pMJAObj08;
	public VEC2 m_vMaceEffPlusPos = VEC2.zero();
	public VEC2 m_vMacePlusPos = VEC2.zero();
	public void MJAChangeAniTotalDark(int p_iAniBaseID, boolean p_bLoop)
	{
		int lc_j,lc_iMJAID;

		// 0~4
		for (lc_j=0;lc_j<5;lc_j++)
		{
			// Extension j plays the base ID plus j*6. For example, base 64 gives 64, 70, 76, 82
			// and 88 for extensions 0 to 4.
			lc_iMJAID=p_iAniBaseID+lc_j*6;
			// these animations have no part for extension 2
			if ((p_iAniBaseID == 68 ||
				  p_iAniBaseID == 67 ||
				  p_iAniBaseID == 64 ||
				  
				  p_iAniBaseID == 125 ||
				  p_iAniBaseID == 124 ||
				  p_iAniBaseID == 121) && 
				  lc_j == 2)
			{
			}
			else
			{
				MJAChangeExt(lc_iMJAID,p_bLoop,0,lc_j);
			}
		}

		// Only this kind picks mace IDs from the current mace slot. Every other kind uses the
		// fixed IDs in the else branch.
		if (m_dwKind == 16842755L)
		{
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur >= 0)
			{
				// Each mace slot adds 7 to the ID. For example, base 64 with mace slot 1 gives
				// 64+30+7 = 101.
				lc_iMJAID=p_iAniBaseID+30+AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*7;
				MJAChangeExt(lc_iMJAID,p_bLoop,0,5);

				if (p_iAniBaseID == 64 || p_iAniBaseID == 121)
				{
					// Extension 6 plays only for bases 64 and 121. With mace slot 1 it plays 107.
					lc_iMJAID=AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*7+100;
					MJAChangeExt(lc_iMJAID,p_bLoop,0,6);
				}

				if (m_pMJAObj08 != null)
				{
					// The effect ID counts from 574 for base 64, or from 592 for base 121 when
					// transformed. Each mace slot adds 6, so base 64 with slot 2 gives 586.
					lc_iMJAID=p_iAniBaseID - 64 + 574;

					if (m_bTransformed)
						lc_iMJAID = p_iAniBaseID - 121 + 592;

					lc_iMJAID+=(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur*6);
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
					if (lc_dwItemID == 0)
					{
						// A y offset of 3000 moves the effect far from the character instead of
						// hiding the object.
						m_vMaceEffPlusPos.y=3000.0f;
					}
					else
					{
						// Integer division means a grade below 20 gives 0, so no effect is shown.
						int lc_iEffNum=AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID)/20;
						if (lc_iEffNum<=0)
							m_vMaceEffPlusPos.y=3000.0f;
						else
						{
							// In states 5, 11 and 39 the effect is moved away and extension 7 is
							// left unchanged.
							if (m_iState == 5 ||
								m_iState == 11 ||
								m_iState == 39)
								m_vMaceEffPlusPos.y=3000.0f;
							else
							{
								m_vMaceEffPlusPos.y=0.0f;
								MJAChangeExt(lc_iMJAID,p_bLoop,0,7);
							}
						}
					}
					// The position is set on every path. The y axis is flipped against fScreenH.
					m_pMJAObj08.m_pos=CGPoint.ccp(m_vPos.x+m_vMaceEffPlusPos.x,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMaceEffPlusPos.y));
				}

				if (m_pMJAObj06 != null)
				{
					m_vMacePlusPos.y=0.0f;
					m_pMJAObj06.m_pos=CGPoint.ccp(m_vPos.x+m_vMacePlusPos.x,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMacePlusPos.y));
				}
				
			}
			else
			{
				// No mace is equipped, so both mace objects are moved 3000 away.
				if (m_pMJAObj06 != null)
				{
					m_vMacePlusPos.y=3000.0f;
					m_pMJAObj06.m_pos=CGPoint.ccp(m_vPos.x+m_vMacePlusPos.x,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMacePlusPos.y));
				}

				if (m_pMJAObj08 != null)
				{
					m_vMaceEffPlusPos.y=3000.0f;
					m_pMJAObj08.m_pos=CGPoint.ccp(m_vPos.x+m_vMaceEffPlusPos.x,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(m_vPos.y+m_vMaceEffPlusPos.y));
				}
			}
		}
		else
		{
			
			lc_iMJAID=p_iAniBaseID+30;
			MJAChangeExt(lc_iMJAID,p_bLoop,0,5);

			if (p_iAniBaseID == 64 || p_iAniBaseID == 121)
			{
				lc_iMJAID=100;
				MJAChangeExt(lc_iMJAID,p_bLoop,0,6);
			}
			
		}
		
	}


	/**
	 * MJAChangeAniTotalDark overwrites y on the mace-kind path.
	 */
	public void MJASetMaceEffPlusPos(float p_fX,float p_fY)
	{
		m_vMaceEffPlusPos.x=p_fX;
		m_vMaceEffPlusPos.y=p_fY;
	}
	
	
	public void MJASetMacePlusPos(float p_fX,float p_fY)
	{
		m_vMacePlusPos.x=p_fX;
		m_vMacePlusPos.y=p_fY;
	}
	
	
	/**
	 * Objects are processed from 08 down to the main object, and empty slots are skipped.
	 */
	public void MJAProcForce(float t,CCLayer p_pLayer)
	{
		if (m_pMJAObj08 != null)
			m_pMJAObj08.process(t,p_pLayer);

		if (m_pMJAObj07 != null)
			m_pMJAObj07.process(t,p_pLayer);

		if (m_pMJAObj06 != null)
			m_pMJAObj06.process(t,p_pLayer);

		if (m_pMJAObj05 != null)
			m_pMJAObj05.process(t,p_pLayer);

		if (m_pMJAObj04 != null)
			m_pMJAObj04.process(t,p_pLayer);

		if (m_pMJAObj03 != null)
			m_pMJAObj03.process(t,p_pLayer);

		if (m_pMJAObj02 != null)
			m_pMJAObj02.process(t,p_pLayer);

		if (m_pMJAObj01 != null)
			m_pMJAObj01.process(t,p_pLayer);

		if (m_pMJAObj != null)
			m_pMJAObj.process(t,p_pLayer);
	}

	public void MJAShowForce(CCLayer p_pLayer) {
		// Two passes of 0.01 each advance every object by 0.02 in total.
		float lc_fDelTimer=0.01f;
		MJAProcForce(lc_fDelTimer,p_pLayer);

  
		lc_fDelTimer=0.01f;
		MJAProcForce(lc_fDelTimer,p_pLayer);

	}

	public void MJASetUserColor(boolean p_bUse,ccColor4B p_color)
	{
		if (m_pMJAObj != null)
		{
			m_pMJAObj.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj01 != null)
		{
			m_pMJAObj01.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj02 != null)
		{
			m_pMJAObj02.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj03 != null)
		{
			m_pMJAObj03.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj04 != null)
		{
			m_pMJAObj04.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj05 != null)
		{
			m_pMJAObj05.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj06 != null)
		{
			m_pMJAObj06.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj07 != null)
		{
			m_pMJAObj07.m_bUserColor=p_bUse;
		}
		if (m_pMJAObj08 != null)
		{
			m_pMJAObj08.m_bUserColor=p_bUse;
		}

		// The color is replaced only when enabling. Disabling keeps the previous color on each
		// object.
		if (p_bUse)
		{
			if (m_pMJAObj != null)
			{
				m_pMJAObj.m_cUserColor=p_color;
			}
			if (m_pMJAObj01 != null)
			{
				m_pMJAObj01.m_cUserColor=p_color;
			}
			if (m_pMJAObj02 != null)
			{
				m_pMJAObj02.m_cUserColor=p_color;
			}
			if (m_pMJAObj03 != null)
			{
				m_pMJAObj03.m_cUserColor=p_color;
			}
			if (m_pMJAObj04 != null)
			{
				m_pMJAObj04.m_cUserColor=p_color;
			}
			if (m_pMJAObj05 != null)
			{
				m_pMJAObj05.m_cUserColor=p_color;
			}
			if (m_pMJAObj06 != null)
			{
				m_pMJAObj06.m_cUserColor=p_color;
			}
			if (m_pMJAObj07 != null)
			{
				m_pMJAObj07.m_cUserColor=p_color;
			}
			if (m_pMJAObj08 != null)
			{
				m_pMJAObj08.m_cUserColor=p_color;
			}
		}
	}

	public void MJASetShowAnytime(boolean p_bShowAnytime)
	{
		if (m_pMJAObj != null)
			m_pMJAObj.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj01 != null)
			m_pMJAObj01.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj02 != null)
			m_pMJAObj02.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj03 != null)
			m_pMJAObj03.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj04 != null)
			m_pMJAObj04.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj05 != null)
			m_pMJAObj05.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj06 != null)
			m_pMJAObj06.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj07 != null)
			m_pMJAObj07.m_bShowAnytime = p_bShowAnytime;
		if (m_pMJAObj08 != null)
			m_pMJAObj08.m_bShowAnytime = p_bShowAnytime;
	}
	
}
